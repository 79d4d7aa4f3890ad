/*
 * Describes the UIView business object as one fixed definition: which viewpref rows it covers, its
 * 95 fields and where each gets its value, two joined objects, what a create must supply, and one
 * uniqueness rule. Every piece lives in a static constant, built in textual order and passed in a
 * single call to the StaticBusinessObjectDef constructor; only the unique constraint is set after
 * that call. Callers reach the definition through UIVIEW_DEF or getInstance and address fields by
 * the paired ID_ index and FLD_ name constants. Nine fields read viewpref columns directly, and
 * the other 86 name UIViewId or GroupCalc as their source instead of a column.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Singleton definition: the constructor is private and UIVIEW_DEF holds the only instance, so all
 * callers share the same field table, maps and constraint.
 */
public class UIViewDef extends StaticBusinessObjectDef
{
   /**
    * Explicit serialization version; if instances are serialized, writer and reader must carry the
    * same value or deserialization fails with InvalidClassException.
    */
   private static final long serialVersionUID = 396059736L;

   /**
    * Name the definition is registered under; the server name below reuses this same string.
    */
   public static final String UIVIEW_BO_NAME = "UIView";
   /**
    * Name used on the integration side; it differs from UIVIEW_BO_NAME, so code that looks the
    * object up by name must pick the right one of the two.
    */
   public static final String UIVIEW_INTEGRATION_BO_NAME = "UserInterfaceView";
   /**
    * Bound to UIVIEW_BO_NAME rather than repeating the literal, so the business and server names
    * cannot drift apart.
    */
   public static final String UIVIEW_SERVER_BO_NAME = UIVIEW_BO_NAME;
   /**
    * Table behind every column-backed field: each such source expression is written as
    * viewpref.column, and the class filter also tests a viewpref column.
    */
   private static final String UIVIEW_TABLE_NAME = "viewpref";
   /**
    * No ODS attribute is given; this null goes to the base constructor unchanged, as do the five
    * settings after it.
    */
   private static final String UIVIEW_ODS_ATTR = null;
   /**
    * User-defined fields are switched off for this object.
    */
   private static final boolean UIVIEW_CAN_HAVE_UDF = false;
   /**
    * Events are switched off, which matches the null event group below.
    */
   private static final boolean UIVIEW_SUPPORTS_EVENTS = false;
   /**
    * No event group is named, consistent with UIVIEW_SUPPORTS_EVENTS being false.
    */
   private static final String UIVIEW_EVENT_GROUP = null;
   /**
    * The object does not require a calendar.
    */
   private static final boolean UIVIEW_REQUIRES_CALENDAR= false;
   /**
    * The new update rules are switched off for this object.
    */
   private static final boolean UIVIEW_USE_NEW_UPDATE_RULES = false;

   /**
    * Each ID_ value equals the position of its FieldDef in UIVIEW_FIELDS_DEF and pairs with the
    * FLD_ name after it. IDs run from 0 to 94 with no gaps, so inserting or removing a field means
    * renumbering every later ID and moving its array entry to match. UIViewId, at 0, is also the
    * primary key.
    */
   public static final int ID_UIViewId = 0;
   public static final String FLD_UIViewId = "UIViewId";
   /**
    * The only field listed as required on create and the single column of the unique constraint;
    * it reads viewpref.view_pref_name.
    */
   public static final int ID_UIViewName = 1;
   public static final String FLD_UIViewName = "UIViewName";
   /**
    * Read-only value computed as upper(view_pref_name), a case-folded copy of the name; for
    * example, a name stored as "Admin View" reads back as "ADMIN VIEW".
    */
   public static final int ID_UpperUIName = 2;
   public static final String FLD_UpperUIName = "UpperUIName";
   /**
    * Defaults to VT_UIVIEW, the same value the class filter requires, so a row written with the
    * default falls inside that filter.
    */
   public static final int ID_UIViewType = 3;
   public static final String FLD_UIViewType = "UIViewType";
   /**
    * Reads viewpref.user_id; its integration attributes give it the name UserObjectId and ReadOnly
    * access.
    */
   public static final int ID_UserId = 4;
   public static final String FLD_UserId = "UserId";
   /**
    * CreateDate is ReadOnly both in its FieldAccess and in its integration attributes; it shares
    * its type code with LastUpdateDate.
    */
   public static final int ID_CreateDate = 5;
   public static final String FLD_CreateDate = "CreateDate";
   /**
    * ReadOnly like CreateDate, and the only field given a length range: upper bound 255, lower
    * bound passed as null.
    */
   public static final int ID_CreateUser = 6;
   public static final String FLD_CreateUser = "CreateUser";
   /**
    * Sourced from GroupCalc rather than a column; its default is the literal string
    * DEFAULT_LANDING_PAGE_URL.
    */
   public static final int ID_DefaultLandingPage = 7;
   public static final String FLD_DefaultLandingPage = "DefaultLandingPage";
   /**
    * Users, Dashboards, GroupCalc, IsDefault, DefaultUIViewName and DefaultUIViewID are the six
    * fields whose source is UIViewId instead of a column.
    */
   public static final int ID_Users = 8;
   public static final String FLD_Users = "Users";
   public static final int ID_Dashboards = 9;
   public static final String FLD_Dashboards = "Dashboards";
   /**
    * The only field with ServerOnly access; 80 other fields name GroupCalc as their source.
    */
   public static final int ID_GroupCalc = 10;
   public static final String FLD_GroupCalc = "GroupCalc";
   /**
    * A flag that defaults to "false", the only flag in the table whose default is not "true".
    */
   public static final int ID_IsDefault = 11;
   public static final String FLD_IsDefault = "IsDefault";
   public static final int ID_DefaultUIViewName = 12;
   public static final String FLD_DefaultUIViewName = "DefaultUIViewName";
   public static final int ID_DefaultUIViewID = 13;
   public static final String FLD_DefaultUIViewID = "DefaultUIViewID";
   /**
    * Sourced from GroupCalc and given the same type code as UIViewId and UserId.
    */
   public static final int ID_OrigUIViewId = 14;
   public static final String FLD_OrigUIViewId = "OrigUIViewId";
   /**
    * From here through UserInterfaceViewsSeq, each flag field is followed by a Seq field at the
    * next ID. Every flag defaults to "true", and every Seq gets a string default plus a value
    * range built by FieldDef.parseNumber from "0" and "999". Here the Seq default is 0.
    */
   public static final int ID_ManageDashboards = 15;
   public static final String FLD_ManageDashboards = "ManageDashboards";
   public static final int ID_ManageDashboardsSeq = 16;
   public static final String FLD_ManageDashboardsSeq = "ManageDashboardsSeq";
   /**
    * TimesheetApprovalSeq defaults to 3 within the 0 to 999 range.
    */
   public static final int ID_TimesheetApproval = 17;
   public static final String FLD_TimesheetApproval = "TimesheetApproval";
   public static final int ID_TimesheetApprovalSeq = 18;
   public static final String FLD_TimesheetApprovalSeq = "TimesheetApprovalSeq";
   /**
    * Portfolio Seq defaults are OpenPortfolios 0, ManagePortfoliosPort 1, ManagePortfolioViews 2
    * and ManagePortfolioScenarios 3, then PortfolioAnalysis 0, PortfolioStaffingAnalysis 1,
    * PortfolioPerformanceStatus 3, PortfolioGanttChart 6, PortfolioROI 7 and PortfolioDetails 9.
    * Values such as 0 and 3 repeat, and nothing in this definition requires Seq values to differ.
    */
   public static final int ID_OpenPortfolios = 19;
   public static final String FLD_OpenPortfolios = "OpenPortfolios";
   public static final int ID_OpenPortfoliosSeq = 20;
   public static final String FLD_OpenPortfoliosSeq = "OpenPortfoliosSeq";
   public static final int ID_ManagePortfoliosPort = 21;
   public static final String FLD_ManagePortfoliosPort = "ManagePortfoliosPort";
   public static final int ID_ManagePortfoliosPortSeq = 22;
   public static final String FLD_ManagePortfoliosPortSeq = "ManagePortfoliosPortSeq";
   public static final int ID_ManagePortfolioViews = 23;
   public static final String FLD_ManagePortfolioViews = "ManagePortfolioViews";
   public static final int ID_ManagePortfolioViewsSeq = 24;
   public static final String FLD_ManagePortfolioViewsSeq = "ManagePortfolioViewsSeq";
   public static final int ID_ManagePortfolioScenarios = 25;
   public static final String FLD_ManagePortfolioScenarios = "ManagePortfolioScenarios";
   public static final int ID_ManagePortfolioScenariosSeq = 26;
   public static final String FLD_ManagePortfolioScenariosSeq = "ManagePortfolioScenariosSeq";
   public static final int ID_PortfolioAnalysis = 27;
   public static final String FLD_PortfolioAnalysis = "PortfolioAnalysis";
   public static final int ID_PortfolioAnalysisSeq = 28;
   public static final String FLD_PortfolioAnalysisSeq = "PortfolioAnalysisSeq";
   public static final int ID_PortfolioStaffingAnalysis = 29;
   public static final String FLD_PortfolioStaffingAnalysis = "PortfolioStaffingAnalysis";
   public static final int ID_PortfolioStaffingAnalysisSeq = 30;
   public static final String FLD_PortfolioStaffingAnalysisSeq = "PortfolioStaffingAnalysisSeq";
   public static final int ID_PortfolioPerformanceStatus = 31;
   public static final String FLD_PortfolioPerformanceStatus = "PortfolioPerformanceStatus";
   public static final int ID_PortfolioPerformanceStatusSeq = 32;
   public static final String FLD_PortfolioPerformanceStatusSeq = "PortfolioPerformanceStatusSeq";
   public static final int ID_PortfolioGanttChart = 33;
   public static final String FLD_PortfolioGanttChart = "PortfolioGanttChart";
   public static final int ID_PortfolioGanttChartSeq = 34;
   public static final String FLD_PortfolioGanttChartSeq = "PortfolioGanttChartSeq";
   /**
    * PortfolioROISeq defaults to 7; a value of 1000 would fall outside its 0 to 999 range, while
    * 999 is still inside.
    */
   public static final int ID_PortfolioROI = 35;
   public static final String FLD_PortfolioROI = "PortfolioROI";
   public static final int ID_PortfolioROISeq = 36;
   public static final String FLD_PortfolioROISeq = "PortfolioROISeq";
   public static final int ID_PortfolioDetails = 37;
   public static final String FLD_PortfolioDetails = "PortfolioDetails";
   public static final int ID_PortfolioDetailsSeq = 38;
   public static final String FLD_PortfolioDetailsSeq = "PortfolioDetailsSeq";
   /**
    * OpenProject, EnterpriseProjectData, ScheduledServices and EnterpriseResourceData are the only
    * flag fields whose second boolean argument is true, the same setting that UIViewId, UIViewName
    * and UIViewType carry.
    */
   public static final int ID_OpenProject = 39;
   public static final String FLD_OpenProject = "OpenProject";
   public static final int ID_OpenProjectSeq = 40;
   public static final String FLD_OpenProjectSeq = "OpenProjectSeq";
   /**
    * Project Seq defaults are OpenProject 0, CreateProject 1, EnterpriseProjectData 7 and
    * ScheduledServices 8.
    */
   public static final int ID_CreateProject = 41;
   public static final String FLD_CreateProject = "CreateProject";
   public static final int ID_CreateProjectSeq = 42;
   public static final String FLD_CreateProjectSeq = "CreateProjectSeq";
   public static final int ID_EnterpriseProjectData = 43;
   public static final String FLD_EnterpriseProjectData = "EnterpriseProjectData";
   public static final int ID_EnterpriseProjectDataSeq = 44;
   public static final String FLD_EnterpriseProjectDataSeq = "EnterpriseProjectDataSeq";
   public static final int ID_ScheduledServices = 45;
   public static final String FLD_ScheduledServices = "ScheduledServices";
   public static final int ID_ScheduledServicesSeq = 46;
   public static final String FLD_ScheduledServicesSeq = "ScheduledServicesSeq";
   /**
    * Project workspace Seq defaults are ProjectEPS 0, ProjectActivities 1, ProjectWorkspace 2,
    * ProjectTeamUsage 3, ProjectIssues 7, ProjectDocuments 9 and ProjectRisks 12.
    */
   public static final int ID_ProjectActivities = 47;
   public static final String FLD_ProjectActivities = "ProjectActivities";
   public static final int ID_ProjectActivitiesSeq = 48;
   public static final String FLD_ProjectActivitiesSeq = "ProjectActivitiesSeq";
   public static final int ID_ProjectEPS = 49;
   public static final String FLD_ProjectEPS = "ProjectEPS";
   public static final int ID_ProjectEPSSeq = 50;
   public static final String FLD_ProjectEPSSeq = "ProjectEPSSeq";
   public static final int ID_ProjectWorkspace = 51;
   public static final String FLD_ProjectWorkspace = "ProjectWorkspace";
   public static final int ID_ProjectWorkspaceSeq = 52;
   public static final String FLD_ProjectWorkspaceSeq = "ProjectWorkspaceSeq";
   public static final int ID_ProjectTeamUsage = 53;
   public static final String FLD_ProjectTeamUsage = "ProjectTeamUsage";
   public static final int ID_ProjectTeamUsageSeq = 54;
   public static final String FLD_ProjectTeamUsageSeq = "ProjectTeamUsageSeq";
   public static final int ID_ProjectIssues = 55;
   public static final String FLD_ProjectIssues = "ProjectIssues";
   public static final int ID_ProjectIssuesSeq = 56;
   public static final String FLD_ProjectIssuesSeq = "ProjectIssuesSeq";
   public static final int ID_ProjectDocuments = 57;
   public static final String FLD_ProjectDocuments = "ProjectDocuments";
   public static final int ID_ProjectDocumentsSeq = 58;
   public static final String FLD_ProjectDocumentsSeq = "ProjectDocumentsSeq";
   /**
    * ProjectRisksSeq has the largest default of any Seq field, 12, still well inside the 0 to 999
    * range.
    */
   public static final int ID_ProjectRisks = 59;
   public static final String FLD_ProjectRisks = "ProjectRisks";
   public static final int ID_ProjectRisksSeq = 60;
   public static final String FLD_ProjectRisksSeq = "ProjectRisksSeq";
   /**
    * Resource Seq defaults are ManageResources 0, ManageRoles 3, ViewRoleUsage 4 and
    * EnterpriseResourceData 7, followed by ResourceAnalysis 1 and ResourceUsage 2.
    */
   public static final int ID_ManageResources = 61;
   public static final String FLD_ManageResources = "ManageResources";
   public static final int ID_ManageResourcesSeq = 62;
   public static final String FLD_ManageResourcesSeq = "ManageResourcesSeq";
   public static final int ID_ManageRoles = 63;
   public static final String FLD_ManageRoles = "ManageRoles";
   public static final int ID_ManageRolesSeq = 64;
   public static final String FLD_ManageRolesSeq = "ManageRolesSeq";
   /**
    * Deprecated constants stay because their FieldDef entries are still in the array; dropping the
    * ViewRoleUsage pair would shift every later entry away from its ID, starting with
    * EnterpriseResourceData at 67.
    */
   @Deprecated
   public static final int ID_ViewRoleUsage = 65;
   @Deprecated
   public static final String FLD_ViewRoleUsage = "ViewRoleUsage";
   @Deprecated
   public static final int ID_ViewRoleUsageSeq = 66;
   @Deprecated
   public static final String FLD_ViewRoleUsageSeq = "ViewRoleUsageSeq";
   public static final int ID_EnterpriseResourceData = 67;
   public static final String FLD_EnterpriseResourceData = "EnterpriseResourceData";
   public static final int ID_EnterpriseResourceDataSeq = 68;
   public static final String FLD_EnterpriseResourceDataSeq = "EnterpriseResourceDataSeq";
   /**
    * Kept for the same reason as ViewRoleUsage, so that IDs 69 to 72 still match their array
    * positions.
    */
   @Deprecated
   public static final int ID_ResourceAnalysis = 69;
   @Deprecated
   public static final String FLD_ResourceAnalysis = "ResourceAnalysis";
   @Deprecated
   public static final int ID_ResourceAnalysisSeq = 70;
   @Deprecated
   public static final String FLD_ResourceAnalysisSeq = "ResourceAnalysisSeq";
   @Deprecated
   public static final int ID_ResourceUsage = 71;
   @Deprecated
   public static final String FLD_ResourceUsage = "ResourceUsage";
   @Deprecated
   public static final int ID_ResourceUsageSeq = 72;
   @Deprecated
   public static final String FLD_ResourceUsageSeq = "ResourceUsageSeq";
   /**
    * Planning Seq defaults are ResourceManagement 0, HighLevelPlanning 1, DetailedPlanning 2 and
    * ResourceRoleUsageAnalysis 3.
    */
   public static final int ID_ResourceManagement = 73;
   public static final String FLD_ResourceManagement = "ResourceManagement";
   public static final int ID_ResourceManagementSeq = 74;
   public static final String FLD_ResourceManagementSeq = "ResourceManagementSeq";
   public static final int ID_HighLevelPlanning = 75;
   public static final String FLD_HighLevelPlanning = "HighLevelPlanning";
   public static final int ID_HighLevelPlanningSeq = 76;
   public static final String FLD_HighLevelPlanningSeq = "HighLevelPlanningSeq";
   public static final int ID_DetailedPlanning = 77;
   public static final String FLD_DetailedPlanning = "DetailedPlanning";
   public static final int ID_DetailedPlanningSeq = 78;
   public static final String FLD_DetailedPlanningSeq = "DetailedPlanningSeq";
   public static final int ID_ResourceRoleUsageAnalysis = 79;
   public static final String FLD_ResourceRoleUsageAnalysis = "ResourceRoleUsageAnalysis";
   public static final int ID_ResourceRoleUsageAnalysisSeq = 80;
   public static final String FLD_ResourceRoleUsageAnalysisSeq = "ResourceRoleUsageAnalysisSeq";
   /**
    * Admin Seq defaults are AdminPreferences 0, EnterpriseData 1, GlobalScheduledServices 2,
    * UserAdministration 3 and UserInterfaceViews 4.
    */
   public static final int ID_AdminPreferences = 81;
   public static final String FLD_AdminPreferences = "AdminPreferences";
   public static final int ID_AdminPreferencesSeq = 82;
   public static final String FLD_AdminPreferencesSeq = "AdminPreferencesSeq";
   public static final int ID_EnterpriseData = 83;
   public static final String FLD_EnterpriseData = "EnterpriseData";
   public static final int ID_EnterpriseDataSeq = 84;
   public static final String FLD_EnterpriseDataSeq = "EnterpriseDataSeq";
   public static final int ID_GlobalScheduledServices = 85;
   public static final String FLD_GlobalScheduledServices = "GlobalScheduledServices";
   public static final int ID_GlobalScheduledServicesSeq = 86;
   public static final String FLD_GlobalScheduledServicesSeq = "GlobalScheduledServicesSeq";
   public static final int ID_UserAdministration = 87;
   public static final String FLD_UserAdministration = "UserAdministration";
   public static final int ID_UserAdministrationSeq = 88;
   public static final String FLD_UserAdministrationSeq = "UserAdministrationSeq";
   public static final int ID_UserInterfaceViews = 89;
   public static final String FLD_UserInterfaceViews = "UserInterfaceViews";
   public static final int ID_UserInterfaceViewsSeq = 90;
   public static final String FLD_UserInterfaceViewsSeq = "UserInterfaceViewsSeq";
   /**
    * The two NotEditableFields entries are text fields sourced from GroupCalc, with no default and
    * no value range, unlike the flag and Seq pairs before them.
    */
   public static final int ID_ActivityNotEditableFields = 91;
   public static final String FLD_ActivityNotEditableFields = "ActivityNotEditableFields";
   public static final int ID_AssignmentNotEditableFields = 92;
   public static final String FLD_AssignmentNotEditableFields = "AssignmentNotEditableFields";
   /**
    * LastUpdateDate and LastUpdateUser read update_date and update_user and are ReadOnly; at IDs
    * 93 and 94 they are the last array entries, so a new field would take ID 95 and go after them.
    */
   public static final int ID_LastUpdateDate = 93;
   public static final String FLD_LastUpdateDate = "LastUpdateDate";
   public static final int ID_LastUpdateUser = 94;
   public static final String FLD_LastUpdateUser = "LastUpdateUser";
   // Field names of this object that only the other version of the definition lists; callers use
   // them, but this definition has no field for them.
   public static final String FLD_DetailedPlanningViewId = "DetailedPlanningViewId";
   /**
    * None of these names is used in UIVIEW_FIELDS_DEF, and none has an ID_ constant.
    */
   public static final String FLD_IsJavaFree = "IsJavaFree";
   public static final String FLD_LWFManagePortfoliosPort = "LWFManagePortfoliosPort";
   public static final String FLD_LWFManagePortfoliosPortSeq = "LWFManagePortfoliosPortSeq";
   public static final String FLD_LWFOpenPortfolios = "LWFOpenPortfolios";
   public static final String FLD_LWFOpenPortfoliosSeq = "LWFOpenPortfoliosSeq";
   public static final String FLD_LWFScheduledServices = "LWFScheduledServices";
   public static final String FLD_LWFScheduledServicesSeq = "LWFScheduledServicesSeq";
   public static final String FLD_ProjectActivitiesViewId = "ProjectActivitiesViewId";
   public static final String FLD_ProjectAssignments = "ProjectAssignments";
   public static final String FLD_ProjectAssignmentsSeq = "ProjectAssignmentsSeq";
   public static final String FLD_ProjectAssignmentsViewId = "ProjectAssignmentsViewId";
   public static final String FLD_ProjectEPSViewId = "ProjectEPSViewId";
   public static final String FLD_StatusUpdatesApproval = "StatusUpdatesApproval";
   public static final String FLD_StatusUpdatesApprovalSeq = "StatusUpdatesApprovalSeq";

   /**
    * The primary key is field 0, UIViewId, which reads viewpref.view_pref_id.
    */
   private static final int UIVIEW_PK_FIELD = ID_UIViewId;
   /**
    * -1 lies outside the field indexes 0 to 94, so this key and the two after it name no field.
    */
   private static final int UIVIEW_PARENTKEY_FIELD = -1;
   private static final int  UIVIEW_PROJECT_KEY = -1;
   private static final int  UIVIEW_FOREIGN_KEY = -1;

   /**
    * Only the view name must be supplied when a view is created; the trailing comma is legal Java
    * array syntax and adds no element.
    */
   private static final String[] UIVIEW_REQ_FOR_CREATE =
   {
      FLD_UIViewName,
   };

   /**
    * Limits the object to viewpref rows whose view_pref_type is VT_UIVIEW, so viewpref rows of any
    * other type fall outside it.
    */
   private static final String UIVIEW_BOFILTER = "viewpref.view_pref_type='VT_UIVIEW'";
   /**
    * Both joins start from viewpref.view_pref_id. UIDash reaches UIViewDashboard through
    * vwprefdash.view_pref_id with DeleteMethod.DeleteRow, and UIUser reaches User through
    * users.ui_view_pref_id with DeleteMethod.Nothing, so the two joined tables get different
    * delete handling.
    */
   private static final JoinedObjectDef[] UIVIEW_JOINEDOBJECTS_DEF =
   {
      new JoinedObjectDef("UIDash", new String[]{"viewpref.view_pref_id*=vwprefdash.view_pref_id"},
            UIVIEW_BO_NAME, 0, "UIViewDashboard", 2, DeleteMethod.DeleteRow, false, "n"),
      new JoinedObjectDef("UIUser", new String[]{"viewpref.view_pref_id*=users.ui_view_pref_id"},
            UIVIEW_BO_NAME, 0, "User", 16, DeleteMethod.Nothing, false, "n"),
   };

   /**
    * Field table in which the entry at position n is built with ID n, for all 95 entries. Sources
    * take three forms: "=" expressions on viewpref for nine column-backed fields, "UIViewId" for
    * six fields, and "GroupCalc" for the other 80. Defaults are passed as strings such as "true",
    * "false" or "3", and Seq ranges are parsed from the strings "0" and "999".
    */
   private static final FieldDef[] UIVIEW_FIELDS_DEF =
   {
      new FieldDef(ID_UIViewId, FLD_UIViewId, "=viewpref.view_pref_id", 4006, FieldAccess.None, false, true, null, null).
            setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId|access,ReadOnly"),
      new FieldDef(ID_UIViewName, FLD_UIViewName, "=viewpref.view_pref_name", 4010, FieldAccess.None, false, true, null, null).
            setIntegrationAttributes("filterable,true|orderable,true|name,Name|access,ReadOnly"),
      new FieldDef(ID_UpperUIName, FLD_UpperUIName, "=upper(viewpref.view_pref_name)", 4010, FieldAccess.ReadOnly, false, false, null, null),
      new FieldDef(ID_UIViewType, FLD_UIViewType, "=viewpref.view_pref_type", 4010, FieldAccess.None, false, true, null, null).
            setDefaultValue("VT_UIVIEW",null),
      new FieldDef(ID_UserId, FLD_UserId, "=viewpref.user_id", 4006, FieldAccess.None, false, false, null, null).
            setIntegrationAttributes("filterable,true|orderable,true|name,UserObjectId|access,ReadOnly"),
      new FieldDef(ID_CreateDate, FLD_CreateDate, "=viewpref.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null).
            setIntegrationAttributes("filterable,true|orderable,true|name,CreateDate|access,ReadOnly"),
      new FieldDef(ID_CreateUser, FLD_CreateUser, "=viewpref.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null).
            setLengthRanges(null, 255).
            setIntegrationAttributes("filterable,true|orderable,true|name,CreateUser|access,ReadOnly"),
      new FieldDef(ID_DefaultLandingPage, FLD_DefaultLandingPage, "GroupCalc", 4010, FieldAccess.None, true, false, null, null).
            setDefaultValue("DEFAULT_LANDING_PAGE_URL", null),
      new FieldDef(ID_Users, FLD_Users, "UIViewId", 4010, FieldAccess.None, false, false, null, null),
      new FieldDef(ID_Dashboards, FLD_Dashboards, "UIViewId", 4010, FieldAccess.None, false, false, null, null),
      new FieldDef(ID_GroupCalc, FLD_GroupCalc, "UIViewId", 4010, FieldAccess.ServerOnly, false, false, null, null),
      new FieldDef(ID_IsDefault, FLD_IsDefault, "UIViewId", 4009, FieldAccess.None, false, false, null, null).setDefaultValue("false",null),
      new FieldDef(ID_DefaultUIViewName, FLD_DefaultUIViewName, "UIViewId", 4010, FieldAccess.None, false, false, null, null),
      new FieldDef(ID_DefaultUIViewID, FLD_DefaultUIViewID, "UIViewId", 4010, FieldAccess.None, false, false, null, null),
      new FieldDef(ID_OrigUIViewId, FLD_OrigUIViewId, "GroupCalc", 4006, FieldAccess.None, true, false, null, null),
      new FieldDef(ID_ManageDashboards, FLD_ManageDashboards, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true",null),
      new FieldDef(ID_ManageDashboardsSeq, FLD_ManageDashboardsSeq, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).
            setDefaultValue("0",null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
      new FieldDef(ID_TimesheetApproval, FLD_TimesheetApproval, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true",null),
      new FieldDef(ID_TimesheetApprovalSeq, FLD_TimesheetApprovalSeq, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).
            setDefaultValue("3",null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
      new FieldDef(ID_OpenPortfolios, FLD_OpenPortfolios, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true",null),
      new FieldDef(ID_OpenPortfoliosSeq, FLD_OpenPortfoliosSeq, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).
            setDefaultValue("0",null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
      new FieldDef(ID_ManagePortfoliosPort, FLD_ManagePortfoliosPort, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true",null),
      new FieldDef(ID_ManagePortfoliosPortSeq, FLD_ManagePortfoliosPortSeq, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).
            setDefaultValue("1",null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
      new FieldDef(ID_ManagePortfolioViews, FLD_ManagePortfolioViews, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true",null),
      new FieldDef(ID_ManagePortfolioViewsSeq, FLD_ManagePortfolioViewsSeq, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).
            setDefaultValue("2",null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
      new FieldDef(ID_ManagePortfolioScenarios, FLD_ManagePortfolioScenarios, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true",null),
      new FieldDef(ID_ManagePortfolioScenariosSeq, FLD_ManagePortfolioScenariosSeq, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).
            setDefaultValue("3",null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
      new FieldDef(ID_PortfolioAnalysis, FLD_PortfolioAnalysis, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true",null),
      new FieldDef(ID_PortfolioAnalysisSeq, FLD_PortfolioAnalysisSeq, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).
            setDefaultValue("0",null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
      new FieldDef(ID_PortfolioStaffingAnalysis, FLD_PortfolioStaffingAnalysis, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true",null),
      new FieldDef(ID_PortfolioStaffingAnalysisSeq, FLD_PortfolioStaffingAnalysisSeq, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).
            setDefaultValue("1",null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
      new FieldDef(ID_PortfolioPerformanceStatus, FLD_PortfolioPerformanceStatus, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true",null),
      new FieldDef(ID_PortfolioPerformanceStatusSeq, FLD_PortfolioPerformanceStatusSeq, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).
            setDefaultValue("3",null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
      new FieldDef(ID_PortfolioGanttChart, FLD_PortfolioGanttChart, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true",null),
      new FieldDef(ID_PortfolioGanttChartSeq, FLD_PortfolioGanttChartSeq, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).
            setDefaultValue("6",null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
      new FieldDef(ID_PortfolioROI, FLD_PortfolioROI, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true",null),
      new FieldDef(ID_PortfolioROISeq, FLD_PortfolioROISeq, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).
            setDefaultValue("7",null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
      new FieldDef(ID_PortfolioDetails, FLD_PortfolioDetails, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true",null),
      new FieldDef(ID_PortfolioDetailsSeq, FLD_PortfolioDetailsSeq, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).
            setDefaultValue("9",null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
      new FieldDef(ID_OpenProject, FLD_OpenProject, "GroupCalc", 4009, FieldAccess.None, true, true, null, null).setDefaultValue("true",null),
      new FieldDef(ID_OpenProjectSeq, FLD_OpenProjectSeq, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).
            setDefaultValue("0",null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
      new FieldDef(ID_CreateProject, FLD_CreateProject, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true",null),
      new FieldDef(ID_CreateProjectSeq, FLD_CreateProjectSeq, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).
            setDefaultValue("1",null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
      new FieldDef(ID_EnterpriseProjectData, FLD_EnterpriseProjectData, "GroupCalc", 4009, FieldAccess.None, true, true, null, null).setDefaultValue("true",null),
      new FieldDef(ID_EnterpriseProjectDataSeq, FLD_EnterpriseProjectDataSeq, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).
            setDefaultValue("7",null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
      new FieldDef(ID_ScheduledServices, FLD_ScheduledServices, "GroupCalc", 4009, FieldAccess.None, true, true, null, null).setDefaultValue("true",null),
      new FieldDef(ID_ScheduledServicesSeq, FLD_ScheduledServicesSeq, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).
            setDefaultValue("8",null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
      new FieldDef(ID_ProjectActivities, FLD_ProjectActivities, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true",null),
      new FieldDef(ID_ProjectActivitiesSeq, FLD_ProjectActivitiesSeq, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).
            setDefaultValue("1",null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
      new FieldDef(ID_ProjectEPS, FLD_ProjectEPS, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true",null),
      new FieldDef(ID_ProjectEPSSeq, FLD_ProjectEPSSeq, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).
            setDefaultValue("0",null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
      new FieldDef(ID_ProjectWorkspace, FLD_ProjectWorkspace, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true",null),
      new FieldDef(ID_ProjectWorkspaceSeq, FLD_ProjectWorkspaceSeq, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).
            setDefaultValue("2",null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
      new FieldDef(ID_ProjectTeamUsage, FLD_ProjectTeamUsage, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true",null),
      new FieldDef(ID_ProjectTeamUsageSeq, FLD_ProjectTeamUsageSeq, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).
            setDefaultValue("3",null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
      new FieldDef(ID_ProjectIssues, FLD_ProjectIssues, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true",null),
      new FieldDef(ID_ProjectIssuesSeq, FLD_ProjectIssuesSeq, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).
            setDefaultValue("7",null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
      new FieldDef(ID_ProjectDocuments, FLD_ProjectDocuments, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true",null),
      new FieldDef(ID_ProjectDocumentsSeq, FLD_ProjectDocumentsSeq, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).
            setDefaultValue("9",null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
      new FieldDef(ID_ProjectRisks, FLD_ProjectRisks, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true",null),
      new FieldDef(ID_ProjectRisksSeq, FLD_ProjectRisksSeq, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).
            setDefaultValue("12",null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
      new FieldDef(ID_ManageResources, FLD_ManageResources, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true",null),
      new FieldDef(ID_ManageResourcesSeq, FLD_ManageResourcesSeq, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).
            setDefaultValue("0",null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
      new FieldDef(ID_ManageRoles, FLD_ManageRoles, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true",null),
      new FieldDef(ID_ManageRolesSeq, FLD_ManageRolesSeq, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).
            setDefaultValue("3",null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
      new FieldDef(ID_ViewRoleUsage, FLD_ViewRoleUsage, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true",null),
      new FieldDef(ID_ViewRoleUsageSeq, FLD_ViewRoleUsageSeq, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).
            setDefaultValue("4",null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
      new FieldDef(ID_EnterpriseResourceData, FLD_EnterpriseResourceData, "GroupCalc", 4009, FieldAccess.None, true, true, null, null).setDefaultValue("true",null),
      new FieldDef(ID_EnterpriseResourceDataSeq, FLD_EnterpriseResourceDataSeq, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).
            setDefaultValue("7",null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
      new FieldDef(ID_ResourceAnalysis, FLD_ResourceAnalysis, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true",null),
      new FieldDef(ID_ResourceAnalysisSeq, FLD_ResourceAnalysisSeq, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).
            setDefaultValue("1",null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
      new FieldDef(ID_ResourceUsage, FLD_ResourceUsage, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true",null),
      new FieldDef(ID_ResourceUsageSeq, FLD_ResourceUsageSeq, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).
            setDefaultValue("2",null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
      new FieldDef(ID_ResourceManagement, FLD_ResourceManagement, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true",null),
      new FieldDef(ID_ResourceManagementSeq, FLD_ResourceManagementSeq, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).
            setDefaultValue("0",null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
      new FieldDef(ID_HighLevelPlanning, FLD_HighLevelPlanning, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true",null),
      new FieldDef(ID_HighLevelPlanningSeq, FLD_HighLevelPlanningSeq, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).
            setDefaultValue("1",null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
      new FieldDef(ID_DetailedPlanning, FLD_DetailedPlanning, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true",null),
      new FieldDef(ID_DetailedPlanningSeq, FLD_DetailedPlanningSeq, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).
            setDefaultValue("2",null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
      new FieldDef(ID_ResourceRoleUsageAnalysis, FLD_ResourceRoleUsageAnalysis, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true",null),
      new FieldDef(ID_ResourceRoleUsageAnalysisSeq, FLD_ResourceRoleUsageAnalysisSeq, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).
            setDefaultValue("3",null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
      new FieldDef(ID_AdminPreferences, FLD_AdminPreferences, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true",null),
      new FieldDef(ID_AdminPreferencesSeq, FLD_AdminPreferencesSeq, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).
            setDefaultValue("0",null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
      new FieldDef(ID_EnterpriseData, FLD_EnterpriseData, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true",null),
      new FieldDef(ID_EnterpriseDataSeq, FLD_EnterpriseDataSeq, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).
            setDefaultValue("1",null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
      new FieldDef(ID_GlobalScheduledServices, FLD_GlobalScheduledServices, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true",null),
      new FieldDef(ID_GlobalScheduledServicesSeq, FLD_GlobalScheduledServicesSeq, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).
            setDefaultValue("2",null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
      new FieldDef(ID_UserAdministration, FLD_UserAdministration, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true",null),
      new FieldDef(ID_UserAdministrationSeq, FLD_UserAdministrationSeq, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).
            setDefaultValue("3",null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
      new FieldDef(ID_UserInterfaceViews, FLD_UserInterfaceViews, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true",null),
      new FieldDef(ID_UserInterfaceViewsSeq, FLD_UserInterfaceViewsSeq, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).
            setDefaultValue("4",null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
      new FieldDef(ID_ActivityNotEditableFields,FLD_ActivityNotEditableFields,"GroupCalc",4010,FieldAccess.None,true,false,null,null),
      new FieldDef(ID_AssignmentNotEditableFields,FLD_AssignmentNotEditableFields,"GroupCalc",4010,FieldAccess.None,true,false,null,null),
      new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=viewpref.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null).
            setIntegrationAttributes("filterable,true|orderable,true|name,LastUpdateDate|access,ReadOnly"),
      new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser, "=viewpref.update_user", 4010, FieldAccess.ReadOnly, false, false, null, null).
            setIntegrationAttributes("filterable,true|orderable,true|name,LastUpdateUser|access,ReadOnly")

   };

   /**
    * Built from UIVIEW_FIELDS_DEF, so it must be declared after that array: static fields
    * initialize in textual order, and an earlier declaration would see null.
    */
   private static final Map<String, Integer> UIVIEW_FIELD_MAP =
      buildFieldNameToIndexMap(UIVIEW_FIELDS_DEF);

   /**
    * Built from the same array under the same ordering rule. Only seven entries call
    * setIntegrationAttributes: UIViewId, UIViewName, UserId, CreateDate, CreateUser,
    * LastUpdateDate and LastUpdateUser.
    */
   private static final Map<String, Integer> UIVIEW_INTEGRATION_FIELD_MAP =
      buildIntegrationFieldNameToIndexMap(UIVIEW_FIELDS_DEF);

   // this object has no cost fields
   private static final Set<String> UIVIEW_COST_FIELDS = Collections.unmodifiableSet(new HashSet<>(95));

   /**
    * Declared after every constant it uses, because the constructor reads the field array, both
    * maps, the joins and the filter. If this line moved above them, they would still be null when
    * the instance is built.
    */
   public static final UIViewDef UIVIEW_DEF = new UIViewDef();

   /**
    * Returns the shared instance, so every caller gets the same object.
    */
   public static UIViewDef getInstance()
   {
      return UIVIEW_DEF;
   }

   /**
    * Always returns the same empty, unmodifiable set. The 95 passed to HashSet is only an initial
    * capacity and adds no elements, and any attempt to add through the returned set throws
    * UnsupportedOperationException.
    */
   @Override
   public Set<String> getCostFields()
   {
      return UIVIEW_COST_FIELDS;
   }

   /**
    * Private so that UIVIEW_DEF stays the only instance.
    */
   private UIViewDef()
   {
      // Arguments follow the base constructor's order. Several neighbours share a type, such as
      // the four int keys, the boolean flags and the name strings, so swapping two of them would
      // still compile but would change the definition.
      super(UIVIEW_BO_NAME,
            UIVIEW_SERVER_BO_NAME,
            UIVIEW_INTEGRATION_BO_NAME,
            UIVIEW_TABLE_NAME,
            UIVIEW_CAN_HAVE_UDF,
            UIVIEW_SUPPORTS_EVENTS,
            UIVIEW_PK_FIELD,
            UIVIEW_PARENTKEY_FIELD,
            UIVIEW_PROJECT_KEY,
            UIVIEW_FOREIGN_KEY,
            UIVIEW_FIELDS_DEF,
            UIVIEW_FIELD_MAP,
            UIVIEW_INTEGRATION_FIELD_MAP,
            UIVIEW_JOINEDOBJECTS_DEF,
            UIVIEW_REQ_FOR_CREATE,
            UIVIEW_BOFILTER,
            UIVIEW_REQUIRES_CALENDAR,
            UIVIEW_EVENT_GROUP,
            UIVIEW_ODS_ATTR,
            UIVIEW_USE_NEW_UPDATE_RULES);

      // Set after super returns because the constraint needs this, which Java does not allow as an
      // argument to the super call. It replaces the inherited m_uniqueConstraints with a
      // one-element array that makes UIViewName the single column that must be unique.
      m_uniqueConstraints = new UniqueConstraintDef[] {
      new UniqueConstraintDef(this, new int[] { ID_UIViewName }, "null") };

   }

   @Override
   public String toString()
   {
      // Fixed text naming the object; it shows neither the fields nor any state.
      return "BusinessObjectDef[UIView]";
   }
      
}
