/*
 * Base class for blocking HTTP calls to a web server. Each call asks comfortTouchClientFactory for
 * a new OkHttpClient, builds either a POST with a JSON body or a plain GET, and waits for the
 * response. Subclasses change the client setup by replacing the factory. The two policy methods
 * save the thread's StrictMode policy, allow everything, and later restore the saved policy.
 */
package com.welmefen.app.util.api;

import android.os.StrictMode;

import androidx.annotation.WorkerThread;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public abstract class ComfortTouchApi {

    protected StrictMode.ThreadPolicy originalPolicy;
    protected ComfortTouchClientFactory comfortTouchClientFactory = new ComfortTouchClientFactory();

    protected void allowLocalNetworkingPolicy() {
        // restoreNetworkingPolicy has to follow this call on the same thread, because it sets back
        // whatever policy this call saved.
        originalPolicy = StrictMode.getThreadPolicy();
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
    }

    protected void restoreNetworkingPolicy() {
        StrictMode.setThreadPolicy(originalPolicy);
    }

    /*
     * Raw call to a Comfort Touch webserver with a JSON as body for a POST call
     */
    @WorkerThread
    public Response performJsonBodyHttpPostCall(String bodyJson, String fullUrl) throws IOException {
        OkHttpClient client = comfortTouchClientFactory.createComfortTouchOkHttpClient();

        MediaType JSON = MediaType.get("application/json; charset=utf-8");
        RequestBody body = RequestBody.Companion.create(bodyJson, JSON);
        Request request = new Request.Builder()
                .url(fullUrl)
                .post(body)
                .build();

        // execute blocks the calling thread, and the caller owns the returned Response and must
        // close it to release the connection.
        return client.newCall(request)
                .execute();
    }

    /*
     * Raw call to a Comfort Touch webserver for a GET call
     */
    @WorkerThread
    public Response performHttpGetCall(String fullUrl) throws IOException {
        OkHttpClient client = comfortTouchClientFactory.createComfortTouchOkHttpClient();

        Request request = new Request.Builder()
                .url(fullUrl)
                .get()
                .build();

        return client.newCall(request)
                .execute();
    }

}
