package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.StatusUpdateViewUsersDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Client-side object for a single pairing of a status update view id with a user id. Setter slot
 * indexes 0 and 1 must stay aligned with StatusUpdateViewUsersDef.
 */
public class StatusUpdateViewUsers 
    extends BusinessObject 
    implements Serializable
{

    /**
     * Changing this value makes instances serialized under the current value fail to deserialize.
     */
    private static final long serialVersionUID = -3591103742L;

    /**
     * Creates a new, unsaved object in the session, since no object id is given.
     */
    public StatusUpdateViewUsers( PSessionCommands session ) 
        throws PhoenixException
    {
        // The null object id marks this as a new record rather than a loaded one.
        super( session, StatusUpdateViewUsersDef.STATUSUPDATEVIEWUSERS_DEF, null );
    }

    /**
     * No-argument constructor for serialization. The session and definition stay unset until the
     * state is restored.
     */
    public StatusUpdateViewUsers () 
    {
    }

    /**
     * Binds to the existing record identified by objID in the given session.
     */
    public StatusUpdateViewUsers (
        PSessionCommands session,
        ObjectId objID )
        throws PhoenixException
    {
        // Uses the same definition as the other constructor, so field slots match either way.
        super( session, StatusUpdateViewUsersDef.STATUSUPDATEVIEWUSERS_DEF, objID );
    }

    /**
     * Delegates to BusinessObject using this class's definition, so the select list is extended
     * for this type only.
     */
    public static String addIconFieldNames(String selectFields) throws PhoenixException
    {
        return BusinessObject.addIconFieldNames(StatusUpdateViewUsersDef.STATUSUPDATEVIEWUSERS_DEF, selectFields);
    }
    

    /**
     * Method to set the value of field StatusUpdateViewId.
     *
     * @param statusUpdateViewId The value of field StatusUpdateViewId.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public void setStatusUpdateViewId(String statusUpdateViewId) throws PhoenixException {setValue(0, statusUpdateViewId);}

    /**
     * Method to set the value of field UserId.
     *
     * @param userId The value of field UserId.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public void setUserId(String userId) throws PhoenixException {setValue(1, userId);}

    /**
     * Method to get the value of field StatusUpdateViewId.
     *
     * @return The value of field StatusUpdateViewId.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public String getStatusUpdateViewId() throws PhoenixException {return getValue(StatusUpdateViewUsersDef.FLD_StatusUpdateViewId);}

    /**
     * Method to get the value of field UserId.
     *
     * @return The value of field UserId.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public String getUserId() throws PhoenixException {return getValue(StatusUpdateViewUsersDef.FLD_UserId);}

}
