/*
 * Resolves a field name through OBSDictionaryViewDef and, for id 2 only, runs
 * calc_OBSDictionaryColumns with the row set and column map.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.OBSDictionaryViewCE;
import com.pelsavia.bo.schema.def.OBSDictionaryViewDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class OBSDictionaryViewCalcDispatcher {

  public OBSDictionaryViewCalcDispatcher() {
  }

  public static void dispatchCalc(OBSDictionaryViewCE ce,
                                  String fName,
                                  PrmRowSet prs,
                                  Map<String, Integer> fieldColMap) throws IOException,
    PhoenixException, SQLException {
    int fId = OBSDictionaryViewDef.OBSDICTIONARYVIEW_DEF.getFieldId(fName);
    switch (fId) {
    case 2:
      ce.calc_OBSDictionaryColumns(prs, fieldColMap);
      break;
    // Other ids are ignored, with no error raised.
    default:
      break;
    }
  }
}
