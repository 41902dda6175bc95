/*
 * Gson target for the platform-access response: a map of messages and a flag telling whether
 * access to the platform is granted.
 */
package com.welmefen.app.util.platform_2_0_available_check;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class AppAccessRestrictedCheckDTO {

    private Map<String, String> messages;

    /**
     * Binds the JSON key platform_access_granted to this field; being a boxed Boolean, it stays
     * null when the key is absent.
     */
    @SerializedName(value = "platform_access_granted")
    private Boolean platformAccessGranted;

    public AppAccessRestrictedCheckDTO(Map<String, String> messages, Boolean platformAccessGranted) {
        this.messages = messages;
        this.platformAccessGranted = platformAccessGranted;
    }

    public Map<String, String> getMessages() {
        return messages;
    }

    public void setMessage(Map<String, String> messages) {
        this.messages = messages;
    }

    public Boolean getPlatformAccessGranted() {
        return platformAccessGranted;
    }

    public void setPlatformAccessGranted(Boolean platformAccessGranted) {
        this.platformAccessGranted = platformAccessGranted;
    }
}
