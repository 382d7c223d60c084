/*
 * Parses a month/day/year date string and keeps the parsed Date together with its month, day of
 * month and weekday as Calendar field values.
 */
package com.zalnetra.bulletinplusandroid.base.model;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CalendarEvent {

    private int month;
    private int weekday;
    private int day;
    private String title;
    private Date date;

    public CalendarEvent(String date, String title) {
        this.title = title;
        DateFormat dateFormat = new SimpleDateFormat( "MM/dd/yyyy");
        try {
            this.date = dateFormat.parse(date);
            Calendar myCalendar = Calendar.getInstance();
            myCalendar.setTimeInMillis(this.date.getTime());
            // Calendar.MONTH is zero-based, so March gives 2, and DAY_OF_WEEK runs from SUNDAY (1)
            // to SATURDAY (7).
            month = myCalendar.get(Calendar.MONTH);
            day = myCalendar.get(Calendar.DAY_OF_MONTH);
            weekday = myCalendar.get(Calendar.DAY_OF_WEEK);
        } catch (ParseException e) {
            e.printStackTrace();
            // On a parse failure the date field stays null, so getDate returns null, and month,
            // day and weekday are all 0; weekday 0 matches no Calendar day constant.
            month = 0;
            day = 0;
            weekday = 0;
        }
    }

    public Date getDate() {
        return date;
    }

    public int getDay() {
        return day;
    }

    public int getWeekday() {
        return weekday;
    }

    public int getMonth() {
        return month;
    }

}
