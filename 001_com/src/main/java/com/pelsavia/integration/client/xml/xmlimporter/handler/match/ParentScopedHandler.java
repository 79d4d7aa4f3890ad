package com.pelsavia.integration.client.xml.xmlimporter.handler.match;

import com.pelsavia.integration.client.xml.XMLProcessingException;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.importer.ImportOption;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;

/**
 * A handler to match objects scoped to the parent, by Id or Name within the parent.
 */
public class ParentScopedHandler extends  com.pelsavia.integration.client.xml.xmlimporter.handler.HierarchicalNodeProcessor
{
    /**
     * Matches only within the same parent: ParentObjectId must agree, and then either Id or Name
     * is enough.
     */
    private static final String STR_MATCH_PATTERN = 
        "<MatchRule><And>"
        + "<Field>ParentObjectId</Field><Or><Field>Id</Field><Field>Name</Field></Or></And></MatchRule>";

    
    /**
     * Creates an instance.
     * @param context XMLImportContext with all the required information.
     * @throws XMLImporterException  General exception thrown by XMLImporter.
     */
    public ParentScopedHandler(XMLImporterContext context)
        throws XMLImporterException
    {
        super(context);
        // The matcher is built once per handler from the fixed rule, so every node is matched
        // against the same fields.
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
        // An empty label adds no extra identifying text for nodes of this type.
        return "";
    }
    
    /**
     * Match nodes by identifier.<br>
     * @param option - Default configured import option   
     * @param node - XML Node to process
     * @return ImportOption - Import option chosen for this Node
     * @exception XMLImporterException - Internal error occurred in XMLImporter
     */  
    @Override
    public ImportOption matchNode(ImportOption option, Node node)
        throws XMLImporterException, XMLProcessingException
    {
        //process ParentObjectId field if required
        option = processParentObjectId(option, node);
        
        // ParentObjectId is processed first so the base matching compares it in its final form.
        return super.matchNode(option, node);
    }
    
    /**
     * Copies Id and Name from the database node, then matches the nodes.
     * @param node - Node from the XML file
     * @param dbNode - Node from the database
     * @return - true if the nodes match
     * @throws XMLImporterException - Internal error occurred in XMLImporter.
     * @throws XMLProcessingException Error occurred processing an XML file.
     */
    @Override
    public boolean reconcileWithDbNode(Node node, Node dbNode)
    throws XMLImporterException, XMLProcessingException
	{
        // With no database node there is nothing to copy, and the XML values are left as they are.
        if(dbNode != null)
        {
            // Id and Name are overwritten with the database values, so a match found by only one
            // of them keeps both database values on update.
            node.setValue("Id", dbNode.getValue("Id"));
            node.setValue("Name", dbNode.getValue("Name"));
        }        
            
        return super.reconcileWithDbNode(node, dbNode);
	}
}
