/*
 * Looks up a field's id in the user-defined field type definition and, when it is 21, runs the
 * matching calculation on the given object with the row set and column map.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.UserDefinedFieldTypeCE;
import com.pelsavia.bo.schema.def.UserDefinedFieldTypeDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class UserDefinedFieldTypeCalcDispatcher
{
    public static void calculateField(UserDefinedFieldTypeCE object, String field, PrmRowSet prs,
        Map<String, Integer> colMap) throws IOException,
        PhoenixException, SQLException
    {
        int fid = UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_DEF.getFieldId (field);
        switch (fid)
        {
            case 21: //Enterprise Data Usage
                object.calc_EnterpriseDataUsage (prs, colMap);
                break;

            // Ids other than 21 fall through this switch with no call and nothing thrown.
            default: break;
        }
    }
}
