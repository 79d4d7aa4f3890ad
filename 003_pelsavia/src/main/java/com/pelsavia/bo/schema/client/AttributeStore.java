/*
 * Wraps one record as a serializable business object whose session constructors always pass the
 * fixed AttributeStoreDef definition to the superclass, either with no object id or with a given
 * one.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.AttributeStoreDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * A client side representation of a single record in the attributeStore table.
 */
public class AttributeStore extends BusinessObject implements Serializable
{
    private static final long serialVersionUID = -5094924707L;

    public AttributeStore(PSessionCommands session) throws PhoenixException
    {
        super(session, AttributeStoreDef.ATTRIBUTESTORE_DEF, null);
    }

    public AttributeStore()
    {
        super();
    }

    public AttributeStore(PSessionCommands session, ObjectId objID) throws PhoenixException
    {
        super(session, AttributeStoreDef.ATTRIBUTESTORE_DEF, objID);
    }

    public AttributeStore clone()
    {
        return (AttributeStore) super.clone();
    }

    /**
     * Overloads the inherited two-argument static by fixing the definition to AttributeStoreDef,
     * so callers pass only the view field names and get back the string the inherited version
     * builds.
     */
    public static String addIconFieldNames (String viewFieldNames) throws PhoenixException {
        return addIconFieldNames(AttributeStoreDef.ATTRIBUTESTORE_DEF, viewFieldNames);
    }
}
