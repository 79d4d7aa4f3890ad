/*
 * Looks up a field's id in TimesheetDef and, when it is 10, has TimesheetCE compute it with
 * calc_ApprovedUserIds, passing the row set and column map through.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.TimesheetCE;
import com.pelsavia.bo.schema.def.TimesheetDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * TimesheetFieldCalc provides static methods which call TimesheetCE.calc_ methods.
 */
public class TimesheetFieldCalc
{
  /**
   * Call a calc_ method on TimesheetCE.
   */
  public static void calcField(TimesheetCE ce, String fieldNameArg, PrmRowSet searchRowSet, Map<String, Integer> fieldName2ColNum)
    throws IOException, PhoenixException, SQLException
  {
    int _fieldId = TimesheetDef.TIMESHEET_DEF.getFieldId(fieldNameArg);
    // A name resolving to any other id returns with no call.
    switch (_fieldId)
    {
      case 10:
        ce.calc_ApprovedUserIds(searchRowSet, fieldName2ColNum);
        break;

    }
  }
}
