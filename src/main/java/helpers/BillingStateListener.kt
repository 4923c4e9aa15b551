package helpers

import android.util.Log
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult

/**
 * Follows the billing connection the main screen opens; purchases arrive through the billing
 * manager's purchase listener, so this only reports the connection's state.
 */
class BillingStateListener : BillingClientStateListener {
    /**
     * Only the response code is logged; this listener never retries after a failed setup or a
     * disconnect.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        Log.d("BillingStateListener", "billing setup finished: ${billingResult.responseCode}")
    }

    override fun onBillingServiceDisconnected() {
        Log.d("BillingStateListener", "billing service disconnected")
    }
}
