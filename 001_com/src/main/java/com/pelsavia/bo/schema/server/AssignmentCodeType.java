/*
 * Exposes one assignment-code-type record, defined by
 * AssignmentCodeTypeDef.ASSIGNMENTCODETYPE_DEF, through typed accessors that each call an indexed
 * BusinessObject getter or setter. The two constructors bind the same definition and differ only
 * in the object id they pass up. Slots 0 to 4 and 10 to 15 are writable, while slots 5 to 9 have
 * getters only. For every writable slot the setter and getter use the same number and a matching
 * typed call (id, int, string, YesNo, date or boolean).
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.AssignmentCodeTypeDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;

import java.sql.Date;

/**
 * This class is used to map to and from AssignmentCodeType Business Objects in the
 * database.
 * 
 */
public class AssignmentCodeType extends BusinessObject
{
    /**
     * Creates a new AssignmentCodeType without an object id.
     */
    public AssignmentCodeType() throws PhoenixException
    {
        super(AssignmentCodeTypeDef.ASSIGNMENTCODETYPE_DEF, null);
    }

    /**
     * Retrieve the AssignmentCodeType for the given object id
     * @param objID ObjectId of the existing managed obj.
     */
    public AssignmentCodeType(ObjectId objID)
        throws PhoenixException
    {
        // Binds the same definition as the no-id constructor, so both forms share one slot layout.
        super(AssignmentCodeTypeDef.ASSIGNMENTCODETYPE_DEF, objID);
    }

    //getters and setters

    public void setAssignmentCodeTypeId(ObjectId assignmentCodeTypeId)
        throws PhoenixException
    {
        setIdField(0, assignmentCodeTypeId);
    }
    
    public void setSequenceNum(int sequenceNum)
        throws PhoenixException
    {
        setInt(1, sequenceNum);
    }
    
    public void setAssignmentCodeType(String assignmentCodeType)
        throws PhoenixException
    {
        setStringField(2, assignmentCodeType);
    }
    
    public void setMaxCodeLength(int maxCodeLength)
        throws PhoenixException
    {
        // Same property name as AssignmentCode's slot 7, but this writes slot 3 of this object
        // only.
        setInt(3, maxCodeLength);
    }
    
    public void setSecureCodeFlag(YesNo secureCodeFlag)
        throws PhoenixException
    {
        // Stored through setYesNo and read with getYesNo, so the wrapper type is kept on both
        // sides rather than turned into a boolean.
        setYesNo(4, secureCodeFlag);
    }
    
    public void setEnterpriseDataUsage(int enterpriseDataUsage)
        throws PhoenixException
    {
        // Jumps from slot 4 to 10 because slots 5 to 9 (create and update dates and users, and the
        // upper type name) are read-only here.
        setInt(10, enterpriseDataUsage);
    }
    
    public void setUsed(String used)
        throws PhoenixException
    {
        // Held as a String rather than a boolean, so any text is accepted without a check.
        setStringField(11, used);
    }
    
    public void setCurrentProjectCount(String currentProjectCount)
        throws PhoenixException
    {
        // Project counts are strings, so no numeric range or sign is checked; a caller converts
        // the number to text first.
        setStringField(12, currentProjectCount);
    }
    
    public void setOldProjectCount(String oldProjectCount)
        throws PhoenixException
    {
        setStringField(13, oldProjectCount);
    }
    
    public void setLastUsedDate(Date lastUsedDate)
        throws PhoenixException
    {
        // Slot 14 uses java.sql.Date, as do the read-only dates in slots 5 and 6.
        setDate(14, lastUsedDate);
    }
    
    public void setSelectColumn(boolean selectColumn)
        throws PhoenixException
    {
        // The only boolean slot in this class; it is written with setBooleanField and read with
        // getBoolean.
        setBooleanField(15, selectColumn);
    }
    
    public ObjectId getAssignmentCodeTypeId()
        throws PhoenixException
    {
        return getIdField(0);
    }
    
    public int getSequenceNum()
        throws PhoenixException
    {
        return getInt(1);
    }
    
    public String getAssignmentCodeType()
        throws PhoenixException
    {
        return getString(2);
    }
    
    public int getMaxCodeLength()
        throws PhoenixException
    {
        return getInt(3);
    }
    
    public YesNo getSecureCodeFlag()
        throws PhoenixException
    {
        return getYesNo(4);
    }
    
    public Date getCreateDate()
        throws PhoenixException
    {
        return getDate(5);
    }
    
    public Date getLastUpdateDate()
        throws PhoenixException
    {
        return getDate(6);
    }
    
    public String getCreateUser()
        throws PhoenixException
    {
        return getString(7);
    }
    
    public String getLastUpdateUser()
        throws PhoenixException
    {
        return getString(8);
    }
    
    public String getUpperAssignmentCodeType()
        throws PhoenixException
    {
        // No setter in this class writes slot 9, so setAssignmentCodeType (slot 2) does not set
        // this value here.
        return getString(9);
    }
    
    public int getEnterpriseDataUsage()
        throws PhoenixException
    {
        return getInt(10);
    }
    
    public String getUsed()
        throws PhoenixException
    {
        return getString(11);
    }
    
    public String getCurrentProjectCount()
        throws PhoenixException
    {
        return getString(12);
    }
    
    public String getOldProjectCount()
        throws PhoenixException
    {
        return getString(13);
    }
    
    public Date getLastUsedDate()
        throws PhoenixException
    {
        return getDate(14);
    }
    
    public boolean getSelectColumn()
        throws PhoenixException
    {
        // Reads slot 15 as a primitive boolean, matching setSelectColumn.
        return getBoolean(15);
    }
    
}
