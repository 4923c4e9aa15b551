// Stands in for Material's end-icon alpha animation target (shrunk r8.AlphaAnimator): the view
// whose alpha follows the animated value in AnimationUpdateListener's kind 1.
package r8;

import android.view.View;

public final class AlphaAnimator {
    public final View view;

    public AlphaAnimator(View view) {
        this.view = view;
    }
}
