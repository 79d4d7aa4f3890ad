/*
 * Declares the fixed schema of the NavigationView business object as one shared definition
 * instance. Each field gets an int ID constant and a name constant, and the FieldDef table has one
 * entry per ID in ID order, so an ID is also the index of its entry. A few fields map straight to
 * naviview columns or expressions. Most fields name another field, ContentData, as their source
 * and come mostly in flag and Seq pairs. At class load the table feeds two name-to-index maps, and
 * the private constructor hands the tables, keys, joins and create rule to
 * StaticBusinessObjectDef; a cost-field set is built last.
 */
package com.pelsavia.bo.schema.def;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.bo.support.FieldRollupType;
import com.pelsavia.bo.support.SpreadCategory;
import com.pelsavia.bo.support.SpreadType;
import com.pelsavia.bo.defs.UniqueConstraintDef;

import java.util.Map;

/**
 * The default definition for the NavigationView business object.
 */
public class NavigationViewDef extends StaticBusinessObjectDef
{
    /**
     * Java serialization uses this value whatever its access modifier. Changing it makes
     * previously serialized instances of this definition fail to deserialize.
     */
    static final long serialVersionUID = -638665061L;

    /**
     * The constructor passes this public name for three separate name arguments of the superclass.
     * toString hard-codes the same text instead of reading this constant, so a rename must update
     * both places.
     */
    public static final String NAVIGATIONVIEW_BO_NAME = "NavigationView";
    /**
     * Must match the table prefix written into every column expression and join condition below,
     * such as naviview.navi_view_id. Those strings are literals and are not built from this
     * constant, so changing it alone leaves them naming the old table.
     */
    private static final String NAVIGATIONVIEW_TABLE_NAME = "naviview";
    private static final String NAVIGATIONVIEW_SOURCE_DB = "PMDB";
    private static final boolean NAVIGATIONVIEW_CAN_HAVE_UDF = false;
    
    /**
     * Each ID constant equals the position of its FieldDef in NAVIGATIONVIEW_FIELDS_DEF, and each
     * FLD constant equals the name given as that entry's second argument. Field 0 is the primary
     * key listed in NAVIGATIONVIEW_PK_FIELDS. To add a field, take the next free ID and place its
     * FieldDef at that same index; otherwise lookups by ID land on the wrong entry.
     */
    public static final int ID_NavigationViewId = 0;
    public static final String FLD_NavigationViewId = "NavigationViewId";
    /**
     * Maps to naviview.orig_navi_view_id and shares type code 4006 with NavigationViewId and
     * UserId. Unlike the key, it takes no part in the joins, the primary key or the unique
     * constraint defined here.
     */
    public static final int ID_OrigNavigationViewId = 1;
    public static final String FLD_OrigNavigationViewId = "OrigNavigationViewId";
    /**
     * NavigationViewName is the one field named in NAVIGATIONVIEW_REQ_FOR_CREATE and the one
     * covered by the unique constraint the constructor builds. Renaming or renumbering it touches
     * both places.
     */
    public static final int ID_NavigationViewName = 2;
    public static final String FLD_NavigationViewName = "NavigationViewName";
    /**
     * A read-only computed field whose expression wraps naviview.navi_view_name in SQL upper(). A
     * stored name of "My View" therefore reads back here as "MY VIEW", while NavigationViewName
     * keeps the original case.
     */
    public static final int ID_UpperNavigationViewName = 3;
    public static final String FLD_UpperNavigationViewName = "UpperNavigationViewName";
    /**
     * Stored in naviview.default_flag. Its FieldDef gives the text default "false" and passes
     * FieldDef.parseNumber("1") in a later slot, the same pattern ContentData uses.
     */
    public static final int ID_IsDefault = 4;
    public static final String FLD_IsDefault = "IsDefault";
    /**
     * Maps to naviview.user_id. No key, join or constraint in this class refers to it.
     */
    public static final int ID_UserId = 5;
    public static final String FLD_UserId = "UserId";
    /**
     * CreateDate and CreateUser are both ReadOnly fields, over naviview.create_date and
     * naviview.create_user. CreateDate is the only field in the table with type code 4001.
     */
    public static final int ID_CreateDate = 6;
    public static final String FLD_CreateDate = "CreateDate";
    /**
     * CreateUser uses type code 4010, the same code as NavigationViewName and
     * UpperNavigationViewName.
     */
    public static final int ID_CreateUser = 7;
    public static final String FLD_CreateUser = "CreateUser";
    /**
     * Mapped to naviview.navi_view_data and the only field marked ServerOnly. ContentData names
     * this field as its source, and every flag and Seq field after ContentData names ContentData,
     * so all of them lead back to this one column through that chain of field names.
     */
    public static final int ID_NavigationViewContentData = 8;
    public static final String FLD_NavigationViewContentData = "NavigationViewContentData";
    /**
     * Users and Dashboards name NavigationViewId as their source instead of a '=' column
     * expression. That is the same key the NaviUser and NaviDash joins match on,
     * naviview.navi_view_id.
     */
    public static final int ID_Users = 9;
    public static final String FLD_Users = "Users";
    /**
     * Dashboards pairs with the NaviDash join, the one of the two joins declared with
     * DeleteMethod.DeleteRow.
     */
    public static final int ID_Dashboards = 10;
    public static final String FLD_Dashboards = "Dashboards";
    /**
     * Names NavigationViewContentData as its source rather than a column. Like IsDefault, it
     * defaults to "false" and carries FieldDef.parseNumber("1") in a later slot. All 84 fields
     * from ID 12 through ID 95 name ContentData as their source.
     */
    public static final int ID_ContentData = 11;
    public static final String FLD_ContentData = "ContentData";
    /**
     * From here on, fields mostly come in pairs. Each pair is a flag with type code 4009
     * defaulting to "true", followed by a Seq field with type code 4007. The Seq field has a small
     * integer default and bounds of parseNumber("0") and parseNumber("999"). Keep each pair
     * adjacent in both the constants and the table.
     */
    public static final int ID_ManageDashboards = 12;
    public static final String FLD_ManageDashboards = "ManageDashboards";
    /**
     * Defaults to 0. Sequence defaults count up by one and restart at 0 at ManageDashboards,
     * CreatePortfolio, PortfolioAnalysis, CreateProject, ProjectWorkspace, AddResource and
     * ResourceDetails. That gives runs of 0 to 2, 0 to 2, 0 to 9, 0 to 3, 0 to 11, 0 to 5 and 0 to
     * 2.
     */
    public static final int ID_ManageDashboardsSeq = 13;
    public static final String FLD_ManageDashboardsSeq = "ManageDashboardsSeq";
    /**
     * Each flag ID is even and its Seq partner takes the next odd number, from 12 and 13 up to 94
     * and 95. The only exception is 58 and 59, which are two flags with no Seq between them.
     */
    public static final int ID_ManagePortfolios = 14;
    public static final String FLD_ManagePortfolios = "ManagePortfolios";
    public static final int ID_ManagePortfoliosSeq = 15;
    public static final String FLD_ManagePortfoliosSeq = "ManagePortfoliosSeq";
    /**
     * Defaults to 2, closing the first run of sequence defaults. The next Seq field,
     * CreatePortfolioSeq, starts again at 0.
     */
    public static final int ID_ImportAppointments = 16;
    public static final String FLD_ImportAppointments = "ImportAppointments";
    public static final int ID_ImportAppointmentsSeq = 17;
    public static final String FLD_ImportAppointmentsSeq = "ImportAppointmentsSeq";
    /**
     * CreatePortfolioSeq starts a new run at 0, so the same default can appear more than once
     * across runs. For example, ManageDashboardsSeq and CreatePortfolioSeq both default to 0.
     */
    public static final int ID_CreatePortfolio = 18;
    public static final String FLD_CreatePortfolio = "CreatePortfolio";
    public static final int ID_CreatePortfolioSeq = 19;
    public static final String FLD_CreatePortfolioSeq = "CreatePortfolioSeq";
    public static final int ID_ManagePortfolioViews = 20;
    public static final String FLD_ManagePortfolioViews = "ManagePortfolioViews";
    public static final int ID_ManagePortfolioViewsSeq = 21;
    public static final String FLD_ManagePortfolioViewsSeq = "ManagePortfolioViewsSeq";
    public static final int ID_ManagePortfolioScenarios = 22;
    public static final String FLD_ManagePortfolioScenarios = "ManagePortfolioScenarios";
    public static final int ID_ManagePortfolioScenariosSeq = 23;
    public static final String FLD_ManagePortfolioScenariosSeq = "ManagePortfolioScenariosSeq";
    /**
     * PortfolioAnalysisSeq defaults to 0, and the nine pairs after it take 1 through 9 in order,
     * ending with PortfolioDetailsSeq at 9. This is the longest run among the portfolio entries.
     */
    public static final int ID_PortfolioAnalysis = 24;
    public static final String FLD_PortfolioAnalysis = "PortfolioAnalysis";
    public static final int ID_PortfolioAnalysisSeq = 25;
    public static final String FLD_PortfolioAnalysisSeq = "PortfolioAnalysisSeq";
    public static final int ID_PortfolioStaffingAnalysis = 26;
    public static final String FLD_PortfolioStaffingAnalysis = "PortfolioStaffingAnalysis";
    public static final int ID_PortfolioStaffingAnalysisSeq = 27;
    public static final String FLD_PortfolioStaffingAnalysisSeq = "PortfolioStaffingAnalysisSeq";
    public static final int ID_PortfolioExecutiveSummary = 28;
    public static final String FLD_PortfolioExecutiveSummary = "PortfolioExecutiveSummary";
    public static final int ID_PortfolioExecutiveSummarySeq = 29;
    public static final String FLD_PortfolioExecutiveSummarySeq = "PortfolioExecutiveSummarySeq";
    public static final int ID_PortfolioPerformanceStatus = 30;
    public static final String FLD_PortfolioPerformanceStatus = "PortfolioPerformanceStatus";
    public static final int ID_PortfolioPerformanceStatusSeq = 31;
    public static final String FLD_PortfolioPerformanceStatusSeq = "PortfolioPerformanceStatusSeq";
    public static final int ID_PortfolioIssues = 32;
    public static final String FLD_PortfolioIssues = "PortfolioIssues";
    public static final int ID_PortfolioIssuesSeq = 33;
    public static final String FLD_PortfolioIssuesSeq = "PortfolioIssuesSeq";
    public static final int ID_PortfolioRisks = 34;
    public static final String FLD_PortfolioRisks = "PortfolioRisks";
    public static final int ID_PortfolioRisksSeq = 35;
    public static final String FLD_PortfolioRisksSeq = "PortfolioRisksSeq";
    public static final int ID_PortfolioGanttChart = 36;
    public static final String FLD_PortfolioGanttChart = "PortfolioGanttChart";
    public static final int ID_PortfolioGanttChartSeq = 37;
    public static final String FLD_PortfolioGanttChartSeq = "PortfolioGanttChartSeq";
    public static final int ID_PortfolioROI = 38;
    public static final String FLD_PortfolioROI = "PortfolioROI";
    public static final int ID_PortfolioROISeq = 39;
    public static final String FLD_PortfolioROISeq = "PortfolioROISeq";
    public static final int ID_PortfolioNoteBook = 40;
    public static final String FLD_PortfolioNoteBook = "PortfolioNoteBook";
    public static final int ID_PortfolioNoteBookSeq = 41;
    public static final String FLD_PortfolioNoteBookSeq = "PortfolioNoteBookSeq";
    public static final int ID_PortfolioDetails = 42;
    public static final String FLD_PortfolioDetails = "PortfolioDetails";
    public static final int ID_PortfolioDetailsSeq = 43;
    public static final String FLD_PortfolioDetailsSeq = "PortfolioDetailsSeq";
    /**
     * CreateProjectSeq restarts the defaults at 0. Its run covers four pairs and ends with
     * InitiateProjectProcessSeq at 3.
     */
    public static final int ID_CreateProject = 44;
    public static final String FLD_CreateProject = "CreateProject";
    public static final int ID_CreateProjectSeq = 45;
    public static final String FLD_CreateProjectSeq = "CreateProjectSeq";
    public static final int ID_ManageActivityViews = 46;
    public static final String FLD_ManageActivityViews = "ManageActivityViews";
    public static final int ID_ManageActivityViewsSeq = 47;
    public static final String FLD_ManageActivityViewsSeq = "ManageActivityViewsSeq";
    public static final int ID_InitiateProjectRequest = 48;
    public static final String FLD_InitiateProjectRequest = "InitiateProjectRequest";
    public static final int ID_InitiateProjectRequestSeq = 49;
    public static final String FLD_InitiateProjectRequestSeq = "InitiateProjectRequestSeq";
    public static final int ID_InitiateProjectProcess = 50;
    public static final String FLD_InitiateProjectProcess = "InitiateProjectProcess";
    public static final int ID_InitiateProjectProcessSeq = 51;
    public static final String FLD_InitiateProjectProcessSeq = "InitiateProjectProcessSeq";
    /**
     * ProjectWorkspaceSeq starts the longest run of defaults, 0 through 11, which ends at
     * ProjectIssueFormsSeq.
     */
    public static final int ID_ProjectWorkspace = 52;
    public static final String FLD_ProjectWorkspace = "ProjectWorkspace";
    public static final int ID_ProjectWorkspaceSeq = 53;
    public static final String FLD_ProjectWorkspaceSeq = "ProjectWorkspaceSeq";
    public static final int ID_ProjectTeamUsage = 54;
    public static final String FLD_ProjectTeamUsage = "ProjectTeamUsage";
    public static final int ID_ProjectTeamUsageSeq = 55;
    public static final String FLD_ProjectTeamUsageSeq = "ProjectTeamUsageSeq";
    public static final int ID_ProjectActivities = 56;
    public static final String FLD_ProjectActivities = "ProjectActivities";
    public static final int ID_ProjectActivitiesSeq = 57;
    public static final String FLD_ProjectActivitiesSeq = "ProjectActivitiesSeq";
    /**
     * ProjectActivitiesForm and ProjectActivitiesTab are the only flag fields without a Seq
     * partner. Together they fill 58 and 59, one pair's worth of slots, so ProjectDetails lands on
     * an even ID, 60, and the flag-then-Seq alternation resumes.
     */
    public static final int ID_ProjectActivitiesForm = 58;
    public static final String FLD_ProjectActivitiesForm = "ProjectActivitiesForm";
    /**
     * The only flag field after ContentData whose default is "false" rather than "true".
     */
    public static final int ID_ProjectActivitiesTab = 59;
    public static final String FLD_ProjectActivitiesTab = "ProjectActivitiesTab";
    /**
     * ProjectDetailsSeq defaults to 3, continuing directly from ProjectActivitiesSeq at 2, because
     * the Form and Tab flags carry no sequence of their own.
     */
    public static final int ID_ProjectDetails = 60;
    public static final String FLD_ProjectDetails = "ProjectDetails";
    public static final int ID_ProjectDetailsSeq = 61;
    public static final String FLD_ProjectDetailsSeq = "ProjectDetailsSeq";
    public static final int ID_ProjectBaselines = 62;
    public static final String FLD_ProjectBaselines = "ProjectBaselines";
    public static final int ID_ProjectBaselinesSeq = 63;
    public static final String FLD_ProjectBaselinesSeq = "ProjectBaselinesSeq";
    public static final int ID_ProjectTools = 64;
    public static final String FLD_ProjectTools = "ProjectTools";
    public static final int ID_ProjectToolsSeq = 65;
    public static final String FLD_ProjectToolsSeq = "ProjectToolsSeq";
    public static final int ID_ProjectIssues = 66;
    public static final String FLD_ProjectIssues = "ProjectIssues";
    public static final int ID_ProjectIssuesSeq = 67;
    public static final String FLD_ProjectIssuesSeq = "ProjectIssuesSeq";
    public static final int ID_ProjectRisks = 68;
    public static final String FLD_ProjectRisks = "ProjectRisks";
    public static final int ID_ProjectRisksSeq = 69;
    public static final String FLD_ProjectRisksSeq = "ProjectRisksSeq";
    public static final int ID_ProjectDocuments = 70;
    public static final String FLD_ProjectDocuments = "ProjectDocuments";
    public static final int ID_ProjectDocumentsSeq = 71;
    public static final String FLD_ProjectDocumentsSeq = "ProjectDocumentsSeq";
    public static final int ID_ProjectTimesheetApproval = 72;
    public static final String FLD_ProjectTimesheetApproval = "ProjectTimesheetApproval";
    /**
     * ProjectTimesheetApprovalSeq defaults to 9, while ApproveTimesheetsSeq further down defaults
     * to 5. The two sit in different runs, so neither default is derived from the other.
     */
    public static final int ID_ProjectTimesheetApprovalSeq = 73;
    public static final String FLD_ProjectTimesheetApprovalSeq = "ProjectTimesheetApprovalSeq";
    public static final int ID_ProjectInvitedUsers = 74;
    public static final String FLD_ProjectInvitedUsers = "ProjectInvitedUsers";
    public static final int ID_ProjectInvitedUsersSeq = 75;
    public static final String FLD_ProjectInvitedUsersSeq = "ProjectInvitedUsersSeq";
    public static final int ID_ProjectIssueForms = 76;
    public static final String FLD_ProjectIssueForms = "ProjectIssueForms";
    /**
     * ProjectIssueFormsSeq defaults to 11, the highest sequence default in the table and well
     * inside the 0 to 999 bounds every Seq field shares.
     */
    public static final int ID_ProjectIssueFormsSeq = 77;
    public static final String FLD_ProjectIssueFormsSeq = "ProjectIssueFormsSeq";
    /**
     * AddResourceSeq restarts the defaults at 0. Its run covers six pairs and ends with
     * ApproveTimesheetsSeq at 5.
     */
    public static final int ID_AddResource = 78;
    public static final String FLD_AddResource = "AddResource";
    public static final int ID_AddResourceSeq = 79;
    public static final String FLD_AddResourceSeq = "AddResourceSeq";
    public static final int ID_CreateResourceTeam = 80;
    public static final String FLD_CreateResourceTeam = "CreateResourceTeam";
    public static final int ID_CreateResourceTeamSeq = 81;
    public static final String FLD_CreateResourceTeamSeq = "CreateResourceTeamSeq";
    public static final int ID_PlanResources = 82;
    public static final String FLD_PlanResources = "PlanResources";
    public static final int ID_PlanResourcesSeq = 83;
    public static final String FLD_PlanResourcesSeq = "PlanResourcesSeq";
    public static final int ID_ViewRoleUsage = 84;
    public static final String FLD_ViewRoleUsage = "ViewRoleUsage";
    public static final int ID_ViewRoleUsageSeq = 85;
    public static final String FLD_ViewRoleUsageSeq = "ViewRoleUsageSeq";
    public static final int ID_ManageRoleTeams = 86;
    public static final String FLD_ManageRoleTeams = "ManageRoleTeams";
    public static final int ID_ManageRoleTeamsSeq = 87;
    public static final String FLD_ManageRoleTeamsSeq = "ManageRoleTeamsSeq";
    public static final int ID_ApproveTimesheets = 88;
    public static final String FLD_ApproveTimesheets = "ApproveTimesheets";
    public static final int ID_ApproveTimesheetsSeq = 89;
    public static final String FLD_ApproveTimesheetsSeq = "ApproveTimesheetsSeq";
    /**
     * ResourceDetailsSeq starts the last run of defaults, 0 through 2, which ends with
     * ResourceUsageSeq.
     */
    public static final int ID_ResourceDetails = 90;
    public static final String FLD_ResourceDetails = "ResourceDetails";
    public static final int ID_ResourceDetailsSeq = 91;
    public static final String FLD_ResourceDetailsSeq = "ResourceDetailsSeq";
    public static final int ID_ResourceAnalysis = 92;
    public static final String FLD_ResourceAnalysis = "ResourceAnalysis";
    public static final int ID_ResourceAnalysisSeq = 93;
    public static final String FLD_ResourceAnalysisSeq = "ResourceAnalysisSeq";
    public static final int ID_ResourceUsage = 94;
    public static final String FLD_ResourceUsage = "ResourceUsage";
    /**
     * ID 95 is the highest ID, so the field table holds 96 entries. A new field would take ID 96
     * and go at the end of the table to keep IDs and positions aligned.
     */
    public static final int ID_ResourceUsageSeq = 95;
    public static final String FLD_ResourceUsageSeq = "ResourceUsageSeq";

    /**
     * Holds 0, which is ID_NavigationViewId. The constructor reads only element 0, so any further
     * elements added here would not reach the superclass.
     */
    private static final int[] NAVIGATIONVIEW_PK_FIELDS =
    {
        0
    };
    
    /**
     * Because this array is empty, the constructor's length check passes -1 as the parent key
     * instead of indexing into the array.
     */
    private static final int[] NAVIGATIONVIEW_PARENTKEY_FIELDS = new int[0];
    
    /**
     * Both this and the foreign key are -1, the same value the constructor passes when there is no
     * parent key.
     */
    private static final int NAVIGATIONVIEW_PROJECT_KEY = -1;
    private static final int NAVIGATIONVIEW_FOREIGN_KEY = -1;

    /**
     * Holds the literal "NavigationViewName" rather than FLD_NavigationViewName. Changing that
     * constant's value would leave this list naming the old field.
     */
    private static final String[] NAVIGATIONVIEW_REQ_FOR_CREATE = 
    { 
         "NavigationViewName"
    };
    
    /**
     * Passed to the superclass unchanged; this definition supplies no filter string.
     */
    private static final String NAVIGATIONVIEW_BOFILTER = null;

    /**
     * Two joins on naviview.navi_view_id, both written in the older *= left-outer-join notation,
     * so a view with no dashboards or no users still keeps its row. NaviDash goes to
     * NavigationViewDashboard with DeleteMethod.DeleteRow. NaviUser goes to User with
     * DeleteMethod.Nothing. The two also differ in the boolean that follows the delete method.
     */
    private static final JoinedObjectDef[] NAVIGATIONVIEW_JOINEDOBJECTS_DEF = 
    {
        new JoinedObjectDef( "NaviDash", new String[] { "naviview.navi_view_id*=navidash.navi_view_id" }, "NavigationView", 0, "NavigationViewDashboard", 1, DeleteMethod.DeleteRow, false, "n" ),
        new JoinedObjectDef( "NaviUser", new String[] { "naviview.navi_view_id*=users.navi_view_id" }, "NavigationView", 0, "User", 17, DeleteMethod.Nothing, true, "n" )
    };
    
    /**
     * Entries whose third argument starts with '=' map a naviview column or SQL expression; the
     * others name another field of this table. Only the Seq entries carry parseNumber("0") and
     * parseNumber("999") bounds. Only the entries naming ContentData set the boolean right after
     * the 1111 code. Moving an entry shifts every later index, so the ID constants must be changed
     * to match.
     */
    private static final FieldDef[] NAVIGATIONVIEW_FIELDS_DEF = 
    {
        new FieldDef(ID_NavigationViewId, FLD_NavigationViewId, "=naviview.navi_view_id", "", "", 4006, FieldAccess.None, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_OrigNavigationViewId, FLD_OrigNavigationViewId, "=naviview.orig_navi_view_id", "", "", 4006, FieldAccess.None, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_NavigationViewName, FLD_NavigationViewName, "=naviview.navi_view_name", "", "", 4010, FieldAccess.None, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, true, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_UpperNavigationViewName, FLD_UpperNavigationViewName, "=upper(naviview.navi_view_name)", "", "", 4010, FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_IsDefault, FLD_IsDefault, "=naviview.default_flag", "", "", 4009, FieldAccess.None, "false", null, FieldRollupType.NONE, null, null, 1111, null, false, false, true, false, null, null, null, null, FieldDef.parseNumber("1"), null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_UserId, FLD_UserId, "=naviview.user_id", "", "", 4006, FieldAccess.None, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_CreateDate, FLD_CreateDate, "=naviview.create_date", "", "", 4001, FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_CreateUser, FLD_CreateUser, "=naviview.create_user", "", "", 4010, FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_NavigationViewContentData, FLD_NavigationViewContentData, "=naviview.navi_view_data", "", "", 4010, FieldAccess.ServerOnly, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, true, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_Users, FLD_Users, "NavigationViewId", "", "", 4010, FieldAccess.None, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_Dashboards, FLD_Dashboards, "NavigationViewId", "", "", 4010, FieldAccess.None, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_ContentData, FLD_ContentData, "NavigationViewContentData", "", "", 4009, FieldAccess.None, "false", null, FieldRollupType.NONE, null, null, 1111, null, false, false, true, false, null, null, null, null, FieldDef.parseNumber("1"), null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_ManageDashboards, FLD_ManageDashboards, "ContentData", "", "", 4009, FieldAccess.None, "true", null, FieldRollupType.NONE, null, null, 1111, null, true, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_ManageDashboardsSeq, FLD_ManageDashboardsSeq, "ContentData", "", "", 4007, FieldAccess.None, "0", null, FieldRollupType.NONE, null, null, 1111, null, true, false, false, false, null, FieldDef.parseNumber("0"), FieldDef.parseNumber("999"), null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_ManagePortfolios, FLD_ManagePortfolios, "ContentData", "", "", 4009, FieldAccess.None, "true", null, FieldRollupType.NONE, null, null, 1111, null, true, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_ManagePortfoliosSeq, FLD_ManagePortfoliosSeq, "ContentData", "", "", 4007, FieldAccess.None, "1", null, FieldRollupType.NONE, null, null, 1111, null, true, false, false, false, null, FieldDef.parseNumber("0"), FieldDef.parseNumber("999"), null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_ImportAppointments, FLD_ImportAppointments, "ContentData", "", "", 4009, FieldAccess.None, "true", null, FieldRollupType.NONE, null, null, 1111, null, true, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_ImportAppointmentsSeq, FLD_ImportAppointmentsSeq, "ContentData", "", "", 4007, FieldAccess.None, "2", null, FieldRollupType.NONE, null, null, 1111, null, true, false, false, false, null, FieldDef.parseNumber("0"), FieldDef.parseNumber("999"), null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_CreatePortfolio, FLD_CreatePortfolio, "ContentData", "", "", 4009, FieldAccess.None, "true", null, FieldRollupType.NONE, null, null, 1111, null, true, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_CreatePortfolioSeq, FLD_CreatePortfolioSeq, "ContentData", "", "", 4007, FieldAccess.None, "0", null, FieldRollupType.NONE, null, null, 1111, null, true, false, false, false, null, FieldDef.parseNumber("0"), FieldDef.parseNumber("999"), null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_ManagePortfolioViews, FLD_ManagePortfolioViews, "ContentData", "", "", 4009, FieldAccess.None, "true", null, FieldRollupType.NONE, null, null, 1111, null, true, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_ManagePortfolioViewsSeq, FLD_ManagePortfolioViewsSeq, "ContentData", "", "", 4007, FieldAccess.None, "1", null, FieldRollupType.NONE, null, null, 1111, null, true, false, false, false, null, FieldDef.parseNumber("0"), FieldDef.parseNumber("999"), null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_ManagePortfolioScenarios, FLD_ManagePortfolioScenarios, "ContentData", "", "", 4009, FieldAccess.None, "true", null, FieldRollupType.NONE, null, null, 1111, null, true, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_ManagePortfolioScenariosSeq, FLD_ManagePortfolioScenariosSeq, "ContentData", "", "", 4007, FieldAccess.None, "2", null, FieldRollupType.NONE, null, null, 1111, null, true, false, false, false, null, FieldDef.parseNumber("0"), FieldDef.parseNumber("999"), null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_PortfolioAnalysis, FLD_PortfolioAnalysis, "ContentData", "", "", 4009, FieldAccess.None, "true", null, FieldRollupType.NONE, null, null, 1111, null, true, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_PortfolioAnalysisSeq, FLD_PortfolioAnalysisSeq, "ContentData", "", "", 4007, FieldAccess.None, "0", null, FieldRollupType.NONE, null, null, 1111, null, true, false, false, false, null, FieldDef.parseNumber("0"), FieldDef.parseNumber("999"), null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_PortfolioStaffingAnalysis, FLD_PortfolioStaffingAnalysis, "ContentData", "", "", 4009, FieldAccess.None, "true", null, FieldRollupType.NONE, null, null, 1111, null, true, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_PortfolioStaffingAnalysisSeq, FLD_PortfolioStaffingAnalysisSeq, "ContentData", "", "", 4007, FieldAccess.None, "1", null, FieldRollupType.NONE, null, null, 1111, null, true, false, false, false, null, FieldDef.parseNumber("0"), FieldDef.parseNumber("999"), null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_PortfolioExecutiveSummary, FLD_PortfolioExecutiveSummary, "ContentData", "", "", 4009, FieldAccess.None, "true", null, FieldRollupType.NONE, null, null, 1111, null, true, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_PortfolioExecutiveSummarySeq, FLD_PortfolioExecutiveSummarySeq, "ContentData", "", "", 4007, FieldAccess.None, "2", null, FieldRollupType.NONE, null, null, 1111, null, true, false, false, false, null, FieldDef.parseNumber("0"), FieldDef.parseNumber("999"), null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_PortfolioPerformanceStatus, FLD_PortfolioPerformanceStatus, "ContentData", "", "", 4009, FieldAccess.None, "true", null, FieldRollupType.NONE, null, null, 1111, null, true, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_PortfolioPerformanceStatusSeq, FLD_PortfolioPerformanceStatusSeq, "ContentData", "", "", 4007, FieldAccess.None, "3", null, FieldRollupType.NONE, null, null, 1111, null, true, false, false, false, null, FieldDef.parseNumber("0"), FieldDef.parseNumber("999"), null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_PortfolioIssues, FLD_PortfolioIssues, "ContentData", "", "", 4009, FieldAccess.None, "true", null, FieldRollupType.NONE, null, null, 1111, null, true, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_PortfolioIssuesSeq, FLD_PortfolioIssuesSeq, "ContentData", "", "", 4007, FieldAccess.None, "4", null, FieldRollupType.NONE, null, null, 1111, null, true, false, false, false, null, FieldDef.parseNumber("0"), FieldDef.parseNumber("999"), null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_PortfolioRisks, FLD_PortfolioRisks, "ContentData", "", "", 4009, FieldAccess.None, "true", null, FieldRollupType.NONE, null, null, 1111, null, true, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_PortfolioRisksSeq, FLD_PortfolioRisksSeq, "ContentData", "", "", 4007, FieldAccess.None, "5", null, FieldRollupType.NONE, null, null, 1111, null, true, false, false, false, null, FieldDef.parseNumber("0"), FieldDef.parseNumber("999"), null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_PortfolioGanttChart, FLD_PortfolioGanttChart, "ContentData", "", "", 4009, FieldAccess.None, "true", null, FieldRollupType.NONE, null, null, 1111, null, true, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_PortfolioGanttChartSeq, FLD_PortfolioGanttChartSeq, "ContentData", "", "", 4007, FieldAccess.None, "6", null, FieldRollupType.NONE, null, null, 1111, null, true, false, false, false, null, FieldDef.parseNumber("0"), FieldDef.parseNumber("999"), null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_PortfolioROI, FLD_PortfolioROI, "ContentData", "", "", 4009, FieldAccess.None, "true", null, FieldRollupType.NONE, null, null, 1111, null, true, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_PortfolioROISeq, FLD_PortfolioROISeq, "ContentData", "", "", 4007, FieldAccess.None, "7", null, FieldRollupType.NONE, null, null, 1111, null, true, false, false, false, null, FieldDef.parseNumber("0"), FieldDef.parseNumber("999"), null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_PortfolioNoteBook, FLD_PortfolioNoteBook, "ContentData", "", "", 4009, FieldAccess.None, "true", null, FieldRollupType.NONE, null, null, 1111, null, true, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_PortfolioNoteBookSeq, FLD_PortfolioNoteBookSeq, "ContentData", "", "", 4007, FieldAccess.None, "8", null, FieldRollupType.NONE, null, null, 1111, null, true, false, false, false, null, FieldDef.parseNumber("0"), FieldDef.parseNumber("999"), null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_PortfolioDetails, FLD_PortfolioDetails, "ContentData", "", "", 4009, FieldAccess.None, "true", null, FieldRollupType.NONE, null, null, 1111, null, true, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_PortfolioDetailsSeq, FLD_PortfolioDetailsSeq, "ContentData", "", "", 4007, FieldAccess.None, "9", null, FieldRollupType.NONE, null, null, 1111, null, true, false, false, false, null, FieldDef.parseNumber("0"), FieldDef.parseNumber("999"), null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_CreateProject, FLD_CreateProject, "ContentData", "", "", 4009, FieldAccess.None, "true", null, FieldRollupType.NONE, null, null, 1111, null, true, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_CreateProjectSeq, FLD_CreateProjectSeq, "ContentData", "", "", 4007, FieldAccess.None, "0", null, FieldRollupType.NONE, null, null, 1111, null, true, false, false, false, null, FieldDef.parseNumber("0"), FieldDef.parseNumber("999"), null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_ManageActivityViews, FLD_ManageActivityViews, "ContentData", "", "", 4009, FieldAccess.None, "true", null, FieldRollupType.NONE, null, null, 1111, null, true, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_ManageActivityViewsSeq, FLD_ManageActivityViewsSeq, "ContentData", "", "", 4007, FieldAccess.None, "1", null, FieldRollupType.NONE, null, null, 1111, null, true, false, false, false, null, FieldDef.parseNumber("0"), FieldDef.parseNumber("999"), null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_InitiateProjectRequest, FLD_InitiateProjectRequest, "ContentData", "", "", 4009, FieldAccess.None, "true", null, FieldRollupType.NONE, null, null, 1111, null, true, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_InitiateProjectRequestSeq, FLD_InitiateProjectRequestSeq, "ContentData", "", "", 4007, FieldAccess.None, "2", null, FieldRollupType.NONE, null, null, 1111, null, true, false, false, false, null, FieldDef.parseNumber("0"), FieldDef.parseNumber("999"), null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_InitiateProjectProcess, FLD_InitiateProjectProcess, "ContentData", "", "", 4009, FieldAccess.None, "true", null, FieldRollupType.NONE, null, null, 1111, null, true, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_InitiateProjectProcessSeq, FLD_InitiateProjectProcessSeq, "ContentData", "", "", 4007, FieldAccess.None, "3", null, FieldRollupType.NONE, null, null, 1111, null, true, false, false, false, null, FieldDef.parseNumber("0"), FieldDef.parseNumber("999"), null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_ProjectWorkspace, FLD_ProjectWorkspace, "ContentData", "", "", 4009, FieldAccess.None, "true", null, FieldRollupType.NONE, null, null, 1111, null, true, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_ProjectWorkspaceSeq, FLD_ProjectWorkspaceSeq, "ContentData", "", "", 4007, FieldAccess.None, "0", null, FieldRollupType.NONE, null, null, 1111, null, true, false, false, false, null, FieldDef.parseNumber("0"), FieldDef.parseNumber("999"), null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_ProjectTeamUsage, FLD_ProjectTeamUsage, "ContentData", "", "", 4009, FieldAccess.None, "true", null, FieldRollupType.NONE, null, null, 1111, null, true, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_ProjectTeamUsageSeq, FLD_ProjectTeamUsageSeq, "ContentData", "", "", 4007, FieldAccess.None, "1", null, FieldRollupType.NONE, null, null, 1111, null, true, false, false, false, null, FieldDef.parseNumber("0"), FieldDef.parseNumber("999"), null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_ProjectActivities, FLD_ProjectActivities, "ContentData", "", "", 4009, FieldAccess.None, "true", null, FieldRollupType.NONE, null, null, 1111, null, true, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_ProjectActivitiesSeq, FLD_ProjectActivitiesSeq, "ContentData", "", "", 4007, FieldAccess.None, "2", null, FieldRollupType.NONE, null, null, 1111, null, true, false, false, false, null, FieldDef.parseNumber("0"), FieldDef.parseNumber("999"), null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_ProjectActivitiesForm, FLD_ProjectActivitiesForm, "ContentData", "", "", 4009, FieldAccess.None, "true", null, FieldRollupType.NONE, null, null, 1111, null, true, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_ProjectActivitiesTab, FLD_ProjectActivitiesTab, "ContentData", "", "", 4009, FieldAccess.None, "false", null, FieldRollupType.NONE, null, null, 1111, null, true, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_ProjectDetails, FLD_ProjectDetails, "ContentData", "", "", 4009, FieldAccess.None, "true", null, FieldRollupType.NONE, null, null, 1111, null, true, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_ProjectDetailsSeq, FLD_ProjectDetailsSeq, "ContentData", "", "", 4007, FieldAccess.None, "3", null, FieldRollupType.NONE, null, null, 1111, null, true, false, false, false, null, FieldDef.parseNumber("0"), FieldDef.parseNumber("999"), null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_ProjectBaselines, FLD_ProjectBaselines, "ContentData", "", "", 4009, FieldAccess.None, "true", null, FieldRollupType.NONE, null, null, 1111, null, true, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_ProjectBaselinesSeq, FLD_ProjectBaselinesSeq, "ContentData", "", "", 4007, FieldAccess.None, "4", null, FieldRollupType.NONE, null, null, 1111, null, true, false, false, false, null, FieldDef.parseNumber("0"), FieldDef.parseNumber("999"), null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_ProjectTools, FLD_ProjectTools, "ContentData", "", "", 4009, FieldAccess.None, "true", null, FieldRollupType.NONE, null, null, 1111, null, true, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_ProjectToolsSeq, FLD_ProjectToolsSeq, "ContentData", "", "", 4007, FieldAccess.None, "5", null, FieldRollupType.NONE, null, null, 1111, null, true, false, false, false, null, FieldDef.parseNumber("0"), FieldDef.parseNumber("999"), null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_ProjectIssues, FLD_ProjectIssues, "ContentData", "", "", 4009, FieldAccess.None, "true", null, FieldRollupType.NONE, null, null, 1111, null, true, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_ProjectIssuesSeq, FLD_ProjectIssuesSeq, "ContentData", "", "", 4007, FieldAccess.None, "6", null, FieldRollupType.NONE, null, null, 1111, null, true, false, false, false, null, FieldDef.parseNumber("0"), FieldDef.parseNumber("999"), null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_ProjectRisks, FLD_ProjectRisks, "ContentData", "", "", 4009, FieldAccess.None, "true", null, FieldRollupType.NONE, null, null, 1111, null, true, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_ProjectRisksSeq, FLD_ProjectRisksSeq, "ContentData", "", "", 4007, FieldAccess.None, "7", null, FieldRollupType.NONE, null, null, 1111, null, true, false, false, false, null, FieldDef.parseNumber("0"), FieldDef.parseNumber("999"), null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_ProjectDocuments, FLD_ProjectDocuments, "ContentData", "", "", 4009, FieldAccess.None, "true", null, FieldRollupType.NONE, null, null, 1111, null, true, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_ProjectDocumentsSeq, FLD_ProjectDocumentsSeq, "ContentData", "", "", 4007, FieldAccess.None, "8", null, FieldRollupType.NONE, null, null, 1111, null, true, false, false, false, null, FieldDef.parseNumber("0"), FieldDef.parseNumber("999"), null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_ProjectTimesheetApproval, FLD_ProjectTimesheetApproval, "ContentData", "", "", 4009, FieldAccess.None, "true", null, FieldRollupType.NONE, null, null, 1111, null, true, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_ProjectTimesheetApprovalSeq, FLD_ProjectTimesheetApprovalSeq, "ContentData", "", "", 4007, FieldAccess.None, "9", null, FieldRollupType.NONE, null, null, 1111, null, true, false, false, false, null, FieldDef.parseNumber("0"), FieldDef.parseNumber("999"), null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_ProjectInvitedUsers, FLD_ProjectInvitedUsers, "ContentData", "", "", 4009, FieldAccess.None, "true", null, FieldRollupType.NONE, null, null, 1111, null, true, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_ProjectInvitedUsersSeq, FLD_ProjectInvitedUsersSeq, "ContentData", "", "", 4007, FieldAccess.None, "10", null, FieldRollupType.NONE, null, null, 1111, null, true, false, false, false, null, FieldDef.parseNumber("0"), FieldDef.parseNumber("999"), null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_ProjectIssueForms, FLD_ProjectIssueForms, "ContentData", "", "", 4009, FieldAccess.None, "true", null, FieldRollupType.NONE, null, null, 1111, null, true, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_ProjectIssueFormsSeq, FLD_ProjectIssueFormsSeq, "ContentData", "", "", 4007, FieldAccess.None, "11", null, FieldRollupType.NONE, null, null, 1111, null, true, false, false, false, null, FieldDef.parseNumber("0"), FieldDef.parseNumber("999"), null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_AddResource, FLD_AddResource, "ContentData", "", "", 4009, FieldAccess.None, "true", null, FieldRollupType.NONE, null, null, 1111, null, true, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_AddResourceSeq, FLD_AddResourceSeq, "ContentData", "", "", 4007, FieldAccess.None, "0", null, FieldRollupType.NONE, null, null, 1111, null, true, false, false, false, null, FieldDef.parseNumber("0"), FieldDef.parseNumber("999"), null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_CreateResourceTeam, FLD_CreateResourceTeam, "ContentData", "", "", 4009, FieldAccess.None, "true", null, FieldRollupType.NONE, null, null, 1111, null, true, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_CreateResourceTeamSeq, FLD_CreateResourceTeamSeq, "ContentData", "", "", 4007, FieldAccess.None, "1", null, FieldRollupType.NONE, null, null, 1111, null, true, false, false, false, null, FieldDef.parseNumber("0"), FieldDef.parseNumber("999"), null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_PlanResources, FLD_PlanResources, "ContentData", "", "", 4009, FieldAccess.None, "true", null, FieldRollupType.NONE, null, null, 1111, null, true, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_PlanResourcesSeq, FLD_PlanResourcesSeq, "ContentData", "", "", 4007, FieldAccess.None, "2", null, FieldRollupType.NONE, null, null, 1111, null, true, false, false, false, null, FieldDef.parseNumber("0"), FieldDef.parseNumber("999"), null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_ViewRoleUsage, FLD_ViewRoleUsage, "ContentData", "", "", 4009, FieldAccess.None, "true", null, FieldRollupType.NONE, null, null, 1111, null, true, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_ViewRoleUsageSeq, FLD_ViewRoleUsageSeq, "ContentData", "", "", 4007, FieldAccess.None, "3", null, FieldRollupType.NONE, null, null, 1111, null, true, false, false, false, null, FieldDef.parseNumber("0"), FieldDef.parseNumber("999"), null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_ManageRoleTeams, FLD_ManageRoleTeams, "ContentData", "", "", 4009, FieldAccess.None, "true", null, FieldRollupType.NONE, null, null, 1111, null, true, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_ManageRoleTeamsSeq, FLD_ManageRoleTeamsSeq, "ContentData", "", "", 4007, FieldAccess.None, "4", null, FieldRollupType.NONE, null, null, 1111, null, true, false, false, false, null, FieldDef.parseNumber("0"), FieldDef.parseNumber("999"), null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_ApproveTimesheets, FLD_ApproveTimesheets, "ContentData", "", "", 4009, FieldAccess.None, "true", null, FieldRollupType.NONE, null, null, 1111, null, true, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_ApproveTimesheetsSeq, FLD_ApproveTimesheetsSeq, "ContentData", "", "", 4007, FieldAccess.None, "5", null, FieldRollupType.NONE, null, null, 1111, null, true, false, false, false, null, FieldDef.parseNumber("0"), FieldDef.parseNumber("999"), null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_ResourceDetails, FLD_ResourceDetails, "ContentData", "", "", 4009, FieldAccess.None, "true", null, FieldRollupType.NONE, null, null, 1111, null, true, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_ResourceDetailsSeq, FLD_ResourceDetailsSeq, "ContentData", "", "", 4007, FieldAccess.None, "0", null, FieldRollupType.NONE, null, null, 1111, null, true, false, false, false, null, FieldDef.parseNumber("0"), FieldDef.parseNumber("999"), null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_ResourceAnalysis, FLD_ResourceAnalysis, "ContentData", "", "", 4009, FieldAccess.None, "true", null, FieldRollupType.NONE, null, null, 1111, null, true, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_ResourceAnalysisSeq, FLD_ResourceAnalysisSeq, "ContentData", "", "", 4007, FieldAccess.None, "1", null, FieldRollupType.NONE, null, null, 1111, null, true, false, false, false, null, FieldDef.parseNumber("0"), FieldDef.parseNumber("999"), null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_ResourceUsage, FLD_ResourceUsage, "ContentData", "", "", 4009, FieldAccess.None, "true", null, FieldRollupType.NONE, null, null, 1111, null, true, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_ResourceUsageSeq, FLD_ResourceUsageSeq, "ContentData", "", "", 4007, FieldAccess.None, "2", null, FieldRollupType.NONE, null, null, 1111, null, true, false, false, false, null, FieldDef.parseNumber("0"), FieldDef.parseNumber("999"), null, null, null, null, null, SpreadType.None, SpreadCategory.None),
    };
    
    /**
     * Built once from the field table when the class loads. It must be declared after
     * NAVIGATIONVIEW_FIELDS_DEF, because static fields are initialized in textual order and an
     * earlier declaration would read a null array.
     */
    private static final Map<String, Integer> NAVIGATIONVIEW_FIELD_MAP = buildFieldNameToIndexMap(NAVIGATIONVIEW_FIELDS_DEF);
    /**
     * Built from the same table through the integration variant of the builder. Both maps go to
     * the superclass together with the array they were built from.
     */
    private static final Map<String, Integer> NAVIGATIONVIEW_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(NAVIGATIONVIEW_FIELDS_DEF);

    /**
     * The only instance, because the constructor is private. It must stay below every static table
     * the constructor reads, since a higher position would pass null arrays and maps to the
     * superclass. It sits above the COST_FIELDS block, so COST_FIELDS is still null while this
     * constructor runs.
     */
    public static final NavigationViewDef NAVIGATIONVIEW_DEF = new NavigationViewDef();

    /**
     * Private so that NAVIGATIONVIEW_DEF remains the single definition object. It forwards the
     * static tables to the superclass and then sets the unique constraint.
     */
    private NavigationViewDef()
	{
        // Passes the object name into all three name slots, then the table name.
        // NAVIGATIONVIEW_PK_FIELDS[0] yields 0, the NavigationViewId index.
        // NAVIGATIONVIEW_PARENTKEY_FIELDS has length 0, so the ternary yields -1 instead of
        // reading index 0, which would throw ArrayIndexOutOfBoundsException.
        super(
        NAVIGATIONVIEW_BO_NAME, NAVIGATIONVIEW_BO_NAME, NAVIGATIONVIEW_BO_NAME, NAVIGATIONVIEW_TABLE_NAME,
        NAVIGATIONVIEW_CAN_HAVE_UDF, false,
        NAVIGATIONVIEW_PK_FIELDS[0], NAVIGATIONVIEW_PARENTKEY_FIELDS.length > 0 ? NAVIGATIONVIEW_PARENTKEY_FIELDS[0] : -1, NAVIGATIONVIEW_PROJECT_KEY, NAVIGATIONVIEW_FOREIGN_KEY,
        NAVIGATIONVIEW_FIELDS_DEF, NAVIGATIONVIEW_FIELD_MAP, NAVIGATIONVIEW_INTEGRATION_FIELD_MAP, NAVIGATIONVIEW_JOINEDOBJECTS_DEF,
        NAVIGATIONVIEW_REQ_FOR_CREATE, NAVIGATIONVIEW_BOFILTER, false, null, null, false
    );

        // Runs after super returns, so the superclass constructor cannot see this constraint. The
        // single constraint lists only ID_NavigationViewName. The derived UpperNavigationViewName
        // field is not part of it.
        m_uniqueConstraints = new UniqueConstraintDef[] { new UniqueConstraintDef( this, new int[]{ NavigationViewDef.ID_NavigationViewName }, null ) };
    }
    /**
     * Returns fixed text that is not built from NAVIGATIONVIEW_BO_NAME, so renaming the object
     * means editing this string as well.
     */
    @Override
    public String toString()
    {
        return "BusinessObjectDef[NavigationView]";
    }
    
    
    /**
     * Returns true with no check of state or input, so every caller asking this definition about
     * creation gets the same answer.
     */
    public boolean canCreate () {
        return true;
    }

  /**
   * Cost fields are the fields of type Cost (4002), as in the other definitions.
   */
  private static final Set<String> COST_FIELDS;
  /**
   * Static initializers run in textual order, so this block runs only after NAVIGATIONVIEW_DEF has
   * been constructed. Code reached from the constructor therefore sees COST_FIELDS as null. The
   * set is computed once here and shared by every call to getCostFields.
   */
  static
  {
    // Names are collected into a local set first, so only the finished set is published, and it is
    // published wrapped read-only.
    Set<String> cfs = new HashSet<String>();
    // Scans every FieldDef and keeps the names whose logical type is 4002. None of the type codes
    // passed in the field table above is 4002, so if getLogicalType reports that code the set ends
    // up empty.
    for (FieldDef fieldDef : NAVIGATIONVIEW_FIELDS_DEF)
      if (fieldDef.getLogicalType() == 4002)
        cfs.add(fieldDef.getName());
    // The unmodifiable wrapper makes any add or remove through COST_FIELDS throw
    // UnsupportedOperationException. Because cfs never leaves this block, the contents cannot
    // change after this point.
    COST_FIELDS = Collections.unmodifiableSet(cfs);
  }

  /**
   * Returns the same shared read-only set on every call. Callers that need a changeable set must
   * copy it first.
   */
  @Override
  public Set<String> getCostFields()
  {
    return COST_FIELDS;
  }
}
