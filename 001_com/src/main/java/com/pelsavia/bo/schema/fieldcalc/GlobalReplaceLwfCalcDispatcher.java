/*
 * Resolves a field name through GlobalReplaceLwfDef and, when the id is 3, runs
 * calc_GlobalReplaceData on the GlobalReplaceLwfCE passed in, forwarding the row set and column
 * map.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.GlobalReplaceLwfCE;
import com.pelsavia.bo.schema.def.GlobalReplaceLwfDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class GlobalReplaceLwfCalcDispatcher {

  public GlobalReplaceLwfCalcDispatcher() {
  }

  public static void dispatchCalc(GlobalReplaceLwfCE ce,
                                  String fName,
                                  PrmRowSet prs,
                                  Map<String, Integer> fieldColMap) throws IOException,
    PhoenixException, SQLException {
    int fId = GlobalReplaceLwfDef.GLOBALREPLACELWF_DEF.getFieldId(fName);
    switch (fId) {
    case 3:
      ce.calc_GlobalReplaceData(prs, fieldColMap);
      break;
    // Any other id is silently ignored.
    default:
      break;
    }
  }
}
