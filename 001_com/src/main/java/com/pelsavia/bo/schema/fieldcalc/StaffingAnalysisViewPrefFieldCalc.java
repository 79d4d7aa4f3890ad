/*
 * Resolves a field name to its StaffingAnalysisViewPrefDef id and, when that id is 4, calls
 * calc_GroupCalc on the given StaffingAnalysisViewPrefCE, handing over the row set and column map
 * unchanged.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.StaffingAnalysisViewPrefCE;
import com.pelsavia.bo.schema.def.StaffingAnalysisViewPrefDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * StaffingAnalysisViewPrefFieldCalc provides static methods which call StaffingAnalysisViewPrefCE.calc_ methods.
 */
public class StaffingAnalysisViewPrefFieldCalc
{
  /**
   * Call a calc_ method on StaffingAnalysisViewPrefCE.
   */
  public static void calcField(StaffingAnalysisViewPrefCE ce, String fieldNameArg, PrmRowSet searchRowSet, Map<String, Integer> fieldName2ColNum)
    throws IOException, PhoenixException, SQLException
  {
    int _fieldId = StaffingAnalysisViewPrefDef.STAFFINGANALYSISVIEWPREF_DEF.getFieldId(fieldNameArg);
    // Every other id skips the switch, and any exception from calc_GroupCalc reaches the caller.
    switch (_fieldId)
    {
      case 4:
        ce.calc_GroupCalc(searchRowSet, fieldName2ColNum);
        break;

    }
  }
}
