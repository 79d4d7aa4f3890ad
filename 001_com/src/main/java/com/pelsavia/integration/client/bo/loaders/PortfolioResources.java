package com.pelsavia.integration.client.bo.loaders;

import com.pelsavia.ServerException;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.FieldNotLoadedException;
import com.pelsavia.integration.client.bo.object.Resource;
import com.pelsavia.integration.network.NetworkException;

import java.util.HashSet;
import java.util.Set;

/**
 * Manages the resources linked to a portfolio through linked-object field 8, plus loading them by
 * PortfolioId.
 */
public class PortfolioResources extends BusinessObject
{

    /**
     * <blockquote> 
     * This is an internal constructor.
     * </blockquote>
     *
     * @param  session  the session under which this BO is created
     * @param  boDef  the definition object for this BO
     * 
     */
    protected PortfolioResources(Session session, BusinessObjectDef boDef)
    {
        super(session, boDef);
    }

    /**
     * <blockquote> 
     * This is an internal constructor.
     * </blockquote>
     *
     * @param  session  the session under which this BO is created
     * @param  boDef  the definition object for this BO
     * @param  objId  the internal object identifier for this BO instance
     * @exception  BusinessObjectException  for any business object error
     */
    protected PortfolioResources(Session session, BusinessObjectDef boDef,
                     ObjectId objId)
                                           throws BusinessObjectException
    {
        super(session, boDef, objId);
    }

    /**
     * <blockquote> 
     * This is an internal constructor.
     * </blockquote>
     *
     * @param  session  the session under which this BO is created
     * @param  boDef  the definition object for this BO 
     * @param  rowset  the underlying PrmRowSet 
     * @param  iIndex  the current index in the row set 
     * @exception  BusinessObjectException  for any business object error
     */
    protected PortfolioResources(Session session, BusinessObjectDef boDef,
                     PrmRowSet rowset, int iIndex)
                                           throws BusinessObjectException
    {
        super(session, boDef, rowset, iIndex);
    }

    /**
     * Deliberately empty override, so the inherited post-load behavior does not run for this
     * object.
     */
    @Override
    protected void afterLoad() 
    throws BusinessObjectException
  	{
  	}

    /**
     * Call internally by subclass to add the specified Resource object to this 
     * portfolio.
     * 
     * @param rsrc The Resource object to add to this portfolio.
     * @exception BusinessObjectException for any business object errors
     */    
    protected void addResource(Resource rsrc)
    		throws BusinessObjectException
    {
        if (rsrc == null) {
            throw new IllegalArgumentException("Resource parameter may not be null.");
        }

        // Wrapping in a one-element array reuses the empty-array and null checks of addResources.
        addResources(new Resource[] {rsrc});
    }
  
    /**
     * Call internally by subclass to add the specified Resource objects to 
     * this portfolio.
     * 
     * @param rsrcs An array of Resource objects to add to this portfolio.
     * @exception BusinessObjectException for any business object errors
     */
    protected void addResources(Resource[] rsrcs)
    		throws BusinessObjectException
    {
        if (rsrcs == null) {
            throw new IllegalArgumentException("Resource array parameter may not be null.");
        }

        // An empty array is an error here, while the ObjectId overload below passes an empty array
        // through to addLinkedObjectIds.
        if (rsrcs.length == 0) {
            throw new BusinessObjectException("At least one resource must be specified.");
        }

        // Field 8 is the resource link list; every add, remove and lookup in this class uses that
        // same index.
        addLinkedObjects(8, rsrcs);
    }

    /**
     * Call internally to add the specified Resource object to 
     * this portfolio.
     * 
     * @param objId The ObjectId for the Resource object to add.
     * @exception BusinessObjectException for any business object errors
     */    
    protected void addResource(ObjectId objId)
    throws BusinessObjectException
    {
    	if (objId == null) {
    		throw new IllegalArgumentException("ObjectId parameter may not be null.");
    	}
	
    	addResources(new ObjectId[] {objId});
    }
    
    /**
     * Call internally to add the specified Resource objects to 
     * this portfolio.
     * 
     * @param objIds An array of ObjectId objects for the Resource objects
     *        to add to this portfolio.
     * @exception BusinessObjectException for any business object errors
     */    
    protected void addResources(ObjectId[] objIds)
    throws BusinessObjectException
    {
    	if (objIds == null) {
    		throw new IllegalArgumentException("ObjectId array parameter may not be null.");
    	}
	
    	// No empty-array check, unlike the Resource[] overload.
    	addLinkedObjectIds(8, objIds);
    }

    /**
     * Call internally by subclass to remove the specified Resource object 
     * from this portfolio.
     * 
     * @param rsrc The Resource object to remove from this portfolio.
     * @exception BusinessObjectException for any business object error
     */    
    protected void removeResource(Resource rsrc)
    		throws BusinessObjectException
    {
        if (rsrc == null) {
            throw new IllegalArgumentException("Resource parameter may not be null.");
        }

        // getObjectId may throw if the resource's ObjectId is not loaded; unlike containsResource
        // this is not caught.
        removeLinkedObjectId(8, rsrc.getObjectId());
    }
    
    /**
     * Call internally by subclass to remove the specified Resource objects 
     * from this portfolio.
     * 
     * @param rsrcs An array of Resource objects to remove from this portfolio.
     * @exception BusinessObjectException for any business object errors
     */    
    protected void removeResources(Resource[] rsrcs)
    		throws BusinessObjectException
    {
        if (rsrcs == null) {
            throw new IllegalArgumentException("Resource array parameter may not be null.");
        }

        if (rsrcs.length == 0) {
            throw new BusinessObjectException("At least one resource must be specified.");
        }

        // Empty arrays are rejected, matching addResources(Resource[]).
        removeLinkedObjects(8, rsrcs);
    }

    /**
     * Call internally to remove the specified Resource object from 
     * this portfolio.
     * 
     * @param objId The ObjectId for the Resource object to remove.
     * @exception BusinessObjectException for any business object errors
     */    
    protected void removeResource(ObjectId objId)
    throws BusinessObjectException
    {
    	if (objId == null) {
    		throw new IllegalArgumentException("ObjectId parameter may not be null.");
    	}
	
    	removeLinkedObjectId(8, objId);
    }
    
    /**
     * Call internally to remove the specified Resource objects from 
     * this portfolio.
     * 
     * @param objIds An array of ObjectId objects for the Resource objects
     *        to remove from this portfolio.
     * @exception BusinessObjectException for any business object errors
     */    
    protected void removeResources(ObjectId[] objIds)
    throws BusinessObjectException
    {
    	if (objIds == null) {
    		throw new IllegalArgumentException("ObjectId array parameter may not be null.");
    	}
	
    	// An empty array is passed through without error.
    	removeLinkedObjectIds(8, objIds);
    }

    /**
     * Call internally to determine whether or not this portfolio
     * contains the specified
     * Resource object.
     * 
     * @param rsrc The Resource object to search for.
     * @return true if this portfolio contains the specified Resource object; 
     *         false otherwise, also when the Resource's ObjectId is not loaded.
     * @exception BusinessObjectException for any business object error
     */
    protected boolean containsResource(Resource rsrc)
    		throws BusinessObjectException
    {
        if (rsrc == null) {
            throw new IllegalArgumentException("Resource parameter may not be null.");
        }

		// A resource whose ObjectId is not loaded is reported as not contained instead of raising
		// an error.
		try {
    		return containsResource(rsrc.getObjectId());
		} catch (FieldNotLoadedException fle) {
			return false;
		}
    }

    /**
     * Call internally to determine whether or not this portfolio
     * contains the specified Resource object.
     * 
     * @param objId The ObjectId for the desired Resource object 
     * @return <code>true</code> if this portfolio contains the
     *         specified Resource object; <code>false</code> otherwise,
     *         also when the resources field is not loaded.
     * @exception BusinessObjectException for any business object error
     */    
    protected boolean containsResource(ObjectId objId)
    		throws BusinessObjectException
    {
    	if (objId == null) {
    		throw new IllegalArgumentException("ObjectId parameter may not be null.");
    	}

    	// Returns false rather than failing when the link field has not been loaded, so false does
    	// not prove absence.
    	if ( !isFieldLoaded(8)) {
    		return false;
    	}
	
    	return containsLinkedObjectId(8, objId);
    }

    /**
     * Returns the ObjectId objects of all Resource objects associated with 
     * this portfolio. The Resource objects associated with this portfolio 
     * may be loaded using the loadResources method.
     *   
     * @return An array containing ObjectId objects with which the Resource
     *         objects associated with this portfolio have been loaded.
     * @exception BusinessObjectException for any business object errors
     */    
    protected ObjectId[] getResourceObjectIds()
    		throws BusinessObjectException
    {
        // Reflects only the links loaded or added locally on this object.
        return getLinkedObjectIds(8);
    }

    /**
     * Returns all of the Resource objects associated with this portfolio. 
     * A where clause may be specified to limit the number of Resource objects 
     * loaded; it is combined with the filter on this portfolio's ObjectId.
     * An order by clause may also be specified.
     * 
     * @param fields Some or all of the fields of the Resource BO to load;
     * null to load all fields.
     * @param sWhereClause The criteria clause to filter the list of loaded objects.
     * @param sOrderBy The order criteria by which the objects are returned.
     * @return An iterator of loaded Resource objects.
     * @exception com.pelsavia.ServerException for any server side errors
     * @exception NetworkException 
     *    for client/server communication errors.
     * @exception BusinessObjectException for any business object errors
     * @see com.pelsavia.integration.client.bo.object.Resource
     */  
    protected com.pelsavia.integration.client.bo.BOIterator<Resource>
    loadResources(String[] fields,
    		           String sWhereClause,
    		           String sOrderBy)
	throws ServerException, NetworkException,
	BusinessObjectException
    {
        // The caller's clause is trimmed for the emptiness test and wrapped in parentheses, so an
        // "or" in it cannot escape the PortfolioId filter; e.g. "(PortfolioId = 7) and (Name like
        // 'A%')".
        String sFilter = "PortfolioId = " + getObjectId().toString();
        if (sWhereClause != null && !sWhereClause.trim().equals("")) {
            sFilter = "(" + sFilter + ") and (" + sWhereClause + ")";
        }

        Set<String> hsAllFields = new HashSet<String>();
        String[] allFields = Resource.getAllFields();
        for (int i = 0; i < allFields.length; i++) {
            hsAllFields.add(allFields[i]);
        }

        // Uses the inherited queryIterator, not BusinessObjectSupport's, with the same argument
        // order as the other loaders.
        return queryIterator(
                session,
                ResourceDef.RESOURCE_DEF,
                Resource.getInternalDefaultLoadFields(),
                fields,
                sFilter,
                sOrderBy, 
                hsAllFields, 
                null, 
                null);
    }
}
