package com.pelsavia.bo.schema.dispatch;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ProjectIssueCE;
import com.pelsavia.bo.schema.def.ProjectIssueDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Routes one computed ProjectIssue field to its calc method; exceptions propagate unchanged.
 */
public class ProjectIssueCEDispatch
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
    public static void dispatch(ProjectIssueCE whichCe,
                                String whichField,
                                PrmRowSet prs,
                                Map<String, Integer> colMap)
        throws IOException, PhoenixException, SQLException
    {
        // Labels must match ProjectIssueDef's ids; a mismatch silently computes another field.
        int whichFieldId = ProjectIssueDef.PROJECTISSUE_DEF.getFieldId(whichField);
        // Field ids as assigned by ProjectIssueDef
        switch (whichFieldId)
        {
            case 22:
                whichCe.calc_RawTextNote(prs, colMap);
                break;
            case 40:
                whichCe.calc_AppliesTo(prs, colMap);
                break;
            // AppliesTo (40) and AppliesToName (41) are separate cases; this dispatch runs only
            // one of them per call.
            case 41:
                whichCe.calc_AppliesToName(prs, colMap);
                break;
            default:
                // Other ids return with nothing computed.
                break;
        }
    }
}
