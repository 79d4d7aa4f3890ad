/*
 * Binds ResourceHour to PrivilegeCheckingDAO and adds no rules of its own.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.bo.schema.server.ResourceHour;

public class ResourceHourDAO extends PrivilegeCheckingDAO<ResourceHour> 
{
  public ResourceHourDAO()
  {
    setClass(ResourceHour.class);
  }
}
