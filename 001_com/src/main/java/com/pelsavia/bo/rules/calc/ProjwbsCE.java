package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.BaseCalculateEngine;
import com.pelsavia.bo.base.CalculateEngine;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.RollupEngine;
import com.pelsavia.bo.base.RollupSpec;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.fieldcalc.ProjwbsFieldCalc;
import com.pelsavia.bo.support.FieldRollupType;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetKeyColumn;

import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * Calculate engine for the projwbs BO.
 * Contains the rules for the BO.
 */

public class ProjwbsCE extends BaseCalculateEngine
{
	static final String[] pvSpreadFields = {ProjwbsDef.FLD_SpendingPlanPV,ProjwbsDef.FLD_BenefitPlanPV, ProjwbsDef.FLD_NetPresentValueSpread};
	static final int[] pvSpreadFieldIds = {4002,4002,4002};
    public static final String PRIMARY_RESOURCE_SEPARATOR = "{71411010132812}";
    
	private final static String[] defaultRateLabels = 
	{
		"Price/Unit", "Price/Unit 2", "Price/Unit 3", 
		"Price/Unit 4", "Price/Unit 5"
	};

	private final static Set<String> projectFieldNamesLower = new HashSet<String>();
	private final static Set<String> projectSetDependentFields = new HashSet<String>();
	/**
	 * Runs once at class load: prepares the field definitions, then builds the lowercase
	 * project-level name set and the set of fields that depend directly on ProjectSet.
	 */
	static
	{
	    CalculateEngineImpl.prepareFields(ProjwbsDef.PROJWBS_DEF);
	    
	    // Lowercase names of the project-level fields
	    
	    projectFieldNamesLower.add(ProjwbsDef.FLD_ProjectDefaultDurationType.toLowerCase(Locale.ENGLISH));
	    projectFieldNamesLower.add(ProjwbsDef.FLD_ProjectRiskLevel.toLowerCase(Locale.ENGLISH));  
	    projectFieldNamesLower.add(ProjwbsDef.FLD_StatusCode.toLowerCase(Locale.ENGLISH));
	    projectFieldNamesLower.add(ProjwbsDef.FLD_ProjectPriority.toLowerCase(Locale.ENGLISH));
	    projectFieldNamesLower.add(ProjwbsDef.FLD_ProjectDefaultDurationType.toLowerCase(Locale.ENGLISH));
	    projectFieldNamesLower.add(ProjwbsDef.FLD_ProjectDefaultActivityType.toLowerCase(Locale.ENGLISH));
	    projectFieldNamesLower.add(ProjwbsDef.FLD_ProjectFiscalYearStartMonthNum.toLowerCase(Locale.ENGLISH));
	    projectFieldNamesLower.add(ProjwbsDef.FLD_UseProjectBaselineForEV.toLowerCase(Locale.ENGLISH));  
	    projectFieldNamesLower.add(ProjwbsDef.FLD_ProjectTaskCodePrefix.toLowerCase(Locale.ENGLISH));
	    projectFieldNamesLower.add(ProjwbsDef.FLD_ProjectTaskCodeBase.toLowerCase(Locale.ENGLISH));
	    projectFieldNamesLower.add(ProjwbsDef.FLD_ProjectAllowNegActUnitsFlag.toLowerCase(Locale.ENGLISH));
	    projectFieldNamesLower.add(ProjwbsDef.FLD_ProjectNameSepChar.toLowerCase(Locale.ENGLISH));
	    projectFieldNamesLower.add(ProjwbsDef.FLD_DriveActivityDatesDefault.toLowerCase(Locale.ENGLISH));
	    projectFieldNamesLower.add(ProjwbsDef.FLD_ProjectTaskCodeStep.toLowerCase(Locale.ENGLISH));
	    projectFieldNamesLower.add(ProjwbsDef.FLD_ProjectDefaultPctCptType.toLowerCase(Locale.ENGLISH));
	    projectFieldNamesLower.add(ProjwbsDef.FLD_RateTypeDefault.toLowerCase(Locale.ENGLISH));
	    projectFieldNamesLower.add(ProjwbsDef.FLD_ProjectRsrcSelfAddFlag.toLowerCase(Locale.ENGLISH));
	    projectFieldNamesLower.add(ProjwbsDef.FLD_ProjectRsrcSelfAddOutAcsFlag.toLowerCase(Locale.ENGLISH));
	    projectFieldNamesLower.add(ProjwbsDef.FLD_ProjectRsrcMultiAssignFlag.toLowerCase(Locale.ENGLISH));
	    projectFieldNamesLower.add(ProjwbsDef.FLD_RsrcCanMarkAssgAsCompleted.toLowerCase(Locale.ENGLISH));
	    projectFieldNamesLower.add(ProjwbsDef.FLD_RsrcCanViewInactiveActv.toLowerCase(Locale.ENGLISH));
	    projectFieldNamesLower.add(ProjwbsDef.FLD_ProjectSetPlannedToRemaining.toLowerCase(Locale.ENGLISH));
	    projectFieldNamesLower.add(ProjwbsDef.FLD_ProjectAddActualToRemaining.toLowerCase(Locale.ENGLISH));
	    projectFieldNamesLower.add(ProjwbsDef.FLD_ProjectBatchSumFlag.toLowerCase(Locale.ENGLISH));
	    projectFieldNamesLower.add(ProjwbsDef.FLD_PxPublicationFlag.toLowerCase(Locale.ENGLISH));
	    projectFieldNamesLower.add(ProjwbsDef.FLD_ProjectMaxWBSSumLevel.toLowerCase(Locale.ENGLISH));
	    projectFieldNamesLower.add(ProjwbsDef.FLD_ProjectChngEffCmpPctFlag.toLowerCase(Locale.ENGLISH));
	    projectFieldNamesLower.add(ProjwbsDef.FLD_ProjectSummaryAssignmentLevel.toLowerCase(Locale.ENGLISH));  
	    projectFieldNamesLower.add(ProjwbsDef.FLD_ProjectAllowCompleteFlag.toLowerCase(Locale.ENGLISH));  
	    projectFieldNamesLower.add(ProjwbsDef.FLD_ProjectTaskCodePrefixFlag.toLowerCase(Locale.ENGLISH));  
	    projectFieldNamesLower.add(ProjwbsDef.FLD_ProjectLastSummarizedDate.toLowerCase(Locale.ENGLISH));
	    projectFieldNamesLower.add(ProjwbsDef.FLD_ProjectUsageSpreadAssignLevel.toLowerCase(Locale.ENGLISH));
	
	    //  The fields that depend directly on the ProjectSet field
	    projectSetDependentFields.addAll(Arrays.asList(ProjwbsDef.PROJWBS_DEF.getDirectDependentFields(ProjwbsDef.FLD_ProjectSet)));
	}


    public ProjwbsCE(LDBEngine engine)
    {
        super(engine, ProjwbsDef.PROJWBS_DEF);
    }
    
    /**
     * Dispatches the calculation for the specified field.
     */
    @Override
    public void dispatch(String fieldName, PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws IOException, PhoenixException, SQLException
    {
        // Field calculation is routed through ProjwbsFieldCalc, which calls the calc_ methods of
        // this engine.
        ProjwbsFieldCalc.dispatchCalc(this, fieldName, prs, fieldColMap);
    }
    
	/**
	 * Performs a rollup on projwbs rows. The tasksum and the non-tasksum
	 * rollups are run separately and their results merged.
	 *
	 * @param objName the name of the object we're rolling up
	 * @param sRollupFieldList a list of field names to perform the rollup on
	 * @param sRollupTypeList a matching, fully populated list of rollup type specifiers
	 * @param sBandByFieldName the field to band by when searching for objects
	 * @param bandByFieldValue the value of the sBandByFieldName field to select
	 * @param sFilter an optional first level filter
	 */
	@Override
	public ResultSet getDbRollup (String objName, String sRollupFieldList, String sRollupTypeList,
						String sBandByFieldName, Object bandByFieldValue, String sFilter,
						boolean bRecurveRollup, boolean [] bShowFinantialField)
			throws PhoenixException, IOException, SQLException
	{
		String sWbsIdList = null;
		if (ProjwbsDef.FLD_WbsId.equals(sBandByFieldName)){
			sWbsIdList = dbEngine.getDescendantIds(sBandByFieldName, bandByFieldValue);
		}else if(ProjwbsDef.FLD_PortfolioId.equals(sBandByFieldName)){
			// Portfolio rollup
			String sIdSql = "select prpfolio.wbs_id WbsId from prpfolio where prpfolio.pfolio_id = ?";
			PrmBindParam[] pbp = new PrmBindParam[1];
			// bandByFieldValue must hold an integer in its toString form; anything else throws
			// NumberFormatException.
			pbp[0] = new PrmBindParam(Types.INTEGER, Integer.valueOf(bandByFieldValue.toString()));	// pfolio_id
			sWbsIdList = selectIdList (sIdSql, pbp, false);
		}else if(ProjwbsDef.FLD_ProjectCodeTypeId.equals(sBandByFieldName)){
		// ProjCodeType rollup
		// select the project nodes that have a code of that code type
			String sIdSql = "select projwbs.wbs_id WbsId from projwbs,projpcat where projwbs.proj_node_flag = ? and projwbs.proj_id = projpcat.proj_id and projpcat.proj_catg_type_id = ?";
			PrmBindParam[] pbp = new PrmBindParam[2];
			// Only project nodes (proj_node_flag 'Y') that carry a code of the given code type are
			// selected.
			pbp[0] = new PrmBindParam(Types.CHAR,'Y');	// proj_node_flag
			pbp[1] = new PrmBindParam(Types.INTEGER, Integer.valueOf(bandByFieldValue.toString()));	// proj_catg_type_id

			sWbsIdList = selectIdList (sIdSql, pbp, false);
		}else if (ProjwbsDef.FLD_ProjectCodeId.equals(sBandByFieldName)){
			// ProjCodeId rollup
			// select the projects that have the project code
			String queryResult = getCodeIdsOrSql(ProjwbsDef.FLD_ProjectCodeId, bandByFieldValue.toString());
	        // Only projects (ProjectFlag 'Y') with no ProjectOriginalId are banded, matched
	        // against the code ids or SQL from getCodeIdsOrSql.
	        String sPrimaryIdSql = buildSelectSqlForIds(
	                                    "projwbs.wbs_id",
	                                    "ProjectOriginalId is NULL and ProjectFlag = 'Y'",
	                                    ProjwbsDef.FLD_ProjectCodeId, queryResult);
			sWbsIdList = selectIdList (sPrimaryIdSql, (PrmBindParam[]) null, false);
		}else{
			// Banding is supported only by WbsId, PortfolioId, ProjectCodeTypeId and
			// ProjectCodeId.
			throw new PhoenixException("ProjwbsCE.getDbRollup: rollup Projwbs not supported for banding by " + sBandByFieldName);
		}
		// The banded id list is narrowed by filterWbsIds before any rollup; an empty or null
		// result returns null instead of an empty row set.
		sWbsIdList = filterWbsIds(sWbsIdList, bShowFinantialField);
		if (sWbsIdList == null || sWbsIdList.length() == 0) {
			// no need to do the rollup 
			return null;
		}

		// The id list is bound as a single "in (?)" parameter and handed to queryRollup, which
		// receives sWbsIdList as its value.
		if(sFilter != null && sFilter.length() != 0) {
			sFilter += " and projwbs.wbs_id in (?)";
		} else {
			sFilter = "projwbs.wbs_id in (?)";
		}

		RollupSpec rd;
		PrmRowSet finalRs = null;
		Set<String> fromTableSet;
		String sFieldList;
		
		// do the tasksum rollup
		rd = parseRollupSpecFiltered(sRollupFieldList, sRollupTypeList , "tasksum", true, true);

		sFieldList = rd.getFieldList();

		if(sFieldList != null && !("".equals(sFieldList))) {
		
			FieldRollupType[] rollupTypes = rd.getRollupTypes();
			String[] maxNullFields = rd.getMaxNullFields();

			fromTableSet = rd.getFromTables();
			
			String sRollupSql = buildSelectSql(sFieldList,sFilter, fromTableSet);
			// Outer join markers are stripped from the tasksum SQL only; the non-tasksum SQL keeps
			// them.
			sRollupSql = stripOuterJoinMarkers(sRollupSql);

			PrmRowSet rs = RollupEngine.queryRollup(
					       dbEngine.getPTransaction().getConnection(),
						   sRollupSql, rollupTypes, sWbsIdList);
			
			if (rs != null) {
				// Row count for the tasksum result is the number of comma-separated ids, e.g.
				// "10,11,12" gives 3.
				StringTokenizer tknzr = new StringTokenizer(sWbsIdList, ",");
				int iRowNum = tknzr.countTokens();
				applyMaxNullFieldsWithRow(rs, maxNullFields, true, iRowNum);
				finalRs = rs;
			}
		}
		
		// do the non-tasksum rollup
		rd = parseRollupSpecFiltered(sRollupFieldList, sRollupTypeList
				, "tasksum", false, false);

		sFieldList = rd.getFieldList();
		
		if(sFieldList != null && !("".equals(sFieldList))) {
		
			FieldRollupType[] rollupTypes = rd.getRollupTypes();
			String[] maxNullFields = rd.getMaxNullFields();

			fromTableSet = rd.getFromTables();
			
			String sRollupSql = buildSelectSql(sFieldList,sFilter, fromTableSet);
			dbEngine.TRACEMSG("###nontasksum - sRollupSql = "+sRollupSql);

			PrmRowSet rs = RollupEngine.queryRollup(
					                dbEngine.getPTransaction().getConnection(),
									sRollupSql, rollupTypes, sWbsIdList);
			if (rs != null) {
				applyMaxNullFields(rs, maxNullFields);
				// When both rollups return rows, the non-tasksum result is merged into the tasksum
				// one; otherwise whichever one exists is returned.
				if (finalRs != null) {
					finalRs.merge(rs);
				} else {
					finalRs = rs;
				}
			}
		}

		return finalRs;
	}
    
    public void calc_RemainingDuration (PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException, PhoenixException
    {
        // RemainingDuration 
        calculateDuration(prs, fieldColMap, ProjwbsDef.FLD_RemainingStart, ProjwbsDef.FLD_RemainingFinish, ProjwbsDef.FLD_RemainingDuration);
    }

    public void calc_ActualDuration (PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException, PhoenixException
    {
        // ActualDuration 
        calculateDuration(prs, fieldColMap, ProjwbsDef.FLD_ActualStart, ProjwbsDef.FLD_ActualProgressDate, ProjwbsDef.FLD_ActualDuration);
    }
    
    
    /**
     * Calc_AtCompletionDuration
     */
    public void calc_AtCompletionDuration (PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException, PhoenixException
    {
        // AtCompletionDuration 
        calculateDuration(prs, fieldColMap, 
                ProjwbsDef.FLD_StartDate, ProjwbsDef.FLD_FinishDate,
                ProjwbsDef.FLD_AtCompletionDuration);
    }


    /**
    * The status reviewer names are filled in by calc_StatusReviewerId.
    */
    public void calc_StatusReviewerName(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
    }
    
    /**
    * Populates the status reviewer ids and names of each wbs.
    */
	public void calc_StatusReviewerId(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
    	// Nothing to fill for an empty row set, and the key subquery would have no ids.
    	if(prs.size() == 0) 
    		return;
        int colWbsId = findColumnIndex(ProjwbsDef.FLD_WbsId, fieldColMap);
        String query = "SELECT wbsreviewers.wbs_id,wbsreviewers.status_reviewer,users.user_name FROM wbsreviewers,users WHERE " + 
        		   	   "wbsreviewers.status_reviewer=users.user_id and wbs_id in (" + buildPrimaryKeyQuery() + ") " +
        		   	   " ORDER BY wbsreviewers.wbs_id,wbsreviewers.status_reviewer";
        // One bind parameter set is used for the primary key subquery built by
        // buildPrimaryKeyQuery.
        PrmBindParam[] pbp = getBindParams(1);
        ResultSet rsResource = dbEngine.executeSelect(query,pbp);
        
        int colResourceList = findColumnIndex(ProjwbsDef.FLD_StatusReviewerId, fieldColMap);
        int colResourceNameList = findColumnIndex(ProjwbsDef.FLD_StatusReviewerName, fieldColMap);
        
        String tempStr;
        PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
        keyColumn.setKeyColumn(colWbsId);
        int row;
        
        // A null result leaves every row of prs unchanged; reviewer columns are never cleared for
        // wbs rows with no reviewers.
        if(rsResource == null) return;
        
        // Get a list of active users
        PrmRowSet rsForUserLicense = dbEngine.executeSelect("select user_id from usereng group by user_id");
        List<String> activeUser = new ArrayList<String>();
        if(rsForUserLicense != null && rsForUserLicense.size() > 0) {
        	while(rsForUserLicense.next()) {
        		activeUser.add(rsForUserLicense.getString(1));
        	}
        }
        
        rsForUserLicense.close();
        
        StringBuilder sbReviewerList = new StringBuilder(64);
        StringBuilder sbReviewerNameList = new StringBuilder(64);
       
        // Starting at -1 with prevwbsId then becoming -1 on the first pass keeps the first real
        // row from being taken as a continuation; only prevwbsId > 0 is ever written back.
        int wbsId = -1;
        int prevwbsId = 0;
        String reviewerId;
        boolean bHasMoreRows = true;
        
        // Reviewer rows arrive sorted by wbs_id, so one pass groups them into runs; a change of
        // wbs_id (or the end of the result set) flushes the run built so far onto the row for
        // prevwbsId.
        while (bHasMoreRows) {
            prevwbsId = wbsId;
            if ( !rsResource.next() ) {
              bHasMoreRows = false;
              // Setting wbsId to -1 at the end makes the last group always differ from prevwbsId,
              // so the final run is written out after the loop's last fetch.
              wbsId = -1;
            } else {
              wbsId = rsResource.getInt(1);
            }
            // Same wbs as the previous row: append this reviewer to the current comma-separated id
            // and name lists, in the same order so the two lists stay aligned.
            if ( bHasMoreRows && (prevwbsId == wbsId) ) {
                if(sbReviewerList.length() > 0) {
                	sbReviewerList.append(",");
                	sbReviewerNameList.append(",");
                }
                reviewerId = rsResource.getString(2);
                sbReviewerList.append(reviewerId);
                // A reviewer whose user_id is not found in usereng gets " (Inactive)" after the
                // name; the id list is left unmarked.
                sbReviewerNameList.append(rsResource.getString(3) + (activeUser.contains(reviewerId) ? "" : " (Inactive)"));
            } else {   
                if (prevwbsId > 0) { 
                	if (sbReviewerList.length() > 0) {
                        row = keyColumn.findRowByKey(prevwbsId);
                        // findRowByKey returns a row number of 1 or more on a match; wbs ids
                        // returned by the query but absent from prs are skipped.
                        if (row > 0) {
                            prs.absolute(row);
                            // The id and name columns are written only if they are present in
                            // fieldColMap (index -1 means absent).
                            if (colResourceList != -1) {
                                tempStr = sbReviewerList.toString();
                                prs.updateString(colResourceList, tempStr);
                            }
                            if (colResourceNameList != -1) {
                                tempStr = sbReviewerNameList.toString();
                                prs.updateString(colResourceNameList, tempStr);
                            }
                        } 
                    }
                }
                if (bHasMoreRows) {                
                    // new starting point
                    sbReviewerList.delete(0, sbReviewerList.length());
                    // Start a new run with the row just fetched, which belongs to the next wbs.
                    reviewerId = rsResource.getString(2); 
                    sbReviewerList.append(reviewerId);
                    sbReviewerNameList.delete(0,sbReviewerNameList.length());
                    sbReviewerNameList.append(rsResource.getString(3) + (activeUser.contains(reviewerId) ? "" : " (Inactive)"));
                } 
            }
        }
        rsResource.close();
    }

	/*
	* Calc_DurationVariance
	*/
	public void calc_DurationVariance(PrmRowSet prs, Map<String, Integer> fieldColMap) 	
		throws SQLException, PrmRowSetException
	{	
		int colBLDuration = findColumnIndex(ProjwbsDef.FLD_BLDuration, fieldColMap);
		int colAtCompletionDuration = findColumnIndex(ProjwbsDef.FLD_AtCompletionDuration, fieldColMap);
		int colDurationVariance = findColumnIndex(ProjwbsDef.FLD_DurationVariance, fieldColMap);	
		double dBLDuration;
		double dACD;
		// Rewinds before iterating so every row is updated whatever the current cursor position.
		prs.beforeFirst();
		while (prs.next())
		{
			dBLDuration = prs.getDouble(colBLDuration);
			dACD = prs.getDouble(colAtCompletionDuration);
			// Variance is baseline minus at-completion duration, e.g. 20 - 25 gives -5 when the
			// current plan runs longer than the baseline.
			prs.updateDouble(colDurationVariance, (dBLDuration - dACD));
		}
	}

    /*
     * Calculate Project Planned Duration. 
     */
    public void calc_PlannedDuration (PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException, PhoenixException
    {
        // PlannedDuration 
        calculateDuration(prs, fieldColMap, ProjwbsDef.FLD_PlannedStart, ProjwbsDef.FLD_PlannedFinish, ProjwbsDef.FLD_PlannedDuration);
    }

	public static final String STR_PROJECT_SCHEDULING_OPTIONS = "/";
	public static final String STR_IGNORE_INTERPROJECT_RELATIONSHIPS  = "sched_outer_depend_type";
	public static final String STR_MAKE_OPEN_ENDED_ACTIVITIES_CRITICAL = "sched_open_critical_flag";
	public static final String STR_USE_EXPECTED_FINISH_DATES = "sched_use_expect_end_flag";
	public static final String STR_RETAINED_LOGIC = "sched_retained_logic";
	public static final String STR_PROGRESS_OVERRIDE = "sched_progress_override";
	public static final String STR_LAG_EARLY_START = "sched_lag_early_start_flag";
	public static final String STR_FLOAT_TYPE = "sched_float_type";
	public static final String STR_CALENDAR_ON_RELATIONSHIP_LAG = "sched_calendar_on_relationship_lag";
	// For Multiple Float Paths
	public static final String STR_ENABLE_MULTIPLE_FLOAT_PATHS = "enable_multiple_longest_path_calc";
	public static final String STR_LIMIT_MULTIPLE_FLOAT_PATHS = "limit_multiple_longest_path_calc";
	public static final String STR_USE_TOTAL_FLOAT_FOR_MULTIPLE_FLOAT_PATHS = "use_total_float_multiple_longest_paths";
	public static final String STR_KEY_ACTIVITY_ID_FOR_MULTIPLE_FLOAT_PATHS = "key_activity_for_multiple_longest_paths";
	public static final String STR_MAXIMUM_MULTIPLE_FLOAT_PATHS = "max_multiple_longest_path";
	public static final String STR_USE_PROJECT_END_DATE_FOR_FLOAT = "sched_use_project_end_date_for_float";
	
	// Level Resources
	public final static String STR_LEVELRESOURCELIST = "//LevelResourceList";
	public final static String STR_LEVELPRIORITYLIST = "//LevelPriorityList";
	public final static String STR_PRESERVE_SCHEDULED_EARLY_AND_LATE_DATES = "level_keep_sched_date_flag";
	public final static String STR_LEVEL_WITHIN_FLOAT = "level_within_float_flag";
	public final static String STR_MIN_FLOAT_TO_PRESERVE = "level_float_thrs_cnt";
	public final static String STR_OVER_ALLOCATION_PERCENTAGE = "level_over_alloc_pct";
	public final static String STR_LEVEL_ALL_RESOURCES = "level_all_rsrc_flag";
	public final static String STR_INCLUDE_EXTERNAL_RES_ASS = "level_outer_assign_flag";
	public final static String STR_EXTERNAL_PROJECT_PRIORITY_LIMIT = "level_outer_assign_priority";

	// Level Resource Constants
	public final static String STR_LEVEL_FLOAT_COUNT = "level_float_thrs_cnt";
	public final static String STR_LEVEL_ASSIGN_FLAG = "level_outer_assign_flag";
	public final static String STR_LEVEL_ASSIGN_PRIORITY = "level_outer_assign_priority";
	public final static String STR_LEVEL_ALLOCATION_PERCENT = "level_over_alloc_pct";
	public final static String STR_LEVEL_FLOAT_FLAG = "level_within_float_flag";
	public final static String STR_LEVEL_DATE_FLAG = "level_keep_sched_date_flag";
	public final static String STR_LEVEL_RESOURCE_FLAG = "level_all_rsrc_flag";
	public final static String STR_LEVEL_RESOURCE_LIST = "LevelResourceList";
	public final static String STR_LEVEL_PRIORITY_LIST = "LevelPriorityList";
	public final static String RESTRICTED = "restricted";

	
	public void calc_ParentNames (PrmRowSet prs, Map<String, Integer> fieldColMap)
			throws SQLException, IOException, PrmRowSetException, PhoenixException		
	{		
		int colProjectId = findColumnIndex(ProjwbsDef.FLD_ProjectId, fieldColMap);
		int colParentName = findColumnIndex(ProjwbsDef.FLD_ParentNames, fieldColMap);

		Set<String> projIds = new HashSet<String>();
	
		String eachId;
	    prs.beforeFirst();
	    while (prs.next()) {
	    	eachId = prs.getString(colProjectId);
	    	// Collects each non-null project id once; the HashSet already drops duplicates.
	    	if (!(prs.wasNull()) && !projIds.contains(eachId)) {
	    		projIds.add(eachId);
	    	}
	    }
	    PrmRowSet parentNames = null;
	    int row;
	    PrmRowSetKeyColumn keyColumn;
	    
	    // With no project ids the lookup is skipped and ParentNames is left as it was.
	    if (projIds.size() > 0) {
	    	CalculateEngine calcEngine = BOEngineFactory.createCalculateEngine (dbEngine, ProjwbsDef.PROJWBS_BO_NAME);
	    	PrmBindParam[] pbp = new PrmBindParam[0];
	    	parentNames = calcEngine.getObjects(ProjwbsDef.PROJWBS_BO_NAME,
	    			ProjwbsDef.FLD_ProjectId + ", " + ProjwbsDef.FLD_Name + ", " + ProjwbsDef.FLD_ShortName,
	    			"ProjectId IN (" + StrUtil.collectionToCSV(projIds) + ") AND ProjectFlag = 'Y' AND ProjectProjectFlag = 'Y'",
	    			pbp, null, null);	    	
	    	if (parentNames != null) {
	    		keyColumn = new PrmRowSetKeyColumn(parentNames);
	    		// Column 1 of the lookup is ProjectId, matching the field order requested above.
	    		keyColumn.setKeyColumn(1);
	    		prs.beforeFirst();
	    	    while (prs.next()) {
	    	    	row = keyColumn.findRowByKey(prs.getInt(colProjectId));
	    	    	if ( row > 0 ) {
	    	    		parentNames.absolute(row);
	    	    		// The parent name is written as "ShortName - Name", e.g. "P1 - Main
	    	    		// Plant"; rows without a matching project are left unchanged.
	    	    		prs.updateObject(colParentName, parentNames.getString(3) + " - " + parentNames.getString(2));
	    	    	}
	    	    }
	    	} 	
	    }
	}
	
}
