/*
 * Defines a status-update view as a business object stored in the viewpref table, limited to rows
 * whose view_pref_type is 'VT_STATUSUPDATE'. Paired ID_ and FLD_ constants name 114 fields, and
 * fieldDefs describes each one. The name maps, joins, key and display settings built from that
 * array go to the StaticBusinessObjectDef constructor when the single instance
 * STATUSUPDATEVIEW_DEF is created. Six fields map straight to viewpref columns; the rest name
 * StatusUpdateViewId, AssociatedUsers or GroupCalc as their source. Static fields start in textual
 * order, so fieldDefs and the maps exist before the instance is built, and COST_FIELDS is filled
 * only after it.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.enm.DockableWindowType;
import com.pelsavia.enm.ProgressLineBaselineType;
import com.pelsavia.enm.ProgressLineProgressType;
import com.pelsavia.enm.ProgressLineType;
import com.pelsavia.enm.ProgressLineVarianceType;
import com.pelsavia.enm.StatusUpdateFilterType;
import com.pelsavia.enm.Timescale;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Holds no per-instance data of its own: every table in the class is static. The one object
 * created, STATUSUPDATEVIEW_DEF, passes those tables to the superclass and adds a unique
 * constraint on the key.
 */
public class StatusUpdateViewDef extends StaticBusinessObjectDef
{
  // ----------------------------------------------------------------------------
  // :: BUSINESS OBJECT NAME
  // ----------------------------------------------------------------------------

  public static final String STATUSUPDATEVIEW_BO_NAME = "StatusUpdateView";
  /**
   * Holds the same string as STATUSUPDATEVIEW_BO_NAME. The constructor passes both names to the
   * superclass as separate arguments, so changing one does not change the other.
   */
  public static final String STATUSUPDATEVIEW_SERVER_BO_NAME = "StatusUpdateView";
  public static final String STATUSUPDATEVIEW_INTEGRATION_BO_NAME = "";

  // ----------------------------------------------------------------------------
  // :: DATABASE OBJECT NAME
  // ----------------------------------------------------------------------------

  private static final String tableName = "viewpref";
  private static final String databaseId = "PMDB";
  private static final String alternateKeyName = null;
  /**
   * Passed to the superclass unchanged, so the constructor receives null for the sequence name.
   */
  private static final String sequenceName = null;

  // ----------------------------------------------------------------------------
  // :: FIELD VARIABLES
  // ----------------------------------------------------------------------------

  public static final int ID_StatusUpdateViewId = 0;
  /**
   * Each field has an int ID_ constant and a String FLD_ constant whose value repeats the
   * constant's suffix. Several FieldDef entries name their source field with a literal string
   * ("StatusUpdateViewId", "AssociatedUsers", "GroupCalc") instead of these constants. Renaming
   * one of those three values therefore also means editing the matching literals in fieldDefs.
   */
  public static final String FLD_StatusUpdateViewId = "StatusUpdateViewId";
  /**
   * The IDs run from 0 to 113 with no gaps, and fieldDefs lists its entries in the same order.
   * Each ID therefore equals the position of its FieldDef in that array. A new field keeps this
   * alignment by taking ID 114 and being appended at the end of both the constant list and
   * fieldDefs.
   */
  public static final int ID_StatusUpdateViewName = 1;
  public static final String FLD_StatusUpdateViewName = "StatusUpdateViewName";
  /**
   * Maps to viewpref.view_pref_type. Its default is 'VT_STATUSUPDATE', the same literal as the row
   * restriction passed to the superclass constructor, so a record that keeps this default matches
   * that restriction.
   */
  public static final int ID_StatusUpdateViewType = 2;
  public static final String FLD_StatusUpdateViewType = "StatusUpdateViewType";
  /**
   * Maps to viewpref.user_id. The "User" join in joinedObjectDefs is keyed on this ID and links
   * the column to users.user_id.
   */
  public static final int ID_UserId = 3;
  public static final String FLD_UserId = "UserId";
  /**
   * The only field besides GroupCalc whose source is StatusUpdateViewId. It is the only field with
   * FieldAccess.ServerOnly besides GroupCalc. The two array fields that follow name it as their
   * source, and both use logical type 4026.
   */
  public static final int ID_AssociatedUsers = 4;
  public static final String FLD_AssociatedUsers = "AssociatedUsers";
  public static final int ID_StatusUpdateViewUserIdArray = 5;
  public static final String FLD_StatusUpdateViewUserIdArray = "StatusUpdateViewUserIdArray";
  public static final int ID_StatusUpdateViewUserNameArray = 6;
  public static final String FLD_StatusUpdateViewUserNameArray = "StatusUpdateViewUserNameArray";
  /**
   * Sources most of the fields: every entry from SelectedColumns (8) to StatusUnitsAndCosts (81),
   * and from AutoHiddenDetailWindows (85) to the end, names "GroupCalc" as its source. A new
   * setting added in that style would name GroupCalc the same way.
   */
  public static final int ID_GroupCalc = 7;
  public static final String FLD_GroupCalc = "GroupCalc";
  /**
   * Its default is one comma-separated string of eight column names, starting with "ID/Code" and
   * ending with "NewValue". The string is stored exactly as written.
   */
  public static final int ID_SelectedColumns = 8;
  public static final String FLD_SelectedColumns = "SelectedColumns";
  public static final int ID_SelectedColumnsAlias = 9;
  public static final String FLD_SelectedColumnsAlias = "SelectedColumnsAlias";
  /**
   * StatusHeld, StatusPending and StatusRejected use logical type 4018. Among the entries sourced
   * from GroupCalc, they are the only ones whose second boolean argument is true, matching the
   * three key, name and type column fields.
   */
  public static final int ID_StatusHeld = 10;
  public static final String FLD_StatusHeld = "StatusHeld";
  public static final int ID_StatusPending = 11;
  public static final String FLD_StatusPending = "StatusPending";
  public static final int ID_StatusRejected = 12;
  public static final String FLD_StatusRejected = "StatusRejected";
  public static final int ID_Groups = 13;
  public static final String FLD_Groups = "Groups";
  /**
   * One of seven enum-backed fields. Each uses logical type 4011, gives its enum class name as the
   * last constructor argument, and sets its default by looking up a string key and calling
   * toString(). Here the key is "allstatusupdates". Because the lookup runs while fieldDefs is
   * being built, it happens once, during class initialization.
   */
  public static final int ID_Filter = 14;
  public static final String FLD_Filter = "Filter";
  public static final int ID_FilterDescription = 15;
  public static final String FLD_FilterDescription = "FilterDescription";
  public static final int ID_FilterCriteria = 16;
  public static final String FLD_FilterCriteria = "FilterCriteria";
  public static final int ID_FiltersOperator = 17;
  public static final String FLD_FiltersOperator = "FiltersOperator";
  public static final int ID_FiltersList = 18;
  public static final String FLD_FiltersList = "FiltersList";
  public static final int ID_PageOrientation = 19;
  public static final String FLD_PageOrientation = "PageOrientation";
  /**
   * PageMargin's default holds four comma-separated numbers. PageSize's default holds two. Both
   * are plain text fields (4010), so the split into numbers is left to whatever reads the value.
   */
  public static final int ID_PageMargin = 20;
  public static final String FLD_PageMargin = "PageMargin";
  public static final int ID_PageHeaderLeftSection = 21;
  public static final String FLD_PageHeaderLeftSection = "PageHeaderLeftSection";
  public static final int ID_PageHeaderCenterSection = 22;
  public static final String FLD_PageHeaderCenterSection = "PageHeaderCenterSection";
  public static final int ID_PageHeaderRightSection = 23;
  public static final String FLD_PageHeaderRightSection = "PageHeaderRightSection";
  public static final int ID_PageFooterLeftSection = 24;
  public static final String FLD_PageFooterLeftSection = "PageFooterLeftSection";
  public static final int ID_PageFooterCenterSection = 25;
  public static final String FLD_PageFooterCenterSection = "PageFooterCenterSection";
  public static final int ID_PageFooterRightSection = 26;
  public static final String FLD_PageFooterRightSection = "PageFooterRightSection";
  public static final int ID_PageOrder = 27;
  public static final String FLD_PageOrder = "PageOrder";
  public static final int ID_PageFitTo = 28;
  public static final String FLD_PageFitTo = "PageFitTo";
  public static final int ID_PageSize = 29;
  public static final String FLD_PageSize = "PageSize";
  public static final int ID_PrintRange = 30;
  public static final String FLD_PrintRange = "PrintRange";
  /**
   * TablePercentage is the only field with logical type 4012 and the only one with a value range.
   * Both bounds come from FieldDef.parseNumber, "0" and "100", and the default "50" lies inside
   * them.
   */
  public static final int ID_TablePercentage = 31;
  public static final String FLD_TablePercentage = "TablePercentage";
  public static final int ID_RepeatTable = 32;
  public static final String FLD_RepeatTable = "RepeatTable";
  public static final int ID_GradientForPrinting = 33;
  public static final String FLD_GradientForPrinting = "GradientForPrinting";
  public static final int ID_TableColumnCount = 34;
  public static final String FLD_TableColumnCount = "TableColumnCount";
  public static final int ID_NeckByCalendar = 35;
  public static final String FLD_NeckByCalendar = "NeckByCalendar";
  public static final int ID_NeckByActivity = 36;
  public static final String FLD_NeckByActivity = "NeckByActivity";
  public static final int ID_ShowBarNecking = 37;
  public static final String FLD_ShowBarNecking = "ShowBarNecking";
  /**
   * LabelFont and TableFont share the default "Serif|12|false|false|0,0,0": five pipe-separated
   * parts, the last being three comma-separated numbers. Changing one default does not change the
   * other.
   */
  public static final int ID_LabelFont = 38;
  public static final String FLD_LabelFont = "LabelFont";
  public static final int ID_TableFont = 39;
  public static final String FLD_TableFont = "TableFont";
  public static final int ID_ShowCritical = 40;
  public static final String FLD_ShowCritical = "ShowCritical";
  public static final int ID_CriticalBarColor = 41;
  public static final String FLD_CriticalBarColor = "CriticalBarColor";
  public static final int ID_BarDisplayTypes = 42;
  public static final String FLD_BarDisplayTypes = "BarDisplayTypes";
  /**
   * The BarColors default has three pipe-separated entries of three comma-separated numbers each.
   * The BarSizes default has three comma-separated numbers. BarDisplayTypes defaults to a single
   * entry, "NORMAL_BAR".
   */
  public static final int ID_BarColors = 43;
  public static final String FLD_BarColors = "BarColors";
  public static final int ID_BarSizes = 44;
  public static final String FLD_BarSizes = "BarSizes";
  public static final int ID_ActivityCodeBars = 45;
  public static final String FLD_ActivityCodeBars = "ActivityCodeBars";
  public static final int ID_BarUDFStart = 46;
  public static final String FLD_BarUDFStart = "BarUDFStart";
  public static final int ID_BarUDFFinish = 47;
  public static final String FLD_BarUDFFinish = "BarUDFFinish";
  public static final int ID_PreResposeStart = 48;
  public static final String FLD_PreResposeStart = "PreResposeStart";
  public static final int ID_PreResposeFinish = 49;
  public static final String FLD_PreResposeFinish = "PreResposeFinish";
  public static final int ID_PostResposeStart = 50;
  public static final String FLD_PostResposeStart = "PostResposeStart";
  public static final int ID_PostResposeFinish = 51;
  public static final String FLD_PostResposeFinish = "PostResposeFinish";
  public static final int ID_ShowProgressBar = 52;
  public static final String FLD_ShowProgressBar = "ShowProgressBar";
  public static final int ID_ProgressBarColor = 53;
  public static final String FLD_ProgressBarColor = "ProgressBarColor";
  public static final int ID_BandBarColor = 54;
  public static final String FLD_BandBarColor = "BandBarColor";
  public static final int ID_LabelOffset = 55;
  public static final String FLD_LabelOffset = "LabelOffset";
  public static final int ID_LabelField = 56;
  public static final String FLD_LabelField = "LabelField";
  public static final int ID_RelationshipLineColor = 57;
  public static final String FLD_RelationshipLineColor = "RelationshipLineColor";
  public static final int ID_GradientBars = 58;
  public static final String FLD_GradientBars = "GradientBars";
  public static final int ID_WidthInfo = 59;
  public static final String FLD_WidthInfo = "WidthInfo";
  /**
   * Enum-backed like Filter, with its default looked up from the key "ts_ym". TimescaleStart and
   * TimescaleFinish that follow carry no default and use two different logical types, 4015 and
   * 4016.
   */
  public static final int ID_Timescale = 60;
  public static final String FLD_Timescale = "Timescale";
  public static final int ID_ShowEntireDateRange = 61;
  public static final String FLD_ShowEntireDateRange = "ShowEntireDateRange";
  public static final int ID_TimescaleStart = 62;
  public static final String FLD_TimescaleStart = "TimescaleStart";
  public static final int ID_TimescaleFinish = 63;
  public static final String FLD_TimescaleFinish = "TimescaleFinish";
  public static final int ID_ShowRelationships = 64;
  public static final String FLD_ShowRelationships = "ShowRelationships";
  public static final int ID_ShowSchedulerLog = 65;
  public static final String FLD_ShowSchedulerLog = "ShowSchedulerLog";
  public static final int ID_PredecessorLevels = 66;
  public static final String FLD_PredecessorLevels = "PredecessorLevels";
  public static final int ID_SuccessorLevels = 67;
  public static final String FLD_SuccessorLevels = "SuccessorLevels";
  public static final int ID_ShowTraceLogic = 68;
  public static final String FLD_ShowTraceLogic = "ShowTraceLogic";
  /**
   * Its default is one comma-separated string of 22 keys in mixed case, such as "generalKey" and
   * "earnedValue". Each key is stored exactly as written.
   */
  public static final int ID_EasyEditPanels = 69;
  public static final String FLD_EasyEditPanels = "EasyEditPanels";
  public static final int ID_PanelType = 70;
  public static final String FLD_PanelType = "PanelType";
  public static final int ID_PanelLocation = 71;
  public static final String FLD_PanelLocation = "PanelLocation";
  public static final int ID_PertCollapseToLevel = 72;
  public static final String FLD_PertCollapseToLevel = "PertCollapseToLevel";
  public static final int ID_ProgressLineStyle = 73;
  public static final String FLD_ProgressLineStyle = "ProgressLineStyle";
  public static final int ID_ProgressLineSize = 74;
  public static final String FLD_ProgressLineSize = "ProgressLineSize";
  public static final int ID_ProgressLineColor = 75;
  public static final String FLD_ProgressLineColor = "ProgressLineColor";
  /**
   * The default is looked up with the four-character string "null", not a null reference. The
   * value stored is whatever toString() returns for the object that lookup gives back.
   */
  public static final int ID_ProgressLineType = 76;
  public static final String FLD_ProgressLineType = "ProgressLineType";
  public static final int ID_ProgressLineVarianceType = 77;
  public static final String FLD_ProgressLineVarianceType = "ProgressLineVarianceType";
  public static final int ID_ProgressLineProgressType = 78;
  public static final String FLD_ProgressLineProgressType = "ProgressLineProgressType";
  public static final int ID_ProgressLineBaselineType = 79;
  public static final String FLD_ProgressLineBaselineType = "ProgressLineBaselineType";
  public static final int ID_ShowProgressPert = 80;
  public static final String FLD_ShowProgressPert = "ShowProgressPert";
  public static final int ID_StatusUnitsAndCosts = 81;
  public static final String FLD_StatusUnitsAndCosts = "StatusUnitsAndCosts";
  public static final int ID_DataDateLineColor = 82;
  public static final String FLD_DataDateLineColor = "DataDateLineColor";
  /**
   * CreateDate and CreateUser are the only FieldAccess.ReadOnly fields, and both map to viewpref
   * columns. CreateUser also sets setLengthRanges(null, 255), so only an upper length is given.
   */
  public static final int ID_CreateDate = 83;
  public static final String FLD_CreateDate = "CreateDate";
  public static final int ID_CreateUser = 84;
  public static final String FLD_CreateUser = "CreateUser";
  public static final int ID_AutoHiddenDetailWindows = 85;
  public static final String FLD_AutoHiddenDetailWindows = "AutoHiddenDetailWindows";
  public static final int ID_PrintStartDateRangeOption = 86;
  public static final String FLD_PrintStartDateRangeOption = "PrintStartDateRangeOption";
  public static final int ID_PrintStartDateSpinnerValue = 87;
  public static final String FLD_PrintStartDateSpinnerValue = "PrintStartDateSpinnerValue";
  public static final int ID_PrintStartDateSpinnerOption = 88;
  public static final String FLD_PrintStartDateSpinnerOption = "PrintStartDateSpinnerOption";
  public static final int ID_PrintFinishDateRangeOption = 89;
  public static final String FLD_PrintFinishDateRangeOption = "PrintFinishDateRangeOption";
  public static final int ID_PrintFinishDateSpinnerValue = 90;
  public static final String FLD_PrintFinishDateSpinnerValue = "PrintFinishDateSpinnerValue";
  public static final int ID_PrintFinishDateSpinnerOption = 91;
  public static final String FLD_PrintFinishDateSpinnerOption = "PrintFinishDateSpinnerOption";
  public static final int ID_ActiveDetailPanels = 92;
  public static final String FLD_ActiveDetailPanels = "ActiveDetailPanels";
  public static final int ID_AssignmentsWidthInfo = 93;
  public static final String FLD_AssignmentsWidthInfo = "AssignmentsWidthInfo";
  public static final int ID_SuccessorsWidthInfo = 94;
  public static final String FLD_SuccessorsWidthInfo = "SuccessorsWidthInfo";
  public static final int ID_StepsWidthInfo = 95;
  public static final String FLD_StepsWidthInfo = "StepsWidthInfo";
  public static final int ID_IssuesWidthInfo = 96;
  public static final String FLD_IssuesWidthInfo = "IssuesWidthInfo";
  public static final int ID_NotebooksWidthInfo = 97;
  public static final String FLD_NotebooksWidthInfo = "NotebooksWidthInfo";
  public static final int ID_ActivityNotebooksWidthInfo = 98;
  public static final String FLD_ActivityNotebooksWidthInfo = "ActivityNotebooksWidthInfo";
  public static final int ID_WBSNotebooksWidthInfo = 99;
  public static final String FLD_WBSNotebooksWidthInfo = "WBSNotebooksWidthInfo";
  public static final int ID_RisksWidthInfo = 100;
  public static final String FLD_RisksWidthInfo = "RisksWidthInfo";
  public static final int ID_PredecessorsWidthInfo = 101;
  public static final String FLD_PredecessorsWidthInfo = "PredecessorsWidthInfo";
  public static final int ID_CodesWidthInfo = 102;
  public static final String FLD_CodesWidthInfo = "CodesWidthInfo";
  public static final int ID_DocumentsWidthInfo = 103;
  public static final String FLD_DocumentsWidthInfo = "DocumentsWidthInfo";
  public static final int ID_ExpensesWidthInfo = 104;
  public static final String FLD_ExpensesWidthInfo = "ExpensesWidthInfo";
  public static final int ID_UpdateHistoryWidthInfo = 105;
  public static final String FLD_UpdateHistoryWidthInfo = "UpdateHistoryWidthInfo";
  public static final int ID_WbsGeneralWidthInfo = 106;
  public static final String FLD_WbsGeneralWidthInfo = "WbsGeneralWidthInfo";
  public static final int ID_WBSBudgetLogWidthInfo = 107;
  public static final String FLD_WBSBudgetLogWidthInfo = "WBSBudgetLogWidthInfo";
  public static final int ID_WBSMilestoneWidthInfo = 108;
  public static final String FLD_WBSMilestoneWidthInfo = "WBSMilestoneWidthInfo";
  /**
   * GroupConfig, GroupTheme and SortByConfig share logical type 4018 with the three status flags.
   * GroupColumns, between them, is plain text (4010).
   */
  public static final int ID_GroupConfig = 109;
  public static final String FLD_GroupConfig = "GroupConfig";
  public static final int ID_GroupTheme = 110;
  public static final String FLD_GroupTheme = "GroupTheme";
  public static final int ID_GroupColumns = 111;
  public static final String FLD_GroupColumns = "GroupColumns";
  public static final int ID_SortByConfig = 112;
  public static final String FLD_SortByConfig = "SortByConfig";
  /**
   * The last field, with the highest ID, 113. fieldDefs must end with its entry so that IDs keep
   * matching array positions.
   */
  public static final int ID_RelationshipsWidthInfo = 113;
  public static final String FLD_RelationshipsWidthInfo = "RelationshipsWidthInfo";

  // ----------------------------------------------------------------------------
  // :: CONSTANT DEFINITIONS
  // ----------------------------------------------------------------------------

  private static final long serialVersionUID = 1277824908;
  /**
   * Holds a single key, StatusUpdateViewId. The constructor reads only keyFieldIds[0], so any
   * extra ID added here would not reach the superclass.
   */
  private static final int[] keyFieldIds = new int[] { ID_StatusUpdateViewId };
  /**
   * Empty, so the constructor's check excludedFieldIds.length > 0 is false and -1 is passed in its
   * place.
   */
  private static final int[] excludedFieldIds = new int[] {};
  /**
   * The display field list names only StatusUpdateViewName, which maps to viewpref.view_pref_name.
   */
  private static final String[] displayFieldNames = new String[] { FLD_StatusUpdateViewName };
  /**
   * Two joins from viewpref, both with DeleteMethod.Nothing and false in the same argument
   * position. "User" links viewpref.user_id to users.user_id through ID_UserId. "ViewUsers" links
   * viewpref.view_pref_id to vwprefuser.view_pref_id through the key ID_StatusUpdateViewId and
   * names "StatusUpdateViewUsers". Each condition uses the *= operator between the two columns.
   */
  private static final JoinedObjectDef[] joinedObjectDefs = new JoinedObjectDef[] {
    new JoinedObjectDef("User",
      new String[] { "viewpref.user_id*=users.user_id" },
      STATUSUPDATEVIEW_BO_NAME,
      ID_UserId,
      "User",
      1,
      DeleteMethod.Nothing,
      false,
      "1"),
    new JoinedObjectDef("ViewUsers",
      new String[] { "viewpref.view_pref_id*=vwprefuser.view_pref_id" },
      STATUSUPDATEVIEW_BO_NAME,
      ID_StatusUpdateViewId,
      "StatusUpdateViewUsers",
      0,
      DeleteMethod.Nothing,
      false,
      "n")
  };
  /**
   * One FieldDef per ID, in ID order. The third argument is either "=viewpref.<column>" for the
   * six stored fields or the name of the field the value comes from. The fourth is a logical type
   * code, and the last is an enum class name for enum-backed fields or null. Chained calls set
   * defaults (always as strings), value ranges or length limits, and each returns the FieldDef
   * that ends up in the array.
   */
  private static final FieldDef[] fieldDefs = new FieldDef[] {
    // ID_StatusUpdateViewId
    new FieldDef(ID_StatusUpdateViewId, FLD_StatusUpdateViewId, "=viewpref.view_pref_id", 4006, FieldAccess.None, false, true, null, null),
    // ID_StatusUpdateViewName
    new FieldDef(ID_StatusUpdateViewName, FLD_StatusUpdateViewName, "=viewpref.view_pref_name", 4010, FieldAccess.None, false, true, null, null),
    // ID_StatusUpdateViewType
    new FieldDef(ID_StatusUpdateViewType, FLD_StatusUpdateViewType, "=viewpref.view_pref_type", 4010, FieldAccess.None, false, true, null, null).setDefaultValue("VT_STATUSUPDATE", null),
    // ID_UserId
    new FieldDef(ID_UserId, FLD_UserId, "=viewpref.user_id", 4006, FieldAccess.None, false, false, null, null),
    // ID_AssociatedUsers
    new FieldDef(ID_AssociatedUsers, FLD_AssociatedUsers, "StatusUpdateViewId", 4007, FieldAccess.ServerOnly, false, false, null, null),
    // ID_StatusUpdateViewUserIdArray
    new FieldDef(ID_StatusUpdateViewUserIdArray, FLD_StatusUpdateViewUserIdArray, "AssociatedUsers", 4026, FieldAccess.None, true, false, null, null),
    // ID_StatusUpdateViewUserNameArray
    new FieldDef(ID_StatusUpdateViewUserNameArray, FLD_StatusUpdateViewUserNameArray, "AssociatedUsers", 4026, FieldAccess.None, true, false, null, null),
    // ID_GroupCalc
    new FieldDef(ID_GroupCalc, FLD_GroupCalc, "StatusUpdateViewId", 4010, FieldAccess.ServerOnly, false, false, null, null),
    // ID_SelectedColumns
    new FieldDef(ID_SelectedColumns, FLD_SelectedColumns, "GroupCalc", 4010, FieldAccess.None, true, false, null, null).setDefaultValue("ID/Code,Name,WBSName,Status,User,ChangedField,OldValue,NewValue", null),
    // ID_SelectedColumnsAlias
    new FieldDef(ID_SelectedColumnsAlias, FLD_SelectedColumnsAlias, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
    // ID_StatusHeld
    new FieldDef(ID_StatusHeld, FLD_StatusHeld, "GroupCalc", 4018, FieldAccess.None, true, true, null, null),
    // ID_StatusPending
    new FieldDef(ID_StatusPending, FLD_StatusPending, "GroupCalc", 4018, FieldAccess.None, true, true, null, null),
    // ID_StatusRejected
    new FieldDef(ID_StatusRejected, FLD_StatusRejected, "GroupCalc", 4018, FieldAccess.None, true, true, null, null),
    // ID_Groups
    new FieldDef(ID_Groups, FLD_Groups, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
    // ID_Filter
    new FieldDef(ID_Filter, FLD_Filter, "GroupCalc", 4011, FieldAccess.None, true, false, null, "StatusUpdateFilterType").setDefaultValue(StatusUpdateFilterType.getStatusUpdateFilterType("allstatusupdates").toString(), null),
    // ID_FilterDescription
    new FieldDef(ID_FilterDescription, FLD_FilterDescription, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
    // ID_FilterCriteria
    new FieldDef(ID_FilterCriteria, FLD_FilterCriteria, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
    // ID_FiltersOperator
    new FieldDef(ID_FiltersOperator, FLD_FiltersOperator, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
    // ID_FiltersList
    new FieldDef(ID_FiltersList, FLD_FiltersList, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
    // ID_PageOrientation
    new FieldDef(ID_PageOrientation, FLD_PageOrientation, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("0", null),
    // ID_PageMargin
    new FieldDef(ID_PageMargin, FLD_PageMargin, "GroupCalc", 4010, FieldAccess.None, true, false, null, null).setDefaultValue("72.0,72.0,72.0,72.0", null),
    // ID_PageHeaderLeftSection
    new FieldDef(ID_PageHeaderLeftSection, FLD_PageHeaderLeftSection, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
    // ID_PageHeaderCenterSection
    new FieldDef(ID_PageHeaderCenterSection, FLD_PageHeaderCenterSection, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
    // ID_PageHeaderRightSection
    new FieldDef(ID_PageHeaderRightSection, FLD_PageHeaderRightSection, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
    // ID_PageFooterLeftSection
    new FieldDef(ID_PageFooterLeftSection, FLD_PageFooterLeftSection, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
    // ID_PageFooterCenterSection
    new FieldDef(ID_PageFooterCenterSection, FLD_PageFooterCenterSection, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
    // ID_PageFooterRightSection
    new FieldDef(ID_PageFooterRightSection, FLD_PageFooterRightSection, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
    // ID_PageOrder
    new FieldDef(ID_PageOrder, FLD_PageOrder, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("0", null),
    // ID_PageFitTo
    new FieldDef(ID_PageFitTo, FLD_PageFitTo, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("2", null),
    // ID_PageSize
    new FieldDef(ID_PageSize, FLD_PageSize, "GroupCalc", 4010, FieldAccess.None, true, false, null, null).setDefaultValue("612.0,792.0", null),
    // ID_PrintRange
    new FieldDef(ID_PrintRange, FLD_PrintRange, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("1", null),
    // ID_TablePercentage
    new FieldDef(ID_TablePercentage, FLD_TablePercentage, "GroupCalc", 4012, FieldAccess.None, true, false, null, null).setDefaultValue("50", null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("100")),
    // ID_RepeatTable
    new FieldDef(ID_RepeatTable, FLD_RepeatTable, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("false", null),
    // ID_GradientForPrinting
    new FieldDef(ID_GradientForPrinting, FLD_GradientForPrinting, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("false", null),
    // ID_TableColumnCount
    new FieldDef(ID_TableColumnCount, FLD_TableColumnCount, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("1", null),
    // ID_NeckByCalendar
    new FieldDef(ID_NeckByCalendar, FLD_NeckByCalendar, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("false", null),
    // ID_NeckByActivity
    new FieldDef(ID_NeckByActivity, FLD_NeckByActivity, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("false", null),
    // ID_ShowBarNecking
    new FieldDef(ID_ShowBarNecking, FLD_ShowBarNecking, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
    // ID_LabelFont
    new FieldDef(ID_LabelFont, FLD_LabelFont, "GroupCalc", 4010, FieldAccess.None, true, false, null, null).setDefaultValue("Serif|12|false|false|0,0,0", null),
    // ID_TableFont
    new FieldDef(ID_TableFont, FLD_TableFont, "GroupCalc", 4010, FieldAccess.None, true, false, null, null).setDefaultValue("Serif|12|false|false|0,0,0", null),
    // ID_ShowCritical
    new FieldDef(ID_ShowCritical, FLD_ShowCritical, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
    // ID_CriticalBarColor
    new FieldDef(ID_CriticalBarColor, FLD_CriticalBarColor, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("18", null),
    // ID_BarDisplayTypes
    new FieldDef(ID_BarDisplayTypes, FLD_BarDisplayTypes, "GroupCalc", 4010, FieldAccess.None, true, false, null, null).setDefaultValue("NORMAL_BAR", null),
    // ID_BarColors
    new FieldDef(ID_BarColors, FLD_BarColors, "GroupCalc", 4010, FieldAccess.None, true, false, null, null).setDefaultValue("0,0,255|255,0,0|255,255,0", null),
    // ID_BarSizes
    new FieldDef(ID_BarSizes, FLD_BarSizes, "GroupCalc", 4010, FieldAccess.None, true, false, null, null).setDefaultValue("12,8,8", null),
    // ID_ActivityCodeBars
    new FieldDef(ID_ActivityCodeBars, FLD_ActivityCodeBars, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
    // ID_BarUDFStart
    new FieldDef(ID_BarUDFStart, FLD_BarUDFStart, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
    // ID_BarUDFFinish
    new FieldDef(ID_BarUDFFinish, FLD_BarUDFFinish, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
    // ID_PreResposeStart
    new FieldDef(ID_PreResposeStart, FLD_PreResposeStart, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
    // ID_PreResposeFinish
    new FieldDef(ID_PreResposeFinish, FLD_PreResposeFinish, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
    // ID_PostResposeStart
    new FieldDef(ID_PostResposeStart, FLD_PostResposeStart, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
    // ID_PostResposeFinish
    new FieldDef(ID_PostResposeFinish, FLD_PostResposeFinish, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
    // ID_ShowProgressBar
    new FieldDef(ID_ShowProgressBar, FLD_ShowProgressBar, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
    // ID_ProgressBarColor
    new FieldDef(ID_ProgressBarColor, FLD_ProgressBarColor, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("10", null),
    // ID_BandBarColor
    new FieldDef(ID_BandBarColor, FLD_BandBarColor, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("28", null),
    // ID_LabelOffset
    new FieldDef(ID_LabelOffset, FLD_LabelOffset, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("12", null),
    // ID_LabelField
    new FieldDef(ID_LabelField, FLD_LabelField, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
    // ID_RelationshipLineColor
    new FieldDef(ID_RelationshipLineColor, FLD_RelationshipLineColor, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("16", null),
    // ID_GradientBars
    new FieldDef(ID_GradientBars, FLD_GradientBars, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
    // ID_WidthInfo
    new FieldDef(ID_WidthInfo, FLD_WidthInfo, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
    // ID_Timescale
    new FieldDef(ID_Timescale, FLD_Timescale, "GroupCalc", 4011, FieldAccess.None, true, false, null, "Timescale").setDefaultValue(Timescale.getTimescale("ts_ym").toString(), null),
    // ID_ShowEntireDateRange
    new FieldDef(ID_ShowEntireDateRange, FLD_ShowEntireDateRange, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
    // ID_TimescaleStart
    new FieldDef(ID_TimescaleStart, FLD_TimescaleStart, "GroupCalc", 4015, FieldAccess.None, true, false, null, null),
    // ID_TimescaleFinish
    new FieldDef(ID_TimescaleFinish, FLD_TimescaleFinish, "GroupCalc", 4016, FieldAccess.None, true, false, null, null),
    // ID_ShowRelationships
    new FieldDef(ID_ShowRelationships, FLD_ShowRelationships, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
    // ID_ShowSchedulerLog
    new FieldDef(ID_ShowSchedulerLog, FLD_ShowSchedulerLog, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("false", null),
    // ID_PredecessorLevels
    new FieldDef(ID_PredecessorLevels, FLD_PredecessorLevels, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("3", null),
    // ID_SuccessorLevels
    new FieldDef(ID_SuccessorLevels, FLD_SuccessorLevels, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("3", null),
    // ID_ShowTraceLogic
    new FieldDef(ID_ShowTraceLogic, FLD_ShowTraceLogic, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("false", null),
    // ID_EasyEditPanels
    new FieldDef(ID_EasyEditPanels, FLD_EasyEditPanels, "GroupCalc", 4010, FieldAccess.None, true, false, null, null).setDefaultValue("ActivityStatus,ResourceList,ActivityActivityCode,PreviousActivities,NextActivities,NotebookList,StepList,Risk,ProjectIssue,Feedback,WorkProductsAndDocuments,ExpenseList,TraceLogic,generalKey,WbsNotebooks,BudgetChangeLog,WbsStep,WbsDocuments,earnedValue,wbsIssuesKey,ActivityStatusUpdateHistory,relationshipsKey", null),
    // ID_PanelType
    new FieldDef(ID_PanelType, FLD_PanelType, "GroupCalc", 4011, FieldAccess.None, true, false, null, "DockableWindowType").setDefaultValue(DockableWindowType.getDockableWindowType("dock_tab").toString(), null),
    // ID_PanelLocation
    new FieldDef(ID_PanelLocation, FLD_PanelLocation, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("2", null),
    // ID_PertCollapseToLevel
    new FieldDef(ID_PertCollapseToLevel, FLD_PertCollapseToLevel, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("2", null),
    // ID_ProgressLineStyle
    new FieldDef(ID_ProgressLineStyle, FLD_ProgressLineStyle, "GroupCalc", 4010, FieldAccess.None, true, false, null, null).setDefaultValue("10,0", null),
    // ID_ProgressLineSize
    new FieldDef(ID_ProgressLineSize, FLD_ProgressLineSize, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("1", null),
    // ID_ProgressLineColor
    new FieldDef(ID_ProgressLineColor, FLD_ProgressLineColor, "GroupCalc", 4010, FieldAccess.None, true, false, null, null).setDefaultValue("255,0,0", null),
    // ID_ProgressLineType
    new FieldDef(ID_ProgressLineType, FLD_ProgressLineType, "GroupCalc", 4011, FieldAccess.None, true, false, null, "ProgressLineType").setDefaultValue(ProgressLineType.getProgressLineType("null").toString(), null),
    // ID_ProgressLineVarianceType
    new FieldDef(ID_ProgressLineVarianceType, FLD_ProgressLineVarianceType, "GroupCalc", 4011, FieldAccess.None, true, false, null, "ProgressLineVarianceType").setDefaultValue(ProgressLineVarianceType.getProgressLineVarianceType("plv_finish_dates").toString(), null),
    // ID_ProgressLineProgressType
    new FieldDef(ID_ProgressLineProgressType, FLD_ProgressLineProgressType, "GroupCalc", 4011, FieldAccess.None, true, false, null, "ProgressLineProgressType").setDefaultValue(ProgressLineProgressType.getProgressLineProgressType("plp_remaining_duration").toString(), null),
    // ID_ProgressLineBaselineType
    new FieldDef(ID_ProgressLineBaselineType, FLD_ProgressLineBaselineType, "GroupCalc", 4011, FieldAccess.None, true, false, null, "ProgressLineBaselineType").setDefaultValue(ProgressLineBaselineType.getProgressLineBaselineType("plb_project_baseline").toString(), null),
    // ID_ShowProgressPert
    new FieldDef(ID_ShowProgressPert, FLD_ShowProgressPert, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("false", null),
    // ID_StatusUnitsAndCosts
    new FieldDef(ID_StatusUnitsAndCosts, FLD_StatusUnitsAndCosts, "GroupCalc", 4010, FieldAccess.None, true, false, null, null).setDefaultValue("laborunits", null),
    // ID_DataDateLineColor
    new FieldDef(ID_DataDateLineColor, FLD_DataDateLineColor, "GroupCalc", 4010, FieldAccess.None, true, false, null, null).setDefaultValue("0,0,255", null),
    // ID_CreateDate
    new FieldDef(ID_CreateDate, FLD_CreateDate, "=viewpref.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null),
    // ID_CreateUser
    new FieldDef(ID_CreateUser, FLD_CreateUser, "=viewpref.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255),
    // ID_AutoHiddenDetailWindows
    new FieldDef(ID_AutoHiddenDetailWindows, FLD_AutoHiddenDetailWindows, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
    // ID_PrintStartDateRangeOption
    new FieldDef(ID_PrintStartDateRangeOption, FLD_PrintStartDateRangeOption, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
    // ID_PrintStartDateSpinnerValue
    new FieldDef(ID_PrintStartDateSpinnerValue, FLD_PrintStartDateSpinnerValue, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
    // ID_PrintStartDateSpinnerOption
    new FieldDef(ID_PrintStartDateSpinnerOption, FLD_PrintStartDateSpinnerOption, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
    // ID_PrintFinishDateRangeOption
    new FieldDef(ID_PrintFinishDateRangeOption, FLD_PrintFinishDateRangeOption, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
    // ID_PrintFinishDateSpinnerValue
    new FieldDef(ID_PrintFinishDateSpinnerValue, FLD_PrintFinishDateSpinnerValue, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
    // ID_PrintFinishDateSpinnerOption
    new FieldDef(ID_PrintFinishDateSpinnerOption, FLD_PrintFinishDateSpinnerOption, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
    // ID_ActiveDetailPanels
    new FieldDef(ID_ActiveDetailPanels, FLD_ActiveDetailPanels, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
    // ID_AssignmentsWidthInfo
    new FieldDef(ID_AssignmentsWidthInfo, FLD_AssignmentsWidthInfo, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
    // ID_SuccessorsWidthInfo
    new FieldDef(ID_SuccessorsWidthInfo, FLD_SuccessorsWidthInfo, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
    // ID_StepsWidthInfo
    new FieldDef(ID_StepsWidthInfo, FLD_StepsWidthInfo, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
    // ID_IssuesWidthInfo
    new FieldDef(ID_IssuesWidthInfo, FLD_IssuesWidthInfo, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
    // ID_NotebooksWidthInfo
    new FieldDef(ID_NotebooksWidthInfo, FLD_NotebooksWidthInfo, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
    // ID_ActivityNotebooksWidthInfo
    new FieldDef(ID_ActivityNotebooksWidthInfo, FLD_ActivityNotebooksWidthInfo, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
    // ID_WBSNotebooksWidthInfo
    new FieldDef(ID_WBSNotebooksWidthInfo, FLD_WBSNotebooksWidthInfo, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
    // ID_RisksWidthInfo
    new FieldDef(ID_RisksWidthInfo, FLD_RisksWidthInfo, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
    // ID_PredecessorsWidthInfo
    new FieldDef(ID_PredecessorsWidthInfo, FLD_PredecessorsWidthInfo, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
    // ID_CodesWidthInfo
    new FieldDef(ID_CodesWidthInfo, FLD_CodesWidthInfo, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
    // ID_DocumentsWidthInfo
    new FieldDef(ID_DocumentsWidthInfo, FLD_DocumentsWidthInfo, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
    // ID_ExpensesWidthInfo
    new FieldDef(ID_ExpensesWidthInfo, FLD_ExpensesWidthInfo, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
    // ID_UpdateHistoryWidthInfo
    new FieldDef(ID_UpdateHistoryWidthInfo, FLD_UpdateHistoryWidthInfo, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
    // ID_WbsGeneralWidthInfo
    new FieldDef(ID_WbsGeneralWidthInfo, FLD_WbsGeneralWidthInfo, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
    // ID_WBSBudgetLogWidthInfo
    new FieldDef(ID_WBSBudgetLogWidthInfo, FLD_WBSBudgetLogWidthInfo, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
    // ID_WBSMilestoneWidthInfo
    new FieldDef(ID_WBSMilestoneWidthInfo, FLD_WBSMilestoneWidthInfo, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
    // ID_GroupConfig
    new FieldDef(ID_GroupConfig, FLD_GroupConfig, "GroupCalc", 4018, FieldAccess.None, true, false, null, null),
    // ID_GroupTheme
    new FieldDef(ID_GroupTheme, FLD_GroupTheme, "GroupCalc", 4018, FieldAccess.None, true, false, null, null),
    // ID_GroupColumns
    new FieldDef(ID_GroupColumns, FLD_GroupColumns, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
    // ID_SortByConfig
    new FieldDef(ID_SortByConfig, FLD_SortByConfig, "GroupCalc", 4018, FieldAccess.None, true, false, null, null),
    // ID_RelationshipsWidthInfo
    new FieldDef(ID_RelationshipsWidthInfo, FLD_RelationshipsWidthInfo, "GroupCalc", 4010, FieldAccess.None, true, false, null, null)
  };

  /**
   * Search configuration is empty: two zero-length arrays and a null display field, returned as-is
   * by the three getters below. A caller looping over the indices or stored fields finds nothing.
   */
  private static String[] searchIndexNames = new String[0];
  private static String searchDisplayField = null;
  private static String[] searchStoredFields = new String[0];

  /**
   * Both maps are built from fieldDefs and handed to the superclass. They are declared after
   * fieldDefs, so by textual initialization order the array is complete when they are built.
   * Moving them above fieldDefs would hand the builders a null array.
   */
  private static final Map<String, Integer> fieldIdByName = buildFieldNameToIndexMap(fieldDefs);
  /**
   * Built by buildIntegrationFieldNameToIndexMap rather than the builder used for fieldIdByName.
   * Both maps have the same Map<String, Integer> type.
   */
  private static final Map<String, Integer> fieldNameById = buildIntegrationFieldNameToIndexMap(fieldDefs);

  /**
   * Created during class initialization, after every static field above it and before the
   * COST_FIELDS static block. The superclass constructor therefore runs with all tables ready, but
   * before COST_FIELDS is assigned.
   */
  public static final StatusUpdateViewDef STATUSUPDATEVIEW_DEF = new StatusUpdateViewDef();
  /**
   * Returns the single instance; every call yields the same object, since the constructor is
   * private and nothing else creates one.
   */
  public static StatusUpdateViewDef getInstance()
  {
    return STATUSUPDATEVIEW_DEF;
  }
  
  /**
   * Private, so STATUSUPDATEVIEW_DEF is the only instance.
   */
  private StatusUpdateViewDef()
  {
    // Passes the names, the table, the first key field, -1 for the empty exclusion list, and the
    // field, map, join and display tables. Among the fixed arguments is the restriction string
    // "viewpref.view_pref_type='VT_STATUSUPDATE'", which compares the column with the same value
    // StatusUpdateViewType uses as its default.
    super(
        STATUSUPDATEVIEW_BO_NAME,
        STATUSUPDATEVIEW_SERVER_BO_NAME,
        STATUSUPDATEVIEW_INTEGRATION_BO_NAME,
        tableName,
        false,
        false,
        keyFieldIds[0],
        excludedFieldIds.length > 0 ? excludedFieldIds[0] : -1,
        -1,
        -1,
        fieldDefs,
        fieldIdByName,
        fieldNameById,
        joinedObjectDefs,
        displayFieldNames,
        "viewpref.view_pref_type='VT_STATUSUPDATE'",
        false,
        sequenceName,
        null,
        false);
    // Assigned after super returns because UniqueConstraintDef takes this, which Java does not
    // allow in the arguments of a super call. The single constraint covers only
    // StatusUpdateViewId.
    this.m_uniqueConstraints = new UniqueConstraintDef[] {
      // UniqueConstraintDef
      new UniqueConstraintDef(this, new int[] { ID_StatusUpdateViewId }, "null")
    };
  }

  // ----------------------------------------------------------------------------
  // :: DUMP BO
  // ----------------------------------------------------------------------------

  @Override
  public String toString()
  {
    // Returns a fixed label that does not depend on any field value, so every instance prints the
    // same text.
    return "BusinessObjectDef[StatusUpdateView]";
  }

  /**
   * Returns true on every call; no condition is checked.
   */
  public boolean canCreate()
  {
    return true;
  }

  /**
   *  Get the search index names of this object
   */
  public String[] getSearchIndices()
  {
    // Returns the static array itself, which has length 0.
    return searchIndexNames;
  }

  /**
   *  Get the name of the field shown in search results
   */
  public String getSearchDisplayField()
  {
    // Returns null, since searchDisplayField is never assigned anything else.
    return searchDisplayField;
  }

  /**
   *  Get the names of the fields stored for search results
   */
  public String[] getSearchStoredFields()
  {
    // Returns the static array itself, which has length 0.
    return searchStoredFields;
  }



    /**
     * Cost fields are the fields of type Cost (4002), as in the other definitions.
     */
    private static final Set<String> COST_FIELDS;
    /**
     * Collects the names of entries whose logical type is 4002. No entry in fieldDefs uses 4002,
     * so for these definitions the set comes out empty. The block follows the singleton in the
     * text, so it runs after STATUSUPDATEVIEW_DEF has been constructed.
     */
    static
    {
        // A working set, used only until it is wrapped below.
        Set<String> cfs = new HashSet<String>();
        // Walks every FieldDef in array order, so the set follows fieldDefs exactly. Adding a
        // field of type 4002 there is enough to include it here.
        for (FieldDef fieldDef : fieldDefs)
            if (fieldDef.getLogicalType() == 4002)
                cfs.add(fieldDef.getName());
        // Wrapped with Collections.unmodifiableSet, so callers of getCostFields cannot add or
        // remove names. The local set is not referenced anywhere else.
        COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    /**
     * Overrides the superclass method and returns the same set object on every call.
     */
    @Override
    public Set<String> getCostFields()
    {
        // Returns the unmodifiable set built in the static block, which is empty for the current
        // fieldDefs.
        return COST_FIELDS;
    }
}
