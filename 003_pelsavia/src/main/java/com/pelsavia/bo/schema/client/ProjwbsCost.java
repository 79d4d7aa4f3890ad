package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ProjwbsCostDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Business object bound to ProjwbsCostDef.PROJWBSCOST_DEF, with no field accessors of its own.
 */
public class ProjwbsCost extends BusinessObject implements Serializable
{
  /**
   * Changing this value breaks deserialization of earlier serialized instances.
   */
  private static final long serialVersionUID = -1353568476L;

  public ProjwbsCost(PSessionCommands sessionCommands) throws PhoenixException
  {
    // Passes a null object id; the two-argument constructor forwards the caller's id.
    super(sessionCommands, ProjwbsCostDef.PROJWBSCOST_DEF, null);
  }

  public ProjwbsCost()
  {

  }


  public ProjwbsCost(PSessionCommands sessionCommands, ObjectId objId) throws PhoenixException
  {
    super(sessionCommands, ProjwbsCostDef.PROJWBSCOST_DEF, objId);
  }


  //----------------------------------
  // Methods

  public ProjwbsCost clone()
  {
    // The cast assumes the superclass clone yields a ProjwbsCost.
    return (ProjwbsCost)super.clone();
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
    return BusinessObject.addIconFieldNames(ProjwbsCostDef.PROJWBSCOST_DEF, fieldNames);
  }


}
