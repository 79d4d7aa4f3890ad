package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.GatewayProviderDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Business Object class for GatewayProviderDef
 */
public class GatewayProvider
    extends BusinessObject
{

    ////////////////////////////////////
    // Constructors
    ////////////////////////////////////

    public GatewayProvider()
        throws PhoenixException
    {
        // A null id passed to the base constructor marks this as a new provider with no stored
        // identity yet.
        super(GatewayProviderDef.GATEWAYPROVIDER_DEF, null);
    }

    public GatewayProvider(ObjectId objID)
        throws PhoenixException
    {
        super(GatewayProviderDef.GATEWAYPROVIDER_DEF, objID);
    }

    ////////////////////////////////////
    // Property Setters
    ////////////////////////////////////

    /**
     * Assign field value to ProviderId 
     */
    public void setProviderId( ObjectId providerId)
        throws PhoenixException
    {
        // ProviderId sits at field 0 here but at field 2 in GatewayDeployment; indexes are per
        // definition.
        setIdField(0, providerId);
    }

    /**
     * Assign field value to ProviderName 
     */
    public void setProviderName( String providerName)
        throws PhoenixException
    {
        setStringField(1, providerName);
    }

    ////////////////////////////////////
    // Property Accessors
    ////////////////////////////////////

    /**
     * Return field value for ProviderId 
     * @return  field value for ProviderId
     */
    public ObjectId getProviderId()
        throws PhoenixException
    {
        return getIdField(0);
    }

    /**
     * Return field value for ProviderName 
     * @return  field value for ProviderName
     */
    public String getProviderName()
        throws PhoenixException
    {
        return getString(1);
    }


}
