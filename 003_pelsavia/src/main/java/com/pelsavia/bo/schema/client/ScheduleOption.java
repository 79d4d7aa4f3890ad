package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ScheduleOptionDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * A client side proxy for the business object ScheduleOptionBO.
 */

public class ScheduleOption extends BusinessObject implements Serializable
{
    /**
     * Kept fixed so instances serialized by one build still deserialize in another; changing it
     * breaks older serialized forms.
     */
    private static final long serialVersionUID = 1449621152452202869L;
    /**
     * Creates a new empty ScheduleOptionBO object, within the specified
     * PSession object. This constructor is intended for use when creating
     * new business objects to be sent to the server.
     * 
     * @param psession The PSession in which this object will be created.
     * 
     * @throws PhoenixException An exception is thrown if the ScheduleOptionBO
     *                          object could not be created. The error object
     *                          contains more information on the cause of the
     *                          exception.
     */
    public ScheduleOption(PSessionCommands psession)
        throws PhoenixException
    {
        // Passing a null id is what makes this a new object. Keep the definition constant the same
        // as in the retrieving constructor.
        super(psession, ScheduleOptionDef.SCHEDULEOPTION_DEF, null);
    }

    /**
     * Creates a new empty ScheduleOptionBO object, with no PSession.
     */
    public ScheduleOption()
    {
        super();
    }

    /**
     * Creates a new ScheduleOptionBO object, within the specified PSession,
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
    public ScheduleOption(PSessionCommands psession,ObjectId objID)
        throws PhoenixException
    {
        super(psession, ScheduleOptionDef.SCHEDULEOPTION_DEF, objID);
    }
    
    public ScheduleOption clone()
    {
        // Narrows the return type for callers. The cast throws ClassCastException if the inherited
        // clone returns another class.
        return (ScheduleOption)super.clone();
    }

    public static String addIconFieldNames(String names)
        throws PhoenixException
    {
        // Resolves to the inherited static two-argument method, not to this one-argument version,
        // so it does not call itself.
        return addIconFieldNames(ScheduleOptionDef.SCHEDULEOPTION_DEF, names);
    }


  public String getUserId()
    throws PhoenixException
  {
    // Getters use the definition's named constants instead of raw positions, so they follow the
    // definition even if positions change. The setters do not.
    return getValue(ScheduleOptionDef.FLD_UserId);
  }
}
