/*
 * Dispatches one calculated resource field to its calc_ method on a ResourceCE, using the id that
 * ResourceDef.RESOURCE_DEF gives the field name. The chosen method gets the same row set and
 * primary-key column map the caller passed. No state is kept between calls, and checked exceptions
 * from the method reach the caller.
 */
package com.pelsavia.bo.schema.calcfields;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ResourceCE;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class ResourceFieldCalc {
	public static void calculateField(ResourceCE boImpl, 
		String fName, 
		PrmRowSet rowSet, 
		Map<String, Integer> pkColumnMap) 
	throws 
		IOException, 
		PhoenixException,	
		SQLException {

		// Field ids are those of ResourceDef; ids without a calculation are ignored.
		int fId = ResourceDef.RESOURCE_DEF.getFieldId(fName);
		switch(fId) {

			// Handled ids run from 44 to 70 with gaps at 50, 55, 58 to 64, 67 and 68, and names
			// resolving to a gap fall to default.
			case	44:
				boImpl.calc_ResourceCodeName(rowSet, pkColumnMap);
				break;
			case	45:
				boImpl.calc_ParentResourceName(rowSet, pkColumnMap);
				break;
			case	46:
				boImpl.calc_TSManagerName(rowSet, pkColumnMap);
				break;
			case	47:
				boImpl.calc_RoleCodeList(rowSet, pkColumnMap);
				break;
			case	48:
				boImpl.calc_IsAssigned(rowSet, pkColumnMap);
				break;
			case	49:
				boImpl.calc_MaxUnitsPerTime(rowSet, pkColumnMap);
				break;
			case	51:
				boImpl.calc_OverallocationDate(rowSet, pkColumnMap);
				break;
			case	52:
				boImpl.calc_PricePerUnit(rowSet, pkColumnMap);
				break;
			case	53:
				boImpl.calc_PricePerTime(rowSet, pkColumnMap);
				break;
			case	54:
				boImpl.calc_UserAssigned(rowSet, pkColumnMap);
				break;
			case	56:
				boImpl.calc_NumLevelsToRoot(rowSet, pkColumnMap);
				break;
			case	57:
				boImpl.calc_MergeList(rowSet, pkColumnMap);
				break;
			// These two calls go to methods on ResourceCE, not to the methods of the same name
			// that ProjwbsFieldCalc calls on ProjwbsCE. Ids 65 and 66 follow ResourceDef's
			// numbering, not ProjwbsDef's.
			case	65:
				boImpl.calc_ProjectResourceSpread(rowSet, pkColumnMap);
				break;
			case	66:
				boImpl.calc_WBSResourceSpread(rowSet, pkColumnMap);
				break;
			case	69:
				boImpl.calc_ResourceResourcePortfolioList(rowSet, pkColumnMap);
				break;
			case	70:
				boImpl.calc_ResourceCodePortfolioList(rowSet, pkColumnMap);
				break;
			default:

		}

	}

}
