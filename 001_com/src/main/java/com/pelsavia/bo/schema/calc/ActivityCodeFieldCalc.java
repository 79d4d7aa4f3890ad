package com.pelsavia.bo.schema.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ActivityCodeCE;
import com.pelsavia.bo.schema.def.ActivityCodeDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Dispatches the calculation of a computed ActivityCode field to the matching calc method
 * of its custom extension, looked up by the field's id.
 */
public class ActivityCodeFieldCalc
{
    /**
     * Computes one derived ActivityCode field from the current row of rs, using fieldColMap for
     * column positions.
     */
    public static void calculate(ActivityCodeCE entity, String field, PrmRowSet rs, Map<String,Integer> fieldColMap) throws IOException, PhoenixException, SQLException
    {
    	int fieldId = ActivityCodeDef.ACTIVITYCODE_DEF.getFieldId(field);
    	// Id 18 is the only computed field. Any other id, including one for an unknown name, takes
    	// the empty default branch.
    	switch(fieldId)
    	{
    		case 18:
    			entity.calc_ActivityCodeConcatName(rs, fieldColMap);
    			break;
    			
    		default:
    			break;
    	}
    }
}
