package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ProjectViewUsersDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Link record pairing one project view with one user: slot 0 holds the view id and slot 1 the user
 * id, each set and read at the same index.
 */
public class ProjectViewUsers extends BusinessObject
{

    /**
     * Default Constructor
     **/

    public ProjectViewUsers() throws PhoenixException
    {
        // A null id marks a new link record.
        super(ProjectViewUsersDef.PROJECTVIEWUSERS_DEF, null);
    }

    /**
     * Creates a ProjectViewUsers object using the specified object id
     *
       @param     objID                       the unique id of this object
     */

     public ProjectViewUsers(ObjectId objID) throws PhoenixException
     {
         super(ProjectViewUsersDef.PROJECTVIEWUSERS_DEF, objID);
     }

    /**
       Sets the ProjectViewId field.

       ProjectViewId field foreign key to project view table

       @param     projectViewId               the new ProjectViewId value for this object
     */

    public void setProjectViewId(ObjectId projectViewId)
    throws PhoenixException
    {
        setIdField(0, projectViewId);
    }

    /**
       Sets the UserId field.

       UserId field foreign key to users table

       @param     userId                      the new UserId value for this object
     */

    public void setUserId(ObjectId userId)
    throws PhoenixException
    {
        setIdField(1, userId);
    }

    /**
       Gets the ProjectViewId field.

       ProjectViewId field foreign key to project view table

       @return    The ProjectViewId value of this object
     */

    public ObjectId getProjectViewId()
    throws PhoenixException
    {
        return getIdField(0);
    }

    /**
       Gets the UserId field.

       UserId field foreign key to users table

       @return    The UserId value of this object
     */

    public ObjectId getUserId()
    throws PhoenixException
    {
        return getIdField(1);
    }

}
