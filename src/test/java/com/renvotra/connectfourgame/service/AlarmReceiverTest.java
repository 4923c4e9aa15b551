/*
 * Calls AlarmReceiver directly, once without and once with the POST_NOTIFICATIONS permission. The
 * first call posts nothing. The second posts notification 123 on a high-importance reminder
 * channel, with a title drawn from four strings and a content intent that opens SplashActivity.
 */
package com.renvotra.connectfourgame.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.activity.SplashActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {
    @Test
    public void reminderIsPostedOnlyWithThePermissionAndOpensTheSplash() {
        Application application = RuntimeEnvironment.getApplication();
        NotificationManager notifications = application.getSystemService(NotificationManager.class);
        // The Robolectric application starts without POST_NOTIFICATIONS, so this call runs the
        // no-permission case.
        new AlarmReceiver().onReceive(application, new Intent());
        // 123 is the id the reminder is looked up by, and it is absent without the permission.
        assertNull(shadowOf(notifications).getNotification(123));

        shadowOf(application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        new AlarmReceiver().onReceive(application, new Intent());
        Notification notification = shadowOf(notifications).getNotification(123);
        assertNotNull(notification);
        assertEquals("Channel Reward Reminder", notification.getChannelId());
        // The channel is created with high importance.
        assertEquals(NotificationManager.IMPORTANCE_HIGH, notifications.getNotificationChannel("Channel Reward Reminder").getImportance());
        String title = shadowOf(notification).getContentTitle().toString();
        // The title can be any of the four strings. Passing the title as the message shows the
        // actual value if the check fails.
        assertTrue(title, Arrays.asList(application.getString(R.string.new_day_new_rewards), application.getString(R.string.level_up_your_game),
                application.getString(R.string.you_ve_earned_20_coins), application.getString(R.string.fuel_your_journey)).contains(title));
        // The PendingIntent's saved intent names the activity that opens when the notification is
        // tapped.
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), opened.getComponent().getClassName());
    }
}
