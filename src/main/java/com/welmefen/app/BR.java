/*
 * Maps 103 names to distinct int keys, one public static final constant per name, with no state
 * and no methods. The keys run from 0 to 102 with no gaps or repeats, so each int in that range
 * stands for exactly one name here.
 */
package com.welmefen.app;

/**
 * The class holds only compile-time int constants, which Java copies into any code that reads
 * them, so a changed value here reaches only callers that are compiled again.
 */
public class BR {
    /**
     * Apart from _all, names are numbered in plain character-code order, where capital letters
     * come before lowercase ones; that is why CcClockprogramSetting, starting with a capital C,
     * takes 1 ahead of account at 2.
     */
    public static final int CcClockprogramSetting = 1;
    /**
     * By character code '_' falls after the capitals and before the lowercase letters, so sorting
     * alone would place _all after CcClockprogramSetting; it is held at 0, the lowest key,
     * instead.
     */
    public static final int _all = 0;
    public static final int account = 2;
    public static final int adaptiveSchedulePrimary = 3;
    public static final int adaptiveScheduleSecondary = 4;
    public static final int appVersion = 5;
    public static final int bottomBarText = 6;
    public static final int bottomBarVisible = 7;
    public static final int carbonEmission = 8;
    public static final int chEcoMaxTempSetting = 9;
    public static final int chNightTempDecrease = 10;
    public static final int clockProgram = 11;
    public static final int color = 12;
    public static final int companyName = 13;
    public static final int connected = 14;
    public static final int currentDayOfWeek = 15;
    public static final int currentFault = 16;
    public static final int currentPage = 17;
    public static final int currentScheme = 18;
    public static final int currentStatus = 19;
    public static final int currentTimeOfDay = 20;
    public static final int dhwComfortSetting = 21;
    public static final int dhwEcoSetting = 22;
    public static final int dividerColor = 23;
    public static final int editingScheme = 24;
    public static final int electricityHighTariff = 25;
    public static final int electricityLowTariff = 26;
    public static final int electricityRateMode = 27;
    public static final int electricitySingleTariff = 28;
    public static final int enabled = 29;
    public static final int expanded = 30;
    public static final int gasTariff = 31;
    public static final int gateway = 32;
    public static final int handler = 33;
    public static final int hasFault = 34;
    public static final int hasNewInvite = 35;
    public static final int hasSecondaryZone = 36;
    public static final int heater = 37;
    public static final int heaterName = 38;
    public static final int heaterTemperature = 39;
    public static final int hint = 40;
    public static final int hpcu = 41;
    public static final int installer = 42;
    public static final int installerName = 43;
    public static final int isActive = 44;
    public static final int isCcEnable = 45;
    public static final int isChEnable = 46;
    public static final int isChMode = 47;
    public static final int isChecked = 48;
    public static final int isDhwEnabledOn = 49;
    public static final int isDhwModeOn = 50;
    public static final int isEdit = 51;
    public static final int isHeaterOn = 52;
    public static final int isHolidayActive = 53;
    public static final int isInEditMode = 54;
    public static final int isInHolidayMode = 55;
    public static final int isLoading = 56;
    public static final int isOutsideTemperatureEnabled = 57;
    public static final int isOwner = 58;
    public static final int isPreheatAvailable = 59;
    public static final int isPreheatEnabled = 60;
    public static final int isSilentModeOn = 61;
    public static final int item = 62;
    public static final int listBackgroundColor = 63;
    public static final int maxSupplyTemperature = 64;
    public static final int name = 65;
    public static final int notification = 66;
    public static final int numInstallers = 67;
    public static final int numRequests = 68;
    public static final int numUsers = 69;
    public static final int preset = 70;
    public static final int primaryTextColor = 71;
    public static final int requested = 72;
    public static final int roomTemperature = 73;
    public static final int schedule = 74;
    public static final int secondaryTextColor = 75;
    public static final int selected = 76;
    public static final int showFaultToggle = 77;
    public static final int showHeaterTemp = 78;
    public static final int showPreheatNotification = 79;
    public static final int showUsageOnly = 80;
    public static final int singleAvailableHeater = 81;
    public static final int stats = 82;
    public static final int style = 83;
    public static final int subtitle = 84;
    public static final int swType = 85;
    public static final int tapComfortSetting = 86;
    public static final int tapWaterMode = 87;
    public static final int tapWaterTemperature = 88;
    /**
     * This name follows tapWaterTemperature because lowercase w sorts after capital W; the two
     * spellings are separate keys, 88 and 89, and tapComfortSetting at 86 precedes both since C
     * comes before W.
     */
    public static final int tapwaterTemperatureSetting = 89;
    public static final int temperature = 90;
    public static final int temperatureUnit = 91;
    public static final int text = 92;
    public static final int thermostatColor = 93;
    public static final int thermostatDrawable = 94;
    public static final int title = 95;
    public static final int user = 96;
    public static final int userName = 97;
    public static final int valid = 98;
    public static final int value = 99;
    public static final int weatherType = 100;
    public static final int windowBackgroundColor = 101;
    /**
     * zone ends the table at 102, the highest key; keeping the order with no gaps means a new name
     * sorted in anywhere before it moves every later key up by one, for example zone would become
     * 103.
     */
    public static final int zone = 102;
}
