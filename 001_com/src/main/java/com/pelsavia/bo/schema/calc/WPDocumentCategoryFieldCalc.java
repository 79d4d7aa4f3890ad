package com.pelsavia.bo.schema.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.WPDocumentCategoryCE;
import com.pelsavia.bo.schema.def.WPDocumentCategoryDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Dispatches the calculation of a computed WPDocumentCategory field to the matching calc method
 * of its custom extension, looked up by the field's id.
 */
public class WPDocumentCategoryFieldCalc
{
    /**
     * Computes one derived WPDocumentCategory field from the current row of rs. Errors from the
     * calc method are passed straight back to the caller.
     */
    public static void calculate(WPDocumentCategoryCE entity, String field, PrmRowSet rs, Map<String,Integer> fieldColMap) throws IOException, PhoenixException, SQLException
    {
    	int fieldId = WPDocumentCategoryDef.WPDOCUMENTCATEGORY_DEF.getFieldId(field);
    	// Case labels are the field ids assigned in WPDocumentCategoryDef. If that id changes and
    	// this label is not updated, field 7 silently stops being computed.
    	switch(fieldId)
    	{
    		case 7:
    			entity.calc_EnterpriseDataUsage(rs, fieldColMap);
    			break;
    			
    		default:
    			break;
    	}
    }
}
