/*
 * Uses the role code type definition to turn a calculated field name into an id, and for id 10
 * only calls calc_EnterpriseDataUsage with the row set and column map.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.RoleCodeTypeCE;
import com.pelsavia.bo.schema.def.RoleCodeTypeDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class RoleCodeTypeFieldCalc
{
  public RoleCodeTypeFieldCalc()
  {
  }

  public static void applyFieldCalc(RoleCodeTypeCE rolecodetypece, String calcFieldName, PrmRowSet rowSet, Map<String, Integer> fieldToColMap)
    throws IOException, PhoenixException, SQLException
  {
    int fieldId = RoleCodeTypeDef.ROLECODETYPE_DEF.getFieldId(calcFieldName);
    switch (fieldId)
    {

      case 10:
        rolecodetypece.calc_EnterpriseDataUsage(rowSet, fieldToColMap);
        break;

      // Other ids are a no-op.
      default:
        break;
    }
  }
}
