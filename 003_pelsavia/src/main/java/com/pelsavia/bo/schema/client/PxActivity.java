package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxActivityDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Business object bound to PxActivityDef.PXACTIVITY_DEF, with no accessors of its own.
 */
public class PxActivity extends BusinessObject implements Serializable
{
  /**
   * Changing this value breaks deserialization of earlier serialized instances.
   */
  private static final long serialVersionUID = 7580576704792932257L;

  public PxActivity(PSessionCommands sessionCommands) throws PhoenixException
  {
    // Passes a null object id; the two-argument constructor forwards the caller's id.
    super(sessionCommands, PxActivityDef.PXACTIVITY_DEF, null);
  }

  public PxActivity()
  {

  }


  public PxActivity(PSessionCommands sessionCommands, ObjectId objId) throws PhoenixException
  {
    super(sessionCommands, PxActivityDef.PXACTIVITY_DEF, objId);
  }


  //----------------------------------
  // Methods

  public PxActivity clone()
  {
    // The cast assumes the superclass clone yields a PxActivity.
    return (PxActivity)super.clone();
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
    return BusinessObject.addIconFieldNames(PxActivityDef.PXACTIVITY_DEF, fieldNames);
  }


}
