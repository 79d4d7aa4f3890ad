package com.pelsavia.integration.client.xml.io.converter;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.RiskThresholdLevel;
import com.pelsavia.integration.client.xml.XMLProcessingException;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;
import com.pelsavia.integration.network.NetworkException;

import java.util.Set;
import java.util.logging.Logger;

/**
 * Converter for RiskThresholdLevel business object
 */
public class RiskThresholdLevelConverter extends BaseNodeConverter
{
  /**
   * Constructor
   */
  protected RiskThresholdLevelConverter(
    Logger     logger)
  {
    super(logger);
  }

  /**
   * Constructor
   */
  protected RiskThresholdLevelConverter(
    Logger              logger,
    XMLImporterContext  context)
  {
    super(logger, context);
  }

  /**
   * Converts the "Color/Color" node
   * to a raw color value.
   */
  @Override
  public BusinessObject toBusinessObject(
    Session  session,
    Node     node,
    boolean  create,
    boolean  ignoreNullComplexFields,
    boolean  keepAllField)
    throws XMLProcessingException,
           BusinessObjectException 
  {
    // With keepAllField set the node is passed on untouched, so the nested color form is not
    // unwrapped.
    if (! keepAllField)
    {
       // NOTE : RiskThresholdLevel color is a plain field (not composite)
       // but compositeColorParent needs to be passed to this method in 
       // order to map to "<Color><Color>xxxxx</Color></Color>"
       node = decodeColor(node, "Color");
    }

    // The node given here may already have its color unwrapped, so the base sees the plain Color
    // field.
    RiskThresholdLevel  riskThresholdLevel = 
      (RiskThresholdLevel) super.toBusinessObject(session, node, create, ignoreNullComplexFields, keepAllField);

    return riskThresholdLevel;
  }

  /**
   * Converts to Node.
   *
   * Does a special node conversion to ensure that,
   * BO "Color" will be converted to
   *    Node "Color/Color" field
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

    // The nested Color/Color element is written only when Color was requested as a plain field.
    if (plainFields.contains("Color"))
      node = encodeColor(objectName, bo, node, "Color");

    return node;
  }
}
