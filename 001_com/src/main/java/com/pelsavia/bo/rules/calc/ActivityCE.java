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
}
