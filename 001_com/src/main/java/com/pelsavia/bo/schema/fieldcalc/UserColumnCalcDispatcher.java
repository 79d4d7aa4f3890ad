/*
 * Turns a field name into its id through the user column definition and, for id 4 only, runs the
 * object's calculation for that field with the row set and column map.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.UserColumnCE;
import com.pelsavia.bo.schema.def.UserColumnDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class UserColumnCalcDispatcher
{
    public static void calculateField(UserColumnCE object, String field, PrmRowSet prs,
        Map<String, Integer> colMap) throws IOException,
        PhoenixException, SQLException
    {
        int fid = UserColumnDef.USERCOLUMN_DEF.getFieldId (field);
        switch (fid)
        {
            case 4: //Object Name
                object.calc_ObjectName (prs, colMap);
                break;

            // Every other id returns without making any call.
            default: break;
        }
    }
}
