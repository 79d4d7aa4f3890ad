/*
 * Declares the contract for importer node handlers: label a node, decide whether it is processed,
 * and process a batch of nodes.
 */
package com.pelsavia.integration.client.xml.xmlimporter.handler;

import com.pelsavia.integration.client.xml.XMLProcessingException;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;

import java.util.List;

/**
 * P6 XML Importer Node processor.
 *
 *
 */
public interface NodeProcessor {
    public String getNodeLabel(Node node) throws XMLImporterException;

    public boolean shouldProcess(Node node);

    /**
     * An implementation may consume the passed list; the hierarchical processor removes its nodes
     * as it goes.
     */
    public void processNodes(List<Node> nodeList) throws XMLImporterException,
                                                         XMLProcessingException;
}
