/*
 * Maps an activity-activity-code field name to its numeric id through
 * ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_DEF. It then runs the matching calc method on the
 * ActivityActivityCodeCE, passing the row set and column map straight through. Only ids 23 and 24
 * have a calculation, and the switch has no default, so every other id does nothing.
 */
package com.pelsavia.bo.schema.dispatch;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ActivityActivityCodeCE;
import com.pelsavia.bo.schema.def.ActivityActivityCodeDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class ActivityActivityCodeCEDispatch
{


    public static void dispatch(ActivityActivityCodeCE ce, String fieldName, 
        PrmRowSet prs, Map<String, Integer> fieldColMap) 
        throws IOException, PhoenixException, SQLException
    {
        int fieldId = 
            ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_DEF.getFieldId(fieldName);

        switch(fieldId)
        {
            case  23:
                ce.calc_ActivityCodeConcatName(prs, fieldColMap);
                break;
            case  24:
                ce.calc_EPSCodeTypeHierarchy(prs, fieldColMap);
                break;
        }
    } 
}
