/*
 * Base for And and Or nodes: keeps an ordered child list filled through addChild and renders it as
 * the children's XML joined without a wrapper, which subclasses add.
 */
package com.pelsavia.integration.client.xml.xmlimporter.matchrule;

import java.util.ArrayList;
import java.util.List;

public class CompoundElement extends BaseMatchElement
{
  private List<MatchElement> children = new ArrayList<MatchElement>();


  protected CompoundElement(ElementType elementType)
  {
    super(elementType,
          null);
  }


  @Override
  public List<MatchElement> getChildren()
      throws MatchRuleException
  {
    // Returns the stored list itself, so changes made by a caller alter this element's children.
    return children;
  }


  public void addChild(MatchElement childElement)
  {
    children.add(childElement);
  }


  @Override
  public String toString()
  {
    // An element with no children renders as an empty string.
    StringBuilder sb = new StringBuilder();
    for (MatchElement child : children) {
      sb.append(child.toString());
    }
    return sb.toString();
  }
}
