/*
 * Scores a risk from a grid of scores indexed by probability level and impact level, after the
 * matrix has been built by a fixed order of calls. addMatrixDetails sets identity and scoring
 * method, and createMatrixScoreType registers each score type and the role it plays.
 * createMatrixThreshold appends thresholds per score type, and their counts fix the grid size.
 * addScore and addScoreText then fill the grids, which they size on first call. getScore and
 * getScoreText reduce several impact levels to one result by the method, getScoreColor maps a
 * score to a tolerance color, and getMidpoint derives a representative value for a threshold band.
 */
package com.pelsavia.bo.risks;

import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.RiskScoreMatrixMethod;
import com.pelsavia.enm.ScoreType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.primitives.IntList;

/**
 * DefaultRiskMatrix - @description This class represents a risk matrix. Provided
 * with a matrix its task is to provide a score for a risk given a user
 * estimated probability of occurence and its potential impact(s).
 */
public class DefaultRiskMatrix implements RiskMatrix
{
    /**
     * getMidpointValue divides by this factor to halve a band, and it takes the upper bound of the
     * top cost band as twice its threshold.
     */
    private static final int UPPER_LIMIT_MULTIPLIER = 2;

    private ObjectId m_id;
    private String m_name;
    private String m_description;
    /**
     * Chooses how getScore and getScoreText combine several impact levels: HIGHEST,
     * AVERAGEIMPACTS, or any other value including null, which averages the per-impact scores.
     */
    private RiskScoreMatrixMethod m_method;

    // scores and score texts indexed by probability level and impact level
    private int[][] m_scores;
    /**
     * Same shape as m_scores. Both stay null until the first addScore or addScoreText call sizes
     * them from the threshold counts.
     */
    private String[][] m_scoreTexts;

    /**
     * Keyed by score type id. createMatrixScoreType ignores an id that is already present, so the
     * first name and type registered for an id are kept.
     */
    private final Map<ObjectId, MatrixScoreType> m_scoretypes = new HashMap<ObjectId, MatrixScoreType>();
    /**
     * Keyed by threshold id. The value class depends on the owning score type: Double, Integer or
     * String, as chosen in createMatrixThreshold.
     */
    private final Map<ObjectId, MatrixThreshold> m_thresholds = new HashMap<ObjectId, MatrixThreshold>();

    // matrix thresholds for each score type
    private final Map<ObjectId,List<ObjectId>> m_scoreTypeIdToThresholdIds = new HashMap<ObjectId, List<ObjectId>>();

    /**
     * Role ids set by createMatrixScoreType. COST and RELATIVE_COST share one slot, as do SCHEDULE
     * and RELATIVE_SCHEDULE, so a later type for the same slot replaces the earlier id.
     */
    private ObjectId m_probabilityScoreTypeId;
    private ObjectId m_costScoreTypeId;
    private ObjectId m_scheduleScoreTypeId;
    private ObjectId m_toleranceScoreTypeId;
    // there can be multiple user defined score types in a matrix
    private final List<ObjectId> m_userDefinedScoreTypeIds = new ArrayList<ObjectId>();

    // -----------------------------------------------------------------
    // Interface implementation
    // -----------------------------------------------------------------
    /*
     * (non-Javadoc)
     *
     * @see com.pelsavia.bo.risks.RiskMatrix#getId()
     */
    @Override
    public ObjectId getId()
    {
        return m_id;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.pelsavia.bo.risks.RiskMatrix#getName()
     */
    @Override
    public String getName()
    {
        return m_name;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.pelsavia.bo.risks.RiskMatrix#getDescription()
     */
    @Override
    public String getDescription()
    {
        return m_description;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.pelsavia.bo.risks.RiskMatrix#getMethod()
     */
    @Override
    public RiskScoreMatrixMethod getMethod()
    {
        return m_method;
    }

    /**
     * Gets the number of impact levels. Level of zero based indexing, we remove
     * the margin values so 5 thresholds (including the 'margins') means that we
     * have 4 level
     *
     * @return the number of impact levels
     */
    @Override
    public int getImpactLevels()
    {
        // The schedule type's threshold count stands for every impact type, which sanityCheck
        // backs by requiring equal counts across them. At least one schedule threshold must exist,
        // because the map lookup result is used directly.
        return m_scoreTypeIdToThresholdIds.get(m_scheduleScoreTypeId).size() - 1;
    }

    /**
     * Gets the number of probability levels. Level of zero based indexing, we
     * remove the margin values so 5 thresholds (including the 'margins') means
     * that we have 4 level
     *
     * @return the number of probability levels
     */
    @Override
    public int getProbabilityLevels()
    {
        // Example: five probability thresholds give 5 - 1 = 4 probability levels, which is the
        // number of rows in the score grid.
        return m_scoreTypeIdToThresholdIds.get(m_probabilityScoreTypeId).size() - 1;
    }

    /**
     * @param levels
     *            The number of levels either impact or probability.
     * @return true if the levels are legal, false otherwise
     */
    private boolean hasBetweenThreeAndTenLevels(int levels)
    {
        // The bounds are inclusive. sanityCheck passes raw threshold counts, so a count of 3 to 10
        // thresholds means 2 to 9 levels.
        if (levels < 3 || levels > 10)
            return false;
        return true;
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.pelsavia.bo.risks.RiskMatrix#addMatrixDetails(com.pelsavia.common
     * .value.ObjectId, java.lang.String, java.lang.String,
     * com.pelsavia.enm.RiskScoreMatrixMethod)
     */
    @Override
    public void addMatrixDetails(ObjectId id, String name, String description, RiskScoreMatrixMethod method)
    {
        // Each call overwrites all four values. sanityCheck fails while id, name or method is
        // null.
        m_id = id;
        m_name = name;
        m_description = description;
        m_method = method;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.pelsavia.bo.risks.RiskMatrix#getAllImpactScoreTypeIds()
     */
    @Override
    public List<ObjectId> getAllImpactScoreTypeIds()
    {
        // Builds a new list on every call, with user-defined ids first, then cost, then schedule.
        // A cost or schedule slot that was never set is added as null.
        List<ObjectId> allImpactScoreTypeIds = new ArrayList<ObjectId>(m_userDefinedScoreTypeIds);
        allImpactScoreTypeIds.add(m_costScoreTypeId);
        allImpactScoreTypeIds.add(m_scheduleScoreTypeId);
        return allImpactScoreTypeIds;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.pelsavia.bo.risks.RiskMatrix#sanityCheck()
     */
    @Override
    public boolean sanityCheck()
    {
        // verify that id, name and method are not null
        if(m_id == null || m_name == null || m_method == null)
            return false;

        // verify that by this point a fully fleshed out matrix is passed
        if(m_scoreTypeIdToThresholdIds.isEmpty() || m_scoretypes.isEmpty() || m_thresholds.isEmpty())
            return false;

        // check for the probability score type
        if(m_probabilityScoreTypeId == null || !m_scoreTypeIdToThresholdIds.containsKey(m_probabilityScoreTypeId))
        {
            return false;
        }
        else
        {
            // This is the raw threshold count, not the count minus one.
            int probabilityLevels = m_scoreTypeIdToThresholdIds.get(m_probabilityScoreTypeId).size();
            if(hasBetweenThreeAndTenLevels(probabilityLevels) == false)
                return false;
        }

        // check for the tolerance score type
        if(m_toleranceScoreTypeId == null || !m_scoreTypeIdToThresholdIds.containsKey(m_toleranceScoreTypeId))
        {
            return false;
        }
        else
        {
            // The tolerance type only needs a legal count; it does not have to match the impact
            // counts.
            if(hasBetweenThreeAndTenLevels(m_scoreTypeIdToThresholdIds.get(m_toleranceScoreTypeId).size()) == false)
                return false;
        }

        // check for the cost score type
        if(m_costScoreTypeId == null)
            return false;

        // check for the schedule score type
        if(m_scheduleScoreTypeId == null)
            return false;

        // check the impact score types, including user defined ones
        int oldImpLevels = -1;
        // Every impact type, each user-defined one included, must have a legal count equal to the
        // first count seen, and -1 means no count has been seen yet. Example: counts of 5 for
        // user, 5 for cost and 4 for schedule fail at schedule.
        int impactLevels = 0;
        for (ObjectId scoreTypeId : getAllImpactScoreTypeIds())
        {
            if(!m_scoreTypeIdToThresholdIds.containsKey(scoreTypeId))
                return false;
            impactLevels = m_scoreTypeIdToThresholdIds.get(scoreTypeId).size();

            if(hasBetweenThreeAndTenLevels(impactLevels) == false)
                return false;

            if(oldImpLevels == -1)
            {
                oldImpLevels = impactLevels;
            }
            else
            {
                // consistent impact levels?
                if(oldImpLevels != impactLevels)
                    return false;
            }
        }

        // Reached only when every check passed. The score and text grids are not checked here.
        return true;
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.pelsavia.bo.risks.RiskMatrix#createMatrixScoreType(com.pelsavia
     * .common.value.ObjectId, java.lang.String,
     * com.pelsavia.enm.ScoreType)
     */
    @Override
    public void createMatrixScoreType(ObjectId scoreTypeId, String name, com.pelsavia.enm.ScoreType type)
    {
        // A repeated score type id is ignored, so its earlier type and role stay unchanged.
        if (m_scoretypes.containsKey(scoreTypeId) == false)
        {
            MatrixScoreType matrixScoreType = new MatrixScoreType(name, type);

            // insert the score type
            m_scoretypes.put(scoreTypeId, matrixScoreType);

            // insert the category
            switch(type)
            {
                case PROBABILITY:
                    m_probabilityScoreTypeId = scoreTypeId;
                    break;

                case COST:
                case RELATIVE_COST:
                    m_costScoreTypeId = scoreTypeId;
                    break;

                case TOLERANCE:
                    m_toleranceScoreTypeId = scoreTypeId;
                    break;

                case SCHEDULE:
                case RELATIVE_SCHEDULE:
                    m_scheduleScoreTypeId = scoreTypeId;
                    break;

                // Each USER type is appended, so several can coexist, kept in creation order.
                case USER:
                    m_userDefinedScoreTypeIds.add(scoreTypeId);
                    break;

                // Any other type is stored but gets no role, so it is not an impact type and
                // sanityCheck does not examine it.
                default:

            }
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.pelsavia.bo.risks.RiskMatrix#addScore(int, int, int)
     */
    @Override
    public void addScore(int probabilityLevel, int impactLevel, int score)
    {
        // The grid is created on first use, sized from the probability and schedule threshold
        // counts at that moment, so those thresholds must all exist before this call. Thresholds
        // added later do not resize the grid.
        if (m_scores == null)
        {
            m_scores = new int[getProbabilityLevels()][getImpactLevels()];
        }
        // Indexes are zero-based here, checked only by the array itself. getScore reads this cell
        // back with both levels one higher: addScore(0, 0, s) is read as getScore(1, 1).
        m_scores[probabilityLevel][impactLevel] = score;
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.pelsavia.bo.risks.RiskMatrix#addScoreText(int, int, java.lang.String)
     */
    @Override
    public void addScoreText(int probabilityLevel, int impactLevel, String scoreText)
    {
        // Sized separately from m_scores, from the same counts at its own first call.
        if (m_scoreTexts == null)
        {
            m_scoreTexts = new String[getProbabilityLevels()][getImpactLevels()];
        }
        m_scoreTexts[probabilityLevel][impactLevel] = scoreText;
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.pelsavia.bo.risks.RiskMatrix#createMatrixThreshold(com.pelsavia
     * .common.value.ObjectId, com.pelsavia.common.value.ObjectId,
     * java.lang.String, java.lang.String, java.lang.String, int, double, int, java.lang.String)
     */
    @Override
    public void createMatrixThreshold(ObjectId scoreTypeId, ObjectId thresholdId,
                                      String shortName, String fullName, String color,
                                      int level, double doubleValue, int integerValue, String stringValue)
    {
        // A repeated threshold id is ignored. Each list keeps call order, and getScoreColor and
        // getMidpoint depend on positions in that list.
        if (m_thresholds.containsKey(thresholdId) == false)
        {
            // create the list of threshold ids for this score type if needed
            List<ObjectId> thresholdIds = m_scoreTypeIdToThresholdIds.get(scoreTypeId);
            if (thresholdIds == null)
            {
                thresholdIds = new ArrayList<ObjectId>();
                m_scoreTypeIdToThresholdIds.put(scoreTypeId, thresholdIds);
            }
            // add the threshold id
            thresholdIds.add(thresholdId);

            // The score type must already be registered by createMatrixScoreType, because this
            // lookup result is used without a null check.
            ScoreType type = m_scoretypes.get(scoreTypeId).getType();

            switch (type)
            {
                case PROBABILITY:
                case COST:
                case RELATIVE_COST:
                case SCHEDULE:
                case RELATIVE_SCHEDULE:
                    // Probability, cost and schedule thresholds keep a Double value, which
                    // getMidpointValue reads back as Double.
                    MatrixThreshold<Double> matrixDoubleThreshold = new MatrixThreshold<Double>(scoreTypeId,
                                                                                                shortName, fullName, color,
                                                                                                level, Double.valueOf(doubleValue));
                    m_thresholds.put(thresholdId, matrixDoubleThreshold);
                    break;

                case TOLERANCE:
                    // Tolerance thresholds keep the integer value, which getScoreColor compares
                    // against scores.
                    MatrixThreshold<Integer> matrixIntegerThreshold = new MatrixThreshold<Integer>(scoreTypeId,
                                                                                                   shortName, fullName, color,
                                                                                                   level, Integer.valueOf(integerValue));
                    m_thresholds.put(thresholdId, matrixIntegerThreshold);
                    break;

                // User-defined types keep the string value. getMidpoint yields 0 for them.
                case USER:
                    MatrixThreshold<String> matrixStringThreshold = new MatrixThreshold<String>(scoreTypeId,
                                                                                                shortName, fullName, color,
                                                                                                level, stringValue);
                    m_thresholds.put(thresholdId, matrixStringThreshold);
                    break;

                // For any other type the id is still appended to the list above, but no threshold
                // object is stored.
                default:

            }
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.pelsavia.bo.risks.RiskMatrix#getScore(int, org.apache.commons.collections
     * .primitives.IntList)
     */
    @Override
    public Integer getScore(int probabilityThresholdLevel, IntList impactLevels)
    {
        Integer score = null;
        // Example with impact levels 2, 3 and 5: HIGHEST reads column 5, AVERAGEIMPACTS reads
        // column 3 (10 / 3 rounds to 3), and the remaining method averages the three looked-up
        // scores.
        if (m_method == RiskScoreMatrixMethod.HIGHEST)
        {
            score = getScore(probabilityThresholdLevel, getHighestImpact(impactLevels));
        }
        else if (m_method == RiskScoreMatrixMethod.AVERAGEIMPACTS)
        {
            score = getScore(probabilityThresholdLevel, getAverageImpact(impactLevels));
        }
        else
        {
            score = getAverageOfImpactScores(probabilityThresholdLevel, impactLevels);
        }
        return score;
    }

    /**
     * Levels here are one-based and checked against the grid size. Level 0 or a level past the
     * last row or column gives null instead of an exception.
     */
    private Integer getScore(int probabilityThresholdLevel, int impactThresholdLevel)
    {
        Integer score = null;
        int probLength = m_scores.length;
        // addScore must have run at least once so that the grid exists with at least one row.
        int impactLength = m_scores[0].length;
        if (probabilityThresholdLevel > 0 && probabilityThresholdLevel <= probLength && impactThresholdLevel > 0
            && impactThresholdLevel <= impactLength)
        {
            score = m_scores[probabilityThresholdLevel - 1][impactThresholdLevel - 1];
        }
        return score;
    }

    private int getHighestImpact(IntList impactLevels)
    {
        // Starts at 0, so an empty list or a list of only non-positive levels gives 0, which
        // getScore turns into null.
        int highestLevel = 0;
        int level = 0;
        for (int i = 0; i < impactLevels.size(); i++)
        {
            level = impactLevels.get(i);
            if (level > highestLevel)
            {
                highestLevel = level;
            }
        }

        return highestLevel;
    }

    private int getAverageImpact(IntList impactLevels)
    {
        int total = 0;
        for (int i = 0; i < impactLevels.size(); i++)
        {
            total += impactLevels.get(i);
        }
        // Rounds half up, so levels 2 and 3 give 2.5 and then 3. An empty list divides 0 by 0 as a
        // double, giving NaN, which Math.round turns into 0 and so into a null score.
        return (int) Math.round((double) total / impactLevels.size());
    }

    private Integer getAverageOfImpactScores(int probabilityThresholdLevel, IntList impactLevels)
    {
        int total = 0;
        for (int i = 0; i < impactLevels.size(); i++)
        {
            // A level outside the grid adds 0 but still counts in the divisor.
            Integer score = getScore(probabilityThresholdLevel, impactLevels.get(i));
            int scoreValue = 0;
            if (score != null)
            {
                scoreValue = score.intValue();
            }
            total += scoreValue;
        }
        // Example: scores 4 and 8 plus one out-of-range level give 12 / 3 = 4. A total of 0, which
        // includes an empty list, gives null instead of a zero score.
        return total > 0 ? Integer.valueOf((int) Math.round((double) total / impactLevels.size())) : null;
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.pelsavia.bo.risks.RiskMatrix#getScoreText(int,
     * org.apache.commons.collections.primitives.IntList)
     */
    @Override
    public String getScoreText(int probabilityThresholdLevel, IntList impactLevels)
    {
        String scoreText = null;
        if (m_method == RiskScoreMatrixMethod.HIGHEST)
        {
            scoreText = getScoreText(probabilityThresholdLevel, getHighestImpact(impactLevels));
        }
        else if (m_method == RiskScoreMatrixMethod.AVERAGEIMPACTS)
        {
            scoreText = getScoreText(probabilityThresholdLevel, getAverageImpact(impactLevels));
        }
        else
        {
            // for the average of impact scores, we need to find the impact
            // level (between range)
            Integer scoreValue = getAverageOfImpactScores(probabilityThresholdLevel, impactLevels);
            // The averaged score is not a grid cell, so its text comes from the impact column
            // whose band in this probability row contains it.
            if (scoreValue != null)
            {
                // Bands run from the previous column's score, exclusive, to this column's score,
                // inclusive. Example with row scores 3, 6 and 9 and an average of 5: column 1
                // covers 0 to 3, column 2 covers 3 to 6 and matches, so column 2's text is
                // returned. An average above every column leaves the text null.
                for (int imptLvl = 1; imptLvl <= getImpactLevels(); imptLvl++)
                {
                    // For imptLvl 1 this asks for column 0, which getScore reports as null, so the
                    // first band starts at 0.
                    Integer score = getScore(probabilityThresholdLevel, imptLvl - 1);
                    // if we are in the first range the score equals zero
                    int min = 0;
                    if (score != null)
                    {
                        min = score.intValue();
                    }
                    // This value is unboxed without a null check, so this column must lie within
                    // the grid.
                    int max = getScore(probabilityThresholdLevel, imptLvl);
                    if (scoreValue > min && scoreValue <= max)
                    {
                        scoreText = getScoreText(probabilityThresholdLevel, imptLvl);
                        break;
                    }
                }
            }
        }
        return scoreText;
    }

    private String getScoreText(int probabilityThresholdLevel, int impactThresholdLevel)
    {
        String scoreText = null;
        // Uses the same one-based bounds as the score lookup. addScoreText must have created the
        // grid first.
        int probLength = m_scoreTexts.length;
        int impactLength = m_scoreTexts[0].length;
        if (probabilityThresholdLevel > 0 && probabilityThresholdLevel <= probLength && impactThresholdLevel > 0
            && impactThresholdLevel <= impactLength)
        {
            scoreText = m_scoreTexts[probabilityThresholdLevel - 1][impactThresholdLevel - 1];
        }
        return scoreText;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.pelsavia.bo.risks.RiskMatrix#getScoreColor(int)
     */
    @Override
    public String getScoreColor(int score)
    {
        String scoreColor = null;

        // Tolerance thresholds must exist. They hold Integer values, which matches the cast inside
        // the loop.
        List<ObjectId> toleranceThresholdValueIds = m_scoreTypeIdToThresholdIds.get(m_toleranceScoreTypeId);
        // The scan runs from the second-to-last tolerance threshold back to the first and takes
        // the color of the first one whose value is at least the score. Example with values 90,
        // 60, 30 and then a final one: score 45 skips 30 and matches 60, so that color is
        // returned; score 95 matches none and gives null.
        int thresholdsListSize = toleranceThresholdValueIds.size() - 1;

        // iterate the score ranges to see which color should be used; the last threshold in the
        // list is skipped
        for (int index = thresholdsListSize - 1; index >= 0; index--)
        {
            MatrixThreshold<Integer> threshold = m_thresholds.get(toleranceThresholdValueIds.get(index));
            int toleranceValue = threshold.getValue().intValue();
            // the first threshold checked covers scores up to its value; the tolerance range
            // for thresholds after the lowest one is from the previous high range value to
            // its own high range value
            if (score <= toleranceValue)
            {
                scoreColor = threshold.getColor();
                break;
            }
        }

        return scoreColor;
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.pelsavia.bo.risks.RiskMatrix#getMidpoint(com.pelsavia.common.value
     * .ObjectId, java.lang.Double)
     */
    @Override
    public double getMidpoint(ObjectId thresholdId, Double projectCost)
    {
        double midpoint = 0;

        // thresholdId must have been passed to createMatrixThreshold, because this lookup result
        // is used without a null check.
        MatrixThreshold<? extends Object> matrixThreshold = m_thresholds.get(thresholdId);

        MatrixScoreType matrixScoreType = m_scoretypes.get(matrixThreshold.getScoreTypeId());

        List<ObjectId> thresholdIds = m_scoreTypeIdToThresholdIds.get(matrixThreshold.getScoreTypeId());
        // The threshold's position within its score type's list selects the formula: first, last,
        // second-to-last, or in between.
        for (int index = 0; index < thresholdIds.size(); index++)
        {
            if (thresholdIds.get(index).equals(thresholdId))
            {
                midpoint = getMidpointValue(index, matrixThreshold, matrixScoreType, projectCost);
                break;
            }
        }

        return midpoint;
    }

    private double getMidpointValue(int index, MatrixThreshold<? extends Object> matrixThreshold,
                                    MatrixScoreType matrixScoreType,
                                    Double projectCost)
    {
        double midpoint = 0;
        double thresholdValue = 0;
        ScoreType type = matrixScoreType.getType();

        // Only probability and cost types read the Double value. For any other type thresholdValue
        // stays 0, and every branch below yields 0.
        if (type == ScoreType.PROBABILITY || type == ScoreType.RELATIVE_COST || type == ScoreType.COST)
        {
            thresholdValue = ((Double) matrixThreshold.getValue()).doubleValue();
        }

        // Position 0 is the band above the first threshold. Probability is capped at 100 and cost
        // at twice the threshold, so a cost threshold of 1000 gives 1500.
        if (index == 0)
        {
            if (type == ScoreType.PROBABILITY)
            {
                // This is midway between the threshold and 100: a threshold of 70 gives 85.
                midpoint = thresholdValue + (100 - thresholdValue) / UPPER_LIMIT_MULTIPLIER;
            }
            else if (type == ScoreType.COST || type == ScoreType.RELATIVE_COST)
            {
                // 'COST', 'RELATIVE_COST' - possible upper range value twice as much as the threshold
                midpoint = thresholdValue + (thresholdValue * UPPER_LIMIT_MULTIPLIER - thresholdValue)
                           / UPPER_LIMIT_MULTIPLIER;
            }

            if (type == ScoreType.RELATIVE_COST)
            {
                if (projectCost != null)
                {
                    // Relative cost values are percentages of the project cost. A threshold of 10
                    // gives 15, and a project cost of 200000 turns that into 30000.
                    midpoint /= 100;
                    midpoint *= projectCost.doubleValue();
                }
                else
                {
                    // Without a project cost, a relative cost midpoint cannot be scaled, so it is
                    // reported as 0.
                    midpoint = 0;
                }
            }
        }
        else
        {
            List<ObjectId> thresholdIds = m_scoreTypeIdToThresholdIds.get(matrixThreshold.getScoreTypeId());

            // The last threshold in the list always gets 0.
            if (index == thresholdIds.size() - 1)
            {
                midpoint = 0;
            }
            else if (index == thresholdIds.size() - 2)
            {
                // The band below the second-to-last threshold starts at 0, so its midpoint is half
                // the threshold: 10 gives 5. For relative cost, 20 with a project cost of 1000
                // gives 100.
                if (type == ScoreType.RELATIVE_COST)
                {
                    if (projectCost != null)
                    {
                        midpoint = thresholdValue / (UPPER_LIMIT_MULTIPLIER * 100)
                                   * projectCost.doubleValue();
                    }
                    else
                    {
                        midpoint = 0;
                    }
                }
                else
                {
                    midpoint = thresholdValue / UPPER_LIMIT_MULTIPLIER;
                }
            }
            else
            {
                // Any other position lies between the previous threshold and this one.
                double thresholdValueBefore = 0;

                if (type == ScoreType.PROBABILITY || type == ScoreType.RELATIVE_COST || type == ScoreType.COST)
                {
                    // index is at least 1 in this branch, so index - 1 is a valid position.
                    MatrixThreshold<? extends Object> thresholdBefore = m_thresholds.get(thresholdIds.get(index - 1));
                    thresholdValueBefore = ((Double) thresholdBefore.getValue()).doubleValue();
                }

                if (type == ScoreType.RELATIVE_COST)
                {
                    if (projectCost != null)
                    {
                        // The average of the two thresholds is scaled as a percentage of project
                        // cost: 70 and 50 with a cost of 1000 give 600.
                        midpoint = (thresholdValueBefore + thresholdValue)
                                   / (UPPER_LIMIT_MULTIPLIER * 100)
                                   * projectCost.doubleValue();
                    }
                    else
                    {
                        midpoint = 0;
                    }
                }
                else
                {
                    // This is the average of the two thresholds: a previous value of 70 and this
                    // value of 50 give 60.
                    midpoint = thresholdValue + (thresholdValueBefore - thresholdValue) / UPPER_LIMIT_MULTIPLIER;
                }
            }
        }

        return midpoint;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.pelsavia.bo.risks.RiskMatrix#getProbabilityScoreTypeId()
     */
    @Override
    public ObjectId getProbabilityScoreTypeId()
    {
        return m_probabilityScoreTypeId;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.pelsavia.bo.risks.RiskMatrix#getCostScoreTypeId()
     */
    @Override
    public ObjectId getCostScoreTypeId()
    {
        return m_costScoreTypeId;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.pelsavia.bo.risks.RiskMatrix#getScheduleScoreTypeId()
     */
    @Override
    public ObjectId getScheduleScoreTypeId()
    {
        return m_scheduleScoreTypeId;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.pelsavia.bo.risks.RiskMatrix#getToleranceScoreTypeId()
     */
    @Override
    public ObjectId getToleranceScoreTypeId()
    {
        return m_toleranceScoreTypeId;
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.pelsavia.bo.risks.RiskMatrix#getMatrixThresholdLevel(com.pelsavia
     * .common.value.ObjectId)
     */
    @Override
    public int getMatrixThresholdLevel(ObjectId thresholdId)
    {
        // An unknown threshold id returns -1 instead of throwing.
        if(m_thresholds.containsKey(thresholdId))
            return m_thresholds.get(thresholdId).getLevel();
        else
            return -1;
    }

    /**
     * Holds a score type's name and role. The role decides which slot createMatrixScoreType fills,
     * the threshold value class, and the midpoint formula.
     */
    private static class MatrixScoreType
    {
        private final String m_name;
        private final ScoreType m_type;

        public MatrixScoreType(String name, ScoreType type)
        {
            m_name = name;
            m_type = type;
        }

        public String getName()
        {
            return m_name;
        }

        public ScoreType getType()
        {
            return m_type;
        }
    }

    /**
     * One threshold entry. T is Double, Integer or String as chosen in createMatrixThreshold, and
     * getScoreColor and getMidpointValue cast getValue to match.
     */
    private static class MatrixThreshold<T>
    {
        private final ObjectId m_scoreTypeId;
        private final String m_shortName;
        private final String m_fullName;
        private final String m_color;
        private final int m_level;
        private final T m_value;

        public MatrixThreshold(ObjectId scoreTypeId, String shortName, String fullName,
                               String color, int level, T value)
        {
            m_scoreTypeId = scoreTypeId;
            m_shortName = shortName;
            m_fullName = fullName;
            m_color = color;
            m_level = level;
            m_value = value;
        }

        public T getValue()
        {
            return m_value;
        }

        public ObjectId getScoreTypeId()
        {
            return m_scoreTypeId;
        }

        public String getShortName()
        {
            return m_shortName;
        }

        public String getFullName()
        {
            return m_fullName;
        }

        public String getColor()
        {
            return m_color;
        }

        public int getLevel()
        {
            return m_level;
        }
    }
}
