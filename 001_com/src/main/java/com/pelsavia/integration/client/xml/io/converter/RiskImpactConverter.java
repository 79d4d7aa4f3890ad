/*
 * Builds a RiskImpact from an XML node. The base converter fills the fields first. When the node
 * updates an existing object (create is false), the object id is then rebuilt as a two-part key.
 * The first part is the primary key value of the object's RiskObjectId and the second is the
 * integer RiskThresholdObjectId field of the node. Both parse and key failures surface as
 * BusinessObjectException.
 */
package com.pelsavia.integration.client.xml.io.converter;

import com.pelsavia.common.value.MultipartObjectIdException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.RiskImpact;
import com.pelsavia.integration.client.xml.XMLProcessingException;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;

import java.util.Iterator;
import java.util.logging.Logger;

/**
 * Converter for RiskImpact business object
 */
public class RiskImpactConverter extends BaseNodeConverter
{
  /**
   * Constructor
   */
  protected RiskImpactConverter(
    Logger     logger)
  {
    super(logger);
  }

  /**
   * Constructor
   */
  protected RiskImpactConverter(
    Logger              logger,
    XMLImporterContext  context)
  {
    super(logger, context);
  }

  /**
   * Converts to BO.
   * Sets the objectId based on the RiskObjectId.PrimaryKeyValue and RiskThresholdObjectId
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
    // This must run first, because the key built below reads getRiskObjectId from the object that
    // the base call has filled.
    RiskImpact  riskImpact = (RiskImpact) super.toBusinessObject(session, node, create, ignoreNullComplexFields, keepAllField);

    // On create no id is composed here, so the object keeps whatever id the base conversion gave
    // it.
    if (! create)
    {
      // ObjectId should be supplied as composite key
      Iterator<Node.FieldNV>  iter = node.getFieldNVIterator();
      while (iter.hasNext())
      {
        Node.FieldNV  nv    = iter.next();
        String        sName = nv.getName();

        // If no field has this name, the id is left untouched; if several do, each overwrites the
        // id and the last one wins.
        if ("RiskThresholdObjectId".equals(sName))
        {
          String  sValue = nv.getValue();
          try
          {
            // Example: a risk primary key value of 42 and a field value of "7" give an ObjectId
            // made of 42 and 7; a value such as "7.0" or "" makes parseInt throw.
            riskImpact.setObjectId(new ObjectId(riskImpact.getRiskObjectId().getPrimaryKeyValue(), Integer.parseInt(sValue)));
          }
          catch (MultipartObjectIdException ex)
          {
            throw new BusinessObjectException(ex.getMessage(), ex);
          }
          catch (NumberFormatException nfe)
          {
            throw new BusinessObjectException(nfe.getMessage(), nfe);
          }
        }
      }
    }
    
    return riskImpact;
  }
}
