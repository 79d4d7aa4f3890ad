/*
 * Matches project funding rows by project and funding source together, and labels them by the
 * project id held in the importer context.
 */
package com.pelsavia.integration.client.xml.xmlimporter.handler.match;

import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;
import com.pelsavia.integration.client.xml.xmlimporter.handler.AbstractDependentHandler;

/**
 * AbstractDependentHandler class for a <code>ProjectFunding</code> node.
 */
public class ProjectFundingHandler extends AbstractDependentHandler
{
    public ProjectFundingHandler(XMLImporterContext context)
        throws XMLImporterException
    {
        super(context);
        createMatcher(
          "<MatchRule>" +
              "<And>" +
                 "<Field>ProjectObjectId</Field>" +
                 "<Field>FundingSourceObjectId</Field>" +
              "</And>" +
          "</MatchRule>"
        );    
    }
    
    @Override
    public String getNodeLabel(Node node)
        throws XMLImporterException
    {
        // Resolves the node's FundingSourceObjectId against FundingSource. The returned id is not
        // used in the label.
        resolveParentObjectId(node, "FundingSource", "FundingSourceObjectId");

        // The label takes the project id from the context rather than from any value in the node.
        return "ProjectObjectId = " + context.getProjectObjectId();    
    }
}
