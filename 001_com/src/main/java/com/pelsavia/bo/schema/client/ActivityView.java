/*
 * Wraps one activity-view record as typed String accessors over the generic field store inherited
 * from FilterListBO; the class keeps no field values itself, and its only field is
 * serialVersionUID. Setters write through setValue, setStringAt and setStringArray using literal
 * slot numbers. Scalar getters read through getValue using named ActivityViewDef.FLD_ constants.
 * The two array pairs use the literal slots 5 and 6 for both reads and writes. The session-taking
 * constructors bind ActivityViewDef.ACTIVITYVIEW_DEF, and each slot number below is interpreted
 * against that definition. Accessors marked @Override are also reached by callers that hold a
 * supertype reference.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.FilterListBO;
import com.pelsavia.bo.schema.def.ActivityViewDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * <p>Represents an <b>activity view</b></p>
 * 
 * <p>Field definitions are described by the related
 * {@link com.pelsavia.bo.schema.def.ActivityViewDef ActivityViewDef} class.</p>
 */
@SuppressWarnings("deprecation")
public class ActivityView extends FilterListBO
    implements Serializable
{
    //
    // CONSTRUCTORS AND INITIALIZATION
    //
    
    public ActivityView(PSessionCommands session)
        throws PhoenixException
    {
        // Passes null as the object id, where the three-argument constructor passes the caller's
        // ObjectId. Both bind ACTIVITYVIEW_DEF, so every slot number used below is read against
        // that definition. Any PhoenixException raised by the superclass propagates unchanged.
        super(session, ActivityViewDef.ACTIVITYVIEW_DEF, null);
    }
    
    /**
     * Passes no session, definition or id here, so whatever state the object starts with comes
     * from the FilterListBO no-argument constructor. Unlike the other two constructors, this one
     * declares no PhoenixException.
     */
    public ActivityView() {
        super();
    }
    
    public ActivityView(PSessionCommands session, ObjectId objID)
        throws PhoenixException
    {
        // Follows the same path as the one-argument constructor, except that objID is forwarded as
        // given instead of null.
        super(session, ActivityViewDef.ACTIVITYVIEW_DEF, objID);
    }

    static public String addIconFieldNames(String sString)
    throws com.pelsavia.PhoenixException
    {
       // Fixes the definition argument to ACTIVITYVIEW_DEF and delegates to the generic
       // BusinessObject helper with the caller's string. The method is static, so it needs no
       // instance or session. Its result and any PhoenixException come directly from that call.
       return(BusinessObject.addIconFieldNames(
               ActivityViewDef.ACTIVITYVIEW_DEF, sString));
    }

    /**
     * Sets ActivityViewId value.
     */
    @Deprecated
    public void setActivityViewId(String value) throws PhoenixException
    {
        // Writes slot 0 by a literal number, while getActivityViewId reads through
        // ActivityViewDef.FLD_ActivityViewId. No code here ties the number to the constant, so any
        // change to the definition's field order must be checked against both the setter and the
        // getter.
        setValue(0, value);
    }

    /**
     * Sets ActivityViewName value.
     */
    @Deprecated
    public void setActivityViewName(String value) throws PhoenixException
    {
        // Writes slot 1; its reader uses FLD_ActivityViewName. Slot 2 lies between this setter and
        // setUserId, and no setter in this class writes it.
        setValue(1, value);
    }

    /**
     * Sets UserId value.
     */
    @Override
    @Deprecated
    public void setUserId(String value) throws PhoenixException
    {
        // Carries @Override, so a caller that calls setUserId through a supertype reference lands
        // here and writes slot 3. Slot 4 follows, and no setter in this class writes it.
        setValue(3, value);
    }

    /**
     * Sets ActivityViewUserIdArray value.
     */
    public void setActivityViewUserIdArray(int index, String value) throws PhoenixException
    {
        // Writes one element of the array held in slot 5, at the given index. This pair is not
        // deprecated, unlike the scalar setters. Its getters also use the literal 5 rather than an
        // FLD_ constant. What happens with an out-of-range index is decided by setStringAt.
        setStringAt(5, index, value);
    }

    public void setActivityViewUserIdArray(String[] value) throws PhoenixException
    {
        // Replaces the array in slot 5 as a whole. Use this form to set all elements in one call
        // and the indexed form to change a single element.
        setStringArray(5, value);
    }


    /**
     * Sets ActivityViewUserNameArray value.
     */
    public void setActivityViewUserNameArray(int index, String value) throws PhoenixException
    {
        // Slot 6 mirrors slot 5, with the same indexed and whole-array forms.
        // getActivityViewUserNameArray reads it back by the same literal 6.
        setStringAt(6, index, value);
    }

    public void setActivityViewUserNameArray(String[] value) throws PhoenixException
    {
        // Writes the whole array in slot 6. Slot 7 follows with no setter in this class, so the
        // next scalar setter starts at 8.
        setStringArray(6, value);
    }


    /**
     * Sets SelectedColumns value.
     */
    @Override
    @Deprecated
    public void setSelectedColumns(String value) throws PhoenixException
    {
        // Overrides a supertype setter and writes slot 8. This is the first of the scalar slots
        // that this class writes without gaps from 8 through 124.
        setValue(8, value);
    }

    /**
     * Sets SelectedColumnsAlias value.
     */
    @Deprecated
    public void setSelectedColumnsAlias(String value) throws PhoenixException
    {
        // Writes slot 9, which directly follows SelectedColumns. The String reaches setValue
        // exactly as the caller passed it.
        setValue(9, value);
    }

    /**
     * Sets SelectedRiskColumns value.
     */
    @Deprecated
    public void setSelectedRiskColumns(String value) throws PhoenixException
    {
        // Writes slot 10. The run of column-selection slots starts here, with one setter per slot
        // up to SelectedExpenseColumns at 20.
        setValue(10, value);
    }

    /**
     * Sets SelectedAssignmentColumns value.
     */
    @Deprecated
    public void setSelectedAssignmentColumns(String value) throws PhoenixException
    {
        // Writes slot 11; getSelectedAssignmentColumns reads it back through
        // FLD_SelectedAssignmentColumns rather than through the number.
        setValue(11, value);
    }

    /**
     * Sets SelectedStepsColumns value.
     */
    @Deprecated
    public void setSelectedStepsColumns(String value) throws PhoenixException
    {
        // Writes slot 12. Like the others in this run, the column list is one String, and this
        // method does not split or check it.
        setValue(12, value);
    }

    /**
     * Sets SelectedIssuesColumns value.
     */
    @Deprecated
    public void setSelectedIssuesColumns(String value) throws PhoenixException
    {
        // Writes slot 13; the matching reader is getSelectedIssuesColumns.
        setValue(13, value);
    }

    /**
     * Sets SelectedWbsColumns value.
     */
    @Deprecated
    public void setSelectedWbsColumns(String value) throws PhoenixException
    {
        // Writes slot 14. If a slot is inserted before this one, this setter's literal and every
        // later literal move with it.
        setValue(14, value);
    }

    /**
     * Sets SelectedPredecessorColumns value.
     */
    @Deprecated
    public void setSelectedPredecessorColumns(String value) throws PhoenixException
    {
        // Writes slot 15, the predecessor column list; the successor list is written to the next
        // slot.
        setValue(15, value);
    }

    /**
     * Sets SelectedSuccessorColumns value.
     */
    @Deprecated
    public void setSelectedSuccessorColumns(String value) throws PhoenixException
    {
        // Writes slot 16, directly after the predecessor columns at 15.
        setValue(16, value);
    }

    /**
     * Sets SelectedCodesColumns value.
     */
    @Deprecated
    public void setSelectedCodesColumns(String value) throws PhoenixException
    {
        // Writes slot 17; getSelectedCodesColumns reads it through its FLD_ constant.
        setValue(17, value);
    }

    /**
     * Sets SelectedRelationshipColumns value.
     */
    @Deprecated
    public void setSelectedRelationshipColumns(String value) throws PhoenixException
    {
        // Writes slot 18. The relationship column list is separate from both predecessor and
        // successor lists.
        setValue(18, value);
    }

    /**
     * Sets SelectedDocumentsColumns value.
     */
    @Deprecated
    public void setSelectedDocumentsColumns(String value) throws PhoenixException
    {
        // Writes slot 19; its reader is getSelectedDocumentsColumns.
        setValue(19, value);
    }

    /**
     * Sets SelectedExpenseColumns value.
     */
    @Deprecated
    public void setSelectedExpenseColumns(String value) throws PhoenixException
    {
        // Writes slot 20, the last plain column-selection slot before the status-update-history
        // group.
        setValue(20, value);
    }

    /**
     * Sets SelectedActivityStatusUpdateHistoryColumns value.
     */
    @Deprecated
    public void setSelectedActivityStatusUpdateHistoryColumns(String value) throws PhoenixException
    {
        // Writes slot 21, which starts seven consecutive status-update-history column slots (21 to
        // 27).
        setValue(21, value);
    }

    /**
     * Sets SelectedAssignmentStatusUpdateHistoryColumns value.
     */
    @Deprecated
    public void setSelectedAssignmentStatusUpdateHistoryColumns(String value) throws PhoenixException
    {
        // Writes slot 22 in the history group; its reader uses
        // FLD_SelectedAssignmentStatusUpdateHistoryColumns.
        setValue(22, value);
    }

    /**
     * Sets SelectedStepStatusUpdateHistoryColumns value.
     */
    @Deprecated
    public void setSelectedStepStatusUpdateHistoryColumns(String value) throws PhoenixException
    {
        // Writes slot 23 in the history group.
        setValue(23, value);
    }

    /**
     * Sets SelectedCodeStatusUpdateHistoryColumns value.
     */
    @Deprecated
    public void setSelectedCodeStatusUpdateHistoryColumns(String value) throws PhoenixException
    {
        // Writes slot 24. Code history columns are kept apart from the activity-code history
        // columns in slot 25.
        setValue(24, value);
    }

    /**
     * Sets SelectedActivityCodeStatusUpdateHistoryColumns value.
     */
    @Deprecated
    public void setSelectedActivityCodeStatusUpdateHistoryColumns(String value) throws PhoenixException
    {
        // Writes slot 25; its reader is getSelectedActivityCodeStatusUpdateHistoryColumns.
        setValue(25, value);
    }

    /**
     * Sets SelectedUdfStatusUpdateHistoryColumns value.
     */
    @Deprecated
    public void setSelectedUdfStatusUpdateHistoryColumns(String value) throws PhoenixException
    {
        // Writes slot 26, the UDF history column list.
        setValue(26, value);
    }

    /**
     * Sets SelectedStepUdfStatusUpdateHistoryColumns value.
     */
    @Deprecated
    public void setSelectedStepUdfStatusUpdateHistoryColumns(String value) throws PhoenixException
    {
        // Writes slot 27, the last of the seven history column slots.
        setValue(27, value);
    }

    /**
     * Sets ActivityStatusUpdateHistoryToggle value.
     */
    @Deprecated
    public void setActivityStatusUpdateHistoryToggle(String value) throws PhoenixException
    {
        // Writes slot 28. A toggle is still passed as a String, so this method does no boolean
        // parsing.
        setValue(28, value);
    }

    /**
     * Sets ActivityStatusUpdateHistoryFilter value.
     */
    @Deprecated
    public void setActivityStatusUpdateHistoryFilter(String value) throws PhoenixException
    {
        // Writes slot 29, the history filter that sits beside the toggle in slot 28.
        setValue(29, value);
    }

    /**
     * Sets SelectedBudgetLogColumns value.
     */
    @Deprecated
    public void setSelectedBudgetLogColumns(String value) throws PhoenixException
    {
        // Writes slot 30; its reader is getSelectedBudgetLogColumns.
        setValue(30, value);
    }

    /**
     * Sets SelectedPertColumns value.
     */
    @Deprecated
    public void setSelectedPertColumns(String value) throws PhoenixException
    {
        // Writes slot 31, the last column-selection slot before the sort settings.
        setValue(31, value);
    }

    /**
     * Sets SortBy value.
     */
    @Override
    @Deprecated
    public void setSortBy(String value) throws PhoenixException
    {
        // Carries @Override, so setSortBy called through a supertype reference writes slot 32 of
        // this definition.
        setValue(32, value);
    }

    /**
     * Sets SortOrder value.
     */
    @Deprecated
    public void setSortOrder(String value) throws PhoenixException
    {
        // Writes slot 33 next to SortBy. The two are written by separate calls, and nothing here
        // keeps them consistent with each other.
        setValue(33, value);
    }

    /**
     * Sets FirstColumn value.
     */
    @Deprecated
    public void setFirstColumn(String value) throws PhoenixException
    {
        // Writes slot 34. getFirstColumn is marked @Override but this setter is not; the
        // annotation only asks the compiler for a check.
        setValue(34, value);
    }

    /**
     * Sets ShowTitle value.
     */
    @Deprecated
    public void setShowTitle(String value) throws PhoenixException
    {
        // Writes slot 35. Show-style flags from here on are plain Strings handed to setValue.
        setValue(35, value);
    }

    /**
     * Sets ShowRollups value.
     */
    @Deprecated
    public void setShowRollups(String value) throws PhoenixException
    {
        // Writes slot 36; its reader is getShowRollups.
        setValue(36, value);
    }

    /**
     * Sets ShowOnBand value.
     */
    @Deprecated
    public void setShowOnBand(String value) throws PhoenixException
    {
        // Writes slot 37, read back by getShowOnBand through FLD_ShowOnBand.
        setValue(37, value);
    }

    /**
     * Sets ShowDrivingOnly value.
     */
    @Deprecated
    public void setShowDrivingOnly(String value) throws PhoenixException
    {
        // Writes slot 38.
        setValue(38, value);
    }

    /**
     * Sets ShowCrossingBridge value.
     */
    @Deprecated
    public void setShowCrossingBridge(String value) throws PhoenixException
    {
        // Writes slot 39; its reader is getShowCrossingBridge.
        setValue(39, value);
    }

    /**
     * Sets UpcomingActivityInDaysCompleted value.
     */
    @Deprecated
    public void setUpcomingActivityInDaysCompleted(String value) throws PhoenixException
    {
        // Writes slot 40. The day count is passed as text, so no range check happens in this
        // method.
        setValue(40, value);
    }

    /**
     * Sets ResourceId value.
     */
    @Deprecated
    public void setResourceId(String value) throws PhoenixException
    {
        // Writes slot 41. The resource id is stored as a String setting of the view, not as an
        // ObjectId.
        setValue(41, value);
    }

    /**
     * Sets RoleId value.
     */
    @Deprecated
    public void setRoleId(String value) throws PhoenixException
    {
        // Writes slot 42, next to the resource id in slot 41.
        setValue(42, value);
    }

    /**
     * Sets UpcomingActivityInDaysInProgress value.
     */
    @Deprecated
    public void setUpcomingActivityInDaysInProgress(String value) throws PhoenixException
    {
        // Writes slot 43. It pairs with the Completed variant in slot 40, but the two are not
        // adjacent.
        setValue(43, value);
    }

    /**
     * Sets DetailWindowPositions value.
     */
    @Deprecated
    public void setDetailWindowPositions(String value) throws PhoenixException
    {
        // Writes slot 44. Slots 44 to 46 hold three separate detail-window position strings.
        setValue(44, value);
    }

    /**
     * Sets LeafNodeDetailWindowPositions value.
     */
    @Deprecated
    public void setLeafNodeDetailWindowPositions(String value) throws PhoenixException
    {
        // Writes slot 45, the leaf-node positions.
        setValue(45, value);
    }

    /**
     * Sets GroupNodeDetailWindowPositions value.
     */
    @Deprecated
    public void setGroupNodeDetailWindowPositions(String value) throws PhoenixException
    {
        // Writes slot 46, the group-node positions.
        setValue(46, value);
    }

    /**
     * Sets HideBandIfEmpty value.
     */
    @Deprecated
    public void setHideBandIfEmpty(String value) throws PhoenixException
    {
        // Writes slot 47; its reader is getHideBandIfEmpty.
        setValue(47, value);
    }

    /**
     * Sets Groups value.
     */
    @Deprecated
    public void setGroups(String value) throws PhoenixException
    {
        // Writes slot 48. getGroups is marked @Override, but this setter carries no such
        // annotation.
        setValue(48, value);
    }

    /**
     * Sets Filter value.
     */
    @Override
    @Deprecated
    public void setFilter(String value) throws PhoenixException
    {
        // Carries @Override and writes slot 49. getFilter, which reads the same field, is not
        // annotated.
        setValue(49, value);
    }

    /**
     * Sets FilterDescription value.
     */
    @Deprecated
    public void setFilterDescription(String value) throws PhoenixException
    {
        // Writes slot 50, beside the filter itself in slot 49.
        setValue(50, value);
    }

    /**
     * Sets FilterCriteria value.
     */
    @Deprecated
    public void setFilterCriteria(String value) throws PhoenixException
    {
        // Writes slot 51; its reader is getFilterCriteria.
        setValue(51, value);
    }

    /**
     * Sets FiltersOperator value.
     */
    @Override
    @Deprecated
    public void setFiltersOperator(String value) throws PhoenixException
    {
        // Carries @Override. Both this setter and getFiltersOperator are annotated, so both can be
        // reached through a supertype reference.
        setValue(52, value);
    }

    /**
     * Sets FiltersList value.
     */
    @Override
    @Deprecated
    public void setFiltersList(String value) throws PhoenixException
    {
        // Carries @Override and writes slot 53. The operator in slot 52 and this list are set by
        // separate calls.
        setValue(53, value);
    }

    /**
     * Sets ShowSpotlight value.
     */
    @Deprecated
    public void setShowSpotlight(String value) throws PhoenixException
    {
        // Writes slot 54; its reader is getShowSpotlight.
        setValue(54, value);
    }

    /**
     * Sets CurtainDuration value.
     */
    @Deprecated
    public void setCurtainDuration(String value) throws PhoenixException
    {
        // Writes slot 55. The duration is passed as text, so any parsing of it happens outside
        // this method.
        setValue(55, value);
    }


    /**
     * Sets PageOrientation value.
     */
    @Deprecated
    public void setPageOrientation(String value) throws PhoenixException
    {
        // Writes slot 56, the first of the page and print layout slots that continue to slot 71.
        setValue(56, value);
    }

    /**
     * Sets PageMargin value.
     */
    @Deprecated
    public void setPageMargin(String value) throws PhoenixException
    {
        // Writes slot 57. The margin is a single String, whatever form it takes.
        setValue(57, value);
    }

    /**
     * Sets PageHeaderLeftSection value.
     */
    @Deprecated
    public void setPageHeaderLeftSection(String value) throws PhoenixException
    {
        // Writes slot 58. Slots 58 to 60 hold the header's left, center and right sections.
        setValue(58, value);
    }

    /**
     * Sets PageHeaderCenterSection value.
     */
    @Deprecated
    public void setPageHeaderCenterSection(String value) throws PhoenixException
    {
        // Writes slot 59, the center header section.
        setValue(59, value);
    }

    /**
     * Sets PageHeaderRightSection value.
     */
    @Deprecated
    public void setPageHeaderRightSection(String value) throws PhoenixException
    {
        // Writes slot 60, the right header section.
        setValue(60, value);
    }

    /**
     * Sets PageFooterLeftSection value.
     */
    @Deprecated
    public void setPageFooterLeftSection(String value) throws PhoenixException
    {
        // Writes slot 61. Slots 61 to 63 repeat the header layout for the footer.
        setValue(61, value);
    }

    /**
     * Sets PageFooterCenterSection value.
     */
    @Deprecated
    public void setPageFooterCenterSection(String value) throws PhoenixException
    {
        // Writes slot 62, the center footer section.
        setValue(62, value);
    }

    /**
     * Sets PageFooterRightSection value.
     */
    @Deprecated
    public void setPageFooterRightSection(String value) throws PhoenixException
    {
        // Writes slot 63, the right footer section.
        setValue(63, value);
    }

    /**
     * Sets PageOrder value.
     */
    @Deprecated
    public void setPageOrder(String value) throws PhoenixException
    {
        // Writes slot 64; its reader is getPageOrder.
        setValue(64, value);
    }

    /**
     * Sets PageFitTo value.
     */
    @Deprecated
    public void setPageFitTo(String value) throws PhoenixException
    {
        // Writes slot 65, read back through FLD_PageFitTo.
        setValue(65, value);
    }

    /**
     * Sets PageSize value.
     */
    @Deprecated
    public void setPageSize(String value) throws PhoenixException
    {
        // Writes slot 66. This is unrelated to any paging of results; it is one more print-layout
        // String.
        setValue(66, value);
    }

    /**
     * Sets PrintRange value.
     */
    @Deprecated
    public void setPrintRange(String value) throws PhoenixException
    {
        // Writes slot 67; its reader is getPrintRange.
        setValue(67, value);
    }

    /**
     * Sets TablePercentage value.
     */
    @Deprecated
    public void setTablePercentage(String value) throws PhoenixException
    {
        // Writes slot 68. The percentage is passed as text, and this method does not check that it
        // is a number.
        setValue(68, value);
    }

    /**
     * Sets RepeatTable value.
     */
    @Deprecated
    public void setRepeatTable(String value) throws PhoenixException
    {
        // Writes slot 69; its reader is getRepeatTable.
        setValue(69, value);
    }

    /**
     * Sets GradientForPrinting value.
     */
    @Deprecated
    public void setGradientForPrinting(String value) throws PhoenixException
    {
        // Writes slot 70. Printing gradients have their own slot, apart from GradientBars in slot
        // 96.
        setValue(70, value);
    }

    /**
     * Sets TableColumnCount value.
     */
    @Deprecated
    public void setTableColumnCount(String value) throws PhoenixException
    {
        // Writes slot 71. The column count is passed as text, so zero or negative values are not
        // rejected here.
        setValue(71, value);
    }

    /**
     * Sets NeckByCalendar value.
     */
    @Deprecated
    public void setNeckByCalendar(String value) throws PhoenixException
    {
        // Writes slot 72. Slots 72 to 74 group the bar-necking settings.
        setValue(72, value);
    }

    /**
     * Sets NeckByActivity value.
     */
    @Deprecated
    public void setNeckByActivity(String value) throws PhoenixException
    {
        // Writes slot 73, beside NeckByCalendar.
        setValue(73, value);
    }

    /**
     * Sets ShowBarNecking value.
     */
    @Deprecated
    public void setShowBarNecking(String value) throws PhoenixException
    {
        // Writes slot 74. The getter for this slot is annotated @Override; this setter is not.
        setValue(74, value);
    }

    /**
     * Sets LabelFont value.
     */
    @Deprecated
    public void setLabelFont(String value) throws PhoenixException
    {
        // Writes slot 75. Fonts are stored as opaque Strings, and this method does not parse them.
        setValue(75, value);
    }

    /**
     * Sets TableFont value.
     */
    @Deprecated
    public void setTableFont(String value) throws PhoenixException
    {
        // Writes slot 76, next to LabelFont; both getters for these slots are marked @Override.
        setValue(76, value);
    }

    /**
     * Sets ShowCritical value.
     */
    @Deprecated
    public void setShowCritical(String value) throws PhoenixException
    {
        // Writes slot 77. Slot 78 holds the bar color used with this flag.
        setValue(77, value);
    }

    /**
     * Sets CriticalBarColor value.
     */
    @Deprecated
    public void setCriticalBarColor(String value) throws PhoenixException
    {
        // Writes slot 78; its reader is getCriticalBarColor.
        setValue(78, value);
    }

    /**
     * Sets BarDisplayTypes value.
     */
    @Deprecated
    public void setBarDisplayTypes(String value) throws PhoenixException
    {
        // Writes slot 79. Slots 79 to 81 hold bar display types, colors and sizes as three
        // separate Strings.
        setValue(79, value);
    }

    /**
     * Sets BarColors value.
     */
    @Deprecated
    public void setBarColors(String value) throws PhoenixException
    {
        // Writes slot 80. Nothing here checks that the number of colors matches the display types
        // in slot 79.
        setValue(80, value);
    }

    /**
     * Sets BarSizes value.
     */
    @Deprecated
    public void setBarSizes(String value) throws PhoenixException
    {
        // Writes slot 81, the last of the three bar-style slots.
        setValue(81, value);
    }

    /**
     * Sets ActivityCodeBars value.
     */
    @Deprecated
    public void setActivityCodeBars(String value) throws PhoenixException
    {
        // Writes slot 82; its reader is getActivityCodeBars.
        setValue(82, value);
    }

    /**
     * Sets BarUDFStart value.
     */
    @Deprecated
    public void setBarUDFStart(String value) throws PhoenixException
    {
        // Writes slot 83. The UDF start and finish are kept in adjacent slots 83 and 84.
        setValue(83, value);
    }

    /**
     * Sets BarUDFFinish value.
     */
    @Deprecated
    public void setBarUDFFinish(String value) throws PhoenixException
    {
        // Writes slot 84, paired with BarUDFStart.
        setValue(84, value);
    }

    /**
     * Sets PreResposeStart value.
     */
    @Deprecated
    public void setPreResposeStart(String value) throws PhoenixException
    {
        // Writes slot 85. Slots 85 to 88 hold pre and post start/finish pairs, spelled as they
        // stand in the definition constants.
        setValue(85, value);
    }

    /**
     * Sets PreResposeFinish value.
     */
    @Deprecated
    public void setPreResposeFinish(String value) throws PhoenixException
    {
        // Writes slot 86; its reader is getPreResposeFinish.
        setValue(86, value);
    }

    /**
     * Sets PostResposeStart value.
     */
    @Deprecated
    public void setPostResposeStart(String value) throws PhoenixException
    {
        // Writes slot 87, the post pair's start.
        setValue(87, value);
    }

    /**
     * Sets PostResposeFinish value.
     */
    @Deprecated
    public void setPostResposeFinish(String value) throws PhoenixException
    {
        // Writes slot 88, the post pair's finish.
        setValue(88, value);
    }

    /**
     * Sets ShowProgressBar value.
     */
    @Deprecated
    public void setShowProgressBar(String value) throws PhoenixException
    {
        // Writes slot 89; the color for this bar is written to slot 90.
        setValue(89, value);
    }

    /**
     * Sets ProgressBarColor value.
     */
    @Deprecated
    public void setProgressBarColor(String value) throws PhoenixException
    {
        // Writes slot 90; its reader is getProgressBarColor.
        setValue(90, value);
    }

    /**
     * Sets BandBarColor value.
     */
    @Deprecated
    public void setBandBarColor(String value) throws PhoenixException
    {
        // Writes slot 91; its reader is getBandBarColor.
        setValue(91, value);
    }

    /**
     * Sets LabelOffset value.
     */
    @Deprecated
    public void setLabelOffset(String value) throws PhoenixException
    {
        // Writes slot 92. The offset is passed as text, with no numeric check in this method.
        setValue(92, value);
    }

    /**
     * Sets LabelPosition value.
     */
    @Deprecated
    public void setLabelPosition(String value) throws PhoenixException
    {
        // Writes slot 93. getLabelPosition overrides a supertype getter, while this setter has no
        // annotation.
        setValue(93, value);
    }

    /**
     * Sets LabelField value.
     */
    @Deprecated
    public void setLabelField(String value) throws PhoenixException
    {
        // Writes slot 94; its reader is getLabelField, which is also marked @Override.
        setValue(94, value);
    }

    /**
     * Sets RelationshipLineColor value.
     */
    @Deprecated
    public void setRelationshipLineColor(String value) throws PhoenixException
    {
        // Writes slot 95; its reader is getRelationshipLineColor.
        setValue(95, value);
    }

    /**
     * Sets GradientBars value.
     */
    @Deprecated
    public void setGradientBars(String value) throws PhoenixException
    {
        // Writes slot 96, the general gradient flag that is kept apart from GradientForPrinting in
        // slot 70.
        setValue(96, value);
    }

    /**
     * Sets WidthInfo value.
     */
    @Override
    @Deprecated
    public void setWidthInfo(String value) throws PhoenixException
    {
        // Carries @Override and writes slot 97. The per-panel width strings are kept separately,
        // in slots 135 onward.
        setValue(97, value);
    }

    /**
     * Sets Timescale value.
     */
    @Deprecated
    public void setTimescale(String value) throws PhoenixException
    {
        // Writes slot 98. Slots 99 to 101 hold the date-range settings used with it.
        setValue(98, value);
    }

    /**
     * Sets ShowEntireDateRange value.
     */
    @Deprecated
    public void setShowEntireDateRange(String value) throws PhoenixException
    {
        // Writes slot 99; its reader is getShowEntireDateRange.
        setValue(99, value);
    }

    /**
     * Sets TimescaleStart value.
     */
    @Deprecated
    public void setTimescaleStart(String value) throws PhoenixException
    {
        // Writes slot 100. The start bound is a String, and nothing here orders it against the
        // finish in slot 101.
        setValue(100, value);
    }

    /**
     * Sets TimescaleFinish value.
     */
    @Deprecated
    public void setTimescaleFinish(String value) throws PhoenixException
    {
        // Writes slot 101, paired with TimescaleStart.
        setValue(101, value);
    }

    /**
     * Sets ShowRelationships value.
     */
    @Deprecated
    public void setShowRelationships(String value) throws PhoenixException
    {
        // Writes slot 102; its reader is getShowRelationships.
        setValue(102, value);
    }

    /**
     * Sets ShowSchedulerLog value.
     */
    @Deprecated
    public void setShowSchedulerLog(String value) throws PhoenixException
    {
        // Writes slot 103; its reader is getShowSchedulerLog.
        setValue(103, value);
    }

    /**
     * Sets ShowGanttShading value.
     */
    @Deprecated
    public void setShowGanttShading(String value) throws PhoenixException
    {
        // Writes slot 104. The shading color is kept apart, in slot 120.
        setValue(104, value);
    }

    /**
     * Sets PredecessorLevels value.
     */
    @Deprecated
    public void setPredecessorLevels(String value) throws PhoenixException
    {
        // Writes slot 105. The level count is text, so no bound is enforced in this method.
        setValue(105, value);
    }

    /**
     * Sets SuccessorLevels value.
     */
    @Deprecated
    public void setSuccessorLevels(String value) throws PhoenixException
    {
        // Writes slot 106, the successor counterpart to slot 105.
        setValue(106, value);
    }

    /**
     * Sets ShowTraceLogic value.
     */
    @Deprecated
    public void setShowTraceLogic(String value) throws PhoenixException
    {
        // Writes slot 107; its reader is getShowTraceLogic.
        setValue(107, value);
    }

    /**
     * Sets EasyEditPanels value.
     */
    @Override
    @Deprecated
    public void setEasyEditPanels(String value) throws PhoenixException
    {
        // Carries @Override and writes slot 108. The getter for this slot is annotated as well.
        setValue(108, value);
    }

    /**
     * Sets PanelType value.
     */
    @Deprecated
    public void setPanelType(String value) throws PhoenixException
    {
        // Writes slot 109. Slots 109 and 110 hold the panel type and its location.
        setValue(109, value);
    }

    /**
     * Sets PanelLocation value.
     */
    @Deprecated
    public void setPanelLocation(String value) throws PhoenixException
    {
        // Writes slot 110; its reader is getPanelLocation.
        setValue(110, value);
    }

    /**
     * Sets LastSelectedChart value.
     */
    @Deprecated
    public void setLastSelectedChart(String value) throws PhoenixException
    {
        // Writes slot 111; its reader is getLastSelectedChart, which overrides a supertype getter.
        setValue(111, value);
    }

    /**
     * Sets PertCollapseToLevel value.
     */
    @Deprecated
    public void setPertCollapseToLevel(String value) throws PhoenixException
    {
        // Writes slot 112. The level is passed as text and is not range-checked here.
        setValue(112, value);
    }

    /**
     * Sets ProgressLineStyle value.
     */
    @Deprecated
    public void setProgressLineStyle(String value) throws PhoenixException
    {
        // Writes slot 113. Seven progress-line settings follow in slots 113 to 119.
        setValue(113, value);
    }

    /**
     * Sets ProgressLineSize value.
     */
    @Deprecated
    public void setProgressLineSize(String value) throws PhoenixException
    {
        // Writes slot 114, the line size.
        setValue(114, value);
    }

    /**
     * Sets ProgressLineColor value.
     */
    @Deprecated
    public void setProgressLineColor(String value) throws PhoenixException
    {
        // Writes slot 115, the line color.
        setValue(115, value);
    }

    /**
     * Sets ProgressLineType value.
     */
    @Deprecated
    public void setProgressLineType(String value) throws PhoenixException
    {
        // Writes slot 116, the line type.
        setValue(116, value);
    }

    /**
     * Sets ProgressLineVarianceType value.
     */
    @Deprecated
    public void setProgressLineVarianceType(String value) throws PhoenixException
    {
        // Writes slot 117; its reader is getProgressLineVarianceType.
        setValue(117, value);
    }

    /**
     * Sets ProgressLineProgressType value.
     */
    @Deprecated
    public void setProgressLineProgressType(String value) throws PhoenixException
    {
        // Writes slot 118; its reader is getProgressLineProgressType.
        setValue(118, value);
    }

    /**
     * Sets ProgressLineBaselineType value.
     */
    @Deprecated
    public void setProgressLineBaselineType(String value) throws PhoenixException
    {
        // Writes slot 119, the last progress-line slot.
        setValue(119, value);
    }

    /**
     * Sets GanttShadingColor value.
     */
    @Deprecated
    public void setGanttShadingColor(String value) throws PhoenixException
    {
        // Writes slot 120, the color used with ShowGanttShading in slot 104.
        setValue(120, value);
    }

    /**
     * Sets ShowProgressPert value.
     */
    @Deprecated
    public void setShowProgressPert(String value) throws PhoenixException
    {
        // Writes slot 121; its reader is getShowProgressPert.
        setValue(121, value);
    }

    /**
     * Sets StatusUnitsAndCosts value.
     */
    @Deprecated
    public void setStatusUnitsAndCosts(String value) throws PhoenixException
    {
        // Writes slot 122; its reader is getStatusUnitsAndCosts.
        setValue(122, value);
    }

    /**
     * Sets GanttMode value.
     */
    @Deprecated
    public void setGanttMode(String value) throws PhoenixException
    {
        // Writes slot 123; its reader is getGanttMode.
        setValue(123, value);
    }

    /**
     * Sets DataDateLineColor value.
     */
    @Deprecated
    public void setDataDateLineColor(String value) throws PhoenixException
    {
        // Writes slot 124, the last slot of the unbroken run that starts at 8.
        setValue(124, value);
    }

    /**
     * Sets AutoHiddenDetailWindows value.
     */
    @Deprecated
    public void setAutoHiddenDetailWindows(String value) throws PhoenixException
    {
        // Jumps to slot 127, because no setter here writes slots 125 and 126. getCreateDate and
        // getCreateUser have getters in this class but no setters.
        setValue(127, value);
    }

    /**
     * Sets PrintStartDateRangeOption value.
     */
    @Deprecated
    public void setPrintStartDateRangeOption(String value) throws PhoenixException
    {
        // Writes slot 128. Slots 128 to 130 describe the print start date.
        setValue(128, value);
    }

    /**
     * Sets PrintStartDateSpinnerValue value.
     */
    @Deprecated
    public void setPrintStartDateSpinnerValue(String value) throws PhoenixException
    {
        // Writes slot 129. The spinner value is passed as text, not as a number.
        setValue(129, value);
    }

    /**
     * Sets PrintStartDateSpinnerOption value.
     */
    @Deprecated
    public void setPrintStartDateSpinnerOption(String value) throws PhoenixException
    {
        // Writes slot 130, the start-date spinner option.
        setValue(130, value);
    }

    /**
     * Sets PrintFinishDateRangeOption value.
     */
    @Deprecated
    public void setPrintFinishDateRangeOption(String value) throws PhoenixException
    {
        // Writes slot 131. Slots 131 to 133 repeat the start-date layout for the finish date.
        setValue(131, value);
    }

    /**
     * Sets PrintFinishDateSpinnerValue value.
     */
    @Deprecated
    public void setPrintFinishDateSpinnerValue(String value) throws PhoenixException
    {
        // Writes slot 132, the finish-date spinner value.
        setValue(132, value);
    }

    /**
     * Sets PrintFinishDateSpinnerOption value.
     */
    @Deprecated
    public void setPrintFinishDateSpinnerOption(String value) throws PhoenixException
    {
        // Writes slot 133, the finish-date spinner option.
        setValue(133, value);
    }

    /**
     * Sets ActiveDetailPanels value.
     */
    @Deprecated
    public void setActiveDetailPanels(String value) throws PhoenixException
    {
        // Writes slot 134; its reader is getActiveDetailPanels, which is marked @Override.
        setValue(134, value);
    }

    /**
     * Sets AssignmentsWidthInfo value.
     */
    @Deprecated
    public void setAssignmentsWidthInfo(String value) throws PhoenixException
    {
        // Writes slot 135. The per-panel width strings start here and run through slot 150.
        setValue(135, value);
    }

    /**
     * Sets SuccessorsWidthInfo value.
     */
    @Deprecated
    public void setSuccessorsWidthInfo(String value) throws PhoenixException
    {
        // Writes slot 136, the successors panel width info.
        setValue(136, value);
    }

    /**
     * Sets StepsWidthInfo value.
     */
    @Deprecated
    public void setStepsWidthInfo(String value) throws PhoenixException
    {
        // Writes slot 137; its reader is getStepsWidthInfo.
        setValue(137, value);
    }

    /**
     * Sets IssuesWidthInfo value.
     */
    @Deprecated
    public void setIssuesWidthInfo(String value) throws PhoenixException
    {
        // Writes slot 138; its reader is getIssuesWidthInfo.
        setValue(138, value);
    }

    /**
     * Sets NotebooksWidthInfo value.
     */
    @Deprecated
    public void setNotebooksWidthInfo(String value) throws PhoenixException
    {
        // Writes slot 139. Slots 140 and 141 hold separate activity and WBS notebook widths.
        setValue(139, value);
    }

    /**
     * Sets ActivityNotebooksWidthInfo value.
     */
    @Deprecated
    public void setActivityNotebooksWidthInfo(String value) throws PhoenixException
    {
        // Writes slot 140. Its getter carries no @Override, unlike getNotebooksWidthInfo.
        setValue(140, value);
    }

    /**
     * Sets WBSNotebooksWidthInfo value.
     */
    @Deprecated
    public void setWBSNotebooksWidthInfo(String value) throws PhoenixException
    {
        // Writes slot 141; its getter is not annotated either.
        setValue(141, value);
    }

    /**
     * Sets RisksWidthInfo value.
     */
    @Deprecated
    public void setRisksWidthInfo(String value) throws PhoenixException
    {
        // Writes slot 142; its reader is getRisksWidthInfo.
        setValue(142, value);
    }

    /**
     * Sets PredecessorsWidthInfo value.
     */
    @Deprecated
    public void setPredecessorsWidthInfo(String value) throws PhoenixException
    {
        // Writes slot 143. The successors width sits apart, in slot 136.
        setValue(143, value);
    }

    /**
     * Sets CodesWidthInfo value.
     */
    @Deprecated
    public void setCodesWidthInfo(String value) throws PhoenixException
    {
        // Writes slot 144; its reader is getCodesWidthInfo.
        setValue(144, value);
    }

    /**
     * Sets DocumentsWidthInfo value.
     */
    @Deprecated
    public void setDocumentsWidthInfo(String value) throws PhoenixException
    {
        // Writes slot 145; its reader is getDocumentsWidthInfo.
        setValue(145, value);
    }

    /**
     * Sets ExpensesWidthInfo value.
     */
    @Deprecated
    public void setExpensesWidthInfo(String value) throws PhoenixException
    {
        // Writes slot 146; its reader is getExpensesWidthInfo.
        setValue(146, value);
    }

    /**
     * Sets UpdateHistoryWidthInfo value.
     */
    @Deprecated
    public void setUpdateHistoryWidthInfo(String value) throws PhoenixException
    {
        // Writes slot 147; its reader is getUpdateHistoryWidthInfo.
        setValue(147, value);
    }

    /**
     * Sets WbsGeneralWidthInfo value.
     */
    @Deprecated
    public void setWbsGeneralWidthInfo(String value) throws PhoenixException
    {
        // Writes slot 148. Slots 148 to 150 hold WBS panel widths.
        setValue(148, value);
    }

    /**
     * Sets WBSBudgetLogWidthInfo value.
     */
    @Deprecated
    public void setWBSBudgetLogWidthInfo(String value) throws PhoenixException
    {
        // Writes slot 149, the WBS budget-log width.
        setValue(149, value);
    }

    /**
     * Sets WBSMilestoneWidthInfo value.
     */
    @Deprecated
    public void setWBSMilestoneWidthInfo(String value) throws PhoenixException
    {
        // Writes slot 150, the WBS milestone width.
        setValue(150, value);
    }

    /**
     * Sets GanttConfig value.
     */
    @Deprecated
    public void setGanttConfig(String value) throws PhoenixException
    {
        // Writes slot 151. Slots 151 to 156 hold Gantt, group and sort configuration Strings.
        setValue(151, value);
    }

    /**
     * Sets GanttColumns value.
     */
    @Deprecated
    public void setGanttColumns(String value) throws PhoenixException
    {
        // Writes slot 152; its reader is getGanttColumns.
        setValue(152, value);
    }

    /**
     * Sets GroupConfig value.
     */
    @Deprecated
    public void setGroupConfig(String value) throws PhoenixException
    {
        // Writes slot 153; its reader is getGroupConfig.
        setValue(153, value);
    }

    /**
     * Sets GroupTheme value.
     */
    @Deprecated
    public void setGroupTheme(String value) throws PhoenixException
    {
        // Writes slot 154; its reader is getGroupTheme.
        setValue(154, value);
    }

    /**
     * Sets GroupColumns value.
     */
    @Deprecated
    public void setGroupColumns(String value) throws PhoenixException
    {
        // Writes slot 155, separate from the Groups value in slot 48.
        setValue(155, value);
    }

    /**
     * Sets SortByConfig value.
     */
    @Deprecated
    public void setSortByConfig(String value) throws PhoenixException
    {
        // Writes slot 156, separate from SortBy in slot 32.
        setValue(156, value);
    }

    /**
     * Sets RelationshipsWidthInfo value.
     */
    @Deprecated
    public void setRelationshipsWidthInfo(String value) throws PhoenixException
    {
        // Writes slot 157, the highest slot number written by this class.
        setValue(157, value);
    }

    //
    // GETTERS
    //

    /**
     * Gets ActivityViewId value.
     */
    @Deprecated
    public String getActivityViewId() throws PhoenixException
    {
        // Reads through FLD_ActivityViewId rather than the literal 0 used by the setter.
        return(getValue(ActivityViewDef.FLD_ActivityViewId));
    }

    /**
     * Gets ActivityViewName value.
     */
    @Deprecated
    public String getActivityViewName() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_ActivityViewName));
    }

    /**
     * Gets UserId value.
     */
    @Override
    @Deprecated
    public String getUserId() throws PhoenixException
    {
        // Carries @Override, so getUserId called through a supertype reference reads this
        // definition's UserId field.
        return(getValue(ActivityViewDef.FLD_UserId));
    }

    /**
     * Gets ActivityViewUserIdArray
     */
    public String getActivityViewUserIdArray(int index) throws PhoenixException
    {
        // Reads one element of slot 5. The literal 5 matches the array setters, so this pair stays
        // consistent without an FLD_ constant.
        return(getStringAt(5, index));
    }

    /**
     * Gets ActivityViewUserIdArray
     */
    public String[] getActivityViewUserIdArray() throws PhoenixException
    {
        // Returns the whole array in slot 5 through getStringArray.
        return(getStringArray(5));
    }

    /**
     * Gets ActivityViewUserNameArray
     */
    public String getActivityViewUserNameArray(int index) throws PhoenixException
    {
        // Reads one element of slot 6, the same slot the name-array setters write.
        return(getStringAt(6, index));
    }

    /**
     * Gets ActivityViewUserNameArray
     */
    public String[] getActivityViewUserNameArray() throws PhoenixException
    {
        // Returns the whole array in slot 6.
        return(getStringArray(6));
    }

    /**
     * Gets SelectedColumns value.
     */
    @Override
    @Deprecated
    public String getSelectedColumns() throws PhoenixException
    {
        // Overrides a supertype getter. The value comes from FLD_SelectedColumns, not from the
        // literal 8 used by the setter.
        return(getValue(ActivityViewDef.FLD_SelectedColumns));
    }

    /**
     * Gets SelectedColumnsAlias value.
     */
    @Deprecated
    public String getSelectedColumnsAlias() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_SelectedColumnsAlias));
    }

    /**
     * Gets SelectedRiskColumns value.
     */
    @Deprecated
    public String getSelectedRiskColumns() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_SelectedRiskColumns));
    }

    /**
     * Gets SelectedAssignmentColumns value.
     */
    @Deprecated
    public String getSelectedAssignmentColumns() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_SelectedAssignmentColumns));
    }

    /**
     * Gets SelectedStepsColumns value.
     */
    @Deprecated
    public String getSelectedStepsColumns() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_SelectedStepsColumns));
    }

    /**
     * Gets SelectedIssuesColumns value.
     */
    @Deprecated
    public String getSelectedIssuesColumns() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_SelectedIssuesColumns));
    }

    /**
     * Gets SelectedWbsColumns value.
     */
    @Deprecated
    public String getSelectedWbsColumns() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_SelectedWbsColumns));
    }

    /**
     * Gets SelectedPredecessorColumns value.
     */
    @Deprecated
    public String getSelectedPredecessorColumns() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_SelectedPredecessorColumns));
    }

    /**
     * Gets SelectedSuccessorColumns value.
     */
    @Deprecated
    public String getSelectedSuccessorColumns() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_SelectedSuccessorColumns));
    }

    /**
     * Gets SelectedCodesColumns value.
     */
    @Deprecated
    public String getSelectedCodesColumns() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_SelectedCodesColumns));
    }

    /**
     * Gets SelectedRelationshipColumns value.
     */
    @Deprecated
    public String getSelectedRelationshipColumns() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_SelectedRelationshipColumns));
    }

    /**
     * Gets SelectedDocumentsColumns value.
     */
    @Deprecated
    public String getSelectedDocumentsColumns() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_SelectedDocumentsColumns));
    }

    /**
     * Gets SelectedExpenseColumns value.
     */
    @Deprecated
    public String getSelectedExpenseColumns() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_SelectedExpenseColumns));
    }

    /**
     * Gets SelectedActivityStatusUpdateHistoryColumns value.
     */
    @Deprecated
    public String getSelectedActivityStatusUpdateHistoryColumns() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_SelectedActivityStatusUpdateHistoryColumns));
    }

    /**
     * Gets SelectedAssignmentStatusUpdateHistoryColumns value.
     */
    @Deprecated
    public String getSelectedAssignmentStatusUpdateHistoryColumns() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_SelectedAssignmentStatusUpdateHistoryColumns));
    }

    /**
     * Gets SelectedStepStatusUpdateHistoryColumns value.
     */
    @Deprecated
    public String getSelectedStepStatusUpdateHistoryColumns() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_SelectedStepStatusUpdateHistoryColumns));
    }

    /**
     * Gets SelectedCodeStatusUpdateHistoryColumns value.
     */
    @Deprecated
    public String getSelectedCodeStatusUpdateHistoryColumns() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_SelectedCodeStatusUpdateHistoryColumns));
    }

    /**
     * Gets SelectedActivityCodeStatusUpdateHistoryColumns value.
     */
    @Deprecated
    public String getSelectedActivityCodeStatusUpdateHistoryColumns() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_SelectedActivityCodeStatusUpdateHistoryColumns));
    }

    /**
     * Gets SelectedUdfStatusUpdateHistoryColumns value.
     */
    @Deprecated
    public String getSelectedUdfStatusUpdateHistoryColumns() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_SelectedUdfStatusUpdateHistoryColumns));
    }

    /**
     * Gets SelectedStepUdfStatusUpdateHistoryColumns value.
     */
    @Deprecated
    public String getSelectedStepUdfStatusUpdateHistoryColumns() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_SelectedStepUdfStatusUpdateHistoryColumns));
    }

    /**
     * Gets ActivityStatusUpdateHistoryToggle value.
     */
    @Deprecated
    public String getActivityStatusUpdateHistoryToggle() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_ActivityStatusUpdateHistoryToggle));
    }

    /**
     * Gets ActivityStatusUpdateHistoryFilter value.
     */
    @Deprecated
    public String getActivityStatusUpdateHistoryFilter() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_ActivityStatusUpdateHistoryFilter));
    }

    /**
     * Gets SelectedBudgetLogColumns value.
     */
    @Deprecated
    public String getSelectedBudgetLogColumns() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_SelectedBudgetLogColumns));
    }

    /**
     * Gets SelectedPertColumns value.
     */
    @Deprecated
    public String getSelectedPertColumns() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_SelectedPertColumns));
    }

    /**
     * Gets SortBy value.
     */
    @Override
    @Deprecated
    public String getSortBy() throws PhoenixException
    {
        // Carries @Override, like setSortBy.
        return(getValue(ActivityViewDef.FLD_SortBy));
    }

    /**
     * Gets SortOrder value.
     */
    @Deprecated
    public String getSortOrder() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_SortOrder));
    }

    /**
     * Gets FirstColumn value.
     */
    @Override
    @Deprecated
    public String getFirstColumn() throws PhoenixException
    {
        // Carries @Override, although setFirstColumn does not.
        return(getValue(ActivityViewDef.FLD_FirstColumn));
    }

    /**
     * Gets ShowTitle value.
     */
    @Deprecated
    public String getShowTitle() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_ShowTitle));
    }

    /**
     * Gets ShowRollups value.
     */
    @Deprecated
    public String getShowRollups() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_ShowRollups));
    }

    /**
     * Gets ShowOnBand value.
     */
    @Deprecated
    public String getShowOnBand() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_ShowOnBand));
    }

    /**
     * Gets ShowDrivingOnly value.
     */
    @Deprecated
    public String getShowDrivingOnly() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_ShowDrivingOnly));
    }

    /**
     * Gets ShowCrossingBridge value.
     */
    @Deprecated
    public String getShowCrossingBridge() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_ShowCrossingBridge));
    }

    /**
     * Gets UpcomingActivityInDaysCompleted value.
     */
    @Deprecated
    public String getUpcomingActivityInDaysCompleted() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_UpcomingActivityInDaysCompleted));
    }

    /**
     * Gets ResourceId value.
     */
    @Deprecated
    public String getResourceId() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_ResourceId));
    }

    /**
     * Gets RoleId value.
     */
    @Deprecated
    public String getRoleId() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_RoleId));
    }

    /**
     * Gets UpcomingActivityInDaysInProgress value.
     */
    @Deprecated
    public String getUpcomingActivityInDaysInProgress() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_UpcomingActivityInDaysInProgress));
    }

    /**
     * Gets DetailWindowPositions value.
     */
    @Override
    @Deprecated
    public String getDetailWindowPositions() throws PhoenixException
    {
        // Carries @Override. The leaf-node and group-node position getters below it do not.
        return(getValue(ActivityViewDef.FLD_DetailWindowPositions));
    }

    /**
     * Gets LeafNodeDetailWindowPositions value.
     */
    @Deprecated
    public String getLeafNodeDetailWindowPositions() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_LeafNodeDetailWindowPositions));
    }

    /**
     * Gets GroupNodeDetailWindowPositions value.
     */
    @Deprecated
    public String getGroupNodeDetailWindowPositions() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_GroupNodeDetailWindowPositions));
    }

    /**
     * Gets HideBandIfEmpty value.
     */
    @Deprecated
    public String getHideBandIfEmpty() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_HideBandIfEmpty));
    }

    /**
     * Gets Groups value.
     */
    @Override
    @Deprecated
    public String getGroups() throws PhoenixException
    {
        // Carries @Override, although setGroups does not.
        return(getValue(ActivityViewDef.FLD_Groups));
    }

    /**
     * Gets Filter value.
     */
    @Deprecated
    public String getFilter() throws PhoenixException
    {
        // Not annotated, although setFilter is marked @Override.
        return(getValue(ActivityViewDef.FLD_Filter));
    }

    /**
     * Gets FilterDescription value.
     */
    @Deprecated
    public String getFilterDescription() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_FilterDescription));
    }

    /**
     * Gets FilterCriteria value.
     */
    @Deprecated
    public String getFilterCriteria() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_FilterCriteria));
    }

    /**
     * Gets FiltersOperator value.
     */
    @Override
    @Deprecated
    public String getFiltersOperator() throws PhoenixException
    {
        // Carries @Override, like its setter.
        return(getValue(ActivityViewDef.FLD_FiltersOperator));
    }

    /**
     * Gets FiltersList value.
     */
    @Override
    @Deprecated
    public String getFiltersList() throws PhoenixException
    {
        // Carries @Override, like its setter.
        return(getValue(ActivityViewDef.FLD_FiltersList));
    }

    /**
     * Gets ShowSpotlight value.
     */
    @Deprecated
    public String getShowSpotlight() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_ShowSpotlight));
    }

    /**
     * Gets CurtainDuration value.
     */
    @Deprecated
    public String getCurtainDuration() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_CurtainDuration));
    }


    /**
     * Gets PageOrientation value.
     */
    @Deprecated
    public String getPageOrientation() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_PageOrientation));
    }

    /**
     * Gets PageMargin value.
     */
    @Deprecated
    public String getPageMargin() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_PageMargin));
    }

    /**
     * Gets PageHeaderLeftSection value.
     */
    @Deprecated
    public String getPageHeaderLeftSection() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_PageHeaderLeftSection));
    }

    /**
     * Gets PageHeaderCenterSection value.
     */
    @Deprecated
    public String getPageHeaderCenterSection() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_PageHeaderCenterSection));
    }

    /**
     * Gets PageHeaderRightSection value.
     */
    @Deprecated
    public String getPageHeaderRightSection() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_PageHeaderRightSection));
    }

    /**
     * Gets  PageFooterLeftSection value.
     */
    @Deprecated
    public String getPageFooterLeftSection() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_PageFooterLeftSection));
    }

    /**
     * Gets  PageFooterCenterSection value.
     */
    @Deprecated
    public String getPageFooterCenterSection() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_PageFooterCenterSection));
    }

    /**
     * Gets PageFooterRightSection value.
     */
    @Deprecated
    public String getPageFooterRightSection() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_PageFooterRightSection));
    }

    /**
     * Gets PageOrder value.
     */
    @Deprecated
    public String getPageOrder() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_PageOrder));
    }

    /**
     * Gets PageFitTo value.
     */
    @Deprecated
    public String getPageFitTo() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_PageFitTo));
    }

    /**
     * Gets PageSize value.
     */
    @Deprecated
    public String getPageSize() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_PageSize));
    }

    /**
     * Gets PrintRange value.
     */
    @Deprecated
    public String getPrintRange() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_PrintRange));
    }

    /**
     * Gets TablePercentage value.
     */
    @Deprecated
    public String getTablePercentage() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_TablePercentage));
    }

    /**
     * Gets RepeatTable value.
     */
    @Deprecated
    public String getRepeatTable() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_RepeatTable));
    }

    /**
     * Gets GradientForPrinting value.
     */
    @Deprecated
    public String getGradientForPrinting() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_GradientForPrinting));
    }

    /**
     * Gets TableColumnCount value.
     */
    @Deprecated
    public String getTableColumnCount() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_TableColumnCount));
    }

    /**
     * Gets NeckByCalendar value.
     */
    @Deprecated
    public String getNeckByCalendar() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_NeckByCalendar));
    }

    /**
     * Gets NeckByActivity value.
     */
    @Deprecated
    public String getNeckByActivity() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_NeckByActivity));
    }

    /**
     * Gets ShowBarNecking value.
     */
    @Override
    @Deprecated
    public String getShowBarNecking() throws PhoenixException
    {
        // Carries @Override; this is the one bar-necking getter with that annotation.
        return(getValue(ActivityViewDef.FLD_ShowBarNecking));
    }

    /**
     * Gets LabelFont value.
     */
    @Override
    @Deprecated
    public String getLabelFont() throws PhoenixException
    {
        // Carries @Override; TableFont below is annotated the same way.
        return(getValue(ActivityViewDef.FLD_LabelFont));
    }

    /**
     * Gets TableFont value.
     */
    @Override
    @Deprecated
    public String getTableFont() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_TableFont));
    }

    /**
     * Gets ShowCritical value.
     */
    @Deprecated
    public String getShowCritical() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_ShowCritical));
    }

    /**
     * Gets CriticalBarColor value.
     */
    @Deprecated
    public String getCriticalBarColor() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_CriticalBarColor));
    }

    /**
     * Gets BarDisplayTypes value.
     */
    @Override
    @Deprecated
    public String getBarDisplayTypes() throws PhoenixException
    {
        // Carries @Override. BarColors and BarSizes are annotated the same way.
        return(getValue(ActivityViewDef.FLD_BarDisplayTypes));
    }

    /**
     * Gets BarColors value.
     */
    @Override
    @Deprecated
    public String getBarColors() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_BarColors));
    }

    /**
     * Gets BarSizes value.
     */
    @Override
    @Deprecated
    public String getBarSizes() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_BarSizes));
    }

    /**
     * Gets ActivityCodeBars value.
     */
    @Deprecated
    public String getActivityCodeBars() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_ActivityCodeBars));
    }

    /**
     * Gets BarUDFStart value.
     */
    @Deprecated
    public String getBarUDFStart() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_BarUDFStart));
    }

    /**
     * Gets BarUDFFinish value.
     */
    @Deprecated
    public String getBarUDFFinish() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_BarUDFFinish));
    }

    /**
     * Gets PreResposeStart value.
     */
    @Deprecated
    public String getPreResposeStart() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_PreResposeStart));
    }

    /**
     * Gets PreResposeFinish value.
     */
    @Deprecated
    public String getPreResposeFinish() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_PreResposeFinish));
    }

    /**
     * Gets PostResposeStart value.
     */
    @Deprecated
    public String getPostResposeStart() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_PostResposeStart));
    }

    /**
     * Gets PostResposeFinish value.
     */
    @Deprecated
    public String getPostResposeFinish() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_PostResposeFinish));
    }

    /**
     * Gets ShowProgressBar value.
     */
    @Deprecated
    public String getShowProgressBar() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_ShowProgressBar));
    }

    /**
     * Gets ProgressBarColor value.
     */
    @Deprecated
    public String getProgressBarColor() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_ProgressBarColor));
    }

    /**
     * Gets BandBarColor value.
     */
    @Deprecated
    public String getBandBarColor() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_BandBarColor));
    }

    /**
     * Gets LabelOffset value.
     */
    @Deprecated
    public String getLabelOffset() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_LabelOffset));
    }

    /**
     * Gets LabelPosition value.
     */
    @Override
    @Deprecated
    public String getLabelPosition() throws PhoenixException
    {
        // Carries @Override; the setter for this field is not annotated.
        return(getValue(ActivityViewDef.FLD_LabelPosition));
    }

    /**
     * Gets LabelField value.
     */
    @Override
    @Deprecated
    public String getLabelField() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_LabelField));
    }

    /**
     * Gets RelationshipLineColor value.
     */
    @Deprecated
    public String getRelationshipLineColor() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_RelationshipLineColor));
    }

    /**
     * Gets GradientBars value.
     */
    @Deprecated
    public String getGradientBars() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_GradientBars));
    }

    /**
     * Gets WidthInfo value.
     */
    @Override
    @Deprecated
    public String getWidthInfo() throws PhoenixException
    {
        // Carries @Override, like setWidthInfo.
        return(getValue(ActivityViewDef.FLD_WidthInfo));
    }

    /**
     * Gets Timescale value.
     */
    @Override
    @Deprecated
    public String getTimescale() throws PhoenixException
    {
        // Carries @Override, although setTimescale is not.
        return(getValue(ActivityViewDef.FLD_Timescale));
    }

    /**
     * Gets ShowEntireDateRange value.
     */
    @Deprecated
    public String getShowEntireDateRange() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_ShowEntireDateRange));
    }

    /**
     * Gets TimescaleStart value.
     */
    @Deprecated
    public String getTimescaleStart() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_TimescaleStart));
    }

    /**
     * Gets TimescaleFinish value.
     */
    @Deprecated
    public String getTimescaleFinish() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_TimescaleFinish));
    }

    /**
     * Gets ShowRelationships value.
     */
    @Deprecated
    public String getShowRelationships() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_ShowRelationships));
    }

    /**
     * Gets ShowSchedulerLog value.
     */
    @Deprecated
    public String getShowSchedulerLog() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_ShowSchedulerLog));
    }

    /**
     * Gets ShowGanttShading value.
     */
    @Deprecated
    public String getShowGanttShading() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_ShowGanttShading));
    }

    /**
     * Gets PredecessorLevels value.
     */
    @Deprecated
    public String getPredecessorLevels() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_PredecessorLevels));
    }

    /**
     * Gets SuccessorLevels value.
     */
    @Deprecated
    public String getSuccessorLevels() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_SuccessorLevels));
    }

    /**
     * Gets ShowTraceLogic value.
     */
    @Deprecated
    public String getShowTraceLogic() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_ShowTraceLogic));
    }

    /**
     * Gets EasyEditPanels value.
     */
    @Override
    @Deprecated
    public String getEasyEditPanels() throws PhoenixException
    {
        // Carries @Override, like setEasyEditPanels.
        return(getValue(ActivityViewDef.FLD_EasyEditPanels));
    }

    /**
     * Gets PanelType value.
     */
    @Override
    @Deprecated
    public String getPanelType() throws PhoenixException
    {
        // Carries @Override. PanelLocation and LastSelectedChart are also overridden.
        return(getValue(ActivityViewDef.FLD_PanelType));
    }

    /**
     * Gets PanelLocation value.
     */
    @Override
    @Deprecated
    public String getPanelLocation() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_PanelLocation));
    }

    /**
     * Gets LastSelectedChart value.
     */
    @Override
    @Deprecated
    public String getLastSelectedChart() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_LastSelectedChart));
    }

    /**
     * Gets PertCollapseToLevel value.
     */
    @Deprecated
    public String getPertCollapseToLevel() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_PertCollapseToLevel));
    }

    /**
     * Gets ProgressLineStyle value.
     */
    @Deprecated
    public String getProgressLineStyle() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_ProgressLineStyle));
    }

    /**
     * Gets ProgressLineSize value.
     */
    @Deprecated
    public String getProgressLineSize() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_ProgressLineSize));
    }

    /**
     * Gets ProgressLineColor value.
     */
    @Deprecated
    public String getProgressLineColor() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_ProgressLineColor));
    }

    /**
     * Gets ProgressLineType value.
     */
    @Deprecated
    public String getProgressLineType() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_ProgressLineType));
    }

    /**
     * Gets ProgressLineVarianceType value.
     */
    @Deprecated
    public String getProgressLineVarianceType() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_ProgressLineVarianceType));
    }

    /**
     * Gets ProgressLineProgressType value.
     */
    @Deprecated
    public String getProgressLineProgressType() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_ProgressLineProgressType));
    }

    /**
     * Gets ProgressLineBaselineType value.
     */
    @Deprecated
    public String getProgressLineBaselineType() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_ProgressLineBaselineType));
    }

    /**
     * Gets GanttShadingColor value.
     */
    @Override
    @Deprecated
    public String getGanttShadingColor() throws PhoenixException
    {
        // Carries @Override, although setGanttShadingColor is not.
        return(getValue(ActivityViewDef.FLD_GanttShadingColor));
    }

    /**
     * Gets ShowProgressPert value.
     */
    @Deprecated
    public String getShowProgressPert() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_ShowProgressPert));
    }

    /**
     * Gets StatusUnitsAndCosts value.
     */
    @Deprecated
    public String getStatusUnitsAndCosts() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_StatusUnitsAndCosts));
    }

    /**
     * Gets GanttMode value.
     */
    @Deprecated
    public String getGanttMode() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_GanttMode));
    }

    /**
     * Gets DataDateLineColor value.
     */
    @Deprecated
    public String getDataDateLineColor() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_DataDateLineColor));
    }

    /**
     * Gets CreateDate value.
     */
    @Deprecated
    public String getCreateDate() throws PhoenixException
    {
        // Read-only in this class: no setter writes CreateDate, so its value comes only from
        // whatever filled the inherited store.
        return(getValue(ActivityViewDef.FLD_CreateDate));
    }

    /**
     * Gets CreateUser value.
     */
    @Deprecated
    public String getCreateUser() throws PhoenixException
    {
        // Read-only in this class, like CreateDate, with no setter here.
        return(getValue(ActivityViewDef.FLD_CreateUser));
    }

    /**
     * Gets AutoHiddenDetailWindows value.
     */
    @Override
    @Deprecated
    public String getAutoHiddenDetailWindows() throws PhoenixException
    {
        // Carries @Override, and reads the field whose setter writes slot 127.
        return(getValue(ActivityViewDef.FLD_AutoHiddenDetailWindows));
    }

    /**
     * Gets PrintStartDateRangeOption value.
     */
    @Deprecated
    public String getPrintStartDateRangeOption() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_PrintStartDateRangeOption));
    }

    /**
     * Gets PrintStartDateSpinnerValue value.
     */
    @Deprecated
    public String getPrintStartDateSpinnerValue() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_PrintStartDateSpinnerValue));
    }

    /**
     * Gets PrintStartDateSpinnerOption value.
     */
    @Deprecated
    public String getPrintStartDateSpinnerOption() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_PrintStartDateSpinnerOption));
    }

    /**
     * Gets PrintFinishDateRangeOption value.
     */
    @Deprecated
    public String getPrintFinishDateRangeOption() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_PrintFinishDateRangeOption));
    }

    /**
     * Gets PrintFinishDateSpinnerValue value.
     */
    @Deprecated
    public String getPrintFinishDateSpinnerValue() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_PrintFinishDateSpinnerValue));
    }

    /**
     * Gets PrintFinishDateSpinnerOption value.
     */
    @Deprecated
    public String getPrintFinishDateSpinnerOption() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_PrintFinishDateSpinnerOption));
    }

    /**
     * Gets ActiveDetailPanels value.
     */
    @Override
    @Deprecated
    public String getActiveDetailPanels() throws PhoenixException
    {
        // Carries @Override; the setter for this field writes slot 134.
        return(getValue(ActivityViewDef.FLD_ActiveDetailPanels));
    }

    /**
     * Gets AssignmentsWidthInfo value.
     */
    @Override
    @Deprecated
    public String getAssignmentsWidthInfo() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_AssignmentsWidthInfo));
    }

    /**
     * Gets SuccessorsWidthInfo value.
     */
    @Override
    @Deprecated
    public String getSuccessorsWidthInfo() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_SuccessorsWidthInfo));
    }

    /**
     * Gets StepsWidthInfo value.
     */
    @Override
    @Deprecated
    public String getStepsWidthInfo() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_StepsWidthInfo));
    }

    /**
     * Gets IssuesWidthInfo value.
     */
    @Override
    @Deprecated
    public String getIssuesWidthInfo() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_IssuesWidthInfo));
    }

    /**
     * Gets NotebooksWidthInfo value.
     */
    @Override
    @Deprecated
    public String getNotebooksWidthInfo() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_NotebooksWidthInfo));
    }

    /**
     * Gets ActivityNotebooksWidthInfo value.
     */
    @Deprecated
    public String getActivityNotebooksWidthInfo() throws PhoenixException
    {
        // One of only two getters in the width-info run without @Override.
        return(getValue(ActivityViewDef.FLD_ActivityNotebooksWidthInfo));
    }

    /**
     * Gets WBSNotebooksWidthInfo value.
     */
    @Deprecated
    public String getWBSNotebooksWidthInfo() throws PhoenixException
    {
        // The other width-info getter without @Override.
        return(getValue(ActivityViewDef.FLD_WBSNotebooksWidthInfo));
    }

    /**
     * Gets RisksWidthInfo value.
     */
    @Override
    @Deprecated
    public String getRisksWidthInfo() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_RisksWidthInfo));
    }

    /**
     * Gets PredecessorsWidthInfo value.
     */
    @Override
    @Deprecated
    public String getPredecessorsWidthInfo() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_PredecessorsWidthInfo));
    }

    /**
     * Gets CodesWidthInfo value.
     */
    @Override
    @Deprecated
    public String getCodesWidthInfo() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_CodesWidthInfo));
    }

    /**
     * Gets DocumentsWidthInfo value.
     */
    @Override
    @Deprecated
    public String getDocumentsWidthInfo() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_DocumentsWidthInfo));
    }

    /**
     * Gets ExpensesWidthInfo value.
     */
    @Override
    @Deprecated
    public String getExpensesWidthInfo() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_ExpensesWidthInfo));
    }

    /**
     * Gets UpdateHistoryWidthInfo value.
     */
    @Override
    @Deprecated
    public String getUpdateHistoryWidthInfo() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_UpdateHistoryWidthInfo));
    }

    /**
     * Gets WbsGeneralWidthInfo value.
     */
    @Deprecated
    public String getWbsGeneralWidthInfo() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_WbsGeneralWidthInfo));
    }

    /**
     * Gets WBSBudgetLogWidthInfo value.
     */
    @Deprecated
    public String getWBSBudgetLogWidthInfo() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_WBSBudgetLogWidthInfo));
    }

    /**
     * Gets WBSMilestoneWidthInfo value.
     */
    @Deprecated
    public String getWBSMilestoneWidthInfo() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_WBSMilestoneWidthInfo));
    }

    /**
     * Gets GanttConfig value.
     */
    @Deprecated
    public String getGanttConfig() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_GanttConfig));
    }

    /**
     * Gets GanttColumns value.
     */
    @Deprecated
    public String getGanttColumns() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_GanttColumns));
    }

    /**
     * Gets GroupConfig value.
     */
    @Deprecated
    public String getGroupConfig() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_GroupConfig));
    }

    /**
     * Gets GroupTheme value.
     */
    @Deprecated
    public String getGroupTheme() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_GroupTheme));
    }

    /**
     * Gets GroupColumns value.
     */
    @Deprecated
    public String getGroupColumns() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_GroupColumns));
    }

    /**
     * Gets SortByConfig value.
     */
    @Deprecated
    public String getSortByConfig() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_SortByConfig));
    }

    /**
     * Gets RelationshipsWidthInfo value.
     */
    @Override
    @Deprecated
    public String getRelationshipsWidthInfo() throws PhoenixException
    {
        // Carries @Override and reads the field whose setter writes the top slot, 157.
        return(getValue(ActivityViewDef.FLD_RelationshipsWidthInfo));
    }

    /**
     * Fixes the serialization version, so serialized instances stay compatible across recompiles.
     * Changing it makes existing serialized data fail to load with InvalidClassException.
     */
    private static final long serialVersionUID = -2961652857845746488L;
}
