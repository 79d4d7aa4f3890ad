/*
 * Holds the settings of one saved portfolio chart: its id, title and chart type code, the data
 * fields for axes, pie slices, bubbles and columns, grouping, colour theme, display toggles,
 * waterline filter and sort settings, and the owning user and source view ids. Every setting is a
 * String, on/off toggles included, so interpreting them is left to whatever reads this object. The
 * constructors cover the minimal, axis, pie and bubble layouts; getChartIcon picks an icon from
 * the type, and equality and hashing depend on the id alone.
 */
package com.pelsavia.to.portfolios;

import java.io.Serializable;

/**
 * Portfolio chart view data transfer object.
 */
public class PortfolioViewTO implements Serializable
{
    private static final long serialVersionUID = 4984885485436691355L;

    // Chart types
    public static final String BUBBLE_CHART = "PV_BUBBLE";
    /**
     * These type codes, together with BUBBLE_CHART above, are the values m_type holds;
     * getChartIcon compares against them with equals, and only bubble and pie get their own icon.
     */
    public static final String PIE_CHART = "PV_PIE";
    public static final String HISTOGRAM = "PV_BAR";
    public static final String SIDE_BY_SIDE_HISTOGRAM = "PV_SIDE_BY_SIDE_BAR";
    public static final String STACKED_HISTOGRAM = "PV_STACKED_BAR";
    public static final String SCORECARD = "PV_SCORECARD";

    /**
     * Ids are Strings, so comparing an id with these markers must use equals rather than ==.
     */
    public static final String NEW_VIEW_ID = "-1";
    public static final String SCENARIO_VIEW_ID = "-2";// Signals this view is saved as a scenario
    public static final String FIXED_BUBBLE_SIZE = "FIXED";

    /**
     * Only m_id takes part in equals and hashCode; all other fields can change without affecting
     * equality.
     */
    private String m_id;
    private String m_title;
    private String m_type;
    private String m_pieData;
    private String m_xAxisData;
    private String m_yAxisData;
    /**
     * m_groupBy serves the axis, bubble and pie layouts set by the constructors, while
     * m_columnGroupBy is a separate setting reached only through its own accessors.
     */
    private String m_groupBy;
    private String m_bubbleSize;
    private String m_colorTheme;
    /**
     * Toggle settings such as the grid-line, band and 3D flags are Strings, not booleans; a null
     * toggle means it was never set, and no default value is applied here.
     */
    private String m_showHorizontalGridLines;
    private String m_showVerticalGridLines;
    private String m_columnData;
    private String m_columnSortBy;
    private String m_columnSortOrder;
    private String m_showProjectRequests;
    private String m_columnGroupBy;
    private String m_showTitleBand;
    private String m_showRollupBand;
    /**
     * The waterline fields are independent Strings; nothing here checks that a filter type or
     * value comes with a filter parameter.
     */
    private String m_waterlineEnabled;
    private String m_waterlineFilterParam;
    private String m_waterlineFilterType;
    private String m_waterlineFilterValue;
    /**
     * There are two sort keys, each paired with its own order field; every field is set
     * separately, so nothing keeps an order aligned with its key.
     */
    private String m_waterlineSortBy1;
    private String m_waterlineSortOrder1;
    private String m_waterlineSortBy2;
    private String m_waterlineSortOrder2;

    // 'Show' properties
    private String m_show;
    private String m_show3D;
    private String m_showEmptyAssignments;
    private String m_showPieData;
    private String m_showGroupBy;
    private String m_showPercentage;

    // user id associated with this chart view
    private String m_userId;
    
    // id of the view this one was derived from
    private String m_originalViewId;

    /**
     * Every field stays null, including the type, so getChartIcon on such an object returns the
     * generic icon.
     */
    public PortfolioViewTO()
    {
        super();
    }
    
    /**
     * Sets only id, type, title and owner; all data and display fields remain null.
     */
    public PortfolioViewTO(final String id, final String type, final String title, final String userId)
    {
        super();
        m_id = id;
        m_type = type;
        m_title = title;
        m_userId = userId;
    }

    /**
     * Axis-chart form: the caller supplies the type, the bubble size stays null, and the
     * showEmptyPortfolios argument is stored in m_showEmptyAssignments. The user id is not set.
     */
    public PortfolioViewTO(final String id, final String type, final String title, final String xData, final String yData, final String groupBy, final String colorTheme,
            final String show3D, final String showHGridLines, final String showVGridLines, final String showEmptyPortfolios)
    {
        super();
        m_id = id;
        m_type = type;
        m_title = title;
        m_xAxisData = xData;
        m_yAxisData = yData;
        m_groupBy = groupBy;
        m_colorTheme = colorTheme;
        m_show3D = show3D;
        m_showHorizontalGridLines = showHGridLines;
        m_showVerticalGridLines = showVGridLines;
        m_showEmptyAssignments = showEmptyPortfolios;
    }

    /**
     * Pie form: the type is always forced to PIE_CHART whatever the caller intends, and the axis,
     * bubble and grid-line fields stay null.
     */
    public PortfolioViewTO(final String id, final String title, final String pieData, final String groupBy, final String colorTheme, final String show3D,
            final String showPieData, final String showGroupBy, final String showPercentage)
    {
        super();
        m_id = id;
        m_type = PIE_CHART;
        m_title = title;
        m_pieData = pieData;
        m_groupBy = groupBy;
        m_colorTheme = colorTheme;
        m_show3D = show3D;
        m_showPieData = showPieData;
        m_showGroupBy = showGroupBy;
        m_showPercentage = showPercentage;
    }
    
    /**
     * Same as the eleven-argument axis form except that bubbleData is inserted between yData and
     * groupBy and stored as the bubble size. Because every argument is a String, shifting one
     * position silently lands a value in the wrong field.
     */
    public PortfolioViewTO(final String id, final String type, final String title, final String xData, final String yData, final String bubbleData, final String groupBy,
            final String colorTheme, final String show3D, final String showHGridLines, final String showVGridLines, final String showEmptyPortfolios)
    {
        m_id = id;
        m_type = type;
        m_title = title;
        m_xAxisData = xData;
        m_yAxisData = yData;
        m_bubbleSize = bubbleData;
        m_groupBy = groupBy;
        m_colorTheme = colorTheme;
        m_show3D = show3D;
        m_showHorizontalGridLines = showHGridLines;
        m_showVerticalGridLines = showVGridLines;
        m_showEmptyAssignments = showEmptyPortfolios;
    }

    public String getId()
    {
        return m_id;
    }

    public void setId(String id)
    {
        this.m_id = id;
    }

    public String getType()
    {
        return m_type;
    }

    public void setType(String type)
    {
        this.m_type = type;
    }

    public String getTitle()
    {
        return m_title;
    }

    public void setTitle(String title)
    {
        this.m_title = title;
    }
    
    public String getShow()
    {
        return m_show;
    }

    public void setShow(String show)
    {
        this.m_show = show;
    }

    public String getPieData()
    {
        return m_pieData;
    }

    public void setPieData(String data)
    {
        m_pieData = data;
    }

    /**
     * The lowercase x after get is part of the accessor name; changing it to getXAxisData changes
     * the property name that bean-style introspection derives.
     */
    public String getxAxisData()
    {
        return m_xAxisData;
    }

    public void setxAxisData(String xAxisData)
    {
        this.m_xAxisData = xAxisData;
    }

    /**
     * The same lowercase naming applies to the y-axis accessors.
     */
    public String getyAxisData()
    {
        return m_yAxisData;
    }

    public void setyAxisData(String yAxisData)
    {
        this.m_yAxisData = yAxisData;
    }

    public String getGroupBy()
    {
        return m_groupBy;
    }

    public void setGroupBy(String groupBy)
    {
        this.m_groupBy = groupBy;
    }

    public String getBubbleSize()
    {
        return m_bubbleSize;
    }

    public void setBubbleSize(String bubbleSize)
    {
        this.m_bubbleSize = bubbleSize;
    }

    public String getColorTheme()
    {
        return m_colorTheme;
    }

    public void setColorTheme(String colorTheme)
    {
        this.m_colorTheme = colorTheme;
    }

    public String getShowHorizontalGridLines()
    {
        return m_showHorizontalGridLines;
    }

    public void setShowHorizontalGridLines(String showHorizontalGridLines)
    {
        this.m_showHorizontalGridLines = showHorizontalGridLines;
    }

    public String getShowVerticalGridLines()
    {
        return m_showVerticalGridLines;
    }

    public void setShowVerticalGridLines(String showVerticalGridLines)
    {
        this.m_showVerticalGridLines = showVerticalGridLines;
    }

    public String getColumnData()
    {
        return m_columnData;
    }

    public void setColumnData(String columnData)
    {
        m_columnData = columnData;
    }
    
    public String getColumnSortBy()
    {
        return m_columnSortBy;
    }

    public void setColumnSortBy(String columnSortBy)
    {
        m_columnSortBy = columnSortBy;
    }

    public String getColumnSortOrder()
    {
        return m_columnSortOrder;
    }

    public void setColumnSortOrder(String columnSortOrder)
    {
        m_columnSortOrder = columnSortOrder;
    }

    public String getShowProjectRequests()
    {
        return m_showProjectRequests;
    }

    public void setShowProjectRequests(String showProjectRequests)
    {
        m_showProjectRequests = showProjectRequests;
    }

    public String getColumnGroupBy()
    {
        return m_columnGroupBy;
    }

    public void setColumnGroupBy(String columnGroupBy)
    {
        this.m_columnGroupBy = columnGroupBy;
    }

    public String getShowTitleBand()
    {
        return m_showTitleBand;
    }

    public void setShowTitleBand(String showTitleBand)
    {
        this.m_showTitleBand = showTitleBand;
    }

    public String getShowRollupBand()
    {
        return m_showRollupBand;
    }

    public void setShowRollupBand(String showRollupBand)
    {
        this.m_showRollupBand = showRollupBand;
    }

    public String getShow3D()
    {
        return m_show3D;
    }

    public void setShow3D(String show3D)
    {
        this.m_show3D = show3D;
    }
    
    /**
     * Unlike the other accessors these two are final, so a subclass cannot override them.
     */
    public final String getShowEmptyAssignments()
    {
        return m_showEmptyAssignments;
    }

    public final void setShowEmptyAssignments(String showEmptyAssignments)
    {
        m_showEmptyAssignments = showEmptyAssignments;
    }
    
    public String getShowGroupBy()
    {
        return m_showGroupBy;
    }

    public void setShowGroupBy(String showGroupBy)
    {
        m_showGroupBy = showGroupBy;
    }

    public String getShowPercentage()
    {
        return m_showPercentage;
    }

    public void setShowPercentage(String showPercentage)
    {
        m_showPercentage = showPercentage;
    }

    public String getShowPieData()
    {
        return m_showPieData;
    }

    public void setShowPieData(String showPieData)
    {
        m_showPieData = showPieData;
    }

    public String getUserId()
    {
        return m_userId;
    }

    public void setUserId(String userId)
    {
        m_userId = userId;
    }

    public String getWaterlineEnabled()
    {
        return m_waterlineEnabled;
    }

    public void setWaterlineEnabled(String waterlineEnabled)
    {
        m_waterlineEnabled = waterlineEnabled;
    }
    
    public String getWaterlineFilterParam()
    {
        return m_waterlineFilterParam;
    }
    
    public void setWaterlineFilterParam(String waterlineFilterParam)
    {
        m_waterlineFilterParam = waterlineFilterParam;
    }
    
    public String getWaterlineFilterType()
    {
        return m_waterlineFilterType;
    }
    
    public void setWaterlineFilterType(String waterlineFilterType)
    {
        m_waterlineFilterType = waterlineFilterType;
    }
    
    public String getWaterlineFilterValue()
    {
        return m_waterlineFilterValue;
    }
    
    public void setWaterlineFilterValue(String waterlineFilterValue)
    {
        m_waterlineFilterValue = waterlineFilterValue;
    }
    
    public String getWaterlineSortBy1()
    {
        return m_waterlineSortBy1;
    }

    public void setWaterlineSortBy1(String waterlineSortBy1)
    {
        m_waterlineSortBy1 = waterlineSortBy1;
    }

    public String getWaterlineSortOrder1()
    {
        return m_waterlineSortOrder1;
    }

    public void setWaterlineSortOrder1(String waterlineSortOrder1)
    {
        m_waterlineSortOrder1 = waterlineSortOrder1;
    }

    public String getWaterlineSortBy2()
    {
        return m_waterlineSortBy2;
    }

    public void setWaterlineSortBy2(String waterlineSortBy2)
    {
        m_waterlineSortBy2 = waterlineSortBy2;
    }
    
    public String getWaterlineSortOrder2()
    {
        return m_waterlineSortOrder2;
    }

    public void setWaterlineSortOrder2(String waterlineSortOrder2)
    {
        m_waterlineSortOrder2 = waterlineSortOrder2;
    }
    
    /**
     * Records the id of the view this one was derived from; this class never fills it itself.
     */
    public String getOriginalViewId()
    {
		return m_originalViewId;
	}

	public void setOriginalViewId(String originalViewId)
	{
		m_originalViewId = originalViewId;
	}

	/**
	 * Example: type PV_BAR gives user_chart.gif. A null type also gives user_chart.gif, because
	 * each comparison calls equals on the constant and never on m_type, so no NullPointerException
	 * arises.
	 */
	public String getChartIcon( )
    {
        String iconName;
        if( BUBBLE_CHART.equals( m_type ) )
        {
            iconName = "user_bubble.gif";
        }
        else if( PIE_CHART.equals( m_type ) )
        {
            iconName = "user_pie.gif";
        }
        else
        {
            // all other charts default to the generic chart icon
            iconName = "user_chart.gif";
        }
        return iconName;
    }

    /**
     * Two views are equal exactly when their ids match, or when both ids are null; title, type and
     * settings are ignored. The getClass test means an instance of a subclass never equals a plain
     * PortfolioViewTO, even with the same id.
     */
    @Override
    public boolean equals(Object o)
    {
        if(this == o)
        {
            return true;
        }
        if((o == null) || (getClass() != o.getClass()))
        {
            return false;
        }

        PortfolioViewTO that = (PortfolioViewTO) o;

        return (m_id != null ? m_id.equals(that.m_id) : that.m_id == null);
    }

    /**
     * Returns the id's hash, or 0 when the id is null, which keeps it consistent with equals.
     * Because it follows m_id, calling setId on a view already held in a hash-based collection
     * leaves it filed under its old hash.
     */
    @Override
    public int hashCode()
    {
        return (m_id != null ? m_id.hashCode() : 0);
    }

    /**
     * Lists the id, title, type and every chart setting, but leaves out the owner id, the source
     * view id and the show-empty flag, so these three never appear in its output.
     */
    @Override
    public String toString()
    {
        return "PortfolioViewTO{" +
                "m_id='" + m_id + '\'' +
                ", m_title='" + m_title + '\'' +
                ", m_type='" + m_type + '\'' +
                ", m_pieData='" + m_pieData + '\'' +
                ", m_xAxisData='" + m_xAxisData + '\'' +
                ", m_yAxisData='" + m_yAxisData + '\'' +
                ", m_groupBy='" + m_groupBy + '\'' +
                ", m_bubbleSize='" + m_bubbleSize + '\'' +
                ", m_colorTheme='" + m_colorTheme + '\'' +
                ", m_showHorizontalGridLines='" + m_showHorizontalGridLines + '\'' +
                ", m_showVerticalGridLines='" + m_showVerticalGridLines + '\'' +
                ", m_showPieData='" + m_showPieData + '\'' +
                ", m_showGroupBy='" + m_showGroupBy + '\'' +
                ", m_showPercentage='" + m_showPercentage + '\'' +
                ", m_columnData='" + m_columnData + '\'' +
                ", m_columnSortBy='" + m_columnSortBy + '\'' +
                ", m_columnSortOrder='" + m_columnSortOrder + '\'' +
                ", m_showProjectRequests='" + m_showProjectRequests + '\'' +
                ", m_columnGroupBy='" + m_columnGroupBy + '\'' +
                ", m_showTitleBand='" + m_showTitleBand + '\'' +
                ", m_showRollupBand='" + m_showRollupBand + '\'' +
                ", m_show='" + m_show + '\'' +
                ", m_show3D='" + m_show3D + '\'' +
                ", m_waterlineEnabled='" + m_waterlineEnabled + '\'' +
                ", m_waterlineFilterParam='" + m_waterlineFilterParam + '\'' +
                ", m_waterlineFilterType='" + m_waterlineFilterType + '\'' +
                ", m_waterlineFilterValue='" + m_waterlineFilterValue + '\'' +
                ", m_waterlineSortBy1='" + m_waterlineSortBy1 + '\'' +
                ", m_waterlineSortOrder1='" + m_waterlineSortOrder1 + '\'' +
                ", m_waterlineSortBy2='" + m_waterlineSortBy2 + '\'' +
                ", m_waterlineSortOrder2='" + m_waterlineSortOrder2 + '\'' +
                '}';
    }
}
