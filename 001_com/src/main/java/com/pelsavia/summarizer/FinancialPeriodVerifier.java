/*
 * Checks that a project's summary-task dates fall inside the date range covered by its financial
 * period template, and returns a SummaryStatus. It reads the summarize-by-calendar preference,
 * then asks findates for the earliest start and latest end of the context's template. If either
 * bound is missing it reports that no periods exist. Otherwise it scans the project's sumtask rows
 * for the earliest start and latest end and compares them with the range, reporting data before or
 * beyond the periods, or success. Queries run through the JdbcTemplate inherited from
 * PrmJdbcDaoSupport.
 */
package com.pelsavia.summarizer;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.datacaches.GlobalCache;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.jobsvc.common.dao.PrmJdbcDaoSupport;
import com.pelsavia.summarizer.error.SummaryStatus;
import com.pelsavia.summarizer.error.SummaryStatusFactory;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.springframework.jdbc.core.RowCallbackHandler;

public class FinancialPeriodVerifier extends PrmJdbcDaoSupport
{

    public static final String PROJNAME_KEY = "ProjectName";

    public FinancialPeriodVerifier()
    {
    }

    public SummaryStatus verifyAction(final SummarizationContext inContext)
        throws SummarizerException, PrmRowSetException {
        SummaryStatus currentStatus = null;
        boolean sumByCalendar = false;

        try {
            //check the sum by calendar for relevant warnings.
            GlobalCache globalCache =
                GlobalCacheContainer.getGlobalCache(inContext.getTransaction().getDBID());
            GlobalPreferences globalPrefs = globalCache.getGlobalPreferences(inContext.getTransaction());
            sumByCalendar = globalPrefs.getSummarizeByCalendar();
        } catch (PhoenixException e) {
            throw new SummarizerException("Problem getting global preferences object", e);
        }

        final Integer projectId = inContext.getProjectId();

        // A two-element array lets the anonymous callback store results, since it may only capture
        // effectively final locals; slot 0 gets the earliest period start as a BeginDate and slot
        // 1 the latest period end as an EndDate.
        final java.sql.Date[] periodDates = new java.sql.Date[2];

        String finTmplId = inContext.getFinTmplId();

        // The aggregate returns a single row; when the template has no findates rows both values
        // are null, which leaves the slots empty.
        String financialPeriodQuery = "select min(start_date) as MinStart,max(end_date) as MaxEnd from findates where fintmpl_id=?";

        getJdbcTemplate()
            .query(financialPeriodQuery, new Object[]{finTmplId}, new RowCallbackHandler() {
                      public void processRow(ResultSet rs) throws SQLException {
                          java.sql.Date earliestBeginDate = rs.getDate("MinStart");
                          java.sql.Date latestEndDate = rs.getDate("MaxEnd");
                          if (earliestBeginDate != null) {
                              periodDates[0] = new BeginDate(earliestBeginDate);
                          }
                          if (latestEndDate != null) {
                              periodDates[1] = new EndDate(latestEndDate);
                          }
                      }
                      });

        // A missing bound means no periods exist, and the project's dates are not examined.
        if (periodDates[0] == null || periodDates[1] == null) {
            currentStatus = SummaryStatusFactory.createNoPeriodsExistStatus(sumByCalendar,
                                                                            inContext.getProjectName());
        } else {
            // The project id is concatenated into the text, so the query runs with an empty
            // parameter array.
            String dateQuery =
                "select proj_id,base_start_date,act_start_date,restart_date,base_end_date,act_end_date,reend_date" +
                " from " + "sumtask" + " where proj_id = " + projectId;

            // Keeps the earliest non-null start and latest non-null end across all sumtask rows.
            class DateCallback implements RowCallbackHandler {
                private BeginDate beginDate;
                private EndDate endDate;

                /**
                 * For each row, the earliest non-null start among baseline, actual and remaining
                 * replaces the running start only if it is earlier. E.g. a row with starts {5 Mar,
                 * 2 Mar} sets 2 Mar, and a later row at 4 Mar leaves it unchanged. A row with all
                 * three starts null changes nothing.
                 */
                public void processRow(ResultSet rs) throws SQLException {
                    List<BeginDate> beginDates = new ArrayList<BeginDate>();
                    java.sql.Date baseline = rs.getDate("base_start_date");
                    java.sql.Date actual = rs.getDate("act_start_date");
                    java.sql.Date remaining = rs.getDate("restart_date");

                    if (baseline != null) {
                        beginDates.add(new BeginDate(baseline));
                    }
                    if (actual != null) {
                        beginDates.add(new BeginDate(actual));
                    }
                    if (remaining != null) {
                        beginDates.add(new BeginDate(remaining));
                    }
                    Collections.sort(beginDates);
                    if (beginDates.size() > 0 &&
                        (beginDate == null || beginDates.get(0).compareTo(beginDate) < 0)) {
                        beginDate = beginDates.get(0);
                    }

                    // Ends mirror the starts: after sorting, the last element is the row's latest
                    // end, and it replaces the running end only if it is later.
                    List<EndDate> endDates = new ArrayList<EndDate>();
                    baseline = rs.getDate("base_end_date");
                    actual = rs.getDate("act_end_date");
                    remaining = rs.getDate("reend_date");

                    if (baseline != null) {
                        endDates.add(new EndDate(baseline));
                    }
                    if (actual != null) {
                        endDates.add(new EndDate(actual));
                    }
                    if (remaining != null) {
                        endDates.add(new EndDate(remaining));
                    }
                    Collections.sort(endDates);
                    if (endDates.size() > 0 &&
                        (endDate == null || endDates.get(endDates.size() - 1).compareTo(endDate) > 0)) {
                        endDate = endDates.get(endDates.size() - 1);
                    }
                }

                public BeginDate getBeginDate() {
                    return beginDate;
                }

                public EndDate getEndDate() {
                    return endDate;
                }
            }

            DateCallback dateCallback = new DateCallback();

            getJdbcTemplate().query(dateQuery, new Object[]{}, dateCallback);
            // The start check runs first, so a project outside the range at both ends is reported
            // only as data before the periods. A null start or end, as when no sumtask rows exist,
            // passes its check.
            if (dateCallback.getBeginDate() != null &&
                dateCallback.getBeginDate().compareTo(periodDates[0]) < 0) {
                currentStatus = SummaryStatusFactory.createDataBeforeFinancialPeriodsStatus(sumByCalendar);
            } else if (dateCallback.getEndDate() != null &&
                       dateCallback.getEndDate().compareTo(periodDates[1]) > 0) {
                currentStatus = SummaryStatusFactory.createDataBeyondFinancialPeriodsStatus(sumByCalendar);
            } else {
                currentStatus = SummaryStatusFactory.createSuccessStatus();
            }
        }

        // Each branch assigns a status, so the result is never null; JdbcTemplate failures surface
        // instead as Spring's unchecked DataAccessException.
        return currentStatus;
    }
}
