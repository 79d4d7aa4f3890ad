package com.pelsavia.bo.spread;

import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.common.value.spread.SpreadBucketDates;

import java.util.Date;

/**
 * Base class that resolves the user provided date range with the planned, remaining and actual dates 
 * to determine an other explicit date range and value start and end to be used in spread calculations
 */
public abstract class SpreadDateRangeResolverBase implements SpreadDateRangeResolver
{
   private final SpreadBucketDates m_spreadDates;
   private final SpreadBucketType m_bucketType;
   private final boolean m_isCumulative;
   private final Date m_userStart;
   private final Date m_userEnd;

   /**
    * The startdate to use for spread calculation. This date may be different
    * than startDate as it takes into account the user provided dates.
    * Any timephased logic has been taken into account at this point
    */
   protected Date m_spreadRangeStart = null;

   /**
    * The enddate to use for spread calculation. This date may be different
    * than endDate as it takes into account the user provided dates.
    * Any timephased logic has been taken into account at this point
    */
   protected Date m_spreadRangeEnd = null;

   /**
    * The actual end date used as value end when set.
    */
   protected Date m_actValueEnd = null;


   private Date m_valueStart = null;
   private Date m_valueEnd = null;

   /**
    * Constructor for the base receiving information from and about the user
    *
    * @param spreadDates
    * @param bucketType
    * @param isCumulative
    * @param userStart
    * @param userEnd
    */
   public SpreadDateRangeResolverBase(SpreadBucketDates spreadDates,
                                      SpreadBucketType bucketType,
                                      boolean isCumulative,
                                      Date userStart,
                                      Date userEnd)
   {
      m_spreadDates = spreadDates;
      m_bucketType = bucketType;
      m_isCumulative = isCumulative;
      m_userStart = userStart;
      m_userEnd = userEnd;
   }

   /**
    * Throw exception if object is null
    *
    * @param spreadDates
    */
   protected static void checkState(SpreadBucketDates spreadDates)
   {
      if (spreadDates == null)
         throw new IllegalStateException("SpreadBucketDates object should not be null");
   }

   /**
    * Throw exception if object is null
    *
    * @param bucketType
    */
   protected static void checkState(SpreadBucketType bucketType)
   {
      if (bucketType == null)
         throw new IllegalStateException("SpreadBucketType object should not be null");
   }

   /**
    * Method resolving the user provided dates with the planned, actual and remaining dates
    * <br>
    * The serie start will be before the range dates if the range dates are ok
    * otherwise it will be the maximum date available for spread <br>
    * moreover the serie start and end will only
    * be the passed user range times an eventual cumulative shift
    * <br>
    * The value start and end will still be the maximum date range available <br>
    * ie the user range is only to
    * provide a temporary customized view of the summary
    */
   protected void resolveUserDateRange()
   {
      // The value range is taken before bucket snapping and user clipping, so it always spans the
      // full available dates.
      m_valueStart = m_spreadRangeStart;
      // An actual end, when set, replaces the range end as value end only; the spread range still
      // uses m_spreadRangeEnd.
      m_valueEnd = (m_actValueEnd == null) ? m_spreadRangeEnd : m_actValueEnd;

      if (m_spreadRangeStart != null)
      {
         // Cumulative series start one bucket early so the first shown bucket has a prior total to
         // build on.
         if (m_isCumulative)
            //The series start date must be one bucket earlier the user might have selected the picture beginning
            m_spreadRangeStart = m_spreadDates.getPreviousBucketStart(m_spreadRangeStart, m_bucketType);
         else
            m_spreadRangeStart = m_spreadDates.getBucketStart(m_spreadRangeStart, m_bucketType);

      }

      if (m_spreadRangeEnd != null)
         m_spreadRangeEnd = m_spreadDates.getBucketEnd(m_spreadRangeEnd, m_bucketType);

      // A missing or reversed user range leaves the bucket-snapped range unchanged.
      if (m_userStart == null || m_userEnd == null || m_userEnd.before(m_userStart))
         return;
      if (m_spreadRangeStart == null || m_spreadRangeEnd == null)
         return;

      // User range lies wholly before the data: the range becomes the single bucket ending at
      // userEnd.
      if (m_userEnd.before(m_spreadRangeStart))
      {
         m_spreadRangeStart = m_spreadDates.getPreviousBucketStart(m_userEnd, m_bucketType);
         m_spreadRangeEnd = m_userEnd;
      }
      else if (m_userStart.after(m_spreadRangeEnd))
      {
         // User range lies wholly after the data: the range becomes userStart to the end of its
         // bucket.
         m_spreadRangeStart = m_userStart;
         m_spreadRangeEnd = m_spreadDates.getBucketEnd(m_userStart, m_bucketType);
      }
      else
      {
         // Overlapping ranges are intersected; the clipped dates are not snapped to buckets again.
         if (m_spreadRangeStart.before(m_userStart))
            m_spreadRangeStart = m_userStart;

         if (m_spreadRangeEnd.after(m_userEnd))
            m_spreadRangeEnd = m_userEnd;
      }

   }

   /**
    * Returns the effective planned spread start. Callers must account for buckets in calculating
    */
   @Override
   public final Date getEffectiveSpreadStart()
   {
      return m_spreadRangeStart;
   }

   /**
    * Returns the effective planned spread end. Callers must account for buckets in calculating
    */
   @Override
   public final Date getEffectiveSpreadEnd()
   {
      return m_spreadRangeEnd;
   }

   /**
    * Returns the beginning of any period with a scalar value to spread
    */
   @Override
   public Date getResolvedValueStart()
   {
      return m_valueStart;
   }

   /**
    * Returns the end of the period with any scalar value
    */
   @Override
   public Date getResolvedValueEnd()
   {
      return m_valueEnd;
   }
}
