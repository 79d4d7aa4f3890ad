/*
 * Holds one process-wide ReqMgr, a DBReqMgr until setClass replaces it.
 */
package com.pelsavia.bo;

public class ReqMgrFactory {

  private ReqMgrFactory() {}

  static ReqMgr     m_reqMgr
    = new DBReqMgr();


  public static void setClass(ReqMgr rm) {
    m_reqMgr = rm;
  }

  
  public static ReqMgr getReqMgr() {
    return m_reqMgr;
  }
  
}
