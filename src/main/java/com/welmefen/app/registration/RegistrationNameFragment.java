/*
 * Registration step on indicator page 0 that collects first and last name into the Account passed
 * in through the fragment arguments. Both inputs must be non-empty, and their validation callbacks
 * share one info line, which shows the first failing field's error or the name hint. A button
 * watcher on both fields keeps the continue button in step while the fragment is resumed, and
 * getAccount copies the trimmed names into the bound account when asked to fill in.
 */
package com.welmefen.app.registration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.welmefen.app.R;
import com.welmefen.app.databinding.FragmentRegistrationNameBinding;
import com.welmefen.app.model.Account;
import com.welmefen.app.validation.RequiredValidator;
import com.welmefen.app.widget.WelmefenEditText;

public class RegistrationNameFragment extends RegistrationBaseFragment {

    private FragmentRegistrationNameBinding mBinding;

    /**
     * The account travels as a Parcelable under the "account" key; onCreateView reads it back and
     * expects these arguments to be present.
     */
    static RegistrationNameFragment newInstance(Account account) {
        RegistrationNameFragment fragment = new RegistrationNameFragment();

        Bundle args = new Bundle();
        args.putParcelable("account", account);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_registration_name, container, false);

        Account account = getArguments().getParcelable("account");
        mBinding.setAccount(account);
        // Only the last-name field, the final input on this step, gets the editor action listener.
        mBinding.inputLastName.setOnEditorActionListener(mEditorActionListener);

        mBinding.inputFirstName.addValidator(new RequiredValidator());
        mBinding.inputFirstName.setInputListener(this);
        mBinding.inputLastName.addValidator(new RequiredValidator());
        mBinding.inputLastName.setInputListener(this);

        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both fields share one watcher so a change in either recomputes the button; onPause
        // removes both.
        mBinding.inputFirstName.addTextChangedListener(mButtonWatcher);
        mBinding.inputLastName.addTextChangedListener(mButtonWatcher);
    }

    @Override
    public void onPause() {
        super.onPause();
        mBinding.inputFirstName.removeTextChangedListener(mButtonWatcher);
        mBinding.inputLastName.removeTextChangedListener(mButtonWatcher);
    }

    @Override
    void setAccount(Account account) {
        mBinding.setAccount(account);
        mCallback.setButtonState(isSkippable(), isInputValid());
    }

    @Override
    Account getAccount(boolean shouldFillIn) {
        if (mBinding == null) {
            return null;
        }
        Account account = mBinding.getAccount();
        if (shouldFillIn) {
            // Names are trimmed before storing, so "  Ann " becomes "Ann".
            account.setFirstName(mBinding.inputFirstName.getValue().trim());
            account.setLastName(mBinding.inputLastName.getValue().trim());
            mBinding.setAccount(account);
        }
        return account;
    }

    @Override
    boolean isInputValid() {
        // Returns false before the binding exists; otherwise both fields must pass their required
        // check.
        return mBinding != null && mBinding.inputFirstName.isInputValid() && mBinding.inputLastName.isInputValid();
    }

    @Override
    int getIndicatorPage() {
        return 0;
    }

    @Override
    boolean isSkippable() {
        return false;
    }

    @Override
    void focusOnBackNavigation() {
        // Returning to this step puts focus on the last-name field.
        mBinding.inputLastName.requestFocus();
    }

    @Override
    public void onValidInput(WelmefenEditText view) {
        // A field turning valid does not mean both are: an invalid field that isDirty reports as
        // touched keeps its error, first name before last. Example: the first name just became
        // valid, but the last name was typed and cleared, so the last-name error stays instead of
        // the hint.
        if (!mBinding.inputFirstName.isInputValid() && mBinding.inputFirstName.isDirty()) {
            mBinding.info.setText(mBinding.inputFirstName.getErrorMessage());
            mBinding.info.setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
        } else if (!mBinding.inputLastName.isInputValid() && mBinding.inputLastName.isDirty()) {
            mBinding.info.setText(mBinding.inputLastName.getErrorMessage());
            mBinding.info.setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
        } else {
            mBinding.info.setText(R.string.registration_h_name);
            mBinding.info.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTextPrimaryBlackInactive));
        }
    }

    @Override
    public void onInvalidInput(WelmefenEditText view) {
        // Shows the first-name error whenever that field is invalid, whichever view reported;
        // otherwise the failing field must be the last name. Dirtiness is not checked on this
        // path.
        if (!mBinding.inputFirstName.isInputValid()) {
            mBinding.info.setText(mBinding.inputFirstName.getErrorMessage());
            mBinding.info.setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
        } else {
            mBinding.info.setText(mBinding.inputLastName.getErrorMessage());
            mBinding.info.setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
        }
    }

}
