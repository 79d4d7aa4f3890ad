/*
 * Wraps a project funding record from PxProjectFundingDef as a BusinessObject. Slots 0 to 2 are
 * writable through setters and read back on the same index. Slots 3 and 4 hold dates that this
 * class only reads.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PxProjectFundingDef;
import com.pelsavia.common.value.ObjectId;

import java.sql.Date;

public class PxProjectFunding extends BusinessObject
{
  public PxProjectFunding()
    throws PhoenixException
  {
    super(PxProjectFundingDef.PXPROJECTFUNDING_DEF, null);
  }

  public PxProjectFunding(ObjectId objID)
    throws PhoenixException
  {
    super(PxProjectFundingDef.PXPROJECTFUNDING_DEF, objID);
  }

  public void setProjectFundingId(ObjectId projectFundingId)
    throws PhoenixException
  {
    setIdField(0, projectFundingId);
  }

  public void setProjectName(String projectName)
    throws PhoenixException
  {
    setStringField(1, projectName);
  }

  /**
   * The WBS id is stored in slot 2 after the string in slot 1, so this record's id slots (0 and 2)
   * are not adjacent.
   */
  public void setWbsId(ObjectId wbsId)
    throws PhoenixException
  {
    setIdField(2, wbsId);
  }

  public ObjectId getProjectFundingId()
    throws PhoenixException
  {
    return getIdField(0);
  }

  public String getProjectName()
    throws PhoenixException
  {
    return getString(1);
  }

  public ObjectId getWbsId()
    throws PhoenixException
  {
    return getIdField(2);
  }

  /**
   * Slots 3 and 4 are read through getDate, and no setter in this class writes them.
   */
  public Date getCreateDate()
    throws PhoenixException
  {
    return getDate(3);
  }

  public Date getLastUpdateDate()
    throws PhoenixException
  {
    return getDate(4);
  }
}
