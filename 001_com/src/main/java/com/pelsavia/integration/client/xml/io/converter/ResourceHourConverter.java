/*
 * Validates resource-hour nodes before handing them to the base converter. Any of the four hour
 * fields whose value contains a colon, such as "1:30", is rejected with BusinessObjectException,
 * so only forms such as "1.5" reach the conversion. There is no toNode override, so export is the
 * base converter's.
 */
package com.pelsavia.integration.client.xml.io.converter;

import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ResourceHour;
import com.pelsavia.integration.client.xml.XMLProcessingException;
import com.pelsavia.integration.client.xml.io.Node;

import java.util.logging.Logger;

public class ResourceHourConverter extends BaseNodeConverter {

    /**
     * Only these four fields are checked; every other field passes straight to the base
     * conversion.
     */
    private static final String[] dataFieldNames = new String[] {
        "ApprovedHours", 
        "ApprovedOvertimeHours", 
        "UnapprovedHours", 
        "UnapprovedOvertimeHours" };

    protected ResourceHourConverter(Logger logger)
    {
        super(logger);
    }

    @Override
    public BusinessObject toBusinessObject(Session session,
                                           Node node,
                                           boolean create,
                                           boolean ignoreNullComplexFields,
                                           boolean keepAllField) 
        throws XMLProcessingException, BusinessObjectException
    {
        // The check runs before super is called, so a rejected node is never converted. The first
        // offending field, in array order, is the one named in the message. Only the colon is
        // tested here; any other text passes this loop.
        for (String dataField : dataFieldNames)
        {
            if (node.getValue(dataField) != null 
                    && node.getValue(dataField).contains(":")) {
                throw new BusinessObjectException(
                		"Only decimal values are allowed for field : "+ dataField);
            }
        }

        ResourceHour resourceHour = (ResourceHour)
            super.toBusinessObject(session,
                                   node,
                                   create,
                                   ignoreNullComplexFields,
                                   keepAllField);
        
        return resourceHour;
    }

}
