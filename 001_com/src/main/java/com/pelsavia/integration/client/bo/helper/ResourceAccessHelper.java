/*
 * Describes the link records between a user and a resource, each identified by the pair of
 * UserObjectId and ResourceObjectId, and routes the generic helper operations for them. The
 * constructor fills the inherited metadata tables: a getter array, a setter array and type-code
 * arrays, each reached through a name-to-index map. Most operations then delegate either to static
 * methods on ResourceAccess or to BOHelperBase with ResourceSecurityDef.RESOURCESECURITY_DEF.
 * Loads that take a parent dispatch on its type (none, User or Resource), and updates are always
 * rejected.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ResourceSecurityDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.BOHelperBase;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOHelperImpl;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.DetachedBOIterator;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.object.Resource;
import com.pelsavia.integration.client.bo.object.ResourceAccess;
import com.pelsavia.integration.client.bo.object.User;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * BOHelper for the ResourceAccess business object.
 */
public class ResourceAccessHelper extends BOHelperImpl<ResourceAccess> implements
    InternalBOHelper<ResourceAccess>
{
    /**
     * Package-private, so only classes in this package can create the helper. A getter or setter
     * on ResourceAccess that is renamed or removed makes construction fail with
     * BusinessObjectException instead of failing later at call time.
     */
    ResourceAccessHelper() throws BusinessObjectException
    {
        super( "ResourceAccess", false, false, false );
        //@DEFINITIONBEGIN
        updatable = false;
        global = false;
        // The key is made of the two fields added next, so neither object id alone identifies a
        // record.
        multiPartKey = true;
        keyFields.add( "UserObjectId" );
        keyFields.add( "ResourceObjectId" );
        pluralName = "ResourceAccess";
        defaultParentClassName = "Resource";
        loggingFieldName = "";
        wsdlGroup = "User";
        wsdlVersion = "V1";
        // The arrays have exactly 11 slots, matching the getter indexes 0 through 10 filled below.
        // Adding a field means raising these sizes, or the new slot assignment throws
        // ArrayIndexOutOfBoundsException.
        fieldIndexes = new HashMap<String, Integer>(11);
        getters = new Method[ 11 ];
        fieldTypes = new int[ 11 ];
        // Only three fields are writable, so the setter tables are sized 3 and indexed separately
        // from the getter tables.
        writableFieldIndexes = new HashMap<String, Integer>(3);
        setters = new Method[ 3 ];
        setterTypes = new int[ 3 ];
        // Maps each object-id field to the class name of the object it refers to.
        objectIdClassNames.put( "ResourceObjectId", "Resource" );
        objectIdClassNames.put( "UserObjectId", "User" );
        // Pairs each associated class name with the name of the method that loads it.
        addLoadAssociation( "Resource", "loadResource" );
        addLoadAssociation( "User", "loadUser" );
        fillDownFields = new String[] { "ResourceObjectId" };
        Class<ResourceAccess> soClass = ResourceAccess.class;
        try
        {
            // Each group of three lines must agree: the getter slot, the type code at the same
            // index, and the name mapped to that index. For example, "ResourceName" maps to 3,
            // getters[3] is getResourceName and fieldTypes[3] holds its code.
            getters[ 0 ] = soClass.getMethod( "getUserObjectId", ( Class[] )null );
            fieldTypes[ 0 ] = 10;
            fieldIndexes.put( "UserObjectId", 0 );
            getters[ 1 ] = soClass.getMethod( "getResourceObjectId", ( Class[] )null );
            fieldTypes[ 1 ] = 10;
            fieldIndexes.put( "ResourceObjectId", 1 );
            getters[ 2 ] = soClass.getMethod( "getResourceId", ( Class[] )null );
            fieldTypes[ 2 ] = 12;
            fieldIndexes.put( "ResourceId", 2 );
            getters[ 3 ] = soClass.getMethod( "getResourceName", ( Class[] )null );
            fieldTypes[ 3 ] = 12;
            fieldIndexes.put( "ResourceName", 3 );
            getters[ 4 ] = soClass.getMethod( "getUserName", ( Class[] )null );
            fieldTypes[ 4 ] = 12;
            fieldIndexes.put( "UserName", 4 );
            getters[ 5 ] = soClass.getMethod( "getCreateDate", ( Class[] )null );
            fieldTypes[ 5 ] = 4;
            fieldIndexes.put( "CreateDate", 5 );
            getters[ 6 ] = soClass.getMethod( "getSequenceNumber", ( Class[] )null );
            fieldTypes[ 6 ] = 9;
            fieldIndexes.put( "SequenceNumber", 6 );
            getters[ 7 ] = soClass.getMethod( "getLastUpdateDate", ( Class[] )null );
            fieldTypes[ 7 ] = 4;
            fieldIndexes.put( "LastUpdateDate", 7 );
            getters[ 8 ] = soClass.getMethod( "getCreateUser", ( Class[] )null );
            fieldTypes[ 8 ] = 12;
            fieldIndexes.put( "CreateUser", 8 );
            getters[ 9 ] = soClass.getMethod( "getLastUpdateUser", ( Class[] )null );
            fieldTypes[ 9 ] = 12;
            fieldIndexes.put( "LastUpdateUser", 9 );
            getters[ 10 ] = soClass.getMethod( "getObjectId", ( Class[] )null );
            fieldTypes[ 10 ] = 10;
            fieldIndexes.put( "ObjectId", 10 );
            // Setter indexes differ from getter indexes. SequenceNumber is getter 6 but setter 2,
            // so fieldIndexes and writableFieldIndexes cannot be used in place of each other. Each
            // setter type code equals the getter type code for the same field.
            setters[ 0 ] = soClass.getMethod( "setUserObjectId", objectIdClass );
            setterTypes[ 0 ] = 10;
            writableFieldIndexes.put( "UserObjectId", 0 );
            setters[ 1 ] = soClass.getMethod( "setResourceObjectId", objectIdClass );
            setterTypes[ 1 ] = 10;
            writableFieldIndexes.put( "ResourceObjectId", 1 );
            // The lookup uses the primitive int class, so the setter must take int, not Integer,
            // or getMethod fails.
            setters[ 2 ] = soClass.getMethod( "setSequenceNumber", intPrimitiveClass );
            setterTypes[ 2 ] = 9;
            writableFieldIndexes.put( "SequenceNumber", 2 );
        }
        catch (NoSuchMethodException e)
        {
            // Keeps the NoSuchMethodException as the cause so the missing accessor can be
            // identified.
            throw new BusinessObjectException("Unable to initialize ResourceAccessHelper object", e);
        }
        // Both key fields and SequenceNumber are marked non-nullable.
        nonNullableFields.add( "ResourceObjectId" );
        nonNullableFields.add( "SequenceNumber" );
        nonNullableFields.add( "UserObjectId" );
        //@DEFINITIONEND

        cacheVarCharLengths();
    }

    /** @see InternalBOHelper#getRequiredCreateFields() */
    public String[] getRequiredCreateFields()
    {
        // These field-list accessors only forward to the static lists on ResourceAccess, so the
        // lists are defined in one place.
        return ResourceAccess.getRequiredCreateFields();
    }

    /** @see InternalBOHelper#getAllFields() */
    public String[] getAllFields()
    {
        return ResourceAccess.getAllFields();
    }

    /** @see InternalBOHelper#getFilterableFields() */
    public String[] getFilterableFields()
    {
        return ResourceAccess.getFilterableFields();
    }

    /** @see InternalBOHelper#getWritableFields() */
    public String[] getWritableFields()
    {
        return ResourceAccess.getWritableFields();
    }

    /** @see InternalBOHelper#getInternalDefaultLoadFields() */
    public String[] getInternalDefaultLoadFields()
    {
        return ResourceAccess.getInternalDefaultLoadFields();
    }

    /** @see InternalBOHelper#getMinimumXMLExportFields() */
    public String[] getMinimumXMLExportFields()
    {
        return ResourceAccess.getMinimumXMLExportFields();
    }

    /** @see InternalBOHelper#getMainFields() */
    public String[] getMainFields()
    {
        // Returns the full field list, with no separate main-field list.
        return ResourceAccess.getAllFields();
    }

    @Override
    protected BusinessObjectDef getDef()
    {
        // The same definition is passed explicitly to every BOHelperBase query, create-by-id and
        // load call below.
        return ResourceSecurityDef.RESOURCESECURITY_DEF;
    }

    /** @see InternalBOHelper#newBusinessObject(Session) */
    public ResourceAccess newBusinessObject( Session session )
    {
        return new ResourceAccess(session);
    }

    /** @see InternalBOHelper#newBusinessObject(Session, ObjectId) */
    public ResourceAccess newBusinessObject( Session session, ObjectId objId )
        throws BusinessObjectException
    {
        return new ResourceAccess(session, objId);
    }

    /**
     * Returns null when the row set is null or empty. The row index is not checked against the
     * size here, and any failure, including one from the constructor, is rethrown as
     * BusinessObjectException with the original message and cause.
     */
    protected ResourceAccess loadBusinessObjectFromRow( Session session, PrmRowSet currentRS, int i )
        throws BusinessObjectException
    {
        try
        {
            if (currentRS == null || currentRS.size() == 0)
                return null;
            return new ResourceAccess(session, currentRS, i);
        }
        catch (Exception e)
        {
            throw new BusinessObjectException(e.getMessage(), e);
        }
    }

    /** @see InternalBOHelper#createBusinessObjectArray(int) */
    public ResourceAccess[] createBusinessObjectArray( int size )
    {
        return new ResourceAccess[size];
    }

    /** @see InternalBOHelper#load(Session, String[], String, String, PRequestOptions, RemoteTXId) */
    public BOIterator<ResourceAccess> load(
        Session session,
        String[] fields,
        String sWhereClause,
        String sOrderBy,
        PRequestOptions opt,
        RemoteTXId txId )
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Alongside the caller's fields, where clause and order, this passes the type's default
        // load fields and full field set, with the request options and transaction id.
        return BOHelperBase.queryObjectsWhere(
            session,
            ResourceSecurityDef.RESOURCESECURITY_DEF,
            fields,
            ResourceAccess.getInternalDefaultLoadFields(),
            ResourceAccess.getInternalAllFieldsSet(),
            sWhereClause,
            sOrderBy,
            opt,
            txId );
    }

    /** @see InternalBOHelper#load(Session, String[], ObjectId[], PRequestOptions, RemoteTXId) */
    public BOIterator<ResourceAccess> load( Session session, String[] fields, ObjectId[] objIds,
                                          PRequestOptions opt, RemoteTXId txId )
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Loads by object id, with the same default-field and full-field-set arguments as the
        // where-clause load.
        return BOHelperBase.loadObjectsById(session, ResourceSecurityDef.RESOURCESECURITY_DEF, fields,
                                              ResourceAccess.getInternalDefaultLoadFields(),
                                              ResourceAccess.getInternalAllFieldsSet(), objIds,
                                              opt, txId);
    }

    /** @see InternalBOHelper#create(Session, List) */
    public ObjectId[] create( Session session, List alObjects )
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The list is copied into a typed array first. An element that is not a ResourceAccess
        // makes toArray throw ArrayStoreException before anything is sent.
        return ResourceAccess.create(session, (ResourceAccess[])alObjects.toArray(
                                      new ResourceAccess[alObjects.size()]));
    }

    @Override
    protected ObjectId[] createObjects(
            Session session,
            List alObjects,
            PRequestOptions opt,
            RemoteTXId txId )
            throws ServerException, NetworkException, BusinessObjectException
    {
        // The option- and transaction-aware create passes the required-create field names, so the
        // base can check them against each object.
        return BOHelperBase.createWithRequiredFields(
                session,
                getRequiredCreateFields(),
                (ResourceAccess[])alObjects.toArray(
                        new ResourceAccess[alObjects.size()]),
                opt,
                txId );
    }

    /** @see InternalBOHelper#load(Session, BusinessObject, String[], String, String) */
    public BOIterator<ResourceAccess> load( Session session, BusinessObject bo, String fields[], String strWhereClause,
                                      String strOrderBy )
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Dispatches on the parent: null loads every record through the session's enterprise load
        // manager. A User parent passes only the field list, dropping the where clause and order,
        // and its result is wrapped in a DetachedBOIterator. A Resource parent passes all three
        // arguments. Any other parent type is rejected.
        if (bo == null)
            return session.getEnterpriseLoadManager().loadResourceAccess(fields, strWhereClause, strOrderBy);
        else if( bo instanceof User )
            return new DetachedBOIterator<ResourceAccess>(((User)bo).loadResourceAccess(fields));
        else if( bo instanceof Resource )
            return ((Resource)bo).loadResourceAccess(fields, strWhereClause, strOrderBy);
        else
            throw new BusinessObjectException("Invalid parent for this type of business object.");
    }

    /** @see InternalBOHelper#load(Session, BusinessObject, String[], String, String, PRequestOptions, RemoteTXId) */
    public BOIterator<ResourceAccess> load( Session session, BusinessObject bo, String fields[], String sWhereClause,
                                          String sOrderBy, PRequestOptions opt, RemoteTXId txId )
        throws ServerException, NetworkException, BusinessObjectException
    {
        // A null parent behaves like the where-clause load above, with options and transaction id.
        if (bo == null)
        {
            return BOHelperBase.queryObjectsWhere(session, ResourceSecurityDef.RESOURCESECURITY_DEF, fields,
                                                    ResourceAccess.getInternalDefaultLoadFields(),
                                                    ResourceAccess.getInternalAllFieldsSet(), sWhereClause,
                                                    sOrderBy, opt, txId);
        }
        if (bo instanceof User)
        {
            // For a User parent, the parent's ObjectId field is paired with this type's
            // UserObjectId field, narrowing the query to that user's records.
            return BOHelperBase.queryObjects(bo, ResourceSecurityDef.RESOURCESECURITY_DEF, ResourceAccess.getInternalDefaultLoadFields(), fields,
                                               sWhereClause, sOrderBy, new String[] { "ObjectId" }, new String[] { "UserObjectId" },
                                               ResourceAccess.getInternalAllFieldsSet(), opt, txId);
        }
        if (bo instanceof Resource)
        {
            // The same pairing is used for a Resource parent, but against ResourceObjectId.
            return BOHelperBase.queryObjects(bo, ResourceSecurityDef.RESOURCESECURITY_DEF, ResourceAccess.getInternalDefaultLoadFields(), fields,
                                               sWhereClause, sOrderBy, new String[] { "ObjectId" }, new String[] { "ResourceObjectId" },
                                               ResourceAccess.getInternalAllFieldsSet(), opt, txId);
        }
        // Reached only when the parent is neither null, a User nor a Resource.
        throw new BusinessObjectException("Invalid parent for this type of business object.");
    }

    /** @see InternalBOHelper#load(Session, String[], ObjectId[]) */
    public BOIterator<ResourceAccess> load(Session session, String[] fields, ObjectId[] objIds)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Both id-based loads without options forward to the static ResourceAccess loaders.
        return ResourceAccess.load(session, fields, objIds);
    }

    /** @see InternalBOHelper#load(Session, String[], ObjectId) */
    public ResourceAccess load(Session session, String[] fields, ObjectId objId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        return ResourceAccess.load(session, fields, objId);
    }

    /** @see InternalBOHelper#update(Session, List) */
    public void update(Session session, List alObjects)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Always throws, consistent with updatable being false in the constructor.
        throw new BusinessObjectException("ResourceAccess objects may not be updated.");
    }

    @Override
    protected void updateObjects(Session session, List alObjects, PRequestOptions opt,
                                RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The option- and transaction-aware update path rejects updates the same way, so neither
        // entry point can change a record.
        throw new BusinessObjectException("ResourceAccess objects may not be updated.");
    }

    /** @see InternalBOHelper#delete(Session, List) */
    public void delete(Session session, List alObjects)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Copies the list into a typed array and delegates to the static delete. A
        // non-ResourceAccess element throws ArrayStoreException.
        ResourceAccess.delete(session, (ResourceAccess[])alObjects.toArray(new ResourceAccess[alObjects.size()]));
    }

    /** @see InternalBOHelper#delete(Session, List, ObjectId) */
    public void delete(Session session, List alObjects, ObjectId replacementParent)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Always throws, whatever replacement parent is given.
        throw new BusinessObjectException("ResourceAccess objects may not be deleted with a replacement parent.");
    }

    @Override
    protected void deleteObjects( Session session, List alObjects, PRequestOptions opt,
                                RemoteTXId txId )
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The option- and transaction-aware delete reuses the replacement-aware base routine,
        // always with a null replacement parent.
        BOHelperBase.deleteObjectsWithReplacement(session, (ResourceAccess[])alObjects.toArray(new ResourceAccess[alObjects.size()]),
                                                    null, opt, txId);
    }

	/**
	 * @see com.pelsavia.integration.client.bo.BOHelperImpl#newBusinessObjectFromRowSet(com.pelsavia.integration.client.Session,
	 *      com.pelsavia.infr.db.PrmRowSet, int)
	 */
	@Override
	protected BusinessObject newBusinessObjectFromRowSet(Session session,
		PrmRowSet rs, int row) throws BusinessObjectException
	{
		// The base-class row hook forwards here, so it shares the null result for a null or empty
		// row set.
		return loadBusinessObjectFromRow(session, rs, row);
	}
}
