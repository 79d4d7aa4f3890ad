/*
 * Writes a role portfolio's role list as a Roles element containing one ObjectId child for each
 * integer parsed from the stored string, when that field is present and requested.
 */
package com.pelsavia.bo.events;

import com.pelsavia.bo.schema.def.RolePortfolioDef;

import java.util.List;

public class RoleTeamEventBuilder extends BusinessObjectEventBuilder
{
    RoleTeamEventBuilder()
    {
        super();
    }
    
    @Override
    protected String[] getSpecialFields()
    {
        // Names the role list as this builder's only special field.
        return new String[]{RolePortfolioDef.FLD_RoleList};
    }
    
    @Override
    protected void addSpecialFields(
        BusinessObjectRow boRow, 
        List<String> fieldNames)
    throws BusinessObjectException2
    {
        // 8 is the field index of the role list
        if ( boRow.hasField(RolePortfolioDef.ID_RoleList) &&
             fieldNames.contains(RolePortfolioDef.FLD_RoleList))
        {
            startElement("Roles");
            
            // Write the list of role object IDs
            String sValue = (String) boRow.getValue(RolePortfolioDef.ID_RoleList);
            // With a null value the Roles element is still written, just empty.
            if (sValue != null)
            {
                List<Integer> objectIdList = parseIntegerList(sValue);
                for (Integer id : objectIdList)
                    writeInteger("ObjectId", id);
            }
            
            endElement("Roles");
        }
    }
}
