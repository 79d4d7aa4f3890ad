package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PxProjwbsCostDef;

/**
* PxProjwbsCost represents a row in the PXPROJWBSCOST table.
*/
public class PxProjwbsCost extends BusinessObject
{
  /**
   * Constructor.
   */
  public PxProjwbsCost( )
    throws com.pelsavia.PhoenixException
  {
    // A null id means no existing row is read; the object starts bound to the PXPROJWBSCOST
    // definition with no instance behind it.
    super( PxProjwbsCostDef.PXPROJWBSCOST_DEF, null );
  }


  /**
   * Constructor that reads one instance.
   */
  public PxProjwbsCost(com.pelsavia.common.value.ObjectId objID)
    throws com.pelsavia.PhoenixException
  {
    // The row identified by objID is read under the same definition the no-argument constructor
    // uses.
    super( PxProjwbsCostDef.PXPROJWBSCOST_DEF, objID );
  }


  /**
   * Get the WbsId field.
   * @return WbsId field
   * @exception PhoenixException .
   */
  public com.pelsavia.common.value.ObjectId getWbsId()
    throws com.pelsavia.PhoenixException
  {
    // Slot 0 is the WbsId column of PxProjwbsCostDef and setWbsId writes the same slot. If the
    // definition's column order changes, both indices must move together.
    return (com.pelsavia.common.value.ObjectId)getObjectId(0);
  }


  /**
   * Get the ProjectId field.
   * @return ProjectId field
   * @exception PhoenixException .
   */
  public com.pelsavia.common.value.ObjectId getProjectId()
    throws com.pelsavia.PhoenixException
  {
    return (com.pelsavia.common.value.ObjectId)getObjectId(1);
  }


  // Write mutators


  /**
   * Set the WbsId field.
   * @param wbsId WbsId field
   * @exception PhoenixException .
   */
  public void setWbsId(com.pelsavia.common.value.ObjectId wbsId)
    throws com.pelsavia.PhoenixException
  {
    setObjectId(0, wbsId);
  }


  /**
   * Set the ProjectId field.
   * @param projectId ProjectId field
   * @exception PhoenixException .
   */
  public void setProjectId(com.pelsavia.common.value.ObjectId projectId)
    throws com.pelsavia.PhoenixException
  {
    setObjectId(1, projectId);
  }


}
