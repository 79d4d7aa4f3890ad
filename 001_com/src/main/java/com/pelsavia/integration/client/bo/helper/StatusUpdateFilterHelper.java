package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.StatusUpdateFilterDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.BOHelperBase;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOHelperImpl;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.object.StatusUpdateFilter;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * Helper for StatusUpdateFilter business objects.
 */
public class StatusUpdateFilterHelper extends BOHelperImpl<StatusUpdateFilter> implements InternalBOHelper<StatusUpdateFilter>
{
    /**
     * Creates the helper.
     * @throws BusinessObjectException on BO initialization
     */
    StatusUpdateFilterHelper() throws BusinessObjectException
    {
        super("StatusUpdateFilter", false, false, false);
        // The helper is marked disabled right after the superclass constructor has run.
        global = false;

        //Components 
        keyFields.add("ObjectId");
        
        //Finish setting up Internal class
        pluralName = "StatusUpdateFilters";
        // An empty parent name goes with the load methods below, which accept only a null parent.
        loggingFieldName = "";
        wsdlGroup = "StatusUpdateFilter"; //$NON-NLS-1$
        wsdlVersion = "V1";
  
        //field name to index maps and accessor tables for getters and setters
        fieldIndexes = new HashMap<String, Integer>(6);
        // All six tables are sized for exactly six fields, slots 0 to 5. Adding a field means
        // raising every size, or the new slot causes an ArrayIndexOutOfBoundsException.
        getters = new Method[6];
        fieldTypes = new int[6];

        
        // The setter tables use the same six slots as the getter tables, so a given index refers
        // to the same field on both sides.
        writableFieldIndexes = new HashMap<String, Integer>(6);
        setters = new Method[6];
        setterTypes = new int[6];

        // Look up the getter and setter methods by name
        Class<StatusUpdateFilter> c = StatusUpdateFilter.class;

        // Each field takes the same slot number in getters, fieldTypes, fieldIndexes, setters,
        // setterTypes and writableFieldIndexes. A field added or reordered in one table must match in all
        // six, or name lookups will call the wrong accessor or use the wrong type code.
        try
        {
             // type codes: 10 for ObjectId fields, 12 for String fields
             getters[0] = c.getMethod("getStatusUpdateFilterId", (Class[])null); //$NON-NLS-1$
             // Type code 10 marks an ObjectId field and 12 marks a String field, following the
             // comment above. The code must match the parameter types used for the setter in the
             // same slot.
             fieldTypes[0] = 10;
             fieldIndexes.put("StatusUpdateFilterId",0);
             getters[1] = c.getMethod("getStatusUpdateFilterName", (Class[])null); //$NON-NLS-1$
             fieldTypes[1] = 12;
             fieldIndexes.put("StatusUpdateFilterName",1);
             getters[2] = c.getMethod("getUserId", (Class[])null); //$NON-NLS-1$
             fieldTypes[2] = 10;
             fieldIndexes.put("UserId",2);
             getters[3] = c.getMethod("getFilterCriteria", (Class[])null); //$NON-NLS-1$
             fieldTypes[3] = 12;
             fieldIndexes.put("FilterCriteria",3);
             getters[4] = c.getMethod("getFilterCriteriaConfig", (Class[])null); //$NON-NLS-1$
             fieldTypes[4] = 12;
             fieldIndexes.put("FilterCriteriaConfig",4);
             getters[5] = c.getMethod("getFilterType", (Class[])null); //$NON-NLS-1$
             fieldTypes[5] = 12;
             fieldIndexes.put("FilterType",5);

             // ObjectId fields are looked up with objectIdClass and String fields with
             // stringClass. A mismatch makes getMethod throw NoSuchMethodException, which
             // stops construction of the helper.
             setters[0] = c.getMethod("setStatusUpdateFilterId", objectIdClass); //$NON-NLS-1$
             setterTypes[0] = 10;
             writableFieldIndexes.put("StatusUpdateFilterId",0);
             setters[1] = c.getMethod("setStatusUpdateFilterName", stringClass); //$NON-NLS-1$
             setterTypes[1] = 12;
             writableFieldIndexes.put("StatusUpdateFilterName",1);
             setters[2] = c.getMethod("setUserId", objectIdClass); //$NON-NLS-1$
             setterTypes[2] = 10;
             writableFieldIndexes.put("UserId",2);
             setters[3] = c.getMethod("setFilterCriteria", stringClass); //$NON-NLS-1$
             setterTypes[3] = 12;
             writableFieldIndexes.put("FilterCriteria",3);
             setters[4] = c.getMethod("setFilterCriteriaConfig", stringClass); //$NON-NLS-1$
             setterTypes[4] = 12;
             writableFieldIndexes.put("FilterCriteriaConfig",4);
             setters[5] = c.getMethod("setFilterType", stringClass); //$NON-NLS-1$
             setterTypes[5] = 12;
             writableFieldIndexes.put("FilterType",5);

        }
        catch (NoSuchMethodException nsme)
        {
            // A missing accessor stops construction of the helper altogether rather than leaving a
            // partly filled table with null slots.
            throw new BusinessObjectException("Unable to initialize StatusUpdateFilterHelper object",  nsme); //$NON-NLS-1$
        }
        // The key is made of three fields, in this order: id, filter type and name. Each is also
        // given a getter and setter slot above, so key values can be read and written through the
        // same tables.
        keyFields.add("StatusUpdateFilterId");
        keyFields.add("FilterType");
        // The name is the last key field.
        keyFields.add("StatusUpdateFilterName");        
       
        // Cache the lengths of the character fields.
        cacheVarCharLengths();
    }

    /**
     * Returns an array of strings that represents the fields required
     * to create this business object.
     * @return the fields required to create this business object.
     */
    @Override
    public String[] getRequiredCreateFields() { return StatusUpdateFilter.getRequiredCreateFields(); }
    /** @see com.pelsavia.integration.client.bo.BOHelper#getAllFields() */
    @Override
    public String[] getAllFields()
    {
        return StatusUpdateFilter.getAllFields();
    }
    /** 
     * Returns an array of strings that represents all fields that can
     * be used in a filter. There would be some fields that may be available, 
     * but cannot be used in a filter.
     * @return the fields that can be used in a filter for this business object.
     * @see com.pelsavia.integration.client.bo.BOHelper#getFilterableFields()
     */
    @Override
    public String[] getFilterableFields()
    {
        return StatusUpdateFilter.getFilterableFields();
    }    
    /** 
     * Returns an array of strings that represents all fields that can
     * be updated.
     * @return the fields that can be updated for this business object.
     */
    @Override
    public String[] getWritableFields()
    {
        return StatusUpdateFilter.getWritableFields();
    }
    /** Returns the fields loaded by default. */
    @Override
    public String[] getInternalDefaultLoadFields()
    {
        return StatusUpdateFilter.getInternalDefaultLoadFields();
    }
    /** 
     * Returns an array of strings that represents the minimum of
     * fields required for any XML export. 
     * @return the minimum fields required for any XML export.
     */
    @Override
    public String[] getMinimumXMLExportFields()
    {
        return StatusUpdateFilter.getMinimumXMLExportFields();
    }
    /**
     * Returns the same array source as getAllFields.
     */
    @Override
    public String[] getMainFields()
    {
        // The main fields are the full field list, the same one returned by getAllFields.
        return StatusUpdateFilter.getAllFields();
    }
    /** 
     * @return a Definition used to describe this business type.
     */
    @Override
    protected BusinessObjectDef getDef()
    {
        // The single shared definition is used by every load and query in this helper.
        return StatusUpdateFilterDef.STATUSUPDATEFILTER_DEF;
    }
    
    /** @see com.pelsavia.integration.client.bo.BOHelper#newBusinessObject(Session) */
    @Override
    public StatusUpdateFilter newBusinessObject(Session session)
    {
        return new StatusUpdateFilter(session);
    }
    /** @see com.pelsavia.integration.client.bo.BOHelper#newBusinessObject(Session, ObjectId) */
    @Override
    public StatusUpdateFilter newBusinessObject(Session session, ObjectId objectId) throws BusinessObjectException
    {
       return new StatusUpdateFilter(session, objectId);
    }
    /** Creates a StatusUpdateFilter from a row of the row set, or null when the row set is empty. */
    protected StatusUpdateFilter newFromRowSet(Session session, PrmRowSet rs, int ndx) throws BusinessObjectException
    {
         // Any failure while building from the row set, checked or unchecked, is wrapped in a
         // BusinessObjectException that keeps the original message and cause, so callers handle a
         // single exception type.
         try
         {
             // An empty or missing row set gives null instead of an object, so callers must check
             // for null. A non-empty row set with an out-of-range index is still passed to the
             // constructor, and its failure is rethrown as a BusinessObjectException.
             if (rs == null || rs.size() == 0) return null;
             return new StatusUpdateFilter(session, rs, ndx);
         }
         catch (Exception e1) {throw new BusinessObjectException(e1.getMessage(), e1);}
    }
    /**
     * Creates an array of business objects of this type.
     * It's used where arrays of this type object are required.
     * @param iSize the size of the array
     * @return the array of business objects
     */
    @Override
    public StatusUpdateFilter [] createBusinessObjectArray(final int iSize)
    {
        // The array slots start as null and are filled by the caller.
        return new StatusUpdateFilter[iSize];
    }
    
    /** @see com.pelsavia.integration.client.bo.BOHelper#load(Session, String[], String, String, PRequestOptions, RemoteTXId) */
    @Override
    public BOIterator<StatusUpdateFilter> load(Session session, 
                                 String[] arFields, 
                                 String sWhereClause, 
                                 String sOrderBy,
                                 PRequestOptions options,
                                 RemoteTXId parentId) 
             throws ServerException, NetworkException, BusinessObjectException
    {
        // The caller's fields are passed with the default load set and the full field set, so the
        // generic query can handle missing or unknown field names.
        return BOHelperBase.queryObjectsWhere(session,
                                                                StatusUpdateFilterDef.STATUSUPDATEFILTER_DEF,
                                                                arFields, 
                                                                StatusUpdateFilter.getInternalDefaultLoadFields(),
                                                                StatusUpdateFilter.getInternalAllFieldsSet(), 
                                                                sWhereClause, 
                                                                sOrderBy,
                                                                options,
                                                                parentId);
    }
    /** @see com.pelsavia.integration.client.bo.BOHelper#load(Session, String[], ObjectId[], PRequestOptions, RemoteTXId) */
    @Override
    public BOIterator<StatusUpdateFilter> load(Session sessionSource, 
                                 String [] arTargetFields, 
                                 ObjectId [] arObjectId,
                                 PRequestOptions options,
                                 RemoteTXId parentId) 
             throws ServerException, NetworkException, BusinessObjectException
    {
        // Loads by id through the same default and full field sets as the query-based load.
        return BOHelperBase.loadObjectsById(sessionSource,
                                                                        StatusUpdateFilterDef.STATUSUPDATEFILTER_DEF,
                                                                        arTargetFields,
                                                                        StatusUpdateFilter.getInternalDefaultLoadFields(),
                                                                        StatusUpdateFilter.getInternalAllFieldsSet(),
                                                                        arObjectId,
                                                                        options,
                                                                        parentId);
    }
    /** @see com.pelsavia.integration.client.bo.BOHelper#create(Session, List) */
    @Override
    public ObjectId[] create(Session session, List alObject)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The untyped list is copied into a typed array. An element that is not a
        // StatusUpdateFilter causes an ArrayStoreException here, before any server call.
        return StatusUpdateFilter.create(session, (StatusUpdateFilter[]) alObject.toArray(new StatusUpdateFilter[alObject.size()]));
    }
    /** @see com.pelsavia.integration.client.BOHelperBase#createObjects */
    @Override
    protected ObjectId[] createObjects(Session sessionSource,
                                                final List alObject, 
                                                final PRequestOptions options, 
                                                RemoteTXId parentId) 
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The required create fields are passed along with the objects to the generic create
        // routine.
        return BOHelperBase.createObjects(sessionSource, getRequiredCreateFields(), 
                                          (StatusUpdateFilter[]) alObject.toArray(new StatusUpdateFilter[alObject.size()]),
                                          options,
                                          parentId);
    }
    /** @see com.pelsavia.integration.client.bo.BOHelper#load(Session, BusinessObject, String[], String, String) */
    @Override
    public BOIterator<StatusUpdateFilter> load(Session sessionSource, 
                                 final BusinessObject parent, 
                                 final String [] arFields, 
                                 final String sWhereClause, 
                                 final String sOrderBy) 
        throws ServerException, NetworkException, BusinessObjectException
    {
    
        // This type only loads at enterprise level. A null parent goes to the session's enterprise
        // load manager, and any non-null parent is rejected.
        if (null == parent)
        {
            return sessionSource.getEnterpriseLoadManager().loadStatusUpdateFilters(arFields, sWhereClause, sOrderBy);  }
        // Reached for every non-null parent, whatever its type.
        throw new BusinessObjectException ("Invalid parent for this type of business object.");
    }
    /**
     * Loads data for a list of objects from the Primavera server, with parent context. 
     * This is a low level method not intended for general client program use.
     * @param options execution options applied during this call
     * @param parentId parent context for this call
     * @param session to be used to retrieve the object data
     * @param parent Parent object
     * @param arFields Fields to load
     * @param sWhereClause SQL Filter
     * @param sOrderBy Sort order
     * @return A list of StatusUpdateFilter business objects
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    @Override
    public BOIterator<StatusUpdateFilter> load(final Session session,
                                               final BusinessObject parent,
                                               final String [] arFields,
                                               final String sWhereClause,
                                               final String sOrderBy,
                                               final PRequestOptions options, 
                                               final RemoteTXId parentId) 
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Like the overload above, only a null parent is accepted. Here the options and parent
        // context are passed straight to the generic query.
        if (null == parent)
        {
            return BOHelperBase.queryObjectsWhere(session, StatusUpdateFilterDef.STATUSUPDATEFILTER_DEF,
                                                                    arFields,
                                                                    StatusUpdateFilter.getInternalDefaultLoadFields(), 
                                                                    StatusUpdateFilter.getInternalAllFieldsSet(),
                                                                    sWhereClause, 
                                                                    sOrderBy,
                                                                    options,
                                                                    parentId); }
        // Reached for every non-null parent, whatever its type.
        throw new BusinessObjectException ("Invalid parent for this type of business object.");
    }
    /**
     * Loads data for a list of objects from the Primavera server. 
     * @param sessionSource the Session used 
     * @param arFields the fields to be retrieved
     * @param arObjIds the list of requested business object ids
     * @return the requested business objects
     * @throws ServerException on server errors
     * @throws NetworkException on network errors
     * @throws BusinessObjectException on business object errors
     */
    @Override
    public BOIterator<StatusUpdateFilter> load(Session sessionSource,String [] arFields, ObjectId [] arObjIds)
        throws ServerException, NetworkException, BusinessObjectException
    {
        return StatusUpdateFilter.load (sessionSource, arFields, arObjIds);
    }
    /**
     * Loads data for an object from the Primavera server. 
     * @param sessionSource the Session used 
     * @param arFields the fields to be retrieved
     * @param objId the requested business object id
     * @return the requested business object
     * @throws ServerException on server errors
     * @throws NetworkException on network errors
     * @throws BusinessObjectException on business object errors
     */
    @Override
    public StatusUpdateFilter load(Session sessionSource,String [] arFields, ObjectId objId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        return StatusUpdateFilter.load (sessionSource, arFields, objId);
    }
    /** @see com.pelsavia.integration.client.bo.BOHelper#update */
    @Override
    public void update(Session session, List alObject)
        throws ServerException, NetworkException, BusinessObjectException
    {  StatusUpdateFilter.update(session, (StatusUpdateFilter[]) alObject.toArray(new StatusUpdateFilter[alObject.size()]));    }
    /** @see com.pelsavia.integration.client.BOHelperBase#updateObjects */
    @Override
    protected void updateObjects(Session sessionSource,
                                final List alObject, 
                                final PRequestOptions options, 
                                RemoteTXId parentId) 
        throws ServerException, NetworkException, BusinessObjectException
    {  BOHelperBase.updateObjects(sessionSource, (StatusUpdateFilter[]) alObject.toArray(new StatusUpdateFilter[alObject.size()]),options,parentId); }
    /** @see com.pelsavia.integration.client.bo.BOHelper#delete */
    @Override
    public void delete(Session session, List alObject)
        throws ServerException, NetworkException, BusinessObjectException
    {  StatusUpdateFilter.delete(session, (StatusUpdateFilter[]) alObject.toArray(new StatusUpdateFilter[alObject.size()])); }

    /** @see com.pelsavia.integration.client.bo.BOHelper#delete */
    @Override
    public void delete(Session session, List alObject, ObjectId replacementParent)
             throws ServerException, NetworkException, BusinessObjectException
    {
        // Deleting with a replacement parent is never supported for this type, so this overload
        // always throws and deletes nothing.
        throw new BusinessObjectException("StatusUpdateFilter objects may not be deleted with a replacement parent.");
    }
    /** @see com.pelsavia.integration.client.BOHelperBase#deleteObjects */
    @Override
    protected void deleteObjects(Session sessionSource, final List alNodes, final PRequestOptions options,
            RemoteTXId parentId) throws ServerException, NetworkException, BusinessObjectException
    {
        // A null is passed as the replacement parent, which matches the refusal of
        // replacement-parent deletes in the overload above.
        BOHelperBase.deleteObjects(sessionSource, (StatusUpdateFilter[]) alNodes.toArray(new StatusUpdateFilter[alNodes.size()]),null,options,parentId);
    }
    /** Creates a business object from a row of the row set. */
    @Override
    protected BusinessObject newBusinessObjectFromRowSet(Session session, PrmRowSet rs, int ndx) throws BusinessObjectException
    {
        // Goes through newFromRowSet, so an empty row set also gives null here.
        return newFromRowSet(session, rs, ndx);
    }
}
