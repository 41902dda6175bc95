/*
 * Registration step that collects an e-mail address, checks locally that it is present and
 * well-formed, and then asks the server whether it is already registered. The shared Account
 * reaches this step through setAccount and lives in the data binding, which getAccount reads and,
 * when asked, fills from the input. Button state goes out through mCallback in setAccount, and
 * through the callback passed to performAdditionalChecks once the server answers. The info line
 * under the input shows either the hint or the current error.
 */
package com.welmefen.app.registration;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.welmefen.app.R;
import com.welmefen.app.api.WelmefenCallback;
import com.welmefen.app.databinding.FragmentRegistrationEmailBinding;
import com.welmefen.app.model.Account;
import com.welmefen.app.model.CheckEmailExistsBody;
import com.welmefen.app.model.EmailBody;
import com.welmefen.app.validation.EmailValidator;
import com.welmefen.app.validation.RequiredValidator;
import com.welmefen.app.widget.WelmefenEditText;

import retrofit2.Call;
import retrofit2.Response;

public class RegistrationEmailFragment extends RegistrationBaseFragment {

    private FragmentRegistrationEmailBinding mBinding;

    public static RegistrationEmailFragment newInstance() {
        return new RegistrationEmailFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_registration_email, container, false);
        // mBinding was just inflated, so getAccount(false) returns the binding's account, which
        // stays null until setAccount binds one; the empty string keeps the format argument
        // non-null, and setAccount sets the title again once a name is available.
        mBinding.title.setText(getContext().getString(R.string.registration_q_email_1, getAccount(false) == null ? "" : getAccount(false).getFirstName()));

        mBinding.inputEmail.setOnEditorActionListener(mEditorActionListener);
        mBinding.inputEmail.addValidator(new RequiredValidator());
        mBinding.inputEmail.addValidator(new EmailValidator());
        // Validation results come back to onValidInput and onInvalidInput below, which rewrite the
        // info line.
        mBinding.inputEmail.setInputListener(this);

        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The watcher is attached only while resumed and removed in onPause, so resuming again
        // does not add it twice and paused text changes don't touch the button.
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
        mBinding.title.setText(getContext().getString(R.string.registration_q_email_1, getAccount(false) == null ? "" : getAccount(false).getFirstName()));
        // isSkippable is always false here, so the button depends only on local validity until the
        // server check reports.
        mCallback.setButtonState(isSkippable(), isInputValid());
        // A prefilled e-mail starts the server check at once; note that the check reads the input
        // text, not account.getEmail().
        if (!TextUtils.isEmpty(account.getEmail())) {
            performAdditionalChecks(mCallback);
        }
    }

    @Override
    Account getAccount(boolean shouldFillIn) {
        // Null before onCreateView has inflated the binding, so callers must handle a null
        // account.
        if (mBinding == null) {
            return null;
        }
        Account account = mBinding.getAccount();
        if (shouldFillIn) {
            account.setEmail(mBinding.inputEmail.getValue().trim());
            mBinding.setAccount(account);
        }
        return account;
    }

    @Override
    boolean isInputValid() {
        return mBinding.inputEmail.isInputValid();
    }

    @Override
    int getIndicatorPage() {
        return 1;
    }

    @Override
    boolean isSkippable() {
        return false;
    }

    @Override
    void focusOnBackNavigation() {

        // The focus change runs 50 ms later on the current thread's looper and calls the input's
        // onFocusChange directly with a null view.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mBinding.inputEmail.onFocusChange(null, true);
            }
        }, 50L);
    }

    @Override
    protected boolean hasAdditionalChecks() {
        return true;
    }

    @Override
    protected void performAdditionalChecks(final ButtonStateCallback callback) {
        // The request is asynchronous: callback is told the result later, after this method has
        // already returned.
        getApi()
            .postCheckEmailExists(new EmailBody(mBinding.inputEmail.getValue().trim()))
            .enqueue(new WelmefenCallback<CheckEmailExistsBody>() {
                @Override
                public void onWelmefenResponse(Call<CheckEmailExistsBody> call, Response<CheckEmailExistsBody> response) {
                    // A 404 means the e-mail address is not registered yet
                    if (response.code() == 404) {
                        callback.onInputValid();
                        onValidInput(mBinding.inputEmail);
                    } else {
                        callback.onInputInvalid();
                        mBinding.info.setText(R.string.input_error_email_exists);
                        mBinding.info.setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
                    }
                }

                @Override
                public void onWelmefenFailure(Call<CheckEmailExistsBody> call, Throwable t) {
                    // A failed call counts as valid input, so the user can continue when the check
                    // cannot be completed.
                    callback.onInputValid();
                    onValidInput(mBinding.inputEmail);
                }
            });
    }

    @Override
    public void onValidInput(WelmefenEditText view) {
        // Restores the neutral hint and inactive colour, replacing an earlier validation or exists
        // message.
        mBinding.info.setText(R.string.registration_h_email);
        mBinding.info.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTextPrimaryBlackInactive));
    }

    @Override
    public void onInvalidInput(WelmefenEditText view) {
        mBinding.info.setText(view.getErrorMessage());
        mBinding.info.setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
    }

}
