package com.pelsavia.integration.client.xml.xmlimporter.handler.match;

import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.enm.ThresholdParameterType;
import com.pelsavia.integration.client.xml.XMLProcessingException;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.xmlimporter.BusinessObjectLog;
import com.pelsavia.integration.client.xml.importer.ImportOption;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;
import com.pelsavia.integration.client.xml.xmlimporter.match.NodePair;

import java.text.MessageFormat;
import java.util.logging.Level;

public class ThresholdParameterHandler extends  com.pelsavia.integration.client.xml.xmlimporter.handler.BaseNodeImporter
{
    /**
     * This rule is not applied as written, because matchesDbNode below compares either Type or
     * Name, never both.
     */
    private static final String STR_MATCH_PATTERN = 
        "<MatchRule><And>"
        + "<Field>Type</Field><Field>Name</Field></And></MatchRule>";

    
    /**
     * Creates an instance.
     * @param context XMLImportContext with all the required information.
     * @throws XMLImporterException  General exception thrown by XMLImporter.
     */
    public ThresholdParameterHandler(XMLImporterContext context)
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
     * Matches the node with a node from the database.
     * @param node - Node from the XML file
     * @param dbNode - Node from the database
     * @return - true if the nodes match
     * @throws XMLImporterException - Internal error occurred in XMLImporter.
     */
    @Override
	public boolean matchesDbNode(Node node, Node dbNode)
    throws XMLImporterException
    {
        boolean matchFound = false; 

        // Need to differentiate between a null match or standard type match
        ThresholdParameterType type = resolveUdfDataType(node);
        // A known Type matches on Type alone. A missing, empty or unresolved Type falls back to
        // matching on Name.
        if((type != null) && ( !type.equals(ThresholdParameterType.NULL)))
        {
            matchFound = com.pelsavia.integration.client.xml.xmlimporter.match.RuleMatcher.matchValue(node, dbNode, "Type", context);
        }
        else
        {
            matchFound = com.pelsavia.integration.client.xml.xmlimporter.match.RuleMatcher.matchValue(node, dbNode, "Name", context);
        }
        return matchFound;
    }
    
    /**
     * Resolves the threshold parameter type of the node.<br>
     * Returns NULL when the Type field is missing or empty.
     * @param node XML Node from the file that we are processing
     */
    private ThresholdParameterType resolveUdfDataType(Node node)
    {
        String type = node.getValue("Type");
        ThresholdParameterType result = null;
        
        if ((type != null) && (!type.isEmpty()))
        {
            // We may receive either an Integer value (1,2,3...)
            // or a name.
            if(type.matches("\\d"))
            {
                result = ThresholdParameterType.getThresholdParameterType(Integer.parseInt(type));
            }
            else
            {
                // The Type text is used as a field name, and that field's value is looked up.
                result = ThresholdParameterType.getThresholdParameterType(node.getValue(type));
            }
        }
        else
        {
            // NULL here means the field is absent; a null result means the value could not be
            // resolved.
            result = ThresholdParameterType.NULL;
        }
            
        return result;
    }    

    
    /*--------------- overriders ---------------*/
    /**
     * Process a node from the XML file that we cannot match.
     * @param node - XML node
     * @param nodePair - Matched node pair
     * @return Flag indicating if the node should be created.
     * @exception XMLImporterException - Internal error occurred in XMLImporter.
     * @exception XMLProcessingException Error occurred processing an XML file.
     */
    @Override
    public boolean processUnmatchedNode(Node node, NodePair nodePair)
        throws XMLImporterException, XMLProcessingException
    {
        InternalBOHelper<? extends BusinessObject> boHelper = context.getCurrentHelper();

        // this object is never created, so log a warning about it
        String msg = MessageFormat.format("{0} {1} is not being imported as no match is found.", 
            boHelper.getClassName(), BusinessObjectLog.describeNode(node, boHelper));
        logger.log(Level.WARNING, msg);

        //Update object mapping registry.
        context.getObjectMappingRegistry().setImportOption(
            boHelper.getClassName(),
            node.getObjectIdObject(boHelper),
            ImportOption.DO_NOT_IMPORT);
        context.getStatTracker().updateSkippedStat(boHelper.getClassName(), 1);
        // Returning false stops the node from being created.
        return false;
    }
}
