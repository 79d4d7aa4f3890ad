/*
 * Configures a node importer that matches risk threshold codes on RiskThresholdObjectId together
 * with Code, and gives an empty node label.
 */
package com.pelsavia.integration.client.xml.xmlimporter.handler.project;

import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;
import com.pelsavia.integration.client.xml.xmlimporter.handler.BaseNodeImporter;

public class RiskThresholdCodeHandler extends BaseNodeImporter
{

    public RiskThresholdCodeHandler(XMLImporterContext importData)
            throws XMLImporterException
    {
        super(importData);
        // Both fields must agree, so an equal Code under a different RiskThresholdObjectId does
        // not match.
        createMatcher("<MatchRule><And><Field>RiskThresholdObjectId</Field><Field>Code</Field></And></MatchRule>");
    }

    @Override
    public String getNodeLabel(Node fileNode)  throws XMLImporterException
    {
        return "";
    }
}
