package com.pelsavia.bo;

public class PrivilegeHdlrFactory
{
  static PrivilegeHdlr m_privilegeHdlr = new DBPrivilegeHdlr();

  private PrivilegeHdlrFactory()
  {
  }


  /**
   * Set a user-defined PrivilegeHdlr. An implementation of the Interface PrivilegeHdlr must be provided.
   *
   * @param ph PrivilegeHdlr implementation
   */

  static public void setClass(PrivilegeHdlr ph)
  {
    // This replaces the handler for every later getPrivilegeHdlr call. DBPrivilegeHdlr is the
    // handler until then.
    m_privilegeHdlr = ph;
  }


  static public PrivilegeHdlr getPrivilegeHdlr()
  {
    return m_privilegeHdlr;
  }

}
