package com.pelsavia.bo.rules;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.datemgr.OrderedDateItemList;
import com.pelsavia.bo.base.server.ServerDAO;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.bo.schema.def.BOCalendarDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.RoleLimitDef;
import com.pelsavia.bo.schema.def.RolesDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.bo.schema.server.BOCalendar;
import com.pelsavia.bo.schema.server.Resource;
import com.pelsavia.bo.schema.server.RoleLimit;
import com.pelsavia.bo.schema.server.User;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Spread;
import com.pelsavia.enm.RoleLimitOption;
import com.pelsavia.infr.calendar.CalendarFacade;

import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * This class is used to calculate the MaxUnitsPerTime return by a role as a combination of each resource
 */
public class RoleLimitCalculator extends LimitCalculator
{
  /**
   * constructs a role limit calculator object using the given server object data access interface.
   * 
   * @param transaction
   *          a server object data access
   */
  public RoleLimitCalculator(PTransaction transaction)
  {
    m_transaction = transaction;
  }

  /**
   * constructs a role limit calculator object using the given server object data access interface and a role id.
   * 
   * @param transaction
   *          a server object data access
   * @param roleIdSet
   *          roleIdSet all the role ids to be loaded
   */
  public RoleLimitCalculator(PTransaction transaction, Set<String> roleIdSet) throws PhoenixException
  {
    this(transaction);
    init(roleIdSet);
  }

  /**
   * Overrides the init() method
   * 
   * @param roleIdSet
   *          roleIdSet all the role ids to be loaded
   */
  @Override
  public final void init(Set<String> roleIdSet) throws PhoenixException
  {
    // The user's RoleLimitOption decides how role limits are built.
    User[] user = ServerDAOFactory.getInstance().getDAO(User.class)
        .load(m_transaction, UserDef.FLD_RoleLimitOption, "UserId = " + m_transaction.getUserId());

    // With no user row, m_useCustomRoleLimit keeps its default of true, so custom limits are used.
    if (user.length > 0)
      m_useCustomRoleLimit = RoleLimitOption.CUSTOM == user[0].getRoleLimitOption();

    // The same flag drives the branch in updateSpreadLimit, so the two must stay consistent.
    if (!m_useCustomRoleLimit)
    {
      initPrimaryResource(roleIdSet);
    }
    else
    {
      initCustomRoleLimit(roleIdSet);
    }
    // The default calendar is loaded in both modes, because getCalendar returns it for every
    // object.
    ObjectId calId = GlobalCacheContainer.getGlobalCache().getGlobalPreferences(m_transaction)
        .getDefaultCalendarId();
    setDefaultCalendar(ServerDAOFactory.getInstance().getDAO(BOCalendar.class).load(m_transaction,
        StrUtil.toCSV(BOCalendarDef.FLD_CalendarId, BOCalendarDef.FLD_DefaultFlag, BOCalendarDef.FLD_CalendarDeltas,
            BOCalendarDef.FLD_BaseCalendarDeltas, BOCalendarDef.FLD_DailyWorkTime, BOCalendarDef.FLD_DailyWorkMap,
            BOCalendarDef.FLD_ContinuousFlag), calId));
  }

  /**
   * get the custom role limit information and set it to the internal data structure .
   */
  protected final void initCustomRoleLimit(Collection<String> roleIdSet) throws PhoenixException
  {
    String filter = SQLStatementUtil.getKeyORClause(RolesDef.FLD_RoleId, roleIdSet);
    ServerDAO<RoleLimit> srvDao = ServerDAOFactory.getInstance().getDAO(RoleLimit.class);
    RoleLimit[] roleLimits = srvDao.load(m_transaction,
        StrUtil.toCSV(RoleLimitDef.FLD_RoleLimitId, RoleLimitDef.FLD_RoleId, RoleLimitDef.FLD_MaxUnitsPerTime, RoleLimitDef.FLD_StartDate),
        filter);
    if (roleLimits != null)
    {
      for (RoleLimit roleLimit : roleLimits)
      {
        // Each RoleLimit row's MaxUnitsPerTime is added at its start date to one date-ordered list
        // per role.
        String roleId = roleLimit.getRoleId().toString();
        OrderedDateItemList maxUPTItems = getMaxUnitsPerTime(roleId);
        if (maxUPTItems == null)
        {
          maxUPTItems = new OrderedDateItemList();
          setMaxUnitsPerTime(roleId, maxUPTItems);
        }
        maxUPTItems.addValueToDate(roleLimit.getStartDate(), roleLimit.getMaxUnitsPerTime().doubleValue());
      }
    }
  }

  /**
   * get the role limit information from the primary resources and set it to the internal data structure .
   */
  protected final void initPrimaryResource(Collection<String> roleIdSet) throws PhoenixException
  {
    String filter = SQLStatementUtil.getKeyORClause(ResourceDef.FLD_PrimaryRoleId, roleIdSet);
    ServerDAO<Resource> srvDao = ServerDAOFactory.getInstance().getDAO(Resource.class);

    Resource[] rsrc = srvDao
        .load(m_transaction, StrUtil.toCSV(ResourceDef.FLD_ResourceId, ResourceDef.FLD_PrimaryRoleId), filter);
    // The map is replaced on every call, so re-running init drops roles loaded earlier.
    m_roleIdtoResourceIdMap = new HashMap<String, Set<String>>();
    if (rsrc != null)
    {
      for (Resource resource : rsrc)
      {
        ObjectId roleId = resource.getPrimaryRoleId();
        // Resources without a primary role are left out of the role-to-resource map.
        if (roleId != null)
        {
          Set<String> resourceIdSet = m_roleIdtoResourceIdMap.get(roleId.toString());
          if (resourceIdSet == null)
          {
            resourceIdSet = new HashSet<String>();
            m_roleIdtoResourceIdMap.put(roleId.toString(), resourceIdSet);
          }
          resourceIdSet.add(resource.getResourceId().toString());
        }
        // The delegate is built over the resources of every mapped role, so a single calculator
        // serves all roles.
        Set<String> allResourceIdSet = new HashSet<String>();
        for (Set<String> resourceSet : m_roleIdtoResourceIdMap.values())
        {
          allResourceIdSet.addAll(resourceSet);
        }
        m_delegateResourceLimitCalculator = new RoleResourceLimitCalculator(m_transaction, allResourceIdSet);
      }
    }
  }

  /**
   * Update the spread limit with the role id
   * 
   * @param roleId
   *          the role on which the spread data is to be applied as limit
   * @param spread
   *          the spread to update
   * @throws PhoenixException
   */
  @Override
  public void updateSpreadLimit(String roleId, Spread spread) throws PhoenixException
  {
    // In primary-resource mode a role's limit comes from its primary resources. A role with no
    // such resources leaves the spread unchanged.
    if (!m_useCustomRoleLimit)
    {
      Set<String> resourceIdSet = m_roleIdtoResourceIdMap.get(roleId);
      if (resourceIdSet != null && resourceIdSet.size() > 0)
      {
        m_delegateResourceLimitCalculator.updateSpreadLimit(resourceIdSet, spread);
      }
    }
    else
    {
      super.updateSpreadLimit(roleId, spread);
    }
  }

  /**
   * Gives zero for every resource and date range.
   */
  @Override
  protected double calcLimitWithShift(String resId, Calendar startCal, Calendar endCal, CalendarFacade cf) throws PhoenixException
  {
    // default Role limit calculation is always based on the global calendar. So the Total work units
    // have to be calculated based on it.
    return 0.0;
  }

  @Override
  protected BOCalendar getCalendar(String objectId)
  {
    // The object id is ignored; every role uses the global default calendar.
    return getDefaultCalendar();
  }

  private Map<String, Set<String>> m_roleIdtoResourceIdMap;
  private RoleResourceLimitCalculator m_delegateResourceLimitCalculator;
  /**
   * Defaults to custom limits until init reads the user's option.
   */
  private boolean m_useCustomRoleLimit = true;
  private final PTransaction m_transaction;
}
