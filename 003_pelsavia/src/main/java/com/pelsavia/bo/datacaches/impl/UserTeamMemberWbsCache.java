/*
 * Gathers the WBS ids of projects in which a user takes part, by merging up to three queries into
 * one set. The first two always run and match projects through tasks and task assignments whose
 * resource belongs to the user. The third adds projects with WHAT_IF status that are linked
 * through taskuser. It runs only when the user has neither OBS access (an empty or null map from
 * the OBS cache) nor the "superuser" privilege. Both caches must be set before loading.
 */
package com.pelsavia.bo.datacaches.impl;

import com.pelsavia.enm.ProjectStatusCode;
import com.pelsavia.infr.db.DBCloserUtils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Cache of WBS ids of the projects in which the given user is a team member.
 */
@SuppressWarnings({"cast"})
public class UserTeamMemberWbsCache 
       extends CacheStoreWrapper<Integer, Collection<String>>
{
  private UserObsToProfileCache        m_userObsToProfileCache;
  private UserGlobalPrivilegeCache    m_userGlobalPrivilegeCache;
  
  public UserTeamMemberWbsCache()
  {
    super("UserTeamMemberWbsCache");
  }

  
  public void setUserObsToProfileCache(UserObsToProfileCache  h)
  {
    m_userObsToProfileCache = h;    
  }


  public void setUserGlobalPrivilegeCache(UserGlobalPrivilegeCache h)
  {
    m_userGlobalPrivilegeCache = h;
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
        Collection<String> privs = m_userGlobalPrivilegeCache.load(userId);
        boolean superUser = privs.contains("superuser");
      
        Map<String, String> obsAccessMap = m_userObsToProfileCache.load(userId);
      
        // A null map and an empty map both count as no OBS access.
        boolean obsAccess = obsAccessMap != null && !obsAccessMap.isEmpty();
        
        // Merges all queries, so a project found by more than one of them appears once.
        Set<String> memberSet = new HashSet<String>();
        
        c = getDataSource().getConnection();
        
        // Projects where a task's resource is linked to this user.
        ps = c.prepareStatement("select distinct co_project_wbs.wbs_id from co_project_wbs, rsrc, task where task.proj_id=co_project_wbs.wbs_id and task.rsrc_id=rsrc.rsrc_id and rsrc.user_id=?");
        ps.setInt(1, userId);
        rs = ps.executeQuery();
        
        while (rs.next())
          memberSet.add(rs.getString(1));
    
        // The finally block closes only the last statement and result set, so each earlier pair is
        // closed here before the variables are reused.
        rs.close();
        ps.close();
        // Projects where a task-resource assignment's resource is linked to this user.
        ps = c.prepareStatement("select distinct co_project_wbs.wbs_id from co_project_wbs, rsrc, taskrsrc where taskrsrc.proj_id=co_project_wbs.wbs_id and taskrsrc.rsrc_id=rsrc.rsrc_id and rsrc.user_id=?");
        ps.setInt(1, userId);
        rs = ps.executeQuery();
        
        while (rs.next())
          memberSet.add(rs.getString(1));
    
        // For example, a user with one OBS entry or the superuser privilege skips this query and
        // gets only the results of the first two.
        if (!obsAccess && !superUser)
        {     
          rs.close();
          ps.close();
          ps = c.prepareStatement("select distinct co_project_wbs.wbs_id from co_project_wbs, taskuser " +
              "where co_project_wbs.wbs_status = ? and "+
              "co_project_wbs.wbs_id = taskuser.proj_id and " +
              "taskuser.user_id = ?");
          // The status is compared as the enum's string form.
          ps.setString(1, ProjectStatusCode.WHAT_IF.toString());
          ps.setInt(2, userId);
          rs = ps.executeQuery();
          
          while (rs.next())
            memberSet.add(rs.getString(1));
        }
    
        return memberSet;
    }
    finally
    {
      DBCloserUtils.close(c);
      DBCloserUtils.close(ps);
      DBCloserUtils.close(rs);          
    }
  }

}
