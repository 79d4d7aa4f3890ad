/*
 * Turns a resource-hour field name into its ResourceHourDef id and runs the matching calc_ method
 * on a ResourceHourCE with the caller's row set and key map. For an id without a case, boImpl is
 * never dereferenced, so even a null one causes no error.
 */
package com.pelsavia.bo.schema.calcfields;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ResourceHourCE;
import com.pelsavia.bo.schema.def.ResourceHourDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class ResourceHourFieldCalc {
	public static void calculateField(ResourceHourCE boImpl, 
		String fName, 
		PrmRowSet rowSet, 
		Map<String, Integer> pkColumnMap) 
	throws 
		IOException, 
		PhoenixException,	
		SQLException {

		// Field ids are those of ResourceHourDef; ids without a calculation are ignored.
		int fId = ResourceHourDef.RESOURCEHOUR_DEF.getFieldId(fName);
		switch(fId) {

			// Example: a name resolving to 23 runs only calc_TotalHourCount. This switch does not
			// first run the methods for 17 to 22, so calc_TotalHourCount gets no values from them
			// through this code.
			case	3:
				boImpl.calc_WbsId(rowSet, pkColumnMap);
				break;
			case	17:
				boImpl.calc_AssignmentPendingHourCount(rowSet, pkColumnMap);
				break;
			case	18:
				boImpl.calc_OverheadPendingHourCount(rowSet, pkColumnMap);
				break;
			case	21:
				boImpl.calc_AssignmentPendingOverTimeHourCount(rowSet, pkColumnMap);
				break;
			case	22:
				boImpl.calc_OverheadPendingOverTimeHourCount(rowSet, pkColumnMap);
				break;
			case	23:
				boImpl.calc_TotalHourCount(rowSet, pkColumnMap);
				break;
			// Ids 31 and 33 are handled, but 24 to 30 and 32 are not.
			case	31:
				boImpl.calc_HoursForWeekDays(rowSet, pkColumnMap);
				break;
			case	33:
				boImpl.calc_WorkDescription(rowSet, pkColumnMap);
				break;
			default:

		}

	}

}
