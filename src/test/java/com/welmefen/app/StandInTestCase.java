package com.welmefen.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welmefen.app.api.Api;
import com.welmefen.app.api.LocalApi;
import com.welmefen.app.flutter.FlutterEnvironmentManager;
import com.welmefen.app.login.LoginActivity;
import com.welmefen.app.splash.SplashActivity;
import com.welmefen.app.temperatures.PresetManager;
import com.welmefen.app.ui.Loader;
import com.welmefen.app.util.Hash;
import com.welmefen.app.weekscheme.WeekSchemeFragment;
import com.welmefen.app.weekscheme.WeekSchemeManager;
import com.welmefen.app.widget.WelmefenEditText;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.function.Consumer;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import standin.AndroidKeyStoreStandIn;
import standin.StandInServer;

/**
 * Runs the app against a fresh stand-in server (stubs/standin), chosen as the login picker
 * does, and clears the app's singletons afterwards so each test starts anew.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInTestCase {

    static {
        // Retrofit calls back on the main looper only where the VM says it is Android's.
        System.setProperty("java.vm.name", "Dalvik");
    }

    protected StandInServer server;

    @Before
    public void startServer() throws Exception {
        // The app's key pair is made when Preferences is built: again, now that a key store exists.
        AndroidKeyStoreStandIn.install();
        setStatic(Preferences.class, "sInstance", null);
        // The system starts the manifest's providers before the app; Robolectric does not.
        Robolectric.setupContentProvider(PicassoProvider.class);
        server = StandInServer.start(0, dataFile());
        WelmefenApp app = (WelmefenApp) RuntimeEnvironment.getApplication();
        Preferences.getInstance(app).storeLastUsedServer(server.url());
        WelmefenApp.baseUrl = server.url();
        WelmefenApp.customServer = true;
        FlutterEnvironmentManager.getInstance().setAppApiUrl(server.url());
    }

    /** The data file the stand-in server starts from. */
    protected String dataFile() throws Exception {
        return DATA_FILE;
    }

    private static final String DATA_FILE = "stubs/standin/data.json";

    /** The stand-in's own data with the given change, written to a temporary file; for dataFile. */
    protected static String changedDataFile(Consumer<JsonObject> change) throws Exception {
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(DATA_FILE)), StandardCharsets.UTF_8)).getAsJsonObject();
        change.accept(data);
        Path file = Files.createTempFile("data", ".json");
        file.toFile().deleteOnExit();
        Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));
        return file.toString();
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        for (Class<?> singleton : new Class<?>[]{Api.class, Preferences.class, Loader.class,
                PresetManager.class, WeekSchemeManager.class}) {
            setStatic(singleton, "sInstance", null);
        }
        setStatic(WeekSchemeFragment.class, "sPausedEditor", null);
        setStatic(Picasso.class, "singleton", null);
        ((Map<?, ?>) getStatic(LocalApi.class, "sInstances")).clear();
        ((Map<?, ?>) getStatic(LocalApi.class, "sHeaterLists")).clear();
        WelmefenApp.currentConnectionState = C.ConnectionState.AVAILABLE;
    }

    /** Calls the cloud API as another phone logged in to the given account does; the reply, or null if empty. */
    protected JsonElement callAs(String email, String password, String method, String path, String json) throws Exception {
        OkHttpClient client = new OkHttpClient();
        MediaType type = MediaType.get("application/json");
        String login = "{\"email\":\"" + email + "\",\"password\":\"" + Hash.sha1(password) + "\"}";
        String csrf = JsonParser.parseString(client.newCall(new Request.Builder().url(server.url() + "/auth/api/accounts/session")
                .post(RequestBody.create(login, type)).build()).execute().body().string()).getAsJsonObject().get("_csrf").getAsString();
        String reply = client.newCall(new Request.Builder().url(server.url() + path).header("X-Csrf-Token", csrf)
                .method(method, json == null ? null : RequestBody.create(json, type)).build()).execute().body().string();
        return reply.isEmpty() ? null : JsonParser.parseString(reply);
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

    /** Clicks the shown view whose text is the given string, or the row holding it, as a user taps it. */
    protected static void clickText(Activity activity, int stringRes) {
        clickText(activity, activity.getString(stringRes));
    }

    protected static void clickText(Activity activity, String text) {
        View view = findText(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no view shows " + text);
        }
        // A tap lands on the nearest view that handles clicks, such as the row that holds the text.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps the toolbar's menu button, then the drawer row with the given title. The drawer slides
     * open only while drawn, which Robolectric does not do, so its rows are tapped while hidden;
     * a row below the first screenful is scrolled to.
     */
    protected static void openMenu(MainActivity main, int titleRes) {
        ViewGroup toolbar = main.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) toolbar.getChildAt(i).performClick();
        }
        androidx.recyclerview.widget.RecyclerView list = main.findViewById(R.id.menu_list);
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (((TextView) list.getChildAt(i).findViewById(R.id.text)).getText().toString().equals(main.getString(titleRes))) {
                    list.getChildAt(i).performClick();
                    // The row's selection animation runs before the screen is opened.
                    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
                    return;
                }
            }
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            shadowOf(Looper.getMainLooper()).idle();
        }
        throw new AssertionError("no menu item " + main.getString(titleRes));
    }

    /** The first shown text view under the view whose text is the given one, ignoring case. */
    protected static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equalsIgnoreCase(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Starts the app as the launcher does and logs in through the login screen. */
    protected MainActivity logIn(String email, String password) throws Exception {
        LoginActivity login = submitLogin(email, password);
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
    }

    /** Starts the app, fills in the login screen and taps log in; the calls it starts may still run. */
    protected static LoginActivity submitLogin(String email, String password) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        submitLogin(login, email, password);
        return login;
    }

    /** From the login picker, fills in the login screen and taps log in. */
    protected static void submitLogin(LoginActivity login, String email, String password) {
        clickText(login, R.string.login_existing_account);
        ((WelmefenEditText) login.findViewById(R.id.input_email)).setValue(email);
        ((WelmefenEditText) login.findViewById(R.id.input_password)).setValue(password);
        shadowOf(Looper.getMainLooper()).idle();
        login.findViewById(R.id.login_button).performClick();
    }

    /** Logs out from Settings, Profile as the user does, and waits for the main screen to close. */
    protected static void logOut(MainActivity main) throws Exception {
        openMenu(main, R.string.menu_item_settings);
        clickText(main, R.string.settings_profile_subtitle);
        clickText(main, R.string.account_logout);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(main::isFinishing);
    }

    /** The message of the dialog shown last, or null if none shows. */
    protected static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null || !dialog.isShowing() ? null : (TextView) dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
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
