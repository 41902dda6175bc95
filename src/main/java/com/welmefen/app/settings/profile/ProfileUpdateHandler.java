/*
 * Callback for the result of one heater update request.
 */
package com.welmefen.app.settings.profile;

interface ProfileUpdateHandler {
    public void onHeaterUpdated(boolean isSuccess);
}
