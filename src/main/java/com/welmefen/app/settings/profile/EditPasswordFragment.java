/*
 * Lets the user change their password through three fields: current, new and repeated. Each field
 * carries validators. A shared text watcher points the repeat field's matcher at the new password,
 * enables save only when all three pass, and shows each field's label only while it has text.
 * Saving sends the SHA-1 hash of the current password together with the new password entered
 * twice. On success it saves the returned account, stores the hash of the new password in
 * preferences and leaves the screen.
 */
package com.welmefen.app.settings.profile;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.welmefen.app.BaseFragment;
import com.welmefen.app.R;
import com.welmefen.app.api.WelmefenCallback;
import com.welmefen.app.databinding.FragmentEditPasswordBinding;
import com.welmefen.app.model.Account;
import com.welmefen.app.model.PasswordChange;
import com.welmefen.app.ui.Loader;
import com.welmefen.app.util.DialogHelper;
import com.welmefen.app.util.Hash;
import com.welmefen.app.util.InputUtil;
import com.welmefen.app.validation.MatcherValidator;
import com.welmefen.app.validation.PasswordValidator;
import com.welmefen.app.validation.RequiredValidator;
import com.welmefen.app.widget.WelmefenEditText;

import retrofit2.Call;
import retrofit2.Response;

public class EditPasswordFragment extends BaseFragment {
    private FragmentEditPasswordBinding mBinding;
    /**
     * Kept as a field so the watcher can change the string it compares against; it is the repeat
     * field's second validator.
     */
    private MatcherValidator mMatcher;

    private TextView.OnEditorActionListener mEditorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
            // Only the repeat field uses this listener. GO or DONE submits only when the save
            // button is enabled, and returning true marks the action as handled.
            if ((i == EditorInfo.IME_ACTION_GO ||
                    i == EditorInfo.IME_ACTION_DONE) &&
                    mBinding.saveButton.isEnabled()) {
                InputUtil.hideKeyboard(
                        getActivity().getCurrentFocus());
                onSaveClicked();
                return true;
            }
            return false;
        }
    };

    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs before the validity check below so the repeat field is compared with the new
            // password as it is now, not as it was when the matcher was built.
            mMatcher.setStringToMatch(mBinding.inputNewPassword.getValue());

            mBinding.saveButton.setEnabled(isInputValid());

            // Show the top labels only when there is input.
            mBinding.labelOldPassword.setVisibility(
                    mBinding.inputOldPassword.getValue().length() > 0 ? View.VISIBLE : View.INVISIBLE);

            // INVISIBLE, unlike GONE, keeps each label's space, so the fields do not shift as text
            // appears or is cleared.
            mBinding.labelNewPassword.setVisibility(
                    mBinding.inputNewPassword.getValue().length() > 0 ? View.VISIBLE : View.INVISIBLE);

            mBinding.labelRepeatPassword.setVisibility(
                    mBinding.inputRepeatPassword.getValue().length() > 0 ? View.VISIBLE : View.INVISIBLE);
        }
    };

    public static EditPasswordFragment newInstance() {
        return new EditPasswordFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_password, parent, false);
        mBinding.setHandler(this);

        mBinding.inputOldPassword.addValidator(new RequiredValidator());
        // The current password is checked against the hash stored in preferences, so a wrong
        // current password keeps save disabled before any request is made.
        mBinding.inputOldPassword.addValidator(new MatcherValidator(getPrefs().getPwdHash(), MatcherValidator.Type.PasswordHash));
        mBinding.inputOldPassword.addTextChangedListener(mTextWatcher);

        mBinding.inputNewPassword.addValidator(new RequiredValidator());
        mBinding.inputNewPassword.addValidator(new PasswordValidator());
        mBinding.inputNewPassword.addTextChangedListener(mTextWatcher);

        // mMatcher is used to update the password we're matching against when it changes.
        mMatcher = new MatcherValidator(mBinding.inputNewPassword.getValue(), MatcherValidator.Type.Password);
        mBinding.inputRepeatPassword.addValidator(new RequiredValidator());
        mBinding.inputRepeatPassword.addValidator(mMatcher);
        mBinding.inputRepeatPassword.addTextChangedListener(mTextWatcher);
        mBinding.inputRepeatPassword.setOnEditorActionListener(mEditorActionListener);

        mBinding.inputOldPassword.setInputListener(new WelmefenEditText.InputListener() {
            @Override
            public void onValidInput(WelmefenEditText editText) {
                mBinding.infoOldPassword.setText("");
            }

            @Override
            public void onInvalidInput(WelmefenEditText editText) {
                mBinding.infoOldPassword.setText(editText.getErrorMessage());
            }
        });

        // Both a valid and an invalid result swap the help text for the info line, so the help
        // text disappears after the first validation result.
        mBinding.inputNewPassword.setInputListener(new WelmefenEditText.InputListener() {
            @Override
            public void onValidInput(WelmefenEditText editText) {
                mBinding.infoHelpNewPassword.setVisibility(View.GONE);
                mBinding.infoNewPassword.setVisibility(View.VISIBLE);
                mBinding.infoNewPassword.setText("");
            }

            @Override
            public void onInvalidInput(WelmefenEditText editText) {
                mBinding.infoHelpNewPassword.setVisibility(View.GONE);
                mBinding.infoNewPassword.setVisibility(View.VISIBLE);
                mBinding.infoNewPassword.setText(editText.getErrorMessage());
            }
        });

        mBinding.inputRepeatPassword.setInputListener(new WelmefenEditText.InputListener() {
            @Override
            public void onValidInput(WelmefenEditText editText) {
                mBinding.infoRepeatPassword.setText("");
            }

            @Override
            public void onInvalidInput(WelmefenEditText editText) {
                mBinding.infoRepeatPassword.setText(editText.getErrorMessage());
            }
        });

        // Sets the button's starting state, since the watcher only runs after the first edit.
        mBinding.saveButton.setEnabled(isInputValid());

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setTitle(R.string.settings_profile_edit_password);
    }

    @Override
    public boolean onBackPressed() {
        // The keyboard is hidden before the fragment leaves, as it is when submitting from the
        // keyboard.
        InputUtil.hideKeyboard(getActivity().getCurrentFocus());
        return super.onBackPressed();
    }

    public void onSaveClicked() {
        final PasswordChange passwordChange = new PasswordChange();
        // Only the current password is hashed; the new password and its repeat are sent as typed.
        passwordChange.setCurrentPassword(Hash.sha1(mBinding.inputOldPassword.getValue()));
        passwordChange.setPassword(mBinding.inputNewPassword.getValue());
        passwordChange.setPassword2(mBinding.inputRepeatPassword.getValue());

        Loader.show();

        // The loader stays up until one of the callbacks below hides it.
        Call<Account> call = getApi().putUpdatePassword(passwordChange);
        call.enqueue(new WelmefenCallback<Account>() {
            @Override
            public void onWelmefenResponse(Call<Account> call, Response<Account> response) {
                // A non-successful reply goes through the failure path, which hides the loader and
                // shows the error dialog.
                if (!response.isSuccessful()) {
                    onWelmefenFailure(call, null);
                    return;
                }

                Loader.hide();

                Account account = response.body();
                account.save();

                // Save the current password hash since we can be sure it is correct now.
                getPrefs().storePwdHash(Hash.sha1(passwordChange.getPassword()));

                // Returns to the previous screen only after the new hash is stored, so the next
                // change on this screen is checked against the new password.
                getActivity().onBackPressed();
            }

            @Override
            public void onWelmefenFailure(Call<Account> call, Throwable t) {
                Loader.hide();
                DialogHelper.showErrorDialog(getContext(), R.string.error_forgot_password);
            }
        });
    }

    private boolean isInputValid() {
        // All three fields must pass; used both for the starting button state and after every
        // edit.
        return mBinding.inputOldPassword.isInputValid() && mBinding.inputNewPassword.isInputValid() && mBinding.inputRepeatPassword.isInputValid();
    }

    @Override
    public boolean allowBottomBar() {
        return true;
    }
}
