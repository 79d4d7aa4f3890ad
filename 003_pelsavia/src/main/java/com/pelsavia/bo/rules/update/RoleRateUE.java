package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.rules.PricePerUnitHelper;
import com.pelsavia.bo.schema.def.RoleRateDef;
import com.pelsavia.bo.schema.server.RoleRate;
import com.pelsavia.bo.schema.server.Roles;
import com.pelsavia.common.value.ObjectId;

import java.util.ArrayList;
import java.util.List;

public class RoleRateUE extends UpdateEngineImpl
{

	public RoleRateUE(PTransaction pTran)
	{
		super(pTran);
	}
	
	//Cost and price per unit field indices, paired by position.
	private static final int[] s_costFields = {2, 3, 4,
												5, 6};
	
	private static final int[] s_priceFields = {7, 8, 9,
										10, 11};

	protected BOFieldException performFieldValidationRow(BusinessObject bo, boolean bUserChanged, BOFieldException bfe) throws PhoenixException
	{
		bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);
		
		// Do not allow modifications to the RoleId field if not being called from the CreateEngine
		if (!m_bCalledByCreateEngine && bo.isFieldChanged(1))
		{
			String sError = getPTransaction().getStringLocalizer().getLocalString("err.cannot");
			bfe = BOFieldException.addFieldError(bfe, RoleRateDef.FLD_RoleId, sError);
		}
		return bfe;
	}

	// Set the cost quantity type for the role associated with this role rate
	public List performBizRule(BusinessObject bo) throws PhoenixException 
	{
		RoleRate roleRate = (RoleRate) bo;
		List changedRoles = new ArrayList();
		PricePerUnitHelper ppsHelper = new PricePerUnitHelper(getPTransaction().getStringLocalizer(),
		s_costFields, s_priceFields);
		// A null cost type leaves the role untouched, and the returned list is empty.
		String costType = ppsHelper.transferPricePerUnits(roleRate);
		if (costType != null)
		{
			String roleId = roleRate.getRoleId().toString() ;
			// A new Roles object with only the role id and cost quantity type is returned, so only
			// that field is saved on the role.
			Roles role = new Roles(new ObjectId(Integer.parseInt(roleId)));
			role.setCostQtyType(costType);
			changedRoles.add(role);
		}
		return changedRoles;
	}
}
