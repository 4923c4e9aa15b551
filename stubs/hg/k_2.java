// Stands in for Retrofit's Callback (shrunk hg.k_2): e is onResponse, f is onFailure.
package hg;

public interface k_2 {
    void e(q_2 call, w0_2 response);

    void f(q_2 call, Throwable throwable);
}
