/*
 * Summary assignment spread updates take all their behavior from BOUpdateProcessor, except that
 * SummaryAssignmentSpreadId is added to the fields loaded for each object.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.BOUpdateProcessor;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.SummaryAssignmentSpreadDef;

import java.util.Set;

public class SummaryAssignmentSpreadUE extends BOUpdateProcessor {

	public SummaryAssignmentSpreadUE(PTransaction pTran) {
		super(pTran);		
	}
	
	@Override
    protected void addExtraFields(BusinessObject bo, Set<String> fieldSet) throws PhoenixException
    {
        fieldSet.add(SummaryAssignmentSpreadDef.FLD_SummaryAssignmentSpreadId);
    }

}
