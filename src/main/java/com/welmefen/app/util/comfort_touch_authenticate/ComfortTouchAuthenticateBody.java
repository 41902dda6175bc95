/*
 * Holds an email and password pair in final fields with no getters, set once in the constructor.
 */
package com.welmefen.app.util.comfort_touch_authenticate;

public class ComfortTouchAuthenticateBody {
    private final String email;
    private final String password;

    public ComfortTouchAuthenticateBody(String email, String password) {
        this.email = email;
        this.password = password;
    }
}
