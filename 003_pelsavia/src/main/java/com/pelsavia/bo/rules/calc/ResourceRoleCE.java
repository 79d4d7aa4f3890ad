/*
 * Derives two columns for resource role rows. The first is a flag saying whether the row's role is
 * the primary role; the second is a skill level enum column copied from the skill level. Fields
 * register at class load, and dispatch forwards requests to ResourceRoleCEDispatch.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ResourceRoleDef;
import com.pelsavia.bo.schema.dispatch.ResourceRoleCEDispatch;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class ResourceRoleCE extends CalculateEngineImpl {
	
	static {
		initFields(ResourceRoleDef.RESOURCEROLE_DEF);
	}

	public ResourceRoleCE(LDBEngine ldbEngine) {
		super(ldbEngine, ResourceRoleDef.RESOURCEROLE_DEF);
	}

	@Override
	public void dispatch(String fieldName, PrmRowSet rowSet, Map<String, Integer> fieldColumnMap) throws IOException, PhoenixException, SQLException {
		ResourceRoleCEDispatch.dispatch(this, fieldName, rowSet, fieldColumnMap);
	}

	public void calc_PrimaryRoleFlag(PrmRowSet rowSet, Map<String, Integer> fieldColumnMap) throws SQLException, PrmRowSetException {
		// An empty row set returns before any column lookup.
		if (rowSet.size() == 0)
			return;

		int roleIdPos = findColumn(ResourceRoleDef.FLD_RoleId, fieldColumnMap);
		int primaryRoleIdPos = findColumn(ResourceRoleDef.FLD_PrimaryRoleId, fieldColumnMap);
		int primaryRoleFlagPos = findColumn(ResourceRoleDef.FLD_PrimaryRoleFlag, fieldColumnMap);

		for (rowSet.beforeFirst(); rowSet.next();) {
			// The ids are compared as ints: role 7 with primary role 7 sets TRUE, while role 7
			// with primary role 3 sets FALSE.
			if (rowSet.getInt(roleIdPos) == rowSet.getInt(primaryRoleIdPos))
				rowSet.updateObject(primaryRoleFlagPos, Boolean.TRUE);
			else
				rowSet.updateObject(primaryRoleFlagPos, Boolean.FALSE);
		}
	}

	/**
	 * Fills SkillLevelEnum for each row, after skipping an empty row set in the same way.
	 */
	public void calc_SkillLevelEnum(PrmRowSet rowSet, Map<String, Integer> fieldColumnMap) throws SQLException, PrmRowSetException {
		if (rowSet.size() == 0)
			return;

		int skillLevelEnumPos = findColumn(ResourceRoleDef.FLD_SkillLevelEnum, fieldColumnMap);
		int skillLevelPos = findColumn(ResourceRoleDef.FLD_SkillLevel, fieldColumnMap);

		for (rowSet.beforeFirst(); rowSet.next();) {
			// The skill level object is copied exactly as read, with no conversion in this method.
			rowSet.updateObject(skillLevelEnumPos, rowSet.getObject(skillLevelPos));
		}
	}
}
