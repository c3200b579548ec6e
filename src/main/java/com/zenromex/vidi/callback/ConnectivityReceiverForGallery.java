/*
 * Computes a connected flag from the active network each time a broadcast arrives and passes it
 * on; when no listener is set, the broadcast is dropped.
 */
package com.zenromex.vidi.callback;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Receives CONNECTIVITY_ACTION and tells the static listener whether the network is up.
 */
public class ConnectivityReceiverForGallery extends BroadcastReceiver {

    /**
     * Static, so every receiver instance reports to the same listener, which stays set until
     * something assigns the field again.
     */
    public static ConnectivityReceiverListener connectivityReceiverListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // No active network counts as disconnected; in airplane mode, for example, the flag is
        // false.
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
        if (connectivityReceiverListener != null) {
            connectivityReceiverListener.onNetworkConnectionChanged(isConnected);
        }
    }

    public interface ConnectivityReceiverListener {
        void onNetworkConnectionChanged(boolean isConnected);
    }
}
