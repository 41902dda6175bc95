package com.welmefen.app.api;

import android.content.Context;

import androidx.annotation.Nullable;

import com.welmefen.app.Preferences;
import com.welmefen.app.R;
import com.welmefen.app.model.Session;
import com.welmefen.app.util.AuthUtil;
import com.welmefen.app.util.DialogHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// Callback class that is used to wrap all retrofit calls
// to the Welmefen Cloud. This class will handle common errors.
public abstract class WelmefenCallback<T> implements Callback<T> {
    /**
     * Per callback instance. The retry below re-enqueues this same instance, so a second 401 while
     * this flag is set logs out instead of refreshing again, which stops a refresh loop.
     */
    private boolean mIsRefreshing = false;
    /**
     * Must be set before any response arrives, because Preferences, Api and AuthUtil all receive
     * it.
     */
    public static Context sContext;

    @Override
    public final void onResponse(final Call<T> call, Response<T> response) {
        final Preferences prefs = Preferences.getInstance(sContext);

        int code = response.code();

        // A 401 or 403 with no stored CSRF token is not handled specially and falls through to
        // onWelmefenResponse.
        if (code == 401 && prefs.getCSRF() != null) {
            // A migrated-account 401 goes straight to the caller, with no refresh.
            if (AuthUtil.isMigratedError(response.errorBody())) {
                onWelmefenResponse(call, response);
            } else {
                if (mIsRefreshing) {
                    mIsRefreshing = false;
                    AuthUtil.logout(sContext);
                } else {
                    mIsRefreshing = true;
                    // On success the new session values are stored first, then the call is cloned,
                    // because a Retrofit call cannot be executed twice.
                    AuthUtil.refreshLogin(sContext, Api.getInstance(sContext), new AuthUtil.AuthRefreshCallback() {
                        @Override
                        public void onRefreshSuccessful(Session session) {
                            prefs.storeCSRF(session.getCsrf());
                            prefs.storeLastEmailAddress(session.getEmail());
                            prefs.storePwdHash(session.getPassword());

                            // Retry the same request
                            call.clone().enqueue(WelmefenCallback.this);
                        }

                        @Override
                        public void onRefreshError() {
                            AuthUtil.logout(sContext);
                        }

                        @Override
                        public void onRefreshMigratedError() {
                            DialogHelper.showErrorDialog(sContext, R.string.error_login_refresh_migrated);
                        }
                    });
                }
            }
        } else if (code == 403 && prefs.getCSRF() != null) {
            // Clears the refresh flag so a later 401 may refresh again.
            mIsRefreshing = false;

            // A 403 on the session endpoint is a failed login and goes to the caller. Any other
            // 403 logs the user out.
            if (call.request().url().encodedPath().contains("auth/api/accounts/session")) {
                // Logging in, call the callback
                onWelmefenResponse(call, response);
            } else {
                // Not allowed, logout now
                AuthUtil.logout(sContext);
            }
        } else if (code == 503) {
            // Reported as a failure with a null throwable. mIsRefreshing is left as it is.
            onWelmefenFailure(call, null);
        } else {
            mIsRefreshing = false;

            onWelmefenResponse(call, response);
        }

    }

    @Override
    public final void onFailure(final Call<T> call, Throwable t) {
        onWelmefenFailure(call, t);
    }

    /**
     * Callback for when the call has received a response that isn't handled
     * here (401 and 403 responses are mostly handled by this class).
     *
     * @param call The Retrofit call
     * @param response The response of the call
     */
    public abstract void onWelmefenResponse(final Call<T> call, Response<T> response);

    /**
     * Callback for when the call fails. This will happen when there is no internet connection
     * for example, or when the server responds with 503.
     *
     * @param call The retrofit call
     * @param t The throwable that the call returned, or null
     */
    public abstract void onWelmefenFailure(final Call<T> call, @Nullable Throwable t);
}
