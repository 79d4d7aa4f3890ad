package com.pelsavia.bo.base;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Engine for deleting business objects by object id under a parent object id. Both delete methods
 * return the number of records removed.
 */
public interface DeleteEngine extends LDBEngine
{
    /**
     * Delete the requested business objects.
     *
     * @param entries Array of Object Ids to be deleted
     * @param oidParent Parent Object Id
     * @return number of records deleted
     * @throws PhoenixException
     */
    public int delete(ObjectId[] entries, ObjectId oidParent)
            throws PhoenixException;

    /**
     * Delete business objects from this business object definition.
     *
     * @param bodef Business Object Definition
     * @param entries Array of Object Ids to be deleted
     * @param oidParent Parent Object Id
     * @return number of records deleted
     * @throws PhoenixException
     */
    public int deleteObjects(BusinessObjectDef bodef, ObjectId[] entries,
            ObjectId oidParent) throws PhoenixException;

    /**
     * Prepend the passed in table name with the table owner.
     *
     * @param sSQL original sql to add the prefix to
     * @param sTableName table name to prefix
     * @param sTableOwner owner of table
     * @return the sql with owner of table prefixed to the table name.
     */
    public String prependTableOwner(String sSQL,
        String sTableName,
        String sTableOwner);
}
