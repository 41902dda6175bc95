package com.welmefen.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;




/** A user's taps and typing on the main screen, for the tests of the screens behind the drawer. */
public final class UserSteps {

    /**
     * Static helpers only; never instantiated.
     */
    private UserSteps() {
    }

    /** Taps the shown text in the screen's content, where the nearest clickable view takes it. */
    public static void tap(MainActivity main, String text) {
        // Searches only the fragment container, so texts in the toolbar or drawer do not match.
        tap(main.findViewById(R.id.fragment_container), text);
    }

    public static void tap(View root, String text) {
        View view = StandInTestCase.findText(root, text);
        // A missing text fails the test; the tap then climbs to the first ancestor with a click
        // listener, which must exist.
        if (view == null) throw new AssertionError("no view shows " + text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        // Runs what the click posted before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether the screen's content shows the text. */
    public static boolean shows(MainActivity main, String text) {
        // Case-insensitive, and hidden views do not count.
        return StandInTestCase.findText(main.findViewById(R.id.fragment_container), text) != null;
    }

    /** Types into the WelmefenEditText with the given id. */
    public static void type(MainActivity main, int id, String text) {
        ((EditText) main.findViewById(id).findViewById(R.id.edittext)).setText(text);
    }
}
