/*
 * Builds a spread date range and a value range whose start and end each fall back from planned to
 * remaining to actual dates, then hands them to the base class to align to buckets and clip to the
 * user range. The nested Builder gathers the dates through chained setters and checks the bucket
 * settings before constructing. All resolving happens in the constructor, so the inherited getters
 * return final values as soon as build returns.
 */
package com.pelsavia.bo.spread;

import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.common.value.spread.SpreadBucketDates;

import java.util.Date;

/**
 * Class derives the spread date range and the value range
 * based on the user provided dates and the planned dates and actual dates and remaining dates
 */
public class SpreadPlannedDateRangeResolver extends SpreadDateRangeResolverBase
{
   /**
    * The resolver constructor
    *
    * @param spreadDates
    * @param bucketType
    * @param isCumulative
    * @param userStart
    * @param userEnd
    * @param plannedStart
    * @param plannedFinish
    * @param actualStart
    * @param actualFinish
    * @param remainingStart
    * @param remainingFinish
    */
   public SpreadPlannedDateRangeResolver(SpreadBucketDates spreadDates,
                                         SpreadBucketType bucketType,
                                         boolean isCumulative,
                                         Date userStart,
                                         Date userEnd,
                                         Date plannedStart,
                                         Date plannedFinish,
                                         Date actualStart,
                                         Date actualFinish,
                                         Date remainingStart,
                                         Date remainingFinish)
   {
      super(spreadDates, bucketType, isCumulative, userStart, userEnd);

      // Start and end fall back independently, so with no planned start but a planned finish the
      // range runs from the remaining start to the planned finish.
      m_spreadRangeStart = plannedStart;
      if (m_spreadRangeStart == null)
         m_spreadRangeStart = remainingStart;
      if (m_spreadRangeStart == null)
         m_spreadRangeStart = actualStart;

      m_spreadRangeEnd = plannedFinish;
      if (m_spreadRangeEnd == null)
         m_spreadRangeEnd = remainingFinish;
      if (m_spreadRangeEnd == null)
         m_spreadRangeEnd = actualFinish;

      // This call must come after both ends are chosen, because it copies them as the value range
      // before snapping them to bucket boundaries and clipping them to the user dates. No actual
      // value end is set here, so the value end equals the chosen end.
      super.resolveUserDateRange();

   }

   
   public static class Builder
   {
      private SpreadBucketDates spreadDates;
      private SpreadBucketType bucketType;
      private boolean isCumulative;
      private Date userStart;
      private Date userEnd;
      private Date plannedStart;
      private Date plannedFinish;
      private Date actualStart;
      private Date actualFinish;
      private Date remainingStart;
      private Date remainingFinish;

      public Builder(SpreadBucketDates spreadDates, SpreadBucketType bucketType, boolean isCumulative)
      {
         this.spreadDates = spreadDates;
         this.bucketType = bucketType;
         this.isCumulative = isCumulative;
      }

      public Builder setUserDates(Date userStart, Date userEnd)
      {
         this.userStart = userStart;
         this.userEnd = userEnd;
         return this;
      }

      public Builder setPlannedDates(Date plannedStart, Date plannedFinish)
      {
         this.plannedStart = plannedStart;
         this.plannedFinish = plannedFinish;
         return this;
      }

      public Builder setActualDates(Date actualStart, Date actualFinish)
      {
         this.actualStart = actualStart;
         this.actualFinish = actualFinish;
         return this;
      }

      public Builder setRemainingDates(Date remainingStart, Date remainingFinish)
      {
         this.remainingStart = remainingStart;
         this.remainingFinish = remainingFinish;
         return this;
      }

      /**
       * A null bucket dates object or bucket type throws IllegalStateException here, while any
       * date left unset is passed as null and skipped in the fallback.
       */
      public SpreadDateRangeResolver build()
      {
         checkState(spreadDates);
         checkState(bucketType);

         return new SpreadPlannedDateRangeResolver(spreadDates, bucketType, isCumulative, userStart, userEnd, plannedStart, plannedFinish, actualStart, actualFinish, remainingStart, remainingFinish);
      }
   }
}
