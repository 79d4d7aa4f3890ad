/*
 * Holds the root element of a match rule and renders it inside MatchRule tags; the no-argument
 * constructor starts from an empty And root.
 */
package com.pelsavia.integration.client.xml.xmlimporter.matchrule;

public class DefaultMatchRule implements MatchRule
{
  private MatchElement rootElement;


  public DefaultMatchRule()
  {
    this.rootElement = new AndElement();
  }


  public DefaultMatchRule(MatchElement rootElement)
  {
    this.rootElement = rootElement;
  }


  @Override
  public MatchElement getRootElement()
  {
    return rootElement;
  }


  @Override
  public void setRootElement(MatchElement rootElement)
  {
    this.rootElement = rootElement;
  }


  @Override
  public String toString()
  {
    // Throws NullPointerException if the root was set to null.
    return "<MatchRule>" + this.rootElement.toString() + "</MatchRule>";
  }
}
