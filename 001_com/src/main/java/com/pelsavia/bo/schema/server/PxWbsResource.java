package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PxWbsResourceDef;
import com.pelsavia.common.value.ObjectId;

import java.sql.Date;

/**
 *  Class for the wbs resource entity.
 */
public class PxWbsResource extends BusinessObject
{
    /**
     * Creates a new business object with the default values.
     *
     * @throws PhoenixException if a Phoenix-level error occurs
     */
    public PxWbsResource() throws PhoenixException
    {
        // Passing a null id makes the base class build a new record from the definition's defaults
        // instead of loading a stored one.
        super(PxWbsResourceDef.PXWBSRESOURCE_DEF, null);
    }
    /**
     * Loads a BO with the specified object id.
     *
     * @param objID  the internal object id
     * @throws PhoenixException if a Phoenix-level error occurs
     */
    public PxWbsResource(ObjectId objID) throws PhoenixException
    {
        // Every index below is a position in PxWbsResourceDef, so reordering that definition means
        // renumbering each accessor in this class.
        super(PxWbsResourceDef.PXWBSRESOURCE_DEF, objID);
    }

    /**
     *  Sets the primary key of the wbs resource.
     *
     * @param val the primary key of the wbs resource.
     */
    public void setWbsResourceId(ObjectId val) throws PhoenixException
    {
        setIdField(0, val);
    }
    /**
     *  Sets the status code.
     *
     * @param val the status code.
     */
    public void setStatusCode(String val) throws PhoenixException
    {
        setStringField(1, val);
    }
    /**
     *  Sets the role name for this resource.
     *
     * @param val the role name.
     */
    public void setRoleName(String val) throws PhoenixException
    {
        setStringField(2, val);
    }
    /**
     *  Sets the resource name.
     *
     * @param val the resource name.
     */
    public void setResourceName(String val) throws PhoenixException
    {
        setStringField(3, val);
    }
    /**
     *  Sets the wbs short name.
     *
     * @param val the wbs short name.
     */
    public void setWbsShortName(String val) throws PhoenixException
    {
        setStringField(4, val);
    }
    /**
     *  Sets the project short name.
     *
     * @param val the project short name.
     */
    public void setProjectShortName(String val) throws PhoenixException
    {
        setStringField(5, val);
    }
    /**
     *  Sets the id of the role.
     *
     * @param val the id of the role.
     */
    public void setRoleId(ObjectId val) throws PhoenixException
    {
        // The role id sits in slot 6, after the name fields, while the primary key stays in slot
        // 0; setter and getter must use the same slot.
        setIdField(6, val);
    }

    /**
     *  Gets the primary key of the wbs resource.
     *
     * @return the primary key of the wbs resource.
     */
    public ObjectId getWbsResourceId() throws PhoenixException
    {
        return getIdField(0);
    }
    /**
     *  Gets the status code.
     *
     * @return the status code.
     */
    public String getStatusCode() throws PhoenixException
    {
        return getString(1);
    }
    /**
     *  Gets the role name for this resource.
     *
     * @return the role name.
     */
    public String getRoleName() throws PhoenixException
    {
        // This reads slot 2, the role name stored as text, which is a separate slot from the role
        // id in slot 6, so the two can be set apart.
        return getString(2);
    }
    /**
     *  Gets the resource name.
     *
     * @return the resource name.
     */
    public String getResourceName() throws PhoenixException
    {
        return getString(3);
    }
    /**
     *  Gets the wbs short name.
     *
     * @return the wbs short name.
     */
    public String getWbsShortName() throws PhoenixException
    {
        return getString(4);
    }
    /**
     *  Gets the project short name.
     *
     * @return the project short name.
     */
    public String getProjectShortName() throws PhoenixException
    {
        return getString(5);
    }
    /**
     *  Gets the id of the role.
     *
     * @return the id of the role.
     */
    public ObjectId getRoleId() throws PhoenixException
    {
        return getIdField(6);
    }
    /**
     *  Gets the create date field.
     *
     * @return the create date field.
     */
    public Date getCreateDate() throws PhoenixException
    {
        // The two dates sit in slots 7 and 8, after the role id, one later than in PxWbsNote, and
        // this class only reads them, never sets them.
        return getDate(7);
    }
    /**
     *  Gets the last update date field.
     *
     * @return the last update date field.
     */
    public Date getLastUpdateDate() throws PhoenixException
    {
        return getDate(8);
    }

}
