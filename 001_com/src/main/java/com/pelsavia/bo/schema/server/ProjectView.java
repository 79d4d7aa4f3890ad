package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ProjectViewDef;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Percent;
import com.pelsavia.enm.ActivityFilterType;
import com.pelsavia.enm.BandDisplayType;
import com.pelsavia.enm.DockableWindowType;
import com.pelsavia.enm.GanttLabelPosition;
import com.pelsavia.enm.GanttMode;
import com.pelsavia.enm.SortOrder;
import com.pelsavia.enm.Timescale;

/**
 * Typed accessor layer over the BusinessObject field slots described by ProjectViewDef. Every
 * setter and getter addresses its slot by a fixed integer index, so the index used by a setter
 * must match the one used by the matching getter and the order of fields in the definition;
 * renumbering here without changing the definition would make values land in the wrong column.
 */
public class ProjectView extends BusinessObject
{

    /**
     * Default Constructor
     **/

    public ProjectView() throws PhoenixException
    {
        // A null object id marks the record as new; the id can be assigned later through
        // setProjectViewId on slot 0.
        super(ProjectViewDef.PROJECTVIEW_DEF, null);
    }

    /**
     * Creates a ProjectView object using the specified object id
     *
       @param     objID                       the unique id of this object
     */

     public ProjectView(ObjectId objID) throws PhoenixException
     {
         // Binds this instance to an existing record id; every accessor below works against the
         // same ProjectViewDef layout as the default constructor.
         super(ProjectViewDef.PROJECTVIEW_DEF, objID);
     }

    /**
       Sets the ProjectViewId field.

       The unique identifier of the Project View.

       @param     projectViewId               the new ProjectViewId value for this object
     */

    public void setProjectViewId(ObjectId projectViewId)
    throws PhoenixException
    {
        // Slot 0 holds the view's own id and is read back by getProjectViewId; slot 2 is not
        // touched by any accessor in this class, so UserId starts at 3.
        setIdField(0, projectViewId);
    }

    /**
       Sets the ProjectViewName field.

       The name of the Project View.

       @param     projectViewName             the new ProjectViewName value for this object
     */

    public void setProjectViewName(String projectViewName)
    throws PhoenixException
    {
        setStringField(1, projectViewName);
    }

    /**
       Sets the UserId field.

       The User Id of the creator of the Project View.

       @param     userId                      the new UserId value for this object
     */

    public void setUserId(ObjectId userId)
    throws PhoenixException
    {
        // Index 3, not 2: the numbering skips slot 2, and the getter reads the same index.
        setIdField(3, userId);
    }

    /**
       Sets the AssociatedUsers field.

       The number of users to which the Project View is available.

       @param     associatedUsers             the new AssociatedUsers value for this object
     */

    public void setAssociatedUsers(int associatedUsers)
    throws PhoenixException
    {
        // The count is stored as given; nothing here checks that it matches the number of entries
        // in the user id or user name lists.
        setInt(4, associatedUsers);
    }

    /**
       Sets the GroupCalc String field.

       The selected group calculation of the Project View.

       @param     groupCalc                   the new groupCalc value for this object
     */

    public void setGroupCalc( String groupCalc )
        throws PhoenixException
    {
        // The calculation is kept as free text; no parsing or validation happens at this level.
        setStringField( 5, groupCalc );
    }

    /**
       Sets the ProjectViewUserIdArray String field.

       The array of user Id's to which the Project View has been associated.

       @param     projectViewUserIdArray      the new ProjectViewUserIdArray value for this object
     */

    public void setProjectViewUserIdArray(int index, String projectViewUserIdArray)
    throws PhoenixException
    {
        // List-valued slot: index selects the entry within slot 6, and the same index pairs this
        // entry with the user name stored at the same position in slot 7.
        setStringAt(6, index, projectViewUserIdArray);
    }

    /**
       Sets the ProjectViewUserNameArray String field.

       @param     projectViewUserNameArray    the new ProjectViewUserNameArray value for this object
     */

    public void setProjectViewUserNameArray(int index, String projectViewUserNameArray)
    throws PhoenixException
    {
        // Parallel to slot 6, so callers should write the id and the name at the same index to
        // keep the two lists aligned.
        setStringAt(7, index, projectViewUserNameArray);
    }

    /**
       Sets the FirstColumn String field.

       The primary sort order for the Gantt Chart of a tree view Project View.

       @param     firstColumn                 the new FirstColumn value for this object
     */

    public void setFirstColumn(String firstColumn)
    throws PhoenixException
    {
        setStringField(8, firstColumn);
    }

    /**
       Sets the ShowTitle field.

       Whether to show the title in the Gantt bar chart 
       area for a tree view Project View.

       @param     showTitle                   the new ShowTitle value for this object
     */

    public void setShowTitle(boolean showTitle)
    throws PhoenixException
    {
        setBooleanField(9, showTitle);
    }

    /**
       Sets the ShowRollups field.

       Whether to show the rollup bars in the Gantt bar 
       chart area for a tree view Project View.

       @param     showRollups                 the new ShowRollups value for this object
     */

    public void setShowRollups(boolean showRollups)
    throws PhoenixException
    {
        setBooleanField(10, showRollups);
    }

    /**
       Sets the ShowOnBand field.

       What field is to be display on the Time Band of a 
       WBS Gantt view.

       @param     showOnBand                  the new ShowOnBand value for this object
     */

    public void setShowOnBand(BandDisplayType showOnBand)
    throws PhoenixException
    {
        // Both a Java null and the enum's NULL member are rejected before writing, so slot 11
        // never holds a null marker written through this method; the check must stay ahead of
        // toString, which would otherwise throw a NullPointerException on a null argument.
        if (showOnBand == null || showOnBand == BandDisplayType.NULL)
            throw new PhoenixException("ShowOnBand cannot be null.");

        // Enums are persisted by their string form; getShowOnBand turns that text back through
        // BandDisplayType.getBandDisplayType, so toString output and that lookup have to stay in
        // step.
        setStringField(11, showOnBand.toString());
    }

    /**
       Sets the BarDisplayTypes field.

       The types of bars to be display on the Task tab.

       @param     barDisplayTypes             the new BarDisplayTypes value for this object
     */

    public void setBarDisplayTypes(String barDisplayTypes)
    throws PhoenixException
    {
        setStringField(12, barDisplayTypes);
    }

    /**
       Sets the BarColors field.

       The selected colors to use for the bars of a Task view.

       @param     barColors                   the new BarColors value for this object
     */

    public void setBarColors(String barColors)
    throws PhoenixException
    {
        setStringField(13, barColors);
    }

    /**
       Sets the BarSizes field.

       The selected sizes to use for the bars of a Task view.

       @param     barSizes                    the new BarSizes value for this object
     */

    public void setBarSizes(String barSizes)
    throws PhoenixException
    {
        setStringField(14, barSizes);
    }

    /**
       Sets the ShowProgressBar field.

       Whether the progress bar will be displayed in tree
       view Gantt bar charts.

       @param     showProgressBar             the new ShowProgressBar value for this object
     */

    public void setShowProgressBar(boolean showProgressBar)
    throws PhoenixException
    {
        setBooleanField(15, showProgressBar);
    }

    /**
       Sets the ProgressBarColor field.

       The color of the progress bar on a tree view Gantt 
       bar chart.

       @param     progressBarColor            the new ProgressBarColor value for this object
     */

    public void setProgressBarColor(int progressBarColor)
    throws PhoenixException
    {
        setInt(16, progressBarColor);
    }

    /**
       Sets the BandBarColor field.

       The color of the Time Band bar on a WBS Gantt bar 
       chart.

       @param     bandBarColor                the new BandBarColor value for this object
     */

    public void setBandBarColor(int bandBarColor)
    throws PhoenixException
    {
        setInt(17, bandBarColor);
    }

    /**
       Sets the LabelOffset field.

       The offset of the Gantt bar chart label on a Task 
       view.

       @param     labelOffset                 the new LabelOffset value for this object
     */

    public void setLabelOffset(int labelOffset)
    throws PhoenixException
    {
        setInt(18, labelOffset);
    }

    /**
       Sets the LabelPosition field.

       The position of the Gantt bar chart label on a Task 
       view.

       @param     labelPosition               the new LabelPosition value for this object
     */

    public void setLabelPosition(GanttLabelPosition labelPosition)
    throws PhoenixException
    {
        // Unlike setShowOnBand there is no null guard, so a null argument fails here with a
        // NullPointerException rather than a PhoenixException.
        setStringField(19, labelPosition.toString());
    }

    /**
       Sets the LabelFont field.

       The font to use for the Gantt bar chart label on a 
       Task view.

       @param     labelFont                   the new LabelFont value for this object
     */

    public void setLabelFont(String labelFont)
    throws PhoenixException
    {
        setStringField(20, labelFont);
    }

    /**
       Sets the GradientBars field.

       Whether to display Gantt bars with a gradient effect
       on a Task view.

       @param     gradientBars                the new GradientBars value for this object
     */

    public void setGradientBars(boolean gradientBars)
    throws PhoenixException
    {
        setBooleanField(21, gradientBars);
    }

    /**
       Sets the LabelField field.

       The field used to overwrite the Gantt bar label text 
       on a Task view.

       @param     labelField                  the new LabelField value for this object
     */

    public void setLabelField(String labelField)
    throws PhoenixException
    {
        setStringField(22, labelField);
    }

    /**
       Sets the SelectedColumns field.

       The selected columns in a tree view.

       @param     selectedColumns             the new SelectedColumns value for this object
     */

    public void setSelectedColumns(String selectedColumns)
    throws PhoenixException
    {
        setStringField(23, selectedColumns);
    }

    /**
       Sets the SelectedColumnsAlias field.

       The alias name of the selected columns in a tree 
       view.

       @param     selectedColumnsAlias        the new SelectedColumnsAlias value for this object
     */

    public void setSelectedColumnsAlias(String selectedColumnsAlias)
    throws PhoenixException
    {
        setStringField(24, selectedColumnsAlias);
    }

    /**
       Sets the SelectedBudgetLogColumns field.

       The selected columns with visible status and order 
       of budget log

       @param     selectedBudgetLogColumns    the new SelectedBudgetLogColumns value for this object
     */

    public void setSelectedBudgetLogColumns(String selectedBudgetLogColumns)
    throws PhoenixException
    {
        setStringField(25, selectedBudgetLogColumns);
    }

    /**
       Sets the SelectedRiskColumns field.

       The selected columns with visible status and order 
       of project risks.

       @param     selectedRiskColumns         the new SelectedRiskColumns value for this object
     */

    public void setSelectedRiskColumns(String selectedRiskColumns)
    throws PhoenixException
    {
        setStringField(26, selectedRiskColumns);
    }

    /**
       Sets the SelectedFundingColumns field.

       The selected columns with visible status and order 
       of project funding.

       @param     selectedFundingColumns      the new SelectedFundingColumns value for this object
     */

    public void setSelectedFundingColumns(String selectedFundingColumns)
    throws PhoenixException
    {
        setStringField(27, selectedFundingColumns);
    }

    /**
       Sets the SelectedIssuesColumns field.

       The selected columns of project issues.

       @param     selectedIssuesColumns       the new SelectedIssuesColumns value for this object
     */

    public void setSelectedIssuesColumns(String selectedIssuesColumns)
    throws PhoenixException
    {
        setStringField(28, selectedIssuesColumns);
    }

    /**
       Sets the Groups field.

       The groups selected in a tree view.

       @param     groups                      the new Groups value for this object
     */

    public void setGroups(String groups)
    throws PhoenixException
    {
        setStringField(29, groups);
    }

    /**
       Sets the SortOrder field.

       The sort order direction of a tree view Project 
       View.

       @param     sortOrder                   the new SortOrder value for this object
     */

    public void setSortOrder(SortOrder sortOrder)
    throws PhoenixException
    {
        // Same guard as ShowOnBand: both a null reference and SortOrder.NULL are refused, and the
        // guard runs before toString dereferences the argument.
        if (sortOrder == null || sortOrder == SortOrder.NULL)
            throw new PhoenixException("SortOrder cannot be null.");

        // Stored as text and read back via SortOrder.getSortOrder in getSortOrder.
        setStringField(30, sortOrder.toString());
    }

    /**
       Sets the EasyEditPanels field.

       The current layout structure of the Easy Edit 
       window.

       @param     easyEditPanels              the new EasyEditPanels value for this object
     */

    public void setEasyEditPanels(String easyEditPanels)
    throws PhoenixException
    {
        setStringField(31, easyEditPanels);
    }

    /**
       Sets the LastSelectedChart field.

       The name of the last selected chart for this project
       view.

       @param     lastSelectedChart           the new LastSelectedChart value for this object
     */

    public void setLastSelectedChart(String lastSelectedChart)
    throws PhoenixException
    {
        setStringField(32, lastSelectedChart);
    }

    /**
       Sets the HideBandIfEmpty field.

       Whether to hide the Time Band in WBS Gantt view 
       that have no assigned activities.

       @param     hideBandIfEmpty             the new HideBandIfEmpty value for this object
     */

    public void setHideBandIfEmpty(boolean hideBandIfEmpty)
    throws PhoenixException
    {
        setBooleanField(33, hideBandIfEmpty);
    }

    /**
       Sets the DetailWindowPositions field.

       Positions  of all Level 1 detail windows. Strored 
       as a WindowsString.

       @param     detailWindowPositions       the new DetailWindowPositions value for this object
     */

    public void setDetailWindowPositions(LongString detailWindowPositions)
    throws PhoenixException
    {
        // LongString slot, separate from the plain string setters; slots 34 to 36 all hold window
        // position data of this kind.
        setLongString(34, detailWindowPositions);
    }

    /**
       Sets the LeafNodeDetailWindowPositions field.

       Positions  of level 2 detail windows of an activity.
       Stored as a WindowsString.

       @param     leafNodeDetailWindowPositions   the new LeafNodeDetailWindowPositions value for this object
     */

    public void setLeafNodeDetailWindowPositions(LongString leafNodeDetailWindowPositions)
    throws PhoenixException
    {
        setLongString(35, leafNodeDetailWindowPositions);
    }

    /**
       Sets the GroupNodeDetailWindowPositions field.

       Positions  of level 2 detail windows of a group 
       node. Strored as a WindowsString.

       @param     groupNodeDetailWindowPositions  the new GroupNodeDetailWindowPositions value for this object
     */

    public void setGroupNodeDetailWindowPositions(LongString groupNodeDetailWindowPositions)
    throws PhoenixException
    {
        setLongString(36, groupNodeDetailWindowPositions);
    }

    /**
       Sets the ShowSpotlight field.

       If the Spotlight mode is being used.

       @param     showSpotlight               the new ShowSpotlight value for this object
     */

    public void setShowSpotlight(boolean showSpotlight)
    throws PhoenixException
    {
        setBooleanField(37, showSpotlight);
    }

    /**
       Sets the CurtainDuration field.

       The curtain duration for the Spotlight mode.

       @param     curtainDuration             the new CurtainDuration value for this object
     */

    public void setCurtainDuration(int curtainDuration)
    throws PhoenixException
    {
        setInt(38, curtainDuration);
    }

    /**
       Sets the SortBy String field.

       The primary sort order for the tree view of a Project
       View.

       @param     sortBy                      the new SortBy value for this object
     */

    public void setSortBy(String sortBy)
    throws PhoenixException
    {
        setStringField(39, sortBy);
    }

    /**
       Sets the TableFont field.

       The font to use for the table rows of a Task view.

       @param     tableFont                   the new TableFont value for this object
     */

    public void setTableFont(String tableFont)
    throws PhoenixException
    {
        setStringField(40, tableFont);
    }

    /**
       Sets the PageOrientation field.

       The page orientation of the chart.

       @param     pageOrientation             the new PageOrientation value for this object
     */

    public void setPageOrientation(int pageOrientation)
    throws PhoenixException
    {
        setInt(41, pageOrientation);
    }

    /**
       Sets the PageMargin field.

       The margins of the chart.

       @param     pageMargin                  the new PageMargin value for this object
     */

    public void setPageMargin(String pageMargin)
    throws PhoenixException
    {
        setStringField(42, pageMargin);
    }

    /**
       Sets the PageHeaderLeftSection field.

       The left header of the chart.

       @param     pageHeaderLeftSection       the new PageHeaderLeftSection value for this object
     */

    public void setPageHeaderLeftSection(String pageHeaderLeftSection)
    throws PhoenixException
    {
        setStringField(43, pageHeaderLeftSection);
    }

    /**
       Sets the PageHeaderCenterSection field.

       The centered header of the chart.

       @param     pageHeaderCenterSection     the new PageHeaderCenterSection value for this object
     */

    public void setPageHeaderCenterSection(String pageHeaderCenterSection)
    throws PhoenixException
    {
        setStringField(44, pageHeaderCenterSection);
    }

    /**
       Sets the PageHeaderRightSection field.

       The right header of the chart.

       @param     pageHeaderRightSection      the new PageHeaderRightSection value for this object
     */

    public void setPageHeaderRightSection(String pageHeaderRightSection)
    throws PhoenixException
    {
        setStringField(45, pageHeaderRightSection);
    }

    /**
       Sets the PageFooterLeftSection field.

       The left footer of the chart.

       @param     pageFooterLeftSection       the new PageFooterLeftSection value for this object
     */

    public void setPageFooterLeftSection(String pageFooterLeftSection)
    throws PhoenixException
    {
        setStringField(46, pageFooterLeftSection);
    }

    /**
       Sets the PageFooterCenterSection field.

       The centered footer of the chart.

       @param     pageFooterCenterSection     the new PageFooterCenterSection value for this object
     */

    public void setPageFooterCenterSection(String pageFooterCenterSection)
    throws PhoenixException
    {
        setStringField(47, pageFooterCenterSection);
    }

    /**
       Sets the PageFooterRightSection field.

       The right footer of the chart.

       @param     pageFooterRightSection      the new PageFooterRightSection value for this object
     */

    public void setPageFooterRightSection(String pageFooterRightSection)
    throws PhoenixException
    {
        setStringField(48, pageFooterRightSection);
    }

    /**
       Sets the PageOrder field.

       @param     pageOrder                   the new PageOrder value for this object
     */

    public void setPageOrder(int pageOrder)
    throws PhoenixException
    {
        setInt(49, pageOrder);
    }

    /**
       Sets the PageFitTo field.

       The number of pages to fit the printout to.

       @param     pageFitTo                   the new PageFitTo value for this object
     */

    public void setPageFitTo(int pageFitTo)
    throws PhoenixException
    {
        setInt(50, pageFitTo);
    }

    /**
       Sets the PageSize field.

       The page size of the chart.

       @param     pageSize                    the new PageSize value for this object
     */

    public void setPageSize(String pageSize)
    throws PhoenixException
    {
        setStringField(51, pageSize);
    }

    /**
       Sets the PrintRange field.

       The print range of the chart.

       @param     printRange                  the new PrintRange value for this object
     */

    public void setPrintRange(int printRange)
    throws PhoenixException
    {
        setInt(52, printRange);
    }

    /**
       Sets the TablePercentage field.

       The table percentage of the chart.

       @param     tablePercentage             the new TablePercentage value for this object
     */

    public void setTablePercentage(Percent tablePercentage)
    throws PhoenixException
    {
        // Percent value kept in its own typed slot and read back by getPercent on the same index.
        setPercent(53, tablePercentage);
    }

    /**
       Sets the RepeatTable field.

       Whether to repeat the table of the chart while paginating.

       @param     repeatTable                 the new RepeatTable value for this object
     */

    public void setRepeatTable(boolean repeatTable)
    throws PhoenixException
    {
        setBooleanField(54, repeatTable);
    }

    /**
       Sets the GradientForPrinting field.

       Whether to print with gradient during chart printing.

       @param     gradientForPrinting         the new GradientForPrinting value for this object
     */

    public void setGradientForPrinting(boolean gradientForPrinting)
    throws PhoenixException
    {
        setBooleanField(55, gradientForPrinting);
    }

    /**
       Sets the TableColumnCount field.

       The number of columns in the table to print in chart printing.

       @param     tableColumnCount            the new TableColumnCount value for this object
     */

    public void setTableColumnCount(int tableColumnCount)
    throws PhoenixException
    {
        setInt(56, tableColumnCount);
    }

    /**
       Sets the PanelType field.

       The type of Panel to appear in the second portrait
       of the overview window.

       @param     panelType                   the new PanelType value for this object
     */

    public void setPanelType(DockableWindowType panelType)
    throws PhoenixException
    {
        // No null guard; a null panel type throws a NullPointerException from toString before
        // anything is stored.
        setStringField(57, panelType.toString());
    }

    /**
       Sets the PanelLocation field.

       The location of the panel.

       @param     panelLocation               the new PanelLocation value for this object
     */

    public void setPanelLocation(int panelLocation)
    throws PhoenixException
    {
        setInt(58, panelLocation);
    }

    /**
       Sets the Timescale field.

       The Timescale to display in the tree views.

       @param     timescale                   the new Timescale value for this object
     */

    public void setTimescale(Timescale timescale)
    throws PhoenixException
    {
        // No null guard, unlike the ShowOnBand and SortOrder setters; the stored text is decoded
        // again by Timescale.getTimescale.
        setStringField(59, timescale.toString());
    }

    /**
       Sets the ShowEntireDateRange field.

       Whether to show the entire date range in Project
       View.

       @param     showEntireDateRange         the new ShowEntireDateRange value for this object
     */

    public void setShowEntireDateRange(boolean showEntireDateRange)
    throws PhoenixException
    {
        setBooleanField(60, showEntireDateRange);
    }

    /**
       Sets the TimescaleStart field.

       The start date for the timescale in Project View.

       @param     timescaleStart              the new TimescaleStart value for this object
     */

    public void setTimescaleStart(BeginDate timescaleStart)
    throws PhoenixException
    {
        // Start and finish use distinct BeginDate and EndDate types; nothing here checks that the
        // start is earlier than the finish.
        setBeginDate(61, timescaleStart);
    }

    /**
       Sets the TimescaleFinish field.

       The finish date for the timescale in Project View.

       @param     timescaleFinish             the new TimescaleFinish value for this object
     */

    public void setTimescaleFinish(EndDate timescaleFinish)
    throws PhoenixException
    {
        setEndDate(62, timescaleFinish);
    }

    /**
       Sets the WidthInfo field.

       The visibility status, width and order of columns that appear in tree view 
       Gantt chart views

       @param     widthInfo                   the information string used to define the new WidthInfo value for this object
     */

    public void setWidthInfo( String widthInfo )
    throws PhoenixException
    {
        setStringField( 63, widthInfo );
    }

    /**
       Sets the ShowGanttShading field.

       Whether the Gantt bar chart should show shading for non-working times in Gantt bar chart views.

       @param     showGanttShading            the new ShowGanttShading value for this object
     */

    public void setShowGanttShading( boolean showGanttShading )
    throws PhoenixException
    {
        setBooleanField( 64, showGanttShading );
    }

    /**
       Sets the GanttShadingColor field.

       The color of the Gantt bar chart shading.

       @param     ganttShadingColor           the new GanttShadingColor value for this object
     */

    public void setGanttShadingColor( String ganttShadingColor )
    throws PhoenixException
    {
        setStringField( 65, ganttShadingColor );
    }

    /**
       Sets the ShowBarNecking field.

       The amount of necking to use when showing incomplete progress bars in Gantt bar chart views.

       @param     showBarNecking              the new ShowBarNecking value for this object
     */

    public void setShowBarNecking( String showBarNecking )
    throws PhoenixException
    {
        setStringField( 66, showBarNecking );
    }

    /**
       Sets the FiltersOperator field.

       The and/or operator to combine filters with in Project View.

       @param     filtersOperator             the new FiltersOperator value for this object
     */

    public void setFiltersOperator( String filtersOperator )
    throws PhoenixException
    {
        setStringField( 67, filtersOperator );
    }

    /**
       Sets the FiltersList field.

       The list of filters applied to Project View.

       @param     filtersList                 the new FiltersList value for this object
     */

    public void setFiltersList( String filtersList )
    throws PhoenixException
    {
        setStringField( 68, filtersList );
    }

    /**
       Sets the Filter field.

       The type of activities currently being viewed in a Project View.

       @param    filter                       the new Filter value for this object
     */

    public void setFilter( ActivityFilterType filter )
    throws PhoenixException
    {
        // No null guard; the text written here is turned back into a filter type by
        // ActivityFilterType.getActivityFilterType.
        setStringField( 69, filter.toString() );
    }

    /**
       Sets the GanttMode field.

       The mode currently being used in a Tree View.

       @param    ganttMode                    The mode currently being used in a Tree View
     */

    public void setGanttMode( GanttMode ganttMode )
    throws PhoenixException
    {
        // No null guard; read back through GanttMode.getGanttMode.
        setStringField( 70, ganttMode.toString() );
    }

    /**
       Sets the DataDateLineColor field.

       The color the data date line will appear as.

       @param    dataDateLineColor            the new DataDateLineColor value for this object
     */

    public void setDataDateLineColor( String dataDateLineColor )
    throws PhoenixException
    {
        setStringField( 71, dataDateLineColor );
    }

    /**
       Sets the AutoHiddenDetailWindows field.

       The detail windows will appear as hidden windows in the dockable window pane.

       @param    autoHiddenDetailWindows      the new AutoHiddenDetailWindows value for this object
     */

    public void setAutoHiddenDetailWindows( String autoHiddenDetailWindows )
    throws PhoenixException
    {
        setStringField( 72, autoHiddenDetailWindows );
    }

    /**
       Sets the CodesWidthInfo field.

       The visual layout of the Codes window.

       @param    codesWidthInfo               the new CodesWidthInfo value for this object
     */

    public void setCodesWidthInfo( String codesWidthInfo )
    throws PhoenixException
    {
        setStringField( 73, codesWidthInfo );
    }

    /**
       Sets the FundingWidthInfo field.

       The visual layout of the Project Funding window.

       @param    fundingWidthInfo             the new FundingWidthInfo value for this object
     */

    public void setFundingWidthInfo( String fundingWidthInfo )
    throws PhoenixException
    {
        setStringField( 74, fundingWidthInfo );
    }

    /**
       Sets the IssuesWidthInfo field.

       The visual layout of the Issues window.

       @param    issuesWidthInfo              the new IssuesWidthInfo value for this object
     */

    public void setIssuesWidthInfo( String issuesWidthInfo )
    throws PhoenixException
    {
        setStringField( 75, issuesWidthInfo );
    }

    /**
       Sets the NotebooksWidthInfo field.

       The visual layout of the Notebooks window.

       @param    notebooksWidthInfo           the new NotebooksWidthInfo value for this object
     */

    public void setNotebooksWidthInfo( String notebooksWidthInfo )
    throws PhoenixException
    {
        setStringField( 76, notebooksWidthInfo );
    }

    /**
       Sets the ProjectNotebooksWidthInfo field.

       The visual layout of the Project Notebooks window.

       @param    projectNotebooksWidthInfo    the new ProjectNotebooksWidthInfo value for this object
     */

    public void setProjectNotebooksWidthInfo( String projectNotebooksWidthInfo )
    throws PhoenixException
    {
        setStringField( 77, projectNotebooksWidthInfo );
    }

    /**
       Sets the EPSNotebooksWidthInfo field.

       The visual layout of the EPS Notebooks window.

       @param    ePSNotebooksWidthInfo        the new EPSNotebooksWidthInfo value for this object
     */

    public void setEPSNotebooksWidthInfo( String ePSNotebooksWidthInfo )
    throws PhoenixException
    {
        setStringField( 78, ePSNotebooksWidthInfo );
    }

    /**
       Sets the RisksWidthInfo field.

       The visual layout of the Risks window.

       @param    risksWidthInfo               the new RisksWidthInfo value for this object
     */

    public void setRisksWidthInfo( String risksWidthInfo )
    throws PhoenixException
    {
        setStringField( 79, risksWidthInfo );
    }

    /**
       Sets the BudgetLogWidthInfo field.

       The visual layout of the Budget Log window.

       @param    budgetLogWidthInfo           the new BudgetLogWidthInfo value for this object
     */

    public void setBudgetLogWidthInfo( String budgetLogWidthInfo )
    throws PhoenixException
    {
        setStringField( 80, budgetLogWidthInfo );
    }

    /**
       Sets the EPSBudgetLogWidthInfo field.

       The visual layout of the EPS Budget Log window.

       @param    ePSBudgetLogWidthInfo        the new EPSBudgetLogWidthInfo value for this object
     */

    public void setEPSBudgetLogWidthInfo( String ePSBudgetLogWidthInfo )
    throws PhoenixException
    {
        setStringField( 81, ePSBudgetLogWidthInfo );
    }

    /**
       Sets the WBSMilestonesWidthInfo field.

       The visual layout of the WBS Milestone Grid.

       @param    wBSMilestonesWidthInfo       the new WBSMilestonesWidthInfo value for this object
     */

    public void setWBSMilestonesWidthInfo( String wBSMilestonesWidthInfo )
    throws PhoenixException
    {
        setStringField( 82, wBSMilestonesWidthInfo );
    }

    /**
       Sets the ActiveDetailPanels field.

       A list of the currently active detail windows.

       @param    activeDetailPanels           the new ActiveDetailPanels value for this object
     */

    public void setActiveDetailPanels( String activeDetailPanels )
    throws PhoenixException
    {
        setStringField( 83, activeDetailPanels );
    }

    /**
       Sets the GanttConfig BinaryLongString.

       The configuration data.
       The data is represented in a binary format and contained
       in a LongString object.

       @param    ganttConfig              the new GanttConfig value for this object.

    */
    public void setGanttConfig( LongString ganttConfig )
    throws PhoenixException
    {
        // The binary configuration travels inside a LongString and is stored as given, with no
        // decoding at this level.
        setLongString( 84, ganttConfig );
    }

    /**
       Sets the GanttColumns String field.

       Defines what columns appear in the activities table and the order they appear in.

       @param    ganttColumns                 the new GanttColumns value for this object
     */

    public void setGanttColumns( String ganttColumns )
    throws PhoenixException
    {
        setStringField( 85, ganttColumns );
    }

    /**
       Sets the GroupConfig BinaryLongString.

       The configuration data.
       The data is represented in a binary format and contained
       in a LongString object.

       @param    groupConfig              the new GroupConfig value for this object.

    */
    public void setGroupConfig( LongString groupConfig )
    throws PhoenixException
    {
        setLongString( 86, groupConfig );
    }

    /**
       Sets the GroupTheme BinaryLongString.

       The theme data.
       The data is represented in a binary format and contained
       in a LongString object.

       @param    groupTheme               the new GroupTheme value for this object.

    */
    public void setGroupTheme( LongString groupTheme )
    throws PhoenixException
    {
        setLongString( 87, groupTheme );
    }

    /**
       Sets the GroupColumns String field.

       Defines what columns appear in the EPS and project tables and the order they appear in.

       @param    groupColumns                 the new GroupColumns value for this object
     */

    public void setGroupColumns( String groupColumns )
    throws PhoenixException
    {
        setStringField( 88, groupColumns );
    }

    /**
       Sets the SortByConfig BinaryLongString that specifies the selected Sort By group.

       The configuration data.
       The data is represented in a binary format and contained
       in a LongString object.

       @param    sortByConfig              the new SortByConfig value for this object.

    */
    public void setSortByConfig( LongString sortByConfig )
    throws PhoenixException
    {
        // Highest slot index used by this class; a new field would take the next free index in
        // both ProjectViewDef and here.
        setLongString( 89, sortByConfig );
    }

    /****************************/
    /***   GETTER Functions   ***/
    /****************************/

    /**
       Gets the ProjectViewId field.

       The unique identifier of the Project View.

       @return    The ProjectViewId value of this object
     */

    public ObjectId getProjectViewId()
    throws PhoenixException
    {
        return getIdField(0);
    }

    /**
       Gets the ProjectViewName field.

       The name of the Project View.

       @return    The ProjectViewName value of this object
     */

    public String getProjectViewName()
    throws PhoenixException
    {
        return getString(1);
    }

    /**
       Gets the UserId field.

       The User Id of the creator of the Project View.

       @return    The UserId value of this object
     */

    public ObjectId getUserId()
    throws PhoenixException
    {
        return getIdField(3);
    }

    /**
       Gets the AssociatedUsers field.

       The number of users to which the Project View is available.

       @return    The AssociatedUsers value of this object
     */

    public int getAssociatedUsers()
    throws PhoenixException
    {
        return getInt(4);
    }

    /**
       Gets the GroupCalc String field.

       The selected group calculation of the Project View.

       @return    The GroupCalc value of this object
     */

    public String getGroupCalc()
    throws PhoenixException
    {
        return getString(5);
    }

    /**
       Gets the ProjectViewUserIdArray String field.

       The array of user Id's to which the Project View has been associated.

       @return    The ProjectViewUserIdArray value of this object
     */

    public String getProjectViewUserIdArray(int index)
    throws PhoenixException
    {
        // Reads one entry of the list in slot 6 by position, matching setProjectViewUserIdArray.
        return getStringListItem(6, index);
    }

    /**
       Gets the ProjectViewUserNameArray String field.

       @return    The ProjectViewUserNameArray value of this object
     */

    public String getProjectViewUserNameArray(int index)
    throws PhoenixException
    {
        return getStringListItem(7, index);
    }

    /**
       Gets the FirstColumn String field.

       The primary sort order for the Gantt Chart of a tree view Project View.

       @return    The FirstColumn value of this object
     */

    public String getFirstColumn()
    throws PhoenixException
    {
        return getString(8);
    }

    /**
       Gets the ShowTitle field.

       Whether to show the title in the Gantt bar chart 
       area for a tree view Project View.

       @return    The ShowTitle value of this object
     */

    public boolean getShowTitle()
    throws PhoenixException
    {
        return getBoolean(9);
    }

    /**
       Gets the ShowRollups field.

       Whether to show the rollup bars in the Gantt bar 
       chart area for a tree view Project View.

       @return    The ShowRollups value of this object
     */

    public boolean getShowRollups()
    throws PhoenixException
    {
        return getBoolean(10);
    }

    /**
       Gets the ShowOnBand field.

       What field is to be display on the Time Band of a 
       WBS Gantt view.

       @return    The ShowOnBand value of this object
     */

    public BandDisplayType getShowOnBand()
    throws PhoenixException
    {
        // Raw text from slot 11 is converted back to the enum; the result for unknown or empty
        // text depends on getBandDisplayType.
        String sType = getString(11);
        return BandDisplayType.getBandDisplayType(sType);

    }

    /**
       Gets the BarDisplayTypes field.

       The types of bars to be display on the Task tab.

       @return    The BarDisplayTypes value of this object
     */

    public String getBarDisplayTypes()
    throws PhoenixException
    {
        return getString(12);
    }

    /**
       Gets the BarColors field.

       The selected colors to use for the bars of a Task view.

       @return    The BarColors value of this object
     */

    public String getBarColors()
    throws PhoenixException
    {
        return getString(13);
    }

    /**
       Gets the BarSizes field.

       The selected sizes to use for the bars of a Task view.

       @return    The BarSizes value of this object
     */

    public String getBarSizes()
    throws PhoenixException
    {
        return getString(14);
    }

    /**
       Gets the ShowProgressBar field.

       Whether the progress bar will be displayed in tree
       view Gantt bar charts.

       @return    The ShowProgressBar value of this object
     */

    public boolean getShowProgressBar()
    throws PhoenixException
    {
        return getBoolean(15);
    }

    /**
       Gets the ProgressBarColor field.

       The color of the progress bar on a tree view Gantt 
       bar chart.

       @return    The ProgressBarColor value of this object
     */

    public int getProgressBarColor()
    throws PhoenixException
    {
        return getInt(16);
    }

    /**
       Gets the BandBarColor field.

       The color of the Time Band bar on a WBS Gantt bar 
       chart.

       @return    The BandBarColor value of this object
     */

    public int getBandBarColor()
    throws PhoenixException
    {
        return getInt(17);
    }

    /**
       Gets the LabelOffset field.

       The offset of the Gantt bar chart label on a Task 
       view.

       @return    The LabelOffset value of this object
     */

    public int getLabelOffset()
    throws PhoenixException
    {
        return getInt(18);
    }

    /**
       Gets the LabelPosition field.

       The position of the Gantt bar chart label on a Task 
       view.

       @return    The LabelPosition value of this object
     */

    public GanttLabelPosition getLabelPosition()
    throws PhoenixException
    {
        // The stored text can come from setLabelPosition's toString output; conversion is left to
        // getGanttLabelPosition.
        String sType = getString(19);
        return GanttLabelPosition.getGanttLabelPosition(sType);

    }

    /**
       Gets the LabelFont field.

       The font to use for the Gantt bar chart label on a 
       Task view.

       @return    The LabelFont value of this object
     */

    public String getLabelFont()
    throws PhoenixException
    {
        return getString(20);
    }

    /**
       Gets the GradientBars field.

       Whether to display Gantt bars with a gradient effect
       on a Task view.

       @return    The GradientBars value of this object
     */

    public boolean getGradientBars()
    throws PhoenixException
    {
        return getBoolean(21);
    }

    /**
       Gets the LabelField field.

       The field used to overwrite the Gantt bar label text 
       on a Task view.

       @return    The LabelField value of this object
     */

    public String getLabelField()
    throws PhoenixException
    {
        return getString(22);
    }

    /**
       Gets the SelectedColumns field.

       The selected columns in a tree view.

       @return    The SelectedColumns value of this object
     */

    public String getSelectedColumns()
    throws PhoenixException
    {
        return getString(23);
    }

    /**
       Gets the SelectedColumnsAlias field.

       The alias name of the selected columns in a tree 
       view.

       @return    The SelectedColumnsAlias value of this object
     */

    public String getSelectedColumnsAlias()
    throws PhoenixException
    {
        return getString(24);
    }

    /**
       Gets the SelectedBudgetLogColumns field.

       The selected columns with visible status and order 
       of budget log

       @return    The SelectedBudgetLogColumns value of this object
     */

    public String getSelectedBudgetLogColumns()
    throws PhoenixException
    {
        return getString(25);
    }

    /**
       Gets the SelectedRiskColumns field.

       The selected columns with visible status and order 
       of project risks.

       @return    The SelectedRiskColumns value of this object
     */

    public String getSelectedRiskColumns()
    throws PhoenixException
    {
        return getString(26);
    }

    /**
       Gets the SelectedFundingColumns field.

       The selected columns with visible status and order 
       of project funding.

       @return    The SelectedFundingColumns value of this object
     */

    public String getSelectedFundingColumns()
    throws PhoenixException
    {
        return getString(27);
    }

    /**
       Gets the SelectedIssuesColumns field.

       The selected columns of project issues.

       @return    The SelectedIssuesColumns value of this object
     */

    public String getSelectedIssuesColumns()
    throws PhoenixException
    {
        return getString(28);
    }

    /**
       Gets the Groups field.

       The groups selected in a tree view.

       @return    The Groups value of this object
     */

    public String getGroups()
    throws PhoenixException
    {
        return getString(29);
    }

    /**
       Gets the SortOrder field.

       The sort order direction of a tree view Project 
       View.

       @return    The SortOrder value of this object
     */

    public SortOrder getSortOrder()
    throws PhoenixException
    {
        // Decoded through SortOrder.getSortOrder; the setter never writes SortOrder.NULL into this
        // slot.
        String sType = getString(30);
        return SortOrder.getSortOrder(sType);

    }

    /**
       Gets the EasyEditPanels field.

       The current layout structure of the Easy Edit 
       window.

       @return    The EasyEditPanels value of this object
     */

    public String getEasyEditPanels()
    throws PhoenixException
    {
        return getString(31);
    }

    /**
       Gets the LastSelectedChart field.

       The name of the last selected chart for this project
       view.

       @return    The LastSelectedChart value of this object
     */

    public String getLastSelectedChart()
    throws PhoenixException
    {
        return getString(32);
    }

    /**
       Gets the HideBandIfEmpty field.

       Whether to hide the Time Band in WBS Gantt view 
       that have no assigned activities.

       @return    The HideBandIfEmpty value of this object
     */

    public boolean getHideBandIfEmpty()
    throws PhoenixException
    {
        return getBoolean(33);
    }

    /**
       Gets the DetailWindowPositions field.

       Positions  of all Level 1 detail windows. Strored 
       as a WindowsString.

       @return    The DetailWindowPositions value of this object
     */

    public LongString getDetailWindowPositions()
    throws PhoenixException
    {
        return getLongString(34);
    }

    /**
       Gets the LeafNodeDetailWindowPositions field.

       Positions  of level 2 detail windows of an activity.
       Stored as a WindowsString.

       @return    The LeafNodeDetailWindowPositions value of this object
     */

    public LongString getLeafNodeDetailWindowPositions()
    throws PhoenixException
    {
        return getLongString(35);
    }

    /**
       Gets the GroupNodeDetailWindowPositions field.

       Positions  of level 2 detail windows of a group 
       node. Strored as a WindowsString.

       @return    The GroupNodeDetailWindowPositions value of this object
     */

    public LongString getGroupNodeDetailWindowPositions()
    throws PhoenixException
    {
        return getLongString(36);
    }

    /**
       Gets the ShowSpotlight field.

       If the Spotlight mode is being used.

       @return    The ShowSpotlight value of this object
     */

    public boolean getShowSpotlight()
    throws PhoenixException
    {
        return getBoolean(37);
    }

    /**
       Gets the CurtainDuration field.

       The curtain duration for the Spotlight mode.

       @return    The CurtainDuration value of this object
     */

    public int getCurtainDuration()
    throws PhoenixException
    {
        return getInt(38);
    }

    /**
       Gets the SortBy String field.

       The primary sort order for the tree view of a Project
       View.

       @return    The SortBy value of this object
     */

    public String getSortBy()
    throws PhoenixException
    {
        return getString(39);
    }

    /**
       Gets the TableFont field.

       The font to use for the table rows of a Task view.

       @return    The TableFont value of this object
     */

    public String getTableFont()
    throws PhoenixException
    {
        return getString(40);
    }

    /**
       Gets the PageOrientation field.

       The page orientation of the chart.

       @return    The PageOrientation value of this object
     */

    public int getPageOrientation()
    throws PhoenixException
    {
        return getInt(41);
    }

    /**
       Gets the PageMargin field.

       The margins of the chart.

       @return    The PageMargin value of this object
     */

    public String getPageMargin()
    throws PhoenixException
    {
        return getString(42);
    }

    /**
       Gets the PageHeaderLeftSection field.

       The left header of the chart.

       @return    The PageHeaderLeftSection value of this object
     */

    public String getPageHeaderLeftSection()
    throws PhoenixException
    {
        return getString(43);
    }

    /**
       Gets the PageHeaderCenterSection field.

       The centered header of the chart.

       @return    The PageHeaderCenterSection value of this object
     */

    public String getPageHeaderCenterSection()
    throws PhoenixException
    {
        return getString(44);
    }

    /**
       Gets the PageHeaderRightSection field.

       The right header of the chart.

       @return    The PageHeaderRightSection value of this object
     */

    public String getPageHeaderRightSection()
    throws PhoenixException
    {
        return getString(45);
    }

    /**
       Gets the PageFooterLeftSection field.

       The left footer of the chart.

       @return    The PageFooterLeftSection value of this object
     */

    public String getPageFooterLeftSection()
    throws PhoenixException
    {
        return getString(46);
    }

    /**
       Gets the PageFooterCenterSection field.

       The centered footer of the chart.

       @return    The PageFooterCenterSection value of this object
     */

    public String getPageFooterCenterSection()
    throws PhoenixException
    {
        return getString(47);
    }

    /**
       Gets the PageFooterRightSection field.

       The right footer of the chart.

       @return    The PageFooterRightSection value of this object
     */

    public String getPageFooterRightSection()
    throws PhoenixException
    {
        return getString(48);
    }

    /**
       Gets the PageOrder field.

       @return    The PageOrder value of this object
     */

    public int getPageOrder()
    throws PhoenixException
    {
        return getInt(49);
    }

    /**
       Gets the PageFitTo field.

       The number of pages to fit the printout to.

       @return    The PageFitTo value of this object
     */

    public int getPageFitTo()
    throws PhoenixException
    {
        return getInt(50);
    }

    /**
       Gets the PageSize field.

       The page size of the chart.

       @return    The PageSize value of this object
     */

    public String getPageSize()
    throws PhoenixException
    {
        return getString(51);
    }

    /**
       Gets the PrintRange field.

       The print range of the chart.

       @return    The PrintRange value of this object
     */

    public int getPrintRange()
    throws PhoenixException
    {
        return getInt(52);
    }

    /**
       Gets the TablePercentage field.

       The table percentage of the chart.

       @return    The TablePercentage value of this object
     */

    public Percent getTablePercentage()
    throws PhoenixException
    {
        return getPercent(53);
    }

    /**
       Gets the RepeatTable field.

       Whether to repeat the table of the chart while paginating.

       @return    The RepeatTable value of this object
     */

    public boolean getRepeatTable()
    throws PhoenixException
    {
        return getBoolean(54);
    }

    /**
       Gets the GradientForPrinting field.

       Whether to print with gradient during chart printing.

       @return    The GradientForPrinting value of this object
     */

    public boolean getGradientForPrinting()
    throws PhoenixException
    {
        return getBoolean(55);
    }

    /**
       Gets the TableColumnCount field.

       The number of columns in the table to print in chart printing.

       @return    The TableColumnCount value of this object
     */

    public int getTableColumnCount()
    throws PhoenixException
    {
        return getInt(56);
    }

    /**
       Gets the PanelType field.

       The type of Panel to appear in the second portrait
       of the overview window.

       @return    The PanelType value of this object
     */

    public DockableWindowType getPanelType()
    throws PhoenixException
    {
        // Conversion back from the stored string is delegated to
        // DockableWindowType.getDockableWindowType.
        String sType = getString(57);
        return DockableWindowType.getDockableWindowType(sType);

    }

    /**
       Gets the PanelLocation field.

       The location of the panel.

       @return    The PanelLocation value of this object
     */

    public int getPanelLocation()
    throws PhoenixException
    {
        return getInt(58);
    }

    /**
       Gets the Timescale field.

       The Timescale to display in the tree views.

       @return    The Timescale value of this object
     */

    public Timescale getTimescale()
    throws PhoenixException
    {
        // Conversion back from the stored string is delegated to Timescale.getTimescale.
        String sType = getString(59);
        return Timescale.getTimescale(sType);

    }

    /**
       Gets the ShowEntireDateRange field.

       Whether to show the entire date range in Project
       View.

       @return    The ShowEntireDateRange value of this object
     */

    public boolean getShowEntireDateRange()
    throws PhoenixException
    {
        return getBoolean(60);
    }

    /**
       Gets the TimescaleStart field.

       The start date for the timescale in Project View.

       @return    The TimescaleStart value of this object
     */

    public BeginDate getTimescaleStart()
    throws PhoenixException
    {
        return getBeginDate(61);
    }

    /**
       Gets the TimescaleFinish field.

       The finish date for the timescale in Project View.

       @return    The TimescaleFinish value of this object
     */

    public EndDate getTimescaleFinish()
    throws PhoenixException
    {
        return getEndDate(62);
    }

    /**
       Gets the WidthInfo field.

       The visibility, width and order of columns that appear in a tree view Gantt bar 
       chart view. 

       @return    The WidthInfo value of this object
     */

    public String getWidthInfo()
    throws PhoenixException
    {
        return getString( 63 );
    }

    /**
       Gets the ShowGanttShading field.

       Specifies if shading for non-work times is to be shown in a Gantt bar chart view

       @return    The ShowGanttShading value of this object
     */

    public boolean getShowGanttShading()
    throws PhoenixException
    {
        return getBoolean( 64 );
    }

    /**
       Gets the GanttShadingColor field.

       The color of the non-work times in a Gantt bar chart view

       @return    The GanttShadingColor value of this object
     */

    public String getGanttShadingColor()
    throws PhoenixException
    {
        return getString( 65 );
    }

    /**
       Gets the ShowBarNecking field.

       The amount of necking to use when showing incomplete progress bars in
       Gantt chart views

       @return    The ShowBarNecking value of this object
     */

    public String getShowBarNecking()
    throws PhoenixException
    {
        return getString( 66 );
    }

    /**
       Gets the FiltersOperator field.

       The and/or operator to combine filters with in Project View.

       @return    The FiltersOperator value of this object
     */

    public String getFiltersOperator()
    throws PhoenixException
    {
        return getString( 67 );
    }

    /**
       Gets the FiltersList field.

       The list of filters applied to Project View.

       @return    The FiltersList value of this object
     */

    public String getFiltersList()
    throws PhoenixException
    {
        return getString( 68 );
    }

    /**
       Gets the Filter field.

       The type of activities currently being viewed in a Project View.

       @return    the Filter value of this object
     */

    public ActivityFilterType getFilter()
    throws PhoenixException
    {
        // Conversion back from the stored string is delegated to
        // ActivityFilterType.getActivityFilterType.
        String sType = getString( 69 );
        return ActivityFilterType.getActivityFilterType( sType );
    }

    /**
       Gets the GanttMode field.

       The mode currently being used in a Tree View.

       @return    the ganttMode value of this object
     */

    public GanttMode getGanttMode()
    throws PhoenixException
    {
        // Conversion back from the stored string is delegated to GanttMode.getGanttMode.
        String sType = getString( 70 );
        return GanttMode.getGanttMode( sType );
    }

    /**
       Gets the DataDateLineColor field.

       The color the data date line will appear as.

       @return    the dataDateLineColor value of this object
     */

    public String getDataDateLineColor()
    throws PhoenixException
    {
        return getString( 71 );
    }

    /**
       Gets the AutoHiddenDetailWindows field.

       The detail windows will appear as hidden windows in the dockable window pane.

       @return    the autoHiddenDetailWindows value of this object
     */

    public String getAutoHiddenDetailWindows()
    throws PhoenixException
    {
        return getString( 72 );
    }

    /**
       Gets the CodesWidthInfo field.

       The visual layout of the Codes window.

       @return    the codesWidthInfo value of this object
     */

    public String getCodesWidthInfo()
    throws PhoenixException
    {
        return getString( 73 );
    }

    /**
       Gets the FundingWidthInfo field.

       The visual layout of the Project Funding window.

       @return    the fundingWidthInfo value of this object
     */

    public String getFundingWidthInfo()
    throws PhoenixException
    {
        return getString( 74 );
    }

    /**
       Gets the IssuesWidthInfo field.

       The visual layout of the Issues window.

       @return    the issuesWidthInfo value of this object
     */

    public String getIssuesWidthInfo()
    throws PhoenixException
    {
        return getString( 75 );
    }

    /**
       Gets the NotebooksWidthInfo field.

       The visual layout of the Notebooks window.

       @return    the notebooksWidthInfo value of this object
     */

    public String getNotebooksWidthInfo()
    throws PhoenixException
    {
        return getString( 76 );
    }

    /**
       Gets the ProjectNotebooksWidthInfo field.

       The visual layout of the Project Notebooks window.

       @return    the projectNotebooksWidthInfo value of this object
     */

    public String getProjectNotebooksWidthInfo()
    throws PhoenixException
    {
        return getString( 77 );
    }

    /**
       Gets the EPSNotebooksWidthInfo field.

       The visual layout of the EPS Notebooks window.

       @return    the ePSNotebooksWidthInfo value of this object
     */

    public String getEPSNotebooksWidthInfo()
    throws PhoenixException
    {
        return getString( 78 );
    }

    /**
       Gets the RisksWidthInfo field.

       The visual layout of the Risks window.

       @return    the risksWidthInfo value of this object
     */

    public String getRisksWidthInfo()
    throws PhoenixException
    {
        return getString( 79 );
    }

    /**
       Gets the BudgetLogWidthInfo field.

       The visual layout of the Budget Log window.

       @return    the budgetLogWidthInfo value of this object
     */

    public String getBudgetLogWidthInfo()
    throws PhoenixException
    {
        return getString( 80 );
    }

    /**
       Gets the EPSBudgetLogWidthInfo field.

       The visual layout of the EPS Budget Log window.

       @return    the ePSBudgetLogWidthInfo value of this object
     */

    public String getEPSBudgetLogWidthInfo()
    throws PhoenixException
    {
        return getString( 81 );
    }

    /**
       Gets the WBSMilestonesWidthInfo field.

       The visual layout of the WBS Milestone Grid.

       @return    the wBSMilestonesWidthInfo value of this object
     */

    public String getWBSMilestonesWidthInfo()
    throws PhoenixException
    {
        return getString( 82 );
    }

    /**
       Gets the ActiveDetailPanels field.

       A list of the currently active detail windows.

       @return    the activeDetailPanels value of this object
     */

    public String getActiveDetailPanels()
    throws PhoenixException
    {
        return getString( 83 );
    }

    /**
       Gets the GanttConfig long string binary data.

       The data is represented in a binary format and contained
       in a LongString object.

       @return    the ganttConfig value of this object.

     */
    public LongString getGanttConfig()
    throws PhoenixException
    {
        return getLongString( 84 );
    }

    /**
       Gets the GanttColumns String field.

       Defines what columns appear in the activities table and the order they appear in.

       @return    the ganttColumns value of this object
     */

    public String getGanttColumns()
    throws PhoenixException
    {
        return getString( 85 );
    }

    /**
       Gets the GroupConfig long string binary data.

       The data is represented in a binary format and contained
       in a LongString object.

       @return    the groupConfig value of this object.

     */
    public LongString getGroupConfig()
    throws PhoenixException
    {
        return getLongString( 86 );
    }

    /**
       Gets the GroupTheme long string binary data.

       The data is represented in a binary format and contained
       in a LongString object.

       @return    the groupTheme value of this object.

     */
    public LongString getGroupTheme()
    throws PhoenixException
    {
        return getLongString( 87 );
    }

    /**
       Gets the GroupColumns String field.

       Defines what columns appear in the EPS and project tables and the order they appear in.

       @return    the groupColumns value of this object
     */

    public String getGroupColumns()
    throws PhoenixException
    {
        return getString( 88 );
    }

    /**
       Gets the SortByConfig BinaryLongString field that specified the selected Sort By group.

       @return    the sortByConfig value of this object
     */

    public LongString getSortByConfig()
    throws PhoenixException
    {
        return getLongString( 89 );
    }

}
