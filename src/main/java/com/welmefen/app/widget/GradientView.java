/*
 * Paints a vertical two-color gradient as the view's background, using colors read once from
 * GradientView attributes at construction, and leaves every touch event unconsumed.
 */
package com.welmefen.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.welmefen.app.R;

public class GradientView extends View {


    public GradientView(Context context){
        super(context);

        init(null, 0);
    }

    public GradientView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(attrs, 0);
    }

    public GradientView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle){
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.GradientView, defStyle, 0);

        // The attribute at index 1 becomes the top color and index 0 the bottom one. A missing
        // attribute yields 0, which makes that end fully transparent.
        int[] colors = {a.getColor(1, 0), a.getColor(0, 0)};

        GradientDrawable gd = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, colors);

        setBackground(gd);

        a.recycle();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the event unconsumed, so it goes back to the parent.
        return false;
    }
}
