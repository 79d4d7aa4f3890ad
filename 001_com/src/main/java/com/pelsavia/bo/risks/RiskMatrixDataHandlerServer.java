/*
 * Builds risk matrices from three row sets and a map from project id to matrix id. The constructor
 * only stores the row sets and converts the map's integer ids to ObjectId values. getRiskMatrices
 * does everything else, in four steps that depend on each other. First it creates one empty matrix
 * per distinct matrix id. Next the score type rows add details and score types and record which
 * matrices use each score type, and the threshold rows use that record to attach thresholds to
 * those matrices. Finally it runs a sanity check on each matrix and fills cells from the score
 * rows only for matrices that pass.
 */
package com.pelsavia.bo.risks;

import com.pelsavia.bo.schema.def.RiskMatrixScoreDef;
import com.pelsavia.bo.schema.def.RiskMatrixScoreTypeDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.RiskScoreMatrixMethod;
import com.pelsavia.enm.ScoreType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RiskMatrixDataHandlerServer implements RiskMatrixDataHandler
{

    /**
     * The row sets are kept as given and read only by getRiskMatrices, which rewinds each one with
     * beforeFirst before walking it, so the cursor position left by earlier reads does not matter.
     */
    private final PrmRowSet matrixScoreTypeRows;
    private final PrmRowSet thresholdScoreTypeRows;
    private final PrmRowSet matrixScoreRows;

    /**
     * storing Project_id, matrix_id
     */
    private final Map<ObjectId, ObjectId> projectMatrixIds;

    /**
     * Gives, for each impact level, the column in a score row that holds that cell's score; keys
     * run 0 to 9, and getRiskMatrices reads keys 1 up to the matrix's impact level count, so a
     * level above 9 has no column name here.
     */
    private final static Map<Integer, String> scoreTypeSeverityFieldNames;
    /**
     * Gives, for each impact level, the column in a score row that holds that cell's label text;
     * it is read with the same keys as the score map.
     */
    private final static Map<Integer, String> severityLabelFieldNames;
    static
    {
        scoreTypeSeverityFieldNames = new HashMap<Integer, String>();
        scoreTypeSeverityFieldNames.put(0, RiskMatrixScoreTypeDef.FLD_Severity0);
        scoreTypeSeverityFieldNames.put(1, RiskMatrixScoreTypeDef.FLD_Severity1);
        scoreTypeSeverityFieldNames.put(2, RiskMatrixScoreTypeDef.FLD_Severity2);
        scoreTypeSeverityFieldNames.put(3, RiskMatrixScoreTypeDef.FLD_Severity3);
        scoreTypeSeverityFieldNames.put(4, RiskMatrixScoreTypeDef.FLD_Severity4);
        scoreTypeSeverityFieldNames.put(5, RiskMatrixScoreTypeDef.FLD_Severity5);
        scoreTypeSeverityFieldNames.put(6, RiskMatrixScoreTypeDef.FLD_Severity6);
        scoreTypeSeverityFieldNames.put(7, RiskMatrixScoreTypeDef.FLD_Severity7);
        scoreTypeSeverityFieldNames.put(8, RiskMatrixScoreTypeDef.FLD_Severity8);
        scoreTypeSeverityFieldNames.put(9, RiskMatrixScoreTypeDef.FLD_Severity9);

        // Level 0 also maps to the level 1 label field.
        severityLabelFieldNames = new HashMap<Integer, String>();
        severityLabelFieldNames.put(0, RiskMatrixScoreDef.FLD_Severity1Label);
        severityLabelFieldNames.put(1, RiskMatrixScoreDef.FLD_Severity1Label);
        severityLabelFieldNames.put(2, RiskMatrixScoreDef.FLD_Severity2Label);
        severityLabelFieldNames.put(3, RiskMatrixScoreDef.FLD_Severity3Label);
        severityLabelFieldNames.put(4, RiskMatrixScoreDef.FLD_Severity4Label);
        severityLabelFieldNames.put(5, RiskMatrixScoreDef.FLD_Severity5Label);
        severityLabelFieldNames.put(6, RiskMatrixScoreDef.FLD_Severity6Label);
        severityLabelFieldNames.put(7, RiskMatrixScoreDef.FLD_Severity7Label);
        severityLabelFieldNames.put(8, RiskMatrixScoreDef.FLD_Severity8Label);
        severityLabelFieldNames.put(9, RiskMatrixScoreDef.FLD_Severity9Label);
    }

    /**
     * Constructor for server-side usage, working with row sets.
     * 
     * @param matrixScoreTypes
     *            rows of matrix score types with their matrix details
     * @param thresholdScoreTypes
     *            rows of thresholds with their score types
     * @param matrixScores
     *            rows of matrix scores
     * @param projectIdMatrixId
     *            project id to matrix id
     */
    public RiskMatrixDataHandlerServer(PrmRowSet matrixScoreTypes, PrmRowSet thresholdScoreTypes,
            PrmRowSet matrixScores, Map<Integer, Integer> projectIdMatrixId) throws PrmRowSetException
    {

        this.matrixScoreTypeRows = matrixScoreTypes;
        this.thresholdScoreTypeRows = thresholdScoreTypes;
        this.matrixScoreRows = matrixScores;
        projectMatrixIds = new HashMap<ObjectId, ObjectId>();
        // Each pair becomes an ObjectId pair; several projects may point at one matrix, for
        // example {10→3, 11→3} stores two entries whose value is matrix 3.
        for (Map.Entry<Integer, Integer> entry : projectIdMatrixId.entrySet())
        {
            projectMatrixIds.put(new ObjectId(entry.getKey()), new ObjectId(entry.getValue()));
        }
    }

    /**
     * Builds risk matrices from the matrix score type, threshold and score rows.
     * 
     * @return map of matrix id to risk matrix
     */
    @Override
    public Map<ObjectId, RiskMatrix> getRiskMatrices() throws PrmRowSetException
    {
        Map<ObjectId, RiskMatrix> matrixIdRiskMatrix = new HashMap<ObjectId, RiskMatrix>();
        // Only distinct matrix ids get a matrix, so {10→3, 11→3} yields a single entry for matrix
        // 3, shared by both projects.
        for (Map.Entry<ObjectId, ObjectId> entry : projectMatrixIds.entrySet())
        {
            ObjectId matrixId = entry.getValue();
            if (!matrixIdRiskMatrix.containsKey(matrixId))
            {
                matrixIdRiskMatrix.put(matrixId, new DefaultRiskMatrix());
            }
        }

        // Column indexes are looked up once by name before the loop, so a missing column name
        // fails here rather than per row.
        int colMatrixId = matrixScoreTypeRows.findColumn("matrix_id");
        int colScoreTypeType = matrixScoreTypeRows.findColumn("type");
        int colMatrixName = matrixScoreTypeRows.findColumn("matrixName");
        int colMatrixDescription = matrixScoreTypeRows.findColumn("description");
        int colMatrixMethod = matrixScoreTypeRows.findColumn("method");
        int colScoreTypeId = matrixScoreTypeRows.findColumn("scoretype_id");
        int colScoreTypeName = matrixScoreTypeRows.findColumn("scoreTypeName");

        // Keyed by the integer form of the score type id so that the threshold pass can look it up
        // with the plain int it reads; filled here, read only in the threshold pass.
        Map<Integer, List<ObjectId>> scoreTypeIdMatrixIds = new HashMap<Integer, List<ObjectId>>();
        matrixScoreTypeRows.beforeFirst();
        while (matrixScoreTypeRows.next())
        {
            // fill matrix details
            ObjectId matrixId = new ObjectId(matrixScoreTypeRows.getInt(colMatrixId));
            // A matrix id that no project maps to has no entry, so the get returns null; every
            // matrix id in these rows must therefore appear as a value in the project map.
            RiskMatrix riskMatrix = matrixIdRiskMatrix.get(matrixId);

            // This runs for every score type row, so a matrix with three score types receives its
            // details three times.
            riskMatrix.addMatrixDetails(matrixId, matrixScoreTypeRows.getString(colMatrixName),
                    matrixScoreTypeRows.getString(colMatrixDescription),
                    RiskScoreMatrixMethod.getRiskScoreMatrixMethod(matrixScoreTypeRows.getString(colMatrixMethod)));

            // Create matrix score type
            ObjectId scoreTypeId = ObjectId.fromString(matrixScoreTypeRows.getString(colScoreTypeId));
            ScoreType scoreTypeType = ScoreType.getScoreType(matrixScoreTypeRows.getString(colScoreTypeType));
            String scoreTypeName = matrixScoreTypeRows.getString(colScoreTypeName);

            riskMatrix.createMatrixScoreType(scoreTypeId, scoreTypeName, scoreTypeType);

            // One score type may belong to several matrices, so the list collects every matrix id
            // seen with it.
            List<ObjectId> matrixIds = scoreTypeIdMatrixIds.get(scoreTypeId.toInteger());
            if (matrixIds == null)
            {
                matrixIds = new ArrayList<ObjectId>();
                scoreTypeIdMatrixIds.put(scoreTypeId.toInteger(), matrixIds);
            }
            matrixIds.add(matrixId);
            scoreTypeIdMatrixIds.put(scoreTypeId.toInteger(), matrixIds);
        }

        // Get Threshold info for each Risk_matrix_score_type
        int colThresholdScoreTypeId = thresholdScoreTypeRows.findColumn("scoretype_id");
        int colThresholdId = thresholdScoreTypeRows.findColumn("threshold_id");
        int colThresholdLevel = thresholdScoreTypeRows.findColumn("lvl");
        int colThresholdColor = thresholdScoreTypeRows.findColumn("color");
        int colThresholdShortName = thresholdScoreTypeRows.findColumn("short_name");
        int colThresholdFullName = thresholdScoreTypeRows.findColumn("full_name");
        int colThresholdToleranceValue = thresholdScoreTypeRows.findColumn("tolerance_value");
        int colThresholdProbabilityValue = thresholdScoreTypeRows.findColumn("probability_value");
        int colThresholdCostValue = thresholdScoreTypeRows.findColumn("cost_value");
        int colThresholdScheduleValue = thresholdScoreTypeRows.findColumn("schedule_value");
        int colThresholdUserValue = thresholdScoreTypeRows.findColumn("value");
        int colThresholdScoreType = thresholdScoreTypeRows.findColumn("type");

        thresholdScoreTypeRows.beforeFirst();
        while (thresholdScoreTypeRows.next())
        {
            // Boxed as Integer so the lookup matches the keys stored from toInteger; a score type
            // id that never appeared in the score type rows finds no list.
            Integer scoreTypeId = thresholdScoreTypeRows.getInt(colThresholdScoreTypeId);
            List<ObjectId> matrixIds = scoreTypeIdMatrixIds.get(scoreTypeId);

            ObjectId thresholdId = ObjectId.fromString((thresholdScoreTypeRows.getString(colThresholdId)));
            String shortName = thresholdScoreTypeRows.getString(colThresholdShortName);
            String fullName = thresholdScoreTypeRows.getString(colThresholdFullName);
            String color = thresholdScoreTypeRows.getString(colThresholdColor);
            int level = thresholdScoreTypeRows.getInt(colThresholdLevel);

            ScoreType type = ScoreType.getScoreType(thresholdScoreTypeRows.getString(colThresholdScoreType));
            // Only one of these three values is read from the row, chosen by the threshold's type;
            // the other two keep these defaults of 0, 0 and the empty string.
            double doubleValue = 0d;
            int integerValue = 0;
            String stringValue = "";

            switch (type)
            {
            // Probability and the two relative types all take their value from the probability
            // column.
            case PROBABILITY:
            case RELATIVE_COST:
            case RELATIVE_SCHEDULE:
                doubleValue = thresholdScoreTypeRows.getDouble(colThresholdProbabilityValue);
                break;
            case COST:
                doubleValue = thresholdScoreTypeRows.getDouble(colThresholdCostValue);
                break;
            case SCHEDULE:
                doubleValue = thresholdScoreTypeRows.getDouble(colThresholdScheduleValue);
                break;
            case TOLERANCE:
                integerValue = thresholdScoreTypeRows.getInt(colThresholdToleranceValue);
                break;
            case USER:
                stringValue = thresholdScoreTypeRows.getString(colThresholdUserValue);
                break;
            // Any other type keeps all three default values.
            default:
                break;
            }

            // The same threshold, with the same values, is attached to every matrix that uses this
            // score type.
            for (ObjectId matrixId : matrixIds)
            {
                RiskMatrix riskMatrix = matrixIdRiskMatrix.get(matrixId);
                riskMatrix.createMatrixThreshold(new ObjectId(scoreTypeId), thresholdId, shortName, fullName, color,
                        level, doubleValue, integerValue, stringValue);
            }
        }

        // Get Score for each Risk_matrix
        int colRiskMatrixScoreProbabilityLevel = matrixScoreRows.findColumn("probability_threshold_level");
        int colRiskMatrixScoreMatrixId = matrixScoreRows.findColumn("matrix_id");
        matrixScoreRows.beforeFirst();
        // The check runs once per matrix after all thresholds are attached and before any score is
        // added, so it reflects score types and thresholds only.
        Map<ObjectId, Boolean> isMatrixValid = new HashMap<ObjectId, Boolean>();
        for (Map.Entry<ObjectId, RiskMatrix> matrix : matrixIdRiskMatrix.entrySet())
        {
            isMatrixValid.put(matrix.getKey(), matrix.getValue().sanityCheck());
        }
        while (matrixScoreRows.next())
        {
            ObjectId matrixId = new ObjectId(matrixScoreRows.getInt(colRiskMatrixScoreMatrixId));
            // A matrix id not created from the project map has no entry, and unboxing its null
            // result fails, so score rows must only name mapped matrices.
            if (isMatrixValid.get(matrixId).booleanValue())
            {
                RiskMatrix riskMatrix = matrixIdRiskMatrix.get(matrixId);
                int probLvl = matrixScoreRows.getInt(colRiskMatrixScoreProbabilityLevel);
                // Row levels are 1-based while cells are 0-based: probability level 3 with impact
                // level 2 goes to cell (2, 1).
                for (int impLvl = 1; impLvl <= riskMatrix.getImpactLevels(); impLvl++)
                {
                    int score = matrixScoreRows.getInt(scoreTypeSeverityFieldNames.get(impLvl));
                    String scoreText = matrixScoreRows.getString(severityLabelFieldNames.get(impLvl));
                    riskMatrix.addScore(probLvl - 1, impLvl - 1, score);
                    riskMatrix.addScoreText(probLvl - 1, impLvl - 1, scoreText);
                }
            }
        }
        return matrixIdRiskMatrix;
    }

}
