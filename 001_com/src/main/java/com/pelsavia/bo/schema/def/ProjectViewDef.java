/*
 * Defines the static schema for the "ProjectView" business object, which is stored in table
 * viewpref of database PMDB. Each field has an integer ID paired with a name constant, and
 * fieldDefs holds one definition per ID. Four fields read viewpref columns directly.
 * AssociatedUsers and GroupCalc are server-only fields whose source is ProjectViewId, and every
 * later field names one of those two as its source. Two joins link the object to "User" and
 * "ProjectViewUsers". All arrays, maps and joins are built during static initialization, in text
 * order, and then handed to one private constructor that builds the singleton PROJECTVIEW_DEF.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

/**
 * Holds only class-wide metadata. The private constructor means PROJECTVIEW_DEF is the only
 * instance.
 */
public class ProjectViewDef extends com.pelsavia.bo.defs.StaticBusinessObjectDef
{
  /**
   * Fixed serialization ID. Changing it makes instances serialized under the old value unreadable
   * by Java serialization.
   */
  private static final long serialVersionUID = 1743040325L;
  /**
   * Used as the business-object name given to the superclass, as the source object of both joins,
   * and in toString, which gives "BusinessObjectDef[ProjectView]".
   */
  public static final java.lang.String PROJECTVIEW_BO_NAME = "ProjectView";
  /**
   * Passed as the third superclass argument, after the server name.
   */
  public static final java.lang.String PROJECTVIEW_INTEGRATION_BO_NAME = "";
  /**
   * Holds the same text as PROJECTVIEW_BO_NAME but is passed separately, so changing one does not
   * change the other.
   */
  public static final java.lang.String PROJECTVIEW_SERVER_BO_NAME = "ProjectView";

  /**
   * The first four field definitions, both join conditions and the constructor's row filter spell
   * "viewpref" as literal text rather than using this constant. Renaming the table means editing
   * each of those strings too.
   */
  private static final java.lang.String tableName = "viewpref";
  /**
   * Passed to the superclass right after the table name.
   */
  private static final java.lang.String databaseName = "PMDB";
  /**
   * The history database and history table are both null and are passed as the last two superclass
   * arguments.
   */
  private static final java.lang.String historyDatabase = null;
  private static final java.lang.String historyTable = null;

  // fields declarations
  public static final int ID_ProjectViewId = 0;
  /**
   * IDs run from 0 to 89 without gaps, and fieldDefs lists its entries in the same order, so
   * fieldDefs[ID_X] is the definition of field X; for example, fieldDefs[3] is UserId.
   * ProjectViewId reads viewpref.view_pref_id and is both the only primary key field and the only
   * field in the unique constraint.
   */
  public static final java.lang.String FLD_ProjectViewId = "ProjectViewId";
  public static final int ID_ProjectViewName = 1;
  /**
   * Its definition reads viewpref.view_pref_name. It is the only entry in nameFieldNames.
   */
  public static final java.lang.String FLD_ProjectViewName = "ProjectViewName";
  public static final int ID_ProjectViewType = 2;
  /**
   * Reads viewpref.view_pref_type with default "VT_PROJECT", the same literal the constructor's
   * row filter tests. The default and the filter must change together.
   */
  public static final java.lang.String FLD_ProjectViewType = "ProjectViewType";
  public static final int ID_UserId = 3;
  /**
   * Reads viewpref.user_id. The "User" join refers to this field by the literal index 3, not by
   * this constant, so renumbering IDs means editing that join as well.
   */
  public static final java.lang.String FLD_UserId = "UserId";
  public static final int ID_AssociatedUsers = 4;
  /**
   * Server-only field whose source is "ProjectViewId". ProjectViewUserIdArray and
   * ProjectViewUserNameArray (IDs 6 and 7) in turn name "AssociatedUsers" as their source.
   */
  public static final java.lang.String FLD_AssociatedUsers = "AssociatedUsers";
  public static final int ID_GroupCalc = 5;
  /**
   * Server-only field whose source is "ProjectViewId". Every field from FirstColumn (ID 8) through
   * SortByConfig (ID 89), 82 in all, names "GroupCalc" as its source.
   */
  public static final java.lang.String FLD_GroupCalc = "GroupCalc";
  public static final int ID_ProjectViewUserIdArray = 6;
  /**
   * These two array fields are the only ones whose fourth definition argument is 4026.
   */
  public static final java.lang.String FLD_ProjectViewUserIdArray = "ProjectViewUserIdArray";
  public static final int ID_ProjectViewUserNameArray = 7;
  public static final java.lang.String FLD_ProjectViewUserNameArray = "ProjectViewUserNameArray";
  public static final int ID_FirstColumn = 8;
  /**
   * Default "Name". Among the GroupCalc-sourced fields, only FirstColumn, ShowOnBand, SortOrder
   * and SortBy pass true as the seventh definition argument, matching the first three
   * column-backed fields.
   */
  public static final java.lang.String FLD_FirstColumn = "FirstColumn";
  public static final int ID_ShowTitle = 9;
  /**
   * Defaults are always given as text, so boolean-style fields such as ShowTitle and ShowRollups
   * default to the string "true".
   */
  public static final java.lang.String FLD_ShowTitle = "ShowTitle";
  public static final int ID_ShowRollups = 10;
  public static final java.lang.String FLD_ShowRollups = "ShowRollups";
  public static final int ID_ShowOnBand = 11;
  /**
   * Defaults to BandDisplayType.getBandDisplayType("bdv_id").toString(), computed while this class
   * initializes. LabelPosition, SortOrder, PanelType, Timescale, Filter and GanttMode follow the
   * same pattern. These seven are the only fields with fourth argument 4011 and a non-null last
   * argument, so any exception from one of these lookups makes initialization of ProjectViewDef
   * fail.
   */
  public static final java.lang.String FLD_ShowOnBand = "ShowOnBand";
  public static final int ID_BarDisplayTypes = 12;
  /**
   * Default "NORMAL_BAR".
   */
  public static final java.lang.String FLD_BarDisplayTypes = "BarDisplayTypes";
  public static final int ID_BarColors = 13;
  /**
   * The default is three groups separated by "|", each holding three comma-separated numbers.
   * BarSizes' default "12,8,8" likewise has three entries.
   */
  public static final java.lang.String FLD_BarColors = "BarColors";
  public static final int ID_BarSizes = 14;
  public static final java.lang.String FLD_BarSizes = "BarSizes";
  public static final int ID_ShowProgressBar = 15;
  /**
   * ProgressBarColor, BandBarColor and LabelOffset default to the texts "10", "28" and "12", even
   * though their fourth argument is 4007 rather than a text code.
   */
  public static final java.lang.String FLD_ShowProgressBar = "ShowProgressBar";
  public static final int ID_ProgressBarColor = 16;
  public static final java.lang.String FLD_ProgressBarColor = "ProgressBarColor";
  public static final int ID_BandBarColor = 17;
  public static final java.lang.String FLD_BandBarColor = "BandBarColor";
  public static final int ID_LabelOffset = 18;
  public static final java.lang.String FLD_LabelOffset = "LabelOffset";
  public static final int ID_LabelPosition = 19;
  /**
   * Default comes from GanttLabelPosition.getGanttLabelPosition("right").toString().
   */
  public static final java.lang.String FLD_LabelPosition = "LabelPosition";
  public static final int ID_LabelFont = 20;
  /**
   * Default "Verdana|12|false|false|0,0,0" has five "|"-separated parts. TableFont uses the
   * identical string, so changing one default does not change the other.
   */
  public static final java.lang.String FLD_LabelFont = "LabelFont";
  public static final int ID_GradientBars = 21;
  public static final java.lang.String FLD_GradientBars = "GradientBars";
  public static final int ID_LabelField = 22;
  /**
   * Has no default, unlike the label fields around it.
   */
  public static final java.lang.String FLD_LabelField = "LabelField";
  public static final int ID_SelectedColumns = 23;
  /**
   * Default lists five comma-separated names: ShortName, Name, ActivityCount, ProjectRiskLevel and
   * ProjectStrategicPriority. The alias field and the other Selected*Columns fields have no
   * default.
   */
  public static final java.lang.String FLD_SelectedColumns = "SelectedColumns";
  public static final int ID_SelectedColumnsAlias = 24;
  public static final java.lang.String FLD_SelectedColumnsAlias = "SelectedColumnsAlias";
  public static final int ID_SelectedBudgetLogColumns = 25;
  public static final java.lang.String FLD_SelectedBudgetLogColumns = "SelectedBudgetLogColumns";
  public static final int ID_SelectedRiskColumns = 26;
  public static final java.lang.String FLD_SelectedRiskColumns = "SelectedRiskColumns";
  public static final int ID_SelectedFundingColumns = 27;
  public static final java.lang.String FLD_SelectedFundingColumns = "SelectedFundingColumns";
  public static final int ID_SelectedIssuesColumns = 28;
  public static final java.lang.String FLD_SelectedIssuesColumns = "SelectedIssuesColumns";
  public static final int ID_Groups = 29;
  public static final java.lang.String FLD_Groups = "Groups";
  public static final int ID_SortOrder = 30;
  /**
   * Default comes from SortOrder.getSortOrder("so_asc").toString(). The field, its last definition
   * argument and the lookup class all share the name SortOrder.
   */
  public static final java.lang.String FLD_SortOrder = "SortOrder";
  public static final int ID_EasyEditPanels = 31;
  /**
   * Default is a comma-separated list of twelve entries, from PROJECT_GENERAL through
   * BudgetChangeLog.
   */
  public static final java.lang.String FLD_EasyEditPanels = "EasyEditPanels";
  public static final int ID_LastSelectedChart = 32;
  /**
   * Default "ganttview".
   */
  public static final java.lang.String FLD_LastSelectedChart = "LastSelectedChart";
  public static final int ID_HideBandIfEmpty = 33;
  /**
   * Default "false".
   */
  public static final java.lang.String FLD_HideBandIfEmpty = "HideBandIfEmpty";
  public static final int ID_DetailWindowPositions = 34;
  /**
   * DetailWindowPositions, the leaf-node and group-node variants, GanttConfig, GroupConfig,
   * GroupTheme and SortByConfig are the seven fields with fourth argument 4018. None of them has a
   * default.
   */
  public static final java.lang.String FLD_DetailWindowPositions = "DetailWindowPositions";
  public static final int ID_LeafNodeDetailWindowPositions = 35;
  public static final java.lang.String FLD_LeafNodeDetailWindowPositions = "LeafNodeDetailWindowPositions";
  public static final int ID_GroupNodeDetailWindowPositions = 36;
  public static final java.lang.String FLD_GroupNodeDetailWindowPositions = "GroupNodeDetailWindowPositions";
  public static final int ID_ShowSpotlight = 37;
  /**
   * Default "false".
   */
  public static final java.lang.String FLD_ShowSpotlight = "ShowSpotlight";
  public static final int ID_CurtainDuration = 38;
  /**
   * Default "-1", the only negative default in this class.
   */
  public static final java.lang.String FLD_CurtainDuration = "CurtainDuration";
  public static final int ID_SortBy = 39;
  /**
   * Default "StartDate". It is one of the four GroupCalc-sourced fields whose seventh argument is
   * true.
   */
  public static final java.lang.String FLD_SortBy = "SortBy";
  public static final int ID_TableFont = 40;
  public static final java.lang.String FLD_TableFont = "TableFont";
  public static final int ID_PageOrientation = 41;
  /**
   * Default "0".
   */
  public static final java.lang.String FLD_PageOrientation = "PageOrientation";
  public static final int ID_PageMargin = 42;
  /**
   * Default is four comma-separated values of 72.0 each. PageSize's default "612.0,792.0" has two
   * values.
   */
  public static final java.lang.String FLD_PageMargin = "PageMargin";
  public static final int ID_PageHeaderLeftSection = 43;
  /**
   * None of the six page header and footer section fields has a default.
   */
  public static final java.lang.String FLD_PageHeaderLeftSection = "PageHeaderLeftSection";
  public static final int ID_PageHeaderCenterSection = 44;
  public static final java.lang.String FLD_PageHeaderCenterSection = "PageHeaderCenterSection";
  public static final int ID_PageHeaderRightSection = 45;
  public static final java.lang.String FLD_PageHeaderRightSection = "PageHeaderRightSection";
  public static final int ID_PageFooterLeftSection = 46;
  public static final java.lang.String FLD_PageFooterLeftSection = "PageFooterLeftSection";
  public static final int ID_PageFooterCenterSection = 47;
  public static final java.lang.String FLD_PageFooterCenterSection = "PageFooterCenterSection";
  public static final int ID_PageFooterRightSection = 48;
  public static final java.lang.String FLD_PageFooterRightSection = "PageFooterRightSection";
  public static final int ID_PageOrder = 49;
  /**
   * PageOrder, PageFitTo and PrintRange default to "0", "2" and "1".
   */
  public static final java.lang.String FLD_PageOrder = "PageOrder";
  public static final int ID_PageFitTo = 50;
  public static final java.lang.String FLD_PageFitTo = "PageFitTo";
  public static final int ID_PageSize = 51;
  public static final java.lang.String FLD_PageSize = "PageSize";
  public static final int ID_PrintRange = 52;
  public static final java.lang.String FLD_PrintRange = "PrintRange";
  public static final int ID_TablePercentage = 53;
  /**
   * The only field with a value range and the only one with fourth argument 4012. Its bounds are
   * parseNumber("0") and parseNumber("100"), and its default "50" lies inside them, which should
   * be kept when editing either.
   */
  public static final java.lang.String FLD_TablePercentage = "TablePercentage";
  public static final int ID_RepeatTable = 54;
  /**
   * RepeatTable and GradientForPrinting both default to "false".
   */
  public static final java.lang.String FLD_RepeatTable = "RepeatTable";
  public static final int ID_GradientForPrinting = 55;
  public static final java.lang.String FLD_GradientForPrinting = "GradientForPrinting";
  public static final int ID_TableColumnCount = 56;
  /**
   * Default "1".
   */
  public static final java.lang.String FLD_TableColumnCount = "TableColumnCount";
  public static final int ID_PanelType = 57;
  /**
   * Default comes from DockableWindowType.getDockableWindowType("dock_tab").toString().
   * PanelLocation, which follows it, defaults to "2".
   */
  public static final java.lang.String FLD_PanelType = "PanelType";
  public static final int ID_PanelLocation = 58;
  public static final java.lang.String FLD_PanelLocation = "PanelLocation";
  public static final int ID_Timescale = 59;
  /**
   * Default comes from Timescale.getTimescale("ts_mw").toString().
   */
  public static final java.lang.String FLD_Timescale = "Timescale";
  public static final int ID_ShowEntireDateRange = 60;
  /**
   * Default "true".
   */
  public static final java.lang.String FLD_ShowEntireDateRange = "ShowEntireDateRange";
  public static final int ID_TimescaleStart = 61;
  /**
   * TimescaleStart and TimescaleFinish use fourth arguments 4015 and 4016, which no other field
   * uses, and neither has a default.
   */
  public static final java.lang.String FLD_TimescaleStart = "TimescaleStart";
  public static final int ID_TimescaleFinish = 62;
  public static final java.lang.String FLD_TimescaleFinish = "TimescaleFinish";
  public static final int ID_WidthInfo = 63;
  /**
   * No default. It is the first of eleven *WidthInfo fields, the others running from
   * CodesWidthInfo through WBSMilestonesWidthInfo, and none of them has a default.
   */
  public static final java.lang.String FLD_WidthInfo = "WidthInfo";
  public static final int ID_ShowGanttShading = 64;
  /**
   * Default "true".
   */
  public static final java.lang.String FLD_ShowGanttShading = "ShowGanttShading";
  public static final int ID_GanttShadingColor = 65;
  public static final java.lang.String FLD_GanttShadingColor = "GanttShadingColor";
  public static final int ID_ShowBarNecking = 66;
  public static final java.lang.String FLD_ShowBarNecking = "ShowBarNecking";
  public static final int ID_FiltersOperator = 67;
  /**
   * FiltersOperator and FiltersList have no defaults.
   */
  public static final java.lang.String FLD_FiltersOperator = "FiltersOperator";
  public static final int ID_FiltersList = 68;
  public static final java.lang.String FLD_FiltersList = "FiltersList";
  public static final int ID_Filter = 69;
  /**
   * Default comes from ActivityFilterType.getActivityFilterType("treefilter").toString().
   */
  public static final java.lang.String FLD_Filter = "Filter";
  public static final int ID_GanttMode = 70;
  /**
   * Default comes from GanttMode.getGanttMode("gm_bars").toString().
   */
  public static final java.lang.String FLD_GanttMode = "GanttMode";
  public static final int ID_DataDateLineColor = 71;
  /**
   * Default is a single triple of comma-separated numbers.
   */
  public static final java.lang.String FLD_DataDateLineColor = "DataDateLineColor";
  public static final int ID_AutoHiddenDetailWindows = 72;
  /**
   * No default.
   */
  public static final java.lang.String FLD_AutoHiddenDetailWindows = "AutoHiddenDetailWindows";
  public static final int ID_CodesWidthInfo = 73;
  public static final java.lang.String FLD_CodesWidthInfo = "CodesWidthInfo";
  public static final int ID_FundingWidthInfo = 74;
  public static final java.lang.String FLD_FundingWidthInfo = "FundingWidthInfo";
  public static final int ID_IssuesWidthInfo = 75;
  public static final java.lang.String FLD_IssuesWidthInfo = "IssuesWidthInfo";
  public static final int ID_NotebooksWidthInfo = 76;
  public static final java.lang.String FLD_NotebooksWidthInfo = "NotebooksWidthInfo";
  public static final int ID_ProjectNotebooksWidthInfo = 77;
  public static final java.lang.String FLD_ProjectNotebooksWidthInfo = "ProjectNotebooksWidthInfo";
  public static final int ID_EPSNotebooksWidthInfo = 78;
  public static final java.lang.String FLD_EPSNotebooksWidthInfo = "EPSNotebooksWidthInfo";
  public static final int ID_RisksWidthInfo = 79;
  public static final java.lang.String FLD_RisksWidthInfo = "RisksWidthInfo";
  public static final int ID_BudgetLogWidthInfo = 80;
  public static final java.lang.String FLD_BudgetLogWidthInfo = "BudgetLogWidthInfo";
  public static final int ID_EPSBudgetLogWidthInfo = 81;
  public static final java.lang.String FLD_EPSBudgetLogWidthInfo = "EPSBudgetLogWidthInfo";
  public static final int ID_WBSMilestonesWidthInfo = 82;
  public static final java.lang.String FLD_WBSMilestonesWidthInfo = "WBSMilestonesWidthInfo";
  public static final int ID_ActiveDetailPanels = 83;
  /**
   * No default.
   */
  public static final java.lang.String FLD_ActiveDetailPanels = "ActiveDetailPanels";
  public static final int ID_GanttConfig = 84;
  public static final java.lang.String FLD_GanttConfig = "GanttConfig";
  public static final int ID_GanttColumns = 85;
  /**
   * No default.
   */
  public static final java.lang.String FLD_GanttColumns = "GanttColumns";
  public static final int ID_GroupConfig = 86;
  public static final java.lang.String FLD_GroupConfig = "GroupConfig";
  public static final int ID_GroupTheme = 87;
  public static final java.lang.String FLD_GroupTheme = "GroupTheme";
  public static final int ID_GroupColumns = 88;
  public static final java.lang.String FLD_GroupColumns = "GroupColumns";
  public static final int ID_SortByConfig = 89;
  /**
   * Highest ID. A new field would take ID 90, with its FieldDef appended at the end of fieldDefs
   * so that the index order still matches the IDs.
   */
  public static final java.lang.String FLD_SortByConfig = "SortByConfig";
  
  // business object field indices array declarations
  private static final int[] primaryKeyFieldIds = 
  { ID_ProjectViewId };
  /**
   * No secondary key fields. The constructor also passes -1 twice right after the key arrays.
   */
  private static final int[] secondaryKeyFieldIds = 
  {  };
  /**
   * ProjectViewName is the only name field.
   */
  private static final java.lang.String[] nameFieldNames = 
  { FLD_ProjectViewName };
  /**
   * The "User" join links source field 3 (UserId) to index 1 of "User" on viewpref.user_id. The
   * "ViewUsers" join links source field 0 (ProjectViewId) to index 0 of "ProjectViewUsers" on
   * view_pref_id. Both use DeleteMethod.Nothing and false, and differ in their last argument ("1"
   * versus "n").
   */
  private static final JoinedObjectDef[] joinedObjectDefs = 
  {
    new JoinedObjectDef(
      "User",
      new java.lang.String[] { "viewpref.user_id*=users.user_id" },
      PROJECTVIEW_BO_NAME,
      new int [] { 3 },
      "User",
      new int [] { 1 },
      DeleteMethod.Nothing,
      false,
      "1"),
    new JoinedObjectDef(
      "ViewUsers",
      new java.lang.String[] { "viewpref.view_pref_id*=vwprefuser.view_pref_id" },
      PROJECTVIEW_BO_NAME,
      new int [] { 0 },
      "ProjectViewUsers",
      new int [] { 0 },
      DeleteMethod.Nothing,
      false,
      "n")
  };

  // business object fields declarations
  private static final FieldDef[] fieldDefs = 
  {
    new FieldDef(
      ID_ProjectViewId,
      FLD_ProjectViewId,
        "=viewpref.view_pref_id",
      4006,
      FieldAccess.None,
      false,
      true,
      null,
      null),
    new FieldDef(
      ID_ProjectViewName,
      FLD_ProjectViewName,
        "=viewpref.view_pref_name",
      4010,
      FieldAccess.None,
      false,
      true,
      null,
      null),
    new FieldDef(
      ID_ProjectViewType,
      FLD_ProjectViewType,
        "=viewpref.view_pref_type",
      4010,
      FieldAccess.None,
      false,
      true,
      null,
      null).setDefaultValue("VT_PROJECT", null),
    new FieldDef(
      ID_UserId,
      FLD_UserId,
        "=viewpref.user_id",
      4006,
      FieldAccess.None,
      false,
      false,
      null,
      null),
    new FieldDef(
      ID_AssociatedUsers,
      FLD_AssociatedUsers,
      "ProjectViewId",
      4007,
      FieldAccess.ServerOnly,
      false,
      false,
      null,
      null),
    new FieldDef(
      ID_GroupCalc,
      FLD_GroupCalc,
      "ProjectViewId",
      4010,
      FieldAccess.ServerOnly,
      false,
      false,
      null,
      null),
    new FieldDef(
      ID_ProjectViewUserIdArray,
      FLD_ProjectViewUserIdArray,
      "AssociatedUsers",
      4026,
      FieldAccess.None,
      true,
      false,
      null,
      null),
    new FieldDef(
      ID_ProjectViewUserNameArray,
      FLD_ProjectViewUserNameArray,
      "AssociatedUsers",
      4026,
      FieldAccess.None,
      true,
      false,
      null,
      null),
    new FieldDef(
      ID_FirstColumn,
      FLD_FirstColumn,
      "GroupCalc",
      4010,
      FieldAccess.None,
      true,
      true,
      null,
      null).setDefaultValue("Name", null),
    new FieldDef(
      ID_ShowTitle,
      FLD_ShowTitle,
      "GroupCalc",
      4009,
      FieldAccess.None,
      true,
      false,
      null,
      null).setDefaultValue("true", null),
    new FieldDef(
      ID_ShowRollups,
      FLD_ShowRollups,
      "GroupCalc",
      4009,
      FieldAccess.None,
      true,
      false,
      null,
      null).setDefaultValue("true", null),
    new FieldDef(
      ID_ShowOnBand,
      FLD_ShowOnBand,
      "GroupCalc",
      4011,
      FieldAccess.None,
      true,
      true,
      null,
      "BandDisplayType").setDefaultValue(com.pelsavia.enm.BandDisplayType.getBandDisplayType("bdv_id").toString(), null),
    new FieldDef(
      ID_BarDisplayTypes,
      FLD_BarDisplayTypes,
      "GroupCalc",
      4010,
      FieldAccess.None,
      true,
      false,
      null,
      null).setDefaultValue("NORMAL_BAR", null),
    new FieldDef(
      ID_BarColors,
      FLD_BarColors,
      "GroupCalc",
      4010,
      FieldAccess.None,
      true,
      false,
      null,
      null).setDefaultValue("0,0,255|255,0,0|255,255,0", null),
    new FieldDef(
      ID_BarSizes,
      FLD_BarSizes,
      "GroupCalc",
      4010,
      FieldAccess.None,
      true,
      false,
      null,
      null).setDefaultValue("12,8,8", null),
    new FieldDef(
      ID_ShowProgressBar,
      FLD_ShowProgressBar,
      "GroupCalc",
      4009,
      FieldAccess.None,
      true,
      false,
      null,
      null).setDefaultValue("true", null),
    new FieldDef(
      ID_ProgressBarColor,
      FLD_ProgressBarColor,
      "GroupCalc",
      4007,
      FieldAccess.None,
      true,
      false,
      null,
      null).setDefaultValue("10", null),
    new FieldDef(
      ID_BandBarColor,
      FLD_BandBarColor,
      "GroupCalc",
      4007,
      FieldAccess.None,
      true,
      false,
      null,
      null).setDefaultValue("28", null),
    new FieldDef(
      ID_LabelOffset,
      FLD_LabelOffset,
      "GroupCalc",
      4007,
      FieldAccess.None,
      true,
      false,
      null,
      null).setDefaultValue("12", null),
    new FieldDef(
      ID_LabelPosition,
      FLD_LabelPosition,
      "GroupCalc",
      4011,
      FieldAccess.None,
      true,
      false,
      null,
      "GanttLabelPosition").setDefaultValue(com.pelsavia.enm.GanttLabelPosition.getGanttLabelPosition("right").toString(), null),
    new FieldDef(
      ID_LabelFont,
      FLD_LabelFont,
      "GroupCalc",
      4010,
      FieldAccess.None,
      true,
      false,
      null,
      null).setDefaultValue("Verdana|12|false|false|0,0,0", null),
    new FieldDef(
      ID_GradientBars,
      FLD_GradientBars,
      "GroupCalc",
      4009,
      FieldAccess.None,
      true,
      false,
      null,
      null).setDefaultValue("true", null),
    new FieldDef(
      ID_LabelField,
      FLD_LabelField,
      "GroupCalc",
      4010,
      FieldAccess.None,
      true,
      false,
      null,
      null),
    new FieldDef(
      ID_SelectedColumns,
      FLD_SelectedColumns,
      "GroupCalc",
      4010,
      FieldAccess.None,
      true,
      false,
      null,
      null).setDefaultValue("ShortName,Name,ActivityCount,ProjectRiskLevel,ProjectStrategicPriority", null),
    new FieldDef(
      ID_SelectedColumnsAlias,
      FLD_SelectedColumnsAlias,
      "GroupCalc",
      4010,
      FieldAccess.None,
      true,
      false,
      null,
      null),
    new FieldDef(
      ID_SelectedBudgetLogColumns,
      FLD_SelectedBudgetLogColumns,
      "GroupCalc",
      4010,
      FieldAccess.None,
      true,
      false,
      null,
      null),
    new FieldDef(
      ID_SelectedRiskColumns,
      FLD_SelectedRiskColumns,
      "GroupCalc",
      4010,
      FieldAccess.None,
      true,
      false,
      null,
      null),
    new FieldDef(
      ID_SelectedFundingColumns,
      FLD_SelectedFundingColumns,
      "GroupCalc",
      4010,
      FieldAccess.None,
      true,
      false,
      null,
      null),
    new FieldDef(
      ID_SelectedIssuesColumns,
      FLD_SelectedIssuesColumns,
      "GroupCalc",
      4010,
      FieldAccess.None,
      true,
      false,
      null,
      null),
    new FieldDef(
      ID_Groups,
      FLD_Groups,
      "GroupCalc",
      4010,
      FieldAccess.None,
      true,
      false,
      null,
      null),
    new FieldDef(
      ID_SortOrder,
      FLD_SortOrder,
      "GroupCalc",
      4011,
      FieldAccess.None,
      true,
      true,
      null,
      "SortOrder").setDefaultValue(com.pelsavia.enm.SortOrder.getSortOrder("so_asc").toString(), null),
    new FieldDef(
      ID_EasyEditPanels,
      FLD_EasyEditPanels,
      "GroupCalc",
      4010,
      FieldAccess.None,
      true,
      false,
      null,
      null).setDefaultValue("PROJECT_GENERAL,EPS_GENERAL,Projwbs,ProjectCode,epsNotebookPanel,WbsNote,Risk,wbsIssuesKey,epsFundingPanel,ProjectFunding,epsBudgetPanel,BudgetChangeLog", null),
    new FieldDef(
      ID_LastSelectedChart,
      FLD_LastSelectedChart,
      "GroupCalc",
      4010,
      FieldAccess.None,
      true,
      false,
      null,
      null).setDefaultValue("ganttview", null),
    new FieldDef(
      ID_HideBandIfEmpty,
      FLD_HideBandIfEmpty,
      "GroupCalc",
      4009,
      FieldAccess.None,
      true,
      false,
      null,
      null).setDefaultValue("false", null),
    new FieldDef(
      ID_DetailWindowPositions,
      FLD_DetailWindowPositions,
      "GroupCalc",
      4018,
      FieldAccess.None,
      true,
      false,
      null,
      null),
    new FieldDef(
      ID_LeafNodeDetailWindowPositions,
      FLD_LeafNodeDetailWindowPositions,
      "GroupCalc",
      4018,
      FieldAccess.None,
      true,
      false,
      null,
      null),
    new FieldDef(
      ID_GroupNodeDetailWindowPositions,
      FLD_GroupNodeDetailWindowPositions,
      "GroupCalc",
      4018,
      FieldAccess.None,
      true,
      false,
      null,
      null),
    new FieldDef(
      ID_ShowSpotlight,
      FLD_ShowSpotlight,
      "GroupCalc",
      4009,
      FieldAccess.None,
      true,
      false,
      null,
      null).setDefaultValue("false", null),
    new FieldDef(
      ID_CurtainDuration,
      FLD_CurtainDuration,
      "GroupCalc",
      4007,
      FieldAccess.None,
      true,
      false,
      null,
      null).setDefaultValue("-1", null),
    new FieldDef(
      ID_SortBy,
      FLD_SortBy,
      "GroupCalc",
      4010,
      FieldAccess.None,
      true,
      true,
      null,
      null).setDefaultValue("StartDate", null),
    new FieldDef(
      ID_TableFont,
      FLD_TableFont,
      "GroupCalc",
      4010,
      FieldAccess.None,
      true,
      false,
      null,
      null).setDefaultValue("Verdana|12|false|false|0,0,0", null),
    new FieldDef(
      ID_PageOrientation,
      FLD_PageOrientation,
      "GroupCalc",
      4007,
      FieldAccess.None,
      true,
      false,
      null,
      null).setDefaultValue("0", null),
    new FieldDef(
      ID_PageMargin,
      FLD_PageMargin,
      "GroupCalc",
      4010,
      FieldAccess.None,
      true,
      false,
      null,
      null).setDefaultValue("72.0,72.0,72.0,72.0", null),
    new FieldDef(
      ID_PageHeaderLeftSection,
      FLD_PageHeaderLeftSection,
      "GroupCalc",
      4010,
      FieldAccess.None,
      true,
      false,
      null,
      null),
    new FieldDef(
      ID_PageHeaderCenterSection,
      FLD_PageHeaderCenterSection,
      "GroupCalc",
      4010,
      FieldAccess.None,
      true,
      false,
      null,
      null),
    new FieldDef(
      ID_PageHeaderRightSection,
      FLD_PageHeaderRightSection,
      "GroupCalc",
      4010,
      FieldAccess.None,
      true,
      false,
      null,
      null),
    new FieldDef(
      ID_PageFooterLeftSection,
      FLD_PageFooterLeftSection,
      "GroupCalc",
      4010,
      FieldAccess.None,
      true,
      false,
      null,
      null),
    new FieldDef(
      ID_PageFooterCenterSection,
      FLD_PageFooterCenterSection,
      "GroupCalc",
      4010,
      FieldAccess.None,
      true,
      false,
      null,
      null),
    new FieldDef(
      ID_PageFooterRightSection,
      FLD_PageFooterRightSection,
      "GroupCalc",
      4010,
      FieldAccess.None,
      true,
      false,
      null,
      null),
    new FieldDef(
      ID_PageOrder,
      FLD_PageOrder,
      "GroupCalc",
      4007,
      FieldAccess.None,
      true,
      false,
      null,
      null).setDefaultValue("0", null),
    new FieldDef(
      ID_PageFitTo,
      FLD_PageFitTo,
      "GroupCalc",
      4007,
      FieldAccess.None,
      true,
      false,
      null,
      null).setDefaultValue("2", null),
    new FieldDef(
      ID_PageSize,
      FLD_PageSize,
      "GroupCalc",
      4010,
      FieldAccess.None,
      true,
      false,
      null,
      null).setDefaultValue("612.0,792.0", null),
    new FieldDef(
      ID_PrintRange,
      FLD_PrintRange,
      "GroupCalc",
      4007,
      FieldAccess.None,
      true,
      false,
      null,
      null).setDefaultValue("1", null),
    new FieldDef(
      ID_TablePercentage,
      FLD_TablePercentage,
      "GroupCalc",
      4012,
      FieldAccess.None,
      true,
      false,
      null,
      null).setDefaultValue("50", null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("100")),
    new FieldDef(
      ID_RepeatTable,
      FLD_RepeatTable,
      "GroupCalc",
      4009,
      FieldAccess.None,
      true,
      false,
      null,
      null).setDefaultValue("false", null),
    new FieldDef(
      ID_GradientForPrinting,
      FLD_GradientForPrinting,
      "GroupCalc",
      4009,
      FieldAccess.None,
      true,
      false,
      null,
      null).setDefaultValue("false", null),
    new FieldDef(
      ID_TableColumnCount,
      FLD_TableColumnCount,
      "GroupCalc",
      4007,
      FieldAccess.None,
      true,
      false,
      null,
      null).setDefaultValue("1", null),
    new FieldDef(
      ID_PanelType,
      FLD_PanelType,
      "GroupCalc",
      4011,
      FieldAccess.None,
      true,
      false,
      null,
      "DockableWindowType").setDefaultValue(com.pelsavia.enm.DockableWindowType.getDockableWindowType("dock_tab").toString(), null),
    new FieldDef(
      ID_PanelLocation,
      FLD_PanelLocation,
      "GroupCalc",
      4007,
      FieldAccess.None,
      true,
      false,
      null,
      null).setDefaultValue("2", null),
    new FieldDef(
      ID_Timescale,
      FLD_Timescale,
      "GroupCalc",
      4011,
      FieldAccess.None,
      true,
      false,
      null,
      "Timescale").setDefaultValue(com.pelsavia.enm.Timescale.getTimescale("ts_mw").toString(), null),
    new FieldDef(
      ID_ShowEntireDateRange,
      FLD_ShowEntireDateRange,
      "GroupCalc",
      4009,
      FieldAccess.None,
      true,
      false,
      null,
      null).setDefaultValue("true", null),
    new FieldDef(
      ID_TimescaleStart,
      FLD_TimescaleStart,
      "GroupCalc",
      4015,
      FieldAccess.None,
      true,
      false,
      null,
      null),
    new FieldDef(
      ID_TimescaleFinish,
      FLD_TimescaleFinish,
      "GroupCalc",
      4016,
      FieldAccess.None,
      true,
      false,
      null,
      null),
    new FieldDef(
      ID_WidthInfo,
      FLD_WidthInfo,
      "GroupCalc",
      4010,
      FieldAccess.None,
      true,
      false,
      null,
      null),
    new FieldDef(
      ID_ShowGanttShading,
      FLD_ShowGanttShading,
      "GroupCalc",
      4009,
      FieldAccess.None,
      true,
      false,
      null,
      null).setDefaultValue("true", null),
    new FieldDef(
      ID_GanttShadingColor,
      FLD_GanttShadingColor,
      "GroupCalc",
      4010,
      FieldAccess.None,
      true,
      false,
      null,
      null).setDefaultValue("240, 240, 241", null),
    new FieldDef(
      ID_ShowBarNecking,
      FLD_ShowBarNecking,
      "GroupCalc",
      4010,
      FieldAccess.None,
      true,
      false,
      null,
      null).setDefaultValue("false", null),
    new FieldDef(
      ID_FiltersOperator,
      FLD_FiltersOperator,
      "GroupCalc",
      4010,
      FieldAccess.None,
      true,
      false,
      null,
      null),
    new FieldDef(
      ID_FiltersList,
      FLD_FiltersList,
      "GroupCalc",
      4010,
      FieldAccess.None,
      true,
      false,
      null,
      null),
    new FieldDef(
      ID_Filter,
      FLD_Filter,
      "GroupCalc",
      4011,
      FieldAccess.None,
      true,
      false,
      null,
      "ActivityFilterType").setDefaultValue(com.pelsavia.enm.ActivityFilterType.getActivityFilterType("treefilter").toString(), null),
    new FieldDef(
      ID_GanttMode,
      FLD_GanttMode,
      "GroupCalc",
      4011,
      FieldAccess.None,
      true,
      false,
      null,
      "GanttMode").setDefaultValue(com.pelsavia.enm.GanttMode.getGanttMode("gm_bars").toString(), null),
    new FieldDef(
      ID_DataDateLineColor,
      FLD_DataDateLineColor,
      "GroupCalc",
      4010,
      FieldAccess.None,
      true,
      false,
      null,
      null).setDefaultValue("0,127,255", null),
    new FieldDef(
      ID_AutoHiddenDetailWindows,
      FLD_AutoHiddenDetailWindows,
      "GroupCalc",
      4010,
      FieldAccess.None,
      true,
      false,
      null,
      null),
    new FieldDef(
      ID_CodesWidthInfo,
      FLD_CodesWidthInfo,
      "GroupCalc",
      4010,
      FieldAccess.None,
      true,
      false,
      null,
      null),
    new FieldDef(
      ID_FundingWidthInfo,
      FLD_FundingWidthInfo,
      "GroupCalc",
      4010,
      FieldAccess.None,
      true,
      false,
      null,
      null),
    new FieldDef(
      ID_IssuesWidthInfo,
      FLD_IssuesWidthInfo,
      "GroupCalc",
      4010,
      FieldAccess.None,
      true,
      false,
      null,
      null),
    new FieldDef(
      ID_NotebooksWidthInfo,
      FLD_NotebooksWidthInfo,
      "GroupCalc",
      4010,
      FieldAccess.None,
      true,
      false,
      null,
      null),
    new FieldDef(
      ID_ProjectNotebooksWidthInfo,
      FLD_ProjectNotebooksWidthInfo,
      "GroupCalc",
      4010,
      FieldAccess.None,
      true,
      false,
      null,
      null),
    new FieldDef(
      ID_EPSNotebooksWidthInfo,
      FLD_EPSNotebooksWidthInfo,
      "GroupCalc",
      4010,
      FieldAccess.None,
      true,
      false,
      null,
      null),
    new FieldDef(
      ID_RisksWidthInfo,
      FLD_RisksWidthInfo,
      "GroupCalc",
      4010,
      FieldAccess.None,
      true,
      false,
      null,
      null),
    new FieldDef(
      ID_BudgetLogWidthInfo,
      FLD_BudgetLogWidthInfo,
      "GroupCalc",
      4010,
      FieldAccess.None,
      true,
      false,
      null,
      null),
    new FieldDef(
      ID_EPSBudgetLogWidthInfo,
      FLD_EPSBudgetLogWidthInfo,
      "GroupCalc",
      4010,
      FieldAccess.None,
      true,
      false,
      null,
      null),
    new FieldDef(
      ID_WBSMilestonesWidthInfo,
      FLD_WBSMilestonesWidthInfo,
      "GroupCalc",
      4010,
      FieldAccess.None,
      true,
      false,
      null,
      null),
    new FieldDef(
      ID_ActiveDetailPanels,
      FLD_ActiveDetailPanels,
      "GroupCalc",
      4010,
      FieldAccess.None,
      true,
      false,
      null,
      null),
    new FieldDef(
      ID_GanttConfig,
      FLD_GanttConfig,
      "GroupCalc",
      4018,
      FieldAccess.None,
      true,
      false,
      null,
      null),
    new FieldDef(
      ID_GanttColumns,
      FLD_GanttColumns,
      "GroupCalc",
      4010,
      FieldAccess.None,
      true,
      false,
      null,
      null),
    new FieldDef(
      ID_GroupConfig,
      FLD_GroupConfig,
      "GroupCalc",
      4018,
      FieldAccess.None,
      true,
      false,
      null,
      null),
    new FieldDef(
      ID_GroupTheme,
      FLD_GroupTheme,
      "GroupCalc",
      4018,
      FieldAccess.None,
      true,
      false,
      null,
      null),
    new FieldDef(
      ID_GroupColumns,
      FLD_GroupColumns,
      "GroupCalc",
      4010,
      FieldAccess.None,
      true,
      false,
      null,
      null),
    new FieldDef(
      ID_SortByConfig,
      FLD_SortByConfig,
      "GroupCalc",
      4018,
      FieldAccess.None,
      true,
      false,
      null,
      null)
  };
  
  /**
   * Not final. getSearchIndices returns this same array object, so every caller shares it.
   */
  private static java.lang.String[] searchIndexNames = { };
  /**
   * No search display field, so getSearchDisplayField returns null.
   */
  private static java.lang.String searchDisplayFieldName = null;
  /**
   * Empty, and returned as-is by getSearchStoredFields.
   */
  private static java.lang.String[] searchStoredFieldNames = { };

  /**
   * Must be declared after fieldDefs, because static fields initialize in text order. If placed
   * earlier, the helper would receive a null array.
   */
  private static final java.util.Map<java.lang.String, java.lang.Integer> fieldIdsByName = buildFieldIdsByName(ProjectViewDef.fieldDefs);
  /**
   * Built from the same definitions as fieldIdsByName, and placed after fieldDefs for the same
   * reason.
   */
  private static final java.util.Map<java.lang.String, java.lang.Integer> fieldIdsByColumn = buildFieldIdsByColumn(ProjectViewDef.fieldDefs);

  /**
   * Declared after every array and map it uses. If moved above them, the constructor would run
   * while those statics were still null, since none of them is a compile-time constant.
   */
  public static final ProjectViewDef PROJECTVIEW_DEF = new ProjectViewDef();
  
  /**
   * Returns the same singleton on every call.
   */
  public static com.pelsavia.bo.schema.def.ProjectViewDef getInstance()
  {
    // Refers to the field created during static initialization, so calling this method forces that
    // initialization first.
    return com.pelsavia.bo.schema.def.ProjectViewDef.PROJECTVIEW_DEF;
  }
  
  /**
   * Private, so PROJECTVIEW_DEF is the only instance.
   */
  private ProjectViewDef()
  {
    // The arguments after the primary key array are the secondary key array, two -1 values, the
    // definitions, both lookup maps, the joins, the name fields, and a row filter that keeps only
    // rows whose view_pref_type is 'VT_PROJECT'.
    super(PROJECTVIEW_BO_NAME,
      PROJECTVIEW_SERVER_BO_NAME,
      PROJECTVIEW_INTEGRATION_BO_NAME,
      tableName,
      databaseName,
      false,
      false,
      primaryKeyFieldIds,
      secondaryKeyFieldIds,
      -1,
      -1,
      fieldDefs,
      fieldIdsByName,
      fieldIdsByColumn,
      joinedObjectDefs,
      nameFieldNames,
      "viewpref.view_pref_type='VT_PROJECT'",
      false,
      historyTable,
      historyDatabase);
    // Set after super returns, because the UniqueConstraintDef takes this, and Java forbids
    // referring to this in the arguments of a super call. The single constraint covers
    // ProjectViewId alone.
    this.uniqueConstraintDefs = new UniqueConstraintDef[ ] { new UniqueConstraintDef(this, new int[ ] { ID_ProjectViewId }, "null") };
  }
  
  @Override
  public java.lang.String toString()
  {
    // Always yields "BusinessObjectDef[ProjectView]".
    return "BusinessObjectDef["+PROJECTVIEW_BO_NAME+"]";
  }

  @Override
  public boolean canCreate()
  {
    // Unconditionally reports that this object can be created.
    return true;
  }

  @Override
  public java.lang.String[] getSearchIndices()
  {
    // Returns the class-wide empty array rather than a new one.
    return searchIndexNames;
  }

  @Override
  public java.lang.String getSearchDisplayField()
  {
    // Always returns null, since searchDisplayFieldName is never assigned in this class.
    return searchDisplayFieldName;
  }

  @Override
  public java.lang.String[] getSearchStoredFields()
  {
    // Returns the class-wide stored-field array, which is empty here.
    return searchStoredFieldNames;
  }
  
}
