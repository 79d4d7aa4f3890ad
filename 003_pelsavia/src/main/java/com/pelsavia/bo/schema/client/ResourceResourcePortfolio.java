/*
 * Wraps one record of ResourceResourcePortfolioDef, which pairs a portfolio id with a resource id
 * and also holds a user id. Setters write those ids by numeric position. Getters return the ids,
 * name fields, and two enum-backed values translated into localized descriptions through the
 * session. State is held by the inherited BusinessObject built from RESOURCERESOURCEPORTFOLIO_DEF.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ResourceResourcePortfolioDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.AvailabilityType;
import com.pelsavia.enm.ResourceType;

import java.io.Serializable;

public class ResourceResourcePortfolio  extends BusinessObject  implements
        Serializable {

    /**
     * Supplies no object id, while the second constructor binds the given one. Both use the same
     * definition.
     */
    public ResourceResourcePortfolio(PSessionCommands session)
        throws PhoenixException
    {
        super(session, ResourceResourcePortfolioDef.RESOURCERESOURCEPORTFOLIO_DEF, null);
    }

    public ResourceResourcePortfolio(PSessionCommands session, ObjectId objID)
        throws PhoenixException
    {
        super(session, ResourceResourcePortfolioDef.RESOURCERESOURCEPORTFOLIO_DEF, objID);
    }

    /**
    * Adds the icon field names of this business object type to the given
    * field names.
    */
    public static String addIconFieldNames(String fields)
        throws PhoenixException
    {
        return BusinessObject.addIconFieldNames(
            ResourceResourcePortfolioDef.RESOURCERESOURCEPORTFOLIO_DEF, fields);
    }

    /**
     * Only positions 0, 1 and 6 have setters. The names, resource type and availability type are
     * read-only through this class.
     */
    public void setPortfolioId(String portfolioId)
        throws PhoenixException
    {
        setObjectId(0, portfolioId);
    }


    public void setResourceId(String resourceId)
        throws PhoenixException
    {
        setObjectId(1, resourceId);
    }


    public void setUserId(String userId)
        throws PhoenixException
    {
        setObjectId(6, userId);
    }


    public String getPortfolioId()
        throws PhoenixException
    {
        return formatInt(ResourceResourcePortfolioDef.FLD_PortfolioId);
    }


    public String getResourceId()
        throws PhoenixException
    {
        return formatInt(ResourceResourcePortfolioDef.FLD_ResourceId);
    }


    public String getResourceName()
        throws PhoenixException
    {
        return formatPercent(ResourceResourcePortfolioDef.FLD_ResourceName);
    }


    public String getResourceShortName()
        throws PhoenixException
    {
        return formatPercent(ResourceResourcePortfolioDef.FLD_ResourceShortName);
    }


    public String getPortfolioName()
        throws PhoenixException
    {
        return formatPercent(ResourceResourcePortfolioDef.FLD_PortfolioName);
    }


    public String getResourceType()
        throws PhoenixException
    {
        // Reads the raw code at position 5 and maps it through ResourceType. The method returns
        // the localized description rather than the stored code.
        String     sType = formatText(5);
        ResourceType type = ResourceType.getResourceType(sType);
        return type.getDescription(session.getStringLocalizer());
    }


    public String getUserId()
        throws PhoenixException
    {
        return formatInt(ResourceResourcePortfolioDef.FLD_UserId);
    }


    public String getAvailabilityType()
        throws PhoenixException
    {
        // Follows the same lookup pattern as getResourceType, but reads position 7 through
        // AvailabilityType. It also draws the returned text from the session's string localizer.
        String sType = formatText(7);
        AvailabilityType type = AvailabilityType.getAvailabilityType(sType);
        return type.getDescription(session.getStringLocalizer());
    }


}
