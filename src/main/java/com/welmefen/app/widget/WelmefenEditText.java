/*
 * Wraps an inflated EditText in a LinearLayout, configures it from WelmefenTextView attributes,
 * blocks emoji and other symbols from being entered, and checks its text against a list of
 * validators. Validation shows when the field loses focus: onFocusChange runs the validators, sets
 * the binding's valid flag, recolors the bottom line and notifies the InputListener. Validators
 * are consulted only at focus changes and on direct calls to isInputValid or getErrorMessage.
 */
package com.welmefen.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.welmefen.app.R;
import com.welmefen.app.databinding.IgEdittextBinding;
import com.welmefen.app.util.TypefaceUtil;
import com.welmefen.app.validation.InputValidator;

import java.util.ArrayList;

/**
 * A simple EditText wrapper that adds a style and validation.
 */
public class WelmefenEditText extends LinearLayout implements View.OnFocusChangeListener {

    public interface InputListener{
        void onInvalidInput(WelmefenEditText editText);
        void onValidInput(WelmefenEditText editText);
    }

    private IgEdittextBinding mBinding;
    /**
     * Checked in the order they were added, and the first one that fails decides getErrorMessage.
     */
    private ArrayList<InputValidator> mValidators = new ArrayList<>();
    private InputListener mInputListener;
    /**
     * Set on first focus and never cleared.
     */
    private boolean mDirty;

    public WelmefenEditText(Context context) {
        this(context, null);
    }

    public WelmefenEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.ig_edittext ,this, true);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WelmefenTextView);
        // Attribute indices refer to the WelmefenTextView styleable: 3 is input type, 6 is font, 2
        // is hint, 1 and 0 are next-focus down and up, and 4 is IME options.
        setInputType(a.getInt(3, InputType.TYPE_CLASS_TEXT));
        // Font index 9 is the default, as in the other Welmefen text widgets.
        TypefaceUtil.applyFont(mBinding.edittext, a.getInt(6, 9));

        setHint(a.getString(2));

        // Guarded with hasValue so that an absent attribute leaves the EditText's own setting in
        // place instead of forcing 0.
        if(a.hasValue(1)){
            setNextFocusDown(a.getResourceId(1, 0));
        }

        if(a.hasValue(0)){
            setNextFocusUp(a.getResourceId(0, 0));
        }

        if(a.hasValue(4)){
            setImeOptions(a.getInt(4, 0));
        }

        a.recycle();

        mBinding.edittext.setOnFocusChangeListener(this);

        // This replaces any filters the EditText had. setCharacterLimit later appends to this
        // array, so the emoji filter stays first.
        mBinding.edittext.setFilters(new InputFilter[] {
                new InputFilter() {

                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        // Returning an empty string drops the whole inserted chunk if any
                        // character in it is a surrogate or other symbol, so pasting text that
                        // contains one emoji inserts nothing. Emoji outside the basic plane arrive
                        // as surrogate pairs. Returning null accepts the input unchanged.
                        for (int i = start; i < end; i++) {
                            int type = Character.getType(source.charAt(i));
                            // reject emoji and other symbols
                            if ((type == Character.SURROGATE) || (type == Character.OTHER_SYMBOL)) {
                                return "";
                            }
                        }
                        return null;
                    }
                }
        });

        // Starts in the valid state so that no error shows before the user has touched the field.
        mBinding.setValid(true);

    }

    @Override
    public void onFocusChange(View view, boolean focus) {
        int color;
        // Gaining focus marks the field dirty and puts the cursor after the last character.
        if(focus){
                mDirty = focus;
                mBinding.edittext.setSelection(mBinding.edittext.getText().length());
        }
        // An error shows only when focus is lost with invalid text. While focused the field always
        // shows as valid, but onValidInput fires only if the text actually passes, so focusing an
        // invalid field notifies nobody.
        if(!focus && !isInputValid()){
            color = ContextCompat.getColor(getContext(), R.color.colorAccent);
            mBinding.setValid(false);
            if(mInputListener != null){
                mInputListener.onInvalidInput(this);
            }
        } else {
            mBinding.setValid(true);
            // The primary color marks the focused line and the tertiary color the idle one.
            color = focus ?
                    ContextCompat.getColor(getContext(), R.color.colorTextPrimaryBlack) :
                    ContextCompat.getColor(getContext(), R.color.colorTextTertiaryBlack);
            mBinding.edittext.setCompoundDrawables(null, null, null, null);
            if(isInputValid() && mInputListener != null){
                mInputListener.onValidInput(this);
            }
        }
        mBinding.bottomLine.setBackgroundColor(color);
    }

    public void setInputListener(InputListener listener){
        mInputListener = listener;
    }

    /**
     * defStyle is ignored, and the two-argument constructor does all setup.
     */
    public WelmefenEditText(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs);
    }

    public void addValidator(InputValidator validator){
        mValidators.add(validator);
    }

    /**
     * With no validators every value is valid.
     */
    public boolean isInputValid(){
        for(InputValidator validator : mValidators){
            if(!validator.isInputValid(getValue())){

                // if any validator fails we fail
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the first failing validator's message resource, or 0 when all pass, including when
     * there are no validators.
     */
    public int getErrorMessage(){
        for(InputValidator validator : mValidators){
            if(!validator.isInputValid(getValue())){
                return validator.getErrorMessageResource();
            }
        }
        return 0; // no error message
    }

    /**
     * Copies the current filters and adds a LengthFilter at the end, so one emoji filter becomes
     * [emoji, length]. Each call adds another LengthFilter rather than replacing the old one, so
     * the smallest limit applies. The single-filter array is used only if getFilters returns null.
     */
    public void setCharacterLimit(int limit){
        InputFilter[] currentFilters = mBinding.edittext.getFilters();
        InputFilter[] newFilters = new InputFilter[] {new InputFilter.LengthFilter(limit)};
        if(currentFilters != null){
            newFilters = new InputFilter[currentFilters.length + 1];
            System.arraycopy(currentFilters, 0, newFilters, 0, currentFilters.length);
            System.arraycopy(new InputFilter[] {new InputFilter.LengthFilter(limit)}, 0, newFilters, currentFilters.length, 1);
        }
        mBinding.edittext.setFilters(newFilters);
    }

    /**
     * @return true if this field has received focus at least once.
     */
    @Override
    public boolean isDirty(){
        return mDirty;
    }

    /**
     * Writes through the data binding, while getValue reads the EditText's current text directly.
     */
    public void setValue(String value){
        mBinding.setValue(value);
    }

    public String getValue(){
        return mBinding.edittext.getText().toString();
    }

    public void setHint(String hint){
        mBinding.setHint(hint);
    }

    /**
     * Resolves the string resource before storing it, so getHint returns text, not the id.
     */
    public void setHint(int hintRes){
        mBinding.setHint(getContext().getString(hintRes));
    }

    public String getHint(){
        return mBinding.getHint();
    }

    public void addTextChangedListener(TextWatcher watcher){
        mBinding.edittext.addTextChangedListener(watcher);
    }

    public void removeTextChangedListener(TextWatcher watcher){
        mBinding.edittext.removeTextChangedListener(watcher);
    }

    public void setInputType(int type){
        mBinding.edittext.setInputType(type);
    }

    public void setNextFocusUp(int id){
        mBinding.edittext.setNextFocusUpId(id);
    }

    public void setNextFocusDown(int id){
        mBinding.edittext.setNextFocusDownId(id);
    }


    public void setOnEditorActionListener(TextView.OnEditorActionListener listener){
        mBinding.edittext.setOnEditorActionListener(listener);
    }

    public void setImeOptions(int options){
        mBinding.edittext.setImeOptions(options);
    }
}
