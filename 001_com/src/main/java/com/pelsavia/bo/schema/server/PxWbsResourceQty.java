package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PxWbsResourceQtyDef;
import com.pelsavia.common.value.ObjectId;

import java.sql.Date;

/**
 *  Class for the wbs resource quantity entity.
 */
public class PxWbsResourceQty extends BusinessObject
{
    /**
     * Creates a new business object with the default values.
     *
     * @throws PhoenixException if a Phoenix-level error occurs
     */
    public PxWbsResourceQty() throws PhoenixException
    {
        // Passing a null id makes the base class build a new record from the definition's defaults
        // instead of loading a stored one.
        super(PxWbsResourceQtyDef.PXWBSRESOURCEQTY_DEF, null);
    }
    /**
     * Loads a BO with the specified object id.
     *
     * @param objID  the internal object id
     * @throws PhoenixException if a Phoenix-level error occurs
     */
    public PxWbsResourceQty(ObjectId objID) throws PhoenixException
    {
        // Every index below is a position in PxWbsResourceQtyDef, so the slot numbers must stay in
        // step with that definition.
        super(PxWbsResourceQtyDef.PXWBSRESOURCEQTY_DEF, objID);
    }

    /**
     *  Sets the id of the wbs resource.
     *
     * @param val the id of the wbs resource.
     */
    public void setWbsResourceId(ObjectId val) throws PhoenixException
    {
        // Slot 0 here holds the wbs resource id, the same id that is the primary key of
        // PxWbsResource, so it links a quantity row back to that resource.
        setIdField(0, val);
    }
    /**
     *  Sets the week start date.
     *
     * @param val the week start date.
     */
    public void setWeekStartDate(Date val) throws PhoenixException
    {
        // The week and month start dates are two separate slots, 1 and 2, and each is set on its
        // own, so setting one never changes the other.
        setDate(1, val);
    }
    /**
     *  Sets the month start date.
     *
     * @param val the month start date.
     */
    public void setMonthStartDate(Date val) throws PhoenixException
    {
        setDate(2, val);
    }
    /**
     *  Sets the committed flag.
     *
     * @param val the committed flag.
     */
    public void setCommitted(boolean val) throws PhoenixException
    {
        // The committed flag is stored as a boolean field and read back with getBoolean on the
        // same slot 3.
        setBooleanField(3, val);
    }
    /**
     *  Sets the id of the resource.
     *
     * @param val the id of the resource.
     */
    public void setResourceId(ObjectId val) throws PhoenixException
    {
        setIdField(4, val);
    }
    /**
     *  Sets the id of the wbs.
     *
     * @param val the id of the wbs.
     */
    public void setWbsId(ObjectId val) throws PhoenixException
    {
        setIdField(5, val);
    }
    /**
     *  Sets the id of the project.
     *
     * @param val the id of the project.
     */
    public void setProjectId(ObjectId val) throws PhoenixException
    {
        setIdField(6, val);
    }

    /**
     *  Gets the id of the wbs resource.
     *
     * @return the id of the wbs resource.
     */
    public ObjectId getWbsResourceId() throws PhoenixException
    {
        return getIdField(0);
    }
    /**
     *  Gets the week start date.
     *
     * @return the week start date.
     */
    public Date getWeekStartDate() throws PhoenixException
    {
        return getDate(1);
    }
    /**
     *  Gets the month start date.
     *
     * @return the month start date.
     */
    public Date getMonthStartDate() throws PhoenixException
    {
        return getDate(2);
    }
    /**
     *  Gets the committed flag.
     *
     * @return the committed flag.
     */
    public boolean getCommitted() throws PhoenixException
    {
        return getBoolean(3);
    }
    /**
     *  Gets the id of the resource.
     *
     * @return the id of the resource.
     */
    public ObjectId getResourceId() throws PhoenixException
    {
        return getIdField(4);
    }
    /**
     *  Gets the id of the wbs.
     *
     * @return the id of the wbs.
     */
    public ObjectId getWbsId() throws PhoenixException
    {
        return getIdField(5);
    }
    /**
     *  Gets the id of the project.
     *
     * @return the id of the project.
     */
    public ObjectId getProjectId() throws PhoenixException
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
        // Slots 7 and 8 have getters but no setters here, so this class only reads the create and
        // last update dates.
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
