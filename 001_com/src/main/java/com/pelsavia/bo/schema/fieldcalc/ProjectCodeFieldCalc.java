/*
 * Finds the calculated field's id in the project code definition and, for id 12 only, has the
 * calculator build the value from the row set using the column map.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ProjectCodeCE;
import com.pelsavia.bo.schema.def.ProjectCodeDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class ProjectCodeFieldCalc
{
  public ProjectCodeFieldCalc()
  {
  }

  public static void applyFieldCalc(ProjectCodeCE projectcodece, String calcFieldName, PrmRowSet rowSet, Map<String, Integer> fieldToColMap)
    throws IOException, PhoenixException, SQLException
  {
    int fieldId = ProjectCodeDef.PROJECTCODE_DEF.getFieldId(calcFieldName);
    switch (fieldId)
    {

      case 12:
        projectcodece.calc_ProjectCodeConcatName(rowSet, fieldToColMap);
        break;

      // Other ids are ignored without error.
      default:
        break;
    }
  }
}
