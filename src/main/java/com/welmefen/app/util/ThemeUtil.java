/*
 * Colour helpers that build tint filters from a colour or a colour resource and blend linearly
 * between two ARGB colours.
 */
package com.welmefen.app.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import androidx.core.content.ContextCompat;

public class ThemeUtil {

    public static ColorFilter getColorFilterForColorRes(Context context, int colorRes) {
        return getColorFilterForColor(context, ContextCompat.getColor(context, colorRes));
    }

    public static ColorFilter getColorFilterForColor(Context context, int color) {
        // SRC_ATOP paints the colour only where the drawable is already drawn, so its alpha shape
        // is kept.
        return new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    public static int getAnimatedColor(final int from, final int to, final float ratio) {
        final int fromAlpha = Color.alpha(from);
        final int fromRed = Color.red(from);
        final int fromGreen = Color.green(from);
        final int fromBlue = Color.blue(from);

        final int toAlpha = Color.alpha(to);
        final int toRed = Color.red(to);
        final int toGreen = Color.green(to);
        final int toBlue = Color.blue(to);

        // Each channel moves linearly and the cast truncates toward zero: from black to white at
        // ratio 0.5, red is 0 + 255 × 0.5 = 127.5, which becomes 127. Ratio 0 gives from and 1
        // gives to, and keeping ratio within 0 to 1 keeps every channel within 0 to 255.
        final int a = (int) (fromAlpha + (toAlpha - fromAlpha) * ratio);
        final int r = (int) (fromRed + (toRed - fromRed) * ratio);
        final int g = (int) (fromGreen + (toGreen - fromGreen) * ratio);
        final int b = (int) (fromBlue + (toBlue - fromBlue) * ratio);

        return Color.argb(a, r, g, b);
    }
}
