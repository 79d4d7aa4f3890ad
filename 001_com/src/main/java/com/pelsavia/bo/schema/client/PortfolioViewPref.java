package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PortfolioViewPrefDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Business object class PortfolioViewPref.
 */

public class PortfolioViewPref extends BusinessObject implements Serializable
{
    /**
     * Changing this value breaks deserialization of PortfolioViewPref instances written with the
     * current value.
     */
    private static final long serialVersionUID = -4584442515368985658L;

    /** 
     * PortfolioViewPref
     * constructor.
     *
     * @param     session Current session
     */
    public PortfolioViewPref(PSessionCommands session)
        throws PhoenixException
    {
        // A null ObjectId builds a view preference with no identity bound to it.
        super(session, PortfolioViewPrefDef.PORTFOLIOVIEWPREF_DEF, null);
    }

    /** 
     * PortfolioViewPref
     * no-argument constructor.
     */
    public PortfolioViewPref()
    {
        super();
    }

    /** 
     * PortfolioViewPref
     * invalidated object constructor.
     *
     * @param     session Current session
     * @param            objID Object ObjectId
     */
    public PortfolioViewPref(PSessionCommands session, ObjectId objID)
        throws PhoenixException
    {
        // Binds the given ObjectId under PORTFOLIOVIEWPREF_DEF without loading field values here.
        super(session, PortfolioViewPrefDef.PORTFOLIOVIEWPREF_DEF, objID);
    }

   /**
    * Returns the fieldNames list with all necessary fields required for icon processing
    * added or fieldNames which represent a valid icon report field.
    *
    * @param   fieldNames       Field names
    * @return                   Updated field names
    */
    public static String addIconFieldNames(String fieldNames)
        throws PhoenixException
    {
        // The icon fields added come only from the PortfolioViewPref definition.
        return BusinessObject.addIconFieldNames(
            PortfolioViewPrefDef.PORTFOLIOVIEWPREF_DEF, fieldNames);
    }


    /**
     *
     * Portfolio View Object ID
     *
     * @param portfolioViewId
     */
    @Deprecated
    public void setPortfolioViewId(String portfolioViewId)
        throws PhoenixException
    {
        // Setter indices are hard-coded and must line up with the FLD_ constants the getters use.
        // Reordering fields in PortfolioViewPrefDef silently misroutes every setter.
        setValue(0,
            portfolioViewId);
    }

    /**
     *
     * Portfolio View Name
     *
     * @param portfolioViewName
     */
    @Deprecated
    public void setPortfolioViewName(String portfolioViewName)
        throws PhoenixException
    {
        setValue(1,
            portfolioViewName);
    }

    /**
     *
     * Portfolio View Type
     *
     * @param portfolioViewType
     */
    @Deprecated
    public void setPortfolioViewType(String portfolioViewType)
        throws PhoenixException
    {
        // Index 3 follows directly; setUserId then uses 3 and setViewType jumps to 5.
        setValue(2,
            portfolioViewType);
    }

    /**
     *
     * Specifies the id of the user to associate the view with.
     *
     * @param userId
     */
    @Deprecated
    public void setUserId(String userId)
        throws PhoenixException
    {
        // Index 4 is skipped: no setter in this class writes it, so the next setter is at 5.
        setValue(3,
            userId);
    }

    /**
     *
     * The display mode for the portfolio view: treemap, grid, or bubble chart.
     *
     * @param viewType
     */
    @Deprecated
    public void setViewType(String viewType)
        throws PhoenixException
    {
        // From here the indices run 5 through 37 without gaps, one per setter in declaration
        // order.
        setValue(5,
            viewType);
    }

    /**
     *
     * The pie data type in the treemap view.
     *
     * @param pieData
     */
    @Deprecated
    public void setPieData(String pieData)
        throws PhoenixException
    {
        // The pie data type is stored as free text; no check against the treemap data types is
        // done here.
        setValue(6,
            pieData);
    }

    /**
     *
     * The type of data to display on the grid view - x axis.
     *
     * @param xAxisData
     */
    @Deprecated
    public void setXAxisData(String xAxisData)
        throws PhoenixException
    {
        setValue(7,
            xAxisData);
    }

    /**
     *
     * The type of data to display on the grid view - y axis.
     *
     * @param yAxisData
     */
    @Deprecated
    public void setYAxisData(String yAxisData)
        throws PhoenixException
    {
        setValue(8,
            yAxisData);
    }

    /**
     *
     * Specifies whether to group by. Note that this spec is applicable only to view type 'Grid View'
     *
     * @param groupBy
     */
    @Deprecated
    public void setGroupBy(String groupBy)
        throws PhoenixException
    {
        // The value is stored whatever the view type, even though it applies only to the grid
        // view.
        setValue(9,
            groupBy);
    }

    /**
     *
     * The type of data used to determine bubble size in bubble chart view.
     *
     * @param bubbleSize
     */
    @Deprecated
    public void setBubbleSize(String bubbleSize)
        throws PhoenixException
    {
        setValue(10,
            bubbleSize);
    }

    /**
     *
     * The color theme for portfolio view.
     *
     * @param colorTheme
     */
    @Deprecated
    public void setColorTheme(String colorTheme)
        throws PhoenixException
    {
        setValue(11,
            colorTheme);
    }

    /**
     *
     * Specifies whether to show 3d chart.
     *
     * @param show3D
     */
    @Deprecated
    public void setShow3D(String show3D)
        throws PhoenixException
    {
        // Boolean-like options such as show3D are plain Strings; the accepted spellings are not
        // checked here.
        setValue(12,
            show3D);
    }

    /**
     *
     * Specifies whether to show empty assignments.
     *
     * @param showEmptyAssignments
     */
    @Deprecated
    public void setShowEmptyAssignments(String showEmptyAssignments)
        throws PhoenixException
    {
        setValue(13,
            showEmptyAssignments);
    }

    /**
     *
     * Specifies whether to show the text/value of pie data on the pie chart
     *
     * @param showPieData
     */
    @Deprecated
    public void setShowPieData(String showPieData)
        throws PhoenixException
    {
        setValue(14,
            showPieData);
    }

    /**
     *
     * Specifies whether to show grouping text/label on the pie chart
     *
     * @param showGroupBy
     */
    @Deprecated
    public void setShowGroupBy(String showGroupBy)
        throws PhoenixException
    {
        setValue(15,
            showGroupBy);
    }

    /**
     *
     * Specifies whether to show the percentage text on the pie chart
     *
     * @param showPercentage
     */
    @Deprecated
    public void setShowPercentage(String showPercentage)
        throws PhoenixException
    {
        setValue(16,
            showPercentage);
    }

    /**
     *
     * Specifies whether to show horizontal gridlines in the grid view.
     *
     * @param showHorizontalGridlines
     */
    @Deprecated
    public void setShowHorizontalGridlines(String showHorizontalGridlines)
        throws PhoenixException
    {
        setValue(17,
            showHorizontalGridlines);
    }

    /**
     *
     * Specifies whether to show vertical gridlines in the grid view.
     *
     * @param showVerticalGridlines
     */
    @Deprecated
    public void setShowVerticalGridlines(String showVerticalGridlines)
        throws PhoenixException
    {
        setValue(18,
            showVerticalGridlines);
    }

    /**
     *
     * Specifies the column IDs that will be shown, separated by ;||;. This spec composes of Id, Order, Visible attribute
     *
     * @param columnData
     */
    @Deprecated
    public void setColumnData(String columnData)
        throws PhoenixException
    {
        // Column entries are joined with ";||;", not a single ";". Splitting on ";" alone would
        // break the entries apart.
        setValue(19,
            columnData);
    }

    /**
     *
     * Specifies the column IDs and it's widths, separated by ; . This spec is for project/wbs nodes.
     *
     * @param columnWidths
     */
    @Deprecated
    public void setColumnWidths(String columnWidths)
        throws PhoenixException
    {
        // Here the separator is a single ";", unlike the ";||;" used by column data.
        setValue(20,
            columnWidths);
    }

    /**
     *
     * Sets the column ID to sort on in the grid view.
     *
     * @param columnSortBy
     */
    @Deprecated
    public void setColumnSortBy(String columnSortBy)
        throws PhoenixException
    {
        setValue(21,
            columnSortBy);
    }

    /**
     *
     * Sets the column ID to sort on in the grid view. This column is a flat (leaf-level) column
     *
     * @param columnSortByLwf
     */
    @Deprecated
    public void setColumnSortByLwf(String columnSortByLwf)
        throws PhoenixException
    {
        // The Lwf variant holds a flat leaf-level column, kept separately from the sort column at
        // index 21.
        setValue(22,
            columnSortByLwf);
    }

    /**
     *
     * Sets the COLUMN sort order for the grid view, separated by ; .
     *
     * @param columnSortOrder
     */
    @Deprecated
    public void setColumnSortOrder(String columnSortOrder)
        throws PhoenixException
    {
        setValue(23,
            columnSortOrder);
    }

    /**
     *
     * Sets the column ID to group by in the grid view. Can be multiple columns, separated by ; . Prefix column ID by '-' for descending sorting.
     *
     * @param columnGroupBy
     */
    @Deprecated
    public void setColumnGroupBy(String columnGroupBy)
        throws PhoenixException
    {
        // The value may hold several ";"-separated column IDs. A leading '-' on an ID marks
        // descending order, so an ID itself must not start with '-'.
        setValue(24,
            columnGroupBy);
    }

    /**
     *
     * Sets the column ID to group by in the grid view. This column is a flat (leaf-level) column. Can be multiple columns, separated by ; . Prefix column ID by '-' for descending sorting.
     *
     * @param columnGroupByLwf
     */
    @Deprecated
    public void setColumnGroupByLwf(String columnGroupByLwf)
        throws PhoenixException
    {
        // Same format as the group-by at index 24, but for flat leaf-level columns.
        setValue(25,
            columnGroupByLwf);
    }

    /**
     *
     * Whether to show program service project requests
     *
     * @param showProjectRequests
     */
    @Deprecated
    public void setShowProjectRequests(String showProjectRequests)
        throws PhoenixException
    {
        setValue(26,
            showProjectRequests);
    }

    /**
     *
     * Show/hide title band.
     *
     * @param showTitleBand
     */
    @Deprecated
    public void setShowTitleBand(String showTitleBand)
        throws PhoenixException
    {
        setValue(27,
            showTitleBand);
    }

    /**
     *
     * Show/hide rollup band.
     *
     * @param showRollupBand
     */
    @Deprecated
    public void setShowRollupBand(String showRollupBand)
        throws PhoenixException
    {
        setValue(28,
            showRollupBand);
    }

    /**
     *
     * Show/hide waterline.
     *
     * @param waterlineEnabled
     */
    @Deprecated
    public void setWaterlineEnabled(String waterlineEnabled)
        throws PhoenixException
    {
        setValue(29,
            waterlineEnabled);
    }

    /**
     *
     * Sets waterline filter parameter: Total or average bucket values.
     *
     * @param waterlineFilterParam
     */
    @Deprecated
    public void setWaterlineFilterParam(String waterlineFilterParam)
        throws PhoenixException
    {
        setValue(30,
            waterlineFilterParam);
    }

    /**
     *
     * Sets waterline filter type: Value, wp% of your points are, or wp% of your capacity.
     *
     * @param waterlineFilterType
     */
    @Deprecated
    public void setWaterlineFilterType(String waterlineFilterType)
        throws PhoenixException
    {
        setValue(31,
            waterlineFilterType);
    }

    /**
     *
     * Sets value by which project or wbs node should be discarded from portfolio budget. For example, if project/wbs node resource usages are [1,1,1,0,0,0,...] and value is 2, the empty buckets start after 3rd bucket because 3rd bucket has a value 1, which is < 2
     *
     * @param waterlineFilterValue
     */
    @Deprecated
    public void setWaterlineFilterValue(String waterlineFilterValue)
        throws PhoenixException
    {
        // The threshold is a String. For usages [1,1,1,0,...] with value 2, buckets count as empty
        // after the third, since 1 < 2.
        setValue(32,
            waterlineFilterValue);
    }

    /**
     *
     * Sets waterline sort by 1: Order, Priority, Target Finish Date, ROI, NAL or WBS.
     *
     * @param waterlineSortBy1
     */
    @Deprecated
    public void setWaterlineSortBy1(String waterlineSortBy1)
        throws PhoenixException
    {
        // Sort key 1 and its order at index 34 form a pair; set both together.
        setValue(33,
            waterlineSortBy1);
    }

    /**
     *
     * Sets waterline sort by order 1: asc or desc
     *
     * @param waterlineSortOrder1
     */
    @Deprecated
    public void setWaterlineSortOrder1(String waterlineSortOrder1)
        throws PhoenixException
    {
        setValue(34,
            waterlineSortOrder1);
    }

    /**
     *
     * Sets waterline sort by 2: Order, Priority, Target Finish Date, ROI, NAL or WBS.
     *
     * @param waterlineSortBy2
     */
    @Deprecated
    public void setWaterlineSortBy2(String waterlineSortBy2)
        throws PhoenixException
    {
        // Sort key 2 and its order at index 36 form the second pair, applied after pair 1.
        setValue(35,
            waterlineSortBy2);
    }

    /**
     *
     * Sets waterline sort by order 2: asc or desc
     *
     * @param waterlineSortOrder2
     */
    @Deprecated
    public void setWaterlineSortOrder2(String waterlineSortOrder2)
        throws PhoenixException
    {
        setValue(36,
            waterlineSortOrder2);
    }

    /**
     *
     * Portfolio icon class
     *
     * @param portfolioIconClass
     */
    @Deprecated
    public void setPortfolioIconClass(String portfolioIconClass)
        throws PhoenixException
    {
        // Index 37 is the highest written here.
        setValue(37,
            portfolioIconClass);
    }

    /**
     * Portfolio View Object ID
     *
     *
     * @return String value
     */
    @Deprecated
    public String getPortfolioViewId()
        throws PhoenixException
    {
        // Every getter casts to String and throws ClassCastException if the stored value has
        // another type.
        return (String)(getValue(
            PortfolioViewPrefDef.FLD_PortfolioViewId));
    }

    /**
     * Portfolio View Name
     *
     *
     * @return String value
     */
    @Deprecated
    public String getPortfolioViewName()
        throws PhoenixException
    {
        return (String)(getValue(
            PortfolioViewPrefDef.FLD_PortfolioViewName));
    }

    /**
     * Portfolio View Type
     *
     *
     * @return String value
     */
    @Deprecated
    public String getPortfolioViewType()
        throws PhoenixException
    {
        return (String)(getValue(
            PortfolioViewPrefDef.FLD_PortfolioViewType));
    }

    /**
     * Specifies the id of the user to associate the view with.
     *
     *
     * @return String value
     */
    @Deprecated
    public String getUserId()
        throws PhoenixException
    {
        return (String)(getValue(
            PortfolioViewPrefDef.FLD_UserId));
    }

    /**
     * The display mode for the portfolio view: treemap, grid, or bubble chart.
     *
     *
     * @return String value
     */
    @Deprecated
    public String getViewType()
        throws PhoenixException
    {
        return (String)(getValue(
            PortfolioViewPrefDef.FLD_ViewType));
    }

    /**
     * The pie data type in the treemap view.
     *
     *
     * @return String value
     */
    @Deprecated
    public String getPieData()
        throws PhoenixException
    {
        return (String)(getValue(
            PortfolioViewPrefDef.FLD_PieData));
    }

    /**
     * The type of data to display on the grid view - x axis.
     *
     *
     * @return String value
     */
    @Deprecated
    public String getXAxisData()
        throws PhoenixException
    {
        return (String)(getValue(
            PortfolioViewPrefDef.FLD_XAxisData));
    }

    /**
     * The type of data to display on the grid view - y axis.
     *
     *
     * @return String value
     */
    @Deprecated
    public String getYAxisData()
        throws PhoenixException
    {
        return (String)(getValue(
            PortfolioViewPrefDef.FLD_YAxisData));
    }

    /**
     * Specifies whether to group by. Note that this spec is applicable only to view type 'Grid View'
     *
     *
     * @return String value
     */
    @Deprecated
    public String getGroupBy()
        throws PhoenixException
    {
        return (String)(getValue(
            PortfolioViewPrefDef.FLD_GroupBy));
    }

    /**
     * The type of data used to determine bubble size in bubble chart view.
     *
     *
     * @return String value
     */
    @Deprecated
    public String getBubbleSize()
        throws PhoenixException
    {
        return (String)(getValue(
            PortfolioViewPrefDef.FLD_BubbleSize));
    }

    /**
     * The color theme for portfolio view.
     *
     *
     * @return String value
     */
    @Deprecated
    public String getColorTheme()
        throws PhoenixException
    {
        return (String)(getValue(
            PortfolioViewPrefDef.FLD_ColorTheme));
    }

    /**
     * Specifies whether to show 3d chart.
     *
     *
     * @return String value
     */
    @Deprecated
    public String getShow3D()
        throws PhoenixException
    {
        return (String)(getValue(
            PortfolioViewPrefDef.FLD_Show3D));
    }

    /**
     * Specifies whether to show empty assignments.
     *
     *
     * @return String value
     */
    @Deprecated
    public String getShowEmptyAssignments()
        throws PhoenixException
    {
        return (String)(getValue(
            PortfolioViewPrefDef.FLD_ShowEmptyAssignments));
    }

    /**
     * Specifies whether to show the text/value of pie data on the pie chart
     *
     *
     * @return String value
     */
    @Deprecated
    public String getShowPieData()
        throws PhoenixException
    {
        return (String)(getValue(
            PortfolioViewPrefDef.FLD_ShowPieData));
    }

    /**
     * Specifies whether to show grouping text/label on the pie chart
     *
     *
     * @return String value
     */
    @Deprecated
    public String getShowGroupBy()
        throws PhoenixException
    {
        return (String)(getValue(
            PortfolioViewPrefDef.FLD_ShowGroupBy));
    }

    /**
     * Specifies whether to show the percentage text on the pie chart
     *
     *
     * @return String value
     */
    @Deprecated
    public String getShowPercentage()
        throws PhoenixException
    {
        return (String)(getValue(
            PortfolioViewPrefDef.FLD_ShowPercentage));
    }

    /**
     * Specifies whether to show horizontal gridlines in the grid view.
     *
     *
     * @return String value
     */
    @Deprecated
    public String getShowHorizontalGridlines()
        throws PhoenixException
    {
        return (String)(getValue(
            PortfolioViewPrefDef.FLD_ShowHorizontalGridlines));
    }

    /**
     * Specifies whether to show vertical gridlines in the grid view.
     *
     *
     * @return String value
     */
    @Deprecated
    public String getShowVerticalGridlines()
        throws PhoenixException
    {
        return (String)(getValue(
            PortfolioViewPrefDef.FLD_ShowVerticalGridlines));
    }

    /**
     * Specifies the column IDs that will be shown, separated by ;||;. This spec composes of Id, Order, Visible attribute
     *
     *
     * @return String value
     */
    @Deprecated
    public String getColumnData()
        throws PhoenixException
    {
        // The returned text keeps its ";||;" separators; callers must split it themselves.
        return (String)(getValue(
            PortfolioViewPrefDef.FLD_ColumnData));
    }

    /**
     * Specifies the column IDs and it's widths, separated by ; . This spec is for project/wbs nodes.
     *
     *
     * @return String value
     */
    @Deprecated
    public String getColumnWidths()
        throws PhoenixException
    {
        return (String)(getValue(
            PortfolioViewPrefDef.FLD_ColumnWidths));
    }

    /**
     * Get the column ID to sort on in the grid view.
     *
     *
     * @return String value
     */
    @Deprecated
    public String getColumnSortBy()
        throws PhoenixException
    {
        return (String)(getValue(
            PortfolioViewPrefDef.FLD_ColumnSortBy));
    }

    /**
     * Get the column ID to sort on in the grid view. This column is a flat (leaf-level) column
     *
     *
     * @return String value
     */
    @Deprecated
    public String getColumnSortByLwf()
        throws PhoenixException
    {
        return (String)(getValue(
            PortfolioViewPrefDef.FLD_ColumnSortByLwf));
    }

    /**
     * Get the COLUMN sort order for the grid view, separated by ; .
     *
     *
     * @return String value
     */
    @Deprecated
    public String getColumnSortOrder()
        throws PhoenixException
    {
        return (String)(getValue(
            PortfolioViewPrefDef.FLD_ColumnSortOrder));
    }

    /**
     * Get the column ID to group by in the grid view. Can be multiple columns, separated by ; . Prefix column ID by '-' for descending sorting.
     *
     *
     * @return String value
     */
    @Deprecated
    public String getColumnGroupBy()
        throws PhoenixException
    {
        return (String)(getValue(
            PortfolioViewPrefDef.FLD_ColumnGroupBy));
    }

    /**
     * Get the column ID to group by in the grid view. This column is a flat (leaf-level) column. Can be multiple columns, separated by ; . Prefix column ID by '-' for descending sorting.
     *
     *
     * @return String value
     */
    @Deprecated
    public String getColumnGroupByLwf()
        throws PhoenixException
    {
        return (String)(getValue(
            PortfolioViewPrefDef.FLD_ColumnGroupByLwf));
    }

    /**
     * Whether to show program service project requests
     *
     *
     * @return String value
     */
    @Deprecated
    public String getShowProjectRequests()
        throws PhoenixException
    {
        return (String)(getValue(
            PortfolioViewPrefDef.FLD_ShowProjectRequests));
    }

    /**
     * Show/hide title band.
     *
     *
     * @return String value
     */
    @Deprecated
    public String getShowTitleBand()
        throws PhoenixException
    {
        return (String)(getValue(
            PortfolioViewPrefDef.FLD_ShowTitleBand));
    }

    /**
     * Show/hide rollup band.
     *
     *
     * @return String value
     */
    @Deprecated
    public String getShowRollupBand()
        throws PhoenixException
    {
        return (String)(getValue(
            PortfolioViewPrefDef.FLD_ShowRollupBand));
    }

    /**
     * Show/hide waterline.
     *
     *
     * @return String value
     */
    @Deprecated
    public String getWaterlineEnabled()
        throws PhoenixException
    {
        return (String)(getValue(
            PortfolioViewPrefDef.FLD_WaterlineEnabled));
    }

    /**
     * Gets waterline filter parameter: Total or average bucket values.
     *
     *
     * @return String value
     */
    @Deprecated
    public String getWaterlineFilterParam()
        throws PhoenixException
    {
        return (String)(getValue(
            PortfolioViewPrefDef.FLD_WaterlineFilterParam));
    }

    /**
     * Gets waterline filter type: Value, wp% of your points are, or wp% of your capacity.
     *
     *
     * @return String value
     */
    @Deprecated
    public String getWaterlineFilterType()
        throws PhoenixException
    {
        return (String)(getValue(
            PortfolioViewPrefDef.FLD_WaterlineFilterType));
    }

    /**
     * Gets value by which project or wbs node should be discarded from portfolio budget. For example, if project/wbs node resource usages are [1,1,1,0,0,0,...] and value is 2, the empty buckets start after 3rd bucket because 3rd bucket has a value 1, which is < 2
     *
     *
     * @return String value
     */
    @Deprecated
    public String getWaterlineFilterValue()
        throws PhoenixException
    {
        // The threshold comes back as text and must be parsed before any comparison is made.
        return (String)(getValue(
            PortfolioViewPrefDef.FLD_WaterlineFilterValue));
    }

    /**
     * Gets waterline sort by 1: Order, Priority, Target Finish Date, ROI, NAL or WBS.
     *
     *
     * @return String value
     */
    @Deprecated
    public String getWaterlineSortBy1()
        throws PhoenixException
    {
        return (String)(getValue(
            PortfolioViewPrefDef.FLD_WaterlineSortBy1));
    }

    /**
     * Gets waterline sort by order 1: asc or desc
     *
     *
     * @return String value
     */
    @Deprecated
    public String getWaterlineSortOrder1()
        throws PhoenixException
    {
        return (String)(getValue(
            PortfolioViewPrefDef.FLD_WaterlineSortOrder1));
    }

    /**
     * Gets waterline sort by 2: Order, Priority, Target Finish Date, ROI, NAL or WBS.
     *
     *
     * @return String value
     */
    @Deprecated
    public String getWaterlineSortBy2()
        throws PhoenixException
    {
        return (String)(getValue(
            PortfolioViewPrefDef.FLD_WaterlineSortBy2));
    }

    /**
     * Gets waterline sort by order 2: asc or desc
     *
     *
     * @return String value
     */
    @Deprecated
    public String getWaterlineSortOrder2()
        throws PhoenixException
    {
        return (String)(getValue(
            PortfolioViewPrefDef.FLD_WaterlineSortOrder2));
    }

    /**
     * Portfolio icon class
     *
     *
     * @return String value
     */
    @Deprecated
    public String getPortfolioIconClass()
        throws PhoenixException
    {
        return (String)(getValue(
            PortfolioViewPrefDef.FLD_PortfolioIconClass));
    }

}
