package com.welmefen.app.api;

import com.welmefen.app.model.LocalHeaterStatus;
import com.welmefen.app.model.LocalHeaterlistResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Paths are relative to the "/protect/" base URL set in LocalApi. Setting and reading a
 * temperature both use data.json and differ only in their query parameters.
 */
public interface LocalAppApi {
    /**
     * Sets the provided temperature for the provided heater position.
     *
     * @param heater      The heater index to set the temperature of
     * @param temperature The temperature you want to set
     * @param thermostat  The thermostat parameter
     */
    @GET("data.json")
    Call<Void> setTemperature(@Query("heater") int heater, @Query("setpoint") int temperature,
            @Query("thermostat") int thermostat);

    /**
     * Fetches the current temperature of the provided heater position.
     *
     * @param heater The index of the heater to fetch the temperature of
     */
    @GET("data.json")
    Call<LocalHeaterStatus> fetchTemperature(@Query("heater") int heater);

    /**
     * Fetches the list of available heaters
     */
    @GET("heaterlist.json")
    Call<LocalHeaterlistResponse> getHeaterList();
}
