/*
 * Resolves the calculated field's name to an id through the profile definition; only id 5 leads to
 * work, calling calc_Privileges with the row set and column map.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ProfileCE;
import com.pelsavia.bo.schema.def.ProfileDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class ProfileFieldCalc
{
  public ProfileFieldCalc()
  {
  }

  public static void applyFieldCalc(ProfileCE profilece, String calcFieldName, PrmRowSet rowSet, Map<String, Integer> fieldToColMap)
    throws IOException, PhoenixException, SQLException {
    int fieldId = ProfileDef.PROFILE_DEF.getFieldId(calcFieldName);	switch (fieldId)
    {
      case 5:
    profilece.calc_Privileges(rowSet, fieldToColMap);		break;
      // Other ids return without effect.
      default:
        break;
    }
  }
}
