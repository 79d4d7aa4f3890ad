package com.pelsavia.integration.client.xml.xmlimporter.converter;

import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;

import java.util.List;

/**
 * <code>BaseConverter</code> is the base class for object converters.
 */
public class BaseConverter
  implements ObjectConverter
{
  /**
   * Holds the target object name, which subclasses overwrite after calling super, so it can differ
   * from the name passed in.
   */
  protected String objectName;
  
  protected BaseConverter(String objectName)
  {
    this.objectName = objectName;
  }

  public String getObjectName()
  {
    return objectName;
  }

  /**
   * Returns the same list instance, not a copy, so changes by the caller reach the original nodes.
   */
  public List<Node> convert(String objectName, List<Node> nodes)
    throws XMLImporterException
  {
    // if subclass doesn't override this method, then convert
    // converts original object instances one to one.
    return nodes;
  }
}
