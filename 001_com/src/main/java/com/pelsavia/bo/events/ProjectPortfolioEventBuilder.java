/*
 * Writes a project portfolio's project id list as a Projects element holding one ObjectId element
 * per parsed integer, only when the row has field 13 and the list field was requested.
 */
package com.pelsavia.bo.events;

import com.pelsavia.bo.schema.def.ProjectPortfolioDef;

import java.util.List;

public class ProjectPortfolioEventBuilder extends BusinessObjectEventBuilder
{

    ProjectPortfolioEventBuilder()
    {
        super();
    }
    
    @Override
    protected String[] getSpecialFields()
    {
        return new String[]{ProjectPortfolioDef.FLD_ProjectIdList};
    }
    
    @Override
    protected void addSpecialFields(
        BusinessObjectRow boRow, 
        List<String> fieldNames)
    throws BusinessObjectException2
    {
        // 13 is the field index of the project id list
        if ( boRow.hasField(13) &&
             fieldNames.contains(ProjectPortfolioDef.FLD_ProjectIdList)  )
        {
            startElement("Projects");
            
            // Write the list of project object IDs
            String sValue = (String) boRow.getValue(13);
            // A null list still produces an empty Projects element, since the start and end tags
            // are written outside this check.
            if(sValue != null)
            {
                List<Integer> objectIdList = parseIntegerList(sValue);
                for (Integer id : objectIdList)
                    writeInteger("ObjectId", id);
            }
            
            endElement("Projects");
        }
    }
}
