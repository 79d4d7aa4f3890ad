/*
 * Holds one link between a resource and a resource code, laid out by
 * ResourceResourceCodeDef.RESOURCERESOURCECODE_DEF and stored in the BusinessObject base. Only the
 * three ids at indexes 0 to 2 can be set here. Indexes 3 to 16 are read-only values such as the
 * parent code id, code and resource names, the secure flag and audit data. Each accessor reads or
 * writes one index through a base-class helper, so a setter and its getter must keep the same
 * index.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ResourceResourceCodeDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.ResourceType;

import java.sql.Date;

//====================================================================
// class ResourceResourceCode
//====================================================================

public class ResourceResourceCode
    extends BusinessObject
{

    //====================================================================
    // ResourceResourceCode CONSTRUCTOR
    //====================================================================

    public ResourceResourceCode()
        throws PhoenixException
    {
        // Passes null as the object id; the other constructor forwards the caller's id with the
        // same definition.
        super(ResourceResourceCodeDef.RESOURCERESOURCECODE_DEF, null);
    }
    
    //====================================================================
    // ResourceResourceCode CONSTRUCTOR
    //====================================================================

    public ResourceResourceCode(ObjectId objID)
        throws PhoenixException
    {
        super(ResourceResourceCodeDef.RESOURCERESOURCECODE_DEF, objID);
    }
    
    
    
    public void setResourceId(ObjectId resourceId)
                throws PhoenixException
            {
                // The link key is three ids: resource at 0, code type at 1 and code at 2, each
                // with a getter at the same index.
                setIdField(0, resourceId);
            }
    public void setResourceCodeTypeId(ObjectId resourceCodeTypeId)
                throws PhoenixException
            {
                setIdField(1, resourceCodeTypeId);
            }

    public void setResourceCodeId(ObjectId resourceCodeId)
                throws PhoenixException
            {
                setIdField(2, resourceCodeId);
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
    
    
    public ObjectId getResourceCodeTypeId()
        throws PhoenixException
    {
        return getIdField(1);
    }

    public ObjectId getResourceCodeId()
                throws PhoenixException
            {
                return getIdField(2);
            }

    public ObjectId getParentResourceCodeId()
            throws PhoenixException
        {
            // Index 3 has no setter, so the parent code id is only read in this class.
            return getIdField(3);
        }

    public String getResourceCodeType()
            throws PhoenixException
        {
            // Indexes 4 to 10 are plain strings. Index 10 is a separate field from index 4, and
            // this class writes neither, so it does nothing to keep the two in step.
            return getString(4);
        }

    public String getResourceCodeName()
            throws PhoenixException
        {
            return getString(5);
        }
    
    public String getResourceCodeConcatName()
            throws PhoenixException
        {
            return getString(6);
        }
    public String getResourceCodeShortName()
            throws PhoenixException
        {
            return getString(7);
        }
    
    public String getResourceName()
            throws PhoenixException
        {
            return getString(8);
        }
    public String getResourceShortName()
            throws PhoenixException
        {
            return getString(9);
        }
    public String getUPPERResourceCodeType()
            throws PhoenixException
        {
            return getString(10);
        }
    
    public ResourceType getResourceType()
            throws PhoenixException
        {
            // Index 11 is stored as a string and turned into a ResourceType by
            // ResourceType.getResourceType. The lookup's result for an unknown string is returned
            // as is.
            String sType = getString(11);
            return ResourceType.getResourceType(sType);
        }

    public YesNo getSecureCodeFlag()
            throws PhoenixException
        {
            // The secure code flag is read through the YesNo helper rather than as a boolean.
            return getYesNo(12);
        }
    
    
    public Date getCreateDate()
            throws PhoenixException
        {
            // Audit data sits at 13 to 16: create and last update dates as java.sql.Date, then the
            // two user strings.
            return getDate(13);
        }

    public Date getLastUpdateDate()
            throws PhoenixException
        {
            return getDate(14);
        }

    public String getCreateUser()
            throws PhoenixException
        {
            return getString(15);
        }

    public String getLastUpdateUser()
            throws PhoenixException
        {
            return getString(16);
        }


    //====================================================================
    // EOF ResourceResourceCode
    //====================================================================

}
