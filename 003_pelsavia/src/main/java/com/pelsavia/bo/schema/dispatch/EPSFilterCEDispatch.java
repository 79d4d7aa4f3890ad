package com.pelsavia.bo.schema.dispatch;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.EPSFilterCE;
import com.pelsavia.bo.schema.def.EPSFilterDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Routes one computed EPSFilter field to its calc method; exceptions from it propagate unchanged.
 */
public class EPSFilterCEDispatch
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
    public static void dispatch(EPSFilterCE whichCe,
                                String whichField,
                                PrmRowSet prs,
                                Map<String, Integer> colMap)
        throws IOException, PhoenixException, SQLException
    {
        // Labels 4 and 7 must match the ids EPSFilterDef assigns; a mismatch runs the wrong
        // calculation.
        int whichFieldId = EPSFilterDef.EPSFILTER_DEF.getFieldId(whichField);
        // Field ids as assigned by EPSFilterDef
        switch (whichFieldId)
        {
            case 4:
                whichCe.calc_AssociatedUsers(prs, colMap);
                break;
            case 7:
                whichCe.calc_GroupCalc(prs, colMap);
                break;
            // Other ids return with nothing computed.
            default:
                break;
        }
    }
}
