/*
 * Computes one derived ProjectProjectCode field on demand. The field name is resolved to an id
 * through ProjectProjectCodeDef, and only id 29 leads to a call, calc_ProjectCodeConcatName on the
 * given ProjectProjectCodeCE.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ProjectProjectCodeCE;
import com.pelsavia.bo.schema.def.ProjectProjectCodeDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * ProjectProjectCodeFieldCalc provides static methods which call ProjectProjectCodeCE.calc_ methods.
 */
public class ProjectProjectCodeFieldCalc
{
  /**
   * Call a calc_ method on ProjectProjectCodeCE.
   */
  public static void calcField(ProjectProjectCodeCE ce, String fieldNameArg, PrmRowSet searchRowSet, Map<String, Integer> fieldName2ColNum)
    throws IOException, PhoenixException, SQLException
  {
    int _fieldId = ProjectProjectCodeDef.PROJECTPROJECTCODE_DEF.getFieldId(fieldNameArg);
    // Any other id returns without touching the row set.
    switch (_fieldId)
    {
      case 29:
        ce.calc_ProjectCodeConcatName(searchRowSet, fieldName2ColNum);
        break;

    }
  }
}
