/*
 * Describes how activity-view preference records map onto the viewpref table of the PMDB database,
 * as one shared metadata object built from static arrays: 158 numbered fields, two joins, a key
 * and a unique constraint. Six fields map directly to viewpref columns. AssociatedUsers and
 * GroupCalc name ActivityViewId as their source, the two user arrays name AssociatedUsers, and the
 * other 148 settings name GroupCalc. The static field and join tables are built first, then
 * ACTIVITYVIEW_DEF is constructed from them through StaticBusinessObjectDef, and getInstance hands
 * out that one object. Apart from the constructor, the class only overrides five methods, and each
 * returns a fixed value.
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
import com.pelsavia.enm.DockableWindowType;
import com.pelsavia.enm.GanttLabelPosition;
import com.pelsavia.enm.GanttMode;
import com.pelsavia.enm.ProgressLineBaselineType;
import com.pelsavia.enm.ProgressLineProgressType;
import com.pelsavia.enm.ProgressLineType;
import com.pelsavia.enm.ProgressLineVarianceType;
import com.pelsavia.enm.SortOrder;
import com.pelsavia.enm.Timescale;

import java.util.Map;

/**
 * Declares no instance fields of its own: every table, field and join description is a static
 * constant passed up through super, and the only per-instance value is the inherited
 * uniqueConstraintDefs set in the constructor. The private constructor plus the ACTIVITYVIEW_DEF
 * constant make this a single shared definition reached through getInstance.
 */
public class ActivityViewDef extends StaticBusinessObjectDef {

    /**
     * Version stamp for Java serialization of this definition; changing it makes previously
     * serialized instances fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 834133806L;
    /**
     * Business object name passed as the first superclass argument and reused as the source-object
     * name in both JoinedObjectDef entries, so renaming it changes the name those joins point back
     * to as well.
     */
    public static final String ACTIVITYVIEW_BO_NAME = "ActivityView";
    /**
     * Server-side name, passed as the second superclass argument; it holds the same text as
     * ACTIVITYVIEW_BO_NAME but is a separate constant, so either can change without the other.
     */
    public static final String ACTIVITYVIEW_SERVER_BO_NAME = "ActivityView";
    /**
     * Integration name, passed third to the superclass; nothing else in this class reads it.
     */
    public static final String ACTIVITYVIEW_INTEGRATION_BO_NAME = "";

    /**
     * Table handed to the superclass. The viewpref prefix written inside the FieldDef sources, the
     * join conditions and the constructor's row filter is literal text, not built from this
     * constant, so renaming the table means editing all of those strings too.
     */
    private static final String viewPrefTable = "viewpref";
    /**
     * Database name passed to the superclass next to the table name.
     */
    private static final String databaseName = "PMDB";
    /**
     * Both SQL filter constants are null, so the only row restriction this definition supplies is
     * the literal view_pref_type condition given in the constructor.
     */
    private static final String fallbackSqlFilter = null;
    /**
     * Passed to the superclass just ahead of fallbackSqlFilter, the reverse of the order in which
     * the two are declared here.
     */
    private static final String baseSqlFilter = null;
    /**
     * Each field pairs an ID_ number with an FLD_ name, and its FieldDef uses both. As listed, the
     * IDs run from 0 to 157 without gaps, and each equals the position of its FieldDef in
     * fieldDefs. A new field therefore takes the next number and is appended to fieldDefs at that
     * same position. ID_ActivityViewId is the key field, the local side of the ViewUsers join, and
     * the field the unique constraint covers.
     */
    public static final int ID_ActivityViewId = 0;
    public static final String FLD_ActivityViewId = "ActivityViewId";
    /**
     * ActivityViewName maps viewpref.view_pref_name and is the single entry of keyFieldNames; like
     * the ID and type columns, its seventh FieldDef argument is true.
     */
    public static final int ID_ActivityViewName = 1;
    public static final String FLD_ActivityViewName = "ActivityViewName";
    /**
     * ActivityViewType maps viewpref.view_pref_type and defaults to VT_ACTIVITY, the exact value
     * the constructor's row filter requires. If one is changed without the other, views created
     * through this definition would get a type the definition no longer selects.
     */
    public static final int ID_ActivityViewType = 2;
    public static final String FLD_ActivityViewType = "ActivityViewType";
    /**
     * UserId maps viewpref.user_id, has no default and is the local field of the User join.
     */
    public static final int ID_UserId = 3;
    public static final String FLD_UserId = "UserId";
    /**
     * AssociatedUsers is ServerOnly and names ActivityViewId as its source. It is in turn the
     * source named by both user arrays, which gives the chain ActivityViewId, then
     * AssociatedUsers, then the arrays.
     */
    public static final int ID_AssociatedUsers = 4;
    public static final String FLD_AssociatedUsers = "AssociatedUsers";
    /**
     * The two user arrays differ only in ID and name. Both name AssociatedUsers as their source,
     * carry the same numeric code and have a true sixth FieldDef argument.
     */
    public static final int ID_ActivityViewUserIdArray = 5;
    public static final String FLD_ActivityViewUserIdArray = "ActivityViewUserIdArray";
    public static final int ID_ActivityViewUserNameArray = 6;
    public static final String FLD_ActivityViewUserNameArray = "ActivityViewUserNameArray";
    /**
     * GroupCalc, like AssociatedUsers, is ServerOnly and sourced from ActivityViewId. It is the
     * source named by every settings field from SelectedColumns to DataDateLineColor and from
     * AutoHiddenDetailWindows to RelationshipsWidthInfo, 148 fields in all. Changing what
     * GroupCalc refers to therefore affects all of those settings at once.
     */
    public static final int ID_GroupCalc = 7;
    public static final String FLD_GroupCalc = "GroupCalc";
    /**
     * SelectedColumns defaults to a comma-separated list of five activity field names.
     * SelectedColumnsAlias and every other column list from SelectedRiskColumns through
     * SelectedExpenseColumns has no default, so a new view starts with those lists unset.
     */
    public static final int ID_SelectedColumns = 8;
    public static final String FLD_SelectedColumns = "SelectedColumns";
    public static final int ID_SelectedColumnsAlias = 9;
    public static final String FLD_SelectedColumnsAlias = "SelectedColumnsAlias";
    public static final int ID_SelectedRiskColumns = 10;
    public static final String FLD_SelectedRiskColumns = "SelectedRiskColumns";
    public static final int ID_SelectedAssignmentColumns = 11;
    public static final String FLD_SelectedAssignmentColumns = "SelectedAssignmentColumns";
    public static final int ID_SelectedStepsColumns = 12;
    public static final String FLD_SelectedStepsColumns = "SelectedStepsColumns";
    public static final int ID_SelectedIssuesColumns = 13;
    public static final String FLD_SelectedIssuesColumns = "SelectedIssuesColumns";
    public static final int ID_SelectedWbsColumns = 14;
    public static final String FLD_SelectedWbsColumns = "SelectedWbsColumns";
    public static final int ID_SelectedPredecessorColumns = 15;
    public static final String FLD_SelectedPredecessorColumns = "SelectedPredecessorColumns";
    public static final int ID_SelectedSuccessorColumns = 16;
    public static final String FLD_SelectedSuccessorColumns = "SelectedSuccessorColumns";
    public static final int ID_SelectedCodesColumns = 17;
    public static final String FLD_SelectedCodesColumns = "SelectedCodesColumns";
    public static final int ID_SelectedRelationshipColumns = 18;
    public static final String FLD_SelectedRelationshipColumns = "SelectedRelationshipColumns";
    public static final int ID_SelectedDocumentsColumns = 19;
    public static final String FLD_SelectedDocumentsColumns = "SelectedDocumentsColumns";
    public static final int ID_SelectedExpenseColumns = 20;
    public static final String FLD_SelectedExpenseColumns = "SelectedExpenseColumns";
    /**
     * All seven status-update-history column lists, IDs 21 to 27, carry comma-separated defaults.
     * Six of them begin with the same five approval and request columns and then add their own
     * pending-value columns. SelectedActivityCodeStatusUpdateHistoryColumns instead uses a
     * separate four-column list.
     */
    public static final int ID_SelectedActivityStatusUpdateHistoryColumns = 21;
    public static final String FLD_SelectedActivityStatusUpdateHistoryColumns = "SelectedActivityStatusUpdateHistoryColumns";
    public static final int ID_SelectedAssignmentStatusUpdateHistoryColumns = 22;
    public static final String FLD_SelectedAssignmentStatusUpdateHistoryColumns = "SelectedAssignmentStatusUpdateHistoryColumns";
    public static final int ID_SelectedStepStatusUpdateHistoryColumns = 23;
    public static final String FLD_SelectedStepStatusUpdateHistoryColumns = "SelectedStepStatusUpdateHistoryColumns";
    public static final int ID_SelectedCodeStatusUpdateHistoryColumns = 24;
    public static final String FLD_SelectedCodeStatusUpdateHistoryColumns = "SelectedCodeStatusUpdateHistoryColumns";
    public static final int ID_SelectedActivityCodeStatusUpdateHistoryColumns = 25;
    public static final String FLD_SelectedActivityCodeStatusUpdateHistoryColumns = "SelectedActivityCodeStatusUpdateHistoryColumns";
    public static final int ID_SelectedUdfStatusUpdateHistoryColumns = 26;
    public static final String FLD_SelectedUdfStatusUpdateHistoryColumns = "SelectedUdfStatusUpdateHistoryColumns";
    public static final int ID_SelectedStepUdfStatusUpdateHistoryColumns = 27;
    public static final String FLD_SelectedStepUdfStatusUpdateHistoryColumns = "SelectedStepUdfStatusUpdateHistoryColumns";
    /**
     * The toggle defaults to assignments and the filter below it to lastmonth. Unlike SortOrder or
     * Timescale, neither FieldDef names an enum class or declares a range, so those words are
     * plain text defaults.
     */
    public static final int ID_ActivityStatusUpdateHistoryToggle = 28;
    public static final String FLD_ActivityStatusUpdateHistoryToggle = "ActivityStatusUpdateHistoryToggle";
    public static final int ID_ActivityStatusUpdateHistoryFilter = 29;
    public static final String FLD_ActivityStatusUpdateHistoryFilter = "ActivityStatusUpdateHistoryFilter";
    /**
     * SelectedBudgetLogColumns has no default, unlike the Pert list that follows.
     */
    public static final int ID_SelectedBudgetLogColumns = 30;
    public static final String FLD_SelectedBudgetLogColumns = "SelectedBudgetLogColumns";
    /**
     * The Pert default separates ActivityCode, ActivityName, the StartDate,FinishDate pair and
     * ActivityStatus with semicolons, unlike the purely comma-separated lists above; an edited
     * default should keep that shape.
     */
    public static final int ID_SelectedPertColumns = 31;
    public static final String FLD_SelectedPertColumns = "SelectedPertColumns";
    /**
     * SortBy and SortOrder are two of the eight GroupCalc settings whose seventh FieldDef argument
     * is true. SortBy defaults to StartDate. SortOrder names the SortOrder enum, and its default
     * is the toString of the value looked up by so_asc, computed when this class initializes.
     */
    public static final int ID_SortBy = 32;
    public static final String FLD_SortBy = "SortBy";
    public static final int ID_SortOrder = 33;
    public static final String FLD_SortOrder = "SortOrder";
    /**
     * FirstColumn defaults to ActivityName and is another of the eight GroupCalc settings with a
     * true seventh argument.
     */
    public static final int ID_FirstColumn = 34;
    public static final String FLD_FirstColumn = "FirstColumn";
    /**
     * The flag defaults are stored as the strings true or false rather than booleans. ShowTitle
     * and ShowRollups start true.
     */
    public static final int ID_ShowTitle = 35;
    public static final String FLD_ShowTitle = "ShowTitle";
    public static final int ID_ShowRollups = 36;
    public static final String FLD_ShowRollups = "ShowRollups";
    /**
     * ShowOnBand names the BandDisplayType enum and takes its default from the value looked up
     * with bdv_id. ShowDrivingOnly below starts false and ShowCrossingBridge true.
     */
    public static final int ID_ShowOnBand = 37;
    public static final String FLD_ShowOnBand = "ShowOnBand";
    public static final int ID_ShowDrivingOnly = 38;
    public static final String FLD_ShowDrivingOnly = "ShowDrivingOnly";
    public static final int ID_ShowCrossingBridge = 39;
    public static final String FLD_ShowCrossingBridge = "ShowCrossingBridge";
    /**
     * Both UpcomingActivityInDays fields default to 10, and setValueRanges bounds them to 0
     * through 999, with each limit parsed by FieldDef.parseNumber. Apart from TablePercentage,
     * these are the only fields with a declared value range.
     */
    public static final int ID_UpcomingActivityInDaysCompleted = 40;
    public static final String FLD_UpcomingActivityInDaysCompleted = "UpcomingActivityInDaysCompleted";
    /**
     * ResourceId and RoleId have no default. They share their numeric code with the three
     * window-position fields, GroupConfig, GroupTheme and SortByConfig.
     */
    public static final int ID_ResourceId = 41;
    public static final String FLD_ResourceId = "ResourceId";
    public static final int ID_RoleId = 42;
    public static final String FLD_RoleId = "RoleId";
    public static final int ID_UpcomingActivityInDaysInProgress = 43;
    public static final String FLD_UpcomingActivityInDaysInProgress = "UpcomingActivityInDaysInProgress";
    /**
     * DetailWindowPositions, LeafNodeDetailWindowPositions and GroupNodeDetailWindowPositions have
     * no default. HideBandIfEmpty starts false, and Groups has no default.
     */
    public static final int ID_DetailWindowPositions = 44;
    public static final String FLD_DetailWindowPositions = "DetailWindowPositions";
    public static final int ID_LeafNodeDetailWindowPositions = 45;
    public static final String FLD_LeafNodeDetailWindowPositions = "LeafNodeDetailWindowPositions";
    public static final int ID_GroupNodeDetailWindowPositions = 46;
    public static final String FLD_GroupNodeDetailWindowPositions = "GroupNodeDetailWindowPositions";
    public static final int ID_HideBandIfEmpty = 47;
    public static final String FLD_HideBandIfEmpty = "HideBandIfEmpty";
    public static final int ID_Groups = 48;
    public static final String FLD_Groups = "Groups";
    /**
     * Filter names the ActivityFilterType enum and defaults to the value looked up by
     * allactivities. FilterDescription, FilterCriteria, FiltersOperator and FiltersList carry no
     * defaults, so a new view starts with only the filter type set.
     */
    public static final int ID_Filter = 49;
    public static final String FLD_Filter = "Filter";
    public static final int ID_FilterDescription = 50;
    public static final String FLD_FilterDescription = "FilterDescription";
    public static final int ID_FilterCriteria = 51;
    public static final String FLD_FilterCriteria = "FilterCriteria";
    public static final int ID_FiltersOperator = 52;
    public static final String FLD_FiltersOperator = "FiltersOperator";
    public static final int ID_FiltersList = 53;
    public static final String FLD_FiltersList = "FiltersList";
    /**
     * ShowSpotlight starts false.
     */
    public static final int ID_ShowSpotlight = 54;
    public static final String FLD_ShowSpotlight = "ShowSpotlight";
    /**
     * CurtainDuration defaults to -1, the only negative default in this definition, and it
     * declares no value range.
     */
    public static final int ID_CurtainDuration = 55;
    public static final String FLD_CurtainDuration = "CurtainDuration";
    /**
     * PageOrientation and PageOrder default to 0, PageFitTo to 2 and PrintRange to 1. PageMargin
     * defaults to four comma-separated decimals and PageSize to two. The six header and footer
     * section fields have no default.
     */
    public static final int ID_PageOrientation = 56;
    public static final String FLD_PageOrientation = "PageOrientation";
    public static final int ID_PageMargin = 57;
    public static final String FLD_PageMargin = "PageMargin";
    public static final int ID_PageHeaderLeftSection = 58;
    public static final String FLD_PageHeaderLeftSection = "PageHeaderLeftSection";
    public static final int ID_PageHeaderCenterSection = 59;
    public static final String FLD_PageHeaderCenterSection = "PageHeaderCenterSection";
    public static final int ID_PageHeaderRightSection = 60;
    public static final String FLD_PageHeaderRightSection = "PageHeaderRightSection";
    public static final int ID_PageFooterLeftSection = 61;
    public static final String FLD_PageFooterLeftSection = "PageFooterLeftSection";
    public static final int ID_PageFooterCenterSection = 62;
    public static final String FLD_PageFooterCenterSection = "PageFooterCenterSection";
    public static final int ID_PageFooterRightSection = 63;
    public static final String FLD_PageFooterRightSection = "PageFooterRightSection";
    public static final int ID_PageOrder = 64;
    public static final String FLD_PageOrder = "PageOrder";
    public static final int ID_PageFitTo = 65;
    public static final String FLD_PageFitTo = "PageFitTo";
    public static final int ID_PageSize = 66;
    public static final String FLD_PageSize = "PageSize";
    public static final int ID_PrintRange = 67;
    public static final String FLD_PrintRange = "PrintRange";
    /**
     * TablePercentage defaults to 50 and is bounded to 0 through 100 by setValueRanges. Its
     * numeric code is used by no other field.
     */
    public static final int ID_TablePercentage = 68;
    public static final String FLD_TablePercentage = "TablePercentage";
    /**
     * RepeatTable and GradientForPrinting start false, and TableColumnCount starts at 1.
     */
    public static final int ID_RepeatTable = 69;
    public static final String FLD_RepeatTable = "RepeatTable";
    public static final int ID_GradientForPrinting = 70;
    public static final String FLD_GradientForPrinting = "GradientForPrinting";
    public static final int ID_TableColumnCount = 71;
    public static final String FLD_TableColumnCount = "TableColumnCount";
    /**
     * NeckByCalendar and NeckByActivity start false, and ShowBarNecking has no default.
     */
    public static final int ID_NeckByCalendar = 72;
    public static final String FLD_NeckByCalendar = "NeckByCalendar";
    public static final int ID_NeckByActivity = 73;
    public static final String FLD_NeckByActivity = "NeckByActivity";
    public static final int ID_ShowBarNecking = 74;
    public static final String FLD_ShowBarNecking = "ShowBarNecking";
    /**
     * LabelFont and TableFont share the same pipe-separated default string, and nothing in this
     * class splits or checks it.
     */
    public static final int ID_LabelFont = 75;
    public static final String FLD_LabelFont = "LabelFont";
    public static final int ID_TableFont = 76;
    public static final String FLD_TableFont = "TableFont";
    /**
     * ShowCritical starts true. CriticalBarColor defaults to the integer 18, while the bar color
     * list below holds comma-separated number triples, so the two kinds of color setting are
     * stored differently.
     */
    public static final int ID_ShowCritical = 77;
    public static final String FLD_ShowCritical = "ShowCritical";
    public static final int ID_CriticalBarColor = 78;
    public static final String FLD_CriticalBarColor = "CriticalBarColor";
    /**
     * BarDisplayTypes defaults to NORMAL_BAR. BarColors defaults to three pipe-separated triples
     * and BarSizes to three comma-separated numbers, so the default color and size lists have the
     * same length.
     */
    public static final int ID_BarDisplayTypes = 79;
    public static final String FLD_BarDisplayTypes = "BarDisplayTypes";
    public static final int ID_BarColors = 80;
    public static final String FLD_BarColors = "BarColors";
    public static final int ID_BarSizes = 81;
    public static final String FLD_BarSizes = "BarSizes";
    /**
     * ActivityCodeBars, the two UDF bar bounds and the four PreRespose and PostRespose fields
     * through ID 88 have no default.
     */
    public static final int ID_ActivityCodeBars = 82;
    public static final String FLD_ActivityCodeBars = "ActivityCodeBars";
    public static final int ID_BarUDFStart = 83;
    public static final String FLD_BarUDFStart = "BarUDFStart";
    public static final int ID_BarUDFFinish = 84;
    public static final String FLD_BarUDFFinish = "BarUDFFinish";
    public static final int ID_PreResposeStart = 85;
    public static final String FLD_PreResposeStart = "PreResposeStart";
    public static final int ID_PreResposeFinish = 86;
    public static final String FLD_PreResposeFinish = "PreResposeFinish";
    public static final int ID_PostResposeStart = 87;
    public static final String FLD_PostResposeStart = "PostResposeStart";
    public static final int ID_PostResposeFinish = 88;
    public static final String FLD_PostResposeFinish = "PostResposeFinish";
    /**
     * ShowProgressBar starts true. ProgressBarColor defaults to 10 and BandBarColor to 28, both
     * integers like CriticalBarColor.
     */
    public static final int ID_ShowProgressBar = 89;
    public static final String FLD_ShowProgressBar = "ShowProgressBar";
    public static final int ID_ProgressBarColor = 90;
    public static final String FLD_ProgressBarColor = "ProgressBarColor";
    public static final int ID_BandBarColor = 91;
    public static final String FLD_BandBarColor = "BandBarColor";
    /**
     * LabelOffset defaults to 12, and LabelPosition names the GanttLabelPosition enum with the
     * value looked up by right as its default. LabelField has no default.
     */
    public static final int ID_LabelOffset = 92;
    public static final String FLD_LabelOffset = "LabelOffset";
    public static final int ID_LabelPosition = 93;
    public static final String FLD_LabelPosition = "LabelPosition";
    public static final int ID_LabelField = 94;
    public static final String FLD_LabelField = "LabelField";
    /**
     * RelationshipLineColor defaults to the integer 16, GradientBars starts true, and WidthInfo
     * has no default.
     */
    public static final int ID_RelationshipLineColor = 95;
    public static final String FLD_RelationshipLineColor = "RelationshipLineColor";
    public static final int ID_GradientBars = 96;
    public static final String FLD_GradientBars = "GradientBars";
    public static final int ID_WidthInfo = 97;
    public static final String FLD_WidthInfo = "WidthInfo";
    /**
     * Timescale names its enum and defaults to the value for ts_ym. ShowEntireDateRange starts
     * true. TimescaleStart and TimescaleFinish have no default, and each carries a numeric code no
     * other field uses.
     */
    public static final int ID_Timescale = 98;
    public static final String FLD_Timescale = "Timescale";
    public static final int ID_ShowEntireDateRange = 99;
    public static final String FLD_ShowEntireDateRange = "ShowEntireDateRange";
    public static final int ID_TimescaleStart = 100;
    public static final String FLD_TimescaleStart = "TimescaleStart";
    public static final int ID_TimescaleFinish = 101;
    public static final String FLD_TimescaleFinish = "TimescaleFinish";
    /**
     * ShowRelationships and ShowGanttShading start true, and ShowSchedulerLog starts false.
     */
    public static final int ID_ShowRelationships = 102;
    public static final String FLD_ShowRelationships = "ShowRelationships";
    public static final int ID_ShowSchedulerLog = 103;
    public static final String FLD_ShowSchedulerLog = "ShowSchedulerLog";
    public static final int ID_ShowGanttShading = 104;
    public static final String FLD_ShowGanttShading = "ShowGanttShading";
    /**
     * PredecessorLevels and SuccessorLevels both default to 3 and declare no range. ShowTraceLogic
     * starts false.
     */
    public static final int ID_PredecessorLevels = 105;
    public static final String FLD_PredecessorLevels = "PredecessorLevels";
    public static final int ID_SuccessorLevels = 106;
    public static final String FLD_SuccessorLevels = "SuccessorLevels";
    public static final int ID_ShowTraceLogic = 107;
    public static final String FLD_ShowTraceLogic = "ShowTraceLogic";
    /**
     * EasyEditPanels defaults to one long comma-separated list of panel keys. PanelType names
     * DockableWindowType with the value for dock_tab, PanelLocation defaults to 2 and
     * LastSelectedChart to ganttview.
     */
    public static final int ID_EasyEditPanels = 108;
    public static final String FLD_EasyEditPanels = "EasyEditPanels";
    public static final int ID_PanelType = 109;
    public static final String FLD_PanelType = "PanelType";
    public static final int ID_PanelLocation = 110;
    public static final String FLD_PanelLocation = "PanelLocation";
    public static final int ID_LastSelectedChart = 111;
    public static final String FLD_LastSelectedChart = "LastSelectedChart";
    /**
     * PertCollapseToLevel defaults to 2 and declares no range.
     */
    public static final int ID_PertCollapseToLevel = 112;
    public static final String FLD_PertCollapseToLevel = "PertCollapseToLevel";
    /**
     * ProgressLineStyle defaults to "10,0", ProgressLineSize to 1 and ProgressLineColor to a
     * comma-separated triple. Each of the four ProgressLine type fields below names its own enum
     * class and uses that enum's lookup method to get its default, so the stored default text is
     * whatever that value's toString returns.
     */
    public static final int ID_ProgressLineStyle = 113;
    public static final String FLD_ProgressLineStyle = "ProgressLineStyle";
    public static final int ID_ProgressLineSize = 114;
    public static final String FLD_ProgressLineSize = "ProgressLineSize";
    public static final int ID_ProgressLineColor = 115;
    public static final String FLD_ProgressLineColor = "ProgressLineColor";
    public static final int ID_ProgressLineType = 116;
    public static final String FLD_ProgressLineType = "ProgressLineType";
    public static final int ID_ProgressLineVarianceType = 117;
    public static final String FLD_ProgressLineVarianceType = "ProgressLineVarianceType";
    public static final int ID_ProgressLineProgressType = 118;
    public static final String FLD_ProgressLineProgressType = "ProgressLineProgressType";
    public static final int ID_ProgressLineBaselineType = 119;
    public static final String FLD_ProgressLineBaselineType = "ProgressLineBaselineType";
    /**
     * GanttShadingColor defaults to a comma-separated triple, ShowProgressPert starts false and
     * StatusUnitsAndCosts starts at laborunits.
     */
    public static final int ID_GanttShadingColor = 120;
    public static final String FLD_GanttShadingColor = "GanttShadingColor";
    public static final int ID_ShowProgressPert = 121;
    public static final String FLD_ShowProgressPert = "ShowProgressPert";
    public static final int ID_StatusUnitsAndCosts = 122;
    public static final String FLD_StatusUnitsAndCosts = "StatusUnitsAndCosts";
    /**
     * GanttMode names its enum and defaults to the value for gm_bars. DataDateLineColor defaults
     * to a triple and is the last GroupCalc-sourced field before the two audit columns.
     */
    public static final int ID_GanttMode = 123;
    public static final String FLD_GanttMode = "GanttMode";
    public static final int ID_DataDateLineColor = 124;
    public static final String FLD_DataDateLineColor = "DataDateLineColor";
    /**
     * CreateDate and CreateUser map directly to viewpref columns and are the only ReadOnly fields.
     * CreateUser is also the only field with a length range: no minimum and at most 255. Neither
     * field has a default.
     */
    public static final int ID_CreateDate = 125;
    public static final String FLD_CreateDate = "CreateDate";
    public static final int ID_CreateUser = 126;
    public static final String FLD_CreateUser = "CreateUser";
    /**
     * From AutoHiddenDetailWindows to the end, every field again names GroupCalc as its source and
     * none has a default. Because the audit fields sit in between, the GroupCalc-sourced IDs form
     * two runs, 8 to 124 and 127 to 157.
     */
    public static final int ID_AutoHiddenDetailWindows = 127;
    public static final String FLD_AutoHiddenDetailWindows = "AutoHiddenDetailWindows";
    /**
     * The six print start and finish range and spinner fields store text and have no defaults.
     */
    public static final int ID_PrintStartDateRangeOption = 128;
    public static final String FLD_PrintStartDateRangeOption = "PrintStartDateRangeOption";
    public static final int ID_PrintStartDateSpinnerValue = 129;
    public static final String FLD_PrintStartDateSpinnerValue = "PrintStartDateSpinnerValue";
    public static final int ID_PrintStartDateSpinnerOption = 130;
    public static final String FLD_PrintStartDateSpinnerOption = "PrintStartDateSpinnerOption";
    public static final int ID_PrintFinishDateRangeOption = 131;
    public static final String FLD_PrintFinishDateRangeOption = "PrintFinishDateRangeOption";
    public static final int ID_PrintFinishDateSpinnerValue = 132;
    public static final String FLD_PrintFinishDateSpinnerValue = "PrintFinishDateSpinnerValue";
    public static final int ID_PrintFinishDateSpinnerOption = 133;
    public static final String FLD_PrintFinishDateSpinnerOption = "PrintFinishDateSpinnerOption";
    /**
     * ActiveDetailPanels has no default.
     */
    public static final int ID_ActiveDetailPanels = 134;
    public static final String FLD_ActiveDetailPanels = "ActiveDetailPanels";
    /**
     * The WidthInfo fields from 135 to 150, like WidthInfo and RelationshipsWidthInfo, share one
     * numeric code and have no defaults.
     */
    public static final int ID_AssignmentsWidthInfo = 135;
    public static final String FLD_AssignmentsWidthInfo = "AssignmentsWidthInfo";
    public static final int ID_SuccessorsWidthInfo = 136;
    public static final String FLD_SuccessorsWidthInfo = "SuccessorsWidthInfo";
    public static final int ID_StepsWidthInfo = 137;
    public static final String FLD_StepsWidthInfo = "StepsWidthInfo";
    public static final int ID_IssuesWidthInfo = 138;
    public static final String FLD_IssuesWidthInfo = "IssuesWidthInfo";
    public static final int ID_NotebooksWidthInfo = 139;
    public static final String FLD_NotebooksWidthInfo = "NotebooksWidthInfo";
    public static final int ID_ActivityNotebooksWidthInfo = 140;
    public static final String FLD_ActivityNotebooksWidthInfo = "ActivityNotebooksWidthInfo";
    public static final int ID_WBSNotebooksWidthInfo = 141;
    public static final String FLD_WBSNotebooksWidthInfo = "WBSNotebooksWidthInfo";
    public static final int ID_RisksWidthInfo = 142;
    public static final String FLD_RisksWidthInfo = "RisksWidthInfo";
    public static final int ID_PredecessorsWidthInfo = 143;
    public static final String FLD_PredecessorsWidthInfo = "PredecessorsWidthInfo";
    public static final int ID_CodesWidthInfo = 144;
    public static final String FLD_CodesWidthInfo = "CodesWidthInfo";
    public static final int ID_DocumentsWidthInfo = 145;
    public static final String FLD_DocumentsWidthInfo = "DocumentsWidthInfo";
    public static final int ID_ExpensesWidthInfo = 146;
    public static final String FLD_ExpensesWidthInfo = "ExpensesWidthInfo";
    public static final int ID_UpdateHistoryWidthInfo = 147;
    public static final String FLD_UpdateHistoryWidthInfo = "UpdateHistoryWidthInfo";
    public static final int ID_WbsGeneralWidthInfo = 148;
    public static final String FLD_WbsGeneralWidthInfo = "WbsGeneralWidthInfo";
    public static final int ID_WBSBudgetLogWidthInfo = 149;
    public static final String FLD_WBSBudgetLogWidthInfo = "WBSBudgetLogWidthInfo";
    public static final int ID_WBSMilestoneWidthInfo = 150;
    public static final String FLD_WBSMilestoneWidthInfo = "WBSMilestoneWidthInfo";
    /**
     * GanttConfig, GanttColumns and GroupColumns share the code of the text fields. GroupConfig,
     * GroupTheme and SortByConfig share the code used by ResourceId and RoleId.
     */
    public static final int ID_GanttConfig = 151;
    public static final String FLD_GanttConfig = "GanttConfig";
    public static final int ID_GanttColumns = 152;
    public static final String FLD_GanttColumns = "GanttColumns";
    public static final int ID_GroupConfig = 153;
    public static final String FLD_GroupConfig = "GroupConfig";
    public static final int ID_GroupTheme = 154;
    public static final String FLD_GroupTheme = "GroupTheme";
    public static final int ID_GroupColumns = 155;
    public static final String FLD_GroupColumns = "GroupColumns";
    public static final int ID_SortByConfig = 156;
    public static final String FLD_SortByConfig = "SortByConfig";
    /**
     * RelationshipsWidthInfo, ID 157, is the last field, and its FieldDef is the last entry of
     * fieldDefs, which therefore holds 158 definitions.
     */
    public static final int ID_RelationshipsWidthInfo = 157;
    public static final String FLD_RelationshipsWidthInfo = "RelationshipsWidthInfo";
    /**
     * Lists ActivityViewId as the only key field.
     */
    private static final int[] keyFieldIds = {
        ID_ActivityViewId
    };
    /**
     * Empty: no field is listed as optional.
     */
    private static final int[] optionalFieldIds = {
    };
    /**
     * Lists ActivityViewName by name rather than ActivityViewId. The superclass receives this
     * array and keyFieldIds as separate arguments, so the two name different fields.
     */
    private static final String[] keyFieldNames = {FLD_ActivityViewName};
    /**
     * Two joins, both using DeleteMethod.Nothing. User links viewpref.user_id to users.user_id
     * through ID_UserId toward the User object. ViewUsers links viewpref.view_pref_id to
     * vwprefuser.view_pref_id through ID_ActivityViewId toward ActivityViewUsers. Both conditions
     * use the legacy *= outer-join operator, and the last argument is 1 for User and n for
     * ViewUsers.
     */
    private static final JoinedObjectDef[] joinedObjectDefs = {
        new JoinedObjectDef("User", new String[] {"viewpref.user_id*=users.user_id"}, ACTIVITYVIEW_BO_NAME, new int[] {ID_UserId}, "User", new int[] {1}, DeleteMethod.Nothing, false, "1"), new JoinedObjectDef("ViewUsers", new String[] {"viewpref.view_pref_id*=vwprefuser.view_pref_id"}, ACTIVITYVIEW_BO_NAME, new int[] {ID_ActivityViewId}, "ActivityViewUsers", new int[] {0}, DeleteMethod.Nothing, false, "n")
    };
    /**
     * Entries run in ID order. A source beginning with = is a viewpref column expression, and any
     * other source is the FLD_ name of another field here. The fourth argument is a numeric code
     * passed through unchanged. The sixth is true for exactly the 150 fields sourced from
     * AssociatedUsers or GroupCalc. The seventh is true for the ID, name and type columns and
     * eight GroupCalc settings. The last argument names an enum class for eleven fields. Every
     * default is a string, with null as the second argument.
     */
    private static final FieldDef[] fieldDefs = {
        new FieldDef(ID_ActivityViewId, FLD_ActivityViewId, "=viewpref.view_pref_id", 4006, FieldAccess.None, false, true, null, null),
        new FieldDef(ID_ActivityViewName, FLD_ActivityViewName, "=viewpref.view_pref_name", 4010, FieldAccess.None, false, true, null, null),
        new FieldDef(ID_ActivityViewType, FLD_ActivityViewType, "=viewpref.view_pref_type", 4010, FieldAccess.None, false, true, null, null).setDefaultValue("VT_ACTIVITY", null),
        new FieldDef(ID_UserId, FLD_UserId, "=viewpref.user_id", 4006, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_AssociatedUsers, FLD_AssociatedUsers, ActivityViewDef.FLD_ActivityViewId, 4007, FieldAccess.ServerOnly, false, false, null, null),
        new FieldDef(ID_ActivityViewUserIdArray, FLD_ActivityViewUserIdArray, ActivityViewDef.FLD_AssociatedUsers, 4026, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_ActivityViewUserNameArray, FLD_ActivityViewUserNameArray, ActivityViewDef.FLD_AssociatedUsers, 4026, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_GroupCalc, FLD_GroupCalc, ActivityViewDef.FLD_ActivityViewId, 4010, FieldAccess.ServerOnly, false, false, null, null),
        new FieldDef(ID_SelectedColumns, FLD_SelectedColumns, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, false, null, null).setDefaultValue("StartDate,FinishDate,RemainingDuration,PercentComplete,PrimaryResourceId", null),
        new FieldDef(ID_SelectedColumnsAlias, FLD_SelectedColumnsAlias, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_SelectedRiskColumns, FLD_SelectedRiskColumns, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_SelectedAssignmentColumns, FLD_SelectedAssignmentColumns, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_SelectedStepsColumns, FLD_SelectedStepsColumns, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_SelectedIssuesColumns, FLD_SelectedIssuesColumns, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_SelectedWbsColumns, FLD_SelectedWbsColumns, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_SelectedPredecessorColumns, FLD_SelectedPredecessorColumns, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_SelectedSuccessorColumns, FLD_SelectedSuccessorColumns, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_SelectedCodesColumns, FLD_SelectedCodesColumns, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_SelectedRelationshipColumns, FLD_SelectedRelationshipColumns, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_SelectedDocumentsColumns, FLD_SelectedDocumentsColumns, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_SelectedExpenseColumns, FLD_SelectedExpenseColumns, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_SelectedActivityStatusUpdateHistoryColumns, FLD_SelectedActivityStatusUpdateHistoryColumns, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, false, null, null).setDefaultValue("ApprovalStatus,ApprovalUserActualName,ApprovalDate,RequestUserActualName,TransactionDate,PendingActualStart,PendingActualFinish,PendingPercentComplete,PendingRemainingDuration", null),
        new FieldDef(ID_SelectedAssignmentStatusUpdateHistoryColumns, FLD_SelectedAssignmentStatusUpdateHistoryColumns, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, false, null, null).setDefaultValue("ApprovalStatus,ApprovalUserActualName,ApprovalDate,RequestUserActualName,TransactionDate,PendingActualStart,PendingActualFinish,PendingRemainingUnits,PendingRemainingDuration,PendingRemainingFinish,ResourceShortName", null),
        new FieldDef(ID_SelectedStepStatusUpdateHistoryColumns, FLD_SelectedStepStatusUpdateHistoryColumns, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, false, null, null).setDefaultValue("ApprovalStatus,ApprovalUserActualName,ApprovalDate,RequestUserActualName,TransactionDate,PendingStepName", null),
        new FieldDef(ID_SelectedCodeStatusUpdateHistoryColumns, FLD_SelectedCodeStatusUpdateHistoryColumns, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, false, null, null).setDefaultValue("ApprovalStatus,ApprovalUserActualName,ApprovalDate,RequestUserActualName,TransactionDate,ActivityCodeType,PendingActivityCodeName", null),
        new FieldDef(ID_SelectedActivityCodeStatusUpdateHistoryColumns, FLD_SelectedActivityCodeStatusUpdateHistoryColumns, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, false, null, null).setDefaultValue("UpperNotebookTopic,RequestUserActualName,TransactionDate,Status", null),
        new FieldDef(ID_SelectedUdfStatusUpdateHistoryColumns, FLD_SelectedUdfStatusUpdateHistoryColumns, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, false, null, null).setDefaultValue("ApprovalStatus,ApprovalUserActualName,ApprovalDate,RequestUserActualName,TransactionDate,UDFTypeLabel,PendingUdfText", null),
        new FieldDef(ID_SelectedStepUdfStatusUpdateHistoryColumns, FLD_SelectedStepUdfStatusUpdateHistoryColumns, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, false, null, null).setDefaultValue("ApprovalStatus,ApprovalUserActualName,ApprovalDate,RequestUserActualName,TransactionDate,UDFTypeLabel,PendingUdfText,StepName", null),
        new FieldDef(ID_ActivityStatusUpdateHistoryToggle, FLD_ActivityStatusUpdateHistoryToggle, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, false, null, null).setDefaultValue("assignments", null),
        new FieldDef(ID_ActivityStatusUpdateHistoryFilter, FLD_ActivityStatusUpdateHistoryFilter, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, false, null, null).setDefaultValue("lastmonth", null),
        new FieldDef(ID_SelectedBudgetLogColumns, FLD_SelectedBudgetLogColumns, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_SelectedPertColumns, FLD_SelectedPertColumns, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, false, null, null).setDefaultValue("ActivityCode;ActivityName;StartDate,FinishDate;ActivityStatus", null),
        new FieldDef(ID_SortBy, FLD_SortBy, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, true, null, null).setDefaultValue("StartDate", null),
        new FieldDef(ID_SortOrder, FLD_SortOrder, ActivityViewDef.FLD_GroupCalc, 4011, FieldAccess.None, true, true, null, "SortOrder").setDefaultValue(SortOrder.getSortOrder("so_asc").toString(), null),
        new FieldDef(ID_FirstColumn, FLD_FirstColumn, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, true, null, null).setDefaultValue("ActivityName", null),
        new FieldDef(ID_ShowTitle, FLD_ShowTitle, ActivityViewDef.FLD_GroupCalc, 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
        new FieldDef(ID_ShowRollups, FLD_ShowRollups, ActivityViewDef.FLD_GroupCalc, 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
        new FieldDef(ID_ShowOnBand, FLD_ShowOnBand, ActivityViewDef.FLD_GroupCalc, 4011, FieldAccess.None, true, true, null, "BandDisplayType").setDefaultValue(BandDisplayType.getBandDisplayType("bdv_id").toString(), null),
        new FieldDef(ID_ShowDrivingOnly, FLD_ShowDrivingOnly, ActivityViewDef.FLD_GroupCalc, 4009, FieldAccess.None, true, false, null, null).setDefaultValue("false", null),
        new FieldDef(ID_ShowCrossingBridge, FLD_ShowCrossingBridge, ActivityViewDef.FLD_GroupCalc, 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
        new FieldDef(ID_UpcomingActivityInDaysCompleted, FLD_UpcomingActivityInDaysCompleted, ActivityViewDef.FLD_GroupCalc, 4007, FieldAccess.None, true, true, null, null).setDefaultValue("10", null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
        new FieldDef(ID_ResourceId, FLD_ResourceId, ActivityViewDef.FLD_GroupCalc, 4018, FieldAccess.None, true, true, null, null),
        new FieldDef(ID_RoleId, FLD_RoleId, ActivityViewDef.FLD_GroupCalc, 4018, FieldAccess.None, true, true, null, null),
        new FieldDef(ID_UpcomingActivityInDaysInProgress, FLD_UpcomingActivityInDaysInProgress, ActivityViewDef.FLD_GroupCalc, 4007, FieldAccess.None, true, true, null, null).setDefaultValue("10", null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
        new FieldDef(ID_DetailWindowPositions, FLD_DetailWindowPositions, ActivityViewDef.FLD_GroupCalc, 4018, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_LeafNodeDetailWindowPositions, FLD_LeafNodeDetailWindowPositions, ActivityViewDef.FLD_GroupCalc, 4018, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_GroupNodeDetailWindowPositions, FLD_GroupNodeDetailWindowPositions, ActivityViewDef.FLD_GroupCalc, 4018, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_HideBandIfEmpty, FLD_HideBandIfEmpty, ActivityViewDef.FLD_GroupCalc, 4009, FieldAccess.None, true, false, null, null).setDefaultValue("false", null),
        new FieldDef(ID_Groups, FLD_Groups, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_Filter, FLD_Filter, ActivityViewDef.FLD_GroupCalc, 4011, FieldAccess.None, true, false, null, "ActivityFilterType").setDefaultValue(ActivityFilterType.getActivityFilterType("allactivities").toString(), null),
        new FieldDef(ID_FilterDescription, FLD_FilterDescription, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_FilterCriteria, FLD_FilterCriteria, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_FiltersOperator, FLD_FiltersOperator, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_FiltersList, FLD_FiltersList, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_ShowSpotlight, FLD_ShowSpotlight, ActivityViewDef.FLD_GroupCalc, 4009, FieldAccess.None, true, false, null, null).setDefaultValue("false", null),
        new FieldDef(ID_CurtainDuration, FLD_CurtainDuration, ActivityViewDef.FLD_GroupCalc, 4007, FieldAccess.None, true, false, null, null).setDefaultValue("-1", null),
        new FieldDef(ID_PageOrientation, FLD_PageOrientation, ActivityViewDef.FLD_GroupCalc, 4007, FieldAccess.None, true, false, null, null).setDefaultValue("0", null),
        new FieldDef(ID_PageMargin, FLD_PageMargin, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, false, null, null).setDefaultValue("72.0,72.0,72.0,72.0", null),
        new FieldDef(ID_PageHeaderLeftSection, FLD_PageHeaderLeftSection, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_PageHeaderCenterSection, FLD_PageHeaderCenterSection, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_PageHeaderRightSection, FLD_PageHeaderRightSection, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_PageFooterLeftSection, FLD_PageFooterLeftSection, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_PageFooterCenterSection, FLD_PageFooterCenterSection, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_PageFooterRightSection, FLD_PageFooterRightSection, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_PageOrder, FLD_PageOrder, ActivityViewDef.FLD_GroupCalc, 4007, FieldAccess.None, true, false, null, null).setDefaultValue("0", null),
        new FieldDef(ID_PageFitTo, FLD_PageFitTo, ActivityViewDef.FLD_GroupCalc, 4007, FieldAccess.None, true, false, null, null).setDefaultValue("2", null),
        new FieldDef(ID_PageSize, FLD_PageSize, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, false, null, null).setDefaultValue("612.0,792.0", null),
        new FieldDef(ID_PrintRange, FLD_PrintRange, ActivityViewDef.FLD_GroupCalc, 4007, FieldAccess.None, true, false, null, null).setDefaultValue("1", null),
        new FieldDef(ID_TablePercentage, FLD_TablePercentage, ActivityViewDef.FLD_GroupCalc, 4012, FieldAccess.None, true, false, null, null).setDefaultValue("50", null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("100")),
        new FieldDef(ID_RepeatTable, FLD_RepeatTable, ActivityViewDef.FLD_GroupCalc, 4009, FieldAccess.None, true, false, null, null).setDefaultValue("false", null),
        new FieldDef(ID_GradientForPrinting, FLD_GradientForPrinting, ActivityViewDef.FLD_GroupCalc, 4009, FieldAccess.None, true, false, null, null).setDefaultValue("false", null),
        new FieldDef(ID_TableColumnCount, FLD_TableColumnCount, ActivityViewDef.FLD_GroupCalc, 4007, FieldAccess.None, true, false, null, null).setDefaultValue("1", null),
        new FieldDef(ID_NeckByCalendar, FLD_NeckByCalendar, ActivityViewDef.FLD_GroupCalc, 4009, FieldAccess.None, true, false, null, null).setDefaultValue("false", null),
        new FieldDef(ID_NeckByActivity, FLD_NeckByActivity, ActivityViewDef.FLD_GroupCalc, 4009, FieldAccess.None, true, false, null, null).setDefaultValue("false", null),
        new FieldDef(ID_ShowBarNecking, FLD_ShowBarNecking, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_LabelFont, FLD_LabelFont, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, false, null, null).setDefaultValue("Serif|12|false|false|0,0,0", null),
        new FieldDef(ID_TableFont, FLD_TableFont, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, false, null, null).setDefaultValue("Serif|12|false|false|0,0,0", null),
        new FieldDef(ID_ShowCritical, FLD_ShowCritical, ActivityViewDef.FLD_GroupCalc, 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
        new FieldDef(ID_CriticalBarColor, FLD_CriticalBarColor, ActivityViewDef.FLD_GroupCalc, 4007, FieldAccess.None, true, false, null, null).setDefaultValue("18", null),
        new FieldDef(ID_BarDisplayTypes, FLD_BarDisplayTypes, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, false, null, null).setDefaultValue("NORMAL_BAR", null),
        new FieldDef(ID_BarColors, FLD_BarColors, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, false, null, null).setDefaultValue("0,0,255|255,0,0|255,255,0", null),
        new FieldDef(ID_BarSizes, FLD_BarSizes, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, false, null, null).setDefaultValue("12,8,8", null),
        new FieldDef(ID_ActivityCodeBars, FLD_ActivityCodeBars, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_BarUDFStart, FLD_BarUDFStart, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_BarUDFFinish, FLD_BarUDFFinish, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_PreResposeStart, FLD_PreResposeStart, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_PreResposeFinish, FLD_PreResposeFinish, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_PostResposeStart, FLD_PostResposeStart, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_PostResposeFinish, FLD_PostResposeFinish, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_ShowProgressBar, FLD_ShowProgressBar, ActivityViewDef.FLD_GroupCalc, 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
        new FieldDef(ID_ProgressBarColor, FLD_ProgressBarColor, ActivityViewDef.FLD_GroupCalc, 4007, FieldAccess.None, true, false, null, null).setDefaultValue("10", null),
        new FieldDef(ID_BandBarColor, FLD_BandBarColor, ActivityViewDef.FLD_GroupCalc, 4007, FieldAccess.None, true, false, null, null).setDefaultValue("28", null),
        new FieldDef(ID_LabelOffset, FLD_LabelOffset, ActivityViewDef.FLD_GroupCalc, 4007, FieldAccess.None, true, false, null, null).setDefaultValue("12", null),
        new FieldDef(ID_LabelPosition, FLD_LabelPosition, ActivityViewDef.FLD_GroupCalc, 4011, FieldAccess.None, true, false, null, "GanttLabelPosition").setDefaultValue(GanttLabelPosition.getGanttLabelPosition("right").toString(), null),
        new FieldDef(ID_LabelField, FLD_LabelField, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_RelationshipLineColor, FLD_RelationshipLineColor, ActivityViewDef.FLD_GroupCalc, 4007, FieldAccess.None, true, false, null, null).setDefaultValue("16", null),
        new FieldDef(ID_GradientBars, FLD_GradientBars, ActivityViewDef.FLD_GroupCalc, 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
        new FieldDef(ID_WidthInfo, FLD_WidthInfo, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_Timescale, FLD_Timescale, ActivityViewDef.FLD_GroupCalc, 4011, FieldAccess.None, true, false, null, "Timescale").setDefaultValue(Timescale.getTimescale("ts_ym").toString(), null),
        new FieldDef(ID_ShowEntireDateRange, FLD_ShowEntireDateRange, ActivityViewDef.FLD_GroupCalc, 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
        new FieldDef(ID_TimescaleStart, FLD_TimescaleStart, ActivityViewDef.FLD_GroupCalc, 4015, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_TimescaleFinish, FLD_TimescaleFinish, ActivityViewDef.FLD_GroupCalc, 4016, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_ShowRelationships, FLD_ShowRelationships, ActivityViewDef.FLD_GroupCalc, 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
        new FieldDef(ID_ShowSchedulerLog, FLD_ShowSchedulerLog, ActivityViewDef.FLD_GroupCalc, 4009, FieldAccess.None, true, false, null, null).setDefaultValue("false", null),
        new FieldDef(ID_ShowGanttShading, FLD_ShowGanttShading, ActivityViewDef.FLD_GroupCalc, 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
        new FieldDef(ID_PredecessorLevels, FLD_PredecessorLevels, ActivityViewDef.FLD_GroupCalc, 4007, FieldAccess.None, true, false, null, null).setDefaultValue("3", null),
        new FieldDef(ID_SuccessorLevels, FLD_SuccessorLevels, ActivityViewDef.FLD_GroupCalc, 4007, FieldAccess.None, true, false, null, null).setDefaultValue("3", null),
        new FieldDef(ID_ShowTraceLogic, FLD_ShowTraceLogic, ActivityViewDef.FLD_GroupCalc, 4009, FieldAccess.None, true, false, null, null).setDefaultValue("false", null),
        new FieldDef(ID_EasyEditPanels, FLD_EasyEditPanels, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, false, null, null).setDefaultValue("ActivityStatus,ResourceList,ActivityActivityCode,PreviousActivities,NextActivities,NotebookList,StepList,Risk,ProjectIssue,Feedback,WorkProductsAndDocuments,ExpenseList,TraceLogic,generalKey,WbsNotebooks,BudgetChangeLog,WbsStep,WbsDocuments,earnedValue,wbsIssuesKey,ActivityStatusUpdateHistory,relationshipsKey", null),
        new FieldDef(ID_PanelType, FLD_PanelType, ActivityViewDef.FLD_GroupCalc, 4011, FieldAccess.None, true, false, null, "DockableWindowType").setDefaultValue(DockableWindowType.getDockableWindowType("dock_tab").toString(), null),
        new FieldDef(ID_PanelLocation, FLD_PanelLocation, ActivityViewDef.FLD_GroupCalc, 4007, FieldAccess.None, true, false, null, null).setDefaultValue("2", null),
        new FieldDef(ID_LastSelectedChart, FLD_LastSelectedChart, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, false, null, null).setDefaultValue("ganttview", null),
        new FieldDef(ID_PertCollapseToLevel, FLD_PertCollapseToLevel, ActivityViewDef.FLD_GroupCalc, 4007, FieldAccess.None, true, false, null, null).setDefaultValue("2", null),
        new FieldDef(ID_ProgressLineStyle, FLD_ProgressLineStyle, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, false, null, null).setDefaultValue("10,0", null),
        new FieldDef(ID_ProgressLineSize, FLD_ProgressLineSize, ActivityViewDef.FLD_GroupCalc, 4007, FieldAccess.None, true, false, null, null).setDefaultValue("1", null),
        new FieldDef(ID_ProgressLineColor, FLD_ProgressLineColor, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, false, null, null).setDefaultValue("255,0,0", null),
        new FieldDef(ID_ProgressLineType, FLD_ProgressLineType, ActivityViewDef.FLD_GroupCalc, 4011, FieldAccess.None, true, false, null, "ProgressLineType").setDefaultValue(ProgressLineType.getProgressLineType("null").toString(), null),
        new FieldDef(ID_ProgressLineVarianceType, FLD_ProgressLineVarianceType, ActivityViewDef.FLD_GroupCalc, 4011, FieldAccess.None, true, false, null, "ProgressLineVarianceType").setDefaultValue(ProgressLineVarianceType.getProgressLineVarianceType("plv_finish_dates").toString(), null),
        new FieldDef(ID_ProgressLineProgressType, FLD_ProgressLineProgressType, ActivityViewDef.FLD_GroupCalc, 4011, FieldAccess.None, true, false, null, "ProgressLineProgressType").setDefaultValue(ProgressLineProgressType.getProgressLineProgressType("plp_remaining_duration").toString(), null),
        new FieldDef(ID_ProgressLineBaselineType, FLD_ProgressLineBaselineType, ActivityViewDef.FLD_GroupCalc, 4011, FieldAccess.None, true, false, null, "ProgressLineBaselineType").setDefaultValue(ProgressLineBaselineType.getProgressLineBaselineType("plb_project_baseline").toString(), null),
        new FieldDef(ID_GanttShadingColor, FLD_GanttShadingColor, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, false, null, null).setDefaultValue("240, 240, 241", null),
        new FieldDef(ID_ShowProgressPert, FLD_ShowProgressPert, ActivityViewDef.FLD_GroupCalc, 4009, FieldAccess.None, true, false, null, null).setDefaultValue("false", null),
        new FieldDef(ID_StatusUnitsAndCosts, FLD_StatusUnitsAndCosts, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, false, null, null).setDefaultValue("laborunits", null),
        new FieldDef(ID_GanttMode, FLD_GanttMode, ActivityViewDef.FLD_GroupCalc, 4011, FieldAccess.None, true, false, null, "GanttMode").setDefaultValue(GanttMode.getGanttMode("gm_bars").toString(), null),
        new FieldDef(ID_DataDateLineColor, FLD_DataDateLineColor, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, false, null, null).setDefaultValue("0,0,255", null),
        new FieldDef(ID_CreateDate, FLD_CreateDate, "=viewpref.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null),
        new FieldDef(ID_CreateUser, FLD_CreateUser, "=viewpref.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255),
        new FieldDef(ID_AutoHiddenDetailWindows, FLD_AutoHiddenDetailWindows, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_PrintStartDateRangeOption, FLD_PrintStartDateRangeOption, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_PrintStartDateSpinnerValue, FLD_PrintStartDateSpinnerValue, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_PrintStartDateSpinnerOption, FLD_PrintStartDateSpinnerOption, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_PrintFinishDateRangeOption, FLD_PrintFinishDateRangeOption, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_PrintFinishDateSpinnerValue, FLD_PrintFinishDateSpinnerValue, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_PrintFinishDateSpinnerOption, FLD_PrintFinishDateSpinnerOption, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_ActiveDetailPanels, FLD_ActiveDetailPanels, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_AssignmentsWidthInfo, FLD_AssignmentsWidthInfo, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_SuccessorsWidthInfo, FLD_SuccessorsWidthInfo, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_StepsWidthInfo, FLD_StepsWidthInfo, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_IssuesWidthInfo, FLD_IssuesWidthInfo, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_NotebooksWidthInfo, FLD_NotebooksWidthInfo, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_ActivityNotebooksWidthInfo, FLD_ActivityNotebooksWidthInfo, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_WBSNotebooksWidthInfo, FLD_WBSNotebooksWidthInfo, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_RisksWidthInfo, FLD_RisksWidthInfo, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_PredecessorsWidthInfo, FLD_PredecessorsWidthInfo, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_CodesWidthInfo, FLD_CodesWidthInfo, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_DocumentsWidthInfo, FLD_DocumentsWidthInfo, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_ExpensesWidthInfo, FLD_ExpensesWidthInfo, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UpdateHistoryWidthInfo, FLD_UpdateHistoryWidthInfo, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_WbsGeneralWidthInfo, FLD_WbsGeneralWidthInfo, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_WBSBudgetLogWidthInfo, FLD_WBSBudgetLogWidthInfo, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_WBSMilestoneWidthInfo, FLD_WBSMilestoneWidthInfo, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_GanttConfig, FLD_GanttConfig, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_GanttColumns, FLD_GanttColumns, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_GroupConfig, FLD_GroupConfig, ActivityViewDef.FLD_GroupCalc, 4018, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_GroupTheme, FLD_GroupTheme, ActivityViewDef.FLD_GroupCalc, 4018, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_GroupColumns, FLD_GroupColumns, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_SortByConfig, FLD_SortByConfig, ActivityViewDef.FLD_GroupCalc, 4018, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_RelationshipsWidthInfo, FLD_RelationshipsWidthInfo, ActivityViewDef.FLD_GroupCalc, 4010, FieldAccess.None, true, false, null, null)
    };
    /**
     * No search indices or stored search fields are declared. Both arrays are empty, the display
     * field is null, and the three search getters return these same objects.
     */
    private static String[] searchIndices = {
    };
    private static String searchDisplayField = null;
    private static String[] searchStoredFields = {
    };
    /**
     * The name-to-ID lookup is built once from fieldDefs by an inherited static helper. It must
     * stay below fieldDefs: static initializers run in source order, so placed earlier it would
     * receive null.
     */
    private static final Map<String, Integer> fieldIdsByName = buildFieldIdsByName(fieldDefs);
    /**
     * The alias-to-ID lookup is built from fieldDefs the same way and has the same ordering
     * requirement.
     */
    private static final Map<String, Integer> fieldIdsByAlias = buildFieldIdsByAlias(fieldDefs);
    /**
     * The single instance is created last among the static fields, so every array, map and
     * constant the constructor passes up is already assigned. Moved above fieldDefs or the maps,
     * the constructor would hand null to the superclass.
     */
    public static final ActivityViewDef ACTIVITYVIEW_DEF = new ActivityViewDef();

    /**
     * Returns the shared instance. Every call gets the same object, because the constructor is
     * private and only the ACTIVITYVIEW_DEF initializer calls it.
     */
    public static ActivityViewDef getInstance() {
        return ACTIVITYVIEW_DEF;
    }

    /**
     * Private, so the ACTIVITYVIEW_DEF initializer is the only place an instance is created.
     */
    private ActivityViewDef() {
        // Passes the static descriptions up in the superclass's fixed argument order. The row
        // filter is literal SQL text and is not built from ActivityViewType's default or from
        // viewPrefTable, so it must be kept in step with both by hand.
        super(ACTIVITYVIEW_BO_NAME, ACTIVITYVIEW_SERVER_BO_NAME, ACTIVITYVIEW_INTEGRATION_BO_NAME, viewPrefTable, databaseName, false, false, keyFieldIds, optionalFieldIds, -1, -1, fieldDefs, fieldIdsByName, fieldIdsByAlias, joinedObjectDefs, keyFieldNames, "viewpref.view_pref_type='VT_ACTIVITY'", false, baseSqlFilter, fallbackSqlFilter);
        // Runs after super has finished. The one unique constraint covers field 0, the value of
        // ID_ActivityViewId written as a literal, so renumbering that ID means editing this line
        // too.
        uniqueConstraintDefs= new UniqueConstraintDef[] { new UniqueConstraintDef(this, new int[] { 0 },"null") };
    }

    /**
     * Fixed label naming the business object; it is the same on every call.
     */
    @Override
    public String toString() {
        return "BusinessObjectDef[ActivityView]";
    }

    /**
     * Always returns true, so this definition reports that new activity views can be created.
     */
    @Override
    public boolean canCreate() {
        return true;
    }

    /**
     * Returns the empty searchIndices array itself, not a copy.
     */
    @Override
    public String[] getSearchIndices() {
        return searchIndices;
    }

    /**
     * Returns null because no display field is declared, so callers must handle a null result.
     */
    @Override
    public String getSearchDisplayField() {
        return searchDisplayField;
    }

    /**
     * Returns the empty searchStoredFields array itself, not a copy.
     */
    @Override
    public String[] getSearchStoredFields() {
        return searchStoredFields;
    }

}
