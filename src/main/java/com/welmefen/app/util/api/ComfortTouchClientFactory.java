/*
 * Builds an OkHttpClient that allows 2000 ms each for connecting, reading and writing, and 3000 ms
 * for the whole call.
 */
package com.welmefen.app.util.api;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class ComfortTouchClientFactory {
    protected final int DEFAULT_TIMEOUT = 2000;
    /**
     * The call timeout covers the entire request, so a call still fails after 3000 ms in total
     * even when each phase stays under 2000 ms.
     */
    protected final int COMPLETE_CALL_TIMEOUT = 3000;

    public OkHttpClient createComfortTouchOkHttpClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
                .callTimeout(COMPLETE_CALL_TIMEOUT, TimeUnit.MILLISECONDS)
                .build();
    }
}
