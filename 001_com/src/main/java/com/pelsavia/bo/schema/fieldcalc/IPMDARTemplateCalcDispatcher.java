/*
 * Looks up a field name's id in IPMDARTemplateDef and runs calc_GroupCalc on the given engine only
 * when that id is 5.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.IPMDARTemplateCE;
import com.pelsavia.bo.schema.def.IPMDARTemplateDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class IPMDARTemplateCalcDispatcher {

  public IPMDARTemplateCalcDispatcher() {
  }

  public static void dispatchCalc(IPMDARTemplateCE ce,
                                  String fName,
                                  PrmRowSet prs,
                                  Map<String, Integer> fieldColMap) throws IOException,
    PhoenixException, SQLException {
    int fId = IPMDARTemplateDef.IPMDARTEMPLATE_DEF.getFieldId(fName);
    switch (fId) {
    case 5:
      ce.calc_GroupCalc(prs, fieldColMap);
      break;
    // Every other id does nothing.
    default:
      break;
    }
  }
}
