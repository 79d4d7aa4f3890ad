package com.pelsavia.integration.client.xml.io.converter;

import com.pelsavia.common.value.MultipartObjectIdException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.RiskResponseActionImpact;
import com.pelsavia.integration.client.xml.XMLProcessingException;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;

import java.util.Iterator;
import java.util.logging.Logger;

/**
 * Converter for RiskResponseActionImpact business object
 */
public class RiskResponseActionImpactConverter extends BaseNodeConverter
{
  /**
   * Constructor
   */
  protected RiskResponseActionImpactConverter(
    Logger     logger)
  {
    super(logger);
  }

  /**
   * Constructor
   */
  protected RiskResponseActionImpactConverter(
    Logger              logger,
    XMLImporterContext  context)
  {
    super(logger, context);
  }

  /**
   * Converts to BO.
   * Sets the objectId based on the RiskResponseActionObjectId.PrimaryKeyValue 
   * and RiskThresholdObjectId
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
    // The base conversion has to come first, since the key below reads
    // getRiskResponseActionObjectId from the object it returns.
    RiskResponseActionImpact  riskResponseActionImpact = 
      (RiskResponseActionImpact) super.toBusinessObject(session, node, create, ignoreNullComplexFields, keepAllField);

    // New objects skip this step and keep the id set by the base conversion.
    if (! create)
    {
      // ObjectId should be supplied as composite key
      Iterator<Node.FieldNV>  iter = node.getFieldNVIterator();
      while (iter.hasNext())
      {
        Node.FieldNV  nv    = iter.next();
        String        sName = nv.getName();

        // A node without this field leaves the id unchanged; repeated fields each set the id in
        // turn, so the last one decides.
        if ("RiskThresholdObjectId".equals(sName))
        {
          String  sValue = nv.getValue();
          try
          {
            // Example: an action primary key value of 15 and a field value of "3" give an ObjectId
            // of 15 and 3; a non-integer text such as "3.0" or an empty value makes parseInt
            // throw.
            riskResponseActionImpact.setObjectId(
              new ObjectId(
                riskResponseActionImpact.getRiskResponseActionObjectId().getPrimaryKeyValue(), 
                Integer.parseInt(sValue)));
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
    
    return riskResponseActionImpact;
  }
}
