/*
 * Holds the app API server settings in one eagerly created, process-wide instance. setup binds it
 * to the preferences store, which getAppApiUrl reads and setAppApiUrl writes. The server list is
 * fixed in production, staging, dev and mock order. The names and hosts arrays are filled from
 * that list index by index, so entry i of each describes the same server.
 */
package com.welmefen.app.flutter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.welmefen.app.C;
import com.welmefen.app.Preferences;
import com.welmefen.app.model.Server;

import java.util.ArrayList;

public class FlutterEnvironmentManager {
    private static final FlutterEnvironmentManager INSTANCE = new FlutterEnvironmentManager();
    private Preferences preferences;

    @SuppressWarnings("serial")
    private final ArrayList<Server> servers = new ArrayList<Server>() {{
        add(C.SERVER_COMFORT_TOUCH_APP_API_URL_PRODUCTION);
        add(C.SERVER_COMFORT_TOUCH_APP_API_URL_STAGING);
        add(C.SERVER_COMFORT_TOUCH_APP_API_URL_DEV);
        add(C.SERVER_COMFORT_TOUCH_APP_API_URL_MOCK);
    }};

    private FlutterEnvironmentManager() {
    }

    public static FlutterEnvironmentManager getInstance() {
        return INSTANCE;
    }

    /**
     * Must run before getAppApiUrl and setAppApiUrl; until then preferences is null. The
     * application context is kept to avoid holding an activity.
     */
    public void setup(@NonNull Context context) {
        preferences = Preferences.getInstance(context.getApplicationContext());
    }

    public String getAppApiUrl() {
        // Returns what setAppApiUrl stored, else production.
        String url = preferences.getLastUsedServer2_0();
        // The fallback is the production entry's host, the same form that getEnvironmentHosts
        // returns for each server.
        return url != null ? url : C.SERVER_COMFORT_TOUCH_APP_API_URL_PRODUCTION.getHost();
    }

    public void setAppApiUrl(String serverUrlString) {
        preferences.storeLastUsedServer2_0(serverUrlString);
    }

    public ArrayList<Server> getServers() {
        // Returns the list itself, not a copy, so changes made through it also show up in the
        // names and hosts arrays.
        return servers;
    }


    public String[] getEnvironmentNames() {
        String[] names = new String[servers.size()];
        int i = 0;
        for (Server server : servers) {
            names[i] = server.getName();
            i++;
        }
        return names;
    }

    public String[] getEnvironmentHosts() {
        String[] hosts = new String[servers.size()];
        int i = 0;
        for (Server server : servers) {
            hosts[i] = server.getHost();
            i++;
        }
        return hosts;
    }
}
