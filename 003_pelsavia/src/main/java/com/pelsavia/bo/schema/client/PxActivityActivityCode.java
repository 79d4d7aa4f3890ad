package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxActivityActivityCodeDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Business object bound to PxActivityActivityCodeDef.PXACTIVITYACTIVITYCODE_DEF, with no accessors
 * of its own.
 */
public class PxActivityActivityCode extends BusinessObject implements Serializable
{
  /**
   * Changing this value breaks deserialization of earlier serialized instances.
   */
  private static final long serialVersionUID = 139761574589L;

  public PxActivityActivityCode(PSessionCommands sessionCommands) throws PhoenixException
  {
    super(sessionCommands, PxActivityActivityCodeDef.PXACTIVITYACTIVITYCODE_DEF, null);
  }

  /**
   * Binds no session or definition; only the other two constructors pass the definition.
   */
  public PxActivityActivityCode()
  {

  }


  public PxActivityActivityCode(PSessionCommands sessionCommands, ObjectId objId) throws PhoenixException
  {
    super(sessionCommands, PxActivityActivityCodeDef.PXACTIVITYACTIVITYCODE_DEF, objId);
  }


  //----------------------------------
  // Methods

  public PxActivityActivityCode clone()
  {
    // The cast assumes the superclass clone yields a PxActivityActivityCode.
    return (PxActivityActivityCode)super.clone();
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
    // Always uses this class's definition, whatever list the caller passes.
    return BusinessObject.addIconFieldNames(PxActivityActivityCodeDef.PXACTIVITYACTIVITYCODE_DEF, fieldNames);
  }


}
