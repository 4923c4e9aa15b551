/*
 * Touch listener shared by several views, with behaviour chosen by mode. Modes 0 and 1 both remove
 * any pending post of the shop fragment's runnable from its handler. The default mode records
 * release timing on its target and calls its u method. Each mode returns false, so the event is
 * not consumed and the view still handles it, for example as a click.
 */
package app.fragment.handlers;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import com.renvotra.connectfourgame.fragment.ShoppingFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TouchHandler implements View.OnTouchListener {
    public final int mode;
    public final Object target;

    public TouchHandler(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Object target = this.target;
        switch (this.mode) {
            case 0: {
                ShoppingFragment shoppingFragment = (ShoppingFragment) target;
                Intrinsics.checkNotNullParameter(shoppingFragment, "this$0");
                Handler handler = shoppingFragment.handler;
                Runnable runnable = shoppingFragment.runnable;
                // runnable must be set before the first touch, or
                // UninitializedPropertyAccessException is thrown.
                if (runnable == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("runnable");
                    throw null;
                }
                handler.removeCallbacks(runnable);
                // Returning false leaves the event unconsumed, so normal touch handling continues.
                return false;
            }
            case 1: {
                ShoppingFragment shoppingFragment2 = (ShoppingFragment) target;
                Intrinsics.checkNotNullParameter(shoppingFragment2, "this$0");
                Handler handler2 = shoppingFragment2.handler;
                Runnable runnable2 = shoppingFragment2.runnable;
                if (runnable2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("runnable");
                    throw null;
                }
                handler2.removeCallbacks(runnable2);
                return false;
            }
            default:
                r8.j_2 touchTarget = (r8.j_2) target;
                touchTarget.getClass();
                // Action 1 is MotionEvent.ACTION_UP; any other action passes through untouched.
                if (motionEvent.getAction() == 1) {
                    // A tap more than 300 ms after the last one clears the flag first
                    long currentTimeMillis = System.currentTimeMillis() - touchTarget.o;
                    // A negative gap, from the system clock moving back, also clears m. Example:
                    // last release at 1000 and now 1200 gives a gap of 200, so m keeps its value;
                    // now 1500 gives 500, so m is set false before u runs.
                    if (currentTimeMillis < 0 || currentTimeMillis > 300) {
                        touchTarget.m = false;
                    }
                    touchTarget.u();
                    // m is set true and the time recorded only after u returns, so u sees the
                    // state from before this release.
                    touchTarget.m = true;
                    touchTarget.o = System.currentTimeMillis();
                }
                return false;
        }
    }
}
