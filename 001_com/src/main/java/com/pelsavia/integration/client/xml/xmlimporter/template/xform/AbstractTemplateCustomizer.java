package com.pelsavia.integration.client.xml.xmlimporter.template.xform;

import com.pelsavia.common.importtemplate.ImportCustomization;

import java.util.List;

import org.w3c.dom.Node;

/**
 * Base for customizers that edit the import document in place.
 */
public abstract class AbstractTemplateCustomizer implements TemplateCustomizer
{
  @Override
  public abstract void doCustomization(List<? extends ImportCustomization> customizationList);

  /**
   * Set the text content of a node with the provided value.
   *
   * @param node
   *          the node to set the value on.
   * @param value
   *          the value that should be set on the node.
   */
  protected void setText(Node node, String value)
  {
    if (node != null)
    {
      node.setTextContent(value);
    }
  }

  /**
   * Removes a node from the document.
   *
   * @param node
   *          node to be removed.
   */
  protected void removeNode(Node node)
  {
    // Null is ignored, but a node that has no parent would fail at removeChild.
    if (node != null)
    {
      Node apiBO = node.getParentNode();
      apiBO.removeChild(node);
    }
  }
}
