/*
 * Holds a screen's resend countdown. startResend launches or restarts a CountdownTimer, which
 * writes secondsLeft, timerRunning and canResend back into this model, and stopResend or onCleared
 * cancels it. canResend is set to false on each start and stop, and the timer sets it back to true
 * near the end of the countdown.
 */
package app.state2;

import android.os.CountDownTimer;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class GameViewModel extends ViewModel {
	public final MutableLiveData secondsLeft = new MutableLiveData();
	public final MutableLiveData canResend = new MutableLiveData(Boolean.FALSE);
	public boolean timerRunning;
	public CountDownTimer timer;

	@Override
	public final void onCleared() {
		final CountDownTimer timer = this.timer;
		if (timer != null) {
			timer.cancel();
		}
		this.timer = null;
		stopResend();
	}

	public final void startResend() {
		// A running timer is cancelled and then restarted from the full 60 seconds. Without a
		// running timer, a new CountdownTimer is created and kept in timer.
		if (timerRunning) {
			final CountDownTimer timer = this.timer;
			if (timer != null) {
				timer.cancel();
			}
			final CountDownTimer timer2 = this.timer;
			if (timer2 != null) {
				timer2.start();
			}
		}
		if (!timerRunning) {
			final CountdownTimer countdownTimer = new CountdownTimer(this);
			this.timer = countdownTimer.start();
		}
		timerRunning = true;
		canResend.setValue(Boolean.FALSE);
	}

	public final void stopResend() {
		if (timerRunning) {
			final CountDownTimer timer = this.timer;
			if (timer != null) {
				timer.cancel();
			}
			timerRunning = false;
			// 600 tenths equals the full 60 seconds, in the tick units.
			secondsLeft.setValue(600);
		}
		canResend.setValue(Boolean.FALSE);
	}
}
