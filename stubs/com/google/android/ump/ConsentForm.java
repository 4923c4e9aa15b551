// Stand-in for Google's User Messaging Platform (UMP) ConsentForm: its dismissal listener.
package com.google.android.ump;

public final class ConsentForm {
    private ConsentForm() {
    }

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
