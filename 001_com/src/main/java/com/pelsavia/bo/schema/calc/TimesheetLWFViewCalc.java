/*
 * Dispatches a calculated attribute for the timesheet workflow view: the definition gives the
 * attribute a field id, and ids 6 and 5 each select one engine method.
 */
package com.pelsavia.bo.schema.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.TimesheetLWFViewCE;
import com.pelsavia.bo.schema.def.TimesheetLWFViewDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class TimesheetLWFViewCalc
{
  public static void dispatchCalc(TimesheetLWFViewCE   engine,
                                  String               attrName,
                                  PrmRowSet            rs,
                                  Map<String, Integer> colmap)
                           throws IOException, PhoenixException, SQLException
  {
    int fid = TimesheetLWFViewDef.TIMESHEETLWFVIEW_DEF.getFieldId(attrName);
    // The timesheet filter dispatcher calls the same two method names under ids 7 and 4; each
    // definition numbers its own fields.
    switch(fid)
    {
      case 6:
        engine.calc_GroupCalc(rs, colmap);
        break;
      case 5:
        engine.calc_AssociatedUsers(rs, colmap);
        break;
      // Unmatched ids return without computing anything or raising an error.
      default:
        break;
    }
  }
}
