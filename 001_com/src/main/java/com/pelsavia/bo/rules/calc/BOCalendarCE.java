/*
 * Computes derived columns for calendar rows held in an open PrmRowSet, on an engine bound to
 * BOCalendarDef. dispatch hands each requested field name to BOCalendarCalcDispatcher. The public
 * calc_ methods are the per-field calculations: each walks the whole row set from the start and
 * writes results back with updateObject. The three profile fields (deltas, daily work time, daily
 * work map) share one parse of the calendar data blob in fillCalendarHours, and
 * calc_ContinuousFlag reads two of those results, so it needs them filled first. Project counts
 * and enterprise usage come from database queries made on each call, the latter through SQL built
 * per database type and calendar type.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.events.enm.ProjectStatus;
import com.pelsavia.bo.schema.fieldcalc.BOCalendarCalcDispatcher;
import com.pelsavia.bo.schema.def.BOCalendarDef;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.infr.calendar.CalendarDelta;
import com.pelsavia.infr.calendar.CalendarUtil;
import com.pelsavia.infr.calendar.WorkTimeMap;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.sql.Types;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;

/**
 * Calculation engine for calendar business objects; apart from the row set, the state it uses is
 * the inherited dbEngine and helpers such as findColumnIndex and getEnterpriseDataMap.
 */
public class BOCalendarCE extends CalculateEngineImpl {
    static {
        // Runs once when the class loads, so the calendar field definitions are prepared before
        // any instance calculates a field.
        CalculateEngineImpl.prepareFields(BOCalendarDef.BOCALENDAR_DEF);
    }

    /**
     * Constructor.
     * 
     * @param engine LDBEngine to work with
     */
    public BOCalendarCE(LDBEngine engine) {
        // Binds this engine to BOCalendarDef, the same definition prepared in the static block.
        super(engine, BOCalendarDef.BOCALENDAR_DEF);
    }

    /**
     * Calculate column according to field name. Call Bo specific methods.
     * 
     * @param fieldName - name of column to be calculated.
     * @param prs - open and positioned on-row PrmRowSet
     * @param fieldColMap - map of field name to column number.
     * @exception SQLException if database error.
     * @exception PhoenixException if DbEngine specific error.
     */
    @Override
    public void dispatch(String fieldName, final PrmRowSet prs, Map<String, Integer> fieldColMap) throws IOException, PhoenixException, SQLException {
        // Routing from field name to calculation is left to BOCalendarCalcDispatcher, which
        // receives this engine together with the positioned row set and the column map.
        BOCalendarCalcDispatcher.dispatchCalc(this, fieldName, prs, fieldColMap);
    }

    /**
     * Calc calculated fields.
     */
    public void calc_CalendarDeltas(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException {
        // Whichever of the three profile fields is requested first triggers the one parse that
        // fills all three; see the first-row check in fillCalendarHours.
        fillCalendarHours(prs, fieldColMap, BOCalendarDef.FLD_CalendarDeltas);

    }

    /**
     * Calc calculated fields.
     */
    public void calc_DailyWorkTime(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException {
        // Shares the parse with calc_CalendarDeltas and calc_DailyWorkMap, so after the first of
        // them runs this call returns without work.
        fillCalendarHours(prs, fieldColMap, BOCalendarDef.FLD_DailyWorkTime);
    }

    /**
     * Calc calculated fields.
     */
    public void calc_DailyWorkMap(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException {
        fillCalendarHours(prs, fieldColMap, BOCalendarDef.FLD_DailyWorkMap);
    }

    /**
     * Calc calculated fields.
     */
    public void calc_ProjectCount(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, IOException, PhoenixException {
        // Declared outside the try so the finally block can close the query result even if the
        // query or a read fails; it stays null if the failure comes earlier.
        PrmRowSet rs = null;

        try {
            int colCalendarId = findColumnIndex(BOCalendarDef.FLD_CalendarId, fieldColMap);
            int colProjectCount = findColumnIndex(BOCalendarDef.FLD_ProjectCount, fieldColMap);

            // Rewinds because the row set arrives positioned on some row, and every row's calendar
            // id is needed.
            prs.beforeFirst();
            // Step 1: populate the prs ids into a map
            Map<Integer, Integer> calIdToProjCount = new HashMap<>(); // key: clendar id, value:project count
            Integer zero = 0;

            // Duplicate calendar ids collapse to one map key, so every row with the same id later
            // receives the same count.
            while (prs.next()) {
                Integer calId = prs.getInt(colCalendarId);
                calIdToProjCount.put(calId, zero); // set 0 to it; will update this later
            }

            // Step 2: query table task and table project for project count for these calIds
            Set<Integer> calIds = calIdToProjCount.keySet(); // source calIds that we are looking for

            StringBuilder sb = new StringBuilder(32);

            // get assignment project
            sb.append("select clndr_id , count(*) from task  where ");
            // Both halves filter on the same id set, so the union returns at most one row per
            // calendar from task and one from project.
            sb.append(SQLStatementUtil.getKeyORClause("clndr_id", calIds));
            sb.append(" group by clndr_id ");
            // union all keeps both rows when a calendar has the same count in task and in project;
            // a plain union would drop one as a duplicate and the total would come out lower.
            sb.append(" union all ");
            // get standard project
            sb.append(" select clndr_id , count(*) from project where  ");
            sb.append(SQLStatementUtil.getKeyORClause("clndr_id", calIds));
            sb.append(" group by clndr_id ");

            rs = dbEngine.executeSelect(sb.toString());

            while (rs.next()) {
                Integer calId = rs.getInt(1);
                int count = rs.getInt(2);

                // Ids the query returns that are not in the map are ignored. Example: calendar 5
                // with 3 tasks and 1 project yields rows (5,3) and (5,1), and its entry goes from
                // 0 to 3 to 4.
                Integer projCount = calIdToProjCount.get(calId);

                if (projCount != null) {
                    int totalCount = projCount + count;
                    calIdToProjCount.put(calId, totalCount);
                }

            }

            // Set calcualted fields on prs
            prs.beforeFirst();

            // Second pass over the same rows writes the totals; calendars with no task or project
            // rows keep the 0 set in the first pass.
            while (prs.next()) {
                Integer calId = prs.getInt(colCalendarId);
                prs.updateObject(colProjectCount, calIdToProjCount.get(calId));
            }
        } finally {
            // Runs whether or not the queries succeed; rs may still be null here.
            DBCloserUtils.close(rs);
        }

    }

    /**
     * Utility to calculate individual calendar hours profile.
     */
    private void fillCalendarHours(PrmRowSet prs, Map<String, Integer> fieldColMap, String sFieldName) throws SQLException, PrmRowSetException, PhoenixException {
        // Returns at once on an empty row set. The following check looks only at the first row:
        // one pass below fills all three profile columns on every row, so when a second profile
        // field is requested its value is already set and the blob is not parsed again.
        if (!prs.first()) {
            return;
        }

        // return if our value has already been calculated
        if (prs.getObject(sFieldName) != null)
            return;

        // find column index of CalendarData column
        int dataId = findColumnIndex(BOCalendarDef.FLD_CalendarData, fieldColMap);

        // loop over calendars
        prs.beforeFirst();
        // Each row gets fresh arrays and a fresh map, so no two rows share the objects stored into
        // them.
        while (prs.next()) {
            // local variables to store calculated values
            int[] workTimes = null;
            WorkTimeMap[] workMaps = null;
            Map<Integer, CalendarDelta> calDeltas = null;

            // allocate local variables only if needed
            if (findColumnIndex(BOCalendarDef.FLD_DailyWorkTime, fieldColMap) != -1) {
                // Seven slots, the count calc_ContinuousFlag walks. A column absent from
                // fieldColMap leaves its target null when passed to parseCalendarData, the same
                // pattern calc_BaseCalendarDeltas uses for the parts it does not need.
                workTimes = new int[7];
            }
            if (findColumnIndex(BOCalendarDef.FLD_DailyWorkMap, fieldColMap) != -1) {
                workMaps = new WorkTimeMap[7];
            }
            if (findColumnIndex(BOCalendarDef.FLD_CalendarDeltas, fieldColMap) != -1) {
                calDeltas = new HashMap<>();
            }

            // fill in local variables utilizing helper
            // method from CalendarUtil
            String sBlob = prs.getString(dataId);
            // Read by field name rather than by index; it is passed to parseCalendarData along
            // with the blob.
            String calendarId = prs.getString(BOCalendarDef.FLD_CalendarId);

            // The targets are allocated above and stored below without being reassigned, so this
            // call fills the non-null ones in place from the single blob string.
            CalendarUtil.parseCalendarData(sBlob, workTimes, workMaps, calDeltas, calendarId);

            // update the prs only if those columns are present
            if (findColumnIndex(BOCalendarDef.FLD_DailyWorkTime, fieldColMap) != -1) {
                // Uses the same presence tests as the allocation, so a column is only written when
                // its target was allocated.
                prs.updateObject(BOCalendarDef.FLD_DailyWorkTime, workTimes);
            }
            if (findColumnIndex(BOCalendarDef.FLD_DailyWorkMap, fieldColMap) != -1) {
                prs.updateObject(BOCalendarDef.FLD_DailyWorkMap, workMaps);
            }
            if (findColumnIndex(BOCalendarDef.FLD_CalendarDeltas, fieldColMap) != -1) {
                prs.updateObject(BOCalendarDef.FLD_CalendarDeltas, calDeltas);
            }

        }
    }

    /**
     * Calc calculated fields.
     */
    public void calc_ContinuousFlag(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        // Reads CalendarDeltas and DailyWorkMap values already present on each row, so those
        // fields must be calculated before this one.
        int deltaId = findColumnIndex(BOCalendarDef.FLD_CalendarDeltas, fieldColMap);
        int workMapId = findColumnIndex(BOCalendarDef.FLD_DailyWorkMap, fieldColMap);

        prs.beforeFirst();
        while (prs.next()) {
            // assume calendar is continuous to begin with
            boolean bContinuous = true;

            // check for deltas; if they exist then this calendar is
            // not continuous
            Map calDeltas = (Map) prs.getObject(deltaId);
            // Any delta entry marks the calendar not continuous without looking at the work maps;
            // a null map counts as no deltas.
            if (calDeltas == null || calDeltas.size() <= 0) {
                // no deltas, check for workmap that does
                // not span 24 hours in one day
                WorkTimeMap[] workMaps = (WorkTimeMap[]) (WorkTimeMap[]) prs.getObject(workMapId);
                // A result of 0 or more from nextMinuteOff(0) means that day has an off minute;
                // the flag stays true only when all seven maps return a negative value.
                for (int i = 0; i < 7; i++) {
                    WorkTimeMap map = workMaps[i];

                    // check for minute off from beginning of the day, i.e., 0
                    if (map.nextMinuteOff(0) >= 0) {
                        // this calendar has at least one minute that's off
                        bContinuous = false;
                        break;
                    }
                }
            } else {
                bContinuous = false;
            }

            // Written by field name, while the reads above use column indexes.
            prs.updateObject(BOCalendarDef.FLD_ContinuousFlag, bContinuous);
        }
    }

    /**
     * Calc calculated fields.
     */
    public void calc_BaseCalendarDeltas(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException {

        // for column access
        int iColBaseCalendarData = findColumnIndex(BOCalendarDef.FLD_BaseCalendarData, fieldColMap);
        int iColBaseCalendarDeltas = findColumnIndex(BOCalendarDef.FLD_BaseCalendarDeltas, fieldColMap);

        // go through columns
        prs.beforeFirst();
        while (prs.next()) {
            String sBlob = prs.getString(iColBaseCalendarData);
            // Rows whose base calendar data is null are skipped and keep whatever
            // BaseCalendarDeltas value they already hold.
            if (!prs.wasNull() && sBlob != null) {
                String calendarId = prs.getString(BOCalendarDef.FLD_CalendarId);
                Map<Integer, CalendarDelta> calDeltas = new HashMap<>();
                // Only deltas are wanted here, so both profile targets are passed as null.
                CalendarUtil.parseCalendarData(sBlob, null, null, calDeltas, calendarId);
                prs.updateObject(iColBaseCalendarDeltas, calDeltas);
            }
        }
    }

    /**
     * Labels each calendar row with usage text, current and old project counts, last-used date and
     * a Y/N selection, from the filter settings in getEnterpriseDataMap and one usage query.
     * Nothing is written when the filter map is null, and rows missing from the query result are
     * left as they are.
     */
    public void calc_EnterpriseDataUsage(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, IOException, PrmRowSetException, PhoenixException {
        String calendarType = null;

        // yyyy-MM-dd reads update_date from the query and dd-MMM-yyyy reads the threshold that
        // isNumeric produced. Both are local to this call, so these SimpleDateFormat instances,
        // which are not thread-safe, are never shared.
        DateFormat idf = new SimpleDateFormat("yyyy-MM-dd");
        DateFormat idf2 = new SimpleDateFormat("dd-MMM-yyyy");

        int isUsed = findColumnIndex(BOCalendarDef.FLD_Used, fieldColMap);
        int cProjCount = findColumnIndex(BOCalendarDef.FLD_CurrentProjectCount, fieldColMap);
        int oProjCount = findColumnIndex(BOCalendarDef.FLD_OldProjectCount, fieldColMap);
        int lastUsedDate = findColumnIndex(BOCalendarDef.FLD_LastUsedDate, fieldColMap);
        int calId = findColumnIndex(BOCalendarDef.FLD_CalendarId, fieldColMap);
        int selectColumn = findColumnIndex(BOCalendarDef.FLD_SelectColumn, fieldColMap);

        // The calendar type comes from the first row only, so one type is assumed for the whole
        // row set; it chooses both the SQL shape and the bind count.
        if (prs.columnExists(BOCalendarDef.FLD_CalendarType)) {
            calendarType = (String) prs.getColumnValues(BOCalendarDef.FLD_CalendarType).get(0);
        }

        Map<String, String> filterValues = getEnterpriseDataMap();

        if (filterValues != null) {

            // Boolean.valueOf yields false for a missing key, so an absent checkbox counts as
            // unchecked.
            Boolean isNeverUsedChecked = Boolean.valueOf(filterValues.get("IsNeverUsedChecked"));
            // The date filters are turned into dd-MMM-yyyy strings by isNumeric; a missing or
            // empty value becomes an empty string.
            String lastAssignedBefore = isNumeric(filterValues.get("LastAssignedBefore"));
            Boolean isLastAssignedBeforeChecked = Boolean.valueOf(filterValues.get("IsLastAssignedBeforeChecked"));
            String projectStatus = filterValues.get("ProjectStatus");
            String lastSummarizedBefore = isNumeric(filterValues.get("LastSummarizedBefore"));
            String lastPublishedBefore = isNumeric(filterValues.get("LastPublishedBefore"));
            String inactiveProjectPercentage = filterValues.get("InactiveProjectPercentage");
            Boolean isInactiveProjectPercentageChecked = Boolean.valueOf(filterValues.get("IsInactiveProjectPercentageChecked"));

            prs.beforeFirst();

            String query = buildUsageQuery(projectStatus, lastSummarizedBefore, lastPublishedBefore, calendarType);
            List<PrmBindParam> params = new ArrayList<>();

            // The bind count must equal the placeholders in buildUsageQuery: four CLNDR_TYPE=? for
            // CA_Base (three union branches plus the never-used branch) and two for CA_Rsrc (one
            // branch plus the never-used branch).
            if ("CA_Base".equals(calendarType)) {
                params.add(new PrmBindParam(Types.VARCHAR, calendarType));
                params.add(new PrmBindParam(Types.VARCHAR, calendarType));
                params.add(new PrmBindParam(Types.VARCHAR, calendarType));
                params.add(new PrmBindParam(Types.VARCHAR, calendarType));
            } else if ("CA_Rsrc".equals(calendarType)) {
                params.add(new PrmBindParam(Types.VARCHAR, calendarType));
                params.add(new PrmBindParam(Types.VARCHAR, calendarType));

            }
            // The result is read in full into enpUsageMap before any row of prs is updated.
            PrmRowSet results = dbEngine.executeSelect(query, params.toArray(new PrmBindParam[params.size()]));

            String calendarId;
            String projCount;
            String oldProjCount;
            String newProjectCount;
            String percent;
            String updateDate;

            Map<String, String> usage = null;
            // Keyed by calendar id as a string, matching how the prs ids are read below; if an id
            // repeats in the result, its last row wins.
            Map<String, Map<String, String>> enpUsageMap = new HashMap<String, Map<String, String>>();
            while (results.next()) {
                usage = new HashMap<String, String>();
                calendarId = results.getString(1);
                projCount = results.getString(2);
                oldProjCount = results.getString(3);
                newProjectCount = results.getString(4);
                percent = results.getString(5);
                updateDate = results.getString(6);
                usage.put("calendarId", calendarId);
                usage.put("projectcount", projCount);
                usage.put("oldprojectcount", oldProjCount);
                usage.put("newprojectcount", newProjectCount);
                usage.put("updatedate", updateDate);
                usage.put("percent", percent);
                enpUsageMap.put(calendarId, usage);

            }

            while (prs.next()) {
                String udfTypeId = prs.getString(calId);

                Map<String, String> usageMapFDB = enpUsageMap.get(udfTypeId);

                if (usageMapFDB != null && !usageMapFDB.isEmpty()) {

                    String updateDate2 = usageMapFDB.get("updatedate");
                    // projectcount and percent are parsed as numbers; the never-used branch of the
                    // query supplies 0 for both.
                    int usageCount = Integer.valueOf(usageMapFDB.get("projectcount"));
                    Double percent2 = Double.valueOf(usageMapFDB.get("percent"));

                    // A count of 0 gives Never Used. Otherwise the last update is compared with
                    // the threshold; an empty threshold makes isUpdatedBefore false, so the label
                    // is Used After with nothing appended.
                    if (usageCount == 0)
                        prs.updateObject(isUsed, "Never Used");
                    else if (isUpdatedBefore(updateDate2, lastAssignedBefore, idf, idf2))
                        prs.updateObject(isUsed, "Last Assigned before " + lastAssignedBefore);
                    else
                        prs.updateObject(isUsed, "Used After " + lastAssignedBefore);

                    // Order matters: the never-used test is tried first, then the last-assigned
                    // test sets Y or N; when neither applies, the column is left unchanged here.
                    if (isNeverUsedChecked && usageCount == 0)
                        prs.updateObject(selectColumn, "Y");
                    else if (isLastAssignedBeforeChecked) {
                        if (isUpdatedBefore(updateDate2, lastAssignedBefore, idf, idf2))
                            prs.updateObject(selectColumn, "Y");
                        else
                            prs.updateObject(selectColumn, "N");
                    }

                    // Checked last so it can turn an N into Y. Example: OldPercent 62.5 against a
                    // threshold of 50 selects the row; equal values do not, since the test is
                    // strict.
                    if (isInactiveProjectPercentageChecked && (percent2 > Double.valueOf(inactiveProjectPercentage))) {
                        prs.updateObject(selectColumn, "Y");
                    }

                    // Counts and the date are copied as the query's strings, without conversion.
                    prs.updateObject(cProjCount, usageMapFDB.get("newprojectcount"));
                    prs.updateObject(oProjCount, usageMapFDB.get("oldprojectcount"));

                    prs.updateObject(lastUsedDate, updateDate2);

                }

            }

        }

    }

    /**
     * Returns SQL whose six columns are calendar id, total projects, old projects, new projects,
     * old-project percent and update_date, in the order calc_EnterpriseDataUsage reads them. A
     * statement is built only for CA_Base or CA_Rsrc on Oracle or SQL Server.
     */
    private String buildUsageQuery(String projectStatus, String lastSummarizedBefore, String lastPublishedBefore, String calendarType) {

        // Turns the status list into a quoted IN list that is placed inside each CASE expression
        // below.
        projectStatus = stripTablePrefix(projectStatus);
        StringBuilder query = null;

        if ("CA_Base".equals(calendarType)) {

            if (dbEngine.getDBType() == DBType.Oracle) {
                // A project counts as old when its last summarize date or last publish date is at
                // or before the given threshold, or its project-node status is in the list.
                // oldcount is then 1, else null, so count(oldcount) counts old projects and
                // count(*) counts all of them. Example: 8 projects with 2 old give NewProjectCount
                // 6 and OldPercent 25.00.
                query =
                        new StringBuilder(
                                "select clndr_id,ProjectCount,OldProjectCount,NewProjectCount,OldPercent,update_date from (select thecount ProjectCount,OldProjectCount,(thecount-OldProjectCount) NewProjectCount,round((OldProjectCount/thecount)*100,2) OldPercent,");
                query.append(
                        " y.clndr_id,c.update_date,row_number() over (partition by y.clndr_id order by c.update_date desc nulls last) rnk from");
                query.append(" (select count(*) thecount,count(oldcount) OldProjectCount,clndr_id from");
                query.append(" (select calendar.clndr_id,project.proj_id,case when project.last_tasksum_date <= " + "'" + lastSummarizedBefore + "'" + " or project.px_last_update_date <= " + "'"
                        + lastPublishedBefore + "'" + " or projwbs.status_code in (" + projectStatus + ") then 1 end oldcount");
                // The first branch links projects through their own calendar; proj_node_flag='Y'
                // keeps only the projwbs rows flagged as the project node.
                query.append(
                        " from calendar,project,projwbs where calendar.clndr_id=project.clndr_id and project.proj_id = projwbs.proj_id and projwbs.proj_node_flag='Y' and calendar.CLNDR_TYPE=? group by calendar.clndr_id,project.proj_id,");
                query.append(" case when project.last_tasksum_date <= " + "'" + lastSummarizedBefore + "'" + " or project.px_last_update_date <= " + "'" + lastPublishedBefore + "'"
                        + " or projwbs.status_code in (" + projectStatus + ") then 1 end union ");
                // The second branch links projects through tasks on the calendar, the third
                // through resources using it and their assignments. UNION removes duplicate rows,
                // so a project reached several ways counts once per calendar.
                query.append(" select calendar.clndr_id,project.proj_id,case when project.last_tasksum_date <= " + "'" + lastSummarizedBefore + "'" + " or project.px_last_update_date <= " + "'"
                        + lastPublishedBefore + "'" + " or projwbs.status_code in (" + projectStatus + ") then 1 end oldcount from calendar,project,projwbs,task where calendar.clndr_id=task.clndr_id");
                query.append(
                        " and project.proj_id = task.proj_id and project.proj_id = projwbs.proj_id and projwbs.proj_node_flag='Y' and calendar.CLNDR_TYPE=? group by calendar.clndr_id,project.proj_id,case when project.last_tasksum_date <= "
                                + "'" + lastSummarizedBefore + "'" + " or project.px_last_update_date <= " + "'" + lastPublishedBefore + "'" + " or projwbs.status_code in (" + projectStatus
                                + ") then 1 end");
                query.append(" union select calendar.clndr_id,project.proj_id,case when project.last_tasksum_date <= " + "'" + lastSummarizedBefore + "'" + " or project.px_last_update_date <= "
                        + "'" + lastPublishedBefore + "'" + " or projwbs.status_code in (" + projectStatus + ") then 1 end oldcount from calendar,project,projwbs,rsrc,taskrsrc where calendar.clndr_id=rsrc.clndr_id and taskrsrc.rsrc_id =rsrc.rsrc_id and taskrsrc.proj_id=project.proj_id and project.proj_id = projwbs.proj_id");
                query.append(
                        " and projwbs.proj_node_flag='Y' and calendar.CLNDR_TYPE=? group by calendar.clndr_id,project.proj_id, case when project.last_tasksum_date <= " + "'" + lastSummarizedBefore + "'"
                                + " or project.px_last_update_date <= " + "'" + lastPublishedBefore + "'" + " or projwbs.status_code in (" + projectStatus + ") then 1 end)");
                // row_number keeps one row per calendar, the one with the latest update_date and
                // nulls last. The second union adds calendars that no project, task or resource
                // refers to, with zeros and a null date.
                query.append(" group by clndr_id) y, calendar c where y.clndr_id=c.clndr_id) where rnk=1 union select clndr_id,0,0,0,0,null from calendar where not exists (select 1 from project where project.clndr_id=calendar.clndr_id) and not exists (select 1 from task where clndr_id=calendar.clndr_id)");
                query.append(" and not exists (select 1 from rsrc where clndr_id=calendar.clndr_id) and calendar.CLNDR_TYPE=? order by ProjectCount");
            } else if (dbEngine.getDBType() == DBType.SqlServer) {

                // In the SQL Server form, 1.0 forces decimal division for the percent, the derived
                // tables carry the aliases x and z that SQL Server requires, and the ordering has
                // no nulls last clause.
                query =
                        new StringBuilder(
                                "select clndr_id,ProjectCount,OldProjectCount,NewProjectCount,OldPercent,update_date from (select thecount ProjectCount,OldProjectCount,(thecount-OldProjectCount) NewProjectCount,round((OldProjectCount*1.0/thecount)*100,2) OldPercent,");
                query.append(
                        " y.clndr_id,c.update_date,row_number() over (partition by y.clndr_id order by c.update_date desc) rnk from");
                query.append(" (select count(*) thecount,count(oldcount) OldProjectCount,clndr_id from");
                query.append(" (select calendar.clndr_id,case when project.last_tasksum_date <= " + "'" + lastSummarizedBefore + "'" + " or project.px_last_update_date <= " + "'" + lastPublishedBefore
                        + "'" + " or projwbs.status_code in (" + projectStatus + ") then 1 end oldcount");
                query.append(
                        " from calendar,project,projwbs where calendar.clndr_id=project.clndr_id and project.proj_id = projwbs.proj_id and projwbs.proj_node_flag='Y' and calendar.CLNDR_TYPE=? group by calendar.clndr_id,project.proj_id,");
                query.append(" case when project.last_tasksum_date <= " + "'" + lastSummarizedBefore + "'" + " or project.px_last_update_date <= " + "'" + lastPublishedBefore + "'"
                        + " or projwbs.status_code in (" + projectStatus + ") then 1 end union all ");
                query.append(" select calendar.clndr_id, case when project.last_tasksum_date <= " + "'" + lastSummarizedBefore + "'" + " or project.px_last_update_date <= " + "'" + lastPublishedBefore
                        + "'" + " or projwbs.status_code in (" + projectStatus + ") then 1 end oldcount from calendar,project,projwbs,task where calendar.clndr_id=task.clndr_id");
                query.append(
                        " and project.proj_id = task.proj_id and project.proj_id = projwbs.proj_id and projwbs.proj_node_flag='Y' and calendar.CLNDR_TYPE=? group by calendar.clndr_id,task.task_id,case when project.last_tasksum_date <= "
                                + "'" + lastSummarizedBefore + "'" + " or project.px_last_update_date <= " + "'" + lastPublishedBefore + "'" + " or projwbs.status_code in (" + projectStatus + ") then 1 end");
                query.append(" union all select calendar.clndr_id, case when project.last_tasksum_date <= " + "'" + lastSummarizedBefore + "'" + " or project.px_last_update_date <= " + "'"
                        + lastPublishedBefore + "'" + " or projwbs.status_code in (" + projectStatus + ") then 1 end oldcount from calendar,project,projwbs,rsrc,taskrsrc where calendar.clndr_id=rsrc.clndr_id and taskrsrc.rsrc_id =rsrc.rsrc_id and taskrsrc.proj_id=project.proj_id and project.proj_id = projwbs.proj_id");
                query.append(
                        " and projwbs.proj_node_flag='Y' and calendar.CLNDR_TYPE=? group by calendar.clndr_id,rsrc.rsrc_id, case when project.last_tasksum_date <= " + "'" + lastSummarizedBefore + "'"
                                + " or project.px_last_update_date <= " + "'" + lastPublishedBefore + "'" + " or projwbs.status_code in (" + projectStatus + ") then 1 end) x");
                query.append(" group by clndr_id) y, calendar c where y.clndr_id=c.clndr_id) z where rnk=1 union select clndr_id,0,0,0,0,null from calendar where not exists (select 1 from project where project.clndr_id=calendar.clndr_id) and not exists (select 1 from task where clndr_id=calendar.clndr_id)");
                query.append(" and not exists (select 1 from rsrc where clndr_id=calendar.clndr_id) and calendar.CLNDR_TYPE=? order by ProjectCount");
            }
        } else if ("CA_Rsrc".equals(calendarType)) {

            // Resource calendars are counted only through resource assignments and only where
            // RSRC_PRIVATE='N'; the zero row covers such calendars that no project uses directly.
            if (dbEngine.getDBType() == DBType.Oracle) {
                query =
                        new StringBuilder(
                                "select clndr_id,ProjectCount,OldProjectCount,NewProjectCount,OldPercent,update_date from (select thecount ProjectCount,OldProjectCount,(thecount-OldProjectCount) NewProjectCount,round((OldProjectCount/thecount)*100,2) OldPercent,");
                query.append(
                        " y.clndr_id,c.update_date,row_number() over (partition by y.clndr_id order by c.update_date desc nulls last) rnk from");
                query.append(" (select count(*) thecount,count(oldcount) OldProjectCount,clndr_id from");
                query.append(" (select calendar.clndr_id,case when project.last_tasksum_date <= " + "'" + lastSummarizedBefore + "'" + " or project.px_last_update_date <= " + "'" + lastPublishedBefore
                        + "'" + " or projwbs.status_code in (" + projectStatus + ") then 1 end oldcount");
                query.append(
                        " from calendar,project,projwbs,rsrc,taskrsrc where calendar.clndr_id=rsrc.clndr_id and taskrsrc.rsrc_id =rsrc.rsrc_id and taskrsrc.proj_id=project.proj_id and project.proj_id = projwbs.proj_id and projwbs.proj_node_flag='Y' and calendar.CLNDR_TYPE= ? and calendar.RSRC_PRIVATE='N' group by calendar.clndr_id, project.proj_id, ");
                query.append(" case when project.last_tasksum_date <= " + "'" + lastSummarizedBefore + "'" + " or project.px_last_update_date <= " + "'" + lastPublishedBefore + "'"
                        + " or projwbs.status_code in (" + projectStatus + ") then 1 end) group by clndr_id) y, calendar c");
                query.append(" where y.clndr_id=c.clndr_id) where rnk=1 union select clndr_id,0,0,0,0,null");
                query.append(" from calendar where not exists (select 1 from project where project.clndr_id=calendar.clndr_id) and calendar.CLNDR_TYPE= ? and calendar.RSRC_PRIVATE='N' order by ProjectCount");

            } else if (dbEngine.getDBType() == DBType.SqlServer) {
                // Uses the same SQL Server adjustments as the CA_Base branch: decimal division and
                // the aliased derived tables.
                query =
                        new StringBuilder(
                                "select clndr_id,ProjectCount,OldProjectCount,NewProjectCount,OldPercent,update_date from (select thecount ProjectCount,OldProjectCount,(thecount-OldProjectCount) NewProjectCount,round((OldProjectCount*1.0/thecount)*100,2) OldPercent,");
                query.append(
                        " y.clndr_id,c.update_date,row_number() over (partition by y.clndr_id order by c.update_date desc) rnk from");
                query.append(" (select count(*) thecount,count(oldcount) OldProjectCount,clndr_id from");
                query.append(" (select calendar.clndr_id,case when project.last_tasksum_date <= " + "'" + lastSummarizedBefore + "'" + " or project.px_last_update_date <= " + "'" + lastPublishedBefore
                        + "'" + " or projwbs.status_code in (" + projectStatus + ") then 1 end oldcount");
                query.append(
                        " from calendar,project,projwbs,rsrc,taskrsrc where calendar.clndr_id=rsrc.clndr_id and taskrsrc.rsrc_id =rsrc.rsrc_id and taskrsrc.proj_id=project.proj_id and project.proj_id = projwbs.proj_id and projwbs.proj_node_flag='Y' and calendar.CLNDR_TYPE= ? and calendar.RSRC_PRIVATE='N' group by calendar.clndr_id, rsrc.rsrc_id, ");
                query.append(" case when project.last_tasksum_date <= " + "'" + lastSummarizedBefore + "'" + " or project.px_last_update_date <= " + "'" + lastPublishedBefore + "'"
                        + " or projwbs.status_code in (" + projectStatus + ") then 1 end) x group by clndr_id) y, calendar c");
                query.append(" where y.clndr_id=c.clndr_id) z where rnk=1 union select clndr_id,0,0,0,0,null");
                query.append(" from calendar where not exists (select 1 from project where project.clndr_id=calendar.clndr_id) and calendar.CLNDR_TYPE= ? and calendar.RSRC_PRIVATE='N' order by ProjectCount");
            }
        }

        return query.toString();
    }

    /**
     * Maps status names to their database values and quotes them as an SQL IN list.
     */
    private String stripTablePrefix(String projectStatus) {

        // Null or empty input gives '' so the IN list stays valid SQL while matching only an empty
        // status code.
        if (projectStatus != null && projectStatus.length() > 0) {
            // Splits on commas without trimming, so a name with a leading space, such as "
            // planned", is not recognised and is kept as typed.
            String[] projStat = projectStatus.split(",");
            for (int i = 0; i < projStat.length; i++) {
                if ("inactive".equals(projStat[i])) {
                    projStat[i] = ProjectStatus.INACTIVE.getDbValue();
                } else if ("whatif".equals(projStat[i])) {
                    projStat[i] = ProjectStatus.WHAT_IF.getDbValue();
                } else if ("planned".equals(projStat[i])) {
                    projStat[i] = ProjectStatus.PLANNED.getDbValue();
                } else {
                    // escape quotes so the value stays inside its SQL literal
                    projStat[i] = projStat[i].replace("'", "''");
                }
            }

            // Joins with quote-comma-quote and wraps the ends in quotes. Example: "whatif,Draft"
            // becomes the quoted WHAT_IF database value followed by 'Draft'.
            projectStatus = Stream.of(projStat).collect(Collectors.joining("','", "'", "'"));

        } else {
            projectStatus = StringUtils.join(new String[] {projectStatus, "''"});
        }

        return projectStatus;
    }

    /**
     * True only when both values are present and updateDate falls strictly before the threshold; a
     * missing date or an empty threshold gives false rather than an error.
     */
    private boolean isUpdatedBefore(String updateDate, String lastAssignedBefore, DateFormat idf, DateFormat idf2) throws PhoenixException {

        if (updateDate != null && lastAssignedBefore != null && lastAssignedBefore.length() > 0) {
            try {
                // Only the leading yyyy-MM-dd is needed, since DateFormat.parse stops without
                // error at trailing text such as a time part.
                Date date = idf.parse(updateDate);
                Date lastUsedDate = idf2.parse(lastAssignedBefore);

                return date.before(lastUsedDate);
            } catch (ParseException ex) {
                // A date in an unexpected format stops the whole usage calculation rather than
                // skipping the row.
                throw new PhoenixException("Unable to parse the date ", ex);
            }

        }
        return false;
    }

    /**
     * Converts an ISO date-time string to dd-MMM-yyyy; returns an empty string for null or empty input.
     */
    private String isNumeric(String dateString) throws PhoenixException {

        // An empty result means no filter: isUpdatedBefore then returns false and the SQL compares
        // against an empty literal.
        String formatedDate = "";

        try {
            if (dateString != null && dateString.length() > 0) {
                // Input must match yyyy-MM-dd'T'HH:mm:ss and the time part is dropped. MMM uses
                // the default locale's month abbreviations, which the dd-MMM-yyyy format in
                // isUpdatedBefore reads back in the same locale.
                DateFormat idf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                DateFormat odf = new SimpleDateFormat("dd-MMM-yyyy");

                Date date = idf.parse(dateString);
                formatedDate = odf.format(date);
            }

            return formatedDate;

        } catch (ParseException ex) {
            // Wraps the parse failure so callers see the same PhoenixException type as
            // isUpdatedBefore raises.
            throw new PhoenixException("Unable to parse the date ", ex);
        }

    }
}
