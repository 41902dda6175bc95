/*
 * Exposes one platform string through a getter; this class never sets it.
 */
package com.welmefen.app.util.platform_check;

public class PlatformCheck {
    private String platform;

    public String getPlatform() {
        return platform;
    }
}
