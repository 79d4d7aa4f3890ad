/*
 * Turns a calculated schedule option field name into an id via the definition and calls the
 * calculator method for that id, passing the row set and column map.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ScheduleOptionCE;
import com.pelsavia.bo.schema.def.ScheduleOptionDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class ScheduleOptionFieldCalc
{
  public ScheduleOptionFieldCalc()
  {
  }

  public static void applyFieldCalc(ScheduleOptionCE scheduleoptionce, String calcFieldName, PrmRowSet rowSet, Map<String, Integer> fieldToColMap)
    throws IOException, PhoenixException, SQLException
  {
    int fieldId = ScheduleOptionDef.SCHEDULEOPTION_DEF.getFieldId(calcFieldName);
    switch (fieldId)
    {
      case 4:
        scheduleoptionce.calc_ProjPropData(rowSet, fieldToColMap);
        break;

      case 5:
        scheduleoptionce.calc_UserData(rowSet, fieldToColMap);
        break;

      // Id 23 stands apart from 4 and 5; ids between them, such as 10, reach default and compute
      // nothing.
      case 23:
        scheduleoptionce.calc_MultipleFloatPathsKeyActivityName(rowSet, fieldToColMap);
        break;

      default:
        break;
    }
  }
}
