/*
 * Builds one Retrofit AppApi on an OkHttpClient whose network interceptors handle every request.
 * They add fixed JSON and app headers, brand and language headers chosen from the stored country,
 * else the stored account's country, else the device language, and the stored CSRF token and
 * cookies. On the way back they save any Set-Cookie values. All interceptor state lives in
 * Preferences, so the cookie string saved from one response is the one sent with the next request.
 * The base URL and the customServer flag are read only when the instance is built, so changes to
 * them take effect after clearInstance and the next getInstance.
 */
package com.welmefen.app.api;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.welmefen.app.WelmefenApp;
import com.welmefen.app.Preferences;
import com.welmefen.app.model.Account;
import com.welmefen.app.util.AuthUtil;
import com.welmefen.app.util.CountryUtil;
import com.welmefen.app.util.LanguageUtil;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.tls.OkHostnameVerifier;
import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.tls.HandshakeCertificates;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds one Retrofit AppApi, built once per chosen server. Every caller shares the same client,
 * interceptors and timeouts.
 */
public class Api {

    /**
     * Null until the first getInstance call, and null again after clearInstance; the AppApi inside
     * is reused for as long as this object lives.
     */
    private static Api sInstance;

    private AppApi mApi;
    /**
     * Kept as a field so getApi can swap its Context. The interceptor reads Preferences and the
     * account through whichever Context was passed in most recently.
     */
    private HeaderBuilder mHeaderBuilder;

    private Api(Context context) {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // At level NONE the interceptor passes each exchange through without logging it; it is
        // added last so it would see the request after every header has been added.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE); // Set to BODY for logging

        mHeaderBuilder = new HeaderBuilder(context);

        // Network interceptors see the request in the order added: headers, then the Cookie
        // header, then the cookie receiver, which proceeds and reads the Set-Cookie headers of the
        // response before it returns back up the chain.
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                .addNetworkInterceptor(mHeaderBuilder)
                .addNetworkInterceptor(new AddCookiesInterceptor(context))
                .addNetworkInterceptor(new ReceiveCookiesInterceptor(context))
                .addNetworkInterceptor(loggingInterceptor);

        // The two-minute timeouts apply to connect, write and read alike when customServer is set;
        // otherwise each is 30 seconds.
        if (WelmefenApp.customServer) {
            clientBuilder.connectTimeout(2, TimeUnit.MINUTES)
                .writeTimeout(2, TimeUnit.MINUTES)
                .readTimeout(2, TimeUnit.MINUTES);
        } else {
            clientBuilder.connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS);
        }


        OkHttpClient client = clientBuilder.build();

        // Only fields marked with @Expose are read from or written to JSON, and dates use minute
        // precision, so seconds are dropped on output and must be absent in server date strings.
        Gson gson = new GsonBuilder()
            .setDateFormat("yyyy-MM-dd HH:mm")
            .excludeFieldsWithoutExposeAnnotation()
            .create();

        mApi = new Retrofit.Builder()
            .baseUrl(WelmefenApp.baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(AppApi.class);
    }

    private AppApi getApi(Context context) {
        // One interceptor serves every caller, so a request picks up the Context of whichever
        // caller last called getInstance, not necessarily the caller that issued it.
        mHeaderBuilder.mContext = context;
        return mApi;
    }

    public static AppApi getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new Api(context);
        }
        return sInstance.getApi(context);
    }

    /**
     * Drops the client, so the next getInstance call builds one for the current base URL.
     */
    public static void clearInstance() {
        sInstance = null;
    }

    private static class HeaderBuilder implements Interceptor{

        private Context mContext;

        private HeaderBuilder(Context context) {
            this.mContext = context;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            // addHeader appends rather than replaces, so a header already set on the call is kept
            // and a second value is added beside it.
            Request.Builder requestBuilder = chain.request().newBuilder();
            requestBuilder
                    .addHeader("Content-Type", "application/json")
                    .addHeader("X-Requested-With", "XmlHttpRequest")
                    .addHeader("X-App", "consumer");

            // Brand and language headers follow the stored country first.
            if(Preferences.getInstance(mContext).getCountryId() == CountryUtil.XCountry.EN.getCode()) {
                requestBuilder.addHeader("X-Brand", "intouch");
                requestBuilder.addHeader("X-Lang", "2");
            } else if(Preferences.getInstance(mContext).getCountryId() == CountryUtil.XCountry.IT.getCode()) {
                requestBuilder.addHeader("X-Brand", "comfort_touch_it");
                requestBuilder.addHeader("X-Lang", "7");
            } else if(Preferences.getInstance(mContext).getCountryId() == CountryUtil.XCountry.NL.getCode()) {
                // Check language first.
                int lang;
                // Language choice for the NL country: an NL device language sends the NL code, and
                // any other language sends the EN code; for example, a French device still gets
                // EN.
                if(LanguageUtil.getLanguage() == LanguageUtil.XLang.NL) {
                    lang = LanguageUtil.XLang.NL.getCode();
                } else {
                    lang = LanguageUtil.XLang.EN.getCode();
                }
                requestBuilder.addHeader("X-Brand", "incomfort");
                requestBuilder.addHeader("X-Lang", String.valueOf(lang));
            } else if (Preferences.getInstance(mContext).getCountryId() == CountryUtil.XCountry.ES.getCode()) {
                requestBuilder.addHeader("X-Brand", "comfort_touch_es");
                requestBuilder.addHeader("X-Lang", "4");
            } else {
                // No known country stored: fall back to the country of the stored account.
                Account currentAccount = AuthUtil.getAccount(mContext);
                // The account may be null, for example before login; the else branch then relies
                // on the device language alone.
                if(currentAccount != null) {
                    // Same mapping as the stored-country branches. An account with the NL country,
                    // or with any country not listed, falls through to the incomfort branch.
                    if(currentAccount.getCountryId() == CountryUtil.XCountry.EN.getCode()) {
                        requestBuilder.addHeader("X-Brand", "intouch");
                        requestBuilder.addHeader("X-Lang", "2");
                    } else if(currentAccount.getCountryId() == CountryUtil.XCountry.IT.getCode()) {
                        requestBuilder.addHeader("X-Brand", "comfort_touch_it");
                        requestBuilder.addHeader("X-Lang", "7");
                    } else if(currentAccount.getCountryId() == CountryUtil.XCountry.ES.getCode()) {
                        requestBuilder.addHeader("X-Brand", "comfort_touch_es");
                        requestBuilder.addHeader("X-Lang", "4");
                    } else {
                        // Check language first.
                        int lang;
                        if(LanguageUtil.getLanguage() == LanguageUtil.XLang.NL) {
                            lang = LanguageUtil.XLang.NL.getCode();
                        } else {
                            lang = LanguageUtil.XLang.EN.getCode();
                        }
                        requestBuilder.addHeader("X-Brand", "incomfort");
                        requestBuilder.addHeader("X-Lang", String.valueOf(lang));
                    }
                } else {
                    // No account stored: use the device language.
                    requestBuilder.addHeader("X-Brand", "incomfort");
                    // Unlike the two NL branches, this sends whatever language code the device
                    // reports, without mapping it to NL or EN.
                    requestBuilder.addHeader("X-Lang", String.valueOf(LanguageUtil.getLanguage().getCode()));
                }
            }

            // getCSRF returns null until a token has been stored, and the header is left out in
            // that case.
            String csrf = Preferences.getInstance(mContext).getCSRF();
            if (csrf != null) {
                requestBuilder.addHeader("X-Csrf-Token", csrf);
            }

            // The rebuilt request is the one passed on, so later interceptors and the server see
            // the added headers.
            return chain.proceed(requestBuilder.build());

        }
    }

    // This adds stored cookies to our current request.
    public class AddCookiesInterceptor implements Interceptor {
        private Context context;

        private AddCookiesInterceptor(Context context) {
            this.context = context;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request.Builder builder = chain.request().newBuilder();
            // getCookies returns an empty string when nothing is stored, so the Cookie header is
            // added to every request, even with no value.
            builder.addHeader("Cookie", Preferences.getInstance(context).getCookies());

            return chain.proceed(builder.build());
        }
    }

    // This receives cookies from our current response and saves them in Preferences.
    public class ReceiveCookiesInterceptor implements Interceptor {
        private Context context;

        private ReceiveCookiesInterceptor(Context context) {
            this.context = context;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            // Proceeds first, because the cookies only exist on the response.
            Response originalResponse = chain.proceed(chain.request());

            // All Set-Cookie headers are joined and stored. A response without cookies keeps the
            // stored value.
            List<String> cookies = originalResponse.headers("Set-Cookie");
            if (!cookies.isEmpty()) {
                // The new string replaces the stored one. For example, the headers "a=1; Path=/"
                // and "b=2" are stored as "a=1; Path=/; b=2", attributes included, and a cookie
                // missing from this response is no longer sent.
                Preferences.getInstance(context).setCookies(TextUtils.join("; ", cookies));
            }

            return originalResponse;
        }
    }

    private OkHttpClient setupLocalClientWithSslPermissions(OkHttpClient.Builder
                                                                    clientBuilder) {
        HandshakeCertificates hscertificate = new HandshakeCertificates.Builder()
                .addPlatformTrustedCertificates()
                .addInsecureHost("10.0.2.2")
                .build();

        return clientBuilder
        .hostnameVerifier(new CustomDebugHostNameVerifier())
        .sslSocketFactory(hscertificate.sslSocketFactory(), hscertificate.trustManager())
                .build();
    }

    private static class CustomDebugHostNameVerifier implements
            HostnameVerifier {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            // NOTE: hosts of the base URL are only accepted unverified for custom server settings.
            if (WelmefenApp.customServer) {
                if (WelmefenApp.baseUrl.contains(hostname)) {
                    return true;
                }
            }
            return OkHostnameVerifier.INSTANCE.verify(hostname, session);
        }
    }
}
