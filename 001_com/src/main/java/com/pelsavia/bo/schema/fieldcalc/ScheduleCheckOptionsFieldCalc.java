/*
 * Maps a calculated field name to its id through the definition object and calls the calculator
 * for ids 0 and 5, passing the row set and column map.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ScheduleCheckOptionsCE;
import com.pelsavia.bo.schema.def.ScheduleCheckOptionsDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class ScheduleCheckOptionsFieldCalc
{
  public ScheduleCheckOptionsFieldCalc()
  {
  }

  public static void applyFieldCalc(ScheduleCheckOptionsCE schedulecheckoptionsce, String calcFieldName, PrmRowSet rowSet, Map<String, Integer> fieldToColMap)
    throws IOException, PhoenixException, SQLException
  {
    int fieldId = ScheduleCheckOptionsDef.SCHEDULECHECKOPTIONS_DEF.getFieldId(calcFieldName);
    switch (fieldId)
    {

      // Id 0 is a real case here, so a name that resolves to 0 is computed by
      // calc_ScheduleCheckOptionsId rather than skipped.
      case 0:
        schedulecheckoptionsce.calc_ScheduleCheckOptionsId(rowSet, fieldToColMap);
        break;


      case 5:
        schedulecheckoptionsce.calc_ScheduleCheckData(rowSet, fieldToColMap);
        break;

      default:
        break;
    }
  }
}
