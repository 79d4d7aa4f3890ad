package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxAccountHierarchyDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Business object bound to PxAccountHierarchyDef.PXACCOUNTHIERARCHY_DEF, with no accessors of its
 * own.
 */
public class PxAccountHierarchy extends BusinessObject implements Serializable
{
  /**
   * Changing this value breaks deserialization of earlier serialized instances.
   */
  private static final long serialVersionUID = -8388242090687L;

  public PxAccountHierarchy(PSessionCommands sessionCommands) throws PhoenixException
  {
    super(sessionCommands, PxAccountHierarchyDef.PXACCOUNTHIERARCHY_DEF, null);
  }

  /**
   * Binds no session or definition; only the other two constructors pass the definition.
   */
  public PxAccountHierarchy()
  {

  }


  public PxAccountHierarchy(PSessionCommands sessionCommands, ObjectId objId) throws PhoenixException
  {
    super(sessionCommands, PxAccountHierarchyDef.PXACCOUNTHIERARCHY_DEF, objId);
  }


  //----------------------------------
  // Methods

  public PxAccountHierarchy clone()
  {
    // The cast assumes the superclass clone yields a PxAccountHierarchy.
    return (PxAccountHierarchy)super.clone();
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
    return BusinessObject.addIconFieldNames(PxAccountHierarchyDef.PXACCOUNTHIERARCHY_DEF, fieldNames);
  }


}
