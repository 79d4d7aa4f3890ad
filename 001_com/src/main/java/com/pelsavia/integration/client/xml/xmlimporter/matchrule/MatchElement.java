package com.pelsavia.integration.client.xml.xmlimporter.matchrule;

/**
 * Compound elements report a null field name.
 */
public interface MatchElement
{

  /** 
   * Returns the ElementType.
   * 
   * @return ElementType.
   */
  public ElementType getElementType();

  
  /** 
   * Returns the field name.
   * 
   * @return Field name
   */
  public String getFieldName();

}
