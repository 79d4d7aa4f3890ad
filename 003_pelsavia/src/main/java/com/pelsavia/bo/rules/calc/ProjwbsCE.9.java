package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.ResourceRoleSummarySpreadCE;
import com.pelsavia.bo.base.SpreadParam;
import com.pelsavia.bo.rules.LimitCalculator;
import com.pelsavia.bo.rules.ResourceLimitCalculator;
import com.pelsavia.bo.rules.ResourceRoleSpreadDAO;
import com.pelsavia.bo.rules.RoleLimitCalculator;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.SummaryAssignmentSpreadDef;
import com.pelsavia.bo.schema.def.SummaryExpenseCategorySpreadDef;
import com.pelsavia.bo.schema.server.SummaryAssignmentSpread;
import com.pelsavia.bo.schema.server.SummaryExpenseCategorySpread;
import com.pelsavia.bo.spread.ExpenseCategorySpreadFieldProvider;
import com.pelsavia.bo.spread.SpreadFieldsInfo;
import com.pelsavia.bo.spread.SummarySpreadDAO;
import com.pelsavia.bo.support.CostType;
import com.pelsavia.common.util.MultiIndexKey;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Spread;
import com.pelsavia.common.value.spread.BaseSpread;
import com.pelsavia.common.value.spread.ProjectResourceSpread;
import com.pelsavia.common.value.spread.ProjectRoleSpread;
import com.pelsavia.common.value.spread.SpreadData;
import com.pelsavia.common.value.spread.WBSExpenseSpread;
import com.pelsavia.common.value.spread.WBSResourceSpread;
import com.pelsavia.common.value.spread.WBSRoleSpread;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Calculations for the Projwbs fields.
 */
public class ProjwbsCE extends ResourceRoleSummarySpreadCE
{
    //<editor-fold desc="ProjectResourceSpread calculation methods">
    /**
     * Project-level resource summary spread.
     */
    public void calc_ProjectResourceSpread(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException, PhoenixException
    {
        // The loader supplies the project and resource specifics while the shared calculation
        // walks the row set. The other three summary spreads follow the same pattern and differ
        // only in the id column and the second key column.
        calcResourceRoleSummarySpread(prs, fieldColMap, ProjwbsDef.FLD_ProjectResourceSpread, ProjwbsDef.FLD_ProjectId,
            new ResourceRoleSummarySpreadLoader<ProjectResourceSpread>()
        {
            @Override
            public Map<String, Map<String, Spread>> load(ResourceRoleSpreadDAO dao, Set<String> projectIds,
                                                         Set<String> resourceIds) throws PhoenixException
            {
                // Summary assignments are selected by project id and resource id.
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
                // Both ids must be decimal integer strings; a non-numeric id throws
                // NumberFormatException and stops the whole calculation.
                resourceSpread.setProjectObjectId(new ObjectId(Integer.parseInt(projectId)));
                resourceSpread.setResourceObjectId(new ObjectId(Integer.parseInt(resourceId)));
                return resourceSpread;
            }

            @Override
            public LimitCalculator createLimitCalculator(Map<String, Map<String, Spread>> spreadMap) throws
                PhoenixException
            {
                // The limit calculator works in the same transaction as the rest of the
                // calculation.
                return new ResourceLimitCalculator(m_dBEngine.getPTransaction(), getInnerMapIds(spreadMap));
            }

            @Override
            public void updateLimit(LimitCalculator limitCalculator, Spread spread,
                                    String projectId, String resourceId) throws PhoenixException
            {
                // The project id plays no part here: limits are tracked per resource only, so one
                // resource seen under several projects updates a single limit.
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
        calcResourceRoleSummarySpread(prs, fieldColMap, ProjwbsDef.FLD_ProjectRoleSpread, ProjwbsDef.FLD_ProjectId,
            new ResourceRoleSummarySpreadLoader<ProjectRoleSpread>()
        {
            @Override
            public Map<String, Map<String, Spread>> load(ResourceRoleSpreadDAO dao, Set<String> projectIds,
                                                         Set<String> resourceIds) throws PhoenixException
            {
                // The second set is matched against the role column, so despite its name it holds
                // role ids.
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
                // Role spreads need RoleLimitCalculator; the resource calculator would look these
                // ids up as resources.
                return new RoleLimitCalculator(m_dBEngine.getPTransaction(), getInnerMapIds(spreadMap));
            }

            @Override
            public void updateLimit(LimitCalculator limitCalculator, Spread spread,
                                    String projectId, String roleId) throws PhoenixException
            {
                // Limits are tracked per role only; the project id plays no part.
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
        calcResourceRoleSummarySpread(prs, fieldColMap, ProjwbsDef.FLD_WBSResourceSpread, ProjwbsDef.FLD_WbsId,
            new ResourceRoleSummarySpreadLoader<WBSResourceSpread>()
        {
            @Override
            public Map<String, Map<String, Spread>> load(ResourceRoleSpreadDAO dao, Set<String> wbsIds,
                                                         Set<String> resourceIds) throws PhoenixException
            {
                // WBS spreads select by WBS id instead of project id; the resource column stays
                // the same.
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
                // Limits are tracked per resource only; the WBS id plays no part.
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
                // Limits are tracked per role only; the WBS id plays no part.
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
        // With no spread parameters for this field the method returns before reading any row, and
        // the spread column keeps its current values.
        SpreadParam spreadParam = getSpreadParam("WBSExpenseSpread");
        if (spreadParam == null)
        {
            return;
        }

        PTransaction t = m_dBEngine.getPTransaction();
        // The spread column is found by its literal name in the row set, not through fieldColMap.
        int spreadColumnIndex = prs.getColumnIndex("WBSExpenseSpread");
        int wbsIdColumnIndex = prs.getColumnIndex(ProjwbsDef.FLD_WbsId);

        // All WBS ids are gathered first so the summary spreads are loaded in one call for the
        // whole row set rather than row by row.
        Set<String> wbsIds = getIdsFromRowSet(prs, wbsIdColumnIndex);

        SpreadFieldsInfo spreadFields = new ExpenseCategorySpreadFieldProvider().
            createFieldInfo(t.getStringLocalizer(), spreadParam.m_fields);

        SummarySpreadDAO<SummaryExpenseCategorySpread> dao = new SummarySpreadDAO<SummaryExpenseCategorySpread>(t,
            SummaryExpenseCategorySpread.class, SummaryExpenseCategorySpreadDef.FLD_ExpenseCategoryId);

        // Loading is narrowed to the requested expense categories, bucket type and date window;
        // when no object ids were given, null is passed on.
        Map<String, Map<String, SpreadData>> spreadGroups = dao.loadWbsSummarySpreads(wbsIds,
            nullSafeSetFromVarArgs(spreadParam.m_objectIds), spreadFields,
            spreadParam.m_bucketType, spreadParam.m_startDate,
            spreadParam.m_endDate);

        // Date-to-PeriodId mapping
        Map<java.util.Date, ObjectId> periodMap = mapSpreadPeriodsByDate(spreadParam, t);

        // Rewinds the cursor so the update pass starts at the first row wherever the id scan left
        // it.
        prs.beforeFirst();
        Set<BaseSpread> spreads = new HashSet<BaseSpread>();
        while (prs.next())
        {
            String wbsId = prs.getString(wbsIdColumnIndex);
            // Rows whose WBS has no loaded spreads are skipped, so their spread column is left as
            // it was rather than cleared.
            Map<String, SpreadData> spreadGroup = spreadGroups.get(wbsId);
            if (spreadGroup == null || spreadGroup.isEmpty())
                continue;

            // The set is reused for every row, so it must be cleared here, or a WBS would also
            // carry the previous row's spreads. toArray below copies the contents into a new
            // array, so clearing does not touch arrays already written to earlier rows.
            spreads.clear();
            // Create SpreadObject
            for (Map.Entry<String, SpreadData> entry : spreadGroup.entrySet())
            {
                String objectId = entry.getKey();
                SpreadData spread = entry.getValue();
                // A null spread for a category is dropped rather than written as an empty spread.
                if (spread != null)
                {
                    WBSExpenseSpread spreadObject = new WBSExpenseSpread(spread);
                    spreadObject.setExpenseCategoryObjectId(new ObjectId(Integer.parseInt(objectId)));
                    spreadObject.setWBSObjectId(new ObjectId(Integer.parseInt(wbsId)));
                    // All spread objects share the one period map built above.
                    spreadObject.setFinancialPeriodIds(periodMap);
                    spreads.add(spreadObject);
                }
            }
            // The array comes from a HashSet, so the order of the categories in it is not defined
            // and should not be relied on.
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

            // The casts assume these columns hold numbers; any other type throws
            // ClassCastException.
            Number numOB = (Number) prs.getObject(colOB);
            Number numETC = (Number) prs.getObject(colETC);
            // A missing budget or estimate writes null instead of a partial result. Example:
            // budget 1000 and estimated total cost 1200 give -200.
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

            // Null when either input is missing. Example: budget 5000 and spending plan 4500 give
            // 500.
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
            if (numTotalSpendingPlan != null && numTotalSpendingPlanTally != null)
            {
                // Example: a spending plan of 4500 with a tally of 4000 leaves 500 undistributed;
                // null when either is missing.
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

        // Any cost type other than Project falls back to the base budget fields.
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
            // Unlike the variance methods, missing inputs give 0.0 rather than null, so this pass
            // never leaves the column null.
            if (numDistributedCurrentBudget != null && numCurrentBudget != null)
            {
                Double dd = calcSimpleSubtraction(numCurrentBudget, numDistributedCurrentBudget);
                // Example: a current budget of 1000 with 750 distributed gives 250 unallocated.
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

            // CPI = BCWP / ACWP and SPI = BCWP / BCWS, so TCH = BAC / (CPI * SPI). Example: BAC
            // 1000, BCWP 400, ACWP 500, BCWS 500 gives CPI 0.8, SPI 0.8, product 0.64 and TCH
            // 1562.5.
            Double dCPI = calcSimpleDivision((Number) prs.getObject(colBCWP), (Number) prs.getObject(colACWP));
            Double dSPI = calcSimpleDivision((Number) prs.getObject(colBCWP), (Number) prs.getObject(colBCWS));
            // The result is written on every row; null or zero inputs are handled only inside the
            // division and multiplication helpers.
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
        // The cost-style names are reused, but these columns hold actual, earned and planned labor
        // units. Example: 200 baseline units, 80 earned, 100 actual, 100 planned gives CPI 0.8,
        // SPI 0.8 and 200 / 0.64 = 312.5 units.
        int colACWP = findColumn(ProjwbsDef.FLD_ActualLaborUnits, fieldColMap);
        int colBCWP = findColumn(ProjwbsDef.FLD_EarnedValueLaborUnits, fieldColMap);
        int colBCWS = findColumn(ProjwbsDef.FLD_PlannedValueLaborUnits, fieldColMap);

        prs.beforeFirst();

        while (prs.next())
        {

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
            // Duplicate strings collapse into one entry, and the order is not kept.
            return new HashSet<String>(Arrays.asList(stuff));
        }
        return null;
    }
    //</editor-fold>
}
