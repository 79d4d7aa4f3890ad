/*
 * Wraps one record of ResourceSecurityDef, which pairs a user id with a resource id. The two
 * setters write positions 0 and 1 as object ids. Getters return those ids along with name and
 * audit fields, formatted by the base class. State is held by the inherited BusinessObject built
 * from RESOURCESECURITY_DEF.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ResourceSecurityDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class ResourceSecurity  extends BusinessObject  implements
        Serializable {

    /**
     * Supplies no object id, while the second constructor binds the given one. Both use the same
     * definition, which fixes the positions the setters use.
     */
    public ResourceSecurity(PSessionCommands session)
        throws PhoenixException
    {
        super(session, ResourceSecurityDef.RESOURCESECURITY_DEF, null);
    }

    public ResourceSecurity(PSessionCommands session, ObjectId objID)
        throws PhoenixException
    {
        super(session, ResourceSecurityDef.RESOURCESECURITY_DEF, objID);
    }

    /**
    * Adds the icon field names of this business object type to the given
    * field names.
    */
    public static String addIconFieldNames(String fields)
        throws PhoenixException
    {
        // Passes this type's definition to the base static helper, so callers need no instance or
        // session.
        return BusinessObject.addIconFieldNames(
            ResourceSecurityDef.RESOURCESECURITY_DEF, fields);
    }

    public void setUserId(String userId)
        throws PhoenixException
    {
        setObjectId(0, userId);
    }


    public void setResourceId(String resourceId)
        throws PhoenixException
    {
        setObjectId(1, resourceId);
    }


    /**
     * Getters address fields through FLD_ constants, whereas the setters above use bare numeric
     * positions. The user name, resource names and create and update fields have no setter here.
     */
    public String getUserId()
        throws PhoenixException
    {
        return formatInt(ResourceSecurityDef.FLD_UserId);
    }


    public String getResourceId()
        throws PhoenixException
    {
        return formatInt(ResourceSecurityDef.FLD_ResourceId);
    }


    public String getResourceShortName()
        throws PhoenixException
    {
        return formatPercent(ResourceSecurityDef.FLD_ResourceShortName);
    }


    public String getResourceName()
        throws PhoenixException
    {
        return formatPercent(ResourceSecurityDef.FLD_ResourceName);
    }


    public String getUserName()
        throws PhoenixException
    {
        return formatPercent(ResourceSecurityDef.FLD_UserName);
    }


    public String getCreateDate()
        throws PhoenixException
    {
        return formatYesNo(ResourceSecurityDef.FLD_CreateDate);
    }


    public String getLastUpdateDate()
        throws PhoenixException
    {
        return formatYesNo(ResourceSecurityDef.FLD_LastUpdateDate);
    }


    public String getCreateUser()
        throws PhoenixException
    {
        return formatPercent(ResourceSecurityDef.FLD_CreateUser);
    }


    public String getLastUpdateUser()
        throws PhoenixException
    {
        return formatPercent(ResourceSecurityDef.FLD_LastUpdateUser);
    }


}
