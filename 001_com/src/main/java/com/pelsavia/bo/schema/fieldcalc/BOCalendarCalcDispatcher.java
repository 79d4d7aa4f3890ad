/*
 * Dispatches a named calculated field to the matching BOCalendarCE method, using the id
 * BOCalendarDef returns for the name; the row set and column map pass through unchanged.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.BOCalendarCE;
import com.pelsavia.bo.schema.def.BOCalendarDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class BOCalendarCalcDispatcher {

  public BOCalendarCalcDispatcher() {
  }

  public static void dispatchCalc(BOCalendarCE ce,
                                  String fName,
                                  PrmRowSet prs,
                                  Map<String, Integer> fieldColMap) throws IOException,
    PhoenixException, SQLException {
    int fId = BOCalendarDef.BOCALENDAR_DEF.getFieldId(fName);
    // Seven ids are handled and case order carries no meaning; e.g. 20 runs
    // calc_BaseCalendarDeltas while 18 runs calc_CalendarDeltas.
    switch (fId) {
    case 31:
      ce.calc_EnterpriseDataUsage(prs, fieldColMap);
      break;
    case 20:
      ce.calc_BaseCalendarDeltas(prs, fieldColMap);
      break;
    case 5:
      ce.calc_ProjectCount(prs, fieldColMap);
      break;
    case 18:
      ce.calc_CalendarDeltas(prs, fieldColMap);
      break;
    case 21:
      ce.calc_DailyWorkTime(prs, fieldColMap);
      break;
    case 22:
      ce.calc_DailyWorkMap(prs, fieldColMap);
      break;
    case 23:
      ce.calc_ContinuousFlag(prs, fieldColMap);
      break;
    // Every other id is ignored.
    default:
      break;
    }
  }
}
