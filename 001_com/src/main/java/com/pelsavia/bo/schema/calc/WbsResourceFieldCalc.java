package com.pelsavia.bo.schema.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.WbsResourceCE;
import com.pelsavia.bo.schema.def.WbsResourceDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Dispatches the calculation of a computed WbsResource field to the matching calc method
 * of its custom extension, looked up by the field's id.
 */
public class WbsResourceFieldCalc
{
    /**
     * Computes one derived WbsResource field. Each call handles exactly one field, so a caller
     * needing several fields calls this once per field.
     */
    public static void calculate(WbsResourceCE entity, String field, PrmRowSet rs, Map<String,Integer> fieldColMap) throws IOException, PhoenixException, SQLException
    {
    	int fieldId = WbsResourceDef.WBSRESOURCE_DEF.getFieldId(field);
    	// The ids 13, 25 and 26 must match WbsResourceDef. Any id not listed here leaves the
    	// entity untouched without an error.
    	switch(fieldId)
    	{
    		case 13:
    			entity.calc_ForecastDates(rs, fieldColMap);
    			break;
    			
    		case 25:
    			entity.calc_SearchCriteria(rs, fieldColMap);
    			break;
    			
    		case 26:
    			entity.calc_TotalUnits(rs, fieldColMap);
    			break;
    			
    		default:
    			break;
    	}
    }
}
