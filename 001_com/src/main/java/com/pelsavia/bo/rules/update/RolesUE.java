/*
 * Validates role rows and derives their cost quantity type. For user changes only, row validation
 * checks that a changed parent exists and stays within the tree depth limit, and that field 6 fits
 * the global maximum length. performBizRule converts price-per-unit values through
 * PricePerUnitHelper. A role with no stored rates also has its values copied into a new RoleRate,
 * and whichever call runs last supplies the cost type set on the role. addExtraFields adds
 * FLD_ParentRoleId to the update when field 6 changes.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BOUpdateProcessor;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.remotable.SpecialQueryHelper;
import com.pelsavia.bo.rules.PricePerUnitHelper;
import com.pelsavia.bo.schema.def.RoleRateDef;
import com.pelsavia.bo.schema.def.RolesDef;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.bo.schema.server.RoleRate;
import com.pelsavia.bo.schema.server.Roles;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.log.LogFactory;

import java.sql.Types;
import java.util.List;
import java.util.Set;

/**
 * UpdateProcessor for the Roles business object.
 */
public class RolesUE extends BOUpdateProcessor
{

    /**
     * Role price fields 27 to 31 go with quantity fields 14 to 18; roleRateFields are the
     * rate-side price slots used when copying into a RoleRate.
     */
    private static final int[] rolePriceFields = {27, 28, 29, 30, 31};

    private static final int[] roleQtyFields = {14, 15, 16, 17, 18};

    private static final int[] roleRateFields = {4, 5, 6, 7, 8};

    public RolesUE(PTransaction pTran)
    {
        super(pTran);
    }

    /**
     * Adds fields that must always be part of the executed update statement.
     */
    @Override
    protected void addExtraFields(BusinessObject bo, Set<String> fieldSet)
    {
        // A change to field 6 also sends the parent role id with the update.
        if (bo.isFieldChanged(6))
            fieldSet.add(RolesDef.FLD_ParentRoleId);
    }

    /**
     * Perform field validation one row at a time.
     */
    @Override
    protected BOFieldException performFieldValidationRow(BusinessObject bo,
                                                         boolean bUserChanged,
                                                         BOFieldException bfe)
            throws PhoenixException
    {
        bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);
        
        //only validate user changes
        if (!bUserChanged)
            return bfe;
        
        Roles role = (Roles) bo;
        
        // A change to field 0 triggers the parent existence check and, when isApiRequest is false,
        // the depth check.
        if ( role.isFieldChanged (0))
        {
        	bfe = validateParentRole ( role, bfe );
        	if (!isApiRequest()) 
        	{
            	bfe = validateRoleTreeLevel ( role, bfe );
			}
        }
        
        //check if ShortName changed
        if ((role.isFieldChanged (6)) || (role.getRoleShortName() != null))
        	bfe = validateRoleIdLength( role, bfe );
            
        return bfe;
    }


    /* Validates the role ID length
     */
    private BOFieldException validateRoleIdLength(Roles role, BOFieldException bfe) throws PhoenixException 
    {
        //check role ID length <= global preference
        String roleId = role.getString(6);
        // The limit comes from the global preferences cached for the transaction.
        GlobalPreferences prefer = pTransaction.getGlobalCache().getGlobalPreferences(pTransaction);
        int maxRoleIdLength = prefer.getMaxRoleIDLength();
        // Example: with a limit of 20, a 21-character value adds errors.maxlength with the
        // localized field title and 20.
        if (roleId.length() > maxRoleIdLength)
        {
            StringLocalizer localizer = getPTransaction().getStringLocalizer();
            String roleIdStr = localizer.getLocalString("fld.Roles.RoleShortName");
            String roleIdError = localizer.getFormattedLocalString("errors.maxlength", roleIdStr, maxRoleIdLength);
            bfe = BOFieldException.addFieldError(bfe, RolesDef.FLD_RoleShortName, roleIdError);
        }
        return bfe;
    }

    @Override
    public List<? extends BusinessObject> performBizRule(BusinessObject bo) throws PhoenixException
    {
        Roles role = (Roles)bo;
        PricePerUnitHelper helper = new PricePerUnitHelper(getPTransaction().getStringLocalizer(), 
												           rolePriceFields,
														   roleQtyFields);
 		String costType = null;
		
 		// Outside the create engine the values are converted; under it the cost type is only read
 		// from the row.
 		if (! getCalledByCreateEngine())
		{
	  		costType = helper.transferPricePerUnits(bo);
 		
	  		// With no stored rates, the role's values are also copied into a new RoleRate through
	  		// roleRateFields, and that call's cost type replaces the first one.
	  		if (! hasRoleRates(role))
		 	{
				RoleRate rate = new RoleRate();
				PricePerUnitHelper roleHelper = new PricePerUnitHelper(getPTransaction().getStringLocalizer(),
					roleRateFields, roleQtyFields);						 												
				rate.setRoleId(role.getObjectId());
				costType = roleHelper.transferPricePerUnits(role, rate);
		 	}
		}
 		else
 		{
 			costType = helper.getCostType(bo);
 		}

 		if (costType != null)
 			role.setCostQtyType(costType);
 		// Always returns null; the role itself is updated in place.
 		return null;

    }

    private BOFieldException validateParentRole(Roles role, BOFieldException bfe) throws PhoenixException
    {
        // validate parentRoleId exist or not
        ObjectId id = role.getParentRoleId();
        // No parent means nothing to validate.
        if (id == null)
        {
            return bfe;
        }
        Roles dbrole = null;
        try
        {
            //use DAO to get BO
            dbrole = (Roles) ServerDAOFactory.getInstance().getDAO(Roles.class).load(getPTransaction(), "RoleId", id);
        }
        catch (Exception e)
        {
            //ignore this.
        }
        if (dbrole == null)
        {
            //parent role not found. give error msg
            String sError = getPTransaction().getStringLocalizer().getLocalString("Err.ParentRoleIdNotFound");
            bfe = BOFieldException.addFieldError(bfe, "ParentRoleId", sError);
        }
        return bfe;
    }

	private boolean hasRoleRates(Roles role)
	{
		boolean exists = false;
		ObjectId roleId = null;
		try {
			roleId = role.getObjectId();
			// Selects rates whose FLD_RoleId equals the role's id, bound as an integer; only
			// FLD_RoleRateId is requested.
			PrmBindParam param = new PrmBindParam(Types.INTEGER, role.getObjectId().toInteger());
			RoleRate[] rates = (RoleRate[])ServerDAOFactory.getInstance().getDAO(RoleRate.class).load(getPTransaction(), 
						RoleRateDef.FLD_RoleRateId,
					    RoleRateDef.FLD_RoleId + " = ?",
					    new PrmBindParam[] { param });
			if (rates != null && rates.length > 0)
				exists = true;
		} catch (PhoenixException e) {
			LogFactory.getLogger(RolesUE.class).info("Couldn't find an associated role rate for role " + roleId.toString(), e);
		}
		return exists;
	}
	
    private BOFieldException validateRoleTreeLevel(Roles role,
        BOFieldException bfe) throws PhoenixException
	{
		// The depth limit comes from the application settings, not from the global preferences
		// used for the length check.
		int maxRoleTreeLevels = ObjectIdHelper.getApplicationSettings(getPTransaction()).getMaxRoleTreeLevels();
		int treeLevel = SpecialQueryHelper.getTreeLevel(getPTransaction().getRequest(), 
				role.getTableName(), 
				"role_id", 
				"parent_role_id",
				role.getInt(0));
		
		// Example: with a limit of 10 and a tree level of 10, 10 < 11, so err.parentwbsmaxlvl is
		// added on RoleId.
		if (maxRoleTreeLevels < treeLevel + 1)
		{
			String sError = getPTransaction().getStringLocalizer().getLocalString("err.parentwbsmaxlvl");
			bfe = BOFieldException.addFieldError(bfe, "RoleId", sError);
		}
		return bfe;
	}
}
