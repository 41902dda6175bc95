/*
 * Covers the service screen reached from the menu: the heater's installer with call, mail and
 * support page, removing the installer, and answering installer invitations, some of them answered
 * first from another session with callAs or the decline helper. removeInstaller confirms the
 * delete dialog and waits for the invited installer to show. On the server a heater's getAccountId
 * is checked as its installer's account: 6 or 5 after an invitation is accepted, 0 once none is
 * linked.
 */
package com.welmefen.app.support;

import static com.welmefen.app.UserSteps.shows;
import static com.welmefen.app.UserSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.welmefen.app.MainActivity;
import com.welmefen.app.Preferences;
import com.welmefen.app.R;
import com.welmefen.app.StandInTestCase;
import com.welmefen.app.api.Api;
import com.welmefen.app.api.AppApi;
import com.welmefen.app.model.Heater;
import com.welmefen.app.model.InvitationResponse;
import com.welmefen.app.model.LoginRequest;
import com.welmefen.app.ui.Loader;
import com.welmefen.app.util.Hash;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class ServiceTest extends StandInTestCase {

    @Test
    public void installerIsCalledMailedAndReplacedByTheInvitedOne() throws Exception {
        MainActivity main = logIn("jan@example.com", "welkom01");
        openMenu(main, R.string.menu_item_service);
        assertTrue(shows(main, "Henk de Vries") && shows(main, "Warmte BV"));
        // The phone has apps that dial and send mail.
        ComponentName app = new ComponentName("phone", "phone.App");
        // A made-up activity is given filters for dialing a tel: address and sending to a mailto:
        // address, so both intents resolve to an activity.
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(app);
        for (String[] kind : new String[][]{{Intent.ACTION_DIAL, "tel"}, {Intent.ACTION_SENDTO, "mailto"}}) {
            IntentFilter filter = new IntentFilter(kind[0]);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            filter.addDataScheme(kind[1]);
            shadowOf(main.getPackageManager()).addIntentFilterForActivity(app, filter);
        }
        tap(main, main.getString(R.string.account_call));
        // The dial intent carries the installer's number as a tel: address.
        assertEquals("tel:0301234567", shadowOf(main).getNextStartedActivity().getDataString());
        tap(main, main.getString(R.string.account_mail));
        // The mailto part after the scheme is the installer's address.
        assertEquals("henk@installer.example", shadowOf(main).getNextStartedActivity().getData().getSchemeSpecificPart());
        tap(main, main.getString(R.string.support_footer_open));
        WebView web = main.findViewById(R.id.webview);
        // The support footer loads the question page into the screen's web view.
        assertEquals("https://www.heating-nl.example/consumer/service/app-question/", shadowOf(web).getLastLoadedUrl());
        main.onBackPressed();

        // Removing henk brings up karin's invitation, which is accepted.
        removeInstaller(main);
        tap(main, "Karin Bakker");
        tap(main, main.getString(R.string.support_request_accept));
        waitFor(() -> !Loader.isShowing());
        assertTrue(shows(main, "Karin Bakker") && shows(main, "Klimaat Service"));
        // The local heater row is updated to the new installer too.
        assertEquals("Karin Bakker", SQLite.select().from(Heater.class).querySingle().getInstaller().getName());
        assertEquals(6, Api.getInstance(main).getHeater(11).execute().body().getAccountId());
    }

    @Test
    public void invitationAnsweredElsewhereCannotBeAcceptedAgain() throws Exception {
        MainActivity main = logIn("jan@example.com", "welkom01");
        openMenu(main, R.string.menu_item_service);
        removeInstaller(main);
        tap(main, "Karin Bakker");
        // The invitation is declined from another session before this screen accepts it.
        pietDeclines(21);
        tap(main, main.getString(R.string.support_request_accept));
        waitFor(() -> !Loader.isShowing());
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // Accepting an invitation already answered shows the error dialog.
        assertEquals(main.getString(R.string.error_accept_request), message.getText().toString());
        // The decline button is still there, so the invitation screen stays open.
        assertTrue(shows(main, main.getString(R.string.support_request_decline)));
        assertEquals(0, Api.getInstance(main).getHeater(11).execute().body().getAccountId());
    }

    @Test
    public void onlyTheHeatersCreatorMayRemoveItsInstaller() throws Exception {
        MainActivity main = logIn("piet@example.com", "welkom02");
        openMenu(main, R.string.menu_item_service);
        waitFor(() -> shows(main, "Henk de Vries"));
        // Idling lets the toolbar menu be built before checking it has no delete action.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(main.findViewById(R.id.action_delete));
    }

    @Test
    public void withTwoHeatersTheListLeadsToEachInstallerAndInvitation() throws Exception {
        MainActivity main = logIn("mila@example.com", "welkom50");
        openMenu(main, R.string.menu_item_service);
        waitFor(() -> shows(main, "Henk de Vries"));
        tap(main, "Karin Bakker");
        assertTrue(shows(main, "Klimaat Service"));
        // The invitation screen's title is the heater it is for.
        assertEquals("Heat pump", ((TextView) main.findViewById(R.id.title)).getText().toString());
        main.onBackPressed();
        waitFor(() -> shows(main, "Henk de Vries"));
        tap(main, "Henk de Vries");
        tap(main, main.getString(R.string.support_request_decline));
        waitFor(() -> !Loader.isShowing());
        // The requests section goes once no invitation is left.
        waitFor(() -> !shows(main, main.getString(R.string.support_service_requests)));
        assertEquals(0, Api.getInstance(main).getAllNotifications().execute().body().size());
        // Declining leaves heater 52 without an installer.
        assertEquals(0, Api.getInstance(main).getHeater(52).execute().body().getAccountId());
    }

    @Test
    public void acceptedInvitationForTheOtherHeaterListsItsInstaller() throws Exception {
        MainActivity main = logIn("mila@example.com", "welkom50");
        openMenu(main, R.string.menu_item_service);
        waitFor(() -> shows(main, "Henk de Vries"));
        tap(main, "Henk de Vries");
        tap(main, main.getString(R.string.support_request_accept));
        waitFor(() -> !Loader.isShowing() && !shows(main, main.getString(R.string.support_service_requests)));
        // Accepting links heater 52 to account 5 while the other heater keeps its installer, so
        // both are listed.
        assertEquals(5, Api.getInstance(main).getHeater(52).execute().body().getAccountId());
        assertTrue(shows(main, "Henk de Vries") && shows(main, "Karin Bakker"));
    }

    @Test
    public void removingTheOtherHeatersInstallerKeepsTheCurrentOnes() throws Exception {
        // Mila accepted henk's invitation for her second heater on another phone.
        callAs("mila@example.com", "welkom50", "POST", "/auth/api/accounts/invitation", "{\"installer_request_id\":53,\"accepted\":true}");
        MainActivity main = logIn("mila@example.com", "welkom50");
        openMenu(main, R.string.menu_item_service);
        waitFor(() -> shows(main, "Henk de Vries"));
        tap(main, "Henk de Vries");
        // The title shows which heater this installer entry belongs to.
        assertEquals("Cottage", ((TextView) main.findViewById(R.id.title)).getText().toString());
        removeInstaller(main);
        assertEquals(0, Api.getInstance(main).getHeater(52).execute().body().getAccountId());
        // Removing the installer from heater 52 leaves heater 51's installer, account 6, in place.
        assertEquals(6, Api.getInstance(main).getHeater(51).execute().body().getAccountId());
    }

    private static void removeInstaller(MainActivity main) throws Exception {
        // The delete action shows only once the installer screen's toolbar is built.
        waitFor(() -> main.findViewById(R.id.action_delete) != null);
        main.findViewById(R.id.action_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // After the removal the invited installer's entry is listed.
        waitFor(() -> shows(main, "Karin Bakker"));
    }

    /** Piet, who shares heater 11, declines the invitation on his own phone. */
    private static void pietDeclines(int invitation) throws Exception {
        // The API client sends whichever token preferences hold, so swapping the token switches
        // the account its calls run as.
        Preferences prefs = Preferences.getInstance(RuntimeEnvironment.getApplication());
        AppApi api = Api.getInstance(RuntimeEnvironment.getApplication());
        String jans = prefs.getCSRF();
        LoginRequest login = new LoginRequest();
        login.setEmail("piet@example.com");
        // The password is sent as its SHA-1 hash, as the stored-credential login in AutoLoginTest
        // does.
        login.setPassword(Hash.sha1("welkom02"));
        prefs.storeCSRF(api.login(login).execute().body().getCsrf());
        InvitationResponse answer = new InvitationResponse();
        answer.setInstallerRequestId(invitation);
        answer.setAccepted(false);
        assertTrue(api.postAcceptInvitation(answer).execute().isSuccessful());
        // The first account's token goes back last, so the app's later calls run as that account
        // again.
        prefs.storeCSRF(jans);
    }
}
