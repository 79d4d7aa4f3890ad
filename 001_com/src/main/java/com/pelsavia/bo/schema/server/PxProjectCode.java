/*
 * Wraps a project code record defined by PxProjectCodeDef as a BusinessObject with two slots: an
 * id in slot 0 and a code type string in slot 1.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PxProjectCodeDef;
import com.pelsavia.common.value.ObjectId;

public class PxProjectCode extends BusinessObject
{
  public PxProjectCode()
    throws PhoenixException
  {
    super(PxProjectCodeDef.PXPROJECTCODE_DEF, null);
  }

  public PxProjectCode(ObjectId objID)
    throws PhoenixException
  {
    super(PxProjectCodeDef.PXPROJECTCODE_DEF, objID);
  }

  /**
   * Slot 0 holds an id through setIdField and is read back by getProjectCodeId with the same
   * index.
   */
  public void setProjectCodeId(ObjectId projectCodeId)
    throws PhoenixException
  {
    setIdField(0, projectCodeId);
  }

  public void setProjectCodeType(String projectCodeType)
    throws PhoenixException
  {
    setStringField(1, projectCodeType);
  }

  public ObjectId getProjectCodeId()
    throws PhoenixException
  {
    return getIdField(0);
  }

  public String getProjectCodeType()
    throws PhoenixException
  {
    return getString(1);
  }
}
