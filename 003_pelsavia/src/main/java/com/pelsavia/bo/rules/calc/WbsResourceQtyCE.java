/*
 * Calculation engine for Wbs resource quantities. Fields are registered at class load, dispatch is
 * delegated to WbsResourceQtyCEDispatch, and calc_FinancialPeriodId clears FinancialPeriodId on
 * every row.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.WbsResourceQtyDef;
import com.pelsavia.bo.schema.dispatch.WbsResourceQtyCEDispatch;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class WbsResourceQtyCE extends CalculateEngineImpl
{
   static {
      initFields(WbsResourceQtyDef.WBSRESOURCEQTY_DEF);
   }

   public WbsResourceQtyCE(LDBEngine engine)
   {
      super(engine, WbsResourceQtyDef.WBSRESOURCEQTY_DEF);
   }

@Override
   public void dispatch(String fieldName, PrmRowSet prs, Map<String, Integer> fieldColMap)
      throws IOException, PhoenixException, SQLException
   {
      WbsResourceQtyCEDispatch.dispatch(this, fieldName, prs, fieldColMap);
   }
   public void calc_FinancialPeriodId(PrmRowSet prs, Map<String, Integer> fieldColMap)
      throws SQLException, PrmRowSetException
   {
      // The column index is resolved once, before the loop, and reused for each row.
      int fpIndex = findColumn(WbsResourceQtyDef.FLD_FinancialPeriodId, fieldColMap);
      // Starting before the first row means no row is missed; every row gets null whatever it
      // held, and an empty row set changes nothing.
      prs.beforeFirst();
      while(prs.next()) {
         prs.updateNull(fpIndex);
      }
   }


}
