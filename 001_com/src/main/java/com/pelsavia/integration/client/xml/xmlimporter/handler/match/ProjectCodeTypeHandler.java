/*
 * Matches project code types from the import file to database records by Name and labels them with
 * a Name-based filter clause. It extends the base handling of matched records and of newly created
 * business objects.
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

public class ProjectCodeTypeHandler extends BaseNodeImporter
{
    public ProjectCodeTypeHandler(XMLImporterContext context)
        throws XMLImporterException
    {
        super(context);
        createMatcher("<MatchRule><Field>Name</Field></MatchRule>");
    }

    @Override
    public String getNodeLabel(Node node)
        throws XMLImporterException
    {
        // The label is a filter clause that the base class builds from the node's Name field.
        return buildFilterPrefixClause(node, "Name");
    }
    
    @Override
    public void processMatchedNode(
        NodePair match, ImportOption importOption, Node node, boolean create)
        throws XMLImporterException, XMLProcessingException 
    {
        // The base processing runs first, then updateMatchedNode is applied to the same match,
        // option, node and create flag.
        super.processMatchedNode(match, importOption, node, create);
        updateMatchedNode(match, importOption, node, create);
    }

    @Override
    public void onBusinessObjectCreated(
        Node fileNode, Node dbNode, BusinessObject newBO)
        throws XMLImporterException, XMLProcessingException 
    {
        super.onBusinessObjectCreated(fileNode, dbNode, newBO);
        // After the base class handles the new business object, IsSecureCode is copied between the
        // database node and the file node.
        copyField("IsSecureCode", dbNode, fileNode);
    }    
}
