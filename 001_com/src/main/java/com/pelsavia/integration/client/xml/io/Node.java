package com.pelsavia.integration.client.xml.io;

import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.xml.XMLProcessingException;

import java.util.Iterator;

/**
 * One element of an XML import or export file: its name, its field values in the order they were
 * read, its attributes and its child elements (composite fields such as UDF, Code or Spread).
 */
public interface Node
{
    /** A field name with its value, as returned by getFieldNVIterator. */
    interface FieldNV
    {
        String getName();

        String getValue();
    }

    String getName();

    /** Returns null when the field is absent or was read as nil. */
    String getValue(String fieldName);

    void setValue(String fieldName, String value);

    boolean containsField(String fieldName);

    void removeField(String fieldName);

    void removeFields(String[] fieldNames);

    /**
     * Each entry pairs a field name with its value; the value may be null.
     */
    Iterator<FieldNV> getFieldNVIterator();

    String getAttribute(String name);

    void setAttribute(String name, String value);

    void addChildNode(Node child);

    /** The first child with this name, or null. */
    Node getChildNode(String name);

    /** The first child, or null. */
    Node getFirstChildNode();

    /**
     * Removes every child with this name, not only the first.
     */
    void removeChildNode(String name);

    Iterator<Node> getChildrenIterator();

    /** The children with this name; remove() takes the current child out of this node. */
    Iterator<Node> getChildrenIterator(String name);

    /** The children of the first child with this name, or null when there is no such child. */
    Iterator<Node> getDetailIterator(String name);

    /** The value of the object's key field as named by the helper, or null for a multi-part key. */
    String getObjectId(InternalBOHelper<?> helper) throws XMLProcessingException;

    /**
     * Same key as getObjectId, parsed into an ObjectId.
     */
    ObjectId getObjectIdObject(InternalBOHelper<?> helper) throws XMLProcessingException;
}
