/*
 * Forwards show, hide and query calls from anywhere to one registered LoaderCallback through a
 * lazily created single instance. The static methods are the only entry points. With no callback
 * registered, show and hide do nothing and isShowing returns false. Registering a new callback
 * replaces the old one.
 */
package com.welmefen.app.ui;

public class Loader {

    public interface LoaderCallback {
        void showLoader();
        void hideLoader();

        boolean isLoaderShowing();
    }

    private static Loader sInstance;

    private LoaderCallback mCallback;

    /* Static Methods */

    public static void show() {
        Loader.getInstance()._show();
    }

    public static void hide() {
        Loader.getInstance()._hide();
    }

    public static void setLoaderCallback(LoaderCallback callback) {
        Loader.getInstance().mCallback = callback;
    }

    public static boolean isShowing() {
        return Loader.getInstance()._isShowing();
    }

    /* Instance Methods */

    private void _show() {
        if (mCallback != null) {
            mCallback.showLoader();
        }
    }

    private void _hide() {
        if (mCallback != null) {
            mCallback.hideLoader();
        }
    }

    private boolean _isShowing() {
        // Without a callback the loader counts as not showing.
        return mCallback != null && mCallback.isLoaderShowing();
    }

    /* Helpers */

    private Loader() {

    }

    private static Loader getInstance() {
        if (sInstance == null) {
            sInstance = new Loader();
        }
        return sInstance;
    }
}
