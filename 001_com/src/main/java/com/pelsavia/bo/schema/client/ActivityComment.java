/*
 * Wraps one activity comment record as a business object whose field values are written and read
 * through the inherited setValue and getValue calls. The constructors hand the session and the
 * shared ActivityCommentDef definition to the superclass, and every accessor then works on that
 * inherited state. Setters address fields by literal position, while getters address them by
 * ActivityCommentDef field constants. Eleven fields have setters and seventeen have getters, so
 * six values can only be read through this class. Every value crosses as a String, with no
 * conversion or checking in this class.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ActivityCommentDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * An activity comment object.
 */

public class ActivityComment extends BusinessObject implements Serializable
{
    /**
     * Fixed identifier for Java serialization; changing it makes instances serialized under the
     * old value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -526429540847L;

    /**
     * Constructs a new <code>ActivityComment</code> object.
     * @param session the Session Business Object.
     * @throws PhoenixException if the Business Object cannot be created.
     */
    public ActivityComment(PSessionCommands session)
        throws PhoenixException
    {
        // Passes null as the object ID; only the two-argument constructor below forwards a
        // caller-supplied ID.
        super(session, ActivityCommentDef.ACTIVITYCOMMENT_DEF, null);
    }

    /**
     * Default constructor.
     */
    public ActivityComment()
    {
    }

    /**
     * Constructs a new <code>ActivityComment</code> object for the specified Object ID.
     * @param session the Session Business Object.
     * @param objID the Object ID of the Business Object.
     * @throws PhoenixException if the Business Object cannot be created.
     */
    public ActivityComment(PSessionCommands session, ObjectId objID)
        throws PhoenixException
    {
        // objID is forwarded unchanged, with no null or format check here, so any validation of
        // the ID happens in the superclass constructor.
        super(session, ActivityCommentDef.ACTIVITYCOMMENT_DEF, objID);
    }

    /**
     * Adds the icon field names to the specified field name list.
     * @param flds the field list.
     * @return a <code>String</code> containing the field list and icon field name(s).
     */
    public static String addIconFieldNames(String flds)
        throws PhoenixException
    {
        // Delegates to the static BusinessObject helper with this type's definition, so callers
        // get the icon fields for activity comments without naming the definition themselves; flds
        // is passed through as given.
        return BusinessObject.addIconFieldNames(ActivityCommentDef.ACTIVITYCOMMENT_DEF, flds);
    }

/*
 * Begin get/set methods
 */

    @Deprecated
    public void setCommentId(String val)
        throws PhoenixException
    {
        // Setters write by literal position, not by ActivityCommentDef constants. If the
        // definition's field order changes, these numbers do not follow and each one must be
        // updated by hand.
        setValue(0, val);
    }

    @Deprecated
    public void setActivityId(String val)
        throws PhoenixException
    {
        setValue(1, val);
    }

    @Deprecated
    public void setUserId(String val)
        throws PhoenixException
    {
        setValue(2, val);
    }

    @Deprecated
    public void setCommentDate(String val)
        throws PhoenixException
    {
        // Position 3 is skipped. The positions written by setters here are 0, 1, 2, 4, 5, 6, 9,
        // 12, 13, 14 and 15, and no setter in this class writes any other position.
        setValue(4, val);
    }

    @Deprecated
    public void setCommentText(String val)
        throws PhoenixException
    {
        setValue(5, val);
    }

    @Deprecated
    public void setReadFlag(String val)
        throws PhoenixException
    {
        setValue(6, val);
    }

    @Deprecated
    public void setDeleteDate(String val)
        throws PhoenixException
    {
        // Jumps from 9 to 12, so positions 10 and 11 have no setter in this class.
        setValue(9, val);
    }

    @Deprecated
    public void setDeleteUser(String val)
        throws PhoenixException
    {
        setValue(12, val);
    }

    @Deprecated
    public void setIsRejected(String val)
        throws PhoenixException
    {
        setValue(13, val);
    }

    @Deprecated
    public void setRejectionComments(String val)
        throws PhoenixException
    {
        setValue(14, val);
    }

    @Deprecated
    public void setAssignmentId(String val)
        throws PhoenixException
    {
        setValue(15, val);
    }


    /**
     * Getters read through named ActivityCommentDef constants rather than the literal positions
     * the setters use, so a setter and a getter for the same field name are tied to that field in
     * different ways.
     */
    @Deprecated
    public String getCommentId()
        throws PhoenixException
    {
        return getValue(ActivityCommentDef.FLD_CommentId);
    }

    @Deprecated
    public String getActivityId()
        throws PhoenixException
    {
        return getValue(ActivityCommentDef.FLD_ActivityId);
    }

    @Deprecated
    public String getUserId()
        throws PhoenixException
    {
        return getValue(ActivityCommentDef.FLD_UserId);
    }

    @Deprecated
    public String getUserActualName()
        throws PhoenixException
    {
        // Getter-only: there is no setUserActualName, so this value can be read here but not
        // assigned through this class.
        return getValue(ActivityCommentDef.FLD_UserActualName);
    }

    @Deprecated
    public String getCommentDate()
        throws PhoenixException
    {
        return getValue(ActivityCommentDef.FLD_CommentDate);
    }

    @Deprecated
    public String getCommentText()
        throws PhoenixException
    {
        return getValue(ActivityCommentDef.FLD_CommentText);
    }

    @Deprecated
    public String getReadFlag()
        throws PhoenixException
    {
        return getValue(ActivityCommentDef.FLD_ReadFlag);
    }

    @Deprecated
    public String getTimeDiff()
        throws PhoenixException
    {
        // TimeDiff has no matching setter in this class; neither do UserActualName or the create
        // and last-update audit fields.
        return getValue(ActivityCommentDef.FLD_TimeDiff);
    }

    @Deprecated
    public String getCreateDate()
        throws PhoenixException
    {
        return getValue(ActivityCommentDef.FLD_CreateDate);
    }

    @Deprecated
    public String getDeleteDate()
        throws PhoenixException
    {
        // DeleteDate is both readable and writable here; its setter writes position 9.
        return getValue(ActivityCommentDef.FLD_DeleteDate);
    }

    @Deprecated
    public String getLastUpdateDate()
        throws PhoenixException
    {
        return getValue(ActivityCommentDef.FLD_LastUpdateDate);
    }

    @Deprecated
    public String getCreateUser()
        throws PhoenixException
    {
        return getValue(ActivityCommentDef.FLD_CreateUser);
    }

    @Deprecated
    public String getDeleteUser()
        throws PhoenixException
    {
        return getValue(ActivityCommentDef.FLD_DeleteUser);
    }

    @Deprecated
    public String getIsRejected()
        throws PhoenixException
    {
        return getValue(ActivityCommentDef.FLD_IsRejected);
    }

    @Deprecated
    public String getRejectionComments()
        throws PhoenixException
    {
        return getValue(ActivityCommentDef.FLD_RejectionComments);
    }

    @Deprecated
    public String getAssignmentId()
        throws PhoenixException
    {
        return getValue(ActivityCommentDef.FLD_AssignmentId);
    }

    @Deprecated
    public String getLastUpdateUser()
        throws PhoenixException
    {
        // Last of the six getter-only values; the other five are UserActualName, TimeDiff,
        // CreateDate, LastUpdateDate and CreateUser.
        return getValue(ActivityCommentDef.FLD_LastUpdateUser);
    }

}
