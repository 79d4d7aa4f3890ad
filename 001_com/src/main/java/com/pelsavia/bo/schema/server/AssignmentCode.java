/*
 * Wraps one assignment-code record as a BusinessObject bound to
 * AssignmentCodeDef.ASSIGNMENTCODE_DEF, and exposes its fields through typed accessors. Each
 * accessor passes straight to an indexed superclass getter or setter. Both constructors use the
 * same definition, so every instance has the same slot layout. Setters exist only for slots 0 to
 * 7, 9 and 11, so slots 8, 10 and 12 to 18 can be read here but not written. A property's setter
 * and getter use the same slot number.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.AssignmentCodeDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;

import java.sql.Date;

/**
 * This class is used to map to and from AssignmentCode Business Objects in the
 * database.
 * 
 */
public class AssignmentCode extends BusinessObject
{
    /**
     * Creates a new AssignmentCode without an object id.
     */
    public AssignmentCode() throws PhoenixException
    {
        super(AssignmentCodeDef.ASSIGNMENTCODE_DEF, null);
    }

    /**
     * Retrieve the AssignmentCode for the given object id
     * @param objID ObjectId of the existing managed obj.
     */
    public AssignmentCode(ObjectId objID)
        throws PhoenixException
    {
        // Same definition constant as the no-id constructor; only the id argument differs.
        super(AssignmentCodeDef.ASSIGNMENTCODE_DEF, objID);
    }

    //getters and setters

    public void setAssignmentCodeTypeId(ObjectId assignmentCodeTypeId)
        throws PhoenixException
    {
        // Slot 0 is shared with getAssignmentCodeTypeId, so changing the number in one of them
        // alone would make the value read back from a different slot.
        setIdField(0, assignmentCodeTypeId);
    }
    
    public void setParentAssignmentCodeId(ObjectId parentAssignmentCodeId)
        throws PhoenixException
    {
        setIdField(1, parentAssignmentCodeId);
    }
    
    public void setAssignmentCodeId(ObjectId assignmentCodeId)
        throws PhoenixException
    {
        setIdField(2, assignmentCodeId);
    }
    
    public void setSequenceNum(int sequenceNum)
        throws PhoenixException
    {
        // Slot 3 goes through setInt and is read with getInt, whereas slots 4 to 6 use the string
        // calls; the typed call on each side must agree.
        setInt(3, sequenceNum);
    }
    
    public void setAssignmentCodeShortName(String assignmentCodeShortName)
        throws PhoenixException
    {
        setStringField(4, assignmentCodeShortName);
    }
    
    public void setUpperAssignmentCodeShortName(String upperAssignmentCodeShortName)
        throws PhoenixException
    {
        // Writes slot 5, which getUpperAssignmentCodeShortName reads back. getUpperShortName reads
        // slot 12, a different slot, so this setter does not supply that getter's value.
        setStringField(5, upperAssignmentCodeShortName);
    }
    
    public void setAssignmentCodeName(String assignmentCodeName)
        throws PhoenixException
    {
        setStringField(6, assignmentCodeName);
    }
    
    public void setMaxCodeLength(int maxCodeLength)
        throws PhoenixException
    {
        setInt(7, maxCodeLength);
    }
    
    public void setTypeSequenceNumber(int typeSequenceNumber)
        throws PhoenixException
    {
        // Jumps from slot 7 to 9 because slot 8, returned by getAssignmentCodeType, has no setter
        // in this class.
        setInt(9, typeSequenceNumber);
    }
    
    public void setAssignmentCodeConcatName(String assignmentCodeConcatName)
        throws PhoenixException
    {
        // Slot 11; slot 10, read by getUpperAssignmentCodeType, likewise has no setter here.
        setStringField(11, assignmentCodeConcatName);
    }
    
    public ObjectId getAssignmentCodeTypeId()
        throws PhoenixException
    {
        return getIdField(0);
    }
    
    public ObjectId getParentAssignmentCodeId()
        throws PhoenixException
    {
        return getIdField(1);
    }
    
    public ObjectId getAssignmentCodeId()
        throws PhoenixException
    {
        return getIdField(2);
    }
    
    public int getSequenceNum()
        throws PhoenixException
    {
        return getInt(3);
    }
    
    public String getAssignmentCodeShortName()
        throws PhoenixException
    {
        return getString(4);
    }
    
    public String getUpperAssignmentCodeShortName()
        throws PhoenixException
    {
        return getString(5);
    }
    
    public String getAssignmentCodeName()
        throws PhoenixException
    {
        return getString(6);
    }
    
    public int getMaxCodeLength()
        throws PhoenixException
    {
        return getInt(7);
    }
    
    public String getAssignmentCodeType()
        throws PhoenixException
    {
        // Slot 8 is readable only; this class offers no way to change it.
        return getString(8);
    }
    
    public int getTypeSequenceNumber()
        throws PhoenixException
    {
        return getInt(9);
    }
    
    public String getUpperAssignmentCodeType()
        throws PhoenixException
    {
        return getString(10);
    }
    
    public String getAssignmentCodeConcatName()
        throws PhoenixException
    {
        return getString(11);
    }
    
    public String getUpperShortName()
        throws PhoenixException
    {
        // Reads slot 12, not slot 5 written by setUpperAssignmentCodeShortName.
        return getString(12);
    }
    
    public String getUpperAssignmentCodeName()
        throws PhoenixException
    {
        return getString(13);
    }
    
    public YesNo getSecureCodeFlag()
        throws PhoenixException
    {
        // Returns the YesNo wrapper rather than a boolean. AssignmentCodeType has a writable flag
        // of the same name at its own slot 4, but here slot 14 is read-only.
        return getYesNo(14);
    }
    
    public Date getCreateDate()
        throws PhoenixException
    {
        // Slots 15 to 18 hold the create and update dates and users as java.sql.Date and String
        // values, and none of them has a setter in this class.
        return getDate(15);
    }
    
    public Date getLastUpdateDate()
        throws PhoenixException
    {
        return getDate(16);
    }
    
    public String getCreateUser()
        throws PhoenixException
    {
        return getString(17);
    }
    
    public String getLastUpdateUser()
        throws PhoenixException
    {
        return getString(18);
    }
    
}
