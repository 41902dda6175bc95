/*
 * Declares every server endpoint as a Retrofit method returning an unexecuted Call, covering
 * accounts and sessions, heaters, gateways, week and holiday schemes, presets, agreements and
 * notifications. Api.getInstance supplies the implementation, so each call goes through its header
 * and cookie interceptors. Every path starts with "/", which makes Retrofit resolve it against the
 * host of the base URL and drop any path part of that URL. Bodies and results are converted by the
 * Gson set up in Api, so only @Expose fields travel. Call<Void> methods discard the response body
 * and leave only the status code.
 */
package com.welmefen.app.api;

import com.welmefen.app.model.Account;
import com.welmefen.app.model.AccountSettings;
import com.welmefen.app.model.Agreement;
import com.welmefen.app.model.CheckEmailExistsBody;
import com.welmefen.app.model.EmailBody;
import com.welmefen.app.model.Gateway;
import com.welmefen.app.model.Heater;
import com.welmefen.app.model.HeaterAssignResponse;
import com.welmefen.app.model.HeaterIdBody;
import com.welmefen.app.model.HeaterListResponse;
import com.welmefen.app.model.HeaterParameter;
import com.welmefen.app.model.HeaterScan;
import com.welmefen.app.model.HeaterScanRequest;
import com.welmefen.app.model.HeaterSchemePreset;
import com.welmefen.app.model.HeaterStats;
import com.welmefen.app.model.HeaterStatus;
import com.welmefen.app.model.HeaterStatusRequest;
import com.welmefen.app.model.HolidayScheme;
import com.welmefen.app.model.InvitationResponse;
import com.welmefen.app.model.LinkedAccount;
import com.welmefen.app.model.LoginRequest;
import com.welmefen.app.model.Notification;
import com.welmefen.app.model.PasswordChange;
import com.welmefen.app.model.Session;
import com.welmefen.app.model.SuccessResponse;
import com.welmefen.app.model.TemperatureSetting;
import com.welmefen.app.model.WeekScheme;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface AppApi {

    // Auth routes
    @POST("/auth/api/accounts/session")
    Call<Session> login(@Body LoginRequest loginRequest);

    /**
     * Creates an account from an Account body and returns the created Account as parsed from the
     * response.
     */
    @POST("/auth/api/accounts/account")
    Call<Account> postCreateAccount(@Body Account account);

    @POST("/auth/api/accounts/email_exists")
    Call<CheckEmailExistsBody> postCheckEmailExists(@Body EmailBody emailBody);

    @POST("/auth/api/accounts/account_reset")
    Call<SuccessResponse> postResetPassword(@Body EmailBody passwordReset);

    /**
     * Same path as login, but with DELETE and no body.
     */
    @DELETE("/auth/api/accounts/session")
    Call<Session> logout();

    /**
     * Fetches an account by id, unlike getOwnAccount, which uses the session's account and takes
     * no id.
     */
    @GET("/auth/api/accounts/account/{id}")
    Call<Account> getAccount(@Path("id") int accountId);

    @GET("/auth/api/accounts/account")
    Call<Account> getOwnAccount();

    @PATCH("/auth/api/accounts/settings")
    Call<Account> patchSettings(@Body AccountSettings settings);

    @PUT("/auth/api/accounts/account")
    Call<Account> putOwnAccount(@Body Account account);

    @PUT("/auth/api/accounts/password")
    Call<Account> putUpdatePassword(@Body PasswordChange object);

    @DELETE("/auth/api/accounts/account")
    Call<Void> deleteAccount();

    @POST("/heaters/api/heaters/viewing_heater")
    Call<Void> postUpdateViewingHeater(@Body HeaterIdBody body);

    @POST("/auth/api/accounts/invitation")
    Call<Void> postAcceptInvitation(@Body InvitationResponse invitationResponse);

    // Heaters

    @GET("/heaters/api/heaters/list")
    Call<HeaterListResponse> getAllHeaters();

    /**
     * Three methods PUT to this path; they differ only in name or in body type.
     */
    @GET("/heaters/api/heaters/heater/{id}")
    Call<Heater> getHeater(@Path("id") int heaterId);

    @PUT("/heaters/api/heaters/heater/{id}")
    Call<Heater> putHeater(@Path("id") int heaterId, @Body Heater heater);

    @PUT("/heaters/api/heaters/heater/{id}")
    Call<Heater> updateHeater(@Path("id") int heaterId, @Body Heater object);

    /**
     * A HashMap body is serialized as a JSON object holding only the keys put in it, so a partial
     * update can be sent instead of a full Heater.
     */
    @PUT("/heaters/api/heaters/heater/{id}")
    Call<Heater> updateHeater(@Path("id") int heaterId, @Body HashMap object);

    @PATCH("/heaters/api/heaters/temperature/{id}")
    Call<Heater> patchTemperature(@Path("id") int heaterId, @Body TemperatureSetting set);

    /**
     * The path id is named heaterControllerId here, though it fills the same {id} slot as the
     * heater routes around it.
     */
    @PATCH("/heaters/api/heaters/status/{id}")
    Call<Heater> patchHeaterStatus(@Path("id") int heaterControllerId, @Body HeaterStatusRequest statusRequest);

    // PATCH routes
    @PATCH("/heaters/api/heaters/heater_parameters/{parameterId}/{heaterId}")
    Call<Void> patchHeaterParameter(@Path("heaterId") int heaterId, @Path("parameterId") int id, @Body HeaterParameter parameter);

    // DELETE routes
    @DELETE("/heaters/api/heaters/heater/{id}")
    Call<SuccessResponse> deleteHeater(@Path("id") int id);

    // Holiday Scheme
    @PUT("/heaters/api/schemes/holiday")
    Call<Heater> putHoliday(@Body HolidayScheme scheme);

    /**
     * Returns a bare list, whereas the heater list route wraps its result in HeaterListResponse.
     */
    @GET("/heaters/api/gateways/available_heaters")
    Call<List<Heater>> getAvailableHeaters();

    // Id scanning.
    @POST("/heaters/api/heaters/start_scan")
    Call<HeaterScan> postScanHeaters(@Body HeaterScanRequest object);

    /**
     * Reads a scan result by id and returns a single Heater.
     */
    @GET("/heaters/api/heaters/result_scan/{id}")
    Call<Heater> getHeaterScanResults(@Path("id") int id);

    /**
     * Posts a heater id to request assignment; the response type differs from the PUT on the same
     * path name below.
     */
    @POST("/heaters/api/gateways/heater_request")
    Call<HeaterAssignResponse> postAssignHeater(@Body HeaterIdBody heaterId);

    @PUT("/heaters/api/heaters/heater_request")
    Call<Void> putUpdateHeaterRequest(@Body InvitationResponse object);

    @GET("/heaters/api/gateways/scan")
    Call<List<Gateway>> getScanGateways();

    @GET("/heaters/api/gateways/gateway/{id}")
    Call<Gateway> getGateway(@Path("id") int id);

    /**
     * The body is a plain string-to-string map sent as a JSON object.
     */
    @POST("/heaters/api/gateways/gateway")
    Call<Gateway> postAddGateway(@Body HashMap<String, String> object);

    // Connected Accounts
    @GET("/heaters/api/heaters/accounts/{id}")
    Call<List<LinkedAccount>> getConnectedAccounts(@Path("id") int heaterId);

    @HTTP(method = "DELETE", path = "/heaters/api/heaters/account", hasBody = true)
    Call<Void> deleteConnectedAccount(@Body LinkedAccount linkedAccount);

    @GET("/app/api/general_agreements")
    Call<Agreement> getAgreement();

    /**
     * Untyped map body; the response body is parsed as a single Boolean.
     */
    @POST("/app/api/general_agreements")
    Call<Boolean> setAgreement(@Body HashMap agreements);

    @GET("/heaters/api/heaters/stats/{id}")
    Call<HeaterStats> getHeaterStats(@Path("id") int heaterId);

    /**
     * Only the HTTP status of the response tells the caller whether the heater is ready.
     */
    @GET("/heaters/api/heaters/check/{id}")
    Call<Void> getCheckHeaterReadiness(@Path("id") int heaterId);

    // Notifications
    @GET("/heaters/api/heaters/notifications")
    Call<List<Notification>> getAllNotifications();

    @POST("/heaters/api/heaters/installer_delete")
    Call<Void> postRemoveInstaller(@Body HeaterIdBody heaterId);

    /**
     * Week schemes are fetched per zone number, not per heater id.
     */
    @GET("/heaters/api/schemes/week/{zone}")
    Call<List<WeekScheme>> getWeekSchemes(@Path("zone") int zone);

    /**
     * Sends the full list for one heater and returns the list parsed from the response.
     */
    @POST("/heaters/api/schemes/bulk/{heaterId}")
    Call<List<WeekScheme>> postBulkUpdateWeekSchemes(@Path("heaterId") int heaterId, @Body List<WeekScheme> schemes);

    @GET("/heaters/api/presets/{id}")
    Call<HeaterSchemePreset> getPreset(@Path("id") int presetId);

    @POST("/heaters/api/presets")
    Call<HeaterSchemePreset> postPreset(@Body HeaterSchemePreset preset);

    /**
     * The preset list is under /heaters/api/schemes/presets, while reading, creating, updating and
     * deleting single presets use /heaters/api/presets.
     */
    @GET("/heaters/api/schemes/presets")
    Call<List<HeaterSchemePreset>> getPresets();

    @PUT("/heaters/api/presets/{id}")
    Call<Void> putPreset(@Path("id") int presetId, @Body HeaterSchemePreset object);

    @DELETE("/heaters/api/presets/{id}")
    Call<Void> deletePreset(@Path("id") int presetId);

    /**
     * Both the heater id and the zone fill the path, in that order, for example
     * /heaters/api/heaters/status/12/1.
     */
    @GET("/heaters/api/heaters/status/{id}/{zone}")
    Call<HeaterStatus> getHeaterStatus(@Path("id") int heaterId, @Path("zone") int zone);

    @GET("/heaters/api/heaters/heater_parameters/{id}")
    Call<List<HeaterParameter>> getHeaterParameters(@Path("id") int heaterId);
}
