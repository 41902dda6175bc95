package com.welmefen.app.api;

import androidx.collection.ArrayMap;

import com.welmefen.app.model.Gateway;
import com.welmefen.app.model.Gateway_Table;
import com.welmefen.app.model.LocalHeaterStatus;
import com.welmefen.app.model.LocalHeaterlistResponse;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import okhttp3.Credentials;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class LocalApi {
    /** The oldest version that will use authentication */
    private static final float MIN_PROTECTED_VERSION = 1.16f;

    /**
     * Holds one instance per gateway ID. Failed constructions are never stored, so they are
     * retried on every call.
     */
    private static Map<Integer, LocalApi> sInstances = new ArrayMap<>();
    /**
     * Once a gateway's heater list is stored, it is never refetched by this class. Later lookups
     * only search the stored list.
     */
    private static Map<Integer, ArrayList<String>> sHeaterLists = new ArrayMap<>();

    private LocalAppApi mApi;

    private LocalApi(int gatewayId) throws Exception {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        Gateway gateway = SQLite.select()
                .from(Gateway.class)
                .where(Gateway_Table.mId.eq(gatewayId))
                .querySingle();

        // Throwing here makes getInstance return null, so callers fall back to their -1 result.
        if (gateway == null || gateway.getExtraInfo().getLocalIp() == null) {
            throw new Exception("No local connection available for this gateway");
        }

        // extractVersionNumber takes the text after the last "-" and drops its first character, so
        // a version ending in "-x1.16" gives 1.16f. Authentication is only added when that value
        // is at least 1.16. A version string that doesn't parse throws here, and getInstance then
        // returns null.
        if (MIN_PROTECTED_VERSION <= extractVersionNumber(gateway.getExtraInfo().getVersion())) {
            // Sends Basic credentials with user "admin" and the cloud number without commas as the
            // password, so "12,34" is sent as "1234".
            builder.addNetworkInterceptor(new AuthInterceptor(Credentials.basic("admin", gateway.getExtraInfo().getCloudNr().replace(",", ""))));
        }

        // Network interceptors run in the order they were added, so the logger sees the request
        // after the auth header and rebuilt URL.
        builder.addNetworkInterceptor(loggingInterceptor);

        mApi = new Retrofit.Builder()
                .baseUrl("http://" + gateway.getExtraInfo().getLocalIp() + "/protect/")
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(LocalAppApi.class);
    }

    private LocalAppApi getApi() {
        return mApi;
    }

    /**
     * Returns the local API for the provided gateway ID. If local API isn't usable, null will be returned
     *
     * @param gatewayId The gateway ID
     * @return The API of a new or cached LocalApi or null if it can't be instantiated.
     */
    public static LocalAppApi getInstance(int gatewayId) {
        LocalApi localApi = sInstances.get(gatewayId);

        if (localApi == null) {
            try {
                localApi = new LocalApi(gatewayId);
                sInstances.put(gatewayId, localApi);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Null means this gateway can't be reached locally right now.
        return localApi == null ? null : localApi.getApi();
    }

    /**
     * Will try to fetch the temperature of the provided heater.
     * This will trigger a callback.
     *
     * @param gatewayId The local gateway id
     * @param heaterIndex The heater index to fetch
     * @param callback    Callback
     */
    public static void fetchTemperature(final int gatewayId, final int heaterIndex, final LocalHeaterStatusCallback callback) {
        LocalAppApi api = getInstance(gatewayId);
        if (api == null) {
            // Reports -1 synchronously when no local API exists.
            callback.onLocalHeaterTemperatureFetched(-1);
            return;
        }
        api.fetchTemperature(heaterIndex).enqueue(new Callback<LocalHeaterStatus>() {
            @Override
            public void onResponse(Call<LocalHeaterStatus> call, Response<LocalHeaterStatus> response) {
                if (response.isSuccessful() && response.body() != null) {
                    LocalHeaterStatus status = response.body();
                    float temperature = status.getTemperature();
                    callback.onLocalHeaterTemperatureFetched(temperature);
                } else {
                    callback.onLocalHeaterTemperatureFetched(-1);
                }
            }

            @Override
            public void onFailure(Call<LocalHeaterStatus> call, Throwable t) {
                callback.onLocalHeaterTemperatureFetched(-1);
            }
        });
    }

    /*
     * Fetches the heater index for the give heater serial. This
     * may involve querying the OT device for the heater list, which
     * will only happen if the heater list isn't already saved.
     */
    public static void fetchIndexForHeater(final int gatewayId, final String heaterSerial, final HeaterListCallback callback) {

        if (heaterSerial == null) {
            // A missing serial is reported as index 0, without a lookup.
            callback.onHeaterIndexFetched(0);
        } else if (sHeaterLists.containsKey(gatewayId)) {
            for (int i = 0; i < sHeaterLists.get(gatewayId).size(); i++) {
                if (heaterSerial.equals(sHeaterLists.get(gatewayId).get(i))) {
                    callback.onHeaterIndexFetched(i);
                    return;
                }
            }

            // The serial was not in the stored list.
            callback.onHeaterIndexFetched(-1);
        } else {
            LocalAppApi api = getInstance(gatewayId);
            if (api == null) {
                callback.onHeaterIndexFetched(-1);
                return;
            }
            api.getHeaterList().enqueue(new Callback<LocalHeaterlistResponse>() {
                @Override
                public void onResponse(Call<LocalHeaterlistResponse> call, Response<LocalHeaterlistResponse> response) {
                    if (!response.isSuccessful()) {
                        callback.onHeaterIndexFetched(-1);
                    } else {

                        LocalHeaterlistResponse list = response.body();

                        if (list != null) {
                            // The list is stored even if the serial isn't found, so later lookups
                            // for this gateway make no request.
                            sHeaterLists.put(gatewayId, list.getHeaterList());

                            for (int i = 0; i < sHeaterLists.get(gatewayId).size(); i++) {
                                String otHeater = sHeaterLists.get(gatewayId).get(i);

                                if (heaterSerial.equals(otHeater)) {
                                    callback.onHeaterIndexFetched(i);
                                    return;
                                }
                            }
                        }

                        callback.onHeaterIndexFetched(-1);
                    }
                }

                @Override
                public void onFailure(Call<LocalHeaterlistResponse> call, Throwable t) {
                    callback.onHeaterIndexFetched(-1);
                }
            });
        }
    }

    /**
     * Compares as a decimal number rather than by dotted parts, so "1.2" parses to 1.2f and counts
     * as newer than 1.16.
     */
    private float extractVersionNumber(String version) {
        String[] parts = version.split("-");

        return Float.parseFloat(parts[parts.length - 1].substring(1));
    }

    private static class AuthInterceptor implements Interceptor {
        private String mAuthToken;

        AuthInterceptor(String authToken) {
            mAuthToken = authToken;
        }

        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {
            Request req = chain.request();
            HttpUrl url = req.url();

            // Rebuild the URL by removing and re-adding its last path segment
            HttpUrl fixed = url.newBuilder()
                    .removePathSegment(url.pathSize() - 1)
                    .addPathSegment(url.pathSegments().get(url.pathSize() - 1))
                    .build();

            // addHeader appends rather than replaces, so an existing Authorization header would be
            // sent twice.
            return chain.proceed(req.newBuilder()
                    .addHeader("Authorization", mAuthToken)
                    .url(fixed)
                    .build());
        }
    }

    public interface LocalHeaterStatusCallback {
        /**
         * @param localTemperature the current heater temperature or -1 on error
         */
        void onLocalHeaterTemperatureFetched(float localTemperature);
    }

    public interface HeaterListCallback {
        /**
         * Will be called to report the index of the requested heater.
         * This index can be used when communicating with the local API.
         *
         * @param heaterIndex the 0-indexed heater index or -1 if unknown
         */
        void onHeaterIndexFetched(int heaterIndex);
    }
}
