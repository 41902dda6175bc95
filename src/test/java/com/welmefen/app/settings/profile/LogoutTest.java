package com.welmefen.app.settings.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.widget.ImageButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.welmefen.app.MainActivity;
import com.welmefen.app.Preferences;
import com.welmefen.app.R;
import com.welmefen.app.StandInTestCase;
import com.welmefen.app.api.Api;
import com.welmefen.app.login.LoginActivity;
import com.welmefen.app.model.Account;
import com.welmefen.app.model.Heater;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

public class LogoutTest extends StandInTestCase {

    /** Opens the drawer with the toolbar's menu button, as the user does, and picks an item. */
    private static void openMenuItem(MainActivity main, int title) {
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        // The drawer slides in as frames are drawn.
        Bitmap frame = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 20; i++) {
            main.getWindow().getDecorView().draw(new Canvas(frame));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        RecyclerView list = main.findViewById(R.id.menu_list);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        clickText(main, title);
        // The item is highlighted and the drawer closes before the screen opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void logoutFromProfileEndsTheSessionAndClearsTheAccountsData() throws Exception {
        MainActivity main = logIn("jan@example.com", "welkom01");
        Preferences prefs = Preferences.getInstance(main);
        String session = prefs.getCSRF();
        openMenuItem(main, R.string.menu_item_settings);
        clickText(main, R.string.settings_profile_subtitle);
        clickText(main, R.string.account_logout);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(main::isFinishing);

        assertEquals(LoginActivity.class, startedActivity());
        assertNull(prefs.getCSRF());
        assertEquals("jan@example.com", prefs.getLastEmailAddress());
        assertFalse(prefs.areLoginCredentialsStored());
        waitFor(() -> SQLite.select().from(Account.class).queryList().isEmpty() && SQLite.select().from(Heater.class).queryList().isEmpty());
        // The old session is gone on the server too.
        prefs.storeCSRF(session);
        assertEquals(401, Api.getInstance(main).getOwnAccount().execute().code());
    }
}
