/*
 * Package-private hook handing a drawer layout untyped insets and a status-bar flag.
 */
package com.welmefen.app.menu.support;

interface DrawerLayoutImpl {
    void setChildInsets(Object insets, boolean drawStatusBar);
}
