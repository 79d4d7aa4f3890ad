/*
 * Calculation engine for Wbs resources. After field registration at class load, dispatch hands
 * field names to WbsResourceCEDispatch, and calc_SearchCriteria passes each row whose
 * SearchCriteria is null to a SearchCriteria parser, along with that column's index.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.rules.SearchCriteria;
import com.pelsavia.bo.schema.def.WbsResourceDef;
import com.pelsavia.bo.schema.dispatch.WbsResourceCEDispatch;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class WbsResourceCE extends CalculateEngineImpl
{
   static {
      initFields(WbsResourceDef.WBSRESOURCE_DEF);
   }

   public WbsResourceCE(LDBEngine engine)
   {
      super(engine, WbsResourceDef.WBSRESOURCE_DEF);
   }

@Override
   public void dispatch(String fieldName, PrmRowSet prs, Map<String, Integer> fieldColMap)
      throws IOException, PhoenixException, SQLException
   {
      WbsResourceCEDispatch.dispatch(this, fieldName, prs, fieldColMap);
   }
   public void calc_SearchCriteria(PrmRowSet prs, Map<String, Integer> fieldColMap)
      throws SQLException, PrmRowSetException, PhoenixException
   {
      // Rewinds the cursor so every row is visited, whatever position earlier work left it in.
      prs.beforeFirst();
      // A single parser instance is reused for all rows.
      SearchCriteria parser = new SearchCriteria();
      while (prs.next()) {
         if (prs.getObject("SearchCriteria") == null) {
         		// The column index is looked up only for rows that need parsing; rows that already
         		// hold a value are skipped untouched.
         		int searchColumn = findColumn("SearchCriteria", fieldColMap);
            parser.parseSearchCriteria(prs, fieldColMap, searchColumn);
         }
      }
   }


}
