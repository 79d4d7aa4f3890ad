/*
 * Turns a calculated issue field's name into an id with the definition object and calls the one
 * calculator method bound to that id, handing on the row set and column map.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ProjectIssueCE;
import com.pelsavia.bo.schema.def.ProjectIssueDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class ProjectIssueFieldCalc
{
  public ProjectIssueFieldCalc()
  {
  }

  public static void applyFieldCalc(ProjectIssueCE projectissuece, String calcFieldName, PrmRowSet rowSet, Map<String, Integer> fieldToColMap)
    throws IOException, PhoenixException, SQLException
  {
    int fieldId = ProjectIssueDef.PROJECTISSUE_DEF.getFieldId(calcFieldName);
    switch (fieldId)
    {
      // Ids are not contiguous: 23, then 42 to 44. Ids in between, such as 30, hit default and do
      // nothing.
      case 23:
        projectissuece.calc_RawTextNote(rowSet, fieldToColMap);
        break;

      case 42:
        projectissuece.calc_AppliesTo(rowSet, fieldToColMap);
        break;

      case 43:
        projectissuece.calc_AppliesToName(rowSet, fieldToColMap);
        break;

      case 44:
        projectissuece.calc_AppliesToShortName(rowSet, fieldToColMap);
        break;

      default:
        break;
    }
  }
}
