/*
 * Converts dp to pixels and back by multiplying or dividing by the display density: at density 2,
 * 10 dp is 20 px.
 */
package com.welmefen.app.util;

import android.content.Context;

public class DimensionUtil {

    public static float convertDpToPixel(float dp, Context context) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static float convertPixelsToDp(float px, Context context) {
        return px / context.getResources().getDisplayMetrics().density;
    }
}
