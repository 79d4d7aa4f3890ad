package com.pelsavia.integration.client.bo.loaders;

import com.pelsavia.ServerException;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.RolesDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.FieldNotLoadedException;
import com.pelsavia.integration.client.bo.object.Role;
import com.pelsavia.integration.network.NetworkException;

import java.util.HashSet;
import java.util.Set;

/**
 * Manages the roles linked to a portfolio through linked-object field 8, plus loading them by
 * PortfolioId.
 */
public class PortfolioRoles extends BusinessObject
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
    protected PortfolioRoles(Session session, BusinessObjectDef boDef)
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
    protected PortfolioRoles(Session session, BusinessObjectDef boDef,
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
    protected PortfolioRoles(Session session, BusinessObjectDef boDef,
                     PrmRowSet rowset, int iIndex)
                                           throws BusinessObjectException
    {
        super(session, boDef, rowset, iIndex);
    }

    /**
     * Deliberately empty override, so the inherited post-load behavior does not run here.
     */
    @Override
    protected void afterLoad() 
    throws BusinessObjectException
    {
    }

    /** 
     * Call internally to add the Role object to this portfolio roles list.
     * 
     * @param role The Role object to add to this portfolio roles list.
     * @exception BusinessObjectException for any business object errors
     */    
    protected void addRole(Role role)
    throws BusinessObjectException
    {
        if (role == null) {
            throw new IllegalArgumentException("Role parameter may not be null.");
        }

        // Reuses the null and empty checks of addRoles by wrapping the role in a one-element
        // array.
        addRoles(new Role[] {role});
    }

    /** 
     * Call internally to add the Role objects to this portfolio roles list.
     * 
     * @param roles An array of Role objects to add to this portfolio 
     * roles list.
     * @exception BusinessObjectException for any business object errors
     */
    protected void addRoles(Role[] roles)
    throws BusinessObjectException
    {
        if (roles == null) {
            throw new IllegalArgumentException("Role array parameter may not be null.");
        }

        // Empty Role arrays are rejected; the ObjectId overload below accepts an empty array.
        if (roles.length == 0) {
            throw new BusinessObjectException("At least one role must be specified.");
        }

        // Field 8 holds the role links; all add, remove and lookup methods here must use the same
        // index.
        addLinkedObjects(8, roles);
    }

    /** 
     * Call internally to add the specified Role object to 
     * this portfolio roles list.
     * 
     * @param objId The ObjectId for the Role object to add.
     * @exception BusinessObjectException for any business object errors
     */    
    protected void addRole(ObjectId objId)
    throws BusinessObjectException
    {
        if (objId == null) {
            throw new IllegalArgumentException("ObjectId parameter may not be null.");
        }

        addRoles(new ObjectId[] {objId});
    }

    /** 
     * Call internally to add the specified Role objects to
     * this portfolio roles list.
     * 
     * @param objIds An array of ObjectId objects for the Role objects
     *        to add to this portfolio roles list.
     * @exception BusinessObjectException for any business object errors
     */    
    protected void addRoles(ObjectId[] objIds)
    throws BusinessObjectException
    {
        if (objIds == null) {
            throw new IllegalArgumentException("ObjectId array parameter may not be null.");
        }

        // No empty-array check, unlike the Role[] overload.
        addLinkedObjectIds(8, objIds);
    }

    /** 
     * Call internally to remove the Role object
     * from this portfolio roles list.
     * 
     * @param role The Role object to remove from this portfolio roles list.
     * @exception BusinessObjectException for any business object error
     */    
    protected void removeRole(Role role)
    throws BusinessObjectException
    {
        if (role == null) {
            throw new IllegalArgumentException("Role parameter may not be null.");
        }

        // getObjectId can throw when the role's ObjectId is not loaded; this is not caught here.
        removeLinkedObjectId(8, role.getObjectId());
    }
    
    /** 
     * Call internally to remove the Role objects 
     * from this portfolio roles list.
     * 
     * @param roles An array of Role objects to remove from this 
     * portfolio roles list.
     * @exception BusinessObjectException for any business object errors
     */    
    protected void removeRoles(Role[] roles)
    throws BusinessObjectException
    {
        if (roles == null) {
            throw new IllegalArgumentException("Role array parameter may not be null.");
        }
    
        if (roles.length == 0) {
            throw new BusinessObjectException("At least one role must be specified.");
        }       
    
        // Empty arrays are rejected, matching addRoles(Role[]).
        removeLinkedObjects(8, roles);
    }

    /** 
     * Call internally to remove the specified Role object from 
     * this portfolio roles list.
     * 
     * @param objId The ObjectId for the Role object to remove.
     * @exception BusinessObjectException for any business object errors
     */    
    protected void removeRole(ObjectId objId)
    throws BusinessObjectException
    {
        if (objId == null) {
            throw new IllegalArgumentException("ObjectId parameter may not be null.");
        }
    
        removeLinkedObjectId(8, objId);
    }
    
    /** 
     * Call internally to remove the specified Role objects from 
     * this portfolio roles list.
     * 
     * @param objIds An array of ObjectId objects for the Role objects
     *        to remove from this portfolio roles list.
     * @exception BusinessObjectException for any business object errors
     */    
    protected void removeRoles(ObjectId[] objIds)
    throws BusinessObjectException
    {
        if (objIds == null) {
            throw new IllegalArgumentException("ObjectId array parameter may not be null.");
        }
    
        // An empty array is passed through without error.
        removeLinkedObjectIds(8, objIds);
    }

    /**
     * Call internally to determine whether or not this portfolio roles list
     * contains the specified
     * Role object.
     * 
     * @param role The Role object to search for.
     * @return true if this portfolio roles list contains the specified 
     * Role object; false otherwise, also when the Role's ObjectId is not loaded.
     * @exception BusinessObjectException for any business object error
     */
    protected boolean containsRole(Role role)
    throws BusinessObjectException
    {
        if (role == null) {
            throw new IllegalArgumentException("Role parameter may not be null.");
        }

        // A role without a loaded ObjectId is reported as not contained rather than raising an
        // error.
        try {
            return containsRole(role.getObjectId());
        } catch (FieldNotLoadedException fle) {
            return false;
        }
    }

    /** 
     * Call internally to determine whether or not this portfolio roles list
     * contains the specified Role object.
     * 
     * @param objId The ObjectId for the desired Role object 
     * @return <code>true</code> if this portfolio roles list contains the
     *         specified Role object; <code>false</code> otherwise,
     *         also when the roles field is not loaded.
     * @exception BusinessObjectException for any business object error
     */
    protected boolean containsRole(ObjectId objId)
    throws BusinessObjectException
    {
        if (objId == null) {
            throw new IllegalArgumentException("ObjectId parameter may not be null.");
        }

        // False when the link field is not loaded, so false does not prove the role is absent.
        if ( !isFieldLoaded(8)) {
            return false;
        }

        return containsLinkedObjectId(8, objId);
    }

    /**
     * Call internally to return the ObjectId objects of all Role objects 
     * associated with this portfolio roles list. The Role objects associated
     * with this portfolio roles list may be loaded using the {@link #loadRoles} method.
     *   
     * @return An array containing ObjectId objects with which the Role
     *         objects associated with this portfolio roles list have been loaded.
     * @exception BusinessObjectException for any business object errors
     */    
    protected ObjectId[] getRoleObjectIds()
    throws BusinessObjectException
    {
        // Reflects only the links loaded or added locally on this object.
        return getLinkedObjectIds(8);
    }

    /**
     * Returns all of the Role objects associated with this Portfolio object.
     * A where clause may be specified to limit the number of Role objects 
     * loaded; it is combined with the filter on this portfolio's ObjectId.
     * An order by clause may also be specified.
     * 
     * @param fields Some or all of the fields of the Role BO to load; null to load all fields.
     * @param sWhereClause The criteria clause to filter the list of loaded objects.
     * @param sOrderBy The order criteria by which the objects are returned.
     * @return An iterator of loaded Role objects.
     * @exception com.pelsavia.ServerException for any server side errors
     * @exception NetworkException 
     *    for client/server communication errors.
     * @exception BusinessObjectException for any business object errors
     * @see com.pelsavia.integration.client.bo.object.Role
     */  
    protected com.pelsavia.integration.client.bo.BOIterator<Role>loadRoles(String[] fields,
            String sWhereClause,
            String sOrderBy)
     throws ServerException, NetworkException,
    BusinessObjectException
    {
        // The caller's clause is parenthesised so an "or" cannot bypass the portfolio filter, e.g.
        // "(PortfolioId = 7) and (RoleName = 'X')"; a blank clause after trim is ignored.
        String sFilter = "PortfolioId = " + getObjectId().toString();
        if (sWhereClause != null && !sWhereClause.trim().equals("")) {
            sFilter = "(" + sFilter + ") and (" + sWhereClause + ")";
        }

        Set<String> hsAllFields = new HashSet<String>();
        String[] allFields = Role.getAllFields();
        for (int i = 0; i < allFields.length; i++) {
            hsAllFields.add(allFields[i]);
        }

        // Uses the inherited queryIterator with the same argument order as the other loaders.
        return queryIterator(
                session,
                RolesDef.ROLES_DEF,
                Role.getInternalDefaultLoadFields(),
                fields,
                sFilter,
                sOrderBy, 
                hsAllFields, 
                null, 
                null);
    }
}
