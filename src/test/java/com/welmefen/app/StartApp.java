/*
 * Launches the app under Robolectric and prints where it lands: the server url, the activity, its
 * support fragments and every visible non-empty text. With the email property set it goes through
 * logIn, using an empty password if none is given. Otherwise it starts SplashActivity and builds
 * whichever activity the splash started.
 */
package com.welmefen.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.welmefen.app.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The start command (see README): runs the app from SplashActivity under Robolectric against the
 * stand-in server and prints the screen it reaches; with -Demail and -Dpassword it logs in first.
 * Not part of the default test run.
 */
public class StartApp extends StandInTestCase {

    @Test
    public void start() throws Exception {
        String email = System.getProperty("email");
        Activity screen;
        if (email != null) {
            // An absent password property becomes "", so the login screen is submitted with an
            // empty password.
            screen = logIn(email, System.getProperty("password", ""));
        } else {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            Intent next = shadowOf(splash).getNextStartedActivity();
            // The next activity's class is read from the splash's intent and built with that same
            // intent, so it gets the same extras.
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        System.out.println("Server: " + server.url());
        System.out.println("Activity: " + screen.getClass().getSimpleName());
        // The cast to AppCompatActivity gives access to the support fragment manager, which lists
        // the fragments that are attached.
        for (Fragment fragment : ((AppCompatActivity) screen).getSupportFragmentManager().getFragments()) {
            System.out.println("Fragment: " + fragment.getClass().getSimpleName());
        }
        printTexts(screen.getWindow().getDecorView());
    }

    private static void printTexts(View view) {
        // A hidden view hides its whole subtree, so nothing beneath it is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped so only visible words appear in the output.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
