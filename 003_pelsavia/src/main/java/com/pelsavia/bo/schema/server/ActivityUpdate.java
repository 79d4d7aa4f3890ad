/*
 * Maps one row of the ActivityUpdate table onto a BusinessObject laid out by
 * ActivityUpdateDef.ACTIVITYUPDATE_DEF, reading and writing each column through a fixed slot index
 * passed to the inherited typed accessors. Slots 7 to 24 hold pending and override copies of the
 * same progress values (remaining duration, actual start and finish, percent complete, labor and
 * nonlabor units, expected finish), each pair in adjacent slots. Several columns, such as the WBS
 * id, transaction date, request-user details, approval date and reviewer, have getters only. The
 * approval status is the one value checked before storage and is kept in its string form.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ActivityUpdateDef;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Percent;
import com.pelsavia.common.value.Unit;
import com.pelsavia.enm.ApprovalStatus;

import java.sql.Date;

/**
 * The ActivityUpdate class is a specialized
 * {@link com.pelsavia.bo.base.server.BusinessObject}
 * that encapsulates the information for the ActivityUpdate table.
 */
public class ActivityUpdate extends BusinessObject
{

    public ActivityUpdate ()
        throws PhoenixException
    {
        super (ActivityUpdateDef.ACTIVITYUPDATE_DEF, null);
    }

    public ActivityUpdate (ObjectId objId)
        throws PhoenixException
    {
        super (ActivityUpdateDef.ACTIVITYUPDATE_DEF, objId);
    }

    public void setActivityUpdateId (ObjectId activityUpdateId)
        throws PhoenixException
    {
        // Slots 0 to 3 are the record, transaction, activity and project ids, all writable; the
        // setters skip slot 4.
        setObjectId (0, activityUpdateId);
    }

    public void setTransactionId (ObjectId transactionId)
        throws PhoenixException
    {
        setObjectId (1, transactionId);
    }

    public void setActivityId (ObjectId activityId)
        throws PhoenixException
    {
        setObjectId (2, activityId);
    }

    public void setProjectId (ObjectId projectId)
        throws PhoenixException
    {
        setObjectId (3, projectId);
    }

    public void setApprovalStatus (ApprovalStatus approvalStatus)
        throws PhoenixException
    {
        // Both a Java null and the ApprovalStatus.NULL constant are rejected with a
        // PhoenixException, so slot 6 can only receive a real status through this method; the
        // check runs before setString, so on failure the earlier value stays in place.
        if (approvalStatus == null || approvalStatus == ApprovalStatus.NULL)
        {
            throw new PhoenixException("ApprovalStatus cannot be null.");
        }
        // Stored as text; getApprovalStatus turns it back into the enum, so the text produced here
        // must be accepted by ApprovalStatus.getApprovalStatus.
        setString (6, approvalStatus.toString());
    }

    public void setOverrideRemainingDuration (Duration overrideRemainingDuration)
        throws PhoenixException
    {
        // For the first three pairs the override value sits in the lower slot and the pending
        // value in the next one: 7 and 8 for duration, 9 and 10 for start, 11 and 12 for finish.
        setDuration (7, overrideRemainingDuration);
    }

    public void setPendingRemainingDuration (Duration pendingRemainingDuration)
        throws PhoenixException
    {
        setDuration (8, pendingRemainingDuration);
    }

    public void setOverrideActualStart (BeginDate overrideActualStart)
        throws PhoenixException
    {
        setBeginDate (9, overrideActualStart);
    }

    public void setPendingActualStart (BeginDate pendingActualStart)
        throws PhoenixException
    {
        setBeginDate (10, pendingActualStart);
    }

    public void setOverrideActualFinish (EndDate overrideActualFinish)
        throws PhoenixException
    {
        setEndDate (11, overrideActualFinish);
    }

    public void setPendingActualFinish (EndDate pendingActualFinish)
        throws PhoenixException
    {
        setEndDate (12, pendingActualFinish);
    }

    public void setPendingPercentComplete (Percent pendingPercentComplete)
        throws PhoenixException
    {
        // From slot 13 on the order flips: pending takes the lower slot and override the higher
        // one (13 and 14 for percent, 15/16 through 21/22 for units, 23 and 24 for expected
        // finish), so a matching setter and getter must always use the same index.
        setPercent (13, pendingPercentComplete);
    }

    public void setOverridePercentComplete (Percent overridePercentComplete)
        throws PhoenixException
    {
        setPercent (14, overridePercentComplete);
    }

    public void setPendingActualLaborUnits (Unit pendingActualLaborUnits)
        throws PhoenixException
    {
        // Labor and nonlabor units, actual and remaining, fill slots 15 to 22 as four
        // pending/override pairs of Unit values.
        setUnit (15, pendingActualLaborUnits);
    }

    public void setOverrideActualLaborUnits (Unit overrideActualLaborUnits)
        throws PhoenixException
    {
        setUnit (16, overrideActualLaborUnits);
    }

    public void setPendingActualNonLaborUnits (Unit pendingActualNonLaborUnits)
        throws PhoenixException
    {
        setUnit (17, pendingActualNonLaborUnits);
    }

    public void setOverrideActualNonLaborUnits (Unit overrideActualNonLaborUnits)
        throws PhoenixException
    {
        setUnit (18, overrideActualNonLaborUnits);
    }

    public void setPendingRemainingLaborUnits (Unit pendingRemainingLaborUnits)
        throws PhoenixException
    {
        setUnit (19, pendingRemainingLaborUnits);
    }

    public void setOverrideRemainingLaborUnits (Unit overrideRemainingLaborUnits)
        throws PhoenixException
    {
        setUnit (20, overrideRemainingLaborUnits);
    }

    public void setPendingRemainingNonLaborUnits (Unit pendingRemainingNonLaborUnits)
        throws PhoenixException
    {
        setUnit (21, pendingRemainingNonLaborUnits);
    }

    public void setOverrideRemainingNonLaborUnits (Unit overrideRemainingNonLaborUnits)
        throws PhoenixException
    {
        setUnit (22, overrideRemainingNonLaborUnits);
    }

    public void setPendingExpectedFinish (EndDate pendingExpectedFinish)
        throws PhoenixException
    {
        setEndDate (23, pendingExpectedFinish);
    }

    public void setOverrideExpectedFinish (EndDate overrideExpectedFinish)
        throws PhoenixException
    {
        setEndDate (24, overrideExpectedFinish);
    }

    public void setApprovalUserId (ObjectId approvalUserId)
        throws PhoenixException
    {
        // After slot 24, only the approval user id and name (30, 31) and the held date (35) can be
        // written; slots 25 to 29, 32 to 34 and 36 are read-only here.
        setObjectId (30, approvalUserId);
    }

    public void setApprovalUserName (String approvalUserName)
        throws PhoenixException
    {
        setString (31, approvalUserName);
    }

    public void setHeldDate (Date heldDate)
        throws PhoenixException
    {
        // The held date is a java.sql.Date rather than one of the BeginDate or EndDate types used
        // for the progress dates.
        setDate (35, heldDate);
    }

    public ObjectId getActivityUpdateId ()
        throws PhoenixException
    {
        return getObjectId (0);
    }

    public ObjectId getTransactionId ()
        throws PhoenixException
    {
        return getObjectId (1);
    }

    public ObjectId getActivityId ()
        throws PhoenixException
    {
        return getObjectId (2);
    }

    public ObjectId getProjectId ()
        throws PhoenixException
    {
        return getObjectId (3);
    }

    public ObjectId getWbsId ()
        throws PhoenixException
    {
        // The WBS id in slot 4 has no setter in this class, even though the activity and project
        // ids next to it do.
        return getObjectId (4);
    }

    public Date getTransactionDate ()
        throws PhoenixException
    {
      // Slot 5 is read as a java.sql.Date and has no matching setter.
      return getDate (5);
    }

    public ApprovalStatus getApprovalStatus ()
        throws PhoenixException
    {
        String sType = getString (6);
        // Converts the stored text back with ApprovalStatus.getApprovalStatus; what comes back for
        // unrecognised text is decided by that enum.
        return ApprovalStatus.getApprovalStatus(sType);
    }

    public Duration getOverrideRemainingDuration ()
        throws PhoenixException
    {
        return getDuration (7);
    }

    public Duration getPendingRemainingDuration ()
        throws PhoenixException
    {
        return getDuration (8);
    }

    public BeginDate getOverrideActualStart ()
        throws PhoenixException
    {
        return getBeginDate (9);
    }

    public BeginDate getPendingActualStart ()
        throws PhoenixException
    {
        return getBeginDate (10);
    }

    public EndDate getOverrideActualFinish ()
        throws PhoenixException
    {
        return getEndDate (11);
    }

    public EndDate getPendingActualFinish ()
        throws PhoenixException
    {
        return getEndDate (12);
    }

    public Percent getPendingPercentComplete ()
        throws PhoenixException
    {
        return getPercent (13);
    }

    public Percent getOverridePercentComplete ()
        throws PhoenixException
    {
        return getPercent (14);
    }

    public Unit getPendingActualLaborUnits ()
        throws PhoenixException
    {
        return getUnit (15);
    }

    public Unit getOverrideActualLaborUnits ()
        throws PhoenixException
    {
        return getUnit (16);
    }

    public Unit getPendingActualNonLaborUnits ()
        throws PhoenixException
    {
        return getUnit (17);
    }

    public Unit getOverrideActualNonLaborUnits ()
        throws PhoenixException
    {
        return getUnit (18);
    }

    public Unit getPendingRemainingLaborUnits ()
        throws PhoenixException
    {
        return getUnit (19);
    }

    public Unit getOverrideRemainingLaborUnits ()
        throws PhoenixException
    {
        return getUnit (20);
    }

    public Unit getPendingRemainingNonLaborUnits ()
        throws PhoenixException
    {
        return getUnit (21);
    }

    public Unit getOverrideRemainingNonLaborUnits ()
        throws PhoenixException
    {
        return getUnit (22);
    }

    public EndDate getPendingExpectedFinish ()
        throws PhoenixException
    {
        return getEndDate (23);
    }

    public EndDate getOverrideExpectedFinish ()
        throws PhoenixException
    {
        return getEndDate (24);
    }

    public ObjectId getRequestUserId ()
        throws PhoenixException
    {
        // Slots 25 to 29 describe the requesting user and the calendar and are read-only here.
        return getObjectId (25);
    }

    public ObjectId getCalendarId ()
        throws PhoenixException
    {
        return getObjectId (26);
    }

    public String getRequestUserName ()
        throws PhoenixException
    {
        return getString (27);
    }

    public String getRequestUserActualName ()
        throws PhoenixException
    {
        return getString (28);
    }

    public String getRequestUserEmail ()
        throws PhoenixException
    {
        return getString (29);
    }

    public ObjectId getApprovalUserId ()
        throws PhoenixException
    {
        return getObjectId (30);
    }

    public String getApprovalUserName ()
        throws PhoenixException
    {
        return getString (31);
    }

    public String getApprovalUserActualName ()
        throws PhoenixException
    {
        return getString (32);
    }

    public Date getApprovalDate ()
        throws PhoenixException
    {
      // The approval date and reviewer id (33, 34) are read-only, even though the approval user
      // fields beside them can be set.
      return getDate (33);
    }

    public ObjectId getReviewerUserId ()
        throws PhoenixException
    {
        return getObjectId (34);
    }

    public Date getHeldDate ()
        throws PhoenixException
    {
      return getDate (35);
    }

    public boolean getUpdatedSinceHeld ()
        throws PhoenixException
    {
      // Read as a boolean from slot 36; this class gives no way to set it, including when
      // setHeldDate changes slot 35.
      return getBoolean (36);
    }

}
