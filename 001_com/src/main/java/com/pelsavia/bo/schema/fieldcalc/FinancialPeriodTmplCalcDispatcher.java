/*
 * Dispatches a named field of FinancialPeriodTmplDef to its FinancialPeriodTmplCE calc method,
 * passing along the row set and the column map.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.FinancialPeriodTmplCE;
import com.pelsavia.bo.schema.def.FinancialPeriodTmplDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class FinancialPeriodTmplCalcDispatcher {

  public FinancialPeriodTmplCalcDispatcher() {
  }

  public static void dispatchCalc(FinancialPeriodTmplCE ce,
                                  String fName,
                                  PrmRowSet prs,
                                  Map<String, Integer> fieldColMap) throws IOException,
    PhoenixException, SQLException {
    int fId = FinancialPeriodTmplDef.FINANCIALPERIODTMPL_DEF.getFieldId(fName);
    // Id 8 runs calc_IsShortFinancialPeriod and id 7 runs calc_UsedByCount; case order does not
    // affect the result.
    switch (fId) {
    case 8:
      ce.calc_IsShortFinancialPeriod(prs, fieldColMap);
      break;
    case 7:
      ce.calc_UsedByCount(prs, fieldColMap);
      break;
    // Every other id does nothing.
    default:
      break;
    }
  }
}
