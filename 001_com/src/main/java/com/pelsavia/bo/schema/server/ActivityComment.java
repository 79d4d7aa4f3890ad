/*
 * Presents an activity comment record as typed accessors over a BusinessObject built from
 * ActivityCommentDef.ACTIVITYCOMMENT_DEF, with each getter and setter fixed to one slot index from
 * 0 to 17. The flags in slots 7 and 14 are plain booleans, and slot 15 is a LongString. Slots 2,
 * 4, 8, 9, 11, 12 and 17 (project id, user actual name, time diff, create and update dates, create
 * and last-update users) have getters only, so this class never writes them.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ActivityCommentDef;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;

import java.sql.Date;

public class ActivityComment extends BusinessObject {


    public ActivityComment() throws PhoenixException {
        super(ActivityCommentDef.ACTIVITYCOMMENT_DEF, null);
    }

    public ActivityComment(final ObjectId objID) throws PhoenixException {

        super(ActivityCommentDef.ACTIVITYCOMMENT_DEF, objID);
    }

    public void setCommentId(final ObjectId commentId) throws PhoenixException {
        setObjectId(0, commentId);
    }

    public void setActivityId(final ObjectId activityId) throws PhoenixException {
        setObjectId(1, activityId);
    }

    public void setUserId(final ObjectId userId) throws PhoenixException {
        // Slot 3 holds the user id. Slot 4, the user's actual name, has only a getter and is not
        // set from here.
        setObjectId(3, userId);
    }

    public void setCommentDate(final Date commentDate) throws PhoenixException {
        setDate(5, commentDate);
    }

    public void setCommentText(final String commentText) throws PhoenixException {
        setString(6, commentText);
    }

    public void setReadFlag(final boolean readFlag) throws PhoenixException {
        // Unlike the YesNo flags in ActivityCodeType, the read and rejected flags here go through
        // setBoolean and getBoolean.
        setBoolean(7, readFlag);
    }

    public void setDeleteDate(final Date deleteDate) throws PhoenixException {
        // The deletion date (slot 10) and deletion user (slot 13) are set separately, and nothing
        // here ties one to the other.
        setDate(10, deleteDate);
    }

    public void setDeleteUser(final String deleteUser) throws PhoenixException {
        setString(13, deleteUser);
    }

    public void setIsRejected(final boolean isRejected) throws PhoenixException {
        setBoolean(14, isRejected);
    }


    public void setRejectionComments(final LongString rejectionComments) throws PhoenixException {
        setLongString(15, rejectionComments);
    }

    public void setAssignmentId(final ObjectId assignmentId) throws PhoenixException {
        // Slot 16 is the last writable slot. Slot 17, the last update user, has only a getter.
        setObjectId(16, assignmentId);
    }



    public ObjectId getCommentId() throws PhoenixException {
        return getObjectId(0);
    }

    public ObjectId getActivityId() throws PhoenixException {
        return getObjectId(1);
    }

    public ObjectId getProjectId() throws PhoenixException {
        return getObjectId(2);
    }

    public ObjectId getUserId() throws PhoenixException {
        return getObjectId(3);
    }

    public String getUserActualName() throws PhoenixException {
        return getString(4);
    }

    public Date getCommentDate() throws PhoenixException {
        return getDate(5);
    }

    public String getCommentText() throws PhoenixException {
        return getString(6);
    }

    public boolean getReadFlag() throws PhoenixException {
        return getBoolean(7);
    }

    public String getTimeDiff() throws PhoenixException {
        // Slot 8 is a String, so the time difference comes back as text with no conversion here.
        return getString(8);
    }

    public Date getCreateDate() throws PhoenixException {
        return getDate(9);
    }

    public Date getDeleteDate() throws PhoenixException {
        return getDate(10);
    }

    public Date getLastUpdateDate() throws PhoenixException {
        return getDate(11);
    }

    public String getCreateUser() throws PhoenixException {
        return getString(12);
    }

    public String getDeleteUser() throws PhoenixException {
        return getString(13);
    }

    public boolean getIsRejected() throws PhoenixException {
        return getBoolean(14);
    }

    public LongString getRejectionComments() throws PhoenixException {
        return getLongString(15);
    }

    public ObjectId getAssignmentId() throws PhoenixException {
        return getObjectId(16);
    }

    public String getLastUpdateUser() throws PhoenixException {
        return getString(17);
    }


}
