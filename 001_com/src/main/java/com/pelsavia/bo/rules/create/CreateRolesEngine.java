/*
 * Create rules for roles. A new role's default parent role is null unless field 0 was changed.
 * Once the role is created, a RoleRate is created for it. The rate takes the role's id, has price
 * values handled by PricePerUnitHelper using the two field-id arrays, and starts at the beginning
 * of the current year. A request option can skip the rate entirely.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.rules.PricePerUnitHelper;
import com.pelsavia.bo.schema.server.RoleRate;
import com.pelsavia.bo.schema.server.Roles;
import com.pelsavia.common.value.BeginDate;

import java.util.Calendar;

/**
 * CreateRolesEngine,
 * Business Object rules.
 */

public class CreateRolesEngine extends CreateEngineImpl
{
    public CreateRolesEngine(PTransaction pTran) 
    {
        super(pTran);
    }

    @Override
    protected void onPrepareDefaults(BusinessObject defaultBO, BusinessObject newBO)
        throws PhoenixException
    {
        Roles newRoles = (Roles)newBO;
        if (!newRoles.isFieldChanged(0)) {
            Roles defaultRoles = (Roles)defaultBO;
            defaultRoles.setParentRoleId(null);
        }        
    }
    
    /**
     * Creates the default RoleRate of the new role,
     * unless the request options ask not to.
     */
    @Override
    protected void afterCreate(BusinessObject newBO) throws PhoenixException 
    {   
        Roles role = (Roles)newBO;
        
        PRequestOptions options = transaction.getRequest().getRequestOptions();

        if (options != null)
        {
            Object bypassDefaultResourceRate =
                    options.getOption(
                        PRequestOptionItem.DO_NOT_CREATE_DEFAULT_RESOURCE_RATE);

            // Boolean.TRUE.equals is false for null or any non-Boolean value, so only an explicit
            // true skips the rate.
            if (Boolean.TRUE.equals(bypassDefaultResourceRate))
                return;
        }
                        
        RoleRate rolerate = new RoleRate();
        
        // The rate is tied to the new role through the role's object id.
        rolerate.setRoleId(role.getObjectId());

        // The constructor takes rateFieldIds before roleFieldIds, while transferPricePerUnits
        // below takes the role first and the rate second.
        PricePerUnitHelper helper =
            new PricePerUnitHelper(
                getPTransaction().getStringLocalizer(), rateFieldIds, roleFieldIds);
        
        helper.transferPricePerUnits(role, rolerate);

        // Default start date sets to Jan 1st midnight of the current year
        Calendar today = Calendar.getInstance();
        today.set(today.get(Calendar.YEAR), Calendar.JANUARY, 1, 0, 0, 0);
        // Calendar.set with year-to-second values leaves milliseconds as they were, so they are
        // zeroed here. A call on any day of a year gives January 1 of that year at 00:00:00.000 in
        // the default time zone.
        today.set(Calendar.MILLISECOND, 0);

        rolerate.setStartDate(new BeginDate(today.getTime()));
                
        // Stored through the RoleRate DAO in the caller's transaction.
        ServerDAOFactory.getInstance().getDAO(RoleRate.class).create(
            getPTransaction(),
            rolerate);
    }

    /**
     * Field ids handed to PricePerUnitHelper: the price fields of Roles
     * and the matching price fields of RoleRate.
     */
    private static final int[] roleFieldIds =
        {
            14, 15, 16, 17, 18
        };

    
    /**
     * Five entries, the same count as roleFieldIds.
     */
    private static final int[] rateFieldIds =
        {
            4, 5, 6, 7, 8
        };
}
