/*
 * Describes ActivityPeriodActual records to the generic business-object machinery and routes their
 * create, load, update and delete calls. The constructor fills the base class's lookup tables: the
 * two-part key, fill-down and driving fields, reflective getter and setter arrays reached through
 * name-to-index maps, reference mappings and non-nullable fields. The field-list and factory
 * methods hand back static data and constructors of ActivityPeriodActual. The data operations
 * either call static ActivityPeriodActual methods or, when request options and a transaction id
 * are supplied, call BOHelperBase directly. Loads that are given a parent choose their query by
 * the parent's runtime type.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ActivityPeriodActualDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.BOHelperBase;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOHelperImpl;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.object.Activity;
import com.pelsavia.integration.client.bo.object.ActivityPeriodActual;
import com.pelsavia.integration.client.bo.object.BaselineProject;
import com.pelsavia.integration.client.bo.object.FinancialPeriod;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.client.bo.object.WBS;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * Helper class used to implement the custom query, load, etc. capabilities for
 * ActivityPeriodActual business objects.
 */
public class ActivityPeriodActualHelper
    extends BOHelperImpl<ActivityPeriodActual> 
    implements InternalBOHelper<ActivityPeriodActual>
{
    /**
     * Package-private, and declared to throw BusinessObjectException so that a failed reflective
     * lookup stops construction instead of leaving partly filled tables.
     */
    ActivityPeriodActualHelper() throws BusinessObjectException 
    {
        super("ActivityPeriodActual", false, false, false);
        



        // Setting multiPartKey marks these rows as belonging to a project. There are no
        // user-defined fields.
        global = false;
        multiPartKey = true;
        


		// The key is made of two fields, financial period and activity, rather than ObjectId
		// alone; drivingReferences below lists the same pair in the opposite order.
		keyFields.add("FinancialPeriodObjectId");
		keyFields.add("ActivityObjectId");
        pluralName = "ActivityPeriodActuals";
        defaultParentClassName = "Project";
        loggingFieldName = "";
        wsdlGroup = "Activity";
        wsdlVersion = "V1";
        

        // getter lookup tables, indexed by field name
        fieldIndexes = new HashMap(22);
        // Both arrays have 22 slots, one per readable field, and the index stored in fieldIndexes
        // for a name selects both its getter and its type code. Adding a readable field means
        // enlarging both arrays and the map capacity and adding a matching getter, type and index
        // triple below.
        getters = new Method[22];
        fieldTypes = new int[22];
        

        // setter lookup tables, indexed by field name
        writableFieldIndexes = new HashMap(13);
        // Only 13 of the 22 readable fields get setters. Setter indexes are numbered separately
        // from getter indexes, e.g. ActualLaborUnits is getter index 5 but setter index 3, so an
        // index from fieldIndexes must never be used with these arrays.
        setters = new Method[13];
        setterTypes = new int[13];
        // Maps each ObjectId-valued reference field to the class name of the object it points at;
        // FinancialPeriodTemplateId has no entry here, though it is an ObjectId getter.
        objectIdClassNames.put("ActivityObjectId", "Activity");
        
        objectIdClassNames.put("FinancialPeriodObjectId", "FinancialPeriod");
        
        objectIdClassNames.put("ProjectObjectId", "Project");
        
        objectIdClassNames.put("WBSObjectId", "WBS");
        


        // Each entry pairs a related class name with a method name given as a string; WBS has a
        // class mapping above but no load association.
        addLoadAssociation("FinancialPeriod", "loadFinancialPeriod");
        addLoadAssociation("Activity", "loadActivity");
        addLoadAssociation("Project", "loadProject");
        

        // Project is the top-level parent and Activity the direct parent, matching
        // defaultParentClassName and wsdlGroup above.
        fillDownFields = new String[]{"ProjectObjectId", "ActivityObjectId"};
        // One driving group holding both key fields, activity first and financial period second.
        drivingReferences = new String[][] {{"ActivityObjectId", "FinancialPeriodObjectId"}};
        

        // Unlike objectIdClassNames, this map has no ProjectObjectId or WBSObjectId entry but does
        // hold FinancialPeriodTemplateId.
        referencedObjects.put("FinancialPeriodObjectId", "FinancialPeriod");
        referencedObjects.put("ActivityObjectId", "Activity");
        // FinancialPeriodTemplateId references FinancialPeriodTemplate.
        referencedObjects.put("FinancialPeriodTemplateId", "FinancialPeriodTemplate");

        
        // Every lookup inside this try must succeed; any missing or renamed accessor on
        // ActivityPeriodActual raises NoSuchMethodException and aborts the constructor.
        Class<ActivityPeriodActual> boClass = ActivityPeriodActual.class;
        try
        {
            
            // Passing (Class[])null to getMethod asks for a no-argument method. Type codes are
            // matched to the accessor's value kind: every cost getter here gets 3 and every unit
            // getter 13, the same codes its setter uses below with costClass and unitClass.
            getters[0] = boClass.getMethod("getFinancialPeriodObjectId", (Class[])null);
            fieldTypes[0] = 10;
            fieldIndexes.put("FinancialPeriodObjectId", 0);
            getters[1] = boClass.getMethod("getActivityObjectId", (Class[])null);
            fieldTypes[1] = 10;
            fieldIndexes.put("ActivityObjectId", 1);
            getters[2] = boClass.getMethod("getProjectObjectId", (Class[])null);
            fieldTypes[2] = 10;
            fieldIndexes.put("ProjectObjectId", 2);
            getters[3] = boClass.getMethod("getWBSObjectId", (Class[])null);
            fieldTypes[3] = 10;
            fieldIndexes.put("WBSObjectId", 3);
            getters[4] = boClass.getMethod("getFinancialPeriodTemplateId", (Class[])null);
            fieldTypes[4] = 10;
            fieldIndexes.put("FinancialPeriodTemplateId", 4);
            getters[5] = boClass.getMethod("getActualLaborUnits", (Class[])null);
            fieldTypes[5] = 13;
            fieldIndexes.put("ActualLaborUnits", 5);
            getters[6] = boClass.getMethod("getActualLaborCost", (Class[])null);
            fieldTypes[6] = 3;
            fieldIndexes.put("ActualLaborCost", 6);
            getters[7] = boClass.getMethod("getActualNonLaborUnits", (Class[])null);
            fieldTypes[7] = 13;
            fieldIndexes.put("ActualNonLaborUnits", 7);
            getters[8] = boClass.getMethod("getActualNonLaborCost", (Class[])null);
            fieldTypes[8] = 3;
            fieldIndexes.put("ActualNonLaborCost", 8);
            getters[9] = boClass.getMethod("getActualMaterialCost", (Class[])null);
            fieldTypes[9] = 3;
            fieldIndexes.put("ActualMaterialCost", 9);
            getters[10] = boClass.getMethod("getActualExpenseCost", (Class[])null);
            fieldTypes[10] = 3;
            fieldIndexes.put("ActualExpenseCost", 10);
            getters[11] = boClass.getMethod("getEarnedValueCost", (Class[])null);
            fieldTypes[11] = 3;
            fieldIndexes.put("EarnedValueCost", 11);
            getters[12] = boClass.getMethod("getEarnedValueLaborUnits", (Class[])null);
            fieldTypes[12] = 13;
            fieldIndexes.put("EarnedValueLaborUnits", 12);
            getters[13] = boClass.getMethod("getPlannedValueCost", (Class[])null);
            fieldTypes[13] = 3;
            fieldIndexes.put("PlannedValueCost", 13);
            getters[14] = boClass.getMethod("getPlannedValueLaborUnits", (Class[])null);
            fieldTypes[14] = 13;
            fieldIndexes.put("PlannedValueLaborUnits", 14);
            // CreateDate, LastUpdateDate, CreateUser and LastUpdateUser are readable only; none of
            // them has a setter entry below.
            getters[15] = boClass.getMethod("getCreateDate", (Class[])null);
            fieldTypes[15] = 4;
            fieldIndexes.put("CreateDate", 15);
            getters[16] = boClass.getMethod("getLastUpdateDate", (Class[])null);
            fieldTypes[16] = 4;
            fieldIndexes.put("LastUpdateDate", 16);
            getters[17] = boClass.getMethod("getCreateUser", (Class[])null);
            fieldTypes[17] = 12;
            fieldIndexes.put("CreateUser", 17);
            getters[18] = boClass.getMethod("getLastUpdateUser", (Class[])null);
            fieldTypes[18] = 12;
            fieldIndexes.put("LastUpdateUser", 18);
            // IsBaseline and IsTemplate are also getter-only, yet both are listed as non-nullable
            // at the end of the constructor.
            getters[19] = boClass.getMethod("getIsBaseline", (Class[])null);
            fieldTypes[19] = 2;
            fieldIndexes.put("IsBaseline", 19);
            getters[20] = boClass.getMethod("getIsTemplate", (Class[])null);
            fieldTypes[20] = 2;
            fieldIndexes.put("IsTemplate", 20);
            // ObjectId takes the last getter slot, 21, and has no setter, so it can be read here
            // but not written through this helper.
            getters[21] = boClass.getMethod("getObjectId", (Class[])null);
            fieldTypes[21] = 10;
            fieldIndexes.put("ObjectId", 21);
            

            // getMethod matches parameter types exactly, so each setter must accept the class
            // named here (objectIdClass, unitClass or costClass); a setter declared with any other
            // parameter type fails the lookup. ProjectObjectId and WBSObjectId have no setters
            // even though both are ObjectId getters.
            setters[0] = boClass.getMethod("setFinancialPeriodObjectId", objectIdClass);
            setterTypes[0] = 10;
            writableFieldIndexes.put("FinancialPeriodObjectId", 0);
            setters[1] = boClass.getMethod("setActivityObjectId", objectIdClass);
            setterTypes[1] = 10;
            writableFieldIndexes.put("ActivityObjectId", 1);
            setters[2] = boClass.getMethod("setFinancialPeriodTemplateId", objectIdClass);
            setterTypes[2] = 10;
            writableFieldIndexes.put("FinancialPeriodTemplateId", 2);
            setters[3] = boClass.getMethod("setActualLaborUnits", unitClass);
            setterTypes[3] = 13;
            writableFieldIndexes.put("ActualLaborUnits", 3);
            setters[4] = boClass.getMethod("setActualLaborCost", costClass);
            setterTypes[4] = 3;
            writableFieldIndexes.put("ActualLaborCost", 4);
            setters[5] = boClass.getMethod("setActualNonLaborUnits", unitClass);
            setterTypes[5] = 13;
            writableFieldIndexes.put("ActualNonLaborUnits", 5);
            setters[6] = boClass.getMethod("setActualNonLaborCost", costClass);
            setterTypes[6] = 3;
            writableFieldIndexes.put("ActualNonLaborCost", 6);
            setters[7] = boClass.getMethod("setActualMaterialCost", costClass);
            setterTypes[7] = 3;
            writableFieldIndexes.put("ActualMaterialCost", 7);
            setters[8] = boClass.getMethod("setActualExpenseCost", costClass);
            setterTypes[8] = 3;
            writableFieldIndexes.put("ActualExpenseCost", 8);
            setters[9] = boClass.getMethod("setEarnedValueCost", costClass);
            setterTypes[9] = 3;
            writableFieldIndexes.put("EarnedValueCost", 9);
            setters[10] = boClass.getMethod("setEarnedValueLaborUnits", unitClass);
            setterTypes[10] = 13;
            writableFieldIndexes.put("EarnedValueLaborUnits", 10);
            setters[11] = boClass.getMethod("setPlannedValueCost", costClass);
            setterTypes[11] = 3;
            writableFieldIndexes.put("PlannedValueCost", 11);
            setters[12] = boClass.getMethod("setPlannedValueLaborUnits", unitClass);
            setterTypes[12] = 13;
            writableFieldIndexes.put("PlannedValueLaborUnits", 12);
            
        }
        catch (NoSuchMethodException noSuchMethodexception)
        {
            // Wraps the reflection failure, keeping it as the cause, so callers see only
            // BusinessObjectException.
            throw new BusinessObjectException("Unable to initialize ActivityPeriodActualHelper object",
                                              noSuchMethodexception);
        }

		// Five fields are marked non-nullable. ProjectObjectId and both flags have no setter in
		// this helper; ProjectObjectId is, however, listed in fillDownFields.
		nonNullableFields.add("IsTemplate");
		nonNullableFields.add("ProjectObjectId");
		nonNullableFields.add("FinancialPeriodObjectId");
		nonNullableFields.add("ActivityObjectId");
		nonNullableFields.add("IsBaseline");
        // Runs as the constructor's final step, after every table above has been filled.
        cacheVarCharLengths();
	}
    
    @Override
    public String[] getRequiredCreateFields() 
    {
        // The field-list methods return the static lists held by ActivityPeriodActual, so the
        // helper and the object class share one definition of each list.
        return ActivityPeriodActual.getRequiredCreateFields();
    }

    @Override
    public String[] getAllFields() 
    {
        return ActivityPeriodActual.getAllFields();
    }
    
    @Override
    public String[] getFilterableFields() 
    {
        return ActivityPeriodActual.getFilterableFields();
    }

    @Override
    public String[] getWritableFields() 
    {
        return ActivityPeriodActual.getWritableFields();
    }
    
    @Override
    public String[] getInternalDefaultLoadFields() 
    {
        return ActivityPeriodActual.getInternalDefaultLoadFields();
    }

    @Override
    public String[] getMinimumXMLExportFields() 
    {
        return ActivityPeriodActual.getMinimumXMLExportFields();
    }
    
    @Override
    public String[] getMainFields()
    {
        // Returns the complete field list, exactly what getAllFields returns, not a shorter main
        // subset.
        return ActivityPeriodActual.getAllFields();
    }

    @Override
    protected BusinessObjectDef getDef()
    {
        // The definition constant returned here is the same one the BOHelperBase calls below pass
        // explicitly.
        return ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF;
    }

    @Override
    public ActivityPeriodActual newBusinessObject(Session session) 
    {
        // Creates an object bound to the session without an id; the overload below also takes an
        // existing ObjectId.
        return new ActivityPeriodActual(session);
    }

    @Override
    public ActivityPeriodActual newBusinessObject(Session session,
                                      ObjectId objectId) 
        throws BusinessObjectException 
    {
        return new ActivityPeriodActual(session, objectId);
    }

    /**
     * Builds one object from one row of a row set. currentRow is passed straight to the
     * ActivityPeriodActual constructor and is not range-checked here.
     */
    protected ActivityPeriodActual newBusinessObjectFromRowSet30(Session session,
											PrmRowSet rowSet,
											int currentRow) 
    	throws BusinessObjectException
    {
    	try
    	{
    		// A null or empty row set yields null rather than an exception, whatever currentRow
    		// is; size() is only called when rowSet is not null.
    		if (rowSet == null || rowSet.size() == 0)
    			return null;
    		else
				return new ActivityPeriodActual(session,rowSet,currentRow);
    	}
    	catch (Exception e)
    	{
    		// Any exception, including a BusinessObjectException from the constructor, is
    		// rewrapped with its own message, which may be null if the cause has none.
    		throw new BusinessObjectException(e.getMessage(), e);
    	}
    }
    
    @Override
    public ActivityPeriodActual[] createBusinessObjectArray(int size)
    {
        // Gives the shared code a correctly typed array; size 0 gives an empty array.
        return new ActivityPeriodActual[size];
    }

    @Override
    public BOIterator<ActivityPeriodActual> load(Session session, 
                           String[] fieldsArray,
                           String whereClause,
                           String orderByClause,
                           PRequestOptions options,
                           RemoteTXId txId) 
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Query by where and order-by clauses over all rows of this type. The default load list
        // and the full field set are passed alongside the requested fields, so the shared routine
        // receives both.
        return BOHelperBase.queryObjectsWhere(session, 
                                  ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF,
                                  fieldsArray,
                                  ActivityPeriodActual.getInternalDefaultLoadFields(),
                                  ActivityPeriodActual.getInternalAllFieldsSet(),
                                  whereClause, 
                                  orderByClause, 
                                  options,
                                  txId);
    }

    @Override
    public BOIterator<ActivityPeriodActual> load(Session session, 
                           String[] fieldsArray,
                           ObjectId[] ids,
                           PRequestOptions options,
                           RemoteTXId txId) 
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Same as above, but the rows are selected by ObjectId instead of a where clause.
        return BOHelperBase.loadObjectsById(session, 
                                ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF,
                                fieldsArray,
                                ActivityPeriodActual.getInternalDefaultLoadFields(),
                                ActivityPeriodActual.getInternalAllFieldsSet(),
                                ids,
                                options,
                                txId);
    }

    @Override
    public ObjectId[] create(Session session, List bos)
        throws ServerException,
               NetworkException,
               BusinessObjectException                                           
    {
        // The list is copied into a typed array before delegating; an element that is not an
        // ActivityPeriodActual makes toArray throw ArrayStoreException.
        return ActivityPeriodActual.create(session, (ActivityPeriodActual[])bos.toArray(new ActivityPeriodActual[bos.size()]));
    }

    @Override
    protected ObjectId[] createObjects(Session session, 
                                          List bos, 
                                          PRequestOptions options,
                                          RemoteTXId txId) 
        throws ServerException, 
            NetworkException, 
            BusinessObjectException
    {
        // Passes the required-create field list so the shared routine receives it together with
        // the objects to insert.
        return BOHelperBase.createObjects(session, 
                                          getRequiredCreateFields(), 
                                          (ActivityPeriodActual[])bos.toArray(
                                                                    new ActivityPeriodActual[bos.size()]),
                                          options,
                                          txId);
    }

    @Override
    public BOIterator<ActivityPeriodActual> load(Session session, 
                           BusinessObject parentObject,
                           String[] select,
                           String where,
                           String orderBy)
        throws ServerException, 
               NetworkException,
               BusinessObjectException                                                                  
    {
        // With no parent, the load covers every ActivityPeriodActual through the session's
        // enterprise load manager.
        if (parentObject == null)
        {
            return session.getEnterpriseLoadManager()
                                 .loadActivityPeriodActuals( select,
                                                                  where,
                                                                  orderBy);
        }
        else if (parentObject instanceof FinancialPeriod)
        {
            // The instanceof checks run in order and the first match decides which parent method
            // handles the load.
            return ((FinancialPeriod)parentObject).loadActivityPeriodActuals(select, where, orderBy);
        }
        else if (parentObject instanceof Project)
        {
            // Project and BaselineProject call loadAllActivityPeriodActuals, while
            // FinancialPeriod, Activity and WBS call loadActivityPeriodActuals.
            return ((Project)parentObject).loadAllActivityPeriodActuals(select, where, orderBy);
        }
        else if (parentObject instanceof Activity)
        {
            return ((Activity)parentObject).loadActivityPeriodActuals(select, where, orderBy);
        }
        else if (parentObject instanceof WBS)
        {
            return ((WBS)parentObject).loadActivityPeriodActuals(select, where, orderBy);
        }
        else if (parentObject instanceof BaselineProject)
        {
            return ((BaselineProject)parentObject).loadAllActivityPeriodActuals(select, where, orderBy);
        }
        else 
        {
            // Any other parent type, such as a plain business object of an unrelated class, is
            // rejected.
            throw new BusinessObjectException("Invalid parent for this type of business object.");
        }
    }

    @Override
    public BOIterator<ActivityPeriodActual> load(Session session, 
                           BusinessObject parentObject,
                           String[] select,
                           String where,
                           String orderBy,
                           PRequestOptions options,
                           RemoteTXId txId)
        throws ServerException, 
               NetworkException,
               BusinessObjectException                                                                  
    {
        // The options variant of the parent-based load: instead of calling methods on the parent,
        // it builds each query itself, and with no parent it runs the same query as the
        // where-clause load above.
        if (parentObject == null)
        {
            return BOHelperBase.queryObjectsWhere(session,
                                      ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF,
                                      select,
                                      ActivityPeriodActual.getInternalDefaultLoadFields(),
                                      ActivityPeriodActual.getInternalAllFieldsSet(),
                                      where,
                                      orderBy,
                                      options,
                                      txId);
        }
        else if (parentObject instanceof FinancialPeriod)
        {
            // Each branch pairs the parent's ObjectId field with one field of this type; for a
            // FinancialPeriod parent that field is FinancialPeriodObjectId.
            return BOHelperBase.queryObjects(parentObject,
                                 ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF,
                                 ActivityPeriodActual.getInternalDefaultLoadFields(),
                                 select,
                                 where,
                                 orderBy,
                                 new String[] {"ObjectId"},
                                 new String[] {"FinancialPeriodObjectId"},
                                 ActivityPeriodActual.getInternalAllFieldsSet(),
                                 options,
                                 txId);
        }
        else if (parentObject instanceof Project)
        {
            // A Project parent is matched through ProjectObjectId, which is getter-only in this
            // helper.
            return BOHelperBase.queryObjects(parentObject,
                                 ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF,
                                 ActivityPeriodActual.getInternalDefaultLoadFields(),
                                 select,
                                 where,
                                 orderBy,
                                 new String[] {"ObjectId"},
                                 new String[] {"ProjectObjectId"},
                                 ActivityPeriodActual.getInternalAllFieldsSet(),
                                 options,
                                 txId);
        }
        else if (parentObject instanceof Activity)
        {
            // An Activity parent is matched through ActivityObjectId, one of the two key fields.
            return BOHelperBase.queryObjects(parentObject,
                                 ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF,
                                 ActivityPeriodActual.getInternalDefaultLoadFields(),
                                 select,
                                 where,
                                 orderBy,
                                 new String[] {"ObjectId"},
                                 new String[] {"ActivityObjectId"},
                                 ActivityPeriodActual.getInternalAllFieldsSet(),
                                 options,
                                 txId);
        }
        else if (parentObject instanceof WBS)
        {
            // A WBS parent is matched through WBSObjectId, another getter-only field.
            return BOHelperBase.queryObjects(parentObject,
                                 ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF,
                                 ActivityPeriodActual.getInternalDefaultLoadFields(),
                                 select,
                                 where,
                                 orderBy,
                                 new String[] {"ObjectId"},
                                 new String[] {"WBSObjectId"},
                                 ActivityPeriodActual.getInternalAllFieldsSet(),
                                 options,
                                 txId);
        }
        else if (parentObject instanceof BaselineProject)
        {
            // BaselineProject uses the same ProjectObjectId pairing as Project; the two branches
            // differ only in the parent type they accept.
            return BOHelperBase.queryObjects(parentObject,
                                 ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF,
                                 ActivityPeriodActual.getInternalDefaultLoadFields(),
                                 select,
                                 where,
                                 orderBy,
                                 new String[] {"ObjectId"},
                                 new String[] {"ProjectObjectId"},
                                 ActivityPeriodActual.getInternalAllFieldsSet(),
                                 options,
                                 txId);
        }                                  
        else 
        {
            // The rejection message and condition are the same as in the overload without options.
            throw new BusinessObjectException("Invalid parent for this type of business object.");
        }
    }

    @Override
    public BOIterator<ActivityPeriodActual> load(Session session, String[] fields, ObjectId[] ids)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The id-based loads without options delegate to static methods on ActivityPeriodActual.
        return ActivityPeriodActual.load(session, fields, ids);
    }

    @Override
    public ActivityPeriodActual load(Session session, String[] fields, ObjectId id)
        throws ServerException, NetworkException, BusinessObjectException
    {
        return ActivityPeriodActual.load(session, fields, id);
    }

	@Override
	public void update(Session session, List bos)
        throws ServerException,
               NetworkException,
               BusinessObjectException                                           
    {
        // Copies the list into a typed array first, with the same ArrayStoreException rule as
        // create.
        ActivityPeriodActual.update(session, (ActivityPeriodActual[])bos.
                               toArray(new ActivityPeriodActual[bos.size()]));
    }

    @Override
    protected void updateObjects(Session session, 
                                          List bos, 
                                          PRequestOptions options,
                                          RemoteTXId txId) 
        throws ServerException, 
            NetworkException, 
            BusinessObjectException
    {
        // The options variant calls BOHelperBase directly with the typed array, options and
        // transaction id.
        BOHelperBase.updateObjects(session, 
                          (ActivityPeriodActual[])bos.toArray(new ActivityPeriodActual[bos.size()]), 
                          options,
                          txId);
    }


    @Override
    public void delete(Session session, List bos)
        throws ServerException,
               NetworkException,
               BusinessObjectException                                           
    {
        // Plain deletion delegates to the static delete on ActivityPeriodActual after the same
        // list-to-array copy.
        ActivityPeriodActual.delete(session, (ActivityPeriodActual[])bos.
                               toArray(new ActivityPeriodActual[bos.size()]));
    }

    @Override
    public void delete(Session session, List bos, ObjectId replacementId)
        throws ServerException,
               NetworkException,
               BusinessObjectException                                           
    {
        // Deleting with a replacement parent is always refused, whatever the list holds, even when
        // it is empty.
        throw new BusinessObjectException("ActivityPeriodActual objects may not be deleted with a replacement parent.");
    }

    @Override
    protected void deleteObjects(Session session, 
                                          List bos, 
                                          PRequestOptions options,
                                          RemoteTXId txId) 
        throws ServerException, 
            NetworkException, 
            BusinessObjectException
    {
        // The options variant goes through the replacement-aware routine but always passes null,
        // so no replacement is ever given.
        BOHelperBase.deleteObjectsWithReplacement(session, 
                                     (ActivityPeriodActual[])bos.toArray(new ActivityPeriodActual[bos.size()]),
                                     null, 
                                     options,
                                     txId);
    }
    
    @Override
    protected BusinessObject newBusinessObjectFromRowSet(Session session,
											PrmRowSet rowSet,
											int currentRow) 
    	throws BusinessObjectException
    {
        // Delegates to the row-set factory above, so a null or empty row set gives null here too.
        return newBusinessObjectFromRowSet30(session,rowSet,currentRow);
    }
    
}
