package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxActivityCodeDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Business object bound to PxActivityCodeDef.PXACTIVITYCODE_DEF, with no accessors of its own.
 */
public class PxActivityCode extends BusinessObject implements Serializable
{
  /**
   * Changing this value breaks deserialization of earlier serialized instances.
   */
  private static final long serialVersionUID = 2204719577L;

  public PxActivityCode(PSessionCommands sessionCommands) throws PhoenixException
  {
    // Passes a null object id; the two-argument constructor forwards the caller's id.
    super(sessionCommands, PxActivityCodeDef.PXACTIVITYCODE_DEF, null);
  }

  public PxActivityCode()
  {

  }


  public PxActivityCode(PSessionCommands sessionCommands, ObjectId objId) throws PhoenixException
  {
    super(sessionCommands, PxActivityCodeDef.PXACTIVITYCODE_DEF, objId);
  }


  //----------------------------------
  // Methods

  public PxActivityCode clone()
  {
    // The cast assumes the superclass clone yields a PxActivityCode.
    return (PxActivityCode)super.clone();
  }



  /**
   * Adds icon field names to a comma-delimited list of field names.
   *
   * @param   fieldNames  A comma-delimited list of field names.
   *
   * @return  The comma-delimited list of field names.
   */
  public static String addIconFieldNames(String fieldNames) throws PhoenixException
  {
    return BusinessObject.addIconFieldNames(PxActivityCodeDef.PXACTIVITYCODE_DEF, fieldNames);
  }


}
