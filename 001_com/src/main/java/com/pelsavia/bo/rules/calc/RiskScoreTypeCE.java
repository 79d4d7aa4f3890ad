/*
 * Works out each risk score type's impact level from how many threshold rows it has in the
 * database. dispatch forwards field calculation requests, with this engine, to
 * RiskScoreTypeCalcDispatch. calc_ImpactLevel gathers the score type ids of the row set and runs
 * one grouped count query for all of them. It then rewinds the row set and writes a level into
 * each row whose type has thresholds.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.fieldcalc.RiskScoreTypeCalcDispatch;
import com.pelsavia.bo.schema.def.RiskScoreTypeDef;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * CalculateEngine for RiskScoreTypeDef
 * 
 * @see RiskScoreTypeDef
 */
@SuppressWarnings("serial")
public class RiskScoreTypeCE extends CalculateEngineImpl {
    static {
        CalculateEngineImpl.prepareFields(RiskScoreTypeDef.RISKSCORETYPE_DEF);
    }

    /**
     * Constructor
     * 
     * @param engine
     *            - the ldb engine
     */
    public RiskScoreTypeCE(LDBEngine engine) {
        super(engine, RiskScoreTypeDef.RISKSCORETYPE_DEF);
    }

    @Override
    public void dispatch(String fieldName, PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws IOException, PhoenixException, SQLException {
        RiskScoreTypeCalcDispatch.dispatchCalc(this, fieldName, prs, fieldColMap);
    }

    /**
     * Calculation for FLD_ImpactLevel
     */
    public void calc_ImpactLevel(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws SQLException, PrmRowSetException, PhoenixException, IOException {
        // get all the ScoreTypeIds of the rows
        List<Object> stIds = prs.getColumnValues(RiskScoreTypeDef.FLD_ScoreTypeId);
        // count the thresholds of each score type
        String filter = SQLStatementUtil.getKeyORClause("scoretype_id", stIds);
        // One grouped query counts thresholds for every id in the row set at once, rather than one
        // query per row; the filter is an OR clause built from those ids.
        final String query = "select scoretype_id, count(*) cnt from riskscrthr where " + filter + " group by scoretype_id";
        PrmRowSet targetPrs = dbEngine.executeSelect(query);
        // Maps score type id to threshold count; an id with no threshold rows has no entry,
        // because group by returns no row for it.
        Map<Integer, Integer> stIdToCount = new HashMap<>();
        while (targetPrs.next()) {
            stIdToCount.put(targetPrs.getInt(1), targetPrs.getInt(2));
        }

        // Rewinds so the update loop starts at the first row, wherever the cursor was left.
        prs.beforeFirst();
        final int colScoreTypeId = findColumnIndex(RiskScoreTypeDef.FLD_ScoreTypeId, fieldColMap);
        final int colLevel = findColumnIndex(RiskScoreTypeDef.FLD_ImpactLevel, fieldColMap);
        // the level is the number of thresholds of the score type minus one
        while (prs.next()) {
            Integer count = stIdToCount.get(prs.getInt(colScoreTypeId));
            // A type with no thresholds keeps its current level; otherwise, for example, 5
            // thresholds give level 4.
            if (count != null) {
                prs.updateInt(colLevel, count - 1);
            }
        }
    }
}
