/*
 * Declares the client-side business object for a filter criteria record. It has four string
 * properties, each with an abstract getter and setter that may throw PhoenixException, and a
 * constructor that passes the session, definition and object id up to UserBusinessObject.
 */
package com.pelsavia.bo.base.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.common.value.ObjectId;

public abstract class FilterCriteriaBO extends UserBusinessObject
{
    /**
     * This is the only constructor, so subclasses must supply all three arguments, since no
     * no-argument form is declared here.
     */
    public FilterCriteriaBO (PSessionCommands session, BusinessObjectDef boDef, ObjectId objId)
        throws PhoenixException
    {
        super (session, boDef, objId);
    }        

    public abstract String getFilterCriteria () throws PhoenixException;
    public abstract String getFilterType () throws PhoenixException;
    public abstract String getShowInToolbar () throws PhoenixException;
    public abstract String getAccessLevel () throws PhoenixException;
    public abstract void setFilterCriteria (String value) throws PhoenixException;
    public abstract void setFilterType (String value) throws PhoenixException;
    public abstract void setShowInToolbar (String value) throws PhoenixException;
    public abstract void setAccessLevel (String value) throws PhoenixException;
}
