/*
 * Derives each shift period's whole start hour from its start time and writes it into the start
 * hour column of every row in the set; dispatch routes field requests through
 * ShiftPeriodCEDispatch.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ShiftPeriodDef;
import com.pelsavia.bo.schema.dispatch.ShiftPeriodCEDispatch;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class ShiftPeriodCE extends CalculateEngineImpl
{
  // initialize field constants
  static
  {
    initFields(ShiftPeriodDef.SHIFTPERIOD_DEF);
  }

  public ShiftPeriodCE(LDBEngine ldbEngine)
  {
    super(ldbEngine, ShiftPeriodDef.SHIFTPERIOD_DEF);
  }

  @Override
  public void dispatch(String fieldName,
                       PrmRowSet prs,
                       Map<String,Integer> fieldColMap)
         throws IOException, PhoenixException, SQLException
  {
    ShiftPeriodCEDispatch.dispatch(this,
                                   fieldName,
                                   prs,
                                   fieldColMap);
  }

  public void calc_ShiftStartHour(PrmRowSet prs,
                                  Map<String,Integer> fieldColMap)
        throws SQLException, PrmRowSetException
  {
    final int colStartTime = findColumn(ShiftPeriodDef.FLD_ShiftStartTime, fieldColMap);
    final int colStartHour = findColumn(ShiftPeriodDef.FLD_ShiftStartHour, fieldColMap);

    // Rewinds first so every row is updated, whatever the cursor position on entry.
    prs.beforeFirst();
    while (prs.next())
    {
      // Math.round rounds half up and its long result is cast to int, so a start time of 7.5
      // becomes 8, 7.49 becomes 7, and -0.5 becomes 0.
      final int hour = (int) Math.round(prs.getDouble(colStartTime));
      prs.updateInt(colStartHour, hour);
    }
  }
}
