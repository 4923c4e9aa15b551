/*
 * Exposes internet availability as LiveData. The constructor seeds status from the active
 * network's capabilities and then registers a default-network callback that posts true or false as
 * networks become available or are lost. unregister releases that callback.
 */
package network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.lifecycle.MutableLiveData;

/**
 * Watches the device's connection: status holds true while a network with internet access is up
 * and false once it is lost. unregister stops watching.
 */
public final class ConnectionMonitor {
    public final MutableLiveData<Boolean> status = new MutableLiveData<>();
    private final ConnectivityManager connectivityManager;
    /**
     * These callbacks are not delivered on the main thread, so they use postValue rather than
     * setValue.
     */
    private final ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            status.postValue(Boolean.TRUE);
        }

        @Override
        public void onLost(Network network) {
            status.postValue(Boolean.FALSE);
        }
    };

    public ConnectionMonitor(Context context) {
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        // setValue requires the constructor to run on the main thread. With no active network, or
        // one without the internet capability, the seed value is false.
        status.setValue(capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET));
        connectivityManager.registerDefaultNetworkCallback(callback);
    }

    public void unregister() {
        connectivityManager.unregisterNetworkCallback(callback);
    }
}
