/*
 * Lists the four kinds of match element; getAllTypes returns a copied array of them.
 */
package com.pelsavia.integration.client.xml.xmlimporter.matchrule;

/**
 * Match element types.
 * 
 */
public enum ElementType
{

  Field, UDF, And, Or;

  public static ElementType[] getAllTypes()
  {
    return (ElementType[]) ElementType.values().clone();
  }
}
