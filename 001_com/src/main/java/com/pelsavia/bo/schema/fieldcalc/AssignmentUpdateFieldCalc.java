/*
 * The name is mapped to its AssignmentUpdateDef id, and ids 28, 30 and 38 each run one
 * AssignmentUpdateCE calc method with the row set and column map. Every other id returns without a
 * call, and the three checked exceptions pass straight through to the caller.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.AssignmentUpdateCE;
import com.pelsavia.bo.schema.def.AssignmentUpdateDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

// Routes a calculated AssignmentUpdate field, by its field id, to the matching calc method.
public class AssignmentUpdateFieldCalc {
  public static void calculateField(AssignmentUpdateCE ce, String fieldName, PrmRowSet prs, Map<String, Integer> fieldColMap)
      throws IOException, PhoenixException, SQLException {
    int fieldId = AssignmentUpdateDef.ASSIGNMENTUPDATE_DEF.getFieldId(fieldName);
    switch(fieldId) {
    case 28:
      ce.calc_ApprovalUserActualName(prs, fieldColMap);
      break;
    
    case 30:
      ce.calc_ReviewerUserId(prs, fieldColMap);
      break;
    
    // Only one method runs per call, so computing several fields takes one call per field name.
    case 38:
      ce.calc_UpdatedSinceHeld(prs, fieldColMap);
      break;
    }
  }
}
