/*
 * Wraps a relation record with extra document fields as a BusinessObject bound to
 * RelateItemDetailsDef.RELATEITEMDETAILS_DEF. The constructors hand the session and definition to
 * the base, with or without an object id, and addIconFieldNames forwards to the base with the same
 * definition. The deprecated setters write by bare position: 0 to 4 for the relation keys and 13
 * for the description. The getters read through FLD_ constants and reach more fields than the
 * setters do. The document title, status, revision date, category, version, location, management
 * type and repository id are therefore only read through this class.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.RelateItemDetailsDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class RelateItemDetails extends BusinessObject
    implements Serializable
{
	/**
	 * Fixed stream version; changing it makes instances serialized under the old value fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = -16755474751753L;

	/**
	 * Passes null as the object id, where the two-argument constructor passes objID.
	 */
	public RelateItemDetails(PSessionCommands sess)
        throws PhoenixException
    {
        super(sess, RelateItemDetailsDef.RELATEITEMDETAILS_DEF, null);
    }




    public RelateItemDetails()
    {
    }




    public RelateItemDetails(PSessionCommands sess, ObjectId objID)
        throws PhoenixException
    {
        super(sess, RelateItemDetailsDef.RELATEITEMDETAILS_DEF, objID);
    }




    /**
     * Delegates to the base helper with this type's definition and returns whatever string the
     * base builds from fieldNames.
     */
    public static String addIconFieldNames(String fieldNames)
        throws PhoenixException
    {
        return BusinessObject.addIconFieldNames(RelateItemDetailsDef.RELATEITEMDETAILS_DEF, fieldNames);
    }





    
    @Deprecated
    public void setProjectId
        (String attribute)
        throws PhoenixException
    {
        setValue(0, attribute);
    }    

    
    @Deprecated
    public void setSouceItemTypeId
        (String attribute)
        throws PhoenixException
    {
        setValue(1, attribute);
    }    

    
    @Deprecated
    public void setSourceId
        (String attribute)
        throws PhoenixException
    {
        setValue(2, attribute);
    }    

    
    @Deprecated
    public void setRelatedItemTypeId
        (String attribute)
        throws PhoenixException
    {
        setValue(3, attribute);
    }    

    
    @Deprecated
    public void setRelatedItemId
        (String attribute)
        throws PhoenixException
    {
        setValue(4, attribute);
    }   

    
    /**
     * Jumps to position 13; no setter in this class writes any position between 4 and 13.
     */
    @Deprecated
    public void setDescription
        (String attribute)
        throws PhoenixException
    {
        setValue(13, attribute);
    }  
    
    
    @Deprecated
    public String getProjectId()
        throws PhoenixException
    {
        // The cast throws ClassCastException if the stored value is not a String; a null value
        // passes through as null.
        return (String)getValue(RelateItemDetailsDef.FLD_ProjectId);
    }
    
    
    @Deprecated
    public String getSouceItemTypeId()
        throws PhoenixException
    {
        return (String)getValue(RelateItemDetailsDef.FLD_SouceItemTypeId);
    }
    
    
    @Deprecated
    public String getSourceId()
        throws PhoenixException
    {
        return (String)getValue(RelateItemDetailsDef.FLD_SourceId);
    }
    
    
    @Deprecated
    public String getRelatedItemTypeId()
        throws PhoenixException
    {
        return (String)getValue(RelateItemDetailsDef.FLD_RelatedItemTypeId);
    }
  
    
    @Deprecated
    public String getRelatedItemId()
        throws PhoenixException
    {
        return (String)getValue(RelateItemDetailsDef.FLD_RelatedItemId);
    }    
    
    
    /**
     * No setter in this class writes this field or any of the document fields read below, apart
     * from the description.
     */
    @Deprecated
    public String getDocumentTitle()
        throws PhoenixException
    {
        return (String)getValue(RelateItemDetailsDef.FLD_DocumentTitle);
    }
  
    
    @Deprecated
    public String getDocumentStatusId()
        throws PhoenixException
    {
        return (String)getValue(RelateItemDetailsDef.FLD_DocumentStatusId);
    }
    
    
    /**
     * The revision date comes back through a String cast, not as a date type, so a stored value of
     * another type throws ClassCastException.
     */
    @Deprecated
    public String getRevisionDate()
        throws PhoenixException
    {
        return (String)getValue(RelateItemDetailsDef.FLD_RevisionDate);
    }
  
    
    @Deprecated
    public String getDocumentCategoryId()
        throws PhoenixException
    {
        return (String)getValue(RelateItemDetailsDef.FLD_DocumentCategoryId);
    }  
    
    
    @Deprecated
    public String getDocumentVersion()
        throws PhoenixException
    {
        return (String)getValue(RelateItemDetailsDef.FLD_DocumentVersion);
    }
  
    
    @Deprecated
    public String getPublicLocation()
        throws PhoenixException
    {
        return (String)getValue(RelateItemDetailsDef.FLD_PublicLocation);
    }
    
    
    @Deprecated
    public String getManagementType()
        throws PhoenixException
    {
        return (String)getValue(RelateItemDetailsDef.FLD_ManagementType);
    }
  
    
    @Deprecated
    public String getContentRepositoryDocumentId()
        throws PhoenixException
    {
        return (String)getValue(RelateItemDetailsDef.FLD_ContentRepositoryDocumentId);
    }  
    
    
    @Deprecated
    public String getDescription()
        throws PhoenixException
    {
        return (String)getValue(RelateItemDetailsDef.FLD_Description);
    }  
    
    
} // End of RelateItemDetails class.
