/*
 * Turns a field name into its StatusUpdateLWFViewDef id and calls the matching
 * StatusUpdateLWFViewCE calc_ method with the row set and column map. Ids other than 5 and 8
 * return without a call.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.StatusUpdateLWFViewCE;
import com.pelsavia.bo.schema.def.StatusUpdateLWFViewDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * StatusUpdateLWFViewFieldCalc provides static methods which call StatusUpdateLWFViewCE.calc_ methods.
 */
public class StatusUpdateLWFViewFieldCalc
{
  /**
   * Call a calc_ method on StatusUpdateLWFViewCE.
   */
  public static void calcField(StatusUpdateLWFViewCE ce, String fieldNameArg, PrmRowSet searchRowSet, Map<String, Integer> fieldName2ColNum)
    throws IOException, PhoenixException, SQLException
  {
    int _fieldId = StatusUpdateLWFViewDef.STATUSUPDATELWFVIEW_DEF.getFieldId(fieldNameArg);
    // These ids belong to this definition only; StatusUpdateFilterDef puts calc_GroupCalc at 7,
    // not 8.
    switch (_fieldId)
    {
      case 5:
        ce.calc_AssociatedUsers(searchRowSet, fieldName2ColNum);
        break;

      case 8:
        ce.calc_GroupCalc(searchRowSet, fieldName2ColNum);
        break;

    }
  }
}
