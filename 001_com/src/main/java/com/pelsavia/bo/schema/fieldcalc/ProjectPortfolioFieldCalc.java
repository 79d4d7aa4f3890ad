/*
 * Turns a field name into its ProjectPortfolioDef id and calls the one ProjectPortfolioCE calc_
 * method bound to that id, passing along the row set and the name-to-column map. Exceptions thrown
 * by the called method propagate to the caller.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ProjectPortfolioCE;
import com.pelsavia.bo.schema.def.ProjectPortfolioDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * ProjectPortfolioFieldCalc provides static methods which call ProjectPortfolioCE.calc_ methods.
 */
public class ProjectPortfolioFieldCalc
{
  /**
   * Call a calc_ method on ProjectPortfolioCE.
   */
  public static void calcField(ProjectPortfolioCE ce, String fieldNameArg, PrmRowSet searchRowSet, Map<String, Integer> fieldName2ColNum)
    throws IOException, PhoenixException, SQLException
  {
    int _fieldId = ProjectPortfolioDef.PROJECTPORTFOLIO_DEF.getFieldId(fieldNameArg);
    // The case labels are not in numeric order; a switch matches by value, so their order has no
    // effect. An id without a case, such as 11 or 18, leads to no call, and each case ends in
    // break, so at most one method runs.
    switch (_fieldId)
    {
      case 10:
        ce.calc_AssociatedUsers(searchRowSet, fieldName2ColNum);
        break;

      case 19:
        ce.calc_HasScenarios(searchRowSet, fieldName2ColNum);
        break;

      case 15:
        ce.calc_ProjectFilter(searchRowSet, fieldName2ColNum);
        break;

      case 16:
        ce.calc_ProjectFilterLWF(searchRowSet, fieldName2ColNum);
        break;

      case 14:
        ce.calc_ProjectIdArray(searchRowSet, fieldName2ColNum);
        break;

      case 13:
        ce.calc_ProjectIdList(searchRowSet, fieldName2ColNum);
        break;

      case 12:
        ce.calc_ProjectList(searchRowSet, fieldName2ColNum);
        break;

      case 17:
        ce.calc_ReapplyProjectFilter(searchRowSet, fieldName2ColNum);
        break;

    }
  }
}
