/*
 * Deferred call that boxes the stored long into a Long and passes it to scheduleReminderAlarm on
 * the stored MainActivity, with the activity itself as the first argument, then returns Unit.
 */
package app.billing.api;

import com.renvotra.connectfourgame.activity.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainActivityTimestampAction extends Lambda implements Function0 {
    public final MainActivity f$0;
    public final long f$1;

    public MainActivityTimestampAction(MainActivity mainActivity, long j) {
        super(0);
        this.f$0 = mainActivity;
        this.f$1 = j;
    }

    @Override
    public final Object invoke() {
        Long l = Long.valueOf(this.f$1);
        this.f$0.scheduleReminderAlarm(this.f$0, l);
        return Unit.INSTANCE;
    }
}
