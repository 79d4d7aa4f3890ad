/*
 * Wraps a BusinessObject bound to PxEpsNoteDef.PXEPSNOTE_DEF. Seven string fields can be written
 * by position 0 through 6 and read by named constant, and the note body is one of them. CreateDate
 * and LastUpdateDate have getters only. Each setter's position must stay on the same slot as its
 * getter's FLD_ constant for values to round-trip.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxEpsNoteDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class PxEpsNote extends BusinessObject implements Serializable
{
  /**
   * Fixed Java serialization identifier; changing it prevents deserializing instances written
   * under the old value.
   */
  private static final long serialVersionUID = -437947807343L;
 
 /**
  * Passes null as the object id, while the two-argument constructor passes the given ObjectId.
  */
 public PxEpsNote(PSessionCommands session)throws PhoenixException {
    super(session,PxEpsNoteDef.PXEPSNOTE_DEF,null);
  }


  public PxEpsNote() {}
  
  public PxEpsNote(PSessionCommands session,ObjectId objID)
        throws PhoenixException {
    super(session,PxEpsNoteDef.PXEPSNOTE_DEF, objID);
  }


  public static java.lang.String addIconFieldNames(String addtlFldList)
        throws PhoenixException {
    // Supplies this class's definition to the static superclass helper and returns its string.
    return BusinessObject.addIconFieldNames(PxEpsNoteDef.PXEPSNOTE_DEF,addtlFldList);
  }

  @Deprecated
  public void setWbsNoteId(String value) throws PhoenixException
  {
    // Position 0 pairs with FLD_WbsNoteId; these numbers follow the definition's field order.
    setValue(0, value);
  }
  
  @Deprecated
  public void setProjectId(String value) throws PhoenixException
  {
    setValue(1, value);
  }
  
  @Deprecated
  public void setTopic(String value) throws PhoenixException
  {
    setValue(2, value);
  }
  
  @Deprecated
  public void setWbsName(String value) throws PhoenixException
  {
    setValue(3, value);
  }
  
  @Deprecated
  public void setWbsShortName(String value) throws PhoenixException
  {
    setValue(4, value);
  }
  
  @Deprecated
  public void setWbsId(String value) throws PhoenixException
  {
    setValue(5, value);
  }
  
  @Deprecated
  public void setRawTextNote(String value) throws PhoenixException
  {
    // The raw note text goes through the same String setter as the short fields, and this class
    // places no length limit on it.
    setValue(6, value);
  }
  

  @Deprecated
  public java.lang.String getWbsNoteId()
          throws PhoenixException
  {
    return getValue(PxEpsNoteDef.FLD_WbsNoteId);
  }

  @Deprecated
  public java.lang.String getProjectId()
          throws PhoenixException
  {
    return getValue(PxEpsNoteDef.FLD_ProjectId);
  }

  @Deprecated
  public java.lang.String getTopic()
          throws PhoenixException
  {
    return getValue(PxEpsNoteDef.FLD_Topic);
  }

  @Deprecated
  public java.lang.String getWbsName()
          throws PhoenixException
  {
    return getValue(PxEpsNoteDef.FLD_WbsName);
  }

  @Deprecated
  public java.lang.String getWbsShortName()
          throws PhoenixException
  {
    return getValue(PxEpsNoteDef.FLD_WbsShortName);
  }

  @Deprecated
  public java.lang.String getWbsId()
          throws PhoenixException
  {
    return getValue(PxEpsNoteDef.FLD_WbsId);
  }

  @Deprecated
  public java.lang.String getRawTextNote()
          throws PhoenixException
  {
    return getValue(PxEpsNoteDef.FLD_RawTextNote);
  }

  @Deprecated
  public java.lang.String getCreateDate()
          throws PhoenixException
  {
    // No setter writes this date or the last-update date, so both are read-only through this
    // class.
    return getValue(PxEpsNoteDef.FLD_CreateDate);
  }

  @Deprecated
  public java.lang.String getLastUpdateDate()
          throws PhoenixException
  {
    return getValue(PxEpsNoteDef.FLD_LastUpdateDate);
  }

}
