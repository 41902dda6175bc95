/*
 * Eases out into the midpoint and then speeds up again.
 */
package com.welmefen.app.ui;

import android.view.animation.Interpolator;

public class DecelerateAccelerateInterpolator implements Interpolator {
    public float getInterpolation(float t) {
        // t=0 gives 0, t=0.5 gives 0.5 with zero slope, and t=1 gives 1.
        return (float) (1.0-Math.pow(1-(t*2),3))/2;
    }
}
