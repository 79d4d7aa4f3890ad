/*
 * Holds one resource-to-role assignment, laid out by ResourceRoleDef.RESOURCEROLE_DEF and stored
 * in the BusinessObject base. Setters cover the resource and role ids, the skill level in two
 * forms, the email, the user id and the primary role flag. The names, title, active flag, primary
 * role id, resource type and audit values are read-only here. The skill level is kept both as an
 * int at index 2 and as an AssignmentProficiency string at index 3, and this class never copies
 * one into the other.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ResourceRoleDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.AssignmentProficiency;
import com.pelsavia.enm.ResourceType;

import java.sql.Date;

//====================================================================
// class ResourceRole
//====================================================================

public class ResourceRole
    extends BusinessObject
{

    //====================================================================
    // ResourceRole CONSTRUCTOR
    //====================================================================

    public ResourceRole()
        throws PhoenixException
    {
        // Passes null as the object id; the other constructor forwards the caller's id with the
        // same definition.
        super(ResourceRoleDef.RESOURCEROLE_DEF, null);
    }
    
    //====================================================================
    // ResourceRole CONSTRUCTOR
    //====================================================================

    public ResourceRole(ObjectId objID)
        throws PhoenixException
    {
        super(ResourceRoleDef.RESOURCEROLE_DEF, objID);
    }
    
    
    
    public void setResourceId(ObjectId resourceId)
                throws PhoenixException
            {
                // Index 0 is the resource and index 1 the role; the matching getters read the same
                // indexes.
                setIdField(0, resourceId);
            }
    public void setRoleId(ObjectId roleId)
                throws PhoenixException
            {
                setIdField(1, roleId);
            }
    
    public void setSkillLevel(int sLevel)
                throws PhoenixException
            {
                // Writes only the int at index 2. The enum form at index 3 keeps whatever it had,
                // so callers that need both must set both.
                setInt(2, sLevel);
            }
    
    public void setSkillLevelEnum(AssignmentProficiency proficiency)
                throws PhoenixException
            {
                // Both a Java null and the AssignmentProficiency.NULL constant are refused with a
                // PhoenixException before anything is written, so index 3 never receives either
                // through this method.
                if (proficiency == null || proficiency == AssignmentProficiency.NULL)
                    {
                      throw new PhoenixException("SkillLevelEnum cannot be null.");
                    }
                else
                    {
                      // The enum is stored by its toString text. getSkillLevelEnum reads it back
                      // through AssignmentProficiency.getAssignmentProficiency, so the two must
                      // agree on that text for a round trip.
                      setStringField(3, proficiency.toString());
                    }
            }
    
    public void setEmailAddress(String emailAddress)
            throws PhoenixException
        {
            // Index 8 is settable even though indexes 4 to 7 are read-only; this method does no
            // format check on the address.
            setStringField(8, emailAddress);
        }
    public void setUserId(ObjectId userId)
            throws PhoenixException
        {
            setIdField(9, userId);
        }
    
    public void setPrimaryRoleFlag(boolean primaryRole)
            throws PhoenixException
        {
            // Stored through the boolean helper at index 15, unlike the active flag at index 10,
            // which is read as YesNo.
            setBooleanField(15, primaryRole);
        }
    //
    //====================================================================
    // Get methods
    //====================================================================
    //
    
    public ObjectId getResourceId()
            throws PhoenixException
        {
            return getIdField(0);
        }
    
    
    public ObjectId getRoleId()
        throws PhoenixException
    {
        return getIdField(1);
    }

    public int getSkillLevel()
                throws PhoenixException
            {
                return getInt(2);
            }
    
    public AssignmentProficiency getSkillLevelEnum()
                throws PhoenixException
            {
                String sType = getString(3);
                // Returns whatever the lookup gives for the stored text, including text that was
                // never set through setSkillLevelEnum.
                return AssignmentProficiency.getAssignmentProficiency(sType);
            }

    public String getResourceShortName()
                throws PhoenixException
            {
                return getString(4);
            }
        
    public String getResourceName()
                throws PhoenixException
            {
                return getString(5);
            }
    
    public String getUpperResourceName()
                throws PhoenixException
            {
                return getString(6);
            }

    public String getTitle()
                throws PhoenixException
            {
                return getString(7);
            }
    
    
    public String getEmailAddress()
            throws PhoenixException
        {
            return getString(8);
        }

    public ObjectId getUserId()
            throws PhoenixException
        {
            return getIdField(9);
        }
    
    
    public YesNo getActiveFlag()
            throws PhoenixException
        {
            // The active flag has no setter in this class.
            return getYesNo(10);
            
        }
    
    public String getRoleShortName()
                throws PhoenixException
            {
                return getString(11);
            }

    public String getRoleName()
                throws PhoenixException
            {
                return getString(12);
            }

    public String getUPPERRoleName()
                throws PhoenixException
            {
                return getString(13);
            }

    public ObjectId getPrimaryRoleId()
                throws PhoenixException
            {
                // Index 14 is a separate field from the boolean at 15; neither accessor derives
                // one from the other.
                return getIdField(14);
            }

    public boolean getPrimaryRoleFlag()
                throws PhoenixException
            {
                return getBoolean(15);
            }


    public ResourceType getResourceType()
            throws PhoenixException
        {
            // Index 16 is parsed into a ResourceType on each call.
            String sType = getString(16);
            return ResourceType.getResourceType(sType);
        }
    
    public Date getCreateDate()
            throws PhoenixException
        {
            // Audit data sits at 17 to 20: two java.sql.Date values, then the two user strings,
            // all read-only here.
            return getDate(17);
        }

    public Date getLastUpdateDate()
            throws PhoenixException
        {
            return getDate(18);
        }

    public String getCreateUser()
            throws PhoenixException
        {
            return getString(19);
        }

    public String getLastUpdateUser()
            throws PhoenixException
        {
            return getString(20);
        }


    //====================================================================
    // EOF ResourceRole
    //====================================================================

}
