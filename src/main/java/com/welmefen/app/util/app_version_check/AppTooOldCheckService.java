/*
 * Asks a version-check endpoint whether this build may be used for an account on a given platform,
 * and grants access whenever the request or parsing fails. The two public shortcuts fix the
 * platform to ARCH_1_0 or ARCH_2_0 and delegate to isAccessGranted, which brackets the HTTP call
 * between the base class's allowLocalNetworkingPolicy and restoreNetworkingPolicy.
 */
package com.welmefen.app.util.app_version_check;

import com.google.gson.Gson;
import com.welmefen.app.util.CTLogger;
import com.welmefen.app.util.api.ComfortTouchApi;
import com.welmefen.app.util.platform_check.PlatformCheckService;

import org.json.JSONObject;

import okhttp3.Response;

public class AppTooOldCheckService extends ComfortTouchApi {

    private final Gson gson = new Gson();

    private boolean apiCheckAccessGranted(String email, PlatformCheckService.EPlatform expectedPlatform) {
        // The body always reports platform android and build 105; only the email varies, escaped
        // into a JSON string literal by JSONObject.quote.
        String jsonBody = "{ \"platform\":\"android\", \"build\":105, \"email\":" + JSONObject.quote(email) + "  }";

        try {
            try (Response response = performJsonBodyHttpPostCall(jsonBody, "https://app-version-check.example/")) {
                AppTooOldCheckDTO appTooOldCheckDTO = gson.fromJson(response.body().string(), AppTooOldCheckDTO.class);
                CTLogger.debug(String.format("App version check for platform '%s' build '%d' returned with code: '%d', allowed platforms '%s'", expectedPlatform.toString(), 105, response.code(), appTooOldCheckDTO.getAllowedPlatforms()));
                // Access needs both a non-403 status and the expected enum name in
                // allowedPlatforms, e.g. ARCH_2_0 against ["ARCH_1_0"] gives false; a body without
                // allowedPlatforms ends in the catch below and yields true.
                return (response.code() != 403 && appTooOldCheckDTO.getAllowedPlatforms().contains(expectedPlatform.toString()));
            }
        } catch (Exception e) {
            // a failure to perform the check is ignored and access is granted
            CTLogger.error("App version check exception ignored: " + e.getMessage());
            return true;
        }
    }

    public boolean isAccessGranted(String email, PlatformCheckService.EPlatform expectedPlatform) {
        allowLocalNetworkingPolicy();
        // apiCheckAccessGranted catches every Exception itself, so the restore call below runs
        // without needing a finally block.
        boolean isGranted = apiCheckAccessGranted(email, expectedPlatform);
        restoreNetworkingPolicy();

        return isGranted;
    }

    public boolean isGeneralAccessGranted(final String email) {
        return isAccessGranted(email, PlatformCheckService.EPlatform.ARCH_1_0);
    }

    public boolean isArch_2_0AccessGranted(final String email) {
        return isAccessGranted(email, PlatformCheckService.EPlatform.ARCH_2_0);
    }
}
