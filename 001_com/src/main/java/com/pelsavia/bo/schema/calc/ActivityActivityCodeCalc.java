/*
 * Computes one derived attribute for an activity code assignment row: the definition turns the
 * attribute name into a field id, and the id picks which engine method fills in the value from the
 * row set and column map.
 */
package com.pelsavia.bo.schema.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ActivityActivityCodeCE;
import com.pelsavia.bo.schema.def.ActivityActivityCodeDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class ActivityActivityCodeCalc
{
  public static void dispatchCalc(ActivityActivityCodeCE engine,
                                  String                 attrName,
                                  PrmRowSet              rs,
                                  Map<String, Integer>   colmap)
                           throws IOException, PhoenixException, SQLException
  {
    // The name-to-id lookup is the only link between attrName and the case labels, so these
    // numbers must stay in step with the definition's field numbering.
    int fid = ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_DEF.getFieldId(attrName);
    switch(fid)
    {
      case 23:
        engine.calc_ActivityCodeConcatName(rs, colmap);
        break;
      case 24:
        engine.calc_EPSCodeTypeHierarchy(rs, colmap);
        break;
      // Any id without a case ends here, so nothing is computed and no error is raised.
      default:
        break;
    }
  }
}
