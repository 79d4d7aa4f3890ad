/*
 * Holds one assignment view's configuration, bound to AssignmentLWFViewDef.ASSIGNMENTLWFVIEW_DEF,
 * and reads and writes slots 0 to 37 through BusinessObject's typed, index-based calls. Each slot
 * has both a setter and a getter, and the two use the same number. Most values are strings,
 * booleans or ints. Slots 24, 30, 31 and 33 use LongString, slots 26 and 27 use BeginDate and
 * EndDate, and slot 19 holds a double. Slots 13, 14 and 23 store enums as text, and slots 7 and 8
 * hold string lists addressed by position.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.AssignmentLWFViewDef;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ActivityFilterType;
import com.pelsavia.enm.BandDisplayType;
import com.pelsavia.enm.Timescale;

/**
 * This class is used to map to and from AssignmentLWFView Business Objects in the
 * database.
 * 
 */
public class AssignmentLWFView extends BusinessObject
{
    /**
     * Creates a new AssignmentLWFView without an object id.
     */
    public AssignmentLWFView() throws PhoenixException
    {
        super(AssignmentLWFViewDef.ASSIGNMENTLWFVIEW_DEF, null);
    }

    /**
     * Retrieve the AssignmentLWFView for the given object id
     * @param objID ObjectId of the existing managed obj.
     */
    public AssignmentLWFView(ObjectId objID)
        throws PhoenixException
    {
        // Same definition as the no-id constructor, so both share the 38-slot layout.
        super(AssignmentLWFViewDef.ASSIGNMENTLWFVIEW_DEF, objID);
    }

    //getters and setters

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
    
    public void setAssignmentViewType(String assignmentViewType)
        throws PhoenixException
    {
        setStringField(2, assignmentViewType);
    }
    
    public void setUserId(ObjectId userId)
        throws PhoenixException
    {
        setIdField(3, userId);
    }
    
    public void setUserName(String userName)
        throws PhoenixException
    {
        setStringField(4, userName);
    }
    
    public void setAssociatedUsers(int associatedUsers)
        throws PhoenixException
    {
        // Slot 5 is a separate int. Nothing here keeps it equal to the number of entries in the
        // lists at slots 7 and 8.
        setInt(5, associatedUsers);
    }
    
    public void setGroupCalc(String groupCalc)
        throws PhoenixException
    {
        setStringField(6, groupCalc);
    }
    
    public void setAssignmentViewUserIdArray(int index, String assignmentViewUserIdArray)
        throws PhoenixException
    {
        // Writes one entry of the string list in slot 7 at position index. Any range check on
        // index, and what happens past the current end, is left to setStringAt.
        setStringAt(7, index, assignmentViewUserIdArray);
    }
    
    public void setAssignmentViewUserNameArray(int index, String assignmentViewUserNameArray)
        throws PhoenixException
    {
        // Slot 8 is a list separate from slot 7. This class does not tie an entry at one index in
        // slot 7 to the entry at the same index here, so a caller that adds a user writes both
        // lists.
        setStringAt(8, index, assignmentViewUserNameArray);
    }
    
    public void setHideBandIfEmpty(boolean hideBandIfEmpty)
        throws PhoenixException
    {
        setBooleanField(9, hideBandIfEmpty);
    }
    
    public void setShowTitle(boolean showTitle)
        throws PhoenixException
    {
        setBooleanField(10, showTitle);
    }
    
    public void setIsProjectContext(boolean isProjectContext)
        throws PhoenixException
    {
        setBooleanField(11, isProjectContext);
    }
    
    public void setShowRollups(boolean showRollups)
        throws PhoenixException
    {
        setBooleanField(12, showRollups);
    }
    
    public void setShowOnBand(BandDisplayType showOnBand)
        throws PhoenixException
    {
        // Null and BandDisplayType.NULL are refused with PhoenixException before slot 13 is
        // touched.
        if(showOnBand == null || showOnBand == BandDisplayType.NULL)
            throw new PhoenixException("ShowOnBand cannot be null.");
        setStringField(13, showOnBand.toString());
    }
    
    public void setTimescale(Timescale timescale)
        throws PhoenixException
    {
        // Unlike setShowOnBand there is no guard here. A null timescale raises
        // NullPointerException from toString rather than PhoenixException, and Timescale.NULL is
        // stored as its text.
        setStringField(14, timescale.toString());
    }
    
    public void setSelectedColumns(String selectedColumns)
        throws PhoenixException
    {
        setStringField(15, selectedColumns);
    }
    
    public void setSelectedSpreadFieldList(String selectedSpreadFieldList)
        throws PhoenixException
    {
        setStringField(16, selectedSpreadFieldList);
    }
    
    public void setSelectedFinancialPeriod(String selectedFinancialPeriod)
        throws PhoenixException
    {
        setStringField(17, selectedFinancialPeriod);
    }
    
    public void setSpreadRange(String spreadRange)
        throws PhoenixException
    {
        setStringField(18, spreadRange);
    }
    
    public void setFullTimeEquivalent(double fullTimeEquivalent)
        throws PhoenixException
    {
        // The only double slot, written with setDouble and read with getDouble.
        setDouble(19, fullTimeEquivalent);
    }
    
    public void setCalculateAverageUnitAndCost(boolean calculateAverageUnitAndCost)
        throws PhoenixException
    {
        setBooleanField(20, calculateAverageUnitAndCost);
    }
    
    public void setFiltersOperator(String filtersOperator)
        throws PhoenixException
    {
        // Operator and filter list are stored as plain strings in slots 21 and 22, so their format
        // is not checked here.
        setStringField(21, filtersOperator);
    }
    
    public void setFiltersList(String filtersList)
        throws PhoenixException
    {
        setStringField(22, filtersList);
    }
    
    public void setFilter(ActivityFilterType filter)
        throws PhoenixException
    {
        // No null guard: a null filter fails with NullPointerException in toString before slot 23
        // is written.
        setStringField(23, filter.toString());
    }
    
    public void setViewConfig(LongString viewConfig)
        throws PhoenixException
    {
        // Larger configuration text goes through setLongString, while shorter settings such as the
        // Gantt config in slot 28 use plain strings.
        setLongString(24, viewConfig);
    }
    
    public void setShowEntireDateRange(boolean showEntireDateRange)
        throws PhoenixException
    {
        setBooleanField(25, showEntireDateRange);
    }
    
    public void setTimescaleStart(BeginDate timescaleStart)
        throws PhoenixException
    {
        // Start and finish are written independently, so no order between slots 26 and 27 is
        // enforced.
        setBeginDate(26, timescaleStart);
    }
    
    public void setTimescaleFinish(EndDate timescaleFinish)
        throws PhoenixException
    {
        setEndDate(27, timescaleFinish);
    }
    
    public void setGanttConfig(String ganttConfig)
        throws PhoenixException
    {
        setStringField(28, ganttConfig);
    }
    
    public void setGanttColumns(String ganttColumns)
        throws PhoenixException
    {
        setStringField(29, ganttColumns);
    }
    
    public void setGroupConfig(LongString groupConfig)
        throws PhoenixException
    {
        setLongString(30, groupConfig);
    }
    
    public void setGroupTheme(LongString groupTheme)
        throws PhoenixException
    {
        setLongString(31, groupTheme);
    }
    
    public void setGroupColumns(String groupColumns)
        throws PhoenixException
    {
        setStringField(32, groupColumns);
    }
    
    public void setSortByConfig(LongString sortByConfig)
        throws PhoenixException
    {
        setLongString(33, sortByConfig);
    }
    
    public void setAssOccWithin(int assOccWithin)
        throws PhoenixException
    {
        // Slots 34 and 35 are plain ints with no range check in this class.
        setInt(34, assOccWithin);
    }
    
    public void setAssFinWithin(int assFinWithin)
        throws PhoenixException
    {
        setInt(35, assFinWithin);
    }
    
    public void setSpreadStartDate(String spreadStartDate)
        throws PhoenixException
    {
        // Spread start and end are strings, unlike the timescale dates in slots 26 and 27, so no
        // date parsing or validation happens on write.
        setStringField(36, spreadStartDate);
    }
    
    public void setSpreadEndDate(String spreadEndDate)
        throws PhoenixException
    {
        setStringField(37, spreadEndDate);
    }
    
    public ObjectId getAssignmentViewId()
        throws PhoenixException
    {
        return getIdField(0);
    }
    
    public String getAssignmentViewName()
        throws PhoenixException
    {
        return getString(1);
    }
    
    public String getAssignmentViewType()
        throws PhoenixException
    {
        return getString(2);
    }
    
    public ObjectId getUserId()
        throws PhoenixException
    {
        return getIdField(3);
    }
    
    public String getUserName()
        throws PhoenixException
    {
        return getString(4);
    }
    
    public int getAssociatedUsers()
        throws PhoenixException
    {
        return getInt(5);
    }
    
    public String getGroupCalc()
        throws PhoenixException
    {
        return getString(6);
    }
    
    public String getAssignmentViewUserIdArray(int index)
        throws PhoenixException
    {
        // Reads the entry at index from slot 7's list, the same position
        // setAssignmentViewUserIdArray writes.
        return getStringListItem(7, index);
    }
    
    public String getAssignmentViewUserNameArray(int index)
        throws PhoenixException
    {
        return getStringListItem(8, index);
    }
    
    public boolean getHideBandIfEmpty()
        throws PhoenixException
    {
        return getBoolean(9);
    }
    
    public boolean getShowTitle()
        throws PhoenixException
    {
        return getBoolean(10);
    }
    
    public boolean getIsProjectContext()
        throws PhoenixException
    {
        return getBoolean(11);
    }
    
    public boolean getShowRollups()
        throws PhoenixException
    {
        return getBoolean(12);
    }
    
    public BandDisplayType getShowOnBand()
        throws PhoenixException
    {
        String sType = getString(13);
        // Converts the stored text back through BandDisplayType.getBandDisplayType, which reverses
        // the toString text written by setShowOnBand.
        return BandDisplayType.getBandDisplayType(sType);
    }
    
    public Timescale getTimescale()
        throws PhoenixException
    {
        String sType = getString(14);
        // If setTimescale stored the text of Timescale.NULL, this lookup receives that same text.
        return Timescale.getTimescale(sType);
    }
    
    public String getSelectedColumns()
        throws PhoenixException
    {
        return getString(15);
    }
    
    public String getSelectedSpreadFieldList()
        throws PhoenixException
    {
        return getString(16);
    }
    
    public String getSelectedFinancialPeriod()
        throws PhoenixException
    {
        return getString(17);
    }
    
    public String getSpreadRange()
        throws PhoenixException
    {
        return getString(18);
    }
    
    public double getFullTimeEquivalent()
        throws PhoenixException
    {
        // Returns the double from slot 19 as setFullTimeEquivalent stored it.
        return getDouble(19);
    }
    
    public boolean getCalculateAverageUnitAndCost()
        throws PhoenixException
    {
        return getBoolean(20);
    }
    
    public String getFiltersOperator()
        throws PhoenixException
    {
        return getString(21);
    }
    
    public String getFiltersList()
        throws PhoenixException
    {
        return getString(22);
    }
    
    public ActivityFilterType getFilter()
        throws PhoenixException
    {
        String sType = getString(23);
        // Reverses setFilter through ActivityFilterType.getActivityFilterType; unknown text is
        // handled there.
        return ActivityFilterType.getActivityFilterType(sType);
    }
    
    public LongString getViewConfig()
        throws PhoenixException
    {
        return getLongString(24);
    }
    
    public boolean getShowEntireDateRange()
        throws PhoenixException
    {
        return getBoolean(25);
    }
    
    public BeginDate getTimescaleStart()
        throws PhoenixException
    {
        return getBeginDate(26);
    }
    
    public EndDate getTimescaleFinish()
        throws PhoenixException
    {
        return getEndDate(27);
    }
    
    public String getGanttConfig()
        throws PhoenixException
    {
        return getString(28);
    }
    
    public String getGanttColumns()
        throws PhoenixException
    {
        return getString(29);
    }
    
    public LongString getGroupConfig()
        throws PhoenixException
    {
        // Slots 30, 31 and 33 return LongString wrappers, while slot 32 returns a plain String.
        return getLongString(30);
    }
    
    public LongString getGroupTheme()
        throws PhoenixException
    {
        return getLongString(31);
    }
    
    public String getGroupColumns()
        throws PhoenixException
    {
        return getString(32);
    }
    
    public LongString getSortByConfig()
        throws PhoenixException
    {
        return getLongString(33);
    }
    
    public int getAssOccWithin()
        throws PhoenixException
    {
        return getInt(34);
    }
    
    public int getAssFinWithin()
        throws PhoenixException
    {
        return getInt(35);
    }
    
    public String getSpreadStartDate()
        throws PhoenixException
    {
        return getString(36);
    }
    
    public String getSpreadEndDate()
        throws PhoenixException
    {
        // Returns the stored text unparsed, matching setSpreadEndDate.
        return getString(37);
    }
    
}
