/*
 * Plain holder that pairs a ConstraintLayout, kept as a View, with a MainActivity; both fields are
 * final and set once in the constructor.
 */
package app.billing.api;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renvotra.connectfourgame.activity.MainActivity;

public final class ViewActivityHolder {
    public final MainActivity activity;
    public final View view;

    public ViewActivityHolder(ConstraintLayout constraintLayout, MainActivity mainActivity) {
        this.view = constraintLayout;
        this.activity = mainActivity;
    }
}
