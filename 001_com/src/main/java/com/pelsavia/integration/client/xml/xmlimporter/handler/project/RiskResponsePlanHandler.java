/*
 * Configures a node importer that matches risk response plans on their object id and Id, and
 * labels every node with the project object id held by the context.
 */
package com.pelsavia.integration.client.xml.xmlimporter.handler.project;

import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;
import com.pelsavia.integration.client.xml.xmlimporter.handler.BaseNodeImporter;

public class RiskResponsePlanHandler extends BaseNodeImporter
{

    public RiskResponsePlanHandler(XMLImporterContext importData)
            throws XMLImporterException
    {
        super(importData);
        createMatcher("<MatchRule><And><Field>RiskResponsePlanObjectId</Field><Field>Id</Field></And></MatchRule>");
    }


    @Override
    public String getNodeLabel(Node fileNode)   throws XMLImporterException
    {
        // fileNode is not read, so the label stays fixed for the whole import of one project.
        return "ProjectObjectId = " + context.getProjectObjectId();
    }
}
