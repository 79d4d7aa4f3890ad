/*
 * Describes the ProjectView business object to the framework inherited from
 * StaticBusinessObjectDef. Its rows come from the viewpref table, restricted to view_pref_type
 * 'VT_PROJECT', and its 71 fields are declared as ID_/FLD_ constant pairs plus one FieldDef array.
 * Only the first four fields read viewpref columns directly; every other field names another field
 * as its source, so most view settings hang off GroupCalc, which in turn hangs off the key
 * ProjectViewId. Statics are built in textual order: the field array first, then the two name maps
 * and the cost-field set, and only then the single instance that hands all of them to the
 * superclass constructor. Callers reach that instance through PROJECTVIEW_DEF or getInstance and
 * address fields with the ID_ and FLD_ constants.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.enm.ActivityFilterType;
import com.pelsavia.enm.BandDisplayType;
import com.pelsavia.enm.DisplayCost;
import com.pelsavia.enm.DockableWindowType;
import com.pelsavia.enm.GanttLabelPosition;
import com.pelsavia.enm.GanttMode;
import com.pelsavia.enm.SortOrder;
import com.pelsavia.enm.Timescale;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** BusinessObjectDef singleton class for ProjectView */
public class ProjectViewDef extends StaticBusinessObjectDef {
  /**
   * Fixed serial version, so instances serialized under this value stay readable while it is left
   * unchanged.
   */
  private static final long serialVersionUID = -614399308L;

  /**
   * PROJECTVIEW_SERVER_BO_NAME holds the same string. Both go to the superclass constructor, and
   * both joined-object entries use PROJECTVIEW_BO_NAME as their owning object.
   */
  public static final String             PROJECTVIEW_BO_NAME                 = "ProjectView";
  public static final String             PROJECTVIEW_SERVER_BO_NAME          = "ProjectView";
  public static final String             PROJECTVIEW_INTEGRATION_BO_NAME     = "";
  /**
   * Every '=' column expression in the field array and every join condition below is written
   * against this table name as literal text, so the name appears in more places than this
   * constant.
   */
  private static final String            PROJECTVIEW_TABLE_NAME              = "viewpref";
  /**
   * This attribute, the boolean flags and the null event group are passed unchanged to the
   * superclass constructor; nothing else in this class reads them.
   */
  private static final String            PROJECTVIEW_ODS_ATTR                = null;
  private static final boolean           PROJECTVIEW_CAN_HAVE_UDF            = false;
  /**
   * Events are switched off here, and PROJECTVIEW_EVENT_GROUP is left null to go with that.
   */
  private static final boolean           PROJECTVIEW_SUPPORTS_EVENTS         = false;
  private static final String            PROJECTVIEW_EVENT_GROUP             = null;
  private static final boolean           PROJECTVIEW_REQUIRES_CALENDAR       = false;
  private static final boolean           PROJECTVIEW_USE_NEW_UPDATE_RULES    = false;

  /**
   * Each ID_ constant equals the position of its FieldDef in PROJECTVIEW_FIELDS_DEF, running from
   * 0 to 70 with no gaps, and each FLD_ constant is the name given to that same entry.
   * ProjectViewId, at ID 0, is also PROJECTVIEW_PK_FIELD and is the only field in the unique
   * constraint the constructor sets.
   */
  public static final int                ID_ProjectViewId                    = 0;
  public static final String             FLD_ProjectViewId                   = "ProjectViewId";

  /**
   * ProjectViewName is the one field listed in PROJECTVIEW_REQ_FOR_CREATE.
   */
  public static final int                ID_ProjectViewName                  = 1;
  public static final String             FLD_ProjectViewName                 = "ProjectViewName";

  /**
   * ProjectViewType defaults to VT_PROJECT, the same value PROJECTVIEW_BOFILTER requires of
   * view_pref_type. A new row saved with that default therefore falls inside this object's filter.
   */
  public static final int                ID_ProjectViewType                  = 2;
  public static final String             FLD_ProjectViewType                 = "ProjectViewType";

  /**
   * UserId maps viewpref.user_id, the column the User joined object links to users.user_id. Its
   * index, 3, is the number passed in that JoinedObjectDef.
   */
  public static final int                ID_UserId                           = 3;
  public static final String             FLD_UserId                          = "UserId";

  /**
   * AssociatedUsers is ServerOnly and names ProjectViewId as its source; the two array fields at
   * IDs 7 and 8 name AssociatedUsers in turn.
   */
  public static final int                ID_AssociatedUsers                  = 4;
  public static final String             FLD_AssociatedUsers                 = "AssociatedUsers";

  /**
   * From here to the end, every field names GroupCalc as its source except GroupCalc itself and
   * IDs 7 and 8. DisplayCost's default is the string form of the DisplayCost constant looked up by
   * the code dc_display, computed once when the class loads.
   */
  public static final int                ID_DisplayCost                      = 5;
  public static final String             FLD_DisplayCost                     = "DisplayCost";

  /**
   * GroupCalc is ServerOnly and names ProjectViewId as its source. The 63 fields that name it use
   * the literal "GroupCalc" rather than FLD_GroupCalc, so this constant and those literals have to
   * change together.
   */
  public static final int                ID_GroupCalc                        = 6;
  public static final String             FLD_GroupCalc                       = "GroupCalc";

  /**
   * The user ID array and the user name array both take AssociatedUsers as their source rather
   * than a viewpref column.
   */
  public static final int                ID_ProjectViewUserIdArray           = 7;
  public static final String             FLD_ProjectViewUserIdArray          = "ProjectViewUserIdArray";

  public static final int                ID_ProjectViewUserNameArray         = 8;
  public static final String             FLD_ProjectViewUserNameArray        = "ProjectViewUserNameArray";

  /**
   * FirstColumn and LabelField both default to "Name".
   */
  public static final int                ID_FirstColumn                      = 9;
  public static final String             FLD_FirstColumn                     = "FirstColumn";

  public static final int                ID_ShowTitle                        = 10;
  public static final String             FLD_ShowTitle                       = "ShowTitle";

  public static final int                ID_ShowRollups                      = 11;
  public static final String             FLD_ShowRollups                     = "ShowRollups";

  /**
   * The default is the string form of the BandDisplayType constant looked up by the code bdv_id.
   */
  public static final int                ID_ShowOnBand                       = 12;
  public static final String             FLD_ShowOnBand                      = "ShowOnBand";

  /**
   * BarDisplayTypes defaults to the single value NORMAL_BAR.
   */
  public static final int                ID_BarDisplayTypes                  = 13;
  public static final String             FLD_BarDisplayTypes                 = "BarDisplayTypes";

  /**
   * The default holds three comma-separated number triples joined by '|'. BarSizes below holds
   * three comma-separated numbers, so with the defaults the two lists have the same length.
   */
  public static final int                ID_BarColors                        = 14;
  public static final String             FLD_BarColors                       = "BarColors";

  public static final int                ID_BarSizes                         = 15;
  public static final String             FLD_BarSizes                        = "BarSizes";

  public static final int                ID_ShowProgressBar                  = 16;
  public static final String             FLD_ShowProgressBar                 = "ShowProgressBar";

  public static final int                ID_ProgressBarColor                 = 17;
  public static final String             FLD_ProgressBarColor                = "ProgressBarColor";

  public static final int                ID_BandBarColor                     = 18;
  public static final String             FLD_BandBarColor                    = "BandBarColor";

  public static final int                ID_LabelOffset                      = 19;
  public static final String             FLD_LabelOffset                     = "LabelOffset";

  /**
   * The default comes from GanttLabelPosition looked up by the code right, turned into a string
   * with toString.
   */
  public static final int                ID_LabelPosition                    = 20;
  public static final String             FLD_LabelPosition                   = "LabelPosition";

  /**
   * LabelFont and TableFont share the same default string of five '|'-separated parts.
   */
  public static final int                ID_LabelFont                        = 21;
  public static final String             FLD_LabelFont                       = "LabelFont";

  public static final int                ID_GradientBars                     = 22;
  public static final String             FLD_GradientBars                    = "GradientBars";

  public static final int                ID_LabelField                       = 23;
  public static final String             FLD_LabelField                      = "LabelField";

  /**
   * SelectedColumns defaults to a comma list of five field names. The alias list and the
   * budget-log, risk and issues column lists that follow have no default.
   */
  public static final int                ID_SelectedColumns                  = 24;
  public static final String             FLD_SelectedColumns                 = "SelectedColumns";

  public static final int                ID_SelectedColumnsAlias             = 25;
  public static final String             FLD_SelectedColumnsAlias            = "SelectedColumnsAlias";

  public static final int                ID_SelectedBudgetLogColumns         = 26;
  public static final String             FLD_SelectedBudgetLogColumns        = "SelectedBudgetLogColumns";

  public static final int                ID_SelectedRiskColumns              = 27;
  public static final String             FLD_SelectedRiskColumns             = "SelectedRiskColumns";

  public static final int                ID_SelectedIssuesColumns            = 28;
  public static final String             FLD_SelectedIssuesColumns           = "SelectedIssuesColumns";

  /**
   * Groups has no default, unlike its neighbours SortOrder and SortBy.
   */
  public static final int                ID_Groups                           = 29;
  public static final String             FLD_Groups                          = "Groups";

  /**
   * SortOrder's default is SortOrder looked up by so_asc. SortBy, further down, defaults to
   * StartDate.
   */
  public static final int                ID_SortOrder                        = 30;
  public static final String             FLD_SortOrder                       = "SortOrder";

  /**
   * The default is a comma list of twelve panel identifiers, kept as one string in a single field.
   */
  public static final int                ID_EasyEditPanels                   = 31;
  public static final String             FLD_EasyEditPanels                  = "EasyEditPanels";

  /**
   * Defaults to ganttview.
   */
  public static final int                ID_LastSelectedChart                = 32;
  public static final String             FLD_LastSelectedChart               = "LastSelectedChart";

  /**
   * HideBandIfEmpty, ShowSpotlight, RepeatTable and GradientForPrinting default to "false".
   * ShowTitle, ShowRollups, ShowProgressBar and GradientBars default to "true".
   */
  public static final int                ID_HideBandIfEmpty                  = 33;
  public static final String             FLD_HideBandIfEmpty                 = "HideBandIfEmpty";

  public static final int                ID_DetailWindowPositions            = 34;
  public static final String             FLD_DetailWindowPositions           = "DetailWindowPositions";

  public static final int                ID_ShowSpotlight                    = 35;
  public static final String             FLD_ShowSpotlight                   = "ShowSpotlight";

  /**
   * The default is the string "-1"; like every default in this array it is stored as text, even
   * for numeric fields.
   */
  public static final int                ID_CurtainDuration                  = 36;
  public static final String             FLD_CurtainDuration                 = "CurtainDuration";

  public static final int                ID_SortBy                           = 37;
  public static final String             FLD_SortBy                          = "SortBy";

  public static final int                ID_TableFont                        = 38;
  public static final String             FLD_TableFont                       = "TableFont";

  public static final int                ID_PageOrientation                  = 39;
  public static final String             FLD_PageOrientation                 = "PageOrientation";

  /**
   * PageMargin holds four comma-separated values, and PageSize below holds two.
   */
  public static final int                ID_PageMargin                       = 40;
  public static final String             FLD_PageMargin                      = "PageMargin";

  /**
   * None of the six page header and footer sections has a default.
   */
  public static final int                ID_PageHeaderLeftSection            = 41;
  public static final String             FLD_PageHeaderLeftSection           = "PageHeaderLeftSection";

  public static final int                ID_PageHeaderCenterSection          = 42;
  public static final String             FLD_PageHeaderCenterSection         = "PageHeaderCenterSection";

  public static final int                ID_PageHeaderRightSection           = 43;
  public static final String             FLD_PageHeaderRightSection          = "PageHeaderRightSection";

  public static final int                ID_PageFooterLeftSection            = 44;
  public static final String             FLD_PageFooterLeftSection           = "PageFooterLeftSection";

  public static final int                ID_PageFooterCenterSection          = 45;
  public static final String             FLD_PageFooterCenterSection         = "PageFooterCenterSection";

  public static final int                ID_PageFooterRightSection           = 46;
  public static final String             FLD_PageFooterRightSection          = "PageFooterRightSection";

  public static final int                ID_PageOrder                        = 47;
  public static final String             FLD_PageOrder                       = "PageOrder";

  public static final int                ID_PageFitTo                        = 48;
  public static final String             FLD_PageFitTo                       = "PageFitTo";

  public static final int                ID_PageSize                         = 49;
  public static final String             FLD_PageSize                        = "PageSize";

  public static final int                ID_PrintRange                       = 50;
  public static final String             FLD_PrintRange                      = "PrintRange";

  /**
   * TablePercentage is the only field given a value range: default 50, with bounds 0 and 100 built
   * through FieldDef.parseNumber, so the default lies inside the range.
   */
  public static final int                ID_TablePercentage                  = 51;
  public static final String             FLD_TablePercentage                 = "TablePercentage";

  public static final int                ID_RepeatTable                      = 52;
  public static final String             FLD_RepeatTable                     = "RepeatTable";

  public static final int                ID_GradientForPrinting              = 53;
  public static final String             FLD_GradientForPrinting             = "GradientForPrinting";

  public static final int                ID_TableColumnCount                 = 54;
  public static final String             FLD_TableColumnCount                = "TableColumnCount";

  /**
   * The default is DockableWindowType looked up by dock_tab. PanelLocation, next, defaults to "2".
   */
  public static final int                ID_PanelType                        = 55;
  public static final String             FLD_PanelType                       = "PanelType";

  public static final int                ID_PanelLocation                    = 56;
  public static final String             FLD_PanelLocation                   = "PanelLocation";

  /**
   * The default is Timescale looked up by ts_mw. ShowEntireDateRange defaults to "true".
   */
  public static final int                ID_Timescale                        = 57;
  public static final String             FLD_Timescale                       = "Timescale";

  public static final int                ID_ShowEntireDateRange              = 58;
  public static final String             FLD_ShowEntireDateRange             = "ShowEntireDateRange";

  /**
   * TimescaleStart and TimescaleFinish have no default.
   */
  public static final int                ID_TimescaleStart                   = 59;
  public static final String             FLD_TimescaleStart                  = "TimescaleStart";

  public static final int                ID_TimescaleFinish                  = 60;
  public static final String             FLD_TimescaleFinish                 = "TimescaleFinish";

  public static final int                ID_WidthInfo                        = 61;
  public static final String             FLD_WidthInfo                       = "WidthInfo";

  public static final int                ID_ShowGanttShading                 = 62;
  public static final String             FLD_ShowGanttShading                = "ShowGanttShading";

  public static final int                ID_GanttShadingColor                = 63;
  public static final String             FLD_GanttShadingColor               = "GanttShadingColor";

  public static final int                ID_ShowBarNecking                   = 64;
  public static final String             FLD_ShowBarNecking                  = "ShowBarNecking";

  /**
   * FiltersOperator and FiltersList have no default. Filter, next, defaults to ActivityFilterType
   * looked up by treefilter.
   */
  public static final int                ID_FiltersOperator                  = 65;
  public static final String             FLD_FiltersOperator                 = "FiltersOperator";

  public static final int                ID_FiltersList                      = 66;
  public static final String             FLD_FiltersList                     = "FiltersList";

  public static final int                ID_Filter                           = 67;
  public static final String             FLD_Filter                          = "Filter";

  /**
   * The default is GanttMode looked up by gm_bars.
   */
  public static final int                ID_GanttMode                        = 68;
  public static final String             FLD_GanttMode                       = "GanttMode";

  public static final int                ID_DataDateLineColor                = 69;
  public static final String             FLD_DataDateLineColor               = "DataDateLineColor";

  /**
   * AutoHiddenDetailWindows is ID 70 and the last array entry, giving 71 fields in all. The same
   * number is used as the initial capacity of the cost-field set.
   */
  public static final int                ID_AutoHiddenDetailWindows          = 70;
  public static final String             FLD_AutoHiddenDetailWindows         = "AutoHiddenDetailWindows";
  // Field names of this object that only the other version of the definition lists; callers use
  // them, but this definition has no field for them.
  public static final String FLD_ActiveDetailPanels = "ActiveDetailPanels";
  /**
   * These constants have no ID_ partner and no FieldDef entry, so no field index or array position
   * stands behind them. Some follow the pattern of listed fields, such as SelectedFundingColumns
   * beside the other Selected*Columns names and the *WidthInfo names beside WidthInfo.
   */
  public static final String FLD_BudgetLogWidthInfo = "BudgetLogWidthInfo";
  public static final String FLD_CodesWidthInfo = "CodesWidthInfo";
  public static final String FLD_EPSBudgetLogWidthInfo = "EPSBudgetLogWidthInfo";
  public static final String FLD_EPSNotebooksWidthInfo = "EPSNotebooksWidthInfo";
  public static final String FLD_FundingWidthInfo = "FundingWidthInfo";
  public static final String FLD_GanttColumns = "GanttColumns";
  public static final String FLD_GanttConfig = "GanttConfig";
  public static final String FLD_GroupColumns = "GroupColumns";
  public static final String FLD_GroupConfig = "GroupConfig";
  public static final String FLD_GroupNodeDetailWindowPositions = "GroupNodeDetailWindowPositions";
  public static final String FLD_GroupTheme = "GroupTheme";
  public static final String FLD_IssuesWidthInfo = "IssuesWidthInfo";
  public static final String FLD_LeafNodeDetailWindowPositions = "LeafNodeDetailWindowPositions";
  public static final String FLD_NotebooksWidthInfo = "NotebooksWidthInfo";
  public static final String FLD_ProjectNotebooksWidthInfo = "ProjectNotebooksWidthInfo";
  public static final String FLD_RisksWidthInfo = "RisksWidthInfo";
  public static final String FLD_SelectedFundingColumns = "SelectedFundingColumns";
  public static final String FLD_SortByConfig = "SortByConfig";
  public static final String FLD_WBSMilestonesWidthInfo = "WBSMilestonesWidthInfo";

  /**
   * The primary key is field 0, ProjectViewId. The three -1 values match no index in the field
   * array.
   */
  private static final int               PROJECTVIEW_PK_FIELD                = 0;
  private static final int               PROJECTVIEW_PARENTKEY_FIELD         = -1;
  private static final int               PROJECTVIEW_PROJECT_KEY             = -1;
  private static final int               PROJECTVIEW_FOREIGN_KEY             = -1;

  /**
   * Only the name is required. ProjectViewType is left out of this list but gets its VT_PROJECT
   * default.
   */
  private static final String[]          PROJECTVIEW_REQ_FOR_CREATE          = { FLD_ProjectViewName
                                                                               };

  /**
   * This raw SQL condition uses the table and column names directly, not a field name. It has to
   * track PROJECTVIEW_TABLE_NAME and the view_pref_type column mapped by ProjectViewType.
   */
  private static final String            PROJECTVIEW_BOFILTER                = "viewpref.view_pref_type='VT_PROJECT'";

  /**
   * There are two joins from viewpref: User on user_id, and ViewUsers through vwprefuser on
   * view_pref_id. Both use the legacy '*=' outer-join form, which keeps the viewpref row when
   * nothing matches. The integer after PROJECTVIEW_BO_NAME, 3 or 0, equals the ID of the field
   * whose column sits on the viewpref side of that condition, and both entries use
   * DeleteMethod.Nothing.
   */
  private static final JoinedObjectDef[] PROJECTVIEW_JOINEDOBJECTS_DEF       = {
      new JoinedObjectDef("User", new String[] { "viewpref.user_id*=users.user_id"
          }, PROJECTVIEW_BO_NAME, 3, "User", 1, DeleteMethod.Nothing, false, "1"),
      new JoinedObjectDef("ViewUsers", new String[] {
                                                    "viewpref.view_pref_id*=vwprefuser.view_pref_id"
                                                    }, PROJECTVIEW_BO_NAME, 0,
          "ProjectViewUsers", 0, DeleteMethod.Nothing, false, "n")
      };

  /**
   * There is one FieldDef per ID, in ID order. The third argument is either an '=' column
   * expression on viewpref (IDs 0 to 3) or the name of another field in this array.
   * setDefaultValue and setValueRanges are chained on the new object, so they yield the FieldDef
   * that is stored.
   */
  private static final FieldDef[]        PROJECTVIEW_FIELDS_DEF               = {
      new FieldDef(ID_ProjectViewId, FLD_ProjectViewId, "=viewpref.view_pref_id",   4006, FieldAccess.None, false, true, null, null),
      new FieldDef(ID_ProjectViewName, FLD_ProjectViewName, "=viewpref.view_pref_name", 4010, FieldAccess.None, false, true, null, null),
      new FieldDef(ID_ProjectViewType, FLD_ProjectViewType, "=viewpref.view_pref_type", 4010, FieldAccess.None, false, true, null, null).setDefaultValue("VT_PROJECT", null),
      new FieldDef(ID_UserId, FLD_UserId, "=viewpref.user_id",          4006,  FieldAccess.None, false, false,  null, null),
      new FieldDef(ID_AssociatedUsers, FLD_AssociatedUsers, "ProjectViewId",4007,    FieldAccess.ServerOnly, false, false, null, null),
      new FieldDef(ID_DisplayCost, FLD_DisplayCost, "GroupCalc",                          4011, FieldAccess.None, true, true, null, "DisplayCost").setDefaultValue(DisplayCost.getDisplayCost("dc_display").toString(), null),
      new FieldDef(ID_GroupCalc, FLD_GroupCalc, "ProjectViewId",                          4010,     FieldAccess.ServerOnly, false,false,null, null),
      new FieldDef(ID_ProjectViewUserIdArray, FLD_ProjectViewUserIdArray, "AssociatedUsers",4026, FieldAccess.None, true, false, null, null),
      new FieldDef(ID_ProjectViewUserNameArray, FLD_ProjectViewUserNameArray, "AssociatedUsers",4026, FieldAccess.None, true, false, null, null),
      new FieldDef(ID_FirstColumn, FLD_FirstColumn, "GroupCalc",                           4010, FieldAccess.None, true, true, null, null).setDefaultValue("Name", null),
      new FieldDef(ID_ShowTitle, FLD_ShowTitle, "GroupCalc",                              4009,FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
      new FieldDef(ID_ShowRollups, FLD_ShowRollups, "GroupCalc",                           4009,FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
      new FieldDef(ID_ShowOnBand, FLD_ShowOnBand, "GroupCalc",                            4011, FieldAccess.None, true, true, null, "BandDisplayType").setDefaultValue(BandDisplayType.getBandDisplayType("bdv_id").toString(), null),
      new FieldDef(ID_BarDisplayTypes, FLD_BarDisplayTypes, "GroupCalc",                        4010, FieldAccess.None, true, false, null, null).setDefaultValue("NORMAL_BAR", null),
      new FieldDef(ID_BarColors, FLD_BarColors, "GroupCalc",                            4010, FieldAccess.None, true, false, null, null).setDefaultValue("0,0,255|255,0,0|255,255,0", null),
      new FieldDef(ID_BarSizes, FLD_BarSizes, "GroupCalc",                             4010, FieldAccess.None, true, false, null, null).setDefaultValue("12,8,8", null),
      new FieldDef(ID_ShowProgressBar, FLD_ShowProgressBar, "GroupCalc",                        4009,FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
      new FieldDef(ID_ProgressBarColor, FLD_ProgressBarColor, "GroupCalc",                        4007,  FieldAccess.None, true, false, null, null).setDefaultValue("10", null),
      new FieldDef(ID_BandBarColor, FLD_BandBarColor, "GroupCalc",                        4007,  FieldAccess.None, true, false, null, null).setDefaultValue("28", null),
      new FieldDef(ID_LabelOffset, FLD_LabelOffset, "GroupCalc",                        4007,  FieldAccess.None, true, false, null, null).setDefaultValue("12", null),
      new FieldDef(ID_LabelPosition, FLD_LabelPosition, "GroupCalc",                        4011, FieldAccess.None, true, false, null, "GanttLabelPosition").setDefaultValue(GanttLabelPosition.getGanttLabelPosition("right").toString(), null),
      new FieldDef(ID_LabelFont, FLD_LabelFont, "GroupCalc",                            4010, FieldAccess.None, true, false, null, null).setDefaultValue("Verdana|12|false|false|0,0,0", null),
      new FieldDef(ID_GradientBars, FLD_GradientBars, "GroupCalc",                           4009,FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
      new FieldDef(ID_LabelField, FLD_LabelField, "GroupCalc",                        4010, FieldAccess.None, true, false, null, null).setDefaultValue("Name", null),
      new FieldDef(ID_SelectedColumns, FLD_SelectedColumns, "GroupCalc",                           4010, FieldAccess.None, true, false, null, null).setDefaultValue("ShortName,Name,ActivityCount,ProjectRiskLevel,ProjectStrategicPriority", null),
      new FieldDef(ID_SelectedColumnsAlias, FLD_SelectedColumnsAlias, "GroupCalc",                      4010, FieldAccess.None, true, false, null, null),
      new FieldDef(ID_SelectedBudgetLogColumns, FLD_SelectedBudgetLogColumns, "GroupCalc",                   4010, FieldAccess.None, true, false, null, null),
      new FieldDef(ID_SelectedRiskColumns, FLD_SelectedRiskColumns, "GroupCalc",                        4010, FieldAccess.None, true, false, null, null),
      new FieldDef(ID_SelectedIssuesColumns, FLD_SelectedIssuesColumns, "GroupCalc",                      4010, FieldAccess.None, true, false, null, null),
      new FieldDef(ID_Groups, FLD_Groups, "GroupCalc",                                  4010, FieldAccess.None, true, false, null, null),
      new FieldDef(ID_SortOrder, FLD_SortOrder, "GroupCalc",                            4011, FieldAccess.None, true, true, null, "SortOrder").setDefaultValue(SortOrder.getSortOrder("so_asc").toString(), null),
      new FieldDef(ID_EasyEditPanels, FLD_EasyEditPanels, "GroupCalc",                            4010, FieldAccess.None, true, false, null, null).setDefaultValue("PROJECT_GENERAL,EPS_GENERAL,Projwbs,ProjectCode,epsNotebookPanel,WbsNote,Risk,wbsIssuesKey,epsFundingPanel,ProjectFunding,epsBudgetPanel,BudgetChangeLog", null),
      new FieldDef(ID_LastSelectedChart, FLD_LastSelectedChart, "GroupCalc",                            4010, FieldAccess.None, true, false, null, null).setDefaultValue("ganttview", null),
      new FieldDef(ID_HideBandIfEmpty, FLD_HideBandIfEmpty, "GroupCalc",                          4009,FieldAccess.None, true, false, null, null).setDefaultValue("false", null),
      new FieldDef(ID_DetailWindowPositions, FLD_DetailWindowPositions, "GroupCalc",                    4018, FieldAccess.None, true, false, null, null),
      new FieldDef(ID_ShowSpotlight, FLD_ShowSpotlight, "GroupCalc",                          4009,FieldAccess.None, true, false, null, null).setDefaultValue("false", null),
      new FieldDef(ID_CurtainDuration, FLD_CurtainDuration, "GroupCalc",                          4007,  FieldAccess.None, true, false, null, null).setDefaultValue("-1", null),
      new FieldDef(ID_SortBy, FLD_SortBy, "GroupCalc",                                  4010, FieldAccess.None, true, true, null, null).setDefaultValue("StartDate", null),
      new FieldDef(ID_TableFont, FLD_TableFont, "GroupCalc",                            4010, FieldAccess.None, true, false, null, null).setDefaultValue("Verdana|12|false|false|0,0,0", null),
      new FieldDef(ID_PageOrientation, FLD_PageOrientation, "GroupCalc",                          4007,  FieldAccess.None, true, false, null, null).setDefaultValue("0", null),
      new FieldDef(ID_PageMargin, FLD_PageMargin, "GroupCalc",                          4010, FieldAccess.None, true, false, null, null).setDefaultValue("72.0,72.0,72.0,72.0", null),
      new FieldDef(ID_PageHeaderLeftSection, FLD_PageHeaderLeftSection, "GroupCalc",                   4010, FieldAccess.None, true, false, null, null),
      new FieldDef(ID_PageHeaderCenterSection, FLD_PageHeaderCenterSection, "GroupCalc",                 4010, FieldAccess.None, true, false, null, null),
      new FieldDef(ID_PageHeaderRightSection, FLD_PageHeaderRightSection, "GroupCalc",                  4010, FieldAccess.None, true, false, null, null),
      new FieldDef(ID_PageFooterLeftSection, FLD_PageFooterLeftSection, "GroupCalc",                   4010, FieldAccess.None, true, false, null, null),
      new FieldDef(ID_PageFooterCenterSection, FLD_PageFooterCenterSection, "GroupCalc",                 4010, FieldAccess.None, true, false, null, null),
      new FieldDef(ID_PageFooterRightSection, FLD_PageFooterRightSection, "GroupCalc",                  4010, FieldAccess.None, true, false, null, null),
      new FieldDef(ID_PageOrder, FLD_PageOrder, "GroupCalc",                            4007,  FieldAccess.None, true, false, null, null).setDefaultValue("0", null),
      new FieldDef(ID_PageFitTo, FLD_PageFitTo, "GroupCalc",                            4007,  FieldAccess.None, true, false, null, null).setDefaultValue("2", null),
      new FieldDef(ID_PageSize, FLD_PageSize, "GroupCalc",                            4010, FieldAccess.None, true, false, null, null).setDefaultValue("612.0,792.0", null),
      new FieldDef(ID_PrintRange, FLD_PrintRange, "GroupCalc",                            4007,  FieldAccess.None, true, false, null, null).setDefaultValue("1", null),
      new FieldDef(ID_TablePercentage, FLD_TablePercentage, "GroupCalc",                          4012, FieldAccess.None, true, false, null, null).setDefaultValue("50", null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("100")),
      new FieldDef(ID_RepeatTable, FLD_RepeatTable, "GroupCalc",                          4009,FieldAccess.None, true, false, null, null).setDefaultValue("false", null),
      new FieldDef(ID_GradientForPrinting, FLD_GradientForPrinting, "GroupCalc",                       4009,FieldAccess.None, true, false, null, null).setDefaultValue("false", null),
      new FieldDef(ID_TableColumnCount, FLD_TableColumnCount, "GroupCalc",                       4007,  FieldAccess.None, true, false, null, null).setDefaultValue("1", null),
      new FieldDef(ID_PanelType, FLD_PanelType, "GroupCalc",                            4011, FieldAccess.None, true, false, null, "DockableWindowType").setDefaultValue(DockableWindowType.getDockableWindowType("dock_tab").toString(), null),
      new FieldDef(ID_PanelLocation, FLD_PanelLocation, "GroupCalc",                          4007,  FieldAccess.None, true, false, null, null).setDefaultValue("2", null),
      new FieldDef(ID_Timescale, FLD_Timescale, "GroupCalc",                            4011, FieldAccess.None, true, false, null, "Timescale").setDefaultValue(Timescale.getTimescale("ts_mw").toString(), null),
      new FieldDef(ID_ShowEntireDateRange, FLD_ShowEntireDateRange, "GroupCalc",                       4009,FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
      new FieldDef(ID_TimescaleStart, FLD_TimescaleStart, "GroupCalc",                           4015,   FieldAccess.None, true, false, null, null),
      new FieldDef(ID_TimescaleFinish, FLD_TimescaleFinish, "GroupCalc",                          4016,   FieldAccess.None, true, false, null, null),
      new FieldDef(ID_WidthInfo, FLD_WidthInfo, "GroupCalc",                            4010, FieldAccess.None, true, false, null, null),
      new FieldDef(ID_ShowGanttShading, FLD_ShowGanttShading, "GroupCalc",                       4009,FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
      new FieldDef(ID_GanttShadingColor, FLD_GanttShadingColor, "GroupCalc",                       4010, FieldAccess.None, true, false, null, null).setDefaultValue("240, 240, 241", null),
      new FieldDef(ID_ShowBarNecking, FLD_ShowBarNecking, "GroupCalc",                          4010, FieldAccess.None, true, false, null, null).setDefaultValue("false", null),
      new FieldDef(ID_FiltersOperator, FLD_FiltersOperator, "GroupCalc",                          4010, FieldAccess.None, true, false, null, null),
      new FieldDef(ID_FiltersList, FLD_FiltersList, "GroupCalc",                          4010, FieldAccess.None, true, false, null, null),
      new FieldDef(ID_Filter, FLD_Filter, "GroupCalc",                                  4011, FieldAccess.None, true, false, null, "ActivityFilterType").setDefaultValue(ActivityFilterType.getActivityFilterType("treefilter").toString(), null),
      new FieldDef(ID_GanttMode, FLD_GanttMode, "GroupCalc",                            4011, FieldAccess.None, true, false, null, "GanttMode").setDefaultValue(GanttMode.getGanttMode("gm_bars").toString(), null),
      new FieldDef(ID_DataDateLineColor, FLD_DataDateLineColor, "GroupCalc",                        4010, FieldAccess.None, true, false, null, null).setDefaultValue("0,127,255", null),
      new FieldDef(ID_AutoHiddenDetailWindows, FLD_AutoHiddenDetailWindows, "GroupCalc",                     4010, FieldAccess.None, true, false, null, null)
      };

  /**
   * Both maps are built from the finished field array. Because static initializers run in textual
   * order, they must stay below PROJECTVIEW_FIELDS_DEF.
   */
  private static final Map<String, Integer> PROJECTVIEW_FIELD_MAP             = buildFieldNameToIndexMap(PROJECTVIEW_FIELDS_DEF);
  private static final Map<String, Integer> PROJECTVIEW_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(PROJECTVIEW_FIELDS_DEF);

  // Cost fields
  private static final Set<String>          PROJECTVIEW_COST_FIELDS;
  static {
    // The set is sized for 71 entries, one per field, but nothing is added. The unmodifiable
    // wrapper therefore exposes an empty set.
    final Set<String> costFields = new HashSet<String>(71);
    PROJECTVIEW_COST_FIELDS = Collections.unmodifiableSet(costFields);
  }

  /**
   * This instance is created after every other static, because the constructor passes those
   * arrays, maps and sets to the superclass. Moved above them, it would pass nulls for any not yet
   * initialised.
   */
  public static final ProjectViewDef PROJECTVIEW_DEF = new ProjectViewDef();

  /**
   * Returns the same instance as PROJECTVIEW_DEF on every call; the private constructor lets no
   * other code create one.
   */
  public static ProjectViewDef getInstance() {
    return PROJECTVIEW_DEF;
  }

  @Override
  public java.util.Set<String> getCostFields() {
    return PROJECTVIEW_COST_FIELDS;
  }
  
  /**
   * The constructor is private, so PROJECTVIEW_DEF is the only instance. It hands every static
   * definition to the superclass in a single call, in the order that constructor's parameters
   * expect.
   */
  private ProjectViewDef() {
    super(PROJECTVIEW_BO_NAME, PROJECTVIEW_SERVER_BO_NAME, PROJECTVIEW_INTEGRATION_BO_NAME,
        PROJECTVIEW_TABLE_NAME, PROJECTVIEW_CAN_HAVE_UDF, PROJECTVIEW_REQUIRES_CALENDAR,
        PROJECTVIEW_PK_FIELD, PROJECTVIEW_PARENTKEY_FIELD, PROJECTVIEW_PROJECT_KEY,
        PROJECTVIEW_FOREIGN_KEY, PROJECTVIEW_FIELDS_DEF, PROJECTVIEW_FIELD_MAP,
        PROJECTVIEW_INTEGRATION_FIELD_MAP, PROJECTVIEW_JOINEDOBJECTS_DEF,
        PROJECTVIEW_REQ_FOR_CREATE, PROJECTVIEW_BOFILTER, PROJECTVIEW_SUPPORTS_EVENTS,
        PROJECTVIEW_EVENT_GROUP, PROJECTVIEW_ODS_ATTR, PROJECTVIEW_USE_NEW_UPDATE_RULES);


    // Assigned after super returns, since Java allows no inherited field to be set before the
    // super call. It replaces m_uniqueConstraints with one constraint covering only the
    // primary-key field.
    m_uniqueConstraints = new UniqueConstraintDef[] { new UniqueConstraintDef(this, new int[] {
        ID_ProjectViewId }, "null") };

  }



  @Override
  public String toString() {
    // Fixed text naming the object, the same for every call.
    return "BusinessObjectDef[ProjectView]";
  }
}
