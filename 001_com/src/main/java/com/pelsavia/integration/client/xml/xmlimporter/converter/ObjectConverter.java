package com.pelsavia.integration.client.xml.xmlimporter.converter;

import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;

import java.util.List;

/**
 * Object converter.  <code>ObjectConverter</code> is used to convert one object
 * instance to another object instance, for e.g., convert RiskType object to
 * RiskCategory.
 */
public interface ObjectConverter
{
  /**
   * Gets the object name that this object converter converts to.  For example,
   * for converter RiskType to RiskCategory, this returns RiskCategory.
   * 
   * @return the object name that this object converter converts to.
   */
  public String getObjectName();
  /**
   * Get the list of object instances converted from the original objects.  For
   * example, this converter converts RiskType to RiskCategory and this
   * method returns the list of converted RiskCategory objects.
   * 
   * @param objName name of object converter converts from.
   * @param nodes a list of nodes represent original object instances.
   * @return the list of object instances converted from the original objects.
   * @throws XMLImporterException if the conversion fails.
   */
  public List<Node> convert(String objName, List<Node> nodes)
    throws XMLImporterException;
}
