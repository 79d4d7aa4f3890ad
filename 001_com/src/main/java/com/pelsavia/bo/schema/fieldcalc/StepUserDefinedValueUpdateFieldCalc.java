/*
 * Maps a field name, via its StepUserDefinedValueUpdateDef id, to StepUserDefinedValueUpdateCE. Id
 * 33 runs calc_ApprovalUserActualName and id 43 runs calc_UpdatedSinceHeld, with the row set and
 * column map passed through.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.StepUserDefinedValueUpdateCE;
import com.pelsavia.bo.schema.def.StepUserDefinedValueUpdateDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * StepUserDefinedValueUpdateFieldCalc provides static methods which call StepUserDefinedValueUpdateCE.calc_ methods.
 */
public class StepUserDefinedValueUpdateFieldCalc
{
  /**
   * Call a calc_ method on StepUserDefinedValueUpdateCE.
   */
  public static void calcField(StepUserDefinedValueUpdateCE ce, String fieldNameArg, PrmRowSet searchRowSet, Map<String, Integer> fieldName2ColNum)
    throws IOException, PhoenixException, SQLException
  {
    int _fieldId = StepUserDefinedValueUpdateDef.STEPUSERDEFINEDVALUEUPDATE_DEF.getFieldId(fieldNameArg);
    // The same two methods sit at ids 13 and 30 in StepUpdateDef, so labels cannot be copied
    // between the two classes.
    switch (_fieldId)
    {
      case 33:
        ce.calc_ApprovalUserActualName(searchRowSet, fieldName2ColNum);
        break;

      case 43:
        ce.calc_UpdatedSinceHeld(searchRowSet, fieldName2ColNum);
        break;

    }
  }
}
