/*
 * Wraps a relation record as a BusinessObject bound to RelateItemDef.RELATEITEM_DEF, and every
 * read and write goes through the base class's setValue and getValue. The constructors hand the
 * session and definition to the base, with or without an object id. The static helper forwards to
 * the base with the same definition. The deprecated accessors cover five string fields: setters
 * address them by the bare positions 0 to 4, and getters by the FLD_ constants, so both must keep
 * naming the same field.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.RelateItemDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class RelateItem extends BusinessObject
    implements Serializable
{
	/**
	 * Fixed stream version; changing it makes instances serialized under the old value fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = -32298320425L;

	/**
	 * Passes null as the object id, where the two-argument constructor passes objID.
	 */
	public RelateItem(PSessionCommands sess)
        throws PhoenixException
    {
        super(sess, RelateItemDef.RELATEITEM_DEF, null);
    }




    public RelateItem()
    {
    }




    public RelateItem(PSessionCommands sess, ObjectId objID)
        throws PhoenixException
    {
        super(sess, RelateItemDef.RELATEITEM_DEF, objID);
    }




    /**
     * Delegates to the base helper with this type's definition and returns whatever string the
     * base builds from fieldNames.
     */
    public static String addIconFieldNames(String fieldNames)
        throws PhoenixException
    {
        return BusinessObject.addIconFieldNames(RelateItemDef.RELATEITEM_DEF, fieldNames);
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
     * The cast throws ClassCastException if the stored value is not a String; a null value passes
     * through as null.
     */
    @Deprecated
    public String getProjectId()
        throws PhoenixException
    {
        return (String)getValue(RelateItemDef.FLD_ProjectId);
    }
    
    
    @Deprecated
    public String getSouceItemTypeId()
        throws PhoenixException
    {
        return (String)getValue(RelateItemDef.FLD_SouceItemTypeId);
    }
    
    
    @Deprecated
    public String getSourceId()
        throws PhoenixException
    {
        return (String)getValue(RelateItemDef.FLD_SourceId);
    }
    
    
    @Deprecated
    public String getRelatedItemTypeId()
        throws PhoenixException
    {
        return (String)getValue(RelateItemDef.FLD_RelatedItemTypeId);
    }
  
    
    @Deprecated
    public String getRelatedItemId()
        throws PhoenixException
    {
        return (String)getValue(RelateItemDef.FLD_RelatedItemId);
    }    
    
} // End of RelateItem class.
