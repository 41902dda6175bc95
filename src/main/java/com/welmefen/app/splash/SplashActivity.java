/*
 * Routes the app on launch to the login, app-too-old, Flutter or main screen from stored
 * credentials and server checks. Without stored credentials only an access check runs. With them,
 * the last email address picks the platform and access is checked; then either the 2.0 path
 * authenticates the stored hash and opens the Flutter screen, or the 1.0 path refreshes the
 * session, saves the own account and starts DataLoader, which answers through onDataLoaded or
 * onError. Preferences is the shared state: the 1.0 path writes session data into it and
 * cancelAutoLogin clears it. Every navigating branch finishes this activity after starting the
 * next one.
 */
package com.welmefen.app.splash;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.welmefen.app.AppTooOldActivity;
import com.welmefen.app.MainActivity;
import com.welmefen.app.Preferences;
import com.welmefen.app.R;
import com.welmefen.app.api.Api;
import com.welmefen.app.api.AppApi;
import com.welmefen.app.api.WelmefenCallback;
import com.welmefen.app.flutter.ComfortFlutterActivity;
import com.welmefen.app.login.DataLoader;
import com.welmefen.app.login.LoginActivity;
import com.welmefen.app.model.Account;
import com.welmefen.app.model.Session;
import com.welmefen.app.registration.RegistrationTermsActivity;
import com.welmefen.app.util.AuthUtil;
import com.welmefen.app.util.DialogHelper;
import com.welmefen.app.util.app_version_check.AppTooOldCheckService;
import com.welmefen.app.util.comfort_touch_authenticate.ComfortTouchAuthenticateService;
import com.welmefen.app.util.platform_2_0_available_check.App2_0AccessGrantedCheckService;
import com.welmefen.app.util.platform_check.PlatformCheckException;
import com.welmefen.app.util.platform_check.PlatformCheckService;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import retrofit2.Call;
import retrofit2.Response;

public class SplashActivity extends AppCompatActivity implements DataLoader.Callback {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // All routing runs synchronously from onCreate, and no content view is set here.
        autoInitializeApp();
    }

    private void autoInitializeApp() {
        final AppTooOldCheckService appTooOldService = new AppTooOldCheckService();
        final Preferences prefs = Preferences.getInstance(this);
        // Written before any branching, so every launch path records it.
        prefs.storeFirstLoad(true);
        if (!prefs.areLoginCredentialsStored()) {
            // No account email is known yet, so only the general access check can run.
            if(!appTooOldService.isGeneralAccessGranted("")) {
                showAppTooOldActivity();
            } else {
                showLoginActivity();
            }
            // Returning here keeps the credential-based checks below from running without a stored
            // email.
            return;
        }

        try {
            // May throw PlatformCheckException, handled below; the same stored email feeds the
            // access check, so both decisions refer to one account.
            PlatformCheckService.EPlatform platform = new PlatformCheckService().performPlatformCheck(prefs.getLastEmailAddress());
            if (!appTooOldService.isAccessGranted(prefs.getLastEmailAddress(), platform)) {
                showAppTooOldActivity();
            } else if (platform == PlatformCheckService.EPlatform.ARCH_2_0) {
                // On the 2.0 platform, auto-login only runs when 2.0 access is granted; otherwise
                // the Flutter screen opens without authenticating here.
                boolean busesAvailable2_0 = new App2_0AccessGrantedCheckService().checkIf2_0PlatformAccessGranted();
                if (busesAvailable2_0) {
                    autoLogin2_0(prefs.getLastEmailAddress(), prefs.getPwdHash());
                } else {
                    startActivity(ComfortFlutterActivity.fromContext(SplashActivity.this));
                    finish();
                }
            } else {
                autoLogin1_0(prefs);
            }
        } catch (PlatformCheckException e) {
            // If the platform cannot be determined, granted 2.0 access leads to a blocking error
            // dialog and the splash stays open; otherwise the Flutter screen opens as in the 2.0
            // branch.
            boolean busesAvailable2_0 = new App2_0AccessGrantedCheckService().checkIf2_0PlatformAccessGranted();
            if (busesAvailable2_0) {
                DialogHelper.showBlockingErrorDialog(SplashActivity.this, R.string.error_platform_check_splash);
            } else {
                startActivity(ComfortFlutterActivity.fromContext(SplashActivity.this));
                finish();
            }
        }
    }

    private void showAppTooOldActivity() {
        Intent intent = new Intent(this, AppTooOldActivity.class);
        startActivity(intent);
        finish();
    }

    private void showLoginActivity() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Called by DataLoader after autoLogin1_0 has saved the account, which completes the 1.0 path.
     */
    @Override
    public void onDataLoaded() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Shared by DataLoader failures and rejected 2.0 credentials; stored credentials are cleared
     * and login is shown only after the user dismisses the dialog.
     */
    @Override
    public void onError() {
        DialogHelper.showErrorDialog(this, R.string.error_auto_login, new DialogHelper.OnDismissListener() {
            @Override
            public void onDismiss() {
                cancelAutoLogin();
            }
        });
    }

    private void autoLogin2_0(String emailAddress, String passwordHash) {
        // Any result other than SUCCESS or INVALID_CREDENTIALS is treated as an outage and shown
        // in a blocking dialog, without clearing credentials or leaving the splash.
        switch (new ComfortTouchAuthenticateService().canAuthenticate(emailAddress, passwordHash)) {
            case SUCCESS:
                startActivity(ComfortFlutterActivity.fromContext(SplashActivity.this));
                finish();
                break;
            case INVALID_CREDENTIALS:
                onError();
                break;
            default:
                DialogHelper.showBlockingErrorDialog(SplashActivity.this, R.string.error_platform_outage_splash);
        }

    }

    private void autoLogin1_0(Preferences prefs) {
        final AppApi api = Api.getInstance(this);

        // The refresh answers through one of three callbacks, and only the success path goes on to
        // DataLoader.
        AuthUtil.refreshLogin(this, api, new AuthUtil.AuthRefreshCallback() {
            @Override
            public void onRefreshSuccessful(Session session) {
                // Session values are stored before branching, so the terms screen and the account
                // fetch both start with the refreshed CSRF token and credentials.
                prefs.storeCSRF(session.getCsrf());
                prefs.storeLastEmailAddress(session.getEmail());
                prefs.storePwdHash(session.getPassword());

                // When the session asks for reconfirmation, the terms screen opens with the flag,
                // and the account fetch and data load are skipped.
                if (session.isReconfirmGa()) {
                    Intent intent = new Intent(SplashActivity.this, RegistrationTermsActivity.class);
                    intent.putExtra("reconfirmGa", session.isReconfirmGa());
                    startActivity(intent);
                    finish();
                } else {
                    api.getOwnAccount()
                            .enqueue(new WelmefenCallback<Account>() {
                                @Override
                                public void onWelmefenResponse(Call<Account> call, Response<Account> response) {
                                    // Non-success HTTP responses go through the failure handler
                                    // with a null throwable, so both cases show the same dialog
                                    // and then clear credentials.
                                    if (!response.isSuccessful()) {
                                        onWelmefenFailure(call, null);
                                        return;
                                    }

                                    // Persist user account
                                    Account account = response.body();
                                    // Deletes every stored Account row before saving, so only the
                                    // fetched account is kept locally.
                                    SQLite.delete(Account.class).execute();
                                    account.save();

                                    prefs.storeAccountId(account.getId());
                                    // This activity is passed twice: once as the context and once
                                    // as the DataLoader.Callback that receives onDataLoaded or
                                    // onError.
                                    DataLoader.start(SplashActivity.this, SplashActivity.this);
                                }

                                @Override
                                public void onWelmefenFailure(Call<Account> call, Throwable t) {
                                    DialogHelper.showErrorDialog(
                                            SplashActivity.this,
                                            R.string.error_auto_login,
                                            new DialogHelper.OnDismissListener() {
                                                @Override
                                                public void onDismiss() {
                                                    cancelAutoLogin();
                                                }
                                            }
                                    );
                                }
                            });
                }
            }

            @Override
            public void onRefreshError() {
                // A failed refresh still opens the main screen, without the account fetch or
                // DataLoader.
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                finish();
            }

            @Override
            public void onRefreshMigratedError() {
                boolean busesAvailable2_0 = new App2_0AccessGrantedCheckService().checkIf2_0PlatformAccessGranted();
                // With 2.0 access granted, an error dialog is shown and the splash stays open;
                // without it the Flutter screen opens.
                if (busesAvailable2_0) {
                    // User has already migrated to 2.0
                    DialogHelper.showErrorDialog(SplashActivity.this, R.string.error_login_refresh_migrated);
                } else {
                    startActivity(ComfortFlutterActivity.fromContext(SplashActivity.this));
                    finish();
                }
            }
        });
    }

    /**
     * Undoes what the 1.0 path stored by clearing the CSRF token, email and password hash and
     * resetting the current heater id to 0, then opens login.
     */
    private void cancelAutoLogin() {
        Preferences prefs = Preferences.getInstance(this);
        prefs.storeCSRF(null);
        prefs.storeLastEmailAddress(null);
        prefs.storePwdHash(null);
        prefs.storeCurrentHeaterId(0);

        showLoginActivity();
    }
}
