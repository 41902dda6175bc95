package com.welmefen.app.util.platform_2_0_available_check;

import com.google.gson.Gson;
import com.welmefen.app.C;
import com.welmefen.app.flutter.FlutterEnvironmentManager;
import com.welmefen.app.util.api.ComfortTouchApi;

import okhttp3.Response;

public class App2_0AccessGrantedCheckService extends ComfortTouchApi {

    private final Gson gson = new Gson();

    /**
     * The remote check runs only when the app API URL equals the production host. Any other
     * environment, a non-200 status or an exception grants access.
     */
    public boolean checkIf2_0PlatformAccessGranted() {
        allowLocalNetworkingPolicy();
        if (!FlutterEnvironmentManager.getInstance().getAppApiUrl().equals(C.SERVER_COMFORT_TOUCH_APP_API_URL_PRODUCTION.getHost())) {
            return true;
        }

        try (Response response = performHttpGetCall("https://platform-access-check.example/")) {
            if (response.code() == 200) {
                AppAccessRestrictedCheckDTO dto = gson.fromJson(response.body().string(), AppAccessRestrictedCheckDTO.class);
                // A body without platform_access_granted gives null, which fails to unbox. The
                // catch below turns that into granted.
                return dto.getPlatformAccessGranted();
            } else {
                // Any other response has to be treated as failure and therefore the access is let through
                return true;
            }
        } catch (Exception e) {
            // Any failure has to be treated as failure and therefore the access is let through
            return true;
        } finally {
            restoreNetworkingPolicy();
        }
    }
}
