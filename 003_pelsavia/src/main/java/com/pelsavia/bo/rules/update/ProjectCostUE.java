package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ProjectCostDef;

import java.util.Set;

/**
 * Business Rule class for ProjectCost
 */
public class ProjectCostUE extends UpdateEngineImpl
{

	public ProjectCostUE(PTransaction pTran)
	{
		super(pTran);
	}

	/**
	 * BusinessObject requires that any fields used within an update engine be loaded by the client.
	 * Any additional fields required by business rules are added to those fields being set by
	 * the caller.
	 * @param bo BusinessObject being saved
	 * @param fieldSet Java Set to add field names to.
	 * @throws PhoenixException
	 */
	protected void addRequiredFields(BusinessObject bo,
		Set<String> fieldSet) throws PhoenixException
	{
		// add extra required fields needed in bizrules
		fieldSet.add(ProjectCostDef.FLD_WbsId);
		// Added on every save, whatever changed, so both ids are loaded even when the caller sets
		// neither.
		fieldSet.add(ProjectCostDef.FLD_ProjectId);
	}

}
