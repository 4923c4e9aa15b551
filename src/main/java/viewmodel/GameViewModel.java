package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The turn timer of the invite and online games. A turn lasts TURN_TENTHS tenths of a second;
 * each tick posts the tenths left, and the end of a turn posts true on timerFinished.
 */
public final class GameViewModel extends ViewModel {
    public static final int TURN_TENTHS = 600;

    /** The tenths of a second left in the turn. */
    public final MutableLiveData<Integer> timerTick = new MutableLiveData<>();
    public final MutableLiveData<Boolean> timerFinished = new MutableLiveData<>(Boolean.FALSE);
    /** The same countdown for the online screen's two timer bars, in percent and seconds left. */
    public final MutableLiveData<State> playerOne = new MutableLiveData<>();
    /**
     * playerTwo is the same LiveData as playerOne, so both bars get one shared State.
     */
    public final MutableLiveData<State> playerTwo = playerOne;
    public boolean timerRunning;
    public GameTimerThread timerThread;

    /** Starts the turn's countdown from the full time, ending any countdown still running. */
    public final void startTimer() {
        // Stopping first keeps a pending tick of the old timer from counting down alongside the
        // new one.
        stopTimer();
        timerThread = new GameTimerThread(this).start();
    }

    public final void stopTimer() {
        timerRunning = false;
        if (timerThread != null) {
            timerThread.cancel();
            timerThread = null;
        }
    }

    /** Called by GameTimerThread on the main thread for every tenth of a second. */
    final void onTick(int tenthsLeft) {
        timerTick.setValue(tenthsLeft);
        // Integer percent, rounded down: 599 tenths gives 99, 6 gives 1.
        int percentLeft = tenthsLeft * 100 / TURN_TENTHS;
        // Seconds round up, so the text shows 1 until zero: 1 and 10 tenths give "1", 11 gives
        // "2".
        String secondsLeft = String.valueOf((tenthsLeft + 9) / 10);
        playerOne.setValue(new State(percentLeft, secondsLeft, percentLeft, secondsLeft));
        if (tenthsLeft == 0) {
            timerRunning = false;
            // No cancel is needed here: the tick that reaches 0 posts no further tick.
            timerThread = null;
            timerFinished.setValue(Boolean.TRUE);
        }
    }

    @Override
    protected void onCleared() {
        // Cancelling here removes any tick still posted to the main looper once the view model is
        // gone.
        stopTimer();
    }

    /** What the two timer bars and texts show. */
    public static final class State {
        private final int playerOneProgress;
        private final String playerOneTimeLeftText;
        private final int playerTwoProgress;
        private final String playerTwoTimeLeftText;

        public State(int playerOneProgress, String playerOneTimeLeftText, int playerTwoProgress, String playerTwoTimeLeftText) {
            this.playerOneProgress = playerOneProgress;
            this.playerOneTimeLeftText = playerOneTimeLeftText;
            this.playerTwoProgress = playerTwoProgress;
            this.playerTwoTimeLeftText = playerTwoTimeLeftText;
        }

        public int getPlayerOneProgress() {
            return playerOneProgress;
        }

        public String getPlayerOneTimeLeftText() {
            return playerOneTimeLeftText;
        }

        public int getPlayerTwoProgress() {
            return playerTwoProgress;
        }

        public String getPlayerTwoTimeLeftText() {
            return playerTwoTimeLeftText;
        }
    }
}
