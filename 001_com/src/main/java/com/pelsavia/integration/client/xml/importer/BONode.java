package com.pelsavia.integration.client.xml.importer;

import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.xml.importer.results.ImportObjectResult;
import com.pelsavia.integration.util.XSDHelper;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * This class represents an BO node to import. It also contains the
 * result of the import of the node
 */
public class BONode implements ImportNode
{
    /**
     * The Composite key fields.
     */
    private final static Map<String, String[]> compositeKeyFields = new HashMap<String, String[]>();

    static {
        // Types that have no ObjectId are identified by these key fields, joined in this order by
        // getTypeName.
        compositeKeyFields.put("ActivityPeriodActual", new String[]
                { "FinancialPeriodObjectId", "ActivityObjectId" });
        compositeKeyFields.put("ResourceAssignmentPeriodActual", new String[]
                { "FinancialPeriodObjectId", "ResourceAssignmentObjectId" });
        compositeKeyFields.put("ResourceRole", new String[]
                { "ResourceObjectId", "RoleObjectId" });
        // ProjectResourceQuantity has three key parts; resolveObjectId expects exactly three
        // tokens for this type.
        compositeKeyFields.put("ProjectResourceQuantity", new String[]
                { "ProjectResourceObjectId", "WeekStartDate",
                        "MonthStartDate" });
    }

    /**
     * The name of node
     */
    private String name;

    /**
     * The fields defined with this node
     */
    private Map<String, String> fields = new HashMap<String, String>();

    /**
     * The children
     */
    private List<ImportNode> children = new ArrayList<ImportNode>();

    /**
     * The parent of this node
     */
    private ImportNode parent;

    /**
     * The import result of this node.
     */
    private ImportObjectResult nodeHelper;

    /**
     * The new ObjectId.
     */
    private ObjectId newObjectId;

    /**
     * Whether this node is ignored.
     */
    private boolean marked;

    /**
     * Constructor
     *
     * @param name The name
     */
    public BONode(String name)
    {
        this.name = name;
    }

    /**
     * {@inheritDoc}
     */
    public String getNodeName()
    {
        return name;
    }

    /**
     * {@inheritDoc}
     */
    public ImportNode getParent()
    {
        return parent;
    }

    /**
     * {@inheritDoc}
     */
    public void setParent(ImportNode node)
    {
        this.parent = node;
    }

    /**
     * Puts a field into the node
     *
     * @param key   The key
     * @param value The value
     */
    void putField(String key, String value)
    {
        fields.put(key, value);
    }

    /**
     * Adds a node as the child
     *
     * @param node The child node
     */
    void addChild(BONode node)
    {
        children.add(node);
    }

    /**
     * Accessor
     *
     * @return The children collection - may be empty
     */
    List<ImportNode> getChildren2()
    {
        return children;
    }

    /**
     * Accessor
     *
     * @return An iterator over the children, may be empty
     */
    public Iterator<ImportNode> getChildren()
    {
        return children.iterator();
    }

    /**
     * Finds all children with the specific node
     *
     * @param nodeName The node name to search for
     * @return The collection of ImportNode or null if not found
     */
    public Iterator<ImportNode> getAllChildrenNamed(String nodeName)
    {
        List<ImportNode> allChildren = null;

        for (int i = 0; i < children.size(); i++)
        {
            BONode childNode = (BONode) children.get(i);

            if (childNode.getNodeName().equals(nodeName))
            {
                if (allChildren == null)
                    allChildren = new ArrayList<ImportNode>();

                allChildren.add(childNode);
            }
        }

        // Gives null rather than an empty iterator when no child matches, so callers must check
        // for null.
        return (allChildren == null) ? null : allChildren.iterator();
    }

    /**
     * Returns the child with the given nodename
     *
     * @param nodeName The node name
     * @return The node. Might be null
     */
    public ImportNode getChild(String nodeName)
    {
        for (Iterator<ImportNode> iter = this.getChildren(); iter.hasNext();)
        {
            BONode child = (BONode) iter.next();

            if (child.getNodeName().equals(nodeName))
                return child;
        }

        // Not found
        return null;
    }

    /**
     * {@inheritDoc}
     */
    public String getAttribute(String name)
    {
        return (String) fields.get(name);
    }

    /**
     * {@inheritDoc}
     */
    public void setAttribute(String name, String value)
    {
        fields.put(name, value);
    }

    public void setNodeName(String name)
    {
        // This only removes the field with the given key from the fields map; the node's name is
        // left unchanged.
        fields.remove(name);
    }

    /**
     * Gets the named children.
     *
     * @param name The name to find
     *
     * @return An iterator, which can be null/empty. null indicates the field
     *         wasn't a named-object
     */
    public Iterator<ImportNode> getNamedChildren(String name)
    {
        // Code values are only allowed under Activity, Project and Resource, and calendar parts
        // only under Calendar; any other owner throws before the search.
        if ("Codes".equals(name))
        {
            if (!this.name.equals("Activity") &&
                !this.name.equals("Project") &&
                !this.name.equals("Resource"))
            {
                throw new UnsupportedOperationException(
                        "Only Activity, Project and Resource business objects may contain code values.");
            }
        }
        else if ("StandardWorkWeek".equals(name) ||
                 "HolidayOrExceptions".equals(name))
        {
            if (!this.name.equals("Calendar"))
            {
                throw new UnsupportedOperationException(
                        "Only Calendar business objects may contain StandardWorkWeeks or HolidayOrExceptions.");
            }
        }

        for (int i = 0; i < children.size(); i++)
        {
            BONode childNode = (BONode) children.get(i);

            if (childNode.getNodeName().equals(name))
                return childNode.getChildren();
        }
        // null means no child has this name, as opposed to a matching child that has no children.
        return null;
    }

    /**
     * Gets an iterator of all fields for this node
     *
     * @return The iterator. Will not be null
     */
    public Iterator<FieldNV> getFields()
    {
        Iterator<FieldNV> iter = new Iterator<FieldNV>()
        {
            // Reads straight from the live fields map, so changing the fields while iterating can
            // make the iterator fail.
            Iterator<Map.Entry<String, String>> entries = BONode.this.fields.entrySet()
                    .iterator();

            public boolean hasNext()
            {
                return entries.hasNext();
            }

            public FieldNV next()
            {
                return new FieldNV()
                {
                    // The entry
                    Map.Entry<String, String> entry = entries.next();

                    public String getName()
                    {
                        return entry.getKey();
                    }

                    public String getValue()
                    {
                        return entry.getValue();
                    }
                };
            }

            public void remove()
            {
                throw new UnsupportedOperationException(
                        "Do not support remove from here");
            }
        };

        return iter;
    }

    /**
     * Gets the name this node represents.
     *
     * @param bo The BO the node represents
     * @return The ObjectId field, or the composite key fields joined by commas
     * @exception RuntimeException if a required key field is missing
     */
    public String getTypeName(InternalBOHelper<? extends BusinessObject> bo)
    {
        // An ObjectId field takes priority; the composite key is used only when it is missing.
        String name = getAttribute("ObjectId");

        if (name != null)
            return name;

        String[] multiNames = compositeKeyFields.get(bo.getClassName());

        if (multiNames == null)
            throw new RuntimeException(bo.getClassName() +
                                       " is missing the ObjectId field.");

        StringBuilder stringbuf = new StringBuilder();

        for (int i = 0; i < multiNames.length; i++)
        {
            if (i > 0)
                stringbuf.append(',');

            name = getAttribute(multiNames[i]);

            // A missing key field is an error, while an empty one is shown as "<undefined>". For
            // example, ActivityPeriodActual with keys 5 and 9 gives "5,9".
            if (name == null)
                throw new RuntimeException(bo.getClassName() + " is missing the " + multiNames[i] + " field.");
            else if (name.length() == 0)
                stringbuf.append("<undefined>");
            else
                stringbuf.append(name);
        }

        return stringbuf.toString();
    }

    public ObjectId resolveObjectId(InternalBOHelper<? extends BusinessObject> bo) throws BusinessObjectException
    {
        String typeName = getTypeName(bo);

        if (typeName != null)
        {
            if ("ProjectResourceQuantity".equals(bo.getClassName()))
            {
                // Drops enclosing brackets, if any, from the key string before splitting it on
                // commas; the result must split into exactly three tokens, otherwise null is
                // returned.
                if (typeName.startsWith("[") && typeName.endsWith("]"))
                    typeName = typeName.substring(1, typeName.length() - 1);
                StringTokenizer stok = new StringTokenizer(typeName, ",");

                if (stok.countTokens() != 3)
                    return null;

                Object[] keyValues = new Object[3];
                // The first token must be an integer, or Integer.valueOf throws
                // NumberFormatException.
                keyValues[0] = Integer.valueOf(stok.nextToken());
                keyValues[1] = XSDHelper.getDateFromString(stok.nextToken());
                keyValues[2] = XSDHelper.getDateFromString(stok.nextToken());
                return new ObjectId(keyValues);
            }

            return ObjectId.fromString(typeName);
        }

        return null;
    }

    /**
     * {@inheritDoc}
     */
    public String toString()
    {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);

        pw.printf("[[Name=%s]%n", name);
        pw.print("[Fields=");
        pw.print(fields.toString());
        pw.printf("]%n[Parent=%b]%n[Children=%s]%n", (parent != null),
                  (children != null) ? children.size() : 0);

        return sw.getBuffer().toString();
    }

    /**
     * {@inheritDoc}
     */
    public ImportObjectResult getKind()
    {
        return nodeHelper;
    }

    /**
     * {@inheritDoc}
     */
    public void setKind(ImportObjectResult result)
    {
        this.nodeHelper = result;
    }

    /**
     * {@inheritDoc}
     */
    public void setObjectId(ObjectId objectId)
    {
        this.newObjectId = objectId;
    }

    /**
     * {@inheritDoc}
     */
    public ObjectId getObjectId()
    {
        return newObjectId;
    }

    /**
     * {@inheritDoc}
     */
    public void setIgnored(boolean marked)
    {
        this.marked = marked;
    }

    /**
     * {@inheritDoc}
     */
    public boolean isIgnored()
    {
        return marked;
    }

    public boolean hasChildren()
    {
        // Only the three code types are reported as having children, whatever the children list
        // actually holds.
        return (name.equals("ActivityCode") ||
                name.equals("ResourceCode") ||
                name.equals("ProjectCode"));
    }

    public void setOptionalFields(String[] fieldNames)
    {
        // Keeps only the given field names and drops every other field.
        fields.keySet().retainAll(Arrays.asList(fieldNames));
    }

    public void setKeyFields(String[] fieldNames)
    {
        // Removes the given field names and keeps all the others.
        fields.keySet().removeAll(Arrays.asList(fieldNames));
    }

    public boolean hasAttribute(String name)
    {
        return fields.containsKey(name);
    }
}
