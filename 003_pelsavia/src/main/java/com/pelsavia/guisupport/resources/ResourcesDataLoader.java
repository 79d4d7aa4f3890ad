/*
 * Loads the objects a resources screen needs from a server session into a DefaultRemoteDataStore
 * and returns it. load() works in two modes depending on whether an access control object is
 * already set. On the first call it builds that object from the privilege handler, then loads the
 * global preferences, default calendar, current user, currencies, resource UDF types, resource
 * code types and the root objects for the user's last group-by choice. On later calls it loads
 * resources using the current filter and optional parent id, plus child codes when asked. m_filter
 * and m_loadableFields are shared between these steps and change in place. The fluent setters
 * configure the instance before load().
 */
package com.pelsavia.guisupport.resources;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.DefaultUserAccessControl;
import com.pelsavia.bo.PrivilegeHdlr;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.SettingsProviderFactory;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.UDFFieldDefs;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.BOCalendar;
import com.pelsavia.bo.schema.client.GlobalPreferences;
import com.pelsavia.bo.schema.client.PrmCurrency;
import com.pelsavia.bo.schema.client.Resource;
import com.pelsavia.bo.schema.client.ResourceCode;
import com.pelsavia.bo.schema.client.ResourceCodeType;
import com.pelsavia.bo.schema.client.Roles;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.schema.client.UserDefinedFieldType;
import com.pelsavia.bo.schema.def.BOCalendarDef;
import com.pelsavia.bo.schema.def.GlobalPreferencesDef;
import com.pelsavia.bo.schema.def.PrmCurrencyDef;
import com.pelsavia.bo.schema.def.ResourceCodeDef;
import com.pelsavia.bo.schema.def.ResourceCodeTypeDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.RolesDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldTypeDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.UDFBusinessObjectType;
import com.pelsavia.guisupport.activities.data.CodeUDFLoader;
import com.pelsavia.guisupport.common.DataLoaderSessionCreator;
import com.pelsavia.guisupport.remoting.AbstractRemoteDataLoader;
import com.pelsavia.infr.srvcs.geo.GeoCoderServiceFactory;

import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import org.slf4j.LoggerFactory;

/**
 * Data loader for Resources application.
 */
public class ResourcesDataLoader extends AbstractRemoteDataLoader {

  private static final long serialVersionUID = -3168497128997647053L;
  /**
   * Prefixes for dynamic load-field names; an entry carries a code type after the colon.
   */
  private static final String RESOURCE_CODE_TYPE = "ResourceCodeType:";
  private static final String RESOURCE_CODE_TYPE_ID = "ResourceCodeTypeId:";

  /**
   * Key for obtaining the resources application root objects from the
   * {@link RemoteDataStore}.
   */
  public static final String RESOURCES_ROOT_BO_CLASS = "resourcesRootBOClass";

  /**
   * Value of Resource Hierarchy
   */
  public static final String RESOURCE_HIERARCHY = "Resource Hierarchy";

  /**
   * Value of Primary Role
   */
  public static final String PRIMARY_ROLE = "Primary Role";

  /**
   * Value of Resource Codes
   */
  public static final String RESOURCE_CODES = "Resource Codes";

  /**
   * Key for obtaining the last selected resources group by option.
   */
  public static final String LAST_SELECTED_RESOURCES_GROUPBY_OPTION = "lastSelectedResourcesGroupByOption";


  /**
   * Fields to load for a Resource instance.
   */
  public static final List<String> LOAD_FIELDS =
    Collections.unmodifiableList(Arrays.asList(new String[]{
      ResourceDef.FLD_ResourceId,
      ResourceDef.FLD_OverallocationDate,
      ResourceDef.FLD_ResourceNotes,
      ResourceDef.FLD_ResourceShortName,
      ResourceDef.FLD_ResourceName,
      ResourceDef.FLD_ResourceTitleName,
      ResourceDef.FLD_EmployeeId,
      ResourceDef.FLD_EmailAddress,
      ResourceDef.FLD_OfficePhone,
      ResourceDef.FLD_ActiveFlag,
      ResourceDef.FLD_AutoComputeActualsFlag,
      ResourceDef.FLD_ResourceType,
      ResourceDef.FLD_UnitName,
      ResourceDef.FLD_PrimaryRoleId,
      ResourceDef.FLD_PrimaryRoleName,
      ResourceDef.FLD_CalendarName,
      ResourceDef.FLD_CurrencyCode,
      ResourceDef.FLD_OverTimeAllowedFlag,
      ResourceDef.FLD_OvertimeFactor,
      ResourceDef.FLD_DefaultUnitsPerTime,
      ResourceDef.FLD_DefCostQtyLinkFlag,
      ResourceDef.FLD_TimesheetFlag,
      ResourceDef.FLD_UserLoginName,
      ResourceDef.FLD_TSApprovalUserId,
      ResourceDef.FLD_TSManagerName,
      ResourceDef.FLD_CreateUser,
      ResourceDef.FLD_CreateDate,
      ResourceDef.FLD_LastUpdateUser,
      ResourceDef.FLD_LastUpdateDate,
      ResourceDef.FLD_ParentResourceId,
      ResourceDef.FLD_ParentResourceName,
      ResourceDef.FLD_IntegratedType,
      ResourceDef.FLD_ResourceTitleName,
      ResourceDef.FLD_ResourceResourcePortfolioList,
      ResourceDef.FLD_UnitAbbrev,
      ResourceDef.FLD_LocationName,
      ResourceDef.FLD_LocationId,
      ResourceDef.FLD_UnitId,
      ResourceDef.FLD_UserId,
      ResourceDef.FLD_OtherPhone,
      ResourceDef.FLD_CalendarId,
      ResourceDef.FLD_CurrencyId,
      ResourceDef.FLD_PrivateCalendar,
      ResourceDef.FLD_CurrName,
      ResourceDef.FLD_SequenceNum,
      ResourceDef.FLD_HasPastPeriodActuals,
      ResourceDef.FLD_IsAssigned
    }));

  /**
   * Fields requested for roles when resources are grouped by primary role.
   */
  public static final List<String> ROLES_LOAD_FIELDS =
    Collections.unmodifiableList(Arrays.asList(new String[]{
      RolesDef.FLD_RoleId,
      RolesDef.FLD_RoleName}));

  /**
   * Fields requested for resource codes, both for code-type grouping and for forced child-code
   * loads.
   */
  public static final List<String> RES_CODE_LOAD_FILEDS =
    Collections.unmodifiableList(Arrays.asList(new String[]{
      ResourceCodeDef.FLD_ResourceCodeId,
      ResourceCodeDef.FLD_ResourceCodeShortName,
      ResourceCodeDef.FLD_ResourceCodeName,
      ResourceCodeDef.FLD_ResourceCodeType,
      ResourceCodeDef.FLD_ResourceCodeTypeId,
      ResourceCodeDef.FLD_SecureCodeFlag}));

  public static final List<String> RES_CODE_TYPE_LOAD_FIELDS =
    Collections.unmodifiableList(Arrays.asList(new String[]{
      ResourceCodeTypeDef.FLD_ResourceCodeTypeId,
      ResourceCodeTypeDef.FLD_ResourceCodeType}));

  /**
   * Static and shared by all instances; filled once by the static block below, and a HashSet gives
   * no fixed check order.
   */
  private static final Set<String> s_resourcePrivileges = new HashSet<String>();

  // Global privileges checked for users who are not super users.
  static {
    s_resourcePrivileges.add("26");
    s_resourcePrivileges.add("127");
    s_resourcePrivileges.add("126");
    s_resourcePrivileges.add("105");
  }

  /**
   * Read by load() each time it creates a new session.
   */
  protected Properties m_properties;
  /**
   * Where-clause for Resource, Roles and ResourceCode loads; set by setFilter, or overwritten by
   * loadRootBOs in hierarchy mode.
   */
  protected String m_filter;
  /**
   * Must hold an integer string, since load() parses it for the bind parameter.
   */
  protected String m_parentId;
  /**
   * Null means the next load() is a first load; load() assigns it, so later calls on the same
   * instance take the other branch.
   */
  protected DefaultUserAccessControl m_uac;
  /**
   * The caller's set is changed in place, so it must be mutable and the caller sees the added
   * entries.
   */
  private final Set<String > m_loadableFields;
  /**
   * Enables loading child resource codes in the later-load branch.
   */
  private boolean m_loadCodes;

  public ResourcesDataLoader(Properties properties, Set<String> loadFields) {
    m_properties = properties;
    m_loadableFields = loadFields;
  }

  /**
   * Pairs each code-type entry with its counterpart so both spellings are requested:
   * "ResourceCodeType:12" adds "ResourceCodeTypeId:12", and the reverse. New names are collected
   * in a separate set first, because adding to m_loadableFields while iterating it would throw
   * ConcurrentModificationException. An entry needs text after its colon, or index 1 of the split
   * is out of range.
   */
  private Set<String> mutateLoadableFields() {
    Set<String> fields = new HashSet<String>();
    for (String s : m_loadableFields) {
      // The Id prefix is tested first; the two prefixes differ right after "ResourceCodeType", so
      // neither matches the other's entries.
      if (s.startsWith(RESOURCE_CODE_TYPE_ID)) {
        fields.add(RESOURCE_CODE_TYPE + s.split(":")[1]);
      } else if (s.startsWith(RESOURCE_CODE_TYPE)) {
        fields.add(RESOURCE_CODE_TYPE_ID + s.split(":")[1]);
      }
    }
    m_loadableFields.addAll(fields);
    return m_loadableFields;
  }

  @Override
  public RemoteDataStore load() throws RemoteDataException {
    // A new session is created on every call from the current properties.
    PSessionCommands session = DataLoaderSessionCreator.createSession(m_properties);
    DefaultRemoteDataStore dataStore = new DefaultRemoteDataStore(session);

    try {
      PRequestOptions options = new PRequestOptions();
      // The parent id binds only when it is non-empty; Integer.valueOf throws
      // NumberFormatException for non-numeric text.
      if (m_parentId != null && m_parentId.length() > 0) {
        options.addBindParam(Types.INTEGER, Integer.valueOf(m_parentId));
      }
      // The DAO load fills this object through the OUTPUT_UDFFIELDDEFS option, and it is then
      // stored with setUDFFieldDefs.
      UDFFieldDefs fieldDefs = new UDFFieldDefs();
      options.setOption(PRequestOptionItem.OUTPUT_UDFFIELDDEFS,
        fieldDefs);

      if (m_uac == null) {
        // Settings and privileges are loaded only when no access control is set yet.
        PRequest request = session.getRequest();
        PrivilegeHdlr privHdlr = PrivilegeHdlrFactory.getPrivilegeHdlr();
        m_uac =
            new DefaultUserAccessControl(
                String.valueOf(session.getUserId()),
                privHdlr.isUserSuperUser(request));
        // Super users skip the per-privilege checks and get no global privileges added here.
        if (!m_uac.isSuperUser()) {
          for (String priv : s_resourcePrivileges) {
            if (privHdlr.userHasGlobalPriv(request, priv)) {
              m_uac.addGlobalPrivilege(priv);
            }
          }
        }
        // Preferences must load first because the default calendar id is read from them; a
        // non-numeric id makes parseInt throw.
        GlobalPreferences preferences = loadGlobalPreferences(session);
        dataStore.addBusinessObject(preferences);

        String calendarLoadFields = StrUtil.toCSV(
          BOCalendarDef.FLD_CalendarId,
          BOCalendarDef.FLD_CalendarName,
          BOCalendarDef.FLD_CalendarType,
          BOCalendarDef.FLD_DefaultFlag,
          BOCalendarDef.FLD_HoursPerDay,
          BOCalendarDef.FLD_HoursPerWeek,
          BOCalendarDef.FLD_HoursPerMonth,
          BOCalendarDef.FLD_HoursPerYear
        );

        BOCalendar globalCalendars = ClientDAOFactory.getInstance()
          .getDAO(BOCalendar.class)
          .load(
            session,
            calendarLoadFields,
            new ObjectId(
              Integer.parseInt(preferences.getRawString(GlobalPreferencesDef.FLD_DefaultCalendarId))
            )
          );

        // Records which calendar fields were fetched so the store knows which values are present.
        dataStore.setLoadedFields(
          BOCalendar.class,
          calendarLoadFields
        );

        dataStore.addBusinessObject(globalCalendars);
        // The user must be in the store before loadRootBOs, which reads it back by the session's
        // user id.
        User user = loadUser(session, dataStore);
        dataStore.addBusinessObject(user);

        // An empty filter with null options loads every currency.
        PrmCurrency[] currencies = ClientDAOFactory.getInstance()
          .getDAO(PrmCurrency.class)
          .load(
            session,
            PrmCurrencyDef.PRMCURRENCY_DEF.getQueryFields(),
            "",
            null
          );
        dataStore.addBusinessObjects(currencies);

        // Flex definitions for the RESOURCE object type are converted into UDF type objects.
        UserDefinedFieldType[] udfTypes = CodeUDFLoader.convertFlexDefinitionsToUdf(
          session,
          CodeUDFLoader.loadFlexDefinitions(
            session,
            false,
            new String[]{
              UDFBusinessObjectType.RESOURCE.toString()}));
        String udfFields =
          UserDefinedFieldTypeDef.FLD_UDFTypeId
            + ", " + UserDefinedFieldTypeDef.FLD_UDFTypeLabel
            + ", " + UserDefinedFieldTypeDef.FLD_UDFDataType;

        dataStore.addBusinessObjects(udfTypes);
        dataStore.setLoadedFields(
          UserDefinedFieldType.class,
          udfFields
        );

        String resourceCodeTypeFields =
          StrUtil.toCSV(
            ResourceCodeTypeDef.FLD_ResourceCodeTypeId,
            ResourceCodeTypeDef.FLD_ResourceCodeType,
            ResourceCodeTypeDef.FLD_SecureCodeFlag
          );

        // Left empty when the privilege below is held, so all code types load.
        StringBuilder filter = new StringBuilder();

        // Without this privilege only non-secure code types are loaded.
        if (!privHdlr.userHasGlobalPriv(
          session.getRequest(), "106")) {
          filter.append(" ")
            .append(ResourceCodeTypeDef.FLD_SecureCodeFlag)
            .append(" = '")
            .append("N")
            .append("'");
        }

        ResourceCodeType[] resourceCodeTypes =
          ClientDAOFactory.getInstance().getDAO(ResourceCodeType.class)
            .load(
              session,
              resourceCodeTypeFields,
              filter.toString(),
              null
            );
        dataStore.addBusinessObjects(resourceCodeTypes);
        dataStore.setLoadedFields(ResourceCodeType.class, resourceCodeTypeFields);

        // Loads the roots for the user's group-by choice; it may replace m_filter and add to
        // m_loadableFields.
        loadRootBOs(dataStore, session, fieldDefs, options);

        // Exposes the access control built above to consumers of the store.
        dataStore.setProperty("user_privileges", m_uac);

        // The location item is disabled when the geo provider setting is missing (defaulting to
        // NONE) or equals NONE in any letter case.
        boolean enableLocationItem = true;
        if (SettingsProviderFactory.getSettingsProvider().getStringSetting(
          "GeoCodeProvider.GeoProvider",
          GeoCoderServiceFactory.GeoProvider.NONE.name()).equalsIgnoreCase(GeoCoderServiceFactory.GeoProvider.NONE.name())){
          enableLocationItem = false;
        }

        dataStore.setProperty("geo_provider_settings", enableLocationItem);

      } else {
        // Later-load branch: uses m_filter as last set by setFilter or by a hierarchy load, with
        // the parent id bind in options.
        Resource[] resourceBOs = ClientDAOFactory
          .getInstance()
          .getDAO(Resource.class)
          .load(
            session,
            StrUtil.collectionToCSV(mutateLoadableFields()),
            m_filter,
            options,
            null
          );
        if ( resourceBOs != null )
        {
          dataStore.addBusinessObjects(resourceBOs);
          // The recorded list is the fixed LOAD_FIELDS, not the larger mutated set actually
          // requested.
          dataStore.setLoadedFields(
            Resource.class, StrUtil.collectionToCSV(LOAD_FIELDS)
          );
        }
        // Set even when no resources came back, because fieldDefs is filled by the load call
        // itself.
        dataStore.setUDFFieldDefs(Resource.class, fieldDefs);

        if (m_loadCodes) {
          PRequestOptions codeOptions = new PRequestOptions();
          // Binds m_parentId as its raw string under an INTEGER type, unlike the Integer.valueOf
          // conversion above.
          codeOptions.addBindParam(Types.INTEGER, m_parentId);

          ResourceCode[] resourceCodes =
            ClientDAOFactory.getInstance().getDAO(ResourceCode.class)
              .load(
                session,
                StrUtil.collectionToCSV(RES_CODE_LOAD_FILEDS),
                "ParentResourceCodeId = ? order by SequenceNum",
                codeOptions,
                null
              );
          dataStore.addBusinessObjects(resourceCodes);
        }

      }
      return dataStore;
    }
    catch (PhoenixException exception) {
      LoggerFactory.getLogger(ResourcesDataLoader.class).error("", exception);
      throw new RemoteDataException(exception.getMessage(), exception);
    }
  }

  /**
   * Chooses the root objects from the user's saved group-by option: empty or hierarchy loads top
   * resources, primary role loads roles, a code-type prefix loads resource codes. Any other value
   * loads nothing.
   */
  private void loadRootBOs(DefaultRemoteDataStore dataStore, PSessionCommands session,
                           UDFFieldDefs fieldDefs, PRequestOptions options) throws PhoenixException {
    User userObject = getUserObject(dataStore, session);
    String lastSelectedGroupByOption = userObject.getRawString(UserDef.FLD_LastSelectedResourcesGroupByOption);

    if (StrUtil.isEmpty(lastSelectedGroupByOption) || RESOURCE_HIERARCHY.equals(lastSelectedGroupByOption)) {
      // Replaces any filter set by the caller, so later loads on this instance reuse the access
      // filter.
      m_filter = getUserResourceAccessFilter(userObject);
      Resource[] resourceBOs = ClientDAOFactory
        .getInstance()
        .getDAO(Resource.class)
        .load(
          session,
          StrUtil.collectionToCSV(mutateLoadableFields()),
          m_filter,
          options,
          null
        );
      if ( resourceBOs != null )
      {
        dataStore.addBusinessObjects(resourceBOs);
        dataStore.setUDFFieldDefs(Resource.class, fieldDefs);
        dataStore.setLoadedFields(
          Resource.class, StrUtil.collectionToCSV(LOAD_FIELDS)
        );
      }
    } else if (PRIMARY_ROLE.equals(lastSelectedGroupByOption)) {
      // Uses m_filter as set by the caller, since only the hierarchy case rebuilds it.
      Roles[] roleBOs = ClientDAOFactory.getInstance()
        .getDAO(Roles.class)
        .load(
          session,
          StrUtil.collectionToCSV(ROLES_LOAD_FIELDS),
          m_filter,
          null,
          null
        );
      if (roleBOs != null && roleBOs.length > 0) {
        dataStore.addBusinessObjects(roleBOs);
        dataStore.setLoadedFields(
          Roles.class,
          StrUtil.collectionToCSV(ROLES_LOAD_FIELDS)
        );
      }
      // No resources load in this mode, so the UDF definitions are fetched by a separate query.
      loadUdfFieldDefsForResource(dataStore, session, fieldDefs, options);
    } else if (lastSelectedGroupByOption.startsWith(RESOURCE_CODE_TYPE)) {
      ResourceCode[] resourceCodes =
        ClientDAOFactory.getInstance().getDAO(ResourceCode.class)
          .load(
            session,
            StrUtil.collectionToCSV(RES_CODE_LOAD_FILEDS),
            m_filter,
            null,
            null
          );
      // Added so that mutateLoadableFields, called in the next step and in later loads, requests
      // this code type in both spellings.
      m_loadableFields.add(lastSelectedGroupByOption);
      if (resourceCodes != null && resourceCodes.length > 0) {
        dataStore.addBusinessObjects(resourceCodes);
        dataStore.setLoadedFields(
          ResourceCode.class, StrUtil.collectionToCSV(RES_CODE_LOAD_FILEDS));
      }
      loadUdfFieldDefsForResource(dataStore, session, fieldDefs, options);
    }
  }

  private void loadUdfFieldDefsForResource(DefaultRemoteDataStore dataStore,
                                           PSessionCommands session, UDFFieldDefs fieldDefs,
                                           PRequestOptions options) throws PhoenixException {
    // The "1=2" filter matches no rows; the load only fills the UDF field definitions.
    ClientDAOFactory
        .getInstance()
        .getDAO(Resource.class)
        .load(
            session,
            StrUtil.collectionToCSV(mutateLoadableFields()),
            "1=2",
            options,
            null
        );
    // fieldDefs now holds definitions filled by the empty query above.
    dataStore.setUDFFieldDefs(Resource.class, fieldDefs);
  }


  /**
   * Builds the resource where-clause. A non-super user without all-resource access sees one
   * resource: access id "42" gives the resource id field "=42", and a missing id gives "=-1".
   * Otherwise it selects resources whose parent field is null, ordered by sequence number. m_uac
   * must be set, as load() does before calling here.
   */
  private String getUserResourceAccessFilter(User userObject) {
    StringBuilder sb = new StringBuilder();
    boolean allResourceAccessFlag =
            userObject.getRawBoolean(UserDef.FLD_AllResourceAccessFlag);

    if (!allResourceAccessFlag && !m_uac.isSuperUser()) {
      String rsrcAccessId = userObject.getRawString(UserDef.FLD_ResourceAccessId);
      int userResourceAccessId = -1;
      if (!StrUtil.isEmpty(rsrcAccessId)) {
        userResourceAccessId = Integer.parseInt(rsrcAccessId);
      }
      sb.append(ResourceDef.FLD_ResourceId).append("=").
              append(userResourceAccessId);
    } else {
      sb.append(ResourceDef.FLD_ParentResourceId).append(" IS NULL ")
              .append("ORDER BY ").append(ResourceDef.FLD_SequenceNum);
    }

    return sb.toString();
  }

  /**
   * Looks up the user that load() stored, by the session's user id.
   */
  private User getUserObject(RemoteDataStore dataStore,
                             PSessionCommands session) {
    return dataStore.getBusinessObject(
      User.class,
      new ObjectId(session.getUserId()));
  }

  /**
   * Sets the properties used to create the session.
   * @param properties the session properties
   * @return this
   */
  public ResourcesDataLoader setProperties(Properties properties) {
    m_properties = properties;
    return this;
  }

  /**
   * When true, the later-load branch also loads codes bound to the parent id.
   */
  public ResourcesDataLoader forceLoadChildCodes(boolean loadCodes) {
    m_loadCodes = loadCodes;
    return this;
  }

  /**
   * Replaced by loadRootBOs when a first load uses hierarchy grouping.
   */
  public ResourcesDataLoader setFilter(String filter) {
    m_filter = filter;
    return this;
  }

  /**
   * Must be numeric when non-empty, because load() parses it as an integer.
   */
  public ResourcesDataLoader setParentId(final String parentId) {
    m_parentId = parentId;
    return this;
  }

  /**
   * A non-null value makes load() skip the first-load steps and only load resources and optional
   * codes.
   */
  public ResourcesDataLoader setUac(final DefaultUserAccessControl uac) {
    m_uac = uac;
    return this;
  }
}
