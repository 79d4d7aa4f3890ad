/*
 * Variant of the 5 by 5 data in which relative cost (id 5) and relative schedule (id 6) take the
 * place of cost and schedule in the score-type rows and the threshold rows. Their thresholds hold
 * values from 50 down to 0 in the probability_value column. The class inherits the score grid, the
 * probability and tolerance thresholds and the default threshold ids. Its cost and schedule
 * overrides run from the inherited constructor in the same order and add six rows each, so every
 * threshold id is the same as in the base class. It also returns one project cost row instead of
 * none.
 */
package com.pelsavia.bo.risks;

import com.pelsavia.enm.ScoreType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.sql.Types;

public final class RiskMatrix5By5RelativeDummyData extends RiskMatrix5By5DummyData
{

    /**
     * Everything is built by super(), which calls the cost and schedule overrides below; this
     * class declares no fields, so the overrides read nothing before it is set.
     */
    public RiskMatrix5By5RelativeDummyData()
    {
        super();

    }

    /**
     * Same four-row layout as the inherited form, with RELATIVE_COST_ID and RELATIVE_COST_NAME and
     * RELATIVE_SCHEDULE_ID and RELATIVE_SCHEDULE_NAME in place of cost and schedule. The inherited
     * getMatrixScoreTypes(String) dispatches here, so the method it stores shows up in these rows.
     * Returns null on a row set error.
     */
    @Override
    public PrmRowSet getMatrixScoreTypes()
    {
        try
        {
            PrmRowSet matrixScoreTypes = new PrmRowSet();
            // add the fields
            matrixScoreTypes.appendField("matrixName", Types.VARCHAR);
            matrixScoreTypes.appendField("method", Types.VARCHAR);
            matrixScoreTypes.appendField("description", Types.VARCHAR);
            matrixScoreTypes.appendField("matrix_id", Types.INTEGER);
            matrixScoreTypes.appendField("scoretype_id", Types.INTEGER);
            matrixScoreTypes.appendField("scoreTypeName", Types.VARCHAR);
            matrixScoreTypes.appendField("type", Types.VARCHAR);
            matrixScoreTypes.appendField("impact_levels", Types.INTEGER);
            matrixScoreTypes.appendField("probability_levels", Types.INTEGER);
            addMatrixScoreTypeRow(matrixScoreTypes, PROB_ID, PROB_NAME,
                ScoreType.PROBABILITY);
            addMatrixScoreTypeRow(matrixScoreTypes, RELATIVE_COST_ID, RELATIVE_COST_NAME,
                ScoreType.RELATIVE_COST);
            addMatrixScoreTypeRow(matrixScoreTypes, RELATIVE_SCHEDULE_ID, RELATIVE_SCHEDULE_NAME,
                ScoreType.RELATIVE_SCHEDULE);
            addMatrixScoreTypeRow(matrixScoreTypes, TOL_ID, TOL_NAME,
                ScoreType.TOLERANCE);

            return matrixScoreTypes;
        }
        catch (PrmRowSetException e)
        {
            e.printStackTrace();
        }
        return null;

    }

    /**
     * Adds six relative cost thresholds, levels 5 down to 0, valued 50, 40, 30, 20, 10 and 0 in
     * the probability_value column, with cost_value and schedule_value null. They still go into
     * m_costThresholdIds and, starting from 6, take ids 6 to 11, so the schedule ids stay 12 to
     * 17.
     */
    @Override
    protected int addCostThresholds(PrmRowSet thresholdScoreTypes, int thresholdId)
    {
        try
        {
            // cost
            thresholdId =
                addThreshold(thresholdScoreTypes, m_costThresholdIds, RELATIVE_COST_ID,
                    thresholdId, RELATIVE_COST_NAME, ScoreType.RELATIVE_COST.toString(), 5, Double.valueOf(50.0), null,
                    null);
            thresholdId =
                addThreshold(thresholdScoreTypes, m_costThresholdIds, RELATIVE_COST_ID,
                    thresholdId, RELATIVE_COST_NAME, ScoreType.RELATIVE_COST.toString(), 4, Double.valueOf(40.0), null,
                    null);
            // Set after two adds: the id of the level 3 relative cost threshold, 8, the same as in
            // the base class.
            COST_DEFAULT_THRESHOLD = thresholdId;

            thresholdId =
                addThreshold(thresholdScoreTypes, m_costThresholdIds, RELATIVE_COST_ID,
                    thresholdId, RELATIVE_COST_NAME, ScoreType.RELATIVE_COST.toString(), 3, Double.valueOf(30.0), null,
                    null);
            thresholdId =
                addThreshold(thresholdScoreTypes, m_costThresholdIds, RELATIVE_COST_ID,
                    thresholdId, RELATIVE_COST_NAME, ScoreType.RELATIVE_COST.toString(), 2, Double.valueOf(20.0), null,
                    null);
            thresholdId =
                addThreshold(thresholdScoreTypes, m_costThresholdIds, RELATIVE_COST_ID,
                    thresholdId, RELATIVE_COST_NAME, ScoreType.RELATIVE_COST.toString(), 1, Double.valueOf(10.0), null,
                    null);
            thresholdId =
                addThreshold(thresholdScoreTypes, m_costThresholdIds, RELATIVE_COST_ID,
                    thresholdId, RELATIVE_COST_NAME, ScoreType.RELATIVE_COST.toString(), 0, Double.valueOf(0), null,
                    null);
        }
        catch (PrmRowSetException e)
        {
            // As in the base class, an error stops the remaining levels but still returns the next
            // id, so the numbering continues.
            e.printStackTrace();
        }
        return thresholdId;
    }

    /**
     * Six thresholds, levels 5 to 0, with values 50 down to 0. They get ids 12-17, so
     * tolerance starts at 18.
     */
    @Override
    protected int addScheduleThresholds(PrmRowSet thresholdScoreTypes, int thresholdId)
    {
        try
        {
            // Threshold
            // schedule
            thresholdId =
                addThreshold(thresholdScoreTypes, m_scheduleThresholdIds,
                    RELATIVE_SCHEDULE_ID, thresholdId, RELATIVE_SCHEDULE_NAME,
                    ScoreType.RELATIVE_SCHEDULE.toString(), 5, Double.valueOf(50.0), null, null);
            // As with relative cost, the value goes in the probability_value column while
            // schedule_value stays null, and each id goes into the inherited
            // m_scheduleThresholdIds.
            thresholdId =
                addThreshold(thresholdScoreTypes, m_scheduleThresholdIds,
                    RELATIVE_SCHEDULE_ID, thresholdId, RELATIVE_SCHEDULE_NAME,
                    ScoreType.RELATIVE_SCHEDULE.toString(), 4, Double.valueOf(40.0), null, null);
            // Id of the level 3 relative schedule threshold: 14.
            SCH_DEFAULT_THRESHOLD = thresholdId;
            thresholdId =
                addThreshold(thresholdScoreTypes, m_scheduleThresholdIds,
                    RELATIVE_SCHEDULE_ID, thresholdId, RELATIVE_SCHEDULE_NAME,
                    ScoreType.RELATIVE_SCHEDULE.toString(), 3, Double.valueOf(30.0), null, null);

            thresholdId =
                addThreshold(thresholdScoreTypes, m_scheduleThresholdIds,
                    RELATIVE_SCHEDULE_ID, thresholdId, RELATIVE_SCHEDULE_NAME,
                    ScoreType.RELATIVE_SCHEDULE.toString(), 2, Double.valueOf(20.0), null, null);
            thresholdId =
                addThreshold(thresholdScoreTypes, m_scheduleThresholdIds,
                    RELATIVE_SCHEDULE_ID, thresholdId, RELATIVE_SCHEDULE_NAME,
                    ScoreType.RELATIVE_SCHEDULE.toString(), 1, Double.valueOf(10.0), null, null);
            thresholdId =
                addThreshold(thresholdScoreTypes, m_scheduleThresholdIds,
                    RELATIVE_SCHEDULE_ID, thresholdId, RELATIVE_SCHEDULE_NAME,
                    ScoreType.RELATIVE_SCHEDULE.toString(), 0, Double.valueOf(0), null, null);
        }
        catch (PrmRowSetException e)
        {
            e.printStackTrace();
        }
        return thresholdId;
    }


    /**
     * Unlike the base class, this adds one row: project 1 with a target cost of 10000. After a
     * field or row error, the set is returned as far as it was built.
     */
    @Override
    public PrmRowSet getProjectCosts()
    {
        // project costs
        PrmRowSet projectCosts = new PrmRowSet();
        try
        {
            // Fields.
            projectCosts.appendField("proj_id", Types.INTEGER);
            projectCosts.appendField("target_cost", Types.DOUBLE);
            projectCosts.addNew(new Object[] {Integer.valueOf(1), 10000});
        }
        catch (PrmRowSetException e)
        {
            e.printStackTrace();
        }

        return projectCosts;
    }


}
