/*
 * Ties a serializable client business object to the AssignmentViewUsersDef definition, which each
 * session constructor and the static icon-field helper pass on to inherited BusinessObject code.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.AssignmentViewUsersDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * A client side representation of a single record in the assignmentViewUsers table.
 */
public class AssignmentViewUsers extends BusinessObject implements Serializable
{
    private static final long serialVersionUID = -3779129554L;

    public AssignmentViewUsers(PSessionCommands session) throws PhoenixException
    {
        super(session, AssignmentViewUsersDef.ASSIGNMENTVIEWUSERS_DEF, null);
    }

    /**
     * Supplies neither session nor definition; whatever the superclass no-argument constructor
     * sets is all this instance starts with.
     */
    public AssignmentViewUsers()
    {
        super();
    }

    public AssignmentViewUsers(PSessionCommands session, ObjectId objID) throws PhoenixException
    {
        super(session, AssignmentViewUsersDef.ASSIGNMENTVIEWUSERS_DEF, objID);
    }

    public AssignmentViewUsers clone()
    {
        // Narrows the inherited copy to this type so callers need no cast; the cast throws
        // ClassCastException if the inherited clone returns some other class.
        return (AssignmentViewUsers) super.clone();
    }

    public static String addIconFieldNames (String viewFieldNames) throws PhoenixException {
        return addIconFieldNames(AssignmentViewUsersDef.ASSIGNMENTVIEWUSERS_DEF, viewFieldNames);
    }
}
