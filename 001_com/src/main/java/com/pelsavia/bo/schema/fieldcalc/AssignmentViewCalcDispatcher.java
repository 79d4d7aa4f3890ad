/*
 * Routes one calculated field to its AssignmentViewCE method, chosen by the id AssignmentViewDef
 * returns for the field name; id 4 runs calc_AssociatedUsers and id 5 runs calc_GroupCalc.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.AssignmentViewCE;
import com.pelsavia.bo.schema.def.AssignmentViewDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class AssignmentViewCalcDispatcher {

  public AssignmentViewCalcDispatcher() {
  }

  public static void dispatchCalc(AssignmentViewCE ce,
                                  String fName,
                                  PrmRowSet prs,
                                  Map<String, Integer> fieldColMap) throws IOException,
    PhoenixException, SQLException {
    int fId = AssignmentViewDef.ASSIGNMENTVIEW_DEF.getFieldId(fName);
    switch (fId) {
    case 4:
      ce.calc_AssociatedUsers(prs, fieldColMap);
      break;
    case 5:
      ce.calc_GroupCalc(prs, fieldColMap);
      break;
    // Any other id runs nothing and raises no error.
    default:
      break;
    }
  }
}
