package com.pelsavia.admintool;

import com.pelsavia.infr.admin.DBInstanceTO;
import com.pelsavia.infr.admin.common.AdminNodeFolder;

/**
 *
 * Instance data collector/holder.
 **/
class InstanceEntry
{
    /**
     * Constructor.
     *
     * @param strName      The instance name.
     * @param rootNode     The root node of the instance.
     **/
    InstanceEntry(String strName, AdminNodeFolder rootNode)
    {
        name = strName;
        this.rootNode = rootNode;

        // Read once at construction. Later changes to the root node's version attribute are not
        // reflected here.
        version = this.rootNode.getAttribute("version");
    }

    /**
     * Constructor.
     *
     * @param strName      The instance name.
     * @param type         The instance type.
     * @param rootNode     The root node of the instance.
     **/
    InstanceEntry(String strName,
                  AdminNodeFolder rootNode,
                  String type)
    {
        // Delegates first, so name, root node and version are set before the type.
        this(strName, rootNode);
        this.type = type;
    }

    /**
     * Get the database instance.
     *
     * @return the database instance.
     */
    public DBInstanceTO getDbInstance()
    {
        return dbInstance;
    }

    /**
     * Set the database instance.
     *
     * @param dBInstanceTO the database instance.
     */
    public void setDbInstance(DBInstanceTO dBInstanceTO)
    {
        this.dbInstance = dBInstanceTO;
    }

    /**
     * Get the type.
     *
     * @return the type.
     */
    public String getType()
    {
        return type;
    }

    /**
     * Return the root node.
     */
    AdminNodeFolder getRootNode()
    {
        return rootNode;
    }

    /**
     * Return a string representation of this object.
     *
     * @return The instance Name.
     **/
    @Override
    public String toString()
    {
        // The display text is the bare instance name.
        return getName();
    }

    /**
     * Get the instance name.
     *
     * @return The instance Name.
     **/
    String getName()
    {
        return name;
    }

    /**
     * Get the instance version.
     *
     * @return The instance version.
     **/
    String getVersion()
    {
        return version;
    }

    /**
     * Set the instance dirty state.
     **/
    void setDirty(boolean bDirty)
    {
        dirty = bDirty;
    }

    /**
     * Get the instance dirty state.
     **/
    boolean isDirty()
    {
        return dirty;
    }

    private final AdminNodeFolder rootNode;
    private final String  name;
    private final String  version;

    /**
     * Starts false; only setDirty changes it.
     */
    private boolean dirty;
    /**
     * Stays "BRE" when the two-argument constructor is used. The three-argument constructor
     * overwrites it, even with null.
     */
    private       String type = "BRE";
    private       DBInstanceTO dbInstance;

}   // end InstanceEntry
