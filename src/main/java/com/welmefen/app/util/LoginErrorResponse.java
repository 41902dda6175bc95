/*
 * A mutable holder for the three values of a failed login reply, a CSRF token and two flags, with
 * getters, setters and a toString that prints all three.
 */
package com.welmefen.app.util;

public class LoginErrorResponse {

    private String _csrf;
    /**
     * These are boxed Booleans, so each flag can be null as well as true or false, and unboxing a
     * null one throws NullPointerException.
     */
    private Boolean auth;
    private Boolean migrated;

    public LoginErrorResponse(String _csrf, Boolean auth, Boolean migrated) {
        this._csrf = _csrf;
        this.auth = auth;
        this.migrated = migrated;
    }

    public String get_csrf() {
        return _csrf;
    }

    public void set_csrf(String _csrf) {
        this._csrf = _csrf;
    }

    public Boolean getAuth() {
        return auth;
    }

    public void setAuth(Boolean auth) {
        this.auth = auth;
    }

    public Boolean getMigrated() {
        return migrated;
    }

    public void setMigrated(Boolean migrated) {
        this.migrated = migrated;
    }

    @Override
    public String toString() {
        return "LoginErrorResponse{" +
                "_csrf='" + _csrf + '\'' +
                ", auth=" + auth +
                ", migrated=" + migrated +
                '}';
    }
}
