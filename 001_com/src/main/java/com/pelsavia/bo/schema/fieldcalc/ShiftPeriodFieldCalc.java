/*
 * Resolves a field name through ShiftPeriodDef and, only for id 3, has ShiftPeriodCE compute it
 * with calc_ShiftStartHour using the caller's row set and column map.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ShiftPeriodCE;
import com.pelsavia.bo.schema.def.ShiftPeriodDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * ShiftPeriodFieldCalc provides static methods which call ShiftPeriodCE.calc_ methods.
 */
public class ShiftPeriodFieldCalc
{
  /**
   * Call a calc_ method on ShiftPeriodCE.
   */
  public static void calcField(ShiftPeriodCE ce, String fieldNameArg, PrmRowSet searchRowSet, Map<String, Integer> fieldName2ColNum)
    throws IOException, PhoenixException, SQLException
  {
    int _fieldId = ShiftPeriodDef.SHIFTPERIOD_DEF.getFieldId(fieldNameArg);
    // Names that map to any other id pass through with no call.
    switch (_fieldId)
    {
      case 3:
        ce.calc_ShiftStartHour(searchRowSet, fieldName2ColNum);
        break;

    }
  }
}
