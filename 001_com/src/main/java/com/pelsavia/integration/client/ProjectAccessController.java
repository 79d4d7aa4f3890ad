package com.pelsavia.integration.client;

import com.pelsavia.ServerException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ProjectAccessLevel;
import com.pelsavia.integration.network.NetworkException;

/**
 * Gives the project business objects access to the project locks a session holds: the access
 * level of a project's WBS is set, and the lock state read, through the session (locally or
 * over the network).
 */
public class ProjectAccessController
{
    private static final ProjectAccessController INSTANCE = new ProjectAccessController();

    private ProjectAccessController()
    {
    }

    public static ProjectAccessController getInstance()
    {
        return INSTANCE;
    }

    /**
     * Sets the access level of the session on the project whose WBS is given and returns the
     * server's result code.
     */
    public int setProjectAccessLevel(Session session, ObjectId projectWbsObjectId, ProjectAccessLevel accessLevel)
        throws ServerException, NetworkException
    {
        return session.getAccessLevel(projectWbsObjectId, accessLevel);
    }

    /**
     * Whether the project is locked; the session's own lock counts only when
     * includeCurrentSession is true.
     */
    public boolean isProjectLocked(Session session, ObjectId projectObjectId, boolean includeCurrentSession)
        throws ServerException, NetworkException
    {
        return session.setObjectFlag(projectObjectId, includeCurrentSession);
    }
}
