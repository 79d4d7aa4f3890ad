/*
 * Routes a named calculated field to one of nine DependencyCE methods, keyed by the id
 * DependencyDef returns for the name. It passes the row set and column map straight through.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.DependencyCE;
import com.pelsavia.bo.schema.def.DependencyDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class DependencyCalcDispatcher {

  public DependencyCalcDispatcher() {
  }

  public static void dispatchCalc(DependencyCE ce,
                                  String fName,
                                  PrmRowSet prs,
                                  Map<String, Integer> fieldColMap) throws IOException,
    PhoenixException, SQLException {
    int fId = DependencyDef.DEPENDENCY_DEF.getFieldId(fName);
    // Predecessor calcs use ids 65 to 67 and successor calcs use 62 to 64; e.g. 64 runs
    // calc_SuccessorWbsName, not the predecessor one.
    switch (fId) {
    case 17:
      ce.calc_Arls(prs, fieldColMap);
      break;
    case 18:
      ce.calc_Aref(prs, fieldColMap);
      break;
    case 35:
      ce.calc_Driving(prs, fieldColMap);
      break;
    case 67:
      ce.calc_PredecessorWbsName(prs, fieldColMap);
      break;
    case 65:
      ce.calc_PredecessorStartDate(prs, fieldColMap);
      break;
    case 66:
      ce.calc_PredecessorFinishDate(prs, fieldColMap);
      break;
    case 64:
      ce.calc_SuccessorWbsName(prs, fieldColMap);
      break;
    case 62:
      ce.calc_SuccessorStartDate(prs, fieldColMap);
      break;
    case 63:
      ce.calc_SuccessorFinishDate(prs, fieldColMap);
      break;
    // Ids outside the nine listed are ignored.
    default:
      break;
    }
  }
}
