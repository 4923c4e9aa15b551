package com.renvotra.connectfourgame.fragment.game;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.Screens;
import com.renvotra.connectfourgame.activity.MainActivity;
import com.renvotra.connectfourgame.view.SlotView;

import java.time.Duration;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;

import com.renvotra.connectfourgame.AppStart;

/** The game screens as the player reaches them: MainActivity's main menu, then the nav graph's destination. */
final class GameScreen {
    private GameScreen() {
    }

    /** Opens MainActivity, navigates to the destination with the arguments and returns its fragment. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T open(int destination, Bundle arguments) {
        MainActivity activity = Screens.openMain();
        activity.navController.navigate(destination, arguments);
        // One second of idle lets the navigation finish and the fragment start.
        idle(1000);
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView);
        // The primary navigation fragment is the fragment of the current destination.
        return (T) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static void idle(long millis) {
        // Advances the main looper's clock and runs the posts that fall due within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Sets the cells given as (column, row) pairs, as the moves before the test's own would have. */
    static void place(List<SlotView> cells, game.SlotState state, int... columnRows) {
        // Cells are column-major with 6 per column; row 0 is the top and row 5 the bottom. Column
        // 3, row 5 is index 23. The pairs are set directly, with no turn or win check. An odd
        // count throws on columnRows[i + 1].
        for (int i = 0; i < columnRows.length; i += 2) {
            cells.get(columnRows[i] * 6 + columnRows[i + 1]).setSlotState(state);
        }
    }

    static game.SlotState at(List<SlotView> cells, int column, int row) {
        return cells.get(column * 6 + row).getSlotState();
    }

    /** The texts of the dialog shown last. */
    static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return AppStart.visibleTexts(dialog.getWindow().getDecorView());
    }
}
