package com.pelsavia.bo.base;

import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.common.value.ObjectId;

/**
 * Cache of objects kept for the life of one transaction (see PTransaction.getTransactionCache).
 * Business objects are kept under the key "BO name::object id".
 */
public interface PrmCache
{
  public boolean containsKey(String key);

  /**
   * Returns Object, so callers cast back to whatever they stored with cacheObjects under that key.
   */
  public Object getObjects(String key);

  public void cacheObjects(String key, Object object);

  public void cacheBusinessObject(BusinessObject bo);

  public BusinessObject getBusinessObject(String BOName, ObjectId objId);

  public void clearCache();
}
