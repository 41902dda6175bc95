/*
 * Asks the user to retype the email entered earlier and accepts the step only when the two match.
 * setAccount points the matcher validator at the account's email, and isInputValid compares the
 * trimmed entry with it, writing the entry into email2 as it checks. The info line clears on a
 * valid entry and shows the field's error otherwise.
 */
package com.welmefen.app.registration;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.welmefen.app.R;
import com.welmefen.app.databinding.FragmentRegistrationEmailCheckBinding;
import com.welmefen.app.model.Account;
import com.welmefen.app.validation.MatcherValidator;
import com.welmefen.app.validation.RequiredValidator;
import com.welmefen.app.widget.WelmefenEditText;

public class RegistrationEmailCheckFragment extends RegistrationBaseFragment {

    private FragmentRegistrationEmailCheckBinding mBinding;
    private MatcherValidator mMatcher;

    public RegistrationEmailCheckFragment() {
        // Required empty public constructor
    }

    public static RegistrationEmailCheckFragment newInstance() {
        return new RegistrationEmailCheckFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_registration_email_check, container, false);
        mBinding.inputEmail.setOnEditorActionListener(mEditorActionListener);
        mBinding.inputEmail.addValidator(new RequiredValidator());
        // mMatcher is used to update the email we're matching against when it changes.
        mMatcher = new MatcherValidator("", MatcherValidator.Type.Email);
        mBinding.inputEmail.addValidator(mMatcher);
        mBinding.inputEmail.setInputListener(this);
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        mBinding.inputEmail.addTextChangedListener(mButtonWatcher);
    }

    @Override
    public void onPause() {
        super.onPause();
        mBinding.inputEmail.removeTextChangedListener(mButtonWatcher);
    }

    @Override
    void setAccount(Account account) {
        mBinding.setAccount(account);
        // The one matcher now compares against the current email. A null email throws here.
        mMatcher.setStringToMatch(account.getEmail().trim());
        // Flushes pending binding updates so the field holds the account's values before
        // isInputValid reads it.
        mBinding.executePendingBindings();
        mCallback.setButtonState(isSkippable(), isInputValid());
    }

    @Override
    Account getAccount(boolean refresh) {
        // Null before the view exists, which isInputValid treats as invalid.
        if (mBinding == null) return null;
        Account account = mBinding.getAccount();
        if (refresh) {
            // Stores the trimmed entry as the second email.
            account.setEmail2(mBinding.inputEmail.getValue().trim());
            mBinding.setAccount(account);
        }
        return account;
    }

    @Override
    boolean isInputValid() {
        Account account = getAccount(false);
        if (account == null) return false;
        // The untrimmed entry is written to email2 on every check, not only on refresh.
        account.setEmail2(mBinding.inputEmail.getValue());
        boolean isValid = mBinding.inputEmail.getValue().trim().length() > 0 &&
                          mBinding.inputEmail.getValue().trim().equals(account.getEmail().trim());
        if (isValid) {
            // Fake an onValidInput() so the info text updates
            onValidInput(mBinding.inputEmail);
        }
        return isValid;
    }

    @Override
    boolean isSkippable() {
        return false;
    }

    @Override
    int getIndicatorPage() {
        return 1;
    }

    @Override
    void focusOnBackNavigation() {
        // Runs 50 ms later on the calling thread's looper and calls the field's focus-change
        // handler as if the field had gained focus.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mBinding.inputEmail.onFocusChange(null, true);
            }
        }, 50);
    }

    @Override
    public void onValidInput(WelmefenEditText input) {
        // A valid entry leaves the info line empty in the inactive colour.
        mBinding.info.setText("");
        mBinding.info.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTextPrimaryBlackInactive));
    }

    @Override
    public void onInvalidInput(WelmefenEditText input) {
        // Shows the field's current error message in the accent colour.
        mBinding.info.setText(input.getErrorMessage());
        mBinding.info.setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
    }
}
