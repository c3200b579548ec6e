package com.zenromex.vidi.Vidiv.utility;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Shared instance that answers whether the active network is connected, through the context set
 * last with setContext.
 */
public class ConnectionCheck {
    private static ConnectionCheck instance;
    private Context context;

    /**
     * synchronized, so two threads that ask first still share one instance.
     */
    public static synchronized ConnectionCheck getInstance() {
        if (instance == null) {
            instance = new ConnectionCheck();
        }
        return instance;
    }

    /**
     * The shared instance holds this context for as long as the process lives; an application
     * context avoids holding on to a screen.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Throws NullPointerException if setContext was never called.
     */
    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // No active network counts as not connected.
        return networkInfo != null && networkInfo.isConnected();
    }
}
