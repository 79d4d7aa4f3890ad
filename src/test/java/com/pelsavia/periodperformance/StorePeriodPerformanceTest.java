package com.pelsavia.periodperformance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

import com.pelsavia.bo.base.sql.DMLSQLClause;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityPeriodActualDef;
import com.pelsavia.bo.schema.def.FinancialPeriodDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.services.helper.PersistenceProvider;
import com.pelsavia.bo.services.helper.PersistenceStoreException;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.jobsvc.common.JobServiceResult;

/**
 * Store period performance (the job's handler chain from StoreHandlerFactory) over one project
 * held in memory: this-period values of an activity are added to the actuals already stored for
 * the financial period, activities without this-period values are left alone, and the project's
 * last stored period moves from February to the job's period.
 */
public class StorePeriodPerformanceTest
{
    private static final int PROJECT = 7;
    private static final int PERIOD = 3;

    /** Serves rows by business object name and records the batched statements. */
    private static class InMemoryProvider implements PersistenceProvider
    {
        final Map<String, List<Map<String, Object>>> rows = new HashMap<String, List<Map<String, Object>>>();
        final List<DMLSQLClause> batch = new ArrayList<DMLSQLClause>();
        final List<DMLSQLClause> executed = new ArrayList<DMLSQLClause>();

        void add(String bo, Map<String, Object> row)
        {
            if (!rows.containsKey(bo))
            {
                rows.put(bo, new ArrayList<Map<String, Object>>());
            }
            rows.get(bo).add(row);
        }

        public void addToBatch(DMLSQLClause dml)
        {
            batch.add(dml);
        }

        public void executeBatchedUpdates()
        {
            executed.addAll(batch);
            batch.clear();
        }

        public PrmRowSet load(String bo, String fields, String filter, PrmBindParam[] params) throws PersistenceStoreException
        {
            List<Map<String, Object>> found = rows.containsKey(bo) ? rows.get(bo) : Collections.<Map<String, Object>>emptyList();
            return rowSet(Arrays.asList(fields.split(",")), found);
        }

        public PrmRowSet load(String query, PrmBindParam[] params) throws PersistenceStoreException
        {
            // the project's last stored financial period: February
            Map<String, Object> row = new LinkedHashMap<String, Object>();
            row.put("FinancialPeriodStartDate", new GregorianCalendar(2010, 1, 1).getTime());
            row.put("ProjectName", "P7");
            return rowSet(new ArrayList<String>(row.keySet()), Collections.singletonList(row));
        }

        private static PrmRowSet rowSet(List<String> requested, List<Map<String, Object>> found) throws PersistenceStoreException
        {
            try
            {
                Set<String> names = new LinkedHashSet<String>();
                for (String f : requested)
                {
                    names.add(f.trim());
                }
                for (Map<String, Object> row : found)
                {
                    names.addAll(row.keySet());
                }
                PrmRowSet rs = new PrmRowSet();
                for (String name : names)
                {
                    Object sample = found.isEmpty() ? null : found.get(0).get(name);
                    rs.appendField(name, sample instanceof Integer ? Types.INTEGER : sample instanceof String ? Types.VARCHAR
                        : sample instanceof Date || name.endsWith("Date") ? Types.TIMESTAMP : Types.DOUBLE);
                }
                int r = 0;
                for (Map<String, Object> row : found)
                {
                    rs.addNew();
                    r++;
                    for (Map.Entry<String, Object> e : row.entrySet())
                    {
                        rs.setColumnValue(e.getKey(), r, e.getValue());
                    }
                }
                return rs;
            }
            catch (Exception e)
            {
                throw new PersistenceStoreException(e.getMessage(), e);
            }
        }
    }

    private static final String[] THIS_PERIOD_FIELDS = {ActivityDef.FLD_ActualThisPeriodLaborCost, ActivityDef.FLD_ActualThisPeriodLaborCostP,
        ActivityDef.FLD_ActualThisPeriodLaborCostD, ActivityDef.FLD_ActualThisPeriodNonLaborCost, ActivityDef.FLD_ActualThisPeriodNonLaborCostP,
        ActivityDef.FLD_ActualThisPeriodNonLaborCostD, ActivityDef.FLD_ActualThisPeriodMaterialCost, ActivityDef.FLD_ActualThisPeriodMaterialCostP,
        ActivityDef.FLD_ActualThisPeriodMaterialCostD, ActivityDef.FLD_ActualThisPeriodExpenseCost, ActivityDef.FLD_ActualThisPeriodExpenseCostP,
        ActivityDef.FLD_ActualThisPeriodExpenseCostD, ActivityDef.FLD_ActualThisPeriodLaborUnits, ActivityDef.FLD_ActualThisPeriodNonLaborUnits,
        ActivityDef.FLD_ThisPeriodEarnedValueCost, ActivityDef.FLD_ThisPeriodEarnedValueCostP, ActivityDef.FLD_ThisPeriodEarnedValueCostD,
        ActivityDef.FLD_ThisPeriodEarnedValueLaborUnits, ActivityDef.FLD_ThisPeriodPlannedValueCost, ActivityDef.FLD_ThisPeriodPlannedValueCostP,
        ActivityDef.FLD_ThisPeriodPlannedValueCostD, ActivityDef.FLD_ThisPeriodPlannedValueLaborUnits};

    private static final String[] STORED_FIELDS = {ActivityPeriodActualDef.FLD_ActualLaborUnits, ActivityPeriodActualDef.FLD_ActualNonLaborUnits,
        ActivityPeriodActualDef.FLD_ActualLaborCost, ActivityPeriodActualDef.FLD_ActualLaborCostP, ActivityPeriodActualDef.FLD_ActualLaborCostD,
        ActivityPeriodActualDef.FLD_ActualNonLaborCost, ActivityPeriodActualDef.FLD_ActualNonLaborCostP, ActivityPeriodActualDef.FLD_ActualNonLaborCostD,
        ActivityPeriodActualDef.FLD_ActualMaterialCost, ActivityPeriodActualDef.FLD_ActualMaterialCostP, ActivityPeriodActualDef.FLD_ActualMaterialCostD,
        ActivityPeriodActualDef.FLD_ActualExpenseCost, ActivityPeriodActualDef.FLD_ActualExpenseCostP, ActivityPeriodActualDef.FLD_ActualExpenseCostD,
        ActivityPeriodActualDef.FLD_EarnedValueCostBCWP, ActivityPeriodActualDef.FLD_EarnedValueCostBCWPP, ActivityPeriodActualDef.FLD_EarnedValueCostBCWPD,
        ActivityPeriodActualDef.FLD_PlannedValueCost, ActivityPeriodActualDef.FLD_PlannedValueCostP, ActivityPeriodActualDef.FLD_PlannedValueCostD,
        ActivityPeriodActualDef.FLD_EarnedValueLaborUnits, ActivityPeriodActualDef.FLD_PlannedValueLaborUnits};

    private static Map<String, Object> activity(int id, double laborUnits, double laborCost)
    {
        Map<String, Object> row = new LinkedHashMap<String, Object>();
        row.put(ActivityDef.FLD_ActivityId, id);
        row.put(ActivityDef.FLD_ActivityName, "Activity " + id);
        row.put(ActivityDef.FLD_ProjectId, PROJECT);
        row.put(ActivityDef.FLD_WbsId, PROJECT);
        for (String f : THIS_PERIOD_FIELDS)
        {
            row.put(f, 0d);
        }
        row.put(ActivityDef.FLD_ActualThisPeriodLaborUnits, laborUnits);
        row.put(ActivityDef.FLD_ActualThisPeriodLaborCost, laborCost);
        row.put(ActivityDef.FLD_PeriodBasedThisPeriodValues, "N");
        return row;
    }

    @Test(timeout = 20000)
    public void thisPeriodValuesAreAddedToTheStoredPeriodActuals() throws Exception
    {
        InMemoryProvider db = new InMemoryProvider();
        Map<String, Object> project = new LinkedHashMap<String, Object>();
        project.put(ProjwbsDef.FLD_ProjectId, PROJECT);
        project.put(ProjwbsDef.FLD_WbsId, PROJECT);
        project.put(ProjwbsDef.FLD_ProjwbsType, "PR");
        project.put(ProjwbsDef.FLD_Name, "P7");
        db.add(ProjwbsDef.PROJWBS_BO_NAME, project);
        Map<String, Object> period = new LinkedHashMap<String, Object>();
        period.put(FinancialPeriodDef.FLD_FinancialPeriodId, PERIOD);
        period.put(FinancialPeriodDef.FLD_FinancialPeriodName, "March");
        period.put("FinancialPeriodStartDate", new GregorianCalendar(2010, 2, 1).getTime());
        db.add(FinancialPeriodDef.FINANCIALPERIOD_BO_NAME, period);
        db.add(ActivityDef.ACTIVITY_BO_NAME, activity(11, 5, 50));
        db.add(ActivityDef.ACTIVITY_BO_NAME, activity(12, 0, 0));
        Map<String, Object> stored = new LinkedHashMap<String, Object>();
        stored.put(ActivityPeriodActualDef.FLD_FinancialPeriodId, PERIOD);
        stored.put(ActivityDef.FLD_ActivityId, 11);
        for (String f : STORED_FIELDS)
        {
            stored.put(f, 0d);
        }
        stored.put(ActivityPeriodActualDef.FLD_ActualLaborUnits, 8d);
        stored.put(ActivityPeriodActualDef.FLD_ActualLaborCost, 80d);
        stored.put(ActivityPeriodActualDef.FLD_FinancialPeriodName, "March");
        db.add(ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_BO_NAME, stored);

        StoreJobData data = new StoreJobData(1, db, Collections.singletonList(PROJECT), PERIOD);
        JobServiceResult result = new JobServiceResult();
        StoreHandlerFactory.getStoreHandler(result).handleStoreRequest(data);
        data.commitStore();

        List<String> sql = new ArrayList<String>();
        DMLSQLClause taskfin = null;
        for (DMLSQLClause c : db.executed)
        {
            sql.add(c.getSQL().trim().split("\\s+")[0] + " " + c.getSQL().trim().split("\\s+")[c.getSQL().startsWith("update") ? 1 : 2]);
            if (c.getSQL().startsWith("update taskfin"))
            {
                taskfin = c;
            }
        }
        assertTrue(sql.toString(), taskfin != null);
        // act_work_qty and act_work_cost: stored 8 and 80, plus 5 and 50 this period
        assertEquals(13d, ((Number) taskfin.getBindParams()[0]).doubleValue(), 1e-9);
        assertEquals(130d, ((Number) taskfin.getBindParams()[1]).doubleValue(), 1e-9);
        assertEquals(Integer.valueOf(11), taskfin.getBindParams()[taskfin.getBindParams().length - 1]);
        for (DMLSQLClause c : db.executed)
        {
            assertTrue(c.getSQL(), !Arrays.asList(c.getBindParams() == null ? new Object[0] : c.getBindParams()).contains(12));
        }
        boolean projectMoved = false;
        for (DMLSQLClause c : db.executed)
        {
            projectMoved |= c.getSQL().contains("pe_project_wbs_setting")
                && Arrays.asList(c.getBindParams()).equals(Arrays.<Object>asList(PERIOD, PROJECT));
        }
        assertTrue(sql.toString(), projectMoved);
        assertEquals(sql.toString(), null, result.getError());
    }
}
