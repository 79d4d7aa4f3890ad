package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ProfilePrivilegeDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**Retrieves a business object value reference to a Privilege entry applied to
 * a Profile entry.  */
public class ProfilePrivilege extends BusinessObject
    implements Serializable
{
    /**
     * Changing this value breaks deserialization of ProfilePrivilege instances written with the
     * current one.
     */
    private static final long serialVersionUID = 348706252837L;

    /**Creates an association to a new ProfilePrivilege entry in the remote database.*/
    public ProfilePrivilege(PSessionCommands session)
        throws PhoenixException
    {
        // Passing null instead of an ObjectId is what separates this constructor from the
        // two-argument one below.
        super(session, ProfilePrivilegeDef.PROFILEPRIVILEGE_DEF, null);
    }

    /**Creates an instance that is not associated with a session.*/
    public ProfilePrivilege()
    {}

    /**
     * Creates an association to a ProfilePrivilege entry in the
     * remote database by providing the ID of the object.
     */
    public ProfilePrivilege(PSessionCommands session,
        ObjectId objID)
        throws PhoenixException
    {
        super(session, ProfilePrivilegeDef.PROFILEPRIVILEGE_DEF, objID);
    }

    /**
     * Callers get a ProfilePrivilege without casting; the cast holds only if super.clone() returns
     * an instance of this class.
     */
    @Override
    public ProfilePrivilege clone()
    {
        return (ProfilePrivilege)super.clone();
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
        // The two-argument call resolves to the inherited overload and never recurses into this
        // method.
        return addIconFieldNames(ProfilePrivilegeDef.PROFILEPRIVILEGE_DEF, fieldNames);
    }
}
