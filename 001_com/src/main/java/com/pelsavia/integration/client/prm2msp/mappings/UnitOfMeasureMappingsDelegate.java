package com.pelsavia.integration.client.prm2msp.mappings;

import java.util.logging.Logger;

import org.w3c.dom.NodeList;

/**
 * Forwards each call to its own UnitOfMeasureMappings. Labels stored through one delegate are
 * visible only through that same delegate.
 */
public class UnitOfMeasureMappingsDelegate
{

    private UnitOfMeasureMappings unitOfMeasureMappings = null;

    public UnitOfMeasureMappingsDelegate()
    {
        this.unitOfMeasureMappings = new UnitOfMeasureMappings();
    }
    
    public UnitOfMeasureMappingsDelegate(Logger logger)
    {
        this.unitOfMeasureMappings = new UnitOfMeasureMappings(logger);
    }
    
    /**
     * Returns the material label stored for a unit of measure.
     * @param iUomObjectId the unit of measure object id
     */
    public String getMaterialLabelFromUomObjectId(int iUomObjectId)
    {
        // Returns null for ids that were never stored.
        return this.unitOfMeasureMappings.getMaterialLabelFromUomObjectId(iUomObjectId);
    }
    
    public void storeUnitsOfMeasure(NodeList uomList)
    {
        this.unitOfMeasureMappings.storeUnitsOfMeasure(uomList);
    }
    
}
