/*
 * Picks the GlobalPreferencesCE calc method for a field name through the id GlobalPreferencesDef
 * gives it, then hands over the row set and column map. Seven ids are handled, and nothing runs
 * for the rest.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.GlobalPreferencesCE;
import com.pelsavia.bo.schema.def.GlobalPreferencesDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class GlobalPreferencesCalcDispatcher {

  public GlobalPreferencesCalcDispatcher() {
  }

  public static void dispatchCalc(GlobalPreferencesCE ce,
                                  String fName,
                                  PrmRowSet prs,
                                  Map<String, Integer> fieldColMap) throws IOException,
    PhoenixException, SQLException {
    int fId = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getFieldId(fName);
    // Cases are not in id order, and that has no effect; e.g. 2 runs
    // calc_DateRangeApplicationServicesSettings and 3 runs
    // calc_TimeDistributionApplicationServicesSettings.
    switch (fId) {
    case 1:
      ce.calc_ApplicationServicesSettingsTable(prs, fieldColMap);
      break;
    case 3:
      ce.calc_TimeDistributionApplicationServicesSettings(prs, fieldColMap);
      break;
    case 2:
      ce.calc_DateRangeApplicationServicesSettings(prs, fieldColMap);
      break;
    case 4:
      ce.calc_PreferencesFromSettingsTable(prs, fieldColMap);
      break;
    case 21:
      ce.calc_StartDate(prs, fieldColMap);
      break;
    case 42:
      ce.calc_NonlaborIsMaterial(prs, fieldColMap);
      break;
    // Id 168 is the only handled id outside the 1 to 42 range.
    case 168:
      ce.calc_MessageFromAdminConfigTable(prs, fieldColMap);
      break;
    default:
      break;
    }
  }
}
