package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PxResourceCodeDef;

/**
* PxResourceCode represents a row in the PXRESOURCECODE table.
*/
public class PxResourceCode extends BusinessObject
{
  /**
   * Constructor.
   */
  public PxResourceCode( )
    throws com.pelsavia.PhoenixException
  {
    // A null id gives an object bound to PXRESOURCECODE_DEF with no row read.
    super( PxResourceCodeDef.PXRESOURCECODE_DEF, null );
  }


  /**
   * Constructor that reads one instance.
   */
  public PxResourceCode(com.pelsavia.common.value.ObjectId objID)
    throws com.pelsavia.PhoenixException
  {
    // Reads the row whose id is objID.
    super( PxResourceCodeDef.PXRESOURCECODE_DEF, objID );
  }


  /**
   * Get the ResourceCodeId field.
   * @return ResourceCodeId field
   * @exception PhoenixException .
   */
  public com.pelsavia.common.value.ObjectId getResourceCodeId()
    throws com.pelsavia.PhoenixException
  {
    return (com.pelsavia.common.value.ObjectId)getObjectId(0);
  }


  /**
   * Get the ResourceCodeType field.
   * @return ResourceCodeType field
   * @exception PhoenixException .
   */
  public String getResourceCodeType()
    throws com.pelsavia.PhoenixException
  {
    return (String)getString(1);
  }


  /**
   * Get the CreateDate field.
   * @return CreateDate field
   * @exception PhoenixException .
   */
  public java.sql.Date getCreateDate()
    throws com.pelsavia.PhoenixException
  {
    // CreateDate (slot 2) and LastUpdateDate (slot 3) are readable only; this class has setters
    // just for slots 0 and 1.
    return (java.sql.Date)getDate(2);
  }


  /**
   * Get the LastUpdateDate field.
   * @return LastUpdateDate field
   * @exception PhoenixException .
   */
  public java.sql.Date getLastUpdateDate()
    throws com.pelsavia.PhoenixException
  {
    return (java.sql.Date)getDate(3);
  }


  // Write mutators


  /**
   * Set the ResourceCodeId field.
   * @param resourceCodeId ResourceCodeId field
   * @exception PhoenixException .
   */
  public void setResourceCodeId(com.pelsavia.common.value.ObjectId resourceCodeId)
    throws com.pelsavia.PhoenixException
  {
    setObjectId(0, resourceCodeId);
  }


  /**
   * Set the ResourceCodeType field.
   * @param resourceCodeType ResourceCodeType field
   * @exception PhoenixException .
   */
  public void setResourceCodeType(String resourceCodeType)
    throws com.pelsavia.PhoenixException
  {
    // Slot 1 is the last slot this class writes.
    setString(1, resourceCodeType);
  }


}
