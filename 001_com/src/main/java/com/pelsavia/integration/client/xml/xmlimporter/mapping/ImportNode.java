package com.pelsavia.integration.client.xml.xmlimporter.mapping;

import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.io.NodeImpl;

/**
 * A node as the object mapping keeps it: a copy of the imported (or loaded) node together with the
 * database id the import gave its object.
 */
public class ImportNode extends NodeImpl
{
    /**
     * This stays null until setDatabaseId is called; neither constructor sets it.
     */
    private ObjectId databaseId;

    public ImportNode(String name)
    {
        super(name);
    }

    public ImportNode(Node node)
    {
        super(node);
    }

    public ObjectId getDatabaseId()
    {
        return databaseId;
    }

    public void setDatabaseId(ObjectId databaseId)
    {
        this.databaseId = databaseId;
    }

    /** True while the node holds no field. */
    public boolean isEmpty()
    {
        // Only fields are checked. A node that has a name or a database id but no field still
        // counts as empty.
        return !getFieldNVIterator().hasNext();
    }
}
