/*
 * Asks the app API which platform an account is on, ARCH_1_0 or ARCH_2_0, trying up to
 * MAX_REFRESH_ATTEMPTS times before throwing. Each attempt posts the quoted email, records a
 * non-200 status, an unknown platform value or any exception as the pending failure, and returns
 * at the first recognised value. The networking policy is switched at the start and restored on
 * each return and before the final throw.
 */
package com.welmefen.app.util.platform_check;

import android.os.Handler;

import com.google.gson.Gson;
import com.welmefen.app.flutter.FlutterEnvironmentManager;
import com.welmefen.app.util.CTLogger;
import com.welmefen.app.util.api.ComfortTouchAppApi;

import org.json.JSONObject;

import okhttp3.Response;

public class PlatformCheckService extends ComfortTouchAppApi {

    private static final String PLATFORM_CHECK_ENDPOINT = "/v1/accounts/platform_check";
    private static final int MAX_REFRESH_ATTEMPTS = 3;

    private final Gson gson = new Gson();

    public EPlatform performPlatformCheck(String email) throws PlatformCheckException {
        allowLocalNetworkingPolicy();

        String jsonBody = "{ \"email\":" + JSONObject.quote(email) + "  }";

        PlatformCheckException exceptionToThrow = null;
        // Example: a 500 on the first try and {"platform":"ARCH_1_0"} on the second returns
        // ARCH_1_0 after two requests; three failures throw the third one.
        for (int i = 0; i < MAX_REFRESH_ATTEMPTS; i++) {
            if (i > 0) {
                // posts an empty delayed task between attempts; this does not block the loop
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                    }
                }, 200);
            }

            try (Response response = performJsonBodyHttpPostCall(jsonBody, FlutterEnvironmentManager.getInstance().getAppApiUrl() + PLATFORM_CHECK_ENDPOINT)) {
                if (response.code() != 200) {
                    exceptionToThrow = new PlatformCheckException("Received unexpected status code: " + response.code() + " while performing platform check");
                    continue;
                }

                // A null platform value makes the string switch throw, which the catch below
                // records as that attempt's failure.
                PlatformCheck platformCheck = gson.fromJson(response.body().string(), PlatformCheck.class);
                switch (platformCheck.getPlatform()) {
                    case "ARCH_2_0":
                        restoreNetworkingPolicy();
                        return EPlatform.ARCH_2_0;
                    case "ARCH_1_0":
                        restoreNetworkingPolicy();
                        return EPlatform.ARCH_1_0;
                    default:
                        exceptionToThrow = new PlatformCheckException("Unknown platform check value: " + platformCheck.getPlatform() + " returned");
                        continue;
                }
            } catch (Exception e) {
                exceptionToThrow = new PlatformCheckException("An exception occurred while performing the platform check", e);
            }
        }

        // Every attempt that does not return sets exceptionToThrow, so here it is non-null and
        // holds the last attempt's failure.
        restoreNetworkingPolicy();
        CTLogger.error("Failed to perform PlatformCheck " + exceptionToThrow.getMessage());
        throw exceptionToThrow;
    }

    /**
     * Constant names match the strings the endpoint returns; AppTooOldCheckService compares their
     * toString against its allowed-platform list.
     */
    public enum EPlatform {
        ARCH_1_0,
        ARCH_2_0
    }
}
