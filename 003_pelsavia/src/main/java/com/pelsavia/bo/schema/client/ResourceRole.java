/*
 * Wraps one record of ResourceRoleDef, which links a resource id with a role id and carries a
 * skill level, a proficiency code, an email address, a user id and a primary-role flag. Setters
 * write by numeric position through typed base-class setters. Most getters read through base
 * formatters keyed by FLD_ constants. The proficiency and resource type getters instead turn
 * stored codes into descriptions from the session's string localizer. All state is inherited from
 * BusinessObject.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ResourceRoleDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.AssignmentProficiency;
import com.pelsavia.enm.ResourceType;

import java.io.Serializable;

public class ResourceRole  extends BusinessObject  implements
        Serializable {

    /**
     * Supplies no object id, while the second constructor binds the given one. Both use the same
     * definition, which fixes the positions used below.
     */
    public ResourceRole(PSessionCommands session)
        throws PhoenixException
    {
        super(session, ResourceRoleDef.RESOURCEROLE_DEF, null);
    }

    public ResourceRole(PSessionCommands session, ObjectId objID)
        throws PhoenixException
    {
        super(session, ResourceRoleDef.RESOURCEROLE_DEF, objID);
    }

    /**
    * Adds the icon field names of this business object type to the given
    * field names.
    */
    public static String addIconFieldNames(String fields)
        throws PhoenixException
    {
        // Passes this type's definition to the base static helper, which needs no instance.
        return BusinessObject.addIconFieldNames(
            ResourceRoleDef.RESOURCEROLE_DEF, fields);
    }

    public void setResourceId(String resourceId)
        throws PhoenixException
    {
        setObjectId(0, resourceId);
    }


    public void setRoleId(String roleId)
        throws PhoenixException
    {
        setObjectId(1, roleId);
    }


    public void setSkillLevel(String skillLevel)
        throws PhoenixException
    {
        // The numeric skill level at position 2 and the proficiency code at position 3 are set
        // separately. Nothing in this class keeps the two in step.
        setIntValue(2, skillLevel);
    }


    public void setSkillLevelEnum(String skillLevelEnum)
        throws PhoenixException
    {
        // The input string is looked up as an AssignmentProficiency, and the constant's toString
        // form is stored rather than the raw input. getSkillLevelEnum runs the same lookup on that
        // stored form.
        setStringValue(3, AssignmentProficiency.getAssignmentProficiency(skillLevelEnum).toString());
    }


    public void setEmailAddress(String emailAddress)
        throws PhoenixException
    {
        // The email address is stored as a plain string at position 8, with no conversion.
        setStringValue(8,emailAddress);
    }


    public void setUserId(String userId)
        throws PhoenixException
    {
        setObjectId(9, userId);
    }


    public void setPrimaryRoleFlag(String primaryRoleFlag)
        throws PhoenixException
    {
        // The flag is written with setBooleanValue, while getPrimaryRoleFlag reads the same field
        // with formatFlag.
        setBooleanValue(15, primaryRoleFlag);
    }


    public String getResourceId()
        throws PhoenixException
    {
        return formatInt(ResourceRoleDef.FLD_ResourceId);
    }


    public String getRoleId()
        throws PhoenixException
    {
        return formatInt(ResourceRoleDef.FLD_RoleId);
    }


    public String getSkillLevel()
        throws PhoenixException
    {
        return formatText(ResourceRoleDef.FLD_SkillLevel);
    }


    public String getSkillLevelEnum()
        throws PhoenixException
    {
        // Reverses setSkillLevelEnum: it reads position 3, looks up the AssignmentProficiency, and
        // returns its description from the session's string localizer.
        String     sType = formatText(3);
        AssignmentProficiency type = AssignmentProficiency.getAssignmentProficiency(sType);
        return type.getDescription(m_session.getStringLocalizer());
    }

    public String getResourceShortName()
        throws PhoenixException
    {
        return formatPercent(ResourceRoleDef.FLD_ResourceShortName);
    }


    public String getResourceName()
        throws PhoenixException
    {
        return formatPercent(ResourceRoleDef.FLD_ResourceName);
    }


    public String getUpperResourceName()
        throws PhoenixException
    {
        return formatPercent(ResourceRoleDef.FLD_UpperResourceName);
    }


    public String getTitle()
        throws PhoenixException
    {
        return formatPercent(ResourceRoleDef.FLD_Title);
    }


    public String getEmailAddress()
        throws PhoenixException
    {
        return formatPercent(ResourceRoleDef.FLD_EmailAddress);
    }


    public String getUserId()
        throws PhoenixException
    {
        return formatInt(ResourceRoleDef.FLD_UserId);
    }


    public String getActiveFlag()
        throws PhoenixException
    {
        return formatFlag(ResourceRoleDef.FLD_ActiveFlag);
    }


    public String getRoleShortName()
        throws PhoenixException
    {
        return formatPercent(ResourceRoleDef.FLD_RoleShortName);
    }


    public String getRoleName()
        throws PhoenixException
    {
        return formatPercent(ResourceRoleDef.FLD_RoleName);
    }


    public String getUPPERRoleName()
        throws PhoenixException
    {
        return formatPercent(ResourceRoleDef.FLD_UPPERRoleName);
    }


    public String getPrimaryRoleId()
        throws PhoenixException
    {
        return formatInt(ResourceRoleDef.FLD_PrimaryRoleId);
    }


    public String getPrimaryRoleFlag()
        throws PhoenixException
    {
        return formatFlag(ResourceRoleDef.FLD_PrimaryRoleFlag);
    }


    public String getResourceType()
        throws PhoenixException
    {
        // Reads the raw code at position 16 and maps it through ResourceType. The method returns
        // the localized description rather than the stored code.
        String sType           = formatText(16);
        ResourceType type = ResourceType.getResourceType(sType);
        return type.getDescription(m_session.getStringLocalizer());
    }


    /**
     * The create and update fields have no setter in this class, so they are read-only here.
     */
    public String getCreateDate()
        throws PhoenixException
    {
        return formatYesNo(ResourceRoleDef.FLD_CreateDate);
    }


    public String getLastUpdateDate()
        throws PhoenixException
    {
        return formatYesNo(ResourceRoleDef.FLD_LastUpdateDate);
    }


    public String getCreateUser()
        throws PhoenixException
    {
        return formatPercent(ResourceRoleDef.FLD_CreateUser);
    }


    public String getLastUpdateUser()
        throws PhoenixException
    {
        return formatPercent(ResourceRoleDef.FLD_LastUpdateUser);
    }


}
