/*
 * Configures an import handler that matches incoming nodes against existing records on their
 * Abbreviation field alone; the constructor hands the context to the base importer and then builds
 * the matcher from the fixed rule.
 */
package com.pelsavia.integration.client.xml.xmlimporter.handler.match;

import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;

public class AbbreviationHandler extends  com.pelsavia.integration.client.xml.xmlimporter.handler.BaseNodeImporter
{
    private static final String STR_MATCH_PATTERN = "<MatchRule><Field>Abbreviation</Field></MatchRule>";


    public AbbreviationHandler(XMLImporterContext context)
        throws XMLImporterException
    {
        super(context);
        // The rule has a single Field and no And or Or, so no other field takes part in matching.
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
        // No extra identifying text is added to this node's label.
        return "";
    }  
}
