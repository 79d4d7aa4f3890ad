/*
 * Builds the client data store for the assignments view. load() gathers the user, global
 * preferences, currencies, activity filters and the chosen assignment view, then loads the
 * assignments and the objects they need, and wraps any failure in a RemoteDataException. The
 * chosen view fills the inherited m_columns and m_displayableColumns lists, and later steps keep
 * pruning them as UDFs, code types or fields turn out to be invalid, so the results depend on the
 * order of the calls. Assignments are fetched in two paged passes through a SQL filter built from
 * the view's filters and OBS security. The resource, role, account, activity and project/WBS
 * hierarchies are then walked upward from the ids the assignments hold, followed by calendars,
 * code types and privileges, each stored as a named data-store property.
 */
package com.pelsavia.guisupport.assignments.data;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.SettingsProviderFactory;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.SinglePagePagingParam;
import com.pelsavia.bo.base.SpreadParam;
import com.pelsavia.bo.base.SpreadSettings;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.base.client.FilteredGanttViewBO;
import com.pelsavia.bo.base.client.GanttViewBO;
import com.pelsavia.bo.base.client.LoadStatistics;
import com.pelsavia.bo.base.groupandsort.GroupColumnHelper;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.UDFFieldDefs;
import com.pelsavia.bo.ganttdata.ServerSessionAccessor;
import com.pelsavia.bo.ganttdata.UserAccessControl;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.Account;
import com.pelsavia.bo.schema.client.Activity;
import com.pelsavia.bo.schema.client.ActivityCode;
import com.pelsavia.bo.schema.client.ActivityCodeType;
import com.pelsavia.bo.schema.client.ActivityFilter;
import com.pelsavia.bo.schema.client.Assignment;
import com.pelsavia.bo.schema.client.AssignmentView;
import com.pelsavia.bo.schema.client.BOCalendar;
import com.pelsavia.bo.schema.client.GlobalPreferences;
import com.pelsavia.bo.schema.client.PrmCurrency;
import com.pelsavia.bo.schema.client.ProjectCode;
import com.pelsavia.bo.schema.client.ProjectCodeType;
import com.pelsavia.bo.schema.client.Projwbs;
import com.pelsavia.bo.schema.client.Resource;
import com.pelsavia.bo.schema.client.ResourceCode;
import com.pelsavia.bo.schema.client.ResourceCodeType;
import com.pelsavia.bo.schema.client.Roles;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.schema.client.UserColumn;
import com.pelsavia.bo.schema.client.UserDefinedFieldType;
import com.pelsavia.bo.schema.def.AccountDef;
import com.pelsavia.bo.schema.def.ActivityCodeDef;
import com.pelsavia.bo.schema.def.ActivityCodeTypeDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityFilterDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.AssignmentViewDef;
import com.pelsavia.bo.schema.def.BOCalendarDef;
import com.pelsavia.bo.schema.def.GlobalPreferencesDef;
import com.pelsavia.bo.schema.def.ProjectCodeDef;
import com.pelsavia.bo.schema.def.ProjectCodeTypeDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.ResourceCodeDef;
import com.pelsavia.bo.schema.def.ResourceCodeTypeDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.RolesDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldTypeDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.filterparser.tree.BinaryStatement;
import com.pelsavia.common.filterparser.tree.FilterTreeNodeVisitor;
import com.pelsavia.common.filterparser.tree.Statement;
import com.pelsavia.common.filterparser.tree.TokenStringBuilder;
import com.pelsavia.common.groupandsort.SimpleGroupSortDef;
import com.pelsavia.common.groupandsort.SortSpec;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.enm.ActivityCodeTypeScope;
import com.pelsavia.enm.ActivityFilterType;
import com.pelsavia.enm.GanttBarDisplayType;
import com.pelsavia.enm.GanttMode;
import com.pelsavia.enm.ProjwbsType;
import com.pelsavia.enm.SortOrder;
import com.pelsavia.enm.Timescale;
import com.pelsavia.enm.ViewType;
import com.pelsavia.guisupport.UserAccessControlBuilder;
import com.pelsavia.guisupport.activities.data.CodeUDFLoader;
import com.pelsavia.guisupport.activities.data.FiltersDataLoader;
import com.pelsavia.guisupport.activities.filters.AggregatingFilterTreeNodeVisitor;
import com.pelsavia.guisupport.activities.filters.standard.StandardActivityFilterFactory;
import com.pelsavia.guisupport.assignments.AssignmentsFilterViewTypeDescriptor;
import com.pelsavia.guisupport.assignments.AssignmentsLabelHelper;
import com.pelsavia.guisupport.assignments.filters.standard.StandardAssignmentsFilterFactory;
import com.pelsavia.guisupport.assignments.model.AssignmentsGroupColumnHelper;
import com.pelsavia.guisupport.common.ActivityFieldSecurityHelper;
import com.pelsavia.guisupport.common.DataLoaderSessionCreator;
import com.pelsavia.guisupport.filters.CustomFilterFactory;
import com.pelsavia.guisupport.pmapp.common.session.AppletSession;
import com.pelsavia.guisupport.pvapplets.pmapp.rules.AssignmentFieldDefinition;
import com.pelsavia.guisupport.remoting.AbstractRemoteDataLoader;
import com.pelsavia.guisupport.spread.CompositeSpreadSupport;
import com.pelsavia.guisupport.util.ColorByActivityCodeHelper;
import com.pelsavia.guisupport.util.FinancialPeriodProvider;

import java.io.Serializable;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;

import org.slf4j.LoggerFactory;

/**
 * RemoteDataLoader implementation for AssignmentView BO objects.
 * 
 */
public class AssignmentsDataLoader extends AbstractRemoteDataLoader implements ServerSessionAccessor
   {
   private static final long serialVersionUID = -313511662279278870L;

   /**
    * The BO fields to load when we load the assignment view.
    */
   private static final String DEFAULT_ASSIGNMENTVIEW_FIELDS = AssignmentViewDef.ASSIGNMENTVIEW_DEF.getQueryFields();
   /**
    * Fields loaded for each Resource in loadHierarchy. ParentResourceId drives the upward walk
    * through the resource tree, and CalendarId is collected by loadBOCalendars when resources are
    * in the store.
    */
   private static final String DEFAULT_RESOURCE_FIELDS = StrUtil.toCSV(ResourceDef.FLD_ResourceId,
                                                                       ResourceDef.FLD_ResourceShortName,
                                                                       ResourceDef.FLD_ResourceName,
                                                                       ResourceDef.FLD_CurrencyId,
                                                                       ResourceDef.FLD_CurrName,
                                                                       ResourceDef.FLD_ParentResourceId,
                                                                       ResourceDef.FLD_CalendarId,
                                                                       ResourceDef.FLD_SequenceNum,
                                                                       ResourceDef.FLD_PrimaryRoleId);
   /**
    * Fields loaded for each role when assignments are grouped by role. ParentRoleId is the parent
    * field that loadHierarchy follows upward.
    */
   private static final String DEFAULT_ROLE_FIELDS = StrUtil.toCSV(RolesDef.FLD_RoleId,
                                                                   RolesDef.FLD_RoleShortName,
                                                                   RolesDef.FLD_RoleName,
                                                                   RolesDef.FLD_ParentRoleId);
   /**
    * Fields loaded for each Projwbs node. ParentWbsId drives the hierarchy walk, and
    * ProjectCalendarId is read by loadBOCalendars for the nodes that findProjects keeps as
    * projects.
    */
   private static final String DEFAULT_PROJWBS_FIELDS = StrUtil.toCSV(ProjwbsDef.FLD_WbsId,
                                                                      ProjwbsDef.FLD_ShortName,
                                                                      ProjwbsDef.FLD_Name,
                                                                      ProjwbsDef.FLD_ParentWbsId,
                                                                      ProjwbsDef.FLD_ProjectId,
                                                                      ProjwbsDef.FLD_StatusCode,
                                                                      ProjwbsDef.FLD_ProjectCalendarId,
                                                                      ProjwbsDef.FLD_StartDate,
                                                                      ProjwbsDef.FLD_FinishDate,
                                                                      ProjwbsDef.FLD_ProjectCheckoutFlag,
                                                                      ProjwbsDef.FLD_HasOBSAccess,
                                                                      ProjwbsDef.FLD_IsProjectOwner,
                                                                      ProjwbsDef.FLD_IsProjectMember,
                                                                      ProjwbsDef.FLD_ProjectScheduledFinish,
                                                                      ProjwbsDef.FLD_SequenceNum);

   /**
    * Full calendar field list, loaded once for every calendar id that loadBOCalendars collects
    * from preferences, projects, assignments, activities and resources.
    */
   private static final String DEFAULT_CALENDAR_FIELDS = StrUtil.toCSV(BOCalendarDef.FLD_HoursPerWeek,
                                                                       BOCalendarDef.FLD_HoursPerDay,
                                                                       BOCalendarDef.FLD_DailyWorkTime,
                                                                       BOCalendarDef.FLD_CreateDate,
                                                                       BOCalendarDef.FLD_CreateUser,
                                                                       BOCalendarDef.FLD_DailyWorkMap,
                                                                       BOCalendarDef.FLD_CalendarType,
                                                                       BOCalendarDef.FLD_LastUpdateDate,
                                                                       BOCalendarDef.FLD_HoursPerYear,
                                                                       BOCalendarDef.FLD_BaseCalendarDeltas,
                                                                       BOCalendarDef.FLD_HolidayId,
                                                                       BOCalendarDef.FLD_BaseCalendarId,
                                                                       BOCalendarDef.FLD_CalendarDeltas,
                                                                       BOCalendarDef.FLD_ContinuousFlag,
                                                                       BOCalendarDef.FLD_CalendarName,
                                                                       BOCalendarDef.FLD_EditedCalendarDelta,
                                                                       BOCalendarDef.FLD_HoursPerMonth,
                                                                       BOCalendarDef.FLD_CalendarId,
                                                                       BOCalendarDef.FLD_DefaultFlag,
                                                                       BOCalendarDef.FLD_LastUpdateUser);

   // fields for loading codes and udfs
   private static final String DEFAULT_ACTIVITYCODETYPE_FIELDS = StrUtil.toCSV(ActivityCodeTypeDef.FLD_ActivityCodeTypeId,
                                                                               ActivityCodeTypeDef.FLD_ActivityCodeType,
                                                                               ActivityCodeTypeDef.FLD_SequenceNum,
                                                                               ActivityCodeTypeDef.FLD_ProjectId,
                                                                               ActivityCodeTypeDef.FLD_ActivityCodeTypeScope,
                                                                               ActivityCodeTypeDef.FLD_SecureCodeFlag);
   /**
    * Fields for activity code values. The list includes ActivityCodeTypeId and
    * ActivityCodeTypeScope, so loadActivityCodes can apply the same scope-and-type filter to code
    * values that it applies to code types.
    */
   private static final String DEFAULT_ACTIVITYCODE_FIELDS = StrUtil.toCSV(ActivityCodeDef.FLD_ActivityCodeTypeId,
                                                                            ActivityCodeDef.FLD_ActivityCodeId,
                                                                            ActivityCodeDef.FLD_ParentActivityCodeId,
                                                                            ActivityCodeDef.FLD_ActivityCodeName,
                                                                            ActivityCodeDef.FLD_ShortName,
                                                                            ActivityCodeDef.FLD_SequenceNum,
                                                                            ActivityCodeDef.FLD_ProjectId,
                                                                            ActivityCodeDef.FLD_ActivityCodeTypeScope,
                                                                            ActivityCodeDef.FLD_Color);
   /**
    * Resource code type fields. SecureCodeFlag is read in loadResourceCodes to decide which types
    * go into the secure_resource_code_type_ids property.
    */
   private static final String DEFAULT_RESOURCECODETYPE_FIELDS = StrUtil.toCSV(ResourceCodeTypeDef.FLD_ResourceCodeTypeId,
                                                                               ResourceCodeTypeDef.FLD_ResourceCodeType,
                                                                               ResourceCodeTypeDef.FLD_SequenceNum,
                                                                               ResourceCodeTypeDef.FLD_SecureCodeFlag);
   /**
    * Resource code value fields, loaded with the same type-id filter as their types.
    */
   private static final String DEFAULT_RESOURCECODE_FIELDS = StrUtil.toCSV(ResourceCodeDef.FLD_ResourceCodeTypeId,
                                                                            ResourceCodeDef.FLD_ResourceCodeId,
                                                                            ResourceCodeDef.FLD_ParentResourceCodeId,
                                                                            ResourceCodeDef.FLD_ResourceCodeName,
                                                                            ResourceCodeDef.FLD_ResourceCodeShortName,
                                                                            ResourceCodeDef.FLD_SequenceNum);
   /**
    * Project code type fields, passed to the generic loadCodes. SecureCodeFlag decides which types
    * are marked secure.
    */
   private static final String DEFAULT_PROJECTCODETYPE_FIELDS = StrUtil.toCSV(ProjectCodeTypeDef.FLD_ProjectCodeTypeId,
                                                                               ProjectCodeTypeDef.FLD_ProjectCodeType,
                                                                               ProjectCodeTypeDef.FLD_SequenceNum,
                                                                               ProjectCodeTypeDef.FLD_SecureCodeFlag);
   /**
    * Project code value fields for loadCodes, selected with the same type-id filter as the types.
    */
   private static final String DEFAULT_PROJECTCODE_FIELDS = StrUtil.toCSV(ProjectCodeDef.FLD_ProjectCodeTypeId,
                                                                            ProjectCodeDef.FLD_ProjectCodeId,
                                                                            ProjectCodeDef.FLD_ParentProjectCodeId,
                                                                            ProjectCodeDef.FLD_ShortName,
                                                                            ProjectCodeDef.FLD_ProjectCodeName,
                                                                            ProjectCodeDef.FLD_SequenceNum);
   
   /**
    * Cost account fields, loaded only when the view groups by account. ParentAccountId is the
    * parent field for the hierarchy walk.
    */
   private static final String DEFAULT_COST_ACCOUNT_FIELDS = StrUtil.toCSV(AccountDef.FLD_AccountId,
                                                                            AccountDef.FLD_AccountCode,
                                                                            AccountDef.FLD_AccountName,
                                                                            AccountDef.FLD_ParentAccountId,
                                                                            AccountDef.FLD_SequenceNumber);

   /**
    * Activity fields, loaded only when the view groups by activity. ParentWbsId serves as the
    * parent field in loadHierarchy, and CalendarId is later collected by loadBOCalendars.
    */
   private static final String DEFAULT_ACTIVITY_FIELDS = StrUtil.toCSV(ActivityDef.FLD_ActivityId,
                                                                            ActivityDef.FLD_ActivityName,
                                                                            ActivityDef.FLD_ParentWbsId,
                                                                            ActivityDef.FLD_ActivityCode,
                                                                            ActivityDef.FLD_CalendarId);

   /**
    * The Assignment BO fields that we hard-code into the Columns list. 
    */
   private static final Set<String> REQUIRED_ASSIGNMENT_FIELDS = new HashSet<>();
   /**
    * Every field added here goes into m_columns and into the field list of every assignment load,
    * whatever columns the view selects. Later steps in this class read several of them: ProjectId,
    * ActivityId and ResourceId form the duplicate key in load(), WbsId seeds the Projwbs
    * hierarchy, and CalendarId feeds calendar loading. Removing one of them would break those
    * steps.
    */
   static
   {
      REQUIRED_ASSIGNMENT_FIELDS.add(AssignmentDef.FLD_AssignmentId);
      REQUIRED_ASSIGNMENT_FIELDS.add(AssignmentDef.FLD_ActivityStatus);
      REQUIRED_ASSIGNMENT_FIELDS.add(AssignmentDef.FLD_ActivityType);
      REQUIRED_ASSIGNMENT_FIELDS.add(AssignmentDef.FLD_ActualFinish);
      REQUIRED_ASSIGNMENT_FIELDS.add(AssignmentDef.FLD_ActualStart);
      REQUIRED_ASSIGNMENT_FIELDS.add(AssignmentDef.FLD_ActualUnits);
      REQUIRED_ASSIGNMENT_FIELDS.add(AssignmentDef.FLD_CalendarId);
      REQUIRED_ASSIGNMENT_FIELDS.add(AssignmentDef.FLD_FinishDate);

      REQUIRED_ASSIGNMENT_FIELDS.add(AssignmentDef.FLD_ActivityId);
      REQUIRED_ASSIGNMENT_FIELDS.add(AssignmentDef.FLD_ProjectId);

      REQUIRED_ASSIGNMENT_FIELDS.add(AssignmentDef.FLD_RemainingFinish);
      REQUIRED_ASSIGNMENT_FIELDS.add(AssignmentDef.FLD_RemainingStart);
      REQUIRED_ASSIGNMENT_FIELDS.add(AssignmentDef.FLD_PlannedStart);
      REQUIRED_ASSIGNMENT_FIELDS.add(AssignmentDef.FLD_PlannedFinish);
      REQUIRED_ASSIGNMENT_FIELDS.add(AssignmentDef.FLD_ResourceId);
      REQUIRED_ASSIGNMENT_FIELDS.add(AssignmentDef.FLD_ResourceName);
      REQUIRED_ASSIGNMENT_FIELDS.add(AssignmentDef.FLD_ResourceShortName);
      REQUIRED_ASSIGNMENT_FIELDS.add(AssignmentDef.FLD_RoleId);
      REQUIRED_ASSIGNMENT_FIELDS.add(AssignmentDef.FLD_RoleName);
      REQUIRED_ASSIGNMENT_FIELDS.add(AssignmentDef.FLD_RoleShortName);
      REQUIRED_ASSIGNMENT_FIELDS.add(AssignmentDef.FLD_ResourceType);
      REQUIRED_ASSIGNMENT_FIELDS.add(AssignmentDef.FLD_StartDate);
      REQUIRED_ASSIGNMENT_FIELDS.add(AssignmentDef.FLD_SyncUnitsFromCost);
      REQUIRED_ASSIGNMENT_FIELDS.add(AssignmentDef.FLD_UnitAbbrev);

      REQUIRED_ASSIGNMENT_FIELDS.add(AssignmentDef.FLD_RateSource);
      
      REQUIRED_ASSIGNMENT_FIELDS.add(AssignmentDef.FLD_CurrencyId);
      REQUIRED_ASSIGNMENT_FIELDS.add(AssignmentDef.FLD_ProjectCurrencyId);
      REQUIRED_ASSIGNMENT_FIELDS.add(AssignmentDef.FLD_ResourceCurrencyId);

      REQUIRED_ASSIGNMENT_FIELDS.add(AssignmentDef.FLD_PricePerTime);
      REQUIRED_ASSIGNMENT_FIELDS.add(AssignmentDef.FLD_IsPricePerTimeDetail);
      REQUIRED_ASSIGNMENT_FIELDS.add(AssignmentDef.FLD_PricePerUnit);
      
      REQUIRED_ASSIGNMENT_FIELDS.add(AssignmentDef.FLD_DurationType);

      REQUIRED_ASSIGNMENT_FIELDS.add(AssignmentDef.FLD_CalendarName);
      REQUIRED_ASSIGNMENT_FIELDS.add(AssignmentDef.FLD_ActivityName);
      REQUIRED_ASSIGNMENT_FIELDS.add(AssignmentDef.FLD_ActivityCode);
      
      REQUIRED_ASSIGNMENT_FIELDS.add(AssignmentDef.FLD_WbsId);
      }

   /**
    * Data-store property key under which load() stores the map from a project,activity,resource
    * key to the object ids of assignments that share it.
    */
   public static final String DUPLICATE_RESOURCE_MAP = "duplicateMap";

   /**
    * A static map for replacing conditions like 'RoleTeam' with sub-selects
    * the server understands.
    */
   final static Map<String, String[]> REPLACEMENT_MAP;

   static {
      // Keys are stored lowercased, so a case-sensitive lookup matches only a lowercased name such
      // as roleteam. Each value is an opening and a closing SQL fragment around a sub-select, and
      // the map is handed to CustomFilterFactory in buildTopLevelFilter.
      REPLACEMENT_MAP = new HashMap<>();
      REPLACEMENT_MAP.put("RoleTeam".toLowerCase(), new String[]{" RoleId IN (select role_id from rolfolio where rlfolio_id ", ")"});
      REPLACEMENT_MAP.put("ResourceTeam".toLowerCase(), new String[]{" ResourceId IN (select rsrc_id from rsrfolio where rfolio_id ", ")"});
      // The portfolio replacement nests two sub-selects, through the WBS table and then the
      // portfolio table, which is why its closing fragment has two parentheses.
      REPLACEMENT_MAP.put(AssignmentDef.FLD_PortfolioId.toLowerCase(), new String[]{
              " ProjectId IN (SELECT distinct(proj_id) FROM co_project_wbs WHERE wbs_id IN (SELECT wbs_id FROM prpfolio WHERE pfolio_id ", "))"});
   }

   /**
    * The {@link Properties} to use to initialize the server session.
    * 
    */
   protected final Properties m_properties;

   /**
    * The server session.
    */
   protected transient PSessionCommands m_serverSession;

   /**
    * Optional call parameters. When the array holds exactly one BusinessObject,
    * loadAssignmentViews casts it to AssignmentView and opens it instead of looking up a view by
    * id.
    */
   protected Serializable[] m_params = null;

   /**
    * Built in createDisplayableColumnList from the Language, Country and Variant properties and
    * used to find the dependent fields of each column. It is transient and stays null until that
    * method runs, which is why validateFields checks it first.
    */
   private transient AssignmentFieldDefinition m_fieldDefinition;

   /**
    * Constructor.
    * 
    * @param properties
    *           the Properties to use to initialize the server session
    */
   public AssignmentsDataLoader(Properties properties)
      {
      m_properties = properties;
      }

   /**
    * Sets the server session to use.
    * 
    */
   @Override
   public void setServerSession(PSessionCommands session)
      {
      // Once a session is set here, isTeamMember derives team-member status from this session's
      // licenses instead of the IsTeamMember property.
      m_serverSession = session;
      }

   public void setParameters(Serializable[] params)
      {
      // Read by loadAssignmentViews during the next load(), so it must be set before load is
      // called to take effect.
      m_params = params;
      }

   /**
    * Accessor for m_columns.
    */
   protected List<String> getColumnsProperty()
      {
      // Returns the live list rather than a copy, so any change made through the result also
      // changes m_columns.
      return m_columns;
      }
   
   // Builds the labels of the displayable columns.
   protected List<String> getColumnLabelsProperty(GroupColumnHelper groupColumnHelper,
                                      PSessionCommands session, List<String> columns)
   {
      // The labels depend on both the group column helper and the current column list, so load()
      // calls this only after the view's groups are parsed and the columns are built.
      return new AssignmentsLabelHelper(groupColumnHelper, columns).getDisplayableColumnLabels(session);
   }
   
   /**
    * Loads the data and returns a RemoteDataStore.
    */
   @Override
   public RemoteDataStore load() throws RemoteDataException
      {
      // A new session is created from m_properties on every load. Each step below uses it, and the
      // catch at the end also uses it to localize the error message.
      PSessionCommands session = DataLoaderSessionCreator.createSession(m_properties);
      try
         {
         DefaultRemoteDataStore dataStore = new DefaultRemoteDataStore(session);

         // Must run before anything else: when no server session was set, isTeamMember also stores
         // this session as m_serverSession.
         boolean isTeamMember = isTeamMember(session);
         
         User user = loadUser(session, dataStore);
         // The user is cloned before it goes into the store and the session.
         // updateUserAssignmentViewId later changes the AssignmentViewId on this same clone.
         user = user.clone();
         // The user must be in the store before buildTopLevelFilter runs, because that method
         // takes the first User in the store for the OBS bind parameter.
         dataStore.addBusinessObject(user);

         // cache user in session
         ((AppletSession) session).setUserObject(user);

         
         GlobalPreferences gpreferences = loadGlobalPreferences(session);
         dataStore.addBusinessObject(gpreferences);

         PrmCurrency[] currencies = loadCurrencyDictionary(session);
         dataStore.addBusinessObjects(currencies);

         // Filters must be loaded before the views. When no view exists, loadAssignmentViews looks
         // up the My Assignments filter in the store to build the default view, and
         // buildTopLevelFilter later reads all the stored filters.
         loadActivityFilterObjects(dataStore, user);

         AssignmentView lastAssignmentView = loadAssignmentViews(session, user, dataStore);

         // Rebuilds both column lists from the chosen view. createGroupSortDef copies m_columns a
         // few steps later, so this call must come first.
         createDisplayableColumnList(session, lastAssignmentView.getRawString(AssignmentViewDef.FLD_SelectedColumns),
               lastAssignmentView.getRawString(AssignmentViewDef.FLD_FirstColumn));

         dataStore.setProperty("view_id", lastAssignmentView.getRawString(AssignmentViewDef.FLD_AssignmentViewId));

         dataStore.setProperty("financial_periods", FinancialPeriodProvider.getFinancialPeriodTOs(session));

         // group columnhelper
         String groups = lastAssignmentView.getValue(AssignmentViewDef.FLD_Groups);
         GroupColumnHelper groupColumnHelper = new AssignmentsGroupColumnHelper(groups);
         // The group-sort def takes m_columns as an array built at this moment, so later pruning
         // of m_columns does not change its field list.
         SimpleGroupSortDef groupSortDef = createGroupSortDef(lastAssignmentView, groupColumnHelper);
         dataStore.setProperty("group_column_helper", groupColumnHelper);
         dataStore.setProperty("column_labels",
                 (Serializable) getColumnLabelsProperty(groupColumnHelper,session,getColumnsProperty()));                                                           
         dataStore.setProperty("gs_def", groupSortDef);

         // UDF definitions must be in the store before validateUdfFields runs, because that method
         // drops every UDF column whose type was not loaded.
         loadUdfDefs(groupSortDef, session, dataStore);

         validateUdfFields(dataStore.getBusinessObjects(UserDefinedFieldType.class));

         // This first access-control object has no projects, because the projects are known only
         // after the assignments and their Projwbs hierarchy are loaded. It is used only for the
         // assignment filter and is replaced further down.
         UserAccessControl uac = getUserAccessControl(session, isTeamMember);
         // Besides loading, this can prune both column lists through removeInvalidFields, which is
         // why the column properties are stored only afterwards.
         Assignment[] assignments = loadAssignments(session, lastAssignmentView, groupSortDef, dataStore, uac);

         dataStore.setProperty("columns", (Serializable) getColumnsProperty());
         dataStore.setProperty("view_columns", (Serializable) getDisplayableColumnsProperty());
         
         // Groups assignments by project, activity and resource. The first id for a key goes into
         // a new list in singleMap. On a later hit the same list object receives the new id and is
         // put into dupMap, so dupMap lists every id for keys seen at least twice. Example: ids
         // 11, 12 and 13 sharing key 5,7,9 give dupMap {5,7,9 -> [11, 12, 13]}, while a key seen
         // once never reaches dupMap.
         Map<String,List<ObjectId>> singleMap = new HashMap<>();
         Map<String,List<ObjectId>> dupMap = new HashMap<>();
         for(Assignment assn : assignments) {
            String key = assn.getRawString(AssignmentDef.FLD_ProjectId) + "," + 
                         assn.getValue(AssignmentDef.FLD_ActivityId) + "," + 
                         assn.getRawString(AssignmentDef.FLD_ResourceId);
            List<ObjectId> duplicateObjIds = singleMap.get(key);
            if (duplicateObjIds != null) {
               duplicateObjIds.add(assn.getObjectId());
               dupMap.put(key, duplicateObjIds);
            } else {
               List<ObjectId> ids = new ArrayList<ObjectId>();
               ids.add(assn.getObjectId());
               singleMap.put(key, ids);
            }
         }
         dataStore.setProperty(DUPLICATE_RESOURCE_MAP, (Serializable) dupMap);

         // Must run before the project and calendar steps, because those steps read the Projwbs,
         // Activity and Resource objects that this call puts into the store.
         loadHierarchyBOs(session, assignments, dataStore, groupSortDef);

         // The Projwbs objects come only from the hierarchy walk, so the projects are found among
         // the nodes it loaded.
         Set<Projwbs> dsWbses = dataStore.getBusinessObjects(Projwbs.class);
         Projwbs[] wbses = dsWbses.toArray(new Projwbs[dsWbses.size()]);

         List<Projwbs> projects = findProjects(wbses);
         // Activities and resources are in the store only when the view groups by them, so their
         // calendars are collected only in that case.
         BOCalendar[] calendars = loadBOCalendars(session, projects, assignments, 
                 dataStore.getBusinessObjects(Activity.class),
                 dataStore.getBusinessObjects(Resource.class),
                 gpreferences);
         dataStore.addBusinessObjects(calendars);
         
         // load codes
         uac = new UserAccessControlBuilder().createUserAccessControl(session, projects, wbses, isTeamMember);
         // Replaces the project-less access control with one built from the loaded projects and
         // WBS nodes. The code loaders below take their secure-code rights from it, and it is
         // stored as user_privileges.
         dataStore.setProperty("user_privileges", uac);

         // Each of the three code loaders removes from m_displayableColumns the code-type columns
         // whose types did not load. Project codes go through the generic loadCodes with the
         // ProjectCodeId group-field prefix and the ProjectCodeType: column prefix.
         loadActivityCodes(session, uac, groupSortDef, dataStore, lastAssignmentView);
         loadResourceCodes(session, uac, groupSortDef, dataStore);
         loadCodes(ProjectCode.class, ProjectCodeType.class, "ProjectCodeId", DEFAULT_PROJECTCODETYPE_FIELDS, DEFAULT_PROJECTCODE_FIELDS,
               ProjectCodeTypeDef.FLD_ProjectCodeTypeId, "secure_project_code_type_ids", "ProjectCodeType:",
               session, uac, groupSortDef, dataStore);

         // load not editable fields
         dataStore.setProperty("NotEditableFields", (Serializable) ActivityFieldSecurityHelper.loadNotEditableFields(session));

         // load the code types
         dataStore.addBusinessObjects(ClientDAOFactory.getInstance().getDAO(ProjectCodeType.class).load(
               session,
               ProjectCodeTypeDef.FLD_ProjectCodeTypeId + "," + ProjectCodeDef.FLD_ProjectCodeType,
               " ORDER BY ProjectCodeType",
               null));

         // when the Rates column is loaded, also load the cost per quantity user columns
         String loadedFields = dataStore.getLoadedFields(Assignment.class);
         // Cost-per-quantity user columns are fetched only when the loaded Assignment field list
         // contains the RateType name. The test is a substring check on the comma-separated list.
         if (loadedFields != null && loadedFields.contains(AssignmentDef.FLD_RateType)) {
            UserColumn[]  rateColumnNames = ClientDAOFactory.getInstance().getDAO(UserColumn.class).load(
                  session,
                  "UserColumnId, UserColumnLabel, UserColumnName",
                  "UserColumnName like '%cost_per_qty%' order by UserColumnName",
                  null);
            dataStore.addBusinessObjects(rateColumnNames);
         }
         return dataStore;
         }

      catch (Exception e)
         {
         // Every failure above, whether a PhoenixException or a runtime error, is rethrown as
         // RemoteDataException with a localized message and the original cause.
         throw new RemoteDataException(session.getStringLocalizer().getLocalString("gantt.exception.cantloaddata_assignments"), e);
         }

      }

   protected List<String> getDisplayableColumnsProperty()
      {
      // Returns the live list, so callers see the pruning that later steps apply to
      // m_displayableColumns.
      return m_displayableColumns;
      }

   /**
    * Builds the valid set as UDF:<type id> from the loaded types. Every displayable column that
    * starts with UDF and is not in that set is removed from both lists. The loop walks backwards
    * and removes from m_displayableColumns only after it ends. With null types, every UDF column
    * is dropped. Example: a loaded type 42 keeps UDF:42 and removes UDF:43.
    */
   private List<String> validateUdfFields(Collection<UserDefinedFieldType> types)
      {

      Set<String> validUdfs = new HashSet<>();
      if (types != null) {
         for (UserDefinedFieldType type : types)
            {
            validUdfs.add("UDF:" + type.getRawString(UserDefinedFieldTypeDef.FLD_UDFTypeId));
            }
      }
      List<String> invalidColumns = new ArrayList<>();
      for (int i = m_displayableColumns.size() - 1; i >= 0; i--)
         {
         String column = m_displayableColumns.get(i);
         if (column.startsWith("UDF") && !validUdfs.contains(column))
            {
            invalidColumns.add(column);
            m_columns.remove(column);
            }
         }

      for (String invalidColumn : invalidColumns)
         {
         m_displayableColumns.remove(invalidColumn);
         }

      return invalidColumns;
      }

   /**
    * Loads the stored activity filter objects.
    * 
    * @param dataStore
    *           the {@link DefaultRemoteDataStore} into which the
    *           {@link ActivityFilter} objects should be placed.
    * @param user
    *           the current user
    * @throws PhoenixException
    */
   protected void loadActivityFilterObjects(DefaultRemoteDataStore dataStore, User user) throws PhoenixException
      {
      // Load the ActivityFilters
      new FiltersDataLoader(new AssignmentsFilterViewTypeDescriptor().getViewTypes()).loadFilters(dataStore, Integer.valueOf(user.getRawString(UserDef.FLD_UserId)));
      }

   /**
    * Initializes m_serverSession and determines if this is a Team Member.
    * 
    * @param session
    * @return true if the user is a Team Member
    */
   protected boolean isTeamMember(PSessionCommands session)
      {
      // With a preset server session, the status comes from its licenses: a team member has a TS
      // license but no PM license. Otherwise the IsTeamMember property decides, defaulting to
      // false when it is absent, and the given session becomes m_serverSession. After that, later
      // calls take the license path.
      boolean isTeamMember = false;
      
      if( m_serverSession != null)
         {
         isTeamMember = !m_serverSession.hasPmLicense() && m_serverSession.hasTSLicense();
         }
      else
         {
         String isTM = m_properties.getProperty("IsTeamMember");
         if( isTM != null)
            {
            isTeamMember = Boolean.parseBoolean( isTM);
            }
         m_serverSession = session;
         }
      
      return isTeamMember;
      }
   
   /**
    * Creates the {@link UserAccessControl} object without any projects.
    * 
    * @param session
    *           the active {@link PSessionCommands}
    * @param isTeamMember
    * @return the {@link UserAccessControl}
    * @throws PhoenixException
    */
   protected UserAccessControl getUserAccessControl(PSessionCommands session, boolean isTeamMember) throws PhoenixException
      {
      // The empty project list and WBS array give an access-control object with no project
      // context. load() uses it only to filter the first assignment load.
      return new UserAccessControlBuilder().createUserAccessControl(
                  session, Collections.<Projwbs> emptyList(), new Projwbs[] {}, isTeamMember);
      }

   /**
    * Goes through the list of {@link Projwbs} and determines which of them are
    * projects.
    * 
    * @param wbses
    *           the {@link Projwbs} objects
    * @return the list of projects
    * @throws PhoenixException
    */
   private List<Projwbs> findProjects(Projwbs[] wbses) throws PhoenixException
      {
      List<Projwbs> projects = new ArrayList<>();
      for (Projwbs wbs : wbses)
         {
         // A node counts as a project only when its raw ProjwbsType equals the PROJECT constant's
         // string. The result keeps the order of the input array.
         if (ProjwbsType.PROJECT.toString().equals(wbs.getRawString(ProjwbsDef.FLD_ProjwbsType)))
            {
            projects.add(wbs);
            }
         }

      return projects;
      }

   /**
    * Generic code loader, used here for project codes. boName selects which group-sort fields name
    * code types, typeIdField keys the filter, secureCodesKey names the data-store property, and
    * codeTypeKey is the column prefix used for pruning.
    */
   private void loadCodes(Class<? extends BusinessObject> clazz,
                          Class<? extends BusinessObject> typeClazz,
                          String boName,
                          String codeTypeFields,
                          String codeFields,
                          String typeIdField,
                          String secureCodesKey,
                          String codeTypeKey,
                          PSessionCommands session,
                          UserAccessControl uac,
                          SimpleGroupSortDef groupSortDef,
                          DefaultRemoteDataStore dataStore) throws PhoenixException
      {
      // Group-sort fields of the form <boName>:<id> name the code types to load. For example, with
      // boName ProjectCodeId, the field ProjectCodeId:12 adds 12. A field without a colon, or with
      // a different prefix, is ignored.
      String[] cols = groupSortDef.getAllFields();
      Set<String> codeTypeIds = new HashSet<>();
      for (String col : cols)
         {
         String[] code = col.split(":");
         if (code.length > 1)
            {
            if (boName.equals(code[0]))
               {
               codeTypeIds.add(code[1]);
               }
            }
         }

      Set<String> availableCodeTypeIds = new HashSet<>();
      HashSet<String> secureCodeTypeIds = null;
      boolean canAssignSecureCodes = uac.canViewSecureCode() && uac.canAssignSecureCode();
      // When no field names a code type, nothing is loaded, the secure-id property is set to null
      // and availableCodeTypeIds stays empty. In that case the pruning below removes every
      // displayable column that starts with codeTypeKey.
      if (codeTypeIds.size() > 0)
         {
         // The same type-id filter selects both the code types and their code values, ordered by
         // SequenceNum.
         String filter = SQLStatementUtil.getKeyORClause(typeIdField, codeTypeIds) + " order by SequenceNum";
         BusinessObject[] codesTypes = (BusinessObject[]) ClientDAOFactory.getInstance().getDAO(typeClazz).load(session,
                 codeTypeFields, filter, null);
         BusinessObject[] codesValues = (BusinessObject[]) ClientDAOFactory.getInstance().getDAO(clazz).load(session,
                 codeFields, filter, null);
         
         // An object already in the store with the same ObjectId is removed first, so the freshly
         // loaded code replaces it. Code types are added without that check.
         for (BusinessObject rc : codesValues)
            {
            BusinessObject existing = dataStore.getBusinessObject(clazz, rc.getObjectId());
            if( existing != null)
               {
               dataStore.removeBusinessObject(existing);
               }
            dataStore.addBusinessObject(rc);
            }
         dataStore.addBusinessObjects(codesTypes);

         // determine which code types are secure
         
         secureCodeTypeIds = new HashSet<String>();
         for (BusinessObject code : codesTypes)
            {
            // A type is marked secure only when the user cannot both view and assign secure codes
            // and the type's SecureCodeFlag is set. With both rights, the set stays empty, but the
            // types remain available.
            if (!canAssignSecureCodes && code.getRawBoolean(ResourceCodeTypeDef.FLD_SecureCodeFlag))
               {
                  secureCodeTypeIds.add(code.getRawString(typeIdField));
               }
            availableCodeTypeIds.add(code.getValue(typeIdField));
            }

         }
      dataStore.setProperty(secureCodesKey, secureCodeTypeIds);

      // remove column ids for code types which aren't available (this was either deleted or the user
      // doesn't have access to it)
      Iterator<String> it = m_displayableColumns.iterator();
      while (it.hasNext())
         {
         String codeTypeId = it.next();
         if (codeTypeId.startsWith(codeTypeKey))
            {
            // The id is everything after the first colon. For example, ProjectCodeType:12 gives
            // 12, and the column survives only if type 12 was loaded.
            String id = codeTypeId.substring(codeTypeId.indexOf(':') + 1);
            if (!availableCodeTypeIds.contains(id))
               {
               it.remove();
               }
            }
         }
      }

   /**
    * Works like loadCodes with two differences: the code-type ids also come from the view's
    * activity-code bar columns and its label field, and only GLOBAL-scope code types are loaded.
    */
   private void loadActivityCodes(PSessionCommands session, UserAccessControl uac, SimpleGroupSortDef groupSortDef,
         DefaultRemoteDataStore dataStore, AssignmentView lastView) throws PhoenixException
      {
      Set<String> cols = new HashSet<>();
      cols.addAll(Arrays.asList(groupSortDef.getAllFields()));

      cols.addAll(ColorByActivityCodeHelper.getActivityCodeColumnsList(lastView.getRawString(AssignmentViewDef.FLD_ActivityCodeBars)));

      cols.add(lastView.getValue(AssignmentViewDef.FLD_LabelField));

      Set<String> codeTypeIds = new HashSet<>();
      for (String col : cols)
         {
         String[] code = col.split(":");
         if (code.length > 1)
            {
            if (ActivityCodeTypeDef.ACTIVITYCODETYPE_BO_NAME.equals(code[0]))
               {
               codeTypeIds.add(code[1]);
               }
            }
         }

      Set<String> availableCodeTypeIds = new HashSet<>();
      Set<String> secureCodeTypeIds = null;
      boolean canAssignSecureCodes = uac.canViewSecureCode() && uac.canAssignSecureCode();
      if (codeTypeIds.size() > 0)
         {
         // only global activity code types
         String filter = "(" + ActivityCodeTypeDef.FLD_ActivityCodeTypeScope + " = ?) AND " +
                         SQLStatementUtil.getKeyORClause(ActivityCodeTypeDef.FLD_ActivityCodeTypeId, codeTypeIds) + " order by SequenceNum";
         // The single bind parameter, the GLOBAL scope, fills the one ? in the filter. The same
         // options object is reused for the code-value load, whose filter has the same
         // placeholder.
         PRequestOptions options = new PRequestOptions();
         options.addBindParam(Types.VARCHAR, ActivityCodeTypeScope.GLOBAL.toString());
         ActivityCodeType[] codesTypes = ClientDAOFactory.getInstance().getDAO(ActivityCodeType.class).load(session,
               DEFAULT_ACTIVITYCODETYPE_FIELDS, filter, options, null);
         ActivityCode[] codesValues = ClientDAOFactory.getInstance().getDAO(ActivityCode.class).load(session,
               DEFAULT_ACTIVITYCODE_FIELDS, filter, options, null);
         
         // Codes already in the store with the same ObjectId are replaced, not duplicated, so the
         // latest load wins.
         for (ActivityCode ac : codesValues)
            {
            ActivityCode existing = dataStore.getBusinessObject(ActivityCode.class, ac.getObjectId());
            if( existing != null)
               {
               dataStore.removeBusinessObject(existing);
               }
            dataStore.addBusinessObject(ac);
            }
         dataStore.addBusinessObjects(codesTypes);

         // determine which code types are secure
         secureCodeTypeIds = new HashSet<String>();
         for (ActivityCodeType code : codesTypes)
            {
            // A type counts as secure only when the user lacks either the view or the assign right
            // for secure codes and the type's SecureCodeFlag is set.
            if (!canAssignSecureCodes && code.getRawBoolean(ActivityCodeTypeDef.FLD_SecureCodeFlag))
               {
               secureCodeTypeIds.add(code.getRawString(ActivityCodeDef.FLD_ActivityCodeTypeId));
               }
            }
         
         // Only non-empty type ids become available. A displayable ActivityCodeType: column
         // survives pruning only if its id is among them.
         if( codesTypes.length > 0)
            {
            for( ActivityCodeType type : codesTypes)
               {
               String typeId = type.getRawString(ActivityCodeDef.FLD_ActivityCodeTypeId);
               if (!StrUtil.isEmpty(typeId))
                  {
                  availableCodeTypeIds.add(typeId);
                  }
               }
            }
         }
      // Stays null when the view requested no activity code type.
      dataStore.setProperty("secure_activity_code_type_ids", (Serializable) secureCodeTypeIds);

      // remove column ids for code types which aren't available (this was either deleted or the user doesn't have access to it)
      Iterator<String> it = m_displayableColumns.iterator();
      String actCodeKey = "ActivityCodeType:";
      while (it.hasNext())
         {
         String codeTypeId = it.next();
         if (codeTypeId.startsWith(actCodeKey))
            {
            String id = codeTypeId.substring(codeTypeId.indexOf(':') + 1);
            if (!availableCodeTypeIds.contains(id))
               {
               it.remove();
               }
            }
         }
      }

   private void loadResourceCodes(PSessionCommands session, UserAccessControl uac, SimpleGroupSortDef groupSortDef,
         DefaultRemoteDataStore dataStore) throws PhoenixException
      {
      String[] cols = groupSortDef.getAllFields();
      Set<String> codeTypeIds = new HashSet<>();
      for (String col : cols)
         {
         String[] code = col.split(":");
         if (code.length > 1)
            {
            // The group-sort prefix is compared with the FLD_ResourceCodeTypeId name, while the
            // pruning below uses the literal prefix ResourceCodeTypeId:.
            if (ResourceCodeTypeDef.FLD_ResourceCodeTypeId.equals(code[0]))
               {
               codeTypeIds.add(code[1]);
               }
            }
         }

      Set<String> availableCodeTypeIds = new HashSet<>();
      Set<String> secureCodeTypeIds = null;
      boolean canAssignSecureCodes = uac.canViewSecureCode() && uac.canAssignSecureCode();
      if (codeTypeIds.size() > 0)
         {
         // As in the other code loaders, one type-id filter selects both the types and their
         // values.
         String filter = SQLStatementUtil.getKeyORClause(ResourceCodeTypeDef.FLD_ResourceCodeTypeId, codeTypeIds) + " order by SequenceNum";
         ResourceCodeType[] codesTypes = ClientDAOFactory.getInstance().getDAO(ResourceCodeType.class).load(session,
               DEFAULT_RESOURCECODETYPE_FIELDS, filter, null);
         ResourceCode[] codesValues = ClientDAOFactory.getInstance().getDAO(ResourceCode.class).load(session,
               DEFAULT_RESOURCECODE_FIELDS, filter, null);
         
         for (ResourceCode rc : codesValues)
            {
            ResourceCode existing = dataStore.getBusinessObject(ResourceCode.class, rc.getObjectId());
            if( existing != null)
               {
               dataStore.removeBusinessObject(existing);
               }
            dataStore.addBusinessObject(rc);
            }
         dataStore.addBusinessObjects(codesTypes);

         // determine which code types are secure
         secureCodeTypeIds = new HashSet<String>();
         for (ResourceCodeType code : codesTypes)
            {
            // A type is secure only when the user lacks a secure-code right and the type's
            // SecureCodeFlag is set. Every loaded type id becomes available regardless of that
            // flag.
            if (!canAssignSecureCodes && code.getRawBoolean(ResourceCodeTypeDef.FLD_SecureCodeFlag))
               {
               secureCodeTypeIds.add(code.getRawString(ResourceCodeTypeDef.FLD_ResourceCodeTypeId));
               }
            availableCodeTypeIds.add(code.getRawString(ResourceCodeTypeDef.FLD_ResourceCodeTypeId));
            }

         }
      // Stays null when the view requested no resource code type.
      dataStore.setProperty("secure_resource_code_type_ids", (Serializable) secureCodeTypeIds);

      // remove column ids for code types which aren't available (this was either deleted or the user doesn't have access to it)
      Iterator<String> it = m_displayableColumns.iterator();
      String resCodeKey = "ResourceCodeTypeId:";
      while (it.hasNext())
         {
         String codeTypeId = it.next();
         if (codeTypeId.startsWith(resCodeKey))
            {
            // The id is everything after the first colon. A column whose type did not load is
            // removed from m_displayableColumns only; m_columns keeps it.
            String id = codeTypeId.substring(codeTypeId.indexOf(':') + 1);
            if (!availableCodeTypeIds.contains(id))
               {
               it.remove();
               }
            }
         }
      }

   /**
    * Loads and returns the most recently used {@link AssignmentView}. Also adds
    * the loaded {@link AssignmentView} objects to the given dataStore.
    * 
    * @param session
    *           the active {@link PSessionCommands}
    * @param user
    *           the current user
    * @param dataStore
    *           the dataStore to which the loaded {@link AssignmentView} objects
    *           are to be added.
    * @return the most recently used {@link AssignmentView}
    * @throws PhoenixException
    */
   protected AssignmentView loadAssignmentViews(PSessionCommands session, User user, DefaultRemoteDataStore dataStore) throws PhoenixException
      {
      // load assignment view
      String assignmentViewId = m_properties.getProperty("AssignmentViewId");
      PRequestOptions options = new PRequestOptions();
      String userId = m_properties.getProperty("UserId");
      // Bind parameters must follow the order of the ? marks in viewFilter: user id, view type,
      // then user id again. The UserId property must hold a number, or Integer.valueOf throws.
      options.addBindParam(Types.INTEGER, Integer.valueOf(userId)); // Bind Param for UserId Global/Private Assignment Views.
      options.addBindParam(Types.VARCHAR, ViewType.ASSIGNMENT_VIEW.toString());
      options.addBindParam(Types.INTEGER, Integer.valueOf(userId)); // Bind Param for UserId Shared Assignment Views.
      // Selects global views (no UserId), the user's own views and the views shared with the user
      // through the preference tables, sorted by name.
      String viewFilter = "((UserId is NULL) "
            + "or (UserId = ?) "
            + "or (AssignmentViewId in (select vpu.view_pref_id from vwprefuser vpu, viewpref vp where vp.view_pref_type = ? and vp.view_pref_id = vpu.view_pref_id and vpu.user_id = ?))) "
            + "Order By AssignmentViewName";

      AssignmentView[] views = ClientDAOFactory.getInstance().getDAO(AssignmentView.class).load(session,
            DEFAULT_ASSIGNMENTVIEW_FIELDS, viewFilter, options, null);
               
      // Default values for the session's brand are injected into every loaded view before one is
      // chosen.
      setDefaultValues(session, views);
      
      AssignmentView lastAssignmentView = null;
      // A view passed through setParameters takes priority over the AssignmentViewId property. It
      // is re-attached to this load's session, and its id drives the lookup below.
      if (m_params != null && m_params.length == 1 && m_params[0] instanceof BusinessObject)
         {
         lastAssignmentView = (AssignmentView) m_params[0];
         lastAssignmentView.setSession(session);
         assignmentViewId = lastAssignmentView.getRawString(AssignmentViewDef.FLD_AssignmentViewId);
         }

      // With no id from the properties or parameters, the user's stored default view id is used. A
      // null id becomes an empty string, so the equals checks below cannot throw.
      if (StrUtil.isEmpty(assignmentViewId))
         {
         assignmentViewId = user.getRawString(UserDef.FLD_AssignmentViewId);
            
         // if assignment view id came out as null
         if (assignmentViewId == null)
            {
            assignmentViewId = "";
            }
         }
      
      if( views != null && views.length > 0)
         {
         // When an id is known, the view with that id is chosen. If a view came in through
         // m_params, copyValues is called on it with the stored match instead of replacing it.
         // With no match and no passed view, the first view by name is used. The user's stored
         // default is rewritten whenever it differs from the chosen id, even when that id matched
         // no loaded view.
         if( !StrUtil.isEmpty( assignmentViewId))
            {
            for( AssignmentView view : views)
               {
               if( assignmentViewId.equals( view.getRawString(AssignmentViewDef.FLD_AssignmentViewId)))
                  {
                  if( lastAssignmentView == null)
                     {
                     lastAssignmentView = view;
                     }
                  else
                     {
                     lastAssignmentView.copyValues(view);
                     }
                  break;
                  }
               }
            if( lastAssignmentView == null)
               {
               lastAssignmentView = views[0]; // if no default is set, just pick up the first view
               }
            String userAssignmentViewId = user.getRawString(UserDef.FLD_AssignmentViewId);
            if (userAssignmentViewId == null)
               {
               userAssignmentViewId = "";
               }
            if (!assignmentViewId.equals(userAssignmentViewId))
               {
               updateUserAssignmentViewId(session, user, assignmentViewId);
               }
            }
         else
            {
            // With no id at all, the first view by name is used and saved as the user's default.
            lastAssignmentView = views[0]; // if no default is set, just pick up the first view
            updateUserAssignmentViewId(session, user, lastAssignmentView.getRawString(AssignmentViewDef.FLD_AssignmentViewId));
            }
         }
      else
         {
         // With no views, a default view is created and saved with the My Assignments filter. Any
         // view passed through m_params is discarded in this case. filterId is null when that
         // filter is not in the store.
         String filterId = getMyAssignmentsFilterId(dataStore.getBusinessObjects(ActivityFilter.class));
         lastAssignmentView = createDefaultAssignmentView(session, filterId);
         views = new AssignmentView[] {lastAssignmentView};
         }
      

      // Only the loaded or newly created views go into the store. A view passed in through
      // m_params is returned, but it is not added here.
      dataStore.addBusinessObjects(views);
      return lastAssignmentView;
      }

   private String getMyAssignmentsFilterId( Set<ActivityFilter> activityFilters)
   {
      for (ActivityFilter f : activityFilters)
         {
         // Compares the filter's raw name with the ASSIGN_MYASSIGN constant and returns the first
         // match's id, or null when no filter matches.
         if (ActivityFilterType.ASSIGN_MYASSIGN.toString().equals(
               f.getRawValue(ActivityFilterDef.FLD_ActivityFilterName)))
            {
            return f.getRawString(ActivityFilterDef.FLD_ActivityFilterId);
            }
         }
      return null;
   }

   private void setDefaultValues( PSessionCommands session, AssignmentView[] views) throws PhoenixException
   {
      for( AssignmentView view : views)
         {
         // Each view receives the default values for the brand of the session's current request.
         view.injectDefaultValues( session.getRequest().getBrand());
         }
   }
   
   /**
    * Updates the UserAssignmentViewId to the given id.
    * 
    * @param session
    *        the current {@link PSessionCommands}
    * @param user
    *        the current {@link User}
    * @param newViewId
    *        the id of the new assignment view to be used as default
    */
   protected void updateUserAssignmentViewId( PSessionCommands session, User user, String newViewId)
   {
      try
         {
         // The change is sent through a new User built from the same ObjectId, with only the view
         // id set here, while the in-memory user receives the same value so the rest of load sees
         // it. Any exception is swallowed, so a failed save does not stop the load.
         ObjectId uid = user.getObjectId();
         User freshUser = new User( session, uid);
         user.setValue( UserDef.FLD_AssignmentViewId, newViewId);
         freshUser.setValue( UserDef.FLD_AssignmentViewId, newViewId);
         ClientDAOFactory.getInstance().getDAO( User.class).update( session, freshUser);
         }
      catch( Exception ignored) {}
   }

   /**
    * Loads the CalendarIds from all Project, Assignment, Activity, and Resource 
    * objects then uses them to look up all BoCalendar objects.
    * 
    * @param session
    * @param projects
    * @param assignments
    * @param activities
    * @param resources
    * @param prefs
    * @return the loaded calendars
    */
   private BOCalendar[] loadBOCalendars(PSessionCommands session, List<Projwbs> projects,
                                        Assignment[] assignments, Set<Activity> activities,
                                        Set<Resource> resources, GlobalPreferences prefs) {
      List<BOCalendar> calendars = new ArrayList<BOCalendar>();
      try
         {
         StringBuilder filter = new StringBuilder();
         // A set, so a calendar shared by many objects is requested only once. A missing calendar
         // id on an object adds a single null entry.
         Set<String> calendarIds = new HashSet<String>();
         
         // Add global preference default calendar id
         calendarIds.add( prefs.getRawString( GlobalPreferencesDef.FLD_DefaultCalendarId) );
         
         // Add project calendar ids
         calendarIds.addAll( 
               getCalendarIdsFromBOs( projects, ProjwbsDef.FLD_ProjectCalendarId));
         
         // Add assignment calendar ids
         calendarIds.addAll( 
               getCalendarIdsFromBOs( Arrays.asList( assignments), AssignmentDef.FLD_CalendarId));

         // Add activity calendar ids
         calendarIds.addAll( 
               getCalendarIdsFromBOs( activities, ActivityDef.FLD_CalendarId));
         
         // Add resource calendar ids
         calendarIds.addAll( 
               getCalendarIdsFromBOs( resources, ResourceDef.FLD_CalendarId));
         
         // The default-calendar entry is always added before this check, so the set is never empty
         // and the OR clause on CalendarId is always built.
         if( calendarIds.size() > 0)
            {
            filter.append( 
                  SQLStatementUtil.getKeyORClause( BOCalendarDef.FLD_CalendarId, calendarIds));
            }
         
         BOCalendar[] cals = 
               ClientDAOFactory.getInstance().getDAO( BOCalendar.class).load( 
                     session, DEFAULT_CALENDAR_FIELDS, filter.toString(), null);
         
         if( cals != null && cals.length > 0)
            {
            Collections.addAll( calendars, cals);
            }
         }
      catch( PhoenixException ex)
         {
         // A PhoenixException is logged and the method returns the calendars collected so far,
         // which is none, so a calendar failure does not abort load().
         LoggerFactory.getLogger( AssignmentsDataLoader.class).error( "", ex);
         }
      return calendars.toArray( new BOCalendar[calendars.size()]);
      }
   
   /**
    * Returns a Set containing the unique calendar id set on a given list of bos
    * of the same datatype.
    * @param bos
    * @param calendarFieldName
    * @return the calendar ids
    * @throws PhoenixException
    */
   private Set<String> getCalendarIdsFromBOs( Collection<? extends BusinessObject> bos, String calendarFieldName) throws PhoenixException {
      Set<String> calendarIds = new HashSet<String>();
      for (BusinessObject bo : bos) {
         // Reads each object's formatted value of the given field. The set removes duplicate ids
         // across objects.
         calendarIds.add( bo.getValue( calendarFieldName));
      }
      return calendarIds;
   }
      
   /**
    * Creates and returns a default {@link AssignmentView}. It also saves the
    * newly created {@link AssignmentView} object and returns a fresh copy.
    * 
    * @param session
    *           the active {@link PSessionCommands}
    * @param filterId
    *           the id of the activity filter to apply by default
    * @return a default {@link AssignmentView} object
    * @throws PhoenixException
    */
   private AssignmentView createDefaultAssignmentView(PSessionCommands session, String filterId) throws PhoenixException
      {
      AssignmentView newAssignmentView = new AssignmentView(session);
      // The new view belongs to the current user, is filtered by the given filter id, and takes
      // its name from the localized default-view string.
      newAssignmentView.setValue(AssignmentViewDef.FLD_UserId, String.valueOf(session.getUserId()));
      newAssignmentView.setValue(AssignmentViewDef.FLD_FiltersList, filterId);
      newAssignmentView.setValue(AssignmentViewDef.FLD_AssignmentViewName, session.getStringLocalizer().getLocalString("assignment_view.defaultviewname"));

      // The view is saved first and then reloaded by its new id with the standard field list, so
      // the returned object carries the stored values rather than only the three set above.
      ObjectId newId = ClientDAOFactory.getInstance().getDAO(AssignmentView.class).create(session, newAssignmentView);
      return ClientDAOFactory.getInstance().getDAO(AssignmentView.class).load(session, DEFAULT_ASSIGNMENTVIEW_FIELDS, newId);
      }

   private void createDisplayableColumnList(PSessionCommands session, String selectedColumns, String firstColumn)
      {
      // Both lists are replaced on every call. m_columns feeds the load field list and the
      // group-sort def, while m_displayableColumns holds only the columns the user sees.
      m_columns = new ArrayList<>();
      m_displayableColumns = new ArrayList<>();

      if( selectedColumns == null)
         {
         selectedColumns = "";
         }
      
      // m_columns always starts with every required field. m_displayableColumns starts empty and
      // receives only the columns the view selected.
      m_columns.addAll(REQUIRED_ASSIGNMENT_FIELDS);

      String language = m_properties.getProperty("Language");
      String country = m_properties.getProperty("Country");
      String variant = m_properties.getProperty("Variant");

      m_fieldDefinition = new AssignmentFieldDefinition(language, country, variant);
      // filterDeletedCodes turns the view's selected-column string into the column list used
      // below.
      List<String> columns = filterDeletedCodes(session, selectedColumns);
      List<String> dependencyList;

      for (String column : columns)
         {
         // Blank entries, such as the one left by an empty selection string, are skipped.
         if (column.trim().length() == 0)
            continue;

         addIfNotFound(m_columns, column);
         addIfNotFound(m_displayableColumns, column);

         // make sure we pick up the dependent fields for the field.
         if ((dependencyList = m_fieldDefinition.getDependantFields(column)) != null)
            {
            // Dependent fields are loaded but not displayed, so they go into m_columns only.
            for (String dependency : dependencyList)
               {
               addIfNotFound(m_columns, dependency);
               }
            }
         }

      if (firstColumn != null)
         {
         // The first-column entries are moved, in order, to the front of both lists. Example: with
         // columns [X, A, B] and firstColumn "B,A", B is moved to index 0 and then A to index 1,
         // giving [B, A, X]. An entry not already present is inserted anyway.
         String[] firstCols = firstColumn.split(",");
         for (int i = 0; i < firstCols.length; i++)
            {
            m_columns.remove(firstCols[i]);
            m_columns.add(i, firstCols[i]);
            m_displayableColumns.remove(firstCols[i]);
            m_displayableColumns.add(i, firstCols[i]);
            }
         }
      }

   @Override
   protected List<String> validateFields(BusinessObjectDef boDef) {
      // Runs only from removeInvalidFields, against the BO definition of a loaded assignment, and
      // returns the columns it removed.
      List<String> invalidColumns = new ArrayList<>();

      for (int i = m_displayableColumns.size() - 1; i >= 0; i--)
         {
         String column = m_displayableColumns.get(i);
         // Looked up with ':' replaced by '_', the same form loadAssignments uses when it builds
         // the field list.
         int fieldType = boDef.safeGetFieldType(column.replace(':', '_'));
         // A field type of 4000 marks the column as invalid here. The column and its dependent
         // fields from m_fieldDefinition leave m_columns at once, and the column leaves
         // m_displayableColumns after the loop.
         if (fieldType == 4000)
            {
            invalidColumns.add(column);
            m_columns.remove(column);
            if (m_fieldDefinition != null)
               {
               List<String> dependencyList = m_fieldDefinition.getDependantFields(column);
               if (dependencyList != null)
                  {
                  for (String dependency : dependencyList)
                     {
                     m_columns.remove(dependency);
                     }
                  }
               }
            }
         }

      for (String invalidColumn : invalidColumns)
         {
         m_displayableColumns.remove(invalidColumn);
         }

      return invalidColumns;
      }

   private void addIfNotFound(List<String> list, String value)
      {
      // A null list is ignored. Otherwise a linear contains check keeps the list free of
      // duplicates while preserving insertion order.
      if (list == null)
         return;
      if (!list.contains(value))
         list.add(value);
      }

   private SimpleGroupSortDef createGroupSortDef(AssignmentView lastAssignmentView, GroupColumnHelper groupColumnHelper) throws PhoenixException
      {
      // get group sort def
      String firstColumn = lastAssignmentView.getValue(AssignmentViewDef.FLD_FirstColumn);
      // With no first column set, the view is sorted by resource name.
      if (firstColumn == null || firstColumn.trim().length() <= 0)
         firstColumn = AssignmentDef.FLD_ResourceName;
      // Only one sort key exists, the first column. The flag passed is true only when the view's
      // raw sort order equals SortOrder.ASCENDING.
      SortSpec sortSpecs[] =
         {new SortSpec(firstColumn, SortOrder.ASCENDING.toString()
            .equals(lastAssignmentView.getRawString(AssignmentViewDef.FLD_SortOrder)))};
      // The field list is copied from m_columns at this moment, so createDisplayableColumnList
      // must have run before this call.
      SimpleGroupSortDef gsDef = new SimpleGroupSortDef(AssignmentDef.ASSIGNMENT_BO_NAME, sortSpecs,
            groupColumnHelper.getGroupSpecs(), m_columns.toArray(new String[m_columns.size()]));
      return gsDef;
      }

   private Assignment[] loadAssignments(PSessionCommands session, AssignmentView lastAssignmentView,
         SimpleGroupSortDef groupSortDef, DefaultRemoteDataStore dataStore, UserAccessControl uac) throws PhoenixException
      {
      // Clears any truncation flag left by a previous load into this store. The flag is set again
      // only if this load is truncated.
      dataStore.removeProperty("assignments_truncated");
      // get assignments filter def
      StringBuilder assnFields = new StringBuilder();

      String[] cols = groupSortDef.getAllFields();

      // A set, so a field requested by several sources is listed once.
      Set<String> assignmentColumns = new HashSet<>(Arrays.asList(cols));
      assignmentColumns.addAll(REQUIRED_ASSIGNMENT_FIELDS);

      // always load all the secondary bars columns
      GanttBarDisplayType[] barDisplayTypes = GanttBarDisplayType.csvToGanttBarDisplayTypeArray(lastAssignmentView
         .getValue(AssignmentViewDef.FLD_BarDisplayTypes));
      // Late bars need the remaining late dates and plan bars need the planned dates, whether or
      // not those columns are shown.
      assignmentColumns.addAll(getSecondaryBarColumns(barDisplayTypes));
      // Runs after the bar columns are added, so picklist fields among them also get their
      // object-id fields. The rollup fields added next are not scanned for picklists.
      assignmentColumns.addAll(getBaseObjectIdFields(assignmentColumns));
      assignmentColumns.addAll(getRollupDependentFields());

      List<String> sortColumns = new ArrayList<>();

      for (String sortField : sortColumns)
         {
         addIfNotFound(m_columns, sortField);
         assignmentColumns.add(sortField);
         }

      // The label field and any color-by activity-code columns must be loaded so the Gantt bars
      // can be labelled and colored from them.
      assignmentColumns.add(lastAssignmentView.getValue(AssignmentViewDef.FLD_LabelField));

      List<String> colorByCodeList = ColorByActivityCodeHelper.getActivityCodeColumnsList(lastAssignmentView
         .getRawString(AssignmentViewDef.FLD_ActivityCodeBars));
      assignmentColumns.addAll(colorByCodeList);

      // Spread fields are appended to assnFields first, so they lead the field list, and the
      // column loop below continues after them with a comma.
      PRequestOptions options  = setSpreadRequestOptions( lastAssignmentView, 
                                                          assnFields, 
                                                          lastAssignmentView.getRawString( GanttViewBO.FLD_GanttMode));
      
      // The options are cloned here, before the second loadAssignments adds paging, UDF and filter
      // options to the original object.
      dataStore.setProperty( "request_options", options.clone());          

      for (String col : assignmentColumns)
         {
         if (assnFields.length() > 0)
            {
            assnFields.append(",");
            }
         // Column keys use ':' but the load expects '_'. For example, UDF:42 is requested as
         // UDF_42.
         col = col.replace(':', '_');
         assnFields.append(col);
         }
      return loadAssignments( session, lastAssignmentView, dataStore, uac, assnFields, options);
      }

   protected PRequestOptions setSpreadRequestOptions( AssignmentView lastAssignmentView, 
                                                StringBuilder assnFields, 
                                                String strGanttMode) throws PhoenixException
   {
      PRequestOptions options = new PRequestOptions();
      
      String spreadFields = lastAssignmentView.getValue( AssignmentViewDef.FLD_SelectedSpreadFieldList);
      GanttMode lastGanttMode = GanttMode.getGanttMode( strGanttMode);
      
      // Spread data is requested only in SPREAD Gantt mode with a non-empty spread field list.
      // Otherwise the options come back empty.
      if ( !StrUtil.isEmpty( spreadFields) && lastGanttMode == GanttMode.SPREAD) {

         String comma = ",";
         SpreadSettings settings = new SpreadSettings();
         // The bucket size follows the view's timescale. For example, MONTH_WEEK spreads by week.
         SpreadBucketType bucketType = getSpreadBucketTypeFromTimescale(lastAssignmentView.getRawString(AssignmentViewDef.FLD_Timescale));
         // Splits on commas with any surrounding whitespace. For example, "A , B" gives A and B.
         String[] fieldList = spreadFields.split("\\s*,\\s*");
         // The field list is split into one list per composite spread field. Each composite that
         // gets a list adds its own SpreadParam and its field name to the load.
         Map<String, List<String>> compositeFieldLists = CompositeSpreadSupport.splitCompositeSpreadFieldList(fieldList);
         List<String> rasFields = compositeFieldLists.get(AssignmentDef.FLD_ResourceAssignmentSpread);
         if( rasFields != null)
            {
            // The spread bounds come from the overridable getSpreadStartDate and getSpreadEndDate
            // hooks, which return null here.
            SpreadParam param = new SpreadParam( rasFields.toArray( new String[rasFields.size()]), bucketType, false, getSpreadStartDate(), getSpreadEndDate(), null);
            settings.setSpreadParams( AssignmentDef.FLD_ResourceAssignmentSpread, param);
            if( assnFields.length() > 0)
               {
               assnFields.append( comma);
               }
            assnFields.append( AssignmentDef.FLD_ResourceAssignmentSpread);
            }
         List<String> ppsFields = compositeFieldLists.get( AssignmentDef.FLD_PeriodPerformanceSpread);
         if ( ppsFields != null)
            {
            SpreadParam param = new SpreadParam( ppsFields.toArray( new String[ppsFields.size()]), bucketType, false, getSpreadStartDate(), getSpreadEndDate(), null);
            settings.setSpreadParams( AssignmentDef.FLD_PeriodPerformanceSpread, param);
            if( assnFields.length() > 0)
               {
               assnFields.append( comma);
               }
            assnFields.append( AssignmentDef.FLD_PeriodPerformanceSpread);
            }
         options.setOption( PRequestOptionItem.SPREAD_OPTIONS, settings);
         }
      
      return options;
   }
   

   /**
    * Provides the start date for the spread; none by default.
    * 
    * @return the start date to use
    */
   protected Date getSpreadStartDate()
      {
      // Hook for subclasses to supply a spread start date. This implementation returns null.
      return null;
      }

   /**
    * Provides the finish date for the spread; none by default.
    * 
    * @return the finish date to use
    */
   protected Date getSpreadEndDate()
      {
      // Hook for subclasses to supply a spread end date. This implementation returns null.
      return null;
      }

   /**
    * Loads the assignments without a role first and then, if not truncated,
    * those with a role, up to the maximum number of assignments.
    * 
    * @param session
    * @param lastAssignmentView
    * @param dataStore
    * @param uac
    * @param assnFields
    * @param options
    * @return the loaded assignments
    * @throws PhoenixException
    */
   protected Assignment[] loadAssignments( PSessionCommands session, 
                                           AssignmentView lastAssignmentView,
                                           DefaultRemoteDataStore dataStore,
                                           UserAccessControl uac,
                                           StringBuilder assnFields,
                     PRequestOptions options) throws PhoenixException
      {
      UDFFieldDefs udfFieldDefs = new UDFFieldDefs();
      // The server fills this UDF definition object during the loads, and it is stored on the data
      // store afterwards.
      options.setOption( PRequestOptionItem.OUTPUT_UDFFIELDDEFS, udfFieldDefs);
      
      String fieldList = assnFields.toString();
      List<Assignment> allAssignments = new ArrayList<Assignment>();
   
      // Building the filter may add a bind parameter for OBS security to options. Both passes
      // below reuse that parameter.
      String filter = buildTopLevelFilter( lastAssignmentView, dataStore, uac, options);
      options.setOption( PRequestOptionItem.STRICT_OBS_FILTERING, Boolean.TRUE);
      options.setOption( PRequestOptionItem.USE_LONG_RUNNING_TRANSACTION, Boolean.TRUE);      
      boolean truncated = false;
      int maxAssignments = getMaxAssignments();
      // paging support
      options.setOption( PRequestOptionItem.PAGING_PARAM, new SinglePagePagingParam( maxAssignments));
      // Assignments without a role are loaded first, so they take the page budget before role
      // assignments.
      String noRoleFilter = "(RoleId is null) AND (" + filter + ")";
   
      options.setOption( PRequestOptionItem.USE_FIRST_ROWS_HINT, "Assignment");
   
      LoadStatistics stats = new LoadStatistics();
      // One LoadStatistics object serves both passes. hasMoreData tells whether the server held
      // back rows beyond the page size.
      Assignment[] assignments = ClientDAOFactory.getInstance().getDAO( Assignment.class).load( session, fieldList, noRoleFilter, options, stats);
      if (assignments != null && assignments.length > 0)
         {
         truncated = stats.hasMoreData();
         allAssignments.addAll( Arrays.asList( assignments));
         }
   
      if (!truncated)
         {
         // The second pass gets only the remaining budget. Example: with a maximum of 2000 and
         // 1500 unrolled assignments returned in full, role assignments are paged at 500. If the
         // first pass reported more data, this pass is skipped.
         options.setOption( PRequestOptionItem.PAGING_PARAM, new SinglePagePagingParam( maxAssignments - allAssignments.size()));
         String hasRoleFilter = "(RoleId is not null) AND (" + filter + ")";
         assignments = ClientDAOFactory.getInstance().getDAO( Assignment.class).load( session, fieldList, hasRoleFilter, options, stats);
         if (assignments != null && assignments.length > 0)
            {
            truncated = stats.hasMoreData();
            allAssignments.addAll(Arrays.asList(assignments));
            }
         }
   
      // If we have any invalid fields, we need to remove them from the result set too.
      removeInvalidFields(allAssignments, truncated);
   
      assignments = allAssignments.toArray(new Assignment[allAssignments.size()]);
      // The assignments, their UDF definitions and the exact field list are all recorded. load()
      // later checks that field list for the rate field.
      dataStore.addBusinessObjects( assignments);
      dataStore.setUDFFieldDefs( Assignment.class, udfFieldDefs);
      dataStore.setLoadedFields( Assignment.class, fieldList);
      // Strict OBS filtering is removed from the caller's options after both loads. The other
      // options stay set.
      options.removeOption( PRequestOptionItem.STRICT_OBS_FILTERING);
   
      if (truncated)
         {
         // The property holds the maximum count so the client can report how many rows were kept.
         dataStore.setProperty( "assignments_truncated", maxAssignments);
         }
      return assignments;
      }

   /**
    * Call at the end of loading assignments to handle invalid fields. Note,
    * nothing will get done if we get any result for which we have truncated the
    * data.
    * 
    * @param allAssignments
    * @param truncated
    */
   protected void removeInvalidFields(List<Assignment> allAssignments, boolean truncated)
      {
      // Invalid fields are checked only when the full result is present and not empty. A truncated
      // or empty load leaves the columns untouched.
      if( !truncated && !allAssignments.isEmpty())
         {
         Assignment sampleAssignment = allAssignments.get( 0);
         // The first assignment's BO definition stands for all of them. The invalid columns it
         // yields are removed from every loaded assignment and, through validateFields, from both
         // column lists.
         List<String> invalidColumns = validateFields( sampleAssignment.getBODef());
         for( Assignment a : allAssignments)
            {
            a.removeFields( invalidColumns);
            }
         }
      
      }

   /**
    * Loads the Resource, Role, Account, Activity and Projwbs hierarchies as
    * required for generating the rows.
    * 
    * @param session
    * @param assignments
    *           the assignments to get the ids from
    * @param dataStore
    *           the dataStore into which the loaded hierarchy objects are
    *           stored.
    * @param groupSortDef
    *           the GroupSortDef to get the grouping fields from
    */
   private void loadHierarchyBOs(PSessionCommands session, Assignment[] assignments, DefaultRemoteDataStore dataStore, SimpleGroupSortDef groupSortDef)
      throws PhoenixException
      {

      // Each hierarchy other than Projwbs is walked only when the view groups by its id. The
      // Projwbs hierarchy is always walked from each assignment's WbsId, with nodes of type WBS
      // excluded at every level, so no walk passes through a WBS node.
      if (groupSortDef.getGroupSpecWithId(AssignmentDef.FLD_ResourceId) != null)
         {
         Set<String> resourceIds = getOriginalIdsByName(assignments, AssignmentDef.FLD_ResourceId);
         PRequestOptions options = new PRequestOptions();
         // Resource rows are loaded with resource security bypassed for the Resource object, so
         // group headers can show resources the assignment rows point to.
         options.setOption( PRequestOptionItem.BYPASS_RESOURCE_SECURITY_ONLOAD, ResourceDef.RESOURCE_BO_NAME);
         loadHierarchy(Resource.class, session, dataStore, DEFAULT_RESOURCE_FIELDS, ResourceDef.FLD_ResourceId, ResourceDef.FLD_ParentResourceId, resourceIds, null, options);
         }

      if (groupSortDef.getGroupSpecWithId(AssignmentDef.FLD_RoleId) != null)
         {
         Set<String> roleIds = getOriginalIdsByName(assignments, AssignmentDef.FLD_RoleId);
         loadHierarchy(Roles.class, session, dataStore, DEFAULT_ROLE_FIELDS, RolesDef.FLD_RoleId, RolesDef.FLD_ParentRoleId, roleIds, null, null);
         }
      if (groupSortDef.getGroupSpecWithId(AssignmentDef.FLD_AccountId) != null)
      {
         Set<String> accountIds = getOriginalIdsByName(assignments, AssignmentDef.FLD_AccountId);
         loadHierarchy(Account.class, session, dataStore, DEFAULT_COST_ACCOUNT_FIELDS, AccountDef.FLD_AccountId, AccountDef.FLD_ParentAccountId, accountIds, 
                       null, null);
      }
      if (groupSortDef.getGroupSpecWithId(AssignmentDef.FLD_ActivityId) != null)
      {
         Set<String> activityIds = getOriginalIdsByName(assignments, AssignmentDef.FLD_ActivityId);
         loadHierarchy(Activity.class, session, dataStore, DEFAULT_ACTIVITY_FIELDS, ActivityDef.FLD_ActivityId, ActivityDef.FLD_ParentWbsId, activityIds, 
                       null, null);         
      }       
      // always load the Projwbs hierarchy
      Set<String> wbsIds = getOriginalIdsByName(assignments, AssignmentDef.FLD_WbsId);

      // skip nodes of type WBS
      loadHierarchy(Projwbs.class, session, dataStore, DEFAULT_PROJWBS_FIELDS, ProjwbsDef.FLD_WbsId, ProjwbsDef.FLD_ParentWbsId, wbsIds, "(ProjwbsType != 'WBS')",
         null);
      }

   /**
    * Collects a sorted set of id's from the assignments using the given name as
    * the field.
    * 
    * @param assignments
    *           the assignments to get the ids from
    * @param fieldName
    *           the field name for which the id's need to be collected
    * @return the sorted set of id's
    * @throws PhoenixException
    */
   private Set<String> getOriginalIdsByName(Assignment[] assignments, String fieldName) throws PhoenixException
      {
      // A TreeSet keeps the ids sorted as strings and unique, so "10" sorts before "2". Empty ids
      // are skipped.
      Set<String> ids = new TreeSet<>();
      for (Assignment assignment : assignments)
         {
         String id = assignment.getValue(fieldName);
         if (!StrUtil.isEmpty(id))
            {
            ids.add(id);
            }
         }

      return ids;
      }

   /**
    * Loads BO's belonging to the given hierarchy.
    * 
    * @param cls
    *           the BO class to load
    * @param session
    *           the active {@link PSessionCommands}
    * @param dataStore
    *           the dataStore to which the loaded BO objects should be added
    * @param fieldList
    *           the comma separated list of field names to load for the loaded
    *           BO objects
    * @param fieldName
    *           the name of the id field to be used for loading the BO objects
    * @param parentFieldName
    *           the name of the parent field to be used for getting the parent
    *           BO for each loaded BO object
    * @param initialSet
    *           the initial set of id's to be loaded
    * @param auxFilter
    *           additional filter statement to use for loading (can be null); no
    *           need to separate with AND or OR, either
    * @param options 
    *          optional PRequestOptions
    * @throws PhoenixException
    */
   private <T extends BusinessObject> void loadHierarchy(Class<T> cls, PSessionCommands session, DefaultRemoteDataStore dataStore,
      String fieldList, String fieldName, String parentFieldName, Set<String> initialSet, String auxFilter, PRequestOptions options) throws PhoenixException
      {
      // Base case of the recursion: the walk stops once a level yields no new parent ids.
      if (initialSet.isEmpty())
         {
         return;
         }

      // The optional extra filter is wrapped and ANDed in front of the id clause, so it applies at
      // every level of the walk.
      StringBuilder filter = new StringBuilder(64);
      if( auxFilter != null)
         {
         filter.append( '(').append( auxFilter).append( ") and ");
         }
      filter.append( SQLStatementUtil.getKeyORClause(fieldName, initialSet));
      filter.append(" order by ");
      filter.append(parentFieldName);
      // The options object, when given, is passed to every level of the walk.
      T[] bos = ClientDAOFactory.getInstance().getDAO(cls).load(session, fieldList, filter.toString(), options, null);
      dataStore.addBusinessObjects(bos);
      Set<String> parentIds = new HashSet<>();
      for (T bo : bos)
         {
         // Only parents not already in the store are queued, so shared ancestors are loaded once.
         // Ids must parse as integers for the ObjectId lookup. Example: resources 5 and 7 with
         // parent 3 queue {3}; if 3 has no parent, the next call gets an empty set and stops.
         String id = bo.getValue(parentFieldName);
         if( !StrUtil.isEmpty( id))
            {
            if( dataStore.getBusinessObject( cls, new ObjectId( Integer.parseInt( id))) == null)
               {
               parentIds.add( id);
               }
            }
         }

      loadHierarchy(cls, session, dataStore, fieldList, fieldName, parentFieldName, parentIds, auxFilter, options);
      }

   /**
    * Builds the top level filter by parsing the stored filter string and the
    * additional open filters & associated filter names.
    * 
    * @param view
    *           the {@link FilteredGanttViewBO}
    * @param dataStore
    *           the dataStore
    * @param uac 
    * @param options 
    * @return the top level filter to be used for loading assignments
    * @throws PhoenixException
    */
   protected String buildTopLevelFilter(FilteredGanttViewBO view, RemoteDataStore dataStore, UserAccessControl uac, PRequestOptions options)
      throws PhoenixException
      {
      // An anonymous CustomFilterFactory swaps in the assignment standard filters and a visitor
      // that rewrites proficiency conditions. All stored activity filters, the replacement map and
      // the access control feed the filter.
      CustomFilterFactory filterFactory = new CustomFilterFactory(REPLACEMENT_MAP, dataStore, 
                                                                  dataStore.getBusinessObjects( ActivityFilter.class), uac, null)        
            {
            @Override
            protected StandardActivityFilterFactory createStandardFilterFactory(Collection<ActivityFilter> allFilters, Set<String> appliedFilterIds,
                  PSessionCommands session, StringLocalizer localizer, GanttViewBO ganttView, Date dataDate) throws PhoenixException
               {
               return new StandardAssignmentsFilterFactory(allFilters, appliedFilterIds, session, localizer, ganttView, dataDate);
               }

            @Override
            protected FilterTreeNodeVisitor<String> createFitlerTreeNodeVisitor(Map<String, String[]> replaceMap, RemoteDataStore dStore, UserAccessControl uaCtrl,
                     Collection<Projwbs> projects)
               {
               return new AggregatingFilterTreeNodeVisitor(replaceMap, dStore, uaCtrl, projects) {

                  @Override
                  protected String statementToString(Statement statement)
                     {
                     if( statement instanceof BinaryStatement)
                        {
                        BinaryStatement bs = (BinaryStatement) statement;
                        String left = bs.getLeft();
                        // A condition on AssignmentProficiency, matched without regard to case, is
                        // rewritten against AssignmentProficiencyInt, with its right-hand side
                        // parsed by StrUtil.parseLongBestEffortDecimal. All other statements use
                        // the default rendering.
                        if( AssignmentDef.FLD_AssignmentProficiency.equalsIgnoreCase( left))
                           {
                           TokenStringBuilder builder = new TokenStringBuilder();
                           builder.append( AssignmentDef.FLD_AssignmentProficiencyInt);
                           builder.append( bs.getPredicate().toString());
                           String right = bs.getRight();
                           if( right != null)
                              {
                              right = String.valueOf( StrUtil.parseLongBestEffortDecimal( right));
                              }
                           builder.append( right);
                           return builder.toString();
                           }
                        }
                     return super.statementToString( statement);
                     }};
               }
            };
         
      // Builds the SQL text of the filters applied to the view. It may be empty, in which case
      // only the standard filter is returned.
      String customFilter = filterFactory.createFilter(view);

      // Filter out baseline, template and requested assignments.
      String standardFilter = "(" + AssignmentDef.FLD_IsBaseline + " = 'N' and " + AssignmentDef.FLD_IsTemplate + " = 'N' and " + AssignmentDef.FLD_IsRequested
            + " = 'N')";
      // Super users and team members skip the OBS project-security clause. For everyone else, the
      // clause's user-id bind parameter comes from the first User in the store, which load() adds
      // first.
      if( !uac.isSuperUser() && !uac.isTeamMember())
         {
         User user = dataStore.getBusinessObjects( User.class).iterator().next();
         String obsFilter = SQLStatementUtil.getProjectSecurityJoinClause( AssignmentDef.FLD_ProjectId, null);
         options.addBindParam( Types.INTEGER, user.getRawString( UserDef.FLD_UserId));
         standardFilter += " and (" + obsFilter + ")";
         }

      // The standard filter always comes first, so the OBS placeholder precedes any placeholders
      // in the custom filter.
      if (!StrUtil.isEmpty(customFilter))
         return standardFilter + " and (" + customFilter + ") ";
      else
         return standardFilter;
      }

   protected List<String> getRollupDependentFields()
      {
      // Collects the dependency fields of each displayed column that the Assignment definition
      // marks as a rollup calculation. Columns unknown to the definition are skipped.
      List<String> rollupDependentColumns = new ArrayList<>();
      AssignmentDef def = AssignmentDef.ASSIGNMENT_DEF;
      for (String fieldName : m_displayableColumns)
         {
         FieldDef fieldDef = def.findField(fieldName);
         if (fieldDef != null && fieldDef.isRollupCalc())
            {
            addDependentFields(rollupDependentColumns, fieldDef);
            }
         }
      return rollupDependentColumns;
      }

   protected void addDependentFields(List<String> columns, FieldDef fieldDef)
      {
      if (fieldDef == null)
         {
         return;
         }
      String dependentFields = fieldDef.getRollupDependentFieldNames();
      if (dependentFields == null)
         {
         return;
         }
      // Dependencies are expanded depth-first before each name is added. Example: if A depends on
      // "B, C" and B depends on "D", the list becomes D, B, C. Names are trimmed, and a name
      // already listed is not added again.
      String[] fieldNames = dependentFields.split(",");
      for (String fieldName : fieldNames)
         {
         fieldName = fieldName.trim();
         fieldDef = AssignmentDef.ASSIGNMENT_DEF.findField(fieldName);
         addDependentFields(columns, fieldDef);
         if (!columns.contains(fieldName))
            {
            columns.add(fieldName);
            }
         }
      }

   protected Set<String> getSecondaryBarColumns(GanttBarDisplayType[] secondaryBars)
      {
      Set<String> columns = new HashSet<>();
      for (GanttBarDisplayType barType : secondaryBars)
         {
         // Only late and plan bars add columns. Every other bar type adds nothing.
         switch (barType)
            {
            case LATE_BAR:

               columns.add(AssignmentDef.FLD_RemainingLateStart);
               columns.add(AssignmentDef.FLD_RemainingLateFinish);

               break;

            case PLAN_BAR:

               columns.add(AssignmentDef.FLD_PlannedStart);
               columns.add(AssignmentDef.FLD_PlannedFinish);

               break;
            }
         }
      return columns;
      }

   private Set<String> getBaseObjectIdFields(Set<String> fields)
      {
      Set<String> oidFields = new HashSet<>();

      Map<String, String> pickListFields = AssignmentPicklistFields.getPicklistFields();

      for (String field : fields)
         {
         // Maps each requested picklist field to the object-id field behind it, through
         // AssignmentPicklistFields. Fields that are not picklists add nothing.
         String oid = pickListFields.get(field);
         if (oid != null)
            {
            oidFields.add(oid);
            }
         }

      return oidFields;
      }

   protected int getMaxAssignments()
      {
      // The cap comes from the Application.MaxAssignmentsPerAssignmentView setting, with 2000 used
      // when the setting is absent.
      return SettingsProviderFactory.getSettingsProvider().getIntSetting("Application.MaxAssignmentsPerAssignmentView", 2000);
      }

   /**
    * Provides preferred mapping between Assignment View time scale and spread bucket type.
    * 
    * @param timescale
    *           - assignment view time scale
    * @return default spread bucket type for assignment view
    */
   public static SpreadBucketType getSpreadBucketTypeFromTimescale(String timescale)
      {
      // Each timescale maps to its finer level, for example YEAR_QUARTER to quarters, and
      // YEAR_PERIOD spreads by financial period. Any other timescale falls back to months.
      Timescale ts = Timescale.getTimescale(timescale);
      switch (ts) 
      {
         case YEAR_QUARTER:
            return SpreadBucketType.SBT_QUARTER;
   
         case QUARTER_MONTH:
            
            return SpreadBucketType.SBT_MONTH;
            
         case MONTH_WEEK: 
            return SpreadBucketType.SBT_WEEK;
         
         case DECADE_YEAR: 
            return SpreadBucketType.SBT_YEAR;
            
         case WEEK_DAY: 
            return SpreadBucketType.SBT_DAY;
            
         case YEAR_PERIOD:
            return SpreadBucketType.SBT_FINANCIAL_PERIOD;
               
         default: // usually Month
            return SpreadBucketType.SBT_MONTH;
      }
  }
   
   protected static void loadUdfDefs(SimpleGroupSortDef groupSortDef, PSessionCommands session, DefaultRemoteDataStore dataStore) throws PhoenixException {
      String[] cols = groupSortDef.getAllFields();
      Set<String> udfTypeIds = new HashSet<>();
      // Group-sort fields of the form UDF:<id> show that UDF columns are in use. For example,
      // UDF:42 adds 42.
      for (String col : cols) {
         String[] udf = col.split(":");
         if (udf.length > 1) {
            if ("UDF".equals(udf[0])) {
               udfTypeIds.add(udf[1]);
            }
         }
      }
      // The collected ids only decide whether the load runs. When it runs, the flex definitions
      // for the Assignment and Resource tables are converted to UDF types and added to the store.
      if (!udfTypeIds.isEmpty()) {               
         UserDefinedFieldType[] types =
                 CodeUDFLoader.convertFlexDefinitionsToUdf(session,
                         CodeUDFLoader.loadFlexDefinitions(session, null, new String[]{
                                 AssignmentDef.ASSIGNMENT_DEF.getTableName(),
                                 ResourceDef.RESOURCE_DEF.getTableName()
                         }));
         dataStore.addBusinessObjects(types);
      }

   }
   }
