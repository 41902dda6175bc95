/*
 * Collects the app's shared constants as nested interfaces and enums. It holds device parameter
 * code strings, value ranges in Celsius and Fahrenheit, delay and animation durations, theme and
 * unit ids, and web and API server endpoints. Three enums map small integer codes to Android
 * drawable or string resources. The weather enum and the three settings enums each find a constant
 * by scanning values() for a matching code. Nothing here keeps state beyond static final values,
 * so the class needs no setup and no call order.
 */
package com.welmefen.app;

import com.welmefen.app.model.Server;

public final class C {

    /**
     * The upper entries come in pairs: a named code, and an _XTREME counterpart from the
     * P-numbered code set for the same setting.
     */
    public interface Parameter {
        String ON_OFF = "HSS";
        String ON_OFF_XTREME = "P000";

        /**
         * OOT & P057
         */
        String OUTSIDE_TEMPERATURE = "OOT";
        String OUTSIDE_TEMPERATURE_XTREME = "P057";

        /**
         * CH_SET_MAX & P050
         */
        String SUPPLY_TEMPERATURE = "CH_SET_MAX";
        String SUPPLY_TEMPERATURE_XTREME = "P050";

        /**
         * TAPWATER_TEMPERATURE & P078
         */
        String TAPWATER_TEMPERATURE = "DHW_SET";
        String TAPWATER_TEMPERATURE_XTREME = "P078";

        /**
         * TAPCOMFORT & P076
         */
        String TAPCOMFORT = "COMFORT_MODE";
        String TAPCOMFORT_XTREME = "P076";

        /**
         * The entries from here on are single codes with no named counterpart, grouped by the
         * blank lines between them.
         */
        String chEcoMaxtempTimeHh = "P214";
        String chMode = "P180";
        String chNightTempDecrease = "P206";
        String dhwEnable = "P119";
        String electricitySingleTariff = "STV";
        String electricitySingleTariffEnabled = "STE";
        String dhwSetpointEco = "P128";
        String clockProgram = "P128";

        String carbonEmission = "P146";
        String electricityHighTariff = "P140";
        String electricityLowTariff = "P142";
        String gasTariff = "P144";

        String dhwSetpointComfort = "P111";
        String silentModeEnable = "P172";

        String ccEnable = "P230";
        String ccClockprogramFunc = "P237";
        String dhwMode = "P103";
        String tapWaterMode = "P078";
        String tapWaterTemperature = "P079";
        String chEnable = "P207";
    }

    public interface BundleKeys {
        String SHOW_USAGE_ONLY = "bKeyShowHeaterUsage";
    }

    /**
     * Each Fahrenheit bound is its Celsius bound converted by F = C × 9/5 + 32. For example, 5 °C
     * gives 41 °F and 30 °C gives 86 °F. Any change to one pair needs the matching change to the
     * other.
     */
    public interface Temperature {
        int UNIT_CELSIUS = 1;
        int UNIT_FAHRENHEIT = 2;

        float MAX_CELSIUS = 30f;
        float MIN_CELSIUS = 5f;

        float MAX_FAHRENHEIT = 86f;
        float MIN_FAHRENHEIT = 41f;
    }

    public interface ParameterValues {
        /**
         * These are inclusive limits per unit, converted the same way: 30 °C gives 86 °F, and 90 ×
         * 1.8 + 32 gives 194 °F.
         */
        int MIN_SUPPLY_CELSIUS = 30;
        int MAX_SUPPLY_CELSIUS = 90;
        int MIN_SUPPLY_FAHRENHEIT = 86;
        int MAX_SUPPLY_FAHRENHEIT = 194;

        /**
         * 0 °C gives 32 °F, and 50 × 1.8 + 32 gives 122 °F.
         */
        int MIN_NIGHT_WATER_CELSIUS = 0;
        int MAX_NIGHT_WATER_CELSIUS = 50;
        int MIN_NIGHT_WATER_FAHRENHEIT = 32;
        int MAX_NIGHT_WATER_FAHRENHEIT = 122;

        /**
         * 40 °C gives 104 °F, and 65 °C gives 149 °F.
         */
        int MIN_TAPWATER_CELSIUS = 40;
        int MAX_TAPWATER_CELSIUS = 65;
        int MIN_TAPWATER_FAHRENHEIT = 104;
        int MAX_TAPWATER_FAHRENHEIT = 149;

        /**
         * These bounds cover a 24-hour clock, 0 through 23 inclusive.
         */
        int MIN_HOUR = 0;
        int MAX_HOUR = 23;

        /**
         * These hold the same numbers as the MIN/MAX_TAPWATER values above, so the two sets now
         * allow identical ranges.
         */
        int HBCU_MIN_TAP_WATER_TEMPERATURE_C = 40;
        int HBCU_MAX_TAP_WATER_TEMPERATURE_C = 65;
        int HBCU_MIN_TAP_WATER_TEMPERATURE_F = 104;
        int HBCU_MAX_TAP_WATER_TEMPERATURE_F = 149;

        /**
         * Each tariff and emission value may run from 0 to 9999, which is at most four digits.
         */
        int HBCU_MIN_GAS_TARIFF = 0;
        int HBCU_MAX_GAS_TARIFF = 9999;
        int HBCU_MIN_ELECTRICITY_TARIFF = 0;
        int HBCU_MAX_ELECTRICITY_TARIFF = 9999;
        int HBCU_MIN_CARBON_EMISSION = 0;
        int HBCU_MAX_CARBON_EMISSION = 9999;
    }

    /**
     * No unit is given here. THERMOSTAT_LIGHT is six times THERMOSTAT, and THERMOSTAT_POLL matches
     * THERMOSTAT.
     */
    public interface Delay {
        int HEATER_POLL = 1000;

        int POLL = 3000;

        int THERMOSTAT = 10000;
        int THERMOSTAT_LIGHT = 60000;
        int THERMOSTAT_POLL = 10000;

        int LIGHT_SWITCH = 1000;
    }

    public interface Animation {
        int MENU_CONTENT_DELAY = 500;
        int MENU_TEXT_ANIMATION_DURATION = 200;
        int MENU_TEXT_ANIMATION_DELAY = 100;
        int FLAME_ANIMATION_DURATION = 150;
        int HEATER_SPANNER_DURATION = 3000;
        int GATEWAY_ANIMATION_DURATION = 10000;
        int THEME_SWITCH_DURATION = 300;
        int WEEKSCHEME_BAR_DURATION = 250;
    }

    public interface Theme {
        int BLACK = 0;
        int WHITE = 1;
    }

    /**
     * These are string forms of the units, separate from the int ids 1 and 2 in Temperature.
     */
    public interface Unit {
        String CELSIUS = "c";
        String FAHRENHEIT = "f";
    }

    public interface Url {
        String WEBSITE_URL = "https://www.heating-vendor.example/";

        /**
         * Built by plain concatenation, so it depends on WEBSITE_URL ending in a slash.
         */
        String SUPPORT_URL = Url.WEBSITE_URL + "consument/service/vraag-comfort-touch-app/";
    }

    public interface Timeout {
        int GATEWAY_SCAN = 3000;
    }

    public final static String localApiServerHost = "10.0.2.2";
    public final static String APP_VERSION_CHECK_URL = "https://version-check.example/";
    public static final String ARCH_1_0_PLATFORM_NAME = "ARCH_1_0";
    public static final String ARCH_2_0_PLATFORM_NAME = "ARCH_2_0";
    public static final String PLATFORM_2_0_AVAILABLE_CHECK_URL = "https://platform-check.example/";

    /**
     * The third Server argument is false only for the two production entries, here and at
     * productionServer.
     */
    public static final Server SERVER_COMFORT_TOUCH_APP_API_URL_PRODUCTION = new Server("Production", "https://app-api.production.example", false);
    public static final Server SERVER_COMFORT_TOUCH_APP_API_URL_STAGING = new Server("Staging", "https://app-api.staging.example", true);
    public static final Server SERVER_COMFORT_TOUCH_APP_API_URL_DEV = new Server("Development", "https://app-api.dev.example", true);
    public static final Server SERVER_COMFORT_TOUCH_APP_API_URL_MOCK = new Server("Mock", "https://app-api-mock.dev.example", true);

    public static final Server productionServer = new Server("Production", "https://api.data.example", false);
    public static final Server acceptanceServer = new Server("Acceptance", "https://api.acceptance.example", true);
    public static final Server testServer = new Server("Test", "https://api.test.example", true);
    public static final Server localServer = new Server("Local", "https://" + localApiServerHost + ":443", true);

    /**
     * Only the four data-API servers are listed, in this order. The
     * SERVER_COMFORT_TOUCH_APP_API_URL_* entries are not in this array.
     */
    public static final Server[] servers = new Server[]{
            productionServer,
            acceptanceServer,
            testServer,
            localServer,
    };

    public enum ConnectionState {
        AVAILABLE, LIMITED, UNAVAILABLE, ERROR, NO_GATEWAY
    }

    /**
     * Each constant carries a condition code, a daytime flag and an icon resource. Some icons are
     * shared: ScatteredClouds and BrokenClouds, and ShowerRain and Rain.
     */
    public enum WeatherType {
        ClearSky(0, true, R.drawable.weather_clear_sky),
        FewClouds(1, true, R.drawable.weather_few_clouds),
        ScatteredClouds(2, true, R.drawable.weather_cloudy),
        BrokenClouds(3, true, R.drawable.weather_cloudy),
        ShowerRain(4, true, R.drawable.weather_rain),
        Rain(5, true, R.drawable.weather_rain),
        Thunderstorm(6, true, R.drawable.weather_thunder),
        Snow(7, true, R.drawable.weather_snow),
        Mist(8, true, R.drawable.weather_mist),
        Night(-1, false, R.drawable.weather_night),
        Default(-2, true, R.drawable.ic_outside);

        int mValue;
        boolean mDayTime;
        int mIconRes;

        WeatherType(int value, boolean dayTime, int iconRes) {
            mValue = value;
            mDayTime = dayTime;
            mIconRes = iconRes;
        }

        public int getIconRes() {
            return mIconRes;
        }

        public int getValue() {
            return mValue;
        }

        public boolean isDayTime() {
            return mDayTime;
        }

        /**
         * A false dayTime returns Night no matter what the value is. Otherwise the first constant
         * whose code equals value wins, and Default is the fallback. For example, (5, true) gives
         * Rain, (5, false) gives Night, and (42, true) gives Default. Because Night has code -1,
         * (-1, true) also returns Night.
         */
        public static WeatherType findMatch(int value, boolean dayTime) {
            if (!dayTime) {
                return Night;
            }
            for (WeatherType weatherType : WeatherType.values()) {
                if (weatherType.getValue() == value) {
                    return weatherType;
                }
            }
            return Default;
        }
    }

    public interface Zones {
        int PRIMARY = 0;
        int SECONDARY = 1;
    }

    /**
     * Values 0, 1 and 2 each map to a label and a description string resource.
     */
    public enum ComfortParameter {
        Off(0, R.string.settings_heater_tapcomfort_off, R.string.settings_heater_tapcomfort_description_off),
        Eco(1, R.string.settings_heater_tapcomfort_eco, R.string.settings_heater_tapcomfort_description_eco),
        On(2, R.string.settings_heater_tapcomfort_on, R.string.settings_heater_tapcomfort_description_on);

        int mValue;
        int mTextRes;
        int mDescriptionRes;

        ComfortParameter(int value, int textRes, int descriptionRes) {
            mValue = value;
            mTextRes = textRes;
            mDescriptionRes = descriptionRes;
        }

        public int getTextRes() {
            return mTextRes;
        }

        public int getDescriptionTextRes() {
            return mDescriptionRes;
        }

        public int getValue() {
            return mValue;
        }

        /**
         * Scans the constants for a matching value and returns null when none matches, for example
         * for id 3. Callers must handle null.
         */
        public static ComfortParameter fromId(int id) {
            for (ComfortParameter value : ComfortParameter.values()) {
                if (value.getValue() == id) {
                    return value;
                }
            }

            return null;
        }
    }

    /**
     * Each constant passes the same string resource as both its text and its description, so both
     * getters return the same id.
     */
    public enum CcClockprogramParameter {
        Off(0, R.string.cc_clockprogram_func_unused, R.string.cc_clockprogram_func_unused),
        Blocked(1, R.string.cc_clockprogram_func_cooling_blocked, R.string.cc_clockprogram_func_cooling_blocked),
        On(2, R.string.cc_clockprogram_func_cooling_enabled, R.string.cc_clockprogram_func_cooling_enabled);

        int mValue;
        int mTextRes;
        int mDescriptionRes;

        CcClockprogramParameter(int value, int textRes, int descriptionRes) {
            mValue = value;
            mTextRes = textRes;
            mDescriptionRes = descriptionRes;
        }

        public int getTextRes() {
            return mTextRes;
        }

        public int getDescriptionTextRes() {
            return mDescriptionRes;
        }

        public int getValue() {
            return mValue;
        }

        /**
         * Returns null for any id outside 0 to 2, as in ComfortParameter.fromId.
         */
        public static CcClockprogramParameter fromId(int id) {
            for (CcClockprogramParameter value : CcClockprogramParameter.values()) {
                if (value.getValue() == id) {
                    return value;
                }
            }

            return null;
        }
    }

    /**
     * Has the same shape as ComfortParameter: codes 0 to 2, each with a label and a description
     * resource.
     */
    public enum HbcuTapWaterModeParameter {
        Off(0, R.string.hbcu_tap_water_mode_off, R.string.hbcu_tap_water_mode_description_off),
        Eco(1, R.string.hbcu_tap_water_mode_eco, R.string.hbcu_tap_water_mode_description_eco),
        Comfort(2, R.string.hbcu_tap_water_mode_comfort, R.string.hbcu_tap_water_mode_description_comfort);

        int mValue;
        int mTextRes;
        int mDescriptionRes;

        HbcuTapWaterModeParameter(int value, int textRes, int descriptionRes) {
            mValue = value;
            mTextRes = textRes;
            mDescriptionRes = descriptionRes;
        }

        public int getTextRes() {
            return mTextRes;
        }

        public int getDescriptionTextRes() {
            return mDescriptionRes;
        }

        public int getValue() {
            return mValue;
        }

        /**
         * Returns the first constant with a matching value, or null when none matches.
         */
        public static HbcuTapWaterModeParameter fromId(int id) {
            for (HbcuTapWaterModeParameter value : HbcuTapWaterModeParameter.values()) {
                if (value.getValue() == id) {
                    return value;
                }
            }

            return null;
        }
    }
}
