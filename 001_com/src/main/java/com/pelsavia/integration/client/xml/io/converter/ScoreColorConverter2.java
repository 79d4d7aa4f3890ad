package com.pelsavia.integration.client.xml.io.converter;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;
import com.pelsavia.integration.network.NetworkException;

import java.util.Set;
import java.util.logging.Logger;

/**
 * Converter for Risk specific color business object
 */
public class ScoreColorConverter2 extends BaseNodeConverter
{
  /**
   * Constructor
   */
  protected ScoreColorConverter2(
    Logger     logger)
  {
    super(logger);
  }

  /**
   * Constructor
   */
  protected ScoreColorConverter2(
    Logger              logger,
    XMLImporterContext  context)
  {
    super(logger, context);
  }

  /**
   * Converts to Node.
   *
   * Does a special node conversion to ensure that,
   * BO "ScoreColor" will be converted to
   *    Node "ScoreColor/Color" field
   */
  @Override
  public Node toNode(
    Session         session,
    String          objectName,
    BusinessObject  bo,
    Set<String>     plainFields,
    Set<String>     compositeFields)
    throws BusinessObjectException, 
           ServerException,
	   NetworkException
  {
    Node  node = super.toNode(session, objectName, bo, plainFields, compositeFields);

    // The nested ScoreColor/Color element is added only if ScoreColor is among the requested plain
    // fields.
    if (plainFields.contains("ScoreColor"))
      node = encodeColor(objectName, bo, node, "ScoreColor");

    return node;
  }
}
