/*
 * Wraps a ResourceFlexCost record as a BusinessObject on the ResourceFlexCostDef definition, with
 * one writable id in slot 0 and audit dates and users in slots 1 to 4 that can only be read.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ResourceFlexCostDef;
import com.pelsavia.common.value.ObjectId;

import java.sql.Date;

/**
 * The ResourceFlexCost business object class.
 */
public class ResourceFlexCost extends BusinessObject {

    public ResourceFlexCost() throws PhoenixException {
        super(ResourceFlexCostDef.RESOURCEFLEXCOST_DEF, null);
    }

    public ResourceFlexCost(ObjectId objID) throws PhoenixException {
        super(ResourceFlexCostDef.RESOURCEFLEXCOST_DEF, objID);
    }

    /**
     * The id is the only slot this class can write; the getters for slots 1 to 4 have no matching
     * setters.
     */
    public void setId(ObjectId value) throws PhoenixException {
        setObjectId(0, value);
    }

    public ObjectId getId() throws PhoenixException {
        return getObjectId(0);
    }

    public Date getCreateDate() throws PhoenixException {
        return getDate(1);
    }

    public Date getLastUpdateDate() throws PhoenixException {
        return getDate(2);
    }

    public String getCreateUser() throws PhoenixException {
        return getString(3);
    }

    public String getLastUpdateUser() throws PhoenixException {
        return getString(4);
    }

}
