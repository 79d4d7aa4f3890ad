/*
 * Resolves a ResourceHour field name to its ID via the ResourceHour definition and calls the one
 * ResourceHourCE method bound to that ID. The row set and column-index map are passed along
 * untouched. Each case ends in break, so one request triggers at most one calculation, and an ID
 * with no case does nothing.
 */
package com.pelsavia.bo.schema.dispatch;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ResourceHourCE;
import com.pelsavia.bo.schema.def.ResourceHourDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Calculation engine dispatch for entity ResourceHour
 */
public class ResourceHourCEDispatch
{
	public static void dispatch(ResourceHourCE ce, String fldCEName, PrmRowSet prs, Map<String, Integer> colNameToIndexMap) throws IOException, PhoenixException, SQLException
	{
		int fldCEId = ResourceHourDef.RESOURCEHOUR_DEF.getFieldId(fldCEName);

		//Switch on field ID
		switch (fldCEId) {
			// Field 3 runs calc_WbsId. The next case is 17, so IDs 4 to 16 are never dispatched.
			case 3:
				ce.calc_WbsId(prs, colNameToIndexMap);
				break;

			case 17:
				ce.calc_AssignmentPendingHourCount(prs, colNameToIndexMap);
				break;

			case 18:
				ce.calc_OverheadPendingHourCount(prs, colNameToIndexMap);
				break;

			case 21:
				ce.calc_AssignmentPendingOverTimeHourCount(prs, colNameToIndexMap);
				break;

			case 22:
				ce.calc_OverheadPendingOverTimeHourCount(prs, colNameToIndexMap);
				break;

			case 23:
				ce.calc_TotalHourCount(prs, colNameToIndexMap);
				break;

			case 31:
				ce.calc_HoursForWeekDays(prs, colNameToIndexMap);
				break;

			case 33:
				ce.calc_WorkDescription(prs, colNameToIndexMap);
				break;
		}
	}

}
