/*
 * Resolves a field name through PersonalWorkspaceDef and, when the id is 1, runs
 * calc_PhoenixWebSettings on the given engine with the row set and column map.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.PersonalWorkspaceCE;
import com.pelsavia.bo.schema.def.PersonalWorkspaceDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class PersonalWorkspaceCalcDispatcher {

  public PersonalWorkspaceCalcDispatcher() {
  }

  public static void dispatchCalc(PersonalWorkspaceCE ce,
                                  String fName,
                                  PrmRowSet prs,
                                  Map<String, Integer> fieldColMap) throws IOException,
    PhoenixException, SQLException {
    int fId = PersonalWorkspaceDef.PERSONALWORKSPACE_DEF.getFieldId(fName);
    switch (fId) {
    case 1:
      ce.calc_PhoenixWebSettings(prs, fieldColMap);
      break;
    // Every other id returns without running a calc.
    default:
      break;
    }
  }
}
