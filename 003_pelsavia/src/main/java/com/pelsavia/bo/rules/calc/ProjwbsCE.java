/*
 * Derives calculated fields for work breakdown structure rows (EPS, project and WBS nodes) held in
 * a PrmRowSet, and also provides a database rollup by band. ProjwbsCEDispatch routes each
 * requested field name to a calc_ method. Each such method looks up its columns once through
 * findColumn, moves the cursor to beforeFirst and updates every row. Methods that need database
 * data collect ids in a first pass, run one batched query, and match the results back by key
 * through maps or PrmRowSetKeyColumn. Many rules read columns that other rules write, such as CPI,
 * PPC, BudgetData and BudgetDataPV, and do not compute them, so those inputs must already be in
 * the row set. Null-aware arithmetic and date helpers near the end decide how missing values
 * propagate.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.CalculateEngine;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.ResourceRoleSummarySpreadCE;
import com.pelsavia.bo.base.RollupDetails;
import com.pelsavia.bo.base.RollupEngine;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.dispatch.ProjwbsCEDispatch;
import com.pelsavia.bo.support.FieldRollupType;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetKeyColumn;

import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import com.pelsavia.bo.datacaches.AbstractWbsHierCache;
import com.pelsavia.bo.datacaches.ServerWbsHierCache;
import com.pelsavia.bo.support.CostType;
import com.pelsavia.common.value.Duration;
import com.pelsavia.enm.ProjectType;
import com.pelsavia.enm.ProjwbsType;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;
import com.pelsavia.infr.db.DBCloserUtils;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.Timestamp;
import java.util.List;
import java.util.TreeMap;
import com.pelsavia.common.value.PrmTimestamp;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.common.StrUtil;
import org.slf4j.LoggerFactory;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.common.value.Spread;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.enm.DiscountApplicationPeriod;
import java.util.Calendar;
import java.util.GregorianCalendar;
import com.pelsavia.bo.base.SpreadParam;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.server.UserColumn;
import com.pelsavia.bo.spread.WBSSummarySpreadCalculator;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.rules.LimitCalculator;
import com.pelsavia.bo.rules.ResourceLimitCalculator;
import com.pelsavia.bo.rules.ResourceRoleSpreadDAO;
import com.pelsavia.bo.rules.RoleLimitCalculator;
import com.pelsavia.bo.schema.def.SummaryAssignmentSpreadDef;
import com.pelsavia.bo.schema.def.SummaryExpenseCategorySpreadDef;
import com.pelsavia.bo.schema.server.SummaryAssignmentSpread;
import com.pelsavia.bo.schema.server.SummaryExpenseCategorySpread;
import com.pelsavia.bo.spread.ExpenseCategorySpreadFieldProvider;
import com.pelsavia.bo.spread.SpreadFieldsInfo;
import com.pelsavia.bo.spread.SummarySpreadDAO;
import com.pelsavia.common.util.MultiIndexKey;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.spread.BaseSpread;
import com.pelsavia.common.value.spread.ProjectResourceSpread;
import com.pelsavia.common.value.spread.ProjectRoleSpread;
import com.pelsavia.common.value.spread.SpreadData;
import com.pelsavia.common.value.spread.WBSExpenseSpread;
import com.pelsavia.common.value.spread.WBSResourceSpread;
import com.pelsavia.common.value.spread.WBSRoleSpread;
import com.pelsavia.bo.schema.def.ProjectProjectCodeDef;
import com.pelsavia.bo.schema.def.RiskDef;
import com.pelsavia.bo.schema.server.ProjectProjectCode;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.Risk;
import com.pelsavia.enm.RiskStatusWeb;
import com.pelsavia.enm.RiskTypeWeb;
import com.pelsavia.enm.StatusCode;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.def.FormProjectDef;
import com.pelsavia.bo.schema.server.FormProject;
import java.util.ArrayList;
import java.util.Collections;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.AbstractUserPrivsCache;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.remotable.LicenseHdlr;
import com.pelsavia.enm.UDFBusinessObjectType;
import java.util.LinkedHashSet;
import java.util.TreeSet;

/**
 * Calculate engine for work breakdown structure data: rollups, durations,
 * costs, parent names and portfolio names.
 */
public class ProjwbsCE extends ResourceRoleSummarySpreadCE
{       
    /** Fields to spread by the spread rule. */
    static final String[] BUDGET_SPREAD_FIELD_NAMES =
    {
        ProjwbsDef.FLD_SpendingPlanPV,
        ProjwbsDef.FLD_BenefitPlanPV,
        ProjwbsDef.FLD_NetPresentValueSpread
    };

    /** Types matching the fields in BUDGET_SPREAD_FIELD_NAMES. */
    static final int[] BUDGET_SPREAD_FIELD_TYPES =
    {
        4002,
        4002,
        4002
    };

    /**
     * Separator string for primary resource role IDs.
     */
    public static final String PRIMARY_RESOURCE_SEPARATOR = "{71411010132812}";


    private static final int MANUAL_CURVE_ID = 9;

    /**
     * Fallback labels that getRateTypeTitle uses when loading the user column labels throws. Index
     * 0 to 4 line up with the rate types COST_PER_QTY through COST_PER_QTY5.
     */
    private static final String[] DEFAULT_RATE_LABELS =
    {
        "Price/Unit",
        "Price/Unit 2",
        "Price/Unit 3",
        "Price/Unit 4",
        "Price/Unit 5"
    };

    /** Lower-cased names of fields that only apply to projects. */
    private static final Set<String> s_projectOnlyFields = new HashSet<>();
    /**
     * Names of the fields that depend directly on FLD_ProjectSet; the static block fills it.
     * calc_ProjectSet loads only those names that also exist as columns in the row set being
     * calculated.
     */
    private static final Set<String> s_availableProjectSetFields = new HashSet<>();
    /**
     * Names of the fields that depend directly on FLD_ProjwbsSettings; the static block fills it.
     * calc_ProjwbsSettings loads only those names that are columns of the row set.
     */
    private static final Set<String> s_availableProjwbsSettingsFields = new HashSet<>();

    /**
     * Runs once when the class loads, before any instance is built. It registers the definition's
     * fields with CalculateEngineImpl and then fills the three lookup sets. Names are lower-cased
     * with Locale.ENGLISH so the result does not depend on the default locale.
     * nullInvalidFieldsOnRowSet compares column names against these lower-cased strings with exact
     * string equality.
     */
    static
    {
        CalculateEngineImpl.initFields(ProjwbsDef.PROJWBS_DEF);
        s_projectOnlyFields.add(ProjwbsDef.FLD_ProjectDefaultDurationType.toLowerCase(Locale.ENGLISH));
        s_projectOnlyFields.add(ProjwbsDef.FLD_ProjectRiskLevel.toLowerCase(Locale.ENGLISH));
        s_projectOnlyFields.add(ProjwbsDef.FLD_StatusCode.toLowerCase(Locale.ENGLISH));
        s_projectOnlyFields.add(ProjwbsDef.FLD_ProjectPriority.toLowerCase(Locale.ENGLISH));
        s_projectOnlyFields.add(ProjwbsDef.FLD_ProjectDefaultDurationType.toLowerCase(Locale.ENGLISH));
        s_projectOnlyFields.add(ProjwbsDef.FLD_ProjectDefaultActivityType.toLowerCase(Locale.ENGLISH));
        s_projectOnlyFields.add(ProjwbsDef.FLD_ProjectFiscalYearStartMonthNum.toLowerCase(Locale.ENGLISH));
        s_projectOnlyFields.add(ProjwbsDef.FLD_UseProjectBaselineForEV.toLowerCase(Locale.ENGLISH));
        s_projectOnlyFields.add(ProjwbsDef.FLD_ProjectTaskCodePrefix.toLowerCase(Locale.ENGLISH));
        s_projectOnlyFields.add(ProjwbsDef.FLD_ProjectTaskCodeBase.toLowerCase(Locale.ENGLISH));
        s_projectOnlyFields.add(ProjwbsDef.FLD_ProjectAllowNegActUnitsFlag.toLowerCase(Locale.ENGLISH));
        s_projectOnlyFields.add(ProjwbsDef.FLD_ProjectNameSepChar.toLowerCase(Locale.ENGLISH));
        s_projectOnlyFields.add(ProjwbsDef.FLD_DriveActivityDatesDefault.toLowerCase(Locale.ENGLISH));
        s_projectOnlyFields.add(ProjwbsDef.FLD_ProjectTaskCodeStep.toLowerCase(Locale.ENGLISH));
        s_projectOnlyFields.add(ProjwbsDef.FLD_ProjectDefaultPctCptType.toLowerCase(Locale.ENGLISH));
        s_projectOnlyFields.add(ProjwbsDef.FLD_RateTypeDefault.toLowerCase(Locale.ENGLISH));
        s_projectOnlyFields.add(ProjwbsDef.FLD_ProjectRsrcSelfAddFlag.toLowerCase(Locale.ENGLISH));
        s_projectOnlyFields.add(ProjwbsDef.FLD_ProjectRsrcMultiAssignFlag.toLowerCase(Locale.ENGLISH));
        s_projectOnlyFields.add(ProjwbsDef.FLD_RsrcCanMarkAssgAsCompleted.toLowerCase(Locale.ENGLISH));
        s_projectOnlyFields.add(ProjwbsDef.FLD_RsrcCanViewInactiveActv.toLowerCase(Locale.ENGLISH));
        s_projectOnlyFields.add(ProjwbsDef.FLD_ProjectSetPlannedToRemaining.toLowerCase(Locale.ENGLISH));
        s_projectOnlyFields.add(ProjwbsDef.FLD_ProjectAddActualToRemaining.toLowerCase(Locale.ENGLISH));
        s_projectOnlyFields.add(ProjwbsDef.FLD_ProjectBatchSumFlag.toLowerCase(Locale.ENGLISH));
        s_projectOnlyFields.add(ProjwbsDef.FLD_PxPublicationFlag.toLowerCase(Locale.ENGLISH));
        s_projectOnlyFields.add(ProjwbsDef.FLD_ProjectMaxWBSSumLevel.toLowerCase(Locale.ENGLISH));
        s_projectOnlyFields.add(ProjwbsDef.FLD_ProjectChngEffCmpPctFlag.toLowerCase(Locale.ENGLISH));
        s_projectOnlyFields.add(ProjwbsDef.FLD_ProjectSummaryAssignmentLevel.toLowerCase(Locale.ENGLISH));
        s_projectOnlyFields.add(ProjwbsDef.FLD_ProjectAllowCompleteFlag.toLowerCase(Locale.ENGLISH));
        s_projectOnlyFields.add(ProjwbsDef.FLD_ProjectTaskCodePrefixFlag.toLowerCase(Locale.ENGLISH));
        s_projectOnlyFields.add(ProjwbsDef.FLD_ProjectLastSummarizedDate.toLowerCase(Locale.ENGLISH));
        // getDirectDependentFields returns an array. Copying it into a set gives constant-time
        // membership tests when the calc methods check which setting fields a row set carries.
        s_availableProjectSetFields.addAll(Arrays.asList(
                ProjwbsDef.PROJWBS_DEF.getDirectDependentFields(ProjwbsDef.FLD_ProjectSet)));
        s_availableProjwbsSettingsFields.addAll(Arrays.asList(
                ProjwbsDef.PROJWBS_DEF.getDirectDependentFields(ProjwbsDef.FLD_ProjwbsSettings)));
    }
    
    /**
     * Creates the calculate engine for WBS data.
     * @param eng the LDBEngine to be used for this CalculateEngine.
     */
    public ProjwbsCE(LDBEngine eng)
    {
        // m_dBEngine, used below for every query, the transaction, calendars and the string
        // localizer, is the engine passed in here. The second argument ties the engine to the WBS
        // schema definition.
        super(eng, ProjwbsDef.PROJWBS_DEF);
    }

    /**
     * Dispatcher for this bo's calculated fields. Dispatches to a field based on naming
     * convension.
     * @param name
     * @param prs
     * @param fldColMap
     */
    @Override
    public void dispatch(String name, PrmRowSet prs, Map<String, Integer> fldColMap)
            throws IOException, PhoenixException, SQLException
    {
        // The dispatcher receives this engine so it can invoke the calc_ method for the named
        // field. The row set and the field-to-column map are handed over unchanged.
        ProjwbsCEDispatch.dispatch(this, name, prs, fldColMap);

    }
    
    /**
     * Rolls up WBS data for the WBS ids selected by the banding field.
     * @param objName
     * @param sRollupFieldList
     * @param sRollupTypeList
     * @param sBandByFieldName
     * @param bandByFieldValue
     * @param sFilter
     * @param bRecurveRollup
     * @param bShowFinantialField
     * @return
     * @throws PhoenixException
     * @throws IOException
     * @throws SQLException
     */
    @Override
    public ResultSet getDbRollup(
		    String objName,
		    String sRollupFieldList,
		    String sRollupTypeList,
		    String sBandByFieldName,
		    Object bandByFieldValue,
		    String sFilter,
            boolean bRecurveRollup,
			boolean[] bShowFinantialField)
    throws PhoenixException, IOException, SQLException
    {

        // The banding field decides how the comma-separated list of WBS ids is found. Each branch
        // below either sets the list or throws, so the code after the chain always has a candidate
        // list, possibly null or empty.
        String sWbsIdList = null;
	 
	if  (ProjwbsDef.FLD_WbsId.equals(sBandByFieldName))
	{
	    // WbsId banding takes its ids from the engine's getDescendantIds for the given field and
	    // value.
	    sWbsIdList= m_dBEngine.getDescendantIds(sBandByFieldName, bandByFieldValue);
	}
	else if (ProjwbsDef.FLD_PortfolioId.equals(sBandByFieldName))
	{
	    // Portfolio banding uses the WBS ids linked to the portfolio in prpfolio. The band value
	    // is parsed with Integer.valueOf, so a non-numeric value throws NumberFormatException
	    // before any query runs.
	    String sIdSql="select prpfolio.wbs_id WbsId from prpfolio where prpfolio.pfolio_id = ?";
	    PrmBindParam[] pbp = new PrmBindParam[1];
	    pbp[0] = new PrmBindParam(Types.INTEGER,
				      Integer.valueOf(bandByFieldValue.toString()));
	    sWbsIdList= getDbRollupIds(sIdSql, pbp, false);	    
	}
	else if (ProjwbsDef.FLD_ProjectCodeTypeId.equals(sBandByFieldName))
	{
	    // Project code type banding selects proj_id values from projpcat for the type id. The
	    // value is parsed the same way, and a non-numeric value throws.
	    String sIdSql="select projpcat.proj_id from projpcat where projpcat.proj_catg_type_id = ?";
	    PrmBindParam[] pbp = new PrmBindParam[1];
	    pbp[0] = new PrmBindParam(Types.INTEGER,
				      Integer.valueOf(bandByFieldValue.toString()));
	    sWbsIdList= getDbRollupIds(sIdSql, pbp, false);	    
	}
	else if (ProjwbsDef.FLD_ProjectCodeId.equals(sBandByFieldName)  )
	{	  
	    // Project code banding first resolves the code value into either SQL or an id list for the
	    // code's hierarchy. It then keeps only rows whose ProjwbsType is 'Project' and whose
	    // ProjectOriginalId is NULL.
	    String sCodeIdsOrSql = getDbRollupHierarchySqlOrIds(ProjwbsDef.FLD_ProjectCodeId, bandByFieldValue.toString());
	    String sPrimaryIdSql = prepareDbRollupPrimaryIdSql("co_project_wbs.wbs_id", "ProjectOriginalId is NULL and  ProjwbsType='Project'", ProjwbsDef.FLD_ProjectCodeId, sCodeIdsOrSql);
	    sWbsIdList = getDbRollupIds(sPrimaryIdSql, null, false);
	}
	else 
	{
	    // Any other banding field is rejected with an exception rather than ignored, so a caller
	    // never gets a rollup of an unfiltered set.
	    throw new PhoenixException("ProjwbsCE.getDbRollup: rollup Projwbs not supported for banding by " + sBandByFieldName);
	}

	// The id list is narrowed by filterWbsIdListBySecurity, which also receives the
	// financial-field flags. The null or empty check that follows covers whatever that call
	// returns.
	sWbsIdList = filterWbsIdListBySecurity(sWbsIdList, bShowFinantialField);
        if (sWbsIdList == null || sWbsIdList.length() == 0)
        {
	    // Callers get null, not an empty row set, when no ids remain to roll up.
	    return null;
        }
	//add wbsId to sFilter: co_project_wbs.wbs_id in(wbsIdList)
	if ( sFilter != null && sFilter.length() != 0)
	{
	    // The id list becomes one bind placeholder appended to any existing filter with AND.
	    // RollupEngine.doDbRollup receives sWbsIdList as its last argument for it.
	    sFilter += " and " + "co_project_wbs.wbs_id in (?)";
	}
	else 
	{
	    sFilter = "co_project_wbs.wbs_id in (?)";
	}

	PrmRowSet finalRs = null;
	RollupDetails rd;
	String sFieldList;

	// Two passes use the same field and type lists. The first passes "tasksum" with both flags
	// true and the second with both flags false. Each pass yields its own query field list; an
	// empty list skips that pass, and the two results are merged at the end.
	rd = prepareDbRollupFieldList(sRollupFieldList, sRollupTypeList, "tasksum", true, true);
	sFieldList = rd.getQueryFields();
	if (sFieldList != null && !("".equals(sFieldList)) )
	    {
		FieldRollupType[] rollupTypes = rd.getRollupTypes();
		String[] maxNullFields = rd.getMaxNullFieldNames( );
		Set<String> fromTableSet = rd.getFromTableSet();
		String sRollupSql = prepareDbRollupSql(sFieldList, sFilter, fromTableSet);
		// Only the first pass has its outer joins removed before it runs; the second pass runs its
		// SQL as prepared.
		sRollupSql = removeOuterJoin(sRollupSql);

		PrmRowSet rs = RollupEngine.doDbRollup(
		        m_dBEngine.getPTransaction().getConnection(),
			sRollupSql,
			rollupTypes,
			sWbsIdList);

		if (rs != null)
		    {
			// The number of ids is passed to processDbRollupRowSet as the row count, together with
			// the forward-only flag. For example, "4,9,12" gives 3.
			StringTokenizer tknzr = new StringTokenizer(sWbsIdList, ",");
			int iRowNum = tknzr.countTokens();
			processDbRollupRowSet(rs,
        				      maxNullFields,
					      true, //bReturnForwardOnly,
					      iRowNum);
			finalRs = rs;
		    }
	    }

	//non tasksum roll up
	rd = prepareDbRollupFieldList(sRollupFieldList, sRollupTypeList, "tasksum", false, false);
	sFieldList = rd.getQueryFields();
	if (sFieldList != null && !("".equals(sFieldList)) )
	    {
		FieldRollupType[] rollupTypes = rd.getRollupTypes();
		String[] maxNullFields = rd.getMaxNullFieldNames( );
		Set<String> fromTableSet = rd.getFromTableSet();
		String sRollupSql = prepareDbRollupSql(sFieldList, sFilter, fromTableSet);
		m_dBEngine.TRACEMSG( "###nontasksum - sRollupSql = " + sRollupSql);
		PrmRowSet rs = RollupEngine.doDbRollup(
		        m_dBEngine.getPTransaction().getConnection(),
			sRollupSql,
			rollupTypes,
			sWbsIdList);

		if (rs != null)
		    {
			processDbRollupRowSet(rs,
					      maxNullFields);

			//merge the 2 rowsets
			if (finalRs != null){
			    // When both passes return rows, the second is merged into the first so the caller
			    // sees one row set. Otherwise whichever pass produced rows is returned alone.
			    finalRs.merge(rs);
			}
			else
			    finalRs = rs;
		    }

	    }
	// Null when neither pass had fields to query or neither query returned a row set.
	return finalRs;
	
    }
    /**
     * Calculates the PhysicalCostFields
     * @param prs
     * @param fldColMap
     * @throws SQLException
     * @throws PrmRowSetException
     * @throws PhoenixException
     * @throws IOException
     */
    public void calc_PhysicalCostFields(PrmRowSet prs, Map<String, Integer> fldColMap)
            throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        // Either index may be negative when its column is missing from the row set. The checks in
        // the loop then skip that column and still fill the other one.
        int origBudgIdx = findColumn(ProjwbsDef.FLD_OriginalBudget, fldColMap);
        int indepCostIdx = findColumn(ProjwbsDef.FLD_IndependentETCTotalCost, fldColMap);
        
        // One query fetches costs for every WBS matched by the current BO filter; getBindParams(1)
        // supplies its bind values. The third column, wbs_id, is the key used to match cost rows
        // to WBS rows.
        StringBuilder sql = new StringBuilder("select orig_cost, remaining_cost, wbs_id from");
        sql.append(" co_project_wbs_cost where wbs_id IN (");
        sql.append(getBOFilter());
        sql.append(")");
        PrmBindParam[] params = getBindParams(1);
        PrmRowSet rs = m_dBEngine.executeSelect(sql.toString(), params);

        // Map for quick location access later.
        Map<Integer,Integer> wbsIdToRowId = new HashMap<Integer,Integer>(rs.size());
        // Indexes cost rows by wbs_id so each WBS row finds its cost row without a nested scan. If
        // a wbs_id appears twice, the later row number replaces the earlier one.
        while (rs.next())
        {
            wbsIdToRowId.put(rs.getInt(3), rs.getRow());
        }
        
        prs.beforeFirst();
        int wbsIdCol = findColumn(ProjwbsDef.FLD_WbsId, fldColMap);
        while (prs.next())
        {
            Integer wbsId = prs.getInt(wbsIdCol);
            Integer rowIndex = wbsIdToRowId.get(wbsId);
            // WBS rows with no cost record keep whatever values they already had in both columns.
            if (rowIndex != null)
            {
                // Positions the cost result on the matching row, so that columns 1 and 2
                // (orig_cost, remaining_cost) are read from it.
                rs.absolute(rowIndex);
                
                if (origBudgIdx >= 0)
                {
                    prs.updateDouble(origBudgIdx, rs.getDouble(1));
                }
                if (indepCostIdx >= 0)
                {
                    prs.updateDouble(indepCostIdx, rs.getDouble(2));
                }
            }
        }
    }
    
    /**
     * Compute the remaining duration.
     */
    public void calc_RemainingDuration(PrmRowSet prs, Map<String, Integer> fldColMap)
            throws SQLException, PrmRowSetException, PhoenixException
    {
	// The shared calcDuration helper fills RemainingDuration from the RemainingStart and
	// RemainingFinish columns of each row.
	calcDuration(prs, fldColMap, ProjwbsDef.FLD_RemainingStart,
		     ProjwbsDef.FLD_RemainingFinish, 
		     ProjwbsDef.FLD_RemainingDuration);
    }

    /**
     * Compute the actual duration, from the actual start to the actual
     * progress date.
     * 
     * @param prs
     *            PrmRowSet with wbs data
     * @param fldColMap
     *            mapping for field name to column index
     * @throws SQLException
     * @throws PrmRowSetException
     */
    public void calc_ActualDuration(PrmRowSet prs, Map<String, Integer> fldColMap)
            throws SQLException, PrmRowSetException, PhoenixException
    {
	// The actual duration runs from actual start to the actual progress date, so
	// ActualProgressDate must already hold values when this runs.
	calcDuration(prs, fldColMap, ProjwbsDef.FLD_ActualStart,
		     ProjwbsDef.FLD_ActualProgressDate, ProjwbsDef.FLD_ActualDuration);
    }
    

    /**
     * Computes the at completion duration
     * 
     * @param prs
     *            PrmRowSet with wbs data
     * @param fldColMap
     *            mapping for field name to column index
     * @throws SQLException
     * @throws PrmRowSetException
     */
    public void calc_AtCompletionDuration(PrmRowSet prs, Map<String, Integer> fldColMap)
            throws SQLException, PrmRowSetException, PhoenixException
    {
 	// The at-completion duration is measured between the computed StartDate and FinishDate
 	// columns. calc_StartDate and calc_FinishDate write those columns.
 	calcDuration(prs, fldColMap, ProjwbsDef.FLD_StartDate,
		     ProjwbsDef.FLD_FinishDate,
		     ProjwbsDef.FLD_AtCompletionDuration);
    }

    /**
     * Compute the duration variance, the task's baseline duration minus the
     * tasks atcompletion duration.
     * 
     * @param prs
     *            PrmRowSet with wbs rows
     * @param fldColMap
     *            mapping for field name to column index
     * @throws SQLException
     * @throws PrmRowSetException
     */
    public void calc_DurationVariance(PrmRowSet prs, Map<String, Integer> fldColMap)
            throws SQLException, PrmRowSetException
    {
        // The baseline and at-completion durations are read from their columns, not recomputed, so
        // both must be present in the row set.
        int colBLDuration           = findColumn(ProjwbsDef.FLD_BLDuration, fldColMap);
        int colAtCompletionDuration = findColumn(ProjwbsDef.FLD_AtCompletionDuration, fldColMap);
        int colDurationVariance     = findColumn(ProjwbsDef.FLD_DurationVariance, fldColMap);

        // Every row is overwritten. The column indexes are looked up once before the loop, so the
        // loop only reads and writes values.
        prs.beforeFirst();

        while (prs.next())
        {
            double dBLDuration = prs.getDouble(colBLDuration);
            double dACD = prs.getDouble(colAtCompletionDuration);

            // Baseline minus at-completion. For example, a baseline of 40 and an at-completion of
            // 48 give -8.
            prs.updateDouble(colDurationVariance, dBLDuration - dACD);
        }
    }
    
    /**
     * Compute the planneded duration, the task's planneded finish minus the
     * tasks planned start.
     * 
     * @param prs
     *            PrmRowSet with wbs data
     * @param fldColMap
     *            mapping for column name to column index
     * @throws SQLException
     * @throws PrmRowSetException
     */
    public void calc_PlannedDuration(PrmRowSet prs, Map<String, Integer> fldColMap)
            throws SQLException, PrmRowSetException, PhoenixException
    {
	// The planned duration is measured between PlannedStart and PlannedFinish by the same shared
	// calcDuration helper.
	calcDuration(prs, fldColMap, ProjwbsDef.FLD_PlannedStart,
		     ProjwbsDef.FLD_PlannedFinish, 
		     ProjwbsDef.FLD_PlannedDuration);
    }

    /**
     * Gathers the parent names for the wbs rows in the row set.
     * 
     * @param prs PrmRowSet that contains WBS data.
     * @param fldColMap Mapping of column names to column indeces.
     * 
     * @throws SQLException
     * @throws PrmRowSetException
     */
    public void calc_ParentNames(PrmRowSet prs,Map<String, Integer> fldColMap) 
            throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
        // Project ids are read from the ProjectId column, and each row's Name column receives the
        // looked-up name.
        int colProjectWbsId = findColumn(ProjwbsDef.FLD_ProjectId, fldColMap);
        int colName = findColumn(ProjwbsDef.FLD_Name, fldColMap);

        Set<String> wbsIds = new HashSet<String>();
        prs.beforeFirst();
        while (prs.next())
        {
            String wbsId = prs.getString(colProjectWbsId);
            // The set already ignores repeats; the wasNull check keeps rows with a null project id
            // out of the set.
            if (!prs.wasNull() && !wbsIds.contains(wbsId))
            {
                wbsIds.add(wbsId);
            }
        }
        PrmRowSet parentNames = null;
        // No engine is built and no query runs when no row has a project id.
        if (wbsIds.size() > 0)
        {
            // A fresh calculate engine for the same business object runs a filtered getObjects
            // query against WBS data.
            CalculateEngine calcEngine
               = BOEngineFactory.createCalculateEngine(m_dBEngine, ProjwbsDef.PROJWBS_BO_NAME);
            
            PrmBindParam[] pbp = new PrmBindParam[1];
            pbp[0] = new PrmBindParam(Types.INTEGER,
                                      Integer.valueOf(wbsIds.iterator().next()));
            
            parentNames = calcEngine.getObjects(ProjwbsDef.PROJWBS_BO_NAME, 
                    ProjwbsDef.FLD_Name, "ProjectId = ?", pbp, null, null);
            
            if (parentNames != null)
            {
                // Keys the result by its first column, so each row's project id finds its result
                // row. Column 2 of that row holds the Name value copied back.
                PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(parentNames);
                keyColumn.setKeyColumn(1);

                prs.beforeFirst();
                while (prs.next())
                {
                    // findRowByKey returns a row number above zero when the key exists, which is
                    // what the row > 0 test relies on.
                    int row = keyColumn.findRowByKey(prs.getInt(colProjectWbsId));
                    if (row > 0)
                    {
                        parentNames.absolute(row);
                        prs.updateObject(colName, parentNames.getObject(2));
                    }
                }
            }
        }
    }

    /**
     * A helper method that retrieves an alias from a database table and assigns it
     * to the target field in the PrmRowSet. This method assumes a 1-1 relationship
     * between the displayed fields and the tables that are being queried.
     * 
     * @param prs PrmRowSet to hold the data that is resolved.
     * @param fldColMap Map of column names to column indeces.
     * @param colName Name of database column to resolve
     * @param idColumn Name of the table's id column.
     * @param nameColumn Name of the table's name column to resolve.
     * @param tableName Table in database that should be queried.
     * @param targetFieldName Target field in the PrmRowSet.
     * @throws SQLException
     * @throws IOException
     * @throws PrmRowSetException
     * @throws PhoenixException
     */
    private void loadReadOnlyName(PrmRowSet prs, Map<String, Integer> fldColMap,
                          String colName, String idColumn, String nameColumn, 
                          String tableName, String targetFieldName) 
        throws SQLException, IOException, PrmRowSetException, PhoenixException    
    {
        // colName's column holds the id to resolve for each row. The WBS id column is needed to
        // find the rows again after the name query.
        int colResolvedId = findColumn(colName, fldColMap);
        int colWbsId = findColumn(ProjwbsDef.FLD_WbsId, fldColMap);
        
        // Groups WBS ids under each referenced id, so every distinct id is queried once and its
        // name is then written to all rows that share it.
        Map<String, Collection<Integer>> costAccountMap 
                = new HashMap<String, Collection<Integer>>();
        
        // Build up a list of unique cost accounts in the data.
        prs.beforeFirst();
        while (prs.next())
        {
            String costAccountId = prs.getString(colResolvedId);
            int wbsId = prs.getInt(colWbsId);
            
            // wasNull refers to the WBS id, which was read just before it. Together with the null
            // test on the id string, this skips rows missing either value.
            if (!prs.wasNull() && costAccountId != null)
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
        
        if (costAccountMap.size() > 0)
        {
            // getKeyORClause builds the WHERE condition over the distinct ids. The table and
            // column names are joined into the SQL as text, so they come from fixed literals, as
            // in calc_PortfolioName.
            String costIdFilter = SQLStatementUtil.getKeyORClause(idColumn, 
                                                                  costAccountMap.keySet());
            
            String sQuery = "select " + idColumn + ", " + nameColumn 
                          + " from " + tableName + " where " + costIdFilter;
            PrmRowSet rs = m_dBEngine.executeSelect(sQuery);
            
            // WBS rows are located through a key column on the WBS id rather than by scanning,
            // with one findRowByKey per WBS id.
            PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
            keyColumn.setKeyColumn(ProjwbsDef.FLD_WbsId);
            
            prs.beforeFirst();
            while(rs.next())
            {
                String id = rs.getString(idColumn);
                String name = rs.getString(nameColumn);
                
                Collection<Integer> wbsIds = costAccountMap.get(id);
                if (wbsIds != null)
                {
                    for (Integer wbsId : wbsIds)
                    {
                        if (wbsId != null)
                        {
                            int row = keyColumn.findRowByKey(wbsId.intValue());
                            if (row > 0)
                            {
                                prs.absolute(row);
                                // The name is written by field name, so targetFieldName must be a
                                // column of prs or the update fails.
                                prs.updateObject(targetFieldName, name);
                            }
                        }
                    }
                }                
            }
        }
    }

    /**
     * Does its best to resolve portfolio name.
     * @param prs PrmRowSet to hold the data that is resolved.
     * @param fldColMap Map of column names to column indeces.
     * @throws SQLException
     * @throws PrmRowSetException 
     * @throws IOException 
     * @throws PhoenixException 
     * 
     */
    @Deprecated
    public void calc_PortfolioName(PrmRowSet prs, Map<String, Integer> fldColMap) 
        throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
        // Resolves pfolio_name from the pfolio table for each row's PortfolioId and writes it into
        // PortfolioName, using the shared lookup above.
        loadReadOnlyName(prs, fldColMap, ProjwbsDef.FLD_PortfolioId, "pfolio_id",
                "pfolio_name", "pfolio", ProjwbsDef.FLD_PortfolioName);
    }

    /**
     * Doesn't do anything.
     * @param prs PrmRowSet to hold the data that is resolved.
     * @param fldColMap Map of column names to column indeces.
     * @throws SQLException
     * @throws PrmRowSetException 
     * @throws IOException 
     * @throws PhoenixException 
     * 
     */
    public void calc_CheckedOutUserName(PrmRowSet prs, Map<String, Integer> fldColMap)
        throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
        // Stub
    }

  /**
   * Fills two parallel array columns for each row with the ids and names of the portfolios linked
   * to the row's project. Both arrays come from one sorted map, so index i of the id array matches
   * index i of the name array.
   */
  public void calc_Portfolios(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, IOException, PrmRowSetException, PhoenixException {
    int colProjectId = findColumn(ProjwbsDef.FLD_ProjectId, fieldColMap);
    int colPortfolioIdArray = findColumn(ProjwbsDef.FLD_PortfolioIDArray, fieldColMap);
    int colPortfolioNameArray = findColumn(ProjwbsDef.FLD_PortfolioNameArray, fieldColMap);

    //build a map of project-id -> portfolio-id -> portfolio-name 
    Map<Number,Map<String,String>> projectToPortfolioMap = new HashMap<Number,Map<String,String>>();
    // All project ids of the row set are gathered, repeats included, and go into one OR clause.
    List<Object> projectIds = prs.getColumnValues(colProjectId);
    PrmRowSet rs = null;
    try
    {
      String sQuery =
        "select co_project_wbs.proj_id, prpfolio.pfolio_id, pfolio.pfolio_name"+
        " from co_project_wbs, prpfolio, pfolio"+
        " where co_project_wbs.node_type = ? and co_project_wbs.wbs_id = prpfolio.wbs_id and prpfolio.pfolio_id = pfolio.pfolio_id and "+
        SQLStatementUtil.getKeyORClause("co_project_wbs.proj_id", projectIds);
      // Portfolios are linked through the WBS record whose node_type equals ProjectType.PROJECT,
      // so each project is matched through its project node. The node type is bound as a VARCHAR
      // parameter.
      rs = m_dBEngine.executeSelect(sQuery, Types.VARCHAR, ProjectType.PROJECT.toString());
        
      while(rs.next())
      {
        Integer projId = rs.getInt(1);      
        Map<String,String> folioMap = projectToPortfolioMap.get(projId);
        if(folioMap == null)
        {
          // use a sorted map to ensure that portfolios are arranged by id
          folioMap = new TreeMap<String,String>(); 
          projectToPortfolioMap.put(projId, folioMap);
        }
        // Keys are strings, so TreeMap orders them as text rather than as numbers. For example,
        // ids 3 and 10 come out as "10" before "3".
        folioMap.put(String.valueOf(rs.getInt(2)), rs.getString(3));
      }
    }
    finally
    {
      // The query result is closed in finally even when reading it throws.
      DBCloserUtils.close(rs);
    }
    
    prs.beforeFirst();
    while(prs.next())
    {
      Integer projId = prs.getInt(ProjwbsDef.FLD_ProjectId);
      Map<String,String> folioMap = projectToPortfolioMap.get(projId);
      // Rows whose project has no portfolio keep their existing array values; nothing is written
      // to them.
      if(folioMap != null)
      {
        // -1 marks a column missing from the row set, so each array is written only when its own
        // column exists.
        if (colPortfolioIdArray != -1)
          prs.updateObject(colPortfolioIdArray, folioMap.keySet().toArray(new String[folioMap.size()]));
        if (colPortfolioNameArray != -1)
          prs.updateObject(colPortfolioNameArray, folioMap.values().toArray(new String[folioMap.size()]));
      }
    }
  }

  /**
   * Computes the forecast start and finish dates for project and WBS rows.
   * Project rows use the project forecast start, or the remaining dates when it is not set.
   * WBS rows with a project forecast start are shifted by the distance between the
   * project's remaining start and its forecast start.
   * @param prs
   * @param fieldColMap
   * @throws SQLException
   * @throws IOException
   * @throws PrmRowSetException
   * @throws PhoenixException
   */
  public void calc_ForecastDates(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, IOException, PrmRowSetException, PhoenixException
  {
    int colForecastStartDate = findColumn(ProjwbsDef.FLD_ForecastStartDate, fieldColMap);
    int colForecastFinishDate = findColumn(ProjwbsDef.FLD_ForecastFinishDate, fieldColMap);
    int colProjwbsType = findColumn(ProjwbsDef.FLD_ProjwbsType, fieldColMap);
    int colProjectForecastStart = findColumn(ProjwbsDef.FLD_ProjectForecastStart, fieldColMap);
    int colRemainingStart = findColumn(ProjwbsDef.FLD_RemainingStart, fieldColMap);
    int colRemainingFinish = findColumn(ProjwbsDef.FLD_RemainingFinish, fieldColMap);
    int colProjectCalendarId = findColumn(ProjwbsDef.FLD_ProjectCalendarId, fieldColMap);
    int colProjectId = findColumn(ProjwbsDef.FLD_ProjectId, fieldColMap);

    Set<String> hsProjIds = new HashSet<String>();
    CalendarFacade calendar = null;

    // Without a calendar column, the default calendar serves every row. With one, the calendar is
    // chosen for each row inside the loops below.
    if (colProjectCalendarId < 0)
    {
      // Get default calendar
      calendar = m_dBEngine.getPTransaction().getDefaultCalendar();
    }

    // Cache the calendars used by the rows
    cacheCalendars(m_dBEngine.getPTransaction(), prs, colProjectCalendarId);
    
    // The first pass writes every value that the row alone can supply. It also records the project
    // ids of WBS rows that need their project's remaining start from the database.
    prs.beforeFirst();
    while (prs.next())
    {
      ProjwbsType type = ProjwbsType.getProjwbsType(prs.getString(colProjwbsType));
      // EPS rows get no forecast dates at all, in either pass.
      if (type != ProjwbsType.EPS)
      {
        if (colProjectCalendarId >= 0)
        {
          // A calendar id of 0 or less means none is set, and the transaction's default calendar
          // applies.
          int iCalendarId = prs.getInt(colProjectCalendarId);
          if (iCalendarId > 0)
          {
            calendar = m_dBEngine.getPTransaction().getCalendar(iCalendarId, m_dBEngine.getPTransaction());
          }
          else
          {
            calendar = m_dBEngine.getPTransaction().getDefaultCalendar();
          }
        }

        Timestamp tsProjectForecastStart = prs.getTimestamp(colProjectForecastStart);
        Timestamp tsRemainingStart = prs.getTimestamp(colRemainingStart);
        Timestamp tsRemainingFinish = prs.getTimestamp(colRemainingFinish);

        // Project rows: forecast start is the project forecast start if set, else the remaining
        // start. Forecast finish is the remaining finish when there is no forecast start.
        if (type == ProjwbsType.PROJECT)
        {
          if (colForecastStartDate >= 0)
          {
            if (tsProjectForecastStart != null)
              // Forecast Start = ProjectForecastStart
              prs.updateTimestamp(colForecastStartDate, tsProjectForecastStart);
            else
              // Forecast Start = RemainingStart
              prs.updateTimestamp(colForecastStartDate, tsRemainingStart);
          }

          if (colForecastFinishDate >= 0)
          {
            // With a forecast start, the project's remaining duration on its calendar is laid
            // forward from that start. If the calendar or either remaining date is missing,
            // forecast finish is left unchanged.
            if (tsProjectForecastStart == null)
            {
              // Forecast Finish = RemainingFinish
              prs.updateTimestamp(colForecastFinishDate, tsRemainingFinish);
            }
            else
            {
              // Find the Duration
              if ((calendar != null) && (tsRemainingStart != null) && (tsRemainingFinish != null))
              {
                // Get the remaining duration
                Duration duration = CalendarUtil.getDuration(calendar, tsRemainingStart, tsRemainingFinish);
  
                // Forecast Finish = Forecast Start + remaining duration based on the project calendar
                Date date = CalendarUtil.getFinishDate(calendar, new Date(tsProjectForecastStart.getTime()), duration);
                prs.updateTimestamp(colForecastFinishDate, new Timestamp(date.getTime()));
              }
            }
          }
        }
        else if (type == ProjwbsType.WBS)
        {
          // WBS rows without a project forecast start use their own remaining dates directly. The
          // shifted dates for the other rows are computed in the second pass.
          if (colForecastStartDate >= 0)
          {
            if (tsProjectForecastStart == null)
              // Forecast Start = RemainingStart
              prs.updateTimestamp(colForecastStartDate, tsRemainingStart);
            else
            {
              if (tsRemainingStart != null)
                // Forecast Start is resolved below from the project's remaining start
                hsProjIds.add(prs.getString(colProjectId));
            }
          }

          if (colForecastFinishDate >= 0)
          {
            if (tsProjectForecastStart == null)
              // Forecast Finish = RemainingFinish
              prs.updateTimestamp(colForecastFinishDate, tsRemainingFinish);
            else
            {
              // Forecast Finish = Forecast Start + remaining duration
              if ((tsRemainingStart != null) && (tsRemainingFinish != null))
                hsProjIds.add(prs.getString(colProjectId));
            }
          }
        }
      }
    }

    // No WBS row needs project data, so the second query and pass are skipped.
    if (hsProjIds.isEmpty())
      return;

    // Get remaining start and finish dates for the projects
    String filter = SQLStatementUtil.getKeyORClause("sumtask.wbs_id", hsProjIds);
    // Project remaining start and finish come from sumtask. The result is keyed by proj_id in
    // column 1, so each WBS row finds its project's dates.
    String sQuery = "select sumtask.proj_id, sumtask.restart_date, sumtask.reend_date from sumtask where " + filter;
    PrmRowSet rs = m_dBEngine.executeSelect(sQuery);
    PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(rs);
    keyColumn.setKeyColumn(1);
    prs.beforeFirst();
    
    // The second pass handles only WBS rows that have a project forecast start. It picks the
    // calendar for each row the same way the first pass did.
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
      if (colProjectCalendarId >= 0)
      {
        int iCalendarId = prs.getInt(colProjectCalendarId);
        if (iCalendarId > 0)
        {
          calendar = m_dBEngine.getPTransaction().getCalendar(iCalendarId, m_dBEngine.getPTransaction());
        }
        else
        {
          calendar = m_dBEngine.getPTransaction().getDefaultCalendar();
        }
      }

      int iProjId = prs.getInt(colProjectId);
      int iRow = keyColumn.findRowByKey(iProjId);
      // WBS rows whose project is missing from the sumtask result keep the values from the first
      // pass.
      if (iRow <= 0)
        continue;
      rs.absolute(iRow);
      Timestamp tsProjectRemainStart = rs.getTimestamp(2);
      if ((tsProjectRemainStart != null) && (tsRemainingStart != null))
      {
        Date dateRemainingStart = new Date(tsRemainingStart.getTime());
        Date dateForecastStart;
        // The shift keeps the direction of the gap between the project's remaining start and its
        // forecast start. If the forecast is later, the WBS remaining start moves later by that
        // calendar duration. Otherwise it moves earlier by the same amount, counted back with
        // getStartDate.
        if (tsProjectRemainStart.before(tsProjectForecastStart))
        {
          // Forecast Start = WBS remaining start moved later by the Project Remaining Start to Project Forecast Start distance
          Duration duration = CalendarUtil.getDuration(calendar, tsProjectRemainStart, tsProjectForecastStart);
          dateForecastStart = CalendarUtil.getFinishDate(calendar, dateRemainingStart, duration);
        }
        else
        {
          // Forecast Start = WBS remaining start moved earlier by the Project Forecast Start to Project Remaining Start distance
          Duration duration = CalendarUtil.getDuration(calendar, tsProjectForecastStart, tsProjectRemainStart);
          dateForecastStart = CalendarUtil.getStartDate(calendar, dateRemainingStart, duration);
        }

        if (colForecastStartDate >= 0)
          prs.updateTimestamp(colForecastStartDate, new Timestamp(dateForecastStart.getTime()));

        if (colForecastFinishDate >= 0)
        {
          // The forecast finish keeps the WBS's own remaining duration from the shifted start.
          // Without a remaining finish, only the forecast start is written.
          if (tsRemainingFinish != null)
          {
            // Forecast Finish = Forecast Start + remaining duration of the WBS
            Duration duration = CalendarUtil.getDuration(calendar, tsRemainingStart, tsRemainingFinish);
            Date date = CalendarUtil.getFinishDate(calendar, dateForecastStart, duration);
            prs.updateTimestamp(colForecastFinishDate, new Timestamp(date.getTime()));
          }
        }
      }
    }
  } // end calc_ForecastDates
  
  /**
   * Update the short name path column based on Wbs hierarchy
   * @param prs
   * @param fieldColMap
   * @throws SQLException
   * @throws PrmRowSetException
   */
  public void calc_ShortNamePath(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
  {
    int colProjectWbsId = findColumn(ProjwbsDef.FLD_ProjectId, fieldColMap);
    int colWbsId = findColumn(ProjwbsDef.FLD_WbsId, fieldColMap);
    int colShortNamePath = findColumn(ProjwbsDef.FLD_ShortNamePath, fieldColMap);
    int colProjectNameSepChar = findColumn(ProjwbsDef.FLD_ProjectNameSepChar, fieldColMap);

    // The shared WBS hierarchy cache builds each path from the row's project id, WBS id and
    // separator character. This method runs no SQL itself.
    AbstractWbsHierCache wbsCache = ServerWbsHierCache.getServerWbsHierCache();
    prs.beforeFirst();
    while (prs.next())
    {
      String sep = prs.getString(colProjectNameSepChar);
      String strShortNamePath = wbsCache.getWbsShortNamePath(m_dBEngine.getPTransaction().getRequest(), prs.getString(colProjectWbsId), prs.getString(colWbsId), sep);
      prs.updateString(colShortNamePath,strShortNamePath);
    }
  }
  
  /**
   * Builds, for each row, the distinct resources on the project's tasks as id:name pairs ordered
   * by name. The pairs are joined by the same literal as PRIMARY_RESOURCE_SEPARATOR. For example,
   * resources 5 and 2 named Ann and Bob give "5:Ann", the separator, then "2:Bob".
   */
  public void calc_ActivityPrimaryResoures(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException
  {
    int colActivityPrimaryResoures = findColumn(ProjwbsDef.FLD_ActivityPrimaryResoures, fieldColMap);
    int colProjectId = findColumn(ProjwbsDef.FLD_ProjectId, fieldColMap);

    StringBuilder sb = new StringBuilder(256);
    String sQuery = "select distinct rsrc.rsrc_id, rsrc.rsrc_name from rsrc, task where task.rsrc_id=rsrc.rsrc_id and task.proj_id = ? order by rsrc.rsrc_name";
    
    // One prepared statement is reused for every row, with only the project id rebound each time.
    // The finally block closes it.
    PreparedStatement stmt = m_dBEngine.prepareStatement(sQuery);
    try
    {
      prs.beforeFirst();
      while (prs.next())
      {
        // Resets the builder for each row so that every project's list starts empty.
        sb.setLength(0);
        //Get resources for one project 
        String sProjectId = prs.getString(colProjectId);
        stmt.setString(1, sProjectId);
        ResultSet rs = m_dBEngine.executeQuery(stmt);
        while (rs.next())
        {
          // The separator goes only between entries, never before the first one.
          if (sb.length() > 0)
            sb.append("{71411010132812}");
          
          String sId = rs.getString(1);
          // A null id or name is written as -1 or Unassigned, so every entry keeps the id:name
          // shape that readers split on.
          if(sId == null)
            sId = "-1";
          String sName = rs.getString(2);
          if(sName == null)
            sName = "Unassigned";
          sb.append(sId);
          sb.append(':');
          sb.append(sName);
        }
        // Each row's result set is closed before the statement is run again for the next row.
        rs.close();
        prs.updateString(colActivityPrimaryResoures, sb.toString());
      }
    }finally
    {
      if(stmt != null)
        stmt.close();
    }
  }
  
  /**
   * For each row, lists the distinct user ids linked in userobs to the row's OBS id,
   * comma-separated, for example "12,40". An OBS element with no users gives an empty string, not
   * null. The query has no ORDER BY, so the order of the ids is not fixed.
   */
  public void calc_ObsUserIds(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException
  {
    int colObsUserID = findColumn(ProjwbsDef.FLD_ObsUserIds, fieldColMap);
    int colObsID = findColumn(ProjwbsDef.FLD_ObsId, fieldColMap);

    StringBuilder sb = new StringBuilder(256);
    String sQuery = "select distinct userobs.USER_ID from userobs where userobs.OBS_ID = ? ";
    
    PreparedStatement stmt = m_dBEngine.prepareStatement(sQuery);
    try
    {
      prs.beforeFirst();
      while (prs.next())
      {
        sb.setLength(0);
        //Get users for one OBS element 
        String sObsID = prs.getString(colObsID);
        stmt.setString(1, sObsID);
        ResultSet rs = m_dBEngine.executeQuery(stmt);
        while (rs.next())
        {
          String sId = rs.getString(1);
          // Null user ids are skipped, so no empty entries appear between the commas.
          if(sId != null)
          {
            if(sb.length() > 0 )
              sb.append(',');
            sb.append(sId);
          }
        }
        rs.close();
        prs.updateString(colObsUserID, sb.toString());
      }
    }finally
    {
      if(stmt != null)
        stmt.close();
    }
  }
  
  /**
   * Base cost type columns: baseline cost, BCWP, EAC and ACWP.
   */
  public void calc_ToCompletePerformanceIndex(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
  {
    calcToCompletePerformanceIndex(prs, fieldColMap, CostType.Base);
  }

  /**
   * The same rule runs on the Project cost type columns, which are the P-suffixed fields.
   */
  public void calc_ToCompletePerformanceIndexP(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
  {
    calcToCompletePerformanceIndex(prs, fieldColMap, CostType.Project);
  }

  /**
   * TCPI = (baseline cost - BCWP) / (EAC - ACWP). For example, baseline 100, BCWP 40, EAC 110 and
   * ACWP 50 give 60 / 60 = 1.0. In each subtraction a single null operand counts as 0. A zero or
   * null divisor gives null.
   */
  private void calcToCompletePerformanceIndex(PrmRowSet prs, Map<String, Integer> fieldColMap, CostType costType) throws SQLException, PrmRowSetException
  {
    int coltcpi;
    int colbcwp;
    int colbaseCost;
    int coleac;
    int colacwp;
    // Both cost types share the loop below; only the set of columns differs.
    switch (costType)
    {
      case Project:
        coltcpi = findColumn(ProjwbsDef.FLD_ToCompletePerformanceIndexP, fieldColMap);
        colbcwp = findColumn(ProjwbsDef.FLD_EarnedValueCostBCWPP, fieldColMap);
        colbaseCost = findColumn(ProjwbsDef.FLD_BaselineCostP, fieldColMap);
        coleac = findColumn(ProjwbsDef.FLD_EstimateAtCompletionP, fieldColMap);
        colacwp = findColumn(ProjwbsDef.FLD_ActualCostACWPP, fieldColMap);
        break;
       default:
        coltcpi = findColumn(ProjwbsDef.FLD_ToCompletePerformanceIndex, fieldColMap);
        colbcwp = findColumn(ProjwbsDef.FLD_EarnedValueCostBCWP, fieldColMap);
        colbaseCost = findColumn(ProjwbsDef.FLD_BaselineCost, fieldColMap);
        coleac = findColumn(ProjwbsDef.FLD_EstimateAtCompletion, fieldColMap);
        colacwp = findColumn(ProjwbsDef.FLD_ActualCostACWP, fieldColMap);
        break;
    }

    prs.beforeFirst();
    while (prs.next())
    {
      Double dTcpi = calcSimpleDivision(
              calcSimpleSubtraction((Number)prs.getObject(colbaseCost),(Number)prs.getObject(colbcwp)),
              calcSimpleSubtraction((Number)prs.getObject(coleac),(Number)prs.getObject(colacwp)) );
      prs.updateObject(coltcpi, dTcpi );
    }
  }

  
  /**
   * Labor-unit TCPI = (BL labor units - earned value units) / (EAC units - actual units). For
   * example, 80, 30, 90 and 40 give 50 / 50 = 1.0.
   */
  public void calc_ToCompletePerformanceIndexLU(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
  {
    int colTcpiWork = findColumn(ProjwbsDef.FLD_ToCompletePerformanceIndexLU, fieldColMap);
    int colActWorkQty = findColumn(ProjwbsDef.FLD_ActualLaborUnits, fieldColMap);
    int colBaseWorkQty = findColumn(ProjwbsDef.FLD_BLLaborUnits, fieldColMap);
    int colPerfWorkQty = findColumn(ProjwbsDef.FLD_EarnedValueLaborUnits, fieldColMap);
    int colEacWork = findColumn(ProjwbsDef.FLD_EstimateAtCompletionLaborUnits, fieldColMap);
    
    prs.beforeFirst();
    while (prs.next())
    {
      Double dTcpiWork = calcSimpleDivision(
              calcSimpleSubtraction((Number)prs.getObject(colBaseWorkQty),(Number)prs.getObject(colPerfWorkQty)),
              calcSimpleSubtraction((Number)prs.getObject(colEacWork),(Number)prs.getObject(colActWorkQty)) );
      prs.updateObject(colTcpiWork, dTcpiWork );
    }     
  }
  
  public void calc_SchedulePerformanceIndex(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
  {
    calcSchedulePerformanceIndex(prs, fieldColMap, CostType.Base);
  }

  public void calc_SchedulePerformanceIndexP(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
  {
    calcSchedulePerformanceIndex(prs, fieldColMap, CostType.Project);
  }

  /**
   * SPI = BCWP / BCWS. For example, 45 / 50 gives 0.9. A null BCWP, or a null or zero BCWS, leaves
   * null.
   */
  private void calcSchedulePerformanceIndex(PrmRowSet prs, Map<String, Integer> fieldColMap, CostType costType) throws SQLException, PrmRowSetException
  {
    int colSPI;
    int colBCWP;
    int colBCWS;
    switch (costType)
    {
      case Project:
        colSPI = findColumn(ProjwbsDef.FLD_SchedulePerformanceIndexP, fieldColMap);
        colBCWP =  findColumn(ProjwbsDef.FLD_EarnedValueCostBCWPP, fieldColMap);
        colBCWS =  findColumn(ProjwbsDef.FLD_PlannedValueCostBCWSP, fieldColMap);
        break;
      default:
        colSPI = findColumn(ProjwbsDef.FLD_SchedulePerformanceIndex, fieldColMap);
        colBCWP =  findColumn(ProjwbsDef.FLD_EarnedValueCostBCWP, fieldColMap);
        colBCWS =  findColumn(ProjwbsDef.FLD_PlannedValueCostBCWS, fieldColMap);
        break;
    }

    prs.beforeFirst();
    while (prs.next())
    {
      Double dSPI = calcSimpleDivision( (Number)prs.getObject(colBCWP), (Number)prs.getObject(colBCWS) );
      prs.updateObject(colSPI, dSPI);
    }
  }

  /**
   * Labor-unit SPI = earned value units / planned value units. For example, 36 / 40 gives 0.9.
   */
  public void calc_SchedPerfIndexLaborUnits(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
  {
    int colSPIWork = findColumn(ProjwbsDef.FLD_SchedPerfIndexLaborUnits, fieldColMap);
    int colPerfWorkQty =  findColumn(ProjwbsDef.FLD_EarnedValueLaborUnits, fieldColMap);
    int colSchedWorkQty =  findColumn(ProjwbsDef.FLD_PlannedValueLaborUnits, fieldColMap);

    prs.beforeFirst();
    while (prs.next())
    {
      Double dSPIWork = calcSimpleDivision( (Number)prs.getObject(colPerfWorkQty), (Number)prs.getObject(colSchedWorkQty) );
      prs.updateObject(colSPIWork, dSPIWork);
    }
  }

  
  /**
   * Statistical low EAC = (BAC - BCWP) / CPI + ACWP, with CPI read from its column. For example,
   * 100, 40, CPI 0.8 and 50 give 60 / 0.8 + 50 = 125. CostPerformanceIndex must already be in the
   * row set.
   */
  public void calc_EstimateAtCompletionLow(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
  {
    int colEacLow = findColumn(ProjwbsDef.FLD_EstimateAtCompletionLow, fieldColMap);
    int colBCWP = findColumn(ProjwbsDef.FLD_EarnedValueCostBCWP, fieldColMap);
    int colACWP = findColumn(ProjwbsDef.FLD_ActualCostACWP, fieldColMap);
    int colBaseCost = findColumn(ProjwbsDef.FLD_BaselineCost, fieldColMap);
    int colcpi = findColumn(ProjwbsDef.FLD_CostPerformanceIndex, fieldColMap);

    prs.beforeFirst();
    while (prs.next())
    {
      Double dEacLow = calcStatisticalLowEAC((Number)prs.getObject(colBaseCost), (Number)prs.getObject(colBCWP), (Number)prs.getObject(colcpi), (Number)prs.getObject(colACWP) );
      prs.updateObject(colEacLow, dEacLow);
    }
  }

  /**
   * EstimateAtCompletionHigh rule.
   *
   * EACHigh calculation using the statistical CPI and SPI method.
   *
   * @param  fieldColMap  a table of fields for this entity and its associated columns
   *                      within the PrmRowSet.
   */
  public void calc_EstimateAtCompletionHigh(
    PrmRowSet prs,
    Map<String,Integer> fieldColMap)
    throws SQLException, PrmRowSetException
  {
    int colEacHigh = findColumn(ProjwbsDef.FLD_EstimateAtCompletionHigh,
        fieldColMap);
    int colBCWP = findColumn(ProjwbsDef.FLD_EarnedValueCostBCWP, fieldColMap);
    int colACWP = findColumn(ProjwbsDef.FLD_ActualCostACWP, fieldColMap);
    int colBaseCost = findColumn(ProjwbsDef.FLD_BaselineCost, fieldColMap);
    int colcpi =  findColumn(ProjwbsDef.FLD_CostPerformanceIndex, fieldColMap);
    int colspi = findColumn(ProjwbsDef.FLD_SchedulePerformanceIndex, fieldColMap);

    prs.beforeFirst();
    while (prs.next())
    {
      // Statistical high EAC = (BAC - BCWP) / (CPI * SPI) + ACWP. For example, 100, 40, CPI 0.8,
      // SPI 0.75 and 50 give 60 / 0.6 + 50 = 150. A missing or zero CPI or SPI is treated as 1.
      Double dEacHigh = calcStatisticalHighEAC(
          (Number)prs.getObject(colBaseCost),
          (Number)prs.getObject(colBCWP),
          (Number)prs.getObject(colcpi),
          (Number)prs.getObject(colspi),
          (Number)prs.getObject(colACWP));

      prs.updateObject(colEacHigh, dEacHigh);
    }
  }


  /**
   * EstimateAtCompletionLaborUnitsLow calculation using the statistical method,
   * based on BL labor units, earned value labor units, CPI and actual labor units.
   */
  public void calc_EstimateAtCompletionLaborUnitsLow(
          PrmRowSet prs,
          Map<String,Integer> fieldColMap)
    throws SQLException, PrmRowSetException
  {
    int colEacWorkLow = findColumn(ProjwbsDef.FLD_EstimateAtCompletionLaborUnitsLow,
        fieldColMap);
    int colActWorkQty = findColumn(ProjwbsDef.FLD_ActualLaborUnits, fieldColMap);
    int colBaseWorkQty = findColumn(ProjwbsDef.FLD_BLLaborUnits, fieldColMap);
    int colPerfWorkQty = findColumn(ProjwbsDef.FLD_EarnedValueLaborUnits, fieldColMap);
    int colCpiWork = findColumn(ProjwbsDef.FLD_CostPerformanceIndexLaborUnits, fieldColMap);

    prs.beforeFirst();
    while (prs.next())
    {
      // The labor-unit low estimate uses the same helper as the cost version.
      // CostPerformanceIndexLaborUnits must already be computed.
      Double dEacWorkLow = calcStatisticalLowEAC(
          (Number)prs.getObject(colBaseWorkQty),
          (Number)prs.getObject(colPerfWorkQty),
          (Number)prs.getObject(colCpiWork),
          (Number)prs.getObject(colActWorkQty));

      prs.updateObject(colEacWorkLow, dEacWorkLow);
    }
  }

  /**
   * EstimateAtCompletionLaborUnitsHigh calculation using the statistical method,
   * based on BL labor units, earned value labor units, CPI, SPI and actual labor units.
   */
  public void calc_EstimateAtCompletionLaborUnitsHigh(
      PrmRowSet prs,
      Map<String,Integer> fieldColMap)
      throws SQLException, PrmRowSetException
  {
    int colEacWorkHigh = findColumn(ProjwbsDef.FLD_EstimateAtCompletionLaborUnitsHigh,
        fieldColMap);
    int colActWorkQty = findColumn(ProjwbsDef.FLD_ActualLaborUnits, fieldColMap);
    int colBaseWorkQty = findColumn(ProjwbsDef.FLD_BLLaborUnits, fieldColMap);
    int colPerfWorkQty = findColumn(ProjwbsDef.FLD_EarnedValueLaborUnits, fieldColMap);
    int colCpiWork = findColumn(ProjwbsDef.FLD_CostPerformanceIndexLaborUnits, fieldColMap);
    int colSpiWork = findColumn(ProjwbsDef.FLD_SchedPerfIndexLaborUnits, fieldColMap);

    prs.beforeFirst();
    while (prs.next())
    {
      // The labor-unit high estimate reads both labor-unit indexes from their columns; neither is
      // recomputed here.
      Double dEacWorkHigh = calcStatisticalHighEAC(
          (Number)prs.getObject(colBaseWorkQty),
          (Number)prs.getObject(colPerfWorkQty),
          (Number)prs.getObject(colCpiWork),
          (Number)prs.getObject(colSpiWork),
          (Number)prs.getObject(colActWorkQty));

      prs.updateObject(colEacWorkHigh, dEacWorkHigh);
    }
  }

  /**
   * TotalFunding calculator:
   *
   * The funding dollar value of a WBS. It is the sum of all funding records of the
   * WBS's project. The summation is done at the project level.
   */
  public void calc_TotalFunding(
    PrmRowSet prs,
    Map<String,Integer> fieldColMap)
    throws PrmRowSetException, PhoenixException, IOException
  {
    // Funding is summed per project in SQL, so every WBS row of one project shows the same total.
    int colProjectId = findColumn(ProjwbsDef.FLD_ProjectId, fieldColMap);
    int colTotalFunding = findColumn(ProjwbsDef.FLD_TotalFunding, fieldColMap);

    //
    // Use this map to filter out funding amounts by project ID.
    //
    Map<String, Number> funding = new HashMap<>(prs.size());

    // Every project id is seeded with null, so projects with no projfund rows stay null rather
    // than 0 after the lookup.
    prs.beforeFirst();
    while(prs.next()) funding.put(prs.getString(colProjectId), null);

    //
    // Fetch all the funding amounts per project
    //
    String query =
      "select proj_id, sum(fund_cost)" +
      " from projfund" +
      " where " +
        SQLStatementUtil.getKeyORClause("proj_id", funding.keySet()) +
      " group by proj_id";

    // One grouped query covers all distinct project ids at once.
    PrmRowSet rs = m_dBEngine.executeSelect(query);

    while (rs.next())
    {
      String  projId = rs.getString(1);
      Number  total = (Number)rs.getObject(2);

      funding.put(projId, total);
    }

    // The result is closed before the write-back loop because all totals are already in the map.
    rs.close();

    //
    // Put the total fund cost per project into the WBS PrmRowSet
    //
    prs.beforeFirst();
    while (prs.next())
    {
      String projId = prs.getString(colProjectId);
      Number total = funding.get(projId);

      if (total == null)
        prs.updateObject(colTotalFunding, null); // no funding for this WBS
      else
        prs.updateDouble(colTotalFunding, total.doubleValue());
    }
  }

  ///
  /// Earned Value Calculations (EVA)
  ///

  /**
   * Cost Performance Index (CPI) calculator:
   *
   * The Earned Value CPI is calculated below.
   *
   *   CPI         = EV/AC
   *   EV          = EarnedValueCost   (@BCWP)
   *   AC          = ActualCost        (@ACWP)
   *
   */
  public void calc_CostPerformanceIndex(
    PrmRowSet prs,
    Map<String,Integer> fieldColMap)
    throws SQLException, PrmRowSetException
  {
    calcCostPerformanceIndex(prs,fieldColMap, CostType.Base);
  }

  /**
   * Cost Performance Index (CPI) calculator based on project currency
   *
   * @see calc_CostPerformanceIndex
   */
  public void calc_CostPerformanceIndexP(
    PrmRowSet prs,
    Map<String,Integer> fieldColMap)
    throws SQLException, PrmRowSetException
  {
    calcCostPerformanceIndex(prs, fieldColMap, CostType.Project);
  }

  /**
   * CPI = BCWP / ACWP. For example, 45 / 50 gives 0.9. A null or zero ACWP, or a null BCWP, leaves
   * null.
   */
  private void calcCostPerformanceIndex(
    PrmRowSet prs,
    Map<String,Integer> fieldColMap,
    CostType costType)
    throws SQLException, PrmRowSetException
  {
    int colCPI, colBCWP, colACWP;

    switch(costType)
    {
      case Project:
        colCPI = findColumn(ProjwbsDef.FLD_CostPerformanceIndexP, fieldColMap);
        colBCWP = findColumn(ProjwbsDef.FLD_EarnedValueCostBCWPP, fieldColMap);
        colACWP = findColumn(ProjwbsDef.FLD_ActualCostACWPP, fieldColMap);
        break;
      default:
        colCPI = findColumn(ProjwbsDef.FLD_CostPerformanceIndex, fieldColMap);
        colBCWP = findColumn(ProjwbsDef.FLD_EarnedValueCostBCWP, fieldColMap);
        colACWP = findColumn(ProjwbsDef.FLD_ActualCostACWP, fieldColMap);
        break;
    }
    Double dCPI;
    prs.beforeFirst();
    while (prs.next())
    {
      dCPI = calcSimpleDivision((Number)prs.getObject(colBCWP),
          (Number)prs.getObject(colACWP));

      prs.updateObject(colCPI, dCPI);
    }
  }

  /**
   * Cost Variance Index
   */
  public void calc_CostVarianceIndex(
    PrmRowSet prs,
    Map<String,Integer> fieldColMap)
    throws SQLException, PrmRowSetException
  {
    // Base cost columns: BCWP and ACWP.
    calc_CostVarianceIndex(prs, fieldColMap, CostType.Base);
  }

  /**
   * Cost Variance Index calculator, based on project currency
   */
  public void calc_CostVarianceIndexP(
    PrmRowSet prs,
    Map<String,Integer> fieldColMap)
    throws SQLException, PrmRowSetException
  {
    calc_CostVarianceIndex(prs, fieldColMap, CostType.Project);
  }

  /**
   * Cost Variance Index calculator:
   *
   * The Earned Value CVI is calculated below.
   *
   *   CVI           = (EV-AC)/EV
   *   EV            = EarnedValueCost   (@BCWP)
   *   AC            = ActualCost        (@ACWP)
   *
   */
   private void calc_CostVarianceIndex(
    PrmRowSet prs,
    Map<String,Integer> fieldColMap,
    CostType costType)
    throws SQLException, PrmRowSetException
  {
    // CVI = (BCWP - ACWP) / BCWP. For example, 45 and 50 give -5 / 45, about -0.111. The
    // subtraction counts one null as 0, but a null or zero BCWP divisor gives null.
    int  colCVI, colBCWP, colACWP;

    switch(costType)
    {
      case Project:
        colCVI = findColumn(ProjwbsDef.FLD_CostVarianceIndexP, fieldColMap);
        colBCWP = findColumn(ProjwbsDef.FLD_EarnedValueCostBCWPP, fieldColMap);
        colACWP = findColumn(ProjwbsDef.FLD_ActualCostACWPP, fieldColMap);
        break;
      default:
        colCVI = findColumn(ProjwbsDef.FLD_CostVarianceIndex, fieldColMap);
        colBCWP = findColumn(ProjwbsDef.FLD_EarnedValueCostBCWP, fieldColMap);
        colACWP = findColumn(ProjwbsDef.FLD_ActualCostACWP, fieldColMap);
        break;
    }
    Double dCVI;
    prs.beforeFirst();
    while (prs.next())
    {
      dCVI = (calcSimpleDivision(
          calcSimpleSubtraction((Number)prs.getObject(colBCWP),
          (Number)prs.getObject(colACWP)),(Number)prs.getObject(colBCWP)));
      prs.updateObject(colCVI, dCVI);
    }
  }

  /**
   * Schedule Variance Index calculator:
   *
   * The Earned Value SVI is calculated below.
   *
   *   SVI           = (EV-PV)/PV
   *   EV            = EarnedValueCost    (@BCWP)
   *   PV            = PlannedValueCost   (@BCWS),
   *
   */
  private void calc_ScheduleVarianceIndex(
    PrmRowSet prs,
    Map<String,Integer> fieldColMap,
    CostType costType)
    throws SQLException, PrmRowSetException
  {
    // SVI = (BCWP - BCWS) / BCWS. For example, 45 and 50 give -5 / 50 = -0.1.
    int colSVI, colBCWP, colBCWS;

    switch(costType)
    {
      case Project:
        colSVI = findColumn(ProjwbsDef.FLD_ScheduleVarianceIndexP, fieldColMap);
        colBCWP = findColumn(ProjwbsDef.FLD_EarnedValueCostBCWPP, fieldColMap);
        colBCWS = findColumn(ProjwbsDef.FLD_PlannedValueCostBCWSP, fieldColMap);
        break;
      default:
        colSVI = findColumn(ProjwbsDef.FLD_ScheduleVarianceIndex, fieldColMap);
        colBCWP = findColumn(ProjwbsDef.FLD_EarnedValueCostBCWP, fieldColMap);
        colBCWS = findColumn(ProjwbsDef.FLD_PlannedValueCostBCWS, fieldColMap);
        break;
    }
    Double dSVI;
    prs.beforeFirst();
    while (prs.next())
    {
      dSVI = (calcSimpleDivision(calcSimpleSubtraction((Number)prs.getObject(colBCWP),
          (Number)prs.getObject(colBCWS)),(Number)prs.getObject(colBCWS)));
      prs.updateObject(colSVI, dSVI);
    }
  }

  /**
   * Schedule Variance Index
   */
  public void calc_ScheduleVarianceIndex(
    PrmRowSet prs,
    Map<String,Integer> fieldColMap)
    throws SQLException, PrmRowSetException
  {
    // Base cost columns: BCWP and BCWS.
    calc_ScheduleVarianceIndex(prs,fieldColMap, CostType.Base);
  }

  /**
   * Schedule Variance Index calculator, based on project currency
   */
  public void calc_ScheduleVarianceIndexP(
    PrmRowSet prs,
    Map<String,Integer> fieldColMap)
    throws SQLException, PrmRowSetException
  {
    calc_ScheduleVarianceIndex(prs,fieldColMap, CostType.Project);
  }


  /**
   * Cost Performance Index (CPI) Quantity-Based calculator:
   *
   * The Earned Value CPI is calculated below.
   *
   *   CPI         = BCWP/ACWP
   *
   */
  public void calc_CostPerformanceIndexLaborUnits(
      PrmRowSet prs,
      Map<String,Integer> fieldColMap)
    throws SQLException, PrmRowSetException
  {
    // Labor-unit CPI = earned value units / actual units. For example, 36 / 40 gives 0.9.
    int colPerfWorkQty = findColumn(ProjwbsDef.FLD_EarnedValueLaborUnits, fieldColMap);
    int colActWorkQty = findColumn(ProjwbsDef.FLD_ActualLaborUnits, fieldColMap);
    int colCPIWork = findColumn(ProjwbsDef.FLD_CostPerformanceIndexLaborUnits, fieldColMap);
    Double dCPIWork = null;
    prs.beforeFirst();
    while (prs.next())
    {
      dCPIWork = calcSimpleDivision(
          (Number)prs.getObject(colPerfWorkQty),
          (Number)prs.getObject(colActWorkQty));
      prs.updateObject(colCPIWork, dCPIWork);
    }
  }

  /**
   * The Distributed Current Budget is the sum of the
   * original cost budget for the WBS and the current
   * budget of the WBS.
   */
  public void calc_DistributedCurrentBudgetP(
          PrmRowSet prs,
          Map<String, Integer> fieldColMap)
          throws SQLException, IOException, PrmRowSetException, PhoenixException
  {
    calcDistributedCurrentBudget(prs, fieldColMap, CostType.Project);
  }

  public void calc_DistributedCurrentBudget(
          PrmRowSet prs,
          Map<String, Integer> fieldColMap)
          throws SQLException, IOException, PrmRowSetException, PhoenixException
  {
    calcDistributedCurrentBudget(prs, fieldColMap, CostType.Base);
  }

  private void calcDistributedCurrentBudget(
          PrmRowSet prs,
          Map<String, Integer> fieldColMap,
          CostType costType)
          throws SQLException, IOException, PrmRowSetException, PhoenixException
  {
    // The Project cost type swaps in the _p cost columns of both tables and the P output field.
    // The query structure stays the same.
    int colWbsId = findColumn(ProjwbsDef.FLD_WbsId, fieldColMap);
    String fldDistributedcurrentbudget = ProjwbsDef.FLD_DistributedCurrentBudget;
    String origCost = "co_project_wbs_cost.orig_cost";
    String budgetChangeCost = "budgchng.chng_cost";

    if (costType == CostType.Project)
    {
      fldDistributedcurrentbudget = ProjwbsDef.FLD_DistributedCurrentBudgetP;
      origCost = "co_project_wbs_cost.orig_cost_p";
      budgetChangeCost = "budgchng.chng_cost_p";
    }

    int colCurrBudg = findColumn(fldDistributedcurrentbudget, fieldColMap);

    Set<String> list = new HashSet<String>();

    // Every row starts at 0, so rows with no children or no approved changes show 0 rather than an
    // older value.
    prs.beforeFirst();

    while (prs.next())
    {
      // Initialize Distributed Current Budget on each row
      prs.updateDouble(colCurrBudg, 0.0);

      // Put the WBSId's into a list
      String sWbsId = prs.getString(colWbsId);
      if (!list.contains(sWbsId))
          list.add(sWbsId);
    }

    // The filter matches parent_wbs_id against the row ids. The sums below therefore cover each
    // row's direct children, not the row itself.
    String sWbsIdFilter = SQLStatementUtil.getKeyORClause("co_project_wbs.parent_wbs_id", list);

    StringBuilder sb = new StringBuilder();
    // Outer query: for each parent it sums the children's original cost and their approved change
    // totals from the inner query T. (+) is Oracle outer-join syntax, so a child with no cost row
    // or no approved change still takes part.
    sb.append("SELECT co_project_wbs.parent_wbs_id, sum(").append(origCost).append(") orig_cost, sum(T.curr_budg) curr_budg ");
    sb.append("FROM co_project_wbs,co_project_wbs_cost, ");
    sb.append("(SELECT co_project_wbs.wbs_id,sum(").append(budgetChangeCost).append(") curr_budg FROM co_project_wbs,co_project_wbs_cost, budgchng ");
    // Only budget changes with status BC_Approved are summed into the current budget.
    sb.append("WHERE budgchng.status_code='BC_Approved' and co_project_wbs.wbs_id=budgchng.wbs_id ");
    sb.append("AND co_project_wbs.wbs_id = co_project_wbs_cost.wbs_id(+) AND ");
    sb.append(sWbsIdFilter);
    sb.append(" GROUP BY co_project_wbs.wbs_id) T");
    sb.append(" Where (co_project_wbs.wbs_id=T.wbs_id(+)) ");
    sb.append("AND co_project_wbs.wbs_id = co_project_wbs_cost.wbs_id(+) AND ");
    sb.append(sWbsIdFilter);
    sb.append(" GROUP BY co_project_wbs.parent_wbs_id ");
    sb.append("ORDER BY co_project_wbs.parent_wbs_id");

    // Execute the Distributed Current Budget query
    ResultSet rsBudg = m_dBEngine.executeSelect(sb.toString());

    PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
    keyColumn.setKeyColumn(colWbsId);

    // Iterate over the resultset
    if (rsBudg != null)
    {
      while(rsBudg.next())
      {
        // Column 1 is the parent id, and the total goes onto that parent's row. For example,
        // children with original costs 100 and 50 and approved changes of 20 give 170.
        int wbsId = rsBudg.getInt(1);
        int row = keyColumn.findRowByKey(wbsId);

        if (row > 0)
        {
          prs.absolute(row);
          prs.updateDouble(colCurrBudg, rsBudg.getDouble(2) + rsBudg.getDouble(3));
        }
      }
      rsBudg.close();
    }
  }

  /**
   * The Funding Source indicates which organizational unit is responsible for
   * funding the activity.  All available funding sources will be displayed as
   * “FundSrc1, FundSrc2, FundSrc3, FundSrc4.”
   */
  public void calc_FundingSource(
          PrmRowSet prs,
          Map<String, Integer> fieldColMap)
          throws SQLException, IOException, PrmRowSetException, PhoenixException
  {
    int colWbsId = findColumn(ProjwbsDef.FLD_WbsId, fieldColMap);

    // Define and populate a wbs ID set.
    Set<String> list = new HashSet<String>(prs.size());

    prs.beforeFirst();

    while(prs.next())
    {
      String sWbsId = prs.getString(colWbsId);
      list.add(sWbsId);
    }

    // The filter lists each row's own wbs_id, because funding sources are found through the row's
    // project.
    String sWbsIdFilter = SQLStatementUtil.getKeyORClause("co_project_wbs.wbs_id",list);

    // Fund names come from the project's funding records, so all WBS rows of a project list the
    // same sources. DISTINCT drops repeats. ORDER BY groups the rows by wbs_id for the grouping
    // loop below.
    String sQuery =
      "SELECT DISTINCT co_project_wbs.wbs_id, fundsrc.fund_name " +
      "FROM fundsrc, projfund, co_project_wbs " +
      "WHERE fundsrc.fund_id=projfund.fund_id and projfund.proj_id=co_project_wbs.proj_id " +
      "AND " + sWbsIdFilter +
      " ORDER BY co_project_wbs.wbs_id";

    // Execute Query
    ResultSet rsFund = m_dBEngine.executeSelect(sQuery);

    PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
    keyColumn.setKeyColumn(colWbsId);

    // Iterate over the resultset
    if (rsFund != null)
    {
      int colFundSrc = findColumn(ProjwbsDef.FLD_FundingSource, fieldColMap);

      // start with an empty StringBuilder
      StringBuilder sbFundSrc = new StringBuilder(100);

      // Initialize the WBS ID's
      int wbsId = -1;
      int prevWbsId = -1;
      boolean bHasMoreRows = true;

      // Control-break loop: names are appended while wbs_id stays the same, and the buffer is
      // flushed to the previous id's row when the id changes. One extra pass after the last row,
      // with wbsId -1, flushes the final group. For example, (5,A), (5,B), (8,C) write "A, B" to
      // row 5 and "C" to row 8.
      while (bHasMoreRows)
      {
        // keep track of the previous WbsID
        prevWbsId = wbsId;

        // set the bHasMoreRows flag to the return value from rsFund.next()
        bHasMoreRows = rsFund.next();

        // If there are no more rows, we'll still need to go through the
        // loop, but we don't care what these columns are
        wbsId = bHasMoreRows ? rsFund.getInt(1) : -1;

        // check the current WBS against the previous WBS. If they
        // are the same, keep appending funding
        if (bHasMoreRows && prevWbsId == wbsId)
        {
          if (sbFundSrc.length() > 0)
          {
            sbFundSrc.append(", ");
          }

          sbFundSrc.append(rsFund.getString(2));
          continue;
        }

        // new WBS ID detected, so flush the accumulated
        // string into the row corresponding to prevWbsId.

        // (at this point, prevWbsId is the wbs ID
        // on the row after all the wbs ID's that are the same,
        // and sbFundSrc holds all the funding sources for prevWbsId).

        if (prevWbsId > 0 && sbFundSrc.length() > 0)
        {
          // Ids that are not rows of this row set give no row, and their names are dropped.
          int row = keyColumn.findRowByKey(prevWbsId);

          if (row > 0)
          {
            prs.absolute(row);
            prs.updateString(colFundSrc, sbFundSrc.toString());
          }
        }

        // check to see if there are any more rows
        if (bHasMoreRows)
        {
          // start a new string builder for the next wbs set
          sbFundSrc.delete(0, sbFundSrc.length());
          // The new group starts with the current row's name, because that row has already been
          // read.
          sbFundSrc.append(rsFund.getString(2));
        }
      }
      rsFund.close();
    }
  }

  /**
   * Finish calculator
   */
  public void calc_FinishDate(
          PrmRowSet prs,
          Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException
  {
    int colReendDate = findColumn(ProjwbsDef.FLD_RemainingFinish, fieldColMap);
    int colActEndDate = findColumn(ProjwbsDef.FLD_ActualFinish, fieldColMap);
    int colEndDate = findColumn(ProjwbsDef.FLD_FinishDate, fieldColMap);
    int colProjwbsType = findColumn(ProjwbsDef.FLD_ProjwbsType, fieldColMap);
    int colHasActivities = findColumn(ProjwbsDef.FLD_ActivityCount, fieldColMap);
    int colAnticipatedFinish = findColumn(ProjwbsDef.FLD_AnticipatedFinish, fieldColMap);
    int colIsScenario = findColumn(ProjwbsDef.FLD_IsScenario, fieldColMap);

    prs.beforeFirst();
    while (prs.next())
    {
      // The IsScenario string is compared with YesNo.NO. Projects whose value is anything else,
      // null included, skip the anticipated-finish shortcut.
      ProjwbsType type = ProjwbsType.getProjwbsType(prs.getString(colProjwbsType));
      int activityCount = prs.getInt(colHasActivities);
      String isScenarioString = prs.getString(colIsScenario);
      Timestamp anticipatedFinish = prs.getTimestamp(colAnticipatedFinish);

      // if this project doesn't have any activities, then calculation is not possible
      // so just set the value to anticipation finish (if it's a project)

      if (type == ProjwbsType.PROJECT &&
          activityCount == 0 &&
          YesNo.NO.toString().equals(isScenarioString) &&
          anticipatedFinish != null)
      {
        // Project rows with no activities, a NO scenario flag and an anticipated finish take that
        // date as their finish.
        prs.updateTimestamp(colEndDate, anticipatedFinish);
      }
      else
      {
        Timestamp actEndDate = null;
        actEndDate = prs.getTimestamp(colActEndDate);
        boolean bActual = (actEndDate != null);

        // The finish is the later of remaining finish and actual finish, or whichever one is set.
        // For example, remaining 10 May and actual 3 May give 10 May.
        Timestamp ts = calcEndDate(prs.getTimestamp(colReendDate), actEndDate);

        if (ts != null && bActual)
        {
          // When an actual finish exists, the result is written as a PrmTimestamp built from the
          // same millisecond value. Otherwise the plain Timestamp is written, which may be null.
          prs.updateTimestamp(colEndDate, new PrmTimestamp(ts.getTime()));
        }
        else
        {
          prs.updateTimestamp(colEndDate, ts);
        }
      }
    }
  }

  /**
   * StartDate calculator.
   */
  public void calc_StartDate(
          PrmRowSet prs,
          Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException
  {
    int colProjectPlannedStart = findColumn(ProjwbsDef.FLD_ProjectPlannedStart, fieldColMap);
    int colRestartDate = findColumn(ProjwbsDef.FLD_RemainingStart, fieldColMap);
    int colActStartDate = findColumn(ProjwbsDef.FLD_ActualStart, fieldColMap);
    int colStartDate = findColumn(ProjwbsDef.FLD_StartDate, fieldColMap);
    int colProjwbsType = findColumn(ProjwbsDef.FLD_ProjwbsType, fieldColMap);
    int colProjHasActivities = findColumn(ProjwbsDef.FLD_ActivityCount, fieldColMap);
    int colAnticipatedStart = findColumn(ProjwbsDef.FLD_AnticipatedStart, fieldColMap);

    prs.beforeFirst();
    while (prs.next())
    {
      Timestamp actStartDate = null;
      actStartDate = prs.getTimestamp(colActStartDate);
      // The start is the earlier of remaining start and actual start, or whichever one is set. For
      // example, 3 May and 10 May give 3 May.
      Timestamp ts = calcStartDate(
          prs.getTimestamp(colRestartDate),
          actStartDate);

      ProjwbsType type = ProjwbsType.getProjwbsType(prs.getString(colProjwbsType));
      int activityCount = prs.getInt(colProjHasActivities);

      // if this project doesn't have any activities, then calculation is not possible
      // so just set the value to anticipated start (if it's a project)

      if (type == ProjwbsType.PROJECT &&
          activityCount == 0 &&
          prs.getTimestamp(colAnticipatedStart) != null)
      {
        // Project rows with no activities and an anticipated start take that date. Unlike the
        // finish rule, no scenario flag is checked here.
        prs.updateTimestamp(colStartDate, prs.getTimestamp(colAnticipatedStart));
      }
      else
      {
        boolean bActual = (actStartDate != null);

        // If this is a project WBS (i.e., a top-level),
        // and the calculated start date is null, then
        // assign it the Planned Start Date of the project.
        // This may happen when a top-level WBS has no activities.

        if (ts == null && type == ProjwbsType.PROJECT)
          ts = prs.getTimestamp(colProjectPlannedStart);

        if (ts != null && bActual)
        {
          // With an actual start the value is rewrapped as a PrmTimestamp, which mirrors the
          // finish rule.
          prs.updateTimestamp(colStartDate, new PrmTimestamp(ts.getTime()));
        }
        else
        {
          prs.updateTimestamp(colStartDate, ts);
        }
      }
    }
  }

    /**
     * BO field CE
     * 
     * @param prs -
     *            PrmRowSet
     * @param fieldColMap -
     *            Map
     **/
    public void calc_FinishDateVariance(
        PrmRowSet prs,
        Map<String, Integer> fieldColMap)
    {
        // calcDurationDelta is called once per row, with the cursor on that row. Any exception
        // ends the whole pass: later rows are not processed, and the error is logged instead of
        // thrown.
        try
        {
            prs.beforeFirst();
            while (prs.next())
            {
                calcDurationDelta(
                    prs,
                    fieldColMap,
                    ProjwbsDef.FLD_ProjectCalendarId,
                    ProjwbsDef.FLD_FinishDate,
                    ProjwbsDef.FLD_BLFinish,
                    ProjwbsDef.FLD_FinishDateVariance);
            }
        }
        catch (Exception e)
        {
            Object[] values = null;
            try
            {
                // The failing row's values are captured for the log. If even that read fails, an
                // empty array is logged instead.
                values = prs.getRowValues(prs.getRow());
            }
            catch (Exception ee)
            {
                values = new Object[0];
            }
            LoggerFactory.getLogger(ProjwbsCE.class)
                .error(
                    "Failed calculating finish date variance for row: "
                        + Arrays.toString(values),
                    e);
        }
    }

    /**
     * BO field CE
     * 
     * @param prs -
     *            PrmRowSet
     * @param fieldColMap -
     *            Map
     **/
    public void calc_StartDateVariance(
        PrmRowSet prs,
        Map<String, Integer> fieldColMap)
    {
        // Same pattern for StartDate against BLStart: one calcDurationDelta call per row, and the
        // first failure logged and ends the pass.
        try
        {
            prs.beforeFirst();
            while (prs.next())
            {
                calcDurationDelta(
                    prs,
                    fieldColMap,
                    ProjwbsDef.FLD_ProjectCalendarId,
                    ProjwbsDef.FLD_StartDate,
                    ProjwbsDef.FLD_BLStart,
                    ProjwbsDef.FLD_StartDateVariance);
            }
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
            LoggerFactory.getLogger(ProjwbsCE.class)
                .error(
                    "Failed calculating start date variance for row: "
                        + Arrays.toString(values),
                    e);
        }
    }

    /**
     * BO field CE
     * 
     * @param prs -
     *            PrmRowSet
     * @param fieldColMap -
     *            Map
     * @throws PrmRowSetException 
     * @throws SQLException 
     **/
    public void calc_ProjectDataDate(
        PrmRowSet prs,
        Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
    {
        int colNodeType = findColumn(
            ProjwbsDef.FLD_ProjwbsType,
            fieldColMap);
        int colPlanStartDate = findColumn(
            ProjwbsDef.FLD_ProjectPlannedStart,
            fieldColMap);
        int colLastRecalcDate = findColumn(
            ProjwbsDef.FLD_ProjectLastRecalcDate,
            fieldColMap);
        int colDataDate = findColumn(
            ProjwbsDef.FLD_ProjectDataDate,
            fieldColMap);

        prs.beforeFirst();

        while (prs.next())
        {
            Timestamp dataDate = null;
            ProjwbsType nodeType = ProjwbsType.getProjwbsType(prs
                .getString(colNodeType));
            // Project and WBS rows take the later of the project's planned start and last recalc
            // date. For example, 1 Jan and 15 Mar give 15 Mar. EPS and other rows get null.
            if (nodeType == ProjwbsType.PROJECT
                || nodeType == ProjwbsType.WBS)
            {
                dataDate = calcEndDate(
                    prs.getTimestamp(colPlanStartDate),
                    prs.getTimestamp(colLastRecalcDate));
            }

            prs.updateTimestamp(colDataDate, dataDate);
        }
    }

    /**
     * BO field CE
     * 
     * @param prs -
     *            PrmRowSet
     * @param fieldColMap -
     *            Map
     * @throws PrmRowSetException 
     * @throws SQLException 
     **/
    public void calc_ProjectCostAccountName(
        PrmRowSet prs,
        Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
    {}

    /**
     * BO field CE
     * 
     * @param prs -
     *            PrmRowSet
     * @param fieldColMap -
     *            Map
     * @throws PrmRowSetException 
     * @throws SQLException 
     **/
    public void calc_ProjectCalendarName(
        PrmRowSet prs,
        Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
    {}

    /**
     * BO field CE
     * 
     * @param prs -
     *            PrmRowSet
     * @param fieldColMap -
     *            Map
     * @throws PrmRowSetException 
     * @throws SQLException 
     **/
    public void calc_ProjwbsType(
        PrmRowSet prs,
        Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
    {
        // The source column is found by the literal name "ProjectType", not through a ProjwbsDef
        // constant.
        int colProjType = findColumn(
            "ProjectType",
            fieldColMap);
        int colType = findColumn(
            ProjwbsDef.FLD_ProjwbsType,
            fieldColMap);
        prs.beforeFirst();
        while (prs.next())
        {
            ProjectType type = ProjectType.getProjectType(prs
                .getString(colProjType));
            ProjwbsType wbsType = null;
            // Template, project, scenario and baseline map to PROJECT. WBS and NULL map to WBS,
            // and EPS stays EPS.
            switch (type)
            {
                case TEMPLATE:
                case PROJECT:
                case SCENARIO:
                case BASELINE:
                    wbsType = ProjwbsType.PROJECT;
                    break;
                case WBS:
                case NULL:
                    wbsType = ProjwbsType.WBS;
                    break;
                case EPS:
                    wbsType = ProjwbsType.EPS;
                    break;
            }
            prs.updateString(
                colType,
                wbsType.toString());
        }
    }
    
    /**
     * BO field CE
     * 
     * @param prs -
     *            PrmRowSet
     * @param fieldColMap -
     *            Map
     * @throws PrmRowSetException 
     * @throws SQLException 
     */
    public void calc_BaselineType(
        PrmRowSet prs,
        Map<String, Integer> fieldColMap) throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
        // Two passes. First, each project row with a base type id gets that id written into
        // BaselineType, and the id is collected. Then one query maps the ids to type names, and
        // the ids are replaced by those names.
        int colBaselineType = findColumn(
            ProjwbsDef.FLD_BaselineType,
            fieldColMap);
        int colBasetypeId = findColumn(
            ProjwbsDef.FLD_BasetypeId,
            fieldColMap);
        int colType = findColumn(
            ProjwbsDef.FLD_ProjwbsType,
            fieldColMap);
        StringBuilder sb = null;

        prs.beforeFirst();
        while (prs.next())
        {
            ProjwbsType type = ProjwbsType.getProjwbsType(prs
                .getString(colType));
            // wasNull here refers to the type string just read, so rows with a null type are
            // skipped along with all non-project rows.
            if (type != ProjwbsType.PROJECT || prs.wasNull())
                continue;

            int iBasetypeId = prs.getInt(colBasetypeId);

            // Rows without a base type id keep their BaselineType unchanged.
            if (prs.wasNull())
                continue;

            String sBasetypeId = Integer.toString(iBasetypeId);
            // sb stays null until the first id arrives, which also tells the code after the loop
            // whether any query is needed.
            if (sb == null)
            {
                sb = new StringBuilder(100);
            }
            else
            {
                sb.append(',');
            }
            sb.append(sBasetypeId);
            
            prs.updateString(
                colBaselineType,
                sBasetypeId);
        }
        
        if (sb == null)
            return;
        
        // The ids were formatted with Integer.toString, so the IN list holds only digits and
        // commas.
        String sQuery = "SELECT base_type_id, base_type FROM basetype where base_type_id in ("
            + sb.toString() + ")";
        
        ResultSet rs = m_dBEngine.executeSelect(sQuery);
        Map<String, String> hmIdToType = new HashMap<String, String>();
        rs.beforeFirst();
        while(rs.next())
        {
            String sBasetypeId = rs.getString(1);
            String sBasetype = rs.getString(2);
            hmIdToType.put(
                sBasetypeId,
                sBasetype);
        }
        
        prs.beforeFirst();
        while (prs.next())
        {
            String str = prs.getString(colBaselineType);
            // Any non-null BaselineType is looked up, including values already present on rows the
            // first pass skipped. A value missing from the map becomes null.
            if(str != null)
            {
                prs.updateString(
                    colBaselineType,
                    hmIdToType.get(str));
            }
        }
        
    }
    
    /**
     * BO field CE
     * 
     * @param prs -
     *            PrmRowSet
     * @param fieldColMap -
     *            Map
     * @throws PrmRowSetException 
     * @throws SQLException 
     **/

    public void calc_DurationPercentComplete(
        PrmRowSet prs,
        Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
    {
        // Get the PrmRowSet column index.
        int colBaseDrtnHrCnt = findColumn(
            ProjwbsDef.FLD_PlannedDuration,
            fieldColMap);
        int colRemainDrtnHrCnt = findColumn(
            ProjwbsDef.FLD_RemainingDuration,
            fieldColMap);
        int colDrtnCompletePct = findColumn(
            ProjwbsDef.FLD_DurationPercentComplete,
            fieldColMap);

        prs.beforeFirst();

        while (prs.next())
        {
            // (planned duration - remaining duration) / planned duration. For example, 10 and 4
            // give 0.6. A remaining duration of 12 gives -0.2, which the check below raises to 0.
            // A null or zero planned duration gives null.
            Double drtnCompletePct = calcBetween_0_1_Division(
                calcSimpleSubtraction(
                    (Number) prs.getObject(colBaseDrtnHrCnt),
                    (Number) prs.getObject(colRemainDrtnHrCnt)),
                (Number) prs.getObject(colBaseDrtnHrCnt));

            // set duration percent complete to zero if it's less than zero.
            if ((drtnCompletePct != null) && (drtnCompletePct < 0))
            {
                drtnCompletePct = 0.00;
            }
            prs.updateObject(
                colDrtnCompletePct,
                drtnCompletePct);
        }
    }

    /**
     * BO field CE
     * 
     * @param prs -
     *            PrmRowSet
     * @param fieldColMap -
     *            Map
     * @throws PrmRowSetException 
     * @throws SQLException 
     **/
    public void calc_ProgressFinishDate(
        PrmRowSet prs,
        Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
    {
        int colStartDate = findColumn(
            ProjwbsDef.FLD_StartDate,
            fieldColMap);
        int colEndDate = findColumn(
            ProjwbsDef.FLD_FinishDate,
            fieldColMap);
        int colDrtnCompletePct = findColumn(
            ProjwbsDef.FLD_DurationPercentComplete,
            fieldColMap);
        int colProgressEndDate = findColumn(
            ProjwbsDef.FLD_ProgressFinishDate,
            fieldColMap);

        prs.beforeFirst();

        while (prs.next())
        {
            // Null dates count as 0 milliseconds in the arithmetic below.
            double startdate = getMillsFromTimestamp(
                prs,
                colStartDate);
            double enddate = getMillsFromTimestamp(
                prs,
                colEndDate);
            double pct = prs.getDouble(colDrtnCompletePct);

            // start + (finish - start) * duration percent, in milliseconds. For example, with
            // start at day 0, finish at day 10 and pct 0.6, the result is day 6.
            enddate = startdate + (enddate - startdate) * pct;

            Timestamp ts = null;
            // Only a result later than the start is written, so a percent of 0 or a missing finish
            // gives null.
            if (enddate > startdate)
            {
                ts = new Timestamp((long) enddate);
            }

            prs.updateTimestamp(
                colProgressEndDate,
                ts);
        }
    }

    /**
     * BO field CE
     * 
     * @param prs -
     *            PrmRowSet
     * @param fieldColMap -
     *            Map
     * @throws PrmRowSetException 
     * @throws SQLException 
     **/
    public void calc_ProjectMustFinish(
        PrmRowSet prs,
        Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
    {
        int colNodeType = findColumn(
            ProjwbsDef.FLD_ProjwbsType,
            fieldColMap);
        int colPlanEndDate = findColumn(
            ProjwbsDef.FLD_ProjectPlannedFinish,
            fieldColMap);
        int colMustFinishDate = findColumn(
            ProjwbsDef.FLD_ProjectMustFinish,
            fieldColMap);

        prs.beforeFirst();

        while (prs.next())
        {
            Timestamp mustFinishDate = null;
            ProjwbsType nodeType = ProjwbsType.getProjwbsType(prs
                .getString(colNodeType));
            // Only project rows copy the planned finish; every other row is set to null on each
            // run.
            if (nodeType == ProjwbsType.PROJECT)
            {
                mustFinishDate = prs.getTimestamp(colPlanEndDate);
            }

            prs.updateTimestamp(colMustFinishDate, mustFinishDate);
        }
    }

    /**
     * BO field CE
     * 
     * @param prs -
     *            PrmRowSet
     * @param fieldColMap -
     *            Map
     * @throws PrmRowSetException 
     * @throws SQLException 
     **/
    public void calc_CostPercentOfBudget(
        PrmRowSet prs,
        Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
    {
        calc_CostPercentOfBudget(
            prs,
            fieldColMap,
            CostType.Base);
    }

    /**
     * BO field CE
     * 
     * @param prs -
     *            PrmRowSet
     * @param fieldColMap -
     *            Map
     * @throws PrmRowSetException 
     * @throws SQLException 
     **/
    public void calc_CostPercentOfBudgetP(
        PrmRowSet prs,
        Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
    {
        calc_CostPercentOfBudget(
            prs,
            fieldColMap,
            CostType.Project);
    }

    /**
     * calculate cost percent of Budget union function
     * 
     * @param prs -
     *            PrmRowSet
     * @param fieldColMap -
     *            Map
     * @param costType -
     *            CostType
     * @throws PrmRowSetException 
     * @throws SQLException 
     **/
    private void calc_CostPercentOfBudget(
        PrmRowSet prs,
        Map<String, Integer> fieldColMap,
        CostType costType) throws SQLException, PrmRowSetException
    {
        int colAcwp;
        int colBaseCost;
        int colActPctSpent;

        switch (costType)
        {
            case Project:
                colAcwp = findColumn(
                    ProjwbsDef.FLD_ActualCostACWPP,
                    fieldColMap);
                colBaseCost = findColumn(
                    ProjwbsDef.FLD_BaselineCostP,
                    fieldColMap);
                colActPctSpent = findColumn(
                    ProjwbsDef.FLD_CostPercentOfBudgetP,
                    fieldColMap);
                break;

            default:
                colAcwp = findColumn(
                    ProjwbsDef.FLD_ActualCostACWP,
                    fieldColMap);
                colBaseCost = findColumn(
                    ProjwbsDef.FLD_BaselineCost,
                    fieldColMap);
                colActPctSpent = findColumn(
                    ProjwbsDef.FLD_CostPercentOfBudget,
                    fieldColMap);
                break;
        }

        prs.beforeFirst();

        while (prs.next())
        {
            // ACWP / baseline cost. For example, 30 / 120 gives 0.25. The helper does not clamp,
            // so 150 / 120 gives 1.25. A null operand or a zero baseline gives null.
            Double actPctSpent = calcBetween_0_1_Division(
                (Number) prs.getObject(colAcwp),
                (Number) prs.getObject(colBaseCost));

            prs.updateObject(
                colActPctSpent,
                actPctSpent);
        }
    }

    /**
     * BO field CE
     * 
     * @param prs -
     *            PrmRowSet
     * @param fieldColMap -
     *            Map
     * @throws PrmRowSetException 
     * @throws SQLException
     **/
    public void calc_CostPercentComplete(
        PrmRowSet prs,
        Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
    {
        calc_CostPercentComplete(
            prs,
            fieldColMap,
            CostType.Base);
    }

    /**
     * BO field CE
     * 
     * @param prs -
     *            PrmRowSet
     * @param fieldColMap -
     *            Map
     * @throws PrmRowSetException 
     * @throws SQLException 
     **/
    public void calc_CostPercentCompleteP(
        PrmRowSet prs,
        Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
    {
        calc_CostPercentComplete(
            prs,
            fieldColMap,
            CostType.Project);
    }

    /**
     * calculate cost percent complete union function
     * 
     * @param prs -
     *            PrmRowSet
     * @param fieldColMap -
     *            Map
     * @param costType -
     *            CostType
     * @throws SQLException
     * @throws PrmRowSetException 
     **/
    private void calc_CostPercentComplete(
        PrmRowSet prs,
        Map<String, Integer> fieldColMap,
        CostType costType) throws SQLException, PrmRowSetException
    {
        int colAcwp;
        int colRemainingCost;
        int colCostPctComplete;

        switch (costType)
        {
            case Project:
                colAcwp = findColumn(
                    ProjwbsDef.FLD_ActualCostACWPP,
                    fieldColMap);
                colRemainingCost = findColumn(
                    ProjwbsDef.FLD_RemainingCostP,
                    fieldColMap);
                colCostPctComplete = findColumn(
                    ProjwbsDef.FLD_CostPercentCompleteP,
                    fieldColMap);
                break;

            default:
                colAcwp = findColumn(
                    ProjwbsDef.FLD_ActualCostACWP,
                    fieldColMap);
                colRemainingCost = findColumn(
                    ProjwbsDef.FLD_RemainingCost,
                    fieldColMap);
                colCostPctComplete = findColumn(
                    ProjwbsDef.FLD_CostPercentComplete,
                    fieldColMap);
                break;
        }

        prs.beforeFirst();

        while (prs.next())
        {
            // ACWP / (ACWP + remaining cost). For example, 30 and 90 give 0.25. A null remaining
            // cost counts as 0 in the sum, so 30 and null give 1.0; both null give null.
            Double actPctSpent = calcBetween_0_1_Division(
                (Number) prs.getObject(colAcwp),
                calcSimpleAddition(
                    (Number) prs.getObject(colAcwp),
                    (Number) prs.getObject(colRemainingCost)));

            prs.updateObject(
                colCostPctComplete,
                actPctSpent);
        }
    }

    /**
     * BO field CE
     * 
     * @param prs -
     *            PrmRowSet
     * @param fieldColMap -
     *            Map
     * @throws PrmRowSetException 
     * @throws SQLException 
     **/
    public void calc_LaborUnitsPercentComplete(
        PrmRowSet prs,
        Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
    {
        int colActWorkQty = findColumn(
            ProjwbsDef.FLD_ActualLaborUnits,
            fieldColMap);
        int colRemainWorkQty = findColumn(
            ProjwbsDef.FLD_RemainingLaborUnits,
            fieldColMap);
        int colWorkCompletePct = findColumn(
            ProjwbsDef.FLD_LaborUnitsPercentComplete,
            fieldColMap);

        prs.beforeFirst();

        while (prs.next())
        {
            // actual labor units / (actual + remaining labor units), with the same null handling.
            // For example, 20 and 60 give 0.25.
            Double workCompletePct = calcBetween_0_1_Division(
                (Number) prs.getObject(colActWorkQty),
                calcSimpleAddition(
                    (Number) prs.getObject(colActWorkQty),
                    (Number) prs.getObject(colRemainWorkQty)));

            prs.updateObject(
                colWorkCompletePct,
                workCompletePct);
        }
    }

    /**
     * BO field CE
     * 
     * @param prs -
     *            PrmRowSet
     * @param fieldColMap -
     *            Map
     * @throws PrmRowSetException 
     * @throws SQLException 
     **/
    public void calc_StepPercentComplete(
        PrmRowSet prs,
        Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
    {
        int colWbsId = findColumn(
            ProjwbsDef.FLD_WbsId,
            fieldColMap);
        int colStepPercent = findColumn(
            ProjwbsDef.FLD_StepPercentComplete,
            fieldColMap);

        HashMap<String, Integer> rowMapping = new HashMap<String, Integer>();

        // Get wbs ids from the resultset
        prs.beforeFirst();
        while (prs.next())
        {
            // Rows start at 0, so a WBS with no steps shows 0 instead of an older value.
            prs.updateObject(
                colStepPercent,
                0d);
            String wbsId = prs.getString(colWbsId);
            // Remembers the first row of each WBS id. If an id appears on several rows, only that
            // first row receives the step result.
            if (!rowMapping.containsKey(wbsId))
                rowMapping.put(
                    wbsId,
                    prs.getRow());
        }

        ResultSet rsSubQuery = null;
        try
        {
            String sWbsIdFilter = SQLStatementUtil.getKeyORClause(
                "wbsstep.wbs_id",
                rowMapping.keySet());

            // Ordering by wbs_id lets one pass add up weights per WBS and flush when the id
            // changes.
            String sQuery = "SELECT step_wt, complete_flag, wbs_id from wbsstep where "
                + sWbsIdFilter + " order by wbsstep.wbs_id";

            rsSubQuery = m_dBEngine.executeSelect(sQuery);

            if (rsSubQuery != null)
            {
                String lastWbsId = null;
                double total = 0.0;
                double completed = 0.0;

                // process the query results and calculate and update the step
                // percentage
                while (rsSubQuery.next())
                {
                    double stepWeight = rsSubQuery.getDouble(1);
                    String isCompleted = rsSubQuery.getString(2);
                    String wbsId = rsSubQuery.getString(3);

                    // Control break: when the id changes, completed / total is written for the
                    // previous WBS. For example, steps weighted 2 (done), 3 (not done) and 5
                    // (done) give 7 / 10 = 0.7.
                    if (!wbsId.equals(lastWbsId))
                    {
                        if (lastWbsId != null)
                        {
                            prs.absolute(rowMapping
                                .get(lastWbsId)
                                .intValue());
                            // A WBS whose step weights sum to 0 gets null, because the division
                            // helper returns null for a zero divisor.
                            prs.updateObject(
                                colStepPercent,
                                calcBetween_0_1_Division(
                                    completed,
                                    total));
                        }
                        lastWbsId = wbsId;
                        total = 0.0;
                        completed = 0.0;
                    }

                    total += stepWeight;
                    // Only complete_flag 'Y' counts as done; any other value, null included,
                    // counts as not done.
                    if ("Y".equals(isCompleted))
                        completed += stepWeight;
                }

                // update the last row
                if (lastWbsId != null)
                {
                    // The last group has no id change after it, so it is flushed once the loop
                    // ends.
                    prs.absolute(rowMapping.get(lastWbsId).intValue());
                    prs.updateObject(
                        colStepPercent,
                        calcBetween_0_1_Division(
                            completed,
                            total));
                }
            }
        }
        catch (Exception e)
        {
            // Errors are logged rather than thrown, so rows keep whatever this method wrote before
            // the failure.
            LoggerFactory.getLogger(ProjwbsCE.class).error(
                "Failed computing step percent complete on a wbs",
                e);
        }
        finally
        {
            if (rsSubQuery != null)
            {
                rsSubQuery.close();
            }
        }
    }

    /**
     * BO field CE
     * 
     * @param prs -
     *            PrmRowSet
     * @param fieldColMap -
     *            Map
     * @throws PrmRowSetException 
     * @throws SQLException 
     **/
    public void calc_NonLaborUnitsPercentComplete(
        PrmRowSet prs,
        Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
    {
        int colActNonWorkQty = findColumn(
            ProjwbsDef.FLD_ActualNonlaborUnits,
            fieldColMap);
        int colRemainNonWorkQty = findColumn(
            ProjwbsDef.FLD_RemainingNonlaborUnits,
            fieldColMap);
        int colNonWorkCompletePct = findColumn(
            ProjwbsDef.FLD_NonLaborUnitsPercentComplete,
            fieldColMap);

        prs.beforeFirst();

        while (prs.next())
        {
            // actual nonlabor units / (actual + remaining nonlabor units). For example, 5 and 15
            // give 0.25.
            Double nonWorkCompletePct = calcBetween_0_1_Division(
                (Number) prs.getObject(colActNonWorkQty),
                calcSimpleAddition(
                    (Number) prs.getObject(colActNonWorkQty),
                    (Number) prs.getObject(colRemainNonWorkQty)));

            prs.updateObject(
                colNonWorkCompletePct,
                nonWorkCompletePct);
        }
    }
    
    /**
     * BO field CE
     * 
     * @param prs -
     *            PrmRowSet
     * @param fieldColMap -
     *            Map
     * @throws PrmRowSetException 
     * @throws PhoenixException 
     * @throws IOException 
     * @throws SQLException 
     **/
    public void calc_TotalSpendingPlanTally(
        PrmRowSet prs,
        Map<String, Integer> fieldColMap) throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
        int colWbsId = findColumn(ProjwbsDef.FLD_WbsId, fieldColMap);
        int colTotSpendPlanTally = findColumn(
            ProjwbsDef.FLD_TotalSpendingPlanTally,
            fieldColMap);

        Set<String> list = new HashSet<String>();

        prs.beforeFirst();
        while (prs.next())
        {
            String sWbsId = prs.getString(colWbsId);
            // Every row starts at 0, so rows whose children have no wbsbudg records show 0.
            prs.updateDouble(colTotSpendPlanTally, 0.00);
            if (!list.contains(sWbsId))
            {
                list.add(sWbsId);
            }
        }

        // The filter matches parent_wbs_id, so each row's tally sums spend_cost over its direct
        // children's budget records, not its own.
        String sWbsIdFilter = SQLStatementUtil.getKeyORClause(
            "co_project_wbs.parent_wbs_id",
            list);

        String sQuery = "SELECT co_project_wbs.parent_wbs_id wbs_id, sum(wbsbudg.spend_cost) sumvalue "
            + "FROM co_project_wbs, wbsbudg "
            + "WHERE co_project_wbs.wbs_id=wbsbudg.wbs_id AND "
            + sWbsIdFilter
            + " GROUP BY co_project_wbs.parent_wbs_id ORDER BY co_project_wbs.parent_wbs_id ";

        ResultSet rsSubQuery = m_dBEngine.executeSelect(sQuery);
        
        PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
        keyColumn.setKeyColumn(colWbsId);

        if (rsSubQuery != null)
        {
            while (rsSubQuery.next())
            {
                // Column 1 is the parent id, aliased wbs_id, which names the row that receives the
                // sum.
                int wbsId = rsSubQuery.getInt(1);
                int row = keyColumn.findRowByKey(wbsId);

                if (row > 0)
                {
                    prs.absolute(row);
                    prs.updateDouble(colTotSpendPlanTally, rsSubQuery
                        .getDouble(2));
                }
            }
            rsSubQuery.close();
        }
    }
    
    /**
     * BO field CE
     * 
     * @param prs -
     *            PrmRowSet
     * @param fieldColMap -
     *            Map
     * @throws PrmRowSetException 
     * @throws PhoenixException 
     * @throws IOException 
     * @throws SQLException 
     */
    public void calc_TotalSpendingPlan(
        PrmRowSet prs,
        Map<String, Integer> fieldColMap) throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
        int colWbsId = findColumn(ProjwbsDef.FLD_WbsId, fieldColMap);
        int colTotSpendPlan = findColumn(
            ProjwbsDef.FLD_TotalSpendingPlan,
            fieldColMap);

        prs.beforeFirst();
        while (prs.next())
        {
            // Every row starts at 0, so rows with no wbsbudg records show 0.
            prs.updateDouble(colTotSpendPlan, 0.00);
        }

        // The current BO filter limits the query to the rows being calculated. When the filter is
        // empty, the IN clause is left out and the query sums every WBS.
        String originalFilter = getBOFilter();
        String sQuery = "SELECT co_project_wbs.wbs_id wbs_id, sum(wbsbudg.spend_cost) sumvalue "
            + "FROM co_project_wbs, wbsbudg "
            + "WHERE co_project_wbs.wbs_id=wbsbudg.wbs_id "
            + (StrUtil.isEmpty(originalFilter) ? "" : ("AND co_project_wbs.wbs_id in ("
                    + originalFilter + ")"))
            + " GROUP BY co_project_wbs.wbs_id ORDER BY co_project_wbs.wbs_id";

        ResultSet rsSubQuery = m_dBEngine.executeSelect(
            sQuery,
            getBindParams(1));
        
        PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
        keyColumn.setKeyColumn(colWbsId);

        if (rsSubQuery != null)
        {
            while (rsSubQuery.next())
            {
                // Unlike the tally, each row here gets the sum of its own wbsbudg records.
                int wbsId = rsSubQuery.getInt(1);
                int row = keyColumn.findRowByKey(wbsId);

                if (row > 0)
                {
                    prs.absolute(row);
                    prs.updateDouble(colTotSpendPlan, rsSubQuery.getDouble(2));
                }
            }
            rsSubQuery.close();
        }
    }

    /**
     * Calculates <i>total benefit plan tally</i>
     */
    public void calc_TotalBenefitPlanTally(final PrmRowSet prs, final Map<String, Integer> fieldColMap)
        throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
        final int colWbsId = findColumn(ProjwbsDef.FLD_WbsId, fieldColMap);
        final int colTotBenefitPlanTally = findColumn(ProjwbsDef.FLD_TotalBenefitPlanTally,
                                                                                                                             fieldColMap);

        int wbsId;
        final Set<String> list = new HashSet<String>();
        prs.beforeFirst();
        while (prs.next())
        {
            String sWbsId = prs.getString(colWbsId);

            // Zeroed in the same pass that collects ids, so rows whose children have no benefit
            // records show 0.
            prs.updateDouble(colTotBenefitPlanTally, 0.0);

            if (!list.contains(sWbsId))
                list.add(sWbsId);
        }

        // The children of each row are matched through parent_wbs_id, the same way as the
        // spending-plan tally.
        String sWbsIdFilter = SQLStatementUtil.getKeyORClause("co_project_wbs.parent_wbs_id", list);
        String sQuery = "SELECT co_project_wbs.parent_wbs_id wbs_id, sum(wbsbudg.benefit_cost) " +
                        "sumvalue FROM co_project_wbs, wbsbudg WHERE co_project_wbs.wbs_id=" +
                        "wbsbudg.wbs_id AND " +
                        sWbsIdFilter +
                        " GROUP BY co_project_wbs.parent_wbs_id ORDER BY co_project_wbs.parent_wbs_id ";
        final ResultSet rsSubQuery = m_dBEngine.executeSelect(sQuery);
        final PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
        keyColumn.setKeyColumn(colWbsId);

        int row;
        double tally;
        if (rsSubQuery != null)
        {
            while (rsSubQuery.next())
            {
                wbsId = rsSubQuery.getInt(1);

                row = keyColumn.findRowByKey(wbsId);
                if (row > 0)
                {
                    prs.absolute(row);

                    tally = rsSubQuery.getDouble(2);
                    prs.updateDouble(colTotBenefitPlanTally, tally);
                }
            }

            rsSubQuery.close();
        }
    }

    /**
     * Calculates <i>total benefit plan</i>
     */
    public void calc_TotalBenefitPlan(final PrmRowSet prs, final Map<String, Integer> fieldColMap)
        throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
        final int colWbsId = findColumn(ProjwbsDef.FLD_WbsId, fieldColMap);
        final int colTotBenefitPlan = findColumn(ProjwbsDef.FLD_TotalBenefitPlan, fieldColMap);

        int wbsId;
        final Set<String> list = new HashSet<String>();
        prs.beforeFirst();
        while (prs.next())
        {
            String sWbsId = prs.getString(colWbsId);

            prs.updateDouble(colTotBenefitPlan, 0.0);

            if (!list.contains(sWbsId))
                list.add(sWbsId);
        }

        // The filter here is on the row's own wbs_id, so each row sums its own benefit records.
        String sWbsIdFilter = SQLStatementUtil.getKeyORClause("co_project_wbs.wbs_id", list);
        String sQuery = "SELECT co_project_wbs.wbs_id wbs_id, sum(wbsbudg.benefit_cost) " +
                        "sumvalue FROM co_project_wbs, wbsbudg WHERE co_project_wbs.wbs_id=" +
                        "wbsbudg.wbs_id AND " +
                        sWbsIdFilter +
                        " GROUP BY co_project_wbs.wbs_id ORDER BY co_project_wbs.wbs_id ";
        final ResultSet rsSubQuery = m_dBEngine.executeSelect(sQuery);
        final PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
        keyColumn.setKeyColumn(colWbsId);

        int row;
        double tally;
        if (rsSubQuery != null)
        {
            while (rsSubQuery.next())
            {
                wbsId = rsSubQuery.getInt(1);

                row = keyColumn.findRowByKey(wbsId);
                if (row > 0)
                {
                    prs.absolute(row);

                    tally = rsSubQuery.getDouble(2);
                    prs.updateDouble(colTotBenefitPlan, tally);
                }
            }

            rsSubQuery.close();
        }
    }

    public void calc_PerformancePercentCompleteP(final PrmRowSet prs,
                                                 final Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException
    {
        calcPerformancePercentComplete(prs, fieldColMap, CostType.Project);
    }

    public void calc_PerformancePercentComplete(final PrmRowSet prs,
                                                final Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException
    {
        calcPerformancePercentComplete(prs, fieldColMap, CostType.Base);
    }

    /**
     * Only the output column depends on the cost type. Both the current and the deprecated field
     * go through calcPerformancePercentCompleteCommon with the same formula.
     */
    private void calcPerformancePercentComplete(final PrmRowSet prs,
                                                final Map<String, Integer> fieldColMap,
                                                final CostType costType)
        throws SQLException, PrmRowSetException
    {
        final int colPerformancePercentComplete;
        
        switch (costType)
        {
        case Project:
            colPerformancePercentComplete = findColumn(ProjwbsDef.FLD_PerformancePercentCompleteP, fieldColMap);
            break;
        default:
            colPerformancePercentComplete = findColumn(ProjwbsDef.FLD_PerformancePercentComplete, fieldColMap);
        }
        
        calcPerformancePercentCompleteCommon(prs, fieldColMap, colPerformancePercentComplete, costType);
    }

    public void calc_PerformancePercentCompleteDeprecatedP(final PrmRowSet prs,
                                                           final Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException
    {
        calcPerformancePercentCompleteDeprecated(prs, fieldColMap, CostType.Project);
    }

    public void calc_PerformancePercentCompleteDeprecated(final PrmRowSet prs,
                                                          final Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException
    {
        calcPerformancePercentCompleteDeprecated(prs, fieldColMap, CostType.Base);
    }

    /**
     * The deprecated fields get exactly the same value as the current ones, just written to a
     * different column.
     */
    private void calcPerformancePercentCompleteDeprecated(final PrmRowSet prs,
                                                          final Map<String, Integer> fieldColMap,
                                                          final CostType costType)
        throws SQLException, PrmRowSetException
    {
        final int colPerformancePercentCompleteDeprecated;
        
        switch (costType)
        {
        case Project:
            colPerformancePercentCompleteDeprecated = findColumn(ProjwbsDef.FLD_PerformancePercentCompleteDeprecatedP, fieldColMap);
            break;
        default:
            colPerformancePercentCompleteDeprecated = findColumn(ProjwbsDef.FLD_PerformancePercentCompleteDeprecated, fieldColMap);
        }
        
        calcPerformancePercentCompleteCommon(prs, fieldColMap, colPerformancePercentCompleteDeprecated, costType);
    }

    /**
     * PPC = BCWP / baseline cost. For example, 40 / 100 gives 0.4. A null input or a zero baseline
     * gives null.
     */
    private void calcPerformancePercentCompleteCommon(final PrmRowSet prs,
                                                final Map<String, Integer> fieldColMap,
                                                final int colPerformancePercentComplete,
                                                final CostType costType)
        throws SQLException, PrmRowSetException
    {
        final int colEarnedValueCostBCWP;
        final int colBaselineCost;
        
        switch (costType)
        {
        case Project:
            colEarnedValueCostBCWP = findColumn(ProjwbsDef.FLD_EarnedValueCostBCWPP, fieldColMap);
            colBaselineCost = findColumn(ProjwbsDef.FLD_BaselineCostP, fieldColMap);
            break;
        default:
            colEarnedValueCostBCWP = findColumn(ProjwbsDef.FLD_EarnedValueCostBCWP, fieldColMap);
            colBaselineCost = findColumn(ProjwbsDef.FLD_BaselineCost, fieldColMap);
        }

        prs.beforeFirst();
        
        while (prs.next())
        {
            Double dPPC = calcBetween_0_1_Division((Number)prs.getObject(colEarnedValueCostBCWP),
                                                   (Number)prs.getObject(colBaselineCost));
            
            prs.updateObject(colPerformancePercentComplete, dPPC);
        }
    }

    /**
     * Labor-unit PPC = earned value units / BL labor units. For example, 30 / 80 gives 0.375.
     */
    public void calc_PerformancePercentCompleteLU(final PrmRowSet prs,
                                                  final Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException
    {
        final int colPerformancePercentCompleteLU = findColumn(ProjwbsDef.FLD_PerformancePercentCompleteLU, fieldColMap);
        final int colEarnedValueLaborUnits = findColumn(ProjwbsDef.FLD_EarnedValueLaborUnits, fieldColMap);
        final int colBLLaborUnits = findColumn(ProjwbsDef.FLD_BLLaborUnits, fieldColMap);

        prs.beforeFirst();
        
        while (prs.next())
        {
            Double dPPC = calcBetween_0_1_Division((Number)prs.getObject(colEarnedValueLaborUnits),
                                                   (Number)prs.getObject(colBLLaborUnits));
            
            prs.updateObject(colPerformancePercentCompleteLU, dPPC);
        }
    }

    public void calc_SchedulePercentCompleteP(final PrmRowSet prs,
                                              final Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException
    {
        calcSchedulePercentComplete(prs, fieldColMap, CostType.Project);
    }

    public void calc_SchedulePercentComplete(final PrmRowSet prs,
                                             final Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException
    {
        calcSchedulePercentComplete(prs, fieldColMap, CostType.Base);
    }

    /**
     * SPC = BCWS / baseline cost. For example, 50 / 100 gives 0.5.
     */
    private void calcSchedulePercentComplete(final PrmRowSet prs,
                                             final Map<String, Integer> fieldColMap,
                                             final CostType costType)
        throws SQLException, PrmRowSetException
    {
        final int colSchedulePercentComplete;
        final int colPlannedValueCostBCWS;
        final int colBaselineCost;
        
        switch (costType)
        {
        case Project:
            colSchedulePercentComplete = findColumn(ProjwbsDef.FLD_SchedulePercentCompleteP, fieldColMap);
            colPlannedValueCostBCWS = findColumn(ProjwbsDef.FLD_PlannedValueCostBCWSP, fieldColMap);
            colBaselineCost = findColumn(ProjwbsDef.FLD_BaselineCostP, fieldColMap);
            break;
        default:
            colSchedulePercentComplete = findColumn(ProjwbsDef.FLD_SchedulePercentComplete, fieldColMap);
            colPlannedValueCostBCWS = findColumn(ProjwbsDef.FLD_PlannedValueCostBCWS, fieldColMap);
            colBaselineCost = findColumn(ProjwbsDef.FLD_BaselineCost, fieldColMap);
        }

        prs.beforeFirst();
        
        while (prs.next())
        {
            Double dSPC = calcBetween_0_1_Division((Number)prs.getObject(colPlannedValueCostBCWS),
                                                   (Number)prs.getObject(colBaselineCost));
            
            prs.updateObject(colSchedulePercentComplete, dSPC);
        }
    }

    public void calc_UnitsPercentComplete(final PrmRowSet prs, final Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException
    {
        final int colUnitsPercentComplete = findColumn(ProjwbsDef.FLD_UnitsPercentComplete,
                                                                                                                                  fieldColMap);
        final int colActualLaborUnits = findColumn(ProjwbsDef.FLD_ActualLaborUnits,
                                                                                                                             fieldColMap);
        final int colActualNonlaborUnits = findColumn(ProjwbsDef.FLD_ActualNonlaborUnits,
                                                                                                                                fieldColMap);
        final int colRemainingLaborUnits = findColumn(ProjwbsDef.FLD_RemainingLaborUnits,
                                                                                                                                fieldColMap);
        final int colRemainingNonlaborUnits = findColumn(ProjwbsDef.FLD_RemainingNonlaborUnits,
                                                                                                                                   fieldColMap);

        prs.beforeFirst();
        
        while (prs.next())
        {
            // Actual work is labor plus nonlabor units, with one null side counted as 0. The
            // remaining work is summed the same way.
            Double actual = calcSimpleAddition((Number)prs.getObject(colActualLaborUnits),
                                               (Number)prs.getObject(colActualNonlaborUnits));
            
            Double remain = calcSimpleAddition((Number)prs.getObject(colRemainingLaborUnits),
                                               (Number)prs.getObject(colRemainingNonlaborUnits));
            
            Double total = calcSimpleAddition(actual, remain);
            
            Double upc;
            
            // A null or zero total gives 0, not null. Otherwise, for example, actual 20+10 and
            // remaining 50+20 give 30 / 100 = 0.3.
            if (total == null || total.doubleValue() == 0)
            {
                upc = 0.0;
            }
            else
            {
                upc = calcSimpleDivision(actual, total);
            }
            
            prs.updateObject(colUnitsPercentComplete, upc);
        }
    }

    public void calc_SchedulePercentCompleteLU(final PrmRowSet prs,
                                               final Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException
    {
        // Labor-unit SPC = planned value units / BL labor units. For example, 40 / 80 gives 0.5.
        final int colSchedulePercentCompleteLU = findColumn(ProjwbsDef.FLD_SchedulePercentCompleteLU, fieldColMap);
        final int colPlannedValueLaborUnits = findColumn(ProjwbsDef.FLD_PlannedValueLaborUnits, fieldColMap);
        final int colBLLaborUnits = findColumn(ProjwbsDef.FLD_BLLaborUnits, fieldColMap);

        prs.beforeFirst();
        
        while (prs.next())
        {
            Double dSPC = calcBetween_0_1_Division((Number)prs.getObject(colPlannedValueLaborUnits),
                                                   (Number)prs.getObject(colBLLaborUnits));

            prs.updateObject(colSchedulePercentCompleteLU, dSPC);
        }
    }

    public void calc_CostOverBudgetPercent(final PrmRowSet prs, final Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException
    {
        calcCostOverBudgetPercent(prs, fieldColMap, CostType.Base);
    }

    public void calc_CostOverBudgetPercentP(final PrmRowSet prs,
                                            final Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException
    {
        calcCostOverBudgetPercent(prs, fieldColMap, CostType.Project);
    }

    /**
     * CostOverBudget / BCWP. For example, 10 / 40 gives 0.25. Null inputs give null, but a zero
     * BCWP gives 0 rather than null.
     */
    private void calcCostOverBudgetPercent(final PrmRowSet prs,
                                           final Map<String, Integer> fieldColMap,
                                           final CostType costType)
        throws SQLException, PrmRowSetException
    {
        final int colCostOverBudgetPercent;
        final int colCostOverBudget;
        final int colEarnedValueCostBCWP;
        
        switch (costType)
        {
        case Project:
            colCostOverBudgetPercent = findColumn(ProjwbsDef.FLD_CostOverBudgetPercentP,fieldColMap);
            colCostOverBudget = findColumn(ProjwbsDef.FLD_CostOverBudgetP, fieldColMap);
            colEarnedValueCostBCWP = findColumn(ProjwbsDef.FLD_EarnedValueCostBCWPP, fieldColMap);
            break;
        default:
            colCostOverBudgetPercent = findColumn(ProjwbsDef.FLD_CostOverBudgetPercent,fieldColMap);
            colCostOverBudget = findColumn(ProjwbsDef.FLD_CostOverBudget, fieldColMap);
            colEarnedValueCostBCWP = findColumn(ProjwbsDef.FLD_EarnedValueCostBCWP, fieldColMap);
        }

        prs.beforeFirst();
        
        double d;
        
        while (prs.next())
        {
            Number dCostOverBudget = (Number) prs.getObject(colCostOverBudget);
            Number dBCWP = (Number) prs.getObject(colEarnedValueCostBCWP);
            
            if (dCostOverBudget == null || dBCWP == null)
            {
                prs.updateObject(colCostOverBudgetPercent, null);
            }
            else if (dBCWP.doubleValue() == 0)
            {
                prs.updateObject(colCostOverBudgetPercent, Double.valueOf(0));
            }
            else
            {
                d = dCostOverBudget.doubleValue() / dBCWP.doubleValue();
                prs.updateObject(colCostOverBudgetPercent, Double.valueOf(d));
            }
        }
    }

    public void calc_CostOverBudgetLUPercent(final PrmRowSet prs,
                                             final Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException
    {
        // Same rule for labor units: over-budget units / earned units, with 0 for zero earned
        // units and null for nulls.
        final int colCostOverBudgetLUPercent = findColumn(ProjwbsDef.FLD_CostOverBudgetLUPercent,
                                                          fieldColMap);
        final int colCostOverBudgetLaborUnits = findColumn(ProjwbsDef.FLD_CostOverBudgetLaborUnits,
                                                           fieldColMap);
        final int colEarnedValueLaborUnits = findColumn(ProjwbsDef.FLD_EarnedValueLaborUnits,
                                                        fieldColMap);

        prs.beforeFirst();
        
        double d;
        
        while (prs.next())
        {
            Number dCostOverBudget = (Number) prs.getObject(colCostOverBudgetLaborUnits);
            Number dBCWP = (Number) prs.getObject(colEarnedValueLaborUnits);

            if (dCostOverBudget == null || dBCWP == null)
            {
                prs.updateObject(colCostOverBudgetLUPercent, null);
            }
            else if (dBCWP.doubleValue() == 0)
            {
                prs.updateObject(colCostOverBudgetLUPercent, Double.valueOf(0));
            }
            else
            {
                d = dCostOverBudget.doubleValue() / dBCWP.doubleValue();
                prs.updateObject(colCostOverBudgetLUPercent, Double.valueOf(d));
            }
        }
    }

    public void calc_DurationBehindScheduleP(final PrmRowSet prs,
                                             final Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException
    {
        calcDurationBehindSchedule(prs, fieldColMap, CostType.Project);
    }

    public void calc_DurationBehindSchedule(final PrmRowSet prs, final Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException
    {
        calcDurationBehindSchedule(prs, fieldColMap, CostType.Base);
    }

    /**
     * BL duration * (SPC - PPC). For example, 100, 0.5 and 0.4 give 10. Any null input gives null.
     * SPC and PPC are read from their columns, so they must be computed first.
     */
    private void calcDurationBehindSchedule(final PrmRowSet prs,
                                            final Map<String, Integer> fieldColMap,
                                            final CostType costType)
        throws SQLException, PrmRowSetException
    {
        final int colBLDuration = findColumn(ProjwbsDef.FLD_BLDuration, fieldColMap);
        final int colDurationBehindSchedule;
        final int colSchedulePercentComplete;
        final int colPerformancePercentComplete;
        
        switch (costType)
        {
        case Project:
            colDurationBehindSchedule = findColumn(ProjwbsDef.FLD_DurationBehindScheduleP, fieldColMap);
            colSchedulePercentComplete = findColumn(ProjwbsDef.FLD_SchedulePercentCompleteP,fieldColMap);
            colPerformancePercentComplete = findColumn(ProjwbsDef.FLD_PerformancePercentCompleteP, fieldColMap);
            break;
        default:
            colDurationBehindSchedule = findColumn(ProjwbsDef.FLD_DurationBehindSchedule,fieldColMap);
            colSchedulePercentComplete = findColumn(ProjwbsDef.FLD_SchedulePercentComplete,fieldColMap);
            colPerformancePercentComplete = findColumn(ProjwbsDef.FLD_PerformancePercentComplete,fieldColMap);
        }

        prs.beforeFirst();
        
        double d;
        
        while (prs.next())
        {
            Number dBLDuration = (Number) prs.getObject(colBLDuration);
            Number dSPC = (Number) prs.getObject(colSchedulePercentComplete);
            Number dPPC = (Number) prs.getObject(colPerformancePercentComplete);

            if (dBLDuration == null || dSPC == null || dPPC == null)
            {
                prs.updateObject(colDurationBehindSchedule, null);
            }
            else
            {
                d = dBLDuration.doubleValue() * (dSPC.doubleValue() - dPPC.doubleValue());
                prs.updateObject(colDurationBehindSchedule, Double.valueOf(d));
            }
        }
    }

    public void calc_DurationBehindScheduleLU(final PrmRowSet prs, final Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException
    {
        // Labor-unit version of the same product, using the LU SPC and PPC columns.
        final int colDurationBehindScheduleLU = findColumn(ProjwbsDef.FLD_DurationBehindScheduleLU,
                                                           fieldColMap);
        final int colBLDuration = findColumn(ProjwbsDef.FLD_BLDuration, fieldColMap);
        final int colSchedulePercentCompleteLU = findColumn(ProjwbsDef.FLD_SchedulePercentCompleteLU,
                                                            fieldColMap);
        final int colPerformancePercentCompleteLU = findColumn(ProjwbsDef.FLD_PerformancePercentCompleteLU,
                                                               fieldColMap);

        prs.beforeFirst();
        
        double d;
        
        while (prs.next())
        {
            Number dBLDuration = (Number) prs.getObject(colBLDuration);
            Number dSPC = (Number) prs.getObject(colSchedulePercentCompleteLU);
            Number dPPC = (Number) prs.getObject(colPerformancePercentCompleteLU);
            
            if (dBLDuration == null || dSPC == null || dPPC == null)
            {
                prs.updateObject(colDurationBehindScheduleLU, null);
            }
            else
            {
                d = dBLDuration.doubleValue() * (dSPC.doubleValue() - dPPC.doubleValue());
                prs.updateObject(colDurationBehindScheduleLU, Double.valueOf(d));
            }
        }
    }

    /**
     * actual duration / BL duration. For example, 30 / 40 gives 0.75. A null or zero BL duration
     * gives null.
     */
    public void calc_DurationPercentOfPlanned(final PrmRowSet prs,
                                              final Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException
    {
        final int colDurationPercentOfPlanned = findColumn(ProjwbsDef.FLD_DurationPercentOfPlanned,
                                                           fieldColMap);
        final int colActualDuration = findColumn(ProjwbsDef.FLD_ActualDuration, fieldColMap);
        final int colBLDuration = findColumn(ProjwbsDef.FLD_BLDuration, fieldColMap);

        prs.beforeFirst();
        
        double d;
        
        while (prs.next())
        {
            Number dActualDuration = (Number) prs.getObject(colActualDuration);
            Number dBLDuration = (Number) prs.getObject(colBLDuration);
            
            if (dActualDuration == null || dBLDuration == null || dBLDuration.doubleValue() == 0)
            {
                prs.updateObject(colDurationPercentOfPlanned, null);
            }
            else
            {
                d = dActualDuration.doubleValue() / dBLDuration.doubleValue();
                prs.updateObject(colDurationPercentOfPlanned, Double.valueOf(d));
            }
        }
    }

    /**
     * actual expense cost / at-completion expense cost. For example, 25 / 100 gives 0.25. A null
     * value or zero denominator gives null.
     */
    private void calc_ExpenseCostPercentComplete(PrmRowSet prs, Map<String, Integer> fieldColMap,
                                               final CostType costType)
        throws java.sql.SQLException, PrmRowSetException
    {
        int colExpenseCostPercentComplete;
        int colActualExpenseCost;
        int colAtCompletionExpenseCost;

        switch (costType) {
            case Project :
                colExpenseCostPercentComplete = findColumn(ProjwbsDef.FLD_ExpenseCostPercentCompleteP, fieldColMap);
                colActualExpenseCost = findColumn(ProjwbsDef.FLD_ActualExpenseCostP, fieldColMap);
                colAtCompletionExpenseCost = findColumn(ProjwbsDef.FLD_AtCompletionExpenseCostP, fieldColMap);
                break;
            case Base :
            default :
                colExpenseCostPercentComplete = findColumn(ProjwbsDef.FLD_ExpenseCostPercentComplete, fieldColMap);
                colActualExpenseCost = findColumn(ProjwbsDef.FLD_ActualExpenseCost, fieldColMap);
                colAtCompletionExpenseCost = findColumn(ProjwbsDef.FLD_AtCompletionExpenseCost, fieldColMap);
                break;
        }

        prs.beforeFirst();
        
        while(prs.next())
        {
            Number dActualExpenseCost = (Number) prs.getObject(colActualExpenseCost);
            Number dAtCompletionExpenseCost = (Number) prs.getObject(colAtCompletionExpenseCost);

            if (dActualExpenseCost != null && dAtCompletionExpenseCost != null &&
                dAtCompletionExpenseCost.doubleValue() != 0)
            {
                double d = dActualExpenseCost.doubleValue() / dAtCompletionExpenseCost.doubleValue();
                prs.updateObject(colExpenseCostPercentComplete, d);
            }
            else
            {
                prs.updateObject(colExpenseCostPercentComplete, null);
            }
        }
    }

    /**
     * ExpenseCostPercentComplete = ActualExpenseCost / AtCompletionExpenseCost
     */
    public void calc_ExpenseCostPercentComplete(PrmRowSet prs, Map<String, Integer> fieldColMap)
                                              throws java.sql.SQLException, PrmRowSetException {
        calc_ExpenseCostPercentComplete(prs, fieldColMap, CostType.Base);
    }


    public void calc_ExpenseCostPercentCompleteP(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws java.sql.SQLException, PrmRowSetException {
        calc_ExpenseCostPercentComplete(prs, fieldColMap, CostType.Project);
    }


    public void calc_LaborCostPercentComplete(PrmRowSet prs, Map<String, Integer> fieldColMap)
                                              throws java.sql.SQLException, PrmRowSetException
    {
        calc_LaborCostPercentComplete(prs, fieldColMap, CostType.Base);
    }

    public void calc_LaborCostPercentCompleteP(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws java.sql.SQLException, PrmRowSetException
    {
        calc_LaborCostPercentComplete(prs, fieldColMap, CostType.Project);
    }

    /**
     * actual labor cost / at-completion labor cost, with the same null and zero rules as the
     * expense version.
     */
    private void calc_LaborCostPercentComplete(PrmRowSet prs, Map<String, Integer> fieldColMap, final CostType costType)
        throws java.sql.SQLException, PrmRowSetException
    {
        int colLaborCostPercentComplete;
        int colActualLaborCost;
        int colAtCompletionLaborCost;

        switch (costType) {
            case Project :
                colLaborCostPercentComplete = findColumn(ProjwbsDef.FLD_LaborCostPercentCompleteP, fieldColMap);
                colActualLaborCost = findColumn(ProjwbsDef.FLD_ActualLaborCostP, fieldColMap);
                colAtCompletionLaborCost = findColumn(ProjwbsDef.FLD_AtCompletionLaborCostP, fieldColMap);
                break;
            case Base :
            default :
                colLaborCostPercentComplete = findColumn(ProjwbsDef.FLD_LaborCostPercentComplete, fieldColMap);
                colActualLaborCost = findColumn(ProjwbsDef.FLD_ActualLaborCost, fieldColMap);
                colAtCompletionLaborCost = findColumn(ProjwbsDef.FLD_AtCompletionLaborCost, fieldColMap);
                break;
        }

        prs.beforeFirst();

        while(prs.next())
        {
            Number dActualLaborCost = (Number) prs.getObject(colActualLaborCost);
            Number dAtCompletionLaborCost = (Number) prs.getObject(colAtCompletionLaborCost);

            if (dActualLaborCost != null && dAtCompletionLaborCost != null &&
                dAtCompletionLaborCost.doubleValue() != 0)
            {
                double d = dActualLaborCost.doubleValue() / dAtCompletionLaborCost.doubleValue();
                prs.updateObject(colLaborCostPercentComplete, d);
            }
            else {
                prs.updateObject(colLaborCostPercentComplete, null);
            }
        }
    }

    /**
     * actual material cost / at-completion material cost, with the same null and zero rules.
     */
    private void calc_MaterialCostPercentComplete(PrmRowSet prs, Map<String, Integer> fieldColMap, final CostType costType)
            throws java.sql.SQLException, PrmRowSetException
    {
        int colMaterialCostPercentComplete;
        int colActualMaterialCost;
        int colAtCompletionMaterialCost;

        switch (costType) {
            case Project :
                colMaterialCostPercentComplete = findColumn(ProjwbsDef.FLD_MaterialCostPercentCompleteP, fieldColMap);
                colActualMaterialCost = findColumn(ProjwbsDef.FLD_ActualMaterialCostP, fieldColMap);
                colAtCompletionMaterialCost = findColumn(ProjwbsDef.FLD_AtCompletionMaterialCostP, fieldColMap);
                break;
            case Base :
            default :
                colMaterialCostPercentComplete = findColumn(ProjwbsDef.FLD_MaterialCostPercentComplete, fieldColMap);
                colActualMaterialCost = findColumn(ProjwbsDef.FLD_ActualMaterialCost, fieldColMap);
                colAtCompletionMaterialCost = findColumn(ProjwbsDef.FLD_AtCompletionMaterialCost, fieldColMap);
                break;
        }

        prs.beforeFirst();

        while(prs.next())
        {
            Number dActualMaterialCost = (Number) prs.getObject(colActualMaterialCost);
            Number dAtCompletionMaterialCost = (Number) prs.getObject(colAtCompletionMaterialCost);

            if (dActualMaterialCost != null && dAtCompletionMaterialCost != null &&
                dAtCompletionMaterialCost.doubleValue() != 0)
            {
                double d = dActualMaterialCost.doubleValue() / dAtCompletionMaterialCost.doubleValue();
                prs.updateObject(colMaterialCostPercentComplete, d);
            }
            else {
                prs.updateObject(colMaterialCostPercentComplete, null);
            }
        }
    }

    public void calc_MaterialCostPercentComplete(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws java.sql.SQLException, PrmRowSetException
    {
        calc_MaterialCostPercentComplete(prs, fieldColMap, CostType.Base);
    }

    public void calc_MaterialCostPercentCompleteP(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws java.sql.SQLException, PrmRowSetException
    {
        calc_MaterialCostPercentComplete(prs, fieldColMap, CostType.Project);
    }

    /**
     * actual nonlabor cost / at-completion nonlabor cost, with the same null and zero rules.
     */
    private void calc_NonlaborCostPercentComplete(PrmRowSet prs, Map<String, Integer> fieldColMap, final CostType costType)
            throws java.sql.SQLException, PrmRowSetException
    {
        int colNonlaborCostPercentComplete;
        int colActualNonlaborCost;
        int colAtCompletionNonlaborCost;

        switch (costType) {
            case Project :
                colNonlaborCostPercentComplete = findColumn(ProjwbsDef.FLD_NonlaborCostPercentCompleteP, fieldColMap);
                colActualNonlaborCost = findColumn(ProjwbsDef.FLD_ActualNonLaborCostP, fieldColMap);
                colAtCompletionNonlaborCost = findColumn(ProjwbsDef.FLD_AtCompletionNonlaborCostP, fieldColMap);
                break;
            case Base :
            default :
                colNonlaborCostPercentComplete = findColumn(ProjwbsDef.FLD_NonlaborCostPercentComplete, fieldColMap);
                colActualNonlaborCost = findColumn(ProjwbsDef.FLD_ActualNonLaborCost, fieldColMap);
                colAtCompletionNonlaborCost = findColumn(ProjwbsDef.FLD_AtCompletionNonlaborCost, fieldColMap);
                break;
        }

        prs.beforeFirst();

        while(prs.next())
        {
            Number dActualNonlaborCost = (Number) prs.getObject(colActualNonlaborCost);
            Number dAtCompletionNonlaborCost = (Number) prs.getObject(colAtCompletionNonlaborCost);

            if (dActualNonlaborCost != null && dAtCompletionNonlaborCost != null &&
                dAtCompletionNonlaborCost.doubleValue() != 0)
            {
                double d = dActualNonlaborCost.doubleValue() / dAtCompletionNonlaborCost.doubleValue();
                prs.updateObject(colNonlaborCostPercentComplete, d);
            }
            else
            {
                prs.updateObject(colNonlaborCostPercentComplete, null);
            }
        }
    }

    /**
     * NonlaborCostPercentComplete = ActualNonlaborCost / AtCompletionNonlaborCost
     */
    public void calc_NonlaborCostPercentComplete(PrmRowSet prs, Map<String, Integer> fieldColMap)
                                                       throws java.sql.SQLException, PrmRowSetException
    {
        calc_NonlaborCostPercentComplete(prs, fieldColMap, CostType.Base);
    }

    public void calc_NonlaborCostPercentCompleteP(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws java.sql.SQLException, PrmRowSetException
    {
        calc_NonlaborCostPercentComplete(prs, fieldColMap, CostType.Project);
    }

    public void calc_DurationBehindSchedulePercentP(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws java.sql.SQLException, PrmRowSetException
    {
        calcDurationBehindSchedulePercent(prs, fieldColMap, CostType.Project);
    }

    public void calc_DurationBehindSchedulePercent(PrmRowSet prs, Map<String, Integer> fieldColMap)
                                               throws java.sql.SQLException, PrmRowSetException
    {
        calcDurationBehindSchedulePercent(prs, fieldColMap, CostType.Base);
    }

    /**
     * DurationBehindSchedule / BL duration. For example, 10 / 100 gives 0.1. A null value or zero
     * BL duration gives null.
     */
    private void calcDurationBehindSchedulePercent(PrmRowSet prs, Map<String, Integer> fieldColMap, final CostType costType)
            throws java.sql.SQLException, PrmRowSetException
    {
        int colDurationBehindSchedulePercent;
        int colDurationBehindSchedule;
        int colBLDuration = findColumn(ProjwbsDef.FLD_BLDuration, fieldColMap);

        switch (costType) {
            case Project :
                colDurationBehindSchedulePercent = findColumn(ProjwbsDef.FLD_DurationBehindSchedulePercentP, fieldColMap);
                colDurationBehindSchedule = findColumn(ProjwbsDef.FLD_DurationBehindScheduleP, fieldColMap);
                break;
            case Base :
            default :
                colDurationBehindSchedulePercent = findColumn(ProjwbsDef.FLD_DurationBehindSchedulePercent, fieldColMap);
                colDurationBehindSchedule = findColumn(ProjwbsDef.FLD_DurationBehindSchedule, fieldColMap);
                break;
        }

        prs.beforeFirst();

        while(prs.next())
        {
            Number dDurationBehindSchedule = (Number)prs.getObject(colDurationBehindSchedule);
            Number dBLDuration = (Number)prs.getObject(colBLDuration);

            if (dDurationBehindSchedule != null && dBLDuration != null &&
                dBLDuration.doubleValue() != 0.0)
            {
                double d = dDurationBehindSchedule.doubleValue() / dBLDuration.doubleValue();
                prs.updateObject(colDurationBehindSchedulePercent, d);
            }
            else
            {
                prs.updateObject(colDurationBehindSchedulePercent, null);
            }
        }
    }


    /** DurationBehindScheduleLUPercent = DurationBehindScheduleLU / BLDuration */
    public void calc_DurationBehindScheduleLUPercent(PrmRowSet prs, Map<String, Integer> fieldColMap)
                                               throws java.sql.SQLException, PrmRowSetException
    {
        // Labor-unit version: DurationBehindScheduleLU / BL duration.
        int colDurationBehindScheduleLUPercent = findColumn(ProjwbsDef.FLD_DurationBehindScheduleLUPercent, fieldColMap);
        int colDurationBehindScheduleLU = findColumn(ProjwbsDef.FLD_DurationBehindScheduleLU, fieldColMap);
        int colBLDuration = findColumn(ProjwbsDef.FLD_BLDuration, fieldColMap);

        prs.beforeFirst();

        while(prs.next())
        {
            Number dDurationBehindScheduleLU = (Number)prs.getObject(colDurationBehindScheduleLU);
            Number dBLDuration = (Number)prs.getObject(colBLDuration);

            if (dDurationBehindScheduleLU != null && dBLDuration != null &&
                dBLDuration.doubleValue() != 0.0)
            {
                double d = dDurationBehindScheduleLU.doubleValue() / dBLDuration.doubleValue();
                prs.updateObject(colDurationBehindScheduleLUPercent, d);
            }
            else
            {
                prs.updateObject(colDurationBehindScheduleLUPercent, null);
            }
        }
    }


    /**
     * ScheduleToDateVariance = BLDuration * (PerformancePercentComplete - SchedulePercentComplete)
     */
    public void calc_ScheduleToDateVariance(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws java.sql.SQLException, PrmRowSetException
    {
        int colScheduleToDateVariance = findColumn(ProjwbsDef.FLD_ScheduleToDateVariance, fieldColMap);
        int colBLDuration = findColumn(ProjwbsDef.FLD_BLDuration, fieldColMap);
        int colPerformancePercentComplete = findColumn(ProjwbsDef.FLD_PerformancePercentComplete, fieldColMap);
        int colSchedulePercentComplete = findColumn(ProjwbsDef.FLD_SchedulePercentComplete, fieldColMap);

        prs.beforeFirst();

        while (prs.next())
        {
            Number dBLDuration = (Number) prs.getObject(colBLDuration);
            Number dPerformancePercentComplete = (Number) prs.getObject(colPerformancePercentComplete);
            Number dSchedulePercentComplete = (Number) prs.getObject(colSchedulePercentComplete);

            if (dBLDuration != null && dPerformancePercentComplete != null && dSchedulePercentComplete != null)
            {
                // BL duration * (PPC - SPC). For example, 100 * (0.4 - 0.5) gives -10, the
                // opposite sign of DurationBehindSchedule for the same inputs.
                double d = dBLDuration.doubleValue() *
                        (dPerformancePercentComplete.doubleValue() - dSchedulePercentComplete.doubleValue());
                prs.updateObject(colScheduleToDateVariance, d);
            }
            else
            {
                prs.updateObject(colScheduleToDateVariance, null);
            }
        }
    }

    /**
     * ProjectedCompletionVariance = (BLDuration * PerformancePercentComplete) -
     * (BLDuration * SchedulePercentComplete)
     */
    public void calc_ProjectedCompletionVariance(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws java.sql.SQLException, PrmRowSetException
    {
        int colProjectedCompletionVariance = findColumn(ProjwbsDef.FLD_ProjectedCompletionVariance, fieldColMap);
        int colBLDuration = findColumn(ProjwbsDef.FLD_BLDuration, fieldColMap);
        int colPerformancePercentComplete = findColumn(ProjwbsDef.FLD_PerformancePercentComplete, fieldColMap);
        int colSchedulePercentComplete = findColumn(ProjwbsDef.FLD_SchedulePercentComplete, fieldColMap);

        prs.beforeFirst();

        while (prs.next())
        {
            Number dBLDuration = (Number) prs.getObject(colBLDuration);
            Number dPerformancePercentComplete = (Number) prs.getObject(colPerformancePercentComplete);
            Number dSchedulePercentComplete = (Number) prs.getObject(colSchedulePercentComplete);

            if (dBLDuration != null && dPerformancePercentComplete != null && dSchedulePercentComplete != null)
            {
                // Algebraically the same as ScheduleToDateVariance, computed as a difference of
                // two products. For example, 100*0.4 - 100*0.5 gives -10.
                double d = (dBLDuration.doubleValue() * dPerformancePercentComplete.doubleValue()) -
                        (dBLDuration.doubleValue() * dSchedulePercentComplete.doubleValue());
                prs.updateObject(colProjectedCompletionVariance, d);
            }
            else
            {
                prs.updateObject(colProjectedCompletionVariance, null);
            }
        }

    }

    public void calc_ForecastAtCompletionSV(PrmRowSet prs, Map<String,Integer> fieldColMap)
            throws java.sql.SQLException, PrmRowSetException, PhoenixException
    {
        // Uses calcDurationDelta with the project calendar, the finish date and the baseline
        // finish columns.
        calcDurationDelta(prs, fieldColMap,
                ProjwbsDef.FLD_ProjectCalendarId,
                ProjwbsDef.FLD_FinishDate,
                ProjwbsDef.FLD_BLFinish,
                ProjwbsDef.FLD_ForecastAtCompletionSV);
    }

    public void calc_ForecastAtCompletionSVPercent(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws SQLException, PrmRowSetException {
        int colForecastAtCompletionSVPercent = findColumn(ProjwbsDef.FLD_ForecastAtCompletionSVPercent, fieldColMap);
        int colForecastAtCompletionSV = findColumn(ProjwbsDef.FLD_ForecastAtCompletionSV, fieldColMap);
        int colBLDuration = findColumn(ProjwbsDef.FLD_BLDuration, fieldColMap);

        prs.beforeFirst();
        while (prs.next()) {
            // FAC schedule variance / BL duration. For example, -5 / 50 gives -0.1. A null value
            // or zero duration gives null.
            Double d = calcSimpleDivision((Number) prs.getObject(colForecastAtCompletionSV), (Number) prs.getObject(colBLDuration));
            prs.updateObject(colForecastAtCompletionSVPercent, d);
        }
    }

    public void calc_ForecastAtCompletionCVPercent(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws SQLException, PrmRowSetException {
        int colForecastAtCompletionCVPercent = findColumn(ProjwbsDef.FLD_ForecastAtCompletionCVPercent, fieldColMap);
        int colForecastAtCompletionCV = findColumn(ProjwbsDef.FLD_ForecastAtCompletionCV, fieldColMap);
        int colBaselineCost = findColumn(ProjwbsDef.FLD_BaselineCost, fieldColMap);

        prs.beforeFirst();
        while (prs.next()) {
            // FAC cost variance / baseline cost. For example, -20 / 200 gives -0.1.
            Double d = calcSimpleDivision((Number) prs.getObject(colForecastAtCompletionCV), (Number) prs.getObject(colBaselineCost));
            prs.updateObject(colForecastAtCompletionCVPercent, d);
        }
    }

    public void calc_ForecastAtCompCVLUPercent(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws SQLException, PrmRowSetException {
        int colForecastAtCompCVLUPercent = findColumn(ProjwbsDef.FLD_ForecastAtCompCVLUPercent, fieldColMap);
        int colForecastAtCompletionCVLU = findColumn(ProjwbsDef.FLD_ForecastAtCompletionCVLU, fieldColMap);
        int colBLLaborUnits = findColumn(ProjwbsDef.FLD_BLLaborUnits, fieldColMap);

        prs.beforeFirst();
        while (prs.next()) {
            // FAC labor-unit cost variance / BL labor units, with the same null and zero rules.
            Double d = calcSimpleDivision((Number) prs.getObject(colForecastAtCompletionCVLU), (Number) prs.getObject(colBLLaborUnits));
            prs.updateObject(colForecastAtCompCVLUPercent, d);
        }
    }

    /**EVForecastAtCompletionSV = BaselineCost * ScheduleVariancePercent*/
    public void calc_EVForecastAtCompletionSV(PrmRowSet prs, Map<String, Integer> fieldColMap) throws java.sql.SQLException, PrmRowSetException   {
        calcEVForecastAtCompletionSV(prs, fieldColMap, CostType.Base);
    }

    public void calc_EVForecastAtCompletionSVP(PrmRowSet prs, Map<String, Integer> fieldColMap) throws java.sql.SQLException, PrmRowSetException   {
        calcEVForecastAtCompletionSV(prs, fieldColMap, CostType.Project);
    }

    private void calcEVForecastAtCompletionSV(PrmRowSet prs, Map<String, Integer> fieldColMap, final CostType costType) throws java.sql.SQLException, PrmRowSetException {
        int colEVForecastAtCompletionSV;
        int colBaselineCost;
        int colScheduleVariancePercent;

        switch (costType) {
            case Project :
                colEVForecastAtCompletionSV = findColumn(ProjwbsDef.FLD_EVForecastAtCompletionSVP, fieldColMap);
                colBaselineCost = findColumn(ProjwbsDef.FLD_BaselineCostP, fieldColMap);
                colScheduleVariancePercent = findColumn(ProjwbsDef.FLD_ScheduleVariancePercentP, fieldColMap);
                break;
            case Base :
            default :
                colEVForecastAtCompletionSV = findColumn(ProjwbsDef.FLD_EVForecastAtCompletionSV, fieldColMap);
                colBaselineCost = findColumn(ProjwbsDef.FLD_BaselineCost, fieldColMap);
                colScheduleVariancePercent = findColumn(ProjwbsDef.FLD_ScheduleVariancePercent, fieldColMap);
                break;
        }

        prs.beforeFirst();

        while (prs.next()) {
            // baseline cost * SV percent. The multiplication counts one null as 0, so a null
            // percent gives 0 rather than null; both null give null. For example, 200 * -0.1 gives
            // -20.
            Double d = calcSimpleMultiplication((Number) prs.getObject(colBaselineCost), (Number) prs.getObject(colScheduleVariancePercent));
            prs.updateObject(colEVForecastAtCompletionSV, d);
        }

    }

    /**EVForecastAtCompletionSVLU = BLLaborUnits * ScheduleVarianceLUPercent*/
    public void calc_EVForecastAtCompletionSVLU(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws java.sql.SQLException, PrmRowSetException {
        int colEVForecastAtCompletionSVLU = findColumn(ProjwbsDef.FLD_EVForecastAtCompletionSVLU, fieldColMap);
        int colBLLaborUnits = findColumn(ProjwbsDef.FLD_BLLaborUnits, fieldColMap);
        int colScheduleVarianceLUPercent = findColumn(ProjwbsDef.FLD_ScheduleVarianceLUPercent, fieldColMap);

        prs.beforeFirst();

        while (prs.next()) {
            // BL labor units * SV labor-unit percent, with the same null-as-0 rule for one side.
            Double d = calcSimpleMultiplication((Number) prs.getObject(colBLLaborUnits),
                    (Number) prs.getObject(colScheduleVarianceLUPercent));
            prs.updateObject(colEVForecastAtCompletionSVLU, d);
        }

    }

 	public void calc_EVForecastAtCompletionCVP(PrmRowSet prs, Map<String, Integer> fieldColMap)
			throws java.sql.SQLException, PrmRowSetException	{

        calcEVForecastAtCompletionCV(prs, fieldColMap, CostType.Project);
	}

    public void calc_EVForecastAtCompletionCV(PrmRowSet prs, Map<String, Integer> fieldColMap)
                throws java.sql.SQLException, PrmRowSetException  {

        calcEVForecastAtCompletionCV(prs, fieldColMap, CostType.Base);
    }

    private void calcEVForecastAtCompletionCV(PrmRowSet prs,
                                              Map<String, Integer> fieldColMap,
                                              CostType costType)
            throws SQLException,
                   PrmRowSetException {
        int colEVForecastAtCompletionCV;
        int colBaselineCost;
        int colCostVariancePercent;

        switch (costType) {
        case Project:
            colEVForecastAtCompletionCV =
                    findColumn(ProjwbsDef.FLD_EVForecastAtCompletionCVP,
                               fieldColMap);
            colBaselineCost =
                    findColumn(ProjwbsDef.FLD_BaselineCostP, fieldColMap);
            colCostVariancePercent =
                    findColumn(ProjwbsDef.FLD_CostVariancePercentP,
                               fieldColMap);

            break;
        case Base:
        default:
            colEVForecastAtCompletionCV =
                    findColumn(ProjwbsDef.FLD_EVForecastAtCompletionCV,
                               fieldColMap);
            colBaselineCost =
                    findColumn(ProjwbsDef.FLD_BaselineCost, fieldColMap);
            colCostVariancePercent =
                    findColumn(ProjwbsDef.FLD_CostVariancePercent, fieldColMap);

            break;
        }
        prs.beforeFirst();
        while (prs.next()) {
            // baseline cost * CV percent. For example, 200 * -0.125 gives -25. A single null
            // operand counts as 0.
            Double d =
                calcSimpleMultiplication((Number)prs.getObject(colBaselineCost),
                                         (Number)prs.getObject(colCostVariancePercent));
            prs.updateObject(colEVForecastAtCompletionCV, d);
        }
    }
    /**
     * Calculates the given WBS EVForecastAtCompletionCVLU as baseline Labor
     * Units * CostVarianceLaborUnitsPercent.
     *
     * @param prs The data to be processed. Contains the data needed to perform
     * the calculation.  The calculate values will be written to the RowSet.
     */
    public void calc_EVForecastAtCompletionCVLU(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException {
        int colEVForecastAtCompletionCVLU = findColumn(ProjwbsDef.FLD_EVForecastAtCompletionCVLU, fieldColMap);
        int colBLLaborUnits = findColumn(ProjwbsDef.FLD_BLLaborUnits, fieldColMap);
        int colCostVarianceLaborUnitsPercent = findColumn(ProjwbsDef.FLD_CostVarianceLaborUnitsPercent, fieldColMap);

        prs.beforeFirst();
        while (prs.next()) {
            // BL labor units * CV labor-unit percent. A single null operand counts as 0.
            Double d = calcSimpleMultiplication((Number)prs.getObject(colBLLaborUnits),
                                                (Number)prs.getObject(colCostVarianceLaborUnitsPercent));
            prs.updateObject(colEVForecastAtCompletionCVLU, d);
        }
    }
    /**
     * Calculates baseline duration by subtracting baseline start date from the
     * baseline finish date.
     *
     * @param prs rows to be updated.  Must contain columns listed in the
     *    Calculation block.
     *
     * @param fieldColMap Map of field names to column indexes.
     * @throws SQLException
     * @throws PrmRowSetException
     * @throws PhoenixException
     */
    public void calc_BLDuration(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
                                                                                        PrmRowSetException,
                                                                                        PhoenixException {
        // The baseline duration is measured between BLStart and BLFinish by the shared
        // calcDuration helper.
        calcDuration(prs, fieldColMap, ProjwbsDef.FLD_BLStart,
                     ProjwbsDef.FLD_BLFinish, ProjwbsDef.FLD_BLDuration);
    }

    /**
     * Builds an empty spread in the given bucket size. Value column 0 is SpendingPlan and column 1
     * is BenefitPlan, which is how calc_BudgetData and the PV methods index it.
     */
    public static Spread createBudgetPlanSpread(SpreadBucketType iBucketType) {
        // BudgetData means both of the SpendingPlan and BenefitPlan.
        String[] spreadFields =
        { ProjwbsDef.FLD_SpendingPlan, ProjwbsDef.FLD_BenefitPlan };

        int[] spreadFieldTypes =
        { 4002, 4002, 4007 };

        return new Spread(iBucketType, spreadFields, spreadFieldTypes);
    }

    /**
     * @param prs rows to be updated.  Must contain columns listed in the
     *    Calculation block.
     *
     * @param fieldColMap Map of field names to column index.
     * @throws SQLException
     * @throws PrmRowSetException
     * @throws PhoenixException
     *
     **/
    public void calc_BudgetData(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
                                                                                        PrmRowSetException,
                                                                                        PhoenixException {
        int colWbsId = findColumn(ProjwbsDef.FLD_WbsId, fieldColMap);
        int colProjType = findColumn(ProjwbsDef.FLD_ProjwbsType, fieldColMap);
        int colBudgetData = findColumn(ProjwbsDef.FLD_BudgetData, fieldColMap);

        // The timescale defaults to month. The ROI_TIMESCALE request option selects quarter or
        // year, and any other value keeps month.
        SpreadBucketType iROITimescaleBucket = SpreadBucketType.SBT_MONTH;

        PRequestOptions options =
            m_dBEngine.getPTransaction().getRequest().getRequestOptions();

        if (options != null) {
            String sROITimescale =
                (String)options.getOption(PRequestOptionItem.ROI_TIMESCALE);
            if ("ROI_YearQuarter".equals(sROITimescale)) {
                iROITimescaleBucket = SpreadBucketType.SBT_QUARTER;
            } else if ("ROI_DecadeYear".equals(sROITimescale)) {
                iROITimescaleBucket = SpreadBucketType.SBT_YEAR;
            } else {
                iROITimescaleBucket = SpreadBucketType.SBT_MONTH;
            }
        }

        // Exactly ten placeholders: project WBS ids are bound in batches of ten. ORDER BY keeps
        // each WBS's records together and in date order.
        String sQuery =
            "SELECT wbs_id, wbsbudg.spend_cost SpendingPlan," +
            " wbsbudg.benefit_cost BenefitPlan, wbsbudg.start_date StartDate" +
            " FROM wbsbudg" +
            " WHERE wbsbudg.wbs_id IN (?,?,?,?,?,?,?,?,?,?)" +
            " ORDER BY wbs_id, wbsbudg.start_date";

        // Always query ten rows as one block.
        PreparedStatement stmt = m_dBEngine.prepareStatement(sQuery);

        try {
            Map<Integer, Spread> spreads =
                new HashMap<Integer, Spread>();

            prs.beforeFirst();

            int rowIndex = 1;

            int batchSize = 0;

            Calendar gregCal = new GregorianCalendar();

            // The loop continues past the last row while a partial batch is pending. Once
            // isAfterLast is true, next() is no longer called, and batchSize != 0 forces one more
            // pass to run the final query.
            while (!prs.isAfterLast() && prs.next() || batchSize != 0) {
                boolean bQuery = false;
                if (prs.isAfterLast()) {
                    bQuery = true;
                } else {
                    String sType = prs.getString(colProjType);
                    // Only PROJECT rows add ids. Other rows are still visited when results are
                    // written back, but they only receive a spread if one exists for their id.
                    if ("PROJECT".equalsIgnoreCase(sType)) {
                        batchSize++;
                        stmt.setInt(batchSize, prs.getInt(colWbsId));
                    }
                    if (batchSize == 10) {
                        bQuery = true;
                    }
                }

                if (bQuery) {
                    // Unused placeholders are bound to 0, so a short batch still binds all ten
                    // parameters.
                    for (int i = batchSize + 1; i <= 10; ++i) {
                        stmt.setInt(i, 0);
                    }

                    // rowIndex marks where the previous batch ended. The cursor is moved there, so
                    // the write-back loop below revisits just this batch's rows, and rowIndex then
                    // moves up to the current row.
                    int curRow = prs.getRow();

                    if (rowIndex == 1) {
                        prs.beforeFirst();
                    } else {
                        prs.absolute(rowIndex);
                    }

                    rowIndex = curRow;

                    ResultSet rs = m_dBEngine.executeQuery(stmt);

                    Spread sp = null;
                    int oldWbsId = 0;
                    int wbsId = -1;
                    // Rows arrive grouped by wbs_id. A new Spread starts whenever the id changes,
                    // and the finished one is stored under its id.
                    while (rs.next()) {
                        wbsId = rs.getInt(1);
                        if (oldWbsId != wbsId) {
                            if (sp != null) {
                                spreads.put(oldWbsId, sp);
                            }
                            sp =
                                    createBudgetPlanSpread(iROITimescaleBucket);
                            oldWbsId = wbsId;
                        }
                        java.util.Date date = rs.getDate(4);
                        // Each record date is moved to the start of its month, quarter or year, so
                        // records in the same bucket share one period date.
                        gregCal.setTime(date);
                        adjustDateToPeriodStart(gregCal,
                                                iROITimescaleBucket);
                        int iPeriodIndex = sp.addPeriod(gregCal.getTime().getTime());
                        // Column 0 receives spend_cost and column 1 receives benefit_cost for the
                        // period found by addPeriod.
                        sp.addValue(iPeriodIndex, 0, rs.getDouble(2));
                        sp.addValue(iPeriodIndex, 1, rs.getDouble(3));
                    } // while

                    if (sp != null) {
                        // The last group is stored after the loop, because no id change follows
                        // it.
                        spreads.put(wbsId, sp);
                    }

                    rs.close();

                    // Walks forward over this batch's rows and attaches each WBS's spread. Because
                    // remove takes the spread out of the map, it can go to at most one row.
                    while (prs.getRow() < rowIndex) {
                        prs.next();

                        if (!prs.isAfterLast()) {
                            wbsId = prs.getInt(colWbsId);

                            sp = spreads.remove(Integer.valueOf(wbsId));

                            if (sp != null) {
                                prs.updateObject(colBudgetData, sp);
                            }
                        }
                    }

                    // Spreads that matched no row are dropped before the next batch, and the batch
                    // counter resets.
                    spreads.clear();

                    batchSize = 0;
                } // if
            } // while
        } finally {
            if (stmt != null) {
                stmt.close();
            }
        }
    } // calc_BudgetData

    /**
     * Truncates the calendar to the first day of its month, quarter or year. For quarters the
     * month index is reduced by (index mod 3), so May (4) becomes April (3) and December (11)
     * becomes October (9).
     */
    private void adjustDateToPeriodStart(Calendar gregCal,
                                         SpreadBucketType iSpreadBucketType) {

        int iYear = gregCal.get(Calendar.YEAR);
        int iMonth = gregCal.get(Calendar.MONTH);
        int iDate = gregCal.getMinimum(Calendar.DATE);

        switch (iSpreadBucketType) {
        case SBT_QUARTER:
            int iMinMonth = gregCal.getMinimum(Calendar.MONTH);
            iMonth -= (iMonth - iMinMonth) % 3;
            break;
        case SBT_YEAR:
            iMonth = gregCal.getMinimum(Calendar.MONTH);
            break;
        default:
            break;
        }

        // clear() drops the time of day and all other fields, so the result is midnight of the
        // computed date.
        gregCal.clear();
        gregCal.set(iYear, iMonth, iDate);
    }

    /**
     * The same truncation keyed by discount period type. MONTH and NULL keep the month. Any other
     * type that is not QUARTER or YEAR throws a PhoenixException.
     */
    private void adjustDateToPeriodStart(Calendar gregCal,
                                         DiscountApplicationPeriod periodType) throws PhoenixException {

        int iYear = gregCal.get(Calendar.YEAR);
        int iMonth = gregCal.get(Calendar.MONTH);
        int iDate = gregCal.getMinimum(Calendar.DATE);

        if (periodType == DiscountApplicationPeriod.MONTH ||
            periodType == DiscountApplicationPeriod.NULL) {

            // Month periods already start at the first day of the month.
        } else if (periodType == DiscountApplicationPeriod.QUARTER) {

            int iMinMonth = gregCal.getMinimum(Calendar.MONTH);
            iMonth -= (iMonth - iMinMonth) % 3;
        } else if (periodType == DiscountApplicationPeriod.YEAR) {

            iMonth = gregCal.getMinimum(Calendar.MONTH);
        } else {
            throw new PhoenixException("ProjwbsCE.adjustDateToPeriodStart: invalid discount budget period type.");
        }

        gregCal.clear();
        gregCal.set(iYear, iMonth, iDate);
    }

    /**
     * Advances gregCal one step at a time until it is after currDate and returns the number of
     * steps; the calendar keeps the new position. For example, from 1 Apr with monthly steps and
     * currDate 15 May it goes to 1 May, then 1 Jun, and returns 2. It returns 0 when the calendar
     * is already after currDate.
     */
    private int getBudgetPeriodIncrement(Calendar gregCal,
                                         java.util.Date currDate,
                                         int iCalendarField,
                                         int iCalFieldAdjustUnit) {

        int iCount = 0;
        java.util.Date date = gregCal.getTime();
        while (!date.after(currDate)) {

            gregCal.add(iCalendarField, iCalFieldAdjustUnit);
            date = gregCal.getTime();
            iCount++;
        }

        return iCount;
    }

    /**
     * Steps gregCal backwards until it is no longer after currDate, then restores the last
     * position that still was after it. For example, from 1 Jun with currDate 15 Mar it ends at 1
     * Apr and returns 2.
     */
    private int getBudgetPeriodDecrement(Calendar gregCal,
                                         java.util.Date currDate,
                                         int iCalendarField,
                                         int iCalFieldAdjustUnit) {
        int iCount = 0;
        java.util.Date prevDate;
        do {
            prevDate = gregCal.getTime();

            gregCal.add(iCalendarField, -iCalFieldAdjustUnit);
            iCount++;
        } while (currDate.before(gregCal.getTime()));

        gregCal.setTime(prevDate);

        return iCount - 1;
    }

    /**
     * Turns an annual percentage into a discount factor for each period. At 12%: monthly is
     * 1/1.01, about 0.990; quarterly is 1/1.03, about 0.971; yearly is 1/1.12, about 0.893.
     */
    private static double getDiscRate(DiscountApplicationPeriod periodType,
                                      double dAnnualDiscRate)
        throws PhoenixException {

        dAnnualDiscRate /= 100.0;

        double dDiscRate;
        if (periodType == DiscountApplicationPeriod.MONTH ||
            periodType == DiscountApplicationPeriod.NULL) {

            dDiscRate = 1.0 / (1 + dAnnualDiscRate / 12);
        } else if (periodType == DiscountApplicationPeriod.QUARTER) {

            dDiscRate = 1.0 / (1 + dAnnualDiscRate / 4);
        } else if (periodType == DiscountApplicationPeriod.YEAR) {

            dDiscRate = 1.0 / (1 + dAnnualDiscRate);
        } else {
            throw new PhoenixException("ProjwbsCE.getDiscRate: invalid discount budget period type.");
        }

        return dDiscRate;
    }

    /**
     * Years are stepped for YEAR; every other period type steps months.
     */
    private static int getCalendarAdjustField(DiscountApplicationPeriod periodType) {
        int iCalendarField = Calendar.MONTH;
        if (periodType == DiscountApplicationPeriod.YEAR) {
            iCalendarField = Calendar.YEAR;
        }

        return iCalendarField;
    }

    /**
     * Quarters step 3 months at a time; every other period type steps one unit of its field.
     */
    private static int getCalendarAdjustUnits(DiscountApplicationPeriod periodType) {
        int iCalFieldAdjustUnit = 1;
        if (periodType == DiscountApplicationPeriod.QUARTER) {
            iCalFieldAdjustUnit = 3;
        }

        return iCalFieldAdjustUnit;
    }

    /**
     * Sums one spread column with each period discounted by factor^k, where k is the period's
     * offset from the project start period. projStart is moved along as the walk goes. At 12%
     * monthly, 100 in each of the start month and the two months after give 100 + 99.01 + 98.03 =
     * 297.04.
     */
    private double rollupDiscountedPlanCost(Spread sp, int colId,
                                            Calendar projStart,
                                            DiscountApplicationPeriod periodType,
                                            double dAnnualDiscRate)
        throws PhoenixException {

        adjustDateToPeriodStart(projStart, periodType);

        double dNetPlanCost = 0.0;
        boolean bStarted = false;
        double dAccumulatedDiscRate = 1.0;
        double dDiscRate = getDiscRate(periodType, dAnnualDiscRate);
        int iCalendarField = getCalendarAdjustField(periodType);
        int iCalFieldAdjustUnit = getCalendarAdjustUnits(periodType);

        // Moving one period past the truncated start sets the first boundary. Periods in the start
        // period therefore get factor 1, and each later boundary crossed multiplies by the factor
        // once more.
        projStart.add(iCalendarField, iCalFieldAdjustUnit);

        for (int iPeriodIndex = 0;
             iPeriodIndex < sp.getPeriodNum(); iPeriodIndex++) {

            java.util.Date periodDate = sp.getDate(iPeriodIndex);

            if (!bStarted) {
                bStarted = true;
                // A first period earlier than the start period is undiscounted backwards. A period
                // two months before the start month gets 1/factor^2, about 1.0201 at 12%.
                if (periodDate.before(projStart.getTime())) {
                    int iPeriodIncrement =
                        getBudgetPeriodDecrement(projStart, periodDate,
                                                 iCalendarField,
                                                 iCalFieldAdjustUnit);
                    for (int i = 0; i < iPeriodIncrement; i++) {
                        dAccumulatedDiscRate /= dDiscRate;
                    }
                }
            }

            int iPeriodIncrement =
                getBudgetPeriodIncrement(projStart, periodDate,
                                         iCalendarField, iCalFieldAdjustUnit);

            for (int i = 0; i < iPeriodIncrement; i++) {
                dAccumulatedDiscRate *= dDiscRate;
            }

            double dPlanCost = sp.getValue(iPeriodIndex, colId);
            dNetPlanCost += dPlanCost * dAccumulatedDiscRate;
        }

        return dNetPlanCost;
    }

    /**
     * The same discount walk over benefit minus spending for each period. It returns the count of
     * boundaries passed when the running discounted net first turns positive, or -1 if it never
     * does. For example, with 12% monthly, spending 100 in the start month and benefits of 60 in
     * each of the next two months, the net goes -100, -40.59, +18.23, so the result is 2.
     */
    private int getPaybackPeriod(Spread sp,
                                 Calendar projStart,
                                 DiscountApplicationPeriod periodType,
                                 double dAnnualDiscRate)
        throws PhoenixException {

        adjustDateToPeriodStart(projStart, periodType);

        double dNetPresentValue = 0.0;
        boolean bStarted = false;
        int iPeriod = 0;
        double dAccumulatedDiscRate = 1.0;
        double dDiscRate = getDiscRate(periodType, dAnnualDiscRate);
        int iCalendarField = getCalendarAdjustField(periodType);
        int iCalFieldAdjustUnit = getCalendarAdjustUnits(periodType);

        projStart.add(iCalendarField, iCalFieldAdjustUnit);

        for (int iPeriodIndex = 0; iPeriodIndex < sp.getPeriodNum();
             iPeriodIndex++) {

            java.util.Date periodDate = sp.getDate(iPeriodIndex);

            if (!bStarted) {
                bStarted = true;
                if (periodDate.before(projStart.getTime())) {
                    int iPeriodIncrement =
                        getBudgetPeriodDecrement(projStart, periodDate,
                                                 iCalendarField,
                                                 iCalFieldAdjustUnit);
                    for (int i = 0; i < iPeriodIncrement; i++) {
                        dAccumulatedDiscRate /= dDiscRate;
                    }
                }
            }

            int iPeriodIncrement =
                getBudgetPeriodIncrement(projStart, periodDate,
                                         iCalendarField, iCalFieldAdjustUnit);

            for (int i = 0; i < iPeriodIncrement; i++) {
                dAccumulatedDiscRate *= dDiscRate;
            }

            iPeriod += iPeriodIncrement;

            // Column 1 is benefit and column 0 is spending, so a period's net is benefit minus
            // spending.
            double dPresentValue = sp.getValue(iPeriodIndex, 1) - sp.getValue(iPeriodIndex, 0);

            dNetPresentValue += dPresentValue * dAccumulatedDiscRate;

            if (dNetPresentValue > 0) {

                return iPeriod;
            }
        }

        return -1;
    }

    /**
     * Calculates the discounted plan present value of the total spending plan
     * for the specified records.  TotalSpendingPlanPV = Sum(SpendingPlan(i)) /
     * (1+disc)^i, where i depends on the Discount Budget Period Type.
     *
     *
     * @param prs The data to be processed. Contains the data needed to perform
     *    the calculation.  The calculate values will be written to the RowSet.
     *
     * @param fieldColMap Mapping from the field names to their respective
     *    column indexes within prs.
     *
     *
     * @throws SQLException on database error
     * @throws PrmRowSetException on data navigation error
     * @throws PhoenixException
     **/
    public void calc_TotalSpendingPlanPV(PrmRowSet prs,
                                         Map<String, Integer> fieldColMap) throws SQLException,
                                                                                  PrmRowSetException,
                                                                                  PhoenixException {

        // The spread comes from the BudgetData column, so calc_BudgetData must already have filled
        // it.
        int colStartDate = findColumn(ProjwbsDef.FLD_StartDate, fieldColMap);
        int colBudgetData =
            findColumn(ProjwbsDef.FLD_BudgetData, fieldColMap);
        int colDiscountApplicationPeriod =
            findColumn(ProjwbsDef.FLD_DiscountApplicationPeriod, fieldColMap);
        int colAnnualDiscountRate =
            findColumn(ProjwbsDef.FLD_AnnualDiscountRate, fieldColMap);
        int colTotalSpendingPlanPV =
            findColumn(ProjwbsDef.FLD_TotalSpendingPlanPV, fieldColMap);

        prs.beforeFirst();

        Calendar startDateCal = new GregorianCalendar();

        while (prs.next()) {

            Spread sp = (Spread)prs.getObject(colBudgetData);
            // Rows with no budget data, no discount rate, no start date or a NULL period type are
            // skipped and keep their existing value.
            if (sp == null)
                continue;

            Timestamp startDate = prs.getTimestamp(colStartDate);

            DiscountApplicationPeriod periodType =
                DiscountApplicationPeriod.getDiscountApplicationPeriod(prs.getString(colDiscountApplicationPeriod));

            double dAnnualDiscRate = prs.getDouble(colAnnualDiscountRate);
            // wasNull refers to the annual rate just read, so a null rate skips the row instead of
            // using the value getDouble returned.
            if (prs.wasNull())
                continue;

            if (startDate == null || periodType == null ||
                periodType == DiscountApplicationPeriod.NULL)
                continue;

            // The calendar object is shared across rows and modified by the rollup, so it is reset
            // from each row's start date.
            startDateCal.setTime(startDate);

            // Column 0 is SpendingPlan, so this discounts spending only.
            double dNetPlanCost =
                rollupDiscountedPlanCost(sp, 0, startDateCal, periodType,
                                         dAnnualDiscRate);

            prs.updateDouble(colTotalSpendingPlanPV, dNetPlanCost);
        } // while
    } // calc_TotalSpendingPlanPV

    /**
     * Calculates the discounted plan present value of the total benefit plan
     * for the specified records.  TotalBenefitPlanPV = Sum(BenefitPlan(i)) /
     * (1+disc)^i, where i depends on the Discount Budget Period Type.
     *
     *
     * @param prs The data to be processed. Contains the data needed to perform
     *    that calculation.  The calculate values will be written to the RowSet.
     *
     * @param fieldColMap Mapping from the field names to their respective
     *    column indexes within prs.
     *
     *
     * @throws SQLException on database error
     * @throws PrmRowSetException on data navigation error
     * @throws PhoenixException
     **/
    public void calc_TotalBenefitPlanPV(PrmRowSet prs,
                                        Map<String, Integer> fieldColMap) throws SQLException,
                                                                                 PrmRowSetException,
                                                                                 PhoenixException {

        int colStartDate = findColumn(ProjwbsDef.FLD_StartDate, fieldColMap);
        int colBudgetData =
            findColumn(ProjwbsDef.FLD_BudgetData, fieldColMap);
        int colDiscountApplicationPeriod =
            findColumn(ProjwbsDef.FLD_DiscountApplicationPeriod, fieldColMap);
        int colAnnualDiscountRate =
            findColumn(ProjwbsDef.FLD_AnnualDiscountRate, fieldColMap);
        int colTotalBenefitPlanPV =
            findColumn(ProjwbsDef.FLD_TotalBenefitPlanPV, fieldColMap);

        prs.beforeFirst();

        Calendar startDateCal = new GregorianCalendar();

        while (prs.next()) {

            Spread sp = (Spread)prs.getObject(colBudgetData);
            if (sp == null)
                continue;

            Timestamp startDate = prs.getTimestamp(colStartDate);

            DiscountApplicationPeriod periodType =
                DiscountApplicationPeriod.getDiscountApplicationPeriod(prs.getString(colDiscountApplicationPeriod));

            double dAnnualDiscRate = prs.getDouble(colAnnualDiscountRate);
            if (prs.wasNull())
                continue;

            if (startDate == null || periodType == null ||
                periodType == DiscountApplicationPeriod.NULL)
                continue;

            startDateCal.setTime(startDate);

            // Column 1 is BenefitPlan, so this discounts benefits only, with the same skip rules
            // as the spending version.
            double dNetPlanCost =
                rollupDiscountedPlanCost(sp, 1, startDateCal, periodType,
                                         dAnnualDiscRate);

            prs.updateDouble(colTotalBenefitPlanPV, dNetPlanCost);
        } // while
    } // calc_TotalBenefitPlanPV

    /**
     * Returns the earlier of the row's start and the spread's first date; either one may be
     * missing. For example, a start of 1 Mar and a first budget on 1 Feb give 1 Feb.
     */
    public java.util.Date computeBudgetStartDate(java.util.Date startDate, Spread sp) {
        if (sp == null)
            return startDate;

        java.util.Date budgetStartDate = sp.getSpreadFirstDate();
        if (budgetStartDate == null)
            return startDate;
        if (startDate == null)
            return budgetStartDate;

        if (budgetStartDate.before(startDate)) {
            return budgetStartDate;
        }

        return startDate;
    }

    public void calc_BudgetStartDate(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException {

        int colBudgetData = findColumn(ProjwbsDef.FLD_BudgetData, fieldColMap);

        int colStartDate = findColumn(ProjwbsDef.FLD_StartDate, fieldColMap);

        int colBudgetStartDate =
            findColumn(ProjwbsDef.FLD_BudgetStartDate, fieldColMap);


        prs.beforeFirst();

        while (prs.next()) {

            java.util.Date budgetStartDate = computeBudgetStartDate(prs.getTimestamp(colStartDate),
                                                                    (Spread)prs.getObject(colBudgetData));

            // Rows with neither a start date nor budget data keep their existing BudgetStartDate.
            if (budgetStartDate == null)
                continue;

            prs.updateTimestamp(colBudgetStartDate,
                                new Timestamp(budgetStartDate.getTime()));
        } // while
    } // calc_BudgetStartDate

    
    /**
     * Moves the last spread period one month on and returns the later of that and the finish date.
     * For example, a last period of 1 Jun becomes 1 Jul, and with a finish of 15 Jun, 1 Jul is
     * returned. The calendar passed in is used as scratch and changed.
     */
    public java.util.Date computeBudgetFinishDate(java.util.Date finishDate, 
                Spread sp, Calendar gregCal) {

        if (sp == null)
            return finishDate;

        java.util.Date budgetFinishDate = sp.getSpreadLastDate();
        if (budgetFinishDate == null)
            return finishDate;

        gregCal.clear();
        gregCal.setTime(budgetFinishDate);
        gregCal.add(Calendar.MONTH, 1);

        budgetFinishDate = gregCal.getTime();

        if (finishDate == null) {
            return budgetFinishDate;
        }

        if (budgetFinishDate.after(finishDate)) {
            return budgetFinishDate;
        }

        return finishDate;
    } // computeBudgetFinishDate
    
    public void calc_BudgetFinishDate(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException {

        int colBudgetData = findColumn(ProjwbsDef.FLD_BudgetData, fieldColMap);

        int colFinishDate = findColumn(ProjwbsDef.FLD_FinishDate, fieldColMap);

        int colBudgetFinishDate = findColumn(ProjwbsDef.FLD_BudgetFinishDate, fieldColMap);
        
        // One calendar is created for all rows and reused as scratch by computeBudgetFinishDate.
        Calendar gregCal = new GregorianCalendar();

        prs.beforeFirst();

        while (prs.next()) {
            java.util.Date budgetFinishDate = computeBudgetFinishDate(prs.getTimestamp(colFinishDate),
                                                                      (Spread)prs.getObject(colBudgetData),
                                                                      gregCal);

            // Rows with neither a finish date nor budget data keep their existing
            // BudgetFinishDate.
            if (budgetFinishDate == null)
                continue;

            prs.updateTimestamp(colBudgetFinishDate,
                                new Timestamp(budgetFinishDate.getTime()));
        } // while
    } // calc_BudgetFinishDate
    
    /**
     * @param prs rows to be updated.  Must contain columns listed in the
     *    Calculation block.
     *
     * @param fieldColMap Map of field names to column indexes. Add column names
     *    to map when calculation is defined.
     * @throws SQLException
     * @throws PrmRowSetException
     */
    public void calc_CostVariancePercent(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
                                                                                                 PrmRowSetException {
        calcCostVariancePercent(prs, fieldColMap, CostType.Base);
    }

    /**
     * @param prs rows to be updated.  Must contain columns listed in the
     *    Calculation block.
     *
     * @param fieldColMap Map of field names to column indexes. Add column names
     *    to map when calculation is defined.
     * @throws SQLException
     * @throws PrmRowSetException
     */
    public void calc_CostVariancePercentP(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
                                                                                                  PrmRowSetException {
        calcCostVariancePercent(prs, fieldColMap, CostType.Project);
    }

  //----------------------------------------------------------------------------------------
  //  Project Node and WBS Summary Schedule Calculation Rules
  //----------------------------------------------------------------------------------------
  /**
   * Method to calculate the component fields for Cost Variance Percent (P & non-P)
   * @param prs the PrmRowSet (current rowset of row(s))
   * @param fieldColMap the mapping of fields to columns in the row set
   * @param costType - determines if P or non-P
   */
  private void calcCostVariancePercent(PrmRowSet prs, Map<String, Integer> fieldColMap, CostType costType)
    throws SQLException, PrmRowSetException
  {
    int colCostVariance;
    int colEarnedValueCostBCWP;
    int colCostVariancePercent;

    switch (costType)
    {
      case Project :
        colCostVariance = findColumn(ProjwbsDef.FLD_CostVarianceP, fieldColMap);
        colEarnedValueCostBCWP = findColumn(ProjwbsDef.FLD_EarnedValueCostBCWPP, fieldColMap);
        colCostVariancePercent = findColumn(ProjwbsDef.FLD_CostVariancePercentP, fieldColMap);
        break;
      default :
        colCostVariance = findColumn(ProjwbsDef.FLD_CostVariance, fieldColMap);
        colEarnedValueCostBCWP = findColumn(ProjwbsDef.FLD_EarnedValueCostBCWP, fieldColMap);
        colCostVariancePercent = findColumn(ProjwbsDef.FLD_CostVariancePercent, fieldColMap);
        break;
    }

    prs.beforeFirst();
    while (prs.next())
    {
      Number dCostVariance = (Number)prs.getObject(colCostVariance);
      Number dBCWP = (Number)prs.getObject(colEarnedValueCostBCWP);

      // CV / BCWP. For example, -5 / 40 gives -0.125. A null value or zero BCWP gives null.
      if(dCostVariance != null && dBCWP != null && dBCWP.doubleValue() != 0)
      {
        double d = dCostVariance.doubleValue() / dBCWP.doubleValue();
        prs.updateObject(colCostVariancePercent, Double.valueOf(d));
      }
      else
        prs.updateObject(colCostVariancePercent, null);
    }
  }
  
  /**
   * Method to calculate the Cost Variance Labor Units Percent
   * @param prs the PrmRowSet (current rowset of row(s))
   * @param fieldColMap the mapping of fields to columns in the row set
   */

  public void calc_CostVarianceLaborUnitsPercent (PrmRowSet prs, Map<String, Integer> fieldColMap)
  throws SQLException, PrmRowSetException
  {
    int colCostVarianceLaborUnits = findColumn(ProjwbsDef.FLD_CostVarianceLaborUnits, fieldColMap);
    int colEarnedValueLaborUnits = findColumn(ProjwbsDef.FLD_EarnedValueLaborUnits, fieldColMap);
    int colCostVarianceLaborUnitsPercent = findColumn(ProjwbsDef.FLD_CostVarianceLaborUnitsPercent, fieldColMap);
        
    prs.beforeFirst();
    while (prs.next())
    {
      Number dCostVariance = (Number)prs.getObject(colCostVarianceLaborUnits);
      Number dBCWP = (Number)prs.getObject(colEarnedValueLaborUnits);
      // Labor-unit CV / earned value units, with the same null and zero rules.
      if(dCostVariance != null && dBCWP != null && dBCWP.doubleValue() != 0)
      {
        double d = dCostVariance.doubleValue() / dBCWP.doubleValue();
        prs.updateObject(colCostVarianceLaborUnitsPercent, Double.valueOf(d));
      }
      else
        prs.updateObject(colCostVarianceLaborUnitsPercent, null);
    }
  }
      
  /**
   * Method to calculate the component fields for Schedule Variance Percent (non-P)
   * @param prs the PrmRowSet (current rowset of row(s))
   * @param fieldColMap the mapping of fields to columns in the row set
   */
  public void calc_ScheduleVariancePercent(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException
  {
    calcScheduleVariancePercent (prs, fieldColMap, CostType.Base);
  }

  /**
   * Method to calculate the component fields for Schedule Variance Percent (P)
   * @param prs the PrmRowSet (current rowset of row(s))
   * @param fieldColMap the mapping of fields to columns in the row set
   */
  public void calc_ScheduleVariancePercentP(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException
  {
    calcScheduleVariancePercent (prs, fieldColMap, CostType.Project);
  }

  private void calcScheduleVariancePercent(PrmRowSet prs, Map<String, Integer> fieldColMap, CostType costType)
    throws SQLException, PrmRowSetException
  {
    int colScheduleVariance;
    int colPlannedValueCostBCWS;
    int colScheduleVariancePercent;

    switch (costType)
    {
      case Project :
        colScheduleVariance = findColumn(ProjwbsDef.FLD_ScheduleVarianceP, fieldColMap);
        colPlannedValueCostBCWS = findColumn(ProjwbsDef.FLD_PlannedValueCostBCWSP, fieldColMap);
        colScheduleVariancePercent = findColumn(ProjwbsDef.FLD_ScheduleVariancePercentP, fieldColMap);
        break;
      default :
        colScheduleVariance = findColumn(ProjwbsDef.FLD_ScheduleVariance, fieldColMap);
        colPlannedValueCostBCWS = findColumn(ProjwbsDef.FLD_PlannedValueCostBCWS, fieldColMap);
        colScheduleVariancePercent = findColumn(ProjwbsDef.FLD_ScheduleVariancePercent, fieldColMap);
        break;
    }
    

    prs.beforeFirst();
    while (prs.next())
    {
      Number dScheduleVariance = (Number)prs.getObject(colScheduleVariance);
      Number dBCWS = (Number)prs.getObject(colPlannedValueCostBCWS);

      // SV / BCWS. For example, -5 / 50 gives -0.1. A null value or zero BCWS gives null.
      if(dScheduleVariance != null && dBCWS != null && dBCWS.doubleValue() != 0)
      {
        double d = dScheduleVariance.doubleValue() / dBCWS.doubleValue();
        prs.updateObject(colScheduleVariancePercent, Double.valueOf(d));
      }
      else
        prs.updateObject(colScheduleVariancePercent, null);
    }
  }

  /**
   * Method to calculate the Schedule Variance Labor Units Percent
   * @param prs the PrmRowSet (current rowset of row(s))
   * @param fieldColMap the mapping of fields to columns in the row set
   */

  public void calc_ScheduleVarianceLUPercent (PrmRowSet prs, Map<String, Integer> fieldColMap)
  throws SQLException, PrmRowSetException
  {
    int colScheduleVarianceLaborUnits = findColumn(ProjwbsDef.FLD_ScheduleVarianceLaborUnits, fieldColMap);
    int colPlannedValueLaborUnits = findColumn(ProjwbsDef.FLD_PlannedValueLaborUnits, fieldColMap);
    int colScheduleVarianceLUPercent = findColumn(ProjwbsDef.FLD_ScheduleVarianceLUPercent, fieldColMap);
        
    prs.beforeFirst();
    while (prs.next())
    {
      Number dScheduleVariance = (Number)prs.getObject(colScheduleVarianceLaborUnits);
      Number dBCWS = (Number)prs.getObject(colPlannedValueLaborUnits);
      // Labor-unit SV / planned value units, with the same null and zero rules.
      if(dScheduleVariance != null && dBCWS != null && dBCWS.doubleValue() != 0)
      {
        double d = dScheduleVariance.doubleValue() / dBCWS.doubleValue();
        prs.updateObject(colScheduleVarianceLUPercent, Double.valueOf(d));
      }
      else
        prs.updateObject(colScheduleVarianceLUPercent, null );
    }
  }

  //----------------------------------------------------------------------------------------
  //  NPV and ROI Calculation Rules
  //----------------------------------------------------------------------------------------

  /**
   * Method to calculate PaybackPeriod
   * @param prs the PrmRowSet (current rowset of row(s))
   * @param fieldColMap the mapping of fields to columns in the row set
   */
  public void calc_PaybackPeriod(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException, PhoenixException
  {
    int colStartDate = findColumn(ProjwbsDef.FLD_StartDate, fieldColMap);
    int colBudgetData = findColumn(ProjwbsDef.FLD_BudgetData, fieldColMap);
    int colDiscountApplicationPeriod = findColumn(ProjwbsDef.FLD_DiscountApplicationPeriod, fieldColMap);
    int colAnnualDiscountRate = findColumn(ProjwbsDef.FLD_AnnualDiscountRate, fieldColMap);
    int colPaybackPeriod = findColumn(ProjwbsDef.FLD_PaybackPeriod, fieldColMap);
    int colProjwbsType = findColumn(ProjwbsDef.FLD_ProjwbsType, fieldColMap);

    prs.beforeFirst();
    // One calendar is reused for all rows. getPaybackPeriod changes it, so it is reset from each
    // row's start date.
    Calendar startDateCal = new GregorianCalendar();
    while (prs.next())
    {
      String sWbsType = prs.getString(colProjwbsType); // Get the WBS type; EPS nodes are skipped
      if(sWbsType.equals(ProjwbsType.EPS.toString()))
        continue;
      
      Spread sp = (Spread)prs.getObject(colBudgetData);
      if (sp == null)
        continue;

      Timestamp startDate = prs.getTimestamp(colStartDate);
      DiscountApplicationPeriod periodType = DiscountApplicationPeriod.getDiscountApplicationPeriod(prs.getString(colDiscountApplicationPeriod));
      double dAnnualDiscRate = prs.getDouble(colAnnualDiscountRate);
      // Rows with a missing rate, start date or period type are skipped and keep their previous
      // value. Every other non-EPS row with budget data gets a period count or -1.
      if (prs.wasNull() || startDate == null || periodType == null ||
          periodType == DiscountApplicationPeriod.NULL)
        continue;

      startDateCal.setTime(startDate);
      int iPaybackPeriod = getPaybackPeriod(sp, startDateCal, periodType, dAnnualDiscRate);
      prs.updateInt(colPaybackPeriod, iPaybackPeriod);
    }
  }
  
  /**
   * Maps COST_PER_QTY to COST_PER_QTY5 (in any case) to the labels of the user columns whose names
   * contain cost_per_qty, taken in name order. Any other rate type returns the localized
   * lbl.RateType.NONE text.
   */
  public String getRateTypeTitle(String ratetype) 
  {
    
  String[] rateLabels = new String[5];

  if(rateLabels[0]==null)
    try
      {
        UserColumn[] usercol =
        ServerDAOFactory.getInstance().getDAO(UserColumn.class).load(
            m_dBEngine.getPTransaction(),
            "UserColumnLabel",
            "UserColumnName like '%cost_per_qty%' order by UserColumnName");
        // Reads exactly five labels. An error while loading or reading them, including fewer than
        // five columns being returned, falls into the catch below and selects the defaults.
        if (usercol != null)
          for(int i=0;i<5;i++)
            rateLabels[i] = usercol[i].getUserColumnLabel();
      }
    catch(Exception phe)
    {
      rateLabels = DEFAULT_RATE_LABELS;
    }
    if("COST_PER_QTY".equalsIgnoreCase(ratetype))
      return rateLabels[0];
    if("COST_PER_QTY2".equalsIgnoreCase(ratetype))
      return rateLabels[1];
    if("COST_PER_QTY3".equalsIgnoreCase(ratetype))
      return rateLabels[2];
    if("COST_PER_QTY4".equalsIgnoreCase(ratetype))
      return rateLabels[3];
    if("COST_PER_QTY5".equalsIgnoreCase(ratetype))
      return rateLabels[4];
    return m_dBEngine.getPTransaction().getStringLocalizer().getLocalString("lbl.RateType.NONE");
  }

  

  /**
   * Method to calculate RateTypeTitle
   * @param prs the PrmRowSet (current rowset of row(s))
   * @param fieldColMap the mapping of fields to columns in the row set
   */

  public void calc_RateTypeTitle(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException
  {
    int colRateTypeTitle = findColumn(ProjwbsDef.FLD_RateTypeTitle, fieldColMap);
    int colRateType= findColumn(ProjwbsDef.FLD_RateTypeDefault, fieldColMap);

    prs.beforeFirst();
    while (prs.next())
    {
                // A null rate type gives an empty title rather than the NONE label. Every non-null
                // row calls getRateTypeTitle, which loads the user columns again.
                String rateTitle = prs.getString(colRateType);
                if (rateTitle != null)
                  prs.updateString(colRateTypeTitle, getRateTypeTitle(rateTitle));
                else
                  prs.updateString(colRateTypeTitle, "");
    }
  }

  /**
   * Method to calculate NetPresentValue
   * @param prs the PrmRowSet (current rowset of row(s))
   * @param fieldColMap the mapping of fields to columns in the row set
   */
  public void calc_NetPresentValue(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException
  {
    int colTotalBenefitPlanPV = findColumn(ProjwbsDef.FLD_TotalBenefitPlanPV, fieldColMap);
    int colTotalSpendingPlanPV = findColumn(ProjwbsDef.FLD_TotalSpendingPlanPV, fieldColMap);
    int colNetPresentValue = findColumn(ProjwbsDef.FLD_NetPresentValue, fieldColMap);

    prs.beforeFirst();
    while (prs.next())
    {
      // Benefit PV - spending PV. For example, 120 - 100 gives 20. One missing side counts as 0,
      // and both missing give null.
      Double dNPV = calcSimpleSubtraction((Number)prs.getObject(colTotalBenefitPlanPV),
                                          (Number)prs.getObject(colTotalSpendingPlanPV));
      prs.updateObject(colNetPresentValue, dNPV);
    }
  }

  /**
   * Method to calculate ReturnOnInvestment
   * @param prs the PrmRowSet (current rowset of row(s))
   * @param fieldColMap the mapping of fields to columns in the row set
   */
  public void calc_ReturnOnInvestment(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException
  {
    int colTotalSpendingPlanPV = findColumn(ProjwbsDef.FLD_TotalSpendingPlanPV, fieldColMap);
    int colNetPresentValue = findColumn(ProjwbsDef.FLD_NetPresentValue, fieldColMap);
    int colReturnOnInvestment = findColumn(ProjwbsDef.FLD_ReturnOnInvestment, fieldColMap);

    prs.beforeFirst();
    while (prs.next())
    {
      // NPV / spending PV. For example, 20 / 100 gives 0.2. A null or zero spending PV gives null.
      Double dROI = calcSimpleDivision((Number)prs.getObject(colNetPresentValue),
                                       (Number)prs.getObject(colTotalSpendingPlanPV));
      prs.updateObject(colReturnOnInvestment, dROI);
    }
  }

  //----------------------------------------------------------------------------------------
  //  Spending Plan and Budget Data PV Calculation Rules
  //----------------------------------------------------------------------------------------

  /**
   * Method to calculate SpendingPlan
   * @param prs the PrmRowSet (current rowset of row(s))
   * @param fieldColMap the mapping of fields to columns in the row set
   */
  public void calc_SpendingPlan(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException
  {
    int colBudgetData = findColumn(ProjwbsDef.FLD_BudgetData, fieldColMap);
    int colSpendingPlanSpread = findColumn(ProjwbsDef.FLD_SpendingPlan, fieldColMap);

    prs.beforeFirst();
    while (prs.next())
    {
      // Copies the BudgetData spread object, which holds both plan columns, into SpendingPlan;
      // calc_BenefitPlan does the same for BenefitPlan.
      prs.updateObject(colSpendingPlanSpread, prs.getObject(colBudgetData));
    }
  }

  /**
   * Method to calculate BenefitPlan
   * @param prs the PrmRowSet (current rowset of row(s))
   * @param fieldColMap the mapping of fields to columns in the row set
   */
  public void calc_BenefitPlan(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException
  {
    int colBudgetData = findColumn(ProjwbsDef.FLD_BudgetData, fieldColMap);
    int colBenefitPlanSpread = findColumn(ProjwbsDef.FLD_BenefitPlan, fieldColMap);

    prs.beforeFirst();
    while (prs.next())
    {
      prs.updateObject(colBenefitPlanSpread, prs.getObject(colBudgetData));
    }
  }

  /**
   * A monthly spread with three columns: SpendingPlanPV at 0, BenefitPlanPV at 1 and
   * NetPresentValueSpread at 2, matching the constant arrays.
   */
  public static Spread createBudgetDataPVSpread()
  {
    return new Spread(SpreadBucketType.SBT_MONTH, BUDGET_SPREAD_FIELD_NAMES, BUDGET_SPREAD_FIELD_TYPES);
  }

  /**
   * Method to compute the BudgetDataPV spread, using the existing budget data
   * and discounting for each period, based on the discount rate and period type.
   * The Spending Plan PV and Benefit Plan PV values are computed at the same time
   * and written into the given output spread.
   * @param sp the budget data spread (input)
   * @param projStart the project start date (input)
   * @param periodType the period type (input)
   * @param dAnnualDiscRate the annual discount rate (input)
   * @param spPV the budget data PV spread (output)
   */
  private void computeBudgetDataPV(Spread sp,
                                   java.util.Date projStart, DiscountApplicationPeriod periodType,
                                   double dAnnualDiscRate,
                                   Spread spPV)
    throws PhoenixException
  {
    // The same discount walk as rollupDiscountedPlanCost, but each period's discounted values are
    // written into spPV instead of summed. A working copy of the start date is made, so the
    // caller's date is not changed.
    Calendar gregCal = new GregorianCalendar();
    gregCal.setTime(projStart);
    adjustDateToPeriodStart(gregCal, periodType);

    boolean bStarted = false;
    double dAccumulatedDiscRate = 1;
    double dDiscRate = getDiscRate(periodType, dAnnualDiscRate);

    int iCalendarField = getCalendarAdjustField(periodType);
    int iCalFieldAdjustUnit = getCalendarAdjustUnits(periodType);

    gregCal.add(iCalendarField, iCalFieldAdjustUnit);
    for (int iPeriodIndex = 0; iPeriodIndex < sp.getPeriodNum(); iPeriodIndex++)
    {
      java.util.Date periodDate = sp.getDate(iPeriodIndex);

      if (!bStarted)
      {
        //Handle the case where the start date precedes the interval start date:
        bStarted = true;
        if (periodDate.before(gregCal.getTime()))
        {
          int iPeriodIncrement = getBudgetPeriodDecrement(gregCal, periodDate, iCalendarField, iCalFieldAdjustUnit);
          for (int i = 0; i < iPeriodIncrement; i++)
            dAccumulatedDiscRate /= dDiscRate;
        }
      }

      int iPeriodIncrement = getBudgetPeriodIncrement(gregCal, periodDate, iCalendarField, iCalFieldAdjustUnit);
      for (int i = 0; i < iPeriodIncrement; i++)
        dAccumulatedDiscRate *= dDiscRate;

      double dSpendingPlanPV = sp.getValue(iPeriodIndex, 0);
      double dBenefitPlanPV = sp.getValue(iPeriodIndex, 1);

      dSpendingPlanPV *= dAccumulatedDiscRate;
      dBenefitPlanPV *= dAccumulatedDiscRate;

      // Values are stored under the input period's own date, for both spending at 0 and benefit at
      // 1.
      spPV.setValue(periodDate, 0, dSpendingPlanPV);
      spPV.setValue(periodDate, 1, dBenefitPlanPV);
    }
  }

  /**
   * Method to compute BudgetDataPV Spread values
   * @param prs the PrmRowSet (current rowset of row(s))
   * @param fieldColMap the mapping of fields to columns in the row set
   */
  public void calc_BudgetDataPV(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException, PhoenixException
  {
    int colStartDate = findColumn(ProjwbsDef.FLD_StartDate, fieldColMap);
    int colBudgetData = findColumn(ProjwbsDef.FLD_BudgetData, fieldColMap);
    int colDiscountApplicationPeriod = findColumn(ProjwbsDef.FLD_DiscountApplicationPeriod, fieldColMap);
    int colAnnualDiscountRate = findColumn(ProjwbsDef.FLD_AnnualDiscountRate, fieldColMap);
    int colBudgetDataPV = findColumn(ProjwbsDef.FLD_BudgetDataPV, fieldColMap);
    int colSpendingPlanPV = findColumn(ProjwbsDef.FLD_SpendingPlanPV, fieldColMap);
    int colBenefitPlanPV = findColumn(ProjwbsDef.FLD_BenefitPlanPV, fieldColMap);
    Spread spPV;

    prs.beforeFirst();
    while (prs.next())
    {
      // With a BudgetData column, the PV spread is computed and stored. Without one, an existing
      // BudgetDataPV value is reused for the two PV columns.
      if (colBudgetData >= 0)
      {
        Spread sp = (Spread)prs.getObject(colBudgetData);
        if (sp == null)
          continue;

        Timestamp startDate = prs.getTimestamp(colStartDate);
        DiscountApplicationPeriod periodType = DiscountApplicationPeriod.getDiscountApplicationPeriod(prs.getString(colDiscountApplicationPeriod));
        double dAnnualDiscRate = prs.getDouble(colAnnualDiscountRate);
        if (prs.wasNull() || startDate == null || periodType == null ||
            periodType == DiscountApplicationPeriod.NULL)
        {
          // A skipped row keeps all three PV columns unchanged, because continue also bypasses the
          // copies below.
          continue;
        }

        spPV = createBudgetDataPVSpread();
        computeBudgetDataPV(sp, startDate, periodType, dAnnualDiscRate, spPV);
        prs.updateObject(colBudgetDataPV, spPV);
      }
      else
      {
        spPV = (Spread)prs.getObject(colBudgetDataPV);
      }

      if (colSpendingPlanPV >= 0)
      {
        // Both PV fields receive the same three-column spread object, not separate copies.
        prs.updateObject(colSpendingPlanPV, spPV);
      }
      if (colBenefitPlanPV >= 0)
      {
        prs.updateObject(colBenefitPlanPV, spPV);
      }
    }
  }

  /**
   * Method to compute the NetPresentValue spread, given the BudgetDataPV spread
   * This is a cumulative spread and results in a single NetPresentValue column
   * @param spPV the budget data PV spread (output)
   */
  private void computeNetPresentValueSpread(Spread spPV)
  {
    // Fills column 2 with the running sum of benefit minus spending PV. For example, periods
    // (spend 100, benefit 0), (0, 60) and (0, 60) give -100, -40 and 20.
    if (spPV == null)
      return;

    double dNetPresentValue = 0;
    for (int iPeriodIndex = 0; iPeriodIndex < spPV.getPeriodNum(); iPeriodIndex++)
    {
      double dSpendingPlanPV = spPV.getValue(iPeriodIndex, 0);
      double dBenefitPlanPV = spPV.getValue(iPeriodIndex, 1);

      dNetPresentValue += (dBenefitPlanPV - dSpendingPlanPV);
      spPV.setValue(iPeriodIndex, 2, dNetPresentValue);
    }
  }

  /**
   * Method to compute NetPresentValueSpread Spread values
   * @param prs the PrmRowSet (current rowset of row(s))
   * @param fieldColMap the mapping of fields to columns in the row set
   */
  public void calc_NetPresentValueSpread(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException
  {
    int colBudgetDataPV = findColumn(ProjwbsDef.FLD_BudgetDataPV, fieldColMap);
    int colNetPresentValueSpread = findColumn(ProjwbsDef.FLD_NetPresentValueSpread, fieldColMap);

    prs.beforeFirst();
    while (prs.next())
    {
      // The BudgetDataPV spread is changed in place and the same object is stored as
      // NetPresentValueSpread, so both columns then hold the net column. A null spread stores
      // null.
      Spread spPV = (Spread)prs.getObject(colBudgetDataPV);
      computeNetPresentValueSpread(spPV);
      prs.updateObject(colNetPresentValueSpread, spPV);
    }
  }

  //----------------------------------------------------------------------------------------
  //  Project Default Quantity Type/Cost Per Qty rules
  //----------------------------------------------------------------------------------------

  public void calc_ProjectActivityPrice(PrmRowSet prs, Map<String, Integer> fieldColMap)
      throws PrmRowSetException
  {
    // Only the first row is read and written. Its ProjectActivityPrice becomes the cost per
    // quantity and the quantity type joined by a comma; for example, 12.5 and "QT" give "12.5,QT".
    int cqtIndex = findColumn(ProjwbsDef.FLD_ProjectDefaultQuantityType, fieldColMap);
    int cpqIndex = findColumn(ProjwbsDef.FLD_ProjectDefaultCostPerQty, fieldColMap);
    prs.beforeFirst();
    prs.next();
    String sCQT = prs.getString(cqtIndex);
    double dVal = prs.getDouble(cpqIndex);
    String sCPQ = Double.toString(dVal);
    // Written by the literal field name, not through an index from fieldColMap.
    prs.updateString("ProjectActivityPrice", sCPQ + "," + sCQT);
  }

  /**
   * Method to calculate the Finish Date Variance Percent
   * @param prs the PrmRowSet (current rowset of row(s))
   * @param fieldColMap the mapping of fields to columns in the row set
   **/ 

  public void calc_FinishDateVariancePercent(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException
  {
    int colFDVP = findColumn(ProjwbsDef.FLD_FinishDateVariancePercent, fieldColMap);
    int colFDV = findColumn(ProjwbsDef.FLD_FinishDateVariance, fieldColMap);
    int colBLD = findColumn(ProjwbsDef.FLD_BLDuration, fieldColMap);

    prs.beforeFirst();
    while (prs.next())
    {
      // Finish date variance / BL duration. For example, -5 / 50 gives -0.1. A null value or zero
      // duration gives null.
      Double dFDVP = calcSimpleDivision((Number)prs.getObject(colFDV),
                                          (Number)prs.getObject(colBLD));
      prs.updateObject(colFDVP, dFDVP);
    }
  }
    /**
     * Calculates the WBSSpread related fields by delegating to the
     * WBSSummarySpreadCalculator.
     * @param prs the PrmRowSet (current rowset of row(s))
     * @param fieldColMap the mapping of fields to columns in the row set
     */
    @SuppressWarnings({"UnusedDeclaration"})
    public void calc_WBSSpread(PrmRowSet prs, Map<String, Integer> fieldColMap)
      throws SQLException, PrmRowSetException, PhoenixException
    {
      // Without spread parameters for this field nothing is computed. Otherwise
      // WBSSummarySpreadCalculator does all the work on the row set.
      SpreadParam sp = getSpreadParam("WBSSpread");
      if (sp == null)
        return;

      WBSSummarySpreadCalculator fpSpreadCalc = new WBSSummarySpreadCalculator(prs, fieldColMap, m_dBEngine.getPTransaction(),sp);
      fpSpreadCalc.calculateWBSSummarySpreads();
    }

    //<editor-fold desc="ProjectResourceSpread calculation methods">
    /**
     * Project-level resource summary spread.
     */
    public void calc_ProjectResourceSpread(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException, PhoenixException
    {
        // Gives the shared calcResourceRoleSummarySpread routine a loader that groups summary
        // spreads by project id and resource id. The four spread methods differ only in the key
        // fields, the result type and the limit calculator.
        calcResourceRoleSummarySpread(prs, fieldColMap, ProjwbsDef.FLD_ProjectResourceSpread, ProjwbsDef.FLD_ProjectId,
            new ResourceRoleSummarySpreadLoader<ProjectResourceSpread>()
        {
            @Override
            public Map<String, Map<String, Spread>> load(ResourceRoleSpreadDAO dao, Set<String> projectIds,
                                                         Set<String> resourceIds) throws PhoenixException
            {
                return dao.loadGroupedSpreads(SummaryAssignmentSpreadDef.FLD_ProjectId, projectIds,
                    SummaryAssignmentSpreadDef.FLD_ResourceId, resourceIds);
            }

            @Override
            public Map<MultiIndexKey<ObjectId>, SummaryAssignmentSpread> loadSummaryAssignments(
                ResourceRoleSpreadDAO dao, Set<String> projectIds, Set<String> resourceIds)
                    throws PhoenixException
            {
                return dao.loadSummaryAssignments(SummaryAssignmentSpreadDef.FLD_ProjectId, projectIds,
                    SummaryAssignmentSpreadDef.FLD_ResourceId, resourceIds);
            }

            @Override
            public ProjectResourceSpread[] createResourceRoleSummarySpreadArray(int size)
            {
                return new ProjectResourceSpread[size];
            }

            @Override
            public ProjectResourceSpread createSummaryAssignmentSpreadObject(Spread spread,
                                                                             String projectId, String resourceId)
            {
                ProjectResourceSpread resourceSpread = new ProjectResourceSpread(spread);
                // Ids arrive as strings and must be integers; Integer.parseInt throws
                // NumberFormatException on anything else.
                resourceSpread.setProjectObjectId(new ObjectId(Integer.parseInt(projectId)));
                resourceSpread.setResourceObjectId(new ObjectId(Integer.parseInt(resourceId)));
                return resourceSpread;
            }

            @Override
            public LimitCalculator createLimitCalculator(Map<String, Map<String, Spread>> spreadMap) throws
                PhoenixException
            {
                // Limits are prepared for every resource id that appears in any project's map,
                // gathered by getInnerMapIds.
                return new ResourceLimitCalculator(m_dBEngine.getPTransaction(), getInnerMapIds(spreadMap));
            }

            @Override
            public void updateLimit(LimitCalculator limitCalculator, Spread spread,
                                    String projectId, String resourceId) throws PhoenixException
            {
                limitCalculator.updateSpreadLimit(resourceId, spread);
            }
        });
    }

    /**
     * Project-level role summary spread.
     */
    public void calc_ProjectRoleSpread(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException, PhoenixException
    {
        // Same routine grouped by project and role. The second id set is matched against RoleId
        // even where the parameter is called resourceIds.
        calcResourceRoleSummarySpread(prs, fieldColMap, ProjwbsDef.FLD_ProjectRoleSpread, ProjwbsDef.FLD_ProjectId,
            new ResourceRoleSummarySpreadLoader<ProjectRoleSpread>()
        {
            @Override
            public Map<String, Map<String, Spread>> load(ResourceRoleSpreadDAO dao, Set<String> projectIds,
                                                         Set<String> resourceIds) throws PhoenixException
            {
                return dao.loadGroupedSpreads(SummaryAssignmentSpreadDef.FLD_ProjectId, projectIds,
                    SummaryAssignmentSpreadDef.FLD_RoleId, resourceIds);
            }

            @Override
            public Map<MultiIndexKey<ObjectId>, SummaryAssignmentSpread> loadSummaryAssignments(
                ResourceRoleSpreadDAO dao, Set<String> projectIds, Set<String> roleIds)
                    throws PhoenixException
            {
                return dao.loadSummaryAssignments(SummaryAssignmentSpreadDef.FLD_ProjectId, projectIds,
                    SummaryAssignmentSpreadDef.FLD_RoleId, roleIds);
            }

            @Override
            public ProjectRoleSpread[] createResourceRoleSummarySpreadArray(int size)
            {
                return new ProjectRoleSpread[size];
            }

            @Override
            public ProjectRoleSpread createSummaryAssignmentSpreadObject(Spread spread,
                                                                         String projectId, String roleId)
            {
                ProjectRoleSpread resourceSpread = new ProjectRoleSpread(spread);
                resourceSpread.setProjectObjectId(new ObjectId(Integer.parseInt(projectId)));
                resourceSpread.setRoleObjectId(new ObjectId(Integer.parseInt(roleId)));
                return resourceSpread;
            }

            @Override
            public LimitCalculator createLimitCalculator(Map<String, Map<String, Spread>> spreadMap) throws
                PhoenixException
            {
                // Role limits are prepared for every role id across all projects.
                return new RoleLimitCalculator(m_dBEngine.getPTransaction(), getInnerMapIds(spreadMap));
            }

            @Override
            public void updateLimit(LimitCalculator limitCalculator, Spread spread,
                                    String projectId, String roleId) throws PhoenixException
            {
                limitCalculator.updateSpreadLimit(roleId, spread);
            }
        });
    }

    //</editor-fold>

    //<editor-fold desc="WBSResourceSpread calculation methods">

    /**
     * WBS-level resource summary spread.
     */
    public void calc_WBSResourceSpread(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws PhoenixException, PrmRowSetException
    {
        // WBS-level resource spreads: the outer key is the WBS id instead of the project id.
        calcResourceRoleSummarySpread(prs, fieldColMap, ProjwbsDef.FLD_WBSResourceSpread, ProjwbsDef.FLD_WbsId,
            new ResourceRoleSummarySpreadLoader<WBSResourceSpread>()
        {
            @Override
            public Map<String, Map<String, Spread>> load(ResourceRoleSpreadDAO dao, Set<String> wbsIds,
                                                         Set<String> resourceIds) throws PhoenixException
            {
                return dao.loadGroupedSpreads(SummaryAssignmentSpreadDef.FLD_WbsId, wbsIds,
                    SummaryAssignmentSpreadDef.FLD_ResourceId, resourceIds);
            }

            @Override
            public Map<MultiIndexKey<ObjectId>, SummaryAssignmentSpread> loadSummaryAssignments(
                ResourceRoleSpreadDAO dao, Set<String> wbsIds, Set<String> resourceIds)
                    throws PhoenixException
            {
                return dao.loadSummaryAssignments(SummaryAssignmentSpreadDef.FLD_WbsId, wbsIds,
                    SummaryAssignmentSpreadDef.FLD_ResourceId, resourceIds);
            }

            @Override
            public WBSResourceSpread[] createResourceRoleSummarySpreadArray(int size)
            {
                return new WBSResourceSpread[size];
            }

            @Override
            public WBSResourceSpread createSummaryAssignmentSpreadObject(Spread spread,
                                                                         String wbsId, String resourceId)
            {
                WBSResourceSpread resourceSpread = new WBSResourceSpread(spread);
                resourceSpread.setWBSObjectId(new ObjectId(Integer.parseInt(wbsId)));
                resourceSpread.setResourceObjectId(new ObjectId(Integer.parseInt(resourceId)));
                return resourceSpread;
            }

            @Override
            public LimitCalculator createLimitCalculator(Map<String, Map<String, Spread>> spreadMap) throws
                PhoenixException
            {
                return new ResourceLimitCalculator(m_dBEngine.getPTransaction(), getInnerMapIds(spreadMap));
            }

            @Override
            public void updateLimit(LimitCalculator limitCalculator, Spread spread,
                                    String wbsId, String resourceId) throws PhoenixException
            {
                limitCalculator.updateSpreadLimit(resourceId, spread);
            }
        });
    }

    /**
     * WBS-level role summary spread.
     */
    public void calc_WBSRoleSpread(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws PhoenixException, PrmRowSetException
    {
        // WBS-level role spreads: the outer key is the WBS id and the inner key is the role id.
        calcResourceRoleSummarySpread(prs, fieldColMap, ProjwbsDef.FLD_WBSRoleSpread, ProjwbsDef.FLD_WbsId,
            new ResourceRoleSummarySpreadLoader<WBSRoleSpread>()
        {
            @Override
            public Map<String, Map<String, Spread>> load(ResourceRoleSpreadDAO dao, Set<String> wbsIds,
                                                         Set<String> roleIds) throws PhoenixException
            {
                return dao.loadGroupedSpreads(SummaryAssignmentSpreadDef.FLD_WbsId, wbsIds,
                    SummaryAssignmentSpreadDef.FLD_RoleId, roleIds);
            }

            @Override
            public Map<MultiIndexKey<ObjectId>, SummaryAssignmentSpread> loadSummaryAssignments(
                ResourceRoleSpreadDAO dao, Set<String> wbsIds, Set<String> roleIds)
                    throws PhoenixException
            {
                return dao.loadSummaryAssignments(SummaryAssignmentSpreadDef.FLD_WbsId, wbsIds,
                    SummaryAssignmentSpreadDef.FLD_RoleId, roleIds);
            }

            @Override
            public WBSRoleSpread[] createResourceRoleSummarySpreadArray(int size)
            {
                return new WBSRoleSpread[size];
            }

            @Override
            public WBSRoleSpread createSummaryAssignmentSpreadObject(Spread spread,
                                                                     String wbsId, String roleId)
            {
                WBSRoleSpread resourceSpread = new WBSRoleSpread(spread);
                resourceSpread.setWBSObjectId(new ObjectId(Integer.parseInt(wbsId)));
                resourceSpread.setRoleObjectId(new ObjectId(Integer.parseInt(roleId)));
                return resourceSpread;
            }

            @Override
            public LimitCalculator createLimitCalculator(Map<String, Map<String, Spread>> spreadMap) throws
                PhoenixException
            {
                return new RoleLimitCalculator(m_dBEngine.getPTransaction(), getInnerMapIds(spreadMap));
            }

            @Override
            public void updateLimit(LimitCalculator limitCalculator, Spread spread,
                                    String wbsId, String roleId) throws PhoenixException
            {
                limitCalculator.updateSpreadLimit(roleId, spread);
            }
        });
    }

    //</editor-fold>

    //<editor-fold desc="WBSExpenseSpread calculation methods">

    /**
     * WBS-level expense category summary spread.
     */
    public void calc_WBSExpenseSpread(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws PhoenixException, PrmRowSetException
    {
        // Without spread parameters for this field nothing is computed and the rows are left
        // unchanged.
        SpreadParam spreadParam = getSpreadParam("WBSExpenseSpread");
        if (spreadParam == null)
        {
            return;
        }

        PTransaction t = m_dBEngine.getPTransaction();
        // Both columns are located through the row set by name, not through fieldColMap.
        int spreadColumnIndex = prs.getColumnIndex("WBSExpenseSpread");
        int wbsIdColumnIndex = prs.getColumnIndex(ProjwbsDef.FLD_WbsId);

        Set<String> wbsIds = getIdsFromRowSet(prs, wbsIdColumnIndex);

        SpreadFieldsInfo spreadFields = new ExpenseCategorySpreadFieldProvider().
            createFieldInfo(t.getStringLocalizer(), spreadParam.m_fields);

        SummarySpreadDAO<SummaryExpenseCategorySpread> dao = new SummarySpreadDAO<SummaryExpenseCategorySpread>(t,
            SummaryExpenseCategorySpread.class, SummaryExpenseCategorySpreadDef.FLD_ExpenseCategoryId);

        // Loads spreads for each WBS and expense category, limited by the ids, the optional object
        // id list, the bucket type and the date range from the spread parameters.
        // nullSafeSetFromVarArgs turns a missing id list into null.
        Map<String, Map<String, SpreadData>> spreadGroups = dao.loadWbsSummarySpreads(wbsIds,
            nullSafeSetFromVarArgs(spreadParam.m_objectIds), spreadFields,
            spreadParam.m_bucketType, spreadParam.m_startDate,
            spreadParam.m_endDate);

        // Date-to-PeriodId mapping
        Map<java.util.Date, ObjectId> periodMap = mapSpreadPeriodsByDate(spreadParam, t);

        prs.beforeFirst();
        Set<BaseSpread> spreads = new HashSet<BaseSpread>();
        while (prs.next())
        {
            String wbsId = prs.getString(wbsIdColumnIndex);
            Map<String, SpreadData> spreadGroup = spreadGroups.get(wbsId);
            // Rows with no spreads keep their existing value.
            if (spreadGroup == null || spreadGroup.isEmpty())
                continue;

            // The set is reused for every row. toArray copies its contents into a new array, so
            // clearing it does not affect rows already written.
            spreads.clear();
            // Create SpreadObject
            for (Map.Entry<String, SpreadData> entry : spreadGroup.entrySet())
            {
                String objectId = entry.getKey();
                SpreadData spread = entry.getValue();
                if (spread != null)
                {
                    WBSExpenseSpread spreadObject = new WBSExpenseSpread(spread);
                    spreadObject.setExpenseCategoryObjectId(new ObjectId(Integer.parseInt(objectId)));
                    spreadObject.setWBSObjectId(new ObjectId(Integer.parseInt(wbsId)));
                    spreadObject.setFinancialPeriodIds(periodMap);
                    spreads.add(spreadObject);
                }
            }
            prs.updateObject(spreadColumnIndex, spreads.toArray(new WBSExpenseSpread[spreads.size()]));
        }
    }

    //</editor-fold>

    //<editor-fold desc="Budget variance methods">
    /**
     * Projected budget variance: current budget minus estimated total cost.
     */
    public void calc_ProjectedBudgetVariance(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException,  PrmRowSetException
    {
        int colPBV = findColumn(ProjwbsDef.FLD_ProjectedBudgetVariance, fieldColMap);
        int colETC = findColumn(ProjwbsDef.FLD_EstimatedTotalCostAC, fieldColMap);
        int colOB = findColumn(ProjwbsDef.FLD_CurrentBudget, fieldColMap);

        prs.beforeFirst();

        while (prs.next())
        {

            // Current budget - estimated total cost. For example, 500 - 520 gives -20. If either
            // value is missing the result is null, because the check happens before the
            // subtraction helper.
            Number numOB = (Number) prs.getObject(colOB);
            Number numETC = (Number) prs.getObject(colETC);
            if (numOB != null && numETC != null)
            {
                Double dPBV = calcSimpleSubtraction(numOB, numETC);
                prs.updateObject(colPBV, dPBV);
            }
            else
                prs.updateObject(colPBV, null);
        }
    }

    /**
     * Current variance: current budget minus total spending plan.
     */
    public void calc_CurrentVariance(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws SQLException, PrmRowSetException
    {
        int colCurrentVariance = findColumn(ProjwbsDef.FLD_CurrentVariance, fieldColMap);
        int colCurrentBudget = findColumn(ProjwbsDef.FLD_CurrentBudget, fieldColMap);
        int colTotalSpendingPlan = findColumn(ProjwbsDef.FLD_TotalSpendingPlan, fieldColMap);


        prs.beforeFirst();

        while (prs.next())
        {

            Number numTotalSpendingPlan = (Number) prs.getObject(colTotalSpendingPlan);
            Number numCurrentBudget = (Number) prs.getObject(colCurrentBudget);

            // Current budget - total spending plan. For example, 1000 - 900 gives 100. If either
            // value is missing the result is null.
            if (numTotalSpendingPlan != null && numCurrentBudget != null)
            {
                Double dd = calcSimpleSubtraction(numCurrentBudget, numTotalSpendingPlan);
                prs.updateObject(colCurrentVariance, dd);
            }
            else
                prs.updateObject(colCurrentVariance, null);

        }


    }

    /**
     * Undistributed current variance: total spending plan minus its tally.
     */
    public void calc_UndistributedCurrentVariance(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException
    {
        int colUCurrentVariance = findColumn(ProjwbsDef.FLD_UndistributedCurrentVariance, fieldColMap);
        int colTotalSpendingPlanTally = findColumn(ProjwbsDef.FLD_TotalSpendingPlanTally, fieldColMap);
        int colTotalSpendingPlan = findColumn(ProjwbsDef.FLD_TotalSpendingPlan, fieldColMap);



        prs.beforeFirst();

        while (prs.next())
        {

            Number numTotalSpendingPlan = (Number) prs.getObject(colTotalSpendingPlan);
            Number numTotalSpendingPlanTally = (Number) prs.getObject(colTotalSpendingPlanTally);
            // Total spending plan - its tally over child WBS nodes. For example, 900 - 750 gives
            // 150. If either value is missing the result is null.
            if (numTotalSpendingPlan != null && numTotalSpendingPlanTally != null)
            {
                Double dd = calcSimpleSubtraction(numTotalSpendingPlan, numTotalSpendingPlanTally);
                prs.updateObject(colUCurrentVariance, dd);
            }
            else
                prs.updateObject(colUCurrentVariance, null);

        }
    }

    /**
     * Unallocated budget for the project cost type.
     */
    public void calc_UnallocatedBudgetP(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException,  PrmRowSetException
    {
        calcUnallocatedBudget(prs, fieldColMap, CostType.Project);
    }

    /**
     * Unallocated budget for the base cost type.
     */
    public void calc_UnallocatedBudget(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException,  PrmRowSetException
    {
        calcUnallocatedBudget(prs, fieldColMap, CostType.Base);
    }

    /**
     * Current budget minus distributed current budget; 0 when either is missing.
     */
    private void calcUnallocatedBudget(PrmRowSet prs, Map<String, Integer> fieldColMap, CostType costType)
            throws SQLException,  PrmRowSetException
    {
        String fldUnallocatedbudget = ProjwbsDef.FLD_UnallocatedBudget;
        String fldCurrentbudget = ProjwbsDef.FLD_CurrentBudget;
        String fldDistributedcurrentbudget = ProjwbsDef.FLD_DistributedCurrentBudget;

        if (costType == CostType.Project)
        {
            fldUnallocatedbudget = ProjwbsDef.FLD_UnallocatedBudgetP;
            fldCurrentbudget = ProjwbsDef.FLD_CurrentBudgetP;
            fldDistributedcurrentbudget = ProjwbsDef.FLD_DistributedCurrentBudgetP;
        }

        int colUnallocatedBudget = findColumn(fldUnallocatedbudget, fieldColMap);
        int colCurrentBudget = findColumn(fldCurrentbudget, fieldColMap);
        int colDistributedCurrentBudget = findColumn(fldDistributedcurrentbudget, fieldColMap);

        prs.beforeFirst();

        while (prs.next())
        {

            Number numDistributedCurrentBudget = (Number) prs.getObject(colDistributedCurrentBudget);
            Number numCurrentBudget = (Number) prs.getObject(colCurrentBudget);
            // Current budget - distributed current budget. For example, 1000 - 800 gives 200. If
            // either value is missing the result is 0, not null.
            if (numDistributedCurrentBudget != null && numCurrentBudget != null)
            {
                Double dd = calcSimpleSubtraction(numCurrentBudget, numDistributedCurrentBudget);
                prs.updateObject(colUnallocatedBudget, dd);

            }
            else
                prs.updateDouble(colUnallocatedBudget, 0.0);

        }
    }
    //</editor-fold>

    //<editor-fold desc="High estimate methods">

    /**
     * Total cost high.
     */
    public void calc_TotalCostHigh(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException,  PrmRowSetException
    {
        /**
         * TCH (Total Cost High)= BAC (Budget At Complete)/(CPI(Cost Performance Index) * SPI(Schedule Performance Index))
         */

        int colTCH = findColumn(ProjwbsDef.FLD_TotalCostHigh, fieldColMap); //OUT
        int colBAC = findColumn(ProjwbsDef.FLD_BaselineCost, fieldColMap);
        int colACWP = findColumn(ProjwbsDef.FLD_ActualCostACWP, fieldColMap);
        int colBCWP = findColumn(ProjwbsDef.FLD_EarnedValueCostBCWP, fieldColMap);
        int colBCWS = findColumn(ProjwbsDef.FLD_PlannedValueCostBCWS, fieldColMap);

        prs.beforeFirst();

        while (prs.next())
        {

            // CPI and SPI are derived here from BCWP, ACWP and BCWS rather than read from their
            // columns. For example, BAC 100, BCWP 40, ACWP 50 and BCWS 50 give CPI 0.8, SPI 0.8
            // and 100 / 0.64 = 156.25. A null index makes the product 0 or null, so the result is
            // null.
            Double dCPI = calcSimpleDivision((Number) prs.getObject(colBCWP), (Number) prs.getObject(colACWP));
            Double dSPI = calcSimpleDivision((Number) prs.getObject(colBCWP), (Number) prs.getObject(colBCWS));
            Double dTCH = calcSimpleDivision((Number)prs.getObject(colBAC), calcSimpleMultiplication(dCPI, dSPI));

            prs.updateObject(colTCH,dTCH);
        }
    }

    /**
     * Calculate Total_Labor_Units_High
     */
    public void calc_TotalLaborUnitsHigh(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException,  PrmRowSetException
    {
        /**
         * TLUH = BLUB/(CPI*SPI)
         */

        int colTotalLaborUnitsHigh = findColumn(ProjwbsDef.FLD_TotalLaborUnitsHigh, fieldColMap); //OUT
        int colBLLaborUnits = findColumn(ProjwbsDef.FLD_BLLaborUnits, fieldColMap);
        int colACWP = findColumn(ProjwbsDef.FLD_ActualLaborUnits, fieldColMap);
        int colBCWP = findColumn(ProjwbsDef.FLD_EarnedValueLaborUnits, fieldColMap);
        int colBCWS = findColumn(ProjwbsDef.FLD_PlannedValueLaborUnits, fieldColMap);

        prs.beforeFirst();

        while (prs.next())
        {

            // Labor-unit version, with indexes derived from earned, actual and planned units. For
            // example, 80, 30, 40 and 40 give CPI 0.75, SPI 0.75 and 80 / 0.5625, about 142.2.
            Double dCPI = calcSimpleDivision((Number) prs.getObject(colBCWP), (Number) prs.getObject(colACWP));
            Double dSPI = calcSimpleDivision((Number) prs.getObject(colBCWP), (Number) prs.getObject(colBCWS));
            Double dTCH = calcSimpleDivision((Number)prs.getObject(colBLLaborUnits), calcSimpleMultiplication(dCPI, dSPI));

            prs.updateObject(colTotalLaborUnitsHigh,dTCH);
        }

    }
    //</editor-fold>

    //<editor-fold desc="private helper methods">
    /**
     * Null safe set from varargs set.
     *
     * @param stuff strings for the set
     * @return set of the given strings, or null if stuff is null
     */
    private Set<String> nullSafeSetFromVarArgs(String... stuff)
    {
        if (stuff != null)
        {
            return new HashSet<String>(Arrays.asList(stuff));
        }
        return null;
    }

	public void calc_TotalCostLow(PrmRowSet prs, Map<String, Integer> fieldColMap)
	    throws SQLException, PrmRowSetException
	{
		// The total cost low forecast is calculated from the cost performance index (CPI) and budget at complete (BAC)
		// CPI = BCWP / ACWP
		// TCL = BAC / CPI

		int colTCL = findColumn(ProjwbsDef.FLD_TotalCostLow, fieldColMap);
		int colBAC = findColumn(ProjwbsDef.FLD_BaselineCost, fieldColMap);
		int colACWP = findColumn(ProjwbsDef.FLD_ActualCostACWP, fieldColMap);
		int colBCWP = findColumn(ProjwbsDef.FLD_EarnedValueCostBCWP, fieldColMap);

		prs.beforeFirst();

		while(prs.next())
		{
			// TCL = BAC / (BCWP / ACWP). For example, 100 / 0.8 gives 125. A null or zero CPI
			// gives null.
			Double dCPI = calcSimpleDivision((Number)prs.getObject(colBCWP), (Number)prs.getObject(colACWP));
			Double dTCL = calcSimpleDivision((Number)prs.getObject(colBAC), dCPI);

			prs.updateObject(colTCL, dTCL);
		}
	}

	public void calc_TotalLaborUnitsLow(PrmRowSet prs, Map<String, Integer> fieldColMap)
	    throws SQLException, PrmRowSetException
	{
		// The total labor units low forecast is calculated from the performance index (CPI) and budget at complete (BAC)
		// CPI = BCWP / ACWP
		// total = BAC / CPI

		int colTCL = findColumn(ProjwbsDef.FLD_TotalLaborUnitsLow, fieldColMap);
		int colBAC = findColumn(ProjwbsDef.FLD_BLLaborUnits, fieldColMap);
		int colACWP = findColumn(ProjwbsDef.FLD_ActualLaborUnits, fieldColMap);
		int colBCWP = findColumn(ProjwbsDef.FLD_EarnedValueLaborUnits, fieldColMap);

		prs.beforeFirst();

		while(prs.next())
		{
			Double dCPI = calcSimpleDivision((Number)prs.getObject(colBCWP), (Number)prs.getObject(colACWP));
			// Labor-unit low total = BL units / (earned / actual units). For example, 80 / 0.75
			// gives about 106.7.
			Double dTCL = calcSimpleDivision((Number)prs.getObject(colBAC), dCPI);

			prs.updateObject(colTCL, dTCL);
		}
	}

	public void calc_TotalCostHighPercent(PrmRowSet prs, Map<String, Integer> fieldColMap)
	    throws SQLException, PrmRowSetException
	{
		// percent = (high - BAC) / BAC

		int colTCHP = findColumn(ProjwbsDef.FLD_TotalCostHighPercent, fieldColMap);
		int colBAC = findColumn(ProjwbsDef.FLD_BaselineCost, fieldColMap);
		int colTCH = findColumn(ProjwbsDef.FLD_TotalCostHigh, fieldColMap);

		prs.beforeFirst();

		while(prs.next())
		{
			// (TCH - BAC) / BAC, using the TotalCostHigh column. For example, 156.25 and 100 give
			// 0.5625.
			Double dTCHP = calcSimpleDivision(calcSimpleSubtraction((Number)prs.getObject(colTCH), (Number)prs.getObject(colBAC)),
			    (Number)prs.getObject(colBAC));

			prs.updateObject(colTCHP, dTCHP);
		}
	}

	public void calc_TotalCostLowPercent(PrmRowSet prs, Map<String, Integer> fieldColMap)
	    throws SQLException, PrmRowSetException
	{

		// percent = (low - BAC) / BAC

		int colTCLP = findColumn(ProjwbsDef.FLD_TotalCostLowPercent, fieldColMap);
		int colBAC = findColumn(ProjwbsDef.FLD_BaselineCost, fieldColMap);
		int colTCL = findColumn(ProjwbsDef.FLD_TotalCostLow, fieldColMap);

		prs.beforeFirst();

		while(prs.next())
		{
			// (TCL - BAC) / BAC. For example, 125 and 100 give 0.25.
			Double dTCLP = calcSimpleDivision(calcSimpleSubtraction((Number)prs.getObject(colTCL), (Number)prs.getObject(colBAC)),
			    (Number)prs.getObject(colBAC));

			prs.updateObject(colTCLP, dTCLP);
		}
	}

	public void calc_TotalLaborUnitsHighPercent(PrmRowSet prs, Map<String, Integer> fieldColMap)
	    throws SQLException, PrmRowSetException
	{

		// percent = (high - BAC) / BAC

		int colTCHP = findColumn(ProjwbsDef.FLD_TotalLaborUnitsHighPercent, fieldColMap);
		int colBAC = findColumn(ProjwbsDef.FLD_BLLaborUnits, fieldColMap);
		int colTCH = findColumn(ProjwbsDef.FLD_TotalLaborUnitsHigh, fieldColMap);

		prs.beforeFirst();

		while(prs.next())
		{
			// (high labor units - BL units) / BL units, using the TotalLaborUnitsHigh column.
			Double dTCHP = calcSimpleDivision(calcSimpleSubtraction((Number)prs.getObject(colTCH), (Number)prs.getObject(colBAC)),
			    (Number)prs.getObject(colBAC));

			prs.updateObject(colTCHP, dTCHP);
		}
	}

	public void calc_TotalLaborUnitsLowPercent(PrmRowSet prs, Map<String, Integer> fieldColMap)
	    throws SQLException, PrmRowSetException
	{
		// percent = (low - BAC) / BAC

		int colTCLP = findColumn(ProjwbsDef.FLD_TotalLaborUnitsLowPercent, fieldColMap);
		int colBAC = findColumn(ProjwbsDef.FLD_BLLaborUnits, fieldColMap);
		int colTCL = findColumn(ProjwbsDef.FLD_TotalLaborUnitsLow, fieldColMap);

		prs.beforeFirst();

		while(prs.next())
		{
			// (low labor units - BL units) / BL units, using the TotalLaborUnitsLow column.
			Double dTCLP = calcSimpleDivision(calcSimpleSubtraction((Number)prs.getObject(colTCL), (Number)prs.getObject(colBAC)),
			    (Number)prs.getObject(colBAC));

			prs.updateObject(colTCLP, dTCLP);
		}
	}

	public void calc_SummaryBaselineProjectName(PrmRowSet prs, Map<String, Integer> fieldColMap)
	    throws SQLException, IOException, PrmRowSetException, PhoenixException
	{
		int colSummaryBaselineProjectId = findColumn(ProjwbsDef.FLD_SummaryBaselineProjectId, fieldColMap);
		int colSummaryBaselineProjectName = findColumn(ProjwbsDef.FLD_SummaryBaselineProjectName, fieldColMap);
		int colProjwbsType = findColumn(ProjwbsDef.FLD_ProjwbsType, fieldColMap);

		// The localized label shown for project rows without a baseline project id, and for ids
		// that resolve to the row's own project.
		String sCurrProject = m_dBEngine.getPTransaction().getStringLocalizer().getLocalString("lbl.CurrentProject");

		Set<String> projIdList = new HashSet<String>(prs.size());

		// find the corresponding value for "Summary Baseline Project Name"
		// first pass, iterate through rows to collect the actual baseline project ids

		prs.beforeFirst();

		while(prs.next())
		{
			int iProjectId = prs.getInt(colSummaryBaselineProjectId);

			// A non-negative id needs a lookup. Otherwise project rows get the current-project
			// label right away and all other rows get null.
			if(!prs.wasNull() && (iProjectId >= 0))
			{
				// record this project id
				projIdList.add(String.valueOf(iProjectId));
			}
			else
			{
				ProjwbsType type = ProjwbsType.getProjwbsType(prs.getString(colProjwbsType));

				if(type == ProjwbsType.PROJECT)
				{
					prs.updateObject(colSummaryBaselineProjectName, sCurrProject);
				}
				else
				{
					prs.updateNull(colSummaryBaselineProjectName);
				}
			}
		}

		if(projIdList.isEmpty())
		{
			// no baseline projects assigned
			// projwbs nodes that are project types show the value
			// "Current Project", all others are null
			return;
		}

		// One query fetches the names of all referenced projects. It is limited to project-like
		// node types so that WBS nodes of those projects do not match.
		String filter = SQLStatementUtil.getKeyORClause("co_project_wbs.proj_id", projIdList);

		// second pass, lookup the projwbs name for each baseline project (proj_id) id found in the
		// baseline project column

		String sSelect = "select co_project_wbs.proj_id ProjectId, co_project_wbs.wbs_name Name from co_project_wbs where "
		    + filter
		    + " and co_project_wbs.node_type IN ('PROJECT','BASELINE','SCENARIO','TEMPLATE') order by co_project_wbs.proj_id";

		PrmRowSet rs = m_dBEngine.executeSelect(sSelect);

		PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(rs);

		// look up rows by the project id column
		keyColumn.setKeyColumn(1);

		prs.beforeFirst();

		while(prs.next())
		{
			int iProjectId = prs.getInt(colSummaryBaselineProjectId);

			if(!prs.wasNull() && (iProjectId >= 0))
			{
				// A found id takes that project node's name from column 2.
				int iRow = keyColumn.findRowByKey(iProjectId);

				if(iRow > 0)
				{
					rs.absolute(iRow);
					prs.updateObject(colSummaryBaselineProjectName, rs.getString(2));
				}
				else
				{
					// When the id matches no project node, the row's own project and original ids
					// decide. Equal ids show the "-- -- --" placeholder, and different ones show
					// the current-project label.
					int colOriginalProjectId = findColumn(ProjwbsDef.FLD_ProjectOriginalId, fieldColMap);
					int colProjectId = findColumn(ProjwbsDef.FLD_ProjectProjectId, fieldColMap);

					if(prs.getString(colProjectId).equals(prs.getString(colOriginalProjectId)))
					{
						// baseline project not found
						prs.updateObject(colSummaryBaselineProjectName, "-- -- --");
					}
					else
					{
						// this should be the current project
						prs.updateObject(colSummaryBaselineProjectName, sCurrProject);
					}
				}
			}
		}
	}

	public void calc_SummaryBaselineDataDate(PrmRowSet prs, Map<String, Integer> fieldColMap)
	    throws SQLException, IOException, PrmRowSetException, PhoenixException
	{
		int colSummaryBaselineProjectId = findColumn(ProjwbsDef.FLD_SummaryBaselineProjectId, fieldColMap);
		int colSummaryBaselineDataDate = findColumn(ProjwbsDef.FLD_SummaryBaselineDataDate, fieldColMap);
		int colProjectDataDate = findColumn(ProjwbsDef.FLD_ProjectDataDate, fieldColMap);

		// first pass, iterate through rows to collect the actual baseline project ids
		prs.beforeFirst();

		// baseline project id to the row's project data date
		Map<Integer, Object> projIds = new HashMap<Integer, Object>(prs.size());

		while(prs.next())
		{
			int iProjectId = prs.getInt(colSummaryBaselineProjectId);

			if(!prs.wasNull() && (iProjectId >= 0))
			{
				// record this project id
				projIds.put(iProjectId, prs.getObject(colProjectDataDate));
			}
			else
			{
				// Rows without a baseline project show their own project data date.
				prs.updateObject(colSummaryBaselineDataDate, prs.getObject(colProjectDataDate));
			}
		}

		if(projIds.isEmpty())
		{
			// no baseline projects assigned
			return;
		}

		// second pass, lookup the projwbs data date for all the baseline project nodes

		String sSelect = "select pw.proj_id ProjectId, p.plan_start_date PlannedStart, p.last_recalc_date RecalcDate from co_project_wbs pw where "
		    + SQLStatementUtil.getKeyORClause("pw.proj_id", projIds.keySet())
		    + " and pw.node_type IN ('PROJECT','BASELINE','SCENARIO','TEMPLATE') order by pw.proj_id";

		PrmRowSet rs = m_dBEngine.executeSelect(sSelect);

		PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(rs);

		// look up rows by the project id column
		keyColumn.setKeyColumn(1);

		prs.beforeFirst();

		while(prs.next())
		{
			int iProjectId = prs.getInt(colSummaryBaselineProjectId);

			if(!prs.wasNull() && (iProjectId >= 0))
			{
				int iRow = keyColumn.findRowByKey(iProjectId);

				if(iRow > 0)
				{
					rs.absolute(iRow);

					// data date from the planned start and the last recalc date
					Timestamp dataDate = calcEndDate(rs.getTimestamp(2), rs.getTimestamp(3));

					prs.updateObject(colSummaryBaselineDataDate, dataDate);
				}
				else
				{
					// For an id the query did not return, the row's own data date saved in the
					// first pass is used.
					prs.updateObject(colSummaryBaselineDataDate, projIds.get(iProjectId));
				}
			}
		}
	}

	/**
	 * Calculation for ProjwbsCE, field=ProjectScore
	 *
	 * When a PROJECT (Project node), calculate its score from all of its CodeValues. When an EPS node, take the
	 * rolled-up score of its children. When a WBS, set its score to NULL.
	 *
	 * Additionally, SelectedCodesAssigned is set to true for a project, and for an EPS it takes the rolled-up value
	 * of its children when there is one.
	 */
	public void calcSimpleProjectScore(PrmRowSet prs, Map<String, Integer> fieldColMap, boolean viewSecureCodes)
	    throws SQLException, PrmRowSetException, PhoenixException
	{

		int colStatusCode = findColumn(ProjwbsDef.FLD_StatusCode, fieldColMap);
		int colProjwbsType = findColumn(ProjwbsDef.FLD_ProjwbsType, fieldColMap);
		int colProjectId = findColumn(ProjwbsDef.FLD_ProjectId, fieldColMap);

		int colProjectScore = findColumn(ProjwbsDef.FLD_ProjectScore, fieldColMap);
		int colWbsId = findColumn(ProjwbsDef.FLD_WbsId, fieldColMap);
		int colSelected = findColumn(ProjwbsDef.FLD_SelectedCodesAssigned, fieldColMap);

		ProjwbsType type;
		// Build a map. Populate it with the Project Id and leave the code values as null for now

		Map<Integer, ProjectProjectCode[]> projectRowMap = new HashMap<Integer, ProjectProjectCode[]>();
		// The map is seeded with each project row's project id. The values are filled once the
		// codes load, and projects without codes stay null.
		prs.beforeFirst();

		while(prs.next())
		{
			// if this is a project node, then include it in the map
			type = ProjwbsType.getProjwbsType(prs.getString(colProjwbsType));

			if(type == ProjwbsType.PROJECT)
			{
				projectRowMap.put(prs.getInt(colProjectId), null);
			}
		}

		// Load the project codes of the collected projects and group them per project
		if(projectRowMap.size() > 0)
		{
			// Load all the codevalues for the projects
			ProjectProjectCode[] projCodeList = ServerDAOFactory.getInstance().getDAO(ProjectProjectCode.class).load(m_dBEngine.getPTransaction(),
			    StrUtil.toCSV(ProjectProjectCodeDef.FLD_ProjectProjectCodeId,
			    // Primary key
			        ProjectProjectCodeDef.FLD_ProjectId, ProjectProjectCodeDef.FLD_ProjectCodeTypeId, ProjectProjectCodeDef.FLD_MaxCodeWeight,
			        // additional must have fields
			        ProjectProjectCodeDef.FLD_CodeTypeWeight, ProjectProjectCodeDef.FLD_CodeValueWeight),
			    SQLStatementUtil.getKeyORClause(ProjwbsDef.FLD_ProjectId, projectRowMap.keySet()) + (viewSecureCodes
			            ? ""
			            : " AND SecureCodeFlag <> 'Y'") + "ORDER BY ProjectId");

			// Go through the list and fill in the code value information
			if(projCodeList != null)
			{
				// Cuts the code array, sorted by ProjectId, into one slice per project. When the
				// id changes, the run since startIndex is copied into the previous project's
				// entry. For example, ids [4,4,7] give project 4 two codes and project 7 one, with
				// the last run handled after the loop.
				int startIndex = 0;
				int curProjId = 0;

				for (int i = 0; i < projCodeList.length; i++)
				{
					int curPrimaryKey = projCodeList[i].getProjectId().toInteger();

					// if the project id has changed -- hence the values for the current project end at i-1
					if(curPrimaryKey != curProjId)
					{
						if(i > startIndex)
						{
							// copy the codes of the previous project
							ProjectProjectCode[] subList = new ProjectProjectCode[i - startIndex];
							System.arraycopy(projCodeList, startIndex, subList, 0, i - startIndex);
							projectRowMap.put(curProjId, subList);
						}
						// reset the start position in the list
						startIndex = i;
					}

					// set the new current key
					curProjId = curPrimaryKey;
				}

				// for the final value
				if(startIndex < projCodeList.length)
				{
					// copy the codes of the last project
					ProjectProjectCode[] subList = new ProjectProjectCode[projCodeList.length - startIndex];
					System.arraycopy(projCodeList, startIndex, subList, 0, projCodeList.length - startIndex);
					projectRowMap.put(curProjId, subList);
				}
			}
		}

		// Perform the calculations
		prs.beforeFirst();

		while(prs.next())
		{
			// Rows whose status code is TEMPLATE get a null score whatever their node type.
			if(isTemplate(prs, colStatusCode))
			{
				prs.updateNull(colProjectScore);
			}
			else
			{
				// relevant to project and EPS nodes
				boolean bComplete = true;

				type = ProjwbsType.getProjwbsType(prs.getString(colProjwbsType));

				if(type == ProjwbsType.WBS)
				{
					prs.updateNull(colProjectScore);
				}
				else if(type == ProjwbsType.EPS)
				{
					// roll up the children of this EPS node
					Projwbs thisProjWBS = ServerDAOFactory.getInstance().getDAO(Projwbs.class).loadRollup(m_dBEngine.getPTransaction(), "ProjectScore, SelectedCodesAssigned", "WbsId",
					    prs.getString(colWbsId), "ParentWbsId=" + prs.getString(colWbsId) + " AND ProjectOriginalId is NULL", true);

					// The EPS score comes from a rollup over direct children that have no
					// ProjectOriginalId. SelectedCodesAssigned stays true unless the rollup
					// supplies a value. A null rollup leaves both columns unchanged.
					if(thisProjWBS != null)
					{
						// if not null, check if all children scores are complete
						if(thisProjWBS.getObject("SelectedCodesAssigned") != null)
						{
							bComplete = thisProjWBS.getSelectedCodesAssigned();
						}

						prs.updateInt(colProjectScore, thisProjWBS.getProjectScore());
						prs.updateObject(colSelected, bComplete);
					}
				}
				else if(type == ProjwbsType.PROJECT)
				{ // PROJECT

					ProjectProjectCode[] subList = projectRowMap.get(prs.getInt(colProjectId));

					// A project's score comes from its code slice, and a project with no codes
					// scores 0. SelectedCodesAssigned is always true on this path.
					prs.updateInt(colProjectScore, calculateProjectScore(subList));

					prs.updateObject(colSelected, true);
				}
			}
		}
	}

	/**
	 * Only a positive column index is read; any other index means the row is treated as not a
	 * template.
	 */
	private boolean isTemplate(PrmRowSet row, int fieldId) throws PrmRowSetException
	{
		if(fieldId > 0)
		{
			String statusCode = row.getString(fieldId);

			return (StatusCode.TEMPLATE.toString().equals(statusCode));
		}
		return false;
	}

	/**
	 * Calculates the project Risk Score and Risk Exposure from the open threats of each project.
	 * 
	 * @param prs PrmRowSet of all the records being calculated
	 * @param fieldColMap map of field names to columns
	 * @throws SQLException standard SQL errors
	 * @throws PrmRowSetException typical PrmRowSet Errors
	 * @throws PhoenixException Failure during business object reading
	 */
	public void calc_RiskCalc(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException
	{
		// Risk Score calculation is the total score of the open threats
		// of a particular project, and Risk Exposure calculation is
		// the total Risk Exposure value of the open threats of
		// a particular project

		/**------------------------------ Part 1: create collections to store information ----------------------------- **/
		prs.beforeFirst();

		// first, collate all the projects
		// (1) the database id (key to link to risk info)
		// (2) the row number on the RS (quick access to update score)

		final int colProjectId = findColumn(ProjwbsDef.FLD_ProjectId, fieldColMap);
		final int colProjectRiskScore = findColumn(ProjwbsDef.FLD_ProjectRiskScore, fieldColMap);
		final int colProjectRiskExposure = findColumn(ProjwbsDef.FLD_ProjectRiskExposure, fieldColMap);

		final int colStatusCode = findColumn(ProjwbsDef.FLD_StatusCode, fieldColMap);
		final int colProjwbsType = findColumn(ProjwbsDef.FLD_ProjwbsType, fieldColMap);

		Map<String, Integer> projectRiskScore = new HashMap<String, Integer>();
		Map<String, Double> projectRiskExposure = new HashMap<String, Double>();
		Map<String, Integer> mapProjectIdRow = new HashMap<String, Integer>();

		String projectId;
		Double DOUBLE_ZERO;
		Integer ZERO = 0;

		ProjwbsType type;
		DOUBLE_ZERO = ZERO.doubleValue();
		// First pass: non-template project rows start at score 0 and exposure 0 and are recorded
		// by project id with their row number. All other rows are set to null.
		while(prs.next())
		{
			// only compute for projects that are not templates
			// we must clear the values of all other rows

			type = ProjwbsType.getProjwbsType(prs.getString(colProjwbsType));
			if(type == ProjwbsType.PROJECT && !isTemplate(prs, colStatusCode))
			{
				projectId = prs.getString(colProjectId);

				// collate the projectId and assign a score of zero
				projectRiskScore.put(projectId, ZERO);
				projectRiskExposure.put(projectId, DOUBLE_ZERO);
				mapProjectIdRow.put(projectId, prs.getRow()); // store the row number of the project

				// These wrappers skip a column index of -1, so either output column may be missing
				// from the row set.
				updateInt(prs, colProjectRiskScore, 0);
				updateDouble(prs, colProjectRiskExposure, (double)0);
			}
			else
			{
				updateObject(prs, colProjectRiskScore, null);
				updateObject(prs, colProjectRiskExposure, null);
			}
		}

		// either the risk score or the risk exposure calculation
		if(!mapProjectIdRow.keySet().isEmpty() && (colProjectRiskScore != -1 || colProjectRiskExposure != -1))
		{
			/** ------------------------ Part 2: load up all the risk objects for these projects ----------------------------- **/

			List<String> riskFields = Arrays.asList(new String[] {RiskDef.FLD_RiskId, RiskDef.FLD_RiskStatusWeb, RiskDef.FLD_RiskTypeWeb, RiskDef.FLD_ProjectId, RiskDef.FLD_Score, RiskDef.FLD_RiskExposure});

			// One load fetches all risks for the collected projects, with only the fields that the
			// totals need.
			Risk[] risks = ServerDAOFactory.getInstance().getDAO(Risk.class).load(m_dBEngine.getPTransaction(), StrUtil.collectionToCSV(riskFields),
			    SQLStatementUtil.getKeyORClause(RiskDef.FLD_ProjectId, mapProjectIdRow.keySet()));

			/** ------------------------ Part 3: for each project in the collection, collate information from ----------------------------- **/
			/** --------------------------------------- the risks and place totals into the maps --------------------------------------- **/
			if(risks != null && risks.length > 0)
			{
				// for all the risks, add their value to the appropriate project
				for (Risk risk : risks)
				{
					// filter out closed risks and non-threats
					if(!isRiskClosed(risk))
					{
						// Only open THREAT risks count. For example, open threats scoring 6 and 9
						// with exposures 100 and 50 give a score of 15 and an exposure of 150.
						if((RiskTypeWeb)risk.getValue(RiskDef.FLD_RiskTypeWeb) == RiskTypeWeb.THREAT)
						{
							projectId = risk.getProjectId().toString();

							if(colProjectRiskScore != -1)
							{
								// add the associated risk scores or risk exposure
								Integer totalScore = projectRiskScore.get(projectId);
								totalScore += risk.getScore();
								projectRiskScore.put(projectId, totalScore);
							}

							if(colProjectRiskExposure != -1)
							{
								Double totalRiskExposure = projectRiskExposure.get(projectId);
								totalRiskExposure += risk.getRiskExposure().doubleValue();
								projectRiskExposure.put(projectId, totalRiskExposure);
							}
						}
					}
				}

				/** ------------------------ Part 4: write all found data back into the rs ----------------------------- **/
				int row;
				for (Map.Entry<String, Integer> entry : mapProjectIdRow.entrySet())
				{

					// the row of the project
					row = entry.getValue();

					projectId = entry.getKey();

					// set the pointer of the resultset
					prs.absolute(row);

					// Totals are written back only when risks were loaded; otherwise the zeros
					// written in the first pass stay.
					updateInt(prs, colProjectRiskScore, projectRiskScore.get(projectId));
					updateDouble(prs, colProjectRiskExposure, projectRiskExposure.get(projectId));
				}
			}
		}
	}

	private void updateInt(PrmRowSet prs, int col, int value) throws PrmRowSetException
	{
		if(col != -1)
		{
			prs.updateInt(col, value);
		}
	}

	private void updateDouble(PrmRowSet prs, int col, double value) throws PrmRowSetException
	{
		if(col != -1)
		{
			prs.updateDouble(col, value);
		}
	}

	private void updateObject(PrmRowSet prs, int col, Object value) throws PrmRowSetException
	{
		if(col != -1)
		{
			prs.updateObject(col, value);
		}
	}

	/**
	 * @return true if the risk is impacted, managed or rejected
	 * @throws PhoenixException
	 */
	private boolean isRiskClosed(Risk risk) throws PhoenixException
	{
		// IMPACTED, MANAGED and REJECTED count as closed; any other status, including null, counts
		// as open.
		RiskStatusWeb status = (RiskStatusWeb)risk.getValue(RiskDef.FLD_RiskStatusWeb);
		return (status == RiskStatusWeb.IMPACTED || status == RiskStatusWeb.MANAGED || status == RiskStatusWeb.REJECTED);
	}

    public void calc_ProjectScore(PrmRowSet prs,
                                   Map<String, Integer> fieldColMap) throws SQLException,
            PrmRowSetException, PhoenixException {

        /*
         * To calculate whether we use the code score weighting, we must
         * look in the request options.
         */
        int colStatusCode = findColumn(ProjwbsDef.FLD_StatusCode,fieldColMap);
        int colProjectScore = findColumn(ProjwbsDef.FLD_ProjectScore, fieldColMap);
        String sScoreCodeList = null;
        Object o = null;
        PRequestOptions criteria = m_dBEngine.getPTransaction().
                getRequest().getRequestOptions();
        // SCORE_USESELECTED turns on scoring against the code list in SCORE_CODELIST. Without it
        // the list stays null and the simple score is used.
        if (criteria != null) {
            o = criteria.getOption(PRequestOptionItem.SCORE_USESELECTED);
            if (o != null && (Boolean) o) {
                sScoreCodeList = (String) criteria.getOption(PRequestOptionItem.SCORE_CODELIST);
            }
        }

        // The string "106" is passed to userHasGlobalPriv, and the result decides whether secure
        // codes are included in scoring.
        boolean viewSecureCodes = ServerUserPrivsCache.getServerUserPrivsCache().userHasGlobalPriv(m_dBEngine.getPTransaction().getUserId().toInteger(), "106");

        // A null code list falls back to calcSimpleProjectScore. An empty list still takes the
        // selected-code path below.
        if (sScoreCodeList == null) {
            calcSimpleProjectScore(prs, fieldColMap, viewSecureCodes);
            return;
        }

        int colProjwbsType = findColumn(ProjwbsDef.FLD_ProjwbsType, fieldColMap);
        int colProjectId = findColumn(ProjwbsDef.FLD_ProjectId, fieldColMap);
        int colWbsId = findColumn(ProjwbsDef.FLD_WbsId, fieldColMap);

        /*
         * Save the codes assigned column - used when we "touch" the
         * project or wbs row.
         */
        int colSelected = findColumn(ProjwbsDef.FLD_SelectedCodesAssigned, fieldColMap);

        /*
         * Create a comma separated string of selected code ids; anything but
         * digits and commas is dropped since the string goes into SQL.
         */
        String projCodeString = sScoreCodeList.replace(';', ',').replaceAll("[^0-9,]", "");

        /*
         * Get projects for all rows being calculated
         */
        int id;
        // Only project rows have codes to load; WBS and EPS rows are handled in the per-row loop.
        List<Integer> projectIds = new ArrayList<Integer>();
        for (prs.beforeFirst(); prs.next(); ) {
            ProjwbsType type = ProjwbsType.getProjwbsType(prs.getString(colProjwbsType));
            if (type == ProjwbsType.PROJECT) {
                id = prs.getInt(colProjectId);
                projectIds.add(id);
            }
            // WBS and EPS rows are handled in the loop below
        }
        // get code assignments (for those projects existing in projectIds)
        Map<Integer, List<ProjectProjectCode>> hmAssignedProjectCodes = getAssignedProjectCodesMap(projCodeString, projectIds, viewSecureCodes);

        List<ProjectProjectCode> projCodeList;
        ProjwbsType projwbsType;
        Projwbs thisProjWBS;

        boolean units;
        for (prs.beforeFirst(); prs.next(); ) {

            /*
             * Assume the codes are assigned.
             */
            units = true;
            int iProjectScore = 0;

            projwbsType =
                ProjwbsType.getProjwbsType(prs.getString(colProjwbsType));

            // WBS rows and templates get a null score and keep their SelectedCodesAssigned value.
            if (projwbsType == ProjwbsType.WBS ||
                isTemplate(prs, colStatusCode)
                    ) {
                prs.updateNull(colProjectScore);
                continue;
            }

            if (projwbsType == ProjwbsType.PROJECT) {

                // An empty code list leaves the project at score 0 with SelectedCodesAssigned
                // true.
                if (sScoreCodeList.length() > 0) {
                    /*
                     * We know that if the user has selected some codes, some could
                     * be assigned. Assign all the codes to the
                     * ProjectProjectCode objects and let
                     * the other method calc the score and determine if all
                     * codes are assigned.
                     */
                    units = false;

                    int projectId = prs.getInt(colProjectId);
                    // When the project has at least one selected code assigned, the selected codes
                    // it lacks are added with value weight 0, which lowers the score. The flag is
                    // true only if none were missing. A project with none of the selected codes
                    // scores 0 and is marked false.
                    projCodeList = hmAssignedProjectCodes.get(projectId);
                    projCodeList = (projCodeList == null)
                            ? Collections.<ProjectProjectCode>emptyList()
                            : projCodeList;

                    if (projCodeList.size() > 0) {
                        List<ProjectProjectCode> unassigned = getSelectedProjectCodesNotAssignedToProject(projCodeString, projectId, viewSecureCodes);
                        if (unassigned.size() > 0) {
                            projCodeList.addAll(unassigned);
                        }
                        else {
                            units = true;
                        }
                    }
                    // compute score
                    iProjectScore = calculateProjectScore(projCodeList.toArray(new ProjectProjectCode[projCodeList.size()]));
                }
            }
            else if (projwbsType == ProjwbsType.EPS) {

                // The EPS score is rolled up over all direct children whose ParentWbsId equals
                // this row's WBS id.
                thisProjWBS =
                    ServerDAOFactory.getInstance().
                              getDAO(Projwbs.class).
                    loadRollup(m_dBEngine.getPTransaction(),
                               "ProjectScore, SelectedCodesAssigned",
                               "WbsId",
                               prs.getString(colWbsId),
                               "ParentWbsId=" +
                               prs.getString(colWbsId), true);

                Object val = thisProjWBS.getObject("SelectedCodesAssigned");
                if (val != null) {
                    units = thisProjWBS.getSelectedCodesAssigned();
                }

                iProjectScore = thisProjWBS.getProjectScore();
            }

            prs.updateInt(colProjectScore, iProjectScore);
            prs.updateObject(colSelected, Boolean.valueOf(units));
        }
    }

    /**
    *<p>
    *Name       : calc_CostVarianceIndexByLaborUnits
    *<BR>
    *Description  : Populates cost variance index by labor units values
    *for projwbs row as 1 minus the actual labor units divided by
    *the earned value labor units.
    *
    </p>
    */
    public void calc_CostVarianceIndexByLaborUnits(PrmRowSet aRowset,
                                                Map<String, Integer> fieldColMap) throws
        SQLException, PrmRowSetException {
    //prepare the column indexes
    int colCostVarianceIndexByLaborUnits =
        findColumn(ProjwbsDef.FLD_CostVarianceIndexByLaborUnits, fieldColMap);

    // 1 - actual / earned units. For example, 50 and 40 give -0.25. A null value or zero earned
    // units gives null.
    int colActualLaborUnits =
        findColumn(ProjwbsDef.FLD_ActualLaborUnits, fieldColMap);
    int colEarnedValueLaborUnits =
        findColumn(ProjwbsDef.FLD_EarnedValueLaborUnits, fieldColMap);

    Number dActualLaborUnits;
    Number dEarnedValueLaborUnits;

    for (aRowset.beforeFirst(); aRowset.next(); ) {
        //get necessary field values
        dActualLaborUnits =
            (Number) aRowset.getObject(colActualLaborUnits);
        dEarnedValueLaborUnits =
            (Number) aRowset.getObject(colEarnedValueLaborUnits);

        //calculation
        if ( (dActualLaborUnits != null)
            && (dEarnedValueLaborUnits != null)
            && (dEarnedValueLaborUnits.doubleValue() != (double) 0)) {
            double d = 1 - ( (dActualLaborUnits.doubleValue() / dEarnedValueLaborUnits.doubleValue()));
            aRowset.updateObject(colCostVarianceIndexByLaborUnits, new Double(d));
        }
        else {
            aRowset.updateObject(colCostVarianceIndexByLaborUnits, null);
        }
    }
}

/**
    *<p>
    *Name       : calc_SVIByLaborUnits
    *<BR>
    *Description  : Populates schedule variance index by labor units values
    *for Projwbs row as earned value labor units divided by planned value
    *labor units, minus 1.
    *
    </p>
    */
    public void calc_SVIByLaborUnits(PrmRowSet aRowset,
                                      Map<String, Integer> fieldColMap) throws SQLException,
        PrmRowSetException {
    //prepare the column indexes
    int colSVIByLaborUnits = findColumn(ProjwbsDef.FLD_SVIByLaborUnits, fieldColMap);

    // earned / planned units - 1. For example, 45 and 50 give -0.1. A null value or zero planned
    // units gives null.
    int colEarnedValueLaborUnits = findColumn(ProjwbsDef.FLD_EarnedValueLaborUnits, fieldColMap);
    int colPlannedValueLaborUnits = findColumn(ProjwbsDef.FLD_PlannedValueLaborUnits, fieldColMap);

    Number dEarnedValueLaborUnits;
    Number dPlannedValueLaborUnits;

    for (aRowset.beforeFirst(); aRowset.next(); ) {
        //get necessary field values
        dEarnedValueLaborUnits = (Number)aRowset.getObject(colEarnedValueLaborUnits);
        dPlannedValueLaborUnits = (Number)aRowset.getObject(colPlannedValueLaborUnits);

        //calculation
        if ( (dEarnedValueLaborUnits != null)
            && (dPlannedValueLaborUnits != null)
            && (dPlannedValueLaborUnits.doubleValue() != (double) 0)) {
            double d = ( (dEarnedValueLaborUnits.doubleValue() / dPlannedValueLaborUnits.doubleValue()) - 1);
            aRowset.updateObject(colSVIByLaborUnits, new Double(d));
        }
        else {
            aRowset.updateObject(colSVIByLaborUnits, null);
        }
    }
}

//////////////////////////////////////////////////////////////////////////////////////////
// CALCULATED EACs BY LABOR UNITS                                                       //
// LOW, and HIGH Projwbs by Labor Units values are calculated here.                     //
//////////////////////////////////////////////////////////////////////////////////////////

/**
    *<p>
    *Name       : calc_EACLowPercentByLaborUnits
    *<BR>
    *Description  : Populates EAC low % by labor units values obtained
    *by dividing actual labor units by earned value labor units
    *
    </p>
    */

    public void calc_EACLowPercentByLaborUnits(PrmRowSet aRowset,
                                                Map<String, Integer> fieldColMap) throws
        SQLException, PrmRowSetException {
    //prepare the column indexes
    int colEACLowPercentByLaborUnits =
        findColumn(ProjwbsDef.FLD_EACLowPercentByLaborUnits, fieldColMap);

    // actual / earned units without clamping. For example, 50 / 40 gives 1.25. A null value or
    // zero earned units gives null.
    int colActualLaborUnits =
        findColumn(ProjwbsDef.FLD_ActualLaborUnits, fieldColMap);
    int colEarnedValueLaborUnits =
        findColumn(ProjwbsDef.FLD_EarnedValueLaborUnits, fieldColMap);

    //calculation
    for (aRowset.beforeFirst(); aRowset.next(); ) {
        Double d = calcBetween_0_1_Division( (Number)aRowset.
                                     getObject(colActualLaborUnits),
                                     (Number)aRowset.getObject(colEarnedValueLaborUnits));

        aRowset.updateObject(colEACLowPercentByLaborUnits, d);

    }

}

/**
    *<p>
    *Name       : calc_EACHighPercentByLaborUnits
    *<BR>
    *Description  : Populates EAC high % by labor units values obtained
    *by multiplying actual labor units by planned value labor units,
    *DIVIDED by earned value labor units multiplied by earned value labor units
    *
    </p>
    */

    public void calc_EACHighPercentByLaborUnits(PrmRowSet aRowset,
                                                 Map<String, Integer> fieldColMap) throws
        SQLException, PrmRowSetException {
    //prepare the column indexes
    int colEACHighPercentByLaborUnits =
        findColumn(ProjwbsDef.FLD_EACHighPercentByLaborUnits, fieldColMap);

    // (actual * planned) / (earned * earned). For example, 50, 50 and 40 give 2500 / 1600 =
    // 1.5625. A null earned value makes the divisor null, so the result is null.
    int colActualLaborUnits =
        findColumn(ProjwbsDef.FLD_ActualLaborUnits,fieldColMap);

    int colPlannedValueLaborUnits =
        findColumn(ProjwbsDef.FLD_PlannedValueLaborUnits, fieldColMap);
    int colEarnedValueLaborUnits =
        findColumn(ProjwbsDef.FLD_EarnedValueLaborUnits, fieldColMap);

    //calculation
    for (aRowset.beforeFirst(); aRowset.next(); ) {
        Double d1 = calcSimpleMultiplication( (Number)aRowset.getObject(colActualLaborUnits),
                                                    (Number)aRowset.getObject(colPlannedValueLaborUnits));
        Double d2 = calcSimpleMultiplication( (Number)aRowset.getObject(colEarnedValueLaborUnits),
                                                    (Number)aRowset.getObject(colEarnedValueLaborUnits));
        Double d = calcBetween_0_1_Division(d1, d2);

        aRowset.updateObject(colEACHighPercentByLaborUnits, d);

    }

}

/**
     *<p>
     *Name       : calc_PPCByLaborUnits
     *<BR>
     *Description  : Computes the PPC value
     *by dividing the earned value labor units by the
     *BLLaborUnits value for each row
     *
     </p>
     */

    public void calc_PPCByLaborUnits(PrmRowSet aRowset,
                                      Map<String, Integer> fieldColMap) throws SQLException,
        PrmRowSetException {
    //prepare the column indexes
    int colPPCByLaborUnits = findColumn(ProjwbsDef.FLD_PPCByLaborUnits, fieldColMap);
    // earned value units / BL labor units. For example, 30 / 80 gives 0.375.
    int colEarnedValueLaborUnits =
        findColumn(ProjwbsDef.FLD_EarnedValueLaborUnits, fieldColMap);

    int colBLLaborUnits =
        findColumn(ProjwbsDef.FLD_BLLaborUnits, fieldColMap);

    //calculation
    for (aRowset.beforeFirst(); aRowset.next(); ) {
        Double d = calcBetween_0_1_Division( (Number)aRowset.getObject(colEarnedValueLaborUnits),
                                                   (Number)aRowset.getObject(colBLLaborUnits));

        aRowset.updateObject(colPPCByLaborUnits, d);
    }
}

/**
     *<p>
     *Name       : calc_SPCByLaborUnits
     *<BR>
     *Description  : Calculates the SPC value for each row of the rowset
     *by dividing the planned value labor units by the BaseLineLaborUnits value
     *for each row.
     *
     </p>
     */

    public void calc_SPCByLaborUnits(PrmRowSet aRowset,
                                      Map<String, Integer> fieldColMap) throws SQLException,
        PrmRowSetException {
         //prepare the column indexes
         int colSPCByLaborUnits = findColumn(ProjwbsDef.FLD_SPCByLaborUnits, fieldColMap);
         // planned value units / BL labor units. For example, 40 / 80 gives 0.5.
         int colPlannedValueLaborUnits =
             findColumn(ProjwbsDef.FLD_PlannedValueLaborUnits, fieldColMap);

         int colBLLaborUnits =
             findColumn(ProjwbsDef.FLD_BLLaborUnits, fieldColMap);

         //calculation
         for (aRowset.beforeFirst(); aRowset.next(); ) {
             Double d = calcBetween_0_1_Division( (Number)aRowset.getObject(colPlannedValueLaborUnits),
                                                      (Number)aRowset.getObject(colBLLaborUnits));

             aRowset.updateObject(colSPCByLaborUnits, d);

         }

}

//////////////////////////////////////////////////////////////////////////////////////////
// METHOD FOR POPULATING ARRAY WITH FORM TEMPLATES WHICH APPLY TO THAT PROJECT ONLY     //
//////////////////////////////////////////////////////////////////////////////////////////

/**
      *<p>
      *Name       : calc_IssueFormIdArray
      *<BR>
      *Description  : Grabs all applicable issue form ids (which are attached to this project) for this
      *EPS, Project or WBS object.
      *
      </p>
      */

     public void calc_IssueFormIdArray(PrmRowSet aRowset,
                                       Map<String, Integer> fieldColMap) throws SQLException,
                                                               PrmRowSetException, PhoenixException {

        // intialize the string array
        List<String> formIds = new ArrayList<String>(5);
        //get the column index needed
        int colIssueFormIdArray = findColumn(ProjwbsDef.FLD_IssueFormIdArray,
                                             fieldColMap);

        //get the projectId column from aRowset
        int colProjectId = findColumn(ProjwbsDef.FLD_ProjectId,
                                      fieldColMap);
        // One FormProject load runs per row, filtered by the row's project id. The list is cleared
        // for each row and copied out by toArray, so rows do not share arrays.
        int iProjId;
        //for all the records in aRowset
        final String WHERE_PROJECTID = "ProjectId=";
        for (aRowset.beforeFirst(); aRowset.next(); ) {
            formIds.clear();
        //get the project Id of the present EPS/Project/WBS item
            iProjId = aRowset.getInt(colProjectId);

        //get all the issue form templates that are attached to the present project record
            String filter = WHERE_PROJECTID + iProjId;

            FormProject[] projectForms =
                ServerDAOFactory.getInstance().
                 getDAO(FormProject.class).load(
                m_dBEngine.getPTransaction(),
                StrUtil.toCSV(new String[] {
                              FormProjectDef.FLD_FormProjectId,
                              FormProjectDef.FLD_TemplateId,
                              FormProjectDef.FLD_ProjectId}), filter);
            for (int i = 0; projectForms != null &&
                 i < projectForms.length; i++) {
                FormProject form = projectForms[i];
                // Only the template id is kept for each form linked to the project.
                formIds.add(form.getTemplateId().toString());
            }

            aRowset.updateObject(colIssueFormIdArray, formIds.toArray(new String[formIds.size()]));
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////
    //HELPER METHODS FOR THE CALC METHODS
    ///////////////////////////////////////////////////////////////////////////////////////

    /**
    * Returns the later of the two dates, or the non-null one if only one is set.
    */

    private Timestamp calcEndDate(Timestamp date1, Timestamp date2) {
        if (date1 != null && date2 != null) {
            return (date2.after(date1)) ? date2 : date1;
        }
        else  //if one or both are null then return the not null one
            return (date1 == null) ? date2 : date1;
    }

    /**
     * Returns the earlier of two dates, or whichever is non-null, or null when both are null. When
     * the dates are equal, date2 is returned.
     */
    private Timestamp calcStartDate(Timestamp date1, Timestamp date2) {
        //===========================================================
        //determine the minimum of the two dates or return null if both params null
        //===========================================================

        Timestamp result = null;

        if (date1 != null && date2 != null) {
            result = (date2.after(date1)) ? date1 : date2;
        } else {
            //one or both are null
            //so return the first one not null OR null if both are
            result = (date1 == null) ? date2 : date1;
        }

        return result;
    }

    /**
     * @param divisor Number
     * @param value Number
     * @return Double
     * Divides the value by the divisor for use in PPC and SPC and
     * EAC high and EAC low % fields.
     */
    private Double calcBetween_0_1_Division(Number value, Number divisor) {
        // No clamping happens here; it is plain division. For example, 3 and 2 give 1.5. Null
        // operands or a zero divisor give null.
        return calcSimpleDivision(value, divisor);
    }

    /////////////////////////////////////////////////////////////////////////////
    // calculate StatisticalLow
    // StatisticalEAC = (BAC - BCWP) / CPI + ACWP
    // Note: when CPI is 0, we use 1
    /////////////////////////////////////////////////////////////////////////////
    private Double calcStatisticalLowEAC(Number BAC, Number BCWP, Number CPI,
                                         Number ACWP) {
        // A missing or zero CPI is replaced by 1, so the result becomes (BAC - BCWP) + ACWP. For
        // example, 100, 40 and 50 give 110.
        if (CPI == null || CPI.doubleValue() == 0)
            CPI = 1.0;

        return calcSimpleAddition(calcSimpleDivision(calcSimpleSubtraction(BAC,
                BCWP), CPI), ACWP);
    }

    /////////////////////////////////////////////////////////////////////////////
    // calculate StatisticalHigh
    // StatisticalEAC = (BAC - BCWP) / (CPI * SPI) + ACWP
    // Note: when CPI or SPI are 0, we use 1
    /////////////////////////////////////////////////////////////////////////////
    private Double calcStatisticalHighEAC(Number BAC, Number BCWP, Number CPI,
                                          Number SPI, Number ACWP) {
        // CPI and SPI are each replaced by 1 on their own, so a zero SPI alone gives (BAC - BCWP)
        // / CPI + ACWP.
        if (CPI == null || CPI.doubleValue() == 0)
            CPI = 1.0;

        if (SPI == null || SPI.doubleValue() == 0)
            SPI = 1.0;

        return calcSimpleAddition(calcSimpleDivision(calcSimpleSubtraction(BAC,
                BCWP), (CPI.doubleValue() * SPI.doubleValue())), ACWP);
    }

    /////////////////////////////////////////////////////////////////////////////
    // division operation of two numbers
    /////////////////////////////////////////////////////////////////////////////
    private Double calcSimpleDivision(Number a, Number b) {
        Double result = null;

        // If either of the arrguments are null OR
        // if the divisor is exactly 0, Don't divide
        // and return null
        if ((a == null) || (b == null) ||
            (b.doubleValue() == (double)0)) {
            return result;
        }
        else{
            // Only exact zero is rejected as a divisor. For example, 45 and 50 give 0.9.
            result = new Double(a.doubleValue()/b.doubleValue());
            return result;
        }
    }

    ////////////////////////////////////////////////////////////////////////////
    //Calculate the difference of the two numbers and return null if both are
    //null
    ////////////////////////////////////////////////////////////////////////////
    private Double calcSimpleSubtraction(Number a, Number b) {
        // One null side counts as 0: (null, 5) gives -5 and (5, null) gives 5.
        if ((a == null) && (b == null)){
            return null;
        }
        double value1 = (a == null ? 0 : a.doubleValue());
        double value2 = (b == null ? 0 : b.doubleValue());
        return new Double(value1 - value2);
    }

    ////////////////////////////////////////////////////////////////////////////
    //Calculate the sum of the two numbers and returns null if both are null
    ////////////////////////////////////////////////////////////////////////////
    private Double calcSimpleAddition(Number a, Number b) {
        // One null side counts as 0: (null, 5) gives 5.
        if ((a == null) && (b == null)){
            return null;
        }

        double value1 = (a == null ? 0 : a.doubleValue());
        double value2 = (b == null ? 0 : b.doubleValue());
        return new Double(value1 + value2);
    }

    ////////////////////////////////////////////////////////////////////////////
    //Calculate the product of the two numbers and returns null if both are null
    ////////////////////////////////////////////////////////////////////////////
    private Double calcSimpleMultiplication(Number a, Number b) {
        // One null side counts as 0, so (null, 5) gives 0 rather than null.
        if ((a == null) && (b == null)){
            return null;
        }

        double value1 = (a == null ? 0 : a.doubleValue());
        double value2 = (b == null ? 0 : b.doubleValue());
        return new Double(value1 * value2);
    }

    ////////////////////////////////////////////////////////////////////////////
    //Get the Java time value of this Timestamp asssociated
    //with the input field in aRowSet using the column index fieldIndex.
    //Returns 0 in the case of a NULL value being the underlying field
    ////////////////////////////////////////////////////////////////////////////

    private long getMillsFromTimestamp(PrmRowSet aRowSet, int fieldIndex) throws
        SQLException {
    // A null timestamp gives 0, so callers see the epoch instead of an error.
    long time = 0;
    Timestamp t = aRowSet.getTimestamp(fieldIndex);
    if (t != null)
        time = t.getTime();
    return time;
}

/**
 * Gets project codes with assigned values (score columns populated) for the given codes
 * @param projectCodes String comma delim string of project code type Ids
 * @param projectIds List<Integer>
 * @param canViewSecureCodes boolean
 * @return Map of project id to its assigned ProjectProjectCodes
 */
private Map<Integer,List<ProjectProjectCode>> getAssignedProjectCodesMap(String projectCodes, List<Integer> projectIds, boolean canViewSecureCodes) throws PhoenixException {
    // gets assigned codes for projects, filtered on projectCodes and projectIds
    if (projectIds == null || projectIds.isEmpty() || StrUtil.isEmpty(projectCodes)) {
        // An empty id list or code string returns an immutable empty map. calc_ProjectScore only
        // calls get on it.
        return Collections.emptyMap();
    }
    // Both the project ids and the code type ids go straight into the WHERE text.
    // calc_ProjectScore strips the code list to digits and commas before passing it.
    final String KEYWHERE = SQLStatementUtil.getKeyORClause("ProjectId", projectIds);
    String sWhere =
            "ProjectCodeTypeId"
            + " IN (" + projectCodes + ") AND "
            + KEYWHERE
            + (canViewSecureCodes ? "" :  " AND " + "SecureCodeFlag" + " <> 'Y'");

    ProjectProjectCode[] codes = ServerDAOFactory.getInstance().getDAO(ProjectProjectCode.class).load(m_dBEngine.getPTransaction(), StrUtil.toCSV(new String[] {ProjectProjectCodeDef.FLD_ProjectProjectCodeId,ProjectProjectCodeDef.FLD_ProjectId,ProjectProjectCodeDef.FLD_ProjectCodeTypeId ,ProjectProjectCodeDef.FLD_MaxCodeWeight ,ProjectProjectCodeDef.FLD_CodeTypeWeight ,ProjectProjectCodeDef.FLD_CodeValueWeight }),sWhere);
    // if no assigned codes, return empty map
    Map<Integer, List<ProjectProjectCode>> hm = new HashMap<Integer, List<ProjectProjectCode>>();
    if (codes != null) {
        List<ProjectProjectCode> list;
        // Groups the loaded codes by project id, so each project gets its own list.
        for (ProjectProjectCode ppc : codes) {
            Integer projId = ppc.getProjectId().toInteger();
            list = hm.get(projId);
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
     * Gets selected project codes but only those that are NOT assigned to the project
     * @param projectCodes String comma delim string of project code Ids
     * @param projectId int
     * @param canViewSecureCodes boolean
     * @return List<ProjectProjectCode>
     */
private List<ProjectProjectCode> getSelectedProjectCodesNotAssignedToProject(String projectCodes, int projectId, boolean canViewSecureCodes) throws PhoenixException {
        // gets selected codes (projectCodes) subtracting those already assigned to this project
        List<ProjectProjectCode> codeList = new ArrayList<ProjectProjectCode>();
        if (projectCodes != null && projectCodes.length() > 0) {
            try {
                ProjectProjectCode projCode;
                String sQuery = "";
                // Outer join from pcattype to projpcat for this project, keeping only types with
                // no match (proj_id is null). The result is the selected code types that the
                // project has no value for. (+) is Oracle outer-join syntax.
                sQuery = "SELECT " + "projpcat.proj_catg_type_id " +
                         "ProjectProjectCodeTypeId" + "," +
                         "pcattype.proj_catg_type_id " +
                         "ProjectCodeTypeId" + ", " +
                         "pcattype.max_proj_catg_wt " +
                         "MaxCodeWeight" + ", " +
                         "pcattype.proj_catg_type_wt " +
                         "CodeTypeWeight" +
                         " FROM projpcat,pcattype " +
                         "WHERE " +
                         "pcattype.proj_catg_type_id = projpcat.proj_catg_type_id (+) AND " +
                         "pcattype.proj_catg_type_id IN ( " +
                         projectCodes + " ) " +
                         "AND projpcat.proj_id (+)= " + projectId +
                         " AND projpcat.proj_id is null"
                         ;

                if (!canViewSecureCodes) {
                    // Without the secure-code privilege, types flagged super_flag 'Y' are left
                    // out, as in the assigned-code query.
                    sQuery += " AND " + "pcattype.super_flag <> 'Y'";
                }

                ResultSet rs = m_dBEngine.executeSelect(sQuery);
                while (rs.next()) {
                    projCode = new ProjectProjectCode();
                    projCode.setProjectId(new ObjectId(projectId));
                    projCode.setProjectCodeTypeId(new ObjectId(rs.getInt(ProjectProjectCodeDef.FLD_ProjectCodeTypeId)));

                    // IMPORTANT: code value weights are zero for all these items
                    projCode.setCodeTypeWeight(rs.getDouble("CodeTypeWeight"));
                    projCode.setMaxCodeWeight(rs.getDouble("MaxCodeWeight"));
                    // A value weight of 0 makes these codes add to the maximum score but not to
                    // the achieved score.
                    projCode.setCodeValueWeight(0.0);

                    codeList.add(projCode);
                }
                rs.close();
            } catch (SQLException | IOException se) {
                // Both SQL and IO errors are rethrown as PhoenixException with the cause attached.
                throw new PhoenixException("ProjwbsCE.getSelectProjectCode:  " + se.getMessage(), se);
            }
        }
        return codeList;

    }

    /**
     * Computes a 0-100 score from the weighted code values relative to the
     * maximum code weights.
     * @param projCodeList ProjectProjectCode[]
     * @return int
     */
    private int calculateProjectScore(ProjectProjectCode[] projCodeList) throws PhoenixException {
        // Score = round(100 * sum(value weight * type weight) / sum(max weight * type weight)).
        // For example, one code with type weight 2, max 10 and value 5 plus a missing code with
        // type weight 1 and max 10 give 100 * 10 / 30, about 33.3, which rounds to 33.
        if(projCodeList == null || projCodeList.length == 0){
            return 0;  // min score
        }
        double dMaxScore = 0.0;
        double dRealScore = 0.0;
        double dTempMax = 0.0;
        double dTempTypeWeight = 0.0;
        double dTempValWeight = 0.0;

        for (ProjectProjectCode projectProjectCode : projCodeList) {
            dTempTypeWeight = projectProjectCode.getCodeTypeWeight();
            dTempMax = projectProjectCode.getMaxCodeWeight();
            dTempValWeight = projectProjectCode.getCodeValueWeight();

            dMaxScore += dTempMax * dTempTypeWeight;
            dRealScore += dTempValWeight * dTempTypeWeight;
        }
        // A zero maximum would divide by zero, so the score is 0 instead.
        if (dMaxScore == 0) {
            return 0;
        }
        else {
            return Math.round((float)(dRealScore * 100 / dMaxScore));
        }
    }

/**
     *<p>
     *Name       : calc_ActivitiesView
     *<BR>
     *Description  : Calculates the name of the activity view link
     *
     </p>
     */
    public void calc_ActivitiesView(PrmRowSet aRowSet,
                               Map<String, Integer> fieldColMap) throws SQLException,
            PrmRowSetException {

        //get the column index
        int colField = findColumn(ProjwbsDef.FLD_ActivitiesView,
                                         fieldColMap);

        // Every row gets the same localized link text, which is looked up on each iteration.
        for (aRowSet.beforeFirst(); aRowSet.next(); ) {

            aRowSet.updateString(colField,
                                 m_dBEngine.getPTransaction().getStringLocalizer().getLocalString(
                                    "txt.ProjwbsActivitiesViewText"));
        }

    }
    
    /**
     *<p>
     *Name       : calc_TotalActivityCount
     *<BR>
     *Description  :Calculates the number of activities in the project
     *
     </p>
     */
    public void calc_TotalActivityCount(PrmRowSet aRowSet,
                               Map<String, Integer> fieldColMap) throws PrmRowSetException, PhoenixException, IOException {

        //get the column index
        final int colProjectId = findColumn(ProjwbsDef.FLD_ProjectId, fieldColMap);
        
        // iterate to construct projectIds list
        String projectId;
        // Every project starts at 0, so projects without tasks get 0 rather than null.
        Map<String, Integer> countMap = new HashMap<String, Integer>(aRowSet.size());
        aRowSet.beforeFirst();
        while (aRowSet.next()) {
            projectId = aRowSet.getString(colProjectId);
            countMap.put(projectId, 0);
        }
        
        if (!countMap.isEmpty()) {
            final int colTotalActivityCount = findColumn(ProjwbsDef.FLD_TotalActivityCount, fieldColMap);
            PrmRowSet rs;
            // A single project uses one bound parameter; several projects use an OR clause over
            // all ids.
            if (countMap.size() == 1) {
                final String sql = "select proj_id, count(*) task_count from task where proj_id = ? group by proj_id";
                rs = m_dBEngine.executeSelect(sql, Types.INTEGER, countMap.keySet().iterator().next());
            } else {
                StringBuilder sql = new StringBuilder();
                sql.append("SELECT proj_id, count(*) task_count ");
                sql.append("FROM task ");
                sql.append("WHERE ").append(SQLStatementUtil.getKeyORClause("proj_id", countMap.keySet()));
                sql.append(" GROUP BY proj_id");
                rs = m_dBEngine.executeSelect(sql.toString());
            }
            // populate Map with SQL query results
            while (rs.next()) {
                projectId = rs.getString(1);
                final int count = rs.getInt(2);
                countMap.put(projectId, count);
            }
            // iterate over Rowset and set column to value
            aRowSet.beforeFirst();
            while (aRowSet.next()) {
                projectId = aRowSet.getString(colProjectId);
                // Every row's id was put in the map with 0 in the first loop, so get always
                // returns a count here.
                aRowSet.updateInt(colTotalActivityCount, countMap.get(projectId));
            }
        }
    }    

    /**
     * ********************* Calculated fields ************************
     * <p>
     * The names of the following methods are computed from the name of the
     * field being calculated: calc_somefieldname(PrmRowSet prs, Map fieldColMap),
     * where 'somefieldname' is the name of the field.  Each method
     * calculates the field for all rows of the row set.
     * <p>
     **********************************************************************
     */
    public void calc_ActualProgressDate(PrmRowSet prs,
                                        Map<String, Integer> fieldColMap)
            throws PrmRowSetException, PhoenixException {
        // For each row that still has uncompleted activities, use actual start
        // and actual duration to determine the actual progress date; otherwise,
        // use actual finish.
        int colActualStart = findColumn(ProjwbsDef.FLD_ActualStart, fieldColMap);
        int colActualFinish = findColumn(ProjwbsDef.FLD_ActualFinish, fieldColMap);
        int colActualProgressDate = findColumn(ProjwbsDef.FLD_ActualProgressDate, fieldColMap);
        int colActivityCount = findColumn(ProjwbsDef.FLD_ActivityCount, fieldColMap);
        int colCompletedActivityCount = findColumn(ProjwbsDef.FLD_ActualCompletedActCount, fieldColMap);
        int colActualDuration = findColumn(ProjwbsDef.FLD_ActualDuration, fieldColMap);
        prs.beforeFirst();

        while (prs.next()) {
            java.sql.Date actProgressDate = null;

            int activityCount = prs.getInt(colActivityCount);
            int completedCount = prs.getInt(colCompletedActivityCount);

            // Rows with uncompleted activities move forward from actual start by actual duration
            // on the transaction's default calendar. Otherwise the actual finish is used, which
            // also covers rows with 0 of 0 activities.
            if (completedCount != activityCount) {
                Duration actualDuration = new Duration(prs.getDouble(colActualDuration));
                java.sql.Date actualStartDate = prs.getDate(colActualStart);
                actProgressDate = CalendarUtil.getFinishDate(m_dBEngine.getPTransaction().getDefaultCalendar(), actualStartDate, actualDuration);
            } else {
                java.sql.Date actFinish = prs.getDate(colActualFinish);
                actProgressDate = actFinish;
            }
            // A null progress date is written as null instead of being wrapped in a Timestamp.
            if (actProgressDate == null) {
                prs.updateObject(colActualProgressDate, null);
            } else {
                prs.updateTimestamp(colActualProgressDate, new Timestamp(actProgressDate.getTime()));
            }
        }
    }

    public void calc_HasOBSAccess(PrmRowSet prs,
                                  Map<String, Integer> fieldColMap)
            throws SQLException, PrmRowSetException {
        int colWbsId = findColumn(ProjwbsDef.FLD_WbsId, fieldColMap);
        int colProjId = findColumn(ProjwbsDef.FLD_ProjectId, fieldColMap);
        int colHasOBSAccess = findColumn(ProjwbsDef.FLD_HasOBSAccess, fieldColMap);

        Integer userId = m_dBEngine.getPTransaction().getUserId().toInteger();
        AbstractWbsHierCache whc = ServerWbsHierCache.getServerWbsHierCache();
        AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();

        prs.beforeFirst();
        Set<String> projectIds = new TreeSet<>();
        while (prs.next()) projectIds.add(prs.getString(colProjId));
        // All project ids are handed to the hierarchy cache's hintPreload before the per-row
        // checks. The TreeSet removes repeats.
        whc.hintPreload(null, projectIds);

        prs.beforeFirst();
        while (prs.next()) {
            String wbsId = prs.getString(colWbsId);
            // Each row is checked on its own WBS id for the current user.
            boolean hasOBSAccess = upc.userHasObsAccess(
                    m_dBEngine.getPTransaction().getRequest(), userId, wbsId);
            prs.updateObject(colHasOBSAccess, hasOBSAccess ? Boolean.TRUE
                    : Boolean.FALSE);
        }
    }

    public void calc_IsProjectOwner(PrmRowSet prs,
                                    Map<String, Integer> fieldColMap)
            throws SQLException, PrmRowSetException {
        int colWbsId = findColumn(ProjwbsDef.FLD_WbsId, fieldColMap);
        int colIsProjectOwner = findColumn(
                ProjwbsDef.FLD_IsProjectOwner, fieldColMap);

        Integer userId = m_dBEngine.getPTransaction().getUserId().toInteger();
        AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();

        prs.beforeFirst();
        while (prs.next()) {
            String wbsId = prs.getString(colWbsId);
            // Superusers are never reported as owners. For everyone else the privilege cache
            // decides per WBS.
            boolean isProjectOwner = !isSuperUser()
                    && upc.isUserOwnerOfWbs(userId, wbsId);
            prs.updateObject(colIsProjectOwner, isProjectOwner ? Boolean.TRUE
                    : Boolean.FALSE);
        }
    }

    public void calc_IsProjectMember(PrmRowSet prs,
                                     Map<String, Integer> fieldColMap)
            throws SQLException, PrmRowSetException {
        int colWbsId = findColumn(ProjwbsDef.FLD_WbsId, fieldColMap);
        int colIsProjectMember = findColumn(
                ProjwbsDef.FLD_IsProjectMember, fieldColMap);

        Integer userId
                = m_dBEngine.getPTransaction().getUserId().toInteger();
        AbstractUserPrivsCache upc
                = ServerUserPrivsCache.getServerUserPrivsCache();

        prs.beforeFirst();
        // Computed once for the request: true only for non-superusers licensed as team members
        // only. Everyone else gets false on every row without a cache lookup.
        boolean bTeamMemberOnly = !isSuperUser()
                && LicenseHdlr.isUserTeamMemberOnly(
                m_dBEngine.getPTransaction().getUserId().toInteger());
        while (prs.next()) {
            String wbsId = prs.getString(colWbsId);
            boolean isProjectMember = bTeamMemberOnly
                    && upc.isUserTeamMemberofWbs(
                    m_dBEngine.getPTransaction().getRequest(),
                    userId, wbsId);
            prs.updateObject(colIsProjectMember, isProjectMember);
        }
    }

    /**
     * Calculates the value for the calculated field ProjectHasManualCurveAssignment
     * method name to calculate field = calc_"Field Name"
     *
     * @param prs
     * @param fieldColMap
     */
    public void calc_ProjectHasManualCurveAssignment(PrmRowSet prs, Map<String, Integer> fieldColMap) throws PrmRowSetException, IOException, PhoenixException, SQLException {

        int colProjectId = findColumn(ProjwbsDef.FLD_ProjectId, fieldColMap);
        int colProjectHasManualCurveAssignmentId = findColumn(ProjwbsDef.FLD_ProjectHasManualCurveAssignment, fieldColMap);
        // candidate projects
        Set<Object> projectSet = new HashSet<>(prs.getColumnValues(colProjectId));
        PrmRowSet rs;
        // use single row query when only one row in the rowset
        if (projectSet.size() == 1) {
            rs = m_dBEngine.executeSelect("select proj_id from taskrsrc where curv_id = ? and proj_id = ?", new PrmBindParam[]{
                    new PrmBindParam(Types.INTEGER, Integer.valueOf(9)),
                    new PrmBindParam(Types.INTEGER, projectSet.iterator().next())});

        } else {
            rs = m_dBEngine.executeSelect("select proj_id from taskrsrc where curv_id = ? and " +
                    SQLStatementUtil.getKeyORClause("proj_id", projectSet), new PrmBindParam[]{
                    new PrmBindParam(Types.INTEGER, Integer.valueOf(9))});
        }
        // Only rows whose project has at least one matching taskrsrc row are set to YES. Other
        // rows are left unchanged, not set to NO.
        if (rs != null && rs.size() > 0) {
            prs.beforeFirst();
            // create a lookup using the rows queried from taskrsrc table , where curv_id is 9
            PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(rs);
            // proj_id is at index 1 of the queried row set
            keyColumn.setKeyColumn(1);
            while (prs.next()) {
                // find the the row and if found then update "ProjectHasManualCurveAssignment" column to 'Y' for corresponding row in the original row set
                if (keyColumn.findRowByKey(prs.getInt(colProjectId)) > 0) {
                    prs.updateString(colProjectHasManualCurveAssignmentId, YesNo.YES.toString());
                }
            }
        }
    }

    /**
     * Calculates the value for the calculated field HasTimesheetActuals
     * method name to calculate field = calc_"Field Name"
     *
     * @param prs
     * @param fieldColMap
     */
    public void calc_HasTimesheetActuals(PrmRowSet prs, Map<String, Integer> fieldColMap) throws PrmRowSetException, IOException, PhoenixException, SQLException {
        // An empty row set (first() returns false) or a null one returns at once, with nothing
        // written.
        if (prs == null || !prs.first()) {
            return;
        }
        int colProjId = findColumn(ProjwbsDef.FLD_ProjectId, fieldColMap);
        int colHasTSActuals = findColumn(ProjwbsDef.FLD_HasTimesheetActuals, fieldColMap);

        Set<String> projIdSet = new HashSet<>(prs.size());
        // Initialize all of the timesheet actuals flags
        prs.beforeFirst();
        while (prs.next()) {
            // Every row starts at N, so projects missing from the query result read N.
            prs.updateString(colHasTSActuals, "N");
            projIdSet.add(prs.getString(colProjId)); // Extract ids in no particular order for faster key or clause

        }
        StringBuilder query = new StringBuilder();
        // With a project filter, the query is that filter's select plus an EXISTS test on rsrchour
        // for the row projects. Without one, taskrsrc is joined to rsrchour directly. Both count
        // only hours with no nonwork type, task_ts_flag N and a nonzero regular, overtime or
        // pending count.
        String filter = getProjectFilter();
        if (filter != null && filter.length() > 0) {
            query.append(filter).append(
                    " AND EXISTS (SELECT rsrchour.proj_id FROM rsrchour WHERE rsrchour.nonwork_type_id IS NULL AND rsrchour.task_ts_flag = 'N' AND ").
                    append(SQLStatementUtil.getKeyORClause("rsrchour.proj_id", projIdSet)).
                    append(" AND ((rsrchour.hr_cnt <> 0) OR (rsrchour.ot_hr_cnt <> 0) OR (rsrchour.pend_hr_cnt <> 0) OR (rsrchour.pend_ot_hr_cnt <> 0)))");
        } else {
            query.append("SELECT taskrsrc.proj_id FROM taskrsrc, rsrchour " +
                            "WHERE taskrsrc.taskrsrc_id=rsrchour.taskrsrc_id AND rsrchour.nonwork_type_id IS NULL AND rsrchour.task_ts_flag='N' AND " +
                            "((rsrchour.hr_cnt <> 0) OR (rsrchour.ot_hr_cnt <> 0) OR (rsrchour.pend_hr_cnt <> 0) OR (rsrchour.pend_ot_hr_cnt <> 0))").
                    append(" AND ").append(SQLStatementUtil.getKeyORClause("taskrsrc.proj_id", projIdSet));
        }

        // Execute the query
        PrmRowSet prsActuals = m_dBEngine.executeSelect(query.toString(), getBindParams(1));
        if ((prsActuals != null) && (prsActuals.size() > 0)) {
            // Iterate through the rows and mark the projects found in the result
            PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prsActuals);
            keyColumn.setKeyColumn(1);

            prs.beforeFirst();
            while (prs.next()) {
                int projId = prs.getInt(colProjId);
                int row = keyColumn.findRowByKey(projId);

                // A project found in the result becomes Y; every other row is set to N again.
                if ((row > 0) && (row <= prsActuals.size())) {
                    prs.updateString(colHasTSActuals, "Y");
                } else {
                    prs.updateString(colHasTSActuals, "N");
                }
            }
        }
    }

    /**
     * Calculates the values for the calculated field ProjwbsSettings
     * method name to calculate field = calc_"Field Name"
     *
     * @param prs
     * @param fieldColMap
     */
    public void calc_ProjwbsSettings(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, IOException, PrmRowSetException, PhoenixException {

        prs.beforeFirst(); // make sure beforeFirst
        // find each settings on the rowset, call it project setting
        Set<String> projwbsSettings = new HashSet<>();
        // Only settings that depend on ProjwbsSettings and are columns of this row set are loaded.
        for (String s : s_availableProjwbsSettingsFields) {
            if (prs.columnExists(s)) {
                projwbsSettings.add(s);
            }
        }
        if (!projwbsSettings.isEmpty()) {
            int projId;
            Integer projectId;
            // One key-value map per project id, filled from the settings query.
            Map<Integer, Map<String, String>> projectIdToKeyValuePair = new HashMap<>(prs.size());
            int projectIdCol = prs.findColumn(ProjwbsDef.FLD_ProjectId);
            while (prs.next()) {
                projectId = prs.getInt(projectIdCol);
                projectIdToKeyValuePair.put(projectId, new HashMap<>());
            }
            if (!projectIdToKeyValuePair.isEmpty()) { // if projectIds have any value
                PrmBindParam[] paramArray = getBindParams(1);
                List<PrmBindParam> bParams = new ArrayList<>();
                if (paramArray != null) {
                    bParams.addAll(Arrays.asList(paramArray));
                }
                StringBuilder sql = new StringBuilder();
                sql.append("select pe_project_wbs_setting.proj_id, pe_project_wbs_setting.proj_setting_name,pe_project_wbs_setting.proj_setting_value from pe_project_wbs_setting,co_project_wbs where ");
                // Settings are read for the wbs ids that the project filter selects and that
                // belong to EPS, project, template, baseline or scenario nodes.
                sql.append("pe_project_wbs_setting.wbs_id IN ( ").append(getProjectFilter()).append(") AND pe_project_wbs_setting.wbs_id = co_project_wbs.proj_id AND co_project_wbs.node_type IN( 'EPS','PROJECT','TEMPLATE','BASELINE','SCENARIO')");
                sql.append(" AND ");
                // A single setting name is bound as a parameter; several use the OR clause built
                // by getORClause.
                if (projwbsSettings.size() ==1) {
                    sql.append(" pe_project_wbs_setting.proj_setting_name = ?");
                    bParams.add(new PrmBindParam(Types.VARCHAR, projwbsSettings.iterator().next()));
                } else {
                    sql.append(SQLStatementUtil.getORClause("pe_project_wbs_setting.proj_setting_name", projwbsSettings.toArray(), Types.VARCHAR));
                }
                PrmRowSet resultSet = m_dBEngine.executeSelect(sql.toString(), bParams.toArray(new PrmBindParam[bParams.size()]));
                while (resultSet.next()) {
                    projectId = resultSet.getInt(1);
                    Map<String, String> keyValues = projectIdToKeyValuePair.get(projectId);
                    if (keyValues != null) {
                        String projKey = resultSet.getString(2);
                        String projVal = resultSet.getString(3);
                        // A null setting value is stored as an empty string, so a setting that
                        // exists always maps to a non-null string.
                        keyValues.put(projKey, projVal == null ? "" : projVal);
                    }
                }
                resultSet.close();
                prs.beforeFirst();

                while (prs.next()) {
                    projId = prs.getInt(projectIdCol);
                    Map<String, String> columnValueMap = projectIdToKeyValuePair.get(projId);
                    // populateRowSetFromKeyValues writes the requested setting columns for the row
                    // from its project's map.
                    populateRowSetFromKeyValues(prs, projwbsSettings, columnValueMap);
                }
            }
        }
    }

    public void calc_ProjectSet(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, IOException, PrmRowSetException, PhoenixException {

        prs.beforeFirst(); // make sure beforeFirst
        // find each Project settings on the rowset, call it project setting
        Set<String> projSetFields = new HashSet<>();
        // Only settings that depend on ProjectSet and are columns of this row set are loaded.
        for (String s : s_availableProjectSetFields) {
            if (prs.columnExists(s)) projSetFields.add(s);
        }
        if (!projSetFields.isEmpty()) { // Set Project Settings
            int projectIdCol;
            int projwbsTypeCol;
            int projId;
            ProjwbsType type;
            Integer projectId;
            Map<Integer, Map<String, String>> projectIdToKeyValuePair = new HashMap<>();
            projwbsTypeCol = prs.findColumn(ProjwbsDef.FLD_ProjwbsType);
            projectIdCol = prs.findColumn(ProjwbsDef.FLD_ProjectId);
            while (prs.next()) {
                type = ProjwbsType.getProjwbsType(prs.getString(projwbsTypeCol));
                // Only PROJECT rows are collected, so settings are loaded and written for project
                // nodes only.
                if (type == ProjwbsType.PROJECT) {
                    projectId = prs.getInt(projectIdCol);
                    projectIdToKeyValuePair.put(projectId, new HashMap<>());
                }
            }
            if (!projectIdToKeyValuePair.isEmpty()) { // if projectIds have any value
                PrmBindParam[] paramArray = getBindParams(1);
                Set<PrmBindParam> bParams = new LinkedHashSet<>();
                if (paramArray != null) {
                    bParams.addAll(Arrays.asList(paramArray));
                }
                StringBuilder sql = new StringBuilder();
                sql.append("select projset.proj_id, projset.setting_name,projset.setting_value from projset,co_project_wbs where ");
                // Settings come from projset for the ids in the BO filter, limited to project-like
                // node types.
                sql.append("projset.proj_id IN (").append(getBOFilter()).append(") AND projset.proj_id = co_project_wbs.wbs_id and co_project_wbs.node_type IN ('PROJECT','BASELINE','SCENARIO','TEMPLATE')");
                sql.append(" AND ");
                if (projSetFields.size() == 1) {
                    sql.append(" projset.setting_name = ?");
                    bParams.add(new PrmBindParam(Types.VARCHAR, projSetFields.iterator().next()));
                } else {
                    sql.append(SQLStatementUtil.getORClause("projset.setting_name", projSetFields.toArray(), Types.VARCHAR));
                }
                PrmRowSet resultSet = m_dBEngine.executeSelect(sql.toString(), bParams.toArray(new PrmBindParam[bParams.size()]));
                while (resultSet.next()) {
                    projectId = resultSet.getInt(1);
                    Map<String, String> keyValues = projectIdToKeyValuePair.get(projectId);
                    // only rows of type PROJECT were collected above
                    if (keyValues != null) {
                        String projKey = resultSet.getString(2);
                        String projVal = resultSet.getString(3);
                        keyValues.put(projKey, projVal == null ? "" : projVal);
                    }
                }
                resultSet.close();
                prs.beforeFirst();
                while (prs.next()) {
                    type = ProjwbsType.getProjwbsType(prs.getString(projwbsTypeCol));
                    // Non-project rows are left untouched in the write-back.
                    if (type == ProjwbsType.PROJECT) {
                        projId = prs.getInt(projectIdCol);
                        Map<String, String> columnValueMap = projectIdToKeyValuePair.get(projId);
                        populateRowSetFromKeyValues(prs, projSetFields, columnValueMap);
                    }
                }
            }
        }
    }

    public void calc_RestrictedProject(PrmRowSet prs,
                                       Map<String, Integer> fieldColMap) throws SQLException, IOException, PrmRowSetException, PhoenixException {
        // The field is set in nullInvalidFieldsOnRowSet.
    }

    /**
     * Visits every row and leaves the cursor before the first row in every case, because finally
     * resets it.
     */
    @Override
    protected void nullInvalidFieldsOnRowSet(final PrmRowSet prs,
                                             final Map<String, Integer> fieldColumnMap)
            throws PrmRowSetException {
        try {
            prs.beforeFirst();
            final Set<String> existingColumns = prs.getColumnNames();

            // After retainAll the set holds only the project-only field names that are columns of
            // this row set. Those fields are nulled on EPS rows.
            existingColumns.retainAll(s_projectOnlyFields);

            // Masking the parent needs the parent id column plus a parent name or code column.
            boolean hasParentWbsColumns = (prs.columnExists(ProjwbsDef.FLD_ParentWbsId)
                    && (prs.columnExists(ProjwbsDef.FLD_ParentWbsName) || prs.columnExists(ProjwbsDef.FLD_ParentWbsCode)));
            boolean isSuperUser = isSuperUser();

            PRequest req = m_dBEngine.getPTransaction().getRequest();
            FieldDef[] udfs = prs.getUDFFieldDefs().getFieldDefs();
            PRequestOptions options = req.getRequestOptions();
            boolean clearProjectUdfs
                    = (options != null && options.isOptionEnabled(PRequestOptionItem.IGNORE_PROJECT_UDFS));
            // Project UDFs are cleared only when the request asks to ignore them and the row set
            // actually carries UDF fields.
            if (clearProjectUdfs) clearProjectUdfs = (udfs != null && udfs.length > 0);

            // Clear project-only fields on EPS rows, mask the parent WBS of projects the
            // user has no access to, and clear project UDFs on WBS rows when requested.
            if (prs.columnExists(ProjwbsDef.FLD_ProjwbsType)
                    && (!existingColumns.isEmpty()
                    || (hasParentWbsColumns && !isSuperUser)
                    || clearProjectUdfs)) {
                // The privilege cache is fetched lazily on the first project row that needs it.
                ServerUserPrivsCache privCache = null;
                Integer userId = req.getUserId().toInteger();
                while (prs.next()) {
                    ProjwbsType type = ProjwbsType.getProjwbsType(prs.getString(ProjwbsDef.FLD_ProjwbsType));
                    switch (type) {
                        case EPS: {
                            for (String s : existingColumns) {
                                prs.setColumnValue(s, prs.getRow(), null);
                            }
                            break;
                        }
                        case PROJECT: {
                            // Superusers see every parent WBS name unmasked.
                            if (!isSuperUser) {
                                if (hasParentWbsColumns) {
                                    boolean hasWbsAccess = false;
                                    if (privCache == null)
                                        privCache = ServerUserPrivsCache.getServerUserPrivsCache();
                                    if (prs.columnExists(ProjwbsDef.FLD_ParentWbsId) && userId != null) {
                                        final String wbsId = prs.getString(ProjwbsDef.FLD_ParentWbsId);
                                        // Access is checked on the parent WBS. Without a parent id
                                        // or user id, access counts as denied, and the parent
                                        // columns are masked and RestrictedProject is set.
                                        hasWbsAccess = privCache.userHasObsAccess(req, userId, wbsId);
                                    }
                                    if (!hasWbsAccess) {
                                        if (prs.columnExists(ProjwbsDef.FLD_ParentWbsName))
                                            prs.updateString(ProjwbsDef.FLD_ParentWbsName, "-- -- --");
                                        if (prs.columnExists(ProjwbsDef.FLD_ParentWbsCode))
                                            prs.updateString(ProjwbsDef.FLD_ParentWbsCode, "-- -- --");
                                        if (prs.columnExists(ProjwbsDef.FLD_RestrictedProject))
                                            prs.updateString(ProjwbsDef.FLD_RestrictedProject, YesNo.YES.toString());
                                    }
                                }
                            }
                            break;
                        }
                        case WBS: {
                            if (clearProjectUdfs) {
                                for (FieldDef def : udfs) {
                                    // On WBS rows, UDF fields of type PROJECT are nulled by name.
                                    if (UDFBusinessObjectType.PROJECT.toString().equals(def.getUdfType())) {
                                        prs.setColumnValue(def.getName(), prs.getRow(), null);
                                    }
                                }
                            }
                            break;
                        }
                        default: {
                        }
                    }
                }

            }
        } finally {
            prs.beforeFirst();
        }
    }

    /**
     * Union of the inner map keys across all outer entries. For example, {1:{a,b}, 2:{b,c}} gives
     * {a,b,c}.
     */
    private Set<String> getInnerMapIds(Map<String, Map<String, Spread>> spreadMap) {
        Set<String> roleIds = new HashSet<>(spreadMap.size());
        for (Map<String, Spread> map : spreadMap.values()) {
            roleIds.addAll(map.keySet());
        }
        return roleIds;
    }

    /**
     * Builds a select of the project ids that match the current filter,
     * or returns null when there is no filter.
     */
    protected String getProjectFilter() {
        Set<String> additionalTables = new HashSet<>();
        // getPhysicalUserFilter reports the extra tables its filter needs through the set passed
        // in.
        String projectIdFilter = removeOrderByFromFilter(getPhysicalUserFilter(additionalTables));
        // If the filter uses any table other than co_project_wbs, the full FROM and WHERE clause
        // is reused so those tables are joined. A filter on co_project_wbs alone is wrapped in a
        // simple select.
        if (!additionalTables.isEmpty()
                && (additionalTables.size() != 1 || !additionalTables.contains("co_project_wbs"))) {
            // the filter needs other tables, so use the full from and where clause
            String sql = removeOrderByFromFilter(getFromAndWhereClause());
            projectIdFilter = "SELECT co_project_wbs.proj_id " + sql;
        } else {
            // No filter at all returns null; calc_HasTimesheetActuals tests for that before
            // building its query.
            if (projectIdFilter == null || projectIdFilter.trim().length() == 0) {
                return null;
            }
            StringBuilder filter = new StringBuilder("SELECT proj_id FROM co_project_wbs ");
            filter.append(" WHERE ");
            filter.append(projectIdFilter);
            projectIdFilter = filter.toString();
        }
        return projectIdFilter;
    }
}
