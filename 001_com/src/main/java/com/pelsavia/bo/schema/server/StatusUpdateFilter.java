/*
 * Typed wrapper over a BusinessObject record whose layout comes from
 * StatusUpdateFilterDef.STATUSUPDATEFILTER_DEF. Each getter and setter forwards to an inherited
 * slot accessor at a fixed position from 0 to 13 and does no conversion itself. Scalar slots are
 * read and written whole. The two list slots, 5 and 6, are handled one element at a time by index,
 * and slot 9 holds a LongString rather than a String. Every accessor passes on any
 * PhoenixException that the inherited call raises.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.StatusUpdateFilterDef;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;

public class StatusUpdateFilter extends BusinessObject
{
    /**
     * Passes null as the id to the inherited constructor. The ObjectId overload below passes the
     * caller's id together with the same definition.
     */
    public StatusUpdateFilter()
        throws PhoenixException
    {
        super(StatusUpdateFilterDef.STATUSUPDATEFILTER_DEF, null);
    }

    public StatusUpdateFilter(ObjectId objID)
        throws PhoenixException
    {
        super(StatusUpdateFilterDef.STATUSUPDATEFILTER_DEF, objID);
    }    
    
// Setters
    public void setStatusUpdateFilterId(ObjectId statusUpdateFilterId)
        throws PhoenixException
    {
      // The slot number is a position handed to the inherited accessor, so a property's setter and
      // getter must keep the same number, as slot 0 does here and in getStatusUpdateFilterId.
      setIdField(0, statusUpdateFilterId);
    }
    
    public void setStatusUpdateFilterName(String statusUpdateFilterName)
        throws PhoenixException
    {
      setStringField(1, statusUpdateFilterName);
    }
    
    public void setUserName(String userName)
        throws PhoenixException
    {
      setStringField(2, userName);
    }
    
    public void setUserId(ObjectId userId)
        throws PhoenixException
    {
      setIdField(3, userId);
    }
    
    public void setAssociatedUsers(int associatedUsers)
        throws PhoenixException
    {
      setInt(4, associatedUsers);
    }
    
    /**
     * Writes one element of list slot 5 at the given index instead of replacing the whole list.
     * getStatusUpdateFilterUserIdArray reads it back with getStringListItem on the same slot and
     * index.
     */
    public void setStatusUpdateFilterUserIdArray(int index, String statusUpdateFilterUserIdArray)
        throws PhoenixException
    {
      setStringAt(5, index, statusUpdateFilterUserIdArray);
    }
    
    public void setStatusUpdateFilterUserNameArray(int index, String statusUpdateFilterUserNameArray)
        throws PhoenixException
    {
      // Uses the same element-wise write as the slot 5 setter, but on list slot 6. Each list takes
      // its own index argument.
      setStringAt(6, index, statusUpdateFilterUserNameArray);
    }
    
    public void setGroupCalc(String groupCalc)
        throws PhoenixException
    {
      setStringField(7, groupCalc);
    }
    
    public void setFilterCriteria(String filterCriteria)
        throws PhoenixException
    {
      setStringField(8, filterCriteria);
    }
    
    public void setFilterCriteriaConfig(LongString filterCriteriaConfig)
        throws PhoenixException
    {
      // Slot 9 is the only LongString slot in this record. It is written with setLongString and
      // read back with getLongString in getFilterCriteriaConfig.
      setLongString(9, filterCriteriaConfig);
    }
    
    public void setFilterType(String filterType)
        throws PhoenixException
    {
      setStringField(10, filterType);
    }
    
    public void setShowInToolbar(boolean showInToolbar)
        throws PhoenixException
    {
      // The boolean is written through setBooleanField and read through getBoolean in
      // getShowInToolbar, both on slot 11.
      setBooleanField(11, showInToolbar);
    }
    
    public void setAccessLevel(String accessLevel)
        throws PhoenixException
    {
      setStringField(12, accessLevel);
    }
    
    public void setFilterGroup(String filterGroup)
        throws PhoenixException
    {
      setStringField(13, filterGroup);
    }
    
// Getters
    public ObjectId getStatusUpdateFilterId()
        throws PhoenixException
    {
      return getIdField(0);
    }
    
    public String getStatusUpdateFilterName()
        throws PhoenixException
    {
      return getString(1);
    }
    
    public String getUserName()
        throws PhoenixException
    {
      return getString(2);
    }
    
    public ObjectId getUserId()
        throws PhoenixException
    {
      return getIdField(3);
    }
    
    public int getAssociatedUsers()
        throws PhoenixException
    {
      return getInt(4);
    }
    
    public String getStatusUpdateFilterUserIdArray(int index)
        throws PhoenixException
    {
      // Reads a single element of list slot 5. The index is passed to the inherited
      // getStringListItem without any check in this class.
      return getStringListItem(5, index);
    }
    
    public String getStatusUpdateFilterUserNameArray(int index)
        throws PhoenixException
    {
      return getStringListItem(6, index);
    }
    
    public String getGroupCalc()
        throws PhoenixException
    {
      return getString(7);
    }
    
    public String getFilterCriteria()
        throws PhoenixException
    {
      return getString(8);
    }
    
    public LongString getFilterCriteriaConfig()
        throws PhoenixException
    {
      return getLongString(9);
    }
    
    public String getFilterType()
        throws PhoenixException
    {
      return getString(10);
    }
    
    public boolean getShowInToolbar()
        throws PhoenixException
    {
      return getBoolean(11);
    }
    
    public String getAccessLevel()
        throws PhoenixException
    {
      return getString(12);
    }
    
    public String getFilterGroup()
        throws PhoenixException
    {
      return getString(13);
    }
}
