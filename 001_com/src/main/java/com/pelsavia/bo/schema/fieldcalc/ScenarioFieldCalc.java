/*
 * Resolves a calculated scenario field name to an id with the definition and runs the matching
 * calculator method for ids 12, 13 or 16, giving it the row set and column map.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ScenarioCE;
import com.pelsavia.bo.schema.def.ScenarioDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class ScenarioFieldCalc
{
  public ScenarioFieldCalc()
  {
  }

  public static void applyFieldCalc(ScenarioCE scenarioce, String calcFieldName, PrmRowSet rowSet, Map<String, Integer> fieldToColMap)
    throws IOException, PhoenixException, SQLException
  {
    int fieldId = ScenarioDef.SCENARIO_DEF.getFieldId(calcFieldName);
    switch (fieldId)
    {

      case 12:
        scenarioce.calc_Users(rowSet, fieldToColMap);
        break;

      case 13:
        scenarioce.calc_ProjectIds(rowSet, fieldToColMap);
        break;

      case 16:
        scenarioce.calc_RoleIds(rowSet, fieldToColMap);
        break;

      // Ids 14 and 15, and all other unlisted ids, do nothing.
      default:
        break;
    }
  }
}
