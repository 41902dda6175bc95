/*
 * Checked exception PlatformCheckService throws once all its attempts fail, optionally wrapping
 * the exception behind the last failure.
 */
package com.welmefen.app.util.platform_check;

public class PlatformCheckException extends Exception {
    public PlatformCheckException(String message) {
        super(message);
    }

    public PlatformCheckException(String message, Exception originalException) {
        super(message, originalException);
    }
}
