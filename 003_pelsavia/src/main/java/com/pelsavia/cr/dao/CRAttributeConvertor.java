/*
 * Converts schema rows into the DAO's attribute objects: AttributeStore rows become
 * AttributeMaster, and DataModelAttribute rows become CRAttribute. Each CRAttribute is linked to a
 * master looked up by integer id in a caller-supplied map. A single shared instance is created
 * lazily.
 */
package com.pelsavia.cr.dao;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.AttributeStore;
import com.pelsavia.bo.schema.server.DataModelAttribute;
import com.pelsavia.ucr.dao.AttributeMaster;
import com.pelsavia.ucr.dao.CRAttribute;

import java.util.Map;

public class CRAttributeConvertor {
    private static CRAttributeConvertor s_instance = null;

    /**
     * Synchronized so concurrent first calls cannot create two instances.
     */
    public static synchronized CRAttributeConvertor getSingletonInstance() {
        if (null == s_instance) {
            s_instance = new CRAttributeConvertor();
        }
        return s_instance;
    }

    /**
     * Null input gives a null result rather than an exception.
     */
    public AttributeMaster toAttributeMaster(AttributeStore attr) throws PhoenixException {
        AttributeMaster am = null;
        if (null != attr) {
            am = new AttributeMaster();
            am.setId(attr.getAttributeStoreId().toInteger());
            am.setAttributeName(attr.getAttributeName());
            am.setAttributeType(attr.getAttributeType());
        }
        return am;
    }

    public CRAttribute toCRAttribute(DataModelAttribute da, Map<Integer, AttributeMaster> ma) throws PhoenixException {
        CRAttribute cra = null;
        if (null != da) {
            cra = new CRAttribute();
            cra.setId(da.getDataModelAttributeId().toInteger());
            cra.setGuid(da.getGuid());
            cra.setAttributeValue(da.getAttributeValue());
            // When the map has no entry for the store id, the attribute is left null.
            cra.setAttribute(ma.get(da.getAttributeStoreId().toInteger()));
        }
        return cra;
    }
}
