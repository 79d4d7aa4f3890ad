/*
 * Turns a field name into its UpdateBaselineOptionDef id and, for id 2 only, has
 * UpdateBaselineOptionCE compute it through calc_UpdateBaselineSettings using the caller's row set
 * and column map.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.UpdateBaselineOptionCE;
import com.pelsavia.bo.schema.def.UpdateBaselineOptionDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * UpdateBaselineOptionFieldCalc provides static methods which call UpdateBaselineOptionCE.calc_ methods.
 */
public class UpdateBaselineOptionFieldCalc
{
  /**
   * Call a calc_ method on UpdateBaselineOptionCE.
   */
  public static void calcField(UpdateBaselineOptionCE ce, String fieldNameArg, PrmRowSet searchRowSet, Map<String, Integer> fieldName2ColNum)
    throws IOException, PhoenixException, SQLException
  {
    int _fieldId = UpdateBaselineOptionDef.UPDATEBASELINEOPTION_DEF.getFieldId(fieldNameArg);
    // Ids without a case leave the switch with no call, and exceptions from the calc method
    // propagate unchanged.
    switch (_fieldId)
    {
      case 2:
        ce.calc_UpdateBaselineSettings(searchRowSet, fieldName2ColNum);
        break;

    }
  }
}
