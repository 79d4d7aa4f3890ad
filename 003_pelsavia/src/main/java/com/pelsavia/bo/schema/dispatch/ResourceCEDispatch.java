/*
 * Routes a request to compute one Resource field to the matching ResourceCE method. The Resource
 * definition turns the field name into a numeric ID, and a switch on that ID picks at most one
 * calc method. That method receives the row set and column-index map exactly as passed in. Checked
 * exceptions from the lookup or the calc method go straight to the caller.
 */
package com.pelsavia.bo.schema.dispatch;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ResourceCE;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Calculation engine dispatch for entity Resource
 */
public class ResourceCEDispatch
{
	public static void dispatch(ResourceCE ce, String fldCEName, PrmRowSet prs, Map<String, Integer> colNameToIndexMap) throws IOException, PhoenixException, SQLException
	{
		// The case labels below must equal the IDs this definition returns. If a field's ID here
		// and in the definition disagree, the switch matches no case and nothing is calculated.
		// The same holds for skipped IDs such as 52 and 57.
		int fldCEId = ResourceDef.RESOURCE_DEF.getFieldId(fldCEName);

		//Switch on field ID
		switch (fldCEId) {
			case 46:
				ce.calc_ResourceCodeName(prs, colNameToIndexMap);
				break;

			case 47:
				ce.calc_ParentResourceName(prs, colNameToIndexMap);
				break;

			case 48:
				ce.calc_TSManagerName(prs, colNameToIndexMap);
				break;

			case 49:
				ce.calc_RoleCodeList(prs, colNameToIndexMap);
				break;

			case 50:
				ce.calc_IsAssigned(prs, colNameToIndexMap);
				break;

			case 51:
				ce.calc_MaxUnitsPerTime(prs, colNameToIndexMap);
				break;

			case 53:
				ce.calc_OverallocationDate(prs, colNameToIndexMap);
				break;

			case 54:
				ce.calc_PricePerUnit(prs, colNameToIndexMap);
				break;

			case 55:
				ce.calc_PricePerTime(prs, colNameToIndexMap);
				break;

			case 56:
				ce.calc_UserAssigned(prs, colNameToIndexMap);
				break;

			case 58:
				ce.calc_NumLevelsToRoot(prs, colNameToIndexMap);
				break;

			case 59:
				ce.calc_MergeList(prs, colNameToIndexMap);
				break;

			case 67:
				ce.calc_ProjectResourceSpread(prs, colNameToIndexMap);
				break;

			case 68:
				ce.calc_WBSResourceSpread(prs, colNameToIndexMap);
				break;

			case 71:
				ce.calc_ResourceResourcePortfolioList(prs, colNameToIndexMap);
				break;

			case 72:
				ce.calc_ResourceCodePortfolioList(prs, colNameToIndexMap);
				break;

			case 73:
				ce.calc_HasPastPeriodActuals(prs, colNameToIndexMap);
				break;
		}
	}

}
