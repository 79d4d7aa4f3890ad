/*
 * Looks up the numeric id of an activity-code-type field name in
 * ActivityCodeTypeDef.ACTIVITYCODETYPE_DEF and calls the matching calc method on the
 * ActivityCodeTypeCE, passing the row set and column map through. Only ids 15 and 16 are handled,
 * and any other id leaves the switch without computing anything.
 */
package com.pelsavia.bo.schema.dispatch;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ActivityCodeTypeCE;
import com.pelsavia.bo.schema.def.ActivityCodeTypeDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class ActivityCodeTypeCEDispatch
{


    public static void dispatch(ActivityCodeTypeCE ce, String fieldName, PrmRowSet prs, 
        Map<String, Integer> fieldColMap) throws IOException, PhoenixException, SQLException
    {
        int fieldId = 
          ActivityCodeTypeDef.ACTIVITYCODETYPE_DEF.getFieldId(fieldName);


        switch(fieldId)
        {
            case  15:
                ce.calc_RefProjectIds(prs, fieldColMap);
                break;
            case  16:
                ce.calc_EPSCodeTypeHierarchy(prs, fieldColMap);
                break;
        }
    } 
}
