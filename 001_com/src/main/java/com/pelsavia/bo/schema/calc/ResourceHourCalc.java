/*
 * Routes a derived resource hour attribute to the matching engine method, using the field id the
 * resource hour definition gives the attribute name. The row set and column map go to the engine
 * as received. Exceptions from the lookup or the engine are not caught here and reach the caller.
 */
package com.pelsavia.bo.schema.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ResourceHourCE;
import com.pelsavia.bo.schema.def.ResourceHourDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class ResourceHourCalc
{
  public static void dispatchCalc(ResourceHourCE       engine,
                                  String               attrName,
                                  PrmRowSet            rs,
                                  Map<String, Integer> colmap)
                           throws IOException, PhoenixException, SQLException
  {
    int fid = ResourceHourDef.RESOURCEHOUR_DEF.getFieldId(attrName);
    // The labels are not in numeric order; a switch matches by value, so order has no effect, and
    // every case ends in break, so each id runs exactly one engine method.
    switch(fid)
    {
      case 35:
        engine.calc_WorkDescription(rs, colmap);
        break;
      case 18:
        engine.calc_AssignmentPendingHourCount(rs, colmap);
        break;
      case 19:
        engine.calc_OverheadPendingHourCount(rs, colmap);
        break;
      case 23:
        engine.calc_AssignmentPendingOverTimeHourCount(rs, colmap);
        break;
      case 24:
        engine.calc_OverheadPendingOverTimeHourCount(rs, colmap);
        break;
      case 25:
        engine.calc_TotalHourCount(rs, colmap);
        break;
      // Id 3 selects calc_WbsId only; it is unrelated to id 33 just below.
      case 3:
        engine.calc_WbsId(rs, colmap);
        break;
      case 33:
        engine.calc_HoursForWeekDays(rs, colmap);
        break;
      // An id with no case, such as 20, leaves the call with nothing computed.
      default:
        break;
    }
  }
}
