/*
 * Calculation engine for WbsResourceQtyDef rows. Field calculations are routed through
 * WbsResourceQtyCalcDispatcher, and the one calculation defined here clears FinancialPeriodId on
 * each row of the row set.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.fieldcalc.WbsResourceQtyCalcDispatcher;
import com.pelsavia.bo.schema.def.WbsResourceQtyDef;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class WbsResourceQtyCE extends CalculateEngineImpl
{

  static
  {
    // prepare settable and calculated fields
    prepareFields(WbsResourceQtyDef.WBSRESOURCEQTY_DEF);
  }

  public WbsResourceQtyCE(LDBEngine dbEngine)
  {
    super(dbEngine, WbsResourceQtyDef.WBSRESOURCEQTY_DEF);
  }

  /**
   * Forwards the field name, row set and column map to WbsResourceQtyCalcDispatcher together with
   * this engine.
   */
  @Override
  public void dispatch(String fieldName, PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws IOException, PhoenixException, SQLException
  {
    WbsResourceQtyCalcDispatcher.calcField(this, fieldName, prs, fieldColMap);
  }


  /**
   * Rewinds the cursor first so every row is visited, whatever position an earlier calculation
   * left it in.
   */
  public void calc_FinancialPeriodId(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException
  {
    // get column indexes
    int fpIndex = findColumnIndex(WbsResourceQtyDef.FLD_FinancialPeriodId, fieldColMap);

    // using prs as cursor; the financial period id is cleared on every row
    prs.beforeFirst();
    while(prs.next())
      {

      prs.updateNull(fpIndex);

      }
  }

}
