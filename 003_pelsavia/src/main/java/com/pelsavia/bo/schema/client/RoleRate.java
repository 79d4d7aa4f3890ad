package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.RateBO;
import com.pelsavia.bo.schema.def.RoleRateDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * A client side proxy for the business object RoleRateBO.
 */

public class RoleRate extends RateBO implements Serializable
{
    /**
     * Kept fixed so instances serialized by one build still deserialize in another; changing it
     * breaks older serialized forms.
     */
    private static final long serialVersionUID = -2092797898463627L;
    /**
     * Creates a new empty RoleRateBO object, within the specified
     * PSession object. This constructor is intended for use when creating
     * new business objects to be sent to the server.
     * 
     * @param psession The PSession in which this object will be created.
     * 
     * @throws PhoenixException An exception is thrown if the RoleRateBO
     *                          object could not be created. The error object
     *                          contains more information on the cause of the
     *                          exception.
     */
    public RoleRate(PSessionCommands psession)
        throws PhoenixException
    {
        // A null id marks a new object. The definition constant here must match the one the
        // retrieving constructor uses.
        super(psession, RoleRateDef.ROLERATE_DEF, null);
    }

    /**
     * Creates a new empty RoleRateBO object, with no PSession.
     */
    public RoleRate()
    {
        super();
    }

    /**
     * Creates a new RoleRateBO object, within the specified PSession,
     * and initializes it by retrieving field data for the object from the
     * server.
     * 
     * @param psession The PSession in which to execute the retrieve.
     * @param objID    The ObjectId obtained off of a selected object in a
     *                 PSelectionSet.
     * 
     * @throws PhoenixException An exception is thrown if the retrieve operation
     *                          failed. The error object contains more
     *                          information on the cause of the exception.
     */
    public RoleRate(PSessionCommands psession,ObjectId objID)
        throws PhoenixException
    {
        super(psession, RoleRateDef.ROLERATE_DEF, objID);
    }
    
    public RoleRate clone()
    {
        // Narrows the return type for callers. The cast throws ClassCastException if the inherited
        // clone ever returns another class.
        return (RoleRate)super.clone();
    }

    public static String addIconFieldNames(String names)
        throws PhoenixException
    {
        // Qualified with BusinessObject so the call names that class's static two-argument method
        // directly, past RateBO.
        return BusinessObject.addIconFieldNames(RoleRateDef.ROLERATE_DEF, names);
    }
}
