/*
 * Maps a field name, through its SpwDef id, to one SpwCE calc_ method and calls it with the row
 * set and column map. Ids 8, 9 and 11 are handled, and any other id does nothing.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.SpwCE;
import com.pelsavia.bo.schema.def.SpwDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * SpwFieldCalc provides static methods which call SpwCE.calc_ methods.
 */
public class SpwFieldCalc
{
  /**
   * Call a calc_ method on SpwCE.
   */
  public static void calcField(SpwCE ce, String fieldNameArg, PrmRowSet searchRowSet, Map<String, Integer> fieldName2ColNum)
    throws IOException, PhoenixException, SQLException
  {
    int _fieldId = SpwDef.SPW_DEF.getFieldId(fieldNameArg);
    // Case order has no effect here; 9 is listed before 8, and each still reaches only its own
    // method.
    switch (_fieldId)
    {
      case 9:
        ce.calc_AssignedActivitiesIdArray(searchRowSet, fieldName2ColNum);
        break;

      case 8:
        ce.calc_AssignedActivitiesIdList(searchRowSet, fieldName2ColNum);
        break;

      case 11:
        ce.calc_Settings(searchRowSet, fieldName2ColNum);
        break;

    }
  }
}
