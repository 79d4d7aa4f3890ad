/*
 * Writes a resource portfolio's resource list as a Resources element with one ObjectId child per
 * integer parsed from the stored string, when the row has the list field and it was requested.
 */
package com.pelsavia.bo.events;

import com.pelsavia.bo.schema.def.ResourcePortfolioDef;

import java.util.List;

public class ResourceTeamEventBuilder extends BusinessObjectEventBuilder
{
    ResourceTeamEventBuilder()
    {
        super();
    }
    
    @Override
    protected String[] getSpecialFields()
    {
        return new String[]{ResourcePortfolioDef.FLD_ResourceList};
    }
    
    @Override
    protected void addSpecialFields(
        BusinessObjectRow boRow, 
        List<String> fieldNames)
    throws BusinessObjectException2
    {
        // 8 is the field index of the resource list
        if ( boRow.hasField(ResourcePortfolioDef.ID_ResourceList) &&
             fieldNames.contains(ResourcePortfolioDef.FLD_ResourceList))
        {
            startElement("Resources");
            
            // Write the list of resource object IDs
            String sValue = (String) boRow.getValue(ResourcePortfolioDef.ID_ResourceList);
            // A null value still yields an empty Resources element, because the element is opened
            // and closed outside this check.
            if (sValue != null)
            {
                List<Integer> objectIdList = parseIntegerList(sValue);
                for (Integer id : objectIdList)
                    writeInteger("ObjectId", id);
            }
            
            endElement("Resources");
        }
    }
}
