/*
 * Dispatches one calculated role field per call. The roles definition converts the name to an id,
 * and a switch over that id picks which calculator method reads the row set through the column
 * map. The id set is sparse, so only the thirteen listed ids lead to a computation.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.RolesCE;
import com.pelsavia.bo.schema.def.RolesDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class RolesFieldCalc
{
  public RolesFieldCalc()
  {
  }

  public static void applyFieldCalc(RolesCE rolesce, String calcFieldName, PrmRowSet rowSet, Map<String, Integer> fieldToColMap)
    throws IOException, PhoenixException, SQLException
  {
    int fieldId = RolesDef.ROLES_DEF.getFieldId(calcFieldName);
    switch (fieldId)
    {
      case 2:
        rolesce.calc_ParentRoleName(rowSet, fieldToColMap);
        break;

      case 11:
        rolesce.calc_RoleConcatName(rowSet, fieldToColMap);
        break;

      case 12:
        rolesce.calc_ResourceList(rowSet, fieldToColMap);
        break;

      case 13:
        rolesce.calc_RolePortfolioList(rowSet, fieldToColMap);
        break;

      // Ids 14 to 18 map in order to the five price methods, so id 16 runs calc_PricePerUnit3.
      case 14:
        rolesce.calc_PricePerUnit(rowSet, fieldToColMap);
        break;

      case 15:
        rolesce.calc_PricePerUnit2(rowSet, fieldToColMap);
        break;

      case 16:
        rolesce.calc_PricePerUnit3(rowSet, fieldToColMap);
        break;

      case 17:
        rolesce.calc_PricePerUnit4(rowSet, fieldToColMap);
        break;

      case 18:
        rolesce.calc_PricePerUnit5(rowSet, fieldToColMap);
        break;

      case 25:
        rolesce.calc_ProjectRoleSpread(rowSet, fieldToColMap);
        break;

      case 26:
        rolesce.calc_WBSRoleSpread(rowSet, fieldToColMap);
        break;

      case 32:
        rolesce.calc_IsAssigned(rowSet, fieldToColMap);
        break;

      case 35:
        rolesce.calc_EnterpriseDataUsage(rowSet, fieldToColMap);
        break;

      // Gaps such as 3 or 20 fall here and do nothing.
      default:
        break;
    }
  }
}
