/*
 * Looks up a field name's id in MSPTemplateDef and runs calc_GroupCalc on the given engine only
 * when that id is 4.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.MSPTemplateCE;
import com.pelsavia.bo.schema.def.MSPTemplateDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class MSPTemplateCalcDispatcher {

  public MSPTemplateCalcDispatcher() {
  }

  public static void dispatchCalc(MSPTemplateCE ce,
                                  String fName,
                                  PrmRowSet prs,
                                  Map<String, Integer> fieldColMap) throws IOException,
    PhoenixException, SQLException {
    int fId = MSPTemplateDef.MSPTEMPLATE_DEF.getFieldId(fName);
    switch (fId) {
    case 4:
      ce.calc_GroupCalc(prs, fieldColMap);
      break;
    // All other ids return without a call.
    default:
      break;
    }
  }
}
