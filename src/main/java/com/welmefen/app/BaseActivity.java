package com.welmefen.app;

import androidx.appcompat.app.AppCompatActivity;

import com.welmefen.app.api.Api;
import com.welmefen.app.api.AppApi;
import com.welmefen.app.widget.WelmefenToolbar;

/**
 * Base of the app's activities: passes back presses to the shown fragment first, and gives the
 * toolbar hooks that activities with a heater picker override.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Set by the shown fragment. Returning false lets the activity apply its default back
     * handling.
     */
    public interface OnBackPressedListener {
        /** Returns true when the press was consumed. */
        boolean onBackPressed();
    }

    private OnBackPressedListener mOnBackPressedListener;
    private AppApi mApi;

    /**
     * Only one listener is kept. A later call replaces the earlier one, and null clears it.
     */
    public void setOnBackPressedListener(OnBackPressedListener listener) {
        mOnBackPressedListener = listener;
    }

    @Override
    public void onBackPressed() {
        // Runs the default handling when there is no listener or the listener does not consume the
        // press.
        if (mOnBackPressedListener == null || !mOnBackPressedListener.onBackPressed()) {
            super.onBackPressed();
        }
    }

    /**
     * Here the selector type is ignored. Activities with a heater picker override these hooks,
     * which do nothing by default.
     */
    public void setTitle(CharSequence title, WelmefenToolbar.SelectorType type) {
        setTitle(title);
    }

    public void setTitle(int titleResId, WelmefenToolbar.SelectorType type) {
        setTitle(titleResId);
    }

    public void setToolbarSelectionListener(WelmefenToolbar.ToolbarSelectionListener listener) {
    }

    public void setHomeAsUpEnabled(boolean enabled) {
    }

    public void updateMenuIndicators() {
    }

    public void selectedHeaterDidChange() {
    }

    /**
     * Built on first use and then reused for the rest of this activity's life.
     */
    protected AppApi getApi() {
        if (mApi == null) {
            mApi = Api.getInstance(this);
        }
        return mApi;
    }
}
