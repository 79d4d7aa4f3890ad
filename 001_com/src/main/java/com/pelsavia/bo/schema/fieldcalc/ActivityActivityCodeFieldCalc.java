/*
 * Turns a calculated field's name into a numeric id through the definition object, then uses that
 * id to pick which calculator method fills the value from the row set and column map.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ActivityActivityCodeCE;
import com.pelsavia.bo.schema.def.ActivityActivityCodeDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class ActivityActivityCodeFieldCalc
{
  public ActivityActivityCodeFieldCalc()
  {
  }

  public static void applyFieldCalc(ActivityActivityCodeCE activityactivitycodece, String calcFieldName, PrmRowSet rowSet, Map<String, Integer> fieldToColMap)
    throws IOException, PhoenixException, SQLException
  {
    int fieldId = ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_DEF.getFieldId(calcFieldName);
    // Ids other than 23 and 24 fall to default and leave the row untouched.
    switch (fieldId)
    {

      case 23:
        activityactivitycodece.calc_ActivityCodeConcatName(rowSet, fieldToColMap);
        break;


      case 24:
        activityactivitycodece.calc_EPSCodeTypeHierarchy(rowSet, fieldToColMap);
        break;

      default:
        break;
    }
  }
}
