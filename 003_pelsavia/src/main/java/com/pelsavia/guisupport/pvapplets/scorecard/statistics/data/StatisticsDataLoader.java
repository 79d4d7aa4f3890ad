/*
 * Builds the data store for the statistics applet, which holds the user, global preferences,
 * currencies, a settings object, the default calendar, the loaded projects, and the column and
 * grouping metadata stored as named properties. The call order in load matters.
 * getPropertiesObject sets m_sortBy. createDataLoader calls setStatisticsProperties, which fills
 * m_objectType and m_objectId. initDataStoreWithLoader then copies those two fields into the
 * store. A PhoenixException from any step is wrapped in a RemoteDataException.
 */
package com.pelsavia.guisupport.pvapplets.scorecard.statistics.data;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.base.client.LoadStatistics;
import com.pelsavia.bo.common.FilterType;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteCachedUserDataLoader;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.BOCalendar;
import com.pelsavia.bo.schema.client.Dashboard;
import com.pelsavia.bo.schema.client.GlobalPreferences;
import com.pelsavia.bo.schema.client.PrmCurrency;
import com.pelsavia.bo.schema.client.ProjPortalSettings;
import com.pelsavia.bo.schema.client.Projwbs;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.schema.def.BOCalendarDef;
import com.pelsavia.bo.schema.def.DashboardDef;
import com.pelsavia.bo.schema.def.GlobalPreferencesDef;
import com.pelsavia.bo.schema.def.ProjPortalSettingsDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.guisupport.common.DataLoaderSessionCreator;
import com.pelsavia.guisupport.pmapp.common.session.AppletSession;
import com.pelsavia.guisupport.pvapplets.pmapp.common.AbstractGroupedTableDataLoader;
import com.pelsavia.guisupport.pvapplets.pmapp.common.GroupedTableDataLoader;
import com.pelsavia.guisupport.pvapplets.projstat.DashboardStatisticsDataLoader;
import com.pelsavia.guisupport.pvapplets.projstat.ProjPortalStatisticsDataLoader;
import com.pelsavia.guisupport.remoting.AbstractRemoteDataLoader;

import java.io.Serializable;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;

/**
 * Statistics applet remote data loader
 */
public class StatisticsDataLoader extends AbstractRemoteDataLoader
      implements RemoteCachedUserDataLoader
{
  /**
   * the object type referring to the scorecard
   */
  protected FilterType m_objectType = null;
  /**
   * the key for raw columns in the remote datastore
   */
  public static final String RAW_COLUMNS = "raw_columns";
  /**
   * Property indicating a boolean field whether more projects exist than the max row count
   */
  public static final String MAX_COUNT_EXCEEDED = "max_count_exceeded";
  /**
   * Property indicating the type of object for which statistics are to be loaded
   */
  public static final String OBJECT_TYPE = "object_type";
  /**
   * Property indicating the id of the object for which statistics are to be loaded
   */
  public static final String OBJECT_ID = "object_id";
  /**
   * @serial
   */
  protected Properties m_properties;
  /**
   * the property which specifies object info
   */
  protected String m_objectId;
  /**
   * property for sort by
   */
  protected String m_sortBy;

  /**
   * serialVersionUID
   */
  private static final long serialVersionUID = -2576411271210609340L;

  /**
   * StatisticsDataLoader constructor
   *
   * @param properties Properties
   */
  public StatisticsDataLoader(Properties properties)
  {
    // Only keeps the properties; none of them is read until load runs.
    m_properties = properties;
  }

  /**
   * Load data objects to populate the StatisticsApplet remote version.
   *
   * @return a RemoteDataStore containing the Scorecard layout and objects
   * @throws com.pelsavia.bo.remoting.RemoteDataException
   */
  public RemoteDataStore load() throws RemoteDataException
  {

    // Only PhoenixException is wrapped here, so a NumberFormatException from a non-numeric id or
    // count property leaves load unwrapped.
    try
    {
      final PSessionCommands session = DataLoaderSessionCreator.createSession(m_properties);
      DefaultRemoteDataStore dataStore = new DefaultRemoteDataStore(session);
      // get the user, global preferences and currency list
      initUserData(session, dataStore);

      BusinessObject propertiesObject = getPropertiesObject(session);
      dataStore.addBusinessObject(propertiesObject);
      // This must follow initUserData, because it reads the GlobalPreferences object that
      // initUserData added to the store.
      loadDefaultCalendar(session,dataStore,dataStore.getFirstBusinessObject(GlobalPreferences.class));
      // Besides building the loader, this call sets m_objectType and m_objectId, which
      // initDataStoreWithLoader stores at the end, so it has to run before that step.
      AbstractGroupedTableDataLoader dataLoader = createDataLoader(session,propertiesObject);
      LoadStatistics stats = new LoadStatistics();
      // The loader records in stats whether rows remained beyond the max row count; that flag is
      // passed on as hasMoreData.
      BusinessObject[] projects = dataLoader.loadObjects(stats);

      initDataStoreWithLoader(dataStore, dataLoader, projects, stats.hasMoreData());

      return dataStore;
    }
    catch (PhoenixException e)
    {
      throw new RemoteDataException("Unable to load data for activities", e);
    }
  }

  /**
   * The cast requires the session from DataLoaderSessionCreator to be an AppletSession; any other
   * type throws ClassCastException.
   */
  protected void initUserData(PSessionCommands session, RemoteDataStore dataStore) throws PhoenixException
  {
    User user = loadUser(session, dataStore);
    dataStore.addBusinessObject(user);
    ((AppletSession)session).setUserObject(user);

    GlobalPreferences gpreferences = loadGlobalPreferences(session);
    dataStore.addBusinessObject(gpreferences);

    PrmCurrency[] currencies = loadCurrencyDictionary(session);
    dataStore.addBusinessObjects(currencies);
  }

  protected void initDataStoreWithLoader(DefaultRemoteDataStore dataStore, AbstractGroupedTableDataLoader dataLoader,
                                         BusinessObject[] projects, boolean hasMoreData)
  {
    dataStore.addBusinessObjects(projects);

    // With an empty result the MAX_COUNT_EXCEEDED property is never set, so readers find it absent
    // rather than false.
    if (projects.length > 0)
    {
      dataStore.setProperty(MAX_COUNT_EXCEEDED, hasMoreData);
    }
    dataStore.setUDFFieldDefs(Projwbs.class,dataLoader.getUdfFieldDefs());
    dataStore.setProperty("gs_def", dataLoader.getGroupSortDef());

    List<String> rollupDependentColumns = getRollupDependentColumns(dataLoader);
    // Each list is cast to Serializable before being stored; a list type that does not implement
    // it fails here with ClassCastException.
    dataStore.setProperty("columns", (Serializable) rollupDependentColumns);
    dataStore.setProperty("view_columns",
          (Serializable) dataLoader.getDisplayableColumns());
    dataStore.setProperty("group_column_helper",
          dataLoader.getGroupColumnHelper());
    dataStore.setProperty("column_labels",
          (Serializable) dataLoader.getDisplayableColumnLabels());
    dataStore.setProperty(RAW_COLUMNS, (Serializable) dataLoader.getRawColumnList());
    // If none of the id properties was set, setStatisticsProperties leaves both fields unchanged,
    // which can store null for type and id.
    dataStore.setProperty(OBJECT_TYPE, m_objectType);
    dataStore.setProperty(OBJECT_ID, m_objectId);
  }

  /**
   * Loads the calendar whose id is the global preferences' DefaultCalendarId, with only its hour
   * conversions, id and default flag. The field set is a HashSet, so the column order in the CSV
   * is unspecified. A non-numeric calendar id throws NumberFormatException.
   */
  protected void loadDefaultCalendar(PSessionCommands session, RemoteDataStore dataStore, GlobalPreferences gp) throws PhoenixException
  {
    Set<String> calLoadFields = new HashSet<String>();

    calLoadFields.add(BOCalendarDef.FLD_HoursPerDay);
    calLoadFields.add(BOCalendarDef.FLD_HoursPerWeek);
    calLoadFields.add(BOCalendarDef.FLD_HoursPerMonth);
    calLoadFields.add(BOCalendarDef.FLD_HoursPerYear);
    calLoadFields.add(BOCalendarDef.FLD_CalendarId);
    calLoadFields.add(BOCalendarDef.FLD_DefaultFlag);

    BOCalendar cal = ClientDAOFactory.getInstance().
            getDAO(BOCalendar.class).load(session, StrUtil.collectionToCSV(calLoadFields),
                new ObjectId(Integer.parseInt(gp.getRawString(GlobalPreferencesDef.FLD_DefaultCalendarId))));

    dataStore.addBusinessObject(cal);

  }

  /**
   * Returns the loader's rollup-dependent columns unchanged; this is the value stored under the
   * "columns" key.
   */
  protected List<String> getRollupDependentColumns(GroupedTableDataLoader dataLoader)
  {
    return dataLoader.getRollupDependentColumns();
  }

  /**
   * Picks the loader from the type of the settings object. ProjPortalSettings gets
   * ProjPortalStatisticsDataLoader, and anything else gets DashboardStatisticsDataLoader, which
   * also receives DashboardId. MaxRowCount must be numeric; a missing value makes parseInt throw
   * NumberFormatException.
   */
  private AbstractGroupedTableDataLoader createDataLoader(PSessionCommands session, BusinessObject propertiesObject)
  {
    String usessionId = m_properties.getProperty("USessionId");
    int maxRowCount = Integer.parseInt(m_properties.getProperty("MaxRowCount"));

    setStatisticsProperties();

    if (propertiesObject instanceof ProjPortalSettings)
    {
      return new ProjPortalStatisticsDataLoader(session, usessionId, m_objectId, m_objectType,
            propertiesObject, maxRowCount);
    }
    else
    {
      return new DashboardStatisticsDataLoader(session, usessionId, m_objectId, m_objectType,
            propertiesObject, maxRowCount, m_properties.getProperty("DashboardId"));
    }
  }

  /**
   * Adds the display-name column that pairs with the id column used for sorting. For example, an
   * m_sortBy equal to FLD_ResourceId appends FLD_ResourceName. A sort field outside these id
   * columns adds nothing.
   */
  protected void addIdToNameColumns(List<String> additionalFields)
  {
    if (ProjwbsDef.FLD_ObsId.equals(m_sortBy))
    {
      additionalFields.add(ProjwbsDef.FLD_ObsName);
    }
    if (ProjwbsDef.FLD_ResourceId.equals(m_sortBy))
    {
      additionalFields.add(ProjwbsDef.FLD_ResourceName);
    }
    if (ProjwbsDef.FLD_ParentWbsId.equals(m_sortBy))
    {
      additionalFields.add(ProjwbsDef.FLD_ParentWbsName);
    }
    if (ProjwbsDef.FLD_MatrixId.equals(m_sortBy))
    {
      additionalFields.add(ProjwbsDef.FLD_MatrixName);
    }
  }

  /**
   * Chooses the object type from the first non-empty id in this order: scenario, project code,
   * portfolio, WBS, EPS, private EPS. For example, WbsId "12" with PortfolioId "7" gives
   * FILTER_TYPE_PORTFOLIO with id "7". Both null and empty strings count as absent.
   */
  protected void setStatisticsProperties()
  {
    String wbsId = m_properties.getProperty("WbsId");
    String epsId = m_properties.getProperty("EpsId");
    String projCodeId = m_properties.getProperty("ProjectCodeId");
    String portfolioId = m_properties.getProperty("PortfolioId");
    String scenarioId = m_properties.getProperty("ScenarioId");
    String epsPrivateId = m_properties.getProperty("EpsPrivateId");

    if ((scenarioId != null) && (scenarioId.length() > 0))
    {
      m_objectType = FilterType.FILTER_TYPE_SCENARIO;
      m_objectId = scenarioId;
    }
    else if ((projCodeId != null) && (projCodeId.length() > 0))
    {
      m_objectType = FilterType.FILTER_TYPE_PROJCODE;
      m_objectId = projCodeId;
    }
    else if ((portfolioId != null) && (portfolioId.length() > 0))
    {
      m_objectType = FilterType.FILTER_TYPE_PORTFOLIO;
      m_objectId = portfolioId;
    }
    else if ((wbsId != null) && (wbsId.length() > 0))
    {
      m_objectType = FilterType.FILTER_TYPE_WBS;
      m_objectId = wbsId;
    }
    else if ((epsId != null) && (epsId.length() > 0))
    {
      m_objectType = FilterType.FILTER_TYPE_EPS;
      m_objectId = epsId;
    }
    else if ((epsPrivateId != null) && (epsPrivateId.length() > 0))
    {
      m_objectType = FilterType.FILTER_TYPE_EPS_PRIVATE;
      m_objectId = epsPrivateId;
    }
  }

  /**
   * When callingPage is exactly "ProjectPortal", this loads that project's portal settings by
   * ProjectId. Any other value, including null, loads the dashboard by DashboardId. In both cases
   * the settings' sort-by value is recorded in m_sortBy.
   */
  protected BusinessObject getPropertiesObject(PSessionCommands session) throws PhoenixException
  {
    String callingPage = m_properties.getProperty("callingPage");
    BusinessObject propertiesObject;

    if ("ProjectPortal".equals(callingPage))
    {
      propertiesObject = ClientDAOFactory.getInstance().getDAO(ProjPortalSettings.class).load(
        session,
        StrUtil.toCSV(ProjPortalSettingsDef.FLD_ProjectId,
            ProjPortalSettingsDef.FLD_StatisticsColumns,
            ProjPortalSettingsDef.FLD_StatisticsGroups,
            ProjPortalSettingsDef.FLD_StatisticsSortOrder,
            ProjPortalSettingsDef.FLD_StatisticsSortBy,
            ProjPortalSettingsDef.FLD_StatisticsGroupShowTitle,
            ProjPortalSettingsDef.FLD_StatisticsGroupShowRollups),
        new ObjectId(Integer.parseInt(m_properties.getProperty("ProjectId"))));

      // In the portal case WbsId must also be numeric here. The same property later selects
      // FILTER_TYPE_WBS unless a higher-ranked id is present.
      propertiesObject.setWbsContextId(new ObjectId(Integer.parseInt(m_properties.getProperty(
        "WbsId"))));

      m_sortBy = propertiesObject.getValue(ProjPortalSettingsDef.FLD_StatisticsSortBy);

    }
    else
    {
      propertiesObject = ClientDAOFactory.getInstance().getDAO(Dashboard.class).load(
        session,
        StrUtil.toCSV(DashboardDef.FLD_DashboardId, DashboardDef.FLD_ProjStatisticsColumnInfo,
            DashboardDef.FLD_ProjStatisticsGroupingInfo,
            DashboardDef.FLD_ProjStatisticsSortBy,
            DashboardDef.FLD_ProjStatisticsSortOrder,
            DashboardDef.FLD_ProjStatisticsShowFieldTitle,
            DashboardDef.FLD_ProjStatisticsShowFieldRollups),
        new ObjectId(Integer.parseInt(m_properties.getProperty("DashboardId"))));
      m_sortBy = propertiesObject.getValue(DashboardDef.FLD_ProjStatisticsSortBy);
    }
    return propertiesObject;
  }

}
