/*
 * Update engine for WBS cost records. Its only rule is that WbsId and ProjectId always join the
 * required field set, whatever changed; all other behavior comes from UpdateEngineImpl.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ProjwbsCostDef;

import java.util.Set;

public class ProjwbsCostUE extends UpdateEngineImpl
{	/**
	 * Constructor.
	 */
	public ProjwbsCostUE(PTransaction pTran)
	{	super(pTran);
	}

	/**
	 * @see com.pelsavia.bo.base.UpdateEngineImpl#addRequiredFields(
	 * com.pelsavia.bo.base.server.BusinessObject, java.util.Set<String>)
	 */
	protected void addRequiredFields(BusinessObject bo, Set<String> fieldSet)
		throws PhoenixException
	{	fieldSet.add(ProjwbsCostDef.FLD_WbsId);
		fieldSet.add(ProjwbsCostDef.FLD_ProjectId);
	}
}
