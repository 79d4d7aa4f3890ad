/*
 * Represents a gateway deployment as a BusinessObject over GatewayDeploymentDef, writing the
 * deployment id, name and provider id at slots 0 to 2 and reading them back by definition
 * constant. The provider name has only a getter, so it cannot be set through this class.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.GatewayDeploymentDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class GatewayDeployment extends BusinessObject implements Serializable
{
  /**
   * Serialization version number; altering it breaks reading back earlier serialized objects.
   */
  private static final long serialVersionUID = -8310265589l;

  public GatewayDeployment(PSessionCommands sessionCmds) throws PhoenixException
  {
    // Null object id; the two-argument constructor supplies one.
    super(sessionCmds, GatewayDeploymentDef.GATEWAYDEPLOYMENT_DEF, null);
  }

  public GatewayDeployment()
  {
    super();
  }

  public GatewayDeployment(PSessionCommands sessionCmds, ObjectId objID) throws PhoenixException
  {
    super(sessionCmds, GatewayDeploymentDef.GATEWAYDEPLOYMENT_DEF, objID);
  }

  @Deprecated
  public void setDeploymentId(String fld_value) throws PhoenixException
  {
     // The literal slot indexes 0, 1 and 2 follow the setter order; the getters do not use these
     // numbers.
     setValue(0, fld_value);
  }

  @Deprecated
  public void setDeploymentName(String fld_value) throws PhoenixException
  {
     setValue(1, fld_value);
  }

  @Deprecated
  public void setProviderId(String fld_value) throws PhoenixException
  {
     setValue(2, fld_value);
  }

  @Deprecated
  public String getDeploymentId() throws PhoenixException
  {
    return getValue(GatewayDeploymentDef.FLD_DeploymentId);
  }

  @Deprecated
  public String getDeploymentName() throws PhoenixException
  {
    return getValue(GatewayDeploymentDef.FLD_DeploymentName);
  }

  @Deprecated
  public String getProviderId() throws PhoenixException
  {
    return getValue(GatewayDeploymentDef.FLD_ProviderId);
  }

  @Deprecated
  public String getProviderName() throws PhoenixException
  {
    return getValue(GatewayDeploymentDef.FLD_ProviderName);
  }

  public static String addIconFieldNames(String fields) throws PhoenixException
  {
    // Forwards with GATEWAYDEPLOYMENT_DEF filled in.
    return BusinessObject.addIconFieldNames(GatewayDeploymentDef.GATEWAYDEPLOYMENT_DEF, fields);
  }
}
