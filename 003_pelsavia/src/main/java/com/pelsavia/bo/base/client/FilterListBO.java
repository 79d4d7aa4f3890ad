package com.pelsavia.bo.base.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.common.value.ObjectId;

/**
 * View that also holds a list of filters combined by one operator; subclasses define how the list
 * and operator are stored.
 */
public abstract class FilterListBO extends ActivityViewBO
{
    public FilterListBO ()
    {
        super();
    }

    /**
     *  Construct a filter list business object associated with a session and an object id.
     *. @param session Session
     *. @param boDef BO definition for this object
     *. @param objId Object id
     *. @exception com.pelsavia.PhoenixException
     */
    public FilterListBO (PSessionCommands session, BusinessObjectDef boDef, ObjectId objId)
        throws PhoenixException
    {
        super (session, boDef, objId);
    }
    public abstract String getFiltersOperator () throws PhoenixException;
    public abstract String getFiltersList () throws PhoenixException;
    
    public abstract void setFiltersOperator (String value) throws PhoenixException;
    public abstract void  setFiltersList (String value) throws PhoenixException;
    public abstract void  setFilter (String value) throws PhoenixException;
    
}
