package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ProjPropDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**Retrieves a business object reference to the ProjectProperty table.*/
public class ProjProp extends BusinessObject
    implements Serializable
{
    /**
     * Fixed so that previously serialized ProjProp instances still deserialize; any change breaks
     * them.
     */
    private static final long serialVersionUID = 778561198011L;

    //CONSTRUCTORS

    /**Creates an association to a new ProjProp entry in the remote database.*/
    public ProjProp(PSessionCommands session)
        throws PhoenixException
    {
        // The null here, in place of an ObjectId, is all that sets this apart from the
        // two-argument constructor.
        super(session, ProjPropDef.PROJPROP_DEF, null);
    }

    /**Creates an instance that is not associated with a session.*/
    public ProjProp()
    {}

    /**
     * Creates an association to a ProjProp entry in the
     * remote database by providing the ID of the object.
     */
    public ProjProp(PSessionCommands session,
        ObjectId objID)
        throws PhoenixException
    {
        super(session, ProjPropDef.PROJPROP_DEF, objID);
    }

    /**
     * Narrows the return type for callers; the cast is valid only while super.clone() preserves
     * the runtime class.
     */
    @Override
    public ProjProp clone()
    {
        return (ProjProp)super.clone();
    }

    /**
     * Adds to a field name string the icon-related field names that this
     * business object requires.
     *
     * @param fieldNames the field names to extend
     *
     * @return the field names combined with the icon-related field names.
     */
    public static String addIconFieldNames(String fieldNames)
        throws PhoenixException
    {
        // The two-argument form calls the inherited overload rather than recursing.
        return addIconFieldNames(ProjPropDef.PROJPROP_DEF, fieldNames);
    }
}
