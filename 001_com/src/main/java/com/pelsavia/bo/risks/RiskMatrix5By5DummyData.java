/*
 * Builds fixed in-memory row sets that describe one 5 x 5 risk matrix: its score types, its
 * scoring grid, its threshold levels and an empty project-cost table. The constructor fills a map
 * of scores per probability level and builds the threshold rows once, by chaining a running
 * threshold id through the four add...Thresholds methods in a fixed order. The other getters build
 * a fresh row set on each call. The static default-threshold fields and the matrix method are
 * shared by every instance, so each construction or each call to getMatrixScoreTypes(String)
 * overwrites them.
 */
package com.pelsavia.bo.risks;

import com.pelsavia.enm.RiskScoreMatrixMethod;
import com.pelsavia.enm.ScoreType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class provides a 5 x 5 matrix including the tolerance score type.
 */
public class RiskMatrix5By5DummyData {

    /**
     * Every score row and score-type row carries this id, and getMatrixId returns it.
     */
    private static final Integer matrixId = 1;
    
        /**
         * Static and non-final: getMatrixScoreTypes(String) replaces it for all instances, and
         * addScoreType reads it each time it builds a row.
         */
        private static String matrixMethod = RiskScoreMatrixMethod.HIGHEST.toString();

    /**
     * Each score-type id is written to the scoretype_id column of both the threshold rows and the
     * score-type rows.
     */
    public static final int PROB_ID = 1;
    public static final String PROB_NAME = "Probability";
    /**
     * Stays -1 until an instance is constructed. addProbabilityThresholds then sets it to the id
     * of the level-3 probability row, which is 2.
     */
    public static int PROB_DEFAULT_THRESHOLD = -1;

    public static final int COST_ID = 2;
    public static final String COST_NAME = "Cost";
    /**
     * Set during construction to the id of the level-3 cost row, which is 8 because the six
     * probability rows take ids 0 to 5.
     */
    public static int COST_DEFAULT_THRESHOLD = -1;

    public static final int SCH_ID = 3;
    public static final String SCH_NAME = "Schedule";
    /**
     * Set during construction to the id of the level-3 schedule row, which is 14.
     */
    public static int SCH_DEFAULT_THRESHOLD = -1;

    public static final int TOL_ID = 4;
    public static final String TOL_NAME = "Tolerance";
    /**
     * Set during construction to 18, the id of the first tolerance row (level 3).
     */
    public static int TOL_DEFAULT_THRESHOLD = -1;
    
    public static final int RELATIVE_COST_ID = 5;
    public static final String RELATIVE_COST_NAME = "Relative Cost";
    public static int RELATIVE_COST_DEFAULT_THRESHOLD = -1;

    public static final int RELATIVE_SCHEDULE_ID = 6;
    public static final String RELATIVE_SCHEDULE_NAME = "Relative Schedule";    
    public static int RELATIVE_SCHEDULE_DEFAULT_THRESHOLD = -1;

    /**
     * These levels are the keys of s_scoreValuesForProbabilityLevel and the
     * probability_threshold_level values in the getScores rows.
     */
    public final static Integer PROB_LEVEL_ONE = 1;
    public final static Integer PROB_LEVEL_TWO = 2;
    public final static Integer PROB_LEVEL_THREE = 3;
    public final static Integer PROB_LEVEL_FOUR = 4;
    public final static Integer PROB_LEVEL_FIVE = 5;

    /**
     * addThreshold fills each list with ids in insertion order, so after construction the
     * probability list is [0, 1, 2, 3, 4, 5].
     */
    public List <Integer> m_probabilityThresholdIds = new ArrayList <Integer> ();
    public List <Integer> m_costThresholdIds = new ArrayList <Integer> ();
    public List <Integer> m_scheduleThresholdIds = new ArrayList <Integer> ();
    public List <Integer> m_toleranceThresholdIds = new ArrayList <Integer> ();

    /**
     * Index 0 of each list matches severity1 in getScores. For example, level 4 at index 2 gives
     * 14, the same as the "H - M" cell.
     */
    public Map <Integer, List <Integer> > s_scoreValuesForProbabilityLevel = new HashMap <Integer, List <Integer> > ();

    /**
     * This row set is built once in the constructor, and getThresholds returns this same object to
     * every caller.
     */
    private PrmRowSet thresholdRows = null;

    /**
     * The map is filled before the thresholds are built. The threshold steps call overridable
     * methods, so a subclass's cost and schedule versions run here during super construction.
     */
    public RiskMatrix5By5DummyData () {
        s_scoreValuesForProbabilityLevel.put (PROB_LEVEL_ONE, Arrays.asList (1, 1, 2, 4, 8));
        s_scoreValuesForProbabilityLevel.put (PROB_LEVEL_TWO, Arrays.asList (2, 3, 6, 12, 24));
        s_scoreValuesForProbabilityLevel.put (PROB_LEVEL_THREE, Arrays.asList (3, 5, 10, 20, 40));
        s_scoreValuesForProbabilityLevel.put (PROB_LEVEL_FOUR, Arrays.asList (4, 7, 14, 28, 56));
        s_scoreValuesForProbabilityLevel.put (PROB_LEVEL_FIVE, Arrays.asList (6, 12, 18, 36, 72));

        try {
            thresholdRows = new PrmRowSet ();
            // The order of these thirteen fields sets the column positions, and the value array in
            // addThreshold must list its values in exactly this order.
            thresholdRows.appendField ("name", Types.VARCHAR);
            thresholdRows.appendField ("type", Types.VARCHAR);
            thresholdRows.appendField ("scoretype_id", Types.INTEGER);
            thresholdRows.appendField ("threshold_id", Types.INTEGER);
            thresholdRows.appendField ("lvl", Types.INTEGER);
            thresholdRows.appendField ("color", Types.VARCHAR);
            thresholdRows.appendField ("tolerance_value", Types.INTEGER);
            thresholdRows.appendField ("probability_value", Types.REAL);
            thresholdRows.appendField ("cost_value", Types.REAL);
            thresholdRows.appendField ("short_name", Types.VARCHAR);
            thresholdRows.appendField ("full_name", Types.VARCHAR);
            thresholdRows.appendField ("schedule_value", Types.REAL);
            thresholdRows.appendField ("value", Types.VARCHAR);

            // Each step returns the next free id: 0 becomes 6 after probability, 12 after cost, 18
            // after schedule and 22 after tolerance.
            int thresholdId = 0;
            
            thresholdId = addProbabilityThresholds (thresholdRows, thresholdId);
            
            thresholdId = addCostThresholds (thresholdRows, thresholdId);

            thresholdId = addScheduleThresholds (thresholdRows, thresholdId);

            thresholdId = addToleranceThresholds (thresholdRows, thresholdId);
        }
        catch (PrmRowSetException e) {
            // A failure is only printed, so construction still completes, and thresholdRows may
            // hold only part of its fields or rows.
            e.printStackTrace ();
        }
    }

    /**
     * Builds a new row set on each call: five rows, one per probability level, each with five
     * severity scores and their labels.
     */
    public PrmRowSet getScores () {
        try {
            PrmRowSet matrixScores = new PrmRowSet ();
            matrixScores.appendField ("score_id", Types.INTEGER);
            matrixScores.appendField ("matrix_id", Types.INTEGER);
            matrixScores.appendField ("probability_threshold_level", Types.INTEGER);
            matrixScores.appendField ("severity1", Types.INTEGER);
            matrixScores.appendField ("severity2", Types.INTEGER);
            matrixScores.appendField ("severity3", Types.INTEGER);
            matrixScores.appendField ("severity4", Types.INTEGER);
            matrixScores.appendField ("severity5", Types.INTEGER);
            matrixScores.appendField ("severity1label", Types.VARCHAR);
            matrixScores.appendField ("severity2label", Types.VARCHAR);
            matrixScores.appendField ("severity3label", Types.VARCHAR);
            matrixScores.appendField ("severity4label", Types.VARCHAR);
            matrixScores.appendField ("severity5label", Types.VARCHAR);
            // The rows below always leave severity6 to severity9 as null.
            matrixScores.appendField ("severity6", Types.INTEGER);
            matrixScores.appendField ("severity7", Types.INTEGER);
            matrixScores.appendField ("severity8", Types.INTEGER);
            matrixScores.appendField ("severity9", Types.INTEGER);

            int scoreid = 0;

            // Rows go from the highest probability level to the lowest, so score ids 0 to 4 map to
            // VH down to VL. The first cell here pairs 6 with "VH - VL".
            matrixScores.addNew (new Object[] { scoreid++, matrixId, PROB_LEVEL_FIVE, 6, 12,
                    18, 36, 72, "VH - VL", 
                    "VH - L", "VH - M", "VH - H", "VH - VH", null, null, null, null
            });            
            matrixScores.addNew (new Object[] { scoreid++, matrixId, PROB_LEVEL_FOUR, 4, 7,
                    14, 28, 56, "H - VL", 
                    "H - L", "H - M", "H - H", "H - VH", null, null, null, null
            });
            matrixScores.addNew (new Object[] { scoreid++, matrixId, PROB_LEVEL_THREE, 3, 5,
                    10, 20, 40, "M - VL", 
                    "M - L", "M - M", "M - H", "M - VH", null, null, null, null
            });
            matrixScores.addNew (new Object[] { scoreid++, matrixId, PROB_LEVEL_TWO, 2, 3,
                    6, 12, 24, "L - VL", "L - L", "L - M", "L - H", "L - VH", null, null, null, null
            });
            matrixScores.addNew (new Object[] { scoreid++, matrixId, PROB_LEVEL_ONE, 1, 1,
                    2, 4, 8, "VL - VL", 
                    "VL - L", "VL - M", "VL - H", "VL - VH", null, null, null, null
            });
            return matrixScores;
        }
        catch (PrmRowSetException e) {
            e.printStackTrace ();
        }
        // Null is returned only when adding a field or a row throws.
        return null;
    }

    /**
     * Stores the method in the shared static field and then dispatches to the no-argument version,
     * so a subclass override of that version builds the rows.
     */
    public PrmRowSet getMatrixScoreTypes (String matrixMethod) {
        RiskMatrix5By5DummyData.matrixMethod = matrixMethod;
        return getMatrixScoreTypes();
    }   
    
    /**
     * Returns four rows, in the order probability, cost, schedule and tolerance, each stamped with
     * the current matrixMethod.
     */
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

            addScoreType (matrixScoreTypes, COST_ID, COST_NAME, ScoreType.COST);

            addScoreType (matrixScoreTypes, SCH_ID, SCH_NAME, ScoreType.SCHEDULE);

            addScoreType (matrixScoreTypes, TOL_ID, TOL_NAME, ScoreType.TOLERANCE);

            return matrixScoreTypes;
        }
        catch (PrmRowSetException e) {
            e.printStackTrace ();
        }
        return null;
    }

    /**
     * Every row states five impact levels and five probability levels, and its description is the
     * literal prefix followed by the matrix name, "descr5 x 5".
     */
    protected void addScoreType (PrmRowSet matrixScoreTypes, int scoreTypeId, String scoreTypeName, ScoreType type)
            throws PrmRowSetException {
        final String MATRIX_NAME = "5 x 5";
        final int PROB_LEVELS = 5;
        final int IMPACT_LEVELS = 5;
        matrixScoreTypes.addNew (new Object [] { MATRIX_NAME, matrixMethod, "descr" + MATRIX_NAME, matrixId, scoreTypeId,
                scoreTypeName, type.toString(), IMPACT_LEVELS, PROB_LEVELS });
    }

    public int getMatrixId () {
        return matrixId;
    }

    /**
     * Returns the shared row set and not a copy, so changes a caller makes are seen by later
     * callers.
     */
    public PrmRowSet getThresholds () {
        return thresholdRows;
    }

    /**
     * Declared final, so subclasses keep this block at ids 0 to 5. It writes levels 5 down to 0
     * with values 70, 50, 30, 10, 10 and 0 into probability_value.
     */
    protected final int addProbabilityThresholds (PrmRowSet thresholdScoreTypes, int thresholdId) {
        try {
            thresholdId = addThreshold (thresholdScoreTypes, m_probabilityThresholdIds, PROB_ID, thresholdId, PROB_NAME,
                    ScoreType.PROBABILITY.toString (), 5, 70D, null, null);
            thresholdId = addThreshold (thresholdScoreTypes, m_probabilityThresholdIds, PROB_ID, thresholdId, PROB_NAME,
                    ScoreType.PROBABILITY.toString (), 4, 50D, null, null);

            // With a start id of 0, the level-3 row that follows gets id 2.
            PROB_DEFAULT_THRESHOLD = thresholdId;
            thresholdId = addThreshold (thresholdScoreTypes, m_probabilityThresholdIds, PROB_ID, thresholdId, PROB_NAME,
                    ScoreType.PROBABILITY.toString (), 3, 30D, null, null);
            thresholdId = addThreshold (thresholdScoreTypes, m_probabilityThresholdIds, PROB_ID, thresholdId, PROB_NAME,
                    ScoreType.PROBABILITY.toString (), 2, 10D, null, null);
            thresholdId = addThreshold (thresholdScoreTypes, m_probabilityThresholdIds, PROB_ID, thresholdId, PROB_NAME,
                    ScoreType.PROBABILITY.toString (), 1, 10D, null, null);
            thresholdId = addThreshold (thresholdScoreTypes, m_probabilityThresholdIds, PROB_ID, thresholdId, PROB_NAME,
                    ScoreType.PROBABILITY.toString (), 0, 0D, null, null);
        }
        catch (PrmRowSetException e) {
            // On failure the id reached so far is returned, and the rows added before the failure
            // stay in the row set.
            e.printStackTrace ();
        }
        return thresholdId;
    }

    /**
     * Values here go into the cost_value column through the costValue argument, with levels 5 to 0
     * running from 120000 down to 0.
     */
    protected int addCostThresholds (PrmRowSet thresholdScoreTypes, int thresholdId) {
        try {
            thresholdId = addThreshold (thresholdScoreTypes, m_costThresholdIds, COST_ID, thresholdId, COST_NAME, ScoreType.COST.toString (),
                    5, null, 120000D, null);
            thresholdId = addThreshold (thresholdScoreTypes, m_costThresholdIds, COST_ID, thresholdId, COST_NAME, ScoreType.COST.toString (),
                    4, null, 90000D, null);

            // With a start id of 6 this gives 8.
            COST_DEFAULT_THRESHOLD = thresholdId;
            thresholdId = addThreshold (thresholdScoreTypes, m_costThresholdIds, COST_ID, thresholdId, COST_NAME, ScoreType.COST.toString (),
                    3, null, 60000D, null);
            thresholdId = addThreshold (thresholdScoreTypes, m_costThresholdIds, COST_ID, thresholdId, COST_NAME, ScoreType.COST.toString (),
                    2, null, 30000D, null);
            thresholdId = addThreshold (thresholdScoreTypes, m_costThresholdIds, COST_ID, thresholdId, COST_NAME, ScoreType.COST.toString (),
                    1, null, 30000D, null);
            thresholdId = addThreshold (thresholdScoreTypes, m_costThresholdIds, COST_ID, thresholdId, COST_NAME, ScoreType.COST.toString (),
                    0, null, 0D, null);
        }
        catch (PrmRowSetException e) {
            e.printStackTrace ();
        }
        return thresholdId;
    }

    /**
     * Values go into the schedule_value column through the scheduleValue argument, running 48, 24,
     * 12, 4, 4 and 0.
     */
    protected int addScheduleThresholds (PrmRowSet thresholdScoreTypes, int thresholdId) {
        try {
            thresholdId = addThreshold (thresholdScoreTypes, m_scheduleThresholdIds, SCH_ID, thresholdId, SCH_NAME,
                    ScoreType.SCHEDULE.toString (), 5, null, null, 48D);
            thresholdId = addThreshold (thresholdScoreTypes, m_scheduleThresholdIds, SCH_ID, thresholdId, SCH_NAME,
                    ScoreType.SCHEDULE.toString (), 4, null, null, 24D);

            SCH_DEFAULT_THRESHOLD = thresholdId;
            thresholdId = addThreshold (thresholdScoreTypes, m_scheduleThresholdIds, SCH_ID, thresholdId, SCH_NAME,
                    ScoreType.SCHEDULE.toString (), 3, null, null, 12D);
            thresholdId = addThreshold (thresholdScoreTypes, m_scheduleThresholdIds, SCH_ID, thresholdId, SCH_NAME,
                    ScoreType.SCHEDULE.toString (), 2, null, null, 4D);
            thresholdId = addThreshold (thresholdScoreTypes, m_scheduleThresholdIds, SCH_ID, thresholdId, SCH_NAME,
                    ScoreType.SCHEDULE.toString (), 1, null, null, 4D);
            thresholdId = addThreshold (thresholdScoreTypes, m_scheduleThresholdIds, SCH_ID, thresholdId, SCH_NAME,
                    ScoreType.SCHEDULE.toString (), 0, null, null, 0D);
        }
        catch (PrmRowSetException e) {
            e.printStackTrace ();
        }
        return thresholdId;
    }

    /**
     * Adds only four rows, levels 3 to 0, with no numeric values. Unlike the other types, the
     * default is taken before any row is added, so it is the level-3 row.
     */
    protected final int addToleranceThresholds (PrmRowSet thresholdScoreTypes, int thresholdId) {
        try {
            TOL_DEFAULT_THRESHOLD = thresholdId;
            thresholdId = addThreshold (thresholdScoreTypes, m_toleranceThresholdIds, TOL_ID, thresholdId, TOL_NAME,
                    ScoreType.TOLERANCE.toString (), 3, null, null, null);
            thresholdId = addThreshold (thresholdScoreTypes, m_toleranceThresholdIds, TOL_ID, thresholdId, TOL_NAME,
                    ScoreType.TOLERANCE.toString (), 2, null, null, null);
            thresholdId = addThreshold (thresholdScoreTypes, m_toleranceThresholdIds, TOL_ID, thresholdId, TOL_NAME,
                    ScoreType.TOLERANCE.toString (), 1, null, null, null);
            thresholdId = addThreshold (thresholdScoreTypes, m_toleranceThresholdIds, TOL_ID, thresholdId, TOL_NAME,
                    ScoreType.TOLERANCE.toString (), 0, null, null, null);
        }
        catch (PrmRowSetException e) {
            e.printStackTrace ();
        }
        return thresholdId;
    }

    /**
     * Adds one threshold row, records its id and returns the next free threshold id.
     */
    protected int addThreshold (PrmRowSet thresholdScoreTypes, List <Integer> thresholdIds, int scoreTypeId, int thresholdId, String name,
            String type, int level, Double probValue, Double costValue, Double scheduleValue) throws PrmRowSetException {
        // Color is fixed to "ffffff", and tolerance_value and value are always null. The short and
        // full names are derived from the score-type id, for example "shortname_4".
        thresholdScoreTypes.addNew (new Object [] { name, type, scoreTypeId, thresholdId, level, "ffffff", null,
                probValue, costValue, "shortname_" + scoreTypeId, "fullname_" + scoreTypeId, scheduleValue, null });
        // Records the id in the caller's list before incrementing, so the list holds the ids
        // actually written.
        thresholdIds.add (thresholdId);
        ++thresholdId;
        return thresholdId;
    }

    /**
     * Returns a table with proj_id and target_cost columns but no rows.
     */
    public PrmRowSet getProjectCosts () {
        PrmRowSet projectCosts = new PrmRowSet ();
        try {
            projectCosts.appendField ("proj_id", Types.INTEGER);
            projectCosts.appendField ("target_cost", Types.DOUBLE);
        }
        catch (PrmRowSetException e) {
            e.printStackTrace ();
        }
        return projectCosts;
    }

}
