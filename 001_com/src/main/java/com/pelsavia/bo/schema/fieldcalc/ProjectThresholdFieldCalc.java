/*
 * Dispatches a field name to ProjectThresholdCE. ProjectThresholdDef supplies the id, and ids 11
 * and 12 select calc_FromDate and calc_ToDate, each given the same row set and column map.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ProjectThresholdCE;
import com.pelsavia.bo.schema.def.ProjectThresholdDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * ProjectThresholdFieldCalc provides static methods which call ProjectThresholdCE.calc_ methods.
 */
public class ProjectThresholdFieldCalc
{
  /**
   * Call a calc_ method on ProjectThresholdCE.
   */
  public static void calcField(ProjectThresholdCE ce, String fieldNameArg, PrmRowSet searchRowSet, Map<String, Integer> fieldName2ColNum)
    throws IOException, PhoenixException, SQLException
  {
    // The labels below must equal the ids this definition assigns; if its numbering shifts, the
    // calc is skipped with no error.
    int _fieldId = ProjectThresholdDef.PROJECTTHRESHOLD_DEF.getFieldId(fieldNameArg);
    switch (_fieldId)
    {
      case 11:
        ce.calc_FromDate(searchRowSet, fieldName2ColNum);
        break;

      case 12:
        ce.calc_ToDate(searchRowSet, fieldName2ColNum);
        break;

    }
  }
}
