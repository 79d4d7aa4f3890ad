/*
 * Fills a remote data store with calendars, holidays and, if requested, the user, global
 * preferences and currency. load creates a session from the stored properties and reads global
 * preferences. Then, as the CalendarLoadOptions flags allow, it adds user data, calendars,
 * holidays and user access control, in that order. loadCalendars needs the preferences for the
 * global default calendar, and loadAllCalendarsByScope reuses a User already in the store or loads
 * one. Subclasses can narrow the all-calendars query through injectCustomFilter and change the
 * skipped columns through getExcludedLoadFields.
 */
package com.pelsavia.guisupport.pvapplets.calendars;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.PrivilegeHdlr;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.base.BlindPagingParam;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.base.client.LoadStatistics;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.BOCalendar;
import com.pelsavia.bo.schema.client.GlobalPreferences;
import com.pelsavia.bo.schema.client.Holiday;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.schema.def.BOCalendarDef;
import com.pelsavia.bo.schema.def.GlobalPreferencesDef;
import com.pelsavia.bo.schema.def.HolidayDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.CalendarType;
import com.pelsavia.guisupport.common.DataLoaderSessionCreator;
import com.pelsavia.guisupport.pmapp.common.session.AppletSession;
import com.pelsavia.guisupport.remoting.AbstractRemoteDataLoader;

import java.io.Serializable;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import org.slf4j.LoggerFactory;

public class CalendarDictionaryDataLoader extends AbstractRemoteDataLoader
{
  private static final long serialVersionUID = -2756862513426957520L;
  /**
   * Ids of calendars to load with their full fields; when null or empty, that query is skipped.
   */
  protected final List<String> m_calendarIds;
  /**
   * Ids of holidays to load with their delta fields; the four-argument constructor sets this to an
   * empty list.
   */
  protected final List<String> m_holidayIds;
  protected final Properties m_props;
  /**
   * Calendar type matched by the all-calendars query; RESOURCE also matches RESOURCEPRIVATE.
   */
  protected final CalendarType m_type;
  protected final CalendarLoadOptions m_loadOptions;

  public CalendarDictionaryDataLoader(List<String> calendarIds, Properties props, CalendarType type, CalendarLoadOptions loadOptions)
  {
    this(calendarIds, Collections.<String>emptyList(), props, type, loadOptions);
  }

  public CalendarDictionaryDataLoader(List<String> calendarIds, List<String> holidayIds, Properties props, CalendarType type, CalendarLoadOptions loadOptions) 
  {
    m_calendarIds = calendarIds;
    m_holidayIds = holidayIds;
    m_props = props;
    m_type = type;
    m_loadOptions = loadOptions;
  }

  public RemoteDataStore load() throws RemoteDataException
  {
    try
    {
      // Each call to load creates a new session from m_props.
      PSessionCommands session = DataLoaderSessionCreator.createSession(m_props);

      DefaultRemoteDataStore ds = new DefaultRemoteDataStore(session);
      // Preferences are read even when user prefs are not requested, because loadCalendars may
      // need the default calendar id from them.
      GlobalPreferences preferences = loadGlobalPreferences(session);
      ds.setLoadedFields(GlobalPreferences.class, GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getQueryFields());

      // The session built from m_props must be an AppletSession here; otherwise the
      // ClassCastException is caught below and load returns null.
      if(m_loadOptions.isLoadUserPrefs())
      {
        // The user is added to the store before loadCalendars runs, so loadAllCalendarsByScope
        // finds it there and does not load it again.
        User user = loadUser(session, ds);
        ((AppletSession)session).setUserObject(user);
        ds.addBusinessObject(user);
        ds.addBusinessObject(preferences);
        ds.addBusinessObject(loadCurrency(session, user, preferences));
      }

      // One options object is shared by the calendar loads; loadAllCalendarsByScope adds bind
      // parameters and a paging option to it.
      PRequestOptions options = new PRequestOptions();

      loadCalendars(session, ds, options, preferences);

      loadHolidays(session, ds, options);

      if(m_loadOptions.isLoadUAC())
      {
        PrivilegeHdlr privHdlr = PrivilegeHdlrFactory.getPrivilegeHdlr();
        PRequest request = session.getRequest();

        injectUserAccessControl(privHdlr, ds, request);
      } // end if

      return ds;
    } // end try
    catch(Exception pe)
    {
      // Any failure, including PhoenixException, is logged and ends with a null result instead of
      // a RemoteDataException.
      LoggerFactory.getLogger(CalendarDictionaryDataLoader.class).error("", pe);
    } // end catch

    return null;
  } // end load

  protected void loadCalendars(PSessionCommands session, DefaultRemoteDataStore ds, PRequestOptions options, GlobalPreferences prefs) throws Exception
  {
    // The all-calendars list loads only the key fields plus name, default flag, holiday id, base
    // calendar name, type and resource-private flag.
    List<String> baseLoadFields = new ArrayList<>();
    baseLoadFields.addAll(Arrays.asList(BOCalendarDef.BOCALENDAR_DEF.getKeyFieldName()));
    baseLoadFields.add(BOCalendarDef.FLD_CalendarName);
    baseLoadFields.add(BOCalendarDef.FLD_DefaultFlag);
    baseLoadFields.add(BOCalendarDef.FLD_HolidayId);
    baseLoadFields.add(BOCalendarDef.FLD_BaseCalendarName);
    baseLoadFields.add(BOCalendarDef.FLD_CalendarType);
    baseLoadFields.add(BOCalendarDef.FLD_ResourcePrivate);

    // Requested calendars and the global default get every field except those from
    // getExcludedLoadFields, which by default leaves out the project and resource counts.
    String fullCalendarLoadFields = BOCalendarDef.BOCALENDAR_DEF.getAllFieldsExcept(getExcludedLoadFields());

    if(m_loadOptions.isLoadAllCalendars())
    {
      loadAllCalendarsByScope(session, ds, options, baseLoadFields);
    } // end if

    List<String> currCalIds = new ArrayList<>();

    if(m_calendarIds != null && !m_calendarIds.isEmpty())
    {
      // getKeyORClause joins all requested ids into one filter, so they are loaded in a single
      // query.
      BOCalendar[] currCal = ClientDAOFactory.getInstance().getDAO(BOCalendar.class)
                              .load(session, fullCalendarLoadFields, SQLStatementUtil.getKeyORClause(BOCalendarDef.FLD_CalendarId, m_calendarIds), null);
      ds.addBusinessObjects(currCal);

      for(BOCalendar cals: currCal)
      {
        // Ids come from the calendars the query returned, not from the request, so a requested id
        // with no match is left out.
        currCalIds.add(cals.getRawString(BOCalendarDef.FLD_CalendarId));
      } // end for          
    } // end if

    if(m_loadOptions.isLoadGlobalDefault())
    {
      // The default calendar id is parsed as an int; a missing or non-numeric value throws, and
      // load turns that into a null result.
      String defaultId = prefs.getRawString(GlobalPreferencesDef.FLD_DefaultCalendarId);
      BOCalendar cals = ClientDAOFactory.getInstance().getDAO(BOCalendar.class)
                          .load(session, fullCalendarLoadFields, new ObjectId(Integer.parseInt(defaultId)));
      ds.addBusinessObject(cals);
    } // end if     

    // The loaded ids are stored under the CalendarId field name; the list is empty when no ids
    // were requested.
    ds.setProperty(BOCalendarDef.FLD_CalendarId, (Serializable)currCalIds);

    // Records the calendar definition's query fields as the loaded fields for BOCalendar.
    ds.setLoadedFields(BOCalendar.class, BOCalendarDef.BOCALENDAR_DEF.getQueryFields());
  } // end loadCalendars

  protected void loadHolidays(PSessionCommands session, DefaultRemoteDataStore ds, PRequestOptions options) throws Exception
  {
    if(m_loadOptions.isLoadAllHolidays())
    {
      // This holiday list holds only id and name and is loaded with an empty filter string.
      String loadFields = StrUtil.toCSV(HolidayDef.FLD_HolidayId, HolidayDef.FLD_HolidayName);
      Holiday[] holidays = ClientDAOFactory.getInstance().getDAO(Holiday.class)
                      .load(session, loadFields, "", null);

      if(holidays != null)
      {
        ds.addBusinessObjects(holidays);
      } // end if
    } // end if

    String loadFields = StrUtil.toCSV(HolidayDef.FLD_HolidayId, HolidayDef.FLD_HolidayName,
      HolidayDef.FLD_CalendarDeltas, HolidayDef.FLD_EditedCalendarDeltas);

    // The loaded fields are declared before the targeted load, and a null result from either load
    // adds nothing.
    ds.setLoadedFields(Holiday.class, loadFields);

    if(m_holidayIds != null && !m_holidayIds.isEmpty())
    {
      Holiday[] holidays = ClientDAOFactory.getInstance().getDAO(Holiday.class)
                      .load(session, loadFields, SQLStatementUtil.getKeyORClause(HolidayDef.FLD_HolidayId, m_holidayIds), null);

      if(holidays != null)
      {
        ds.addBusinessObjects(holidays);
      } // end if
    } // end if
  } // end loadHolidays

  protected String[] getExcludedLoadFields()
  {
    // Subclasses can override this to skip other columns in full calendar loads.
    return new String[] {BOCalendarDef.FLD_ProjectCount, BOCalendarDef.FLD_ResourceCount};
  } // end getExcludedLoadFields

  protected void loadAllCalendarsByScope(PSessionCommands session, RemoteDataStore ds, PRequestOptions options,
    List<String> baseLoadFields) throws PhoenixException
  {
    Set<User> users = ds.getBusinessObjects(User.class);

    User u = null;

    // When the store holds no User, one is loaded here through loadUser; otherwise the first User
    // from the set is used.
    if(users.isEmpty())
    {
      u = loadUser(session, ds);
    } // end if
    else
    {
      u = users.iterator().next();
    } // end else

    // The user's MaxRowsInTrees setting caps how many calendars are fetched.
    int maxRows = u.getRawInt(UserDef.FLD_MaxRowsInTrees);

    // Blind paging with that cap lets stats report whether more rows exist than were returned.
    options.setOption(PRequestOptionItem.PAGING_PARAM, new BlindPagingParam(null, maxRows, true));

    LoadStatistics stats = new LoadStatistics();

    BOCalendar[] cals = ClientDAOFactory.getInstance().getDAO(BOCalendar.class)
      .load(session, StrUtil.collectionToCSV(baseLoadFields),
        generateAllCalendarsFilter(options, session, u), options, stats);

    // Example: with a cap of 500 and more matching calendars, the store property
    // activities_truncated is set to 500; an empty result never sets it.
    if(cals.length > 0 && stats.hasMoreData())
    {
      ds.setProperty("activities_truncated", maxRows);
    } // end if

    // Takes the paging option off the shared options object once the paged load is done.
    options.removeOption(PRequestOptionItem.PAGING_PARAM);
    ds.addBusinessObjects(cals);
  } // end loadAllCalendarsByScope

  protected String generateAllCalendarsFilter(PRequestOptions options, PSessionCommands session, User u)
  {
    StringBuilder sb = new StringBuilder();
    // Produces "(CalendarType = ?)" with m_type bound, or for RESOURCE "(CalendarType = ? OR
    // CalendarType = ?)" with RESOURCE then RESOURCEPRIVATE bound; bind order must match
    // placeholder order.
    sb.append("(CalendarType = ?");
    // 12 is the SQL VARCHAR type code
    options.addBindParam(Types.VARCHAR, m_type.toString());

    if(CalendarType.RESOURCE == m_type)
    {
      sb.append(" OR CalendarType = ?)");
      options.addBindParam(Types.VARCHAR, CalendarType.RESOURCEPRIVATE.toString());
    } // end if
    else
    {
      sb.append(")");
    } // end else

    // The search clause is added only when the criteria are not empty.
    if(!StrUtil.isEmpty(m_loadOptions.getSearchCriteria()))
    {
      generateSearchString(session, sb);
    } // end if

    // Hook that runs after the type and search clauses; the default adds nothing.
    injectCustomFilter(sb, session, options, u);

    return sb.toString();
  } // end generateAllCalendarsFilter

  protected void injectCustomFilter(StringBuilder sb, PSessionCommands session, PRequestOptions options, User u)
  {
  } // end injectCustomFilter

  protected void generateSearchString(PSessionCommands session, StringBuilder sb)
  {
    // The criteria are lower-cased in the requestor's locale and passed through
    // escapeStringForLike before being placed in the LIKE pattern.
    String searchValue = SQLStatementUtil.escapeStringForLike(
      m_loadOptions.getSearchCriteria().toLowerCase(session.getRequestorLocale()));

    // Example: a search for Std, where escaping leaves plain letters unchanged, appends " AND
    // LOWER(CalendarName) LIKE '%std%'".
    sb.append(" AND LOWER(CalendarName) LIKE '%")
      .append(searchValue)
      .append("%'");
  } // end generateSearchString

  protected void injectUserAccessControl(PrivilegeHdlr privHdlr, RemoteDataStore rds, PRequest request)
  {
    // Records the user id as a string and whether the request is from a superuser; global
    // privilege "38" is added only when the handler reports the user holds it, and the result is
    // stored as "user_privileges".
    CalendarUserAccessControl uac = new CalendarUserAccessControl(String.valueOf(rds.getSession().getUserId()), privHdlr.isUserSuperUser(request));
    if(privHdlr.userHasGlobalPriv(request, "38"))
    {
      uac.addGlobalPrivilege("38");
    }

    rds.setProperty("user_privileges", uac);
  } // end injectUserAccessControl
} // end CalendarDictionaryDataLoader
