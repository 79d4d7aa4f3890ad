/*
 * Looks up the field id of an attribute in the timesheet definition and, only for id 10, has the
 * engine compute the value from the row set and column map.
 */
package com.pelsavia.bo.schema.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.TimesheetCE;
import com.pelsavia.bo.schema.def.TimesheetDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class TimesheetCalc
{
  public static void dispatchCalc(TimesheetCE          engine,
                                  String               attrName,
                                  PrmRowSet            rs,
                                  Map<String, Integer> colmap)
                           throws IOException, PhoenixException, SQLException
  {
    // The id is fixed by the definition's numbering, so renumbering there without changing this
    // case label routes the attribute nowhere.
    int fid = TimesheetDef.TIMESHEET_DEF.getFieldId(attrName);
    switch(fid)
    {
      case 10:
        engine.calc_ApprovedUserIds(rs, colmap);
        break;
      // Other ids do nothing.
      default:
        break;
    }
  }
}
