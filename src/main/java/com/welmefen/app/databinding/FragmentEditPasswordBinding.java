/*
 * Binds the fragment_edit_password layout. It exposes three password inputs with their labels and
 * info texts, a help text for the new password, the save button, and a bindable
 * EditPasswordFragment handler. The view fields are final and set once by the constructor from
 * views the concrete binding finds in the inflated tree. setHandler is left to that binding, and
 * both factory methods pass R.layout.fragment_edit_password and
 * DataBindingUtil.getDefaultComponent() to ViewDataBinding.
 */
package com.welmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmefen.app.R;
import com.welmefen.app.settings.profile.EditPasswordFragment;
import com.welmefen.app.widget.WelmefenButton;
import com.welmefen.app.widget.WelmefenEditText;
import com.welmefen.app.widget.WelmefenTextView;

public abstract class FragmentEditPasswordBinding extends ViewDataBinding {
    @NonNull
    public final WelmefenTextView infoHelpNewPassword;
    @NonNull
    public final WelmefenTextView infoNewPassword;
    @NonNull
    public final WelmefenTextView infoOldPassword;
    @NonNull
    public final WelmefenTextView infoRepeatPassword;
    @NonNull
    public final WelmefenEditText inputNewPassword;
    @NonNull
    public final WelmefenEditText inputOldPassword;
    @NonNull
    public final WelmefenEditText inputRepeatPassword;
    @NonNull
    public final WelmefenTextView labelNewPassword;
    @NonNull
    public final WelmefenTextView labelOldPassword;
    @NonNull
    public final WelmefenTextView labelRepeatPassword;
    @NonNull
    public final WelmefenButton saveButton;
    /**
     * Stays null until setHandler runs.
     */
    @Bindable
    protected EditPasswordFragment mHandler;

    /**
     * Parameter order is fixed because the subclass passes views by position. Reordering here
     * without changing that call would assign the wrong views, and since many parameters share a
     * type, the compiler would not catch it.
     */
    protected FragmentEditPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, WelmefenTextView infoHelpNewPassword, WelmefenTextView infoNewPassword, WelmefenTextView infoOldPassword, WelmefenTextView infoRepeatPassword, WelmefenEditText inputNewPassword, WelmefenEditText inputOldPassword, WelmefenEditText inputRepeatPassword, WelmefenTextView labelNewPassword, WelmefenTextView labelOldPassword, WelmefenTextView labelRepeatPassword, WelmefenButton saveButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoHelpNewPassword = infoHelpNewPassword;
        this.infoNewPassword = infoNewPassword;
        this.infoOldPassword = infoOldPassword;
        this.infoRepeatPassword = infoRepeatPassword;
        this.inputNewPassword = inputNewPassword;
        this.inputOldPassword = inputOldPassword;
        this.inputRepeatPassword = inputRepeatPassword;
        this.labelNewPassword = labelNewPassword;
        this.labelOldPassword = labelOldPassword;
        this.labelRepeatPassword = labelRepeatPassword;
        this.saveButton = saveButton;
    }

    /**
     * The concrete binding stores the handler and schedules a rebind.
     */
    public abstract void setHandler(@Nullable EditPasswordFragment handler);

    @Nullable
    public EditPasswordFragment getHandler() {
        return mHandler;
    }

    @NonNull
    public static FragmentEditPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params.
        return ViewDataBinding.<FragmentEditPasswordBinding>inflateInternal(inflater, R.layout.fragment_edit_password, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentEditPasswordBinding bind(@NonNull View view) {
        // The cast holds only for a view inflated from R.layout.fragment_edit_password.
        return (FragmentEditPasswordBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_edit_password);
    }
}
