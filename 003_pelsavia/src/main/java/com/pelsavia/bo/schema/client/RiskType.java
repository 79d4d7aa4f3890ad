package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.RiskTypeDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * A client side proxy for the business object RiskTypeBO.
 */

public class RiskType extends BusinessObject implements Serializable
{
    /**
     * Kept fixed so serialized instances stay readable across builds; changing it breaks older
     * serialized forms.
     */
    private static final long serialVersionUID = 159746700885L;
    /**
     * Creates a new empty RiskTypeBO object, within the specified
     * PSession object. This constructor is intended for use when creating
     * new business objects to be sent to the server.
     * 
     * @param psession The PSession in which this object will be created.
     * 
     * @throws PhoenixException An exception is thrown if the RiskTypeBO
     *                          object could not be created. The error object
     *                          contains more information on the cause of the
     *                          exception.
     */
    public RiskType(PSessionCommands psession)
        throws PhoenixException
    {
        // A null id marks a new object. The definition constant here must match the one the
        // retrieving constructor uses.
        super(psession, RiskTypeDef.RISKTYPE_DEF, null);
    }

    /**
     * Creates a new empty RiskTypeBO object, with no PSession.
     */
    public RiskType()
    {
        super();
    }

    /**
     * Creates a new RiskTypeBO object, within the specified PSession,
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
    public RiskType(PSessionCommands psession,ObjectId objID)
        throws PhoenixException
    {
        super(psession, RiskTypeDef.RISKTYPE_DEF, objID);
    }
    
    public RiskType clone()
    {
        // Narrows the return type for callers. The cast throws ClassCastException if the inherited
        // clone returns another class.
        return (RiskType)super.clone();
    }

    public static String addIconFieldNames(String names)
        throws PhoenixException
    {
        // Resolves to the inherited static two-argument method, not to this one-argument version,
        // so it does not call itself.
        return addIconFieldNames(RiskTypeDef.RISKTYPE_DEF, names);
    }
}
