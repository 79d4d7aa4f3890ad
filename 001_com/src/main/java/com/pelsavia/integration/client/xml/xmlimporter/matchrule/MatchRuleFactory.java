/*
 * Turns match rule XML into a tree of match elements, or wraps a ready root element.
 * createMatchRuleFromXML parses the string with StAX, builds a node tree and passes the document's
 * first child to createElement. createElement maps And, Or, Field and UDF nodes to element objects
 * and recurses via addChildElements for the compound ones. Any parse or structure error ends as a
 * MatchRuleException.
 */
package com.pelsavia.integration.client.xml.xmlimporter.matchrule;

import com.pelsavia.integration.client.xml.XMLProcessingException;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.io.StAXBuilder;

import java.io.StringReader;
import java.util.Iterator;

import javax.xml.stream.FactoryConfigurationError;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/** Factory class for creating MatchRule objects.
 * 
 */
public class MatchRuleFactory {

  /**
   * Creates a new match rule instance with the given root element.
   * 
   * @param rootElement The root element of the match rule.
   * 
   * @return MatchRule instance.
   */
  public static MatchRule newMatchRule(MatchElement rootElement) {
    return new DefaultMatchRule(rootElement);
  }


  /** 
   * Returns a MatchRule for the MatchRule XML.
   * 
   * 
   * @param xmlMatchRule The MatchRule XML string.
   * 
   * @return The MatchRule instance.
   * 
   * @throws MatchRuleException Error while creating the MatchRule.
   */
  public static MatchRule createMatchRuleFromXML(String xmlMatchRule) throws MatchRuleException
  {
    XMLStreamReader xmlReader;
    // Reader setup failures, including a bad StAX factory configuration, are rethrown as
    // MatchRuleException with the cause attached.
    try {
      XMLInputFactory inputFactory = XMLInputFactory.newInstance();
      // Match rules need no DTDs or external entities
      inputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
      inputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
      xmlReader = inputFactory.createXMLStreamReader(new StringReader(xmlMatchRule)); 
    } catch (XMLStreamException ex) {
        throw new MatchRuleException (ex.getMessage(), ex);
    } catch (FactoryConfigurationError ex ) {
        throw new MatchRuleException (ex.getMessage(), ex);
    }

    try {
      StAXBuilder builder = new StAXBuilder(xmlReader);
      builder.setIgnoreEmptyText(true);
      Node doc = builder.getDocumentNode();

      // A missing document or one without a root element is rejected as empty.
      if (doc == null || doc.getFirstChildNode() == null) {
        throw new MatchRuleException ("Invalid empty xml.");
      }

      // Only the first top-level node is read; e.g. <And><Or/></And> yields an AndElement whose
      // single child is an empty OrElement.
      Node omElement= doc.getFirstChildNode();

      MatchElement rootElement = createElement(omElement);

      return new DefaultMatchRule(rootElement);
    } catch (XMLProcessingException ex) {
      throw new MatchRuleException (ex.getMessage(), ex);
    }
  }


  /**
   * Names are matched with String.equals, so they are case-sensitive: "and" is rejected as an
   * invalid element name.
   */
  private static MatchElement createElement(Node omElement)
      throws MatchRuleException {

    MatchElement childElement;
    String elementName = omElement.getName();

    if ("And".equals(elementName)) {
      childElement = new AndElement();
      addChildElements(omElement, (CompoundElement) childElement);
    }
    else if ("Or".equals(elementName)) {
      childElement = new OrElement();
      addChildElements(omElement, (CompoundElement) childElement);
    }
    else if ("Field".equals(elementName)) {

      // The field name is whatever name the first child node reports.
      Node omNode= omElement.getFirstChildNode();
      childElement = new FieldElement(omNode.getName());
    }
    else if ("UDF".equals(elementName)) {

      Node titleElement = omElement.getFirstChildNode();
      // A UDF must have a Title node as its first child, otherwise it is rejected.
      if (titleElement == null || !"Title".equals(
          titleElement.getName())) {
        throw new MatchRuleException ("Invalid UDF element.");
      }

      Node omNode= titleElement.getFirstChildNode();
      // The Title's first child supplies the title, which UdfElement turns into the UDF(...) field
      // name.
      childElement = new UdfElement(omNode.getName());
    }
    else {
      throw new MatchRuleException ("Invalid element name: " +
                                              elementName + "!");
    }

    return childElement;
  }


  private static void addChildElements(Node omElement,
                                       CompoundElement parentElement)
      throws MatchRuleException {

    // Children are converted in document order and recursively, so one unknown node anywhere below
    // aborts the whole rule.
    Iterator<Node> childIter = omElement.getChildrenIterator();

    while (childIter.hasNext()) {
      Node childElement = (Node) childIter.next();
      parentElement.addChild(createElement(childElement));
    }
  }



}
