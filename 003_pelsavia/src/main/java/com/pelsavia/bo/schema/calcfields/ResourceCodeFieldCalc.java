/*
 * Resolves a resource-code field name through ResourceCodeDef.RESOURCECODE_DEF. When the id is 10,
 * it has the ResourceCodeCE run calc_ResourceCodeConcatName on the row set and key map.
 */
package com.pelsavia.bo.schema.calcfields;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ResourceCodeCE;
import com.pelsavia.bo.schema.def.ResourceCodeDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class ResourceCodeFieldCalc {
	public static void calculateField(ResourceCodeCE boImpl, 
		String fName, 
		PrmRowSet rowSet, 
		Map<String, Integer> pkColumnMap) 
	throws 
		IOException, 
		PhoenixException,	
		SQLException {

		// Field ids are those of ResourceCodeDef; ids without a calculation are ignored.
		int fId = ResourceCodeDef.RESOURCECODE_DEF.getFieldId(fName);
		switch(fId) {

			// A null boImpl fails only here, with NullPointerException, because no other id
			// dereferences it.
			case	10:
				boImpl.calc_ResourceCodeConcatName(rowSet, pkColumnMap);
				break;
			default:

		}

	}

}
