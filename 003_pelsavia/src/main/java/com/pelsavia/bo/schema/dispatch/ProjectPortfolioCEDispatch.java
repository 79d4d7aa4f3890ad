/*
 * Routes a request for one ProjectPortfolio field to the matching calc_ method on the given
 * ProjectPortfolioCE. It turns the field name into an integer id through ProjectPortfolioDef, then
 * passes the row set and column map to that method unchanged.
 */
package com.pelsavia.bo.schema.dispatch;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ProjectPortfolioCE;
import com.pelsavia.bo.schema.def.ProjectPortfolioDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class ProjectPortfolioCEDispatch
{

	public static void dispatch(ProjectPortfolioCE cec,  String fieldName,  PrmRowSet prs,
		Map<String, Integer> fieldColMap )
		throws IOException,PhoenixException,SQLException {

		int fieldId = ProjectPortfolioDef.PROJECTPORTFOLIO_DEF.getFieldId( fieldName );

		// Ids 9 to 13 and 15 are handled. Any other id, 14 included, matches no case, so the
		// method returns without calling anything and without error.
		switch (fieldId) {
			case 9 : cec.calc_ProjectList( prs, fieldColMap ); break;
			case 10 : cec.calc_ProjectIdList( prs, fieldColMap ); break;
			case 11 : cec.calc_ProjectIdArray( prs, fieldColMap ); break;
			case 12 : cec.calc_ProjectFilter( prs, fieldColMap ); break;
			case 13 : cec.calc_ReapplyProjectFilter( prs, fieldColMap ); break;
			case 15 : cec.calc_HasScenarios( prs, fieldColMap ); break;
		}

	}

}
