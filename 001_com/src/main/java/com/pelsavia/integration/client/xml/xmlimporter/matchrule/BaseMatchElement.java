/*
 * Holds the type and field name shared by every match element; the child and title getters throw
 * by default, so only subclasses that override them support those queries.
 */
package com.pelsavia.integration.client.xml.xmlimporter.matchrule;

import java.util.List;

public class BaseMatchElement implements MatchElement
{
  private final ElementType elementType;
  private final String fieldName;


  protected BaseMatchElement(ElementType elementType,
                             String fieldName)
  {
    this.elementType = elementType;
    this.fieldName = fieldName;
  }


  @Override
  public ElementType getElementType()
  {
    return elementType;
  }


  @Override
  public String getFieldName()
  {
    return fieldName;
  }


  /**
   * Leaf elements that do not override this, such as FieldElement, throw here.
   */
  public List<MatchElement> getChildren() throws MatchRuleException
  {
    throw new MatchRuleException("Not supported.");
  }


  public String getTitle() throws MatchRuleException
  {
    throw new MatchRuleException("Not supported.");
  }
}
