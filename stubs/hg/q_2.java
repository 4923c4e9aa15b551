// Stands in for Retrofit's DefaultCallAdapterFactory.ExecutorCallbackCall (shrunk hg.q_2): a call
// whose callbacks run on the executor a; b is the delegate call, whose i() is isCanceled.
package hg;

import java.util.concurrent.Executor;

import retrofit2.Call;

public final class q_2 {
    public final Executor a;
    public final Delegate b;

    public q_2(Executor callbackExecutor, Call<?> delegate) {
        this.a = callbackExecutor;
        this.b = new Delegate(delegate);
    }

    /** The delegate call under the shrunk member name the callbacks read. */
    public static final class Delegate {
        private final Call<?> call;

        Delegate(Call<?> call) {
            this.call = call;
        }

        public boolean i() {
            return call.isCanceled();
        }
    }
}
