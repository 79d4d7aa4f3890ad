/*
 * Holds one risk scoring matrix in memory and answers score, text, color and midpoint queries from
 * it. Callers register score types with createMatrixScoreType, then their thresholds with
 * createMatrixThreshold, then fill the probability-by-impact grids with addScore and addScoreText;
 * each step looks up data stored by the one before. Score types and thresholds are kept in maps
 * keyed by id, with one ordered threshold-id list per score type, and the position in that list,
 * not the stored level, drives colors and midpoints. sanityCheck reports whether the loaded setup
 * has the mandatory types and level counts.
 */
package com.pelsavia.bo.risks;

import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.RiskScoreMatrixMethod;
import com.pelsavia.enm.ScoreType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DefaultRiskMatrix implements RiskMatrix {
    private ObjectId matrixId;
    private String matrixName;
    private String matrixDescription;
    private RiskScoreMatrixMethod method;
    /**
     * Grid of scores indexed [probability][impact] from 0; it is created on the first addScore
     * call with one row per probability level and one column per impact level.
     */
    private int[][] scores;
    /**
     * Text grid with the same shape and the same lazy creation as scores, filled by addScoreText.
     */
    private String[][] scoreTexts;

    private final Map<ObjectId, MatrixScoreType> scoreTypes;
    private final Map<ObjectId, MatrixThreshold> thresholds;
    /**
     * Threshold ids per score type in insertion order; list sizes give level counts, and list
     * positions drive getScoreColor and computeMidpoint.
     */
    private final Map<ObjectId, List<ObjectId>> thresholdIdsByScoreType;

    /**
     * Slots for the special score types, set by createMatrixScoreType; a later registered type of
     * the same kind replaces the earlier id.
     */
    private ObjectId probabilityScoreTypeId;
    private ObjectId costScoreTypeId;
    private ObjectId scheduleScoreTypeId;
    private ObjectId toleranceScoreTypeId;
    /**
     * USER score type ids in registration order, counted as impact types alongside cost and
     * schedule.
     */
    private final List<ObjectId> userScoreTypeIds;

    public DefaultRiskMatrix() {
        scoreTypes = new HashMap<ObjectId, MatrixScoreType>();
        thresholdIdsByScoreType = new HashMap<ObjectId, List<ObjectId>>();
        thresholds = new HashMap<ObjectId, MatrixThreshold>();
        userScoreTypeIds = new ArrayList<ObjectId>();
    }

    @Override
    public ObjectId getId() {
        return matrixId;
    }

    @Override
    public String getName() {
        return matrixName;
    }

    @Override
    public String getDescription() {
        return matrixDescription;
    }

    @Override
    public RiskScoreMatrixMethod getMethod() {
        return method;
    }

    /**
     * A score type with n thresholds yields n - 1 levels, e.g. 5 schedule thresholds give 4 impact
     * columns; the schedule type's thresholds must already exist or the list lookup yields null.
     */
    @Override
    public int getImpactLevels() {
        return thresholdIdsByScoreType.get(scheduleScoreTypeId).size() - 1;
    }

    /**
     * Same n - 1 rule applied to the probability type's thresholds, which must already be created.
     */
    @Override
    public int getProbabilityLevels() {
        return thresholdIdsByScoreType.get(probabilityScoreTypeId).size() - 1;
    }

    /**
     * Accepts 3 to 10 inclusive; sanityCheck applies it to raw threshold counts, so a valid type
     * has 2 to 9 levels.
     */
    private boolean isValidLevelCount(int levels) {
        if (levels < 3 || levels > 10) {
            return false;
        }

        return true;
    }

    /**
     * Only stores the header values; nothing is checked until sanityCheck.
     */
    @Override
    public void addMatrixDetails(ObjectId matrixId, String matrixName, String matrixDescription,
                                 RiskScoreMatrixMethod method) {
        this.matrixId = matrixId;
        this.matrixName = matrixName;
        this.matrixDescription = matrixDescription;
        this.method = method;
    }

    /**
     * Builds a fresh list on each call: user type ids first, then the cost and schedule ids,
     * appended even when null, so changes to the result leave the matrix untouched.
     */
    @Override
    public List<ObjectId> getAllImpactScoreTypeIds() {
        List<ObjectId> allImpactScoreTypeIds = new ArrayList<ObjectId>(userScoreTypeIds);
        allImpactScoreTypeIds.add(costScoreTypeId);
        allImpactScoreTypeIds.add(scheduleScoreTypeId);
        
        return allImpactScoreTypeIds;
    }

    /**
     * Returns false at the first missing piece: a header field, any of the three maps empty, an
     * unset probability, tolerance, cost or schedule id, a threshold count outside 3 to 10, or
     * impact types with unequal counts.
     */
    @Override
    public boolean sanityCheck() {
        if (matrixId == null || matrixName == null || method == null) {
            return false;
        }
        if (thresholdIdsByScoreType.isEmpty() || scoreTypes.isEmpty() || thresholds.isEmpty()) {
            return false;
        }

        // probability score type(upright column)-- mandatory

        if (probabilityScoreTypeId == null || !thresholdIdsByScoreType.containsKey(probabilityScoreTypeId)) {
            return false;
        }
        int probabilityLevels = thresholdIdsByScoreType.get(probabilityScoreTypeId).size();
        if (!isValidLevelCount(probabilityLevels)) {
            return false;
        }

        // tolerance score type -- mandatory

        if (toleranceScoreTypeId == null || !thresholdIdsByScoreType.containsKey(toleranceScoreTypeId)) {
            return false;
        }
        if (!isValidLevelCount(thresholdIdsByScoreType.get(toleranceScoreTypeId).size())) {
            return false;
        }
        

        
        // cost score type -- mandatory

        if (costScoreTypeId == null) {
            return false;
        }
        
        
        // schedule score type -- mandatory

        if (scheduleScoreTypeId == null) {
            return false;
        }

        // The first impact type's threshold count becomes the reference the rest must match; -1
        // marks that none has been seen yet.
        int oldImpLevels = -1;
        int impLevels = -1;
        int impactLevels = 0;

        // all the impact score types(user, cost, schedule) should have same number of threshold levels
        
        for (ObjectId scoreTypeId : getAllImpactScoreTypeIds()) {
            // An impact type with no thresholds fails here, which also covers the cost and
            // schedule ids that got no list lookup above.
            if (!thresholdIdsByScoreType.containsKey(scoreTypeId)) {
                return false;
            }
            impactLevels = thresholdIdsByScoreType.get(scoreTypeId).size();
            impLevels = impactLevels;

            if (!isValidLevelCount(impactLevels)) {
                return false;
            } else if (oldImpLevels == -1) {
                oldImpLevels = impLevels;
            } else if (oldImpLevels != impLevels) {
                return false;
            }
        }

        return true;
    }

    /**
     * Ignores an id already registered, so its first name and type stand. COST and RELATIVE_COST
     * share the cost slot, SCHEDULE and RELATIVE_SCHEDULE share the schedule slot, USER ids
     * accumulate, and any other type is only stored in the map.
     */
    @Override
    public void createMatrixScoreType(ObjectId scoreTypeId, String name, ScoreType type) {
        if (!scoreTypes.containsKey(scoreTypeId)) {
            MatrixScoreType matrixScoreType = new MatrixScoreType(name, type);
            scoreTypes.put(scoreTypeId, matrixScoreType);

            switch (type) {
                case PROBABILITY:
                    probabilityScoreTypeId = scoreTypeId;
                    break;
                case TOLERANCE:
                    toleranceScoreTypeId = scoreTypeId;
                    break;
                case COST:
                case RELATIVE_COST:
                    this.costScoreTypeId = scoreTypeId;
                    break;

                case SCHEDULE:
                case RELATIVE_SCHEDULE:
                	this.scheduleScoreTypeId = scoreTypeId;
                	break;
                case USER:
                    userScoreTypeIds.add(scoreTypeId);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Takes 0-based indices while getScoreAt reads with 1-based levels, so addScore(0, 0, s) is
     * what getScore returns for probability level 1 and impact level 1. The grid is sized on the
     * first call, so all probability and schedule thresholds must be created before any score is
     * added.
     */
    @Override
    public void addScore(int probabilityLevel, int impactLevel, int score) {
        if (scores == null) {
            scores = new int[getProbabilityLevels()][getImpactLevels()];
        }
        scores[probabilityLevel][impactLevel] = score;
    }

    /**
     * Same indexing and sizing rules as addScore, applied to the separate text grid.
     */
    @Override
    public void addScoreText(int probabilityLevel, int impactLevel, String scoreText) {
        if (scoreTexts == null) {
            scoreTexts = new String[getProbabilityLevels()][getImpactLevels()];
        }

        scoreTexts[probabilityLevel][impactLevel] = scoreText;
    }

    /**
     * Skips a threshold id already present. The id is appended to its type's list in call order,
     * so thresholds must be created in the order their positions are meant to have; the score type
     * must already be registered, because its type picks which of the three value arguments is
     * kept.
     */
    @Override
    public void createMatrixThreshold(ObjectId scoreTypeId, ObjectId thresholdId, String shortName,
                                      String fullName, String color, int level, double doubleValue,
                                      int integerValue, String stringValue) {
                                          
        if (!thresholds.containsKey(thresholdId)) {
            List<ObjectId> thresholdIds = thresholdIdsByScoreType.get(scoreTypeId);
            if (thresholdIds == null) {
                thresholdIds = new ArrayList<ObjectId>();
                thresholdIdsByScoreType.put(scoreTypeId, thresholdIds);
            }
            thresholdIds.add(thresholdId);

            ScoreType type = scoreTypes.get(scoreTypeId).getType();

            switch (type) {
                case PROBABILITY:
                case COST:
                case RELATIVE_COST:
                	case SCHEDULE:
                	case RELATIVE_SCHEDULE:
                    // Probability, cost and schedule thresholds keep doubleValue, which
                    // computeMidpoint later casts back to Double.
                    MatrixThreshold<Double> matrixDoubleThreshold =
                        new MatrixThreshold<Double>(scoreTypeId, shortName, fullName, color, level,
                                                    doubleValue);
                    thresholds.put(thresholdId, matrixDoubleThreshold);
                    break;
                case TOLERANCE:
                    // Tolerance thresholds keep integerValue, which getScoreColor reads back.
                    MatrixThreshold<Integer> matrixIntegerThreshold =
                        new MatrixThreshold<Integer>(scoreTypeId, shortName, fullName, color, level,
                                                     integerValue);
                    thresholds.put(thresholdId, matrixIntegerThreshold);
                    break;
                case USER:
                    MatrixThreshold<String> matrixStringThreshold =
                        new MatrixThreshold<String>(scoreTypeId, shortName, fullName, color, level,
                                                    stringValue);
                    thresholds.put(thresholdId, matrixStringThreshold);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Dispatches on method: HIGHEST uses the largest impact level, AVERAGEIMPACTS the rounded mean
     * level, and any other method averages the scores of each impact level. Levels are 1-based; a
     * cell outside the grid comes back null.
     */
    @Override
    public Integer getScore(int probabilityThresholdLevel, List<Integer> impactLevels) {
        Integer score = null;
        if (method == RiskScoreMatrixMethod.HIGHEST) {
            score = getScoreAt(probabilityThresholdLevel, getHighestLevel(impactLevels));  
        } else if (method == RiskScoreMatrixMethod.AVERAGEIMPACTS) {
            score = getScoreAt(probabilityThresholdLevel, getAverageLevel(impactLevels));     
        } else {
            score = getAverageScore(probabilityThresholdLevel, impactLevels);
        }
        
        return score;
    }

    /**
     * Converts 1-based levels to array indices; a level of 0, a negative level or one past the
     * grid yields null. Reads scores[0], so at least one score must have been added before any
     * query.
     */
    private Integer getScoreAt(int probabilityThresholdLevel, int impactThresholdLevel) {
        Integer score = null;
        int probLength = scores.length;
        int impactLength = scores[0].length;
        if (probabilityThresholdLevel > 0 && probabilityThresholdLevel <= probLength &&
            impactThresholdLevel > 0 && impactThresholdLevel <= impactLength) {
            score = scores[probabilityThresholdLevel - 1][impactThresholdLevel - 1];
        }

        return score;
    }

    /**
     * Starts at 0, so an empty list or all non-positive levels give 0, which getScoreAt treats as
     * out of range.
     */
    private int getHighestLevel(List<Integer> impactLevels) {
        int highestLevel = 0;
        int level;

        for (int index = 0; index < impactLevels.size(); index++) {
            level = impactLevels.get(index);

            if (level > highestLevel) {
                highestLevel = level;
            }
        }

        return highestLevel;
    }

    /**
     * Rounds half up: levels 1 and 2 give 1.5 and then 2, and 1, 2 and 4 give 2.33 and then 2. An
     * empty list divides 0 by 0 into NaN, which Math.round turns into 0.
     */
    private int getAverageLevel(List<Integer> impactLevels) {
        int total = 0;

        for (int index = 0; index < impactLevels.size(); index++) {
            total += impactLevels.get(index);
        }

        return (int)Math.round((double)total / impactLevels.size());
    }

    /**
     * Out-of-range levels add 0 yet still count in the divisor: scores 6 and 9 give 7.5, rounded
     * to 8, while 6 and an invalid level give 3. A total of 0 returns null.
     */
    private Integer getAverageScore(int probabilityThresholdLevel, List<Integer> impactLevels) {
        int total = 0;
        int index = 0;
        
        while (index < impactLevels.size()) {
            Integer score = getScoreAt(probabilityThresholdLevel, impactLevels.get(index));
            int scoreValue = 0;
            if (score != null) {
                scoreValue = score;
            }
            total += scoreValue;
            index++;
        }
        
        return total > 0 ? (int)Math.round((double)total / (double)impactLevels.size()) : null;
    }

    /**
     * HIGHEST and AVERAGEIMPACTS read text from the same cell getScore would use. Otherwise the
     * averaged score is placed within the probability row: the loop takes the text of the first
     * impact level whose score is at least the average and whose preceding level's score is below
     * it, with 0 used before the first level.
     */
    @Override
    public String getScoreText(int probabilityThresholdLevel, List<Integer> impactLevels) {
    
        String scoreText = null;

        if (method == RiskScoreMatrixMethod.HIGHEST) {
            scoreText = getScoreTextAt(probabilityThresholdLevel, getHighestLevel(impactLevels));
        } else if (method == RiskScoreMatrixMethod.AVERAGEIMPACTS) {
            scoreText = getScoreTextAt(probabilityThresholdLevel, getAverageLevel(impactLevels));
        } else {
            Integer scoreValue = getAverageScore(probabilityThresholdLevel, impactLevels);
            if (scoreValue != null) {
                int imptLvl = 1;
                while (imptLvl <= getImpactLevels()) {
                    Integer score = getScoreAt(probabilityThresholdLevel, imptLvl - 1);
                    int min = 0;
                    if (score != null) {
                        min = score;
                    }
                    int max = getScoreAt(probabilityThresholdLevel, imptLvl);
                    if (scoreValue > min && scoreValue <= max) {
                        scoreText = getScoreTextAt(probabilityThresholdLevel, imptLvl);
                        break;
                    }
                    imptLvl++;
                }
            }
        }
        
        return scoreText;
    }

    /**
     * Same 1-based bounds check as getScoreAt, against scoreTexts, which must have been created by
     * addScoreText.
     */
    private String getScoreTextAt(int probabilityThresholdLevel, int impactThresholdLevel) {
    
        String scoreText = null;
        int probLength = scoreTexts.length;
        int impactLength = scoreTexts[0].length;

        if (probabilityThresholdLevel > 0 && probabilityThresholdLevel <= probLength &&
            impactThresholdLevel > 0 && impactThresholdLevel <= impactLength) {
            scoreText = scoreTexts[probabilityThresholdLevel - 1][impactThresholdLevel - 1];
        }
        return scoreText;
    }

    /**
     * Walks the tolerance thresholds from the end toward index 0, skipping the last. A score at or
     * below the second-to-last value returns that threshold's color at once; otherwise each
     * earlier threshold whose value the score exceeds overwrites the color, so the lowest such
     * index wins. With values 15, 8, 4 before the last: score 3 gets index 2's color, 10 gets
     * index 1's, 20 gets index 0's, and 5 matches none and gives null.
     */
    @Override
    public String getScoreColor(int score) {
        String scoreColor = null;
        List<ObjectId> toleranceThresholdValueIds = thresholdIdsByScoreType.get(toleranceScoreTypeId);
        int thresholdsListSize = toleranceThresholdValueIds.size() - 1;
        MatrixThreshold<Integer> threshold;
        int toleranceValue;

        for (int index = thresholdsListSize; index >= 0; index--) {
            // the last element in the tolerance threshold values list is skipped
            if (index != thresholdsListSize) {
                threshold = thresholds.get(toleranceThresholdValueIds.get(index));
                toleranceValue = threshold.getValue().intValue();

                if (index == thresholdsListSize - 1) {
                    if (score <= toleranceValue) {
                        scoreColor = threshold.getColor();
                        break;
                    }
                } else {
                    if (score > toleranceValue) {
                        scoreColor = threshold.getColor();
                    }
                }
            }
        }
        return scoreColor;
    }


    /**
     * Finds the threshold's position in its score type's list and passes it to computeMidpoint; an
     * unknown id returns 0.0.
     */
    @Override
    public double getMidpoint(ObjectId thresholdId, Double projectCost) {
        double midpoint = 0.0;
        MatrixThreshold<? extends Object> matrixThreshold = thresholds.get(thresholdId);
        if (matrixThreshold == null) {
            // unknown threshold
            return midpoint;
        }
        MatrixScoreType matrixScoreType = scoreTypes.get(matrixThreshold.getScoreTypeId());
        List<ObjectId> thresholdIds =
            thresholdIdsByScoreType.get(matrixThreshold.getScoreTypeId());

        for (int i = 0; i < thresholdIds.size(); i++) {
            if (thresholdIds.get(i).equals(thresholdId)) {
                return computeMidpoint(i, matrixThreshold, matrixScoreType, projectCost);
            }
        }

        return midpoint;
    }

    /**
     * Treats index 0 as the top band and the last index as the bottom one, whose midpoint is 0.
     * Only probability, cost and relative cost values are read; for other types the value stays
     * 0.0. Relative cost values are percentages turned into amounts with projectCost, and a null
     * projectCost gives 0.
     */
    private double computeMidpoint(int index, MatrixThreshold<? extends Object> matrixThreshold,
                                   MatrixScoreType matrixScoreType, Double projectCost) {
        double midpoint = 0.0;
        double thresholdValue = 0.0;
        List<ObjectId> thresholdIds = thresholdIdsByScoreType.get(matrixThreshold.getScoreTypeId());
        ScoreType type = matrixScoreType.getType();

        if (type == ScoreType.PROBABILITY || type == ScoreType.RELATIVE_COST ||
            type == ScoreType.COST) {
            thresholdValue = (Double)matrixThreshold.getValue();
        }

        if (index == 0) {
            if (type == ScoreType.PROBABILITY) {
                // The top probability band runs from the value to 100: value 70 gives 70 + 15 =
                // 85.
                midpoint = thresholdValue + (100 - thresholdValue) / 2;
            } else if (type == ScoreType.COST || type == ScoreType.RELATIVE_COST) {
                // The top cost band spans the value to twice the value, so its midpoint is 1.5
                // times the value: 40 gives 60.
                midpoint =
                    thresholdValue + (thresholdValue * 2 - thresholdValue) / 2;
            }

            if (type == ScoreType.RELATIVE_COST) {
                if (projectCost != null) {
                    // Relative cost value 20 gives 30 before scaling, then 0.3 times projectCost,
                    // so 300 for a cost of 1000.
                    midpoint = midpoint / 100.0;
                    midpoint = midpoint * projectCost;
                } else {
                    midpoint = 0;
                }
            }
        } else if (index == thresholdIds.size() - 1) {
            midpoint = 0;
        } else if (index == thresholdIds.size() - 2) {
            if (type == ScoreType.RELATIVE_COST) {
                if (projectCost != null) {
                    midpoint = ((thresholdValue / 200.0) * projectCost);
                } else {
                    midpoint = 0;
                }
            } else {
                midpoint = thresholdValue / 2.0;
            }
        } else {
            // Middle bands average the value with the one before it in the list: probability 30
            // after 70 gives 50, and relative cost 10 after 20 with cost 1000 gives 150.
            double thresholdValueBefore = 0;
            if (type == ScoreType.PROBABILITY || type == ScoreType.RELATIVE_COST ||
                type == ScoreType.COST) {
                MatrixThreshold<? extends Object> thresholdBefore =
                    thresholds.get(thresholdIds.get(index - 1));
                thresholdValueBefore = (Double)thresholdBefore.getValue();
            }

            if (type == ScoreType.RELATIVE_COST) {
                if (projectCost != null) {
                    midpoint =
                            ((thresholdValueBefore + thresholdValue) / 200.0) * projectCost;
                } else {
                    midpoint = 0;
                }
            } else {
                midpoint = thresholdValue + (thresholdValueBefore - thresholdValue) / 2;
            }
        }

        return midpoint;
    }


    /**
     * These ids stay null until a score type of the matching kind is registered.
     */
    @Override
    public ObjectId getProbabilityScoreTypeId() {
        return probabilityScoreTypeId;
    }

    @Override
    public ObjectId getCostScoreTypeId() {
        return costScoreTypeId;
    }

    @Override
    public ObjectId getScheduleScoreTypeId() {
        return scheduleScoreTypeId;
    }

    @Override
    public ObjectId getToleranceScoreTypeId() {
        return toleranceScoreTypeId;
    }

    /**
     * Lookups by an unregistered id return null here and in the other threshold getters, except
     * getMatrixThresholdLevel, which returns -1.
     */
    @Override
    public String getMatrixScoreTypeName(ObjectId scoreTypeId) {
        if (scoreTypes.containsKey(scoreTypeId)) {
            return scoreTypes.get(scoreTypeId).getName();
        }

        return null;
    }

    @Override
    public ScoreType getMatrixScoreTypeType(ObjectId scoreTypeId) {
        if (scoreTypes.containsKey(scoreTypeId)) {
            return scoreTypes.get(scoreTypeId).getType();
        }

        return null;
    }

    @Override
    public int getMatrixThresholdLevel(ObjectId thresholdId) {
        if (thresholds.containsKey(thresholdId)) {
            return thresholds.get(thresholdId).getLevel();
        }

        return -1;
    }

    @Override
    public String getMatrixThresholdFullName(ObjectId thresholdId) {
        if (thresholds.containsKey(thresholdId)) {
            return thresholds.get(thresholdId).getFullName();
        }

        return null;
    }

    @Override
    public String getMatrixThresholdShortName(ObjectId thresholdId) {
        if (thresholds.containsKey(thresholdId)) {
            return thresholds.get(thresholdId).getShortName();
        }

        return null;
    }

    @Override
    public ObjectId getMatrixThresholdScoreTypeId(ObjectId thresholdId) {
        if (thresholds.containsKey(thresholdId)) {
            return thresholds.get(thresholdId).getScoreTypeId();
        }

        return null;
    }

    @Override
    public String getMatrixThresholdColor(ObjectId thresholdId) {
        if (thresholds.containsKey(thresholdId)) {
            return thresholds.get(thresholdId).getColor();
        }

        return null;
    }

    @Override
    public Object getMatrixThresholdValue(ObjectId thresholdId) {
        if (thresholds.containsKey(thresholdId)) {
            return thresholds.get(thresholdId).getValue();
        }

        return null;
    }
    
    /**
     * Name and type of one registered score type, stored in scoreTypes under its id.
     */
    private static class MatrixScoreType {
        private final String name;
        private final ScoreType type;

        public MatrixScoreType(String name, ScoreType type) {
            this.name = name;
            this.type = type;
        }

        public String getName() {
            return this.name;
        }

        public ScoreType getType() {
            return this.type;
        }
    }

    /**
     * One threshold; T is Double, Integer or String depending on its score type, as chosen in
     * createMatrixThreshold. level is kept as given and read only through getMatrixThresholdLevel.
     */
    private static class MatrixThreshold<T> {
        private final ObjectId scoreTypeId;
        private final String shortName;
        private final String fullName;
        private final String color;
        private final int level;
        private final T value;

        public MatrixThreshold(ObjectId scoreTypeId, String shortName, String fullName,
                               String color, int level, T value) {
            this.scoreTypeId = scoreTypeId;
            this.shortName = shortName;
            this.fullName = fullName;
            this.color = color;
            this.level = level;
            this.value = value;
        }

        public T getValue() {
            return value;
        }

        public ObjectId getScoreTypeId() {
            return scoreTypeId;
        }

        public String getShortName() {
            return shortName;
        }

        public String getFullName() {
            return fullName;
        }

        public String getColor() {
            return color;
        }

        public int getLevel() {
            return level;
        }
    }
}
