/*
 * The name is resolved to its AssignmentCodeDef id, and only id 11 does any work, passing the row
 * set and column map unchanged to the AssignmentCodeCE method.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.AssignmentCodeCE;
import com.pelsavia.bo.schema.def.AssignmentCodeDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

// Routes a calculated AssignmentCode field, by its field id, to the matching calc method.
public class AssignmentCodeFieldCalc {
  public static void calculateField(AssignmentCodeCE ce, String fieldName, PrmRowSet prs, Map<String, Integer> fieldColMap)
      throws IOException, PhoenixException, SQLException {
    int fieldId = AssignmentCodeDef.ASSIGNMENTCODE_DEF.getFieldId(fieldName);
    // There is no default branch, so for any id other than 11 the switch calls nothing and returns
    // normally.
    switch(fieldId) {
    case 11:
      ce.calc_AssignmentCodeConcatName(prs, fieldColMap);
      break;
    }
  }
}
