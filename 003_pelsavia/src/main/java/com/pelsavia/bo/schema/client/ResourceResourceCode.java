/*
 * Wraps one record of ResourceResourceCodeDef, which links a resource id with a code type id and a
 * code id, and exposes its fields as strings. Setters write by numeric position through typed
 * base-class setters, and getters read through base formatters keyed by the definition's FLD_
 * constants. A further set of name, type and audit fields can be read but not set here. All state
 * is inherited from BusinessObject.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ResourceResourceCodeDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ResourceType;

import java.io.Serializable;

public class ResourceResourceCode  extends BusinessObject  implements
        Serializable {

    /**
     * Supplies no object id, while the second constructor binds the given id. Both use the same
     * definition, which fixes the field layout the accessors rely on.
     */
    public ResourceResourceCode(PSessionCommands session)
        throws PhoenixException
    {
        super(session, ResourceResourceCodeDef.RESOURCERESOURCECODE_DEF, null);
    }

    public ResourceResourceCode(PSessionCommands session, ObjectId objID)
        throws PhoenixException
    {
        super(session, ResourceResourceCodeDef.RESOURCERESOURCECODE_DEF, objID);
    }

    /**
    * Adds the icon field names of this business object type to the given
    * field names.
    */
    public static String addIconFieldNames(String fields)
        throws PhoenixException
    {
        // Passes this type's definition to the base static helper, so no instance or session is
        // needed.
        return BusinessObject.addIconFieldNames(
            ResourceResourceCodeDef.RESOURCERESOURCECODE_DEF, fields);
    }

    /**
     * Only positions 0, 1, 2 and 12 have setters. The parent code id, the name fields and the
     * resource type can only be read through this class.
     */
    public void setResourceId(String resourceId)
        throws PhoenixException
    {
        setObjectId(0, resourceId);
    }


    public void setResourceCodeTypeId(String resourceCodeTypeId)
        throws PhoenixException
    {
        setObjectId(1, resourceCodeTypeId);
    }


    public void setResourceCodeId(String resourceCodeId)
        throws PhoenixException
    {
        setObjectId(2, resourceCodeId);
    }


    public void setSecureCodeFlag(String secureCodeFlag)
        throws PhoenixException
    {
        // The flag is written with setYesNoValue, and getSecureCodeFlag reads the same field back
        // with formatFlag.
        setYesNoValue(12, secureCodeFlag);
    }


    public String getResourceId()
        throws PhoenixException
    {
        return formatInt(ResourceResourceCodeDef.FLD_ResourceId);
    }


    public String getResourceCodeTypeId()
        throws PhoenixException
    {
        return formatInt(ResourceResourceCodeDef.FLD_ResourceCodeTypeId);
    }


    public String getResourceCodeId()
        throws PhoenixException
    {
        return formatInt(ResourceResourceCodeDef.FLD_ResourceCodeId);
    }


    public String getParentResourceCodeId()
        throws PhoenixException
    {
        return formatInt(ResourceResourceCodeDef.FLD_ParentResourceCodeId);
    }


    public String getResourceCodeType()
        throws PhoenixException
    {
        return formatPercent(ResourceResourceCodeDef.FLD_ResourceCodeType);
    }


    public String getResourceCodeName()
        throws PhoenixException
    {
        return formatPercent(ResourceResourceCodeDef.FLD_ResourceCodeName);
    }


    public String getResourceCodeConcatName()
        throws PhoenixException
    {
        return formatPercent(ResourceResourceCodeDef.FLD_ResourceCodeConcatName);
    }


    public String getResourceCodeShortName()
        throws PhoenixException
    {
        return formatPercent(ResourceResourceCodeDef.FLD_ResourceCodeShortName);
    }


    public String getResourceName()
        throws PhoenixException
    {
        return formatPercent(ResourceResourceCodeDef.FLD_ResourceName);
    }


    public String getResourceShortName()
        throws PhoenixException
    {
        return formatPercent(ResourceResourceCodeDef.FLD_ResourceShortName);
    }


    public String getUPPERResourceCodeType()
        throws PhoenixException
    {
        return formatPercent(ResourceResourceCodeDef.FLD_UPPERResourceCodeType);
    }


    public String getResourceType()
        throws PhoenixException
    {
        // Reads the raw code at position 11 by number and maps it through ResourceType. The method
        // returns the type's description from the session's string localizer, not the stored code.
        String     sType = formatText(11);
        ResourceType type = ResourceType.getResourceType(sType);
        return type.getDescription(m_session.getStringLocalizer());
    }


    public String getSecureCodeFlag()
        throws PhoenixException
    {
        return formatFlag(ResourceResourceCodeDef.FLD_SecureCodeFlag);
    }


    /**
     * The create and update fields have no setter in this class.
     */
    public String getCreateDate()
        throws PhoenixException
    {
        return formatYesNo(ResourceResourceCodeDef.FLD_CreateDate);
    }


    public String getLastUpdateDate()
        throws PhoenixException
    {
        return formatYesNo(ResourceResourceCodeDef.FLD_LastUpdateDate);
    }


    public String getCreateUser()
        throws PhoenixException
    {
        return formatPercent(ResourceResourceCodeDef.FLD_CreateUser);
    }


    public String getLastUpdateUser()
        throws PhoenixException
    {
        return formatPercent(ResourceResourceCodeDef.FLD_LastUpdateUser);
    }


}
