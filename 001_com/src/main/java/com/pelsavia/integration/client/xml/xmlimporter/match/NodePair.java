/*
 * Pairs a node from the import file with its database counterpart.
 */
package com.pelsavia.integration.client.xml.xmlimporter.match;

import com.pelsavia.integration.client.xml.io.Node;

public interface NodePair {
    Node getFileNode();

    Node getDbNode();
}
