// Stand-in for AndroidX core's AccessibilityViewCommand as ViewPager2's "page left" command uses it
// (callbacks.ActionHandler); perform is handed on to goToPreviousPage.
package callbacks;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public interface ActionHandler extends AccessibilityViewCommand {
    boolean goToPreviousPage(View view);

    @Override
    default boolean perform(View view, CommandArguments arguments) {
        return goToPreviousPage(view);
    }
}
