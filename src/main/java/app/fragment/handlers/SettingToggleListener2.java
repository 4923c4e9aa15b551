/*
 * Saves a switch's new checked state as a boolean preference through DynamiteUtils, with the
 * option code choosing the key: code 0 writes the sound effect setting and any other code writes
 * the saved password setting.
 */
package app.fragment.handlers;

import android.widget.CompoundButton;

import com.renvotra.connectfourgame.fragment.SettingFragment;
import com.renvotra.connectfourgame.fragment.launcher.EmailSignInFragment;

import dynamite.DynamiteUtils;

public final class SettingToggleListener2 implements CompoundButton.OnCheckedChangeListener {
    /**
     * Only 0 selects the sound key; every other value falls to the password key.
     */
    public final int option;

    public SettingToggleListener2(final int option) {
        this.option = option;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (option) {
            case 0:
                int defaultFlag = SettingFragment.DEFAULT_FLAG;
                DynamiteUtils.putPreference(isChecked, "isSoundEffectOn");
                break;
            default:
                int version = EmailSignInFragment.version;
                DynamiteUtils.putPreference(isChecked, "SavePassword");
                break;
        }
    }
}
