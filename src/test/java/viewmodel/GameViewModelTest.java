/*
 * Drives GameViewModel's turn timer on Robolectric's main looper, whose clock idleFor moves
 * forward.
 */
package viewmodel;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameViewModelTest {
    @Test
    public void turnRunsOutAfterItsTimeUnlessStopped() {
        GameViewModel model = new GameViewModel();
        model.startTimer();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertTrue(model.timerRunning);
        // Thirty seconds is 300 tenths, so the tick has counted down that far from TURN_TENTHS.
        assertEquals(Integer.valueOf(GameViewModel.TURN_TENTHS - 300), model.timerTick.getValue());
        assertFalse(model.timerFinished.getValue());
        // By 61 seconds in total the turn has run out and the timer no longer runs.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertTrue(model.timerFinished.getValue());
        assertFalse(model.timerRunning);

        model.startTimer();
        model.stopTimer();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(61));
        // A stopped timer never finishes, even past a full turn; the flag also reads false again
        // after the restart.
        assertFalse(model.timerFinished.getValue());
    }
}
