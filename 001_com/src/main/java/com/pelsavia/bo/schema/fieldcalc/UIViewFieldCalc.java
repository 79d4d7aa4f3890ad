/*
 * Dispatches a field name to UIViewCE. UIViewDef supplies the id, and ids 8 through 13 each select
 * one calc_ method, which is called with the caller's row set and name-to-column map. Ids outside
 * that range lead to no call.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.UIViewCE;
import com.pelsavia.bo.schema.def.UIViewDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * UIViewFieldCalc provides static methods which call UIViewCE.calc_ methods.
 */
public class UIViewFieldCalc
{
  /**
   * Call a calc_ method on UIViewCE.
   */
  public static void calcField(UIViewCE ce, String fieldNameArg, PrmRowSet searchRowSet, Map<String, Integer> fieldName2ColNum)
    throws IOException, PhoenixException, SQLException
  {
    int _fieldId = UIViewDef.UIVIEW_DEF.getFieldId(fieldNameArg);
    // The labels are not in id order; a switch matches by value, so listing 13 before 12 changes
    // nothing. Each case ends in break, so at most one method runs.
    switch (_fieldId)
    {
      case 13:
        ce.calc_DefaultUIViewID(searchRowSet, fieldName2ColNum);
        break;

      case 12:
        ce.calc_DefaultUIViewName(searchRowSet, fieldName2ColNum);
        break;

      case 9:
        ce.calc_Dashboards(searchRowSet, fieldName2ColNum);
        break;

      case 10:
        ce.calc_GroupCalc(searchRowSet, fieldName2ColNum);
        break;

      case 11:
        ce.calc_IsDefault(searchRowSet, fieldName2ColNum);
        break;

      case 8:
        ce.calc_Users(searchRowSet, fieldName2ColNum);
        break;

    }
  }
}
