/*
 * Dispatches a field name to StatusUpdateFilterCE. The id comes from StatusUpdateFilterDef: id 4
 * runs calc_AssociatedUsers and id 7 runs calc_GroupCalc, both with the caller's row set and
 * column map.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.StatusUpdateFilterCE;
import com.pelsavia.bo.schema.def.StatusUpdateFilterDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * StatusUpdateFilterFieldCalc provides static methods which call StatusUpdateFilterCE.calc_ methods.
 */
public class StatusUpdateFilterFieldCalc
{
  /**
   * Call a calc_ method on StatusUpdateFilterCE.
   */
  public static void calcField(StatusUpdateFilterCE ce, String fieldNameArg, PrmRowSet searchRowSet, Map<String, Integer> fieldName2ColNum)
    throws IOException, PhoenixException, SQLException
  {
    int _fieldId = StatusUpdateFilterDef.STATUSUPDATEFILTER_DEF.getFieldId(fieldNameArg);
    // Ids 5 and 6, like any other id without a case, produce no call.
    switch (_fieldId)
    {
      case 4:
        ce.calc_AssociatedUsers(searchRowSet, fieldName2ColNum);
        break;

      case 7:
        ce.calc_GroupCalc(searchRowSet, fieldName2ColNum);
        break;

    }
  }
}
