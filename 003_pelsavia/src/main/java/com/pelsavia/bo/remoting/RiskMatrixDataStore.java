/*
 * Stores business objects for risk matrix work by reusing the default remote data store and
 * changing only how new objects are taken in. When addNew receives an object, it is stored only if
 * it is a RiskMatrixScoreType.
 */
package com.pelsavia.bo.remoting;

import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.client.RiskMatrixScoreType;

/**
 * This class extends the DefaultRemoteDataStore by adding custom behaviors for risk matrix specific
 * transactions.
 *
 */
public class RiskMatrixDataStore extends DefaultRemoteDataStore
{
    /*------------------------------------------------------------
     * Constructors.
     *------------------------------------------------------------*/
    
    public RiskMatrixDataStore()
    {
        super();
    }
    
    public RiskMatrixDataStore(PSessionCommands session)
    {
        super(session);
    }
    
    /*------------------------------------------------------------
     * Risk Matrix Specific Behaviors.
     *------------------------------------------------------------*/
    
    @Override
    protected void addNew(BusinessObject newBO)
    {
        // Any other new business object falls through and is not stored. A score type is stored by
        // addBusinessObject, which under the RemoteDataStore contract adds or replaces it
        // according to its class.
        if(newBO instanceof RiskMatrixScoreType)
        {
            addBusinessObject(newBO);
        }
    }
}
