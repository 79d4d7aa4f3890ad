/*
 * Gives typed, named access to an assignment-update record kept by the BusinessObject base class
 * under AssignmentUpdateDef.ASSIGNMENTUPDATE_DEF. Each accessor forwards a fixed slot number to an
 * inherited typed getter or setter, so the two methods of one property must share that number.
 * Most quantities appear as an override value and a pending value in neighbouring slots. These
 * pairs cover remaining and actual units, actual start and finish, remaining duration and
 * remaining finish. setApprovalStatus is the only setter that checks its argument. The transaction
 * date, requester details, calendar, WBS, resource, reviewer and updated-since-held flag have
 * getters only.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.AssignmentUpdateDef;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;
import com.pelsavia.enm.ApprovalStatus;

import java.sql.Date;

/**
 * BO for AssignmentUpdate.
 */
public class AssignmentUpdate extends BusinessObject
{
    /**
     * Supplies null as the object id to the base constructor, using the same definition as the id
     * constructor below.
     */
    public AssignmentUpdate()
        throws PhoenixException
    {
        super(AssignmentUpdateDef.ASSIGNMENTUPDATE_DEF, null);
    }

    public AssignmentUpdate(ObjectId objID)
        throws PhoenixException
    {
        super(AssignmentUpdateDef.ASSIGNMENTUPDATE_DEF, objID);
    }

    /**
     * Slots 0 to 3 hold the update, transaction, assignment and project ids; slot 4, read by
     * getTransactionDate, has no setter.
     */
    public void setAssignmentUpdateId(ObjectId assignmentUpdateId)
        throws PhoenixException
    {
        setObjectId(0, assignmentUpdateId);
    }

    public void setTransactionId(ObjectId transactionId)
        throws PhoenixException
    {
        setObjectId(1, transactionId);
    }

    public void setAssignmentId(ObjectId assignmentId)
        throws PhoenixException
    {
        setObjectId(2, assignmentId);
    }

    public void setProjectId(ObjectId projectId)
        throws PhoenixException
    {
        setObjectId(3, projectId);
    }

    /**
     * Throws a PhoenixException for both a Java null and the enum's NULL constant before anything
     * is written, so slot 5 keeps its earlier value when the call fails; any other status is
     * stored as its toString text.
     */
    public void setApprovalStatus(ApprovalStatus approvalStatus)
        throws PhoenixException
    {
        if(approvalStatus == null || approvalStatus == com.pelsavia.enm.ApprovalStatus.NULL)
            throw new PhoenixException( "ApprovalStatus cannot be null." );
        setString(5, approvalStatus.toString());
    }

    /**
     * Override and pending values alternate in adjacent slots from 6 to 15 with override first;
     * for example, remaining units use 6 and 7 and actual start uses 10 and 11.
     */
    public void setOverrideRemainingUnits(Unit overrideRemainingUnits)
        throws PhoenixException
    {
        setUnit(6, overrideRemainingUnits);
    }

    public void setPendingRemainingUnits(Unit pendingRemainingUnits)
        throws PhoenixException
    {
        setUnit(7, pendingRemainingUnits);
    }

    public void setOverrideActualUnits(Unit overrideActualUnits)
        throws PhoenixException
    {
        setUnit(8, overrideActualUnits);
    }

    public void setPendingActualUnits(Unit pendingActualUnits)
        throws PhoenixException
    {
        setUnit(9, pendingActualUnits);
    }

    public void setOverrideActualStart(BeginDate overrideActualStart)
        throws PhoenixException
    {
        setBeginDate(10, overrideActualStart);
    }

    public void setPendingActualStart(BeginDate pendingActualStart)
        throws PhoenixException
    {
        setBeginDate(11, pendingActualStart);
    }

    public void setOverrideActualFinish(EndDate overrideActualFinish)
        throws PhoenixException
    {
        setEndDate(12, overrideActualFinish);
    }

    public void setPendingActualFinish(EndDate pendingActualFinish)
        throws PhoenixException
    {
        setEndDate(13, pendingActualFinish);
    }

    public void setOverrideRemainingDuration(Duration overrideRemainingDuration)
        throws PhoenixException
    {
        setDuration(14, overrideRemainingDuration);
    }

    public void setPendingRemainingDuration(Duration pendingRemainingDuration)
        throws PhoenixException
    {
        setDuration(15, pendingRemainingDuration);
    }

    /**
     * The order flips for remaining finish, where pending is slot 16 and override is slot 17, so
     * following the numbering of the earlier pairs here would swap the two.
     */
    public void setPendingRemainingFinish(EndDate pendingRemainingFinish)
        throws PhoenixException
    {
        setEndDate(16, pendingRemainingFinish);
    }

    public void setOverrideRemainingFinish(EndDate overrideRemainingFinish)
        throws PhoenixException
    {
        setEndDate(17, overrideRemainingFinish);
    }

    /**
     * Slot 20 is writable, but its neighbours 18, 19 and 21 to 23 (requester id, calendar id,
     * requester name, actual name and email) have getters only.
     */
    public void setActivityId(ObjectId activityId)
        throws PhoenixException
    {
        setObjectId(20, activityId);
    }

    /**
     * The approval user id at 24 and the name at 27 can be set, but the approver's actual name at
     * 28 and the reviewer id at 30 can only be read.
     */
    public void setApprovalUserId(ObjectId approvalUserId)
        throws PhoenixException
    {
        setObjectId(24, approvalUserId);
    }

    public void setApprovalUserName(String approvalUserName)
        throws PhoenixException
    {
        setString(27, approvalUserName);
    }

    /**
     * The approval and held dates use plain java.sql.Date values, not the BeginDate or EndDate
     * wrappers used for the start and finish slots.
     */
    public void setApprovalDate(java.sql.Date approvalDate)
        throws PhoenixException
    {
        setDate(29, approvalDate);
    }

    public void setHeldDate(java.sql.Date heldDate)
        throws PhoenixException
    {
        setDate(31, heldDate);
    }

    public ObjectId getAssignmentUpdateId()
        throws PhoenixException
    {
        return getObjectId(0);
    }

    public ObjectId getTransactionId()
        throws PhoenixException
    {
        return getObjectId(1);
    }

    public ObjectId getAssignmentId()
        throws PhoenixException
    {
        return getObjectId(2);
    }

    public ObjectId getProjectId()
        throws PhoenixException
    {
        return getObjectId(3);
    }

    public java.sql.Date getTransactionDate()
        throws PhoenixException
    {
        return getDate(4);
    }

    /**
     * The rejection of null and NULL in setApprovalStatus applies only to writes; this getter
     * passes the stored slot 5 text straight to ApprovalStatus.getApprovalStatus and returns its
     * result unchecked.
     */
    public ApprovalStatus getApprovalStatus()
        throws PhoenixException
    {
        String sType = getString(5);
        return ApprovalStatus.getApprovalStatus(sType);
    }

    public Unit getOverrideRemainingUnits()
        throws PhoenixException
    {
        return getUnit(6);
    }

    public Unit getPendingRemainingUnits()
        throws PhoenixException
    {
        return getUnit(7);
    }

    public Unit getOverrideActualUnits()
        throws PhoenixException
    {
        return getUnit(8);
    }

    public Unit getPendingActualUnits()
        throws PhoenixException
    {
        return getUnit(9);
    }

    public BeginDate getOverrideActualStart()
        throws PhoenixException
    {
        return getBeginDate(10);
    }

    public BeginDate getPendingActualStart()
        throws PhoenixException
    {
        return getBeginDate(11);
    }

    public EndDate getOverrideActualFinish()
        throws PhoenixException
    {
        return getEndDate(12);
    }

    public EndDate getPendingActualFinish()
        throws PhoenixException
    {
        return getEndDate(13);
    }

    public Duration getOverrideRemainingDuration()
        throws PhoenixException
    {
        return getDuration(14);
    }

    public Duration getPendingRemainingDuration()
        throws PhoenixException
    {
        return getDuration(15);
    }

    public EndDate getPendingRemainingFinish()
        throws PhoenixException
    {
        return getEndDate(16);
    }

    public EndDate getOverrideRemainingFinish()
        throws PhoenixException
    {
        return getEndDate(17);
    }

    public ObjectId getRequestUserId()
        throws PhoenixException
    {
        return getObjectId(18);
    }

    public ObjectId getCalendarId()
        throws PhoenixException
    {
        return getObjectId(19);
    }

    public ObjectId getActivityId()
        throws PhoenixException
    {
        return getObjectId(20);
    }

    public String getRequestUserName()
        throws PhoenixException
    {
        return getString(21);
    }

    public String getRequestUserActualName()
        throws PhoenixException
    {
        return getString(22);
    }

    public String getRequestUserEmail()
        throws PhoenixException
    {
        return getString(23);
    }

    public ObjectId getApprovalUserId()
        throws PhoenixException
    {
        return getObjectId(24);
    }

    /**
     * Slots 25 and 26 can only be read here, although AssignmentSummary has setters for its WBS
     * and resource ids.
     */
    public ObjectId getWbsId()
        throws PhoenixException
    {
        return getObjectId(25);
    }

    public ObjectId getResourceId()
        throws PhoenixException
    {
        return getObjectId(26);
    }

    public String getApprovalUserName()
        throws PhoenixException
    {
        return getString(27);
    }

    public String getApprovalUserActualName()
        throws PhoenixException
    {
        return getString(28);
    }

    public java.sql.Date getApprovalDate()
        throws PhoenixException
    {
        return getDate(29);
    }

    public ObjectId getReviewerUserId()
        throws PhoenixException
    {
        return getObjectId(30);
    }

    public java.sql.Date getHeldDate()
        throws PhoenixException
    {
        return getDate(31);
    }

    /**
     * Slot 32 is read as a primitive boolean and has no setter; setHeldDate writes slot 31 and
     * does not change this slot.
     */
    public boolean getUpdatedSinceHeld()
        throws PhoenixException
    {
        return getBoolean(32);
    }
}
