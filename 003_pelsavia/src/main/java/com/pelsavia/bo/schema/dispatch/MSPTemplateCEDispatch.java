package com.pelsavia.bo.schema.dispatch;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.MSPTemplateCE;
import com.pelsavia.bo.schema.def.MSPTemplateDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Routes computed MSPTemplate fields to their calc methods; only id 4 has a calculation, and its
 * exceptions propagate.
 */
public class MSPTemplateCEDispatch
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
    public static void dispatch(MSPTemplateCE whichCe,
                                String whichField,
                                PrmRowSet prs,
                                Map<String, Integer> colMap)
        throws IOException, PhoenixException, SQLException
    {
        // The label must equal the id MSPTemplateDef assigns that field.
        int whichFieldId = MSPTemplateDef.MSPTEMPLATE_DEF.getFieldId(whichField);
        // Field ids as assigned by MSPTemplateDef
        switch (whichFieldId)
        {
            case 4:
                whichCe.calc_GroupCalc(prs, colMap);
                break;
            default:
                // Every other id returns with nothing computed.
                break;
        }
    }
}
