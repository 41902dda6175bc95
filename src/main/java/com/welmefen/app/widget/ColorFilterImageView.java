package com.welmefen.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.welmefen.app.R;
import com.welmefen.app.util.ThemeUtil;

/**
 * Helper for imageviews that must tint their images.
 */
public class ColorFilterImageView extends AppCompatImageView {

    /**
     * Built from code with no attributes, so no tint is applied until setFilterColor is called.
     */
    public ColorFilterImageView(Context context) {
        super(context);
    }

    public ColorFilterImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColorFilterFromAttrs(context, attrs);
    }

    public ColorFilterImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setColorFilterFromAttrs(context, attrs);
    }

    /**
     * The argument is handed to ThemeUtil as is, so it is a resolved color value, not a color
     * resource id.
     */
    public void setFilterColor(int color){
        setColorFilter(ThemeUtil.getColorFilterForColor(getContext(), color));
    }

    private void setColorFilterFromAttrs(Context context, AttributeSet attrs){
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ColorFilterImageView);
        // A color of 0 is treated as "no tint", so fully transparent black can never be applied
        // from XML.
        if(a.hasValue(0)){
            int filterColor = a.getColor(0, 0);
            if (filterColor != 0) {
                setColorFilter(ThemeUtil.getColorFilterForColor(getContext(), filterColor));
            }
        }
        a.recycle();
    }

}
