/*
 * Asks the ResourceResourceCode definition for the ID of the named field and, only for ID 7, runs
 * calc_ResourceCodeConcatName on the row set and column map. ResourceCodeCEDispatch reaches its
 * method of the same name through ID 11, so the numbers are not interchangeable.
 */
package com.pelsavia.bo.schema.dispatch;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ResourceResourceCodeCE;
import com.pelsavia.bo.schema.def.ResourceResourceCodeDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Calculation engine dispatch for entity ResourceResourceCode
 */
public class ResourceResourceCodeCEDispatch
{
	public static void dispatch(ResourceResourceCodeCE ce, String fldCEName, PrmRowSet prs, Map<String, Integer> colNameToIndexMap) throws IOException, PhoenixException, SQLException
	{
		int fldCEId = ResourceResourceCodeDef.RESOURCERESOURCECODE_DEF.getFieldId(fldCEName);

		//Switch on field ID
		switch (fldCEId) {
			case 7:
				ce.calc_ResourceCodeConcatName(prs, colNameToIndexMap);
				break;
		}
	}

}
