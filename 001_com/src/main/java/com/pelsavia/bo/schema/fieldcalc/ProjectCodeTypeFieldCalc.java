/*
 * Resolves a calculated field name to its id through the definition and sends ids 14 and 15 to
 * their calculator methods, which get the row set and the field-to-column map as passed.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ProjectCodeTypeCE;
import com.pelsavia.bo.schema.def.ProjectCodeTypeDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class ProjectCodeTypeFieldCalc
{
  public ProjectCodeTypeFieldCalc()
  {
  }

  public static void applyFieldCalc(ProjectCodeTypeCE projectcodetypece, String calcFieldName, PrmRowSet rowSet, Map<String, Integer> fieldToColMap)
    throws IOException, PhoenixException, SQLException
  {
    int fieldId = ProjectCodeTypeDef.PROJECTCODETYPE_DEF.getFieldId(calcFieldName);
    switch (fieldId)
    {
      case 14:
        projectcodetypece.calc_WeightPercent(rowSet, fieldToColMap);
        break;

      case 15:
        projectcodetypece.calc_EnterpriseDataUsage(rowSet, fieldToColMap);
        break;

      // An id outside 14 and 15, for example 13, is skipped silently.
      default:
        break;
    }
  }
}
