/*
 * Shows the general agreement fetched from the API in a WebView and handles its acceptance along
 * one of two paths chosen by the "reconfirmGa" argument. When the flag is true, the fragment posts
 * the acceptance and then loads the user's own account through AuthUtil. When it is false, it
 * registers the account, stores the session values, posts the acceptance, patches default
 * settings, fetches the own account, replaces the stored accounts and starts DataLoader. The field
 * mAgreement is shared by both paths, and until the fetch fills it, accepting does nothing.
 * DataLoader reports back through onDataLoaded or onError, and both of them end in MainActivity.
 */
package com.welmefen.app.registration;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.welmefen.app.BaseFragment;
import com.welmefen.app.MainActivity;
import com.welmefen.app.R;
import com.welmefen.app.api.Api;
import com.welmefen.app.api.WelmefenCallback;
import com.welmefen.app.databinding.FragmentRegistrationTermsBinding;
import com.welmefen.app.login.DataLoader;
import com.welmefen.app.login.LoginActivity;
import com.welmefen.app.model.Account;
import com.welmefen.app.model.AccountSettings;
import com.welmefen.app.model.Agreement;
import com.welmefen.app.model.Session;
import com.welmefen.app.ui.Loader;
import com.welmefen.app.util.AuthUtil;
import com.welmefen.app.util.DialogHelper;
import com.welmefen.app.util.LanguageUtil;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.HashMap;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class RegistrationTermsFragment extends BaseFragment implements DataLoader.Callback {

    private FragmentRegistrationTermsBinding mBinding;
    /**
     * Set only by a successful agreement fetch in onCreateView; it stays null if that call fails
     * or returns an empty body, and then both accept paths return early without a loader or
     * message.
     */
    private Agreement mAgreement;

    /**
     * Both arguments must be present because the handlers below read them from getArguments();
     * reconfirmGa true selects the re-accept path of an existing login, and false selects full
     * registration of the given account.
     */
    public static RegistrationTermsFragment newInstance(Account account, boolean reconfirmGa) {
        Bundle arguments = new Bundle();
        arguments.putParcelable("account", account);
        arguments.putBoolean("reconfirmGa", reconfirmGa);
        RegistrationTermsFragment f = new RegistrationTermsFragment();
        f.setArguments(arguments);
        return f;
    }
    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_registration_terms, container, false);
        mBinding.setHandler(this);

        // The fetch runs on each view creation; an unsuccessful HTTP status is forwarded to
        // onWelmefenFailure so that status errors and network errors show the same dialog.
        Api.getInstance(getActivity()).getAgreement().enqueue(new WelmefenCallback<Agreement>() {
            @Override
            public void onWelmefenResponse(Call<Agreement> call, Response<Agreement> response) {
                if (!response.isSuccessful()) {
                    onWelmefenFailure(call, null);
                    return;
                }
                mAgreement = response.body();
                if (mAgreement != null) {
                    String content = mAgreement.getContent();
                    initWebView(content);
                }
            }

            @Override
            public void onWelmefenFailure(Call<Agreement> call, Throwable t) {
                // Uses the login error text when reconfirmGa is true and the registration error
                // text otherwise; a missing key counts as false.
                DialogHelper.showErrorDialog(getContext(), getArguments().getBoolean("reconfirmGa", false)
                        ? R.string.error_login_account : R.string.error_registration);
            }
        });

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle(R.string.registration_terms_title);
    }

    public void onAcceptClicked() {
        if (getArguments().getBoolean("reconfirmGa", false)) {
            sendAcceptAgreement(new AcceptAgreementListener() {
                @Override
                public void onSuccess() {
                    continueLogin();
                }
            });
        } else {
            register();
        }
    }

    /**
     * Sends the agreement id as "general_agreement_id" and calls the listener only on a successful
     * response. The loader shown here is hidden by this method only on failure, so on success the
     * listener's chain must hide it. Without an agreement the method returns before showing
     * anything.
     */
    private void sendAcceptAgreement(AcceptAgreementListener listener) {
        if (mAgreement == null) {
            return;
        }
        Loader.show();
        HashMap args = new HashMap<>();
        args.put("general_agreement_id", mAgreement.getId());
        getApi().setAgreement(args).enqueue(new WelmefenCallback<Boolean>() {
            @Override
            public void onWelmefenResponse(Call<Boolean> call, Response<Boolean> response) {
                if (!response.isSuccessful()) {
                    onWelmefenFailure(call, null);
                    return;
                }
                listener.onSuccess();
            }

            @Override
            public void onWelmefenFailure(Call<Boolean> call, Throwable t) {
                Loader.hide();
                DialogHelper.showErrorDialog(getContext(), getArguments().getBoolean("reconfirmGa", false)
                        ? R.string.error_login_account : R.string.error_registration);
            }
        });
    }

    /**
     * Passes this fragment to AuthUtil.getOwnAccount as the callback target after the agreement
     * has been re-accepted.
     */
    public void continueLogin() {
        AuthUtil.getOwnAccount(getActivity(), this);
    }

    /**
     * Runs the calls in strict order: register, store session values, accept the agreement, patch
     * settings, fetch the own account, then start DataLoader. Each step starts only inside the
     * success callback of the one before it. The account from the arguments gets the general-terms
     * and installer flags set to true before it is sent.
     */
    public void register() {
        if (mAgreement == null) {
            return;
        }
        Loader.show();
        Account mAccount = getArguments().getParcelable("account");
        mAccount.setGeneralTerms(true);
        mAccount.setInstallerVisible(true);
        mAccount.setInstallerNotification(true);

        AuthUtil.register(getActivity(), mAccount, getApi(), new AuthUtil.AuthCallback() {
            @Override
            public void onLoginSuccessful(final Session session) {
                // These values are stored before the acceptance call is made; every login-error
                // dialog below clears the CSRF token and the password hash again on dismiss.
                getPrefs().storeCSRF(session.getCsrf());
                getPrefs().storeLastEmailAddress(session.getEmail());
                getPrefs().storePwdHash(session.getPassword());

                sendAcceptAgreement(new AcceptAgreementListener() {
                    @Override
                    public void onSuccess() {
                        getApi().patchSettings(getDefaultSettings()).enqueue(new WelmefenCallback<Account>() {
                            @Override
                            public void onWelmefenResponse(Call<Account> call, Response<Account> response) {
                                if (!response.isSuccessful()) {
                                    onWelmefenFailure(call, null);
                                    return;
                                }
                                // This saved account is removed again by the delete below, before
                                // the freshly fetched own account is saved.
                                Account account = response.body();
                                account.save();

                                getApi().getOwnAccount().enqueue(new WelmefenCallback<Account>() {
                                    @Override
                                    public void onWelmefenResponse(Call<Account> call, Response<Account> response) {
                                        if (!response.isSuccessful()) {
                                            onWelmefenFailure(call, null);
                                            return;
                                        }
                                        // This is the success end of the loader opened in
                                        // register; onDataLoaded hides it again, which is
                                        // harmless.
                                        Loader.hide();
                                        Account account = response.body();
                                        // remove all old accounts
                                        SQLite.delete(Account.class).execute();
                                        // After the delete, the fetched account is the only stored
                                        // Account row, and its id is recorded in prefs for later
                                        // lookups.
                                        account.save();

                                        getPrefs().storeAccountId(account.getId());

                                        // DataLoader reports through onDataLoaded or onError on
                                        // this fragment, and both of them navigate to
                                        // MainActivity.
                                        DataLoader.start(getActivity(), RegistrationTermsFragment.this);
                                    }

                                    @Override
                                    public void onWelmefenFailure(Call<Account> call, Throwable t) {
                                        // On dismiss this handler clears the stored CSRF token and
                                        // password hash, opens LoginActivity and finishes the
                                        // current activity, so the user signs in again from
                                        // scratch.
                                        Loader.hide();
                                        DialogHelper.showErrorDialog(getContext(), R.string.error_login_account,
                                                new DialogHelper.OnDismissListener() {
                                                    @Override
                                                    public void onDismiss() {
                                                        getPrefs().storeCSRF(null);
                                                        getPrefs().storePwdHash(null);
                                                        startActivity(new Intent(getActivity(), LoginActivity.class));
                                                        getActivity().finish();
                                                    }
                                                });
                                    }
                                });
                            }

                            @Override
                            public void onWelmefenFailure(Call<Account> call, Throwable t) {
                                Loader.hide();
                                DialogHelper.showErrorDialog(getContext(), R.string.error_login_account,
                                        new DialogHelper.OnDismissListener() {
                                            @Override
                                            public void onDismiss() {
                                                getPrefs().storeCSRF(null);
                                                getPrefs().storePwdHash(null);
                                                startActivity(new Intent(getActivity(), LoginActivity.class));
                                                getActivity().finish();
                                            }
                                        });
                            }
                        });
                    }
                });
            }

            @Override
            public void onLoginError() {
                // Uses the same reset as the later-step failures: clear the CSRF token and
                // password hash, then go to LoginActivity.
                Loader.hide();
                DialogHelper.showErrorDialog(getContext(), R.string.error_login_account,
                        new DialogHelper.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                getPrefs().storeCSRF(null);
                                getPrefs().storePwdHash(null);
                                startActivity(new Intent(getActivity(), LoginActivity.class));
                                getActivity().finish();
                            }
                        });
            }

            @Override
            public void onLoginMigratedError() {

            }

            @Override
            public void onRegistrationError() {
                onRegistrationError(R.string.error_registration);
            }

            // Expects an error body such as {"error":{"email":"..."}} and shows that email message
            // from the server. For example, {"error":{"email":"already used"}} shows "already
            // used". An empty message, missing keys, invalid JSON or any exception falls back to
            // the generic registration error.
            @Override
            public void onRegistrationError(Response<Account> response) {
                try {
                    String errorBody = response.errorBody().string();
                    JSONObject jsonObject = new JSONObject(errorBody);
                    JSONObject rawError = jsonObject.getJSONObject("error");
                    String errorDetail = rawError.getString("email");
                    if (errorDetail.isEmpty()) {
                        onRegistrationError(R.string.error_registration);
                        return;
                    }
                    onRegistrationError(errorDetail);
                } catch (Exception e) {
                    onRegistrationError(R.string.error_registration);
                }
            }

            // Both overloads hide the loader before showing the dialog; this one takes server
            // text, and the int overload takes a string resource id.
            private void onRegistrationError(String message) {
                Loader.hide();
                DialogHelper.showErrorDialog(getContext(), message);
            }

            private void onRegistrationError(int message) {
                Loader.hide();
                DialogHelper.showErrorDialog(getContext(), message);
            }
        });
    }
    /**
     * Called when DataLoader finishes successfully after either the registration path or the
     * re-accept path.
     */
    @Override
    public void onDataLoaded() {
        Loader.hide();
        goToMain();
    }

    /**
     * A data-loading failure still leads to the main screen once the user dismisses the error
     * dialog.
     */
    @Override
    public void onError() {
        Loader.hide();
        DialogHelper.showErrorDialog(getContext(), R.string.error_load_heaters, new DialogHelper.OnDismissListener() {
            @Override
            public void onDismiss() {
                goToMain();
            }
        });
    }

    /**
     * Finishing the host activity takes the registration flow out of the back stack; the extra is
     * set to true on every call.
     */
    private void goToMain() {
        Intent intent = new Intent(getActivity(), MainActivity.class);
        intent.putExtra("com.welmefen.comforttouch.intent.extra.EXPECTS_LINK_FLOW", true);
        startActivity(intent);
        getActivity().finish();
    }

    /**
     * The WebView is set to visible only in onPageFinished, after the formatted HTML has been
     * loaded.
     */
    private void initWebView(String content) {
        mBinding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mBinding.webview.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!url.endsWith(".pdf")) {
                    view.loadUrl(url);
                } else {
                    Intent browseIntent = new Intent(Intent.ACTION_VIEW);
                    browseIntent.setDataAndType(Uri.parse(url), "application/pdf");
                    try {
                        view.getContext().startActivity(browseIntent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(getContext(), R.string.unsupported_file, Toast.LENGTH_SHORT).show();
                    }
                }
                return true;
            }
        });
        // Divides the pixel dimension by the screen density to get a density-independent size,
        // truncated by the cast; for example, 24 px at density 2.0 gives 12.
        mBinding.webview.getSettings().setDefaultFixedFontSize((int) (getResources().getDimension(R.dimen.text_size_extra_small) / getResources().getDisplayMetrics().density));
        String mimeType = "text/html; charset=utf-8";
        String encoding = "UTF-8";
        // The HTML comes from formatting terms_and_conditions_onboarding with the intro text and
        // the agreement content; there is no base URL and no history URL.
        mBinding.webview.loadDataWithBaseURL(
                null,
                getString(
                        R.string.terms_and_conditions_onboarding,
                        getString(R.string.registration_terms_text),
                        content
                ),
                mimeType,
                encoding,
                null
        );
    }

    /**
     * The installer flags and notification flags are true, matching the flags register sets on the
     * account; the language comes from LanguageUtil, and the temperature metric id is fixed at 1.
     */
    private AccountSettings getDefaultSettings() {
        AccountSettings settings = new AccountSettings();
        settings.setLanguageId(LanguageUtil.getLanguage().getCode());
        settings.setTemperatureMetricId(1);
        settings.setAppNotification(true);
        settings.setEmailNotification(true);
        settings.setInstallerVisible(true);
        settings.setInstallerNotification(true);
        return settings;
    }

    /**
     * Invoked only after a successful acceptance response, never on failure.
     */
    private interface AcceptAgreementListener {
        void onSuccess();
    }
}
