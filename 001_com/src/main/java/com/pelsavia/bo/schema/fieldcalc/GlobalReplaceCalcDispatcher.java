/*
 * Resolves a field name through GlobalReplaceDef and, for id 3 only, runs calc_GlobalReplaceData
 * on the given engine with the row set and column map.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.GlobalReplaceCE;
import com.pelsavia.bo.schema.def.GlobalReplaceDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class GlobalReplaceCalcDispatcher {

  public GlobalReplaceCalcDispatcher() {
  }

  public static void dispatchCalc(GlobalReplaceCE ce,
                                  String fName,
                                  PrmRowSet prs,
                                  Map<String, Integer> fieldColMap) throws IOException,
    PhoenixException, SQLException {
    int fId = GlobalReplaceDef.GLOBALREPLACE_DEF.getFieldId(fName);
    switch (fId) {
    case 3:
      ce.calc_GlobalReplaceData(prs, fieldColMap);
      break;
    // Other ids return without running anything.
    default:
      break;
    }
  }
}
