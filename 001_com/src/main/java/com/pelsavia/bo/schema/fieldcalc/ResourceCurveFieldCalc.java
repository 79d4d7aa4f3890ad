/*
 * Resolves the calc name through ResourceCurveDef.RESOURCECURVE_DEF and runs one of two
 * ResourceCurveCE methods: id 6 calls calc_CurveCalc and id 9 calls calc_CurveValues. Both receive
 * the caller's row set and column map.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ResourceCurveCE;
import com.pelsavia.bo.schema.def.ResourceCurveDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class ResourceCurveFieldCalc
{

    public static void dispatchCalc(ResourceCurveCE ce, String calcName, PrmRowSet prs, Map<String, Integer> fieldColMap)throws IOException, PhoenixException, SQLException
    {
        switch(ResourceCurveDef.RESOURCECURVE_DEF.getFieldId(calcName))
        {
            case 6:
                ce.calc_CurveCalc(prs,fieldColMap); 
                break;
            case 9:
                ce.calc_CurveValues(prs,fieldColMap); 
                break;
            // Ids 7 and 8 and all others reach this case and compute nothing.
            default:
            break;
        
        }
       
    }
}
