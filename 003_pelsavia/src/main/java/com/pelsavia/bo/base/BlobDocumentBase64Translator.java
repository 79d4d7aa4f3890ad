package com.pelsavia.bo.base;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Encodes (before a settings BLOB is serialized) and decodes (after it is parsed) the text content
 * of every element of the BLOB's XML document as base64 of its UTF-8 bytes, so that any value
 * survives the XML round trip unchanged.
 */
class BlobDocumentBase64Translator
{
    static void convertDocumentContentToBase64(NodeList nodes)
    {
        for (int i = 0; i < nodes.getLength(); i++)
        {
            Node node = nodes.item(i);
            // Only text nodes are rewritten. Attributes are not child nodes here, and CDATA
            // sections have a different node type, so both stay as they are. Example: "é" becomes
            // "w6k=".
            if (node.getNodeType() == Node.TEXT_NODE)
                node.setNodeValue(Base64.getEncoder().encodeToString(node.getNodeValue().getBytes(StandardCharsets.UTF_8)));
            else
                convertDocumentContentToBase64(node.getChildNodes());
        }
    }

    static void convertDocumentContentFromBase64(NodeList nodes)
    {
        for (int i = 0; i < nodes.getLength(); i++)
        {
            Node node = nodes.item(i);
            if (node.getNodeType() == Node.TEXT_NODE)
                node.setNodeValue(new String(Base64.getDecoder().decode(node.getNodeValue().trim()), StandardCharsets.UTF_8));
            else
                convertDocumentContentFromBase64(node.getChildNodes());
        }
    }
}
