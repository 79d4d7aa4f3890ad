/*
 * Computes the top-most WBS ids from which a user's project tree should be shown. It always starts
 * from the assigned roots cache. For a superuser those are already all top-level EPS nodes, so
 * nothing more is added. Otherwise the projects the user owns and the projects where they are a
 * team member are pooled, and trimChildren adds only those with no ancestor in that pool. The four
 * collaborating caches must be set before the first load.
 */
package com.pelsavia.bo.datacaches.impl;

import com.pelsavia.bo.datacaches.AbstractWbsHierCache;
import com.pelsavia.bo.datacaches.ServerWbsHierCache;
import com.pelsavia.infr.db.DBCloserUtils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class UserWbsRootNodesCache 
       extends CacheStoreWrapper<Integer, Collection<String>>
{
  private static final String            CACHE_NAME = "UserWbsRootNodeCache";
  
  private ProjectOwnerCache              m_projectOwnerCache;
  private UserTeamMemberWbsCache        m_userTeamMemberWbsCache;
  private UserGlobalPrivilegeCache      m_userGlobalPrivilegeCache;
  private UserAssignedWbsRootsCache     m_userAssignedWbsRootsCache;
  
  public UserWbsRootNodesCache()
  {
    super(CACHE_NAME);
  }
  
  
  public void setUserGlobalPrivilegeCache(UserGlobalPrivilegeCache h)
  {
    m_userGlobalPrivilegeCache = h;
  }
  
  
  public void setUserAssignedWbsRootsCache(UserAssignedWbsRootsCache h)
  {
    m_userAssignedWbsRootsCache = h;
  }
  
  
  public void setUserProjectOwnerCache(ProjectOwnerCache h)
  {
    m_projectOwnerCache = h;
  }
  
  
  public void setUserTeamMemberWbsCache(UserTeamMemberWbsCache h)
  {
    m_userTeamMemberWbsCache = h;
  }
  
  
  
  @Override
  protected Collection<String>  loadInternal(Integer  userId) 
    throws Exception     
  {
    Connection        c = null;
    PreparedStatement ps = null;
    ResultSet         rs = null;
    
    
    try
    {
      Collection<String> privileges = 
        m_userGlobalPrivilegeCache.load(userId);
      
      c = getDataSource().getConnection();
      
      // Starts as the assigned roots, and trimChildren then appends to this same collection.
      Collection<String> wbsIds = new HashSet<String>();
      
      
      // if supereuser the assigned roots are already all top level eps
        wbsIds.addAll(m_userAssignedWbsRootsCache.load(userId));
        
        if (!privileges.contains("superuser"))
        {
        
        // Owned and team-member projects are pooled so that the ancestor check in trimChildren
        // sees both kinds together.
        Set<String> tempSet = new HashSet<String>();
        
        AbstractWbsHierCache wbsCache = ServerWbsHierCache.getServerWbsHierCache();
        
        tempSet.addAll(m_projectOwnerCache.load(userId));
        tempSet.addAll(m_userTeamMemberWbsCache.load(userId));
        
        // Trimming compares each id only against this pool, not against the assigned roots. A
        // project that sits under an assigned root is still added.
        wbsIds = trimChildren(tempSet, wbsCache, wbsIds);
        }
        return wbsIds;
    }
    finally
    {
      DBCloserUtils.close(c);
      DBCloserUtils.close(ps);
      DBCloserUtils.close(rs);
    }
  }
  
  
  
  /**
   * Adds to output each id in tempSet that has no ancestor in tempSet, and returns output. For
   * example, if B's parent is A and C's grandparent is A, then {A, B, C} adds only A, while {B, C}
   * with A absent adds both. Each id's parent chain is climbed until getParent returns null or an
   * ancestor is found in the set.
   */
  private static Collection<String> trimChildren(Set<String>     tempSet, 
                                                    AbstractWbsHierCache wbsCache,
                                                    Collection<String>   output)
  {
    // hintPreload needs to be called to make sure all of the items in tempSet
    // are preloaded then the structure can be iterated and the children removed
    // and just the root nodes kept
    
    wbsCache.hintPreload(null, tempSet);
    
    Iterator<String> iter = tempSet.iterator();
    
    while(iter.hasNext())
    {
      String curId = iter.next();

      String parentId = wbsCache.getParent(null, curId);
      
      boolean foundParent = false;
      
      // Checks every ancestor, not just the direct parent, so a grandchild is dropped even when
      // its parent is not in the set.
      while (parentId != null)
      {
        if (tempSet.contains(parentId))
        {
          foundParent = true;
          break;
        }
        
        parentId = wbsCache.getParent(null, parentId);
      }
      
      // Ids already in output, such as assigned roots, are not added twice because output is a set
      // on this path.
      if (!foundParent)
        output.add(curId);
    }
    
    return output;
  }
}
