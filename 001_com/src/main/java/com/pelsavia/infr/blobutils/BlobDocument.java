package com.pelsavia.infr.blobutils;

import com.pelsavia.PhoenixException;

import java.util.Properties;

/**
 * The property-tree document (blob) as the job services and business rules use it: the
 * BlobPropertyList under the names those callers use. Paths are fully qualified from the root
 * node, e.g. "//Projects" below an unnamed root; a property path ends in the property name.
 */
public class BlobDocument
    extends BlobPropertyList
{
    /** Path of the (unnamed) root node. */
    public static final String ROOT_PATH = PathSeparator;

    /** Separates the node names (and the property name) of a path. */
    public static final String PATH_DELIMITER = PathSeparator;


    public BlobDocument()
    {
    }

    /**
     * Reads the blob; it is taken as encrypted when it starts neither with the encoding prefix
     * nor with '('.
     */
    public BlobDocument(String blob)
        throws PhoenixException
    {
        super(blob);
    }

    public BlobDocument(String blob, boolean bEncrypted)
        throws PhoenixException
    {
        // The caller says whether the blob is encrypted, instead of having it judged from how the
        // blob starts.
        super(blob, bEncrypted);
    }


    // ---- reading property values ("/node path/property")

    public String getValue(String propertyPath)
    {
        // All the readers below are the same call under different names; a change in behaviour
        // belongs in getPropertyValue.
        return getPropertyValue(propertyPath);
    }

    public String getNodeValue(String propertyPath)
    {
        return getPropertyValue(propertyPath);
    }

    public String getString(String propertyPath)
    {
        return getPropertyValue(propertyPath);
    }

    public String getProperty(String propertyPath)
    {
        return getPropertyValue(propertyPath);
    }

    public String getXPathValue(String propertyPath)
    {
        return getPropertyValue(propertyPath);
    }

    public String selectValue(String propertyPath)
    {
        return getPropertyValue(propertyPath);
    }

    public String selectText(String propertyPath)
    {
        return getPropertyValue(propertyPath);
    }

    /** Sets a property of an existing node; nothing happens when the node path does not exist. */
    public void setValue(String propertyPath, String value)
    {
        setPropertyValue(propertyPath, value);
    }

    /** All properties, keyed by their full path. */
    public Properties getProperties()
    {
        return getAllProperties();
    }

    public Properties toProperties()
    {
        return getAllProperties();
    }

    /** Sets each "path = value" line of the text, adding missing nodes. */
    public void mergeProperties(String propertiesStr)
        throws PhoenixException
    {
        setProperties(propertiesStr);
    }


    // ---- child nodes named by their text (children added as "version|class|name")

    public String[] getValues(String nodePath)
    {
        // All the child readers below are the same call under different names and return the names
        // of the node's children.
        return getChildren(nodePath);
    }

    public String[] getNodeValues(String nodePath)
    {
        return getChildren(nodePath);
    }

    public String[] getChildValues(String nodePath)
    {
        return getChildren(nodePath);
    }

    public String[] getNodes(String nodePath)
    {
        return getChildren(nodePath);
    }

    public String[] getStringArray(String nodePath)
    {
        return getChildren(nodePath);
    }

    public void addNodes(String nodePath, String[] children)
    {
        addChildren(nodePath, children);
    }

    public void addChildNodes(String nodePath, String[] children)
    {
        addChildren(nodePath, children);
    }

    /** Replaces the children of the node; an empty array leaves it without children. */
    public void setChildren(String nodePath, String[] children)
    {
        replaceNodeChildren(nodePath, children);
    }


    // ---- nodes

    public BlobNode getRoot()
    {
        return getRootNode();
    }

    public BlobNode getNode(String nodePath)
    {
        return findNode(nodePath);
    }

    public BlobNode selectNode(String nodePath)
    {
        return findNode(nodePath);
    }

    /** Returns the node of the path, adding the nodes of the path that are missing. */
    public BlobNode createNode(String nodePath)
    {
        return addNode(nodePath);
    }

    /**
     * Same as createNode: any missing nodes on the path are added.
     */
    public BlobNode getOrCreateNode(String nodePath)
    {
        return addNode(nodePath);
    }

    public BlobNode ensurePath(String nodePath)
    {
        return addNode(nodePath);
    }

    public BlobNode addPath(String nodePath)
    {
        return addNode(nodePath);
    }

    /**
     * Only adds the path like createNode; the current root is not replaced.
     */
    public BlobNode setRoot(String nodePath)
    {
        return addNode(nodePath);
    }

    /** Removes the node of the path with all below it; the root path empties the document. */
    public void removeNode(String nodePath)
    {
        // A path that does not exist is a silent no-op.
        BlobNode node = findNode(nodePath);
        if (node == null)
            return;

        // The root has no parent to detach from, so the document drops its root reference and
        // becomes empty.
        if (node == m_rootNode)
        {
            m_rootNode = null;
            return;
        }

        // One trailing delimiter is cut first, so the parent path is taken from the node's own
        // path and not from the empty segment after the delimiter.
        String path = nodePath.endsWith(PATH_DELIMITER)
            ? nodePath.substring(0, nodePath.length() - 1) : nodePath;
        BlobNode parent = findNode(path.substring(0, path.lastIndexOf(NODE_CHAR)));
        // The child is removed by its name; if the parent path is not found, nothing changes.
        if (parent != null)
            parent.removeChildNode(node.getName());
    }


    // ---- the blob text (encrypted again when it was read encrypted)

    public String toBlobString()
        throws PhoenixException
    {
        // All the text outputs below call generateBlob, so they return the same text; a change in
        // output belongs there.
        return generateBlob();
    }

    public String toEncodedString()
        throws PhoenixException
    {
        return generateBlob();
    }

    public String serialize()
        throws PhoenixException
    {
        return generateBlob();
    }

    public String getBlob()
        throws PhoenixException
    {
        return generateBlob();
    }

    public String getContent()
        throws PhoenixException
    {
        return generateBlob();
    }

    public String toText()
        throws PhoenixException
    {
        return generateBlob();
    }

    public String toXml()
        throws PhoenixException
    {
        return generateBlob();
    }

    public String toXmlString()
        throws PhoenixException
    {
        return generateBlob();
    }
}
