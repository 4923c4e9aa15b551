/*
 * Builds a SlotView under the app theme, starts a drop into row 5 and advances the main looper's
 * clock. The end action must not have run at 1000 ms and must have run exactly once by 1100 ms.
 */
package com.renvotra.connectfourgame.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.renvotra.connectfourgame.R;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SlotViewTest {
    @Test
    public void theTurnGoesOnOnceTheChipHasDropped() {
        // Sets the theme before constructing the view, so that the view's themed attributes
        // resolve.
        RuntimeEnvironment.getApplication().setTheme(R.style.Theme_ConnectFour);
        SlotView slot = new SlotView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build());
        AtomicInteger ended = new AtomicInteger();
        // Row 5 falls for 600 + 75 * 5 = 975 ms; the end action follows 50 ms later.
        slot.animateDrop(5, () -> Unit.INSTANCE, () -> {
            ended.incrementAndGet();
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // At 1000 ms the 1025 ms point has not yet passed.
        assertEquals(0, ended.get());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // By 1100 ms the end action has run exactly once.
        assertEquals(1, ended.get());
    }
}
