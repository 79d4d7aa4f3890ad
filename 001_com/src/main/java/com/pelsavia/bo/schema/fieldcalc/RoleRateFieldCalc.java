/*
 * Resolves a calculated role rate field name to an id through the definition, then calls one of
 * five calculator methods, one per price field, with the row set and column map.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.RoleRateCE;
import com.pelsavia.bo.schema.def.RoleRateDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class RoleRateFieldCalc
{
  public RoleRateFieldCalc()
  {
  }

  public static void applyFieldCalc(RoleRateCE roleratece, String calcFieldName, PrmRowSet rowSet, Map<String, Integer> fieldToColMap)
    throws IOException, PhoenixException, SQLException
  {
    int fieldId = RoleRateDef.ROLERATE_DEF.getFieldId(calcFieldName);
    switch (fieldId)
    {

      // Ids 9 to 13 map in order to calc_PricePerUnit through calc_PricePerUnit5, so id 11 reaches
      // calc_PricePerUnit3.
      case 9:
        roleratece.calc_PricePerUnit(rowSet, fieldToColMap);
        break;

      case 10:
        roleratece.calc_PricePerUnit2(rowSet, fieldToColMap);
        break;

      case 11:
        roleratece.calc_PricePerUnit3(rowSet, fieldToColMap);
        break;

      case 12:
        roleratece.calc_PricePerUnit4(rowSet, fieldToColMap);
        break;

      case 13:
        roleratece.calc_PricePerUnit5(rowSet, fieldToColMap);
        break;

      // Other ids do nothing.
      default:
        break;
    }
  }
}
