// Stand-in for androidx.databinding:databinding-adapters' ViewBindingAdapter: background and
// left/right padding setters the generated bindings call.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBindingAdapter {

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    public static void setPaddingLeft(View view, float paddingLeft) {
        view.setPadding(toPixelSize(paddingLeft), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void setPaddingRight(View view, float paddingRight) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), toPixelSize(paddingRight), view.getPaddingBottom());
    }

    // Rounds like a dimension pixel size: a non-zero value gives at least one pixel.
    private static int toPixelSize(float pixels) {
        int size = Math.round(pixels);
        if (size == 0 && pixels != 0) {
            return pixels > 0 ? 1 : -1;
        }
        return size;
    }
}
