package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.RolesDef;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.bo.schema.server.Roles;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.value.ObjectId;

import java.util.Set;

public class RolesUE extends UpdateEngineImpl
{
	public RolesUE(PTransaction pTran)
	{
		super(pTran);
	}

	protected void addRequiredFields(BusinessObject bo,Set fieldSet)
	{
		//If Role Short Name is changed then ParentRoleId is required too
		if(bo.isFieldChanged(6))
		{
			fieldSet.add(RolesDef.FLD_ParentRoleId);
		}
	}

	protected BOFieldException performFieldValidationRow(BusinessObject bo, boolean bUserChanged, BOFieldException bfe) throws PhoenixException 
	{
		bfe = super.performFieldValidationRow(bo,bUserChanged,bfe);

		// if the update came from another bo (from a create) we don't need to do any more validations
		if (!bUserChanged) return bfe;

		Roles role = (Roles) bo;
		
		// Any change to field 0 requires the parent role to exist.
		if ((role.isFieldChanged(0)))
			bfe = chkParentRole(role, bfe);
		
		// if RoleShortName is changed or set, then check it does not exceed the max field length
		if ((role.isFieldChanged(6)) || role.getRoleShortName() != null)
			bfe = chkRoleIdLength(role,bfe);

		return bfe;
	}
	
	//	Method to add field error if RoleId exceeds max amount of characters
	private BOFieldException chkRoleIdLength(Roles role, BOFieldException bfe) throws PhoenixException
	{
		String roleId = role.getString(6);
		// The maximum comes from global preferences, not from the field definition.
		GlobalPreferences prefer = m_pTransaction.getGlobalCache().getGlobalPreferences(m_pTransaction);
		int maxRoleIdLength = prefer.getMaxRoleIDLength();
		// With a maximum of 20, a 21-character short name is rejected and a 20-character one
		// passes.
		if (roleId != null && roleId.length() > maxRoleIdLength)
		{
			StringLocalizer sl = getPTransaction().getStringLocalizer();
			String roleIdStr = sl.getLocalString("fld.Roles.RoleShortName");
			String roleIdError = sl.getFormattedLocalString("errors.maxlength", roleIdStr, maxRoleIdLength);
			bfe = BOFieldException.addFieldError(bfe, RolesDef.FLD_RoleShortName, roleIdError);
		}
		return bfe;
	}
	private BOFieldException chkParentRole(Roles role, BOFieldException bfe) throws PhoenixException
	{
		ObjectId id = role.getParentRoleId();
		// No parent id means there is nothing to check.
		if(id == null) return bfe;
		Roles dbrole = null;
		try
		{
			dbrole = ServerDAOFactory.getInstance().getDAO(Roles.class).load(getPTransaction(), "RoleId", id);
		}
		catch(Exception ex)
		{
			;//a failed load is treated as not found
		}
		
		// A missing parent and a failed load both add the same not-found error.
		if(dbrole == null)
		{
			String sError = getPTransaction().getStringLocalizer().getLocalString("Err.ParentRoleIdNotFound");
			bfe = BOFieldException.addFieldError(bfe, "ParentRoleId", sError);
		}
		return bfe;
	}
}
