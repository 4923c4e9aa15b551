/*
 * Runs the onConnected action when a billing result reports response code 0 and ignores any other
 * code; onConnected is always the shared NoOpAction.
 */
package ads;

import app.billing.api.NoOpAction;
import com.android.billingclient.api.BillingResult;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BillingResultHandler {
    public final Function0 onConnected = NoOpAction.INSTANCE;

    public final void onBillingResult(BillingResult result) {
        Intrinsics.checkNotNullParameter(result, "billingResult");
        if (result.getResponseCode() == 0) {
            onConnected.invoke();
        }
    }
}
