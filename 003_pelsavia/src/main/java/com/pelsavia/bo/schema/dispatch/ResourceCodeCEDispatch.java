/*
 * Maps a ResourceCode field name to its ID through the ResourceCode definition and, when the ID is
 * 11, runs calc_ResourceCodeConcatName on the given row set and column map. Any other ID returns
 * without doing anything.
 */
package com.pelsavia.bo.schema.dispatch;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ResourceCodeCE;
import com.pelsavia.bo.schema.def.ResourceCodeDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Calculation engine dispatch for entity ResourceCode
 */
public class ResourceCodeCEDispatch
{
	public static void dispatch(ResourceCodeCE ce, String fldCEName, PrmRowSet prs, Map<String, Integer> colNameToIndexMap) throws IOException, PhoenixException, SQLException
	{
		int fldCEId = ResourceCodeDef.RESOURCECODE_DEF.getFieldId(fldCEName);

		//Switch on field ID
		switch (fldCEId) {
			case 11:
				ce.calc_ResourceCodeConcatName(prs, colNameToIndexMap);
				break;
		}
	}

}
