/*
 * Zero-argument action bound to a MainActivity whose behavior is chosen by $r8$classId. invoke
 * with id 0 builds and returns a new AdManager for the activity; every other id runs runAction and
 * returns Unit. In runAction, id 1 shows the daily reward dialog, plays a sound and calls
 * scheduleReminderAlarm; id 2 calls r("invitingRoom") and then v("open") on the activity's
 * databaseReference and clears isActive; any other id navigates to the sign-in destination.
 */
package app.billing.api;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;

import com.airbnb.lottie.LottieAnimationView;
import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.activity.MainActivity;

import ads.AdManager;
import ads.DialogDismissListener;
import ads.DialogShowListener;
import ads.SoundPlayer;

import app.binding.DailyRewardBinding;
import app.dialogs.DialogFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MainActivityDialogAction extends Lambda implements Function0 {
    public final int $r8$classId;
    public final MainActivity f$0;

    public MainActivityDialogAction(MainActivity mainActivity, int i) {
        super(0);
        this.$r8$classId = i;
        this.f$0 = mainActivity;
    }

    public final void runAction() {
        int i = this.$r8$classId;
        MainActivity mainActivity = this.f$0;
        switch (i) {
            case 1:
                // The whole daily reward flow is skipped for a finishing activity, so no dialog is
                // built for a window that is going away.
                if (!mainActivity.isFinishing()) {
                    DialogFactory dialogFactory = new DialogFactory(mainActivity);
                    LayoutInflater layoutInflater = mainActivity.getLayoutInflater();
                    Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                    View view = layoutInflater.inflate(R.layout.dialog_daily_reward, null, false);
                    // missingId is set to each view's id before that view is looked up, so when a
                    // lookup returns null it still names the absent view and control falls through
                    // to the throw below. Example: btnClaim is found but lottieAnimationView comes
                    // back null, leaving missingId at R.id.lottieAnimationView.
                    int missingId = R.id.btnClaim;
                    TextView btnClaim = (TextView) com.bumptech.glide.c_2.m(view, R.id.btnClaim);
                    if (btnClaim != null) {
                        missingId = R.id.lottieAnimationView;
                        if ((LottieAnimationView) com.bumptech.glide.c_2.m(view, R.id.lottieAnimationView) != null) {
                            missingId = R.id.txtMessage1;
                            if ((TextView) com.bumptech.glide.c_2.m(view, R.id.txtMessage1) != null) {
                                missingId = R.id.txtMessage2;
                                if ((TextView) com.bumptech.glide.c_2.m(view, R.id.txtMessage2) != null) {
                                    ConstraintLayout layout;
                                    // Only the root ConstraintLayout and btnClaim are kept in the
                                    // binding; the animation and the two message views are checked
                                    // for presence but not stored.
                                    DailyRewardBinding binding = new DailyRewardBinding(layout = (ConstraintLayout) view, btnClaim);
                                    AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
                                    builder.setView(layout);
                                    AlertDialog dialog = builder.create();
                                    Window window = dialog.getWindow();
                                    if (window != null) {
                                        // The window background is made transparent, so the
                                        // inflated layout's own background shows instead of the
                                        // default dialog frame.
                                        window.setBackgroundDrawableResource(android.R.color.transparent);
                                    }
                                    dialog.setCancelable(true);
                                    // Both listeners are attached before show(), so the claim
                                    // button and the show callback are wired up by the time the
                                    // dialog appears.
                                    btnClaim.setOnClickListener(new DialogDismissListener(dialog, 1));
                                    dialog.setOnShowListener(new DialogShowListener(binding, dialogFactory, 0));
                                    dialog.show();
                                    SoundPlayer soundEffect = mainActivity.soundEffect;
                                    // soundEffect is a late-initialized property; if it is still
                                    // unset, UninitializedPropertyAccessException is thrown after
                                    // the dialog is already on screen.
                                    if (soundEffect == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("soundEffect");
                                        throw null;
                                    }
                                    // When the isSoundEffectOn preference is true, the reward
                                    // sound plays at volume 0.1 on both channels, with priority 0,
                                    // no loop and normal rate.
                                    if ((Boolean) dynamite.DynamiteUtils.getPreference(Boolean.TRUE, "isSoundEffectOn")) {
                                        soundEffect.soundPool.play(soundEffect.rewardSoundId, 0.1F, 0.1F, 0, 0, 1.0F);
                                    }
                                    // null is passed as the second argument here, while
                                    // MainActivityTimestampAction passes a Long.
                                    mainActivity.scheduleReminderAlarm(mainActivity, null);
                                    return;
                                }
                            }
                        }
                    }
                    // Reached only when one of the four lookups returned null; the message carries
                    // the resource name of missingId.
                    String resourceName = view.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                return;
            case 2:
                {
                    // When databaseReference is null the database calls are skipped, but isActive
                    // is still set to false.
                    firebase.database.DatabaseReference databaseReference = mainActivity.databaseReference;
                    if (databaseReference != null) {
                        databaseReference.r("invitingRoom").v("open");
                    }
                    mainActivity.isActive = false;
                    return;
                }
            default:
                {
                    // navController must be set before this runs; otherwise
                    // UninitializedPropertyAccessException is thrown and no navigation happens.
                    NavController navController = mainActivity.navController;
                    if (navController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    navController.navigate(R.id.signInFragment, null, null);
                    return;
                }
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Id 0 is the only case that skips runAction, and each call with it builds a new AdManager
        // rather than returning a shared one.
        switch (this.$r8$classId) {
            case 0:
                return new AdManager(this.f$0);
            case 1:
                runAction();
                return unit;
            case 2:
                runAction();
                return unit;
            default:
                runAction();
                return unit;
        }
    }
}
