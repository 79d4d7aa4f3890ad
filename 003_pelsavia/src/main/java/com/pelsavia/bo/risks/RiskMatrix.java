package com.pelsavia.bo.risks;

import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.RiskScoreMatrixMethod;
import com.pelsavia.enm.ScoreType;

import java.util.List;

import org.apache.commons.collections.primitives.IntList;

/**
 * A risk scoring matrix of probability levels against impact levels. It is filled through
 * addMatrixDetails, createMatrixScoreType, createMatrixThreshold, addScore and addScoreText.
 * sanityCheck reports whether all properties have been set, so it only means something after those
 * calls. Lookups find a cell by one probability level plus a list of severity levels. getScore
 * returns a boxed Integer and getScoreText a String, so null is a possible result of either.
 */
public interface RiskMatrix
{
    /**
     * Identity of the matrix, passed in as objId through addMatrixDetails together with the name,
     * description and method. Score types and thresholds are also identified by ObjectId.
     * getMatrixThresholdLevel turns a threshold id into its int level within the matrix.
     */
    public ObjectId getId();

    /**
     * Gets the name of the matrix.
     *
     * @return the name of the matrix.
     */
    public String getName();

    /**
     * Gets the description of the matrix.
     *
     * @return the description of the matrix.
     */
    public String getDescription();

    /**
     * Gets the matrix calculation method
     *
     * @return the method.
     */
    public RiskScoreMatrixMethod getMethod();

    /**
     * Gets the number of impact levels configured on the matrix.
     *
     * @return the number of impact levels configured on the matrix.
     */
    public int getImpactLevels();

    /**
     * Gets the number of probability levels configured on the matrix.
     *
     * @return the number of probability levels configured on the matrix.
     */
    public int getProbabilityLevels();

    /**
     * Gets a list of all the impact score categories defined within the matrix.
     *
     * @return a list of score types.
     */
    public List<ObjectId> getAllImpactScoreTypeIds();

    /**
     * Gets the probability score category on the matrix.
     *
     * @return the probability score category.
     */
    public ObjectId getProbabilityScoreTypeId();

    /**
     * Gets the cost score category on the matrix.
     *
     * @return the cost score category.
     */
    public ObjectId getCostScoreTypeId();

    /**
     * Gets the schedule score category on the matrix.
     *
     * @return the schedule score category.
     */
    public ObjectId getScheduleScoreTypeId();

    /**
     * Gets the tolerance score category on the matrix.
     *
     * @return the tolerance score category.
     */
    public ObjectId getToleranceScoreTypeId();

    /**
     * Given a threshold id returns the threshold level within the matrix.
     *
     * @param thresholdId  Threshold to index.
     * @return the level.
     */
    public int getMatrixThresholdLevel(ObjectId thresholdId);

    /**
     * Adds the main display fields to this object.
     *
     * @param objId        Object id.
     * @param rcName       Unique object name.
     * @param rcDesc       Description.
     * @param matrixMethod Calculation method of the matrix.
     */
    public void addMatrixDetails(ObjectId objId, String rcName, String rcDesc,
        RiskScoreMatrixMethod matrixMethod);

    /**
     * Sanity check for the object to ensure all properties have been set.
     *
     * @return the result of the check.
     */
    public boolean sanityCheck();

    /**
     * Adds a category to the matrix.
     *
     * @param scoreTypeId   Id of the category.
     * @param scoreTypeName Name of the category.
     * @param scoreTypeType Type of the category.
     */
    public void createMatrixScoreType(ObjectId scoreTypeId, String scoreTypeName,
        ScoreType scoreTypeType);

    /**
     * Adds a threshold to the matrix.
     *
     * @param thresholdId
     * @param scoreTypeId
     * @param thresholdName
     * @param exceedanceStr
     * @param amountType
     * @param i
     * @param impactThresholdValue
     * @param durationUnits
     * @param durationType
     */
    public void createMatrixThreshold(ObjectId thresholdId, ObjectId scoreTypeId,
        String thresholdName, String exceedanceStr, String amountType, int i,
        double impactThresholdValue, int durationUnits, String durationType);

    /**
     * Adds a score to the matrix.
     *
     * @param probabilityLevel
     * @param severityLevel1
     * @param score
     */
    public void addScore(int probabilityLevel, int severityLevel1, int score);

    /**
     * Adds a score text to the matrix.
     *
     * @param probabilityLevel
     * @param severityLevel1
     * @param scoreStr
     */
    public void addScoreText(int probabilityLevel, int severityLevel1, String scoreStr);

    /**
     *
     * @param probabilityLevel Probability level of the score.
     * @param sevLevels Severity levels of the score.
     * @return Integer the score
     */
    public Integer getScore(int probabilityLevel, IntList sevLevels);

    /**
     *
     * @param probabilityLevel Probability level of the score.
     * @param sevLevels Severity levels of the score.
     * @return String the display text of the score.
     */
    public String getScoreText(int probabilityLevel, IntList sevLevels);

    /**
     *
     * @param score The score value
     * @return String the color code.
     */
    public String getScoreColor(int score);

    /**
     *
     * @param scoreTypeId ID of score type
     * @param value Double of the value
     * @return double corresponds thresholds midpoint value
     */
    public double getMidpoint(ObjectId scoreTypeId, Double value);
}
