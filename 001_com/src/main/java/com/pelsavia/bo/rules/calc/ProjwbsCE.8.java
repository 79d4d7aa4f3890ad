package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.SpreadParam;
import com.pelsavia.bo.base.BaseCalcEngine;
import com.pelsavia.bo.rules.LimitCalculator;
import com.pelsavia.bo.rules.ResourceLimitCalculator;
import com.pelsavia.bo.rules.ResourceRoleSpreadDAO;
import com.pelsavia.bo.rules.RoleLimitCalculator;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.SummaryAssignmentSpreadDef;
import com.pelsavia.bo.schema.server.SummaryAssignmentSpread;
import com.pelsavia.bo.spread.ExpenseCategoryCBSSpreadCalculator;
import com.pelsavia.bo.spread.FinancialPeriodTemplateSpreadUtil;
import com.pelsavia.bo.spread.ResourceAssignmentCBSSpreadCalculator;
import com.pelsavia.bo.spread.WBSSummarySpreadCalculator;
import com.pelsavia.common.util.MultiIndexKey;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Spread;
import com.pelsavia.common.value.spread.ProjectResourceSpread;
import com.pelsavia.common.value.spread.ProjectRoleSpread;
import com.pelsavia.common.value.spread.WBSResourceSpread;
import com.pelsavia.common.value.spread.WBSRoleSpread;
import com.pelsavia.enm.DiscountApplicationPeriod;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ProjwbsCE extends BaseCalcEngine
{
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

}
