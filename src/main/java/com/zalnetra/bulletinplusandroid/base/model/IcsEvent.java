/*
 * Splits the event text into lines once, then answers each getter by scanning for the first line
 * that contains the property name. Start and end times become epoch milliseconds, and text
 * properties come back with the "NAME:" prefix and backslashes removed.
 */
package com.zalnetra.bulletinplusandroid.base.model;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/*
    Reads properties of a single ICS format event.
    Not a complete ICS parser; a missing text property yields "Empty".
 */
public class IcsEvent {

    private String[] lines;

    public IcsEvent(String event) {
        lines = event.split("\\n"); // one property per line
    }

    private long parseTime(String variable) {
        try {
            for (String line : lines) {
                if (line.contains(variable)) {
                    // Only the exact "NAME:" prefix is stripped, so a line with parameters before
                    // the colon keeps extra text, the date parse fails, and 0 is returned.
                    String normalizedLine = line.replace(variable + ":", "");
                    String[] split = normalizedLine.split("T");
                    SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
                    Date date = format.parse(split[0]);
                    int year = date.getYear();
                    int month = date.getMonth();
                    int day = date.getDate();
                    // Only hours and minutes are taken from the part after "T", so "T0930" gives
                    // 9:30 and seconds are dropped; a value with no time part has no split[1] and
                    // throws, since only ParseException is caught.
                    int hour = Integer.parseInt(split[1].substring(0,2));
                    int minutes = Integer.parseInt(split[1].substring(2,4));
                    // The deprecated Date fields store the year as an offset from 1900 and the
                    // month as zero-based, and they round-trip unchanged into this constructor,
                    // which reads the values in the device's default time zone.
                    return new Date(year, month, day, hour, minutes, 0).getTime();
                }
            }
        } catch (ParseException e) {
            return 0;
        }
        return 0;
    }

    private String findProperty(String variable) {
        for (String line : lines) {
            if (line.contains(variable)) {
                String normalizedLine = line.replace(variable + ":", "");
                return normalizedLine.replace("\\", "");
            }
        }
        // "Empty" is returned when no line contains the property.
        return "Empty";
    }

    public long getEndTime() {
        return parseTime("DTEND");
    }

    public String getLocation() {
        return findProperty("LOCATION");
    }

    public long getStartTime() {
        return parseTime("DTSTART");
    }

    public String getSummary() {
        return findProperty("SUMMARY");
    }

}
