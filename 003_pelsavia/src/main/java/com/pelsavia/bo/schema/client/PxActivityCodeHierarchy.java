package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxActivityCodeHierarchyDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Business object bound to PxActivityCodeHierarchyDef.PXACTIVITYCODEHIERARCHY_DEF, with no
 * accessors of its own.
 */
public class PxActivityCodeHierarchy extends BusinessObject implements Serializable
{
  /**
   * Changing this value breaks deserialization of earlier serialized instances.
   */
  private static final long serialVersionUID = 421058565485577L;

  public PxActivityCodeHierarchy(PSessionCommands sessionCommands) throws PhoenixException
  {
    super(sessionCommands, PxActivityCodeHierarchyDef.PXACTIVITYCODEHIERARCHY_DEF, null);
  }

  /**
   * Binds no session or definition; only the other two constructors pass the definition.
   */
  public PxActivityCodeHierarchy()
  {

  }


  public PxActivityCodeHierarchy(PSessionCommands sessionCommands, ObjectId objId) throws PhoenixException
  {
    super(sessionCommands, PxActivityCodeHierarchyDef.PXACTIVITYCODEHIERARCHY_DEF, objId);
  }


  //----------------------------------
  // Methods

  public PxActivityCodeHierarchy clone()
  {
    // The cast assumes the superclass clone yields a PxActivityCodeHierarchy.
    return (PxActivityCodeHierarchy)super.clone();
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
    return BusinessObject.addIconFieldNames(PxActivityCodeHierarchyDef.PXACTIVITYCODEHIERARCHY_DEF, fieldNames);
  }


}
