/*
 * Wraps a gateway provider record, an id and a name, as a BusinessObject over GatewayProviderDef,
 * with deprecated setters writing slots 0 and 1 and getters reading by definition constants.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.GatewayProviderDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class GatewayProvider extends BusinessObject implements Serializable
{
  private static final long serialVersionUID = 2406368351l;

  public GatewayProvider(PSessionCommands sessionCmds) throws PhoenixException
  {
    // Null object id here; the overload below takes the id from the caller.
    super(sessionCmds, GatewayProviderDef.GATEWAYPROVIDER_DEF, null);
  }

  public GatewayProvider()
  {
    // This constructor sets no session or definition.
    super();
  }

  public GatewayProvider(PSessionCommands sessionCmds, ObjectId objID) throws PhoenixException
  {
    super(sessionCmds, GatewayProviderDef.GATEWAYPROVIDER_DEF, objID);
  }

  @Deprecated
  public void setProviderId(String fld_value) throws PhoenixException
  {
     setValue(0, fld_value);
  }

  @Deprecated
  public void setProviderName(String fld_value) throws PhoenixException
  {
     setValue(1, fld_value);
  }

  @Deprecated
  public String getProviderId() throws PhoenixException
  {
    return getValue(GatewayProviderDef.FLD_ProviderId);
  }

  @Deprecated
  public String getProviderName() throws PhoenixException
  {
    return getValue(GatewayProviderDef.FLD_ProviderName);
  }

  public static String addIconFieldNames(String fields) throws PhoenixException
  {
    // Adds GATEWAYPROVIDER_DEF to the call and returns its result.
    return BusinessObject.addIconFieldNames(GatewayProviderDef.GATEWAYPROVIDER_DEF, fields);
  }
}
