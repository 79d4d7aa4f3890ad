/*
 * Maps a calculated currency field name to its id via the definition object and, when that id is
 * 1, has the calculator compute it from the row set and column map.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.PrmCurrencyCE;
import com.pelsavia.bo.schema.def.PrmCurrencyDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class PrmCurrencyFieldCalc
{
  public PrmCurrencyFieldCalc()
  {
  }

  public static void applyFieldCalc(PrmCurrencyCE prmcurrencyce, String calcFieldName, PrmRowSet rowSet, Map<String, Integer> fieldToColMap)
    throws IOException, PhoenixException, SQLException
  {
    int fieldId = PrmCurrencyDef.PRMCURRENCY_DEF.getFieldId(calcFieldName);
    switch (fieldId)
    {

      case 1:
        prmcurrencyce.calc_IsBaseCurrency(rowSet, fieldToColMap);
        break;

      // Any other id leaves the row alone.
      default:
        break;
    }
  }
}
