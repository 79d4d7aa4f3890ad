/*
 * Keeps one saved assignment-view configuration as a BusinessObject bound to AssignmentViewDef.
 * Each setting is a numbered field slot with a typed setter and a getter. Every setter hands its
 * value to an inherited typed store such as setIdField, setStringField, setInt, setBooleanField,
 * setLongString, setPercent, setBeginDate, setEndDate, setDouble or setStringAt. The getter of the
 * same name reads that slot back with the matching inherited reader. Enum-typed settings are
 * stored as the enum's toString() text and turned back into the enum by a static lookup on that
 * enum type when they are read.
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
import com.pelsavia.enm.DockableWindowType;
import com.pelsavia.enm.GanttLabelPosition;
import com.pelsavia.enm.GanttMode;
import com.pelsavia.enm.SortOrder;
import com.pelsavia.enm.Timescale;

/**
 * Declares no fields of its own; every accessor below reads or writes a superclass slot chosen by
 * the integer passed as the first argument to the inherited call.
 */
public class AssignmentView extends BusinessObject
{



    /**
     * Binds the object to AssignmentViewDef.ASSIGNMENTVIEW_DEF with a null object id; the second
     * constructor differs only in passing the caller's ObjectId, and both let any PhoenixException
     * from the superclass propagate.
     */
    public AssignmentView() throws PhoenixException
    {
        super(AssignmentViewDef.ASSIGNMENTVIEW_DEF, null);
    }

    public AssignmentView(ObjectId objID) throws PhoenixException
    {
          super(AssignmentViewDef.ASSIGNMENTVIEW_DEF, objID);
    }

    /**
     * Slot 0 holds the view's own ObjectId, read back by getAssignmentViewId; setter and getter
     * slot numbers must stay in step, since a pair that disagreed would write one field and read
     * another.
     */
    public void setAssignmentViewId(ObjectId assignmentViewId)
                                           throws PhoenixException
    {
        setIdField(0, assignmentViewId);
    }

    public void setAssignmentViewName(String assignmentViewName)
                                           throws PhoenixException
    {
        setStringField(1, assignmentViewName);
    }

    public void setUserId(ObjectId userId)
                                           throws PhoenixException
    {
        setIdField(3, userId);
    }

    /**
     * Goes straight to setInt, so any int value, negative or zero included, reaches the superclass
     * without a range check in this class.
     */
    public void setAssociatedUsers(int associatedUsers)
                                           throws PhoenixException
    {
        setInt(4, associatedUsers);
    }

    public void setGroupCalc(String groupCalc)
                                           throws PhoenixException
    {
        setStringField(5, groupCalc);
    }

    /**
     * Writes one element of the string list in slot 6 at the given index via setStringAt;
     * getAssignmentViewUserIdArray reads the element with the same index from the same slot, and
     * this class does no bounds check of its own.
     */
    public void setAssignmentViewUserIdArray(int index, String assignmentViewUserIdArray)
                                           throws PhoenixException
    {
        setStringAt(6, index, assignmentViewUserIdArray);
    }

    /**
     * Slot 7 is a second indexed string list written the same way as slot 6; nothing here keeps
     * the two lists the same length or aligned, so callers that treat an id and a name as a pair
     * must use the same index for both.
     */
    public void setAssignmentViewUserNameArray(int index, String assignmentViewUserNameArray)
                                           throws PhoenixException
    {
        setStringAt(7, index, assignmentViewUserNameArray);
    }

    public void setFirstColumn(String firstColumn)
                                           throws PhoenixException
    {
        setStringField(8, firstColumn);
    }

    public void setShowTitle(boolean showTitle)
                                           throws PhoenixException
    {
        setBooleanField(9, showTitle);
    }

    public void setShowRollups(boolean showRollups)
                                           throws PhoenixException
    {
        setBooleanField(10, showRollups);
    }

    /**
     * One of only two enum setters here that check their argument: both a Java null and the
     * BandDisplayType.NULL constant are rejected with a PhoenixException, so this method never
     * stores either in slot 11.
     */
    public void setShowOnBand(BandDisplayType showOnBand)
                                           throws PhoenixException
    {
        // Any other constant is stored as its toString() text, which getShowOnBand later passes to
        // BandDisplayType.getBandDisplayType to rebuild the enum.
        if (showOnBand != null && showOnBand != BandDisplayType.NULL)
            setStringField(11, showOnBand.toString());
        else
            throw new PhoenixException("ShowOnBand cannot be null.");
    }

    public void setBarDisplayTypes(String barDisplayTypes)
                                           throws PhoenixException
    {
        setStringField(12, barDisplayTypes);
    }

    public void setAssOccWithin(int assOccWithin)
                                           throws PhoenixException
    {
        setInt(13, assOccWithin);
    }

    public void setAssFinWithin(int assFinWithin)
                                           throws PhoenixException
    {
        setInt(14, assFinWithin);
    }

    public void setBarColors(String barColors)
                                           throws PhoenixException
    {
        setStringField(15, barColors);
    }

    public void setBarSizes(String barSizes)
                                           throws PhoenixException
    {
        setStringField(16, barSizes);
    }

    public void setActivityCodeBars(String activityCodeBars)
                                           throws PhoenixException
    {
        setStringField(17, activityCodeBars);
    }

    public void setShowProgressBar(boolean showProgressBar)
                                           throws PhoenixException
    {
        setBooleanField(18, showProgressBar);
    }

    public void setProgressBarColor(int progressBarColor)
                                           throws PhoenixException
    {
        setInt(19, progressBarColor);
    }

    public void setBandBarColor(int bandBarColor)
                                           throws PhoenixException
    {
        setInt(20, bandBarColor);
    }

    public void setLabelOffset(int labelOffset)
                                           throws PhoenixException
    {
        setInt(21, labelOffset);
    }

    /**
     * No guard here: a null labelPosition throws NullPointerException from toString() before
     * anything is stored, and any non-null constant is written to slot 22 as its text.
     */
    public void setLabelPosition(GanttLabelPosition labelPosition)
                                           throws PhoenixException
    {
        setStringField(22, labelPosition.toString());
    }

    public void setLabelFont(String labelFont)
                                           throws PhoenixException
    {
        setStringField(23, labelFont);
    }

    public void setNeckByCalendar(boolean neckByCalendar)
                                           throws PhoenixException
    {
        setBooleanField(24, neckByCalendar);
    }

    public void setNeckByActivity(boolean neckByActivity)
                                           throws PhoenixException
    {
        setBooleanField(25, neckByActivity);
    }

    public void setShowBarNecking(String showBarNecking)
                                           throws PhoenixException
    {
        setStringField(26, showBarNecking);
    }

    public void setGradientBars(boolean gradientBars)
                                           throws PhoenixException
    {
        setBooleanField(27, gradientBars);
    }

    public void setLabelField(String labelField)
                                           throws PhoenixException
    {
        setStringField(28, labelField);
    }

    public void setSelectedColumns(String selectedColumns)
                                           throws PhoenixException
    {
        setStringField(29, selectedColumns);
    }

    public void setSelectedColumnsAlias(String selectedColumnsAlias)
                                           throws PhoenixException
    {
        setStringField(30, selectedColumnsAlias);
    }

    public void setGroups(String groups)
                                           throws PhoenixException
    {
        setStringField(31, groups);
    }

    /**
     * Same guard as setShowOnBand: null and SortOrder.NULL raise a PhoenixException and leave slot
     * 32 unchanged, while any other constant is stored as its toString() text for getSortOrder to
     * map back.
     */
    public void setSortOrder(SortOrder sortOrder)
                                           throws PhoenixException
    {
        if (sortOrder != null && sortOrder != SortOrder.NULL)
            setStringField(32, sortOrder.toString());
        else
            throw new PhoenixException("SortOrder cannot be null.");
    }

    public void setEasyEditPanels(String easyEditPanels)
                                           throws PhoenixException
    {
        setStringField(33, easyEditPanels);
    }

    public void setLastSelectedChart(String lastSelectedChart)
                                           throws PhoenixException
    {
        setStringField(34, lastSelectedChart);
    }

    public void setHideBandIfEmpty(boolean hideBandIfEmpty)
                                           throws PhoenixException
    {
        setBooleanField(35, hideBandIfEmpty);
    }

    /**
     * Slot 36 takes a LongString rather than a String, written with setLongString and read with
     * getLongString; slots 75, 79, 80 and 82 use the same pair.
     */
    public void setDetailWindowPositions(LongString detailWindowPositions)
                                           throws PhoenixException
    {
        setLongString(36, detailWindowPositions);
    }

    public void setShowSpotlight(boolean showSpotlight)
                                           throws PhoenixException
    {
        setBooleanField(37, showSpotlight);
    }

    public void setCurtainDuration(int curtainDuration)
                                           throws PhoenixException
    {
        setInt(38, curtainDuration);
    }

    public void setSortBy(String sortBy)
                                           throws PhoenixException
    {
        setStringField(39, sortBy);
    }

    public void setTableFont(String tableFont)
                                           throws PhoenixException
    {
        setStringField(40, tableFont);
    }

    /**
     * The page settings in slots 41 to 52 mix ints and strings, for example int in 41, 49, 50 and
     * 52 and String in 42 to 48 and 51; if a slot's type changes, its setter and getter must
     * switch to the matching store and reader together.
     */
    public void setPageOrientation(int pageOrientation)
                                           throws PhoenixException
    {
        setInt(41, pageOrientation);
    }

    public void setPageMargin(String pageMargin)
                                           throws PhoenixException
    {
        setStringField(42, pageMargin);
    }

    public void setPageHeaderLeftSection(String pageHeaderLeftSection)
                                           throws PhoenixException
    {
        setStringField(43, pageHeaderLeftSection);
    }

    public void setPageHeaderCenterSection(String pageHeaderCenterSection)
                                           throws PhoenixException
    {
        setStringField(44, pageHeaderCenterSection);
    }

    public void setPageHeaderRightSection(String pageHeaderRightSection)
                                           throws PhoenixException
    {
        setStringField(45, pageHeaderRightSection);
    }

    public void setPageFooterLeftSection(String pageFooterLeftSection)
                                           throws PhoenixException
    {
        setStringField(46, pageFooterLeftSection);
    }

    public void setPageFooterCenterSection(String pageFooterCenterSection)
                                           throws PhoenixException
    {
        setStringField(47, pageFooterCenterSection);
    }

    public void setPageFooterRightSection(String pageFooterRightSection)
                                           throws PhoenixException
    {
        setStringField(48, pageFooterRightSection);
    }

    public void setPageOrder(int pageOrder)
                                           throws PhoenixException
    {
        setInt(49, pageOrder);
    }

    public void setPageFitTo(int pageFitTo)
                                           throws PhoenixException
    {
        setInt(50, pageFitTo);
    }

    public void setPageSize(String pageSize)
                                           throws PhoenixException
    {
        setStringField(51, pageSize);
    }

    public void setPrintRange(int printRange)
                                           throws PhoenixException
    {
        setInt(52, printRange);
    }

    /**
     * Slot 53 is the only Percent-typed field, stored with setPercent and read with getPercent.
     */
    public void setTablePercentage(Percent tablePercentage)
                                           throws PhoenixException
    {
        setPercent(53, tablePercentage);
    }

    public void setRepeatTable(boolean repeatTable)
                                           throws PhoenixException
    {
        setBooleanField(54, repeatTable);
    }

    public void setGradientForPrinting(boolean gradientForPrinting)
                                           throws PhoenixException
    {
        setBooleanField(55, gradientForPrinting);
    }

    public void setTableColumnCount(int tableColumnCount)
                                           throws PhoenixException
    {
        setInt(56, tableColumnCount);
    }

    /**
     * As with setLabelPosition, a null panelType fails with NullPointerException at toString();
     * for getPanelType to return the same constant, DockableWindowType.getDockableWindowType must
     * accept the text written here.
     */
    public void setPanelType(DockableWindowType panelType)
                                           throws PhoenixException
    {
        setStringField(57, panelType.toString());
    }

    public void setPanelLocation(int panelLocation)
                                           throws PhoenixException
    {
        setInt(58, panelLocation);
    }

    /**
     * Slot 59 holds the timescale as its toString() text; a null argument fails at toString()
     * before anything is stored.
     */
    public void setTimescale(Timescale timescale)
                                           throws PhoenixException
    {
        setStringField(59, timescale.toString());
    }

    public void setShowEntireDateRange(boolean showEntireDateRange)
                                           throws PhoenixException
    {
        setBooleanField(60, showEntireDateRange);
    }

    /**
     * Start and finish go to slots 61 and 62 through the distinct BeginDate and EndDate types, so
     * neither can be passed to the other's setter; nothing here checks that the start lies before
     * the finish.
     */
    public void setTimescaleStart(BeginDate timescaleStart)
                                           throws PhoenixException
    {
        setBeginDate(61, timescaleStart);
    }

    public void setTimescaleFinish(EndDate timescaleFinish)
                                           throws PhoenixException
    {
        setEndDate(62, timescaleFinish);
    }

    public void setWidthInfo(String widthInfo)
                                           throws PhoenixException
    {
        setStringField(63, widthInfo);
    }

    public void setShowGanttShading(boolean showGanttShading)
                                           throws PhoenixException
    {
        setBooleanField(64, showGanttShading);
    }

    public void setGanttShadingColor(String ganttShadingColor)
                                           throws PhoenixException
    {
        setStringField(65, ganttShadingColor);
    }

    public void setSelectedSpreadFieldList(String selectedSpreadFieldList)
                                           throws PhoenixException
    {
        setStringField(66, selectedSpreadFieldList);
    }

    public void setSpreadRange(String spreadRange)
                                           throws PhoenixException
    {
        setStringField(67, spreadRange);
    }

    /**
     * Slot 68 is the only double field, stored with setDouble and read back with getDouble.
     */
    public void setFullTimeEquivalent(double fullTimeEquivalent)
                                           throws PhoenixException
    {
        setDouble(68, fullTimeEquivalent);
    }

    /**
     * Written to slot 69 as GanttMode's toString() text and rebuilt by GanttMode.getGanttMode in
     * getGanttMode; a null argument throws NullPointerException here rather than a
     * PhoenixException.
     */
    public void setGanttMode(GanttMode ganttMode)
                                           throws PhoenixException
    {
        setStringField(69, ganttMode.toString());
    }

    public void setFiltersOperator(String filtersOperator)
                                           throws PhoenixException
    {
        setStringField(70, filtersOperator);
    }

    public void setFiltersList(String filtersList)
                                           throws PhoenixException
    {
        setStringField(71, filtersList);
    }

    /**
     * Slot 72 keeps the filter as ActivityFilterType's text; like the other unguarded enum
     * setters, a null argument fails at toString() and is not turned into a PhoenixException.
     */
    public void setFilter(ActivityFilterType filter)
                                           throws PhoenixException
    {
        setStringField(72, filter.toString());
    }

    public void setDataDateLineColor(String dataDateLineColor)
                                           throws PhoenixException
    {
        setStringField(73, dataDateLineColor);
    }

    public void setAutoHiddenDetailWindows(String autoHiddenDetailWindows)
                                           throws PhoenixException
    {
        setStringField(74, autoHiddenDetailWindows);
    }

    public void setDetailWindowWidthInfo(LongString detailWindowWidthInfo)
                                           throws PhoenixException
    {
        setLongString(75, detailWindowWidthInfo);
    }

    public void setActiveDetailPanels(String activeDetailPanels)
                                           throws PhoenixException
    {
        setStringField(76, activeDetailPanels);
    }

    public void setGanttConfig(String ganttConfig)
                                           throws PhoenixException
    {
        setStringField(77, ganttConfig);
    }

    public void setGanttColumns(String ganttColumns)
                                           throws PhoenixException
    {
        setStringField(78, ganttColumns);
    }

    public void setGroupConfig(LongString groupConfig)
                                           throws PhoenixException
    {
        setLongString(79, groupConfig);
    }

    public void setGroupTheme(LongString groupTheme)
                                           throws PhoenixException
    {
        setLongString(80, groupTheme);
    }

    public void setGroupColumns(String groupColumns)
                                           throws PhoenixException
    {
        setStringField(81, groupColumns);
    }

    public void setSortByConfig(LongString sortByConfig)
                                           throws PhoenixException
    {
        setLongString(82, sortByConfig);
    }




    /**
     * The getters from here on only read, each using the same slot number as its setter above, and
     * each declares PhoenixException for whatever the inherited reader raises.
     */
    public ObjectId getAssignmentViewId() throws PhoenixException
    {
        return getIdField(0);
    }

    public String getAssignmentViewName() throws PhoenixException
    {
        return getString(1);
    }

    public ObjectId getUserId() throws PhoenixException
    {
        return getIdField(3);
    }

    public int getAssociatedUsers() throws PhoenixException
    {
        return getInt(4);
    }

    public String getGroupCalc() throws PhoenixException
    {
        return getString(5);
    }

    /**
     * Returns the element at index in the string list of slot 6 through getStringListItem, the
     * read side of setStringAt; the name at the same index comes from slot 7 in the next getter.
     */
    public String getAssignmentViewUserIdArray(int index) throws PhoenixException
    {
        return getStringListItem(6, index);
    }

    public String getAssignmentViewUserNameArray(int index) throws PhoenixException
    {
        return getStringListItem(7, index);
    }

    public String getFirstColumn() throws PhoenixException
    {
        return getString(8);
    }

    public boolean getShowTitle() throws PhoenixException
    {
        return getBoolean(9);
    }

    public boolean getShowRollups() throws PhoenixException
    {
        return getBoolean(10);
    }

    /**
     * Reads the text in slot 11 and maps it back through BandDisplayType.getBandDisplayType;
     * because setShowOnBand refuses null and NULL, any value written through that setter is some
     * other constant.
     */
    public BandDisplayType getShowOnBand() throws PhoenixException
    {
        String sType = getString(11);
        return BandDisplayType.getBandDisplayType(sType);
    }

    public String getBarDisplayTypes() throws PhoenixException
    {
        return getString(12);
    }

    public int getAssOccWithin() throws PhoenixException
    {
        return getInt(13);
    }

    public int getAssFinWithin() throws PhoenixException
    {
        return getInt(14);
    }

    public String getBarColors() throws PhoenixException
    {
        return getString(15);
    }

    public String getBarSizes() throws PhoenixException
    {
        return getString(16);
    }

    public String getActivityCodeBars() throws PhoenixException
    {
        return getString(17);
    }

    public boolean getShowProgressBar() throws PhoenixException
    {
        return getBoolean(18);
    }

    public int getProgressBarColor() throws PhoenixException
    {
        return getInt(19);
    }

    public int getBandBarColor() throws PhoenixException
    {
        return getInt(20);
    }

    public int getLabelOffset() throws PhoenixException
    {
        return getInt(21);
    }

    /**
     * Follows the same read-text-then-look-up pattern as every enum field: the string in slot 22
     * goes to GanttLabelPosition.getGanttLabelPosition, so any change to how the enum prints
     * itself must still be accepted by that lookup.
     */
    public GanttLabelPosition getLabelPosition() throws PhoenixException
    {
        String sType = getString(22);
        return GanttLabelPosition.getGanttLabelPosition(sType);
    }

    public String getLabelFont() throws PhoenixException
    {
        return getString(23);
    }

    public boolean getNeckByCalendar() throws PhoenixException
    {
        return getBoolean(24);
    }

    public boolean getNeckByActivity() throws PhoenixException
    {
        return getBoolean(25);
    }

    public String getShowBarNecking() throws PhoenixException
    {
        return getString(26);
    }

    public boolean getGradientBars() throws PhoenixException
    {
        return getBoolean(27);
    }

    public String getLabelField() throws PhoenixException
    {
        return getString(28);
    }

    public String getSelectedColumns() throws PhoenixException
    {
        return getString(29);
    }

    public String getSelectedColumnsAlias() throws PhoenixException
    {
        return getString(30);
    }

    public String getGroups() throws PhoenixException
    {
        return getString(31);
    }

    public SortOrder getSortOrder() throws PhoenixException
    {
        String sType = getString(32);
        return SortOrder.getSortOrder(sType);
    }

    public String getEasyEditPanels() throws PhoenixException
    {
        return getString(33);
    }

    public String getLastSelectedChart() throws PhoenixException
    {
        return getString(34);
    }

    public boolean getHideBandIfEmpty() throws PhoenixException
    {
        return getBoolean(35);
    }

    /**
     * Returns the LongString held in slot 36; the other LongString getters read slots 75, 79, 80
     * and 82.
     */
    public LongString getDetailWindowPositions() throws PhoenixException
    {
        return getLongString(36);
    }

    public boolean getShowSpotlight() throws PhoenixException
    {
        return getBoolean(37);
    }

    public int getCurtainDuration() throws PhoenixException
    {
        return getInt(38);
    }

    public String getSortBy() throws PhoenixException
    {
        return getString(39);
    }

    public String getTableFont() throws PhoenixException
    {
        return getString(40);
    }

    public int getPageOrientation() throws PhoenixException
    {
        return getInt(41);
    }

    public String getPageMargin() throws PhoenixException
    {
        return getString(42);
    }

    public String getPageHeaderLeftSection() throws PhoenixException
    {
        return getString(43);
    }

    public String getPageHeaderCenterSection() throws PhoenixException
    {
        return getString(44);
    }

    public String getPageHeaderRightSection() throws PhoenixException
    {
        return getString(45);
    }

    public String getPageFooterLeftSection() throws PhoenixException
    {
        return getString(46);
    }

    public String getPageFooterCenterSection() throws PhoenixException
    {
        return getString(47);
    }

    public String getPageFooterRightSection() throws PhoenixException
    {
        return getString(48);
    }

    public int getPageOrder() throws PhoenixException
    {
        return getInt(49);
    }

    public int getPageFitTo() throws PhoenixException
    {
        return getInt(50);
    }

    public String getPageSize() throws PhoenixException
    {
        return getString(51);
    }

    public int getPrintRange() throws PhoenixException
    {
        return getInt(52);
    }

    public Percent getTablePercentage() throws PhoenixException
    {
        return getPercent(53);
    }

    public boolean getRepeatTable() throws PhoenixException
    {
        return getBoolean(54);
    }

    public boolean getGradientForPrinting() throws PhoenixException
    {
        return getBoolean(55);
    }

    public int getTableColumnCount() throws PhoenixException
    {
        return getInt(56);
    }

    /**
     * Rebuilds the enum from slot 57's text, the form written by setPanelType through toString().
     */
    public DockableWindowType getPanelType() throws PhoenixException
    {
        String sType = getString(57);
        return DockableWindowType.getDockableWindowType(sType);
    }

    public int getPanelLocation() throws PhoenixException
    {
        return getInt(58);
    }

    public Timescale getTimescale() throws PhoenixException
    {
        String sType = getString(59);
        return Timescale.getTimescale(sType);
    }

    public boolean getShowEntireDateRange() throws PhoenixException
    {
        return getBoolean(60);
    }

    /**
     * Start and finish come back from slots 61 and 62 as separate BeginDate and EndDate values,
     * each read without regard to the other.
     */
    public BeginDate getTimescaleStart() throws PhoenixException
    {
        return getBeginDate(61);
    }

    public EndDate getTimescaleFinish() throws PhoenixException
    {
        return getEndDate(62);
    }

    public String getWidthInfo() throws PhoenixException
    {
        return getString(63);
    }

    public boolean getShowGanttShading() throws PhoenixException
    {
        return getBoolean(64);
    }

    public String getGanttShadingColor() throws PhoenixException
    {
        return getString(65);
    }

    public String getSelectedSpreadFieldList() throws PhoenixException
    {
        return getString(66);
    }

    public String getSpreadRange() throws PhoenixException
    {
        return getString(67);
    }

    public double getFullTimeEquivalent() throws PhoenixException
    {
        return getDouble(68);
    }

    public GanttMode getGanttMode() throws PhoenixException
    {
        String sType = getString(69);
        return GanttMode.getGanttMode(sType);
    }

    public String getFiltersOperator() throws PhoenixException
    {
        return getString(70);
    }

    public String getFiltersList() throws PhoenixException
    {
        return getString(71);
    }

    /**
     * Turns slot 72's text back into an ActivityFilterType through getActivityFilterType, the
     * reverse of the toString() form written by setFilter.
     */
    public ActivityFilterType getFilter() throws PhoenixException
    {
        String sType = getString(72);
        return ActivityFilterType.getActivityFilterType(sType);
    }

    public String getDataDateLineColor() throws PhoenixException
    {
        return getString(73);
    }

    public String getAutoHiddenDetailWindows() throws PhoenixException
    {
        return getString(74);
    }

    public LongString getDetailWindowWidthInfo() throws PhoenixException
    {
        return getLongString(75);
    }

    public String getActiveDetailPanels() throws PhoenixException
    {
        return getString(76);
    }

    public String getGanttConfig() throws PhoenixException
    {
        return getString(77);
    }

    public String getGanttColumns() throws PhoenixException
    {
        return getString(78);
    }

    public LongString getGroupConfig() throws PhoenixException
    {
        return getLongString(79);
    }

    public LongString getGroupTheme() throws PhoenixException
    {
        return getLongString(80);
    }

    public String getGroupColumns() throws PhoenixException
    {
        return getString(81);
    }

    /**
     * Reads slot 82, the highest slot number any accessor in this class uses; a new setting's
     * setter and getter would need to share one slot number in the same way.
     */
    public LongString getSortByConfig() throws PhoenixException
    {
        return getLongString(82);
    }



}
