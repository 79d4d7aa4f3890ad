/*
 * Converts a calculated role portfolio field name to an id with the definition object and runs the
 * calculator method for that id, passing the row set and column map through unchanged.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.RolePortfolioCE;
import com.pelsavia.bo.schema.def.RolePortfolioDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class RolePortfolioFieldCalc
{
  public RolePortfolioFieldCalc()
  {
  }

  public static void applyFieldCalc(RolePortfolioCE roleportfolioce, String calcFieldName, PrmRowSet rowSet, Map<String, Integer> fieldToColMap)
    throws IOException, PhoenixException, SQLException
  {
    int fieldId = RolePortfolioDef.ROLEPORTFOLIO_DEF.getFieldId(calcFieldName);
    switch (fieldId)
    {

      case 7:
        roleportfolioce.calc_AvailabilityType(rowSet, fieldToColMap);
        break;

      case 8:
        roleportfolioce.calc_RoleList(rowSet, fieldToColMap);
        break;

      case 9:
        roleportfolioce.calc_RoleNameList(rowSet, fieldToColMap);
        break;

      // Only 7, 8 and 9 are handled; any other id ends the call without computing a value.
      default:
        break;
    }
  }
}
