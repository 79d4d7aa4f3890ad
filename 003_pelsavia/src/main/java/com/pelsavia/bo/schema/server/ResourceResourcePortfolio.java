package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ResourceResourcePortfolioDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.AvailabilityType;
import com.pelsavia.enm.ResourceType;

/**
 *
 * <p>ResourceResourcePortfolio</p>
 * Denormalized resource information from resources in a resource portfolio
 */

public class ResourceResourcePortfolio extends BusinessObject
{
    /**
     * Builds an empty portfolio row with no object id; only the portfolio, resource and user ids
     * can be set through this class.
     */
    public ResourceResourcePortfolio()
            throws  PhoenixException
    {
        super( ResourceResourcePortfolioDef.RESOURCERESOURCEPORTFOLIO_DEF, null );
    }

    public ResourceResourcePortfolio(
            ObjectId objID )
            throws  PhoenixException
    {
        super( ResourceResourcePortfolioDef.RESOURCERESOURCEPORTFOLIO_DEF, objID );
    }

    /**
     * Unique identifier of portfolio
     *
     * @param portfolioId  the portfolio id to set
     */
    public void setPortfolioId(
            ObjectId        portfolioId )
            throws  PhoenixException
    {
        setObjectId( 0, portfolioId );
    }

    /**
     * Unique identifier of the resource
     *
     * @param resourceId  the resource id to set
     */
    public void setResourceId(
            ObjectId        resourceId )
            throws  PhoenixException
    {
        setObjectId( 1, resourceId );
    }

    /**
     * Unique identifier of the user
     *
     * @param userId  the user id to set
     */
    public void setUserId(
            ObjectId        userId )
            throws  PhoenixException
    {
        // The user id sits at index 6; indexes 2 to 5 are the resource and portfolio names and the
        // resource type, which are read-only here.
        setObjectId( 6, userId );
    }

    /**
     * Unique identifier of portfolio
     *
     * @return  the portfolio id
     */
    public ObjectId getPortfolioId()
            throws  PhoenixException
    {
        return getObjectId( 0 );
    }

    /**
     * Unique identifier of the resource
     *
     * @return  the resource id
     */
    public ObjectId getResourceId()
            throws  PhoenixException
    {
        return getObjectId( 1 );
    }

    /**
     * Name of the resource
     *
     * @return  the resource name
     */
    public String getResourceName()
            throws  PhoenixException
    {
        return getString( 2 );
    }

    /**
     * The short name or  identifier for resource
     *
     * @return  the resource short name
     */
    public String getResourceShortName()
            throws  PhoenixException
    {
        return getString( 3 );
    }

    /**
     * Name of the portfolio
     *
     * @return  the portfolio name
     */
    public String getPortfolioName()
            throws  PhoenixException
    {
        return getString( 4 );
    }

    /**
     * Type of resource
     *
     * @return  the resource type
     */
    public ResourceType getResourceType()
            throws  PhoenixException
    {
        String sType = getString( 5 );
        // The resource type is stored as text and turned back into the enum here; this class
        // offers no setter for it.
        return ResourceType.getResourceType( sType );
    }

    /**
     * Unique identifier of the user
     *
     * @return  the user id
     */
    public ObjectId getUserId()
            throws  PhoenixException
    {
        return getObjectId( 6 );
    }

    /**
     * Type of availability for assigning resources to activities.
     *
     * @return  the availability type
     */
    public AvailabilityType getAvailabilityType()
            throws  PhoenixException
    {
        String sType = getString( 7 );
        // The availability type is read-only through this class and mapped from its stored string
        // on every call.
        return AvailabilityType.getAvailabilityType( sType );
    }

}
