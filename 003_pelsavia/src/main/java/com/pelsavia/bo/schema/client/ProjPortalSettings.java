package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ProjPortalSettingsDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/** Retrieves a business object value reference to the ProjPortal-related
 * Project settings
 */
public class ProjPortalSettings extends BusinessObject
    implements Serializable 
{
    /**
     * This value must stay as it is, or ProjPortalSettings instances serialized under it stop
     * deserializing.
     */
    private static final long serialVersionUID = -4628648278220953712L;

    /**Creates an association to a new ProjPortalSettings entry in the remote database.*/
    public ProjPortalSettings(PSessionCommands session)
        throws PhoenixException
    {
        // A null ID is the only difference from the constructor below, which passes the caller's
        // ObjectId through.
        super(session, ProjPortalSettingsDef.PROJPORTALSETTINGS_DEF, null);
    }

    /**Creates an instance that is not associated with a session.*/
    public ProjPortalSettings()
    {}

    /**
     * Creates an association to a ProjPortalSettings entry in the
     * remote database by providing the ID of the object.
     */
    public ProjPortalSettings(PSessionCommands session, 
        ObjectId objID)
        throws PhoenixException
    {
        super(session, ProjPortalSettingsDef.PROJPORTALSETTINGS_DEF, objID);
    }

    /**
     * Covariant return type, so callers need no cast; the cast depends on super.clone() keeping
     * the runtime class.
     */
    @Override
    public ProjPortalSettings clone()
    {
        return (ProjPortalSettings)super.clone();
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
        // Resolves by argument count to the inherited two-argument overload, not back to this
        // method.
        return addIconFieldNames(ProjPortalSettingsDef.PROJPORTALSETTINGS_DEF, fieldNames);
    }
}
