package com.pelsavia.bo.base.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.common.value.ObjectId;

/**
 * An abstract class for business object filter definition.
 * <p>
 * This class defines the API for accessing and setting up the details of a filter. 
 * 
 * @see FilterListBO
 */
public abstract class FilterBO extends ViewBusinessObject
{
	/**
	 * Keep this value fixed. Changing it makes previously serialized instances fail to deserialize
	 * with InvalidClassException.
	 */
	private static final long serialVersionUID = -1965011882196744440L;

	/**
     * Constructs an empty <code>Filter</code> object.
     */
    protected FilterBO()
      {
    	// Protected, so only subclasses and this package can create an empty filter. Its criteria,
    	// type, toolbar flag and access level stay unset until the abstract setters are called.
    	super();
      }

	/**
     * Constructs <code>Filter</code> from the given <code>ObjectId</code>.
     *
     * @param session the <code>PSessionCommands</code> for this <code>BusinessObject</code>.
     * @param boDef   the <code>BusinessObjectDef</code> that describes this <code>BusinessObject</code>.
     * @param objId   <code>ObjectId</code> to instantiate the business object.
     * 
     * @exception PhoenixException if failed to create the object in P6.
     */
    public FilterBO(PSessionCommands session, BusinessObjectDef boDef, ObjectId objId)
      throws PhoenixException
      {
        // Loading the filter for objId is left entirely to ViewBusinessObject. Any failure there
        // reaches the caller as the declared PhoenixException.
        super(session, boDef, objId);
      }
    
    
    /**
     * Sets the criteria used to filter the data elements.
     * 
     * @param filterCriteria define the criteria that filters data.
     * 
     * @exception PhoenixException
     */
    public abstract void setFilterCriteria(String filterCriteria)
      throws PhoenixException;
    

    /**
     * Sets the type of object what this filter is for.
     * 
     * @param filterType type of the filtered object.
     * 
     * @exception PhoenixException
     */
    public abstract void setFilterType(String filterType)
      throws PhoenixException;
    

    /**
     * Sets whether this filter should show in the filter toolbar.
     * 
     * @param showInToolbar whether the filter shows in the toolbar.
     * 
     * @exception PhoenixException
     */
    public abstract void setShowInToolbar(String showInToolbar)
      throws PhoenixException;
    

    /**
     * Sets who is allowed to see or edit this filter. 
     * 
     * @param rights the access level of this filter.
     * 
     * @exception PhoenixException
     */
    public abstract void setAccessLevel(String rights)
      throws PhoenixException;
    

    /**
     * Retrieves criteria that filters data elements.
     * 
     * @return criteria used to filter the data elements.
     * 
     * @exception PhoenixException
     */
    public abstract String getFilterCriteria()
      throws PhoenixException;
    

    /**
     * Retrieves type of object what this filter is for.
     * 
     * @return type of the filtered object.
     * 
     * @exception PhoenixException
     */
    public abstract String getFilterType()
      throws PhoenixException;
    

    /**
     * Retrieves whether this filter should show in the filter toolbar.
     * 
     * @return whether the filter shows in the toolbar.
     * 
     * @exception PhoenixException
     */
    public abstract String getShowInToolbar()
      throws PhoenixException;
    

    /**
     * Retrieves who is allowed to see or edit this filter. 
     * 
     * @return the access level of this filter.
     * 
     * @exception PhoenixException
     */
    public abstract String getAccessLevel()
      throws PhoenixException;    
  }
