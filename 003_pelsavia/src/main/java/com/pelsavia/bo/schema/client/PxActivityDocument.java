package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxActivityDocumentDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Business object bound to PxActivityDocumentDef.PXACTIVITYDOCUMENT_DEF, with no accessors of its
 * own.
 */
public class PxActivityDocument extends BusinessObject implements Serializable
{
  /**
   * Changing this value breaks deserialization of earlier serialized instances.
   */
  private static final long serialVersionUID = 266512181949L;

  public PxActivityDocument(PSessionCommands sessionCommands) throws PhoenixException
  {
    // Passes a null object id; the two-argument constructor forwards the caller's id.
    super(sessionCommands, PxActivityDocumentDef.PXACTIVITYDOCUMENT_DEF, null);
  }

  public PxActivityDocument()
  {

  }


  public PxActivityDocument(PSessionCommands sessionCommands, ObjectId objId) throws PhoenixException
  {
    super(sessionCommands, PxActivityDocumentDef.PXACTIVITYDOCUMENT_DEF, objId);
  }


  //----------------------------------
  // Methods

  public PxActivityDocument clone()
  {
    // The cast assumes the superclass clone yields a PxActivityDocument.
    return (PxActivityDocument)super.clone();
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
    return BusinessObject.addIconFieldNames(PxActivityDocumentDef.PXACTIVITYDOCUMENT_DEF, fieldNames);
  }


}
