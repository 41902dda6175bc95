package com.welmefen.app.menu.support;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.Toolbar;

/**
 * The androidx drawer toggle that also hands back the last home-as-up indicator it was given.
 */
public class ActionBarDrawerToggle extends androidx.appcompat.app.ActionBarDrawerToggle {

    /**
     * Stays null until setHomeAsUpIndicator is called; a null argument is stored as null.
     */
    private Drawable mHomeAsUpIndicator;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        super(activity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);
    }

    /**
     * The resource variant of the super class ends up here too.
     */
    @Override
    public void setHomeAsUpIndicator(Drawable indicator) {
        mHomeAsUpIndicator = indicator;
        super.setHomeAsUpIndicator(indicator);
    }

    /**
     * Returns the drawable as it was passed in, which may be null.
     */
    public Drawable getHomeAsUpIndicator() {
        return mHomeAsUpIndicator;
    }
}
