package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ProfileDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Business object class Profile.
 */

public class Profile extends BusinessObject implements Serializable
{
    /**
     * Changing this value breaks deserialization of stored Profile instances.
     */
    private static final long serialVersionUID = -171386448724L;

    /** 
     * Profile
     * constructor.
     *
     * @param     session Current session
     */
    public Profile(PSessionCommands session)
        throws PhoenixException
    {
        // A null ObjectId builds a profile with no identity bound to it.
        super(session, ProfileDef.PROFILE_DEF, null);
    }

    /** 
     * Profile
     * no-argument constructor.
     */
    public Profile()
    {
        super();
    }

    /** 
     * Profile
     * invalidated object constructor.
     *
     * @param     session Current session
     * @param            objID Object ObjectId
     */
    public Profile(PSessionCommands session, ObjectId objID)
        throws PhoenixException
    {
        // Binds the given ObjectId under PROFILE_DEF without loading field values here.
        super(session, ProfileDef.PROFILE_DEF, objID);
    }

   /**
    * Returns the fieldNames list with all necessary fields required for icon processing
    * added or fieldNames which represent a valid icon report field.
    *
    * @param   fieldNames       Field names
    * @return                   Updated field names
    */
    public static String addIconFieldNames(String fieldNames)
        throws PhoenixException
    {
        // The icon fields added come only from the Profile definition.
        return BusinessObject.addIconFieldNames(
            ProfileDef.PROFILE_DEF, fieldNames);
    }


    /**
     *
     * The Profile object id
     *
     * @param profileId
     */
    @Deprecated
    public void setProfileId(String profileId)
        throws PhoenixException
    {
        // Setter indices are fixed numbers and must match ProfileDef's field order.
        setValue(0,
            profileId);
    }

    /**
     *
     * Profile is Default or not
     *
     * @param defaultFlag
     */
    @Deprecated
    public void setDefaultFlag(String defaultFlag)
        throws PhoenixException
    {
        setValue(1,
            defaultFlag);
    }

    /**
     *
     * The type of scope
     *
     * @param scopeType
     */
    @Deprecated
    public void setScopeType(String scopeType)
        throws PhoenixException
    {
        // Index 2 is skipped; no setter in this class writes it.
        setValue(3,
            scopeType);
    }

    /**
     *
     * The display name
     *
     * @param profileName
     */
    @Deprecated
    public void setProfileName(String profileName)
        throws PhoenixException
    {
        setValue(4,
            profileName);
    }

    /**
     *
     * Privileges objectId, separated by ; 
     *
     * @param privilegesToAdd
     */
    @Deprecated
    public void setPrivilegesToAdd(String privilegesToAdd)
        throws PhoenixException
    {
        // Index 5 is skipped. The ";"-separated list here is stored apart from the full privileges
        // list, which has only a getter.
        setValue(6,
            privilegesToAdd);
    }

    /**
     *
     * Privileges objectId, separated by ; 
     *
     * @param privilegesToRemove
     */
    @Deprecated
    public void setPrivilegesToRemove(String privilegesToRemove)
        throws PhoenixException
    {
        // Removals go to index 7, separate from additions at index 6. Which list wins when an ID
        // appears in both is not decided here.
        setValue(7,
            privilegesToRemove);
    }

    /**
     *
     * Description of the role profile
     *
     * @param profileDescription
     */
    @Deprecated
    public void setProfileDescription(String profileDescription)
        throws PhoenixException
    {
        // Indices 8 through 11 are not written by any setter in this class.
        setValue(12,
            profileDescription);
    }

    /**
     * The Profile object id
     *
     *
     * @return String value
     */
    @Deprecated
    public String getProfileId()
        throws PhoenixException
    {
        return (String)(getValue(
            ProfileDef.FLD_ProfileId));
    }

    /**
     * Profile is Default or not
     *
     *
     * @return String value
     */
    @Deprecated
    public String getDefaultFlag()
        throws PhoenixException
    {
        return (String)(getValue(
            ProfileDef.FLD_DefaultFlag));
    }

    /**
     * Profile is SuperUser or not
     *
     *
     * @return String value
     */
    @Deprecated
    public String getSuperUserFlag()
        throws PhoenixException
    {
        // The super-user flag has only a getter here.
        return (String)(getValue(
            ProfileDef.FLD_SuperUserFlag));
    }

    /**
     * The type of scope
     *
     *
     * @return String value
     */
    @Deprecated
    public String getScopeType()
        throws PhoenixException
    {
        return (String)(getValue(
            ProfileDef.FLD_ScopeType));
    }

    /**
     * The display name
     *
     *
     * @return String value
     */
    @Deprecated
    public String getProfileName()
        throws PhoenixException
    {
        return (String)(getValue(
            ProfileDef.FLD_ProfileName));
    }

    /**
     * Privileges objectId, separated by ; 
     *
     *
     * @return String value
     */
    @Deprecated
    public String getPrivileges()
        throws PhoenixException
    {
        // The full privileges list is read-only here; changes go through the add and remove
        // fields.
        return (String)(getValue(
            ProfileDef.FLD_Privileges));
    }

    /**
     * Privileges objectId, separated by ; 
     *
     *
     * @return String value
     */
    @Deprecated
    public String getPrivilegesToAdd()
        throws PhoenixException
    {
        return (String)(getValue(
            ProfileDef.FLD_PrivilegesToAdd));
    }

    /**
     * Privileges objectId, separated by ; 
     *
     *
     * @return String value
     */
    @Deprecated
    public String getPrivilegesToRemove()
        throws PhoenixException
    {
        return (String)(getValue(
            ProfileDef.FLD_PrivilegesToRemove));
    }

    /**
     * The Profile create date and time
     *
     *
     * @return String value
     */
    @Deprecated
    public String getCreateDate()
        throws PhoenixException
    {
        return (String)(getValue(
            ProfileDef.FLD_CreateDate));
    }

    /**
     * The Profile last update date and time
     *
     *
     * @return String value
     */
    @Deprecated
    public String getLastUpdateDate()
        throws PhoenixException
    {
        return (String)(getValue(
            ProfileDef.FLD_LastUpdateDate));
    }

    /**
     * The Profile object user identifier
     *
     *
     * @return String value
     */
    @Deprecated
    public String getCreateUser()
        throws PhoenixException
    {
        return (String)(getValue(
            ProfileDef.FLD_CreateUser));
    }

    /**
     * The Profile object user identifier
     *
     *
     * @return String value
     */
    @Deprecated
    public String getLastUpdateUser()
        throws PhoenixException
    {
        return (String)(getValue(
            ProfileDef.FLD_LastUpdateUser));
    }

    /**
     * Description of the role profile
     *
     *
     * @return String value
     */
    @Deprecated
    public String getProfileDescription()
        throws PhoenixException
    {
        return (String)(getValue(
            ProfileDef.FLD_ProfileDescription));
    }

}
