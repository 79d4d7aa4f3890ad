/*
 * Binds this DAO to BaselineType and returns one privilege code, "177", for create, delete and
 * update alike, so changing only one getter makes that operation's rule differ from the other two.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.bo.schema.server.BaselineType;

//--------------------------------------------------------------------------
/** DAO for BaselineType. */
public class ServerBaselineTypeDAO
    extends ServerGlobalPrivilegeDAO<BaselineType>
{
//---------------------------------------------------------------------------
public ServerBaselineTypeDAO()
{
  // setClass ties this DAO to the BO class it builds and must run when the DAO is constructed.
  setClass(BaselineType.class);
}

//---------------------------------------------------------------------------
public String getCreatePrivilege()
{
  return "177";
}

//---------------------------------------------------------------------------
public String getDeletePrivilege()
{
  return "177";
}

//---------------------------------------------------------------------------
public String getUpdatePrivilege()
{
  return "177";
}

}
