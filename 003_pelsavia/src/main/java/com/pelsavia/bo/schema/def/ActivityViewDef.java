/*
 * Defines the fixed schema of the ActivityView business object over the viewpref table as one
 * eagerly built instance: 123 indexed field descriptors, two joined objects, a row filter, a
 * create requirement and a unique key. Each field has an ID_ index and an FLD_ name, and
 * ACTIVITYVIEW_FIELDS_DEF lists the entries in index order, so each entry's position equals its
 * ID. Six fields read viewpref columns directly. The rest name another field (ActivityViewId,
 * AssociatedUsers or GroupCalc) as their source. Static initialisation runs top to bottom,
 * building the field array, the two name maps and the cost-field set before the constructor hands
 * them to the superclass, and getInstance returns that one instance.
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
import com.pelsavia.enm.ProgressLineBaselineType;
import com.pelsavia.enm.ProgressLineProgressType;
import com.pelsavia.enm.ProgressLineType;
import com.pelsavia.enm.ProgressLineVarianceType;
import com.pelsavia.enm.SortOrder;
import com.pelsavia.enm.Timescale;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Schema definition for the ActivityView business object.
 * 
 * Describes the fields, joined objects and constraints of the ActivityView business object,
 * which is stored in the <code>viewpref</code> table.
 */
public class ActivityViewDef
  extends StaticBusinessObjectDef
{
  /**
   * Serialization number.
   */
  private static final long serialVersionUID = 659037535;

  //
  // Static ActivityView item specifications.
  //

  /**
   * Business objects name.
   */
  public static final String
      ACTIVITYVIEW_BO_NAME = "ActivityView";

  /**
   * Passed to the superclass as the server-side name; it holds the same text as
   * ACTIVITYVIEW_BO_NAME, so editing one without the other makes the two names for this object
   * differ.
   */
  public static final String
      ACTIVITYVIEW_SERVER_BO_NAME = "ActivityView";

  /**
   * Handed to the superclass as the integration name, right beside
   * ACTIVITYVIEW_INTEGRATION_FIELD_MAP, which is built from the same field array; it is public, so
   * other code can read it directly.
   */
  public static final String
      ACTIVITYVIEW_INTEGRATION_BO_NAME = "";

  // Name of the database table described by this BO
  private static final String
      ACTIVITYVIEW_TABLE_NAME = "viewpref";

  /**
   * Null ODS attribute, passed as the second-to-last argument of the superclass constructor.
   */
  private static final String
      ACTIVITYVIEW_ODS_ATTR = null;

  /**
   * False, so the superclass is told this object carries no user-defined fields; it sits in the
   * super call between the table name and the events flag, and both neighbours are booleans or
   * strings, so keep the order.
   */
  private static final boolean
      ACTIVITYVIEW_CAN_HAVE_UDF = false;

  /**
   * Events are switched off here and ACTIVITYVIEW_EVENT_GROUP is null to match; both go to the
   * superclass, and turning events on would presumably need a group name as well.
   */
  private static final boolean
      ACTIVITYVIEW_SUPPORTS_EVENTS = false;

  /**
   * Null event group, passed to the superclass together with the events flag above.
   */
  private static final String
      ACTIVITYVIEW_EVENT_GROUP = null;

  /**
   * Last argument of the super call; false tells the superclass this object needs no calendar.
   */
  private static final boolean
      ACTIVITYVIEW_REQUIRES_CALENDAR = false;


  // Flag to determine if the BO should use the new rules for Update method
  private static final boolean
      ACTIVITYVIEW_USE_NEW_UPDATE_RULES = false;

  // ActivityView object's field 'ActivityViewId' basic information
  public static final int
      ID_ActivityViewId = 0;

  /**
   * Field 0 reads viewpref.view_pref_id. ACTIVITYVIEW_PK_FIELD is also 0, so this is the primary
   * key. It is the only member of the unique constraint built in the constructor, and its index is
   * the one given to the ViewUsers join on vwprefuser.view_pref_id. AssociatedUsers and GroupCalc
   * name it as their source, so renaming it means editing those entries too.
   */
  public static final String
      FLD_ActivityViewId = "ActivityViewId";

  // ActivityView object's field 'ActivityViewName' basic information
  public static final int
      ID_ActivityViewName = 1;

  /**
   * Reads viewpref.view_pref_name and is the only name in ACTIVITYVIEW_REQ_FOR_CREATE, so it is
   * the single field the superclass is told a create must supply.
   */
  public static final String
      FLD_ActivityViewName = "ActivityViewName";

  // ActivityView object's field 'ActivityViewType' basic information
  public static final int
      ID_ActivityViewType = 2;

  /**
   * Reads viewpref.view_pref_type and defaults to VT_ACTIVITY, the same value that
   * ACTIVITYVIEW_BOFILTER demands of view_pref_type. Keep the two strings equal so that a view
   * created with the default type still satisfies the filter this object is read through.
   */
  public static final String
      FLD_ActivityViewType = "ActivityViewType";

  // ActivityView object's field 'UserId' basic information
  public static final int
      ID_UserId = 3;

  /**
   * Reads viewpref.user_id. Its index is the one passed to the User joined object, whose condition
   * pairs this column with users.user_id through the *= operator. That join also passes
   * DeleteMethod.Nothing, 1 and "1", where ViewUsers passes DeleteMethod.Nothing, 0 and "n".
   */
  public static final String
      FLD_UserId = "UserId";

  // ActivityView object's field 'AssociatedUsers' basic information
  public static final int
      ID_AssociatedUsers = 4;

  /**
   * Names ActivityViewId as its source and is marked FieldAccess.ServerOnly. It is in turn the
   * source named by the two array fields that follow, so the three form a chain that starts at the
   * primary key.
   */
  public static final String
      FLD_AssociatedUsers = "AssociatedUsers";

  // ActivityView object's field 'ActivityViewUserIdArray' basic information
  public static final int
      ID_ActivityViewUserIdArray = 5;

  /**
   * Sources from AssociatedUsers with code 4026 and passes true as the sixth FieldDef argument,
   * the only entries besides the GroupCalc group that do so.
   */
  public static final String
      FLD_ActivityViewUserIdArray = "ActivityViewUserIdArray";

  // ActivityView object's field 'ActivityViewUserNameArray' basic information
  public static final int
      ID_ActivityViewUserNameArray = 6;

  /**
   * Declared exactly like ActivityViewUserIdArray apart from name and index; nothing in this class
   * ties the two together, so a default or range added to one is not applied to the other.
   */
  public static final String
      FLD_ActivityViewUserNameArray = "ActivityViewUserNameArray";

  // ActivityView object's field 'GroupCalc' basic information
  public static final int
      ID_GroupCalc = 7;

  /**
   * Sources from ActivityViewId and, like AssociatedUsers, is FieldAccess.ServerOnly. Every field
   * from SelectedColumns onward, except CreateDate and CreateUser, names GroupCalc as its source,
   * so changing this name breaks the link for well over a hundred entries.
   */
  public static final String
      FLD_GroupCalc = "GroupCalc";

  // ActivityView object's field 'SelectedColumns' basic information
  public static final int
      ID_SelectedColumns = 8;

  /**
   * First of the GroupCalc-sourced entries, which all pass true as the sixth FieldDef argument.
   * Its default is a comma-separated list of five field names, from StartDate to
   * PrimaryResourceId.
   */
  public static final String
      FLD_SelectedColumns = "SelectedColumns";

  // ActivityView object's field 'SelectedColumnsAlias' basic information
  public static final int
      ID_SelectedColumnsAlias = 9;

  /**
   * Declared like SelectedColumns, with the same source and code, but with no setDefaultValue
   * call, so it receives no default from this class.
   */
  public static final String
      FLD_SelectedColumnsAlias = "SelectedColumnsAlias";

  // ActivityView object's field 'SelectedRiskColumns' basic information
  public static final int
      ID_SelectedRiskColumns = 10;

  /**
   * This entry and the Selected*Columns entries down to SelectedUdfStatusUpdateHistoryColumns
   * share one pattern: GroupCalc source, code 4010, access None and no default. They differ only
   * in name and index.
   */
  public static final String
      FLD_SelectedRiskColumns = "SelectedRiskColumns";

  // ActivityView object's field 'SelectedAssignmentColumns' basic information
  public static final int
      ID_SelectedAssignmentColumns = 11;

  /**
   * No default here, unlike SelectedColumns; the same holds for the steps, issues and WBS column
   * lists that follow.
   */
  public static final String
      FLD_SelectedAssignmentColumns = "SelectedAssignmentColumns";

  // ActivityView object's field 'SelectedStepsColumns' basic information
  public static final int
      ID_SelectedStepsColumns = 12;

  public static final String
      FLD_SelectedStepsColumns = "SelectedStepsColumns";

  // ActivityView object's field 'SelectedIssuesColumns' basic information
  public static final int
      ID_SelectedIssuesColumns = 13;

  public static final String
      FLD_SelectedIssuesColumns = "SelectedIssuesColumns";

  // ActivityView object's field 'SelectedWbsColumns' basic information
  public static final int
      ID_SelectedWbsColumns = 14;

  /**
   * Index 14 in the run of column-list fields; because positions in the array must track the ID
   * values, a field inserted into this run needs every later ID shifted to match.
   */
  public static final String
      FLD_SelectedWbsColumns = "SelectedWbsColumns";

  // ActivityView object's field 'SelectedPredecessorColumns' basic information
  public static final int
      ID_SelectedPredecessorColumns = 15;

  public static final String
      FLD_SelectedPredecessorColumns = "SelectedPredecessorColumns";

  // ActivityView object's field 'SelectedSuccessorColumns' basic information
  public static final int
      ID_SelectedSuccessorColumns = 16;

  public static final String
      FLD_SelectedSuccessorColumns = "SelectedSuccessorColumns";

  // ActivityView object's field 'SelectedRelationshipColumns' basic information
  public static final int
      ID_SelectedRelationshipColumns = 17;

  /**
   * Relationship columns are kept apart from the predecessor and successor lists at indices 15 and
   * 16; each is its own field with no default.
   */
  public static final String
      FLD_SelectedRelationshipColumns = "SelectedRelationshipColumns";

  // ActivityView object's field 'SelectedDocumentsColumns' basic information
  public static final int
      ID_SelectedDocumentsColumns = 18;

  public static final String
      FLD_SelectedDocumentsColumns = "SelectedDocumentsColumns";

  // ActivityView object's field 'SelectedExpenseColumns' basic information
  public static final int
      ID_SelectedExpenseColumns = 19;

  public static final String
      FLD_SelectedExpenseColumns = "SelectedExpenseColumns";

  // ActivityView object's field 'SelectedActivityStatusUpdateHistoryColumns' basic information
  public static final int
      ID_SelectedActivityStatusUpdateHistoryColumns = 20;

  /**
   * First of five status-update-history column lists, at indices 20 to 24, each declared with the
   * same GroupCalc pattern and no default.
   */
  public static final String
      FLD_SelectedActivityStatusUpdateHistoryColumns = "SelectedActivityStatusUpdateHistoryColumns";

  // ActivityView object's field 'SelectedAssignmentStatusUpdateHistoryColumns' basic information
  public static final int
      ID_SelectedAssignmentStatusUpdateHistoryColumns = 21;

  public static final String
      FLD_SelectedAssignmentStatusUpdateHistoryColumns = "SelectedAssignmentStatusUpdateHistoryColumns";

  // ActivityView object's field 'SelectedStepStatusUpdateHistoryColumns' basic information
  public static final int
      ID_SelectedStepStatusUpdateHistoryColumns = 22;

  public static final String
      FLD_SelectedStepStatusUpdateHistoryColumns = "SelectedStepStatusUpdateHistoryColumns";

  // ActivityView object's field 'SelectedCodeStatusUpdateHistoryColumns' basic information
  public static final int
      ID_SelectedCodeStatusUpdateHistoryColumns = 23;

  /**
   * The name reads Code, not ActivityCode; FLD_SelectedActivityCodeStatusUpdateHistoryColumns
   * further down is a different key with no field behind it.
   */
  public static final String
      FLD_SelectedCodeStatusUpdateHistoryColumns = "SelectedCodeStatusUpdateHistoryColumns";

  // ActivityView object's field 'SelectedUdfStatusUpdateHistoryColumns' basic information
  public static final int
      ID_SelectedUdfStatusUpdateHistoryColumns = 24;

  /**
   * Last of the status-update-history column lists; the next two entries cover the same history
   * but carry defaults.
   */
  public static final String
      FLD_SelectedUdfStatusUpdateHistoryColumns = "SelectedUdfStatusUpdateHistoryColumns";

  // ActivityView object's field 'ActivityStatusUpdateHistoryToggle' basic information
  public static final int
      ID_ActivityStatusUpdateHistoryToggle = 25;

  /**
   * Defaults to the text assignments. The value is a plain string under code 4010, not an enum
   * lookup like the 4011 entries.
   */
  public static final String
      FLD_ActivityStatusUpdateHistoryToggle = "ActivityStatusUpdateHistoryToggle";

  // ActivityView object's field 'ActivityStatusUpdateHistoryFilter' basic information
  public static final int
      ID_ActivityStatusUpdateHistoryFilter = 26;

  /**
   * Defaults to the text lastmonth, again as a plain string rather than an enum-backed value.
   */
  public static final String
      FLD_ActivityStatusUpdateHistoryFilter = "ActivityStatusUpdateHistoryFilter";

  // ActivityView object's field 'SelectedBudgetLogColumns' basic information
  public static final int
      ID_SelectedBudgetLogColumns = 27;

  public static final String
      FLD_SelectedBudgetLogColumns = "SelectedBudgetLogColumns";

  // ActivityView object's field 'SelectedPertColumns' basic information
  public static final int
      ID_SelectedPertColumns = 28;

  /**
   * Default holds four semicolon-separated groups, ActivityCode, ActivityName,
   * StartDate,FinishDate and ActivityStatus, so the third group itself contains a comma.
   */
  public static final String
      FLD_SelectedPertColumns = "SelectedPertColumns";

  // ActivityView object's field 'SortBy' basic information
  public static final int
      ID_SortBy = 29;

  /**
   * Defaults to StartDate. It is one of ten entries that pass true as the seventh FieldDef
   * argument; the others are ActivityViewId, ActivityViewName, ActivityViewType, SortOrder,
   * DisplayCost, FirstColumn, ShowOnBand and the two UpcomingActivityInDays fields.
   */
  public static final String
      FLD_SortBy = "SortBy";

  // ActivityView object's field 'SortOrder' basic information
  public static final int
      ID_SortOrder = 30;

  /**
   * Code 4011 with the enum name SortOrder as its last argument. The default is computed once,
   * while the class initialises, by looking up so_asc and calling toString, so any exception from
   * that lookup stops ActivityViewDef from initialising; Java reports it as
   * ExceptionInInitializerError.
   */
  public static final String
      FLD_SortOrder = "SortOrder";

  // ActivityView object's field 'DisplayCost' basic information
  public static final int
      ID_DisplayCost = 31;

  /**
   * Follows the same enum-backed pattern, looking up dc_display; getCostFields still returns an
   * empty set whatever this field holds.
   */
  public static final String
      FLD_DisplayCost = "DisplayCost";

  // ActivityView object's field 'FirstColumn' basic information
  public static final int
      ID_FirstColumn = 32;

  /**
   * Defaults to ActivityName, the same text LabelField uses as its default.
   */
  public static final String
      FLD_FirstColumn = "FirstColumn";

  // ActivityView object's field 'ShowTitle' basic information
  public static final int
      ID_ShowTitle = 33;

  /**
   * Defaults to the text true. Every setDefaultValue call in the array passes a String and null,
   * including those for true/false flags like this one.
   */
  public static final String
      FLD_ShowTitle = "ShowTitle";

  // ActivityView object's field 'ShowRollups' basic information
  public static final int
      ID_ShowRollups = 34;

  /**
   * Defaults to true, like ShowTitle just above.
   */
  public static final String
      FLD_ShowRollups = "ShowRollups";

  // ActivityView object's field 'ShowOnBand' basic information
  public static final int
      ID_ShowOnBand = 35;

  /**
   * Enum-backed through BandDisplayType with the lookup key bdv_id; the enum's class name, not the
   * field name, is the last FieldDef argument.
   */
  public static final String
      FLD_ShowOnBand = "ShowOnBand";

  // ActivityView object's field 'ShowDrivingOnly' basic information
  public static final int
      ID_ShowDrivingOnly = 36;

  /**
   * Defaults to false.
   */
  public static final String
      FLD_ShowDrivingOnly = "ShowDrivingOnly";

  // ActivityView object's field 'UpcomingActivityInDaysCompleted' basic information
  public static final int
      ID_UpcomingActivityInDaysCompleted = 37;

  /**
   * Defaults to 10 and is bounded by setValueRanges from 0 to 32767, both passed through
   * FieldDef.parseNumber, so the default lies inside the range.
   */
  public static final String
      FLD_UpcomingActivityInDaysCompleted = "UpcomingActivityInDaysCompleted";

  // ActivityView object's field 'UpcomingActivityInDaysInProgress' basic information
  public static final int
      ID_UpcomingActivityInDaysInProgress = 38;

  /**
   * Same default and bounds as UpcomingActivityInDaysCompleted; the two are declared separately,
   * so a change to one range does not carry over to the other.
   */
  public static final String
      FLD_UpcomingActivityInDaysInProgress = "UpcomingActivityInDaysInProgress";

  // ActivityView object's field 'DetailWindowPositions' basic information
  public static final int
      ID_DetailWindowPositions = 39;

  /**
   * The only entry in the array with code 4018; it has no default.
   */
  public static final String
      FLD_DetailWindowPositions = "DetailWindowPositions";

  // ActivityView object's field 'HideBandIfEmpty' basic information
  public static final int
      ID_HideBandIfEmpty = 40;

  /**
   * Defaults to false.
   */
  public static final String
      FLD_HideBandIfEmpty = "HideBandIfEmpty";

  // ActivityView object's field 'Groups' basic information
  public static final int
      ID_Groups = 41;

  /**
   * Plain 4010 text field with no default.
   */
  public static final String
      FLD_Groups = "Groups";

  // ActivityView object's field 'Filter' basic information
  public static final int
      ID_Filter = 42;

  /**
   * Enum-backed through ActivityFilterType with the lookup key allactivities; unlike SortOrder and
   * DisplayCost, it passes false as the seventh argument.
   */
  public static final String
      FLD_Filter = "Filter";

  // ActivityView object's field 'FilterDescription' basic information
  public static final int
      ID_FilterDescription = 43;

  /**
   * The description, criteria, operator and list fields from here to FiltersList are all plain
   * GroupCalc text fields with no default.
   */
  public static final String
      FLD_FilterDescription = "FilterDescription";

  // ActivityView object's field 'FilterCriteria' basic information
  public static final int
      ID_FilterCriteria = 44;

  public static final String
      FLD_FilterCriteria = "FilterCriteria";

  // ActivityView object's field 'FiltersOperator' basic information
  public static final int
      ID_FiltersOperator = 45;

  public static final String
      FLD_FiltersOperator = "FiltersOperator";

  // ActivityView object's field 'FiltersList' basic information
  public static final int
      ID_FiltersList = 46;

  /**
   * Last of the four filter text fields; Filter above is the only filter field with a default.
   */
  public static final String
      FLD_FiltersList = "FiltersList";

  // ActivityView object's field 'ShowSpotlight' basic information
  public static final int
      ID_ShowSpotlight = 47;

  /**
   * Defaults to false.
   */
  public static final String
      FLD_ShowSpotlight = "ShowSpotlight";

  // ActivityView object's field 'CurtainDuration' basic information
  public static final int
      ID_CurtainDuration = 48;

  /**
   * Defaults to -1, the only negative default in the array; no setValueRanges call is made, so
   * nothing in this class bounds it.
   */
  public static final String
      FLD_CurtainDuration = "CurtainDuration";

  // ActivityView object's field 'PageOrientation' basic information
  public static final int
      ID_PageOrientation = 49;

  /**
   * Defaults to 0.
   */
  public static final String
      FLD_PageOrientation = "PageOrientation";

  // ActivityView object's field 'PageMargin' basic information
  public static final int
      ID_PageMargin = 50;

  /**
   * Default is four comma-separated decimal values, each 72.0.
   */
  public static final String
      FLD_PageMargin = "PageMargin";

  // ActivityView object's field 'PageHeaderLeftSection' basic information
  public static final int
      ID_PageHeaderLeftSection = 51;

  /**
   * The six header and footer sections from here to PageFooterRightSection are plain text fields
   * with no default, in left, center, right order for the header and then for the footer.
   */
  public static final String
      FLD_PageHeaderLeftSection = "PageHeaderLeftSection";

  // ActivityView object's field 'PageHeaderCenterSection' basic information
  public static final int
      ID_PageHeaderCenterSection = 52;

  public static final String
      FLD_PageHeaderCenterSection = "PageHeaderCenterSection";

  // ActivityView object's field 'PageHeaderRightSection' basic information
  public static final int
      ID_PageHeaderRightSection = 53;

  public static final String
      FLD_PageHeaderRightSection = "PageHeaderRightSection";

  // ActivityView object's field 'PageFooterLeftSection' basic information
  public static final int
      ID_PageFooterLeftSection = 54;

  public static final String
      FLD_PageFooterLeftSection = "PageFooterLeftSection";

  // ActivityView object's field 'PageFooterCenterSection' basic information
  public static final int
      ID_PageFooterCenterSection = 55;

  public static final String
      FLD_PageFooterCenterSection = "PageFooterCenterSection";

  // ActivityView object's field 'PageFooterRightSection' basic information
  public static final int
      ID_PageFooterRightSection = 56;

  /**
   * Last of the six header and footer sections; PageOrder follows at index 57.
   */
  public static final String
      FLD_PageFooterRightSection = "PageFooterRightSection";

  // ActivityView object's field 'PageOrder' basic information
  public static final int
      ID_PageOrder = 57;

  /**
   * Defaults to 0.
   */
  public static final String
      FLD_PageOrder = "PageOrder";

  // ActivityView object's field 'PageFitTo' basic information
  public static final int
      ID_PageFitTo = 58;

  /**
   * Defaults to 2.
   */
  public static final String
      FLD_PageFitTo = "PageFitTo";

  // ActivityView object's field 'PageSize' basic information
  public static final int
      ID_PageSize = 59;

  /**
   * Default is two comma-separated decimal values, 612.0 and 792.0, in the same number style as
   * PageMargin.
   */
  public static final String
      FLD_PageSize = "PageSize";

  // ActivityView object's field 'PrintRange' basic information
  public static final int
      ID_PrintRange = 60;

  /**
   * Defaults to 1.
   */
  public static final String
      FLD_PrintRange = "PrintRange";

  // ActivityView object's field 'TablePercentage' basic information
  public static final int
      ID_TablePercentage = 61;

  /**
   * The only entry with code 4012. It defaults to 50 and is bounded from 0 to 100 by
   * setValueRanges, so the default sits mid-range.
   */
  public static final String
      FLD_TablePercentage = "TablePercentage";

  // ActivityView object's field 'RepeatTable' basic information
  public static final int
      ID_RepeatTable = 62;

  /**
   * Defaults to false.
   */
  public static final String
      FLD_RepeatTable = "RepeatTable";

  // ActivityView object's field 'GradientForPrinting' basic information
  public static final int
      ID_GradientForPrinting = 63;

  /**
   * Defaults to false, while GradientBars further down defaults to true; the two are independent
   * fields.
   */
  public static final String
      FLD_GradientForPrinting = "GradientForPrinting";

  // ActivityView object's field 'TableColumnCount' basic information
  public static final int
      ID_TableColumnCount = 64;

  /**
   * Defaults to 1.
   */
  public static final String
      FLD_TableColumnCount = "TableColumnCount";

  // ActivityView object's field 'NeckByCalendar' basic information
  public static final int
      ID_NeckByCalendar = 65;

  /**
   * Defaults to false, as does NeckByActivity next.
   */
  public static final String
      FLD_NeckByCalendar = "NeckByCalendar";

  // ActivityView object's field 'NeckByActivity' basic information
  public static final int
      ID_NeckByActivity = 66;

  /**
   * Defaults to false.
   */
  public static final String
      FLD_NeckByActivity = "NeckByActivity";

  // ActivityView object's field 'ShowBarNecking' basic information
  public static final int
      ID_ShowBarNecking = 67;

  /**
   * Despite sitting beside the two necking flags, this entry uses code 4010 and has no default
   * rather than a true/false default.
   */
  public static final String
      FLD_ShowBarNecking = "ShowBarNecking";

  // ActivityView object's field 'LabelFont' basic information
  public static final int
      ID_LabelFont = 68;

  /**
   * Default is five pipe-separated parts, the last being 0,0,0; TableFont uses the same string.
   */
  public static final String
      FLD_LabelFont = "LabelFont";

  // ActivityView object's field 'TableFont' basic information
  public static final int
      ID_TableFont = 69;

  /**
   * Same default string as LabelFont; the two are separate fields, so changing one leaves the
   * other as it is.
   */
  public static final String
      FLD_TableFont = "TableFont";

  // ActivityView object's field 'ShowCritical' basic information
  public static final int
      ID_ShowCritical = 70;

  /**
   * Defaults to true.
   */
  public static final String
      FLD_ShowCritical = "ShowCritical";

  // ActivityView object's field 'CriticalBarColor' basic information
  public static final int
      ID_CriticalBarColor = 71;

  /**
   * Defaults to 18, passed as text.
   */
  public static final String
      FLD_CriticalBarColor = "CriticalBarColor";

  // ActivityView object's field 'BarDisplayTypes' basic information
  public static final int
      ID_BarDisplayTypes = 72;

  /**
   * Defaults to NORMAL_BAR as plain text, not through an enum lookup.
   */
  public static final String
      FLD_BarDisplayTypes = "BarDisplayTypes";

  // ActivityView object's field 'BarColors' basic information
  public static final int
      ID_BarColors = 73;

  /**
   * Default is three pipe-separated groups of three comma-separated numbers, 0,0,255, 255,0,0 and
   * 255,255,0.
   */
  public static final String
      FLD_BarColors = "BarColors";

  // ActivityView object's field 'BarSizes' basic information
  public static final int
      ID_BarSizes = 74;

  /**
   * Default is three comma-separated numbers, 12, 8 and 8, matching the count of groups in the
   * BarColors default.
   */
  public static final String
      FLD_BarSizes = "BarSizes";

  // ActivityView object's field 'ActivityCodeBars' basic information
  public static final int
      ID_ActivityCodeBars = 75;

  /**
   * Plain text field with no default.
   */
  public static final String
      FLD_ActivityCodeBars = "ActivityCodeBars";

  // ActivityView object's field 'BarUDFStart' basic information
  public static final int
      ID_BarUDFStart = 76;

  /**
   * BarUDFStart and BarUDFFinish are plain text fields with no default.
   */
  public static final String
      FLD_BarUDFStart = "BarUDFStart";

  // ActivityView object's field 'BarUDFFinish' basic information
  public static final int
      ID_BarUDFFinish = 77;

  public static final String
      FLD_BarUDFFinish = "BarUDFFinish";

  // ActivityView object's field 'ShowProgressBar' basic information
  public static final int
      ID_ShowProgressBar = 78;

  /**
   * Defaults to true.
   */
  public static final String
      FLD_ShowProgressBar = "ShowProgressBar";

  // ActivityView object's field 'ProgressBarColor' basic information
  public static final int
      ID_ProgressBarColor = 79;

  /**
   * Defaults to 10, passed as text.
   */
  public static final String
      FLD_ProgressBarColor = "ProgressBarColor";

  // ActivityView object's field 'BandBarColor' basic information
  public static final int
      ID_BandBarColor = 80;

  /**
   * Defaults to 28, passed as text.
   */
  public static final String
      FLD_BandBarColor = "BandBarColor";

  // ActivityView object's field 'LabelOffset' basic information
  public static final int
      ID_LabelOffset = 81;

  /**
   * Defaults to 12.
   */
  public static final String
      FLD_LabelOffset = "LabelOffset";

  // ActivityView object's field 'LabelPosition' basic information
  public static final int
      ID_LabelPosition = 82;

  /**
   * Enum-backed through GanttLabelPosition with the lookup key right.
   */
  public static final String
      FLD_LabelPosition = "LabelPosition";

  // ActivityView object's field 'LabelField' basic information
  public static final int
      ID_LabelField = 83;

  /**
   * Defaults to ActivityName, the same as FirstColumn.
   */
  public static final String
      FLD_LabelField = "LabelField";

  // ActivityView object's field 'RelationshipLineColor' basic information
  public static final int
      ID_RelationshipLineColor = 84;

  /**
   * Defaults to 16.
   */
  public static final String
      FLD_RelationshipLineColor = "RelationshipLineColor";

  // ActivityView object's field 'GradientBars' basic information
  public static final int
      ID_GradientBars = 85;

  /**
   * Defaults to true.
   */
  public static final String
      FLD_GradientBars = "GradientBars";

  // ActivityView object's field 'WidthInfo' basic information
  public static final int
      ID_WidthInfo = 86;

  /**
   * Plain text field with no default; the many *WidthInfo names further down are separate
   * constants that have no field here.
   */
  public static final String
      FLD_WidthInfo = "WidthInfo";

  // ActivityView object's field 'Timescale' basic information
  public static final int
      ID_Timescale = 87;

  /**
   * Enum-backed through Timescale with the lookup key ts_ym.
   */
  public static final String
      FLD_Timescale = "Timescale";

  // ActivityView object's field 'ShowEntireDateRange' basic information
  public static final int
      ID_ShowEntireDateRange = 88;

  /**
   * Defaults to true.
   */
  public static final String
      FLD_ShowEntireDateRange = "ShowEntireDateRange";

  // ActivityView object's field 'TimescaleStart' basic information
  public static final int
      ID_TimescaleStart = 89;

  /**
   * The only entry with code 4015, and TimescaleFinish is the only one with 4016; neither has a
   * default.
   */
  public static final String
      FLD_TimescaleStart = "TimescaleStart";

  // ActivityView object's field 'TimescaleFinish' basic information
  public static final int
      ID_TimescaleFinish = 90;

  /**
   * Pairs with TimescaleStart at index 89; both are GroupCalc-sourced and set no range between
   * them.
   */
  public static final String
      FLD_TimescaleFinish = "TimescaleFinish";

  // ActivityView object's field 'ShowRelationships' basic information
  public static final int
      ID_ShowRelationships = 91;

  /**
   * Defaults to true.
   */
  public static final String
      FLD_ShowRelationships = "ShowRelationships";

  // ActivityView object's field 'ShowSchedulerLog' basic information
  public static final int
      ID_ShowSchedulerLog = 92;

  /**
   * Defaults to false.
   */
  public static final String
      FLD_ShowSchedulerLog = "ShowSchedulerLog";

  // ActivityView object's field 'ShowGanttShading' basic information
  public static final int
      ID_ShowGanttShading = 93;

  /**
   * Defaults to true; the colour setting for the same feature is GanttShadingColor at index 109.
   */
  public static final String
      FLD_ShowGanttShading = "ShowGanttShading";

  // ActivityView object's field 'PredecessorLevels' basic information
  public static final int
      ID_PredecessorLevels = 94;

  /**
   * Defaults to 3, as does SuccessorLevels; no range is set on either.
   */
  public static final String
      FLD_PredecessorLevels = "PredecessorLevels";

  // ActivityView object's field 'SuccessorLevels' basic information
  public static final int
      ID_SuccessorLevels = 95;

  /**
   * Defaults to 3.
   */
  public static final String
      FLD_SuccessorLevels = "SuccessorLevels";

  // ActivityView object's field 'ShowTraceLogic' basic information
  public static final int
      ID_ShowTraceLogic = 96;

  /**
   * Defaults to false.
   */
  public static final String
      FLD_ShowTraceLogic = "ShowTraceLogic";

  // ActivityView object's field 'EasyEditPanels' basic information
  public static final int
      ID_EasyEditPanels = 97;

  /**
   * Default is a comma-separated list of 22 panel names, from ActivityStatus to relationshipsKey,
   * kept exactly as written, including the lower-case starts of some.
   */
  public static final String
      FLD_EasyEditPanels = "EasyEditPanels";

  // ActivityView object's field 'PanelType' basic information
  public static final int
      ID_PanelType = 98;

  /**
   * Enum-backed through DockableWindowType with the lookup key dock_tab.
   */
  public static final String
      FLD_PanelType = "PanelType";

  // ActivityView object's field 'PanelLocation' basic information
  public static final int
      ID_PanelLocation = 99;

  /**
   * Defaults to 2.
   */
  public static final String
      FLD_PanelLocation = "PanelLocation";

  // ActivityView object's field 'LastSelectedChart' basic information
  public static final int
      ID_LastSelectedChart = 100;

  /**
   * Defaults to the text ganttview.
   */
  public static final String
      FLD_LastSelectedChart = "LastSelectedChart";

  // ActivityView object's field 'PertCollapseToLevel' basic information
  public static final int
      ID_PertCollapseToLevel = 101;

  /**
   * Defaults to 2.
   */
  public static final String
      FLD_PertCollapseToLevel = "PertCollapseToLevel";

  // ActivityView object's field 'ProgressLineStyle' basic information
  public static final int
      ID_ProgressLineStyle = 102;

  /**
   * Default is the two comma-separated numbers 10 and 0.
   */
  public static final String
      FLD_ProgressLineStyle = "ProgressLineStyle";

  // ActivityView object's field 'ProgressLineSize' basic information
  public static final int
      ID_ProgressLineSize = 103;

  /**
   * Defaults to 1.
   */
  public static final String
      FLD_ProgressLineSize = "ProgressLineSize";

  // ActivityView object's field 'ProgressLineColor' basic information
  public static final int
      ID_ProgressLineColor = 104;

  /**
   * Default is three comma-separated numbers, 255,0,0, in the same form as the DataDateLineColor
   * default.
   */
  public static final String
      FLD_ProgressLineColor = "ProgressLineColor";

  // ActivityView object's field 'ProgressLineType' basic information
  public static final int
      ID_ProgressLineType = 105;

  /**
   * Enum-backed through ProgressLineType; the lookup key is the four-character text null, not the
   * Java null reference.
   */
  public static final String
      FLD_ProgressLineType = "ProgressLineType";

  // ActivityView object's field 'ProgressLineVarianceType' basic information
  public static final int
      ID_ProgressLineVarianceType = 106;

  /**
   * Enum-backed through ProgressLineVarianceType with the lookup key plv_finish_dates.
   */
  public static final String
      FLD_ProgressLineVarianceType = "ProgressLineVarianceType";

  // ActivityView object's field 'ProgressLineProgressType' basic information
  public static final int
      ID_ProgressLineProgressType = 107;

  /**
   * Enum-backed through ProgressLineProgressType with the lookup key plp_remaining_duration.
   */
  public static final String
      FLD_ProgressLineProgressType = "ProgressLineProgressType";

  // ActivityView object's field 'ProgressLineBaselineType' basic information
  public static final int
      ID_ProgressLineBaselineType = 108;

  /**
   * Enum-backed through ProgressLineBaselineType with the lookup key plb_project_baseline; this is
   * the last of the four progress-line enum fields.
   */
  public static final String
      FLD_ProgressLineBaselineType = "ProgressLineBaselineType";

  // ActivityView object's field 'GanttShadingColor' basic information
  public static final int
      ID_GanttShadingColor = 109;

  /**
   * Default is three comma-separated numbers with a space after each comma, which differs from the
   * spacing in the other colour defaults.
   */
  public static final String
      FLD_GanttShadingColor = "GanttShadingColor";

  // ActivityView object's field 'ShowProgressPert' basic information
  public static final int
      ID_ShowProgressPert = 110;

  /**
   * Defaults to false.
   */
  public static final String
      FLD_ShowProgressPert = "ShowProgressPert";

  // ActivityView object's field 'StatusUnitsAndCosts' basic information
  public static final int
      ID_StatusUnitsAndCosts = 111;

  /**
   * Defaults to the text laborunits.
   */
  public static final String
      FLD_StatusUnitsAndCosts = "StatusUnitsAndCosts";

  // ActivityView object's field 'GanttMode' basic information
  public static final int
      ID_GanttMode = 112;

  /**
   * Enum-backed through GanttMode with the lookup key gm_bars, the last enum-backed entry in the
   * array.
   */
  public static final String
      FLD_GanttMode = "GanttMode";

  // ActivityView object's field 'DataDateLineColor' basic information
  public static final int
      ID_DataDateLineColor = 113;

  /**
   * Default is three comma-separated numbers, 0,0,255.
   */
  public static final String
      FLD_DataDateLineColor = "DataDateLineColor";

  // ActivityView object's field 'CreateDate' basic information
  public static final int
      ID_CreateDate = 114;

  /**
   * Reads viewpref.create_date with FieldAccess.ReadOnly and is the only entry with code 4001.
   */
  public static final String
      FLD_CreateDate = "CreateDate";

  // ActivityView object's field 'CreateUser' basic information
  public static final int
      ID_CreateUser = 115;

  /**
   * Reads viewpref.create_user with FieldAccess.ReadOnly. setLengthRanges passes null as the lower
   * bound and 255 as the upper.
   */
  public static final String
      FLD_CreateUser = "CreateUser";

  // ActivityView object's field 'AutoHiddenDetailWindows' basic information
  public static final int
      ID_AutoHiddenDetailWindows = 116;

  /**
   * GroupCalc-sourced text field with no default, placed after the two column-backed audit fields.
   */
  public static final String
      FLD_AutoHiddenDetailWindows = "AutoHiddenDetailWindows";

  // ActivityView object's field 'PrintStartDateRangeOption' basic information
  public static final int
      ID_PrintStartDateRangeOption = 117;

  /**
   * The six print date fields from here to PrintFinishDateSpinnerOption form a start triple and a
   * finish triple, each with range option, spinner value and spinner option; all are plain text
   * with no default.
   */
  public static final String
      FLD_PrintStartDateRangeOption = "PrintStartDateRangeOption";

  // ActivityView object's field 'PrintStartDateSpinnerValue' basic information
  public static final int
      ID_PrintStartDateSpinnerValue = 118;

  public static final String
      FLD_PrintStartDateSpinnerValue = "PrintStartDateSpinnerValue";

  // ActivityView object's field 'PrintStartDateSpinnerOption' basic information
  public static final int
      ID_PrintStartDateSpinnerOption = 119;

  public static final String
      FLD_PrintStartDateSpinnerOption = "PrintStartDateSpinnerOption";

  // ActivityView object's field 'PrintFinishDateRangeOption' basic information
  public static final int
      ID_PrintFinishDateRangeOption = 120;

  /**
   * Start of the finish triple, mirroring PrintStartDateRangeOption at index 117.
   */
  public static final String
      FLD_PrintFinishDateRangeOption = "PrintFinishDateRangeOption";

  // ActivityView object's field 'PrintFinishDateSpinnerValue' basic information
  public static final int
      ID_PrintFinishDateSpinnerValue = 121;

  public static final String
      FLD_PrintFinishDateSpinnerValue = "PrintFinishDateSpinnerValue";

  // ActivityView object's field 'PrintFinishDateSpinnerOption' basic information
  public static final int
      ID_PrintFinishDateSpinnerOption = 122;

  /**
   * Index 122, the last entry in ACTIVITYVIEW_FIELDS_DEF, so the array holds 123 entries; a new
   * field needs the next ID and must be appended at the end so that positions keep matching IDs.
   */
  public static final String
      FLD_PrintFinishDateSpinnerOption = "PrintFinishDateSpinnerOption";
  // Field names of this object that only the other version of the definition lists; callers use
  // them, but this definition has no field for them.
  public static final String FLD_ActiveDetailPanels = "ActiveDetailPanels";
  /**
   * None of these names has an ID_ constant or a FieldDef entry, so the name map built from
   * ACTIVITYVIEW_FIELDS_DEF cannot contain them, and a lookup by one of these names finds no index
   * in this definition.
   */
  public static final String FLD_ActivityNotebooksWidthInfo = "ActivityNotebooksWidthInfo";
  public static final String FLD_AssignmentsWidthInfo = "AssignmentsWidthInfo";
  public static final String FLD_CodesWidthInfo = "CodesWidthInfo";
  public static final String FLD_DocumentsWidthInfo = "DocumentsWidthInfo";
  public static final String FLD_ExpensesWidthInfo = "ExpensesWidthInfo";
  /**
   * GanttColumns and GanttConfig, like GroupColumns and GroupConfig below, are name constants
   * only; no field in the array carries these names.
   */
  public static final String FLD_GanttColumns = "GanttColumns";
  public static final String FLD_GanttConfig = "GanttConfig";
  public static final String FLD_GroupColumns = "GroupColumns";
  public static final String FLD_GroupConfig = "GroupConfig";
  /**
   * Distinct from FLD_DetailWindowPositions, which does have a field at index 39; this name and
   * FLD_LeafNodeDetailWindowPositions are separate keys.
   */
  public static final String FLD_GroupNodeDetailWindowPositions = "GroupNodeDetailWindowPositions";
  public static final String FLD_GroupTheme = "GroupTheme";
  public static final String FLD_IssuesWidthInfo = "IssuesWidthInfo";
  public static final String FLD_LeafNodeDetailWindowPositions = "LeafNodeDetailWindowPositions";
  public static final String FLD_NotebooksWidthInfo = "NotebooksWidthInfo";
  /**
   * The four pre and post names here are spelled as they stand, and code that uses them must match
   * that spelling exactly.
   */
  public static final String FLD_PostResposeFinish = "PostResposeFinish";
  public static final String FLD_PostResposeStart = "PostResposeStart";
  public static final String FLD_PreResposeFinish = "PreResposeFinish";
  public static final String FLD_PreResposeStart = "PreResposeStart";
  public static final String FLD_PredecessorsWidthInfo = "PredecessorsWidthInfo";
  public static final String FLD_RelationshipsWidthInfo = "RelationshipsWidthInfo";
  /**
   * FLD_ResourceId and FLD_RoleId have no column or join in this definition; UserId is the only
   * user-related key field defined.
   */
  public static final String FLD_ResourceId = "ResourceId";
  public static final String FLD_RisksWidthInfo = "RisksWidthInfo";
  public static final String FLD_RoleId = "RoleId";
  /**
   * Differs by the word Activity from FLD_SelectedCodeStatusUpdateHistoryColumns, which has a
   * field at index 23; the two are different keys.
   */
  public static final String FLD_SelectedActivityCodeStatusUpdateHistoryColumns = "SelectedActivityCodeStatusUpdateHistoryColumns";
  /**
   * Not the same key as any Selected*Columns field in the array; no code-column list field exists
   * here.
   */
  public static final String FLD_SelectedCodesColumns = "SelectedCodesColumns";
  /**
   * Differs from FLD_SelectedStepStatusUpdateHistoryColumns at index 22 by the word Udf; only that
   * shorter name has a field.
   */
  public static final String FLD_SelectedStepUdfStatusUpdateHistoryColumns = "SelectedStepUdfStatusUpdateHistoryColumns";
  public static final String FLD_ShowCrossingBridge = "ShowCrossingBridge";
  /**
   * Separate from FLD_SortBy, which is field 29; this name has no field.
   */
  public static final String FLD_SortByConfig = "SortByConfig";
  public static final String FLD_StepsWidthInfo = "StepsWidthInfo";
  public static final String FLD_SuccessorsWidthInfo = "SuccessorsWidthInfo";
  public static final String FLD_UpdateHistoryWidthInfo = "UpdateHistoryWidthInfo";
  public static final String FLD_WBSBudgetLogWidthInfo = "WBSBudgetLogWidthInfo";
  public static final String FLD_WBSMilestoneWidthInfo = "WBSMilestoneWidthInfo";
  public static final String FLD_WBSNotebooksWidthInfo = "WBSNotebooksWidthInfo";
  /**
   * Last of the name-only constants; ACTIVITYVIEW_FIELDS_DEF above is the sole list of fields this
   * definition defines.
   */
  public static final String FLD_WbsGeneralWidthInfo = "WbsGeneralWidthInfo";


  //
  // Constants defining the indices of the fields in the table that correspond to
  // internal joined objects.
  //

  private static final int
      // Field index of the ActivityView BO's primary key field.
      ACTIVITYVIEW_PK_FIELD = 0,

      // Field index of the unique field it is joined to.
      ACTIVITYVIEW_PARENTKEY_FIELD = -1,

      // Field index of the ActivityView's field holding the project object id value
      ACTIVITYVIEW_PROJECT_KEY = -1,

      // Field index of the foreign key to link to a parent business object.
      ACTIVITYVIEW_FOREIGN_KEY = -1;


  //
  //  Creation constants - field and constraint definitions.
  //

  // Required data fields for create
  private static final String[]
      ACTIVITYVIEW_REQ_FOR_CREATE = {
          FLD_ActivityViewName
      };

  // Filter associated with this business object
  private static final String
      ACTIVITYVIEW_BOFILTER = "viewpref.view_pref_type='VT_ACTIVITY'";

  // Joined objects definitions
  private static final JoinedObjectDef[]
      ACTIVITYVIEW_JOINEDOBJECTS_DEF = new JoinedObjectDef[]
      {
          new JoinedObjectDef(
              "User",
              new String[]{ "viewpref.user_id*=users.user_id" },
              ACTIVITYVIEW_BO_NAME,
              ID_UserId,
              "User",
              1,
              DeleteMethod.Nothing,
              false,
              "1"),
          new JoinedObjectDef(
              "ViewUsers",
              new String[]{ "viewpref.view_pref_id*=vwprefuser.view_pref_id" },
              ACTIVITYVIEW_BO_NAME,
              ID_ActivityViewId,
              "ActivityViewUsers",
              0,
              DeleteMethod.Nothing,
              false,
              "n")
      };

  // Field definitions
  private static final FieldDef[]
      ACTIVITYVIEW_FIELDS_DEF = new FieldDef[]
      {
          new FieldDef(
              ID_ActivityViewId,
              FLD_ActivityViewId,
              "=viewpref.view_pref_id",
              4006,
              FieldAccess.None,
              false,
              true,
              null,
              null),
          new FieldDef(
              ID_ActivityViewName,
              FLD_ActivityViewName,
              "=viewpref.view_pref_name",
              4010,
              FieldAccess.None,
              false,
              true,
              null,
              null),
          new FieldDef(
              ID_ActivityViewType,
              FLD_ActivityViewType,
              "=viewpref.view_pref_type",
              4010,
              FieldAccess.None,
              false,
              true,
              null,
              null)
              .setDefaultValue("VT_ACTIVITY", null),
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
              "ActivityViewId",
              4007,
              FieldAccess.ServerOnly,
              false,
              false,
              null,
              null),
          new FieldDef(
              ID_ActivityViewUserIdArray,
              FLD_ActivityViewUserIdArray,
              "AssociatedUsers",
              4026,
              FieldAccess.None,
              true,
              false,
              null,
              null),
          new FieldDef(
              ID_ActivityViewUserNameArray,
              FLD_ActivityViewUserNameArray,
              "AssociatedUsers",
              4026,
              FieldAccess.None,
              true,
              false,
              null,
              null),
          new FieldDef(
              ID_GroupCalc,
              FLD_GroupCalc,
              "ActivityViewId",
              4010,
              FieldAccess.ServerOnly,
              false,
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
              null)
              .setDefaultValue("StartDate,FinishDate,RemainingDuration,PercentComplete,PrimaryResourceId", null),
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
              ID_SelectedAssignmentColumns,
              FLD_SelectedAssignmentColumns,
              "GroupCalc",
              4010,
              FieldAccess.None,
              true,
              false,
              null,
              null),
          new FieldDef(
              ID_SelectedStepsColumns,
              FLD_SelectedStepsColumns,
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
              ID_SelectedWbsColumns,
              FLD_SelectedWbsColumns,
              "GroupCalc",
              4010,
              FieldAccess.None,
              true,
              false,
              null,
              null),
          new FieldDef(
              ID_SelectedPredecessorColumns,
              FLD_SelectedPredecessorColumns,
              "GroupCalc",
              4010,
              FieldAccess.None,
              true,
              false,
              null,
              null),
          new FieldDef(
              ID_SelectedSuccessorColumns,
              FLD_SelectedSuccessorColumns,
              "GroupCalc",
              4010,
              FieldAccess.None,
              true,
              false,
              null,
              null),
          new FieldDef(
              ID_SelectedRelationshipColumns,
              FLD_SelectedRelationshipColumns,
              "GroupCalc",
              4010,
              FieldAccess.None,
              true,
              false,
              null,
              null),
          new FieldDef(
              ID_SelectedDocumentsColumns,
              FLD_SelectedDocumentsColumns,
              "GroupCalc",
              4010,
              FieldAccess.None,
              true,
              false,
              null,
              null),
          new FieldDef(
              ID_SelectedExpenseColumns,
              FLD_SelectedExpenseColumns,
              "GroupCalc",
              4010,
              FieldAccess.None,
              true,
              false,
              null,
              null),
          new FieldDef(
              ID_SelectedActivityStatusUpdateHistoryColumns,
              FLD_SelectedActivityStatusUpdateHistoryColumns,
              "GroupCalc",
              4010,
              FieldAccess.None,
              true,
              false,
              null,
              null),
          new FieldDef(
              ID_SelectedAssignmentStatusUpdateHistoryColumns,
              FLD_SelectedAssignmentStatusUpdateHistoryColumns,
              "GroupCalc",
              4010,
              FieldAccess.None,
              true,
              false,
              null,
              null),
          new FieldDef(
              ID_SelectedStepStatusUpdateHistoryColumns,
              FLD_SelectedStepStatusUpdateHistoryColumns,
              "GroupCalc",
              4010,
              FieldAccess.None,
              true,
              false,
              null,
              null),
          new FieldDef(
              ID_SelectedCodeStatusUpdateHistoryColumns,
              FLD_SelectedCodeStatusUpdateHistoryColumns,
              "GroupCalc",
              4010,
              FieldAccess.None,
              true,
              false,
              null,
              null),
          new FieldDef(
              ID_SelectedUdfStatusUpdateHistoryColumns,
              FLD_SelectedUdfStatusUpdateHistoryColumns,
              "GroupCalc",
              4010,
              FieldAccess.None,
              true,
              false,
              null,
              null),
          new FieldDef(
              ID_ActivityStatusUpdateHistoryToggle,
              FLD_ActivityStatusUpdateHistoryToggle,
              "GroupCalc",
              4010,
              FieldAccess.None,
              true,
              false,
              null,
              null)
              .setDefaultValue("assignments", null),
          new FieldDef(
              ID_ActivityStatusUpdateHistoryFilter,
              FLD_ActivityStatusUpdateHistoryFilter,
              "GroupCalc",
              4010,
              FieldAccess.None,
              true,
              false,
              null,
              null)
              .setDefaultValue("lastmonth", null),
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
              ID_SelectedPertColumns,
              FLD_SelectedPertColumns,
              "GroupCalc",
              4010,
              FieldAccess.None,
              true,
              false,
              null,
              null)
              .setDefaultValue("ActivityCode;ActivityName;StartDate,FinishDate;ActivityStatus", null),
          new FieldDef(
              ID_SortBy,
              FLD_SortBy,
              "GroupCalc",
              4010,
              FieldAccess.None,
              true,
              true,
              null,
              null)
              .setDefaultValue("StartDate", null),
          new FieldDef(
              ID_SortOrder,
              FLD_SortOrder,
              "GroupCalc",
              4011,
              FieldAccess.None,
              true,
              true,
              null,
              "SortOrder")
              .setDefaultValue(SortOrder.getSortOrder("so_asc").toString(), null),
          new FieldDef(
              ID_DisplayCost,
              FLD_DisplayCost,
              "GroupCalc",
              4011,
              FieldAccess.None,
              true,
              true,
              null,
              "DisplayCost")
              .setDefaultValue(DisplayCost.getDisplayCost("dc_display").toString(), null),
          new FieldDef(
              ID_FirstColumn,
              FLD_FirstColumn,
              "GroupCalc",
              4010,
              FieldAccess.None,
              true,
              true,
              null,
              null)
              .setDefaultValue("ActivityName", null),
          new FieldDef(
              ID_ShowTitle,
              FLD_ShowTitle,
              "GroupCalc",
              4009,
              FieldAccess.None,
              true,
              false,
              null,
              null)
              .setDefaultValue("true", null),
          new FieldDef(
              ID_ShowRollups,
              FLD_ShowRollups,
              "GroupCalc",
              4009,
              FieldAccess.None,
              true,
              false,
              null,
              null)
              .setDefaultValue("true", null),
          new FieldDef(
              ID_ShowOnBand,
              FLD_ShowOnBand,
              "GroupCalc",
              4011,
              FieldAccess.None,
              true,
              true,
              null,
              "BandDisplayType")
              .setDefaultValue(BandDisplayType.getBandDisplayType("bdv_id").toString(), null),
          new FieldDef(
              ID_ShowDrivingOnly,
              FLD_ShowDrivingOnly,
              "GroupCalc",
              4009,
              FieldAccess.None,
              true,
              false,
              null,
              null)
              .setDefaultValue("false", null),
          new FieldDef(
              ID_UpcomingActivityInDaysCompleted,
              FLD_UpcomingActivityInDaysCompleted,
              "GroupCalc",
              4007,
              FieldAccess.None,
              true,
              true,
              null,
              null)
              .setDefaultValue("10", null)
              .setValueRanges(
                  FieldDef.parseNumber("0"),
                  FieldDef.parseNumber("32767")),
          new FieldDef(
              ID_UpcomingActivityInDaysInProgress,
              FLD_UpcomingActivityInDaysInProgress,
              "GroupCalc",
              4007,
              FieldAccess.None,
              true,
              true,
              null,
              null)
              .setDefaultValue("10", null)
              .setValueRanges(
                  FieldDef.parseNumber("0"),
                  FieldDef.parseNumber("32767")),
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
              ID_HideBandIfEmpty,
              FLD_HideBandIfEmpty,
              "GroupCalc",
              4009,
              FieldAccess.None,
              true,
              false,
              null,
              null)
              .setDefaultValue("false", null),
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
              ID_Filter,
              FLD_Filter,
              "GroupCalc",
              4011,
              FieldAccess.None,
              true,
              false,
              null,
              "ActivityFilterType")
              .setDefaultValue(ActivityFilterType.getActivityFilterType("allactivities").toString(), null),
          new FieldDef(
              ID_FilterDescription,
              FLD_FilterDescription,
              "GroupCalc",
              4010,
              FieldAccess.None,
              true,
              false,
              null,
              null),
          new FieldDef(
              ID_FilterCriteria,
              FLD_FilterCriteria,
              "GroupCalc",
              4010,
              FieldAccess.None,
              true,
              false,
              null,
              null),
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
              ID_ShowSpotlight,
              FLD_ShowSpotlight,
              "GroupCalc",
              4009,
              FieldAccess.None,
              true,
              false,
              null,
              null)
              .setDefaultValue("false", null),
          new FieldDef(
              ID_CurtainDuration,
              FLD_CurtainDuration,
              "GroupCalc",
              4007,
              FieldAccess.None,
              true,
              false,
              null,
              null)
              .setDefaultValue("-1", null),
          new FieldDef(
              ID_PageOrientation,
              FLD_PageOrientation,
              "GroupCalc",
              4007,
              FieldAccess.None,
              true,
              false,
              null,
              null)
              .setDefaultValue("0", null),
          new FieldDef(
              ID_PageMargin,
              FLD_PageMargin,
              "GroupCalc",
              4010,
              FieldAccess.None,
              true,
              false,
              null,
              null)
              .setDefaultValue("72.0,72.0,72.0,72.0", null),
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
              null)
              .setDefaultValue("0", null),
          new FieldDef(
              ID_PageFitTo,
              FLD_PageFitTo,
              "GroupCalc",
              4007,
              FieldAccess.None,
              true,
              false,
              null,
              null)
              .setDefaultValue("2", null),
          new FieldDef(
              ID_PageSize,
              FLD_PageSize,
              "GroupCalc",
              4010,
              FieldAccess.None,
              true,
              false,
              null,
              null)
              .setDefaultValue("612.0,792.0", null),
          new FieldDef(
              ID_PrintRange,
              FLD_PrintRange,
              "GroupCalc",
              4007,
              FieldAccess.None,
              true,
              false,
              null,
              null)
              .setDefaultValue("1", null),
          new FieldDef(
              ID_TablePercentage,
              FLD_TablePercentage,
              "GroupCalc",
              4012,
              FieldAccess.None,
              true,
              false,
              null,
              null)
              .setDefaultValue("50", null)
              .setValueRanges(
                  FieldDef.parseNumber("0"),
                  FieldDef.parseNumber("100")),
          new FieldDef(
              ID_RepeatTable,
              FLD_RepeatTable,
              "GroupCalc",
              4009,
              FieldAccess.None,
              true,
              false,
              null,
              null)
              .setDefaultValue("false", null),
          new FieldDef(
              ID_GradientForPrinting,
              FLD_GradientForPrinting,
              "GroupCalc",
              4009,
              FieldAccess.None,
              true,
              false,
              null,
              null)
              .setDefaultValue("false", null),
          new FieldDef(
              ID_TableColumnCount,
              FLD_TableColumnCount,
              "GroupCalc",
              4007,
              FieldAccess.None,
              true,
              false,
              null,
              null)
              .setDefaultValue("1", null),
          new FieldDef(
              ID_NeckByCalendar,
              FLD_NeckByCalendar,
              "GroupCalc",
              4009,
              FieldAccess.None,
              true,
              false,
              null,
              null)
              .setDefaultValue("false", null),
          new FieldDef(
              ID_NeckByActivity,
              FLD_NeckByActivity,
              "GroupCalc",
              4009,
              FieldAccess.None,
              true,
              false,
              null,
              null)
              .setDefaultValue("false", null),
          new FieldDef(
              ID_ShowBarNecking,
              FLD_ShowBarNecking,
              "GroupCalc",
              4010,
              FieldAccess.None,
              true,
              false,
              null,
              null),
          new FieldDef(
              ID_LabelFont,
              FLD_LabelFont,
              "GroupCalc",
              4010,
              FieldAccess.None,
              true,
              false,
              null,
              null)
              .setDefaultValue("Serif|12|false|false|0,0,0", null),
          new FieldDef(
              ID_TableFont,
              FLD_TableFont,
              "GroupCalc",
              4010,
              FieldAccess.None,
              true,
              false,
              null,
              null)
              .setDefaultValue("Serif|12|false|false|0,0,0", null),
          new FieldDef(
              ID_ShowCritical,
              FLD_ShowCritical,
              "GroupCalc",
              4009,
              FieldAccess.None,
              true,
              false,
              null,
              null)
              .setDefaultValue("true", null),
          new FieldDef(
              ID_CriticalBarColor,
              FLD_CriticalBarColor,
              "GroupCalc",
              4007,
              FieldAccess.None,
              true,
              false,
              null,
              null)
              .setDefaultValue("18", null),
          new FieldDef(
              ID_BarDisplayTypes,
              FLD_BarDisplayTypes,
              "GroupCalc",
              4010,
              FieldAccess.None,
              true,
              false,
              null,
              null)
              .setDefaultValue("NORMAL_BAR", null),
          new FieldDef(
              ID_BarColors,
              FLD_BarColors,
              "GroupCalc",
              4010,
              FieldAccess.None,
              true,
              false,
              null,
              null)
              .setDefaultValue("0,0,255|255,0,0|255,255,0", null),
          new FieldDef(
              ID_BarSizes,
              FLD_BarSizes,
              "GroupCalc",
              4010,
              FieldAccess.None,
              true,
              false,
              null,
              null)
              .setDefaultValue("12,8,8", null),
          new FieldDef(
              ID_ActivityCodeBars,
              FLD_ActivityCodeBars,
              "GroupCalc",
              4010,
              FieldAccess.None,
              true,
              false,
              null,
              null),
          new FieldDef(
              ID_BarUDFStart,
              FLD_BarUDFStart,
              "GroupCalc",
              4010,
              FieldAccess.None,
              true,
              false,
              null,
              null),
          new FieldDef(
              ID_BarUDFFinish,
              FLD_BarUDFFinish,
              "GroupCalc",
              4010,
              FieldAccess.None,
              true,
              false,
              null,
              null),
          new FieldDef(
              ID_ShowProgressBar,
              FLD_ShowProgressBar,
              "GroupCalc",
              4009,
              FieldAccess.None,
              true,
              false,
              null,
              null)
              .setDefaultValue("true", null),
          new FieldDef(
              ID_ProgressBarColor,
              FLD_ProgressBarColor,
              "GroupCalc",
              4007,
              FieldAccess.None,
              true,
              false,
              null,
              null)
              .setDefaultValue("10", null),
          new FieldDef(
              ID_BandBarColor,
              FLD_BandBarColor,
              "GroupCalc",
              4007,
              FieldAccess.None,
              true,
              false,
              null,
              null)
              .setDefaultValue("28", null),
          new FieldDef(
              ID_LabelOffset,
              FLD_LabelOffset,
              "GroupCalc",
              4007,
              FieldAccess.None,
              true,
              false,
              null,
              null)
              .setDefaultValue("12", null),
          new FieldDef(
              ID_LabelPosition,
              FLD_LabelPosition,
              "GroupCalc",
              4011,
              FieldAccess.None,
              true,
              false,
              null,
              "GanttLabelPosition")
              .setDefaultValue(GanttLabelPosition.getGanttLabelPosition("right").toString(), null),
          new FieldDef(
              ID_LabelField,
              FLD_LabelField,
              "GroupCalc",
              4010,
              FieldAccess.None,
              true,
              false,
              null,
              null)
              .setDefaultValue("ActivityName", null),
          new FieldDef(
              ID_RelationshipLineColor,
              FLD_RelationshipLineColor,
              "GroupCalc",
              4007,
              FieldAccess.None,
              true,
              false,
              null,
              null)
              .setDefaultValue("16", null),
          new FieldDef(
              ID_GradientBars,
              FLD_GradientBars,
              "GroupCalc",
              4009,
              FieldAccess.None,
              true,
              false,
              null,
              null)
              .setDefaultValue("true", null),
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
              ID_Timescale,
              FLD_Timescale,
              "GroupCalc",
              4011,
              FieldAccess.None,
              true,
              false,
              null,
              "Timescale")
              .setDefaultValue(Timescale.getTimescale("ts_ym").toString(), null),
          new FieldDef(
              ID_ShowEntireDateRange,
              FLD_ShowEntireDateRange,
              "GroupCalc",
              4009,
              FieldAccess.None,
              true,
              false,
              null,
              null)
              .setDefaultValue("true", null),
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
              ID_ShowRelationships,
              FLD_ShowRelationships,
              "GroupCalc",
              4009,
              FieldAccess.None,
              true,
              false,
              null,
              null)
              .setDefaultValue("true", null),
          new FieldDef(
              ID_ShowSchedulerLog,
              FLD_ShowSchedulerLog,
              "GroupCalc",
              4009,
              FieldAccess.None,
              true,
              false,
              null,
              null)
              .setDefaultValue("false", null),
          new FieldDef(
              ID_ShowGanttShading,
              FLD_ShowGanttShading,
              "GroupCalc",
              4009,
              FieldAccess.None,
              true,
              false,
              null,
              null)
              .setDefaultValue("true", null),
          new FieldDef(
              ID_PredecessorLevels,
              FLD_PredecessorLevels,
              "GroupCalc",
              4007,
              FieldAccess.None,
              true,
              false,
              null,
              null)
              .setDefaultValue("3", null),
          new FieldDef(
              ID_SuccessorLevels,
              FLD_SuccessorLevels,
              "GroupCalc",
              4007,
              FieldAccess.None,
              true,
              false,
              null,
              null)
              .setDefaultValue("3", null),
          new FieldDef(
              ID_ShowTraceLogic,
              FLD_ShowTraceLogic,
              "GroupCalc",
              4009,
              FieldAccess.None,
              true,
              false,
              null,
              null)
              .setDefaultValue("false", null),
          new FieldDef(
              ID_EasyEditPanels,
              FLD_EasyEditPanels,
              "GroupCalc",
              4010,
              FieldAccess.None,
              true,
              false,
              null,
              null)
              .setDefaultValue("ActivityStatus,ResourceList,ActivityActivityCode,PreviousActivities,NextActivities,NotebookList,StepList,Risk,ProjectIssue,Feedback,WorkProductsAndDocuments,ExpenseList,TraceLogic,generalKey,WbsNotebooks,BudgetChangeLog,WbsStep,WbsDocuments,earnedValue,wbsIssuesKey,ActivityStatusUpdateHistory,relationshipsKey", null),
          new FieldDef(
              ID_PanelType,
              FLD_PanelType,
              "GroupCalc",
              4011,
              FieldAccess.None,
              true,
              false,
              null,
              "DockableWindowType")
              .setDefaultValue(DockableWindowType.getDockableWindowType("dock_tab").toString(), null),
          new FieldDef(
              ID_PanelLocation,
              FLD_PanelLocation,
              "GroupCalc",
              4007,
              FieldAccess.None,
              true,
              false,
              null,
              null)
              .setDefaultValue("2", null),
          new FieldDef(
              ID_LastSelectedChart,
              FLD_LastSelectedChart,
              "GroupCalc",
              4010,
              FieldAccess.None,
              true,
              false,
              null,
              null)
              .setDefaultValue("ganttview", null),
          new FieldDef(
              ID_PertCollapseToLevel,
              FLD_PertCollapseToLevel,
              "GroupCalc",
              4007,
              FieldAccess.None,
              true,
              false,
              null,
              null)
              .setDefaultValue("2", null),
          new FieldDef(
              ID_ProgressLineStyle,
              FLD_ProgressLineStyle,
              "GroupCalc",
              4010,
              FieldAccess.None,
              true,
              false,
              null,
              null)
              .setDefaultValue("10,0", null),
          new FieldDef(
              ID_ProgressLineSize,
              FLD_ProgressLineSize,
              "GroupCalc",
              4007,
              FieldAccess.None,
              true,
              false,
              null,
              null)
              .setDefaultValue("1", null),
          new FieldDef(
              ID_ProgressLineColor,
              FLD_ProgressLineColor,
              "GroupCalc",
              4010,
              FieldAccess.None,
              true,
              false,
              null,
              null)
              .setDefaultValue("255,0,0", null),
          new FieldDef(
              ID_ProgressLineType,
              FLD_ProgressLineType,
              "GroupCalc",
              4011,
              FieldAccess.None,
              true,
              false,
              null,
              "ProgressLineType")
              .setDefaultValue(ProgressLineType.getProgressLineType("null").toString(), null),
          new FieldDef(
              ID_ProgressLineVarianceType,
              FLD_ProgressLineVarianceType,
              "GroupCalc",
              4011,
              FieldAccess.None,
              true,
              false,
              null,
              "ProgressLineVarianceType")
              .setDefaultValue(ProgressLineVarianceType.getProgressLineVarianceType("plv_finish_dates").toString(), null),
          new FieldDef(
              ID_ProgressLineProgressType,
              FLD_ProgressLineProgressType,
              "GroupCalc",
              4011,
              FieldAccess.None,
              true,
              false,
              null,
              "ProgressLineProgressType")
              .setDefaultValue(ProgressLineProgressType.getProgressLineProgressType("plp_remaining_duration").toString(), null),
          new FieldDef(
              ID_ProgressLineBaselineType,
              FLD_ProgressLineBaselineType,
              "GroupCalc",
              4011,
              FieldAccess.None,
              true,
              false,
              null,
              "ProgressLineBaselineType")
              .setDefaultValue(ProgressLineBaselineType.getProgressLineBaselineType("plb_project_baseline").toString(), null),
          new FieldDef(
              ID_GanttShadingColor,
              FLD_GanttShadingColor,
              "GroupCalc",
              4010,
              FieldAccess.None,
              true,
              false,
              null,
              null)
              .setDefaultValue("240, 240, 241", null),
          new FieldDef(
              ID_ShowProgressPert,
              FLD_ShowProgressPert,
              "GroupCalc",
              4009,
              FieldAccess.None,
              true,
              false,
              null,
              null)
              .setDefaultValue("false", null),
          new FieldDef(
              ID_StatusUnitsAndCosts,
              FLD_StatusUnitsAndCosts,
              "GroupCalc",
              4010,
              FieldAccess.None,
              true,
              false,
              null,
              null)
              .setDefaultValue("laborunits", null),
          new FieldDef(
              ID_GanttMode,
              FLD_GanttMode,
              "GroupCalc",
              4011,
              FieldAccess.None,
              true,
              false,
              null,
              "GanttMode")
              .setDefaultValue(GanttMode.getGanttMode("gm_bars").toString(), null),
          new FieldDef(
              ID_DataDateLineColor,
              FLD_DataDateLineColor,
              "GroupCalc",
              4010,
              FieldAccess.None,
              true,
              false,
              null,
              null)
              .setDefaultValue("0,0,255", null),
          new FieldDef(
              ID_CreateDate,
              FLD_CreateDate,
              "=viewpref.create_date",
              4001,
              FieldAccess.ReadOnly,
              false,
              false,
              null,
              null),
          new FieldDef(
              ID_CreateUser,
              FLD_CreateUser,
              "=viewpref.create_user",
              4010,
              FieldAccess.ReadOnly,
              false,
              false,
              null,
              null)
              .setLengthRanges(
                  null,
                  255),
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
              ID_PrintStartDateRangeOption,
              FLD_PrintStartDateRangeOption,
              "GroupCalc",
              4010,
              FieldAccess.None,
              true,
              false,
              null,
              null),
          new FieldDef(
              ID_PrintStartDateSpinnerValue,
              FLD_PrintStartDateSpinnerValue,
              "GroupCalc",
              4010,
              FieldAccess.None,
              true,
              false,
              null,
              null),
          new FieldDef(
              ID_PrintStartDateSpinnerOption,
              FLD_PrintStartDateSpinnerOption,
              "GroupCalc",
              4010,
              FieldAccess.None,
              true,
              false,
              null,
              null),
          new FieldDef(
              ID_PrintFinishDateRangeOption,
              FLD_PrintFinishDateRangeOption,
              "GroupCalc",
              4010,
              FieldAccess.None,
              true,
              false,
              null,
              null),
          new FieldDef(
              ID_PrintFinishDateSpinnerValue,
              FLD_PrintFinishDateSpinnerValue,
              "GroupCalc",
              4010,
              FieldAccess.None,
              true,
              false,
              null,
              null),
          new FieldDef(
              ID_PrintFinishDateSpinnerOption,
              FLD_PrintFinishDateSpinnerOption,
              "GroupCalc",
              4010,
              FieldAccess.None,
              true,
              false,
              null,
              null)
      };

  /**
   * Built from the finished field array. Static fields initialise in textual order, so this
   * declaration must stay below ACTIVITYVIEW_FIELDS_DEF; if it were moved above, the builder would
   * receive null.
   */
  private static final Map<String, Integer>
      ACTIVITYVIEW_FIELD_MAP = buildFieldNameToIndexMap(ACTIVITYVIEW_FIELDS_DEF);

  /**
   * Built from the same array for integration lookups, under the same ordering rule as the map
   * above; both maps go to the superclass beside the array they came from.
   */
  private static final Map<String, Integer>
      ACTIVITYVIEW_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(ACTIVITYVIEW_FIELDS_DEF);

  /**
   * Final but assigned in the static block below rather than inline, which Java allows because the
   * block runs before any use of the field.
   */
  private static final Set<String> ACTIVITYVIEW_COST_FIELDS;
  static {
    // Created with an initial capacity of the field count, 123, but no element is added before it
    // is wrapped.
    Set<String> cfs = new HashSet<String>(ACTIVITYVIEW_FIELDS_DEF.length);
    // Wrapped with Collections.unmodifiableSet, so the set that getCostFields returns is empty,
    // and any add on it throws UnsupportedOperationException instead of changing the shared set.
    ACTIVITYVIEW_COST_FIELDS = Collections.unmodifiableSet(cfs);
  }

  // Only allow one instance (singleton)
  public final static ActivityViewDef ACTIVITYVIEW_DEF = new ActivityViewDef();

  /**
   * Returns the instance created while the class initialises; every call yields the same object,
   * and the only instance the class creates is the one built in ACTIVITYVIEW_DEF's initialiser.
   */
  public static ActivityViewDef getInstance()
  { return ACTIVITYVIEW_DEF; }

  /**
   * Returns the shared empty, unmodifiable set built in the static block above.
   */
  @Override
  public Set<String> getCostFields()
      { return ACTIVITYVIEW_COST_FIELDS; }

  /**
   * Private, so the ACTIVITYVIEW_DEF initialiser is the only place that constructs this class. It
   * runs after every static field above it is set, because ACTIVITYVIEW_DEF is declared after
   * them. It passes them all to the superclass and then installs a single unique constraint over
   * ActivityViewId, passing this, which Java permits only once super has returned.
   */
  private ActivityViewDef()
  {
    // Arguments must follow the superclass parameter order. Four adjacent ints (primary key 0,
    // then -1 for the parent key, project key and foreign key, an index no field has) and several
    // booleans could be swapped without a compile error. The joins, the required-for-create names
    // and the VT_ACTIVITY filter are passed here too.
    super(ACTIVITYVIEW_BO_NAME,
        ACTIVITYVIEW_SERVER_BO_NAME,
        ACTIVITYVIEW_INTEGRATION_BO_NAME,
        ACTIVITYVIEW_TABLE_NAME,
        ACTIVITYVIEW_CAN_HAVE_UDF,
        ACTIVITYVIEW_SUPPORTS_EVENTS,
        ACTIVITYVIEW_PK_FIELD,
        ACTIVITYVIEW_PARENTKEY_FIELD,
        ACTIVITYVIEW_PROJECT_KEY,
        ACTIVITYVIEW_FOREIGN_KEY,
        ACTIVITYVIEW_FIELDS_DEF,
        ACTIVITYVIEW_FIELD_MAP,
        ACTIVITYVIEW_INTEGRATION_FIELD_MAP,
        ACTIVITYVIEW_JOINEDOBJECTS_DEF,
        ACTIVITYVIEW_REQ_FOR_CREATE,
        ACTIVITYVIEW_BOFILTER,
        ACTIVITYVIEW_USE_NEW_UPDATE_RULES,
        ACTIVITYVIEW_EVENT_GROUP,
        ACTIVITYVIEW_ODS_ATTR,
        ACTIVITYVIEW_REQUIRES_CALENDAR);

    /*
     * Define all unique field value constraints.
     */
    m_uniqueConstraints = new UniqueConstraintDef[] { new UniqueConstraintDef(this, new int[]{ ID_ActivityViewId }, "null") };
  }

  /**
   * Yields BusinessObjectDef[ActivityView], built from ACTIVITYVIEW_BO_NAME, so a rename of that
   * constant shows up here as well.
   */
  @Override
  public String toString()
  { return "BusinessObjectDef[" + ActivityViewDef.ACTIVITYVIEW_BO_NAME + "]"; }

}
