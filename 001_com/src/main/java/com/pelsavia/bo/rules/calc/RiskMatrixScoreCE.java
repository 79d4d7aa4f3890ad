package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.fieldcalc.RiskMatrixScoreCalcDispatch;
import com.pelsavia.bo.schema.def.RiskMatrixScoreDef;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Calculation Engine for RiskMatrixScoreDef
 */
public class RiskMatrixScoreCE extends CalculateEngineImpl {

    static {
        // Field preparation runs once when the class loads, before any instance dispatches.
        CalculateEngineImpl.prepareFields(RiskMatrixScoreDef.RISKMATRIXSCORE_DEF);
    }

    /**
     * Constructor.
     *
     * @param dbEngine Reference to BO's Data Base Engine.
     */
    public RiskMatrixScoreCE(LDBEngine dbEngine) {
        super(dbEngine, RiskMatrixScoreDef.RISKMATRIXSCORE_DEF);
    }

    @Override
    public void dispatch(String fieldName, PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws IOException, PhoenixException, SQLException {

        RiskMatrixScoreCalcDispatch.dispatchCalc(this, fieldName, prs, fieldColMap);
    }


    /**
     * Resolve the field ProbabilityName: full name of the probability threshold for each matrix and threshold level
     *
     * @param prs         Rowset to update
     * @param fieldColMap Column position map
     */
    public void calc_ProbabilityName(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws SQLException, PrmRowSetException, PhoenixException, IOException {
        final Map<ObjectId, Integer> rowMap = new HashMap<ObjectId, Integer>();

        // Iterate the whole rowset and record each row against a matrixId/thresholdLvl key
        final int matrixIdCol = findColumnIndex(RiskMatrixScoreDef.FLD_MatrixId, fieldColMap);
        final int probThresholdLvl = findColumnIndex(RiskMatrixScoreDef.FLD_ProbabilityThresholdLevel, fieldColMap);
        prs.beforeFirst();
        while (prs.next()) {
            // Key is matrix id plus probability level; two rows with the same pair keep only the
            // later row number.
            rowMap.put(
                    new ObjectId(prs.getInt(matrixIdCol), prs.getInt(probThresholdLvl)),
                    Integer.valueOf(prs.getRow())
            );
        }

        if (!rowMap.isEmpty()) {
            // Prepare a query which reads all matrices in the list and return the full name for the
            // probability score types. Also return for each score type used in the result set, the matrix
            // and threshold level to match with the work row set
            List<Object> matrixIds = prs.getColumnValues(RiskMatrixScoreDef.FLD_MatrixId);
            // The same matrix filter is used both inside the subquery and on the outer join,
            // limiting thresholds to probability score types of these matrices.
            String filter = SQLStatementUtil.getKeyORClause("matrix_id", matrixIds);

            StringBuilder query = new StringBuilder().append(
                    "select full_name," +
                            "mtxscrtyp.matrix_id," +
                            "lvl " +
                            "from riskscrthr " +
                            "inner join mtxscrtyp on riskscrthr.scoretype_id = mtxscrtyp.scoretype_id " +
                            "where riskscrthr.scoretype_id in (" +
                            "select distinct mtxscrtyp.scoretype_id " +
                            "from mtxscrtyp inner join riskscrtyp on " +
                            "mtxscrtyp.scoretype_id = riskscrtyp.scoretype_id " +
                            "where ").append(filter).
                    append(" and " +
                            "riskscrtyp.type = 'ST_Prob') and "
                    ).append(filter);

            PrmRowSet targetPrs = dbEngine.executeSelect(query.toString());

            // Iterate the target rowset to have element ready to assign with proper row number.
            final int probColumn = findColumnIndex(RiskMatrixScoreDef.FLD_ProbabilityName, fieldColMap);
            while (targetPrs.next()) {
                Integer row = rowMap.get(
                        new ObjectId(targetPrs.getInt(2), targetPrs.getInt(3)));

                // Result rows with no matching work row are ignored; work rows with no match keep
                // their value.
                if (row != null) {
                    prs.setColumnValue(probColumn, row.intValue(), targetPrs.getString(1));
                }
            }
        }
    }
}
