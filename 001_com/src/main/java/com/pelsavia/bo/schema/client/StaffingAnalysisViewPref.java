package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.StaffingAnalysisViewPrefDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Represents a StaffingAnalysisViewPref.
 * <p>Setters address fields by their index in the definition.
 */

public class StaffingAnalysisViewPref extends BusinessObject
    implements Serializable
{
    /**
     * Changing this value breaks Java deserialization of instances written under the current
     * value, so it stays fixed while the serialized form is meant to stay compatible.
     */
    private static final long serialVersionUID = -3760879799915544865L;

    /**
     * Constructs a new StaffingAnalysisViewPref for the given session.
     * @param session the <code>PSessionCommands</code> handle
     * @throws PhoenixException if a problem occurs
     */
    public StaffingAnalysisViewPref(PSessionCommands session)
        throws PhoenixException
    {
        // A null ObjectId passed to the superclass is what separates this constructor from the
        // ObjectId constructor below, which passes the id it is given.
        super(session, StaffingAnalysisViewPrefDef.STAFFINGANALYSISVIEWPREF_DEF, null);
    }

    /**
     * Constructs a new StaffingAnalysisViewPref. No initial values are set for
     * the new StaffingAnalysisViewPref.
     */
    public StaffingAnalysisViewPref()
    {
        // Binds no session and no definition, so field access relies on whatever BusinessObject
        // does when these are absent. It is the no-argument form that serialization frameworks and
        // bean tooling can call.
        super();
    }

    /**
     * Constructs a new StaffingAnalysisViewPref with the specified ObjectId.
     * @param session the <code>PSessionCommands</code> handle
     * @param objID the ObjectId
     * @throws PhoenixException if a problem occurs
	 */
    public StaffingAnalysisViewPref(PSessionCommands session, ObjectId objID)
        throws PhoenixException
    {
        // Passes the caller's ObjectId through unchanged, with the same definition constant as the
        // session-only constructor.
        super(session, StaffingAnalysisViewPrefDef.STAFFINGANALYSISVIEWPREF_DEF, objID);
    }

    /**
     * Returns the given field names with the icon field names of this class added.
     * @param fieldNames the space-delimited field names
     * @return the String containing fieldNames and the icon field names
     * @throws PhoenixException if a problem occurs
     */
    public static String addIconFieldNames(String fieldNames)
        throws PhoenixException
    {
        // Delegates to the BusinessObject static helper with this class's definition, so the icon
        // fields added are those of StaffingAnalysisViewPrefDef. The helper is called by class
        // name because this static method hides it by name.
        return BusinessObject.addIconFieldNames(StaffingAnalysisViewPrefDef.STAFFINGANALYSISVIEWPREF_DEF,
                                                fieldNames);
    }

    /**
     * The view preference id.
     * @param viewPrefId the ViewPrefId to set to
     * @throws PhoenixException if a problem occurs
     */
    @Deprecated
    public void setViewPrefId(String viewPrefId)
        throws PhoenixException
    {
        // Setters write by numeric index while getters read through the named FLD_ constants, so
        // each index here has to match the position of the same field in
        // StaffingAnalysisViewPrefDef. If the definition's field order changes, these numbers must
        // change too, or a setter will write into a different field than its getter reads.
        setValue(0, viewPrefId);
    }

    /**
     * The view preference type.
     * @param viewPrefType the ViewPrefType to set to
     * @throws PhoenixException if a problem occurs
     */
    @Deprecated
    public void setViewPrefType(String viewPrefType)
        throws PhoenixException
    {
        // Index 2 follows index 0 with no setter for index 1, so renumbering these calls by
        // counting setters would shift every later field by one.
        setValue(2, viewPrefType);
    }

    /**
     * User Id.
     * @param userId the UserId to set to
     * @throws PhoenixException if a problem occurs
     */
    @Deprecated
    public void setUserId(String userId)
        throws PhoenixException
    {
        // Index 3 must match the definition's position for the user id field.
        setValue(3, userId);
    }

    /**
     * Title.
     * <p> Title for the view preferences.
     * @param title the Title to set to
     * @throws PhoenixException if a problem occurs
     */
    @Deprecated
    public void setTitle(String title)
        throws PhoenixException
    {
        // Index 4 is skipped as well, so the title sits at 5, not 4. Only definition order decides
        // these numbers.
        setValue(5, title);
    }

    /**
     * Column data associated with column preference
     * @param columnData the ColumnData to set to
     * @throws PhoenixException if a problem occurs
     */
    @Deprecated
    public void setColumnData(String columnData)
        throws PhoenixException
    {
        // From index 5 onward the indices run without gaps up to 39, one per setter in declaration
        // order.
        setValue(6, columnData);
    }

    /**
     * Column which values are sorted by.
     * @param columnSortBy the ColumnSortBy to set to
     * @throws PhoenixException if a problem occurs
     */
    @Deprecated
    public void setColumnSortBy(String columnSortBy)
        throws PhoenixException
    {
        // The value is passed as a raw String, with no check on what column name it holds.
        setValue(7, columnSortBy);
    }

    /**
     * ColumnSortOrder.
     * @param columnSortOrder the ColumnSortOrder to set to
     * @throws PhoenixException if a problem occurs
     */
    @Deprecated
    public void setColumnSortOrder(String columnSortOrder)
        throws PhoenixException
    {
        // The sort order is stored as an unchecked String, so whatever encoding readers expect has
        // to be produced by the caller.
        setValue(8, columnSortOrder);
    }

    /**
     * Column which values are grouped by.
     * @param columnGroupBy the ColumnGroupBy to set to
     * @throws PhoenixException if a problem occurs
     */
    @Deprecated
    public void setColumnGroupBy(String columnGroupBy)
        throws PhoenixException
    {
        setValue(9, columnGroupBy);
    }

    /**
     * Show title band preference for column
     * @param showTitleBand the ShowTitleBand to set to
     * @throws PhoenixException if a problem occurs
     */
    @Deprecated
    public void setShowTitleBand(String showTitleBand)
        throws PhoenixException
    {
        setValue(10, showTitleBand);
    }

    /**
     * Show roll up band preference.
     * @param showRollupBand the ShowRollupBand to set to
     * @throws PhoenixException if a problem occurs
     */
    @Deprecated
    public void setShowRollupBand(String showRollupBand)
        throws PhoenixException
    {
        setValue(11, showRollupBand);
    }

    /**
     * WaterlineEnabled.
     * @param waterlineEnabled the WaterlineEnabled to set to
     * @throws PhoenixException if a problem occurs
     */
    @Deprecated
    public void setWaterlineEnabled(String waterlineEnabled)
        throws PhoenixException
    {
        // This and the other flag-like fields are typed as String, so a true or false value is
        // kept in whatever text form the caller supplies.
        setValue(12, waterlineEnabled);
    }

    /**
     * WaterlineFilterParam.
     * @param waterlineFilterParam the WaterlineFilterParam to set to
     * @throws PhoenixException if a problem occurs
     */
    @Deprecated
    public void setWaterlineFilterParam(String waterlineFilterParam)
        throws PhoenixException
    {
        setValue(13, waterlineFilterParam);
    }

    /**
     * WaterlineFilterType.
     * @param waterlineFilterType the WaterlineFilterType to set to
     * @throws PhoenixException if a problem occurs
     */
    @Deprecated
    public void setWaterlineFilterType(String waterlineFilterType)
        throws PhoenixException
    {
        setValue(14, waterlineFilterType);
    }

    /**
     * WaterlineFilterValue.
     * @param waterlineFilterValue the WaterlineFilterValue to set to
     * @throws PhoenixException if a problem occurs
     */
    @Deprecated
    public void setWaterlineFilterValue(String waterlineFilterValue)
        throws PhoenixException
    {
        setValue(15, waterlineFilterValue);
    }

    /**
     * Waterline sort by criteria 1.
     * @param waterlineSortBy1 the WaterlineSortBy1 to set to
     * @throws PhoenixException if a problem occurs
     */
    @Deprecated
    public void setWaterlineSortBy1(String waterlineSortBy1)
        throws PhoenixException
    {
        // Sort criteria 1 and 2 take separate index pairs, 16/17 and 18/19. A third criterion
        // would need new definition fields, not a reuse of these.
        setValue(16, waterlineSortBy1);
    }

    /**
     * Waterline sort order for criteria 1.
     * @param waterlineSortOrder1 the WaterlineSortOrder1 to set to
     * @throws PhoenixException if a problem occurs
     */
    @Deprecated
    public void setWaterlineSortOrder1(String waterlineSortOrder1)
        throws PhoenixException
    {
        setValue(17, waterlineSortOrder1);
    }

    /**
     * Secondary waterline sort by criteria.
     * @param waterlineSortBy2 the WaterlineSortBy2 to set to
     * @throws PhoenixException if a problem occurs
     */
    @Deprecated
    public void setWaterlineSortBy2(String waterlineSortBy2)
        throws PhoenixException
    {
        setValue(18, waterlineSortBy2);
    }

    /**
     * Secondary waterline sort order for criteria 2.
     * @param waterlineSortOrder2 the WaterlineSortOrder2 to set to
     * @throws PhoenixException if a problem occurs
     */
    @Deprecated
    public void setWaterlineSortOrder2(String waterlineSortOrder2)
        throws PhoenixException
    {
        setValue(19, waterlineSortOrder2);
    }

    /**
     * Most Recent Used Financial Period Template.
     * @param financialTemplateMRU the FinancialTemplateMRU to set to
     * @throws PhoenixException if a problem occurs
     */
    @Deprecated
    public void setFinancialTemplateMRU(String financialTemplateMRU)
        throws PhoenixException
    {
        // Index 20 starts the run of fields after the waterline group, so the run stays contiguous
        // from 20 through 39.
        setValue(20, financialTemplateMRU);
    }

    /**
     * Selected Financial Period.
     * @param selectedFinancialPeriod the SelectedFinancialPeriod to set to
     * @throws PhoenixException if a problem occurs
     */
    @Deprecated
    public void setSelectedFinancialPeriod(String selectedFinancialPeriod)
        throws PhoenixException
    {
        setValue(21, selectedFinancialPeriod);
    }

    /**
     * Whether to show sight lines.
     * @param showSightLines the ShowSightLines to set to
     * @throws PhoenixException if a problem occurs
     */
    @Deprecated
    public void setShowSightLines(String showSightLines)
        throws PhoenixException
    {
        setValue(22, showSightLines);
    }

    /**
     * Column widths.
     * @param columnWidths the ColumnWidths to set to
     * @throws PhoenixException if a problem occurs
     */
    @Deprecated
    public void setColumnWidths(String columnWidths)
        throws PhoenixException
    {
        // Column widths go into a single String field, so any per-column layout inside it is up to
        // the caller.
        setValue(23, columnWidths);
    }

    /**
     * Timescale.
     * @param timescale the Timescale to set to
     * @throws PhoenixException if a problem occurs
     */
    @Deprecated
    public void setTimescale(String timescale)
        throws PhoenixException
    {
        setValue(24, timescale);
    }

    /**
     * Display units.
     * @param displayUnits the DisplayUnits to set to
     * @throws PhoenixException if a problem occurs
     */
    @Deprecated
    public void setDisplayUnits(String displayUnits)
        throws PhoenixException
    {
        setValue(25, displayUnits);
    }

    /**
     * Chart all projects.
     * @param chartAllProjects the ChartAllProjects to set to
     * @throws PhoenixException if a problem occurs
     */
    @Deprecated
    public void setChartAllProjects(String chartAllProjects)
        throws PhoenixException
    {
        setValue(26, chartAllProjects);
    }

    /**
     * Show limit.
     * @param showLimit the ShowLimit to set to
     * @throws PhoenixException if a problem occurs
     */
    @Deprecated
    public void setShowLimit(String showLimit)
        throws PhoenixException
    {
        setValue(27, showLimit);
    }

    /**
     * Show allocation limit.
     * @param showAllocLimit the ShowAllocLimit to set to
     * @throws PhoenixException if a problem occurs
     */
    @Deprecated
    public void setShowAllocLimit(String showAllocLimit)
        throws PhoenixException
    {
        setValue(28, showAllocLimit);
    }

    /**
     * Legend Position.
     * @param legendPosition the LegendPosition to set to
     * @throws PhoenixException if a problem occurs
     */
    @Deprecated
    public void setLegendPosition(String legendPosition)
        throws PhoenixException
    {
        setValue(29, legendPosition);
    }

    /**
     * Chart group by.
     * @param chartGroupBy the ChartGroupBy to set to
     * @throws PhoenixException if a problem occurs
     */
    @Deprecated
    public void setChartGroupBy(String chartGroupBy)
        throws PhoenixException
    {
        setValue(30, chartGroupBy);
    }

    /**
     * Chart type.
     * @param chartType the ChartType to set to
     * @throws PhoenixException if a problem occurs
     */
    @Deprecated
    public void setChartType(String chartType)
        throws PhoenixException
    {
        setValue(31, chartType);
    }

    /**
     * Selector view configuration.
     * @param selectorViewConfig the SelectorViewConfig to set to
     * @throws PhoenixException if a problem occurs
     */
    @Deprecated
    public void setSelectorViewConfig(String selectorViewConfig)
        throws PhoenixException
    {
        setValue(32, selectorViewConfig);
    }

    /**
     * Chart color theme.
     * @param chartColorTheme the ChartColorTheme to set to
     * @throws PhoenixException if a problem occurs
     */
    @Deprecated
    public void setChartColorTheme(String chartColorTheme)
        throws PhoenixException
    {
        setValue(33, chartColorTheme);
    }

    /**
     * Whether to show chart in 3d.
     * @param showThreeD the ShowThreeD to set to
     * @throws PhoenixException if a problem occurs
     */
    @Deprecated
    public void setShowThreeD(String showThreeD)
        throws PhoenixException
    {
        setValue(34, showThreeD);
    }

    /**
     * Horizontal separator position.
     * @param horizontalSeparatorPosition the HorizontalSeparatorPosition to set to
     * @throws PhoenixException if a problem occurs
     */
    @Deprecated
    public void setHorizontalSeparatorPosition(String horizontalSeparatorPosition)
        throws PhoenixException
    {
        setValue(35, horizontalSeparatorPosition);
    }

    /**
     * Vertical separator position.
     * @param verticalSeparatorPosition the VerticalSeparatorPosition to set to
     * @throws PhoenixException if a problem occurs
     */
    @Deprecated
    public void setVerticalSeparatorPosition(String verticalSeparatorPosition)
        throws PhoenixException
    {
        setValue(36, verticalSeparatorPosition);
    }

    /**
     * Page layout.
     * @param layout the Layout to set to
     * @throws PhoenixException if a problem occurs
     */
    @Deprecated
    public void setLayout(String layout)
        throws PhoenixException
    {
        setValue(37, layout);
    }

    /**
     * ColumnGroupByLWF.
     * @param columnGroupByLwf the ColumnGroupByLwf to set to
     * @throws PhoenixException if a problem occurs
     */
    @Deprecated
    public void setColumnGroupByLwf(String columnGroupByLwf)
        throws PhoenixException
    {
        // The two Lwf variants sit at 38 and 39, apart from the plain group-by and sort-by at 9
        // and 7, so a change to one pair does not carry over to the other.
        setValue(38, columnGroupByLwf);
    }

    /**
     * ColumnSortByLwf.
     * @param columnSortByLwf the ColumnSortByLwf to set to
     * @throws PhoenixException if a problem occurs
     */
    @Deprecated
    public void setColumnSortByLwf(String columnSortByLwf)
        throws PhoenixException
    {
        // Index 39 is the highest index written here, so a field appended to the definition after
        // it would have no setter.
        setValue(39, columnSortByLwf);
    }

    /**
     * The view preference id.
     * @return the ViewPrefId
     * @throws PhoenixException if a problem occurs
     */
    @Deprecated
    public String getViewPrefId()
        throws PhoenixException
    {
        // Reads go through the named constant, not an index, so getters keep working if the
        // definition reorders fields, while the setters would not.
        return getValue(StaffingAnalysisViewPrefDef.FLD_ViewPrefId);
    }

    /**
     * The view preference type.
     * @return the ViewPrefType
     * @throws PhoenixException if a problem occurs
     */
    @Deprecated
    public String getViewPrefType()
        throws PhoenixException
    {
        return getValue(StaffingAnalysisViewPrefDef.FLD_ViewPrefType);
    }

    /**
     * User Id.
     * @return the UserId
     * @throws PhoenixException if a problem occurs
     */
    @Deprecated
    public String getUserId()
        throws PhoenixException
    {
        return getValue(StaffingAnalysisViewPrefDef.FLD_UserId);
    }

    /**
     * Title.
     * <p> Title for the view preferences.
     * @return the Title
     * @throws PhoenixException if a problem occurs
     */
    @Deprecated
    public String getTitle()
        throws PhoenixException
    {
        // Reads the field that setTitle writes at index 5. The two stay in step only while
        // FLD_Title is that position.
        return getValue(StaffingAnalysisViewPrefDef.FLD_Title);
    }

    /**
     * Column data associated with column preference
     * @return the ColumnData
     * @throws PhoenixException if a problem occurs
     */
    @Deprecated
    public String getColumnData()
        throws PhoenixException
    {
        return getValue(StaffingAnalysisViewPrefDef.FLD_ColumnData);
    }

    /**
     * Column which values are sorted by.
     * @return the ColumnSortBy
     * @throws PhoenixException if a problem occurs
     */
    @Deprecated
    public String getColumnSortBy()
        throws PhoenixException
    {
        return getValue(StaffingAnalysisViewPrefDef.FLD_ColumnSortBy);
    }

    /**
     * ColumnSortOrder.
     * @return the ColumnSortOrder
     * @throws PhoenixException if a problem occurs
     */
    @Deprecated
    public String getColumnSortOrder()
        throws PhoenixException
    {
        return getValue(StaffingAnalysisViewPrefDef.FLD_ColumnSortOrder);
    }

    /**
     * Column which values are grouped by.
     * @return the ColumnGroupBy
     * @throws PhoenixException if a problem occurs
     */
    @Deprecated
    public String getColumnGroupBy()
        throws PhoenixException
    {
        return getValue(StaffingAnalysisViewPrefDef.FLD_ColumnGroupBy);
    }

    /**
     * Show title band preference for column
     * @return the ShowTitleBand
     * @throws PhoenixException if a problem occurs
     */
    @Deprecated
    public String getShowTitleBand()
        throws PhoenixException
    {
        return getValue(StaffingAnalysisViewPrefDef.FLD_ShowTitleBand);
    }

    /**
     * Show roll up band preference.
     * @return the ShowRollupBand
     * @throws PhoenixException if a problem occurs
     */
    @Deprecated
    public String getShowRollupBand()
        throws PhoenixException
    {
        return getValue(StaffingAnalysisViewPrefDef.FLD_ShowRollupBand);
    }

    /**
     * WaterlineEnabled.
     * @return the WaterlineEnabled
     * @throws PhoenixException if a problem occurs
     */
    @Deprecated
    public String getWaterlineEnabled()
        throws PhoenixException
    {
        return getValue(StaffingAnalysisViewPrefDef.FLD_WaterlineEnabled);
    }

    /**
     * WaterlineFilterParam.
     * @return the WaterlineFilterParam
     * @throws PhoenixException if a problem occurs
     */
    @Deprecated
    public String getWaterlineFilterParam()
        throws PhoenixException
    {
        return getValue(StaffingAnalysisViewPrefDef.FLD_WaterlineFilterParam);
    }

    /**
     * WaterlineFilterType.
     * @return the WaterlineFilterType
     * @throws PhoenixException if a problem occurs
     */
    @Deprecated
    public String getWaterlineFilterType()
        throws PhoenixException
    {
        return getValue(StaffingAnalysisViewPrefDef.FLD_WaterlineFilterType);
    }

    /**
     * WaterlineFilterValue.
     * @return the WaterlineFilterValue
     * @throws PhoenixException if a problem occurs
     */
    @Deprecated
    public String getWaterlineFilterValue()
        throws PhoenixException
    {
        return getValue(StaffingAnalysisViewPrefDef.FLD_WaterlineFilterValue);
    }

    /**
     * Waterline sort by criteria 1.
     * @return the WaterlineSortBy1
     * @throws PhoenixException if a problem occurs
     */
    @Deprecated
    public String getWaterlineSortBy1()
        throws PhoenixException
    {
        return getValue(StaffingAnalysisViewPrefDef.FLD_WaterlineSortBy1);
    }

    /**
     * Waterline sort order for criteria 1.
     * @return the WaterlineSortOrder1
     * @throws PhoenixException if a problem occurs
     */
    @Deprecated
    public String getWaterlineSortOrder1()
        throws PhoenixException
    {
        return getValue(StaffingAnalysisViewPrefDef.FLD_WaterlineSortOrder1);
    }

    /**
     * Secondary waterline sort by criteria.
     * @return the WaterlineSortBy2
     * @throws PhoenixException if a problem occurs
     */
    @Deprecated
    public String getWaterlineSortBy2()
        throws PhoenixException
    {
        return getValue(StaffingAnalysisViewPrefDef.FLD_WaterlineSortBy2);
    }

    /**
     * Secondary waterline sort order for criteria 2.
     * @return the WaterlineSortOrder2
     * @throws PhoenixException if a problem occurs
     */
    @Deprecated
    public String getWaterlineSortOrder2()
        throws PhoenixException
    {
        return getValue(StaffingAnalysisViewPrefDef.FLD_WaterlineSortOrder2);
    }

    /**
     * Most Recent Used Financial Period Template.
     * @return the FinancialTemplateMRU
     * @throws PhoenixException if a problem occurs
     */
    @Deprecated
    public String getFinancialTemplateMRU()
        throws PhoenixException
    {
        return getValue(StaffingAnalysisViewPrefDef.FLD_FinancialTemplateMRU);
    }

    /**
     * Selected Financial Period.
     * @return the SelectedFinancialPeriod
     * @throws PhoenixException if a problem occurs
     */
    @Deprecated
    public String getSelectedFinancialPeriod()
        throws PhoenixException
    {
        return getValue(StaffingAnalysisViewPrefDef.FLD_SelectedFinancialPeriod);
    }

    /**
     * Whether to show sight lines.
     * @return the ShowSightLines
     * @throws PhoenixException if a problem occurs
     */
    @Deprecated
    public String getShowSightLines()
        throws PhoenixException
    {
        return getValue(StaffingAnalysisViewPrefDef.FLD_ShowSightLines);
    }

    /**
     * Column widths.
     * @return the ColumnWidths
     * @throws PhoenixException if a problem occurs
     */
    @Deprecated
    public String getColumnWidths()
        throws PhoenixException
    {
        return getValue(StaffingAnalysisViewPrefDef.FLD_ColumnWidths);
    }

    /**
     * Timescale.
     * @return the Timescale
     * @throws PhoenixException if a problem occurs
     */
    @Deprecated
    public String getTimescale()
        throws PhoenixException
    {
        return getValue(StaffingAnalysisViewPrefDef.FLD_Timescale);
    }

    /**
     * Display units.
     * @return the DisplayUnits
     * @throws PhoenixException if a problem occurs
     */
    @Deprecated
    public String getDisplayUnits()
        throws PhoenixException
    {
        return getValue(StaffingAnalysisViewPrefDef.FLD_DisplayUnits);
    }

    /**
     * Chart all projects.
     * @return the ChartAllProjects
     * @throws PhoenixException if a problem occurs
     */
    @Deprecated
    public String getChartAllProjects()
        throws PhoenixException
    {
        return getValue(StaffingAnalysisViewPrefDef.FLD_ChartAllProjects);
    }

    /**
     * Show limit.
     * @return the ShowLimit
     * @throws PhoenixException if a problem occurs
     */
    @Deprecated
    public String getShowLimit()
        throws PhoenixException
    {
        return getValue(StaffingAnalysisViewPrefDef.FLD_ShowLimit);
    }

    /**
     * Show allocation limit.
     * @return the ShowAllocLimit
     * @throws PhoenixException if a problem occurs
     */
    @Deprecated
    public String getShowAllocLimit()
        throws PhoenixException
    {
        return getValue(StaffingAnalysisViewPrefDef.FLD_ShowAllocLimit);
    }

    /**
     * Legend Position.
     * @return the LegendPosition
     * @throws PhoenixException if a problem occurs
     */
    @Deprecated
    public String getLegendPosition()
        throws PhoenixException
    {
        return getValue(StaffingAnalysisViewPrefDef.FLD_LegendPosition);
    }

    /**
     * Chart group by.
     * @return the ChartGroupBy
     * @throws PhoenixException if a problem occurs
     */
    @Deprecated
    public String getChartGroupBy()
        throws PhoenixException
    {
        return getValue(StaffingAnalysisViewPrefDef.FLD_ChartGroupBy);
    }

    /**
     * Chart type.
     * @return the ChartType
     * @throws PhoenixException if a problem occurs
     */
    @Deprecated
    public String getChartType()
        throws PhoenixException
    {
        return getValue(StaffingAnalysisViewPrefDef.FLD_ChartType);
    }

    /**
     * Selector view configuration.
     * @return the SelectorViewConfig
     * @throws PhoenixException if a problem occurs
     */
    @Deprecated
    public String getSelectorViewConfig()
        throws PhoenixException
    {
        return getValue(StaffingAnalysisViewPrefDef.FLD_SelectorViewConfig);
    }

    /**
     * Chart color theme.
     * @return the ChartColorTheme
     * @throws PhoenixException if a problem occurs
     */
    @Deprecated
    public String getChartColorTheme()
        throws PhoenixException
    {
        return getValue(StaffingAnalysisViewPrefDef.FLD_ChartColorTheme);
    }

    /**
     * Whether to show chart in 3d.
     * @return the ShowThreeD
     * @throws PhoenixException if a problem occurs
     */
    @Deprecated
    public String getShowThreeD()
        throws PhoenixException
    {
        return getValue(StaffingAnalysisViewPrefDef.FLD_ShowThreeD);
    }

    /**
     * Horizontal separator position.
     * @return the HorizontalSeparatorPosition
     * @throws PhoenixException if a problem occurs
     */
    @Deprecated
    public String getHorizontalSeparatorPosition()
        throws PhoenixException
    {
        return getValue(StaffingAnalysisViewPrefDef.FLD_HorizontalSeparatorPosition);
    }

    /**
     * Vertical separator position.
     * @return the VerticalSeparatorPosition
     * @throws PhoenixException if a problem occurs
     */
    @Deprecated
    public String getVerticalSeparatorPosition()
        throws PhoenixException
    {
        return getValue(StaffingAnalysisViewPrefDef.FLD_VerticalSeparatorPosition);
    }

    /**
     * Page layout.
     * @return the Layout
     * @throws PhoenixException if a problem occurs
     */
    @Deprecated
    public String getLayout()
        throws PhoenixException
    {
        return getValue(StaffingAnalysisViewPrefDef.FLD_Layout);
    }

    /**
     * ColumnGroupByLWF.
     * @return the ColumnGroupByLwf
     * @throws PhoenixException if a problem occurs
     */
    @Deprecated
    public String getColumnGroupByLwf()
        throws PhoenixException
    {
        return getValue(StaffingAnalysisViewPrefDef.FLD_ColumnGroupByLwf);
    }

    /**
     * ColumnSortByLwf.
     * @return the ColumnSortByLwf
     * @throws PhoenixException if a problem occurs
     */
    @Deprecated
    public String getColumnSortByLwf()
        throws PhoenixException
    {
        return getValue(StaffingAnalysisViewPrefDef.FLD_ColumnSortByLwf);
    }

}
