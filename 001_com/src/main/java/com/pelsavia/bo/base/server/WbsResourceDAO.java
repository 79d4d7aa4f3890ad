package com.pelsavia.bo.base.server;

import com.pelsavia.bo.schema.server.WbsResource;

/**
 * DAO object for WbsResource business objects.
 * 
 */
public class WbsResourceDAO extends WbsResourceBaseDAO<WbsResource>
{
  /**
   * Privilege rules all come from WbsResourceBaseDAO; this class only binds the type.
   */
  public WbsResourceDAO(){
    super();
    setClass(WbsResource.class);
  }
}
