/*
 * Resolves a field name to its id through the user-defined field value definition and sends ids 31
 * and 34 to their calculation methods, passing the row set and column map along unchanged.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.UserDefinedFieldValueCE;
import com.pelsavia.bo.schema.def.UserDefinedFieldValueDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class UserDefinedFieldValueCalcDispatcher
{
    public static void calculateField(UserDefinedFieldValueCE object, String field, PrmRowSet prs,
        Map<String, Integer> colMap) throws IOException,
        PhoenixException, SQLException
    {
        int fid = UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF.getFieldId (field);
        // Each case makes exactly one call and then breaks, so one request runs at most one
        // calculation.
        switch (fid)
        {
            case 31: //Conditional Indicator
                object.calc_ConditionalIndicator (prs, colMap);
                break;

            case 34: //Task Common
                object.calc_TaskCommon (prs, colMap);
                break;

            default: break;
        }
    }
}
