/*
 * Links a project code to a user as a BusinessObject built from PxProjectCodeUserDef. Ids sit in
 * slots 0 to 2 and strings in slots 3 and 4, and each has a setter and getter on the same index.
 * Slots 5 and 6 hold dates that this class only reads.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PxProjectCodeUserDef;
import com.pelsavia.common.value.ObjectId;

import java.sql.Date;

public class PxProjectCodeUser extends BusinessObject
{
  public PxProjectCodeUser()
    throws PhoenixException
  {
    super(PxProjectCodeUserDef.PXPROJECTCODEUSER_DEF, null);
  }

  public PxProjectCodeUser(ObjectId objID)
    throws PhoenixException
  {
    super(PxProjectCodeUserDef.PXPROJECTCODEUSER_DEF, objID);
  }

  /**
   * The project code id, user id and code type id use setIdField on slots 0, 1 and 2 in that
   * order.
   */
  public void setProjectCodeId(ObjectId projectCodeId)
    throws PhoenixException
  {
    setIdField(0, projectCodeId);
  }

  public void setUserId(ObjectId userId)
    throws PhoenixException
  {
    setIdField(1, userId);
  }

  public void setProjectCodeTypeId(ObjectId projectCodeTypeId)
    throws PhoenixException
  {
    setIdField(2, projectCodeTypeId);
  }

  public void setProjectCodeShortName(String projectCodeShortName)
    throws PhoenixException
  {
    setStringField(3, projectCodeShortName);
  }

  public void setUserName(String userName)
    throws PhoenixException
  {
    setStringField(4, userName);
  }

  public ObjectId getProjectCodeId()
    throws PhoenixException
  {
    return getIdField(0);
  }

  public ObjectId getUserId()
    throws PhoenixException
  {
    return getIdField(1);
  }

  public ObjectId getProjectCodeTypeId()
    throws PhoenixException
  {
    return getIdField(2);
  }

  public String getProjectCodeShortName()
    throws PhoenixException
  {
    return getString(3);
  }

  public String getUserName()
    throws PhoenixException
  {
    return getString(4);
  }

  /**
   * Slots 5 and 6 are read through getDate and have no setter here, so their values can only be
   * read through this class.
   */
  public Date getCreateDate()
    throws PhoenixException
  {
    return getDate(5);
  }

  public Date getLastUpdateDate()
    throws PhoenixException
  {
    return getDate(6);
  }
}
