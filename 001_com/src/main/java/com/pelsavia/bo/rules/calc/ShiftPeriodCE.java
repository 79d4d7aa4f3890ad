/*
 * Derives each shift period's whole start hour from its stored start time by rounding to the
 * nearest integer. dispatch sends field requests to ShiftPeriodFieldCalc.calcField, and the static
 * block prepares the ShiftPeriodDef fields once, when the class loads.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.fieldcalc.ShiftPeriodFieldCalc;
import com.pelsavia.bo.schema.def.ShiftPeriodDef;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class ShiftPeriodCE extends CalculateEngineImpl
{
	static 
	{
		prepareFields(ShiftPeriodDef.SHIFTPERIOD_DEF);
	}
	public ShiftPeriodCE(LDBEngine dbEngine)
	{
		super(dbEngine, ShiftPeriodDef.SHIFTPERIOD_DEF);
	}
	@Override
	public void dispatch(String fieldName, PrmRowSet prs, Map<String, Integer> fieldIdxMap)
			throws IOException, PhoenixException, SQLException 
	{
		ShiftPeriodFieldCalc.calcField(this, fieldName, prs, fieldIdxMap);
	}
	
	public void calc_ShiftStartHour(PrmRowSet prs, Map<String, Integer> fieldColMap)
	        throws SQLException, PrmRowSetException
	{
   		final int colStartTime = findColumnIndex(ShiftPeriodDef.FLD_ShiftStartTime, fieldColMap);
		final int colStartHour = findColumnIndex(ShiftPeriodDef.FLD_ShiftStartHour, fieldColMap);

		prs.beforeFirst();
        while (prs.next())
		{
            // Math.round rounds halves upward, so 7.5 becomes 8 and 7.4 becomes 7.
            int hour = (int)Math.round(prs.getDouble(colStartTime));
            prs.updateInt(colStartHour, hour);
        }
	}
}
