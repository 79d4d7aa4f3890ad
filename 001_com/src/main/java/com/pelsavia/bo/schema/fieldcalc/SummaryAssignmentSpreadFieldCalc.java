/*
 * Resolves a field name to its SummaryAssignmentSpreadDef id and, only for id 65, calls
 * calc_ProjectDataDate on the given SummaryAssignmentSpreadCE with the caller's row set and column
 * map.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.SummaryAssignmentSpreadCE;
import com.pelsavia.bo.schema.def.SummaryAssignmentSpreadDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * SummaryAssignmentSpreadFieldCalc provides static methods which call SummaryAssignmentSpreadCE.calc_ methods.
 */
public class SummaryAssignmentSpreadFieldCalc
{
  /**
   * Call a calc_ method on SummaryAssignmentSpreadCE.
   */
  public static void calcField(SummaryAssignmentSpreadCE ce, String fieldNameArg, PrmRowSet searchRowSet, Map<String, Integer> fieldName2ColNum)
    throws IOException, PhoenixException, SQLException
  {
    int _fieldId = SummaryAssignmentSpreadDef.SUMMARYASSIGNMENTSPREAD_DEF.getFieldId(fieldNameArg);
    // Other ids fall out of the switch; the label must track the id the definition gives this
    // field.
    switch (_fieldId)
    {
      case 65:
        ce.calc_ProjectDataDate(searchRowSet, fieldName2ColNum);
        break;

    }
  }
}
