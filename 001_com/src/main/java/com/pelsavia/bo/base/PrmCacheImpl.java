/*
 * Acts as a transaction-level key/value store backed by a HashMap. Business objects are stored
 * under "name::id" built from the object's own name and id, and they are read back with the same
 * pattern built from a caller-supplied name and id.
 */
package com.pelsavia.bo.base;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.common.value.ObjectId;

import java.util.HashMap;
import java.util.Map;

public class PrmCacheImpl implements PrmCache
    {
    private final Map<String, Object> cache = new HashMap<String, Object>();
    @Override
    public boolean containsKey(String key)
      {
      return cache.containsKey(key);
      }

    @Override
    public Object getObjects(String key)
      {
      // A key mapped to null and a missing key both return null.
      if (cache.containsKey(key))
        {
        return cache.get(key);
        }
      return null;
      }

    @Override
    public void cacheObjects(String key, Object object)
      {
      cache.put(key, object);
      }

    @Override
    public void cacheBusinessObject(BusinessObject bo)
      {
      try
        {
        // If getBOName or getObjectId throws, the object is silently left uncached.
        String key = bo.getBOName() + "::" + bo.getObjectId();
        cacheObjects(key, bo);
        }
      catch (PhoenixException e)
        {
        // the object cannot be keyed, so it is not cached
        }
      }

    @Override
    public BusinessObject getBusinessObject(String BOName, ObjectId objId)
      {
      String key = BOName + "::" + objId;

      // The stored value is cast to BusinessObject, so the key must have been written by
      // cacheBusinessObject or hold a BusinessObject.
      return (BusinessObject)getObjects(key);
      }
    @Override
    public void clearCache()
      {
      cache.clear();
      }
    }
