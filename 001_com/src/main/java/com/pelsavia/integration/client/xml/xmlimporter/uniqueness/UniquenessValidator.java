package com.pelsavia.integration.client.xml.xmlimporter.uniqueness;

import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;

/**
 * Uniqueness Interface for XML importer.
 */
public interface UniquenessValidator
{
  /**
   * Validates whether the node is unique or not.
   */
  public boolean validate(Node parentNode,
    Node node,
    RemoteTXId transactionId)
    throws XMLImporterException;
}
