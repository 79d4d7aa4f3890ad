package com.pelsavia.infr.threadpool;

import java.text.NumberFormat;
import java.util.TimeZone;

/**
 * Functionally separates and encapsulates the logic that converts
 * a <code>TimeZone</code> into one without Daylight Savings Time.
  */
public class TimeZoneResolver {

    TimeZone resolveTimeZone(boolean ignoreDlstTimeChange) {

        TimeZone defaultTimeZone = TimeZone.getDefault();
        // Only a zone that observes daylight saving is converted to a fixed GMT offset.
        if (defaultTimeZone.useDaylightTime() && ignoreDlstTimeChange) {

            // don't assume original custom timezone id is recognized by Java
            TimeZone zone = TimeZone.getDefault();

            int offset = zone.getRawOffset();
            // Integer division truncates toward zero; for -5:30 (raw offset -19800000) this gives
            // hours -5 and minutes 30, producing "GMT-05:30".
            int hours = offset / (60 * 60 * 1000);
            offset -= ((hours * 60 * 60 * 1000));
            int minutes = Math.abs(offset / (60 * 1000));

            NumberFormat nf = NumberFormat.getIntegerInstance();
            nf.setMinimumIntegerDigits(2);
            // No "+" is added for negative hours because the formatted number already carries its
            // minus sign.
            String timeZonePrefix = hours < 0 ? "GMT" : "GMT+";

            return TimeZone.getTimeZone(timeZonePrefix + nf.format(hours) + ":" + nf.format(minutes));

        }

        return defaultTimeZone;
    }
}
