/*
 * Resolves the calc name through ResourceCodeDef.RESOURCECODE_DEF and runs
 * calc_ResourceCodeConcatName on the ResourceCodeCE only when the id is 11, passing the row set
 * and column map through unchanged.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ResourceCodeCE;
import com.pelsavia.bo.schema.def.ResourceCodeDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class ResourceCodeFieldCalc
{

    public static void dispatchCalc(ResourceCodeCE ce, String calcName, PrmRowSet prs, Map<String, Integer> fieldColMap)throws IOException, PhoenixException, SQLException
    {
        switch(ResourceCodeDef.RESOURCECODE_DEF.getFieldId(calcName))
        {
            case 11:
                ce.calc_ResourceCodeConcatName(prs,fieldColMap); 
                break;
            // Any id other than 11 is ignored silently.
            default:
            break;
        
        }
       
    }
}
