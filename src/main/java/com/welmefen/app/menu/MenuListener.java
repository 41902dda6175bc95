/*
 * Callbacks for choosing a fragment class with its arguments, and for closing the menu.
 */
package com.welmefen.app.menu;

import android.os.Bundle;

import com.welmefen.app.BaseFragment;

public interface MenuListener {

    void onMenuItemSelected(Class<? extends BaseFragment> fragment, Bundle data);

    void onMenuClose();
}
