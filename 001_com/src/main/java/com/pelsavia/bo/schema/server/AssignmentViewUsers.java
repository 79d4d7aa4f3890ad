/*
 * Links an assignment view to a user as a BusinessObject bound to AssignmentViewUsersDef, with the
 * view's ObjectId in slot 0 and the user's in slot 1. Each setter writes its slot with setIdField,
 * and the getter of the same name reads that slot back with getIdField.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.AssignmentViewUsersDef;
import com.pelsavia.common.value.ObjectId;

public class AssignmentViewUsers extends BusinessObject
{



    public AssignmentViewUsers() throws PhoenixException
    {
        super(AssignmentViewUsersDef.ASSIGNMENTVIEWUSERS_DEF, null);
    }

    public AssignmentViewUsers(ObjectId objID) throws PhoenixException
    {
          super(AssignmentViewUsersDef.ASSIGNMENTVIEWUSERS_DEF, objID);
    }

    public void setAssignmentViewId(ObjectId assignmentViewId)
                                           throws PhoenixException
    {
        setIdField(0, assignmentViewId);
    }

    /**
     * Slot numbers belong to each definition, so the user id sits in slot 1 here even though
     * AssignmentView keeps its user id in slot 3.
     */
    public void setUserId(ObjectId userId)
                                           throws PhoenixException
    {
        setIdField(1, userId);
    }






    public ObjectId getAssignmentViewId() throws PhoenixException
    {
        return getIdField(0);
    }

    public ObjectId getUserId() throws PhoenixException
    {
        return getIdField(1);
    }



}
