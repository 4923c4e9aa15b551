/*
 * Handles two settings switches, selected by mode. Mode 0 passes "open" or "disabled" to
 * playerRef's invitingRoom child and saves the isInvitationOn preference for a signed-in player.
 * Any other mode handles notifications. Turning it on requests POST_NOTIFICATIONS on Android 13+
 * when that permission is not yet granted, and otherwise calls saveNotificationAllowed. Turning it
 * off clears the preference and cancels the alarm and the notification.
 */
package app.fragment.handlers

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.widget.CompoundButton
import androidx.core.app.ActivityCompat
import dynamite.DynamiteUtils
import com.renvotra.connectfourgame.fragment.SettingFragment
import com.renvotra.connectfourgame.service.AlarmReceiver

class SettingToggleListener(private val fragment: SettingFragment, private val mode: Int) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        when (mode) {
            0 -> {
                // A player without a user id gets no writes, so the switch state is not stored
                // anywhere.
                if (fragment.player.userId.isNotEmpty()) {
                    if (isChecked) {
                        fragment.playerRef.child("invitingRoom").v("open")
                    } else fragment.playerRef.child("invitingRoom").v("disabled")
                    val invitingRoomRef = fragment.playerRef.child("invitingRoom")
                    // Mark the room as unavailable once this client goes away
                    invitingRoomRef.onDisconnect().setValue("unavailable")
                    DynamiteUtils.putPreference(isChecked, "isInvitationOn")
                }
            }

            else -> {
                if (isChecked) {
                    // Android 13 added the runtime POST_NOTIFICATIONS permission, so older
                    // versions, or an existing grant, go straight to saveNotificationAllowed.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                        ActivityCompat.checkSelfPermission(
                            fragment.requireContext(),
                            Manifest.permission.POST_NOTIFICATIONS
                        )
                        != PackageManager.PERMISSION_GRANTED) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                fragment.signInLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                            }
                        } else fragment.saveNotificationAllowed()
                    } else fragment.saveNotificationAllowed()
                } else {
                    // The preference is cleared only for signed-in players, but the alarm and
                    // notification below are cancelled either way.
                    if (fragment.player.userId.isNotEmpty()) {
                        DynamiteUtils.putPreference(false, "notificationAllowed")
                    }
                    val intent = Intent(fragment.requireActivity(), AlarmReceiver::class.java)
                    // cancel only matches an alarm whose PendingIntent equals this one, meaning
                    // the same AlarmReceiver component and request code 0.
                    val pendingIntent = PendingIntent.getBroadcast(
                        fragment.requireContext(), 0, intent,
                        PendingIntent.FLAG_IMMUTABLE
                    )
                    val alarmMgr = fragment.requireActivity().getSystemService(
                        Context.ALARM_SERVICE
                    ) as AlarmManager
                    alarmMgr.cancel(pendingIntent)
                    val notificationManager =
                        fragment.requireActivity().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    // Removes any shown notification that was posted with id 123.
                    notificationManager.cancel(123)
                }
            }
        }
    }
}
