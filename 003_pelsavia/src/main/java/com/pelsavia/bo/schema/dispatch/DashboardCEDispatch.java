package com.pelsavia.bo.schema.dispatch;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.DashboardCE;
import com.pelsavia.bo.schema.def.DashboardDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Routes one computed Dashboard field to its calc method; colMap is passed on as given and any
 * exception propagates.
 */
public class DashboardCEDispatch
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
    public static void dispatch(DashboardCE whichCe,
                                String whichField,
                                PrmRowSet prs,
                                Map<String, Integer> colMap)
        throws IOException, PhoenixException, SQLException
    {
        // Each case label must equal the id DashboardDef gives that field; a mismatch silently
        // runs another calculation.
        int whichFieldId = DashboardDef.DASHBOARD_DEF.getFieldId(whichField);
        // Field ids as assigned by DashboardDef
        switch (whichFieldId)
        {
            case 8:
                whichCe.calc_PortletData(prs, colMap);
                break;
            case 14:
                whichCe.calc_Users(prs, colMap);
                break;
            case 39:
                whichCe.calc_ResReqRoleTeamId(prs, colMap);
                break;
            case 40:
                whichCe.calc_ResReqRoleTeamName(prs, colMap);
                break;
            case 42:
                whichCe.calc_ResReqProjCodeId(prs, colMap);
                break;
            case 43:
                whichCe.calc_ResReqProjCodeName(prs, colMap);
                break;
            // Any other id returns without computing anything or throwing.
            default:
                break;
        }
    }
}
