/*
 * Checks an email and password against the app API's account authentication endpoint and maps the
 * HTTP outcome to an AuthenticationResult. The credentials are serialized with Gson from a
 * ComfortTouchAuthenticateBody, and the networking policy is switched before the call and restored
 * in the finally block on every path, including the returns inside the switch.
 */
package com.welmefen.app.util.comfort_touch_authenticate;

import android.util.Log;

import com.google.gson.Gson;
import com.welmefen.app.flutter.FlutterEnvironmentManager;
import com.welmefen.app.util.api.ComfortTouchAppApi;

import okhttp3.Response;

public class ComfortTouchAuthenticateService extends ComfortTouchAppApi {

    private static final String PLATFORM_CHECK_ENDPOINT = "/v1/accounts/authenticate";

    private final Gson gson = new Gson();

    public AuthenticationResult canAuthenticate(String email, String password) {
        allowLocalNetworkingPolicy();

        final ComfortTouchAuthenticateBody body = new ComfortTouchAuthenticateBody(email, password);

        try (Response response = performJsonBodyHttpPostCall(gson.toJson(body),
                FlutterEnvironmentManager.getInstance().getAppApiUrl() + PLATFORM_CHECK_ENDPOINT)) {
            // Only 200 counts as success; 401 and 403 both mean wrong credentials, and any other
            // code, e.g. 500 or even 204, is reported as PLATFORM_ERROR.
            switch (response.code()) {
                case 200:
                    return AuthenticationResult.SUCCESS;
                case 401:
                case 403:
                    return AuthenticationResult.INVALID_CREDENTIALS;
                default:
                    return AuthenticationResult.PLATFORM_ERROR;
            }
        } catch (Exception e) {
            // Exceptions from the call are folded into PLATFORM_ERROR, so callers never have to
            // catch them.
            Log.d("Authenticate", "Received error while authenticating to 2.0 with account " + email + " and error:" + e.getMessage());
            return AuthenticationResult.PLATFORM_ERROR;
        } finally {
            restoreNetworkingPolicy();
        }
    }

    public enum AuthenticationResult {
        SUCCESS,
        INVALID_CREDENTIALS,
        PLATFORM_ERROR
    }
}
