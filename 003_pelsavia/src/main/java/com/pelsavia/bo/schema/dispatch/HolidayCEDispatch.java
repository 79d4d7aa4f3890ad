package com.pelsavia.bo.schema.dispatch;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.HolidayCE;
import com.pelsavia.bo.schema.def.HolidayDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Routes computed Holiday fields to their calc methods; only id 2 has a calculation.
 */
public class HolidayCEDispatch
{
    /**
     * Entry point for the ComputedField dispatch
     * @param whichCe The calculator for the requested field
     * @param whichField Name of the requested field
     * @param prs PrmRowSet object that contains the data
     * @throws IOException if a calculation fails
     * @throws PhoenixException if a calculation fails
     * @throws SQLException if a calculation fails
     */
    public static void dispatch(HolidayCE whichCe,
                                String whichField,
                                PrmRowSet prs,
                                Map<String, Integer> colMap)
        throws IOException, PhoenixException, SQLException
    {
        // The label must equal the id HolidayDef assigns; a mismatch computes deltas for the wrong
        // field or never.
        int whichFieldId = HolidayDef.HOLIDAY_DEF.getFieldId(whichField);
        // Field ids as assigned by HolidayDef
        switch (whichFieldId)
        {
            case 2:
                whichCe.calc_CalendarDeltas(prs, colMap);
                break;
            // Every other id returns with nothing computed.
            default:
                break;
        }
    }
}
