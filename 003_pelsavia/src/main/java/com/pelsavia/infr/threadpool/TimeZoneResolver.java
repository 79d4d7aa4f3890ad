/*
 * Returns the default time zone, or, when asked to ignore daylight saving and the default zone
 * uses it, a fixed GMT-offset zone with the same raw offset. For a raw offset of -19800000 ms,
 * hours is -5, the remainder of -1800000 gives 30 minutes, and the id is GMT-05:30.
 */
package com.pelsavia.infr.threadpool;

import java.text.NumberFormat;
import java.util.TimeZone;

public class TimeZoneResolver
{
  TimeZone getTimeZone( boolean ignoreDlstTimeChange )
  {
    TimeZone defaultTimeZone = TimeZone.getDefault();
    
    if( defaultTimeZone.useDaylightTime() && ignoreDlstTimeChange )
    {
      TimeZone zone = TimeZone.getDefault();
      int offset = zone.getRawOffset();
      // Custom GMT ids need an explicit sign
      String sign = offset < 0 ? "-" : "+";
      int hours = offset / (60 * 60 * 1000);
      offset = offset - ( hours * 60 * 60 * 1000 );
      int minutes = Math.abs( offset / (60 * 1000) );

      NumberFormat nf = NumberFormat.getIntegerInstance();
      nf.setMinimumIntegerDigits( 2 );
      
      return TimeZone.getTimeZone( "GMT" + sign + nf.format( Math.abs( hours ) ) + ":" + nf.format( minutes ) );
    }
    
    return defaultTimeZone;
  }
}
