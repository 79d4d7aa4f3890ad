/*
 * Chooses the uniqueness validator for the object type being imported, going by the class name of
 * the context's current helper. Project and BaselineProject get checkers that also compare Ids
 * against cached EPS objects, the five code kinds get the code-value checker, and every other type
 * gets the generic UniquenessChecker.
 */
package com.pelsavia.integration.client.xml.xmlimporter.uniqueness;

import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;
import com.pelsavia.integration.client.xml.xmlimporter.handler.NodeProcessor;
import com.pelsavia.integration.client.xml.xmlimporter.nodesource.NodeSource;

/**
 * Factory class for uniqueness validator.
 */
public class UniquenessCheckerFactory
{
  /**
   * Returns null when the context has no session, so callers must accept a null validator;
   * constructor failures propagate as XMLImporterException.
   */
  public static UniquenessValidator create(XMLImporterContext context,
    NodeProcessor handler,
    NodeSource nodeSource)
    throws XMLImporterException
  {
    // Uniqueness only possible if connected to database.
    if (context.getSession() == null)
      return null;

    InternalBOHelper<? extends BusinessObject> boHelper =
      context.getCurrentHelper();
    String objectName = boHelper.getClassName();

    if ("Project".equals(objectName))
      return new ProjectUniquenessChecker(context, handler, nodeSource);

    if ("BaselineProject".equals(objectName))
      return new BaselineProjectUniquenessChecker(context,
                                                  handler,
                                                  nodeSource);

    // CodeValueUniquenessChecker gives these five names default code lengths of 60 or 32; any
    // other name that reaches it gets a default of 7.
    if ("ActivityCode".equals(objectName)
        || "ProjectCode".equals(objectName)
        || "ResourceCode".equals(objectName)
        || "ResourceAssignmentCode".equals(objectName)
        || "RoleCode".equals(objectName))
    {
        // Use special CodeValue checker
      CodeValueUniquenessChecker codeValUCChecker =
        new CodeValueUniquenessChecker(context, handler, nodeSource);
      return codeValUCChecker;
    }

    // Matching is case-sensitive, so a class name that differs only in case also falls through to
    // here.
    UniquenessValidator ucChecker =
      new UniquenessChecker(context, handler, nodeSource);
    return ucChecker;

  }
}
