/*
 * Routes a calculated timesheet filter attribute to the engine by field id: the definition maps
 * the name to an id, and ids 7 and 4 each pick one engine method that reads the row set and column
 * map.
 */
package com.pelsavia.bo.schema.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.TMTimesheetFilterCE;
import com.pelsavia.bo.schema.def.TMTimesheetFilterDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class TMTimesheetFilterCalc
{
  public static void dispatchCalc(TMTimesheetFilterCE  engine,
                                  String               attrName,
                                  PrmRowSet            rs,
                                  Map<String, Integer> colmap)
                           throws IOException, PhoenixException, SQLException
  {
    int fid = TMTimesheetFilterDef.TMTIMESHEETFILTER_DEF.getFieldId(attrName);
    // Case order does not matter; 7 is listed before 4 but matching is by value.
    switch(fid)
    {
      case 7:
        engine.calc_GroupCalc(rs, colmap);
        break;
      case 4:
        engine.calc_AssociatedUsers(rs, colmap);
        break;
      // Any other id leaves the call with nothing computed.
      default:
        break;
    }
  }
}
