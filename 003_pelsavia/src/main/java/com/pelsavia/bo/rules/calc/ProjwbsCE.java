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
    private static final Set<String> s_availableProjectSetFields = new HashSet<>();
    private static final Set<String> s_availableProjwbsSettingsFields = new HashSet<>();

    static
    {
        // Field metadata is initialised before the dependent-field sets below read from
        // PROJWBS_DEF.
        CalculateEngineImpl.initFields(ProjwbsDef.PROJWBS_DEF);
        // Keys are lower-cased with a fixed locale so they don't depend on the default locale.
        // Lookups must lower-case the same way to match.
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
        // These hold the fields that depend directly on ProjectSet and ProjwbsSettings, as the
        // definition reports them.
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
        // Calculated fields are routed by name through the generated dispatch class.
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

        String sWbsIdList = null;
	 
	if  (ProjwbsDef.FLD_WbsId.equals(sBandByFieldName))
	{
	    // Banding by WbsId rolls up the given node together with all of its descendants.
	    sWbsIdList= m_dBEngine.getDescendantIds(sBandByFieldName, bandByFieldValue);
	}
	else if (ProjwbsDef.FLD_PortfolioId.equals(sBandByFieldName))
	{
	    String sIdSql="select prpfolio.wbs_id WbsId from prpfolio where prpfolio.pfolio_id = ?";
	    PrmBindParam[] pbp = new PrmBindParam[1];
	    pbp[0] = new PrmBindParam(Types.INTEGER,
				      Integer.valueOf(bandByFieldValue.toString()));
	    sWbsIdList= getDbRollupIds(sIdSql, pbp, false);	    
	}
	else if (ProjwbsDef.FLD_ProjectCodeTypeId.equals(sBandByFieldName))
	{
	    String sIdSql="select projpcat.proj_id from projpcat where projpcat.proj_catg_type_id = ?";
	    PrmBindParam[] pbp = new PrmBindParam[1];
	    pbp[0] = new PrmBindParam(Types.INTEGER,
				      Integer.valueOf(bandByFieldValue.toString()));
	    sWbsIdList= getDbRollupIds(sIdSql, pbp, false);	    
	}
	else if (ProjwbsDef.FLD_ProjectCodeId.equals(sBandByFieldName)  )
	{	  
	    String sCodeIdsOrSql = getDbRollupHierarchySqlOrIds(ProjwbsDef.FLD_ProjectCodeId, bandByFieldValue.toString());
	    // Only project-level rows with no ProjectOriginalId are matched against the project code
	    // ids or hierarchy SQL.
	    String sPrimaryIdSql = prepareDbRollupPrimaryIdSql("co_project_wbs.wbs_id", "ProjectOriginalId is NULL and  ProjwbsType='Project'", ProjwbsDef.FLD_ProjectCodeId, sCodeIdsOrSql);
	    sWbsIdList = getDbRollupIds(sPrimaryIdSql, null, false);
	}
	else 
	{
	    // Banding by any other field is rejected, not ignored.
	    throw new PhoenixException("ProjwbsCE.getDbRollup: rollup Projwbs not supported for banding by " + sBandByFieldName);
	}

	// Security filtering may drop ids the banding produced. If nothing is left, the method returns
	// null rather than an empty row set.
	sWbsIdList = filterWbsIdListBySecurity(sWbsIdList, bShowFinantialField);
        if (sWbsIdList == null || sWbsIdList.length() == 0)
        {
	    return null;
        }
	//add wbsId to sFilter: co_project_wbs.wbs_id in(wbsIdList)
	if ( sFilter != null && sFilter.length() != 0)
	{
	    // The id list is not spliced into the text. Only one placeholder is added, and sWbsIdList
	    // is handed to doDbRollup separately. Any caller filter is kept and joined with "and".
	    sFilter += " and " + "co_project_wbs.wbs_id in (?)";
	}
	else 
	{
	    sFilter = "co_project_wbs.wbs_id in (?)";
	}

	PrmRowSet finalRs = null;
	RollupDetails rd;
	String sFieldList;

	// The rollup runs in two passes over the same filter and ids. This pass takes the tasksum
	// fields and the next takes all others. Each pass is skipped when it has no query fields.
	rd = prepareDbRollupFieldList(sRollupFieldList, sRollupTypeList, "tasksum", true, true);
	sFieldList = rd.getQueryFields();
	if (sFieldList != null && !("".equals(sFieldList)) )
	    {
		FieldRollupType[] rollupTypes = rd.getRollupTypes();
		String[] maxNullFields = rd.getMaxNullFieldNames( );
		Set<String> fromTableSet = rd.getFromTableSet();
		String sRollupSql = prepareDbRollupSql(sFieldList, sFilter, fromTableSet);
		// Outer joins are removed only for the tasksum pass. The non-tasksum SQL below keeps them.
		sRollupSql = removeOuterJoin(sRollupSql);

		PrmRowSet rs = RollupEngine.doDbRollup(
		        m_dBEngine.getPTransaction().getConnection(),
			sRollupSql,
			rollupTypes,
			sWbsIdList);

		if (rs != null)
		    {
			// This is the expected row count, taken from the comma-separated id list. For example,
			// "10,11,12" gives 3.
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
			    finalRs.merge(rs);
			}
			else
			    finalRs = rs;
		    }

	    }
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
        int origBudgIdx = findColumn(ProjwbsDef.FLD_OriginalBudget, fldColMap);
        int indepCostIdx = findColumn(ProjwbsDef.FLD_IndependentETCTotalCost, fldColMap);
        
        StringBuilder sql = new StringBuilder("select orig_cost, remaining_cost, wbs_id from");
        sql.append(" co_project_wbs_cost where wbs_id IN (");
        sql.append(getBOFilter());
        sql.append(")");
        // The single bind parameter fills the placeholder that getBOFilter() puts in the IN
        // clause.
        PrmBindParam[] params = getBindParams(1);
        PrmRowSet rs = m_dBEngine.executeSelect(sql.toString(), params);

        // Map for quick location access later.
        Map<Integer,Integer> wbsIdToRowId = new HashMap<Integer,Integer>(rs.size());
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
            // WBS rows with no cost record keep their current values.
            if (rowIndex != null)
            {
                rs.absolute(rowIndex);
                
                // Each cost field is written only when its column index is non-negative, so a
                // request for one field leaves the other alone.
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
	// The end point is the progress date, not the actual finish, so work still in progress gets a
	// duration to date.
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
        int colBLDuration           = findColumn(ProjwbsDef.FLD_BLDuration, fldColMap);
        int colAtCompletionDuration = findColumn(ProjwbsDef.FLD_AtCompletionDuration, fldColMap);
        int colDurationVariance     = findColumn(ProjwbsDef.FLD_DurationVariance, fldColMap);

        prs.beforeFirst();

        while (prs.next())
        {
            double dBLDuration = prs.getDouble(colBLDuration);
            // This uses whatever at-completion duration the row already holds. If that column is
            // calculated in the same request, it must be filled before this runs.
            double dACD = prs.getDouble(colAtCompletionDuration);

            // Baseline minus at-completion, so a WBS running long goes negative. For example, 40 -
            // 45 gives -5.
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
        int colProjectWbsId = findColumn(ProjwbsDef.FLD_ProjectId, fldColMap);
        int colName = findColumn(ProjwbsDef.FLD_Name, fldColMap);

        Set<String> wbsIds = new HashSet<String>();
        prs.beforeFirst();
        while (prs.next())
        {
            String wbsId = prs.getString(colProjectWbsId);
            // Rows with a null project id are left out, so they never receive a name.
            if (!prs.wasNull() && !wbsIds.contains(wbsId))
            {
                wbsIds.add(wbsId);
            }
        }
        PrmRowSet parentNames = null;
        // When no row has a project id, no query is run and names are left unchanged.
        if (wbsIds.size() > 0)
        {
            CalculateEngine calcEngine
               = BOEngineFactory.createCalculateEngine(m_dBEngine, ProjwbsDef.PROJWBS_BO_NAME);
            
            PrmBindParam[] pbp = new PrmBindParam[1];
            pbp[0] = new PrmBindParam(Types.INTEGER,
                                      Integer.valueOf(wbsIds.iterator().next()));
            
            parentNames = calcEngine.getObjects(ProjwbsDef.PROJWBS_BO_NAME, 
                    ProjwbsDef.FLD_Name, "ProjectId = ?", pbp, null, null);
            
            if (parentNames != null)
            {
                PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(parentNames);
                // The first column of the result is the lookup key, and the name is read from
                // column 2.
                keyColumn.setKeyColumn(1);

                prs.beforeFirst();
                while (prs.next())
                {
                    int row = keyColumn.findRowByKey(prs.getInt(colProjectWbsId));
                    // Rows with no matching key keep their existing name.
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
        int colResolvedId = findColumn(colName, fldColMap);
        int colWbsId = findColumn(ProjwbsDef.FLD_WbsId, fldColMap);
        
        // Several WBS rows can share one id, so each distinct id maps to every WBS id that uses
        // it. One query row can then update them all.
        Map<String, Collection<Integer>> costAccountMap 
                = new HashMap<String, Collection<Integer>>();
        
        // Build up a list of unique cost accounts in the data.
        prs.beforeFirst();
        while (prs.next())
        {
            String costAccountId = prs.getString(colResolvedId);
            int wbsId = prs.getInt(colWbsId);
            
            // Rows whose id is null are never resolved and keep their target value.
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
        
        // When no row has an id, no query is run.
        if (costAccountMap.size() > 0)
        {
            // Builds one OR clause over the distinct ids, so each id is queried once.
            String costIdFilter = SQLStatementUtil.getKeyORClause(idColumn, 
                                                                  costAccountMap.keySet());
            
            String sQuery = "select " + idColumn + ", " + nameColumn 
                          + " from " + tableName + " where " + costIdFilter;
            PrmRowSet rs = m_dBEngine.executeSelect(sQuery);
            
            // prs is indexed by WbsId so rows can be found by key while iterating the query result
            // rather than prs.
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
                            // A non-positive row means the WBS id was not found in prs, and it is
                            // skipped.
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
}
