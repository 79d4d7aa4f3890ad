package com.pelsavia.bo.schema.dispatch;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.UserCE;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Maps each calculated User field id from UserDef to its calc method on UserCE: one
 * id, one method, one call per dispatch.
 */
public class UserCEDispatch
{

	/**
	 * The row set and column map pass unchanged to whichever calc runs, and its exception
	 * propagates to the caller. An id without a case returns without doing anything.
	 */
	public static void dispatch(UserCE cec,  String fieldName,  PrmRowSet prs,
		Map<String, Integer> fieldColMap )
		throws IOException,PhoenixException,SQLException {

		// Field names resolve against UserDef. Each literal below must match the id that Def gives
		// the named field, or the wrong calc runs.
		int fieldId = UserDef.USER_DEF.getFieldId( fieldName );

		// Cases are independent and each breaks, so exactly one calc, or none, runs per call
		// regardless of case order.
		switch (fieldId) {
			case 25 : cec.calc_PMSettings( prs, fieldColMap ); break;
			case 26 : cec.calc_UserSet( prs, fieldColMap ); break;
			// The NOTIFICATION calcs cover ids 28 to 45, but 31 and 32 have no case. Those two
			// ids, like 27, return without a calc.
			case 28 : cec.calc_NOTIFICATION_IssueAddedWithPriority( prs, fieldColMap ); break;
			case 29 : cec.calc_NOTIFICATION_IssueAddPriority( prs, fieldColMap ); break;
			case 30 : cec.calc_NOTIFICATION_IssueAssignedIssueCode( prs, fieldColMap ); break;
			case 33 : cec.calc_NOTIFICATION_IssueModified( prs, fieldColMap ); break;
			case 34 : cec.calc_NOTIFICATION_IssueHaveProjectAccessRights( prs, fieldColMap ); break;
			case 35 : cec.calc_NOTIFICATION_IssueHaveIssueAccessRights( prs, fieldColMap ); break;
			case 36 : cec.calc_NOTIFICATION_IssueAmProjectOwner( prs, fieldColMap ); break;
			case 37 : cec.calc_NOTIFICATION_IssueAmIssueOwner( prs, fieldColMap ); break;
			case 38 : cec.calc_NOTIFICATION_IssueAmAssignedRsrcToActivity( prs, fieldColMap ); break;
			case 39 : cec.calc_NOTIFICATION_EventsEventAdded( prs, fieldColMap ); break;
			case 40 : cec.calc_NOTIFICATION_EventsEventModified( prs, fieldColMap ); break;
			case 41 : cec.calc_NOTIFICATION_EventsHaveProjectAccessRights( prs, fieldColMap ); break;
			case 42 : cec.calc_NOTIFICATION_EventsAmProjectOwner( prs, fieldColMap ); break;
			case 43 : cec.calc_NOTIFICATION_EventsAmAssignedAsProjectRsrc( prs, fieldColMap ); break;
			case 44 : cec.calc_NOTIFICATION_EventsAmAssignedAsActivityRsrc( prs, fieldColMap ); break;
			case 45 : cec.calc_NOTIFICATION_InitiationProjectInitiation( prs, fieldColMap ); break;
			case 46 : cec.calc_PhoenixWebSettings( prs, fieldColMap ); break;
			// The ids jump from 46 to 76 and later past 226. Only the listed ids are calculated,
			// and every other UserDef field is ignored here.
			case 76 : cec.calc_HomePortfolioId( prs, fieldColMap ); break;
			case 77 : cec.calc_PortfolioOrganizeBy( prs, fieldColMap ); break;
			case 122 : cec.calc_ActivityCodeNames( prs, fieldColMap ); break;
			case 147 : cec.calc_ProjectPortfolios( prs, fieldColMap ); break;
			case 148 : cec.calc_ProjectPortfolioNames( prs, fieldColMap ); break;
			case 150 : cec.calc_ProjectCodeNames( prs, fieldColMap ); break;
			// A renumbered IsSuperAdmin in UserDef would leave this case dead and the field
			// silently uncomputed.
			case 226 : cec.calc_IsSuperAdmin( prs, fieldColMap ); break;
			case 335 : cec.calc_ProfileName( prs, fieldColMap ); break;
			case 336 : cec.calc_UIViewName( prs, fieldColMap ); break;
			case 338 : cec.calc_ResourceId( prs, fieldColMap ); break;
			case 341 : cec.calc_ResourceAccessId( prs, fieldColMap ); break;
			case 344 : cec.calc_ObsNames( prs, fieldColMap ); break;
			case 347 : cec.calc_UserLicenses( prs, fieldColMap ); break;
		}
	}
}
