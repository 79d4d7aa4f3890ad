package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.UdfBO;
import com.pelsavia.bo.schema.def.RiskMitigationDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * A client side proxy for the business object RiskMitigationBO.
 */

public class RiskMitigation extends UdfBO implements Serializable
{
    /**
     * Kept fixed so instances serialized by one build still deserialize in another; changing it
     * breaks reading older serialized forms.
     */
    private static final long serialVersionUID = 6548184521188092758L;
    /**
     * Creates a new empty RiskMitigationBO object, within the specified
     * PSession object. This constructor is intended for use when creating
     * new business objects to be sent to the server.
     * 
     * @param psession The PSession in which this object will be created.
     * 
     * @throws PhoenixException An exception is thrown if the RiskMitigationBO
     *                          object could not be created. The error object
     *                          contains more information on the cause of the
     *                          exception.
     */
    public RiskMitigation(PSessionCommands psession)
        throws PhoenixException
    {
        // Passing a null id is what makes this a new object. Keep the definition constant the same
        // as in the retrieving constructor.
        super(psession, RiskMitigationDef.RISKMITIGATION_DEF, null);
    }

    /**
     * Creates a new empty RiskMitigationBO object, with no PSession.
     */
    public RiskMitigation()
    {
        super();
    }

    /**
     * Creates a new RiskMitigationBO object, within the specified PSession,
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
    public RiskMitigation(PSessionCommands psession,ObjectId objID)
        throws PhoenixException
    {
        super(psession, RiskMitigationDef.RISKMITIGATION_DEF, objID);
    }
    
    public RiskMitigation clone()
    {
        // Narrows the return type for callers. The cast throws ClassCastException if the inherited
        // clone ever returns another class.
        return (RiskMitigation)super.clone();
    }
    
    public static String addIconFieldNames(String names)
        throws PhoenixException
    {
        // Qualified with BusinessObject so the call names that class's static two-argument method
        // directly, past UdfBO.
        return BusinessObject.addIconFieldNames(RiskMitigationDef.RISKMITIGATION_DEF, names);
    }
}
