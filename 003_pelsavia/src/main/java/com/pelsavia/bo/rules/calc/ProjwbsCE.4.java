package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.ResourceRoleSummarySpreadCE;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.support.CostType;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.enm.ProjectType;
import com.pelsavia.enm.ProjwbsType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetKeyColumn;

import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.slf4j.LoggerFactory;

/**
 * Calculation routines that fill project and WBS columns in a row set, such as
 * variances, dates, types and percent-complete values.
 */
public class ProjwbsCE extends ResourceRoleSummarySpreadCE
{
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
        // Processing stops at the first row whose calculation throws. Later rows are not visited,
        // and the error is logged rather than rethrown.
        try
        {
            prs.beforeFirst();
            while (prs.next())
            {
                // Writes the difference between the current finish and the baseline finish into
                // the variance column, measured with the project calendar named in each row.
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
            // The row values are read only to put them in the log message. If reading the current
            // row fails too, an empty array is logged so the original exception is still reported.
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
        try
        {
            prs.beforeFirst();
            while (prs.next())
            {
                // Same as the finish variance, but compares the current start with the baseline
                // start.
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
            // The row values are read only for the log message. An empty array stands in when the
            // row itself cannot be read.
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
            // Only PROJECT and WBS rows get a data date. Every other row type has null written, so
            // no earlier value survives in that column.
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
            // Every ProjectType constant must have a case here. For an unlisted constant wbsType
            // stays null, and the toString call below throws.
            switch (type)
            {
                case TEMPLATE:
                case PROJECT:
                case SCENARIO:
                case BASELINE:
                    wbsType = ProjwbsType.PROJECT;
                    break;
                // A NULL project type is treated as a WBS row.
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
        int colBaselineType = findColumn(
            ProjwbsDef.FLD_BaselineType,
            fieldColMap);
        int colBasetypeId = findColumn(
            ProjwbsDef.FLD_BasetypeId,
            fieldColMap);
        int colType = findColumn(
            ProjwbsDef.FLD_ProjwbsType,
            fieldColMap);
        // Collects the distinct-or-repeated base type ids as a comma-separated list, e.g. "3,7,3".
        // Repeats are harmless inside an IN list.
        StringBuilder sb = null;

        prs.beforeFirst();
        while (prs.next())
        {
            ProjwbsType type = ProjwbsType.getProjwbsType(prs
                .getString(colType));
            // wasNull refers to the type column just read, so rows whose type is null are skipped
            // as well as rows that are not projects.
            if (type != ProjwbsType.PROJECT || prs.wasNull())
                continue;

            int iBasetypeId = prs.getInt(colBasetypeId);

            // Projects without a base type id are skipped. Their baseline type column is left as
            // it is.
            if (prs.wasNull())
                continue;

            String sBasetypeId = Integer.toString(iBasetypeId);
            if (sb == null)
            {
                sb = new StringBuilder(100);
            }
            else
            {
                sb.append(',');
            }
            sb.append(sBasetypeId);
            
            // The column holds the numeric id for now. The second pass replaces it with the base
            // type name.
            prs.updateString(
                colBaselineType,
                sBasetypeId);
        }
        
        // No project row had an id, so no query is run and nothing is renamed.
        if (sb == null)
            return;
        
        // Only digits and commas built from ints go into this IN list.
        String sQuery = "SELECT base_type_id, base_type FROM basetype where base_type_id in ("
            + sb.toString() + ")";
        
        ResultSet rs = m_dBEngine.executeSelect(sQuery);
        Map<String, String> hmIdToType = new HashMap<String, String>();
        rs.beforeFirst();
        while(rs.next())
        {
            // Keys are compared as text. The lookup therefore relies on getString(1) giving the
            // same text as Integer.toString, e.g. "12".
            String sBasetypeId = rs.getString(1);
            String sBasetype = rs.getString(2);
            hmIdToType.put(
                sBasetypeId,
                sBasetype);
        }
        
        // Every non-null value in the column is looked up, including values the first pass did not
        // write. An id with no basetype row becomes null.
        prs.beforeFirst();
        while (prs.next())
        {
            String str = prs.getString(colBaselineType);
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
            // Computes (planned - remaining) / planned. For example, planned 80 hours and
            // remaining 20 hours give 60 / 80 = 0.75.
            Double drtnCompletePct = calcBetween_0_1_Division(
                calcSimpleSubtraction(
                    (Number) prs.getObject(colBaseDrtnHrCnt),
                    (Number) prs.getObject(colRemainDrtnHrCnt)),
                (Number) prs.getObject(colBaseDrtnHrCnt));

            // set duration percent complete to zero if it's less than zero.
            if ((drtnCompletePct != null) && (drtnCompletePct < 0))
            {
                // This covers remaining above planned, e.g. planned 40 and remaining 50 give -10 /
                // 40 if the division passes it through. Such a result is stored as 0.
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
            double startdate = getMillsFromTimestamp(
                prs,
                colStartDate);
            double enddate = getMillsFromTimestamp(
                prs,
                colEndDate);
            // Reads whatever duration percent complete the row holds at this point. getDouble
            // returns 0 for a null value.
            double pct = prs.getDouble(colDrtnCompletePct);

            // Moves the finish point proportionally. For example, with the start at day 0, the
            // finish at day 10 and pct 0.3, the result is day 3.
            enddate = startdate + (enddate - startdate) * pct;

            Timestamp ts = null;
            // Only a result strictly after the start is stored. A zero percent or a finish not
            // after the start writes null.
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
            // Only PROJECT rows copy the planned finish. WBS, EPS and other rows get null.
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

        // Any cost type other than Project, including Base, uses the base-currency columns.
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
            // Computes actual cost / baseline cost. For example, 250 spent against a 1000 budget
            // gives 0.25.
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
            // Computes actual / (actual + remaining). For example, 30 actual and 70 remaining give
            // 30 / 100 = 0.3.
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
            // Computes actual / (actual + remaining) labor units. For example, 12 actual and 36
            // remaining give 0.25.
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
            // Every row starts at 0, so a WBS with no steps, or rows not reached after a failure,
            // keep 0.
            prs.updateObject(
                colStepPercent,
                0d);
            String wbsId = prs.getString(colWbsId);
            // Only the first row number seen for each WBS id is kept. A second row with the same
            // id stays at 0.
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

            // The order by wbs_id keeps each WBS's steps contiguous. The group-change test below
            // depends on that order.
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

                    // A new WBS id closes the previous group. Its total is written to the row
                    // recorded for it before the counters reset.
                    if (!wbsId.equals(lastWbsId))
                    {
                        if (lastWbsId != null)
                        {
                            // rowMapping.get cannot miss here as long as wbs_id text from the
                            // query matches the text read from the row set, since the query
                            // filtered on those keys.
                            prs.absolute(rowMapping
                                .get(lastWbsId)
                                .intValue());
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

                    // Completed and total are weighted sums. For example, weights 2, 3 and 5 with
                    // the 2 and the 5 complete give 7 / 10 = 0.7.
                    total += stepWeight;
                    // Only the exact flag "Y" counts as complete. Null or any other value does
                    // not.
                    if ("Y".equals(isCompleted))
                        completed += stepWeight;
                }

                // update the last row
                if (lastWbsId != null)
                {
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
            // Failures are logged and not rethrown. Rows already written keep their values and the
            // rest stay at 0.
            LoggerFactory.getLogger(ProjwbsCE.class).error(
                "Failed computing step percent complete on a wbs",
                e);
        }
        finally
        {
            // Closes the result set on both the success and the failure path.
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
            // Computes actual / (actual + remaining) nonlabor units, as for labor units.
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

        // The set collects distinct WBS ids to build the key filter below.
        Set<String> list = new HashSet<String>();

        prs.beforeFirst();
        while (prs.next())
        {
            String sWbsId = prs.getString(colWbsId);
            // Rows whose WBS has no child spending rows keep this 0.
            prs.updateDouble(colTotSpendPlanTally, 0.00);
            if (!list.contains(sWbsId))
            {
                list.add(sWbsId);
            }
        }

        String sWbsIdFilter = SQLStatementUtil.getKeyORClause(
            "co_project_wbs.parent_wbs_id",
            list);

        // Sums spend_cost over the children of each WBS in the row set, grouped by parent. The
        // value is therefore a tally of the child WBS budgets, not of the WBS's own.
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
                int wbsId = rsSubQuery.getInt(1);
                // The key column maps a WBS id to its row number in the row set. Only a result
                // above 0 is treated as found.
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
            // Rows with no wbsbudg rows keep this 0.
            prs.updateDouble(colTotSpendPlan, 0.00);
        }

        // The BO filter, when present, narrows the sum to the WBS ids it selects. getBindParams(1)
        // supplies the values it binds.
        String originalFilter = getBOFilter();
        // Sums each WBS's own spend_cost. With an empty filter every WBS is summed, and only ids
        // present in the row set are written.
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
                int wbsId = rsSubQuery.getInt(1);
                int row = keyColumn.findRowByKey(wbsId);

                // Only result ids that match a row are written. Sums for other WBS ids are
                // discarded.
                if (row > 0)
                {
                    prs.absolute(row);
                    prs.updateDouble(colTotSpendPlan, rsSubQuery.getDouble(2));
                }
            }
            rsSubQuery.close();
        }
    }
}
