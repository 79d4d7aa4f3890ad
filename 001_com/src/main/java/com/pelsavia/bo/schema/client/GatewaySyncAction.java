/*
 * Represents a gateway synchronization action as a BusinessObject over GatewaySyncActionDef, with
 * every field stored and fetched through the inherited setValue and getValue. Seven fields, from
 * action id through deployment name, have deprecated setters at slots 0 to 6 and matching getters,
 * while the provider id and name can only be read. Deployment id and name are set independently
 * here, and this class does nothing to keep them, or the provider fields, consistent with a
 * GatewayDeployment.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.GatewaySyncActionDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class GatewaySyncAction extends BusinessObject implements Serializable
{
  private static final long serialVersionUID = 423428713611l;

  public GatewaySyncAction(PSessionCommands sessionCmds) throws PhoenixException
  {
    // Null object id, unlike the constructor that takes one.
    super(sessionCmds, GatewaySyncActionDef.GATEWAYSYNCACTION_DEF, null);
  }

  public GatewaySyncAction()
  {
    // Defers entirely to the base no-arg constructor.
    super();
  }

  public GatewaySyncAction(PSessionCommands sessionCmds, ObjectId objID) throws PhoenixException
  {
    super(sessionCmds, GatewaySyncActionDef.GATEWAYSYNCACTION_DEF, objID);
  }

  @Deprecated
  public void setActionId(String fld_value) throws PhoenixException
  {
     setValue(0, fld_value);
  }

  @Deprecated
  public void setSynchronizationType(String fld_value) throws PhoenixException
  {
     // The type, name and id of the synchronization are three separate string slots, 1 to 3, and
     // setting one does not touch the others in this class.
     setValue(1, fld_value);
  }

  @Deprecated
  public void setSynchronizationName(String fld_value) throws PhoenixException
  {
     setValue(2, fld_value);
  }

  @Deprecated
  public void setSynchronizationID(String fld_value) throws PhoenixException
  {
     setValue(3, fld_value);
  }

  @Deprecated
  public void setActionName(String fld_value) throws PhoenixException
  {
     setValue(4, fld_value);
  }

  @Deprecated
  public void setDeploymentId(String fld_value) throws PhoenixException
  {
     setValue(5, fld_value);
  }

  @Deprecated
  public void setDeploymentName(String fld_value) throws PhoenixException
  {
     setValue(6, fld_value);
  }

  @Deprecated
  public String getActionId() throws PhoenixException
  {
    return getValue(GatewaySyncActionDef.FLD_ActionId);
  }

  @Deprecated
  public String getSynchronizationType() throws PhoenixException
  {
    return getValue(GatewaySyncActionDef.FLD_SynchronizationType);
  }

  @Deprecated
  public String getSynchronizationName() throws PhoenixException
  {
    return getValue(GatewaySyncActionDef.FLD_SynchronizationName);
  }

  @Deprecated
  public String getSynchronizationID() throws PhoenixException
  {
    return getValue(GatewaySyncActionDef.FLD_SynchronizationID);
  }

  @Deprecated
  public String getActionName() throws PhoenixException
  {
    return getValue(GatewaySyncActionDef.FLD_ActionName);
  }

  @Deprecated
  public String getDeploymentId() throws PhoenixException
  {
    return getValue(GatewaySyncActionDef.FLD_DeploymentId);
  }

  @Deprecated
  public String getDeploymentName() throws PhoenixException
  {
    return getValue(GatewaySyncActionDef.FLD_DeploymentName);
  }

  /**
   * Provider id and name have getters only; this class has no slot index for them.
   */
  @Deprecated
  public String getProviderId() throws PhoenixException
  {
    return getValue(GatewaySyncActionDef.FLD_ProviderId);
  }

  @Deprecated
  public String getProviderName() throws PhoenixException
  {
    return getValue(GatewaySyncActionDef.FLD_ProviderName);
  }

  public static String addIconFieldNames(String fields) throws PhoenixException
  {
    // Forwards with GATEWAYSYNCACTION_DEF filled in.
    return BusinessObject.addIconFieldNames(GatewaySyncActionDef.GATEWAYSYNCACTION_DEF, fields);
  }
}
