/*
 * Resolves the calculated field name to an id via the role code definition; id 11 runs
 * calc_RoleCodeConcatName on the row set and column map.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.RoleCodeCE;
import com.pelsavia.bo.schema.def.RoleCodeDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class RoleCodeFieldCalc
{
  public RoleCodeFieldCalc()
  {
  }

  public static void applyFieldCalc(RoleCodeCE rolecodece, String calcFieldName, PrmRowSet rowSet, Map<String, Integer> fieldToColMap)
    throws IOException, PhoenixException, SQLException
  {
    int fieldId = RoleCodeDef.ROLECODE_DEF.getFieldId(calcFieldName);
    switch (fieldId)
    {

      case 11:
        rolecodece.calc_RoleCodeConcatName(rowSet, fieldToColMap);
        break;

      // Any other id returns with the row untouched.
      default:
        break;
    }
  }
}
