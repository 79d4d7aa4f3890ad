/*
 * Gives a serializable business object whose session constructors and static icon-field helper all
 * supply the BaselineTypeDef definition to inherited BusinessObject code.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.BaselineTypeDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * A client side representation of a single record in the baselineType table.
 */
public class BaselineType extends BusinessObject implements Serializable
{
    /**
     * Fixed so serialized forms stay compatible across recompiles.
     */
    private static final long serialVersionUID = -66144093691L;

    public BaselineType(PSessionCommands session) throws PhoenixException
    {
        super(session, BaselineTypeDef.BASELINETYPE_DEF, null);
    }

    public BaselineType()
    {
        super();
    }

    /**
     * Works like the one-argument constructor except that the given object id reaches the
     * superclass instead of null; any PhoenixException it raises propagates to the caller.
     */
    public BaselineType(PSessionCommands session, ObjectId objID) throws PhoenixException
    {
        super(session, BaselineTypeDef.BASELINETYPE_DEF, objID);
    }

    public BaselineType clone()
    {
        return (BaselineType) super.clone();
    }

    public static String addIconFieldNames (String viewFieldNames) throws PhoenixException {
        return addIconFieldNames(BaselineTypeDef.BASELINETYPE_DEF, viewFieldNames);
    }
}
