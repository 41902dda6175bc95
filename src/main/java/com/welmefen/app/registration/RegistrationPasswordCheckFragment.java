/*
 * Registration step that asks for the password again and accepts it only when it equals the
 * password already in the Account. The match is checked two ways: a MatcherValidator on the input,
 * whose target setAccount sets from the account, and isInputValid, which compares the typed value
 * with account.getPassword() directly. The repeated value is stored as password2 on the bound
 * account.
 */
package com.welmefen.app.registration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.welmefen.app.R;
import com.welmefen.app.databinding.FragmentRegistrationPasswordCheckBinding;
import com.welmefen.app.model.Account;
import com.welmefen.app.validation.MatcherValidator;
import com.welmefen.app.validation.RequiredValidator;
import com.welmefen.app.widget.WelmefenEditText;

public class RegistrationPasswordCheckFragment extends RegistrationBaseFragment {

    private FragmentRegistrationPasswordCheckBinding mBinding;
    /**
     * Kept as a field so setAccount can change the target after onCreateView has added the
     * validator to the input.
     */
    private MatcherValidator mMatcher;

    public static RegistrationPasswordCheckFragment newInstance() {
        return new RegistrationPasswordCheckFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_registration_password_check, container, false);
        mBinding.inputPassword.setOnEditorActionListener(mEditorActionListener);
        mBinding.inputPassword.addValidator(new RequiredValidator());
        // mMatcher is used to update the password we're matching against when it changes.
        mMatcher = new MatcherValidator("", MatcherValidator.Type.Password);
        mBinding.inputPassword.addValidator(mMatcher);
        mBinding.inputPassword.setInputListener(this);
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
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
        // The one matcher compares against the password as it is at the moment of the call.
        mMatcher.setStringToMatch(account.getPassword());
        mCallback.setButtonState(isSkippable(), isInputValid());
    }

    @Override
    Account getAccount(boolean shouldFillIn) {
        if (mBinding == null) {
            return null;
        }
        Account account = mBinding.getAccount();
        if (shouldFillIn) {
            // Stored untrimmed, like the first password, so the equality check compares exact
            // characters.
            account.setPassword2(mBinding.inputPassword.getValue());
            mBinding.setAccount(account);
        }
        return account;
    }

    @Override
    boolean isInputValid() {
        Account account = getAccount(false);
        if (account == null) {
            return false;
        }
        // password2 is written even though getAccount was called without filling in, so checking
        // validity also updates the account.
        account.setPassword2(mBinding.inputPassword.getValue());
        // Example: password "abc1" and input "abc1" gives true; empty input gives false even when
        // the stored password is empty too.
        boolean isValid = account.getPassword2().length() > 0 && account.getPassword2().equals(account.getPassword());
        // Only the valid case touches the info line here; an invalid result leaves whatever
        // onInvalidInput last showed.
        if (isValid) {
            onValidInput(mBinding.inputPassword);
        }
        return isValid;
    }

    @Override
    int getIndicatorPage() {
        // Same indicator page as the password step, so both screens show the same progress.
        return 4;
    }

    @Override
    boolean isSkippable() {
        return false;
    }

    @Override
    public void onValidInput(WelmefenEditText view) {
        // The valid state shows no hint, only an empty line in the inactive colour.
        mBinding.info.setText("");
        mBinding.info.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTextPrimaryBlackInactive));
    }

    @Override
    public void onInvalidInput(WelmefenEditText view) {
        mBinding.info.setText(view.getErrorMessage());
        mBinding.info.setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
    }

}
