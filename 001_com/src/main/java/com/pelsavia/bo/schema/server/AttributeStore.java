/*
 * Models a named, typed attribute entry as a BusinessObject bound to AttributeStoreDef, with its
 * ObjectId in slot 0 and the name and type as strings in slots 1 and 2. Each setter and getter
 * pair shares one slot number.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.AttributeStoreDef;
import com.pelsavia.common.value.ObjectId;

public class AttributeStore extends BusinessObject
{



    /**
     * Passes a null object id, while the other constructor passes the caller's ObjectId to the
     * same definition.
     */
    public AttributeStore() throws PhoenixException
    {
        super(AttributeStoreDef.ATTRIBUTESTORE_DEF, null);
    }

    public AttributeStore(ObjectId objID) throws PhoenixException
    {
          super(AttributeStoreDef.ATTRIBUTESTORE_DEF, objID);
    }

    public void setAttributeStoreId(ObjectId attributeStoreId)
                                           throws PhoenixException
    {
        setIdField(0, attributeStoreId);
    }

    public void setAttributeName(String attributeName)
                                           throws PhoenixException
    {
        setStringField(1, attributeName);
    }

    /**
     * The attribute type is a free string, not an enum, so no lookup or validation is applied to
     * it before setStringField stores it.
     */
    public void setAttributeType(String attributeType)
                                           throws PhoenixException
    {
        setStringField(2, attributeType);
    }






    public ObjectId getAttributeStoreId() throws PhoenixException
    {
        return getIdField(0);
    }

    public String getAttributeName() throws PhoenixException
    {
        return getString(1);
    }

    public String getAttributeType() throws PhoenixException
    {
        return getString(2);
    }



}
