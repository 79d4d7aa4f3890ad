package com.pelsavia.bo.schema.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.WPDocumentCE;
import com.pelsavia.bo.schema.def.WPDocumentDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Dispatches the calculation of a computed WPDocument field to the matching calc method
 * of its custom extension, looked up by the field's id.
 */
public class WPDocumentFieldCalc
{
    /**
     * Computes one derived WPDocument field from the current row of rs. The field name is resolved
     * to its numeric id through WPDocumentDef, so the case label must match that id.
     */
    public static void calculate(WPDocumentCE entity, String field, PrmRowSet rs, Map<String,Integer> fieldColMap) throws IOException, PhoenixException, SQLException
    {
    	int fieldId = WPDocumentDef.WPDOCUMENT_DEF.getFieldId(field);
    	// Field 17 is the only computed field here. Any other id does nothing, so a mistyped name
    	// is ignored rather than rejected.
    	switch(fieldId)
    	{
    		case 17:
    			entity.calc_AuthorUserName(rs, fieldColMap);
    			break;
    			
    		default:
    			break;
    	}
    }
}
