/*
 * Maps day and month numbers to localized names taken from string array resources, returning "Err"
 * for rejected values. Day numbers start at 1, so day 1 gives the first entry. Month numbers start
 * at 0.
 */
package com.zalnetra.bulletinplusandroid.util;

import android.content.Context;

import com.zalnetra.bulletinplusandroid.R;

public class DayMonthNames {

    public static String getDayName(Context context, int day) {
        String[] days = context.getResources().getStringArray(R.array.days);
        return (day < 1) ? "Err" : days[day - 1];
    }

    public static String getMonthShortName(Context context, int month) {
        String[] months = context.getResources().getStringArray(R.array.month_short);
        // Both bounds are checked here. For example, month 0 gives months[0], and any value of
        // months.length or more gives "Err".
        return (month >= months.length || month < 0) ? "Err" : months[month];
    }

    public static String getDayShortName(Context context, int day) {
        String[] days = context.getResources().getStringArray(R.array.days_short);
        return (day < 1) ? "Err" : days[day - 1];
    }

}
