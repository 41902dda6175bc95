package com.welmefen.app;

import android.app.Application;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.welmefen.app.api.WelmefenCallback;
import com.welmefen.app.flutter.FlutterEnvironmentManager;

/**
 * The application: opens the database and picks the cloud server that the API client uses.
 */
public class WelmefenApp extends Application {

    /** Base URL of the cloud API, read when the Api instance is built. */
    public static String baseUrl;
    /** True for any server but production: longer timeouts and a lenient host name check. */
    public static boolean customServer;
    public static C.ConnectionState currentConnectionState = C.ConnectionState.AVAILABLE;

    @Override
    public void onCreate() {
        super.onCreate();
        // Application.onCreate runs before any activity, so the database is initialised before
        // screens query it.
        FlowManager.init(this);
        FlutterEnvironmentManager.getInstance().setup(this);
        // Set to the application rather than an activity, so the static field outlives any screen.
        WelmefenCallback.sContext = this;

        // The server chosen on the login picker, else production.
        String lastUsedServer = Preferences.getInstance(this).getLastUsedServer();
        baseUrl = lastUsedServer != null ? lastUsedServer : C.productionServer.getHost();
        // Compared with equals, so a saved server equal to production's host still counts as
        // production.
        customServer = !baseUrl.equals(C.productionServer.getHost());
    }
}
