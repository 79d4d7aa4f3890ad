package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ResourceDef;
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
import com.pelsavia.integration.client.bo.enm.EnumType;
import com.pelsavia.integration.client.bo.enm.IntegratedObjectType;
import com.pelsavia.integration.client.bo.enm.ResourceType;
import com.pelsavia.integration.client.bo.object.Calendar;
import com.pelsavia.integration.client.bo.object.Currency;
import com.pelsavia.integration.client.bo.object.Document;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.client.bo.object.ProjectIssue;
import com.pelsavia.integration.client.bo.object.ProjectResource;
import com.pelsavia.integration.client.bo.object.ProjectResourceQuantity;
import com.pelsavia.integration.client.bo.object.Resource;
import com.pelsavia.integration.client.bo.object.ResourceAccess;
import com.pelsavia.integration.client.bo.object.ResourceAssignment;
import com.pelsavia.integration.client.bo.object.ResourceCode;
import com.pelsavia.integration.client.bo.object.ResourceCodeAssignment;
import com.pelsavia.integration.client.bo.object.ResourceHour;
import com.pelsavia.integration.client.bo.object.ResourceRate;
import com.pelsavia.integration.client.bo.object.ResourceRole;
import com.pelsavia.integration.client.bo.object.ResourceTeam;
import com.pelsavia.integration.client.bo.object.Risk;
import com.pelsavia.integration.client.bo.object.Timesheet;
import com.pelsavia.integration.client.bo.object.UnitOfMeasure;
import com.pelsavia.integration.client.bo.object.User;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * Helper for the Resource business object type.
 */
public class ResourceHelper 
    extends BOHelperImpl
    implements InternalBOHelper<Resource>
{
    /**
     * Returns the list of fields that are required in addition to parent's
     * object id, when creating a new instance of the Resource business object type.
     * <p>
     * 
     * @return the fields that must always be provided when
     *          creating a new instance of the Resource business object type,
     *          in addition to parent's object id.
     */
    @Override
    public String[] getRequiredCreateFields()
    {
        // Every field list in this helper is read from Resource itself, so the helper and the
        // business object report the same names.
        return Resource.getRequiredCreateFields();
    }     

    /**
     * Returns an array of all fields that are valid when creating or updating a
     * Resource business object type.
     * <p>
     * @return a list of all fields valid for a Resource business object type.
     */
    @Override
    public String[] getAllFields()
    {
        return Resource.getAllFields();
    }
    
    /**
     * Returns an array of all fields that may be used to filter loaded data
     * of the Resource business object type.
     * <p>
     * @return a list of all fields valid for a Resource business object type.
     */
    @Override
    public String[] getFilterableFields()
    {
        return Resource.getFilterableFields();
    }

    /**
     * Returns an array of all fields that can be updated on a
     * Resource business object type.
     * <p>
     * @return a list of all fields that can be updated for a Resource business
     *          object type
     * 
     * @see com.pelsavia.integration.client.bo.object.Resource#update
     *      (Session, Resource[])
     */
    @Override
    public String[] getWritableFields()
    {
        return Resource.getWritableFields();
    }

    /**
     * Returns an array of fields that are default loaded from db
     */
    @Override
    public String[] getInternalDefaultLoadFields()
    {
        // This list is also passed as the default load fields on every load path below.
        return Resource.getInternalDefaultLoadFields();
    }

    /**
     * Returns an array of mimimum fields that needs to be present in the
     * Resource object's XML representation.
     * <p>
     * @return a list of minimum fields that needs to be present in the
     *          XML representation of a Resource object.
     */
    @Override
    public String[] getMinimumXMLExportFields()
    {
        return Resource.getMinimumXMLExportFields();
    }
    
    /**
     * Returns an array of the main fields of a
     * Resource business object type.
     * <p>
     * @return the main fields of a Resource object.
     */
    @Override
    public String[] getMainFields()
    {
        return Resource.getMainFields();
    }

    /**
     * Returns the object for this business object (in non-static methods)
     * @return the object for this business object
     */
    @Override
    protected BusinessObjectDef getBusinessObjectDef()
    {
        // This definition is the same one passed explicitly to every BOHelperBase call in this
        // class.
        return ResourceDef.RESOURCE_DEF;
    }
    
    /**
     * Constructs a new business object of type Resource with the 
     * session reference.
     * @param session  the session object
     * @return a Resource
     */
    @Override
    public Resource newBusinessObject(Session session)
    {
        return new Resource(session); 
    }

    /**
     * Constructs a new business object of type Resource object 
     * with the given session reference and the object ID.
     * @param session   the session object
     * @param objectId  the object ID
     * @return Resource
     * @throws BusinessObjectException if either the session or 
     *         object id is <code>null</code>
     */
    @Override
    public Resource newBusinessObject(Session session, ObjectId objectId)
    throws BusinessObjectException
    {
        return new Resource(session, objectId); 
    }

    /**
     * Creates a new business object of type Resource from the current position
     * in the rowset
     * @param  session  the session
     * @param  rowSet   PrmRowSet
     * @param  iIndex   int iOffset
     * @return Resource, or <code>null</code> if the rowset is null or empty
     */
    protected Resource createFromRowSet(Session session, PrmRowSet rowSet, int iIndex)
    throws BusinessObjectException
    {
        // A null rowset or one with zero records returns null instead of throwing. iIndex is not
        // checked here and goes straight to the Resource constructor.
        if((rowSet == null) || (rowSet.getRecordCount() == 0))
            return null;

        return new Resource(session, rowSet, iIndex); 
    }

    /**
     * Constructs an array of Resource with the the given
     * size.
     * @param iSize  the given size
     * @return Resource[]
     */
    @Override
    public Resource[] createBusinessObjectArray(int iSize)
    {
        // The new array has length iSize and every element is null. A negative size throws
        // NegativeArraySizeException.
        return new Resource[iSize]; 
    }

    /**
     * Specifies a list of objects that the given session 
     * should associate with.  Upon calling this method, the data is 
     * loaded from the database, and a list of Resource 
     * business objects is returned.
     * 
     * @param session       the session
     * @param fields        the list of fields to load
     * @param sWhereClause  the filter out criteria
     * @param sOrderBy      the sort by criteria
     * @param options       the request options 
     * @param txId          the transaction ID
     * 
     * @return BOIterator<Resource>
     * @throws ServerException if there is an error on the server
     * @throws NetworkException if a network communication problem occurs
     * @throws BusinessObjectException if there is an error
     */
    @Override
    public BOIterator<Resource> load(Session session, 
                               String[] fields, 
                               String sWhereClause, 
                               String sOrderBy,
                               PRequestOptions options,
                               RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // Resource's default-load fields and full field set are sent alongside the caller's
        // fields. Every load path in this class that calls BOHelperBase passes the same pair.
        return BOHelperBase.loadByWhereClause(
                session, 
                ResourceDef.RESOURCE_DEF, 
                fields, 
                Resource.getInternalDefaultLoadFields(), 
                Resource.getInternalAllFieldsSet(),
                sWhereClause, 
                sOrderBy, 
                options, 
                txId);
    }

    /**
     * This method is used to load business objects of type specified.
     * 
     * @param session   the session.
     * @param fields    the list of fields to load
     * @param objIds    the array of object ids of the business object to load
     * @param options   the request options 
     * @param txId      the transaction ID
     * 
     * @return BOIterator<Resource>
     * @throws ServerException if there is an error on the server
     * @throws NetworkException if a network communication problem occurs
     * @throws BusinessObjectException if there is an error
     */
    @Override
    public BOIterator<Resource> load(
        Session session,
        String[] fields, 
        ObjectId[] objIds,
        PRequestOptions options,
        RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The ids are loaded with the same definition, default fields and full field set as the
        // where-clause load.
        return BOHelperBase.loadByObjectIds(
                session, 
                ResourceDef.RESOURCE_DEF, 
                fields, 
                Resource.getInternalDefaultLoadFields(), 
                Resource.getInternalAllFieldsSet(),
                objIds, 
                options, 
                txId);
    }

    /**
     * This method is used to create business objects of type Resource.
     * 
     * @param session    the session
     * @param alObjects  is a list of Resource objects to be created
     * 
     * @return a list of newly created object Ids
     * @throws ServerException if there is an error on the server
     * @throws NetworkException if a network communication problem occurs
     * @throws BusinessObjectException if there is an error
     */
    @Override
    public ObjectId[] create(Session session,
                             List alObjects)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // The list is raw, and toArray into a Resource[] throws ArrayStoreException if any element
        // is not a Resource. In that case nothing is passed on. An empty list becomes a
        // zero-length array.
        return Resource.create(session, 
            (Resource[])alObjects.toArray(new Resource[alObjects.size()]));
    }
    
    /**
     * This method is used to create business objects of type Resource.
     * 
     * @param session    the session
     * @param alObjects  is a list of Resource objects to be created
     * @param opt        the request options 
     * @param txId       the transaction ID
     * 
     * @return a list of newly created object Ids
     * @throws ServerException if there is an error on the server
     * @throws NetworkException if a network communication problem occurs
     * @throws BusinessObjectException if there is an error
     */
    @Override
    protected ObjectId[] createWithOptions(
                Session session,
                List alObjects,
                PRequestOptions opt,
                RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // Unlike create(Session, List), this path passes the required-create fields explicitly,
        // taken from getRequiredCreateFields. The same ArrayStoreException rule applies to
        // non-Resource elements.
        return BOHelperBase.createObjects(
                session,
                getRequiredCreateFields(),
                (Resource[])alObjects.toArray(new Resource[alObjects.size()]),
                opt,
                txId);
    }

    /**
     * Specifies a parent object to load objects of the type specified.
     * Upon calling this method, the data is loaded from the database, and 
     * a list of Resource business objects is returned.
     * 
     * @param session       the session
     * @param boParent      the parent to navigate from
     * @param fields        the list of fields to load
     * @param sWhereClause  the filter out criteria
     * @param sOrderBy      the sort by criteria
     * 
     * @return BOIterator<Resource>
     * @throws ServerException if there is an error on the server
     * @throws NetworkException if a network communication problem occurs
     * @throws BusinessObjectException if there is an error
     */
    @Override
    public BOIterator<Resource> load(Session session, 
                               BusinessObject boParent, 
                               String[] fields, 
                               String sWhereClause,
                               String sOrderBy)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // A null parent loads Resources across the enterprise through the session's load manager,
        // applying the caller's filter and order. For other parents, the instanceof tests run in
        // the order written and the first match wins.
        if(boParent == null)
            return session.getEnterpriseLoadManager().
                   loadResources(fields, sWhereClause, sOrderBy); 

        // For each of the parent types that we have, check if the type matches
        // and if so, call the load
        if(boParent instanceof ResourceAccess)
           return new DetachedBOIterator(
                   ((ResourceAccess)boParent).loadResource(fields));

        // ResourceCode owns many Resources, so the filter and order are passed through. The same
        // holds for UnitOfMeasure, Calendar, ResourceTeam and Currency.
        if(boParent instanceof ResourceCode)
           return ((ResourceCode)boParent).
                      loadResources(fields, sWhereClause, sOrderBy);

        // User and the other parents that call loadResource return at most one Resource, wrapped
        // in a DetachedBOIterator. On those branches sWhereClause and sOrderBy are not used.
        if(boParent instanceof User)
           return new DetachedBOIterator(
                   ((User)boParent).loadResource(fields));

        if(boParent instanceof UnitOfMeasure)
           return ((UnitOfMeasure)boParent).
                      loadResources(fields, sWhereClause, sOrderBy);

        if(boParent instanceof ResourceRole)
           return new DetachedBOIterator(
                   ((ResourceRole)boParent).loadResource(fields));

        if(boParent instanceof Calendar)
           return ((Calendar)boParent).
                      loadResources(fields, sWhereClause, sOrderBy);

        if(boParent instanceof Timesheet)
           return new DetachedBOIterator(
                   ((Timesheet)boParent).loadResource(fields));

        if(boParent instanceof Risk)
           return new DetachedBOIterator(
                   ((Risk)boParent).loadResource(fields));

        if(boParent instanceof ResourceTeam)
           return ((ResourceTeam)boParent).
                      loadResources(fields, sWhereClause, sOrderBy);

        if(boParent instanceof Document)
           return new DetachedBOIterator(
                   ((Document)boParent).loadResource(fields));

        if(boParent instanceof ResourceCodeAssignment)
           return new DetachedBOIterator(
                   ((ResourceCodeAssignment)boParent).loadResource(fields));

        if(boParent instanceof ResourceHour)
           return new DetachedBOIterator(
                   ((ResourceHour)boParent).loadResource(fields));

        if(boParent instanceof ResourceRate)
           return new DetachedBOIterator(
                   ((ResourceRate)boParent).loadResource(fields));

        // Project is the only parent that goes through loadAllResources rather than loadResources.
        if(boParent instanceof Project)
           return ((Project)boParent).
                      loadAllResources(fields, sWhereClause, sOrderBy);

        if(boParent instanceof ResourceAssignment)
           return new DetachedBOIterator(
                   ((ResourceAssignment)boParent).loadResource(fields));

        if(boParent instanceof ProjectIssue)
           return new DetachedBOIterator(
                   ((ProjectIssue)boParent).loadResource(fields));

        if(boParent instanceof Currency)
           return ((Currency)boParent).
                      loadResources(fields, sWhereClause, sOrderBy);

        if(boParent instanceof ProjectResourceQuantity)
           return new DetachedBOIterator(
                   ((ProjectResourceQuantity)boParent).loadResource(fields));

        if(boParent instanceof ProjectResource)
           return new DetachedBOIterator(
                   ((ProjectResource)boParent).loadResource(fields));

         // Any parent type not listed above throws. There is no fallback to the enterprise-wide
         // load.
         throw new BusinessObjectException(
                 "Invalid parent for this type of business object.");
    }

    /**
     * Specifies a parent object to load objects of the type specified.
     * Upon calling this method, the data is loaded from the database, and 
     * a list of Resource business objects is returned.
     * 
     * @param session       the session
     * @param boParent      the parent to navigate from
     * @param fields        the list of fields to load
     * @param sWhereClause  the filter out criteria
     * @param sOrderBy      the sort by criteria
     * @param options       the request options 
     * @param txId          the transaction ID
     * 
     * @return BOIterator<Resource>
     * @throws ServerException if there is an error on the server
     * @throws NetworkException if a network communication problem occurs
     * @throws BusinessObjectException if there is an error
     */
    @Override
    public BOIterator<Resource> load(Session session, 
                               BusinessObject boParent, 
                               String[] fields, 
                               String sWhereClause,
                               String sOrderBy,
                               PRequestOptions options,
                               RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // A null parent takes the same where-clause path as load(Session, String[], String,
        // String, PRequestOptions, RemoteTXId).
        if (boParent == null)
            return BOHelperBase.loadByWhereClause(
                    session, 
                    ResourceDef.RESOURCE_DEF, 
                    fields, 
                    Resource.getInternalDefaultLoadFields(), 
                    Resource.getInternalAllFieldsSet(),
                    sWhereClause, 
                    sOrderBy, 
                    options, 
                    txId);
        
        // In each key pair, the first array names a field on the parent and the second names the
        // Resource field it must equal. Here a ResourceAccess's ResourceObjectId selects the
        // Resource with that ObjectId, which is the key field. The same pattern is used for
        // ResourceRole, Timesheet, Risk, Document, ResourceCodeAssignment, ResourceHour,
        // ResourceRate, ResourceAssignment, ProjectIssue, ProjectResourceQuantity and
        // ProjectResource.
        if(boParent instanceof ResourceAccess) 
            return BOHelperBase.loadFromParent(
                    boParent, 
                    ResourceDef.RESOURCE_DEF, 
                    Resource.getInternalDefaultLoadFields(), 
                    fields, 
                    sWhereClause, 
                    sOrderBy,
                    new String[]{"ResourceObjectId"},
                    new String[]{"ObjectId"},
                    Resource.getInternalAllFieldsSet(),
                    options, 
                    txId);
        // Both key-pair arrays are null for ResourceCode. The same holds for ResourceTeam and
        // Project, so for these three parents no field pair is given to loadFromParent.
        if(boParent instanceof ResourceCode) 
            return BOHelperBase.loadFromParent(
                    boParent, 
                    ResourceDef.RESOURCE_DEF, 
                    Resource.getInternalDefaultLoadFields(), 
                    fields, 
                    sWhereClause, 
                    sOrderBy,
                    null,
                    null,
                    Resource.getInternalAllFieldsSet(),
                    options, 
                    txId);
        // The direction is reversed for User. The parent's ObjectId is matched against
        // Resource.UserObjectId, so the filter and order apply to the Resources that reference
        // this user.
        if(boParent instanceof User) 
            return BOHelperBase.loadFromParent(
                    boParent, 
                    ResourceDef.RESOURCE_DEF, 
                    Resource.getInternalDefaultLoadFields(), 
                    fields, 
                    sWhereClause, 
                    sOrderBy,
                    new String[]{"ObjectId"},
                    new String[]{"UserObjectId"},
                    Resource.getInternalAllFieldsSet(),
                    options, 
                    txId);
        // This is the reversed pattern, matching the unit of measure's ObjectId against
        // Resource.UnitOfMeasureObjectId.
        if(boParent instanceof UnitOfMeasure) 
            return BOHelperBase.loadFromParent(
                    boParent, 
                    ResourceDef.RESOURCE_DEF, 
                    Resource.getInternalDefaultLoadFields(), 
                    fields, 
                    sWhereClause, 
                    sOrderBy,
                    new String[]{"ObjectId"},
                    new String[]{"UnitOfMeasureObjectId"},
                    Resource.getInternalAllFieldsSet(),
                    options, 
                    txId);
        if(boParent instanceof ResourceRole) 
            return BOHelperBase.loadFromParent(
                    boParent, 
                    ResourceDef.RESOURCE_DEF, 
                    Resource.getInternalDefaultLoadFields(), 
                    fields, 
                    sWhereClause, 
                    sOrderBy,
                    new String[]{"ResourceObjectId"},
                    new String[]{"ObjectId"},
                    Resource.getInternalAllFieldsSet(),
                    options, 
                    txId);
        // This is the reversed pattern, matching the calendar's ObjectId against
        // Resource.CalendarObjectId.
        if(boParent instanceof Calendar) 
            return BOHelperBase.loadFromParent(
                    boParent, 
                    ResourceDef.RESOURCE_DEF, 
                    Resource.getInternalDefaultLoadFields(), 
                    fields, 
                    sWhereClause, 
                    sOrderBy,
                    new String[]{"ObjectId"},
                    new String[]{"CalendarObjectId"},
                    Resource.getInternalAllFieldsSet(),
                    options, 
                    txId);
        if(boParent instanceof Timesheet) 
            return BOHelperBase.loadFromParent(
                    boParent, 
                    ResourceDef.RESOURCE_DEF, 
                    Resource.getInternalDefaultLoadFields(), 
                    fields, 
                    sWhereClause, 
                    sOrderBy,
                    new String[]{"ResourceObjectId"},
                    new String[]{"ObjectId"},
                    Resource.getInternalAllFieldsSet(),
                    options, 
                    txId);
        if(boParent instanceof Risk) 
            return BOHelperBase.loadFromParent(
                    boParent, 
                    ResourceDef.RESOURCE_DEF, 
                    Resource.getInternalDefaultLoadFields(), 
                    fields, 
                    sWhereClause, 
                    sOrderBy,
                    new String[]{"ResourceObjectId"},
                    new String[]{"ObjectId"},
                    Resource.getInternalAllFieldsSet(),
                    options, 
                    txId);
        if(boParent instanceof ResourceTeam) 
            return BOHelperBase.loadFromParent(
                    boParent, 
                    ResourceDef.RESOURCE_DEF, 
                    Resource.getInternalDefaultLoadFields(), 
                    fields, 
                    sWhereClause, 
                    sOrderBy,
                    null,
                    null,
                    Resource.getInternalAllFieldsSet(),
                    options, 
                    txId);
        if(boParent instanceof Document) 
            return BOHelperBase.loadFromParent(
                    boParent, 
                    ResourceDef.RESOURCE_DEF, 
                    Resource.getInternalDefaultLoadFields(), 
                    fields, 
                    sWhereClause, 
                    sOrderBy,
                    new String[]{"ResourceObjectId"},
                    new String[]{"ObjectId"},
                    Resource.getInternalAllFieldsSet(),
                    options, 
                    txId);
        if(boParent instanceof ResourceCodeAssignment) 
            return BOHelperBase.loadFromParent(
                    boParent, 
                    ResourceDef.RESOURCE_DEF, 
                    Resource.getInternalDefaultLoadFields(), 
                    fields, 
                    sWhereClause, 
                    sOrderBy,
                    new String[]{"ResourceObjectId"},
                    new String[]{"ObjectId"},
                    Resource.getInternalAllFieldsSet(),
                    options, 
                    txId);
        if(boParent instanceof ResourceHour) 
            return BOHelperBase.loadFromParent(
                    boParent, 
                    ResourceDef.RESOURCE_DEF, 
                    Resource.getInternalDefaultLoadFields(), 
                    fields, 
                    sWhereClause, 
                    sOrderBy,
                    new String[]{"ResourceObjectId"},
                    new String[]{"ObjectId"},
                    Resource.getInternalAllFieldsSet(),
                    options, 
                    txId);
        if(boParent instanceof ResourceRate) 
            return BOHelperBase.loadFromParent(
                    boParent, 
                    ResourceDef.RESOURCE_DEF, 
                    Resource.getInternalDefaultLoadFields(), 
                    fields, 
                    sWhereClause, 
                    sOrderBy,
                    new String[]{"ResourceObjectId"},
                    new String[]{"ObjectId"},
                    Resource.getInternalAllFieldsSet(),
                    options, 
                    txId);
        if(boParent instanceof Project) 
            return BOHelperBase.loadFromParent(
                    boParent, 
                    ResourceDef.RESOURCE_DEF, 
                    Resource.getInternalDefaultLoadFields(), 
                    fields, 
                    sWhereClause, 
                    sOrderBy,
                    null,
                    null,
                    Resource.getInternalAllFieldsSet(),
                    options, 
                    txId);
        if(boParent instanceof ResourceAssignment) 
            return BOHelperBase.loadFromParent(
                    boParent, 
                    ResourceDef.RESOURCE_DEF, 
                    Resource.getInternalDefaultLoadFields(), 
                    fields, 
                    sWhereClause, 
                    sOrderBy,
                    new String[]{"ResourceObjectId"},
                    new String[]{"ObjectId"},
                    Resource.getInternalAllFieldsSet(),
                    options, 
                    txId);
        if(boParent instanceof ProjectIssue) 
            return BOHelperBase.loadFromParent(
                    boParent, 
                    ResourceDef.RESOURCE_DEF, 
                    Resource.getInternalDefaultLoadFields(), 
                    fields, 
                    sWhereClause, 
                    sOrderBy,
                    new String[]{"ResourceObjectId"},
                    new String[]{"ObjectId"},
                    Resource.getInternalAllFieldsSet(),
                    options, 
                    txId);
        // This is the reversed pattern, matching the currency's ObjectId against
        // Resource.CurrencyObjectId.
        if(boParent instanceof Currency) 
            return BOHelperBase.loadFromParent(
                    boParent, 
                    ResourceDef.RESOURCE_DEF, 
                    Resource.getInternalDefaultLoadFields(), 
                    fields, 
                    sWhereClause, 
                    sOrderBy,
                    new String[]{"ObjectId"},
                    new String[]{"CurrencyObjectId"},
                    Resource.getInternalAllFieldsSet(),
                    options, 
                    txId);
        if(boParent instanceof ProjectResourceQuantity) 
            return BOHelperBase.loadFromParent(
                    boParent, 
                    ResourceDef.RESOURCE_DEF, 
                    Resource.getInternalDefaultLoadFields(), 
                    fields, 
                    sWhereClause, 
                    sOrderBy,
                    new String[]{"ResourceObjectId"},
                    new String[]{"ObjectId"},
                    Resource.getInternalAllFieldsSet(),
                    options, 
                    txId);
        if(boParent instanceof ProjectResource) 
            return BOHelperBase.loadFromParent(
                    boParent, 
                    ResourceDef.RESOURCE_DEF, 
                    Resource.getInternalDefaultLoadFields(), 
                    fields, 
                    sWhereClause, 
                    sOrderBy,
                    new String[]{"ResourceObjectId"},
                    new String[]{"ObjectId"},
                    Resource.getInternalAllFieldsSet(),
                    options, 
                    txId);

        // Any parent type not listed above throws here as well, rather than falling back to the
        // parentless where-clause load.
        throw new BusinessObjectException(
                "Invalid parent for this type of business object.");
    }

    /**
     * This method is used to load business objects of type Resource.
     * 
     * @param session  the session
     * @param fields   the list of fields to load
     * @param objIds   the array of object ids of the business object to load
     * 
     * @return BOIterator<Resource>
     * @throws ServerException if there is an error on the server
     * @throws NetworkException if a network communication problem occurs
     * @throws BusinessObjectException if there is an error
     */
    @Override
    public BOIterator<Resource> load(Session session,
                               String[] fields, 
                               ObjectId[] objIds)
    throws ServerException, NetworkException, BusinessObjectException
                         
    {
        // This delegates to Resource.load, which takes no request options or transaction ID.
        return Resource.load(session, fields, objIds);
    }

    /**
     * This method is used to load business object of type Resource.
     * 
     * @param session  <code>Session</code> object
     * @param fields   list of fields to load
     * @param objId    is the <code>ObjectId</code> of the business
     *           object to load
     * 
     * @return Resource 
     * @throws ServerException if there is an error on the server
     * @throws NetworkException if a network communication problem occurs
     * @throws BusinessObjectException if there is an error
     */
    @Override
    public Resource load(Session session,
                                   String[] fields, 
                                   ObjectId objId)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // This is the single-id form of the delegation above and returns one Resource rather than
        // an iterator.
        return Resource.load(session, fields, objId);
    }

    /**
     * This method is used to update Resource business objects.
     * 
     * @param session    is the session.
     * @param alObjects  is a list of Resource objects to be updated
     * 
     * @throws ServerException if there is an error on the server
     * @throws NetworkException if a network communication problem occurs
     * @throws BusinessObjectException if there is an error
     */
    @Override
    public void update(Session session,
                       List alObjects)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // Every element must be a Resource, or toArray throws ArrayStoreException before
        // Resource.update is called.
        Resource.update(session, 
            (Resource[])alObjects.toArray(new Resource[alObjects.size()]));
    }

    /**
     * This method is used to update Resource business objects.
     * 
     * @param session    is the session.
     * @param alObjects  is a list of Resource objects to be updated
     * @param opt        the request options
     * @param txId       the transaction id.
     * 
     * @throws ServerException if there is an error on the server.
     * @throws NetworkException if a network communication problem occurs.
     * @throws BusinessObjectException if there is an error.
     */
    @Override
    protected void updateWithOptions(
                    Session session,
                    List alObjects,
                    PRequestOptions opt,
                    RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // Every element must be a Resource, or toArray throws ArrayStoreException before
        // updateObjects is called.
        BOHelperBase.updateObjects( 
                session,
                (Resource[])alObjects.toArray(new Resource[alObjects.size()]),
                opt,
                txId);
    }

    /**
     * This method is used to delete Resource business objects.
     * 
     * @param session    is the session.
     * @param alObjects  is the Resource business objects to be deleted.
     * 
     * @throws ServerException if there is an error on the server
     * @throws NetworkException if a network communication problem occurs
     * @throws BusinessObjectException if there is an error
     */
    @Override
    public void delete(Session session,
                       List alObjects)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // Every element must be a Resource, or toArray throws ArrayStoreException before
        // Resource.delete is called.
        Resource.delete(session, 
            (Resource[])alObjects.toArray(new Resource[alObjects.size()]));
    }

    /**
     * This method is used to delete business objects of type Resource.
     * 
     * @param session            is the session.
     * @param alObjects          is a list of Resource objects to be deleted
     * @param replacementParent  is the ObjectId of the object to replace the Resource
     * 
     * @throws ServerException if there is an error on the server
     * @throws NetworkException if a network communication problem occurs
     * @throws BusinessObjectException if there is an error
     */
    @Override
    public void delete(Session session,
                          List alObjects,
                          ObjectId replacementParent)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // replacementParent is passed through unchanged together with the converted array. The
        // same ArrayStoreException rule applies.
        Resource.delete(session, 
            (Resource[])alObjects.toArray(new Resource[alObjects.size()]), replacementParent);
    }

    /**
     * This method is used to delete Resource business objects.
     * 
     * @param session    is the session.
     * @param alObjects  is a list of Resource objects to be deleted
     * @param opt        the request options
     * @param txId       the transaction id.
     * 
     * @throws ServerException if there is an error on the server.
     * @throws NetworkException if a network communication problem occurs.
     * @throws BusinessObjectException if there is an error.
     */
    @Override
    protected void deleteWithOptions(
                    Session session,
                    List alObjects,
                    PRequestOptions opt,
                    RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // null is passed in the third position. This method has no parameter for a replacement
        // parent, unlike delete(Session, List, ObjectId).
        BOHelperBase.deleteObjects( 
                session,
                (Resource[])alObjects.toArray(new Resource[alObjects.size()]),
                null,
                opt,
                txId);
    }

    /**
     * Resource Constructor.
     * 
     * @throws BusinessObjectException when it fails to initialize
     * helper java code.
     */
    ResourceHelper()
    throws BusinessObjectException
    {
        // The constructor builds reflection tables that map field names to Resource accessors. It
        // then registers the keys, references, navigations, lookups and initial fields. It throws
        // BusinessObjectException if any accessor cannot be found.
        super(
            "Resource", 
            true,
            true,
            false);
        // updatable is set here, while creatable and deletable are set after the reflection tables
        // are built.
        updatable = true;

        // detail
        pluralName = "Resources";
        
        // property
        idFieldName = "Id";

        // objectType
        objectTypeName = "Resource";

        // setting the default properties (required for getDefaultValue method)
        defaultValues.put("ResourceType", "Labor");

        // properties
        getterIndexes = new HashMap(42);
        // getters, getterTypes and getterIndexes are parallel tables. getterIndexes maps a field
        // name to slot i, and slot i of getters and getterTypes holds that field's accessor and
        // type code. The size 42 is exactly the number of getter registrations below. Adding a
        // getter without raising this size makes the constructor throw
        // ArrayIndexOutOfBoundsException. The HashMap argument above is only a capacity hint.
        getters = new Method[ 42 ];
        getterTypes = new int[ 42 ];
        setterIndexes = new HashMap(28);
        // The size 28 is exactly the number of setter registrations below. Setters are registered
        // in the same order as the first 28 getters, so for those fields the setter slot k equals
        // the getter slot; for example, ResourceType is slot 17 in both. The remaining 14 getters,
        // PrimaryRoleName through LastUpdateUser, have no setter entry, so those fields cannot be
        // written through these tables.
        setters = new Method[ 28 ];
        setterTypes = new int[ 28 ];
        {
            // detail of getter:

            final Class cls = Resource.class;

            try {
                // getters
                int i = 0;
                // getMethod with (Class[])null looks up a public method that takes no arguments.
                // If any accessor is renamed, removed or not public, NoSuchMethodException ends
                // the whole table build at the catch below.
                getters[i] = cls.getMethod("getObjectId", (Class[])null);
                // The type code stored for a field here is repeated unchanged in setterTypes for
                // the same field, for example 10 for ObjectId and 138 for ResourceType. When a
                // field's type changes, both entries must change together.
                getterTypes[i] = 10;
                getterIndexes.put("ObjectId", i);
                i++;
                getters[i] = cls.getMethod("getParentObjectId", (Class[])null);
                getterTypes[i] = 10;
                getterIndexes.put("ParentObjectId", i);
                i++;
                getters[i] = cls.getMethod("getSequenceNumber", (Class[])null);
                getterTypes[i] = 9;
                getterIndexes.put("SequenceNumber", i);
                i++;
                getters[i] = cls.getMethod("getPrimaryRoleObjectId", (Class[])null);
                getterTypes[i] = 10;
                getterIndexes.put("PrimaryRoleObjectId", i);
                i++;
                getters[i] = cls.getMethod("getCalendarObjectId", (Class[])null);
                getterTypes[i] = 10;
                getterIndexes.put("CalendarObjectId", i);
                i++;
                getters[i] = cls.getMethod("getCurrencyObjectId", (Class[])null);
                getterTypes[i] = 10;
                getterIndexes.put("CurrencyObjectId", i);
                i++;
                getters[i] = cls.getMethod("getUserObjectId", (Class[])null);
                getterTypes[i] = 10;
                getterIndexes.put("UserObjectId", i);
                i++;
                getters[i] = cls.getMethod("getShiftObjectId", (Class[])null);
                getterTypes[i] = 10;
                getterIndexes.put("ShiftObjectId", i);
                i++;
                getters[i] = cls.getMethod("getTimesheetApprovalManagerObjectId", (Class[])null);
                getterTypes[i] = 10;
                getterIndexes.put("TimesheetApprovalManagerObjectId", i);
                i++;
                getters[i] = cls.getMethod("getUnitOfMeasureObjectId", (Class[])null);
                getterTypes[i] = 10;
                getterIndexes.put("UnitOfMeasureObjectId", i);
                i++;
                getters[i] = cls.getMethod("getId", (Class[])null);
                getterTypes[i] = 12;
                getterIndexes.put("Id", i);
                i++;
                getters[i] = cls.getMethod("getName", (Class[])null);
                getterTypes[i] = 12;
                getterIndexes.put("Name", i);
                i++;
                getters[i] = cls.getMethod("getTitle", (Class[])null);
                getterTypes[i] = 12;
                getterIndexes.put("Title", i);
                i++;
                getters[i] = cls.getMethod("getIsActive", (Class[])null);
                getterTypes[i] = 2;
                getterIndexes.put("IsActive", i);
                i++;
                getters[i] = cls.getMethod("getAutoComputeActuals", (Class[])null);
                getterTypes[i] = 2;
                getterIndexes.put("AutoComputeActuals", i);
                i++;
                getters[i] = cls.getMethod("getIsOverTimeAllowed", (Class[])null);
                getterTypes[i] = 2;
                getterIndexes.put("IsOverTimeAllowed", i);
                i++;
                getters[i] = cls.getMethod("getUseTimesheets", (Class[])null);
                getterTypes[i] = 2;
                getterIndexes.put("UseTimesheets", i);
                i++;
                getters[i] = cls.getMethod("getResourceType", (Class[])null);
                getterTypes[i] = 138;
                getterIndexes.put("ResourceType", i);
                i++;
                getters[i] = cls.getMethod("getCalculateCostFromUnits", (Class[])null);
                getterTypes[i] = 2;
                getterIndexes.put("CalculateCostFromUnits", i);
                i++;
                getters[i] = cls.getMethod("getEmailAddress", (Class[])null);
                getterTypes[i] = 12;
                getterIndexes.put("EmailAddress", i);
                i++;
                getters[i] = cls.getMethod("getEmployeeId", (Class[])null);
                getterTypes[i] = 12;
                getterIndexes.put("EmployeeId", i);
                i++;
                getters[i] = cls.getMethod("getOfficePhone", (Class[])null);
                getterTypes[i] = 12;
                getterIndexes.put("OfficePhone", i);
                i++;
                getters[i] = cls.getMethod("getOtherPhone", (Class[])null);
                getterTypes[i] = 12;
                getterIndexes.put("OtherPhone", i);
                i++;
                getters[i] = cls.getMethod("getDefaultUnitsPerTime", (Class[])null);
                getterTypes[i] = 14;
                getterIndexes.put("DefaultUnitsPerTime", i);
                i++;
                getters[i] = cls.getMethod("getOvertimeFactor", (Class[])null);
                getterTypes[i] = 5;
                getterIndexes.put("OvertimeFactor", i);
                i++;
                getters[i] = cls.getMethod("getGUID", (Class[])null);
                getterTypes[i] = 12;
                getterIndexes.put("GUID", i);
                i++;
                getters[i] = cls.getMethod("getResourceNotes", (Class[])null);
                getterTypes[i] = 12;
                getterIndexes.put("ResourceNotes", i);
                i++;
                getters[i] = cls.getMethod("getIntegratedType", (Class[])null);
                getterTypes[i] = 163;
                getterIndexes.put("IntegratedType", i);
                i++;
                getters[i] = cls.getMethod("getPrimaryRoleName", (Class[])null);
                getterTypes[i] = 12;
                getterIndexes.put("PrimaryRoleName", i);
                i++;
                getters[i] = cls.getMethod("getPrimaryRoleId", (Class[])null);
                getterTypes[i] = 12;
                getterIndexes.put("PrimaryRoleId", i);
                i++;
                getters[i] = cls.getMethod("getUserName", (Class[])null);
                getterTypes[i] = 12;
                getterIndexes.put("UserName", i);
                i++;
                getters[i] = cls.getMethod("getCalendarName", (Class[])null);
                getterTypes[i] = 12;
                getterIndexes.put("CalendarName", i);
                i++;
                getters[i] = cls.getMethod("getCurrencyId", (Class[])null);
                getterTypes[i] = 12;
                getterIndexes.put("CurrencyId", i);
                i++;
                getters[i] = cls.getMethod("getCurrencyName", (Class[])null);
                getterTypes[i] = 12;
                getterIndexes.put("CurrencyName", i);
                i++;
                getters[i] = cls.getMethod("getTimesheetApprovalManager", (Class[])null);
                getterTypes[i] = 12;
                getterIndexes.put("TimesheetApprovalManager", i);
                i++;
                getters[i] = cls.getMethod("getMaxUnitsPerTime", (Class[])null);
                getterTypes[i] = 14;
                getterIndexes.put("MaxUnitsPerTime", i);
                i++;
                getters[i] = cls.getMethod("getEffectiveDate", (Class[])null);
                getterTypes[i] = 1;
                getterIndexes.put("EffectiveDate", i);
                i++;
                getters[i] = cls.getMethod("getPricePerUnit", (Class[])null);
                getterTypes[i] = 3;
                getterIndexes.put("PricePerUnit", i);
                i++;
                getters[i] = cls.getMethod("getCreateDate", (Class[])null);
                getterTypes[i] = 4;
                getterIndexes.put("CreateDate", i);
                i++;
                getters[i] = cls.getMethod("getLastUpdateDate", (Class[])null);
                getterTypes[i] = 4;
                getterIndexes.put("LastUpdateDate", i);
                i++;
                getters[i] = cls.getMethod("getCreateUser", (Class[])null);
                getterTypes[i] = 12;
                getterIndexes.put("CreateUser", i);
                i++;
                getters[i] = cls.getMethod("getLastUpdateUser", (Class[])null);
                getterTypes[i] = 12;
                getterIndexes.put("LastUpdateUser", i);
                i++;

                // ENUMS
                final Class<? extends EnumType> CLASS_ENUM_RESOURCETYPE = ResourceType.class;

                // The enum classes are held in locals so that the two enum setter lookups below
                // can name their exact parameter types.
                final Class<? extends EnumType> CLASS_ENUM_INTEGRATEDOBJECTTYPE = IntegratedObjectType.class;

                // setters
                int k = 0;
                // Each setter is found by name together with its exact parameter type array. Both
                // must match the declared signature on Resource, or construction fails.
                setters[k] = cls.getMethod("setObjectId", objectIdParam);
                setterTypes[k] = 10;
                setterIndexes.put("ObjectId", k);
                k++;
                setters[k] = cls.getMethod("setParentObjectId", objectIdParam);
                setterTypes[k] = 10;
                setterIndexes.put("ParentObjectId", k);
                k++;
                setters[k] = cls.getMethod("setSequenceNumber", numberParam);
                setterTypes[k] = 9;
                setterIndexes.put("SequenceNumber", k);
                k++;
                setters[k] = cls.getMethod("setPrimaryRoleObjectId", objectIdParam);
                setterTypes[k] = 10;
                setterIndexes.put("PrimaryRoleObjectId", k);
                k++;
                setters[k] = cls.getMethod("setCalendarObjectId", objectIdParam);
                setterTypes[k] = 10;
                setterIndexes.put("CalendarObjectId", k);
                k++;
                setters[k] = cls.getMethod("setCurrencyObjectId", objectIdParam);
                setterTypes[k] = 10;
                setterIndexes.put("CurrencyObjectId", k);
                k++;
                setters[k] = cls.getMethod("setUserObjectId", objectIdParam);
                setterTypes[k] = 10;
                setterIndexes.put("UserObjectId", k);
                k++;
                setters[k] = cls.getMethod("setShiftObjectId", objectIdParam);
                setterTypes[k] = 10;
                setterIndexes.put("ShiftObjectId", k);
                k++;
                setters[k] = cls.getMethod("setTimesheetApprovalManagerObjectId", objectIdParam);
                setterTypes[k] = 10;
                setterIndexes.put("TimesheetApprovalManagerObjectId", k);
                k++;
                setters[k] = cls.getMethod("setUnitOfMeasureObjectId", objectIdParam);
                setterTypes[k] = 10;
                setterIndexes.put("UnitOfMeasureObjectId", k);
                k++;
                setters[k] = cls.getMethod("setId", stringParam);
                setterTypes[k] = 12;
                setterIndexes.put("Id", k);
                k++;
                setters[k] = cls.getMethod("setName", stringParam);
                setterTypes[k] = 12;
                setterIndexes.put("Name", k);
                k++;
                setters[k] = cls.getMethod("setTitle", stringParam);
                setterTypes[k] = 12;
                setterIndexes.put("Title", k);
                k++;
                setters[k] = cls.getMethod("setIsActive", booleanParam);
                setterTypes[k] = 2;
                setterIndexes.put("IsActive", k);
                k++;
                setters[k] = cls.getMethod("setAutoComputeActuals", booleanParam);
                setterTypes[k] = 2;
                setterIndexes.put("AutoComputeActuals", k);
                k++;
                setters[k] = cls.getMethod("setIsOverTimeAllowed", booleanParam);
                setterTypes[k] = 2;
                setterIndexes.put("IsOverTimeAllowed", k);
                k++;
                setters[k] = cls.getMethod("setUseTimesheets", booleanParam);
                setterTypes[k] = 2;
                setterIndexes.put("UseTimesheets", k);
                k++;
                // getMethod matches parameter types exactly. This setter is therefore looked up
                // with the concrete ResourceType class rather than EnumType. A setter declared
                // with any other parameter type would not be found.
                setters[k] = cls.getMethod("setResourceType", CLASS_ENUM_RESOURCETYPE);
                setterTypes[k] = 138;
                setterIndexes.put("ResourceType", k);
                k++;
                setters[k] = cls.getMethod("setCalculateCostFromUnits", booleanParam);
                setterTypes[k] = 2;
                setterIndexes.put("CalculateCostFromUnits", k);
                k++;
                setters[k] = cls.getMethod("setEmailAddress", stringParam);
                setterTypes[k] = 12;
                setterIndexes.put("EmailAddress", k);
                k++;
                setters[k] = cls.getMethod("setEmployeeId", stringParam);
                setterTypes[k] = 12;
                setterIndexes.put("EmployeeId", k);
                k++;
                setters[k] = cls.getMethod("setOfficePhone", stringParam);
                setterTypes[k] = 12;
                setterIndexes.put("OfficePhone", k);
                k++;
                setters[k] = cls.getMethod("setOtherPhone", stringParam);
                setterTypes[k] = 12;
                setterIndexes.put("OtherPhone", k);
                k++;
                setters[k] = cls.getMethod("setDefaultUnitsPerTime", unitsPerTimeParam);
                setterTypes[k] = 14;
                setterIndexes.put("DefaultUnitsPerTime", k);
                k++;
                setters[k] = cls.getMethod("setOvertimeFactor", ResourceHelper.doubleParam);
                setterTypes[k] = 5;
                setterIndexes.put("OvertimeFactor", k);
                k++;
                setters[k] = cls.getMethod("setGUID", stringParam);
                setterTypes[k] = 12;
                setterIndexes.put("GUID", k);
                k++;
                setters[k] = cls.getMethod("setResourceNotes", stringParam);
                setterTypes[k] = 12;
                setterIndexes.put("ResourceNotes", k);
                k++;
                setters[k] = cls.getMethod("setIntegratedType", CLASS_ENUM_INTEGRATEDOBJECTTYPE);
                setterTypes[k] = 163;
                setterIndexes.put("IntegratedType", k);
                k++;
            } catch(NoSuchMethodException cnfe) {
                // A missing accessor is rethrown as BusinessObjectException with the reflection
                // exception as its cause. The constructor then fails, so no helper is returned
                // with partly filled tables.
                throw new BusinessObjectException("Unable to initialize ResourceHelper object", 
                    cnfe);
            }
        }

        // ObjectId is the only key field.
        keyFields.add("ObjectId");
        creatable = true;
        deletable = true;
        // Each foreign-key field is mapped to the name of the type it points at. ParentObjectId
        // points back at Resource, and both UserObjectId and TimesheetApprovalManagerObjectId
        // point at User.
        referenceTypes.put("CalendarObjectId","Calendar");
        referenceTypes.put("CurrencyObjectId","Currency");
        referenceTypes.put("ParentObjectId","Resource");
        referenceTypes.put("PrimaryRoleObjectId","Role");
        referenceTypes.put("ShiftObjectId","Shift");
        referenceTypes.put("TimesheetApprovalManagerObjectId","User");
        referenceTypes.put("UnitOfMeasureObjectId","UnitOfMeasure");
        referenceTypes.put("UserObjectId","User");
        // navigation load methods by related object type
        addNavigation("ResourceAssignment","loadResourceAssignments");
        // addNavigation accepts more than one load method per related type. Resource is registered
        // twice, for the parent and for the children, and User is registered twice, at this call's
        // neighbours loadUser and loadTimesheetApprovalManager.
        addNavigation("Resource","loadParentResource");
        addNavigation("Resource","loadResourceChildren");
        addNavigation("Role","loadPrimaryRole");
        addNavigation("Currency","loadCurrency");
        addNavigation("Calendar","loadCalendar");
        addNavigation("User","loadUser");
        addNavigation("Shift","loadShift");
        addNavigation("ResourceRole","loadResourceRoles");
        addNavigation("ResourceAccess","loadResourceAccess");
        addNavigation("User","loadTimesheetApprovalManager");
        addNavigation("ProjectIssue","loadProjectIssues");
        addNavigation("ResourceHour","loadResourceHours");
        addNavigation("ResourceRate","loadResourceRates");
        addNavigation("Timesheet","loadTimesheets");
        addNavigation("Activity","loadActivities");
        addNavigation("UnitOfMeasure","loadUnitOfMeasure");
        addNavigation("Document","loadDocuments");
        addNavigation("ProjectResource","loadProjectResources");
        addNavigation("ResourceCodeAssignment","loadResourceCodeAssignments");
        addNavigation("UDFValue","loadUDFValues");
                
        // ParentObjectId is the only parent field and is kept out of referenceFields, which lists
        // the seven other foreign keys from referenceTypes.
        parentFields = new String[] {
            "ParentObjectId"
        };
        referenceFields = new String[] {
            "CalendarObjectId", 
            "CurrencyObjectId", 
            "ShiftObjectId",
            "PrimaryRoleObjectId",
            "UnitOfMeasureObjectId",
            "TimesheetApprovalManagerObjectId",
            "UserObjectId",
            };

        // auto-generation
        autoGeneratedFields.add(new String[] {
            "Id", 
            "MaxResourceIdLength"
        });

        // lookupTypes registers six of the reference fields. ParentObjectId and UserObjectId have
        // no entry here.
        lookupTypes.put("CurrencyObjectId", "Currency");
        lookupTypes.put("CalendarObjectId", "Calendar");
        lookupTypes.put("ShiftObjectId", "Shift");
        lookupTypes.put("TimesheetApprovalManagerObjectId", "User");
        lookupTypes.put("UnitOfMeasureObjectId", "UnitOfMeasure");
        lookupTypes.put("PrimaryRoleObjectId", "Role");        

        // Twelve initial fields are registered. Each one has both a getter and a setter above, and
        // ResourceType is the field with a default value set earlier in this constructor.
        initialFields.add("AutoComputeActuals");
        initialFields.add("CurrencyObjectId");
        initialFields.add("CalendarObjectId");
        initialFields.add("IsOverTimeAllowed");
        initialFields.add("ObjectId");
        initialFields.add("IsActive");
        initialFields.add("UseTimesheets");
        initialFields.add("SequenceNumber");
        initialFields.add("ResourceType");
        initialFields.add("Id");
        initialFields.add("Name");
        initialFields.add("CalculateCostFromUnits");
	    
        // This call comes after every table and flag above has been filled, so anything it derives
        // from them sees the full registration. New registrations belong above this call.
        completeInitialization();
    }

    @Override
    protected BusinessObject newBusinessObjectFromRowSet(
                Session session,
                PrmRowSet set,
                int i
                )
    throws BusinessObjectException
    {
        // This delegates to createFromRowSet, so it returns null for a null or empty rowset as
        // well.
        return
        createFromRowSet(
            session,
            set,
            i);
    }
}
