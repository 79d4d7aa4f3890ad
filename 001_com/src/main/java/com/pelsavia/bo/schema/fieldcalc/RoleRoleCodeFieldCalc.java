/*
 * Gets the id of a calculated field from RoleRoleCodeDef and, when the id is 6, has the calculator
 * build its value from the row set and column map.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.RoleRoleCodeCE;
import com.pelsavia.bo.schema.def.RoleRoleCodeDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class RoleRoleCodeFieldCalc
{
  public RoleRoleCodeFieldCalc()
  {
  }

  public static void applyFieldCalc(RoleRoleCodeCE rolerolecodece, String calcFieldName, PrmRowSet rowSet, Map<String, Integer> fieldToColMap)
    throws IOException, PhoenixException, SQLException
  {
    int fieldId = RoleRoleCodeDef.ROLEROLECODE_DEF.getFieldId(calcFieldName);
    switch (fieldId) {

      case 6:
        rolerolecodece.calc_RoleCodeConcatName(rowSet, fieldToColMap);
        break;

      // Every other id leaves the row unchanged.
      default:
        break;
    }
  }
}
