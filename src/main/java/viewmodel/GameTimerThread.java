package viewmodel;

import android.os.Handler;
import android.os.Looper;

/**
 * One turn's countdown: ticks every tenth of a second on the main thread from TURN_TENTHS down to
 * zero, unless cancelled first.
 */
public final class GameTimerThread implements Runnable {
    private final GameViewModel gameViewModel;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Starts at the full turn: 600 tenths is 60 seconds.
     */
    private int tenthsLeft = GameViewModel.TURN_TENTHS;

    public GameTimerThread(GameViewModel gameViewModel) {
        this.gameViewModel = gameViewModel;
    }

    /** Marks the timer running, resets timerFinished, posts the first tick and returns this. */
    public GameTimerThread start() {
        gameViewModel.timerRunning = true;
        gameViewModel.timerFinished.setValue(Boolean.FALSE);
        gameViewModel.onTick(tenthsLeft);
        handler.postDelayed(this, 100);
        return this;
    }

    void cancel() {
        handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        // The count drops before it is posted, and a new tick is posted only while time is left,
        // so the tick that reaches 0 is the last.
        tenthsLeft--;
        gameViewModel.onTick(tenthsLeft);
        if (tenthsLeft > 0) {
            handler.postDelayed(this, 100);
        }
    }
}
