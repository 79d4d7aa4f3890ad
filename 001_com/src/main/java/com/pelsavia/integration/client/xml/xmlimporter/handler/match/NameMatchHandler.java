/*
 * Imports nodes that are matched on their Name field alone. A match is applied by the base class
 * and then recorded. Copying the secure flag also copies the IsSecureCode field between the
 * database node and the file node.
 */
package com.pelsavia.integration.client.xml.xmlimporter.handler.match;

import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.xml.XMLProcessingException;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.importer.ImportOption;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;
import com.pelsavia.integration.client.xml.xmlimporter.handler.BaseNodeImporter;
import com.pelsavia.integration.client.xml.xmlimporter.match.NodePair;

public class NameMatchHandler extends BaseNodeImporter
{
    public NameMatchHandler(XMLImporterContext context) throws XMLImporterException
    {
        super(context);

        // The rule holds a single Name field, so no And wrapper is needed.
        createMatcher("<MatchRule>" +
                         "<Field>Name</Field>" +
                      "</MatchRule>");
    }

    @Override
    public String getNodeLabel(Node node) throws XMLImporterException
    {
        return buildFilterPrefixClause(node, "Name");
    }
    
    @Override
    public void applyMatch(NodePair match, ImportOption importAction, Node fileNode, boolean singlePass)
        throws XMLImporterException, XMLProcessingException
    {
        super.applyMatch(match, importAction, fileNode, singlePass);
        // Recording runs only after the base class has applied the match, and it is skipped if
        // that call throws.
        recordMatch(match, importAction, fileNode, singlePass);
    }

    @Override
    public void copySecureFlag(Node fileNode, Node dbNode, BusinessObject newBO)
        throws XMLImporterException, XMLProcessingException
    {
        super.copySecureFlag(fileNode, dbNode, newBO);
        // Runs after the base copy, so it is not reached if that copy throws.
        copyFieldValue("IsSecureCode", dbNode, fileNode);
    }
}
