/*
 * Gives typed access to the fields of an assignment-view record, on top of the generic field
 * storage inherited from FilterListBO. Each constructor that takes a session hands
 * ASSIGNMENTVIEW_DEF to the superclass. After that, every accessor is one inherited call: setters
 * write by literal field position, scalar getters read through AssignmentViewDef's FLD_ constants,
 * and the two array fields at positions 6 and 7 use element-wise and whole-array helpers. Values
 * pass through as Strings without parsing or checks here, and the class holds no state of its own
 * beyond what the superclass keeps.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.FilterListBO;
import com.pelsavia.bo.schema.def.AssignmentViewDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class AssignmentView extends FilterListBO implements Serializable
{

	/**
	 * A fixed serial version lets Java serialization read streams written before a compatible
	 * change to the class. Changing this number makes those older streams fail to load with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -2054298323157409112L;

	/**
	 * Binds the new instance to the given session and to the assignment-view definition, with null
	 * in the slot where the other session constructor passes an ObjectId. Any failure the
	 * superclass reports comes back as PhoenixException.
	 */
	public AssignmentView(PSessionCommands session) throws PhoenixException
	{
		super(session, AssignmentViewDef.ASSIGNMENTVIEW_DEF, null);

	}

	/**
	 * With an empty body, only the implicit super() of FilterListBO runs, so no session or
	 * definition is supplied. It is the only constructor here that does not declare
	 * PhoenixException.
	 */
	public AssignmentView()
	{
	}

	/**
	 * Identical to the session-only constructor except that objID is forwarded as the third
	 * argument in place of null.
	 */
	public AssignmentView(PSessionCommands session, ObjectId objID) throws PhoenixException
	{
		super(session, AssignmentViewDef.ASSIGNMENTVIEW_DEF, objID);

	}

	/**
	 * A static shortcut that supplies ASSIGNMENTVIEW_DEF to BusinessObject.addIconFieldNames, so
	 * callers can extend a field-name string for this definition without an instance or a session.
	 * The result is whatever the shared helper returns for that definition.
	 */
	public static String addIconFieldNames(String fieldNames) throws PhoenixException
	{
		return BusinessObject.addIconFieldNames(AssignmentViewDef.ASSIGNMENTVIEW_DEF, fieldNames);
	}

    /**
     * Setters address fields by literal position, while the getters below use the FLD_ constants
     * of AssignmentViewDef. If the field order in the definition changes, every number in these
     * setters has to change to match, or a setter will write a different field from the one its
     * getter reads.
     */
    @Deprecated
	public void setAssignmentViewId(String value) throws PhoenixException
	{
		setValue(0, value);
	}

    @Deprecated
	public void setAssignmentViewName(String value) throws PhoenixException
	{
		setValue(1, value);
	}

    @Override
    @Deprecated
	public void setUserId(String value) throws PhoenixException
	{
		setValue(3, value);
	}

	/**
	 * Writes a single element of the string array kept at position 6; for example,
	 * setAssignmentViewUserIdArray(2, "a") sets element 2 of that array. Unlike the scalar
	 * setters, the array accessors are not deprecated.
	 */
	public void setAssignmentViewUserIdArray(int index, String value) throws PhoenixException
	{
		setStringAt(6, index, value);
	}

	/**
	 * Replaces the array at position 6 in one call rather than element by element.
	 */
	public void setAssignmentViewUserIdArray(String[] arrayValue) throws PhoenixException
	{
		setStringArray(6, arrayValue);
	}

	/**
	 * Position 7 holds a second array that is set independently of the one at position 6. Nothing
	 * in this class keeps element i of one array paired with element i of the other.
	 */
	public void setAssignmentViewUserNameArray(int index, String value) throws PhoenixException
	{
		setStringAt(7, index, value);
	}

	/**
	 * The whole-array form for position 7, mirroring the position 6 pair above.
	 */
	public void setAssignmentViewUserNameArray(String[] arrayValue) throws PhoenixException
	{
		setStringArray(7, arrayValue);
	}

    /**
     * From here through setSortByConfig the positions run from 8 to 82, one per setter with no
     * gaps, and the getters further down follow the same order. In this class only the method
     * names tie a setter's number to the constant its getter reads.
     */
    @Deprecated
	public void setFirstColumn(String value) throws PhoenixException
	{
		setValue(8, value);
	}

    @Deprecated
	public void setShowTitle(String value) throws PhoenixException
	{
		setValue(9, value);
	}

    @Deprecated
	public void setShowRollups(String value) throws PhoenixException
	{
		setValue(10, value);
	}

    @Deprecated
	public void setShowOnBand(String value) throws PhoenixException
	{
		setValue(11, value);
	}

    @Deprecated
	public void setBarDisplayTypes(String value) throws PhoenixException
	{
		setValue(12, value);
	}

    @Deprecated
	public void setAssOccWithin(String value) throws PhoenixException
	{
		setValue(13, value);
	}

    @Deprecated
	public void setAssFinWithin(String value) throws PhoenixException
	{
		setValue(14, value);
	}

    @Deprecated
	public void setBarColors(String value) throws PhoenixException
	{
		setValue(15, value);
	}

    @Deprecated
	public void setBarSizes(String value) throws PhoenixException
	{
		setValue(16, value);
	}

    @Deprecated
	public void setActivityCodeBars(String value) throws PhoenixException
	{
		setValue(17, value);
	}

    @Deprecated
	public void setShowProgressBar(String value) throws PhoenixException
	{
		setValue(18, value);
	}

    @Deprecated
	public void setProgressBarColor(String value) throws PhoenixException
	{
		setValue(19, value);
	}

    @Deprecated
	public void setBandBarColor(String value) throws PhoenixException
	{
		setValue(20, value);
	}

    @Deprecated
	public void setLabelOffset(String value) throws PhoenixException
	{
		setValue(21, value);
	}

    @Deprecated
	public void setLabelPosition(String value) throws PhoenixException
	{
		setValue(22, value);
	}

    @Deprecated
	public void setLabelFont(String value) throws PhoenixException
	{
		setValue(23, value);
	}

    @Deprecated
	public void setNeckByCalendar(String value) throws PhoenixException
	{
		setValue(24, value);
	}

    @Deprecated
	public void setNeckByActivity(String value) throws PhoenixException
	{
		setValue(25, value);
	}

    @Deprecated
	public void setShowBarNecking(String value) throws PhoenixException
	{
		setValue(26, value);
	}

    @Deprecated
	public void setGradientBars(String value) throws PhoenixException
	{
		setValue(27, value);
	}

    @Deprecated
	public void setLabelField(String value) throws PhoenixException
	{
		setValue(28, value);
	}

    /**
     * Overrides the superclass setter, so generic code that stores selected columns through a
     * FilterListBO reference writes position 29 of this definition.
     */
    @Override
    @Deprecated
	public void setSelectedColumns(String value) throws PhoenixException
	{
		setValue(29, value);
	}

    @Deprecated
	public void setSelectedColumnsAlias(String value) throws PhoenixException
	{
		setValue(30, value);
	}

    @Deprecated
	public void setGroups(String value) throws PhoenixException
	{
		setValue(31, value);
	}

    @Deprecated
	public void setSortOrder(String value) throws PhoenixException
	{
		setValue(32, value);
	}

    /**
     * This is also an override, so inherited code that sets easy-edit panels writes position 33
     * here.
     */
    @Override
    @Deprecated
	public void setEasyEditPanels(String value) throws PhoenixException
	{
		setValue(33, value);
	}

    @Deprecated
	public void setLastSelectedChart(String value) throws PhoenixException
	{
		setValue(34, value);
	}

    @Deprecated
	public void setHideBandIfEmpty(String value) throws PhoenixException
	{
		setValue(35, value);
	}

    @Deprecated
	public void setDetailWindowPositions(String value) throws PhoenixException
	{
		setValue(36, value);
	}

    @Deprecated
	public void setShowSpotlight(String value) throws PhoenixException
	{
		setValue(37, value);
	}

    @Deprecated
	public void setCurtainDuration(String value) throws PhoenixException
	{
		setValue(38, value);
	}

    /**
     * The sort field at position 39 is reachable through the superclass type. The separate
     * sort-order and sort-by-config values at positions 32 and 82 are set only through this class.
     */
    @Override
    @Deprecated
	public void setSortBy(String value) throws PhoenixException
	{
		setValue(39, value);
	}

    @Deprecated
	public void setTableFont(String value) throws PhoenixException
	{
		setValue(40, value);
	}

    @Deprecated
	public void setPageOrientation(String value) throws PhoenixException
	{
		setValue(41, value);
	}

    @Deprecated
	public void setPageMargin(String value) throws PhoenixException
	{
		setValue(42, value);
	}

    @Deprecated
	public void setPageHeaderLeftSection(String value) throws PhoenixException
	{
		setValue(43, value);
	}

    @Deprecated
	public void setPageHeaderCenterSection(String value) throws PhoenixException
	{
		setValue(44, value);
	}

    @Deprecated
	public void setPageHeaderRightSection(String value) throws PhoenixException
	{
		setValue(45, value);
	}

    @Deprecated
	public void setPageFooterLeftSection(String value) throws PhoenixException
	{
		setValue(46, value);
	}

    @Deprecated
	public void setPageFooterCenterSection(String value) throws PhoenixException
	{
		setValue(47, value);
	}

    @Deprecated
	public void setPageFooterRightSection(String value) throws PhoenixException
	{
		setValue(48, value);
	}

    @Deprecated
	public void setPageOrder(String value) throws PhoenixException
	{
		setValue(49, value);
	}

    @Deprecated
	public void setPageFitTo(String value) throws PhoenixException
	{
		setValue(50, value);
	}

    @Deprecated
	public void setPageSize(String value) throws PhoenixException
	{
		setValue(51, value);
	}

    @Deprecated
	public void setPrintRange(String value) throws PhoenixException
	{
		setValue(52, value);
	}

    @Deprecated
	public void setTablePercentage(String value) throws PhoenixException
	{
		setValue(53, value);
	}

    @Deprecated
	public void setRepeatTable(String value) throws PhoenixException
	{
		setValue(54, value);
	}

    @Deprecated
	public void setGradientForPrinting(String value) throws PhoenixException
	{
		setValue(55, value);
	}

    @Deprecated
	public void setTableColumnCount(String value) throws PhoenixException
	{
		setValue(56, value);
	}

    @Deprecated
	public void setPanelType(String value) throws PhoenixException
	{
		setValue(57, value);
	}

    @Deprecated
	public void setPanelLocation(String value) throws PhoenixException
	{
		setValue(58, value);
	}

    @Deprecated
	public void setTimescale(String value) throws PhoenixException
	{
		setValue(59, value);
	}

    @Deprecated
	public void setShowEntireDateRange(String value) throws PhoenixException
	{
		setValue(60, value);
	}

    @Deprecated
	public void setTimescaleStart(String value) throws PhoenixException
	{
		setValue(61, value);
	}

    @Deprecated
	public void setTimescaleFinish(String value) throws PhoenixException
	{
		setValue(62, value);
	}

    /**
     * Overrides the superclass width setter and writes position 63. The similar detail-window
     * width value is a separate field at position 75.
     */
    @Override
    @Deprecated
	public void setWidthInfo(String value) throws PhoenixException
	{
		setValue(63, value);
	}

    @Deprecated
	public void setShowGanttShading(String value) throws PhoenixException
	{
		setValue(64, value);
	}

    @Deprecated
	public void setGanttShadingColor(String value) throws PhoenixException
	{
		setValue(65, value);
	}

    @Deprecated
	public void setSelectedSpreadFieldList(String value) throws PhoenixException
	{
		setValue(66, value);
	}

    @Deprecated
	public void setSpreadRange(String value) throws PhoenixException
	{
		setValue(67, value);
	}

    @Deprecated
	public void setFullTimeEquivalent(String value) throws PhoenixException
	{
		setValue(68, value);
	}

    @Deprecated
	public void setGanttMode(String value) throws PhoenixException
	{
		setValue(69, value);
	}

    /**
     * Positions 70, 71 and 72 are each written by an overriding setter, so filter settings stored
     * by FilterListBO-level code end up in these three fields of this definition.
     */
    @Override
    @Deprecated
	public void setFiltersOperator(String value) throws PhoenixException
	{
		setValue(70, value);
	}

    @Override
    @Deprecated
	public void setFiltersList(String value) throws PhoenixException
	{
		setValue(71, value);
	}

    @Override
    @Deprecated
	public void setFilter(String value) throws PhoenixException
	{
		setValue(72, value);
	}

    @Deprecated
	public void setDataDateLineColor(String value) throws PhoenixException
	{
		setValue(73, value);
	}

    @Deprecated
	public void setAutoHiddenDetailWindows(String value) throws PhoenixException
	{
		setValue(74, value);
	}

    @Deprecated
	public void setDetailWindowWidthInfo(String value) throws PhoenixException
	{
		setValue(75, value);
	}

    @Deprecated
	public void setActiveDetailPanels(String value) throws PhoenixException
	{
		setValue(76, value);
	}

    /**
     * The last six setters write positions 77 through 82 in order, matching the six getters at the
     * end of the class.
     */
    @Deprecated
	public void setGanttConfig(String value) throws PhoenixException
	{
		setValue(77, value);
	}

    @Deprecated
	public void setGanttColumns(String value) throws PhoenixException
	{
		setValue(78, value);
	}

    @Deprecated
	public void setGroupConfig(String value) throws PhoenixException
	{
		setValue(79, value);
	}

    @Deprecated
	public void setGroupTheme(String value) throws PhoenixException
	{
		setValue(80, value);
	}

    @Deprecated
	public void setGroupColumns(String value) throws PhoenixException
	{
		setValue(81, value);
	}

    @Deprecated
	public void setSortByConfig(String value) throws PhoenixException
	{
		setValue(82, value);
	}

    @Deprecated
	public String getAssignmentViewId() throws PhoenixException {
		return getValue(AssignmentViewDef.FLD_AssignmentViewId);
	}

    @Deprecated
	public String getAssignmentViewName() throws PhoenixException {
		return getValue(AssignmentViewDef.FLD_AssignmentViewName);
	}

    /**
     * This getter pairs with setUserId above. That setter writes position 3 while this one reads
     * FLD_UserId, so the two agree only while that constant addresses position 3.
     */
    @Override
    @Deprecated
	public String getUserId() throws PhoenixException {
		return getValue(AssignmentViewDef.FLD_UserId);
	}

	/**
	 * Reads one element of the array at position 6; for example, index 0 returns its first
	 * element. What an index outside the stored array produces is decided by getStringAt.
	 */
	public String getAssignmentViewUserIdArray(int index) throws PhoenixException {
		return getStringAt(6, index);
	}

	/**
	 * Both the getter and the setters of this array name position 6 directly, so a change to its
	 * position has to be made on both sides.
	 */
	public String[] getAssignmentViewUserIdArray() throws PhoenixException {
		return getStringArray(6);
	}

	/**
	 * The indexed read of the second array, at position 7; it has no link to the same index of the
	 * array at position 6.
	 */
	public String getAssignmentViewUserNameArray(int index) throws PhoenixException {
		return getStringAt(7, index);
	}

	/**
	 * Returns the whole array at position 7 through getStringArray, the position that both array
	 * setters for it write.
	 */
	public String[] getAssignmentViewUserNameArray() throws PhoenixException {
		return getStringArray(7);
	}

    @Override
    @Deprecated
	public String getFirstColumn() throws PhoenixException {
		return getValue(AssignmentViewDef.FLD_FirstColumn);
	}

    @Deprecated
	public String getShowTitle() throws PhoenixException {
		return getValue(AssignmentViewDef.FLD_ShowTitle);
	}

    @Deprecated
	public String getShowRollups() throws PhoenixException {
		return getValue(AssignmentViewDef.FLD_ShowRollups);
	}

    @Deprecated
	public String getShowOnBand() throws PhoenixException {
		return getValue(AssignmentViewDef.FLD_ShowOnBand);
	}

    /**
     * The bar-related getters mix overriding and non-overriding methods, such as
     * getBarDisplayTypes here and getShowOnBand above, so some bar settings can be read through
     * the superclass type and others only through this class.
     */
    @Override
    @Deprecated
	public String getBarDisplayTypes() throws PhoenixException {
		return getValue(AssignmentViewDef.FLD_BarDisplayTypes);
	}

    @Deprecated
	public String getAssOccWithin() throws PhoenixException {
		return getValue(AssignmentViewDef.FLD_AssOccWithin);
	}

    @Deprecated
	public String getAssFinWithin() throws PhoenixException {
		return getValue(AssignmentViewDef.FLD_AssFinWithin);
	}

    @Override
    @Deprecated
	public String getBarColors() throws PhoenixException {
		return getValue(AssignmentViewDef.FLD_BarColors);
	}

    @Override
    @Deprecated
	public String getBarSizes() throws PhoenixException {
		return getValue(AssignmentViewDef.FLD_BarSizes);
	}

    @Deprecated
	public String getActivityCodeBars() throws PhoenixException {
		return getValue(AssignmentViewDef.FLD_ActivityCodeBars);
	}

    @Deprecated
	public String getShowProgressBar() throws PhoenixException {
		return getValue(AssignmentViewDef.FLD_ShowProgressBar);
	}

    @Deprecated
	public String getProgressBarColor() throws PhoenixException {
		return getValue(AssignmentViewDef.FLD_ProgressBarColor);
	}

    @Deprecated
	public String getBandBarColor() throws PhoenixException {
		return getValue(AssignmentViewDef.FLD_BandBarColor);
	}

    @Deprecated
	public String getLabelOffset() throws PhoenixException {
		return getValue(AssignmentViewDef.FLD_LabelOffset);
	}

    @Override
    @Deprecated
	public String getLabelPosition() throws PhoenixException {
		return getValue(AssignmentViewDef.FLD_LabelPosition);
	}

    @Override
    @Deprecated
	public String getLabelFont() throws PhoenixException {
		return getValue(AssignmentViewDef.FLD_LabelFont);
	}

    @Deprecated
	public String getNeckByCalendar() throws PhoenixException {
		return getValue(AssignmentViewDef.FLD_NeckByCalendar);
	}

    @Deprecated
	public String getNeckByActivity() throws PhoenixException {
		return getValue(AssignmentViewDef.FLD_NeckByActivity);
	}

    @Override
    @Deprecated
	public String getShowBarNecking() throws PhoenixException {
		return getValue(AssignmentViewDef.FLD_ShowBarNecking);
	}

    @Deprecated
	public String getGradientBars() throws PhoenixException {
		return getValue(AssignmentViewDef.FLD_GradientBars);
	}

    @Override
    @Deprecated
	public String getLabelField() throws PhoenixException {
		return getValue(AssignmentViewDef.FLD_LabelField);
	}

    /**
     * This is the read side of setSelectedColumns at position 29. Both directions are overrides,
     * so generic code can set and read this field through FilterListBO.
     */
    @Override
    @Deprecated
	public String getSelectedColumns() throws PhoenixException {
		return getValue(AssignmentViewDef.FLD_SelectedColumns);
	}

    @Deprecated
	public String getSelectedColumnsAlias() throws PhoenixException {
		return getValue(AssignmentViewDef.FLD_SelectedColumnsAlias);
	}

    @Override
    @Deprecated
	public String getGroups() throws PhoenixException {
		return getValue(AssignmentViewDef.FLD_Groups);
	}

    @Deprecated
	public String getSortOrder() throws PhoenixException {
		return getValue(AssignmentViewDef.FLD_SortOrder);
	}

    @Override
    @Deprecated
	public String getEasyEditPanels() throws PhoenixException {
		return getValue(AssignmentViewDef.FLD_EasyEditPanels);
	}

    @Override
    @Deprecated
	public String getLastSelectedChart() throws PhoenixException {
		return getValue(AssignmentViewDef.FLD_LastSelectedChart);
	}

    @Deprecated
	public String getHideBandIfEmpty() throws PhoenixException {
		return getValue(AssignmentViewDef.FLD_HideBandIfEmpty);
	}

    @Override
    @Deprecated
	public String getDetailWindowPositions() throws PhoenixException {
		return getValue(AssignmentViewDef.FLD_DetailWindowPositions);
	}

    @Deprecated
	public String getShowSpotlight() throws PhoenixException {
		return getValue(AssignmentViewDef.FLD_ShowSpotlight);
	}

    @Deprecated
	public String getCurtainDuration() throws PhoenixException {
		return getValue(AssignmentViewDef.FLD_CurtainDuration);
	}

    @Override
    @Deprecated
	public String getSortBy() throws PhoenixException {
		return getValue(AssignmentViewDef.FLD_SortBy);
	}

    @Override
    @Deprecated
	public String getTableFont() throws PhoenixException {
		return getValue(AssignmentViewDef.FLD_TableFont);
	}

    /**
     * The page getters from here to getPrintRange read the fields written at positions 41 through
     * 52. Header and footer each have separate left, center and right values.
     */
    @Deprecated
	public String getPageOrientation() throws PhoenixException {
		return getValue(AssignmentViewDef.FLD_PageOrientation);
	}

    @Deprecated
	public String getPageMargin() throws PhoenixException {
		return getValue(AssignmentViewDef.FLD_PageMargin);
	}

    @Deprecated
	public String getPageHeaderLeftSection() throws PhoenixException {
		return getValue(AssignmentViewDef.FLD_PageHeaderLeftSection);
	}

    @Deprecated
	public String getPageHeaderCenterSection() throws PhoenixException {
		return getValue(AssignmentViewDef.FLD_PageHeaderCenterSection);
	}

    @Deprecated
	public String getPageHeaderRightSection() throws PhoenixException {
		return getValue(AssignmentViewDef.FLD_PageHeaderRightSection);
	}

    @Deprecated
	public String getPageFooterLeftSection() throws PhoenixException {
		return getValue(AssignmentViewDef.FLD_PageFooterLeftSection);
	}

    @Deprecated
	public String getPageFooterCenterSection() throws PhoenixException {
		return getValue(AssignmentViewDef.FLD_PageFooterCenterSection);
	}

    @Deprecated
	public String getPageFooterRightSection() throws PhoenixException {
		return getValue(AssignmentViewDef.FLD_PageFooterRightSection);
	}

    @Deprecated
	public String getPageOrder() throws PhoenixException {
		return getValue(AssignmentViewDef.FLD_PageOrder);
	}

    @Deprecated
	public String getPageFitTo() throws PhoenixException {
		return getValue(AssignmentViewDef.FLD_PageFitTo);
	}

    @Deprecated
	public String getPageSize() throws PhoenixException {
		return getValue(AssignmentViewDef.FLD_PageSize);
	}

    @Deprecated
	public String getPrintRange() throws PhoenixException {
		return getValue(AssignmentViewDef.FLD_PrintRange);
	}

    /**
     * The table percentage, repeat-table, gradient-for-printing and column-count values are each
     * one String field, matching setters at positions 53 to 56.
     */
    @Deprecated
	public String getTablePercentage() throws PhoenixException {
		return getValue(AssignmentViewDef.FLD_TablePercentage);
	}

    @Deprecated
	public String getRepeatTable() throws PhoenixException {
		return getValue(AssignmentViewDef.FLD_RepeatTable);
	}

    @Deprecated
	public String getGradientForPrinting() throws PhoenixException {
		return getValue(AssignmentViewDef.FLD_GradientForPrinting);
	}

    @Deprecated
	public String getTableColumnCount() throws PhoenixException {
		return getValue(AssignmentViewDef.FLD_TableColumnCount);
	}

    /**
     * The panel type and panel location getters both override superclass methods, unlike their
     * setters at positions 57 and 58.
     */
    @Override
    @Deprecated
	public String getPanelType() throws PhoenixException {
		return getValue(AssignmentViewDef.FLD_PanelType);
	}

    @Override
    @Deprecated
	public String getPanelLocation() throws PhoenixException {
		return getValue(AssignmentViewDef.FLD_PanelLocation);
	}

    @Override
    @Deprecated
	public String getTimescale() throws PhoenixException {
		return getValue(AssignmentViewDef.FLD_Timescale);
	}

    @Deprecated
	public String getShowEntireDateRange() throws PhoenixException {
		return getValue(AssignmentViewDef.FLD_ShowEntireDateRange);
	}

    /**
     * The timescale start and finish are stored as two independent String fields, written at
     * positions 61 and 62. Their relative order is not enforced here.
     */
    @Deprecated
	public String getTimescaleStart() throws PhoenixException {
		return getValue(AssignmentViewDef.FLD_TimescaleStart);
	}

    @Deprecated
	public String getTimescaleFinish() throws PhoenixException {
		return getValue(AssignmentViewDef.FLD_TimescaleFinish);
	}

    /**
     * This is the read side of the width field written at position 63; both the getter and the
     * setter are overrides.
     */
    @Override
    @Deprecated
	public String getWidthInfo() throws PhoenixException {
		return getValue(AssignmentViewDef.FLD_WidthInfo);
	}

    @Deprecated
	public String getShowGanttShading() throws PhoenixException {
		return getValue(AssignmentViewDef.FLD_ShowGanttShading);
	}

    @Override
    @Deprecated
	public String getGanttShadingColor() throws PhoenixException {
		return getValue(AssignmentViewDef.FLD_GanttShadingColor);
	}

    @Deprecated
	public String getSelectedSpreadFieldList() throws PhoenixException {
		return getValue(AssignmentViewDef.FLD_SelectedSpreadFieldList);
	}

    @Deprecated
	public String getSpreadRange() throws PhoenixException {
		return getValue(AssignmentViewDef.FLD_SpreadRange);
	}

    @Deprecated
	public String getFullTimeEquivalent() throws PhoenixException {
		return getValue(AssignmentViewDef.FLD_FullTimeEquivalent);
	}

    @Deprecated
	public String getGanttMode() throws PhoenixException {
		return getValue(AssignmentViewDef.FLD_GanttMode);
	}

    /**
     * The filter operator and filter list getters override the superclass, matching their
     * overriding setters at positions 70 and 71.
     */
    @Override
    @Deprecated
	public String getFiltersOperator() throws PhoenixException {
		return getValue(AssignmentViewDef.FLD_FiltersOperator);
	}

    @Override
    @Deprecated
	public String getFiltersList() throws PhoenixException {
		return getValue(AssignmentViewDef.FLD_FiltersList);
	}

    @Deprecated
	public String getFilter() throws PhoenixException {
		return getValue(AssignmentViewDef.FLD_Filter);
	}

    @Deprecated
	public String getDataDateLineColor() throws PhoenixException {
		return getValue(AssignmentViewDef.FLD_DataDateLineColor);
	}

    @Override
    @Deprecated
	public String getAutoHiddenDetailWindows() throws PhoenixException {
		return getValue(AssignmentViewDef.FLD_AutoHiddenDetailWindows);
	}

    @Deprecated
	public String getDetailWindowWidthInfo() throws PhoenixException {
		return getValue(AssignmentViewDef.FLD_DetailWindowWidthInfo);
	}

    /**
     * This getter is an override, while setActiveDetailPanels at position 76 is not marked as one.
     */
    @Override
    @Deprecated
	public String getActiveDetailPanels() throws PhoenixException {
		return getValue(AssignmentViewDef.FLD_ActiveDetailPanels);
	}

    /**
     * The Gantt configuration and Gantt column fields are separate values, written at positions 77
     * and 78, even though the Gantt mode is stored earlier at position 69.
     */
    @Deprecated
	public String getGanttConfig() throws PhoenixException {
		return getValue(AssignmentViewDef.FLD_GanttConfig);
	}

    @Deprecated
	public String getGanttColumns() throws PhoenixException {
		return getValue(AssignmentViewDef.FLD_GanttColumns);
	}

    /**
     * The group configuration, theme and columns are three separate fields, written at positions
     * 79, 80 and 81. The older groups field at position 31 is distinct from all three.
     */
    @Deprecated
	public String getGroupConfig() throws PhoenixException {
		return getValue(AssignmentViewDef.FLD_GroupConfig);
	}

    @Deprecated
	public String getGroupTheme() throws PhoenixException {
		return getValue(AssignmentViewDef.FLD_GroupTheme);
	}

    @Deprecated
	public String getGroupColumns() throws PhoenixException {
		return getValue(AssignmentViewDef.FLD_GroupColumns);
	}

    /**
     * This reads the last field reached by these accessors, which setSortByConfig writes at
     * position 82. A field added after it would need a setter with the next position and a getter
     * with its own FLD_ constant.
     */
    @Deprecated
	public String getSortByConfig() throws PhoenixException {
		return getValue(AssignmentViewDef.FLD_SortByConfig);
	}
}
