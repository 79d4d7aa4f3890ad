/*
 * Converts an XML node into a user defined field type business object, first setting the display
 * indicator flag to false on insert when the node omits it, then delegating to the base converter.
 */
package com.pelsavia.integration.client.xml.io.converter;

import com.pelsavia.bo.schema.def.UserDefinedFieldTypeDef;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.xml.XMLProcessingException;
import com.pelsavia.integration.client.xml.io.Node;

import java.util.logging.Logger;

public class UserDefinedFieldTypeConverter extends BaseNodeConverter
{
  protected UserDefinedFieldTypeConverter(Logger log)
  {
    super(log);
  }

  @Override
  public BusinessObject toBusinessObject(Session session, Node n,
                                         boolean isInsert, boolean nillifyComplexFields,
                                         boolean allFields)
    throws XMLProcessingException, BusinessObjectException 
  {
  
    // Set the indicator flag to false by default on insert when the
    // node does not contain it.
    if(isInsert)
    {
      // Only a missing field gets the default; a flag the node already carries is kept as given,
      // and updates never touch it.
      if(!n.containsField(UserDefinedFieldTypeDef.FLD_DisplayIndicatorFlag))
      {
        n.setValue(UserDefinedFieldTypeDef.FLD_DisplayIndicatorFlag, Boolean.FALSE.toString());
      }
    }
    
    // The node is changed in place before delegation, so the base converter reads the defaulted
    // flag as if it came from the XML.
    return super.toBusinessObject(session, n, isInsert,
                                  nillifyComplexFields, allFields);
  }
}
