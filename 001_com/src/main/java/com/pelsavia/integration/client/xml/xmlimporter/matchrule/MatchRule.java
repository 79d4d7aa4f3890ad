package com.pelsavia.integration.client.xml.xmlimporter.matchrule;

/**
 * A rule telling which fields decide that an imported node matches an existing object: a tree
 * of match elements under one root.
 */
public interface MatchRule
{
  /**
   * The top of the element tree that decides whether an imported node matches.
   */
  MatchElement getRootElement();

  void setRootElement(MatchElement rootElement);
}
