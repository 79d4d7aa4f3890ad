/*
 * Resolves the calc name through ResourceRateDef.RESOURCERATE_DEF and calls the matching
 * ResourceRateCE method, passing the caller's row set and column map through unchanged. Ids
 * without a case do nothing.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ResourceRateCE;
import com.pelsavia.bo.schema.def.ResourceRateDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class ResourceRateFieldCalc
{

    public static void dispatchCalc(ResourceRateCE ce, String calcName, PrmRowSet prs, Map<String, Integer> fieldColMap)throws IOException, PhoenixException, SQLException
    {
        switch(ResourceRateDef.RESOURCERATE_DEF.getFieldId(calcName))
        {
            // Ids 11 to 15 each call their own PricePerUnit method, so the five are dispatched
            // independently. Ids 16 to 20 have no case.
            case 11:
                ce.calc_PricePerUnit(prs,fieldColMap); 
                break;
            case 12:
                ce.calc_PricePerUnit2(prs,fieldColMap); 
                break;
            case 13:
                ce.calc_PricePerUnit3(prs,fieldColMap); 
                break;
            case 14:
                ce.calc_PricePerUnit4(prs,fieldColMap); 
                break;
            case 15:
                ce.calc_PricePerUnit5(prs,fieldColMap); 
                break;
            case 21:
                ce.calc_UnitAbbrev(prs,fieldColMap); 
                break;
            // Any unlisted id reaches this case and computes nothing.
            default:
            break;
        
        }
       
    }
}
