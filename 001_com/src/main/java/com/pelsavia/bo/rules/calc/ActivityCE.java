package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.PrivilegeHdlr;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.RollupEngine;
import com.pelsavia.bo.base.RollupSpec;
import com.pelsavia.bo.base.UDFCalculations;
import com.pelsavia.bo.calendar.ActivityAssignmentDatesUtil;
import com.pelsavia.bo.defs.BODefFactory;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.schema.def.AccountDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.fieldcalc.ActivityCalcDispatcher;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.bo.spread.ActivityPeriodPerformanceSpreadDelegate;
import com.pelsavia.bo.spread.PeriodPerformanceSpreadCalculator;
import com.pelsavia.bo.support.FieldRollupType;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.Duration;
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
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeSet;
import java.util.regex.Pattern;
import com.pelsavia.common.util.SQLStatementUtil;
import java.util.HashSet;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.CalculateEngine;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.bo.DBType;
import java.util.Collection;
import com.pelsavia.enm.PercentCompleteType;
import com.pelsavia.enm.EarnedValueComputeType;
import com.pelsavia.enm.EarnedValueETCComputeType;
import com.pelsavia.bo.schema.server.ActivityExpense;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.enm.AccrualType;
import java.util.TreeMap;
import com.pelsavia.bo.base.SpreadParam;
import com.pelsavia.bo.base.SpreadSettings;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.datacaches.AbstractWbsHierCache;
import com.pelsavia.bo.datacaches.ServerWbsHierCache;
import com.pelsavia.bo.spread.ActivitySpreadCalculator;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.common.util.SqlTokenizer;
import com.pelsavia.enm.ResourceType;
import java.util.Locale;
import java.util.regex.Matcher;

public class ActivityCE extends ActivityCommonCE {

	static {
		// prepare the Activity fields before any of them is used
		CalculateEngineImpl.prepareFields (ActivityDef.ACTIVITY_DEF);
	}

    private static final Double NULL_DOUBLE = Double.valueOf(0);
    private final PeriodPerformanceSpreadCalculator periodPerformanceCalc;
    private final Pattern selectPattern = Pattern.compile("select", Pattern.CASE_INSENSITIVE);
    String selectSql = null;
    private final Set<String> fieldNames = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
    protected Set<FieldDef> fieldDefs = new LinkedHashSet<>();
    protected Map<String, UDFCalculations.Calculation> udfCalculations = new HashMap<>();
    protected boolean fieldsPrepared = false;
    protected boolean udfPrepared = false;
    protected PrivilegeHdlr privilegeHdlr = PrivilegeHdlrFactory.getPrivilegeHdlr();
    protected boolean privilegesChecked = false;
    private static final Pattern NUMBERED_NAME_PATTERN = Pattern.compile("^[a-zA-Z]+[0-9]+(XX)?$");
    boolean calculating;

    public ActivityCE(LDBEngine dbEngine)
    {
        super (dbEngine, ActivityDef.ACTIVITY_DEF);
        this.periodPerformanceCalc = new PeriodPerformanceSpreadCalculator (
                new ActivityPeriodPerformanceSpreadDelegate ());
    }

    /**
     * Dispatches individual field calculation routines to ActivityCalcDispatcher.
     *
     * @param fieldName     name of the field to recalculate.
     * @param prs           rowset to calculate field in.
     * @param fieldColMap   mapping of field names to column IDs.
     */
    @Override
    public void dispatch (String		fieldName,
						  PrmRowSet		prs,
						  Map<String, Integer>	fieldColMap)
		throws 	IOException,
		PhoenixException,
		SQLException
    {
        ActivityCalcDispatcher.calculateField (this, fieldName, prs, fieldColMap);
    }

    /**
     * Get a rollup ResultSet for query.
     *
     * @param objName                   target business object name
     * @param sRollupFieldList          list of field names to rollup
     * @param sRollupTypeList           list of rollup used for the fields
     * @param sBandByFieldName          filter Field Name:
     * @param bandByFieldValue          filter Field Value
     * @param sFilter                   filter condition
     * @param bRecurveRollup            recursive rollup flag (not used here)
     * @param bShowFinantialField       flags telling if financial data is available for banding
     * @return the rollup resultset (or null)
     * @throws PhoenixException
     * @throws SQLException
     * @throws IOException
     */
    @Override
    public ResultSet	getDbRollup(
									String		objName,
									String		sRollupFieldList,
									String		sRollupTypeList,
									String		sBandByFieldName,
									Object		    bandByFieldValue,
									String		sFilter,
									boolean		    bRecurveRollup,
									boolean[]           bShowFinantialField)
				throws PhoenixException, SQLException, IOException {

       String		sWbsIdList			= null;
       String 	sIdsList 				= null;

       // for Project we have to get the WBSes list and then get activities with filter:
       // WBSId in (wbs list ...)
       if (ActivityDef.FLD_ProjectId.equals (sBandByFieldName)) {

           // get the WBS list for Project
           String sIdSql = "select projwbs.wbs_id WbsId"
                   + " from projwbs where projwbs.proj_id = ?";
           PrmBindParam[] pbp = {
                   new PrmBindParam (Types.INTEGER, Integer.valueOf (bandByFieldValue.toString ())) };
           sWbsIdList = selectIdList (sIdSql, pbp, false);

       } else if (ActivityDef.FLD_WbsId.equals (sBandByFieldName)) {

           // get all descendants of specified WbsId
           sWbsIdList = dbEngine.getDescendantIds (sBandByFieldName, bandByFieldValue);

       } else if (ActivityDef.FLD_PrimaryResourceId.equals (sBandByFieldName)) {

           String sIdSql = "select task.task_id ActivityId, task.wbs_id WbsId"
                   + " from task where task.rsrc_id = ?";

           PrmBindParam[] pbp = {
                   new PrmBindParam (Types.INTEGER, Integer.valueOf (bandByFieldValue.toString ())) };

           sIdsList = selectIdList (sIdSql, pbp, true);

       } else if (ActivityDef.FLD_ActivityCodeTypeId.equals (sBandByFieldName)) {
           String sIdSql = "select task.task_id ActivityId, task.wbs_id WbsId"
                   + " from task,taskactv where task.task_id = taskactv.task_id and"
                   + " taskactv.actv_code_type_id = ?";

           PrmBindParam[] pbp = {
                   new PrmBindParam (Types.INTEGER, Integer.valueOf (bandByFieldValue.toString ())) };

           sIdsList = selectIdList (sIdSql, pbp, true);

       } else if (ActivityDef.FLD_ActivityCodeId.equals (sBandByFieldName)) {

           String sCodeIdsOrSql = getDescendantIdsSql (
                   ActivityDef.FLD_ActivityCodeId,
                   bandByFieldValue.toString ());

           String sPrimaryIdSql = buildSelectSqlForIds (
                   "task.task_id,task.wbs_id", sFilter,
                   ActivityDef.FLD_ActivityCodeId,
                   sCodeIdsOrSql);

           sIdsList = selectIdList (sPrimaryIdSql, null, true);

       } else {
           throw new PhoenixException ("ActivityCE.getDbRollup" +
                   ": rollup Activity not supported for banding by " + sBandByFieldName);
       }

       PrmRowSet rs;

       if (!ActivityDef.FLD_ProjectId.equals (sBandByFieldName) &&
           !ActivityDef.FLD_WbsId.equals (sBandByFieldName)) {

           //
           // filter by WbsId, calculate sWbsIdList from sIdsList obtained by filtering
           //
           if ((sIdsList == null) || (sIdsList.length () == 0)) {
               return (null);
           }

           // 1. Get rid of activity ids, calculate list of only (distinct) WBS ids
           sWbsIdList = ",";	// fake 1st element for easy uniqueness checking
           StringTokenizer stk = new StringTokenizer (sIdsList, ",");
           while (stk.hasMoreTokens ()) {
               String sId = stk.nextToken ();
               int iIndex = sId.indexOf (' ');
               sId = sId.substring (iIndex + 1);	// WBS ID only
               if (sWbsIdList.indexOf ("," + sId + ",") < 0) {
                   sWbsIdList += sId + ",";	// append only unique IDs
               }
           }
           sWbsIdList = sWbsIdList.substring (1, sWbsIdList.length () - 1);
       }

	   sWbsIdList = filterWbsIds(sWbsIdList, bShowFinantialField);
	   if ((sWbsIdList == null) || (sWbsIdList.length () == 0))
			return (null);


	   // Extract all the needed information from the given rollup spec
       RollupSpec rd = parseRollupSpec(sRollupFieldList, sRollupTypeList);
       String sFieldList = rd.getFieldList();
       FieldRollupType[] rollupTypes = rd.getRollupTypes();
       String[] maxNullFields = rd.getMaxNullFields();
       Set<String> fromTableSet = rd.getFromTables();

       if (ActivityDef.FLD_ProjectId.equals (sBandByFieldName) ||
    	   ActivityDef.FLD_WbsId.equals (sBandByFieldName))
       {
    	   if ((sFilter == null) || (sFilter.length () == 0)) {
           	    sFilter = "task.wbs_id in (?)";
           } else {
           	    sFilter += " and task.wbs_id in (?)";
           }
	       String sRollupSql = buildSelectSql(sFieldList, sFilter, fromTableSet);
           rs = RollupEngine.queryRollup(dbEngine.getPTransaction().getConnection(), sRollupSql,
        		   rollupTypes, sWbsIdList);
       } else {
       	   //
           // calculate final sIdsList based on sIdsList prepared above and sWbsIdList obtained
           //
           sWbsIdList = "," + sWbsIdList + ",";

           StringBuilder sbActivityIds = new StringBuilder(256);
           boolean bFirst = true;

           StringTokenizer stk = new StringTokenizer (sIdsList, ",");
           while (stk.hasMoreTokens ()) {
               String sId = stk.nextToken ();
               int iIndex = sId.indexOf (' ');
               String sWbsId = sId.substring (iIndex + 1);
               if (sWbsIdList.indexOf ("," + sWbsId + ",") >= 0) {
                   // accept this Activity ID (taking only ActivityId)
                   if (bFirst) {
                       bFirst = false;
                   } else {
                       sbActivityIds.append (',');
                   }
                   sbActivityIds.append(sId.substring (0, iIndex));
               }
           }

	       String sRollupFilter = "task.task_id in (?)";
	       String sRollupSql = buildSelectSql(sFieldList, sRollupFilter, fromTableSet);
	       rs = RollupEngine.queryRollup(dbEngine.getPTransaction().getConnection(), sRollupSql,
        		   rollupTypes, sbActivityIds.toString());
       }

       applyMaxNullFields(rs, maxNullFields);

       return rs;
    }

    protected void calcDurations(PrmRowSet prs, Map<String, Integer> fieldColMap,
                                 String iStartFieldId,
                                 String iFinishFieldId, String iDurationFieldId,
                                 String calendarId,
                                 String iActivityIdField,
                                 String iBLActivityIdField,
                                 String iSuspendDateField,
                                 String iResumeDateField)
            throws SQLException, PrmRowSetException, PhoenixException {
        int colActivityId = findColumnIndex (iActivityIdField, fieldColMap);
        int colBLActivityId = findColumnIndex (iBLActivityIdField, fieldColMap);
        int colSuspendDate = findColumnIndex (iSuspendDateField, fieldColMap);
        int colResumeDate = findColumnIndex (iResumeDateField, fieldColMap);

        int startId = findColumnIndex (iStartFieldId, fieldColMap);
        int finishId = findColumnIndex (iFinishFieldId, fieldColMap);
        int durationId = findColumnIndex (iDurationFieldId, fieldColMap);
        int calId = calendarId.isEmpty () ? -1
                : findColumnIndex (calendarId, fieldColMap);
        CalendarFacade calendar = null;
        PTransaction trans = dbEngine.getPTransaction ();

        if (calId > 0) {
            cacheCalendarsForRows (trans, prs, calId);
        }

        prs.beforeFirst ();
        while (prs.next ()) {
            if (calId == -1)
                calendar = trans.getDefaultCalendar ();
            else {
                calendar = trans.getCalendar (prs.getInt (calId));
                if (calendar == null)
                    calendar = trans.getDefaultCalendar ();
            }
            if (calendar != null) {
                Date start = (Date) prs.getObject (startId);
                Date finish = (Date) prs.getObject (finishId);
                if (start != null && finish != null) {
                    Object actId = null, blActId = null;
                    if (colActivityId > -1) {
                        actId = prs.getObject (colActivityId);
                        blActId = prs.getObject (colBLActivityId);
                    }
                    Duration dur;
                    if (blActId != null &&
                            (actId == null || !actId.equals (blActId))) {
                        Date suspendDate = (Date) prs.getObject (colSuspendDate);
                        Date resumeDate = (Date) prs.getObject (colResumeDate);
                        dur = ActivityAssignmentDatesUtil.getDuration (calendar,
                                ActivityStatus.IN_PROGRESS,
                                start, finish,
                                suspendDate,
                                resumeDate, 3);
                    } else
                        dur = CalendarUtil.getDuration (calendar, start, finish);
                    prs.updateDouble (durationId, dur.doubleValue ());
                }
            }
        }
    }

    private void calcDurationByEvMode(PrmRowSet prs, Map<String, Integer> fieldColMap,
                                      String iStartFieldId, String iFinishFieldId, String iDurationFieldId,
                                      String iBLCalendarId,
                                      String iActivityId, String iBLActivityId,
                                      String iSuspendDate, String iResumeDate)
            throws SQLException, PrmRowSetException, PhoenixException {
        GlobalPreferences pref = getGlobalPreferences();
        EarnedValueCalculation evCalc = pref.getEVCalculation();
        boolean usePlannedDates = evCalc == EarnedValueCalculation.PLANNED_VALUES_PLANNED_DATES;
        if (usePlannedDates) {
            calculateDurationWithCalendar(prs, fieldColMap, iStartFieldId, iFinishFieldId, iDurationFieldId, iBLCalendarId);
        } else {
            calcDurations(prs, fieldColMap, iStartFieldId, iFinishFieldId, iDurationFieldId, iBLCalendarId,
                    iActivityId, iBLActivityId, iSuspendDate, iResumeDate);
        }
    }

    /** calculates activity BLDuration depending on the default Earned Value Calculation preference */
    public void calc_BLDuration (PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws SQLException, PrmRowSetException, PhoenixException {
        calcDurationByEvMode(prs, fieldColMap, ActivityDef.FLD_BLStartDate, ActivityDef.FLD_BLFinishDate, ActivityDef.FLD_BLDuration, ActivityDef.FLD_BLCalendarId,
                ActivityDef.FLD_ActivityId, ActivityDef.FLD_BLActivityId, ActivityDef.FLD_BLSuspendDate, ActivityDef.FLD_BLResumeDate);
    }

    /** calculates activity BL1Duration depending on the default Earned Value Calculation preference */
    public void calc_BL1Duration (PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws SQLException, PrmRowSetException, PhoenixException {
        calcDurationByEvMode(prs, fieldColMap, ActivityDef.FLD_BL1StartDate, ActivityDef.FLD_BL1FinishDate, ActivityDef.FLD_BL1Duration, ActivityDef.FLD_BL1CalendarId,
                ActivityDef.FLD_ActivityId, ActivityDef.FLD_BL1ActivityId, ActivityDef.FLD_BL1SuspendDate, ActivityDef.FLD_BL1ResumeDate);
    }

    /** calculates activity BL2Duration depending on the default Earned Value Calculation preference */
    public void calc_BL2Duration (PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws SQLException, PrmRowSetException, PhoenixException {
        calcDurationByEvMode(prs, fieldColMap, ActivityDef.FLD_BL2StartDate, ActivityDef.FLD_BL2FinishDate, ActivityDef.FLD_BL2Duration, ActivityDef.FLD_BL2CalendarId,
                ActivityDef.FLD_ActivityId, ActivityDef.FLD_BL2ActivityId, ActivityDef.FLD_BL2SuspendDate, ActivityDef.FLD_BL2ResumeDate);
    }

    /** calculates activity BL3Duration depending on the default Earned Value Calculation preference */
    public void calc_BL3Duration (PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws SQLException, PrmRowSetException, PhoenixException {
        calcDurationByEvMode(prs, fieldColMap, ActivityDef.FLD_BL3StartDate, ActivityDef.FLD_BL3FinishDate, ActivityDef.FLD_BL3Duration, ActivityDef.FLD_BL3CalendarId,
                ActivityDef.FLD_ActivityId, ActivityDef.FLD_BL3ActivityId, ActivityDef.FLD_BL3SuspendDate, ActivityDef.FLD_BL3ResumeDate);
    }

    /**
     * Calculates fields listed below:
     * <ul>
     * <li><code>RemainingLateDuration</code></li>
     * </ul>
     *
     * @param   prs         rowset with data
     * @param   fieldColMap fields mapped to columns
     *
     * @throws  SQLException
     * @throws  PrmRowSetException
     * @throws  PhoenixException
     */
    public void calc_RemainingLateDuration (PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws SQLException, PrmRowSetException, PhoenixException {
        calculateDuration (prs, fieldColMap,
                ActivityDef.FLD_RemainingLateStart,
                ActivityDef.FLD_RemainingLateFinish,
                ActivityDef.FLD_RemainingLateDuration);
    }

    /**
     * Sets the DurationTypeAssigned field to an empty value for every row.
     *
     * @param prs
     * @param fieldColMap
     */
    public void calc_DurationTypeAssigned (PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws SQLException, PrmRowSetException {
        int colDurationTypeAssigned = findColumnIndex (ActivityDef.FLD_DurationTypeAssigned, fieldColMap);

        prs.beforeFirst ();
        while (prs.next ()) {
            try {
                prs.updateString (colDurationTypeAssigned, "");
            } catch (Exception exp) {
                LogFactory.getLogger(ActivityCE.class).error ("Failed updating DurationTypeAssigned field to '' for activity", exp);
            }
        }
    }

    /** Calculates Component Unread Comment Count. */
    public void calc_UnreadCommentCount(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        int unreadColId = findColumnIndex(ActivityDef.FLD_UnreadCommentCount, fieldColMap);
        int taskIdCol = findColumnIndex(ActivityDef.FLD_ActivityId, fieldColMap);

        prs.beforeFirst();

        StringBuilder query = new StringBuilder(
                "select task_id, count(*) Unread from discussion where not exists ");
        query.append(
                "(select * from discussion_read where discussion.discussion_id = discussion_read.discussion_id and discussion_read.user_id = ? and discussion.task_id in (");
        query.append(buildPrimaryKeyQuery()).append(")) and delete_date is null and delete_user is null group by task_id");
        List<PrmBindParam> params = new ArrayList<PrmBindParam>();
        params.add(new PrmBindParam(Types.INTEGER, dbEngine.getPTransaction().getUserId().toInteger()));
        PrmBindParam[] tmpParams = getBindParams(1);
        if (tmpParams != null)
        {
            params.addAll(Arrays.asList(tmpParams));
        }
        PrmRowSet results = dbEngine.executeSelect(query.toString(), params.toArray(new PrmBindParam[params.size()]));
        Map<Integer, Integer> idToCount = new HashMap<Integer, Integer>();
        while (results.next())
        {
            idToCount.put(results.getInt(1), results.getInt(2));
        }
        while (prs.next())
        {
            Integer count = idToCount.get(prs.getInt(taskIdCol));
            if (count == null)
            {
                count = 0;
            }
            prs.updateInt(unreadColId, count);
        }
    }

    /**
     * Loads account names into the given array list field for the activities in the rowset.
     */
    private void loadAccountNames(
            PrmRowSet prs,
            Map<String, Integer> fieldColMap,
            String taskAccountArrayField,
            int accountField)
            throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        int colActivityId = findColumnIndex(ActivityDef.FLD_ActivityId, fieldColMap);
        int colAccountArray = findColumnIndex(taskAccountArrayField, fieldColMap);

        BusinessObjectDef aDef = BODefFactory.getBODef(AccountDef.ACCOUNT_BO_NAME);

        String filter = buildPagedQuery();
        String query;
        PrmRowSet rs;

        // build a map out of task IDs to account names
        Map<String, Set<String>> taskToAccts = new HashMap<String, Set<String>>();

        String rawAcctName = aDef.getPhysicalFieldName(accountField);
        rawAcctName = 'a' + rawAcctName.substring(rawAcctName.indexOf('.'));

        StringBuilder queryBuilder = new StringBuilder();
        queryBuilder.append("select t.task_id, ")
                .append(rawAcctName)
                .append(" from task t, taskrsrc tr, account a ")
                .append("where (t.task_id = tr.task_id) and (tr.acct_id = a.acct_id)");
        if (!StrUtil.isEmpty(filter))
        {
            queryBuilder.append(" AND t.task_id IN (").append(filter).append(')');
        }
        query = queryBuilder.toString();

        rs = dbEngine.executeSelect(query, getBindParams(1));

        if (rs != null)
        {
            rs.beforeFirst();

            String taskId;
            String acctName;
            Set<String> accts;

            while (rs.next())
            {
                taskId = rs.getString(1);
                accts = taskToAccts.get(taskId);

                if (accts == null)
                {
                    accts = new TreeSet<String>();
                    taskToAccts.put(taskId, accts);
                }

                acctName = rs.getString(2);
                accts.add(acctName);
            }

            rs.close();
        }

        query = new StringBuilder("select t.task_id, ").append(rawAcctName)
                .append(" from task t, projcost p, account a ")
                .append("where (t.task_id = p.task_id) and (p.acct_id = a.acct_id) and t.task_id IN (").append(filter)
                .append(')').toString();
        rs = dbEngine.executeSelect(query, getBindParams(1));

        if (rs != null)
        {
            rs.beforeFirst();

            String taskId;
            String acctName;
            Set<String> accts;

            while (rs.next())
            {
                taskId = rs.getString(1);
                accts = taskToAccts.get(taskId);

                if (accts == null)
                {
                    accts = new TreeSet<String>();
                    taskToAccts.put(taskId, accts);
                }

                acctName = rs.getString(2);
                accts.add(acctName);
            }

            rs.close();
        }

        prs.beforeFirst();

        while (prs.next())
        {
            String taskId = prs.getString(colActivityId);
            Set<String> accts = taskToAccts.get(taskId);

            if (accts == null)
            {
                continue;
            }

            StringBuilder list = new StringBuilder(64);
            String comma = "";
            Iterator<String> it = accts.iterator();
            while (it.hasNext())
            {
                list.append(comma);
                list.append(it.next());
                comma = ", ";
            }

            prs.updateString(colAccountArray, list.toString());
        }
    }

    /**
     * Calculates <code>CostAccountIDNamesList</code> which is a list of cost accounts in
     * this activity.
     */
    public void calc_CostAccountIDNamesList(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        loadAccountNames(prs, fieldColMap, ActivityDef.FLD_CostAccountIDNamesList, 2);
    }

    /**
     * Calculates <code>CostAccountNamesList</code> which is a list of cost accounts in
     * this activity.
     */
    public void calc_CostAccountNamesList(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        loadAccountNames(prs, fieldColMap, ActivityDef.FLD_CostAccountNamesList, 3);
    }


    /**
     * Calculates <code>TotalPastPeriodLaborUnits</code>.
     * @param prs
     * @param fieldColMap
     * @throws PhoenixException
     * @throws PrmRowSetException
     */
    public void calc_TotalPastPeriodLaborUnits(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws PhoenixException, PrmRowSetException, IOException
    {
        int activityColumnId = findColumnIndex(ActivityDef.FLD_ActivityId, fieldColMap);
        int totalPastPeriodLaborUnitsColumnId = findColumnIndex(ActivityDef.FLD_TotalPastPeriodLaborUnits, fieldColMap);    

        prs.beforeFirst();
        if (prs.size() > 1) {
            double account = 0;
            PrmRowSet taskPrs;
            StringBuilder builder = new StringBuilder();
            builder.append("select sum(act_work_qty), task_id from taskfin");

            String filter = buildPagedQuery();
            if (!StrUtil.isEmpty(filter)) {
                 builder.append(" WHERE taskfin.task_id IN (").append(filter).append(')');
            }
            builder.append(" group by task_id");
            taskPrs = dbEngine.executeSelect(builder.toString(),getBindParams(1));
            
            if (taskPrs != null && taskPrs.size() > 0) {
                PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
                keyColumn.setKeyColumn(activityColumnId);
                while (taskPrs.next()) {
                    int activityKey = taskPrs.getInt(2);
                    int bestRow = keyColumn.findRowByKey(activityKey);

                    if(bestRow > 0) {
                        prs.absolute(bestRow);
                        account = taskPrs.getDouble(1);
                        if (DoubleType.NE(account, 0.0)) {
                            prs.updateObject(totalPastPeriodLaborUnitsColumnId, Double.valueOf(account));
                        }
                        else {
                            prs.updateObject(totalPastPeriodLaborUnitsColumnId, NULL_DOUBLE);  
                        }
                    }
                }
            }
            else {
                prs.beforeFirst();
                while (prs.next()) {
                    prs.updateObject(totalPastPeriodLaborUnitsColumnId, NULL_DOUBLE);     
                }                
            }
        } else {
            double account = 0;
            Object activity = null;
            PrmRowSet taskPrs;
            prs.first();
            activity = prs.getObject(activityColumnId);
            taskPrs = dbEngine.executeSelect(
                        "select sum(act_work_qty) from taskfin where task_id = ?",
                        Types.INTEGER, activity);
            if (taskPrs != null){
                taskPrs.first();
                account = taskPrs.getDouble(1);                    
                prs.updateObject(totalPastPeriodLaborUnitsColumnId, Double.valueOf(account));
            }
            else {
                prs.updateObject(totalPastPeriodLaborUnitsColumnId, NULL_DOUBLE);     
            }    
        }
    }


    /**
     * Calculates the past period labor cost to date for the
     * activity.
     */
    public void calc_TotalPastPeriodLaborCost(
        PrmRowSet prs,
        Map<String, Integer> fieldColMap)
        throws PhoenixException, PrmRowSetException, IOException
    {
        // Both column indexes come from fieldColMap, so the rowset must carry the activity id
        // field and the target field before this runs.
        int activityIdColumn = getFieldColumn(ActivityDef.FLD_ActivityId,fieldColMap);
        int pastPeriodLaborCostColumn = getFieldColumn(ActivityDef.FLD_TotalPastPeriodLaborCost,fieldColMap);

        // Calculate the Activity Period Data using TaskFinRS; or Put NULL in the field if not avail.
        // the sum is in this column of the sub-query, the task id in the column after it:
        int actfinKeyColumn = 1;

        // The cursor is reset before the size test because both branches reposition it themselves;
        // the multi-row branch moves it with absolute() and the single-row branch with first().
        prs.beforeFirst();
        // With more than one activity, one grouped query fetches the sums for all of them; with
        // one row or none, the single-row branch below queries by that row's id alone.
        if(prs.size() > 1)
        {   //  use single query that selects all of the data for ALL activities into memory in one go
            StringBuilder subQuery = new StringBuilder();
            // The grouped query returns the sum in column 1 and task_id in column 2, which is why
            // actfinKeyColumn is 1 and the key is read from actfinKeyColumn + 1.
            subQuery.append("select sum(act_work_cost), task_id from taskfin");
            // When the filter is empty no WHERE clause is added, so every task in taskfin is
            // summed; rows whose task id is not in prs are then skipped by the rsRow test.
            String c_id = getActivityIdFilter();
            if (!StrUtil.isEmpty(c_id))
                subQuery.append(" WHERE taskfin.task_id IN (").append(c_id).append(')');
            // Grouping gives at most one sum row per task_id, so each activity row is written at
            // most once per call.
            subQuery.append(" group by task_id");
            PrmRowSet taskFinRS = dbEngine.executeSelect(subQuery.toString(), getBindParams(1));

            // An empty or null result takes the else branch, which clears the field on every row
            // instead of leaving earlier values behind.
            if(taskFinRS != null && taskFinRS.size() > 0)
            {
                // now set the values for these rows in the main ResultSet.
                double value;
                int rsRow = 0;
                // The key object looks up prs rows by the activity id column, so a taskfin row can
                // be matched to its activity without scanning prs for each sum.
                PrmRowSetKeyColumn prsKeyObj  = new PrmRowSetKeyColumn(prs);
                prsKeyObj.setKeyColumn(activityIdColumn);

                while( taskFinRS.next() )
                {
                    // task id of the subresult row:
                    int keyValue = taskFinRS.getInt(actfinKeyColumn + 1);
                    // Retrieve the subresult row value and set it in the appropriate activity row.
                    // First, locate the row in the prs origResultSet.
                    rsRow = prsKeyObj.findRowByKey(keyValue);
                    // Only a positive row number is written; task ids returned by the query that
                    // have no activity row in prs are ignored.
                    if( rsRow > 0 )
                    {
                        // The cursor must sit on the matched row before updateObject, because the
                        // update applies to the current row.
                        prs.absolute(rsRow);
                        // set the TotalPastPeriodLaborCost
                        value = taskFinRS.getDouble(actfinKeyColumn);
                        // A zero sum is stored as null, not 0.0. For example, a sum of 12.5 is
                        // written as 12.5, and a sum of 0.0 is written as null. Activity rows with
                        // no taskfin rows at all are not touched in this branch.
                        if( DoubleType.NE(value, 0.0) )
                        {
                            // said value is not zero, update it.
                            prs.updateObject(pastPeriodLaborCostColumn, Double.valueOf(value));
                        }
                        else
                            prs.updateObject(pastPeriodLaborCostColumn, NULL_DOUBLE);
                    }
                }
            }
            else
            {
                // values not available, set the field on every row.
                prs.beforeFirst();
                // Every row gets null here, including rows that already held a value.
                while( prs.next() )
                    prs.updateObject(pastPeriodLaborCostColumn, NULL_DOUBLE);
            }
        }
        else    // single rows use this path.
        {
            // Only the first row is read; its activity id is bound as the single parameter of the
            // query below.
            prs.first();
            // Locate the row in the prs where the Activity with this id will have this data put into it
            Object id = prs.getObject(activityIdColumn);
            // Without GROUP BY, this query returns one row holding the sum for that task id.
            String subQuery = "select sum(act_work_cost) from taskfin where task_id = ?";

            // Retrieve the single row value
            PrmRowSet taskFinRS = dbEngine.executeSelect(subQuery, 4, id);
            // When a result set comes back, its sum is written as returned, including 0.0; this
            // branch does not map zero to null as the multi-row branch does.
            if(taskFinRS != null)
            {
                taskFinRS.first();
                // set the TotalPastPeriodLaborCost value in the main ResultSet
                Double value = Double.valueOf(taskFinRS.getDouble(1));
                prs.updateObject(pastPeriodLaborCostColumn, value);
            }
            else    // no result, put zero in the field
                prs.updateObject(pastPeriodLaborCostColumn, Double.valueOf(0.0));
        }
    }
    /*
     * Calculates the Past Period Non-Labor Units
     */
    public void calc_TotalPastPeriodNonLaborUnits(
        PrmRowSet prs,
        Map<String, Integer> fieldColMap)
        throws PhoenixException, PrmRowSetException, IOException
    {
        // Same flow as calc_TotalPastPeriodLaborCost, but it sums act_equip_qty into the non-labor
        // units field.
        int activityIdColumn = getFieldColumn(ActivityDef.FLD_ActivityId,fieldColMap);
        int pastPeriodNonLaborUnitsColumn = getFieldColumn(ActivityDef.FLD_TotalPastPeriodNonLaborUnits,fieldColMap);

        // Calculate the Activity Period Data using TaskFinRS; or Put NULL in the field if not avail.
        // Try to extract the data from the TaskFinRS table
        // the sum is in this column of the sub-query, the task id in the column after it:
        int actfinKeyColumn = 1;

        // The reset is needed for the same reason as in the labor cost method: both branches
        // position the cursor themselves.
        prs.beforeFirst();
        // More than one row takes the grouped path; one row or none takes the per-id path.
        if(prs.size() > 1)
        {   //  use single query that selects all of the data for ALL activities into memory in one go
            StringBuilder subQuery = new StringBuilder();
            subQuery.append("select sum(act_equip_qty), task_id from taskfin");
            // An empty filter drops the WHERE clause, so all tasks are summed, and unmatched ids
            // are skipped at rsRow.
            String c_id = getActivityIdFilter();
            if (!StrUtil.isEmpty(c_id))
                subQuery.append(" WHERE taskfin.task_id IN (").append(c_id).append(')');
            subQuery.append(" group by task_id");
            PrmRowSet taskFinRS = dbEngine.executeSelect(subQuery.toString(), getBindParams(1));

            if(taskFinRS != null && taskFinRS.size() > 0)
            {   // now set the values for these rows in the main ResultSet.
                double value;
                int rsRow = 0;

                PrmRowSetKeyColumn prsKeyObj  = new PrmRowSetKeyColumn(prs);
                prsKeyObj.setKeyColumn(activityIdColumn);
                while( taskFinRS.next() )
                {
                    // task id of the subresult row:
                    int keyValue = taskFinRS.getInt(actfinKeyColumn + 1);
                    // Retrieve the subresult row value and set it in the appropriate activity row.
                    // First, locate the row in the prs origResultSet.
                    rsRow = prsKeyObj.findRowByKey(keyValue);
                    // Tasks not present in prs are skipped, and prs rows with no sum keep their
                    // current value.
                    if( rsRow > 0 )
                    {
                        prs.absolute(rsRow);
                        // set the TotalPastPeriodNonLaborUnits value
                        value = taskFinRS.getDouble(actfinKeyColumn);
                        // A zero sum becomes null, so a sum of 0.0 shows as empty rather than as
                        // 0.0.
                        if( DoubleType.NE(value, 0.0) )
                        {
                            // said value is not zero, update it.
                            prs.updateObject(pastPeriodNonLaborUnitsColumn, Double.valueOf(value));
                        }
                        else
                            prs.updateObject(pastPeriodNonLaborUnitsColumn, NULL_DOUBLE);
                    }
                }
            }
            else
            {
                // values not available, set the field on every row.
                prs.beforeFirst();
                // An empty or null result clears the field on every activity row.
                while( prs.next() )
                    prs.updateObject(pastPeriodNonLaborUnitsColumn,NULL_DOUBLE);
            }
        }
        else    // single rows use this path.
        {
            prs.first();
            // Locate the row in the prs where the Activity with this id will have this data put into it
            Object id = prs.getObject(activityIdColumn);
            String subQuery = "select sum(act_equip_qty) from taskfin where task_id = ?";

            PrmRowSet taskFinRS = dbEngine.executeSelect(subQuery, 4, id);
            // If a result set comes back, its sum is written even when it is zero. If none comes
            // back, the field is set to null.
            if(taskFinRS != null)
            {
                taskFinRS.first();
                // set the TotalPastPeriodNonLaborUnits value
                prs.updateObject(pastPeriodNonLaborUnitsColumn, Double.valueOf(taskFinRS.getDouble(1)));
            }
            else
                prs.updateObject(pastPeriodNonLaborUnitsColumn, NULL_DOUBLE);
        }
    }
    /*
     * Calculates the Past Period Non-Labor Cost
     */
    public void calc_TotalPastPeriodNonLaborCost(
        PrmRowSet prs,
        Map<String, Integer> fieldColMap)
        throws PhoenixException, PrmRowSetException, IOException
    {
        // Same flow as the methods above, summing act_equip_cost into the non-labor cost field.
        int activityIdColumn = getFieldColumn(ActivityDef.FLD_ActivityId,fieldColMap);
        int pastPeriodNonLaborCostColumn = getFieldColumn(ActivityDef.FLD_TotalPastPeriodNonLaborCost,fieldColMap);

        // Calculate the Activity Period Data using TaskFinRS; or Put NULL in the field if not avail.
        // Try to extract the data from the TaskFinRS table
        // the sum is in this column of the sub-query, the task id in the column after it:
        int actfinKeyColumn = 1;

        prs.beforeFirst();
        // This size test picks between one grouped query for all rows and one bound query for the
        // first row.
        if(prs.size() > 1)
        {   //  use single query that selects all of the data for ALL activities into memory in one go
            StringBuilder subQuery = new StringBuilder();
            subQuery.append("select sum(act_equip_cost), task_id from taskfin");
            // With an empty filter the grouped query covers every task in taskfin.
            String c_Id = getActivityIdFilter();
            if (!StrUtil.isEmpty(c_Id))
                subQuery.append(" WHERE taskfin.task_id IN (").append(c_Id).append(')');
            subQuery.append(" group by task_id");
            PrmRowSet taskFinRS = dbEngine.executeSelect(subQuery.toString(), getBindParams(1));

            if(taskFinRS != null && taskFinRS.size() > 0)
            {   // now set the values for these rows in the main ResultSet.
                double value;
                int rsRow = 0;

                PrmRowSetKeyColumn prsKeyObj  = new PrmRowSetKeyColumn(prs);
                prsKeyObj.setKeyColumn(activityIdColumn);
                while( taskFinRS.next() )
                {
                    // task id of the subresult row:
                    int keyValue = taskFinRS.getInt(actfinKeyColumn + 1);
                    // Retrieve the subresult row value and set it in the appropriate activity row.
                    // First, locate the row in the prs origResultSet.
                    rsRow = prsKeyObj.findRowByKey(keyValue);
                    // Only matched rows are written; others keep whatever value they had.
                    if( rsRow > 0 )
                    {
                        prs.absolute(rsRow);
                        // set the TotalPastPeriodNonLaborCost value
                        value = taskFinRS.getDouble(actfinKeyColumn);
                        // A zero total is written as null, not 0.0.
                        if( DoubleType.NE(value, 0.0) )
                        {
                            // said value is not zero, update it.
                            prs.updateObject(pastPeriodNonLaborCostColumn, Double.valueOf(value));
                        }
                        else
                            prs.updateObject(pastPeriodNonLaborCostColumn, NULL_DOUBLE);
                    }
                }
            }
            else
            {   // values not available, set the field on every row.
                prs.beforeFirst();
                // With no grouped result, every row is set to null.
                while( prs.next() )
                    prs.updateObject(pastPeriodNonLaborCostColumn,NULL_DOUBLE);
            }
        }
        else    // single rows use this path.
        {
            prs.first();
            // Locate the row in the prs where the Activity with this id will have this data put into it
            Object id = prs.getObject(activityIdColumn);
            String subQuery = "select sum(act_equip_cost) from taskfin where task_id = ?";

            PrmRowSet taskFinRS = dbEngine.executeSelect(subQuery, 4, id);
            // The single-row path writes the sum unchanged, zero included, and writes null when no
            // result set is returned.
            if(taskFinRS != null)
            {   // Retrieve the single row value and set it in the main prs.
                taskFinRS.first();
                // set the TotalPastPeriodNonLaborCost value
                prs.updateObject(pastPeriodNonLaborCostColumn, Double.valueOf(taskFinRS.getDouble(1)));
            }
            else
                prs.updateObject(pastPeriodNonLaborCostColumn, NULL_DOUBLE);
        }
    }
    /*
     * Calculates the Past Period Material Cost
     */
    public void calc_TotalPastPeriodMaterialCost(
        PrmRowSet prs,
        Map<String, Integer> fieldColMap)
        throws PhoenixException, PrmRowSetException, IOException
    {
        // Same flow as above, summing act_mat_cost into the material cost field.
        int activityIdColumn = getFieldColumn(ActivityDef.FLD_ActivityId,fieldColMap);
        int pastPeriodMaterialCostColumn = getFieldColumn(ActivityDef.FLD_TotalPastPeriodMaterialCost,fieldColMap);

        // Calculate the Activity Period Data using TaskFinRS; or Put NULL in the field if not avail.
        // Try to extract the data from the TaskFinRS table
        // the sum is in this column of the sub-query, the task id in the column after it:
        int actfinKeyColumn = 1;

        prs.beforeFirst();
        // More than one row uses the grouped query; otherwise the first row's id is queried on its
        // own.
        if(prs.size() > 1)
        {   //  use single query that selects all of the data for ALL activities into memory in one go
            StringBuilder subQuery = new StringBuilder();
            subQuery.append("select sum(act_mat_cost), task_id from taskfin");
            // An empty filter leaves the query unrestricted, and the key lookup then discards ids
            // not in prs.
            String activity_Id = getActivityIdFilter();
            if (!StrUtil.isEmpty(activity_Id))
                subQuery.append(" WHERE taskfin.task_id IN (").append(activity_Id).append(')');
            subQuery.append(" group by task_id");
            PrmRowSet taskFinRS = dbEngine.executeSelect(subQuery.toString(), getBindParams(1));

            if(taskFinRS != null && taskFinRS.size() > 0)
            {   // now set the values for these rows in the main ResultSet.
                double value;
                int rsRow = 0;

                PrmRowSetKeyColumn prsKeyObj  = new PrmRowSetKeyColumn(prs);
                prsKeyObj.setKeyColumn(activityIdColumn);
                while( taskFinRS.next() )
                {
                    // task id of the subresult row:
                    int keyValue = taskFinRS.getInt(actfinKeyColumn + 1);
                    // Retrieve the subresult row value and set it in the appropriate activity row.
                    // First, locate the row in the prs origResultSet.
                    rsRow = prsKeyObj.findRowByKey(keyValue);
                    // A non-positive row number means the task id is not in prs, so nothing is
                    // written.
                    if( rsRow > 0 )
                    {
                        prs.absolute(rsRow);
                        // set the TotalPastPeriodMaterialCost value
                        value = taskFinRS.getDouble(actfinKeyColumn);
                        // A zero material cost is stored as null.
                        if( DoubleType.NE(value, 0.0) )
                        {
                            // said value is not zero, update it.
                            prs.updateObject(pastPeriodMaterialCostColumn, Double.valueOf(value));
                        }
                        else
                            prs.updateObject(pastPeriodMaterialCostColumn, NULL_DOUBLE);
                    }
                }
            }
            else
            {   // values not available, set the field on every row.
                prs.beforeFirst();
                // Clears the field on all rows when the grouped query returns nothing.
                while( prs.next() )
                    prs.updateObject(pastPeriodMaterialCostColumn,NULL_DOUBLE);
            }
        }
        else    // single rows use this path.
        {
            prs.first();
            // Locate the row in the prs where the Activity with this id will have this data put into it
            Object id = prs.getObject(activityIdColumn);
            String subQuery = "select sum(act_mat_cost) from taskfin where task_id = ?";

            PrmRowSet taskFinRS = dbEngine.executeSelect(subQuery, 4, id);
            // A returned sum is written as is, zero included; a missing result set writes null.
            if(taskFinRS != null)
            {   // Retrieve the single row value and set it in the main prs.
                taskFinRS.first();
                // set the TotalPastPeriodMaterialCost value
                prs.updateObject(pastPeriodMaterialCostColumn, Double.valueOf(taskFinRS.getDouble(1)));
            }
            else
                prs.updateObject(pastPeriodMaterialCostColumn, NULL_DOUBLE);
        }
    }
    /*
     * Calculates the Past Period Expense Cost
     */
    public void calc_TotalPastPeriodExpenseCost(
        PrmRowSet prs,
        Map<String, Integer> fieldColMap)
        throws PhoenixException, PrmRowSetException, IOException
    {
        // Same flow as above, summing act_expense_cost into the expense cost field.
        int activityIdColumn = getFieldColumn(ActivityDef.FLD_ActivityId,fieldColMap);
        int pastPeriodExpenseCostColumn = getFieldColumn(ActivityDef.FLD_TotalPastPeriodExpenseCost,fieldColMap);

        // Calculate the Activity Period Data using TaskFinRS; or Put NULL in the field if not avail.
        // Try to extract the data from the TaskFinRS table
        // the sum is in this column of the sub-query, the task id in the column after it:
        int actfinKeyColumn = 1;

        prs.beforeFirst();
        // This threshold decides whether one grouped query runs or a single bound query runs.
        if(prs.size() > 1)
        {   //  use single query that selects all of the data for ALL activities into memory in one go
            StringBuilder subQuery = new StringBuilder();
            subQuery.append("select sum(act_expense_cost), task_id from taskfin");
            // An empty filter means no WHERE clause, so the grouped result can contain tasks
            // outside prs.
            String activity_Id = getActivityIdFilter();
            if (!StrUtil.isEmpty(activity_Id))
                subQuery.append(" WHERE taskfin.task_id IN (").append(activity_Id).append(')');
            subQuery.append(" group by task_id");
            PrmRowSet taskFinRS = dbEngine.executeSelect(subQuery.toString(), getBindParams(1));

            if(taskFinRS != null && taskFinRS.size() > 0)
            {   // now set the values for these rows in the main ResultSet.
                double value;
                int rsRow = 0;

                PrmRowSetKeyColumn prsKeyObj  = new PrmRowSetKeyColumn(prs);
                prsKeyObj.setKeyColumn(activityIdColumn);
                while( taskFinRS.next() )
                {
                    // task id of the subresult row:
                    int keyValue = taskFinRS.getInt(actfinKeyColumn + 1);
                    // Retrieve the subresult row value and set it in the appropriate activity row.
                    // First, locate the row in the prs origResultSet.
                    rsRow = prsKeyObj.findRowByKey(keyValue);
                    // Rows with no matching activity are skipped without error.
                    if( rsRow > 0 )
                    {
                        prs.absolute(rsRow);
                        // set the TotalPastPeriodExpenseCost value
                        value = taskFinRS.getDouble(actfinKeyColumn);
                        // A zero expense total is written as null.
                        if( DoubleType.NE(value, 0.0) )
                        {
                            // said value is not zero, update it.
                            prs.updateObject(pastPeriodExpenseCostColumn, Double.valueOf(value));
                        }
                        else
                            prs.updateObject(pastPeriodExpenseCostColumn, NULL_DOUBLE);
                    }
                }
            }
            else
            {   // values not available, set the field on every row.
                prs.beforeFirst();
                // Every row is set to null when no sums are available.
                while( prs.next() )
                    prs.updateObject(pastPeriodExpenseCostColumn,NULL_DOUBLE);
            }
        }
        else    // single rows use this path.
        {
            prs.first();
            // Locate the row in the prs where the Activity with this id will have this data put into it
            Object id = prs.getObject(activityIdColumn);
            String subQuery = "select sum(act_expense_cost) from taskfin where task_id = ?";
            PrmRowSet taskFinRS = dbEngine.executeSelect(subQuery, 4, id);
            // On this path a zero sum stays 0.0; only a missing result set gives null.
            if(taskFinRS != null)
            {   // Retrieve the single row value and set it in the main prs.
                taskFinRS.first();
                // set the TotalPastPeriodExpenseCost value
                prs.updateObject(pastPeriodExpenseCostColumn, Double.valueOf(taskFinRS.getDouble(1)));
            }
            else
                prs.updateObject(pastPeriodExpenseCostColumn, NULL_DOUBLE);
        }
    }
    /*
     * Calculates the Past Period Planned Value Labor Units
     */
    public void calc_TotalPastPeriodPlannedValueLaborUnits(
        PrmRowSet prs,
        Map<String, Integer> fieldColMap)
        throws PhoenixException, PrmRowSetException, IOException
    {
        // Same flow as above, summing sched_work_qty into the planned value labor units field.
        int activityIdColumn = getFieldColumn(ActivityDef.FLD_ActivityId,fieldColMap);
        int pastPeriodPVLaborUnitsColumn = getFieldColumn(ActivityDef.FLD_TotalPastPeriodPlannedValueLaborUnits,fieldColMap);

        // Calculate the Activity Period Data using TaskFinRS; or Put NULL in the field if not avail.
        // Try to extract the data from the TaskFinRS table
        // the sum is in this column of the sub-query, the task id in the column after it:
        int actfinKeyColumn = 1;

        prs.beforeFirst();
        // Grouped query for several rows; bound single query for one row or none.
        if(prs.size() > 1)
        {   //  use single query that selects all of the data for ALL activities into memory in one go
            StringBuilder subQuery = new StringBuilder();
            subQuery.append("select sum(sched_work_qty), task_id from taskfin");
            // Without a filter, the sums cover every task, and unmatched ids fall out at the rsRow
            // check.
            String activity_Id = getActivityIdFilter();
            if (!StrUtil.isEmpty(activity_Id))
                subQuery.append(" WHERE taskfin.task_id IN (").append(activity_Id).append(')');
            subQuery.append(" group by task_id");
            PrmRowSet taskFinRS = dbEngine.executeSelect(subQuery.toString(), getBindParams(1));

            if(taskFinRS != null && taskFinRS.size() > 0)
            {   // now set the values for these rows in the main ResultSet.
                double value;
                int rsRow = 0;

                PrmRowSetKeyColumn prsKeyObj  = new PrmRowSetKeyColumn(prs);
                prsKeyObj.setKeyColumn(activityIdColumn);
                while( taskFinRS.next() )
                {
                    // task id of the subresult row:
                    int keyValue = taskFinRS.getInt(actfinKeyColumn + 1);
                    // Retrieve the subresult row value and set it in the appropriate activity row.
                    // First, locate the row in the prs origResultSet.
                    rsRow = prsKeyObj.findRowByKey(keyValue);
                    // Only activities found by key are updated.
                    if( rsRow > 0 )
                    {
                        prs.absolute(rsRow);
                        // set the TotalPastPeriodPlannedValueLaborUnits value
                        value = taskFinRS.getDouble(actfinKeyColumn);
                        // A zero planned units total is stored as null.
                        if( DoubleType.NE(value, 0.0) )
                        {
                            // said value is not zero, update it.
                            prs.updateObject(pastPeriodPVLaborUnitsColumn, Double.valueOf(value));
                        }
                        else
                            prs.updateObject(pastPeriodPVLaborUnitsColumn, NULL_DOUBLE);
                    }
                }
            }
            else
            {   // values not available, set the field on every row.
                prs.beforeFirst();
                // All rows are cleared when the grouped result is null or empty.
                while( prs.next() )
                    prs.updateObject(pastPeriodPVLaborUnitsColumn,NULL_DOUBLE);
            }
        }
        else    // single rows use this path.
        {
            prs.first();
            // Locate the row in the prs where the Activity with this id will have this data put into it
            Object id = prs.getObject(activityIdColumn);
            String subQuery = "select sum(sched_work_qty) from taskfin where task_id = ?";
            PrmRowSet taskFinRS = dbEngine.executeSelect(subQuery, 4, id);
            // A returned sum is written directly, so zero is kept as 0.0 here.
            if(taskFinRS != null)
            {   // Retrieve the single row value and set it in the main prs.
                taskFinRS.first();
                // set the TotalPastPeriodPlannedValueLaborUnits value
                prs.updateObject(pastPeriodPVLaborUnitsColumn, Double.valueOf(taskFinRS.getDouble(1)));
            }
            else
                prs.updateObject(pastPeriodPVLaborUnitsColumn, NULL_DOUBLE);
        }
    }
    /*
     * Calculates the Past Period Planned Value Cost
     */
    public void calc_TotalPastPeriodPlannedValueCost(
        PrmRowSet prs,
        Map<String, Integer> fieldColMap)
        throws PhoenixException, PrmRowSetException, IOException
    {
        // Same flow as above, summing bcws into the planned value cost field.
        int activityIdColumn = getFieldColumn(ActivityDef.FLD_ActivityId,fieldColMap);
        int pastPeriodPVCostColumn = getFieldColumn(ActivityDef.FLD_TotalPastPeriodPlannedValueCost,fieldColMap);

        // Calculate the Activity Period Data using TaskFinRS; or Put NULL in the field if not avail.
        // Try to extract the data from the TaskFinRS table
        // the sum is in this column of the sub-query, the task id in the column after it:
        int actfinKeyColumn = 1;

        prs.beforeFirst();
        // More than one row takes the grouped path.
        if(prs.size() > 1)
        {   //  use single query that selects all of the data for ALL activities into memory in one go
            StringBuilder subQuery = new StringBuilder();
            subQuery.append("select sum(bcws), task_id from taskfin");
            // An empty filter removes the WHERE clause from the grouped query.
            String activity_Id = getActivityIdFilter();
            if (!StrUtil.isEmpty(activity_Id))
                subQuery.append(" WHERE taskfin.task_id IN (").append(activity_Id).append(')');
            subQuery.append(" group by task_id");
            PrmRowSet taskFinRS = dbEngine.executeSelect(subQuery.toString(), getBindParams(1));

            if(taskFinRS != null && taskFinRS.size() > 0)
            {   // now set the values for these rows in the main ResultSet.
                double value;
                int rsRow = 0;

                PrmRowSetKeyColumn prsKeyObj  = new PrmRowSetKeyColumn(prs);
                prsKeyObj.setKeyColumn(activityIdColumn);
                while( taskFinRS.next() )
                {
                    // task id of the subresult row:
                    int keyValue = taskFinRS.getInt(actfinKeyColumn + 1);
                    // Retrieve the subresult row value and set it in the appropriate activity row.
                    // First, locate the row in the prs origResultSet.
                    rsRow = prsKeyObj.findRowByKey(keyValue);
                    // Ids from taskfin that are not in prs are ignored.
                    if( rsRow > 0 )
                    {
                        prs.absolute(rsRow);
                        // set the TotalPastPeriodPlannedValueCost value
                        value = taskFinRS.getDouble(actfinKeyColumn);
                        // A zero bcws total is written as null.
                        if( DoubleType.NE(value, 0.0) )
                        {
                            // said value is not zero, update it.
                            prs.updateObject(pastPeriodPVCostColumn, Double.valueOf(value));
                        }
                        else
                            prs.updateObject(pastPeriodPVCostColumn, NULL_DOUBLE);
                    }
                }
            }
            else
            {   // values not available, set the field on every row.
                prs.beforeFirst();
                // Every row is set to null when nothing comes back.
                while( prs.next() )
                    prs.updateObject(pastPeriodPVCostColumn,NULL_DOUBLE);
            }
        }
        else    // single rows use this path.
        {
            prs.first();
            // Locate the row in the prs where the Activity with this id will have this data put into it
            Object id = prs.getObject(activityIdColumn);
            String subQuery = "select sum(bcws) from taskfin where task_id = ?";

            PrmRowSet taskFinRS = dbEngine.executeSelect(subQuery, 4, id);
            // The single-row sum is written unchanged; null is written only when no result set is
            // returned.
            if(taskFinRS != null)
            {   // Retrieve the single row value and set it in the main prs.
                taskFinRS.first();
                // set the TotalPastPeriodPlannedValueCost value
                prs.updateObject(pastPeriodPVCostColumn, Double.valueOf(taskFinRS.getDouble(1)));
            }
            else
                prs.updateObject(pastPeriodPVCostColumn, NULL_DOUBLE);
        }
    }
    /*
     * Calculates the Past Period Earned Value Labor Units
     */
    public void calc_TotalPastPeriodEarnedValueLaborUnits(
        PrmRowSet prs,
        Map<String, Integer> fieldColMap)
        throws PhoenixException, PrmRowSetException, IOException
    {
        // Same flow as above, summing perfm_work_qty into the earned value labor units field.
        int activityIdColumn = getFieldColumn(ActivityDef.FLD_ActivityId,fieldColMap);
        int pastPeriodEVLaborUnitsColumn = getFieldColumn(ActivityDef.FLD_TotalPastPeriodEarnedValueLaborUnits,fieldColMap);

        // Calculate the Activity Period Data using TaskFinRS; or Put NULL in the field if not avail.
        // Try to extract the data from the TaskFinRS table
        // the sum is in this column of the sub-query, the task id in the column after it:
        int actfinKeyColumn = 1;

        prs.beforeFirst();
        // More than one row takes the grouped query; one row or none takes the bound query.
        if(prs.size() > 1)
        {   //  use single query that selects all of the data for ALL activities into memory in one go
            StringBuilder subQuery = new StringBuilder();
            subQuery.append("select sum(perfm_work_qty), task_id from taskfin");
            // With an empty filter, all tasks are summed, and the key lookup keeps only those in
            // prs.
            String activity_Id = getActivityIdFilter();
            if (!StrUtil.isEmpty(activity_Id))
                subQuery.append(" WHERE taskfin.task_id IN (").append(activity_Id).append(')');
            subQuery.append(" group by task_id");
            PrmRowSet taskFinRS = dbEngine.executeSelect(subQuery.toString(), getBindParams(1));

            if(taskFinRS != null && taskFinRS.size() > 0)
            {   // now set the values for these rows in the main ResultSet.
                double value;
                int rsRow = 0;

                PrmRowSetKeyColumn prsKeyObj  = new PrmRowSetKeyColumn(prs);
                prsKeyObj.setKeyColumn(activityIdColumn);
                while( taskFinRS.next() )
                {
                    // task id of the subresult row:
                    int keyValue = taskFinRS.getInt(actfinKeyColumn + 1);
                    // Retrieve the subresult row value and set it in the appropriate activity row.
                    // First, locate the row in the prs origResultSet.
                    rsRow = prsKeyObj.findRowByKey(keyValue);
                    // Unmatched task ids write nothing.
                    if( rsRow > 0 )
                    {
                        prs.absolute(rsRow);
                        // set the TotalPastPeriodEarnedValueLaborUnits value
                        value = taskFinRS.getDouble(actfinKeyColumn);
                        // A zero earned units total is stored as null.
                        if( DoubleType.NE(value, 0.0) )
                        {
                            // said value is not zero, update it.
                            prs.updateObject(pastPeriodEVLaborUnitsColumn, Double.valueOf(value));
                        }
                        else
                            prs.updateObject(pastPeriodEVLaborUnitsColumn, NULL_DOUBLE);
                    }
                }
            }
            else
            {   // values not available, set the field on every row.
                prs.beforeFirst();
                // With no grouped result, every row gets null.
                while( prs.next() )
                    prs.updateObject(pastPeriodEVLaborUnitsColumn,NULL_DOUBLE);
            }
        }
        else    // single rows use this path.
        {
            prs.first();
            // Locate the row in the prs where the Activity with this id will have this data put into it
            Object id = prs.getObject(activityIdColumn);
            String subQuery = "select sum(perfm_work_qty) from taskfin where task_id = ?";

            PrmRowSet taskFinRS = dbEngine.executeSelect(subQuery, 4, id);
            // A returned sum is written as is, zero included; a missing result set writes null.
            if(taskFinRS != null)
            {   // Retrieve the single row value and set it in the main prs.
                taskFinRS.first();
                // set the TotalPastPeriodEarnedValueLaborUnits value
                prs.updateObject(pastPeriodEVLaborUnitsColumn, Double.valueOf(taskFinRS.getDouble(1)));
            }
            else
                prs.updateObject(pastPeriodEVLaborUnitsColumn, NULL_DOUBLE);
        }
    }
    /*
     * Calculates the Past Period Earned Value Cost BCWP
     */
    public void calc_TotalPastPeriodEarnedValueCostBCWP(
        PrmRowSet prs,
        Map<String, Integer> fieldColMap)
        throws PhoenixException, PrmRowSetException, IOException
    {
        // Same flow as above, summing bcwp into the earned value cost field.
        int activityIdColumn = getFieldColumn(ActivityDef.FLD_ActivityId,fieldColMap);
        int pastPeriodEVCostColumn = getFieldColumn(ActivityDef.FLD_TotalPastPeriodEarnedValueCostBCWP,fieldColMap);

        // Calculate the Activity Period Data using TaskFinRS; or Put NULL in the field if not avail.
        // Try to extract the data from the TaskFinRS table
        // the sum is in this column of the sub-query, the task id in the column after it:
        int actfinKeyColumn = 1;

        prs.beforeFirst();
        // The row count picks between the grouped query and the single bound query.
        if(prs.size() > 1)
        {   //  use single query that selects all of the data for ALL activities into memory in one go
            StringBuilder subQuery = new StringBuilder();
            subQuery.append("select sum(bcwp), task_id from taskfin");
            // An empty filter leaves the grouped query over all of taskfin.
            String activity_Id = getActivityIdFilter();
            if (!StrUtil.isEmpty(activity_Id))
                subQuery.append(" WHERE taskfin.task_id IN (").append(activity_Id).append(')');
            subQuery.append(" group by task_id");
            PrmRowSet taskFinRS = dbEngine.executeSelect(subQuery.toString(), getBindParams(1));

            if(taskFinRS != null && taskFinRS.size() > 0)
            {   // now set the values for these rows in the main ResultSet.
                double value;
                int rsRow = 0;

                PrmRowSetKeyColumn prsKeyObj  = new PrmRowSetKeyColumn(prs);
                prsKeyObj.setKeyColumn(activityIdColumn);
                while( taskFinRS.next() )
                {
                    // task id of the subresult row:
                    int keyValue = taskFinRS.getInt(actfinKeyColumn + 1);
                    // Retrieve the subresult row value and set it in the appropriate activity row.
                    // First, locate the row in the prs origResultSet.
                    rsRow = prsKeyObj.findRowByKey(keyValue);
                    // Only rows found by activity id are written.
                    if( rsRow > 0 )
                    {
                        prs.absolute(rsRow);
                        // set the TotalPastPeriodEarnedValueCostBCWP value
                        value = taskFinRS.getDouble(actfinKeyColumn);
                        // A zero bcwp total becomes null.
                        if( DoubleType.NE(value, 0.0) )
                        {
                            // said value is not zero, update it.
                            prs.updateObject(pastPeriodEVCostColumn, Double.valueOf(value));
                        }
                        else
                            prs.updateObject(pastPeriodEVCostColumn, NULL_DOUBLE);
                    }
                }
            }
            else
            {   // values not available, set the field on every row.
                prs.beforeFirst();
                // Clears the field on all rows when no sums are returned.
                while( prs.next() )
                    prs.updateObject(pastPeriodEVCostColumn,NULL_DOUBLE);
            }
        }
        else    // single rows use this path.
        {
            prs.first();
            // Locate the row in the prs where the Activity with this id will have this data put into it
            Object id = prs.getObject(activityIdColumn);
            String subQuery = "select sum(bcwp) from taskfin where task_id = ?";

            PrmRowSet taskFinRS = dbEngine.executeSelect(subQuery, 4, id);
            // On the single-row path zero stays 0.0; null is written only when no result set is
            // returned.
            if(taskFinRS != null)
            {   // Retrieve the single row value and set it in the main prs.
                taskFinRS.first();
                // set the TotalPastPeriodEarnedValueCostBCWP value
                prs.updateObject(pastPeriodEVCostColumn, Double.valueOf(taskFinRS.getDouble(1)));
            }
            else
                prs.updateObject(pastPeriodEVCostColumn, NULL_DOUBLE);
        }
    }

    /**
     * Determine/set the value of this period actual expense cost, by looking
     * at previous period's actual expense cost and subtracting the past periods'
     * activity actual  expense cost from the current actual expense cost.
     */
    public void calc_ActualThisPeriodExpenseCost(PrmRowSet prs,
                                          Map<String, Integer> fieldColMap)
        throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
        int thisPeriodExpenseCostColumnId =
                        getColumnId(ActivityDef.FLD_ActualThisPeriodExpenseCost, fieldColMap);
        int activityColumnId =
                        getColumnId(ActivityDef.FLD_ActivityId, fieldColMap);
        int actualExpenseCostColumnId =
                        getColumnId(ActivityDef.FLD_ActualExpenseCost, fieldColMap);
        int projIdColumnId =
                        getColumnId(ActivityDef.FLD_ProjectId, fieldColMap);
        
        // reset cursor
        prs.beforeFirst();

        // Several rows are summed in one grouped query. A single row uses a parameterized query.
        if (prs.size() > 1)
        {
            List<Integer> activityIds = new ArrayList<Integer>();
            Set<Integer> proj_Ids= new HashSet<Integer>();

            // Collects every activity id in row order. Project ids go into a set so each project
            // appears once in the filter.
            while (prs.next())
            {
                activityIds.add(prs.getInt(activityColumnId));
                proj_Ids.add(prs.getInt(projIdColumnId));
            }

            // With more than 1000 activities, restrict the query by project
            // instead of listing every task id.
            StringBuilder builder = new StringBuilder();
            builder.append("select sum(act_expense_cost), task_id from taskfin where ");
            // Above 1000 ids the filter switches to the projects of the loaded rows. The result
            // can then hold task ids that are not in prs. The row > 0 check below skips those.
            if (activityIds.size() > 1000 && proj_Ids.size() != 0)
            {
                builder.append(SQLStatementUtil.getKeyORClause("proj_id", proj_Ids));
            }
            else
            {
         	    builder.append(SQLStatementUtil.getKeyORClause("task_id", activityIds));
            }

            builder.append( " group by task_id");

            // One row per task that has past periods. Tasks with no past periods are absent, not
            // zero.
            PrmRowSet resultSet = sqlHelper.executeSelect(builder.toString());

            if (resultSet != null && resultSet.size() > 0)
            {
                // find rows by activity id; activities without past periods
                // are handled below
                PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);

                // Lookups go by activity id. This assumes each activity appears once in prs.
                keyColumn.setKeyColumn(activityColumnId);

                while (resultSet.next())
                {
                    // Column 2 is task_id and column 1 is the sum, matching the select list order
                    // built above.
                    int taskId = resultSet.getInt(2);

                    int row = keyColumn.findRowByKey(taskId);
                    // A result can name a task that is not in prs when the query went by project.
                    // Only matched rows are positioned and updated.
                    if(row > 0)
                    {
                        //set current values row
                        prs.absolute(row);
                        double sumPastPeriodExpenseCost = resultSet.getDouble(1);
                        applyThisPeriodExpenseCost(prs, thisPeriodExpenseCostColumnId, 
                                                    actualExpenseCostColumnId, sumPastPeriodExpenseCost);
                        // The boxed Integer makes this remove the first element equal to the task
                        // id. Passing a bare int would call remove(int index) and drop the wrong
                        // entry or throw. Only the ids left in the list get zero below.
                        activityIds.remove(new Integer(taskId));
                    }
                }
                
                // remaining activities which weren't returned in the query
                // have no past period expense cost
                for(Integer activityId : activityIds)
                {
                    int row = keyColumn.findRowByKey(activityId.intValue());
                    if(row > 0)
                    {
                        //set current values row
                        prs.absolute(row);
                        applyThisPeriodExpenseCost(prs, thisPeriodExpenseCostColumnId, 
                                                    actualExpenseCostColumnId, 0);
                    }
                }
            }
            else
            {
                //there are no past periods for  all selected activities - treat all as 0 for past period
                prs.beforeFirst();
                while (prs.next())
                    applyThisPeriodExpenseCost(prs, thisPeriodExpenseCostColumnId, 
                                                actualExpenseCostColumnId, 0);
            }
        }
        else
        {
            // single row
            prs.first();
            // Only the first row is used. This branch is taken whenever prs holds at most one row.
            Object activityId = prs.getObject(activityColumnId);
            
            PrmRowSet resultSet = sqlHelper.executeSelect(
                    "select sum(act_expense_cost) from taskfin where task_id = ?",
                    4, activityId);
            
            // Stays 0 when no result set comes back. Then the current value is copied unchanged.
            double sumPastPeriodExpenseCost = 0;
            if (resultSet != null)
            {
                // An aggregate without group by returns a single row, so first() positions on it.
                resultSet.first();
                sumPastPeriodExpenseCost = resultSet.getDouble(1);
            }
            
            applyThisPeriodExpenseCost(prs,  thisPeriodExpenseCostColumnId, actualExpenseCostColumnId, sumPastPeriodExpenseCost);
        }
    }
    
    /**
     * Calculate/set the value of this period actual  expense cost
     * 
     * @param prs - activity row set
     * @param actualThisPeriodExpenseCostColumnId - column Id for field "Actual This Period Expense Cost"
     * @param actualExpenseCostColumnId - column Id for field "Actual Expense Cost"
     * @param sumPastPeriodExpenseCost - actual expense cost accumulated for the past periods
     */
    private void applyThisPeriodExpenseCost(PrmRowSet prs,
                                                   int actualThisPeriodExpenseCostColumnId,
                                                   int actualExpenseCostColumnId,
                                                   double sumPastPeriodExpenseCost)
                           throws PrmRowSetException
    {
        // Example: actual expense cost 500 with a past sum of 320 gives 180 this period. A past
        // sum of 0 gives 500.
        double actualExpenseCost = prs.getDouble(actualExpenseCostColumnId);
        // if there was a previous period, subtract it
        if (DoubleType.NE(sumPastPeriodExpenseCost, 0))
        {                                
            // The result may be negative if the current total is below the past sum; no clamping
            // is done.
            prs.updateObject(actualThisPeriodExpenseCostColumnId, (actualExpenseCost - sumPastPeriodExpenseCost));
        }
        else
            //subtract 0
            prs.updateObject(actualThisPeriodExpenseCostColumnId, actualExpenseCost);
    }
   
    /**
     * Determine/set the value of this period earned value units by looking at previous
     * period's earned value units and subtracting the past periods' activity units
     * earned value from the current value.
     */
    public void calc_ThisPeriodEarnedValueLaborUnits(PrmRowSet prs,
                                               Map<String, Integer> fieldColMap)
        throws SQLException, IOException, PrmRowSetException, PhoenixException 
    {
        int thisPeriodEarnedValueUnitsColumnId =
                        getColumnId(ActivityDef.FLD_ThisPeriodEarnedValueLaborUnits, fieldColMap);
        int activityColumnId =
                        getColumnId(ActivityDef.FLD_ActivityId, fieldColMap);
        int earnedValueUnitsColumnId =
                        getColumnId(ActivityDef.FLD_EarnedValueLaborUnits, fieldColMap);
        int projIdColumnId =
                        getColumnId(ActivityDef.FLD_ProjectId, fieldColMap);
        
        // reset cursor
        prs.beforeFirst();
        
        // Several rows are summed in one grouped query. A single row uses a parameterized query.
        if (prs.size() > 1)
        {
            List<Integer> activityIds = new ArrayList<Integer>();
            Set<Integer> proj_Ids= new HashSet<Integer>();
            while (prs.next())
            {
                activityIds.add(prs.getInt(activityColumnId));
                proj_Ids.add(prs.getInt(projIdColumnId));
            }
            
            // With more than 1000 activities, restrict the query by project
            // instead of listing every task id.
            StringBuilder builder = new StringBuilder();
            builder.append("select sum(perfm_work_qty), task_id from taskfin where ");
            // Above 1000 ids the query filters by project, so it may return tasks that are not in
            // prs. Those are skipped by the row lookup.
            if (activityIds.size() > 1000 && proj_Ids.size() != 0)
            {
                builder.append(SQLStatementUtil.getKeyORClause("proj_id", proj_Ids));
            }
            else
            {
         	    builder.append(SQLStatementUtil.getKeyORClause("task_id", activityIds));
            }

            builder.append( " group by task_id");
            
            PrmRowSet resultSet = sqlHelper.executeSelect(builder.toString());
            
            if (resultSet != null && resultSet.size() > 0)
            {
                // find rows by activity id; activities without past periods
                // are handled below
                PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
                
                keyColumn.setKeyColumn(activityColumnId);
                
                while (resultSet.next())
                {
                    int taskId = resultSet.getInt(2);
                    
                    int row = keyColumn.findRowByKey(taskId);
                    if(row > 0)
                    {
                        //set current values row
                        prs.absolute(row);
                        double sumPastPeriodEVUnits = resultSet.getDouble(1);
                        applyThisPeriodEarnedValueLaborUnits(prs, 
                                                    thisPeriodEarnedValueUnitsColumnId, 
                                                    earnedValueUnitsColumnId, sumPastPeriodEVUnits);
                        // The boxed Integer makes this remove by value, not by index. The ids left
                        // in the list are the ones written with a zero past sum below.
                        activityIds.remove(new Integer(taskId));
                    }
                }
                
                // remaining activities which weren't returned in the query
                // have no past period earned value units
                for(Integer activityId : activityIds)
                {
                    int row = keyColumn.findRowByKey(activityId.intValue());
                    if(row > 0)
                    {
                        //set current values row
                        prs.absolute(row);
                        applyThisPeriodEarnedValueLaborUnits(prs, 
                                                        thisPeriodEarnedValueUnitsColumnId,
                                                        earnedValueUnitsColumnId,
                                                        0);
                    }
                }
            }
            else
            {
                //there are no past periods for  all selected activities - treat all as 0 for past period
                prs.beforeFirst();
                while (prs.next())
                    applyThisPeriodEarnedValueLaborUnits(prs, 
                                                thisPeriodEarnedValueUnitsColumnId,
                                                earnedValueUnitsColumnId,
                                                0);
            }
        }
        else
        {
            // single row
            prs.first();
            Object activityId = prs.getObject(activityColumnId);
            
            PrmRowSet resultSet = sqlHelper.executeSelect(
                    "select sum(perfm_work_qty) from taskfin where task_id = ?",
                    4, activityId);
            
            double sumPastPeriodEVUnits = 0;
            if (resultSet != null)
            {
                resultSet.first();
                sumPastPeriodEVUnits = resultSet.getDouble(1);
            }
            
            applyThisPeriodEarnedValueLaborUnits(prs,  thisPeriodEarnedValueUnitsColumnId, earnedValueUnitsColumnId, sumPastPeriodEVUnits);
        }
    }

    /**
     * Calculate/set the value of this period earned value labor units
     * 
     * @param prs - activity row set
     * @param thisPeriodEarnedValueUnitsColumnId - column Id for field "This Period Earned Value Labor Units"
     * @param earnedValueUnitsColumnId - column Id for field "Earned Value Labor Units"
     * @param sumPastPeriodEVUnits - earned value labor units accumulated for the past periods
     */
    private void applyThisPeriodEarnedValueLaborUnits(PrmRowSet prs,
                                                   int thisPeriodEarnedValueUnitsColumnId,
                                                   int earnedValueUnitsColumnId,
                                                   double sumPastPeriodEVUnits)
                           throws PrmRowSetException
    {
        // Example: earned value units 40 with a past sum of 25 gives 15 this period.
        double earnedValueUnits = prs.getDouble(earnedValueUnitsColumnId);
        // if there was a previous period, subtract it
        if (DoubleType.NE(sumPastPeriodEVUnits, 0))
        {
            prs.updateObject(thisPeriodEarnedValueUnitsColumnId, (earnedValueUnits - sumPastPeriodEVUnits));
        }
        else
        {
            //subtract 0
            prs.updateObject(thisPeriodEarnedValueUnitsColumnId, earnedValueUnits);
        }
    }
   
    /** 
     * This method determines this period EV and sets this period EV.
     */
    public void calc_ThisPeriodEarnedValueCost(PrmRowSet prs,
                                               Map<String, Integer> fieldColMap)
        throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
        int thisPeriodEarnedValueCostColumnId =
                        getColumnId(ActivityDef.FLD_ThisPeriodEarnedValueCost, fieldColMap);
        int activityColumnId =
                        getColumnId(ActivityDef.FLD_ActivityId, fieldColMap);
        int earnedValueCostColumnId =
                        getColumnId(ActivityDef.FLD_EarnedValueCost, fieldColMap);
        int projIdColumnId =
                        getColumnId(ActivityDef.FLD_ProjectId, fieldColMap);
        // reset cursor
        prs.beforeFirst();
        
        // More than one row uses one grouped query. Otherwise only the first row is computed.
        if (prs.size() > 1)
        {
            applyThisPeriodEarnedValueCostForRows(prs, thisPeriodEarnedValueCostColumnId, activityColumnId, projIdColumnId, earnedValueCostColumnId);
        }
        else
        {
            applyThisPeriodEarnedValueCostForFirstRow(prs, thisPeriodEarnedValueCostColumnId, activityColumnId, earnedValueCostColumnId);
        }
    }

    /*
    * Calculate/set the value of this period EV Cost for multiple rows
    */
    private void applyThisPeriodEarnedValueCostForRows (PrmRowSet prs, int thisPeriodEarnedValueCostColumnId, int activityColumnId, int projectColumnId, int earnedValueCostColumnId) 
        throws PrmRowSetException, PhoenixException, IOException
    {
        // Reads from the current cursor position. The caller resets it with beforeFirst so all
        // rows are collected.
        List<Integer> activityIds = new ArrayList<Integer>();
        Set<Integer> proj_Ids= new HashSet<Integer>();
        while (prs.next())
        {
            activityIds.add(prs.getInt(activityColumnId));
            proj_Ids.add(prs.getInt(projectColumnId));
        }

        // With more than 1000 activities, restrict the query by project
        // instead of listing every task id.
        StringBuilder builder = new StringBuilder();
        builder.append("select sum(bcwp), task_id from taskfin where ");
        // Above 1000 ids the query filters by project, so results can include task ids outside
        // prs. The lookup below ignores rows it cannot find.
        if (activityIds.size() > 1000 && proj_Ids.size() != 0)
        {
            builder.append(SQLStatementUtil.getKeyORClause("proj_id", proj_Ids));
        }
        else
        {
            builder.append(SQLStatementUtil.getKeyORClause("task_id", activityIds));
        }

        builder.append( " group by task_id");

        PrmRowSet resultSet = sqlHelper.executeSelect(builder.toString());

        if (resultSet != null && resultSet.size() > 0)
        {
            // find rows by activity id; activities without past periods
            // are handled below
            PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);

            keyColumn.setKeyColumn(activityColumnId);

            while (resultSet.next())
            {
                int taskId = resultSet.getInt(2);

                int row = keyColumn.findRowByKey(taskId);
                if(row > 0)
                {
                    //set current values row
                    prs.absolute(row);
                    double sumPastPeriodEVCost = resultSet.getDouble(1);
                    applyThisPeriodEarnedValueCost(prs, thisPeriodEarnedValueCostColumnId,
                            earnedValueCostColumnId, sumPastPeriodEVCost);
                    // Removal is by value because the argument is boxed. remove(int) would treat
                    // taskId as a list position.
                    activityIds.remove(new Integer(taskId));
                }
            }

            // remaining activities which weren't returned in the query
            // have no past period earned value cost
            for(Integer activityId : activityIds)
            {
                int row = keyColumn.findRowByKey(activityId.intValue());
                if(row > 0)
                {
                    //set current values row
                    prs.absolute(row);
                    applyThisPeriodEarnedValueCost(prs, thisPeriodEarnedValueCostColumnId, earnedValueCostColumnId, 0);
                }
            }
        }
        else
        {
            //there are no past periods for  all selected activities - treat all as 0 for past period
            prs.beforeFirst();
            // No past periods were returned, so each row's earned value cost is copied as this
            // period's value.
            while (prs.next())
                applyThisPeriodEarnedValueCost(prs, thisPeriodEarnedValueCostColumnId, earnedValueCostColumnId, 0);
        }
    }

    /*
     * Calculate/set the value of this period EV Cost for the first row
     */
    private void applyThisPeriodEarnedValueCostForFirstRow(PrmRowSet prs, int thisPeriodEarnedValueCostColumnId, int activityColumnId, int earnedValueCostColumnId)
        throws PrmRowSetException, PhoenixException, IOException
    {
        // single row
        prs.first();
        Object activityId = prs.getObject(activityColumnId);

        PrmRowSet resultSet = sqlHelper.executeSelect(
                "select sum(bcwp) from taskfin where task_id = ?",
                4, activityId);

        double sumPastPeriodEVCost = 0;
        if (resultSet != null)
        {
            resultSet.first();
            sumPastPeriodEVCost = resultSet.getDouble(1);
        }

         applyThisPeriodEarnedValueCost(prs, thisPeriodEarnedValueCostColumnId, earnedValueCostColumnId, sumPastPeriodEVCost);
    }

    /**
     * Calculate/set the value of this period EV Cost
     *
     * @param prs - activity row set
     * @param thisPeriodEarnedValueCostColumnId - column Id for field "This Period Earned Value Cost"
     * @param earnedValueCostColumnId - column Id for field "Earned Value Cost"
     * @param sumPastPeriodEVCost - earned value cost accumulated for the past periods
     */
    private void applyThisPeriodEarnedValueCost(PrmRowSet prs,
                                                   int thisPeriodEarnedValueCostColumnId,
                                                   int earnedValueCostColumnId,
                                                   double sumPastPeriodEVCost)
                           throws PrmRowSetException
    {
        // Example: earned value cost 1200 with a past sum of 900 gives 300 this period.
        double earnedValueCost = prs.getDouble(earnedValueCostColumnId);
        // if there was a previous period, subtract it
        if (DoubleType.NE(sumPastPeriodEVCost, 0))
        {
            prs.updateObject(thisPeriodEarnedValueCostColumnId, (earnedValueCost - sumPastPeriodEVCost));
        }
        else
        {
            //subtract 0
            prs.updateObject(thisPeriodEarnedValueCostColumnId, earnedValueCost);
        }
    }

    /**
     * Determine/set the value of this Period Planned value, by looking at the
     * Activities previous period Planned Value  Units, and subtracting the past periods
     * activity work from planned value activity units.
     * 
     * @param prs -
     *            activity row set
     * @param fieldColMap -
     *            map of field names to column numbers
     */
    public void calc_ThisPeriodPlannedValueLaborUnits(PrmRowSet prs,
                                               Map<String, Integer> fieldColMap)
        throws SQLException, IOException, PrmRowSetException, PhoenixException 
    {
        int thisPeriodPlannedValueLaborUnitsColumnId =
                        getColumnId(ActivityDef.FLD_ThisPeriodPlannedValueLaborUnits, fieldColMap);
        int activityColumnId =
                        getColumnId(ActivityDef.FLD_ActivityId, fieldColMap);
        int plannedValueLaborUnitsColumnId =
                        getColumnId(ActivityDef.FLD_PlannedValueLaborUnits, fieldColMap);
        int projIdColumnId =
                        getColumnId(ActivityDef.FLD_ProjectId, fieldColMap);
        // reset cursor
        prs.beforeFirst();
        
        // Several rows are summed in one grouped query. A single row uses a parameterized query.
        if (prs.size() > 1)
        {
            List<Integer> activityIds = new ArrayList<Integer>();
            Set<Integer> proj_Ids= new HashSet<Integer>();
            while (prs.next())
            {
                activityIds.add(prs.getInt(activityColumnId));
                proj_Ids.add(prs.getInt(projIdColumnId));
            }
            
            // With more than 1000 activities, restrict the query by project
            // instead of listing every task id.
            StringBuilder builder = new StringBuilder();
            builder.append("select sum(sched_work_qty), task_id from taskfin where ");
            // Above 1000 ids the query filters by project. Task ids outside prs can come back and
            // are skipped when no row is found.
            if (activityIds.size() > 1000 && proj_Ids.size() != 0)
            {
                builder.append(SQLStatementUtil.getKeyORClause("proj_id", proj_Ids));
            }
            else
            {
         	    builder.append(SQLStatementUtil.getKeyORClause("task_id", activityIds));
            }

            builder.append( " group by task_id");

            PrmRowSet resultSet = sqlHelper.executeSelect(builder.toString());
            
            if (resultSet != null && resultSet.size() > 0)
            {
                // find rows by activity id; activities without past periods
                // are handled below
                PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
                
                keyColumn.setKeyColumn(activityColumnId);
                
                while (resultSet.next())
                {
                    int taskId = resultSet.getInt(2);
                    
                    int row = keyColumn.findRowByKey(taskId);
                    if(row > 0)
                    {
                        //set current values row
                        prs.absolute(row);
                        double sumPastPeriodPVLaborUnits = resultSet.getDouble(1);
                        applyThisPeriodPlannedValueLaborUnits(prs, 
                                                    thisPeriodPlannedValueLaborUnitsColumnId,
                                                    plannedValueLaborUnitsColumnId,
                                                    sumPastPeriodPVLaborUnits);
                        // Removal is by value because the argument is boxed. Every id still in the
                        // list is later written with a zero past sum.
                        activityIds.remove(new Integer(taskId));
                    }
                }
                
                // remaining activities which weren't returned in the query
                // have no past period planned value labor units
                for(Integer activityId : activityIds)
                {
                    int row = keyColumn.findRowByKey(activityId.intValue());
                    if(row > 0)
                    {
                        //set current values row
                        prs.absolute(row);
                        applyThisPeriodPlannedValueLaborUnits(prs, 
                                                        thisPeriodPlannedValueLaborUnitsColumnId,
                                                        plannedValueLaborUnitsColumnId, 0);
                    }
                }
            }
            else
            {
                //there are no past periods for all selected activities - treat all as 0 for past period
                prs.beforeFirst();
                while (prs.next())
                {
                    applyThisPeriodPlannedValueLaborUnits(prs, 
                                                    thisPeriodPlannedValueLaborUnitsColumnId,
                                                    plannedValueLaborUnitsColumnId, 0);
                }
            }
        }
        else
        {
            // single row
            prs.first();
            Object activityId = prs.getObject(activityColumnId);
            
            PrmRowSet resultSet = sqlHelper.executeSelect(
                    "select sum(sched_work_qty) from taskfin where task_id = ?",
                    4, activityId);
            
            double sumPastPeriodPVLaborUnits = 0;
            if (resultSet != null)
            {
                resultSet.first();
                sumPastPeriodPVLaborUnits = resultSet.getDouble(1);
            }
            
            applyThisPeriodPlannedValueLaborUnits(prs,  thisPeriodPlannedValueLaborUnitsColumnId, plannedValueLaborUnitsColumnId, sumPastPeriodPVLaborUnits);
        }
    }
    
    /**
     * Calculate/set the value of this period planned labor units
     * 
     * @param prs - activity row set
     * @param thisPeriodPlannedValueLaborUnitsColumnId - column Id for field "This Period Planned Value Labor Units"
     * @param plannedValueLaborUnitsColumnId - column Id for field "Planned Value Labor Units"
     * @param sumPastPeriodPVLaborUnits - planned labor units accumulated for the past periods
     */
    private void applyThisPeriodPlannedValueLaborUnits(PrmRowSet prs,
                                                                     int thisPeriodPlannedValueLaborUnitsColumnId,
                                                                     int plannedValueLaborUnitsColumnId,
                                                                     double sumPastPeriodPVLaborUnits)
                           throws PrmRowSetException
    {
        // Example: planned value units 80 with a past sum of 60 gives 20 this period.
        double plannedValueLaborUnits = prs.getDouble(plannedValueLaborUnitsColumnId);
        // if there was a previous period, subtract it
        if (DoubleType.NE(sumPastPeriodPVLaborUnits, 0))
        {
            prs.updateObject(thisPeriodPlannedValueLaborUnitsColumnId, (plannedValueLaborUnits - sumPastPeriodPVLaborUnits));
        }
        else
        {
            //subtract 0
            prs.updateObject(thisPeriodPlannedValueLaborUnitsColumnId, plannedValueLaborUnits);
        }
    }
    
    /** 
     * Determines this Period Planned Value and sets that value
     * 
     * @param prs - activity row set
     * @param fieldColMap - map of field names to column numbers
     */
    public void calc_ThisPeriodPlannedValueCost(PrmRowSet prs,
                                               Map<String, Integer> fieldColMap)
        throws SQLException, IOException, PrmRowSetException, PhoenixException 
    {
        int thisPeriodPlannedValueCostColumnId =
                        getColumnId(ActivityDef.FLD_ThisPeriodPlannedValueCost, fieldColMap);
        int activityColumnId =
                        getColumnId(ActivityDef.FLD_ActivityId, fieldColMap);
        int plannedValueCostColumnId =
                        getColumnId(ActivityDef.FLD_PlannedValueCost, fieldColMap);
        int projIdColumnId =
                        getColumnId(ActivityDef.FLD_ProjectId, fieldColMap);
        // reset cursor
        prs.beforeFirst();
        
        // Several rows are summed in one grouped query. A single row uses a parameterized query.
        if (prs.size() > 1)
        {
            List<Integer> activityIds = new ArrayList<Integer>();
            Set<Integer> proj_Ids= new HashSet<Integer>();
            while (prs.next())
            {
                activityIds.add(prs.getInt(activityColumnId));
                proj_Ids.add(prs.getInt(projIdColumnId));
            }
            
            // With more than 1000 activities, restrict the query by project
            // instead of listing every task id.
            StringBuilder builder = new StringBuilder();
            builder.append("select sum(bcws), task_id from taskfin where ");
            // Above 1000 ids the query filters by project. Task ids outside prs can come back and
            // are skipped when no row is found.
            if (activityIds.size() > 1000 && proj_Ids.size() != 0)
            {
                builder.append(SQLStatementUtil.getKeyORClause("proj_id", proj_Ids));
            }
            else
            {
         	    builder.append(SQLStatementUtil.getKeyORClause("task_id", activityIds));
            }

            builder.append( " group by task_id");
                                
            PrmRowSet resultSet = sqlHelper.executeSelect(builder.toString());
            
            if (resultSet != null && resultSet.size() > 0)
            {
                // find rows by activity id; activities without past periods
                // are handled below
                PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
                                    
                keyColumn.setKeyColumn(activityColumnId);
                
                while (resultSet.next())
                {
                    int taskId = resultSet.getInt(2);
                    
                    int row = keyColumn.findRowByKey(taskId);
                    if(row > 0)
                    {
                        //set current values row
                        prs.absolute(row);
                        double sumPastPeriodPVCost = resultSet.getDouble(1);
                    	applyThisPeriodPlannedValueCost(prs,  
                                                          thisPeriodPlannedValueCostColumnId, 
                                                          plannedValueCostColumnId, 
                                                          sumPastPeriodPVCost);
                        // Removal is by value because the argument is boxed. Every id still in the
                        // list is later written with a zero past sum.
                        activityIds.remove(new Integer(taskId));
                    }
                }
                
                // Ids not matched by the query have no past planned value cost, so zero is
                // subtracted.
                for(Integer activityId : activityIds)
                {
                    int row = keyColumn.findRowByKey(activityId.intValue());
                    if(row > 0)
                    {
                        //set current values row
                        prs.absolute(row);
                        applyThisPeriodPlannedValueCost(prs,  
                                                          thisPeriodPlannedValueCostColumnId,
                                                          plannedValueCostColumnId, 0);
                    }
                }
            }
            else
            {
                //there are no past periods for all selected activities - treat all as 0 for past period
                prs.beforeFirst();
                while (prs.next())
                {
                    applyThisPeriodPlannedValueCost(prs,  
                                                          thisPeriodPlannedValueCostColumnId,
                                                          plannedValueCostColumnId, 0);
                }
            }
        }
        else
        {
            // Single row case: only the first row is computed.
            prs.first();
            Object activityId = prs.getObject(activityColumnId);
            
            PrmRowSet resultSet = sqlHelper.executeSelect(
                    "select sum(bcws) from taskfin where task_id = ?",
                4, activityId);
            
            double sumPastPeriodPVCost = 0;
            if (resultSet != null)
            {
                resultSet.first();
                sumPastPeriodPVCost = resultSet.getDouble(1);
            }
            
            applyThisPeriodPlannedValueCost(prs,  thisPeriodPlannedValueCostColumnId, plannedValueCostColumnId,  sumPastPeriodPVCost);
        }
    }
            
    /**
     * Calculate/set the value of this period planned value cost
     * 
     * @param prs - activity row set
     * @param thisPeriodPlannedValueCostColumnId - column Id for field "This Period Planned Value Cost"
     * @param plannedValueCostColumnId - column Id for field "Planned Value Cost"
     * @param sumPastPeriodPVCost - planned value cost accumulated for the past periods
     */
    private void applyThisPeriodPlannedValueCost(PrmRowSet prs,
                                                      int thisPeriodPlannedValueCostColumnId,
                                                      int plannedValueCostColumnId,
                                                      double sumPastPeriodPVCost)
        throws PrmRowSetException
    {
        // Example: planned value cost 2000 with a past sum of 1500 gives 500 this period.
        double plannedValueCost = prs.getDouble(plannedValueCostColumnId);
            // if there was a previous period, subtract it
        if (DoubleType.NE(sumPastPeriodPVCost, 0))
        {
            prs.updateObject(thisPeriodPlannedValueCostColumnId, (plannedValueCost - sumPastPeriodPVCost));
        }
        else
        {
            //subtract 0
        	prs.updateObject(thisPeriodPlannedValueCostColumnId, plannedValueCost);
        }
    }


    /**
     * Calculates sums of several values from all applicable records in taskfin table.
     * The resulting values are put to set of totalPastPeriodXXX columns:
     *      act_work_qty, act_work_cost, act_equip_qty, act_equip_cost,
     *      act_mat_cost, act_expense_cost, sched_work_qty, bcws, perfm_work_qty, bcwp
     */
    @SuppressWarnings({"OverlyLongMethod"})
    public void calc_TotalPastPeriodValues(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, IOException, PrmRowSetException, PhoenixException {
        // collect total taskfin values in single query
        int activityColumnId = columnIndexOf(ActivityDef.FLD_ActivityId, fieldColMap);
        int totalPastPeriodLaborUnitsColumnId = columnIndexOf(ActivityDef.FLD_TotalPastPeriodLaborUnits, fieldColMap);
        int totalPastPeriodLaborCostColumnId = columnIndexOf(ActivityDef.FLD_TotalPastPeriodLaborCost, fieldColMap);
        int totalPastPeriodNonLaborUnitsColumnId = columnIndexOf(ActivityDef.FLD_TotalPastPeriodNonLaborUnits, fieldColMap);
        int totalPastPeriodNonLaborCostColumnId = columnIndexOf(ActivityDef.FLD_TotalPastPeriodNonLaborCost, fieldColMap);
        int totalPastPeriodMaterialCostColumnId = columnIndexOf(ActivityDef.FLD_TotalPastPeriodMaterialCost, fieldColMap);
        int totalPastPeriodExpenseCostColumnId = columnIndexOf(ActivityDef.FLD_TotalPastPeriodExpenseCost, fieldColMap);
        int totalPastPeriodEarnedValueCostBCWPColumnId = columnIndexOf(ActivityDef.FLD_TotalPastPeriodPlannedValueCost, fieldColMap);
        int totalPastPeriodPlannedValueLaborUnitsColumnId = columnIndexOf(ActivityDef.FLD_TotalPastPeriodPlannedValueLaborUnits, fieldColMap);
        int totalPastPeriodEarnedValueLaborUnitsColumnId = columnIndexOf(ActivityDef.FLD_TotalPastPeriodEarnedValueLaborUnits, fieldColMap);
        int totalPastPeriodPlannedValueCostColumnId = columnIndexOf(ActivityDef.FLD_TotalPastPeriodPlannedValueCost, fieldColMap);

        StringBuilder builder = new StringBuilder();
        // prepare SQL statement
        builder.append("select ");
        builder.append("sum(act_work_qty),");
        builder.append("sum(act_work_cost),");
        builder.append("sum(act_equip_qty),");
        builder.append("sum(act_equip_cost),");
        builder.append("sum(act_mat_cost),");
        builder.append("sum(act_expense_cost),");
        builder.append("sum(sched_work_qty),");
        builder.append("sum(bcws),");
        builder.append("sum(perfm_work_qty),");
        builder.append("sum(bcwp),");
        builder.append("task_id ");
        builder.append("from taskfin");

        // add filter to query data just for ids contained in RS
        String activityFilter = buildActivityFilter();
        // Without an activity filter the query sums every task in taskfin, and rows outside the
        // row set are simply never looked up.
        if (!StrUtil.isEmpty(activityFilter)) {
            builder.append(" WHERE taskfin.task_id IN (").append(activityFilter).append(')');
        }
        // Grouping by task_id yields at most one row per activity, so later puts into the map
        // never overwrite each other.
        builder.append(" group by task_id");

        // execute SQL statement
        PrmRowSet resultSet = dbEngine.executeSelect(builder.toString(), getBindParams(1));
        resultSet.beforeFirst();

        // The value list is indexed by select order, so positions 0 to 9 follow the ten sum()
        // columns above, and task_id must stay last for this count to exclude it.
        int NUM_VALUE_FIELDS = resultSet.getMetaData().getColumnCount()-1; // Minus 1 is for column here - task_id
        // Loop through result and store in taskMap for further use
        Map<String, List<Double>> taskIdValuesMap = new HashMap<String, List<Double>>();
        while (resultSet.next()) {
            String task_id = resultSet.getString("task_id");
            List<Double> values = new ArrayList<Double>();
            for(int i=1; i <= NUM_VALUE_FIELDS; i++){
                // Each getDouble reads one sum by column position; with ten sums this fills
                // indices 0 to 9.
                values.add(resultSet.getDouble(i));
            }
            taskIdValuesMap.put(task_id, values);
        }

        prs.beforeFirst();
        while (prs.next()) {
            // The activity id is looked up by its string form because the map keys come from
            // getString on task_id; a null activity id would throw here.
            List<Double> values = taskIdValuesMap.get(prs.getObject(activityColumnId).toString());
            if (values != null) {
                prs.updateObject(totalPastPeriodLaborUnitsColumnId, values.get(0));
                prs.updateObject(totalPastPeriodLaborCostColumnId, values.get(1));
                prs.updateObject(totalPastPeriodNonLaborUnitsColumnId, values.get(2));
                prs.updateObject(totalPastPeriodNonLaborCostColumnId, values.get(3));
                prs.updateObject(totalPastPeriodMaterialCostColumnId, values.get(4));
                prs.updateObject(totalPastPeriodExpenseCostColumnId, values.get(5));
                prs.updateObject(totalPastPeriodPlannedValueLaborUnitsColumnId, values.get(6));
                prs.updateObject(totalPastPeriodPlannedValueCostColumnId, values.get(7));
                prs.updateObject(totalPastPeriodEarnedValueLaborUnitsColumnId, values.get(8));
                prs.updateObject(totalPastPeriodEarnedValueCostBCWPColumnId, values.get(9));
            } else {
                prs.updateObject(totalPastPeriodLaborUnitsColumnId, NULL_DOUBLE);
                prs.updateObject(totalPastPeriodLaborCostColumnId, NULL_DOUBLE);
                prs.updateObject(totalPastPeriodNonLaborUnitsColumnId, NULL_DOUBLE);
                prs.updateObject(totalPastPeriodNonLaborCostColumnId, NULL_DOUBLE);
                prs.updateObject(totalPastPeriodMaterialCostColumnId, NULL_DOUBLE);
                prs.updateObject(totalPastPeriodExpenseCostColumnId, NULL_DOUBLE);
                prs.updateObject(totalPastPeriodPlannedValueLaborUnitsColumnId, NULL_DOUBLE);
                prs.updateObject(totalPastPeriodPlannedValueCostColumnId, NULL_DOUBLE);
                prs.updateObject(totalPastPeriodEarnedValueLaborUnitsColumnId, NULL_DOUBLE);
                prs.updateObject(totalPastPeriodEarnedValueCostBCWPColumnId, NULL_DOUBLE);
            }

        }
    }


    /**
     * This method sums the past period values of each activity from the taskfin table
     * and subtracts them from the current value of ActualExpenseCost, EarnedValueLaborUnits, EarnedValueCost,
     * PlannedValueLaborUnits, PlannedValueCost.
     * <p/>
     * ActualThisPeriodExpenseCost = ActualExpenseCost - TotalPastPeriodExpenseCost
     * ThisPeriodEarnedValueLaborUnits = EarnedValueLaborUnits - TotalPastPeriodEarnedValueLaborUnits
     * ThisPeriodEarnedValueCost = EarnedValueCost - TotalPastPeriodEarnedValueCost
     * ThisPeriodPlannedValueLaborUnits = PlannedValueLaborUnits - TotalPastPeriodPlannedValueLaborUnits
     * ThisPeriodPlannedValueCost = PlannedValueCost - TotalPastPeriodPlannedValueCost
     * <p/>
     * Note, performance may be improved here by using single SQL query.
     */
    @SuppressWarnings({"OverlyLongMethod"})
    public void calc_PeriodBasedThisPeriodValues(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, IOException, PrmRowSetException, PhoenixException {
        // retrieve source columns ids
        int actualExpenseCostColumnId = columnIndexOf(ActivityDef.FLD_ActualExpenseCost, fieldColMap);
        // retrieve target columns ids
        int thisPeriodExpenseCostColumnId = columnIndexOf(ActivityDef.FLD_ActualThisPeriodExpenseCost, fieldColMap);


        int earnedValueUnitsColumnId = columnIndexOf(ActivityDef.FLD_EarnedValueLaborUnits, fieldColMap);
        int thisPeriodEarnedValueUnitsColumnId = columnIndexOf(ActivityDef.FLD_ThisPeriodEarnedValueLaborUnits, fieldColMap);

        int earnedValueCostColumnId = columnIndexOf(ActivityDef.FLD_EarnedValueCost, fieldColMap);
        int thisPeriodEarnedValueCostColumnId = columnIndexOf(ActivityDef.FLD_ThisPeriodEarnedValueCost, fieldColMap);

        int plannedValueLaborUnitsColumnId = columnIndexOf(ActivityDef.FLD_PlannedValueLaborUnits, fieldColMap);
        int thisPeriodPlannedValueLaborUnits = columnIndexOf(ActivityDef.FLD_ThisPeriodPlannedValueLaborUnits, fieldColMap);

        int plannedValueCostColumnId = columnIndexOf(ActivityDef.FLD_PlannedValueCost, fieldColMap);
        int thisPeriodPlannedValueCostColumnId = columnIndexOf(ActivityDef.FLD_ThisPeriodPlannedValueCost, fieldColMap);

        // retrieve additional columns 
        int activityColumnId = columnIndexOf(ActivityDef.FLD_ActivityId, fieldColMap);
        // calculate ActualExpenseCost, EarnedValueLaborUnits, EarnedValueCost,
        // PlannedValueLaborUnits, PlannedValueCost
        prs.beforeFirst();
        while (prs.next()) {
            Object activityId = prs.getObject(activityColumnId);

            // retrieve TotalPastPeriod values fields
            PrmRowSet resultSet = dbEngine.executeSelect(
                    "select sum(act_expense_cost), sum(perfm_work_qty), sum(bcwp), sum(sched_work_qty), sum(bcws) from taskfin where task_id = ?",
                    4,
                    activityId);
            // One query per activity row; the aggregate select returns a single row whose sums are
            // read by position 1 to 5 in the order of the select list.
            if (resultSet != null) {
                resultSet.first();  // The result has only one row

                // calculate fields
                prs.updateObject(thisPeriodExpenseCostColumnId, prs.getDouble(actualExpenseCostColumnId) - resultSet.getDouble(1));
                prs.updateObject(thisPeriodEarnedValueUnitsColumnId, prs.getDouble(earnedValueUnitsColumnId) - resultSet.getDouble(2));
                prs.updateObject(thisPeriodEarnedValueCostColumnId, prs.getDouble(earnedValueCostColumnId) - resultSet.getDouble(3));
                prs.updateObject(thisPeriodPlannedValueLaborUnits, prs.getDouble(plannedValueLaborUnitsColumnId) - resultSet.getDouble(4));
                prs.updateObject(thisPeriodPlannedValueCostColumnId, prs.getDouble(plannedValueCostColumnId) - resultSet.getDouble(5));
            } else {   //No records in Taskfin
                prs.updateObject(thisPeriodExpenseCostColumnId, prs.getDouble(actualExpenseCostColumnId));
                prs.updateObject(thisPeriodEarnedValueUnitsColumnId, prs.getDouble(earnedValueUnitsColumnId));
                prs.updateObject(thisPeriodEarnedValueCostColumnId, prs.getDouble(earnedValueCostColumnId));
                prs.updateObject(thisPeriodPlannedValueLaborUnits, prs.getDouble(plannedValueLaborUnitsColumnId));
                prs.updateObject(thisPeriodPlannedValueCostColumnId, prs.getDouble(plannedValueCostColumnId));
            }
        }
    }


    /**
     * Activity.ProjectWbsId column refers to the same column at Projwbs table.
     * <p/>
     * This calculating event handler loads the project nodes of the projwbs table
     * through the calculate engine and copies their WbsId by ProjectId.
     */
    @SuppressWarnings({"ConstantConditions", "ValueOfIncrementOrDecrementUsed", "OverlyLongMethod", "ValueOfIncrementUsed"})
    public void calc_ProjectWbsId(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, IOException, PrmRowSetException, PhoenixException {
        int colProjectId = columnIndexOf(ActivityDef.FLD_ProjectId, fieldColMap);
        int colProjectWbsId = columnIndexOf(ActivityDef.FLD_ProjectWbsId, fieldColMap);


        prs.beforeFirst();

        StringBuilder projIdFilter = new StringBuilder();

        // restrict to projects of the activities in the row set
        String activityFilter = buildActivityFilter();

        // SQL Server gets an explicit OR list of project ids built from the row set, while other
        // databases use a subquery on task restricted by the activity filter.
        DBType iDBType = SystemFacadeFactory.getSystemFacade().getDBType(dbEngine.getPTransaction().getRequest().getDBID());
        if (iDBType == DBType.SqlServer) {
            // A set keeps each project id once even when many activities share a project.
            Collection<String> list = new HashSet<String>();
            while (prs.next()) {
                String projId = prs.getString(colProjectId);
                // Rows whose project id is null or empty are left out, so they never reach the OR
                // clause.
                if (prs.wasNull()) continue;
                if (projId != null && projId.length() > 0) list.add(projId);
            }

            projIdFilter = new StringBuilder(SQLStatementUtil.getKeyORClause(ProjwbsDef.FLD_ProjectId, list));
            // The AND joiner is added only when a key clause exists, so an empty id list leaves
            // only the node-flag condition.
            if (projIdFilter.length() > 0)
                projIdFilter.append(" AND ");
        } else {
            if (!StrUtil.isEmpty(activityFilter)) {
                projIdFilter.append(" projwbs.proj_id in (select task.proj_id from task where task_id in (");
                projIdFilter.append(activityFilter);
                projIdFilter.append(")) and ");
            }
        }

        // Only project nodes are read, which gives one WBS row per project to map ProjectId to its
        // WbsId.
        projIdFilter.append("projwbs.proj_node_flag='Y'");

        // get filtered rows from database
        PrmRowSet prsWbs = null;
        CalculateEngine engine = BOEngineFactory.createCalculateEngine(dbEngine, ProjwbsDef.PROJWBS_BO_NAME);
        prsWbs = engine.getObjects(ProjwbsDef.PROJWBS_BO_NAME, "ProjectId, WbsId", projIdFilter.toString(), getBindParams(1), null, null);

        // When no project nodes are found, ProjectWbsId is left unchanged for every row.
        if (prsWbs != null && prsWbs.size() > 0) {
            PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prsWbs);
            // Column 1 is ProjectId because "ProjectId, WbsId" is requested in that order; column
            // 2 read below is WbsId.
            keyColumn.setKeyColumn(1);      // select index number of ProjectId column

            prs.beforeFirst();
            while (prs.next()) {
                int projId = prs.getInt(colProjectId);
                // find row by index
                int row = keyColumn.findRowByKey(projId);
                // findRowByKey gives a positive row number on a match; activities whose project
                // has no node row keep their existing ProjectWbsId.
                if (row > 0) {
                    prsWbs.absolute(row);
                    prs.updateInt(colProjectWbsId, prsWbs.getInt(2));
                }
            }
        }

    }


    public void calc_WbsPhase(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException, IOException{
        int colActivityId = columnIndexOf(ActivityDef.FLD_ActivityId, fieldColMap);
        int colWbsId = columnIndexOf(ActivityDef.FLD_WbsId, fieldColMap);
        int colWbsPhase = columnIndexOf(ActivityDef.FLD_WbsPhase, fieldColMap);


        Set<String> wbsIds = new HashSet<String>();
        prs.beforeFirst();
        while (prs.next()) {
            // A set holds each WBS id once, so activities sharing a WBS add one term to the
            // filter.
            wbsIds.add(prs.getString(colWbsId));
        }

        // The query joins task to its WBS and the WBS to its phase, so tasks whose WBS has no
        // phase produce no row.
        String filter = SQLStatementUtil.getKeyORClause("w.wbs_id", wbsIds);
        String query = "select t.task_id, p.phase_name from task t, projwbs w, phase p where (t.wbs_id = w.wbs_id) and " +
                "(w.phase_id = p.phase_id) and " + filter;

        PrmRowSet rs = dbEngine.executeSelect(query);
        // With no matching phases the method returns without touching WbsPhase, leaving prior
        // values in place.
        if (rs == null || rs.size() == 0) return;

        Map<String, String> taskToPhase = new HashMap<String, String>();

        rs.beforeFirst();
        while (rs.next()) {
            String taskId = rs.getString(1);
            String phaseName = rs.getString(2);
            taskToPhase.put(taskId, phaseName);
        }


        prs.beforeFirst();
        while (prs.next()) {
            String taskId = prs.getString(colActivityId);
            // Activities absent from the map get a null phase name.
            prs.updateString(colWbsPhase, taskToPhase.get(taskId));
        }

    }


    /**
     * calculates RemainingLateCost as sum of four remaining components
     */
    public void calc_RemainingLateCost(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        int colRemainingLateLaborCost = columnIndexOf(ActivityDef.FLD_RemainingLateLaborCost, fieldColMap);
        int colRemainingLateNonLaborCost = columnIndexOf(ActivityDef.FLD_RemainingLateNonLaborCost, fieldColMap);
        int colRemainingLateExpenseCost = columnIndexOf(ActivityDef.FLD_RemainingLateExpenseCost, fieldColMap);
        int colRemainingLateMaterialCost = columnIndexOf(ActivityDef.FLD_RemainingLateMaterialCost, fieldColMap);
        int colRemainingLateCost = columnIndexOf(ActivityDef.FLD_RemainingLateCost, fieldColMap);


        prs.beforeFirst();
        while (prs.next()) {
            double dRLC = prs.getDouble(colRemainingLateLaborCost);
            double dRNLC = prs.getDouble(colRemainingLateNonLaborCost);
            double dREC = prs.getDouble(colRemainingLateExpenseCost);
            double dRMC = prs.getDouble(colRemainingLateMaterialCost);
            // Each component is read with getDouble, so a null component counts as zero in the
            // sum, e.g. 100 + 0 + 25 + 10 = 135.
            prs.updateDouble(colRemainingLateCost, dRLC + dRNLC + dREC + dRMC);
        }
    }


    /**
     * calculates percent complete of units of type labor, as actual units/total units
     */
    @SuppressWarnings({"ValueOfIncrementOrDecrementUsed", "ValueOfIncrementUsed"})
    public void calc_LaborUnitsCompletePercent(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        int colActualLaborUnits = columnIndexOf(ActivityDef.FLD_ActualLaborUnits, fieldColMap);
        int colAtCompletionLaborUnits = columnIndexOf(ActivityDef.FLD_AtCompletionLaborUnits, fieldColMap);
        int colLaborUnitsCompletePercent = columnIndexOf(ActivityDef.FLD_LaborUnitsCompletePercent, fieldColMap);

        prs.beforeFirst();
        while (prs.next()) {
            double percent = 0.0;
            double dTotal = prs.getDouble(colAtCompletionLaborUnits);
            // A zero at-completion total leaves the percent at 0 instead of dividing by zero; the
            // result is a fraction, so 30 of 120 units is 0.25.
            if (DoubleType.NE(dTotal, 0.0)) {
                percent = prs.getDouble(colActualLaborUnits) / dTotal;
            }
            prs.updateDouble(colLaborUnitsCompletePercent, percent);
        }
    }


    /**
     * calculates percent complete of units of type non-labor, as actual units/total units
     */
    @SuppressWarnings({"ValueOfIncrementOrDecrementUsed", "ValueOfIncrementUsed"})
    public void calc_NonLaborUnitsCompletePercent(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        int colActualNonLaborUnits = columnIndexOf(ActivityDef.FLD_ActualNonLaborUnits, fieldColMap);
        int colAtCompletionNonLaborUnits = columnIndexOf(ActivityDef.FLD_AtCompletionNonLaborUnits, fieldColMap);
        int colNonLaborUnitsCompletePercent = columnIndexOf(ActivityDef.FLD_NonLaborUnitsCompletePercent, fieldColMap);

        prs.beforeFirst();
        while (prs.next()) {
            double dTotal = prs.getDouble(colAtCompletionNonLaborUnits);
            double percent = 0.0;
            // Same rule as for labor units: a zero total gives 0, otherwise actual over
            // at-completion, e.g. 5 of 20 gives 0.25.
            if (DoubleType.NE(dTotal, 0.0)) {
                percent = prs.getDouble(colActualNonLaborUnits) / dTotal;
            }
            prs.updateDouble(colNonLaborUnitsCompletePercent, percent);
        }
    }


    /**
     * calculates physical percent complete as average of task's steps values
     */
    @SuppressWarnings({"AccessingNonPublicFieldOfAnotherObject", "ValueOfIncrementOrDecrementUsed", "ValueOfIncrementUsed", "OverlyLongMethod"})
    public void calc_PhysicalPercentComplete(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, IOException, PrmRowSetException, PhoenixException {
        int colActivityId = columnIndexOf(ActivityDef.FLD_ActivityId, fieldColMap);
        int colPhysicalPercentComplete = columnIndexOf(ActivityDef.FLD_PhysicalPercentComplete, fieldColMap);
        int colDBPhysicalPercentComplete = columnIndexOf(ActivityDef.FLD_DBPhysicalPercentComplete, fieldColMap);
        int colProjectPhysicalPctCptUseSteps = columnIndexOf(ActivityDef.FLD_ProjectPhysicalPctCptUseSteps, fieldColMap);
        int colProjId = columnIndexOf(ActivityDef.FLD_ProjectId, fieldColMap);
        Set<Object> useStepsProjIds = new HashSet<Object>();

        // copy DB percentComplete into PhysicalPercentComplete
        prs.beforeFirst();
        while (prs.next()) {
            // The flag column must be non-null here since equalsIgnoreCase is called on it
            // directly.
            if (prs.getString(colProjectPhysicalPctCptUseSteps).equalsIgnoreCase("Y")) {
                useStepsProjIds.add(prs.getObject(colProjId));
            }
            // Every row first takes the stored percent, so activities in projects not using steps
            // keep their database value.
            prs.updateObject(colPhysicalPercentComplete,
                    prs.getObject(colDBPhysicalPercentComplete));
        }

        // When no project uses steps there is nothing to recompute and no query is run.
        if (useStepsProjIds.isEmpty()) return;

        StringBuilder sQuery = new StringBuilder(
                "SELECT task_id, count(task_id) num, sum(proc_wt) wt, " +
                        "sum(complete_pct) pct, sum(proc_wt * complete_pct) wtpct " +
                        "FROM taskproc WHERE ");
        sQuery.append(SQLStatementUtil.getKeyORClause("proj_id",
                useStepsProjIds));

        // process user-defined filter
        String userFilter = getUserFilter();
        // The activity filter is appended only when this condition holds; otherwise all steps of
        // the chosen projects are read and non-matching tasks are skipped by the key lookup.
        if (!hasUserFilter() && !StrUtil.isEmpty(userFilter)) {
            String activityFilter = buildActivityFilter();
            if (activityFilter != null) {
                sQuery.append(" AND task_id IN (");
                sQuery.append(activityFilter);
                sQuery.append(")");
            }
        }

        sQuery.append(" group by task_id");

        PrmRowSet rs = dbEngine.executeSelect(sQuery.toString(), getBindParams(1));
        PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
        keyColumn.setKeyColumn(colActivityId);

        rs.beforeFirst();
        while (rs.next()) {
            // The row set is keyed on its activity id column, which equals task_id, so each
            // grouped step row maps to one activity.
            int row = keyColumn.findRowByKey(rs.getInt(1));     // Activity.PK == task_id
            if (row > 0) {
                prs.absolute(row);
                double totalWeight = rs.getDouble(3);
                double dPercent;
                // With positive total weight the percent is the weighted average, e.g. weights 1
                // and 3 at 100 and 20 give (100 + 60) * 0.01 / 4 = 0.4.
                if (totalWeight > 0) {
                    double totalWeightedPercent = rs.getDouble(5);
                    // The 0.01 turns stored whole percents into the fraction used for the column.
                    dPercent = (totalWeightedPercent * 0.01) / totalWeight;
                } else {
                    double totalPercent = rs.getDouble(4);
                    int stepCount = rs.getInt(2);
                    dPercent = (totalPercent * 0.01) / stepCount;
                }

                prs.updateDouble(colPhysicalPercentComplete, dPercent);
            }
        }
    }


    /**
     * calculates field activity.DurationPercentComplete.
     * <p/>
     * The default algorithm is based on remaining duration and planned duration
     */
    @SuppressWarnings({"ValueOfIncrementOrDecrementUsed", "ValueOfIncrementUsed"})
    public void calc_DurationPercentComplete(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        int colDurationPercentComplete = columnIndexOf(ActivityDef.FLD_DurationPercentComplete, fieldColMap);
        int colPlannedDuration = columnIndexOf(ActivityDef.FLD_PlannedDuration, fieldColMap);
        int colRemainingDuration = columnIndexOf(ActivityDef.FLD_RemainingDuration, fieldColMap);
        int colActivityStatus = columnIndexOf(ActivityDef.FLD_ActivityStatus, fieldColMap);

        // this value may be unavailable
        int colActivityId = columnIndexOf(ActivityDef.FLD_ActivityId, fieldColMap);
        // The activity id column is checked for presence only; the method refuses to run where it
        // is absent from the field map.
        if (colActivityId == -1) {
            throw new PrmRowSetException("Rollup for this field is not implemented yet. Plese implement it in ActivityCE.");
        }

        prs.beforeFirst();
        while (prs.next()) {
            // completed activities are 100%, not started ones 0%,
            // others (planned - remaining) / planned, never below 0
            double pct = 0.0;

            ActivityStatus status = ActivityStatus.getActivityStatus(prs.getString(colActivityStatus));
            if (status == ActivityStatus.COMPLETED) {
                pct = 1.0;
            } else if (status == ActivityStatus.NOT_STARTED) {
                pct = 0.0;
            } else {
                double plannedDuration = prs.getDouble(colPlannedDuration);

                // A zero planned duration leaves an in-progress activity at 0 instead of dividing
                // by zero.
                if (plannedDuration != 0) {
                    // For example planned 10 and remaining 4 give 0.6; remaining above planned
                    // would go negative and is clamped to 0 below.
                    pct = (plannedDuration - prs.getDouble(colRemainingDuration)) / plannedDuration;
                    if (pct < 0) pct = 0.0;       //in case of remaining duration is higher than planned
                }
            }
            prs.updateDouble(colDurationPercentComplete, pct);
        }
    }


    /**
     * calculates field activity.UnitsPercentComplete
     * <p/>
     * The default algorithm is based on actual units and at completion units.
     */
    /*
    - % Complete (Units):   if activity is Not Started ==> 0

                            elseif Activity is Completed and we have ActualUnits != 0 ==> 1

                            elseif Activity is Completed and ActualUnits == 0 ==> 0

                            elseIf we have AtCompletionUnits != 0 ==> % Complete (Units) = ActualUnits / AtCompletionUnits

                            else ==> 0
        */
    @SuppressWarnings({"ValueOfIncrementOrDecrementUsed", "ValueOfIncrementUsed"})
    public void calc_UnitsPercentComplete(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        int colUnitsPercentComplete = columnIndexOf(ActivityDef.FLD_UnitsPercentComplete, fieldColMap);
        int colActualUnits = columnIndexOf(ActivityDef.FLD_ActualUnits, fieldColMap);
        int colAtCompletionUnits = columnIndexOf(ActivityDef.FLD_AtCompletionUnits, fieldColMap);
        int colActivityStatus = columnIndexOf(ActivityDef.FLD_ActivityStatus, fieldColMap);

        prs.beforeFirst();

        // this value may be unavailable
        int colActivityId = columnIndexOf(ActivityDef.FLD_ActivityId, fieldColMap);
        if (colActivityId == -1) {
            throw new PrmRowSetException("Rollup for this field is not implemented yet. Plese implement it in ActivityCE.");
        }

        while (prs.next()) {
            ActivityStatus status = ActivityStatus.getActivityStatus(prs.getString(colActivityStatus));
            double pct = 0.0;
            // A completed activity counts as 1 only when it has actual units; with zero actual
            // units it is 0.
            if (status == ActivityStatus.COMPLETED) {
                pct = 1.0;
                double actualUnits = prs.getDouble(colActualUnits);
                if (actualUnits == 0) {
                    pct = 0.0;
                }
            } else if (status == ActivityStatus.NOT_STARTED) {
                pct = 0.0;
            } else {
                double atCompleteUnits = prs.getDouble(colAtCompletionUnits);
                // In-progress activities use actual over at-completion units, e.g. 30 of 40 gives
                // 0.75, and 0 when the total is zero.
                if (atCompleteUnits != 0.0) {
                    pct = prs.getDouble(colActualUnits) / atCompleteUnits;
                }
            }

            prs.updateDouble(colUnitsPercentComplete, pct);
        }


    }



	// %Complete (Duration , Units, Physical, Scope)
	// At Completion Units, At Completion Cost, 

	/**
	 * %Complete:
	 * Type = Scope => stored Scope % Complete.
	 * Type = Physical => stored Physical % Complete.
	 * Activity Status = Completed => 100% (0 for Units type without actual units).
	 * Activity Status = Not Started => 0.
	 * Type = Units => Actual Units / At Completion Units.
	 * Otherwise (Duration) => (Planned Duration - Remaining Duration) / Planned
	 * Duration, never below 0.
	 */
	public void calc_PercentComplete(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames) throws SQLException,
		PrmRowSetException {

		int iColPlannedDuration = getColumnIndex(
				ActivityDef.FLD_PlannedDuration, hmFieldColumnDBNames),

				iColRemainingDuration = getColumnIndex(
						ActivityDef.FLD_RemainingDuration,
						hmFieldColumnDBNames),

				iColActualUnits =  getColumnIndex(
						ActivityDef.FLD_ActualUnits,
						hmFieldColumnDBNames),

				iColAtCompletionUnits = getColumnIndex(
					ActivityDef.FLD_AtCompletionUnits,
					hmFieldColumnDBNames),

				iColPercentCompleteType = getColumnIndex(
					ActivityDef.FLD_PercentCompleteType,
					hmFieldColumnDBNames),

				iColPercentComplete = getColumnIndex(
					ActivityDef.FLD_PercentComplete,
					hmFieldColumnDBNames),

				iColPhysicalPercentComplete = getColumnIndex(
					ActivityDef.FLD_PhysicalPercentComplete,
					hmFieldColumnDBNames),

				iColScopePercentComplete = getColumnIndex(
					ActivityDef.FLD_ScopePercentComplete,
					hmFieldColumnDBNames),

				iColActivityStatus = getColumnIndex(
					ActivityDef.FLD_ActivityStatus,
					hmFieldColumnDBNames);

		// Rewinds so that the loop below visits every row, even if the row set was already moved
		// through by another calculation.
		prs.beforeFirst();

		String fldName = ActivityDef.FLD_ActivityId;
		int iColActivityId = getColumnIndex(fldName, hmFieldColumnDBNames);
		// Activity Id is not read in this method, but its column must be present; otherwise the
		// calculation fails before any row is changed.
		if (iColActivityId == -1) {
			throw new PrmRowSetException(
					"Rollup for this field is not implemented yet. Plese implement it in ActivityCE.");
		}

		while (prs.next()) {
			// The type and status are read from their string columns; how unrecognised values are
			// mapped depends on the enum lookups.
			PercentCompleteType pcType = PercentCompleteType
					.getPercentCompleteType(prs
							.getString(iColPercentCompleteType));
			ActivityStatus status = ActivityStatus.getActivityStatus(prs
					.getString(iColActivityStatus));

			// Starts at 0, which is what remains whenever a divisor below is zero.
			double percentComplete = 0.0;

			// Scope and Physical types are checked before status, so they take their stored value
			// even for Completed or Not Started activities.
			if (pcType == PercentCompleteType.SCOPE) {
				percentComplete = prs.getDouble(iColScopePercentComplete);
			} else if (pcType == PercentCompleteType.PHYSICAL) {
				percentComplete = prs.getDouble(iColPhysicalPercentComplete);
			} else if (status == ActivityStatus.COMPLETED) {
				percentComplete = 1.0;
				// Units type is the only Completed case that is not always 100%.
				if (pcType == PercentCompleteType.UNITS) {
					// a completed units-based activity without actual units stays at 0
					double actualUnits = prs.getDouble(iColActualUnits);
					// Exact comparison with 0.0: a completed Units activity with a tiny non-zero
					// actual still gets 100%.
					if (actualUnits == 0.0) {
						percentComplete = 0.0;
					}
				}
			} else if (status == ActivityStatus.NOT_STARTED) {
				// Not Started is always 0 for the Units and Duration types, whatever units or
				// durations are recorded.
				percentComplete = 0.0;
			} else if (pcType == PercentCompleteType.UNITS) {
				double atCompleteUnits = prs.getDouble(iColAtCompletionUnits);
				// A zero At Completion Units leaves the result at 0 instead of dividing by zero.
				// For example, 30 actual of 120 units gives 0.25.
				if (atCompleteUnits != 0.0) {
					// units based calculation
					percentComplete = prs.getDouble(iColActualUnits)
							/ atCompleteUnits;
				}
			} else {
				double plannedDuration = prs.getDouble(iColPlannedDuration);
				// A zero Planned Duration leaves the result at 0 instead of dividing by zero.
				if (plannedDuration != 0.0) {
					// duration based calculation ( default )
					percentComplete = (prs.getDouble(iColPlannedDuration) - prs
							.getDouble(iColRemainingDuration))
							/ plannedDuration;
					// Remaining above Planned would give a negative fraction; it is clamped to 0,
					// but there is no upper clamp. For example, planned 10 and remaining 4 gives
					// 0.6, while remaining 12 gives -0.2, which is stored as 0.
					if (percentComplete < 0) {
						percentComplete = 0.0;
					}
				}
			}
			// The value is a fraction, 1.0 for 100%, and is written to every row, overwriting any
			// previous Percent Complete.
			prs.updateDouble(iColPercentComplete, percentComplete);
		}
	}

	/**
	 * Calculates the At Completion Units field = Actual + Remaining.
	 */
	public void calc_AtCompletionUnits(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames)
		throws SQLException, PrmRowSetException {
		// Column order is actual, remaining, target, so At Completion Units = Actual + Remaining,
		// for example 40 + 60 = 100.
		calcSum(prs, hmFieldColumnDBNames,
				ActivityDef.FLD_ActualUnits,
				ActivityDef.FLD_RemainingUnits,
				ActivityDef.FLD_AtCompletionUnits);
	}

	/**
	 * Calculates the At Completion Cost field = Actual + Remaining.
	 */
	@Override
	public void calc_AtCompletionCost(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames)
		throws SQLException, PrmRowSetException {
		// Same order as for units: At Completion Cost = Actual Cost + Remaining Cost.
		calcSum(prs, hmFieldColumnDBNames,
				ActivityDef.FLD_ActualCost,
				ActivityDef.FLD_RemainingCost,
				ActivityDef.FLD_AtCompletionCost);
	}

	/*
	 * Days-Late calculation. 
	 * formula: days_late = workdays(Finish_date- BL Finish Date)
	 */
	public void calc_DaysLate(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames)
		throws SQLException, PrmRowSetException, PhoenixException {
		// Argument order here is baseline finish before finish, while the Var*FinishDate methods
		// pass finish before baseline; the sign of the result depends on calcWorkdayVariance,
		// which is not shown.
		calcWorkdayVariance(prs, hmFieldColumnDBNames,
				ActivityDef.FLD_CalendarId,
				ActivityDef.FLD_BLFinishDate,
				ActivityDef.FLD_FinishDate,
				ActivityDef.FLD_DaysLate);
	}

	/*
	 * Variance Start Date calculation. 
	 * formula: var_start_date = workdays(Start_date- BL Start Date)
	 */
	public void calc_VarStartDate(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames)
		throws SQLException, PrmRowSetException, PhoenixException {

		// Current date first, baseline second, with workdays counted on the activity's calendar.
		calcWorkdayVariance(prs, hmFieldColumnDBNames,
				ActivityDef.FLD_CalendarId,
				ActivityDef.FLD_StartDate,
				ActivityDef.FLD_BLStartDate,
				ActivityDef.FLD_VarStartDate);

	}

	/*
	 * Variance Finish Date calculation. 
	 * formula: var_finish_date = workdays(Finish_date- BL Finish Date)
	 */
	public void calc_VarFinishDate(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames)
		throws SQLException, PrmRowSetException, PhoenixException {

		calcWorkdayVariance(prs, hmFieldColumnDBNames,
				ActivityDef.FLD_CalendarId,
				ActivityDef.FLD_FinishDate,
				ActivityDef.FLD_BLFinishDate,
				ActivityDef.FLD_VarFinishDate);

	}

	/*
	 * Var1StartDate calculation. 
	 * formula: Var1Start Date = workdays(Start_date- BL1 Start Date)
	 */
	public void calc_Var1StartDate(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames)
		throws SQLException, PrmRowSetException, PhoenixException {

		calcWorkdayVariance(prs, hmFieldColumnDBNames,
				ActivityDef.FLD_CalendarId,
				ActivityDef.FLD_StartDate,
				ActivityDef.FLD_BL1StartDate,
				ActivityDef.FLD_Var1StartDate);
	}

	/*
	 * Var1FinishDate calculation. 
	 * formula: Var1Finish Date = workdays(Finish_date- BL1 Finish Date)
	 */
	public void calc_Var1FinishDate(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames)
		throws SQLException, PrmRowSetException, PhoenixException {

		calcWorkdayVariance(prs, hmFieldColumnDBNames,
				ActivityDef.FLD_CalendarId,
				ActivityDef.FLD_FinishDate,
				ActivityDef.FLD_BL1FinishDate,
				ActivityDef.FLD_Var1FinishDate);
	}

	/*
	 * Var2StartDate calculation. 
	 * formula: Var2Start Date = workdays(Start_date- BL2 Start Date)
	 */
	public void calc_Var2StartDate(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames)
		throws SQLException, PrmRowSetException, PhoenixException {

		calcWorkdayVariance(prs, hmFieldColumnDBNames,
				ActivityDef.FLD_CalendarId,
				ActivityDef.FLD_StartDate,
				ActivityDef.FLD_BL2StartDate,
				ActivityDef.FLD_Var2StartDate);
	}

	/*
	 * Var2FinishDate calculation. 
	 * formula: Var2Finish Date = workdays(Finish_date- BL2 Finish Date)
	 */
	public void calc_Var2FinishDate(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames)
		throws SQLException, PrmRowSetException, PhoenixException {

		calcWorkdayVariance(prs, hmFieldColumnDBNames,
				ActivityDef.FLD_CalendarId,
				ActivityDef.FLD_FinishDate,
				ActivityDef.FLD_BL2FinishDate,
				ActivityDef.FLD_Var2FinishDate);
	}

	/*
	 * Var3StartDate calculation. 
	 * formula: Var3Start Date = workdays(Start_date- BL3 Start Date)
	 */
	public void calc_Var3StartDate(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames)
		throws SQLException, PrmRowSetException, PhoenixException {

		calcWorkdayVariance(prs, hmFieldColumnDBNames,
				ActivityDef.FLD_CalendarId,
				ActivityDef.FLD_StartDate,
				ActivityDef.FLD_BL3StartDate,
				ActivityDef.FLD_Var3StartDate);

	}

	/*
	 * Var3FinishDate calculation. 
	 * formula: Var3Finish Date = workdays(Finish_date- BL3 Finish Date)
	 */
	public void calc_Var3FinishDate(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames)
		throws SQLException, PrmRowSetException, PhoenixException {

		calcWorkdayVariance(prs, hmFieldColumnDBNames,
				ActivityDef.FLD_CalendarId,
				ActivityDef.FLD_FinishDate,
				ActivityDef.FLD_BL3FinishDate,
				ActivityDef.FLD_Var3FinishDate);

	}

	// ---- private methods ----
	// formula: variance_field = iColAtCompletionName - iColBLPlannedName for
	// IColVarianceName
	private void calcVariance(
		PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames,
		String iColBLPlannedName,
		String iColAtCompletionName,
		String iColVarianceName)
		throws SQLException, PrmRowSetException {
		// Argument order is baseline, at-completion, target, so a result above zero means at
		// completion exceeds baseline, assuming calcDifference subtracts the first from the second
		// as the comment above states. For example, baseline cost 500 and at completion 650 gives
		// 150.
		calcDifference(prs, hmFieldColumnDBNames, iColBLPlannedName, iColAtCompletionName,
				iColVarianceName);
	}

	/*
	 * VarExpenseCost calculation formula: var_expense_cost = 
	 *  At_completion_expense_cost - BL_planned_expense_cost
	 */
	public void calc_VarExpenseCost(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames)
		throws SQLException, PrmRowSetException {
		// Every Var*, Var1*, Var2* and Var3* cost, unit and duration method keeps this same order:
		// baseline field first, at-completion field second, variance target third.
		calcVariance(prs, hmFieldColumnDBNames,
				ActivityDef.FLD_BLPlannedExpenseCost,
				ActivityDef.FLD_AtCompletionExpenseCost,
				ActivityDef.FLD_VarExpenseCost);
	}

	/*
	 * VarLaborCost calculation. formula: var_labor_cost =
	 *  At_completion_labor_cost - BL_planned_labor_cost
	 */
	public void calc_VarLaborCost(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames)
		throws SQLException, PrmRowSetException {
		calcVariance(prs, hmFieldColumnDBNames,
				ActivityDef.FLD_BLPlannedLaborCost,
				ActivityDef.FLD_AtCompletionLaborCost,
				ActivityDef.FLD_VarLaborCost);
	}

	/*
	 * VarNonLaborCost calculation. formula: var_non_labor_cost = 
	 * At_completion_non_labor_cost - BL_planned_non_labor_cost
	 */
	public void calc_VarNonLaborCost(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames)
		throws SQLException, PrmRowSetException {
		calcVariance(prs, hmFieldColumnDBNames,
				ActivityDef.FLD_BLPlannedNonLaborCost,
				ActivityDef.FLD_AtCompletionNonLaborCost,
				ActivityDef.FLD_VarNonLaborCost);
	}

	/*
	 * VarMaterialCost calculation. formula: var_material_cost = 
	 *  At_completion_material_cost - BL_planned_material_cost
	 */
	public void calc_VarMaterialCost(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames)
		throws SQLException, PrmRowSetException {
		calcVariance(prs, hmFieldColumnDBNames,
				ActivityDef.FLD_BLPlannedMaterialCost,
				ActivityDef.FLD_AtCompletionMaterialCost,
				ActivityDef.FLD_VarMaterialCost);
	}

	/*
	 * VarCost calculation. formula: var_cost = 
	 * At_completion_cost - BL_planned_cost
	 */
	public void calc_VarCost(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames)
		throws SQLException, PrmRowSetException {
		calcVariance(prs, hmFieldColumnDBNames,
				ActivityDef.FLD_BLPlannedCost,
				ActivityDef.FLD_AtCompletionCost,
				ActivityDef.FLD_VarCost);
	}

	/*
	 * VarLaborUnits calculation. 
	 * formula: var_labor_units = 
	 *  At_completion_labor_units - BL_planned_labor_units
	 */
	public void calc_VarLaborUnits(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames)
		throws SQLException, PrmRowSetException {
		calcVariance(prs, hmFieldColumnDBNames,
				ActivityDef.FLD_BLPlannedLaborUnits,
				ActivityDef.FLD_AtCompletionLaborUnits,
				ActivityDef.FLD_VarLaborUnits);
	}

	/*
	 * VarNonLaborUnits calculation. 
	 * formula: var_non_labor_units = 
	 * At_completion_non_labor_units - BL_planned_non_labor_units
	 */
	public void calc_VarNonLaborUnits(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames)
		throws SQLException, PrmRowSetException {
		calcVariance(prs, hmFieldColumnDBNames,
				ActivityDef.FLD_BLPlannedNonLaborUnits,
				ActivityDef.FLD_AtCompletionNonLaborUnits,
				ActivityDef.FLD_VarNonLaborUnits);
	}

	/*
	 * VarDuration calculation. 
	 * formula: var_duration = 
	 * at_completion_duration - bl_duration
	 */
	public void calc_VarDuration(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames)
		throws SQLException, PrmRowSetException {
		// Duration variance uses the BL Duration field, not a planned-duration field, as its
		// baseline.
		calcVariance(prs, hmFieldColumnDBNames,
				ActivityDef.FLD_BLDuration,
				ActivityDef.FLD_AtCompletionDuration,
				ActivityDef.FLD_VarDuration);
	}

	/*
	 * Var1ExpenseCost calculation. 
	 * formula: var1_expense_cost = 
	 * At_completion_expense_cost - BL1_planned_expense_cost
	 */
	public void calc_Var1ExpenseCost(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames)
		throws SQLException, PrmRowSetException {
		// Baselines 1 to 3 share the same at-completion fields as the primary baseline; only the
		// baseline field and the target differ.
		calcVariance(prs, hmFieldColumnDBNames,
				ActivityDef.FLD_BL1PlannedExpenseCost,
				ActivityDef.FLD_AtCompletionExpenseCost,
				ActivityDef.FLD_Var1ExpenseCost);
	}

	/*
	 * Var1LaborCost calculation. 
	 * formula: var1_labor_cost = 
	 * At_completion_labor_cost - BL1_planned_labor_cost
	 */
	public void calc_Var1LaborCost(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames)
		throws SQLException, PrmRowSetException {
		calcVariance(prs, hmFieldColumnDBNames,
				ActivityDef.FLD_BL1PlannedLaborCost,
				ActivityDef.FLD_AtCompletionLaborCost,
				ActivityDef.FLD_Var1LaborCost);
	}

	/*
	 * Var1NonLaborCost calculation. 
	 * formula: var1_non_labor_cost = 
	 * At_completion_non_labor_cost - BL1_planned_non_labor_cost
	 */
	public void calc_Var1NonLaborCost(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames)
		throws SQLException, PrmRowSetException {
		calcVariance(prs, hmFieldColumnDBNames,
				ActivityDef.FLD_BL1PlannedNonLaborCost,
				ActivityDef.FLD_AtCompletionNonLaborCost,
				ActivityDef.FLD_Var1NonLaborCost);
	}

	/*
	 * Var1MaterialCost calculation. 
	 * formula: var1_material_cost = 
	 * At_completion_material_cost - BL1_planned_material_cost
	 */
	public void calc_Var1MaterialCost(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames)
		throws SQLException, PrmRowSetException {
		calcVariance(prs, hmFieldColumnDBNames,
				ActivityDef.FLD_BL1PlannedMaterialCost,
				ActivityDef.FLD_AtCompletionMaterialCost,
				ActivityDef.FLD_Var1MaterialCost);
	}

	/*
	 * Var1Cost calculation. 
	 * formula: var1_cost = 
	 * At_completion_cost - BL1_planned_cost
	 */
	public void calc_Var1Cost(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames)
		throws SQLException, PrmRowSetException {
		calcVariance(prs, hmFieldColumnDBNames,
				ActivityDef.FLD_BL1PlannedCost,
				ActivityDef.FLD_AtCompletionCost,
				ActivityDef.FLD_Var1Cost);
	}

	/*
	 * Var1LaborUnits calculation. 
	 * formula: var1_labor_units = 
	 * At_completion_labor_units - BL1_planned_labor_units
	 */
	public void calc_Var1LaborUnits(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames)
		throws SQLException, PrmRowSetException {
		calcVariance(prs, hmFieldColumnDBNames,
				ActivityDef.FLD_BL1PlannedLaborUnits,
				ActivityDef.FLD_AtCompletionLaborUnits,
				ActivityDef.FLD_Var1LaborUnits);
	}

	/*
	 * Var1NonLaborUnits calculation. 
	 * formula: var1_non_labor_units = 
	 * At_completion_non_labor_units - BL1_planned_non_labor_units
	 */
	public void calc_Var1NonLaborUnits(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames)
		throws SQLException, PrmRowSetException {
		calcVariance(prs, hmFieldColumnDBNames,
				ActivityDef.FLD_BL1PlannedNonLaborUnits,
				ActivityDef.FLD_AtCompletionNonLaborUnits,
				ActivityDef.FLD_Var1NonLaborUnits);
	}

	/*
	 * Var1Duration calculation. 
	 * formula: var1_duration = 
	 * at_completion_duration - bl1_duration
	 */
	public void calc_Var1Duration(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames)
		throws SQLException, PrmRowSetException {
		calcVariance(prs, hmFieldColumnDBNames,
				ActivityDef.FLD_BL1Duration,
				ActivityDef.FLD_AtCompletionDuration,
				ActivityDef.FLD_Var1Duration);
	}

	/*
	 * Var2ExpenseCost calculation. 
	 * formula: var2_expense_cost = 
	 * At_completion_expense_cost - BL2_planned_expense_cost
	 */
	public void calc_Var2ExpenseCost(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames)
		throws SQLException, PrmRowSetException {
		calcVariance(prs, hmFieldColumnDBNames,
				ActivityDef.FLD_BL2PlannedExpenseCost,
				ActivityDef.FLD_AtCompletionExpenseCost,
				ActivityDef.FLD_Var2ExpenseCost);
	}

	/*
	 * Var2LaborCost calculation. 
	 * formula: var2_labor_cost = 
	 * At_completion_labor_cost - BL2_planned_labor_cost
	 */
	public void calc_Var2LaborCost(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames)
		throws SQLException, PrmRowSetException {
		calcVariance(prs, hmFieldColumnDBNames,
				ActivityDef.FLD_BL2PlannedLaborCost,
				ActivityDef.FLD_AtCompletionLaborCost,
				ActivityDef.FLD_Var2LaborCost);
	}

	/*
	 * Var2NonLaborCost calculation. 
	 * formula: var2_non_labor_cost = 
	 * At_completion_non_labor_cost - BL2_planned_non_labor_cost
	 */
	public void calc_Var2NonLaborCost(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames)
		throws SQLException, PrmRowSetException {
		calcVariance(prs, hmFieldColumnDBNames,
				ActivityDef.FLD_BL2PlannedNonLaborCost,
				ActivityDef.FLD_AtCompletionNonLaborCost,
				ActivityDef.FLD_Var2NonLaborCost);
	}

	/*
	 * Var2MaterialCost calculation. 
	 * formula: var2_material_cost = 
	 * At_completion_material_cost - BL2_planned_material_cost
	 */
	public void calc_Var2MaterialCost(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames)
		throws SQLException, PrmRowSetException {
		calcVariance(prs, hmFieldColumnDBNames,
				ActivityDef.FLD_BL2PlannedMaterialCost,
				ActivityDef.FLD_AtCompletionMaterialCost,
				ActivityDef.FLD_Var2MaterialCost);
	}

	/*
	 * Var2Cost calculation. 
	 * formula: var2_cost = 
	 * At_completion_cost - BL2_planned_cost
	 */
	public void calc_Var2Cost(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames)
		throws SQLException, PrmRowSetException {
		calcVariance(prs, hmFieldColumnDBNames,
				ActivityDef.FLD_BL2PlannedCost,
				ActivityDef.FLD_AtCompletionCost,
				ActivityDef.FLD_Var2Cost);
	}

	/*
	 * Var2LaborUnits calculation. 
	 * formula: var2_labor_units = 
	 * At_completion_labor_units - BL2_planned_labor_units
	 */
	public void calc_Var2LaborUnits(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames)
		throws SQLException, PrmRowSetException {
		calcVariance(prs, hmFieldColumnDBNames,
				ActivityDef.FLD_BL2PlannedLaborUnits,
				ActivityDef.FLD_AtCompletionLaborUnits,
				ActivityDef.FLD_Var2LaborUnits);
	}

	/*
	 * Var2NonLaborUnits calculation. 
	 * formula: var2_non_labor_units = 
	 * At_completion_non_labor_units - BL2_planned_non_labor_units
	 */
	public void calc_Var2NonLaborUnits(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames)
		throws SQLException, PrmRowSetException {
		calcVariance(prs, hmFieldColumnDBNames,
				ActivityDef.FLD_BL2PlannedNonLaborUnits,
				ActivityDef.FLD_AtCompletionNonLaborUnits,
				ActivityDef.FLD_Var2NonLaborUnits);
	}

	/*
	 * Var2Duration calculation. 
	 * formula: var2_duration = 
	 * at_completion_duration - bl2_duration
	 */
	public void calc_Var2Duration(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames)
		throws SQLException, PrmRowSetException {
		calcVariance(prs, hmFieldColumnDBNames,
				ActivityDef.FLD_BL2Duration,
				ActivityDef.FLD_AtCompletionDuration,
				ActivityDef.FLD_Var2Duration);
	}

	/*
	 * Var3ExpenseCost calculation. 
	 * formula: var3_expense_cost = 
	 * At_completion_expense_cost - BL3_planned_expense_cost
	 */
	public void calc_Var3ExpenseCost(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames)
		throws SQLException, PrmRowSetException {
		calcVariance(prs, hmFieldColumnDBNames,
				ActivityDef.FLD_BL3PlannedExpenseCost,
				ActivityDef.FLD_AtCompletionExpenseCost,
				ActivityDef.FLD_Var3ExpenseCost);
	}

	/*
	 * Var3LaborCost calculation. 
	 * formula: var3_labor_cost = 
	 *  At_completion_labor_cost - BL3_planned_labor_cost
	 */
	public void calc_Var3LaborCost(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames)
		throws SQLException, PrmRowSetException {
		calcVariance(prs, hmFieldColumnDBNames,
				ActivityDef.FLD_BL3PlannedLaborCost,
				ActivityDef.FLD_AtCompletionLaborCost,
				ActivityDef.FLD_Var3LaborCost);
	}

	/*
	 * Var3NonLaborCost calculation. 
	 * formula: var3_non_labor_cost = 
	 * At_completion_non_labor_cost - BL3_planned_non_labor_cost
	 */
	public void calc_Var3NonLaborCost(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames)
		throws SQLException, PrmRowSetException {
		calcVariance(prs, hmFieldColumnDBNames,
				ActivityDef.FLD_BL3PlannedNonLaborCost,
				ActivityDef.FLD_AtCompletionNonLaborCost,
				ActivityDef.FLD_Var3NonLaborCost);
	}

	/*
	 * Var3MaterialCost calculation. 
	 * formula: var3_material_cost = 
	 * At_completion_material_cost - BL3_planned_material_cost
	 */
	public void calc_Var3MaterialCost(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames)
		throws SQLException, PrmRowSetException {
		calcVariance(prs, hmFieldColumnDBNames,
				ActivityDef.FLD_BL3PlannedMaterialCost,
				ActivityDef.FLD_AtCompletionMaterialCost,
				ActivityDef.FLD_Var3MaterialCost);
	}

	/*
	 * Var3Cost calculation. 
	 * formula: var3_cost = 
	 * At_completion_cost - BL3_planned_cost
	 */
	public void calc_Var3Cost(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames)
		throws SQLException, PrmRowSetException {
		calcVariance(prs, hmFieldColumnDBNames,
				ActivityDef.FLD_BL3PlannedCost,
				ActivityDef.FLD_AtCompletionCost,
				ActivityDef.FLD_Var3Cost);
	}

	/*
	 * Var3LaborUnits calculation. 
	 * formula: var3_labor_units = 
	 * At_completion_labor_units - BL3_planned_labor_units
	 */
	public void calc_Var3LaborUnits(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames)
		throws SQLException, PrmRowSetException {
		calcVariance(prs, hmFieldColumnDBNames,
				ActivityDef.FLD_BL3PlannedLaborUnits,
				ActivityDef.FLD_AtCompletionLaborUnits,
				ActivityDef.FLD_Var3LaborUnits);
	}

	/*
	 * Var3NonLaborUnits calculation. 
	 * formula: var3_non_labor_units = 
	 * At_completion_non_labor_units - BL3_planned_non_labor_units
	 */
	public void calc_Var3NonLaborUnits(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames)
		throws SQLException, PrmRowSetException {
		calcVariance(prs, hmFieldColumnDBNames,
				ActivityDef.FLD_BL3PlannedNonLaborUnits,
				ActivityDef.FLD_AtCompletionNonLaborUnits,
				ActivityDef.FLD_Var3NonLaborUnits);
	}

	/*
	 * Var3Duration calculation. 
	 * formula: var3_duration = 
	 * at_completion_duration - bl3_duration
	 */
	public void calc_Var3Duration(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames)
		throws SQLException, PrmRowSetException {
		calcVariance(prs, hmFieldColumnDBNames,
				ActivityDef.FLD_BL3Duration,
				ActivityDef.FLD_AtCompletionDuration,
				ActivityDef.FLD_Var3Duration);
	}

	/**
	 * Timesheet Actuals Indicator Calculations.
	 * Bottom up algorithm with aggregation done at the Activity level.
	 * -------------------Source(s)---------------------------------
	 * Activities:
	 * Timesheets
	 * -------------------Target(s)---------------------------------
	 * Activities
	 * ------------------- Activity Target(s) field: has_actuals ---------------------
	 * CRITERIA: timesheet hours where hr_cnt or ot_hr_cnt <> 0 and task_ts_flag=N
	 */
	public void calc_TimesheetActuals(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames)
		throws SQLException, IOException, PrmRowSetException, PhoenixException {
		// An empty row set, or a null one, skips the whole calculation, including the reset to 0
		// and the timesheet query.
		if ((prs != null) && (prs.first())) {
			int iColActivityId = getColumnIndex(
					ActivityDef.FLD_ActivityId,
					hmFieldColumnDBNames);
			int iColHasActuals = getColumnIndex(
					ActivityDef.FLD_TimesheetActuals,
					hmFieldColumnDBNames);

			/**
			 * We are initializing all rows as hastimesheetactuals = false and re-process
			 * them getting timesheets based on the filter if they have any timesheet
			 * actuals.
			 */
			prs.beforeFirst();
			// Every row is reset to 0 first, so an activity with no matching timesheet hours ends
			// up 0 rather than keeping a value from an earlier calculation.
			while (prs.next()) {
				prs.updateDouble(iColHasActuals, 0.0);
			}

			/** Run the query containing summarization and filter fields */
			StringBuilder query = new StringBuilder(
					"SELECT taskrsrc.task_id, SUM(rsrchour.hr_cnt) hr_cnt, "
							+ "SUM(rsrchour.ot_hr_cnt) ot_hr_cnt "
							+ "FROM taskrsrc, rsrchour WHERE "
							+ "taskrsrc.taskrsrc_id=rsrchour.taskrsrc_id AND "
							+ // internal equijoin
							"nonwork_type_id IS NULL AND " +
							"task_ts_flag='N' AND " +
							"((hr_cnt <> 0) OR (ot_hr_cnt <> 0))"); // timesheet has
																	// non-zero actuals
			String activityFilter = getActivityFilter();
			// With no activity filter the query covers timesheet hours for every activity, and
			// rows in the row set not found among them keep 0.
			if (!StrUtil.isEmpty(activityFilter)) {
				query.append(" AND taskrsrc.task_id IN (");
				query.append(activityFilter);
				query.append(')');
			}

			// Grouping by task_id gives at most one row per activity, so each activity maps to a
			// single row of summed hours.
			query.append(" GROUP BY taskrsrc.task_id");

			// The bind parameters come from getBindParams(1); they presumably serve placeholders
			// inside the activity filter, since the fixed part of the query has none.
			PrmRowSet prsActuals = dbEngine.executeSelect(query.toString(),
					getBindParams(1));

			/** Process activities and assign resulting field(s) */
			if (prsActuals != null && prsActuals.size() > 0) {
				// Builds a key lookup over the actuals rows, so each activity is matched without
				// rescanning the query result.
				PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(
						prsActuals);
				// Keys on column 1 (task_id), matching the first column of the select list and the
				// GROUP BY.
				keyColumn.setKeyColumn(1);

				// Rewinds again because the reset loop above left the cursor after the last row.
				prs.beforeFirst();
				while (prs.next()) {
					// Activity ids are read as int, so a task_id is matched only when it fits an
					// int key.
					int activityId = prs.getInt(iColActivityId);
					int row = keyColumn.findRowByKey(activityId);

					// findRowByKey results are used as 1-based absolute positions; anything
					// outside 1..size is treated as no timesheet hours for this activity, so the
					// row keeps the 0 set in the reset loop.
					if (row > 0 && row <= prsActuals.size()) {
						// Moves the cursor to the matched actuals row before reading its columns.
						prsActuals.absolute(row);

						// Columns 2 and 3 are the summed regular and overtime hours from the
						// select list; the stored flag is their total, so any non-zero value means
						// the activity has timesheet actuals. For example, 6 regular plus 2
						// overtime hours stores 8.
						double dActuals = prsActuals.getDouble(2)
								+ prsActuals.getDouble(3);
						// The combined hour total is stored, not a 1/0 flag.
						prs.updateDouble(iColHasActuals, dActuals);
					}
				}
			}
		}
	} // end -> calc_timesheetActuals

    // Mark activity rows having non-zero actual hours in timesheets
    public void calc_HasTimesheetActuals(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
       // first() also tells an empty set from a non-empty one. The cursor is then moved back
       // before the first row.
       if (prs == null || !prs.first())
       {
          // nothing to process
          return;
       }

       // The column indexes come from fieldColMap through findColumnIndex.
       int colActivityId = findColumnIndex(ActivityDef.FLD_ActivityId, fieldColMap);
       int colHasTSActuals = findColumnIndex(ActivityDef.FLD_HasTimesheetActuals, fieldColMap);

       // Initialize column data
       prs.beforeFirst();

       while (prs.next())
       {
          // Every row is reset to "N" first, so rows keep "N" when the query returns nothing and
          // the block below is skipped.
          prs.updateString(colHasTSActuals, "N");
       }

       // Dynamic SQL
       StringBuilder query =
          new StringBuilder(
             "SELECT taskrsrc.task_id FROM taskrsrc, rsrchour WHERE taskrsrc.taskrsrc_id=rsrchour.taskrsrc_id AND " +
                "rsrchour.nonwork_type_id IS NULL AND rsrchour.task_ts_flag='N' AND " +
                "((rsrchour.hr_cnt <> 0) OR (rsrchour.ot_hr_cnt <> 0) OR (rsrchour.pend_hr_cnt <> 0) OR (rsrchour.pend_ot_hr_cnt <> 0))");

       // A non-empty filter is wrapped as an IN list on the task id. An empty filter leaves every
       // matching activity in the query.
       String activityFilter = getActivityFilter();

       if (!StrUtil.isEmpty(activityFilter))
       {
          query.append(" AND taskrsrc.task_id IN (");
          query.append(activityFilter);
          query.append(')');
       }

       // GROUP BY returns each activity id once, however many hour rows match it.
       query.append(" GROUP BY taskrsrc.task_id");

       // Execute SQL and extract data
       PrmRowSet prsActuals = dbEngine.executeSelect(query.toString(), getBindParams(1));

       // With no actuals, the flags stay at the "N" set above.
       if (prsActuals != null && prsActuals.size() > 0)
       {
          PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prsActuals);
          // The key is column 1 of the query, task_id, so activity ids can be looked up in the
          // actuals.
          keyColumn.setKeyColumn(1);

          prs.beforeFirst();

          while (prs.next())
          {
             int activityId = prs.getInt(colActivityId);

             int row = keyColumn.findRowByKey(activityId);

             // findRowByKey gives a row within prsActuals, so only a 1-based position inside that
             // set counts as a match. Any other result leaves the flag at "N".
             if (row > 0 && row <= prsActuals.size())
             {
                prs.updateString(colHasTSActuals, "Y");
             }
             else
             {
                prs.updateString(colHasTSActuals, "N");
             }
          }
       }
    }

    // Concatenate steps in a comma separated column
    public void calc_StepList(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
       // Returns before any query when prs is empty. This method assumes prs is not null.
       if (prs.size() == 0)
       {
          // nothing to process
          return;
       }

       int colActivityId = findColumnIndex(ActivityDef.FLD_ActivityId, fieldColMap);
       int colStepList = findColumnIndex(ActivityDef.FLD_StepList, fieldColMap);

       // Dynamic SQL
       StringBuilder query =
          new StringBuilder(
             "SELECT task.task_id, taskproc.proc_name,taskproc.seq_num FROM task,taskproc WHERE task.task_id=taskproc.task_id");

       String activityFilter = getActivityFilter();

       if (!StrUtil.isEmpty(activityFilter))
       {
          query.append(" AND task.task_id IN (");
          query.append(activityFilter);
          query.append(')');
       }

       // Ordering by task id first keeps each activity's steps together. seq_num then gives the
       // step order inside the list.
       query.append(" ORDER BY task.task_id, taskproc.seq_num, taskproc.proc_name");

       // Execute SQL and extract data
       ResultSet rsStep = dbEngine.executeSelect(query.toString(), getBindParams(1));

       fillListColumn(prs, colActivityId, colStepList, rsStep);
    }

    /**
     * Builds the ", " separated list of column 2 for each run of equal keys in column 1 of rsList,
     * and writes it to colList of the matching prs row. rsList must be ordered by key. rsList is
     * closed only when it is not null and no exception is thrown.
     */
    private void fillListColumn(PrmRowSet prs, int colActivityId, int colList,
       ResultSet rsList)
          throws PrmRowSetException, SQLException
    {
       // The key index is built before the null check, so prs is indexed even when there are no
       // list rows.
       PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
       keyColumn.setKeyColumn(colActivityId);

       if (rsList == null)
       {
          return;
       }

       // Iterate over the rows, detecting key changes
       // and concatenate the list into column
       StringBuilder list = new StringBuilder(64);

       // -1 means no key has been read yet. The first row therefore always starts a new group
       // instead of being appended.
       int activityId = -1;

       for (boolean bHasMoreRows = true; bHasMoreRows;)
       {
          int prevActivityId = activityId;

          if (rsList.next() == false)
          {
             // We reached the end of the list of rows,
             // exit the loop
             bHasMoreRows = false;
             // Forcing -1 at the end makes the final group go through the store branch below.
             activityId = -1;
          }
          else
          {
             // Otherwise, get the current key
             activityId = rsList.getInt(1);
          }

          // On the last pass bHasMoreRows is false, so even a matching key falls through to
          // storing the group.
          if (bHasMoreRows && prevActivityId == activityId)
          {
             // The current key is the same,
             // we continue to concatenate in the string

             if (list.length() > 0)
             {
                list.append(", ");
             }

             list.append(rsList.getString(2));
          }
          else
          {
             // Key changed or no more rows
             // Store results in input set, before processing current row

             if (prevActivityId > 0 && list.length() > 0)
             {
                int row = keyColumn.findRowByKey(prevActivityId);

                // Activities that come back from the query but are missing from prs are skipped.
                if (row > 0)
                {
                   prs.absolute(row);

                   // A list column of -1 is allowed: the group is read but not written.
                   if (colList != -1)
                   {
                      prs.updateString(colList, list.toString());
                   }
                }
             }

             if (bHasMoreRows)
             {
                // Otherwise, initialize the string with current row
                list.delete(0, list.length());
                // A new group starts with the current row's value. This happens after the previous
                // group is stored, so the two are never mixed.
                list.append(rsList.getString(2));
             }
          }
       }

       // Closed only on the normal path. An exception in the loop leaves it open.
       rsList.close();
    }

    // Concatenate notebook topics in a single column
    public void calc_NotebookList(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
       if (prs.size() == 0)
       {
          // nothing to process
          return;
       }

       int colActivityId = findColumnIndex(ActivityDef.FLD_ActivityId, fieldColMap);
       int colNotebookList = findColumnIndex(ActivityDef.FLD_NotebookList, fieldColMap);

       // Dynamic SQL
       StringBuilder query =
          new StringBuilder(
             "SELECT task.task_id, memotype.memo_type FROM task,taskmemo,memotype WHERE task.task_id=taskmemo.task_id AND taskmemo.memo_type_id=memotype.memo_type_id");

       String activityFilter = getActivityFilter();

       if (!StrUtil.isEmpty(activityFilter))
       {
          query.append(" AND task.task_id IN (");
          query.append(activityFilter);
          query.append(')');
       }

       // Memo id order sets the order of the topics inside each activity's list.
       query.append(" ORDER BY task.task_id, taskmemo.memo_id");

       // Execute SQL and extract data
       ResultSet rsNotebook = dbEngine.executeSelect(query.toString(), getBindParams(1));

       fillListColumn(prs, colActivityId, colNotebookList, rsNotebook);
    }

    // Concatenate expenses in a single column
    public void calc_ExpenseList(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
       if (prs.size() == 0)
       {
          // nothing to process
          return;
       }

       int colActivityId = findColumnIndex(ActivityDef.FLD_ActivityId, fieldColMap);
       int colExpenseList = findColumnIndex(ActivityDef.FLD_ExpenseList, fieldColMap);

       // Dynamic SQL
       StringBuilder query =
          new StringBuilder(
             "SELECT task.task_id, projcost.cost_name FROM task,projcost WHERE task.task_id=projcost.task_id");

       String activityFilter = getActivityFilter();

       if (!StrUtil.isEmpty(activityFilter))
       {
          query.append(" AND task.task_id IN (");
          query.append(activityFilter);
          query.append(')');
       }

       query.append(" ORDER BY task.task_id, projcost.cost_name");

       // Execute SQL and extract data
       ResultSet rsExpense = dbEngine.executeSelect(query.toString(), getBindParams(1));

       fillListColumn(prs, colActivityId, colExpenseList, rsExpense);
    }

    // Concatenate resources in a single column
    public void calc_ResourceList(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
       if (prs.size() == 0)
       {
          // nothing to process
          return;
       }

       String activityFilter = getActivityFilter();

       // Dynamic SQL
       StringBuilder query =
          new StringBuilder(
             "SELECT task.task_id, rsrc.rsrc_name, rsrc.rsrc_short_name FROM task, rsrc, taskrsrc WHERE rsrc.rsrc_id=taskrsrc.rsrc_id and taskrsrc.task_id=task.task_id");

       if (!StrUtil.isEmpty(activityFilter))
       {
          query.append(" AND task.task_id IN (");
          query.append(activityFilter);
          query.append(')');
       }

       // Resource name order sets the order of both the name and the short name lists.
       query.append(" ORDER BY task.task_id, rsrc.rsrc_name");

       // Execute SQL and extract data
       ResultSet rsResource = dbEngine.executeSelect(query.toString(), getBindParams(1));

      // Column indexes are looked up after the query runs. If they are unresolved (-1), the
      // matching list is built but not written.
      int colActivityId =  findColumnIndex(ActivityDef.FLD_ActivityId, fieldColMap);
      int colResourceList =  findColumnIndex(ActivityDef.FLD_ResourceList, fieldColMap);
      int colResourceIDList = findColumnIndex(ActivityDef.FLD_ResourceIDList, fieldColMap);

       PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
       keyColumn.setKeyColumn(colActivityId);

       if (rsResource == null)
       {
          return;
       }

       // Iterate over the rows, detecting key changes
       // and concatenate the list into column
       StringBuilder sbResourceList = new StringBuilder(64);
       StringBuilder sbResourceIDList = new StringBuilder(64);

       int activityId = -1;

       for (boolean bHasMoreRows = true; bHasMoreRows;)
       {
          int prevActivityId = activityId;

          if (rsResource.next() == false)
          {
             // We reached the end of the list of rows,
             // exit the loop
             bHasMoreRows = false;
             activityId = -1;
          }
          else
          {
             // Otherwise, get the current key
             activityId = rsResource.getInt(1);
          }

          if (bHasMoreRows && prevActivityId == activityId)
          {
             // The current key is the same,
             // we continue to concatenate in the string

             if (sbResourceList.length() > 0)
             {
                sbResourceList.append(", ");
             }

             sbResourceList.append(rsResource.getString(2));

            if(sbResourceIDList.length() > 0)
            {
               sbResourceIDList.append(", ");
            }

            // The ID list is column 3, the short name, and it grows in step with the name list, so
            // the two stay parallel.
            sbResourceIDList.append(rsResource.getString(3));
          }
          else
          {
             // Key changed or no more rows
             // Store results in input set, before processing current row

             if (prevActivityId > 0 && sbResourceList.length() > 0)
             {
                int row = keyColumn.findRowByKey(prevActivityId);

                if (row > 0)
                {
                   prs.absolute(row);

                    if(colResourceList != -1)
                    {
                       prs.updateString(
                          colResourceList, sbResourceList.toString());
                    }

                    if(colResourceIDList != -1)
                    {
                       prs.updateString(colResourceIDList, sbResourceIDList.toString());
                    }
                }
             }

             if (bHasMoreRows)
             {
                // Otherwise, initialize the string with current row
                sbResourceList.delete(0, sbResourceList.length());
                sbResourceList.append(rsResource.getString(2));

               sbResourceIDList.delete(0, sbResourceIDList.length());
               sbResourceIDList.append(rsResource.getString(3));
             }
          }
       }

       rsResource.close();
    }


    // The role ID list is filled together with the role list
    public void calc_RoleIDList(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws SQLException, IOException, PrmRowSetException,
            PhoenixException {
        // One pass fills both the role and role ID columns, so asking for either field gives the
        // same work.
        calc_RoleList(prs, fieldColMap);
    }


    // Concatenate role names and role IDs in their columns
    public void calc_RoleList(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
       if (prs.size() == 0)
       {
          // nothing to process
          return;
       }

       int colActivityId = findColumnIndex(ActivityDef.FLD_ActivityId, fieldColMap);

      int colRoleIDList = findColumnIndex(ActivityDef.FLD_RoleIDList, fieldColMap);

       int colRoleList = findColumnIndex(ActivityDef.FLD_RoleList, fieldColMap);

       // Make sure we start at the beginning
       prs.beforeFirst();

       // Dynamic SQL
       StringBuilder query =
          new StringBuilder(
             "SELECT task.task_id, roles.role_name, roles.role_short_name FROM task, roles, taskrsrc WHERE roles.role_id=taskrsrc.role_id and taskrsrc.task_id=task.task_id");

       String activityFilter = getActivityFilter();

       if (!StrUtil.isEmpty(activityFilter))
       {
          query.append(" AND task.task_id IN (");
          query.append(activityFilter);
          query.append(')');
       }

       // Role name order sets the order of both the role and role ID lists.
       query.append(" ORDER BY task.task_id, roles.role_name");

       // Execute SQL and extract data
       ResultSet rsRole = dbEngine.executeSelect(query.toString(), getBindParams(1));

       PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
       keyColumn.setKeyColumn(colActivityId);

       if (rsRole == null)
       {
          return;
       }

       // Iterate over the rows, detecting key changes
       // and concatenate the list into column
       StringBuilder sbRoleList = new StringBuilder(64);
       StringBuilder sbRoleIDList = new StringBuilder(64);

       int activityId = -1;

       for (boolean bHasMoreRows = true; bHasMoreRows;)
       {
          int prevActivityId = activityId;

          if (rsRole.next() == false)
          {
             // We reached the end of the list of rows,
             // exit the loop
             bHasMoreRows = false;
             activityId = -1;
          }
          else
          {
             // Otherwise, get the current key
             activityId = rsRole.getInt(1);
          }

          if (bHasMoreRows && prevActivityId == activityId)
          {
             // The current key is the same,
             // we continue to concatenate in the string

             if (sbRoleList.length() > 0)
             {
                sbRoleList.append(", ");
             }

             sbRoleList.append(rsRole.getString(2));

            if(sbRoleIDList.length() > 0)
            {
               sbRoleIDList.append(", ");
            }

            sbRoleIDList.append(rsRole.getString(3));
          }
          else
          {
             // Key changed or no more rows
             // Store results in input set, before processing current row

             if (colRoleList != -1 && prevActivityId > 0 && sbRoleList.length() > 0)
             {
                int row = keyColumn.findRowByKey(prevActivityId);

                if (row > 0)
                {
                   prs.absolute(row);
                   prs.updateString(colRoleList, sbRoleList.toString());
                }
             }

             // A second lookup is done so the ID column can be written even when the name column
             // is -1.
             if(colRoleIDList != -1 && prevActivityId > 0 && sbRoleIDList.length() > 0)
             {
               int row = keyColumn.findRowByKey(prevActivityId);

                if (row > 0)
                {
                   prs.absolute(row);
                   prs.updateString(colRoleIDList, sbRoleIDList.toString());
                }
            }

             if (bHasMoreRows)
             {
                // Otherwise, initialize the string with current row
                sbRoleList.delete(0, sbRoleList.length());
                sbRoleIDList.delete(0, sbRoleIDList.length());

                sbRoleList.append(rsRole.getString(2));
                sbRoleIDList.append(rsRole.getString(3));
             }
          }
       }

       rsRole.close();
    }

    // Concatenate short names of predecessor activities in a single column
    public void calc_PredecessorActivityShortNames(PrmRowSet prs,
       Map<String, Integer> fieldColMap)
          throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
       if (prs.size() == 0)
       {
          // nothing to process
          return;
       }

       int colActivityId = findColumnIndex(ActivityDef.FLD_ActivityId, fieldColMap);
       int colPredecessorActivityShortNames = findColumnIndex(
          ActivityDef.FLD_PredecessorActivityShortNames, fieldColMap);

         // DISTINCT with the link id keeps each predecessor link as a separate row. Only links
         // whose predecessor project has no orig_proj_id are counted.
         StringBuilder query = new StringBuilder("SELECT DISTINCT task.task_id, task2.task_code, task2.task_id, taskpred.task_pred_id" +
                                                 " FROM task, task task2 , taskpred, project p" +
                                                 " WHERE p.proj_id = taskpred.pred_proj_id" +
                                                 " AND p.orig_proj_id is null" +
                                                 " AND task2.task_id=taskpred.pred_task_id and taskpred.task_id=task.task_id");

       String activityFilter = getActivityFilter();

       if (!StrUtil.isEmpty(activityFilter))
       {
          query.append(" AND task.task_id IN (");
          query.append(activityFilter);
          query.append(')');
       }

       // Rows come back ordered by link id. The loop below writes a group to the activity row each
       // time the key changes, so the grouping follows this order.
       query.append(" ORDER BY taskpred.task_pred_id");

       // Execute SQL and extract data
       ResultSet rsResource = dbEngine.executeSelect(query.toString(), getBindParams(1));

       PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
       keyColumn.setKeyColumn(colActivityId);

       if (rsResource == null)
       {
          return;
       }

       // Iterate over the rows, detecting key changes
       // and concatenate the list into column
       StringBuilder activityNames = new StringBuilder(64);

       int activityId = -1;

       for (boolean bHasMoreRows = true; bHasMoreRows;)
       {
          int prevActivityId = activityId;

          if (rsResource.next() == false)
          {
             // We reached the end of the list of rows,
             // exit the loop
             bHasMoreRows = false;
             activityId = -1;
          }
          else
          {
             // Otherwise, get the current key
             activityId = rsResource.getInt(1);
          }

          if (bHasMoreRows && prevActivityId == activityId)
          {
             // The current key is the same,
             // we continue to concatenate in the string

             if (activityNames.length() > 0)
             {
                activityNames.append(", ");
             }

             activityNames.append(rsResource.getString(2));
          }
          else
          {
             // Key changed or no more rows
             // Store results in input set, before processing current row

             if (prevActivityId > 0 && activityNames.length() > 0)
             {
                int row = keyColumn.findRowByKey(prevActivityId);

                if (row > 0)
                {
                   prs.absolute(row);

                   prs.updateString(colPredecessorActivityShortNames,
                      activityNames.toString());
                }
             }

             if (bHasMoreRows)
             {
                // Otherwise, initialize the string with current row
                activityNames.delete(0, activityNames.length());

                activityNames.append(rsResource.getString(2));
             }
          }
       }

       rsResource.close();
    }

    /**************************************************************************
     * Return all the Predecessor activity short names concate(separated by comma)one column
     * @param prs the Result set
     * @param fieldColMap the Map of Field index to Column index
     * @throws SQLException
     * @throws IOException
     * @throws PrmRowSetException
     * @throws PhoenixException
     **************************************************************************/
    public void calc_PreviousActivities(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
       if (prs.size() == 0)
       {
          // nothing to process
          return;
       }

       int colActivityId = findColumnIndex(ActivityDef.FLD_ActivityId, fieldColMap);
       int colPreviousActivities = findColumnIndex(ActivityDef.FLD_PreviousActivities, fieldColMap);


       // The scalar subqueries fetch the predecessor's code and id. The derived table p keeps only
       // projects whose orig_proj_id is null.
       StringBuilder query = new StringBuilder("SELECT DISTINCT task.task_id, (select task2.task_code from task task2 where task2.task_id = taskpred.pred_task_id) task_code," +
                                               " (select task2.task_id from task task2 where task2.task_id = taskpred.pred_task_id) task_id_1" +
                                               " FROM (select proj_id from project where orig_proj_id is null) p, task, taskpred WHERE p.proj_id = taskpred.pred_proj_id AND taskpred.task_id=task.task_id");

       String activityFilter = getActivityFilter();

       // On Oracle with a project filter set, only the text between the first "(" and the last ")"
       // of the activity filter is kept. For example, "IN (SELECT x)" becomes "SELECT x". This
       // needs both parentheses to be present, or substring throws.
       if(dbEngine.getDBType() == DBType.Oracle && getProjectFilter() != null){
           activityFilter = activityFilter.substring(activityFilter.indexOf("(") + 1, activityFilter.lastIndexOf(")"));
       }

       // The filter is passed through isNumeric before it is used in an EXISTS clause. An empty
       // result leaves the query without any activity restriction.
       activityFilter = isNumeric(activityFilter);

       if (!StrUtil.isEmpty(activityFilter))
       {
          query.append(" AND EXISTS (");
          query.append(activityFilter);
          query.append(')');
       }

       // Ordering by column 1 keeps each activity's rows adjacent, which the key-change loop
       // relies on. Ordering by column 2 sorts the codes within each activity.
       query.append(" ORDER BY 1,2");

       // Execute SQL and extract data
       ResultSet rsResource = dbEngine.executeSelect(query.toString(), getBindParams(1));

       PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
       keyColumn.setKeyColumn(colActivityId);

       if (rsResource == null)
       {
          return;
       }

       // Iterate over the rows, detecting key changes
       // and concatenate the list into column
       StringBuilder activityNames = new StringBuilder(64);

       int activityId = -1;

       for (boolean bHasMoreRows = true; bHasMoreRows;)
       {
          int prevActivityId = activityId;

          if (rsResource.next() == false)
          {
             // We reached the end of the list of rows,
             // exit the loop
             bHasMoreRows = false;
             activityId = -1;
          }
          else
          {
             // Otherwise, get the current key
             activityId = rsResource.getInt(1);
          }

          if (bHasMoreRows && prevActivityId == activityId)
          {
             // The current key is the same,
             // we continue to concatenate in the string

             if (activityNames.length() > 0)
             {
                activityNames.append(", ");
             }

             activityNames.append(rsResource.getString(2));
          }
          else
          {
             // Key changed or no more rows
             // Store results in input set, before processing current row

             if (prevActivityId > 0 && activityNames.length() > 0)
             {
                int row = keyColumn.findRowByKey(prevActivityId);

                if (row > 0)
                {
                   prs.absolute(row);

                   prs.updateString(colPreviousActivities,
                                    activityNames.toString());
                }
             }

             if (bHasMoreRows)
             {
                // Otherwise, initialize the string with current row
                activityNames.delete(0, activityNames.length());

                activityNames.append(rsResource.getString(2));
             }
          }
       }

       rsResource.close();
    }

    /**************************************************************************
     * Return all the PreviousActivities (Detailed) separated by comma into one column
     * @param prs the Result set
     * @param fieldColMap the Map of Field index to Column index
     * @throws SQLException
     * @throws IOException
     * @throws PrmRowSetException
     * @throws PhoenixException
     **************************************************************************/
    public void calc_PreviousActivitiesDetails(PrmRowSet prs, Map<String, Integer> fieldColMap)
          throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
       if (prs.size() == 0)
       {
          // nothing to process
          return;
       }
       int colActivityId = findColumnIndex(ActivityDef.FLD_ActivityId, fieldColMap);
       int colPreviousActivitiesDetails = findColumnIndex(ActivityDef.FLD_PreviousActivitiesDetails, fieldColMap);


       StringBuilder query = new StringBuilder("SELECT DISTINCT task.task_id, (select task2.task_code from task task2 where task2.task_id = taskpred.pred_task_id) task_code," +
               " (select task2.task_id from task task2 where task2.task_id = taskpred.pred_task_id) task_id_1, lag_hr_cnt, pred_type" +
               " FROM task, taskpred, (select proj_id from project where orig_proj_id is null) p WHERE p.proj_id = taskpred.pred_proj_id AND taskpred.task_id=task.task_id");

       String activityFilter = getActivityFilter();

       // On Oracle with a project filter set, only the text between the first "(" and the last ")"
       // of the activity filter is kept. It needs both parentheses to be present, or substring
       // throws.
       if(dbEngine.getDBType() == DBType.Oracle && getProjectFilter() != null){
           activityFilter = activityFilter.substring(activityFilter.indexOf("(") + 1, activityFilter.lastIndexOf(")"));
       }

       // The filter is passed through isNumeric before it is used in an EXISTS clause. An empty
       // result leaves the query without any activity restriction.
       activityFilter = isNumeric(activityFilter);

       if (!StrUtil.isEmpty(activityFilter))
       {
          query.append(" AND EXISTS (");
          query.append(activityFilter);
          query.append(')');
       }

       // Ordering by column 1 keeps each activity's rows adjacent, which the key-change loop
       // relies on. Ordering by column 2 sorts the codes within each activity.
       query.append(" ORDER BY 1,2");

       // Execute SQL and extract data
       ResultSet rsResource = dbEngine.executeSelect(query.toString(), getBindParams(1));


       PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
       keyColumn.setKeyColumn(colActivityId);

       if (rsResource == null)
       {
          return;
       }

       // Iterate over the rows, detecting key changes
       // and concatenate the list into column
       StringBuilder activityNames = new StringBuilder(64);

       int activityId = -1;

       for (boolean bHasMoreRows = true; bHasMoreRows;)
       {
           int prevActivityId = activityId;

           if (rsResource.next() == false)
           {
              // We reached the end of the list of rows,
              // exit the loop
              bHasMoreRows = false;
              activityId = -1;
           }
           else
           {
              // Otherwise, get the current key
              activityId = rsResource.getInt(1);
           }

           if (bHasMoreRows && prevActivityId == activityId)
           {
              // The current key is the same,
              // we continue to concatenate in the string

              if (activityNames.length() > 0)
              {
                 activityNames.append(", ");
              }

              activityNames.append(rsResource.getString("TASK_CODE"));
              activityNames.append(": ");
              activityNames.append(rsResource.getString("PRED_TYPE"));
              // Each entry reads "code: type lag", with the lag printed as a double. For example,
              // "A100: PR_FS 8.0".
              activityNames.append(" ").append(rsResource.getDouble("LAG_HR_CNT"));
           }
           else
           {
              // Key changed or no more rows
              // Store results in input set, before processing current row

              if (prevActivityId > 0 && activityNames.length() > 0)
              {
                 int row = keyColumn.findRowByKey(prevActivityId);

                 if (row > 0)
                 {
                    prs.absolute(row);

                   prs.updateString(colPreviousActivitiesDetails,
                                    activityNames.toString());
                 }
              }

              if (bHasMoreRows)
              {
                 // Otherwise, initialize the string with current row
                 activityNames.delete(0, activityNames.length());

                 activityNames.append(rsResource.getString("TASK_CODE"));
                 activityNames.append(": ");
                 activityNames.append(rsResource.getString("PRED_TYPE"));
                 // The first entry of a new group uses the same "code: type lag" format as the
                 // entries appended later.
                 activityNames.append(" ").append(rsResource.getDouble("LAG_HR_CNT"));
              }
           }
       }

       rsResource.close();
    }

    // Concatenate short names of successor activities in a single column
    public void calc_SuccessorActivityShortNames(PrmRowSet prs,
       Map<String, Integer> fieldColMap)
          throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
       if (prs.size() == 0)
       {
          // nothing to process
          return;
       }

       int colActivityId = findColumnIndex(ActivityDef.FLD_ActivityId, fieldColMap);
       int colSuccessorActivityShortNames = findColumnIndex(
          ActivityDef.FLD_SuccessorActivityShortNames, fieldColMap);

       // Dynamic SQL
       StringBuilder query = new StringBuilder("SELECT DISTINCT task.task_id, task2.task_code, task2.task_id, taskpred.task_pred_id" +
                                               " FROM task, task task2, taskpred, project p" +
                                               " WHERE p.proj_id = taskpred.proj_id" +
                                               " AND p.orig_proj_id is null" +
                                               " AND task2.task_id=taskpred.task_id and taskpred.pred_task_id=task.task_id");

       String activityFilter = getActivityFilter();

       if (!StrUtil.isEmpty(activityFilter))
       {
          query.append(" AND task.task_id IN (");
          query.append(activityFilter);
          query.append(')');
       }

       // Rows come back ordered by link id. The loop below writes a group to the activity row each
       // time the key changes, so the grouping follows this order.
       query.append(" ORDER BY taskpred.task_pred_id");

       // Execute SQL and extract data
       ResultSet rsResource = dbEngine.executeSelect(query.toString(), getBindParams(1));


       PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
       keyColumn.setKeyColumn(colActivityId);

       if (rsResource == null)
       {
          return;
       }

       // Iterate over the rows, detecting key changes
       // and concatenate the list into column
       StringBuilder activityNames = new StringBuilder(64);

       int activityId = -1;

       for (boolean bHasMoreRows = true; bHasMoreRows;)
       {
          // Holds the key of the row read in the previous pass, like prevActivityId in the other
          // list methods, even though it is named next.
          int nextActivityId = activityId;

          if (rsResource.next() == false)
          {
             // We reached the end of the list of rows,
             // exit the loop
             bHasMoreRows = false;
             activityId = -1;
          }
          else
          {
             // Otherwise, get the current key
             activityId = rsResource.getInt(1);
          }

          if (bHasMoreRows && nextActivityId == activityId)
          {
             // The current key is the same,
             // we continue to concatenate in the string

             if (activityNames.length() > 0)
             {
                activityNames.append(", ");
             }

             activityNames.append(rsResource.getString(2));
          }
          else
          {
             // Key changed or no more rows
             // Store results in input set, before processing current row

             if (nextActivityId > 0 && activityNames.length() > 0)
             {
                int row = keyColumn.findRowByKey(nextActivityId);

                if (row > 0)
                {
                   prs.absolute(row);

                  prs.updateString(colSuccessorActivityShortNames,
                      activityNames.toString());
                }
             }

             if (bHasMoreRows)
             {
                // Otherwise, initialize the string with current row
                activityNames.delete(0, activityNames.length());

                activityNames.append(rsResource.getString(2));
             }
          }
       }

       rsResource.close();
    }


    public void calc_NextActivities(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, IOException,
            PrmRowSetException, PhoenixException {
        // An empty row set returns before the query is built, so no database round trip happens.
        if (prs.size() == 0)
            return;
        int colActivityId = getColumnIndex(ActivityDef.FLD_ActivityId, fieldColMap);
        int colNextActivities = getColumnIndex(ActivityDef.FLD_NextActivities, fieldColMap);
        StringBuilder query = new StringBuilder(
                "SELECT DISTINCT task.task_id, (select task2.task_code from task task2 where task2.task_id = taskpred.task_id) task_code, (select task2.task_id from task task2 where task2.task_id = taskpred.task_id) task_id_1 FROM (select proj_id from project where orig_proj_id is null) p, task, taskpred "
                        + "WHERE p.proj_id = taskpred.proj_id " + "AND " + "taskpred.pred_task_id=task.task_id");

        String activityFilter = buildPagedQuery();
        // on Oracle with paging, use only the part inside the outer parentheses
        if (dbEngine.getDBType() == DBType.Oracle && getPagingParam() != null) {
            // The filter keeps only the text between the first "(" and the last ")". This assumes
            // the Oracle paged query wraps its inner select in exactly one outer pair of
            // parentheses.
            activityFilter = activityFilter.substring(activityFilter.indexOf("(") + 1, activityFilter.lastIndexOf(")"));
        }
        activityFilter = isNumeric(activityFilter);
		// With no filter, the query covers every successor link in all projects that have no
		// orig_proj_id, not just the rows in prs.
		if (!StrUtil.isEmpty(activityFilter)) 
			query.append(" AND EXISTS (").append(activityFilter).append(')');
        // Ordering by task_id is what the grouping loop depends on. Rows for one activity must be
        // adjacent, because a group is written out as soon as the id changes. Within a group, the
        // codes come out sorted by column 2.
        query.append(" ORDER BY 1,2");

        // The bind parameters start at index 1 because the base query itself has no placeholders.
        // Any placeholders belong to the appended EXISTS filter.
        ResultSet rsResource = dbEngine.executeSelect(query.toString(), getBindParams(1));

        PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
        keyColumn.setKeyColumn(colActivityId);

        // The key column is built before this null check, so an empty result still returns without
        // touching prs.
        if (rsResource == null)
            return;

        // rows are ordered by activity id: collect the codes per activity and write them when the id changes
        StringBuilder activityNames = new StringBuilder(64);
        int activityId = -1;
        boolean bHasMoreRows = true;
        while (true) {
            int nextActivityId = activityId;
            // Once the result set is exhausted, the id is forced to -1 so the last group always
            // falls into the flush branch. An id of -1 can never match the previous id, so the
            // pending codes get written before the loop exits.
            if (!rsResource.next()) {
                bHasMoreRows = false;
                activityId = -1;
            } else
                activityId = rsResource.getInt(1);

            // The first row never takes this branch, because nextActivityId starts at -1 and real
            // activity ids are positive. So the first group is always started by the else branch.
            if (bHasMoreRows && nextActivityId == activityId) {
                if (activityNames.length() > 0)
                    activityNames.append(", ");
                activityNames.append(rsResource.getString(2));
            } else {
                // A nextActivityId that is not positive means no group is pending. That covers the
                // first pass through the loop and a query that returned no rows at all, and in
                // both cases nothing is written.
                if (nextActivityId > 0 && activityNames.length() > 0) {
                    int row = keyColumn.findRowByKey(nextActivityId);
                    // The activity may not be in this row set, for example when the query matched
                    // activities outside the current page. Then findRowByKey gives a non-positive
                    // row and the collected codes are dropped.
                    if (row > 0) {
                        prs.absolute(row);
                        prs.updateString(colNextActivities, activityNames.toString());
                    }
                }

                // The exit check has to follow the flush so the final group is still written. It
                // also has to come before reading column 2, since there is no current row once
                // next() returns false.
                if (!bHasMoreRows)
                    break;
                // The buffer is cleared only after the previous group has been written, and it is
                // reseeded with the current row's code. Swapping these steps would either lose the
                // finished group or mix two activities' codes.
                activityNames.delete(0, activityNames.length());
                activityNames.append(rsResource.getString(2));
            }
        }
        rsResource.close();
    }

    public void calc_NextActivitiesDetails(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
            IOException, PrmRowSetException, PhoenixException {
        if (prs.size() == 0)
            return;
        int colActivityId = getColumnIndex(ActivityDef.FLD_ActivityId, fieldColMap);
        int colNextActivitiesDetails = getColumnIndex(ActivityDef.FLD_NextActivitiesDetails, fieldColMap);
        StringBuilder query = new StringBuilder(
                "SELECT DISTINCT task.task_id, (select task2.task_code from task task2 where task2.task_id = taskpred.task_id) task_code, (select task2.task_id from task task2 where task2.task_id = taskpred.task_id) task_id_1, lag_hr_cnt, pred_type FROM task, taskpred, (select proj_id from project where orig_proj_id is null) p "
                		+ "WHERE p.proj_id = taskpred.proj_id " + "AND "+ "taskpred.pred_task_id=task.task_id");

        String activityFilter = buildPagedQuery();
        // on Oracle with paging, use only the part inside the outer parentheses
        if (dbEngine.getDBType() == DBType.Oracle && getPagingParam() != null) {
            activityFilter = activityFilter.substring(activityFilter.indexOf("(") + 1, activityFilter.lastIndexOf(")"));
        }
        activityFilter = isNumeric(activityFilter);
		if (!StrUtil.isEmpty(activityFilter)) 
			query.append(" AND EXISTS (").append(activityFilter).append(')');
        query.append(" ORDER BY 1,2");

        ResultSet rsResource = dbEngine.executeSelect(query.toString(), getBindParams(1));

        PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
        keyColumn.setKeyColumn(colActivityId);

        if (rsResource == null)
            return;

        // rows are ordered by activity id: collect the details per activity and write them when the id changes
        StringBuilder activityNames = new StringBuilder(64);
        int activityId = -1;
        boolean bHasMoreRows = true;
        while (true) {
            int nextActivityId = activityId;
            if (!rsResource.next()) {
                bHasMoreRows = false;
                activityId = -1;
            } else
                activityId = rsResource.getInt(1);

            // This uses the same id-change grouping as calc_NextActivities. Each entry is "code:
            // type lag", for example "A100: PR_FS 8.0", since getDouble always prints a decimal
            // part.
            if (bHasMoreRows && nextActivityId == activityId) {
                if (activityNames.length() > 0)
                    activityNames.append(", ");
                activityNames.append(rsResource.getString("TASK_CODE"));
                activityNames.append(": ");
                activityNames.append(rsResource.getString("PRED_TYPE"));
                activityNames.append(" ").append(rsResource.getDouble("LAG_HR_CNT"));
            } else {
                // Every appended entry contains ": ", so a pending group always has non-zero
                // length. The length test only rules out the state where no group has started yet.
                if (nextActivityId > 0 && activityNames.length() > 0) {
                    int row = keyColumn.findRowByKey(nextActivityId);
                    if (row > 0) {
                        prs.absolute(row);
                        prs.updateString(colNextActivitiesDetails, activityNames.toString());
                    }
                }

                if (!bHasMoreRows)
                    break;
                activityNames.delete(0, activityNames.length());
                activityNames.append(rsResource.getString("TASK_CODE"));
                activityNames.append(": ");
                activityNames.append(rsResource.getString("PRED_TYPE"));
                activityNames.append(" ").append(rsResource.getDouble("LAG_HR_CNT"));
            }
        }
        rsResource.close();
    }

    public void calc_AssignmentChanged(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
            PrmRowSetException {
        if (prs.size() == 0)
            return;
        int colAssignmentChanged = getColumnIndex(ActivityDef.FLD_AssignmentChanged, fieldColMap);
        prs.beforeFirst();
        while (prs.next()) {
            // Every row is reset to "N". No row keeps a "Y" after this calculation.
            prs.updateString(colAssignmentChanged, "N");
        }
    }

    public void calc_RemainingFloat(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
            PrmRowSetException, PhoenixException {
        int colCalendarId = getColumnIndex(ActivityDef.FLD_CalendarId, fieldColMap);
        int colRemFinish = getColumnIndex(ActivityDef.FLD_RemainingFinish, fieldColMap);
        int colRemLateFinish = getColumnIndex(ActivityDef.FLD_RemainingLateFinish, fieldColMap);
        int colRemFloat = getColumnIndex(ActivityDef.FLD_RemainingFloat, fieldColMap);
        int colSuspendDate = getColumnIndex(ActivityDef.FLD_SuspendDate, fieldColMap);
        int colResumeDate = getColumnIndex(ActivityDef.FLD_ResumeDate, fieldColMap);
        int colActivityStatus = getColumnIndex(ActivityDef.FLD_ActivityStatus, fieldColMap);

        // Calendars for all rows are cached up front, so the per-row getCalendar call inside the
        // loop finds them already loaded.
        cacheCalendarsForRows(dbEngine.getPTransaction(), prs, colCalendarId);
        Duration duration;
        prs.beforeFirst();
        while (prs.next()) {
            duration = null;
            java.sql.Date remainingFinish = prs.getDate(colRemFinish);
            java.sql.Date remainingLateFinish = prs.getDate(colRemLateFinish);
            // Rows missing either date are skipped and keep whatever float they already had. They
            // are not set to zero.
            if (remainingFinish == null || remainingLateFinish == null) {
                continue;
            }
            ActivityStatus status = ActivityStatus.getActivityStatus(prs.getString(colActivityStatus));
            CalendarFacade calendar = dbEngine.getPTransaction().getCalendar(prs.getInt(colCalendarId));
            boolean flipSign = false;
            // getDuration is always given the earlier date first. When the remaining finish is
            // later than the remaining late finish, the dates are swapped and the result is
            // negated afterwards. For example, a finish two days past the late finish gives a
            // float of minus two days' worth.
            if (remainingFinish.after(remainingLateFinish)) {
                flipSign = true;
                java.sql.Date temp = remainingFinish;
                remainingFinish = remainingLateFinish;
                remainingLateFinish = temp;
            }
            duration =
                    ActivityAssignmentDatesUtil.getDuration(calendar, status, remainingFinish, remainingLateFinish,
                            prs.getDate(colSuspendDate), prs.getDate(colResumeDate),
                            2);
            if (flipSign) {
                duration = new Duration(-duration.doubleValue());
            }
            prs.updateDouble(colRemFloat, duration.doubleValue());
        }
    }

    public void calc_PerformancePercentComplete(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
            IOException, PrmRowSetException, PhoenixException {
        int colEarnedValueComputeType = getColumnIndex(ActivityDef.FLD_EarnedValueComputeType, fieldColMap);
        int colPerformancePercentComplete = getColumnIndex(ActivityDef.FLD_PerformancePercentComplete, fieldColMap);
        int colPercentComplete = getColumnIndex(ActivityDef.FLD_PercentComplete, fieldColMap);
        int colEarnedValueUserPercent = getColumnIndex(ActivityDef.FLD_EarnedValueUserPercent, fieldColMap);
        int colUnitsPercentComplete = getColumnIndex(ActivityDef.FLD_UnitsPercentComplete, fieldColMap);
        int colActivityStatus = getColumnIndex(ActivityDef.FLD_ActivityStatus, fieldColMap);
        int colActivityId = getColumnIndex(ActivityDef.FLD_ActivityId, fieldColMap);
        int colWbsId = getColumnIndex(ActivityDef.FLD_WbsId, fieldColMap);        
        // The activity id column is required here because the resource-curve branch looks
        // activities up by id. A field map without it cannot be computed in this class.
        if (colActivityId == -1)
            throw new PrmRowSetException(
                    "Rollup for this field is not implemented yet. Plese implement it in ActivityCE.");

        // The WBS milestone percents are computed once for the whole row set, before the row loop.
        // The map is keyed by the WBS id object exactly as prs returns it.
        Map<Object, Double> wbsPCMap = calcBaselineCommon(prs, fieldColMap);
        prs.beforeFirst();        
        while (prs.next()) {
            double dPct = 0;
            EarnedValueComputeType evCalcType = EarnedValueComputeType.getEarnedValueComputeType(prs.getString(colEarnedValueComputeType));
            if (evCalcType == EarnedValueComputeType.ACTIVITY_PERCENT_COMPLETE) {
                dPct = prs.getDouble(colPercentComplete);
            } else if (evCalcType == EarnedValueComputeType.ACTIVITY_PERCENT_COMPLETE_USING_RESOURCE_CURVE) {
                int actId = prs.getInt(colActivityId);
                // This decides per activity whether units percent or duration percent complete is
                // used. A true result selects units percent complete.
                if (getResourceTypeFlags(prs, fieldColMap, actId))
                    dPct = prs.getDouble(colUnitsPercentComplete);
                else
                    dPct = prs.getDouble(colPercentComplete);
            } else if (evCalcType == EarnedValueComputeType.ZERO_HUNDRED) {
                ActivityStatus activityStatus =
                        ActivityStatus.getActivityStatus(prs.getString(colActivityStatus));
                if (activityStatus == ActivityStatus.COMPLETED) {
                    dPct = 1;
                } else {
                    dPct = 0;
                }
            } else if (evCalcType == EarnedValueComputeType.FIFTY_FIFTY) {
                ActivityStatus activityStatus =
                        ActivityStatus.getActivityStatus(prs.getString(colActivityStatus));
                if (activityStatus == ActivityStatus.COMPLETED) {
                    dPct = 1;
                } else if (activityStatus == ActivityStatus.IN_PROGRESS) {
                    dPct = 0.5;
                } else if (activityStatus == ActivityStatus.NOT_STARTED) {
                    dPct = 0;
                }
            } else if (evCalcType == EarnedValueComputeType.CUSTOM_PERCENT_COMPLETE) {
                // For a custom percent complete, the user's earned value percent applies only
                // while the activity is in progress. Completed counts as 1 and every other status
                // counts as 0.
                switch (ActivityStatus.getActivityStatus(prs.getString(colActivityStatus)))
                {
                    case IN_PROGRESS:
                        dPct = prs.getDouble(colEarnedValueUserPercent);
                        break;
                    case COMPLETED:
                        dPct = 1;
                        break;
                    default:
                        dPct = 0;
                        break;
                }
            } else if (evCalcType == EarnedValueComputeType.WBS_MILESTONES_PERCENT_COMPLETE && wbsPCMap != null) { 
            	Double dblVal = wbsPCMap.get(prs.getObject(colWbsId));
            	if (dblVal != null)
            		dPct = dblVal; 
            }
            prs.updateDouble(colPerformancePercentComplete, dPct);
        }
    }

    public void calc_AccountingVariance(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
            PrmRowSetException {
        int colAccountingVariance = getColumnIndex(ActivityDef.FLD_AccountingVariance, fieldColMap);
        int colPlannedValueCost = getColumnIndex(ActivityDef.FLD_PlannedValueCost, fieldColMap);
        int colActualCost = getColumnIndex(ActivityDef.FLD_ActualCost, fieldColMap);
        
        prs.beforeFirst();
        while (prs.next()) {
            // Accounting variance is planned value minus actual cost, so spending above plan gives
            // a negative value. For example, planned 500 and actual 650 give -150.
            prs.updateDouble(colAccountingVariance, prs.getDouble(colPlannedValueCost) - prs.getDouble(colActualCost));
        }
    }
    
    public void calc_AccountingVarianceLaborUnits(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
            PrmRowSetException {
        int colAccountingVarianceLU = getColumnIndex(ActivityDef.FLD_AccountingVarianceLaborUnits, fieldColMap);
        int colPlannedValueLU = getColumnIndex(ActivityDef.FLD_PlannedValueLaborUnits, fieldColMap);
        int colActualLU = getColumnIndex(ActivityDef.FLD_ActualLaborUnits, fieldColMap);
        
        prs.beforeFirst();
        while (prs.next()) {
            prs.updateDouble(colAccountingVarianceLU  , prs.getDouble(colPlannedValueLU) - prs.getDouble(colActualLU));
        }
    }
    
    public void calc_ActivityPercentComplete(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
            PrmRowSetException {
        int colPercentComplete = getColumnIndex(ActivityDef.FLD_PercentComplete, fieldColMap);
        int colActivityPercentComplete = getColumnIndex(ActivityDef.FLD_ActivityPercentComplete, fieldColMap);

        prs.beforeFirst();
        while (prs.next()) {
            prs.updateDouble(colActivityPercentComplete, prs.getDouble(colPercentComplete));
        }
    }    

    public void calc_BudgetAtCompletion(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
            PrmRowSetException {
        int colBLPlannedCost = getColumnIndex(ActivityDef.FLD_BLPlannedCost, fieldColMap);
        int colBL1PlannedCost = getColumnIndex(ActivityDef.FLD_BL1PlannedCost, fieldColMap);
        int colUseProjectBaselineForEV = getColumnIndex(ActivityDef.FLD_UseProjectBaselineForEV, fieldColMap);
        int colBudgetAtCompletion = getColumnIndex(ActivityDef.FLD_BudgetAtCompletion, fieldColMap);
        double dValue;
        
        prs.beforeFirst();
        while (prs.next()) {
        	// Only "Y", in any case, selects the project baseline. Every other value selects the
        	// first baseline.
        	if (prs.getString(colUseProjectBaselineForEV).equalsIgnoreCase("Y")) {
        		dValue = prs.getDouble(colBLPlannedCost);
            } else {
            	dValue = prs.getDouble(colBL1PlannedCost);
            }
        	prs.updateDouble(colBudgetAtCompletion, dValue);
        }
    }    
    
    public void calc_BudgetAtCompletionLaborUnits(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
    PrmRowSetException {
        int colBLPlannedLaborUnits = getColumnIndex(ActivityDef.FLD_BLPlannedLaborUnits, fieldColMap);
        int colBL1PlannedLaborUnits = getColumnIndex(ActivityDef.FLD_BL1PlannedLaborUnits, fieldColMap);
        int colUseProjectBaselineForEV = getColumnIndex(ActivityDef.FLD_UseProjectBaselineForEV, fieldColMap);
        int colBudgetAtCompletionLaborUnits = getColumnIndex(ActivityDef.FLD_BudgetAtCompletionLaborUnits, fieldColMap);
        
        prs.beforeFirst();
        while (prs.next()) {
	    	if (prs.getString(colUseProjectBaselineForEV).equalsIgnoreCase("Y")) {
	    		prs.updateDouble(colBudgetAtCompletionLaborUnits, prs.getDouble(colBLPlannedLaborUnits));
	    	} else {
	    		prs.updateDouble(colBudgetAtCompletionLaborUnits, prs.getDouble(colBL1PlannedLaborUnits));
	        }
	    }
    } 

    
    public void calc_CostPercentComplete(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
        PrmRowSetException {
	    int colCostPercentComplete = getColumnIndex(ActivityDef.FLD_CostPercentComplete, fieldColMap);
	    int colActualCost = getColumnIndex(ActivityDef.FLD_ActualCost, fieldColMap);
        int colRemainingCost = getColumnIndex(ActivityDef.FLD_RemainingCost, fieldColMap);

        prs.beforeFirst();
        int colActivityId = getColumnIndex(ActivityDef.FLD_ActivityId, fieldColMap);
        // The activity id column is checked even though the loop does not use it. Without it the
        // method throws before any row is updated.
        if (colActivityId == -1)
            throw new PrmRowSetException(
                    "Rollup for this field is not implemented yet. Plese implement it in ActivityCE.");
        while (prs.next()) {
            double actual = prs.getDouble(colActualCost);
            double remaining = prs.getDouble(colRemainingCost);
            double dPct = 0;
            // A zero or negative total leaves the percent at 0, which avoids dividing by zero. For
            // example, actual 30 and remaining 70 give 0.3, as a fraction rather than a percent.
            if ((actual + remaining) > 0)
            	dPct = actual / (actual + remaining);
            prs.updateDouble(colCostPercentComplete, dPct);
        }
    }

    public void calc_LaborCostPercentComplete(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
    	PrmRowSetException {
    	int colLaborCostPercentComplete = getColumnIndex(ActivityDef.FLD_LaborCostPercentComplete, fieldColMap);
	    int colActualLaborCost = getColumnIndex(ActivityDef.FLD_ActualLaborCost, fieldColMap);
	    int colRemainingLaborCost = getColumnIndex(ActivityDef.FLD_RemainingLaborCost, fieldColMap);
	
	    prs.beforeFirst();
	    int colActivityId = getColumnIndex(ActivityDef.FLD_ActivityId, fieldColMap);
	    if (colActivityId == -1)
	        throw new PrmRowSetException(
	                "Rollup for this field is not implemented yet. Plese implement it in ActivityCE.");
	    while (prs.next()) {
		    double actual = prs.getDouble(colActualLaborCost);
		    double remaining = prs.getDouble(colRemainingLaborCost);
		    double dPct = 0;
		    if ((actual + remaining) > 0)
		    	dPct = actual / (actual + remaining);
		    prs.updateDouble(colLaborCostPercentComplete, dPct);
	    }
	}
    
    public void calc_NonLaborCostPercentComplete(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
	PrmRowSetException {
		int colNonLaborCostPercentComplete = getColumnIndex(ActivityDef.FLD_NonLaborCostPercentComplete, fieldColMap);
	    int colActualNonLaborCost = getColumnIndex(ActivityDef.FLD_ActualNonLaborCost, fieldColMap);
	    int colRemainingNonLaborCost = getColumnIndex(ActivityDef.FLD_RemainingNonLaborCost, fieldColMap);
	
	    prs.beforeFirst();
	    int colActivityId = getColumnIndex(ActivityDef.FLD_ActivityId, fieldColMap);
	    if (colActivityId == -1)
	        throw new PrmRowSetException(
	                "Rollup for this field is not implemented yet. Plese implement it in ActivityCE.");
	    while (prs.next()) {
		    double actual = prs.getDouble(colActualNonLaborCost);
		    double remaining = prs.getDouble(colRemainingNonLaborCost);
		    double dPct = 0;
		    if ((actual + remaining) > 0)
		    	dPct = actual / (actual + remaining);
		    prs.updateDouble(colNonLaborCostPercentComplete, dPct);
	    }
	}
	
    public void calc_MaterialCostPercentComplete(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
	    PrmRowSetException {
		    int colMaterialCostPercentComplete  = getColumnIndex(ActivityDef.FLD_MaterialCostPercentComplete, fieldColMap);
		    int colActualMaterialCost           = getColumnIndex(ActivityDef.FLD_ActualMaterialCost, fieldColMap);
		    int colRemainingMaterialCost        = getColumnIndex(ActivityDef.FLD_RemainingMaterialCost, fieldColMap);
		
		    prs.beforeFirst();
		    int colActivityId = getColumnIndex(ActivityDef.FLD_ActivityId, fieldColMap);
		    if (colActivityId == -1)
		        throw new PrmRowSetException(
		                "Rollup for this field is not implemented yet. Plese implement it in ActivityCE.");
		    while (prs.next()) {
		    	double actual = prs.getDouble(colActualMaterialCost);
			    double remaining = prs.getDouble(colRemainingMaterialCost);
			    double dPct = 0;
			    if ((actual + remaining) > 0)
			    	dPct = actual / (actual + remaining);
			    prs.updateDouble(colMaterialCostPercentComplete, dPct);
		    }
	}
	    
    public void calc_ExpenseCostPercentComplete(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
		    PrmRowSetException {
			    int colExpenseCostPercentComplete  = getColumnIndex(ActivityDef.FLD_ExpenseCostPercentComplete, fieldColMap);
			    int colActualExpenseCost           = getColumnIndex(ActivityDef.FLD_ActualExpenseCost, fieldColMap);
			    int colRemainingExpenseCost        = getColumnIndex(ActivityDef.FLD_RemainingExpenseCost, fieldColMap);
			
			    prs.beforeFirst();
			    int colActivityId = getColumnIndex(ActivityDef.FLD_ActivityId, fieldColMap);
			    if (colActivityId == -1)
			        throw new PrmRowSetException(
			                "Rollup for this field is not implemented yet. Plese implement it in ActivityCE.");
			    while (prs.next()) {
			    	double actual = prs.getDouble(colActualExpenseCost);
				    double remaining = prs.getDouble(colRemainingExpenseCost);
				    double dPct = 0;
				    if ((actual + remaining) > 0)
				    	dPct = actual / (actual + remaining);
				    prs.updateDouble(colExpenseCostPercentComplete, dPct);
			    }
	}

    public void calc_CostPerformanceIndex(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
	PrmRowSetException {
		int colCPI = getColumnIndex(ActivityDef.FLD_CostPerformanceIndex, fieldColMap);
	    int colEarnedValueCost = getColumnIndex(ActivityDef.FLD_EarnedValueCost, fieldColMap);
	    int colActualCost = getColumnIndex(ActivityDef.FLD_ActualCost, fieldColMap);
	
	    prs.beforeFirst();
	    while (prs.next()) {
	        double bcwp = prs.getDouble(colEarnedValueCost);  // budgeted cost of work performed (earned value)
	        double acwp = prs.getDouble(colActualCost);       // actual cost of work performed (actual cost)
	        double dCPI = 0.0D;
	        // With zero actual cost the CPI is written as 0 rather than infinity. For example,
	        // earned 120 against actual 100 gives 1.2.
	        if (acwp != 0.0)
	        	dCPI = bcwp / acwp;
	        prs.updateDouble(colCPI, dCPI);
	    }
	}


	/**
	 * Calculates column as the ratio of bcwp/acwp in labor units.
	 */
	public void calc_CostPerformanceIndexLaborUnits(
		PrmRowSet prs,
		Map<String, Integer>  fieldColMap)
	        throws SQLException, PrmRowSetException {

		int colCPILU = getColumnIndex(ActivityDef.FLD_CostPerformanceIndexLaborUnits, fieldColMap);
		int colEarnedValueLaborUnits =  getColumnIndex(ActivityDef.FLD_EarnedValueLaborUnits, fieldColMap);
		int colActualLaborUnits = getColumnIndex(ActivityDef.FLD_ActualLaborUnits, fieldColMap);
		
		// Each calculation rewinds the shared row set, since it is reused across calculations and
		// another pass may have left the cursor anywhere.
		prs.beforeFirst();		
		while (prs.next()) {
			double bcwpLU = prs.getDouble(colEarnedValueLaborUnits);
			double acwpLU = prs.getDouble(colActualLaborUnits);
			double dCPILU = 0;
			// Zero actual labor units give a CPI of 0 rather than infinity or NaN. Downstream ETC
			// logic then treats a CPI below 0.001 as 1.0.
			if (acwpLU != 0) {
				dCPILU = bcwpLU / acwpLU;
			}
			prs.updateDouble(colCPILU, dCPILU);
		}
	}
	
	/**
	 * Calculates EV cost variance.
	 */
	public void calc_CostVariance(
		PrmRowSet prs,
		Map<String, Integer> fieldColMap)
	        throws SQLException, PrmRowSetException {

		int colCostVariance = getColumnIndex(ActivityDef.FLD_CostVariance, fieldColMap);
		int colEarnedValueCost = getColumnIndex(ActivityDef.FLD_EarnedValueCost, fieldColMap);
		int colActualCost = getColumnIndex(ActivityDef.FLD_ActualCost, fieldColMap);
		
		prs.beforeFirst();		
		while (prs.next()) {
			double bcwp = prs.getDouble(colEarnedValueCost);
			double acwp = prs.getDouble(colActualCost);
			// A positive value means the work earned more than it cost, for example 500 - 450 =
			// 50.
			prs.updateDouble(colCostVariance, bcwp - acwp);
		}
	}

	/**
	 * Calculates EV cost variance for labor units.
	 */
	public void calc_CostVarianceLaborUnits(PrmRowSet prs,
		Map<String, Integer> fieldColMap)
	        throws SQLException, PrmRowSetException {

		int colCVLU = getColumnIndex(ActivityDef.FLD_CostVarianceLaborUnits, fieldColMap);
		int colEarnedValueLaborUnits = getColumnIndex(ActivityDef.FLD_EarnedValueLaborUnits, fieldColMap);
		int colActualLaborUnits = getColumnIndex(ActivityDef.FLD_ActualLaborUnits, fieldColMap);

		prs.beforeFirst();		
		while (prs.next()) {
			double bcwpLU = prs.getDouble(colEarnedValueLaborUnits);
			double acwpLU = prs.getDouble(colActualLaborUnits);
			prs.updateDouble(colCVLU, bcwpLU - acwpLU);
		}
	}


	
	/**
	 * Calculates EV cost variance index.
	 */
	public void calc_CostVarianceIndex(PrmRowSet prs,
		Map<String, Integer> fieldColMap)
	        throws SQLException, PrmRowSetException {

		int colCostVarianceIndex = getColumnIndex(ActivityDef.FLD_CostVarianceIndex, fieldColMap);
		int colEarnedValueCost = getColumnIndex(ActivityDef.FLD_EarnedValueCost, fieldColMap);
		int colActualCost = getColumnIndex(ActivityDef.FLD_ActualCost, fieldColMap);
		
		prs.beforeFirst();		
		while (prs.next()) {
			double bcwp = prs.getDouble(colEarnedValueCost);
			double acwp = prs.getDouble(colActualCost);
			double dCVI = 0;
			// The ratio is taken against earned value, not actual. For example earned value 200
			// and actual 250 give -0.25. Zero earned value gives 0.
			if (bcwp != 0) {
				dCVI = (bcwp - acwp) / bcwp;
			}
			prs.updateDouble(colCostVarianceIndex, dCVI);
		}
	}

	/**
	 * Calculates EV cost variance index for labor units.
	 */
	public void calc_CostVarianceIndexLaborUnits(PrmRowSet prs,
		Map<String, Integer> fieldColMap)
	        throws SQLException, PrmRowSetException {

		int colCVILU = getColumnIndex(ActivityDef.FLD_CostVarianceIndexLaborUnits, fieldColMap);
		int colEarnedValueLaborUnits = getColumnIndex(ActivityDef.FLD_EarnedValueLaborUnits, fieldColMap);
		int colActualLaborUnits = getColumnIndex(ActivityDef.FLD_ActualLaborUnits, fieldColMap);

		prs.beforeFirst();		
		while (prs.next()) {
			double bcwpLU = prs.getDouble(colEarnedValueLaborUnits);
			double acwpLU = prs.getDouble(colActualLaborUnits);
			double dCVILU = 0;
			// This is the labor unit form of the cost variance index, with the same zero guard on
			// earned labor units.
			if (bcwpLU != 0) {
				dCVILU = (bcwpLU - acwpLU) / bcwpLU;
			}
			prs.updateDouble(colCVILU, dCVILU);
		}
	}
	
	/**
	 * Calculates EV Cost percent of planned.
	 */
	public void calc_CostPercentOfPlanned(PrmRowSet prs,
		Map<String, Integer> fieldColMap)
	        throws SQLException, PrmRowSetException {

		int colCostPercentOfPlanned = getColumnIndex(ActivityDef.FLD_CostPercentOfPlanned, fieldColMap);
		int colActualCost = getColumnIndex(ActivityDef.FLD_ActualCost, fieldColMap);
		int colBLPlannedCost = getColumnIndex(ActivityDef.FLD_BLPlannedCost, fieldColMap);
		int colBL1PlannedCost = getColumnIndex(ActivityDef.FLD_BL1PlannedCost, fieldColMap);
		int colUseProjectBaselineForEV = getColumnIndex(ActivityDef.FLD_UseProjectBaselineForEV, fieldColMap);
		
		prs.beforeFirst();		
		while (prs.next()) {
			double dActualCost = prs.getDouble(colActualCost);
			double dBLPlannedCost = prs.getDouble(colBLPlannedCost);
			// A null flag string throws here rather than choosing a baseline.
			if (prs.getString(colUseProjectBaselineForEV).equalsIgnoreCase("N")){
				dBLPlannedCost = prs.getDouble(colBL1PlannedCost);
			}
			double dPct = 0;
			// Only a positive planned value is divided by. A zero or negative baseline yields 0.
			// The result is a ratio, for example 30/120 = 0.25, not 25.
			if (dBLPlannedCost > 0) {
				dPct = dActualCost / dBLPlannedCost;
			}
			prs.updateDouble(colCostPercentOfPlanned, dPct);
		}
	}

	/**
	 * Calculates EV Duration percent of planned.
	 */
	public void calc_DurationPercentOfPlanned(PrmRowSet prs,
		Map<String, Integer> fieldColMap)
	        throws SQLException, PrmRowSetException {

		int colDurationPercentOfPlanned = getColumnIndex(ActivityDef.FLD_DurationPercentOfPlanned,  fieldColMap);
		int colActualDuration = getColumnIndex(ActivityDef.FLD_ActualDuration, fieldColMap);
		int colBLPlannedDuration = getColumnIndex(ActivityDef.FLD_BLPlannedDuration, fieldColMap);
		int colBL1PlannedDuration = getColumnIndex(ActivityDef.FLD_BL1PlannedDuration, fieldColMap);
		int colUseProjectBaselineForEV = getColumnIndex(ActivityDef.FLD_UseProjectBaselineForEV, fieldColMap);
		
		prs.beforeFirst();		
		while (prs.next()) {
			double dActualDuration = prs.getDouble(colActualDuration);
			double dBLPlannedDuration = prs.getDouble(colBLPlannedDuration);
			if (prs.getString(colUseProjectBaselineForEV).equalsIgnoreCase("N")){
				dBLPlannedDuration = prs.getDouble(colBL1PlannedDuration);
			}
			double dPct = 0;
			// This is the same rule as cost percent. For example an actual of 5 days against a
			// plan of 20 gives 0.25. Zero or negative plans give 0.
			if (dBLPlannedDuration > 0) {
				dPct = dActualDuration / dBLPlannedDuration;
			}
			prs.updateDouble(colDurationPercentOfPlanned, dPct);
		}
	}

	/**
	 * Calculates the earned value of the activity expenses (start of activity,
	 * end of activity and uniform over activity) from the baseline activity.
	 */
	private void calcEarnedValueExpenses(
		PrmRowSet prs,
		Map<String, Integer>  fieldColMap)
	        throws SQLException, PrmRowSetException, PhoenixException {

		int colEarnedValueStartOfActivityExpenseCost = getColumnIndex(ActivityDef.FLD_EarnedValueStartOfActivityExpenseCost, fieldColMap);
		int colEarnedValueEndOfActivityExpenseCost = getColumnIndex(ActivityDef.FLD_EarnedValueEndOfActivityExpenseCost, fieldColMap);
		int colEarnedValueUniformOverActivityExpenseCost = getColumnIndex(ActivityDef.FLD_EarnedValueUniformOverActivityExpenseCost, fieldColMap);
		int colBLActivityId =  getColumnIndex(ActivityDef.FLD_BLActivityId, fieldColMap);
		int colBL1ActivityId = getColumnIndex(ActivityDef.FLD_BL1ActivityId, fieldColMap);
		int colUseProjectBaselineForEV =  getColumnIndex(ActivityDef.FLD_UseProjectBaselineForEV, fieldColMap);
		int colPerformancePercentComplete =	 getColumnIndex(ActivityDef.FLD_PerformancePercentComplete, fieldColMap);
		
		int colBLProjectId =  getColumnIndex(ActivityDef.FLD_ProjectSummaryBLProjectId, fieldColMap);
		int colProjId =  getColumnIndex(ActivityDef.FLD_ProjectId, fieldColMap);

		// Run before the loop so the columns this method reads and writes are set up in the row
		// set.
		prepareColumns(fieldColMap, prs);

		prs.beforeFirst();		
		while (prs.next()) {
			// Only an exact case-insensitive "Y" selects the project baseline. Any other value,
			// including "N", uses the BL1 columns. Other methods test for "N" instead, so an
			// unexpected value is handled differently between methods. A null string throws.
			boolean useProjectBaselineForEV = prs.getString(colUseProjectBaselineForEV).equalsIgnoreCase("Y");

			int blActId;
			int blProjectId;
			if (useProjectBaselineForEV) {
				blActId = prs.getInt(colBLActivityId);
				blProjectId = prs.getInt(colBLProjectId);
				// A baseline project id of 0 means none is recorded, so the activity's own project
				// id is used.
				if (blProjectId == 0) {
					blProjectId = prs.getInt(colProjId);
				}
			}
			else {
				blActId = prs.getInt(colBL1ActivityId);
				blProjectId = prs.getInt(colProjId);
			}

			// skip the row when the last id read was null
			if (prs.wasNull()) {
				continue;
			}

			double dPct = prs.getDouble(colPerformancePercentComplete);

			// The returned array holds start of activity, end of activity and uniform over
			// activity expense earned values, in that order.
			double[] bcwpExpense = calcBaselineExpenseEarnedValues(prs,  fieldColMap, blActId, dPct, blProjectId);
			prs.updateDouble(colEarnedValueStartOfActivityExpenseCost, bcwpExpense[0]);
			prs.updateDouble(colEarnedValueEndOfActivityExpenseCost, bcwpExpense[1]);
			prs.updateDouble(colEarnedValueUniformOverActivityExpenseCost, bcwpExpense[2]);
		}	  
	}
	
	/**
	 * Calculates the earned value linear spread cost: baseline planned labor,
	 * nonlabor and material cost times performance percent complete, plus the
	 * earned value of expenses uniform over the activity.
	 */
	public void calc_EarnedValueLinearSpreadCost(PrmRowSet prs,
		Map<String, Integer> fieldColMap)
	        throws SQLException, PrmRowSetException, PhoenixException {
	  
		// This must run first, because the uniform over activity expense earned value read below
		// is written by calcEarnedValueExpenses in the same row set.
		calcEarnedValueExpenses(prs, fieldColMap);

		int colEarnedValueLinearSpreadCost = getColumnIndex(ActivityDef.FLD_EarnedValueLinearSpreadCost, fieldColMap);
		int colBLPlannedLaborCost = getColumnIndex(ActivityDef.FLD_BLPlannedLaborCost, fieldColMap);
		int colBLPlannedNonLaborCost = getColumnIndex(ActivityDef.FLD_BLPlannedNonLaborCost, fieldColMap);
		int colBLPlannedMaterialCost = getColumnIndex(ActivityDef.FLD_BLPlannedMaterialCost, fieldColMap);
		int colBL1PlannedLaborCost = getColumnIndex(ActivityDef.FLD_BL1PlannedLaborCost, fieldColMap);
		int colBL1PlannedNonLaborCost = getColumnIndex(ActivityDef.FLD_BL1PlannedNonLaborCost, fieldColMap);
		int colBL1PlannedMaterialCost = getColumnIndex(ActivityDef.FLD_BL1PlannedMaterialCost, fieldColMap);
		int colUseProjectBaselineForEV = getColumnIndex(ActivityDef.FLD_UseProjectBaselineForEV, fieldColMap);
		int colPerformancePercentComplete =	getColumnIndex(ActivityDef.FLD_PerformancePercentComplete, fieldColMap);
		int colEarnedValueUniformOverActivityExpenseCost = getColumnIndex(ActivityDef.FLD_EarnedValueUniformOverActivityExpenseCost, fieldColMap);

		prepareColumns(fieldColMap, prs);

		prs.beforeFirst();		
		while (prs.next()) {
			int colCurrentBLPlannedLaborCost = colBLPlannedLaborCost;
			int colCurrentBLPlannedNonLaborCost = colBLPlannedNonLaborCost;
			int colCurrentBLPlannedMaterialCost = colBLPlannedMaterialCost;
	    
			// Only "N", compared without case, switches to the BL1 cost columns. Any other value
			// keeps the project baseline columns.
			if (prs.getString(colUseProjectBaselineForEV).equalsIgnoreCase("N")){
				colCurrentBLPlannedLaborCost = colBL1PlannedLaborCost;
				colCurrentBLPlannedNonLaborCost = colBL1PlannedNonLaborCost;
				colCurrentBLPlannedMaterialCost = colBL1PlannedMaterialCost;
			}
			double dPct = prs.getDouble(colPerformancePercentComplete);

			double bcwpExpenseUniformOverActivity = prs.getDouble(colEarnedValueUniformOverActivityExpenseCost);

			// For example labor 100, nonlabor 50, material 50, percent complete 0.5 and uniform
			// expense 20 give 120. The percent is applied as a fraction, not as 0 to 100.
			double bcwp = 
			   (prs.getDouble(colCurrentBLPlannedLaborCost) +
				prs.getDouble(colCurrentBLPlannedNonLaborCost) +
				prs.getDouble(colCurrentBLPlannedMaterialCost)) * dPct +
				bcwpExpenseUniformOverActivity;

			prs.updateDouble(colEarnedValueLinearSpreadCost, bcwp);
		}
	}

	/**
	 * Calculates the following column :
	 * <p>
	 * <b>Earned Value, Cost</b> - Earned Value Linear Spread Cost + start of activity
	 * expense earned value + end of activity expense earned value
	 */
	public void calc_EarnedValueCost(PrmRowSet prs,
	 	Map<String, Integer> fieldColMap)  
			throws SQLException, PrmRowSetException, PhoenixException {
		
		int colEarnedValueCost = getColumnIndex(ActivityDef.FLD_EarnedValueCost, fieldColMap);
		int colEarnedValueStartOfActivityExpenseCost =  getColumnIndex(ActivityDef.FLD_EarnedValueStartOfActivityExpenseCost, fieldColMap);
		int colEarnedValueEndOfActivityExpenseCost =  getColumnIndex(ActivityDef.FLD_EarnedValueEndOfActivityExpenseCost, fieldColMap);
		int colEarnedValueLinearSpreadCost =  getColumnIndex(ActivityDef.FLD_EarnedValueLinearSpreadCost, fieldColMap);

		prepareColumns(fieldColMap, prs);

		prs.beforeFirst();		
		while (prs.next()) {
			double bcwpExpenseStartOfActivity = prs.getDouble(colEarnedValueStartOfActivityExpenseCost);
			double bcwpExpenseEndOfActivity = prs.getDouble(colEarnedValueEndOfActivityExpenseCost);
			double bcwpEarnedValueLinearSpreadCost = prs.getDouble(colEarnedValueLinearSpreadCost);

			double bcwp = bcwpEarnedValueLinearSpreadCost + bcwpExpenseStartOfActivity + bcwpExpenseEndOfActivity;

			prs.updateDouble(colEarnedValueCost, bcwp);
		}
	}

	/**
	 * Calculates the following column :
	 * <p>
	 * <b>Earned Value, Labor Units</b> - Labor Units*Performance% Complete
	 */
	public void calc_EarnedValueLaborUnits(
		PrmRowSet prs,
		Map<String, Integer> fieldColMap)
		throws SQLException, PrmRowSetException {
		
		int colEarnedValueLaborUnits = getColumnIndex(ActivityDef.FLD_EarnedValueLaborUnits,
			fieldColMap);
		int colBLPlannedLaborUnits = getColumnIndex(ActivityDef.FLD_BLPlannedLaborUnits, fieldColMap);
		int colBL1PlannedLaborUnits = getColumnIndex(ActivityDef.FLD_BL1PlannedLaborUnits, fieldColMap);
		int colUseProjectBaselineForEV = getColumnIndex(ActivityDef.FLD_UseProjectBaselineForEV, fieldColMap);
		int colPerformancePercentComplete =	getColumnIndex(ActivityDef.FLD_PerformancePercentComplete, fieldColMap);
		
		prs.beforeFirst();		
		while (prs.next()) {
			double baselineLaborUnits = prs.getDouble(colBLPlannedLaborUnits);
			if (prs.getString(colUseProjectBaselineForEV).equalsIgnoreCase("N")){
				baselineLaborUnits = prs.getDouble(colBL1PlannedLaborUnits);
			}
			// For example 80 baseline labor units at a performance percent complete of 0.25 give
			// 20.
			prs.updateDouble(
				colEarnedValueLaborUnits,
				baselineLaborUnits * prs.getDouble(colPerformancePercentComplete));
		}
	}

	/**
	 * Calculates the following column :
	 * <p>
	 * <b>Estimate At Completion, Cost</b> - Actual Cost + Estimate To Complete
	 */
	public void calc_EstimateAtCompletionCost(PrmRowSet prs,
		Map<String, Integer> fieldColMap)
		throws SQLException, PrmRowSetException {

		int colEAC = getColumnIndex(ActivityDef.FLD_EstimateAtCompletionCost, fieldColMap);
		int colACWP = getColumnIndex(ActivityDef.FLD_ActualCost, fieldColMap);
		int colETC = getColumnIndex(ActivityDef.FLD_EstimateToComplete, fieldColMap);
		
		prs.beforeFirst();		
		while (prs.next()) {
			// This requires ETC to be computed first when both are derived in the same pass.
			prs.updateDouble(
				colEAC, 
				prs.getDouble(colACWP) + 
				prs.getDouble(colETC));
		}
	}

	/**
	 * Calculates the following column : 
	 * <p>
	 * <b>Estimate At Completion, Labor Units</b> - Actual Labor Units + Estimate To Complete, Labor Units
	 */
	public void calc_EstimateAtCompletionLaborUnits(PrmRowSet prs,
		Map<String, Integer> fieldColMap)
		throws SQLException, PrmRowSetException {

		int colEACLU = getColumnIndex(ActivityDef.FLD_EstimateAtCompletionLaborUnits, fieldColMap);
		int colACWPLU = getColumnIndex(ActivityDef.FLD_ActualLaborUnits, fieldColMap);
		int colETCLU = getColumnIndex(ActivityDef.FLD_EstimateToCompletionLaborUnits, fieldColMap);

		prs.beforeFirst();		
		while (prs.next()) {
			// This requires the labor unit ETC to be computed first when both are derived in the
			// same pass.
			prs.updateDouble(
				colEACLU, 
				prs.getDouble(colACWPLU) +	
				prs.getDouble(colETCLU));
		}
	}

	/**
	 * Calculates the estimate to complete cost according to the earned value
	 * ETC compute type of the activity.
	 */
	public void calc_EstimateToComplete(PrmRowSet prs,
		Map<String, Integer> fieldColMap)
		throws SQLException, PrmRowSetException {

		int colETC = getColumnIndex(ActivityDef.FLD_EstimateToComplete, fieldColMap);
		int colRemainingCost =  getColumnIndex(ActivityDef.FLD_RemainingCost, fieldColMap);
		int colEarnedValueETCComputeType = getColumnIndex(ActivityDef.FLD_EarnedValueETCComputeType, fieldColMap);
		int colEarnedValueETCUserValue =  getColumnIndex(ActivityDef.FLD_EarnedValueETCUserValue, fieldColMap);
		int colBudgetAtCompletion = getColumnIndex(ActivityDef.FLD_BudgetAtCompletion, fieldColMap);
		int colEarnedValueCost =  getColumnIndex(ActivityDef.FLD_EarnedValueCost, fieldColMap);
		int colCPI =  getColumnIndex(ActivityDef.FLD_CostPerformanceIndex, fieldColMap);
		int colSPI =  getColumnIndex(ActivityDef.FLD_SchedulePerformanceIndex, fieldColMap);

		prs.beforeFirst();		
		while (prs.next()) {
			// dPF starts at 0 and is only overwritten by the four PF types handled below.
			double dPF = 0;
			EarnedValueETCComputeType evEtcCompType = EarnedValueETCComputeType.getEarnedValueETCComputeType(prs.getString(colEarnedValueETCComputeType));
			double dETC;
			if (evEtcCompType==EarnedValueETCComputeType.REMAINING_COST_FOR_ACTIVITY) {
				dETC = prs.getDouble(colRemainingCost);
			} else {
				if (evEtcCompType==EarnedValueETCComputeType.PF_1) {
					dPF = 1.0;
				} else if (evEtcCompType==EarnedValueETCComputeType.PF_CUSTOM) {
					dPF = prs.getDouble(colEarnedValueETCUserValue);
				} else if (evEtcCompType==EarnedValueETCComputeType.PF_CPI) {
					double dCPI = prs.getDouble(colCPI);
					// A CPI outside 0.001 to 1000, including 0 when no actual cost gives a ratio,
					// is replaced by 1.0. This keeps 1/CPI finite and bounded, for example CPI 0
					// gives PF 1.0 rather than infinity.
					if (dCPI<0.001 || dCPI>1000.0) {
						dCPI=1.0;
					}
					dPF = 1.0 / dCPI;
				} else if (evEtcCompType==EarnedValueETCComputeType.PF_CPI_SPI) {
					double dCPI = prs.getDouble(colCPI);
					double dSPI = prs.getDouble(colSPI);
					if (dCPI<0.001 || dCPI>1000.0) {
						dCPI=1.0;
					}
					// A product below 0.001, including a zero or negative SPI, falls back to PF
					// 1.0 instead of dividing. For example CPI 0.8 and SPI 1.25 give PF 1.0, and
					// CPI 0.5 and SPI 0.5 give PF 4.0.
					if (dCPI*dSPI<0.001) {
						dPF = 1.0;
					} else {
						dPF = 1.0 / (dCPI * dSPI);
					}
				}

				// Any compute type not matched above leaves dPF at 0, so ETC is 0. For example BAC
				// 1000, earned value 400 and PF_1 give an ETC of 600.
				dETC = dPF * (prs.getDouble(colBudgetAtCompletion) - prs.getDouble(colEarnedValueCost));
			}
			prs.updateDouble(colETC, dETC);
		}
	}

	/**
	 * Calculates the estimate to complete in labor units according to the
	 * earned value ETC compute type of the activity.
	 */
	public void calc_EstimateToCompletionLaborUnits(PrmRowSet prs,
		Map<String, Integer> fieldColMap)  
		throws SQLException, PrmRowSetException {
		
		int colETCLU = getColumnIndex(ActivityDef.FLD_EstimateToCompletionLaborUnits, fieldColMap);
		int colRemainingLaborUnits =  getColumnIndex(ActivityDef.FLD_RemainingLaborUnits, fieldColMap);
		int colEarnedValueETCComputeType = getColumnIndex(ActivityDef.FLD_EarnedValueETCComputeType, fieldColMap);
		int colEarnedValueETCUserValue =  getColumnIndex(ActivityDef.FLD_EarnedValueETCUserValue, fieldColMap);
		int colBLPlannedLaborUnits =  getColumnIndex(ActivityDef.FLD_BLPlannedLaborUnits, fieldColMap);
		int colBL1PlannedLaborUnits =  getColumnIndex(ActivityDef.FLD_BL1PlannedLaborUnits, fieldColMap);
		int colUseProjectBaselineForEV = getColumnIndex(ActivityDef.FLD_UseProjectBaselineForEV, fieldColMap);
		int colEarnedValueLaborUnits = getColumnIndex(ActivityDef.FLD_EarnedValueLaborUnits, fieldColMap);
		int colCPILU = getColumnIndex(ActivityDef.FLD_CostPerformanceIndexLaborUnits, fieldColMap);
		int colSPILU = getColumnIndex(ActivityDef.FLD_SchedulePerfIndexLaborUnits, fieldColMap);

		prs.beforeFirst();		
		while (prs.next()) {
			double dPFLU = 0;
			EarnedValueETCComputeType evEtcCompType = EarnedValueETCComputeType.getEarnedValueETCComputeType(prs.getString(colEarnedValueETCComputeType));
			double dETCLU;
			if (evEtcCompType==EarnedValueETCComputeType.REMAINING_COST_FOR_ACTIVITY) {
				dETCLU = prs.getDouble(colRemainingLaborUnits);
			} else {
				if (evEtcCompType==EarnedValueETCComputeType.PF_1) {
					dPFLU = 1.0;
				} else if (evEtcCompType==EarnedValueETCComputeType.PF_CUSTOM) {
					dPFLU = prs.getDouble(colEarnedValueETCUserValue);
				} else if (evEtcCompType==EarnedValueETCComputeType.PF_CPI) {
					double dCPILU = prs.getDouble(colCPILU);
					if (dCPILU<0.001 || dCPILU>1000.0) {
						dCPILU=1.0;
					}
					dPFLU = 1.0 / dCPILU;
				} else if (evEtcCompType==EarnedValueETCComputeType.PF_CPI_SPI) {
					double dCPILU = prs.getDouble(colCPILU);
					double dSPILU = prs.getDouble(colSPILU);
					if (dCPILU<0.001 || dCPILU>1000) {
						dCPILU=1.0;
					}
					if (dCPILU*dSPILU<0.001) {
						dPFLU = 1.0;
					} else {
						dPFLU = 1.0 / (dCPILU * dSPILU);
					}
				}
				// The same Y/N baseline switch as calc_EarnedValueLaborUnits is used, so the
				// earned value subtracted here and the baseline it comes from match.
				double baselinePlannedLaborUnits = prs.getDouble(colBLPlannedLaborUnits);
				if (prs.getString(colUseProjectBaselineForEV).equalsIgnoreCase("N")) {
					baselinePlannedLaborUnits = prs.getDouble(colBL1PlannedLaborUnits);
				}
			
			// The remaining baseline labor units are scaled by PF. For example baseline 200,
			// earned 50 and PF 1.0 give 150. Unmatched compute types give 0.
			dETCLU = dPFLU * (baselinePlannedLaborUnits - prs.getDouble(colEarnedValueLaborUnits));
			}
			prs.updateDouble(colETCLU, dETCLU);
		}
	}

	/**
	 * Calculates the following column : 
	 * <p>
	 * <b>Schedule Variance, Cost</b> - Earned Value, Cost - Planned Value, Cost
	 */
	public void calc_ScheduleVariance(PrmRowSet prs,
		Map<String, Integer> fieldColMap)
		throws SQLException, PrmRowSetException {

		int colScheduleVariance = getColumnIndex(ActivityDef.FLD_ScheduleVariance, fieldColMap);
		int colBCWP = getColumnIndex(ActivityDef.FLD_EarnedValueCost, fieldColMap);
		int colBCWS = getColumnIndex(ActivityDef.FLD_PlannedValueCost, fieldColMap);

		prs.beforeFirst();		
		while (prs.next()) {
			// This uses earned value cost, so calc_EarnedValueCost must run before it. For example
			// 400 - 450 gives -50, meaning behind plan.
			prs.updateDouble(colScheduleVariance, 
					prs.getDouble(colBCWP) -
					prs.getDouble(colBCWS));
		}
	}

	/**
	 * Calculate schedule variance using labor units.
	 * @param prs - result set
	 * @param fieldColMap - field column index map
	 * @throws SQLException
	 * @throws PrmRowSetException
	 */
	public void calc_ScheduleVarianceLaborUnits(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
										PrmRowSetException
	{
		int colScheduleVarianceLU = findColumnIndex(ActivityDef.FLD_ScheduleVarianceLaborUnits, fieldColMap);
		int colBCWPLU = findColumnIndex(ActivityDef.FLD_EarnedValueLaborUnits, fieldColMap);
		int colBCWSLU = findColumnIndex(ActivityDef.FLD_PlannedValueLaborUnits, fieldColMap);

		prs.beforeFirst();
		while (prs.next())
		{
			// Positive means more labor units earned than planned.
			prs.updateDouble(colScheduleVarianceLU, prs.getDouble(colBCWPLU) - prs.getDouble(colBCWSLU));
		}
	}

	/**
	 * Calculate schedule variance index.
	 * @param prs - result set
	 * @param fieldColMap - field column index map
	 * @throws SQLException
	 * @throws PrmRowSetException
	 */
	public void calc_ScheduleVarianceIndex(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
										PrmRowSetException
	{
		int colScheduleVarianceIndex = findColumnIndex(ActivityDef.FLD_ScheduleVarianceIndex, fieldColMap);
		int colBCWP = findColumnIndex(ActivityDef.FLD_EarnedValueCost, fieldColMap);
		int colBCWS = findColumnIndex(ActivityDef.FLD_PlannedValueCost, fieldColMap);

		prs.beforeFirst();
		while (prs.next())
		{
			double dBCWS = prs.getDouble(colBCWS);
			double dBCWP = prs.getDouble(colBCWP);
			double dPct = 0;
			// A zero planned value yields 0 instead of a division by zero. Example: planned 200
			// and earned 150 give (150 - 200) / 200 = -0.25.
			if (dBCWS != 0)
			{
				dPct = (dBCWP - dBCWS) / dBCWS;
			}

			prs.updateDouble(colScheduleVarianceIndex, dPct);
		}
	}

    /**
     * Calculate schedule variance index using labor units.
     * @param prs - result set
     * @param fieldColMap - field column index map
     * @throws SQLException
     * @throws PrmRowSetException
     */
    public void calc_ScheduleVarIndexLaborUnits(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
      PrmRowSetException
    {
        int colScheduleVarianceIndexLU = findColumnIndex(ActivityDef.FLD_ScheduleVarIndexLaborUnits, fieldColMap);
        int colBCWPLU = findColumnIndex(ActivityDef.FLD_EarnedValueLaborUnits, fieldColMap);
        int colBCWSLU = findColumnIndex(ActivityDef.FLD_PlannedValueLaborUnits, fieldColMap);

        prs.beforeFirst();
        while (prs.next())
        {
            double dBCWSLU = prs.getDouble(colBCWSLU);
            double dBCWPLU = prs.getDouble(colBCWPLU);
            double dPct = 0;
            // Same rule as the cost index, using labor units; zero planned units yield 0.
            if (dBCWSLU != 0)
            {
                dPct = (dBCWPLU - dBCWSLU) / dBCWSLU;
            }

            prs.updateDouble(colScheduleVarianceIndexLU, dPct);
        }
    }

    /**
	 * Calculate schedule performance index.
	 * @param prs - result set
	 * @param fieldColMap - field column index map
	 * @throws SQLException
	 * @throws PrmRowSetException
	 */
	public void calc_SchedulePerformanceIndex(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
			PrmRowSetException
	{
		int colSPI = findColumnIndex(ActivityDef.FLD_SchedulePerformanceIndex, fieldColMap);
		int colBCWP = findColumnIndex(ActivityDef.FLD_EarnedValueCost, fieldColMap);
		int colBCWS = findColumnIndex(ActivityDef.FLD_PlannedValueCost, fieldColMap);

		prs.beforeFirst();
		while (prs.next())
		{
			// Division by 0
			double dSPI = 0.0;
			double dBCWS = prs.getDouble(colBCWS);
			double dBCWP = prs.getDouble(colBCWP);
			if (dBCWS != 0.0)
				dSPI = dBCWP / dBCWS;
			prs.updateDouble(colSPI, dSPI);
		}
	}

	/**
	 * Calculate schedule performance index using labor units
	 * @param prs - result set
	 * @param fieldColMap - field column index map
	 * @throws SQLException
	 * @throws PrmRowSetException
	 */
	public void calc_SchedulePerfIndexLaborUnits(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
			PrmRowSetException
	{
		int colSPILU = findColumnIndex(ActivityDef.FLD_SchedulePerfIndexLaborUnits, fieldColMap);
		int colBCWPLU = findColumnIndex(ActivityDef.FLD_EarnedValueLaborUnits, fieldColMap);
		int colBCWSLU = findColumnIndex(ActivityDef.FLD_PlannedValueLaborUnits, fieldColMap);

		prs.beforeFirst();
		while (prs.next())
		{
			// Division by 0
			double dSPILU = 0.0;
			double dBCWSLU = prs.getDouble(colBCWSLU);
			double dBCWPLU = prs.getDouble(colBCWPLU);
			if (dBCWSLU != 0.0)
				dSPILU = dBCWPLU / dBCWSLU;
			prs.updateDouble(colSPILU, dSPILU);
		}
	}

	/**
	 * Calculate to complete performance index.
	 * @param prs - result set
	 * @param fieldColMap - field column index map
	 * @throws SQLException
	 * @throws PrmRowSetException
	 */
	public void calc_ToCompletePerformanceIndex(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
			PrmRowSetException
	{
		int colTCPI = findColumnIndex(ActivityDef.FLD_ToCompletePerformanceIndex, fieldColMap);
		int colBCWP = findColumnIndex(ActivityDef.FLD_EarnedValueCost, fieldColMap);
		int colACWP = findColumnIndex(ActivityDef.FLD_ActualCost, fieldColMap);
		int colBAC = findColumnIndex(ActivityDef.FLD_BudgetAtCompletion, fieldColMap);
		int colEAC = findColumnIndex(ActivityDef.FLD_EstimateAtCompletionCost, fieldColMap);

		prs.beforeFirst();
		while (prs.next())
		{
			// Division by 0
			double dTCPI = 0.0;
			// TCPI is (BAC - earned value) / (EAC - actual cost). Example: BAC 1000, EV 400, EAC
			// 1200 and AC 500 give 600 / 700 = 0.857. A zero denominator yields 0.
			double dBCWP = prs.getDouble(colBAC) - prs.getDouble(colBCWP);
			double dACWP = prs.getDouble(colEAC) - prs.getDouble(colACWP);
			if (dACWP != 0.0)
				dTCPI = dBCWP / dACWP;
			prs.updateDouble(colTCPI, dTCPI);
		}
	}

	/**
	 * Calculate variance at completion.
	 * @param prs - result set
	 * @param fieldColMap - field column index map
	 * @throws SQLException
	 * @throws PrmRowSetException
	 */
	public void calc_VarianceAtCompletion(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
			PrmRowSetException
	{
		int colVAC = findColumnIndex(ActivityDef.FLD_VarianceAtCompletion, fieldColMap);
		int colBAC = findColumnIndex(ActivityDef.FLD_BudgetAtCompletion, fieldColMap);
		int colEAC = findColumnIndex(ActivityDef.FLD_EstimateAtCompletionCost, fieldColMap);

		prs.beforeFirst();
		while (prs.next())
		{
			// Positive means the estimate at completion is below budget.
			prs.updateDouble(colVAC, prs.getDouble(colBAC) - prs.getDouble(colEAC));
		}
	}

	/**
	 * Calculate variance at completion using labor units.
	 * @param prs - result set
	 * @param fieldColMap - field column index map
	 * @throws SQLException
	 * @throws PrmRowSetException
	 */
	public void calc_VarianceAtCompletionLaborUnits(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
			PrmRowSetException
	{
		int colVACLU = findColumnIndex(ActivityDef.FLD_VarianceAtCompletionLaborUnits, fieldColMap);
		int colBACLU = findColumnIndex(ActivityDef.FLD_BLPlannedLaborUnits, fieldColMap);
		int colBAC_1_LU = findColumnIndex(ActivityDef.FLD_BL1PlannedLaborUnits, fieldColMap);
		int colEACLU = findColumnIndex(ActivityDef.FLD_EstimateAtCompletionLaborUnits, fieldColMap);
		int colUseProjectBaselineForEV = findColumnIndex(ActivityDef.FLD_UseProjectBaselineForEV, fieldColMap);

		prs.beforeFirst();
		while (prs.next())
		{
			// "Y" compares against the project baseline planned units; any other value uses the
			// first baseline's planned units.
			if (prs.getString(colUseProjectBaselineForEV).equalsIgnoreCase("Y"))
				prs.updateDouble(colVACLU, prs.getDouble(colBACLU) - prs.getDouble(colEACLU));
			else
				prs.updateDouble(colVACLU, prs.getDouble(colBAC_1_LU) - prs.getDouble(colEACLU));
		}
	}

	/**
	 * For WBS elements whose activities use WBS milestone percent complete, compute the
	 * completed share of the milestone weights.
	 * @param prs - result set
	 * @param fieldColMap - field column index map
	 * @return map of WBS id to completed weight ratio, or null if there is nothing to compute
	 * @throws SQLException
	 * @throws IOException
	 * @throws PrmRowSetException
	 * @throws PhoenixException
	 */
	private Map<Object, Double> getWbsMilestonePercentCompleteMap(PrmRowSet prs, Map<String, Integer> fieldColMap)
			throws SQLException, IOException, PrmRowSetException, PhoenixException
	{
		int colEarnedValueComputeType = findColumnIndex(ActivityDef.FLD_EarnedValueComputeType, fieldColMap);
		int colWbsId = findColumnIndex(ActivityDef.FLD_WbsId, fieldColMap);
		Set<Object> wbsIds = new HashSet<Object>();

		prs.beforeFirst();
		while (prs.next())
		{
			EarnedValueComputeType evCalcType = EarnedValueComputeType.getEarnedValueComputeType(prs.getString(colEarnedValueComputeType));
			if (evCalcType == EarnedValueComputeType.WBS_MILESTONES_PERCENT_COMPLETE)
				wbsIds.add(prs.getObject(colWbsId));
		}
		// Returns null, not an empty map, when no activity uses WBS milestone percent complete, so
		// no wbsstep query is run.
		if (wbsIds.isEmpty())
			return null;

		PrmRowSet rs;
		if (wbsIds.size() == 1)
		{
			// With a single WBS id the result needs no ordering because every row belongs to the
			// same group.
			String sQuery = "SELECT wbs_id, step_wt, complete_flag FROM wbsstep WHERE wbs_id = ?";
			rs = dbEngine.executeSelect(sQuery, 4, wbsIds.iterator().next());
		}
		else
		{
			// The grouping loop below depends on this ORDER BY: rows of one WBS element must be
			// adjacent, or an element would be flushed more than once and its later total would
			// overwrite the earlier one.
			String sQuery = "SELECT wbs_id, step_wt, complete_flag FROM wbsstep WHERE "
					+ SQLStatementUtil.getKeyORClause("wbs_id", wbsIds) + " order by wbs_id";
			rs = dbEngine.executeSelect(sQuery);
		}
		if (rs != null && rs.size() != 0)
		{
			rs.beforeFirst();
			Object wbsIdObj = null;
			int oldWbsId = -1;
			double dTotalWeight = 0.0;
			double dCompletedWeight = 0.0;
			Map<Object, Double> wbsMap = new HashMap<Object, Double>();
			while (rs.next())
			{
				// A change of wbs_id closes the previous group. oldWbsId starts at -1 so the first
				// row always opens a group without flushing anything.
				int wbsId = rs.getInt(1);
				if (wbsId != oldWbsId)
				{
					// Store the totals of the previous WBS element
					if (wbsIdObj != null)
					{
						double dPct = 0.0;
						// A WBS element whose step weights total zero gets 0 rather than a
						// division by zero.
						if (dTotalWeight > 0.0)
							dPct = dCompletedWeight / dTotalWeight;
						wbsMap.put(wbsIdObj, dPct);
					}
					dTotalWeight = 0.0;
					dCompletedWeight = 0.0;
					oldWbsId = wbsId;
					wbsIdObj = rs.getObject(1);
				}
				// Every step adds to the total, but only steps with complete_flag "Y" add to the
				// completed weight. Example: weights 2, 3 and 5 with the first and last complete
				// give 7 / 10 = 0.7.
				dTotalWeight += rs.getDouble(2);
				if ("Y".equals(rs.getString(3)))
					dCompletedWeight += rs.getDouble(2);
			}
			// The last group is never followed by a change of id, so it is stored here after the
			// loop.
			if (wbsIdObj != null)
			{
				double dPct = 0.0;
				if (dTotalWeight > 0.0)
					dPct = dCompletedWeight / dTotalWeight;
				wbsMap.put(wbsIdObj, dPct);
			}
			return wbsMap;
		}
		return null;
	}

	/**
	 * An assignment uses its curve when it has one and is not a timesheet resource.
	 */
	private boolean usesCurve(Assignment assignment) throws PhoenixException
	{
		// Timesheet resources never count as using a curve, even when a curve id is set.
		return assignment.getCurveId() != null && !assignment.getResourceTimesheetFlag();
	}

	/**
	 * Whether any assignment of the activity uses a curve.
	 */
	private boolean hasCurveAssignment(PrmRowSet prs, Map<String, Integer> fieldColMap, int actId) throws PhoenixException
	{
		List<Assignment> alAssignments = getActivityAssignments(prs, fieldColMap, actId);
		if (alAssignments != null && alAssignments.size() > 0)
		{
			for (Assignment assignment : alAssignments)
			{
				boolean bUseCurve = usesCurve(assignment);
				if (bUseCurve)
					return true;
			}
		}
		return false;
	}

	/**
	 * Sum the baseline expense costs earned at the given percent complete.
	 * @return [0] start of activity accruals, [1] end of activity accruals, [2] uniform accruals
	 */
	private double[] calcExpenseCosts(PrmRowSet prs, Map<String, Integer> fieldColMap, int blActId, double dPct,
			int blProjectId) throws SQLException, PrmRowSetException, PhoenixException
	{
		// Index 0 holds start-of-activity accruals, 1 end-of-activity and 2 uniform, matching the
		// javadoc.
		double[] dExpenseCost = new double[3];
		dExpenseCost[2] = 0.0;
		dExpenseCost[1] = 0.0;
		dExpenseCost[0] = 0.0;
		int colProjectId = findColumnIndex(ActivityDef.FLD_ProjectId, fieldColMap);
		int projectBLId = baselineInfo.getProjectBaselineId(prs.getString(colProjectId));
		int primaryBLId = baselineInfo.getPrimaryBaselineId(prs.getString(colProjectId));
		int colUseProjectBaselineForEV = findColumnIndex(ActivityDef.FLD_UseProjectBaselineForEV, fieldColMap);
		boolean bUseProjectBaselineForEV = true;
		// The project baseline stays the default when the flag column is not in the map or holds
		// anything other than "N".
		if (colUseProjectBaselineForEV > 0 && prs.getString(colUseProjectBaselineForEV).equalsIgnoreCase("N"))
			bUseProjectBaselineForEV = false;
		// This only ever sets baselineInUse to true; it never clears it.
		if (projectBLId > 0 || primaryBLId > 0)
			baselineInUse = true;

		List<ActivityExpense> alActExpenses = getBaselineActivityExpenses(prs, fieldColMap, blActId, blProjectId);
		if (alActExpenses != null)
		{
			GlobalPreferences pref = getGlobalPreferences();
			EarnedValueCalculation evCalc = pref.getEVCalculation();
			boolean bUseAtCompleteAsBaseline = evCalc == EarnedValueCalculation.AT_COMPLETION_CURRENT_DATES;
			for (ActivityExpense actExpense : alActExpenses)
			{
				AccrualType expAccrualType = actExpense.getAccrualType();
				double dBLCost;
				if (actExpense.getPlannedCost() != null)
					dBLCost = actExpense.getPlannedCost().doubleValue();
				else
					dBLCost = 0.0;
				// Under the at-completion setting, the planned cost is replaced only when the
				// baseline chosen by the flag exists; otherwise the planned cost (0 when null) is
				// kept.
				if (bUseAtCompleteAsBaseline)
				{
					if (bUseProjectBaselineForEV && projectBLId > 0)
						dBLCost = actExpense.getAtCompletionCosts().doubleValue();
					else if (!bUseProjectBaselineForEV && primaryBLId > 0)
						dBLCost = actExpense.getAtCompletionCosts().doubleValue();
				}
				// Uniform expenses earn in proportion to percent complete, start-of-activity
				// expenses earn in full as soon as any progress exists, and end-of-activity
				// expenses earn only at 100%. Example: a cost of 100 at dPct 0.4 adds 40 as
				// uniform, 100 as start and 0 as end.
				if (expAccrualType == AccrualType.UNIFORM_OVER_ACTIVITY)
				{
					dExpenseCost[2] += dBLCost * dPct;
					continue;
				}
				if (expAccrualType == AccrualType.START_OF_ACTIVITY && DoubleType.GT(dPct, 0.0))
				{
					dExpenseCost[0] += dBLCost;
					continue;
				}
				if (expAccrualType == AccrualType.END_OF_ACTIVITY && DoubleType.GE(dPct, 1.0))
					dExpenseCost[1] += dBLCost;
			}
		}
		return dExpenseCost;
	}

	/**
	 * Count the steps of each activity, optionally restricted by an extra filter, into the given field.
	 * @param prs - result set
	 * @param fieldColMap - field column index map
	 * @param stepField - field receiving the count
	 * @param extraFilter - additional condition on the steps, or null
	 */
	private void calcStepCount(PrmRowSet prs, Map<String, Integer> fieldColMap, String stepField, String extraFilter)
			throws SQLException, IOException, PrmRowSetException, PhoenixException
	{
		// An empty row set returns before any query is run.
		if (prs.size() == 0)
			return;

		int colActivityId = findColumnIndex(ActivityDef.FLD_ActivityId, fieldColMap);
		StringBuilder query = new StringBuilder("SELECT tsk.task_id, count(tp.proc_id) step_cnt FROM task tsk, taskproc tp WHERE (tp.task_id = tsk.task_id)");
		// The activity id restriction is added only when a user filter is present; otherwise steps
		// of every activity are counted.
		String userFilter = getUserFilter();
		if (userFilter != null && userFilter.length() > 0)
		{
			String activityFilter = getActivityFilter();
			if (activityFilter != null)
			{
				query.append(" AND tsk.task_id IN (");
				query.append(activityFilter);
				query.append(')');
			}
		}
		if (extraFilter != null)
		{
			query.append(" and (");
			query.append(extraFilter);
			query.append(')');
		}
		query.append(" group by tsk.task_id ORDER BY tsk.task_id");
		// Rows come back ordered by task_id, one count per activity that has at least one matching
		// step.
		ResultSet rsStepCount = dbEngine.executeSelect(query.toString(), getBindParams(1));

		PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
		keyColumn.setKeyColumn(colActivityId);
		if (rsStepCount != null)
		{
			boolean bHasMoreRows = true;
			int colStep = findColumnIndex(stepField, fieldColMap);
			// The loop runs until next() is false; grpId stays -1 on that final pass, so nothing
			// is written then.
			while (bHasMoreRows)
			{
				int grpId = -1;
				if (!rsStepCount.next())
					bHasMoreRows = false;
				else
					grpId = rsStepCount.getInt(1);
				if (grpId > 0)
				{
					int row = keyColumn.findRowByKey(grpId);
					// Activities with no matching step are never written, so their field keeps
					// whatever value it already had rather than being set to 0.
					if (row > 0)
					{
						prs.absolute(row);
						int stepInfo = rsStepCount.getInt(2);
						prs.updateInt(colStep, stepInfo);
					}
				}
			}
			rsStepCount.close();
		}
	}

	/**
	 * Calculate the number of resource assignments of each activity.
	 * @param prs - result set
	 * @param fieldColMap - field column index map
	 */
	public void calc_AssignmentCount(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, IOException,
			PrmRowSetException, PhoenixException
	{
		int colAssignmentCount = findColumnIndex(ActivityDef.FLD_AssignmentCount, fieldColMap);
		Map<String, Integer> actCounts = new TreeMap<String, Integer>();
		StringBuilder query = new StringBuilder("select task_id, count(*) from taskrsrc");
		String activityFilter = getActivityIdFilter();
		if (!StrUtil.isEmpty(activityFilter))
		{
			query.append(" where task_id IN (");
			query.append(activityFilter);
			query.append(')');
		}
		query.append(" group by task_id");
		PrmRowSet rs = dbEngine.executeSelect(query.toString(), getBindParams(1));
		// When the query returns no rows, no activity is updated; activities missing from the
		// counts also keep their current value.
		if (rs != null && rs.size() != 0)
		{
			while (rs.next())
			{
				String id = rs.getString(1);
				actCounts.put(id, rs.getInt(2));
			}
			rs.close();

			prs.beforeFirst();
			while (prs.next())
			{
				String id = prs.getString(ActivityDef.FLD_ActivityId);
				Integer count = actCounts.get(id);
				if (count != null)
					prs.updateInt(colAssignmentCount, count.intValue());
			}
			return;
		}
	}

	public void calc_StepCount(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, IOException,
			PrmRowSetException, PhoenixException
	{
		calcStepCount(prs, fieldColMap, ActivityDef.FLD_StepCount, (String) null);
	}

	public void calc_StepsCompleted(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, IOException,
			PrmRowSetException, PhoenixException
	{
		calcStepCount(prs, fieldColMap, ActivityDef.FLD_StepsCompleted, "tp.complete_pct = 100.0");
	}

	public void calc_StepsInProgress(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, IOException,
			PrmRowSetException, PhoenixException
	{
		calcStepCount(prs, fieldColMap, ActivityDef.FLD_StepsInProgress, "(tp.complete_pct > 0.0) and (tp.complete_pct < 100.0)");
	}

	public void calc_StepsNotStarted(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, IOException,
			PrmRowSetException, PhoenixException
	{
		calcStepCount(prs, fieldColMap, ActivityDef.FLD_StepsNotStarted, "(tp.complete_pct = 0.0)");
	}

	/**
	 * Get owners for an activity
	 * @param prs result set
	 * @param fieldColMap - field column index map
	 * @throws PrmRowSetException
	 * @throws SQLException
	 */
	public void calc_Owners(PrmRowSet prs, Map<String, Integer> fieldColMap) 
		throws PrmRowSetException, SQLException, IOException, PhoenixException
	{
	    // Get schema information
	    int colActivityId = findColumnIndex(ActivityDef.FLD_ActivityId, fieldColMap);
	    int projId = findColumnIndex(ActivityDef.FLD_ProjectId, fieldColMap);

	    Map<Integer, Map<String, String>> taskToOwnersMap = new HashMap<Integer, Map<String, String>>();
	    Map<Integer, Map<String, String>> projToOwnersMap = new HashMap<Integer, Map<String, String>>();

	    // Build a list of activity ids from the result set
	    prs.beforeFirst();
	    while (prs.next())
	    {
	  	    // Keys are seeded with null values so the size check below knows whether any rows
	  	    // exist; a null value later means the activity has no owners.
	  	    taskToOwnersMap.put(prs.getInt(colActivityId), null);
	    	projToOwnersMap.put(prs.getInt(projId), null);
	    }

	    // Anything to do?
	    if(taskToOwnersMap.size() > 0)
	    {
			// Get schema information for owner data fields
			int colOwnerName = findColumnIndex(ActivityDef.FLD_OwnerName, fieldColMap);
			int colOwnerNames = findColumnIndex(ActivityDef.FLD_OwnerNamesArray, fieldColMap);
			int colOwnerId = findColumnIndex(ActivityDef.FLD_OwnerId, fieldColMap);
			int colOwnerIds = findColumnIndex(ActivityDef.FLD_OwnerIDArray, fieldColMap);
			int colOwnerPersonalName = findColumnIndex(ActivityDef.FLD_OwnerPersonalName, fieldColMap);
			
            // Now select the owners of the activities in the projects of this result set
			ResultSet rs = dbEngine.executeSelect("select tu.task_id, u.user_name, u.user_id, u.actual_name from taskuser tu, users u where tu.user_id = u.user_id and tu.task_id in (SELECT t.task_id FROM task t, project p WHERE t.proj_id =p.proj_id AND " + SQLStatementUtil.getKeyORClause("p.proj_id", projToOwnersMap.keySet()) + " ) order by tu.task_id, tu.user_id");

	        // Users without a usereng entry are marked as inactive
	        PrmRowSet rsForUserLicense = dbEngine.executeSelect("select user_id from usereng group by user_id");
	        List<String> activeUser = new ArrayList<String>();
	        if (rsForUserLicense != null && rsForUserLicense.size() > 0)
	        {
	        	while(rsForUserLicense.next())
	            {
	            	activeUser.add(rsForUserLicense.getString(1));
	            }
	        }
	        Map<String, String> idToPersonalName=new HashMap<String, String>();
	
			while (rs.next())
			{
	            Integer taskId = rs.getInt(1);
	            String name = rs.getString(2);
	            String id = rs.getString(3);
				String personalName = rs.getString(4);
				// A user with no usereng row gets " (Inactive)" appended to both the user name and
				// the personal name.
				if (!activeUser.contains(id))
				{
	            	name +=" (Inactive)";
					personalName += " (Inactive)";
	            }
	            Map<String, String> idsToNames = taskToOwnersMap.get(taskId);
	            if(idsToNames == null)
	            {
	            	idsToNames = new HashMap<String, String>();
	            	taskToOwnersMap.put(taskId, idsToNames);
	            }
	            // Owners are keyed by user id, so a user listed twice for a task appears once.
	            idsToNames.put(id, name);
				idToPersonalName.put(id, personalName);
			}
	
			prs.beforeFirst();
			while (prs.next())
			{
	            Integer taskId = prs.getInt(colActivityId);
	            Map<String, String> idsToNames = taskToOwnersMap.get(taskId);
				// Activities with no owner rows have every owner column present in the map cleared
				// to null.
				if (idsToNames == null)
				{
					if (colOwnerNames > -1)
						prs.updateObject(colOwnerNames, null);
					if (colOwnerIds > -1)
						prs.updateObject(colOwnerIds, null);
					if (colOwnerName > -1)
						prs.updateObject(colOwnerName, null);
					if (colOwnerId > -1)
						prs.updateObject(colOwnerId, null);
					if (colOwnerPersonalName > -1)							
						prs.updateObject(colOwnerPersonalName,null);
				}
				else
				{
					if (colOwnerNames > -1)
						prs.updateObject(colOwnerNames, idsToNames.values().toArray(new String[idsToNames.values().size()]));
					// The single owner name and id come from the first entry of the HashMap, so
					// which owner is picked is not tied to query order.
					if (colOwnerName > -1)
						prs.updateObject(colOwnerName, idsToNames.values().iterator().next());
					// The owner id is parsed from the user_id string, so it must be numeric.
					if (colOwnerId > -1)
						prs.updateObject(colOwnerId, Integer.valueOf((String)idsToNames.keySet().iterator().next()));
					if (colOwnerIds > -1)
						prs.updateObject(colOwnerIds, idsToNames.keySet().toArray(new String[idsToNames.keySet().size()]));
					if (colOwnerPersonalName > -1)							
						prs.updateObject(colOwnerPersonalName, idToPersonalName.get(prs.getString(ActivityDef.FLD_OwnerIDArray)));
				}
			}
		}
	}


    /**
     * The flag value 2 is Pattern.CASE_INSENSITIVE, so this matches "select" in any case.
     */
    private final Pattern selectPattern2 = Pattern.compile("select", 2);

    /**
     * Names in this set compare without regard to case, so "Task" and "task" count as one entry.
     */
    private final Set<String> caseInsensitiveNames = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);

    /**
     * The insertion order of the field definitions is preserved.
     */
    protected Set<FieldDef> fieldDefs2 = new LinkedHashSet<>();

    protected Map<String, UDFCalculations.UdfTypeInfo> udfCalcs = new HashMap<>();
    protected boolean fieldsLoaded = false;
    protected boolean rollupEnabled = false;
    protected PrivilegeHdlr privilegeHdlr2 = PrivilegeHdlrFactory.getPrivilegeHdlr();

    protected boolean changed = false;

    private static final Pattern TEXT_PATTERN = Pattern.compile("u[vc][0-9]+");

    boolean hasBaselineFilter;

    /**
     * Sets HasManualCurveAssignment to YES on every row whose activity has a taskrsrc row with
     * curv_id 9. Rows without such a match are never written, so they keep whatever value the
     * column already held.
     */
    public void calc_HasManualCurveAssignment(PrmRowSet prs, Map<String, Integer> fieldColMap) throws PrmRowSetException, IOException, PhoenixException, SQLException
    {
        int colTaskId = findColumnIndex(ActivityDef.FLD_ActivityId, fieldColMap);
        int colHasManualCurveAssignmentId = findColumnIndex(ActivityDef.FLD_HasManualCurveAssignment, fieldColMap);

        Set<Object> taskIds = new HashSet<>();
        taskIds.addAll(prs.getColumnValues(colTaskId));

        PrmRowSet rs = null;
        PRequestOptions options = this.dbEngine.getPTransaction().getRequest().getRequestOptions();
        // API requests query only the activity ids loaded in this rowset. One id uses a bound
        // parameter. Several ids are inlined through an OR clause built from the id set.
        if ((options != null) && (options.getOption(PRequestOptionItem.API) != null))
            if (taskIds.size() == 1)
            {
                // Bind type 4 is java.sql.Types.INTEGER, used for both the curve id and the
                // activity id.
                rs = this.dbEngine.executeSelect("select task_id from taskrsrc where curv_id = ? and task_id = ?", new PrmBindParam[] { new PrmBindParam(4, Integer.valueOf(9)), new PrmBindParam(4, taskIds.iterator().next()) });
            }
            else
            {
                rs = this.dbEngine.executeSelect("select task_id from taskrsrc where curv_id = ? and " + SQLStatementUtil.getKeyORClause("task_id", taskIds), new PrmBindParam[] { new PrmBindParam(4, Integer.valueOf(9)) });
            }
        else
        {
            StringBuilder query = new StringBuilder("select task_id from taskrsrc ");
            String userFilter = getUserFilter();
            String activityFilter = buildPrimaryKeyQuery();
            // For non-API requests with a user filter, the activity selection query is reused as a
            // subquery. Its bind parameters come from getBindParams(1), so the placeholders in
            // activityFilter must match that list.
            if ((userFilter != null) && (userFilter.length() > 0) && (activityFilter != null))
            {
                query.append("where task_id IN (");
                query.append(activityFilter);
                query.append(") and curv_id=9");
            }
            else
            {
                query.append(SQLStatementUtil.getKeyORClause("task_id", taskIds));
            }
            rs = this.dbEngine.executeSelect(query.toString(), getBindParams(1));
        }

        // A null or empty result leaves every row untouched.
        if ((rs != null) && (rs.size() > 0))
        {
            // The id set is reused to hold only the matching task ids. Duplicate rows from
            // taskrsrc collapse into one entry, so each activity row is updated at most once.
            taskIds.clear();
            taskIds.addAll(rs.getColumnValues(1));

            // The cursor is reset before the key column index is built over the rowset.
            prs.beforeFirst();
            PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
            keyColumn.setKeyColumn(colTaskId);

            for (Iterator<Object> it = taskIds.iterator(); it.hasNext(); )
            {
                // A result of zero or less means the task id is not in this rowset, and that id is
                // skipped. A positive result is the row number passed to absolute().
                int row = keyColumn.findRowByKey(((Number)it.next()).intValue());
                if (row > 0)
                {
                    prs.absolute(row);
                    prs.updateString(colHasManualCurveAssignmentId, YesNo.YES.toString());
                }
            }
        }
    }

    /**
     * The activity spread parameters must exist for this request. The SPREAD_OPTIONS option is
     * cast and dereferenced with no null check, so a request without spread options fails here.
     */
    public void calc_ActivitySpread(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        PRequestOptions reqOptions = this.dbEngine.getPTransaction().getRequest().getRequestOptions();
        SpreadSettings so = (SpreadSettings)reqOptions.getOption(PRequestOptionItem.SPREAD_OPTIONS);
        SpreadParam sp = so.getSpreadParams(ActivityDef.FLD_ActivitySpread);

        SpreadParam ppSP = so.getSpreadParams(ActivityDef.FLD_PeriodPerformanceSpread);

        // The financial period template is filled in only when the caller left it unset. It is
        // taken from the first row alone. An empty rowset, or a null in the first row, leaves it
        // unset even if later rows carry a value.
        if ((sp != null) && (null == sp.getFinPeriodTmplId()))
        {
            if (prs.columnExists(ActivityDef.FLD_FinancialPeriodTmplId))
            {
                List<Object> finTmplIds = prs.getColumnValues(ActivityDef.FLD_FinancialPeriodTmplId);
                if ((finTmplIds.size() > 0) && (null != finTmplIds.get(0)))
                {
                    sp.setFinPeriodTmplId(finTmplIds.get(0).toString());
                }
            }
        }

        // Only the period performance spread was requested. Its parameters are copied into a new
        // SpreadParam and registered as the activity spread, so the calculator below and any later
        // lookup of FLD_ActivitySpread see the same settings. The copy keeps the later setter
        // calls from changing the period performance entry.
        if ((ppSP != null) && (sp == null))
        {
            sp = new SpreadParam(so.getSpreadParams(ActivityDef.FLD_PeriodPerformanceSpread));
            so.setSpreadParams(ActivityDef.FLD_ActivitySpread, sp);
        }

        ActivitySpreadCalculator activitySpreadCalculator = new ActivitySpreadCalculator(prs, fieldColMap, this.dbEngine.getPTransaction(), sp, buildPrimaryKeyQuery(), getBindParams(1));

        activitySpreadCalculator.calculateActivitySpreads();
    }

    public void calc_PeriodPerformanceSpread(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws PhoenixException, PrmRowSetException
    {
        // Stored period actuals are loaded unless the request option says otherwise.
        boolean bLoadPeriodActuals = true;

        PRequestOptions options = this.dbEngine.getPTransaction().getRequest().getRequestOptions();

        if (options != null) {
            Object doNotLoadOption = options.getOption(PRequestOptionItem.NO_ACTIVITY_STORED_PERIOD_PERFORMANCE);
            // If the option is absent, actuals are loaded. If it is present it must be a Boolean,
            // and true means the stored period performance is not loaded.
            bLoadPeriodActuals = doNotLoadOption == null ? true : !((Boolean)doNotLoadOption).booleanValue();
        }
        this.periodPerformanceCalc.calcPeriodPerformanceSpread(prs, fieldColMap, this.dbEngine.getPTransaction(), this.spreadSettings, bLoadPeriodActuals);
    }

    /**
     * These tables are excluded for activity calculations: the WBS, project and calendar tables.
     */
    @Override
    protected boolean isTableExcluded(String sTableName)
    {
        return ("projwbs".equalsIgnoreCase(sTableName)) || ("project".equalsIgnoreCase(sTableName)) || ("calendar".equalsIgnoreCase(sTableName));
    }

    @Override
    protected String buildUserObsFilter()
    {
        return ActivityDef.FLD_EarlyFinish;
    }

    @Override
    protected String addCalendarHoursFields()
    {
        return ActivityDef.FLD_LateFinish;
    }

    @Override
    protected String resetSelectState()
    {
        return ActivityDef.FLD_PlannedDuration;
    }

    @Override
    protected String leaseDbConnection()
    {
        return ActivityDef.FLD_PlannedFinish;
    }

    @Override
    protected String getDefaultCalendarHours()
    {
        return ActivityDef.FLD_PlannedStart;
    }

    @Override
    protected String trimWhereClause()
    {
        return ActivityDef.FLD_RemainingDuration;
    }

    @Override
    protected String getRemainingFinishField()
    {
        return ActivityDef.FLD_RemainingFinish;
    }

    @Override
    protected String getRemainingStartField()
    {
        return ActivityDef.FLD_RemainingStart;
    }

    @Override
    protected String getTotalFloatField()
    {
        return ActivityDef.FLD_TotalFloat;
    }

    @Override
    protected String getDataDateField() {
        return ActivityDef.FLD_DataDate;
    }

    @Override
    protected String getProjPlannedStartField() {
        return ActivityDef.FLD_ProjectPlannedStart;
    }

    @Override
    protected String getProjRestartDateField() {
        return ActivityDef.FLD_ProjectRemainingStart;
    }

    @Override
    protected String getActivityStatusField() {
        return ActivityDef.FLD_ActivityStatus;
    }

    @Override
    protected String getActualDurationField() {
        return ActivityDef.FLD_ActualDuration;
    }

    @Override
    protected String getActualFinishField() {
        return ActivityDef.FLD_ActualFinish;
    }

    @Override
    protected String getActualProgressDateField() {
        return ActivityDef.FLD_ActualProgressDate;
    }

    @Override
    protected String getActualStartField() {
        return ActivityDef.FLD_ActualStart;
    }

    @Override
    protected String getCalendarIdField() {
        return ActivityDef.FLD_CalendarId;
    }

    @Override
    protected String getProjectCalendarIdField() {
        return ActivityDef.FLD_ProjectCalendarId;
    }

    @Override
    protected String getResumeDateField() {
        return ActivityDef.FLD_ResumeDate;
    }

    @Override
    protected String getSuspendDateField() {
        return ActivityDef.FLD_SuspendDate;
    }

    @Override
    protected String getSecondConstraintTypeField() {
        return ActivityDef.FLD_ConstraintType2;
    }

    @Override
    protected String getConstraintTypeField() {
        return ActivityDef.FLD_ConstraintType;
    }

    @Override
    protected String getExternalEarlyStartField() {
        return ActivityDef.FLD_ExternalEarlyStartDate;
    }

    @Override
    protected String getExternalLateFinishField() {
        return ActivityDef.FLD_ExternalLateFinishDate;
    }

    @Override
    protected String getFinishDateField() {
        return ActivityDef.FLD_FinishDate;
    }

    @Override
    protected String getStartDateField() {
        return ActivityDef.FLD_StartDate;
    }

    @Override
    protected String getActivityIdField() {
        return ActivityDef.FLD_ActivityId;
    }

    @Override
    protected String getActualCostField() {
        return ActivityDef.FLD_ActualCost;
    }

    @Override
    protected String getActualLaborCostField() {
        return ActivityDef.FLD_ActualLaborCost;
    }

    @Override
    protected String getActualLaborUnitsField() {
        return ActivityDef.FLD_ActualLaborUnits;
    }

    @Override
    protected String getActualMaterialCostField() {
        return ActivityDef.FLD_ActualMaterialCost;
    }

    @Override
    protected String getActualNonLaborCostField() {
        return ActivityDef.FLD_ActualNonLaborCost;
    }

    @Override
    protected String getActualNonLaborUnitsField() {
        return ActivityDef.FLD_ActualNonLaborUnits;
    }

    @Override
    protected String getActualThisPeriodLaborCostField() {
        return ActivityDef.FLD_ActualThisPeriodLaborCost;
    }

    @Override
    protected String getActualThisPeriodLaborUnitsField() {
        return ActivityDef.FLD_ActualThisPeriodLaborUnits;
    }

    @Override
    protected String getActualThisPeriodMaterialCostField() {
        return ActivityDef.FLD_ActualThisPeriodMaterialCost;
    }

    @Override
    protected String getActualThisPeriodNonLaborUnitsField() {
        return ActivityDef.FLD_ActualThisPeriodNonLaborUnits;
    }

    @Override
    protected String getAtCompletionCostField() {
        return ActivityDef.FLD_AtCompletionCost;
    }

    @Override
    protected String getDefaultRateField() {
        return ActivityDef.FLD_DefaultPricePerTime;
    }

    @Override
    protected String getPlannedLaborCostField() {
        return ActivityDef.FLD_PlannedLaborCost;
    }

    @Override
    protected String getPlannedLaborUnitsField() {
        return ActivityDef.FLD_PlannedLaborUnits;
    }

    @Override
    protected String getPlannedMaterialCostField() {
        return ActivityDef.FLD_PlannedMaterialCost;
    }

    @Override
    protected String getPlannedNonLaborCostField() {
        return ActivityDef.FLD_PlannedNonLaborCost;
    }

    @Override
    protected String getPlannedNonLaborUnitsField() {
        return ActivityDef.FLD_PlannedNonLaborUnits;
    }

    @Override
    protected int getProjectBaselineIndexField() {
        return 8;
    }

    @Override
    protected String getProjectIdField() {
        return ActivityDef.FLD_ProjectId;
    }

    @Override
    protected String getRemainingCostField() {
        return ActivityDef.FLD_RemainingCost;
    }

    @Override
    protected String getRemainingLaborCostField() {
        return ActivityDef.FLD_RemainingLaborCost;
    }

    @Override
    protected String getRemainingLaborUnitsField() {
        return ActivityDef.FLD_RemainingLaborUnits;
    }

    @Override
    protected String getRemainingLateLaborCostField() {
        return ActivityDef.FLD_RemainingLateLaborCost;
    }

    @Override
    protected String getRemainingLateLaborUnitsField() {
        return ActivityDef.FLD_RemainingLateLaborUnits;
    }

    @Override
    protected String getRemainingLateMaterialCostField() {
        return ActivityDef.FLD_RemainingLateMaterialCost;
    }

    @Override
    protected String getRemainingLateNonLaborCostField() {
        return ActivityDef.FLD_RemainingLateNonLaborCost;
    }

    @Override
    protected String getRemainingLateNonLaborUnitsField() {
        return ActivityDef.FLD_RemainingLateNonLaborUnits;
    }

    @Override
    protected String getRemainingMaterialCostField() {
        return ActivityDef.FLD_RemainingMaterialCost;
    }

    @Override
    protected String getRemainingNonLaborCostField() {
        return ActivityDef.FLD_RemainingNonLaborCost;
    }

    @Override
    protected String getRemainingNonLaborUnitsField() {
        return ActivityDef.FLD_RemainingNonLaborUnits;
    }

    @Override
    protected String getUseProjectBaselineForEVField() {
        return ActivityDef.FLD_UseProjectBaselineForEV;
    }

    @Override
    protected String getActualExpenseCostField()
    {
        return ActivityDef.FLD_ActualExpenseCost;
    }

    @Override
    protected String getPlannedExpenseCostField()
    {
        return ActivityDef.FLD_PlannedExpenseCost;
    }

    @Override
    protected String getRemainingExpenseCostField() {
        return ActivityDef.FLD_RemainingExpenseCost;
    }

    @Override
    protected String getRemainingLateExpenseCostField()
    {
        return ActivityDef.FLD_RemainingLateExpenseCost;
    }

    @Override
    protected String getActualThisPeriodNonLaborCostField()
    {
        return ActivityDef.FLD_ActualThisPeriodNonLaborCost;
    }

    @Override
    protected String getCompletedCountField() {
        return ActivityDef.FLD_ActivityCompletedCount;
    }

    @Override
    protected String getInProgressCountField() {
        return ActivityDef.FLD_ActivityInProgressCount;
    }

    @Override
    protected String getNotStartedCountField() {
        return ActivityDef.FLD_ActivityNotStartedCount;
    }

    @Override
    protected String getAtCompletionDurationField() {
        return ActivityDef.FLD_AtCompletionDuration;
    }

    @Override
    protected String getAtCompletionExpenseCostField() {
        return ActivityDef.FLD_AtCompletionExpenseCost;
    }

    @Override
    protected String getAtCompletionLaborCostField() {
        return ActivityDef.FLD_AtCompletionLaborCost;
    }

    @Override
    protected String getAtCompletionMaterialCostField() {
        return ActivityDef.FLD_AtCompletionMaterialCost;
    }

    @Override
    protected String getAtCompletionNonLaborCostField() {
        return ActivityDef.FLD_AtCompletionNonLaborCost;
    }

    @Override
    protected String getBL1ActivityIdField() {
        return ActivityDef.FLD_BL1ActivityId;
    }

    @Override
    protected String getBL1FinishDateField() {
        return ActivityDef.FLD_BL1FinishDate;
    }

    @Override
    protected String getBL1ActualCostField() {
        return ActivityDef.FLD_BL2FinishDate;
    }

    @Override
    protected String getBL1RemainingUnitsField() {
        return ActivityDef.FLD_BL3FinishDate;
    }

    @Override
    protected String getBL1PlannedLaborCostField() {
        return ActivityDef.FLD_BL1PlannedLaborCost;
    }

    @Override
    protected String getBL1PlannedLaborUnitsField() {
        return ActivityDef.FLD_BL1PlannedLaborUnits;
    }

    @Override
    protected String getBL1PlannedMaterialCostField() {
        return ActivityDef.FLD_BL1PlannedMaterialCost;
    }

    @Override
    protected String getBL1PlannedNonLaborCostField() {
        return ActivityDef.FLD_BL1PlannedNonLaborCost;
    }

    @Override
    protected String getBL1StartDateField() {
        return ActivityDef.FLD_BL1StartDate;
    }

    @Override
    protected String getBLActualCostField() {
        return ActivityDef.FLD_BL2StartDate;
    }

    @Override
    protected String getBLRemainingUnitsField() {
        return ActivityDef.FLD_BL3StartDate;
    }

    @Override
    protected String getBLActivityIdField() {
        return ActivityDef.FLD_BLActivityId;
    }

    @Override
    protected String getBLFinishDateField() {
        return ActivityDef.FLD_BLFinishDate;
    }

    @Override
    protected String getBLPlannedLaborCostField() {
        return ActivityDef.FLD_BLPlannedLaborCost;
    }

    @Override
    protected String getBLPlannedLaborUnitsField() {
        return ActivityDef.FLD_BLPlannedLaborUnits;
    }

    @Override
    protected String getBLPlannedMaterialCostField() {
        return ActivityDef.FLD_BLPlannedMaterialCost;
    }

    @Override
    protected String getBLPlannedNonLaborCostField() {
        return ActivityDef.FLD_BLPlannedNonLaborCost;
    }

    @Override
    protected String getBLStartDateField() {
        return ActivityDef.FLD_BLStartDate;
    }

    @Override
    protected String getSchedulePercentCompleteField() {
        return ActivityDef.FLD_SchedulePercentComplete;
    }

    @Override
    protected String getPlannedCostField() {
        return ActivityDef.FLD_PlannedCost;
    }

    @Override
    protected int getPrimaryBaselineIndexField() {
        return 17;
    }

    @Override
    protected String getBLProjectIdField() {
        return ActivityDef.FLD_ProjectSummaryBLProjectId;
    }

    @Override
    protected String getPlannedValueCostField() {
        return ActivityDef.FLD_PlannedValueCost;
    }

    @Override
    protected String getPlannedValueLaborUnitsField() {
        return ActivityDef.FLD_PlannedValueLaborUnits;
    }

    /**
     * Baseline counts use the same percent complete rule as the other status counts. Each row
     * contributes 1 to at most one status.
     */
    public void calc_BLActivityCompletedCount(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
    {
        countActivitiesByStatus(prs, fieldColMap, ActivityDef.FLD_BLActivityCompletedCount, ActivityStatus.COMPLETED);
    }

    public void calc_BLActivityInProgressCount(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
    {
        countActivitiesByStatus(prs, fieldColMap, ActivityDef.FLD_BLActivityInProgressCount, ActivityStatus.IN_PROGRESS);
    }

    public void calc_BLActivityNotStartedCount(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
    {
        countActivitiesByStatus(prs, fieldColMap, ActivityDef.FLD_BLActivityNotStartedCount, ActivityStatus.NOT_STARTED);
    }

    /**
     * Writes a 0/1 flag per row into colCount, based only on schedule percent complete. When
     * rollup is skipped, the method returns before touching the rowset and the count column keeps
     * its prior values.
     */
    private void countActivitiesByStatus(PrmRowSet prs, Map<String, Integer> fieldColMap, String colCountField, ActivityStatus status) throws SQLException, PrmRowSetException
    {
        if (isSkipRollup()) {
            return;
        }
        int colSchedulePercentComplete = findColumnIndex(getSchedulePercentCompleteField(), fieldColMap);
        int colCount = findColumnIndex(colCountField, fieldColMap);
        // The cursor is reset so that every row is visited, whatever position an earlier
        // calculation left it in.
        prs.beforeFirst();
        while (prs.next())
        {
            double dPct = prs.getDouble(colSchedulePercentComplete);

            setStatusCountValue(prs, status, dPct, colCount);
        }
    }

    /**
     * Percent complete is a fraction, not a percentage. For example, 0.0 is counted as not
     * started, 0.4 as in progress and 1.0 as completed. A value below 0 or above 1 gets 0 for
     * every status.
     */
    private void setStatusCountValue(PrmRowSet prs, ActivityStatus status, double schedulePercentComplete, int colCount)
            throws PrmRowSetException
    {
        switch (status)
        {
            case IN_PROGRESS:
                prs.updateInt(colCount, (schedulePercentComplete > 0.0D) && (schedulePercentComplete < 1.0D) ? 1 : 0);

                break;
            case COMPLETED:
                // An exact comparison: a value such as 0.9999999 counts as in progress, not
                // completed.
                prs.updateInt(colCount, schedulePercentComplete == 1.0D ? 1 : 0);

                break;
            case NOT_STARTED:
                prs.updateInt(colCount, schedulePercentComplete == 0.0D ? 1 : 0);
                break;
            // Any other status writes nothing, so the count column keeps its current value.
            default:
                break;
        }
    }

    /**
     * The BL1, BL2 and BL3 counts delegate to the per-baseline rollup helpers with the matching
     * status.
     */
    public void calc_BL1ActivityCompletedCount(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException
    {
        rollupBl1ByStatus(prs, fieldColMap, ActivityDef.FLD_BL1ActivityCompletedCount, ActivityStatus.COMPLETED);
    }

    public void calc_BL1ActivityInProgressCount(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException
    {
        rollupBl1ByStatus(prs, fieldColMap, ActivityDef.FLD_BL1ActivityInProgressCount, ActivityStatus.IN_PROGRESS);
    }

    public void calc_BL1ActivityNotStartedCount(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException
    {
        rollupBl1ByStatus(prs, fieldColMap, ActivityDef.FLD_BL1ActivityNotStartedCount, ActivityStatus.NOT_STARTED);
    }

    public void calc_BL2ActivityCompletedCount(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException
    {
        rollupBl2ByStatus(prs, fieldColMap, ActivityDef.FLD_BL2ActivityCompletedCount, ActivityStatus.COMPLETED);
    }

    public void calc_BL2ActivityInProgressCount(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException
    {
        rollupBl2ByStatus(prs, fieldColMap, ActivityDef.FLD_BL2ActivityInProgressCount, ActivityStatus.IN_PROGRESS);
    }

    public void calc_BL2ActivityNotStartedCount(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException
    {
        rollupBl2ByStatus(prs, fieldColMap, ActivityDef.FLD_BL2ActivityNotStartedCount, ActivityStatus.NOT_STARTED);
    }

    public void calc_BL3ActivityCompletedCount(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException
    {
        rollupBl3ByStatus(prs, fieldColMap, ActivityDef.FLD_BL3ActivityCompletedCount, ActivityStatus.COMPLETED);
    }

    public void calc_BL3ActivityInProgressCount(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException
    {
        rollupBl3ByStatus(prs, fieldColMap, ActivityDef.FLD_BL3ActivityInProgressCount, ActivityStatus.IN_PROGRESS);
    }

    public void calc_BL3ActivityNotStartedCount(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException
    {
        rollupBl3ByStatus(prs, fieldColMap, ActivityDef.FLD_BL3ActivityNotStartedCount, ActivityStatus.NOT_STARTED);
    }

    /**
     * Fills the WBS short-name path for every row, and the full name path only when that column
     * was requested. The WBS path column itself is assumed present.
     */
    public void calc_WbsPath(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        int colWbsId = findColumnIndex(ActivityDef.FLD_WbsId, fieldColMap);
        int colWbsNamePath = findColumnIndex(ActivityDef.FLD_WbsNamePath, fieldColMap);
        int colWbsPath = findColumnIndex(ActivityDef.FLD_WbsPath, fieldColMap);
        int colProjectWbsId = findColumnIndex(ActivityDef.FLD_ProjectWbsId, fieldColMap);
        int colProjectNameSepChar = findColumnIndex(ActivityDef.FLD_ProjectNameSepChar, fieldColMap);

        // The hierarchy cache is shared per database id and used for all rows in the set.
        AbstractWbsHierCache wbsCache = ServerWbsHierCache.getCache(this.dbEngine.getPTransaction().getDBID());

        prs.beforeFirst();
        while (prs.next())
        {
            // The separator is read per row, because rows can belong to projects with different
            // name separator characters.
            String sep = prs.getString(colProjectNameSepChar);
            prs.updateString(colWbsPath, wbsCache.getShortNamePath(this.dbEngine.getPTransaction().getRequest(), prs.getString(colProjectWbsId), prs.getString(colWbsId), sep));
            if (colWbsNamePath > -1) {
                prs.updateString(colWbsNamePath, wbsCache.getNamePath(this.dbEngine.getPTransaction().getRequest(), prs.getString(colProjectWbsId), prs.getString(colWbsId), sep));
            }
        }
    }


    private void rollupBl1ByStatus(PrmRowSet prs, Map<String, Integer> fieldColMap, String colCountField, ActivityStatus status) throws PhoenixException, SQLException {
        double dPct;

        // Get column specifiers
        int colDataDate = findColumnIndex(getDataDateField(), fieldColMap);
        int colCalendarId = findColumnIndex(getCalendarIdField(), fieldColMap);
        int colBL1StartDate = findColumnIndex(getBL1StartDateField(), fieldColMap);
        int colBL1FinishDate = findColumnIndex(getBL1FinishDateField(), fieldColMap);

        // Calendars are cached in one pass over the rows. The row set is then rewound before the
        // main loop.
        cacheCalendarsForRows(dbEngine.getPTransaction(), prs, colCalendarId);
        prs.beforeFirst();
        int colActivityId = findColumnIndex(getActivityIdField(), fieldColMap);

        // The rollup needs the activity id column, and fails when the field map has none.
        if (colActivityId == -1) {
            throw new PrmRowSetException(
                    "Rollup for this field is not implemented yet. Plese implement it in ActivityCE.");
        }
        int colCount = findColumnIndex(colCountField, fieldColMap);
        while (prs.next()) {
            java.sql.Date dataDate = prs.getDate(colDataDate);
            java.sql.Date start = prs.getDate(colBL1StartDate);
            java.sql.Date finish = prs.getDate(colBL1FinishDate);
            CalendarFacade calendar = this.dbEngine.getPTransaction().getCalendar(
                    prs.getInt(colCalendarId));
            dPct = calcSchedulePct(prs, fieldColMap, start, finish, dataDate, calendar);
            setStatusCountValue(prs, status, dPct, colCount);
        }
    }

    private void rollupBl2ByStatus(PrmRowSet prs, Map<String, Integer> fieldColMap, String colCountField, ActivityStatus status) throws PhoenixException, SQLException {
        double dPct;

        // Get column specifiers
        int colDataDate = findColumnIndex(getDataDateField(), fieldColMap);
        int colCalendarId = findColumnIndex(getCalendarIdField(), fieldColMap);
        int colBL2StartDate = findColumnIndex(getBLActualCostField(), fieldColMap);
        int colBL2FinishDate = findColumnIndex(getBL1ActualCostField(), fieldColMap);

        cacheCalendarsForRows(dbEngine.getPTransaction(), prs, colCalendarId);
        prs.beforeFirst();
        int colActivityId = findColumnIndex(getActivityIdField(), fieldColMap);

        if (colActivityId == -1) {
            throw new PrmRowSetException(
                    "Rollup for this field is not implemented yet. Plese implement it in ActivityCE.");
        }
        int colCount = findColumnIndex(colCountField, fieldColMap);
        while (prs.next()) {
            java.sql.Date dataDate = prs.getDate(colDataDate);
            java.sql.Date start = prs.getDate(colBL2StartDate);
            java.sql.Date finish = prs.getDate(colBL2FinishDate);
            CalendarFacade calendar = this.dbEngine.getPTransaction().getCalendar(
                    prs.getInt(colCalendarId));
            dPct = calcSchedulePct(prs, fieldColMap, start, finish, dataDate, calendar);
            setStatusCountValue(prs, status, dPct, colCount);
        }
    }

    private void rollupBl3ByStatus(PrmRowSet prs, Map<String, Integer> fieldColMap, String colCountField, ActivityStatus status) throws PhoenixException, SQLException {
        double dPct;

        // Get column specifiers
        int colDataDate = findColumnIndex(getDataDateField(), fieldColMap);
        int colCalendarId = findColumnIndex(getCalendarIdField(), fieldColMap);
        int colBL3StartDate = findColumnIndex(getBLRemainingUnitsField(), fieldColMap);
        int colBL3FinishDate = findColumnIndex(getBL1RemainingUnitsField(), fieldColMap);

        cacheCalendarsForRows(dbEngine.getPTransaction(), prs, colCalendarId);
        prs.beforeFirst();
        int colActivityId = findColumnIndex(getActivityIdField(), fieldColMap);

        if (colActivityId == -1) {
            throw new PrmRowSetException(
                    "Rollup for this field is not implemented yet. Plese implement it in ActivityCE.");
        }
        int colCount = findColumnIndex(colCountField, fieldColMap);
        while (prs.next()) {
            java.sql.Date dataDate = prs.getDate(colDataDate);
            java.sql.Date start = prs.getDate(colBL3StartDate);
            java.sql.Date finish = prs.getDate(colBL3FinishDate);
            CalendarFacade calendar = this.dbEngine.getPTransaction().getCalendar(
                    prs.getInt(colCalendarId));
            dPct = calcSchedulePct(prs, fieldColMap, start, finish, dataDate, calendar);
            setStatusCountValue(prs, status, dPct, colCount);
        }
    }

    private boolean getFlagBuffer() {
        return changed;
    }

    @Override
    protected void applySecurityFilter(String objName, PrmRowSet prs) {
        // Security filtering is skipped while the changed flag is true.
        if (!getFlagBuffer()) {
            super.applySecurityFilter(objName, prs);
        }
    }

    // Rewrites the activity filter so that it joins the task table under the alias t1
    private String isNumeric(String activityFilter) {

        StringBuilder activityFilterBuilder = new StringBuilder(activityFilter);
        // The filter must contain an upper-case WHERE. The join to alias t1 is inserted right
        // after the first WHERE, so it comes before the existing predicates.
        activityFilterBuilder.insert(activityFilter.indexOf("WHERE") + "WHERE".length(), " t1.task_id=task.task_id and ");
        if (activityFilter.indexOf("task,") != -1) {
            // When task is listed first in FROM ("FROM task, project WHERE"), it is taken out of
            // the list. It is then re-added as " ,task t1 " just before WHERE, so the alias is
            // never attached to the wrong table.
            activityFilterBuilder.replace(activityFilterBuilder.indexOf("task,"), activityFilterBuilder.indexOf("task,") + "task,".length(), "");
            activityFilterBuilder.insert(activityFilterBuilder.indexOf("WHERE"), " ,task t1 ");
        } else if (activityFilter.indexOf(",task") != -1) {
            // When task follows a comma, the alias is written right after that occurrence.
            activityFilterBuilder.insert(activityFilterBuilder.indexOf(",task") + ",task".length(), " t1 ");
        } else {
            // Otherwise the alias goes right before WHERE. This assumes the table just before
            // WHERE is task.
            activityFilterBuilder.insert(activityFilterBuilder.indexOf("WHERE"), " t1 ");
        }
        // Matching is done on an upper-case copy so any casing of ORDER BY is found. Everything
        // from ORDER BY onward is dropped, which keeps the result usable as a nested condition.
        int index = activityFilterBuilder.toString().toUpperCase().indexOf("ORDER BY");

        if (index != -1)
        {
            return activityFilterBuilder.substring(0, index);
        }

        return activityFilterBuilder.toString();
    }

    /**
     * Performance Percent Complete by Labor Units
     * =================================
     * Definition:
     * Earned Value Labor Units / Budget at Completion (Labor Units)
     *
     * @param prs
     * @param fieldColMap
     * @throws SQLException
     * @throws PrmRowSetException
     */
    public void calc_PerformancePercentCompleteByLaborUnits(PrmRowSet prs,
                                                            Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        double result;
        int colPerformancePCT;

        prs.beforeFirst();
        while (prs.next()) {
            double colEarnedValueLaborUnits = prs.getDouble(findColumnIndex(
                    ActivityDef.FLD_EarnedValueLaborUnits, fieldColMap));
            double colBudgetAtCompletionLabourUnits = prs.getDouble(findColumnIndex(
                    ActivityDef.FLD_BudgetAtCompletionLaborUnits, fieldColMap));

            result = 0;
            colPerformancePCT = findColumnIndex(
                    ActivityDef.FLD_PerformancePercentCompleteByLaborUnits,
                    fieldColMap);
            // A zero budget gives 0 instead of a division by zero. For example, 50 earned units
            // against 200 budget units gives 0.25.
            if (DoubleType.NE(colBudgetAtCompletionLabourUnits, 0.0)) {
                result = colEarnedValueLaborUnits / colBudgetAtCompletionLabourUnits;
            }
            prs.updateDouble(colPerformancePCT, result);
        }
    }

    /**
     * Overridden to initialize the hasBaselineFilter
     */
    @Override
    public PrmRowSet getObjects(String objName, String selFields, String filter)
            throws PhoenixException, SQLException, IOException
    {
        // BL1 is removed before the search, so only other baseline references count. "BL1Start >
        // x" gives false and "BLStartDate > x" gives true. A null filter gives false.
        hasBaselineFilter = null != filter && filter.replaceAll("BL1", "").contains("BL");
        return super.getObjects(objName, selFields, filter);
    }

    /**
     * Builds the SQL FROM and WHERE clause for the given filter: maps the filter's logical fields to
     * physical columns, adds the tables and join clauses they reference, the business object filter,
     * and, when needed, the join to the baseline task.
     * 
     * @throws PhoenixException
     */
    @Override
    public String buildStandardFromAndWhereClause(String filter, Set<String> fromTableSet, Set<String> whereClauseSet,
                                                  boolean bOnlySelectingCount) throws PhoenixException
    {
        StringBuilder sbSelect = new StringBuilder();
        StringBuilder sbFrom = new StringBuilder();
        StringBuilder sbWhere = new StringBuilder();
        Set<String> ignoreClausesSet = new HashSet<String>();

        // Remove ORDER BY clause; we want to check for predicates
        String filterWithoutOrderBy = stripOrderBy(filter);
        
        // For a count, the ORDER BY text is not mapped, so its fields cannot pull extra tables
        // into the join.
        if (bOnlySelectingCount) {
            // Don't want to map field names that appear in ORDER BY clause
            filter = filterWithoutOrderBy;
        }
        
        Set<String> newWhereClauseSet = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER); 
        Set<String> newFromTableSet = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER); 

        // Add table names that the caller has collected to the local, initially empty sets.
        if (!bOnlySelectingCount) {
            // For a count, the caller's tables and clauses are not used as input. The caller's
            // sets are still extended further down.
            newFromTableSet.addAll(fromTableSet);
            newWhereClauseSet.addAll(whereClauseSet);
        }
        // The main table is added unless the only table collected so far is GTT_PKLIST. Any other
        // content, including an empty set, gets the main table.
        if (!newFromTableSet.contains("GTT_PKLIST")||newFromTableSet.size()!=1)
        {
            newFromTableSet.add(getTableName2());
        }
        // Map logical to physical fields and retain the tables it references
        if (!StrUtil.isEmpty(filter)) {
            filter = mapLogicalToPhysical(filter, newFromTableSet);
        }

        // Collect the tables referenced by the join clauses
        Set<String> additionalTablesFromJoins = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER); 
        // Mapping the join clauses can reveal tables that are not yet in the set. They are
        // gathered separately because the set being iterated cannot change during the loop.
        for (String sFromTable : newFromTableSet) {
            List<String> joinClauses = getJoinClauses(sFromTable);
            if (joinClauses != null) {
                for (String sJoinClause : joinClauses) {
                    mapLogicalToPhysical(sJoinClause, additionalTablesFromJoins);
                }
            }
        }
        newFromTableSet.addAll(additionalTablesFromJoins);

        // Build FROM and WHERE clause
        StringBuilder sJoinClausesFromFilter = new StringBuilder();
        // The TreeSet walks tables in case-insensitive alphabetical order, so FROM entries and
        // join clauses appear in that order.
        for (String sTableName : newFromTableSet) {
            String sFromTable = getTableAlias(sTableName);
            List<String> joinClauses = getJoinClauses(sTableName);
            if (sbFrom.length() > 0)
                sbFrom.append(',');
            sbFrom.append(sFromTable);
            // The main table's own join clauses are never added. Every other table contributes all
            // of its join clauses.
            if (joinClauses != null && !sTableName.equalsIgnoreCase(getTableName2())) {
                boolean bIsDynamicTable = TEXT_PATTERN.matcher(sTableName).matches();
                for (String joinClause : joinClauses) {

                    // Dynamic tables referenced by the filter are joined with inner joins
                    if (bIsDynamicTable && (filterWithoutOrderBy.contains(sTableName) || sJoinClausesFromFilter.toString().contains(sTableName))) {
                        // For a dynamic u[vc]n table that the filter uses, "*=" becomes "=", which
                        // turns the outer join into an inner join. A table named only in an
                        // earlier converted join clause is treated the same way, so chained
                        // dynamic tables stay consistent.
                        joinClause = joinClause.replaceAll("\\*=", "=");
                        sJoinClausesFromFilter.append(" ").append(joinClause);
                    }
                    // Every join clause is added even after conversion. Duplicate text collapses
                    // in the case-insensitive set.
                    newWhereClauseSet.add(joinClause);
                }
            }
        }

        // Update output sets
        fromTableSet.addAll(newFromTableSet);
        whereClauseSet.addAll(newWhereClauseSet);

        // BO filter
        String boFilter = businessObjectDef.getBOFilter();
        if (boFilter != null) {
            sbWhere.append('(').append(boFilter).append(')');
        }

        // joins and other filter clauses
        for (String clause : newWhereClauseSet) {
            // ignoreClausesSet is created empty in this method.
            if (ignoreClausesSet.contains(clause))
                continue;

            // Append the override filter or the join condition and previous filter
            if (sbWhere.length() > 0)
                sbWhere.append(" AND ");
            sbWhere.append(clause);
        }

        // filters on both resource and role assignments use a second assignment table

        if (filter.contains("taskrsrc.rsrc_id IN") && filter.contains("taskrsrc.role_id IN"))
        {
            boolean flag = false;

            // The extra alias is used only when the second IN condition starts a new "AND ("
            // group. In that case resource and role tests are separate conditions.
            if (filter.indexOf("taskrsrc.rsrc_id IN") < filter.indexOf("taskrsrc.role_id IN"))
            {
                if (filter.contains("AND ( taskrsrc.role_id IN"))
                {
                    flag = true;
                }
            }
            else
            {
                if (filter.contains("AND ( taskrsrc.rsrc_id IN"))
                {
                    flag = true;
                }
            }

            if (flag)
            {
                // Pointing the role test at a second TASKRSRC row of the same task lets a task
                // match when its resource and its role sit on different assignments. A single row
                // would need both.
                sbFrom.append(", TASKRSRC trsrc");
                filter = filter.replace("taskrsrc.role_id", "trsrc.role_id");
                sbWhere.append(" AND TASKRSRC.TASK_ID = trsrc.TASK_ID");
            }
        }

        // handle baseline task relation
        boolean blInSelect = !StrUtil.isEmpty(selectSqlBeforeFilter) && selectSqlBeforeFilter.contains("alias_bltask");
        if ((filter.contains("alias_bltask")||blInSelect) && sbFrom.toString().contains("task"))
        {

            // The 1=1 keeps the " AND " added next valid when nothing else was written. The
            // task-to-project join is added only in this case.
            if (sbWhere.length() < 1)
            {
                sbWhere.append("1=1");
                sbWhere.append(" AND task.proj_id=project.proj_id");
            }
            if (!sbFrom.toString().contains("project"))
            {
                sbFrom.append(",project");
            }

            sbFrom.append(",task alias_bltask");
            // Oracle outer joins (+) keep activities that have no baseline counterpart. The
            // baseline task is matched by task_code inside the project named by sum_base_proj_id.
            sbWhere.append(" AND project.sum_base_proj_id = alias_bltask.proj_id(+) AND task.task_code=alias_bltask.task_code(+)");
        }

        // add the rest of the filter criteria, e.g. user's selected filters
        if (filter != null && filter.length() > 0) {
            String tmpFilter = filter.toLowerCase(Locale.ENGLISH);
            // No AND is put in front of a filter that begins with ORDER, GROUP or its own AND.
            if (sbWhere.length() > 0 && !tmpFilter.startsWith("order ") && !tmpFilter.startsWith("group ") && !tmpFilter.startsWith("and "))
                sbWhere.append(" AND ");
            else
                sbWhere.append(' ');
            sbWhere.append(filter);
        }

        sbSelect.append(" FROM ");
        sbSelect.append(sbFrom.toString());

        if (sbWhere.length() > 0) {
            // WHERE is left out when the clause text begins with ORDER or GROUP.
            if (!sbWhere.toString().toLowerCase().startsWith(" order ") && !sbWhere.toString().toLowerCase().startsWith(" group "))
                sbSelect.append(" WHERE ");
            else
                sbSelect.append(' ');
            sbSelect.append(sbWhere.toString());
        }
        return sbSelect.toString();
    }

    /**
     * Given the filter SQL, substitute the field identifiers in the input filter with the
     * corresponding database column names, also adding any necessary tables to the FROM clause
     * specified in fieldDefs. Identifiers of the form "TABLENAME.COLUMNNAME" are physical columns
     * and are not mapped; their table is added unless it is a flexible field table ("u[vc][0-9]+").
     * 
     * @param filter The filter SQL
     * @param fromTableSet The list of tables referenced for the filtering to produce; if null, the
     * engine's own table set is used. The table set is updated with the names of the tables that are
     * mapped to and need to be joined to the primary business object table.
     * @return the resulting filter string, with logical field names replaced with database column names
     * @exception PhoenixException on error
     */
    @Override
    public String mapLogicalToPhysical(String filter, Set<String> fromTableSet) throws PhoenixException {

        // A null table set makes this method use the instance set. That set keeps growing across
        // calls for the life of the engine.
        if (fromTableSet == null) {
            fromTableSet = caseInsensitiveNames;
        }
        StringBuilder sbResult = new StringBuilder(256);
        SqlTokenizer tokenizer = new SqlTokenizer(filter, new String[] {
                "UDF:", "PC:"
        });
        // The flags are refilled per token by the tokenizer. Index 2 marks identifiers carrying
        // one of the UDF: or PC: prefixes.
        boolean bIsIdentifier[] = new boolean[3];
        PRequestOptions options = dbEngine.getPTransaction().getRequest().getRequestOptions();
        // Sub-select expansion happens only when the request option PROCESS_INNER_SQL is exactly
        // "true".
        boolean processSelect = options != null
                && "true".equals(options.getOption(PRequestOptionItem.PROCESS_INNER_SQL));
        while (tokenizer.hasMoreTokens()) {
            String sToken = tokenizer.nextToken(bIsIdentifier);
            if (processSelect) {
                Matcher matcher = selectPattern2.matcher(sToken);
                boolean found = matcher.find();
                if (found) {
                    sToken = expandSubSelect(sToken);
                }
            }
            // If not a literal or operator, assume it's a logical field name.
            if (bIsIdentifier[0] && !bIsIdentifier[1]) {
                if (bIsIdentifier[2]) {
                    // Prefixed identifier: strip the prefix and build the join for the remaining name
                    CalculateEngineImpl.FieldNames joinedFieldInfo = createProjCatgJoin(sToken.substring(
                            LDBEngine.PC_IDENTIFIER_LEN, sToken.length()));

                    // The joined table is recorded in the instance set, not in the table set that
                    // was passed in.
                    caseInsensitiveNames.add(joinedFieldInfo.displayName);

                    // The join condition for a prefixed field is put at the very front of the
                    // result and ANDed with what follows. The code column takes the token's place.
                    sbResult.insert(0, joinedFieldInfo.codeTypeDescription + " AND ");

                    sbResult.append(joinedFieldInfo.codeTypeCode);

                    continue;
                }
                else if (sToken.indexOf('.') == -1) {
                    // not having a period indicates that this isn't a table.field spec
                    // to indicate a logical field name, so we need to map it to a physical table name.column name
                    String logCol = sToken;
                    FieldDef field = findField2(logCol);
                    String physCol = null;
                    if (field != null) {
						// Stored fields and UDF_ fields map to their dependent columns. Any other
						// calculated field must have a baseline column, or filtering on it throws.
						if (!field.isCalculated() || field.getName().startsWith("UDF_")) {
                            physCol = field.getDependentFieldNames();
                        } else {
                            physCol = getBlPhysicalColumn(field);
                            if (null == physCol) {
                    	   // we have a calculated field but can't be mapped. Throw exception
                            throw new PhoenixException("LDBEngine.mapLogicalToPhysical: Can't filter on calculated field '"
                                       + logCol + "'");
                            }
                        }
                        sToken = physCol;
                        String auxTables = field.getAuxTables();
                        if (auxTables != null) {
                            auxTables = auxTables.trim();
                            if (auxTables.length() > 0) {
                                // Auxiliary tables are a comma list, and spaces around the commas
                                // are allowed: "a , b" gives a and b.
                                fromTableSet.addAll(Arrays.asList(auxTables.split("\\s*,\\s*")));
                            }
                        }
                        Set<String> joinTables = field.getJoinedTables();
                        if (joinTables != null && !joinTables.isEmpty()) {
                            fromTableSet.addAll(joinTables);
                        }
                    }
                } else {
                    // have a filter that has a period in the identifier which isn't a logical field (which is then a table.column identifier)
                    // add in the table name unless it is temporary text flexible field table name
                    String tableNm = sToken.substring(0, sToken.indexOf('.'));
                    // Flexible field tables such as uv3 or uc12 are never added to FROM here.
                    // Their join is produced elsewhere.
                    if (!tableNm.matches("u[vc][0-9]+"))
                        fromTableSet.add(tableNm);
                }
            }
            sbResult.append(sToken);
        }
        return sbResult.toString();
    }

	/**
	 * This returns a column of the alias_bltask baseline join for the eight baseline date fields,
	 * and null for anything else. Callers need alias_bltask to be in FROM.
	 */
	private String getBlPhysicalColumn(FieldDef field) {
		// baseline date fields mapped to columns of the baseline task alias
		if ("BLActualStart".equals(field.getName())) {
			return "alias_bltask.act_start_date";
		} else if ("BLActualFinish".equals(field.getName())) {
			return "alias_bltask.act_end_date";
		} else if ("BLStartDate".equals(field.getName())) {
			// A baseline task that has not started reports its target start. Otherwise its actual
			// start is reported.
			return "(case when alias_bltask.status_code = 'TK_NotStart' then alias_bltask.target_start_date else alias_bltask.act_start_date end)";
		} else if ("BLFinishDate".equals(field.getName())) {
			// A completed baseline task reports its actual finish. Otherwise its remaining finish
			// is reported.
			return "(case when alias_bltask.status_code = 'TK_Complete' then alias_bltask.act_end_date else alias_bltask.reend_date end)";
		} else if ("BLEarlyStart".equals(field.getName())) {
			return "alias_bltask.early_start_date";
		} else if ("BLEarlyFinish".equals(field.getName())) {
			return "alias_bltask.early_end_date";
		} else if ("BLLateStart".equals(field.getName())) {
			return "alias_bltask.late_start_date";
		} else if ("BLLateFinish".equals(field.getName())) {
			return "alias_bltask.late_end_date";
		} else {
			return null;
		}
	}

	@Override
	public void processCalculatedField(FieldDef field, String sDepFields, StringBuilder sSelect, boolean bIgnoreCalcInvocation, boolean bRollup) throws PhoenixException {
	    // Only for non-API requests whose filter used baseline fields other than BL1. The baseline
	    // column is selected directly under the field name, so nothing is calculated in Java.
	    if (hasBaselineFilter && ! isApiRequest()) {
            String physCol = getBlPhysicalColumn(field);
            if (null != physCol) {
                sSelect.append(physCol);
                sSelect.append(" ");
                sSelect.append(field.getName());
                return;
            }
	    }
		super.processCalculatedField(field, sDepFields, sSelect, bIgnoreCalcInvocation, bRollup);
	}

	/**
	 * The lookup runs only when no row already says true. A single true row skips it for the whole
	 * set.
	 */
	public void calc_HasLaborAssignment (PrmRowSet prs, Map<String, Integer> fieldColMap) throws PrmRowSetException, PhoenixException, IOException
	{
		prs.beforeFirst();
		boolean flag = false;
		String hasLaborAssign;
		while (prs.next())
		{			
			hasLaborAssign = prs.getString(findColumnIndex(ActivityDef.FLD_HasLaborAssignment, fieldColMap));		

			flag = (hasLaborAssign != null && hasLaborAssign.equalsIgnoreCase("true"));
			if(flag)
			{
				break;
			}
		}
		if(!flag)
		{
			updateAssignmentFlagsForActivity(prs,fieldColMap);
		}
	}
    
	/**
	 * This works the same way for the non-labor flag. Either flag triggers the same refresh of
	 * both columns.
	 */
	public void calc_HasNonLaborAssignment (PrmRowSet prs, Map<String, Integer> fieldColMap) throws PrmRowSetException, PhoenixException, IOException
	{
		prs.beforeFirst();
		boolean flag = false;
		String hasNonLaborAssign;
		while (prs.next())
		{			
			hasNonLaborAssign = prs.getString(findColumnIndex(ActivityDef.FLD_HasNonLaborAssignment, fieldColMap));		

			flag = (hasNonLaborAssign != null && hasNonLaborAssign.equalsIgnoreCase("true"));
			if(flag)
			{
				break;
			}
		}
		if(!flag)
		{
			updateAssignmentFlagsForActivity(prs,fieldColMap);
		}
	}
	
	public void updateAssignmentFlagsForActivity (PrmRowSet prs, Map<String, Integer> fieldColMap) throws PrmRowSetException, PhoenixException, IOException
	{
		int colActivityId, colHasLaborAssignment, colHasNonLaborAssignment; 
		colActivityId = findColumnIndex(ActivityDef.FLD_ActivityId, fieldColMap);
		colHasLaborAssignment = findColumnIndex(ActivityDef.FLD_HasLaborAssignment, fieldColMap);
		colHasNonLaborAssignment = findColumnIndex(ActivityDef.FLD_HasNonLaborAssignment, fieldColMap);
		prs.beforeFirst();
		StringBuilder sb = new StringBuilder();
		// Only labor and equipment assignments are read. The task ids come from the primary-key
		// subquery bound with getBindParams(1).
		sb.append("select task_id, rsrc_type from taskrsrc where rsrc_type in ('RT_Labor', 'RT_Equip') and task_id in (").append(buildPrimaryKeyQuery()).append(")");
		PrmRowSet prmRowSet = this.dbEngine.executeSelect(sb.toString(), getBindParams(1));
		prmRowSet.beforeFirst();
		Map<String, Map<String, Boolean>> resultSetMap = new HashMap<>();
		while(prmRowSet.next())
		{
			String taskId = prmRowSet.getString(1);
			// A task with several assignments keeps one entry. Each flag, once true, stays true.
			if (resultSetMap.containsKey(taskId)) {
				Map<String, Boolean> map = resultSetMap.get(taskId);
				if(!(map.get("hasLaborAssignment").booleanValue())&&ResourceType.LABOR.equals(ResourceType.getResourceType(prmRowSet.getString(2)))) {
					map.put("hasLaborAssignment", true);
				}
				if(!map.get("hasNonLaborAssignment").booleanValue()&&ResourceType.NONLABOR.equals(ResourceType.getResourceType(prmRowSet.getString(2)))) {
					map.put("hasNonLaborAssignment", true);
				}
			} else {
				Map<String, Boolean> map = new HashMap<>();
				map.put("hasLaborAssignment", false);
				map.put("hasNonLaborAssignment", false);
				if(ResourceType.LABOR.equals(ResourceType.getResourceType(prmRowSet.getString(2)))) {
					map.put("hasLaborAssignment", true);
				}
				if(ResourceType.NONLABOR.equals(ResourceType.getResourceType(prmRowSet.getString(2)))) {
					map.put("hasNonLaborAssignment", true);
				}
				resultSetMap.put(taskId, map);
			}
		}

		while(prs.next())
		{
			String activityId = prs.getString(colActivityId);
			boolean hasLaborAssign = false;
			boolean hasNonLaborAssign = false;
			// An activity with no matching assignment gets false for both flags.
			if (resultSetMap.containsKey(activityId)) {
				Map<String, Boolean> map = resultSetMap.get(activityId);
				hasLaborAssign = map.get("hasLaborAssignment").booleanValue();
				hasNonLaborAssign = map.get("hasNonLaborAssignment").booleanValue();
			}
			// A flag column missing from the field map (-1) is left untouched.
			if (colHasLaborAssignment > -1)
				prs.updateObject(colHasLaborAssignment, hasLaborAssign);
			if (colHasNonLaborAssignment > -1)
				prs.updateObject(colHasNonLaborAssignment, hasNonLaborAssign);
		}

	}    
}
