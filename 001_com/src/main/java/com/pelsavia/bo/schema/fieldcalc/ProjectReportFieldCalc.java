/*
 * Resolves a field name to its ProjectReportDef id and, when the id is 2, has ProjectReportCE
 * compute it through calc_ReportJobRef with the caller's row set and column map.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ProjectReportCE;
import com.pelsavia.bo.schema.def.ProjectReportDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * ProjectReportFieldCalc provides static methods which call ProjectReportCE.calc_ methods.
 */
public class ProjectReportFieldCalc
{
  /**
   * Call a calc_ method on ProjectReportCE.
   */
  public static void calcField(ProjectReportCE ce, String fieldNameArg, PrmRowSet searchRowSet, Map<String, Integer> fieldName2ColNum)
    throws IOException, PhoenixException, SQLException
  {
    int _fieldId = ProjectReportDef.PROJECTREPORT_DEF.getFieldId(fieldNameArg);
    // Ids other than 2 match no case and return without any call.
    switch (_fieldId)
    {
      case 2:
        ce.calc_ReportJobRef(searchRowSet, fieldName2ColNum);
        break;

    }
  }
}
