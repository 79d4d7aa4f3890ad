/*
 * Fills derived columns of calendar rows held in a PrmRowSet, one column per calc_ method, with
 * dispatch handing each field name to BOCalendarCEDispatch, which selects the method. Every method
 * that does work rewinds the row set with beforeFirst, walks all rows and writes its one column,
 * so call order does not matter for the cursor. Some methods depend on columns written by others:
 * calc_ContinuousFlag reads the CalendarDeltas map and the DailyWorkMap array, so those must be
 * computed first. The queries limit themselves to the loaded calendars through
 * getEffectiveBOFilter, with values from getBindParams(1) or a key OR clause.
 */
package com.pelsavia.bo.rules.calc;

import static com.pelsavia.bo.schema.def.BOCalendarDef.*;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.dispatch.BOCalendarCEDispatch;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.CalledViaReflection;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.CalendarType;
import com.pelsavia.infr.calendar.BSWorkTimeMap;
import com.pelsavia.infr.calendar.CalendarDelta;
import com.pelsavia.infr.calendar.CalendarUtil;
import com.pelsavia.infr.calendar.WorkTimeMap;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.Date;
import java.sql.SQLException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Calculates/loads additional data for BOCalendarDef.
 */
public class BOCalendarCE extends CalculateEngineImpl
{
    /**
     * Only calc_ProjectId logs; the other methods let their exceptions propagate.
     */
    private static final Logger LOG = LoggerFactory.getLogger(BOCalendarCE.class);

    /**
     * Ordered Sunday to Saturday, so index 0 of the daily arrays built in calc_WorkweekData is
     * Sunday and index 6 is Saturday.
     */
    private static final String[] WORKDAY_FIELDS;

    static
    {
        // Runs once per class load, passing the calendar definition to the base engine's field
        // setup before the weekday field list is built.
        CalculateEngineImpl.initFields(BOCALENDAR_DEF);

        WORKDAY_FIELDS = new String[] { FLD_WorktimeSunday, FLD_WorktimeMonday, FLD_WorktimeTuesday, FLD_WorktimeWednesday, FLD_WorktimeThursday,
                FLD_WorktimeFriday, FLD_WorktimeSaturday };
    }

    /**
     * Binds this engine to BOCALENDAR_DEF, the definition whose fields the calc_ methods fill.
     */
    public BOCalendarCE(LDBEngine engine)
    {
        super(engine, BOCALENDAR_DEF);
    }

    @Override
    public void dispatch(String fieldName, PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws java.io.IOException, PhoenixException, SQLException
    {
        // Maps the field name to the matching calc_ method; this class does no routing itself.
        BOCalendarCEDispatch.dispatch(this, fieldName, prs, fieldColMap);
    }

    /**
     * Load the ProjectId for a Project-private calendar.
     */
    @SuppressWarnings("unused")
    @CalledViaReflection(CalledViaReflection.Type.BORules)
    public void calc_ProjectId(final PrmRowSet prs, Map<String, Integer> fieldColMap)
    {
        // Without any PROJECT-type row the query is skipped and ProjectId stays untouched on every
        // row.
        int calTypeCol = findColumn(FLD_CalendarType, fieldColMap);
        try
        {
            boolean hasProjCal = false;
            prs.beforeFirst();
            while (prs.next())
            {
                if (CalendarType.getCalendarType(prs.getString(calTypeCol)) == CalendarType.PROJECT)
                {
                    hasProjCal = true;
                    break;
                }
            }

            if (hasProjCal)
            {
                // The IN list reuses the effective business-object filter, whose placeholder
                // values come from getBindParams(1).
                StringBuilder query = new StringBuilder("SELECT co_calendar_id, co_project_id FROM co_project_calendar")
                        .append(" WHERE co_calendar_id IN (").append(this.getEffectiveBOFilter()).append(")");
                PrmRowSet rs = this.m_dBEngine.executeSelect(query.toString(), getBindParams(1));
                rs.beforeFirst();
                Map<Integer, Integer> calIdsToProjIds = new HashMap<>();
                while (rs.next())
                {
                    // If one calendar id appears on several rows, the last project id read wins.
                    calIdsToProjIds.put(rs.getInt(1), rs.getInt(2));
                }
                prs.beforeFirst();

                int projIdCol = findColumn(FLD_ProjectId, fieldColMap);
                int calIdCol = findColumn(FLD_CalendarId, fieldColMap);
                while (prs.next())
                {
                    // Every row is looked up, not only PROJECT ones; a calendar id absent from the
                    // query result gets null from the map.
                    prs.setColumnValue(projIdCol, prs.getRow(), calIdsToProjIds.get(prs.getInt(calIdCol)));
                }
            }
        }
        catch (Exception e)
        {
            // Any exception is logged with its message only and swallowed, so rows already updated
            // keep their values and the rest stay as they were.
            LOG.error("Failed to load ProjectId on Calendar: " + e.getMessage());
        }
    }

    /**
     * Base calendar id is not calculated; this rule intentionally does nothing.
     */
    @SuppressWarnings("unused")
    @CalledViaReflection(CalledViaReflection.Type.BORules)
    public void calc_BaseCalendarId(final PrmRowSet prs, Map<String, Integer> fieldColMap)
    {
    }

    /**
     * Calculate the Total Number of Schedules this Calendar is Used By
     */
    @SuppressWarnings("unused")
    @CalledViaReflection(CalledViaReflection.Type.BORules)
    public void calc_ProjectCount(final PrmRowSet prs, final Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, IOException, PhoenixException
    {
        PrmRowSet rs = null;
        try
        {

            int colCalendarId = findColumn(FLD_CalendarId, fieldColMap);
            int colProjectCount = findColumn(FLD_ProjectCount, fieldColMap);
            prs.beforeFirst();

            // logic:
            // - load all the BOCalendarDef obj into map (with current project count 0)
            // - retrieve counts from TASK and pe_project_wbs_setting, combined with union.
            // - Fill the project count

            // load all the BOCalendarDef object.
            // map of calendar id, project count.

            Map<Integer, Integer> calIdToProjCount = new HashMap<>();
            // Seeding every calendar with 0 makes a calendar used nowhere report 0 rather than
            // null.
            Integer zero = Integer.valueOf(0);
            while (prs.next())
            {
                Integer calId = prs.getInt(colCalendarId);
                calIdToProjCount.put(calId, zero);
            }

            // The keys are the distinct calendar ids of the rows; duplicates on several rows
            // collapse to one key and one count.
            Set<Integer> calIds = calIdToProjCount.keySet();

            StringBuilder sb = new StringBuilder(32);
            // retrive count of calendar setting in task table
            sb.append("select clndr_id , count(*) from task ").append(" where ").append(SQLStatementUtil.getKeyORClause("clndr_id", calIds)).append(" group by clndr_id ")
                    // union get remaining counts from pe_project_wbs_setting table
                    .append(" union all ").append(" select CAST(proj_setting_value AS INT) , count(*) from pe_project_wbs_setting where proj_setting_name = 'ProjectCalendarId' AND ")
                    .append(SQLStatementUtil.getKeyORClause("proj_setting_value", calIds)).append(" group by proj_setting_value ");

            // The task counts and the project-setting counts come back as separate rows, since
            // union all keeps both, and the same id can appear twice; for calendar 5 with 3 tasks
            // and 2 project settings, rows (5,3) and (5,2) add up to 0+3+2 = 5.
            rs = m_dBEngine.executeSelect(sb.toString());
            while (rs.next())
            {
                Integer calId = rs.getInt(1);
                int count = rs.getInt(2);
                Integer projCount = calIdToProjCount.get(calId);
                // Ids returned by the query that are not among the loaded rows are ignored.
                if (projCount != null)
                {
                    int totalCount = projCount.intValue() + count;
                    calIdToProjCount.put(calId, totalCount);
                }
            }

            prs.beforeFirst();
            while (prs.next())
            {
                Integer calId = prs.getInt(colCalendarId);

                prs.updateObject(colProjectCount, calIdToProjCount.get(calId));
            }
        }
        finally
        {
            // rs is still null if the query was never run, and the close call is reached on both
            // success and failure.
            DBCloserUtils.close(rs);
        }

    }

    @SuppressWarnings("unused")
    @CalledViaReflection(CalledViaReflection.Type.BORules)
    public void calc_WorkweekData(final PrmRowSet prs, final Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException
    {
        // These indexes are only checked for being non-negative at the writes below, so a row set
        // without one of the columns still gets the other.
        int dailyWorkTimeIdx = findColumn(FLD_DailyWorkTime, fieldColMap);
        int dailyWorkMapInx = findColumn(FLD_DailyWorkMap, fieldColMap);

        prs.beforeFirst();
        while (prs.next())
        {
            int[] worktimes = new int[7];
            WorkTimeMap[] wtMap = new WorkTimeMap[7];

            for (int i = 0; i < 7; i++)
            {
                String day = WORKDAY_FIELDS[i];
                // Each day's work-time string is read by field name, not through fieldColMap.
                String worktime = prs.getString(day);
                WorkTimeMap wt = new BSWorkTimeMap();
                int total = wt.setBits(worktime);
                // The count from setBits is scaled by 60,000, minutes to milliseconds: 480 becomes
                // 28,800,000.
                worktimes[i] = total * 60 * 1000;
                wtMap[i] = wt;
            }

            // The seven WorkTimeMap objects are stored as one array per row; calc_ContinuousFlag
            // reads it back by index.
            if (dailyWorkMapInx >= 0)
                prs.updateObject(dailyWorkMapInx, wtMap);
            if (dailyWorkTimeIdx >= 0)
                prs.updateObject(dailyWorkTimeIdx, worktimes);
        }

    }

    /**
     * Calculate the private resource flag from the calendar type
     */
    @SuppressWarnings("unused")
    @CalledViaReflection(CalledViaReflection.Type.BORules)
    public void calc_ResourcePrivate(final PrmRowSet prs, final Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
    {
        int colIndex = findColumn(FLD_CalendarType, fieldColMap);
        int rsrcIdx = findColumn(FLD_ResourcePrivate, fieldColMap);
        prs.beforeFirst();
        while (prs.next())
        {
            String type = prs.getString(colIndex);
            // A null or any other type string compares unequal and yields the No value.
            boolean isPrivate = CalendarType.RESOURCEPRIVATE.toString().equals(type);
            prs.updateString(rsrcIdx, YesNo.getYesNo(isPrivate).toString());
        }

    }

    /**
     * Load the Base Calendar Deltas
     */
    @SuppressWarnings("unused")
    @CalledViaReflection(CalledViaReflection.Type.BORules)
    public void calc_BaseCalendarDeltas(final PrmRowSet prs, final Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        // Exceptions here belong to the holiday group of each loaded calendar, so the subquery
        // turns calendar ids into group ids and the results are keyed by group id.
        StringBuilder query = new StringBuilder("select co_calendar_hol_group_id, holiday_work_time, holiday_date")
                .append(" from co_calendar_holiday")
                .append(" where co_calendar_hol_group_id IN (")
                .append("select co_calendar_hol_group_id from co_calendar where co_calendar_id IN (")
                .append(this.getEffectiveBOFilter())
                .append("))");
        PrmBindParam[] bindParams = this.getBindParams(1);

        Map<Integer, Map<Date, String>> exMap = new HashMap<>(prs.size());

        int deltaIdx = findColumn(FLD_BaseCalendarDeltas, fieldColMap);

        PrmRowSet exRS = m_dBEngine.executeSelect(query.toString(), bindParams);

        // A null result leaves exMap empty, and every row then gets an empty delta map.
        if (exRS != null)
        {
            while (exRS.next())
            {
                // CalendarUtil groups each exception's work-time string under its id and date in
                // exMap.
                CalendarUtil.addExceptionToMap(exRS.getInt(1), exRS.getString(2), exRS.getDate(3), exMap);
            }
        }

        // One Calendar instance is reused for every date; setTime replaces its whole state each
        // time.
        Calendar c = Calendar.getInstance();

        prs.beforeFirst();
        while (prs.next())
        {
            // The group id is read from the row's HolidayId field by name, matching the group id
            // keys of exMap.
            Integer holidayId = prs.getInt(FLD_HolidayId);
            // A fresh map per row, stored even when empty, so later readers see an empty map
            // rather than null.
            Map<Integer, CalendarDelta> deltaMap = new HashMap<>();
            Map<Date, String> exceptions = exMap.get(holidayId);
            if (exceptions != null && !exceptions.isEmpty())
            {
                for (Map.Entry<Date, String> entry : exceptions.entrySet())
                {
                    WorkTimeMap wt = new BSWorkTimeMap();
                    int total = wt.setBits(entry.getValue());
                    CalendarDelta delta = new CalendarDelta();
                    delta.m_dayWorkMap = wt;
                    delta.m_dayWorkTime = total * 60 * 1000;

                    c.setTime(entry.getKey());

                    // The key is the day index CalendarUtil derives from the date; two dates with
                    // the same index leave only the one iterated last.
                    deltaMap.put(CalendarUtil.getDayIndex(c), delta);
                }
            }

            prs.updateObject(deltaIdx, deltaMap);
        }
    }

    /**
     * Load the Calendar Deltas
     */
    @SuppressWarnings("unused")
    @CalledViaReflection(CalledViaReflection.Type.BORules)
    public void calc_CalendarDeltas(final PrmRowSet prs, final Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        // Same steps as calc_BaseCalendarDeltas, but the exceptions belong to the calendar itself
        // and are keyed by its own id.
        StringBuilder query = new StringBuilder("select co_calendar_id, exception_work_time, exception_date")
                .append(" from co_calendar_exception")
                .append(" where co_calendar_id IN (")
                .append(this.getEffectiveBOFilter())
                .append(")");
        PrmBindParam[] bindParams = this.getBindParams(1);

        // Sized by row count, since at most one inner map per loaded calendar is expected.
        Map<Integer, Map<Date, String>> exMap = new HashMap<>(prs.size());

        int deltaIdx = findColumn(FLD_CalendarDeltas, fieldColMap);

        PrmRowSet exRS = m_dBEngine.executeSelect(query.toString(), bindParams);

        if (exRS != null)
        {
            while (exRS.next())
            {
                CalendarUtil.addExceptionToMap(exRS.getInt(1), exRS.getString(2), exRS.getDate(3), exMap);
            }
        }

        Calendar c = Calendar.getInstance();

        prs.beforeFirst();
        while (prs.next())
        {
            // The lookup key is the row's calendar id, read by field name, matching the first
            // query column.
            Integer calendarId = prs.getInt(FLD_CalendarId);
            Map<Integer, CalendarDelta> deltaMap = new HashMap<>();
            Map<Date, String> exceptions = exMap.get(calendarId);
            if (exceptions != null && !exceptions.isEmpty())
            {
                for (Map.Entry<Date, String> entry : exceptions.entrySet())
                {
                    WorkTimeMap wt = new BSWorkTimeMap();
                    int total = wt.setBits(entry.getValue());
                    CalendarDelta delta = new CalendarDelta();
                    delta.m_dayWorkMap = wt;
                    // Minutes from setBits become milliseconds, as in calc_WorkweekData: 600 gives
                    // 36,000,000.
                    delta.m_dayWorkTime = total * 60 * 1000;

                    c.setTime(entry.getKey());
                    deltaMap.put(CalendarUtil.getDayIndex(c), delta);
                }
            }

            // An empty map here counts as no deltas in calc_ContinuousFlag.
            prs.updateObject(deltaIdx, deltaMap);
        }
    }

    /**
     * Validate the Continuous Flag for this Calendar
     */
    @SuppressWarnings("unused")
    @CalledViaReflection(CalledViaReflection.Type.BORules)
    public void calc_ContinuousFlag(final PrmRowSet prs, final Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
    {
        // Both columns must already hold objects from calc_CalendarDeltas and calc_WorkweekData.
        int deltaId = findColumn(FLD_CalendarDeltas, fieldColMap);
        int workMapId = findColumn(FLD_DailyWorkMap, fieldColMap);
        prs.beforeFirst();
        while (prs.next())
        {
            boolean bContinuous = true;
            @SuppressWarnings("unchecked")
            Map<Integer, CalendarDelta> calDeltas = (Map<Integer, CalendarDelta>) prs.getObject(deltaId);
            // A null or empty delta map sends the check to the weekly work maps; any delta at all
            // makes the calendar non-continuous.
            if ((calDeltas == null) || (calDeltas.size() <= 0))
            {
                WorkTimeMap[] workMaps = (WorkTimeMap[]) prs.getObject(workMapId);
                for (int i = 0; i < 7; i++)
                {
                    WorkTimeMap map = workMaps[i];
                    // A non-negative result from nextMinuteOff(0) marks an off minute on that day,
                    // which ends the scan; the calendar is continuous only if all seven days
                    // report none.
                    if (map.nextMinuteOff(0) >= 0)
                    {
                        bContinuous = false;
                        break;
                    }
                }
            }
            else
            {
                bContinuous = false; // deltas are non-continuous
            }

            // The flag is written as a Boolean object by field name, unlike the Y/N strings used
            // for ResourcePrivate and DefaultFlag.
            prs.updateObject(FLD_ContinuousFlag, Boolean.valueOf(bContinuous));
        }

    }

    /**
     * Compute the Default flag for each Calendar stored in the database.
     */
    @SuppressWarnings("unused")
    @CalledViaReflection(CalledViaReflection.Type.BORules)
    public void calc_DefaultFlag(final PrmRowSet prs, final Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException
    {
        GlobalPreferences prefs = this.getGlobalPreferences();
        int calendarIdIdx = findColumn(FLD_CalendarId, fieldColMap);
        int defCalIndex = findColumn(FLD_DefaultFlag, fieldColMap);

        ObjectId defaultCalendar = prefs.getDefaultCalendarId();
        // The preferred default calendar id is read once and compared as a plain int with every
        // row.
        int defCalId = defaultCalendar.intValue();

        prs.beforeFirst();
        while (prs.next())
        {
            int calId = prs.getInt(calendarIdIdx);
            boolean isDefault = (defCalId == calId);
            // Exactly the rows whose id equals the preference get Yes; if no row matches, all rows
            // get No.
            prs.updateString(defCalIndex, YesNo.getYesNo(isDefault).toString());
        }
    }

}
