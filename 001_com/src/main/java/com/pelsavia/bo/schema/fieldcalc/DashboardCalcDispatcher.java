/*
 * Selects the DashboardCE calc method for a field name through the id DashboardDef gives it, then
 * passes the row set and column map on. Exceptions from that method reach the caller unwrapped.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.DashboardCE;
import com.pelsavia.bo.schema.def.DashboardDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class DashboardCalcDispatcher {

  public DashboardCalcDispatcher() {
  }

  public static void dispatchCalc(DashboardCE ce,
                                  String fName,
                                  PrmRowSet prs,
                                  Map<String, Integer> fieldColMap) throws IOException,
    PhoenixException, SQLException {
    int fId = DashboardDef.DASHBOARD_DEF.getFieldId(fName);
    // Six ids are handled; e.g. 56 runs calc_ResReqProjCodeId and 57 runs calc_ResReqProjCodeName.
    switch (fId) {
    case 8:
      ce.calc_PortletData(prs, fieldColMap);
      break;
    case 14:
      ce.calc_Users(prs, fieldColMap);
      break;
    case 56:
      ce.calc_ResReqProjCodeId(prs, fieldColMap);
      break;
    case 57:
      ce.calc_ResReqProjCodeName(prs, fieldColMap);
      break;
    case 53:
      ce.calc_ResReqRoleTeamId(prs, fieldColMap);
      break;
    case 54:
      ce.calc_ResReqRoleTeamName(prs, fieldColMap);
      break;
    // Unmatched ids do nothing.
    default:
      break;
    }
  }
}
