package com.welmefen.app.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Conversions between "dd-MM-yyyy HH:mm" strings, ISO-8601 text and Calendar values. Months are
 * 0-based throughout, as in Calendar.
 */
public class DateUtil {

    private static SimpleDateFormat ISO_8601_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
    private static SimpleDateFormat DATE_TIME_FORMAT = new SimpleDateFormat("dd-MM-yyyy HH:mm");
    private static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd-MM-yyyy");
    private static SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("HH:mm");

    /**
     * month is 0-based: month 0, day 5, hour 9, minute 7 formats as "05-01-<year> 09:07".
     */
    public static String toDateString(int year, int month, int day, int hour, int minute) {
        Calendar cal = Calendar.getInstance();
        cal.set(year, month, day, hour, minute);

        return DATE_TIME_FORMAT.format(new Date(cal.getTimeInMillis()));
    }

    public static String toReadableDateString(String dateString) {
        int[] ymd = toYMD(dateString);
        return toReadableDateString(ymd[0], ymd[1], ymd[2]);
    }

    public static String toShortReadableDateString(String dateString) {
        int[] ymd = toYMD(dateString);
        return toShortReadableDateString(ymd[0], ymd[1], ymd[2]);
    }

    public static String toReadableDateString(int year, int month, int day) {
        DateFormat df = DateFormat.getDateInstance(DateFormat.FULL);

        Calendar cal = Calendar.getInstance();
        cal.set(year, month, day);

        String readableDate = df.format(new Date(cal.getTimeInMillis()));

        // Capitalize first letter of readableDate
        return String.valueOf(readableDate.charAt(0)).toUpperCase() + readableDate.substring(1);
    }

    public static String toShortReadableDateString(int year, int month, int day) {
        SimpleDateFormat df = (SimpleDateFormat) DateFormat.getDateInstance(DateFormat.LONG);
        String pattern = df.toPattern();
        // Strip the year from the localized pattern
        String newPattern = pattern.replaceAll("( '\\p{Alpha}+')?[ \\p{Punct}]+y+[^\\p{Alpha}]*", "");
        // For example "MMMM d, y" becomes "MMMM d", and "d 'de' MMMM 'de' y" becomes "d 'de'
        // MMMM"; a quoted word just before the year goes with it.
        df.applyPattern(newPattern);

        Calendar cal = Calendar.getInstance();
        cal.set(year, month, day);

        return df.format(new Date(cal.getTimeInMillis()));
    }

    /**
     * Gets the year month day [] array from a DateTime string
     * @param dateString datetime string
     * @return [YYYY, m, d]
     */
    public static int[] toYMD(String dateString) {
        // On unparseable input the exception is only printed and today's date is returned. The
        // month is 0-based despite the doc.
        Calendar c = Calendar.getInstance();

        try {
            c.setTime(DATE_TIME_FORMAT.parse(dateString));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return new int[] {c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)};
    }

    /**
     * Gets the year month day [] array from dateTime millis
     * @param timeMillis datetime in millis
     * @return [YYYY, m, d]
     */
    public static int[] toYMD(long timeMillis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timeMillis);

        return new int[] {c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)};
    }

    /**
     * Gets the date time in millis from dateTime string
     * @param dateString datetime
     * @return dateTime in millis
     */
    public static long getMillis(String dateString) {
        // On unparseable input the exception is only printed and the current time is returned.
        Calendar c = Calendar.getInstance();

        try {
            c.setTime(DATE_TIME_FORMAT.parse(dateString));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return c.getTimeInMillis();
    }

    /**
     * Parses ISO8601 String into UTC milliseconds
     * @param iso8601StringDate ISO8601 String date
     * @return UTC milliseconds
     */
    public static long parseIso8601ToUtcMilis(final String iso8601StringDate) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));

        try {
            // The pattern carries no offset, so the text is read as UTC. The shared formatter's
            // zone is set on every call.
            ISO_8601_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
            c.setTime(ISO_8601_FORMAT.parse(iso8601StringDate));
        } catch (ParseException e) {
            // Unparseable input falls back to the current time
        }

        return c.getTimeInMillis();
    }

    /**
     * Calculates the UTC time difference from the current time minus provided UTC time
     * @param utcMillis UTC milliseconds to subtract from current UTC time
     * @return current UTC time minus provided UTC time
     */
    public static long UtcDifferenceFromNow(long utcMillis) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));

        long nowMillis = c.getTimeInMillis();
        // Positive for past times, negative for future ones: a time 60000 ms ago gives about
        // 60000.
        nowMillis -= utcMillis;

        return nowMillis;
    }

    /**
     * Get a time string from the given timezone, hours, and minutes
     * @param timeZone time zone
     * @param hours 0-23
     * @param minutes 0-59
     * @return a time string: HH:mm
     */
    public static String getTimeString(TimeZone timeZone, int hours, int minutes) {
        Calendar preCalendar = Calendar.getInstance();
        preCalendar.setTimeZone(timeZone);
        // Calendar and formatter share the zone, so the hours come back as given: 7 and 5 give
        // "07:05".
        preCalendar.set(1970, 1, 1, hours, minutes);

        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        format.setTimeZone(timeZone);

        return format.format(new Date(preCalendar.getTimeInMillis()));
    }

    public static String getTimeString(int hours, int minutes) {
        Calendar preCalendar = Calendar.getInstance();
        // Only hours and minutes reach the output: 7 and 5 give "07:05".
        preCalendar.set(1970, 1, 1, hours, minutes);

        return TIME_FORMAT.format(new Date(preCalendar.getTimeInMillis()));
    }

    /**
     * Converts a date string (dd-MM-yyyy) to localized version based on phone settings
     * @param dateString raw date string
     * @return localized date string
     */
    public static String dateToLocalizedDateString(String dateString) {
        try {
            Date date = DATE_FORMAT.parse(dateString);
            String pattern = android.text.format.DateFormat.getBestDateTimePattern(Locale.getDefault(), "dMMMyy");

            // For example "d MMM yy" becomes "d MMM ''yy", which prints the year as '24.
            final String fixedPattern = pattern.replace("yy", "''yy"); // Prefix the two-digit year with an apostrophe

            SimpleDateFormat sdf = new SimpleDateFormat(fixedPattern);
            return sdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return dateString; // Return the original if needed
        }
    }

    /**
     * Converts a string time (e.g. '14:30') to minutes
     * @param time string time (e.g. '14:30')
     * @return minutes
     */
    public static int stringTimeToMinutes(String time) {
        // "14:30" gives 14*60 + 30 = 870. Input without ":" or with non-digits throws.
        String[] tokens = time.split(":");
        int hour = Integer.parseInt(tokens[0]);
        int minute = Integer.parseInt(tokens[1]);

        return hour*60 + minute;
    }

    /**
     * Monday-first index 0 to 6, whereas Calendar numbers Sunday as 1.
     */
    public static int getDayIndex(Calendar calendar) {
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.MONDAY:  return 0;
            case Calendar.TUESDAY: return 1;
            case Calendar.WEDNESDAY: return 2;
            case Calendar.THURSDAY: return 3;
            case Calendar.FRIDAY: return 4;
            case Calendar.SATURDAY: return 5;
            case Calendar.SUNDAY: return 6;
        }

        return -1;
    }

}
