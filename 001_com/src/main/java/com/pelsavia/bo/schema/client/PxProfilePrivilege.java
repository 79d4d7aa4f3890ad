/*
 * Client-side business object for a profile privilege entry with three writable string fields:
 * profile id, privilege number and privilege. Constructors pass the session,
 * PxProfilePrivilegeDef.PXPROFILEPRIVILEGE_DEF and an optional ObjectId to BusinessObject. Setters
 * then write positions 0 to 2, and getters read the same fields through the definition's FLD_
 * constants. Create and last-update dates are offered only as getters.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxProfilePrivilegeDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class PxProfilePrivilege extends BusinessObject implements Serializable
{
    /**
     * Java serialization checks this value against a stored instance's, so changing it stops older
     * serialized forms from loading.
     */
    private static final long serialVersionUID = -14209515671L;

    // ---------------------------------------------------------------------


    public
    PxProfilePrivilege(PSessionCommands sessionCommands)
        throws PhoenixException
    {
        // Passes null as the object id; the two-argument form below supplies one instead.
        super(sessionCommands, PxProfilePrivilegeDef.PXPROFILEPRIVILEGE_DEF, null);
    }

    
    public
    PxProfilePrivilege()
    {
        // Binds no session or definition here, and unlike the other two constructors this one
        // cannot throw PhoenixException.
        super();
    }


    public
    PxProfilePrivilege(PSessionCommands sessionCommands, ObjectId objID)
        throws PhoenixException
    {
        super(sessionCommands, PxProfilePrivilegeDef.PXPROFILEPRIVILEGE_DEF, objID);
    }

    // ---------------------------------------------------------------------

    
    public static String
    addIconFieldNames(String fieldNames)
        throws PhoenixException
    {
        // Static delegate that adds this class's definition to the shared BusinessObject routine,
        // so no instance or session is needed.
        return BusinessObject.addIconFieldNames(PxProfilePrivilegeDef.PXPROFILEPRIVILEGE_DEF, fieldNames);
    }
    

    // ---------------------------------------------------------------------
    // Setter methods (fields addressed by index).
    // ---------------------------------------------------------------------

    @Deprecated
    public void
    setProfileId(String profileId)
        throws PhoenixException
    {
        // Writes by bare index, so if the definition's field order changed, this would write a
        // different field than getProfileId reads.
        setValue(0, profileId);
    }

    @Deprecated
    public void
    setPrivilegeNumber(String privilegeNumber)
        throws PhoenixException
    {
        // The privilege number travels as a String like every other field; this class does no
        // numeric parsing or range check.
        setValue(1, privilegeNumber);
    }

    @Deprecated
    public void
    setPrivilege(String privilege)
        throws PhoenixException
    {
        // Index 2 is the last writable slot; getPrivilege reads it back only if FLD_Privilege
        // names the same position.
        setValue(2, privilege);
    }


    // ---------------------------------------------------------------------
    // Getter methods.
    // ---------------------------------------------------------------------

    @Deprecated
    public String
    getProfileId()
        throws PhoenixException
    {
        // Getters name fields by definition constant rather than index, so they keep following the
        // definition even where the setters' numbers would not.
        return getValue(PxProfilePrivilegeDef.FLD_ProfileId);
    }

    @Deprecated
    public String
    getPrivilegeNumber()
        throws PhoenixException
    {
        return getValue(PxProfilePrivilegeDef.FLD_PrivilegeNumber);
    }

    @Deprecated
    public String
    getPrivilege()
        throws PhoenixException
    {
        return getValue(PxProfilePrivilegeDef.FLD_Privilege);
    }

    @Deprecated
    public String
    getCreateDate()
        throws PhoenixException
    {
        // Create and last-update dates have getters but no setter in this class.
        return getValue(PxProfilePrivilegeDef.FLD_CreateDate);
    }
    @Deprecated
    public String
    getLastUpdateDate()
        throws PhoenixException
    {
        return getValue(PxProfilePrivilegeDef.FLD_LastUpdateDate);
    }

}
