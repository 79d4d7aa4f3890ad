package com.pelsavia.bo.rules;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.datemgr.DatedValueList;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.RolesDef;
import com.pelsavia.bo.schema.server.BOCalendar;
import com.pelsavia.bo.schema.server.Resource;
import com.pelsavia.bo.schema.server.RoleRate;
import com.pelsavia.bo.schema.server.User;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Spread;
import com.pelsavia.enm.RoleLimitOption;
import com.pelsavia.infr.calendar.CalendarFacade;

import java.util.Calendar;

/**
 *  This calculator is used exclusively by the role limit engine. It only applies
 *  daily limits to the roles based on the primary role that is assigned to the resource
 *  or there is a custom global daily role-limit.
 */
public class RoleLimitCalculator extends LimitCalculator
{
   /**
    * Maps the primary role id to all the resources assigned to that role.
    */
   private java.util.Map<String,java.util.Set<String>> roleResourceIds;
   private RoleResourceLimitCalculator roleResourceCalculator;
   /**
    * Stays true when no user row is found, so the rate-based branch in init is the default.
    */
   private boolean customRoleLimit = true;
   private PTransaction transaction;

   /**
    * Constructor for the RoleLimitCalculator class.
    *
    * @param tran The PTransaction transaction.
    *
    */
   public RoleLimitCalculator(PTransaction tran)
   {
      transaction = tran;
   }


   /**
    *   Constructor for the  RoleLimitCalculator class that also initializes the calculator.
    *
    *  @param tran The PTransaction transaction.
    *  @param roleIds The roles to compute the role limits for.
    *
    *   @exception PhoenixException  There is a problem with the underlying transaction.
    */
   public RoleLimitCalculator(PTransaction tran, java.util.Set<String> roleIds) throws PhoenixException
   {
      this(tran);
      init(roleIds);
   }

  /**
    * Initializes the role limit calculator with the set of roles that should be computed.
    *
    * @param roleIds the list of roles to compute the role limits for.
    * @throws PhoenixException
    */
   @Override
   public final void init(java.util.Set<String> roleIds) throws PhoenixException
   {
      // Determine whether the limits come from the custom role limits or from the roles' resources.
      User[] user = (User[]) ServerDAOFactory.getInstance().getDAO(User.class).load(transaction,
            "RoleLimitOption", "UserId = " + transaction.getUserId());

      // Only the first user row returned decides the option.
      if (user.length > 0)
      {
        customRoleLimit = RoleLimitOption.CUSTOM == user[0].getRoleLimitOption();
      }

      // This branch is reached only after user[0] has been read, so it never runs when no user row
      // was found.
      if (!customRoleLimit)
      {
         loadRoleResources(roleIds, user[0]);
      }
      else
      {
         // The custom option uses the role rates' maximum units per time instead of the roles'
         // resources.
         loadRoleRates(roleIds);
      }

      // Load the default calendar.
      BOCalendar[] boCals = (BOCalendar[]) ServerDAOFactory.getInstance()
            .getDAO(BOCalendar.class).load(transaction,
                  "CalendarId,CalendarData,CalendarDeltas,DailyWorkTime,BaseCalendarDeltas,DailyWorkMap,ContinuousFlag",
                  "DefaultFlag='Y'");

      // The first calendar flagged as default serves every role, because getResourceCalendar
      // always returns it.
      setCalendar(boCals[0]);
   }


   /*
    * Load the role rates of the given roles and store their maximum units per time
    * by start date for each role.
    */
   protected final void loadRoleRates(java.util.Collection<String> roleIds) throws PhoenixException
   {
      // One OR clause across all the given roles, so every rate row of every role arrives in a
      // single load.
      String filter = SQLStatementUtil.getKeyORClause(RolesDef.FLD_RoleId, roleIds);

      RoleRate[] roleLimits = (RoleRate[]) ServerDAOFactory.getInstance().getDAO(RoleRate.class)
            .load(transaction, "RoleRateId,RoleId,MaxUnitsPerTime,StartDate", filter);

       if (roleLimits != null)
       {
         //Create UPT items for each roleId.
         for (RoleRate roleLimit : roleLimits)
          {
            String roleId = roleLimit.getRoleId().toString();
            // Each role gets a single DatedValueList, created the first time the role appears.
            // Later rates for that role add dated values to it, one per start date.
            DatedValueList maxUPTItems = getUptItems(roleId);
            if (maxUPTItems == null)
            {
               maxUPTItems  = new DatedValueList();
               setUptItems(roleId, maxUPTItems);
            }
            maxUPTItems.addValue(roleLimit.getStartDate(), roleLimit.getMaxUnitsPerTime().doubleValue());
          }
       }
    }

   /*
   * Load the resources whose primary role is one of the given roles.
   * Limits are based on the resources of each role.
   *
   */
   protected final void loadRoleResources(java.util.Collection<String> roleIds, User user) throws PhoenixException
   {
      StringBuilder filter = new StringBuilder();
      // The exclude-inactive option adds an active-flag condition in front of the primary-role
      // clause.
      if (RoleLimitOption.ROLELIMITEXCLUDEINACTIVERESOURCES == user.getRoleLimitOption())
      {
         filter.append(ResourceDef.FLD_ActiveFlag);
         filter.append(" = 'Y' AND ");
      }
      filter.append(SQLStatementUtil.getKeyORClause(ResourceDef.FLD_PrimaryRoleId, roleIds));

     Resource[] rsrc  = (Resource[]) ServerDAOFactory.getInstance().getDAO(Resource.class)
        .load(transaction, "ResourceId,PrimaryRoleId", filter.toString());

     // The map is replaced on every load, so roles from an earlier init do not carry over.
     roleResourceIds = new java.util.HashMap<String, java.util.Set<String>>();
     if (rsrc != null)
     {

        for(Resource resource : rsrc)
        {
          ObjectId roleId = resource.getPrimaryRoleId();
          // A resource with no primary role is left out of the map.
          if(roleId != null)
          {
             // Get the set of resources for the primary role, or create one.
             java.util.Set<String> resourceIdSet = roleResourceIds.get(roleId.toString());
             if(resourceIdSet == null)
             {
                resourceIdSet = new java.util.HashSet<String>();
                roleResourceIds.put(roleId.toString(), resourceIdSet);
             }
             // Add the resource to its primary role.
             resourceIdSet.add(resource.getResourceId().toString());
          }
          // Load all the resources into the resource calculator.
          java.util.Set<String> allResourceIdSet = new java.util.HashSet<String>();
          // The union is rebuilt from everything mapped so far. After the loop, the calculator
          // covers every mapped resource.
          for (java.util.Set<String> resourceSet : roleResourceIds.values())
          {
             allResourceIdSet.addAll(resourceSet);
          }

          // When the load returns no resources, no resource calculator is built. updateSpreadLimit
          // then finds no role in the empty map and never uses it.
          roleResourceCalculator = new RoleResourceLimitCalculator(transaction, allResourceIdSet);

       }
    }
  }

   /**
    * If the custom role limit flag is set to false then this calculator delegates to the role
    * resource calculator for the allocation of overloaded resources limits to roles.
    *
    * @param roleId The role's id.
    * @param spread The UPT spread that should be updated with the limit per day.
    */
   @Override
   public void updateSpreadLimit(String roleId, Spread spread) throws PhoenixException
    {

      // If this calculator is not being used for the custom global role then we delegate to the role
      // resource calculator and use the roles resources to compute the limits for the assignment.
      if (!customRoleLimit)
      {
         java.util.Set<String> resourceIdSet = roleResourceIds.get(roleId);
         // A role with no resources leaves the spread untouched, so it gets no limit.
         if (resourceIdSet != null && resourceIdSet.size() > 0)
         {

            // Only this role's resources feed the limit calculation.
            roleResourceCalculator.calculateLimits(resourceIdSet, spread);
         }
      }
      else
      {
         // Else this is a custom global role limit calculation so we use the parent to update the spread.
         super.updateSpreadLimit(roleId, spread);
      }
    }

    /**
    * A role limit calculator should not compute limits directly.
    */
    @Override
    protected double calculateCalendarLimit(String resId, Calendar startCal, Calendar endCal,
          CalendarFacade cf) throws PhoenixException
    {
        // Limits come from the resource calculator or the rate items, so the calendar limit is
        // always zero here.
        return 0.0;
    }


    /**
     * The object id is ignored.
     */
    @Override
    protected BOCalendar getResourceCalendar(String objectId)
    {
       // This only ever returns the default role limit calendar.
       return getCalendar();
    }
}
