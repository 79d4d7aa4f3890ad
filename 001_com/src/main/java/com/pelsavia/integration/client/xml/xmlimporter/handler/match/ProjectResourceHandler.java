package com.pelsavia.integration.client.xml.xmlimporter.handler.match;

import com.pelsavia.integration.client.xml.XMLProcessingException;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.importer.ImportOption;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;

/**
 * At most one such record per project, because the match uses only ProjectObjectId.
 */
public class ProjectResourceHandler extends  com.pelsavia.integration.client.xml.xmlimporter.handler.BaseNodeImporter
{
    private static final String STR_MATCH_PATTERN = "<MatchRule><Field>ProjectObjectId</Field></MatchRule>";

    /**
     * Creates a new instance.
     * @param context XMLImportContext with all the required information.
     * @throws XMLImporterException  General exception thrown by XMLImporter.
     */
    public ProjectResourceHandler(XMLImporterContext context)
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
        // The label uses the context's project rather than the node's value.
        return "ProjectObjectId = " + context.getProjectObjectId();
    } 
    
    /**
     * Process a node from the XML file.
     * Clears the resource list when all resources are leveled.
     * @param importOption - Import option
     * @param node - XML node
     * @throws XMLImporterException - Internal error occurred in XMLImporter.
     * @throws XMLProcessingException Error occurred processing an XML file.
     */
    @Override
    public void processNodeFields(ImportOption importOption, Node node)
        throws XMLImporterException, XMLProcessingException
    {
        // The base fields are processed first, so this override wins over any ResourceList they
        // set.
        super.processNodeFields(importOption, node);

        String levelAllResources = node.getValue("LevelAllResources");

        // Only the exact string "1" counts; other values keep the resource list.
        if("1".equals(levelAllResources))
        {
            // When all resources are leveled, an explicit list would be redundant, so it is
            // emptied.
            node.setValue("ResourceList", "");
        }
    }
}
