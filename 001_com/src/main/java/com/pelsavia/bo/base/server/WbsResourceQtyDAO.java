package com.pelsavia.bo.base.server;

import com.pelsavia.bo.schema.server.WbsResourceQty;

/**
 * DAO object for WbsResourceQty business objects.
 * 
 */
public class WbsResourceQtyDAO extends WbsResourceBaseDAO<WbsResourceQty>
{
  /**
   * Shares the WbsResource privilege rules through the base class; only the type differs.
   */
  public WbsResourceQtyDAO(){
    super();
    setClass(WbsResourceQty.class);
  }
}
