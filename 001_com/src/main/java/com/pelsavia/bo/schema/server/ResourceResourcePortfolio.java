/*
 * Holds one membership of a resource in a portfolio, laid out by
 * ResourceResourcePortfolioDef.RESOURCERESOURCEPORTFOLIO_DEF and stored in the BusinessObject
 * base. The portfolio id at index 0 and the resource id at index 1 are the only settable fields.
 * Indexes 2 to 7 are read-only, and two of them are strings converted to enums on each read.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ResourceResourcePortfolioDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.AvailabilityType;
import com.pelsavia.enm.ResourceType;

//====================================================================
// class ResourceResourcePortfolio
//====================================================================

public class ResourceResourcePortfolio
    extends BusinessObject
{

    //====================================================================
    // ResourceResourcePortfolio CONSTRUCTOR
    //====================================================================

    public ResourceResourcePortfolio()
        throws PhoenixException
    {
        // Passes null as the object id; the other constructor forwards the caller's id with the
        // same definition.
        super(ResourceResourcePortfolioDef.RESOURCERESOURCEPORTFOLIO_DEF, null);
    }
    
    //====================================================================
    // ResourceResourcePortfolio CONSTRUCTOR
    //====================================================================

    public ResourceResourcePortfolio(ObjectId objID)
        throws PhoenixException
    {
        super(ResourceResourcePortfolioDef.RESOURCERESOURCEPORTFOLIO_DEF, objID);
    }
    
    
    
    public void setPortfolioId(ObjectId portfolioId)
            throws PhoenixException
        {
            // Index 0 holds the portfolio id, read back by getPortfolioId; index 1 holds the
            // resource id.
            setIdField(0, portfolioId);
        }

    public void setResourceId(ObjectId resourceId)
                throws PhoenixException
            {
                setIdField(1, resourceId);
            }

    
    //
    //====================================================================
    // Get methods
    //====================================================================
    //
    
    public ObjectId getPortfolioId()
            throws PhoenixException
        {
            return getIdField(0);
        }
    
    
    public ObjectId getResourceId()
        throws PhoenixException
    {
        return getIdField(1);
    }

    public String getResourceName()
            throws PhoenixException
        {
            // Indexes 2 to 4 are names with no setter in this class.
            return getString(2);
        }

    public String getResourceShortName()
            throws PhoenixException
        {
            return getString(3);
        }

    public String getPortfolioName()
            throws PhoenixException
        {
            return getString(4);
        }
    
    public ResourceType getResourceType()
            throws PhoenixException
        {
            // Index 5 is converted through ResourceType.getResourceType on every call, so no
            // parsed value is kept on the object.
            String sType = getString(5);
            return ResourceType.getResourceType(sType);
        }

    
    public ObjectId getUserId()
            throws PhoenixException
        {
            // Index 6 holds a user id and can only be read in this class.
            return getIdField(6);
        }
                
    public AvailabilityType getAvailabilityType()
            throws PhoenixException
        {
            // Index 7 is a string turned into an AvailabilityType by
            // AvailabilityType.getAvailabilityType. The lookup's answer for an unknown string is
            // returned as is.
            String sType = getString(7);
            return AvailabilityType.getAvailabilityType(sType);
        }    

    //====================================================================
    // EOF ResourceResourcePortfolio
    //====================================================================

}
