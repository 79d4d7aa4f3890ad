/*
 * Resolves the calc name through ResourcePortfolioDef.RESOURCEPORTFOLIO_DEF and, for ids 7 to 9,
 * calls the matching ResourcePortfolioCE method with the caller's row set and column map.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ResourcePortfolioCE;
import com.pelsavia.bo.schema.def.ResourcePortfolioDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class ResourcePortfolioFieldCalc
{

    public static void dispatchCalc(ResourcePortfolioCE ce, String calcName, PrmRowSet prs, Map<String, Integer> fieldColMap)throws IOException, PhoenixException, SQLException
    {
        switch(ResourcePortfolioDef.RESOURCEPORTFOLIO_DEF.getFieldId(calcName))
        {
            case 7:
                ce.calc_AvailabilityType(prs,fieldColMap); 
                break;
            case 8:
                ce.calc_ResourceList(prs,fieldColMap); 
                break;
            case 9:
                ce.calc_ResourcePortfolioList(prs,fieldColMap); 
                break;
            // Ids outside 7 to 9 return here silently, without computing anything.
            default:
            break;
        
        }
       
    }
}
