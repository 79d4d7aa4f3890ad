package com.pelsavia.bo.base;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.common.value.ObjectId;

import java.util.HashMap;
import java.util.Map;

/**
 * Map-backed implementation of PrmCache.
 */
public class MapPrmCache implements PrmCache
{
  private Map<String,Object> objectMap = new HashMap<String,Object> ();
  
  public boolean containsKey(String key)
  {
      return objectMap.containsKey(key);
  }
  
  /**
   * Look up an object in the cache.
   */
  public Object getObjects(String key)
  {
    // The containsKey check changes nothing here: get returns null for a missing key as well as
    // for a null value.
    if (objectMap.containsKey(key))
    {
      return objectMap.get(key);
    }
    else
    {
      return null;
    }
  }

  /**
   * Adds an object to the cache. If an object is already in the cache
   * under the specified key, that object will be replaced with the new object.
   */
  public void cacheObjects(String key, Object aBO)
  {
    // One key holds one object. A later put replaces the earlier object, whatever its type.
    objectMap.put(key, aBO);
  }

  public void cacheBusinessObject(BusinessObject bo)
  {
    try
    {
      // Same "name::id" key format that getBusinessObject builds, so a BO cached here is found by
      // that lookup.
      String key = bo.getBOName() + "::" + bo.getObjectId().toString();
      cacheObjects(key, bo);
    }
    catch (PhoenixException e)
    {
      // Ignored: the object is simply not cached
    }
  }

  public BusinessObject getBusinessObject(String BOName, ObjectId objId)
  {
    String key = BOName + "::" + objId.toString();
    return (BusinessObject)getObjects(key);
  }

  /**
   * Clears the cache.
   */
  public void clearCache()
  {
    objectMap.clear();
  }
}
