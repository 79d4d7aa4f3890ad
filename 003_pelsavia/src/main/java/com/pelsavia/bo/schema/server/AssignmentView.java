/*
 * Typed accessors over a BusinessObject built from AssignmentViewDef.ASSIGNMENTVIEW_DEF. Each
 * setter writes its argument into one fixed field index, and the getter with the same suffix reads
 * that index back, so a setter and its getter must always use the same number. Plain values go
 * through the base class's typed setters and getters: int, boolean, double, String, ObjectId,
 * LongString, Percent, BeginDate and EndDate. The eight enum-valued fields are stored as the
 * enum's toString() text and turned back into the enum by that enum's static lookup on read.
 * Fields 7 and 8 are arrays addressed by an extra element index, and the indices used run from 0
 * to 75, with no accessor in this class for index 2.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.AssignmentViewDef;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Percent;
import com.pelsavia.enm.ActivityFilterType;
import com.pelsavia.enm.BandDisplayType;
import com.pelsavia.enm.DisplayCost;
import com.pelsavia.enm.DockableWindowType;
import com.pelsavia.enm.GanttLabelPosition;
import com.pelsavia.enm.GanttMode;
import com.pelsavia.enm.SortOrder;
import com.pelsavia.enm.Timescale;

/**
 * Field values are addressed by their index in the object's definition.
 */
public class AssignmentView extends BusinessObject
{

    /**
     * Hands the shared definition and a null ObjectId to the base constructor. Every instance,
     * from either constructor, uses the same field layout, so the indices below mean the same
     * thing in both cases.
     */
    public AssignmentView()
        throws PhoenixException
    {
        super(AssignmentViewDef.ASSIGNMENTVIEW_DEF,null);
    }

    /**
     * Differs from the no-argument constructor only in passing the caller's objID unchanged to the
     * base class instead of null.
     */
    public AssignmentView(final ObjectId objID)
        throws PhoenixException
    {
        super(AssignmentViewDef.ASSIGNMENTVIEW_DEF, objID);
    }

    
    /**
     * Index 0 is the first slot of the definition; getAssignmentViewId reads the same slot.
     */
    public void setAssignmentViewId(final ObjectId assignmentViewId)
        throws PhoenixException
    {
        setObjectId(0, assignmentViewId);
    }
    public void setAssignmentViewName(final String assignmentViewName)
        throws PhoenixException
    {
        setString(1, assignmentViewName);
    }
    /**
     * The user id sits at index 3 because the numbering here skips 2, so an accessor added later
     * must take an index that is not already used.
     */
    public void setUserId(final ObjectId userId)
        throws PhoenixException
    {
        setObjectId(3, userId);
    }
    /**
     * Stored as a plain int at index 4; this class applies no range check, so zero and negative
     * values pass through to setInt unchanged.
     */
    public void setAssociatedUsers(final int associatedUsers)
        throws PhoenixException
    {
        setInt(4, associatedUsers);
    }
    /**
     * Rejects both a Java null and the DisplayCost.NULL constant with a PhoenixException, so this
     * method never writes either to index 5. Any other constant is stored as its toString() text,
     * for example the text of the constant passed in, and getDisplayCost converts it back.
     */
    public void setDisplayCost(final DisplayCost displayCost)
        throws PhoenixException
    {
        if(displayCost == null || displayCost == DisplayCost.NULL)
            throw new PhoenixException("DisplayCost cannot be null.");
        setString(5, displayCost.toString());
    }
    public void setGroupCalc(final String groupCalc)
        throws PhoenixException
    {
        setString(6, groupCalc);
    }
    /**
     * Field 7 is an array; index picks the element to write, and any bounds handling is left to
     * the base class's three-argument setString.
     */
    public void setAssignmentViewUserIdArray(final int index, final String assignmentViewUserIdArray)
        throws PhoenixException
    {
        setString(7, index, assignmentViewUserIdArray);
    }
    /**
     * Field 8 is a second array written the same way as field 7. Nothing in this class keeps the
     * two arrays the same length or aligned element by element; callers that pair them must use
     * the same index in both.
     */
    public void setAssignmentViewUserNameArray(final int index, final String assignmentViewUserNameArray)
        throws PhoenixException
    {
        setString(8, index, assignmentViewUserNameArray);
    }
    public void setFirstColumn(final String firstColumn)
        throws PhoenixException
    {
        setString(9, firstColumn);
    }
    public void setShowTitle(final boolean showTitle)
        throws PhoenixException
    {
        setBoolean(10, showTitle);
    }
    public void setShowRollups(final boolean showRollups)
        throws PhoenixException
    {
        setBoolean(11, showRollups);
    }
    /**
     * Applies the same guard as setDisplayCost: a null or BandDisplayType.NULL argument throws a
     * PhoenixException before index 12 is touched.
     */
    public void setShowOnBand(final BandDisplayType showOnBand)
        throws PhoenixException
    {
        if(showOnBand == null || showOnBand == BandDisplayType.NULL)
            throw new PhoenixException("ShowOnBand cannot be null.");
        setString(12, showOnBand.toString());
    }
    public void setBarDisplayTypes(final String barDisplayTypes)
        throws PhoenixException
    {
        setString(13, barDisplayTypes);
    }
    /**
     * Index 14 and the next setter's index 15 are independent ints; nothing here relates one to
     * the other.
     */
    public void setAssOccWithin(final int assOccWithin)
        throws PhoenixException
    {
        setInt(14, assOccWithin);
    }
    public void setAssFinWithin(final int assFinWithin)
        throws PhoenixException
    {
        setInt(15, assFinWithin);
    }
    public void setBarColors(final String barColors)
        throws PhoenixException
    {
        setString(16, barColors);
    }
    public void setBarSizes(final String barSizes)
        throws PhoenixException
    {
        setString(17, barSizes);
    }
    public void setActivityCodeBars(final String activityCodeBars)
        throws PhoenixException
    {
        setString(18, activityCodeBars);
    }
    public void setShowProgressBar(final boolean showProgressBar)
        throws PhoenixException
    {
        setBoolean(19, showProgressBar);
    }
    /**
     * Colours at indices 20 and 21 are raw ints passed unchanged to setInt, with no encoding
     * applied in this class.
     */
    public void setProgressBarColor(final int progressBarColor)
        throws PhoenixException
    {
        setInt(20, progressBarColor);
    }
    public void setBandBarColor(final int bandBarColor)
        throws PhoenixException
    {
        setInt(21, bandBarColor);
    }
    public void setLabelOffset(final int labelOffset)
        throws PhoenixException
    {
        setInt(22, labelOffset);
    }
    /**
     * Unlike setDisplayCost, this setter has no null guard. A null labelPosition fails with a
     * NullPointerException from toString() rather than a PhoenixException, and index 23 is left
     * unchanged.
     */
    public void setLabelPosition(final GanttLabelPosition labelPosition)
        throws PhoenixException
    {
        setString(23, labelPosition.toString());
    }
    public void setLabelFont(final String labelFont)
        throws PhoenixException
    {
        setString(24, labelFont);
    }
    /**
     * The two necking flags at 25 and 26 are separate booleans, and the related string at 27 is
     * set on its own; this class does not derive one from the others.
     */
    public void setNeckByCalendar(final boolean neckByCalendar)
        throws PhoenixException
    {
        setBoolean(25, neckByCalendar);
    }
    public void setNeckByActivity(final boolean neckByActivity)
        throws PhoenixException
    {
        setBoolean(26, neckByActivity);
    }
    public void setShowBarNecking(final String showBarNecking)
        throws PhoenixException
    {
        setString(27, showBarNecking);
    }
    public void setGradientBars(final boolean gradientBars)
        throws PhoenixException
    {
        setBoolean(28, gradientBars);
    }
    public void setLabelField(final String labelField)
        throws PhoenixException
    {
        setString(29, labelField);
    }
    public void setSelectedColumns(final String selectedColumns)
        throws PhoenixException
    {
        setString(30, selectedColumns);
    }
    public void setSelectedColumnsAlias(final String selectedColumnsAlias)
        throws PhoenixException
    {
        setString(31, selectedColumnsAlias);
    }
    public void setGroups(final String groups)
        throws PhoenixException
    {
        setString(32, groups);
    }
    /**
     * Guarded like setDisplayCost: a null or SortOrder.NULL argument is refused with a
     * PhoenixException, so index 33 only receives the text of another constant.
     */
    public void setSortOrder(final SortOrder sortOrder)
        throws PhoenixException
    {
        if(sortOrder == null || sortOrder == SortOrder.NULL)
            throw new PhoenixException("SortOrder cannot be null.");
        setString(33, sortOrder.toString());
    }
    public void setEasyEditPanels(final String easyEditPanels)
        throws PhoenixException
    {
        setString(34, easyEditPanels);
    }
    public void setLastSelectedChart(final String lastSelectedChart)
        throws PhoenixException
    {
        setString(35, lastSelectedChart);
    }
    public void setHideBandIfEmpty(final boolean hideBandIfEmpty)
        throws PhoenixException
    {
        setBoolean(36, hideBandIfEmpty);
    }
    /**
     * Index 37 is the only field here written through setLongString, so it must be given a
     * LongString rather than a String.
     */
    public void setDetailWindowPositions(final LongString detailWindowPositions)
        throws PhoenixException
    {
        setLongString(37, detailWindowPositions);
    }
    public void setShowSpotlight(final boolean showSpotlight)
        throws PhoenixException
    {
        setBoolean(38, showSpotlight);
    }
    public void setCurtainDuration(final int curtainDuration)
        throws PhoenixException
    {
        setInt(39, curtainDuration);
    }
    public void setSortBy(final String sortBy)
        throws PhoenixException
    {
        setString(40, sortBy);
    }
    public void setTableFont(final String tableFont)
        throws PhoenixException
    {
        setString(41, tableFont);
    }
    /**
     * Page settings at 42, 50, 51 and 53 are stored as plain ints, and the related page strings at
     * 43 to 49 and 52 as plain strings, with no checks in this class.
     */
    public void setPageOrientation(final int pageOrientation)
        throws PhoenixException
    {
        setInt(42, pageOrientation);
    }
    public void setPageMargin(final String pageMargin)
        throws PhoenixException
    {
        setString(43, pageMargin);
    }
    public void setPageHeaderLeftSection(final String pageHeaderLeftSection)
        throws PhoenixException
    {
        setString(44, pageHeaderLeftSection);
    }
    public void setPageHeaderCenterSection(final String pageHeaderCenterSection)
        throws PhoenixException
    {
        setString(45, pageHeaderCenterSection);
    }
    public void setPageHeaderRightSection(final String pageHeaderRightSection)
        throws PhoenixException
    {
        setString(46, pageHeaderRightSection);
    }
    public void setPageFooterLeftSection(final String pageFooterLeftSection)
        throws PhoenixException
    {
        setString(47, pageFooterLeftSection);
    }
    public void setPageFooterCenterSection(final String pageFooterCenterSection)
        throws PhoenixException
    {
        setString(48, pageFooterCenterSection);
    }
    public void setPageFooterRightSection(final String pageFooterRightSection)
        throws PhoenixException
    {
        setString(49, pageFooterRightSection);
    }
    public void setPageOrder(final int pageOrder)
        throws PhoenixException
    {
        setInt(50, pageOrder);
    }
    public void setPageFitTo(final int pageFitTo)
        throws PhoenixException
    {
        setInt(51, pageFitTo);
    }
    public void setPageSize(final String pageSize)
        throws PhoenixException
    {
        setString(52, pageSize);
    }
    public void setPrintRange(final int printRange)
        throws PhoenixException
    {
        setInt(53, printRange);
    }
    /**
     * Index 54 takes a Percent value object through setPercent, not a raw number.
     */
    public void setTablePercentage(final Percent tablePercentage)
        throws PhoenixException
    {
        setPercent(54, tablePercentage);
    }
    public void setRepeatTable(final boolean repeatTable)
        throws PhoenixException
    {
        setBoolean(55, repeatTable);
    }
    public void setGradientForPrinting(final boolean gradientForPrinting)
        throws PhoenixException
    {
        setBoolean(56, gradientForPrinting);
    }
    public void setTableColumnCount(final int tableColumnCount)
        throws PhoenixException
    {
        setInt(57, tableColumnCount);
    }
    /**
     * No null guard: a null panelType throws NullPointerException from toString() before index 58
     * is written.
     */
    public void setPanelType(final DockableWindowType panelType)
        throws PhoenixException
    {
        setString(58, panelType.toString());
    }
    public void setPanelLocation(final int panelLocation)
        throws PhoenixException
    {
        setInt(59, panelLocation);
    }
    /**
     * No null guard, as with setPanelType: a null timescale throws NullPointerException, and index
     * 60 keeps its previous value.
     */
    public void setTimescale(final Timescale timescale)
        throws PhoenixException
    {
        setString(60, timescale.toString());
    }
    public void setShowEntireDateRange(final boolean showEntireDateRange)
        throws PhoenixException
    {
        setBoolean(61, showEntireDateRange);
    }
    /**
     * Start and finish go through the separate setBeginDate and setEndDate calls at 62 and 63.
     * Nothing here checks that the start precedes the finish, so the two setters may be called in
     * either order.
     */
    public void setTimescaleStart(final BeginDate timescaleStart)
        throws PhoenixException
    {
        setBeginDate(62, timescaleStart);
    }
    public void setTimescaleFinish(final EndDate timescaleFinish)
        throws PhoenixException
    {
        setEndDate(63, timescaleFinish);
    }
    public void setWidthInfo(final String widthInfo)
        throws PhoenixException
    {
        setString(64, widthInfo);
    }
    public void setShowGanttShading(final boolean showGanttShading)
        throws PhoenixException
    {
        setBoolean(65, showGanttShading);
    }
    public void setGanttShadingColor(final String ganttShadingColor)
        throws PhoenixException
    {
        setString(66, ganttShadingColor);
    }
    public void setSelectedSpreadFieldList(final String selectedSpreadFieldList)
        throws PhoenixException
    {
        setString(67, selectedSpreadFieldList);
    }
    public void setSpreadRange(final String spreadRange)
        throws PhoenixException
    {
        setString(68, spreadRange);
    }
    /**
     * Index 69 is the only double field in this class and is written through setDouble.
     */
    public void setFullTimeEquivalent(final double fullTimeEquivalent)
        throws PhoenixException
    {
        setDouble(69, fullTimeEquivalent);
    }
    /**
     * No null guard: a null ganttMode throws NullPointerException from toString() instead of a
     * PhoenixException.
     */
    public void setGanttMode(final GanttMode ganttMode)
        throws PhoenixException
    {
        setString(70, ganttMode.toString());
    }
    public void setFiltersOperator(final String filtersOperator)
        throws PhoenixException
    {
        setString(71, filtersOperator);
    }
    public void setFiltersList(final String filtersList)
        throws PhoenixException
    {
        setString(72, filtersList);
    }
    /**
     * No null guard: a null filter throws NullPointerException from toString() before index 73 is
     * written.
     */
    public void setFilter(final ActivityFilterType filter)
        throws PhoenixException
    {
        setString(73, filter.toString());
    }
    public void setDataDateLineColor(final String dataDateLineColor)
        throws PhoenixException
    {
        setString(74, dataDateLineColor);
    }
    /**
     * Index 75 is the highest index this class addresses.
     */
    public void setAutoHiddenDetailWindows(final String autoHiddenDetailWindows)
        throws PhoenixException
    {
        setString(75, autoHiddenDetailWindows);
    }


    /**
     * The getters mirror the setters index for index, so this one returns whatever
     * setAssignmentViewId last stored at 0.
     */
    public ObjectId getAssignmentViewId()
        throws PhoenixException
    {
        return getObjectId(0);
    }
    public String getAssignmentViewName()
        throws PhoenixException
    {
        return getString(1);
    }
    public ObjectId getUserId()
        throws PhoenixException
    {
        return getObjectId(3);
    }
    public int getAssociatedUsers()
        throws PhoenixException
    {
        return getInt(4);
    }
    public DisplayCost getDisplayCost()
        throws PhoenixException
    {
        // Reads the stored text from index 5 and converts it with DisplayCost.getDisplayCost. A
        // value written by setDisplayCost comes back as the same constant only while that lookup
        // accepts the toString() form.
        final String sType = getString(5);
        return DisplayCost.getDisplayCost(sType);
    }
    public String getGroupCalc()
        throws PhoenixException
    {
        return getString(6);
    }
    /**
     * Reads one element of the array at field 7; index must address the same element that
     * setAssignmentViewUserIdArray wrote.
     */
    public String getAssignmentViewUserIdArray(final int index)
        throws PhoenixException
    {
        return getString(7, index);
    }
    public String getAssignmentViewUserNameArray(final int index)
        throws PhoenixException
    {
        return getString(8, index);
    }
    public String getFirstColumn()
        throws PhoenixException
    {
        return getString(9);
    }
    public boolean getShowTitle()
        throws PhoenixException
    {
        return getBoolean(10);
    }
    public boolean getShowRollups()
        throws PhoenixException
    {
        return getBoolean(11);
    }
    public BandDisplayType getShowOnBand()
        throws PhoenixException
    {
        // Text written by setShowOnBand at index 12 is turned back into a BandDisplayType through
        // its static lookup.
        final String sType = getString(12);
        return BandDisplayType.getBandDisplayType(sType);
    }
    public String getBarDisplayTypes()
        throws PhoenixException
    {
        return getString(13);
    }
    public int getAssOccWithin()
        throws PhoenixException
    {
        return getInt(14);
    }
    public int getAssFinWithin()
        throws PhoenixException
    {
        return getInt(15);
    }
    public String getBarColors()
        throws PhoenixException
    {
        return getString(16);
    }
    public String getBarSizes()
        throws PhoenixException
    {
        return getString(17);
    }
    public String getActivityCodeBars()
        throws PhoenixException
    {
        return getString(18);
    }
    public boolean getShowProgressBar()
        throws PhoenixException
    {
        return getBoolean(19);
    }
    public int getProgressBarColor()
        throws PhoenixException
    {
        return getInt(20);
    }
    public int getBandBarColor()
        throws PhoenixException
    {
        return getInt(21);
    }
    public int getLabelOffset()
        throws PhoenixException
    {
        return getInt(22);
    }
    public GanttLabelPosition getLabelPosition()
        throws PhoenixException
    {
        // Converts the index 23 text with GanttLabelPosition.getGanttLabelPosition, the reverse of
        // the toString() used by setLabelPosition.
        final String sType = getString(23);
        return GanttLabelPosition.getGanttLabelPosition(sType);
    }
    public String getLabelFont()
        throws PhoenixException
    {
        return getString(24);
    }
    public boolean getNeckByCalendar()
        throws PhoenixException
    {
        return getBoolean(25);
    }
    public boolean getNeckByActivity()
        throws PhoenixException
    {
        return getBoolean(26);
    }
    public String getShowBarNecking()
        throws PhoenixException
    {
        return getString(27);
    }
    public boolean getGradientBars()
        throws PhoenixException
    {
        return getBoolean(28);
    }
    public String getLabelField()
        throws PhoenixException
    {
        return getString(29);
    }
    public String getSelectedColumns()
        throws PhoenixException
    {
        return getString(30);
    }
    public String getSelectedColumnsAlias()
        throws PhoenixException
    {
        return getString(31);
    }
    public String getGroups()
        throws PhoenixException
    {
        return getString(32);
    }
    public SortOrder getSortOrder()
        throws PhoenixException
    {
        // Reverses setSortOrder by passing the index 33 text to SortOrder.getSortOrder.
        final String sType = getString(33);
        return SortOrder.getSortOrder(sType);
    }
    public String getEasyEditPanels()
        throws PhoenixException
    {
        return getString(34);
    }
    public String getLastSelectedChart()
        throws PhoenixException
    {
        return getString(35);
    }
    public boolean getHideBandIfEmpty()
        throws PhoenixException
    {
        return getBoolean(36);
    }
    public LongString getDetailWindowPositions()
        throws PhoenixException
    {
        // Returns the LongString at 37 through getLongString, matching the LongString setter.
        return getLongString(37);
    }
    public boolean getShowSpotlight()
        throws PhoenixException
    {
        return getBoolean(38);
    }
    public int getCurtainDuration()
        throws PhoenixException
    {
        return getInt(39);
    }
    public String getSortBy()
        throws PhoenixException
    {
        return getString(40);
    }
    public String getTableFont()
        throws PhoenixException
    {
        return getString(41);
    }
    public int getPageOrientation()
        throws PhoenixException
    {
        return getInt(42);
    }
    public String getPageMargin()
        throws PhoenixException
    {
        return getString(43);
    }
    public String getPageHeaderLeftSection()
        throws PhoenixException
    {
        return getString(44);
    }
    public String getPageHeaderCenterSection()
        throws PhoenixException
    {
        return getString(45);
    }
    public String getPageHeaderRightSection()
        throws PhoenixException
    {
        return getString(46);
    }
    public String getPageFooterLeftSection()
        throws PhoenixException
    {
        return getString(47);
    }
    public String getPageFooterCenterSection()
        throws PhoenixException
    {
        return getString(48);
    }
    public String getPageFooterRightSection()
        throws PhoenixException
    {
        return getString(49);
    }
    public int getPageOrder()
        throws PhoenixException
    {
        return getInt(50);
    }
    public int getPageFitTo()
        throws PhoenixException
    {
        return getInt(51);
    }
    public String getPageSize()
        throws PhoenixException
    {
        return getString(52);
    }
    public int getPrintRange()
        throws PhoenixException
    {
        return getInt(53);
    }
    public Percent getTablePercentage()
        throws PhoenixException
    {
        // Returns the Percent object at 54 through getPercent.
        return getPercent(54);
    }
    public boolean getRepeatTable()
        throws PhoenixException
    {
        return getBoolean(55);
    }
    public boolean getGradientForPrinting()
        throws PhoenixException
    {
        return getBoolean(56);
    }
    public int getTableColumnCount()
        throws PhoenixException
    {
        return getInt(57);
    }
    public DockableWindowType getPanelType()
        throws PhoenixException
    {
        // Index 58 text goes through DockableWindowType.getDockableWindowType to rebuild the enum.
        final String sType = getString(58);
        return DockableWindowType.getDockableWindowType(sType);
    }
    public int getPanelLocation()
        throws PhoenixException
    {
        return getInt(59);
    }
    public Timescale getTimescale()
        throws PhoenixException
    {
        // Index 60 text goes through Timescale.getTimescale, the reverse of setTimescale's
        // toString().
        final String sType = getString(60);
        return Timescale.getTimescale(sType);
    }
    public boolean getShowEntireDateRange()
        throws PhoenixException
    {
        return getBoolean(61);
    }
    public BeginDate getTimescaleStart()
        throws PhoenixException
    {
        // The start and finish dates are read through separate typed calls at 62 and 63, with no
        // check that they form a valid range.
        return getBeginDate(62);
    }
    public EndDate getTimescaleFinish()
        throws PhoenixException
    {
        return getEndDate(63);
    }
    public String getWidthInfo()
        throws PhoenixException
    {
        return getString(64);
    }
    public boolean getShowGanttShading()
        throws PhoenixException
    {
        return getBoolean(65);
    }
    public String getGanttShadingColor()
        throws PhoenixException
    {
        return getString(66);
    }
    public String getSelectedSpreadFieldList()
        throws PhoenixException
    {
        return getString(67);
    }
    public String getSpreadRange()
        throws PhoenixException
    {
        return getString(68);
    }
    public double getFullTimeEquivalent()
        throws PhoenixException
    {
        // Reads the double at 69 through getDouble.
        return getDouble(69);
    }
    public GanttMode getGanttMode()
        throws PhoenixException
    {
        // Rebuilds the GanttMode from the index 70 text with GanttMode.getGanttMode.
        final String sType = getString(70);
        return GanttMode.getGanttMode(sType);
    }
    public String getFiltersOperator()
        throws PhoenixException
    {
        return getString(71);
    }
    public String getFiltersList()
        throws PhoenixException
    {
        return getString(72);
    }
    public ActivityFilterType getFilter()
        throws PhoenixException
    {
        // Rebuilds the ActivityFilterType from the index 73 text with its static lookup.
        final String sType = getString(73);
        return ActivityFilterType.getActivityFilterType(sType);
    }
    public String getDataDateLineColor()
        throws PhoenixException
    {
        return getString(74);
    }
    public String getAutoHiddenDetailWindows()
        throws PhoenixException
    {
        // Reads index 75, the last field this class addresses.
        return getString(75);
    }

}
