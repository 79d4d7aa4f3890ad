/*
 * Configures a node importer that matches records on the Name field alone and gives an empty node
 * label for every node.
 */
package com.pelsavia.integration.client.xml.xmlimporter.handler.project;

import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;
import com.pelsavia.integration.client.xml.xmlimporter.handler.BaseNodeImporter;

public class NameMatchHandler extends BaseNodeImporter
{

    public NameMatchHandler(XMLImporterContext importData) throws XMLImporterException
    {
        super(importData);
        // The rule lists Name with no And or Or, so no other field takes part in the match.
        createMatcher("<MatchRule><Field>Name</Field></MatchRule>");
    }

    @Override
    public String getNodeLabel(Node fileNode)
            throws XMLImporterException
    {
        return "";
    }
}
