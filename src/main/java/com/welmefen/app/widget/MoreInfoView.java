/*
 * Compound view that inflates a data-bound layout with a label and an icon, underlines the label
 * and opens a fixed support web page in a browser when either one is tapped. Both views share one
 * click listener that builds a browsable view intent and starts it from the context passed to the
 * constructor.
 */
package com.welmefen.app.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.welmefen.app.R;
import com.welmefen.app.databinding.MoreInfoViewBinding;

public class MoreInfoView extends FrameLayout {
    private final MoreInfoViewBinding mBinding;
    private final Context mContext;
    private static final String MORE_INFO_LINK = "https://www.heater-vendor.example/support/app/";

    public MoreInfoView(Context context) {
        this(context, null);
    }
    
    public MoreInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.more_info_view, this, true);
        mContext = context;

        // setPaintFlags replaces the label's existing paint flags, so underline becomes the only
        // flag set.
        mBinding.moreInfoLabel.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        mBinding.moreInfoLabel.setOnClickListener(infoPageOpenOnClickListener);
        mBinding.moreInfoIcon.setOnClickListener(infoPageOpenOnClickListener);
    }

    /**
     * Instance initializers run after super() but before the rest of the constructor body, so this
     * listener is already set when the constructor registers it.
     */
    View.OnClickListener infoPageOpenOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent browserIntent = new Intent();
            browserIntent.setAction(Intent.ACTION_VIEW);
            // The browsable category limits the intent to activities that accept links, such as
            // web browsers.
            browserIntent.addCategory(Intent.CATEGORY_BROWSABLE);
            browserIntent.setData(Uri.parse(MORE_INFO_LINK));
            mContext.startActivity(browserIntent);
        }
    };
    
    
}
