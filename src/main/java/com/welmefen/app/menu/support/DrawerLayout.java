package com.welmefen.app.menu.support;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's drawer layout base, a plain androidx DrawerLayout.
 */
public class DrawerLayout extends androidx.drawerlayout.widget.DrawerLayout {

    /**
     * Only the XML constructor exists, so this view is built by layout inflation.
     */
    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
