package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PrmCurrencyDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Business object built on PrmCurrencyDef.PRMCURRENCY_DEF, handed to the superclass by both
 * session constructors.
 */
public class PrmCurrency extends BusinessObject implements Serializable {

  /**
   * Changing this value makes instances serialized earlier fail to deserialize.
   */
  private final static long serialVersionUID = 10799696674037L;

  /**
   * 
   * @param session 
   * The <code>PSessionCommands</code> that owns this created object.
   * 
   *                <p>Constructs an <code>PrmCurrency</code> 
   *                that is a component of <code>session</code>.
   * @throws PhoenixException if user does not have access to this Business Object. 
   */
  public PrmCurrency(final PSessionCommands session)
    throws PhoenixException
  {
    // The id passed is null; the two-argument constructor is the one that forwards objID.
    super(session, PrmCurrencyDef.PRMCURRENCY_DEF, null);
  }

  public PrmCurrency() {
    super();
  }

  /**
   * 
   * @param session 
   * The <code>PSessionCommands</code> that owns this created object.
   * 
   * @param objID 
   * The <code>ObjectId</code> that identifies the Business Object to be instantiated.
   * 
   * @throws PhoenixException if user does not have access to the Business Object specified by <code>objID</code>.
   */
  public PrmCurrency(final PSessionCommands session, final ObjectId objID)
    throws PhoenixException
  {
    super(session, PrmCurrencyDef.PRMCURRENCY_DEF, objID);
  }

  
  /**
   * 
   * Creates and returns an exact copy (clone) of this object.
   *
   * @return 
   * A clone of this instance.
   */
  @Override
  public PrmCurrency clone()
  {
    // The cast throws ClassCastException if super.clone() returns a different class.
    return (PrmCurrency)super.clone();
  }

  /**
   * @param fieldNames fieldNames
   * @return The modified fieldNames
   * @throws PhoenixException if an error occurs
   */
  public static String addIconFieldNames(final String fieldNames)
    throws PhoenixException
  {
    // Static and instance-free. It fixes the definition to PrmCurrencyDef.PRMCURRENCY_DEF, so
    // callers pass only the field list.
    return BusinessObject.addIconFieldNames(
      PrmCurrencyDef.PRMCURRENCY_DEF, fieldNames);
  }
}
