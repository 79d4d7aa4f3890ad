/*
 * Routes a named calculated field to one calc_ method of a ResourceCE. The name is mapped to an id
 * through ResourceDef.RESOURCE_DEF, and each listed id calls exactly one method with the caller's
 * row set and column map. Ids without a case do nothing. No state is kept between calls.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ResourceCE;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class ResourceFieldCalc
{

    /**
     * The case labels must match the ids ResourceDef assigns. If a field is renumbered there only,
     * its name reaches another method or none.
     */
    public static void dispatchCalc(ResourceCE ce, String calcName, PrmRowSet prs, Map<String, Integer> fieldColMap)throws IOException, PhoenixException, SQLException
    {
        switch(ResourceDef.RESOURCE_DEF.getFieldId(calcName))
        {
            case 49:
                ce.calc_ResourceCodeName(prs,fieldColMap); 
                break;
            case 50:
                ce.calc_ParentResourceName(prs,fieldColMap); 
                break;
            case 51:
                ce.calc_TSManagerName(prs,fieldColMap); 
                break;
            case 52:
                ce.calc_RoleCodeList(prs,fieldColMap); 
                break;
            case 53:
                ce.calc_IsAssigned(prs,fieldColMap); 
                break;
            case 54:
                ce.calc_MaxUnitsPerTime(prs,fieldColMap); 
                break;
            case 56:
                ce.calc_OverallocationDate(prs,fieldColMap); 
                break;
            case 57:
                ce.calc_PricePerUnit(prs,fieldColMap); 
                break;
            case 58:
                ce.calc_PricePerTime(prs,fieldColMap); 
                break;
            case 59:
                ce.calc_UserAssigned(prs,fieldColMap); 
                break;
            case 61:
                ce.calc_NumLevelsToRoot(prs,fieldColMap); 
                break;
            case 62:
                ce.calc_MergeList(prs,fieldColMap); 
                break;
            // The spread names at 70 and 71 also exist on ProjwbsCE, but under different ids
            // there. Calling this dispatcher always reaches ResourceCE, never the project version.
            case 70:
                ce.calc_ProjectResourceSpread(prs,fieldColMap); 
                break;
            case 71:
                ce.calc_WBSResourceSpread(prs,fieldColMap); 
                break;
            case 74:
                ce.calc_ResourceResourcePortfolioList(prs,fieldColMap); 
                break;
            case 75:
                ce.calc_ResourceCodePortfolioList(prs,fieldColMap); 
                break;
            case 76:
                ce.calc_EnterpriseDataUsage(prs,fieldColMap); 
                break;
            // Unlisted ids, including gaps such as 55, 60 and 63 to 69, end here silently.
            default:
            break;
        
        }
       
    }
}
