/*
 * Compound row showing a title, a text and an on/off state kept in its data binding. A tap
 * reported through onRowClicked flips the state and tells the registered ToggleListener. setActive
 * only changes the state and does not notify the listener.
 */
package com.welmefen.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.welmefen.app.R;
import com.welmefen.app.databinding.SettingsToggleBinding;

public class SettingToggleView extends LinearLayout {
    private SettingsToggleBinding mBinding;
    private ToggleListener mListener;
    public SettingToggleView(Context context) {
        this(context, null);
    }
    
    public SettingToggleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.settings_toggle, this, true);
        
        // Passes this view to the binding as its handler variable; onRowClicked is public so it
        // can serve as that handler.
        mBinding.setHandler(this);
        // Every row starts off until setActive or a tap changes it.
        mBinding.setIsActive(false);
    }

    public void setToggleListener(ToggleListener listener) {
        mListener = listener;
    }
    
    public void onRowClicked() {
        // Flips first and then reports the new value, so the listener gets the state after the
        // tap.
        mBinding.setIsActive(!mBinding.getIsActive());
        if (mListener != null)
            mListener.onToggleStateChanged(mBinding.getIsActive());
    }

    public void setActive(boolean active) {
        mBinding.setIsActive(active);
    }

    public boolean isActive() { return mBinding.getIsActive(); }
    
    /**
     * Title and text take string resource ids, resolved through the view's context.
     */
    public void setTitle(int title) {
        mBinding.setTitle(getContext().getString(title));
    }

    public void setText(int text) {
        mBinding.setText(getContext().getString(text));
    }

    public interface ToggleListener {
        void onToggleStateChanged(boolean on);
    }
}
