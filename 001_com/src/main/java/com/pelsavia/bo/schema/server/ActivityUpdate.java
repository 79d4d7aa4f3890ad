/*
 * Typed accessors for one activity update row, each keyed by column index on the BusinessObject
 * base, with ActivityUpdateDef as the layout. Most schedule fields come in pending and override
 * pairs whose indexes do not follow one order. For duration, actual start and actual finish the
 * override column comes first (7 before 8, 9 before 10, 11 before 12). From percent complete
 * through constraint date the pending column comes first (13 before 14 up to 31 before 32). Enum
 * columns are stored as the enum's toString text and turned back through each enum's lookup method
 * on read. Columns 2, 4, 5, 33 to 37, 40 to 42 and 51 have getters only.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ActivityUpdateDef;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Percent;
import com.pelsavia.common.value.Unit;
import com.pelsavia.enm.ActivityType;
import com.pelsavia.enm.ApprovalStatus;
import com.pelsavia.enm.ConstraintType;

import java.sql.Date;

/**
 *
 * ActivityUpdate represents one row of its table.
 *
 * Refer to the ActivityUpdateDef class for descriptions of the columns in this object.
 *
 */
public class ActivityUpdate extends BusinessObject
{
    /**
     * Passes null as the object id; the other constructor passes the caller's id with the same
     * definition.
     */
    public ActivityUpdate() throws PhoenixException
    {
        super(ActivityUpdateDef.ACTIVITYUPDATE_DEF, null);
    }

    public ActivityUpdate(ObjectId objID) throws PhoenixException
    {
        // Uses the same ActivityUpdateDef layout as the no-argument constructor, so both forms
        // read and write identical column positions.
        super(ActivityUpdateDef.ACTIVITYUPDATE_DEF, objID);
    }

    // Col.Index=0
    public void setTransactionId(ObjectId transactionId) throws PhoenixException
    {
        setIdField(0, transactionId);
    }

    // Col.Index=1
    public void setActivityId(ObjectId activityId) throws PhoenixException
    {
        setIdField(1, activityId);
    }

    // Col.Index=3
    public void setProjectId(ObjectId projectId) throws PhoenixException
    {
        // The project id sits at 3, skipping column 2 (the WBS id), which has no setter in this
        // class.
        setIdField(3, projectId);
    }

    // Col.Index=6
    public void setApprovalStatus(ApprovalStatus approvalStatus) throws PhoenixException
    {
        // Rejects both a Java null and the ApprovalStatus.NULL constant with the same message, so
        // column 6 cannot be set to a missing status through this method. For example,
        // setApprovalStatus(ApprovalStatus.NULL) throws before setStringField runs.
        if (approvalStatus == null || approvalStatus == ApprovalStatus.NULL)
            throw new PhoenixException("ApprovalStatus cannot be null.");

        // Stores the status as its toString text. getApprovalStatus relies on
        // ApprovalStatus.getApprovalStatus accepting that same text, so a change to toString
        // changes what is read back.
        setStringField(6, approvalStatus.toString());
    }

    // Col.Index=7
    public void setOverrideRemainingDuration(Duration overrideRemainingDuration) throws PhoenixException
    {
        // The override remaining duration sits at 7, before the pending one at 8. The getters use
        // the same pairing, so swapping indexes here would silently exchange the two values.
        setDuration(7, overrideRemainingDuration);
    }

    // Col.Index=8
    public void setPendingRemainingDuration(Duration pendingRemainingDuration) throws PhoenixException
    {
        setDuration(8, pendingRemainingDuration);
    }

    // Col.Index=9
    public void setOverrideActualStart(BeginDate overrideActualStart) throws PhoenixException
    {
        // Start dates use BeginDate and finish dates use EndDate. The actual start pair keeps the
        // override-then-pending order at 9 and 10.
        setBeginDate(9, overrideActualStart);
    }

    // Col.Index=10
    public void setPendingActualStart(BeginDate pendingActualStart) throws PhoenixException
    {
        setBeginDate(10, pendingActualStart);
    }

    // Col.Index=11
    public void setOverrideActualFinish(EndDate overrideActualFinish) throws PhoenixException
    {
        // The actual finish pair also puts override first, at 11, with pending at 12.
        setEndDate(11, overrideActualFinish);
    }

    // Col.Index=12
    public void setPendingActualFinish(EndDate pendingActualFinish) throws PhoenixException
    {
        setEndDate(12, pendingActualFinish);
    }

    // Col.Index=13
    public void setPendingPercentComplete(Percent pendingPercentComplete) throws PhoenixException
    {
        // From here the order flips: pending percent complete is 13 and override is 14.
        setPercent(13, pendingPercentComplete);
    }

    // Col.Index=14
    public void setOverridePercentComplete(Percent overridePercentComplete) throws PhoenixException
    {
        setPercent(14, overridePercentComplete);
    }

    // Col.Index=15
    public void setPendingActualLaborUnits(Unit pendingActualLaborUnits) throws PhoenixException
    {
        // The unit columns take eight consecutive indexes, 15 to 22, alternating pending then
        // override for actual labor, actual non-labor, remaining labor and remaining non-labor.
        setUnit(15, pendingActualLaborUnits);
    }

    // Col.Index=16
    public void setOverrideActualLaborUnits(Unit overrideActualLaborUnits) throws PhoenixException
    {
        setUnit(16, overrideActualLaborUnits);
    }

    // Col.Index=17
    public void setPendingActualNonLaborUnits(Unit pendingActualNonLaborUnits) throws PhoenixException
    {
        setUnit(17, pendingActualNonLaborUnits);
    }

    // Col.Index=18
    public void setOverrideActualNonLaborUnits(Unit overrideActualNonLaborUnits) throws PhoenixException
    {
        setUnit(18, overrideActualNonLaborUnits);
    }

    // Col.Index=19
    public void setPendingRemainingLaborUnits(Unit pendingRemainingLaborUnits) throws PhoenixException
    {
        setUnit(19, pendingRemainingLaborUnits);
    }

    // Col.Index=20
    public void setOverrideRemainingLaborUnits(Unit overrideRemainingLaborUnits) throws PhoenixException
    {
        setUnit(20, overrideRemainingLaborUnits);
    }

    // Col.Index=21
    public void setPendingRemainingNonLaborUnits(Unit pendingRemainingNonLaborUnits) throws PhoenixException
    {
        setUnit(21, pendingRemainingNonLaborUnits);
    }

    // Col.Index=22
    public void setOverrideRemainingNonLaborUnits(Unit overrideRemainingNonLaborUnits) throws PhoenixException
    {
        setUnit(22, overrideRemainingNonLaborUnits);
    }

    // Col.Index=23
    public void setPendingExpectedFinish(EndDate pendingExpectedFinish) throws PhoenixException
    {
        // The expected finish pair keeps pending first, at 23, with override at 24.
        setEndDate(23, pendingExpectedFinish);
    }

    // Col.Index=24
    public void setOverrideExpectedFinish(EndDate overrideExpectedFinish) throws PhoenixException
    {
        setEndDate(24, overrideExpectedFinish);
    }

    // Col.Index=25
    public void setPendingSuspendDate(BeginDate pendingSuspendDate) throws PhoenixException
    {
        // Suspend dates are BeginDate values and resume dates (27 and 28) are EndDate values,
        // matching the start and finish split.
        setBeginDate(25, pendingSuspendDate);
    }

    // Col.Index=26
    public void setOverrideSuspendDate(BeginDate overrideSuspendDate) throws PhoenixException
    {
        setBeginDate(26, overrideSuspendDate);
    }

    // Col.Index=27
    public void setPendingResumeDate(EndDate pendingResumeDate) throws PhoenixException
    {
        setEndDate(27, pendingResumeDate);
    }

    // Col.Index=28
    public void setOverrideResumeDate(EndDate overrideResumeDate) throws PhoenixException
    {
        setEndDate(28, overrideResumeDate);
    }

    // Col.Index=29
    public void setPendingConstraintType(ConstraintType pendingConstraintType) throws PhoenixException
    {
        // Unlike setApprovalStatus, there is no null check here. A null argument makes toString
        // throw NullPointerException before column 29 is written.
        setStringField(29, pendingConstraintType.toString());
    }

    // Col.Index=30
    public void setOverrideConstraintType(ConstraintType overrideConstraintType) throws PhoenixException
    {
        // Uses the same toString conversion as the pending constraint type, at column 30.
        setStringField(30, overrideConstraintType.toString());
    }

    // Col.Index=31
    public void setPendingConstraintDate(Date pendingConstraintDate) throws PhoenixException
    {
        // The constraint dates use plain java.sql.Date values, not BeginDate or EndDate.
        setDate(31, pendingConstraintDate);
    }

    // Col.Index=32
    public void setOverrideConstraintDate(Date overrideConstraintDate) throws PhoenixException
    {
        setDate(32, overrideConstraintDate);
    }

    // Col.Index=38
    public void setApprovalUserId(ObjectId approvalUserId) throws PhoenixException
    {
        // The approval user id and name (38 and 39) can be set, but the approval actual name and
        // approval date at 40 and 41 can only be read here.
        setIdField(38, approvalUserId);
    }

    // Col.Index=39
    public void setApprovalUserName(String approvalUserName) throws PhoenixException
    {
        setStringField(39, approvalUserName);
    }

    // Col.Index=43
    public void setReviewerUserId(String reviewerUserId) throws PhoenixException
    {
        // Stored as text through setStringField and read back with getString, unlike the ObjectId
        // user columns, which go through setIdField.
        setStringField(43, reviewerUserId);
    }

    // Col.Index=44
    public void setHeldDate(Date heldDate) throws PhoenixException
    {
        // Columns 44 to 48 (held, rejected and resubmitted) each have a setter and a getter of the
        // same type.
        setDate(44, heldDate);
    }

    // Col.Index=45
    public void setRejectedBy(String rejectedBy) throws PhoenixException
    {
        setStringField(45, rejectedBy);
    }

    // Col.Index=46
    public void setResubmittedBy(String resubmittedBy) throws PhoenixException
    {
        setStringField(46, resubmittedBy);
    }

    // Col.Index=47
    public void setRejectedDate(Date rejectedDate) throws PhoenixException
    {
        setDate(47, rejectedDate);
    }

    // Col.Index=48
    public void setResubmittedDate(Date resubmittedDate) throws PhoenixException
    {
        setDate(48, resubmittedDate);
    }

    // Col.Index=49
    public void setAllData(LongString allData) throws PhoenixException
    {
        // All data is a LongString column, written and read with the LongString accessors.
        setLongString(49, allData);
    }

    // Col.Index=50
    public void setCreateUser(String createUser) throws PhoenixException
    {
        // Column 50 is the last one with a setter; column 51 can only be read.
        setStringField(50, createUser);
    }

    // Col.Index=0
    public ObjectId getTransactionId() throws PhoenixException
    {
        return getIdField(0);
    }

    // Col.Index=1
    public ObjectId getActivityId() throws PhoenixException
    {
        return getIdField(1);
    }

    // Col.Index=2
    public ObjectId getWbsId() throws PhoenixException
    {
        // No setter exists for the WBS id, so this class only ever reads column 2.
        return getIdField(2);
    }

    // Col.Index=3
    public ObjectId getProjectId() throws PhoenixException
    {
        return getIdField(3);
    }

    // Col.Index=4
    public ActivityType getActivityType() throws PhoenixException
    {
        // Reads column 4 as text and maps it through ActivityType.getActivityType. Whatever that
        // lookup returns for text it does not recognise is handed straight to the caller.
        String sType = getString(4);

        return ActivityType.getActivityType(sType);
    }

    // Col.Index=5
    public Date getTransactionDate() throws PhoenixException
    {
        // The transaction date at 5 also has no setter in this class.
        return getDate(5);
    }

    // Col.Index=6
    public ApprovalStatus getApprovalStatus() throws PhoenixException
    {
        String sType = getString(6);

        // The inverse of setApprovalStatus: the stored text is mapped back through
        // ApprovalStatus.getApprovalStatus.
        return ApprovalStatus.getApprovalStatus(sType);
    }

    // Col.Index=7
    public Duration getOverrideRemainingDuration() throws PhoenixException
    {
        // Returns the override value at 7; the pending remaining duration is read from 8 by
        // getPendingRemainingDuration.
        return getDuration(7);
    }

    // Col.Index=8
    public Duration getPendingRemainingDuration() throws PhoenixException
    {
        return getDuration(8);
    }

    // Col.Index=9
    public BeginDate getOverrideActualStart() throws PhoenixException
    {
        return getBeginDate(9);
    }

    // Col.Index=10
    public BeginDate getPendingActualStart() throws PhoenixException
    {
        return getBeginDate(10);
    }

    // Col.Index=11
    public EndDate getOverrideActualFinish() throws PhoenixException
    {
        return getEndDate(11);
    }

    // Col.Index=12
    public EndDate getPendingActualFinish() throws PhoenixException
    {
        return getEndDate(12);
    }

    // Col.Index=13
    public Percent getPendingPercentComplete() throws PhoenixException
    {
        // Pending percent complete is at 13, the lower index of its pair, unlike the duration and
        // date pairs above.
        return getPercent(13);
    }

    // Col.Index=14
    public Percent getOverridePercentComplete() throws PhoenixException
    {
        return getPercent(14);
    }

    // Col.Index=15
    public Unit getPendingActualLaborUnits() throws PhoenixException
    {
        return getUnit(15);
    }

    // Col.Index=16
    public Unit getOverrideActualLaborUnits() throws PhoenixException
    {
        return getUnit(16);
    }

    // Col.Index=17
    public Unit getPendingActualNonLaborUnits() throws PhoenixException
    {
        return getUnit(17);
    }

    // Col.Index=18
    public Unit getOverrideActualNonLaborUnits() throws PhoenixException
    {
        return getUnit(18);
    }

    // Col.Index=19
    public Unit getPendingRemainingLaborUnits() throws PhoenixException
    {
        return getUnit(19);
    }

    // Col.Index=20
    public Unit getOverrideRemainingLaborUnits() throws PhoenixException
    {
        return getUnit(20);
    }

    // Col.Index=21
    public Unit getPendingRemainingNonLaborUnits() throws PhoenixException
    {
        return getUnit(21);
    }

    // Col.Index=22
    public Unit getOverrideRemainingNonLaborUnits() throws PhoenixException
    {
        return getUnit(22);
    }

    // Col.Index=23
    public EndDate getPendingExpectedFinish() throws PhoenixException
    {
        return getEndDate(23);
    }

    // Col.Index=24
    public EndDate getOverrideExpectedFinish() throws PhoenixException
    {
        return getEndDate(24);
    }

    // Col.Index=25
    public BeginDate getPendingSuspendDate() throws PhoenixException
    {
        return getBeginDate(25);
    }

    // Col.Index=26
    public BeginDate getOverrideSuspendDate() throws PhoenixException
    {
        return getBeginDate(26);
    }

    // Col.Index=27
    public EndDate getPendingResumeDate() throws PhoenixException
    {
        return getEndDate(27);
    }

    // Col.Index=28
    public EndDate getOverrideResumeDate() throws PhoenixException
    {
        return getEndDate(28);
    }

    // Col.Index=29
    public ConstraintType getPendingConstraintType() throws PhoenixException
    {
        String sType = getString(29);

        // Both constraint type getters use the same lookup and differ only in reading column 29 or
        // column 30.
        return ConstraintType.getConstraintType(sType);
    }

    // Col.Index=30
    public ConstraintType getOverrideConstraintType() throws PhoenixException
    {
        String sType = getString(30);

        return ConstraintType.getConstraintType(sType);
    }

    // Col.Index=31
    public Date getPendingConstraintDate() throws PhoenixException
    {
        return getDate(31);
    }

    // Col.Index=32
    public Date getOverrideConstraintDate() throws PhoenixException
    {
        return getDate(32);
    }

    // Col.Index=33
    public ObjectId getRequestUserId() throws PhoenixException
    {
        // Columns 33 to 37 hold the requesting user's fields and a calendar id, and none of them
        // has a setter in this class.
        return getIdField(33);
    }

    // Col.Index=34
    public ObjectId getCalendarId() throws PhoenixException
    {
        return getIdField(34);
    }

    // Col.Index=35
    public String getRequestUserName() throws PhoenixException
    {
        return getString(35);
    }

    // Col.Index=36
    public String getRequestUserActualName() throws PhoenixException
    {
        return getString(36);
    }

    // Col.Index=37
    public String getRequestUserEmail() throws PhoenixException
    {
        return getString(37);
    }

    // Col.Index=38
    public ObjectId getApprovalUserId() throws PhoenixException
    {
        return getIdField(38);
    }

    // Col.Index=39
    public String getApprovalUserName() throws PhoenixException
    {
        return getString(39);
    }

    // Col.Index=40
    public String getApprovalUserActualName() throws PhoenixException
    {
        return getString(40);
    }

    // Col.Index=41
    public Date getApprovalDate() throws PhoenixException
    {
        // The approval date at 41 can be read but not written through this class.
        return getDate(41);
    }

    // Col.Index=42
    public ObjectId getActivityOwnerUserId() throws PhoenixException
    {
        // The activity owner user id at 42 is another id with a getter only.
        return getIdField(42);
    }

    // Col.Index=43
    public String getReviewerUserId() throws PhoenixException
    {
        return getString(43);
    }

    // Col.Index=44
    public Date getHeldDate() throws PhoenixException
    {
        return getDate(44);
    }

    // Col.Index=45
    public String getRejectedBy() throws PhoenixException
    {
        return getString(45);
    }

    // Col.Index=46
    public String getResubmittedBy() throws PhoenixException
    {
        return getString(46);
    }

    // Col.Index=47
    public Date getRejectedDate() throws PhoenixException
    {
        return getDate(47);
    }

    // Col.Index=48
    public Date getResubmittedDate() throws PhoenixException
    {
        return getDate(48);
    }

    // Col.Index=49
    public LongString getAllData() throws PhoenixException
    {
        return getLongString(49);
    }

    // Col.Index=50
    public String getCreateUser() throws PhoenixException
    {
        return getString(50);
    }

    // Col.Index=51
    public boolean getUpdatedSinceHeld() throws PhoenixException
    {
        // Returns a primitive boolean through getBoolean, so the caller always gets true or false.
        // No setter writes column 51.
        return getBoolean(51);
    }
}
