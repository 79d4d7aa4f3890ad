package com.pelsavia.bo.schema.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.UserObsCE;
import com.pelsavia.bo.schema.def.UserObsDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Dispatches the calculation of a computed UserObs field to the matching calc method
 * of its custom extension, looked up by the field's id.
 */
public class UserObsFieldCalc
{
    /**
     * Computes one derived UserObs field for the given entity from the current row of rs.
     * fieldColMap maps column names to positions and is passed on unchanged. Exceptions from the
     * calc method are not caught and reach the caller.
     */
    public static void calculate(UserObsCE entity, String field, PrmRowSet rs, Map<String,Integer> fieldColMap) throws IOException, PhoenixException, SQLException
    {
    	int fieldId = UserObsDef.USEROBS_DEF.getFieldId(field);
    	// Only id 2 has a calc method here. Any other id falls to the default branch and leaves
    	// the entity unchanged.
    	switch(fieldId)
    	{
    		case 2:
    			entity.calc_ObsProjects(rs, fieldColMap);
    			break;
    			
    		default:
    			break;
    	}
    }
}
