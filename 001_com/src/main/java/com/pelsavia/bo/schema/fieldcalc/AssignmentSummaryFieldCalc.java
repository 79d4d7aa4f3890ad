/*
 * The name is resolved through AssignmentSummaryDef; id 14 runs calc_Roles and id 19 runs
 * calc_SpreadCalc on the AssignmentSummaryCE with the given row set and column map, and any other
 * id returns without a call.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.AssignmentSummaryCE;
import com.pelsavia.bo.schema.def.AssignmentSummaryDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

// Routes a calculated AssignmentSummary field, by its field id, to the matching calc method.
public class AssignmentSummaryFieldCalc {
  public static void calculateField(AssignmentSummaryCE ce, String fieldName, PrmRowSet prs, Map<String, Integer> fieldColMap)
      throws IOException, PhoenixException, SQLException {
    int fieldId = AssignmentSummaryDef.ASSIGNMENTSUMMARY_DEF.getFieldId(fieldName);
    switch(fieldId) {
    case 14:
      ce.calc_Roles(prs, fieldColMap);
      break;
    
    // Ids 15 to 18 have no case and are skipped.
    case 19:
      ce.calc_SpreadCalc(prs, fieldColMap);
      break;
    }
  }
}
