package com.pelsavia.summarizer;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.datacaches.GlobalCache;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.jobsvc.common.dao.PrmJdbcDaoSupport;
import com.pelsavia.summarizer.error.SummaryStatus;
import com.pelsavia.summarizer.error.SummaryStatusFactory;

import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.springframework.jdbc.core.RowCallbackHandler;

/**
 * Responsible for checking the PROJECT's activity dates against the enterprise wide financial
 * period date range.
 *
 */
public class FinancialPeriodVerifier extends PrmJdbcDaoSupport
{
   /**
    * Responsible for performing the work
    *
    * @param context the context containing the information about how to summarize this project
    * @return a status describing the result of the verification
    * @throws com.pelsavia.summarizer.SummarizerException
    */
   public SummaryStatus verifyAction(final SummarizationContext context) throws SummarizerException
   {
      // Stays false if the preference lookup fails, but that path always throws, so the status
      // factories below only ever see the real preference.
      boolean sumByCalendar = false;
      try
      {
         GlobalCache globalCache = GlobalCacheContainer.getGlobalCache();
         GlobalPreferences globalPrefs = globalCache.getGlobalPreferences(context.getTransaction());
         sumByCalendar = globalPrefs.getSummarizeByCalendar(); // used when log the error
      }
      catch (PhoenixException e)
      {
         // Wraps the lookup failure so that SummarizerException is the only checked exception this
         // method throws.
         throw new SummarizerException("Problem getting global preferences object", e);
      }

      Integer projectId = context.getProjectId(); // used to create sum task where string

      final Date[] periodDates = new Date[2]; // 0: the earliest date, 1: the latest date
      // An aggregate query without GROUP BY returns exactly one row. When findates is empty, both
      // columns come back null.
      String financialPeriodQuery = "select min(start_date) as MinStart,max(end_date) as MaxEnd from findates";

      getJdbcTemplate().query(
            financialPeriodQuery,
            new Object[]{},
            new RowCallbackHandler()
            {
               public void processRow(ResultSet rs) throws SQLException
               {
                  Date earliestBeginDate = rs.getDate("MinStart");
                  Date latestEndDate = rs.getDate("MaxEnd");
                  // A null bound leaves its slot null, which the check below reports as "no
                  // periods".
                  if (earliestBeginDate != null)
                  {
                     periodDates[0] = new BeginDate(earliestBeginDate);
                  }

                  if (latestEndDate != null)
                  {
                     periodDates[1] = new EndDate(latestEndDate);
                  }
               }
            });


      // If either bound is missing, the project dates are not compared at all.
      if (periodDates[0] == null || periodDates[1] == null)
      {
         return SummaryStatusFactory.createNoPeriodsExistStatus(sumByCalendar, context.getProjectName());
      }

      String dateQuery =  "select proj_id,base_start_date,act_start_date,restart_date,base_end_date,act_end_date,reend_date from sumtask where proj_id = " + projectId;
      DateCallback dateCallback = new DateCallback();
      getJdbcTemplate().query(dateQuery, new Object[]{}, dateCallback);

      // A project with no begin date on any row passes this check.
      if (dateCallback.getBeginDate() != null && dateCallback.getBeginDate().compareTo(periodDates[0]) < 0)
      {
         return SummaryStatusFactory.createDataBeforeFinancialPeriodsStatus(sumByCalendar);
      }

      // This check only runs after the begin check passed, so a project outside the range on both
      // sides reports only the "before" status.
      if (dateCallback.getEndDate() != null && dateCallback.getEndDate().compareTo(periodDates[1]) > 0)
      {
         return SummaryStatusFactory.createDataBeyondFinancialPeriodsStatus(sumByCalendar);
      }

      return SummaryStatusFactory.createSuccessStatus();
   }


   // helper class to process the query result for dates table
   private static class DateCallback implements RowCallbackHandler
   {
      private BeginDate m_beginDate;
      private EndDate m_endDate;

      /**
       * Across all rows, keeps the earliest non-null of the baseline, actual and remaining start
       * dates, and the latest non-null of the matching end dates. A row whose three start dates
       * (or three end dates) are all null leaves that field as it was.
       */
      public void processRow(ResultSet rs) throws SQLException
      {
         List<BeginDate> beginDates = new ArrayList<BeginDate>();
         Date baseline = rs.getDate("base_start_date");
         Date actual = rs.getDate("act_start_date");
         Date remaining = rs.getDate("restart_date");
         if (baseline != null)
         {
            beginDates.add(new BeginDate(baseline));
         }

         if (actual != null)
         {
            beginDates.add(new BeginDate(actual));
         }

         if (remaining != null)
         {
            beginDates.add(new BeginDate(remaining));
         }

         // Ascending sort by BeginDate's natural order, so index 0 is the earliest date.
         Collections.sort(beginDates);
         if (beginDates.size() > 0 &&
             (m_beginDate == null || beginDates.get(0).compareTo(m_beginDate) < 0))
         {
            m_beginDate = beginDates.get(0);
         }

         List<EndDate> endDates = new ArrayList<EndDate>();
         baseline = rs.getDate("base_end_date");
         actual = rs.getDate("act_end_date");
         remaining = rs.getDate("reend_date");
         if (baseline != null)
         {
            endDates.add(new EndDate(baseline));
         }

         if (actual != null)
         {
            endDates.add(new EndDate(actual));
         }

         if (remaining != null)
         {
            endDates.add(new EndDate(remaining));
         }

         Collections.sort(endDates);
         if (endDates.size() > 0 &&
             (m_endDate == null || endDates.get(endDates.size() - 1).compareTo(m_endDate) > 0))
         {
            // After the ascending sort, the last element is the latest end date.
            m_endDate = endDates.get(endDates.size() - 1);
         }
      }

      public BeginDate getBeginDate()
      {
         return m_beginDate;
      }

      public EndDate getEndDate()
      {
         return m_endDate;
      }
   }


   // key for the project name
   public static final String PROJNAME_KEY = "ProjectName";
}
