/*
 * Routes a field name to the ProjectLWFViewCE calc_ method that fills it. ProjectLWFViewDef turns
 * the name into an id, and the switch calls the matching method with the row set and column map
 * unchanged.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ProjectLWFViewCE;
import com.pelsavia.bo.schema.def.ProjectLWFViewDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * ProjectLWFViewFieldCalc provides static methods which call ProjectLWFViewCE.calc_ methods.
 */
public class ProjectLWFViewFieldCalc
{
  /**
   * Call a calc_ method on ProjectLWFViewCE.
   */
  public static void calcField(ProjectLWFViewCE ce, String fieldNameArg, PrmRowSet searchRowSet, Map<String, Integer> fieldName2ColNum)
    throws IOException, PhoenixException, SQLException
  {
    int _fieldId = ProjectLWFViewDef.PROJECTLWFVIEW_DEF.getFieldId(fieldNameArg);
    // An id with no case, such as 7, falls out of the switch and nothing is computed.
    switch (_fieldId)
    {
      case 5:
        ce.calc_AssociatedUsers(searchRowSet, fieldName2ColNum);
        break;

      case 6:
        ce.calc_GroupCalc(searchRowSet, fieldName2ColNum);
        break;

    }
  }
}
