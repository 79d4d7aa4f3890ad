/*
 * Typed accessors over a BusinessObject built from AssignmentViewUsersDef.ASSIGNMENTVIEWUSERS_DEF
 * with two ObjectId fields. Index 0 is written and read by the assignment-view id pair, and index
 * 1 by the user id pair. Each method passes straight to the base class's setObjectId or
 * getObjectId, with no checks in this class.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.AssignmentViewUsersDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Field values are addressed by their index in the object's definition.
 */
public class AssignmentViewUsers extends BusinessObject
{

    public AssignmentViewUsers()
        throws PhoenixException
    {
        super(AssignmentViewUsersDef.ASSIGNMENTVIEWUSERS_DEF,null);
    }

    public AssignmentViewUsers(final ObjectId objID)
        throws PhoenixException
    {
        super(AssignmentViewUsersDef.ASSIGNMENTVIEWUSERS_DEF, objID);
    }

    
    public void setAssignmentViewId(final ObjectId assignmentViewId)
        throws PhoenixException
    {
        setObjectId(0, assignmentViewId);
    }
    public void setUserId(final ObjectId userId)
        throws PhoenixException
    {
        setObjectId(1, userId);
    }


    public ObjectId getAssignmentViewId()
        throws PhoenixException
    {
        return getObjectId(0);
    }
    public ObjectId getUserId()
        throws PhoenixException
    {
        return getObjectId(1);
    }

}
