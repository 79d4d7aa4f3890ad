/*
 * Maps a calc name to its id through ResourceHourDef.RESOURCEHOUR_DEF and runs the matching
 * ResourceHourCE method with the caller's row set and column map. Each call runs at most one
 * method, and ids without a case do nothing.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ResourceHourCE;
import com.pelsavia.bo.schema.def.ResourceHourDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class ResourceHourFieldCalc
{

    public static void dispatchCalc(ResourceHourCE ce, String calcName, PrmRowSet prs, Map<String, Integer> fieldColMap)throws IOException, PhoenixException, SQLException
    {
        switch(ResourceHourDef.RESOURCEHOUR_DEF.getFieldId(calcName))
        {
            case 3:
                ce.calc_WbsId(prs,fieldColMap); 
                break;
            // Ids 18, 19, 23 and 24 split pending hours into assignment versus overhead and
            // regular versus overtime. Each of the four has its own method and must be requested
            // separately.
            case 18:
                ce.calc_AssignmentPendingHourCount(prs,fieldColMap); 
                break;
            case 19:
                ce.calc_OverheadPendingHourCount(prs,fieldColMap); 
                break;
            case 23:
                ce.calc_AssignmentPendingOverTimeHourCount(prs,fieldColMap); 
                break;
            case 24:
                ce.calc_OverheadPendingOverTimeHourCount(prs,fieldColMap); 
                break;
            case 25:
                ce.calc_TotalHourCount(prs,fieldColMap); 
                break;
            case 33:
                ce.calc_HoursForWeekDays(prs,fieldColMap); 
                break;
            case 35:
                ce.calc_WorkDescription(prs,fieldColMap); 
                break;
            // Any other id, such as 20 to 22, computes nothing and raises no error.
            default:
            break;
        
        }
       
    }
}
