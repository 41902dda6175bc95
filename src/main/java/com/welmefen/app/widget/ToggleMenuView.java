/*
 * A menu row whose checked state lives only in its data binding. A click on the row flips that
 * state and then notifies the listener, while setChecked changes it without any callback.
 */
package com.welmefen.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.welmefen.app.R;
import com.welmefen.app.databinding.MenuToggleBinding;

public class ToggleMenuView extends LinearLayout {

    public interface CheckedChangedListener {
        void onCheckedChanged(boolean isChecked);
    }

    private MenuToggleBinding mBinding;

    private CheckedChangedListener mListener;

    public ToggleMenuView(Context context) {
        this(context, null);
    }

    public ToggleMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        mBinding = DataBindingUtil.inflate(inflater, R.layout.menu_toggle, this, true);
        mBinding.setIsChecked(false);

        mBinding.getRoot().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the binding before writing, so the new state is always the opposite of
                // what is shown; for example, false becomes true.
                boolean newChecked = !getChecked();
                mBinding.setIsChecked(newChecked);

                if (mListener != null)
                    mListener.onCheckedChanged(newChecked);
            }
        });
    }

    public ToggleMenuView(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs);
    }

    public void setChecked(boolean check) {
        // Does not call the listener; only a click does, so setting the state from code fires no
        // callback.
        mBinding.setIsChecked(check);
    }

    public boolean getChecked() {
        return mBinding.getIsChecked();
    }

    public void setOnCheckedChangedListener(CheckedChangedListener listener) {
        // Replaces any earlier listener; null stops notifications.
        this.mListener = listener;
    }
}
