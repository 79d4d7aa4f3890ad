package com.pelsavia.integration.client.xml.xmlimporter.handler.match;

import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.xml.XMLProcessingException;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;

import java.util.Iterator;

public class ShiftHandler extends  com.pelsavia.integration.client.xml.xmlimporter.handler.BaseNodeImporter
{
    /**
     * Shifts match on Name alone, so two shifts with the same name in the file match the same
     * database shift.
     */
    private static final String STR_MATCH_PATTERN = "<MatchRule><Field>Name</Field></MatchRule>";

    
    /*--------------- ctors ---------------*/
    /**
     * Creates an instance.
     * @param context XMLImportContext with all the required information.
     * @throws XMLImporterException  General exception thrown by XMLImporter.
     */
    public ShiftHandler(XMLImporterContext context)
        throws XMLImporterException
    {
        super(context);
        this.createMatcher(STR_MATCH_PATTERN);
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
        return "";
    }      
    
    /**
     * Registers the shift period child nodes of the shift in the context.
     * @param node XML Node from the file that we are processing
     */
    private void resolveUdfDataType(Node node)
    {
        // The XML ObjectId is used as the key; it must be the same value ShiftPeriodHandler reads
        // from ShiftObjectId so that both registrations land together.
        String shiftObjectid = node.getValue("ObjectId");
        Iterator<Node> iterShiftPeriod = node.getChildrenIterator("ShiftPeriod");
        // A shift with no ShiftPeriod children registers nothing.
        if( iterShiftPeriod != null)
        {
            Node spNode = null;
            while(iterShiftPeriod.hasNext())
            {
                spNode = iterShiftPeriod.next();
                // The shift period nodes are stored in the context under the shift's ObjectId
                context.addShiftPeriodNode(shiftObjectid, spNode);
            }
        }
    }
    
    /**
     * Performs actions after Node import.<br>    
     * Registers the shift periods of the shift.
     * @param node Node to prepare.
     * @param match Node from the database
     * @param bo BusinessObject
     * @throws XMLImporterException XMLImporterException
     * @throws XMLProcessingException XMLProcessingException
     */
    @Override
    public void onNodeImported(
            Node node, 
            Node match, 
            BusinessObject bo)
            throws XMLImporterException, XMLProcessingException
    {
        super.onNodeImported(node, match, bo);
        
        // Runs after the base handler so the shift is already imported when its periods are
        // registered; the same happens on create below.
        resolveUdfDataType(node);
    }
    
    @Override
    public void onNodeCreated(Node node, BusinessObject bo)
        throws XMLImporterException, XMLProcessingException
    {
        super.onNodeCreated(node, bo);

        resolveUdfDataType(node);
    }
}
