package com.pelsavia.bo.schema.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.WbsResourceQtyCE;
import com.pelsavia.bo.schema.def.WbsResourceQtyDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Dispatches the calculation of a computed WbsResourceQty field to the matching calc method
 * of its custom extension, looked up by the field's id.
 */
public class WbsResourceQtyFieldCalc
{
    /**
     * Computes one derived WbsResourceQty field from the current row of rs. The map and row set
     * are passed on unchanged.
     */
    public static void calculate(WbsResourceQtyCE entity, String field, PrmRowSet rs, Map<String,Integer> fieldColMap) throws IOException, PhoenixException, SQLException
    {
    	int fieldId = WbsResourceQtyDef.WBSRESOURCEQTY_DEF.getFieldId(field);
    	// Id 6 is the only computed field. Every other id takes the default branch, which does
    	// nothing.
    	switch(fieldId)
    	{
    		case 6:
    			entity.calc_FinancialPeriodId(rs, fieldColMap);
    			break;
    			
    		default:
    			break;
    	}
    }
}
