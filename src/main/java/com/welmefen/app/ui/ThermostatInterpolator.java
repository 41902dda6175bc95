/*
 * Maps animation progress along a half cosine that runs backwards.
 */
package com.welmefen.app.ui;

import android.view.animation.Interpolator;

public class ThermostatInterpolator implements Interpolator {
    /**
     * t=0 gives 1, t=0.5 gives 0.5 and t=1 gives 0, so progress runs from end to start with slow
     * ends and a fast middle.
     */
    public float getInterpolation(float t) {
        // f(t) = (cos(PI t) + 1) / 2
        return (float) ((Math.cos(Math.PI * t) + 1) / 2);
    }
}
