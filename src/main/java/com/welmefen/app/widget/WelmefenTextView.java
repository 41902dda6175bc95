package com.welmefen.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.welmefen.app.R;
import com.welmefen.app.util.TypefaceUtil;

/**
 * A simple extension of textview that allows setting certain Welmefen typeface settings from xml.
 */
public class WelmefenTextView extends androidx.appcompat.widget.AppCompatTextView {
    /**
     * When set, the placeholder is shown as real text while getText reports the view as empty.
     */
    private String mPlaceholder;
    // Used to determine if we are counting ourselves as "empty"
    private boolean mPlaceholderUsed;

    public WelmefenTextView(Context context) {
        this(context, null);
    }

    public WelmefenTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WelmefenTextView);

        // Font index defaults to 9, the same as WelmefenButton.
        setFontStyle(a.getInt(6, 9));
        setPlaceholder(a.getString(5));

        a.recycle();

        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(mPlaceholderUsed) {
                    // Reads the real text through super, because this class's getText returns ""
                    // while the placeholder is shown.
                    if(!TextUtils.equals(WelmefenTextView.super.getText(), mPlaceholder)){
                        // the placeholder has been replaced!
                        mPlaceholderUsed = false;
                    }
                }
                if(!mPlaceholderUsed && TextUtils.isEmpty(getText())
                        && mPlaceholder != null){
                    // we are showing placeholder
                    mPlaceholderUsed = true;
                    setText(mPlaceholder);
                }
            }
        });
    }

    /**
     * defStyle is ignored.
     */
    public WelmefenTextView(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs);
    }

    /**
     * Sets this textview's font style.
     * @param index the index of the desired font
     */
    public void setFontStyle(int index){
        TypefaceUtil.applyFont(this, index);
    }

    /**
     * An empty placeholder is stored but never shown, because only a non-empty one is displayed.
     */
    public void setPlaceholder(String placeholder){
        mPlaceholder = placeholder;
        if(TextUtils.isEmpty(getText())
                && !TextUtils.isEmpty(mPlaceholder)){
            mPlaceholderUsed = true;
            setText(mPlaceholder);
        }
    }

    @Override
    public CharSequence getText(){
       // While the placeholder is shown, callers see an empty string rather than the placeholder
       // text.
       if(mPlaceholderUsed){
           return "";
       } else {
           return super.getText();
       }
    }
}
