/*
 * Fills two calculated currency fields on PrmRowSet rows by querying the co_curr_global_rate table
 * through the inherited m_dBEngine. Both calculations read currency ids in chunks of at most 500
 * and issue one OR-keyed query per chunk. They gather the answers in a map keyed by integer
 * currency id, then rewind and write each row from that map. dispatch passes a field name, the row
 * set and the column map, together with this engine, to PrmCurrencyCEDispatch.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.PrmCurrencyDef;
import com.pelsavia.bo.schema.dispatch.PrmCurrencyCEDispatch;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class PrmCurrencyCE extends CalculateEngineImpl{

  static
  {
    initFields(PrmCurrencyDef.PRMCURRENCY_DEF);
  }

  public PrmCurrencyCE(LDBEngine ldbEngine)
  {
    super(ldbEngine, PrmCurrencyDef.PRMCURRENCY_DEF);
  }

  @Override
  public void dispatch(String sField, PrmRowSet prs, Map<String, Integer> fieldColMap) throws IOException, PhoenixException, SQLException
  {
    PrmCurrencyCEDispatch.dispatch(this,sField, prs, fieldColMap);
  }

  /**
  *
  * Recalculates the base exchange rate field.
  *
  * @param prs            The <code>PrmRowSet</code>
  * @param fieldColMap    The fieldColMap
  * @throws SQLException
  * @throws PrmRowSetException
  * @throws IOException
  */
  public void calc_BaseExchangeRate(final PrmRowSet prs, final Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, IOException, PhoenixException
  {
    // Both column indexes come from fieldColMap. The id column is read as a string to build the
    // query keys and as an int for the map lookups.
    int rateCol = findColumn(PrmCurrencyDef.FLD_BaseExchangeRate, fieldColMap);
    int idCol = findColumn(PrmCurrencyDef.FLD_CurrencyId, fieldColMap);

    // Holds the current rate for each currency id across all batches. If several rows are current
    // for one id, the last one the query returns overwrites the others.
    Map<Integer, Double> resultsMap = new HashMap<Integer, Double>();
    prs.beforeFirst();
    while (!prs.isAfterLast())
    {
      Set<String> batchIDs = new HashSet<String>();
      // Advances at most 500 rows per pass, so 1,200 rows give batches of 500, 500 and 200.
      // Repeated ids fall together in the set, and the outer loop ends once next() has moved the
      // cursor past the last row.
      for (int count = 0;count < 500 && prs.next(); count++)
      {
        batchIDs.add(prs.getString(idCol));
      }
    // Selects only rates in effect today: the start date is on or before trunc(sysdate), and the
    // end date is on or after it or is null.
    PrmRowSet rs = m_dBEngine.executeSelect("select to_currency_id, base_exchange_rate from co_curr_global_rate where " + SQLStatementUtil.getKeyORClause("to_currency_id", batchIDs) + " and effective_start_date <= trunc(sysdate) and (effective_end_date >= trunc(sysdate) or effective_end_date is null)");
          rs.beforeFirst();
          while (rs.next())
            resultsMap.put(rs.getInt(1), rs.getDouble(2));
      }
      // The second pass writes the rates over the same rows, so the cursor is rewound after the
      // batching loop left it past the end.
      prs.beforeFirst();
      while (prs.next())
      {
          int id = prs.getInt(idCol);
          Double rate = resultsMap.get(prs.getInt(idCol));
          // A currency with no rate in effect today falls back to its rate with the earliest
          // effective_start_date. The rownum = 1 filter sits outside the ordered subquery, so the
          // sort is applied before the single row is taken.
          if(rate == null)
          {
              PrmRowSet rs = m_dBEngine.executeSelect("select * from (select " +
                                                      "base_exchange_rate from co_curr_global_rate where to_currency_id = " + 
                                                      id + " order by effective_start_date asc) where rownum = 1");
              rs.beforeFirst();
              rs.next();
              prs.updateDouble(rateCol, rs.getDouble(1));
          }
          else
              prs.updateDouble(rateCol, rate.doubleValue());
      }
  }

  /**
   *
   * recalculates the HasSingleRate field.
   *
   * @param prs            The <code>PrmRowSet</code>
   * @param fieldColMap    The fieldColMap
   * @throws SQLException
   * @throws PrmRowSetException
   * @throws IOException
   */
  public void calc_HasSingleRate(final PrmRowSet prs, final Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, IOException, PhoenixException
  {
    // Uses the same 500-id batching as calc_BaseExchangeRate, but counts all rate rows per
    // currency regardless of their effective dates.
    int rateCol = findColumn(PrmCurrencyDef.FLD_HasSingleRate, fieldColMap);
    int idCol = findColumn(PrmCurrencyDef.FLD_CurrencyId, fieldColMap);

    Map<Integer, YesNo> resultsMap = new HashMap<Integer,YesNo>();
    prs.beforeFirst();
    while (!prs.isAfterLast())
    {
      Set<String> batchIDs = new HashSet<String>();
      for (int count = 0;count < 500 && prs.next(); count++)
      {
        batchIDs.add(prs.getString(idCol));
      }
      PrmRowSet rs = m_dBEngine.executeSelect("select to_currency_id, count(*) from co_curr_global_rate where "+ SQLStatementUtil.getKeyORClause("to_currency_id", batchIDs) + " group by to_currency_id");
      rs.beforeFirst();
      while (rs.next())
      {
        YesNo yn = YesNo.NO;
        // YES only when a currency has exactly one rate row; counts of 1 and 3, for example, give
        // YES and NO.
        if (rs.getInt(2) == 1)
          yn = YesNo.YES;
        resultsMap.put(rs.getInt(1),yn);
      }
    }
    prs.beforeFirst();
    while(prs.next())
    {
      int currencyId = prs.getInt(idCol);
      YesNo yn = resultsMap.get(currencyId);
      // A row whose currency id had no rate rows stops the calculation with a PhoenixException,
      // after the earlier rows have already been updated.
      if (yn == null)
        throw new PhoenixException("No global exchange rate for currency with id: " + currencyId);
      prs.updateString(rateCol, yn.toString());
    }

  }
}
