/*
 * Computes, for every shift in a row set, a bit mask of the hours at which its periods start.
 * calc_ShiftPeriods collects the distinct shift ids, loads their period start hours from shiftper
 * and zeroes every row's mask. It then folds the query rows into one mask per shift and writes
 * each mask to the matching row.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ShiftDef;
import com.pelsavia.bo.schema.dispatch.ShiftCEDispatch;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetKeyColumn;

import java.io.IOException;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ShiftCE extends CalculateEngineImpl
{
  // initialize field constants
  static
  {
    initFields(ShiftDef.SHIFT_DEF);
  }

  public ShiftCE(LDBEngine ldbEngine)
  {
    super(ldbEngine, ShiftDef.SHIFT_DEF);
  }

  @Override
  public void dispatch(String fieldName,
                       PrmRowSet prs,
                       Map<String,Integer> fieldColMap)
         throws IOException, PhoenixException, SQLException
  {
    ShiftCEDispatch.dispatch(this,
                              fieldName,
                              prs,
                              fieldColMap);
  }

  public void calc_ShiftPeriods(PrmRowSet prs,
                                Map<String,Integer> fieldColMap)
         throws SQLException, IOException, PrmRowSetException, PhoenixException
  {
    final int iColShiftId = findColumn(ShiftDef.FLD_ShiftId, fieldColMap);
    final int iShiftPeriods = findColumn(ShiftDef.FLD_ShiftPeriods, fieldColMap);

    Set<Object> shiftIds = new HashSet<Object>();
    shiftIds.addAll(prs.getColumnValues(iColShiftId));

    // Select the start hours of the periods of the specified shifts
    PrmRowSet rs;
    // A single shift uses a bound parameter; several use a generated OR clause, where ORDER BY
    // keeps each shift's rows together for the grouping loop.
    if (shiftIds.size() == 1)
    {
      String sQuery = "SELECT shift_id, shift_start_hr_num FROM shiftper WHERE shift_id = ?";
      rs = m_dBEngine.executeSelect(sQuery, Types.INTEGER, shiftIds.iterator().next());
    }
    else
    {
      String sQuery = "SELECT shift_id, shift_start_hr_num FROM shiftper WHERE " + SQLStatementUtil.getKeyORClause("shift_id", shiftIds) + " order by shift_id";
      rs = m_dBEngine.executeSelect(sQuery);
    }
    
    // Set all of the shift periods to zero
    prs.beforeFirst();
    while (prs.next())
    {
      prs.updateInt(iShiftPeriods, 0);
    }
    
    // With no result, every row keeps the zero written above.
    if (rs == null)
      return;

    final PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
    keyColumn.setKeyColumn(iColShiftId);
    
    rs.beforeFirst();
    int oldShiftId = -1;
    int iShiftPeriodMask = 0;
    while (rs.next())
    {
      int newShiftId = rs.getInt(1);
      // A change of id closes the previous group: its mask goes to the row holding that id, then
      // resets.
      if (newShiftId != oldShiftId)
      {
        if (oldShiftId >= 0)
        {
          int row = keyColumn.findRowByKey(oldShiftId);
          if (row > 0)
          {
            prs.absolute(row);
            prs.updateInt(iShiftPeriods, iShiftPeriodMask);
          }
          iShiftPeriodMask = 0;
        }
        oldShiftId = newShiftId;
      }
      int iHour = (int) Math.round(rs.getDouble(2));
      // Each start hour sets one bit: hours 0, 8 and 16 give 1 + 256 + 65536 = 65793. Java uses
      // only the low five bits of an int shift count, so hours must stay within 0 to 31.
      iShiftPeriodMask |= 1 << iHour;
    }

    // The loop writes a group only when the next id differs, so the last shift's mask is written
    // here.
    if (oldShiftId >= 0)
    {
      int row = keyColumn.findRowByKey(oldShiftId);
      if (row > 0)
      {
        prs.absolute(row);
        prs.updateInt(iShiftPeriods, iShiftPeriodMask);
      }
      iShiftPeriodMask = 0;
    }
  }
}
