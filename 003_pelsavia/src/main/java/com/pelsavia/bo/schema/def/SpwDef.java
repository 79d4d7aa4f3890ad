package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.enm.ChartType;
import com.pelsavia.enm.ColorTheme;
import com.pelsavia.enm.SortOrder;
import com.pelsavia.enm.WorkspaceType;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Static definition of the Spw object.
 */
public class SpwDef
    extends StaticBusinessObjectDef
{
  /**
   * Changing this value makes instances serialized under the old value fail to deserialize with
   * InvalidClassException.
   */
  private static final long serialVersionUID = 939091837L;

  /**
   * The BO name.
   */
  public static final String SPW_BO_NAME =
      "Spw";

  /**
   * The name of the corresponding server-side BO.
   */
  public static final String SPW_SERVER_BO_NAME =
      "Spw";

    /**
   * The name of the integration BO,
   * or an empty String if there is none.
   */
  public static final String SPW_INTEGRATION_BO_NAME =
      "";

  /**
   * The name of the DB table.
   */
  private static final String SPW_TABLE_NAME =
      "workspace";

  /**
   * The ODS attribute.
   */
  private static final String SPW_ODS_ATTR =
      null;

  /**
   * Whether the BO can have user-defined fields.
   */
  private static final boolean SPW_CAN_HAVE_UDF =
      false;

  /**
   * Whether the BO supports events.
   */
  private static final boolean SPW_SUPPORTS_EVENTS =
      false;

  /**
   * There is no event group, in line with SPW_SUPPORTS_EVENTS being false. Both values are handed
   * to the superclass constructor together.
   */
  private static final String SPW_EVENT_GROUP =
      null;

  /**
   * Whether the BO requires a calendar.
   */
  private static final boolean SPW_REQUIRES_CALENDAR =
      false;

  /**
   * Whether the BO uses the new update rules.
   */
  private static final boolean SPW_USE_NEW_UPDATE_RULES =
      false;

  /**
   * The ID of the WbsId field.
   */
  public static final int ID_WbsId =
      0;

  /**
   * The name of the WbsId field.
   */
  public static final String FLD_WbsId =
      "WbsId";

  /**
   * The ID of the ProjectName field.
   */
  public static final int ID_ProjectName =
      1;

  /**
   * The name of the ProjectName field.
   */
  public static final String FLD_ProjectName =
      "ProjectName";

  /**
   * The ID of the StatusCode field.
   */
  public static final int ID_StatusCode =
      2;

  /**
   * The name of the StatusCode field.
   */
  public static final String FLD_StatusCode =
      "StatusCode";

  /**
   * The ID of the WorkspaceId field.
   */
  public static final int ID_WorkspaceId =
      3;

  /**
   * The name of the WorkspaceId field.
   */
  public static final String FLD_WorkspaceId =
      "WorkspaceId";

  /**
   * The ID of the Name field.
   */
  public static final int ID_Name =
      4;

  /**
   * The name of the Name field.
   */
  public static final String FLD_Name =
      "Name";

  /**
   * The ID of the WorkspaceType field.
   */
  public static final int ID_WorkspaceType =
      5;

  /**
   * The name of the WorkspaceType field.
   */
  public static final String FLD_WorkspaceType =
      "WorkspaceType";

  /**
   * The ID of the ProjectId field.
   */
  public static final int ID_ProjectId =
      6;

  /**
   * The name of the ProjectId field.
   */
  public static final String FLD_ProjectId =
      "ProjectId";

  /**
   * The ID of the AssignedActivitiesIdList field.
   */
  @Deprecated
  public static final int ID_AssignedActivitiesIdList =
      7;

  /**
   * The name of the AssignedActivitiesIdList field.
   */
  @Deprecated
  public static final String FLD_AssignedActivitiesIdList =
      "AssignedActivitiesIdList";

  /**
   * The ID of the AssignedActivitiesIdArray field.
   */
  public static final int ID_AssignedActivitiesIdArray =
      8;

  /**
   * The name of the AssignedActivitiesIdArray field.
   */
  public static final String FLD_AssignedActivitiesIdArray =
      "AssignedActivitiesIdArray";

  /**
   * The ID of the WorkspacePrefs field.
   */
  public static final int ID_WorkspacePrefs =
      9;

  /**
   * The name of the WorkspacePrefs field.
   */
  public static final String FLD_WorkspacePrefs =
      "WorkspacePrefs";

  /**
   * The ID of the Settings field.
   */
  public static final int ID_Settings =
      10;

  /**
   * The name of the Settings field.
   */
  public static final String FLD_Settings =
      "Settings";

  /**
   * The ID of the LastModifiedDate field.
   */
  public static final int ID_LastModifiedDate =
      11;

  /**
   * The name of the LastModifiedDate field.
   */
  public static final String FLD_LastModifiedDate =
      "LastModifiedDate";

  /**
   * The ID of the LastModifiedBy field.
   */
  public static final int ID_LastModifiedBy =
      12;

  /**
   * The name of the LastModifiedBy field.
   */
  public static final String FLD_LastModifiedBy =
      "LastModifiedBy";

  /**
   * The ID of the WidePortlets field.
   */
  public static final int ID_WidePortlets =
      13;

  /**
   * The name of the WidePortlets field.
   */
  public static final String FLD_WidePortlets =
      "WidePortlets";

  /**
   * The ID of the NarrowPortlets field.
   */
  public static final int ID_NarrowPortlets =
      14;

  /**
   * The name of the NarrowPortlets field.
   */
  public static final String FLD_NarrowPortlets =
      "NarrowPortlets";

  /**
   * The ID of the NumberRowsInTable field.
   */
  public static final int ID_NumberRowsInTable =
      15;

  /**
   * The name of the NumberRowsInTable field.
   */
  public static final String FLD_NumberRowsInTable =
      "NumberRowsInTable";

  /**
   * The ID of the IssuesDisplay field.
   */
  public static final int ID_IssuesDisplay =
      16;

  /**
   * The name of the IssuesDisplay field.
   */
  public static final String FLD_IssuesDisplay =
      "IssuesDisplay";

  /**
   * The ID of the DocumentsActivity field.
   */
  public static final int ID_DocumentsActivity =
      17;

  /**
   * The name of the DocumentsActivity field.
   */
  public static final String FLD_DocumentsActivity =
      "DocumentsActivity";

  /**
   * The ID of the SpwPortalIssuesColumnInfo field.
   */
  public static final int ID_SpwPortalIssuesColumnInfo =
      18;

  /**
   * The name of the SpwPortalIssuesColumnInfo field.
   */
  public static final String FLD_SpwPortalIssuesColumnInfo =
      "SpwPortalIssuesColumnInfo";

  /**
   * The ID of the InitiationId field.
   */
  public static final int ID_InitiationId =
      19;

  /**
   * The name of the InitiationId field.
   */
  public static final String FLD_InitiationId =
      "InitiationId";

  /**
   * The ID of the CurrentStageNumber field.
   */
  public static final int ID_CurrentStageNumber =
      20;

  /**
   * The name of the CurrentStageNumber field.
   */
  public static final String FLD_CurrentStageNumber =
      "CurrentStageNumber";

  /**
   * The ID of the ProcessFlag field.
   */
  public static final int ID_ProcessFlag =
      21;

  /**
   * The name of the ProcessFlag field.
   */
  public static final String FLD_ProcessFlag =
      "ProcessFlag";

  /**
   * The ID of the WorkflowName field.
   */
  public static final int ID_WorkflowName =
      22;

  /**
   * The name of the WorkflowName field.
   */
  public static final String FLD_WorkflowName =
      "WorkflowName";

  /**
   * The ID of the IssuesSortBy field.
   */
  public static final int ID_IssuesSortBy =
      23;

  /**
   * The name of the IssuesSortBy field.
   */
  public static final String FLD_IssuesSortBy =
      "IssuesSortBy";

  /**
   * The ID of the IssuesSortOrder field.
   */
  public static final int ID_IssuesSortOrder =
      24;

  /**
   * The name of the IssuesSortOrder field.
   */
  public static final String FLD_IssuesSortOrder =
      "IssuesSortOrder";

  /**
   * The ID of the IssuesShowTitle field.
   */
  public static final int ID_IssuesShowTitle =
      25;

  /**
   * The name of the IssuesShowTitle field.
   */
  public static final String FLD_IssuesShowTitle =
      "IssuesShowTitle";

  /**
   * The ID of the IssuesShowRollups field.
   */
  public static final int ID_IssuesShowRollups =
      26;

  /**
   * The name of the IssuesShowRollups field.
   */
  public static final String FLD_IssuesShowRollups =
      "IssuesShowRollups";

  /**
   * The ID of the IssuesShowCodeValue field.
   */
  public static final int ID_IssuesShowCodeValue =
      27;

  /**
   * The name of the IssuesShowCodeValue field.
   */
  public static final String FLD_IssuesShowCodeValue =
      "IssuesShowCodeValue";

  /**
   * The ID of the IssuesShowCodeDesc field.
   */
  public static final int ID_IssuesShowCodeDesc =
      28;

  /**
   * The name of the IssuesShowCodeDesc field.
   */
  public static final String FLD_IssuesShowCodeDesc =
      "IssuesShowCodeDesc";

  /**
   * The ID of the IssuesHideBandIfEmpty field.
   */
  public static final int ID_IssuesHideBandIfEmpty =
      29;

  /**
   * The name of the IssuesHideBandIfEmpty field.
   */
  public static final String FLD_IssuesHideBandIfEmpty =
      "IssuesHideBandIfEmpty";

  /**
   * The ID of the IssueGroups field.
   */
  public static final int ID_IssueGroups =
      30;

  /**
   * The name of the IssueGroups field.
   */
  public static final String FLD_IssueGroups =
      "IssueGroups";

  /**
   * The ID of the IssuesFilter field.
   */
  public static final int ID_IssuesFilter =
      31;

  /**
   * The name of the IssuesFilter field.
   */
  public static final String FLD_IssuesFilter =
      "IssuesFilter";

  /**
   * The ID of the IssuesFilterDescription field.
   */
  public static final int ID_IssuesFilterDescription =
      32;

  /**
   * The name of the IssuesFilterDescription field.
   */
  public static final String FLD_IssuesFilterDescription =
      "IssuesFilterDescription";

  /**
   * The ID of the SpwIssuesShowChartView field.
   */
  public static final int ID_SpwIssuesShowChartView =
      33;

  /**
   * The name of the SpwIssuesShowChartView field.
   */
  public static final String FLD_SpwIssuesShowChartView =
      "SpwIssuesShowChartView";

  /**
   * The ID of the SpwIssuesColorPalette field.
   */
  public static final int ID_SpwIssuesColorPalette =
      34;

  /**
   * The name of the SpwIssuesColorPalette field.
   */
  public static final String FLD_SpwIssuesColorPalette =
      "SpwIssuesColorPalette";

  /**
   * The ID of the SpwIssuesChartType field.
   */
  public static final int ID_SpwIssuesChartType =
      35;

  /**
   * The name of the SpwIssuesChartType field.
   */
  public static final String FLD_SpwIssuesChartType =
      "SpwIssuesChartType";

  /**
   * The ID of the WorkGroupWorkspacePortletLayouts field.
   */
  public static final int ID_WorkGroupWorkspacePortletLayouts =
      36;

  /**
   * The name of the WorkGroupWorkspacePortletLayouts field.
   */
  public static final String FLD_WorkGroupWorkspacePortletLayouts =
      "WorkGroupWorkspacePortletLayouts";

  /**
   * The ID of the ExternalCRKey field.
   */
  public static final int ID_ExternalCRKey =
      37;

  /**
   * The name of the ExternalCRKey field.
   */
  public static final String FLD_ExternalCRKey =
      "ExternalCRKey";

  /**
   * The ID of the CreateDate field.
   */
  public static final int ID_CreateDate =
      38;

  /**
   * The name of the CreateDate field.
   */
  public static final String FLD_CreateDate =
      "CreateDate";

  /**
   * The ID of the LastUpdateDate field.
   */
  public static final int ID_LastUpdateDate =
      39;

  /**
   * The name of the LastUpdateDate field.
   */
  public static final String FLD_LastUpdateDate =
      "LastUpdateDate";

  /**
   * The ID of the CreateUser field.
   */
  public static final int ID_CreateUser =
      40;

  /**
   * The name of the CreateUser field.
   */
  public static final String FLD_CreateUser =
      "CreateUser";

  /**
   * The ID of the LastUpdateUser field.
   */
  public static final int ID_LastUpdateUser =
      41;

  /**
   * The name of the LastUpdateUser field.
   */
  public static final String FLD_LastUpdateUser =
      "LastUpdateUser";
  // Field names of this object that only the other version of the definition lists; callers use
  // them, but this definition has no field for them.
  public static final String FLD_ProjectCheckoutFlag = "ProjectCheckoutFlag";

  /**
   * The ID of the SPW Primary Key field.
   */
  private static final int SPW_PK_FIELD =
      3;

  /**
   * The ID of the field inside SPW that contains the parent's Primary Key
   * (if any - may be -1 otherwise).
   */
  private static final int SPW_PARENTKEY_FIELD =
      -1;

  /**
   * The ID of the field inside SPW that contains the project key
   * (-1 if this BO does not refer to the project level).
   */
  private static final int SPW_PROJECT_KEY =
      -1;

  /**
   * The ID of the field inside SPW that contains the foreign key
   * for the project-level BO
   * (-1 if this BO does not refer to the project level).
   */
  private static final int SPW_FOREIGN_KEY =
      -1;

  /**
   * The list of fields that are required in order to create an SPW record.
   */
  private static final String[] SPW_REQ_FOR_CREATE =
      {
      FLD_Name,
      FLD_ProjectId
  };

  /**
   * The filter used to restrict records for this BO, if any.
   */
  private static final String SPW_BOFILTER =
      null;

  /**
   * The joined objects.
   */
  private static final JoinedObjectDef[] SPW_JOINEDOBJECTS_DEF =
      {
      new JoinedObjectDef(
                          "Projwbs",
                          new String[] {"workspace.proj_id=co_project_wbs.wbs_id"},
                          SPW_BO_NAME,
                          ID_ProjectId,
                          "Projwbs",
                          4,
                          DeleteMethod.Nothing,
                          false,
                          "1"),
      new JoinedObjectDef(
                          "Initiation",
                          new String[] {"workspace.workspace_id*=workflow.workspace_id"},
                          SPW_BO_NAME,
                          ID_WorkspaceId,
                          "Initiation",
                          ID_InitiationId,
                          DeleteMethod.Nothing,
                          false,
                          "1")
  };

  /**
   * The array of FieldDef for Spw.
   */
  private static final FieldDef[] SPW_FIELDS_DEF =
      {
      new FieldDef(
                   ID_WbsId,
                   FLD_WbsId, // field name
                   "=co_project_wbs.wbs_id",
                   4006,
                   FieldAccess.ReadOnly, // access
                   false,
                   false,
                   null,
                   null), // Enumerated Type

      new FieldDef(
                   ID_ProjectName,
                   FLD_ProjectName, // field name
                   "=co_project_wbs.wbs_name",
                   4010,
                   FieldAccess.None, // access
                   false,
                   false,
                   null,
                   null), // Enumerated Type

      new FieldDef(
                   ID_StatusCode,
                   FLD_StatusCode, // field name
                   "=co_project_wbs.wbs_status",
                   4011,
                   FieldAccess.ReadOnly, // access
                   false,
                   false,
                   null,
                   "StatusCode"), // Enumerated Type

      new FieldDef(
                   ID_WorkspaceId,
                   FLD_WorkspaceId, // field name
                   "=workspace.workspace_id",
                   4006,
                   FieldAccess.None, // access
                   false,
                   false,
                   null,
                   null), // Enumerated Type

      new FieldDef(
                   ID_Name,
                   FLD_Name, // field name
                   "=workspace.workspace_name",
                   4010,
                   FieldAccess.None,
                   false,
                   true,
                   null,
                   null), // Enumerated Type

      new FieldDef(
                   ID_WorkspaceType,
                   FLD_WorkspaceType, // field name
                   "=workspace.workspace_type",
                   4011,
                   FieldAccess.None,
                   false,
                   true,
                   null,
                   "WorkspaceType").setDefaultValue(WorkspaceType.getWorkspaceType("wt_spw").toString(), null), // Enumerated Type

      new FieldDef(
                   ID_ProjectId,
                   FLD_ProjectId, // field name
                   "=workspace.proj_id",
                   4006,
                   FieldAccess.None,
                   false,
                   false,
                   null,
                   null), // Enumerated Type

      new FieldDef(
                   ID_AssignedActivitiesIdList,
                   FLD_AssignedActivitiesIdList, // field name
                   "WorkspaceId",
                   4010,
                   FieldAccess.None,
                   false,
                   false,
                   null,
                   null), // Enumerated Type

      new FieldDef(
                   ID_AssignedActivitiesIdArray,
                   FLD_AssignedActivitiesIdArray, // field name
                   "WorkspaceId",
                   4026,
                   FieldAccess.None,
                   false,
                   false,
                   null,
                   null), // Enumerated Type

      new FieldDef(
                   ID_WorkspacePrefs,
                   FLD_WorkspacePrefs, // field name
                   "=workspace.workspace_prefs",
                   4018,
                   FieldAccess.ServerOnly,
                   false,
                   false,
                   null,
                   null), // Enumerated Type

      new FieldDef(
                   ID_Settings,
                   FLD_Settings, // field name
                   "WorkspacePrefs",
                   4018,
                   FieldAccess.ServerOnly,
                   false,
                   false,
                   null,
                   null), // Enumerated Type

      new FieldDef(
                   ID_LastModifiedDate,
                   FLD_LastModifiedDate, // field name
                   "Settings",
                   4001,
                   FieldAccess.None,
                   true,
                   false,
                   null,
                   null), // Enumerated Type

      new FieldDef(
                   ID_LastModifiedBy,
                   FLD_LastModifiedBy, // field name
                   "Settings",
                   4010,
                   FieldAccess.None,
                   true,
                   false,
                   null,
                   null), // Enumerated Type

      new FieldDef(
                   ID_WidePortlets,
                   FLD_WidePortlets, // field name
                   "Settings",
                   4010,
                   FieldAccess.None,
                   true,
                   false,
                   null,
                   null).setDefaultValue("SpwIssues,SpwDocuments", null), // Enumerated Type

      new FieldDef(
                   ID_NarrowPortlets,
                   FLD_NarrowPortlets, // field name
                   "Settings",
                   4010,
                   FieldAccess.None,
                   true,
                   false,
                   null,
                   null).setDefaultValue("SpwActivities", null), // Enumerated Type

      new FieldDef(
                   ID_NumberRowsInTable,
                   FLD_NumberRowsInTable, // field name
                   "Settings",
                   4007,
                   FieldAccess.None,
                   true,
                   false,
                   null,
                   null).setDefaultValue("10", null).setValueRanges(FieldDef.parseNumber("2"), FieldDef.parseNumber("100")), // Enumerated Type

      new FieldDef(
                   ID_IssuesDisplay,
                   FLD_IssuesDisplay, // field name
                   "Settings",
                   4010,
                   FieldAccess.None,
                   true,
                   false,
                   null,
                   null).setDefaultValue("IS_Open", null), // Enumerated Type

      new FieldDef(
                   ID_DocumentsActivity,
                   FLD_DocumentsActivity, // field name
                   "Settings",
                   4009,
                   FieldAccess.None,
                   true,
                   false,
                   null,
                   null).setDefaultValue("true", null), // Enumerated Type

      new FieldDef(
                   ID_SpwPortalIssuesColumnInfo,
                   FLD_SpwPortalIssuesColumnInfo, // field name
                   "Settings",
                   4010,
                   FieldAccess.None,
                   true,
                   false,
                   null,
                   null), // Enumerated Type

      new FieldDef(
                   ID_InitiationId,
                   FLD_InitiationId, // field name
                   "=workflow.work_flow_id",
                   4006,
                   FieldAccess.ReadOnly, // access
                   false,
                   false,
                   null,
                   null), // Enumerated Type

      new FieldDef(
                   ID_CurrentStageNumber,
                   FLD_CurrentStageNumber, // field name
                   "=workflow.stage_num",
                   4010,
                   FieldAccess.ReadOnly, // access
                   false,
                   false,
                   null,
                   null), // Enumerated Type

      new FieldDef(
                   ID_ProcessFlag,
                   FLD_ProcessFlag, // field name
                   "=workflow.existing_project_flag",
                   4010,
                   FieldAccess.None,
                   false,
                   true,
                   null,
                   null).setLengthRanges(null, 1), // Enumerated Type

      new FieldDef(
                   ID_WorkflowName,
                   FLD_WorkflowName, // field name
                   "=workflow.workflow_name",
                   4010,
                   FieldAccess.ReadOnly, // access
                   false,
                   false,
                   null,
                   null), // Enumerated Type

      new FieldDef(
                   ID_IssuesSortBy,
                   FLD_IssuesSortBy, // field name
                   "Settings",
                   4010,
                   FieldAccess.None,
                   true,
                   false,
                   null,
                   null).setDefaultValue("IssueName", null), // Enumerated Type

      new FieldDef(
                   ID_IssuesSortOrder,
                   FLD_IssuesSortOrder, // field name
                   "Settings",
                   4011,
                   FieldAccess.None,
                   true,
                   false,
                   null,
                   "SortOrder").setDefaultValue(SortOrder.getSortOrder("so_asc").toString(), null), // Enumerated Type

      new FieldDef(
                   ID_IssuesShowTitle,
                   FLD_IssuesShowTitle, // field name
                   "Settings",
                   4009,
                   FieldAccess.None,
                   true,
                   false,
                   null,
                   null).setDefaultValue("true", null), // Enumerated Type

      new FieldDef(
                   ID_IssuesShowRollups,
                   FLD_IssuesShowRollups, // field name
                   "Settings",
                   4009,
                   FieldAccess.None,
                   true,
                   false,
                   null,
                   null).setDefaultValue("true", null), // Enumerated Type

      new FieldDef(
                   ID_IssuesShowCodeValue,
                   FLD_IssuesShowCodeValue, // field name
                   "Settings",
                   4009,
                   FieldAccess.None,
                   true,
                   false,
                   null,
                   null).setDefaultValue("true", null), // Enumerated Type

      new FieldDef(
                   ID_IssuesShowCodeDesc,
                   FLD_IssuesShowCodeDesc, // field name
                   "Settings",
                   4009,
                   FieldAccess.None,
                   true,
                   false,
                   null,
                   null).setDefaultValue("true", null), // Enumerated Type

      new FieldDef(
                   ID_IssuesHideBandIfEmpty,
                   FLD_IssuesHideBandIfEmpty, // field name
                   "Settings",
                   4009,
                   FieldAccess.None,
                   true,
                   false,
                   null,
                   null).setDefaultValue("false", null), // Enumerated Type

      new FieldDef(
                   ID_IssueGroups,
                   FLD_IssueGroups, // field name
                   "Settings",
                   4010,
                   FieldAccess.None,
                   true,
                   false,
                   null,
                   null), // Enumerated Type

      new FieldDef(
                   ID_IssuesFilter,
                   FLD_IssuesFilter, // field name
                   "Settings",
                   4023,
                   FieldAccess.None,
                   true,
                   false,
                   null,
                   null), // Enumerated Type

      new FieldDef(
                   ID_IssuesFilterDescription,
                   FLD_IssuesFilterDescription, // field name
                   "Settings",
                   4010,
                   FieldAccess.None,
                   true,
                   false,
                   null,
                   null), // Enumerated Type

      new FieldDef(
                   ID_SpwIssuesShowChartView,
                   FLD_SpwIssuesShowChartView, // field name
                   "Settings",
                   4009,
                   FieldAccess.None,
                   true,
                   false,
                   null,
                   null).setDefaultValue("false", null), // Enumerated Type

      new FieldDef(
                   ID_SpwIssuesColorPalette,
                   FLD_SpwIssuesColorPalette, // field name
                   "Settings",
                   4011,
                   FieldAccess.None,
                   true,
                   true,
                   null,
                   "ColorTheme").setDefaultValue(ColorTheme.getColorTheme("th_pastel").toString(), null), // Enumerated Type

      new FieldDef(
                   ID_SpwIssuesChartType,
                   FLD_SpwIssuesChartType, // field name
                   "Settings",
                   4011,
                   FieldAccess.None,
                   true,
                   true,
                   null,
                   "ChartType").setDefaultValue(ChartType.getChartType("ct_pie").toString(), null), // Enumerated Type

      new FieldDef(
                   ID_WorkGroupWorkspacePortletLayouts,
                   FLD_WorkGroupWorkspacePortletLayouts, // field name
                   "Settings",
                   4010,
                   FieldAccess.None,
                   true,
                   false,
                   null,
                   null).setDefaultValue("", "pm\001SpwIssues,SpwDocuments,SpwActivities"), // Enumerated Type

      new FieldDef(
                   ID_ExternalCRKey,
                   FLD_ExternalCRKey, // field name
                   "=workspace.cr_external_key",
                   4010,
                   FieldAccess.None,
                   false,
                   false,
                   null,
                   null), // Enumerated Type

      new FieldDef(
                   ID_CreateDate,
                   FLD_CreateDate, // field name
                   "=workspace.create_date",
                   4001,
                   FieldAccess.ReadOnly,
                   false,
                   false,
                   null,
                   null), // Enumerated Type

      new FieldDef(
                   ID_LastUpdateDate,
                   FLD_LastUpdateDate, // field name
                   "=workspace.update_date",
                   4001,
                   FieldAccess.ReadOnly,
                   false,
                   false,
                   null,
                   null), // Enumerated Type

      new FieldDef(
                   ID_CreateUser,
                   FLD_CreateUser, // field name
                   "=workspace.create_user",
                   4010,
                   FieldAccess.ReadOnly,
                   false,
                   false,
                   null,
                   null).setLengthRanges(null, 255), // Enumerated Type

      new FieldDef(
                   ID_LastUpdateUser,
                   FLD_LastUpdateUser, // field name
                   "=workspace.update_user",
                   4010,
                   FieldAccess.ReadOnly,
                   false,
                   false,
                   null,
                   null).setLengthRanges(null, 255) // Enumerated Type
  };

  /**
   * The hash map that correlates <field name, field index>
   * for the Spw object and its joined objects.
   */
  private static final Map<String, Integer> SPW_FIELD_MAP =
      buildFieldNameToIndexMap(SPW_FIELDS_DEF);

  /**
   * The hash map that correlates <field name, field index>
   * for the Spw integration object.
   */
  private static final Map<String, Integer> SPW_INTEGRATION_FIELD_MAP =
      buildIntegrationFieldNameToIndexMap(SPW_FIELDS_DEF);

  /**
   * The cost fields of this BO.
   */
  private static final Set<String> SPW_COST_FIELDS;

  /**
   * Initialize SPW_COST_FIELDS.
   */
  static
  {
    // No field is ever added, so the set stays empty. The 42 matches the number of fields, IDs 0
    // through 41, and only sets the starting capacity.
    Set<String> cfs = new HashSet<String>(42);

    // Only the unmodifiable view is kept, and cfs goes out of scope here. The set therefore cannot
    // change after class initialization, and add or remove on it throws
    // UnsupportedOperationException.
    SPW_COST_FIELDS = Collections.unmodifiableSet(cfs);
  }

    /**
   * Get the unique instance of this class.
   */
  public static SpwDef getInstance()
  {
    // SPW_DEF is the last static field in the class. Java runs static initializers in textual
    // order, so it is built only after SPW_FIELDS_DEF, both field maps, SPW_JOINEDOBJECTS_DEF,
    // SPW_REQ_FOR_CREATE and SPW_COST_FIELDS are set. Moving that declaration above any of them
    // would pass null for those values to the superclass constructor. Every call returns this same
    // instance, and the private constructor allows no other.
    return SPW_DEF;
  }

  /**
   * Returns the cost fields of this BO.
   */
  @Override
  public Set<String> getCostFields()
  {
    // The same empty set is returned on every call, so no Spw field counts as a cost field.
    // Callers cannot modify it.
    return SPW_COST_FIELDS;
  }

  /**
   * Creates a new instance of this class;
   * this is a singleton.
   */
  private SpwDef()
  {
    // The arguments are positional and several share a type: four int keys, several booleans and
    // several Strings. A swap among them still compiles, so keep the order the superclass expects.
    // The primary key is field 3, which is ID_WorkspaceId. The three -1 values mean this BO has no
    // parent key, no project key and no project foreign key. Creating a record needs Name and
    // ProjectId. SPW_FIELDS_DEF holds each field at the position equal to its ID, 0 through 41,
    // and both field maps are built from that same array. WbsId, ProjectName and StatusCode come
    // through the Projwbs join on ProjectId. InitiationId, CurrentStageNumber, ProcessFlag and
    // WorkflowName come through the Initiation join on WorkspaceId. Fields whose source is
    // "Settings" read from the Settings field, which in turn reads from WorkspacePrefs, the
    // workspace.workspace_prefs column. Both Settings and WorkspacePrefs are ServerOnly. Among the
    // Settings fields, NumberRowsInTable defaults to 10 and is limited to the range 2 to 100.
    super(
          SPW_BO_NAME,
          SPW_SERVER_BO_NAME,
          SPW_INTEGRATION_BO_NAME,
          SPW_TABLE_NAME,
          SPW_CAN_HAVE_UDF,
          SPW_REQUIRES_CALENDAR,
          SPW_PK_FIELD,
          SPW_PARENTKEY_FIELD,
          SPW_PROJECT_KEY,
          SPW_FOREIGN_KEY,
          SPW_FIELDS_DEF,
          SPW_FIELD_MAP,
          SPW_INTEGRATION_FIELD_MAP,
          SPW_JOINEDOBJECTS_DEF,
          SPW_REQ_FOR_CREATE,
          SPW_BOFILTER,
          SPW_SUPPORTS_EVENTS,
          SPW_EVENT_GROUP,
          SPW_ODS_ATTR,
          SPW_USE_NEW_UPDATE_RULES);
  }

  /**
   * Returns a String representation of this SpwDef.
   */
  @Override
  public String toString()
  {
    // The BO name is written out here rather than taken from SPW_BO_NAME, so renaming the BO means
    // changing both places.
    return "BusinessObjectDef[Spw]";
  }

  /**
   * The singleton instance of this class.
   */
  public static final SpwDef SPW_DEF =
      new SpwDef();

} // end Spw
