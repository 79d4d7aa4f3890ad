/*
 * Resolves a field name through ResourceResourceCodeDef.RESOURCERESOURCECODE_DEF and, for id 6
 * alone, calls calc_ResourceCodeConcatName on the ResourceResourceCodeCE with the row set and key
 * map.
 */
package com.pelsavia.bo.schema.calcfields;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ResourceResourceCodeCE;
import com.pelsavia.bo.schema.def.ResourceResourceCodeDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class ResourceResourceCodeFieldCalc {
	public static void calculateField(ResourceResourceCodeCE boImpl, 
		String fName, 
		PrmRowSet rowSet, 
		Map<String, Integer> pkColumnMap) 
	throws 
		IOException, 
		PhoenixException,	
		SQLException {

		// Field ids are those of ResourceResourceCodeDef; ids without a calculation are ignored.
		int fId = ResourceResourceCodeDef.RESOURCERESOURCECODE_DEF.getFieldId(fName);
		switch(fId) {

			// Id 6 follows this Def's numbering. ResourceCodeFieldCalc reaches a method of the
			// same name through id 10 on a different type.
			case	6:
				boImpl.calc_ResourceCodeConcatName(rowSet, pkColumnMap);
				break;
			default:

		}

	}

}
