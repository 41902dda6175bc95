/*
 * Shared constants for the week scheme views: day indices from Monday 0 to Sunday 6, block sizes
 * in minutes, dp sizes for drawing, and a map from day index to its full day-name string resource.
 */
package com.welmefen.app.weekscheme;

import android.util.SparseIntArray;

import com.welmefen.app.R;

public class WeekSchemeConstants {

    public interface DoW {
        int MONDAY = 0;
        int TUESDAY = 1;
        int WEDNESDAY = 2;
        int THURSDAY = 3;
        int FRIDAY = 4;
        int SATURDAY = 5;
        int SUNDAY = 6;
    }

    static final int UI_REFRESH_INTERVAL = 60000;

    static final int MIN_BLOCK_SIZE_MINS = 15;
    static final int DEFAULT_BLOCK_SIZE_MINS = 120;

    /**
     * DaySchemeView draws and hit-tests at 48 dp per hour, so a full day is 24 * 48 = 1152 dp
     * tall.
     */
    static final int HOUR_HEIGHT_DP = 48;
    static final int BAR_WIDTH_DP = 12;

    static final int LABEL_SIZE = 12;

    /**
     * Keys are the DoW values, appended in ascending order.
     */
    static final SparseIntArray DAY_NAMES = new SparseIntArray();
    static {
        DAY_NAMES.append(DoW.MONDAY, R.string.weekscheme_day_monday_full);
        DAY_NAMES.append(DoW.TUESDAY, R.string.weekscheme_day_tuesday_full);
        DAY_NAMES.append(DoW.WEDNESDAY, R.string.weekscheme_day_wednesday_full);
        DAY_NAMES.append(DoW.THURSDAY, R.string.weekscheme_day_thursday_full);
        DAY_NAMES.append(DoW.FRIDAY, R.string.weekscheme_day_friday_full);
        DAY_NAMES.append(DoW.SATURDAY, R.string.weekscheme_day_saturday_full);
        DAY_NAMES.append(DoW.SUNDAY, R.string.weekscheme_day_sunday_full);
    }
}
