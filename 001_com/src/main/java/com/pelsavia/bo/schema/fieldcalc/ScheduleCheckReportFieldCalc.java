/*
 * Finds the id of a calculated schedule check report field in the definition and, for id 2 only,
 * has the calculator fill the report data from the row set and column map.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ScheduleCheckReportCE;
import com.pelsavia.bo.schema.def.ScheduleCheckReportDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class ScheduleCheckReportFieldCalc
{
  public ScheduleCheckReportFieldCalc()
  {
  }

  public static void applyFieldCalc(ScheduleCheckReportCE schedulecheckreportce, String calcFieldName, PrmRowSet rowSet, Map<String, Integer> fieldToColMap)
    throws IOException, PhoenixException, SQLException
  {
    int fieldId = ScheduleCheckReportDef.SCHEDULECHECKREPORT_DEF.getFieldId(calcFieldName);
    switch (fieldId) {
      case 2:
        schedulecheckreportce.calc_ScheduleCheckReportData(rowSet, fieldToColMap);
         break;

      // Every other id returns quietly.
      default:
        break;
    }
  }
}
