/*
 * Matches project code values through the hierarchical base processor and labels each node by the
 * database id of its code type. A match requires the code type, the parent value and the code
 * value itself to agree.
 */
package com.pelsavia.integration.client.xml.xmlimporter.handler.match;

import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;
import com.pelsavia.integration.client.xml.xmlimporter.handler.HierarchicalNodeProcessor;

/**
 * HierarchicalNodeProcessor class for a <code>ProjectCodeValue</code> node.
 */
public class ProjectCodeValueHandler extends HierarchicalNodeProcessor
{

    public ProjectCodeValueHandler(XMLImporterContext context)
        throws XMLImporterException
    {
        super(context);
        // Under the And rule all three fields must match. A value with the same CodeValue under
        // another parent or another code type is a separate record.
        createMatcher(
          "<MatchRule>" +
              "<And>" +
                 "<Field>CodeTypeObjectId</Field>" +
                 "<Field>ParentObjectId</Field>" +
                 "<Field>CodeValue</Field>" +
              "</And>" +
          "</MatchRule>"
        );    
    }
    
    @Override
    public String getNodeLabel(Node node)
        throws XMLImporterException
    {
        // Resolves the node's CodeTypeObjectId against ProjectCodeType to get the corresponding
        // database id, whose text forms the label.
        ObjectId dbCodeTypeObjectId =
              resolveParentObjectId(node, "ProjectCodeType",
                    "CodeTypeObjectId");

        return "CodeTypeObjectId = " + dbCodeTypeObjectId.toString();    
    }
}
