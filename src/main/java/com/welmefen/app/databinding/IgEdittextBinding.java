/*
 * Declares the typed binding for the ig_edittext layout. It exposes public references to the
 * EditText and a bottom line view, and holds bindable value, hint and valid inputs. A subclass
 * supplies the setters and decides which inputs reach the views. The static inflate and bind
 * helpers resolve R.layout.ig_edittext through ViewDataBinding, with the default or a given
 * component, and cast the result.
 */
package com.welmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmefen.app.R;

public abstract class IgEdittextBinding extends ViewDataBinding {
    @NonNull
    public final View bottomLine;
    @NonNull
    public final EditText edittext;
    @Bindable
    protected String mValue;
    @Bindable
    protected String mHint;
    @Bindable
    protected boolean mValid;

    /**
     * The bottom line comes before the text field in this parameter list. The subclass passes them
     * from bindings slots 2 and 1 in that order.
     */
    protected IgEdittextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                View bottomLine, EditText edittext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLine = bottomLine;
        this.edittext = edittext;
    }

    public abstract void setValue(@Nullable String Value);

    @Nullable
    public String getValue() {
        // Returns the stored value field, which the subclass updates. It does not read what is
        // currently typed in the EditText.
        return mValue;
    }

    public abstract void setHint(@Nullable String Hint);

    @Nullable
    public String getHint() {
        return mHint;
    }

    public abstract void setValid(boolean Valid);

    public boolean getValid() {
        // Returns the last flag stored by setValid, false until set.
        return mValid;
    }

    @NonNull
    public static IgEdittextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. When attachToRoot is false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IgEdittextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (IgEdittextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ig_edittext, root, attachToRoot, component);
    }

    @NonNull
    public static IgEdittextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IgEdittextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, leaving the caller to add the root view to a hierarchy.
        return (IgEdittextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ig_edittext, null, false, component);
    }

    public static IgEdittextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IgEdittextBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view, which is expected to come from ig_edittext.
        return (IgEdittextBinding) bind(component, view, R.layout.ig_edittext);
    }
}
