package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ViewPropDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * <code>ViewProp</code> is the client business object for view properties.
 */

public class ViewProp extends BusinessObject implements Serializable
{
    /*************************************************************************
     * Constants definitions
     *
     ************************************************************************/
    private static final long serialVersionUID = 3773342908327L;

    /*************************************************************************
     * The constructors of the ViewProp Class
     *
     ************************************************************************/

    public ViewProp(PSessionCommands session) throws PhoenixException
    {
        // Binds the object to the session and to VIEWPROP_DEF with a null object id. This is the
        // same call the two-argument constructor makes when objID is null.
        super(session, ViewPropDef.VIEWPROP_DEF, null);
    }

    /**
     * Passes no session and no definition, so only the implicit no-argument superclass constructor
     * runs.
     */
    public ViewProp()
    {
    }

    public ViewProp(PSessionCommands session, ObjectId objID) throws PhoenixException
    {
        // Uses the same definition as the one-argument constructor and hands objID to the
        // superclass unchanged.
        super(session, ViewPropDef.VIEWPROP_DEF, objID);
    }

    /**
     * Adds the icon field names of this business object type to the given
     * field name list.
     *
     * @param fields list of field names
     * @return the field name list with the icon field names added
     * @throws PhoenixException if the field name list cannot be updated
     */    
    public static String addIconFieldNames(String fields) throws PhoenixException
    {
		   // Supplies this type's definition, so callers pass only the field list. The result is
		   // whatever the superclass helper returns.
		   return BusinessObject.addIconFieldNames(ViewPropDef.VIEWPROP_DEF, fields);
    }	

    /* Public methods */
    /**
     * Deprecated setter methods; values are set by field index.
     */

    /**
     * Sets the value of the view id field for the object.
     *
     * @param value the view id to set for this object
     *
     * @throws PhoenixException if the value cannot be set
     */
    @Deprecated
    public void setViewId(String value) throws PhoenixException
    {
	// Setters write the index as a literal, while the getters use ViewPropDef constants. If the
	// definition's field order changes, every literal in these setters has to be updated by hand.
	setValue(0, value);
    }


    /**
     * Sets the value of view name field for the object.
     *
     * @param value the view name to set for this object
     *
     * @throws PhoenixException if the value cannot be set
     */
    @Deprecated
    public void setViewName(String value) throws PhoenixException 
    { 
	// Writes only index 1. getViewName reads the same field through FLD_ViewName rather than a
	// literal.
	setValue(1, value);
    }
   
    
    /**
     * Sets the value of user id field for the object.
     *
     * @param value the user id to set for this object
     *
     * @throws PhoenixException if the value cannot be set
     */
    @Deprecated 
    public void setUserId(String value) throws PhoenixException 
    { 
	// Writes only index 2. No other field is changed by this call.
	setValue(2, value);
    }
    
    
    /**
     * Sets the value of the project id field for the object.
     *
     * @param value the project id to set for this object
     *
     * @throws PhoenixException if the value cannot be set
     */
    @Deprecated 
    public void setProjectId(String value) throws PhoenixException 
    {
        setValue(3, value);
    }
    
    
    /**
     * Sets the value of the view type field for this object.
     *
     * @param value the view type to set for this object
     *
     * @throws PhoenixException if the value cannot be set
     */
    @Deprecated 
    public void setViewType(String value) throws PhoenixException 
    {
        // The value is passed through as a String, and this class does no checking of it.
        setValue(4, value);
    }
    
    
    /**
     * Sets the value of the view data field for this object.
     *
     * @param value the view data to set for this object
     *
     * @throws PhoenixException if the value cannot be set
     */
    @Deprecated 
    public void setViewData(String value) throws PhoenixException 
    {
        // Index 5 is the last of the contiguous setters. After it the indices jump to 10.
        setValue(5, value);
    }
    
    
    /**
     * Sets the delete session id value for the object
     *
     * @param value the delete session id to set for the object
     *
     * @throws PhoenixException if the value cannot be set
     */
    @Deprecated 
    public void setDeleteSessionId(String value) throws PhoenixException 
    {
        // Indices 6 to 9 are skipped, and no setter in this class writes them. UpdateDate,
        // UpdateUser, CreateDate, CreateUser and DeleteDate have getters here but no setters.
        setValue(10, value);
    }
    
    /*
     * Deprecated getter methods
     */
    
    /**
     * Retrieves the <code>viewId</code> value for the object.
     *
     * @return the <code>viewId</code> value for the object
     *
     * @throws PhoenixException if the value cannot be read
     */
    @Deprecated 
    public String getViewId() throws PhoenixException
    {
	// Getters name the field through a ViewPropDef constant and always return a String, whatever
	// the field holds.
	return getValue(ViewPropDef.FLD_ViewId);	
    }	
   
    
    /**
     * Retrieves the <code>viewName</code> value for the object.
     *
     * @return the <code>viewName</code> value for the object
     *
     * @throws PhoenixException if the value cannot be read
     */
    @Deprecated 
    public String getViewName() throws PhoenixException
    {
        return getValue(ViewPropDef.FLD_ViewName);
    }
    
    
    /**
     * Retrieves the <code>userId</code> value for the object.
     *
     * @return the <code>userId</code> value for the object
     *
     * @throws PhoenixException if the value cannot be read
     */
    @Deprecated 
    public String getUserId() throws PhoenixException
    {
        return getValue(ViewPropDef.FLD_UserId); 
    }
    
    
    /**
     * Retrieves the <code>projectId</code> value for the object.
     *
     * @return the <code>projectId</code> value for the object
     *
     * @throws PhoenixException if the value cannot be read
     */
    @Deprecated 
    public String getProjectId() throws PhoenixException
    {
        return getValue(ViewPropDef.FLD_ProjectId);  
    }
    
    
    /**
     * Retrieves the <code>viewType</code> value for the object.
     *
     * @return the <code>viewType</code> value for the object
     *
     * @throws PhoenixException if the value cannot be read
     */
    @Deprecated 
    public String getViewType() throws PhoenixException
    {
        return getValue(ViewPropDef.FLD_ViewType);   
    }
    
    
    /**
     * Retrieves the <code>viewData</code> value for the object.
     *
     * @return the <code>viewData</code> value for the object
     *
     * @throws PhoenixException if the value cannot be read
     */
    @Deprecated 
    public String getViewData() throws PhoenixException
    {
        return getValue(ViewPropDef.FLD_ViewData);    
    }
    
    
    /**
     * Retrieves the <code>updateDate</code> value for the object.
     *
     * @return the <code>updateDate</code> value for the object
     *
     * @throws PhoenixException if the value cannot be read
     */
    @Deprecated 
    public String getUpdateDate() throws PhoenixException
    {
        // Dates come back as a String, so any parsing is left to the caller.
        return getValue(ViewPropDef.FLD_UpdateDate);     
    }
    
    
    /**
     * Retrieves the <code>updateUser</code> value for the object.
     *
     * @return the <code>updateUser</code> value for the object
     *
     * @throws PhoenixException if the value cannot be read
     */
    @Deprecated 
    public String getUpdateUser() throws PhoenixException
    {
        return getValue(ViewPropDef.FLD_UpdateUser);  
    }
    
    
    /**
     * Retrieves the <code>createDate</code> value for the object.
     *
     * @return the <code>createDate</code> value for the object
     *
     * @throws PhoenixException if the value cannot be read
     */
    @Deprecated 
    public String getCreateDate() throws PhoenixException
    {
        return getValue(ViewPropDef.FLD_CreateDate);   
    }
    
    
    
    /**
     * Retrieves the <code>createUser</code> value for the object.
     *
     * @return the <code>createUser</code> value for the object
     *
     * @throws PhoenixException if the value cannot be read
     */
    @Deprecated 
    public String getCreateUser() throws PhoenixException
    {
        return getValue(ViewPropDef.FLD_CreateUser);    
    }
    
    
    /**
     * Retrieves the <code>deleteSessionId</code> value for the object.
     *
     * @return the <code>deleteSessionId</code> value for the object
     *
     * @throws PhoenixException if the value cannot be read
     */
    @Deprecated 
    public String getDeleteSessionId() throws PhoenixException
    {
        // This is the only field past index 5 that this class both writes and reads, and its
        // setter uses literal index 10.
        return getValue(ViewPropDef.FLD_DeleteSessionId);    
    }
    
    
    /**
     * Retrieves the <code>deleteDate</code> value for the object.
     *
     * @return the <code>deleteDate</code> value for the object
     *
     * @throws PhoenixException if the value cannot be read
     */
    @Deprecated 
    public String getDeleteDate() throws PhoenixException
    {
        // No setter in this class pairs with this getter.
        return getValue(ViewPropDef.FLD_DeleteDate);    
    }
}
