/*
 * Asks the app API to start a password reset for an email and reports whether it was accepted,
 * with the networking policy switched around the call and restored in the finally block.
 */
package com.welmefen.app.util.forgot_password;

import com.welmefen.app.flutter.FlutterEnvironmentManager;
import com.welmefen.app.util.api.ComfortTouchAppApi;

import org.json.JSONObject;

import okhttp3.Response;

public class ForgotPasswordService extends ComfortTouchAppApi {
    private static final String PASSWORD_REQUEST_RESET_ENDPOINT = "/v1/accounts/request_password_reset";

    public boolean requestReset(String email) {
        allowLocalNetworkingPolicy();

        boolean succeeded = true;

        String jsonBody = "{ \"email\":" + JSONObject.quote(email) + "  }";
        try (Response response = performJsonBodyHttpPostCall(jsonBody, FlutterEnvironmentManager.getInstance().getAppApiUrl() + PASSWORD_REQUEST_RESET_ENDPOINT)) {
            // Only 204 counts as success; even a 200 returns false, as does any exception thrown
            // by the call.
            if (response.code() != 204) {
                succeeded = false;
            }
        } catch (Exception ignored) {
            succeeded = false;
        } finally {
            restoreNetworkingPolicy();
        }
        return succeeded;
    }
}
