/*
 * Defines the fixed schema of an assignment view: a preference record kept in the shared viewpref
 * table, with 76 named fields, their defaults and value ranges, two joined objects, a row filter,
 * a create requirement and a unique constraint. All of it sits in static constants that are built
 * during class initialization and handed, once, to the StaticBusinessObjectDef constructor through
 * a private constructor, so the single instance is the only place this schema lives. Four fields
 * read viewpref columns directly. AssociatedUsers and GroupCalc take AssignmentViewId as their
 * source. The two user arrays then take AssociatedUsers as theirs, and every remaining display
 * setting takes GroupCalc. Name-to-index maps are derived from the field array, so array order and
 * the ID constants must agree.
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

/**
 * Warnings are silenced for the whole class; the schema is one singleton of
 * StaticBusinessObjectDef, built only by the private constructor and reached through
 * ASSIGNMENTVIEW_DEF or getInstance.
 */
@SuppressWarnings("all")
public class AssignmentViewDef extends StaticBusinessObjectDef
{
	/**
	 * The literal is an int that Java widens to long, so the stored value is the same negative
	 * number; changing it alters the serialized form's identity.
	 */
	private static final long serialVersionUID	= -1770584027;

    /**
     * Passed as the first constructor argument and also used by the "User" joined object and by
     * toString, so a change here renames the object in all three places at once.
     */
    public final static String ASSIGNMENTVIEW_BO_NAME = "AssignmentView";
    /**
     * Same text as the client-side name; the two are passed to the superclass as separate
     * arguments.
     */
    public final static String ASSIGNMENTVIEW_SERVER_BO_NAME = "AssignmentView";
    /**
     * Handed to the superclass as the integration name; nothing in this class reads it again.
     */
    public final static String ASSIGNMENTVIEW_INTEGRATION_BO_NAME = "";
    
    /**
     * The table is shared by other view kinds, which is why the row filter below is needed to keep
     * only assignment rows.
     */
    private final static String ASSIGNMENTVIEW_TABLE_NAME = "viewpref";
    /**
     * This null, the three flags after it and the null event group are passed to the superclass
     * unchanged; this class does not read any of them itself.
     */
    private static final String ASSIGNMENTVIEW_ODS_ATTR = null;
    private static final boolean ASSIGNMENTVIEW_CAN_HAVE_UDF = false;
    private static final boolean ASSIGNMENTVIEW_SUPPORTS_EVENTS = false;
    private static final String ASSIGNMENTVIEW_EVENT_GROUP = null;
    private static final boolean ASSIGNMENTVIEW_REQUIRES_CALENDAR = false;
    private static final boolean ASSIGNMENTVIEW_USE_NEW_UPDATE_RULES = false;
    
    
    /**
     * Each ID equals the position of its FieldDef in the field array, running 0 to 75 without
     * gaps, and each FLD string is the name that entry carries; the name map is built from array
     * positions, so adding or moving a field means renumbering every ID after it. Field 0 reads
     * viewpref.view_pref_id, is the primary key, is the only column of the unique constraint and
     * is the key that links the "ViewUsers" joined object.
     */
    public static final int ID_AssignmentViewId = 0; public static final String FLD_AssignmentViewId = "AssignmentViewId";
    /**
     * The only field listed as required for create; it reads viewpref.view_pref_name directly.
     */
    public static final int ID_AssignmentViewName = 1; public static final String FLD_AssignmentViewName = "AssignmentViewName";
    /**
     * Defaults to VT_ASSIGNMENT, the same literal the row filter tests, so a record created
     * without setting this field still matches the filter when read back.
     */
    public static final int ID_AssignmentViewType = 2; public static final String FLD_AssignmentViewType = "AssignmentViewType";
    /**
     * Reads viewpref.user_id directly and is the key field given to the "User" joined object,
     * which joins on users.user_id.
     */
    public static final int ID_UserId = 3; public static final String FLD_UserId = "UserId";
    /**
     * Sourced from AssignmentViewId and marked ServerOnly; fields 7 and 8 take it as their source,
     * so the user id and user name arrays both hang off this one value.
     */
    public static final int ID_AssociatedUsers = 4; public static final String FLD_AssociatedUsers = "AssociatedUsers";
    /**
     * Field 5 is the first of the 68 settings (5 and 9 through 75) sourced from GroupCalc. Its
     * default comes from an enum lookup run during class initialization; if a lookup like this
     * returned null, the toString call would throw and the class would fail to load.
     */
    public static final int ID_DisplayCost = 5; public static final String FLD_DisplayCost = "DisplayCost";
    /**
     * Sourced from AssignmentViewId and marked ServerOnly, so the GroupCalc-based settings all
     * derive from the view's key.
     */
    public static final int ID_GroupCalc = 6; public static final String FLD_GroupCalc = "GroupCalc";
    /**
     * Fields 7 and 8 share type code 4026 and both take AssociatedUsers as their source.
     */
    public static final int ID_AssignmentViewUserIdArray = 7; public static final String FLD_AssignmentViewUserIdArray = "AssignmentViewUserIdArray";
    public static final int ID_AssignmentViewUserNameArray = 8; public static final String FLD_AssignmentViewUserNameArray = "AssignmentViewUserNameArray";
    /**
     * Default ResourceName; one of the few settings built with the sortable argument true,
     * together with 5, 12, 14, 15, 33 and 40.
     */
    public static final int ID_FirstColumn = 9; public static final String FLD_FirstColumn = "FirstColumn";
    public static final int ID_ShowTitle = 10; public static final String FLD_ShowTitle = "ShowTitle";
    public static final int ID_ShowRollups = 11; public static final String FLD_ShowRollups = "ShowRollups";
    public static final int ID_ShowOnBand = 12; public static final String FLD_ShowOnBand = "ShowOnBand";
    public static final int ID_BarDisplayTypes = 13; public static final String FLD_BarDisplayTypes = "BarDisplayTypes";
    /**
     * Default 10, limited to the range 0 through 32767 by setValueRanges; field 15 carries the
     * same default and range.
     */
    public static final int ID_AssOccWithin = 14; public static final String FLD_AssOccWithin = "AssOccWithin";
    public static final int ID_AssFinWithin = 15; public static final String FLD_AssFinWithin = "AssFinWithin";
    /**
     * Default holds three comma-separated triples joined by '|', while BarSizes defaults to three
     * comma-separated numbers, so both lists have three entries.
     */
    public static final int ID_BarColors = 16; public static final String FLD_BarColors = "BarColors";
    public static final int ID_BarSizes = 17; public static final String FLD_BarSizes = "BarSizes";
    public static final int ID_ActivityCodeBars = 18; public static final String FLD_ActivityCodeBars = "ActivityCodeBars";
    public static final int ID_ShowProgressBar = 19; public static final String FLD_ShowProgressBar = "ShowProgressBar";
    public static final int ID_ProgressBarColor = 20; public static final String FLD_ProgressBarColor = "ProgressBarColor";
    public static final int ID_BandBarColor = 21; public static final String FLD_BandBarColor = "BandBarColor";
    public static final int ID_LabelOffset = 22; public static final String FLD_LabelOffset = "LabelOffset";
    public static final int ID_LabelPosition = 23; public static final String FLD_LabelPosition = "LabelPosition";
    /**
     * The same Verdana|12|false|false|0,0,0 string is the default for TableFont, so the two fonts
     * start out identical.
     */
    public static final int ID_LabelFont = 24; public static final String FLD_LabelFont = "LabelFont";
    public static final int ID_NeckByCalendar = 25; public static final String FLD_NeckByCalendar = "NeckByCalendar";
    public static final int ID_NeckByActivity = 26; public static final String FLD_NeckByActivity = "NeckByActivity";
    public static final int ID_ShowBarNecking = 27; public static final String FLD_ShowBarNecking = "ShowBarNecking";
    public static final int ID_GradientBars = 28; public static final String FLD_GradientBars = "GradientBars";
    public static final int ID_LabelField = 29; public static final String FLD_LabelField = "LabelField";
    public static final int ID_SelectedColumns = 30; public static final String FLD_SelectedColumns = "SelectedColumns";
    public static final int ID_SelectedColumnsAlias = 31; public static final String FLD_SelectedColumnsAlias = "SelectedColumnsAlias";
    public static final int ID_Groups = 32; public static final String FLD_Groups = "Groups";
    public static final int ID_SortOrder = 33; public static final String FLD_SortOrder = "SortOrder";
    public static final int ID_EasyEditPanels = 34; public static final String FLD_EasyEditPanels = "EasyEditPanels";
    public static final int ID_LastSelectedChart = 35; public static final String FLD_LastSelectedChart = "LastSelectedChart";
    public static final int ID_HideBandIfEmpty = 36; public static final String FLD_HideBandIfEmpty = "HideBandIfEmpty";
    public static final int ID_DetailWindowPositions = 37; public static final String FLD_DetailWindowPositions = "DetailWindowPositions";
    public static final int ID_ShowSpotlight = 38; public static final String FLD_ShowSpotlight = "ShowSpotlight";
    /**
     * Default "-1", the only negative default in the table, set as a string like every other
     * default.
     */
    public static final int ID_CurtainDuration = 39; public static final String FLD_CurtainDuration = "CurtainDuration";
    public static final int ID_SortBy = 40; public static final String FLD_SortBy = "SortBy";
    public static final int ID_TableFont = 41; public static final String FLD_TableFont = "TableFont";
    public static final int ID_PageOrientation = 42; public static final String FLD_PageOrientation = "PageOrientation";
    public static final int ID_PageMargin = 43; public static final String FLD_PageMargin = "PageMargin";
    public static final int ID_PageHeaderLeftSection = 44; public static final String FLD_PageHeaderLeftSection = "PageHeaderLeftSection";
    public static final int ID_PageHeaderCenterSection = 45; public static final String FLD_PageHeaderCenterSection = "PageHeaderCenterSection";
    public static final int ID_PageHeaderRightSection = 46; public static final String FLD_PageHeaderRightSection = "PageHeaderRightSection";
    public static final int ID_PageFooterLeftSection = 47; public static final String FLD_PageFooterLeftSection = "PageFooterLeftSection";
    public static final int ID_PageFooterCenterSection = 48; public static final String FLD_PageFooterCenterSection = "PageFooterCenterSection";
    public static final int ID_PageFooterRightSection = 49; public static final String FLD_PageFooterRightSection = "PageFooterRightSection";
    public static final int ID_PageOrder = 50; public static final String FLD_PageOrder = "PageOrder";
    public static final int ID_PageFitTo = 51; public static final String FLD_PageFitTo = "PageFitTo";
    public static final int ID_PageSize = 52; public static final String FLD_PageSize = "PageSize";
    public static final int ID_PrintRange = 53; public static final String FLD_PrintRange = "PrintRange";
    /**
     * Default 50, limited to 0 through 100 by setValueRanges; it is the only field with type code
     * 4012.
     */
    public static final int ID_TablePercentage = 54; public static final String FLD_TablePercentage = "TablePercentage";
    public static final int ID_RepeatTable = 55; public static final String FLD_RepeatTable = "RepeatTable";
    public static final int ID_GradientForPrinting = 56; public static final String FLD_GradientForPrinting = "GradientForPrinting";
    public static final int ID_TableColumnCount = 57; public static final String FLD_TableColumnCount = "TableColumnCount";
    public static final int ID_PanelType = 58; public static final String FLD_PanelType = "PanelType";
    public static final int ID_PanelLocation = 59; public static final String FLD_PanelLocation = "PanelLocation";
    /**
     * Enum-typed with a default from Timescale.getTimescale; fields 62 and 63 after it carry no
     * default at all, while ShowEntireDateRange defaults to true.
     */
    public static final int ID_Timescale = 60; public static final String FLD_Timescale = "Timescale";
    public static final int ID_ShowEntireDateRange = 61; public static final String FLD_ShowEntireDateRange = "ShowEntireDateRange";
    /**
     * TimescaleStart and TimescaleFinish use type codes 4015 and 4016, which appear nowhere else
     * in the table.
     */
    public static final int ID_TimescaleStart = 62; public static final String FLD_TimescaleStart = "TimescaleStart";
    public static final int ID_TimescaleFinish = 63; public static final String FLD_TimescaleFinish = "TimescaleFinish";
    public static final int ID_WidthInfo = 64; public static final String FLD_WidthInfo = "WidthInfo";
    public static final int ID_ShowGanttShading = 65; public static final String FLD_ShowGanttShading = "ShowGanttShading";
    public static final int ID_GanttShadingColor = 66; public static final String FLD_GanttShadingColor = "GanttShadingColor";
    /**
     * Default names ResourceAssignmentSpread.RemainingUnits; the spread range below defaults to a
     * '|'-separated string.
     */
    public static final int ID_SelectedSpreadFieldList = 67; public static final String FLD_SelectedSpreadFieldList = "SelectedSpreadFieldList";
    public static final int ID_SpreadRange = 68; public static final String FLD_SpreadRange = "SpreadRange";
    public static final int ID_FullTimeEquivalent = 69; public static final String FLD_FullTimeEquivalent = "FullTimeEquivalent";
    public static final int ID_GanttMode = 70; public static final String FLD_GanttMode = "GanttMode";
    /**
     * FiltersOperator and FiltersList have no default, while Filter gets one from an
     * ActivityFilterType enum lookup.
     */
    public static final int ID_FiltersOperator = 71; public static final String FLD_FiltersOperator = "FiltersOperator";
    public static final int ID_FiltersList = 72; public static final String FLD_FiltersList = "FiltersList";
    public static final int ID_Filter = 73; public static final String FLD_Filter = "Filter";
    public static final int ID_DataDateLineColor = 74; public static final String FLD_DataDateLineColor = "DataDateLineColor";
    /**
     * Last ID is 75, so the field array has 76 entries, the figure also used as the cost-field
     * set's capacity.
     */
    public static final int ID_AutoHiddenDetailWindows = 75; public static final String FLD_AutoHiddenDetailWindows = "AutoHiddenDetailWindows";

    /**
     * Index 0 is ID_AssignmentViewId, the same field the unique constraint uses.
     */
    private static final int ASSIGNMENTVIEW_PK_FIELD = 0;
    /**
     * This -1, like the two after it, lies outside the field range 0 to 75, so it names no field.
     */
    private static final int ASSIGNMENTVIEW_PARENTKEY_FIELD = -1;
    private static final int ASSIGNMENTVIEW_PROJECT_KEY = -1;
    private static final int ASSIGNMENTVIEW_FOREIGN_KEY = -1;
    
    /**
     * Lists field names, not IDs; AssignmentViewName is the sole entry.
     */
    private static final String [] ASSIGNMENTVIEW_REQ_FOR_CREATE = new String[] {
            FLD_AssignmentViewName, 
    };

    // Restricts the shared viewpref table to assignment views.
    private static final String ASSIGNMENTVIEW_BOFILTER =
        "viewpref.view_pref_type='VT_ASSIGNMENT'";
    
    // The JoinedObjects for AssignmentView...
    private static final JoinedObjectDef[] ASSIGNMENTVIEW_JOINEDOBJECTS_DEF = new JoinedObjectDef[]{
    	new JoinedObjectDef("User",
    			new String[]{"viewpref.user_id*=users.user_id"},
    			ASSIGNMENTVIEW_BO_NAME, ID_UserId, "User",
    			1, DeleteMethod.Nothing, false, "1"),

    	new JoinedObjectDef("ViewUsers",
    			new String[]{"viewpref.view_pref_id*=vwprefuser.view_pref_id"},
    			ASSIGNMENTVIEW_BO_NAME, ID_AssignmentViewId, "AssignmentViewUsers",
    			0, DeleteMethod.Nothing, false, "n"),
    };
    
    // Define the AssignmentView fields.
    
    private final static FieldDef [] ASSIGNMENTVIEW_FIELDS_DEF = 	     new FieldDef[]{
        // Arguments: id, name, source expression, type code, access, updatable, sortable, ..., enum type name last
        new FieldDef( ID_AssignmentViewId, FLD_AssignmentViewId, "=viewpref.view_pref_id", 4006, FieldAccess.None, false, true, null, null),
        new FieldDef( ID_AssignmentViewName, FLD_AssignmentViewName, "=viewpref.view_pref_name", 4010, FieldAccess.None, false, true, null, null),
        new FieldDef( ID_AssignmentViewType, FLD_AssignmentViewType, "=viewpref.view_pref_type", 4010, FieldAccess.None, false, true, null, null).setDefaultValue("VT_ASSIGNMENT", null),
        new FieldDef( ID_UserId, FLD_UserId, "=viewpref.user_id", 4006, FieldAccess.None, false, false, null, null),
        new FieldDef( ID_AssociatedUsers, FLD_AssociatedUsers, "AssignmentViewId", 4007, FieldAccess.ServerOnly, false, false, null, null),
        new FieldDef( ID_DisplayCost, FLD_DisplayCost, "GroupCalc", 4011, FieldAccess.None, true, true, null, "DisplayCost").setDefaultValue(DisplayCost.getDisplayCost("dc_display").toString(), null),
        new FieldDef( ID_GroupCalc, FLD_GroupCalc, "AssignmentViewId", 4010, FieldAccess.ServerOnly, false, false, null, null),
        new FieldDef( ID_AssignmentViewUserIdArray, FLD_AssignmentViewUserIdArray, "AssociatedUsers", 4026, FieldAccess.None, true, false, null, null),
        new FieldDef( ID_AssignmentViewUserNameArray, FLD_AssignmentViewUserNameArray, "AssociatedUsers", 4026, FieldAccess.None, true, false, null, null),
        new FieldDef( ID_FirstColumn, FLD_FirstColumn, "GroupCalc", 4010, FieldAccess.None, true, true, null, null).setDefaultValue("ResourceName", null),
        new FieldDef( ID_ShowTitle, FLD_ShowTitle, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
        new FieldDef( ID_ShowRollups, FLD_ShowRollups, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
        new FieldDef( ID_ShowOnBand, FLD_ShowOnBand, "GroupCalc", 4011, FieldAccess.None, true, true, null, "BandDisplayType").setDefaultValue(BandDisplayType.getBandDisplayType("bdv_id").toString(), null),
        new FieldDef( ID_BarDisplayTypes, FLD_BarDisplayTypes, "GroupCalc", 4010, FieldAccess.None, true, false, null, null).setDefaultValue("NORMAL_BAR", null),
        new FieldDef( ID_AssOccWithin, FLD_AssOccWithin, "GroupCalc", 4007, FieldAccess.None, true, true, null, null).setDefaultValue("10", null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("32767")),
        new FieldDef( ID_AssFinWithin, FLD_AssFinWithin, "GroupCalc", 4007, FieldAccess.None, true, true, null, null).setDefaultValue("10", null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("32767")),
        new FieldDef( ID_BarColors, FLD_BarColors, "GroupCalc", 4010, FieldAccess.None, true, false, null, null).setDefaultValue("0,0,255|255,0,0|255,255,0", null),
        new FieldDef( ID_BarSizes, FLD_BarSizes, "GroupCalc", 4010, FieldAccess.None, true, false, null, null).setDefaultValue("12,8,8", null),
        new FieldDef( ID_ActivityCodeBars, FLD_ActivityCodeBars, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef( ID_ShowProgressBar, FLD_ShowProgressBar, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
        new FieldDef( ID_ProgressBarColor, FLD_ProgressBarColor, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("10", null),
        new FieldDef( ID_BandBarColor, FLD_BandBarColor, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("28", null),
        new FieldDef( ID_LabelOffset, FLD_LabelOffset, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("12", null),
        new FieldDef( ID_LabelPosition, FLD_LabelPosition, "GroupCalc", 4011, FieldAccess.None, true, false, null, "GanttLabelPosition").setDefaultValue(GanttLabelPosition.getGanttLabelPosition("right").toString(), null),
        new FieldDef( ID_LabelFont, FLD_LabelFont, "GroupCalc", 4010, FieldAccess.None, true, false, null, null).setDefaultValue("Verdana|12|false|false|0,0,0", null),
        new FieldDef( ID_NeckByCalendar, FLD_NeckByCalendar, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("false", null),
        new FieldDef( ID_NeckByActivity, FLD_NeckByActivity, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("false", null),
        new FieldDef( ID_ShowBarNecking, FLD_ShowBarNecking, "GroupCalc", 4010, FieldAccess.None, true, false, null, null).setDefaultValue("false", null),
        new FieldDef( ID_GradientBars, FLD_GradientBars, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
        new FieldDef( ID_LabelField, FLD_LabelField, "GroupCalc", 4010, FieldAccess.None, true, false, null, null).setDefaultValue("ActivityName", null),
        new FieldDef( ID_SelectedColumns, FLD_SelectedColumns, "GroupCalc", 4010, FieldAccess.None, true, false, null, null).setDefaultValue("ActivityCode,ActivityName,PlannedUnits,ActualUnits,RemainingUnits", null),
        new FieldDef( ID_SelectedColumnsAlias, FLD_SelectedColumnsAlias, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef( ID_Groups, FLD_Groups, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef( ID_SortOrder, FLD_SortOrder, "GroupCalc", 4011, FieldAccess.None, true, true, null, "SortOrder").setDefaultValue(SortOrder.getSortOrder("so_asc").toString(), null),
        new FieldDef( ID_EasyEditPanels, FLD_EasyEditPanels, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef( ID_LastSelectedChart, FLD_LastSelectedChart, "GroupCalc", 4010, FieldAccess.None, true, false, null, null).setDefaultValue("ganttview", null),
        new FieldDef( ID_HideBandIfEmpty, FLD_HideBandIfEmpty, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
        new FieldDef( ID_DetailWindowPositions, FLD_DetailWindowPositions, "GroupCalc", 4018, FieldAccess.None, true, false, null, null),
        new FieldDef( ID_ShowSpotlight, FLD_ShowSpotlight, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("false", null),
        new FieldDef( ID_CurtainDuration, FLD_CurtainDuration, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("-1", null),
        new FieldDef( ID_SortBy, FLD_SortBy, "GroupCalc", 4010, FieldAccess.None, true, true, null, null).setDefaultValue("StartDate", null),
        new FieldDef( ID_TableFont, FLD_TableFont, "GroupCalc", 4010, FieldAccess.None, true, false, null, null).setDefaultValue("Verdana|12|false|false|0,0,0", null),
        new FieldDef( ID_PageOrientation, FLD_PageOrientation, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("0", null),
        new FieldDef( ID_PageMargin, FLD_PageMargin, "GroupCalc", 4010, FieldAccess.None, true, false, null, null).setDefaultValue("72.0,72.0,72.0,72.0", null),
        new FieldDef( ID_PageHeaderLeftSection, FLD_PageHeaderLeftSection, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef( ID_PageHeaderCenterSection, FLD_PageHeaderCenterSection, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef( ID_PageHeaderRightSection, FLD_PageHeaderRightSection, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef( ID_PageFooterLeftSection, FLD_PageFooterLeftSection, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef( ID_PageFooterCenterSection, FLD_PageFooterCenterSection, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef( ID_PageFooterRightSection, FLD_PageFooterRightSection, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef( ID_PageOrder, FLD_PageOrder, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("0", null),
        new FieldDef( ID_PageFitTo, FLD_PageFitTo, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("2", null),
        new FieldDef( ID_PageSize, FLD_PageSize, "GroupCalc", 4010, FieldAccess.None, true, false, null, null).setDefaultValue("612.0,792.0", null),
        new FieldDef( ID_PrintRange, FLD_PrintRange, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("1", null),
        new FieldDef( ID_TablePercentage, FLD_TablePercentage, "GroupCalc", 4012, FieldAccess.None, true, false, null, null).setDefaultValue("50", null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("100")),
        new FieldDef( ID_RepeatTable, FLD_RepeatTable, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("false", null),
        new FieldDef( ID_GradientForPrinting, FLD_GradientForPrinting, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("false", null),
        new FieldDef( ID_TableColumnCount, FLD_TableColumnCount, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("1", null),
        new FieldDef( ID_PanelType, FLD_PanelType, "GroupCalc", 4011, FieldAccess.None, true, false, null, "DockableWindowType").setDefaultValue(DockableWindowType.getDockableWindowType("dock_tab").toString(), null),
        new FieldDef( ID_PanelLocation, FLD_PanelLocation, "GroupCalc", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("2", null),
        new FieldDef( ID_Timescale, FLD_Timescale, "GroupCalc", 4011, FieldAccess.None, true, false, null, "Timescale").setDefaultValue(Timescale.getTimescale("ts_mw").toString(), null),
        new FieldDef( ID_ShowEntireDateRange, FLD_ShowEntireDateRange, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
        new FieldDef( ID_TimescaleStart, FLD_TimescaleStart, "GroupCalc", 4015, FieldAccess.None, true, false, null, null),
        new FieldDef( ID_TimescaleFinish, FLD_TimescaleFinish, "GroupCalc", 4016, FieldAccess.None, true, false, null, null),
        new FieldDef( ID_WidthInfo, FLD_WidthInfo, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef( ID_ShowGanttShading, FLD_ShowGanttShading, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
        new FieldDef( ID_GanttShadingColor, FLD_GanttShadingColor, "GroupCalc", 4010, FieldAccess.None, true, false, null, null).setDefaultValue("240, 240, 241", null),
        new FieldDef( ID_SelectedSpreadFieldList, FLD_SelectedSpreadFieldList, "GroupCalc", 4010, FieldAccess.None, true, false, null, null).setDefaultValue("ResourceAssignmentSpread.RemainingUnits", null),
        new FieldDef( ID_SpreadRange, FLD_SpreadRange, "GroupCalc", 4010, FieldAccess.None, true, false, null, null).setDefaultValue("SPREAD_CURRENT|SPREAD_START:2:Month", null),
        new FieldDef( ID_FullTimeEquivalent, FLD_FullTimeEquivalent, "GroupCalc", 4005, FieldAccess.None, true, false, null, null).setDefaultValue("1", null),
        new FieldDef( ID_GanttMode, FLD_GanttMode, "GroupCalc", 4011, FieldAccess.None, true, false, null, "GanttMode").setDefaultValue(GanttMode.getGanttMode("gm_bars").toString(), null),
        new FieldDef( ID_FiltersOperator, FLD_FiltersOperator, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef( ID_FiltersList, FLD_FiltersList, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef( ID_Filter, FLD_Filter, "GroupCalc", 4011, FieldAccess.None, true, false, null, "ActivityFilterType").setDefaultValue(ActivityFilterType.getActivityFilterType("treefilter").toString(), null),
        new FieldDef( ID_DataDateLineColor, FLD_DataDateLineColor, "GroupCalc", 4010, FieldAccess.None, true, false, null, null).setDefaultValue("0,0,0", null),
        new FieldDef( ID_AutoHiddenDetailWindows, FLD_AutoHiddenDetailWindows, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
    };
    
    // Define the AssignmentView FieldName for java to ID.
    private final static Map<String, Integer> ASSIGNMENTVIEW_FIELD_MAP = buildFieldNameToIndexMap(ASSIGNMENTVIEW_FIELDS_DEF);

    // Define the AssignmentView FieldName for integration to ID.
    private final static Map<String, Integer> ASSIGNMENTVIEW_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(ASSIGNMENTVIEW_FIELDS_DEF);

    /**
     * A blank final, so Java requires the static block below to assign it exactly once before
     * class initialization ends.
     */
    private final static Set<String> ASSIGNMENTVIEW_COST_FIELDS;
    static {
    	// Capacity 76 matches the field count, yet no element is ever added, so the set stays
    	// empty.
    	Set<String> cfs = new HashSet<String>(76);
    	// The unmodifiable wrapper makes the empty set read-only: any caller of getCostFields that
    	// tries to add to it gets UnsupportedOperationException.
    	ASSIGNMENTVIEW_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    // The static instance of AssignmentViewDef.
    public final static AssignmentViewDef ASSIGNMENTVIEW_DEF = new AssignmentViewDef();

    /**
     * Returns the one instance made during class initialization; every call yields the same object
     * as the public ASSIGNMENTVIEW_DEF field.
     */
    public static AssignmentViewDef getInstance()
    {    
        return ASSIGNMENTVIEW_DEF;
    }

    /**
     * Always returns the same empty, read-only set built in the static block, so this object
     * reports no cost fields.
     */
    public Set<String> getCostFields()
    {
        return ASSIGNMENTVIEW_COST_FIELDS;
    }    

    /**
     * Private, so ASSIGNMENTVIEW_DEF is the only instance. That field is declared after the field
     * array, both maps and the cost-field set, and static initializers run in textual order.
     * Moving it above them would run this constructor while those arrays and maps were still null.
     */
    private AssignmentViewDef()
    {
        // Arguments are positional, so their order must match the superclass constructor. The two
        // booleans after the table name share a type, as do the four int key fields, so swapping
        // any two of them would still compile but would change the schema's meaning.
        super(ASSIGNMENTVIEW_BO_NAME,
              ASSIGNMENTVIEW_SERVER_BO_NAME,
              ASSIGNMENTVIEW_INTEGRATION_BO_NAME,
              ASSIGNMENTVIEW_TABLE_NAME,
              ASSIGNMENTVIEW_CAN_HAVE_UDF,
              ASSIGNMENTVIEW_SUPPORTS_EVENTS,
              ASSIGNMENTVIEW_PK_FIELD,
              ASSIGNMENTVIEW_PARENTKEY_FIELD,
              ASSIGNMENTVIEW_PROJECT_KEY,
              ASSIGNMENTVIEW_FOREIGN_KEY,
              ASSIGNMENTVIEW_FIELDS_DEF,
              ASSIGNMENTVIEW_FIELD_MAP,
              ASSIGNMENTVIEW_INTEGRATION_FIELD_MAP,
              ASSIGNMENTVIEW_JOINEDOBJECTS_DEF,
              ASSIGNMENTVIEW_REQ_FOR_CREATE,
              ASSIGNMENTVIEW_BOFILTER,
              ASSIGNMENTVIEW_REQUIRES_CALENDAR,
              ASSIGNMENTVIEW_EVENT_GROUP, ASSIGNMENTVIEW_ODS_ATTR, ASSIGNMENTVIEW_USE_NEW_UPDATE_RULES);    
        
        // The inherited field is assigned only after super returns; it holds one constraint over
        // ID_AssignmentViewId, and its third argument is the four-letter string "null", not a null
        // reference.
        m_uniqueConstraints = new UniqueConstraintDef[] {
  
          new UniqueConstraintDef(this,
              new int[] { ID_AssignmentViewId },
              "null"),
        };
  
    }

    /**
     * For this class it yields BusinessObjectDef[AssignmentView], built from the object name
     * constant.
     */
    public String toString()
    {
        return "BusinessObjectDef[" + ASSIGNMENTVIEW_BO_NAME + "]";
    }  
}

// Local Variables:
// mode: java
// c-basic-offset: 4
// End:
