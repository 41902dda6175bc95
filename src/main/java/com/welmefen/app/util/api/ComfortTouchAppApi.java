/*
 * Makes the base class's calls with clients from ComfortTouchAppClientFactory.
 */
package com.welmefen.app.util.api;

public class ComfortTouchAppApi extends ComfortTouchApi {


    public ComfortTouchAppApi() {
        comfortTouchClientFactory = new ComfortTouchAppClientFactory();
    }

}
