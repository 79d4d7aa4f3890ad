/*
 * Handles hierarchical resource assignment code nodes that match on code type, parent and code
 * value together. A node's label is a filter on the database object id of its code type.
 */
package com.pelsavia.integration.client.xml.xmlimporter.handler.match;

import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;
import com.pelsavia.integration.client.xml.xmlimporter.handler.HierarchicalNodeProcessor;

public class ResourceAssignmentCodeHandler extends HierarchicalNodeProcessor
{
    public ResourceAssignmentCodeHandler(XMLImporterContext context) throws XMLImporterException
    {
        super(context);

        // The And requires all three fields to agree for a match.
        createMatcher("<MatchRule>" +
              "<And><Field>CodeTypeObjectId</Field><Field>ParentObjectId</Field><Field>CodeValue</Field></And>" +
              "</MatchRule>");
    }

    @Override
    public String getNodeLabel(Node node) throws XMLImporterException
    {
        // Resolve the object id of the resource assignment code type
        ObjectId dbCodeTypeObjectId =
                resolveParentObjectId(node, "ResourceAssignmentCodeType", "CodeTypeObjectId");
        
        // The resolved id must not be null, because toString is called on it.
        return "CodeTypeObjectId" + " = " + dbCodeTypeObjectId.toString();
    }

}
