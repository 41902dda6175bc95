/*
 * Optional registration step for a phone number. The input carries only a format validator, no
 * required one, and isSkippable returns true, which setAccount passes to setButtonState together
 * with current validity. isInputValid also requires non-blank text, so an empty field never counts
 * as a valid number. The trimmed number is copied into the bound Account when getAccount fills in.
 */
package com.welmefen.app.registration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.welmefen.app.R;
import com.welmefen.app.databinding.FragmentRegistrationPhoneBinding;
import com.welmefen.app.model.Account;
import com.welmefen.app.validation.PhoneNumberValidator;
import com.welmefen.app.widget.WelmefenEditText;

public class RegistrationPhoneFragment extends RegistrationBaseFragment {

    private FragmentRegistrationPhoneBinding mBinding;

    public static RegistrationPhoneFragment newInstance() {
        return new RegistrationPhoneFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_registration_phone, container, false);
        mBinding.inputPhone.setOnEditorActionListener(mEditorActionListener);
        mBinding.inputPhone.addValidator(new PhoneNumberValidator());
        mBinding.inputPhone.setInputListener(this);
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Attached only while resumed and removed in onPause, so button updates follow typing on
        // the visible step.
        mBinding.inputPhone.addTextChangedListener(mButtonWatcher);
    }

    @Override
    public void onPause() {
        super.onPause();
        mBinding.inputPhone.removeTextChangedListener(mButtonWatcher);
    }

    @Override
    void setAccount(Account account) {
        mBinding.setAccount(account);
        // Passes skippable true along with current validity, so the button state can reflect both.
        mCallback.setButtonState(isSkippable(), isInputValid());
    }

    @Override
    Account getAccount(boolean shouldFillIn) {
        if (mBinding == null) {
            return null;
        }
        Account account = mBinding.getAccount();
        if (shouldFillIn) {
            // Trimmed before storing, so " 0612 " is stored as "0612".
            account.setPhoneNumber(mBinding.inputPhone.getValue().trim());
            mBinding.setAccount(account);
        }
        return account;
    }

    @Override
    boolean isInputValid() {
        // Even when the format validator accepts the text, input that trims to nothing, such as "
        // ", gives false.
        return mBinding.inputPhone.isInputValid() && mBinding.inputPhone.getValue().trim().length() > 0;
    }

    @Override
    int getIndicatorPage() {
        return 3;
    }

    @Override
    boolean isSkippable() {
        return true;
    }

    @Override
    public void onValidInput(WelmefenEditText view) {
        mBinding.info.setText(R.string.registration_h_phone);
        mBinding.info.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTextPrimaryBlackInactive));
    }

    @Override
    public void onInvalidInput(WelmefenEditText view) {
        mBinding.info.setText(view.getErrorMessage());
        mBinding.info.setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
    }

}
