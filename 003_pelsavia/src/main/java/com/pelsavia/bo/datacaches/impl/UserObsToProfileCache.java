/*
 * Loads, for one user id, a map from each OBS id in userobs to the profile id the user holds on
 * it. A user with no rows gets an empty map, which UserTeamMemberWbsCache treats as having no OBS
 * access.
 */
package com.pelsavia.bo.datacaches.impl;

import com.pelsavia.infr.db.DBCloserUtils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Cache of user and OBSs they control.
 */
@SuppressWarnings({"cast"})
public class UserObsToProfileCache 
       extends CacheStoreWrapper<Integer, Map<String, String>>
{
  // Being protected, instances can be created only from this package or from subclasses.
  protected UserObsToProfileCache()
  {
    super("UserObsToProfileCache");
  }

  @Override
  protected Map<String, String>  loadInternal(Integer  userId)
    throws Exception
  {
    final Map<String, String> valueMap = new HashMap<String, String>();
    
    Connection        c = null;
    PreparedStatement ps = null;
    ResultSet         rs = null;

    try
    {
      c = getDataSource().getConnection();
      ps = c.prepareStatement("select obs_id,prof_id,user_id from userobs where user_id=?");
      ps.setInt(1, userId);
      rs = ps.executeQuery();
      // The first column becomes the key and the second the value; the selected user_id column is
      // not read. A repeated obs_id keeps the profile from the last row.
      while (rs.next())
        valueMap.put(rs.getString(1), rs.getString(2));
      
      return valueMap;
    }
    finally
    {
      DBCloserUtils.close(c);
      DBCloserUtils.close(ps);
      DBCloserUtils.close(rs);
    }
  }
}
