/*
 * Configures a node importer that matches risk records on RiskObjectId together with Id, and
 * labels each node with the current project's object id.
 */
package com.pelsavia.integration.client.xml.xmlimporter.handler.project;

import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;
import com.pelsavia.integration.client.xml.xmlimporter.handler.BaseNodeImporter;

public class RiskHandler extends BaseNodeImporter
{

    public RiskHandler(XMLImporterContext importData)
            throws XMLImporterException
    {
        super(importData);
        createMatcher("<MatchRule><And><Field>RiskObjectId</Field><Field>Id</Field></And></MatchRule>");
    }

    @Override
    public String getNodeLabel(Node fileNode)  throws XMLImporterException
    {
        // fileNode is not read, so every node in one import gets the same label, such as
        // ProjectObjectId = 42 when the context holds project 42.
        return "ProjectObjectId = " + context.getProjectObjectId();
    }
}
