package com.pelsavia.bo.datacaches;

import com.pelsavia.bo.common.PRequest;

import java.util.Set;

import javax.security.auth.Subject;

import oracle.igf.idxuserrole.RoleManager;
import oracle.igf.idxuserrole.UserManager;

/**
 * Exposes user and role management along with privilege lookups for users.
 */
public interface UserRoleManager
{
    /**
     * Find or create a Role Manager
     * @return RoleManager
     */
    RoleManager getRoleManager();

    /**
     * These lookups take the user's Subject and declare Exception, so callers must handle any
     * lookup failure.
     */
    public Set<String> findAssignedUserNodes(Subject userSubject) throws Exception;

    public Set<String> getPrivilegesForWbs(PRequest req, String wbsId, Subject userSubject) throws Exception;

    public Set<String> getGlobalPrivilegeIdsForUser(Subject userSubject) throws Exception;

    /**
     * Find or create a User Manager
     * @return UserManager
     */
    UserManager getUserManager();
    
    /**
     * Maps a user name to a Subject that can be passed to the lookups above.
     */
    public Subject getSubjectFromUserName(String userName);            
}
