package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.enm.ChartType;
import com.pelsavia.enm.ColorTheme;
import com.pelsavia.enm.SortOrder;
import com.pelsavia.enm.WorkspaceType;

import java.util.Map;

/**
 * Static definition of the Spw (project workspace) business object:
 * its fields, key fields and joined objects.
 */
public class SpwDef extends com.pelsavia.bo.defs.StaticBusinessObjectDef
{
    private static final long serialVersionUID = 1494372374L;

    // Business Object Name
    public static final String SPW_BO_NAME             = "Spw";
    public static final String SPW_SERVER_BO_NAME      = "Spw";
    public static final String SPW_INTEGRATION_BO_NAME = "";


    // Parent Constructor arguments
    private static final String   tableName                      = "workspace";
    private static final String   databaseName                   = "PMDB";
    private static final boolean  allowChangeTracking            = false;
    private static final boolean  isSystemRestricted             = false;
    private static final int[]    primaryKeyIds                  = new int[]{4};
    private static final int[]    secondaryKeyIds                = new int[0];
    private static final int      historyIdField                 = -1;
    private static final int      createdDateField               = -1;
    private static final String   parentDefName                  = null;
    private static final String   parentKeyName                  = null;

    // Field Names
    public static final String FLD_WbsId                        = "WbsId";
    public static final String FLD_ProjectName                  = "ProjectName";
    public static final String FLD_ProjectCheckoutFlag          = "ProjectCheckoutFlag";
    public static final String FLD_StatusCode                   = "StatusCode";
    public static final String FLD_WorkspaceId                  = "WorkspaceId";
    public static final String FLD_Name                         = "Name";
    public static final String FLD_WorkspaceType                = "WorkspaceType";
    public static final String FLD_ProjectId                    = "ProjectId";

    /**
     * @deprecated  use FLD_AssignedActivitiesIdArray instead
     */
    @Deprecated
    public static final String FLD_AssignedActivitiesIdList     = "AssignedActivitiesIdList";

    public static final String FLD_AssignedActivitiesIdArray    = "AssignedActivitiesIdArray";
    public static final String FLD_WorkspacePrefs               = "WorkspacePrefs";
    public static final String FLD_Settings                     = "Settings";
    public static final String FLD_LastModifiedDate             = "LastModifiedDate";
    public static final String FLD_LastModifiedBy               = "LastModifiedBy";
    public static final String FLD_WidePortlets                 = "WidePortlets";
    public static final String FLD_NarrowPortlets               = "NarrowPortlets";
    public static final String FLD_NumberRowsInTable            = "NumberRowsInTable";
    public static final String FLD_IssuesDisplay                = "IssuesDisplay";
    public static final String FLD_DocumentsActivity            = "DocumentsActivity";
    public static final String FLD_SpwPortalIssuesColumnInfo    = "SpwPortalIssuesColumnInfo";
    public static final String FLD_InitiationId                 = "InitiationId";
    public static final String FLD_CurrentStageNumber           = "CurrentStageNumber";
    public static final String FLD_ProcessFlag                  = "ProcessFlag";
    public static final String FLD_WorkflowName                 = "WorkflowName";
    public static final String FLD_IssuesSortBy                 = "IssuesSortBy";
    public static final String FLD_IssuesSortOrder              = "IssuesSortOrder";
    public static final String FLD_IssuesShowTitle              = "IssuesShowTitle";
    public static final String FLD_IssuesShowRollups            = "IssuesShowRollups";
    public static final String FLD_IssuesShowCodeValue          = "IssuesShowCodeValue";
    public static final String FLD_IssuesShowCodeDesc           = "IssuesShowCodeDesc";
    public static final String FLD_IssuesHideBandIfEmpty        = "IssuesHideBandIfEmpty";
    public static final String FLD_IssueGroups                  = "IssueGroups";
    public static final String FLD_IssuesFilter                 = "IssuesFilter";
    public static final String FLD_IssuesFilterDescription      = "IssuesFilterDescription";
    public static final String FLD_SpwIssuesShowChartView       = "SpwIssuesShowChartView";
    public static final String FLD_SpwIssuesColorPalette        = "SpwIssuesColorPalette";
    public static final String FLD_SpwIssuesChartType           = "SpwIssuesChartType";
    public static final String FLD_WorkGroupWorkspacePortletLayouts= "WorkGroupWorkspacePortletLayouts";
    public static final String FLD_ExternalCRKey                = "ExternalCRKey";
    public static final String FLD_CreateDate                   = "CreateDate";
    public static final String FLD_LastUpdateDate               = "LastUpdateDate";
    public static final String FLD_CreateUser                   = "CreateUser";
    public static final String FLD_LastUpdateUser               = "LastUpdateUser";


    // Field IDs
    public static final int ID_WbsId                        = 0;
    public static final int ID_ProjectName                  = 1;
    public static final int ID_ProjectCheckoutFlag          = 2;
    public static final int ID_StatusCode                   = 3;
    public static final int ID_WorkspaceId                  = 4;
    public static final int ID_Name                         = 5;
    public static final int ID_WorkspaceType                = 6;
    public static final int ID_ProjectId                    = 7;

    /**
     * @deprecated  use ID_AssignedActivitiesIdArray instead
     */
    @Deprecated
    public static final int ID_AssignedActivitiesIdList     = 8;

    public static final int ID_AssignedActivitiesIdArray    = 9;
    public static final int ID_WorkspacePrefs               = 10;
    public static final int ID_Settings                     = 11;
    public static final int ID_LastModifiedDate             = 12;
    public static final int ID_LastModifiedBy               = 13;
    public static final int ID_WidePortlets                 = 14;
    public static final int ID_NarrowPortlets               = 15;
    public static final int ID_NumberRowsInTable            = 16;
    public static final int ID_IssuesDisplay                = 17;
    public static final int ID_DocumentsActivity            = 18;
    public static final int ID_SpwPortalIssuesColumnInfo    = 19;
    public static final int ID_InitiationId                 = 20;
    public static final int ID_CurrentStageNumber           = 21;
    public static final int ID_ProcessFlag                  = 22;
    public static final int ID_WorkflowName                 = 23;
    public static final int ID_IssuesSortBy                 = 24;
    public static final int ID_IssuesSortOrder              = 25;
    public static final int ID_IssuesShowTitle              = 26;
    public static final int ID_IssuesShowRollups            = 27;
    public static final int ID_IssuesShowCodeValue          = 28;
    public static final int ID_IssuesShowCodeDesc           = 29;
    public static final int ID_IssuesHideBandIfEmpty        = 30;
    public static final int ID_IssueGroups                  = 31;
    public static final int ID_IssuesFilter                 = 32;
    public static final int ID_IssuesFilterDescription      = 33;
    public static final int ID_SpwIssuesShowChartView       = 34;
    public static final int ID_SpwIssuesColorPalette        = 35;
    public static final int ID_SpwIssuesChartType           = 36;
    public static final int ID_WorkGroupWorkspacePortletLayouts= 37;
    public static final int ID_ExternalCRKey                = 38;
    public static final int ID_CreateDate                   = 39;
    public static final int ID_LastUpdateDate               = 40;
    public static final int ID_CreateUser                   = 41;
    public static final int ID_LastUpdateUser               = 42;

    // Names of Key Fields
    private static final String[] keyFieldNames = {
       FLD_Name,      // Index 0
       FLD_ProjectId, // Index 1
    };

    // Name of Field that links with Parent BO
    private static final String parentLinkField = null;

    // Joined Objects
    private static final JoinedObjectDef[] joinedObjects =
        {
            new JoinedObjectDef("Projwbs", new String[]{"workspace.proj_id=projwbs.proj_id and projwbs.proj_node_flag='Y'"}, SPW_BO_NAME, new int[]{7}, "Projwbs", new int[]{5}, com.pelsavia.bo.support.DeleteMethod.Nothing,   false, "1"),
            new JoinedObjectDef("Initiation", new String[]{"workspace.workspace_id*=workflow.workspace_id"}, SPW_BO_NAME, new int[]{4},"Initiation", new int[]{19}, com.pelsavia.bo.support.DeleteMethod.Nothing,   false, "1"),
            new JoinedObjectDef("Project", new String[]{"workspace.proj_id=project.proj_id"}, SPW_BO_NAME, new int[]{7},"Project", new int[]{0}, com.pelsavia.bo.support.DeleteMethod.Nothing,   false, "1"),
        };

    // Field definitions
    private static final FieldDef[] fieldDefs =
        {
            new FieldDef(                      0,  "WbsId",                      "=projwbs.wbs_id",                              4006,          com.pelsavia.bo.support.FieldAccess.ReadOnly,     false, false,                  null,            null),
            new FieldDef(                      1,  "ProjectName",                "=projwbs.wbs_name",                            4010,          com.pelsavia.bo.support.FieldAccess.None,         false, false,                  null,            null),
            new FieldDef(                      2,  "ProjectCheckoutFlag",        "=project.checkout_flag",                       4009,          com.pelsavia.bo.support.FieldAccess.ReadOnly,     false, true,                          null, null).setLengthRanges(                              null, 1),
            new FieldDef(                      3,  "StatusCode",                 "=projwbs.status_code",                         4011,          com.pelsavia.bo.support.FieldAccess.ReadOnly,     false, false,                  null,            "StatusCode"),
            new FieldDef(                      4,  "WorkspaceId",                "=workspace.workspace_id",                      4006,          com.pelsavia.bo.support.FieldAccess.None,         false, false,                  null,            null),
            new FieldDef(                      5,  "Name",                       "=workspace.workspace_name",                    4010,          com.pelsavia.bo.support.FieldAccess.None,         false, true,                   null,            null),
            new FieldDef(                      6,  "WorkspaceType",              "=workspace.workspace_type",                    4011,          com.pelsavia.bo.support.FieldAccess.None,         false, true,                   null,            "WorkspaceType").setDefaultValue(WorkspaceType.getWorkspaceType("wt_spw").toString(), null),
            new FieldDef(                      7,  "ProjectId",                  "=workspace.proj_id",                           4006,          com.pelsavia.bo.support.FieldAccess.None,         false, false,                  null,            null),
            // DEPRECATED field "AssignedActivitiesIdList" replaced by "AssignedActivitiesIdArray" field.
            new FieldDef(                      8,  "AssignedActivitiesIdList",   "WorkspaceId",                                  4010,          com.pelsavia.bo.support.FieldAccess.None,         false, false,                  null,            null),
            new FieldDef(                      9,  "AssignedActivitiesIdArray",  "WorkspaceId",                                  4026,          com.pelsavia.bo.support.FieldAccess.None,         false, false,                  null,            null),
            new FieldDef(                     10,  "WorkspacePrefs",             "=workspace.workspace_prefs",                  4018,          com.pelsavia.bo.support.FieldAccess.ServerOnly,   false, false,                  null,            null),
            new FieldDef(                     11,  "Settings",                   "WorkspacePrefs",                              4018,          com.pelsavia.bo.support.FieldAccess.ServerOnly,   false, false,                  null,            null),
            new FieldDef(                     12,  "LastModifiedDate",           "Settings",                                    4001,          com.pelsavia.bo.support.FieldAccess.None,         true,  false,                  null,            null),
            new FieldDef(                     13,  "LastModifiedBy",             "Settings",                                    4010,          com.pelsavia.bo.support.FieldAccess.None,         true,  false,                  null,            null),
            new FieldDef(                     14,  "WidePortlets",               "Settings",                                    4010,          com.pelsavia.bo.support.FieldAccess.None,         true,  false,                  null,            null).setDefaultValue("SpwIssues,SpwDocuments", null),
            new FieldDef(                     15,  "NarrowPortlets",             "Settings",                                    4010,          com.pelsavia.bo.support.FieldAccess.None,         true,  false,                  null,            null).setDefaultValue("SpwActivities", null),
            new FieldDef(                     16,  "NumberRowsInTable",          "Settings",                                    4007,          com.pelsavia.bo.support.FieldAccess.None,         true,  false,                  null,            null).setDefaultValue("10", null).setValueRanges( FieldDef.parseNumber("2"), FieldDef.parseNumber("100")),
            new FieldDef(                     17,  "IssuesDisplay",              "Settings",                                    4010,          com.pelsavia.bo.support.FieldAccess.None,         true,  false,                  null,            null).setDefaultValue("IS_Open", null),
            new FieldDef(                     18,  "DocumentsActivity",          "Settings",                                    4009,          com.pelsavia.bo.support.FieldAccess.None,         true,  false,                  null,            null).setDefaultValue("true", null),
            new FieldDef(                     19,  "SpwPortalIssuesColumnInfo",  "Settings",                                    4010,          com.pelsavia.bo.support.FieldAccess.None,         true,  false,                  null,            null),
            new FieldDef(                     20,  "InitiationId",               "=workflow.work_flow_id",                      4006,          com.pelsavia.bo.support.FieldAccess.ReadOnly,     false, false,                  null,            null),
            new FieldDef(                     21,  "CurrentStageNumber",         "=workflow.stage_num",                         4010,          com.pelsavia.bo.support.FieldAccess.ReadOnly,     false, false,                  null,            null),
            new FieldDef(                     22,  "ProcessFlag",                "=workflow.existing_project_flag",             4010,          com.pelsavia.bo.support.FieldAccess.None,         false, true,                   null,            null).setLengthRanges(                              null, 1),
            new FieldDef(                     23,  "WorkflowName",               "=workflow.workflow_name",                     4010,          com.pelsavia.bo.support.FieldAccess.ReadOnly,     false, false,                  null,            null),
            // Item ID must match the definition's fieldId value
            new FieldDef(                     24,  "IssuesSortBy",               "Settings",                                    4010,          com.pelsavia.bo.support.FieldAccess.None,          true, false,                  null,            null).setDefaultValue("IssueName", null),
            new FieldDef(                     25,  "IssuesSortOrder",            "Settings",                                    4011,          com.pelsavia.bo.support.FieldAccess.None,          true, false,                  null,            "SortOrder").setDefaultValue(SortOrder.getSortOrder("so_asc").toString(), null),
            new FieldDef(                     26,  "IssuesShowTitle",            "Settings",                                    4009,          com.pelsavia.bo.support.FieldAccess.None,          true, false,                  null,            null).setDefaultValue("true", null),
            new FieldDef(                     27,  "IssuesShowRollups",          "Settings",                                    4009,          com.pelsavia.bo.support.FieldAccess.None,          true, false,                  null,            null).setDefaultValue("true", null),
            new FieldDef(                     28,  "IssuesShowCodeValue",        "Settings",                                    4009,          com.pelsavia.bo.support.FieldAccess.None,          true, false,                  null,            null).setDefaultValue("true", null),
            new FieldDef(                     29,  "IssuesShowCodeDesc",         "Settings",                                    4009,          com.pelsavia.bo.support.FieldAccess.None,          true, false,                  null,            null).setDefaultValue("true", null),
            new FieldDef(                     30,  "IssuesHideBandIfEmpty",      "Settings",                                    4009,          com.pelsavia.bo.support.FieldAccess.None,          true, false,                  null,            null).setDefaultValue("false", null),
            new FieldDef(                     31,  "IssueGroups",                "Settings",                                    4010,          com.pelsavia.bo.support.FieldAccess.None,          true, false,                  null,            null),
            new FieldDef(                     32,  "IssuesFilter",               "Settings",                                    4023,          com.pelsavia.bo.support.FieldAccess.None,          true, false,                   null,           null),
            new FieldDef(                     33,  "IssuesFilterDescription",    "Settings",                                    4010,          com.pelsavia.bo.support.FieldAccess.None,          true, false,                  null,            null),
            // Spw Issues portlet chart fields
            new FieldDef(                     34,  "SpwIssuesShowChartView",     "Settings",                                    4009,          com.pelsavia.bo.support.FieldAccess.None,          true, false,                  null,            null).setDefaultValue("false", null),
            new FieldDef(                     35,  "SpwIssuesColorPalette",      "Settings",                                    4011,          com.pelsavia.bo.support.FieldAccess.None,          true, true,                   null,            "ColorTheme").setDefaultValue(ColorTheme.getColorTheme("th_pastel").toString(), null),
            new FieldDef(                     36,  "SpwIssuesChartType",         "Settings",                                    4011,          com.pelsavia.bo.support.FieldAccess.None,          true, true,                   null,            "ChartType").setDefaultValue(ChartType.getChartType("ct_pie").toString(), null),
            new FieldDef(                     37,  "WorkGroupWorkspacePortletLayouts","Settings",                               4010,          com.pelsavia.bo.support.FieldAccess.None,          true, false,                  null,            null)
                 .setDefaultValue("", "pm\u0001SpwIssues,SpwDocuments,SpwActivities"),
            new FieldDef(                     38,  "ExternalCRKey",             "=workspace.cr_external_key",                   4010,          com.pelsavia.bo.support.FieldAccess.None,  false, false,                  null,             null),
            new FieldDef(                     39,  "CreateDate",                "=workspace.create_date",                       4001,          com.pelsavia.bo.support.FieldAccess.ReadOnly,      false, false,                  null,            null),
            new FieldDef(                     40,  "LastUpdateDate",            "=workspace.update_date",                       4001,          com.pelsavia.bo.support.FieldAccess.ReadOnly,      false, false,                  null,            null),
            new FieldDef(                     41,  "CreateUser",                "=workspace.create_user",                       4010,          com.pelsavia.bo.support.FieldAccess.ReadOnly,      false, false,                   null,               null).setLengthRanges(                              null, 255),
            new FieldDef(                     42,  "LastUpdateUser",            "=workspace.update_user",                       4010,          com.pelsavia.bo.support.FieldAccess.ReadOnly,      false, false,                   null,              null).setLengthRanges(                              null, 255)
        };

    //Static declaration for Search
    private static String[] searchIndices = new String[]{};
    private static String searchDisplayField = null;
    private static String[] searchStoredFields = new String[]{};

    // Field lookup tables
    // Turns the FieldDef objects in fieldDefs into a lookup table
    private final static Map<String,Integer> idByFieldName = buildIdIndex(fieldDefs);
    // Second lookup table built from fieldDefs, passed to the parent alongside idByFieldName
    private final static Map<String,Integer> fieldNameById = buildNameIndex(fieldDefs);

    /**
     * The single instance of this class.
     */
    public static final SpwDef SPW_DEF =
        new SpwDef();

    /**
     * Returns a reference to the [Spw] BusinessObjectDef.
     *
     * @return
     *  the [Spw] BusinessObjectDef
     */
    public static SpwDef getInstance()
    {
        return SPW_DEF;
    }

    /**
     * The only constructor can only be called by this class as a way to
     * enforce creation of no more than one instance of this class.
     */
    private SpwDef()
    {
        super
        (
            SPW_BO_NAME,
            SPW_SERVER_BO_NAME,
            SPW_INTEGRATION_BO_NAME,
            tableName,
            databaseName,
            allowChangeTracking,
            isSystemRestricted,
            primaryKeyIds,
            secondaryKeyIds,
            historyIdField,
            createdDateField,
            fieldDefs,
            idByFieldName,
            fieldNameById,
            joinedObjects,
            keyFieldNames,
            parentLinkField,
            false,
            parentKeyName,
            parentDefName
        );
    }

    /**
     * Returns a String representation this object.
     *
     * @return
     *      a String representation this object
     */
    @Override
    public String toString()
    {
        return "BusinessObjectDef[Spw]";
    }

    @Override
    public boolean canCreate()
    {
        return false;
    }
    
    @Override
    public String[] getSearchIndices() {
        return this.searchIndices;
    }
    
    @Override
    public String getSearchDisplayField() {
        return this.searchDisplayField;
    }
    
    @Override
    public String[] getSearchStoredFields() {
        return this.searchStoredFields;
    }
}
