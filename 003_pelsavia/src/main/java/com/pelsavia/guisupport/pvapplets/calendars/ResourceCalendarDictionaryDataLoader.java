package com.pelsavia.guisupport.pvapplets.calendars;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.PrivilegeHdlr;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.GlobalPreferences;
import com.pelsavia.bo.schema.client.Resource;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.schema.def.BOCalendarDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.CalendarType;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import org.slf4j.LoggerFactory;

/**
 * Data Loader Task that provides the required data for a Resource calendar dictionary.
 */
public class ResourceCalendarDictionaryDataLoader extends CalendarDictionaryDataLoader
{

  private static final long serialVersionUID = 50962745809315044L;
  /**
   * Only these fields are loaded when the user's resource must be fetched with resource security
   * bypassed.
   */
  private static final Set<String> s_rsrcLoadFields;
  private final boolean m_isPersonalCalendar;

  static
  {
    // resource fields required for UAC check
    s_rsrcLoadFields = new HashSet<String>();
    s_rsrcLoadFields.add(ResourceDef.FLD_ResourceId);
    s_rsrcLoadFields.add(ResourceDef.FLD_CalendarId);
    s_rsrcLoadFields.add(ResourceDef.FLD_PrivateCalendar);
  }

  /**
   * Creates a data loader for resource calendars.
   * <br>
   * @param calendarIds
   *          the initial calendar ids to load
   * @param props
   *          properties used to obtain a remote session for loading
   * @param calendarType
   *          the calendar type to filter holidays by
   * @param personalCalendar
   *          true if editing a personal calendar. False otherwise.
   * @param loadOptions 
   *          instance of the class wrapping all the info related to the load 
   *          (e.g. search criteria, filter, etc)
   */
  public ResourceCalendarDictionaryDataLoader(List<String> calendarIds,
                                              Properties props,
                                              CalendarType calendarType,
                                              boolean personalCalendar, 
                                              CalendarLoadOptions loadOptions)
  {
    super(calendarIds, props, calendarType, loadOptions);

    m_isPersonalCalendar = personalCalendar;
  }

  /* (non-Javadoc)
   * @see com.pelsavia.guisupport.pvapplets.calendars.CalendarDictionaryDataLoader#getExcludedLoadFields()
   */
  @Override
  protected String[] getExcludedLoadFields()
  {
    return new String[] { BOCalendarDef.FLD_ProjectCount };
  }

  /* (non-Javadoc)
   * @see com.pelsavia.guisupport.pvapplets.calendars.CalendarDictionaryDataLoader#injectUserAccessControl(com.pelsavia.bo.PrivilegeHdlr, com.pelsavia.bo.remoting.RemoteDataStore, com.pelsavia.bo.common.PRequest)
   */
  @Override
  protected void injectUserAccessControl(PrivilegeHdlr privHdlr, RemoteDataStore rds, PRequest request)
  {
    String userId = String.valueOf(rds.getSession().getUserId());
    CalendarUserAccessControl uac = new CalendarUserAccessControl(userId, privHdlr.isUserSuperUser(request));

    // Add global privs for user
    if (privHdlr.userHasGlobalPriv(request, "38"))
    {
      uac.addGlobalPrivilege("38");
    }

    // Set Personal Calendar overrides
    if (privHdlr.userHasGlobalPriv(request, "125"))
    {
      uac.addGlobalPrivilege("125");
    }
    else
    {
      // check user's resource's calendar id
      User u = rds.getBusinessObject(User.class, new ObjectId(Integer.parseInt(userId)));

      try
      {
        String rsrcId = u.getRawString(UserDef.FLD_ResourceId);
        // A user with no resource gets no personal calendar override.
        if (!StrUtil.isEmpty(rsrcId))
        {
          Resource r = rds.getBusinessObject(Resource.class, new ObjectId(Integer.parseInt(rsrcId)));
          // The resource is taken from the store when present; otherwise it is loaded with
          // resource security bypassed, so the user's own resource is found even if security would
          // hide it.
          if (r == null)
          {
            PRequestOptions options = new PRequestOptions();
            // Bypass resource security for this lookup.
            options.setOption(PRequestOptionItem.BYPASS_RESOURCE_SECURITY_ONLOAD, ResourceDef.RESOURCE_BO_NAME);
            r = ClientDAOFactory.getInstance().getDAO(Resource.class).load(
                rds.getSession(), StrUtil.collectionToCSV(s_rsrcLoadFields), new ObjectId(Integer.parseInt(rsrcId)), options);
          }

          // Only a private resource calendar becomes an override; a shared one grants nothing
          // here.
          if (r.getRawBoolean(ResourceDef.FLD_PrivateCalendar))
          {
            uac.addPersonalCalendarOverride(r.getRawString(ResourceDef.FLD_CalendarId));
          }
        }
      }
      catch (PhoenixException e)
      {
        // The error is only logged; uac is still stored, without an override.
        LoggerFactory.getLogger(ResourceCalendarDictionaryDataLoader.class).error("",e);
      }
    }

    // Checked in both branches above.
    if (privHdlr.userHasGlobalPriv(request, "26"))
    {
      uac.addGlobalPrivilege("26");
    }

    rds.setProperty("user_privileges", uac);
  }

  /* (non-Javadoc)
   * @see com.pelsavia.guisupport.pvapplets.calendars.CalendarDictionaryDataLoader#injectCustomFilter(java.lang.StringBuilder, com.pelsavia.bo.base.PSessionCommands, com.pelsavia.bo.common.PRequestOptions, com.pelsavia.bo.schema.client.User)
   * @see com.pelsavia.guisupport.pvapplets.calendars.CalendarFilter
   */
  @Override
  protected void injectCustomFilter(StringBuilder sb, PSessionCommands session, PRequestOptions options, User u)
  {
    CalendarFilter filter = null;
    boolean updateUser = false;
    try
    {
      // Is there a filter specified?
      if (m_loadOptions.getCalendarsFilter() != null) {
        filter = m_loadOptions.getCalendarsFilter();
        updateUser = true;
      } else {
        String savedFilter = u.getRawString(UserDef.FLD_CalendarsFilter);
        if(savedFilter != null) {
          // rebuild the filter saved on the user
          filter = CalendarFilter.getCalendarFilter(savedFilter);
        }
      }

      if(filter != null) {
        if(updateUser) {
          // The user is updated before the clause is appended, so if the update fails the catch
          // skips the filter clause as well.
          u.setRawValue(UserDef.FLD_CalendarsFilter, filter.toString());
          // persist the filter on the user
          ClientDAOFactory.getInstance().getDAO(User.class).update(session, u);
        }
        // NO_FILTER adds no clause, which leaves every calendar in the result.
        if(filter.getFilterType() != CalendarFilterType.NO_FILTER) {
          // Starts with AND, so sb must already hold a condition before this method is called.
          sb.append(" AND CalendarId IN ");
          // get the SQL filter based on the criterias
          sb.append(filter.generateFilterString());
        }
        // else show all calendars without filter.
      }
    } catch (PhoenixException pe)
    {
      LoggerFactory.getLogger(ResourceCalendarDictionaryDataLoader.class).error("",pe);
    }
  }

  /**
   * Skips loading calendars by scope if m_isPersonalCalendar is true.
   * <br>
   * {@inheritDoc}
   */
  @Override
  protected void loadAllCalendarsByScope(PSessionCommands session,
                                         RemoteDataStore ds,
                                         PRequestOptions options,
                                         List<String> baseLoadFields)
                                    throws PhoenixException
  {
    // In personal-calendar mode no calendars are loaded by scope.
    if(!m_isPersonalCalendar) {
      super.loadAllCalendarsByScope(session, ds, options, baseLoadFields);
    }
  }

  /* (non-Javadoc)
   * @see com.pelsavia.guisupport.pvapplets.calendars.CalendarDictionaryDataLoader#loadCalendars(com.pelsavia.bo.base.PSessionCommands, com.pelsavia.bo.remoting.DefaultRemoteDataStore, com.pelsavia.bo.common.PRequestOptions, com.pelsavia.bo.schema.client.GlobalPreferences)
   */
  @Override
  protected void loadCalendars(PSessionCommands session, DefaultRemoteDataStore ds, PRequestOptions options, GlobalPreferences prefs) throws Exception
  {
    // Only when loading all calendars in personal mode with no ids given is the id list replaced
    // by the user's resource calendar.
    if (m_loadOptions.isLoadAllCalendars() && m_isPersonalCalendar && m_calendarIds.isEmpty())
    {
      // Expects a User in the store; next() throws NoSuchElementException when there is none.
      User u = ds.getBusinessObjects(User.class).iterator().next();

      String resourceId = u.getRawString(UserDef.FLD_ResourceId);

      if (!StrUtil.isEmpty(resourceId))
      {
        // Set on the shared options and removed right after the load, so the loads done by
        // super.loadCalendars apply resource security again.
        options.setOption(PRequestOptionItem.BYPASS_RESOURCE_SECURITY_ONLOAD, ResourceDef.RESOURCE_BO_NAME);
        Resource r = ClientDAOFactory.getInstance().getDAO(Resource.class).load(
            session, 
            StrUtil.toCSV(ResourceDef.FLD_ResourceId, ResourceDef.FLD_CalendarId, ResourceDef.FLD_PrivateCalendar),
            new ObjectId(Integer.parseInt(resourceId)), 
            options);
        ds.addBusinessObject(r);
        options.removeOption(PRequestOptionItem.BYPASS_RESOURCE_SECURITY_ONLOAD);

        // add resource's calendar id as the calendar id to pick by the super;
        m_calendarIds.clear();
        // The list was cleared above, so when the resource calendar is not private it stays empty.
        if (r.getRawBoolean(ResourceDef.FLD_PrivateCalendar))
        {
          m_calendarIds.addAll(Arrays.asList(r.getRawString(ResourceDef.FLD_CalendarId)));
        }
      }
    }

    // Always runs, in every mode, after the id list has been adjusted.
    super.loadCalendars(session, ds, options, prefs);
  }

 
}
