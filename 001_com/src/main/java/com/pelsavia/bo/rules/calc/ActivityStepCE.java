package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BONotFoundException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.fieldcalc.ActivityStepCalcDispatcher;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityStepDef;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetKeyColumn;

import java.io.IOException;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * ActivityStep Calculate Engine customizations.
 *
 */
public class ActivityStepCE extends CalculateEngineImpl
{
    // staticly initialize ActivityStep Class Variables
    static
    {
        CalculateEngineImpl.prepareFields(ActivityStepDef.ACTIVITYSTEP_DEF);
    }

    /**
     * ActivityStepCE constructor.
     *
     * @param engine engine
     */
    public ActivityStepCE(LDBEngine engine)
    {
        super(engine, ActivityStepDef.ACTIVITYSTEP_DEF);
    }

    /**
     * Master dispatch routine to find and call appropriate
     * dispatchers to calculate fields that requires compilcated processing.
     *
     * @param sField field name
     * @param prs the row set to be processed
     * @param fieldColMap map of field name to row set column number
     * @throws IOException
     * @throws PhoenixException
     * @throws SQLException
     */
    @Override
    public void dispatch(String sField, PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws IOException, PhoenixException, SQLException
    {
        ActivityStepCalcDispatcher.calcField(this, sField, prs, fieldColMap);
    }

     /**
     * Calculate the Estimated Step Percent
     *
     * @param prs the row set to be processed
     * @param fieldColMap map of field name to row set column number
     * @throws SQLException
     * @throws IOException
     * @throws PrmRowSetException
     * @throws PhoenixException
     */
    public void calc_StepPercent(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
        int colPercent = findColumnIndex(ActivityStepDef.FLD_StepPercent, fieldColMap);
        int colWeight = findColumnIndex(ActivityStepDef.FLD_Weight, fieldColMap);
        int colActId = findColumnIndex(ActivityStepDef.FLD_ActivityId, fieldColMap);

        // Collecting into a set removes duplicate activity ids, so each activity's total weight is
        // queried once however many of its steps are in the row set.
        Set<Object> actIds = new HashSet<Object>();
        prs.beforeFirst();

        actIds.addAll(prs.getColumnValues(colActId));
        PrmRowSet rs;

        // get the total weight for each activity
        if (actIds.size() == 1)
        {
            // With exactly one activity a bound parameter is used; with several, an OR clause over
            // the ids is built into the SQL text instead.
            final String sQuery = "SELECT task_id, SUM(proc_wt) proc_wt FROM taskproc " +
                                  "WHERE task_id = ? group by task_id";

            rs = dbEngine.executeSelect(sQuery, Types.INTEGER, actIds.iterator().next());
        } else
        {
            StringBuilder sQuery = new StringBuilder("SELECT task_id, SUM(proc_wt) proc_wt FROM taskproc " +
                "WHERE ");

            sQuery.append(SQLStatementUtil.getKeyORClause("task_id", actIds));
            sQuery.append(" group by task_id");

            rs = dbEngine.executeSelect(sQuery.toString());
        }

        PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(rs);
        keyColumn.setKeyColumn(1); // set activityid as the key

        // now calculate the percent
        prs.beforeFirst();
        while (prs.next())
        {
            // Every step row must have a total-weight row for its activity, otherwise the whole
            // calculation fails with BONotFoundException.
            int row = keyColumn.findRowByKey(prs.getInt(colActId));

            if (row <= 0)
                throw new BONotFoundException(ActivityDef.ACTIVITY_DEF, "Failed to calculate the total weight for Activity " + prs.getString(colActId) + ".");

            rs.absolute(row);
            final double dTotalWeight = rs.getDouble(2);
            // Percent is a fraction, not scaled by 100: weights 2 and 6 on one activity give a
            // total of 8, so the steps get 0.25 and 0.75. A zero total yields NaN or infinity
            // rather than an error.
            final double dPercent = prs.getDouble(colWeight) / dTotalWeight;

            prs.updateDouble(colPercent, dPercent);
        }
    }

    /**
     * @see CalculateEngineImpl#isTableExcluded(String)
     */
    @Override
    protected boolean isTableExcluded(String sTableName)
    {
        // Rows from the task and project tables are left out of this engine's processing.
        return "task".equalsIgnoreCase(sTableName) ||
               "project".equalsIgnoreCase(sTableName);

    }
}
