/*
 * Copies each RiskType node into a new node named RiskCategory, carrying every field name and
 * value across unchanged. Child nodes are not copied, and the result has one node per input node,
 * in the same order.
 */
package com.pelsavia.integration.client.xml.xmlimporter.converter;

import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.io.NodeImpl;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Converts RiskType to RiskCategory object instance.
 */
public class RiskTypeConverter 
  extends BaseConverter
{
  protected RiskTypeConverter(String objectName)
  {
    super(objectName);
    // Replaces the name stored by super, so getObjectName always reports RiskCategory.
    this.objectName = "RiskCategory";
  }

  public List<Node> convert(String objName, List<Node> nodes)
    throws XMLImporterException
  {
    List<Node> converted = new ArrayList<Node>();
    for(Node node : nodes)
    {
      // The objName argument is ignored; the output name comes from the field.
      Node useMe = new NodeImpl(objectName);
      Iterator<Node.FieldNV> pairs = node.getFieldNVIterator();
      while(pairs.hasNext())
      {
        Node.FieldNV nv = pairs.next();
        useMe.setValue(nv.getName(), nv.getValue());
      }
      converted.add(useMe);
    }
    
    return converted;
  }
}
