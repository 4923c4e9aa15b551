/*
 * Handles a username change and its result messages on the settings screen, as a two-argument
 * Kotlin function selected by mode. Mode 1 starts the change: it writes the new username under the
 * player's record and hands the follow-up to UsernameUpdateListener, passing a mode-0 instance of
 * this class as the reply. Mode 0 turns that reply, given as message then success, into a popup.
 * Any other mode does the same for arguments given as success then message.
 */
package app.fragment.handlers;

import android.content.Context;
import android.view.View;

import firebase.database.DatabaseReference;
import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.fragment.SettingFragment;

import ads.UsernameUpdateListener;
import repository.CoinRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class SettingMessageHandler extends Lambda implements Function2 {
    public final int mode;
    public final SettingFragment fragment;

    public SettingMessageHandler(SettingFragment settingFragment, int mode) {
        super(2);
        this.mode = mode;
        this.fragment = settingFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                String str = (String) obj;
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                SettingFragment settingFragment = fragment;
                Intrinsics.checkNotNullParameter(str, "message");
                // On success the passed message is not shown; a localized string is used instead,
                // and a null view, context or string skips the popup silently.
                if (booleanValue) {
                    View view = settingFragment.getView();
                    if (view != null) {
                        Context context = view.getContext();
                        if (context != null) {
                            String string = context.getString(R.string.username_updated_successfully);
                            if (string != null) {
                                int defaultFlag = SettingFragment.DEFAULT_FLAG;
                                settingFragment.showSuccessPopup(string);
                            }
                        }
                    }
                } else {
                    int defaultFlag2 = SettingFragment.DEFAULT_FLAG;
                    settingFragment.showErrorPopup(str);
                }
                return unit;
            case 1:
                String str2 = (String) obj;
                int intValue = ((Number) obj2).intValue();
                SettingFragment settingFragment2 = fragment;
                Intrinsics.checkNotNullParameter(str2, "username");
                CoinRepository coinRepository = new CoinRepository();
                String str3 = settingFragment2.player.getUserId();
                long j = settingFragment2.player.getPlayerDetails().getNumOfUpdatedUsername();
                int coin = settingFragment2.player.getPlayerPoint().getCoin();
                SettingMessageHandler settingMessageHandler = new SettingMessageHandler(settingFragment2, 0);
                Intrinsics.checkNotNullParameter(str3, "userId");
                // The username-update counter is incremented here and passed on for the listener
                // to use after the write completes.
                long j2 = j + 1;
                DatabaseReference child = ((DatabaseReference) coinRepository.reference).child(str3);
                Ref.IntRef intRef = new Ref.IntRef();
                // Example: coin 30 and cost 50 give -20, clamped to 0; coin 100 and cost 50 give
                // 50. IntRef wraps the value in a mutable holder shared with the listener.
                intRef.element = coin - intValue;
                if (0 > intRef.element) {
                    intRef.element = 0;
                }
                // Only the username write starts here; the coin value, counter and reply all go to
                // UsernameUpdateListener, which runs once the write completes.
                child.child("playerDetails").child("username").setValue(str2).addOnCompleteListener(new UsernameUpdateListener(child, str2, intRef, settingMessageHandler, j2));
                return unit;
            default:
                // The argument order is reversed from mode 0: the Boolean comes first and the
                // message second.
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                String str4 = (String) obj2;
                Intrinsics.checkNotNullParameter(str4, "message");
                SettingFragment settingFragment3 = fragment;
                if (booleanValue2) {
                    int defaultFlag3 = SettingFragment.DEFAULT_FLAG;
                    settingFragment3.showSuccessPopup(str4);
                } else {
                    int defaultFlag4 = SettingFragment.DEFAULT_FLAG;
                    settingFragment3.showErrorPopup(str4);
                }
                return unit;
        }
    }
}
