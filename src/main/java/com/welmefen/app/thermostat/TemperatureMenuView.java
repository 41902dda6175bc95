/*
 * Shows a temperature beside a weather icon in one color, with the temperature set from XML or
 * code. The binding holds the temperature and weather type. The color is kept in mColor so it can
 * be applied again after a weather change swaps the icon drawable, which would otherwise lose its
 * tint.
 */
package com.welmefen.app.thermostat;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.welmefen.app.C;
import com.welmefen.app.R;
import com.welmefen.app.databinding.TemperatureMenuViewBinding;

public class TemperatureMenuView extends FrameLayout {

    private TemperatureMenuViewBinding mBinding;
    /**
     * Holds 0 until setTextColor is called, so a weather change before that tints with 0.
     */
    private int mColor;

    public TemperatureMenuView(Context context) {
        this(context, null);
    }

    public TemperatureMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaches the inflated layout directly to this FrameLayout.
        mBinding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.temperature_menu_view, this, true);
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.TemperatureMenuView);
        // The temperature is only set when the XML attribute is present, so an absent attribute
        // leaves the binding untouched instead of showing 0.
        if (arr.hasValue(R.styleable.TemperatureMenuView_temperature)) {
            mBinding.setTemperature(arr.getFloat(R.styleable.TemperatureMenuView_temperature, 0.0f));
        }
        arr.recycle();
    }

    /**
     * defStyleAttr is not passed on, so this behaves like the two-argument constructor.
     */
    public TemperatureMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    public void setTemperature(Float newTemperature) {
        mBinding.setTemperature(newTemperature);
    }

    public void setWeatherType(C.WeatherType weatherType) {
        // A null weather type shows the Night variant.
        if (weatherType == null) {
            weatherType = C.WeatherType.Night;
        }
        mBinding.setWeatherType(weatherType);
        // Runs the binding at once so the icon drawable is already replaced when setTextColor
        // tints it below.
        mBinding.executePendingBindings();
        setTextColor(mColor);
    }

    public void setTextColor(int color) {
        mColor = color;
        mBinding.temperature.setTextColor(mColor);
        if (mBinding.tree.getDrawable() != null) {
            // Alpha is forced to 255 so a translucent text color still gives a fully opaque icon;
            // SRC_IN keeps the icon's shape and paints it in that color.
            mBinding.tree.getDrawable().setColorFilter(Color.argb(255, Color.red(color), Color.green(color), Color.blue(color)), PorterDuff.Mode.SRC_IN);
        }
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        // INVISIBLE keeps the view's space in the layout, so surrounding views don't move.
        setVisibility(INVISIBLE);
    }
}
