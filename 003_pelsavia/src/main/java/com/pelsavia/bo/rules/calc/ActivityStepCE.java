/*
 * Calculation engine for activity steps: it registers the ActivityStepDef fields at class load,
 * routes field requests to ActivityStepCEDispatch, and computes each step's share of its
 * activity's total step weight. calc_StepPercent reads the row set twice, first to gather activity
 * ids and then, after one grouped query returns the summed weights, to write each percent back.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BONotFoundException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityStepDef;
import com.pelsavia.bo.schema.dispatch.ActivityStepCEDispatch;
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
 * The business object level calculate engine implementation.
 */
public class ActivityStepCE extends CalculateEngineImpl
{
    /**
     * Init fields.
     */
    static
    {
        initFields(ActivityStepDef.ACTIVITYSTEP_DEF);
    }

    /**
     * Constructor
     * 
     * @param dBEngine
     *            the database engine.
     */
    public ActivityStepCE(LDBEngine dBEngine)
    {
        super(dBEngine, ActivityStepDef.ACTIVITYSTEP_DEF);
    }

    /** {@inheritDoc} */
    public void dispatch(String sFieldName, PrmRowSet prs,
        Map<String, Integer> fieldColMap)
            throws IOException, PhoenixException, SQLException
    {
        ActivityStepCEDispatch.dispatch(this, sFieldName, prs, fieldColMap);
    }

	/**
	 * Calculate Step Percent
	 * 
	 * @param prs the PrmRowSet
	 * @param fieldColMap the field column map
	 * @throws SQLException
	 * @throws IOException
	 * @throws PhoenixException
	 * @throws PrmRowSetException
	 */
	public void calc_StepPercent(PrmRowSet prs, Map<String, Integer> fieldColMap)
		throws SQLException, IOException, PrmRowSetException, PhoenixException
	{
		int colPercent = findColumn(ActivityStepDef.FLD_StepPercent, fieldColMap);
		int colWeight = findColumn(ActivityStepDef.FLD_Weight, fieldColMap);
		int colActId = findColumn(ActivityStepDef.FLD_ActivityId, fieldColMap);
		// A set, so each activity is queried once even when several of its steps are in the row
		// set.
		Set<Object> actIds = new HashSet<Object>();
		prs.beforeFirst();
		actIds.addAll(prs.getColumnValues(colActId));
		PrmRowSet rs;
		// With a single activity, the id is bound as an integer parameter; with several, an OR
		// clause over task_id is built into the query text instead.
		if (actIds.size() == 1)
		{
			String sQuery = "SELECT task_id, SUM(proc_wt) proc_wt FROM taskproc WHERE task_id = ? group by task_id";
			rs = m_dBEngine.executeSelect(sQuery, Types.INTEGER,
				actIds.iterator().next());
		}
		else
		{
			StringBuilder sQuery = new StringBuilder("SELECT task_id, SUM(proc_wt) proc_wt FROM taskproc WHERE ");
			sQuery.append(SQLStatementUtil.getKeyORClause("task_id", actIds));
			sQuery.append(" group by task_id");

			rs = m_dBEngine.executeSelect(sQuery.toString());
		}
		// Create a PrmRowSetKeyColumn over the PrmRowSet
		PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(rs);
		keyColumn.setKeyColumn(1);
		prs.beforeFirst();

		while (prs.next())
		{
			// Finds the summed row for this step's activity by the task_id held in column 1; a
			// positive row number means a match was found.
			int row = keyColumn.findRowByKey(prs.getInt(colActId));
			if (row > 0)
			{
				rs.absolute(row);
				double dTotalWeight = rs.getDouble(2);
				// The total covers every step of the activity in taskproc, not only the rows
				// loaded here, and the result is a fraction. For example, weights 2 and 3 on one
				// activity give a total of 5 and percents of 0.4 and 0.6.
				double dPercent = prs.getDouble(colWeight) / dTotalWeight;
				prs.updateDouble(colPercent, dPercent);
			}
			else
			{
				// A step whose activity has no taskproc rows stops the calculation with this
				// exception.
				throw new BONotFoundException(ActivityDef.ACTIVITY_DEF,
					"Failed to calculate the total weight for Activity "
						+ prs.getString(colActId) + ".");
			}
		}
	}
}
