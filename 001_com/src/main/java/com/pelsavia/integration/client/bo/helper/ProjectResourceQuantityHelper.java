/*
 * Builds the reflective metadata that the generic business-object helper needs to read, write,
 * load and persist ProjectResourceQuantity records, then routes each create, load, update and
 * delete call either to static methods on ProjectResourceQuantity or to BOHelperBase, using the
 * WbsResourceQtyDef definition. The constructor fills parallel tables: getter methods, their type
 * codes and a name-to-index map for all 21 readable fields, plus a separate set for the 7 writable
 * fields. Parent-scoped loads pick a query path from the runtime type of the parent object. Rows
 * from a result set become objects through createFromRowSet.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.WbsResourceQtyDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.BOHelperBase;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOHelperImpl;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.client.bo.object.ProjectResource;
import com.pelsavia.integration.client.bo.object.ProjectResourceQuantity;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * One helper instance carries the field tables inherited from BOHelperImpl, and every lookup by
 * field name goes through the maps filled in the constructor.
 */
public class ProjectResourceQuantityHelper extends BOHelperImpl<ProjectResourceQuantity> implements InternalBOHelper<ProjectResourceQuantity> {    
    
    /**
     * Package-private, so only code in this package can create the helper; a missing accessor
     * makes construction fail instead of yielding a partly filled helper.
     */
    ProjectResourceQuantityHelper() throws BusinessObjectException
    {
        // The simple class name is passed up as the type name, so renaming the business object
        // class changes the name the base class works with.
        super(ProjectResourceQuantity.class.getSimpleName(), false, false, false);
        
        global = false;

        // With a multi-part key, the three fields added below identify a row together; all three
        // are also writable and non-nullable, so a new quantity must supply each of them.
        multiPartKey = true;
        
        keyFields.add("ProjectResourceObjectId");
        keyFields.add("WeekStartDate");
        keyFields.add("MonthStartDate");
        
        pluralName = "ProjectResourceQuantities"; 
        
        defaultParentClassName = ProjectResource.class.getSimpleName();
        loggingFieldName = "";

        wsdlGroup = Project.class.getSimpleName(); 
                
        wsdlVersion = "V1";
        
        // The array sizes must equal the number of fields registered below: 21 getters at indexes
        // 0 to 20 and 7 setters at indexes 0 to 6. Adding a field without raising these sizes
        // throws ArrayIndexOutOfBoundsException inside the try block. The HashMap numbers are only
        // initial capacities.
        fieldIndexes = new HashMap(21);
        getters = new Method[21];
        fieldTypes = new int[21];
        
        writableFieldIndexes = new HashMap(7);
        setters = new Method[7];
        setterTypes = new int[7];
        
        // Maps each id field to a class name; the two financial period ids get different names
        // here even though they refer to the same kind of object.
        objectIdClassNames.put("FinancialPeriod1ObjectId", "FinancialPeriod1");
        objectIdClassNames.put("FinancialPeriod2ObjectId", "FinancialPeriod2");
        objectIdClassNames.put("ProjectObjectId", "Project");
        objectIdClassNames.put("ProjectResourceObjectId", "ProjectResource");
        objectIdClassNames.put("ResourceObjectId", "Resource");
        objectIdClassNames.put("RoleObjectId", "Role");
        objectIdClassNames.put("WBSObjectId", "WBS");
        
        // Pairs a related type name with the name of the method that loads it; only these four
        // related types get a load method, while Role and the financial periods get none.
        registerLoadMethod("ProjectResource", "loadProjectResource");
        registerLoadMethod("Project", "loadProject");
        registerLoadMethod("WBS", "loadWBS");
        registerLoadMethod("Resource", "loadResource");
        
        // These are the id fields that point to possible parents. Only ProjectResourceObjectId
        // forms a parent key group, which matches defaultParentClassName.
        fillDownFields = new String[] { 
                        "ProjectObjectId",
                        "WBSObjectId",
                        "ProjectResourceObjectId"
                        };
        
        // A single reference group holding only ProjectResourceObjectId, which matches the default
        // parent class and the first key field.
        drivingReferences = new String[][] { 
                        new String[] { 
                        "ProjectResourceObjectId"

                                      }
                        };
        
        // Both financial period ids resolve to the same FinancialPeriod type, while
        // objectIdClassNames keeps them apart as FinancialPeriod1 and FinancialPeriod2.
        referencedObjects.put("FinancialPeriod1ObjectId", "FinancialPeriod");
        // Only three id fields are registered as referenced objects; ProjectObjectId,
        // ResourceObjectId, RoleObjectId and WBSObjectId appear in objectIdClassNames but not
        // here.
        referencedObjects.put("ProjectResourceObjectId", "ProjectResource");
        referencedObjects.put("FinancialPeriod2ObjectId", "FinancialPeriod");
        
        // A raw Class is used, so the getMethod lookups below are resolved by name at runtime and
        // are not checked against the class at compile time.
        Class def = ProjectResourceQuantity.class;

        try
        {        
            // getters with their data type codes
            getters[0] =
                def.getMethod("getProjectResourceObjectId", (Class<?>[])null);
            // Entries with the same index in getters and fieldTypes describe the same field, and
            // fieldIndexes maps the field name to that index; all three must be changed together.
            fieldTypes[0] =
                10;
            // For example, a lookup of "ProjectResourceObjectId" gives index 0, which selects
            // getProjectResourceObjectId and type code 10.
            fieldIndexes.put("ProjectResourceObjectId", 0);
            getters[1] =
                def.getMethod("getWeekStartDate", (Class<?>[])null);
            fieldTypes[1] =
                4;
            fieldIndexes.put("WeekStartDate", 1);
            getters[2] =
                def.getMethod("getMonthStartDate", (Class<?>[])null);
            fieldTypes[2] =
                4;
            fieldIndexes.put("MonthStartDate", 2);
            getters[3] =
                def.getMethod("getQuantity", (Class<?>[])null);
            fieldTypes[3] =
                13;
            fieldIndexes.put("Quantity", 3);
            getters[4] =
                def.getMethod("getProjectObjectId", (Class<?>[])null);
            fieldTypes[4] =
                10;
            fieldIndexes.put("ProjectObjectId", 4);
            getters[5] =
                def.getMethod("getResourceObjectId", (Class<?>[])null);
            fieldTypes[5] =
                10;
            fieldIndexes.put("ResourceObjectId", 5);
            getters[6] =
                def.getMethod("getFinancialPeriod1ObjectId", (Class<?>[])null);
            fieldTypes[6] =
                10;
            fieldIndexes.put("FinancialPeriod1ObjectId", 6);
            getters[7] =
                def.getMethod("getFinancialPeriod2ObjectId", (Class<?>[])null);
            fieldTypes[7] =
                10;
            fieldIndexes.put("FinancialPeriod2ObjectId", 7);
            getters[8] =
                def.getMethod("getFinancialPeriod1Quantity", (Class<?>[])null);
            fieldTypes[8] =
                13;
            fieldIndexes.put("FinancialPeriod1Quantity", 8);
            getters[9] =
                def.getMethod("getFinancialPeriod2Quantity", (Class<?>[])null);
            fieldTypes[9] =
                13;
            fieldIndexes.put("FinancialPeriod2Quantity", 9);
            getters[10] =
                def.getMethod("getRoleObjectId", (Class<?>[])null);
            fieldTypes[10] =
                10;
            fieldIndexes.put("RoleObjectId", 10);
            getters[11] =
                def.getMethod("getCommittedFlag", (Class<?>[])null);
            fieldTypes[11] =
                2;
            fieldIndexes.put("CommittedFlag", 11);
            getters[12] =
                def.getMethod("getWBSObjectId", (Class<?>[])null);
            fieldTypes[12] =
                10;
            fieldIndexes.put("WBSObjectId", 12);
            getters[13] =
                def.getMethod("getIsBaseline", (Class<?>[])null);
            fieldTypes[13] =
                2;
            fieldIndexes.put("IsBaseline", 13);
            getters[14] =
                def.getMethod("getIsTemplate", (Class<?>[])null);
            fieldTypes[14] =
                2;
            fieldIndexes.put("IsTemplate", 14);
            getters[15] =
                def.getMethod("getCreateDate", (Class<?>[])null);
            fieldTypes[15] =
                4;
            fieldIndexes.put("CreateDate", 15);
            getters[16] =
                def.getMethod("getLastUpdateDate", (Class<?>[])null);
            fieldTypes[16] =
                4;
            fieldIndexes.put("LastUpdateDate", 16);
            getters[17] =
                def.getMethod("getCreateUser", (Class<?>[])null);
            fieldTypes[17] =
                12;
            fieldIndexes.put("CreateUser", 17);
            getters[18] =
                def.getMethod("getLastUpdateUser", (Class<?>[])null);
            fieldTypes[18] =
                12;
            fieldIndexes.put("LastUpdateUser", 18);
            getters[19] =
                def.getMethod("getFinancialPeriodTmplId", (Class<?>[])null);
            fieldTypes[19] =
                10;
            fieldIndexes.put("FinancialPeriodTmplId", 19);
            // ObjectId is registered last at index 20, so it can be read even though the class
            // uses a multi-part key.
            getters[20] =
                def.getMethod("getObjectId", (Class<?>[])null);
            fieldTypes[20] =
                10;
            fieldIndexes.put("ObjectId", 20);

            // setters of the writable fields
            setters[0] =
                def.getMethod("setProjectResourceObjectId", 
                                objectIdClass);
            // Each setter's type code matches its parameter class: setters taking objectIdClass
            // carry 10, dateClass 4 and unitClass 13, the same codes used for the matching getters
            // above.
            setterTypes[0] =
                10;
            writableFieldIndexes.put("ProjectResourceObjectId", 0);
            setters[1] =
                def.getMethod("setWeekStartDate", 
                                dateClass);
            setterTypes[1] =
                4;
            writableFieldIndexes.put("WeekStartDate", 1);
            setters[2] =
                def.getMethod("setMonthStartDate", 
                                dateClass);
            setterTypes[2] =
                4;
            writableFieldIndexes.put("MonthStartDate", 2);
            setters[3] =
                def.getMethod("setQuantity", 
                                unitClass);
            setterTypes[3] =
                13;
            writableFieldIndexes.put("Quantity", 3);
            setters[4] =
                def.getMethod("setFinancialPeriod1Quantity", 
                                unitClass);
            setterTypes[4] =
                13;
            // Setter indexes are numbered separately from getter indexes: FinancialPeriod1Quantity
            // is getter 8 but setter 4, so writableFieldIndexes must be used for setters and
            // fieldIndexes for getters.
            writableFieldIndexes.put("FinancialPeriod1Quantity", 4);
            setters[5] =
                def.getMethod("setFinancialPeriod2Quantity", 
                                unitClass);
            setterTypes[5] =
                13;
            writableFieldIndexes.put("FinancialPeriod2Quantity", 5);
            setters[6] =
                def.getMethod("setFinancialPeriodTmplId", 
                                objectIdClass);
            setterTypes[6] =
                10;
            writableFieldIndexes.put("FinancialPeriodTmplId", 6);
            
        }
        catch(NoSuchMethodException exception)
        {
            // Thrown when any getter or setter named above is missing from ProjectResourceQuantity
            // or has a different parameter type, which stops the helper from being built.
            throw new BusinessObjectException("Unable to initialize ProjectResourceQuantityHelper object", exception);
        }
        
        // Two of these fields, IsTemplate and IsBaseline, have no setter, so they can only be
        // filled through loading and not through the writable-field path.
        nonNullableFields.add("IsTemplate");
        nonNullableFields.add("MonthStartDate");
        nonNullableFields.add("ProjectResourceObjectId");
        nonNullableFields.add("WeekStartDate");
        nonNullableFields.add("IsBaseline");
        nonNullableFields.add("Quantity");
        nonNullableFields.add("FinancialPeriodTmplId");       
        
        // Called last, after all field tables and key settings are in place.
        cacheVarCharLengths();
    }

    @Override
    public String[] getRequiredCreateFields() { return ProjectResourceQuantity.getRequiredCreateFields(); }
           
    @Override
    public String[] getAllFields() { return ProjectResourceQuantity.getAllFields(); }
    
    @Override
    public String[] getFilterableFields() { return ProjectResourceQuantity.getFilterableFields(); }
        
    @Override
    public String[] getWritableFields() { return ProjectResourceQuantity.getWritableFields(); }
    
    @Override
    public String[] getInternalDefaultLoadFields() { return ProjectResourceQuantity.getInternalDefaultLoadFields(); }
    
    @Override
    public String[] getMinimumXMLExportFields() { return ProjectResourceQuantity.getMinimumXMLExportFields(); }
    
    /**
     * Returns the full field list rather than a shorter main list, so callers that ask for main
     * fields get all fields.
     */
    @Override
    public String[] getMainFields() { return ProjectResourceQuantity.getAllFields(); }
    
    /**
     * This definition is the one every query, load-by-id and parent query below passes to
     * BOHelperBase.
     */
    @Override
    protected BusinessObjectDef getDef() { return WbsResourceQtyDef.WBSRESOURCEQTY_DEF; }
    
    @Override
    public ProjectResourceQuantity newBusinessObject(Session session) { return new ProjectResourceQuantity(session); }

    @Override
    public ProjectResourceQuantity newBusinessObject(Session session, ObjectId oid) throws BusinessObjectException { return new ProjectResourceQuantity(session, oid); }
    
    /**
     * Returns null for a null or empty rowset without reading index; otherwise index is passed
     * through unchecked. Any exception, including one from the constructor, is rewrapped as a
     * BusinessObjectException with the same message.
     */
    protected ProjectResourceQuantity createFromRowSet(Session session, PrmRowSet rowset, int index) throws BusinessObjectException
    {
        try{
            if(rowset == null || rowset.size() == 0) return null;
            return new ProjectResourceQuantity(session, rowset, index);        
        }catch(Exception exception){throw new BusinessObjectException(exception.getMessage(), exception);}
    }

    @Override
    public ProjectResourceQuantity[] createBusinessObjectArray(int size) { return new ProjectResourceQuantity[size]; }    
    
    /**
     * With no parent, this queries the whole type; the default load fields and the full field set
     * go along with the caller's fields so BOHelperBase can fill in and check the requested list.
     */
    @Override
    public BOIterator<ProjectResourceQuantity> load(Session session, String fieldsToLoad[], String filter, String order, PRequestOptions options, RemoteTXId txid) throws ServerException, NetworkException, BusinessObjectException
    {
        return BOHelperBase.queryObjectsWhere(session, WbsResourceQtyDef.WBSRESOURCEQTY_DEF, fieldsToLoad, ProjectResourceQuantity.getInternalDefaultLoadFields(), ProjectResourceQuantity.getInternalAllFieldsSet(), filter, order, options, txid);
    }
    
    @Override
    public BOIterator<ProjectResourceQuantity> load(Session session, String fieldsToLoad[], ObjectId oids[], PRequestOptions options, RemoteTXId txid) throws ServerException, NetworkException, BusinessObjectException
    {
        return BOHelperBase.loadObjectsById(session, WbsResourceQtyDef.WBSRESOURCEQTY_DEF, fieldsToLoad, ProjectResourceQuantity.getInternalDefaultLoadFields(), ProjectResourceQuantity.getInternalAllFieldsSet(), oids, options, txid);
    }
    
    /**
     * The list is copied into a ProjectResourceQuantity array, so an element of another type
     * causes an ArrayStoreException before anything is sent; the same holds for update and delete
     * below.
     */
    @Override
    public ObjectId[] create(Session session, java.util.List alBusinessObjects) throws ServerException, NetworkException, BusinessObjectException
    {
        return ProjectResourceQuantity.create(session, (ProjectResourceQuantity[])alBusinessObjects.toArray(new ProjectResourceQuantity[alBusinessObjects.size()]));
    }
    
    /**
     * Unlike the public create, this path hands the required create fields straight to
     * BOHelperBase together with the request options and transaction id.
     */
    @Override
    protected ObjectId[] createObjects(Session session, java.util.List alBusinessObjects, PRequestOptions opt, RemoteTXId txid) throws ServerException, NetworkException, BusinessObjectException
    {
        return BOHelperBase.createObjects(session, getRequiredCreateFields(), (ProjectResourceQuantity[]) alBusinessObjects.toArray(new ProjectResourceQuantity[alBusinessObjects.size()]), opt, txid); 
    }

    @Override
    public BOIterator<ProjectResourceQuantity> load(Session session, BusinessObject parent, String fieldsToLoad[], String filter, String order) throws ServerException, NetworkException, BusinessObjectException
    {
        // A null parent loads across the whole enterprise; Project and BaselineProject go through
        // their load-all method, while ProjectResource goes through its direct load method.
        if(parent == null)
            return session.getEnterpriseLoadManager().loadProjectResourceQuantities(fieldsToLoad, filter, order);
        else if(parent instanceof com.pelsavia.integration.client.bo.object.Project)
            return ((com.pelsavia.integration.client.bo.object.Project)parent).loadAllProjectResourceQuantities(fieldsToLoad, filter, order);
        else if(parent instanceof com.pelsavia.integration.client.bo.object.ProjectResource)
            return ((com.pelsavia.integration.client.bo.object.ProjectResource)parent).loadProjectResourceQuantities(fieldsToLoad, filter, order);
        else if(parent instanceof com.pelsavia.integration.client.bo.object.BaselineProject)
            return ((com.pelsavia.integration.client.bo.object.BaselineProject)parent).loadAllProjectResourceQuantities(fieldsToLoad, filter, order);
        
        // Reached for any parent not tested above, WBS and Resource included, even though they
        // have registered load methods.
        throw new BusinessObjectException("Invalid parent for this type of business object.");
    }

    @Override
    public BOIterator<ProjectResourceQuantity> load(Session session, BusinessObject parent, String fieldsToLoad[], String filter, String order, PRequestOptions options, RemoteTXId txid) throws ServerException, NetworkException, BusinessObjectException
    {
        // Each parent branch links the parent's ObjectId to one child column: ProjectObjectId for
        // Project and BaselineProject, ProjectResourceObjectId for ProjectResource. For example, a
        // ProjectResource parent returns only quantities whose ProjectResourceObjectId equals that
        // parent's ObjectId.
        if(parent == null)
            return BOHelperBase.queryObjectsWhere(session, WbsResourceQtyDef.WBSRESOURCEQTY_DEF, fieldsToLoad, ProjectResourceQuantity.getInternalDefaultLoadFields(), ProjectResourceQuantity.getInternalAllFieldsSet(), filter, order, options, txid);
        else if(parent instanceof com.pelsavia.integration.client.bo.object.Project)
            return BOHelperBase.queryObjects(parent, WbsResourceQtyDef.WBSRESOURCEQTY_DEF, ProjectResourceQuantity.getInternalDefaultLoadFields(), fieldsToLoad, filter, order, new String[] {"ObjectId"}, new String[] { "ProjectObjectId" }, ProjectResourceQuantity.getInternalAllFieldsSet(), options, txid);
        else if(parent instanceof com.pelsavia.integration.client.bo.object.ProjectResource)
            return BOHelperBase.queryObjects(parent, WbsResourceQtyDef.WBSRESOURCEQTY_DEF, ProjectResourceQuantity.getInternalDefaultLoadFields(), fieldsToLoad, filter, order, new String[] {"ObjectId"}, new String[] { "ProjectResourceObjectId" }, ProjectResourceQuantity.getInternalAllFieldsSet(), options, txid);
        else if(parent instanceof com.pelsavia.integration.client.bo.object.BaselineProject)
            return BOHelperBase.queryObjects(parent, WbsResourceQtyDef.WBSRESOURCEQTY_DEF, ProjectResourceQuantity.getInternalDefaultLoadFields(), fieldsToLoad, filter, order, new String[] {"ObjectId"}, new String[] { "ProjectObjectId" }, ProjectResourceQuantity.getInternalAllFieldsSet(), options, txid);
        
        throw new BusinessObjectException("Invalid parent for this type of business object.");
    }   
                    
    @Override
    public BOIterator<ProjectResourceQuantity> load(Session session, String fieldsToLoad[], ObjectId oids[]) throws ServerException, NetworkException, BusinessObjectException
    {
        // Loading by id goes through the static methods of the business object and not through
        // BOHelperBase directly, unlike the overload that takes request options.
        return ProjectResourceQuantity.load(session, fieldsToLoad, oids);
    }

    @Override
    public ProjectResourceQuantity load(Session session, String fieldsToLoad[], ObjectId oid) throws ServerException, NetworkException, BusinessObjectException
    {
        return ProjectResourceQuantity.load(session, fieldsToLoad, oid);
    }
            
    @Override
    public void update(Session session, List alBusinessObjects) throws ServerException, NetworkException, BusinessObjectException
    {
        // Update sends every listed object in one call; an empty list gives an empty array that is
        // still passed on.
        ProjectResourceQuantity.update(session, (ProjectResourceQuantity[])alBusinessObjects.toArray(new ProjectResourceQuantity[alBusinessObjects.size()]));
    }

    @Override
    protected void updateObjects(Session session, java.util.List alBusinessObjects, PRequestOptions opt, RemoteTXId txid) throws ServerException, NetworkException, BusinessObjectException
    {
        BOHelperBase.updateObjects(session, (ProjectResourceQuantity[])alBusinessObjects.toArray(new ProjectResourceQuantity[alBusinessObjects.size()]), opt, txid);
    }

    @Override
    public void delete(Session session, java.util.List alBusinessObjects) throws ServerException, NetworkException, BusinessObjectException
    {
    	ProjectResourceQuantity.delete(session, (ProjectResourceQuantity[])alBusinessObjects.toArray(new ProjectResourceQuantity[alBusinessObjects.size()]));
    }

    @Override
    public void delete(Session session, java.util.List alBusinessObjects, ObjectId replacement) throws ServerException, NetworkException, BusinessObjectException
    {
        // Deleting with a replacement parent is rejected for every call, whatever the list or
        // replacement holds.
        throw new BusinessObjectException("ProjectResourceQuantity objects may not be deleted with a replacement parent.");
    }

    @Override
    protected void deleteObjects(Session session, List alBusinessObjects, PRequestOptions opt, RemoteTXId txid) throws ServerException, NetworkException, BusinessObjectException
    {
        // Passes a null replacement, so this internal path deletes the objects without moving
        // anything onto another parent.
        BOHelperBase.deleteObjectsWithReplacement(session, (ProjectResourceQuantity[])alBusinessObjects.toArray(new ProjectResourceQuantity[alBusinessObjects.size()]), null, opt, txid);
    }
    
    @Override
    protected BusinessObject newBusinessObjectFromRowSet(Session session, PrmRowSet rowset, int index) throws BusinessObjectException
    {
        // Goes through createFromRowSet, so a null or empty rowset yields null here as well.
        return createFromRowSet(session, rowset, index);
    }
}
