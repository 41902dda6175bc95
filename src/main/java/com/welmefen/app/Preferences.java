package com.welmefen.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.welmefen.app.util.KeystoreUtil;

/**
 * Process-wide wrapper around the default SharedPreferences. One editor is shared by every store
 * method, and each one calls apply(), so a write shows up in reads at once and reaches disk
 * asynchronously.
 */
public class Preferences {

    /**
     * Created lazily by getInstance without synchronization, so two threads making the first call
     * at once could each build an instance.
     */
    private static Preferences sInstance;

    private static final String PREF_COLOR_CODE = "com.welmefen.comforttouch.prefs.COLOR_CODE";
    private static final String PREF_LAST_EMAIL_ADDRESS = "com.welmefen.comforttouch.prefs.LAST_EMAIL_ADDRESS";
    private static final String PREF_PWD_HASH = "com.welmefen.comforttouch.prefs.PWD_HASH";
    private static final String PREF_CSRF = "com.welmefen.comforttouch.prefs.CSRF";
    private static final String PREF_CURRENT_HEATER = "com.welmefen.comforttouch.prefs.CURRENT_HEATER";
    private static final String PREF_CURRENT_THERMOSTAT = "com.welmefen.comforttouch.prefs.CURRENT_THERMOSTAT";
    private static final String PREF_ACCOUNT_ID = "com.welmefen.comforttouch.prefs.ACCOUNT_ID";
    private static final String PREF_FIRST_LOAD = "com.welmefen.comforttouch.prefs.FIRST_LOAD";
    private static final String PREF_LOCAL_UPDATE = "com.welmefen.comforttouch.prefs.LOCAL_UPDATE";
    private static final String PREF_COUNTRY_ID = "com.welmefen.comforttouch.prefs.PREF_COUNTRY_ID";
    private static final String PREF_COOKIES = "com.welmefen.comforttouch.prefs.PREF_COOKIES";
    private static final String PREF_LAST_USED_URL = "com.welmefen.comforttouch.prefs.LAST_USED_URL";
    private static final String PREF_LAST_USED_URL2_0 = "com.welmefen.comforttouch.prefs.LAST_USED_URL2_0";
    private static final String PREF_LAST_KNOWN_STATUS = "com.welmefen.comforttouch.prefs.LAST_KNOWN_STATUS";
    /**
     * This key string is what is stored on the device, so changing it makes existing values
     * unreadable. The same holds for every key above.
     */
    private static final String PREF_WEEKSCHEME_ENABLED = "com.welmefen.comforttouchprefs.WEEKSCHEME_ENABLED";


    private SharedPreferences mPrefs;
    private SharedPreferences.Editor mEditor;

    /**
     * The keystore key is named after the password-hash preference key, and encrypt and decrypt
     * use that same name. Renaming PREF_PWD_HASH therefore switches to another key, and hashes
     * stored earlier can no longer be decrypted.
     */
    private Preferences(Context context) {
        mPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        mEditor = mPrefs.edit();

        // A failure to create the key is only printed. The instance is still built, and later hash
        // reads and writes depend on how KeystoreUtil behaves without a key.
        try {
            KeystoreUtil.createKeys(context, PREF_PWD_HASH);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The context of the first call is the one kept for the life of the process; contexts passed
     * later are ignored.
     */
    public static Preferences getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new Preferences(context);
        }
        return sInstance;
    }

    /** Get the color code of the current theme. */
    public int getThemeColorCode() {
        // Returns 0 when no theme has been stored.
        return mPrefs.getInt(PREF_COLOR_CODE, 0);
    }

    /** Store the color code of the current theme. */
    public void storeThemeColorCode(int colorCode) {
        mEditor.putInt(PREF_COLOR_CODE, colorCode);
        mEditor.apply();
    }

    /** Check if all of the parameters to perform a re-log with are stored on the device.
     *
     * @return true if login parameters exist, returns false otherwise. */
    public boolean areLoginCredentialsStored() {
        // True only when all three values are non-null.
        return (getCSRF() != null && getLastEmailAddress() != null && getPwdHash() != null);
    }

    /** Get the last email address the user used to log in with. */
    public String getLastEmailAddress() {
        return mPrefs.getString(PREF_LAST_EMAIL_ADDRESS, "");
    }

    /** Store the last email address the user used to log in with. */
    public void storeLastEmailAddress(String emailAddress) {
        mEditor.putString(PREF_LAST_EMAIL_ADDRESS, emailAddress);
        mEditor.apply();
    }

    /** Get the decrypted password hash that was used to log in with. */
    public String getPwdHash() {
        // The stored value is ciphertext. When nothing is stored, null is passed straight to
        // decrypt.
        return KeystoreUtil.decrypt(PREF_PWD_HASH, mPrefs.getString(PREF_PWD_HASH, null));
    }

    /** Store an encrypted password hash that was used to log in with. */
    public void storePwdHash(String pwdHash) {
        String encryptedPwdHash = KeystoreUtil.encrypt(PREF_PWD_HASH, pwdHash);

        // If encryption fails, an empty string is stored in place of the ciphertext.
        if (encryptedPwdHash == null) {
            encryptedPwdHash = "";
        }

        mEditor.putString(PREF_PWD_HASH, encryptedPwdHash);
        mEditor.apply();
    }

    /** Get a Cross-site Request Forgery token, used to ensure a request is legitimate. */
    public String getCSRF() {
        // Returns null, not an empty string, when no token is stored. The header interceptor
        // relies on null to leave out the token header.
        return mPrefs.getString(PREF_CSRF, null);
    }

    /** Store a Cross-site Request Forgery token, used to ensure a request is legitimate. */
    public void storeCSRF(String token) {
        mEditor.putString(PREF_CSRF, token);
        mEditor.apply();
    }

    /** Get the user's current heater ID. */
    public int getCurrentHeaterId() {
        // Returns 0 when no heater has been stored.
        return mPrefs.getInt(PREF_CURRENT_HEATER, 0);
    }

    /** Store the user's current heater ID. */
    public void storeCurrentHeaterId(int id) {
        mEditor.putInt(PREF_CURRENT_HEATER, id);
        mEditor.apply();
    }

    /** Get the user's current thermostat ID. */
    public int getCurrentThermostatId() {
        return mPrefs.getInt(PREF_CURRENT_THERMOSTAT, 0);
    }

    /** Store the user's current thermostat ID. */
    public void storeCurrentThermostatId(int id) {
        mEditor.putInt(PREF_CURRENT_THERMOSTAT, id);
        mEditor.apply();
    }

    /** Get the user's account ID. */
    public int getAccountId() {
        return mPrefs.getInt(PREF_ACCOUNT_ID, 0);
    }

    /** Store the user's account ID. */
    public void storeAccountId(int id) {
        mEditor.putInt(PREF_ACCOUNT_ID, id);
        mEditor.apply();
    }

    /** Check if this is the first load for heaters. */
    public boolean isFirstLoad() {
        // Defaults to true, so a fresh install counts as a first load until storeFirstLoad(false)
        // is called.
        return mPrefs.getBoolean(PREF_FIRST_LOAD, true);
    }

    /** Store whether or not this is the first load for heaters. */
    public void storeFirstLoad(boolean firstLoad) {
        mEditor.putBoolean(PREF_FIRST_LOAD, firstLoad);
        mEditor.apply();
    }

    /** Get time of the latest local update. */
    public long getLastLocalUpdate() {
        // Returns -1 when no update has been recorded.
        return mPrefs.getLong(PREF_LOCAL_UPDATE, -1);
    }

    /** Store time of the latest local update. */
    public void storeLastLocalUpdate(long lastUpdate) {
        mEditor.putLong(PREF_LOCAL_UPDATE, lastUpdate);
        mEditor.apply();
    }

    /** Get the user's country ID. */
    public long getCountryId() {
        // Stored as an int and widened to long. The default of -1 is compared like any other code
        // by the header interceptor.
        return mPrefs.getInt(PREF_COUNTRY_ID, -1);
    }

    /** Store the user's country ID. */
    public void storeCountryId(int id) {
        mEditor.putInt(PREF_COUNTRY_ID, id);
        mEditor.apply();
    }

    /** Store the cookies received from the server so they can be sent with later requests. */
    public void setCookies(String cookies) {
        mEditor.putString(PREF_COOKIES, cookies);
        mEditor.apply();
    }

    /** Get the stored cookies. */
    public String getCookies() {
        // Defaults to an empty string, so the Cookie header always gets a value.
        return mPrefs.getString(PREF_COOKIES, "");
    }

    /** Get the last used server. */
    public String getLastUsedServer() {
        // Returns null when no server has been stored.
        return mPrefs.getString(PREF_LAST_USED_URL, null);
    }

    /** Store the last server used for later use. */
    public void storeLastUsedServer(String url) {
        mEditor.putString(PREF_LAST_USED_URL, url);
        mEditor.apply();
    }

    /** Get the last used 2.0 server. */
    public String getLastUsedServer2_0() {
        return mPrefs.getString(PREF_LAST_USED_URL2_0, null);
    }

    /** Store the last 2.0 server used for later use. */
    public void storeLastUsedServer2_0(String url) {
        mEditor.putString(PREF_LAST_USED_URL2_0, url);
        mEditor.apply();
    }

    /** returns the last stored heater status object */
    public String getLastKnownStatus() {
        return mPrefs.getString(PREF_LAST_KNOWN_STATUS, "");
    }

    /** stores the last heater status object */
    public void setLastKnownStatus(String status) {
        mEditor.putString(PREF_LAST_KNOWN_STATUS, status);
        mEditor.apply();
    }

    /** see if week scheme is enabled or not */
    public boolean isWeekSchemeEnabled() {
        return mPrefs.getBoolean(PREF_WEEKSCHEME_ENABLED, false);
    }

    /** mark if week scheme is enabled or not */
    public void setWeekSchemeEnabled(boolean enabled) {
        mEditor.putBoolean(PREF_WEEKSCHEME_ENABLED, enabled);
        mEditor.apply();
    }
}
