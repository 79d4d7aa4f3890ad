package com.pelsavia.bo.schema.dispatch;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.RolesCE;
import com.pelsavia.bo.schema.def.RolesDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Maps each calculated Roles field id from RolesDef to its calc method on RolesCE: one
 * id, one method, one call per dispatch.
 */
public class RolesCEDispatch
{

	/**
	 * The row set and column map pass unchanged to whichever calc runs, and its exception
	 * propagates to the caller. An id without a case returns without doing anything.
	 */
	public static void dispatch(RolesCE cec,  String fieldName,  PrmRowSet prs,
		Map<String, Integer> fieldColMap )
		throws IOException,PhoenixException,SQLException {

		// Each case literal must equal the id RolesDef gives the named field; a mismatch calls the
		// wrong calc with no error.
		int fieldId = RolesDef.ROLES_DEF.getFieldId( fieldName );

		// Every case ends in break, so one dispatch runs at most one calc. Case order has no
		// effect.
		switch (fieldId) {
			case 2 : cec.calc_ParentRoleName( prs, fieldColMap ); break;
			case 11 : cec.calc_RoleConcatName( prs, fieldColMap ); break;
			case 12 : cec.calc_ResourceList( prs, fieldColMap ); break;
			case 13 : cec.calc_RolePortfolioList( prs, fieldColMap ); break;
			case 20 : cec.calc_ProjectRoleSpread( prs, fieldColMap ); break;
			case 21 : cec.calc_WBSRoleSpread( prs, fieldColMap ); break;
			case 22 : cec.calc_IsAssigned( prs, fieldColMap ); break;
		}
	}
}
