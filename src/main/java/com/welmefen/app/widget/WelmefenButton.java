package com.welmefen.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.welmefen.app.R;
import com.welmefen.app.util.TypefaceUtil;

/**
 * A simple extension of button that allows setting certain Welmefen typeface settings from xml.
 */
public class WelmefenButton extends AppCompatButton {

    public WelmefenButton(Context context) {
        this(context, null);
    }

    public WelmefenButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WelmefenButton);

        // Reads the WelmefenButton attributes; index 0 is the font style and defaults to font
        // index 9.
        setFontStyle(a.getInt(0, 9));
        setLetterSpacing(0.1f);

        a.recycle();
    }

    /**
     * Unlike the other constructors, this one applies neither the font nor the letter spacing.
     */
    public WelmefenButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
    }

    /**
     * Sets this button's font style.
     * @param index the index of the desired font
     */
    public void setFontStyle(int index){
        TypefaceUtil.applyFont(this, index);
    }
}
