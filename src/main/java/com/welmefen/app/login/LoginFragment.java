/*
 * Runs the login screen. Two validated text fields gate the login button, and a login attempt is
 * routed to one of several destinations. A login first checks connectivity and then asks
 * PlatformCheckService which platform the email belongs to. That answer selects either the 2.0
 * path, which uses ComfortTouchAuthenticateService and stores the results in Preferences, or the
 * 1.0 path, which goes through AuthUtil and the API, or another activity. The button and the
 * global Loader work as a pair: disableLogin runs before the check, and each failure path that
 * lets the user retry hides the loader and re-enables the button.
 */
package com.welmefen.app.login;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.welmefen.app.AppTooOldActivity;
import com.welmefen.app.BaseFragment;
import com.welmefen.app.MainActivity;
import com.welmefen.app.Preferences;
import com.welmefen.app.R;
import com.welmefen.app.databinding.FragmentLoginBinding;
import com.welmefen.app.flutter.ComfortFlutterActivity;
import com.welmefen.app.model.Account;
import com.welmefen.app.model.LoginRequest;
import com.welmefen.app.model.Session;
import com.welmefen.app.ui.Loader;
import com.welmefen.app.util.AuthUtil;
import com.welmefen.app.util.DialogHelper;
import com.welmefen.app.util.Hash;
import com.welmefen.app.util.InputUtil;
import com.welmefen.app.util.app_version_check.AppTooOldCheckService;
import com.welmefen.app.util.comfort_touch_authenticate.ComfortTouchAuthenticateService;
import com.welmefen.app.util.platform_2_0_available_check.App2_0AccessGrantedCheckService;
import com.welmefen.app.util.platform_check.PlatformCheckException;
import com.welmefen.app.util.platform_check.PlatformCheckService;
import com.welmefen.app.validation.EmailValidator;
import com.welmefen.app.validation.RequiredValidator;

import retrofit2.Response;

/**
 * Implements DataLoader.Callback because login1_0 passes this fragment to
 * AuthUtil.getDefaultCallback, so data-load results for a 1.0 login arrive in onDataLoaded and
 * onError.
 */
public class LoginFragment extends BaseFragment implements DataLoader.Callback {

    /**
     * Bundle key under which onSaveInstanceState stores the email field's text.
     */
    private static final String STATE_EMAIL = "email";

    /**
     * Replaced on every onCreateView; the previous binding is read first so typed text survives
     * view recreation.
     */
    private FragmentLoginBinding mBinding;

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    /**
     * Handles the GO and DONE keyboard actions on the password field. They only log in while the
     * button is enabled, which is the same validity gate as tapping the button. It returns true to
     * consume the action and false to leave other actions to default handling.
     */
    private TextView.OnEditorActionListener mEditorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if ((actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_DONE) && mBinding.loginButton.isEnabled()) {
                onLoginClicked();
                return true;
            }
            return false;
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String inputEmail = null, inputPassword = null;
        // A non-null binding means an earlier view existed, for example when returning from the
        // back stack, so its values are copied before a new view is inflated.
        if (mBinding != null) {
            inputEmail = mBinding.inputEmail.getValue();
            inputPassword = mBinding.inputPassword.getValue();
        }
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false);
        mBinding.inputEmail.addValidator(new RequiredValidator());
        mBinding.inputEmail.addValidator(new EmailValidator());
        mBinding.inputEmail.addTextChangedListener(mTextWatcher);
        mBinding.inputPassword.addValidator(new RequiredValidator());
        mBinding.inputPassword.addTextChangedListener(mTextWatcher);
        // The button starts disabled; mTextWatcher re-enables it after an edit once both fields
        // pass their validators.
        mBinding.loginButton.setEnabled(false);
        mBinding.inputPassword.setOnEditorActionListener(mEditorActionListener);
        mBinding.setHandler(this);
        // With no carried-over value, the email falls back to the last stored address, which
        // login2_0 writes on success.
        mBinding.inputEmail.setValue(inputEmail == null ? getPrefs().getLastEmailAddress() : inputEmail);
        if (inputPassword != null)
            mBinding.inputPassword.setValue(inputPassword);
        // Focus and keyboard are posted 100 ms later on this thread's Handler, after the new view
        // has been attached.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mBinding.inputEmail.requestFocus();
                InputUtil.showKeyboard(getActivity().getCurrentFocus());
            }
        }, 100);
        return mBinding.getRoot();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the email is saved here; the password is not written to the state bundle.
        outState.putString(STATE_EMAIL, mBinding.inputEmail.getValue());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle(R.string.login_title);
        InputUtil.showKeyboard(getActivity().getCurrentFocus());
    }

    @Override
    public boolean onBackPressed() {
        InputUtil.hideKeyboard(getActivity().getCurrentFocus());
        return super.onBackPressed();
    }

    public void onForgotPasswordClicked() {
        // Prefills the reset screen only when the email passes its required and format validators;
        // otherwise an empty string is passed.
        addFragment(ForgotPasswordFragment.newInstance(mBinding.inputEmail.isInputValid() ? mBinding.inputEmail.getValue() : ""), true);
    }

    public void onLoginClicked() {
        InputUtil.hideKeyboard(getActivity().getCurrentFocus());

        // Returns before disableLogin, so the button stays enabled and no loader is shown.
        if (!checkInternetConnection()) {
            DialogHelper.showErrorDialog(getContext(), R.string.login_no_connection);
            return;
        }

        final String email = mBinding.inputEmail.getValue();
        final String password = mBinding.inputPassword.getValue();
        // From here on, each path must either leave the screen or re-enable the button; otherwise
        // the user cannot retry.
        disableLogin();

        Preferences pref = Preferences.getInstance(getActivity());
        PlatformCheckService platformCheckService = new PlatformCheckService();

        try {
            // Runs synchronously here and throws PlatformCheckException when the check fails.
            PlatformCheckService.EPlatform platform = platformCheckService.performPlatformCheck(email);

            // Routing: ARCH_2_0 without access from AppTooOldCheckService opens AppTooOldActivity.
            // ARCH_2_0 with that access plus 2.0 access calls login2_0. ARCH_2_0 with that access
            // but no 2.0 access opens ComfortFlutterActivity. Any other platform value calls
            // login1_0.
            if (platform == PlatformCheckService.EPlatform.ARCH_2_0) {
                AppTooOldCheckService appTooOldCheckService = new AppTooOldCheckService();

                if (!appTooOldCheckService.isArch_2_0AccessGranted(email)) {
                    switchActivity(new Intent(getActivity(), AppTooOldActivity.class));
                } else {
                    App2_0AccessGrantedCheckService app2_0AccessGrantedCheckService = new App2_0AccessGrantedCheckService();
                    if (app2_0AccessGrantedCheckService.checkIf2_0PlatformAccessGranted()) {
                        login2_0(email, password, pref);
                    } else {
                        switchActivity(ComfortFlutterActivity.fromContext(requireContext()));
                    }
                }
            } else {
                login1_0(email, password);
            }
        } catch (PlatformCheckException pce) {
            // On a failed check the loader is hidden. If 2.0 access is granted, an error dialog
            // re-enables the button when dismissed; otherwise the Flutter activity opens and the
            // host activity finishes.
            Loader.hide();

            App2_0AccessGrantedCheckService app2_0AccessGrantedCheckService = new App2_0AccessGrantedCheckService();

            if (app2_0AccessGrantedCheckService.checkIf2_0PlatformAccessGranted()) {
                DialogHelper.showErrorDialog(
                        getContext(),
                        R.string.error_platform_check_login,
                        () -> mBinding.loginButton.setEnabled(true)
                );
            } else {
                startActivity(ComfortFlutterActivity.fromContext(getActivity()));
                getActivity().finish();
            }
        }

    }

    /**
     * Paired with enableLogin; it blocks repeat taps while a login is in progress.
     */
    private void disableLogin() {
        mBinding.loginButton.setEnabled(false);
        Loader.show();
    }

    private void enableLogin() {
        Loader.hide();
        mBinding.loginButton.setEnabled(true);
    }

    @Override
    public void onDataLoaded() {
        switchActivity(new Intent(getActivity(), MainActivity.class));
    }

    @Override
    public void onError() {
        Loader.hide();
        DialogHelper.showErrorDialog(getContext(), R.string.error_load_heaters, new DialogHelper.OnDismissListener() {
            @Override
            public void onDismiss() {
                switchActivity(new Intent(getActivity(), MainActivity.class));
            }
        });
    }

    /**
     * Maps the authentication result. SUCCESS stores the CSRF value, the email and the password in
     * preferences, then opens the Flutter activity. INVALID_CREDENTIALS shows the login error and
     * re-enables the button. Any other result shows the outage error and re-enables the button.
     */
    private void login2_0(String email, String password, Preferences pref) {
        ComfortTouchAuthenticateService comfortTouchAuthenticateService = new ComfortTouchAuthenticateService();

        switch (comfortTouchAuthenticateService.canAuthenticate(email, password)) {
            case SUCCESS:
                pref.storeCSRF("dummy-csrf-token-for-2_0");
                pref.storeLastEmailAddress(email);
                pref.storePwdHash(password);
                switchActivity(ComfortFlutterActivity.fromContext(requireContext()));
                break;
            case INVALID_CREDENTIALS:
                DialogHelper.showErrorDialog(getActivity(), R.string.error_login);
                enableLogin();
                break;
            default:
                DialogHelper.showErrorDialog(getActivity(), R.string.error_platform_outage_login);
                enableLogin();
                break;
        }
    }

    /**
     * Sends the email with a SHA-1 hash of the password. It wraps AuthUtil's default callback so
     * that login errors restore the button and loader before delegating.
     */
    private void login1_0(String email, String password) {
        LoginRequest request = new LoginRequest();
        request.setEmail(email);
        request.setPassword(Hash.sha1(password));
        final AuthUtil.AuthCallback defaultCallback = AuthUtil.getDefaultCallback(getContext(), this);
        AuthUtil.AuthCallback callback = new AuthUtil.AuthCallback() {

            @Override
            public void onRegistrationError() {
                defaultCallback.onRegistrationError();
            }

            @Override
            public void onRegistrationError(Response<Account> response) {
                defaultCallback.onRegistrationError(response);
            }

            @Override
            public void onLoginError() {
                // Re-enables first so the button is usable once the default error handling has
                // run.
                enableLogin();
                defaultCallback.onLoginError();
            }

            @Override
            public void onLoginMigratedError() {
                // A migrated account either gets an error dialog when 2.0 access is granted, or
                // the Flutter activity without finishing this one. In both cases the button is
                // re-enabled afterwards.
                Loader.hide();

                App2_0AccessGrantedCheckService app2_0AccessGrantedCheckService = new App2_0AccessGrantedCheckService();

                if (app2_0AccessGrantedCheckService.checkIf2_0PlatformAccessGranted()) {
                    DialogHelper.showErrorDialog(getActivity(), R.string.error_login_migrated);
                } else {
                    startActivity(ComfortFlutterActivity.fromContext(getActivity()));
                }

                enableLogin();
            }

            @Override
            public void onLoginSuccessful(final Session session) {
                defaultCallback.onLoginSuccessful(session);
            }
        };
        AuthUtil.login(getActivity(), request, getApi(), callback);
    }

    /**
     * Returns false when there is no active network, or when it is not available or not connected.
     */
    private boolean checkInternetConnection() {
        ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        if (ni == null || !ni.isAvailable() || !ni.isConnected()) {
            return false;
        }
        return true;
    }

    /**
     * After each edit of either field, recomputes whether the button is enabled. Each field's
     * label shows only while that field is non-empty; INVISIBLE keeps the label's layout space.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            mBinding.loginButton.setEnabled(isInputValid());
            mBinding.labelEmail.setVisibility(mBinding.inputEmail.getValue().length() > 0 ? View.VISIBLE : View.INVISIBLE);
            mBinding.labelPassword.setVisibility(mBinding.inputPassword.getValue().length() > 0 ? View.VISIBLE : View.INVISIBLE);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    };

    /**
     * Email must pass its required and email validators and password its required validator; a
     * single failure disables login.
     */
    private boolean isInputValid() {
        return mBinding.inputEmail.isInputValid() && mBinding.inputPassword.isInputValid();
    }

}
