package com.pelsavia.integration.client.xml.io;

import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.xml.XMLProcessingException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Insertion-ordered maps make fields and attributes iterate in the order they were first set.
 */
public class NodeImpl implements Node
{
    private final String name;
    /**
     * Setting an existing field replaces its value but keeps its original position.
     */
    private final Map<String, String> fields = new LinkedHashMap<String, String>();
    private final Map<String, String> attributes = new LinkedHashMap<String, String>();
    private final List<Node> children = new ArrayList<Node>();

    public NodeImpl(String name)
    {
        this.name = name;
    }

    /** A deep copy: fields, attributes and copies of the children. */
    public NodeImpl(Node node)
    {
        this(node.getName());
        Iterator<FieldNV> nvs = node.getFieldNVIterator();
        while (nvs.hasNext())
        {
            FieldNV nv = nvs.next();
            fields.put(nv.getName(), nv.getValue());
        }
        // Attributes are copied only from another NodeImpl, because Node offers no way to list
        // them. A copy of any other Node has no attributes.
        if (node instanceof NodeImpl)
            attributes.putAll(((NodeImpl) node).attributes);
        // Children are copied recursively, so editing the copy never changes the source tree.
        Iterator<Node> iter = node.getChildrenIterator();
        while (iter.hasNext())
            children.add(new NodeImpl(iter.next()));
    }

    public String getName()
    {
        return name;
    }

    public String getValue(String fieldName)
    {
        return fields.get(fieldName);
    }

    public void setValue(String fieldName, String value)
    {
        fields.put(fieldName, value);
    }

    public boolean containsField(String fieldName)
    {
        return fields.containsKey(fieldName);
    }

    public void removeField(String fieldName)
    {
        fields.remove(fieldName);
    }

    public void removeFields(String[] fieldNames)
    {
        for (String fieldName : fieldNames)
            fields.remove(fieldName);
    }

    public Iterator<FieldNV> getFieldNVIterator()
    {
        final Iterator<Map.Entry<String, String>> entries = fields.entrySet().iterator();
        return new Iterator<FieldNV>()
        {
            public boolean hasNext()
            {
                return entries.hasNext();
            }

            public FieldNV next()
            {
                final Map.Entry<String, String> e = entries.next();
                return new FieldNV()
                {
                    public String getName()
                    {
                        return e.getKey();
                    }

                    public String getValue()
                    {
                        return e.getValue();
                    }
                };
            }

            // Removing through this iterator takes the field out of this node.
            public void remove()
            {
                entries.remove();
            }
        };
    }

    public String getAttribute(String attrName)
    {
        return attributes.get(attrName);
    }

    public void setAttribute(String attrName, String value)
    {
        attributes.put(attrName, value);
    }

    public void addChildNode(Node child)
    {
        children.add(child);
    }

    public Node getChildNode(String childName)
    {
        for (Node child : children)
        {
            if (child.getName().equals(childName))
                return child;
        }
        return null;
    }

    public Node getFirstChildNode()
    {
        return children.isEmpty() ? null : children.get(0);
    }

    public void removeChildNode(String childName)
    {
        // Unlike getChildNode, this removes every match, not just the first.
        Iterator<Node> iter = children.iterator();
        while (iter.hasNext())
        {
            if (iter.next().getName().equals(childName))
                iter.remove();
        }
    }

    public Iterator<Node> getChildrenIterator()
    {
        return children.iterator();
    }

    public Iterator<Node> getChildrenIterator(final String childName)
    {
        return new Iterator<Node>()
        {
            // next is the index of the next match, or -1 when none is left. current is the index
            // last returned, or -1 before the first next() and after remove().
            private int next = find(0);
            private int current = -1;

            private int find(int from)
            {
                for (int i = from; i < children.size(); i++)
                {
                    if (children.get(i).getName().equals(childName))
                        return i;
                }
                return -1;
            }

            public boolean hasNext()
            {
                return next >= 0;
            }

            public Node next()
            {
                if (next < 0)
                    throw new java.util.NoSuchElementException();
                current = next;
                next = find(current + 1);
                return children.get(current);
            }

            public void remove()
            {
                // remove() is allowed once per next().
                if (current < 0)
                    throw new IllegalStateException();
                // Removal shifts every later child down one, so next must follow. With children A
                // B A, after index 0 is returned next is 2, and removing index 0 makes it 1. Here
                // next is never 0, and -1 stays -1.
                children.remove(current);
                if (next > 0)
                    next--;
                current = -1;
            }
        };
    }

    public Iterator<Node> getDetailIterator(String childName)
    {
        Node child = getChildNode(childName);
        return child == null ? null : child.getChildrenIterator();
    }

    public String getObjectId(InternalBOHelper<?> helper) throws XMLProcessingException
    {
        if (helper.hasMultiPartKey())
            return null;
        // With a single-part key, the first key field names the value.
        return getValue(helper.getKeyFields()[0]);
    }

    public ObjectId getObjectIdObject(InternalBOHelper<?> helper) throws XMLProcessingException
    {
        String id = getObjectId(helper);
        // An absent or empty key value gives null and is never parsed.
        return (id == null || id.length() == 0) ? null : ObjectId.fromString(id);
    }

    @Override
    public String toString()
    {
        // Attributes and children are left out.
        return name + fields;
    }
}
