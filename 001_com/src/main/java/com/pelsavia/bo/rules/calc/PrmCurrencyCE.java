/*
 * Marks each currency row Y or N by whether its currency id equals the base currency id held in
 * the global preferences. The engine is bound to the currency definition, and column routing is
 * delegated to PrmCurrencyFieldCalc.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.PrmCurrencyDef;
import com.pelsavia.bo.schema.fieldcalc.PrmCurrencyFieldCalc;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class PrmCurrencyCE extends CalculateEngineImpl {

   // Prepare fields.
   static {
      CalculateEngineImpl.prepareFields(PrmCurrencyDef.PRMCURRENCY_DEF);
   }

   public PrmCurrencyCE(LDBEngine ldbEngine) {
      super(ldbEngine, PrmCurrencyDef.PRMCURRENCY_DEF);
   }

   @Override
   public void dispatch(String columnName, PrmRowSet rowSet, Map<String, Integer> fieldColMap) throws IOException, PhoenixException, SQLException {
      // Dispatch field calculation processing.
      PrmCurrencyFieldCalc.applyFieldCalc(this, columnName, rowSet, fieldColMap);
   }

   /**
    * Writes a flag for every row, so no row keeps an earlier value. For example, with base id 5, a
    * row with id 5 gets Y and a row with id 7 gets N.
    */
   public void calc_IsBaseCurrency(PrmRowSet rowSet, Map<String, Integer> fieldColMap) throws PrmRowSetException, PhoenixException {
      // Get base currency ID from Global Preferences.
      GlobalPreferences prefs = getGlobalPreferences();
      // Read once before the loop, so all rows are compared against the same base id.
      ObjectId baseId = prefs.getCurrencyId();

      int colFlagId = findColumnIndex(PrmCurrencyDef.FLD_IsBaseCurrency, fieldColMap);
      int colId = findColumnIndex(PrmCurrencyDef.FLD_CurrencyId, fieldColMap);

      // Rewinds the cursor so the loop visits every row, even if an earlier step left the cursor
      // mid-set.
      rowSet.beforeFirst();
      while (rowSet.next()) {
         int id = rowSet.getInt(colId);

         // Set the flag if the rows currencyId is the same as the base currency id.
         if (baseId.equals(new ObjectId(id)))
            rowSet.updateString(colFlagId, "Y");
         else
            rowSet.updateString(colFlagId, "N");
      }
   }

}
