/*
 * Listens for connectivity broadcasts and, on each one, asks ConnectivityManager for the Wi-Fi
 * network state and passes a single connected flag to one optional listener. Register it with
 * getIntentFilter and set a listener first; broadcasts that arrive while no listener is set are
 * dropped.
 */
package com.welmefen.app.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class WifiChangeReceiver extends BroadcastReceiver {

    private WifiStateChangeListener mListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (mListener != null) {
            // No Wi-Fi network info means the device has no Wi-Fi, so report it as disconnected
            mListener.onWifiStateChanged(networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected());
        }
    }

    public void setListener(WifiStateChangeListener listener) {
        mListener = listener;
    }

    public static IntentFilter getIntentFilter() {
        // The connectivity action fires for changes on any network type, so the listener can
        // receive the same Wi-Fi value several times in a row.
        return new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
    }

    public interface WifiStateChangeListener {
        void onWifiStateChanged(boolean isConnected);
    }
}
