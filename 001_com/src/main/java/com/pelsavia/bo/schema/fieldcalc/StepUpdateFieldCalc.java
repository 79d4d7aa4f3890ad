/*
 * Resolves a field name through StepUpdateDef and calls the StepUpdateCE calc_ method for its id,
 * which is 13, 15 or 30; each method receives the same row set and column map. Any other id leads
 * to no call.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.StepUpdateCE;
import com.pelsavia.bo.schema.def.StepUpdateDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * StepUpdateFieldCalc provides static methods which call StepUpdateCE.calc_ methods.
 */
public class StepUpdateFieldCalc
{
  /**
   * Call a calc_ method on StepUpdateCE.
   */
  public static void calcField(StepUpdateCE ce, String fieldNameArg, PrmRowSet searchRowSet, Map<String, Integer> fieldName2ColNum)
    throws IOException, PhoenixException, SQLException
  {
    int _fieldId = StepUpdateDef.STEPUPDATE_DEF.getFieldId(fieldNameArg);
    // For example, a name that resolves to 15 runs only calc_ReviewerUserId, since each case ends
    // in break.
    switch (_fieldId)
    {
      case 13:
        ce.calc_ApprovalUserActualName(searchRowSet, fieldName2ColNum);
        break;

      case 15:
        ce.calc_ReviewerUserId(searchRowSet, fieldName2ColNum);
        break;

      case 30:
        ce.calc_UpdatedSinceHeld(searchRowSet, fieldName2ColNum);
        break;

    }
  }
}
