// Stand-in for Google Mobile Ads' task (r5.j2_2) that ends initialization off the calling thread.
package r5;

import android.content.Context;

public final class j2_2 implements Runnable {
    private final l2_2 manager;
    private final Context context;

    public j2_2(l2_2 manager, Context context, int kind) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.f(context);
    }
}
