// Stands in for the callback that Retrofit's ExecutorCallbackCall hands its delegate call (shrunk
// c2.q1_2): c is the ExecutorCallbackCall that the result is delivered for.
package c2;

public final class q1_2 {
    public final hg.q_2 c;

    public q1_2(hg.q_2 call) {
        this.c = call;
    }
}
