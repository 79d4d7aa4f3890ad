/*
 * Imports secure code records, each matched to an existing record by Name alone. Every imported
 * record goes through the base import and then finishImportRecord with the same arguments. After a
 * record is created, copyFieldValue runs for IsSecureCode with the database and file nodes.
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

/**
 * Handler for SecureCode BO
 */

public class SecureCodeHandler extends BaseNodeImporter
{


    /**
     * Constructor for SecureCodeHandler
     * @param context   context for this import session
     * @throws XMLImporterException
     */
    public SecureCodeHandler(XMLImporterContext context)
    throws XMLImporterException
    {
        super(context);
        createMatcher("<MatchRule><Field>Name</Field></MatchRule>");
    }

    /**
     * Returns a descriptive label for the specified Node
     * for use in logging.
     */
    @Override
    public String getNodeLabel(Node node) throws XMLImporterException
    {
        // The label is built from Name, the same field the matcher uses.
        return buildFilterPrefixClause(node, "Name");
    }

    /**
     * Import record.
     */
    @Override
    public void importRecord(NodePair match,
                  ImportOption importOption,
                  Node node,
                  boolean create)
    throws XMLImporterException, XMLProcessingException
    {
        super.importRecord(match, importOption, node, create);
        // Runs only after the base import has finished, with the same match, option, node and
        // create flag.
        finishImportRecord(match, importOption, node, create);
    }
    
    @Override
    public void afterCreate(Node fileNode,
                   Node dbNode,
                   BusinessObject newBO)
    throws XMLImporterException, XMLProcessingException
    {
        super.afterCreate(fileNode, dbNode, newBO);
        // Runs after the base afterCreate, so the base class has finished with both nodes before
        // IsSecureCode is copied.
        copyFieldValue("IsSecureCode", dbNode, fileNode);
    }


}
