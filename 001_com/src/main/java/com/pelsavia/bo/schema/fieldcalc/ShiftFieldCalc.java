/*
 * Resolves a calculated shift field name to an id with the shift definition and, for id 2, has the
 * calculator compute the shift periods from the row set and column map.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ShiftCE;
import com.pelsavia.bo.schema.def.ShiftDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class ShiftFieldCalc
{
  public ShiftFieldCalc()
  {
  }

  public static void applyFieldCalc(ShiftCE shiftce, String calcFieldName, PrmRowSet rowSet, Map<String, Integer> fieldToColMap)
    throws IOException, PhoenixException, SQLException
  {
    int fieldId = ShiftDef.SHIFT_DEF.getFieldId(calcFieldName);
    switch (fieldId)
    {

      case 2:
        shiftce.calc_ShiftPeriods(rowSet, fieldToColMap);
        break;

      // Other ids do nothing.
      default:
        break;
    }
  }
}
