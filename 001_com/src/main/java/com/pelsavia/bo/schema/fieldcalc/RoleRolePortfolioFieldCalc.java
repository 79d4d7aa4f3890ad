/*
 * Looks up a calculated field's id in RoleRolePortfolioDef and, for id 6 alone, asks the
 * calculator passed in to run calc_AvailabilityType on the row set and column map.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.RoleRolePortfolioCE;
import com.pelsavia.bo.schema.def.RoleRolePortfolioDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class RoleRolePortfolioFieldCalc
{
  public RoleRolePortfolioFieldCalc()
  {
  }

  public static void applyFieldCalc(RoleRolePortfolioCE rolerolepe, String calcFieldName, PrmRowSet rowSet, Map<String, Integer> fieldToColMap)
    throws IOException, PhoenixException, SQLException
  {
    int fieldId = RoleRolePortfolioDef.ROLEROLEPORTFOLIO_DEF.getFieldId(calcFieldName);
    switch (fieldId)
    {
      case 6:
        rolerolepe.calc_AvailabilityType(rowSet, fieldToColMap);
        break;

      // Any other id is ignored, and no exception is raised here.
      default:
        break;
    }
  }
}
