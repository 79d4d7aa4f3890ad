/*
 * Represents an assignment-create record bound to AssignmentCreateDef.ASSIGNMENTCREATE_DEF, with
 * typed accessors that read and write numbered slots through BusinessObject. Ids, strings and
 * scheduling values (Unit, BeginDate, EndDate, Duration) pass unchanged to the matching superclass
 * call. The two enum-valued slots, 5 and 21, are stored as the enum's toString text and turned
 * back into a constant by that enum's static lookup on read. Slots 4, 14 to 17 and 19 have getters
 * only.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.AssignmentCreateDef;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;
import com.pelsavia.enm.ApprovalStatus;
import com.pelsavia.enm.ResourceType;

import java.sql.Date;

/**
 * This class is used to map to and from AssignmentCreate Business Objects in the
 * database.
 * 
 */
public class AssignmentCreate extends BusinessObject
{
    /**
     * Creates a new AssignmentCreate without an object id.
     */
    public AssignmentCreate() throws PhoenixException
    {
        super(AssignmentCreateDef.ASSIGNMENTCREATE_DEF, null);
    }

    /**
     * Retrieve the AssignmentCreate for the given object id
     * @param objID ObjectId of the existing managed obj.
     */
    public AssignmentCreate(ObjectId objID)
        throws PhoenixException
    {
        // Uses the same definition as the no-id constructor; only the id handed to the superclass
        // differs.
        super(AssignmentCreateDef.ASSIGNMENTCREATE_DEF, objID);
    }

    //getters and setters

    public void setTransactionId(ObjectId transactionId)
        throws PhoenixException
    {
        setIdField(0, transactionId);
    }
    
    public void setAssignmentId(ObjectId assignmentId)
        throws PhoenixException
    {
        setIdField(1, assignmentId);
    }
    
    public void setAssignmentCreateId(ObjectId assignmentCreateId)
        throws PhoenixException
    {
        setIdField(2, assignmentCreateId);
    }
    
    public void setProjectId(ObjectId projectId)
        throws PhoenixException
    {
        setIdField(3, projectId);
    }
    
    public void setApprovalStatus(ApprovalStatus approvalStatus)
        throws PhoenixException
    {
        // Java null and the enum's NULL constant are both refused with PhoenixException before
        // anything is written. For example, passing ApprovalStatus.NULL throws and leaves slot 5
        // as it was.
        if(approvalStatus == null || approvalStatus == ApprovalStatus.NULL)
            throw new PhoenixException("ApprovalStatus cannot be null.");
        // Stores the constant's toString text. getApprovalStatus later passes that text to
        // ApprovalStatus.getApprovalStatus, so the round trip returns the same constant only if
        // that lookup accepts this text.
        setStringField(5, approvalStatus.toString());
    }
    
    public void setRemainingUnits(Unit remainingUnits)
        throws PhoenixException
    {
        setUnit(6, remainingUnits);
    }
    
    public void setActualUnits(Unit actualUnits)
        throws PhoenixException
    {
        setUnit(7, actualUnits);
    }
    
    public void setAssignmentIsRead(String assignmentIsRead)
        throws PhoenixException
    {
        // A String, not a boolean, so any text is stored unchecked.
        setStringField(8, assignmentIsRead);
    }
    
    public void setActualStart(BeginDate actualStart)
        throws PhoenixException
    {
        // Start is a BeginDate in slot 9 and finish an EndDate in slot 10. Each goes through the
        // setter for its own type, and this class does not check that start comes before finish.
        setBeginDate(9, actualStart);
    }
    
    public void setActualFinish(EndDate actualFinish)
        throws PhoenixException
    {
        setEndDate(10, actualFinish);
    }
    
    public void setRemainingDuration(Duration remainingDuration)
        throws PhoenixException
    {
        // Remaining duration (slot 11) and remaining finish (slot 12) are written separately, so
        // this class does not keep them consistent with each other.
        setDuration(11, remainingDuration);
    }
    
    public void setRemainingFinish(EndDate remainingFinish)
        throws PhoenixException
    {
        setEndDate(12, remainingFinish);
    }
    
    public void setActivityId(ObjectId activityId)
        throws PhoenixException
    {
        setIdField(13, activityId);
    }
    
    public void setResourceId(ObjectId resourceId)
        throws PhoenixException
    {
        // Skips from slot 13 to 18 because slots 14 to 17 (request user ids and names, and the WBS
        // id) are read-only here.
        setIdField(18, resourceId);
    }
    
    public void setResourceShortName(String resourceShortName)
        throws PhoenixException
    {
        // Slot 20; the resource name in slot 19 has no setter, so only the short name can be set
        // through this class.
        setStringField(20, resourceShortName);
    }
    
    public void setAssignmentResourceType(ResourceType assignmentResourceType)
        throws PhoenixException
    {
        // Same guard as setApprovalStatus: null or ResourceType.NULL throws PhoenixException, and
        // slot 21 is not written.
        if(assignmentResourceType == null || assignmentResourceType == ResourceType.NULL)
            throw new PhoenixException("AssignmentResourceType cannot be null.");
        setStringField(21, assignmentResourceType.toString());
    }
    
    public ObjectId getTransactionId()
        throws PhoenixException
    {
        return getIdField(0);
    }
    
    public ObjectId getAssignmentId()
        throws PhoenixException
    {
        return getIdField(1);
    }
    
    public ObjectId getAssignmentCreateId()
        throws PhoenixException
    {
        return getIdField(2);
    }
    
    public ObjectId getProjectId()
        throws PhoenixException
    {
        return getIdField(3);
    }
    
    public Date getTransactionDate()
        throws PhoenixException
    {
        // The transaction date in slot 4 has no setter in this class.
        return getDate(4);
    }
    
    public ApprovalStatus getApprovalStatus()
        throws PhoenixException
    {
        // Reads the raw text and leaves its conversion to ApprovalStatus.getApprovalStatus, which
        // decides what an empty or unrecognised string maps to.
        String sType = getString(5);
        return ApprovalStatus.getApprovalStatus(sType);
    }
    
    public Unit getRemainingUnits()
        throws PhoenixException
    {
        return getUnit(6);
    }
    
    public Unit getActualUnits()
        throws PhoenixException
    {
        return getUnit(7);
    }
    
    public String getAssignmentIsRead()
        throws PhoenixException
    {
        return getString(8);
    }
    
    public BeginDate getActualStart()
        throws PhoenixException
    {
        return getBeginDate(9);
    }
    
    public EndDate getActualFinish()
        throws PhoenixException
    {
        return getEndDate(10);
    }
    
    public Duration getRemainingDuration()
        throws PhoenixException
    {
        return getDuration(11);
    }
    
    public EndDate getRemainingFinish()
        throws PhoenixException
    {
        return getEndDate(12);
    }
    
    public ObjectId getActivityId()
        throws PhoenixException
    {
        return getIdField(13);
    }
    
    public ObjectId getRequestUserId()
        throws PhoenixException
    {
        // Slots 14 to 17 are filled only by the superclass side, so these getters return whatever
        // the object holds there.
        return getIdField(14);
    }
    
    public ObjectId getWbsId()
        throws PhoenixException
    {
        return getIdField(15);
    }
    
    public String getRequestUserName()
        throws PhoenixException
    {
        return getString(16);
    }
    
    public String getRequestUserActualName()
        throws PhoenixException
    {
        return getString(17);
    }
    
    public ObjectId getResourceId()
        throws PhoenixException
    {
        return getIdField(18);
    }
    
    public String getResourceName()
        throws PhoenixException
    {
        return getString(19);
    }
    
    public String getResourceShortName()
        throws PhoenixException
    {
        return getString(20);
    }
    
    public ResourceType getAssignmentResourceType()
        throws PhoenixException
    {
        // Reverses setAssignmentResourceType through ResourceType.getResourceType; conversion of
        // unknown text is up to that method.
        String sType = getString(21);
        return ResourceType.getResourceType(sType);
    }
    
}
