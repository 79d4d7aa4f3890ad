/*
 * Maps a row of the ActivityViewUsers table onto a BusinessObject laid out by
 * ActivityViewUsersDef.ACTIVITYVIEWUSERS_DEF, holding only two ObjectId columns that link an
 * activity view (slot 0) to a user (slot 1), both writable and readable.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ActivityViewUsersDef;
import com.pelsavia.common.value.ObjectId;

/**
 * The ActivityViewUsers class is a specialized
 * {@link com.pelsavia.bo.base.server.BusinessObject}
 * that encapsulates the information for the ActivityViewUsers table.
 */
public class ActivityViewUsers extends BusinessObject
{

    public ActivityViewUsers ()
        throws PhoenixException
    {
        super (ActivityViewUsersDef.ACTIVITYVIEWUSERS_DEF, null);
    }

    public ActivityViewUsers (ObjectId objId)
        throws PhoenixException
    {
        super (ActivityViewUsersDef.ACTIVITYVIEWUSERS_DEF, objId);
    }

    public void setActivityViewId (ObjectId activityViewId)
        throws PhoenixException
    {
        // Slot 0 is the activity view id, not a separate record id; this class has no other id
        // column.
        setObjectId (0, activityViewId);
    }

    public void setUserId (ObjectId userId)
        throws PhoenixException
    {
        setObjectId (1, userId);
    }

    public ObjectId getActivityViewId ()
        throws PhoenixException
    {
        return getObjectId (0);
    }

    public ObjectId getUserId ()
        throws PhoenixException
    {
        return getObjectId (1);
    }
}
