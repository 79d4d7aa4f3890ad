/*
 * Turns each ProjectRisk node into a new node named Risk, keeping only the fields listed in a
 * static name map and renaming some of them on the way. Two values are rewritten: a Closed status
 * becomes Managed, and an Id field is derived from ObjectId. UDF child nodes of each source node
 * are attached to the new node. The name passed to convert is not used; the output node name comes
 * from the field set in the constructor, and the result holds one node per input node, in input
 * order.
 */
package com.pelsavia.integration.client.xml.xmlimporter.converter;

import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.io.NodeImpl;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Converts original ProjectRisk object instances to Risk
 * object instances.
 */
public class ProjectRiskConverter 
  extends BaseConverter
{
  private static Map<String, String> fieldNameMap = new HashMap<String, String>();
  
  /**
   * Keys are source field names and values are target names, so RiskTypeObjectId becomes
   * RiskCategoryObjectId and RiskControlPlan becomes Note; any source field without a key is
   * dropped.
   */
  static
  {
    fieldNameMap = new HashMap<String, String>();
    
    fieldNameMap.put("ObjectId", "ObjectId");
    fieldNameMap.put("Name", "Name");
    fieldNameMap.put("Description", "Description");
    fieldNameMap.put("Status", "Status");
    fieldNameMap.put("RiskTypeObjectId", "RiskCategoryObjectId");
    fieldNameMap.put("RiskControlPlan", "Note");
  }
  
  /**
   * Whatever name is passed in, getObjectName reports Risk after construction, because the field
   * set by super is overwritten.
   */
  protected ProjectRiskConverter(String objectName)
  {
    super(objectName);
    // shadow the ProjectRisk object name.
    this.objectName = "Risk";
  }
  
  public List<Node> convert(String objectName, List<Node> nodes)
    throws XMLImporterException
  {
    List<Node> converted = new ArrayList<Node>();
    
    for(Node node : nodes)
    {
      // One fresh output node per input node, so the returned list matches the input in size and
      // order.
      Node useMe = new NodeImpl(this.objectName);
      Iterator<Node.FieldNV> pairs = node.getFieldNVIterator();
      while(pairs.hasNext())
      {
        Node.FieldNV nv = pairs.next();
        String fieldName = nv.getName();
        // Null here means the field is not mapped, and the block below skips it entirely.
        String newFieldName = fieldNameMap.get(fieldName); 
        String fieldValue = nv.getValue();
        if(newFieldName != null)
        {
          if("Status".equals(newFieldName))
          {
            // Closed status is imported as Managed.
            if("Closed".equals(fieldValue))
              fieldValue = "Managed";
          }
          
          useMe.setValue(newFieldName, fieldValue);
          
          // derive Id from the ProjectRisk object id.
          if("ObjectId".equals(newFieldName))
          {
            // For example ObjectId 42 yields Id "ProjectRisk-42", and the node carries both
            // ObjectId and Id.
            useMe.setValue("Id", "ProjectRisk-" + fieldValue);
          }
        }
      }
      
      // move UDF nodes.
      Iterator<Node> iterator = node.getChildrenIterator("UDF");
      // The null check lets a node with no UDF iterator pass through with no children added.
      if(iterator != null)
      {
        while(iterator.hasNext())
          useMe.addChildNode(iterator.next());
      }
      
      converted.add(useMe);
    }
    
    return converted;
  }
}
