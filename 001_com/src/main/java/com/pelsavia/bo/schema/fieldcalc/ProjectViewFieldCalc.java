/*
 * Looks up a field's id in ProjectViewDef and calls the matching ProjectViewCE calc_ method,
 * passing the row set and column map through; ids without a case do nothing.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ProjectViewCE;
import com.pelsavia.bo.schema.def.ProjectViewDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * ProjectViewFieldCalc provides static methods which call ProjectViewCE.calc_ methods.
 */
public class ProjectViewFieldCalc
{
  /**
   * Call a calc_ method on ProjectViewCE.
   */
  public static void calcField(ProjectViewCE ce, String fieldNameArg, PrmRowSet searchRowSet, Map<String, Integer> fieldName2ColNum)
    throws IOException, PhoenixException, SQLException
  {
    int _fieldId = ProjectViewDef.PROJECTVIEW_DEF.getFieldId(fieldNameArg);
    // Ids are local to each definition: calc_AssociatedUsers is id 4 here but 5 in
    // ProjectLWFViewDef.
    switch (_fieldId)
    {
      case 4:
        ce.calc_AssociatedUsers(searchRowSet, fieldName2ColNum);
        break;

      case 5:
        ce.calc_GroupCalc(searchRowSet, fieldName2ColNum);
        break;

    }
  }
}
