/*
 * Runs the EPSFilterCE calc method that matches a field name, found through the id EPSFilterDef
 * returns for it: id 4 runs calc_AssociatedUsers and id 7 runs calc_GroupCalc.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.EPSFilterCE;
import com.pelsavia.bo.schema.def.EPSFilterDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class EPSFilterCalcDispatcher {

  public EPSFilterCalcDispatcher() {
  }

  public static void dispatchCalc(EPSFilterCE ce,
                                  String fName,
                                  PrmRowSet prs,
                                  Map<String, Integer> fieldColMap) throws IOException,
    PhoenixException, SQLException {
    int fId = EPSFilterDef.EPSFILTER_DEF.getFieldId(fName);
    switch (fId) {
    case 4:
      ce.calc_AssociatedUsers(prs, fieldColMap);
      break;
    case 7:
      ce.calc_GroupCalc(prs, fieldColMap);
      break;
    // Other ids, including 5 and 6, are ignored without error.
    default:
      break;
    }
  }
}
