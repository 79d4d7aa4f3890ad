/*
 * Calculate engine for the EstimateHistory object. Named calculations are routed through
 * EstimateHistoryDispatcher, and calc_AdjustedUnits fills the adjusted units column in place from
 * each row's original units and adjustment percent.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.bo.common.PrmRowSetException;
import com.pelsavia.bo.schema.dispatch.EstimateHistoryDispatcher;
import com.pelsavia.bo.schema.def.EstimateHistoryDef;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class EstimateHistoryCE
    extends CalculateEngineImpl {

    static {
        // Registers the EstimateHistory definition once, when the class is first initialized.
        CalculateEngineImpl.registerDefinition(EstimateHistoryDef.ESTIMATEHISTORY_DEF);
    }

    public EstimateHistoryCE(LDBEngine aLDBEngine) {
        super(aLDBEngine, EstimateHistoryDef.ESTIMATEHISTORY_DEF);
    }

    @Override
    public void dispatch(String name,
                         PrmRowSet aPrmRowSet,
                         Map<String, Integer> aColumnMap) throws
        IOException, PhoenixException, SQLException {
        // Choosing the calculation by name is left to the dispatcher, which receives this engine
        // so it can call back into it.
        EstimateHistoryDispatcher.dispatch(this, name, aPrmRowSet, aColumnMap);
    }


    public void calc_AdjustedUnits(PrmRowSet result, Map<String, Integer> colMap) throws
        SQLException, PrmRowSetException {

        // Property ids of the original units, adjustment percent and adjusted units
        int originalUnitsCol = getPropertyColumnIndex(10,
                                                   colMap);
        int adjustmentColPercentCol = getPropertyColumnIndex(
                                4,
                                colMap);
        int adjustedUnitsCol = getPropertyColumnIndex(
                             18,
                             colMap);

        double originalUnits;
        double adjustmentPercent;
        double adjustedUnits;

        // Rewinds so every row is recomputed, wherever the caller left the cursor.
        result.beforeFirst();
         while (result.next()) {
             originalUnits = result.getDouble(originalUnitsCol);
             // The percent is read as a double, so any fractional part stored in that column is
             // kept for the calculation.
             adjustmentPercent = result.getDouble(adjustmentColPercentCol);
             // For example, 200 units at 15 percent gives 200 + 200 × 15 / 100 = 230; a negative
             // percent lowers the result and 0 leaves it unchanged.
             adjustedUnits = originalUnits +
                             originalUnits * adjustmentPercent / 100.0;
             result.updateDouble(adjustedUnitsCol, adjustedUnits);
         }
    }


}
