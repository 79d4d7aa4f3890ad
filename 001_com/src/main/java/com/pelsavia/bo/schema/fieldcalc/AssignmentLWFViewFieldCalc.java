/*
 * The name is resolved to its AssignmentLWFViewDef id; id 5 runs calc_AssociatedUsers and id 6
 * runs calc_GroupCalc on the AssignmentLWFViewCE, each with the given row set and column map, and
 * any other id does nothing.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.AssignmentLWFViewCE;
import com.pelsavia.bo.schema.def.AssignmentLWFViewDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

// Routes a calculated AssignmentLWFView field, by its field id, to the matching calc method.
public class AssignmentLWFViewFieldCalc {
  public static void calculateField(AssignmentLWFViewCE ce, String fieldName, PrmRowSet prs, Map<String, Integer> fieldColMap)
      throws IOException, PhoenixException, SQLException {
    int fieldId = AssignmentLWFViewDef.ASSIGNMENTLWFVIEW_DEF.getFieldId(fieldName);
    switch(fieldId) {
    case 5:
      ce.calc_AssociatedUsers(prs, fieldColMap);
      break;
    
    // The break above keeps id 5 from also running this case.
    case 6:
      ce.calc_GroupCalc(prs, fieldColMap);
      break;
    }
  }
}
