/*
 * Typed wrapper over a BusinessObject record defined by
 * StatusUpdateLWFViewDef.STATUSUPDATELWFVIEW_DEF, mapping each property to a fixed slot between 0
 * and 17 and forwarding reads and writes to the inherited accessors. Slots 6 and 7 are lists
 * handled one element at a time, and slots 14 to 17 hold LongString values. Slot 11 stores a
 * StatusUpdateFilterType as text: setFilter writes its toString form, and getFilter turns the
 * stored text back into the enum through StatusUpdateFilterType.getStatusUpdateFilterType. No
 * accessor in this class uses slot 2, so the numbering is not a simple count of the properties.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.StatusUpdateLWFViewDef;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.StatusUpdateFilterType;

public class StatusUpdateLWFView extends BusinessObject
{
    /**
     * Passes null as the id to the inherited constructor. The overload below forwards a
     * caller-supplied ObjectId with the same definition.
     */
    public StatusUpdateLWFView()
        throws PhoenixException
    {
        super(StatusUpdateLWFViewDef.STATUSUPDATELWFVIEW_DEF, null);
    }

    public StatusUpdateLWFView(ObjectId objID)
        throws PhoenixException
    {
        super(StatusUpdateLWFViewDef.STATUSUPDATELWFVIEW_DEF, objID);
    }    
    
// Setters
    public void setStatusUpdateViewId(ObjectId statusUpdateViewId)
        throws PhoenixException
    {
      setIdField(0, statusUpdateViewId);
    }
    
    public void setStatusUpdateViewName(String statusUpdateViewName)
        throws PhoenixException
    {
      setStringField(1, statusUpdateViewName);
    }
    
    public void setUserId(ObjectId userId)
        throws PhoenixException
    {
      // User id sits in slot 3 and user name in slot 4, the reverse of their order in the
      // StatusUpdateFilter record. getUserId and getUserName here read the same slots.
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
      setInt(5, associatedUsers);
    }
    
    public void setStatusUpdateViewUserIdArray(int index, String statusUpdateViewUserIdArray)
        throws PhoenixException
    {
      // Writes one element of list slot 6 at the caller's index. getStatusUpdateViewUserIdArray
      // reads that element back with the same slot and index.
      setStringAt(6, index, statusUpdateViewUserIdArray);
    }
    
    public void setStatusUpdateViewUserNameArray(int index, String statusUpdateViewUserNameArray)
        throws PhoenixException
    {
      setStringAt(7, index, statusUpdateViewUserNameArray);
    }
    
    public void setGroupCalc(String groupCalc)
        throws PhoenixException
    {
      setStringField(8, groupCalc);
    }
    
    public void setSelectedColumns(String selectedColumns)
        throws PhoenixException
    {
      setStringField(9, selectedColumns);
    }
    
    public void setGroupColumns(String groupColumns)
        throws PhoenixException
    {
      setStringField(10, groupColumns);
    }
    
    public void setFilter(StatusUpdateFilterType filter)
        throws PhoenixException
    {
      // The enum is stored as its toString text. A null filter fails on the toString call with a
      // NullPointerException before setStringField is reached, so nothing is written.
      setStringField(11, filter.toString());
    }
    
    public void setFiltersOperator(String filtersOperator)
        throws PhoenixException
    {
      setStringField(12, filtersOperator);
    }
    
    public void setFiltersList(String filtersList)
        throws PhoenixException
    {
      setStringField(13, filtersList);
    }
    
    public void setViewConfig(LongString viewConfig)
        throws PhoenixException
    {
      // Slots 14 to 17 all go through setLongString and getLongString, so each takes and returns a
      // LongString rather than a plain String.
      setLongString(14, viewConfig);
    }
    
    public void setStatusHeld(LongString statusHeld)
        throws PhoenixException
    {
      setLongString(15, statusHeld);
    }
    
    public void setStatusPending(LongString statusPending)
        throws PhoenixException
    {
      setLongString(16, statusPending);
    }
    
    public void setStatusRejected(LongString statusRejected)
        throws PhoenixException
    {
      setLongString(17, statusRejected);
    }
    
// Getters
    public ObjectId getStatusUpdateViewId()
        throws PhoenixException
    {
      return getIdField(0);
    }
    
    public String getStatusUpdateViewName()
        throws PhoenixException
    {
      return getString(1);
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
    
    public String getStatusUpdateViewUserIdArray(int index)
        throws PhoenixException
    {
      // Reads one element of list slot 6. The index goes to getStringListItem without any check in
      // this class.
      return getStringListItem(6, index);
    }
    
    public String getStatusUpdateViewUserNameArray(int index)
        throws PhoenixException
    {
      return getStringListItem(7, index);
    }
    
    public String getGroupCalc()
        throws PhoenixException
    {
      return getString(8);
    }
    
    public String getSelectedColumns()
        throws PhoenixException
    {
      return getString(9);
    }
    
    public String getGroupColumns()
        throws PhoenixException
    {
      return getString(10);
    }
    
    public StatusUpdateFilterType getFilter()
        throws PhoenixException
    {
      // Reads the raw text first and leaves getStatusUpdateFilterType to map it back to an enum
      // value. What comes back for an empty or unrecognised stored string therefore depends on
      // that lookup.
      String sType = getString(11);
      return StatusUpdateFilterType.getStatusUpdateFilterType(sType);
    }
    
    public String getFiltersOperator()
        throws PhoenixException
    {
      return getString(12);
    }
    
    public String getFiltersList()
        throws PhoenixException
    {
      return getString(13);
    }
    
    public LongString getViewConfig()
        throws PhoenixException
    {
      return getLongString(14);
    }
    
    public LongString getStatusHeld()
        throws PhoenixException
    {
      return getLongString(15);
    }
    
    public LongString getStatusPending()
        throws PhoenixException
    {
      return getLongString(16);
    }
    
    public LongString getStatusRejected()
        throws PhoenixException
    {
      return getLongString(17);
    }
}
