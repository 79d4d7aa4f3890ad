package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ProfileDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**Retrieves a business object value reference to a Profile entry giving the
 * security information for a user.  */
public class Profile extends BusinessObject
    implements Serializable
{
    /**
     * Keep this value fixed, or Profile instances serialized under it will no longer deserialize.
     */
    private static final long serialVersionUID = -171386448724L;

    /**Creates an association to a new Profile entry in the remote database.*/
    public Profile(PSessionCommands session)
        throws PhoenixException
    {
        // The null ID is the only difference from the ObjectId constructor, which passes the
        // caller's ID in its place.
        super(session, ProfileDef.PROFILE_DEF, null);
    }

    /**Creates an instance that is not associated with a session.*/
    public Profile()
    {}

    /**
     * Creates an association to a Profile entry in the
     * remote database by providing the ID of the object.
     */
    public Profile(PSessionCommands session,
        ObjectId objID)
        throws PhoenixException
    {
        super(session, ProfileDef.PROFILE_DEF, objID);
    }

    /**
     * The narrowed return type spares callers a cast; the cast below holds only while
     * super.clone() keeps the runtime class.
     */
    @Override
    public Profile clone()
    {
        return (Profile)super.clone();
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
        // Two arguments select the inherited overload, so this is not a recursive call.
        return addIconFieldNames(ProfileDef.PROFILE_DEF, fieldNames);
    }
}
