/*
 * Works out, for each user id, the WBS ids that the user's project tree starts from. It first
 * loads the user's global privileges from the privilege cache. A user holding "superuser" gets
 * every EPS node whose parent_wbs_id is 0. Any other user has their assigned node paths fetched
 * through the role manager, cut down to the sec_guid that follows the "Project_" prefix, and
 * matched against co_project_wbs rows of the listed node types. The name cache and role manager
 * are used only on the non-superuser path, so each must be set before a load reaches it.
 */
package com.pelsavia.bo.datacaches.impl;

import com.google.common.collect.Sets;
import com.pelsavia.bo.datacaches.UserRoleManager;
import com.pelsavia.common.StrUtil;
import com.pelsavia.infr.db.DBCloserUtils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import javax.security.auth.Subject;

public class UserAssignedWbsRootsCache 
       extends CacheStoreWrapper<Integer, Collection<String>>
{
  /**
   * Segments that start with this prefix carry a sec_guid after it, and only the text after the
   * prefix is kept.
   */
  private static final String PROJECT_PREFIX = "Project_";
  
  private UserGlobalPrivilegeCache m_userGlobalPrivilegeCache;
  private UserRoleManager          m_userRoleManager;
  private CacheStoreWrapper<Integer, String> m_userIdToUserNameCache;
  
  
  public void setUserIdToUserNameCache(CacheStoreWrapper<Integer, String> userIdToUserNameCache)
  {
      m_userIdToUserNameCache = userIdToUserNameCache;
  }

  public UserAssignedWbsRootsCache()
  {
    super("UserAssignedWbsRootsCache");
  }
  
  
  public void setUserGlobalPrivilegeCache(UserGlobalPrivilegeCache h)
  {
    m_userGlobalPrivilegeCache = h;
  }
  
  
  public void setUserRoleManager(UserRoleManager  um)
  {
    m_userRoleManager = um;
  }
  
  
  @Override
  protected Collection<String> loadInternal(Integer  userId) 
    throws Exception     
  {
    Connection        c = null;
    PreparedStatement ps = null;
    ResultSet         rs = null;
    
    
    try
    {
      Collection<String> privileges = m_userGlobalPrivilegeCache.load(userId);
      
      c = getDataSource().getConnection();
      
      Collection<String> wbsIds = new HashSet<String>();
      
      // if supereuser simply return all top level eps
      if (privileges.contains("superuser"))
      {
        ps = c.prepareStatement(
            "select wbs_id from co_project_wbs where node_type=? " +
            "and parent_wbs_id = 0");
        
        ps.setString(1, "EPS");
        
        rs = ps.executeQuery();
        
        while(rs.next())
        {
          wbsIds.add(rs.getString(1));
        }
      }
      else
      {
          Subject subject = m_userRoleManager.getSubjectFromUserName(
                  m_userIdToUserNameCache.load(userId));
        Set<String> paths = m_userRoleManager.findAssignedUserNodes(subject);
        
        // Keeps insertion order and drops duplicates, so two paths ending in the same project give
        // one guid and one bind parameter.
        Set<String> strippedPaths = Sets.newLinkedHashSet();
        
        // if user node assignment to "All node in Portfolio" 
        // strippedPaths will be empty at this point
        for (String p : paths)
        {
          String[] parts = p.split("/");
          
          // Scans the segments from last to first and keeps only the deepest project segment of
          // each path. For example, "EPS1/Project_G7/Sub" splits into three parts: "Sub" is
          // skipped, then "Project_G7" adds "G7" and the scan stops.
          for (int i = parts.length - 1; i >= 0; --i)
          {
            String node = StrUtil.trim(parts[i]);
            
            if (node.startsWith(PROJECT_PREFIX))
            {
              strippedPaths.add(node.substring(PROJECT_PREFIX_LENGTH));
              break;
            }
          }
        }
        
        // An empty set would produce "IN ()", so the query is skipped and the result stays empty.
        if ( ! strippedPaths.isEmpty())
        {
          ps = c.prepareStatement(
              "select wbs_id, sec_guid from co_project_wbs where sec_guid IN (" +
              getCSVClause(strippedPaths)               +
              ") and node_type IN ('PROJECT','EPS','TEMPLATE','BASELINE','SCENARIO')");
          
          int index = 1;
          // Binding walks the same set that getCSVClause walked, so with three guids the clause is
          // "?,?,?" and indices 1 to 3 are filled in matching order.
          for (String guid : strippedPaths)
            ps.setString(index++, guid);
          
          rs = ps.executeQuery();
          
          while(rs.next())
          {
            String wbsId = rs.getString(1);

            if ( ! StrUtil.isEmpty(wbsId))
              wbsIds.add(wbsId);
          }
        }
      }
      
      // May be empty if no path had a project segment or no row matched.
      return wbsIds;
      
    }
    finally
    {
      DBCloserUtils.close(c);
      DBCloserUtils.close(ps);
      DBCloserUtils.close(rs);
    }
  }
  

  
  // Builds a comma-separated list of bind placeholders, one per parameter.
  private String getCSVClause(Set<String> params)
  {
    StringBuilder sb = new StringBuilder();
    
    String comma = "";
    
    for (String p : params)
    {
      sb.append(comma);
      sb.append("?");
      // The separator is set only after the first placeholder, so one param gives "?", three give
      // "?,?,?", and an empty set gives an empty string.
      comma = ",";
    }

    return sb.toString();
  }

  
  /**
   * Declared after its use in loadInternal, but static fields are initialized before any instance
   * method runs, so it is already 8 there.
   */
  private static final int PROJECT_PREFIX_LENGTH = PROJECT_PREFIX.length();
  
}
