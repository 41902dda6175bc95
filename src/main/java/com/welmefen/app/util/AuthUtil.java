/*
 * Runs the account flows against AppApi: register-then-login, login, silent re-login from stored
 * credentials, and logout. Results arrive through Retrofit callbacks and are passed on via
 * AuthCallback or AuthRefreshCallback. A rejected login counts as migrated if the error body says
 * so, or else if the server reports the email as migrated. On success the default AuthCallback
 * stores the CSRF token, email and password hash in Preferences, then opens the terms screen or
 * saves the own account before starting DataLoader. refreshLogin depends on those stored values
 * and keeps its pending handler in a static field that logout also clears.
 */
package com.welmefen.app.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.welmefen.app.Preferences;
import com.welmefen.app.R;
import com.welmefen.app.api.Api;
import com.welmefen.app.api.AppApi;
import com.welmefen.app.api.WelmefenCallback;
import com.welmefen.app.login.DataLoader;
import com.welmefen.app.login.LoginActivity;
import com.welmefen.app.model.Account;
import com.welmefen.app.model.AccountSettings;
import com.welmefen.app.model.Account_Table;
import com.welmefen.app.model.CheckEmailExistsBody;
import com.welmefen.app.model.EmailBody;
import com.welmefen.app.model.Gateway;
import com.welmefen.app.model.Heater;
import com.welmefen.app.model.HeaterParameter;
import com.welmefen.app.model.HeaterSchemePreset;
import com.welmefen.app.model.HeaterStats;
import com.welmefen.app.model.HeaterStatus;
import com.welmefen.app.model.LinkedAccount;
import com.welmefen.app.model.LoginRequest;
import com.welmefen.app.model.Notification;
import com.welmefen.app.model.Session;
import com.welmefen.app.model.Temperatures;
import com.welmefen.app.model.WeekScheme;
import com.welmefen.app.registration.RegistrationTermsActivity;
import com.welmefen.app.temperatures.PresetManager;
import com.welmefen.app.ui.Loader;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class AuthUtil {
    /**
     * Callback for calls to login() and register()
     */
    public interface AuthCallback {
        /**
         * Called when the create-account request does not complete at all, so there is no server
         * response to pass.
         */
        void onRegistrationError();
        /**
         * Called when the server answers create-account with a non-2xx status, passing that
         * response along.
         */
        void onRegistrationError(Response<Account> response);
        void onLoginError();
        void onLoginMigratedError();
        /**
         * Only called with a non-null session; a successful login with an empty body calls
         * nothing.
         */
        void onLoginSuccessful(Session session);
    }

    /**
     * Callback for calls to refreshLogin()
     */
    public interface AuthRefreshCallback {
        void onRefreshError();
        void onRefreshMigratedError();
        void onRefreshSuccessful(Session session);
    }

    /**
     * Handler of the refresh in progress, shared by all callers; it is non-null from the
     * refreshLogin call that builds it until that refresh reports an outcome or logout runs, and
     * while it is set later calls reuse it with the context and callback it captured.
     */
    private static WelmefenCallback<Session> mWelmefenCallback;

    /**
     * Register
     *
     * responses:
     *   - onRegistrationError
     *   - onLoginError
     *   - onLoginMigratedError
     *   - onLoginSuccessful
     *
     * @param context context
     * @param account account containing new user's information
     * @param api api implementation
     * @param callback AuthCallback
     */
    public static void register(final Context context, final Account account, final AppApi api, final AuthCallback callback) {
        // Registration errors come only from this request; once the account exists, every later
        // outcome is reported through login's callback methods.
        api.postCreateAccount(account).enqueue(new WelmefenCallback<Account>() {
            @Override
            public void onWelmefenResponse(Call<Account> call, Response<Account> response) {
                if (!response.isSuccessful()) {
                    callback.onRegistrationError(response);
                    return;
                }

                Account createdAccount = response.body();
                LoginRequest pass = new LoginRequest();

                pass.setEmail(createdAccount.getEmail());
                // The login request uses the email the server returned and the entered password
                // passed through Hash.sha1, not the plain text kept in account.
                pass.setPassword(Hash.sha1(account.getPassword()));

                login(context, pass, api, callback);
            }

            @Override
            public void onWelmefenFailure(Call<Account> call, Throwable t) {
                callback.onRegistrationError();
            }
        });
    }

    /**
     * Cancels the auto login and removes credentials from Preferences
     * @param activity the activity to start LoginActivity from
     */
    public static void cancelAutoLogin(Activity activity) {
        // Unlike logout, this makes no server call, deletes no local tables, keeps the country id
        // and also forgets the last email address.
        Preferences pref = Preferences.getInstance(activity);

        pref.storeCSRF(null);
        pref.storeLastEmailAddress(null);
        pref.storePwdHash(null);
        pref.storeCurrentHeaterId(0);

        activity.startActivity(new Intent(activity, LoginActivity.class));
        // Finishing removes the current screen, so going back does not return to it.
        activity.finish();
    }

    /**
     * Log in
     *
     * AuthCallback responses:
     *   - onLoginError
     *   - onLoginMigratedError
     *   - onLoginSuccessful
     *
     * @param context context
     * @param login login
     * @param api api implementation
     * @param callback AuthCallback
     */
    public static void login(Context context, final LoginRequest login, final AppApi api, final AuthCallback callback) {
        api.login(login).enqueue(new WelmefenCallback<Session>() {
            @Override
            public void onWelmefenResponse(Call<Session> call, Response<Session> response) {
                if (!response.isSuccessful()) { // Unauthorized, maybe migrated?
                    if (isMigratedError(response.errorBody())) { // Determine migration status via error response body
                        callback.onLoginMigratedError();
                    } else { // Check the email address; the response tells whether the account migrated
                        // The email is trimmed first, so stray spaces around the typed address do
                        // not change the lookup.
                        api.postCheckEmailExists(new EmailBody(login.getEmail().trim())).enqueue(new WelmefenCallback<CheckEmailExistsBody>() {
                            @Override
                            public void onWelmefenResponse(Call<CheckEmailExistsBody> call, Response<CheckEmailExistsBody> response) {
                                if (response.body() != null && response.body().isMigrated()) { // Account migrated
                                    callback.onLoginMigratedError();
                                } else { // Not migrated
                                    // Not migrated, or no body: reuses the failure path, so the
                                    // caller sees onLoginError.
                                    onWelmefenFailure(call, null);
                                }
                            }

                            @Override
                            public void onWelmefenFailure(Call<CheckEmailExistsBody> call, Throwable t) {
                                callback.onLoginError();
                            }
                        });
                    }
                } else { // Login succesful
                    Session session = response.body();
                    if (session != null) {
                        callback.onLoginSuccessful(session);
                    }
                }
            }

            @Override
            public void onWelmefenFailure(Call<Session> call, Throwable t) {
                callback.onLoginError();
            }
        });
    }

    /**
     * Not intended to be used on a screen without loader
     * @param context context
     * @param api api implementation
     * @param callback AuthRefreshCallback
     */
    public static void refreshLogin(final Context context, final AppApi api, final AuthRefreshCallback callback) {
        // Rebuilds the request from what saveCredentials stored; after logout or cancelAutoLogin
        // the password hash read here is null.
        LoginRequest pass = new LoginRequest();
        pass.setEmail(Preferences.getInstance(context).getLastEmailAddress());
        pass.setPassword(Preferences.getInstance(context).getPwdHash());

        // Only a call that finds the field empty builds a handler; a call made while a refresh is
        // pending sends its own request but reports to the earlier caller's callback.
        if(mWelmefenCallback == null) {
            mWelmefenCallback = new WelmefenCallback<Session>() {
                @Override
                public void onWelmefenResponse(Call<Session> call, Response<Session> response) {
                    if (!response.isSuccessful()) { // Unauthorized, maybe migrated?
                        if (isMigratedError(response.errorBody())) { // Determine migration status via error response body
                            onLoginMigratedError();
                        } else { // Check the email address; the response tells whether the account migrated
                            // Uses the stored email as is, without the trim that login applies.
                            api.postCheckEmailExists(new EmailBody(Preferences.getInstance(context).getLastEmailAddress())).enqueue(new WelmefenCallback<CheckEmailExistsBody>() {
                                @Override
                                public void onWelmefenResponse(Call<CheckEmailExistsBody> call, Response<CheckEmailExistsBody> response) {
                                    if (response.body() != null && response.body().isMigrated()) { // Account migrated
                                        onLoginMigratedError();
                                    } else { // Not migrated, refresh failed
                                        defaultRefreshErrorCallback();
                                    }
                                }

                                @Override
                                public void onWelmefenFailure(Call<CheckEmailExistsBody> call, Throwable t) {
                                    defaultRefreshErrorCallback();
                                }
                            });
                        }
                    } else { // Login succesful
                        final Session session = response.body();
                        if (session != null) {
                            // A maintenance message other than empty or "false" is shown first,
                            // and the refresh only succeeds once the user taps OK on a session
                            // that does not lock the app; on a locking session no callback method
                            // runs and the field stays set, so later refreshes reuse this handler.
                            if (!session.getMaintenanceMsg().isEmpty() && !session.getMaintenanceMsg().equals("false")) {
                                new AlertDialog.Builder(context)
                                        .setTitle(R.string.alert_title_note)
                                        .setMessage(session.getMaintenanceMsg())
                                        .setPositiveButton(R.string.button_ok, new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                if (!session.shouldLockApp()) {
                                                    callback.onRefreshSuccessful(session);
                                                    // Clearing the field after each reported outcome
                                                    // lets the next refreshLogin build a handler bound
                                                    // to its own context and callback.
                                                    mWelmefenCallback = null;
                                                }
                                            }
                                        })
                                        .show();
                            } else {
                                callback.onRefreshSuccessful(session);
                                mWelmefenCallback = null;
                            }
                        }
                    }
                }

                public void onLoginMigratedError() {
                    callback.onRefreshMigratedError();
                    mWelmefenCallback = null;
                }

                public void defaultRefreshErrorCallback() {
                    callback.onRefreshError();
                    mWelmefenCallback = null;
                }

                @Override
                public void onWelmefenFailure(Call<Session> call, Throwable t) {
                    defaultRefreshErrorCallback();
                }
            };
        }

        // Each call sends a new login request even when the handler is reused, so overlapping
        // calls deliver several responses to the same handler.
        api.login(pass).enqueue(mWelmefenCallback);
    }

    /**
     * Logs out the user and clears all stored tokens / data.
     * Redirects to login activity.
     * @param context context
     */
    public static void logout(final Context context) {
        // Both server outcomes lead to the same local cleanup, so logout still completes when the
        // request fails.
        Api.getInstance(context).logout().enqueue(new WelmefenCallback<Session>() {
            @Override
            public void onWelmefenResponse(Call<Session> call, Response<Session> response) {
                onLogout();
            }

            @Override
            public void onWelmefenFailure(Call<Session> call, Throwable t) {
                onLogout();
            }

            private void onLogout() {
                Loader.hide();

                Preferences pref = Preferences.getInstance(context);

                // fresh is true when no CSRF token was stored; cleanup still runs, but no
                // LoginActivity is started.
                boolean fresh = pref.getCSRF() == null;
                // A refresh that ended here never reported back, so it must not be reused.
                mWelmefenCallback = null;

                pref.storeCSRF(null);
                pref.storePwdHash(null);
                pref.storeCurrentHeaterId(0); // Set currentHeater ID to 0
                pref.storeCountryId(0); // Set country to 0

                // Delete all model data
                SQLite.delete(Account.class).async().execute();
                // These deletes run asynchronously, so tables may still hold rows when
                // LoginActivity opens.
                SQLite.delete(WeekScheme.class).async().execute();
                SQLite.delete(AccountSettings.class).async().execute();
                SQLite.delete(Heater.class).async().execute();
                SQLite.delete(HeaterStatus.class).async().execute();
                SQLite.delete(Gateway.class).async().execute();
                SQLite.delete(Notification.class).async().execute();
                SQLite.delete(HeaterSchemePreset.class).async().execute();
                SQLite.delete(LinkedAccount.class).async().execute();
                SQLite.delete(Temperatures.class).async().execute();
                SQLite.delete(HeaterParameter.class).async().execute();
                SQLite.delete(HeaterStats.class).async().execute();

                // Reset the presets
                PresetManager.getInstance(context).refresh();

                if (!fresh) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    // NEW_TASK is required by Android when startActivity is called from a context
                    // that is not an Activity, which this context may be.
                    intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent); // Start login activity

                    // Finish activity if possible
                    if (context instanceof Activity) {
                        ((Activity) context).finish();
                    }
                }
            }
        });
    }

    /**
     * Get a default AuthCallback for use in login()
     * Sets these values upon successful login:
     * - Preferences CSRF token
     * - Preferences lastEmailAddress
     * - Preferences password hash
     * @param context context
     * @param callback DataLoader callback
     * @return AuthCallback
     */
    public static AuthCallback getDefaultCallback(final Context context, final DataLoader.Callback callback) {
        Preferences.getInstance(context);

        return new AuthCallback() {
            @Override
            public void onRegistrationError() {
                Loader.hide();
                DialogHelper.showErrorDialog(context, R.string.error_registration);
            }

            @Override
            public void onRegistrationError(Response<Account> response) {
                Loader.hide();
                DialogHelper.showErrorDialog(context, R.string.error_registration);
            }

            @Override
            public void onLoginError() {
                Loader.hide();
                DialogHelper.showErrorDialog(context, R.string.error_login);
            }

            @Override
            public void onLoginMigratedError() {
                Loader.hide();
                DialogHelper.showErrorDialog(context, R.string.error_login_migrated);
            }

            @Override
            public void onLoginSuccessful(final Session session) {
                // Same maintenance check as refreshLogin; on a session that locks the app, OK only
                // hides the loader and no credentials are saved.
                if (!session.getMaintenanceMsg().isEmpty() && !session.getMaintenanceMsg().equals("false")) {
                    new AlertDialog.Builder(context)
                            .setTitle(R.string.alert_title_note)
                            .setMessage(session.getMaintenanceMsg())
                            .setPositiveButton(R.string.button_ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    if (!session.shouldLockApp()) {
                                        saveCredentials(context, session, callback);
                                    } else {
                                        Loader.hide();
                                    }
                                }
                            })
                            .show();
                } else {
                    saveCredentials(context, session, callback);
                }
            }
        };
    }

    /**
     * Save session credentials to local Preferences store
     * Then load the own account and start DataLoader,
     * or start terms and conditions activity if reconfirmGa is true.
     * @param context context
     * @param session session
     * @param callback callback
     */
    private static void saveCredentials(Context context, Session session, DataLoader.Callback callback) {
        Preferences pref = Preferences.getInstance(context);

        // The stored password is whatever the session returns, and refreshLogin later sends that
        // value back as the password.
        pref.storeCSRF(session.getCsrf());
        pref.storeLastEmailAddress(session.getEmail());
        pref.storePwdHash(session.getPassword());

        // On the reconfirm path neither getOwnAccount nor DataLoader runs; the terms screen takes
        // over and the current activity is finished.
        if (session.isReconfirmGa()) {
            Intent termsIntent = new Intent(context, RegistrationTermsActivity.class);
            termsIntent.putExtra("reconfirmGa", session.isReconfirmGa());
            context.startActivity(termsIntent); // Start terms activity

            // Finish activity if possible
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        } else {
            getOwnAccount(context, callback);
        }
    }

    public static boolean isMigratedError(ResponseBody errorBody) {
        try {
            Gson gson = new Gson();
            // string() consumes the body, so it can be read only once; a null body, empty or
            // malformed JSON, or a missing migrated flag all end in the catch or the null check
            // and return false.
            LoginErrorResponse resp = gson.fromJson(errorBody.string(), LoginErrorResponse.class);
            return resp.getMigrated() != null && resp.getMigrated();
        } catch (Exception e) {
            Log.d("MIGRATION_ERROR", "Unable to determine migration status", e);
            return false;
        }
    }

    /**
     * Retrieves the user's own account and saves it to the local DB
     * Also stores the accountId in Preferences upon successful retrieval
     * @param context context
     * @param callback callback
     */
    public static void getOwnAccount(final Context context, final DataLoader.Callback callback) {
        final AppApi api = Api.getInstance(context);
        final Preferences prefs = Preferences.getInstance(context);

        api.getOwnAccount().enqueue(new WelmefenCallback<Account>() {
            @Override
            public void onWelmefenResponse(Call<Account> call, Response<Account> response) {
                // Non-2xx responses take the same path as network failures: hide the loader and
                // show the login error.
                if (!response.isSuccessful()) {
                    onWelmefenFailure(call, null);
                    return;
                }

                Account a = response.body();

                // Every Account row is deleted synchronously first, so the table holds only the
                // own account that getAccount later finds by the stored id.
                SQLite.delete(Account.class).execute();
                a.save();

                prefs.storeAccountId(a.getId()); // Store account id in preferences

                DataLoader.start(context, callback); // Start loader after authorization data has been saved and we have the accountId
            }

            @Override
            public void onWelmefenFailure(Call<Account> call, Throwable t) {
                Loader.hide();
                DialogHelper.showErrorDialog(context, R.string.error_login);
            }
        });
    }

    /**
     * Get the current account from the local database
     * @param context context
     * @return the Account or null if not found
     */
    public static Account getAccount(Context context) {
        return SQLite.select().from(Account.class).where(Account_Table.mId.eq(Preferences.getInstance(context).getAccountId())).querySingle();
    }
}
