/*
 * Posts a reminder notification each time this broadcast is received. It picks one of four
 * localized title and message pairs at random and makes sure a high-importance channel exists. It
 * then builds a notification whose tap opens SplashActivity. The channel id string given to
 * NotificationChannel and to NotificationCompat.Builder must stay identical. The notification is
 * posted only when the notification permission is granted.
 */
package com.renvotra.connectfourgame.service

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.renvotra.connectfourgame.R
import com.renvotra.connectfourgame.activity.SplashActivity
import com.renvotra.connectfourgame.model.NotificationData

class AlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // Without a context nothing can be resolved or posted, so the broadcast is ignored.
        if (context != null) {

            val notificationList = listOf(
                NotificationData(
                    title = context.getString(R.string.new_day_new_rewards),
                    message = context.getString(R.string.open_the_app_to_unlock)
                ),
                NotificationData(
                    title = context.getString(R.string.level_up_your_game),
                    message = context.getString(R.string._20_shiny_coins)
                ),
                NotificationData(
                    title = context.getString(R.string.you_ve_earned_20_coins),
                    message = context.getString(R.string.open_the_app_before)
                ),
                NotificationData(
                    title = context.getString(R.string.fuel_your_journey),
                    message = context.getString(R.string.your_20_free)
                )
            )
            // random() picks uniformly, and the list is never empty, so it cannot throw.
            val randomNotification = notificationList.random()

            val mainIntent = Intent(context, SplashActivity::class.java)

            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val notifChannel = NotificationChannel("Channel Reward Reminder", "Reward Channel", NotificationManager.IMPORTANCE_HIGH)
            // Creating a channel whose id already exists does not duplicate it, so calling this on
            // every delivery is harmless.
            notificationManager.createNotificationChannel(notifChannel)
            // CLEAR_TOP finishes activities above an existing SplashActivity in the task instead
            // of stacking another copy.
            mainIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            // Request code 0 with the same intent makes every delivery reuse one PendingIntent;
            // FLAG_IMMUTABLE is required on newer Android versions.
            val pendingIntent =
                PendingIntent.getActivity(context, 0, mainIntent, PendingIntent.FLAG_IMMUTABLE)
            val notificationBuilder = NotificationCompat.Builder(context, "Channel Reward Reminder")
            notificationBuilder.setSmallIcon(R.drawable.ic_gift)
            notificationBuilder.setContentTitle(randomNotification.title)
            notificationBuilder.setContentText(randomNotification.message)
            notificationBuilder.setAutoCancel(true)

            notificationBuilder.setDefaults(Notification.DEFAULT_ALL)
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH)
            notificationBuilder.setContentIntent(pendingIntent)

            val notification = notificationBuilder.build()
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // The fixed id 123 makes each new reminder replace the previous one instead of
                // adding another.
                notificationManager.notify(123, notification)
            }
        }

    }

}
