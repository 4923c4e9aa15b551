/*
 * Drives GameViewModel's resend countdown: a 60-second Android timer ticking every 100 ms that
 * publishes the remaining time and switches canResend on.
 */
package app.state2;

import android.os.CountDownTimer;

public final class CountdownTimer extends CountDownTimer {
	public final GameViewModel viewModel;

	public CountdownTimer(GameViewModel viewModel) {
		super(60000L, 100);
		this.viewModel = viewModel;
	}

	@Override
	public final void onFinish() {
		this.viewModel.timerRunning = false;
		this.viewModel.canResend.setValue(Boolean.TRUE);
	}

	@Override
	public final void onTick(long millisUntilFinished) {
		this.viewModel.timerRunning = true;
		// Dividing by 100 gives tenths of a second, so a fresh start reads about 600. Values under
		// 300, the last 30 seconds, already allow a resend.
		long secondsLeft = millisUntilFinished / 100;
		this.viewModel.secondsLeft.setValue((int) secondsLeft);
		if (secondsLeft < 300) {
			this.viewModel.canResend.setValue(Boolean.TRUE);
		}
	}
}
