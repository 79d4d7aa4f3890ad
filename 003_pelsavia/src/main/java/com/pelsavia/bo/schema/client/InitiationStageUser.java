package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.InitiationStageUserDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Business object built on InitiationStageUserDef.INITIATIONSTAGEUSER_DEF, which both session
 * constructors pass to the superclass.
 */
public class InitiationStageUser extends BusinessObject implements Serializable {

  /**
   * Changing this value makes instances serialized earlier fail to deserialize.
   */
  private final static long serialVersionUID = 15780008255L;

  /**
   * 
   * @param session 
   * The <code>PSessionCommands</code> that owns this created object.
   * 
   *                <p>Constructs an <code>InitiationStageUser</code> 
   *                that is a component of <code>session</code>.
   * @throws PhoenixException if user does not have access to this Business Object. 
   */
  public InitiationStageUser(final PSessionCommands session)
    throws PhoenixException
  {
    // Passes a null id, unlike the two-argument constructor, which forwards objID.
    super(session, InitiationStageUserDef.INITIATIONSTAGEUSER_DEF, null);
  }

  public InitiationStageUser() {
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
  public InitiationStageUser(final PSessionCommands session, final ObjectId objID)
    throws PhoenixException
  {
    super(session, InitiationStageUserDef.INITIATIONSTAGEUSER_DEF, objID);
  }

  
  /**
   * 
   * Creates and returns an exact copy (clone) of this object.
   *
   * @return 
   * A clone of this instance.
   */
  @Override
  public InitiationStageUser clone()
  {
    // The cast throws ClassCastException if super.clone() returns an object that is not an
    // InitiationStageUser.
    return (InitiationStageUser)super.clone();
  }

  /**
   * @param fieldNames fieldNames
   * @return The modified fieldNames
   * @throws PhoenixException if an error occurs
   */
  public static String addIconFieldNames(final String fieldNames)
    throws PhoenixException
  {
    // Static, so no instance or session is required. The definition argument is fixed, and callers
    // supply only the field list.
    return BusinessObject.addIconFieldNames(
      InitiationStageUserDef.INITIATIONSTAGEUSER_DEF, fieldNames);
  }


    public String getInitiationId()
        throws PhoenixException
    {
        return getValue(InitiationStageUserDef.FLD_InitiationId);
    }

    public String getUserId()
        throws PhoenixException
    {
        return getValue(InitiationStageUserDef.FLD_UserId);
    }

    public void setInitiationId(String initiationId)
        throws PhoenixException
    {
        // Indexes 0 to 2 are positions in InitiationStageUserDef. They must stay in step with that
        // definition's field order.
        setValue(1, initiationId);
    }

    public void setStageNumber(String stageNumber)
        throws PhoenixException
    {
        setValue(3, stageNumber);
    }

    public void setUserId(String userId)
        throws PhoenixException
    {
        setValue(2, userId);
    }
}
