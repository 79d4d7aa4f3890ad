/*
 * Looks up the field name's ProjectProjectCodeDef id. For id 28 alone, it runs
 * calc_ProjectCodeConcatName on the ProjectProjectCodeCE, passing the row set and column map as
 * given.
 */
package com.pelsavia.bo.schema.dispatch;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ProjectProjectCodeCE;
import com.pelsavia.bo.schema.def.ProjectProjectCodeDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class ProjectProjectCodeCEDispatch
{

	public static void dispatch(ProjectProjectCodeCE cec,  String fieldName,  PrmRowSet prs,
		Map<String, Integer> fieldColMap )
		throws IOException,PhoenixException,SQLException {

		int fieldId = ProjectProjectCodeDef.PROJECTPROJECTCODE_DEF.getFieldId( fieldName );

		// Every id other than 28 skips the switch, so the call does nothing.
		switch (fieldId) {
			case 28 : cec.calc_ProjectCodeConcatName( prs, fieldColMap ); break;
		}

	}

}
