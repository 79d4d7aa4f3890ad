package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.GatewayDeploymentDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Business Object class for GatewayDeploymentDef
 */
public class GatewayDeployment
    extends BusinessObject
{

    ////////////////////////////////////
    // Constructors
    ////////////////////////////////////

    public GatewayDeployment()
        throws PhoenixException
    {
        // A null id passed to the base constructor marks this as a new deployment with no stored
        // identity yet.
        super(GatewayDeploymentDef.GATEWAYDEPLOYMENT_DEF, null);
    }

    public GatewayDeployment(ObjectId objID)
        throws PhoenixException
    {
        super(GatewayDeploymentDef.GATEWAYDEPLOYMENT_DEF, objID);
    }

    ////////////////////////////////////
    // Property Setters
    ////////////////////////////////////

    /**
     * Assign field value to DeploymentId 
     */
    public void setDeploymentId( ObjectId deploymentId)
        throws PhoenixException
    {
        setIdField(0, deploymentId);
    }

    /**
     * Assign field value to DeploymentName 
     */
    public void setDeploymentName( String deploymentName)
        throws PhoenixException
    {
        setStringField(1, deploymentName);
    }

    /**
     * Assign field value to ProviderId 
     */
    public void setProviderId( ObjectId providerId)
        throws PhoenixException
    {
        // Only the provider id can be set; ProviderName at field 3 is read-only in this class.
        setIdField(2, providerId);
    }

    ////////////////////////////////////
    // Property Accessors
    ////////////////////////////////////

    /**
     * Return field value for DeploymentId 
     * @return  field value for DeploymentId
     */
    public ObjectId getDeploymentId()
        throws PhoenixException
    {
        return getIdField(0);
    }

    /**
     * Return field value for DeploymentName 
     * @return  field value for DeploymentName
     */
    public String getDeploymentName()
        throws PhoenixException
    {
        return getString(1);
    }

    /**
     * Return field value for ProviderId 
     * @return  field value for ProviderId
     */
    public ObjectId getProviderId()
        throws PhoenixException
    {
        return getIdField(2);
    }

    /**
     * Return field value for ProviderName 
     * @return  field value for ProviderName
     */
    public String getProviderName()
        throws PhoenixException
    {
        // Field 3 has no setter in this class.
        return getString(3);
    }


}
