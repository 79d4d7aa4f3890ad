package com.pelsavia.integration.client.xml.xmlimporter.handler.match;

import com.pelsavia.integration.client.xml.XMLProcessingException;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.importer.ImportOption;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;

import java.util.List;

/**
 * No matcher is built, because shift periods are never matched on their own. They are only
 * collected for the shift import.
 */
public class ShiftPeriodHandler extends  com.pelsavia.integration.client.xml.xmlimporter.handler.BaseNodeImporter
{
    /**
     * Creates an instance.
     * @param context XMLImportContext with all the required information.
     * @throws XMLImporterException  General exception thrown by XMLImporter.
     */
    public ShiftPeriodHandler (XMLImporterContext context)
        throws XMLImporterException
    {
        super(context);
    }

    /**
     * Returns identifier for Node
     * @param node Node 
     * @throws XMLImporterException XMLImporterException
     * @return String identifier for Node
     */
    @Override
    public String getNodeLabel(Node node) throws XMLImporterException
    {
        // Always throws, so this handler must never be asked for a label.
        throw new XMLImporterException("ShiftPeriodHandler.getFilterKey is not defined.");
    }
    
    /**
     * Handles processing of shift periods<br>
     * Each shift period is validated and added to the context under its shift,
     * unless shift periods are not to be imported.
     * @param nodeList List of Nodes
     * @throws XMLImporterException XMLImporterException
     * @throws XMLProcessingException XMLProcessingException     
     */
    @Override
    public void processNodes(List<Node> nodeList)
        throws XMLImporterException, XMLProcessingException
    {       
        // The option is resolved once for the whole list, not per node.
        ImportOption importOption = context.getImportParameters().resolveImportOption(
                context.getCurrentHelper().getClassName(), context.isProjectSpecific());
        
        if(ImportOption.DO_NOT_IMPORT == importOption)
        {
            return;
        }
        

        // Validation stops at the first bad node and throws; nodes before it have already been
        // added to the context.
        for (Node node : nodeList)
        {
            // ObjectId, StartHour and ShiftObjectId are required
            String objectId = node.getValue("ObjectId");
            // Blank or whitespace-only values count as missing.
            if( (objectId == null) || objectId.trim().equals(""))
            {
                throw new XMLImporterException("ObjectId not available in ShiftPeriod.");
            }
            
            String startHour = node.getValue("StartHour");
            if( (startHour== null) || startHour.trim().equals(""))
            {
                throw new XMLImporterException("StartHour not available in ShiftPeriod " + objectId +".");
            }
            
            String shiftObjectId= node.getValue("ShiftObjectId");
            if( (shiftObjectId == null) || shiftObjectId.trim().equals(""))
            {
                    throw new XMLImporterException("ShiftObjectId not available in ShiftPeriod " + objectId +".");
            }
            
            // add to the context and let shift import handle it
            context.addShiftPeriodNode(shiftObjectId, node);
        }
    }
}
