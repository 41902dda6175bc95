/*
 * Screen for requesting a password reset mail for an email address prefilled from the arguments.
 * The email field must pass a required check and an email-format check before the button is
 * enabled, and it is re-checked after each edit. On reset, a platform check on the address picks
 * one of two ways to request the mail: a direct service call or a request through the app API.
 * Both end by hiding the loader and then either showing a toast and going back, or showing an
 * error dialog.
 */
package com.welmefen.app.login;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.welmefen.app.BaseFragment;
import com.welmefen.app.R;
import com.welmefen.app.api.WelmefenCallback;
import com.welmefen.app.databinding.FragmentForgotPasswordBinding;
import com.welmefen.app.model.EmailBody;
import com.welmefen.app.model.SuccessResponse;
import com.welmefen.app.ui.Loader;
import com.welmefen.app.util.DialogHelper;
import com.welmefen.app.util.InputUtil;
import com.welmefen.app.util.forgot_password.ForgotPasswordService;
import com.welmefen.app.util.platform_check.PlatformCheckException;
import com.welmefen.app.util.platform_check.PlatformCheckService;
import com.welmefen.app.validation.EmailValidator;
import com.welmefen.app.validation.RequiredValidator;

import retrofit2.Call;
import retrofit2.Response;

public class ForgotPasswordFragment extends BaseFragment {

    private FragmentForgotPasswordBinding mBinding;
    /**
     * Only afterTextChanged is used; it keeps the button's enabled state in step with the field's
     * validity after every edit.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            mBinding.button.setEnabled(mBinding.inputEmail.isInputValid());
        }
    };

    public static ForgotPasswordFragment newInstance(String emailAddress) {
        Bundle bundle = new Bundle();
        bundle.putString("email", emailAddress);

        ForgotPasswordFragment forgotPasswordFragment = new ForgotPasswordFragment();
        forgotPasswordFragment.setArguments(bundle);
        return forgotPasswordFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_forgot_password, container, false);
        mBinding.setHandler(this);

        // Validators
        mBinding.inputEmail.addValidator(new RequiredValidator());
        mBinding.inputEmail.addValidator(new EmailValidator());
        mBinding.inputEmail.addTextChangedListener(mTextWatcher);

        Bundle bundle = getArguments();
        String email = bundle.getString("email");
        mBinding.inputEmail.setValue(email);
        // Focus and the keyboard are deferred by 100 ms, until after this method has returned the
        // view; showKeyboard is given whatever view has focus then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mBinding.inputEmail.requestFocus();
                InputUtil.showKeyboard(getActivity().getCurrentFocus());
            }
        }, 100);

        // Sets the button's initial state from the validity of the prefilled address.
        mBinding.button.setEnabled(mBinding.inputEmail.isInputValid());
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle(R.string.login_forgot_password_title);
    }

    public void onResetClicked() {
        // The loader is shown before the check, so every path below must hide it: each reset path
        // hides it itself, and the catch hides it when the platform check throws.
        Loader.show();

        try {
            String emailAddress = mBinding.inputEmail.getValue();
            // Any address not identified as ARCH_2_0 takes the API route.
            PlatformCheckService.EPlatform ePlatform = new PlatformCheckService().performPlatformCheck(emailAddress);
            if (ePlatform == PlatformCheckService.EPlatform.ARCH_2_0) {
                handlePasswordResetARCH_2_0(emailAddress);
            } else {
                handlePasswordResetARCH_1_0(emailAddress);
            }
            // Stored as soon as a reset path has started, before the API route has a result;
            // skipped when the platform check throws.
            getPrefs().storeLastEmailAddress(emailAddress);
        } catch (PlatformCheckException e) {
            Loader.hide();
            DialogHelper.showErrorDialog(getContext(), R.string.login_reset_mail_error);
        }
    }

    private void handlePasswordResetARCH_2_0(String emailAddress) {
        final Context context = getContext();
        // The result comes back directly as a boolean, with no callback, so the loader is hidden
        // right after.
        boolean isValid = new ForgotPasswordService().requestReset(emailAddress);

        Loader.hide();
        if (isValid) {
            Toast.makeText(context, R.string.login_reset_mail_sent, Toast.LENGTH_LONG).show();
            getActivity().onBackPressed();
        } else {
            DialogHelper.showErrorDialog(context, R.string.login_reset_mail_error);
        }
    }

    private void handlePasswordResetARCH_1_0(String emailAddress) {

        // The context is taken now, so the callbacks still have it if the fragment is no longer
        // attached when the response arrives.
        final Context context = getContext();
        EmailBody passwordReset = new EmailBody(emailAddress);
        getApi().postResetPassword(passwordReset).enqueue(new WelmefenCallback<SuccessResponse>() {
            @Override
            public void onWelmefenResponse(Call<SuccessResponse> call, Response<SuccessResponse> response) {
                if (response.isSuccessful()) {
                    Loader.hide();
                    Toast.makeText(context, R.string.login_reset_mail_sent, Toast.LENGTH_LONG).show();
                    // The response may arrive after the fragment has left its activity, and going
                    // back is skipped in that case.
                    if (getActivity() != null) {
                        getActivity().onBackPressed();
                    }
                } else {
                    // An unsuccessful status shares the failure path: hide the loader and show the
                    // error dialog.
                    onWelmefenFailure(call, null);
                }
            }

            @Override
            public void onWelmefenFailure(Call<SuccessResponse> call, Throwable t) {
                Loader.hide();
                DialogHelper.showErrorDialog(context, R.string.login_reset_mail_error);
            }
        });
    }
}
