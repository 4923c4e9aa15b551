package callback;

import androidx.activity.result.ActivityResultCallback;

import com.renvotra.connectfourgame.fragment.SettingFragment;

/**
 * The answer to the settings screen's notification-permission request: granted, the player's
 * notifications are allowed; refused, the notification switch goes back off.
 */
public final class ResultHandler implements ActivityResultCallback<Boolean> {
    public final SettingFragment fragment;
    public final int kind;

    public ResultHandler(SettingFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        // Unboxing: a null answer would throw here.
        if (granted) {
            fragment.saveNotificationAllowed();
        } else if (fragment.binding != null) {
            fragment.binding.switchNotification.setChecked(false);
        }
    }
}
