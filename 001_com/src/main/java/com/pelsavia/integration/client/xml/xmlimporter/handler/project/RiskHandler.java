package com.pelsavia.integration.client.xml.xmlimporter.handler.project;

import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;
import com.pelsavia.integration.client.xml.xmlimporter.XmlImportContext;
import com.pelsavia.integration.client.xml.xmlimporter.handler.BaseImportHandler;

/**
 * Imports risks, matching on both RiskObjectId and Id, with candidates limited to the current
 * import project.
 */
public class RiskHandler extends BaseImportHandler
{

    public RiskHandler(XmlImportContext importData)
            throws XMLImporterException
    {
        super(importData);
        setMatchRule("<MatchRule><And><Field>RiskObjectId</Field><Field>Id</Field></And></MatchRule>");
    }

    @Override
    public String getFilterKey(Node fileNode)  throws XMLImporterException
    {
        // Risks from other projects never take part in matching.
        return "ProjectObjectId = " + importSession.getProjectObjectId();
    }
}
