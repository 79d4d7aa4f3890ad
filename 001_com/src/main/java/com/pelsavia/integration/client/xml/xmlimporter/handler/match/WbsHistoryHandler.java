/*
 * Matches WBS history rows by project, WBS and change number together, and labels them by the
 * context's project id. Before the base import-option filter runs, a prefix filter is applied to
 * WBSObjectId.
 */
package com.pelsavia.integration.client.xml.xmlimporter.handler.match;

import com.pelsavia.integration.client.xml.XMLProcessingException;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.importer.ImportOption;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;
import com.pelsavia.integration.client.xml.xmlimporter.handler.BaseNodeImporter;

public class WbsHistoryHandler extends BaseNodeImporter
{
    public WbsHistoryHandler(XMLImporterContext context)
        throws XMLImporterException
    {
        super(context);
        // Rows match only when all three fields are equal, so each change number of a WBS within a
        // project is a separate record.
        createMatcher(
          "<MatchRule>" +
            "<And>" +
               "<Field>ProjectObjectId</Field>" +
               "<Field>WBSObjectId</Field>" +
               "<Field>ChangeNumber</Field>" +
            "</And>" +
          "</MatchRule>"
        );
    }

    @Override
    public String getNodeLabel(Node node)
        throws XMLImporterException
    {
        // The label uses the project id from the context, not a value read from the node.
        return "ProjectObjectId = " + context.getProjectObjectId();
    }
    
    @Override
    public ImportOption filterImportOption(ImportOption importOption, Node node)
        throws XMLImporterException, XMLProcessingException 
    {
        // filterPrefix runs on the node before the base class filters the import option, so the
        // base step sees the node as that call left it.
        filterPrefix(node, "WBSObjectId");
        return super.filterImportOption(importOption, node);
    }    
}
