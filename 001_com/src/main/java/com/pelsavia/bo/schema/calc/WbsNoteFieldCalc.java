package com.pelsavia.bo.schema.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.WbsNoteCE;
import com.pelsavia.bo.schema.def.WbsNoteDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Dispatches the calculation of a computed WbsNote field to the matching calc method
 * of its custom extension, looked up by the field's id.
 */
public class WbsNoteFieldCalc
{
    /**
     * Computes one derived WbsNote field from the current row of rs, using fieldColMap to find the
     * source columns.
     */
    public static void calculate(WbsNoteCE entity, String field, PrmRowSet rs, Map<String,Integer> fieldColMap) throws IOException, PhoenixException, SQLException
    {
    	int fieldId = WbsNoteDef.WBSNOTE_DEF.getFieldId(field);
    	// Only id 8 is computed. Unmatched ids fall through to the default branch, which performs
    	// no work and raises no error.
    	switch(fieldId)
    	{
    		case 8:
    			entity.calc_RawTextNote(rs, fieldColMap);
    			break;
    			
    		default:
    			break;
    	}
    }
}
