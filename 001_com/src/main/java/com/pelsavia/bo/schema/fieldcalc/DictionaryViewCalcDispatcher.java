/*
 * Looks up the field id that DictionaryViewDef gives a field name and, for id 2 only, runs
 * calc_ActivityCodeSelectedProjects on the given engine with the row set and column map.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.DictionaryViewCE;
import com.pelsavia.bo.schema.def.DictionaryViewDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class DictionaryViewCalcDispatcher {

  public DictionaryViewCalcDispatcher() {
  }

  /**
   * Static, so no instance is needed; the public constructor is empty.
   */
  public static void dispatchCalc(DictionaryViewCE ce,
                                  String fName,
                                  PrmRowSet prs,
                                  Map<String, Integer> fieldColMap) throws IOException,
    PhoenixException, SQLException {
    int fId = DictionaryViewDef.DICTIONARYVIEW_DEF.getFieldId(fName);
    switch (fId) {
    case 2:
      ce.calc_ActivityCodeSelectedProjects(prs, fieldColMap);
      break;
    // Any other id does nothing.
    default:
      break;
    }
  }
}
