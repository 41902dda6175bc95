/*
 * Hosts a Flutter screen in a new engine that runs the main function of a fixed Dart library from
 * the app bundle. When the engine is configured, platform channels are set up before plugins are
 * registered. The stored email, password hash and chosen API server URL are sent to Dart as login
 * credentials, and handlers are installed for logout and maintenance-reboot calls coming back from
 * Dart. On destroy, platform views are detached from the engine before the activity's own
 * teardown.
 */
package com.welmefen.app.flutter;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.welmefen.app.Preferences;

import io.flutter.FlutterInjector;
import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.loader.FlutterLoader;
import io.flutter.embedding.engine.plugins.util.GeneratedPluginRegister;

public class ComfortFlutterActivity extends FlutterActivity {

    @Override
    public FlutterEngine provideFlutterEngine(@NonNull Context context) {
        // A fresh engine is built for each activity, so each launch starts the Dart entrypoint
        // from scratch instead of reusing a cached engine.
        final FlutterEngine flutterEngine = new FlutterEngine(context);
        final DartExecutor dartExecutor = flutterEngine.getDartExecutor();
        final FlutterLoader loader = FlutterInjector.instance().flutterLoader();

        DartExecutor.DartEntrypoint entrypoint =
            new DartExecutor.DartEntrypoint(loader.findAppBundlePath(),
                "package:comfort_touch_flutter_module/main_integration.dart", "main");

        // The entrypoint starts before the engine is handed back, so Dart is already running while
        // the activity finishes its setup.
        dartExecutor.executeDartEntrypoint(entrypoint);

        return flutterEngine;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void configureFlutterEngine(@NonNull FlutterEngine flutterEngine) {
        configureFlutterChannels(flutterEngine);
        GeneratedPluginRegister.registerGeneratedPlugins(flutterEngine);
    }

    private void configureFlutterChannels(@NonNull FlutterEngine flutterEngine) {
        FlutterChannelService flutterChannelService = new FlutterChannelService();

        // The login channel has to exist before sendLoginCredentialsToFlutter below, which sends
        // on it.
        flutterChannelService.configureLoginChannel(flutterEngine.getDartExecutor().getBinaryMessenger());
        Preferences preferences = Preferences.getInstance(this);

        // Missing values become empty strings because sendLoginCredentialsToFlutter takes non-null
        // strings.
        String lastEmail = preferences.getLastEmailAddress() != null ? preferences.getLastEmailAddress() : "";
        String pwHash = preferences.getPwdHash() != null ? preferences.getPwdHash() : "";
        // The app API server chosen on the login picker, else production.
        String serverUrl = FlutterEnvironmentManager.getInstance().getAppApiUrl();

        flutterChannelService.sendLoginCredentialsToFlutter(lastEmail, pwHash, serverUrl);

        flutterChannelService.configureLogoutChannel(this, flutterEngine.getDartExecutor().getBinaryMessenger());
        flutterChannelService.configureMaintenanceReboot(this, flutterEngine.getDartExecutor().getBinaryMessenger());
    }

    public static Intent fromContext(@NonNull Context context) {
        // FlutterActivity asks provideFlutterEngine for the engine that this intent's activity
        // will use.
        return new FlutterActivity.NewEngineIntentBuilder(ComfortFlutterActivity.class).build(context);
    }

    @Override
    protected void onDestroy() {
        getFlutterEngine().getPlatformViewsController().detach();
        super.onDestroy();
    }
}
