package com.pelsavia.bo.schema.dispatch;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.RoleRolePortfolioCE;
import com.pelsavia.bo.schema.def.RoleRolePortfolioDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Maps each calculated RoleRolePortfolio field id from RoleRolePortfolioDef to its calc method on RoleRolePortfolioCE: one
 * id, one method, one call per dispatch.
 */
public class RoleRolePortfolioCEDispatch
{

	/**
	 * The row set and column map pass unchanged to whichever calc runs, and its exception
	 * propagates to the caller. An id without a case returns without doing anything.
	 */
	public static void dispatch(RoleRolePortfolioCE cec,  String fieldName,  PrmRowSet prs,
		Map<String, Integer> fieldColMap )
		throws IOException,PhoenixException,SQLException {

		// The id is looked up in RoleRolePortfolioDef on every call, so case constants must follow
		// that numbering.
		int fieldId = RoleRolePortfolioDef.ROLEROLEPORTFOLIO_DEF.getFieldId( fieldName );

		switch (fieldId) {
			// If AvailabilityType is renumbered in the Def and this literal is left at 7, the
			// field quietly stops being calculated.
			case 7 : cec.calc_AvailabilityType( prs, fieldColMap ); break;
		}
	}
}
