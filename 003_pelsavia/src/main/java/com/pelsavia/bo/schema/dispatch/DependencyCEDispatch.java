package com.pelsavia.bo.schema.dispatch;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.DependencyCE;
import com.pelsavia.bo.schema.def.DependencyDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Routes one computed Dependency field to its calc method; at most one runs per call and its
 * exceptions propagate unchanged.
 */
public class DependencyCEDispatch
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
    public static void dispatch(DependencyCE whichCe,
                                String whichField,
                                PrmRowSet prs,
                                Map<String, Integer> colMap)
        throws IOException, PhoenixException, SQLException
    {
        // Case labels are tied to DependencyDef's numbering; renumbering a field there without
        // updating this switch runs the wrong calculation.
        int whichFieldId = DependencyDef.DEPENDENCY_DEF.getFieldId(whichField);
        // Field ids as assigned by DependencyDef
        switch (whichFieldId)
        {
            case 16:
                whichCe.calc_ActivityNameCode(prs, colMap);
                break;
            case 17:
                whichCe.calc_Arls(prs, colMap);
                break;
            case 18:
                whichCe.calc_Aref(prs, colMap);
                break;
            case 23:
                whichCe.calc_ProjectName(prs, colMap);
                break;
            case 34:
                whichCe.calc_Driving(prs, colMap);
                break;
            // Any other id returns with nothing computed.
            default:
                break;
        }
    }
}
