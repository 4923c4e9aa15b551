// Stand-in for Google Play Billing's ProxyBillingActivityV2, the activity that relays a billing
// dialog's result to the receiver (field N) of the billing client.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

public class ProxyBillingActivityV2 extends Activity {
    public ResultReceiver N;
}
