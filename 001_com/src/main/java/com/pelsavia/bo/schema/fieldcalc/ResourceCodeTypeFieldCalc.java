/*
 * Resolves the calc name through ResourceCodeTypeDef.RESOURCECODETYPE_DEF and, for id 10 alone,
 * calls calc_EnterpriseDataUsage on the ResourceCodeTypeCE with the caller's row set and column
 * map.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ResourceCodeTypeCE;
import com.pelsavia.bo.schema.def.ResourceCodeTypeDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class ResourceCodeTypeFieldCalc
{

    public static void dispatchCalc(ResourceCodeTypeCE ce, String calcName, PrmRowSet prs, Map<String, Integer> fieldColMap)throws IOException, PhoenixException, SQLException
    {
        switch(ResourceCodeTypeDef.RESOURCECODETYPE_DEF.getFieldId(calcName))
        {
            case 10:
                ce.calc_EnterpriseDataUsage(prs,fieldColMap); 
                break;
            // Every other id returns without doing anything.
            default:
            break;
        
        }
       
    }
}
