package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.GatewaySyncActionDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.GatewaySyncType;

/**
 * Business Object class for GatewaySyncActionDef
 */
public class GatewaySyncAction
    extends BusinessObject
{

    ////////////////////////////////////
    // Constructors
    ////////////////////////////////////

    public GatewaySyncAction()
        throws PhoenixException
    {
        // A null id passed to the base constructor marks this as a new action with no stored
        // identity yet.
        super(GatewaySyncActionDef.GATEWAYSYNCACTION_DEF, null);
    }

    public GatewaySyncAction(ObjectId objID)
        throws PhoenixException
    {
        super(GatewaySyncActionDef.GATEWAYSYNCACTION_DEF, objID);
    }

    ////////////////////////////////////
    // Property Setters
    ////////////////////////////////////

    /**
     * Assign field value to ActionId 
     */
    public void setActionId( ObjectId actionId)
        throws PhoenixException
    {
        setIdField(0, actionId);
    }

    /**
     * Assign field value to SynchronizationType 
     */
    public void setSynchronizationType( GatewaySyncType synchronizationType)
        throws PhoenixException
    {
        // Disallow null parameter or null value
        if (synchronizationType != null &&
            synchronizationType != GatewaySyncType.NULL) {
           // The enum is stored in its string form and turned back into the enum by
           // getSynchronizationType.
           setStringField(1, synchronizationType.toString());
        } else {
            // Both a Java null and the GatewaySyncType.NULL constant are rejected, so field 1 is
            // never written as empty by this setter.
            throw new PhoenixException("SynchronizationType cannot be null.");
        }
    }

    /**
     * Assign field value to SynchronizationName 
     */
    public void setSynchronizationName( String synchronizationName)
        throws PhoenixException
    {
        setStringField(2, synchronizationName);
    }

    /**
     * Assign field value to SynchronizationID 
     */
    public void setSynchronizationID( int synchronizationID)
        throws PhoenixException
    {
        setInt(3, synchronizationID);
    }

    /**
     * Assign field value to ActionName 
     */
    public void setActionName( String actionName)
        throws PhoenixException
    {
        setStringField(4, actionName);
    }

    /**
     * Assign field value to DeploymentId 
     */
    public void setDeploymentId( ObjectId deploymentId)
        throws PhoenixException
    {
        setIdField(5, deploymentId);
    }

    /**
     * Assign field value to DeploymentName 
     */
    public void setDeploymentName( String deploymentName)
        throws PhoenixException
    {
        setStringField(6, deploymentName);
    }

    ////////////////////////////////////
    // Property Accessors
    ////////////////////////////////////

    /**
     * Return field value for ActionId 
     * @return  field value for ActionId
     */
    public ObjectId getActionId()
        throws PhoenixException
    {
        return getIdField(0);
    }

    /**
     * Return field value for SynchronizationType 
     * @return  field value for SynchronizationType
     */
    public GatewaySyncType getSynchronizationType()
        throws PhoenixException
    {

       GatewaySyncType retVal;

       String sType = getString(1);
       // The stored string is mapped back to the enum here, so the stored form must be one
       // getGatewaySyncType recognizes.
       retVal = GatewaySyncType.getGatewaySyncType(sType);

       return retVal;

    }

    /**
     * Return field value for SynchronizationName 
     * @return  field value for SynchronizationName
     */
    public String getSynchronizationName()
        throws PhoenixException
    {
        return getString(2);
    }

    /**
     * Return field value for SynchronizationID 
     * @return  field value for SynchronizationID
     */
    public int getSynchronizationID()
        throws PhoenixException
    {
        return getInt(3);
    }

    /**
     * Return field value for ActionName 
     * @return  field value for ActionName
     */
    public String getActionName()
        throws PhoenixException
    {
        return getString(4);
    }

    /**
     * Return field value for DeploymentId 
     * @return  field value for DeploymentId
     */
    public ObjectId getDeploymentId()
        throws PhoenixException
    {
        return getIdField(5);
    }

    /**
     * Return field value for DeploymentName 
     * @return  field value for DeploymentName
     */
    public String getDeploymentName()
        throws PhoenixException
    {
        return getString(6);
    }

    /**
     * Return field value for ProviderId 
     * @return  field value for ProviderId
     */
    public ObjectId getProviderId()
        throws PhoenixException
    {
        // Fields 7 and 8 have getters only, so this class never writes them.
        return getIdField(7);
    }

    /**
     * Return field value for ProviderName 
     * @return  field value for ProviderName
     */
    public String getProviderName()
        throws PhoenixException
    {
        return getString(8);
    }


}
