/*
 * Imports change records tied to a WBS element of the project being imported. A record matches an
 * existing one only when ProjectObjectId, WBSObjectId and ChangeNumber all agree. The match filter
 * limits candidates to the session's current project.
 */
package com.pelsavia.integration.client.xml.xmlimporter.handler.project;

import com.pelsavia.integration.client.xml.XMLProcessingException;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.importer.ImportOption;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;
import com.pelsavia.integration.client.xml.xmlimporter.handler.BaseImportHandler;

public class ProjectWbsChangeHandler
    extends BaseImportHandler
{
  public ProjectWbsChangeHandler(XMLImporterContext context)
                throws XMLImporterException
  {
    super(context);

    //Create default match rule.
    setDefaultMatchRule("<MatchRule>" +
         "<And>" +
           "<Field>ProjectObjectId</Field>" +
           "<Field>WBSObjectId</Field>" +
           "<Field>ChangeNumber</Field>" +
         "</And>" +
      "</MatchRule>");
  }


  @Override
  public String getMatchFilter(Node node)
            throws XMLImporterException
  {
    // Builds a filter such as "ProjectObjectId = 4512" from the session's project id by plain
    // string concatenation.
    return "ProjectObjectId = " + ImportSession.getProjectObjectId();
  }


  @Override
  public ImportOption prepareImport(ImportOption importOption, Node node)
                throws XMLImporterException, XMLProcessingException
  {
    // The WBS reference is resolved for every node before the base preparation, whatever option
    // was passed in.
    resolveReference(node, "WBSObjectId");

    return super.prepareImport(importOption, node);
  }
}
