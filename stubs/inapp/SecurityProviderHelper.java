// Stand-in for Firebase In-App Messaging's ProviderInstaller: the context the security provider
// is installed with.
package inapp;

import android.content.Context;

public final class SecurityProviderHelper {
    public final Context context;

    public SecurityProviderHelper(Context context) {
        this.context = context;
    }
}
