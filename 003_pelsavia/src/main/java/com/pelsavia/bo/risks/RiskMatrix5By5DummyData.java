/*
 * Builds fixed, in-memory row sets that describe one 5 by 5 risk matrix with id 1: its score
 * types, its thresholds, its grid of scores and its project costs. The constructor fills the score
 * map and then builds the threshold row set once. It passes a running threshold id through the
 * probability, cost, schedule and tolerance steps in that order, so the ids run from 0 to 21. Each
 * step records its ids in an instance list and the id of its level 3 threshold in a static field.
 * The getters for scores, score types and project costs build a new row set on every call, while
 * getThresholds hands back the one built at construction. Row set errors are printed; the score
 * getters then return null, and project costs return a partly built set.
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

public class RiskMatrix5By5DummyData
{
    /**
     * Written into the matrix_id column of every score row and every score-type row, so all of
     * those rows belong to the same matrix.
     */
    private static final Integer MATRIX_ID = 1;
    /**
     * Static, so a call to getMatrixScoreTypes(String) on any instance changes the method written
     * by every later score-type row of every instance; it starts as the name of the HIGHEST
     * method.
     */
    private static String m_matrixMethod = RiskScoreMatrixMethod.HIGHEST.toString();
    public static final int PROB_ID = 1;
    public static final String PROB_NAME = "Probability";
    /**
     * Static and not final: it is -1 until an instance is built, and each construction then
     * overwrites it with the id of the level 3 probability threshold, which is 2.
     */
    public static int PROB_DEFAULT_THRESHOLD = -1;
    public static final int COST_ID = 2;
    public static final String COST_NAME = "Cost";
    /**
     * Overwritten on each construction with the id of the level 3 cost threshold, which is 8.
     */
    public static int COST_DEFAULT_THRESHOLD = -1;
    public static final int SCH_ID = 3;
    public static final String SCH_NAME = "Schedule";
    /**
     * Overwritten on each construction with the id of the level 3 schedule threshold, which is 14.
     */
    public static int SCH_DEFAULT_THRESHOLD = -1;

    public static final int TOL_ID = 4;
    public static final String TOL_NAME = "Tolerance";
    /**
     * Overwritten on each construction with the id of the level 3 tolerance threshold, which is
     * 18.
     */
    public static int TOL_DEFAULT_THRESHOLD = -1;

    /**
     * Score type ids 5 and 6 appear only in rows written by the relative subclass; the rows of
     * this class use ids 1 to 4.
     */
    public static final int RELATIVE_COST_ID = 5;
    public static final String RELATIVE_COST_NAME = "Relative Cost";
    public static int RELATIVE_COST_DEFAULT_THRESHOLD = -1;
    public static final int RELATIVE_SCHEDULE_ID = 6;
    public static final String RELATIVE_SCHEDULE_NAME = "Relative Schedule";
    public static int RELATIVE_SCHEDULE_DEFAULT_THRESHOLD = -1;

    // prob levels
    public static final Integer PROB_LEVEL_ONE = 1;
    public static final Integer PROB_LEVEL_TWO = 2;
    public static final Integer PROB_LEVEL_THREE = 3;
    public static final Integer PROB_LEVEL_FOUR = 4;
    public static final Integer PROB_LEVEL_FIVE = 5;

    // threshold ids
    public List<Integer> m_probabilityThresholdIds = new ArrayList<Integer>();
    /**
     * Each list gets the ids of its score type's thresholds in the order they are added, highest
     * level first; for example, m_costThresholdIds ends as 6 to 11 and m_toleranceThresholdIds as
     * 18 to 21.
     */
    public List<Integer> m_costThresholdIds = new ArrayList<Integer>();
    public List<Integer> m_scheduleThresholdIds = new ArrayList<Integer>();
    public List<Integer> m_toleranceThresholdIds = new ArrayList<Integer>();

    /**
     * Maps each probability level from 1 to 5 to five scores, one for each severity level from 1
     * to 5. The values match the severity1 to severity5 columns of getScores; for example, level 3
     * gives 3, 5, 10, 20 and 40.
     */
    public Map<Integer, List<Integer>> s_scoreValuesForProbabilityLevel = new HashMap<Integer, List<Integer>>();
    /**
     * Built once by the constructor and returned as is by getThresholds; it stays null if the row
     * set itself cannot be created.
     */
    private PrmRowSet m_thresholdScoreTypes = null;

    public RiskMatrix5By5DummyData()
    {
        s_scoreValuesForProbabilityLevel.put(PROB_LEVEL_ONE, Arrays.asList(1, 1, 2, 4, 8));
        s_scoreValuesForProbabilityLevel.put(PROB_LEVEL_TWO, Arrays.asList(2, 3, 6, 12, 24));
        s_scoreValuesForProbabilityLevel.put(PROB_LEVEL_THREE, Arrays.asList(3, 5, 10, 20, 40));
        s_scoreValuesForProbabilityLevel.put(PROB_LEVEL_FOUR, Arrays.asList(4, 7, 14, 28, 56));
        s_scoreValuesForProbabilityLevel.put(PROB_LEVEL_FIVE, Arrays.asList(6, 12, 18, 36, 72));

        try
        {
            m_thresholdScoreTypes = new PrmRowSet();
            // Fields.
            m_thresholdScoreTypes.appendField("name", Types.VARCHAR);
            m_thresholdScoreTypes.appendField("type", Types.VARCHAR);
            m_thresholdScoreTypes.appendField("scoretype_id", Types.INTEGER);
            m_thresholdScoreTypes.appendField("threshold_id", Types.INTEGER);
            m_thresholdScoreTypes.appendField("lvl", Types.INTEGER);
            m_thresholdScoreTypes.appendField("color", Types.VARCHAR);
            m_thresholdScoreTypes.appendField("tolerance_value", Types.INTEGER);
            m_thresholdScoreTypes.appendField("probability_value", Types.REAL);
            m_thresholdScoreTypes.appendField("cost_value", Types.REAL);
            m_thresholdScoreTypes.appendField("short_name", Types.VARCHAR);
            m_thresholdScoreTypes.appendField("full_name", Types.VARCHAR);
            m_thresholdScoreTypes.appendField("schedule_value", Types.REAL);
            // addThreshold fills these thirteen columns by position, so adding, removing or
            // reordering a field here needs the same change in its value array.
            m_thresholdScoreTypes.appendField("value", Types.VARCHAR);

            // A running id shared by the four steps; each step returns the next free id. The order
            // fixes the ids: probability takes 0 to 5, cost 6 to 11, schedule 12 to 17 and
            // tolerance 18 to 21, and the static default ids depend on this.
            int thresholdId = 0;
            thresholdId =
                addProbabilityThresholds(m_thresholdScoreTypes, thresholdId);
            // Not final, so a subclass override runs here, from inside this constructor, before
            // the body of any subclass constructor.
            thresholdId = addCostThresholds(m_thresholdScoreTypes, thresholdId);
            thresholdId =
                addScheduleThresholds(m_thresholdScoreTypes, thresholdId);
            thresholdId = addToleranceThresholds(m_thresholdScoreTypes, thresholdId);
        }
        catch (PrmRowSetException e)
        {
            // Reached only when creating the row set or its fields fails, because each step
            // catches its own errors; the score map is already filled by then.
            e.printStackTrace();
        }
    }

    /**
     * Builds a new row set on each call with one row per probability level, highest first, so
     * score_id 0 is level 5 and score_id 4 is level 1. Returns null if a field or a row cannot be
     * added.
     */
    public PrmRowSet getScores()
    {
        try
        {
            PrmRowSet matrixScores = new PrmRowSet();
            matrixScores.appendField("score_id", Types.INTEGER);
            matrixScores.appendField("matrix_id", Types.INTEGER);
            matrixScores.appendField("probability_threshold_level", Types.INTEGER);
            matrixScores.appendField("severity1", Types.INTEGER);
            matrixScores.appendField("severity2", Types.INTEGER);
            matrixScores.appendField("severity3", Types.INTEGER);
            matrixScores.appendField("severity4", Types.INTEGER);
            matrixScores.appendField("severity5", Types.INTEGER);
            matrixScores.appendField("severity1label", Types.VARCHAR);
            matrixScores.appendField("severity2label", Types.VARCHAR);
            matrixScores.appendField("severity3label", Types.VARCHAR);
            matrixScores.appendField("severity4label", Types.VARCHAR);
            matrixScores.appendField("severity5label", Types.VARCHAR);
            matrixScores.appendField("severity6", Types.INTEGER);
            matrixScores.appendField("severity7", Types.INTEGER);
            matrixScores.appendField("severity8", Types.INTEGER);
            matrixScores.appendField("severity9", Types.INTEGER);

            // Each row follows the field order above: the ids, the probability level, five
            // severity scores that match s_scoreValuesForProbabilityLevel, then five labels that
            // pair the row's probability text with each severity text. The last four values are
            // null for severity6 to severity9, since only five impact levels are used.
            int scoreid = 0;
            // populate the row set
            matrixScores.addNew(new Object[]{Integer.valueOf(scoreid++), MATRIX_ID, PROB_LEVEL_FIVE, 6, 12, 18, 36, 72, "VH - VL", "VH - L", "VH - M", "VH - H", "VH - VH", null, null, null, null});
            matrixScores.addNew(new Object[]{Integer.valueOf(scoreid++), MATRIX_ID, PROB_LEVEL_FOUR, 4, 7, 14, 28, 56, "H - VL", "H - L", "H - M", "H - H", "H - VH", null, null, null, null});
            matrixScores.addNew(new Object[]{Integer.valueOf(scoreid++), MATRIX_ID, PROB_LEVEL_THREE, 3, 5, 10, 20, 40, "M - VL", "M - L", "M - M", "M - H", "M - VH", null, null, null, null});
            matrixScores.addNew(new Object[]{Integer.valueOf(scoreid++), MATRIX_ID, PROB_LEVEL_TWO, 2, 3, 6, 12, 24, "L - VL", "L - L", "L - M", "L - H", "L - VH", null, null, null, null});
            matrixScores.addNew(new Object[]{Integer.valueOf(scoreid++), MATRIX_ID, PROB_LEVEL_ONE, 1, 1, 2, 4, 8, "VL - VL", "VL - L", "VL - M", "VL - H", "VL - VH", null, null, null, null});

            return matrixScores;
        }
        catch (PrmRowSetException e)
        {
            e.printStackTrace();
        }
        // Reached only after a row set error has been printed.
        return null;
    }

    /**
     * Stores the method in the static m_matrixMethod before building. The value therefore also
     * applies to every later call of the no-argument form, on any instance, and when a subclass
     * overrides that form, the override is the one that runs.
     */
    public PrmRowSet getMatrixScoreTypes(String matrixMethod)
    {
        m_matrixMethod = matrixMethod;
        return getMatrixScoreTypes();
    }

    /**
     * Builds four rows, one per score type: probability (1), cost (2), schedule (3) and tolerance
     * (4). Each row repeats the matrix name, the method, the description and the level counts of 5
     * by 5. Returns null on a row set error.
     */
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
            addMatrixScoreTypeRow(matrixScoreTypes, COST_ID, COST_NAME,
                ScoreType.COST);
            addMatrixScoreTypeRow(matrixScoreTypes, SCH_ID, SCH_NAME,
                ScoreType.SCHEDULE);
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
     * Each value lands in the column at the same position, so IMPACT_LEVELS has to come before
     * PROB_LEVELS to match the impact_levels and probability_levels fields. The description comes
     * out as "descr5 x 5".
     */
    protected void addMatrixScoreTypeRow(PrmRowSet matrixScoreTypes, int scoreTypeId,
        String scoreTypeName, ScoreType type) throws PrmRowSetException
    {
        final String MATRIX_NAME = "5 x 5";
        final int PROB_LEVELS = 5;
        final int IMPACT_LEVELS = 5;

        matrixScoreTypes.addNew(new Object[]{MATRIX_NAME, m_matrixMethod,
                "descr" + MATRIX_NAME, MATRIX_ID, scoreTypeId, scoreTypeName,
                type.toString(), IMPACT_LEVELS, PROB_LEVELS});
    }

    /**
     * Unboxes the Integer MATRIX_ID, so it always returns 1.
     */
    public int getMatrixId()
    {
        return MATRIX_ID;
    }

    /**
     * Returns the row set built at construction, the same object on every call, so rows a caller
     * adds or changes are seen by later callers.
     */
    public PrmRowSet getThresholds()
    {
        return m_thresholdScoreTypes;
    }

    /**
     * Adds six probability thresholds, levels 5 down to 0, with probability values 70, 50, 30, 10,
     * 10 and 0; starting from 0, they take ids 0 to 5. The method is final, so subclasses keep
     * these rows.
     */
    protected final int addProbabilityThresholds(PrmRowSet thresholdScoreTypes,
        int thresholdId)
    {
        // probability scoretype
        try
        {
            thresholdId =
                addThreshold(thresholdScoreTypes, m_probabilityThresholdIds,
                    PROB_ID, thresholdId, PROB_NAME,
                    ScoreType.PROBABILITY.toString(), 5, Double.valueOf(70), null,
                    null);
            thresholdId =
                addThreshold(thresholdScoreTypes, m_probabilityThresholdIds,
                    PROB_ID, thresholdId, PROB_NAME,
                    ScoreType.PROBABILITY.toString(), 4, Double.valueOf(50), null,
                    null);
            // Set after two adds, so it holds the id of the level 3 threshold: 2 when the step
            // starts from 0.
            PROB_DEFAULT_THRESHOLD = thresholdId;
            thresholdId =
                addThreshold(thresholdScoreTypes, m_probabilityThresholdIds,
                    PROB_ID, thresholdId, PROB_NAME,
                    ScoreType.PROBABILITY.toString(), 3, Double.valueOf(30), null,
                    null);
            thresholdId =
                addThreshold(thresholdScoreTypes, m_probabilityThresholdIds,
                    PROB_ID, thresholdId, PROB_NAME,
                    ScoreType.PROBABILITY.toString(), 2, Double.valueOf(10), null,
                    null);

            thresholdId =
                addThreshold(thresholdScoreTypes, m_probabilityThresholdIds,
                    PROB_ID, thresholdId, PROB_NAME,
                    ScoreType.PROBABILITY.toString(), 1, Double.valueOf(10), null,
                    null);

            thresholdId =
                addThreshold(thresholdScoreTypes, m_probabilityThresholdIds,
                    PROB_ID, thresholdId, PROB_NAME,
                    ScoreType.PROBABILITY.toString(), 0, Double.valueOf(0), null,
                    null);
        }
        catch (PrmRowSetException e)
        {
            // An error skips the remaining levels but still returns the next id, so the later
            // steps continue numbering from there.
            e.printStackTrace();
        }
        return thresholdId;
    }

    /**
     * Adds cost thresholds for levels 5 down to 0, valued 120000, 90000, 60000, 30000, 30000 and 0
     * in the cost_value column; starting from 6, they take ids 6 to 11. The method can be
     * overridden and is called from the constructor.
     */
    protected int addCostThresholds(PrmRowSet thresholdScoreTypes, int thresholdId)
    {
        try
        {
            // cost
            thresholdId =
                addThreshold(thresholdScoreTypes, m_costThresholdIds, COST_ID,
                    thresholdId, COST_NAME, ScoreType.COST.toString(), 5, null,
                    Double.valueOf(120000), null);
            thresholdId =
                addThreshold(thresholdScoreTypes, m_costThresholdIds, COST_ID,
                    thresholdId, COST_NAME, ScoreType.COST.toString(), 4, null,
                    Double.valueOf(90000), null);
            // Set after two adds: the id of the level 3 cost threshold, which is 8.
            COST_DEFAULT_THRESHOLD = thresholdId;
            thresholdId =
                addThreshold(thresholdScoreTypes, m_costThresholdIds, COST_ID,
                    thresholdId, COST_NAME, ScoreType.COST.toString(), 3, null,
                    Double.valueOf(60000), null);
            thresholdId =
                addThreshold(thresholdScoreTypes, m_costThresholdIds, COST_ID,
                    thresholdId, COST_NAME, ScoreType.COST.toString(), 2, null,
                    Double.valueOf(30000), null);
            thresholdId =
                addThreshold(thresholdScoreTypes, m_costThresholdIds, COST_ID,
                    thresholdId, COST_NAME, ScoreType.COST.toString(), 1, null,
                    Double.valueOf(30000), null);
            thresholdId =
                addThreshold(thresholdScoreTypes, m_costThresholdIds, COST_ID,
                    thresholdId, COST_NAME, ScoreType.COST.toString(), 0, null,
                    Double.valueOf(0), null);
        }
        catch (PrmRowSetException e)
        {
            e.printStackTrace();
        }
        return thresholdId;
    }

    /**
     * Adds schedule thresholds for levels 5 down to 0, valued 48, 24, 12, 4, 4 and 0 in the
     * schedule_value column; starting from 12, they take ids 12 to 17.
     */
    protected int addScheduleThresholds(PrmRowSet thresholdScoreTypes, int thresholdId)
    {
        try
        {
            // Threshold
            // schedule
            thresholdId =
                addThreshold(thresholdScoreTypes, m_scheduleThresholdIds,
                    SCH_ID, thresholdId, SCH_NAME,
                    ScoreType.SCHEDULE.toString(), 5, null, null, 48.0);
            thresholdId =
                addThreshold(thresholdScoreTypes, m_scheduleThresholdIds,
                    SCH_ID, thresholdId, SCH_NAME,
                    ScoreType.SCHEDULE.toString(), 4, null, null, 24.0);

            // Set after two adds: the id of the level 3 schedule threshold, which is 14.
            SCH_DEFAULT_THRESHOLD = thresholdId;
            thresholdId =
                addThreshold(thresholdScoreTypes, m_scheduleThresholdIds,
                    SCH_ID, thresholdId, SCH_NAME,
                    ScoreType.SCHEDULE.toString(), 3, null, null, 12.0);

            thresholdId =
                addThreshold(thresholdScoreTypes, m_scheduleThresholdIds,
                    SCH_ID, thresholdId, SCH_NAME,
                    ScoreType.SCHEDULE.toString(), 2, null, null, 4.0);
            thresholdId =
                addThreshold(thresholdScoreTypes, m_scheduleThresholdIds,
                    SCH_ID, thresholdId, SCH_NAME,
                    ScoreType.SCHEDULE.toString(), 1, null, null, 4.0);
            thresholdId =
                addThreshold(thresholdScoreTypes, m_scheduleThresholdIds,
                    SCH_ID, thresholdId, SCH_NAME,
                    ScoreType.SCHEDULE.toString(), 0, null, null, 0.0);
        }
        catch (PrmRowSetException e)
        {
            e.printStackTrace();
        }
        return thresholdId;
    }

    /**
     * Adds four tolerance thresholds, levels 3 down to 0, with all three value arguments null;
     * starting from 18, they take ids 18 to 21 and return 22.
     */
    protected final int addToleranceThresholds(PrmRowSet thresholdScoreTypes, int thresholdId)
    {
        try
        {
            // tolerance
            TOL_DEFAULT_THRESHOLD = thresholdId;
            // The default is taken before the first add because tolerance has no level 4 or 5, so
            // it is the id of the level 3 threshold, 18.
            thresholdId =
                addThreshold(thresholdScoreTypes, m_toleranceThresholdIds,
                    TOL_ID, thresholdId, TOL_NAME,
                    ScoreType.TOLERANCE.toString(), 3, null, null, null);

            thresholdId =
                addThreshold(thresholdScoreTypes, m_toleranceThresholdIds,
                    TOL_ID, thresholdId, TOL_NAME,
                    ScoreType.TOLERANCE.toString(), 2, null, null, null);
            thresholdId =
                addThreshold(thresholdScoreTypes, m_toleranceThresholdIds,
                    TOL_ID, thresholdId, TOL_NAME,
                    ScoreType.TOLERANCE.toString(), 1, null, null, null);
            thresholdId =
                addThreshold(thresholdScoreTypes, m_toleranceThresholdIds,
                    TOL_ID, thresholdId, TOL_NAME,
                    ScoreType.TOLERANCE.toString(), 0, null, null, null);
        }
        catch (PrmRowSetException e)
        {
            e.printStackTrace();
        }
        return thresholdId;
    }

    /**
     * Appends one threshold row with color "ffffff", null tolerance_value and value, and short and
     * full names built from the score type id, for example "shortname_2". It records the id in the
     * given list and returns thresholdId + 1. The tolerance rows leave all three value arguments
     * null, and every other caller sets exactly one of them.
     */
    protected int addThreshold(PrmRowSet thresholdScoreTypes,
        List<Integer> thresholdIds, int scoreTypeId, int thresholdId, String name,
        String type, int level, Double probValue, Double costValue,
        Double scheduleValue) throws PrmRowSetException
    {
        // Threshold
        thresholdScoreTypes.addNew(new Object[]{name, type, Integer.valueOf(scoreTypeId),
                Integer.valueOf(thresholdId), Integer.valueOf(level), "ffffff",
                null, probValue, costValue, "shortname_"
                        + Integer.toString(scoreTypeId), "fullname_"
                        + Integer.toString(scoreTypeId), scheduleValue, null});
        // The id is recorded only after addNew succeeds, so a row that fails leaves the list
        // unchanged.
        thresholdIds.add(Integer.valueOf(thresholdId));
        ++thresholdId;
        return thresholdId;
    }

    /**
     * Returns a row set with only the proj_id and target_cost fields and no rows; after a field
     * error it still returns the partly built set rather than null.
     */
    public PrmRowSet getProjectCosts()
    {
        // project costs
        PrmRowSet projectCosts = new PrmRowSet();
        try
        {
            // Fields.
            projectCosts.appendField("proj_id", Types.INTEGER);
            projectCosts.appendField("target_cost", Types.DOUBLE);
        }
        catch (PrmRowSetException e)
        {
            e.printStackTrace();
        }

        return projectCosts;
    }
}
