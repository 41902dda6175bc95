/*
 * Sets a TextView's typeface from a font file under the assets' fonts folder, either by a relative
 * path or by a style constant that picks a Titillium variant.
 */
package com.welmefen.app.util;

import android.graphics.Typeface;
import android.widget.TextView;

public class TypefaceUtil {
    public static final int STYLE_BOLD = 0;
    public static final int STYLE_BOLD_ITALIC = 1;
    public static final int STYLE_LIGHT = 2;
    public static final int STYLE_LIGHT_ITALIC = 3;
    public static final int STYLE_ITALIC = 4;
    public static final int STYLE_SEMIBOLD = 5;
    public static final int STYLE_SEMIBOLD_ITALIC = 6;
    public static final int STYLE_THIN = 7;
    public static final int STYLE_THIN_ITALIC = 8;
    public static final int STYLE_REGULAR = 9;

    /**
     * Indexed by the STYLE_ constants, so their values must stay equal to these positions.
     */
    private static final String[] FONT_STYLES = new String[]{"-Bold", "-BoldItalic", "-Light", "-LightItalic", "-Italic", "-Semibold", "-SemiboldItalic", "-Thin", "-ThinItalic", "-Regular"};

    public static void applyFont(final TextView view, String filepath) {
        view.setTypeface(Typeface.createFromAsset(view.getContext().getAssets(), "fonts/" + filepath));
    }

    public static void applyFont(final TextView view, int style) {
        // STYLE_LIGHT (2) gives "fonts/Titillium-Light.otf", and a style outside 0 to 9 throws
        // ArrayIndexOutOfBoundsException.
        String filename = "fonts/Titillium" + FONT_STYLES[style] + ".otf";
        view.setTypeface(Typeface.createFromAsset(view.getContext().getAssets(), filename));
    }

}
