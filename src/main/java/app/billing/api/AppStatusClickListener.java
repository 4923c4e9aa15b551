/*
 * Click handler for the app status screen that picks one of its actions by the id given at
 * construction, all acting on the held AppStatusActivity. Id 1 opens the store details page
 * through a VIEW intent and shows an error snackbar when nothing can open it; id 0 and every other
 * id close the activity.
 */
package app.billing.api;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.activity.AppStatusActivity;

import ads.SnackbarMessagesKt;

import kotlin.jvm.internal.Intrinsics;

public final class AppStatusClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final AppStatusActivity f$0;

    public AppStatusClickListener(AppStatusActivity appStatusActivity, int i) {
        this.$r8$classId = i;
        this.f$0 = appStatusActivity;
    }

    private final void finishScreen(View view) {
        Intrinsics.checkNotNullParameter(this.f$0, "this$0");
        this.f$0.finish();
    }

    private final void closeScreen(View view) {
        Intrinsics.checkNotNullParameter(this.f$0, "this$0");
        this.f$0.finish();
    }

    /**
     * The store URI uses the market: scheme, so opening it needs an installed app that handles
     * that scheme.
     */
    private final void openStorePage(View view) {
        Intrinsics.checkNotNullParameter(this.f$0, "this$0");
        Uri parse = Uri.parse("market://details?id=com.renvotra.connectfourgame");
        Intent intent = new Intent("android.intent.action.VIEW", parse);
        // startActivity throws ActivityNotFoundException when no app handles the intent; the catch
        // turns that into an error snackbar anchored on the clicked view instead of letting the
        // click crash the activity.
        try {
            this.f$0.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            AppStatusActivity appStatusActivity = this.f$0;
            LayoutInflater layoutInflater = appStatusActivity.getLayoutInflater();
            Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
            String string = appStatusActivity.getString(R.string.application_is_not_available);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            SnackbarMessagesKt.showErrorSnackbar(view, layoutInflater, string);
        }
    }

    @Override
    public final void onClick(View view) {
        // closeScreen and finishScreen make the same call, so only id 1 behaves differently; for
        // example, id 5 reaches finishScreen and simply finishes the activity.
        switch (this.$r8$classId) {
            case 0:
                closeScreen(view);
                return;
            case 1:
                openStorePage(view);
                return;
            default:
                finishScreen(view);
                return;
        }
    }
}
