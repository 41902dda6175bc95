/*
 * Drawer layout that fixes the start drawer's lock mode at construction and forwards show-content
 * and hide-content requests to the MenuFragment found under R.id.menu.
 */
package com.welmefen.app.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.fragment.app.FragmentManager;

import com.welmefen.app.R;
import com.welmefen.app.menu.support.DrawerLayout;

/**
 * A custom {@link DrawerLayout} implementation that manages its own
 * locking mode.
 */
public class NavigationDrawerLayout extends DrawerLayout {

    public NavigationDrawerLayout(Context context) {
        this(context, null);
    }

    public NavigationDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Lock mode 1 for the start drawer
        setDrawerLockMode(1, Gravity.START);
    }

    public void showContent(FragmentManager fragmentManager) {
        // Requires that the fragment manager holds a MenuFragment at R.id.menu; another fragment
        // type fails the cast, and no fragment leaves a null.
        MenuFragment menuFragment = (MenuFragment) fragmentManager.findFragmentById(R.id.menu);
        menuFragment.showContent();
    }

    public void hideContent(FragmentManager fragmentManager) {
        MenuFragment menuFragment = (MenuFragment) fragmentManager.findFragmentById(R.id.menu);
        menuFragment.hideContent();
    }
}
