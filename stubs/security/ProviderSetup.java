// Stand-in for Play services' ProviderInstaller.installIfNeeded (security.ProviderSetup): there is
// no Play services security provider to install, so the platform's providers stay in use.
package security;

import android.content.Context;

import playservices.ServicesRepairableException;
import playservices.ServicesUnavailableException;

public final class ProviderSetup {
    private ProviderSetup() {
    }

    /**
     * Does nothing and never throws, unlike ProviderInstaller, which installs a provider or
     * throws.
     */
    public static void install(Context context) throws ServicesUnavailableException, ServicesRepairableException {
    }
}
