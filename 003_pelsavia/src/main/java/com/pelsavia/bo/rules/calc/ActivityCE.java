/*
 * Computes derived activity fields in place on fetched PrmRowSet rows, mostly one calc_ method per
 * field, which dispatch reaches by field name through ActivityCEDispatch, and builds database
 * rollups banded by project, WBS, primary resource, activity code type or activity code. Each
 * calc_ method looks up its columns, rewinds with beforeFirst and writes row by row. Many read
 * fields that other calc_ methods write, such as performance percent complete before earned value,
 * and earned value before the indices and estimates. Cost fields come in Base, Detail and Project
 * forms. Database lookups are narrowed by the user filter and matched back to rows by task id.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalcEngineBase;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.RollupDetails;
import com.pelsavia.bo.base.RollupEngine;
import com.pelsavia.bo.calendar.ActivityAssignmentDatesUtil;
import com.pelsavia.bo.defs.BODefFactory;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.AccountDef;
import com.pelsavia.bo.schema.def.ActivityCodeDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.bo.spread.ActivityPeriodPerformanceSpreadDelegate;
import com.pelsavia.bo.spread.PeriodPerformanceSpreadCalculator;
import com.pelsavia.bo.support.FieldRollupType;
import com.pelsavia.bo.support.CostType;
import com.pelsavia.bo.common.util.CostUtil;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.Unit;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.EarnedValueCalculation;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetKeyColumn;
import com.pelsavia.infr.log.LogFactory;

import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeSet;
import com.pelsavia.common.value.Cost;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.CalculateEngine;
import java.util.HashSet;
import com.pelsavia.enm.PercentCompleteType;
import com.pelsavia.enm.EarnedValueComputeType;
import com.pelsavia.bo.schema.def.ActivityExpenseDef;
import com.pelsavia.bo.schema.def.ActivityPeriodActualDef;
import com.pelsavia.bo.schema.server.ActivityExpense;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.enm.AccrualType;
import com.pelsavia.enm.EarnedValueETCComputeType;
import com.pelsavia.bo.base.SpreadParam;
import com.pelsavia.bo.base.SpreadSettings;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.spread.ActivitySpreadCalculator;
import com.pelsavia.common.value.YesNo;
import java.util.Iterator;
import java.util.TreeMap;

/**
 * <p>ActivityBO Calculation Engine.</p>
 *
 */
public class ActivityCE extends ActivityCommonCE
{
    /**
     * Period performance spread calculator, built once per engine instance in the constructor with
     * an activity-specific delegate. calc_PeriodPerformanceSpread reuses it on every call, handing
     * it the rows, the current transaction and the inherited spread options each time.
     */
    private final PeriodPerformanceSpreadCalculator spreadCalculator;

    /**
     * Runs once, when the class is initialized, so the activity definition is registered with
     * CalcEngineBase before any instance of this engine is constructed or used.
     */
    static
    {
        CalcEngineBase.register(ActivityDef.ACTIVITY_DEF);
    }

    /**
     * Binds the engine to the given LDB engine and to the activity definition through the
     * ActivityCommonCE constructor, then creates the spread calculator. m_dBEngine, which every
     * query below goes through, is not declared here and is inherited from the base classes.
     */
    public ActivityCE(final LDBEngine ldbEngine)
    {
        super(ldbEngine, ActivityDef.ACTIVITY_DEF);
        spreadCalculator = new PeriodPerformanceSpreadCalculator(new ActivityPeriodPerformanceSpreadDelegate());
    }

    @Override
    public void dispatch(final String calculatedFieldName, final PrmRowSet prs, final Map<String, Integer> fieldColMap)
        throws IOException, PhoenixException, SQLException
    {
        // Hands the calculated field name, the rows and the column map, together with this engine,
        // to ActivityCEDispatch.dispatch, so the public calc_ methods below are the targets a
        // field name can reach.
        com.pelsavia.bo.schema.dispatch.ActivityCEDispatch.dispatch(this, calculatedFieldName, prs, fieldColMap);
    }

    /**
     * Returns the parameterized query that lists the direct children of one node in a
     * self-referencing table for the band field: WBS nodes by parent_wbs_id, resources by
     * parent_rsrc_id and activity codes by parent_actv_code_id. Each query takes the parent id as
     * its only bind parameter and returns one level only, so walking a whole subtree needs
     * repeated calls. Any other band field returns null, which callers have to treat as having no
     * hierarchy.
     */
    public String getHierarchySQL(final String sBandByFieldName)
    {
        if (ProjwbsDef.FLD_WbsId.equals(sBandByFieldName))
        {
            return "select wbs_id from projwbs where parent_wbs_id = ?";
        }

        if (ResourceDef.FLD_ResourceId.equals(sBandByFieldName))
        {
            return "select rsrc_id from rsrc where parent_rsrc_id = ?";
        }

        if (ActivityCodeDef.FLD_ActivityCodeId.equals(sBandByFieldName))
        {
            return "select actv_code_id from actvcode where parent_actv_code_id = ?";
        }

        return null;
    }

    /**
     * Rolls up rollupFieldList for the activities under one band value in three stages. It
     * collects WBS ids (for non-WBS bands, activity and WBS id pairs), removes WBS ids through
     * filterWbsIdListBySecurity, then runs RollupEngine.doDbRollup with the surviving ids bound
     * into a single in (?) placeholder. It returns null whenever a stage leaves nothing, and
     * throws PhoenixException for any other band field. The filter parameter is reassigned, and in
     * the project and WBS cases it is extended with the WBS condition.
     */
    @Override
    public ResultSet getDbRollup(final String objectName, final String rollupFieldList, final String sRollupTypeList, final String sBandByFieldName, final Object bandByFieldValue, String filter, final boolean onlyData, final boolean[] bBandFieldsBelow) throws PhoenixException, SQLException, IOException
    {
        // Comma separated WBS ids. It is fed to the security filter in every case, and for project
        // or WBS banding it is bound directly into the rollup query.
        String sWbsIdList = null;
        String sIdsList = null;  // elements separated by ',' like "acId1 wbsId1,actId2 wbsId2, ..."

        if (ActivityDef.FLD_ProjectId.equals(sBandByFieldName))
        {
            // Project band: every WBS id of the project. bandByFieldValue must print as an
            // integer, otherwise Integer.valueOf throws NumberFormatException before any query
            // runs. The last argument of getDbRollupIds is false where the query selects only
            // wbs_id, and true where it selects activity and WBS id pairs, the form the parsing
            // below expects.
            String sIdSql = "select projwbs.wbs_id WbsId from projwbs where projwbs.proj_id = ?";
            PrmBindParam[] pbp = new PrmBindParam[]{new PrmBindParam(Types.INTEGER, Integer.valueOf(bandByFieldValue.toString()))};

            sWbsIdList = getDbRollupIds(sIdSql, pbp, false);
        }
        else if (ActivityDef.FLD_WbsId.equals(sBandByFieldName))
        {
            // WBS band: the engine returns the descendant WBS ids of the given node as a
            // ready-made string, so no query is built here and sIdsList stays null.
            sWbsIdList = m_dBEngine.getDescendantIds(sBandByFieldName, bandByFieldValue);
        }
        else if (ActivityDef.FLD_PrimaryResourceId.equals(sBandByFieldName))
        {
            // Primary resource band: one activity id and WBS id pair for each activity whose
            // rsrc_id is the band value. The WBS ids are taken out of these pairs further down.
            String sIdSql = "select task.task_id ActivityId, task.wbs_id WbsId from task where task.rsrc_id = ?";
            PrmBindParam[] pbp = new PrmBindParam[]{new PrmBindParam(Types.INTEGER, Integer.valueOf(bandByFieldValue.toString()))};

            sIdsList = getDbRollupIds(sIdSql, pbp, true);
        }
        else if (ActivityDef.FLD_ActivityCodeTypeId.equals(sBandByFieldName))
        {
            // Activity code type band: joins task with taskactv, so an activity appears once for
            // each of its code assignments of that type. The WBS list below drops duplicate WBS
            // ids; the activity id list keeps repeated ids.
            String sIdSql = "select task.task_id ActivityId, task.wbs_id WbsId from task,taskactv where task.task_id = taskactv.task_id and taskactv.actv_code_type_id = ?";
            PrmBindParam[] pbp = new PrmBindParam[]{new PrmBindParam(Types.INTEGER, Integer.valueOf(bandByFieldValue.toString()))};

            sIdsList = getDbRollupIds(sIdSql, pbp, true);
        }
        else if (ActivityDef.FLD_ActivityCodeId.equals(sBandByFieldName))
        {
            // Activity code band: getDbRollupHierarchySqlOrIds turns the code value into id text
            // or SQL text, and prepareDbRollupPrimaryIdSql embeds it together with the caller's
            // filter into a query selecting task_id and wbs_id. The query therefore runs with no
            // bind parameters. In the project and WBS cases the caller's filter goes into the
            // rollup query instead.
            String sCodeIdsOrSql = getDbRollupHierarchySqlOrIds(ActivityDef.FLD_ActivityCodeId, bandByFieldValue.toString());
            String sPrimaryIdSql = prepareDbRollupPrimaryIdSql("task.task_id,task.wbs_id", filter, ActivityDef.FLD_ActivityCodeId, sCodeIdsOrSql);

            sIdsList = getDbRollupIds(sPrimaryIdSql, null, true);
        }
        else
        {
            // Any band field other than these five is rejected, and the message names the field.
            throw new PhoenixException("ActivityCE.getDbRollup: rollup Activity not supported for banding by " + sBandByFieldName);
        }

        //In case rollup type is project or wbs then sIdsList is null. Use 'sWbsIdList' and skip to the
        //sub query with 'wbs_id in (?)'
        if (!ActivityDef.FLD_ProjectId.equals(sBandByFieldName) && !ActivityDef.FLD_WbsId.equals(sBandByFieldName))
        {
            // No activity matched the band value, so there is nothing to roll up and the caller
            // gets null rather than an empty result.
            if (sIdsList == null || sIdsList.length() == 0)
            {
                return null;
            }//if

            //populate sWbsIdList
            sWbsIdList = ",";//NOTE the ','
            // Each token is one 'activityId wbsId' pair, separated from the next by a comma.
            StringTokenizer stk = new StringTokenizer(sIdsList, ",");
            while (stk.hasMoreTokens())
            {
                String sId = stk.nextToken();

                //the wbs id follows the first space
                int iIndex = sId.indexOf(' ');
                // Keeps the text after the first space, which is the WBS id. A token with no space
                // gives index -1, so substring(0) keeps the whole token.
                sId = sId.substring(iIndex + 1);

                // The duplicate test runs against the whole list built so far, so each WBS id is
                // added once even when many activities share it.
                if (sWbsIdList.indexOf(',' + sId + ',') < 0)//condition true if not found
                {
                    sWbsIdList = sWbsIdList + sId + ',';
                }//if
            }//while

            //chop the enclosing ',' of 'sWbsIdList'
            sWbsIdList = sWbsIdList.substring(1, sWbsIdList.length() - 1);
        }//if

        // Security filtering runs for every band once the WBS list is final, and bBandFieldsBelow
        // is passed through unchanged. A null or empty result means every WBS id was filtered out,
        // and null is returned without querying.
        sWbsIdList = filterWbsIdListBySecurity(sWbsIdList, bBandFieldsBelow);
        if (sWbsIdList == null || sWbsIdList.length() == 0)
        {
            return null;
        }//if

        // RollupDetails carries four results used below: the select list, the rollup type of each
        // field, the fields that applyMaxNullFields later treats specially, and the tables
        // prepareDbRollupSql must bring into the FROM clause.
        RollupDetails rd = prepareDbRollupFieldList(rollupFieldList, sRollupTypeList);
        String sFieldList = rd.getQueryFields();
        FieldRollupType[] rollupTypes = rd.getRollupTypes();
        String[] maxNullFields = rd.getMaxNullFieldNames();
        Set<String> fromTableSet = rd.getFromTableSet();

        PrmRowSet rs;

        //retrieve the rollup with the appropriate db query
        if (ActivityDef.FLD_ProjectId.equals(sBandByFieldName) || ActivityDef.FLD_WbsId.equals(sBandByFieldName))
        {
            // Project and WBS bands restrict the rollup by WBS. The condition is ANDed onto any
            // caller filter, and its single placeholder receives the whole WBS list passed as the
            // last argument of doDbRollup.
            if (filter != null && filter.length() != 0)
            {
                filter = filter + " and task.wbs_id in (?)";
            }
            else
            {
                filter = "task.wbs_id in (?)";
            }

            // The rollup runs through the connection of the current PTransaction, the same
            // connection the rest of this engine's queries use.
            String sRollupSql = prepareDbRollupSql(sFieldList, filter, fromTableSet);
            rs = RollupEngine.doDbRollup(m_dBEngine.getPTransaction().getConnection(),
                                             sRollupSql,
                                             rollupTypes,
                                             sWbsIdList);
        }
        else
        {
            //finish preparation of GSQL string to execute
            sWbsIdList = ',' + sWbsIdList + ',';//NOTE the ','

            // Collects the activity ids whose WBS survived the security filter; the comma-wrapped
            // sWbsIdList makes the membership test exact. Example: with filtered WBS list ',5,'
            // and pairs '11 5,13 7', only 11 is kept, giving '11'.
            StringBuilder sbActivityIds = new StringBuilder(256);

            boolean bFirst = true;
            // The same pairs are walked a second time, now to pick activity ids rather than WBS
            // ids.
            StringTokenizer stk = new StringTokenizer(sIdsList, ",");
            while (stk.hasMoreTokens())
            {
                String sId = stk.nextToken();
                //the activity id precedes the first space, the wbs id follows it
                int iIndex = sId.indexOf(' ');

                String sWbsId = sId.substring(iIndex + 1);

                if (sWbsIdList.indexOf(',' + sWbsId + ',') >= 0)//condition true if found
                {
                    if (bFirst)
                    {
                        bFirst = false;
                    }
                    else
                    {
                        sbActivityIds.append(',');
                    }//if

                    // The activity id is the text before the first space of the pair. bFirst puts
                    // a comma only between ids, never in front of the first.
                    sbActivityIds.append(sId.substring(0, iIndex));
                }//if
            }//while

            // Here the rollup restricts by the surviving activity ids alone, bound as one comma
            // separated list into the single placeholder.
            String sRollupFilter = "task.task_id in (?)";
            String sRollupSql = prepareDbRollupSql(sFieldList, sRollupFilter, fromTableSet);
            rs = RollupEngine.doDbRollup(m_dBEngine.getPTransaction().getConnection(),
                                             sRollupSql,
                                             rollupTypes,
                                             sbActivityIds.toString());
        }

        //certain fields should have Max() rather than Sum() or null
        applyMaxNullFields(rs, maxNullFields);


        return rs;
    }


    /**
     * Writes the working duration from start to finish, on the row's calendar, into the duration
     * column of every row where both dates are set; rows with a missing date keep their value. A
     * baseline row whose baseline activity id differs from the activity id is measured with
     * ActivityAssignmentDatesUtil, which also receives the suspend and resume dates. Other rows
     * use CalendarUtil.getDuration. A negative calendarId argument makes every row use the
     * transaction's default calendar.
     */
    protected void calcDurationsWithSuspension(final PrmRowSet prs, final Map<String, Integer> fieldColMap, //
                     final int iStartFieldId, final int iFinishFieldId, final int iDurationFieldId, final int calendarId, final int iActivityIdField, final int iBLActivityIdField, final int iSuspendDateField, final int iResumeDateField) throws SQLException, PrmRowSetException, PhoenixException
    {
        // The four id-related columns are only read when the activity id column exists; without it
        // every row takes the plain calendar path.
        int colActivityId = getPropertyColumnIndex(iActivityIdField, fieldColMap);
        int colBLActivityId = getPropertyColumnIndex(iBLActivityIdField, fieldColMap);
        int colSuspendDate = getPropertyColumnIndex(iSuspendDateField, fieldColMap);
        int colResumeDate = getPropertyColumnIndex(iResumeDateField, fieldColMap);

        int startId = getPropertyColumnIndex(iStartFieldId, fieldColMap);
        int finishId = getPropertyColumnIndex(iFinishFieldId, fieldColMap);
        int durationId = getPropertyColumnIndex(iDurationFieldId, fieldColMap);
        // -1 marks that there is no calendar column, which the loop turns into the default
        // calendar for every row.
        int calId = calendarId < 0 ? -1 : getPropertyColumnIndex(calendarId, fieldColMap);

        CalendarFacade calendar = null;

        PTransaction trans = m_dBEngine.getPTransaction();

        // The calendars named in the calendar column are cached on the transaction before the loop
        // reads them row by row with getCalendar. With no calendar column nothing is cached.
        if (calId > 0)
        {
            cacheCalendars(trans, prs, calId);
        }

        prs.beforeFirst();
        while (prs.next())
        {
            // Get calendar
            if (calId == -1)
            {
                calendar = trans.getDefaultCalendar();
            }
            else
            {
                calendar = trans.getCalendar(prs.getInt(calId));
                // A calendar id the transaction does not know falls back to the default calendar.
                // If even the default is null the row is skipped and its duration left as it was.
                if (calendar == null)
                {
                    calendar = trans.getDefaultCalendar();
                }
            }

            if (calendar == null)
            {
                continue;
            }

            Date start = (Date) prs.getObject(startId);
            Date finish = (Date) prs.getObject(finishId);

            if (start != null && finish != null)
            {
                Duration dur;

                Object actId = null;
                Object blActId = null;

                // actId and blActId stay null when there is no activity id column, so the test
                // below then picks the plain calendar path.
                if (colActivityId > -1)
                {
                    actId = prs.getObject(colActivityId);
                    blActId = prs.getObject(colBLActivityId);
                }

                // A baseline activity id that is present and differs from the activity id selects
                // the suspension-aware path; equal ids, or a null baseline id, use the plain
                // calendar duration.
                if (blActId != null && (!actId.equals(blActId)))
                {
                    Date suspendDate = (Date) prs.getObject(colSuspendDate);
                    Date resumeDate = (Date) prs.getObject(colResumeDate);

                    // The status passed is fixed at IN_PROGRESS here rather than read from the
                    // row, and the last argument 3 is passed as given. The suspend and resume
                    // dates may be null.
                    dur = ActivityAssignmentDatesUtil.getDuration(calendar, ActivityStatus.IN_PROGRESS, start, finish, //
                                                                  suspendDate, resumeDate,
                                                                  3);

                }
                else
                {
                    // Plain working time between the two dates on the chosen calendar.
                    dur = CalendarUtil.getDuration(calendar, start, finish);
                }

                // Stored as the Duration's double value, not as a Duration object.
                prs.updateDouble(durationId, dur.doubleValue());
            }
        }
    }

    /**
     * Chooses the duration method from the global earned value calculation preference.
     * PLANNED_VALUES_PLANNED_DATES measures the planned dates with calcDurationsPlannedDates;
     * every other setting uses calcDurationsWithSuspension. Both write the same duration column,
     * so the preference alone decides which formula a baseline duration follows.
     */
    private void calcDurationsByEvCalc(final PrmRowSet prs, final Map<String, Integer> fieldColMap, final int iStartFieldId, final int iFinishFieldId, final int iDurationFieldId, final int iBLCalendarId, final int iActivityId, final int iBLActivityId, final int iSuspendDate, final int iResumeDate) throws SQLException, PrmRowSetException, PhoenixException
    {
        GlobalPreferences pref = getGlobalPreferences();
        EarnedValueCalculation evCalc = pref.getEVCalculation();

        // The preference is read once per call, not once per row, so all rows of one call use the
        // same method.
        boolean usePlannedDates = evCalc == EarnedValueCalculation.PLANNED_VALUES_PLANNED_DATES;
        if (usePlannedDates)
        {
            calcDurationsPlannedDates(prs, fieldColMap, iStartFieldId, iFinishFieldId, iDurationFieldId, iBLCalendarId);
        }
        else
        {
            calcDurationsWithSuspension(prs, fieldColMap, iStartFieldId, iFinishFieldId, iDurationFieldId, iBLCalendarId, iActivityId, iBLActivityId, iSuspendDate, iResumeDate);
        }
    }

    /**
     * Project baseline duration, from baseline start and finish on the baseline calendar. The
     * activity id, baseline activity id and baseline suspend and resume fields feed the
     * suspension-aware path.
     */
    public void calc_BLDuration(final PrmRowSet prs, final Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException
    {
        calcDurationsByEvCalc(prs, fieldColMap, ActivityDef.ID_BLStartDate, ActivityDef.ID_BLFinishDate, ActivityDef.ID_BLDuration, ActivityDef.ID_BLCalendarId, ActivityDef.ID_ActivityId, ActivityDef.ID_BLActivityId, ActivityDef.ID_BLSuspendDate, ActivityDef.ID_BLResumeDate);
    }

    /**
     * Same as calc_BLDuration for the BL1 set of fields: BL1 dates, BL1 calendar, BL1 activity id
     * and BL1 suspend and resume dates.
     */
    public void calc_BL1Duration(final PrmRowSet prs, final Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException
    {
        calcDurationsByEvCalc(prs, fieldColMap, ActivityDef.ID_BL1StartDate, ActivityDef.ID_BL1FinishDate, ActivityDef.ID_BL1Duration, ActivityDef.ID_BL1CalendarId, ActivityDef.ID_ActivityId, ActivityDef.ID_BL1ActivityId, ActivityDef.ID_BL1SuspendDate, ActivityDef.ID_BL1ResumeDate);
    }

    /**
     * Remaining late duration, the span from remaining late start to remaining late finish,
     * computed through calcBaselineVariance.
     */
    public void calc_RemainingLateDuration(final PrmRowSet prs, final Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException
    {
        calcBaselineVariance(prs, fieldColMap, ActivityDef.ID_RemainingLateStart, ActivityDef.ID_RemainingLateFinish, ActivityDef.ID_RemainingLateDuration);
    }

    /**
     * Sets the duration-type-assigned field to an empty string on every row. An exception on one
     * row is logged and the loop goes on with the next row, so one failing update does not stop
     * the rest.
     */
    public void calc_DurationTypeAssigned(final PrmRowSet prs, final Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
    {
        int colDurationTypeAssigned = findColumn(ActivityDef.FLD_DurationTypeAssigned, fieldColMap);

        prs.beforeFirst();
        while (prs.next())
        {
            try
            {
                prs.updateString(colDurationTypeAssigned, "");
            }
            catch (Exception exp)
            {
                LogFactory.getLogger(ActivityCE.class).error(exp.getMessage(), exp);
            }
        }
    }


    /**
     * Writes, per activity, the count of discussion rows for which the NOT EXISTS subquery finds
     * nothing; that subquery matches a discussion_read row of the current user and also carries
     * the task filter. One grouped query serves all rows, and the counts are kept in a map by
     * task_id, then looked up by each row's activity id.
     */
    public void calc_UnreadCommentCount(final PrmRowSet prs, final Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        int unreadColId = findColumn(ActivityDef.FLD_UnreadCommentCount, fieldColMap);
        int taskIdCol = findColumn(ActivityDef.FLD_ActivityId, fieldColMap);

        prs.beforeFirst();

        // The BO filter text is embedded inside the subquery's task_id IN clause, so its
        // placeholders sit after the user id placeholder in the SQL text.
        StringBuilder query = new StringBuilder("select task_id, count(*) Unread from discussion ");
        query.append("where not exists ");
        query.append("(select * from discussion_read where discussion.discussion_id = discussion_read.discussion_id and discussion_read.user_id = ? ");
        query.append("and discussion.task_id in (");
        query.append(getBOFilter()).append("))").append(" group by task_id");

        List<PrmBindParam> params = new ArrayList<>();
        params.add(new PrmBindParam(Types.INTEGER, m_dBEngine.getPTransaction().getUserId().toInteger()));
        // The user id goes first in the parameter list because its placeholder comes first in the
        // SQL; the filter's parameters from getBindParams(1) follow in their own order. A null
        // result adds none.
        PrmBindParam[] bindParams = getBindParams(1);
        if (bindParams != null)
        {
            params.addAll(Arrays.asList(bindParams));
        }

        // The list is converted to an array sized exactly to its contents for the executeSelect
        // call.
        PrmRowSet results = m_dBEngine.executeSelect(query.toString(), params.toArray(new PrmBindParam[params.size()]));
        Map<Integer, Integer> idToCount = new HashMap<>();
        while (results.next())
        {
            idToCount.put(results.getInt(1), results.getInt(2));
        }

        while (prs.next())
        {
            // Activities with no entry in the map get 0 rather than null, so every row is written.
            Integer count = idToCount.get(prs.getInt(taskIdCol));
            if (count == null)
            {
                count = 0;
            }
            prs.updateInt(unreadColId, count);
        }
    }

    /**
     * @param taskAccountArrayField Field receiving the comma separated account list.
     * @param accountField Account field whose values are listed.
     */
    private void calcAccountList(final PrmRowSet prs, final Map<String, Integer> fieldColMap, final int taskAccountArrayField, final int accountField) throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        // Builds, for each activity, a sorted list of distinct values of one account field,
        // reached through its resource assignments (taskrsrc) and through its expenses (projcost),
        // and writes it separated by ', ' into the target field. Both queries fill one map from
        // task id to a TreeSet, so an account reached both ways appears once and the list comes
        // out in string order. Activities with neither keep their current value.
        int colActivityId = findColumn(ActivityDef.FLD_ActivityId, fieldColMap);
        int colAccountArray = getPropertyColumnIndex(taskAccountArrayField, fieldColMap);

        // The account definition is used only to find the physical column of accountField.
        BusinessObjectDef aDef = BODefFactory.getBODef(AccountDef.ACCOUNT_BO_NAME);

        final String filter = getBOFilter();
        
        // Set up the data structures for storing the result.
        Map<String, Set<String>> taskToAccts = new HashMap<>();

        //issue SQL query for the combination of accounts and tasks that correspond to the
        //set of current tasks and those of their corresponding resource assignments.
        String rawAcctName = aDef.getPhysicalFieldName(accountField);
        // Replaces the table part of the physical name with the alias 'a' used in both queries,
        // keeping everything from the first '.' on. Example: 'tbl.col' becomes 'a.col'. A name
        // without a dot makes indexOf return -1, and substring(-1) throws.
        rawAcctName = 'a' + rawAcctName.substring(rawAcctName.indexOf('.'));

        StringBuilder queryBuilder = new StringBuilder();
        queryBuilder.append("select t.task_id, ").append(rawAcctName).append(" from task t, taskrsrc tr, account a ").append("where (t.task_id = tr.task_id) and (tr.acct_id = a.acct_id)");

        // Both queries apply the activity id filter only when one exists.
        if (filter != null)
        {
            queryBuilder.append(" AND t.task_id IN (").append(filter).append(')');
        }
        String query = queryBuilder.toString();

        // getBindParams(1) supplies the parameters of the embedded filter; it is called again for
        // the second query, which embeds the same filter.
        PrmRowSet rs = m_dBEngine.executeSelect(query, getBindParams(1));

        if (rs != null)
        {
            rs.beforeFirst();
            String taskId;

            //Build up our tree
            while (rs.next())
            {
                taskId = rs.getString(1);

                //From this table we select all of the accounts in the current taskRsrc assignment.
                //Put in the <taskId, account> list.
                Set<String> accts = (taskToAccts).get(taskId);
                // The task id is read as a string, so the keys match prs.getString on the activity
                // id column below.
                if (accts == null)
                {
                    accts = new TreeSet<String>();
                    (taskToAccts).put(taskId, accts);
                }
                // A TreeSet per task removes repeated accounts and keeps them in natural string
                // order.
                accts.add(rs.getString(2));
            }
            rs.close();
        }

        //issue SQL query in order to complete the set of accounts with
        //those that correspond to the set of current tasks and their corresponding cost assignments.
        StringBuilder queryBuilder1 = new StringBuilder("select t.task_id, ")
            .append(rawAcctName)
            .append(" from task t, projcost p, account a ")
            .append("where (t.task_id = p.task_id) and (p.acct_id = a.acct_id)");
        if (filter != null)
        {
            queryBuilder1.append(" and t.task_id IN (").append(filter).append(')');
        }
        String query1 = queryBuilder1.toString();

        // Second source: accounts on the activity's expense rows, merged into the same per-task
        // sets as the first query.
        PrmRowSet rs1 = m_dBEngine.executeSelect(query1, getBindParams(1));

        if (rs1 != null)
        {
            rs1.beforeFirst();
            String taskId;

            //Build up our tree
            while (rs1.next())
            {
                taskId = rs1.getString(1);

                //From this table we select all of the accounts in the current cost assignment.
                //Put in the <taskId, account> list.
                Set<String> accts = (taskToAccts).get(taskId);
                if (accts == null)
                {
                    accts = new TreeSet<String>();
                    (taskToAccts).put(taskId, accts);
                }
                accts.add(rs1.getString(2));
            }
            rs1.close();
        }

        //Fill in the Account list for each of the current Activities.
        Set<String> accts;
        String taskId;

        // The rows are only written after both queries have filled the map, so each row sees
        // accounts from both sources.
        prs.beforeFirst();

        while (prs.next())
        {
            //see if the current task has any costs or resource assignments.
            taskId = prs.getString(colActivityId);
            // Tasks absent from the map have neither assignments nor expenses with an account, and
            // their field keeps whatever it held.
            accts = taskToAccts.get(taskId);
            if (accts != null)
            {
                // Avoid using string concatenation too much.
                StringBuilder list = new StringBuilder(64);
                // The separator is empty before the first account and ', ' afterwards. Example:
                // the set {A, B} becomes 'A, B'.
                String comma = "";

                //Iterate over the entries and build the list in 'list'
                for (String acct : accts)
                {
                    list.append(comma);
                    list.append(acct);
                    comma = ", ";
                }
                prs.updateString(colAccountArray, list.toString());
            }
        }
    }

    /**
     * Passes field ids 9 and 2 as given: the first selects the activity field written, the second
     * the account field listed, as the parameter docs of calcAccountList say.
     */
    public void calc_CostAccountIDNamesList(final PrmRowSet prs, final Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        calcAccountList(prs, fieldColMap, 9, 2);
    }

    /**
     * Same as the ID names list, with field ids 10 and 3.
     */
    public void calc_CostAccountNamesList(final PrmRowSet prs, final Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        calcAccountList(prs, fieldColMap, 10, 3);
    }

    /**
     * Sums taskfin.act_work_qty per activity into a Unit. With more than one row it issues one
     * grouped query for all activity ids and writes the sums back by key; with one row it runs a
     * single bound query. In the batch path, activities without taskfin rows keep their old value,
     * unless no activity has any, in which case every row is set to zero.
     */
    public void calc_TotalPastPeriodLaborUnits(final PrmRowSet prs, final Map<String, Integer> fieldColMap) throws PhoenixException, PrmRowSetException, IOException
    {
        int activityColumnId = findColumn(ActivityDef.FLD_ActivityId, fieldColMap);
        int totalPastPeriodLaborUnitsColumnId = findColumn(ActivityDef.FLD_TotalPastPeriodLaborUnits, fieldColMap);

        prs.beforeFirst();
        // size() > 1 selects the batch path; a single row takes the bound query for one id.
        if (prs.size() > 1)
        {
            List<Object> activityIds = new ArrayList<>();

            while (prs.next())
            {
                activityIds.add(prs.getObject(activityColumnId));
            }

            StringBuilder builder = new StringBuilder();

            builder.append("select sum(act_work_qty), task_id from taskfin where "); //$NON-NLS-1$
            // getKeyORClause turns the ids into the WHERE condition. The ids are part of the SQL
            // text, so this query runs with no bind parameters.
            builder.append(SQLStatementUtil.getKeyORClause("task_id", activityIds)); //$NON-NLS-1$

            builder.append(" group by task_id");

            PrmRowSet resultSet = m_dBEngine.executeSelect(builder.toString());

            if (resultSet != null && resultSet.size() > 0)
            {
                // The key column indexes prs by activity id. findRowByKey gives a row number, and
                // only a positive number counts as a match below.
                PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
                keyColumn.setKeyColumn(activityColumnId);

                while (resultSet.next())
                {
                    // The grouped query selects the sum first and task_id second, hence column 2
                    // for the key and column 1 for the value.
                    int taskId = resultSet.getInt(2);
                    int row = keyColumn.findRowByKey(taskId);

                    if (row > 0)
                    {
                        prs.absolute(row);
                        double value = resultSet.getDouble(1);

                        // A sum that differs from zero becomes a new Unit; otherwise the shared
                        // ZERO_UNIT instance is stored.
                        if (DoubleType.NE(value, 0.0D))
                        {
                            prs.updateObject(totalPastPeriodLaborUnitsColumnId, new Unit(value));
                        }
                        else
                        {
                            prs.updateObject(totalPastPeriodLaborUnitsColumnId, Unit.ZERO_UNIT);
                        }
                    }
                }
            }
            else
            {
                // No taskfin row exists for any of the activities, so every row is zeroed rather
                // than left unchanged.
                prs.beforeFirst();

                while (prs.next())
                {
                    prs.updateObject(totalPastPeriodLaborUnitsColumnId, Unit.ZERO_UNIT);
                }
            }
        }
        else
        {
            prs.first(); //there is at most one row
            Object activityId = prs.getObject(activityColumnId);

            // A SUM with no matching rows still returns one row, holding NULL, so the single-row
            // path always gets a row to read when the query runs.
            String query = "select sum(act_work_qty) from taskfin where task_id = ?";
            PrmRowSet resultSet = m_dBEngine.executeSelect(query, Types.INTEGER, activityId); //$NON-NLS-1$

            // The zero branch is reached only when executeSelect itself returns null.
            if (resultSet != null)
            {
                resultSet.first();
                prs.updateObject(totalPastPeriodLaborUnitsColumnId, new Unit(resultSet.getDouble(1)));
            }
            else
            {
                prs.updateObject(totalPastPeriodLaborUnitsColumnId, Unit.ZERO_UNIT);
            }
        }
    }

    
    /**
     Calculates and sets the value for ActivityDef.FLD_TotalPastPeriodLaborCost
     as the sum of act_work_cost in taskfin.
    
     @param prs RowSet with fetched data
     @param fieldColMap for column mappings
     */
    public void calc_TotalPastPeriodLaborCost(PrmRowSet prs, Map<String, Integer> fieldColMap) throws PhoenixException, PrmRowSetException, IOException {
        calcTotalPastPeriodLaborCostForCostType(prs, fieldColMap, CostType.Base);
    }

    /**
     * Detail currency variant: writes the Detail-costified field from the act_work_cost_d sums.
     */
    public void calc_TotalPastPeriodLaborCostD(PrmRowSet prs, Map<String, Integer> fieldColMap) throws PhoenixException, PrmRowSetException, IOException {
        calcTotalPastPeriodLaborCostForCostType(prs, fieldColMap, CostType.Detail);
    }

    /**
     * Project currency variant: writes the Project-costified field from the act_work_cost_p sums.
     */
    public void calc_TotalPastPeriodLaborCostP(PrmRowSet prs, Map<String, Integer> fieldColMap) throws PhoenixException, PrmRowSetException, IOException {
        calcTotalPastPeriodLaborCostForCostType(prs, fieldColMap, CostType.Project);
    }

    /**
     * Same two-path pattern as calc_TotalPastPeriodLaborUnits, but it sums the act_work_cost
     * column of the cost type and stores a Cost into the costified TotalPastPeriodLaborCost field.
     * Example: CostType.Project writes the Project-costified field from sum(act_work_cost_p).
     */
    private void calcTotalPastPeriodLaborCostForCostType(PrmRowSet prs, Map<String, Integer> fieldColMap, CostType costType) throws PhoenixException, PrmRowSetException, IOException
    {      
        
        int activityId = findColumn(ActivityDef.FLD_ActivityId, fieldColMap);
        // The target column is found under the costified name, so the Base, Detail and Project
        // fields each need their own column in the map.
        int tppLaborCostColumn = findColumn(CostUtil.getCostifiedFieldName(ActivityDef.FLD_TotalPastPeriodLaborCost, costType), fieldColMap);        
                
        // Calculate ActivityDef.FLD_TotalPastPeriodLaborCost ...
               
        prs.beforeFirst();
        
        // Loop thru rows if row grouping
        
        if (prs.size()>1) {
            
            // multi-row processing
            // gather the key values and perform SQL OR clause
                    
            List<Object> activityKeyValues = new ArrayList<>();
            while ( prs.next() ) {
                
                Object keyActivityId = prs.getObject(activityId);
                activityKeyValues.add(keyActivityId);
                
            }
                    
            StringBuilder sumOfCost = new StringBuilder();

            sumOfCost.append("select sum(" + costColumn("act_work_cost", costType) + "), task_id from taskfin");
            sumOfCost.append(" where ");
            sumOfCost.append(SQLStatementUtil.getKeyORClause("task_id", activityKeyValues));
            sumOfCost.append(" group by task_id");
            
            PrmRowSet sumResult = m_dBEngine.executeSelect(sumOfCost.toString());
            
            // No sums at all means every row gets ZERO_COST. When some exist, only matched rows
            // are written and the rest keep their previous value.
            if ( (sumResult==null) || (sumResult.size()<=0) ) {  
                prs.beforeFirst();
                while ( prs.next() ) {
                    prs.updateObject(tppLaborCostColumn, Cost.ZERO_COST);
                }
                
            }
            else {
                
                // Built only when there are sums to place, so the key index is never built for the
                // all-zero case.
                PrmRowSetKeyColumn keyCol = new PrmRowSetKeyColumn(prs); 
                keyCol.setKeyColumn(activityId);
                
                while ( sumResult.next() ) {
                    
                    int sumKeyValue = sumResult.getInt(2);
                    int keyRowNum = keyCol.findRowByKey(sumKeyValue);
                    
                    if ( keyRowNum > 0 ) {
                        prs.absolute(keyRowNum);
                        double retVal = sumResult.getDouble(1);
                        // The test is inverted compared with the labor units method: a sum that is
                        // not different from zero becomes ZERO_COST, and anything else becomes a
                        // new Cost.
                        if (!DoubleType.NE(retVal, 0.0)) {
                            prs.updateObject(tppLaborCostColumn, Cost.ZERO_COST);
                        }
                        else {
                            prs.updateObject(tppLaborCostColumn, new Cost (retVal));
                        }
                        continue;
                    }
                    
                } 
                
            }
         
        }
        else {
        
            // Single row processing - use rowset cursor
            
            prs.first(); 
            Object actId = prs.getObject(activityId);

            // Single-row path: one bound query for this activity's sum in the chosen currency
            // column.
            PrmRowSet sumResult = m_dBEngine.executeSelect("select sum(" + costColumn("act_work_cost", costType) + ") from taskfin where task_id = ?" , Types.INTEGER, actId);
            
            // A null result stores ZERO_COST, so the single row is always written.
            if ( sumResult!=null ) {
                sumResult.first();
                prs.updateObject(tppLaborCostColumn, new Cost (sumResult.getDouble(1)));
            }            
            else {
                prs.updateObject(tppLaborCostColumn, Cost.ZERO_COST);
            }
          
        }
        
    }
    
    /**
     Calculates and sets the value for ActivityDef.FLD_TotalPastPeriodNonLaborUnits
     as the sum of act_equip_qty in taskfin.
    
     @param prs RowSet with fetched data
     @param fieldColMap for column mappings
     */
    public void calc_TotalPastPeriodNonLaborUnits(
      PrmRowSet prs,
      Map<String, Integer> fieldColMap
    ) throws PhoenixException, PrmRowSetException, IOException {
        // Sums taskfin.act_equip_qty per activity into a Unit, with the same batch and single-row
        // paths as the labor units method. It has no currency variants, because units carry no
        // cost type.
        int activityId = findColumn(ActivityDef.FLD_ActivityId, fieldColMap);
        int tppNonLaborUnitsColumn = findColumn(ActivityDef.FLD_TotalPastPeriodNonLaborUnits, fieldColMap);        
                
        // Calculate ActivityDef.FLD_TotalPastPeriodNonLaborUnits ...
               
        prs.beforeFirst();
        
        // Loop thru rows if row grouping
        
        if (prs.size()>1) {
            
            // multi-row processing
            // gather the key values and perform SQL OR clause
                    
            List<Object> activityKeyValues = new ArrayList<>();
            while ( prs.next() ) {
                
                Object keyActivityId = prs.getObject(activityId);
                activityKeyValues.add(keyActivityId);
                
            }
                    
            StringBuilder sumOfUnits = new StringBuilder();

            // act_equip_qty is summed per task, with the task id second in the select list to
            // serve as the lookup key.
            sumOfUnits.append("select sum(act_equip_qty), task_id from taskfin");
            sumOfUnits.append(" where ");
            sumOfUnits.append(SQLStatementUtil.getKeyORClause("task_id", activityKeyValues));
            sumOfUnits.append(" group by task_id");
            
            PrmRowSet sumResult = m_dBEngine.executeSelect(sumOfUnits.toString());
            
            // When none of the activities has taskfin rows, every row is set to ZERO_UNIT.
            if ( (sumResult==null) || (sumResult.size()<=0) ) {  
                prs.beforeFirst();
                while ( prs.next() ) {
                    prs.updateObject(tppNonLaborUnitsColumn, Unit.ZERO_UNIT);
                }
                
            }
            else {
                
                PrmRowSetKeyColumn keyCol = new PrmRowSetKeyColumn(prs); 
                keyCol.setKeyColumn(activityId);
                
                while ( sumResult.next() ) {
                    
                    int sumKeyValue = sumResult.getInt(2);
                    int keyRowNum = keyCol.findRowByKey(sumKeyValue);
                    
                    if ( keyRowNum > 0 ) {
                        prs.absolute(keyRowNum);
                        double retVal = sumResult.getDouble(1);
                        // Sums that compare equal to zero store the shared ZERO_UNIT; others get a
                        // new Unit.
                        if (!DoubleType.NE(retVal, 0.0)) {
                            prs.updateObject(tppNonLaborUnitsColumn, Unit.ZERO_UNIT);
                        }
                        else {
                            prs.updateObject(tppNonLaborUnitsColumn, new Unit (retVal));
                        }
                        continue;
                    }
                    
                } 
                
            }
         
        }
        else {
        
            // Single row processing - use rowset cursor
            
            prs.first(); 
            Object actId = prs.getObject(activityId);

            // Single activity: one bound query, with the id bound as an integer.
            PrmRowSet sumResult = m_dBEngine.executeSelect("select sum(act_equip_qty) from taskfin where task_id = ?" , Types.INTEGER, actId);
            
            if ( sumResult!=null ) {
                sumResult.first();
                prs.updateObject(tppNonLaborUnitsColumn, new Unit (sumResult.getDouble(1)));
            }            
            else {
                prs.updateObject(tppNonLaborUnitsColumn, Unit.ZERO_UNIT);
            }
          
        }

    }
    
    /**
     Calculates and sets the value for ActivityDef.FLD_TotalPastPeriodNonLaborCost
     as the sum of act_equip_cost in taskfin.
    
     @param prs RowSet with fetched data
     @param fieldColMap for column mappings
     */
    public void calc_TotalPastPeriodNonLaborCost(PrmRowSet prs, Map<String, Integer> fieldColMap) throws PhoenixException, PrmRowSetException, IOException {
        calcTotalPastPeriodNonLaborCostForCostType(prs, fieldColMap, CostType.Base);
    }

    /**
     * Detail variant, reading the sums from act_equip_cost_d.
     */
    public void calc_TotalPastPeriodNonLaborCostD(PrmRowSet prs, Map<String, Integer> fieldColMap) throws PhoenixException, PrmRowSetException, IOException {
        calcTotalPastPeriodNonLaborCostForCostType(prs, fieldColMap, CostType.Detail);
    }

    /**
     * Project variant, reading the sums from act_equip_cost_p.
     */
    public void calc_TotalPastPeriodNonLaborCostP(PrmRowSet prs, Map<String, Integer> fieldColMap) throws PhoenixException, PrmRowSetException, IOException {
        calcTotalPastPeriodNonLaborCostForCostType(prs, fieldColMap, CostType.Project);
    }

    /**
     * Sums taskfin act_equip_cost in the currency of costType into a Cost on the costified
     * TotalPastPeriodNonLaborCost field, with the same batch and single-row paths as the other
     * past-period totals.
     */
    private void calcTotalPastPeriodNonLaborCostForCostType(PrmRowSet prs, Map<String, Integer> fieldColMap, CostType costType) throws PhoenixException, PrmRowSetException, IOException
    {
        int activityId = findColumn(ActivityDef.FLD_ActivityId, fieldColMap);
        int tppNonLaborColumn = findColumn(CostUtil.getCostifiedFieldName(ActivityDef.FLD_TotalPastPeriodNonLaborCost, costType), fieldColMap);        
                
        // Calculate ActivityDef.FLD_TotalPastPeriodNonLaborCost ...
               
        prs.beforeFirst();
        
        // Loop thru rows if row grouping
        
        if (prs.size()>1) {
            
            // multi-row processing
            // gather the key values and perform SQL OR clause
                    
            List<Object> activityKeyValues = new ArrayList<>();
            while ( prs.next() ) {
                
                Object keyActivityId = prs.getObject(activityId);
                activityKeyValues.add(keyActivityId);
                
            }
                    
            StringBuilder sumOfNonLaborCost = new StringBuilder();

            // costColumn picks act_equip_cost, act_equip_cost_p or act_equip_cost_d for the
            // requested cost type.
            sumOfNonLaborCost.append("select sum(" + costColumn("act_equip_cost", costType) + "), task_id from taskfin");
            sumOfNonLaborCost.append(" where ");
            sumOfNonLaborCost.append(SQLStatementUtil.getKeyORClause("task_id", activityKeyValues));
            sumOfNonLaborCost.append(" group by task_id");
            
            PrmRowSet sumResult = m_dBEngine.executeSelect(sumOfNonLaborCost.toString());
            
            // With no sums for any activity, all rows get ZERO_COST.
            if ( (sumResult==null) || (sumResult.size()<=0) ) {  
                prs.beforeFirst();
                while ( prs.next() ) {
                    prs.updateObject(tppNonLaborColumn, Cost.ZERO_COST);
                }
                
            }
            else {
                
                PrmRowSetKeyColumn keyCol = new PrmRowSetKeyColumn(prs); 
                keyCol.setKeyColumn(activityId);
                
                while ( sumResult.next() ) {
                    
                    int sumKeyValue = sumResult.getInt(2);
                    int keyRowNum = keyCol.findRowByKey(sumKeyValue);
                    
                    if ( keyRowNum > 0 ) {
                        prs.absolute(keyRowNum);
                        double retVal = sumResult.getDouble(1);
                        if (!DoubleType.NE(retVal, 0.0)) {
                            prs.updateObject(tppNonLaborColumn, Cost.ZERO_COST);
                        }
                        else {
                            prs.updateObject(tppNonLaborColumn, new Cost (retVal));
                        }
                        continue;
                    }
                    
                } 
                
            }
         
        }
        else {
        
            // Single row processing - use rowset cursor
            
            prs.first(); 
            Object actId = prs.getObject(activityId);

            // Single row: the sum for this one activity, in the cost type's column.
            PrmRowSet sumResult = m_dBEngine.executeSelect("select sum(" + costColumn("act_equip_cost", costType) + ") from taskfin where task_id = ?" , Types.INTEGER, actId);
            
            if ( sumResult!=null ) {
                sumResult.first();
                prs.updateObject(tppNonLaborColumn, new Cost (sumResult.getDouble(1)));
            }            
            else {
                prs.updateObject(tppNonLaborColumn, Cost.ZERO_COST);
            }
          
        }

    }
    
    /**
     Calculates and sets the value for ActivityDef.FLD_TotalPastPeriodMaterialCost
     as the sum of act_mat_cost in taskfin.
    
     @param prs RowSet with fetched data
     @param fieldColMap for column mappings
     */
    public void calc_TotalPastPeriodMaterialCost(PrmRowSet prs, Map<String, Integer> fieldColMap) throws PhoenixException, PrmRowSetException, IOException {
        calcTotalPastPeriodMaterialCostForCostType(prs, fieldColMap, CostType.Base);
    }

    /**
     * Detail variant, summing act_mat_cost_d.
     */
    public void calc_TotalPastPeriodMaterialCostD(PrmRowSet prs, Map<String, Integer> fieldColMap) throws PhoenixException, PrmRowSetException, IOException {
        calcTotalPastPeriodMaterialCostForCostType(prs, fieldColMap, CostType.Detail);
    }

    /**
     * Project variant, summing act_mat_cost_p.
     */
    public void calc_TotalPastPeriodMaterialCostP(PrmRowSet prs, Map<String, Integer> fieldColMap) throws PhoenixException, PrmRowSetException, IOException {
        calcTotalPastPeriodMaterialCostForCostType(prs, fieldColMap, CostType.Project);
    }

    /**
     * Sums taskfin act_mat_cost for the cost type into a Cost on the costified
     * TotalPastPeriodMaterialCost field. Rows are handled in batch when there are several and by a
     * bound query when there is one.
     */
    private void calcTotalPastPeriodMaterialCostForCostType(PrmRowSet prs, Map<String, Integer> fieldColMap, CostType costType) throws PhoenixException, PrmRowSetException, IOException
    {
        int activityId = findColumn(ActivityDef.FLD_ActivityId, fieldColMap);
        int tppMaterialColumn = findColumn(CostUtil.getCostifiedFieldName(ActivityDef.FLD_TotalPastPeriodMaterialCost, costType), fieldColMap);        
                
        // Calculate ActivityDef.FLD_TotalPastPeriodMaterialCost ...
               
        prs.beforeFirst();
        
        // Loop thru rows if row grouping
        
        if (prs.size()>1) {
            
            // multi-row processing
            // gather the key values and perform SQL OR clause
                    
            List<Object> activityKeyValues = new ArrayList<>();
            while ( prs.next() ) {
                
                Object keyActivityId = prs.getObject(activityId);
                activityKeyValues.add(keyActivityId);
                
            }
                    
            StringBuilder sumOfMaterialCost = new StringBuilder();

            // The column name is costified before it is placed into the SELECT text.
            sumOfMaterialCost.append("select sum(" + costColumn("act_mat_cost", costType) + "), task_id from taskfin");
            sumOfMaterialCost.append(" where ");
            sumOfMaterialCost.append(SQLStatementUtil.getKeyORClause("task_id", activityKeyValues));
            sumOfMaterialCost.append(" group by task_id");
            
            PrmRowSet sumResult = m_dBEngine.executeSelect(sumOfMaterialCost.toString());
            
            // If no activity has material cost rows, every row is reset to ZERO_COST.
            if ( (sumResult==null) || (sumResult.size()<=0) ) {  
                prs.beforeFirst();
                while ( prs.next() ) {
                    prs.updateObject(tppMaterialColumn, Cost.ZERO_COST);
                }
                
            }
            else {
                
                PrmRowSetKeyColumn keyCol = new PrmRowSetKeyColumn(prs); 
                keyCol.setKeyColumn(activityId);
                
                while ( sumResult.next() ) {
                    
                    int sumKeyValue = sumResult.getInt(2);
                    int keyRowNum = keyCol.findRowByKey(sumKeyValue);
                    
                    if ( keyRowNum > 0 ) {
                        prs.absolute(keyRowNum);
                        double retVal = sumResult.getDouble(1);
                        if (!DoubleType.NE(retVal, 0.0)) {
                            prs.updateObject(tppMaterialColumn, Cost.ZERO_COST);
                        }
                        else {
                            prs.updateObject(tppMaterialColumn, new Cost (retVal));
                        }
                        continue;
                    }
                    
                } 
                
            }
         
        }
        else {
        
            // Single row processing - use rowset cursor
            
            prs.first(); 
            Object actId = prs.getObject(activityId);

            // Single activity query with the id bound as an integer.
            PrmRowSet sumResult = m_dBEngine.executeSelect("select sum(" + costColumn("act_mat_cost", costType) + ") from taskfin where task_id = ?" , Types.INTEGER, actId);
            
            if ( sumResult!=null ) {
                sumResult.first();
                prs.updateObject(tppMaterialColumn, new Cost (sumResult.getDouble(1)));
            }            
            else {
                prs.updateObject(tppMaterialColumn, Cost.ZERO_COST);
            }
          
        }

    }
    
    /**
     Calculates and sets the value for ActivityDef.FLD_TotalPastPeriodExpenseCost
     as the sum of act_expense_cost in taskfin.
    
     @param prs RowSet with fetched data
     @param fieldColMap for column mappings
     */
    public void calc_TotalPastPeriodExpenseCost(PrmRowSet prs, Map<String, Integer> fieldColMap) throws PhoenixException, PrmRowSetException, IOException {
        calcTotalPastPeriodExpenseCostForCostType(prs, fieldColMap, CostType.Base);
    }

    /**
     * Detail variant, summing act_expense_cost_d.
     */
    public void calc_TotalPastPeriodExpenseCostD(PrmRowSet prs, Map<String, Integer> fieldColMap) throws PhoenixException, PrmRowSetException, IOException {
        calcTotalPastPeriodExpenseCostForCostType(prs, fieldColMap, CostType.Detail);
    }

    /**
     * Project variant, summing act_expense_cost_p.
     */
    public void calc_TotalPastPeriodExpenseCostP(PrmRowSet prs, Map<String, Integer> fieldColMap) throws PhoenixException, PrmRowSetException, IOException {
        calcTotalPastPeriodExpenseCostForCostType(prs, fieldColMap, CostType.Project);
    }

    /**
     * Sums taskfin act_expense_cost for the cost type into a Cost on the costified
     * TotalPastPeriodExpenseCost field. calc_ActualThisPeriodExpenseCost reads the same Base
     * column to derive this period's expense.
     */
    private void calcTotalPastPeriodExpenseCostForCostType(PrmRowSet prs, Map<String, Integer> fieldColMap, CostType costType) throws PhoenixException, PrmRowSetException, IOException
    {
        int activityId = findColumn(ActivityDef.FLD_ActivityId, fieldColMap);
        int tppExpenseColumn = findColumn(CostUtil.getCostifiedFieldName(ActivityDef.FLD_TotalPastPeriodExpenseCost, costType), fieldColMap);        
                
        // Calculate ActivityDef.FLD_TotalPastPeriodExpenseCost ...
               
        prs.beforeFirst();
        
        // Loop thru rows if row grouping
        
        if (prs.size()>1) {
            
            // multi-row processing
            // gather the key values and perform SQL OR clause
                    
            List<Object> activityKeyValues = new ArrayList<>();
            while ( prs.next() ) {
                
                Object keyActivityId = prs.getObject(activityId);
                activityKeyValues.add(keyActivityId);
                
            }
                    
            StringBuilder sumOfExpenseCost = new StringBuilder();

            // The same costified column selection as the other cost totals, with task_id second as
            // the lookup key.
            sumOfExpenseCost.append("select sum(" + costColumn("act_expense_cost", costType) + "), task_id from taskfin");
            sumOfExpenseCost.append(" where ");
            sumOfExpenseCost.append(SQLStatementUtil.getKeyORClause("task_id", activityKeyValues));
            sumOfExpenseCost.append(" group by task_id");
            
            PrmRowSet sumResult = m_dBEngine.executeSelect(sumOfExpenseCost.toString());
            
            // All rows are zeroed when the grouped query returns nothing.
            if ( (sumResult==null) || (sumResult.size()<=0) ) {  
                prs.beforeFirst();
                while ( prs.next() ) {
                    prs.updateObject(tppExpenseColumn, Cost.ZERO_COST);
                }
                
            }
            else {
                
                PrmRowSetKeyColumn keyCol = new PrmRowSetKeyColumn(prs); 
                keyCol.setKeyColumn(activityId);
                
                while ( sumResult.next() ) {
                    
                    int sumKeyValue = sumResult.getInt(2);
                    int keyRowNum = keyCol.findRowByKey(sumKeyValue);
                    
                    if ( keyRowNum > 0 ) {
                        prs.absolute(keyRowNum);
                        double retVal = sumResult.getDouble(1);
                        if (!DoubleType.NE(retVal, 0.0)) {
                            prs.updateObject(tppExpenseColumn, Cost.ZERO_COST);
                        }
                        else {
                            prs.updateObject(tppExpenseColumn, new Cost (retVal));
                        }
                        continue;
                    }
                    
                } 
                
            }
         
        }
        else {
        
            // Single row processing - use rowset cursor
            
            prs.first(); 
            Object actId = prs.getObject(activityId);

            // The single-row sum in the chosen currency column.
            PrmRowSet sumResult = m_dBEngine.executeSelect("select sum(" + costColumn("act_expense_cost", costType) + ") from taskfin where task_id = ?" , Types.INTEGER, actId);
            
            if ( sumResult!=null ) {
                sumResult.first();
                prs.updateObject(tppExpenseColumn, new Cost (sumResult.getDouble(1)));
            }            
            else {
                prs.updateObject(tppExpenseColumn, Cost.ZERO_COST);
            }
          
        }

    }
    
    /**
     Calculates and sets the value for ActivityDef.FLD_TotalPastPeriodPlannedValueLaborUnits
     as the sum of sched_work_qty in taskfin.
     
     @param prs RowSet with fetched data
     @param fieldColMap for column mappings
     */
    public void calc_TotalPastPeriodPlannedValueLaborUnits(
      PrmRowSet prs,
      Map<String, Integer> fieldColMap
    ) throws PhoenixException, PrmRowSetException, IOException {
        // Sums taskfin.sched_work_qty per activity into the TotalPastPeriodPlannedValueLaborUnits
        // Unit. It has no currency variants, and follows the same batch and single-row paths.
        int activityId = findColumn(ActivityDef.FLD_ActivityId, fieldColMap);
        int tppPlvColumn = findColumn(ActivityDef.FLD_TotalPastPeriodPlannedValueLaborUnits, fieldColMap);        
                
        // Calculate ActivityDef.FLD_TotalPastPeriodPlannedValueLaborUnits ...
               
        prs.beforeFirst();
        
        // Loop thru rows if row grouping
        
        if (prs.size()>1) {
            
            // multi-row processing
            // gather the key values and perform SQL OR clause
                    
            List<Object> activityKeyValues = new ArrayList<>();
            while ( prs.next() ) {
                
                Object keyActivityId = prs.getObject(activityId);
                activityKeyValues.add(keyActivityId);
                
            }
                    
            StringBuilder sumOfPlv = new StringBuilder();

            // sched_work_qty is the quantity summed for planned value labor units.
            sumOfPlv.append("select sum(sched_work_qty), task_id from taskfin");
            sumOfPlv.append(" where ");
            sumOfPlv.append(SQLStatementUtil.getKeyORClause("task_id", activityKeyValues));
            sumOfPlv.append(" group by task_id");
            
            PrmRowSet sumResult = m_dBEngine.executeSelect(sumOfPlv.toString());
            
            // With nothing returned, every row gets ZERO_UNIT.
            if ( (sumResult==null) || (sumResult.size()<=0) ) {  
                prs.beforeFirst();
                while ( prs.next() ) {
                    prs.updateObject(tppPlvColumn, Unit.ZERO_UNIT);
                }
                
            }
            else {
                
                PrmRowSetKeyColumn keyCol = new PrmRowSetKeyColumn(prs); 
                keyCol.setKeyColumn(activityId);
                
                while ( sumResult.next() ) {
                    
                    int sumKeyValue = sumResult.getInt(2);
                    int keyRowNum = keyCol.findRowByKey(sumKeyValue);
                    
                    if ( keyRowNum > 0 ) {
                        prs.absolute(keyRowNum);
                        double retVal = sumResult.getDouble(1);
                        if (!DoubleType.NE(retVal, 0.0)) {
                            prs.updateObject(tppPlvColumn, Unit.ZERO_UNIT);
                        }
                        else {
                            prs.updateObject(tppPlvColumn, new Unit (retVal));
                        }
                        continue;
                    }
                    
                } 
                
            }
         
        }
        else {
        
            // Single row processing - use rowset cursor
            
            prs.first(); 
            Object actId = prs.getObject(activityId);

            // Single activity: the sum of sched_work_qty bound to its id.
            PrmRowSet sumResult = m_dBEngine.executeSelect("select sum(sched_work_qty) from taskfin where task_id = ?" , Types.INTEGER, actId);
            
            if ( sumResult!=null ) {
                sumResult.first();
                prs.updateObject(tppPlvColumn, new Unit (sumResult.getDouble(1)));
            }            
            else {
                prs.updateObject(tppPlvColumn, Unit.ZERO_UNIT);
            }
          
        }

    }
    
    /**
     Calculates and sets the value for ActivityDef.FLD_TotalPastPeriodPlannedValueCost
     as the sum of bcws in taskfin.
    
     @param prs RowSet with fetched data
     @param fieldColMap for column mappings
     */
    public void calc_TotalPastPeriodPlannedValueCost(PrmRowSet prs, Map<String, Integer> fieldColMap) throws PhoenixException, PrmRowSetException, IOException {
        calcTotalPastPeriodPlannedValueCostForCostType(prs, fieldColMap, CostType.Base);
    }

    public void calc_TotalPastPeriodPlannedValueCostD(PrmRowSet prs, Map<String, Integer> fieldColMap) throws PhoenixException, PrmRowSetException, IOException {
        // Detail variant, summing bcws_d.
        calcTotalPastPeriodPlannedValueCostForCostType(prs, fieldColMap, CostType.Detail);
    }

    public void calc_TotalPastPeriodPlannedValueCostP(PrmRowSet prs, Map<String, Integer> fieldColMap) throws PhoenixException, PrmRowSetException, IOException {
        // Project variant, summing bcws_p.
        calcTotalPastPeriodPlannedValueCostForCostType(prs, fieldColMap, CostType.Project);
    }

    private void calcTotalPastPeriodPlannedValueCostForCostType(PrmRowSet prs, Map<String, Integer> fieldColMap, CostType costType) throws PhoenixException, PrmRowSetException, IOException
    {
        // Same two-pass pattern as the labor cost method, summing bcws into a Cost value.
        int activityId = findColumn(ActivityDef.FLD_ActivityId, fieldColMap);
        int tppVocColumn = findColumn(CostUtil.getCostifiedFieldName(ActivityDef.FLD_TotalPastPeriodPlannedValueCost, costType), fieldColMap);        
                
        // Calculate ActivityDef.FLD_TotalPastPeriodPlannedValueCost ...
               
        prs.beforeFirst();
        
        // Loop thru rows if row grouping
        
        if (prs.size()>1) {
            
            // multi-row processing
            // gather the key values and perform SQL OR clause
                    
            List<Object> activityKeyValues = new ArrayList<>();
            while ( prs.next() ) {
                
                Object keyActivityId = prs.getObject(activityId);
                activityKeyValues.add(keyActivityId);
                
            }
                    
            StringBuilder sumOfPlvCost = new StringBuilder();

            // Sums the bcws column for the cost type, task_id second, grouped per task.
            sumOfPlvCost.append("select sum(" + costColumn("bcws", costType) + "), task_id from taskfin");
            sumOfPlvCost.append(" where ");
            sumOfPlvCost.append(SQLStatementUtil.getKeyORClause("task_id", activityKeyValues));
            sumOfPlvCost.append(" group by task_id");
            
            PrmRowSet sumResult = m_dBEngine.executeSelect(sumOfPlvCost.toString());
            
            // No rows for any activity zero every row; otherwise unmatched activities keep their
            // previous value.
            if ( (sumResult==null) || (sumResult.size()<=0) ) { 
                prs.beforeFirst();
                while ( prs.next() ) {
                    prs.updateObject(tppVocColumn, Cost.ZERO_COST);
                }
                
            }
            else {
                
                PrmRowSetKeyColumn keyCol = new PrmRowSetKeyColumn(prs); 
                keyCol.setKeyColumn(activityId);
                
                while ( sumResult.next() ) {
                    
                    int sumKeyValue = sumResult.getInt(2);
                    int keyRowNum = keyCol.findRowByKey(sumKeyValue);
                    
                    if ( keyRowNum > 0 ) {
                        prs.absolute(keyRowNum);
                        double retVal = sumResult.getDouble(1);
                        if (!DoubleType.NE(retVal, 0.0)) {
                            prs.updateObject(tppVocColumn, Cost.ZERO_COST);
                        }
                        else {
                            prs.updateObject(tppVocColumn, new Cost (retVal));
                        }
                        continue;
                    }
                    
                } 
                
            }
         
        }
        else {
        
            // Single row processing - use rowset cursor
            
            prs.first(); 
            Object actId = prs.getObject(activityId);

            PrmRowSet sumResult = m_dBEngine.executeSelect("select sum(" + costColumn("bcws", costType) + ") from taskfin where task_id = ?" , Types.INTEGER, actId);
            
            if ( sumResult!=null ) {
                sumResult.first();
                prs.updateObject(tppVocColumn, new Cost (sumResult.getDouble(1)));
            }            
            else {
                prs.updateObject(tppVocColumn, Cost.ZERO_COST);
            }
          
        }

    }
    
    /**
     Calculates and sets the value for ActivityDef.FLD_TotalPastPeriodEarnedValueLaborUnits
     as the sum of perfm_work_qty in taskfin.
    
     @param prs RowSet with fetched data
     @param fieldColMap for column mappings
     */
    public void calc_TotalPastPeriodEarnedValueLaborUnits(
      PrmRowSet prs,
      Map<String, Integer> fieldColMap
    ) throws PhoenixException, PrmRowSetException, IOException {
        // Sums taskfin.perfm_work_qty into TotalPastPeriodEarnedValueLaborUnits as a Unit, with
        // the usual batch and single-row paths.
        int activityId = findColumn(ActivityDef.FLD_ActivityId, fieldColMap);
        int tppEvlColumn = findColumn(ActivityDef.FLD_TotalPastPeriodEarnedValueLaborUnits, fieldColMap);        
                
        // Calculate ActivityDef.FLD_TotalPastPeriodEarnedValueLaborUnits ...
               
        prs.beforeFirst();
        
        // Loop thru rows if row grouping
        
        if (prs.size()>1) {
            
            // multi-row processing
            // gather the key values and perform SQL OR clause
                    
            List<Object> activityKeyValues = new ArrayList<>();
            while ( prs.next() ) {
                
                Object keyActivityId = prs.getObject(activityId);
                activityKeyValues.add(keyActivityId);
                
            }
                    
            StringBuilder sumOfEvl = new StringBuilder();

            // perfm_work_qty is the earned value quantity per financial period row.
            sumOfEvl.append("select sum(perfm_work_qty), task_id from taskfin");
            sumOfEvl.append(" where ");
            sumOfEvl.append(SQLStatementUtil.getKeyORClause("task_id", activityKeyValues));
            sumOfEvl.append(" group by task_id");
            
            PrmRowSet sumResult = m_dBEngine.executeSelect(sumOfEvl.toString());
            
            // Without any sums, all rows become ZERO_UNIT.
            if ( (sumResult==null) || (sumResult.size()<=0) ) {  
                prs.beforeFirst();
                while ( prs.next() ) {
                    prs.updateObject(tppEvlColumn, Unit.ZERO_UNIT);
                }
                
            }
            else {
                
                PrmRowSetKeyColumn keyCol = new PrmRowSetKeyColumn(prs); 
                keyCol.setKeyColumn(activityId);
                
                while ( sumResult.next() ) {
                    
                    int sumKeyValue = sumResult.getInt(2);
                    int keyRowNum = keyCol.findRowByKey(sumKeyValue);
                    
                    if ( keyRowNum > 0 ) {
                        prs.absolute(keyRowNum);
                        double retVal = sumResult.getDouble(1);
                        if (!DoubleType.NE(retVal, 0.0)) {
                            prs.updateObject(tppEvlColumn, Unit.ZERO_UNIT);
                        }
                        else {
                            prs.updateObject(tppEvlColumn, new Unit (retVal));
                        }
                        continue;
                    }
                    
                } 
                
            }
         
        }
        else {
        
            // Single row processing - use rowset cursor
            
            prs.first(); 
            Object actId = prs.getObject(activityId);

            // The single-row sum of perfm_work_qty.
            PrmRowSet sumResult = m_dBEngine.executeSelect("select sum(perfm_work_qty) from taskfin where task_id = ?" , Types.INTEGER, actId);
            
            if ( sumResult!=null ) {
                sumResult.first();
                prs.updateObject(tppEvlColumn, new Unit (sumResult.getDouble(1)));
            }            
            else {
                prs.updateObject(tppEvlColumn, Unit.ZERO_UNIT);
            }
          
        }

    }

    /**
     * BCWP = total past period earned value cost = bcwp
     */
    public void calc_TotalPastPeriodEarnedValueCostBCWP(PrmRowSet prs, Map<String, Integer> fieldColMap) throws PhoenixException, PrmRowSetException, IOException {
        calcTotalPastPeriodEarnedValueCostBCWPForCostType(prs, fieldColMap, CostType.Base);
    }

    public void calc_TotalPastPeriodEarnedValueCostBCWPD(PrmRowSet prs, Map<String, Integer> fieldColMap) throws PhoenixException, PrmRowSetException, IOException {
        // Detail variant, summing bcwp_d.
        calcTotalPastPeriodEarnedValueCostBCWPForCostType(prs, fieldColMap, CostType.Detail);
    }

    public void calc_TotalPastPeriodEarnedValueCostBCWPP(PrmRowSet prs, Map<String, Integer> fieldColMap) throws PhoenixException, PrmRowSetException, IOException {
        // Project variant, summing bcwp_p.
        calcTotalPastPeriodEarnedValueCostBCWPForCostType(prs, fieldColMap, CostType.Project);
    }

    private void calcTotalPastPeriodEarnedValueCostBCWPForCostType(PrmRowSet prs, Map<String, Integer> fieldColMap, CostType costType) throws PhoenixException, PrmRowSetException, IOException
    {
        // Sums the bcwp column of the cost type per activity into the costified
        // TotalPastPeriodEarnedValueCostBCWP field. Logically it matches the other past-period
        // cost totals, with the zero test written as NE rather than its negation.
        int activityColumnId = findColumn(ActivityDef.FLD_ActivityId, fieldColMap);
        int totalPastPeriodEarnedValueCostBCWPColumnId = findColumn(CostUtil.getCostifiedFieldName(ActivityDef.FLD_TotalPastPeriodEarnedValueCostBCWP, costType), fieldColMap);

        prs.beforeFirst();
        Object activityId;
        PrmRowSet rs;
        // Several rows go through one grouped query; one row through a bound query.
        if (prs.size() > 1) {
            // Build a list of activity IDs
            List<Object> activityIds = new ArrayList<Object>();
            while (prs.next()) {
                activityIds.add(prs.getObject(activityColumnId));
            }

            // Read EV Cost for the list of activities
            StringBuilder builder = new StringBuilder();
            // costColumn appends the currency suffix to bcwp for Detail and Project.
            builder.append("select sum(" + costColumn("bcwp", costType) + "), task_id from taskfin where ");
            builder.append(SQLStatementUtil.getKeyORClause("task_id", activityIds));
            builder.append(" group by task_id");
            rs = m_dBEngine.executeSelect(builder.toString());

            // Matched rows are written; unmatched rows keep their value. If nothing matched at
            // all, the else branch below zeroes every row.
            if ((rs != null) && (rs.size() > 0)) {
                PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
                keyColumn.setKeyColumn(activityColumnId);

                while (rs.next()) {
                    int taskId = rs.getInt(2);
                    int row = keyColumn.findRowByKey(taskId);
                    if (row > 0) {
                        prs.absolute(row);
                        double value = rs.getDouble(1);
                        // A non-zero sum becomes a new Cost, a zero sum the shared ZERO_COST.
                        if (DoubleType.NE(value, 0D)) {
                            prs.updateObject(totalPastPeriodEarnedValueCostBCWPColumnId, new Cost(value));
                        } else {
                            prs.updateObject(totalPastPeriodEarnedValueCostBCWPColumnId, Cost.ZERO_COST);
                        }
                    }
                }
            } else {
                prs.beforeFirst();
                while (prs.next()) {
                    prs.updateObject(totalPastPeriodEarnedValueCostBCWPColumnId, Cost.ZERO_COST);
                }
            }
        } else {
            prs.first();
            activityId = prs.getObject(activityColumnId);
            // Single activity: its bcwp sum, bound by id.
            rs = m_dBEngine.executeSelect("select sum(" + costColumn("bcwp", costType) + ") from taskfin where task_id = ?", Types.INTEGER, activityId);
            if (rs != null) {
                rs.first();
                prs.updateObject(totalPastPeriodEarnedValueCostBCWPColumnId, new Cost(rs.getDouble(1)));
            } else {
                prs.updateObject(totalPastPeriodEarnedValueCostBCWPColumnId, Cost.ZERO_COST);
            }
        }
    }

    /**
     * THIS_PERIOD_ACTUAL_EXPENSE_COST
     * = ACTUAL_EXPENSE_COST - SUM(ACT_EXPENSE_COST from past Task Financial Periods)
     */
    public void calc_ActualThisPeriodExpenseCost(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, IOException, PrmRowSetException, PhoenixException {
        // Writes ActualThisPeriodExpenseCost for every row. Activities matched in the grouped
        // query get their actual expense cost minus the past-period sum; the ids still left in
        // activityIds afterwards get their actual cost unchanged. Example: actual 500, past
        // periods 120 and 80, gives 500 - 200 = 300. Actual expense cost must already hold its
        // value, since it is read from the row.
        int thisPeriodExpenseCostColumnId = findColumn(ActivityDef.FLD_ActualThisPeriodExpenseCost, fieldColMap);
        int activityColumnId = findColumn(ActivityDef.FLD_ActivityId, fieldColMap);
        int actualExpenseCostColumnId = findColumn(ActivityDef.FLD_ActualExpenseCost, fieldColMap);

        prs.beforeFirst();
        PrmRowSet rs;
        int row;
        double sumPastPeriodExpenseCost;

        // Batch path; the ids are read as Integers so that they can be removed by value as they
        // are matched.
        if (prs.size() > 1) {
            // Build a list of activity IDs
            List<Integer> activityIds = new ArrayList<Integer>();
            while (prs.next()) {
                activityIds.add(prs.getInt(activityColumnId));
            }

            // Read past period actual expense cost for the list of activities
            StringBuilder builder = new StringBuilder();
            builder.append("select sum(act_expense_cost), task_id from taskfin where ");
            builder.append(SQLStatementUtil.getKeyORClause("task_id", activityIds));
            builder.append(" group by task_id");
            rs = m_dBEngine.executeSelect(builder.toString());

            // When the grouped query returns rows, matched and unmatched activities are handled in
            // two passes; otherwise every row takes the zero past-sum path.
            if ((rs != null) && (rs.size() > 0)) {
                PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
                keyColumn.setKeyColumn(activityColumnId);

                while (rs.next()) {
                    int taskId = rs.getInt(2);
                    row = keyColumn.findRowByKey(taskId);
                    if (row > 0) {
                        prs.absolute(row);
                        // Sum of all past Task Financial Period ACT_EXPENSE_COST values
                        sumPastPeriodExpenseCost = rs.getDouble(1);
                        updateActualThisPeriodExpenseCost(prs, thisPeriodExpenseCostColumnId, actualExpenseCostColumnId, sumPastPeriodExpenseCost);
                        // remove(Integer.valueOf(...)) removes by value, whereas remove(int) would
                        // remove by index. Each call removes one occurrence, so an id repeated in
                        // prs stays in the list once more for each extra occurrence.
                        activityIds.remove(Integer.valueOf(taskId));
                    }
                }

                // Activities without Task Financial Periods
                for (Integer activityId : activityIds) {
                    // These are the activities the grouped query did not return, so their
                    // past-period sum is taken as zero.
                    row = keyColumn.findRowByKey(activityId);
                    if (row > 0) {
                        prs.absolute(row);
                        sumPastPeriodExpenseCost = 0D;
                        updateActualThisPeriodExpenseCost(prs, thisPeriodExpenseCostColumnId, actualExpenseCostColumnId, sumPastPeriodExpenseCost);
                    }
                }
            } else {
                // No financial period rows at all: every row's this-period value equals its actual
                // expense cost.
                prs.beforeFirst();
                while (prs.next()) {
                    sumPastPeriodExpenseCost = 0D;
                    updateActualThisPeriodExpenseCost(prs, thisPeriodExpenseCostColumnId, actualExpenseCostColumnId, sumPastPeriodExpenseCost);
                }
            }
        } else {
            prs.first();
            Object activityId = prs.getObject(activityColumnId);
            // Sum of all past Task Financial Period ACT_EXPENSE_COST values
            rs = m_dBEngine.executeSelect("select sum(act_expense_cost) from taskfin where task_id = ?", Types.INTEGER, activityId);

            // Starts at zero so that a null result leaves the actual cost as the this-period
            // value.
            sumPastPeriodExpenseCost = 0D;
            if (rs != null) {
                rs.first();
                sumPastPeriodExpenseCost = rs.getDouble(1);
            }
            updateActualThisPeriodExpenseCost(prs, thisPeriodExpenseCostColumnId, actualExpenseCostColumnId, sumPastPeriodExpenseCost);
        }
    }

    /**
     * Writes the actual expense cost minus the past-period sum as a Cost; when the sum compares
     * equal to zero the actual cost is stored as read. Example: 500 and 200 give 300; 500 and 0
     * give 500.
     */
    private void updateActualThisPeriodExpenseCost(PrmRowSet prs, int actualThisPeriodExpenseCostColumnId, int actualExpenseCostColumnId, double sumPastPeriodExpenseCost) throws PrmRowSetException {
        double actualExpenseCost = prs.getDouble(actualExpenseCostColumnId);
        // DoubleType.NE decides the branch; both branches produce the same number when the sum is
        // exactly 0.
        if (DoubleType.NE(sumPastPeriodExpenseCost, 0D)) {
            prs.updateObject(actualThisPeriodExpenseCostColumnId, new Cost(actualExpenseCost - sumPastPeriodExpenseCost));
        } else {
            prs.updateObject(actualThisPeriodExpenseCostColumnId, new Cost(actualExpenseCost));
        }
    }

    /**
     * THIS_PERIOD_EARNED_VALUE_LABOR_UNITS
     * = EARNED_VALUE_LABOR_UNITS - Sum of all past Task Financial Period PERFM_WORK_QUANTITY values
     */
    public void calc_ThisPeriodEarnedValueLaborUnits(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, IOException, PrmRowSetException, PhoenixException {
        // This-period earned value labor units: earned value labor units minus the summed
        // perfm_work_qty of past financial periods, for every row. It uses the same matched and
        // unmatched two-pass scheme as the expense method. Example: 90 earned units with 60 in
        // past periods give 30. Earned value labor units must be computed first.
        int thisPeriodEarnedValueUnitsColumnId = findColumn(ActivityDef.FLD_ThisPeriodEarnedValueLaborUnits, fieldColMap);
        int activityColumnId = findColumn(ActivityDef.FLD_ActivityId, fieldColMap);
        int earnedValueUnitsColumnId = findColumn(ActivityDef.FLD_EarnedValueLaborUnits, fieldColMap);

        prs.beforeFirst();
        PrmRowSet rs;
        int row;
        double sumPastPeriodEVUnits;

        if (prs.size() > 1) {
            // Build a list of activity IDs
            List<Integer> activityIds = new ArrayList<Integer>();
            while (prs.next()) {
                // getInt on the activity id column; the list holds boxed Integers for removal by
                // value.
                activityIds.add(prs.getInt(activityColumnId));
            }

            // Read EV Units for the list of activities
            StringBuilder builder = new StringBuilder();
            builder.append("select sum(perfm_work_qty), task_id from taskfin where ");
            builder.append(SQLStatementUtil.getKeyORClause("task_id", activityIds));
            builder.append(" group by task_id");
            rs = m_dBEngine.executeSelect(builder.toString());

            // The key lookup is built only when there are sums; otherwise all rows use a zero past
            // sum.
            if ((rs != null) && (rs.size() > 0)) {
                PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
                keyColumn.setKeyColumn(activityColumnId);

                while (rs.next()) {
                    int taskId = rs.getInt(2);
                    row = keyColumn.findRowByKey(taskId);
                    if (row > 0) {
                        prs.absolute(row);
                        // Sum of all past Task Financial Period PERFM_WORK_QUANTITY values
                        sumPastPeriodEVUnits = rs.getDouble(1);
                        updateThisPeriodEarnedValueUnits(prs, thisPeriodEarnedValueUnitsColumnId, earnedValueUnitsColumnId, sumPastPeriodEVUnits);
                        // Removing the matched id leaves only activities without financial periods
                        // for the loop below.
                        activityIds.remove(Integer.valueOf(taskId));
                    }
                }

                // Activities without Task Financial Periods
                for (Integer activityId : activityIds) {
                    row = keyColumn.findRowByKey(activityId);
                    if (row > 0) {
                        prs.absolute(row);
                        sumPastPeriodEVUnits = 0D;
                        updateThisPeriodEarnedValueUnits(prs, thisPeriodEarnedValueUnitsColumnId, earnedValueUnitsColumnId, sumPastPeriodEVUnits);
                    }
                }
            } else {
                prs.beforeFirst();
                while (prs.next()) {
                    sumPastPeriodEVUnits = 0D;
                    // Every row is computed against a zero past sum, so it gets its full earned
                    // value units.
                    updateThisPeriodEarnedValueUnits(prs, thisPeriodEarnedValueUnitsColumnId, earnedValueUnitsColumnId, sumPastPeriodEVUnits);
                }
            }
        } else {
            prs.first();
            Object activityId = prs.getObject(activityColumnId);
            // Sum of all past Task Financial Period PERFM_WORK_QUANTITY values
            rs = m_dBEngine.executeSelect("select sum(perfm_work_qty) from taskfin where task_id = ?", Types.INTEGER, activityId);

            // Zero default for the single-row case when the query returns null.
            sumPastPeriodEVUnits = 0D;
            if (rs != null) {
                rs.first();
                sumPastPeriodEVUnits = rs.getDouble(1);
            }
            updateThisPeriodEarnedValueUnits(prs, thisPeriodEarnedValueUnitsColumnId, earnedValueUnitsColumnId, sumPastPeriodEVUnits);
        }
    }

    /**
     * Subtracts the past sum from the row's earned value labor units and stores a Unit. Example:
     * 90 - 60 = 30; with no past sum, 90.
     */
    private void updateThisPeriodEarnedValueUnits(PrmRowSet prs, int thisPeriodEarnedValueUnitsColumnId, int earnedValueUnitsColumnId, double sumPastPeriodEVUnits) throws PrmRowSetException {
        double earnedValueUnits = prs.getDouble(earnedValueUnitsColumnId);
        if (DoubleType.NE(sumPastPeriodEVUnits, 0D)) {
            prs.updateObject(thisPeriodEarnedValueUnitsColumnId, new Unit(earnedValueUnits - sumPastPeriodEVUnits));
        } else {
            prs.updateObject(thisPeriodEarnedValueUnitsColumnId, new Unit(earnedValueUnits));
        }
    }

    /**
     * THIS_PERIOD_EARNED_VALUE_COST
     * = EARNED_VALUE_COST - Sum of all past Task Financial Period BCWP values
     */
    public void calc_ThisPeriodEarnedValueCost(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, IOException, PrmRowSetException, PhoenixException {
        calcThisPeriodEarnedValueCostForCostType(prs, fieldColMap, CostType.Base);
    }

    public void calc_ThisPeriodEarnedValueCostD(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, IOException, PrmRowSetException, PhoenixException {
        calcThisPeriodEarnedValueCostForCostType(prs, fieldColMap, CostType.Detail);
    }

    public void calc_ThisPeriodEarnedValueCostP(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, IOException, PrmRowSetException, PhoenixException {
        calcThisPeriodEarnedValueCostForCostType(prs, fieldColMap, CostType.Project);
    }

    /**
     * Splits into a batch helper for several rows and a single-row helper. Both subtract the past
     * bcwp sum in the cost type's currency from the costified earned value cost. Example: earned
     * value cost 900 with past bcwp 600 gives 300 for this period.
     */
    private void calcThisPeriodEarnedValueCostForCostType(PrmRowSet prs, Map<String, Integer> fieldColMap, CostType costType) throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
        int thisPeriodEarnedValueCostColumnId = findColumn(CostUtil.getCostifiedFieldName(ActivityDef.FLD_ThisPeriodEarnedValueCost, costType), fieldColMap);
        int activityColumnId = findColumn(ActivityDef.FLD_ActivityId, fieldColMap);
        // The earned value cost column is costified too, so the Detail field is computed from the
        // Detail earned value.
        int earnedValueCostColumnId = findColumn(CostUtil.getCostifiedFieldName(ActivityDef.FLD_EarnedValueCost, costType), fieldColMap);

        prs.beforeFirst();
        // The cursor is rewound before either helper; the batch helper starts reading with next(),
        // the single one with first().
        if (prs.size() > 1) {
            applyEarnedValueCostBatch(prs, thisPeriodEarnedValueCostColumnId, activityColumnId, earnedValueCostColumnId, costType);
        } else {
            applyEarnedValueCostSingle(prs, thisPeriodEarnedValueCostColumnId, activityColumnId, earnedValueCostColumnId, costType);
        }
    }

    /**
     * Collects the activity ids, sums bcwp per task in one grouped query, and writes matched rows
     * from their sums and unmatched ones from a zero sum. It empties activityIds of matched ids as
     * it goes, so the second loop only sees activities without financial periods.
     */
    private void applyEarnedValueCostBatch(PrmRowSet prs, int thisPeriodEarnedValueCostColumnId, int activityColumnId, int earnedValueCostColumnId, CostType costType) throws PrmRowSetException, PhoenixException, IOException {
        // Build a list of activity IDs
        List<Integer> activityIds = new ArrayList<Integer>();
        while (prs.next()) {
            activityIds.add(prs.getInt(activityColumnId));
        }

        // Read EV Cost for the list of activities
        StringBuilder builder = new StringBuilder();
        // The cost type's bcwp column, with task_id second for the key lookup.
        builder.append("select sum(" + costColumn("bcwp", costType) + "), task_id from taskfin where ");
        builder.append(SQLStatementUtil.getKeyORClause("task_id", activityIds));
        builder.append(" group by task_id");
        PrmRowSet rs = m_dBEngine.executeSelect(builder.toString());
        int row;
        double sumPastPeriodEVCost;

        if ((rs != null) && (rs.size() > 0)) {
            PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
            keyColumn.setKeyColumn(activityColumnId);

            while (rs.next()) {
                int taskId = rs.getInt(2);
                row = keyColumn.findRowByKey(taskId);
                if (row > 0) {
                    prs.absolute(row);
                    // Sum of all past Task Financial Period BCWP values
                    sumPastPeriodEVCost = rs.getDouble(1);
                    updateThisPeriodEarnedValueCost(prs, thisPeriodEarnedValueCostColumnId, earnedValueCostColumnId, sumPastPeriodEVCost);
                    activityIds.remove(Integer.valueOf(taskId));
                }
            }

            // Activities without Task Financial Periods
            for (Integer activityId : activityIds) {
                row = keyColumn.findRowByKey(activityId);
                if (row > 0) {
                    prs.absolute(row);
                    sumPastPeriodEVCost = 0D;
                    updateThisPeriodEarnedValueCost(prs, thisPeriodEarnedValueCostColumnId, earnedValueCostColumnId, sumPastPeriodEVCost);
                }
            }
        } else {
            // No financial period rows for any activity: this-period earned value equals the full
            // earned value cost on every row.
            prs.beforeFirst();
            while (prs.next()) {
                sumPastPeriodEVCost = 0D;
                updateThisPeriodEarnedValueCost(prs, thisPeriodEarnedValueCostColumnId, earnedValueCostColumnId, sumPastPeriodEVCost);
            }
        }
    }

    /**
     * Single-row case: one bound query for the activity's past bcwp sum, defaulting to zero when
     * the query returns null.
     */
    private void applyEarnedValueCostSingle(PrmRowSet prs, int thisPeriodEarnedValueCostColumnId, int activityColumnId, int earnedValueCostColumnId, CostType costType) throws PrmRowSetException, PhoenixException, IOException {
        prs.first();
        Object activityId = prs.getObject(activityColumnId);
        // Sum of all past Task Financial Period BCWP values
        PrmRowSet rs = m_dBEngine.executeSelect("select sum(" + costColumn("bcwp", costType) + ") from taskfin where task_id = ?", Types.INTEGER, activityId);

        double sumPastPeriodEVCost = 0D;
        if (rs != null) {
            rs.first();
            sumPastPeriodEVCost = rs.getDouble(1);
        }
        updateThisPeriodEarnedValueCost(prs, thisPeriodEarnedValueCostColumnId, earnedValueCostColumnId, sumPastPeriodEVCost);
    }

    /**
     * Writes earned value cost minus the past bcwp sum as a Cost, or the earned value cost alone
     * when the sum compares equal to zero.
     */
    private void updateThisPeriodEarnedValueCost(PrmRowSet prs, int thisPeriodEarnedValueCostColumnId, int earnedValueCostColumnId, double sumPastPeriodEVCost) throws PrmRowSetException {
        double earnedValueCost = prs.getDouble(earnedValueCostColumnId);
        if (DoubleType.NE(sumPastPeriodEVCost, 0D)) {
            prs.updateObject(thisPeriodEarnedValueCostColumnId, new Cost(earnedValueCost - sumPastPeriodEVCost));
        } else {
            prs.updateObject(thisPeriodEarnedValueCostColumnId, new Cost(earnedValueCost));
        }
    }

    /**
     * THIS_PERIOD_PLANNED_VALUE_LABOR_UNITS
     * = PLANNED_VALUE_LABOR_UNITS - SUM(SCHED_WORK_QUANTITY from past Task Financial Periods)
     */
    public void calc_ThisPeriodPlannedValueLaborUnits(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, IOException, PrmRowSetException, PhoenixException {
        // This-period planned value labor units: planned value labor units minus the past-period
        // sched_work_qty sum, for every row, using the two-pass scheme. Example: planned 120 with
        // 100 already in past periods gives 20.
        int thisPeriodPlannedValueLaborUnitsColumnId = findColumn(ActivityDef.FLD_ThisPeriodPlannedValueLaborUnits, fieldColMap);
        int activityColumnId = findColumn(ActivityDef.FLD_ActivityId, fieldColMap);
        int plannedValueLaborUnitsColumnId = findColumn(ActivityDef.FLD_PlannedValueLaborUnits, fieldColMap);

        prs.beforeFirst();
        PrmRowSet rs;
        int row;
        double sumPastPeriodPVLaborUnits;

        if (prs.size() > 1) {
            // Build a list of activity IDs
            List<Integer> activityIds = new ArrayList<Integer>();
            while (prs.next()) {
                activityIds.add(prs.getInt(activityColumnId));
            }

            // Read PV Units for the list of activities
            StringBuilder builder = new StringBuilder();
            // sched_work_qty is summed per task, with task_id second.
            builder.append("select sum(sched_work_qty), task_id from taskfin where ");
            builder.append(SQLStatementUtil.getKeyORClause("task_id", activityIds));
            builder.append(" group by task_id");
            rs = m_dBEngine.executeSelect(builder.toString());

            if ((rs != null) && (rs.size() > 0)) {
                PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
                keyColumn.setKeyColumn(activityColumnId);

                while (rs.next()) {
                    int taskId = rs.getInt(2);
                    row = keyColumn.findRowByKey(taskId);
                    if (row > 0) {
                        prs.absolute(row);
                        // Sum of all past Task Financial Period SCHED_WORK_QUANTITY values
                        sumPastPeriodPVLaborUnits = rs.getDouble(1);
                        updateThisPeriodPlannedValueUnits(prs, thisPeriodPlannedValueLaborUnitsColumnId, plannedValueLaborUnitsColumnId, sumPastPeriodPVLaborUnits);
                        // Removal by value again, so activities never returned by the query remain
                        // for the zero-sum loop.
                        activityIds.remove(Integer.valueOf(taskId));
                    }
                }

                // Activities without Task Financial Periods
                for (Integer activityId : activityIds) {
                    row = keyColumn.findRowByKey(activityId);
                    if (row > 0) {
                        prs.absolute(row);
                        sumPastPeriodPVLaborUnits = 0D;
                        updateThisPeriodPlannedValueUnits(prs, thisPeriodPlannedValueLaborUnitsColumnId, plannedValueLaborUnitsColumnId, sumPastPeriodPVLaborUnits);
                    }
                }
            } else {
                prs.beforeFirst();
                while (prs.next()) {
                    sumPastPeriodPVLaborUnits = 0D;
                    // No past data at all: every row keeps its full planned value labor units as
                    // the this-period value.
                    updateThisPeriodPlannedValueUnits(prs, thisPeriodPlannedValueLaborUnitsColumnId, plannedValueLaborUnitsColumnId, sumPastPeriodPVLaborUnits);
                }
            }
        } else {
            prs.first();
            Object activityId = prs.getObject(activityColumnId);
            // Sum of all past Task Financial Period SCHED_WORK_QUANTITY values
            rs = m_dBEngine.executeSelect("select sum(sched_work_qty) from taskfin where task_id = ?", Types.INTEGER, activityId);

            // Zero default for a null single-row result.
            sumPastPeriodPVLaborUnits = 0D;
            if (rs != null) {
                rs.first();
                sumPastPeriodPVLaborUnits = rs.getDouble(1);
            }
            updateThisPeriodPlannedValueUnits(prs, thisPeriodPlannedValueLaborUnitsColumnId, plannedValueLaborUnitsColumnId, sumPastPeriodPVLaborUnits);
        }
    }

    /**
     * Subtracts the past planned value quantity from the row's planned value labor units and
     * stores a Unit.
     */
    private void updateThisPeriodPlannedValueUnits(PrmRowSet prs, int thisPeriodPlannedValueLaborUnitsColumnId, int plannedValueLaborUnitsColumnId, double sumPastPeriodPVLaborUnits) throws PrmRowSetException {
        double plannedValueLaborUnits = prs.getDouble(plannedValueLaborUnitsColumnId);
        if (DoubleType.NE(sumPastPeriodPVLaborUnits, 0D)) {
            prs.updateObject(thisPeriodPlannedValueLaborUnitsColumnId, new Unit(plannedValueLaborUnits - sumPastPeriodPVLaborUnits));
        } else {
            prs.updateObject(thisPeriodPlannedValueLaborUnitsColumnId, new Unit(plannedValueLaborUnits));
        }
    }

    /**
     * THIS_PERIOD_PLANNED_VALUE_COST
     * = PLANNED_VALUE_COST - Sum of all past Task Financial Period BCWS values
     */
    public void calc_ThisPeriodPlannedValueCost(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, IOException, PrmRowSetException, PhoenixException {
        // Base currency: planned value cost minus the past bcws sum.
        calcThisPeriodPlannedValueCostForCostType(prs, fieldColMap, CostType.Base);
    }

    public void calc_ThisPeriodPlannedValueCostD(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, IOException, PrmRowSetException, PhoenixException {
        calcThisPeriodPlannedValueCostForCostType(prs, fieldColMap, CostType.Detail);
    }

    public void calc_ThisPeriodPlannedValueCostP(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, IOException, PrmRowSetException, PhoenixException {
        calcThisPeriodPlannedValueCostForCostType(prs, fieldColMap, CostType.Project);
    }

    /**
     * This-period planned value cost for the cost type: the costified planned value cost minus the
     * past sum of the matching bcws column. Example: planned value cost 1,000 and past bcws 750
     * give 250.
     */
    private void calcThisPeriodPlannedValueCostForCostType(PrmRowSet prs, Map<String, Integer> fieldColMap, CostType costType) throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
        int thisPeriodPlannedValueCostColumnId = findColumn(CostUtil.getCostifiedFieldName(ActivityDef.FLD_ThisPeriodPlannedValueCost, costType), fieldColMap);
        int activityColumnId = findColumn(ActivityDef.FLD_ActivityId, fieldColMap);
        int plannedValueCostColumnId = findColumn(CostUtil.getCostifiedFieldName(ActivityDef.FLD_PlannedValueCost, costType), fieldColMap);

        prs.beforeFirst();
        PrmRowSet rs;
        int row;
        double sumPastPeriodPVCost;

        if (prs.size() > 1) {
            // Build a list of activity IDs
            List<Integer> activityIds = new ArrayList<Integer>();
            while (prs.next()) {
                activityIds.add(prs.getInt(activityColumnId));
            }

            // Read PV Cost for the list of activities
            StringBuilder builder = new StringBuilder();
            // The bcws column is costified so that it matches the costified planned value field.
            builder.append("select sum(" + costColumn("bcws", costType) + "), task_id from taskfin where ");
            builder.append(SQLStatementUtil.getKeyORClause("task_id", activityIds));
            builder.append(" group by task_id");
            rs = m_dBEngine.executeSelect(builder.toString());

            if ((rs != null) && (rs.size() > 0)) {
                PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
                keyColumn.setKeyColumn(activityColumnId);

                while (rs.next()) {
                    int taskId = rs.getInt(2);
                    row = keyColumn.findRowByKey(taskId);
                    if (row > 0) {
                        prs.absolute(row);
                        // Sum of all past Task Financial Period BCWS values
                        sumPastPeriodPVCost = rs.getDouble(1);
                        updateThisPeriodPlannedValueCost(prs, thisPeriodPlannedValueCostColumnId, plannedValueCostColumnId, sumPastPeriodPVCost);
                        // Matched ids are removed so that the following loop only handles
                        // activities without financial periods.
                        activityIds.remove(Integer.valueOf(taskId));
                    }
                }

                // Activities without Task Financial Periods
                for (Integer activityId : activityIds) {
                    row = keyColumn.findRowByKey(activityId);
                    if (row > 0) {
                        prs.absolute(row);
                        sumPastPeriodPVCost = 0D;
                        updateThisPeriodPlannedValueCost(prs, thisPeriodPlannedValueCostColumnId, plannedValueCostColumnId, sumPastPeriodPVCost);
                    }
                }
            } else {
                prs.beforeFirst();
                while (prs.next()) {
                    sumPastPeriodPVCost = 0D;
                    // No sums at all: each row's this-period value is its full planned value cost.
                    updateThisPeriodPlannedValueCost(prs, thisPeriodPlannedValueCostColumnId, plannedValueCostColumnId, sumPastPeriodPVCost);
                }
            }
        } else {
            prs.first();
            Object activityId = prs.getObject(activityColumnId);
            // Sum of all past Task Financial Period BCWS values
            rs = m_dBEngine.executeSelect("select sum(" + costColumn("bcws", costType) + ") from taskfin where task_id = ?", Types.INTEGER, activityId);

            // Zero default for the single-row path.
            sumPastPeriodPVCost = 0D;
            if (rs != null) {
                rs.first();
                sumPastPeriodPVCost = rs.getDouble(1);
            }
            updateThisPeriodPlannedValueCost(prs, thisPeriodPlannedValueCostColumnId, plannedValueCostColumnId, sumPastPeriodPVCost);
        }
    }

    /**
     * Writes planned value cost minus the past bcws sum as a Cost, or the planned value cost alone
     * when the sum is zero.
     */
    private void updateThisPeriodPlannedValueCost(PrmRowSet prs, int thisPeriodPlannedValueCostColumnId, int plannedValueCostColumnId, double sumPastPeriodPVCost) throws PrmRowSetException {
        double plannedValueCost = prs.getDouble(plannedValueCostColumnId);

        if (DoubleType.NE(sumPastPeriodPVCost, 0D)) {
            prs.updateObject(thisPeriodPlannedValueCostColumnId, new Cost(plannedValueCost - sumPastPeriodPVCost));
        } else {
            prs.updateObject(thisPeriodPlannedValueCostColumnId, new Cost(plannedValueCost));
        }
    }

    /**
     * Fills the ten Base past-period total fields together, with one aggregate query over taskfin
     * per row rather than one grouped query. Sums 1 to 6 go to labor units, labor cost, nonlabor
     * units, nonlabor cost, material cost and expense cost; 7 and 8 to planned value units and
     * cost; 9 and 10 to earned value units and BCWP. Costs are wrapped as Cost and quantities as
     * Unit. No Detail or Project fields are written.
     */
    public void calc_TotalPastPeriodValues(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
        int colActivityId = findColumn(ActivityDef.FLD_ActivityId, fieldColMap);

        int colTotalPastPeriodLaborUnits =
                findColumn(ActivityDef.FLD_TotalPastPeriodLaborUnits, fieldColMap);

        int colTotalPastPeriodLaborCost =
                findColumn(ActivityDef.FLD_TotalPastPeriodLaborCost, fieldColMap);

        int colTotalPastPeriodNonLaborUnits =
                findColumn(ActivityDef.FLD_TotalPastPeriodNonLaborUnits, fieldColMap);

        int colTotalPastPeriodNonLaborCost =
                findColumn(ActivityDef.FLD_TotalPastPeriodNonLaborCost, fieldColMap);

        int colTotalPastPeriodMaterialCost =
                findColumn(ActivityDef.FLD_TotalPastPeriodMaterialCost, fieldColMap);

        int colTotalPastPeriodExpenseCost =
                findColumn(ActivityDef.FLD_TotalPastPeriodExpenseCost, fieldColMap);

        int colTotalPastPeriodEarnedValueCostBCWP =
                findColumn(ActivityDef.FLD_TotalPastPeriodEarnedValueCostBCWP, fieldColMap);

        int colTotalPastPeriodPlannedValueLaborUnits =
                findColumn(ActivityDef.FLD_TotalPastPeriodPlannedValueLaborUnits, fieldColMap);

        int colTotalPastPeriodEarnedValueLaborUnits =
                findColumn(ActivityDef.FLD_TotalPastPeriodEarnedValueLaborUnits, fieldColMap);

        int colTotalPastPeriodPlannedValueCost =
                findColumn(ActivityDef.FLD_TotalPastPeriodPlannedValueCost, fieldColMap);

        prs.beforeFirst();

        // One query per activity, so the number of database round trips grows with the number of
        // rows.
        while (prs.next())
        {
            Object activity_id = prs.getObject(colActivityId);

            PrmRowSet prs2 = m_dBEngine.executeSelect(
                    "select sum(act_work_qty),"
                    + "sum(act_work_cost),"
                    + "sum(act_equip_qty),"
                    + "sum(act_equip_cost),"
                    + "sum(act_mat_cost),"
                    + "sum(act_expense_cost),"
                    + "sum(sched_work_qty),"
                    + "sum(bcws),"
                    + "sum(perfm_work_qty),"
                    + "sum(bcwp) "
                    + "from taskfin "
                    + "where task_id = ?",
                    4, activity_id);

            // The zero branch covers a null result from executeSelect. An aggregate query over no
            // rows still yields one row, and that row's values are written through the upper
            // branch.
            if (prs2 != null)
            {
                prs2.first();
                prs.updateObject(colTotalPastPeriodLaborUnits, new Unit(prs2.getDouble(1)));
                prs.updateObject(colTotalPastPeriodLaborCost, new Cost(prs2.getDouble(2)));
                prs.updateObject(colTotalPastPeriodNonLaborUnits, new Unit(prs2.getDouble(3)));
                prs.updateObject(colTotalPastPeriodNonLaborCost, new Cost(prs2.getDouble(4)));
                prs.updateObject(colTotalPastPeriodMaterialCost, new Cost(prs2.getDouble(5)));
                prs.updateObject(colTotalPastPeriodExpenseCost, new Cost(prs2.getDouble(6)));
                // The order of the updates differs from the select list: planned value units come
                // from column 7 and planned value cost from column 8, matching sched_work_qty and
                // bcws.
                prs.updateObject(colTotalPastPeriodPlannedValueLaborUnits,
                        new Unit(prs2.getDouble(7)));
                prs.updateObject(colTotalPastPeriodPlannedValueCost,
                        new Cost(prs2.getDouble(8)));
                prs.updateObject(colTotalPastPeriodEarnedValueLaborUnits,
                        new Unit(prs2.getDouble(9)));
                prs.updateObject(colTotalPastPeriodEarnedValueCostBCWP,
                        new Cost(prs2.getDouble(10)));
            }
            else
            {
                prs.updateObject(colTotalPastPeriodLaborUnits, Unit.ZERO_UNIT);
                prs.updateObject(colTotalPastPeriodLaborCost, Cost.ZERO_COST);
                prs.updateObject(colTotalPastPeriodNonLaborUnits, Unit.ZERO_UNIT);
                prs.updateObject(colTotalPastPeriodNonLaborCost, Cost.ZERO_COST);
                prs.updateObject(colTotalPastPeriodMaterialCost, Cost.ZERO_COST);
                prs.updateObject(colTotalPastPeriodExpenseCost, Cost.ZERO_COST);
                prs.updateObject(colTotalPastPeriodPlannedValueLaborUnits, Unit.ZERO_UNIT);
                prs.updateObject(colTotalPastPeriodPlannedValueCost, Cost.ZERO_COST);
                prs.updateObject(colTotalPastPeriodEarnedValueLaborUnits, Unit.ZERO_UNIT);
                prs.updateObject(colTotalPastPeriodEarnedValueCostBCWP, Cost.ZERO_COST);
            }
        }
    }

    /**
     * Computes the five this-period fields together, one taskfin aggregate query per row: each is
     * the cumulative value already in the row minus the matching past sum of act_expense_cost,
     * perfm_work_qty, bcwp, sched_work_qty or bcws. Base currency only. The cumulative columns are
     * read from the row, so they need their values before this runs. Example: earned value cost
     * 900 and past bcwp 600 give 300.
     */
    public void calc_PeriodBasedThisPeriodValues(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
        int colActualExpenseCost = findColumn(ActivityDef.FLD_ActualExpenseCost, fieldColMap);
        int colActualThisPeriodExpenseCost =
                findColumn(ActivityDef.FLD_ActualThisPeriodExpenseCost, fieldColMap);

        int colEarnedValueLaborUnits =
                findColumn(ActivityDef.FLD_EarnedValueLaborUnits, fieldColMap);

        int colThisPeriodEarnedValueLaborUnits =
                findColumn(ActivityDef.FLD_ThisPeriodEarnedValueLaborUnits, fieldColMap);

        int colEarnedValueCost = findColumn(ActivityDef.FLD_EarnedValueCost, fieldColMap);

        int colThisPeriodEarnedValueCost =
                findColumn(ActivityDef.FLD_ThisPeriodEarnedValueCost, fieldColMap);

        int colPlannedValueLaborUnits =
                findColumn(ActivityDef.FLD_PlannedValueLaborUnits, fieldColMap);

        int colThisPeriodPlannedValueLaborUnits =
                findColumn(ActivityDef.FLD_ThisPeriodPlannedValueLaborUnits, fieldColMap);

        int colPlannedValueCost = findColumn(ActivityDef.FLD_PlannedValueCost, fieldColMap);

        int colThisPeriodPlannedValueCost =
                findColumn(ActivityDef.FLD_ThisPeriodPlannedValueCost, fieldColMap);

        int colActivityId = findColumn(ActivityDef.FLD_ActivityId, fieldColMap);

        prs.beforeFirst();
        while (prs.next())
        {
            // Each row issues its own aggregate query bound to its activity id.
            Object activity_id = prs.getObject(colActivityId);

            PrmRowSet prs2 = m_dBEngine.executeSelect(
                    "select sum(act_expense_cost), "
                    + "sum(perfm_work_qty), "
                    + "sum(bcwp), "
                    + "sum(sched_work_qty), "
                    + "sum(bcws) "
                    + "from taskfin where task_id = ?",
                    4, activity_id);

            // Unlike the separate this-period methods, the subtraction is done even when a past
            // sum is zero, which gives the same result.
            if (prs2 != null)
            {
                prs2.first();
                prs.updateObject(colActualThisPeriodExpenseCost,
                        new Cost(prs.getDouble(colActualExpenseCost) - prs2.getDouble(1)));
                prs.updateObject(colThisPeriodEarnedValueLaborUnits,
                        new Unit(prs.getDouble(colEarnedValueLaborUnits) - prs2.getDouble(2)));
                prs.updateObject(colThisPeriodEarnedValueCost,
                        new Cost(prs.getDouble(colEarnedValueCost) - prs2.getDouble(3)));
                prs.updateObject(colThisPeriodPlannedValueLaborUnits,
                        new Unit(prs.getDouble(colPlannedValueLaborUnits) - prs2.getDouble(4)));
                // The planned value cost difference is wrapped as a Cost in both branches.
                prs.updateObject(colThisPeriodPlannedValueCost,
                        new Cost(prs.getDouble(colPlannedValueCost) - prs2.getDouble(5)));
            }
            else
            {
                // A null result from executeSelect copies each cumulative value unchanged into its
                // this-period field.
                prs.updateObject(colActualThisPeriodExpenseCost,
                        new Cost(prs.getDouble(colActualExpenseCost)));
                prs.updateObject(colThisPeriodEarnedValueLaborUnits,
                        new Unit(prs.getDouble(colEarnedValueLaborUnits)));
                prs.updateObject(colThisPeriodEarnedValueCost,
                        new Cost(prs.getDouble(colEarnedValueCost)));
                prs.updateObject(colThisPeriodPlannedValueLaborUnits,
                        new Unit(prs.getDouble(colPlannedValueLaborUnits)));
                prs.updateObject(colThisPeriodPlannedValueCost,
                        new Cost(prs.getDouble(colPlannedValueCost)));
            }
        }
    }

    /**
     * Sets each activity's ProjectWbsId to the WbsId of the projwbs row that has ProjectFlag 'Y'
     * for the activity's project. It gathers the distinct project ids of the rows, fetches those
     * projwbs rows through a projwbs calculate engine, and copies the id across by project key.
     * Rows whose project has no such node keep their value.
     */
    public void calc_ProjectWbsId(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
        int colProjectId = findColumn(ActivityDef.FLD_ProjectId, fieldColMap);

        int colProjectWbsId = findColumn(ActivityDef.FLD_ProjectWbsId, fieldColMap);

        List<String> pidList = new ArrayList<String>();
        prs.beforeFirst();
        while (prs.next())
        {
            String pid = prs.getString(colProjectId);
            // wasNull, null and empty ids are all skipped; the contains test keeps each project id
            // once in the list.
            if ((!prs.wasNull()) && (pid != null) && (pid.length() > 0))
            {
                if (!pidList.contains(pid))
                    pidList.add(pid);
            }
        }

        String where = SQLStatementUtil.getKeyORClause(ProjwbsDef.FLD_ProjectId, pidList);
        PrmRowSet prwsProjwbs = null;
        // With no project ids the clause is empty, no engine is created and no rows are written.
        if (where != null && where.length() > 0)
        {
            // get all project nodes with the project ids in our activity rows
            CalculateEngine calcEngine =
                    BOEngineFactory.createCalculateEngine(m_dBEngine, ProjwbsDef.PROJWBS_BO_NAME);

            // The result columns follow the requested field list, ProjectId then WbsId; the key on
            // column 1 and getInt(2) below rely on that order.
            prwsProjwbs =
                    calcEngine.getObjects(ProjwbsDef.PROJWBS_BO_NAME, "ProjectId, WbsId",
                            where + "AND ProjectFlag='Y'");
        }

        if (prwsProjwbs != null && prwsProjwbs.size() > 0)
        {
            PrmRowSetKeyColumn pprsKey = new PrmRowSetKeyColumn(prwsProjwbs);
            // The projwbs rows are indexed by their ProjectId in column 1.
            pprsKey.setKeyColumn(1);

            // Set the project wbs id for each activity;
            prs.beforeFirst();
            while (prs.next())
            {
                // The project id is read as an int for the key lookup, while it was collected as a
                // string for the query.
                int projid = prs.getInt(colProjectId);
                int row = pprsKey.findRowByKey(projid);
                if (row > 0)
                {
                    prwsProjwbs.absolute(row);
                    prs.updateInt(colProjectWbsId, prwsProjwbs.getInt(2)); // wbsid
                }
            }
        }
    }
    /**
     * Sets each activity's WbsPhase to the phase_name of its WBS node: it collects the WBS ids of
     * the rows, joins task, projwbs and phase for those WBS nodes, and maps task_id to the phase
     * name. Activities missing from the result get null. If the query returns nothing, the method
     * returns early and no row is written.
     */
    public void calc_WbsPhase(PrmRowSet prs, Map<String, Integer> colMap)
            throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        int colActivityId = findColumn(ActivityDef.FLD_ActivityId, colMap);
        int colWbsId = findColumn(ActivityDef.FLD_WbsId, colMap);
        int colWbsPhase = findColumn(ActivityDef.FLD_WbsPhase, colMap);

        // loop through the rows in the rowset, putting all the wbs id's
        // into a set. Then use that set to get a string that can be used
        // in the SQL WHERE clause
        Set<String> wbsList = new HashSet<String>();
        prs.beforeFirst();
        while (prs.next())
        {
            // The set removes repeated WBS ids before they are placed into the SQL text.
            wbsList.add(prs.getString(colWbsId));
        }
        // The ids end up in the SQL text, so the query runs without bind parameters.
        String where = SQLStatementUtil.getKeyORClause("w.wbs_id", wbsList);

        String query = "select t.task_id, p.phase_name from " +
                "task t, projwbs w, phase p where " + 
                "(t.wbs_id = w.wbs_id) and (w.phase_id = p.phase_id) and " + where;
         
        // The join returns every task of those WBS nodes, including tasks not in the row set; the
        // map simply holds extra entries.
        PrmRowSet prs2 = m_dBEngine.executeSelect(query);
        if (prs2 == null || prs2.size() == 0)
            return;
        
        //populate map with act_id(key) and phase name(value)
        Map<String, String> actPhaseMap = new HashMap<String, String>();                              
        prs2.beforeFirst();
        while (prs2.next())
        {
            String act_id = prs2.getString(1);
            String phase = prs2.getString(2);
            // Keyed by task id as a string, matching prs.getString on the activity id column
            // below.
            actPhaseMap.put(act_id, phase);
        }
        
        prs.beforeFirst();
        while (prs.next())
        {
            String act_id = prs.getString(colActivityId);
            // Map.get returns null for an activity without a phase, so its field is cleared rather
            // than left unchanged.
            prs.updateString(colWbsPhase, actPhaseMap.get(act_id));
        }
    }
        
    /**
     * RemainingLateCost is the plain sum of the four remaining late parts, labor, nonlabor,
     * expense and material, read from the row. Example: 100 + 40 + 10 + 5 = 155. The parts have to
     * hold their values before this runs.
     */
    public void calc_RemainingLateCost(PrmRowSet prs, Map<String, Integer> fieldColMap) 
         throws SQLException,PrmRowSetException
    {
        int colRemainingLateLaborCost = findColumn(ActivityDef.FLD_RemainingLateLaborCost, fieldColMap);
        int colRemainingLateNonLaborCost = 
                findColumn(ActivityDef.FLD_RemainingLateNonLaborCost, fieldColMap);
        int colRemainingLateExpenseCost = 
                findColumn(ActivityDef.FLD_RemainingLateExpenseCost, fieldColMap);
        int colRemainingLateMaterialCost = 
                findColumn(ActivityDef.FLD_RemainingLateMaterialCost, fieldColMap);
        int colRemainingLateCost = findColumn(ActivityDef.FLD_RemainingLateCost, fieldColMap);

        prs.beforeFirst();
        while(prs.next())
        {
            double dRLC = prs.getDouble(colRemainingLateLaborCost);
            double dRNLC = prs.getDouble(colRemainingLateNonLaborCost);
            double dREC = prs.getDouble(colRemainingLateExpenseCost);
            double dRMC = prs.getDouble(colRemainingLateMaterialCost);
            // Stored as a raw double, not wrapped in a Cost.
            prs.updateDouble(colRemainingLateCost, dRLC+dRNLC+dREC+dRMC);
        }
    }
    
    /**
     * Stores a fraction, not a percent: actual labor units over at completion labor units, or 0
     * when the total compares equal to zero. Example: 30 actual of 120 at completion gives 0.25.
     * There is no cap, so actuals above the total give more than 1.
     */
    public void calc_LaborUnitsCompletePercent(PrmRowSet prs, Map<String, Integer> fieldColMap) 
    throws SQLException,PrmRowSetException
    {
        int colActualLaborUnits = 
            findColumn(ActivityDef.FLD_ActualLaborUnits, fieldColMap);
        int colAtCompletionLaborUnits = 
            findColumn(ActivityDef.FLD_AtCompletionLaborUnits, fieldColMap);
        int colLaborUnitsCompletePercent = 
            findColumn(ActivityDef.FLD_LaborUnitsCompletePercent, fieldColMap);
        
        prs.beforeFirst();
        while(prs.next())
        {
            double dPercent = 0;
            
            double dTotal = prs.getDouble(colAtCompletionLaborUnits);
            // The DoubleType.NE test guards the division, so a zero total writes 0 instead of
            // infinity or NaN.
            if(DoubleType.NE(dTotal, 0))
                dPercent = (prs.getDouble(colActualLaborUnits)/dTotal);        
    
            prs.updateDouble(colLaborUnitsCompletePercent, dPercent);
        }
    }

    /**
     * Nonlabor counterpart: actual nonlabor units over at completion nonlabor units, 0 for a zero
     * total. Example: 15 of 60 gives 0.25.
     */
    public void calc_NonLaborUnitsCompletePercent(PrmRowSet prs, Map<String, Integer> fieldColMap) 
    throws SQLException,PrmRowSetException
    {
        int colActualNonLaborUnits = 
            findColumn(ActivityDef.FLD_ActualNonLaborUnits, fieldColMap);
        int colAtCompletionNonLaborUnits = 
            findColumn(ActivityDef.FLD_AtCompletionNonLaborUnits, fieldColMap);
        int colNonLaborUnitsCompletePercent = 
            findColumn(ActivityDef.FLD_NonLaborUnitsCompletePercent, fieldColMap);

        prs.beforeFirst();
        while(prs.next())
        {            
            double dTotal = prs.getDouble(colAtCompletionNonLaborUnits);
            double dPercent = 0;
            if(DoubleType.NE(dTotal, 0))
                dPercent = (prs.getDouble(colActualNonLaborUnits)/dTotal);
        
            prs.updateDouble(colNonLaborUnitsCompletePercent, dPercent);
        }
    }
     
    /**
     * First copies the stored database physical percent complete into PhysicalPercentComplete on
     * every row. Then, for activities whose project uses steps, it replaces that value with a
     * fraction from their taskproc steps. Activities using steps but with no step rows keep the
     * copied value.
     */
    public void calc_PhysicalPercentComplete(PrmRowSet prs, Map<String, Integer> fieldColMap) 
            throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
        int colActivityId = findColumn(ActivityDef.FLD_ActivityId, fieldColMap);
        int colPhysicalPercentComplete = findColumn(ActivityDef.FLD_PhysicalPercentComplete, 
                fieldColMap);
        int colDBPhysicalPercentComplete = findColumn(ActivityDef.FLD_DBPhysicalPercentComplete, 
                fieldColMap);
        int colProjectPhysicalPctCptUseSteps = findColumn(ActivityDef.FLD_ProjectPhysicalPctCptUseSteps, 
                fieldColMap);
        
        
        Set<Object> actIds = new HashSet<Object>();
        prs.beforeFirst();
        while (prs.next())
        {
            // The flag has to be non-null on every row, since equalsIgnoreCase is called on it
            // directly.
            if (prs.getString(colProjectPhysicalPctCptUseSteps).equalsIgnoreCase("Y"))
                actIds.add(prs.getObject(colActivityId));
            // The copy happens for every row, so rows not using steps end with the database value.
            prs.updateObject(colPhysicalPercentComplete, 
                    prs.getObject(colDBPhysicalPercentComplete));
        }
        
        if (actIds.size() > 0)
        {
            // Sum the step weights and step percents per activity
            PrmRowSet prs2;
            // One id uses a bound query; several ids are placed into the SQL text through
            // getKeyORClause.
            if (actIds.size() == 1)
            {
                String sql = "SELECT task_id, count(task_id) num, sum(proc_wt) wt, sum(complete_pct) pct, "+
                        "sum(proc_wt * complete_pct) wtpct "+
                        "FROM taskproc WHERE task_id = ? group by task_id";
                prs2 = m_dBEngine.executeSelect(sql, 4, actIds.iterator().next());
            }
            else
            {
                String sql = "SELECT task_id, count(task_id) num, sum(proc_wt) wt, sum(complete_pct) pct, "+
                        "sum(proc_wt * complete_pct) wtpct "+
                        "FROM taskproc WHERE " + 
                        SQLStatementUtil.getKeyORClause("task_id", actIds) + " group by task_id";                
                prs2 = m_dBEngine.executeSelect(sql);
            }
            
            PrmRowSetKeyColumn pprsKey = new PrmRowSetKeyColumn(prs);
            pprsKey.setKeyColumn(colActivityId);
            prs2.beforeFirst();
            while (prs2.next())
            {
                // Result column 1 is task_id, 2 the step count, 3 the total weight, 4 the percent
                // total and 5 the weight times percent total.
                int row = pprsKey.findRowByKey(prs2.getInt(1));
                if (row > 0)
                {
                    prs.absolute(row);
                    double dTotalWeight = prs2.getDouble(3);
                    double dPercent;
                    if (dTotalWeight > 0.0)
                    {
                        double dTotalWeightPercent = prs2.getDouble(5);
                        // Weighted case: sum(proc_wt * complete_pct) scaled from percent to
                        // fraction and divided by the total weight. Example: weights 1 and 3 at
                        // 100% and 20% give 160 * 0.01 / 4 = 0.4.
                        dPercent = (dTotalWeightPercent * 0.01) / dTotalWeight;                        
                    }
                    else
                    {
                        double dTotalPercent = prs2.getDouble(4);
                        int nrows = prs2.getInt(2);
                        // Unweighted case: the average step percent as a fraction. Example: two
                        // steps at 50% and 100% give 150 * 0.01 / 2 = 0.75. nrows is at least 1,
                        // because every group comes from at least one step row.
                        dPercent = (dTotalPercent * 0.01) / nrows;
                    }

                    prs.updateDouble(colPhysicalPercentComplete, dPercent);
                }
            }
        }
    }
    
    /**
     * Completed gives 1 and not started 0. Any other status uses (planned - remaining) / planned,
     * floored at 0, with 0 kept for a zero planned duration. Example: planned 10 and remaining 4
     * give 0.6; remaining 12 gives -0.2, floored to 0. There is no upper cap.
     */
    public void calc_DurationPercentComplete(PrmRowSet prs, Map<String, Integer> fieldColMap) 
        throws SQLException,PrmRowSetException
    {    
        int colDurationPercentComplete = findColumn(ActivityDef.FLD_DurationPercentComplete, 
                fieldColMap);
        int colPlannedDuration = findColumn(ActivityDef.FLD_PlannedDuration, fieldColMap);
        int colRemainingDuration = findColumn(ActivityDef.FLD_RemainingDuration, fieldColMap);
        int colActivityStatus = findColumn(ActivityDef.FLD_ActivityStatus, fieldColMap);
        int colActivityId = findColumn(ActivityDef.FLD_ActivityId, fieldColMap);
        // The activity id column is required even though it is not read; without it the method
        // throws with the rollup message instead of computing.
        if (colActivityId == -1 ) {
            throw new PrmRowSetException("Rollup for this field is not implemented yet. Plese implement it in ActivityCE.");
        }
        prs.beforeFirst();
        while (prs.next())
        {
            ActivityStatus actStatus = ActivityStatus.getActivityStatus(
                    prs.getString(colActivityStatus));
            double dPercent = 0.0;
            if (actStatus == ActivityStatus.COMPLETED)
            {
                dPercent = 1.0;
            }
            else if (actStatus == ActivityStatus.NOT_STARTED)
            {
                dPercent = 0.0;
            }
            else
            {
                double dDuration = prs.getDouble(colPlannedDuration);
                if (dDuration != 0)
                {
                    // A remaining duration above the planned one would make the fraction negative,
                    // hence the floor to zero just below.
                    dPercent = (dDuration - prs.getDouble(colRemainingDuration)) / dDuration;
                    if (dPercent < 0)
                        dPercent = 0;
                }
            }
            prs.updateDouble(colDurationPercentComplete, dPercent);
        }
    }
    
    /**
     * Completed gives 1 and not started 0; other statuses use actual units over at completion
     * units, or 0 when that total is zero. Example: 45 actual of 60 gives 0.75. No floor or cap is
     * applied.
     */
    public void calc_UnitsPercentComplete(PrmRowSet prs, Map<String, Integer> fieldColMap) 
            throws SQLException,PrmRowSetException
    {    
        int colUnitsPercentComplete = findColumn(ActivityDef.FLD_UnitsPercentComplete, 
                fieldColMap);
        int colActualUnits = findColumn(ActivityDef.FLD_ActualUnits, fieldColMap);
        int colAtCompletionUnits = findColumn(ActivityDef.FLD_AtCompletionUnits, fieldColMap);
        int colActivityStatus = findColumn(ActivityDef.FLD_ActivityStatus, fieldColMap);

        prs.beforeFirst();
        // Looked up after the rewind but before the loop; a missing activity id column throws
        // before any row is written.
        int colActivityId = findColumn(ActivityDef.FLD_ActivityId, fieldColMap);
        if (colActivityId == -1 ) {
            throw new PrmRowSetException("Rollup for this field is not implemented yet. Plese implement it in ActivityCE.");
        }

        while (prs.next())
        {
            ActivityStatus actStatus = ActivityStatus.getActivityStatus(
                    prs.getString(colActivityStatus));
            double dPercent = 0.0;
            if (actStatus == ActivityStatus.COMPLETED)
            {
                dPercent = 1.0;
            }
            else if (actStatus == ActivityStatus.NOT_STARTED)
            {
                dPercent = 0.0;
            }
            else
            {
                double dAtCompletionUnits = prs.getDouble(colAtCompletionUnits);
                if (dAtCompletionUnits != 0)
                {
                    dPercent = prs.getDouble(colActualUnits) / dAtCompletionUnits;
                }
            }
            prs.updateDouble(colUnitsPercentComplete, dPercent);
        }
    }

    /**
     * This is the percent complete calculation method.
     * 
     * @param prs
     *            The project rows upon which to calculate the Percent Complete.
     * 
     * @param fieldColMap
     *            The map of field names to column index.
     * 
     * 
     */
    public void calc_PercentComplete(PrmRowSet prs,
            Map<String, Integer> fieldColMap) throws java.sql.SQLException,
            PrmRowSetException
    {

        // Physical type takes the physical value whatever the status. Otherwise the status decides
        // completed (1) and not started (0), and in-progress rows use the units or duration
        // fraction according to the type. Example: duration type with planned 8 and remaining 2
        // gives 0.75. PhysicalPercentComplete has to be computed before this reads it.
        int colPlannedDuration = findColumn(ActivityDef.FLD_PlannedDuration,
                fieldColMap);

        int colRemainingDuration = findColumn(ActivityDef.FLD_RemainingDuration,
                fieldColMap);

        int colActualUnits = findColumn(ActivityDef.FLD_ActualUnits, fieldColMap);

        int colAtCompletionUnits = findColumn(ActivityDef.FLD_AtCompletionUnits,
                fieldColMap);

        int colPercentCompleteType = findColumn(ActivityDef.FLD_PercentCompleteType,
                fieldColMap);

        int colPercentComplete = findColumn(ActivityDef.FLD_PercentComplete, fieldColMap);

        int colPhysicalPercentComplete = findColumn(
                ActivityDef.FLD_PhysicalPercentComplete, fieldColMap);

        int colActivityStatus = findColumn(ActivityDef.FLD_ActivityStatus, fieldColMap);

        prs.beforeFirst();

        int colActivityId = findColumn(ActivityDef.FLD_ActivityId, fieldColMap);

        if (colActivityId == -1)
        {
            throw new PrmRowSetException(
                    "Rollup for this field is not implemented yet. Plese implement it in ActivityCE.");
        }

        while (prs.next())
        {

            PercentCompleteType pcType = PercentCompleteType
                    .getPercentCompleteType(prs
                            .getString(colPercentCompleteType));

            ActivityStatus status = ActivityStatus
                    .getActivityStatus(prs.getString(colActivityStatus));

            double pct = 0;

            // PHYSICAL is tested before the status, so a completed activity of physical type shows
            // its physical value, which can be below 1.
            if (pcType == PercentCompleteType.PHYSICAL)
            {
                pct = prs.getDouble(colPhysicalPercentComplete);
            }
            else if (status == ActivityStatus.COMPLETED)
            {
                pct = 1.0;
            }
            else if (status == ActivityStatus.NOT_STARTED)
            {
                pct = 0.0;
            }
            else if (pcType == PercentCompleteType.UNITS)
            {
                // Units type: actual over at completion units, or 0 when the total is zero.
                double atCompleteUnits = prs.getDouble(colAtCompletionUnits);
                if (atCompleteUnits != 0)
                {
                    pct = prs.getDouble(colActualUnits) / atCompleteUnits;
                }
            }
            else
            {
                // Every type other than PHYSICAL and UNITS, including an unrecognised one, falls
                // through to the duration formula.
                double plannedDuration = prs.getDouble(colPlannedDuration);
                if (plannedDuration != 0)
                {
                    pct = (prs.getDouble(colPlannedDuration) - prs
                            .getDouble(colRemainingDuration))
                            / plannedDuration;
                    if (pct < 0)
                    {
                        pct = 0;
                    }
                }
            }

            prs.updateDouble(colPercentComplete, pct);
        }

    }

    /**
     * This is the at completion units calculation method.
     * 
     * @param prs
     *            The project rows upon which to calculate the At Completion
     *            Units.
     * 
     * @param fieldColMap
     *            The map of field names to column index.
     * 
     * 
     */
    public void calc_AtCompletionUnits(PrmRowSet prs,
            Map<String, Integer> fieldColMap) throws java.sql.SQLException,
            PrmRowSetException
    {
        // At-completion units and cost differ only in these field ids.
        calcAtCompletion(prs, fieldColMap, ActivityDef.ID_ActualUnits, ActivityDef.ID_RemainingUnits, ActivityDef.ID_AtCompletionUnits);
    }

    /**
     * @param prs
     * @param fieldColMap
     * @throws java.sql.SQLException
     * @throws PrmRowSetException
     */
    @Override
    public void calc_AtCompletionCost(PrmRowSet prs,
            Map<String, Integer> fieldColMap) throws java.sql.SQLException,
            PrmRowSetException
    {
        // Cost version of at completion, actual cost plus remaining cost, through the same
        // calcAtCompletion helper as the units version.
        calcAtCompletion(prs, fieldColMap, ActivityDef.ID_ActualCost, ActivityDef.ID_RemainingCost, ActivityDef.ID_AtCompletionCost);
    }

    /**
     * 
     * DaysLate field value is populated here. This is a calculated field.
     * 
     * 
     */
    public void calc_DaysLate(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws java.sql.SQLException, PrmRowSetException, PhoenixException
    {
        // Every date variance method counts on the activity calendar; they differ in the dates.
        calcDateVariance(prs, fieldColMap, ActivityDef.ID_CalendarId, ActivityDef.ID_BLFinishDate, ActivityDef.ID_FinishDate, ActivityDef.ID_DaysLate);

    }

    /**
     * Start Variance field value is populated here. This is a calculated field.
     * 
     * 
     */
    public void calc_VarStartDate(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws java.sql.SQLException, PrmRowSetException, PhoenixException
    {
        // Start variance measured from the start date to the baseline start date on the activity
        // calendar; the two dates are given in the opposite order to calc_DaysLate's finish pair.
        calcDateVariance(prs, fieldColMap, ActivityDef.ID_CalendarId, ActivityDef.ID_StartDate, ActivityDef.ID_BLStartDate, ActivityDef.ID_VarStartDate);

    }

    /**
     * Finish Variance field value is populated here. This is a calculated field.
     * 
     * 
     */
    public void calc_VarFinishDate(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws java.sql.SQLException, PrmRowSetException, PhoenixException
    {
        // Finish variance from the finish date to the baseline finish date: the same pair of dates
        // as calc_DaysLate, in the opposite order.
        calcDateVariance(prs, fieldColMap, ActivityDef.ID_CalendarId, ActivityDef.ID_FinishDate, ActivityDef.ID_BLFinishDate, ActivityDef.ID_VarFinishDate);

    }

    /**
     * Start Variance field value is populated here. This is a calculated field.
     * 
     * 
     */
    public void calc_Var1StartDate(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws java.sql.SQLException, PrmRowSetException, PhoenixException
    {
        // Start variance against the BL1 start date rather than the project baseline start date.
        calcDateVariance(prs, fieldColMap, ActivityDef.ID_CalendarId, ActivityDef.ID_StartDate, ActivityDef.ID_BL1StartDate, ActivityDef.ID_Var1StartDate);

    }

    /**
     * Finish Variance field value is populated here. This is a calculated field.
     * 
     * 
     */
    public void calc_Var1FinishDate(PrmRowSet prs,
            Map<String, Integer> fieldColMap)
            throws java.sql.SQLException, PrmRowSetException, PhoenixException
    {
        // Finish variance against the BL1 finish date.
        calcDateVariance(prs, fieldColMap, ActivityDef.ID_CalendarId, ActivityDef.ID_FinishDate, ActivityDef.ID_BL1FinishDate, ActivityDef.ID_Var1FinishDate);

    }

    private void calcVarianceField(PrmRowSet prs, Map<String, Integer> fieldColMap,
            int iColBLPlannedId, int iColAtCompletionId, int iColVariance) throws java.sql.SQLException, PrmRowSetException
    {

        // Overload for fields without currency variants: the unit and duration variances use it.
        calcVariance(prs, fieldColMap, iColBLPlannedId, iColAtCompletionId, iColVariance);
    }

    /** The same variance over the project (P) or detail (D) currency twins of the three fields. */
    private void calcVarianceField(PrmRowSet prs, Map<String, Integer> fieldColMap,
            int iColBLPlannedId, int iColAtCompletionId, int iColVariance, CostType costType)
            throws java.sql.SQLException, PrmRowSetException
    {
        // The field names come from the definition by id and are then costified, so each of the
        // three ids is turned into its Base, Detail or Project twin. Example: the labor cost
        // variance with Detail uses the Detail names of baseline planned labor cost, at completion
        // labor cost and labor cost variance.
        calc_DifferenceDouble(prs, fieldColMap,
                CostUtil.getCostifiedFieldName(getBODef().getFieldName(iColBLPlannedId), costType),
                CostUtil.getCostifiedFieldName(getBODef().getFieldName(iColAtCompletionId), costType),
                CostUtil.getCostifiedFieldName(getBODef().getFieldName(iColVariance), costType));
    }

    /** The taskfin column of a cost in the given currency: act_work_cost, act_work_cost_p, act_work_cost_d. */
    private static String costColumn(String column, CostType costType)
    {
        // Base, and any other value, takes the default branch and leaves the column name
        // unchanged.
        switch (costType)
        {
            case Project:
                return column + "_p";
            case Detail:
                return column + "_d";
            default:
                return column;
        }
    }

    public void calc_VarExpenseCost(PrmRowSet prs, Map<String, Integer> fieldColMap) throws java.sql.SQLException, PrmRowSetException {
        calcVarExpenseCostForCostType(prs, fieldColMap, CostType.Base);
    }

    public void calc_VarExpenseCostD(PrmRowSet prs, Map<String, Integer> fieldColMap) throws java.sql.SQLException, PrmRowSetException {
        calcVarExpenseCostForCostType(prs, fieldColMap, CostType.Detail);
    }

    public void calc_VarExpenseCostP(PrmRowSet prs, Map<String, Integer> fieldColMap) throws java.sql.SQLException, PrmRowSetException {
        calcVarExpenseCostForCostType(prs, fieldColMap, CostType.Project);
    }

    private void calcVarExpenseCostForCostType(PrmRowSet prs, Map<String, Integer> fieldColMap, CostType costType) throws java.sql.SQLException, PrmRowSetException
    {
        // Expense cost variance: baseline planned expense cost against at completion expense cost,
        // in the requested currency.
        calcVarianceField(prs, fieldColMap, ActivityDef.ID_BLPlannedExpenseCost, ActivityDef.ID_AtCompletionExpenseCost, ActivityDef.ID_VarExpenseCost, costType);
    }

    public void calc_VarLaborCost(PrmRowSet prs, Map<String, Integer> fieldColMap) throws java.sql.SQLException, PrmRowSetException {
        calcVarLaborCostForCostType(prs, fieldColMap, CostType.Base);
    }

    public void calc_VarLaborCostD(PrmRowSet prs, Map<String, Integer> fieldColMap) throws java.sql.SQLException, PrmRowSetException {
        calcVarLaborCostForCostType(prs, fieldColMap, CostType.Detail);
    }

    public void calc_VarLaborCostP(PrmRowSet prs, Map<String, Integer> fieldColMap) throws java.sql.SQLException, PrmRowSetException {
        calcVarLaborCostForCostType(prs, fieldColMap, CostType.Project);
    }

    private void calcVarLaborCostForCostType(PrmRowSet prs, Map<String, Integer> fieldColMap, CostType costType) throws java.sql.SQLException, PrmRowSetException
    {
        // Labor cost variance in the requested currency: project baseline planned labor cost
        // against at completion labor cost.
        calcVarianceField(prs, fieldColMap, ActivityDef.ID_BLPlannedLaborCost, ActivityDef.ID_AtCompletionLaborCost, ActivityDef.ID_VarLaborCost, costType);
    }

    public void calc_VarNonLaborCost(PrmRowSet prs, Map<String, Integer> fieldColMap) throws java.sql.SQLException, PrmRowSetException {
        calcVarNonLaborCostForCostType(prs, fieldColMap, CostType.Base);
    }

    public void calc_VarNonLaborCostD(PrmRowSet prs, Map<String, Integer> fieldColMap) throws java.sql.SQLException, PrmRowSetException {
        calcVarNonLaborCostForCostType(prs, fieldColMap, CostType.Detail);
    }

    public void calc_VarNonLaborCostP(PrmRowSet prs, Map<String, Integer> fieldColMap) throws java.sql.SQLException, PrmRowSetException {
        calcVarNonLaborCostForCostType(prs, fieldColMap, CostType.Project);
    }

    private void calcVarNonLaborCostForCostType(PrmRowSet prs, Map<String, Integer> fieldColMap, CostType costType) throws java.sql.SQLException, PrmRowSetException
    {
        // Nonlabor cost variance, baseline planned against at completion, in the requested
        // currency.
        calcVarianceField(prs, fieldColMap, ActivityDef.ID_BLPlannedNonLaborCost, ActivityDef.ID_AtCompletionNonLaborCost, ActivityDef.ID_VarNonLaborCost, costType);
    }

    public void calc_VarMaterialCost(PrmRowSet prs, Map<String, Integer> fieldColMap) throws java.sql.SQLException, PrmRowSetException {
        calcVarMaterialCostForCostType(prs, fieldColMap, CostType.Base);
    }

    public void calc_VarMaterialCostD(PrmRowSet prs, Map<String, Integer> fieldColMap) throws java.sql.SQLException, PrmRowSetException {
        calcVarMaterialCostForCostType(prs, fieldColMap, CostType.Detail);
    }

    public void calc_VarMaterialCostP(PrmRowSet prs, Map<String, Integer> fieldColMap) throws java.sql.SQLException, PrmRowSetException {
        calcVarMaterialCostForCostType(prs, fieldColMap, CostType.Project);
    }

    private void calcVarMaterialCostForCostType(PrmRowSet prs, Map<String, Integer> fieldColMap, CostType costType) throws java.sql.SQLException, PrmRowSetException
    {
        // Material cost variance, baseline planned against at completion, in the requested
        // currency.
        calcVarianceField(prs, fieldColMap, ActivityDef.ID_BLPlannedMaterialCost, ActivityDef.ID_AtCompletionMaterialCost, ActivityDef.ID_VarMaterialCost, costType);
    }

    public void calc_VarCost(PrmRowSet prs, Map<String, Integer> fieldColMap) throws java.sql.SQLException, PrmRowSetException {
        calcVarCostForCostType(prs, fieldColMap, CostType.Base);
    }

    public void calc_VarCostD(PrmRowSet prs, Map<String, Integer> fieldColMap) throws java.sql.SQLException, PrmRowSetException {
        calcVarCostForCostType(prs, fieldColMap, CostType.Detail);
    }

    public void calc_VarCostP(PrmRowSet prs, Map<String, Integer> fieldColMap) throws java.sql.SQLException, PrmRowSetException {
        calcVarCostForCostType(prs, fieldColMap, CostType.Project);
    }

    private void calcVarCostForCostType(PrmRowSet prs, Map<String, Integer> fieldColMap, CostType costType) throws java.sql.SQLException, PrmRowSetException
    {
        // Total cost variance: baseline planned cost against at completion cost.
        calcVarianceField(prs, fieldColMap, ActivityDef.ID_BLPlannedCost, ActivityDef.ID_AtCompletionCost, ActivityDef.ID_VarCost, costType);
    }

    public void calc_VarLaborUnits(PrmRowSet prs, Map<String, Integer> fieldColMap) throws java.sql.SQLException, PrmRowSetException
    {
        // Labor units variance, baseline planned labor units against at completion labor units;
        // units have no currency twins.
        calcVarianceField(prs, fieldColMap, ActivityDef.ID_BLPlannedLaborUnits, ActivityDef.ID_AtCompletionLaborUnits, ActivityDef.ID_VarLaborUnits);
    }

    public void calc_VarNonLaborUnits(PrmRowSet prs, Map<String, Integer> fieldColMap) throws java.sql.SQLException, PrmRowSetException
    {
        // Nonlabor units variance, baseline against at completion, without currency variants.
        calcVarianceField(prs, fieldColMap, ActivityDef.ID_BLPlannedNonLaborUnits, ActivityDef.ID_AtCompletionNonLaborUnits, ActivityDef.ID_VarNonLaborUnits);

    }

    public void calc_VarDuration(PrmRowSet prs, Map<String, Integer> fieldColMap) throws java.sql.SQLException, PrmRowSetException
    {
        // Duration variance, baseline duration against at completion duration; calc_BLDuration
        // computes the baseline side.
        calcVarianceField(prs, fieldColMap, ActivityDef.ID_BLDuration, ActivityDef.ID_AtCompletionDuration, ActivityDef.ID_VarDuration);
    }

    // Begin second set of variance fields

    public void calc_Var1ExpenseCost(PrmRowSet prs, Map<String, Integer> fieldColMap) throws java.sql.SQLException, PrmRowSetException {
        calcVar1ExpenseCostForCostType(prs, fieldColMap, CostType.Base);
    }

    public void calc_Var1ExpenseCostD(PrmRowSet prs, Map<String, Integer> fieldColMap) throws java.sql.SQLException, PrmRowSetException {
        calcVar1ExpenseCostForCostType(prs, fieldColMap, CostType.Detail);
    }

    public void calc_Var1ExpenseCostP(PrmRowSet prs, Map<String, Integer> fieldColMap) throws java.sql.SQLException, PrmRowSetException {
        calcVar1ExpenseCostForCostType(prs, fieldColMap, CostType.Project);
    }

    private void calcVar1ExpenseCostForCostType(PrmRowSet prs, Map<String, Integer> fieldColMap, CostType costType) throws java.sql.SQLException, PrmRowSetException
    {
        // BL1 expense cost variance: the same at completion field compared with the BL1 planned
        // expense cost.
        calcVarianceField(prs, fieldColMap, ActivityDef.ID_BL1PlannedExpenseCost, ActivityDef.ID_AtCompletionExpenseCost, ActivityDef.ID_Var1ExpenseCost, costType);

    }

    public void calc_Var1LaborCost(PrmRowSet prs, Map<String, Integer> fieldColMap) throws java.sql.SQLException, PrmRowSetException {
        calcVar1LaborCostForCostType(prs, fieldColMap, CostType.Base);
    }

    public void calc_Var1LaborCostD(PrmRowSet prs, Map<String, Integer> fieldColMap) throws java.sql.SQLException, PrmRowSetException {
        calcVar1LaborCostForCostType(prs, fieldColMap, CostType.Detail);
    }

    public void calc_Var1LaborCostP(PrmRowSet prs, Map<String, Integer> fieldColMap) throws java.sql.SQLException, PrmRowSetException {
        calcVar1LaborCostForCostType(prs, fieldColMap, CostType.Project);
    }

    private void calcVar1LaborCostForCostType(PrmRowSet prs, Map<String, Integer> fieldColMap, CostType costType) throws java.sql.SQLException, PrmRowSetException
    {
        // BL1 labor cost variance against the same at completion labor cost.
        calcVarianceField(prs, fieldColMap, ActivityDef.ID_BL1PlannedLaborCost, ActivityDef.ID_AtCompletionLaborCost, ActivityDef.ID_Var1LaborCost, costType);

    }

    public void calc_Var1NonLaborCost(PrmRowSet prs, Map<String, Integer> fieldColMap) throws java.sql.SQLException, PrmRowSetException {
        calcVar1NonLaborCostForCostType(prs, fieldColMap, CostType.Base);
    }

    public void calc_Var1NonLaborCostD(PrmRowSet prs, Map<String, Integer> fieldColMap) throws java.sql.SQLException, PrmRowSetException {
        calcVar1NonLaborCostForCostType(prs, fieldColMap, CostType.Detail);
    }

    public void calc_Var1NonLaborCostP(PrmRowSet prs, Map<String, Integer> fieldColMap) throws java.sql.SQLException, PrmRowSetException {
        calcVar1NonLaborCostForCostType(prs, fieldColMap, CostType.Project);
    }

    private void calcVar1NonLaborCostForCostType(PrmRowSet prs, Map<String, Integer> fieldColMap, CostType costType) throws java.sql.SQLException, PrmRowSetException
    {
        // BL1 nonlabor cost variance, BL1 planned against at completion.
        calcVarianceField(prs, fieldColMap, ActivityDef.ID_BL1PlannedNonLaborCost, ActivityDef.ID_AtCompletionNonLaborCost, ActivityDef.ID_Var1NonLaborCost, costType);
    }

    public void calc_Var1MaterialCost(PrmRowSet prs, Map<String, Integer> fieldColMap) throws java.sql.SQLException, PrmRowSetException {
        calcVar1MaterialCostForCostType(prs, fieldColMap, CostType.Base);
    }

    public void calc_Var1MaterialCostD(PrmRowSet prs, Map<String, Integer> fieldColMap) throws java.sql.SQLException, PrmRowSetException {
        calcVar1MaterialCostForCostType(prs, fieldColMap, CostType.Detail);
    }

    public void calc_Var1MaterialCostP(PrmRowSet prs, Map<String, Integer> fieldColMap) throws java.sql.SQLException, PrmRowSetException {
        calcVar1MaterialCostForCostType(prs, fieldColMap, CostType.Project);
    }

    private void calcVar1MaterialCostForCostType(PrmRowSet prs, Map<String, Integer> fieldColMap, CostType costType) throws java.sql.SQLException, PrmRowSetException
    {
        // BL1 material cost variance.
        calcVarianceField(prs, fieldColMap, ActivityDef.ID_BL1PlannedMaterialCost, ActivityDef.ID_AtCompletionMaterialCost, ActivityDef.ID_Var1MaterialCost, costType);

    }

    public void calc_Var1Cost(PrmRowSet prs, Map<String, Integer> fieldColMap) throws java.sql.SQLException, PrmRowSetException {
        calcVar1CostForCostType(prs, fieldColMap, CostType.Base);
    }

    public void calc_Var1CostD(PrmRowSet prs, Map<String, Integer> fieldColMap) throws java.sql.SQLException, PrmRowSetException {
        calcVar1CostForCostType(prs, fieldColMap, CostType.Detail);
    }

    public void calc_Var1CostP(PrmRowSet prs, Map<String, Integer> fieldColMap) throws java.sql.SQLException, PrmRowSetException {
        calcVar1CostForCostType(prs, fieldColMap, CostType.Project);
    }

    private void calcVar1CostForCostType(PrmRowSet prs, Map<String, Integer> fieldColMap, CostType costType) throws java.sql.SQLException, PrmRowSetException
    {
        // BL1 total cost variance, BL1 planned cost against at completion cost.
        calcVarianceField(prs, fieldColMap, ActivityDef.ID_BL1PlannedCost, ActivityDef.ID_AtCompletionCost, ActivityDef.ID_Var1Cost, costType);
    }

    public void calc_Var1LaborUnits(PrmRowSet prs, Map<String, Integer> fieldColMap) throws java.sql.SQLException, PrmRowSetException
    {
        // BL1 labor units variance.
        calcVarianceField(prs, fieldColMap, ActivityDef.ID_BL1PlannedLaborUnits, ActivityDef.ID_AtCompletionLaborUnits, ActivityDef.ID_Var1LaborUnits);

    }

    public void calc_Var1NonLaborUnits(PrmRowSet prs, Map<String, Integer> fieldColMap) throws java.sql.SQLException, PrmRowSetException
    {
        // BL1 nonlabor units variance.
        calcVarianceField(prs, fieldColMap, ActivityDef.ID_BL1PlannedNonLaborUnits, ActivityDef.ID_AtCompletionNonLaborUnits, ActivityDef.ID_Var1NonLaborUnits);
    }

    public void calc_Var1Duration(PrmRowSet prs, Map<String, Integer> fieldColMap) throws java.sql.SQLException, PrmRowSetException
    {
        // BL1 duration variance; calc_BL1Duration supplies the baseline side.
        calcVarianceField(prs, fieldColMap, ActivityDef.ID_BL1Duration, ActivityDef.ID_AtCompletionDuration, ActivityDef.ID_Var1Duration);
    }

    // End second set of variance fields

    /**
     * Activity Timesheet Actuals field (sum of regular and overtime hours)
     * is populated here.
     * 
     * @param prs
     *            The project rows upon which to calculate the Activity
     *            Timesheet Actuals.
     * 
     * @param fieldColMap
     *            The map of field names to column index.
     * 
     * 
     */
    public void calc_TimesheetActuals(PrmRowSet prs,
            Map<String, Integer> fieldColMap) throws java.sql.SQLException,
            java.io.IOException, PrmRowSetException, PhoenixException
    {

        // Writes, per activity, its total timesheet hours: regular plus overtime rsrchour hours of
        // its assignments, counting only rows with a null nonwork type, task_ts_flag 'N' and some
        // non-zero hours. Every row is first reset to 0, so activities without hours end at 0. A
        // null or empty row set returns at once, before any column is looked up.
        if (prs == null || !prs.first()) return;

        int colActivityId = findColumn(ActivityDef.FLD_ActivityId, fieldColMap);

        int colHasActuals = findColumn(ActivityDef.FLD_TimesheetActuals, fieldColMap);

        prs.beforeFirst();
        while (prs.next())
        {
            // The reset happens before the query, so a null or empty result still leaves every row
            // at 0.
            prs.updateDouble(colHasActuals, 0.0);
        }

        StringBuilder query = new StringBuilder(
                "SELECT taskrsrc.task_id, SUM( rsrchour.hr_cnt ) hr_cnt, SUM( rsrchour.ot_hr_cnt ) ot_hr_cnt FROM "
                        + "taskrsrc, rsrchour "
                        + "WHERE taskrsrc.taskrsrc_id=rsrchour.taskrsrc_id "
                        + "AND nonwork_type_id IS NULL "
                        + "AND task_ts_flag='N' "
                        + "AND ((hr_cnt <> 0) OR (ot_hr_cnt <> 0))");

        // Restrict to the activities of the user filter
        String userFilter = getUserFilter();
        // The activity restriction is added only when a user filter exists and getActivityIdSql
        // returns SQL; otherwise the query groups all matching assignments and groups without a
        // matching row are ignored.
        if (userFilter != null && userFilter.length() > 0)
        {
            String activityFilter = getActivityIdSql();
            if (activityFilter != null)
            {
                query.append(" AND taskrsrc.task_id IN (");
                query.append(activityFilter);
                query.append(')');
            }
        }
        query.append(" GROUP BY taskrsrc.task_id");

        // getBindParams(1) supplies the parameters of the embedded activity filter.
        PrmRowSet prsActuals = m_dBEngine.executeSelect(query.toString(),
                getBindParams(1));
        if (prsActuals != null && prsActuals.size() > 0)
        {
            PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prsActuals);
            // The actuals are indexed by task_id, column 1 of the grouped result.
            keyColumn.setKeyColumn(1);

            prs.beforeFirst();
            while (prs.next())
            {
                int activityId = prs.getInt(colActivityId);
                int row = keyColumn.findRowByKey(activityId);
                // The row must lie between 1 and the size of the actuals set before absolute
                // positions the cursor on it.
                if (row > 0 && row <= prsActuals.size())
                {
                    prsActuals.absolute(row);
                    // Example: 32 regular and 4 overtime hours give 36.
                    double dActuals = prsActuals.getDouble(2)
                            + prsActuals.getDouble(3);
                    prs.updateDouble(colHasActuals, dActuals);
                }
            }
        }
    }

    /**
     * Populates the Has Timesheet Actuals field.
     * 
     * @param prs
     *            The project rows upon which to calculate the Activity Has
     *            Timesheet Actuals.
     * 
     * @param fieldColMap
     *            The map of field names to column index.
     * 
     * 
     */
    public void calc_HasTimesheetActuals(PrmRowSet prs,
            Map<String, Integer> fieldColMap) throws java.sql.SQLException,
            java.io.IOException, PrmRowSetException, PhoenixException
    {
        // Tests only whether timesheet hours exist, and also counts pending hours (pend_hr_cnt and
        // pend_ot_hr_cnt) as hours. Rows start at 'N' and become 'Y' when their activity appears
        // in the grouped result. A null or empty row set returns at once.
        if (prs == null || !prs.first()) return;
        int colActivityId = findColumn(ActivityDef.FLD_ActivityId, fieldColMap);
        int colHasTSActuals = findColumn(ActivityDef.FLD_HasTimesheetActuals,
                fieldColMap);

        prs.beforeFirst();
        while (prs.next())
        {
            // Every row is first set to 'N', so a null or empty query result leaves them all 'N'.
            prs.updateString(colHasTSActuals, "N");
        }

        StringBuilder query = new StringBuilder(""
                + "SELECT taskrsrc.task_id FROM taskrsrc, rsrchour "
                + "WHERE taskrsrc.taskrsrc_id=rsrchour.taskrsrc_id "
                + "AND rsrchour.nonwork_type_id IS NULL "
                + "AND rsrchour.task_ts_flag='N' "
                + "AND ((rsrchour.hr_cnt <> 0) OR (rsrchour.ot_hr_cnt <> 0) OR "
                + "(rsrchour.pend_hr_cnt <> 0) OR (rsrchour.pend_ot_hr_cnt <> 0))");

        // Restrict to the activities of the user filter
        String userFilter = getUserFilter();
        if (userFilter != null && userFilter.length() > 0)
        {
            String activityFilter = getActivityIdSql();
            if (activityFilter != null)
            {
                query.append(" AND taskrsrc.task_id IN (");
                query.append(activityFilter);
                query.append(')');
            }
        }
        query.append(" GROUP BY taskrsrc.task_id");

        PrmRowSet prsActuals = m_dBEngine.executeSelect(query.toString(),
                getBindParams(1));
        if (prsActuals != null && prsActuals.size() > 0)
        {
            PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prsActuals);
            keyColumn.setKeyColumn(1);

            prs.beforeFirst();
            while (prs.next())
            {
                int activityId = prs.getInt(colActivityId);
                int row = keyColumn.findRowByKey(activityId);
                if (row > 0 && row <= prsActuals.size())
                {
                    // Found in the result: the activity has at least one qualifying rsrchour row.
                    prs.updateString(colHasTSActuals, "Y");
                }
                else
                {
                    prs.updateString(colHasTSActuals, "N");
                }
            }
        }
    }

    /**
     * Calculates the Step List field for activities
     * 
     * @param prs
     *            The project rows on which the step list is calculated.
     * 
     * @param fieldColMap
     *            The map of field names to column index.
     * 
     */
    public void calc_StepList(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws java.sql.SQLException, java.io.IOException,
            PrmRowSetException, PhoenixException
    {

        // Lists each activity's step names, ordered by sequence number and then name, as a comma
        // separated string through fillListColumn. An empty row set returns before any column or
        // query work.
        if (prs.size() == 0) return;

        int colActivityId = findColumn(ActivityDef.FLD_ActivityId, fieldColMap);

        int colStepList = findColumn(ActivityDef.FLD_StepList, fieldColMap);

        StringBuilder query = new StringBuilder(""
                + "SELECT task.task_id, taskproc.proc_name,taskproc.seq_num FROM task,taskproc "
                + "WHERE task.task_id=taskproc.task_id");
        // Restrict to the activities of the user filter
        String userFilter = getUserFilter();
        // When a user filter is set, getActivityIdSql() is appended without a null check, unlike
        // the timesheet and resource methods.
        if (userFilter != null && userFilter.length() > 0)
        {
            query.append(" AND task.task_id IN (");
            query.append(getActivityIdSql());
            query.append(')');
        }
        // Ordering by task_id first is needed because fillListColumn groups consecutive result
        // rows that share an activity id.
        query.append(" ORDER BY task.task_id, taskproc.seq_num, taskproc.proc_name");

        ResultSet rsStep = m_dBEngine.executeSelect(query.toString(),
                getBindParams(1));

        // Column 1 of the result is the activity id and column 2 the step name, the layout
        // fillListColumn reads.
        fillListColumn(prs, colActivityId, colStepList, rsStep);
    }

    /**
     * Joins the second column of rsList, grouped by the activity id in its
     * first column, into a comma separated list stored in colList of the
     * matching activity row.
     */
    private void fillListColumn(PrmRowSet prs, int colActivityId, int colList,
            java.sql.ResultSet rsList) throws PrmRowSetException,
            SQLException
    {

        // The key index is built before the null check; a null result set then leaves every row
        // untouched.
        PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
        keyColumn.setKeyColumn(colActivityId);

        if (rsList == null) return;

        StringBuilder list = new StringBuilder(64);
        // Walks the result once as a control break. A row with the same id as the previous one is
        // appended; a change of id, or the end, writes the gathered list to the previous
        // activity's row and starts a new list. -1 never equals a real id, so the first row always
        // starts a fresh list.
        int activityId = -1;
        boolean bHasMoreRows = true;

        while (bHasMoreRows)
        {
            int prevActivityId = activityId;
            // At the end of data activityId is set to -1, which forces the flush branch for the
            // last group.
            if (!rsList.next())
            {
                bHasMoreRows = false;
                activityId = -1;
            }
            else
            {
                activityId = rsList.getInt(1);
            }

            if (bHasMoreRows && prevActivityId == activityId)
            {
                // Entries after the first are separated by ', '.
                if (list.length() > 0) list.append(", ");
                list.append(rsList.getString(2));
            }
            else
            {
                // Example: rows (7, A), (7, B), (9, C) write 'A, B' to activity 7 when 9 arrives
                // and 'C' to activity 9 at the end. Activities without result rows keep their old
                // value.
                if (prevActivityId > 0 && list.length() > 0)
                {
                    int row = keyColumn.findRowByKey(prevActivityId);
                    if (row > 0)
                    {
                        prs.absolute(row);
                        // A missing target column (-1) still consumes the rows but writes nothing.
                        if (colList != -1)
                        {
                            prs.updateString(colList, list.toString());
                        }
                    }
                }
                if (bHasMoreRows)
                {
                    list.delete(0, list.length());
                    // The row that broke the run becomes the first entry of the next list.
                    list.append(rsList.getString(2));
                }
            }
        }

        // The result set is closed here after a full walk; no close happens on the null path,
        // where there is nothing to close.
        rsList.close();
    }

    /**
     * Calculates the Notebook List field for activities
     * 
     * @param prs
     *            The project rows on which the notebook list is calculated.
     * 
     * @param fieldColMap
     *            The map of field names to column index.
     * 
     */
    public void calc_NotebookList(PrmRowSet prs,
            Map<String, Integer> fieldColMap) throws java.sql.SQLException,
            java.io.IOException, PrmRowSetException, PhoenixException
    {

        // Lists the memo_type names of each activity's taskmemo rows, in memo_id order, through
        // fillListColumn. An activity with several memos of one type lists that type once per
        // memo.
        if (prs.size() == 0) return;

        int colActivityId = findColumn(ActivityDef.FLD_ActivityId, fieldColMap);

        int colNotebookList = findColumn(ActivityDef.FLD_NotebookList, fieldColMap);

        StringBuilder query = new StringBuilder(""
                + "SELECT task.task_id, memotype.memo_type FROM task,taskmemo,memotype "
                + "WHERE task.task_id=taskmemo.task_id "
                + "AND taskmemo.memo_type_id=memotype.memo_type_id");

        // Restrict to the activities of the user filter
        String userFilter = getUserFilter();
        if (userFilter != null && userFilter.length() > 0)
        {
            query.append(" AND task.task_id IN (");
            query.append(getActivityIdSql());
            query.append(')');
        }
        // Sorted by task first so that fillListColumn sees each activity's rows together.
        query.append(" ORDER BY task.task_id, taskmemo.memo_id");

        ResultSet rsNotebook = m_dBEngine.executeSelect(query.toString(),
                getBindParams(1));

        fillListColumn(prs, colActivityId, colNotebookList, rsNotebook);
    }

    /**
     * Calculates the Expense List field for activities
     * 
     * @param prs
     *            The project rows on which the expense list is calculated.
     * 
     * @param fieldColMap
     *            The map of field names to column index.
     * 
     */
    public void calc_ExpenseList(PrmRowSet prs,
            Map<String, Integer> fieldColMap) throws java.sql.SQLException,
            java.io.IOException, PrmRowSetException, PhoenixException
    {

        // Lists the cost_name of each projcost row of an activity, sorted by name, through
        // fillListColumn.
        if (prs.size() == 0) return;

        int colActivityId = findColumn(ActivityDef.FLD_ActivityId, fieldColMap);

        int colExpenseList = findColumn(ActivityDef.FLD_ExpenseList, fieldColMap);

        StringBuilder query = new StringBuilder(""
                + "SELECT task.task_id, projcost.cost_name FROM task,projcost "
                + "WHERE task.task_id=projcost.task_id");

        // Restrict to the activities of the user filter
        String userFilter = getUserFilter();
        if (userFilter != null && userFilter.length() > 0)
        {
            query.append(" AND task.task_id IN (");
            query.append(getActivityIdSql());
            query.append(')');
        }
        // The sort by task_id keeps each activity's expenses in one consecutive run.
        query.append(" ORDER BY task.task_id, projcost.cost_name");

        ResultSet rsExpense = m_dBEngine.executeSelect(query.toString(),
                getBindParams(1));

        fillListColumn(prs, colActivityId, colExpenseList, rsExpense);
    }

    /**
     * Calculates the Resource List and Resource ID List fields for activities
     * 
     * @param prs
     *            The project rows on which to calculate the Resource List and
     *            Resource ID List.
     * 
     * @param fieldColMap
     *            The map of field names to column index.
     * 
     */
    public void calc_ResourceList(PrmRowSet prs,
            Map<String, Integer> fieldColMap) throws java.sql.SQLException,
            java.io.IOException, PrmRowSetException, PhoenixException
    {
        // Builds two parallel lists per activity from its assignments, resource names and resource
        // short names, both in resource name order, with the same control-break walk as
        // fillListColumn but writing two columns. Either target column may be absent (-1) and is
        // then skipped. An empty row set returns at once.
        if (prs.size() == 0) return;

        int colActivityId = findColumn(ActivityDef.FLD_ActivityId, fieldColMap);
        int colResourceList = findColumn(ActivityDef.FLD_ResourceList, fieldColMap);
        int colResourceIDList = findColumn(ActivityDef.FLD_ResourceIDList, fieldColMap);

        // The inner join drops assignments with no matching resource row.
        StringBuilder query = new StringBuilder("SELECT task.task_id, rsrc.rsrc_name, rsrc.rsrc_short_name FROM task, rsrc, taskrsrc WHERE rsrc.rsrc_id=taskrsrc.rsrc_id and taskrsrc.task_id=task.task_id");

        // Restrict to the activities of the user filter
        String userFilter = getUserFilter();
        if (userFilter != null && userFilter.length() > 0)
        {
            String activityFilter = getActivityIdSql();
            if (activityFilter != null)
            {
                query.append(" AND task.task_id IN (");
                query.append(activityFilter);
                query.append(')');
            }
        }
        query.append(" ORDER BY task.task_id, rsrc.rsrc_name");

        ResultSet rsResource = m_dBEngine.executeSelect(query.toString(),
                getBindParams(1));

        PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
        keyColumn.setKeyColumn(colActivityId);

        // A null result leaves both list fields unchanged on every row.
        if (rsResource == null) return;

        StringBuilder sbResourceList = new StringBuilder(64);
        StringBuilder sbResourceIDList = new StringBuilder(64);
        // -1 never equals a real activity id, so the first row starts a new pair of lists.
        int activityId = -1;
        boolean bHasMoreRows = true;

        while (bHasMoreRows)
        {
            int prevActivityId = activityId;
            if (!rsResource.next())
            {
                bHasMoreRows = false;
                activityId = -1;
            }
            else
            {
                activityId = rsResource.getInt(1);
            }

            if (bHasMoreRows && prevActivityId == activityId)
            {
                // Accumulate resource name list and resource ID list
                if (sbResourceList.length() > 0) sbResourceList.append(", ");
                // Names and short names are appended in step, so the two lists stay aligned entry
                // by entry.
                sbResourceList.append(rsResource.getString(2));

                if (sbResourceIDList.length() > 0)
                    sbResourceIDList.append(", ");
                sbResourceIDList.append(rsResource.getString(3));
            }
            else
            {
                // Store resource lists
                if (prevActivityId > 0 && sbResourceList.length() > 0)
                {
                    // The flush is guarded by the name list alone; the short name list is written
                    // with it even if it happens to be empty.
                    int row = keyColumn.findRowByKey(prevActivityId);
                    if (row > 0)
                    {
                        prs.absolute(row);
                        if (colResourceList != -1)
                        {
                            prs.updateString(colResourceList,
                                    sbResourceList.toString());
                        }
                        if (colResourceIDList != -1)
                        {
                            prs.updateString(colResourceIDList,
                                    sbResourceIDList.toString());
                        }
                    }
                }
                // Start new resource lists for the next activity
                if (bHasMoreRows)
                {
                    sbResourceList.delete(0, sbResourceList.length());
                    sbResourceList.append(rsResource.getString(2));

                    sbResourceIDList.delete(0, sbResourceIDList.length());
                    sbResourceIDList.append(rsResource.getString(3));
                }
            }
        }

        rsResource.close();
    }

    public void calc_RoleIDList(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws java.sql.SQLException, java.io.IOException,
            PrmRowSetException, PhoenixException
    {
        // Both role fields are filled by calc_RoleList in one pass, so this field name simply runs
        // the same method.
        calc_RoleList(prs, fieldColMap);
    }

  /**
   * Fills the comma separated role name and role short name lists of each activity.
   * 
   * @param prs The prs to be modified.
   * @param fieldColMap The Map of field name to corresponding column number for the prs.
   */
  public void calc_RoleList(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, IOException, PrmRowSetException, PhoenixException
  {
    if(prs.size() == 0 )
        return;
      
      // Fills the role name and role short name lists per activity from taskrsrc rows joined with
      // roles, sorted by activity and role name. Assignments without a matching role are dropped
      // by the inner join. An empty row set returns before any lookup.
      int colActivityId = findColumn(ActivityDef.FLD_ActivityId, fieldColMap);
      int colRoleIDList = findColumn(ActivityDef.FLD_RoleIDList, fieldColMap);
      int colRoleList = findColumn(ActivityDef.FLD_RoleList, fieldColMap);

      prs.beforeFirst();

      // Select Role for all activities. The list is sorted by (Activity Id, Role Name)
      StringBuilder query = new StringBuilder("SELECT " + "task.task_id, " + "roles.role_name, " + "roles.role_short_name FROM task, roles, taskrsrc "
        + "WHERE roles.role_id=taskrsrc.role_id and taskrsrc.task_id=task.task_id");

      String userFilter = getUserFilter();
      if(userFilter != null && userFilter.length() > 0)
      {
        String activityFilter = getActivityIdSql();
        if(activityFilter != null)
        {
          query.append(" AND task.task_id IN (");
          query.append(activityFilter);
          query.append(')');
        }
      }

      query.append(" ORDER BY task.task_id, roles.role_name");

      // getBindParams(1) matches the placeholders of the embedded activity filter, when one was
      // appended.
      ResultSet rsRole = m_dBEngine.executeSelect(query.toString(), getBindParams(1));
      PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
      keyColumn.setKeyColumn(colActivityId);

      if(rsRole == null)
      {
          return;
      }

      StringBuilder sbRoleList = new StringBuilder(64);
      StringBuilder sbRoleIDList = new StringBuilder(64);

      int nCurActivityId;
      // The -1 start makes the first result row open a new activity.
      int activityId = -1; // should be a invalid id to start with
      boolean bHasMoreRows = true;

      while(bHasMoreRows)
      {
          nCurActivityId = activityId;
          if(!rsRole.next())
          {
              bHasMoreRows = false;
              activityId = -1;
          }
          else
          {
              activityId = rsRole.getInt(1);
          }

          // Same id as the previous row: the role is appended to the current activity's lists.
          if(bHasMoreRows && (nCurActivityId == activityId))
          { // Process Current Activity
              // Create a comma separated list of roles
              if(sbRoleList.length() > 0)
              {
                  sbRoleList.append(", ");
              }
              sbRoleList.append(rsRole.getString(2));

              // Create a comma separated list of role short names (ids)
              if(sbRoleIDList.length() > 0)
              {
                  sbRoleIDList.append(", ");
              }
              sbRoleIDList.append(rsRole.getString(3));
          }
          else
          { // Commit for previous Activity if there is any.
              // Each target column is checked separately, so the role names are written even when
              // the short name column is absent, and the other way round.
              if(colRoleList != -1 && nCurActivityId > 0 && sbRoleList.length() > 0)
              {
                  int row = keyColumn.findRowByKey(nCurActivityId);
                  if(row > 0)
                  {
                      prs.absolute(row);
                      prs.updateString(colRoleList, sbRoleList.toString());
                  }
              }

              if(colRoleIDList != -1 && nCurActivityId > 0 && sbRoleIDList.length() > 0)
              {
                  int row = keyColumn.findRowByKey(nCurActivityId);
                  if(row > 0)
                  {
                      prs.absolute(row);
                      prs.updateString(colRoleIDList, sbRoleIDList.toString());
                  }
              }

              if(bHasMoreRows)
              {
                  // Clear the lists for the next activity.
                  sbRoleList.delete(0, sbRoleList.length());
                  sbRoleIDList.delete(0, sbRoleIDList.length());

                  // Begin First Activity work
                  sbRoleList.append(rsRole.getString(2));
                  // The first role of the new activity starts both lists.
                  sbRoleIDList.append(rsRole.getString(3));
              }
          }// Next Role
      } // Next Activity

      rsRole.close();
  }

  /**
   * Fills the comma separated list of predecessor activity codes of each activity.
   * 
   * @param prs The prs to be modified.
   * @param fieldColMap The Map of field name to corresponding column number for the prs.
   */
  public void calc_PredecessorActivityShortNames(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, IOException, PrmRowSetException, PhoenixException
  {
    // Lists the task_code of each predecessor per activity through taskpred, ordered by
    // relationship id. Because task_pred_id is in the DISTINCT select list, a predecessor linked
    // by two relationships appears twice. Only relationships whose predecessor project has a null
    // orig_proj_id take part.
    if(prs.size() == 0 )
        return;
      
      int colActivityId = findColumn(ActivityDef.FLD_ActivityId, fieldColMap);
      int colPredecessorActivityShortNames = findColumn(ActivityDef.FLD_PredecessorActivityShortNames, fieldColMap);

      // Select predecessors for all activities. The list is sorted by (Activity Id, relationship Id)
      StringBuilder query = new StringBuilder("SELECT DISTINCT " + "task.task_id, "
        + "task2.task_code, " + "task2.task_id, " + "taskpred.task_pred_id "
        + "FROM task, task task2 , " + "taskpred, project p "
        + "WHERE p.proj_id = taskpred.pred_proj_id "
        + "AND p.orig_proj_id is null "
        + "AND task2.task_id=taskpred.pred_task_id " + "and taskpred.task_id=task.task_id");
      // Unlike calc_PreviousActivities, the activity SQL is appended here without checking it for
      // null.
      String userFilter = getUserFilter();
      if(userFilter != null && userFilter.length() > 0)
      {
        query.append(" AND task.task_id IN (");
        query.append(getActivityIdSql());
        query.append(')');
      }
      query.append(" ORDER BY task.task_id, taskpred.task_pred_id");

      ResultSet rsResource = m_dBEngine.executeSelect(query.toString(), getBindParams(1));
      PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
      keyColumn.setKeyColumn(colActivityId);

      // A null result leaves every row's predecessor codes unchanged.
      if(rsResource == null)
      {
          return;
      }

      StringBuilder activityNames = new StringBuilder(64);

      int nCurActivityId;
      int activityId = -1;
      boolean bHasMoreRows = true;

      while(bHasMoreRows)
      {
          nCurActivityId = activityId;
          if(!rsResource.next())
          {
              bHasMoreRows = false;
              activityId = -1;
          }
          else
          {
              activityId = rsResource.getInt(1);
          }

          // Consecutive rows of the same activity extend its list; ordering by task_id in the
          // query keeps them consecutive.
          if(bHasMoreRows && (nCurActivityId == activityId))
          { // Process Current Activity
              // Create a comma separated list of predecessor codes
              if(activityNames.length() > 0)
              {
                  activityNames.append(", ");
              }
              activityNames.append(rsResource.getString(2));
          }
          else
          {
              // Commit for previous Activity if there is any.
              if(nCurActivityId > 0 && activityNames.length() > 0)
              {
                  int row = keyColumn.findRowByKey(nCurActivityId);
                  if(row > 0)
                  {

                      prs.absolute(row);
                      // Written only for activities found in prs; result rows for other tasks are
                      // skipped.
                      prs.updateString(colPredecessorActivityShortNames, activityNames
                        .toString());

                  }
              }

              if(bHasMoreRows)
              {
                  // Clear the list for the next activity.
                  activityNames.delete(0, activityNames.length());

                  // Begin First Activity work
                  activityNames.append(rsResource.getString(2));
              }
          }// Next Predecessor
      } // Next Activity
      rsResource.close();
  }

    /**
     * Fills the comma separated list of predecessor activity names of each activity.
     * 
     * @param prs The prs to be modified.
     * @param fieldColMap The Map of field name to corresponding column number for the prs.
     */
  public void calc_PreviousActivities(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, IOException, PrmRowSetException, PhoenixException
  {
      // Uses the same relationships as the predecessor code list, but lists predecessor names in
      // name order. Here DISTINCT covers only the activity, the name and the predecessor id, so a
      // predecessor linked by several relationships is listed once.
      if(prs.size() == 0 )
          return;
    
    int colActivityId = findColumn(ActivityDef.FLD_ActivityId, fieldColMap);
    int colPreviousActivities = findColumn(ActivityDef.FLD_PreviousActivities, fieldColMap);

    // Select predecessors for all activities. The list is sorted by (Activity Id, Predecessor Name)
    StringBuilder query = new StringBuilder("SELECT DISTINCT " + "task.task_id, "
      + "task2.task_name, " + "task2.task_id "
      + "FROM task, task task2 , " + "taskpred, project p "
      + "WHERE p.proj_id = taskpred.pred_proj_id "
      + "AND p.orig_proj_id is null "
      + "AND task2.task_id=taskpred.pred_task_id "
      + "and taskpred.task_id=task.task_id");

    String userFilter = getUserFilter();
    if(userFilter != null && userFilter.length() > 0)
    {
      // The activity restriction is appended only when getActivityIdSql returns SQL.
      String activityFilter = getActivityIdSql();
      if(activityFilter != null)
      {
        query.append(" AND task.task_id IN (");
        query.append(activityFilter);
        query.append(')');
      }
    }

    query.append(" ORDER BY task.task_id, task2.task_name");

    ResultSet rsResource = m_dBEngine.executeSelect(query.toString(), getBindParams(1));
    PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
    keyColumn.setKeyColumn(colActivityId);

    if(rsResource == null)
    {
      return;
    }

    StringBuilder activityNames = new StringBuilder(64);

    int nCurActivityId;
    int activityId = -1;
    boolean bHasMoreRows = true;

    while(bHasMoreRows)
    {
      nCurActivityId = activityId;
      if(!rsResource.next())
      {
        bHasMoreRows = false;
        activityId = -1;
      }
      else
      {
        activityId = rsResource.getInt(1);
      }

      // A new activity id flushes the previous list and starts a new one; the end of data flushes
      // the last.
      if(bHasMoreRows && (nCurActivityId == activityId))
      { // Process Current Activity
        // Create a comma separated list of predecessor names
        if(activityNames.length() > 0)
        {
          activityNames.append(", ");
        }
        activityNames.append(rsResource.getString(2));
      }
      else
      {
        // Commit for previous Activity if there is any.
        if(nCurActivityId > 0 && activityNames.length() > 0)
        {
          int row = keyColumn.findRowByKey(nCurActivityId);
          if(row > 0)
          {

            prs.absolute(row);
            // The string goes to PreviousActivities of the row whose activity id matched.
            prs.updateString(colPreviousActivities, activityNames.toString());
          }
        }

        if(bHasMoreRows)
        {
          // Clear the list for the next activity.
          activityNames.delete(0, activityNames.length());

          // Begin First Activity work
          activityNames.append(rsResource.getString(2));
        }
      }// Next Predecessor
    } // Next Activity
    rsResource.close();
  }

  /**
   * Fills the comma separated list of successor activity codes of each activity.
   * 
   * @param prs The prs to be modified.
   * @param fieldColMap The Map of field name to corresponding column number for the prs.
   */
  public void calc_SuccessorActivityShortNames(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, IOException, PrmRowSetException, PhoenixException
  {
      // Mirror of the predecessor query: taskpred is read from the other side (pred_task_id is
      // this activity), task2 is the successor, and the project check uses taskpred.proj_id, the
      // successor's project.
      if(prs.size() == 0 )
          return;
    
    int colActivityId = findColumn(ActivityDef.FLD_ActivityId, fieldColMap);
    int colSuccessorActivityShortNames = findColumn(ActivityDef.FLD_SuccessorActivityShortNames, fieldColMap);

    // Select successors for all activities. The list is sorted by (Activity Id, relationship Id)
    StringBuilder query = new StringBuilder("SELECT DISTINCT " + "task.task_id, "
      + "task2.task_code, " + "task2.task_id, " + "taskpred.task_pred_id "
      + "FROM task, task task2, " + "taskpred, project p "
      + "WHERE p.proj_id = taskpred.proj_id "
      + "AND p.orig_proj_id is null "
      + "AND task2.task_id=taskpred.task_id " + "and taskpred.pred_task_id=task.task_id");

    String userFilter = getUserFilter();
    if(userFilter != null && userFilter.length() > 0)
    {
      query.append(" AND task.task_id IN (");
      query.append(getActivityIdSql());
      query.append(')');
    }

    // Ordered by relationship id within each activity, so the codes follow relationship order
    // rather than name order.
    query.append(" ORDER BY task.task_id, taskpred.task_pred_id");

    ResultSet rsResource = m_dBEngine.executeSelect(query.toString(), getBindParams(1));
    PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
    keyColumn.setKeyColumn(colActivityId);

    if(rsResource == null)
    {
      return;
    }

    StringBuilder activityNames = new StringBuilder(64);

    int nCurActivityId;
    int activityId = -1;
    boolean bHasMoreRows = true;

    while(bHasMoreRows)
    {
      nCurActivityId = activityId;
      if(!rsResource.next())
      {
        bHasMoreRows = false;
        activityId = -1;
      }
      else
      {
        activityId = rsResource.getInt(1);
      }

      if(bHasMoreRows && (nCurActivityId == activityId))
      { // Process Current Activity
        // Create a comma separated list of successor codes
        if(activityNames.length() > 0)
        {
          activityNames.append(", ");
        }
        // The successor's task_code is appended to this activity's list.
        activityNames.append(rsResource.getString(2));
      }
      else
      {
        // Commit for previous Activity if there is any.
        if(nCurActivityId > 0 && activityNames.length() > 0)
        {
          int row = keyColumn.findRowByKey(nCurActivityId);
          if(row > 0)
          {

            prs.absolute(row);
            // Written only when the activity is present in prs.
            prs.updateString(colSuccessorActivityShortNames, activityNames.toString());
          }
        }

        if(bHasMoreRows)
        {
          // Clear the list for the next activity.
          activityNames.delete(0, activityNames.length());

          // Begin First Activity work
          activityNames.append(rsResource.getString(2));
        }
      }// Next Successor
    } // Next Activity
    rsResource.close();
  }

    /**
     * Fills the comma separated list of successor activity names of each activity.
     * 
     * @param prs The prs to be modified.
     * @param fieldColMap The Map of field name to corresponding column number for the prs.
     */
  public void calc_NextActivities(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, IOException, PrmRowSetException, PhoenixException
  {
    // Successor names per activity in name order; DISTINCT lists each successor once, as in
    // calc_PreviousActivities.
    if(prs.size() == 0 )
        return;
    
    int colActivityId = findColumn(ActivityDef.FLD_ActivityId, fieldColMap);
    int colNextActivities = findColumn(ActivityDef.FLD_NextActivities, fieldColMap);

    // Select successors for all activities. The list is sorted by (Activity Id, Successor Name)
    StringBuilder query = new StringBuilder("SELECT DISTINCT " + "task.task_id, "
      + "task2.task_name, " + "task2.task_id "
      + "FROM task, task task2, " + "taskpred, project p "
      + "WHERE p.proj_id = taskpred.proj_id "
      + "AND p.orig_proj_id is null "
      + "AND task2.task_id=taskpred.task_id "
      + "and taskpred.pred_task_id=task.task_id");

    String userFilter = getUserFilter();
    if(userFilter != null && userFilter.length() > 0)
    {
      // The activity restriction is applied only when a user filter exists and the activity SQL is
      // non-null.
      String activityFilter = getActivityIdSql();
      if(activityFilter != null)
      {
        query.append(" AND task.task_id IN (");
        query.append(activityFilter);
        query.append(')');
      }
    }

    query.append(" ORDER BY task.task_id, task2.task_name");

    ResultSet rsResource = m_dBEngine.executeSelect(query.toString(), getBindParams(1));
    PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
    keyColumn.setKeyColumn(colActivityId);

    if(rsResource == null)
    {
      return;
    }

    StringBuilder activityNames = new StringBuilder(64);

    int nCurActivityId;
    int activityId = -1;
    boolean bHasMoreRows = true;

    while(bHasMoreRows)
    {
      nCurActivityId = activityId;
      if(!rsResource.next())
      {
        bHasMoreRows = false;
        activityId = -1;
      }
      else
      {
        activityId = rsResource.getInt(1);
      }

      if(bHasMoreRows && (nCurActivityId == activityId))
      { // Process Current Activity
        // Create a comma separated list of successor names
        if(activityNames.length() > 0)
        {
          activityNames.append(", ");
        }
        activityNames.append(rsResource.getString(2));
      }
      else
      {
        // Commit for previous Activity if there is any.
        if(nCurActivityId > 0 && activityNames.length() > 0)
        {
          int row = keyColumn.findRowByKey(nCurActivityId);
          if(row > 0)
          {

            prs.absolute(row);
            // Stores the joined successor names in NextActivities of the matched row.
            prs.updateString(colNextActivities, activityNames.toString());
          }
        }

        if(bHasMoreRows)
        {
          // Clear the list for the next activity.
          activityNames.delete(0, activityNames.length());

          // Begin First Activity work
          activityNames.append(rsResource.getString(2));
        }
      }// Next Successor
    } // Next Activity
    rsResource.close();
  }

  /**
   * Marks every activity as unchanged ("N").
   * 
   * @param prs The prs to be modified.
   * @param fieldColMap The Map of field name to corresponding column number for the prs.
   * @throws SQLException
   */
  public void calc_AssignmentChanged(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException 
  {
    // An empty row set returns before the column lookup.
    if(prs.size() == 0 )
        return;
    
    int colAssignmentChanged = findColumn(ActivityDef.FLD_AssignmentChanged, fieldColMap);

    prs.beforeFirst();
    while(prs.next())
    {
      // Every row gets 'N'; nothing is read from the database.
      prs.updateString(colAssignmentChanged, "N");
    }
  }

    /**
     * This method is to calculated Activity RemainingFloat
     * 
     * @param prs The prs to be modified.
     * @param fieldColMap The Map of field name to corresponding column number for the prs.
     */
  public void calc_RemainingFloat(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException, PhoenixException
  {
    // Remaining float is the working duration between remaining finish and remaining late finish
    // on the activity's calendar, taking the status and the suspend and resume dates into the
    // helper. The dates are swapped when remaining finish is later and the result is then negated,
    // so a late activity gets negative float. Rows missing either date keep their value.
    int colCalendarId = findColumn(ActivityDef.FLD_CalendarId, fieldColMap);
    int colRemFinish = findColumn(ActivityDef.FLD_RemainingFinish, fieldColMap);
    int colRemLateFinish = findColumn(ActivityDef.FLD_RemainingLateFinish, fieldColMap);
    int colRemFloat = findColumn(ActivityDef.FLD_RemainingFloat, fieldColMap);
    int colSuspendDate = findColumn(ActivityDef.FLD_SuspendDate, fieldColMap);
    int colResumeDate = findColumn(ActivityDef.FLD_ResumeDate, fieldColMap);
    int colActivityStatus = findColumn(ActivityDef.FLD_ActivityStatus, fieldColMap);
    
    // preload calendars used by the activities
    cacheCalendars(m_dBEngine.getPTransaction(), prs, colCalendarId);

    prs.beforeFirst();
    while(prs.next())
    {
      java.sql.Date remainingFinish = prs.getDate(colRemFinish);
      java.sql.Date remainingLateFinish = prs.getDate(colRemLateFinish);

      if(remainingFinish == null || remainingLateFinish == null)
      {
        continue;
      }

      ActivityStatus status = ActivityStatus.getActivityStatus(prs.getString(colActivityStatus));
      // The calendar comes straight from the transaction for each row; no default calendar
      // fallback is applied here.
      CalendarFacade calendar = m_dBEngine.getPTransaction().getCalendar(prs.getInt(colCalendarId));
      Duration duration;
      boolean flipSign;

      // remaining finish can fall after the remaining late finish (negative float)
      if(remainingFinish.after(remainingLateFinish))
      {
        // switch the dates and use this to flip the sign
        flipSign = true;
        // After the swap the earlier date always comes first, so the helper always measures a
        // forward span.
        java.sql.Date temp = remainingFinish;
        remainingFinish = remainingLateFinish;
        remainingLateFinish = temp;
      }
      else
      {
        flipSign = false;
      }

      // The final argument 2 is passed as given; the suspend and resume dates may be null.
      duration = ActivityAssignmentDatesUtil.getDuration(calendar, status, remainingFinish, remainingLateFinish,
        prs.getDate(colSuspendDate), prs.getDate(colResumeDate),
        2);

      if(flipSign)
      {
        // Example: when the late finish lies a span s after the finish, the float is s; when it
        // lies s before, the same span comes back negated as -s.
        duration = new Duration(-duration.doubleValue());
      }

      prs.updateDouble(colRemFloat, duration.doubleValue());
    }
  }

  /**
   * This method is to calculated Activity PerformancePercentComplete
   * 
   * @param prs The prs to be modified.
   * @param fieldColMap The Map of field name to corresponding column number for the prs.
   */
  public void calc_PerformancePercentComplete(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, IOException, PrmRowSetException, PhoenixException
  {
    // Chooses, per row, the fraction earned value uses, by the row's earned value compute type:
    // activity percent complete; units percent complete when a curve assignment exists; 0/100 or
    // 50/50 by status; the user percent while in progress; or the step-weighted WBS milestone
    // fraction. An unrecognised type leaves 0. PercentComplete and UnitsPercentComplete have to be
    // computed first.
    int colEarnedValueComputeType = findColumn(ActivityDef.FLD_EarnedValueComputeType, fieldColMap);
    int colPerformancePercentComplete = findColumn(ActivityDef.FLD_PerformancePercentComplete, fieldColMap);
    int colPercentComplete = findColumn(ActivityDef.FLD_PercentComplete, fieldColMap);
    int colEarnedValueUserPercent = findColumn(ActivityDef.FLD_EarnedValueUserPercent, fieldColMap);
    int colUnitsPercentComplete = findColumn(ActivityDef.FLD_UnitsPercentComplete, fieldColMap);
    int colActivityStatus = findColumn(ActivityDef.FLD_ActivityStatus, fieldColMap);
    int colActivityId = findColumn(ActivityDef.FLD_ActivityId, fieldColMap);
    int colWbsId = findColumn(ActivityDef.FLD_WbsId, fieldColMap);

    if(colActivityId == -1)
    {
      throw new PrmRowSetException(
        "Rollup for this field is not implemented yet. Plese implement it in ActivityCE.");
    }

    // Built once before the loop; null when no row uses WBS milestones or their WBS nodes have no
    // steps, and those rows then stay at 0.
    Map<Object, Double> wbsPCMap = getWbsPercentComplete(prs, fieldColMap);

    Double dblVal;
    double dPct;
    prs.beforeFirst();
    while(prs.next())
    {
      dPct = 0.0;
      EarnedValueComputeType evCalcType = EarnedValueComputeType.getEarnedValueComputeType(prs
        .getString(colEarnedValueComputeType));

      // Use Percent complete (Physical Percent complete)
      if(evCalcType == EarnedValueComputeType.ACTIVITY_PERCENT_COMPLETE)
      {
        dPct = prs.getDouble(colPercentComplete);
      }
      // Use Units Percent complete (resource curve based) if resource Assignments
      // Otherwise use Physical Percent complete.
      else if(evCalcType == EarnedValueComputeType.ACTIVITY_PERCENT_COMPLETE_USING_RESOURCE_CURVE)
      {
        int actId = prs.getInt(colActivityId);
        // hasCurveAssignment loads the activity's assignments for each such row, so this branch
        // costs one assignment lookup per activity.
        if(hasCurveAssignment(prs, fieldColMap, actId))
        {
          dPct = prs.getDouble(colUnitsPercentComplete);
        }
        else
        {
          dPct = prs.getDouble(colPercentComplete);
        }
      }
      // 0% until completed then 100%
      else if(evCalcType == EarnedValueComputeType.ZERO_HUNDRED)
      {
        // 0/100 rule: only completed earns the full value; in progress and not started stay at 0.
        ActivityStatus activityStatus = ActivityStatus.getActivityStatus(prs
          .getString(colActivityStatus));
        if(activityStatus == ActivityStatus.COMPLETED)
        {
          dPct = 1.0;
        }
        else
        {
          dPct = 0.0;
        }
      }
      // 50% until completed then 100% (not started => 0%)
      else if(evCalcType == EarnedValueComputeType.FIFTY_FIFTY)
      {
        ActivityStatus activityStatus = ActivityStatus.getActivityStatus(prs
          .getString(colActivityStatus));
        if(activityStatus == ActivityStatus.COMPLETED)
        {
          dPct = 1.0;
        }
        else if(activityStatus == ActivityStatus.IN_PROGRESS)
        {
          // In progress earns half. A status other than these three leaves dPct at 0.
          dPct = 0.50;
        }
        else if(activityStatus == ActivityStatus.NOT_STARTED)
        {
          dPct = 0.0;
        }
      }
      else if(evCalcType == EarnedValueComputeType.CUSTOM_PERCENT_COMPLETE)
      {
        switch(ActivityStatus.getActivityStatus(prs.getString(colActivityStatus)))
        {
          case IN_PROGRESS:
            // In progress takes the user-entered earned value percent; completed gives 1 and any
            // other status 0.
            dPct = prs.getDouble(colEarnedValueUserPercent);
            break;
          case COMPLETED:
            dPct = 1.0;
            break;
          default:
            dPct = 0.0;
        }
      }
      else if(evCalcType == EarnedValueComputeType.WBS_MILESTONES_PERCENT_COMPLETE)
      {
        if(wbsPCMap != null)
        {
          // The lookup uses the row's WBS id object as the key; a WBS with no entry leaves 0.
          dblVal = wbsPCMap.get(prs.getObject(colWbsId));
          if(dblVal != null)
          {
            dPct = dblVal;
          }
        }
      }

      // Stored as a fraction between the values chosen above.
      prs.updateDouble(colPerformancePercentComplete, dPct);
    }
  }

  /**
   * This method is to calculated Activity AccountingVariance
   * 
   * @param prs The prs to be modified.
   * @param fieldColMap The Map of field name to corresponding column number for the prs.
   */
  public void calc_AccountingVariance(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        calcAccountingVarianceForCostType(prs, fieldColMap, CostType.Base);
    }

    public void calc_AccountingVarianceD(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        calcAccountingVarianceForCostType(prs, fieldColMap, CostType.Detail);
    }

    public void calc_AccountingVarianceP(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        calcAccountingVarianceForCostType(prs, fieldColMap, CostType.Project);
    }

    /**
     * Accounting variance is planned value cost minus actual cost, in the given currency. Example:
     * planned value 1,000 and actual 1,150 give -150.
     */
    private void calcAccountingVarianceForCostType(PrmRowSet prs, Map<String, Integer> fieldColMap, CostType costType) throws SQLException, PrmRowSetException
    {
    int colAccountingVariance = findColumn(CostUtil.getCostifiedFieldName(ActivityDef.FLD_AccountingVariance, costType), fieldColMap);
    int colPlannedValueCost = findColumn(CostUtil.getCostifiedFieldName(ActivityDef.FLD_PlannedValueCost, costType), fieldColMap);
    int colActualCost = findColumn(CostUtil.getCostifiedFieldName(ActivityDef.FLD_ActualCost, costType), fieldColMap);

    prs.beforeFirst();
    while(prs.next())
    {
      prs.updateDouble(colAccountingVariance, prs.getDouble(colPlannedValueCost)
        - prs.getDouble(colActualCost));
    }
  }

  /**
   * This method is to calculated Activity AccountingVarianceLaborUnits
   * 
   * @param prs The prs to be modified.
   * @param fieldColMap The Map of field name to corresponding column number for the prs.
   */
  public void calc_AccountingVarianceLaborUnits(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException 
  {
    // Labor units accounting variance: planned value labor units minus actual labor units.
    // Example: 80 planned value and 95 actual give -15.
    int colAccountingVarianceLU = findColumn(ActivityDef.FLD_AccountingVarianceLaborUnits, fieldColMap);
    int colPlannedValueLU = findColumn(ActivityDef.FLD_PlannedValueLaborUnits, fieldColMap);
    int colActualLU = findColumn(ActivityDef.FLD_ActualLaborUnits, fieldColMap);

    prs.beforeFirst();
    while(prs.next())
    {
      prs.updateDouble(colAccountingVarianceLU, prs.getDouble(colPlannedValueLU)
        - prs.getDouble(colActualLU));
    }
  }

/**
   * This method is to calculated Activity PercentComplete
   * 
   * @param prs The prs to be modified.
   * @param fieldColMap The Map of field name to corresponding column number for the prs.
   */
  public void calc_ActivityPercentComplete(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException 
  {
    // Copies the already computed percent complete into ActivityPercentComplete unchanged, so
    // calc_PercentComplete must have run first.
    int colPercentComplete = findColumn(ActivityDef.FLD_PercentComplete, fieldColMap);
    int colActivityPercentComplete = findColumn(ActivityDef.FLD_ActivityPercentComplete, fieldColMap);

    prs.beforeFirst();
    while(prs.next())
    {
      prs.updateDouble(colActivityPercentComplete, prs.getDouble(colPercentComplete));
    }
  }

  /**
   * This method is to compute Activity BudgetAtCompletion
   * 
   * @param prs The prs to be modified.
   * @param fieldColMap The Map of field name to corresponding column number for the prs.
   */
  public void calc_BudgetAtCompletion(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        calcBudgetAtCompletionForCostType(prs, fieldColMap, CostType.Base);
    }

    public void calc_BudgetAtCompletionD(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        calcBudgetAtCompletionForCostType(prs, fieldColMap, CostType.Detail);
    }

    public void calc_BudgetAtCompletionP(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        calcBudgetAtCompletionForCostType(prs, fieldColMap, CostType.Project);
    }

    /**
     * Budget at completion is the baseline planned cost of whichever baseline the row uses for
     * earned value: the project baseline when the flag is 'Y', otherwise BL1. Any flag other than
     * 'Y' picks BL1, and a null flag throws from equalsIgnoreCase. Example: 'Y' with BL planned
     * cost 1,000 stores 1,000.
     */
    private void calcBudgetAtCompletionForCostType(PrmRowSet prs, Map<String, Integer> fieldColMap, CostType costType) throws SQLException, PrmRowSetException
    {
    int colBLPlannedCost = findColumn(CostUtil.getCostifiedFieldName(ActivityDef.FLD_BLPlannedCost, costType), fieldColMap);
    int colBL1PlannedCost = findColumn(CostUtil.getCostifiedFieldName(ActivityDef.FLD_BL1PlannedCost, costType), fieldColMap);
    int colUseProjectBaselineForEV = findColumn(ActivityDef.FLD_UseProjectBaselineForEV, fieldColMap);
    int colBudgetAtCompletion = findColumn(CostUtil.getCostifiedFieldName(ActivityDef.FLD_BudgetAtCompletion, costType), fieldColMap);

    prs.beforeFirst();
    while(prs.next())
    {
      double dValue;
      if(prs.getString(colUseProjectBaselineForEV).equalsIgnoreCase("Y"))
      {
        dValue = prs.getDouble(colBLPlannedCost);
      }
      else
      {
        dValue = prs.getDouble(colBL1PlannedCost);
      }
      prs.updateDouble(colBudgetAtCompletion, dValue);
    }
  }


    public void calc_BudgetAtCompletionLaborUnits(PrmRowSet prs,
        Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        // Labor units version of the budget at completion; unlike the cost version, rows with a
        // null flag are skipped and keep their value.
        int colBLPlannedLaborUnits = findColumn(ActivityDef.FLD_BLPlannedLaborUnits, fieldColMap);
        int colBL1PlannedLaborUnits = findColumn(ActivityDef.FLD_BL1PlannedLaborUnits, fieldColMap);
        int colUseProjectBaselineForEV = findColumn(ActivityDef.FLD_UseProjectBaselineForEV, fieldColMap);
        int colBudgetAtCompletionLaborUnits = findColumn(
                        ActivityDef.FLD_BudgetAtCompletionLaborUnits, fieldColMap);
        // iterate through each row in result set and update the
        // calculated field value
        prs.beforeFirst();
        while(prs.next()) {
            // wasNull refers to the flag read just above, so rows with no flag are skipped.
            String useProjectBaselineForEV = prs.getString(colUseProjectBaselineForEV);
            if (prs.wasNull()) {
                continue;
            }
            // 'Y' in any letter case picks the project baseline; every other value picks BL1.
            if(useProjectBaselineForEV.equalsIgnoreCase("Y")) {
                prs.updateDouble(colBudgetAtCompletionLaborUnits,
                    prs.getDouble(colBLPlannedLaborUnits));
            } else {
                prs.updateDouble(colBudgetAtCompletionLaborUnits,
                    prs.getDouble(colBL1PlannedLaborUnits));
            }
        }
    }

    public void calc_CostPercentComplete(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        calcCostPercentCompleteForCostType(prs, fieldColMap, CostType.Base);
    }

    public void calc_CostPercentCompleteD(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        calcCostPercentCompleteForCostType(prs, fieldColMap, CostType.Detail);
    }

    public void calc_CostPercentCompleteP(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        calcCostPercentCompleteForCostType(prs, fieldColMap, CostType.Project);
    }

    /**
     * Cost percent complete is actual over actual plus remaining, or 0 when that sum is not
     * positive. Example: actual 300 and remaining 700 give 0.3. The activity id column is
     * required; without it the method throws.
     */
    private void calcCostPercentCompleteForCostType(PrmRowSet prs, Map<String, Integer> fieldColMap, CostType costType) throws SQLException, PrmRowSetException
    {
        int colCostPercentComplete = findColumn(CostUtil.getCostifiedFieldName(ActivityDef.FLD_CostPercentComplete, costType), fieldColMap);
        int colActualCost = findColumn(CostUtil.getCostifiedFieldName(ActivityDef.FLD_ActualCost, costType), fieldColMap);
        int colRemainingCost = findColumn(CostUtil.getCostifiedFieldName(ActivityDef.FLD_RemainingCost, costType), fieldColMap);
        prs.beforeFirst();
        int colActivityId = findColumn(ActivityDef.FLD_ActivityId, fieldColMap);
        if(-1 == colActivityId) {
        //TODO: activity's rollup not implemented
        throw new PrmRowSetException("Rollup for this field is not implemented yet. Plese implement it in ActivityCE.");
        }
        while(prs.next()) {
            double actual = prs.getDouble(colActualCost);
            double remaining = prs.getDouble(colRemainingCost);
            double dPct = 0.0;
            // A total of zero or less writes 0 instead of dividing.
            if(actual + remaining > 0.0) {
                dPct = actual / (actual + remaining);
            }
            prs.updateDouble(colCostPercentComplete,dPct);
        }
    }

    public void calc_LaborCostPercentComplete(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        calcLaborCostPercentCompleteForCostType(prs, fieldColMap, CostType.Base);
    }

    public void calc_LaborCostPercentCompleteD(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        calcLaborCostPercentCompleteForCostType(prs, fieldColMap, CostType.Detail);
    }

    public void calc_LaborCostPercentCompleteP(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        calcLaborCostPercentCompleteForCostType(prs, fieldColMap, CostType.Project);
    }

    /**
     * Labor cost share: actual labor cost over actual plus remaining labor cost. Example: 200 and
     * 600 give 0.25.
     */
    private void calcLaborCostPercentCompleteForCostType(PrmRowSet prs, Map<String, Integer> fieldColMap, CostType costType) throws SQLException, PrmRowSetException
    {
        int colLaborCostPercentComplete = findColumn(CostUtil.getCostifiedFieldName(ActivityDef.FLD_LaborCostPercentComplete, costType), fieldColMap);
        int colActualLaborCost = findColumn(CostUtil.getCostifiedFieldName(ActivityDef.FLD_ActualLaborCost, costType), fieldColMap);
        int colRemainingLaborCost = findColumn(CostUtil.getCostifiedFieldName(ActivityDef.FLD_RemainingLaborCost, costType), fieldColMap);
        prs.beforeFirst();
        int colActivityId = findColumn(ActivityDef.FLD_ActivityId, fieldColMap);
        if(-1 == colActivityId) {
        //TODO: activity's rollup not implemented
        throw new PrmRowSetException("Rollup for this field is not implemented yet. Plese implement it in ActivityCE.");
        }
        while(prs.next()) {
            double actual = prs.getDouble(colActualLaborCost);
            double remaining = prs.getDouble(colRemainingLaborCost);
            double dPct = 0.0;
            if(actual + remaining > 0.0) {
                dPct = actual / (actual + remaining);
            }
            prs.updateDouble(colLaborCostPercentComplete,dPct);
        }
    }

    public void calc_NonLaborCostPercentComplete(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        calcNonLaborCostPercentCompleteForCostType(prs, fieldColMap, CostType.Base);
    }

    public void calc_NonLaborCostPercentCompleteD(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        calcNonLaborCostPercentCompleteForCostType(prs, fieldColMap, CostType.Detail);
    }

    public void calc_NonLaborCostPercentCompleteP(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        calcNonLaborCostPercentCompleteForCostType(prs, fieldColMap, CostType.Project);
    }

    /**
     * Nonlabor cost share: actual over actual plus remaining nonlabor cost, 0 when the sum is not
     * positive.
     */
    private void calcNonLaborCostPercentCompleteForCostType(PrmRowSet prs, Map<String, Integer> fieldColMap, CostType costType) throws SQLException, PrmRowSetException
    {
        int colNonLaborCostPercentComplete = findColumn(CostUtil.getCostifiedFieldName(ActivityDef.FLD_NonLaborCostPercentComplete, costType),
            fieldColMap);
        int colActualNonLaborCost = findColumn(CostUtil.getCostifiedFieldName(ActivityDef.FLD_ActualNonLaborCost, costType), fieldColMap);
        int colRemainingNonLaborCost = findColumn(CostUtil.getCostifiedFieldName(ActivityDef.FLD_RemainingNonLaborCost, costType), fieldColMap);
        prs.beforeFirst();
        int colActivityId = findColumn(ActivityDef.FLD_ActivityId, fieldColMap);
        if(-1 == colActivityId) {
        //TODO: activity's rollup not implemented
        throw new PrmRowSetException("Rollup for this field is not implemented yet. Plese implement it in ActivityCE.");
        }
        while(prs.next()) {
            double actual = prs.getDouble(colActualNonLaborCost);
            double remaining = prs.getDouble(colRemainingNonLaborCost);
            double dPct = 0.0;
            if(actual + remaining > 0.0) {
                dPct = actual / (actual + remaining);
            }
            prs.updateDouble(colNonLaborCostPercentComplete,dPct);
        }
    }

    public void calc_MaterialCostPercentComplete(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        calcMaterialCostPercentCompleteForCostType(prs, fieldColMap, CostType.Base);
    }

    public void calc_MaterialCostPercentCompleteD(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        calcMaterialCostPercentCompleteForCostType(prs, fieldColMap, CostType.Detail);
    }

    public void calc_MaterialCostPercentCompleteP(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        calcMaterialCostPercentCompleteForCostType(prs, fieldColMap, CostType.Project);
    }

    /**
     * Material cost share: actual material cost over actual plus remaining material cost. Example:
     * 50 and 50 give 0.5.
     */
    private void calcMaterialCostPercentCompleteForCostType(PrmRowSet prs, Map<String, Integer> fieldColMap, CostType costType) throws SQLException, PrmRowSetException
    {
        int colMaterialCostPercentComplete = findColumn(CostUtil.getCostifiedFieldName(ActivityDef.FLD_MaterialCostPercentComplete, costType),
            fieldColMap);
        int colActualMaterialCost = findColumn(CostUtil.getCostifiedFieldName(ActivityDef.FLD_ActualMaterialCost, costType), fieldColMap);
        int colRemainingMaterialCost = findColumn(CostUtil.getCostifiedFieldName(ActivityDef.FLD_RemainingMaterialCost, costType), fieldColMap);
        prs.beforeFirst();
        int colActivityId = findColumn(ActivityDef.FLD_ActivityId, fieldColMap);
        if(-1 == colActivityId) {
        //TODO: activity's rollup not implemented
        throw new PrmRowSetException("Rollup for this field is not implemented yet. Plese implement it in ActivityCE.");
        }
        while(prs.next()) {
            double actual = prs.getDouble(colActualMaterialCost);
            double remaining = prs.getDouble(colRemainingMaterialCost);
            double dPct = 0.0;
            if(actual + remaining > 0.0) {
                dPct = actual / (actual + remaining);
            }
            prs.updateDouble(colMaterialCostPercentComplete,dPct);
        }
    }

    public void calc_ExpenseCostPercentComplete(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        calcExpenseCostPercentCompleteForCostType(prs, fieldColMap, CostType.Base);
    }

    public void calc_ExpenseCostPercentCompleteD(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        calcExpenseCostPercentCompleteForCostType(prs, fieldColMap, CostType.Detail);
    }

    public void calc_ExpenseCostPercentCompleteP(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        calcExpenseCostPercentCompleteForCostType(prs, fieldColMap, CostType.Project);
    }

    /**
     * Expense cost share: actual over actual plus remaining expense cost, 0 for a non-positive
     * total.
     */
    private void calcExpenseCostPercentCompleteForCostType(PrmRowSet prs, Map<String, Integer> fieldColMap, CostType costType) throws SQLException, PrmRowSetException
    {
        int colExpenseCostPercentComplete = findColumn(CostUtil.getCostifiedFieldName(ActivityDef.FLD_ExpenseCostPercentComplete, costType),
            fieldColMap);
        int colActualExpenseCost = findColumn(CostUtil.getCostifiedFieldName(ActivityDef.FLD_ActualExpenseCost, costType), fieldColMap);
        int colRemainingExpenseCost = findColumn(CostUtil.getCostifiedFieldName(ActivityDef.FLD_RemainingExpenseCost, costType), fieldColMap);
        prs.beforeFirst();
        int colActivityId = findColumn(ActivityDef.FLD_ActivityId, fieldColMap);
        if(-1 == colActivityId) {
        //TODO: activity's rollup not implemented
        throw new PrmRowSetException("Rollup for this field is not implemented yet. Plese implement it in ActivityCE.");
        }
        while(prs.next()) {
            double actual = prs.getDouble(colActualExpenseCost);
            double remaining = prs.getDouble(colRemainingExpenseCost);
            double dPct = 0.0;
            if(actual + remaining > 0.0) {
                dPct = actual / (actual + remaining);
            }
            prs.updateDouble(colExpenseCostPercentComplete,dPct);
        }
    }

    public void calc_CostPerformanceIndex(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        calcCostPerformanceIndexForCostType(prs, fieldColMap, CostType.Base);
    }

    public void calc_CostPerformanceIndexD(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        calcCostPerformanceIndexForCostType(prs, fieldColMap, CostType.Detail);
    }

    public void calc_CostPerformanceIndexP(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        calcCostPerformanceIndexForCostType(prs, fieldColMap, CostType.Project);
    }

    /**
     * Cost performance index, earned value cost over actual cost, or 0 when actual cost is exactly
     * zero. Example: earned 800 and actual 1,000 give 0.8. Earned value cost must already be
     * computed; the PF_CPI estimate to complete reads this column.
     */
    private void calcCostPerformanceIndexForCostType(PrmRowSet prs, Map<String, Integer> fieldColMap, CostType costType) throws SQLException, PrmRowSetException
    {
        int colCPI= findColumn(CostUtil.getCostifiedFieldName(ActivityDef.FLD_CostPerformanceIndex, costType), fieldColMap);
        int colEarnedValueCost= findColumn(CostUtil.getCostifiedFieldName(ActivityDef.FLD_EarnedValueCost, costType), fieldColMap);
        int colActualCost = findColumn(CostUtil.getCostifiedFieldName(ActivityDef.FLD_ActualCost, costType), fieldColMap);
        prs.beforeFirst();
        while(prs.next()) {
            double bcwp = prs.getDouble(colEarnedValueCost);
            double acwp = prs.getDouble(colActualCost);
            double dCPI = 0.0;
            // Zero actual cost stores 0, which the estimate-to-complete code later treats as out
            // of range and replaces with 1.
            if(acwp != 0.0) {
                dCPI = bcwp / acwp;
            }
            prs.updateDouble(colCPI,dCPI);
        }
    }

    /**
     * Labor units index: earned value labor units over actual labor units, 0 when the actual units
     * are zero. Example: 60 earned of 75 actual gives 0.8.
     */
    public void calc_CostPerformanceIndexLaborUnits(PrmRowSet prs,
    Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        int colCPILU= findColumn(ActivityDef.FLD_CostPerformanceIndexLaborUnits, fieldColMap);
        int colEarnedValueLaborUnits= findColumn(ActivityDef.FLD_EarnedValueLaborUnits, fieldColMap);
        int colActualLaborUnits= findColumn(ActivityDef.FLD_ActualLaborUnits, fieldColMap);
        prs.beforeFirst();
        while(prs.next()) {
            double bcwpLU = prs.getDouble(colEarnedValueLaborUnits);
            double acwpLU = prs.getDouble(colActualLaborUnits);
            double dCPILU = 0.0;
            if(acwpLU != 0.0) {
                dCPILU = bcwpLU / acwpLU;
            }
            prs.updateDouble(colCPILU,dCPILU);
        }
    }

    public void calc_CostVariance(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        calcCostVarianceForCostType(prs, fieldColMap, CostType.Base);
    }

    public void calc_CostVarianceD(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        calcCostVarianceForCostType(prs, fieldColMap, CostType.Detail);
    }

    public void calc_CostVarianceP(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        calcCostVarianceForCostType(prs, fieldColMap, CostType.Project);
    }

    /**
     * Cost variance, earned value cost minus actual cost in the given currency. Example: 800 -
     * 1,000 = -200, a negative result meaning actual cost exceeds earned value.
     */
    private void calcCostVarianceForCostType(PrmRowSet prs, Map<String, Integer> fieldColMap, CostType costType) throws SQLException, PrmRowSetException
    {
        int colCostVariance= findColumn(CostUtil.getCostifiedFieldName(ActivityDef.FLD_CostVariance, costType), fieldColMap);
        int colEarnedValueCost= findColumn(CostUtil.getCostifiedFieldName(ActivityDef.FLD_EarnedValueCost, costType), fieldColMap);
        int colActualCost= findColumn(CostUtil.getCostifiedFieldName(ActivityDef.FLD_ActualCost, costType), fieldColMap);
        prs.beforeFirst();
        while(prs.next()) {
            double bcwp = prs.getDouble(colEarnedValueCost);
            double acwp = prs.getDouble(colActualCost);
            prs.updateDouble(colCostVariance, bcwp - acwp);
        }
    }

    /**
     * Labor units cost variance, earned value labor units minus actual labor units.
     */
    public void calc_CostVarianceLaborUnits(PrmRowSet prs,
    Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        int colCVLU= findColumn(ActivityDef.FLD_CostVarianceLaborUnits, fieldColMap);
        int colEarnedValueLaborUnits= findColumn(ActivityDef.FLD_EarnedValueLaborUnits, fieldColMap);
        int colActualLaborUnits= findColumn(ActivityDef.FLD_ActualLaborUnits, fieldColMap);
        prs.beforeFirst();
        while(prs.next()) {
            double bcwpLU = prs.getDouble(colEarnedValueLaborUnits);
            double acwpLU = prs.getDouble(colActualLaborUnits);
            prs.updateDouble(colCVLU, bcwpLU - acwpLU);
        }
    }

    public void calc_CostVarianceIndex(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        calcCostVarianceIndexForCostType(prs, fieldColMap, CostType.Base);
    }

    public void calc_CostVarianceIndexD(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        calcCostVarianceIndexForCostType(prs, fieldColMap, CostType.Detail);
    }

    public void calc_CostVarianceIndexP(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        calcCostVarianceIndexForCostType(prs, fieldColMap, CostType.Project);
    }

    /**
     * Cost variance index, (BCWP - ACWP) / BCWP, or 0 when BCWP is zero. Example: 800 and 1,000
     * give -0.25.
     */
    private void calcCostVarianceIndexForCostType(PrmRowSet prs, Map<String, Integer> fieldColMap, CostType costType) throws SQLException, PrmRowSetException
    {
        int colCostVarianceIndex= findColumn(CostUtil.getCostifiedFieldName(ActivityDef.FLD_CostVarianceIndex, costType), fieldColMap);
        int colEarnedValueCost= findColumn(CostUtil.getCostifiedFieldName(ActivityDef.FLD_EarnedValueCost, costType), fieldColMap);
        int colActualCost= findColumn(CostUtil.getCostifiedFieldName(ActivityDef.FLD_ActualCost, costType), fieldColMap);
        prs.beforeFirst();
        while(prs.next()) {
            double bcwp = prs.getDouble(colEarnedValueCost);
            double acwp = prs.getDouble(colActualCost);
            double dCVI = 0.0;
            if(bcwp != 0.0) {
                dCVI = (bcwp - acwp) / bcwp;
            }
            prs.updateDouble(colCostVarianceIndex,dCVI);
        }
    }

    /**
     * Labor units variance index, (earned - actual) / earned units, 0 for zero earned units.
     * Example: 60 and 75 give -0.25.
     */
    public void calc_CostVarianceIndexLaborUnits(PrmRowSet prs,
    Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        int colCVILU= findColumn(ActivityDef.FLD_CostVarianceIndexLaborUnits, fieldColMap);
        int colEarnedValueLaborUnits= findColumn(ActivityDef.FLD_EarnedValueLaborUnits, fieldColMap);
        int colActualLaborUnits= findColumn(ActivityDef.FLD_ActualLaborUnits, fieldColMap);
        prs.beforeFirst();
        while(prs.next()) {
            double bcwpLU = prs.getDouble(colEarnedValueLaborUnits);
            double acwpLU = prs.getDouble(colActualLaborUnits);
            double dCVILU = 0.0;
            if(bcwpLU != 0.0) {
                dCVILU = (bcwpLU - acwpLU) / bcwpLU;
            }
            prs.updateDouble(colCVILU,dCVILU);
        }
    }

    public void calc_CostPercentOfPlanned(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        calcCostPercentOfPlannedForCostType(prs, fieldColMap, CostType.Base);
    }

    public void calc_CostPercentOfPlannedD(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        calcCostPercentOfPlannedForCostType(prs, fieldColMap, CostType.Detail);
    }

    public void calc_CostPercentOfPlannedP(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        calcCostPercentOfPlannedForCostType(prs, fieldColMap, CostType.Project);
    }

    /**
     * Actual cost over the baseline planned cost of the baseline in use, 0 when that baseline cost
     * is not positive. Here only 'N' selects BL1, so a flag other than 'Y' or 'N' uses the project
     * baseline, unlike calcBudgetAtCompletionForCostType. Example: actual 450 of 600 planned gives
     * 0.75.
     */
    private void calcCostPercentOfPlannedForCostType(PrmRowSet prs, Map<String, Integer> fieldColMap, CostType costType) throws SQLException, PrmRowSetException
    {
        int colCostPercentOfPlanned= findColumn(CostUtil.getCostifiedFieldName(ActivityDef.FLD_CostPercentOfPlanned, costType), fieldColMap);
        int colActualCost= findColumn(CostUtil.getCostifiedFieldName(ActivityDef.FLD_ActualCost, costType), fieldColMap);
        int colBLPlannedCost= findColumn(CostUtil.getCostifiedFieldName(ActivityDef.FLD_BLPlannedCost, costType), fieldColMap);
        int colBL1PlannedCost = findColumn(CostUtil.getCostifiedFieldName(ActivityDef.FLD_BL1PlannedCost, costType), fieldColMap);
        int colUseProjectBaselineForEV = findColumn(
            ActivityDef.FLD_UseProjectBaselineForEV, fieldColMap);
        prs.beforeFirst();
        while(prs.next()) {
            double dActualCost = prs.getDouble(colActualCost);
            double dBLPlannedCost = prs.getDouble(colBLPlannedCost);
            if(prs.getString(colUseProjectBaselineForEV).equalsIgnoreCase("N")) {
                dBLPlannedCost = prs.getDouble(colBL1PlannedCost);
            }
            double dPct = 0.0;
            if(dBLPlannedCost > 0.0) {
                dPct = dActualCost / dBLPlannedCost;
            }
            prs.updateDouble(colCostPercentOfPlanned, dPct);
        }
    }

    /**
     * Actual duration over the baseline planned duration of the baseline in use, where 'N' selects
     * BL1. Example: 12 actual of 10 planned gives 1.2; no cap applies.
     */
    public void calc_DurationPercentOfPlanned(PrmRowSet prs,
    Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        int colDurationPercentOfPlanned= findColumn(ActivityDef.FLD_DurationPercentOfPlanned, fieldColMap);
        int colActualDuration= findColumn(ActivityDef.FLD_ActualDuration, fieldColMap);
        int colBLPlannedDuration= findColumn(ActivityDef.FLD_BLPlannedDuration, fieldColMap);
        int colBL1PlannedDuration= findColumn(ActivityDef.FLD_BL1PlannedDuration, fieldColMap);
        int colUseProjectBaselineForEV= findColumn(ActivityDef.FLD_UseProjectBaselineForEV, fieldColMap);
        prs.beforeFirst();
        while(prs.next()) {
            double dActualDuration = prs.getDouble(colActualDuration);
            double dBLPlannedDuration = prs.getDouble(colBLPlannedDuration);
            if(prs.getString(colUseProjectBaselineForEV).equalsIgnoreCase("N")) {
                dBLPlannedDuration = prs.getDouble(colBL1PlannedDuration);
            }
            double dPct = 0.0;
            if(dBLPlannedDuration > 0.0) {
                dPct = dActualDuration / dBLPlannedDuration;
            }
            prs.updateDouble(colDurationPercentOfPlanned, dPct);
        }
    }
    
    /**
     * Splits the earned value of each activity's baseline expenses, by accrual type, into three
     * columns: start of activity, end of activity and uniform. The baseline activity id comes from
     * BL or BL1 according to the row's flag, and rows with a null id are skipped and keep their
     * values. Performance percent complete must already be filled, since it drives every accrual
     * rule.
     */
    private void calcEarnedValueExpenseCosts(PrmRowSet prs, Map<String, Integer> fieldColMap, CostType costType)
            throws SQLException, PrmRowSetException, PhoenixException {
        // Calculate BCWP expense costs for each activity row.

        int colEarnedValueStartOfActivityExpenseCost = findColumn(
                CostUtil.getCostifiedFieldName(ActivityDef.FLD_EarnedValueStartOfActivityExpenseCost, costType), fieldColMap);
        int colEarnedValueEndOfActivityExpenseCost = findColumn(CostUtil.getCostifiedFieldName(ActivityDef.FLD_EarnedValueEndOfActivityExpenseCost, costType),
                fieldColMap);
        int colEarnedValueUniformOverActivityExpenseCost = findColumn(
                CostUtil.getCostifiedFieldName(ActivityDef.FLD_EarnedValueUniformOverActivityExpenseCost, costType), fieldColMap);
        int colBLActivityId = findColumn(ActivityDef.FLD_BLActivityId, fieldColMap);
        int colBL1ActivityId = findColumn(ActivityDef.FLD_BL1ActivityId, fieldColMap);
        int colUseProjectBaselineForEV = findColumn(ActivityDef.FLD_UseProjectBaselineForEV, fieldColMap);
        int colPerformancePercentComplete = findColumn(ActivityDef.FLD_PerformancePercentComplete, fieldColMap);
        
        // createBaselineInfo prepares m_baselineProjectInfo, which getExpenseCosts reads for each
        // row, so it has to run before the loop.
        createBaselineInfo(fieldColMap, prs);
        
        prs.beforeFirst();
        
        while (prs.next()) {
            boolean useProjectBaselineForEV = prs.getString(colUseProjectBaselineForEV).equalsIgnoreCase("Y");
            int blActId;
            if (useProjectBaselineForEV) {
                blActId = prs.getInt(colBLActivityId);
            }
            else {
                blActId = prs.getInt(colBL1ActivityId);
            }
            
            // wasNull refers to whichever baseline id column was read just above.
            if (prs.wasNull()) {
                continue;
            }            
            
            double dPct = prs.getDouble(colPerformancePercentComplete);
            // The expenses are looked up by the baseline activity id, so the expenses counted are
            // those of the chosen baseline's activity.
            double bcwpExpense[] = getExpenseCosts(prs, fieldColMap, blActId, dPct, costType);
            
            prs.updateDouble(colEarnedValueStartOfActivityExpenseCost, bcwpExpense[0]);
            prs.updateDouble(colEarnedValueEndOfActivityExpenseCost, bcwpExpense[1]);
            prs.updateDouble(colEarnedValueUniformOverActivityExpenseCost, bcwpExpense[2]);
        }
    }
    
    public void calc_EarnedValueLinearSpreadCost(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException {
        calcEarnedValueLinearSpreadCostForCostType(prs, fieldColMap, CostType.Base);
    }

    public void calc_EarnedValueLinearSpreadCostD(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException {
        calcEarnedValueLinearSpreadCostForCostType(prs, fieldColMap, CostType.Detail);
    }

    public void calc_EarnedValueLinearSpreadCostP(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException {
        calcEarnedValueLinearSpreadCostForCostType(prs, fieldColMap, CostType.Project);
    }

    private void calcEarnedValueLinearSpreadCostForCostType(PrmRowSet prs, Map<String, Integer> fieldColMap, CostType costType) throws SQLException, PrmRowSetException, PhoenixException
    {
        // Recomputes the expense split first, so the uniform expense column read below is current
        // for this cost type.
        calcEarnedValueExpenseCosts(prs, fieldColMap, costType);
        
        // FLD_EarnedValueLinearSpreadCost = (BLPlannedLaborCost + BLPlannedNonLaborCost
        //                                    + BLPlannedMaterialCost) * [PerformancePercentComplete]
        //                                   + BCWPExpenseCostUniformOverActivity
        int colEarnedValueLinearSpreadCost = findColumn(CostUtil.getCostifiedFieldName(ActivityDef.FLD_EarnedValueLinearSpreadCost, costType), fieldColMap);
        int colBLPlannedLaborCost = findColumn(CostUtil.getCostifiedFieldName(ActivityDef.FLD_BLPlannedLaborCost, costType), fieldColMap);
        int colBLPlannedNonLaborCost = findColumn(CostUtil.getCostifiedFieldName(ActivityDef.FLD_BLPlannedNonLaborCost, costType), fieldColMap);
        int colBLPlannedMaterialCost = findColumn(CostUtil.getCostifiedFieldName(ActivityDef.FLD_BLPlannedMaterialCost, costType), fieldColMap);
        
        int colBL1PlannedLaborCost = findColumn(CostUtil.getCostifiedFieldName(ActivityDef.FLD_BL1PlannedLaborCost, costType), fieldColMap);
        int colBL1PlannedNonLaborCost = findColumn(CostUtil.getCostifiedFieldName(ActivityDef.FLD_BL1PlannedNonLaborCost, costType), fieldColMap);
        int colBL1PlannedMaterialCost = findColumn(CostUtil.getCostifiedFieldName(ActivityDef.FLD_BL1PlannedMaterialCost, costType), fieldColMap);
        
        int colUseProjectBaselineForEV = findColumn(ActivityDef.FLD_UseProjectBaselineForEV, fieldColMap);
        int colPerformancePercentComplete = findColumn(ActivityDef.FLD_PerformancePercentComplete, fieldColMap);
        
        int colEarnedValueUniformOverActivityExpenseCost = findColumn(
            CostUtil.getCostifiedFieldName(ActivityDef.FLD_EarnedValueUniformOverActivityExpenseCost, costType), fieldColMap);
        
        createBaselineInfo(fieldColMap, prs);
        
        prs.beforeFirst();
        while (prs.next()) {
            int colCurrentBLPlannedLaborCost = colBLPlannedLaborCost;
            int colCurrentBLPlannedNonLaborCost = colBLPlannedNonLaborCost;
            int colCurrentBLPlannedMaterialCost = colBLPlannedMaterialCost;
            // Only 'N' switches to BL1; 'Y' and any other value keep the project baseline columns.
            if (prs.getString(colUseProjectBaselineForEV).equalsIgnoreCase("N")) {
                colCurrentBLPlannedLaborCost = colBL1PlannedLaborCost;
                colCurrentBLPlannedNonLaborCost = colBL1PlannedNonLaborCost;
                colCurrentBLPlannedMaterialCost = colBL1PlannedMaterialCost;
            }

            double dPct = prs.getDouble(colPerformancePercentComplete);
            double bcwpExpenseUniformOverActivity = prs.getDouble(colEarnedValueUniformOverActivityExpenseCost);
            
            // Example: labor 600, nonlabor 200 and material 200 at performance 0.5, plus 50
            // uniform expense, give 1,000 * 0.5 + 50 = 550.
            double bcwp = (prs.getDouble(colCurrentBLPlannedLaborCost)
                           + prs.getDouble(colCurrentBLPlannedNonLaborCost)
                           + prs.getDouble(colCurrentBLPlannedMaterialCost))
                          * dPct + bcwpExpenseUniformOverActivity;
            prs.updateDouble(colEarnedValueLinearSpreadCost, bcwp);
        }
    }

    public void calc_EarnedValueCost(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException {
        calcEarnedValueCostForCostType(prs, fieldColMap, CostType.Base);
    }

    public void calc_EarnedValueCostD(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException {
        calcEarnedValueCostForCostType(prs, fieldColMap, CostType.Detail);
    }

    public void calc_EarnedValueCostP(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException {
        calcEarnedValueCostForCostType(prs, fieldColMap, CostType.Project);
    }

    /**
     * Earned value cost adds the lump expense amounts to the linear spread value, reading all
     * three from the row. Those columns must already hold values, which
     * calc_EarnedValueLinearSpreadCost writes and this method does not compute. Example: linear
     * 550, start expense 100 and end expense 0 give 650.
     */
    private void calcEarnedValueCostForCostType(PrmRowSet prs, Map<String, Integer> fieldColMap, CostType costType) throws SQLException, PrmRowSetException, PhoenixException
    {
        int colEarnedValueCost = findColumn(CostUtil.getCostifiedFieldName(ActivityDef.FLD_EarnedValueCost, costType), fieldColMap);
        int colEarnedValueStartOfActivityExpenseCost =
            findColumn(CostUtil.getCostifiedFieldName(ActivityDef.FLD_EarnedValueStartOfActivityExpenseCost, costType), fieldColMap);
        int colEarnedValueEndOfActivityExpenseCost =
            findColumn(CostUtil.getCostifiedFieldName(ActivityDef.FLD_EarnedValueEndOfActivityExpenseCost, costType), fieldColMap);
        int colEarnedValueLinearSpreadCost = findColumn(CostUtil.getCostifiedFieldName(ActivityDef.FLD_EarnedValueLinearSpreadCost, costType), fieldColMap);
        
        createBaselineInfo(fieldColMap, prs);
        
        prs.beforeFirst();
        while (prs.next()) {
            double bcwpExpenseStartOfActivity = prs.getDouble(colEarnedValueStartOfActivityExpenseCost);
            double bcwpExpenseEndOfActivity = prs.getDouble(colEarnedValueEndOfActivityExpenseCost);
            double bcwpEarnedValueLinearSpreadCost = prs.getDouble(colEarnedValueLinearSpreadCost);
            
            // The uniform expense is not added here because the linear spread value already
            // contains it.
            double bcwp = bcwpEarnedValueLinearSpreadCost + bcwpExpenseStartOfActivity + bcwpExpenseEndOfActivity;
            prs.updateDouble(colEarnedValueCost, bcwp);
        }
    }
    
    public void calc_EarnedValueLaborUnits(PrmRowSet prs,
        Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        // FLD_EarnedValueLaborUnits = BLPlannedLaborUnits
        // * [PerformancePercentComplete]
        int colEarnedValueLaborUnits = findColumn(ActivityDef.FLD_EarnedValueLaborUnits, fieldColMap);
        int colBLPlannedLaborUnits = findColumn(ActivityDef.FLD_BLPlannedLaborUnits, fieldColMap);
        int colBL1PlannedLaborUnits = findColumn(ActivityDef.FLD_BL1PlannedLaborUnits, fieldColMap);
        int colUseProjectBaselineForEV = findColumn(ActivityDef.FLD_UseProjectBaselineForEV, fieldColMap);
        int colPerformancePercentComplete = findColumn(ActivityDef.FLD_PerformancePercentComplete, fieldColMap);
        prs.beforeFirst();
        while (prs.next()) {
            double baselineLaborUnits = prs.getDouble(colBLPlannedLaborUnits);
            // Only 'N' switches to BL1. Example: BL planned 80 labor units at 0.25 performance
            // give 20.
            if (prs.getString(colUseProjectBaselineForEV).equalsIgnoreCase("N")) {
                baselineLaborUnits = prs.getDouble(colBL1PlannedLaborUnits);
            }
            prs.updateDouble(colEarnedValueLaborUnits,
                baselineLaborUnits * prs.getDouble(colPerformancePercentComplete));
        }
    }

	public void calc_EstimateAtCompletionCost(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        calcEstimateAtCompletionCostForCostType(prs, fieldColMap, CostType.Base);
    }

    public void calc_EstimateAtCompletionCostD(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        calcEstimateAtCompletionCostForCostType(prs, fieldColMap, CostType.Detail);
    }

    public void calc_EstimateAtCompletionCostP(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        calcEstimateAtCompletionCostForCostType(prs, fieldColMap, CostType.Project);
    }

    /**
     * EAC is actual cost plus estimate to complete, so ETC must be computed before this runs.
     * Example: actual 400 and ETC 700 give 1,100.
     */
    private void calcEstimateAtCompletionCostForCostType(PrmRowSet prs, Map<String, Integer> fieldColMap, CostType costType) throws SQLException, PrmRowSetException
    {
    	int colEAC 						= findColumn(CostUtil.getCostifiedFieldName(ActivityDef.FLD_EstimateAtCompletionCost, costType), fieldColMap);
    	int colACWP 					= findColumn(CostUtil.getCostifiedFieldName(ActivityDef.FLD_ActualCost, costType), fieldColMap);
    	int colETC 						= findColumn(CostUtil.getCostifiedFieldName(ActivityDef.FLD_EstimateToComplete, costType), fieldColMap);
    	prs.beforeFirst();
    	while (prs.next()) {
    		prs.updateDouble(colEAC, prs.getDouble(colACWP) + prs.getDouble(colETC));
    	}
    }
    public void calc_EstimateAtCompletionLaborUnits(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
    	// Labor units EAC: actual labor units plus the labor units estimate to complete. Example:
    	// 50 + 30 = 80.
    	int colEACLU 					= findColumn(ActivityDef.FLD_EstimateAtCompletionLaborUnits, fieldColMap);
    	int colACWPLU 					= findColumn(ActivityDef.FLD_ActualLaborUnits, fieldColMap);
    	int colETCLU 					= findColumn(ActivityDef.FLD_EstimateToCompletionLaborUnits, fieldColMap);
    	prs.beforeFirst();
    	while (prs.next()) {
    		prs.updateDouble(colEACLU, prs.getDouble(colACWPLU) + prs.getDouble(colETCLU));
    	}
    }
    public void calc_EstimateToComplete(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        calcEstimateToCompleteForCostType(prs, fieldColMap, CostType.Base);
    }

    public void calc_EstimateToCompleteD(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        calcEstimateToCompleteForCostType(prs, fieldColMap, CostType.Detail);
    }

    public void calc_EstimateToCompleteP(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        calcEstimateToCompleteForCostType(prs, fieldColMap, CostType.Project);
    }

    /**
     * ETC depends on the row's compute type: remaining cost directly, or a performance factor
     * times (BAC - earned value cost). The factor is 1, a user value, 1 / CPI or 1 / (CPI * SPI).
     * An unrecognised type keeps factor 0 and so ETC 0. Example: BAC 1,000, earned value 400 and
     * CPI 0.8 give factor 1.25 and ETC 750.
     */
    private void calcEstimateToCompleteForCostType(PrmRowSet prs, Map<String, Integer> fieldColMap, CostType costType) throws SQLException, PrmRowSetException
    {
    	int colETC 						= findColumn(CostUtil.getCostifiedFieldName(ActivityDef.FLD_EstimateToComplete, costType), fieldColMap);
    	int colRemainingCost			= findColumn(CostUtil.getCostifiedFieldName(ActivityDef.FLD_RemainingCost, costType), fieldColMap);
    	int colEarnedValueETCComputeType= findColumn(ActivityDef.FLD_EarnedValueETCComputeType, fieldColMap);
    	int colEarnedValueETCUserValue	= findColumn(ActivityDef.FLD_EarnedValueETCUserValue, fieldColMap);
    	int colBudgetAtCompletion		= findColumn(CostUtil.getCostifiedFieldName(ActivityDef.FLD_BudgetAtCompletion, costType), fieldColMap);
    	int colEarnedValueCost			= findColumn(CostUtil.getCostifiedFieldName(ActivityDef.FLD_EarnedValueCost, costType), fieldColMap);
    	int colCPI						= findColumn(CostUtil.getCostifiedFieldName(ActivityDef.FLD_CostPerformanceIndex, costType), fieldColMap);
    	int colSPI						= findColumn(CostUtil.getCostifiedFieldName(ActivityDef.FLD_SchedulePerformanceIndex, costType), fieldColMap);
    	prs.beforeFirst();
    	while (prs.next()) {
    		double dETC;
    		double dPF = 0;
    		EarnedValueETCComputeType evEtcCompType = EarnedValueETCComputeType.getEarnedValueETCComputeType(
    				prs.getString(colEarnedValueETCComputeType));
    		
    		if(evEtcCompType == EarnedValueETCComputeType.REMAINING_COST_FOR_ACTIVITY) {
    			dETC = prs.getDouble(colRemainingCost);
    		}
    		else {
    			if(evEtcCompType == EarnedValueETCComputeType.PF_1) {
    				dPF = 1.0;
    			}
    			else if(evEtcCompType == EarnedValueETCComputeType.PF_CUSTOM) {
    				dPF = prs.getDouble(colEarnedValueETCUserValue);
    			}
    			else if(evEtcCompType == EarnedValueETCComputeType.PF_CPI) {
    				double dCPI = prs.getDouble(colCPI);
    				// A CPI below 0.001 or above 1000 is treated as 1, which avoids dividing by
    				// zero; a CPI of 0 (no actual cost) therefore gives factor 1.
    				if(dCPI < 0.001 || dCPI > 1000.0) {
    					dCPI = 1.0;
    				}
    				dPF = 1.0 / dCPI;
    			}
    			else if(evEtcCompType == EarnedValueETCComputeType.PF_CPI_SPI) {
    				double dCPI = prs.getDouble(colCPI);
    				double dSPI = prs.getDouble(colSPI);
    				if(dCPI < 0.001 || dCPI > 1000.0) {
    					dCPI = 1.0;
    				}
    				// SPI is not clamped. A product below 0.001, including zero or negative
    				// values, falls back to factor 1.
    				if(dCPI * dSPI < 0.001) {
    					dPF = 1.0;
    				}
    				else {
    					dPF = 1.0 / (dCPI * dSPI);
    				}
    			}
    			
    			// BAC and earned value cost come from their costified columns, so they must be
    			// computed before this for the same cost type.
    			dETC = dPF * (prs.getDouble(colBudgetAtCompletion) - prs.getDouble(colEarnedValueCost));
    		}
    		prs.updateDouble(colETC, dETC);
		}
    }
    /**
     * Labor units ETC with the same factor rules, but the budget is the baseline planned labor
     * units chosen by the earned value baseline flag rather than a budget at completion field.
     * Example: BL 100 units, earned 40 and factor 1 give 60.
     */
    public void calc_EstimateToCompletionLaborUnits(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
    	int colETCLU 					= findColumn(ActivityDef.FLD_EstimateToCompletionLaborUnits, fieldColMap);
    	int colRemainingLaborUnits		= findColumn(ActivityDef.FLD_RemainingLaborUnits, fieldColMap);
    	int colEarnedValueETCComputeType= findColumn(ActivityDef.FLD_EarnedValueETCComputeType, fieldColMap);
    	int colEarnedValueETCUserValue	= findColumn(ActivityDef.FLD_EarnedValueETCUserValue, fieldColMap);
    	int colBLPlannedLaborUnits		= findColumn(ActivityDef.FLD_BLPlannedLaborUnits, fieldColMap);
    	int colBL1PlannedLaborUnits		= findColumn(ActivityDef.FLD_BL1PlannedLaborUnits, fieldColMap);
    	int colUseProjectBaselineForEV	= findColumn(ActivityDef.FLD_UseProjectBaselineForEV, fieldColMap);
    	int colEarnedValueLaborUnits	= findColumn(ActivityDef.FLD_EarnedValueLaborUnits, fieldColMap);
    	int colCPILU					= findColumn(ActivityDef.FLD_CostPerformanceIndexLaborUnits, fieldColMap);
    	int colSPILU					= findColumn(ActivityDef.FLD_SchedulePerformanceIndexLaborUnits, fieldColMap);
    	
    	prs.beforeFirst();
    	while (prs.next()) {
    		double dETCLU;
    		double dPFLU = 0;
    		EarnedValueETCComputeType evEtcCompType = EarnedValueETCComputeType.getEarnedValueETCComputeType(
    				prs.getString(colEarnedValueETCComputeType));
    		
    		if(evEtcCompType == EarnedValueETCComputeType.REMAINING_COST_FOR_ACTIVITY) {
    			dETCLU = prs.getDouble(colRemainingLaborUnits);
    		}
    		else {
    			if(evEtcCompType == EarnedValueETCComputeType.PF_1) {
    				dPFLU = 1.0;
    			}
    			else if(evEtcCompType == EarnedValueETCComputeType.PF_CUSTOM) {
    				dPFLU = prs.getDouble(colEarnedValueETCUserValue);
    			}
    			else if(evEtcCompType == EarnedValueETCComputeType.PF_CPI) {
    				double dCPILU = prs.getDouble(colCPILU);
    				if(dCPILU < 0.001 || dCPILU > 1000.0) {
    					dCPILU = 1.0;
    				}
    				dPFLU = 1.0 / dCPILU;
    			}
    			else if(evEtcCompType == EarnedValueETCComputeType.PF_CPI_SPI) {
    				double dCPILU = prs.getDouble(colCPILU);
    				double dSPILU = prs.getDouble(colSPILU);
    				if(dCPILU < 0.001 || dCPILU > 1000.0) {
    					dCPILU = 1.0;
    				}
    				if(dCPILU * dSPILU < 0.001) {
    					dPFLU = 1.0;
    				}
    				else {
    					dPFLU = 1.0 / (dCPILU * dSPILU);
    				}
    			}
    			
    			// 'N' picks BL1 planned labor units; anything else keeps the project baseline
    			// value.
    			double baselinePlannedLaborUnits = prs.getDouble(colBLPlannedLaborUnits);
    			if(prs.getString(colUseProjectBaselineForEV).equalsIgnoreCase("N")) {
    				baselinePlannedLaborUnits = prs.getDouble(colBL1PlannedLaborUnits);
    			}
    			
    			dETCLU = dPFLU * (baselinePlannedLaborUnits - prs.getDouble(colEarnedValueLaborUnits));
    		}
    		prs.updateDouble(colETCLU, dETCLU);
		}
    }
    public void calc_ScheduleVariance(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        calcScheduleVarianceForCostType(prs, fieldColMap, CostType.Base);
    }

    public void calc_ScheduleVarianceD(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        calcScheduleVarianceForCostType(prs, fieldColMap, CostType.Detail);
    }

    public void calc_ScheduleVarianceP(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        calcScheduleVarianceForCostType(prs, fieldColMap, CostType.Project);
    }

    /**
     * Schedule variance, earned value cost minus planned value cost. Example: 800 - 900 = -100.
     */
    private void calcScheduleVarianceForCostType(PrmRowSet prs, Map<String, Integer> fieldColMap, CostType costType) throws SQLException, PrmRowSetException
    {
    	int colScheduleVariance 		= findColumn(CostUtil.getCostifiedFieldName(ActivityDef.FLD_ScheduleVariance, costType), fieldColMap);
    	int colBCWP						= findColumn(CostUtil.getCostifiedFieldName(ActivityDef.FLD_EarnedValueCost, costType), fieldColMap);
    	int colBCWS						= findColumn(CostUtil.getCostifiedFieldName(ActivityDef.FLD_PlannedValueCost, costType), fieldColMap);
    	prs.beforeFirst();
    	while (prs.next()) {
    		prs.updateDouble(colScheduleVariance, prs.getDouble(colBCWP) - prs.getDouble(colBCWS));
    	}
    }
    public void calc_ScheduleVarianceLaborUnits(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
    	// Labor units schedule variance, earned value units minus planned value units.
    	int colScheduleVarianceLU 		= findColumn(ActivityDef.FLD_ScheduleVarianceLaborUnits, fieldColMap);
    	int colBCWPLU					= findColumn(ActivityDef.FLD_EarnedValueLaborUnits, fieldColMap);
    	int colBCWSLU					= findColumn(ActivityDef.FLD_PlannedValueLaborUnits, fieldColMap);
    	prs.beforeFirst();
    	while (prs.next()) {
    		prs.updateDouble(colScheduleVarianceLU, prs.getDouble(colBCWPLU) - prs.getDouble(colBCWSLU));
    	}
    }
    public void calc_ScheduleVarianceIndex(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        calcScheduleVarianceIndexForCostType(prs, fieldColMap, CostType.Base);
    }

    public void calc_ScheduleVarianceIndexD(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        calcScheduleVarianceIndexForCostType(prs, fieldColMap, CostType.Detail);
    }

    public void calc_ScheduleVarianceIndexP(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        calcScheduleVarianceIndexForCostType(prs, fieldColMap, CostType.Project);
    }

    /**
     * Schedule variance index, (BCWP - BCWS) / BCWS, or 0 when BCWS is zero. Example: (800 -
     * 1,000) / 1,000 = -0.2.
     */
    private void calcScheduleVarianceIndexForCostType(PrmRowSet prs, Map<String, Integer> fieldColMap, CostType costType) throws SQLException, PrmRowSetException
    {
    	int colScheduleVarianceIndex 	= findColumn(CostUtil.getCostifiedFieldName(ActivityDef.FLD_ScheduleVarianceIndex, costType), fieldColMap);
    	int colBCWP						= findColumn(CostUtil.getCostifiedFieldName(ActivityDef.FLD_EarnedValueCost, costType), fieldColMap);
    	int colBCWS						= findColumn(CostUtil.getCostifiedFieldName(ActivityDef.FLD_PlannedValueCost, costType), fieldColMap);
    	prs.beforeFirst();
    	while (prs.next()) {
    		double dBCWS = prs.getDouble(colBCWS);
    		double dBCWP = prs.getDouble(colBCWP);
    		double dPct = 0;
    		if (dBCWS != 0.0) {
    			dPct = (dBCWP - dBCWS) / dBCWS;
    		}
    		prs.updateDouble(colScheduleVarianceIndex, dPct);
    	}
    }
    public void calc_ScheduleVarianceIndexLaborUnits(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        // Writes the index into the ScheduleVarianceIndexLaborUnits field name.
        calcScheduleVarianceIndexLaborUnits(prs, fieldColMap, ActivityDef.FLD_ScheduleVarianceIndexLaborUnits);
    }

    /** The same index under the field name ScheduleVarIndexLaborUnits. */
    public void calc_ScheduleVarIndexLaborUnits(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        calcScheduleVarianceIndexLaborUnits(prs, fieldColMap, ActivityDef.FLD_ScheduleVarIndexLaborUnits);
    }

    /**
     * Labor units index, (earned - planned value units) / planned value units, 0 for zero planned
     * value, written into the field name given. Example: (45 - 50) / 50 = -0.1.
     */
    private void calcScheduleVarianceIndexLaborUnits(PrmRowSet prs, Map<String, Integer> fieldColMap, String indexField) throws SQLException, PrmRowSetException {
    	int colScheduleVarianceIndexLU 	= findColumn(indexField, fieldColMap);
    	int colBCWPLU					= findColumn(ActivityDef.FLD_EarnedValueLaborUnits, fieldColMap);
    	int colBCWSLU					= findColumn(ActivityDef.FLD_PlannedValueLaborUnits, fieldColMap);
    	prs.beforeFirst();
    	while (prs.next()) {
    		double dBCWSLU = prs.getDouble(colBCWSLU);
    		double dBCWPLU = prs.getDouble(colBCWPLU);
    		double dPct = 0;
    		if (dBCWSLU != 0.0) {
    			dPct = (dBCWPLU - dBCWSLU) / dBCWSLU;
    		}
    		prs.updateDouble(colScheduleVarianceIndexLU, dPct);
    	}
    }
    public void calc_SchedulePerformanceIndex(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        calcSchedulePerformanceIndexForCostType(prs, fieldColMap, CostType.Base);
    }

    public void calc_SchedulePerformanceIndexD(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        calcSchedulePerformanceIndexForCostType(prs, fieldColMap, CostType.Detail);
    }

    public void calc_SchedulePerformanceIndexP(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        calcSchedulePerformanceIndexForCostType(prs, fieldColMap, CostType.Project);
    }

    /**
     * Schedule performance index, BCWP / BCWS, or 0 with no planned value. Example: 900 / 1,000 =
     * 0.9. The PF_CPI_SPI estimate to complete reads this column.
     */
    private void calcSchedulePerformanceIndexForCostType(PrmRowSet prs, Map<String, Integer> fieldColMap, CostType costType) throws SQLException, PrmRowSetException
    {
    	int colSPI 						= findColumn(CostUtil.getCostifiedFieldName(ActivityDef.FLD_SchedulePerformanceIndex, costType), fieldColMap);
    	int colBCWP						= findColumn(CostUtil.getCostifiedFieldName(ActivityDef.FLD_EarnedValueCost, costType), fieldColMap);
    	int colBCWS						= findColumn(CostUtil.getCostifiedFieldName(ActivityDef.FLD_PlannedValueCost, costType), fieldColMap);
    	prs.beforeFirst();
    	while (prs.next()) {
    		double dSPI = 0;
    		double dBCWS = prs.getDouble(colBCWS);
    		double dBCWP = prs.getDouble(colBCWP);
    		if (dBCWS != 0.0) {
    			dSPI = dBCWP / dBCWS;
    		}
    		prs.updateDouble(colSPI, dSPI);
    	}
    }
    public void calc_SchedulePerformanceIndexLaborUnits(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        // Writes into the SchedulePerformanceIndexLaborUnits field name.
        calcSchedulePerformanceIndexLaborUnits(prs, fieldColMap, ActivityDef.FLD_SchedulePerformanceIndexLaborUnits);
    }

    /** The same index under the field name SchedulePerfIndexLaborUnits. */
    public void calc_SchedulePerfIndexLaborUnits(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        calcSchedulePerformanceIndexLaborUnits(prs, fieldColMap, ActivityDef.FLD_SchedulePerfIndexLaborUnits);
    }

    /**
     * Labor units SPI, earned value units over planned value units, 0 when planned value units are
     * zero. Example: 45 / 50 = 0.9.
     */
    private void calcSchedulePerformanceIndexLaborUnits(PrmRowSet prs, Map<String, Integer> fieldColMap, String indexField) throws SQLException, PrmRowSetException {
    	int colSPILU 					= findColumn(indexField, fieldColMap);
    	int colBCWPLU					= findColumn(ActivityDef.FLD_EarnedValueLaborUnits, fieldColMap);
    	int colBCWSLU					= findColumn(ActivityDef.FLD_PlannedValueLaborUnits, fieldColMap);
    	prs.beforeFirst();
    	while (prs.next()) {
    		double dSPILU = 0;
    		double dBCWSLU = prs.getDouble(colBCWSLU);
    		double dBCWPLU = prs.getDouble(colBCWPLU);
    		if (dBCWSLU != 0.0) {
    			dSPILU = dBCWPLU / dBCWSLU;
    		}
    		prs.updateDouble(colSPILU, dSPILU);
    	}
    }
    public void calc_ToCompletePerformanceIndex(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        calcToCompletePerformanceIndexForCostType(prs, fieldColMap, CostType.Base);
    }

    public void calc_ToCompletePerformanceIndexD(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        calcToCompletePerformanceIndexForCostType(prs, fieldColMap, CostType.Detail);
    }

    public void calc_ToCompletePerformanceIndexP(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        calcToCompletePerformanceIndexForCostType(prs, fieldColMap, CostType.Project);
    }

    /**
     * To-complete performance index, (BAC - BCWP) / (EAC - ACWP): the budget left over the
     * estimated cost left, or 0 when EAC equals actual cost. Example: BAC 1,000, BCWP 400, EAC
     * 1,100 and ACWP 500 give 600 / 600 = 1. The locals dBCWP and dACWP hold these two
     * differences, not BCWP and ACWP themselves.
     */
    private void calcToCompletePerformanceIndexForCostType(PrmRowSet prs, Map<String, Integer> fieldColMap, CostType costType) throws SQLException, PrmRowSetException
    {
    	int colTCPI 		= findColumn(CostUtil.getCostifiedFieldName(ActivityDef.FLD_ToCompletePerformanceIndex, costType), fieldColMap);
    	int colBCWP			= findColumn(CostUtil.getCostifiedFieldName(ActivityDef.FLD_EarnedValueCost, costType), fieldColMap);
    	int colACWP			= findColumn(CostUtil.getCostifiedFieldName(ActivityDef.FLD_ActualCost, costType), fieldColMap);
    	int colBAC			= findColumn(CostUtil.getCostifiedFieldName(ActivityDef.FLD_BudgetAtCompletion, costType), fieldColMap);
    	int colEAC			= findColumn(CostUtil.getCostifiedFieldName(ActivityDef.FLD_EstimateAtCompletionCost, costType), fieldColMap);
    	prs.beforeFirst();
    	while (prs.next()) {
    		double dTCPI = 0;
    		double dBCWP = prs.getDouble(colBAC) - prs.getDouble(colBCWP);
    		double dACWP = prs.getDouble(colEAC) - prs.getDouble(colACWP);
    		if (dACWP != 0.0) {
    			dTCPI = dBCWP / dACWP;
    		}
    		prs.updateDouble(colTCPI, dTCPI);
    	}
    }
    public void calc_VarianceAtCompletion(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        calcVarianceAtCompletionForCostType(prs, fieldColMap, CostType.Base);
    }

    public void calc_VarianceAtCompletionD(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        calcVarianceAtCompletionForCostType(prs, fieldColMap, CostType.Detail);
    }

    public void calc_VarianceAtCompletionP(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        calcVarianceAtCompletionForCostType(prs, fieldColMap, CostType.Project);
    }

    /**
     * Variance at completion, BAC minus EAC. Example: 1,000 - 1,100 = -100.
     */
    private void calcVarianceAtCompletionForCostType(PrmRowSet prs, Map<String, Integer> fieldColMap, CostType costType) throws SQLException, PrmRowSetException
    {
    	int colVAC 							= findColumn(CostUtil.getCostifiedFieldName(ActivityDef.FLD_VarianceAtCompletion, costType), fieldColMap);
    	int colBAC 							= findColumn(CostUtil.getCostifiedFieldName(ActivityDef.FLD_BudgetAtCompletion, costType), fieldColMap);
    	int colEAC 							= findColumn(CostUtil.getCostifiedFieldName(ActivityDef.FLD_EstimateAtCompletionCost, costType), fieldColMap);
    	prs.beforeFirst();
    	while (prs.next()) {
    		prs.updateDouble(colVAC, prs.getDouble(colBAC) - prs.getDouble(colEAC));
    	}
    }
    public void calc_VarianceAtCompletionLaborUnits(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
    	// The budget here is the baseline planned labor units: 'Y' picks BL and anything else BL1,
    	// and a null flag throws. Example: BL 100 and EAC 110 give -10.
    	int colVACLU 							= findColumn(ActivityDef.FLD_VarianceAtCompletionLaborUnits, fieldColMap);
    	int colBACLU 							= findColumn(ActivityDef.FLD_BLPlannedLaborUnits, fieldColMap);
    	int colBAC_1_LU 						= findColumn(ActivityDef.FLD_BL1PlannedLaborUnits, fieldColMap);
    	int colEACLU 							= findColumn(ActivityDef.FLD_EstimateAtCompletionLaborUnits, fieldColMap);
    	int colUseProjectBaselineForEV			= findColumn(ActivityDef.FLD_UseProjectBaselineForEV, fieldColMap);
    	prs.beforeFirst();
    	while (prs.next()) {
    		if(prs.getString(colUseProjectBaselineForEV).equalsIgnoreCase("Y")) {
    			prs.updateDouble(colVACLU, prs.getDouble(colBACLU) - prs.getDouble(colEACLU));
    		}
    		else {
    			prs.updateDouble(colVACLU, prs.getDouble(colBAC_1_LU) - prs.getDouble(colEACLU));
    		}
    	}
    }

	/**
	 * Builds a map from WBS id to completed step weight over total step weight, for the WBS nodes
	 * of rows that use WBS milestones. It reads wbsstep rows sorted by wbs_id and sums each run of
	 * equal ids; a node whose steps weigh zero in total gets 0. It returns null when no row needs
	 * it or no steps exist. Example: weights 2 (done) and 3 (open) give 0.4.
	 */
	private Map<Object, Double> getWbsPercentComplete(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, IOException, PrmRowSetException, PhoenixException {
		int colEarnedValueComputeType 	= findColumn(ActivityDef.FLD_EarnedValueComputeType, fieldColMap);
    	int colWbsId 					= findColumn(ActivityDef.FLD_WbsId, fieldColMap);
    	 
    	Set<Object> wbsIds = new HashSet<Object>();
    	prs.beforeFirst();
    	while (prs.next()) {
    		EarnedValueComputeType evCalcType = EarnedValueComputeType.getEarnedValueComputeType(
    				prs.getString(colEarnedValueComputeType));
    		
    		if(evCalcType == EarnedValueComputeType.WBS_MILESTONES_PERCENT_COMPLETE) {
    			wbsIds.add(prs.getObject(colWbsId));
    		}
		}    	
    	if (wbsIds.isEmpty()) {
    		return null;
    	}
    	 
    	PrmRowSet rs;
    	String sQuery; 
    	// A single WBS id uses a bound query without ORDER BY, which needs none since all rows
    	// share that id.
    	if (wbsIds.size() == 1) { 
    		sQuery = "SELECT wbs_id, step_wt, complete_flag FROM wbsstep WHERE wbs_id = ?";
    		rs = m_dBEngine.executeSelect(sQuery, Types.INTEGER, wbsIds.iterator().next());
    	}
    	else {
    		// Ordering by wbs_id matters because the loop below closes a node's totals only when
    		// the id changes.
    		sQuery = "SELECT wbs_id, step_wt, complete_flag FROM wbsstep WHERE "+SQLStatementUtil.getKeyORClause("wbs_id", wbsIds)+" order by wbs_id";
    		rs = m_dBEngine.executeSelect(sQuery);
    	}
    	if (rs == null || rs.size() == 0) {
    		return null;
    	}
    	 
    	rs.beforeFirst();
    	Object wbsIdObj = null;
    	// -1 never matches a real id, so the first row opens the first group; wbsIdObj stays null
    	// until then.
    	int oldWbsId = -1;
    	double dTotalWeight = 0;
    	double dCompletedWeight = 0;
    	
    	Map<Object, Double> wbsMap = new HashMap<Object, Double>();
    	while (rs.next()) {
    		int wbsId = rs.getInt(1);
    		if(wbsId != oldWbsId) {
    			if (wbsIdObj != null) {
    				// All steps of the previous WBS are read; store its percent complete.
    				double dPct = dTotalWeight > 0.0 ? dCompletedWeight / dTotalWeight : 0.0;
    				wbsMap.put(wbsIdObj, dPct);
    			}
    			dTotalWeight = 0;
    			dCompletedWeight = 0;
    			oldWbsId = wbsId;
    			// The map key is the raw object from this result, while
    			// calc_PerformancePercentComplete looks it up with the row's WBS object, so both
    			// must be of a type for which equals matches.
    			wbsIdObj = rs.getObject(1);
    		}
    		dTotalWeight += rs.getDouble(2);
    		// Only the exact flag 'Y' counts a step as done; null or lower case 'y' do not.
    		if ("Y".equals(rs.getString(3))) {
    			dCompletedWeight += rs.getDouble(2);
    		}
    	}
    	// Stores the last group, which the loop itself never closes.
    	if (wbsIdObj != null) {
    		double dPct = dTotalWeight > 0.0 ? dCompletedWeight / dTotalWeight : 0.0;
    		wbsMap.put(wbsIdObj, dPct);
    	}
    	return wbsMap; 

	}
	
	private boolean isUsingCurve(Assignment assignment) throws PhoenixException {
		// An assignment counts as curve-based when it has a curve id and its resource timesheet
		// flag is false.
		return assignment.getCurveId() != null && !assignment.getResourceTimesheetFlag();
	}

	private boolean hasCurveAssignment(PrmRowSet prs, Map<String, Integer> fieldColMap, int actId) throws PhoenixException {
        // Returns true on the first curve-based assignment; a null or empty list returns false.
        List<Assignment> alAssignments = getActivityAssignments(prs, fieldColMap, actId);
	  if (alAssignments != null && alAssignments.size() > 0) { 
         for (Assignment assignment : alAssignments) {
        	 boolean bUseCurve = isUsingCurve(assignment);
			if (bUseCurve) {
				// The activity has a curve assignment.
				return true;
			}
         }
	  }
	return false;
	}
	

	// Returns the expense costs: [0] start-of-activity, [1] end-of-activity, [2] uniform accrual.
	private double[] getExpenseCosts(PrmRowSet prs, Map<String, Integer> fieldColMap, int blActId, double dPct, CostType costType) throws SQLException, PrmRowSetException, PhoenixException {
		// Sums the activity's baseline expenses into three buckets. Uniform expenses earn cost
		// times percent; start-of-activity ones earn their full cost once the percent is above 0,
		// and end-of-activity ones once it reaches 1. Example: percent 0.5 with a 100 uniform, a
		// 40 start and a 60 end expense gives [40, 0, 50].
		double[] dExpenseCost = new double[3];
	  dExpenseCost[2] = 0.0;
	  dExpenseCost[1] = 0.0;
	  dExpenseCost[0] = 0.0;
		int colProjectId = findColumn(ActivityDef.FLD_ProjectId, fieldColMap);
		// The baseline ids for the row's project come from m_baselineProjectInfo, so
		// createBaselineInfo must have run; an id of zero or less is treated as no such baseline
		// below.
		int projectBLId = m_baselineProjectInfo.getProjectBaselineId(prs.getString(colProjectId));
		int primaryBLId = m_baselineProjectInfo.getPrimaryBaselineId(prs.getString(colProjectId));
		int colUseProjectBaselineForEV = findColumn(ActivityDef.FLD_UseProjectBaselineForEV, fieldColMap);
		boolean bUseProjectBaselineForEV = true;
		// Without the flag column, or with any value other than 'N', the project baseline is
		// assumed.
		if (colUseProjectBaselineForEV > 0) {
			if(prs.getString(colUseProjectBaselineForEV).equalsIgnoreCase("N")) {
				bUseProjectBaselineForEV = false;
			}
		}
		// Side effect: sets the shared m_bNeedLoadBaseline field and never clears it.
		if (projectBLId > 0 || primaryBLId > 0) {
			// The project has a baseline.
			m_bNeedLoadBaseline = true;
		}
		// The expenses are loaded for the baseline activity id passed in, not for the current
		// activity.
		List<ActivityExpense> alActExpenses = getActivityExpenses(prs, fieldColMap, blActId);
			if (alActExpenses != null) {
				GlobalPreferences pref = getGlobalPreferences();
				EarnedValueCalculation evCalc = pref.getEVCalculation();
				boolean bUseAtCompleteAsBaseline = (evCalc == EarnedValueCalculation.AT_COMPLETION_CURRENT_DATES);
				for (ActivityExpense actExpense : alActExpenses) {
					AccrualType expAccrualType = actExpense.getAccrualType();
					double dBLCost = getExpenseCost(actExpense, ActivityExpenseDef.FLD_PlannedCost, costType);
					// If EV Calculation uses at complete values, use the at
					// complete values rather than the planned cost for the
					// expense when the baseline in use exists.
					if (bUseAtCompleteAsBaseline) {
						if(bUseProjectBaselineForEV) {
							if(projectBLId > 0) {
								dBLCost = getExpenseCost(actExpense, ActivityExpenseDef.FLD_AtCompletionCosts, costType);
							}
						}
						else {
							if(primaryBLId > 0) {
								dBLCost = getExpenseCost(actExpense, ActivityExpenseDef.FLD_AtCompletionCosts, costType);
							}
						}
					}
					// An expense with any other accrual type, or a lump expense whose threshold is
					// not reached, adds nothing.
					if (expAccrualType == AccrualType.UNIFORM_OVER_ACTIVITY) {
						dExpenseCost[2] += dBLCost * dPct;
					}
					else if (expAccrualType == AccrualType.START_OF_ACTIVITY && DoubleType.GT(dPct, 0.0)) {			
						// GT and GE come from DoubleType; a percent of exactly 0 earns no
						// start-of-activity cost.
						dExpenseCost[0] += dBLCost;
					}
					else if (expAccrualType == AccrualType.END_OF_ACTIVITY && DoubleType.GE(dPct, 1.0)) {			
						dExpenseCost[1] += dBLCost;
					}
				}
			}

		return dExpenseCost;
	
	}

	/** An expense's cost field in the given currency (PlannedCost, PlannedCostP, PlannedCostD, ...); 0 when unset. */
	private static double getExpenseCost(ActivityExpense actExpense, String field, CostType costType) throws PhoenixException {
		Object value = actExpense.getValue(CostUtil.getCostifiedFieldName(field, costType));
		return (value instanceof Number) ? ((Number)value).doubleValue() : 0.0;
	}

    /**
     * Loops through the rowset and counts the steps associated with each activity
     *
     * @param prs - PrmRowSet to insert step_count into
     * @param fieldColMap - HashMap of field name and column id from prs
     * @param stepField - The field in prs to write the count out
     * @param sqlCriteria - Additional criteria to use on the calc of the step count.
     * @throws SQLException, IOException, PrmRowSetException, PhoenixException
     */
    private void countSteps(PrmRowSet prs, Map<String, Integer> fieldColMap, int stepField, String sqlCriteria) throws SQLException, IOException, PrmRowSetException, PhoenixException {
        // Counts taskproc rows per activity, optionally narrowed by sqlCriteria, and writes each
        // count into the step field. Activities with no matching step are not written and keep
        // their value. An empty row set returns at once.
        if (prs.size() == 0)
            return;
        int colActivityId = findColumn(ActivityDef.FLD_ActivityId, fieldColMap);
        int colStep = getPropertyColumnIndex(stepField, fieldColMap);

        StringBuilder query = new StringBuilder("SELECT tsk.task_id, count(tp.proc_id) step_cnt FROM task tsk, taskproc tp WHERE (tp.task_id = tsk.task_id)");
        String activityIdWhereClause = getUserFilter();
        if (activityIdWhereClause != null && activityIdWhereClause.length() > 0) {
            // we have activity filter
            String activityIdsSQL = getActivityIdSql();
            if (activityIdsSQL != null) {
                query.append(" AND tsk.task_id IN (");
                query.append(activityIdsSQL);
                query.append(')');
            }
        }
        // sqlCriteria is pasted into the SQL text in parentheses; the callers pass fixed
        // conditions on tp.complete_pct.
        if (sqlCriteria != null) {
            query.append(" and (");
            query.append(sqlCriteria);
            query.append(')');
        }
        query.append(" group by tsk.task_id ORDER BY tsk.task_id");
        ResultSet rsStepCount = m_dBEngine.executeSelect(query.toString(), getBindParams(1));

        PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
        keyColumn.setKeyColumn(colActivityId);

        if (rsStepCount != null) {
            boolean bHasMoreRows = true;

            while (bHasMoreRows) {
                // grpId starts at -1 on every pass, so the end-of-data pass writes nothing.
                int grpId = -1;
                int row = -1;

                if (!rsStepCount.next())
                    bHasMoreRows = false;
                else
                    grpId = rsStepCount.getInt(1);

                if (grpId > 0) {
                    row = keyColumn.findRowByKey(grpId);

                    if (row > 0) {
                        prs.absolute(row);
                        // Column 2 is step_cnt, the count for this activity.
                        int stepInfo = rsStepCount.getInt(2);
                        prs.updateInt(colStep, stepInfo);
                    }
                }
            }

            rsStepCount.close();
        }
    }

    /**
     * rollup the # of assignments for each activity.
     */
    public void calc_AssignmentCount(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
        // Counts taskrsrc rows per task and writes the count into rows whose id matches. The map
        // is keyed by the id text, so both sides are compared as strings. Rows with no assignment
        // keep their value. If the query returns nothing, no row is written.
        int colAssignmentCount = findColumn(ActivityDef.FLD_AssignmentCount, fieldColMap);

        Map<String, Integer> actCounts = new TreeMap<String, Integer>();
        StringBuilder query = new StringBuilder("select task_id, count(*) from taskrsrc");
        String activityIdWhereClause = getUserFilter();
        if (activityIdWhereClause != null && activityIdWhereClause.length() > 0) {
            String activityIdsSQL = getActivityIdSql();
            if (activityIdsSQL != null) {
                query.append(" where task_id IN (");
                query.append(getActivityIdSql());
                query.append(')');
            }
        }

        query.append(" group by task_id");
        PrmRowSet rs = m_dBEngine.executeSelect(query.toString(), getBindParams(1));
        if (rs == null || rs.size() == 0)
            return ;

        // Fills the map from the grouped result, with the id as text in column 1 and the count in
        // column 2.
        for (; rs.next(); ) {
            String id = rs.getString(1);
            actCounts.put(id, rs.getInt(2));
        }

        for (prs.beforeFirst(); prs.next(); ) {
            // The row's id is read from column 1 of prs, so the activity id has to be the first
            // column there.
            String id = prs.getString(1);
            Integer count = actCounts.get(id);
            if (count != null) {
                prs.updateInt(colAssignmentCount, count);
            }
        }
    }

    /**
     * rollup the # of activitysteps for each activity.
     */
    public void calc_StepCount(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
        // Counts all steps of each activity, with no extra criteria.
        countSteps(prs, fieldColMap, ActivityDef.ID_StepCount, null);
    }

    /**
     * rollup the # of activitysteps with 100 percent complete for each activity.
     */
    public void calc_StepsCompleted(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
        // Only steps at exactly 100.0 on the 0 to 100 percent scale count as completed.
        countSteps(prs, fieldColMap, ActivityDef.ID_StepsCompleted, "tp.complete_pct = 100.0");
    }

    /**
     * rollup the # of activitysteps in progress for each activity.
     */
    public void calc_StepsInProgress(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
        // Steps strictly between 0 and 100 percent count as in progress, so 0 and 100 fall
        // outside.
        countSteps(prs, fieldColMap, ActivityDef.ID_StepsInProgress, "(tp.complete_pct > 0.0) and (tp.complete_pct < 100.0)");
    }

    /**
     * rollup the # of activitysteps not started for each activity.
     */
    public void calc_StepsNotStarted(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
        // Steps at exactly 0 percent count as not started.
        countSteps(prs, fieldColMap, ActivityDef.ID_StepsNotStarted, "(tp.complete_pct = 0.0)");
    }

    /**
     * populate the names of all owners an activity has.
     */
    public void calc_Owners(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws PrmRowSetException, SQLException, IOException, PhoenixException {
        // Writes two parallel arrays per activity, owner user names and user ids from taskuser, or
        // null for both when the activity has no owner. Each task maps user id to name, so each
        // user appears once. Both arrays are read from the same unmodified HashMap, so they pair
        // up by index; their order follows the HashMap, not the query's sort.
        int colActivityId = findColumn(ActivityDef.FLD_ActivityId, fieldColMap);
        int colOwnerNames = findColumn(ActivityDef.FLD_OwnerNamesArray, fieldColMap);
        int colOwnerIds = findColumn(ActivityDef.FLD_OwnerIDArray, fieldColMap);

        Map<Integer, Map<String, String>> taskToOwnersMap = new HashMap<Integer, Map<String, String>>();

        for (prs.beforeFirst(); prs.next();) {
          // Each activity id starts mapped to null; the map serves both as the id set for the
          // query and as the marker for activities without owners.
          taskToOwnersMap.put(prs.getInt(colActivityId), null);
        }

        if (taskToOwnersMap.size() > 0) {
          // The id clause is concatenated after 'and' and the query has no bind parameters.
          ResultSet rs = m_dBEngine.executeSelect("select tu.task_id, u.user_name, u.user_id from taskuser tu, users u "
              + "where tu.user_id = u.user_id and "
              + SQLStatementUtil.getKeyORClause("tu.task_id", taskToOwnersMap.keySet())
              + " order by tu.task_id, tu.user_id");

          while (rs.next()) { // group multiple owners with same task id together
            Integer taskId = rs.getInt(1);
            String name = rs.getString(2);
            String id = rs.getString(3);

            Map<String, String> idsToNames = taskToOwnersMap.get(taskId);

            // The first owner of a task replaces its null placeholder with a new map.
            if (idsToNames == null) {  // create new key in map if not already present
              idsToNames = new HashMap<String, String> ();
              taskToOwnersMap.put(taskId, idsToNames);
            }

            idsToNames.put(id, name);
           }
           prs.beforeFirst();

           while(prs.next()) { // transfer data from map to data rows
             Integer taskId = prs.getInt(colActivityId);
             Map<String, String> idsToNames = taskToOwnersMap.get(taskId);
             if(idsToNames == null) { // if no match for activity id in map, set fields to null and continue
                 // Activities without owners get null in both fields rather than empty arrays.
                 prs.updateObject(colOwnerNames, null);
                 prs.updateObject(colOwnerIds, null);
                 continue;
             }

             prs.updateObject(colOwnerNames, idsToNames.values().toArray(new String[idsToNames.values().size()] )); // set owner names array
             prs.updateObject(colOwnerIds, idsToNames.keySet().toArray(new String[idsToNames.keySet().size()] ));   // set owner ids array
           }
        }
    }

    /**
     * Sets "IsManualXXXAssignment" set to true when  there is  at least one activity
     * resource assignment that performs the correspondsing kind  of calculation.
     */
    public void calc_HasManualCurveAssignment( PrmRowSet prs, Map<String, Integer> fieldColMap )
        throws PrmRowSetException, IOException, PhoenixException, SQLException {
        // Marks 'Y' on activities that have at least one taskrsrc row with curv_id 9; other rows
        // are not written. Outside API requests the query uses the user filter SQL when one
        // exists, and otherwise the rows' own ids. API requests always use the row ids with bound
        // parameters.
        int colTaskId = findColumn(ActivityDef.FLD_ActivityId, fieldColMap);
        int colHasManualCurveAssignmentId = findColumn(ActivityDef.FLD_HasManualCurveAssignment, fieldColMap);

        Set<Object> taskIds = new HashSet<Object>();
        // A set of the row ids, so repeated ids appear once in the fallback clause.
        taskIds.addAll(prs.getColumnValues(colTaskId));

        PrmRowSet rs;
        PRequestOptions options = m_dBEngine.getPTransaction().getRequest().getRequestOptions();
        // Without request options, or without the API option, the non-API branch runs.
        if (options == null || options.getOption(PRequestOptionItem.API) == null) {
            StringBuilder query = new StringBuilder("select task_id from taskrsrc ");
            String activityIdWhereClause = getUserFilter();
            String activityIdsSQL = getActivityIdSql();
            // The filter SQL is used only when both the user filter and its SQL exist; otherwise
            // the ids collected from prs restrict the query.
            if (activityIdWhereClause != null && activityIdWhereClause.length() > 0 && activityIdsSQL != null) {
                query.append("where task_id IN (");
                query.append(activityIdsSQL);
                query.append(") and curv_id=9");
            } else {
                query.append("where curv_id=9 and (");
                query.append(SQLStatementUtil.getKeyORClause("task_id", taskIds));
                query.append(')');
            }
            rs = m_dBEngine.executeSelect(query.toString(), getBindParams(1));
        } else {
            // One id binds both the curve id and the task id; several ids put the task ids into
            // the SQL text and bind only the curve id.
            if (taskIds.size() == 1 ) {
                rs = m_dBEngine.executeSelect("select task_id from taskrsrc "
                    + "where curv_id = ?"
                    + " and task_id = ?",
                    new PrmBindParam[] {
                        new PrmBindParam(Types.INTEGER, Integer.valueOf(9)),
                        new PrmBindParam(Types.INTEGER, taskIds.iterator().next())});
            } else {
                rs = m_dBEngine.executeSelect("select task_id from taskrsrc "
                    + "where curv_id = ?"
                    + " and " + SQLStatementUtil.getKeyORClause("task_id", taskIds),
                    new PrmBindParam[] {
                        new PrmBindParam(Types.INTEGER, Integer.valueOf(9))});
            }
        }

        if (rs != null && rs.size() > 0) {
            taskIds.clear();
            // taskIds is reused: cleared and refilled with the matched task ids from column 1 of
            // the result.
            taskIds.addAll(rs.getColumnValues(1));

            prs.beforeFirst();

            PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
            keyColumn.setKeyColumn(colTaskId);
            int row;

            for (Iterator<Object> it = taskIds.iterator(); it.hasNext();) {
               // The ids come back as Number objects and are converted with intValue for the key
               // lookup.
               row = keyColumn.findRowByKey(((Number)it.next()).intValue());
               if (row > 0) {
                   prs.absolute(row);
                   prs.updateString(colHasManualCurveAssignmentId, YesNo.YES.toString());
               }
            }
        }
    }

    public void calc_ActivitySpread(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException, PhoenixException
    {
        // retrieve spread settings & criteria
        PRequestOptions reqOptions = m_dBEngine.getPTransaction().getRequest().getRequestOptions();
        // The request has to carry spread options; reqOptions and the settings object are
        // dereferenced without a null check.
        SpreadSettings so = (SpreadSettings) reqOptions.getOption(PRequestOptionItem.SPREAD_OPTIONS);
        SpreadParam sp = so.getSpreadParams(ActivityDef.FLD_ActivitySpread);
        SpreadParam ppSP = so.getSpreadParams(ActivityDef.FLD_PeriodPerformanceSpread);
        // When only period performance spread parameters exist, a copy of them is stored as the
        // activity spread parameters, a change to the shared settings object that later readers of
        // the request also see.
        if (ppSP != null && sp == null) {
            sp = new SpreadParam(so.getSpreadParams(ActivityDef.FLD_PeriodPerformanceSpread));
            // add pp spread params to activity if activityspread param is null
            so.setSpreadParams(ActivityDef.FLD_ActivitySpread, sp);
        }
        // The calculator gets the rows, the transaction, the spread parameters and the activity
        // filter SQL with its bind parameters; calculateActivitySpreads then does the work.
        ActivitySpreadCalculator activitySpreadCalculator =
            new ActivitySpreadCalculator(prs, fieldColMap,
                                         m_dBEngine.getPTransaction(),
                                         sp,
                                         getActivityIdSql(),
                                         getBindParams(1));

        activitySpreadCalculator.calculateActivitySpreads();
    }

    public void calc_PeriodPerformanceSpread(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws PhoenixException, PrmRowSetException {
        // Uses the calculator built in the constructor, and the inherited m_spreadOptions rather
        // than the request options read above.
        spreadCalculator.calcPeriodPerformanceSpread(prs, fieldColMap, m_dBEngine.getPTransaction(), m_spreadOptions);
    }

    /* Builds the SQL statement that provides the activity ids
     */
    protected String getActivityIdSql() {
        // The set passed to getPhysicalUserFilter comes back holding table names, and these decide
        // the form of the SQL.
        Set<String> additionalTables = new HashSet<String>();
        String activityIdFilter = getPhysicalUserFilter(additionalTables);
        // With task alone, or no table, the result is 'SELECT task_id FROM task WHERE <filter>',
        // or null when the filter is empty. Any other table uses the full FROM and WHERE text from
        // getFromAndWhereClauseFromFilterOnly, selecting task.task_id.
        if (additionalTables.isEmpty() || (additionalTables.size() == 1 && additionalTables.contains("task"))) {
            // base table criteria only, use short sql
            if (activityIdFilter == null || activityIdFilter.trim().length() == 0) {
                // no filter
                return null;
            }
            StringBuilder filter = new StringBuilder("SELECT ");
            filter.append("task_id");
            filter.append(" FROM ");
            filter.append("task");
            filter.append(" WHERE ");
            filter.append(activityIdFilter);
            activityIdFilter = filter.toString();
        } else {
            String sql = getFromAndWhereClauseFromFilterOnly();
            activityIdFilter = new StringBuilder("SELECT ").append("task").append(".")
                    .append("task_id").append(" ").append(sql).toString();
        }
        return activityIdFilter;
    }

    protected boolean isJoinTable(String sTableName) {
        // True only for projwbs, project and calendar, in any letter case; every other table name
        // gives false.
        return  sTableName.equalsIgnoreCase("projwbs") ||
                sTableName.equalsIgnoreCase("project") ||
                sTableName.equalsIgnoreCase("calendar");
    }

    /** At completion = actual + remaining. */
    private void calcAtCompletion(PrmRowSet prs, Map<String, Integer> fieldColMap, int iActualFieldId,
            int iRemainingFieldId, int iAtCompletionFieldId) throws SQLException, PrmRowSetException
    {
        calc_SumDouble(prs, fieldColMap, getBODef().getFieldName(iActualFieldId),
                getBODef().getFieldName(iRemainingFieldId), getBODef().getFieldName(iAtCompletionFieldId));
    }

    /** Variance = baseline - at completion; rows with either value null are left as they are. */
    private void calcVariance(PrmRowSet prs, Map<String, Integer> fieldColMap, int iBLPlannedFieldId,
            int iAtCompletionFieldId, int iVarianceFieldId) throws SQLException, PrmRowSetException
    {
        calc_DifferenceDouble(prs, fieldColMap, getBODef().getFieldName(iBLPlannedFieldId),
                getBODef().getFieldName(iAtCompletionFieldId), getBODef().getFieldName(iVarianceFieldId));
    }

    /** Working time from the first date to the second on the row's calendar. */
    private void calcDateVariance(PrmRowSet prs, Map<String, Integer> fieldColMap, int iCalendarFieldId,
            int iFromFieldId, int iToFieldId, int iVarianceFieldId) throws SQLException, PrmRowSetException, PhoenixException
    {
        calcDurationDelta(prs, fieldColMap, getBODef().getFieldName(iCalendarFieldId),
                getBODef().getFieldName(iFromFieldId), getBODef().getFieldName(iToFieldId),
                getBODef().getFieldName(iVarianceFieldId));
    }

    /** Duration between the start and finish on the default calendar. */
    private void calcBaselineVariance(PrmRowSet prs, Map<String, Integer> fieldColMap, int iStartFieldId,
            int iFinishFieldId, int iDurationFieldId) throws SQLException, PrmRowSetException, PhoenixException
    {
        calcDuration(prs, fieldColMap, getBODef().getFieldName(iStartFieldId),
                getBODef().getFieldName(iFinishFieldId), getBODef().getFieldName(iDurationFieldId));
    }

    /** Duration between the planned dates on the row's calendar (the default one for a negative id). */
    private void calcDurationsPlannedDates(PrmRowSet prs, Map<String, Integer> fieldColMap, int iStartFieldId,
            int iFinishFieldId, int iDurationFieldId, int iCalendarFieldId) throws SQLException, PrmRowSetException, PhoenixException
    {
        calcDuration(prs, fieldColMap, getBODef().getFieldName(iStartFieldId),
                getBODef().getFieldName(iFinishFieldId), getBODef().getFieldName(iDurationFieldId),
                iCalendarFieldId < 0 ? "" : getBODef().getFieldName(iCalendarFieldId));
    }

    // Activity field names used by the shared derivation logic
    @Override
    protected String getEarlyFinishFieldName() {
        return ActivityDef.FLD_EarlyFinish;
    }

    @Override
    protected String getLateFinishFieldName() {
        return ActivityDef.FLD_LateFinish;
    }

    @Override
    protected String getPlannedDurationFieldName() {
        return ActivityDef.FLD_PlannedDuration;
    }

    @Override
    protected String getPlannedFinishFieldName() {
        return ActivityDef.FLD_PlannedFinish;
    }

    @Override
    protected String getPlannedStartFieldName() {
        return ActivityDef.FLD_PlannedStart;
    }

    @Override
    protected String getRemainingDurationFieldName() {
        return ActivityDef.FLD_RemainingDuration;
    }

    @Override
    protected String getRemainingFinishFieldName() {
        return ActivityDef.FLD_RemainingFinish;
    }

    @Override
    protected String getRemainingStartFieldName() {
        return ActivityDef.FLD_RemainingStart;
    }
    
    @Override
    protected String getTotalFloatFieldName() {
        return ActivityDef.FLD_TotalFloat;
    }
    
    /**
     * The data date, calendar, BL1 start/finish and activity id field names are read by the baseline
     * 1 status counts in this class.
     */
    @Override
    protected String getDataDateFieldName() {
        return ActivityDef.FLD_DataDate;
    }
    
    @Override
    protected String getProjectPlannedStartFieldName() {
        return ActivityDef.FLD_ProjectPlannedStart;
    }

    @Override
    protected String getProjectRemainingStartFieldName() {
        return ActivityDef.FLD_ProjectRemainingStart;
    }

    @Override
    protected String getActivityStatusFieldName() {
        return ActivityDef.FLD_ActivityStatus;
    }

    @Override
    protected String getActualDurationFieldName() {
        return ActivityDef.FLD_ActualDuration;
    }

    @Override
    protected String getActualFinishFieldName() {
        return ActivityDef.FLD_ActualFinish;
    }

    @Override
    protected String getActualProgressDateFieldName() {
        return ActivityDef.FLD_ActualProgressDate;
    }

    @Override
    protected String getActualStartFieldName() {
        return ActivityDef.FLD_ActualStart;
    }

    @Override
    protected String getCalendarIdFieldName() {
        return ActivityDef.FLD_CalendarId;
    }

    protected int fieldId16() {
        // Returns the number 16 as given; unlike the overrides around it, it carries no @Override.
        return 16;
    }

    @Override
    protected String getResumeDateFieldName() {
        return ActivityDef.FLD_ResumeDate;
    }

    @Override
    protected String getSuspendDateFieldName() {
        return ActivityDef.FLD_SuspendDate;
    }

    @Override
    protected String getConstraintType2FieldName() {
        return ActivityDef.FLD_ConstraintType2;
    }

    @Override
    protected String getConstraintTypeFieldName() {
        return ActivityDef.FLD_ConstraintType;
    }

    @Override
    protected String getExternalEarlyStartDateFieldName() {
        return ActivityDef.FLD_ExternalEarlyStartDate;
    }

    @Override
    protected String getExternalLateFinishDateFieldName() {
        return ActivityDef.FLD_ExternalLateFinishDate;
    }

    @Override
    protected String getFinishDateFieldName() {
        return ActivityDef.FLD_FinishDate;
    }

    @Override
    protected String getStartDateFieldName() {
        return ActivityDef.FLD_StartDate;
    }

    @Override
    protected String getActivityIdFieldName() {
        // The BL1 count code treats a lookup result of -1 for the activity id column as "not
        // available".
        return ActivityDef.FLD_ActivityId;
    }

    @Override
    protected String getActualCostFieldName() {
        return ActivityDef.FLD_ActualCost;
    }

    @Override
    protected String getActualLaborCostFieldName() {
        return ActivityDef.FLD_ActualLaborCost;
    }

    @Override
    protected String getActualLaborUnitsFieldName() {
        return ActivityDef.FLD_ActualLaborUnits;
    }

    @Override
    protected String getActualMaterialCostFieldName() {
        return ActivityDef.FLD_ActualMaterialCost;
    }

    @Override
    protected String getActualNonLaborCostFieldName() {
        return ActivityDef.FLD_ActualNonLaborCost;
    }

    @Override
    protected String getActualNonLaborUnitsFieldName() {
        return ActivityDef.FLD_ActualNonLaborUnits;
    }

    @Override
    protected String getActualThisPeriodLaborCostFieldName() {
        return ActivityDef.FLD_ActualThisPeriodLaborCost;
    }

    @Override
    protected String getActualThisPeriodLaborUnitsFieldName() {
        return ActivityDef.FLD_ActualThisPeriodLaborUnits;
    }

    @Override
    protected String getActualThisPeriodMaterialCostFieldName() {
        return ActivityDef.FLD_ActualThisPeriodMaterialCost;
    }

    @Override
    protected String getActualThisPeriodNonLaborUnitsFieldName() {
        return ActivityDef.FLD_ActualThisPeriodNonLaborUnits;
    }

    @Override
    protected String getAtCompletionCostFieldName() {
        return ActivityDef.FLD_AtCompletionCost;
    }

    @Override
    protected String getDefaultPricePerTimeFieldName() {
        return ActivityDef.FLD_DefaultPricePerTime;
    }

    @Override
    protected String getPlannedLaborCostFieldName() {
        return ActivityDef.FLD_PlannedLaborCost;
    }

    @Override
    protected String getPlannedLaborUnitsFieldName() {
        return ActivityDef.FLD_PlannedLaborUnits;
    }

    @Override
    protected String getPlannedMaterialCostFieldName() {
        return ActivityDef.FLD_PlannedMaterialCost;
    }

    @Override
    protected String getPlannedNonLaborCostFieldName() {
        return ActivityDef.FLD_PlannedNonLaborCost;
    }

    @Override
    protected String getPlannedNonLaborUnitsFieldName() {
        return ActivityDef.FLD_PlannedNonLaborUnits;
    }

    @Override
    protected String getPlannedValueCostFieldName() {
        return ActivityDef.FLD_PlannedValueCost;
    }

    @Override
    protected String getPlannedValueLaborUnitsFieldName() {
        return ActivityDef.FLD_PlannedValueLaborUnits;
    }

    @Override
    protected int getProjectIdFieldId() {
        // Returns the field id 4 as given, alongside getProjectIdFieldName below.
        return 4;
    }

    @Override
    protected String getProjectIdFieldName() {
        return ActivityDef.FLD_ProjectId;
    }

    /**
     * Opens the subquery giving the project ids of the activities; loadProjectForDefaults appends
     * the activity id filter and the closing parentheses.
     */
    @Override
    protected String getProjectDefaultFilter() {
        return "SELECT task.proj_id FROM task WHERE task.task_id IN (";
    }

    @Override
    protected String getRemainingCostFieldName() {
        return ActivityDef.FLD_RemainingCost;
    }

    @Override
    protected String getRemainingLaborCostFieldName() {
        return ActivityDef.FLD_RemainingLaborCost;
    }

    @Override
    protected String getRemainingLaborUnitsFieldName() {
        return ActivityDef.FLD_RemainingLaborUnits;
    }

    @Override
    protected String getRemainingLateLaborCostFieldName() {
        return ActivityDef.FLD_RemainingLateLaborCost;
    }

    @Override
    protected String getRemainingLateLaborUnitsFieldName() {
        return ActivityDef.FLD_RemainingLateLaborUnits;
    }

    @Override
    protected String getRemainingLateMaterialCostFieldName() {
        return ActivityDef.FLD_RemainingLateMaterialCost;
    }

    @Override
    protected String getRemainingLateNonLaborCostFieldName() {
        return ActivityDef.FLD_RemainingLateNonLaborCost;
    }

    @Override
    protected String getRemainingLateNonLaborUnitsFieldName() {
        return ActivityDef.FLD_RemainingLateNonLaborUnits;
    }

    @Override
    protected String getRemainingMaterialCostFieldName() {
        return ActivityDef.FLD_RemainingMaterialCost;
    }

    @Override
    protected String getRemainingNonLaborCostFieldName() {
        return ActivityDef.FLD_RemainingNonLaborCost;
    }

    @Override
    protected String getRemainingNonLaborUnitsFieldName() {
        return ActivityDef.FLD_RemainingNonLaborUnits;
    }

    @Override
    protected String getUseProjectBaselineForEVFieldName() {
        return ActivityDef.FLD_UseProjectBaselineForEV;
    }

    @Override
    protected String getActualExpenseCostFieldName() {
        return ActivityDef.FLD_ActualExpenseCost;
    }

    @Override
    protected String getPlannedExpenseCostFieldName() {
        return ActivityDef.FLD_PlannedExpenseCost;
    }

    @Override
    protected String getRemainingExpenseCostFieldName() {
        return ActivityDef.FLD_RemainingExpenseCost;
    }

    @Override
    protected String getRemainingLateExpenseCostFieldName() {
        return ActivityDef.FLD_RemainingLateExpenseCost;
    }

    @Override
    protected String getActualThisPeriodNonLaborCostFieldName() {
        return ActivityDef.FLD_ActualThisPeriodNonLaborCost;
    }

    @Override
    protected String getActivityCompletedCountFieldName() {
        return ActivityDef.FLD_ActivityCompletedCount;
    }

    @Override
    protected String getActivityInProgressCountFieldName() {
        return ActivityDef.FLD_ActivityInProgressCount;
    }

    @Override
    protected String getActivityNotStartedCountFieldName() {
        return ActivityDef.FLD_ActivityNotStartedCount;
    }

    @Override
    protected String getAtCompletionDurationFieldName() {
        return ActivityDef.FLD_AtCompletionDuration;
    }

    @Override
    protected String getAtCompletionExpenseCostFieldName() {
        return ActivityDef.FLD_AtCompletionExpenseCost;
    }

    @Override
    protected String getAtCompletionLaborCostFieldName() {
        return ActivityDef.FLD_AtCompletionLaborCost;
    }

    @Override
    protected String getAtCompletionMaterialCostFieldName() {
        return ActivityDef.FLD_AtCompletionMaterialCost;
    }

    @Override
    protected String getAtCompletionNonLaborCostFieldName() {
        return ActivityDef.FLD_AtCompletionNonLaborCost;
    }

    @Override
    protected String getBL1ActivityIdFieldName() {
        return ActivityDef.FLD_BL1ActivityId;
    }

    @Override
    protected String getBL1FinishDateFieldName() {
        return ActivityDef.FLD_BL1FinishDate;
    }

    @Override
    protected String getBL1PlannedLaborCostFieldName() {
        return ActivityDef.FLD_BL1PlannedLaborCost;
    }

    @Override
    protected String getBL1PlannedLaborUnitsFieldName() {
        return ActivityDef.FLD_BL1PlannedLaborUnits;
    }

    @Override
    protected String getBL1PlannedMaterialCostFieldName() {
        return ActivityDef.FLD_BL1PlannedMaterialCost;
    }

    @Override
    protected String getBL1PlannedNonLaborCostFieldName() {
        return ActivityDef.FLD_BL1PlannedNonLaborCost;
    }

    @Override
    protected String getBL1StartDateFieldName() {
        return ActivityDef.FLD_BL1StartDate;
    }

    @Override
    protected String getBLActivityIdFieldName() {
        return ActivityDef.FLD_BLActivityId;
    }

    @Override
    protected String getBLFinishDateFieldName() {
        return ActivityDef.FLD_BLFinishDate;
    }

    @Override
    protected String getBLPlannedLaborCostFieldName() {
        return ActivityDef.FLD_BLPlannedLaborCost;
    }

    @Override
    protected String getBLPlannedLaborUnitsFieldName() {
        return ActivityDef.FLD_BLPlannedLaborUnits;
    }

    @Override
    protected String getBLPlannedMaterialCostFieldName() {
        return ActivityDef.FLD_BLPlannedMaterialCost;
    }

    @Override
    protected String getBLPlannedNonLaborCostFieldName() {
        return ActivityDef.FLD_BLPlannedNonLaborCost;
    }

    @Override
    protected String getBLStartDateFieldName() {
        return ActivityDef.FLD_BLStartDate;
    }

    /**
     * The schedule percent complete field holds a fraction from 0 to 1, which setStatusCount
     * compares against.
     */
    @Override
    protected String getSchedulePercentCompleteFieldName() {
        return ActivityDef.FLD_SchedulePercentComplete;
    }

    @Override
    protected String getPlannedCostFieldName() {
        return ActivityDef.FLD_PlannedCost;
    }

    /**
     * The project's summary baseline as the baseline info validates it (a baseline project of this
     * project); no valid baseline gives null.
     */
    public void calc_ProjectSummaryBLProjectId(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws PhoenixException, PrmRowSetException {
        int colProjectId = findColumn(ActivityDef.FLD_ProjectId, fieldColMap);
        int colSummaryBLProjectId = findColumn(ActivityDef.FLD_ProjectSummaryBLProjectId, fieldColMap);
        // Prepares m_baselineProjectInfo, which the loop reads for each row.
        createBaselineInfo(fieldColMap, prs);
        prs.beforeFirst();
        while (prs.next()) {
            // Looked up by the project id text, so all rows of one project get the same value.
            int blProjectId = m_baselineProjectInfo.getProjectBaselineId(prs.getString(colProjectId));
            prs.updateObject(colSummaryBLProjectId, blProjectId > 0 ? Integer.valueOf(blProjectId) : null);
        }
    }

    /**
     * True for the activities that have period actuals (rows in the activity period actual table);
     * the ids are queried 500 at a time, as AssignmentCE does for assignments.
     */
    public void calc_HasPastPeriodActuals(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws PrmRowSetException, PhoenixException, IOException {
        // Physical name of the activity id column in the period actual table, used in the select
        // list, the id clause and the grouping.
        String taskId = ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF.findField(ActivityPeriodActualDef.FLD_ActivityId).getPhysicalName();
        int colActivityId = findColumn(ActivityDef.FLD_ActivityId, fieldColMap);
        int colHasPastPeriodActuals = findColumn(ActivityDef.FLD_HasPastPeriodActuals, fieldColMap);

        Map<Integer, Boolean> actualsByActivity = new HashMap<Integer, Boolean>();
        // The ids come from the activity id column of prs, in row order.
        List<Object> ids = prs.getColumnValues(colActivityId);
        for (int index = 0; index < ids.size(); index += 500) {
            // Example: 1,203 ids run as chunks 0 to 499, 500 to 999 and 1,000 to 1,202.
            List<Object> chunk = ids.subList(index, Math.min(index + 500, ids.size()));
            PrmRowSet countPrs = m_dBEngine.executeSelect(
                "SELECT " + taskId + ", COUNT(*) FROM " + ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF.getTableName()
                + " WHERE " + SQLStatementUtil.getKeyORClause(taskId, chunk) + " GROUP BY " + taskId);
            if (countPrs != null) {
                countPrs.beforeFirst();
                while (countPrs.next()) {
                    // A group's count is always at least 1, so any task in the result maps to
                    // true.
                    actualsByActivity.put(countPrs.getInt(1), countPrs.getInt(2) != 0);
                }
            }
        }

        prs.beforeFirst();
        while (prs.next()) {
            // Boolean.TRUE.equals turns an absent entry into false without a null check.
            prs.updateObject(colHasPastPeriodActuals, Boolean.TRUE.equals(actualsByActivity.get(prs.getInt(colActivityId))));
        }
    }

    @Override
    protected int getProjectSummaryBLProjectIdFieldId() {
        return 13;
    }

    protected String plannedValueCostField() {
        return ActivityDef.FLD_PlannedValueCost;
    }

    protected String plannedValueLaborUnitsField() {
        return ActivityDef.FLD_PlannedValueLaborUnits;
    }

    /**
     * Counts the activity by status
     */
    public void calc_BLActivityCompletedCount(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws SQLException, PrmRowSetException, PhoenixException {
        // Sets the row's completed flag to 1 when schedule percent complete is exactly 1, else 0.
        countActivitiesByStatus(prs, fieldColMap, ActivityDef.FLD_BLActivityCompletedCount, ActivityStatus.COMPLETED);
    }

    /**
     * Counts the activity by status
     */
    public void calc_BLActivityInProgressCount(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws SQLException, PrmRowSetException, PhoenixException {
        // In-progress flag: 1 when the schedule fraction lies strictly between 0 and 1.
        countActivitiesByStatus(prs, fieldColMap, ActivityDef.FLD_BLActivityInProgressCount, ActivityStatus.IN_PROGRESS);
    }

    /**
     * Counts the activity by status
     */
    public void calc_BLActivityNotStartedCount(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws SQLException, PrmRowSetException, PhoenixException {
        // Not-started flag: 1 when the schedule fraction is exactly 0.
        countActivitiesByStatus(prs, fieldColMap, ActivityDef.FLD_BLActivityNotStartedCount, ActivityStatus.NOT_STARTED);
    }

    private void countActivitiesByStatus(PrmRowSet prs, Map<String, Integer> fieldColMap, String colCountField, ActivityStatus status) throws SQLException, PrmRowSetException {
        // During a rollup the method returns before any column is looked up, leaving the count
        // fields untouched.
        if (inRollup()) {
            return;
        }
        int colSchedulePercentComplete = findColumn(getSchedulePercentCompleteFieldName(), fieldColMap);
        int colCount = findColumn(colCountField, fieldColMap);
        prs.beforeFirst();
        while (prs.next()) {
            // The stored schedule percent complete is read as a fraction from 0 to 1 for the
            // comparison.
            Double dPct = prs.getDouble(colSchedulePercentComplete);
            setStatusCount(prs, status, dPct, colCount);
        }
    }

    private void setStatusCount(PrmRowSet prs, ActivityStatus status, double schedulePercentComplete, int colCount) throws PrmRowSetException {
        // Exact comparisons on the fraction: 0 is not started, 1 completed, and strictly between
        // is in progress. Example: 0.999 counts as in progress and 1.0 as completed. A status
        // other than these three writes nothing.
        switch (status) {
            case IN_PROGRESS:
                prs.updateInt(colCount, (schedulePercentComplete > 0 && schedulePercentComplete < 1) ? 1 : 0);
                break;

            case COMPLETED:
                prs.updateInt(colCount, schedulePercentComplete == 1 ? 1 : 0);
                break;

            case NOT_STARTED:
                prs.updateInt(colCount, schedulePercentComplete == 0 ? 1 : 0);
                break;
        }
    }

    public void calc_BL1ActivityCompletedCount(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws SQLException, PrmRowSetException, PhoenixException {
        // BL1 completed flag, computed from the BL1 dates rather than from a stored field.
        countBl1ActivitiesByStatus(prs, fieldColMap, ActivityDef.FLD_BL1ActivityCompletedCount, ActivityStatus.COMPLETED);
    }

    /**
     * Counts the activity by status
     */
    public void calc_BL1ActivityInProgressCount(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws SQLException, PrmRowSetException, PhoenixException {
        // BL1 in-progress flag from the computed BL1 schedule fraction.
        countBl1ActivitiesByStatus(prs, fieldColMap, ActivityDef.FLD_BL1ActivityInProgressCount, ActivityStatus.IN_PROGRESS);
    }

    /**
     * Counts the activity by status
     */
    public void calc_BL1ActivityNotStartedCount(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws SQLException, PrmRowSetException, PhoenixException {
        // BL1 not-started flag from the computed BL1 schedule fraction.
        countBl1ActivitiesByStatus(prs, fieldColMap, ActivityDef.FLD_BL1ActivityNotStartedCount, ActivityStatus.NOT_STARTED);
    }
    
    /**
     * BL1 counts compute schedule percent complete on the fly from the BL1 start and finish, the
     * data date and the activity calendar, instead of reading a stored field. Unlike the BL
     * version there is no rollup check, and the activity id column is required.
     */
    private void countBl1ActivitiesByStatus(PrmRowSet prs, Map<String, Integer> fieldColMap, String colCountField, ActivityStatus status) throws PhoenixException, SQLException {
        int colDataDate = findColumn(getDataDateFieldName(), fieldColMap);
        int colCalendarId = findColumn(getCalendarIdFieldName(), fieldColMap);
        int colBL1StartDate = findColumn(getBL1StartDateFieldName(), fieldColMap);
        int colBL1FinishDate = findColumn(getBL1FinishDateFieldName(), fieldColMap);

        // The calendars of the rows are cached before the loop fetches one per row.
        cacheCalendars(m_dBEngine.getPTransaction(), prs, colCalendarId);

        prs.beforeFirst();
        int colActivityId = findColumn(getActivityIdFieldName(), fieldColMap);
        if (colActivityId == -1) {
            throw new PrmRowSetException(
                "Rollup for this field is not implemented yet. Plese implement it in ActivityCE.");
        }
        int colCount = findColumn(colCountField, fieldColMap);
        while (prs.next()) {
            java.sql.Date dataDate = prs.getDate(colDataDate);
            java.sql.Date start = prs.getDate(colBL1StartDate);
            java.sql.Date finish = prs.getDate(colBL1FinishDate);
            CalendarFacade calendar = m_dBEngine.getPTransaction().getCalendar(prs.getInt(colCalendarId));
            // The computed fraction goes straight to setStatusCount; it is not stored in the row.
            Double dPct = calculateSchedPercentComplete(prs, fieldColMap, start, finish, dataDate, calendar);
            setStatusCount(prs, status, dPct, colCount);
        }
    }
}
