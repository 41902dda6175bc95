// Stand-in for Icepick: the app has no @State fields, so saving and restoring do nothing.
package icepick;

import android.os.Bundle;

public class Icepick {

    public static void restoreInstanceState(Object target, Bundle state) {
    }

    public static void saveInstanceState(Object target, Bundle state) {
    }
}
