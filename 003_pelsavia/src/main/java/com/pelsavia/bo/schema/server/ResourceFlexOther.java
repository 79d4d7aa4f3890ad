/*
 * Exposes a ResourceFlexOther record as a BusinessObject on ResourceFlexOtherDef, with a settable
 * id at index 0 and audit dates and users at indices 1 to 4 that can only be read.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ResourceFlexOtherDef;
import com.pelsavia.common.value.ObjectId;

import java.sql.Date;

/**
 * The ResourceFlexOther business object class.
 */
public class ResourceFlexOther extends BusinessObject {

    public ResourceFlexOther() throws PhoenixException {
        super(ResourceFlexOtherDef.RESOURCEFLEXOTHER_DEF, null);
    }

    /**
     * Passes the given id, together with the same definition the no-argument constructor uses, to
     * the base class, so both constructors share one field layout.
     */
    public ResourceFlexOther(ObjectId objID) throws PhoenixException {
        super(ResourceFlexOtherDef.RESOURCEFLEXOTHER_DEF, objID);
    }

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
