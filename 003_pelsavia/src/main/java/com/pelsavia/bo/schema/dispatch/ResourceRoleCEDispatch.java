/*
 * Finds the ResourceRole field ID for the given name and runs one of two ResourceRoleCE
 * calculations: ID 4 calls calc_SkillLevelEnum and ID 16 calls calc_PrimaryRoleFlag. IDs 5 through
 * 15, and every other value, match no case and do nothing.
 */
package com.pelsavia.bo.schema.dispatch;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ResourceRoleCE;
import com.pelsavia.bo.schema.def.ResourceRoleDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Calculation engine dispatch for entity ResourceRole
 */
public class ResourceRoleCEDispatch
{
	public static void dispatch(ResourceRoleCE ce, String fldCEName, PrmRowSet prs, Map<String, Integer> colNameToIndexMap) throws IOException, PhoenixException, SQLException
	{
		int fldCEId = ResourceRoleDef.RESOURCEROLE_DEF.getFieldId(fldCEName);

		//Switch on field ID
		switch (fldCEId) {
			case 4:
				ce.calc_SkillLevelEnum(prs, colNameToIndexMap);
				break;

			case 16:
				ce.calc_PrimaryRoleFlag(prs, colNameToIndexMap);
				break;
		}
	}

}
