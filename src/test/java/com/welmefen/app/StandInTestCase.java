package com.welmefen.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.welmefen.app.api.Api;
import com.welmefen.app.api.LocalApi;
import com.welmefen.app.flutter.FlutterEnvironmentManager;
import com.welmefen.app.temperatures.PresetManager;
import com.welmefen.app.ui.Loader;
import com.welmefen.app.weekscheme.WeekSchemeFragment;
import com.welmefen.app.weekscheme.WeekSchemeManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.Callable;

import standin.StandInServer;

/**
 * Runs the app against a fresh stand-in server (stubs/standin), chosen as the login picker
 * does, and clears the app's singletons afterwards so each test starts anew.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInTestCase {

    protected StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0, "stubs/standin/data.json");
        WelmefenApp app = (WelmefenApp) RuntimeEnvironment.getApplication();
        Preferences.getInstance(app).storeLastUsedServer(server.url());
        WelmefenApp.baseUrl = server.url();
        WelmefenApp.customServer = true;
        FlutterEnvironmentManager.getInstance().setAppApiUrl(server.url());
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        for (Class<?> singleton : new Class<?>[]{Api.class, Preferences.class, Loader.class,
                PresetManager.class, WeekSchemeManager.class}) {
            setStatic(singleton, "sInstance", null);
        }
        setStatic(WeekSchemeFragment.class, "sPausedEditor", null);
        ((Map<?, ?>) getStatic(LocalApi.class, "sInstances")).clear();
        ((Map<?, ?>) getStatic(LocalApi.class, "sHeaterLists")).clear();
    }

    /** Runs the main looper until the condition holds, while the app's calls reach the server. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity that the app started last. */
    protected static Class<?> startedActivity() {
        android.content.Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent() == null ? null : classOf(intent.getComponent().getClassName());
    }

    private static Class<?> classOf(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static Object getStatic(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
