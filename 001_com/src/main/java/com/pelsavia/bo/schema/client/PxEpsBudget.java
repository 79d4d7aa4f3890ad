/*
 * Wraps a BusinessObject bound to PxEpsBudgetDef.PXEPSBUDGET_DEF. Four string fields can be
 * written by position 0 through 3 and read by named constant. CreateDate and LastUpdateDate have
 * getters only. A setter's position and its getter's constant must address the same slot for a
 * written value to be read back.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxEpsBudgetDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class PxEpsBudget extends BusinessObject implements Serializable
{
  /**
   * Fixed Java serialization identifier; changing it stops older serialized instances from
   * deserializing.
   */
  private static final long serialVersionUID = 36843517437L;
 
 /**
  * Passes null as the object id; the two-argument constructor passes a caller-supplied ObjectId
  * instead.
  */
 public PxEpsBudget(PSessionCommands session)throws PhoenixException {
    super(session,PxEpsBudgetDef.PXEPSBUDGET_DEF,null);
  }


  public PxEpsBudget() {}
  
  public PxEpsBudget(PSessionCommands session,ObjectId objID)
        throws PhoenixException {
    super(session,PxEpsBudgetDef.PXEPSBUDGET_DEF, objID);
  }


  public static java.lang.String addIconFieldNames(String addtlFldList)
        throws PhoenixException {
    // Supplies this class's definition to the static superclass helper and returns its string
    // unchanged.
    return BusinessObject.addIconFieldNames(PxEpsBudgetDef.PXEPSBUDGET_DEF,addtlFldList);
  }

  @Deprecated
  public void setWbsBudgetId(String value) throws PhoenixException
  {
    // Example: setWbsBudgetId writes position 0, which getWbsBudgetId reads back through
    // FLD_WbsBudgetId.
    setValue(0, value);
  }
  
  @Deprecated
  public void setWbsName(String value) throws PhoenixException
  {
    setValue(1, value);
  }
  
  @Deprecated
  public void setWbsShortName(String value) throws PhoenixException
  {
    setValue(2, value);
  }
  
  @Deprecated
  public void setWbsId(String value) throws PhoenixException
  {
    setValue(3, value);
  }
  

  @Deprecated
  public java.lang.String getWbsBudgetId()
          throws PhoenixException
  {
    return getValue(PxEpsBudgetDef.FLD_WbsBudgetId);
  }

  @Deprecated
  public java.lang.String getWbsName()
          throws PhoenixException
  {
    return getValue(PxEpsBudgetDef.FLD_WbsName);
  }

  @Deprecated
  public java.lang.String getWbsShortName()
          throws PhoenixException
  {
    return getValue(PxEpsBudgetDef.FLD_WbsShortName);
  }

  @Deprecated
  public java.lang.String getWbsId()
          throws PhoenixException
  {
    return getValue(PxEpsBudgetDef.FLD_WbsId);
  }

  @Deprecated
  public java.lang.String getCreateDate()
          throws PhoenixException
  {
    // No setter pairs with this getter or the last-update one; position 3 is the highest this
    // class writes.
    return getValue(PxEpsBudgetDef.FLD_CreateDate);
  }

  @Deprecated
  public java.lang.String getLastUpdateDate()
          throws PhoenixException
  {
    return getValue(PxEpsBudgetDef.FLD_LastUpdateDate);
  }

}
