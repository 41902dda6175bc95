package com.welmefen.app.gateway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.welmefen.app.MainActivity;
import com.welmefen.app.R;
import com.welmefen.app.StandInTestCase;
import com.welmefen.app.api.Api;
import com.welmefen.app.api.AppApi;
import com.welmefen.app.heater.AvailableHeatersFragment;
import com.welmefen.app.heater.HeaterAddedFragment;
import com.welmefen.app.heater.HeaterRequestSentFragment;
import com.welmefen.app.heater.ThermostatNameFragment;
import com.welmefen.app.login.LoginActivity;
import com.welmefen.app.model.Gateway;
import com.welmefen.app.model.Heater;
import com.welmefen.app.model.Heater_Table;
import com.welmefen.app.model.InvitationResponse;
import com.welmefen.app.model.LoginRequest;
import com.welmefen.app.settings.devices.SettingsHeaterListFragment;
import com.welmefen.app.Preferences;
import com.welmefen.app.splash.SplashActivity;
import com.welmefen.app.ui.Loader;
import com.welmefen.app.util.Hash;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.function.Function;

import retrofit2.Call;

public class AddHeaterTest extends StandInTestCase {

    @Test
    public void guidePairsTheHeaterOnTheChosenGateway() throws Exception {
        MainActivity main = pairHeater12();
        type(main, R.id.heater_name, "Anna's heater");
        clickText(main, R.string.heater_continue);
        // The test waits for the next activity the screen starts, and only then reads the
        // database.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);

        // The data load after pairing reads anna's heaters back from the server.
        Heater heater = SQLite.select().from(Heater.class).querySingle();
        // querySingle returns one row, which must be heater 12 with the name typed here and the
        // zone name typed in pairHeater12; the address comes from the server's data.
        assertEquals(12, heater.getId());
        assertEquals("Anna's heater", heater.getName());
        assertEquals("Kitchen", heater.getPrimaryZoneName());
        assertEquals("Kerkweg", heater.getAddress());
    }

    @Test
    @Config(qualifiers = "h900dp") // the menu then lays out all seven rows, and Settings is selected by row
    public void addAnotherOpensTheGuideAgain() throws Exception {
        MainActivity main = pairHeater12();
        // The layout offers no view for this handler.
        ((HeaterAddedFragment) current(main)).onAddNewClicked();
        // onAddNewClicked starts a new MainActivity rather than swapping fragments, so that
        // activity is built from the started intent to see which screen it shows.
        MainActivity again = Robolectric.buildActivity(MainActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        waitFor(() -> current(again) instanceof GatewayInfoFragment);
        // Back from the guide's first screen must land on the settings heater list, not leave the
        // activity.
        again.onBackPressed();
        waitFor(() -> current(again) instanceof SettingsHeaterListFragment);
    }

    @Test
    public void gatewayWithPairedHeatersLeadsToAnAccessRequest() throws Exception {
        MainActivity main = toGatewayList();
        // Gateway 3 holds tom's heater 13.
        gatewayButton(main, 2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(main.getString(R.string.error_gateway_has_paired_heaters), dialogText());
        // android.R.id.button1 is the alert dialog's positive button, which goes on to the list of
        // heaters on that gateway.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        waitFor(() -> current(main) instanceof AvailableHeatersFragment && recycler(main).getChildCount() == 1);
        recycler(main).getChildAt(0).findViewById(R.id.heater_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        clickText(main, R.string.heater_guest_button);
        waitFor(() -> current(main) instanceof HeaterRequestSentFragment);

        // Any heater matching both tests sets the flag through |=. The list is read from the
        // server, so the request must have been stored there, not only shown.
        boolean requested = false;
        for (Heater heater : Api.getInstance(main).getAvailableHeaters().execute().body()) {
            requested |= heater.getId() == 13 && heater.isRequest();
        }
        assertTrue(requested);
    }

    @Test
    public void waitingForApprovalEndsWhenTheOwnerAccepts() throws Exception {
        MainActivity main = logIn("anna@example.com", "welkom03");
        // Anna's request 31 for jan's heater 11 is pending; the bottom bar is the text under the fragments.
        TextView bar = (TextView) ((ViewGroup) main.findViewById(R.id.fragment_container).getParent()).getChildAt(2);
        waitFor(() -> main.getString(R.string.heater_request_sent).equals(bar.getText().toString()));

        InvitationResponse accept = new InvitationResponse();
        accept.setHeaterRequestId(31);
        accept.setAccepted(true);
        as("jan@example.com", "welkom01", api -> api.putUpdateHeaterRequest(accept));
        // The waiting screen notices the acceptance only when it polls, so the clock is moved on
        // until it starts the splash screen again.
        waitAdvancing(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(SplashActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void closedWaitingScreenNoLongerAsksAfterTheRequest() throws Exception {
        LoginActivity login = submitLogin("anna@example.com", "welkom03");
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup();
        MainActivity main = controller.get();
        TextView bar = (TextView) ((ViewGroup) main.findViewById(R.id.fragment_container).getParent()).getChildAt(2);
        waitFor(() -> main.getString(R.string.heater_request_sent).equals(bar.getText().toString()));
        // The activity is destroyed before the request is accepted, so nothing of it should react
        // afterwards.
        controller.pause().stop().destroy();

        InvitationResponse accept = new InvitationResponse();
        accept.setHeaterRequestId(31);
        accept.setAccepted(true);
        as("jan@example.com", "welkom01", api -> api.putUpdateHeaterRequest(accept));
        // Forty one-second steps move the clock on 40 seconds, with 100 ms of real sleep each so
        // the server's replies can arrive. No activity may be started in that time.
        for (int second = 0; second < 40; second++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(100);
        }
        assertNull(shadowOf(main).peekNextStartedActivity());
    }

    @Test
    public void searchWaitsForWifiThenGivesUpAfterRepeatedErrors() throws Exception {
        MainActivity main = logIn("anna@example.com", "welkom03");
        setWifi(main, false);
        clickText(main, R.string.button_next);
        assertEquals(main.getString(R.string.error_wifi), dialogText());

        // With the server stopped every poll fails. Wi-Fi is then reported as connected, and the
        // broadcast lets the search screen resume.
        server.stop();
        setWifi(main, true);
        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // uptimeMillis is the clock that idleFor moves on, so the span measured below counts
        // simulated time, not real time.
        long start = SystemClock.uptimeMillis();
        Fragment search = current(main);
        // The clock moves on only while the next poll is queued, so a failing request still on its
        // way is never overtaken by its time-out.
        waitAdvancing(() -> pollWaiting(search), () -> main.getString(R.string.error_gateway_scan).equals(dialogText()));
        // Eighteen failed polls, three seconds apart.
        assertTrue(SystemClock.uptimeMillis() - start >= 17 * 3000);
        // Dismissing the scan error returns to the gateway info screen.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(current(main) instanceof GatewayInfoFragment);
    }

    @Test
    public void scannedGatewayIsAddedAndScannedAgainAfterTheTimeOut() throws Exception {
        MainActivity main = logIn("anna@example.com", "welkom03");
        setWifi(main, false);
        clickText(main, R.string.button_next);
        // Dismissing the Wi-Fi error leaves the screen on which the manual scan can be chosen.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        clickText(main, R.string.gateway_scan_manual);
        Intent scan = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(QrScannerActivity.class.getName(), scan.getComponent().getClassName());
        // The code on gateway 3, whose only heater is tom's.
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(QrScannerActivity.EXTRA_QRCODE, "00:1E:C0:00:00:03"));
        // The scan stops at heater_not_found, yet the scanned gateway 3 is stored locally, as the
        // next line checks.
        waitAdvancing(() -> main.getString(R.string.heater_not_found).equals(dialogText()));
        assertEquals(3, SQLite.select().from(Gateway.class).querySingle().getId());

        // Tom removes his heater, so the scan that Retry starts finds it.
        as("tom@example.com", "welkom07", api -> api.deleteHeater(13));
        // The positive button here is Retry, which scans the gateway again, now without tom's
        // heater on it.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        waitFor(() -> current(main) instanceof ThermostatNameFragment);
        assertEquals(1, SQLite.select().from(Heater.class).where(Heater_Table.mId.eq(13)).queryList().size());
    }

    /** Anna pairs heater 12 on gateway 2 through the guide, up to the last screen. */
    private MainActivity pairHeater12() throws Exception {
        // Row index 1 is the second gateway in the list, gateway 2.
        MainActivity main = toGatewayList();
        gatewayButton(main, 1).performClick();
        waitFor(() -> current(main) instanceof ThermostatNameFragment);
        type(main, R.id.primary_zone_name, "Kitchen");
        clickText(main, R.string.heater_continue);
        waitFor(() -> current(main) instanceof HeaterAddedFragment);
        return main;
    }

    /** Anna, with Wi-Fi, goes from the guide through the search to the list of gateways found. */
    private MainActivity toGatewayList() throws Exception {
        MainActivity main = logIn("anna@example.com", "welkom03");
        setWifi(main, true);
        clickText(main, R.string.button_next);
        // The screen's loader shows until the heaters on the gateways are known, as a tap needs them.
        waitFor(() -> current(main) instanceof GatewayResultFragment && recycler(main).getChildCount() == 4 && !Loader.isShowing());
        return main;
    }

    /** Runs one call as another account does from its own phone. */
    private static void as(String email, String password, Function<AppApi, Call<?>> call) throws Exception {
        // The app's own Api is used. The CSRF token from the other account's login replaces the
        // stored one for this one call, and the app's own token is stored again afterwards.
        Preferences prefs = Preferences.getInstance(RuntimeEnvironment.getApplication());
        AppApi api = Api.getInstance(RuntimeEnvironment.getApplication());
        String own = prefs.getCSRF();
        LoginRequest login = new LoginRequest();
        login.setEmail(email);
        login.setPassword(Hash.sha1(password));
        prefs.storeCSRF(api.login(login).execute().body().getCsrf());
        assertTrue(call.apply(api).execute().isSuccessful());
        prefs.storeCSRF(own);
    }

    /** Like waitFor, but moves the clock on a second at each step, for screens that poll on a timer. */
    private static void waitAdvancing(Callable<Boolean> condition) throws Exception {
        // With mayAdvance always true, the clock moves on a second at every step.
        waitAdvancing(() -> true, condition);
    }

    /**
     * Like waitAdvancing, but moves the clock on only while mayAdvance holds, so that it does not
     * run ahead of a call still on its way. Each second of the clock runs the screen's animation
     * frames, so this waits up to two real minutes.
     */
    private static void waitAdvancing(Callable<Boolean> mayAdvance, Callable<Boolean> condition) throws Exception {
        // The limit is in real time, 120000 ms, while each step may move the simulated clock on by
        // a second.
        long end = System.currentTimeMillis() + 120000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Idling for Duration.ZERO still runs tasks that are due, without moving the clock.
            shadowOf(Looper.getMainLooper()).idleFor(mayAdvance.call() ? Duration.ofSeconds(1) : Duration.ZERO);
            Thread.sleep(20);
        }
    }

    /** Whether the gateway search waits for its next poll, rather than for a poll's reply. */
    private static boolean pollWaiting(Fragment search) throws Exception {
        // The private handler and scan-loop runnable are read by reflection. The search is between
        // polls exactly when that runnable is queued on the handler.
        Field handler = GatewaySearchFragment.class.getDeclaredField("mHandler");
        Field loop = GatewaySearchFragment.class.getDeclaredField("mScanLoop");
        handler.setAccessible(true);
        loop.setAccessible(true);
        return ((Handler) handler.get(search)).hasCallbacks((Runnable) loop.get(search));
    }

    /**
     * Unlike dialogMessage in the base class, this does not check isShowing, so it also returns
     * the text of a dialog already dismissed.
     */
    private static String dialogText() {
        TextView message = ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /**
     * The id names a wrapper view. The text is set on the EditText inside it, with no key events.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id).findViewById(R.id.edittext)).setText(text);
    }

    private static View gatewayButton(MainActivity main, int position) {
        // getChildAt counts the row views laid out, so the position matches the list position only
        // while the list is not scrolled.
        return recycler(main).getChildAt(position).findViewById(R.id.gateway_button);
    }

    private static RecyclerView recycler(MainActivity main) {
        return main.findViewById(R.id.recycler);
    }

    private static Fragment current(MainActivity main) {
        // The current step of the guide is whichever fragment the container holds.
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static void setWifi(Context context, boolean connected) {
        // Wi-Fi is reported as available in both cases; only the connected state changes.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
    }
}
