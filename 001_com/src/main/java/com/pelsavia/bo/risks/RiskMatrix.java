/*
 * Declares a risk scoring matrix that is loaded step by step and then queried. Loading goes
 * through addMatrixDetails, createMatrixScoreType, createMatrixThreshold and the two grid setters,
 * with sanityCheck reporting whether the result is usable; queries turn a probability level and a
 * list of impact levels into a score or text, a score into a color, and a threshold into a
 * midpoint value.
 */
package com.pelsavia.bo.risks;

import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.RiskScoreMatrixMethod;
import com.pelsavia.enm.ScoreType;

import java.util.List;

public interface RiskMatrix {
      
    ObjectId getId();

    String getName();
    
    String getDescription();
    
    RiskScoreMatrixMethod getMethod();
    
    int getImpactLevels();

    int getProbabilityLevels();

    List<ObjectId> getAllImpactScoreTypeIds();
    
    ObjectId getProbabilityScoreTypeId();
    
    ObjectId getCostScoreTypeId();
    
    ObjectId getScheduleScoreTypeId();
    
    ObjectId getToleranceScoreTypeId();
    
    String getMatrixScoreTypeName(ObjectId scoreTypeId);
    
    ScoreType getMatrixScoreTypeType(ObjectId scoreTypeId);

    String getMatrixThresholdFullName(ObjectId thresholdId);

    String getMatrixThresholdShortName(ObjectId thresholdId);

    ObjectId getMatrixThresholdScoreTypeId(ObjectId thresholdId);

    String getMatrixThresholdColor(ObjectId thresholdId);

    int getMatrixThresholdLevel(ObjectId thresholdId);

    Object getMatrixThresholdValue(ObjectId thresholdId);
    
    void addMatrixDetails(ObjectId matrixId, String matrixName, String matrixDescription, RiskScoreMatrixMethod method);
    
    boolean sanityCheck();
    
    void createMatrixScoreType(ObjectId scoreTypeId, String name, ScoreType type);
    
    /**
     * Takes all three value kinds at once; in DefaultRiskMatrix the threshold's score type decides
     * which one is kept.
     */
    void createMatrixThreshold(ObjectId scoreTypeId, ObjectId thresholdId, String shortName, String fullName,
                               String color, int level, double doubleValue, int integerValue,
                               String stringValue);
    
    void addScore(int probabilityLevel, int impactLevel, int score);
    
    void addScoreText(int probabilityLevel, int impactLevel, String scoreText);

    /**
     * In DefaultRiskMatrix, levels are 1-based and a result outside the grid is null.
     */
    Integer getScore(int probabilityThresholdLevel, List<Integer> impactLevels);

    String getScoreText(int probabilityThresholdLevel, List<Integer> impactLevels);

    String getScoreColor(int score);
    
    double getMidpoint(ObjectId thresholdId, Double projectCost);
}
