package ir.smartlab.persindatepicker.util;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * Stand-in for the calendar of the Persian date picker library, which no reachable registry
 * serves; written from this app's callers. A day of the Persian solar calendar: months 1 to 6
 * have 31 days, 7 to 11 have 30, and Esfand has 29, or 30 in a leap year of the 33-year rule.
 */
public class PersianCalendar {
    private static final long DAY_MILLIS = 24 * 60 * 60 * 1000L;
    private static final int ANCHOR_YEAR = 1403;
    /** 1 Farvardin 1403 is 20 March 2024, in days since 1 January 1970. */
    private static final long ANCHOR_DAY = utcDay(2024, Calendar.MARCH, 20);

    private final int year;
    private final int month;
    private final int day;

    public PersianCalendar(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /**
     * The Persian day of the date's day in the default time zone.
     */
    public PersianCalendar(Date date) {
        Calendar local = new GregorianCalendar();
        local.setTime(date);
        long epochDay = utcDay(local.get(Calendar.YEAR), local.get(Calendar.MONTH), local.get(Calendar.DAY_OF_MONTH));
        int y = local.get(Calendar.YEAR) - 621;
        while (firstDay(y + 1) <= epochDay) {
            y++;
        }
        while (firstDay(y) > epochDay) {
            y--;
        }
        int dayOfYear = (int) (epochDay - firstDay(y));
        year = y;
        month = dayOfYear < 186 ? dayOfYear / 31 + 1 : (dayOfYear - 186) / 30 + 7;
        day = dayOfYear - daysBeforeMonth(month) + 1;
    }

    /**
     * Midnight of this day in the default time zone.
     */
    public Date getTime() {
        Calendar utc = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        utc.setTimeInMillis((firstDay(year) + daysBeforeMonth(month) + day - 1) * DAY_MILLIS);
        return new GregorianCalendar(utc.get(Calendar.YEAR), utc.get(Calendar.MONTH), utc.get(Calendar.DAY_OF_MONTH)).getTime();
    }

    public int getPersianYear() {
        return year;
    }

    public int getPersianMonth() {
        return month;
    }

    public int getPersianDay() {
        return day;
    }

    public static boolean isLeapYear(int year) {
        return (25 * year + 11) % 33 < 8;
    }

    public static int getMonthLength(int year, int month) {
        return month <= 6 ? 31 : month <= 11 ? 30 : isLeapYear(year) ? 30 : 29;
    }

    private static int daysBeforeMonth(int month) {
        return month <= 7 ? (month - 1) * 31 : 186 + (month - 7) * 30;
    }

    /** 1 Farvardin of the year, in days since 1 January 1970. */
    private static long firstDay(int year) {
        long day = ANCHOR_DAY;
        for (int y = ANCHOR_YEAR; y < year; y++) {
            day += isLeapYear(y) ? 366 : 365;
        }
        for (int y = year; y < ANCHOR_YEAR; y++) {
            day -= isLeapYear(y) ? 366 : 365;
        }
        return day;
    }

    private static long utcDay(int year, int month, int day) {
        Calendar utc = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(year, month, day);
        return utc.getTimeInMillis() / DAY_MILLIS;
    }
}
