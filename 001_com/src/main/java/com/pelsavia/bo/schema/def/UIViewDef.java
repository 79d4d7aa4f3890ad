/*
 * Defines, as one static definition object, the UI view business object stored in the PMDB
 * viewpref table, limited by a row filter to rows whose view_pref_type is 'VT_UIVIEW'. Paired ID
 * and FLD constants number and name every field. The fieldDefs array gives each field either a
 * viewpref column expression or the name of another field it is based on, together with defaults,
 * value ranges and integration attributes. Static initialisation builds name and column lookup
 * maps from that array, then passes everything, with two joins and the row filter, to the
 * StaticBusinessObjectDef constructor. The constructor also adds a name uniqueness rule among UI
 * views, and getInstance hands out the single instance.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

/**
 * This business object is basically just a wrapper for the viewpref table,
 * restricted to rows of type VT_UIVIEW. View names are unique among UI views.
 */
public class UIViewDef extends StaticBusinessObjectDef
{
    /**
     * Kept fixed so serialized forms stay compatible as the class changes; if the value changed,
     * Java would reject previously serialized instances with InvalidClassException.
     */
    private static final long serialVersionUID = 2085045398L;

    /**
     * These three names are the first constructor arguments. The business object name and the
     * server name are both "UIView", while the integration-facing name is "UserInterfaceView".
     * UIVIEW_BO_NAME is also the owner name in both joins and the text that toString shows.
     */
    public static final String UIVIEW_BO_NAME             = "UIView";
    public static final String UIVIEW_SERVER_BO_NAME      = "UIView";
    public static final String UIVIEW_INTEGRATION_BO_NAME = "UserInterfaceView";
    /**
     * Table and schema passed to the superclass. The row filter, join conditions and column
     * expressions below all spell out "viewpref" literally, so renaming the table also means
     * editing those strings.
     */
    private static final String viewPrefTable = "viewpref";
    private static final String schemaName    = "PMDB";
    /**
     * No sequence name and no procedure name are given; both null values go straight to the last
     * two constructor arguments.
     */
    private static final String sequenceName  = null;
    private static final String procedureName = null;

    /**
     * Each ID_ constant is the position of its field, and each FLD_ constant is its name. IDs run
     * from 0 without gaps up to ID_IsJavaFree at 105, and fieldDefs lists its entries in the same
     * order, so entry i of the array is the field with ID i. A new field therefore takes the next
     * free ID (106), a matching FLD_ name, and a FieldDef appended at the end of the array.
     */
    public static final int    ID_UIViewId			      = 0;
    /**
     * The sole key field maps to viewpref.view_pref_id and is exposed to integration as ObjectId,
     * read-only, filterable and orderable.
     */
    public static final String FLD_UIViewId			      = "UIViewId";
    /**
     * The view name maps to viewpref.view_pref_name and is exposed to integration as Name. It is
     * the only display field and the field covered by the constructor's unique constraint, which
     * is scoped to UI views, so other view types in the same table are not counted.
     */
    public static final int    ID_UIViewName			  = 1;
    public static final String FLD_UIViewName			  = "UIViewName";
    /**
     * Read-only value computed by the expression upper(viewpref.view_pref_name); for a stored name
     * "My View" it yields "MY VIEW". It is the only entry whose column expression wraps a column
     * in a function.
     */
    public static final int    ID_UpperUIName			  = 2;
    public static final String FLD_UpperUIName			  = "UpperUIName";
    /**
     * Maps to viewpref.view_pref_type with default "VT_UIVIEW", the same value that the
     * constructor's row filter and unique-constraint condition test. Keeping the three literals
     * equal lets a newly created view carry a type that this definition's own filter includes.
     */
    public static final int    ID_UIViewType			  = 3;
    public static final String FLD_UIViewType			  = "UIViewType";
    /**
     * Owner column viewpref.user_id, exposed to integration as UserObjectId. Unlike UIViewId,
     * UIViewName and UIViewType, it passes false as the seventh FieldDef argument.
     */
    public static final int    ID_UserId			      = 4;
    public static final String FLD_UserId		          = "UserId";
    /**
     * The creation audit fields map to viewpref.create_date and viewpref.create_user and are
     * ReadOnly. CreateUser alone gets a length range, with no minimum (null) and a maximum of 255.
     */
    public static final int    ID_CreateDate   		  = 5;
    public static final String FLD_CreateDate			  = "CreateDate";
    public static final int    ID_CreateUser  			  = 6;
    public static final String FLD_CreateUser			  = "CreateUser";
    /**
     * DefaultLandingPage is the first field whose third FieldDef argument is the field name
     * "GroupCalc" rather than a column expression, and it defaults to the literal
     * "DEFAULT_LANDING_PAGE_URL". Every entry that names GroupCalc passes true as the sixth
     * argument, while column-backed entries and those naming UIViewId pass false.
     */
    public static final int    ID_DefaultLandingPage      = 7;
    public static final String FLD_DefaultLandingPage     = "DefaultLandingPage";
    /**
     * Users, Dashboards, GroupCalc, IsDefault, DefaultUIViewName and DefaultUIViewID name the key
     * field "UIViewId" as their third FieldDef argument instead of a viewpref column. Of these,
     * only IsDefault has a default ("false"), and only GroupCalc is restricted, with
     * FieldAccess.ServerOnly.
     */
    public static final int    ID_Users    			      = 8;
    public static final String FLD_Users			      = "Users";
    public static final int    ID_Dashboards    			  = 9;
    public static final String FLD_Dashboards		      = "Dashboards";
    /**
     * GroupCalc is ServerOnly and is itself based on UIViewId. The flags, Seq numbers and ViewId
     * fields further down all name GroupCalc, so the third FieldDef arguments form a chain from
     * UIViewId to GroupCalc to those fields.
     */
    public static final int    ID_GroupCalc               = 10;
    public static final String FLD_GroupCalc 		      = "GroupCalc";
    public static final int    ID_IsDefault               = 11;
    public static final String FLD_IsDefault 		      = "IsDefault";
    public static final int    ID_DefaultUIViewName       = 12;
    public static final String FLD_DefaultUIViewName      = "DefaultUIViewName";
    public static final int    ID_DefaultUIViewID         = 13;
    public static final String FLD_DefaultUIViewID        = "DefaultUIViewID";
    /**
     * OrigUIViewId names GroupCalc like the flag fields but sets no default and no range.
     */
    public static final int    ID_OrigUIViewId            = 14;
    public static final String FLD_OrigUIViewId           = "OrigUIViewId";
    /**
     * From here to ID_UserInterfaceViewsSeq, fields come in pairs: a flag defaulting to "true",
     * followed by a Seq field with a numeric default and bounds set by FieldDef.parseNumber("0")
     * and FieldDef.parseNumber("999"). The four ViewId fields at 67 to 70 are the only entries in
     * that span outside the pairing. A new flag/Seq pair follows the same shape: the flag at an
     * even ID and its Seq at the next odd ID.
     */
    public static final int    ID_ManageDashboards        = 15;
    public static final String FLD_ManageDashboards       = "ManageDashboards";
    /**
     * Seq defaults are not unique across pairs. ManageDashboardsSeq, StatusUpdatesApprovalSeq,
     * OpenPortfoliosSeq and ProjectEPSSeq all default to "0", while TimesheetApprovalSeq and
     * CreateProjectSeq both default to "1", so a default value alone does not identify one entry.
     */
    public static final int    ID_ManageDashboardsSeq     = 16;
    public static final String FLD_ManageDashboardsSeq    = "ManageDashboardsSeq";
    /**
     * StatusUpdatesApproval is the only GroupCalc-based field given integration attributes. It is
     * exposed under its own name as ReadOnly and, unlike the column-backed fields, is marked
     * filterable false and orderable false.
     */
    public static final int    ID_StatusUpdatesApproval   = 17;
    public static final String FLD_StatusUpdatesApproval   = "StatusUpdatesApproval";
    public static final int    ID_StatusUpdatesApprovalSeq= 18;
    public static final String FLD_StatusUpdatesApprovalSeq= "StatusUpdatesApprovalSeq";
    public static final int    ID_TimesheetApproval       = 19;
    public static final String FLD_TimesheetApproval      = "TimesheetApproval";
    public static final int    ID_TimesheetApprovalSeq    = 20;
    public static final String FLD_TimesheetApprovalSeq   = "TimesheetApprovalSeq";
    public static final int    ID_OpenPortfolios          = 21;
    public static final String FLD_OpenPortfolios         = "OpenPortfolios";
    public static final int    ID_OpenPortfoliosSeq       = 22;
    public static final String FLD_OpenPortfoliosSeq      = "OpenPortfoliosSeq";
    /**
     * The LWF pairs repeat the defaults of the pairs they follow: LWFOpenPortfoliosSeq defaults to
     * "0" like OpenPortfoliosSeq, and LWFManagePortfoliosPortSeq defaults to "1" like
     * ManagePortfoliosPortSeq. All four flags default to "true".
     */
    public static final int    ID_LWFOpenPortfolios       = 23;
    public static final String FLD_LWFOpenPortfolios      = "LWFOpenPortfolios";
    public static final int    ID_LWFOpenPortfoliosSeq    = 24;
    public static final String FLD_LWFOpenPortfoliosSeq   = "LWFOpenPortfoliosSeq";
    public static final int    ID_ManagePortfoliosPort    = 25;
    public static final String FLD_ManagePortfoliosPort   = "ManagePortfoliosPort";
    public static final int    ID_ManagePortfoliosPortSeq = 26;
    public static final String FLD_ManagePortfoliosPortSeq= "ManagePortfoliosPortSeq";
    public static final int    ID_LWFManagePortfoliosPort = 27;
    public static final String FLD_LWFManagePortfoliosPort= "LWFManagePortfoliosPort";
    public static final int    ID_LWFManagePortfoliosPortSeq = 28;
    public static final String FLD_LWFManagePortfoliosPortSeq= "LWFManagePortfoliosPortSeq";
    public static final int    ID_ManagePortfolioViews    = 29;
    public static final String FLD_ManagePortfolioViews   = "ManagePortfolioViews";
    public static final int    ID_ManagePortfolioViewsSeq = 30;
    public static final String FLD_ManagePortfolioViewsSeq= "ManagePortfolioViewsSeq";
    /**
     * In declaration order, the portfolio analysis Seq defaults are 0 for PortfolioAnalysis, 1 for
     * PortfolioStaffingAnalysis, 3 for PortfolioPerformanceStatus, 6 for PortfolioGanttChart and 7
     * for PortfolioROI.
     */
    public static final int    ID_PortfolioAnalysis        = 31;
    public static final String FLD_PortfolioAnalysis       = "PortfolioAnalysis";
    public static final int    ID_PortfolioAnalysisSeq     = 32;
    public static final String FLD_PortfolioAnalysisSeq    = "PortfolioAnalysisSeq";

    public static final int    ID_PortfolioStaffingAnalysis = 33;
    public static final String FLD_PortfolioStaffingAnalysis= "PortfolioStaffingAnalysis";
    public static final int    ID_PortfolioStaffingAnalysisSeq = 34;
    public static final String FLD_PortfolioStaffingAnalysisSeq    = "PortfolioStaffingAnalysisSeq";

    public static final int    ID_PortfolioPerformanceStatus = 35;
    public static final String FLD_PortfolioPerformanceStatus= "PortfolioPerformanceStatus";
    public static final int    ID_PortfolioPerformanceStatusSeq = 36;
    public static final String FLD_PortfolioPerformanceStatusSeq    = "PortfolioPerformanceStatusSeq";
    public static final int    ID_PortfolioGanttChart = 37;
    public static final String FLD_PortfolioGanttChart= "PortfolioGanttChart";
    public static final int    ID_PortfolioGanttChartSeq = 38;
    public static final String FLD_PortfolioGanttChartSeq    = "PortfolioGanttChartSeq";
    public static final int    ID_PortfolioROI             = 39;
    public static final String FLD_PortfolioROI            = "PortfolioROI";
    public static final int    ID_PortfolioROISeq          = 40;
    public static final String FLD_PortfolioROISeq         = "PortfolioROISeq";

    /**
     * OpenProject, EnterpriseProjectData, ScheduledServices and EnterpriseResourceData are the
     * only GroupCalc-based fields that pass true as the seventh FieldDef argument. Elsewhere in
     * the array, only UIViewId, UIViewName and UIViewType pass true there.
     */
    public static final int    ID_OpenProject           = 41;
    public static final String FLD_OpenProject          = "OpenProject";
    public static final int    ID_OpenProjectSeq        = 42;
    public static final String FLD_OpenProjectSeq       = "OpenProjectSeq";

    public static final int    ID_CreateProject         = 43;
    public static final String FLD_CreateProject        = "CreateProject";
    public static final int    ID_CreateProjectSeq      = 44;
    public static final String FLD_CreateProjectSeq     = "CreateProjectSeq";

    public static final int    ID_EnterpriseProjectData  = 45;
    public static final String FLD_EnterpriseProjectData = "EnterpriseProjectData";
    public static final int    ID_EnterpriseProjectDataSeq   = 46;
    public static final String FLD_EnterpriseProjectDataSeq  = "EnterpriseProjectDataSeq";

    public static final int    ID_GlobalScheduledServices  = 47;
    public static final String FLD_GlobalScheduledServices = "GlobalScheduledServices";
    public static final int    ID_GlobalScheduledServicesSeq   = 48;
    public static final String FLD_GlobalScheduledServicesSeq  = "GlobalScheduledServicesSeq";

    public static final int    ID_ScheduledServices  = 49;
    public static final String FLD_ScheduledServices = "ScheduledServices";
    public static final int    ID_ScheduledServicesSeq   = 50;
    public static final String FLD_ScheduledServicesSeq  = "ScheduledServicesSeq";

    /**
     * In declaration order, the project Seq defaults are 1 for ProjectActivities, 0 for
     * ProjectEPS, 2 for ProjectWorkspace, 3 for ProjectTeamUsage, 4 for ProjectAssignments, 7 for
     * ProjectIssues, 9 for ProjectDocuments and 12 for ProjectRisks. The values are not
     * consecutive and do not follow the ID order.
     */
    public static final int    ID_ProjectActivities    = 51;
    public static final String FLD_ProjectActivities   = "ProjectActivities";
    public static final int    ID_ProjectActivitiesSeq = 52;
    public static final String FLD_ProjectActivitiesSeq= "ProjectActivitiesSeq";

    public static final int    ID_ProjectEPS    = 53;
    public static final String FLD_ProjectEPS   = "ProjectEPS";
    public static final int    ID_ProjectEPSSeq = 54;
    public static final String FLD_ProjectEPSSeq= "ProjectEPSSeq";

    public static final int    ID_ProjectWorkspace    = 55;
    public static final String FLD_ProjectWorkspace   = "ProjectWorkspace";
    public static final int    ID_ProjectWorkspaceSeq = 56;
    public static final String FLD_ProjectWorkspaceSeq= "ProjectWorkspaceSeq";

    public static final int    ID_ProjectTeamUsage    = 57;
    public static final String FLD_ProjectTeamUsage   = "ProjectTeamUsage";
    public static final int    ID_ProjectTeamUsageSeq = 58;
    public static final String FLD_ProjectTeamUsageSeq= "ProjectTeamUsageSeq";

    public static final int    ID_ProjectAssignments    = 59;
    public static final String FLD_ProjectAssignments   = "ProjectAssignments";
    public static final int    ID_ProjectAssignmentsSeq = 60;
    public static final String FLD_ProjectAssignmentsSeq= "ProjectAssignmentsSeq";

    public static final int    ID_ProjectIssues    = 61;
    public static final String FLD_ProjectIssues   = "ProjectIssues";
    public static final int    ID_ProjectIssuesSeq = 62;
    public static final String FLD_ProjectIssuesSeq= "ProjectIssuesSeq";

    public static final int    ID_ProjectDocuments    = 63;
    public static final String FLD_ProjectDocuments   = "ProjectDocuments";
    public static final int    ID_ProjectDocumentsSeq = 64;
    public static final String FLD_ProjectDocumentsSeq= "ProjectDocumentsSeq";

    public static final int    ID_ProjectRisks    = 65;
    public static final String FLD_ProjectRisks   = "ProjectRisks";
    public static final int    ID_ProjectRisksSeq = 66;
    public static final String FLD_ProjectRisksSeq= "ProjectRisksSeq";

    /**
     * These four ViewId fields interrupt the flag/Seq pairing. They name GroupCalc but set no
     * default and no value range.
     */
    public static final int    ID_ProjectEPSViewId         = 67;
    public static final String FLD_ProjectEPSViewId	       = "ProjectEPSViewId";
    public static final int    ID_ProjectActivitiesViewId  = 68;
    public static final String FLD_ProjectActivitiesViewId = "ProjectActivitiesViewId";
    public static final int    ID_ProjectAssignmentsViewId = 69;
    public static final String FLD_ProjectAssignmentsViewId= "ProjectAssignmentsViewId";
    public static final int    ID_DetailedPlanningViewId   = 70;
    public static final String FLD_DetailedPlanningViewId  = "DetailedPlanningViewId";

    /**
     * ManageResourcesSeq defaults to 0 and ManageRolesSeq to 3. The deprecated ViewRoleUsageSeq
     * defaults to 4, and EnterpriseResourceDataSeq to 7.
     */
    public static final int    ID_ManageResources      = 71;
    public static final String FLD_ManageResources     = "ManageResources";
    public static final int    ID_ManageResourcesSeq   = 72;
    public static final String FLD_ManageResourcesSeq  = "ManageResourcesSeq";

    public static final int    ID_ManageRoles          = 73;
    public static final String FLD_ManageRoles         = "ManageRoles";
    public static final int    ID_ManageRolesSeq       = 74;
    public static final String FLD_ManageRolesSeq      = "ManageRolesSeq";

    @Deprecated
    public static final int    ID_ViewRoleUsage      = 75;
    @Deprecated
    public static final String FLD_ViewRoleUsage     = "ViewRoleUsage";
    @Deprecated
    public static final int    ID_ViewRoleUsageSeq   = 76;
    @Deprecated
    public static final String FLD_ViewRoleUsageSeq  = "ViewRoleUsageSeq";

    public static final int    ID_EnterpriseResourceData       = 77;
    public static final String FLD_EnterpriseResourceData      = "EnterpriseResourceData";
    public static final int    ID_EnterpriseResourceDataSeq    = 78;
    public static final String FLD_EnterpriseResourceDataSeq   = "EnterpriseResourceDataSeq";

    @Deprecated
    public static final int    ID_ResourceAnalysis           = 79;
    @Deprecated
    public static final String FLD_ResourceAnalysis          = "ResourceAnalysis";
    @Deprecated
    public static final int    ID_ResourceAnalysisSeq        = 80;
    @Deprecated
    public static final String FLD_ResourceAnalysisSeq       = "ResourceAnalysisSeq";


    @Deprecated
    public static final int    ID_ResourceUsage           = 81;
    @Deprecated
    public static final String FLD_ResourceUsage          = "ResourceUsage";
    @Deprecated
    public static final int    ID_ResourceUsageSeq        = 82;
    @Deprecated
    public static final String FLD_ResourceUsageSeq       = "ResourceUsageSeq";

    /**
     * ResourceManagementSeq, HighLevelPlanningSeq, DetailedPlanningSeq and
     * ResourceRoleUsageAnalysisSeq default to 0, 1, 2 and 3 in declaration order.
     */
    public static final int    ID_ResourceManagement         = 83;
    public static final String FLD_ResourceManagement        = "ResourceManagement";
    public static final int    ID_ResourceManagementSeq      = 84;
    public static final String FLD_ResourceManagementSeq     = "ResourceManagementSeq";

    public static final int    ID_HighLevelPlanning          = 85;
    public static final String FLD_HighLevelPlanning         = "HighLevelPlanning";
    public static final int    ID_HighLevelPlanningSeq       = 86;
    public static final String FLD_HighLevelPlanningSeq      = "HighLevelPlanningSeq";

    public static final int    ID_DetailedPlanning           = 87;
    public static final String FLD_DetailedPlanning          = "DetailedPlanning";
    public static final int    ID_DetailedPlanningSeq        = 88;
    public static final String FLD_DetailedPlanningSeq       = "DetailedPlanningSeq";

    public static final int    ID_ResourceRoleUsageAnalysis           = 89;
    public static final String FLD_ResourceRoleUsageAnalysis          = "ResourceRoleUsageAnalysis";
    public static final int    ID_ResourceRoleUsageAnalysisSeq        = 90;
    public static final String FLD_ResourceRoleUsageAnalysisSeq       = "ResourceRoleUsageAnalysisSeq";

    /**
     * The five pairs from AdminPreferences to UserInterfaceViews default their Seq fields to
     * consecutive values 0, 1, 2, 3 and 4 in declaration order.
     */
    public static final int    ID_AdminPreferences     = 91;
    public static final String FLD_AdminPreferences     = "AdminPreferences";
    public static final int    ID_AdminPreferencesSeq  = 92;
    public static final String FLD_AdminPreferencesSeq = "AdminPreferencesSeq";

    public static final int    ID_EnterpriseData         = 93;
    public static final String FLD_EnterpriseData        = "EnterpriseData";
    public static final int    ID_EnterpriseDataSeq      = 94;
    public static final String FLD_EnterpriseDataSeq     = "EnterpriseDataSeq";

    public static final int    ID_LWFScheduledServices         = 95;
    public static final String FLD_LWFScheduledServices        = "LWFScheduledServices";
    public static final int    ID_LWFScheduledServicesSeq      = 96;
    public static final String FLD_LWFScheduledServicesSeq     = "LWFScheduledServicesSeq";

    public static final int    ID_UserAdministration         = 97;
    public static final String FLD_UserAdministration        = "UserAdministration";
    public static final int    ID_UserAdministrationSeq      = 98;
    public static final String FLD_UserAdministrationSeq     = "UserAdministrationSeq";

    public static final int    ID_UserInterfaceViews         = 99;
    public static final String FLD_UserInterfaceViews        = "UserInterfaceViews";
    public static final int    ID_UserInterfaceViewsSeq      = 100;
    public static final String FLD_UserInterfaceViewsSeq     = "UserInterfaceViewsSeq";

    /**
     * ActivityNotEditableFields and AssignmentNotEditableFields name GroupCalc with no default or
     * range, like the ViewId fields.
     */
    public static final int    ID_ActivityNotEditableFields      = 101;
    public static final String FLD_ActivityNotEditableFields     = "ActivityNotEditableFields";
    public static final int    ID_AssignmentNotEditableFields     = 102;
    public static final String FLD_AssignmentNotEditableFields    = "AssignmentNotEditableFields";

    /**
     * The last-update audit fields map to viewpref.update_date and viewpref.update_user, are
     * ReadOnly, and are exposed to integration under their own names. Unlike CreateUser,
     * LastUpdateUser sets no length range.
     */
    public static final int    ID_LastUpdateDate       = 103;
    public static final String FLD_LastUpdateDate		= "LastUpdateDate";
    public static final int    ID_LastUpdateUser       = 104;
    public static final String FLD_LastUpdateUser		= "LastUpdateUser";


    /**
     * IsJavaFree has the highest ID (105). It follows the flag shape, based on GroupCalc with
     * default "true", but has no Seq partner.
     */
    public static final int    ID_IsJavaFree              = 105;
    public static final String FLD_IsJavaFree      = "IsJavaFree";


    /**
     * UIViewId is the only key field, and no optional field IDs are given.
     */
    private static final int[] keyFieldIds = new int[] { ID_UIViewId, };
    private static final int[] optionalFieldIds = new int[] {  };
    /**
     * UIViewName is the only display field, referred to by its FLD_ string rather than its ID.
     */
    private static final String[] displayFieldNames = new String[] {FLD_UIViewName };
    /**
     * Two joins are declared, each with UIVIEW_BO_NAME as owner and ID_UIViewId as the owner's
     * key. One matches viewpref.view_pref_id to vwprefdash.view_pref_id for the UIViewDashboard
     * object and uses DeleteMethod.DeleteRow. The other matches it to users.ui_view_pref_id for
     * the User object and uses DeleteMethod.Nothing. The two entries differ only in join
     * condition, target object, index array and delete method.
     */
    private static final JoinedObjectDef[] joinedObjectDefs =
	new JoinedObjectDef[]
    {		new JoinedObjectDef("UIDash",
							        new String[] { "viewpref.view_pref_id*=vwprefdash.view_pref_id" },
							        UIVIEW_BO_NAME,
							        new int[] { ID_UIViewId },
							        "UIViewDashboard", new int[] { 1 },
							        DeleteMethod.DeleteRow,
							        false,
							        "n"),
				new JoinedObjectDef("UIUser",
									        new String[] { "viewpref.view_pref_id*=users.ui_view_pref_id" },
									        UIVIEW_BO_NAME,
									        new int[] { ID_UIViewId },
									        "User", new int[] { 20 },
									        DeleteMethod.Nothing,
									        false,
									        "n")

	};

    /**
     * Holds one FieldDef per ID. The third argument is either a column expression starting with
     * "=" over viewpref, or the FLD_ name of another field in this array. Each chained set* call
     * must return a FieldDef for the result to fit the array, which lets defaults, ranges and
     * integration attributes be attached inline. Integration attributes are a "|"-separated list
     * of key,value pairs, such as "filterable,true|orderable,true|name,ObjectId|access,ReadOnly"
     * for UIViewId. Boolean and numeric defaults are written as strings, such as "true" and "0".
     */
    private static final FieldDef[] fieldDefs =
	new FieldDef[]
    {  new FieldDef(ID_UIViewId, FLD_UIViewId, "=viewpref.view_pref_id", 4006, FieldAccess.None, false, true, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId|access,ReadOnly"),
	   new FieldDef(ID_UIViewName, FLD_UIViewName, "=viewpref.view_pref_name", 4010, FieldAccess.None, false, true, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,Name|access,ReadOnly"),
	   new FieldDef(ID_UpperUIName, FLD_UpperUIName, "=upper(viewpref.view_pref_name)", 4010, FieldAccess.ReadOnly, false, false, null, null),
	   new FieldDef(ID_UIViewType, FLD_UIViewType, "=viewpref.view_pref_type", 4010, FieldAccess.None, false, true, null, null).setDefaultValue("VT_UIVIEW", null),
	   new FieldDef(ID_UserId, FLD_UserId, "=viewpref.user_id", 4006, FieldAccess.None, false, false, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,UserObjectId|access,ReadOnly"),
	   new FieldDef(ID_CreateDate, FLD_CreateDate, "=viewpref.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,CreateDate|access,ReadOnly"),
	   new FieldDef(ID_CreateUser, FLD_CreateUser, "=viewpref.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("filterable,true|orderable,true|name,CreateUser|access,ReadOnly"),
	   new FieldDef(ID_DefaultLandingPage, FLD_DefaultLandingPage, "GroupCalc", 4010, FieldAccess.None, true, false, null, null).setDefaultValue("DEFAULT_LANDING_PAGE_URL", null),
	   new FieldDef(ID_Users, FLD_Users, "UIViewId", 4010, FieldAccess.None, false, false, null, null),
	   new FieldDef(ID_Dashboards, FLD_Dashboards, "UIViewId", 4010, FieldAccess.None, false, false, null, null),
	   new FieldDef(ID_GroupCalc, FLD_GroupCalc, "UIViewId", 4010, FieldAccess.ServerOnly, false, false, null, null),
	   new FieldDef(ID_IsDefault, FLD_IsDefault, "UIViewId", 4009, FieldAccess.None, false, false, null, null).setDefaultValue("false", null),
	   new FieldDef(ID_DefaultUIViewName, FLD_DefaultUIViewName, "UIViewId", 4010, FieldAccess.None, false, false, null, null),
	   new FieldDef(ID_DefaultUIViewID, FLD_DefaultUIViewID, "UIViewId", 4010, FieldAccess.None, false, false, null, null),
	   new FieldDef(ID_OrigUIViewId, FLD_OrigUIViewId, "GroupCalc", 4006, FieldAccess.None, true, false, null, null),
	   new FieldDef(ID_ManageDashboards, FLD_ManageDashboards, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
	   new FieldDef(ID_ManageDashboardsSeq, FLD_ManageDashboardsSeq, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("0", null).setValueRanges( FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
	   new FieldDef(ID_StatusUpdatesApproval, FLD_StatusUpdatesApproval, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null).setIntegrationAttributes("filterable,false|orderable,false|name,StatusUpdatesApproval|access,ReadOnly"),
	   new FieldDef(ID_StatusUpdatesApprovalSeq, FLD_StatusUpdatesApprovalSeq, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("0", null).setValueRanges( FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
	   new FieldDef(ID_TimesheetApproval, FLD_TimesheetApproval, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
	   new FieldDef(ID_TimesheetApprovalSeq, FLD_TimesheetApprovalSeq, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("1", null).setValueRanges( FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
	   new FieldDef(ID_OpenPortfolios, FLD_OpenPortfolios, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
	   new FieldDef(ID_OpenPortfoliosSeq, FLD_OpenPortfoliosSeq, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("0", null).setValueRanges( FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
	   new FieldDef(ID_LWFOpenPortfolios, FLD_LWFOpenPortfolios, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
	   new FieldDef(ID_LWFOpenPortfoliosSeq, FLD_LWFOpenPortfoliosSeq, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("0", null).setValueRanges( FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
	   new FieldDef(ID_ManagePortfoliosPort, FLD_ManagePortfoliosPort, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
	   new FieldDef(ID_ManagePortfoliosPortSeq, FLD_ManagePortfoliosPortSeq, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("1", null).setValueRanges( FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
	   new FieldDef(ID_LWFManagePortfoliosPort, FLD_LWFManagePortfoliosPort, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
	   new FieldDef(ID_LWFManagePortfoliosPortSeq, FLD_LWFManagePortfoliosPortSeq, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("1", null).setValueRanges( FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
	   new FieldDef(ID_ManagePortfolioViews, FLD_ManagePortfolioViews, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
	   new FieldDef(ID_ManagePortfolioViewsSeq, FLD_ManagePortfolioViewsSeq, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("2", null).setValueRanges( FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
	   new FieldDef(ID_PortfolioAnalysis, FLD_PortfolioAnalysis, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
	   new FieldDef(ID_PortfolioAnalysisSeq, FLD_PortfolioAnalysisSeq, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("0", null).setValueRanges( FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
	   new FieldDef(ID_PortfolioStaffingAnalysis, FLD_PortfolioStaffingAnalysis, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
	   new FieldDef(ID_PortfolioStaffingAnalysisSeq, FLD_PortfolioStaffingAnalysisSeq, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("1", null).setValueRanges( FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
	   new FieldDef(ID_PortfolioPerformanceStatus, FLD_PortfolioPerformanceStatus, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
	   new FieldDef(ID_PortfolioPerformanceStatusSeq, FLD_PortfolioPerformanceStatusSeq, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("3", null).setValueRanges( FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
	   new FieldDef(ID_PortfolioGanttChart, FLD_PortfolioGanttChart, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
	   new FieldDef(ID_PortfolioGanttChartSeq, FLD_PortfolioGanttChartSeq, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("6", null).setValueRanges( FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
	   new FieldDef(ID_PortfolioROI, FLD_PortfolioROI, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
	   new FieldDef(ID_PortfolioROISeq, FLD_PortfolioROISeq, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("7", null).setValueRanges( FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
	   new FieldDef(ID_OpenProject, FLD_OpenProject, "GroupCalc", 4009, FieldAccess.None, true, true, null, null).setDefaultValue("true", null),
	   new FieldDef(ID_OpenProjectSeq, FLD_OpenProjectSeq, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("0", null).setValueRanges( FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
	   new FieldDef(ID_CreateProject, FLD_CreateProject, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
	   new FieldDef(ID_CreateProjectSeq, FLD_CreateProjectSeq, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("1", null).setValueRanges( FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
	   new FieldDef(ID_EnterpriseProjectData, FLD_EnterpriseProjectData, "GroupCalc", 4009, FieldAccess.None, true, true, null, null).setDefaultValue("true", null),
	   new FieldDef(ID_EnterpriseProjectDataSeq, FLD_EnterpriseProjectDataSeq, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("7", null).setValueRanges( FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
	   new FieldDef(ID_GlobalScheduledServices, FLD_GlobalScheduledServices, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
	   new FieldDef(ID_GlobalScheduledServicesSeq, FLD_GlobalScheduledServicesSeq, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("2", null).setValueRanges( FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
	   new FieldDef(ID_ScheduledServices, FLD_ScheduledServices, "GroupCalc", 4009, FieldAccess.None, true, true, null, null).setDefaultValue("true", null),
	   new FieldDef(ID_ScheduledServicesSeq, FLD_ScheduledServicesSeq, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("8", null).setValueRanges( FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
	   new FieldDef(ID_ProjectActivities, FLD_ProjectActivities, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
	   new FieldDef(ID_ProjectActivitiesSeq, FLD_ProjectActivitiesSeq, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("1", null).setValueRanges( FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
	   new FieldDef(ID_ProjectEPS, FLD_ProjectEPS, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
	   new FieldDef(ID_ProjectEPSSeq, FLD_ProjectEPSSeq, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("0", null).setValueRanges( FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
	   new FieldDef(ID_ProjectWorkspace, FLD_ProjectWorkspace, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
	   new FieldDef(ID_ProjectWorkspaceSeq, FLD_ProjectWorkspaceSeq, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("2", null).setValueRanges( FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
	   new FieldDef(ID_ProjectTeamUsage, FLD_ProjectTeamUsage, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
	   new FieldDef(ID_ProjectTeamUsageSeq, FLD_ProjectTeamUsageSeq, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("3", null).setValueRanges( FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
	   new FieldDef(ID_ProjectAssignments, FLD_ProjectAssignments, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
	   new FieldDef(ID_ProjectAssignmentsSeq, FLD_ProjectAssignmentsSeq, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("4", null).setValueRanges( FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
	   new FieldDef(ID_ProjectIssues, FLD_ProjectIssues, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
	   new FieldDef(ID_ProjectIssuesSeq, FLD_ProjectIssuesSeq, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("7", null).setValueRanges( FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
	   new FieldDef(ID_ProjectDocuments, FLD_ProjectDocuments, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
	   new FieldDef(ID_ProjectDocumentsSeq, FLD_ProjectDocumentsSeq, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("9", null).setValueRanges( FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
	   new FieldDef(ID_ProjectRisks, FLD_ProjectRisks, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
	   new FieldDef(ID_ProjectRisksSeq, FLD_ProjectRisksSeq, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("12", null).setValueRanges( FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
	   new FieldDef(ID_ProjectEPSViewId, FLD_ProjectEPSViewId, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
	   new FieldDef(ID_ProjectActivitiesViewId, FLD_ProjectActivitiesViewId, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
	   new FieldDef(ID_ProjectAssignmentsViewId, FLD_ProjectAssignmentsViewId, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
	   new FieldDef(ID_DetailedPlanningViewId, FLD_DetailedPlanningViewId, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
	   new FieldDef(ID_ManageResources, FLD_ManageResources, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
	   new FieldDef(ID_ManageResourcesSeq, FLD_ManageResourcesSeq, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("0", null).setValueRanges( FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
	   new FieldDef(ID_ManageRoles, FLD_ManageRoles, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
	   new FieldDef(ID_ManageRolesSeq, FLD_ManageRolesSeq, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("3", null).setValueRanges( FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
	   new FieldDef(ID_ViewRoleUsage, FLD_ViewRoleUsage, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
	   new FieldDef(ID_ViewRoleUsageSeq, FLD_ViewRoleUsageSeq, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("4", null).setValueRanges( FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
	   new FieldDef(ID_EnterpriseResourceData, FLD_EnterpriseResourceData, "GroupCalc", 4009, FieldAccess.None, true, true, null, null).setDefaultValue("true", null),
	   new FieldDef(ID_EnterpriseResourceDataSeq, FLD_EnterpriseResourceDataSeq, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("7", null).setValueRanges( FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
	   new FieldDef(ID_ResourceAnalysis, FLD_ResourceAnalysis, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
	   new FieldDef(ID_ResourceAnalysisSeq, FLD_ResourceAnalysisSeq, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("1", null).setValueRanges( FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
	   new FieldDef(ID_ResourceUsage, FLD_ResourceUsage, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
	   new FieldDef(ID_ResourceUsageSeq, FLD_ResourceUsageSeq, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("2", null).setValueRanges( FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
	   new FieldDef(ID_ResourceManagement, FLD_ResourceManagement, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
	   new FieldDef(ID_ResourceManagementSeq, FLD_ResourceManagementSeq, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("0", null).setValueRanges( FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
	   new FieldDef(ID_HighLevelPlanning, FLD_HighLevelPlanning, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
	   new FieldDef(ID_HighLevelPlanningSeq, FLD_HighLevelPlanningSeq, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("1", null).setValueRanges( FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
	   new FieldDef(ID_DetailedPlanning, FLD_DetailedPlanning, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
	   new FieldDef(ID_DetailedPlanningSeq, FLD_DetailedPlanningSeq, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("2", null).setValueRanges( FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
	   new FieldDef(ID_ResourceRoleUsageAnalysis, FLD_ResourceRoleUsageAnalysis, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
	   new FieldDef(ID_ResourceRoleUsageAnalysisSeq, FLD_ResourceRoleUsageAnalysisSeq, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("3", null).setValueRanges( FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
	   new FieldDef(ID_AdminPreferences, FLD_AdminPreferences, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
	   new FieldDef(ID_AdminPreferencesSeq, FLD_AdminPreferencesSeq, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("0", null).setValueRanges( FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
	   new FieldDef(ID_EnterpriseData, FLD_EnterpriseData, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
	   new FieldDef(ID_EnterpriseDataSeq, FLD_EnterpriseDataSeq, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("1", null).setValueRanges( FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
	   new FieldDef(ID_LWFScheduledServices, FLD_LWFScheduledServices, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
	   new FieldDef(ID_LWFScheduledServicesSeq, FLD_LWFScheduledServicesSeq, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("2", null).setValueRanges( FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
	   new FieldDef(ID_UserAdministration, FLD_UserAdministration, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
	   new FieldDef(ID_UserAdministrationSeq, FLD_UserAdministrationSeq, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("3", null).setValueRanges( FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
	   new FieldDef(ID_UserInterfaceViews, FLD_UserInterfaceViews, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
	   new FieldDef(ID_UserInterfaceViewsSeq, FLD_UserInterfaceViewsSeq, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("4", null).setValueRanges( FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
	   new FieldDef(ID_ActivityNotEditableFields, FLD_ActivityNotEditableFields, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
	   new FieldDef(ID_AssignmentNotEditableFields, FLD_AssignmentNotEditableFields, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
	   new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=viewpref.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,LastUpdateDate|access,ReadOnly"),
	   new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser, "=viewpref.update_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,LastUpdateUser|access,ReadOnly"),
	   new FieldDef(ID_IsJavaFree, FLD_IsJavaFree, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true",null),
    };

    /**
     * The search configuration is empty: no indices, no stored fields and a null display field,
     * which the three getters at the end return unchanged. Unlike the other statics, these three
     * are not final.
     */
    private static String[] searchIndices = new String[] { };
    private static String   searchDisplayField = null;
    private static String[] searchStoredFields = new String[] { };

    /**
     * Lookup maps built once from fieldDefs by the inherited mapByName and mapByColumn helpers.
     * They must be declared after fieldDefs because Java runs static initialisers in source order;
     * if placed earlier, they would be given a null array.
     */
    private static final Map<String,Integer> fieldIdsByName      = mapByName(fieldDefs);
    private static final Map<String,Integer> fieldIdsByColumn    = mapByColumn(fieldDefs);

    /**
     * The single instance, created during class initialisation. Its declaration must stay below
     * every static array and map the constructor reads, such as keyFieldIds, fieldDefs,
     * fieldIdsByName, fieldIdsByColumn, joinedObjectDefs and displayFieldNames. Otherwise the
     * constructor would see null for those not yet initialised. The String literal constants are
     * compile-time constants and are inlined, so their position does not matter.
     */
    public static final UIViewDef UIVIEW_DEF = new UIViewDef();

    /**
     * Returns the same UIVIEW_DEF object on every call; because the constructor is private, no
     * code outside this class can make another instance.
     */
    public static UIViewDef getInstance()
    {
        return UIVIEW_DEF;
    }

    /**
     * Private, so UIVIEW_DEF is the only instance this class creates.
     */
    private UIViewDef()
    {
        // Passes the names, table and schema, key and optional IDs, field definitions, both lookup
        // maps, joins, display fields, the row filter and the null procedure and sequence names.
        // The boolean and -1 arguments are passed as given.
        super(
                UIVIEW_BO_NAME,
                UIVIEW_SERVER_BO_NAME,
                UIVIEW_INTEGRATION_BO_NAME,
                viewPrefTable,
                schemaName,
                false,
                false,
                keyFieldIds,
                optionalFieldIds,
                -1,
                -1,
                fieldDefs,
                fieldIdsByName,
                fieldIdsByColumn,
                joinedObjectDefs,
                displayFieldNames,
                "viewpref.view_pref_type='VT_UIVIEW'",
                false,
                procedureName,
                sequenceName);

        // Assigned after super returns because it passes this to UniqueConstraintDef, and Java
        // forbids using this inside the super call's arguments. The constraint makes UIViewName
        // unique under the condition UIViewType='VT_UIVIEW'. The condition is written with the
        // field name, whereas the row filter uses the column name viewpref.view_pref_type, yet
        // both test the same 'VT_UIVIEW' value.
        uniqueConstraints = new UniqueConstraintDef[] {
                                                      new UniqueConstraintDef(this, new int[] {ID_UIViewName}, "UIViewType='VT_UIVIEW'"),
                                                      };
    }

    @Override
    public String toString()
    {
        // Yields "BusinessObjectDef[UIView]", built from UIVIEW_BO_NAME.
        return "BusinessObjectDef[" + UIVIEW_BO_NAME + "]";
    }

    /**
     * Determines if a {@link BusinessObject} using this
     * <code>BusinessObjectDef</code> is allowed to create new
     * {@link BusinessObject}s of the same type.
     *
     * @return <code>true</code> if this <code>BusinessObjectDef</code> can
     *         create new instances of itself, <code>false</code> otherwise.
     */
    @Override
    public boolean canCreate()
    {
        // Returns true unconditionally; no field or state of this definition affects the answer.
        return true;
    }



    /**
     * Gets the search indices for this {@code BusinessObjectDef}
     */
    @Override
    public String[] getSearchIndices()
    {
        // Returns the shared static array itself, not a copy. It is empty, and nothing in this
        // class reassigns it, so callers get a zero-length array rather than null.
        return searchIndices;
    }

    /**
     * Gets the primary search display field for this {@code BusinessObjectDef}
     */
    @Override
    public String getSearchDisplayField()
    {
        // Returns null, because searchDisplayField starts as null and nothing in this class
        // assigns it. Callers receive null here, not an empty string.
        return searchDisplayField;
    }

    /**
     * Gets the stored fields for this {@code BusinessObjectDef}
     */
    @Override
    public String[] getSearchStoredFields()
    {
        // Like getSearchIndices, returns the shared empty array without copying it.
        return searchStoredFields;
    }

}
