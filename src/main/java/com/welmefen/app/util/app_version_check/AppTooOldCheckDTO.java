/*
 * Gson target for the version-check response that AppTooOldCheckService parses: a message and the
 * platform names allowed for this build, which the service searches for the expected EPlatform's
 * name.
 */
package com.welmefen.app.util.app_version_check;

import java.util.ArrayList;

public class AppTooOldCheckDTO {
    private String message;
    private ArrayList<String> allowedPlatforms;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ArrayList<String> getAllowedPlatforms() {
        return allowedPlatforms;
    }

    public void setAllowedPlatforms(ArrayList<String> allowedPlatforms) {
        this.allowedPlatforms = allowedPlatforms;
    }

    public AppTooOldCheckDTO(String message, ArrayList<String> allowedPlatforms) {
        this.message = message;
        this.allowedPlatforms = allowedPlatforms;
    }
}
