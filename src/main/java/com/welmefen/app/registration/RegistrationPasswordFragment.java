/*
 * Registration step for choosing a password, checked by a required and a password-rule validator
 * on one input. The value is copied into the bound Account untrimmed when getAccount is asked to
 * fill in, and RegistrationPasswordCheckFragment compares its input against it. Validity comes
 * solely from the input's validators, and the info line switches between the password hint and the
 * current error.
 */
package com.welmefen.app.registration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.welmefen.app.R;
import com.welmefen.app.databinding.FragmentRegistrationPasswordBinding;
import com.welmefen.app.model.Account;
import com.welmefen.app.validation.PasswordValidator;
import com.welmefen.app.validation.RequiredValidator;
import com.welmefen.app.widget.WelmefenEditText;

public class RegistrationPasswordFragment extends RegistrationBaseFragment {

    private FragmentRegistrationPasswordBinding mBinding;

    public static RegistrationPasswordFragment newInstance() {
        return new RegistrationPasswordFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_registration_password, container, false);
        mBinding.inputPassword.setOnEditorActionListener(mEditorActionListener);
        mBinding.inputPassword.addValidator(new RequiredValidator());
        mBinding.inputPassword.addValidator(new PasswordValidator());
        mBinding.inputPassword.setInputListener(this);
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Attached only while resumed; onPause removes it so it is never registered twice.
        mBinding.inputPassword.addTextChangedListener(mButtonWatcher);
    }

    @Override
    public void onPause() {
        super.onPause();
        mBinding.inputPassword.removeTextChangedListener(mButtonWatcher);
    }

    @Override
    void setAccount(Account account) {
        mBinding.setAccount(account);
        // isSkippable is false, so the button follows only the validators' result.
        mCallback.setButtonState(isSkippable(), isInputValid());
    }

    @Override
    Account getAccount(boolean shouldFillIn) {
        if (mBinding == null) {
            return null;
        }
        Account account = mBinding.getAccount();
        if (shouldFillIn) {
            // Not trimmed, unlike name, e-mail and phone, so leading or trailing spaces become
            // part of the password.
            account.setPassword(mBinding.inputPassword.getValue());
            mBinding.setAccount(account);
        }
        return account;
    }

    @Override
    boolean isInputValid() {
        // Must only be called after onCreateView, since mBinding is read without a null check.
        return mBinding.inputPassword.isInputValid();
    }

    @Override
    int getIndicatorPage() {
        // Shares page 4 with the confirmation step, so both screens show the same progress.
        return 4;
    }

    @Override
    boolean isSkippable() {
        return false;
    }

    @Override
    public void onValidInput(WelmefenEditText view) {
        mBinding.info.setText(R.string.registration_h_password);
        mBinding.info.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTextPrimaryBlackInactive));
    }

    @Override
    public void onInvalidInput(WelmefenEditText view) {
        mBinding.info.setText(view.getErrorMessage());
        mBinding.info.setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
    }

}
