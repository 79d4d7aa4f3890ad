/*
 * The name is resolved to its AssignmentCodeTypeDef id, and only id 10 makes the
 * AssignmentCodeTypeCE run calc_EnterpriseDataUsage on the given row set and column map.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.AssignmentCodeTypeCE;
import com.pelsavia.bo.schema.def.AssignmentCodeTypeDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

// Routes a calculated AssignmentCodeType field, by its field id, to the matching calc method.
public class AssignmentCodeTypeFieldCalc {
  public static void calculateField(AssignmentCodeTypeCE ce, String fieldName, PrmRowSet prs, Map<String, Integer> fieldColMap)
      throws IOException, PhoenixException, SQLException {
    int fieldId = AssignmentCodeTypeDef.ASSIGNMENTCODETYPE_DEF.getFieldId(fieldName);
    switch(fieldId) {
    // The literal 10 must match the id the def gives this field; if that numbering changes, this
    // case stops matching.
    case 10:
      ce.calc_EnterpriseDataUsage(prs, fieldColMap);
      break;
    }
  }
}
