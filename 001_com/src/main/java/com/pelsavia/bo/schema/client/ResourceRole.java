/*
 * Wraps a BusinessObject bound to ResourceRoleDef.RESOURCEROLE_DEF and exposes its fields as
 * String getters and setters. The class holds no state of its own; each accessor forwards to the
 * inherited getValue or setValue. Setters write by a literal numeric position, while getters read
 * by a named FLD_ constant from the definition. Only some fields have a setter, so several values
 * are readable but not writable through this class.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ResourceRoleDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Serializable, so any state BusinessObject holds travels with an instance; the fixed
 * serialVersionUID below governs whether a stored form can be read back.
 */
public class ResourceRole extends BusinessObject implements Serializable {

    /**
     * Pinned so that deserialization compares against this value rather than one the JVM computes
     * from the class shape; changing it makes previously serialized instances fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 363622809453477L;

    /**
     * Binds the session and the resource-role definition but passes null where the two-argument
     * form passes an ObjectId.
     */
    public ResourceRole(PSessionCommands session)
        throws PhoenixException
    {
        super(session, ResourceRoleDef.RESOURCEROLE_DEF, null);
    }

    /**
     * Calls BusinessObject's no-argument constructor implicitly and sets neither a session nor a
     * definition.
     */
    public ResourceRole()
    {
    }

    /**
     * Same definition as the session-only form, but hands the given ObjectId to the superclass
     * instead of null.
     */
    public ResourceRole(PSessionCommands session, ObjectId objID)
        throws PhoenixException
    {
        super(session, ResourceRoleDef.RESOURCEROLE_DEF, objID);
    }

    /**
     * Delegates to the static BusinessObject helper, supplying this type's definition so callers
     * need not name it; whatever string it builds from s is returned unchanged.
     */
    public static String addIconFieldNames(String s)
        throws PhoenixException
    {
        return BusinessObject.addIconFieldNames(
            ResourceRoleDef.RESOURCEROLE_DEF, s);
    }

    /** @deprecated */
    public void setResourceId(String resourceId)
        throws PhoenixException
    {
        // Setters name their field by a literal position, not the FLD_ constant the matching
        // getter reads with. The two must be changed together if the definition's fields move.
        setValue(0, resourceId);
    }

    /** @deprecated */
    public void setRoleId(String roleId)
        throws PhoenixException
    {
        setValue(1, roleId);
    }

    /** @deprecated */
    public void setSkillLevel(String skillLevel)
        throws PhoenixException
    {
        setValue(2, skillLevel);
    }

    /** @deprecated */
    public void setSkillLevelEnum(String skillLevelEnum)
        throws PhoenixException
    {
        setValue(3, skillLevelEnum);
    }

    /** @deprecated */
    public void setEmailAddress(String emailAddress)
        throws PhoenixException
    {
        // The positions written by the setters run 0, 1, 2, 3, 8, 9 and 15; no setter here writes
        // the positions in between.
        setValue(8, emailAddress);
    }

    /** @deprecated */
    public void setUserId(String userId)
        throws PhoenixException
    {
        setValue(9, userId);
    }

    /** @deprecated */
    public void setPrimaryRoleFlag(String primaryRoleFlag)
        throws PhoenixException
    {
        // The flag is passed as a String like every other value; nothing here checks its content
        // before setValue.
        setValue(15, primaryRoleFlag);
    }

    /** @deprecated */
    public String getResourceId()
        throws PhoenixException
    {
        // Each getter returns whatever getValue yields for the named constant, as a String, and
        // passes on any PhoenixException it throws.
        return getValue(ResourceRoleDef.FLD_ResourceId);
    }

    /** @deprecated */
    public String getRoleId()
        throws PhoenixException
    {
        return getValue(ResourceRoleDef.FLD_RoleId);
    }

    /** @deprecated */
    public String getSkillLevel()
        throws PhoenixException
    {
        return getValue(ResourceRoleDef.FLD_SkillLevel);
    }

    /** @deprecated */
    public String getSkillLevelEnum()
        throws PhoenixException
    {
        return getValue(ResourceRoleDef.FLD_SkillLevelEnum);
    }

    /** @deprecated */
    public String getResourceShortName()
        throws PhoenixException
    {
        // From here down, most getters read fields that have no setter in this class, such as
        // names, title, active flag and audit values.
        return getValue(ResourceRoleDef.FLD_ResourceShortName);
    }

    /** @deprecated */
    public String getResourceName()
        throws PhoenixException
    {
        return getValue(ResourceRoleDef.FLD_ResourceName);
    }

    /** @deprecated */
    public String getUpperResourceName()
        throws PhoenixException
    {
        return getValue(ResourceRoleDef.FLD_UpperResourceName);
    }

    /** @deprecated */
    public String getTitle()
        throws PhoenixException
    {
        return getValue(ResourceRoleDef.FLD_Title);
    }

    /** @deprecated */
    public String getEmailAddress()
        throws PhoenixException
    {
        return getValue(ResourceRoleDef.FLD_EmailAddress);
    }

    /** @deprecated */
    public String getUserId()
        throws PhoenixException
    {
        return getValue(ResourceRoleDef.FLD_UserId);
    }

    /** @deprecated */
    public String getActiveFlag()
        throws PhoenixException
    {
        return getValue(ResourceRoleDef.FLD_ActiveFlag);
    }

    /** @deprecated */
    public String getRoleShortName()
        throws PhoenixException
    {
        return getValue(ResourceRoleDef.FLD_RoleShortName);
    }

    /** @deprecated */
    public String getRoleName()
        throws PhoenixException
    {
        return getValue(ResourceRoleDef.FLD_RoleName);
    }

    /** @deprecated */
    public String getUPPERRoleName()
        throws PhoenixException
    {
        return getValue(ResourceRoleDef.FLD_UPPERRoleName);
    }

    /** @deprecated */
    public String getPrimaryRoleId()
        throws PhoenixException
    {
        return getValue(ResourceRoleDef.FLD_PrimaryRoleId);
    }

    /** @deprecated */
    public String getPrimaryRoleFlag()
        throws PhoenixException
    {
        return getValue(ResourceRoleDef.FLD_PrimaryRoleFlag);
    }

    /** @deprecated */
    public String getResourceType()
        throws PhoenixException
    {
        return getValue(ResourceRoleDef.FLD_ResourceType);
    }

    /** @deprecated */
    public String getCreateDate()
        throws PhoenixException
    {
        // Dates come back as Strings; any parsing or formatting is left to the caller.
        return getValue(ResourceRoleDef.FLD_CreateDate);
    }

    /** @deprecated */
    public String getLastUpdateDate()
        throws PhoenixException
    {
        return getValue(ResourceRoleDef.FLD_LastUpdateDate);
    }

    /** @deprecated */
    public String getCreateUser()
        throws PhoenixException
    {
        return getValue(ResourceRoleDef.FLD_CreateUser);
    }

    /** @deprecated */
    public String getLastUpdateUser()
        throws PhoenixException
    {
        return getValue(ResourceRoleDef.FLD_LastUpdateUser);
    }
}
