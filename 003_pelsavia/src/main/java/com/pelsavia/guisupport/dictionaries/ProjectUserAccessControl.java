package com.pelsavia.guisupport.dictionaries;

import com.pelsavia.bo.DefaultUserAccessControl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Access control that adds per-project privilege sets and project locks on top of the user-level
 * checks.
 */
public class ProjectUserAccessControl
  extends DefaultUserAccessControl
{
  // hold mapping from project id --> set of project privileges
  private final Map<String, Set<String>> m_projectIdToPrivilegeMap;
  
  protected Set<String> m_lockedProjects = new HashSet<String>(); 

  /**
   * @param userId
   * @param superUser
   */
  public ProjectUserAccessControl(String userId, boolean superUser)
  {
    super(userId, superUser);
    
    m_projectIdToPrivilegeMap = new HashMap<String, Set<String>>();
  }
  
  /**
   * Add project's privileges
   * @param projId
   * @param s
   */
  public void addProjectPrivilege(String projId, Set<String> s)
  {
    // Replaces any set already held for projId. The map keeps this reference, so later changes to
    // s show up in checks.
    m_projectIdToPrivilegeMap.put(projId, s);
  }
  
  /**
   * Add locked Project id
   * @param projId
   */
  public void addLockedProject(String projId)
  {
    m_lockedProjects.add(projId);
  }
  
  /**
   * Check if the project privilege is granted for the project. Locked projects
   * grant no privilege.
   * 
   * @param projPriv
   * @param projId
   * @return
   */
  public boolean hasProjectPrivilege(String projPriv, String projId)
  {
    // A lock outranks everything, super-user status included.
    if (m_lockedProjects.contains(projId))
    {
      return false;
    }
    
    if (isSuperUser())
    {
      return true;
    }
    
    Set<String> s = getProjectPrivileges(projId);
    return s.contains(projPriv);
  }
  
  /**
   * An unknown project gets an empty set, which is also stored in the map. Every lookup for a new
   * id therefore adds an entry.
   */
  private Set<String> getProjectPrivileges(String projId)
  {
    Set<String> s = m_projectIdToPrivilegeMap.get(projId);

    if (s == null)
    {
      s = new HashSet<String>();
      m_projectIdToPrivilegeMap.put(projId, s);
    }
    
    return s;
  }
  
  /**
   * Returns true for locked project. 
   * @param projId
   * @return
   */
  public boolean isProjectLocked(String projId)
  {
    return m_lockedProjects.contains(projId);
  }
}
