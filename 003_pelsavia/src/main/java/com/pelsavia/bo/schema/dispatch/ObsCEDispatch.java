package com.pelsavia.bo.schema.dispatch;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ObsCE;
import com.pelsavia.bo.schema.def.ObsDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Routes one computed Obs field to its calc method; at most one runs per call and exceptions
 * propagate.
 */
public class ObsCEDispatch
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
    public static void dispatch(ObsCE whichCe,
                                String whichField,
                                PrmRowSet prs,
                                Map<String, Integer> colMap)
        throws IOException, PhoenixException, SQLException
    {
        // Labels 9 and 10 must match ObsDef's ids; their order here does not matter.
        int whichFieldId = ObsDef.OBS_DEF.getFieldId(whichField);
        // Field ids as assigned by ObsDef
        switch (whichFieldId)
        {
            case 10:
                whichCe.calc_UserNames(prs, colMap);
                break;
            case 9:
                whichCe.calc_ProjWbsNames(prs, colMap);
                break;
            default:
                // Other ids return with nothing computed.
                break;
        }
    }
}
