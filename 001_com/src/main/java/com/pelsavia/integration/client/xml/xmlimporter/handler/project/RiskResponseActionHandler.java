package com.pelsavia.integration.client.xml.xmlimporter.handler.project;

import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;
import com.pelsavia.integration.client.xml.xmlimporter.XmlImportContext;
import com.pelsavia.integration.client.xml.xmlimporter.handler.BaseImportHandler;

/**
 * Imports risk response actions, matching when both RiskResponseActionObjectId and
 * RiskThresholdObjectId agree, within the current project.
 */
public class RiskResponseActionHandler extends BaseImportHandler
{

    public RiskResponseActionHandler(XmlImportContext importData)
            throws XMLImporterException
    {
        super(importData);
        setMatchRule("<MatchRule><And><Field>RiskResponseActionObjectId</Field><Field>RiskThresholdObjectId</Field></And></MatchRule>");
    }

    @Override
    public String getFilterKey(Node fileNode) throws XMLImporterException
    {
        // Database candidates are restricted to the project this session is importing into.
        return "ProjectObjectId = " + importSession.getProjectObjectId();
    }
}
