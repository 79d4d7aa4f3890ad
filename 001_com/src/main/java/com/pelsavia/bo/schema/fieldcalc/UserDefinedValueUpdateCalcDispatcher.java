/*
 * Resolves a field name to its id through the user-defined value update definition and sends ids
 * 31 and 41 to their calculation methods on the given object, with the row set and column map.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.UserDefinedValueUpdateCE;
import com.pelsavia.bo.schema.def.UserDefinedValueUpdateDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class UserDefinedValueUpdateCalcDispatcher
{
    public static void calculateField(UserDefinedValueUpdateCE object, String field, PrmRowSet prs,
        Map<String, Integer> colMap) throws IOException,
        PhoenixException, SQLException
    {
        int fid = UserDefinedValueUpdateDef.USERDEFINEDVALUEUPDATE_DEF.getFieldId (field);
        switch (fid)
        {
            case 31: //Approval User Name
                object.calc_ApprovalUserActualName (prs, colMap);
                break;

            case 41: //Updated Since Held
                object.calc_UpdatedSinceHeld (prs, colMap);
                break;

            // For unmatched ids this method makes no call and returns normally.
            default: break;
        }
    }
}
