package com.pelsavia.bo.spread;

import java.util.Date;

/**
 * Interface to obtain effective and explicit date range to be used for spread calculation
 * <br>
 * The effective start and end is the date range that needs to be considered in an actual spread calculation for spread columns represented in calendar buckets
 * <br>
 * The value start and end is the date range that needs to be considered in an actual spread calculation for a scalar value
 */
public interface SpreadDateRangeResolver
{
   /**
    * Returns the effective spread calculation start. Callers must account for bucket logic in
    * calculating these dates. Calling code will often need a bucket start that covers what
    * you return here
    */
   Date getEffectiveSpreadStart();

   /**
    * Returns the effective spread calculation end. Callers must account for bucket logic in
    * calculating these dates. Calling code will often need a bucket end that covers to what
    * you return here
    */
   Date getEffectiveSpreadEnd();

   /**
    * Returns the beginning of any period with a scalar value to spread
    */
   Date getResolvedValueStart();

   /**
    * Returns the end of the period with any scalar value
    */
   Date getResolvedValueEnd();
}
