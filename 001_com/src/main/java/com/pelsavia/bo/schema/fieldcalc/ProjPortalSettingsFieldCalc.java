/*
 * Resolves a calculated field name to an id with the definition object and lets only id 3 through,
 * which asks the calculator to fill the settings value from the row set and column map.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ProjPortalSettingsCE;
import com.pelsavia.bo.schema.def.ProjPortalSettingsDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class ProjPortalSettingsFieldCalc
{
  public ProjPortalSettingsFieldCalc()
  {
  }

  public static void applyFieldCalc(ProjPortalSettingsCE projportalsettingsce, String calcFieldName, PrmRowSet rowSet, Map<String, Integer> fieldToColMap)
    throws IOException, PhoenixException, SQLException
  {
    int fieldId = ProjPortalSettingsDef.PROJPORTALSETTINGS_DEF.getFieldId(calcFieldName);	switch (fieldId)
    {

      case 3:
        projportalsettingsce.calc_Settings(rowSet, fieldToColMap);
        break;

      // Every other id is a no-op.
      default:
        break;
    }
  }
}
