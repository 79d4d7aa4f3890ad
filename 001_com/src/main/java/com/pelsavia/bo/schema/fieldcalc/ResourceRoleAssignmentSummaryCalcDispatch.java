/*
 * Resolves a field name to its ResourceRoleAssignmentSummaryDef id and runs the matching spread or
 * overallocation calculation on the supplied ResourceRoleAssignmentSummaryCE, passing on the row
 * set and column map.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ResourceRoleAssignmentSummaryCE;
import com.pelsavia.bo.schema.def.ResourceRoleAssignmentSummaryDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class ResourceRoleAssignmentSummaryCalcDispatch
{
  public ResourceRoleAssignmentSummaryCalcDispatch() {}
  
  public static void dispatchCalc(ResourceRoleAssignmentSummaryCE ce, String fieldName, PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws IOException, PhoenixException, SQLException
  {
    // The case labels are literal ids, so they must match the numbering getFieldId returns.
    int fieldId = ResourceRoleAssignmentSummaryDef.RESOURCEROLEASSIGNMENTSUMMARY_DEF.getFieldId(fieldName);
    

    // Each break keeps one field to one calculation; without it, id 7 would also run the role,
    // project and role-project spreads below it. Unmapped ids do nothing.
    switch (fieldId)
    {
    case 6: 
      ce.calc_TeamUsageOverallocationDate(prs, fieldColMap);
      break;
    case 7: 
      ce.calc_RsrcSpreadCalc(prs, fieldColMap);
      break;
    case 8: 
      ce.calc_RoleSpreadCalc(prs, fieldColMap);
      break;
    case 9: 
      ce.calc_RsrcProjSpreadCalc(prs, fieldColMap);
      break;
    case 10: 
      ce.calc_RoleProjSpreadCalc(prs, fieldColMap);
    }
  }
}
