/*
 * An And node that renders as its children's XML wrapped in And tags.
 */
package com.pelsavia.integration.client.xml.xmlimporter.matchrule;

public class AndElement extends CompoundElement
{
  public AndElement()
  {
    super(ElementType.And);
  }


  @Override
  public String toString()
  {
    return "<And>" + super.toString() + "</And>";
  }
}
