/*
 * Routes a named field of ObsDef to one of three ObsCE calc methods: id 13 runs
 * calc_EnterpriseDataUsage, 9 runs calc_ProjWbsNames and 10 runs calc_UserNames.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ObsCE;
import com.pelsavia.bo.schema.def.ObsDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class ObsCalcDispatcher {

  public ObsCalcDispatcher() {
  }

  public static void dispatchCalc(ObsCE ce,
                                  String fName,
                                  PrmRowSet prs,
                                  Map<String, Integer> fieldColMap) throws IOException,
    PhoenixException, SQLException {
    int fId = ObsDef.OBS_DEF.getFieldId(fName);
    switch (fId) {
    case 13:
      ce.calc_EnterpriseDataUsage(prs, fieldColMap);
      break;
    case 9:
      ce.calc_ProjWbsNames(prs, fieldColMap);
      break;
    case 10:
      ce.calc_UserNames(prs, fieldColMap);
      break;
    // Any other id does nothing.
    default:
      break;
    }
  }
}
