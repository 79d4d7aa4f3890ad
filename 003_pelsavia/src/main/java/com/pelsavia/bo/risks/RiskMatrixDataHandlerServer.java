/*
 * Builds risk matrices keyed by matrix id from three row sets and a project-to-matrix id map. One
 * empty DefaultRiskMatrix is first created for each distinct matrix id in the map. The matrix
 * score-type rows then fill in each matrix's details and score types, and record which matrices
 * use each score type. Threshold rows are added to every matrix that shares their score type.
 * Finally the score grid rows are loaded, but only for matrices that pass sanityCheck. Each row
 * set is rewound before it is read, so repeated calls read every row again.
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
     * Maps impact levels 0 to 9 to the name of the score column for that severity in the matrix
     * score rows; getRiskMatrices only looks up levels 1 upward.
     */
    private static final Map<Integer, String> SERVERITY_MAP = new HashMap<Integer, String>();

    /**
     * Maps an impact level to the label column read alongside each score; keys 0 and 1 both hold
     * the Severity1 label constant.
     */
    private static final Map<Integer, String> SERVERITY_TEXT_MAP;

    /**
     * Runs once at class load, so all instances share the filled maps and only read them
     * afterwards.
     */
    static
    {
        SERVERITY_MAP.put(0, RiskMatrixScoreTypeDef.FLD_Severity0);
        SERVERITY_MAP.put(1, RiskMatrixScoreTypeDef.FLD_Severity1);
        SERVERITY_MAP.put(2, RiskMatrixScoreTypeDef.FLD_Severity2);
        SERVERITY_MAP.put(3, RiskMatrixScoreTypeDef.FLD_Severity3);
        SERVERITY_MAP.put(4, RiskMatrixScoreTypeDef.FLD_Severity4);
        SERVERITY_MAP.put(5, RiskMatrixScoreTypeDef.FLD_Severity5);
        SERVERITY_MAP.put(6, RiskMatrixScoreTypeDef.FLD_Severity6);
        SERVERITY_MAP.put(7, RiskMatrixScoreTypeDef.FLD_Severity7);
        SERVERITY_MAP.put(8, RiskMatrixScoreTypeDef.FLD_Severity8);
        SERVERITY_MAP.put(9, RiskMatrixScoreTypeDef.FLD_Severity9);

        SERVERITY_TEXT_MAP = new HashMap<Integer, String>();
        SERVERITY_TEXT_MAP.put(0, RiskMatrixScoreDef.FLD_Severity1Label);
        SERVERITY_TEXT_MAP.put(1, RiskMatrixScoreDef.FLD_Severity1Label);
        SERVERITY_TEXT_MAP.put(2, RiskMatrixScoreDef.FLD_Severity2Label);
        SERVERITY_TEXT_MAP.put(3, RiskMatrixScoreDef.FLD_Severity3Label);
        SERVERITY_TEXT_MAP.put(4, RiskMatrixScoreDef.FLD_Severity4Label);
        SERVERITY_TEXT_MAP.put(5, RiskMatrixScoreDef.FLD_Severity5Label);
        SERVERITY_TEXT_MAP.put(6, RiskMatrixScoreDef.FLD_Severity6Label);
        SERVERITY_TEXT_MAP.put(7, RiskMatrixScoreDef.FLD_Severity7Label);
        SERVERITY_TEXT_MAP.put(8, RiskMatrixScoreDef.FLD_Severity8Label);
        SERVERITY_TEXT_MAP.put(9, RiskMatrixScoreDef.FLD_Severity9Label);
    }

    private final PrmRowSet m_matrixScoreTypes;
    private final PrmRowSet m_thresholdScoreTypes;
    private final PrmRowSet m_matrixScores;
    /**
     * Values can repeat when several projects share one matrix.
     */
    private final Map<ObjectId, ObjectId> m_projectIdMatrixId; // <projectId, matrixId>

    /**
     * Constructor
     *
     * @param matrixScoreTypes    rowset containing matrixScoreTypes
     * @param thresholdScoreTypes rowset containing matrixThresholdScoreTypes
     * @param matrixScores        rowset containing RiskMatrixScores
     * @param projectIdMatrixId   int id to int id foreign keys. key is projectId and value is matrixId
     */
    public RiskMatrixDataHandlerServer(PrmRowSet matrixScoreTypes, PrmRowSet thresholdScoreTypes, PrmRowSet matrixScores,
                                       Map<Integer, Integer> projectIdMatrixId)
    {
        m_matrixScoreTypes = matrixScoreTypes;
        m_thresholdScoreTypes = thresholdScoreTypes;
        m_matrixScores = matrixScores;
        // Copies the caller's integer map into ObjectId keys and values, sized to its entry count,
        // so later changes to the passed map do not reach this handler.
        m_projectIdMatrixId = new HashMap<ObjectId, ObjectId>(projectIdMatrixId.size());
        for (Map.Entry<Integer, Integer> entry : projectIdMatrixId.entrySet())
        {
            m_projectIdMatrixId.put(new ObjectId(entry.getKey()), new ObjectId(entry.getValue()));
        }
    }

    /**
     * Works in three passes over the row sets, each keyed by matrix id. Later passes rely on data
     * stored by earlier ones, so the order of the passes matters.
     */
    @Override
    public Map<ObjectId, RiskMatrix> getRiskMatrices() throws PrmRowSetException // matrixId, riskMatrix
    {
        // A matrix id that no project maps to gets no entry, even if it appears in the row sets.
        Map<ObjectId, RiskMatrix> matrixIdRiskMatrix = new HashMap<ObjectId, RiskMatrix>();
        for (Map.Entry<ObjectId, ObjectId> entry : m_projectIdMatrixId.entrySet())
        {
            ObjectId matrixId = entry.getValue();
            // Several projects pointing at the same matrix yield a single matrix: projects 10 and
            // 11 both mapping to matrix 5 give one entry for 5.
            if (!matrixIdRiskMatrix.containsKey(matrixId))
            {
                matrixIdRiskMatrix.put(matrixId, new DefaultRiskMatrix());
            }
        }

        // Get columns from m_matrixScoreTypes
        int colMatrixId = m_matrixScoreTypes.findColumn("matrix_id");
        // Column indexes are resolved once before the loop instead of once per row.
        int colScoreTypeType = m_matrixScoreTypes.findColumn("type");
        int colMatrixName = m_matrixScoreTypes.findColumn("matrixName");
        int colMatrixDescription = m_matrixScoreTypes.findColumn("description");
        int colMatrixMethod = m_matrixScoreTypes.findColumn("method");
        int colScoreTypeId = m_matrixScoreTypes.findColumn("scoretype_id");
        int colScoreTypeName = m_matrixScoreTypes.findColumn("scoreTypeName");

        // Process matrixScoreTypes
        Map<Integer, List<ObjectId>> scoreTypeIdMatrixIds = new HashMap<Integer, List<ObjectId>>();
        // Rewinds the cursor so every call starts from the first row.
        m_matrixScoreTypes.beforeFirst();
        while (m_matrixScoreTypes.next())
        {
            ObjectId matrixId = new ObjectId(m_matrixScoreTypes.getInt(colMatrixId));
            RiskMatrix riskMatrix = matrixIdRiskMatrix.get(matrixId);
            // Runs once per row, so a matrix with three score types receives the same details
            // three times.
            riskMatrix.addMatrixDetails(matrixId, m_matrixScoreTypes.getString(colMatrixName),
                m_matrixScoreTypes.getString(colMatrixDescription),
                RiskScoreMatrixMethod.getRiskScoreMatrixMethod(m_matrixScoreTypes.getString(colMatrixMethod)));
            // The score type id is read as text and parsed; non-numeric text throws
            // NumberFormatException.
            ObjectId scoreTypeId = new ObjectId(Integer.parseInt(m_matrixScoreTypes.getString(colScoreTypeId)));
            ScoreType scoreTypeType = ScoreType.getScoreType(m_matrixScoreTypes.getString(colScoreTypeType));
            String scoreTypeName = m_matrixScoreTypes.getString(colScoreTypeName);
            riskMatrix.createMatrixScoreType(scoreTypeId, scoreTypeName, scoreTypeType);

            // Records which matrices use each score type, because threshold rows carry only a
            // score type id. For example, score type 7 used by matrices 5 and 6 yields 7 -> [5,
            // 6].
            List<ObjectId> matrixIds = scoreTypeIdMatrixIds.get(scoreTypeId.toInteger());
            if (matrixIds == null)
            {
                matrixIds = new ArrayList<ObjectId>();
                scoreTypeIdMatrixIds.put(scoreTypeId.toInteger(), matrixIds);
            }
            matrixIds.add(matrixId);
            scoreTypeIdMatrixIds.put(scoreTypeId.toInteger(), matrixIds);
        }

        // Get columns from m_thresholdScoreTypes
        int colThresholdScoreTypeId = m_thresholdScoreTypes.findColumn("scoretype_id");
        int colThresholdId = m_thresholdScoreTypes.findColumn("threshold_id");
        int colThresholdLevel = m_thresholdScoreTypes.findColumn("lvl");
        int colThresholdColor = m_thresholdScoreTypes.findColumn("color");
        int colThresholdShortName = m_thresholdScoreTypes.findColumn("short_name");
        int colThresholdFullName = m_thresholdScoreTypes.findColumn("full_name");

        int colThresholdToleranceValue = m_thresholdScoreTypes.findColumn("tolerance_value");
        int colThresholdProbabilityValue = m_thresholdScoreTypes.findColumn("probability_value");
        int colThresholdCostValue = m_thresholdScoreTypes.findColumn("cost_value");
        int colThresholdScheduleValue = m_thresholdScoreTypes.findColumn("schedule_value");
        int colThresholdUserValue = m_thresholdScoreTypes.findColumn("value");
        int colThresholdScoreType = m_thresholdScoreTypes.findColumn("type");

        // Process m_thresholdScoreTypes
        m_thresholdScoreTypes.beforeFirst();
        while (m_thresholdScoreTypes.next())
        {
            // Boxed Integer so the lookup matches the toInteger keys stored in the first pass.
            Integer scoreTypeId = m_thresholdScoreTypes.getInt(colThresholdScoreTypeId);
            List<ObjectId> matrixIds = scoreTypeIdMatrixIds.get(scoreTypeId);
            ObjectId thresholdId = new ObjectId(Integer.parseInt(m_thresholdScoreTypes.getString(colThresholdId)));
            String shortName = m_thresholdScoreTypes.getString(colThresholdShortName);
            String fullName = m_thresholdScoreTypes.getString(colThresholdFullName);
            String color = m_thresholdScoreTypes.getString(colThresholdColor);
            int level = m_thresholdScoreTypes.getInt(colThresholdLevel);

            ScoreType type = ScoreType.getScoreType(m_thresholdScoreTypes.getString(colThresholdScoreType));
            // Each threshold carries one meaningful value; the two slots its type does not use
            // keep these defaults.
            double doubleValue = 0;
            int integerValue = 0;
            String stringValue = "";

            // The score type picks the column that holds the threshold value. COST and SCHEDULE
            // have their own columns, while PROBABILITY and both relative types share
            // probability_value. TOLERANCE reads an integer and USER reads text. Any other type
            // keeps the defaults.
            switch (type)
            {
                case COST:
                    doubleValue = m_thresholdScoreTypes.getDouble(colThresholdCostValue);
                    break;

                case PROBABILITY:
                case RELATIVE_SCHEDULE:
                case RELATIVE_COST:
                    doubleValue = m_thresholdScoreTypes.getDouble(colThresholdProbabilityValue);
                    break;

                case SCHEDULE:
                    doubleValue = m_thresholdScoreTypes.getDouble(colThresholdScheduleValue);
                    break;

                case TOLERANCE:
                    integerValue = m_thresholdScoreTypes.getInt(colThresholdToleranceValue);
                    break;

                case USER:
                    stringValue = m_thresholdScoreTypes.getString(colThresholdUserValue);
                    break;

                default:
                    break;
            }

            // The same values go to every matrix sharing this score type, each with its own new
            // ObjectId for the score type.
            for (ObjectId matrixId : matrixIds)
            {
                RiskMatrix riskMatrix = matrixIdRiskMatrix.get(matrixId);
                riskMatrix.createMatrixThreshold(
                    new ObjectId(scoreTypeId),
                    thresholdId,
                    shortName, fullName, color, level,
                    doubleValue, integerValue, stringValue);
            }
        }

        // Get columns from m_matrixScores
        int colRiskMatrixScoreProbabilityLevel = m_matrixScores.findColumn("probability_threshold_level");
        // Rows in this set give one probability level of one matrix, with one column per severity.
        int colRiskMatrixScoreMatrixId = m_matrixScores.findColumn("matrix_id");

        // Process m_matrixScores
        m_matrixScores.beforeFirst();
        // Do not process matrices with conflicting/incomplete data.
        Map<ObjectId, Boolean> isMatrixValid = new HashMap<ObjectId, Boolean>(matrixIdRiskMatrix.size());
        // Runs after all score types and thresholds are loaded, so sanityCheck sees complete
        // matrices; each result is computed once per matrix rather than once per row.
        for (Map.Entry<ObjectId, RiskMatrix> matrix : matrixIdRiskMatrix.entrySet())
        {
            isMatrixValid.put(matrix.getKey(), matrix.getValue().sanityCheck());
        }
        while (m_matrixScores.next())
        {
            ObjectId matrixId = new ObjectId(m_matrixScores.getInt(colRiskMatrixScoreMatrixId));
            // Rows for matrices that fail the check are skipped, and those matrices are still
            // returned, without scores.
            if (isMatrixValid.get(matrixId))
            {
                RiskMatrix riskMatrix = matrixIdRiskMatrix.get(matrixId);
                // The probability level is 1-based here and is shifted to a 0-based row index
                // below.
                int probLvl = m_matrixScores.getInt(colRiskMatrixScoreProbabilityLevel);
                // Impact levels are 1-based in the rowset, 0-based in the matrix
                for (int impLvl = 1; impLvl <= riskMatrix.getImpactLevels(); impLvl++)
                {
                    // The impact level selects the severity column by name. With five impact
                    // levels, a row at probability level 3 fills cells (2,0) through (2,4) from
                    // Severity1 to Severity5.
                    int score = m_matrixScores.getInt(SERVERITY_MAP.get(impLvl));
                    String scoreText = m_matrixScores.getString(SERVERITY_TEXT_MAP.get(impLvl));
                    // Score and label are written to the same cell, so both grids stay aligned.
                    riskMatrix.addScore(probLvl - 1, impLvl - 1, score);
                    riskMatrix.addScoreText(probLvl - 1, impLvl - 1, scoreText);
                }
            }
        }

        // Includes every matrix created in the first pass, whether or not it passed sanityCheck.
        return matrixIdRiskMatrix;
    }
}
