/*
 * Configures a node importer that matches risk response actions on their object id together with
 * RiskThresholdObjectId, and labels each node with the current project.
 */
package com.pelsavia.integration.client.xml.xmlimporter.handler.project;

import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;
import com.pelsavia.integration.client.xml.xmlimporter.handler.BaseNodeImporter;

public class RiskResponseActionHandler extends BaseNodeImporter
{

    public RiskResponseActionHandler(XMLImporterContext importData)
            throws XMLImporterException
    {
        super(importData);
        // Both fields must agree, and the action's Id takes no part in the match.
        createMatcher("<MatchRule><And><Field>RiskResponseActionObjectId</Field><Field>RiskThresholdObjectId</Field></And></MatchRule>");
    }

    @Override
    public String getNodeLabel(Node fileNode) throws XMLImporterException
    {
        // The label comes from the context alone and is the same for every node.
        return "ProjectObjectId = " + context.getProjectObjectId();
    }
}
