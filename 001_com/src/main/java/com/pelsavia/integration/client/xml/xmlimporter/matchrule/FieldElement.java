/*
 * A leaf element naming one field; its XML holds the field name between Field tags.
 */
package com.pelsavia.integration.client.xml.xmlimporter.matchrule;

public class FieldElement extends BaseMatchElement
{
  public FieldElement(String fieldName)
  {
    super(ElementType.Field,
          fieldName);
  }


  @Override
  public String toString()
  {
    return "<Field>" + getFieldName() + "</Field>";
  }
}
