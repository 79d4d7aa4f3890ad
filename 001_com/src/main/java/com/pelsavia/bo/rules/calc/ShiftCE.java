/*
 * Computes the derived shift-periods value for shift rows. calc_ShiftPeriods reads the start hours
 * of each shift's periods from the shiftper table and packs them into one integer bit mask per
 * shift, written back into the caller's row set. dispatch passes each field request, along with
 * this engine, to ShiftFieldCalc.applyFieldCalc. The static block prepares the ShiftDef fields
 * once, when the class loads.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.fieldcalc.ShiftFieldCalc;
import com.pelsavia.bo.schema.def.ShiftDef;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetKeyColumn;

import java.io.IOException;
import java.sql.SQLException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The derived data Calculate Engine (CE) for the Shift business object.
 *
 */
public class ShiftCE extends CalculateEngineImpl
{
	static
	{
		prepareFields(ShiftDef.SHIFT_DEF);
	}
	public ShiftCE(LDBEngine dbEngine)
	{
		super(dbEngine, ShiftDef.SHIFT_DEF);
	}

	@Override
	public void dispatch(String fieldName, PrmRowSet prs, Map<String, Integer> fieldIdxMap)
			throws IOException, PhoenixException, SQLException 
	{
		ShiftFieldCalc.applyFieldCalc(this, fieldName, prs, fieldIdxMap);
	}

	public void calc_ShiftPeriods(PrmRowSet prs, Map<String, Integer> fieldColMap)
			throws SQLException, IOException, PrmRowSetException, PhoenixException
	{
		int iColShiftId = findColumnIndex(ShiftDef.FLD_ShiftId, fieldColMap);
		int iShiftPeriods = findColumnIndex(ShiftDef.FLD_ShiftPeriods, fieldColMap);

		// The set drops duplicate ids, so each shift appears only once in the query's key list.
		Set<Object> shiftIds = new HashSet<Object>();
		shiftIds.addAll(prs.getColumnValues(iColShiftId));
		
		PrmRowSet rs;
		// With one distinct id, the query binds it as an INTEGER parameter. With more ids, it
		// builds an OR clause over all of them.
		if (shiftIds.size() == 1)
		{
		    final String sQuery = "SELECT shift_id, shift_start_hr_num FROM shiftper WHERE shift_id = ?";
		    rs = dbEngine.executeSelect(sQuery, java.sql.Types.INTEGER, shiftIds.iterator().next());		    
		}
		else
		{
		    final String sQuery = "SELECT shift_id, shift_start_hr_num FROM shiftper WHERE "
                + SQLStatementUtil.getKeyORClause("shift_id", shiftIds) + " order by shift_id";
		    rs = dbEngine.executeSelect(sQuery);
		}

		// - initialize to 0...
		prs.beforeFirst();
		// Each row starts at 0. A shift with no shiftper rows, or a null result, therefore keeps a
		// mask of 0.
		while (prs.next())
			prs.updateInt(iShiftPeriods, 0);
		
		if (rs == null)
			return;

        PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
        keyColumn.setKeyColumn(iColShiftId);

		// - build a bit mask of the start hours of each shift; rows arrive grouped by shift_id
		rs.beforeFirst();
		// -1 means no shift has been seen yet. The writes below only happen for ids of 0 or more.
		int oldShiftId = -1;
		int iShiftPeriodMask = 0;
		while (rs.next())
		{
			int newShiftId = rs.getInt(1);
			if (newShiftId != oldShiftId)
			{
				// - update the prev shift_id
				if (oldShiftId >= 0)
				{
				    final int nRow = keyColumn.findRowByKey(oldShiftId);
				    // Only a row number above 0 is treated as found; only then is the row
				    // positioned and its mask written.
				    if (nRow > 0)
				    {
				        prs.absolute(nRow);
	                    prs.updateInt(iShiftPeriods, iShiftPeriodMask);
				    }
					iShiftPeriodMask = 0;
				}
				oldShiftId = newShiftId;
			}
			
			// The start hour is rounded to the nearest integer, and that bit is set. For example,
			// hours 0, 8 and 16 give 1 + 256 + 65536 = 65793.
			int iHour = (int)Math.round(rs.getDouble(2));
			iShiftPeriodMask |= (1 << iHour);
		}
		
		// - update the last one
		if (oldShiftId >= 0)
		{
            final int nRow = keyColumn.findRowByKey(oldShiftId);
            if (nRow > 0)
            {
                prs.absolute(nRow);
                prs.updateInt(iShiftPeriods, iShiftPeriodMask);
            }
            iShiftPeriodMask = 0;
        }
	}
}
