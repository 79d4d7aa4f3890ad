/*
 * Typed accessors over a BusinessObject built from AttributeStoreDef.ATTRIBUTESTORE_DEF with three
 * fields: an ObjectId at index 0 and strings at indices 1 and 2. Each setter forwards its argument
 * to the base class's setObjectId or setString at its fixed index, and the getter with the same
 * suffix reads that index back. This class adds no validation, so null or empty names and types
 * are passed through unchanged.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.AttributeStoreDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Field values are addressed by their index in the object's definition.
 */
public class AttributeStore extends BusinessObject
{

    public AttributeStore()
        throws PhoenixException
    {
        super(AttributeStoreDef.ATTRIBUTESTORE_DEF,null);
    }

    public AttributeStore(final ObjectId objID)
        throws PhoenixException
    {
        super(AttributeStoreDef.ATTRIBUTESTORE_DEF, objID);
    }

    
    public void setAttributeStoreId(final ObjectId attributeStoreId)
        throws PhoenixException
    {
        setObjectId(0, attributeStoreId);
    }
    public void setAttributeName(final String attributeName)
        throws PhoenixException
    {
        setString(1, attributeName);
    }
    public void setAttributeType(final String attributeType)
        throws PhoenixException
    {
        setString(2, attributeType);
    }


    public ObjectId getAttributeStoreId()
        throws PhoenixException
    {
        return getObjectId(0);
    }
    public String getAttributeName()
        throws PhoenixException
    {
        return getString(1);
    }
    public String getAttributeType()
        throws PhoenixException
    {
        return getString(2);
    }

}
