/*
 * Routes a named field of InitiationDef to its InitiationCE calc method: id 3 runs
 * calc_RequestorName and id 20 runs calc_WorkspaceName, each given the row set and column map.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.InitiationCE;
import com.pelsavia.bo.schema.def.InitiationDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class InitiationCalcDispatcher {

  public InitiationCalcDispatcher() {
  }

  public static void dispatchCalc(InitiationCE ce,
                                  String fName,
                                  PrmRowSet prs,
                                  Map<String, Integer> fieldColMap) throws IOException,
    PhoenixException, SQLException {
    int fId = InitiationDef.INITIATION_DEF.getFieldId(fName);
    switch (fId) {
    case 3:
      ce.calc_RequestorName(prs, fieldColMap);
      break;
    case 20:
      ce.calc_WorkspaceName(prs, fieldColMap);
      break;
    // Unmatched ids run nothing and raise no error.
    default:
      break;
    }
  }
}
