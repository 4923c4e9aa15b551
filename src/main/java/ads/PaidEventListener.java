package ads;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import j5.AdValue;
import j5.OnPaidEventListener;
import j9.a_2;

/**
 * Reports a game screen's paid banner impression to analytics, as AdImpressionListener does for
 * the full-screen ads. The kind tells the screens apart: 3 the invite game, 4 the one-player and 5
 * the two-player game.
 */
public final class PaidEventListener implements OnPaidEventListener {
    public final Fragment fragment;
    public final int kind;

    public PaidEventListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        // Fetched on every event, not kept on the listener.
        FirebaseAnalytics firebaseAnalytics = a_2.a();
        Bundle bundle = new Bundle();
        bundle.putString("ad_platform", "admob");
        bundle.putString("ad_format", "banner");
        // The paid value arrives in micros; the raw count is also kept as "valueMicros".
        bundle.putDouble("value", adValue.c / (double) 1000000);
        bundle.putString("currency", adValue.b);
        bundle.putDouble("precision", adValue.a);
        // For example, valueMicros 1500000 goes with value 1.5.
        bundle.putLong("valueMicros", adValue.c);
        // All three kinds log under one event name, and no parameter holds the kind.
        firebaseAnalytics.logEvent("ad_impression_5", bundle);
    }
}
