package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.StaffingAnalysisViewPrefDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ViewType;

/**
 * Class for StaffingAnalysisViewPref Business Object
 */
public class StaffingAnalysisViewPref extends BusinessObject
{
    /**
     * Creates a new StaffingAnalysisViewPref.
     * 
     * @exception PhoenixException 
     */     
    public StaffingAnalysisViewPref() throws PhoenixException
    {
        // Every accessor in this class reaches its field through a fixed integer index. A setter
        // and the getter for the same field share that index, so changing one without the other
        // makes the getter return a different field. This constructor passes null as the ObjectId
        // to the base constructor.
        super(StaffingAnalysisViewPrefDef.STAFFINGANALYSISVIEWPREF_DEF, null);
    }

    /**
     * Creates a StaffingAnalysisViewPref with the given ObjectId.
     * 
     * @param objID
     * @exception PhoenixException 
     */ 
    public StaffingAnalysisViewPref(final ObjectId objID) throws PhoenixException
    {
        // The given objID goes to the base constructor unchanged, together with the same
        // definition the no-argument constructor uses.
        super(StaffingAnalysisViewPrefDef.STAFFINGANALYSISVIEWPREF_DEF, objID);
    }

    /**
     * Sets the viewPrefId field.
     * 
     * @param viewPrefId the value to set
     * @exception PhoenixException
     */
    public void setViewPrefId(final ObjectId viewPrefId)
        throws PhoenixException
    {
        // Index 0 holds the view preference id. No accessor in this class uses index 1, so the
        // type is at 2 and the remaining fields run from 3 to 34.
        setObjectId(0, viewPrefId);
    }

    /**
     * Sets the viewPrefType field.
     * 
     * @param viewPrefType the value to set
     * @exception PhoenixException
     */
    public void setViewPrefType(final ViewType viewPrefType)
        throws PhoenixException
    {
        // toString() is called on the argument, so a null ViewType throws NullPointerException
        // before anything is stored. getViewPrefType later passes this text to
        // ViewType.getViewType. toString and getViewType must therefore agree on the spelling, or
        // the value does not read back as the same ViewType.
        setString(2, viewPrefType.toString());
    }

    /**
     * Sets the userId field.
     * 
     * @param userId the value to set
     * @exception PhoenixException
     */
    public void setUserId(final ObjectId userId)
        throws PhoenixException
    {
        // This is an ObjectId slot like index 0 but a separate field. Swapping 0 and 3 would put
        // the user id where getViewPrefId reads.
        setObjectId(3, userId);
    }

    /**
     * Sets the groupCalc field.
     * 
     * @param groupCalc the value to set
     * @exception PhoenixException
     */
    public void setGroupCalc(final String groupCalc)
        throws PhoenixException
    {
        // Like every String setter in this class, the value is stored as given. Nothing here
        // trims, parses, validates or rejects null.
        setString(4, groupCalc);
    }

    /**
     * Sets the title field.
     * 
     * @param title the value to set
     * @exception PhoenixException
     */
    public void setTitle(final String title)
        throws PhoenixException
    {
        setString(5, title);
    }

    /**
     * Sets the columnData field.
     * 
     * @param columnData the value to set
     * @exception PhoenixException
     */
    public void setColumnData(final String columnData)
        throws PhoenixException
    {
        // columnData (6), columnSortBy (7), columnSortOrder (8) and columnGroupBy (9) are adjacent
        // slots of the same type. A transposed index compiles and runs, but stores the value under
        // the wrong field.
        setString(6, columnData);
    }

    /**
     * Sets the columnSortBy field.
     * 
     * @param columnSortBy the value to set
     * @exception PhoenixException
     */
    public void setColumnSortBy(final String columnSortBy)
        throws PhoenixException
    {
        setString(7, columnSortBy);
    }

    /**
     * Sets the columnSortOrder field.
     * 
     * @param columnSortOrder the value to set
     * @exception PhoenixException
     */
    public void setColumnSortOrder(final String columnSortOrder)
        throws PhoenixException
    {
        setString(8, columnSortOrder);
    }

    /**
     * Sets the columnGroupBy field.
     * 
     * @param columnGroupBy the value to set
     * @exception PhoenixException
     */
    public void setColumnGroupBy(final String columnGroupBy)
        throws PhoenixException
    {
        setString(9, columnGroupBy);
    }

    /**
     * Sets the showTitleBand field.
     * 
     * @param showTitleBand the value to set
     * @exception PhoenixException
     */
    public void setShowTitleBand(final String showTitleBand)
        throws PhoenixException
    {
        // Settings whose names read like on/off switches, such as this one and showRollupBand,
        // waterlineEnabled, chartAllProjects, showLimit, showAllocLimit and showThreeD, are kept
        // as String rather than boolean. Whatever text the caller passes is exactly what later
        // readers get back and must interpret.
        setString(10, showTitleBand);
    }

    /**
     * Sets the showRollupBand field.
     * 
     * @param showRollupBand the value to set
     * @exception PhoenixException
     */
    public void setShowRollupBand(final String showRollupBand)
        throws PhoenixException
    {
        setString(11, showRollupBand);
    }

    /**
     * Sets the waterlineEnabled field.
     * 
     * @param waterlineEnabled the value to set
     * @exception PhoenixException
     */
    public void setWaterlineEnabled(final String waterlineEnabled)
        throws PhoenixException
    {
        // Indices 12 to 19 hold the waterline settings: the enabled setting, then filter param,
        // type and value, then two sort-by and sort-order pairs. Keep 16 with 17 and 18 with 19
        // when changing any of them.
        setString(12, waterlineEnabled);
    }

    /**
     * Sets the waterlineFilterParam field.
     * 
     * @param waterlineFilterParam the value to set
     * @exception PhoenixException
     */
    public void setWaterlineFilterParam(final String waterlineFilterParam)
        throws PhoenixException
    {
        setString(13, waterlineFilterParam);
    }

    /**
     * Sets the waterlineFilterType field.
     * 
     * @param waterlineFilterType the value to set
     * @exception PhoenixException
     */
    public void setWaterlineFilterType(final String waterlineFilterType)
        throws PhoenixException
    {
        setString(14, waterlineFilterType);
    }

    /**
     * Sets the waterlineFilterValue field.
     * 
     * @param waterlineFilterValue the value to set
     * @exception PhoenixException
     */
    public void setWaterlineFilterValue(final String waterlineFilterValue)
        throws PhoenixException
    {
        setString(15, waterlineFilterValue);
    }

    /**
     * Sets the waterlineSortBy1 field.
     * 
     * @param waterlineSortBy1 the value to set
     * @exception PhoenixException
     */
    public void setWaterlineSortBy1(final String waterlineSortBy1)
        throws PhoenixException
    {
        // The first waterline sort pair is at 16 and 17. Its getters read the same two indices.
        setString(16, waterlineSortBy1);
    }

    /**
     * Sets the waterlineSortOrder1 field.
     * 
     * @param waterlineSortOrder1 the value to set
     * @exception PhoenixException
     */
    public void setWaterlineSortOrder1(final String waterlineSortOrder1)
        throws PhoenixException
    {
        setString(17, waterlineSortOrder1);
    }

    /**
     * Sets the waterlineSortBy2 field.
     * 
     * @param waterlineSortBy2 the value to set
     * @exception PhoenixException
     */
    public void setWaterlineSortBy2(final String waterlineSortBy2)
        throws PhoenixException
    {
        // The second waterline sort pair is at 18 and 19. It is stored independently of the first,
        // and nothing here checks that the two differ.
        setString(18, waterlineSortBy2);
    }

    /**
     * Sets the waterlineSortOrder2 field.
     * 
     * @param waterlineSortOrder2 the value to set
     * @exception PhoenixException
     */
    public void setWaterlineSortOrder2(final String waterlineSortOrder2)
        throws PhoenixException
    {
        setString(19, waterlineSortOrder2);
    }

    /**
     * Sets the columnWidths field.
     * 
     * @param columnWidths the value to set
     * @exception PhoenixException
     */
    public void setColumnWidths(final String columnWidths)
        throws PhoenixException
    {
        // columnWidths (20) is a separate slot from columnData (6). Neither is split or checked
        // against the other in this class.
        setString(20, columnWidths);
    }

    /**
     * Sets the timescale field.
     * 
     * @param timescale the value to set
     * @exception PhoenixException
     */
    public void setTimescale(final String timescale)
        throws PhoenixException
    {
        setString(21, timescale);
    }

    /**
     * Sets the displayUnits field.
     * 
     * @param displayUnits the value to set
     * @exception PhoenixException
     */
    public void setDisplayUnits(final String displayUnits)
        throws PhoenixException
    {
        setString(22, displayUnits);
    }

    /**
     * Sets the chartAllProjects field.
     * 
     * @param chartAllProjects the value to set
     * @exception PhoenixException
     */
    public void setChartAllProjects(final String chartAllProjects)
        throws PhoenixException
    {
        setString(23, chartAllProjects);
    }

    /**
     * Sets the showLimit field.
     * 
     * @param showLimit the value to set
     * @exception PhoenixException
     */
    public void setShowLimit(final String showLimit)
        throws PhoenixException
    {
        // showLimit (24) and showAllocLimit (25) have similar names but occupy distinct slots.
        // Each getter must read its own index.
        setString(24, showLimit);
    }

    /**
     * Sets the showAllocLimit field.
     * 
     * @param showAllocLimit the value to set
     * @exception PhoenixException
     */
    public void setShowAllocLimit(final String showAllocLimit)
        throws PhoenixException
    {
        setString(25, showAllocLimit);
    }

    /**
     * Sets the legendPosition field.
     * 
     * @param legendPosition the value to set
     * @exception PhoenixException
     */
    public void setLegendPosition(final String legendPosition)
        throws PhoenixException
    {
        setString(26, legendPosition);
    }

    /**
     * Sets the chartGroupBy field.
     * 
     * @param chartGroupBy the value to set
     * @exception PhoenixException
     */
    public void setChartGroupBy(final String chartGroupBy)
        throws PhoenixException
    {
        setString(27, chartGroupBy);
    }

    /**
     * Sets the chartType field.
     * 
     * @param chartType the value to set
     * @exception PhoenixException
     */
    public void setChartType(final String chartType)
        throws PhoenixException
    {
        setString(28, chartType);
    }

    /**
     * Sets the selectorViewConfig field.
     * 
     * @param selectorViewConfig the value to set
     * @exception PhoenixException
     */
    public void setSelectorViewConfig(final String selectorViewConfig)
        throws PhoenixException
    {
        // selectorViewConfig is stored as a single opaque String at index 29, with no structure
        // enforced here.
        setString(29, selectorViewConfig);
    }

    /**
     * Sets the chartColorTheme field.
     * 
     * @param chartColorTheme the value to set
     * @exception PhoenixException
     */
    public void setChartColorTheme(final String chartColorTheme)
        throws PhoenixException
    {
        setString(30, chartColorTheme);
    }

    /**
     * Sets the showThreeD field.
     * 
     * @param showThreeD the value to set
     * @exception PhoenixException
     */
    public void setShowThreeD(final String showThreeD)
        throws PhoenixException
    {
        setString(31, showThreeD);
    }

    /**
     * Sets the horizontalSeparatorPosition field.
     * 
     * @param horizontalSeparatorPosition the value to set
     * @exception PhoenixException
     */
    public void setHorizontalSeparatorPosition(final String horizontalSeparatorPosition)
        throws PhoenixException
    {
        // The horizontal (32) and vertical (33) separator positions are Strings, not numbers. This
        // class does no numeric conversion or range check.
        setString(32, horizontalSeparatorPosition);
    }

    /**
     * Sets the verticalSeparatorPosition field.
     * 
     * @param verticalSeparatorPosition the value to set
     * @exception PhoenixException
     */
    public void setVerticalSeparatorPosition(final String verticalSeparatorPosition)
        throws PhoenixException
    {
        setString(33, verticalSeparatorPosition);
    }

    /**
     * Sets the layout field.
     * 
     * @param layout the value to set
     * @exception PhoenixException
     */
    public void setLayout(final String layout)
        throws PhoenixException
    {
        // Index 34 is the highest slot this class uses.
        setString(34, layout);
    }

    /**
     * Gets the VIEW_PREF_ID field.
     * 
     * @return the ObjectId value of the VIEW_PREF_ID field
     * @exception PhoenixException
     */
    public ObjectId getViewPrefId()
        throws PhoenixException
    {
        // This reads the slot that setViewPrefId writes. Whatever ObjectId is held there, if any,
        // is returned as is.
        return getObjectId(0);
    }

    /**
     * Gets the VIEW_PREF_TYPE field.
     * 
     * @return the ViewType value of the VIEW_PREF_TYPE field
     * @exception PhoenixException
     */
    public ViewType getViewPrefType()
        throws PhoenixException
    {
        // The slot is read as raw text first. It becomes a ViewType only on the next line.
        String sType = getString(2);
        // The result for text that getViewType does not recognise, including an unset slot, is
        // decided by ViewType.getViewType, not by this class.
        return ViewType.getViewType(sType);
    }

    /**
     * Gets the USER_ID field.
     * 
     * @return the ObjectId value of the USER_ID field
     * @exception PhoenixException
     */
    public ObjectId getUserId()
        throws PhoenixException
    {
        return getObjectId(3);
    }

    /**
     * Gets the GROUP_CALC field.
     * 
     * @return the String value of the GROUP_CALC field
     * @exception PhoenixException
     */
    public String getGroupCalc()
        throws PhoenixException
    {
        // String getters return the stored text unconverted. getViewPrefType is the only getter
        // here that maps its slot to another type.
        return getString(4);
    }

    /**
     * Gets the TITLE field.
     * 
     * @return the String value of the TITLE field
     * @exception PhoenixException
     */
    public String getTitle()
        throws PhoenixException
    {
        return getString(5);
    }

    /**
     * Gets the COLUMN_DATA field.
     * 
     * @return the String value of the COLUMN_DATA field
     * @exception PhoenixException
     */
    public String getColumnData()
        throws PhoenixException
    {
        return getString(6);
    }

    /**
     * Gets the COLUMN_SORT_BY field.
     * 
     * @return the String value of the COLUMN_SORT_BY field
     * @exception PhoenixException
     */
    public String getColumnSortBy()
        throws PhoenixException
    {
        return getString(7);
    }

    /**
     * Gets the COLUMN_SORT_ORDER field.
     * 
     * @return the String value of the COLUMN_SORT_ORDER field
     * @exception PhoenixException
     */
    public String getColumnSortOrder()
        throws PhoenixException
    {
        return getString(8);
    }

    /**
     * Gets the COLUMN_GROUP_BY field.
     * 
     * @return the String value of the COLUMN_GROUP_BY field
     * @exception PhoenixException
     */
    public String getColumnGroupBy()
        throws PhoenixException
    {
        return getString(9);
    }

    /**
     * Gets the SHOW_TITLE_BAND field.
     * 
     * @return the String value of the SHOW_TITLE_BAND field
     * @exception PhoenixException
     */
    public String getShowTitleBand()
        throws PhoenixException
    {
        return getString(10);
    }

    /**
     * Gets the SHOW_ROLLUP_BAND field.
     * 
     * @return the String value of the SHOW_ROLLUP_BAND field
     * @exception PhoenixException
     */
    public String getShowRollupBand()
        throws PhoenixException
    {
        return getString(11);
    }

    /**
     * Gets the WATERLINE_ENABLED field.
     * 
     * @return the String value of the WATERLINE_ENABLED field
     * @exception PhoenixException
     */
    public String getWaterlineEnabled()
        throws PhoenixException
    {
        // The value comes back as the same String that was stored. Any true/false meaning is left
        // to the caller.
        return getString(12);
    }

    /**
     * Gets the WATERLINE_FILTER_PARAM field.
     * 
     * @return the String value of the WATERLINE_FILTER_PARAM field
     * @exception PhoenixException
     */
    public String getWaterlineFilterParam()
        throws PhoenixException
    {
        return getString(13);
    }

    /**
     * Gets the WATERLINE_FILTER_TYPE field.
     * 
     * @return the String value of the WATERLINE_FILTER_TYPE field
     * @exception PhoenixException
     */
    public String getWaterlineFilterType()
        throws PhoenixException
    {
        return getString(14);
    }

    /**
     * Gets the WATERLINE_FILTER_VALUE field.
     * 
     * @return the String value of the WATERLINE_FILTER_VALUE field
     * @exception PhoenixException
     */
    public String getWaterlineFilterValue()
        throws PhoenixException
    {
        return getString(15);
    }

    /**
     * Gets the WATERLINE_SORT_BY1 field.
     * 
     * @return the String value of the WATERLINE_SORT_BY1 field
     * @exception PhoenixException
     */
    public String getWaterlineSortBy1()
        throws PhoenixException
    {
        return getString(16);
    }

    /**
     * Gets the WATERLINE_SORT_ORDER1 field.
     * 
     * @return the String value of the WATERLINE_SORT_ORDER1 field
     * @exception PhoenixException
     */
    public String getWaterlineSortOrder1()
        throws PhoenixException
    {
        return getString(17);
    }

    /**
     * Gets the WATERLINE_SORT_BY2 field.
     * 
     * @return the String value of the WATERLINE_SORT_BY2 field
     * @exception PhoenixException
     */
    public String getWaterlineSortBy2()
        throws PhoenixException
    {
        return getString(18);
    }

    /**
     * Gets the WATERLINE_SORT_ORDER2 field.
     * 
     * @return the String value of the WATERLINE_SORT_ORDER2 field
     * @exception PhoenixException
     */
    public String getWaterlineSortOrder2()
        throws PhoenixException
    {
        return getString(19);
    }

    /**
     * Gets the COLUMN_WIDTHS field.
     * 
     * @return the String value of the COLUMN_WIDTHS field
     * @exception PhoenixException
     */
    public String getColumnWidths()
        throws PhoenixException
    {
        return getString(20);
    }

    /**
     * Gets the TIMESCALE field.
     * 
     * @return the String value of the TIMESCALE field
     * @exception PhoenixException
     */
    public String getTimescale()
        throws PhoenixException
    {
        return getString(21);
    }

    /**
     * Gets the DISPLAY_UNITS field.
     * 
     * @return the String value of the DISPLAY_UNITS field
     * @exception PhoenixException
     */
    public String getDisplayUnits()
        throws PhoenixException
    {
        return getString(22);
    }

    /**
     * Gets the CHART_ALL_PROJECTS field.
     * 
     * @return the String value of the CHART_ALL_PROJECTS field
     * @exception PhoenixException
     */
    public String getChartAllProjects()
        throws PhoenixException
    {
        return getString(23);
    }

    /**
     * Gets the SHOW_LIMIT field.
     * 
     * @return the String value of the SHOW_LIMIT field
     * @exception PhoenixException
     */
    public String getShowLimit()
        throws PhoenixException
    {
        return getString(24);
    }

    /**
     * Gets the SHOW_ALLOC_LIMIT field.
     * 
     * @return the String value of the SHOW_ALLOC_LIMIT field
     * @exception PhoenixException
     */
    public String getShowAllocLimit()
        throws PhoenixException
    {
        return getString(25);
    }

    /**
     * Gets the LEGEND_POSITION field.
     * 
     * @return the String value of the LEGEND_POSITION field
     * @exception PhoenixException
     */
    public String getLegendPosition()
        throws PhoenixException
    {
        return getString(26);
    }

    /**
     * Gets the CHART_GROUP_BY field.
     * 
     * @return the String value of the CHART_GROUP_BY field
     * @exception PhoenixException
     */
    public String getChartGroupBy()
        throws PhoenixException
    {
        return getString(27);
    }

    /**
     * Gets the CHART_TYPE field.
     * 
     * @return the String value of the CHART_TYPE field
     * @exception PhoenixException
     */
    public String getChartType()
        throws PhoenixException
    {
        return getString(28);
    }

    /**
     * Gets the SELECTOR_VIEW_CONFIG field.
     * 
     * @return the String value of the SELECTOR_VIEW_CONFIG field
     * @exception PhoenixException
     */
    public String getSelectorViewConfig()
        throws PhoenixException
    {
        return getString(29);
    }

    /**
     * Gets the CHART_COLOR_THEME field.
     * 
     * @return the String value of the CHART_COLOR_THEME field
     * @exception PhoenixException
     */
    public String getChartColorTheme()
        throws PhoenixException
    {
        return getString(30);
    }

    /**
     * Gets the SHOW_THREE_D field.
     * 
     * @return the String value of the SHOW_THREE_D field
     * @exception PhoenixException
     */
    public String getShowThreeD()
        throws PhoenixException
    {
        return getString(31);
    }

    /**
     * Gets the HORIZONTAL_SEPARATOR_POSITION field.
     * 
     * @return the String value of the HORIZONTAL_SEPARATOR_POSITION field
     * @exception PhoenixException
     */
    public String getHorizontalSeparatorPosition()
        throws PhoenixException
    {
        return getString(32);
    }

    /**
     * Gets the VERTICAL_SEPARATOR_POSITION field.
     * 
     * @return the String value of the VERTICAL_SEPARATOR_POSITION field
     * @exception PhoenixException
     */
    public String getVerticalSeparatorPosition()
        throws PhoenixException
    {
        return getString(33);
    }

    /**
     * Gets the LAYOUT field.
     * 
     * @return the String value of the LAYOUT field
     * @exception PhoenixException
     */
    public String getLayout()
        throws PhoenixException
    {
        // This reads index 34, the same slot setLayout writes.
        return getString(34);
    }

}
