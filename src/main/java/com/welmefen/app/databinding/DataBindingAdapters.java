package com.welmefen.app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welmefen.app.util.DimensionUtil;

/**
 * Static binding adapters that the generated bindings call for images, enabled state and layout
 * params.
 */
public class DataBindingAdapters {

    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    public static void setImageResource(ImageView view, int resource) {
        view.setImageResource(resource);
    }

    public static void setEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    /**
     * The margin is in dp, converted the same way WeekSchemeFragment converts it for scrolling.
     * An unchanged value asks for no new layout, since WeekSchemeFragment rebinds on every layout.
     */
    public static void setLayoutMarginTop(View view, int margin) {
        // The cast fails unless the parent supplies MarginLayoutParams.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // The int cast truncates. For example, a conversion giving 27.5 becomes 27px.
        int px = (int) DimensionUtil.convertDpToPixel(margin, view.getContext());
        if (params.topMargin != px) {
            params.topMargin = px;
            view.setLayoutParams(params);
        }
    }

    public static void setLayoutWeight(View view, int weight) {
        // The view must sit in a LinearLayout. weight is a float, so the int 2 compares equal to
        // 2.0f.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        if (params.weight != weight) {
            params.weight = weight;
            view.setLayoutParams(params);
        }
    }
}
