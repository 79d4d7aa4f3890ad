package com.pelsavia.bo.schema.dispatch;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.EstimateHistoryCE;
import com.pelsavia.bo.schema.def.EstimateHistoryDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Runs the single EstimateHistoryCE calculation that has a field id; unlike the other dispatchers
 * its only case is AdjustedUnits.
 */
public class EstimateHistoryDispatcher
{
    /**
     * Only field id 18 (AdjustedUnits) triggers a calculation; any other field name returns silently.
     */
    public static void dispatch(EstimateHistoryCE ce, String fieldName,
        PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws IOException, PhoenixException, SQLException
    {
        int fieldId =
            EstimateHistoryDef.ESTIMATEHISTORY_DEF.getFieldId(fieldName);

        // There is no default case, so if EstimateHistoryDef renumbers AdjustedUnits away from 18,
        // dispatch silently skips the calc.
        switch(fieldId)
        {
            case  18:
                ce.calc_AdjustedUnits(prs, fieldColMap);
                break;
        }
    }
}
