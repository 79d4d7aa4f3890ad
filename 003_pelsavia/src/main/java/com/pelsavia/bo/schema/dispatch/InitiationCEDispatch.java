package com.pelsavia.bo.schema.dispatch;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.InitiationCE;
import com.pelsavia.bo.schema.def.InitiationDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Routes one computed Initiation field to its calc method; at most one runs per call and
 * exceptions propagate unchanged.
 */
public class InitiationCEDispatch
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
    public static void dispatch(InitiationCE whichCe,
                                String whichField,
                                PrmRowSet prs,
                                Map<String, Integer> colMap)
        throws IOException, PhoenixException, SQLException
    {
        // Labels 3 and 20 must match the ids InitiationDef assigns, or the wrong name gets
        // computed.
        int whichFieldId = InitiationDef.INITIATION_DEF.getFieldId(whichField);
        // Field ids as assigned by InitiationDef
        switch (whichFieldId)
        {
            case 3:
                whichCe.calc_RequestorName(prs, colMap);
                break;
            case 20:
                whichCe.calc_WorkspaceName(prs, colMap);
                break;
            // Other ids return with nothing computed.
            default:
                break;
        }
    }
}
