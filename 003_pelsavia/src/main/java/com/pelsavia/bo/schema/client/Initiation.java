package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.InitiationDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Business object built on InitiationDef.INITIATION_DEF, which both session constructors hand to
 * the superclass.
 */
public class Initiation extends BusinessObject implements Serializable {

  /**
   * Changing this value makes instances serialized earlier fail to deserialize.
   */
  private final static long serialVersionUID = 214757579943518418L;

  /**
   * 
   * @param session 
   * The <code>PSessionCommands</code> that owns this created object.
   * 
   *                <p>Constructs an <code>Initiation</code> 
   *                that is a component of <code>session</code>.
   * @throws PhoenixException if user does not have access to this Business Object. 
   */
  public Initiation(final PSessionCommands session)
    throws PhoenixException
  {
    // The id passed here is null; only the two-argument constructor supplies one.
    super(session, InitiationDef.INITIATION_DEF, null);
  }

  public Initiation() {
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
  public Initiation(final PSessionCommands session, final ObjectId objID)
    throws PhoenixException
  {
    super(session, InitiationDef.INITIATION_DEF, objID);
  }

  
  /**
   * 
   * Creates and returns an exact copy (clone) of this object.
   *
   * @return 
   * A clone of this instance.
   */
  @Override
  public Initiation clone()
  {
    // The cast throws ClassCastException if super.clone() yields a different class.
    return (Initiation)super.clone();
  }

  /**
   * @param fieldNames fieldNames
   * @return The modified fieldNames
   * @throws PhoenixException if an error occurs
   */
  public static String addIconFieldNames(final String fieldNames)
    throws PhoenixException
  {
    // Static and instance-free. It fixes the definition to InitiationDef.INITIATION_DEF, leaving
    // only the field list to the caller.
    return BusinessObject.addIconFieldNames(
      InitiationDef.INITIATION_DEF, fieldNames);
  }


    public String getCurrentStageNumber()
        throws PhoenixException
    {
        return getValue(InitiationDef.FLD_CurrentStageNumber);
    }

    public String getInitiationId()
        throws PhoenixException
    {
        return getValue(InitiationDef.FLD_InitiationId);
    }

    public String getName()
        throws PhoenixException
    {
        return getValue(InitiationDef.FLD_Name);
    }

    public String getProjectId()
        throws PhoenixException
    {
        return getValue(InitiationDef.FLD_ProjectId);
    }

    public String getTemplateId()
        throws PhoenixException
    {
        return getValue(InitiationDef.FLD_TemplateId);
    }

    public String getUserId()
        throws PhoenixException
    {
        return getValue(InitiationDef.FLD_UserId);
    }

    public String getWbsName()
        throws PhoenixException
    {
        // From here on, most getters have no setter. WbsName, WbsShortName, WorkspaceName,
        // Priority, ProjectPlannedStart, ProjectCheckoutFlag and the create/update audit fields
        // cannot be written through this wrapper.
        return getValue(InitiationDef.FLD_WbsName);
    }

    public void setName(String name)
        throws PhoenixException
    {
        setValue(11, name);
    }

    public void setStageName(String stageName)
        throws PhoenixException
    {
        setValue(6, stageName);
    }

    public void setWorkspaceId(String workspaceId)
        throws PhoenixException
    {
        // Jumps from index 16 to 19. The fields in between get no setter here.
        setValue(19, workspaceId);
    }
}
