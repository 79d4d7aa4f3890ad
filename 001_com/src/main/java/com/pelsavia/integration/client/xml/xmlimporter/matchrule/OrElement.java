/*
 * An Or node that renders as its children's XML wrapped in Or tags.
 */
package com.pelsavia.integration.client.xml.xmlimporter.matchrule;

public class OrElement extends CompoundElement
{
  public OrElement()
  {
    super(ElementType.Or);
  }


  @Override
  public String toString()
  {
    return "<Or>" + super.toString() + "</Or>";
  }
}
