/*
 * Tracks the default network as LiveData that starts with no value. connectionStatus stays unset
 * until the callback registered in the constructor reports a network as available or lost, so
 * observers receive nothing before then. unregister stops the callback.
 */
package network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import androidx.lifecycle.MutableLiveData;

/**
 * Follows the device's default network: connectionStatus becomes true when a network is available
 * and false when it is lost, until unregister.
 */
public final class ConnectionObserver {
    public final MutableLiveData<Boolean> connectionStatus = new MutableLiveData<>();
    private final ConnectivityManager connectivityManager;
    /**
     * Network callbacks arrive on a background thread, so the value is posted instead of set.
     */
    private final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            connectionStatus.postValue(Boolean.TRUE);
        }

        @Override
        public void onLost(Network network) {
            connectionStatus.postValue(Boolean.FALSE);
        }
    };

    public ConnectionObserver(Context context) {
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        connectivityManager.registerDefaultNetworkCallback(networkCallback);
    }

    public void unregister() {
        connectivityManager.unregisterNetworkCallback(networkCallback);
    }
}
