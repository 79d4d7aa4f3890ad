package com.pelsavia.integration.client.xml.xmlimporter.template.xform;

import com.pelsavia.common.importtemplate.CalendarCustomization;
import com.pelsavia.common.importtemplate.enm.Scope;
import com.pelsavia.integration.client.xml.xmlimporter.ImportOrder;

import java.util.List;

import javax.xml.xpath.XPathConstants;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Applies calendar customizations specified in a
 * customization import template.
 */
public class CalendarCustomizer
{
  private final XPathReaderWriter reader;
  
  public CalendarCustomizer(XPathReaderWriter reader)
  {
    this.reader = reader;
  }
  
  public void doCustomization(List<CalendarCustomization> calendarList)
  {
    for (CalendarCustomization calendar : calendarList)
    {
      // Each action looks calendars up by their current name, so an earlier rename in the list
      // changes what later entries match.
      switch (calendar.getAction())
      {
        case USE :
          renameCalendar(calendar);
          break;
          
        case REMOVE :
          removeCalendar(calendar);
          break;
          
        case DEMOTE :
          demoteCalendar(calendar);
          break;
      }
    }
  }
  
  /**
   * Checks whether a "renameTo" attribute is specified and applies
   * it to a calendar in the xml document.
   * 
   * @param calendar
   *          object that contains all supported calendar customizations.
   */
  private void renameCalendar(CalendarCustomization calendar)
  {
    String name = calendar.getName();
    String renameTo = calendar.getRenameTo();
    
    if (renameTo != null && !renameTo.trim().equals(""))
    {
      // Only top-level calendars are renamed; a calendar already inside a project is not matched
      // here.
      Node node = (Node) reader.read("/APIBusinessObjects/Calendar[Name=\"" + name + "\"]/Name", XPathConstants.NODE);
      
      if (node != null)
      {
        node.setTextContent(renameTo);
      }
    }
  }
  
  /**
   * Removes a calendar from an xml document.
   * 
   * @param calendar
   *          customization naming the calendar which should be removed.
   */
  private void removeCalendar(CalendarCustomization calendar)
  {
    String name = calendar.getName();
    
    Node objectIdNode = (Node) reader.read("/APIBusinessObjects/Calendar[Name=\"" + name + "\"]/ObjectId", XPathConstants.NODE);
    
    if (objectIdNode == null)
    {
      return;
    }
    
    Node calendarNode = objectIdNode.getParentNode();
    Node apiBO = calendarNode.getParentNode();
    apiBO.removeChild(calendarNode);
  }
  
  /**
   * Changes a calendar to project type and moves it from the top level of
   * the xml document into the project.
   * 
   * @param calendar
   *          customization naming the calendar to demote.
   */
  private void demoteCalendar(CalendarCustomization calendar)
  {
    String name = calendar.getName();
    
    // Targets the first project without an external attribute; a document with no such project
    // is left unchanged.
    Node projectNode = (Node) reader.read("/APIBusinessObjects/Project[not(@external)]", XPathConstants.NODE);
    if (projectNode == null)
    {
      return;
    }
    
    // The type changes before the move, so the moved node carries Project type.
    Node node = (Node) reader.read("/APIBusinessObjects/Calendar[Name=\"" + name + "\"]/Type", XPathConstants.NODE);
    if (node != null)
    {
      node.setTextContent(Scope.PROJECT.toString());
    }
    
    // This lookup spans the whole document, whereas removal only matches top-level calendars.
    Node objectIdNode = (Node) reader.read("//Calendar[Name=\"" + name + "\"]/ObjectId", XPathConstants.NODE);
    
    if (objectIdNode == null)
    {
      return;
    }
    
    // check whether a different name is applied and rename the node
    renameCalendar(calendar);
    
    Node calendarNode = objectIdNode.getParentNode();
    // Detaching first is not required by insertBefore, which moves a node that already has a
    // parent.
    removeCalendar(calendar);
    
    // The calendar must precede the project's child import sections, in the order ImportOrder
    // gives.
    List<String> orderList = ImportOrder.getChildImportList();
    NodeList projectSubNodeList = null;
    
    boolean found = false;
    for (String nodeName : orderList)
    {
      projectSubNodeList = (NodeList) reader.read("/APIBusinessObjects/Project[not(@external)]/" + nodeName, XPathConstants.NODESET);
      
      if (projectSubNodeList != null && projectSubNodeList.getLength() > 0)
      {
        // the calendar is inserted before the first child import
        // section on the list that exists in the project.
        Node firstNode = projectSubNodeList.item(0);
        projectNode.insertBefore(calendarNode, firstNode);
        found = true;
        break;
      }
    }
    
    // no child section found, so append the calendar to the project
    if (!found)
    {
      projectNode.appendChild(calendarNode);
    }
  }
}
