/*
 * Drives the settings screens of MainActivity under Robolectric and checks each change against
 * what the server returns afterwards, read through the app's own Api client and Preferences. Each
 * test logs in, opens the settings menu item, then works the screens with tap, type and confirm.
 * These helpers find views by visible text or id, act on them, and then advance the main looper by
 * one second so posted work and dialogs can settle. Replies from the network are awaited with
 * waitFor, on the loader hiding or on server state, rather than on fixed delays.
 */
package com.welmefen.app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.welmefen.app.MainActivity;
import com.welmefen.app.Preferences;
import com.welmefen.app.R;
import com.welmefen.app.StandInTestCase;
import com.welmefen.app.api.Api;
import com.welmefen.app.api.AppApi;
import com.welmefen.app.login.LoginActivity;
import com.welmefen.app.model.EmailBody;
import com.welmefen.app.model.LoginRequest;
import com.welmefen.app.ui.Loader;
import com.welmefen.app.util.Hash;
import com.welmefen.app.widget.WelmefenEditText;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The settings screens, reached as jan through the drawer menu, against the stand-in server. The
 * screen is tall enough for the menu and the settings list to show all their rows.
 */
@Config(qualifiers = "h1000dp")
public class SettingsTest extends StandInTestCase {

    /**
     * Activity of the running test. Only openSettings assigns it, and every helper below
     * dereferences it, so openSettings must run before any of them.
     */
    private MainActivity main;

    @Test
    public void editedProfileReachesAccountAndHeaterAddressAndDeletingTheAccountLogsOut() throws Exception {
        openSettings();
        tap("Hi Jan");
        tap(R.string.option_edit);
        type(R.id.input_first_name, "Johan");
        type(R.id.input_address, "Kerkstraat");
        main.findViewById(R.id.save).performClick();
        // One save covers two records: once the loader hides, both the account's first name and
        // heater 11's address must hold the typed values.
        waitFor(() -> !Loader.isShowing());
        assertEquals("Johan", api().getOwnAccount().execute().body().getFirstName());
        assertEquals("Kerkstraat", api().getHeater(11).execute().body().getAddress());

        tap(R.string.option_edit);
        tap(R.string.button_delete);
        confirm();
        // Deleting the account logs out by starting LoginActivity. The test waits for that start,
        // then checks that the stored CSRF token is cleared and that the server answers 404 for
        // the deleted account's email.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertNull(prefs().getCSRF());
        assertEquals(404, api().postCheckEmailExists(new EmailBody("jan@example.com")).execute().code());
    }

    @Test
    public void aHeaterRemovedElsewhereEndsTheProfileSaveWithOneError() throws Exception {
        openSettings("sara@example.com", "welkom40");
        tap("Hi Sara");
        tap(R.string.option_edit);
        // Another phone removes one of her two heaters before she saves.
        callAs("sara@example.com", "welkom40", "DELETE", "/heaters/api/heaters/heater/42", null);
        main.findViewById(R.id.save).performClick();
        waitFor(() -> !Loader.isShowing());
        // Heater 42 is removed after the edit screen opened, so part of the save fails. The latest
        // dialog must then show the account-update error.
        assertEquals(main.getString(R.string.error_account_update), dialogMessage());
    }

    @Test
    public void withoutHeatersTheProfileSaveEndsAndTheContactMailLeavesOutTheGateway() throws Exception {
        openSettings("anna@example.com", "welkom03");
        tap("Hi Anna");
        tap(R.string.option_edit);
        type(R.id.input_first_name, "Annie");
        main.findViewById(R.id.save).performClick();
        // With no heater to update, the test also waits for the save button to leave the view
        // tree, which shows the edit screen closed after the save.
        waitFor(() -> !Loader.isShowing() && main.findViewById(R.id.save) == null);
        assertEquals("Annie", api().getOwnAccount().execute().body().getFirstName());

        main.onBackPressed();
        idle();
        tap(R.string.settings_about_title);
        tap(R.string.settings_about_contact);
        // This account has no heater, so the contact mail body must carry the account email but no
        // line built from the MAC-address string resource.
        String text = mail().getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains("anna@example.com"));
        assertFalse(text.contains(main.getString(R.string.settings_about_mac_address, "")));
    }

    @Test
    public void changedPasswordWorksAtTheNextLogin() throws Exception {
        openPasswordScreen();
        type(R.id.input_old_password, "welkom01");
        type(R.id.input_new_password, "geheim99");
        type(R.id.input_repeat_password, "geheim99");
        main.findViewById(R.id.save_button).performClick();
        waitFor(() -> !Loader.isShowing());

        // The new password is kept as its Hash.sha1 value. A fresh login with that hash must
        // succeed, which shows the server changed the password as well.
        assertEquals(Hash.sha1("geheim99"), prefs().getPwdHash());
        LoginRequest login = new LoginRequest();
        login.setEmail("jan@example.com");
        login.setPassword(Hash.sha1("geheim99"));
        assertTrue(api().login(login).execute().isSuccessful());
    }

    @Test
    public void wrongOldPasswordKeepsSaveDisabled() throws Exception {
        openPasswordScreen();
        type(R.id.input_old_password, "welkom02");
        type(R.id.input_new_password, "geheim99");
        type(R.id.input_repeat_password, "geheim99");
        // The save button follows the old-password check on each typed value. A wrong old password
        // keeps it disabled even when the two new ones match, and correcting it enables the
        // button.
        assertFalse(main.findViewById(R.id.save_button).isEnabled());
        type(R.id.input_old_password, "welkom01");
        assertTrue(main.findViewById(R.id.save_button).isEnabled());
    }

    @Test
    public void installerTogglesReachTheAccountSettings() throws Exception {
        openSettings();
        tap(R.string.settings_notifications_title);
        tap(R.string.settings_notifications_fault_title);
        // Each toggle is sent when tapped, and the test polls the account until the flag reads
        // false. Turning off visibility also hides the fault row, which is checked last.
        waitFor(() -> !api().getOwnAccount().execute().body().isInstallerNotification());
        tap(R.string.settings_notifications_find_title);
        waitFor(() -> !api().getOwnAccount().execute().body().isInstallerVisible());
        assertNull(find(R.string.settings_notifications_fault_title));
    }

    @Test
    public void thermostatSettingsSetColourUnitAndPreheat() throws Exception {
        openSettings();
        tap(R.string.settings_thermostat_title);
        waitFor(() -> !Loader.isShowing());
        tap(R.string.color_white);
        tap(R.string.unit_fahrenheit);
        waitFor(() -> !Loader.isShowing());
        tap(R.string.settings_thermostat_preheating_on_text);
        waitFor(() -> !Loader.isShowing());

        // Each setting is stored in a different place: colour locally (code 1 after tapping
        // white), unit on the account (metric id 2 after Fahrenheit) and preheating on heater 11.
        assertEquals(1, prefs().getThemeColorCode());
        assertEquals(2, api().getOwnAccount().execute().body().getTemperatureMetricId());
        assertTrue(api().getHeater(11).execute().body().isAdaptiveSchedulePrimary());
        main.onBackPressed();
        idle();
        openMenu(main, R.string.menu_item_thermostat);
        // The thermostat status must end in °F, which shows the unit choice reaches another
        // screen.
        waitFor(() -> ((TextView) main.findViewById(R.id.status)).getText().toString().endsWith("°F"));
    }

    @Test
    public void failedUnitChangeReverts() throws Exception {
        openSettings();
        tap(R.string.settings_thermostat_title);
        waitFor(() -> !Loader.isShowing());
        // With the server stopped the unit change fails. The radios must fall back to Celsius, and
        // the dialog must show the metric-settings error.
        server.stop();
        tap(R.string.unit_fahrenheit);
        waitFor(() -> !Loader.isShowing());
        assertEquals(R.drawable.radio_active, radio(R.string.unit_celsius));
        assertEquals(R.drawable.radio_inactive, radio(R.string.unit_fahrenheit));
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(main.getString(R.string.error_metric_settings), message.getText().toString());
    }

    @Test
    public void removedUserLeavesTheHeater() throws Exception {
        openSettings();
        tap(R.string.settings_users_title);
        // The user list comes from the server, so the row is awaited before it is tapped.
        waitFor(() -> find("Piet Jansen") != null);
        tap("Piet Jansen");
        assertNotNull(find("piet@example.com"));
        tap(R.string.button_delete);
        confirm();
        waitFor(() -> find(R.string.settings_users_info) != null);
        // Account 2 must be gone from heater 11's connected accounts, and its row gone from the
        // list.
        assertTrue(api().getConnectedAccounts(11).execute().body().stream().noneMatch(u -> u.getId() == 2));
        assertNull(find("Piet Jansen"));
    }

    @Test
    public void aGuestIsNotOfferedToRemoveAUser() throws Exception {
        openSettings("piet@example.com", "welkom02");
        tap(R.string.settings_users_title);
        waitFor(() -> find("Jan Jansen") != null);
        tap("Jan Jansen");
        assertNotNull(find("jan@example.com"));
        // Logged in as a connected, non-owner account, the user detail still shows the email but
        // offers no delete button.
        assertNull(find(R.string.button_delete));
    }

    @Test
    public void acceptedRequestMakesAUserAndInstallersStayOffTheList() throws Exception {
        openSettings();
        tap(R.string.settings_users_title);
        waitFor(() -> find("Piet Jansen") != null);
        // The installer account must not be listed. Accepting the request adds account 3 to heater
        // 11 and leaves no notification with a requester name.
        assertNull(find("Henk de Vries"));
        tap("Anna Smit");
        tap(R.string.settings_user_request_accept);
        waitFor(() -> find(R.string.settings_users_info) != null);
        assertTrue(api().getConnectedAccounts(11).execute().body().stream().anyMatch(u -> u.getId() == 3));
        assertTrue(api().getAllNotifications().execute().body().stream().allMatch(n -> n.getRequesterAccountName() == null));
    }

    @Test
    public void aboutShowsVersionTermsAndContact() throws Exception {
        openSettings();
        tap(R.string.settings_about_title);
        assertNotNull(find("2.8.1"));
        tap(R.string.settings_about_terms);
        // The terms arrive from the server and are loaded into the WebView as data, so the test
        // waits until that load is recorded.
        waitFor(() -> shadowOf((WebView) main.findViewById(R.id.webview)).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf((WebView) main.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data.contains("Terms of use of the heating app"));
        main.onBackPressed();
        idle();
        tap(R.string.settings_about_contact);
        tap(R.string.support_footer_open);
        // The support footer opens its site in the same WebView, under the web-terms title.
        assertEquals("http://www.heating-nl.example/", shadowOf((WebView) main.findViewById(R.id.webview)).getLastLoadedUrl());
        assertEquals(main.getString(R.string.terms_web_title), ((TextView) main.findViewById(R.id.title)).getText().toString());
        main.onBackPressed();
        idle();
        // Back on the contact screen, the mail goes to support and its body carries the gateway's
        // MAC address.
        Intent mail = mail();
        assertEquals("support@heating-nl.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("00:1e:c0:00:00:01"));
    }

    @Test
    public void termsLeftBeforeTheirReplyArrivesAreNotShown() throws Exception {
        openSettings();
        tap(R.string.settings_about_title);
        // The user opens the terms and goes back at once; the reply reaches the phone after that.
        View row = find(R.string.settings_about_terms);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        // The row is clicked and the fragment transaction is run at once without idling the
        // looper, so back is pressed before the terms reply can be handled.
        row.performClick();
        main.getSupportFragmentManager().executePendingTransactions();
        WebView terms = main.findViewById(R.id.webview);
        main.onBackPressed();
        // The sleep lets the reply arrive, and idling then runs its callback. That callback must
        // not load the terms into the WebView that was left, and the about row must still be
        // showing.
        Thread.sleep(1000);
        idle();
        assertNull(shadowOf(terms).getLastLoadDataWithBaseURL());
        assertNotNull(find(R.string.settings_about_terms));
    }

    /** Taps Mail on the contact screen of a phone that has a mail app; the mail it opens. */
    private Intent mail() {
        // Registering a resolver for ACTION_SEND with message/rfc822 makes the package manager
        // report a mail app. Tapping Mail then starts an activity, and the test takes that as the
        // next started intent.
        ResolveInfo mailApp = new ResolveInfo();
        mailApp.activityInfo = new ActivityInfo();
        mailApp.activityInfo.packageName = "mail";
        mailApp.activityInfo.name = "mail.Compose";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("message/rfc822"), mailApp);
        tap(R.string.account_mail);
        return shadowOf(main).getNextStartedActivity();
    }

    /** The radio image drawn beside the shown option. */
    private int radio(int option) {
        // The radio image is taken as the first child of the option text's parent. Its drawable is
        // identified by the resource it was created from, so callers can compare it with
        // R.drawable ids.
        ImageView image = (ImageView) ((ViewGroup) find(option).getParent()).getChildAt(0);
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    private AppApi api() {
        return Api.getInstance(main);
    }

    private Preferences prefs() {
        return Preferences.getInstance(main);
    }

    private void openSettings() throws Exception {
        // Default account for tests that do not pass their own.
        openSettings("jan@example.com", "welkom01");
    }

    private void openSettings(String email, String password) throws Exception {
        main = logIn(email, password);
        openMenu(main, R.string.menu_item_settings);
    }

    private void openPasswordScreen() throws Exception {
        openSettings();
        tap("Hi Jan");
        tap(R.string.option_edit);
        tap(R.string.settings_profile_edit_password);
    }

    /**
     * Presses the positive button of the most recent dialog, then idles so its result is handled.
     */
    private void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * Sets the value through the app's own edit text widget instead of key presses, then idles so
     * work posted by the change runs.
     */
    private void type(int id, String text) {
        ((WelmefenEditText) main.findViewById(id)).setValue(text);
        idle();
    }

    private void tap(int text) {
        tap(main.getString(text));
    }

    /** Taps the nearest clickable view around the shown text, as a user taps a row or a button. */
    private void tap(String text) {
        View view = find(text);
        while (view != null && !view.hasOnClickListeners()) view = (View) view.getParent();
        // A text with no clickable ancestor, or no view at all, fails with that text in the
        // message rather than with a null pointer.
        if (view == null) throw new AssertionError("nothing to tap shows " + text);
        view.performClick();
        idle();
    }

    private static void idle() {
        // Advances the main looper's clock by one second and runs every task due within it,
        // delayed ones included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private View find(int text) {
        return find(main.getString(text));
    }

    private View find(String text) {
        // Searches the activity's window from its decor view.
        return findText(main.getWindow().getDecorView(), text);
    }
}
