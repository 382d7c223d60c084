/*
 * Checks that IcsEvent reads the start, end, summary and location of a VEVENT, with times taken as
 * local calendar times and the escaped comma unescaped. It also checks that properties that are
 * missing or not read give zero and "Empty".
 */
package com.zalnetra.bulletinplusandroid.base.model;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IcsEventTest {

    @Test
    public void readsTheEventThatTheAddEventScreenGets() {
        IcsEvent event = new IcsEvent("BEGIN:VEVENT\nDTSTART:20200315T093000\nDTEND:20200315T110000\n"
                + "SUMMARY:Choir practice\nLOCATION:Hall\\, room 2\nEND:VEVENT");

        assertEquals(new GregorianCalendar(2020, Calendar.MARCH, 15, 9, 30).getTimeInMillis(), event.getStartTime());
        assertEquals(new GregorianCalendar(2020, Calendar.MARCH, 15, 11, 0).getTimeInMillis(), event.getEndTime());
        assertEquals("Choir practice", event.getSummary());
        assertEquals("Hall, room 2", event.getLocation());
    }

    @Test
    public void missingPropertiesGiveEmptyAndZero() {
        // Even a DTSTART that carries a TZID parameter is expected to give 0, the same as the
        // absent DTEND, while the absent SUMMARY gives "Empty".
        IcsEvent event = new IcsEvent("BEGIN:VEVENT\nDTSTART;TZID=Europe/Paris:20200315T093000\nEND:VEVENT");

        assertEquals(0, event.getStartTime());
        assertEquals(0, event.getEndTime());
        assertEquals("Empty", event.getSummary());
    }
}
