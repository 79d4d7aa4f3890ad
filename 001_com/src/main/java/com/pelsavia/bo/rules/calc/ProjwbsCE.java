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
import com.pelsavia.bo.datacaches.AbstractWbsHierCache;
import com.pelsavia.bo.datacaches.ServerWbsHierCache;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.Duration;
import com.pelsavia.enm.ProjwbsType;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;
import com.pelsavia.infr.db.DBCloserUtils;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.TreeMap;
import com.pelsavia.bo.events.enm.BudgetChangeStatus;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.value.PrmTimestamp;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.ServerDAO;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.common.value.Spread;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.enm.DiscountApplicationPeriod;
import java.util.Calendar;
import java.util.GregorianCalendar;
import com.pelsavia.bo.schema.server.UserColumn;
import com.pelsavia.bo.base.SpreadParam;
import com.pelsavia.bo.rules.LimitCalculator;
import com.pelsavia.bo.rules.ResourceLimitCalculator;
import com.pelsavia.bo.rules.ResourceRoleSpreadDAO;
import com.pelsavia.bo.rules.RoleLimitCalculator;
import com.pelsavia.bo.schema.def.SummaryAssignmentSpreadDef;
import com.pelsavia.bo.schema.server.SummaryAssignmentSpread;
import com.pelsavia.bo.spread.ExpenseCategoryCBSSpreadCalculator;
import com.pelsavia.bo.spread.FinancialPeriodTemplateSpreadUtil;
import com.pelsavia.bo.spread.ResourceAssignmentCBSSpreadCalculator;
import com.pelsavia.bo.spread.WBSSummarySpreadCalculator;
import com.pelsavia.common.util.MultiIndexKey;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.spread.ProjectResourceSpread;
import com.pelsavia.common.value.spread.ProjectRoleSpread;
import com.pelsavia.common.value.spread.WBSResourceSpread;
import com.pelsavia.common.value.spread.WBSRoleSpread;
import com.pelsavia.bo.schema.def.SummaryExpenseCategorySpreadDef;
import com.pelsavia.bo.schema.server.SummaryExpenseCategorySpread;
import com.pelsavia.bo.spread.ExpenseCategorySpreadFieldProvider;
import com.pelsavia.bo.spread.SpreadFieldsInfo;
import com.pelsavia.bo.spread.SummarySpreadDAO;
import com.pelsavia.common.value.spread.BaseSpread;
import com.pelsavia.common.value.spread.SpreadData;
import com.pelsavia.common.value.spread.WBSExpenseSpread;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.def.RiskDef;
import com.pelsavia.bo.schema.server.FormProject;
import com.pelsavia.bo.schema.server.ProjectProjectCode;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.Risk;
import com.pelsavia.enm.RiskStatusWeb;
import com.pelsavia.enm.RiskTypeWeb;
import com.pelsavia.enm.StatusCode;
import java.util.Collections;
import com.pelsavia.bo.defs.BODefFactory;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.schema.def.ProjectProjectCodeDef;
import com.pelsavia.enm.ScheduleFloatType;
import com.pelsavia.infr.blobutils.BlobDocument;
import com.pelsavia.infr.blobutils.BlobNode;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.AbstractUserPrivsCache;
import com.pelsavia.bo.remotable.LicenseHdlr;
import com.pelsavia.enm.SchedProgActType;
import com.pelsavia.enm.UDFBusinessObjectType;
import java.util.StringJoiner;
import java.util.TreeSet;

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
	


  /**
   * Looks up the names for the ids held in colName from tableName and stores
   * them in targetFieldName of the matching rows.
   */
  private void setLookupNames(
      PrmRowSet prs,
      Map<String, Integer> fieldColMap, 
      String colName, 
      String idColumn, 
      String nameColumn, 
      String tableName,
      String targetFieldName)
      throws SQLException, IOException, PrmRowSetException, PhoenixException
  {
    int colResolvedId = getColumnIndex(colName, fieldColMap);
    int colWbsId = getColumnIndex(ProjwbsDef.FLD_WbsId, fieldColMap);
 
    // Maps each looked-up id to every wbs id carrying it, because many rows can share one id and
    // the lookup query returns each id only once.
    Map<String, Collection<Integer>> costAccountMap = new HashMap<String, Collection<Integer>>();
    prs.beforeFirst();
    while (prs.next())
    {
      String costAccountId = prs.getString(colResolvedId);
      int wbsId = prs.getInt(colWbsId);
      // wasNull reports on the wbs id just read, so rows without a wbs id are skipped, as are rows
      // without a lookup id.
      if (!prs.wasNull() && (costAccountId != null))
      {
        Collection<Integer> wbsIds = costAccountMap.get(costAccountId);
        if (wbsIds == null)
        {
          wbsIds = new LinkedList<Integer>();
          costAccountMap.put(costAccountId, wbsIds);
        }
        wbsIds.add(wbsId);
      }
    }
 
    // With no ids collected, no query is run and the rows are left untouched.
    if (costAccountMap.size() > 0)
    {
      String costIdFilter = SQLStatementUtil.getKeyORClause(idColumn, costAccountMap.keySet()); 
      String sQuery = "select " + idColumn + ", " +
                             nameColumn + " from " + tableName +
                             " where " + costIdFilter;
      PrmRowSet rs = dbHelper.executeSelect(sQuery);
      // Row positions are found by wbs id. findRowByKey returns a positive row number only for a
      // match, and other ids are skipped.
      PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
      keyColumn.setKeyColumn(ProjwbsDef.FLD_WbsId);
 
      prs.beforeFirst();
      while (rs.next())
      {
        String id = rs.getString(idColumn);
        String name = rs.getString(nameColumn);
        Collection<Integer> wbsIds = costAccountMap.get(id);
        if (wbsIds != null)
        {
          for (Iterator<Integer> iter = wbsIds.iterator(); iter.hasNext();)
          {
            Integer wbsId = iter.next();
            if (wbsId != null)
            {
              int row = keyColumn.findRowByKey(wbsId.intValue());
              if (row > 0)
              {
                prs.absolute(row);
                prs.updateObject(targetFieldName, name);
              }
            }
          }
        }
      }
    }
  }
 
 
  // Sets the portfolio name of each row from its portfolio id.
  @Deprecated
  public void calc_PortfolioName(
      PrmRowSet prs,
      Map<String, Integer> fieldColMap)
      throws SQLException, IOException, PrmRowSetException, PhoenixException
  {
    setLookupNames(prs, fieldColMap, 
                   ProjwbsDef.FLD_PortfolioId, 
                   "pfolio_id", "pfolio_name", "pfolio", ProjwbsDef.FLD_PortfolioName);
  }
  
  public void calc_Portfolios(
      PrmRowSet prs,
      Map<String, Integer> fieldColMap)
      throws SQLException, IOException, PrmRowSetException, PhoenixException
  {
    int colProjectId = getColumnIndex(ProjwbsDef.FLD_ProjectId, fieldColMap);
    int colPortfolioIdArray = getColumnIndex(ProjwbsDef.FLD_PortfolioIDArray, fieldColMap);
    int colPortfolioNameArray = getColumnIndex(ProjwbsDef.FLD_PortfolioNameArray, fieldColMap);
    
    Map<Number, Map<String,String>> projectToPortfolioMap = new HashMap<Number, Map<String,String>>();
    
    List<Object> projectIds = prs.getColumnValues(colProjectId);
    
    PrmRowSet rs = null;
    PrmRowSet rsUser = null;
    try
    {
    	String sQuery = "select projwbs.proj_id, prpfolio.pfolio_id, pfolio.pfolio_name,pfolio.user_id" +
    		" from projwbs, prpfolio, pfolio" +
    		" where projwbs.proj_node_flag = ?" +
    		" and projwbs.wbs_id = prpfolio.wbs_id" +
    		" and prpfolio.pfolio_id = pfolio.pfolio_id" +
    		" and " + SQLStatementUtil.getKeyORClause("projwbs.proj_id", projectIds);
    	rs = dbHelper.executeSelect(sQuery, 1, Character.valueOf('Y'));
    	int userId = dbHelper.getPTransaction().getUserId().toInteger();
    	String sQueryUser = "select users.prof_id from users where users.user_id = ?";
    	rsUser = dbHelper.executeSelect(sQueryUser, 4, Integer.valueOf(userId));
    	int prof_id = 0;
        // The last row read wins. prof_id stays 0 when the user has no row.
        while (rsUser.next())
        {
          prof_id = rsUser.getInt(1);
        }
        
      while (rs.next())
      {
        Integer projId = rs.getInt(1);
        Map<String,String> folioMap = projectToPortfolioMap.get(projId);
        
        if (folioMap == null)
        {
          // A TreeMap keeps the portfolio ids sorted, so the id array and the name array written
          // below come out in the same order and line up index by index.
          folioMap = new TreeMap<String,String>();
          projectToPortfolioMap.put(projId, folioMap);
        }
        // Portfolios owned by another user show up as restricted, unless the
        // portfolio has no owner or the user has profile 12.
        if ((rs.getInt(4) == 0) || (rs.getInt(4) == userId) || (prof_id == 12))
        {
          folioMap.put(String.valueOf(rs.getInt(2)), rs.getString(3));
        }
        else
        {	
          // All restricted portfolios of a project collapse into the single "restricted" key, so
          // the project shows one restricted entry however many there are.
          folioMap.put("restricted", dbHelper.getPTransaction().getStringLocalizer().getLocalString("projectHome.projectsFromRestrictedPortfolio"));
        }
      }
    }
    finally
    {
      // Only the portfolio result set is closed here.
      DBCloserUtils.close(rs);
    }
    
    prs.beforeFirst();
    while(prs.next())
    {
      Integer projId = prs.getInt(ProjwbsDef.FLD_ProjectId);
      Map<String,String> folioMap = projectToPortfolioMap.get(projId);
      if (folioMap != null)
      {
        if (colPortfolioIdArray != -1)
        {
          // A column index of -1 means the column was not requested. Rows whose project has no
          // portfolio keep their old values.
          prs.updateObject(colPortfolioIdArray, folioMap.keySet().toArray(new String[folioMap.size()]));
        }
        if (colPortfolioNameArray != -1)
        {
          prs.updateObject(colPortfolioNameArray, folioMap.values().toArray(new String[folioMap.size()]));
        }
      }
    }
  }

  public void calc_ProjectWbsId(
	  PrmRowSet prs,
	  Map<String, Integer> fieldColMap)
	  throws SQLException, IOException, PrmRowSetException, PhoenixException
	{
	  Map<String, Object> projIdToWbsIdMap = new HashMap<String, Object>();

	  // Get column positions
	  int colProjectId = getColumnIndex(ProjwbsDef.FLD_ProjectId, fieldColMap);
	  int colProjectWbsId = getColumnIndex(ProjwbsDef.FLD_ProjectWbsId, fieldColMap);
	  int colProjectFlag = getColumnIndex(ProjwbsDef.FLD_ProjectFlag, fieldColMap);
	  int colWbsId = getColumnIndex(ProjwbsDef.FLD_WbsId, fieldColMap);

	  // Populate map of projects (proj_id | wbs_id)
	  // only for rows where we know its a project
	  // and build up a set containing all the unique project ids where
	  // its unknown that it is a project or not
	  Set<String> projectIdArray = new HashSet<String>();

	  prs.beforeFirst();
	  while (prs.next())
	  {
	      String projectId = prs.getString(colProjectId);
	      // check we know its the project wbs id row
	      if ((colProjectFlag > 0) && (colWbsId > 0) && prs.getString(colProjectFlag).equals("Y"))
	      {
	    	  // populate our map for later use.
	    	  projIdToWbsIdMap.put(projectId, prs.getObject(colWbsId));
	    	  // if its already in our unknown set, remove it as we know it is a proj id
	           if (projectIdArray.contains(projectId)){
	         	  projectIdArray.remove(projectId);
	           }
	      } else if (!prs.wasNull()
	  	      && !projIdToWbsIdMap.containsKey(projectId)
	  		  && !projectIdArray.contains(projectId))
	  	  {
	    	  projectIdArray.add(projectId);
	  	  }
	  }

	  /*
	   * Query db for proj_id, wbs_id from projwbs when project_flag is Y and
	   * proj_id is in our unknown set.
	   */
	  PrmRowSet prsWbs = null;
	  if (projectIdArray.size() > 0) {
		  // Requery projwbs to determine the corresponding project node
        if (projectIdArray.size() == 1)
        {
          PrmBindParam [] pbp = new PrmBindParam[]
          {
            new PrmBindParam(4, Integer.valueOf((String)projectIdArray.iterator().next())),
            new PrmBindParam(1, Character.valueOf('Y'))
          };
          
          prsWbs = dbHelper.executeSelect(
        		  "select proj_id, wbs_id from projwbs where proj_id = ? and proj_node_flag = ?", pbp);
        }
        else
        {
    		  // With more ids, they are expanded into an OR clause instead of bound parameters.
    		  String projectIdFilter = SQLStatementUtil.getKeyORClause("proj_id", projectIdArray);
    		  prsWbs = dbHelper.executeSelect(
    		                             "select proj_id, wbs_id from projwbs" +
    		  						                         " where " + projectIdFilter + " and proj_node_flag = 'Y'");
        }
	  }

	  // extract the results from the database query and add it to our map
	  if (prsWbs != null) {
	      while (prsWbs.next()) {
	          projIdToWbsIdMap.put(prsWbs.getString(1), prsWbs.getObject(2));
	      }
	  }

	  // Now update prs with the data from the map.
	  if (!projIdToWbsIdMap.isEmpty()) {
	      prs.beforeFirst();
	      while (prs.next()) {
			  // Every row is written. A row whose project node was not found gets null.
			  prs.updateObject(colProjectWbsId, projIdToWbsIdMap.get(prs.getString(colProjectId)));
	      }
	  }
	}

  public void calc_ForecastDates(PrmRowSet prs, Map<String,Integer> fieldColMap)
      throws SQLException, IOException, PrmRowSetException, PhoenixException
  {
    // get the column positions to update
    int colForecastStartDate = getColumnIndex(ProjwbsDef.FLD_ForecastStartDate, fieldColMap);
    int colForecastFinishDate = getColumnIndex(ProjwbsDef.FLD_ForecastFinishDate, fieldColMap);

    int colProjwbsType = getColumnIndex(ProjwbsDef.FLD_ProjwbsType, fieldColMap);
    int colProjectForecastStart = getColumnIndex(ProjwbsDef.FLD_ProjectForecastStart, fieldColMap);
    int colRemainingStart = getColumnIndex(ProjwbsDef.FLD_RemainingStart, fieldColMap);
    int colRemainingFinish = getColumnIndex(ProjwbsDef.FLD_RemainingFinish, fieldColMap);

    int colProjectCalendarId = getColumnIndex(ProjwbsDef.FLD_ProjectCalendarId, fieldColMap);
    int colProjectId = getColumnIndex(ProjwbsDef.FLD_ProjectId, fieldColMap);

    Set<String> hsProjIds = new HashSet<String>();

    //
    // Pass 1 for populate forecast start, forecast finish dates for
    // project and wbs
    //
    CalendarFacade calendar = null;
    // Without a calendar column, the default calendar is used for every row. With one, it is
    // picked per row, and a calendar id of 0 or less falls back to the default.
    if (colProjectCalendarId < 0)
    {
      calendar = dbHelper.getPTransaction().getDefaultCalendar();
    }

    // Calendars are loaded up front so the per-row getCalendar calls below do not each go to the
    // database.
    preloadCalendars(dbHelper.getPTransaction(), prs, colProjectCalendarId);

    prs.beforeFirst();
    while (prs.next())
    {
      ProjwbsType type = ProjwbsType.getProjwbsType(prs.getString(colProjwbsType));

      // EPS rows keep their forecast columns untouched.
      if (type == ProjwbsType.EPS)
      {
        // EPS type does not have any forecast dates
        continue;
      }


      if (colProjectCalendarId >= 0)
      {
        int iCalendarId = prs.getInt(colProjectCalendarId);
        if (iCalendarId > 0)
        {
          calendar = dbHelper.getPTransaction().getCalendar(iCalendarId);
        }
        else
        {
          calendar = dbHelper.getPTransaction().getDefaultCalendar();
        }
      }

      Timestamp tsProjectForecastStart = prs.getTimestamp(colProjectForecastStart);
      Timestamp tsRemainingStart = prs.getTimestamp(colRemainingStart);
      Timestamp tsRemainingFinish = prs.getTimestamp(colRemainingFinish);

      if (type == ProjwbsType.PROJECT)
      {
        if (colForecastStartDate >= 0)
        {
          if (tsProjectForecastStart != null)
          {
            prs.updateTimestamp(colForecastStartDate, tsProjectForecastStart);
          }
          else
          {
            prs.updateTimestamp(colForecastStartDate, tsRemainingStart);
          }
        }

        if (colForecastFinishDate >= 0)
        {
          if (tsProjectForecastStart == null)
          {
            prs.updateTimestamp(colForecastFinishDate, tsRemainingFinish);
          }
          else
          {
            if (calendar != null && tsRemainingStart != null && tsRemainingFinish != null)
            {
              // The project forecast finish is the forecast start plus the remaining
              // start-to-finish duration on the project calendar. If any input is missing, the
              // column is left as it was.
              Duration duration = CalendarUtil.getDuration(calendar, tsRemainingStart, tsRemainingFinish);
              Date date = CalendarUtil.getFinishDate(calendar, new Date(tsProjectForecastStart.getTime()), duration);
              prs.updateTimestamp(colForecastFinishDate, new Timestamp(date.getTime()));
            }
          }
        }
      }
      else if (type == ProjwbsType.WBS)
      {
        if (colForecastStartDate >= 0)
        {
          if (tsProjectForecastStart == null)
          {
            prs.updateTimestamp(colForecastStartDate, tsRemainingStart);
          }
          else
          {
            if (tsRemainingStart != null)
            {
              // A WBS row under a project with a forecast start is handled in pass 2. That pass
              // needs the project's own remaining start, which is read from sumtask.
              hsProjIds.add(prs.getString(colProjectId));
            }
          }
        }

        if (colForecastFinishDate >= 0)
        {
          if (tsProjectForecastStart == null)
          {
            prs.updateTimestamp(colForecastFinishDate, tsRemainingFinish);
          }
          else
          {
            if (tsRemainingStart != null && tsRemainingFinish != null)
            {
              // This row is queued for pass 2 for the same reason, and only when both remaining
              // dates exist, because the finish is derived from their span.
              hsProjIds.add(prs.getString(colProjectId));
            }
          }
        }
      }
    }

    // if there aren't any projects, don't bother selecting value for pass 2
    if (hsProjIds.isEmpty())
      return;

    //
    // Pass 2: derive the forecast dates of wbs rows from the remaining
    // start of their project
    //
    String filter = SQLStatementUtil.getKeyORClause(
                            "projwbs.proj_id", hsProjIds);
    // The rows returned are the summary rows of the project nodes of the queued projects, one per
    // proj_id, so they can be keyed by project.
    String sQuery = "select sumtask.proj_id, sumtask.restart_date, sumtask.reend_date" +
                    " from sumtask" +
                    " where sumtask.wbs_id in (" +
                    "select projwbs.wbs_id from projwbs" +
                    " where projwbs.proj_node_flag = ? and " + filter + ")";

    PrmRowSet rs = dbHelper.executeSelect(sQuery, 1, Character.valueOf('Y'));
    // Rows are keyed on column 1 (proj_id). findRowByKey returns a positive row number only when a
    // match exists.
    PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(rs);
    keyColumn.setKeyColumn(1);

    prs.beforeFirst();
    while (prs.next())
    {
      ProjwbsType type = ProjwbsType.getProjwbsType(prs.getString(colProjwbsType));
      
      if (type != ProjwbsType.WBS)
        continue;
        
      Timestamp tsProjectForecastStart = prs.getTimestamp(colProjectForecastStart);
      if (tsProjectForecastStart == null)
        continue;
      
      Timestamp tsRemainingStart = prs.getTimestamp(colRemainingStart);
      Timestamp tsRemainingFinish = prs.getTimestamp(colRemainingFinish);

      // The calendar is chosen again for each row, because pass 2 may see rows in any order and
      // the calendar left from pass 1 belongs to the last row of that pass.
      if (colProjectCalendarId >= 0)
      {
        int iCalendarId = prs.getInt(colProjectCalendarId);
   
        if (iCalendarId > 0)
        {
          calendar = dbHelper.getPTransaction().getCalendar(iCalendarId);
        }
        else
        {
          calendar = dbHelper.getPTransaction().getDefaultCalendar();
        }
      }

      int iProjId = prs.getInt(colProjectId);
      int iRow = keyColumn.findRowByKey(iProjId);
      if (iRow <= 0)
        continue;

      rs.absolute(iRow);
      Timestamp tsProjectRemainStart = rs.getTimestamp(2);

      // Without both remaining starts there is no offset to apply, and the row keeps its pass-1
      // values.
      if (tsProjectRemainStart == null || tsRemainingStart == null)
        continue;

      Date dateForecastStart;
      Date dateRemainingStart = new Date(tsRemainingStart.getTime());

      // A project remaining start before its forecast start means the forecast is later, so the
      // WBS remaining start moves forward by the same amount of work time. Otherwise it moves
      // back. For example, with a project remaining start on Mon, a forecast start on Wed and a
      // WBS remaining start on Tue, the gap is 2 work days and the WBS forecast start is Thu.
      if (tsProjectRemainStart.before(tsProjectForecastStart))
      {
        Duration duration = CalendarUtil.getDuration(calendar, tsProjectRemainStart, tsProjectForecastStart);
        dateForecastStart = CalendarUtil.getFinishDate(calendar, dateRemainingStart, duration);
      }
      else
      {
        Duration duration = CalendarUtil.getDuration(calendar, tsProjectForecastStart, tsProjectRemainStart);
        dateForecastStart = CalendarUtil.getStartDate(calendar, dateRemainingStart, duration);
      }

      if (colForecastStartDate >= 0)
      {
        prs.updateTimestamp(colForecastStartDate, new Timestamp(dateForecastStart.getTime()));
      }

      if (colForecastFinishDate >= 0 && tsRemainingFinish != null)
      {
        // The WBS keeps its own remaining duration, measured in work time on the row's calendar,
        // and that duration is laid out from the shifted start.
        Duration duration = CalendarUtil.getDuration(calendar, tsRemainingStart, tsRemainingFinish);
        Date date = CalendarUtil.getFinishDate(calendar, dateForecastStart, duration);

        prs.updateTimestamp(colForecastFinishDate, new Timestamp(date.getTime()));
      }
    }
  }

/**
 * Computes the ShortNamePath of each project/wbs row and saves it.
 *
 * @param prs the row set of project/wbs rows.
 * @param fieldColMap field -> column map.
 * @throws SQLException - Thrown for any database access errors.
 * @throws PrmRowSetException - Thrown for any invalid cursor positioning or
 *                              incorrect data type coercions by row access
 *                              methods.
 */
  
  public void calc_ShortNamePath(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException
  {
    // get the column position to update

    int colProjectWbsId = getColumnIndex(ProjwbsDef.FLD_ProjectWbsId, fieldColMap);
    int colWbsId = getColumnIndex(ProjwbsDef.FLD_WbsId, fieldColMap);

    int colShortNamePath = getColumnIndex(ProjwbsDef.FLD_ShortNamePath, fieldColMap);
    int colProjectNameSepChar = getColumnIndex(ProjwbsDef.FLD_ProjectNameSepChar, fieldColMap);

    // The hierarchy cache is per database, and paths are built from it rather than by querying
    // each row.
    AbstractWbsHierCache wbsCache = ServerWbsHierCache.getCache(dbHelper.getPTransaction().getDBID());

    prs.beforeFirst();
    while (prs.next())
    {
      // Each row supplies its own separator, so paths from different projects may use different
      // separators.
      String sep = prs.getString(colProjectNameSepChar);
      prs.updateString(colShortNamePath,
                       wbsCache.getShortNamePath(dbHelper.getPTransaction().getRequest(),
                                                 prs.getString(colProjectWbsId),
                                                 prs.getString(colWbsId),
                                                 sep));
    }
  }

   /**  
    * This computes the Primary Resource IDs of all the resources assigned to activities of the project/wbs
	* the result will be "rsrc id:rsrc name" pairs joined by a separator string.
   */
   public void calc_ActivityPrimaryResoures(PrmRowSet prs, Map<String,Integer> fieldColMap)
     throws SQLException, PrmRowSetException, PhoenixException
  {
    // get the column positions to update
   int colActivityPrimaryResoures = getColumnIndex(ProjwbsDef.FLD_ActivityPrimaryResoures, fieldColMap);
   int colProjectId = getColumnIndex(ProjwbsDef.FLD_ProjectId, fieldColMap);

   StringBuilder sb = new StringBuilder(256);

   // The statement is prepared once and re-executed with each row's project id. It is closed in
   // finally even if a row fails.
   final String sQuery =
    "select distinct rsrc.rsrc_id, rsrc.rsrc_name from rsrc, " +
    "task where task.rsrc_id=rsrc.rsrc_id and task.proj_id = ? order by rsrc.rsrc_name";

   PreparedStatement stmt =  dbHelper.prepareStatement(sQuery);
   try
   {
     String sProjectId,sId,sName;
     prs.beforeFirst();
     while (prs.next())
     {
	   // The buffer is reused across rows and must be emptied before each project.
	   sb.setLength(0);
       sProjectId = prs.getString(colProjectId);
       stmt.setString(1, sProjectId);

       ResultSet rs = dbHelper.executeQuery(stmt);
       while (rs.next())
       {
         // The separator goes before every pair except the first, so one resource gives "id:name"
         // with no separator.
         if (sb.length() > 0) sb.append("{71411010132812}");
		 sId = rs.getString(1);
         // A null id becomes "-1" and a null name becomes "Unassigned", so every pair keeps the
         // id:name shape.
         if (sId == null)  sId = "-1";
         sName = rs.getString(2);
         if (sName == null)  sName = "Unassigned";
		 sb.append(sId);
         sb.append(':');
		 sb.append(sName);
       }
       rs.close();

	   // A project with no resources gets an empty string, not null.
	   prs.updateString(colActivityPrimaryResoures,sb.toString());
	 }
   }
   finally
   {
	 if (stmt != null) stmt.close();
   }
  }  

  
  /**
   * This computes the OBS user IDs of all the assigned users for the OBS Id assigned to the project/wbs
 * Result will be comma-delimited list. Ex: 12345,12367,12382
  */
  public void calc_ObsUserIds(PrmRowSet prs, Map<String,Integer> fieldColMap)
    throws SQLException, PrmRowSetException, PhoenixException
  {
    // get the column positions to update
    int colObsUserID = getColumnIndex(ProjwbsDef.FLD_ObsUserIds, fieldColMap);
    int colObsID = getColumnIndex(ProjwbsDef.FLD_ObsId, fieldColMap);

    StringBuilder sb = new StringBuilder(256);

    final String sQuery =
     "select distinct userobs.USER_ID from userobs where userobs.OBS_ID = ? ";

    PreparedStatement stmt =  dbHelper.prepareStatement(sQuery);
    try
    {
      String sObsID,sId;
      prs.beforeFirst();
      while (prs.next())
      {
 	    sb.setLength(0);
        sObsID = prs.getString(colObsID);
        stmt.setString(1, sObsID);

        ResultSet rs = dbHelper.executeQuery(stmt);
        while (rs.next())
        {
          sId = rs.getString(1);
          if (sId != null)
          {
            // Null user ids are skipped. The result is comma-joined, or an empty string when the
            // OBS has no users.
            if (sb.length() > 0) sb.append(',');
            sb.append(sId);
          }
        }
        rs.close();
 	    prs.updateString(colObsUserID,sb.toString());
      }
    }
    finally
    {
      if (stmt != null) stmt.close();
    }
  }

  /*
   * Calculates TCPI (cost) based on baseline cost (BAC), earned value (BCWP),
   * Estimate at Complete (EAC), and Actual Cost (ACWP).
   *
   * TCPI = (BAC - BCWP) / (EAC - ACWP)
   */
   public void calc_ToCompletePerformanceIndex(PrmRowSet prs, Map<String,Integer> fieldColMap)
      throws SQLException, PrmRowSetException
  {
    int coltcpi = getColumnIndex(ProjwbsDef.FLD_ToCompletePerformanceIndex, fieldColMap);
    int colbcwp = getColumnIndex(ProjwbsDef.FLD_EarnedValueCostBCWP, fieldColMap);
    int colbaseCost = getColumnIndex(ProjwbsDef.FLD_BaselineCost, fieldColMap);
    int coleac = getColumnIndex(ProjwbsDef.FLD_EstimateAtCompletion, fieldColMap);
    int colacwp = getColumnIndex(ProjwbsDef.FLD_ActualCostACWP, fieldColMap);

    prs.beforeFirst();

    while (prs.next())
    {
        // TCPI = (baseline cost - BCWP) / (EAC - ACWP). For example, (1000 - 400) / (900 - 500) =
        // 1.5.
        Double dTcpi = divide(subtract((Number)prs.getObject(colbaseCost),(Number)prs.getObject(colbcwp)),
                              subtract((Number)prs.getObject(coleac),(Number)prs.getObject(colacwp)));
        prs.updateObject(coltcpi, dTcpi);
    }
  }

   /*
   * Calculates TCPI (labor) based on baseline labor units,
   * earned value labor units, estimate at completion labor units
   * and actual labor units
   *
   *  TCPI = (baseline labor - earned value labor) / (EAC labor - actual labor)
   */

  public void calc_ToCompletePerformanceIndexLU(PrmRowSet prs, Map<String,Integer> fieldColMap)
    throws SQLException, PrmRowSetException
  {
    int colTcpiWork = getColumnIndex(ProjwbsDef.FLD_ToCompletePerformanceIndexLU, fieldColMap);
    int colActWorkQty = getColumnIndex(ProjwbsDef.FLD_ActualLaborUnits, fieldColMap);
    int colBaseWorkQty = getColumnIndex(ProjwbsDef.FLD_BLLaborUnits, fieldColMap);
    int colPerfWorkQty = getColumnIndex(ProjwbsDef.FLD_EarnedValueLaborUnits, fieldColMap);
    int colEacWork = getColumnIndex(ProjwbsDef.FLD_EstimateAtCompletionLaborUnits, fieldColMap);

    prs.beforeFirst();

    while (prs.next())
    {
       // For example, (200 - 80) / (180 - 100) = 1.5 with labor units in place of costs.
       Double dTcpiWork = divide(subtract((Number)prs.getObject(colBaseWorkQty),(Number)prs.getObject(colPerfWorkQty)),
                                 subtract((Number)prs.getObject(colEacWork),(Number)prs.getObject(colActWorkQty)));
       prs.updateObject(colTcpiWork, dTcpiWork);
    }
  }

  public void calc_SchedulePerformanceIndex(PrmRowSet prs, Map<String,Integer> fieldColMap)
    throws SQLException, PrmRowSetException
  {
      int colSPI = getColumnIndex(ProjwbsDef.FLD_SchedulePerformanceIndex, fieldColMap);
      int colBCWP = getColumnIndex(ProjwbsDef.FLD_EarnedValueCostBCWP, fieldColMap);
      int colBCWS = getColumnIndex(ProjwbsDef.FLD_PlannedValueCostBCWS, fieldColMap);

      prs.beforeFirst();

      while (prs.next())
      {
          // SPI = BCWP / BCWS. For example, 400 / 500 = 0.8.
          Double dSPI = divide((Number)prs.getObject(colBCWP),(Number)prs.getObject(colBCWS));
          prs.updateObject(colSPI, dSPI);
      }
  }

    /**
     * Calculate the ProjwbsDef.FLD_SchedPerfIndexLaborUnits column value.
     * <p>
     * This method calculates the ProjwbsDef.FLD_SchedPerfIndexLaborUnits column value
     * using the ProjwbsDef.FLD_EarnedValueLaborUnits column and
     * ProjwbsDef.FLD_PlannedValueLaborUnits column values.
     * If  either the ProjwbsDef.FLD_EarnedValueLaborUnits column
     * or ProjwbsDef.FLD_PlannedValueLaborUnits column value is null the
     * ProjwbsDef.FLD_SchedPerfIndexLaborUnits column is set to null.
     *
     * @param prs The rowset where the new ProjwbsDef.FLD_SchedPerfIndexLaborUnits column value will be calculated.
     * @param fieldColMap Mapping between the field names and their column indexes.
     */
    public void calc_SchedPerfIndexLaborUnits(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException
    {
        int colSPIWork     = findColumnIndex(ProjwbsDef.FLD_SchedPerfIndexLaborUnits,     fieldColMap);
        int colPerfWorkQty     = findColumnIndex(ProjwbsDef.FLD_EarnedValueLaborUnits,     fieldColMap);
        int colSchedWorkQty  = findColumnIndex(ProjwbsDef.FLD_PlannedValueLaborUnits,  fieldColMap);

        prs.beforeFirst();
        while (prs.next())
        {
            Double dSPIWork;

            //Calculate the Schedule Performance Index for the labor units columns.
            dSPIWork    = divide((Number) prs.getObject(colPerfWorkQty),     (Number) prs.getObject(colSchedWorkQty));

            prs.updateObject(colSPIWork,     dSPIWork);
        }
    }

    /**
     * Calculate the ProjwbsDef.FLD_EstimateAtCompletionLow column value.
     * <p>
     * This method calculates the ProjwbsDef.FLD_EstimateAtCompletionLow column value
     * using the ProjwbsDef.FLD_EarnedValueCostBCWP column,
     * ProjwbsDef.FLD_ActualCostACWP column and
     * ProjwbsDef.FLD_CostPerformanceIndex column values.
     * If any  of the ProjwbsDef.FLD_ActualCostACWP column,
     * ProjwbsDef.FLD_EarnedValueCostBCWP column or
     * ProjwbsDef.FLD_CostPerformanceIndex column values is null the
     * ProjwbsDef.FLD_EstimateAtCompletionLow column value is set to null
     *
     * @param prs The rowset where the ProjwbsDef.FLD_EstimateAtCompletionLow column value will be calculated.
     * @param fieldColMap Mapping between the field names and their column indexes.
     * @throws PrmRowSetException
     */
    public void calc_EstimateAtCompletionLow(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException
    {
        int colEacLow = findColumnIndex(ProjwbsDef.FLD_EstimateAtCompletionLow, fieldColMap);
        int colBCWP   = findColumnIndex(ProjwbsDef.FLD_EarnedValueCostBCWP,     fieldColMap);
        int colACWP   = findColumnIndex(ProjwbsDef.FLD_ActualCostACWP,          fieldColMap);
        int colBaseCost  = findColumnIndex(ProjwbsDef.FLD_BaselineCost,         fieldColMap);
        int colcpi   = findColumnIndex(ProjwbsDef.FLD_CostPerformanceIndex,     fieldColMap);

        prs.beforeFirst();
        while (prs.next())
        {
            // BaselineCost is also passed to estimateAtCompletion, even though the method comment
            // lists only BCWP, ACWP and CPI.
            Double dEacLow = estimateAtCompletion((Number)prs.getObject(colBaseCost), (Number)prs.getObject(colBCWP),
                (Number)prs.getObject(colcpi), (Number)prs.getObject(colACWP));

            prs.updateObject(colEacLow, dEacLow);
        }
    }

    /**
     * Calculate the ProjwbsDef.FLD_EstimateAtCompletionHigh column value.
     * <p>
     * This method calculates the ProjwbsDef.FLD_EstimateAtCompletionHigh column value
     * using the ProjwbsDef.FLD_EarnedValueCostBCWP column,
     * ProjwbsDef.FLD_ActualCostACWP column,
     * ProjwbsDef.FLD_CostPerformanceIndex column and
     * ProjwbsDef.FLD_SchedulePerformanceIndex column values.
     * If any of the ProjwbsDef.FLD_ActualCostACWP column,
     * ProjwbsDef.FLD_EarnedValueCostBCWP column and
     * ProjwbsDef.FLD_CostPerformanceIndex column values is null the
     * ProjwbsDef.FLD_EstimateAtCompletionHigh column value is set to null
     *
     * @param prs The rowset where the ProjwbsDef.FLD_EstimateAtCompletionHigh column value will be calculated.
     * @param fieldColMap Mapping between the field names and their column indexes.
     * @throws PrmRowSetException
     */
    public void calc_EstimateAtCompletionHigh(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException
    {
        int colEacHigh = findColumnIndex(ProjwbsDef.FLD_EstimateAtCompletionHigh, fieldColMap);
        int colBCWP    = findColumnIndex(ProjwbsDef.FLD_EarnedValueCostBCWP,      fieldColMap);
        int colACWP    = findColumnIndex(ProjwbsDef.FLD_ActualCostACWP,           fieldColMap);
        int colBaseCost   = findColumnIndex(ProjwbsDef.FLD_BaselineCost,           fieldColMap);
        int colcpi    = findColumnIndex(ProjwbsDef.FLD_CostPerformanceIndex,      fieldColMap);
        int colspi    = findColumnIndex(ProjwbsDef.FLD_SchedulePerformanceIndex,  fieldColMap);

        prs.beforeFirst();
        while (prs.next())
        {
            // This is the same as the low estimate, but SPI is passed as well, which gives the
            // high estimate.
            Double dEacHigh = estimateAtCompletionWithSpi(  (Number)prs.getObject(colBaseCost), (Number)prs.getObject(colBCWP),
                (Number)prs.getObject(colcpi), (Number)prs.getObject(colspi), (Number)prs.getObject(colACWP));

            prs.updateObject(colEacHigh, dEacHigh);
        }
    }

    /**
     * Calculate the ProjwbsDef.FLD_EstimateAtCompletionLaborUnitsLow column value.
     * <p>
     * This method calculates the ProjwbsDef.FLD_EstimateAtCompletionLaborUnitsLow column value
     * using the ProjwbsDef.FLD_EarnedValueLaborUnits column,
     * ProjwbsDef.FLD_ActualLaborUnits column and
     * ProjwbsDef.FLD_CostPerformanceIndexLaborUnits column values.
     * If any  of the ProjwbsDef.FLD_ActualLaborUnits column,
     * ProjwbsDef.FLD_EarnedValueLaborUnits column or
     * ProjwbsDef.FLD_CostPerformanceIndexLaborUnits column values is null the
     * ProjwbsDef.FLD_EstimateAtCompletionLaborUnitsLow column value is set to null
     *
     * @param prs The rowset where the ProjwbsDef.FLD_EstimateAtCompletionLaborUnitsLow column value will be calculated.
     * @param fieldColMap Mapping between the field names and their column indexes.
     * @throws PrmRowSetException
     */
    public void calc_EstimateAtCompletionLaborUnitsLow(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException
    {
        int colEacWorkLow = findColumnIndex(ProjwbsDef.FLD_EstimateAtCompletionLaborUnitsLow, fieldColMap);
        int colActWorkQty   = findColumnIndex(ProjwbsDef.FLD_ActualLaborUnits,             fieldColMap);
        int colBaseWorkQty  = findColumnIndex(ProjwbsDef.FLD_BLLaborUnits,                 fieldColMap);
        int colPerfWorkQty  = findColumnIndex(ProjwbsDef.FLD_EarnedValueLaborUnits,        fieldColMap);
        int colCpiWork   = findColumnIndex(ProjwbsDef.FLD_CostPerformanceIndexLaborUnits,  fieldColMap);

        prs.beforeFirst();
        while (prs.next())
        {
            // This is the labor-unit version of the low estimate. Baseline labor units, earned
            // units, labor-unit CPI and actual units are passed in the same order as the cost
            // version.
            Double dEacWorkLow = estimateAtCompletion((Number)prs.getObject(colBaseWorkQty), (Number)prs.getObject(colPerfWorkQty),
                (Number)prs.getObject(colCpiWork), (Number)prs.getObject(colActWorkQty));

            prs.updateObject(colEacWorkLow, dEacWorkLow);
        }
    }

    /**
     * Calculate the ProjwbsDef.FLD_EstimateAtCompletionLaborUnitsHigh column value.
     * <p>
     * This method calculates the ProjwbsDef.FLD_EstimateAtCompletionLaborUnitsHigh column value
     * using the ProjwbsDef.FLD_EarnedValueLaborUnits column,
     * ProjwbsDef.FLD_ActualLaborUnits column,
     * ProjwbsDef.FLD_CostPerformanceIndexLaborUnits column and
     * ProjwbsDef.FLD_SchedPerfIndexLaborUnits column values.
     * If any of the ProjwbsDef.FLD_ActualLaborUnits column,
     * ProjwbsDef.FLD_EarnedValueLaborUnits column and
     * ProjwbsDef.FLD_CostPerformanceIndexLaborUnits column values is null the
     * ProjwbsDef.FLD_EstimateAtCompletionLaborUnitsHigh column value is set to null
     *
     * @param prs The rowset where the ProjwbsDef.FLD_EstimateAtCompletionLaborUnitsHigh column value will be calculated.
     * @param fieldColMap Mapping between the field names and their column indexes.
     * @throws PrmRowSetException
     */
    public void calc_EstimateAtCompletionLaborUnitsHigh(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException
    {
        int colEacWorkHigh = findColumnIndex(ProjwbsDef.FLD_EstimateAtCompletionLaborUnitsHigh, fieldColMap);
        int colActWorkQty    = findColumnIndex(ProjwbsDef.FLD_ActualLaborUnits,                 fieldColMap);
        int colBaseWorkQty   = findColumnIndex(ProjwbsDef.FLD_BLLaborUnits,                     fieldColMap);
        int colPerfWorkQty   = findColumnIndex(ProjwbsDef.FLD_EarnedValueLaborUnits,            fieldColMap);
        int colCpiWork    = findColumnIndex(ProjwbsDef.FLD_CostPerformanceIndexLaborUnits,      fieldColMap);
        int colSpiWork    = findColumnIndex(ProjwbsDef.FLD_SchedPerfIndexLaborUnits,     fieldColMap);

        prs.beforeFirst();
        while (prs.next())
        {
            // The labor-unit SPI computed by calc_SchedPerfIndexLaborUnits is read here, so that
            // column should already be filled in when this method runs.
            Double dEacWorkHigh = estimateAtCompletionWithSpi(  (Number)prs.getObject(colBaseWorkQty), (Number)prs.getObject(colPerfWorkQty),
                (Number)prs.getObject(colCpiWork), (Number)prs.getObject(colSpiWork), (Number)prs.getObject(colActWorkQty));

            prs.updateObject(colEacWorkHigh, dEacWorkHigh);
        }
    }

    /**
     * Calculate the ProjwbsDef.FLD_TotalFunding column value.
     * <p>
     * This method calculates the ProjwbsDef.FLD_TotalFunding column value
     * using the sum of the fund costs of the project's fundings.
     *
     * @param prs Rowset to calculate the ProjwbsDef.FLD_TotalFunding column value for.
     * @param fieldColMap Mapping between the field names and their column indexes.
     * @throws PhoenixException
     * @throws PrmRowSetException
     * @throws IOException
     */
    public void calc_TotalFunding(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws PrmRowSetException, PhoenixException, IOException
    {
        int colProjectId   = findColumnIndex(ProjwbsDef.FLD_ProjectId,    fieldColMap);
        int colTotalFunding = findColumnIndex(ProjwbsDef.FLD_TotalFunding, fieldColMap);

        Map<String, Number> funding = new HashMap<String, Number>();

        // Step 1:  Get all of the current ProjectIds
        prs.beforeFirst();
        // The map keys collect each project id once, even when several rows share a project. Every
        // key starts as null, so a project without funding rows keeps null.
        while (prs.next())
        {
            String projId = prs.getString(colProjectId);
            funding.put(projId, null);  // Initially set funding to null
        }

        // Step 2:  Retrieve all fundings for the given projects
        String query = "select proj_id, sum(fund_cost) from projfund where " +
                       SQLStatementUtil.getKeyORClause("proj_id", funding.keySet()) +
                       " group by proj_id";
        PrmRowSet rs = dbEngine.executeSelect(query);
        {
            while (rs.next())
            {
                String projId = rs.getString(1);
                Number total = (Number)rs.getObject(2);
                funding.put(projId, total);
            }
        }
        rs.close();

        // Step 3:  Update TotalFunding for the current rows
        prs.beforeFirst();
        while (prs.next())
        {
            String projId      = prs.getString(colProjectId);
            Number total = (Number)funding.get(projId);
            // A null total is written back as null, not as 0, so "no funding" stays different from
            // a funding of zero.
            if (total == null)
            {
                prs.updateObject(colTotalFunding, null);
            }
            else
            {
                prs.updateDouble(colTotalFunding, total.doubleValue());
            }
        }
    }

    public void calc_CostPerformanceIndex( PrmRowSet prs, Map<String, Integer> fieldColMap)
       throws SQLException, PrmRowSetException
    {
        int colCPI  = findColumnIndex(ProjwbsDef.FLD_CostPerformanceIndex, fieldColMap);
        int colBCWP = findColumnIndex(ProjwbsDef.FLD_EarnedValueCostBCWP,  fieldColMap);
        int colACWP = findColumnIndex(ProjwbsDef.FLD_ActualCostACWP,       fieldColMap);

        prs.beforeFirst();
        while (prs.next())
        {
            // CPI is earned value divided by actual cost. For example, 90 / 100 gives 0.9.
            Double dCPI = divide((Number) prs.getObject(colBCWP),
                                            (Number) prs.getObject(colACWP));

            prs.updateObject(colCPI, dCPI);
        }
    }


    public void calc_CostVarianceIndex( PrmRowSet prs, Map<String, Integer> fieldColMap)
       throws SQLException, PrmRowSetException
    {
        int colCVI  = findColumnIndex(ProjwbsDef.FLD_CostVarianceIndex, fieldColMap);
        int colBCWP = findColumnIndex(ProjwbsDef.FLD_EarnedValueCostBCWP,  fieldColMap);
        int colACWP = findColumnIndex(ProjwbsDef.FLD_ActualCostACWP,       fieldColMap);

        prs.beforeFirst();
        while (prs.next())
        {
            // CVI is (BCWP - ACWP) / BCWP. For example, (90 - 100) / 90 gives about -0.111.
            Double dCVI = divide(subtract(  (Number) prs.getObject(colBCWP),    (Number) prs.getObject(colACWP)),
                                            (Number) prs.getObject(colBCWP)             );

            prs.updateObject(colCVI, dCVI);
        }
    }

    public void calc_ScheduleVarianceIndex( PrmRowSet prs, Map<String, Integer> fieldColMap)
       throws SQLException, PrmRowSetException
    {
        int colSVI  = findColumnIndex(ProjwbsDef.FLD_ScheduleVarianceIndex, fieldColMap);
        int colBCWP = findColumnIndex(ProjwbsDef.FLD_EarnedValueCostBCWP,  fieldColMap);
        int colBCWS = findColumnIndex(ProjwbsDef.FLD_PlannedValueCostBCWS,       fieldColMap);

        prs.beforeFirst();
        while (prs.next())
        {
            // SVI is (BCWP - BCWS) / BCWS. For example, (90 - 120) / 120 gives -0.25.
            Double dSVI = divide(subtract(  (Number) prs.getObject(colBCWP),    (Number) prs.getObject(colBCWS)),
                                            (Number) prs.getObject(colBCWS)             );

            prs.updateObject(colSVI, dSVI);
        }
    }

    public void calc_CostPerformanceIndexLaborUnits( PrmRowSet prs, Map<String, Integer> fieldColMap)
       throws SQLException, PrmRowSetException
    {
        int colPerfWorkQty  = findColumnIndex(ProjwbsDef.FLD_EarnedValueLaborUnits,      fieldColMap);
        int colActWorkQty   = findColumnIndex(ProjwbsDef.FLD_ActualLaborUnits,           fieldColMap);
        int colCPIWork      = findColumnIndex(ProjwbsDef.FLD_CostPerformanceIndexLaborUnits, fieldColMap);

        prs.beforeFirst();
        while (prs.next())
        {
            // Labor-unit CPI is earned units divided by actual units. For example, 50 / 40 gives
            // 1.25.
            Double dCPIWork = divide((Number) prs.getObject(colPerfWorkQty),
                                                (Number) prs.getObject(colActWorkQty));

            prs.updateObject(colCPIWork, dCPIWork);
        }
    }

    /**
     * Calculates the ProjwbsDef.FLD_CurrentBudget column based on the
     * ProjwbsDef.FLD_OriginalBudget column and the CurrentBudgetChanges.
     * <p>
     * If the ProjwbsDef.FLD_OriginalBudget column is null, then set the
     * ProjwbsDef.FLD_CurrentBudget column to 0.
     *
     * @param prs Rowset to calculate ProjwbsDef.FLD_CurrentBudget column values.
     * @param fieldColMap Mapping between the field names and their column indexes.
     * @throws SQLException
     * @throws IOException
     * @throws PrmRowSetException
     * @throws PhoenixException
     */
    public void calc_CurrentBudget(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
        int colWbsId       = findColumnIndex(ProjwbsDef.FLD_WbsId,          fieldColMap);
        int colCurrBudg    = findColumnIndex(ProjwbsDef.FLD_CurrentBudget,  fieldColMap);
        int colOrigCost    = findColumnIndex(ProjwbsDef.FLD_OriginalBudget, fieldColMap);

        // First initialize CurrentBudget values to OriginalBudget values.
        //
        prs.beforeFirst();
        while (prs.next())
        {
            Object origCost = prs.getObject(colOrigCost);
            if (origCost != null)
            {
                prs.updateObject(colCurrBudg, origCost);
            }
            else
            {
                prs.updateDouble(colCurrBudg, 0.0);
            }
        }

        // The result set is closed in the finally block, even when the query or the reads throw.
        ResultSet rsBudg = null;
        Map<String, Number> changeCosts = new HashMap<String, Number>();
        try
        {
            String sQuery = "SELECT wbs_id, sum(budgchng.chng_cost) curr_budg " +
                            "FROM budgchng " +
                            "WHERE budgchng.status_code=? and wbs_id in (" +
                                buildPrimaryKeyQuery() + ") " +
                            "GROUP BY wbs_id " +
                            "ORDER BY wbs_id";

            // The query has the status placeholder before the key placeholders from
            // buildPrimaryKeyQuery, so the approved-status value must be bound at index 0 and the
            // key parameters shifted one place to the right.
            PrmBindParam[] parms = getBindParams(1);
            PrmBindParam[] combinedParms;
            // With no key parameters, the status value is the only bound parameter.
            if (parms != null)
            {
                combinedParms = new PrmBindParam[parms.length + 1];
                combinedParms[0] = new PrmBindParam(
                        Types.VARCHAR, BudgetChangeStatus.APPROVED.getDbValue());
                System.arraycopy(parms, 0, combinedParms, 1, parms.length);
            }
            else
            {
                combinedParms =
                    new PrmBindParam[] { new PrmBindParam(
                            Types.VARCHAR, BudgetChangeStatus.APPROVED.getDbValue())};
            }
            rsBudg = dbEngine.executeSelect(sQuery, combinedParms);

            if (rsBudg != null)
            {
                rsBudg.beforeFirst();
                while (rsBudg.next())
                {
                    String wbsId    = rsBudg.getString(1);
                    Number changeCost = (Number)rsBudg.getObject(2);

                    changeCosts.put(wbsId, changeCost);
                }
            }
        }
        finally
        {
            DBCloserUtils.close(rsBudg);
        }

        // A WBS with no approved changes adds zero, so its CurrentBudget stays based on its
        // OriginalBudget alone.
        Double zero = 0D;

        // The second pass overwrites the values from the first pass with OriginalBudget plus the
        // approved change total. For example, 1000 plus changes 200 and -50 gives 1150.
        prs.beforeFirst();
        while (prs.next())
        {
            String wbsId = prs.getString(colWbsId);

            // Get the budget change value from the map.
            //
            Number changeCost = (Number)changeCosts.get(wbsId);
            if (changeCost == null)
            {
                changeCost = zero;
            }

            // calculate the new CurrentBudget value.  This will be the
            // original budget plus the total
            // of all change costs (for changes with an Approved status).
            //
            Double currBudg  = sum(   (Number)prs.getObject(colOrigCost),
                                                (Number)changeCost);

            prs.updateObject(colCurrBudg, currBudg);
        }
    }

    /**
     * Calculate the ProjwbsDef.FLD_DistributedCurrentBudget column.
     * <p>
     * This method calculate the ProjwbsDef.FLD_DistributedCurrentBudget column
     * value as the sum of the ProjwbsDef.FLD_OriginalBudget and the approved
     * budget changes of the child WBS elements.
     * If there are no such values, then the
     * ProjwbsDef.FLD_DistributedCurrentBudget column is set to 0.
     *
     * @param prs Rowset to calculate the ProjwbsDef.FLD_DistributedCurrentBudget column.
     * @param fieldColMap Mapping between the field names and their column indexes.
     * @throws PhoenixException
     * @throws IOException
     * @throws SQLException
     * @throws PrmRowSetException
     */
    public void calc_DistributedCurrentBudget(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
        int colWbsId      = findColumnIndex(ProjwbsDef.FLD_WbsId, fieldColMap);
        int colCurrBudg   = findColumnIndex(ProjwbsDef.FLD_DistributedCurrentBudget,
                                                                    fieldColMap);

        Set<String> wbsIds = new HashSet<String>();

        // Every row is first set to 0, so a WBS with no child elements ends with 0 and not with a
        // stale value.
        prs.beforeFirst();
        while (prs.next())
        {
            prs.updateDouble(colCurrBudg, 0.0);

            String sWbsId = prs.getString(colWbsId);
            // Duplicate WBS ids are added to the filter only once.
            if (!wbsIds.contains(sWbsId))
            {
                wbsIds.add(sWbsId);
            }
        }

        // The same filter is applied to the child rows and to the change subquery, so only
        // children of WBS elements in this rowset are summed.
        String sWbsIdFilter = SQLStatementUtil.getKeyORClause("projwbs.parent_wbs_id", wbsIds);

        StringBuilder sb = new StringBuilder();
        // Both branches build the same aggregate. SQL Server uses an ANSI LEFT OUTER JOIN, while
        // the other branch uses the (+) outer-join syntax, so children with no approved changes
        // still add their orig_cost.
        if (dbEngine.getDBType() == DBType.SqlServer)
        {
            sb.append("SELECT projwbs.parent_wbs_id, sum(projwbs.orig_cost) orig_cost, sum(T.curr_budg) curr_budg");
            sb.append(" FROM projwbs");
            sb.append(" LEFT OUTER JOIN ");
            sb.append("(SELECT projwbs.wbs_id,");
            sb.append("sum(budgchng.chng_cost) curr_budg FROM projwbs, budgchng");
            sb.append(" WHERE budgchng.status_code='BC_Approved' and");
            sb.append(" projwbs.wbs_id=budgchng.wbs_id AND ");
            sb.append(sWbsIdFilter);
            sb.append(" GROUP BY projwbs.wbs_id) T");
            sb.append(" ON projwbs.wbs_id=T.wbs_id");
            sb.append(" Where ");
            sb.append(sWbsIdFilter);
            sb.append(" GROUP BY projwbs.parent_wbs_id ORDER BY projwbs.parent_wbs_id");
        }
        else
        {
            sb.append("SELECT projwbs.parent_wbs_id, sum(projwbs.orig_cost) orig_cost, sum(T.curr_budg) curr_budg");
            sb.append(" FROM projwbs, (SELECT projwbs.wbs_id,");
            sb.append("sum(budgchng.chng_cost) curr_budg FROM projwbs, budgchng");
            sb.append(" WHERE budgchng.status_code='BC_Approved' and");
            sb.append(" projwbs.wbs_id=budgchng.wbs_id AND ");
            sb.append(sWbsIdFilter);
            sb.append(" GROUP BY projwbs.wbs_id) T");
            sb.append(" Where (projwbs.wbs_id=T.wbs_id(+)) AND ");
            sb.append(sWbsIdFilter);
            sb.append(" GROUP BY projwbs.parent_wbs_id ORDER BY projwbs.parent_wbs_id");
        }

        ResultSet rsBudg = dbEngine.executeSelect(sb.toString());

        // The key column index is used to find rows by WBS id, so results can be matched without
        // scanning the rowset again.
        PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
        keyColumn.setKeyColumn(colWbsId);

        if (rsBudg != null)
        {
            while (rsBudg.next())
            {
                // Column 1 is the parent id, so the total is written to the parent's row.
                int wbsId = rsBudg.getInt(1);
                int row = keyColumn.findRowByKey(wbsId);

                if (row > 0)
                {
                    prs.absolute(row);
                    // JDBC getDouble returns 0 for SQL NULL. A parent whose children have no
                    // approved changes therefore gets only the sum of orig_cost. For example, orig
                    // 100 plus changes 25 gives 125.
                    prs.updateDouble(colCurrBudg, rsBudg.getDouble(2) +
                                                                    rsBudg.getDouble(3));
                }
            }
            // The result set is closed only on the normal path through this branch.
            rsBudg.close();
        }
    }

    /**
     * Calculate the ProjwbsDef.FLD_FundingSource column.
     * <p>
     * This method calculates the ProjwbsDef.FLD_FundingSource column
     * value using the fund names of the project's funding sources.
     * The FundName values are concatenated into a list separated by a ", ".
     * Only the unique FundName values are included in this list.
     *
     * @param prs Rowset to calculate the ProjwbsDef.FLD_FundingSource column values.
     * @param fieldColMap Mapping between the field names and their column indexes.
     * @throws PhoenixException
     * @throws IOException
     * @throws SQLException
     * @throws PrmRowSetException
     */
    public void calc_FundingSource(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
        int colWbsId   = findColumnIndex(ProjwbsDef.FLD_WbsId, fieldColMap);

        Set<String> wbsIds = new HashSet<String>();

        prs.beforeFirst();
        while (prs.next())
        {
            String sWbsId = prs.getString(colWbsId);
            wbsIds.add(sWbsId);
        }

        String sWbsIdFilter = SQLStatementUtil.getKeyORClause("projwbs.wbs_id", wbsIds);

        // DISTINCT keeps each fund name once per WBS, even when several project funding rows point
        // at the same fund.
        String sQuery = "SELECT DISTINCT projwbs.wbs_id, fundsrc.fund_name " +
                        "FROM fundsrc, projfund, projwbs " +
                        "WHERE fundsrc.fund_id=projfund.fund_id and " +
                        "projfund.proj_id=projwbs.proj_id AND " +
                        sWbsIdFilter + " " +
                        "ORDER BY projwbs.wbs_id";

        ResultSet rsFund = dbEngine.executeSelect(sQuery);
        PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
        keyColumn.setKeyColumn(colWbsId);

        if (rsFund != null)
        {
            int colFundSrc = findColumnIndex(ProjwbsDef.FLD_FundingSource, fieldColMap);

            StringBuilder sbFundSrc = new StringBuilder(100);
            int wbsId = -1;
            // The value -1 marks "no previous row". The flush below tests prevWbsId > 0, so it
            // relies on real WBS ids being positive.
            int prevWbsId = -1;
            boolean bHasMoreRows = true;

            //For each row in the recordset
            //if the WbsId is the same as the previous one, the fund name is added to the list
            //if it is different, it is time to start a new list
            while (bHasMoreRows)
            {
                // The previous id is taken before the cursor moves, so a change of id can be
                // detected on the row that starts a new group.
                prevWbsId = wbsId;

                if (rsFund.next())
                {
                    wbsId = rsFund.getInt(1);
                }
                else
                {
                    bHasMoreRows = false;
                    // Setting wbsId to -1 when the rows run out forces the else branch, so the
                    // list for the last WBS is written after the loop ends.
                    wbsId = -1;
                }

                if (bHasMoreRows && (prevWbsId == wbsId))
                {
                    // Add FundName to existing list
                    if (sbFundSrc.length() > 0)
                    {
                        sbFundSrc.append(", ");
                    }
                    sbFundSrc.append(rsFund.getString(2));
                }
                else
                {
                    //Found all FundName values for this wbsId so now find its row
                    //and set the FundingSource column.
                    if (prevWbsId > 0)
                    {
                        if (sbFundSrc.length() > 0)
                        {
                            int row = keyColumn.findRowByKey(prevWbsId);
                            // findRowByKey returns a value above zero only when the key is in the
                            // rowset, and only such rows are updated. Rows with no funding keep
                            // their old FundingSource value.
                            if (row > 0)
                            {
                                prs.absolute(row);
                                prs.updateString(colFundSrc, sbFundSrc.toString());
                            }
                        }
                    }

                    //Start building a new list of FundName values.  First clear the old list
                    if (bHasMoreRows)
                    {
                        // The builder is reused for every group, so it is cleared and then seeded
                        // with the fund name from the row that began the group.
                        sbFundSrc.delete(0, sbFundSrc.length());
                        sbFundSrc.append(rsFund.getString(2));
                    }
                }
            }
            // The result set is closed here after all groups have been written.
            rsFund.close();
        }
    }


    /**
     * Calculates the given ProjwbsDef.FLD_FinishDate column value.
     * <p>
     * This method calculates the ProjwbsDef.FLD_FinishDate column value for
     * all rows in the given rowset as follows:
     *
     * <ul>
     *   <li> If the ProjwbsType is Project, and the number of
     *        associated activities is zero, and the IsScenario field is "No",
     *        and ProjwbsDef.FLD_AnticipatedFinish is set,
     *        then the calculated FinishDate is equal to
     *        ProjwbsDef.FLD_AnticipatedFinish.
     *   <li> Otherwise the FinishDate is calculated from
     *        ProjwbsDef.FLD_RemainingFinish and ProjwbsDef.FLD_ActualFinish.
     * </ul>
     *
     * @param prs The rowset where the FinishDate will be calculated.
     * @param fieldColMap Mapping between the field names and their column indexes.
     */

    public void calc_FinishDate(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException
    {
        int colReendDate  = findColumnIndex(ProjwbsDef.FLD_RemainingFinish, fieldColMap);
        int colActEndDate = findColumnIndex(ProjwbsDef.FLD_ActualFinish, fieldColMap);
        int colEndDate    = findColumnIndex(ProjwbsDef.FLD_FinishDate, fieldColMap);
        int colProjwbsType = findColumnIndex(ProjwbsDef.FLD_ProjwbsType, fieldColMap);
        int colHasActivities = findColumnIndex(ProjwbsDef.FLD_ActivityCount, fieldColMap);
        int colAnticipatedFinish = findColumnIndex(ProjwbsDef.FLD_AnticipatedFinish, fieldColMap);
        int colIsScenario = findColumnIndex(ProjwbsDef.FLD_IsScenario, fieldColMap);

        prs.beforeFirst();
        while (prs.next())
        {
            Timestamp ts;
            ProjwbsType type = ProjwbsType.getProjwbsType(prs.getString(colProjwbsType));
            // JDBC getInt returns 0 for SQL NULL, so a null activity count is treated as no
            // activities.
            int activityCount = prs.getInt(colHasActivities);
            // The value is compared by string with YesNo.NO, so any other value, including null,
            // counts as a scenario here.
            String isScenarioString = prs.getString(colIsScenario);
            Timestamp anticipatedFinish = prs.getTimestamp(colAnticipatedFinish);

            // All four conditions must hold. A project that has activities, is a scenario, or has
            // no anticipated finish falls through to the remaining and actual dates.
            if ((type == ProjwbsType.PROJECT) && (activityCount == 0) &&
                            (YesNo.NO.toString().equals(isScenarioString)) &&
                                                        (anticipatedFinish != null))
            {
                //For projects, if no activity exists and the IsScenario field is "No",
                //then the FinishDate = AnticipatedFinish
                prs.updateTimestamp(colEndDate, anticipatedFinish);
            }
            else
            {
                Timestamp actEndDate = prs.getTimestamp(colActEndDate);
                // The result is wrapped in a PrmTimestamp only when an actual finish exists.
                // Otherwise the value from laterTimestamp is stored as it is, and it may be null.
                boolean bActual = (actEndDate != null);
                ts = laterTimestamp(prs.getTimestamp(colReendDate), actEndDate);

                if ((ts != null) && bActual)
                {
                    prs.updateTimestamp(colEndDate, new PrmTimestamp(ts));
                }
                else
                {
                    prs.updateTimestamp(colEndDate, ts);
                }
            }
        }
    }


  public void calc_RolledUpFinishDate(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
  {
    int colReendDate = getColumnIndex(ProjwbsDef.FLD_RemainingFinish, fieldColMap);
    int colActEndDate = getColumnIndex(ProjwbsDef.FLD_ActualFinish, fieldColMap);
    int colEndDate = getColumnIndex(ProjwbsDef.FLD_RolledUpFinishDate, fieldColMap);
    int colProjwbsType = getColumnIndex(ProjwbsDef.FLD_ProjwbsType, fieldColMap);
    int colHasActivities = getColumnIndex(ProjwbsDef.FLD_ActivityCount, fieldColMap);
    int colAnticipatedFinish = getColumnIndex(ProjwbsDef.FLD_AnticipatedFinish, fieldColMap);
    int colIsScenario = getColumnIndex(ProjwbsDef.FLD_IsScenario, fieldColMap);
    int colProjectId = getColumnIndex(ProjwbsDef.FLD_ProjectId, fieldColMap);
    int colWbsId = getColumnIndex(ProjwbsDef.FLD_WbsId, fieldColMap);

    prs.beforeFirst();
    while (prs.next())
    {
      ProjwbsType type = ProjwbsType.getProjwbsType(prs.getString(colProjwbsType));

      int activityCount = prs.getInt(colHasActivities);
      String isScenarioString = prs.getString(colIsScenario);
      Timestamp anticipatedFinish = prs.getTimestamp(colAnticipatedFinish);

      // A project with no activities that is not a scenario takes its anticipated finish as-is and
      // skips the activity rollup. This holds only when the scenario flag equals YesNo.NO exactly,
      // so a null flag falls through to the normal path.
      if (type == ProjwbsType.PROJECT && activityCount == 0 && YesNo.NO.toString().equals(isScenarioString) && anticipatedFinish != null)
      {
        prs.updateTimestamp(colEndDate, anticipatedFinish);
        continue;
      }

      Timestamp actEndDate = null;
      Timestamp remEndDate = null;
      Timestamp ts = null;
      boolean bActual = false;

      // WBS rows get their finish from a rollup over that WBS's activities within the same
      // project, not from the row's own columns.
      if (type == ProjwbsType.WBS)
      {
        ServerDAO<Activity> dao = ServerDAOFactory.getInstance().getDAO(Activity.class);
        PTransaction transaction = context.getPTransaction();

        try
        {
          Activity activity = dao.loadRollup(transaction, "RemainingFinish,ActualFinish", ActivityDef.FLD_WbsId,
              prs.getString(colWbsId), "ProjectId = " + prs.getString(colProjectId), true);

          actEndDate = activity.getActualFinish() == null ? null : new Timestamp(activity.getActualFinish().getTime());
          bActual = actEndDate != null;
          remEndDate = activity.getRemainingFinish() == null ? null : new Timestamp(activity.getRemainingFinish().getTime());

          // The WBS branch takes the earlier of the rolled-up remaining and actual finish, while
          // other rows take the later one.
          ts = earlierTimestamp(remEndDate, actEndDate);
        }
        catch (PhoenixException e)
        {
          LogFactory.getLogger(ProjwbsCE.class).error("Error rolling up RemainingFinish  and ActualFinish ", e);
        }
      }
      else
      {
        actEndDate = prs.getTimestamp(colActEndDate);
        bActual = actEndDate != null;
        ts = laterTimestamp(prs.getTimestamp(colReendDate), actEndDate);
      }

      // When an actual date took part, the value is wrapped in PrmTimestamp. Otherwise the plain
      // Timestamp, or null, is written.
      if (ts != null && bActual)
        prs.updateTimestamp(colEndDate, new PrmTimestamp(ts));
      else
        prs.updateTimestamp(colEndDate, ts);
    }
  }

  /**
   * Derives the start date of each row from its remaining and actual start; projects without activities use the
   * anticipated start, and projects without any start date fall back to the planned start.
   * 
   * @param prs The PrmRowSet to operate on.
   * @param fieldColMap this is the name/index pair for each column in the PrmRowSet.
   * 
   * @throws java.sql.SQLException
   * @throws com.pelsavia.infr.db.PrmRowSetException
   */
  public void calc_StartDate(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
  {
    int colProjectPlannedStart = getColumnIndex(ProjwbsDef.FLD_ProjectPlannedStart, fieldColMap);
    int colRestartDate = getColumnIndex(ProjwbsDef.FLD_RemainingStart, fieldColMap);
    int colActStartDate = getColumnIndex(ProjwbsDef.FLD_ActualStart, fieldColMap);
    int colStartDate = getColumnIndex(ProjwbsDef.FLD_StartDate, fieldColMap);
    int colProjwbsType = getColumnIndex(ProjwbsDef.FLD_ProjwbsType, fieldColMap);
    int colProjHasActivities = getColumnIndex(ProjwbsDef.FLD_ActivityCount, fieldColMap);
    int colAnticipatedStart = getColumnIndex(ProjwbsDef.FLD_AnticipatedStart, fieldColMap);

    prs.beforeFirst();
    while (prs.next())
    {
      Timestamp actStartDate = prs.getTimestamp(colActStartDate);
      // The start is the earlier of remaining and actual start. It is worked out before the
      // anticipated-start check, but that early branch does not use it.
      Timestamp ts = earlierTimestamp(prs.getTimestamp(colRestartDate), actStartDate);

      ProjwbsType type = ProjwbsType.getProjwbsType(prs.getString(colProjwbsType));
      int count = prs.getInt(colProjHasActivities);
      if (type == ProjwbsType.PROJECT && count == 0 && prs.getTimestamp(colAnticipatedStart) != null)
      {
        prs.updateTimestamp(colStartDate, prs.getTimestamp(colAnticipatedStart));
        continue;
      }
      boolean bActual = (actStartDate != null);
      // Only projects fall back to the planned start when both start dates are null. WBS and EPS
      // rows stay null.
      if (ts == null && type == ProjwbsType.PROJECT)
        ts = prs.getTimestamp(colProjectPlannedStart);

      if (ts != null && bActual)
        prs.updateTimestamp(colStartDate, new PrmTimestamp(ts));
      else
        prs.updateTimestamp(colStartDate, ts);
    }
  }

  /**
   * Derives the rolled-up start date of each row. For WBS rows the remaining and actual start are rolled up from
   * the activities of the WBS; other rows use their own remaining and actual start.
   * 
   * @param prs The PrmRowSet to operate on.
   * @param fieldColMap this is the name/index pair for each column in the PrmRowSet.
   * 
   * @throws java.sql.SQLException
   * @throws com.pelsavia.infr.db.PrmRowSetException
   * 
   */
  public void calc_RolledUpStartDate(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
  {
    int colProjectPlannedStart = getColumnIndex(ProjwbsDef.FLD_ProjectPlannedStart, fieldColMap);
    int colRestartDate = getColumnIndex(ProjwbsDef.FLD_RemainingStart, fieldColMap);
    int colActStartDate = getColumnIndex(ProjwbsDef.FLD_ActualStart, fieldColMap);
    int colStartDate = getColumnIndex(ProjwbsDef.FLD_RolledUpStartDate, fieldColMap);
    int colProjwbsType = getColumnIndex(ProjwbsDef.FLD_ProjwbsType, fieldColMap);
    int colProjHasActivities = getColumnIndex(ProjwbsDef.FLD_ActivityCount, fieldColMap);
    int colAnticipatedStart = getColumnIndex(ProjwbsDef.FLD_AnticipatedStart, fieldColMap);
    int colProjectId = getColumnIndex(ProjwbsDef.FLD_ProjectId, fieldColMap);
    int colWbsId = getColumnIndex(ProjwbsDef.FLD_WbsId, fieldColMap);

    prs.beforeFirst();
    while (prs.next())
    {
      Timestamp actStartDate = null;
      Timestamp remStartDate = null;
      Timestamp ts = null;

      ProjwbsType type = ProjwbsType.getProjwbsType(prs.getString(colProjwbsType));
      if (type == ProjwbsType.WBS)
      {
        ServerDAO<Activity> dao = ServerDAOFactory.getInstance().getDAO(Activity.class);
        PTransaction transaction = context.getPTransaction();

        try
        {
          Activity activity = dao.loadRollup(transaction, "RemainingStart,ActualStart", ActivityDef.FLD_WbsId,
              prs.getString(colWbsId), "ProjectId = " + prs.getString(colProjectId), true);

          actStartDate = activity.getActualStart() == null ? null : new Timestamp(activity.getActualStart().getTime());
          remStartDate = activity.getRemainingStart() == null ? null : new Timestamp(activity.getRemainingStart().getTime());
          ts = earlierTimestamp(remStartDate, actStartDate);
        }
        catch (PhoenixException e)
        {
          LogFactory.getLogger(ProjwbsCE.class).error("Error rolling up RemainingStart and ActualStart ", e);
        }
      }
      else
      {
        actStartDate = prs.getTimestamp(colActStartDate);
        ts = earlierTimestamp(prs.getTimestamp(colRestartDate), actStartDate);
      }

      // The anticipated-start shortcut comes after the WBS rollup, so for projects the rollup
      // value is thrown away. Since only WBS rows roll up, the two paths do not overlap.
      int count = prs.getInt(colProjHasActivities);
      if (type == ProjwbsType.PROJECT && count == 0 && prs.getTimestamp(colAnticipatedStart) != null)
      {
        prs.updateTimestamp(colStartDate, prs.getTimestamp(colAnticipatedStart));
        continue;
      }
      // For WBS rows this flag comes from the rolled-up actual start, not from the row's own
      // actual start column.
      boolean bActual = (actStartDate != null);
      if (ts == null && type == ProjwbsType.PROJECT)
        ts = prs.getTimestamp(colProjectPlannedStart);

      if (ts != null && bActual)
        prs.updateTimestamp(colStartDate, new PrmTimestamp(ts));
      else
        prs.updateTimestamp(colStartDate, ts);
    }
  }

  /**
   * Uses finish_date and the baseline finish date to update the finish_variance value for wbs. Failures are logged.
   * 
   * @param prs The PrmRowSet to operate on.
   * @param fieldColMap this is the name/index pair for each column in the PrmRowSet.
   */
  public void calc_FinishDateVariance(PrmRowSet prs, Map<String, Integer> fieldColMap)
  {
    // The first failing row stops the whole pass. Rows after it are left unchanged and the failing
    // row's values are logged.
    try
    {
      prs.beforeFirst();
      while (prs.next())
        calcDateVariance(prs, fieldColMap, ProjwbsDef.FLD_ProjectCalendarId, ProjwbsDef.FLD_FinishDate, ProjwbsDef.FLD_BLFinish, ProjwbsDef.FLD_FinishDateVariance);
    }
    catch (Exception e)
    {
      Object[] values = null;
      try
      {
        // If the row values can't be read either, an empty array is logged, so logging never
        // throws.
        values = prs.getRowValues(prs.getRow());
      }
      catch (Exception ee)
      {
        values = new Object[0];
      }
      LogFactory.getLogger(ProjwbsCE.class).error("Failed calculating finish date variance for row: " + Arrays.toString(values), e);
    }
  }

  /**
   * Uses start_date and the baseline start date to update the start_variance value for wbs. Failures are logged.
   * 
   * @param prs The PrmRowSet to operate on.
   * @param fieldColMap this is the name/index pair for each column in the PrmRowSet.
   */
  public void calc_StartDateVariance(PrmRowSet prs, Map<String, Integer> fieldColMap)
  {
    try
    {
      prs.beforeFirst();
      while (prs.next())
        calcDateVariance(prs, fieldColMap, ProjwbsDef.FLD_ProjectCalendarId, ProjwbsDef.FLD_StartDate, ProjwbsDef.FLD_BLStart, ProjwbsDef.FLD_StartDateVariance);
    }
    catch (Exception e)
    {
      Object[] values = null;
      try
      {
        values = prs.getRowValues(prs.getRow());
      }
      catch (Exception ee)
      {
        values = new Object[0];
      }
      LogFactory.getLogger(ProjwbsCE.class).error("Failed calculating start date variance for row: " + Arrays.toString(values), e);
    }
  }

  public void calc_ProjectDataDate(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
  {
    int colNodeType = getColumnIndex(ProjwbsDef.FLD_ProjwbsType, fieldColMap);
    int colPlanStartDate = getColumnIndex(ProjwbsDef.FLD_ProjectPlannedStart, fieldColMap);
    int colLastRecalcDate = getColumnIndex(ProjwbsDef.FLD_ProjectLastRecalcDate, fieldColMap);
    int colDataDate = getColumnIndex(ProjwbsDef.FLD_ProjectDataDate, fieldColMap);

    prs.beforeFirst();
    while (prs.next())
    {
      Timestamp dataDate = null;
      ProjwbsType nodeType = ProjwbsType.getProjwbsType(prs.getString(colNodeType));

      // The data date is the later of planned start and last recalc date, only for PROJECT and WBS
      // rows. Other types are set to null.
      if (nodeType == ProjwbsType.PROJECT || nodeType == ProjwbsType.WBS)
      {
        dataDate = laterTimestamp(prs.getTimestamp(colPlanStartDate), prs.getTimestamp(colLastRecalcDate));
      }

      prs.updateTimestamp(colDataDate, dataDate);
    }
  }

  /**
   * 
   * update Type field for the wbs table
   * 
   * @param prs
   * @param fieldColMap
   * @throws SQLException
   * @throws PrmRowSetException
   */
  public void calc_ProjwbsType(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
  {
    int colProjectFlag = getColumnIndex(ProjwbsDef.FLD_ProjectFlag, fieldColMap);
    int colProjectProjectFlag = getColumnIndex(ProjwbsDef.FLD_ProjectProjectFlag, fieldColMap);
    int colType = getColumnIndex(ProjwbsDef.FLD_ProjwbsType, fieldColMap);

    prs.beforeFirst();
    while (prs.next())
    {
      // Both flag columns must be non-null, because equalsIgnoreCase is called on the value read.
      // Project flag Y with project-project flag Y gives PROJECT, Y with anything else gives EPS,
      // and anything else gives WBS.
      boolean bProjectFlag = prs.getString(colProjectFlag).equalsIgnoreCase("Y");
      boolean bProjectProjectFlag = prs.getString(colProjectProjectFlag).equalsIgnoreCase("Y");

      ProjwbsType type = ProjwbsType.WBS;
      if (bProjectFlag)
      {
        if (bProjectProjectFlag)
        {
          type = ProjwbsType.PROJECT;
        }
        else
        {
          type = ProjwbsType.EPS;
        }
      }

      prs.updateString(colType, type.toString());
    }
  }

  public void calc_BaselineType(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, IOException, PrmRowSetException,
    PhoenixException
  {
    int colBaselineType = getColumnIndex(ProjwbsDef.FLD_BaselineType, fieldColMap);
    int colBasetypeId = getColumnIndex(ProjwbsDef.FLD_BasetypeId, fieldColMap);
    int colType = getColumnIndex(ProjwbsDef.FLD_ProjwbsType, fieldColMap);
    prs.beforeFirst();
    Set<String> baseTypeSet = new HashSet<String>();

    // collect all type ids
    while (prs.next())
    {
      ProjwbsType type = ProjwbsType.getProjwbsType(prs.getString(colType));

      // Only project rows get a baseline type. Every other row keeps whatever colBaselineType
      // already held, and the second loop maps any non-null value it finds there.
      if (type != ProjwbsType.PROJECT)
        continue; // only projects have basetype id
      if (prs.wasNull())
        continue;
      int iBasetypeId = prs.getInt(colBasetypeId);
      if (prs.wasNull())
        continue;// if there is base type id
      String sBasetypeId = Integer.toString(iBasetypeId);
      baseTypeSet.add(sBasetypeId);
      // The numeric id is written into the baseline type column for now and replaced by its type
      // name in the second loop.
      prs.updateString(colBaselineType, sBasetypeId);

    }

    if (baseTypeSet.isEmpty())
      return;

    // query to get the type values
    String baseTypeIdString = baseTypeSet.toString();
    baseTypeIdString = baseTypeIdString.replace("[", "");
    baseTypeIdString = baseTypeIdString.replace("]", "");
    String sQuery = "SELECT base_type_id, base_type FROM basetype where base_type_id in (" + baseTypeIdString + ")";
    ResultSet rs = context.executeSelect(sQuery);

    // set the type values for each id
    Map<String, String> hmIdToType = new HashMap<String, String>();

    rs.beforeFirst();
    while (rs.next())
    { 
      String sBasetypeId = rs.getString(1);
      String sBasetype = rs.getString(2);
      hmIdToType.put(sBasetypeId, sBasetype);
    }

    // update the ids with the type values
    prs.beforeFirst();
    while (prs.next())
    {
      String str = prs.getString(colBaselineType);
      // An id with no matching basetype row becomes null, because map lookups miss.
      if (str != null)
        prs.updateString(colBaselineType, hmIdToType.get(str));
    }
  }

  public void calc_DurationPercentComplete(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
  {
    int colBaseDrtnHrCnt = getColumnIndex(ProjwbsDef.FLD_PlannedDuration, fieldColMap);
    int colRemainDrtnHrCnt = getColumnIndex(ProjwbsDef.FLD_RemainingDuration, fieldColMap);
    int colDrtnCompletePct = getColumnIndex(ProjwbsDef.FLD_DurationPercentComplete, fieldColMap);

    prs.beforeFirst();
    while (prs.next())
    {
      // Duration % complete = (planned - remaining) / planned. For example, planned 100h and
      // remaining 40h give 0.6. Negative results, when remaining is more than planned, are clamped
      // to 0.
      Double drtnCompletePct = ratio(subtract((Number) prs.getObject(colBaseDrtnHrCnt), (Number) prs.getObject(colRemainDrtnHrCnt)),
          (Number) prs.getObject(colBaseDrtnHrCnt));
      if (drtnCompletePct != null && drtnCompletePct < 0)
        drtnCompletePct = 0.0;
      prs.updateObject(colDrtnCompletePct, drtnCompletePct);
    }
  }

  /**
   * This is the function to calculate a progress finish date using a percent duration complete and the start and finish dates
   * of the WBS.
   * 
   * @param prs
   * @param fieldColMap
   * @throws SQLException
   * @throws PrmRowSetException
   */
  public void calc_ProgressFinishDate(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
  {
    int colStartDate = getColumnIndex(ProjwbsDef.FLD_StartDate, fieldColMap);
    int colEndDate = getColumnIndex(ProjwbsDef.FLD_FinishDate, fieldColMap);
    int colDrtnCompletePct = getColumnIndex(ProjwbsDef.FLD_DurationPercentComplete, fieldColMap);
    int colProgressEndDate = getColumnIndex(ProjwbsDef.FLD_ProgressFinishDate, fieldColMap);

    prs.beforeFirst();
    while (prs.next())
    {
      // A linear step between start and finish. For example, start 0, finish 1000 ms and pct 0.25
      // give 250 ms.
      double startdate = getTimestampMillis(prs, colStartDate);
      double enddate = getTimestampMillis(prs, colEndDate);
      double pct = prs.getDouble(colDrtnCompletePct);
      enddate = (startdate + pct * (enddate - startdate));

      Timestamp ts = null;
      // No progress date is written unless it lies strictly after the start, so 0% or a finish on
      // or before the start gives null.
      if (enddate > startdate)
        ts = new Timestamp((long) enddate);

      prs.updateTimestamp(colProgressEndDate, ts);
    }
  }

  /**
   * Update project must finish field. Logic: if node is project = planned finish, else null
   * 
   * @param prs
   * @param fieldColMap
   * @throws java.sql.SQLException
   * @throws com.pelsavia.infr.db.PrmRowSetException
   */
  public void calc_ProjectMustFinish(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
  {
    int colNodeType = getColumnIndex(ProjwbsDef.FLD_ProjwbsType, fieldColMap);
    int colPlanEndDate = getColumnIndex(ProjwbsDef.FLD_ProjectPlannedFinish, fieldColMap);
    int colMustFinishDate = getColumnIndex(ProjwbsDef.FLD_ProjectMustFinish, fieldColMap);

    prs.beforeFirst();
    while (prs.next())
    {
      Timestamp mustFinishDate = null;
      ProjwbsType nodeType = ProjwbsType.getProjwbsType(prs.getString(colNodeType));

      if (nodeType == ProjwbsType.PROJECT)
      {
        mustFinishDate = prs.getTimestamp(colPlanEndDate);
      }
      prs.updateTimestamp(colMustFinishDate, mustFinishDate);
    }
  }

  /**
   * calculate the percent of budget spent from actual cost and baseline cost using formula: % AC against budget =
   * AC / BAC
   * 
   * @param prs PrmRowSet
   * @param fieldColMap - Map
   * @throws java.sql.SQLException
   * @throws com.pelsavia.infr.db.PrmRowSetException
   */
  public void calc_CostPercentOfBudget(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
  {
    int colAcwp = getColumnIndex(ProjwbsDef.FLD_ActualCostACWP, fieldColMap);
    int colBaseCost = getColumnIndex(ProjwbsDef.FLD_BaselineCost, fieldColMap);
    int colActPctSpent = getColumnIndex(ProjwbsDef.FLD_CostPercentOfBudget, fieldColMap);

    prs.beforeFirst();
    while (prs.next())
    {
      // Actual cost divided by baseline cost. For example, 50 / 200 gives 0.25, and the null and
      // zero handling is left to ratio.
      Double actPctSpent = ratio((Number) prs.getObject(colAcwp), (Number) prs.getObject(colBaseCost));
      prs.updateObject(colActPctSpent, actPctSpent);
    }
  }

  public void calc_CostPercentComplete(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
  {
    int colAcwp = getColumnIndex(ProjwbsDef.FLD_ActualCostACWP, fieldColMap);
    int colRemainingCost = getColumnIndex(ProjwbsDef.FLD_RemainingCost, fieldColMap);
    int colCostPctComplete = getColumnIndex(ProjwbsDef.FLD_CostPercentComplete, fieldColMap);

    prs.beforeFirst();
    while (prs.next())
    {
      // Cost % complete = actual / (actual + remaining). For example, 30 / (30 + 70) gives 0.3.
      Double actPctSpent = ratio((Number) prs.getObject(colAcwp),
          add((Number) prs.getObject(colAcwp), (Number) prs.getObject(colRemainingCost)));
      prs.updateObject(colCostPctComplete, actPctSpent);
    }
  }

  /**
   * calculate the labor units percent complete: actual units / (actual units + remaining units).
   * 
   * @param prs PrmRowSet
   * @param fieldColMap - Map
   * @throws java.sql.SQLException
   * @throws com.pelsavia.infr.db.PrmRowSetException
   */
  public void calc_LaborUnitsPercentComplete(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
  {
    int colActWorkQty = getColumnIndex(ProjwbsDef.FLD_ActualLaborUnits, fieldColMap);
    int colRemainWorkQty = getColumnIndex(ProjwbsDef.FLD_RemainingLaborUnits, fieldColMap);
    int colWorkCompletePct = getColumnIndex(ProjwbsDef.FLD_LaborUnitsPercentComplete, fieldColMap);

    prs.beforeFirst();
    while (prs.next())
    {
      // For example, 20 actual and 60 remaining labor units give 20 / 80 = 0.25.
      Double workCompletePct = ratio((Number) prs.getObject(colActWorkQty),
          add((Number) prs.getObject(colActWorkQty), (Number) prs.getObject(colRemainWorkQty)));
      prs.updateObject(colWorkCompletePct, workCompletePct);
    }

  }

  public void calc_StepPercentComplete(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
  {
    int colWbsId = getColumnIndex(ProjwbsDef.FLD_WbsId, fieldColMap);
    int colStepPercent = getColumnIndex(ProjwbsDef.FLD_StepPercentComplete, fieldColMap);

    // Map<String wbsId, Integer rowInProjwbsRowSet>
    final HashMap<String, Integer> rowMapping = new HashMap<String, Integer>();
    prs.beforeFirst();
    while (prs.next())
    {
      // Every row first gets 0.0, so rows with no wbsstep records, or left alone after a query
      // failure, still end with a value instead of a stale one.
      prs.updateObject(colStepPercent, 0.0d);// default for WBS with no steps
      String wbsId = prs.getString(colWbsId);
      // Only the first row index of each wbsId is kept, so if a wbsId appears on more than one
      // row, only that first row gets the step ratio and the others keep 0.0.
      if (!rowMapping.containsKey(wbsId)) // only get the first row of a given wbsId
        rowMapping.put(wbsId, prs.getRow());
    }

    ResultSet rsSubQuery = null;
    try
    {
      String sWbsIdFilter = SQLStatementUtil.getKeyORClause("wbsstep.wbs_id", rowMapping.keySet());
      String sQuery = "SELECT step_wt, complete_flag, wbs_id from wbsstep where " + sWbsIdFilter + " order by wbsstep.wbs_id";
      rsSubQuery = context.executeSelect(sQuery);
      if (rsSubQuery != null)
      {
        String lastWbsId = null;
        double total = 0.0;
        double completed = 0.0;
        while (rsSubQuery.next())
        {
          double stepWeight = rsSubQuery.getDouble(1);
          String isCompleted = rsSubQuery.getString(2);
          String wbsId = rsSubQuery.getString(3);
          // Rows arrive ordered by wbs_id, so a change of wbs_id means the previous WBS is
          // complete and its ratio can be written back before the totals reset. Without the ORDER
          // BY, one WBS could be split into several runs and only the last run would be kept.
          if (!wbsId.equals(lastWbsId))
          {
            if (lastWbsId != null)
            {
              // greedy write back
              prs.absolute(rowMapping.get(lastWbsId));
              prs.updateObject(colStepPercent, ratio(completed, total));
            }
            lastWbsId = wbsId;
            total = 0;
            completed = 0;
          }
          total += stepWeight;
          // Only a complete_flag of exactly "Y" counts as complete. For example, weights 2 (Y) and
          // 3 (N) give 2 / 5 = 0.4.
          if ("Y".equals(isCompleted))
            completed += stepWeight;
        }
        // The loop writes back only when the wbs_id changes, so the last WBS in the result set
        // must be written here or it would keep the 0.0 default.
        if (lastWbsId != null)
        {
          // greedy write back
          prs.absolute(rowMapping.get(lastWbsId));
          prs.updateObject(colStepPercent, ratio(completed, total));
        }
      }
    }
    catch (Exception e)
    {
      LogFactory.getLogger(ProjwbsCE.class).error(e.getMessage(), e);
    }
    finally
    {
      // The result set is closed even when the loop throws, and the failure itself is only logged.
      if (rsSubQuery != null)
        rsSubQuery.close();// make sure to close the resultSet to release resources
    }
  }

  /**
   * CALCULATION FOR NONLABOR UNITS %COMPLETE
   */
  public void calc_NonLaborUnitsPercentComplete(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
  
    final int colActNonWorkQty = findColumnIndex(ProjwbsDef.FLD_ActualNonlaborUnits, fieldColMap);
    final int colRemainNonWorkQty = findColumnIndex(ProjwbsDef.FLD_RemainingNonlaborUnits, fieldColMap);
    
    final int colNonWorkCompletePct = findColumnIndex(ProjwbsDef.FLD_NonLaborUnitsPercentComplete, fieldColMap);
    
    prs.beforeFirst();
    while (prs.next())
    {
      // Percent complete equals actual over actual plus remaining. Example: actual 30 and
      // remaining 70 give 30 / 100 = 0.3.
      Double nonWorkCompletePct = ratio((Number) prs.getObject(colActNonWorkQty),  add2((Number) prs.getObject(colActNonWorkQty), (Number) prs.getObject(colRemainNonWorkQty)));
      prs.updateObject(colNonWorkCompletePct, nonWorkCompletePct);
    }

  }
  
  /**
   * CALCULATION FOR TOTAL SPENDING PLAN TALLY
   */
  public void calc_TotalSpendingPlanTally(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, IOException, PrmRowSetException, PhoenixException {
    final int colWbsId = findColumnIndex(ProjwbsDef.FLD_WbsId, fieldColMap);
    final int colTotSpendPlanTally = findColumnIndex(ProjwbsDef.FLD_TotalSpendingPlanTally, fieldColMap);

    Set<String> wbsIds = new HashSet<String>();
    prs.beforeFirst();
    while(prs.next())
    {
      String sWbsId = prs.getString(colWbsId);
      // Every row is reset to 0.0 first, so a row with no child budget lines keeps 0.0 rather than
      // a stale value; the query only updates rows it returns.
      prs.updateDouble(colTotSpendPlanTally, 0.0);
      if (!wbsIds.contains(sWbsId))
        wbsIds.add(sWbsId);

    }

    // Each row's own wbs_id is used as a parent filter, so the query sums spend_cost of the direct
    // children of the loaded rows, not of the rows themselves. The Set holds each id once, so
    // duplicate rows add no extra OR terms.
    String sWbsIdFilter = SQLStatementUtil.getKeyORClause("projwbs.parent_wbs_id", wbsIds);

    // Grouped by parent_wbs_id and aliased wbs_id so that column 1 can be matched against the
    // loaded rows' wbs_id through keyColumn. Example: children with spend_cost 100 and 250 under
    // parent 7 give a tally of 350 on row 7.
    String sQuery = "SELECT projwbs.parent_wbs_id wbs_id, sum(wbsbudg.spend_cost) sumvalue" +
                    " FROM projwbs, wbsbudg WHERE projwbs.wbs_id=wbsbudg.wbs_id AND " + sWbsIdFilter + " GROUP BY projwbs.parent_wbs_id" +
                    " ORDER BY projwbs.parent_wbs_id ";

    ResultSet rsSubQuery = dbEngine.executeSelect(sQuery);
    PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
    keyColumn.setKeyColumn(colWbsId);
    // When executeSelect returns null, no row is updated and all tallies stay at the 0.0 set
    // above.
    if(rsSubQuery != null)
    {
      while(rsSubQuery.next())
      {
        // The key is read as an int although the filter set was built from strings; findRowByKey
        // is matched on that int.
        int wbsId = rsSubQuery.getInt(1);
        // A row number greater than zero means the key was found in the row set; ids that come
        // back from the query but are not loaded are skipped.
        int row = keyColumn.findRowByKey(wbsId);
        if(row > 0)
        {
          prs.absolute(row);
          prs.updateDouble(colTotSpendPlanTally, rsSubQuery.getDouble(2));
        }
      }
      rsSubQuery.close();
    }
  }

  /**
   * CALCULATION FOR TOTAL SPENDING PLAN
   */
  public void calc_TotalSpendingPlan(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, IOException, PrmRowSetException, PhoenixException {
    final int colWbsId = findColumnIndex(ProjwbsDef.FLD_WbsId, fieldColMap);
    final int colTotSpendPlan = findColumnIndex(ProjwbsDef.FLD_TotalSpendingPlan, fieldColMap);

    prs.beforeFirst();
    while(prs.next())
    {
      // Reset to 0.0 so rows without any wbsbudg lines end at zero instead of keeping an earlier
      // value.
      prs.updateDouble(colTotSpendPlan, 0.0);
    }
    // restrict the query to the primary-key filter of the calculated rows, if any
    String originalFilter = buildPrimaryKeyQuery();

    // Unlike the tally, this sums spend_cost of each row's own wbsbudg lines, grouped by
    // projwbs.wbs_id.
    String sQuery = "SELECT projwbs.wbs_id wbs_id, sum(wbsbudg.spend_cost) sumvalue" +
                    " FROM projwbs, wbsbudg WHERE projwbs.wbs_id=wbsbudg.wbs_id " +
                            (originalFilter.isEmpty() ? "" : "AND projwbs.wbs_id in (" + originalFilter + ")") + 
                    " GROUP BY projwbs.wbs_id ORDER BY projwbs.wbs_id";

    // The bind parameters passed here must match the placeholders produced by
    // buildPrimaryKeyQuery; the query itself adds none.
    ResultSet rsSubQuery = dbEngine.executeSelect(sQuery, getBindParams(1));
    PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
    keyColumn.setKeyColumn(colWbsId);
    if(rsSubQuery != null)
    {
      while(rsSubQuery.next())
      {
        int wbsId = rsSubQuery.getInt(1);
        int row = keyColumn.findRowByKey(wbsId);
        if(row > 0)
        {
          prs.absolute(row);
          prs.updateDouble(colTotSpendPlan, rsSubQuery.getDouble(2));
        }
      }
      rsSubQuery.close();
    }
  }

  /**
   * CALCULATION FOR TOTAL BENEFIT PLAN TALLY
   */
  public void calc_TotalBenefitPlanTally(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, IOException, PrmRowSetException, PhoenixException {
    final int colWbsId = findColumnIndex(ProjwbsDef.FLD_WbsId, fieldColMap);
    final int colTotBenefitPlanTally = findColumnIndex(ProjwbsDef.FLD_TotalBenefitPlanTally, fieldColMap);

    Set<String> wbsIds = new HashSet<String>();
    prs.beforeFirst();
    while(prs.next())
    {
      String sWbsId = prs.getString(colWbsId);
      // Reset to 0.0 so rows whose children have no budget lines do not keep an older tally.
      prs.updateDouble(colTotBenefitPlanTally, 0.0);
      if (!wbsIds.contains(sWbsId))
        wbsIds.add(sWbsId);

    }

    // As with the spending tally, the loaded ids filter on parent_wbs_id, so each row receives the
    // sum of its direct children's benefit_cost.
    String sWbsIdFilter = SQLStatementUtil.getKeyORClause("projwbs.parent_wbs_id", wbsIds);

    String sQuery = "SELECT projwbs.parent_wbs_id wbs_id, sum(wbsbudg.benefit_cost) sumvalue" +
                    " FROM projwbs, wbsbudg WHERE projwbs.wbs_id=wbsbudg.wbs_id AND " + sWbsIdFilter + " GROUP BY projwbs.parent_wbs_id" +
                    " ORDER BY projwbs.parent_wbs_id ";

    ResultSet rsSubQuery = dbEngine.executeSelect(sQuery);
    PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
    keyColumn.setKeyColumn(colWbsId);
    if(rsSubQuery != null)
    {
      while(rsSubQuery.next())
      {
        int wbsId = rsSubQuery.getInt(1);
        int row = keyColumn.findRowByKey(wbsId);
        if(row > 0)
        {
          prs.absolute(row);
          prs.updateDouble(colTotBenefitPlanTally, rsSubQuery.getDouble(2));
        }
      }
      rsSubQuery.close();
    }
  }

  /**
   * CALCULATION FOR TOTAL BENEFIT PLAN
   */
  public void calc_TotalBenefitPlan(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, IOException, PrmRowSetException, PhoenixException {
    final int colWbsId = findColumnIndex(ProjwbsDef.FLD_WbsId, fieldColMap);
    final int colTotBenefitPlan = findColumnIndex(ProjwbsDef.FLD_TotalBenefitPlan, fieldColMap);

    Set<String> wbsIds = new HashSet<String>();
    prs.beforeFirst();
    while(prs.next())
    {
      String sWbsId = prs.getString(colWbsId);
      // Reset to 0.0 so rows with no budget lines show zero after the query updates only matched
      // rows.
      prs.updateDouble(colTotBenefitPlan, 0.0);
      if (!wbsIds.contains(sWbsId))
        wbsIds.add(sWbsId);

    }

    // Here the filter is on projwbs.wbs_id itself, so each row receives the sum of its own
    // benefit_cost lines.
    String sWbsIdFilter = SQLStatementUtil.getKeyORClause("projwbs.wbs_id", wbsIds);

    String sQuery = "SELECT projwbs.wbs_id wbs_id, sum(wbsbudg.benefit_cost) sumvalue" +
                    " FROM projwbs, wbsbudg WHERE projwbs.wbs_id=wbsbudg.wbs_id AND "  + sWbsIdFilter +" GROUP BY projwbs.wbs_id ORDER BY projwbs.wbs_id ";

    ResultSet rsSubQuery = dbEngine.executeSelect(sQuery);
    PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
    keyColumn.setKeyColumn(colWbsId);
    if(rsSubQuery != null)
    {
      while(rsSubQuery.next())
      {
        int wbsId = rsSubQuery.getInt(1);
        int row = keyColumn.findRowByKey(wbsId);
        if(row > 0)
        {
          prs.absolute(row);
          prs.updateDouble(colTotBenefitPlan, rsSubQuery.getDouble(2));
        }
      }
      rsSubQuery.close();
    }
  }

  /**
   * CALCULATION FOR PERFORMANCE PERCENT COMPLETE
   */
  public void calc_PerformancePercentComplete(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
    final int colPerformancePercentComplete = findColumnIndex(ProjwbsDef.FLD_PerformancePercentComplete, fieldColMap);
    calcPerformancePercentComplete(prs, fieldColMap, colPerformancePercentComplete);
  }

  /**
   * CALCULATION FOR (DEPRECATED) PERFORMANCE PERCENT COMPLETE
   */
  public void calc_PerformancePercentCompleteDeprecated(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
    final int colPerformancePercentCompleteDeprecated = findColumnIndex(ProjwbsDef.FLD_PerformancePercentCompleteDeprecated, fieldColMap);
    calcPerformancePercentComplete(prs, fieldColMap, colPerformancePercentCompleteDeprecated);
  }

  /**
   * Shared by the current and deprecated performance percent complete fields; both get the same
   * ratio of earned value (BCWP) to baseline cost, written into the column passed in.
   */
  public void calcPerformancePercentComplete(PrmRowSet prs, Map<String, Integer> fieldColMap, int colPerformancePercentComplete) throws SQLException, PrmRowSetException {
    final int colEarnedValueCostBCWP = findColumnIndex(ProjwbsDef.FLD_EarnedValueCostBCWP, fieldColMap);
    final int colBaselineCost = findColumnIndex(ProjwbsDef.FLD_BaselineCost, fieldColMap);

    prs.beforeFirst();
    while (prs.next())
    {
      // ratio handles null or zero inputs as defined in the base class; the result may be null and
      // is written through updateObject.
      Double dPPC = ratio((Number) prs.getObject(colEarnedValueCostBCWP), (Number) prs.getObject(colBaselineCost));
      prs.updateObject(colPerformancePercentComplete, dPPC);
    }
  }

  /**
   * CALCULATION FOR PERFORMANCE PERCENT COMPLETE LABOR UNITS
   */
  public void calc_PerformancePercentCompleteLU(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
    final int colPerformancePercentCompleteLU = findColumnIndex(ProjwbsDef.FLD_PerformancePercentCompleteLU, fieldColMap);
    final int colEarnedValueLaborUnits = findColumnIndex(ProjwbsDef.FLD_EarnedValueLaborUnits, fieldColMap);
    final int colBLLaborUnits = findColumnIndex(ProjwbsDef.FLD_BLLaborUnits, fieldColMap);

    prs.beforeFirst();
    while (prs.next())
    {
      Double dPPC = ratio((Number) prs.getObject(colEarnedValueLaborUnits), (Number) prs.getObject(colBLLaborUnits));
      prs.updateObject(colPerformancePercentCompleteLU, dPPC);
    }
  }

  /**
   * CALCULATION FOR SCHEDULE PERCENT COMPLETE
   */
  public void calc_SchedulePercentComplete(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
    final int colSchedulePercentComplete = findColumnIndex(ProjwbsDef.FLD_SchedulePercentComplete, fieldColMap);
    final int colPlannedValueCostBCWS = findColumnIndex(ProjwbsDef.FLD_PlannedValueCostBCWS, fieldColMap);
    final int colBaselineCost = findColumnIndex(ProjwbsDef.FLD_BaselineCost, fieldColMap);

    prs.beforeFirst();
    while (prs.next())
    {
      Double dSPC = ratio((Number) prs.getObject(colPlannedValueCostBCWS), (Number) prs.getObject(colBaselineCost));
      prs.updateObject(colSchedulePercentComplete, dSPC);
    }
  }

  /**
   * CALCULATION FOR UNITS PERCENT COMPLETE
   */
  public void calc_UnitsPercentComplete(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
    final int colUnitsPercentComplete = findColumnIndex(ProjwbsDef.FLD_UnitsPercentComplete, fieldColMap);
    final int colActualLaborUnits = findColumnIndex(ProjwbsDef.FLD_ActualLaborUnits, fieldColMap);
    final int colActualNonlaborUnits = findColumnIndex(ProjwbsDef.FLD_ActualNonlaborUnits, fieldColMap);
    final int colRemainingLaborUnits = findColumnIndex(ProjwbsDef.FLD_RemainingLaborUnits, fieldColMap);
    final int colRemainingNonlaborUnits = findColumnIndex(ProjwbsDef.FLD_RemainingNonlaborUnits, fieldColMap);
    prs.beforeFirst();
    while (prs.next())
    {
      // Labor and nonlabor units are added together so the percentage covers all units of the row.
      Double actual = add2((Number) prs.getObject(colActualLaborUnits), (Number) prs.getObject(colActualNonlaborUnits));
      Double remain = add2((Number) prs.getObject(colRemainingLaborUnits), (Number) prs.getObject(colRemainingNonlaborUnits));
      Double total = add2(actual, remain);
      Double upc;
      // A null or zero total yields 0.0 rather than null, unlike the other percent fields here.
      // Example: actual 40, remaining 60 gives 0.4.
      if (total == null || total == 0.0d)
        upc = 0.0d;
      else
        upc =  divide(actual, total);
      prs.updateObject(colUnitsPercentComplete, upc);
    }
  }

  /**
   * CALCULATION FOR SCHEDULE PERCENT COMPLETE LABOR UNITS
   */
  public void calc_SchedulePercentCompleteLU(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
    final int colSchedulePercentCompleteLU = findColumnIndex(ProjwbsDef.FLD_SchedulePercentCompleteLU, fieldColMap);
    final int colPlannedValueLaborUnits = findColumnIndex(ProjwbsDef.FLD_PlannedValueLaborUnits, fieldColMap);
    final int colBLLaborUnits = findColumnIndex(ProjwbsDef.FLD_BLLaborUnits, fieldColMap);

    prs.beforeFirst();
    while (prs.next())
    {
      Double dSPC = ratio((Number) prs.getObject(colPlannedValueLaborUnits), (Number) prs.getObject(colBLLaborUnits));
      prs.updateObject(colSchedulePercentCompleteLU, dSPC);
    }
  }

  /**
   * CALCULATION FOR COST OVER BUDGET PERCENT
   */
  public void calc_CostOverBudgetPercent(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
    final int colCostOverBudgetPercent = findColumnIndex(ProjwbsDef.FLD_CostOverBudgetPercent, fieldColMap);
    final int colCostOverBudget = findColumnIndex(ProjwbsDef.FLD_CostOverBudget, fieldColMap);
    final int colEarnedValueCostBCWP = findColumnIndex(ProjwbsDef.FLD_EarnedValueCostBCWP, fieldColMap);
    double d;
    prs.beforeFirst();
    while (prs.next())
    {
      Number dCostOverBudget = (Number) prs.getObject(colCostOverBudget);
      Number dBCWP = (Number) prs.getObject(colEarnedValueCostBCWP);
      // Either input missing gives null, while a zero BCWP gives 0.0 and skips the division that
      // would otherwise give infinity or NaN.
      if (dCostOverBudget == null || dBCWP == null)
        prs.updateObject(colCostOverBudgetPercent, null);
      else {
        if (dBCWP.doubleValue() == 0) {
          prs.updateObject(colCostOverBudgetPercent, 0.0);
          continue;
        }
        // Stored as a fraction, not times 100. Example: cost over budget 50 with BCWP 200 gives
        // 0.25.
        d = dCostOverBudget.doubleValue() / dBCWP.doubleValue();
        prs.updateObject(colCostOverBudgetPercent, d);
      }
    }
  }

  /**
   * CALCULATION FOR COST OVER BUDGET LABOR UNITS PERCENT
   */
  public void calc_CostOverBudgetLUPercent(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
    final int colCostOverBudgetLUPercent = findColumnIndex(ProjwbsDef.FLD_CostOverBudgetLUPercent, fieldColMap);
    final int colCostOverBudgetLaborUnits = findColumnIndex(ProjwbsDef.FLD_CostOverBudgetLaborUnits, fieldColMap);
    final int colEarnedValueLaborUnits = findColumnIndex(ProjwbsDef.FLD_EarnedValueLaborUnits, fieldColMap);
    double d;
    prs.beforeFirst();
    while (prs.next())
    {
      Number dCostOverBudget = (Number) prs.getObject(colCostOverBudgetLaborUnits);
      Number dBCWP = (Number) prs.getObject(colEarnedValueLaborUnits);
      // Same rules as the cost version but on labor units: null inputs give null and zero earned
      // units give 0.0.
      if (dCostOverBudget == null || dBCWP == null)
        prs.updateObject(colCostOverBudgetLUPercent, null);
      else
      {
        if (dBCWP.doubleValue() == 0)
        {
          prs.updateObject(colCostOverBudgetLUPercent, 0.0);
          continue;
        }
        d = dCostOverBudget.doubleValue() / dBCWP.doubleValue();
        prs.updateObject(colCostOverBudgetLUPercent, d);
      }
    }
  }

  /**
   * CALCULATION FOR DURATION BEHIND SCHEDULE
   */
  public void calc_DurationBehindSchedule(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
    final int colDurationBehindSchedule = findColumnIndex(ProjwbsDef.FLD_DurationBehindSchedule, fieldColMap);
    final int colBLDuration = findColumnIndex(ProjwbsDef.FLD_BLDuration, fieldColMap);
    // Reads schedule and performance percent complete already stored in the row, so those fields
    // must be calculated before this one.
    final int colSchedulePercentComplete = findColumnIndex(ProjwbsDef.FLD_SchedulePercentComplete, fieldColMap);
    final int colPerformancePercentComplete = findColumnIndex(ProjwbsDef.FLD_PerformancePercentComplete, fieldColMap);
    double d;
    prs.beforeFirst();
    while (prs.next())
    {
      Number dBLDuration = (Number) prs.getObject(colBLDuration);
      Number dSPC = (Number) prs.getObject(colSchedulePercentComplete);
      Number dPPC = (Number) prs.getObject(colPerformancePercentComplete);
      if (dBLDuration == null || dSPC == null || dPPC == null)
        prs.updateObject(colDurationBehindSchedule, null);
      else
      {
        // Baseline duration scaled by the gap between schedule and performance percent. Example:
        // 100 days with 0.6 scheduled and 0.45 performed gives 15; a negative value means ahead of
        // schedule.
        d = dBLDuration.doubleValue() * ((dSPC.doubleValue() - dPPC.doubleValue()));
        prs.updateObject(colDurationBehindSchedule, d);
      }
    }
  }

  /**
   * CALCULATION FOR DURATION BEHIND SCHEDULE LABOR UNITS
   */
  public void calc_DurationBehindScheduleLU(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
    final int colDurationBehindScheduleLU = findColumnIndex(ProjwbsDef.FLD_DurationBehindScheduleLU, fieldColMap);
    final int colBLDuration = findColumnIndex(ProjwbsDef.FLD_BLDuration, fieldColMap);
    // Depends on the labor-unit percent fields, which must be filled first in the same row set.
    final int colSchedulePercentCompleteLU = findColumnIndex(ProjwbsDef.FLD_SchedulePercentCompleteLU, fieldColMap);
    final int colPerformancePercentCompleteLU = findColumnIndex(ProjwbsDef.FLD_PerformancePercentCompleteLU, fieldColMap);
    double d;
    prs.beforeFirst();
    while (prs.next())
    {
      Number dBLDuration = (Number) prs.getObject(colBLDuration);
      Number dSPC = (Number) prs.getObject(colSchedulePercentCompleteLU);
      Number dPPC = (Number) prs.getObject(colPerformancePercentCompleteLU);
      if (dBLDuration == null || dSPC == null || dPPC == null)
        prs.updateObject(colDurationBehindScheduleLU, null);
      else
      {
        d = dBLDuration.doubleValue() * (dSPC.doubleValue() - dPPC.doubleValue());
        prs.updateObject(colDurationBehindScheduleLU, d);
      }
    }
  }

  /**
   * CALCULATION FOR DURATION PERCENT OF PLANNED
   */
  public void calc_DurationPercentOfPlanned(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
    final int colDurationPercentOfPlanned = findColumnIndex(ProjwbsDef.FLD_DurationPercentOfPlanned, fieldColMap);
    final int colActualDuration = findColumnIndex(ProjwbsDef.FLD_ActualDuration, fieldColMap);
    final int colBLDuration = findColumnIndex(ProjwbsDef.FLD_BLDuration, fieldColMap);

    double d;
    prs.beforeFirst();
    while (prs.next())
    {
      Number dActualDuration = (Number) prs.getObject(colActualDuration);
      Number dBLDuration = (Number) prs.getObject(colBLDuration);
      // A zero baseline duration gives null rather than 0.0, so the division is never reached with
      // a zero divisor.
      if (dActualDuration == null || dBLDuration == null || dBLDuration.doubleValue() == 0)
        prs.updateObject(colDurationPercentOfPlanned, null);
      else
      {
        // Example: actual 12 over baseline 10 gives 1.2, meaning twenty percent beyond plan.
        d = (dActualDuration.doubleValue() / dBLDuration.doubleValue());
        prs.updateObject(colDurationPercentOfPlanned, d);
      }
    }
  }

  /**
   * CALCULATION FOR EXPENSE COST PERCENT COMPLETE
   */
  public void calc_ExpenseCostPercentComplete(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
    final int colExpenseCostPercentComplete = findColumnIndex(ProjwbsDef.FLD_ExpenseCostPercentComplete, fieldColMap);
    final int colActualExpenseCost = findColumnIndex(ProjwbsDef.FLD_ActualExpenseCost, fieldColMap);
    final int colAtCompletionExpenseCost = findColumnIndex(ProjwbsDef.FLD_AtCompletionExpenseCost, fieldColMap);

    double d;
    prs.beforeFirst();
    while (prs.next())
    {
      Number dActualExpenseCost = (Number) prs.getObject(colActualExpenseCost);
      Number dAtCompletionExpenseCost = (Number) prs.getObject(colAtCompletionExpenseCost);
      // A null or zero at-completion cost leaves the percent null. Example: actual 300 of 1200 at
      // completion gives 0.25.
      if (dActualExpenseCost == null || dAtCompletionExpenseCost == null || dAtCompletionExpenseCost.doubleValue() == 0)
        prs.updateObject(colExpenseCostPercentComplete, null);
      else
      {
        d = (dActualExpenseCost.doubleValue() / dAtCompletionExpenseCost.doubleValue());
        prs.updateObject(colExpenseCostPercentComplete, d);
      }
    }
  }

  /**
   * CALCULATION FOR LABOR COST PERCENT COMPLETE
   */
  public void calc_LaborCostPercentComplete(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
    final int colLaborCostPercentComplete = findColumnIndex(ProjwbsDef.FLD_LaborCostPercentComplete, fieldColMap);
    final int colActualLaborCost = findColumnIndex(ProjwbsDef.FLD_ActualLaborCost, fieldColMap);
    final int colAtCompletionLaborCost = findColumnIndex(ProjwbsDef.FLD_AtCompletionLaborCost, fieldColMap);

    double d;
    prs.beforeFirst();
    while (prs.next())
    {
      Number dActualLaborCost = (Number) prs.getObject(colActualLaborCost);
      Number dAtCompletionLaborCost = (Number) prs.getObject(colAtCompletionLaborCost);
      // A null or zero at-completion labor cost yields null, matching the expense cost rule.
      if (dActualLaborCost == null || dAtCompletionLaborCost == null || dAtCompletionLaborCost.doubleValue() == 0)
        prs.updateObject(colLaborCostPercentComplete, null);
      else
      {
        d = (dActualLaborCost.doubleValue() / dAtCompletionLaborCost.doubleValue());
        prs.updateObject(colLaborCostPercentComplete, d);
      }
    }

  }


    /***********************************************************************************************************************************
     *  MaterialCostPercentComplete = (ActualMaterialCost / AtCompletionMaterialCost)
     *
     * @param prs
     * @param fieldColMap
     */
    public void calc_MaterialCostPercentComplete(
                PrmRowSet prs,
                Map<String, Integer> fieldColMap)
            throws SQLException, PrmRowSetException
    {
        int colMaterialCostPercentComplete = getColumnIndex(ProjwbsDef.FLD_MaterialCostPercentComplete,          fieldColMap);
        int colActualMaterialCost          = getColumnIndex(ProjwbsDef.FLD_ActualMaterialCost,                   fieldColMap);
        int colAtCompletionMaterialCost   = getColumnIndex(ProjwbsDef.FLD_AtCompletionMaterialCost,            fieldColMap);

        prs.beforeFirst();
        while (prs.next())
        {
            Number dActualMaterialCost            = (Number) prs.getObject(colActualMaterialCost);
            Number dAtCompletionMaterialCost   = (Number) prs.getObject(colAtCompletionMaterialCost);
            // A null cost, or an at-completion cost of zero, clears the percent instead of
            // dividing. This avoids NaN or Infinity values.
            if (dActualMaterialCost != null && dAtCompletionMaterialCost != null && dAtCompletionMaterialCost.doubleValue() != 0)
            {
                double d =  ((dActualMaterialCost.doubleValue() / dAtCompletionMaterialCost.doubleValue()));
                prs.updateObject(colMaterialCostPercentComplete, d);
            } 
            else
            {
                prs.updateObject(colMaterialCostPercentComplete, null);
            }
        }
    }


    /***********************************************************************************************************************************
     *  NonlaborCostPercentComplete = (ActualNonlaborCost / AtCompletionNonlaborCost)
     *
     * @param prs
     * @param fieldColMap
     */
    public void calc_NonlaborCostPercentComplete(
                PrmRowSet prs,
                Map<String, Integer> fieldColMap)
            throws SQLException, PrmRowSetException
    {
        int colNonlaborCostPercentComplete = getColumnIndex(ProjwbsDef.FLD_NonlaborCostPercentComplete,          fieldColMap);
        int colActualNonlaborCost          = getColumnIndex(ProjwbsDef.FLD_ActualNonLaborCost,                   fieldColMap);
        int colAtCompletionNonlaborCost   = getColumnIndex(ProjwbsDef.FLD_AtCompletionNonlaborCost,            fieldColMap);

        prs.beforeFirst();
        while (prs.next())
        {
            Number dActualNonlaborCost            = (Number) prs.getObject(colActualNonlaborCost);
            Number dAtCompletionNonlaborCost   = (Number) prs.getObject(colAtCompletionNonlaborCost);
            // A null cost, or an at-completion cost of zero, writes null. Dividing by zero would
            // otherwise produce NaN or Infinity.
            if (dActualNonlaborCost != null && dAtCompletionNonlaborCost != null && dAtCompletionNonlaborCost.doubleValue() != 0)
            {
                double d =  ((dActualNonlaborCost.doubleValue() / dAtCompletionNonlaborCost.doubleValue()));
                prs.updateObject(colNonlaborCostPercentComplete, d);
            } 
            else
            {
                prs.updateObject(colNonlaborCostPercentComplete, null);
            }
        }
    }


    /***********************************************************************************************************************************
     *  DurationBehindSchedulePercent = (DurationBehindSchedule / BLDuration)
     *
     * @param prs
     * @param fieldColMap
     */
    public void calc_DurationBehindSchedulePercent(
                PrmRowSet prs,
                Map<String, Integer> fieldColMap)
            throws SQLException, PrmRowSetException
    {
        int colDurationBehindSchedulePercent = getColumnIndex(ProjwbsDef.FLD_DurationBehindSchedulePercent,  fieldColMap);
        int colDurationBehindSchedule         = getColumnIndex(ProjwbsDef.FLD_DurationBehindSchedule,          fieldColMap);
        int colBLDuration                         = getColumnIndex(ProjwbsDef.FLD_BLDuration,                      fieldColMap);

        prs.beforeFirst();
        while (prs.next())
        {
            Number dDurationBehindSchedule    = (Number) prs.getObject(colDurationBehindSchedule);
            Number dBLDuration                     = (Number) prs.getObject(colBLDuration);
            // A null value, or a baseline duration of zero, clears the result instead of producing
            // NaN or Infinity.
            if (dDurationBehindSchedule != null && dBLDuration != null && dBLDuration.doubleValue() != 0)
            {
                double d =  ((dDurationBehindSchedule.doubleValue() / dBLDuration.doubleValue()));
                prs.updateObject(colDurationBehindSchedulePercent, d);
            }
            else
            {
                prs.updateObject(colDurationBehindSchedulePercent, null);
            }
        }
    }

    /***********************************************************************************************************************************
     *  DurationBehindScheduleLUPercent = (DurationBehindScheduleLU / BLDuration)
     *
     * @param prs
     * @param fieldColMap
     */
    public void calc_DurationBehindScheduleLUPercent(
                PrmRowSet prs,
                Map<String, Integer> fieldColMap)
            throws SQLException, PrmRowSetException
    {
        int colDurationBehindScheduleLUPercent = getColumnIndex(ProjwbsDef.FLD_DurationBehindScheduleLUPercent,  fieldColMap);
        int colDurationBehindScheduleLU        = getColumnIndex(ProjwbsDef.FLD_DurationBehindScheduleLU,         fieldColMap);
        int colBLDuration                      = getColumnIndex(ProjwbsDef.FLD_BLDuration,                       fieldColMap);

        prs.beforeFirst();
        while (prs.next())
        {
            Number dDurationBehindScheduleLU    = (Number) prs.getObject(colDurationBehindScheduleLU);
            Number dBLDuration                  = (Number) prs.getObject(colBLDuration);
            // A null value, or a baseline duration of zero, clears the result instead of producing
            // NaN or Infinity.
            if (dDurationBehindScheduleLU != null && dBLDuration != null && dBLDuration.doubleValue() != 0)
            {
                double d =  ((dDurationBehindScheduleLU.doubleValue() / dBLDuration.doubleValue()));
                prs.updateObject(colDurationBehindScheduleLUPercent, d);
            }
            else
            {
                prs.updateObject(colDurationBehindScheduleLUPercent, null);
            }
        }
    }

    /***********************************************************************************************************************************
     * ScheduleToDateVariance = BLDuration * (PerformancePercentComplete - SchedulePercentComplete)
     *
     * @param prs
     * @param fieldColMap
     */
    public void calc_ScheduleToDateVariance(
              PrmRowSet prs,
              Map<String, Integer> fieldColMap)
          throws SQLException, PrmRowSetException
    {
       int colScheduleToDateVariance               = getColumnIndex(ProjwbsDef.FLD_ScheduleToDateVariance,           fieldColMap);
       int colBLDuration                           = getColumnIndex(ProjwbsDef.FLD_BLDuration,                       fieldColMap);
       int colPerformancePercentComplete           = getColumnIndex(ProjwbsDef.FLD_PerformancePercentComplete,       fieldColMap);
       int colSchedulePercentComplete              = getColumnIndex(ProjwbsDef.FLD_SchedulePercentComplete,          fieldColMap);

       prs.beforeFirst();
       while (prs.next())
       {
          Number dBLDuration             = (Number) prs.getObject(colBLDuration);
          Number dPerformancePercentComplete = (Number) prs.getObject(colPerformancePercentComplete);
          Number dSchedulePercentComplete    = (Number) prs.getObject(colSchedulePercentComplete);
          // Any null input gives a null variance. A BLDuration of zero gives 0, not null.
          if (dBLDuration != null && dPerformancePercentComplete != null && dSchedulePercentComplete != null)
          {
             double d =  (dBLDuration.doubleValue() * (dPerformancePercentComplete.doubleValue() - dSchedulePercentComplete.doubleValue()));
             prs.updateObject(colScheduleToDateVariance, d);
          }
          else
          {
             prs.updateObject(colScheduleToDateVariance, null);
          }

       }
    }

    /************************************************************************************************************************************
     * ProjectedCompletionVariance = (BLDuration*PerformancePercentComplete) - (BLDuration*SchedulePercentComplete)
     *
     * @param prs
     * @param fieldColMap
     */
    public void calc_ProjectedCompletionVariance(
               PrmRowSet prs,
               Map<String, Integer> fieldColMap)
           throws SQLException, PrmRowSetException
    {
        int colProjectedCompletionVariance            = getColumnIndex(ProjwbsDef.FLD_ProjectedCompletionVariance,   fieldColMap);
        int colBLDuration                             = getColumnIndex(ProjwbsDef.FLD_BLDuration,                    fieldColMap);
        int colPerformancePercentComplete             = getColumnIndex(ProjwbsDef.FLD_PerformancePercentComplete,    fieldColMap);
        int colSchedulePercentComplete                = getColumnIndex(ProjwbsDef.FLD_SchedulePercentComplete,       fieldColMap);

        prs.beforeFirst();
        while (prs.next())
        {
            Number dBLDuration             = (Number) prs.getObject(colBLDuration);
            Number dPerformancePercentComplete = (Number) prs.getObject(colPerformancePercentComplete);
            Number dSchedulePercentComplete    = (Number) prs.getObject(colSchedulePercentComplete);
            // This is algebraically the same as calc_ScheduleToDateVariance. Any null input writes
            // null.
            if (dBLDuration != null && dPerformancePercentComplete != null && dSchedulePercentComplete != null)
            {
               double d =  ((dBLDuration.doubleValue() * dPerformancePercentComplete.doubleValue()) - (dBLDuration.doubleValue() * dSchedulePercentComplete.doubleValue()));
               prs.updateObject(colProjectedCompletionVariance, d);
            }
            else
            {
               prs.updateObject(colProjectedCompletionVariance, null);
            }
        }
    }
        
    /***********************************************************************************************************************************
     * Forecast At Completion Schedule Variance - aka ForecastAtCompletionSV
     * 
     * ForecastAtCompletionSV = (Finish-BaselineFinish)
     *
     * @param prs
     * @param fieldColMap
     */
    public void calc_ForecastAtCompletionSV(
                PrmRowSet prs,
                Map<String, Integer> fieldColMap)
            throws SQLException, PrmRowSetException, PhoenixException
    {
        // Uses the project calendar column to measure the gap from baseline finish to finish.
        calcDateVariance(prs, fieldColMap, 
            ProjwbsDef.FLD_ProjectCalendarId,
            ProjwbsDef.FLD_FinishDate, 
            ProjwbsDef.FLD_BLFinish, 
            ProjwbsDef.FLD_ForecastAtCompletionSV);
    }

    
    /***********************************************************************************************************************************
     * Forecast At Completion Schedule Variance Percent - aka ForecastAtCompletionSVPercent
     * 
     * ForecastAtCompletionSVPercent = (ForecastAtCompletionSV / BLDuration)
     *
     * @param prs
     * @param fieldColMap
     */
    public void calc_ForecastAtCompletionSVPercent(
                PrmRowSet prs,
                Map<String, Integer> fieldColMap)
            throws SQLException, PrmRowSetException
    {
        int colForecastAtCompletionSVPercent    = getColumnIndex(ProjwbsDef.FLD_ForecastAtCompletionSVPercent,   fieldColMap);
        int colForecastAtCompletionSV           = getColumnIndex(ProjwbsDef.FLD_ForecastAtCompletionSV,          fieldColMap);
        int colBLDuration                           = getColumnIndex(ProjwbsDef.FLD_BLDuration,                      fieldColMap);
        
        prs.beforeFirst();
        while (prs.next())
        {
            // The null and zero-divisor handling is delegated to the inherited divide(). Whatever
            // it returns is written to the row.
            Double d = divide(
                            ((Number)prs.getObject(colForecastAtCompletionSV)),
                            ((Number)prs.getObject(colBLDuration))
                        );
            
            prs.updateObject(colForecastAtCompletionSVPercent, d);
        }
    }
    
    /***********************************************************************************************************************************
     * ForecastAtCompletionCVPercent = (ForecastAtCompletionCV / BaselineCost)
     *
     * @param prs
     * @param fieldColMap
     */
    public void calc_ForecastAtCompletionCVPercent(
                PrmRowSet prs,
                Map<String, Integer> fieldColMap)
            throws SQLException, PrmRowSetException
    {
        int colForecastAtCompletionCVPercent    = getColumnIndex(ProjwbsDef.FLD_ForecastAtCompletionCVPercent,   fieldColMap);
        int colForecastAtCompletionCV           = getColumnIndex(ProjwbsDef.FLD_ForecastAtCompletionCV,          fieldColMap);
        int colBaselineCost               = getColumnIndex(ProjwbsDef.FLD_BaselineCost,              fieldColMap);
        
        prs.beforeFirst();
        while (prs.next())
        {
            Double d = divide(
                            ((Number)prs.getObject(colForecastAtCompletionCV)),
                            ((Number)prs.getObject(colBaselineCost))
                        );
            
            prs.updateObject(colForecastAtCompletionCVPercent, d);
        }
    }
    
    /***********************************************************************************************************************************
     * ForecastAtCompletionCVLUPercent = (ForecastAtCompletionCVLU / BaselineLaborUnits)
     *
     * @param prs
     * @param fieldColMap
     */
    public void calc_ForecastAtCompCVLUPercent(
                PrmRowSet prs,
                Map<String, Integer> fieldColMap)
            throws SQLException, PrmRowSetException
    {
        int colForecastAtCompCVLUPercent        = getColumnIndex(ProjwbsDef.FLD_ForecastAtCompCVLUPercent,           fieldColMap);
        int colForecastAtCompletionCVLU     = getColumnIndex(ProjwbsDef.FLD_ForecastAtCompletionCVLU,      fieldColMap);
        int colBLLaborUnits                 = getColumnIndex(ProjwbsDef.FLD_BLLaborUnits,                  fieldColMap);
        
        prs.beforeFirst();
        while (prs.next())
        {
            Double d = divide(
                            ((Number)prs.getObject(colForecastAtCompletionCVLU)),
                            ((Number)prs.getObject(colBLLaborUnits))
                        );
            
            prs.updateObject(colForecastAtCompCVLUPercent, d);
        }
    }

    /********************************************************************************************************
     *  EVForecastAtCompletionSV = BaselineCost * ScheduleVariancePercent
     *
     * @param prs
     * @param fieldColMap
     */
    public void calc_EVForecastAtCompletionSV(
                PrmRowSet prs,
                Map<String, Integer> fieldColMap)
            throws SQLException, PrmRowSetException
    {
        int colEVForecastAtCompletionSV    = getColumnIndex(ProjwbsDef.FLD_EVForecastAtCompletionSV,   fieldColMap);
        int colBaselineCost         = getColumnIndex(ProjwbsDef.FLD_BaselineCost,         fieldColMap);
        int colScheduleVariancePercent         = getColumnIndex(ProjwbsDef.FLD_ScheduleVariancePercent,fieldColMap);

        prs.beforeFirst();
        while (prs.next())
        {
            // Null handling is delegated to the inherited multiply(). Its result, including null,
            // is written to the row.
            Double d = multiply(
                    ((Number)prs.getObject(colBaselineCost)),
                    ((Number)prs.getObject(colScheduleVariancePercent))
                            );

            prs.updateObject(colEVForecastAtCompletionSV, d);
        }
    }

    /********************************************************************************************************
     *  EVForecastAtCompletionSVLU = BLLaborUnits * ScheduleVarianceLUPercent
     *
     * @param prs
     * @param fieldColMap
     */
    public void calc_EVForecastAtCompletionSVLU(
            PrmRowSet prs,
            Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException
    {
        int colEVForecastAtCompletionSVLU  = getColumnIndex(ProjwbsDef.FLD_EVForecastAtCompletionSVLU, fieldColMap);
        int colBLLaborUnits         = getColumnIndex(ProjwbsDef.FLD_BLLaborUnits,         fieldColMap);
        int colScheduleVarianceLUPercent       = getColumnIndex(ProjwbsDef.FLD_ScheduleVarianceLUPercent,  fieldColMap);

        prs.beforeFirst();
        while (prs.next())
        {
            Double d = multiply(
                    ((Number)prs.getObject(colBLLaborUnits)),
                    ((Number)prs.getObject(colScheduleVarianceLUPercent))
                            );

            prs.updateObject(colEVForecastAtCompletionSVLU, d);
        }
    }

    /********************************************************************************************************
     *  EVForecastAtCompletionCV = BLCost * CostVarPercent
     *
     * @param prs
     * @param fieldColMap
     */
    public void calc_EVForecastAtCompletionCV(
            PrmRowSet prs,
            Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException
    {
        int colEVForecastAtCompletionCV    = getColumnIndex(ProjwbsDef.FLD_EVForecastAtCompletionCV,   fieldColMap);
        int colBaselineCost         = getColumnIndex(ProjwbsDef.FLD_BaselineCost,         fieldColMap);
        int colCostVariancePercent         = getColumnIndex(ProjwbsDef.FLD_CostVariancePercent,fieldColMap);

        prs.beforeFirst();
        while (prs.next())
        {
            Double d = multiply(
                    ((Number)prs.getObject(colBaselineCost)),
                    ((Number)prs.getObject(colCostVariancePercent))
                            );

            prs.updateObject(colEVForecastAtCompletionCV, d);
        }
    }

    /********************************************************************************************************
     *  EVForecastAtCompletionCVLU = BLLaborUnits * CostVarLUPercent
     *
     * @param prs
     * @param fieldColMap
     */
    public void calc_EVForecastAtCompletionCVLU(
            PrmRowSet prs,
            Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException
    {
        int colEVForecastAtCompletionCVLU  = getColumnIndex(ProjwbsDef.FLD_EVForecastAtCompletionCVLU, fieldColMap);
        int colBLLaborUnits         = getColumnIndex(ProjwbsDef.FLD_BLLaborUnits,         fieldColMap);
        int colCostVarianceLaborUnitsPercent       = getColumnIndex(ProjwbsDef.FLD_CostVarianceLaborUnitsPercent,  fieldColMap);

        prs.beforeFirst();
        while (prs.next())
        {
            Double d = multiply(
                    ((Number)prs.getObject(colBLLaborUnits)),
                    ((Number)prs.getObject(colCostVarianceLaborUnitsPercent))
                            );

            prs.updateObject(colEVForecastAtCompletionCVLU, d);
        }
    }

   /*************************************************************************************
    * BLDuration, calculated from BLStart and BLFinish.
    *
    * @param prs
    * @param fieldColMap
    */
   public void calc_BLDuration(
                 PrmRowSet prs, 
                 Map<String, Integer> fieldColMap)
         throws SQLException, PrmRowSetException, PhoenixException
   {       
      calcDuration(prs, fieldColMap, 
          ProjwbsDef.FLD_BLStart, 
          ProjwbsDef.FLD_BLFinish, 
          ProjwbsDef.FLD_BLDuration);
   }

   
    /**********************************************************
     * Create a spread with two "spread fields":
     *   SpendingPlan
     *   BenefitPlan
     * 
     * @param iBucketType   How data will be bucketed into week, month, quarter, year.
     * 
     * @return Spread
     */
    public static Spread createBudgetPlanSpread(SpreadBucketType iBucketType)
    {
        String[] spreadFields = new String[2];
            spreadFields[0] = ProjwbsDef.FLD_SpendingPlan;
            spreadFields[1] = ProjwbsDef.FLD_BenefitPlan;
 
        // There are three field types for two named fields. The third entry has no matching name
        // in spreadFields.
        int[] spreadFieldTypes = new int[3];
            spreadFieldTypes[0] = 4002;
            spreadFieldTypes[1] = 4002;
            spreadFieldTypes[2] = 4007;
        
        Spread sp = new Spread(iBucketType, spreadFields, spreadFieldTypes);
        
        return sp;
    }
    
    
    /**********************************************************
     * Populate Budget Data spread for each project WBS.
     * 
     * @param prs               
     * @param fieldColMap
     */
    public void calc_BudgetData(
                PrmRowSet prs,
                Map<String, Integer> fieldColMap)
            throws SQLException, PrmRowSetException, PhoenixException
     {
        int colWbsId            = getColumnIndex(ProjwbsDef.FLD_WbsId,       fieldColMap);
        int colProjectFlag      = getColumnIndex(ProjwbsDef.FLD_ProjectFlag, fieldColMap);
        int colBudgetData       = getColumnIndex(ProjwbsDef.FLD_BudgetData,  fieldColMap);
            
        // Month buckets are used when there are no request options, or when the timescale is
        // anything other than the two recognised values.
        SpreadBucketType iROITimescaleBucket = SpreadBucketType.SBT_MONTH;
        PRequestOptions options = dbEngine.getPTransaction().getRequest().getRequestOptions();
        if (options != null) 
        {
            String sROITimescale = (String)options.getOption(PRequestOptionItem.ROI_TIMESCALE);
            if ("ROI_YearQuarter".equals(sROITimescale)) 
            {
                iROITimescaleBucket = SpreadBucketType.SBT_QUARTER;
            }
            else if ("ROI_DecadeYear".equals(sROITimescale))
            {
                iROITimescaleBucket = SpreadBucketType.SBT_YEAR;
            }
            else
            {
                iROITimescaleBucket = SpreadBucketType.SBT_MONTH;
            }
               
        }


        // This must equal the number of ? placeholders in the IN clause below. Changing one
        // without the other breaks the parameter binding.
        final int MAX_IN_CRITERIA_VALUES = 10;
        
        // Ordering by wbs_id is required by the grouping loop below. Ordering by start_date adds
        // periods to each spread in date order.
        String sQuery = "SELECT wbs_id, wbsbudg.spend_cost SpendingPlan, wbsbudg.benefit_cost BenefitPlan, wbsbudg.start_date StartDate" +
            " FROM wbsbudg WHERE wbsbudg.wbs_id IN (?,?,?,?,?,?,?,?,?,?)" +
            " ORDER BY wbs_id, wbsbudg.start_date";


        PreparedStatement stmt = dbEngine.prepareStatement(sQuery);
       
        try
        {
           Map<Integer, Spread> spreads = new HashMap<Integer, Spread>();
  
           prs.beforeFirst();
           int rowIndex = 1;
           int batchSize = 0;
           
           // GregCal used to figure budget start dates for periods.
           Calendar gregCal = new GregorianCalendar();
           
           // Batch WBS IDs, get all budget spread start dates, spending plans, and benefit plans.
           while (true)
           {
               // Reads one row per pass and adds its WBS id to the IN list only when the project
               // flag is "Y". isAfterLast is checked first so next() is not called again once the
               // row set is exhausted. When nothing is left to read and the batch is empty, the
               // method returns; this is the only normal exit from the loop.
               if (prs.isAfterLast() == false && prs.next() == true)
               {
                   String sProjectFlag = prs.getString(colProjectFlag);
                   if (!"Y".equalsIgnoreCase(sProjectFlag))
                   {
                       continue;   //  ------------------------------------------------------------   continue
                   }
                                 
                   batchSize++;
                   stmt.setInt(batchSize, prs.getInt(colWbsId));
               }
               else if (batchSize == 0)
               {
                   return;
               }

               // Wait until the batch is full or all rows have been read.
               if (batchSize != MAX_IN_CRITERIA_VALUES && !prs.isAfterLast())
               {
                   continue;       //  ------------------------------------------------------------   continue
               }

               // fill out the remaining in list clause values
               for (int i = batchSize+1; i <= MAX_IN_CRITERIA_VALUES; i++)
               {
                   stmt.setInt(i, -1);
               }
               
               // The cursor position is saved before it is rewound. The rows from the previous
               // batch end up to this row form the range that the update loop below walks again.
               int curRow = prs.getRow();
               
               // On the first batch, rowIndex still holds its initial 1 and the walk must start
               // before the first row. On later batches the cursor is placed on the last row
               // handled by the previous batch, so the first prs.next() below lands on the first
               // row of this batch.
               if (rowIndex == 1)
               {
                   prs.beforeFirst();
               }
               else
               {
                   prs.absolute(rowIndex);
               }
               
               // From here on, rowIndex is the upper bound for the update walk and the start
               // position for the next batch. If the row set was exhausted, getRow() may return 0.
               // In that case the update walk below never runs, because getRow() is never less
               // than 0.
               rowIndex = curRow;
               
               ResultSet rs = dbEngine.executeQuery(stmt);
               
               Spread sp = null;
               // -2 can never equal a real WBS id, so the first result row always starts a new
               // spread. The query orders by wbs_id, so all rows for one WBS arrive together and
               // each WBS gets exactly one Spread.
               int oldWbsId = -2;
               int wbsId = -1;
                 
               while (rs.next())
               {
                   wbsId = rs.getInt(1);
                   
                   if (oldWbsId != wbsId)
                   {
                       // A spread is stored only when the WBS id changes. The last WBS in the
                       // result set is never followed by a change, so it is stored after the loop
                       // ends.
                       if (sp != null)
                       {
                           spreads.put(oldWbsId, sp);
                       }
                       
                       sp = createBudgetPlanSpread(iROITimescaleBucket);
                       
                       oldWbsId = wbsId;
                   }
                   
                   // Each budget date is moved back to the first day of its month, quarter or
                   // year. Every row in the same bucket then maps to the same period, and addValue
                   // accumulates into that one period.
                   java.util.Date date =  rs.getDate(4);
                   gregCal.setTime(date);
                   truncateToBucketStart(gregCal, iROITimescaleBucket);
                   
                   if (sp != null)
                   {
                       int iPeriodIndex = sp.addPeriod(gregCal.getTime().getTime());
                       // Field 0 of the spread is SpendingPlan and field 1 is BenefitPlan, in the
                       // order set by createBudgetPlanSpread. rs.getDouble returns 0 for a SQL
                       // NULL, so a null cost adds nothing.
                       sp.addValue(iPeriodIndex, 0, rs.getDouble(2));
                       sp.addValue(iPeriodIndex, 1, rs.getDouble(3));
                   }
               }
               
               if (sp != null)
               {
                   spreads.put(wbsId, sp);
               }
               
               rs.close();
               
               // Update the budget spread for each project wbs, then remove it to conserve resources.
               while (prs.getRow() < rowIndex)
               {
                   prs.next();
                   
                   if (!prs.isAfterLast())
                   {
                       wbsId = prs.getInt(colWbsId);
                       
                       sp = spreads.remove(wbsId);
                       
                       if (sp != null)
                       {
                           prs.updateObject(colBudgetData, sp);
                       }
                   }
               }
               
               // Spreads for ids never matched in the row set are dropped here, so memory use
               // stays bounded by one batch.
               spreads.clear();  // release resources - contains Spread objects
             
               batchSize = 0;
           }
        }
        finally
        {
            // Closes the prepared statement on every exit path. That includes the early return
            // inside the loop and any SQLException thrown by a query or an update.
            if (stmt != null) stmt.close();
        }
 
     } // End calc_BudgetData

    
    /**********************************************************
     * Truncate the given GregorianCalendar to represent the start the given spread bucket.
     * Used to compare a cost date with what the bucket start date will be.
     * 
     * 
     * @param gregCal
     * @param iSpreadBucketType
     */
    private void truncateToBucketStart(Calendar gregCal, SpreadBucketType iSpreadBucketType)
    {

        int iYear = gregCal.get(Calendar.YEAR);
        int iMonth = gregCal.get(Calendar.MONTH);
        int iDate = gregCal.getMinimum(Calendar.DAY_OF_MONTH);
        switch (iSpreadBucketType)
        {
            case SBT_YEAR:
                iMonth = gregCal.getMinimum(Calendar.MONTH);
                break;
            case SBT_QUARTER:
                int iMinMonth = gregCal.getMinimum(Calendar.MONTH);
                // This rounds the month down to the first month of its quarter, relative to the
                // calendar's minimum month. With a zero-based minimum month, May (4) becomes 4 -
                // (4 % 3) = 3, which is April.
                iMonth = iMonth - ((iMonth - iMinMonth) % 3);
                break;
            case SBT_MONTH:
                // do nothing
                break;
        }

        // clear() resets the time of day and every other field before the date is set, so two
        // dates in the same bucket give identical millisecond values.
        gregCal.clear();
        gregCal.set(iYear, iMonth, iDate);
    }

    /**********************************************************
     * Truncate the given GregorianCalendar to represent the start the given discount period.
     * 
     * @param gregCal
     * @param periodType
     * 
     * @throws PhoenixException 
     */
    private void truncateToPeriodStart(Calendar gregCal, DiscountApplicationPeriod periodType)
        throws PhoenixException
    {
        int iYear = gregCal.get(Calendar.YEAR);
        int iMonth = gregCal.get(Calendar.MONTH);
        int iDate = gregCal.getMinimum(Calendar.DAY_OF_MONTH);
        // NULL is treated the same as MONTH here and in getDiscountRate. Any other period type
        // throws.
        if (periodType == DiscountApplicationPeriod.MONTH || periodType == DiscountApplicationPeriod.NULL)
        {
            // do nothing
        } 
        else if (periodType == DiscountApplicationPeriod.QUARTER)
        {
            int iMinMonth = gregCal.getMinimum(Calendar.MONTH);
            iMonth = iMonth - ((iMonth - iMinMonth) % 3);
        }
        else if (periodType == DiscountApplicationPeriod.YEAR)
        {
            iMonth = gregCal.getMinimum(Calendar.MONTH);
        }
        else 
        {
            throw new PhoenixException("ProjwbsCE.adjustDateToPeriodStart: invalid discount budget period type.");
        }
        
        gregCal.clear();
        gregCal.set(iYear, iMonth, iDate);
    }
    
    /**********************************************************
     * Count the number of periods to get from gregCal (the given start) past currDate (the given end).
     * gregCal is advanced to the first period start found after currDate.
     * 
     * @param gregCal           Calendar to modify and get the count with
     * @param currDate          Current date
     * @param iCalendarField    Either YEAR or MONTH
     * @param iCalFieldAdjustUnit  Value added each unit to navigate to the next unit of time
     * 
     * @return the number of periods from start data to end date
     */
    private int countPeriodsUntil(
        Calendar    gregCal, 
        java.util.Date currDate,
        int         iCalendarField,
        int         iCalFieldAdjustUnit)
    {
        int iCount = 0;
        java.util.Date date;
        
        date = gregCal.getTime();
        // Counts periods until the calendar passes currDate. A start already after currDate
        // returns 0 and leaves the calendar unchanged. For example, a start of Jan 1 with monthly
        // steps and a currDate of Mar 15 returns 3, and the calendar ends on Apr 1.
        while (!date.after(currDate))
        {
            gregCal.add(iCalendarField, iCalFieldAdjustUnit);
            date = gregCal.getTime();
            iCount++;
        } 
        
        return iCount;
    }
    
    /**********************************************************
     * Count the number of periods gregCal (a start date) can be moved back and still be after currDate (an end date).
     * gregCal is moved back to the earliest such period start, or left unchanged when there is none.
     * 
     * @param gregCal           Calendar to modify and get the count with
     * @param currDate          Current date
     * @param iCalendarField    Either YEAR or MONTH
     * @param iCalFieldAdjustUnit  Value subtracted each unit to navigate to the previous unit of time
     * 
     * @return the number of periods gregCal was moved back
     */
    private int countPeriodsBefore(
        Calendar        gregCal, 
        java.util.Date  currDate,
        int             iCalendarField,
        int             iCalFieldAdjustUnit)
    {
        int iCount = 0;
        java.util.Date date;
        
        // The do-while always steps back once, so iCount is at least 1 before the loop test. The
        // final step goes one period too far, which is why iCount - 1 is returned and date holds
        // the previous position. If the start is already on or before currDate, the result is 0
        // and the calendar is restored.
        do
        {
            date = gregCal.getTime();
            gregCal.add(iCalendarField, -iCalFieldAdjustUnit);
            iCount++;
        } while (currDate.before(gregCal.getTime()));

        // Step forward again to the last period start that was still after currDate.
        gregCal.setTime(date);
        
        return (iCount - 1);
    }
    
    /**********************************************************
     * Get the discount rate for each discount application period type.
     * 
     * @param periodType                Period for discount rate
     * @param dAnnualDiscRatePercent    Discount rate per year in a percentage form: 25% = 25.00
     * 
     * @return discount rate
     */
    private static double getDiscountRate(DiscountApplicationPeriod periodType, double dAnnualDiscRatePercent)
        throws PhoenixException
    {
        double dDiscRate;
        
        // The rate arrives as a percentage and is converted to a fraction first. For example, 12
        // becomes 0.12, so the monthly factor is 1 / (1 + 0.01), about 0.990.
        dAnnualDiscRatePercent /= 100;
        
        if (periodType == DiscountApplicationPeriod.MONTH || periodType == DiscountApplicationPeriod.NULL)
        {
            dDiscRate = 1 / (1 + (dAnnualDiscRatePercent / 12));
        } 
        else if (periodType == DiscountApplicationPeriod.QUARTER)
        {
            dDiscRate = 1 / (1 + (dAnnualDiscRatePercent / 4));
        }
        else if (periodType == DiscountApplicationPeriod.YEAR)
        {
            dDiscRate = 1 / (1 + dAnnualDiscRatePercent);
        }
        else 
        {
            throw new PhoenixException("ProjwbsCE.getDiscRate: invalid discount budget period type.");
        }
        
        return(dDiscRate);
    }

    /**********************************************************
     * Get the Calendar field for the given discount application period type.
     * Calendar.MONTH is the default for every period type other than YEAR.
     * 
     * @param periodType    Period used by Calendar
     * 
     * @return YEAR or MONTH
     */
    private static int getCalendarField(DiscountApplicationPeriod periodType)
    {
        int iCalendarField = Calendar.MONTH;
        
        // Every type except YEAR steps by MONTH. Quarters therefore have to be stepped in units of
        // 3 months by the caller.
        if (periodType == DiscountApplicationPeriod.YEAR)
        {
            iCalendarField = Calendar.YEAR;
        }
        
        return(iCalendarField);
    }


	/**
	 * Gives the number of calendar field adjustment units for accruement
	 * periods
	 * 
	 * @param periodType
	 * 
	 * @return number of calendar field adjustment units for accruement periods
	 */
	private static int getCalFieldAdjustUnit(DiscountApplicationPeriod periodType)
	{
		// Any period type other than QUARTER advances one calendar field unit per period; QUARTER
		// advances three.
		int iCalFieldAdjustUnit = 1;

		if (periodType == DiscountApplicationPeriod.QUARTER)
		{
			iCalFieldAdjustUnit = 3;
		}

		return iCalFieldAdjustUnit;
	}

	/**
	 * Gives the net present value of the plan cost from a Spread.
	 * 
	 * 
	 * @param sp
	 *            Spread of interest
	 * @param colId
	 *            index of plan spread field in Spread
	 * @param projStart
	 *            project start date
	 * @param periodType
	 * @param dAnnualDiscRate
	 * 
	 * @return net present value of the plan cost
	 * @throws PhoenixException
	 */
	private double computeNetPlanCost(Spread sp, int colId, Calendar projStart, DiscountApplicationPeriod periodType,
			double dAnnualDiscRate) throws PhoenixException
	{
		// projStart is changed in place; callers reuse one Calendar per row set and must reset it
		// with setTime before each call.
		truncateToPeriodStart(projStart, periodType);

		double dNetPlanCost = 0.0;
		boolean bStarted = false;
		double dAccumulatedDiscRate = 1.0;
		double dDiscRate = getDiscountRate(periodType, dAnnualDiscRate);
		int iCalendarField = getCalendarField(periodType);
		int iCalFieldAdjustUnit = getCalFieldAdjustUnit(periodType);

		// assume discount rates start at one after the start period.
		projStart.add(iCalendarField, iCalFieldAdjustUnit);

		for (int iPeriodIndex = 0; iPeriodIndex < sp.getPeriodNum(); iPeriodIndex++)
		{
			java.util.Date periodDate = sp.getDate(iPeriodIndex);

			if (!bStarted)
			{
				bStarted = true;
				if (periodDate.before(projStart.getTime()))
				{
					// Rows dated before the shifted start date are discounted by negative powers,
					// so the first such row's factor begins at the rate raised to minus that
					// count; later rows then multiply back up.
					int iPeriodIncrement = countPeriodsBefore(projStart, periodDate, iCalendarField, iCalFieldAdjustUnit);
					for (int i = 0; i < iPeriodIncrement; i++)
						dAccumulatedDiscRate /= dDiscRate;
				}
			}
			// Moves the accumulated factor forward by the whole periods between the start cursor
			// and this row's date; the helper must advance projStart, or later rows would count
			// the same periods again.
			int iPeriodIncrement = countPeriodsUntil(projStart, periodDate, iCalendarField, iCalFieldAdjustUnit);
			for (int i = 0; i < iPeriodIncrement; i++)
				dAccumulatedDiscRate *= dDiscRate;
			double dPlanCost = sp.getValue(iPeriodIndex, colId);
			// Each period's value is weighted by the factor for its date, so the result is the
			// present value at the project start period.
			dNetPlanCost += dPlanCost * dAccumulatedDiscRate;
		}

		return dNetPlanCost;
	}

	/**
	 * Finds the number of periods until the payback period based off of an
	 * Accruement rate
	 * 
	 * @param sp
	 *            Spread of interest
	 * @param projStart
	 *            project start date
	 * @param periodType
	 * @param dAnnualDiscRate
	 * 
	 * @return number of periods until payback period
	 * @throws PhoenixException
	 */
	private int findPaybackPeriod(Spread sp, Calendar projStart, DiscountApplicationPeriod periodType,
			double dAnnualDiscRate) throws PhoenixException
	{
		// projStart is changed in place, in the same way as in computeNetPlanCost.
		truncateToPeriodStart(projStart, periodType);

		double dNetPresentValue = 0.0;
		boolean bStarted = false;
		int iPeriod = 0;
		double dAccumulatedDiscRate = 1.0;
		double dDiscRate = getDiscountRate(periodType, dAnnualDiscRate);
		int iCalendarField = getCalendarField(periodType);
		int iCalFieldAdjustUnit = getCalFieldAdjustUnit(periodType);

		// assume discount rates start at one after the start period.
		projStart.add(iCalendarField, iCalFieldAdjustUnit);
		for (int iPeriodIndex = 0; iPeriodIndex < sp.getPeriodNum(); iPeriodIndex++)
		{
			java.util.Date periodDate = sp.getDate(iPeriodIndex);

			if (!bStarted)
			{
				bStarted = true;
				if (periodDate.before(projStart.getTime()))
				{
					int iPeriodIncrement = countPeriodsBefore(projStart, periodDate, iCalendarField, iCalFieldAdjustUnit);
					for (int i = 0; i < iPeriodIncrement; i++)
						dAccumulatedDiscRate /= dDiscRate;
				}
			}

			int iPeriodIncrement = countPeriodsUntil(projStart, periodDate, iCalendarField, iCalFieldAdjustUnit);
			for (int i = 0; i < iPeriodIncrement; i++)
				dAccumulatedDiscRate *= dDiscRate;
			// The returned count is the number of periods stepped from the shifted start; rows
			// dated before the start add nothing to it.
			iPeriod += iPeriodIncrement;
			// Column 1 minus column 0 of the spread gives this period's net amount; this matches
			// calc_TotalBenefitPlanPV reading column 1 and calc_TotalSpendingPlanPV reading column
			// 0.
			double dPresentValue = (sp.getValue(iPeriodIndex, 1) - sp.getValue(iPeriodIndex, 0));
			dNetPresentValue += dPresentValue * dAccumulatedDiscRate;
			// net present value is tested to be greater than 0, not >= 0
			if (dNetPresentValue > 0)
				return iPeriod; // this is when the cumulative PV turns positive
		}
		// payback doesn't occur
		return -1;
	}

	/**
	 * Calculates TotalSpendingPlanPV from the WBS data
	 * 
	 * @param prs
	 *            Database row information of WBS
	 * @param fieldColMap
	 *            maps column names to prs column ids
	 * 
	 * @throws SQLException
	 * @throws PrmRowSetException
	 * @throws PhoenixException
	 */
	public void calc_TotalSpendingPlanPV(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
			PrmRowSetException, PhoenixException
	{
		int colStartDate = findColumnIndex(ProjwbsDef.FLD_StartDate, fieldColMap);
		int colBudgetData = findColumnIndex(ProjwbsDef.FLD_BudgetData, fieldColMap);
		int colDiscountApplicationPeriod = findColumnIndex(ProjwbsDef.FLD_DiscountApplicationPeriod, fieldColMap);
		int colAnnualDiscountRate = findColumnIndex(ProjwbsDef.FLD_AnnualDiscountRate, fieldColMap);
		int colTotalSpendingPlanPV = findColumnIndex(ProjwbsDef.FLD_TotalSpendingPlanPV, fieldColMap);

		prs.beforeFirst();
		Calendar startDateCal = new GregorianCalendar(); // for reuse

		while (prs.next())
		{
			// Rows without budget data are skipped and keep their stored total.
			Spread sp = (Spread) prs.getObject(colBudgetData);
			if (sp == null)
			{
				continue;
			}
			Timestamp startDate = prs.getTimestamp(colStartDate);
			DiscountApplicationPeriod periodType = DiscountApplicationPeriod.getDiscountApplicationPeriod(prs
					.getString(colDiscountApplicationPeriod));
			double dAnnualDiscRate = prs.getDouble(colAnnualDiscountRate);
			// A row with a null start date or no discount period is left unchanged.
			if (startDate != null && periodType != null && periodType != DiscountApplicationPeriod.NULL)
			{
				startDateCal.setTime(startDate);
				// Column 0 of the budget spread is treated as the spending plan.
				double dNetPlanCost = computeNetPlanCost(sp, 0, startDateCal, periodType, dAnnualDiscRate);
				prs.updateDouble(colTotalSpendingPlanPV, dNetPlanCost);
			}
		}
	}

	/**
	 * Calculates TotalBenefitPlanPV from the WBS data
	 * 
	 * @param prs
	 *            Database row information of WBS
	 * @param fieldColMap
	 *            maps column names to prs column ids
	 * 
	 * @throws SQLException
	 * @throws PrmRowSetException
	 * @throws PhoenixException
	 */
	public void calc_TotalBenefitPlanPV(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
			PrmRowSetException, PhoenixException
	{
		int colStartDate = findColumnIndex(ProjwbsDef.FLD_StartDate, fieldColMap);
		int colBudgetData = findColumnIndex(ProjwbsDef.FLD_BudgetData, fieldColMap);
		int colDiscountApplicationPeriod = findColumnIndex(ProjwbsDef.FLD_DiscountApplicationPeriod, fieldColMap);
		int colAnnualDiscountRate = findColumnIndex(ProjwbsDef.FLD_AnnualDiscountRate, fieldColMap);
		int colTotalBenefitPlanPV = findColumnIndex(ProjwbsDef.FLD_TotalBenefitPlanPV, fieldColMap);

		prs.beforeFirst();
		Calendar startDateCal = new GregorianCalendar(); // for reuse
		while (prs.next())
		{
			Spread sp = (Spread) prs.getObject(colBudgetData);
			if (sp == null)
			{
				continue;
			}

			Timestamp startDate = prs.getTimestamp(colStartDate);
			DiscountApplicationPeriod periodType = DiscountApplicationPeriod.getDiscountApplicationPeriod(prs
					.getString(colDiscountApplicationPeriod));
			double dAnnualDiscRate = prs.getDouble(colAnnualDiscountRate);
			if (startDate != null && periodType != null && periodType != DiscountApplicationPeriod.NULL)
			{
				startDateCal.setTime(startDate);
				// Column 1 of the budget spread is treated as the benefit plan.
				double dNetPlanCost = computeNetPlanCost(sp, 1, startDateCal, periodType, dAnnualDiscRate);
				prs.updateDouble(colTotalBenefitPlanPV, dNetPlanCost);
			}
		}
	}

	/**
	 * Computes the budget planned start date as the minimum of scheduled start
	 * date and the earliest date in spending plan, ignoring nulls.
	 */
	public java.util.Date computeBudgetStartDate(java.util.Date startDate, Spread sp)
	{
		// A null budget is the same as null start date.
		if (sp == null)
		{
			return startDate;
		}

		// If the spread has no first date, the scheduled start date is returned as is, which may
		// be null.
		java.util.Date budgetStartDate = sp.getSpreadFirstDate();
		if (budgetStartDate == null)
		{
			return startDate;
		}
		else if (startDate == null)
		{
			return budgetStartDate;
		}

		// Return the earlier of two separate start dates
		if (budgetStartDate.before(startDate))
		{
			return budgetStartDate;
		}
		else
		{
			return startDate;
		}
	}

	/**
	 * Initializes the planned start date in the budget by taking the minimum of
	 * planned start date and the earliest date in spending plan, ignoring
	 * nulls.
	 * 
	 * @param prs
	 * @param fieldColMap
	 * @throws SQLException
	 * @throws PrmRowSetException
	 */
	public void calc_BudgetStartDate(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
			PrmRowSetException
	{
		int colBudgetData = findColumnIndex(ProjwbsDef.FLD_BudgetData, fieldColMap);
		int colStartDate = findColumnIndex(ProjwbsDef.FLD_StartDate, fieldColMap);
		int colBudgetStartDate = findColumnIndex(ProjwbsDef.FLD_BudgetStartDate, fieldColMap);

		prs.beforeFirst();
		while (prs.next())
		{
			java.util.Date budgetStartDate = computeBudgetStartDate(prs.getTimestamp(colStartDate),
					(Spread) prs.getObject(colBudgetData));

			// null budget start date means don't update
			if (budgetStartDate == null)
			{
				continue;
			}

			prs.updateTimestamp(colBudgetStartDate, new Timestamp(budgetStartDate.getTime()));
		}
	}

	/**
	 * Computes the budget planned finish date as the maximum of scheduled
	 * finish date and one month after the last date in the spending plan,
	 * ignoring nulls.
	 */
	public java.util.Date computeBudgetFinishDate(java.util.Date finishDate, Spread sp, Calendar gregCal)
	{
		// A null budget is the same as null finish date.
		if (sp == null)
		{
			return finishDate;
		}

		java.util.Date budgetFinishDate = sp.getSpreadLastDate();
		if (budgetFinishDate == null)
		{
			return finishDate;
		}

		// "One month later" is used to approximate the finish.
		gregCal.clear();
		gregCal.setTime(budgetFinishDate);
		// Example: a last spread date of Jan 31 becomes Feb 28 or Feb 29, because Calendar clamps
		// to the end of the shorter month.
		gregCal.add(GregorianCalendar.MONTH, 1);
		budgetFinishDate = gregCal.getTime();

		// Return the later of two separate finish dates
		if (finishDate == null)
		{
			return budgetFinishDate;
		}
		else if (budgetFinishDate.after(finishDate))
		{
			return budgetFinishDate;
		}
		else
		{
			return finishDate;
		}
	}

	/**
	 * Initializes the planned finish date in the budget by taking the maximum
	 * of planned finish date and one month after the last date in spending
	 * plan, ignoring nulls.
	 * 
	 * @param prs
	 * @param fieldColMap
	 * @throws SQLException
	 * @throws PrmRowSetException
	 */
	public void calc_BudgetFinishDate(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
			PrmRowSetException
	{
		int colBudgetData = findColumnIndex(ProjwbsDef.FLD_BudgetData, fieldColMap);
		int colFinishDate = findColumnIndex(ProjwbsDef.FLD_FinishDate, fieldColMap);
		int colBudgetFinishDate = findColumnIndex(ProjwbsDef.FLD_BudgetFinishDate, fieldColMap);

		// create once for reuse of all rows.
		Calendar gregCal = new GregorianCalendar();

		prs.beforeFirst();
		while (prs.next())
		{
			java.util.Date budgetFinishDate = computeBudgetFinishDate(prs.getTimestamp(colFinishDate),
					(Spread) prs.getObject(colBudgetData), gregCal);

			// null budget finish date means don't update
			if (budgetFinishDate == null)
			{
				continue;
			}

			prs.updateTimestamp(colBudgetFinishDate, new Timestamp(budgetFinishDate.getTime()));
		}
	}

	/**
	 * Computes the CostVariancePercent field for the wbs in prs rowset
	 * 
	 * @param prs -
	 *            Jdbc rowset containing WBS data
	 * @param fieldColMap -
	 *            mapping of column name to database column id
	 */
	public void calc_CostVariancePercent(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
			PrmRowSetException
	{

		int colCostVariance = findColumnIndex(ProjwbsDef.FLD_CostVariance, fieldColMap);
		int colEarnedValueCostBCWP = findColumnIndex(ProjwbsDef.FLD_EarnedValueCostBCWP, fieldColMap);
		int colCostVariancePercent = findColumnIndex(ProjwbsDef.FLD_CostVariancePercent, fieldColMap);

		prs.beforeFirst();
		while (prs.next())
		{
			Number dCostVariance = (Number) prs.getObject(colCostVariance);
			Number dBCWP = (Number) prs.getObject(colEarnedValueCostBCWP);
			// The result is left null when either input is null or the denominator is zero, so no
			// division by zero or NaN is stored.
			if (dCostVariance == null || dBCWP == null || dBCWP.doubleValue() == 0)
			{
				prs.updateObject(colCostVariancePercent, null);
			}
			else
			{
				// Stored as a ratio, not multiplied by 100; for example a variance of -50 over 200
				// stores -0.25.
				double d = dCostVariance.doubleValue() / dBCWP.doubleValue();
				prs.updateObject(colCostVariancePercent, Double.valueOf(d));
			}
		}
	}

	/**
	 * Computes the CostVarianceLaborUnitsPercent field for the wbs in prs
	 * rowset
	 * 
	 * @param prs -
	 *            Jdbc rowset containing WBS data
	 * @param fieldColMap -
	 *            mapping of column name to database column id
	 */
	public void calc_CostVarianceLaborUnitsPercent(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
			PrmRowSetException
	{

		int colCostVarianceLaborUnits = findColumnIndex(ProjwbsDef.FLD_CostVarianceLaborUnits, fieldColMap);
		int colEarnedValueLaborUnits = findColumnIndex(ProjwbsDef.FLD_EarnedValueLaborUnits, fieldColMap);
		int colCostVarianceLaborUnitsPercent = findColumnIndex(ProjwbsDef.FLD_CostVarianceLaborUnitsPercent, fieldColMap);

		prs.beforeFirst();
		while (prs.next())
		{
			Number dCostVariance = (Number) prs.getObject(colCostVarianceLaborUnits);
			Number dBCWP = (Number) prs.getObject(colEarnedValueLaborUnits);
			// Same null and zero-denominator rule as calc_CostVariancePercent.
			if (dCostVariance == null || dBCWP == null || dBCWP.doubleValue() == 0)
			{
				prs.updateObject(colCostVarianceLaborUnitsPercent, null);
			}
			else
			{
				double d = dCostVariance.doubleValue() / dBCWP.doubleValue();
				prs.updateObject(colCostVarianceLaborUnitsPercent, Double.valueOf(d));
			}
		}
	}

	/**
	 * Computes the ScheduleVariancePercent field for the wbs in prs rowset
	 * 
	 * @param prs -
	 *            Jdbc rowset containing WBS data
	 * @param fieldColMap -
	 *            mapping of column name to database column id
	 */
	public void calc_ScheduleVariancePercent(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
			PrmRowSetException
	{

		int colScheduleVariance = findColumnIndex(ProjwbsDef.FLD_ScheduleVariance, fieldColMap);
		int colPlannedValueCostBCWS = findColumnIndex(ProjwbsDef.FLD_PlannedValueCostBCWS, fieldColMap);
		int colScheduleVariancePercent = findColumnIndex(ProjwbsDef.FLD_ScheduleVariancePercent, fieldColMap);

		prs.beforeFirst();
		while (prs.next())
		{
			Number dScheduleVariance = (Number) prs.getObject(colScheduleVariance);
			Number dBCWS = (Number) prs.getObject(colPlannedValueCostBCWS);
			// Same null and zero-denominator rule as calc_CostVariancePercent, with BCWS as the
			// denominator.
			if (dScheduleVariance == null || dBCWS == null || dBCWS.doubleValue() == 0)
			{
				prs.updateObject(colScheduleVariancePercent, null);
			}
			else
			{
				double d = dScheduleVariance.doubleValue() / dBCWS.doubleValue();
				prs.updateObject(colScheduleVariancePercent, Double.valueOf(d));
			}
		}
	}

	/**
	 * Computes the ScheduleVarianceLUPercent field for the wbs in prs rowset
	 * 
	 * @param prs -
	 *            Jdbc rowset containing WBS data
	 * @param fieldColMap -
	 *            mapping of column name to database column id
	 */
	public void calc_ScheduleVarianceLUPercent(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
			PrmRowSetException
	{

		int colScheduleVarianceLaborUnits = findColumnIndex(ProjwbsDef.FLD_ScheduleVarianceLaborUnits, fieldColMap);
		int colPlannedValueLaborUnits = findColumnIndex(ProjwbsDef.FLD_PlannedValueLaborUnits, fieldColMap);
		int colScheduleVarianceLUPercent = findColumnIndex(ProjwbsDef.FLD_ScheduleVarianceLUPercent, fieldColMap);

		prs.beforeFirst();
		while (prs.next())
		{
			Number dScheduleVariance = (Number) prs.getObject(colScheduleVarianceLaborUnits);
			Number dBCWS = (Number) prs.getObject(colPlannedValueLaborUnits);
			// Same null and zero-denominator rule as calc_CostVariancePercent.
			if (dScheduleVariance == null || dBCWS == null || dBCWS.doubleValue() == 0)
			{
				prs.updateObject(colScheduleVarianceLUPercent, null);
			}
			else
			{
				double d = dScheduleVariance.doubleValue() / dBCWS.doubleValue();
				prs.updateObject(colScheduleVarianceLUPercent, Double.valueOf(d));
			}
		}
	}

	/**
	 * Calculates PaybackPeriod from the WBS data
	 * 
	 * @param prs
	 *            Database row information of WBS
	 * @param fieldColMap
	 *            maps column names to prs column ids
	 * 
	 * @throws SQLException
	 * @throws PrmRowSetException
	 * @throws PhoenixException
	 */
	public void calc_PaybackPeriod(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
			PrmRowSetException, PhoenixException
	{
		int colStartDate = findColumnIndex(ProjwbsDef.FLD_StartDate, fieldColMap);
		int colBudgetData = findColumnIndex(ProjwbsDef.FLD_BudgetData, fieldColMap);
		int colDiscountApplicationPeriod = findColumnIndex(ProjwbsDef.FLD_DiscountApplicationPeriod, fieldColMap);
		int colAnnualDiscountRate = findColumnIndex(ProjwbsDef.FLD_AnnualDiscountRate, fieldColMap);
		int colPaybackPeriod = findColumnIndex(ProjwbsDef.FLD_PaybackPeriod, fieldColMap);
		int colProjwbsType = findColumnIndex(ProjwbsDef.FLD_ProjwbsType, fieldColMap);

		prs.beforeFirst();
		Calendar startDateCal = new GregorianCalendar(); // for reuse
		while (prs.next())
		{
			String sWbsType = prs.getString(colProjwbsType);
			// EPS rows are skipped before the spread is read; sWbsType must not be null here.
			if (sWbsType.equals(ProjwbsType.EPS.toString()))
			{
				// skip over EPS
				continue;
			}
			Spread sp = (Spread) prs.getObject(colBudgetData);
			if (sp == null)
			{
				continue;
			}
			Timestamp startDate = prs.getTimestamp(colStartDate);
			DiscountApplicationPeriod periodType = DiscountApplicationPeriod.getDiscountApplicationPeriod(prs
					.getString(colDiscountApplicationPeriod));
			double dAnnualDiscRate = prs.getDouble(colAnnualDiscountRate);
			// wasNull refers to the last getter, the annual discount rate, so a null rate leaves
			// the payback period unset rather than computing it with 0.
			if (prs.wasNull() || startDate == null || periodType == null || periodType == DiscountApplicationPeriod.NULL)
			{
				// payback period will remain null
				continue;
			}
			startDateCal.setTime(startDate);
			int iPaybackPeriod = findPaybackPeriod(sp, startDateCal, periodType, dAnnualDiscRate);
			// Writes -1 when payback never occurs within the spread.
			prs.updateInt(colPaybackPeriod, iPaybackPeriod);
		}
	}

	public String getRateTypeTitle(String ratetype)
	{
		// The array is new on every call, so this branch always runs and the label query runs once
		// per call.
		String[] rateLabels = new String[5];
		if (rateLabels[0] == null)
		{
			try
			{
				UserColumn[] usercol = (UserColumn[]) ServerDAOFactory.getInstance().getDAO(
						UserColumn.class).load(dbEngine.getPTransaction(), "UserColumnLabel",
						"UserColumnName like '%cost_per_qty%' order by UserColumnName");

				if (usercol != null)
				{
					// Reads exactly five labels; a result with fewer than five throws, and the
					// catch below falls back to the default labels.
					for (int i = 0; i < 5; i++)
					{
						rateLabels[i] = usercol[i].getUserColumnLabel();
					}
				}
			}
			catch (Exception phe)
			{
				// Any failure in loading or indexing replaces all five labels with the defaults.
				rateLabels = defaultRateLabels;
			}
		}

		if ("COST_PER_QTY".equalsIgnoreCase(ratetype))
		{
			return rateLabels[0];
		}
		else if ("COST_PER_QTY2".equalsIgnoreCase(ratetype))
		{
			return rateLabels[1];
		}
		else if ("COST_PER_QTY3".equalsIgnoreCase(ratetype))
		{
			return rateLabels[2];
		}
		else if ("COST_PER_QTY4".equalsIgnoreCase(ratetype))
		{
			return rateLabels[3];
		}
		else if ("COST_PER_QTY5".equalsIgnoreCase(ratetype))
		{
			return rateLabels[4];
		}
		// Any rate type outside the five codes gets the localized NONE label.
		return dbEngine.getPTransaction().getStringLocalizer().getLocalString("lbl.RateType.NONE"); // NONE
	}

	/**
	 * Determine the rate type title when the rate type is modified.
	 * 
	 * @param prs
	 *            The database row set
	 * @param fieldColMap
	 *            The field to column map
	 * 
	 * @throws SQLException
	 * @throws PrmRowSetException
	 */

	public void calc_RateTypeTitle(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
			PrmRowSetException
	{

		int colRateTypeTitle = findColumnIndex(ProjwbsDef.FLD_RateTypeTitle, fieldColMap);
		int colRateType = findColumnIndex(ProjwbsDef.FLD_RateTypeDefault, fieldColMap);

		prs.beforeFirst();

		while (prs.next())
		{
			String rateTitle = prs.getString(colRateType);
			if (rateTitle != null)
			{
				prs.updateString(colRateTypeTitle, getRateTypeTitle(rateTitle));
			}
			else
			{
				// A null rate type stores an empty title rather than null.
				prs.updateString(colRateTypeTitle, "");
			}
		}

	}

	/**
	 * Calculate the NPV
	 * 
	 * @param prs
	 *            Database row information of WBS
	 * @param fieldColMap
	 *            maps column names to prs column ids
	 * 
	 * @throws SQLException
	 * @throws PrmRowSetException
	 */
	public void calc_NetPresentValue(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
			PrmRowSetException
	{
		int colTotalBenefitPlanPV = findColumnIndex(ProjwbsDef.FLD_TotalBenefitPlanPV, fieldColMap);
		int colTotalSpendingPlanPV = findColumnIndex(ProjwbsDef.FLD_TotalSpendingPlanPV, fieldColMap);
		int colNetPresentValue = findColumnIndex(ProjwbsDef.FLD_NetPresentValue, fieldColMap);

		prs.beforeFirst();

		while (prs.next())
		{
			{
				// The result depends on the PV totals already computed for this row, so those
				// calculations must run first.
				Double dNPV = subtract((Number) prs.getObject(colTotalBenefitPlanPV), (Number) prs
						.getObject(colTotalSpendingPlanPV));

				prs.updateObject(colNetPresentValue, dNPV);

			}
		}
	}

	/**
	 * Calculate the ROI
	 * 
	 * @param prs
	 *            Database row information of WBS
	 * @param fieldColMap
	 *            maps column names to prs column ids
	 * 
	 * @throws SQLException
	 * @throws PrmRowSetException
	 */
	public void calc_ReturnOnInvestment(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
			PrmRowSetException
	{
		int colTotalSpendingPlanPV = findColumnIndex(ProjwbsDef.FLD_TotalSpendingPlanPV, fieldColMap);
		int colNetPresentValue = findColumnIndex(ProjwbsDef.FLD_NetPresentValue, fieldColMap);
		int colReturnOnInvestment = findColumnIndex(ProjwbsDef.FLD_ReturnOnInvestment, fieldColMap);

		prs.beforeFirst();

		while (prs.next())
		{
			{
				// ROI is NPV divided by the spending plan present value, so NPV must be calculated
				// before this.
				Double dROI = divide((Number) prs.getObject(colNetPresentValue), (Number) prs
						.getObject(colTotalSpendingPlanPV));

				prs.updateObject(colReturnOnInvestment, dROI);
			}
		}
	}

	/**
	 * sets the spending plan spread object
	 * 
	 * @param prs
	 * @param fieldColMap
	 * @throws SQLException
	 * @throws PrmRowSetException
	 */
	public void calc_SpendingPlan(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
			PrmRowSetException
	{
		int colBudgetData = findColumnIndex(ProjwbsDef.FLD_BudgetData, fieldColMap);
		int colSpendingPlanSpread = findColumnIndex(ProjwbsDef.FLD_SpendingPlan, fieldColMap);
		prs.beforeFirst();
		while (prs.next())
		{
			// Copies the budget spread object into the spending plan field, null included.
			prs.updateObject(colSpendingPlanSpread, prs.getObject(colBudgetData));
		}
	}

	/**
	 * sets the benefit plan spread object
	 * 
	 * @param prs
	 * @param fieldColMap
	 * @throws SQLException
	 * @throws PrmRowSetException
	 */
	public void calc_BenefitPlan(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
			PrmRowSetException
	{
		int colBudgetData = findColumnIndex(ProjwbsDef.FLD_BudgetData, fieldColMap);
		int colBenefitPlanSpread = findColumnIndex(ProjwbsDef.FLD_BenefitPlan, fieldColMap);
		prs.beforeFirst();
		while (prs.next())
		{
			// Copies the budget spread object into the benefit plan field, null included.
			prs.updateObject(colBenefitPlanSpread, prs.getObject(colBudgetData));
		}
	}

	/**
	 * returns a spread object used for benefit/spending calculations
	 * 
	 * @return new empty spread object initialized with the required fields
	 */
	public static Spread createBudgetDataPVSpread()
	{
		// Each call returns a new monthly spread with the three present-value fields.
		return new Spread(SpreadBucketType.SBT_MONTH, pvSpreadFields, pvSpreadFieldIds);
	}

    /**
     * Discounts the spending plan (value 0) and benefit plan (value 1) of each
     * period of the given spread from the project start and stores the results
     * in the present-value spread.
     */
    private void computeBudgetDataPV(Spread sp,
                                     java.util.Date projStart,
                                     DiscountApplicationPeriod periodType,
                                     double dAnnualDiscRate,
                                     Spread spPV)
        throws PhoenixException
    {
        Calendar gregCal = new GregorianCalendar();
        gregCal.setTime(projStart);
        // Truncating to the period start makes every period inside the first discount period line
        // up with the same boundary, whatever day the project starts.
        truncateToPeriodStart(gregCal, periodType);
        boolean bStarted = false;
        // The factor builds on the previous period's value, so the periods must be visited in date
        // order for each one to get its cumulative discount.
        double dAccumulatedDiscRate = 1.0d;
        double dDiscRate = getDiscountRate(periodType, dAnnualDiscRate);
        int iCalendarField = getCalendarField(periodType);
        int iCalFieldAdjustUnit = getCalFieldAdjustUnit(periodType);
        // The first discount date is one period after the truncated project start, so the period
        // holding the project start is not discounted.
        gregCal.add(iCalendarField, iCalFieldAdjustUnit);
        for (int iPeriodIndex = 0; iPeriodIndex < sp.getPeriodNum();
             iPeriodIndex++)
        {
            java.util.Date periodDate = sp.getDate(iPeriodIndex);
            // The backward adjustment is done once, on the first period. Later periods only step
            // forward from the shared calendar position.
            if (bStarted == false)
            {
                bStarted = true;
                // periods before the first discount date are compounded backwards
                if (periodDate.before(gregCal.getTime()))
                {
                    // Runs only for the first period. If the spread begins before the first
                    // discount date, the factor starts above 1.0. Example: a period factor of 0.9
                    // and two periods before that date give 1/0.9/0.9, about 1.235.
                    int iPeriodIncrement = countPeriodsBefore(gregCal,
                                                       periodDate,
                                                       iCalendarField,
                                                       iCalFieldAdjustUnit);
                    for (int i = 0; i < iPeriodIncrement; i++)
                    {
                        dAccumulatedDiscRate /= dDiscRate;
                    }
                }
            }
            // The count can include zero increments, so periods that fall inside the same discount
            // period share the factor. Example: with a period factor of 0.99 and three increments,
            // the factor becomes 0.99^3, about 0.9703.
            int iPeriodIncrement = countPeriodsUntil(gregCal,
                                                     periodDate,
                                                     iCalendarField,
                                                     iCalFieldAdjustUnit);
            for (int i = 0; i < iPeriodIncrement; i++)
            {
                dAccumulatedDiscRate *= dDiscRate;
            }
            double dSpendingPlanPV = sp.getValue(iPeriodIndex, 0);
            double dBenefitPlanPV = sp.getValue(iPeriodIndex, 1);
            // One factor applies to both values, so spending and benefit for the same period are
            // always discounted alike.
            dSpendingPlanPV *= dAccumulatedDiscRate;
            dBenefitPlanPV *= dAccumulatedDiscRate;
            spPV.setValue(periodDate, 0, dSpendingPlanPV);
            spPV.setValue(periodDate, 1, dBenefitPlanPV);
        }
    }

    public void calc_BudgetDataPV(PrmRowSet prs,
                                 Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException, PhoenixException
    {

        int colStartDate =
            getColumnIndex(ProjwbsDef.FLD_StartDate, fieldColMap);
        int colBudgetData =
            getColumnIndex(ProjwbsDef.FLD_BudgetData, fieldColMap);
        int colDiscountApplicationPeriod =
            getColumnIndex(ProjwbsDef.FLD_DiscountApplicationPeriod, fieldColMap);
        int colAnnualDiscountRate =
            getColumnIndex(ProjwbsDef.FLD_AnnualDiscountRate, fieldColMap);
        int colBudgetDataPV =
            getColumnIndex(ProjwbsDef.FLD_BudgetDataPV, fieldColMap);
        int colSpendingPlanPV =
            getColumnIndex(ProjwbsDef.FLD_SpendingPlanPV, fieldColMap);
        int colBenefitPlanPV =
            getColumnIndex(ProjwbsDef.FLD_BenefitPlanPV, fieldColMap);

        prs.beforeFirst();
        while (prs.next())
        {
            Spread sp;
            Spread spPV;

            // When the budget data column is not loaded, the already stored present-value spread
            // is used for the plan fields.
            if (colBudgetData >= 0)
            {
                sp = (Spread)prs.getObject(colBudgetData);
                if (sp == null)
                {
                    // Rows without budget data are skipped, which leaves their present-value and
                    // plan fields unchanged.
                    continue;
                }

                Timestamp startDate = prs.getTimestamp(colStartDate);
                DiscountApplicationPeriod periodType =
                    DiscountApplicationPeriod.getDiscountApplicationPeriod(
                        prs.getString(colDiscountApplicationPeriod));
                double dAnnualDiscRate =
                    prs.getDouble(colAnnualDiscountRate);
                // wasNull refers to the last getter that was called, which is getDouble for the
                // annual rate, so this check has to stay directly after that call. A row without a
                // rate, a start date or a discount period is skipped and keeps its stored present
                // values.
                if (prs.wasNull() || startDate == null || periodType == null ||
                    periodType == DiscountApplicationPeriod.NULL)
                {
                    continue;
                }

                spPV = createBudgetDataPVSpread();
                computeBudgetDataPV(sp,
                                    startDate, periodType,
                                    dAnnualDiscRate,
                                    spPV);
                prs.updateObject(colBudgetDataPV, spPV);
            }
            else
            {
                // This may be null, and a null is then written to the plan fields.
                spPV = (Spread)prs.getObject(colBudgetDataPV);
            }

            // The same spread object is written to both plan fields. Each field reads its own
            // value index from that shared spread.
            if (colSpendingPlanPV >= 0)
            {
                prs.updateObject(colSpendingPlanPV, spPV);
            }

            if (colBenefitPlanPV >= 0)
            {
                prs.updateObject(colBenefitPlanPV, spPV);
            }
        }
    }

    /**
     * Stores the cumulative net present value (benefit minus spending) of each
     * period as value 2 of the present-value spread.
     */
    private void computeNetPresentValue(Spread spPV)
    {
        if (spPV == null)
            return;
        double dNetPresentValue = 0.0d;
        for (int iPeriodIndex = 0; iPeriodIndex < spPV.getPeriodNum();
             iPeriodIndex++)
        {
            double dSpendingPlanPV = spPV.getValue(iPeriodIndex, 0);
            double dBenefitPlanPV = spPV.getValue(iPeriodIndex, 1);
            // The total is a running one, so value 2 of each period holds the net present value
            // from the first period up to and including that period. Example: benefit 100 and
            // spending 60, then benefit 0 and spending 30, give 40 and then 10.
            dNetPresentValue += dBenefitPlanPV - dSpendingPlanPV;
            // Value 2 is written into the same spread object that was passed in, so the
            // budget-data PV spread gets the net value as well.
            spPV.setValue(iPeriodIndex, 2, dNetPresentValue);
        }
    }

    public void calc_NetPresentValueSpread(PrmRowSet prs,
                                       Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException
    {
        int colBudgetDataPV =
            getColumnIndex(ProjwbsDef.FLD_BudgetDataPV, fieldColMap);
        int colNetPresentValueSpread =
            getColumnIndex(ProjwbsDef.FLD_NetPresentValueSpread, fieldColMap);

        prs.beforeFirst();
        while (prs.next())
        {
            // A null spread is left unchanged by computeNetPresentValue and is written back as
            // null.
            Spread spPV = (Spread)prs.getObject(colBudgetDataPV);
            computeNetPresentValue(spPV);
            prs.updateObject(colNetPresentValueSpread, spPV);
        }
    }

    public void calc_ProjectActivityPrice(PrmRowSet prs,
                                          Map<String, Integer> fieldColMap)
    throws PrmRowSetException

    {
        int cqtIndex =
            getColumnIndex(ProjwbsDef.FLD_ProjectDefaultQuantityType, fieldColMap);
        int cpqIndex =
            getColumnIndex(ProjwbsDef.FLD_ProjectDefaultCostPerQty, fieldColMap);

        // Only the first row is read and updated. This assumes the row set holds the project row
        // in first place.
        prs.beforeFirst();
        prs.next();

        String sCQT = prs.getString(cqtIndex);
        double dVal = prs.getDouble(cpqIndex);
        String sCPQ = Double.toString(dVal);

        // The stored value has the form "costPerQty,quantityType", for example "12.5,Hour". The
        // cost uses Double.toString formatting.
        prs.updateString("ProjectActivityPrice", sCPQ + "," + sCQT);
    }

    public void calc_FinishDateVariancePercent(PrmRowSet prs,
                                               Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException
    {
        int colFDVP =
            getColumnIndex(ProjwbsDef.FLD_FinishDateVariancePercent, fieldColMap);
        int colFDV =
            getColumnIndex(ProjwbsDef.FLD_FinishDateVariance, fieldColMap);
        int colBLD =
            getColumnIndex(ProjwbsDef.FLD_BLDuration, fieldColMap);

        prs.beforeFirst();
        while (prs.next())
        {
            // The variance is divided by the baseline duration and then stored for each row. The
            // handling of a null or zero operand is left to divide.
            Double dFDVP =
                divide((Number)prs.getObject(colFDV),
                       (Number)prs.getObject(colBLD));
            prs.updateObject(colFDVP, dFDVP);
        }
    }

    /**
     * Re-calculates the WBS summary spreads.
     */
    public void calc_WBSSpread(PrmRowSet prs,
                               Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        SpreadParam sp = getSpreadParam("WBSSpread");
        
        // Without spread parameters for this calculation, nothing is recalculated.
        if(null == sp)
        {
            return;
        }

        String finTmplId = FinancialPeriodTemplateSpreadUtil.getFinTmplId(prs, fieldColMap, context);

        // The financial period template id is set only when one is found. Otherwise the parameter
        // keeps its existing template setting.
        if (null != finTmplId)
        {
            sp.setFinPeriodTmplId(finTmplId);
        }
        WBSSummarySpreadCalculator fpSpreadCalc =
            new WBSSummarySpreadCalculator(prs, fieldColMap,
                                        context.getPTransaction(), sp);
        fpSpreadCalc.calculateWBSSummarySpreads();
    }
    
    /**
     * Re-calculates the Project Resource summary spread.
     */
    public void calc_ProjectResourceSpread(PrmRowSet prs,
                               Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        
        // The handler binds the generic summary spread calculation to project/resource keys and
        // the resource limit calculator.
        calcSummaryAssignmentSpread(prs, fieldColMap, ProjwbsDef.FLD_ProjectResourceSpread, 
                ProjwbsDef.FLD_ProjectId, new SummarySpreadHandler<ProjectResourceSpread> ()
        {
            @Override
            public Map<String, Map<String, Spread>> load(ResourceRoleSpreadDAO dao, Set<String> projectIds, Set<String> resourceIds) throws PhoenixException
            {
                return dao.loadGroupedSpreads(SummaryAssignmentSpreadDef.FLD_ProjectId, projectIds, SummaryAssignmentSpreadDef.FLD_ResourceId, resourceIds);
            }

            @Override
            public Map<MultiIndexKey<ObjectId>, SummaryAssignmentSpread> loadSummaryAssignments(ResourceRoleSpreadDAO dao, Set<String> projectIds, Set<String> resourceIds) throws PhoenixException
            {
                return dao.loadSummaryAssignments(SummaryAssignmentSpreadDef.FLD_ProjectId, projectIds, SummaryAssignmentSpreadDef.FLD_ResourceId, resourceIds);
            }

            @Override
            public ProjectResourceSpread[] createResourceRoleSummarySpreadArray(int size)
            {
                return new ProjectResourceSpread[size];
            }

            @Override
            public ProjectResourceSpread createSummaryAssignmentSpreadObject(Spread spread, String projectId, String resourceId)
            {
                ProjectResourceSpread resourceSpread = new ProjectResourceSpread(spread);
                resourceSpread.setProjectObjectId(ObjectId.fromString(projectId));
                resourceSpread.setResourceObjectId(ObjectId.fromString(resourceId));
                return resourceSpread;
            }

            @Override
            public LimitCalculator createLimitCalculator(Map<String, Map<String, Spread>> spreadMap) throws PhoenixException
            {
                // The limit calculator is built over every spread id found in the loaded map, so
                // the limits cover all of the loaded resources.
                return new ResourceLimitCalculator(ProjwbsCE.this.context.getPTransaction(), ProjwbsCE.this.collectSpreadIds(spreadMap));
            }
            
            @Override
            public void updateLimit(LimitCalculator limitCalculator, Spread spread, String projectId, String resourceId) throws PhoenixException
            {
                // The limit is looked up by resource id alone. The project id is not used.
                limitCalculator.updateSpreadLimit(resourceId, spread);
            }
        });
        
    }
    /**
     * Re-calculates the resource assignment CBS spread.
     */
    public void calc_ResourceAssignmentCBSSpread(PrmRowSet prs,
                               Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        SpreadParam sp = getSpreadParam("ResourceAssignmentCBSSpread");
        
        if(null == sp)
        {
            return;
        }

        String finTmplId = FinancialPeriodTemplateSpreadUtil.getFinTmplId(prs, fieldColMap, context);

        if (null != finTmplId)
        {
            sp.setFinPeriodTmplId(finTmplId);
        }
        ResourceAssignmentCBSSpreadCalculator fpSpreadCalc =
            new ResourceAssignmentCBSSpreadCalculator(prs, fieldColMap,
                                        context.getPTransaction(), sp);
        fpSpreadCalc.calcResourceAssignmentCBSSSpreads();
    }
    
    /**
     * Re-calculates the expense category CBS spread.
     */
    public void calc_ExpenseCategoryCBSSpread(PrmRowSet prs,
                               Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        SpreadParam sp = getSpreadParam("ExpenseCategoryCBSSpread");
        
        if(null == sp)
        {
            return;
        }

        String finTmplId = FinancialPeriodTemplateSpreadUtil.getFinTmplId(prs, fieldColMap, context);

        if (null != finTmplId)
        {
            sp.setFinPeriodTmplId(finTmplId);
        }
        ExpenseCategoryCBSSpreadCalculator fpSpreadCalc =
            new ExpenseCategoryCBSSpreadCalculator(prs, fieldColMap,
                                        context.getPTransaction(), sp);
        fpSpreadCalc.calcExpenseCategoryCBSSSpreads();
    }
    
    /**
     * Re-calculates the Project Role summary spread.
     */
    public void calc_ProjectRoleSpread(PrmRowSet prs,
                               Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        
        calcSummaryAssignmentSpread(prs, fieldColMap, ProjwbsDef.FLD_ProjectRoleSpread, 
                ProjwbsDef.FLD_ProjectId, new SummarySpreadHandler<ProjectRoleSpread> ()
        {
            @Override
            public Map<String, Map<String, Spread>> load(ResourceRoleSpreadDAO dao, Set<String> projectIds, Set<String> resourceIds) throws PhoenixException
            {
                // The project and role sets are passed through the parameter that is named
                // resourceIds.
                return dao.loadGroupedSpreads(SummaryAssignmentSpreadDef.FLD_ProjectId, projectIds, SummaryAssignmentSpreadDef.FLD_RoleId, resourceIds);
            }

            @Override
            public Map<MultiIndexKey<ObjectId>, SummaryAssignmentSpread> loadSummaryAssignments(ResourceRoleSpreadDAO dao, Set<String> projectIds, Set<String> roleIds) throws PhoenixException
            {
                return dao.loadSummaryAssignments(SummaryAssignmentSpreadDef.FLD_ProjectId, projectIds, SummaryAssignmentSpreadDef.FLD_RoleId, roleIds);
            }

            @Override
            public ProjectRoleSpread[] createResourceRoleSummarySpreadArray(int size)
            {
                return new ProjectRoleSpread[size];
            }

            @Override
            public ProjectRoleSpread createSummaryAssignmentSpreadObject(Spread spread, String projectId, String roleId)
            {
                ProjectRoleSpread resourceSpread = new ProjectRoleSpread(spread);
                resourceSpread.setProjectObjectId(ObjectId.fromString(projectId));
                resourceSpread.setRoleObjectId(ObjectId.fromString(roleId));
                return resourceSpread;
            }

            @Override
            public LimitCalculator createLimitCalculator(Map<String, Map<String, Spread>> spreadMap) throws PhoenixException
            {
                return new RoleLimitCalculator(ProjwbsCE.this.context.getPTransaction(), ProjwbsCE.this.collectSpreadIds(spreadMap));
            }

            @Override
            public void updateLimit(LimitCalculator limitCalculator, Spread spread, String projectId, String roleId) throws PhoenixException
            {
                // The limit is looked up by role id alone. The project id is not used.
                limitCalculator.updateSpreadLimit(roleId, spread);
            }
        });
        
    }

    /**
     * Duplicate values collapse into one entry. A null array gives null and not an empty set.
     */
    private Set<String> toSet(String ... stuff)
    {
        if(stuff != null)
        {
            return new HashSet<String>(Arrays.asList(stuff));
        }
        return null;
    }
    /**
     * Calculates the WBS Resource summary assignment spread which is a summary of
     * resource assignments by period.
     * @throws PhoenixException
     * @throws PrmRowSetException
     */
    public void calc_WBSResourceSpread(PrmRowSet prs, Map<String, Integer> fieldColMap) throws PhoenixException, PrmRowSetException, IOException
    {
        // This is the same flow as the project resource spread, but keyed by WBS id instead of
        // project id.
        calcSummaryAssignmentSpread(prs, fieldColMap, ProjwbsDef.FLD_WBSResourceSpread, ProjwbsDef.FLD_WbsId, 
                new SummarySpreadHandler<WBSResourceSpread>()
        {

            @Override
            public Map<String, Map<String, Spread>> load(ResourceRoleSpreadDAO dao, 
                    Set<String> wbsIds, Set<String> resourceIds) throws PhoenixException
            {
                return dao.loadGroupedSpreads(SummaryAssignmentSpreadDef.FLD_WbsId, wbsIds, SummaryAssignmentSpreadDef.FLD_ResourceId, resourceIds);
            }

            @Override
            public Map<MultiIndexKey<ObjectId>, SummaryAssignmentSpread> loadSummaryAssignments(ResourceRoleSpreadDAO dao, Set<String> wbsIds, Set<String> resourceIds) throws PhoenixException
            {
                return dao.loadSummaryAssignments(SummaryAssignmentSpreadDef.FLD_WbsId, wbsIds, SummaryAssignmentSpreadDef.FLD_ResourceId, resourceIds);
            }

            @Override
            public WBSResourceSpread[] createResourceRoleSummarySpreadArray(int size)
            {
                return new WBSResourceSpread[size];
            }

            @Override
            public WBSResourceSpread createSummaryAssignmentSpreadObject(Spread spread, String wbsId, String resourceId)
            {
                WBSResourceSpread resourceSpread = new WBSResourceSpread(spread);
                resourceSpread.setWBSObjectId(ObjectId.fromString(wbsId));
                resourceSpread.setResourceObjectId(ObjectId.fromString(resourceId));
                return resourceSpread;
            }

            @Override
            public LimitCalculator createLimitCalculator(Map<String, Map<String, Spread>> spreadMap) throws PhoenixException
            {
                return new ResourceLimitCalculator(ProjwbsCE.this.context.getPTransaction(), ProjwbsCE.this.collectSpreadIds(spreadMap));
            }

            @Override
            public void updateLimit(LimitCalculator limitCalculator, Spread spread, String wbsId, String resourceId) throws PhoenixException
            {
                // Only the resource id picks the limit. The WBS id plays no part.
                limitCalculator.updateSpreadLimit(resourceId, spread);
            }
        });
    }
    
    
    
    /**
     * Calculates the WBS Role summary assignment spread which is a summary of
     * role assignments by period.
     * @throws PhoenixException
     * @throws PrmRowSetException
     */
    public void calc_WBSRoleSpread(PrmRowSet prs, Map<String, Integer> fieldColMap) throws PhoenixException, PrmRowSetException, IOException
    {
        // This is the same flow as the project role spread, but keyed by WBS id instead of project
        // id.
        calcSummaryAssignmentSpread(prs, fieldColMap, ProjwbsDef.FLD_WBSRoleSpread, ProjwbsDef.FLD_WbsId, 
                new SummarySpreadHandler<WBSRoleSpread>()
        {

            @Override
            public Map<String, Map<String, Spread>> load(ResourceRoleSpreadDAO dao, 
                    Set<String> wbsIds, Set<String> roleIds) throws PhoenixException
            {
                return dao.loadGroupedSpreads(SummaryAssignmentSpreadDef.FLD_WbsId, wbsIds, SummaryAssignmentSpreadDef.FLD_RoleId, roleIds);
            }

            @Override
            public Map<MultiIndexKey<ObjectId>, SummaryAssignmentSpread> loadSummaryAssignments(ResourceRoleSpreadDAO dao, Set<String> wbsIds, Set<String> roleIds) throws PhoenixException
            {
                return dao.loadSummaryAssignments(SummaryAssignmentSpreadDef.FLD_WbsId, wbsIds, SummaryAssignmentSpreadDef.FLD_RoleId, roleIds);
            }

            @Override
            public WBSRoleSpread[] createResourceRoleSummarySpreadArray(int size)
            {
                return new WBSRoleSpread[size];
            }

            @Override
            public WBSRoleSpread createSummaryAssignmentSpreadObject(Spread spread, String wbsId, String roleId)
            {
                WBSRoleSpread resourceSpread = new WBSRoleSpread(spread);
                resourceSpread.setWBSObjectId(ObjectId.fromString(wbsId));
                resourceSpread.setRoleObjectId(ObjectId.fromString(roleId));
                return resourceSpread;
            }

            @Override
            public LimitCalculator createLimitCalculator(Map<String, Map<String, Spread>> spreadMap) throws PhoenixException
            {
                return new RoleLimitCalculator(ProjwbsCE.this.context.getPTransaction(), ProjwbsCE.this.collectSpreadIds(spreadMap));
            }

            @Override
            public void updateLimit(LimitCalculator limitCalculator, Spread spread, String wbsId, String roleId) throws PhoenixException
            {
                // Only the role id picks the limit. The WBS id plays no part.
                limitCalculator.updateSpreadLimit(roleId, spread);
            }
        });
    }


    public void calc_WBSExpenseSpread(PrmRowSet prs, Map<String, Integer> fieldcolmap)
        throws PhoenixException, PrmRowSetException, IOException
    {
        // Return if the requested column has not been fetched
        SpreadParam sp = getSpreadParam("WBSExpenseSpread");
        // Without spread parameters for this column, the rows are left untouched.
        if (sp == null)
        {
            return;
        }

        // Get the financial period template id from the spread columns.
        String finTmplId = sp.getFinPeriodTmplId();

        // If the financial period template id is not set, check if we can get
        // it from the loaded fields.
        if (finTmplId == null)
        {
            // The template id may come from the loaded rows when the request did not carry one.
            finTmplId = FinancialPeriodTemplateSpreadUtil.getFinTmplId(prs, fieldcolmap, dbHelper);

            // If a value was returned, then update the spread param to make
            // sure that this can be picked up later when querying against the
            // data cache.
            if (null != finTmplId)
            {
                sp.setFinPeriodTmplId(finTmplId);
            }
        }

        PTransaction t = dbHelper.getPTransaction();

        // Create a data spread access object, and get all summary spread data
        // for all WBS records in this requested action.
        int spreadColumnIndex = prs.getColumnIndex("WBSExpenseSpread");
        int wbsIdColumnIndex = prs.getColumnIndex(ProjwbsDef.FLD_WbsId);

        Set<String> wbsIds = collectWbsIds(prs, wbsIdColumnIndex);

        SpreadFieldsInfo spreadFields = new ExpenseCategorySpreadFieldProvider().createFieldInfo(t.getStringLocalizer(), sp.m_fields);

        SummarySpreadDAO<SummaryExpenseCategorySpread> dao = new SummarySpreadDAO<SummaryExpenseCategorySpread>(t, SummaryExpenseCategorySpread.class, SummaryExpenseCategorySpreadDef.FLD_ExpenseCategoryId);

        // Results are keyed by WBS id, then by expense category object id.
        Map<String, Map<String, SpreadData>> spreadGroups = dao.loadWbsSummarySpreads(wbsIds, toSet(sp.m_objectIds), spreadFields, sp.m_bucketType, sp.m_startDate, sp.m_endDate, sp.getFinPeriodTmplId());

        // Cache these here so we don't spend time creating them for every row.
        Map<java.util.Date, ObjectId> periodMap = buildFinancialPeriodMap(sp, t);

        // Loop through all rows.
        prs.beforeFirst();
        // One set is reused across rows. It is safe to clear because each row receives its own
        // array copy from toArray.
        Set<BaseSpread> spreads = new HashSet<BaseSpread>();
        while (prs.next())
        {
            String wbsId = prs.getString(wbsIdColumnIndex);
            Map<String, SpreadData> spreadGroup = spreadGroups.get(wbsId);
            // Rows without spread data keep whatever the column already held and are not set to an
            // empty array.
            if (spreadGroup == null || spreadGroup.isEmpty())
            {
                continue;
            }

            spreads.clear();
            for (Map.Entry<String, SpreadData> entry : spreadGroup.entrySet())
            {
                String objectId = entry.getKey();
                SpreadData spread = entry.getValue();
                // Null spreads for a category are dropped, so the array holds only populated
                // categories.
                if (spread != null)
                {
                    WBSExpenseSpread spreadObject = new WBSExpenseSpread(spread);
                    // The inner map key is the expense category object id, and the row's WBS id
                    // supplies the WBS object id.
                    spreadObject.setExpenseCategoryObjectId(ObjectId.fromString(objectId));
                    spreadObject.setWBSObjectId(ObjectId.fromString(wbsId));
                    spreadObject.setFinancialPeriodIds(periodMap);
                    spreads.add(spreadObject);
                }
            }

            // Update the data loader.
            prs.updateObject(spreadColumnIndex, spreads.toArray(new WBSExpenseSpread[spreads.size()]));
        }
    }

    public void calc_ProjectedBudgetVariance(PrmRowSet prs, Map<String, Integer> fieldcolmap)
        throws SQLException, PrmRowSetException
    {
        Double dPBV;
        Number dOB;
        Number dETC;

        // Optimize loop processing by resolving column indices before the loop.
        int colPBV = resolveColumn(ProjwbsDef.FLD_ProjectedBudgetVariance, fieldcolmap);
        int colETC = resolveColumn(ProjwbsDef.FLD_EstimatedTotalCostAC, fieldcolmap);
        int colOB = resolveColumn(ProjwbsDef.FLD_CurrentBudget, fieldcolmap);

        // Each calculation rewinds the row set because an earlier calculation may have left the
        // cursor at the end.
        prs.beforeFirst();
        while (prs.next())
        {
            dOB = (Number) prs.getObject(colOB);
            dETC = (Number) prs.getObject(colETC);
            if (dOB != null && dETC != null)
            {
                // Projected budget variance is current budget minus estimate at completion. For
                // example, 500 − 450 = 50, and a negative result means the estimate exceeds the
                // budget.
                dPBV = subtract(dOB, dETC);
                prs.updateObject(colPBV, dPBV);
            }
            else
            {
                prs.updateObject(colPBV, null);
            }
        }
    }

    public void calc_CurrentVariance(PrmRowSet prs, Map<String, Integer> fieldcolmap)
        throws SQLException, PrmRowSetException
    {
        // resolve column indices before the loop
        int colCV = resolveColumn(ProjwbsDef.FLD_CurrentVariance, fieldcolmap);
        // Current Budget
        int colCurBudg = resolveColumn(ProjwbsDef.FLD_CurrentBudget, fieldcolmap);
        // Total Spending Plan
        int colTSP = resolveColumn(ProjwbsDef.FLD_TotalSpendingPlan, fieldcolmap);

        prs.beforeFirst();
        while (prs.next())
        {
            Number num1 = (Number) prs.getObject(colTSP);
            Number num2 = (Number) prs.getObject(colCurBudg);
            if (num1 != null && num2 != null)
            {
                // Current variance is current budget minus total spending plan, so a positive
                // result means the budget exceeds the plan.
                Double dd = subtract(num2, num1);
                prs.updateObject(colCV, dd);
            }
            else
            {
                prs.updateObject(colCV, null);
            }
        }
    }

    public void calc_UndistributedCurrentVariance(PrmRowSet prs, Map<String, Integer> fieldcolmap)
        throws SQLException, PrmRowSetException
    {
        Double d_ucv;
        Number dTSPT;
        Number dTSP;
        // resolve column indices before the loop
        int colUCV = resolveColumn(ProjwbsDef.FLD_UndistributedCurrentVariance, fieldcolmap);
        int colTSPT = resolveColumn(ProjwbsDef.FLD_TotalSpendingPlanTally, fieldcolmap);
        int colTSP = resolveColumn(ProjwbsDef.FLD_TotalSpendingPlan, fieldcolmap);

        prs.beforeFirst();
        while (prs.next())
        {
            dTSP = (Number) prs.getObject(colTSP);
            dTSPT = (Number) prs.getObject(colTSPT);
            if (dTSP != null && dTSPT != null)
            {
                // This is total spending plan minus its tally, the portion of the plan not yet
                // distributed.
                d_ucv = subtract(dTSP, dTSPT);
                prs.updateObject(colUCV, d_ucv);
            }
            else
            {
                prs.updateObject(colUCV, null);
            }
        }
    }

    public void calc_UnallocatedBudget(PrmRowSet prs, Map<String, Integer> fieldcolmap)
        throws SQLException, PrmRowSetException
    {
        Number dDCB;
        Number dDB;
        // resolve column indices before the loop
        int colUB = resolveColumn(ProjwbsDef.FLD_UnallocatedBudget, fieldcolmap);
        int colDB = resolveColumn(ProjwbsDef.FLD_CurrentBudget, fieldcolmap);
        int colDCB = resolveColumn(ProjwbsDef.FLD_DistributedCurrentBudget, fieldcolmap);

        prs.beforeFirst();
        while (prs.next())
        {
            dDCB = (Number) prs.getObject(colDCB);
            dDB = (Number) prs.getObject(colDB);
            if (dDCB != null && dDB != null)
            {
                // Unallocated budget is current budget minus distributed current budget. For
                // example, 1000 − 700 = 300.
                Double dd = subtract(dDB, dDCB);
                prs.updateObject(colUB, dd);
            }
            else
            {
                // Unlike the variance columns, unallocated budget falls back to 0 rather than null
                // when either input is missing.
                prs.updateDouble(colUB, 0d);
            }
        }
    }

    public void calc_ProposedBudget(PrmRowSet prs, Map<String, Integer> fieldcolmap)
        throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
        // Setting the proposed budget equal to the original budget
        int colWbsId = resolveColumn(ProjwbsDef.FLD_WbsId, fieldcolmap);
        int colPB = resolveColumn(ProjwbsDef.FLD_ProposedBudget, fieldcolmap);
        int colOrigCost = resolveColumn(ProjwbsDef.FLD_OriginalBudget, fieldcolmap);
        // The first pass copies the original budget into every row, so a WBS with no approved or
        // pending budget changes keeps its original budget as the proposed budget.
        prs.beforeFirst();
        while (prs.next())
        {
            // Setting the proposed cost equal to the original budget so that if no budget changes exist then it is equal to the original budget.
            prs.updateObject(colPB, prs.getObject(colOrigCost));
        }
        // Now calculate the Proposed cost using the original budget + budget changes.
        prs.beforeFirst();
        // Placeholders are positional, so the two status codes must stay ahead of the key binds
        // that fill the IN list.
        String sQuery = "SELECT wbs_id, sum(budgchng.chng_cost) curr_budg FROM budgchng WHERE budgchng.status_code in (?,?) " + "and wbs_id in (" + getKeyBindList() + ") GROUP BY wbs_id ORDER BY wbs_id";

        List<PrmBindParam> bindParams = new ArrayList<PrmBindParam>();
        bindParams.add(new PrmBindParam(12, "BC_Approved"));
        bindParams.add(new PrmBindParam(12, "BC_Pending"));

        // The key binds are appended after the two status codes so their order matches the
        // placeholders in the query.
        PrmBindParam[] existingBindParams = getBindParams(1);
        if (existingBindParams != null)
        {
            bindParams.addAll(Arrays.asList(existingBindParams));
        }

        ResultSet rsBudg = dbHelper.executeSelect(sQuery, bindParams.toArray(new PrmBindParam[bindParams.size()]));
        PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
        keyColumn.setKeyColumn(colWbsId);
        if (rsBudg != null)
        {
            rsBudg.beforeFirst();
            while (rsBudg.next())
            {
                int iCurRow;
                int wbsId = rsBudg.getInt(1);
                Double currBudg = null;
                Number dOrigBudg = null;
                // A lookup result of 0 or less means the WBS from the change query has no row
                // here, and that row is skipped. Moving the prs cursor is harmless because this
                // loop walks rsBudg, not prs.
                if ((iCurRow = keyColumn.findRowByKey(wbsId)) > 0)
                {
                    prs.absolute(iCurRow);
                    dOrigBudg = (Number) prs.getObject(colOrigCost);
                    // The proposed budget is the original budget plus the summed changes. For
                    // example, original 1000 with changes of 200 and −50 gives 1150.
                    currBudg = add(dOrigBudg, (Number) rsBudg.getObject(2));
                    prs.updateObject(colPB, currBudg);
                }
            }
            rsBudg.close();
        }
    }

    public void calc_TotalCostHigh(PrmRowSet prs, Map<String, Integer> fieldcolmap)
        throws SQLException, PrmRowSetException
    {
        // resolve column indices before the loop
        int colTCH = resolveColumn(ProjwbsDef.FLD_TotalCostHigh, fieldcolmap);
        int colBAC = resolveColumn(ProjwbsDef.FLD_BaselineCost, fieldcolmap);
        int colACWP = resolveColumn(ProjwbsDef.FLD_ActualCostACWP, fieldcolmap);
        int colBCWP = resolveColumn(ProjwbsDef.FLD_EarnedValueCostBCWP, fieldcolmap);
        int colBCWS = resolveColumn(ProjwbsDef.FLD_PlannedValueCostBCWS, fieldcolmap);

        prs.beforeFirst();
        while (prs.next())
        {
            Double dCPI = divide((Number) prs.getObject(colBCWP), (Number) prs.getObject(colACWP));
            Double dSPI = divide((Number) prs.getObject(colBCWP), (Number) prs.getObject(colBCWS));
            // Total cost high is BAC / (CPI × SPI), with CPI = BCWP/ACWP and SPI = BCWP/BCWS. For
            // example, BCWP 80, ACWP 100 and BCWS 100 give CPI 0.8 and SPI 0.8, so BAC 1000 gives
            // 1000 / 0.64 = 1562.5.
            Double dTCH = divide((Number) prs.getObject(colBAC), multiply(dCPI, dSPI));
            prs.updateObject(colTCH, dTCH);
        }
    }

    public void calc_TotalLaborUnitsHigh(PrmRowSet prs, Map<String, Integer> fieldcolmap)
        throws SQLException, PrmRowSetException
    {
        // resolve column indices before the loop
        int colTotalLaborUnitsHigh = resolveColumn(ProjwbsDef.FLD_TotalLaborUnitsHigh, fieldcolmap);
        int colBLLaborUnits = resolveColumn(ProjwbsDef.FLD_BLLaborUnits, fieldcolmap);
        int colACWP = resolveColumn(ProjwbsDef.FLD_ActualLaborUnits, fieldcolmap);
        int colBCWP = resolveColumn(ProjwbsDef.FLD_EarnedValueLaborUnits, fieldcolmap);
        int colBCWS = resolveColumn(ProjwbsDef.FLD_PlannedValueLaborUnits, fieldcolmap);

        prs.beforeFirst();
        while (prs.next())
        {
            Double dCPI = divide((Number) prs.getObject(colBCWP), (Number) prs.getObject(colACWP));
            Double dSPI = divide((Number) prs.getObject(colBCWP), (Number) prs.getObject(colBCWS));
            // This is the same formula as total cost high, but on labor units: baseline units /
            // (CPI × SPI), both ratios built from earned, actual and planned labor units.
            Double dTCH = divide((Number) prs.getObject(colBLLaborUnits), multiply(dCPI, dSPI));
            prs.updateObject(colTotalLaborUnitsHigh, dTCH);
        }
    }

    public void calc_TotalCostLow(PrmRowSet prs, Map<String, Integer> fieldcolmap)
        throws SQLException, PrmRowSetException
    {
        // resolve column indices before the loop
        int colTCL = resolveColumn(ProjwbsDef.FLD_TotalCostLow, fieldcolmap);
        int colBAC = resolveColumn(ProjwbsDef.FLD_BaselineCost, fieldcolmap);
        int colACWP = resolveColumn(ProjwbsDef.FLD_ActualCostACWP, fieldcolmap);
        int colBCWP = resolveColumn(ProjwbsDef.FLD_EarnedValueCostBCWP, fieldcolmap);

        prs.beforeFirst();
        while (prs.next())
        {
            Double dCPI = divide((Number) prs.getObject(colBCWP), (Number) prs.getObject(colACWP));
            // Total cost low is BAC / CPI only, with no schedule factor. Using the same numbers,
            // 1000 / 0.8 = 1250, which is at or below the high figure whenever SPI is at most 1.
            Double dTCL = divide((Number) prs.getObject(colBAC), dCPI);
            prs.updateObject(colTCL, dTCL);
        }
    }

    public void calc_TotalLaborUnitsLow(PrmRowSet prs, Map<String, Integer> fieldcolmap)
        throws SQLException, PrmRowSetException
    {
        // resolve column indices before the loop
        int colTCL = resolveColumn(ProjwbsDef.FLD_TotalLaborUnitsLow, fieldcolmap);
        int colBAC = resolveColumn(ProjwbsDef.FLD_BLLaborUnits, fieldcolmap);
        int colACWP = resolveColumn(ProjwbsDef.FLD_ActualLaborUnits, fieldcolmap);
        int colBCWP = resolveColumn(ProjwbsDef.FLD_EarnedValueLaborUnits, fieldcolmap);

        prs.beforeFirst();
        while (prs.next())
        {
            Double dCPI = divide((Number) prs.getObject(colBCWP), (Number) prs.getObject(colACWP));
            // Labor units low is baseline labor units / CPI, mirroring the cost version.
            Double dTCL = divide((Number) prs.getObject(colBAC), dCPI);
            prs.updateObject(colTCL, dTCL);
        }
    }

    public void calc_TotalCostHighPercent(PrmRowSet prs, Map<String, Integer> fieldcolmap)
        throws SQLException, PrmRowSetException
    {
        // resolve column indices before the loop
        int colTCHP = resolveColumn(ProjwbsDef.FLD_TotalCostHighPercent, fieldcolmap);
        int colBAC = resolveColumn(ProjwbsDef.FLD_BaselineCost, fieldcolmap);
        int colTCH = resolveColumn(ProjwbsDef.FLD_TotalCostHigh, fieldcolmap);

        prs.beforeFirst();
        while (prs.next())
        {
            // This is a ratio, not scaled by 100. TCH 1562.5 with BAC 1000 gives (1562.5 − 1000) /
            // 1000 = 0.5625. It reads whatever the total cost high column already holds in this
            // row set, so that value must be filled before this runs.
            Double dTCHP = divide(subtract((Number) prs.getObject(colTCH), (Number) prs.getObject(colBAC)), (Number) prs.getObject(colBAC));
            prs.updateObject(colTCHP, dTCHP);
        }
    }

    public void calc_TotalCostLowPercent(PrmRowSet prs, Map<String, Integer> fieldcolmap)
        throws SQLException, PrmRowSetException
    {
        // resolve column indices before the loop
        int colTCLP = resolveColumn(ProjwbsDef.FLD_TotalCostLowPercent, fieldcolmap);
        int colBAC = resolveColumn(ProjwbsDef.FLD_BaselineCost, fieldcolmap);
        int colTCL = resolveColumn(ProjwbsDef.FLD_TotalCostLow, fieldcolmap);

        prs.beforeFirst();
        while (prs.next())
        {
            // This is the ratio (TCL − BAC) / BAC. TCL 1250 with BAC 1000 gives 0.25. It depends
            // on the total cost low column already holding its value.
            Double dTCLP = divide(subtract((Number) prs.getObject(colTCL), (Number) prs.getObject(colBAC)), (Number) prs.getObject(colBAC));
            prs.updateObject(colTCLP, dTCLP);
        }
    }

    public void calc_TotalLaborUnitsHighPercent(PrmRowSet prs, Map<String, Integer> fieldcolmap)
        throws SQLException, PrmRowSetException
    {
        // resolve column indices before the loop
        int colTCHP = resolveColumn(ProjwbsDef.FLD_TotalLaborUnitsHighPercent, fieldcolmap);
        int colBAC = resolveColumn(ProjwbsDef.FLD_BLLaborUnits, fieldcolmap);
        int colTCH = resolveColumn(ProjwbsDef.FLD_TotalLaborUnitsHigh, fieldcolmap);

        prs.beforeFirst();
        while (prs.next())
        {
            // This is the ratio (high − baseline) / baseline on labor units, and it relies on the
            // labor units high column already being filled.
            Double dTCHP = divide(subtract((Number) prs.getObject(colTCH), (Number) prs.getObject(colBAC)), (Number) prs.getObject(colBAC));
            prs.updateObject(colTCHP, dTCHP);
        }
    }

    public void calc_TotalLaborUnitsLowPercent(PrmRowSet prs, Map<String, Integer> fieldcolmap)
        throws SQLException, PrmRowSetException
    {
        // resolve column indices before the loop
        int colTCLP = resolveColumn(ProjwbsDef.FLD_TotalLaborUnitsLowPercent, fieldcolmap);
        int colBAC = resolveColumn(ProjwbsDef.FLD_BLLaborUnits, fieldcolmap);
        int colTCL = resolveColumn(ProjwbsDef.FLD_TotalLaborUnitsLow, fieldcolmap);

        prs.beforeFirst();
        while (prs.next())
        {
            // This is the ratio (low − baseline) / baseline on labor units, and it relies on the
            // labor units low column already being filled.
            Double dTCLP = divide(subtract((Number) prs.getObject(colTCL), (Number) prs.getObject(colBAC)), (Number) prs.getObject(colBAC));
            prs.updateObject(colTCLP, dTCLP);
        }
    }

    public void calc_SummaryBaselineProjectName(PrmRowSet prs, Map<String, Integer> fieldcolmap)
        throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
        // resolve column indices
        int colSummaryBaselineProjectId = resolveColumn(ProjwbsDef.FLD_SummaryBaselineProjectId, fieldcolmap);
        int colSummaryBaselineProjectName = resolveColumn(ProjwbsDef.FLD_SummaryBaselineProjectName, fieldcolmap);
        int colProjwbsType = resolveColumn(ProjwbsDef.FLD_ProjwbsType, fieldcolmap);

        // The string to display when the Baseline project is the current project
        String sCurrProject = dbHelper.getPTransaction().getStringLocalizer().getLocalString("lbl.CurrentProject");

        Set<String> projectIds = new HashSet<String>();
        prs.beforeFirst();
        while (prs.next())
        {
            int iProjectId = prs.getInt(colSummaryBaselineProjectId);
            // A null or negative baseline id means the row uses the current project itself.
            // Project rows show the localized current-project label, and other WBS rows get null.
            if ((prs.wasNull()) || (iProjectId < 0))
            {
                ProjwbsType type = ProjwbsType.getProjwbsType(prs.getString(colProjwbsType));
                if (type == ProjwbsType.PROJECT)
                {
                    prs.updateObject(colSummaryBaselineProjectName, sCurrProject);
                }
                else
                {
                    prs.updateNull(colSummaryBaselineProjectName);
                }
            }
            else
            {
                projectIds.add(String.valueOf(iProjectId));
            }
        }

        // When no row carries a real baseline id, the lookup query is skipped, which also avoids
        // building an empty OR clause.
        if (projectIds.isEmpty())
        {
            return;
        }

        String filter = SQLStatementUtil.getKeyORClause("projwbs.proj_id", projectIds);

        String sSelect = "select projwbs.proj_id ProjectId, projwbs.wbs_name Name from projwbs where " + filter + " and projwbs.proj_node_flag = ? " + "order by projwbs.proj_id";

        // Binding 'Y' limits results to project-node rows, one per project, so proj_id works as a
        // unique lookup key.
        PrmRowSet rs = dbHelper.executeSelect(sSelect, 1, Character.valueOf('Y'));
        PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(rs);
        // Column 1 is ProjectId, which matches the int baseline ids looked up below.
        keyColumn.setKeyColumn(1);
        prs.beforeFirst();
        while (prs.next())
        {
            int iProjectId = prs.getInt(colSummaryBaselineProjectId);

            // This is the exact inverse of the first-pass test, so only rows whose id went into
            // the query are revisited here.
            if ((!prs.wasNull()) && (iProjectId >= 0))
            {
                int iRow;
                if ((iRow = keyColumn.findRowByKey(iProjectId)) > 0)
                {
                    rs.absolute(iRow);
                    prs.updateObject(colSummaryBaselineProjectName, rs.getString(2));
                }
                else
                {
                    // No project row found for the baseline id: show "-- -- --"
                    // when the project is its own original, otherwise the
                    // current project label.

                    int colOriginalProjectId = resolveColumn(ProjwbsDef.FLD_ProjectOriginalId, fieldcolmap);
                    int colProjectId = resolveColumn(ProjwbsDef.FLD_ProjectProjectId, fieldcolmap);
                    String origId = prs.getString(colOriginalProjectId);
                    String projId = prs.getString(colProjectId);
                    // A project that is its own original gets the placeholder text, and any other
                    // project gets the current-project label.
                    if (projId.equals(origId))
                    {
                        prs.updateObject(colSummaryBaselineProjectName, "-- -- --");
                    }
                    else
                    {
                        prs.updateObject(colSummaryBaselineProjectName, sCurrProject);
                    }
                }
            }
        }
    }

    public void calc_SummaryBaselineDataDate(PrmRowSet prs, Map<String, Integer> fieldcolmap)
        throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
        int colSummaryBaselineProjectId = resolveColumn(ProjwbsDef.FLD_SummaryBaselineProjectId, fieldcolmap);
        int colSummaryBaselineDataDate = resolveColumn(ProjwbsDef.FLD_SummaryBaselineDataDate, fieldcolmap);
        int colProjectDataDate = resolveColumn(ProjwbsDef.FLD_ProjectDataDate, fieldcolmap);
        prs.beforeFirst();

        // The map holds the project data date per baseline id as the fallback used below. When
        // several rows share an id, the last row read wins.
        Map<Integer, Object> projIds = new HashMap<Integer, Object>();
        while (prs.next())
        {
            int iProjectId = prs.getInt(colSummaryBaselineProjectId);
            if ((prs.wasNull()) || (iProjectId < 0))
            {
                // With no baseline, the summary baseline data date is simply this row's own
                // project data date.
                prs.updateObject(colSummaryBaselineDataDate, prs.getObject(colProjectDataDate));
            }
            else
            {
                projIds.put(Integer.valueOf(iProjectId), prs.getObject(colProjectDataDate));
            }
        }

        // If no rows reference a baseline project, there is nothing to query.
        if (projIds.isEmpty())
        {
            return;
        }

        String sSelect = "select pw.proj_id ProjectId, p.plan_start_date PlannedStart, " + "p.last_recalc_date RecalcDate from projwbs pw, project p where (p.proj_id = pw.proj_id) and " + SQLStatementUtil.getKeyORClause("pw.proj_id", projIds.keySet()) + " and pw.proj_node_flag = ? " + "order by pw.proj_id";

        PrmRowSet rs = dbHelper.executeSelect(sSelect, 1, Character.valueOf('Y'));
        PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(rs);
        keyColumn.setKeyColumn(1);

        prs.beforeFirst();
        while (prs.next())
        {
            int iProjectId = prs.getInt(colSummaryBaselineProjectId);

            if ((!prs.wasNull()) && (iProjectId >= 0))
            {
                int iRow;
                // A match means the baseline project exists, and its dates replace the row's own
                // data date.
                if ((iRow = keyColumn.findRowByKey(iProjectId)) > 0)
                {
                    rs.absolute(iRow);

                    // Derive the data date from the planned start and recalc dates.
                    Timestamp dataDate = laterTimestamp(rs.getTimestamp(2), rs.getTimestamp(3));

                    prs.updateObject(colSummaryBaselineDataDate, dataDate);
                }
                else
                {
                    // Just copy over the data date of the same project.
                    prs.updateObject(colSummaryBaselineDataDate, projIds.get(Integer.valueOf(iProjectId)));
                }
            }
        }
    }

  /**
   * Calculate the Project score field from all of the project codes assigned to each project.
   * 
   * @param prs             Rows being processed
   * @param fieldColMap     Field name to column index map
   * @param viewSecureCodes Whether secure codes are included in the score
   * 
   * @throws SQLException
   * @throws PrmRowSetException
   */
  public void calcSimpleProjectScore(PrmRowSet prs, Map<String, Integer> fieldColMap, boolean viewSecureCodes) throws SQLException,
      PrmRowSetException, PhoenixException
  {
    int colStatusCode = getColumnIndex(ProjwbsDef.FLD_StatusCode, fieldColMap);
    int colProjwbsType = getColumnIndex(ProjwbsDef.FLD_ProjwbsType, fieldColMap);
    int colProjectId = getColumnIndex(ProjwbsDef.FLD_ProjectId, fieldColMap);
    int colProjectScore = getColumnIndex(ProjwbsDef.FLD_ProjectScore, fieldColMap);
    int colWbsId = getColumnIndex(ProjwbsDef.FLD_WbsId, fieldColMap);
    int colSelected = getColumnIndex(ProjwbsDef.FLD_SelectedCodesAssigned, fieldColMap);

    // create a map of projects to their assigned codes
    Map<Integer, ProjectProjectCode[]> projectRowMap = new HashMap<Integer, ProjectProjectCode[]>();

    // iterate over the row set and create a map of the project to its assigned codes
    prs.beforeFirst();
    while (prs.next())
    {
      ProjwbsType type = ProjwbsType.getProjwbsType(prs.getString(colProjwbsType));
      if (type == ProjwbsType.PROJECT)
      {
        // Only the keys matter in this pass; a project left mapped to null has no visible code
        // assignments and is passed as null to calcCodeScorePercent.
        projectRowMap.put(prs.getInt(colProjectId), null);
      }
    }

    // load all of the ProjectCode assignments for all of the Projects in 1 call to the server.
    // the call has to be sorted by ProjectId and there should not be Secure Codes included if the user can't see them
    if (projectRowMap.size() > 0)
    {
      // The secure-code filter is appended only when the user lacks the view privilege, so hidden
      // codes never count toward a score.
      ProjectProjectCode[] projCodeList = (ProjectProjectCode[]) ServerDAOFactory.getInstance().getDAO(ProjectProjectCode.class).load(boDao.getPTransaction(),
          "ProjectId, ProjectCodeTypeId, MaxCodeWeight, CodeTypeWeight, CodeValueWeight",
          SQLStatementUtil.getKeyORClause(ProjwbsDef.FLD_ProjectId, projectRowMap.keySet()) + (viewSecureCodes ? "" : " AND SecureCodeFlag <> 'Y'")
              + "ORDER BY ProjectId");

      // unwrap the assigned codes as an array of arrays mapped by ProjectId
      if (projCodeList != null)
      {
        // The load is ordered by ProjectId, so each project's codes form one contiguous run; this
        // loop cuts the array at every change of ProjectId. With ids 4,4,7 the run [0,2) goes to
        // project 4 and the tail [2,3) is stored after the loop.
        int startIndex = 0, curPrimaryKey, curProjId = 0;
        for (int i = 0; i < projCodeList.length; i++)
        {
          curPrimaryKey = (Integer) (projCodeList[i].getProjectId().getPrimaryKeyObjects().get(0));
          // curProjId starts at 0, so the first row always counts as a change; i equals startIndex
          // then, so nothing is stored for the placeholder 0.
          if (curPrimaryKey != curProjId)
          {
            if (i > startIndex)
            {
              // save off the assigned codes of the project
              ProjectProjectCode[] subList = new ProjectProjectCode[i - startIndex];
              System.arraycopy(projCodeList, startIndex, subList, 0, i - startIndex);
              projectRowMap.put(curProjId, subList);
            }
            startIndex = i;
          }
          curProjId = curPrimaryKey;
        }

        // take care any remaining codes from the last projectId
        if (startIndex < projCodeList.length)
        {
          ProjectProjectCode[] subList = new ProjectProjectCode[projCodeList.length - startIndex];
          System.arraycopy(projCodeList, startIndex, subList, 0, projCodeList.length - startIndex);
          projectRowMap.put(curProjId, subList);
        }
      }
    }

    // A second pass is needed because all project codes must be loaded in one call before any row
    // can be scored.
    prs.beforeFirst();
    while (prs.next())
    {
      // Stays true unless the EPS rollup reports a non-null SelectedCodesAssigned value.
      boolean bComplete = true;

      // templates and WBS nodes have no project score
      if (isTemplateStatus(prs, colStatusCode))
        prs.updateNull(colProjectScore);
      else
      {
        ProjwbsType type = ProjwbsType.getProjwbsType(prs.getString(colProjwbsType));
        if (type == ProjwbsType.WBS)
        {
          prs.updateNull(colProjectScore);
        }
        else if (type == ProjwbsType.EPS)
        {
          // roll up the score of the child nodes
          Projwbs thisProjWBS = (Projwbs) ServerDAOFactory.getInstance().getDAO(Projwbs.class).loadRollup(boDao.getPTransaction(),
              "ProjectScore, SelectedCodesAssigned", "WbsId",
              prs.getString(colWbsId), "ParentWbsId=" + prs.getString(colWbsId) + " AND ProjectOriginalId is NULL", true);

          // If the rollup returns nothing, the EPS row keeps its current score and
          // SelectedCodesAssigned values.
          if (thisProjWBS != null)
          {
            if (thisProjWBS.getObject("SelectedCodesAssigned") != null)
              bComplete = thisProjWBS.getSelectedCodesAssigned();

            prs.updateInt(colProjectScore, thisProjWBS.getProjectScore());
            prs.updateObject(colSelected, bComplete);
          }
        }
        else if (type == ProjwbsType.PROJECT)
        {
          ProjectProjectCode[] subList = (ProjectProjectCode[]) projectRowMap.get(prs.getInt(colProjectId));

          // Projects in the simple score always count as complete, because every assigned code is
          // included.
          prs.updateInt(colProjectScore, calcCodeScorePercent(subList));
          prs.updateObject(colSelected, Boolean.TRUE);
        }
      }
    }
  }

  /**
   * Turns a list separated by ';' or ',' into a comma list of integers, e.g. " 3; 12,," gives
   * "3,12". Empty tokens are skipped; a token that is not an integer makes parseInt throw
   * NumberFormatException, so only numbers reach the query text.
   */
  private static String toCodeTypeIdList(String codeList)
  {
    StringBuilder ids = new StringBuilder();
    for (String token : codeList.split("[;,]"))
    {
      String trimmed = token.trim();
      if (trimmed.length() > 0)
      {
        if (ids.length() > 0)
          ids.append(',');
        ids.append(Integer.parseInt(trimmed));
      }
    }
    return ids.toString();
  }

  /**
   * A column index of 0 or less means the status column is not in the row set, and the row is then
   * treated as not a template.
   */
  private boolean isTemplateStatus(PrmRowSet row, int fieldId) throws PrmRowSetException
  {
    boolean isTemplate = false;
    if (fieldId > 0)
    {
      String statusCode = (String) row.getString(fieldId);
      isTemplate = StatusCode.TEMPLATE.toString().equals(statusCode);
    }
    return isTemplate;
  }

  /**
   * Calculate Project Risk Score and Risk Exposure for the given PrmRowSet.
   * 
   * @param prs
   * @param fieldColMap
   * @throws SQLException
   * @throws PrmRowSetException
   */
  public void calc_RiskCalc(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException
  {
    // get column indexes
    int colProjectId = getColumnIndex(ProjwbsDef.FLD_ProjectId, fieldColMap);
    int colProjectRiskScore = getColumnIndex(ProjwbsDef.FLD_ProjectRiskScore, fieldColMap);
    int colProjectRiskExposure = getColumnIndex(ProjwbsDef.FLD_ProjectRiskExposure, fieldColMap);
    int colStatusCode = getColumnIndex(ProjwbsDef.FLD_StatusCode, fieldColMap);
    int colProjwbsType = getColumnIndex(ProjwbsDef.FLD_ProjwbsType, fieldColMap);
    // populate the maps of ProjectId to Risk Score and ProjectId to Risk Exposer
    Map<String, Integer> projectRiskScore = new HashMap<String, Integer>();
    Map<String, Double> projectRiskExposure = new HashMap<String, Double>();

    Map<String, Integer> mapProjectIdRow = new HashMap<String, Integer>();
    prs.beforeFirst();
    // Every project row starts at zero, so a project with no open threats shows 0 rather than
    // null.
    Integer ZERO = 0;
    Double DOUBLE_ZERO = (Double) ZERO.doubleValue();
    while (prs.next())
    {
      ProjwbsType type = ProjwbsType.getProjwbsType(prs.getString(colProjwbsType));
      // Template projects and all non-project rows get null risk values, and they are left out of
      // the risk load.
      if (type == ProjwbsType.PROJECT && !isTemplateStatus(prs, colStatusCode))
      {
        String projectId = prs.getString(colProjectId);
        projectRiskScore.put(projectId, ZERO);
        projectRiskExposure.put(projectId, DOUBLE_ZERO);
        // The row number is kept so totals can be written back with absolute() after the risk
        // load, since risks come back in no particular row order.
        mapProjectIdRow.put(projectId, prs.getRow());
        setIntColumn(prs, colProjectRiskScore, 0);
        setDoubleColumn(prs, colProjectRiskExposure, 0.0);
      }
      else
      {
        setObjectColumn(prs, colProjectRiskScore, null);
        setObjectColumn(prs, colProjectRiskExposure, null);
      }
    }
    // The load is skipped when there are no projects or when neither risk column was requested.
    if (!mapProjectIdRow.keySet().isEmpty() && (colProjectRiskScore != -1 || colProjectRiskExposure != -1))
    {
      List<String> riskFields = Arrays.asList(new String[] { RiskDef.FLD_RiskId, RiskDef.FLD_RiskStatusWeb, RiskDef.FLD_RiskTypeWeb, RiskDef.FLD_ProjectId,
          RiskDef.FLD_Score, RiskDef.FLD_RiskExposure });

      Risk[] risks = (Risk[]) ServerDAOFactory.getInstance().getDAO(Risk.class).load(boDao.getPTransaction(), StrUtil.collectionToCSV(riskFields),
          SQLStatementUtil.getKeyORClause(RiskDef.FLD_ProjectId, mapProjectIdRow.keySet()));

      if (risks != null && risks.length > 0)
      {
        // iterate over the all the rows for the projects and update the map
        for (Risk risk : risks)
        {
          // Impacted, managed and rejected risks are counted as closed; only open threats add to
          // the totals.
          if (!isClosedRisk(risk))
          {
            if ((RiskTypeWeb) risk.getValue(RiskDef.FLD_RiskTypeWeb) == RiskTypeWeb.THREAT)
            {
              // The key is the same string used when the maps were seeded, so it matches ProjectId
              // values read from the row set.
              String projectId = risk.getProjectId().toString();
              if (colProjectRiskScore != -1)
              {
                Integer totalScore = (Integer) projectRiskScore.get(projectId);
                totalScore += risk.getScore();
                projectRiskScore.put(projectId, totalScore);
              }
              if (colProjectRiskExposure != -1)
              {
                Double totalRiskExposure = projectRiskExposure.get(projectId);
                totalRiskExposure += risk.getRiskExposure().doubleValue();
                projectRiskExposure.put(projectId, totalRiskExposure);
              }
            }
          }
        }
        // When no risks are found this write-back is skipped; the zeros set in the first pass
        // already stand.
        for (Map.Entry<String, Integer> entry : mapProjectIdRow.entrySet())
        {
          int row = entry.getValue();
          String projectId = entry.getKey();
          prs.absolute(row);
          setIntColumn(prs, colProjectRiskScore, projectRiskScore.get(projectId).intValue());
          setDoubleColumn(prs, colProjectRiskExposure, projectRiskExposure.get(projectId).doubleValue());
        }
      }
    }
  }

  /**
   * An index of -1 means the column was not requested, so the write is skipped; the next two
   * helpers follow the same rule.
   */
  private void setIntColumn(PrmRowSet prs, int col, int value) throws PrmRowSetException
  {
    if (col != -1)
    {
      prs.updateInt(col, value);
    }
  }

  private void setDoubleColumn(PrmRowSet prs, int col, double value) throws PrmRowSetException
  {
    if (col != -1)
    {
      prs.updateDouble(col, value);
    }
  }

  private void setObjectColumn(PrmRowSet prs, int col, Object value) throws PrmRowSetException
  {
    if (col != -1)
    {
      prs.updateObject(col, value);
    }
  }

  private boolean isClosedRisk(Risk risk) throws PhoenixException
  {
    RiskStatusWeb status = (RiskStatusWeb) risk.getValue(RiskDef.FLD_RiskStatusWeb);
    return (status == RiskStatusWeb.IMPACTED || status == RiskStatusWeb.MANAGED || status == RiskStatusWeb.REJECTED);
  }

  /**
   * Custom calc method to trigger the project score logic
   * 
   * @param prs
   * @param fieldColMap
   * 
   * @throws SQLException
   * @throws PrmRowSetException
   */
  public void calc_ProjectScore(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException
  {
    int colStatusCode = getColumnIndex(ProjwbsDef.FLD_StatusCode, fieldColMap);
    int colProjectScore = getColumnIndex(ProjwbsDef.FLD_ProjectScore, fieldColMap);

    String sScoreCodeList = null;

    PRequestOptions options = boDao.getPTransaction().getRequest().getRequestOptions();
    if (options != null)
    {
      Boolean wantCustomScore = (Boolean) options.getOption(PRequestOptionItem.SCORE_USESELECTED);
      if (wantCustomScore != null && wantCustomScore)
        sScoreCodeList = (String) options.getOption(PRequestOptionItem.SCORE_CODELIST);
    }

    // The global privilege check decides whether secure project codes may take part in the score
    // for this user.
    boolean viewSecureCodes = ServerUserPrivsCache.getServerUserPrivsCache(boDao.getPTransaction().getDBID()).userHasGlobalPriv(boDao.getPTransaction().getRequest(),
        boDao.getPTransaction().getUserId().toInteger(), "106");

    // secure codes only count toward the score when the user may view them
    if (sScoreCodeList == null)
    {
      calcSimpleProjectScore(prs, fieldColMap, viewSecureCodes);
    }
    else
    {
      int colProjwbsType = getColumnIndex(ProjwbsDef.FLD_ProjwbsType, fieldColMap);
      int colProjectId = getColumnIndex(ProjwbsDef.FLD_ProjectId, fieldColMap);
      int colWbsId = getColumnIndex(ProjwbsDef.FLD_WbsId, fieldColMap);
      int colSelected = getColumnIndex(ProjwbsDef.FLD_SelectedCodesAssigned, fieldColMap);

      // a comma delimited list of ProjectCodeTypeIds to use for calculating the score for the project
      String projCodeString = toCodeTypeIdList(sScoreCodeList);

      List<Integer> projectIds = new ArrayList<Integer>();
      // iterate over the row set and save the Project Id to assigned codes
      prs.beforeFirst();
      while (prs.next())
      {
        ProjwbsType type = ProjwbsType.getProjwbsType(prs.getString(colProjwbsType));
        if (type == ProjwbsType.PROJECT)
        {
          int id = prs.getInt(colProjectId);
          projectIds.add(id);
        }
      }
      // load all of the relevant Project Code assignments mapped by ProjectId
      Map<Integer, List<ProjectProjectCode>> hmAssignedProjectCodes = loadProjectCodesByProjectId(projCodeString, projectIds, viewSecureCodes);

      // iterate over the row set and calculate the projects custom score
      prs.beforeFirst();
      while (prs.next())
      {
        boolean complete = true;
        int iProjectScore = 0;

        ProjwbsType type = ProjwbsType.getProjwbsType(prs.getString(colProjwbsType));
        // templates and WBS nodes have no project score
        if (type == ProjwbsType.WBS || isTemplateStatus(prs, colStatusCode))
          prs.updateNull(colProjectScore);
        else
        {
          if (type == ProjwbsType.PROJECT)
          {
            // An empty selected list leaves the project score at 0 and complete stays true.
            if (sScoreCodeList.length() > 0)
            {
              int projectId = prs.getInt(colProjectId);
              // Assumed incomplete until the selected code types have been checked against the
              // project's assignments.
              complete = false;
              // load the code values assigned to the project
              List<ProjectProjectCode> projCodeList = hmAssignedProjectCodes.get(projectId);
              if (projCodeList == null)
              {
                projCodeList = Collections.emptyList();
              }
              // check to see if any of the codes in the list selected for scoring are unassigned to the project
              if (projCodeList.size() > 0)
              {
                List<ProjectProjectCode> unassigned = loadProjectCodeTypes(projCodeString, projectId, viewSecureCodes);
                if (unassigned.size() > 0)
                {
                  // Unassigned selected code types are added so they count against the score, and
                  // the project is marked incomplete.
                  projCodeList.addAll(unassigned);
                }
                else
                {
                  complete = true;
                }
              }
              // calculate the score of the project based on ProjectCode assignments
              iProjectScore = calcCodeScorePercent(projCodeList.toArray(new ProjectProjectCode[projCodeList.size()]));
            }
          }
          else if (type == ProjwbsType.EPS)
          {
            // Unlike the simple score, this rollup does not leave out rows with a
            // ProjectOriginalId, and the result is used without a null check.
            Projwbs thisProjWBS = (Projwbs) ServerDAOFactory.getInstance().getDAO(Projwbs.class).loadRollup(boDao.getPTransaction(),
                "ProjectScore, SelectedCodesAssigned", "WbsId",
                prs.getString(colWbsId), "ParentWbsId=" + prs.getString(colWbsId), true);
            if (thisProjWBS.getObject("SelectedCodesAssigned") != null)
            {
              complete = thisProjWBS.getSelectedCodesAssigned();
            }
            iProjectScore = thisProjWBS.getProjectScore();
          }

          prs.updateInt(colProjectScore, iProjectScore);
          prs.updateObject(colSelected, complete);
        }
      }
    }
  }

  /**
   * Computation of the Cost Variance Index by Labor Units: 1 - ActualLaborUnits / EarnedValueLaborUnits.
   * 
   * @param prs
   * @param fieldColMap
   * 
   * @throws SQLException
   * @throws PrmRowSetException
   */
  public void calc_CostVarianceIndexByLaborUnits(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
  {
    int colCostVarianceIndexByLaborUnits = getColumnIndex(ProjwbsDef.FLD_CostVarianceIndexByLaborUnits, fieldColMap);
    int colActualLaborUnits = getColumnIndex(ProjwbsDef.FLD_ActualLaborUnits, fieldColMap);
    int colEarnedValueLaborUnits = getColumnIndex(ProjwbsDef.FLD_EarnedValueLaborUnits, fieldColMap);

    prs.beforeFirst();
    while (prs.next())
    {
      Number dActualLaborUnits = (Number) prs.getObject(colActualLaborUnits);
      Number dEarnedValueLaborUnits = (Number) prs.getObject(colEarnedValueLaborUnits);

      // A null input or zero earned value gives null rather than a division by zero. Example:
      // actual 120, earned 100 gives 1 - 1.2 = -0.2.
      if (dActualLaborUnits != null && dEarnedValueLaborUnits != null && dEarnedValueLaborUnits.doubleValue() != 0)
      {
        double d = 1 - dActualLaborUnits.doubleValue() / dEarnedValueLaborUnits.doubleValue();

        prs.updateObject(colCostVarianceIndexByLaborUnits, d);
      }
      else
        prs.updateObject(colCostVarianceIndexByLaborUnits, null);
    }
  }

  /**
   * Computation of the Schedule Variance Index by Labor Units: EarnedValueLaborUnits / PlannedValueLaborUnits - 1.
   * 
   * @param prs
   * @param fieldColMap
   * 
   * @throws SQLException
   * @throws PrmRowSetException
   */
  public void calc_SVIByLaborUnits(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
  {
    int colSVIByLaborUnits = getColumnIndex(ProjwbsDef.FLD_SVIByLaborUnits, fieldColMap);
    int colEarnedValueLaborUnits = getColumnIndex(ProjwbsDef.FLD_EarnedValueLaborUnits, fieldColMap);
    int colPlannedValueLaborUnits = getColumnIndex(ProjwbsDef.FLD_PlannedValueLaborUnits, fieldColMap);

    prs.beforeFirst();
    while (prs.next())
    {
      Number dEarnedValueLaborUnits = (Number) prs.getObject(colEarnedValueLaborUnits);
      Number dPlannedValueLaborUnits = (Number) prs.getObject(colPlannedValueLaborUnits);

      // A null input or zero planned value gives null. Example: earned 90, planned 100 gives 0.9 -
      // 1 = -0.1.
      if (dEarnedValueLaborUnits != null && dPlannedValueLaborUnits != null && dPlannedValueLaborUnits.doubleValue() != 0)
      {
        double d = dEarnedValueLaborUnits.doubleValue() / dPlannedValueLaborUnits.doubleValue() - 1;

        prs.updateObject(colSVIByLaborUnits, d);
      }
      else
        prs.updateObject(colSVIByLaborUnits, null);
    }
  }

  /**
   * Computation of the EAC (low) percent by Labor Units from ActualLaborUnits and EarnedValueLaborUnits.
   * 
   * @param prs
   * @param fieldColMap
   * 
   * @throws SQLException
   * @throws PrmRowSetException
   */
  public void calc_EACLowPercentByLaborUnits(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
  {
    int colEACLowPercentByLaborUnits = getColumnIndex(ProjwbsDef.FLD_EACLowPercentByLaborUnits, fieldColMap);
    int colActualLaborUnits = getColumnIndex(ProjwbsDef.FLD_ActualLaborUnits, fieldColMap);
    int colEarnedValueLaborUnits = getColumnIndex(ProjwbsDef.FLD_EarnedValueLaborUnits, fieldColMap);

    prs.beforeFirst();
    while (prs.next())
    {
      Double d = ratio((Number) prs.getObject(colActualLaborUnits), (Number) prs.getObject(colEarnedValueLaborUnits));
      prs.updateObject(colEACLowPercentByLaborUnits, d);
    }
  }

  /**
   * Computation of the EAC (high) percent by Labor Units from ActualLaborUnits, PlannedValueLaborUnits and EarnedValueLaborUnits.
   * 
   * @param prs
   * @param fieldColMap
   * 
   * @throws SQLException
   * @throws PrmRowSetException
   */
  public void calc_EACHighPercentByLaborUnits(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
  {
    int colEACHighPercentByLaborUnits = getColumnIndex(ProjwbsDef.FLD_EACHighPercentByLaborUnits, fieldColMap);
    int colActualLaborUnits = getColumnIndex(ProjwbsDef.FLD_ActualLaborUnits, fieldColMap);
    int colPlannedValueLaborUnits = getColumnIndex(ProjwbsDef.FLD_PlannedValueLaborUnits, fieldColMap);
    int colEarnedValueLaborUnits = getColumnIndex(ProjwbsDef.FLD_EarnedValueLaborUnits, fieldColMap);

    prs.beforeFirst();
    while (prs.next())
    {
      // EAC high is (actual × planned) / earned², e.g. actual 50, planned 100, earned 40 gives
      // 5000 / 1600 = 3.125.
      Double d1 = multiply((Number) prs.getObject(colActualLaborUnits), (Number) prs.getObject(colPlannedValueLaborUnits));
      Double d2 = multiply((Number) prs.getObject(colEarnedValueLaborUnits), (Number) prs.getObject(colEarnedValueLaborUnits));
      Double d = ratio(d1, d2);
      prs.updateObject(colEACHighPercentByLaborUnits, d);
    }
  }

  /**
   * Computation of the Percent Complete by Labor Units from EarnedValueLaborUnits and BLLaborUnits.
   * 
   * @param prs
   * @param fieldColMap
   * 
   * @throws SQLException
   * @throws PrmRowSetException
   */
  public void calc_PPCByLaborUnits(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
  {
    int colPPCByLaborUnits = getColumnIndex(ProjwbsDef.FLD_PPCByLaborUnits, fieldColMap);
    int colEarnedValueLaborUnits = getColumnIndex(ProjwbsDef.FLD_EarnedValueLaborUnits, fieldColMap);
    int colBLLaborUnits = getColumnIndex(ProjwbsDef.FLD_BLLaborUnits, fieldColMap);

    prs.beforeFirst();
    while (prs.next())
    {
      Double d = ratio((Number) prs.getObject(colEarnedValueLaborUnits), (Number) prs.getObject(colBLLaborUnits));
      prs.updateObject(colPPCByLaborUnits, d);
    }
  }

  /**
   * Computation of the Planned Completion percent by Labor Units from PlannedValueLaborUnits and BLLaborUnits.
   * 
   * @param prs
   * @param fieldColMap
   * 
   * @throws SQLException
   * @throws PrmRowSetException
   */
  public void calc_SPCByLaborUnits(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
  {
    int colSPCByLaborUnits = getColumnIndex(ProjwbsDef.FLD_SPCByLaborUnits, fieldColMap);
    int colPlannedValueLaborUnits = getColumnIndex(ProjwbsDef.FLD_PlannedValueLaborUnits, fieldColMap);
    int colBLLaborUnits = getColumnIndex(ProjwbsDef.FLD_BLLaborUnits, fieldColMap);

    prs.beforeFirst();
    while (prs.next())
    {
      Double d = ratio((Number) prs.getObject(colPlannedValueLaborUnits), (Number) prs.getObject(colBLLaborUnits));
      prs.updateObject(colSPCByLaborUnits, d);
    }
  }

  /**
   * Fills the IssueFormIdArray of each row with the template ids of the forms of its project.
   * 
   * @param prs
   * @param fieldColMap
   * @throws SQLException
   * @throws PrmRowSetException
   */
  public void calc_IssueFormIdArray(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException
  {
    List<String> formIds = new ArrayList<String>(5);
    int colIssueFormIdArray = getColumnIndex(ProjwbsDef.FLD_IssueFormIdArray, fieldColMap);
    int colProjectId = getColumnIndex(ProjwbsDef.FLD_ProjectId, fieldColMap);

    prs.beforeFirst();
    while (prs.next())
    {
      // One list is reused for every row, so it must be cleared before each project's forms are
      // collected.
      formIds.clear();
      int iProjId = prs.getInt(colProjectId);

      String filter = "ProjectId=" + iProjId;
      // Forms are loaded with one query per row, so a row set with many rows makes that many
      // calls.
      FormProject[] projectForms = (FormProject[]) ServerDAOFactory.getInstance().getDAO(FormProject.class).load(boDao.getPTransaction(),
          "TemplateId, ProjectId", filter);

      for (int i = 0; projectForms != null && i < projectForms.length; i++)
      {
        FormProject form = projectForms[i];
        formIds.add(form.getTemplateId().toString());
      }

      // A project with no forms gets an empty array, not null.
      prs.updateObject(colIssueFormIdArray, formIds.toArray(new String[formIds.size()]));
    }
  }


    public void calc_ProjPropData(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, IOException, PrmRowSetException, PhoenixException,
               PhoenixException
    {
        int colProjectId = findColumnIndex(ProjwbsDef.FLD_ProjectId, fieldColMap);
        int colProjPropData = findColumnIndex(ProjwbsDef.FLD_ProjPropData, fieldColMap);
        int colScheduleIgnoreOuterDepend = findColumnIndex(ProjwbsDef.FLD_ScheduleIgnoreOuterDepend, fieldColMap);
        int colSchedProgressActivity = findColumnIndex(ProjwbsDef.FLD_SchedProgActType, fieldColMap);
        int colScheduleOpenCritical = findColumnIndex(ProjwbsDef.FLD_ScheduleOpenCritical, fieldColMap);
        int colScheduleFloatType = findColumnIndex(ProjwbsDef.FLD_ScheduleFloatType, fieldColMap);
        int colScheduleUseExpectedFinish = findColumnIndex(ProjwbsDef.FLD_ScheduleUseExpectedFinish, fieldColMap);
        int colScheduleLagEarlyStart = findColumnIndex(ProjwbsDef.FLD_ScheduleLagEarlyStart, fieldColMap);
         int colCriticalFloatThreshold = findColumnIndex(ProjwbsDef.FLD_CriticalFloatThreshold, fieldColMap);
        int colCriticalActivityFloatThreshold = findColumnIndex(ProjwbsDef.FLD_CriticalActivityFloatThreshold, fieldColMap);
        int colScheduleLagCalendar = findColumnIndex(ProjwbsDef.FLD_ScheduleRelationshipLagCalendar, fieldColMap);
        int  colEnableMultipleFloatPaths = findColumnIndex(ProjwbsDef.FLD_EnableMultipleFloatPaths, fieldColMap);
        int  colUseTotalFloatForMultipleFloatPaths = findColumnIndex(ProjwbsDef.FLD_UseTotalFloatForMultipleFloatPaths, fieldColMap);
        int  colMultipleFloatPathsKeyActivityId = findColumnIndex(ProjwbsDef.FLD_MultipleFloatPathsKeyActivityId, fieldColMap);
        int  colLimitMultipleFloatPaths = findColumnIndex(ProjwbsDef.FLD_LimitMultipleFloatPaths, fieldColMap);
        int  colMaximumMultipleFloatPaths = findColumnIndex(ProjwbsDef.FLD_MaximumMultipleFloatPaths, fieldColMap);
        int colUseProjectEndDateForFloat = findColumnIndex(ProjwbsDef.FLD_UseProjectEndDateForFloat, fieldColMap);
        int colLevelFloatThresholdCount = findColumnIndex(ProjwbsDef.FLD_LevelFloatThresholdCount, fieldColMap);
        int colLevelOuterAssign = findColumnIndex(ProjwbsDef.FLD_LevelOuterAssign, fieldColMap);
        int colLevelOuterAssignPriority = findColumnIndex(ProjwbsDef.FLD_LevelOuterAssignPriority, fieldColMap);
        int colLevelOverAllocationPercent = findColumnIndex(ProjwbsDef.FLD_LevelOverAllocationPercent, fieldColMap);
        int colLevelWithinFloat = findColumnIndex(ProjwbsDef.FLD_LevelWithinFloat, fieldColMap);
        int colLevelDateFlag = findColumnIndex(ProjwbsDef.FLD_LevelDateFlag, fieldColMap);
        int colLevelAllResources = findColumnIndex(ProjwbsDef.FLD_LevelAllResources, fieldColMap);
        int colLevelResourceList = findColumnIndex(ProjwbsDef.FLD_LevelResourceList, fieldColMap);
        int colLevelPriorityList = findColumnIndex(ProjwbsDef.FLD_LevelPriorityList, fieldColMap);
        Set<Object> projIds = new HashSet<Object>();
        projIds.addAll(prs.getColumnValues(colProjectId));
        PrmRowSet rs = null;
        // A single distinct project id is bound as a parameter of type 4 rather than inlined; an
        // empty row set leaves the set empty and takes the OR-clause branch.
        if (projIds.size() == 1) {
            String sQuery = "SELECT proj_id, prop_value FROM projprop WHERE proj_id = ? AND prop_name = 'scheduling'";
            rs = this.dbEngine.executeSelect(sQuery, 4, projIds.iterator().next());
        } else {
            String sQuery = "SELECT proj_id, prop_value FROM projprop WHERE " +
                SQLStatementUtil.getKeyORClause("proj_id", projIds) +
                " AND prop_name = 'scheduling'";
            rs = this.dbEngine.executeSelect(sQuery);
        }
        // Rows of the property result are looked up by proj_id (column 1) so each WBS row can find
        // its project's scheduling blob without rescanning.
        PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(rs);
        keyColumn.setKeyColumn(1);
        BusinessObjectDef scheduleBO = BODefFactory.getBODef(ProjwbsDef.PROJWBS_BO_NAME);
        FieldDef[] fieldDefs = scheduleBO.getFieldDef();

        prs.beforeFirst();
        while (prs.next()) {
            BlobDocument bpl = null;
            BlobNode projScheduleNode = null;
            String sProjPropBlob = null;

            if (rs != null) {
                // A row number of zero or less means the project has no scheduling property; the
                // blob then stays null and every field below falls back to its default.
                int row = keyColumn.findRowByKey(prs.getInt(colProjectId));
                if (row > 0) {
                    rs.absolute(row);
                    sProjPropBlob = rs.getString(2);
                }
            }

            // The raw blob is copied out even when it is null, so a project without scheduling
            // properties clears the column rather than keeping an older value.
            if (colProjPropData >= 0) {
                prs.updateString(colProjPropData, sProjPropBlob);
            }
            if ((sProjPropBlob != null) && (sProjPropBlob.length() > 0)) {
                bpl = new BlobDocument(sProjPropBlob, false);
            }
            if (bpl != null) {
                // If the root node cannot be read, the root is removed and read again, so a
                // malformed blob yields an empty node and the defaults below rather than an
                // exception.
                try {
                    projScheduleNode = bpl.getNode("/");
                } catch (Exception e) {
                    bpl.removeNode("/");
                    projScheduleNode = bpl.getNode("/");
                }
            }
            // Every target column is optional; -1 means the caller did not request that field, and
            // the row is left untouched for it.
            if (colScheduleIgnoreOuterDepend != -1) {
                String sValue = getNodeProperty(projScheduleNode,
                                                "sched_outer_depend_type",
                                                "SD_Both");
                // The stored value is inverted here: only "SD_Both" maps to "N" (outer
                // dependencies not ignored); any other stored value, including an unknown one,
                // maps to "Y".
                if ("SD_Both".equals(sValue)) {
                    prs.updateObject(colScheduleIgnoreOuterDepend, "N");
                } else {
                    prs.updateObject(colScheduleIgnoreOuterDepend, "Y");
                }
            }
            // Two stored flags, retained logic (default "Y") and progress override (default "N"),
            // are folded into one grouped value for the progressed-activity field.
            if (colSchedProgressActivity != -1) {
                String sRetainBool =
                    getNodeProperty(projScheduleNode, "sched_retained_logic",
                                    "Y");
                String sOverrideBool =
                    getNodeProperty(projScheduleNode,
                                    "sched_progress_override", "N");
                prs.updateObject(colSchedProgressActivity,
                                 normalizeGroupValue(sRetainBool,
                                                     sOverrideBool));
            }
            if (colScheduleOpenCritical != -1) {
                prs.updateObject(colScheduleOpenCritical,
                                 getNodeProperty(projScheduleNode,
                                                 "sched_open_critical_flag",
                                                 "N"));
            }
            
            if (colScheduleFloatType != -1) {
                prs.updateObject(colScheduleFloatType,
                                 getNodeProperty(projScheduleNode,
                                                 "sched_float_type", ScheduleFloatType.FINISH.toString()));
            }
            if (colScheduleUseExpectedFinish != -1) {
                prs.updateObject(colScheduleUseExpectedFinish,
                                 getNodeProperty(projScheduleNode,
                                                 "sched_use_expect_end_flag",
                                                 "Y"));
            }
            if (colScheduleLagEarlyStart != -1) {
                prs.updateObject(colScheduleLagEarlyStart,
                                 getNodeProperty(projScheduleNode,
                "sched_lag_early_start_flag", "Y"));
            }
            // The default for the lag calendar comes from the field definition at index 490 and
            // depends on the current transaction's brand, so reordering the field definitions
            // changes this default.
            if (colScheduleLagCalendar != -1) {
                prs.updateObject(colScheduleLagCalendar,
                                 getNodeProperty(projScheduleNode,
                                                 "sched_calendar_on_relationship_lag",
                                                 fieldDefs[490].getDefaultValue(this.dbEngine.
                                                                                                 getPTransaction().
                                                                                                 getBrand())));
            }
            // This copies the float threshold column into the activity threshold column; it
            // assumes the threshold column was also requested, since its index is used without a
            // -1 check.
            if (colCriticalActivityFloatThreshold != -1) {
                prs.updateDouble(colCriticalActivityFloatThreshold,
                                 prs.getDouble(colCriticalFloatThreshold));
            }  
            if (colEnableMultipleFloatPaths != -1) {
                prs.updateObject(colEnableMultipleFloatPaths,
                                 getNodeProperty(projScheduleNode,
                                                 "enable_multiple_longest_path_calc",
                                                 "N"));
            }                  
            if (colUseTotalFloatForMultipleFloatPaths != -1) {
                prs.updateObject(colUseTotalFloatForMultipleFloatPaths,
                                 getNodeProperty(projScheduleNode,
                                                 "use_total_float_multiple_longest_paths",
                                                 "Y"));
            }  
            // A key activity id of zero or less is treated as unset and leaves the column
            // unchanged instead of writing zero.
            if (colMultipleFloatPathsKeyActivityId != -1) {
                int activityId = getNodeIntProperty(projScheduleNode,
                                             "key_activity_for_multiple_longest_paths",
                                             0);
                if (activityId > 0) {
                    prs.updateInt(colMultipleFloatPathsKeyActivityId, activityId);
                }
            }  
            if (colLimitMultipleFloatPaths != -1) {
                prs.updateObject(colLimitMultipleFloatPaths,
                                 getNodeProperty(projScheduleNode,
                                                 "limit_multiple_longest_path_calc",
                                                 "Y"));
            } 
            // The maximum path count is written only when limiting is on; with the limit flag
            // absent it defaults to "Y" and the maximum to 10.
            if (colLimitMultipleFloatPaths != -1 && colMaximumMultipleFloatPaths !=-1) {
                if ("Y".equals(getNodeProperty(projScheduleNode,
                                                 "limit_multiple_longest_path_calc",
                                                 "Y"))) {
                    prs.updateInt(colMaximumMultipleFloatPaths, getNodeIntProperty(projScheduleNode,
                                                  "max_multiple_longest_path",
                                                  10));
                }
            }                                

            if (colUseProjectEndDateForFloat != -1) {
                prs.updateObject(colUseProjectEndDateForFloat,
                                 getNodeProperty(projScheduleNode,
                                                 "sched_use_project_end_date_for_float",
                                                 "Y"));
            }
            if (colLevelFloatThresholdCount != -1) {
                prs.updateObject(colLevelFloatThresholdCount,
                                 getNodeProperty(projScheduleNode,
                                                 "level_float_thrs_cnt", "Y"));
            }            
            if (colLevelOuterAssign != -1) {
                prs.updateObject(colLevelOuterAssign,
                                 getNodeProperty(projScheduleNode,
                                                 "level_outer_assign_flag",
                                                 "Y"));
            }
            if (colLevelOuterAssignPriority != -1) {
                prs.updateObject(colLevelOuterAssignPriority,
                                 getNodeProperty(projScheduleNode,
                                                 "level_outer_assign_priority",
                                                 "Y"));
            } 
            if (colLevelOverAllocationPercent != -1) {
                prs.updateObject(colLevelOverAllocationPercent,
                                 getNodeProperty(projScheduleNode,
                                                 "level_over_alloc_pct",
                                                 "Y"));
            }
            if (colLevelWithinFloat != -1) {
                prs.updateObject(colLevelWithinFloat,
                                 getNodeProperty(projScheduleNode,
                                                 "level_within_float_flag",
                                                 "Y"));
            }
            if (colLevelDateFlag != -1) {
                prs.updateObject(colLevelDateFlag,
                                 getNodeProperty(projScheduleNode,
                                                 "level_keep_sched_date_flag",
                                                 "Y"));
            }
            if (colLevelAllResources != -1) {
                prs.updateObject(colLevelAllResources,
                                 getNodeProperty(projScheduleNode,
                                                 "level_all_rsrc_flag",
                                                 "Y"));
            }
            if (colLevelResourceList != -1) {
                prs.updateObject(colLevelResourceList,
                                 getNodeProperty(projScheduleNode,
                                                 "LevelResourceList",
                                                 "Y"));
            }
            if (colLevelPriorityList != -1) {
                prs.updateObject(colLevelPriorityList,
                                 getNodeProperty(projScheduleNode,
                                                 "LevelPriorityList",
                                                 "Y"));
            }                          
        } }



    /**
     * Returns the later of two timestamps, treating null as absent: if one is null the other is
     * returned, and if both are null the result is null. Equal values return the first.
     */
    private Timestamp laterTimestamp(Timestamp date1, Timestamp date2) {
        if ((date1 == null) || (date2 == null)) {
            return (date1 == null) ? date2 : date1;
        }
        return (date2.after(date1)) ? date2 : date1;
    }


    /**
     * Returns the earlier of two timestamps with the same null handling; equal values return the
     * second, which is the same instant.
     */
    private Timestamp earlierTimestamp(Timestamp date1, Timestamp date2) {
        if ((date1 == null) || (date2 == null)) {
            return (date1 == null) ? date2 : date1;
        }
        return (date2.after(date1)) ? date1 : date2;
    }

    private Double ratio(Number numerator, Number denominator) {
        return divide(numerator, denominator);
    }


    /**
     * Estimate at completion as (BAC - BCWP) / CPI + ACWP. A null or zero CPI is treated as 1,
     * e.g. BAC 100, BCWP 40, CPI 0, ACWP 50 gives 60 + 50 = 110.
     */
    private Double estimateAtCompletion(Number BAC, Number BCWP, Number CPI,
                                        Number ACWP) {
        if ((CPI == null) || (CPI.doubleValue() == 0.0)) {
            CPI = 1.0;
        }
        return add2(divide(subtract(BAC, BCWP), CPI), ACWP);
    }

    /**
     * As above but divides by CPI * SPI, each defaulting to 1 when null or zero, e.g. BAC 100,
     * BCWP 40, CPI 0.5, SPI 1.2, ACWP 50 gives 60 / 0.6 + 50 = 150.
     */
    private Double estimateAtCompletionWithSpi(Number BAC, Number BCWP, Number CPI,
                                        Number SPI,
                                        Number ACWP) {
        Double d = null;
        if ((CPI == null) || (CPI.doubleValue() == 0.0)) {
                CPI = 1.0;
            }
        if ((SPI == null) || (SPI.doubleValue() == 0.0)) {
                SPI = 1.0;
            }
        
        d = add2(divide(subtract(BAC, BCWP), Double.valueOf(CPI.doubleValue() * SPI.doubleValue())), ACWP);

        return d;
    }

    /**
     * Returns null rather than infinity or NaN when either operand is null or the denominator is
     * zero, so callers propagate null.
     */
    private Double divide(Number numerator, Number denominator) {
        Double result = null;
        if ((numerator != null) && (denominator != null) &&
            (denominator.doubleValue() != 0.0))
            result = Double.valueOf(numerator.doubleValue() / denominator.doubleValue());
        return result;
    }

    /**
     * A single null operand counts as zero; only when both are null is the result null. The same
     * rule holds for add2 and multiply, so multiply with one null returns 0.
     */
    private Double subtract(Number value1, Number value2) {
        if ((value1 == null) && (value2 == null)) {
            return null;
        }
        double val1 = value1 == null ? 0.0 : value1.doubleValue();
        double val2 = value2 == null ? 0.0 : value2.doubleValue();

        return Double.valueOf(val1 - val2);
    }

    private Double add2(Number value1, Number value2) {
        if ((value1 == null) && (value2 == null)) {
            return null;
        }
        double val1 = value1 == null ? 0.0 : value1.doubleValue();
        double val2 = value2 == null ? 0.0 : value2.doubleValue();
        return Double.valueOf(val1 + val2);
    }

    private Double multiply(Number value1, Number value2) {
        if ((value1 == null) && (value2 == null)) {
            return null;
        }
        double val1 = value1 == null ? 0.0 : value1.doubleValue();
        double val2 = value2 == null ? 0.0 : value2.doubleValue();
        return Double.valueOf(val1 * val2);
    }

    /**
     * A null timestamp yields 0, which cannot be told apart from the epoch itself.
     */
    private long getTimestampMillis(PrmRowSet prs, int colNum) throws SQLException {
        long mills = 0;
        Timestamp ts = prs.getTimestamp(colNum);
        if (ts != null) {
            mills = ts.getTime();
        }
        return mills;
    }

    /**
     * Groups project code assignments by project id. Returns an empty map when there are no ids or
     * no code types; projects with no matching codes have no entry rather than an empty list.
     */
    private Map<Integer, List<ProjectProjectCode>> loadProjectCodesByProjectId(String projectCodes, List<Integer> projectIds, boolean canViewSecureCodes)
        throws PhoenixException
    {
        if ((projectIds == null) || (projectIds.isEmpty()) ||
            (StrUtil.isEmpty(projectCodes)))
            return Collections.emptyMap();
        String projectOrClause = SQLStatementUtil.getKeyORClause("ProjectId", projectIds);


        // projectCodes is a comma-separated list inlined into the IN clause as is; unless secure
        // codes are viewable, rows flagged 'Y' are excluded.
        String sWhere = "ProjectCodeTypeId IN (" + projectCodes + ") AND " + projectOrClause +
            (canViewSecureCodes ? "" : " AND SecureCodeFlag <> 'Y'");

        ProjectProjectCode[] codes = (ProjectProjectCode[])ServerDAOFactory.getInstance().getDAO(ProjectProjectCode.class).load(this.dbEngine.getPTransaction(), "ProjectId, ProjectCodeTypeId, MaxCodeWeight, CodeTypeWeight, CodeValueWeight", sWhere);

        Map<Integer, List<ProjectProjectCode>> hm = new HashMap<Integer, List<ProjectProjectCode>>();
        if (codes != null) {
            for (ProjectProjectCode ppc : codes) {
                Integer projId = ppc.getProjectId().toInteger();
                List<ProjectProjectCode> list = hm.get(projId);
                if (list == null) {
                    list = new ArrayList<ProjectProjectCode>();
                    hm.put(projId, list);
                }
                list.add(ppc);
            }
        }
        return hm;
    }

    /**
     * Finds code types in the given list that the project has not been assigned, via an outer join
     * that keeps only unmatched rows (proj_id IS NULL). Each gets a value weight of 0 so it counts
     * against the score.
     */
    private List<ProjectProjectCode> loadProjectCodeTypes(String projectCodes, int projectId, boolean canViewSecureCodes)
        throws PhoenixException
    {
        ResultSet rs = null;
        List<ProjectProjectCode> codeList = new ArrayList<ProjectProjectCode>();

        if ((projectCodes != null) && (projectCodes.length() > 0)) {
            try {
                String sQuery = "";
                // Only SQL Server and Oracle get a query; for any other database type the text
                // stays empty apart from an optional secure-code filter.
                if (this.dbEngine.getDBType() == DBType.SqlServer) {
                    sQuery = "SELECT projpcat.proj_catg_type_id ProjectProjectCodeTypeId,pcattype.proj_catg_type_id ProjectCodeTypeId,pcattype.max_proj_catg_wt MaxCodeWeight, pcattype.proj_catg_type_wt CodeTypeWeight FROM  (pcattype LEFT OUTER JOIN projpcat on pcattype.proj_catg_type_id = projpcat.proj_catg_type_id AND projpcat.proj_id=" +
                        projectId +
                        ") WHERE pcattype.proj_catg_type_id IN ( " +
                        projectCodes +
                        " ) AND projpcat.proj_id IS NULL";
                } else if (this.dbEngine.getDBType() == DBType.Oracle) {
                    sQuery = "SELECT projpcat.proj_catg_type_id ProjectProjectCodeTypeId,pcattype.proj_catg_type_id ProjectCodeTypeId, pcattype.max_proj_catg_wt MaxCodeWeight, pcattype.proj_catg_type_wt CodeTypeWeight FROM projpcat,pcattype WHERE pcattype.proj_catg_type_id = projpcat.proj_catg_type_id (+) AND pcattype.proj_catg_type_id IN ( " +
                        projectCodes + " ) AND projpcat.proj_id (+)= " +
                        projectId +
                        " AND projpcat.proj_id is null";
                }
                if (!canViewSecureCodes) {
                    sQuery = sQuery + " AND pcattype.super_flag <> 'Y'";
                }
                rs = this.dbEngine.executeSelect(sQuery);
                while (rs.next()) {
                    ProjectProjectCode projCode =
                        new ProjectProjectCode(new ObjectId(new int[] { projectId, rs.getInt(ProjectProjectCodeDef.FLD_ProjectCodeTypeId) }));

                    projCode.setCodeTypeWeight(rs.getDouble("CodeTypeWeight"));
                    projCode.setMaxCodeWeight(rs.getDouble("MaxCodeWeight"));
                    projCode.setCodeValueWeight(0.0D);

                    codeList.add(projCode);
                }
                rs.close();
            } catch (SQLException e) {
                throw new PhoenixException("ProjwbsCE.getSelectProjectCode:  " +
                                           e.getMessage(), e);
            } catch (IOException ioe) {
                throw new PhoenixException("ProjwbsCE.getSelectProjectCode:  " +
                                           ioe.getMessage(), ioe);
            }
        }

        return codeList;
    }

    /**
     * Percentage of the maximum possible code score: sum(value weight * type weight) * 100 /
     * sum(max weight * type weight), rounded. E.g. weights (value 3, max 5, type 2) and (0, 4, 1)
     * give 6 * 100 / 14 = 42.86, rounded to 43. Returns 0 for an empty list or a zero maximum.
     */
    private int calcCodeScorePercent(ProjectProjectCode[] projCodeList) throws PhoenixException {
        if ((projCodeList == null) || (projCodeList.length == 0)) {
            return 0;
        }

        double dMaxScore = 0.0D;
        double dRealScore = 0.0D;

        double dTempMax = 0.0D;
        double dTempTypeWeight = 0.0D;
        double dTempValWeight = 0.0D;

        for (ProjectProjectCode element : projCodeList) {
                dTempTypeWeight = element.getCodeTypeWeight();
                dTempMax = element.getMaxCodeWeight();
                dTempValWeight = element.getCodeValueWeight();

                dMaxScore += dTempMax * dTempTypeWeight;
                dRealScore += dTempValWeight * dTempTypeWeight;
            }

        if (dMaxScore == 0.0D) {
            return 0;
        }
        return Math.round((float)(dRealScore * 100.0D / dMaxScore));
    }

    /**
     * Every row gets the same localized label; no per-row data is used.
     */
    public void calc_ActivitiesView(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException {
        int colActivitiesView = findColumnIndex(ProjwbsDef.FLD_ActivitiesView, fieldColMap);
        prs.beforeFirst();
        while (prs.next())
            prs.updateString(colActivitiesView,
                             this.dbEngine.getPTransaction().getStringLocalizer().getLocalString("txt.ProjwbsActivitiesViewText"));
    }

    public void calc_TotalActivityCount(PrmRowSet prs, Map<String, Integer> fieldColMap) throws PrmRowSetException, PhoenixException, IOException
    {
        int colProjectId = findColumnIndex(ProjwbsDef.FLD_ProjectId,
                                           fieldColMap);
        prs.beforeFirst();
        // Every project starts at zero, so projects with no tasks still get a count of 0 instead
        // of a missing map entry.
        Map<String, Integer> countMap = new HashMap<String, Integer>();

        while (prs.next()) {
            String projectId = prs.getString(colProjectId);
            countMap.put(projectId, Integer.valueOf(0));
        }
        if (!countMap.isEmpty()) {
            PrmRowSet rs;
            int colTotalActivityCount = findColumnIndex(ProjwbsDef.FLD_TotalActivityCount, fieldColMap);

            if (countMap.size() == 1) {
                String sql = "select proj_id, count(*) task_count from task where proj_id = ? group by proj_id";
                rs = this.dbEngine.executeSelect(sql, 
                                                 4, countMap.keySet().iterator().next());
            } else {
                String projectFilter = "";
                // From 1000 projects upward the filter is dropped and all projects' tasks are
                // counted; counts for projects not in the row set also land in the map but are
                // never written.
                if (countMap.size() < 1000) {
                    projectFilter = "WHERE " + SQLStatementUtil.getKeyORClause("proj_id", countMap.keySet());
                }
                StringBuilder sql = new StringBuilder().append("SELECT proj_id, count(*) task_count FROM task " +
                                                              projectFilter);
                sql.append(" GROUP BY proj_id");
                rs = this.dbEngine.executeSelect(sql.toString());
            }

            // Keys are compared as strings, so the proj_id text from the query must match the row
            // set's text form for the count to be applied.
            while (rs.next()) {
                String projectId = rs.getString(1);
                int count = rs.getInt(2);
                countMap.put(projectId, Integer.valueOf(count));
            }

            prs.beforeFirst();
            while (prs.next()) {
                String projectId = prs.getString(colProjectId);
                prs.updateInt(colTotalActivityCount, countMap.get(projectId).intValue());
            }
        }
    }

    public void calc_ActualProgressDate(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws PrmRowSetException, PhoenixException {
        int colActualStart = findColumnIndex(ProjwbsDef.FLD_ActualStart, fieldColMap);
        int colActualFinish = findColumnIndex(ProjwbsDef.FLD_ActualFinish, fieldColMap);
        int colActualProgressDate = findColumnIndex(ProjwbsDef.FLD_ActualProgressDate, fieldColMap);
        int colActivityCount = findColumnIndex(ProjwbsDef.FLD_ActivityCount, fieldColMap);
        int colCompletedActivityCount = findColumnIndex(ProjwbsDef.FLD_ActualCompletedActCount, fieldColMap);
        int colActualDuration = findColumnIndex(ProjwbsDef.FLD_ActualDuration, fieldColMap);
        prs.beforeFirst();
        while (prs.next()) {
            Date actProgressDate = null;
            int activityCount = prs.getInt(colActivityCount);
            int completedCount = prs.getInt(colCompletedActivityCount);
            // While some activities remain incomplete, the progress date is the actual start
            // pushed forward by the actual duration on the default calendar; once every activity
            // is complete it is simply the actual finish.
            if (completedCount != activityCount) {
                Duration actualDuration = new Duration(prs.getDouble(colActualDuration));

                Date actualStartDate = prs.getDate(colActualStart);
                actProgressDate = CalendarUtil.getFinishDate(this.dbEngine.getPTransaction().getDefaultCalendar(),
                                                             actualStartDate,
                                                             actualDuration);

            } else {
                Date actFinish = prs.getDate(colActualFinish);
                actProgressDate = actFinish;
            }                           
            // A missing start or finish gives a null date, which is written as null rather than
            // skipped, so stale values are cleared.
            if (actProgressDate == null) {
                prs.updateObject(colActualProgressDate, null);
                continue;
            }
            prs.updateTimestamp(colActualProgressDate, new Timestamp(actProgressDate.getTime()));
        }
    }


   
   
   
   /**
    * All three access flags share one routine. Whichever of them is asked for first fills every
    * one of the three columns that the row set holds.
    */
   public void calc_HasOBSAccess(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException
   {
      fillCalendarHours(prs, fieldColMap, ProjwbsDef.FLD_HasOBSAccess);
   }

   
   
   
   public void calc_IsProjectOwner(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException
   {
      fillCalendarHours(prs, fieldColMap, ProjwbsDef.FLD_IsProjectOwner);
   }

   
   
   
   public void calc_IsProjectMember(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException
   {
      fillCalendarHours(prs, fieldColMap, ProjwbsDef.FLD_IsProjectMember);
   }

   
   
   
   
   /**
    * Fills HasOBSAccess, IsProjectOwner and IsProjectMember in a single pass. It returns at once
    * when the row set is empty, or when the first row already has a value for sFieldName. That
    * early return stops the second and third calc_ calls from doing the work again.
    */
   private void fillCalendarHours(PrmRowSet prs, Map<String, Integer> fieldColMap, String sFieldName) throws PrmRowSetException, PhoenixException
   {
      if (prs.first() == false)
         return;

      if (prs.getObject(sFieldName) != null)
         return;

      
      int colWbsId = getColumnIndex(ProjwbsDef.FLD_WbsId, fieldColMap);
      int colHasOBSAccess = getColumnIndex(ProjwbsDef.FLD_HasOBSAccess, fieldColMap);
      int colIsProjectOwner = getColumnIndex(ProjwbsDef.FLD_IsProjectOwner, fieldColMap);
      int colIsProjectMember = getColumnIndex(ProjwbsDef.FLD_IsProjectMember, fieldColMap);

      
      Integer userId = dbEngine.getPTransaction().getUserId().toInteger();
      String dbID = dbEngine.getPTransaction().getDBID();
      AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(dbID);
      AbstractWbsHierCache whc = ServerWbsHierCache.getCache(dbID);

      
      
      
      
      // The project hierarchy is loaded into the WBS cache only for non-super users who need OBS
      // access. Those are the only rows where userHasObsAccess is asked below.
      if ((colHasOBSAccess != -1) && !isSuperUser()
      )
      {
         Set<Object> projIds = new HashSet<>(prs.getColumnValues(ProjwbsDef.FLD_ProjectId));
         // Rows with no project id give a null value, so the null is dropped before each id is
         // turned into a string.
         projIds.remove (null);
         
         Set<String> projectIds = new TreeSet<>();
         for (Object pid : projIds)
         {
        	 projectIds.add(pid.toString());
         }
         whc.loadProjectHierarchy(null, projectIds);    
      }

      
      // Membership can only be true for a user who is not a super user and is licensed as
      // team-member-only. Every other user gets false on every row without asking the cache per
      // row.
      boolean bTeamMemberOnly = (colIsProjectMember != -1)
            && !isSuperUser()
            && LicenseHdlr.isUserTeamMemberOnly( dbEngine.getPTransaction().getDBID(), dbEngine.getPTransaction().getUserId().toInteger());

      
      prs.beforeFirst();
      while (prs.next())
      {
         String wbsId = prs.getString(colWbsId);
         if (colHasOBSAccess != -1)
         {
            boolean hasOBSAccess = upc.userHasObsAccess(dbEngine.getPTransaction().getRequest(), userId, wbsId);
            prs.updateObject(colHasOBSAccess, (hasOBSAccess ? Boolean.TRUE : Boolean.FALSE));
         }

         if (colIsProjectOwner != -1)
         {
            // A super user is always reported as not the owner, whatever the cache holds.
            boolean isProjectOwner = !isSuperUser() && upc.isUserOwnerOfWbs(dbEngine.getPTransaction().getRequest(), userId, wbsId);
            prs.updateObject(colIsProjectOwner, (isProjectOwner ? Boolean.TRUE : Boolean.FALSE));
         }

         if (colIsProjectMember != -1)
         {
            boolean isProjectMember = bTeamMemberOnly &&
                  upc.isUserTeamMemberofWbs(dbEngine.getPTransaction().getRequest(),
                  userId,
                  wbsId);
            prs.updateObject(colIsProjectMember, isProjectMember);
         }
      }
   }

   /**
    * Sets ProjectHasManualCurveAssignment to YES for each project that has a resource assignment
    * with curv_id 9. Rows with no match are left untouched.
    */
   public void calc_ProjectHasManualCurveAssignment(PrmRowSet prs, Map<String, Integer> fieldColMap)
         throws PrmRowSetException,
         IOException,
         PhoenixException,
         SQLException
   {
      int colProjectId = getColumnIndex(ProjwbsDef.FLD_ProjectId, fieldColMap);
      int colProjectHasManualCurveAssignmentId =
            getColumnIndex(ProjwbsDef.FLD_ProjectHasManualCurveAssignment,fieldColMap);

      Set<Object> projectSet = new HashSet<>();
      projectSet.addAll(prs.getColumnValues(colProjectId));

      PrmRowSet rs;
      // A single project is matched with a bound parameter. Several projects are matched with an
      // OR clause.
      if (projectSet.size() == 1)
      {
         rs = dbEngine
               .executeSelect( "select proj_id from taskrsrc where curv_id = ? and proj_id = ?",
                               new PrmBindParam[]{new PrmBindParam(Types.INTEGER,
                                                                   9),
                                                  new PrmBindParam(Types.INTEGER,
                                                                   projectSet.iterator().next())});
      }
      else
      {
         String projectFilter = "";
         // With 1000 or more projects the proj_id filter is dropped and every project with the
         // curve is selected. The lookup below still keeps only the projects in this row set.
         if (projectSet.size() < 1000)
         {
            projectFilter = " and " +
                  SQLStatementUtil.getKeyORClause("proj_id", projectSet);
         }

         rs = dbEngine
               .executeSelect( "select proj_id from taskrsrc where curv_id = ?" +
                               projectFilter,
                               new PrmBindParam[]{new PrmBindParam(Types.INTEGER,
                                                                   9)});
      }

      if ((rs != null) && (rs.size() > 0))
      {
         prs.beforeFirst();
         PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(rs);
         // The key lookup uses column 1, which is proj_id in the result. A row index greater than
         // 0 means a match was found.
         keyColumn.setKeyColumn(1);

         while (prs.next())
         {
            if (keyColumn.findRowByKey(prs.getInt(colProjectId)) > 0)
            {
               prs.updateString(colProjectHasManualCurveAssignmentId,
                                YesNo.YES.toString());
            }
         }
      }
   }

   /**
    * Sets HasTimesheetActuals to Y for projects that have non-zero regular, overtime or pending
    * hours in rsrchour rows that are not nonwork and have task_ts_flag 'N'. All other projects get
    * N.
    */
   public void calc_HasTimesheetActuals(PrmRowSet prs, Map<String, Integer> fieldColMap)
         throws PrmRowSetException,
         IOException,
         PhoenixException,
         SQLException
   {
      if (prs == null)
         return;
      else if (prs.first() == false)
         return;

      int colProjId = getColumnIndex(ProjwbsDef.FLD_ProjectId, fieldColMap);
      int colHasTSActuals = getColumnIndex(ProjwbsDef.FLD_HasTimesheetActuals, fieldColMap);
      Set<String> projIdSet = new HashSet<>();

      StringBuilder query;

      prs.beforeFirst();
      while (prs.next())
      {
         // Every row starts as N, so rows stay N when the query returns nothing.
         prs.updateString(colHasTSActuals, "N");
         projIdSet.add(prs.getString(colProjId));
      }

      query = new StringBuilder();
      String filter = buildUserObsFilter();
      // With no OBS filter, taskrsrc is joined to rsrchour. With a filter, the filter's project
      // select gets an EXISTS test added to it. In that branch the EXISTS matches on the project
      // id set only, not on the outer project, so it reads as true or false for the whole set.
      if((filter == null) || (filter.length() <= 0))
      {
         query.append("SELECT taskrsrc.proj_id");
         query.append(" FROM taskrsrc, rsrchour ");
         query.append("WHERE taskrsrc.taskrsrc_id=rsrchour.taskrsrc_id");
         query.append(" AND rsrchour.nonwork_type_id IS NULL");
         query.append(" AND rsrchour.task_ts_flag='N' AND ");
         query.append("((rsrchour.hr_cnt <> 0) OR (rsrchour.ot_hr_cnt <> 0) OR ");
         query.append("(rsrchour.pend_hr_cnt <> 0) OR (rsrchour.pend_ot_hr_cnt <> 0))");
         query.append(" AND "+ SQLStatementUtil.getKeyORClause("taskrsrc.proj_id", projIdSet));
      }
      else 
      {
         query.append(filter).append( " AND EXISTS (SELECT rsrchour.proj_id FROM rsrchour WHERE rsrchour.nonwork_type_id IS NULL AND rsrchour.task_ts_flag = 'N' AND ");
         query.append(SQLStatementUtil.getKeyORClause("rsrchour.proj_id", projIdSet));
         query.append(" AND ((rsrchour.hr_cnt <> 0) OR (rsrchour.ot_hr_cnt <> 0) OR (rsrchour.pend_hr_cnt <> 0) OR (rsrchour.pend_ot_hr_cnt <> 0)))");
      }
      
      PrmRowSet prsActuals =
         dbEngine.executeSelect(query.toString(),getBindParams(1));

      if ((prsActuals != null)
            && (prsActuals.size() > 0))
      {
         PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prsActuals);
         keyColumn.setKeyColumn(1);

         prs.beforeFirst();
         while (prs.next())
         {
            int projId = prs.getInt(colProjId);
            int row = keyColumn.findRowByKey(projId);
            // The upper bound keeps a lookup result outside the actuals row set from counting as a
            // match.
            if ((row > 0)
                  && (row <= prsActuals.size()))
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
   /**
    * Copies projset settings into the columns named in projectSetDependentFields for PROJECT rows.
    * It runs only when at least one of those columns is in the row set.
    */
   public void calc_ProjectSet(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, IOException, PrmRowSetException, PhoenixException
   {
      int projwbsTypeCol = prs.findColumn(ProjwbsDef.FLD_ProjwbsType);

      
      Map<Integer, Map<String, String>> projectIdToKeyValuePair = new HashMap<>();

      prs.beforeFirst();
      
      Set<String> projSetFields = new HashSet<>();
      for (String s : projectSetDependentFields)
      {
         if (prs.columnExists(s))
         {
            projSetFields.add(s);
         }
      }
      if (!projSetFields.isEmpty())
      {
         int projectIdCol = prs.findColumn(ProjwbsDef.FLD_ProjectId);
         while (prs.next())
         {
            ProjwbsType type = ProjwbsType.getProjwbsType(prs.getString(projwbsTypeCol));
            if (type == ProjwbsType.PROJECT)
            {
               Integer projId = prs.getInt(projectIdCol);
               // Each PROJECT row gets an empty map up front. A project with no stored settings
               // then still maps to a non-null map when the rows are filled.
               projectIdToKeyValuePair.put(projId, new HashMap<String, String>());
            }
         }

         if (!projectIdToKeyValuePair.isEmpty())
         {
            PrmBindParam[] paramArray = getBindParams(1);
            List<PrmBindParam> bParams = new ArrayList<>();
            if (paramArray != null) 
            {
               bParams.addAll(Arrays.asList( paramArray));
            }

            StringBuilder sql = new StringBuilder();
            sql.append( "select projset.proj_id, projset.setting_name,projset.setting_value from projset where " );

            // The settings query is limited to the project nodes (proj_node_flag 'Y') among the
            // WBS ids picked by the primary key query. The bind parameters from getBindParams(1)
            // go first so that they line up with the placeholders in that subquery.
            sql.append( "projset.proj_id IN ( select projwbs.proj_id from projwbs where wbs_id IN (" ).append( buildPrimaryKeyQuery() ).append( ") AND projwbs.proj_node_flag = 'Y' )" );

            sql.append( " AND " );
            if( projSetFields.size() == 1 )
            {
               // One setting name is bound as a VARCHAR parameter. Several names use an OR clause.
               sql.append( " projset.setting_name = ?" );
               bParams.add( new PrmBindParam( java.sql.Types.VARCHAR, projSetFields.iterator().next() ) );
            }
            else
            {
               sql.append(SQLStatementUtil.getORClause("projset.setting_name", projSetFields.toArray(), java.sql.Types.VARCHAR));
            }

            PrmRowSet resultSet = dbEngine.executeSelect( sql.toString(), bParams.toArray( new PrmBindParam[bParams.size()] ) );
            
            while (resultSet.next())
            {
               Integer projId = resultSet.getInt(1);
               Map<String, String> keyValues = projectIdToKeyValuePair.get( projId );
               // Results for projects that are not PROJECT rows in this row set are skipped.
               if (keyValues == null)
                  continue; 

               String projKey = resultSet.getString(2);
               String projVal = resultSet.getString(3);
               // A null setting value is stored as "". This lets a setting that is present but
               // blank be told apart from one that was never returned.
               keyValues.put(projKey, (projVal == null ? "" : projVal));
            }

            resultSet.close();

            
            prs.beforeFirst();
            while (prs.next())
            {
               ProjwbsType type = ProjwbsType.getProjwbsType(prs.getString(projwbsTypeCol));
               if (type == ProjwbsType.PROJECT)
               {
                  int projId = prs.getInt(projectIdCol);
                  Map<String, String> columnValueMap = projectIdToKeyValuePair.get(projId);
                  populateRowSetFromKeyValues(prs, projSetFields, columnValueMap);
               }
            }
         }
      }
   }

   @Override
   protected boolean isTableExcluded(String sTableName)
   {
      // The project and obs tables are not treated as tables of this business object.
      return ( "project".equalsIgnoreCase(sTableName) || "obs".equalsIgnoreCase(sTableName) );
   }

   /**
    * Clears or masks values the caller should not see, then removes ProjectFlag when the request
    * asks for it. The cursor is always left before the first row, even when an exception is
    * thrown.
    */
   @Override
   protected void postProcessFieldColumns(PrmRowSet prs,
         Map<String, Integer> fieldColumnMap) throws PrmRowSetException
   {
      try
      {
         prs.beforeFirst();

         
         
         
         Set<String> existingColumns = prs.getColumnNames();
         // This keeps only the loaded columns that are project-level fields. Those columns are set
         // to null on EPS rows.
         existingColumns.retainAll(projectFieldNamesLower);

         boolean hasParentWbsColumns = prs.columnExists(ProjwbsDef.FLD_ParentWbsId) &&
               (prs.columnExists(ProjwbsDef.FLD_ParentWbsName) || prs.columnExists(ProjwbsDef.FLD_ParentWbsCode));
         boolean isSuperUser = isSuperUser();
         PRequest req = dbEngine.getPTransaction().getRequest();
         FieldDef[] udfs = prs.getUDFFieldDefs().getFieldDefs();
         PRequestOptions options = req.getRequestOptions();
         boolean clearProjectUdfs = ( options != null && options.isOptionEnabled(PRequestOptionItem.IGNORE_PROJECT_UDFS) );
         if (clearProjectUdfs)
         {
            // Clearing project UDFs only makes sense when the row set carries UDF definitions.
            clearProjectUdfs = (udfs != null && udfs.length > 0);
         }

         // Walk the rows only when something has to be cleared or masked
         if (prs.columnExists(ProjwbsDef.FLD_ProjwbsType)
               && (!existingColumns.isEmpty() || (hasParentWbsColumns && !isSuperUser) || clearProjectUdfs))
         {
            ServerUserPrivsCache privCache = null;
            Integer userId = req.getUserId().toInteger();

            while (prs.next())
            {
               ProjwbsType type = ProjwbsType.getProjwbsType(prs.getString(ProjwbsDef.FLD_ProjwbsType));
               switch (type)
               {
                  case EPS:
                     for (String s:existingColumns)
                     {
                        prs.setColumnValue(s, prs.getRow(), null);
                     }
                     break;
                  case PROJECT:
                     // For a non-super user without OBS access to the parent WBS, the parent WBS
                     // name and code are replaced by "-- -- --". When the user id is null, access
                     // stays false and the values are masked.
                     if (!isSuperUser && hasParentWbsColumns)
                     {
                        boolean hasWbsAccess = false;
                        if (privCache == null)
                        {
                           // The privilege cache is fetched only once, on the first PROJECT row
                           // that needs it.
                           privCache = ServerUserPrivsCache.getServerUserPrivsCache(dbEngine.getDBID());
                        }
                        if (prs.columnExists(ProjwbsDef.FLD_ParentWbsId) && userId != null)
                        {
                           String wbsId = prs.getString(ProjwbsDef.FLD_ParentWbsId);
                           hasWbsAccess = privCache.userHasObsAccess(req, userId, wbsId);
                        }
                        if (!hasWbsAccess)
                        {
                           if (prs.columnExists(ProjwbsDef.FLD_ParentWbsName))
                           {
                              prs.updateString(ProjwbsDef.FLD_ParentWbsName, "-- -- --");
                           }

                           if (prs.columnExists(ProjwbsDef.FLD_ParentWbsCode))
                           {
                              prs.updateString(ProjwbsDef.FLD_ParentWbsCode, "-- -- --");
                           }
                        }
                     }
                     break;
                  case WBS:
                     // On WBS rows, UDF columns of the project type are set to null when
                     // IGNORE_PROJECT_UDFS is on.
                     if (clearProjectUdfs)
                     {
                        for (FieldDef def:udfs)
                        {
                           if (UDFBusinessObjectType.PROJECT.toString().equals(def.getUdfType())
                                 && prs.columnExists(def.getName()))
                           {
                              prs.setColumnValue(def.getName(), prs.getRow(), null);
                           }
                        }
                     }
                     break;
                  default:
                     break;
               }
            }
         }

         
         // ProjectFlag is removed only when NULL_INVALID_FIELDS_ON_ROWSET names this business
         // object, ignoring case.
         boolean removeInvalidFieldsOnRowSet = options != null
                                               && options.getOption(PRequestOptionItem.NULL_INVALID_FIELDS_ON_ROWSET) != null &&
                                                 ProjwbsDef.PROJWBS_BO_NAME.equalsIgnoreCase( options.getOption(PRequestOptionItem.NULL_INVALID_FIELDS_ON_ROWSET).toString() );
         if (removeInvalidFieldsOnRowSet && prs.columnExists(ProjwbsDef.FLD_ProjectFlag))
         {
            prs.removeColumn(ProjwbsDef.FLD_ProjectFlag);
         }
      }
      finally
      {
         prs.beforeFirst();
      }
   }
   
   private Set<String> collectRoleIds(Map<String, Map<String, Spread>> spreadMap)
   {
      Set<String> roleIds = new HashSet<>();
      for (Map<String, Spread> map : spreadMap.values())
      {
         roleIds.addAll(map.keySet());
      }
      return roleIds;
   }

    /**
     * Builds a query selecting the ids of the projects visible to the user,
     * or null when no filter applies.
     */
	protected String buildUserObsFilter() {
		// collectWhereClauses fills additionalTables. Any table besides projwbs alone switches the
		// method to the union-clause form.
		Set<String> additionalTables = new HashSet<String>();
		Set<String> wheres = collectWhereClauses(additionalTables);

		String projectIdFilter = toSet(wheres);

		
		
		if ((!additionalTables.isEmpty()) && (additionalTables.size() != 1 || !additionalTables.contains("projwbs"))) 
		{
			Set<String> unions = getUnionClauses();
			String sql = toSet(unions);
			projectIdFilter = new StringBuilder("SELECT projwbs.proj_id ")
					.append(sql).toString();
		} else if (projectIdFilter != null && projectIdFilter.trim().length() != 0) {
			
			// When only projwbs is involved, the joined where clauses become a plain select over
			// projwbs.
			StringBuilder filter = new StringBuilder("SELECT proj_id FROM projwbs ");
			filter.append(" WHERE ");
			filter.append(projectIdFilter);
			projectIdFilter = filter.toString();
		} else
			return null;
		return projectIdFilter;
	}





    /**
      * Returns the property of a node.
      *
      * @param      node - the node
      * @param      sPropertyName - the property to return
      * @param      sDefault - default value if the property was not set
      * @return     property's value if the property was set or sDefault
      *             the property was not set or null
     */
   private String getNodeProperty(com.pelsavia.infr.blobutils.BlobNode node, String sPropertyName, String sDefault)
   {
      String sValue;

      if (node == null)
         return sDefault;
      else if ((sValue = node.getProperty(sPropertyName)) == null)
         return sDefault;
      else
         return sValue;
   }

    /**
      * Normalizes the progress override, retain logic into one string.
      *
      *
      * @param sRetainBool - value retained logic
      * @param sOverrideBool - value progress override
      * @return     the matching SchedProgActType as a string
      *
     */
   private String normalizeGroupValue(String sRetainBool, String sOverrideBool)
   {
      // A null retain flag falls back to RETAINED_LOGIC. Any pairing other than the three listed,
      // including both flags set to Y, also stays RETAINED_LOGIC. sOverrideBool must not be null
      // once sRetainBool is non-null.
      SchedProgActType Type = SchedProgActType.RETAINED_LOGIC;
      if (sRetainBool == null)
         return Type.toString();

      if (sRetainBool.equalsIgnoreCase("Y") && sOverrideBool.equalsIgnoreCase("N"))
         Type = SchedProgActType.RETAINED_LOGIC;
      else if (sRetainBool.equalsIgnoreCase("N") && sOverrideBool.equalsIgnoreCase("Y"))
         Type = SchedProgActType.PROGRESS_OVERRIDE;
      else if (sRetainBool.equalsIgnoreCase("N") && sOverrideBool.equalsIgnoreCase("N"))
         Type = SchedProgActType.ACTUAL_DATES;

      return Type.toString();
   }

    /**
      * Returns the int property of a node.
      *
      * @param      node - the node
      * @param      propertyName - the property to return
      * @return     property's value if the property was set or defVal
      *             if the property was not set or null; -1 if it is not a number
      *
     */
   private int getNodeIntProperty(com.pelsavia.infr.blobutils.BlobNode node, String propertyName, int defVal)
   {
      String propValue = getNodeProperty(node, propertyName, null);

      if (propValue == null)
         return defVal;

      int value;
      try
      {
         // Integer.decode also accepts hex and octal forms. For example, "0x10" gives 16 and "010"
         // gives 8.
         value = Integer.decode(propValue).intValue();
      }
      catch (NumberFormatException nfe)
      {
         
         
         // A value that is not a number gives -1, not defVal.
         value = -1;
      }

      return value;
   }

   public void calc_PerformancePercentCompleteByLaborUnits(PrmRowSet prs,Map<String,Integer> fieldColMap) throws SQLException,
         PrmRowSetException,
         PhoenixException
   {
      prs.beforeFirst();
      while(prs.next())
      {
         Number colEarnedValueLaborUnits;
         Number colBudgetAtCompletionLabourUnits;
         colEarnedValueLaborUnits = (Number)prs.getObject(getColumnIndex(ProjwbsDef.FLD_EarnedValueLaborUnits,fieldColMap));
         colBudgetAtCompletionLabourUnits = (Number)prs.getObject(getColumnIndex(ProjwbsDef.FLD_BudgetAtCompletionByLaborUnits,fieldColMap));
         int colPerformancePCT = getColumnIndex(ActivityDef.FLD_PerformancePercentCompleteByLaborUnits,fieldColMap);
         // A missing value or a zero budget leaves the percentage null, which avoids dividing by
         // zero.
         if(colEarnedValueLaborUnits ==null || colBudgetAtCompletionLabourUnits == null || colBudgetAtCompletionLabourUnits.doubleValue() == 0)
         {
            prs.updateObject(colPerformancePCT,null);
            continue;
         }
         Double drtnCompletePct = ratio(colEarnedValueLaborUnits,colBudgetAtCompletionLabourUnits);
         prs.updateObject(colPerformancePCT,drtnCompletePct);
      }
   }

   public void calc_PrimeSync(PrmRowSet prs,Map<String,Integer> fieldColMap) throws PhoenixException,
         IOException,
         PrmRowSetException
   {
      int colProjId = getColumnIndex(ProjwbsDef.FLD_ProjectId,fieldColMap);
      // Marks as "Lean Task" each project that has rows in leantask. Ids are compared as strings,
      // so the text form has to match exactly.
      String sQuery = "select distinct(proj_Id) from leantask";
      List<String> projIds = new ArrayList<>();
      PrmRowSet rs = dbEngine.executeSelect(sQuery);
      while(rs.next())
      {
         String eachId = rs.getString("proj_id");
         projIds.add(eachId);
      }
      prs.beforeFirst();
      while(prs.next())
      {
         if(projIds.contains(prs.getString(colProjId)))
         {
            prs.updateString(getColumnIndex(ProjwbsDef.FLD_PrimeSync,fieldColMap),"Lean Task");
         }
      }
   }
   public void calc_StoredPeriodsForProjects(PrmRowSet prs,Map<String,Integer> fieldColMap) throws PhoenixException,
         IOException,
         PrmRowSetException
   {
      // Despite its name, colProjId is the column that receives the list of financial period
      // names. One query runs per row, and the names are joined with commas. A project with no
      // periods gets "".
      int colProjId = getColumnIndex(ProjwbsDef.FLD_StoredPeriodsForProjects, fieldColMap);
      prs.beforeFirst();
      while(prs.next())
      {
         PRequestOptions options = new PRequestOptions();
         options.addBindParam(new PrmBindParam(Types.INTEGER, Integer.valueOf(prs.getString(ProjwbsDef.FLD_ProjectId))));
         StringBuilder query = new StringBuilder("select distinct fd.fin_dates_name "
                                                 + "from findates fd, taskfin tf "
                                                 + "where tf.proj_id =?"
                                                 + " AND tf.fin_dates_id = fd.fin_dates_id"
         );
         PrmRowSet results = dbEngine.executeSelect(query.toString(),Types.INTEGER, prs.getString(ProjwbsDef.FLD_ProjectId));
         StringJoiner finPeriod = new StringJoiner(",");
         while(results.next())
         {
            finPeriod.add(results.getString(1));
         }
         prs.updateString(colProjId,finPeriod.toString());
      }
   }
}
