package com.pelsavia.bo.base.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.common.value.ObjectId;

/**
 * An abstract class for filter list definition.
 * <p>
 * This class defines the API for specifying the conditions of business objects are to be used
 * to refine the list of that can be shown.
 * 
 * @see FilterBO
 */
public abstract class FilterListBO extends ViewSettings
{

	/**
	 * Keep this value fixed so that serialized filter lists stay readable across builds.
	 */
	private static final long serialVersionUID = 4560250873923664443L;

	/**
	 * Public no-argument constructor; the operator and filter list stay unset until their setters
	 * are called.
	 */
	public FilterListBO()
	{
	}

	/**
	 * Constructs <code>FilterListBO</code> from
	 * <code>ObjectId</code>.
	 *
	 * @param session the <code>PSessionCommands</code> for this <code>BusinessObject</code>.
	 * @param boDef   the <code>BusinessObjectDef</code> that describes this <code>BusinessObject</code>.
	 * @param objId   <code>ObjectId</code> to instantiate the business object.
	 * 
	 * @exception PhoenixException
	 */
	public FilterListBO(PSessionCommands session, BusinessObjectDef boDef, ObjectId objId)
	throws PhoenixException
	{
		// Loading for objId is left entirely to ViewSettings.
		super(session, boDef, objId);
	}
    
    /**
     * Retrieves how the filters in this filter list is to be interpretted.
     * 
     * @return the operator combining the filters.
     * 
     * @exception PhoenixException
     */
    public abstract String getFiltersOperator()
      throws PhoenixException;
    

    /**
     * Retrieves the filter list.
     * 
     * @return the filter list.
     * 
     * @exception PhoenixException
     */
    public abstract String getFiltersList()
      throws PhoenixException;
    

    /**
     * Sets how the filters in this filter list is to be interpretted.
     * 
     * @param filtersOperator the operator combining the filters.
     * 
     * @exception PhoenixException
     */
    public abstract void setFiltersOperator(String filtersOperator)
      throws PhoenixException;


    /**
     * Sets the filter list.
     * 
     * @param filtersList the filter list.
     * 
     * @exception PhoenixException
     */
    public abstract void setFiltersList(String filtersList)
      throws PhoenixException;
    

    /**
     * Sets a filter of this filter list.
     * 
     * @param filterObjectId filter business object id.
     * 
     * @exception PhoenixException
     */
    public abstract void setFilter(String filterObjectId)
      throws PhoenixException;
}
