/*
 * Turns touches outside a dialog's content area into a rewritten event handed to the dialog, and
 * lets touches inside pass on to the views. The constructor fixes the window offset and touch slop
 * that onTouch uses to place the content and the synthetic event.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int left;
    public final int top;
    /**
     * Pixel distance from getScaledWindowTouchSlop; onTouch puts old-platform events one pixel
     * past it.
     */
    public final int touchSlop;

    public OutsideTouchListener(Dialog dialog, Rect windowBounds) {
        this.dialog = dialog;
        this.left = windowBounds.left;
        this.top = windowBounds.top;

        Context context = dialog.getContext();
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);

        this.touchSlop = viewConfiguration.getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        View contentView = v.findViewById(android.R.id.content);

        // v must contain a view with android.R.id.content. With window left 100, content left 0
        // and width 500, x from 100 up to but not including 600 counts as inside.
        int contentLeft = left + contentView.getLeft();
        int contentTop = top + contentView.getTop();
        int contentRight = contentLeft + contentView.getWidth();
        int contentBottom = contentTop + contentView.getHeight();

        RectF rfToCheck = new RectF(contentLeft, contentTop, contentRight, contentBottom);

        // Touches inside the content area are left to the views.
        if (rfToCheck.contains(event.getX(), event.getY())) {
            return false;
        }

        // The copy is edited so that the event passed to onTouch stays unchanged.
        MotionEvent cancelEvent = MotionEvent.obtain(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            cancelEvent.setAction(MotionEvent.ACTION_OUTSIDE);
        }

        // Older versions get a down event placed just beyond the touch slop.
        if (Build.VERSION.SDK_INT < 28) {
            // This replaces any ACTION_OUTSIDE set above; with a slop of 24 the event lands at
            // (-25, -25).
            cancelEvent.setAction(MotionEvent.ACTION_DOWN);
            cancelEvent.setLocation(-touchSlop - 1, -touchSlop - 1);
        }

        v.performClick();

        return dialog.onTouchEvent(cancelEvent);
    }
}
