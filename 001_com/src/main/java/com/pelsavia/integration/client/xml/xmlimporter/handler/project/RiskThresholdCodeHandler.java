package com.pelsavia.integration.client.xml.xmlimporter.handler.project;

import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;
import com.pelsavia.integration.client.xml.xmlimporter.XmlImportContext;
import com.pelsavia.integration.client.xml.xmlimporter.handler.BaseImportHandler;

/**
 * Imports risk threshold codes, matched when RiskThresholdObjectId and Code both agree.
 */
public class RiskThresholdCodeHandler extends BaseImportHandler
{

    public RiskThresholdCodeHandler(XmlImportContext importData)
            throws XMLImporterException
    {
        super(importData);
        setMatchRule("<MatchRule><And><Field>RiskThresholdObjectId</Field><Field>Code</Field></And></MatchRule>");
    }

    @Override
    public String getFilterKey(Node fileNode)  throws XMLImporterException
    {
        // No project filter, since threshold codes are compared across all stored records.
        return "";
    }
}
