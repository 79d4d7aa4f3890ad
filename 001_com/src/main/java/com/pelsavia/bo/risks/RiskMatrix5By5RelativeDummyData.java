/*
 * Gives the same 5 x 5 dummy matrix, but with relative cost and relative schedule score types in
 * place of absolute cost and schedule. Because the parent constructor calls the overridable cost
 * and schedule threshold builders, these versions produce the cost and schedule threshold rows of
 * any instance of this class. Probability and tolerance rows come from the parent unchanged, so
 * ids stay at 0 to 5 for probability and 18 to 21 for tolerance. Project costs gain a single row.
 */
package com.pelsavia.bo.risks;

import com.pelsavia.enm.ScoreType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.sql.Types;

public final class RiskMatrix5By5RelativeDummyData extends  RiskMatrix5By5DummyData {

  /**
   * Builds the four score-type rows with ids 1, 5, 6 and 4. The inherited
   * getMatrixScoreTypes(String) also ends up here by dynamic dispatch.
   */
  @Override
  public PrmRowSet getMatrixScoreTypes () {
      try {
          PrmRowSet matrixScoreTypes = new PrmRowSet ();
          matrixScoreTypes.appendField ("matrixName", Types.VARCHAR);
          matrixScoreTypes.appendField ("method", Types.VARCHAR);
          matrixScoreTypes.appendField ("description", Types.VARCHAR);
          matrixScoreTypes.appendField ("matrix_id", Types.INTEGER);
          matrixScoreTypes.appendField ("scoretype_id", Types.INTEGER);
          matrixScoreTypes.appendField ("scoreTypeName", Types.VARCHAR);
          matrixScoreTypes.appendField ("type", Types.VARCHAR);
          matrixScoreTypes.appendField ("impact_levels", Types.INTEGER);
          matrixScoreTypes.appendField ("probability_levels", Types.INTEGER);

          addScoreType (matrixScoreTypes, PROB_ID, PROB_NAME, ScoreType.PROBABILITY);

          addScoreType (matrixScoreTypes, RELATIVE_COST_ID, RELATIVE_COST_NAME, ScoreType.RELATIVE_COST);

          addScoreType (matrixScoreTypes, RELATIVE_SCHEDULE_ID, RELATIVE_SCHEDULE_NAME, ScoreType.RELATIVE_SCHEDULE);

          addScoreType (matrixScoreTypes, TOL_ID, TOL_NAME, ScoreType.TOLERANCE);

          return matrixScoreTypes;
      }
      catch (PrmRowSetException e) {
          e.printStackTrace ();
      }
      return null;
  }

  /**
   * Relative cost values are passed as probValue, so they land in the probability_value column
   * while cost_value stays null. The rows still use ids 6 to 11 and m_costThresholdIds.
   */
  @Override
  protected int addCostThresholds (PrmRowSet thresholdScoreTypes, int thresholdId) {
      try {
          thresholdId = addThreshold (thresholdScoreTypes, m_costThresholdIds, RELATIVE_COST_ID, thresholdId, 
                  RELATIVE_COST_NAME, ScoreType.RELATIVE_COST.toString (), 5, 50D, null, null);
          thresholdId = addThreshold (thresholdScoreTypes, m_costThresholdIds, RELATIVE_COST_ID, thresholdId, 
                  RELATIVE_COST_NAME, ScoreType.RELATIVE_COST.toString (), 4, 40D, null, null);

          // This stores 8 in the shared COST_DEFAULT_THRESHOLD, not in
          // RELATIVE_COST_DEFAULT_THRESHOLD.
          COST_DEFAULT_THRESHOLD = thresholdId;
          thresholdId = addThreshold (thresholdScoreTypes, m_costThresholdIds, RELATIVE_COST_ID, thresholdId, 
                  RELATIVE_COST_NAME, ScoreType.RELATIVE_COST.toString (), 3, 30D, null, null);
          thresholdId = addThreshold (thresholdScoreTypes, m_costThresholdIds, RELATIVE_COST_ID, thresholdId, 
                  RELATIVE_COST_NAME, ScoreType.RELATIVE_COST.toString (), 2, 20D, null, null);
          thresholdId = addThreshold (thresholdScoreTypes, m_costThresholdIds, RELATIVE_COST_ID, thresholdId, 
                  RELATIVE_COST_NAME, ScoreType.RELATIVE_COST.toString (), 1, 10D, null, null);
          thresholdId = addThreshold (thresholdScoreTypes, m_costThresholdIds, RELATIVE_COST_ID, thresholdId, 
                  RELATIVE_COST_NAME, ScoreType.RELATIVE_COST.toString (), 0, 0D, null, null);
      }
      catch (PrmRowSetException e) {
          e.printStackTrace ();
      }
      return thresholdId;
  }  

  /**
   * Like the cost override, it passes the 50 to 0 values as probValue, so schedule_value stays
   * null. The ids go into m_scheduleThresholdIds and the default into SCH_DEFAULT_THRESHOLD.
   */
  @Override
  protected int addScheduleThresholds (PrmRowSet thresholdScoreTypes, int thresholdId) {
      try {
          // Six rows with levels 5 to 0 are added, so this type uses ids 12 to 17 and
          // tolerance then starts at 18.
          thresholdId = addThreshold (thresholdScoreTypes, m_scheduleThresholdIds, RELATIVE_SCHEDULE_ID, thresholdId, 
                  RELATIVE_SCHEDULE_NAME, ScoreType.RELATIVE_SCHEDULE.toString (), 5, 50D, null, null);
          thresholdId = addThreshold (thresholdScoreTypes, m_scheduleThresholdIds, RELATIVE_SCHEDULE_ID, thresholdId, 
                  RELATIVE_SCHEDULE_NAME, ScoreType.RELATIVE_SCHEDULE.toString (), 4, 40D, null, null);

          // With a start id of 12 this is 14, the id of the level-3 row here.
          SCH_DEFAULT_THRESHOLD = thresholdId;          
          thresholdId = addThreshold (thresholdScoreTypes, m_scheduleThresholdIds, RELATIVE_SCHEDULE_ID, thresholdId, 
                  RELATIVE_SCHEDULE_NAME, ScoreType.RELATIVE_SCHEDULE.toString (), 3, 30D, null, null);
          thresholdId = addThreshold (thresholdScoreTypes, m_scheduleThresholdIds, RELATIVE_SCHEDULE_ID, thresholdId, 
                  RELATIVE_SCHEDULE_NAME, ScoreType.RELATIVE_SCHEDULE.toString (), 2, 20D, null, null);
          thresholdId = addThreshold (thresholdScoreTypes, m_scheduleThresholdIds, RELATIVE_SCHEDULE_ID, thresholdId, 
                  RELATIVE_SCHEDULE_NAME, ScoreType.RELATIVE_SCHEDULE.toString (), 1, 10D, null, null);
          thresholdId = addThreshold (thresholdScoreTypes, m_scheduleThresholdIds, RELATIVE_SCHEDULE_ID, thresholdId, 
                  RELATIVE_SCHEDULE_NAME, ScoreType.RELATIVE_SCHEDULE.toString (), 0, 0D, null, null);
      }
      catch (PrmRowSetException e) {
          e.printStackTrace ();
      }
      return thresholdId;
  }

  /**
   * Builds a new table on each call with one row, project 1 with a target cost of 10000.
   */
  @Override
  public PrmRowSet getProjectCosts () {
      PrmRowSet projectCosts = new PrmRowSet ();
      try {
          projectCosts.appendField ("proj_id", Types.INTEGER);
          projectCosts.appendField ("target_cost", Types.DOUBLE);
          projectCosts.addNew (new Object [] { 1, 10000 });
      }
      catch (PrmRowSetException e) {
          e.printStackTrace ();
      }
      return projectCosts;
  }  
}
