package com.pelsavia.bo.schema.dispatch;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ProjPropCE;
import com.pelsavia.bo.schema.def.ProjPropDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Routes one computed ProjProp field to its calc method; at most one runs per call and exceptions
 * propagate.
 */
public class ProjPropCEDispatch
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
    public static void dispatch(ProjPropCE whichCe,
                                String whichField,
                                PrmRowSet prs,
                                Map<String, Integer> colMap)
        throws IOException, PhoenixException, SQLException
    {
        // Labels 2 and 5 must match the ids ProjPropDef assigns, or the wrong calculation runs.
        int whichFieldId = ProjPropDef.PROJPROP_DEF.getFieldId(whichField);
        // Field ids as assigned by ProjPropDef
        switch (whichFieldId)
        {
            case 2:
                whichCe.calc_ProjPropTypeInt(prs, colMap);
                break;
            case 5:
                whichCe.calc_PropertyList(prs, colMap);
                break;
            default:
                // Other ids return with nothing computed.
                break;
        }
    }
}
