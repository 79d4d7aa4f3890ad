/*
 * Supplies the generic business-object layer with what it needs to handle ActivityCodeType
 * objects: field metadata, factories, and load, create, update and delete entry points. The
 * package-private constructor fills inherited tables with key, enum default, association and
 * reference settings. It then binds each readable field name to a reflected getter and each
 * writable name to a reflected setter, so the base class can read and write fields by name. Loads
 * either run BOHelperBase queries against the ActivityCodeTypeDef definition or delegate to static
 * ActivityCodeType methods and to parent objects' own loaders. Write methods turn the untyped list
 * into an ActivityCodeType array before delegating.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ActivityCodeTypeDef;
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
import com.pelsavia.integration.client.bo.enm.ActivityCodeTypeScope;
import com.pelsavia.integration.client.bo.enm.EnumType;
import com.pelsavia.integration.client.bo.object.ActivityCode;
import com.pelsavia.integration.client.bo.object.ActivityCodeAssignment;
import com.pelsavia.integration.client.bo.object.ActivityCodeType;
import com.pelsavia.integration.client.bo.object.BaselineProject;
import com.pelsavia.integration.client.bo.object.EPS;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * Serves both as the typed helper base and as the internal helper interface; only code in this
 * package can build one, since the constructor has no access modifier.
 */
public class ActivityCodeTypeHelper extends BOHelperImpl<ActivityCodeType>
implements InternalBOHelper<ActivityCodeType>
{

    /**
     * The field-name lists are read from static methods on ActivityCodeType each time they are
     * asked for, so this helper keeps no copy of them.
     */
    @Override
    public String[] getFilterableFields()
    {
        return ActivityCodeType.getFilterableFields();
    }

    @Override
    public String[] getWritableFields()
    {
        return ActivityCodeType.getWritableFields();
    }

    /**
     * The same definition constant is also passed directly to every BOHelperBase query below, so
     * the two must name the same definition.
     */
    @Override
    protected BusinessObjectDef getDef()
    {
        return ActivityCodeTypeDef.ACTIVITYCODETYPE_DEF;
    }

    @Override
    public ActivityCodeType newBusinessObject(Session session)
    {
        return new ActivityCodeType(session);
    }
    
    /**
     * Builds an object bound to an existing id; a BusinessObjectException from the constructor
     * passes through unchanged.
     */
    @Override
    public ActivityCodeType newBusinessObject(Session session, 
                                                ObjectId objectId) 
                                                throws BusinessObjectException 
    {
        return new ActivityCodeType(session, objectId);
    }

    /**
     * Returns null when the row set is null or has no rows, so callers must handle a null result;
     * the index is not range-checked here. Any exception from the constructor, checked or not, is
     * rethrown as a BusinessObjectException that keeps the original message and cause.
     */
    protected ActivityCodeType createFromRowSet(
                                                Session session, PrmRowSet rowSet, int iIndex) 
                                                throws BusinessObjectException 
    {
        try {
            if (rowSet == null || rowSet.size() == 0) {
                return null;
            }
            return new ActivityCodeType(session, rowSet, iIndex);
        } catch (Exception e) {
            throw new BusinessObjectException(e.getMessage(), e);
        }
    }
    
    /**
     * Lets the base class get typed arrays; every element of the new array starts as null.
     */
    @Override
    public ActivityCodeType[] createBusinessObjectArray(int iSize) {
        return new ActivityCodeType[iSize];
    }

    /**
     * Fills the inherited lookup tables in a fixed order; a failure while binding methods aborts
     * construction with a BusinessObjectException.
     */
    ActivityCodeTypeHelper() throws BusinessObjectException
    {
        super("ActivityCodeType", false, false, false);

        // ObjectId is the only key field registered for this type.
        this.keyFields.add("ObjectId");
        
        this.pluralName = "ActivityCodeTypes";
        this.loggingFieldName = "Name";
        this.wsdlGroup = "Code";
        
        this.wsdlVersion = "V1";
        
        // Registers Global as the default value name for the Scope enum field, which is also
        // listed as non-nullable further down.
        this.enumDefaultValues.put("Scope", "Global");
        
        // Sizes match the bindings below: 16 getters at indexes 0 to 15 and 10 setters at indexes
        // 0 to 9. Adding a field means enlarging the array and its parallel type array, or the new
        // index throws ArrayIndexOutOfBoundsException.
        this.fieldIndexes = new HashMap<String, Integer>(16);
        this.getters = new Method[16];
        this.fieldTypes = new int[16];
        this.writableFieldIndexes = new HashMap<String, Integer>(10);
        this.setters = new Method[10];
        this.setterTypes = new int[10];
        
        
        // Maps each id-holding field to a class name; the plural RefProjectObjectIds maps to
        // RefProject rather than Project.
        objectIdClassNames.put("EPSObjectId", "EPS");
        objectIdClassNames.put("ProjectObjectId", "Project");
        objectIdClassNames.put("RefProjectObjectIds", "RefProject");
        
        // ActivityCode is registered twice, once with each loader name, so both loaders are
        // recorded for the same associated type.
        this.addLoadAssociation("ActivityCode", "loadRootActivityCodes");
        
        this.addLoadAssociation("ActivityCode", "loadAllActivityCodes");
        
        this.addLoadAssociation("ActivityCodeAssignment", "loadActivityCodeAssignments");
        
        // ProjectObjectId is the single entry in the fill-down and non-driving lists and is also
        // recorded as referencing Project.
        this.fillDownFields = new String[]{"ProjectObjectId"};
        this.nonDrivingReferences = new String[]{"ProjectObjectId"};
        
        referencedObjects.put("ProjectObjectId", "Project");
        
        Class<ActivityCodeType> clazz = ActivityCodeType.class;
        
        try 
        {
            // Each getter index must agree across getters, fieldTypes and fieldIndexes; for
            // example Name uses index 3 in all three, with getName and type code 12. A null
            // parameter-type array makes getMethod look up the no-argument getter.
            getters[0] = clazz.getMethod("getObjectId", (Class[])null);
            fieldTypes[0] = 10;
            fieldIndexes.put("ObjectId", 0);
            getters[1] = clazz.getMethod("getProjectObjectId", (Class[])null);
            fieldTypes[1] = 10;
            fieldIndexes.put("ProjectObjectId", 1);
            getters[2] = clazz.getMethod("getEPSObjectId", (Class[])null);
            fieldTypes[2] = 10;
            fieldIndexes.put("EPSObjectId", 2);
            getters[3] = clazz.getMethod("getName", (Class[])null);
            fieldTypes[3] = 12;
            fieldIndexes.put("Name", 3);
            getters[4] = clazz.getMethod("getSequenceNumber", (Class[])null);
            fieldTypes[4] = 9;
            fieldIndexes.put("SequenceNumber", 4);
            getters[5] = clazz.getMethod("getLength", (Class[])null);
            fieldTypes[5] = 9;
            fieldIndexes.put("Length", 5);
            getters[6] = clazz.getMethod("getIsSecureCode", (Class[])null);
            fieldTypes[6] = 2;
            fieldIndexes.put("IsSecureCode", 6);
            getters[7] = clazz.getMethod("getScope", (Class[])null);
            fieldTypes[7] = 146;
            fieldIndexes.put("Scope", 7);
            // CreateDate, LastUpdateDate, CreateUser, LastUpdateUser, IsBaseline and IsTemplate
            // get getters here but no setters below, so this helper can read them but not write
            // them.
            getters[8] = clazz.getMethod("getCreateDate", (Class[])null);
            fieldTypes[8] = 4;
            fieldIndexes.put("CreateDate", 8);
            getters[9] = clazz.getMethod("getLastUpdateDate", (Class[])null);
            fieldTypes[9] = 4;
            fieldIndexes.put("LastUpdateDate", 9);
            getters[10] = clazz.getMethod("getCreateUser", (Class[])null);
            fieldTypes[10] = 12;
            fieldIndexes.put("CreateUser", 10);
            getters[11] = clazz.getMethod("getLastUpdateUser", (Class[])null);
            fieldTypes[11] = 12;
            fieldIndexes.put("LastUpdateUser", 11);
            getters[12] = clazz.getMethod("getIsBaseline", (Class[])null);
            fieldTypes[12] = 2;
            fieldIndexes.put("IsBaseline", 12);
            getters[13] = clazz.getMethod("getIsTemplate", (Class[])null);
            fieldTypes[13] = 2;
            fieldIndexes.put("IsTemplate", 13);
            getters[14] = clazz.getMethod("getRefProjectObjectIds", (Class[])null);
            fieldTypes[14] = 12;
            fieldIndexes.put("RefProjectObjectIds", 14);
            getters[15] = clazz.getMethod("getEPSCodeTypeHierarchy", (Class[])null);
            fieldTypes[15] = 12;
            fieldIndexes.put("EPSCodeTypeHierarchy", 15);
            
            // getMethod matches parameter types exactly, so setScope can only be found by passing
            // the ActivityCodeTypeScope class.
            Class<? extends EnumType> CLASS_ENUM_ACTIVITYCODETYPESCOPE = 
                ActivityCodeTypeScope.class;
            // Setter indexes are numbered on their own and must be looked up through
            // writableFieldIndexes: RefProjectObjectIds is getter 14 but setter 8, and
            // EPSCodeTypeHierarchy is getter 15 but setter 9. Each setter type code repeats the
            // getter's code for the same field.
            setters[0] = 
                clazz.getMethod("setObjectId", objectIdClass);
            setterTypes[0] = 10;
            writableFieldIndexes.put("ObjectId", 0);
            setters[1] = 
                clazz.getMethod("setProjectObjectId", objectIdClass);
            setterTypes[1] = 10;
            writableFieldIndexes.put("ProjectObjectId", 1);
            setters[2] = 
                clazz.getMethod("setEPSObjectId", objectIdClass);
            setterTypes[2] = 10;
            writableFieldIndexes.put("EPSObjectId", 2);
            setters[3] = 
                clazz.getMethod("setName", stringClass);
            setterTypes[3] = 12;
            writableFieldIndexes.put("Name", 3);
            // The lookup uses the primitive int class, so only a setter declared with int matches;
            // one declared with Integer would cause NoSuchMethodException.
            setters[4] = 
                clazz.getMethod("setSequenceNumber", intPrimitiveClass);
            setterTypes[4] = 9;
            writableFieldIndexes.put("SequenceNumber", 4);
            setters[5] = 
                clazz.getMethod("setLength", intPrimitiveClass);
            setterTypes[5] = 9;
            writableFieldIndexes.put("Length", 5);
            setters[6] = 
                clazz.getMethod("setIsSecureCode", booleanClass);
            setterTypes[6] = 2;
            writableFieldIndexes.put("IsSecureCode", 6);
            setters[7] = 
                clazz.getMethod("setScope", CLASS_ENUM_ACTIVITYCODETYPESCOPE);
            setterTypes[7] = 146;
            writableFieldIndexes.put("Scope", 7);
            setters[8] = 
                clazz.getMethod("setRefProjectObjectIds", stringClass);
            setterTypes[8] = 12;
            writableFieldIndexes.put("RefProjectObjectIds", 8);
            setters[9] = 
                clazz.getMethod("setEPSCodeTypeHierarchy", stringClass);
            setterTypes[9] = 12;
            writableFieldIndexes.put("EPSCodeTypeHierarchy", 9);
        }
        catch (NoSuchMethodException e)
        {
            // The error replaces the usual exception with one that keeps the reflection failure as
            // its cause, so no helper is left with only part of its methods bound.
            throw new BusinessObjectException("Unable to initialize ActivityCodeTypeHelper object", e);
        }
        // fields that may not be left null
        this.nonNullableFields.add("IsTemplate");
        // IsTemplate and IsBaseline are in this list even though no setter was bound for them.
        this.nonNullableFields.add("Scope");
        this.nonNullableFields.add("ObjectId");
        this.nonNullableFields.add("Length");
        this.nonNullableFields.add("IsSecureCode");
        this.nonNullableFields.add("IsBaseline");
        this.nonNullableFields.add("SequenceNumber");
        this.nonNullableFields.add("Name");
        // Called only after every field table above is filled.
        this.cacheVarCharLengths();
    }

    @Override
    public String[] getRequiredCreateFields()
    {
        return ActivityCodeType.getRequiredCreateFields();
    }
    
    @Override
    public String[] getAllFields()
    {
        return ActivityCodeType.getAllFields();
    }
    
    @Override
    public String[] getInternalDefaultLoadFields()
    {
        return ActivityCodeType.getInternalDefaultLoadFields();
    }
    
    @Override
    public String[] getMinimumXMLExportFields()
    {
        return ActivityCodeType.getMinimumXMLExportFields();
    }

    /**
     * Returns the same list as getAllFields.
     */
    @Override
    public String[] getMainFields()
    {
        return ActivityCodeType.getAllFields();
    }

    /**
     * Runs a where-clause query over all activity code types; the caller's fields go in with the
     * default load list and the full field set, and options and txId pass straight through.
     */
    @Override
    public BOIterator<ActivityCodeType> load(Session session,
            String[] fields, String sWhereClause,
            String sOrderBy, PRequestOptions options, RemoteTXId txId) 
            throws ServerException, NetworkException,
            BusinessObjectException
    {
        return BOHelperBase.queryObjectsWhere(session, 
            ActivityCodeTypeDef.ACTIVITYCODETYPE_DEF, fields, 
            ActivityCodeType.getInternalDefaultLoadFields(), 
            ActivityCodeType.getInternalAllFieldsSet(), sWhereClause, 
            sOrderBy, options, txId);
    }
    
    /**
     * Loads by id through the shared helper, with the same field arguments as the where-clause
     * query.
     */
    @Override
    public BOIterator<ActivityCodeType> load(Session session,
            String[] fields, ObjectId[] objIds, PRequestOptions options, RemoteTXId txId)
            throws ServerException, NetworkException,
            BusinessObjectException
    {
        return BOHelperBase.loadObjectsById(session, ActivityCodeTypeDef.ACTIVITYCODETYPE_DEF, fields, 
            ActivityCodeType.getInternalDefaultLoadFields(), ActivityCodeType.getInternalAllFieldsSet(), 
            objIds, options, txId);
    }
    
    
    /**
     * The raw list is copied into an ActivityCodeType array; an element of any other type makes
     * toArray throw ArrayStoreException.
     */
    @Override
    public ObjectId[] create(Session session, 
                                             List alObjects) 
                                             throws ServerException, 
                                                          NetworkException,
                                                          BusinessObjectException
    {
        return ActivityCodeType.create(session,
            ( ActivityCodeType[])alObjects.toArray(new ActivityCodeType[alObjects.size()]));
    }
    
    /**
     * Unlike the public create, this path passes the required create fields, options and
     * transaction id to the shared helper.
     */
    @Override
    protected ObjectId[] createObjects(Session session,
                                             List alObjects,
                                             PRequestOptions opt, RemoteTXId txId)
                                             throws ServerException, NetworkException,
                                                          BusinessObjectException
    {
        return BOHelperBase.createObjects(session, getRequiredCreateFields(), 
                ( ActivityCodeType[])alObjects.toArray(new ActivityCodeType[alObjects.size()]), opt, txId);
    }
    
    /**
     * Chooses a loader by the runtime type of the parent, checked in order; no options or
     * transaction id are used on this path.
     */
    @Override
    public BOIterator<ActivityCodeType> load(Session session,
            BusinessObject boParent, String[] fields,
            String sWhereClause, String sOrderBy) throws ServerException,
            NetworkException, BusinessObjectException
    {
        // A null parent means no scoping, so the query runs through the session's enterprise load
        // manager.
        if (boParent == null) {
            return session.getEnterpriseLoadManager().





loadActivityCodeTypes(fields, sWhereClause, sOrderBy);
        } else if (boParent instanceof Project) {
            return 
            ((Project)boParent).





loadActivityCodeTypes(fields, sWhereClause, sOrderBy);
        } else if (boParent instanceof ActivityCode) {
            // An ActivityCode yields a single code type, so the result is wrapped in a
            // DetachedBOIterator; the where clause and order-by are not passed on in this branch.
            return new DetachedBOIterator<ActivityCodeType>(
            	((ActivityCode)boParent).







loadActivityCodeType(fields));
        } else if (boParent instanceof EPS) {
            return 
            ((EPS)boParent).





loadActivityCodeTypes(fields, sWhereClause, sOrderBy);
        } else if (boParent instanceof ActivityCodeAssignment) {
            // Same single-result wrapping as for ActivityCode, again ignoring the where clause and
            // order-by.
            return new DetachedBOIterator<ActivityCodeType>(
            	((ActivityCodeAssignment)boParent).







loadActivityCodeType(fields));
        } else if (boParent instanceof BaselineProject) {
            return 
            ((BaselineProject)boParent).





loadActivityCodeTypes(fields, sWhereClause, sOrderBy);
        }
        // Reached for any parent type not matched above.
        throw new BusinessObjectException("Invalid parent for this type of business object.");
    }

    /**
     * Same parent dispatch as the method above, but every parent type goes through a BOHelperBase
     * query that carries options and txId.
     */
    @Override
    public BOIterator<ActivityCodeType> load(Session session,
            BusinessObject boParent, String[] fields, String sWhereClause,
            String sOrderBy, PRequestOptions options, RemoteTXId txId)
            throws ServerException, NetworkException,
            BusinessObjectException
    {
        if (boParent == null) {
            return BOHelperBase.queryObjectsWhere(session, 
                ActivityCodeTypeDef.ACTIVITYCODETYPE_DEF, fields, 
                ActivityCodeType.getInternalDefaultLoadFields(), 
                ActivityCodeType.getInternalAllFieldsSet(), sWhereClause, 
                sOrderBy, options, txId);
        } else if (boParent instanceof Project) {
            // Links parent and child by pairing the ObjectId field with ProjectObjectId.
            return BOHelperBase.queryObjects(boParent, 
                ActivityCodeTypeDef.ACTIVITYCODETYPE_DEF, 
                ActivityCodeType.getInternalDefaultLoadFields(), 
                fields, sWhereClause, sOrderBy,
                new String[]{"ObjectId"}, new String[]{"ProjectObjectId"},
                ActivityCodeType.getInternalAllFieldsSet(),
                options, txId);
        } else if (boParent instanceof ActivityCode) {
            // For an ActivityCode the pair is CodeTypeObjectId with ObjectId, so the match is on
            // the code type's own id.
            return BOHelperBase.queryObjects(boParent, 
                ActivityCodeTypeDef.ACTIVITYCODETYPE_DEF, 
                ActivityCodeType.getInternalDefaultLoadFields(), 
                fields, sWhereClause, sOrderBy,
                new String[]{"CodeTypeObjectId"}, new String[]{"ObjectId"},
                ActivityCodeType.getInternalAllFieldsSet(),
                options, txId);
        } else if (boParent instanceof EPS) {
            // For an EPS, ProjectObjectId is paired with ProjectObjectId on both sides.
            return BOHelperBase.queryObjects(boParent, 
                ActivityCodeTypeDef.ACTIVITYCODETYPE_DEF, 
                ActivityCodeType.getInternalDefaultLoadFields(), 
                fields, sWhereClause, sOrderBy,
                new String[]{"ProjectObjectId"}, new String[]{"ProjectObjectId"},
                ActivityCodeType.getInternalAllFieldsSet(),
                options, txId);
        } else if (boParent instanceof ActivityCodeAssignment) {
            // For an assignment the pair is ActivityCodeTypeObjectId with ObjectId.
            return BOHelperBase.queryObjects(boParent, 
                ActivityCodeTypeDef.ACTIVITYCODETYPE_DEF, 
                ActivityCodeType.getInternalDefaultLoadFields(), 
                fields, sWhereClause, sOrderBy,
                new String[]{"ActivityCodeTypeObjectId"}, new String[]{"ObjectId"},
                ActivityCodeType.getInternalAllFieldsSet(),
                options, txId);
        } else if (boParent instanceof BaselineProject) {
            // Uses the same field pair as the Project branch.
            return BOHelperBase.queryObjects(boParent, 
                ActivityCodeTypeDef.ACTIVITYCODETYPE_DEF, 
                ActivityCodeType.getInternalDefaultLoadFields(), 
                fields, sWhereClause, sOrderBy,
                new String[]{"ObjectId"}, new String[]{"ProjectObjectId"},
                ActivityCodeType.getInternalAllFieldsSet(),
                options, txId);
        }
        // Reached for any parent type not matched above.
        throw new BusinessObjectException("Invalid parent for this type of business object.");
    }

    
    /**
     * Delegates to the static loader, which takes no options or transaction id.
     */
    @Override
    public BOIterator<ActivityCodeType> load(Session session,
            String[] fields, ObjectId[] objIds) throws ServerException,
            NetworkException, BusinessObjectException
    {
        return 
        ActivityCodeType.load(session, fields, objIds);
    }

    
    @Override
    public ActivityCodeType load(Session session, String[] fields,
            ObjectId objId) throws ServerException, NetworkException,
            BusinessObjectException
    {
        return ActivityCodeType.load(session, fields,
                objId);
    }

    /**
     * The list must hold only ActivityCodeType elements, or toArray throws ArrayStoreException.
     */
    @Override
    public void update(Session session, List alObjects) throws ServerException, 
                                                          NetworkException,
                                                          BusinessObjectException
    {
        ActivityCodeType.update(session,
           (ActivityCodeType[])alObjects.toArray(new ActivityCodeType[alObjects.size()]));
    }
    
    /**
     * Path used when options and a transaction id are supplied.
     */
    @Override
    protected void updateObjects(Session session, List alObjects,
            PRequestOptions opt, RemoteTXId txId) throws ServerException, NetworkException,
            BusinessObjectException
    {
        BOHelperBase.updateObjects(session, 
                (ActivityCodeType[])alObjects.toArray(new ActivityCodeType[alObjects.size()]), 
                opt, txId);
    }
    
    /**
     * Delegates to the static delete, with the same list precondition as update.
     */
    @Override
    public void delete(Session session, List alObjects) throws ServerException, 
                                                          NetworkException,
                                                          BusinessObjectException
    {
        
        ActivityCodeType.delete(session,
        
            (ActivityCodeType[])alObjects.toArray(new ActivityCodeType[alObjects.size()]));
        
        
    }
    
    /**
     * Always throws, whatever the list holds and even when it is empty.
     */
    @Override
    public void delete(Session session, List alObjects, ObjectId replacementParent)
    throws ServerException, NetworkException, 
    BusinessObjectException {
        throw new BusinessObjectException(
            "ActivityCodeType objects may not be deleted with a replacement parent.");
    }

    /**
     * Passes null in the slot after the array, in contrast to the public overload that rejects a
     * replacement parent.
     */
    @Override
    protected void deleteObjects(Session session, List alObjects, 
    PRequestOptions opt, RemoteTXId txId) throws ServerException, NetworkException, 
    BusinessObjectException {
        BOHelperBase.deleteObjects(session, 
            (ActivityCodeType[])alObjects.toArray(new ActivityCodeType[alObjects.size()]), 
            null, opt, txId);
    }
    
    /**
     * Delegates to createFromRowSet, so an empty or null row set yields null here as well.
     */
    @Override
    protected BusinessObject newBusinessObjectFromRowSet(Session session,
                      PrmRowSet set, int i)
                      throws BusinessObjectException
    {
        return createFromRowSet(session, set, i);
    }
}
