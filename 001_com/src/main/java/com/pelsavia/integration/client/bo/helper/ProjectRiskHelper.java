package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.bo.schema.def.ProjectRiskDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.BOHelperBase;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.enm.RiskPriority;
import com.pelsavia.integration.client.bo.enm.RiskStatus;
import com.pelsavia.integration.client.bo.object.ProjectRisk;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * Helper class to support type-generic methods for the ProjectRisk object.
 */
public class ProjectRiskHelper extends com.pelsavia.integration.client.bo.BOHelperImpl<ProjectRisk> implements com.pelsavia.integration.client.bo.InternalBOHelper<ProjectRisk>
{
    /**
     * Returns the list of required fields for building the ProjectRisk object.
     *
     * @return the list of required fields.
     */
    public String[] getRequiredCreateFields()
    {
        return ProjectRisk.getRequiredCreateFields();
    }


    /**
     * Returns the list of valid fields for building the ProjectRisk object.
     *
     * @return the list of all fields.
     */
    public String[] getAllFields()
    {
        return ProjectRisk.getAllFields();
    }


    /**
     * Returns the list of filterable fields.
     *
     * @return the list of filterable fields.
     */
    public String[] getFilterableFields()
    {
        return ProjectRisk.getFilterableFields();
    }


    /**
     * Returns the list of writable fields.
     *
     * @return the list of writable fields.
     */
    public String[] getWritableFields()
    {
        return ProjectRisk.getWritableFields();
    }


    /**
     * Returns the set of default fields that are always loaded internally.
     *
     * @return the protected list of default load fields.
     */
    public String[] getInternalDefaultLoadFields()
    {
        return ProjectRisk.getInternalDefaultLoadFields();
    }


    /**
     * Returns the list of main fields.
     *
     * @return list of main fields
     */
    public String[] getMainFields()
    {
        return ProjectRisk.getMainFields();
    }


    /**
     * Returns the definition to which this helper corresponds.
     *
     * @return The definition
     */
    protected com.pelsavia.bo.defs.BusinessObjectDef getDef()
    {
        // Every load in this helper passes this same definition, so it must stay the ProjectRisk
        // definition.
        return com.pelsavia.bo.schema.def.ProjectRiskDef.PROJECTRISK_DEF;
    }


    /**
     * Instantiate an empty business object.
     *
     * @param session Session context
     *
     * @return an instance of this BO
     */
    public ProjectRisk newBusinessObject(Session session)
    {
        return new ProjectRisk(session);
    }


    /**
     * Instantiate a business object with the given id.
     *
     * @param session  Session context
     * @param objectId the id of this BO
     *
     * @return an instance of this BO
     * @throws BusinessObjectException if the instantiation fails
     */
    public ProjectRisk newBusinessObject(Session session, ObjectId objectId) throws BusinessObjectException
    {
        return new ProjectRisk(session, objectId);
    }


    /**
     * Instantiate a business object from a row of the given row set.
     *
     * @param session   Session context
     * @param rowSet    row set holding the data
     * @param nodeIndex index of the row to use
     *
     * @return an instance of this BO, or null if the row set is null or empty
     * @throws BusinessObjectException if the instantiation fails
     */
    protected ProjectRisk newBusinessObjectFromRowSet(Session session, PrmRowSet rowSet, int nodeIndex) throws BusinessObjectException
    {
        // A null or empty row set gives null instead of an object, so callers must check the
        // result; nodeIndex itself is not range-checked here.
        if (rowSet == null || rowSet.getRecordCount() == 0)
            return null;

        return new ProjectRisk(session, rowSet, nodeIndex);
    }   


    /**
     * Returns an array of business objects of this type.
     *
     * @param length length of the array
     *
     * @return array of business objects of this type.
     */
    public ProjectRisk[] createBusinessObjectArray(int length)
    {
        // The returned array is new and filled with nulls, so callers must fill it themselves.
        return new ProjectRisk[length];
    }


    /**
     * This method loads <code>ProjectRisk</code> objects using the Filter specified.
     * <p>
     * <b>Note:</b> You may pass in null for the <code>fieldNames</code>
     * option.
     *
     * @param session     session context
     * @param fieldNames  array of constants indicating which fields should be populated in the returned <code>ProjectRisk</code> objects
     * @param filter      <code>Filter</code> in String format to specify the <code>ProjectRisk</code> objects to be queried. Can be null
     * @param orderBy     order by clause specifying how the returned <code>ProjectRisk</code> objects are to be sorted. Can be null
     * @param options     <code>PRequestOptions</code> object for the operation
     * @param remoteTx    <code>RemoteTX</code> object associated with the operation
     *
     * @return <code>BOIterator</code> of <code>ProjectRisk</code> objects.
     * @throws ServerException
     * @throws NetworkException
     */
    public BOIterator<ProjectRisk> load(Session session, String[] fieldNames, String filter, String orderBy, PRequestOptions options, RemoteTXId remoteTx) throws ServerException, NetworkException, BusinessObjectException
    {
        return BOHelperBase.queryObjectsWhere(session, ProjectRiskDef.PROJECTRISK_DEF, 
            fieldNames, ProjectRisk.getInternalDefaultLoadFields(), ProjectRisk.getInternalAllFieldsSet(),
            filter, orderBy, options, remoteTx);
    }


    /**
     * This method loads existing <code>ProjectRisk</code> objects with the given ids.
     *
     * @param session    session context
     * @param fieldNames array of <code>ProjectRisk</code> constants that indicate which fields should be populated
     *                   in the returned <code>ProjectRisk</code> objects
     * @param objectIds  array of keys for each <code>ProjectRisk</code> that must be loaded
     * @param options    <code>PRequestOptions</code> object for the operation
     * @param remoteTx   <code>RemoteTX</code> object associated with the operation
     *
     * @return <code>BOIterator</code> of <code>ProjectRisk</code> objects.
     */
    public BOIterator<ProjectRisk> load(Session session, String[] fieldNames, ObjectId[] objectIds, PRequestOptions options, RemoteTXId remoteTx) throws ServerException, NetworkException, BusinessObjectException
    {
        return BOHelperBase.loadObjectsById(session, ProjectRiskDef.PROJECTRISK_DEF,
                                  fieldNames, ProjectRisk.getInternalDefaultLoadFields(), ProjectRisk.getInternalAllFieldsSet(),
                                  objectIds, options, remoteTx);
    }


    /**
     * Create ProjectRisk objects.
     *
     * @param session session context
     * @param boList List of ProjectRisk objects
     *
     * @return array of ProjectRisk object Ids
     * @throws ServerException
     * @throws NetworkException
     */
    public ObjectId[] create(Session session, List boList) throws ServerException, NetworkException, BusinessObjectException
    {
        // The raw List must contain only ProjectRisk elements; any other element type makes
        // toArray throw ArrayStoreException before anything is sent. An empty list yields an empty
        // array.
        return ProjectRisk.create(session, (ProjectRisk[]) boList.toArray(new ProjectRisk[boList.size()]));
    }


    /**
     * Create ProjectRisk objects with options.
     *
     * @param session session context
     * @param boList List of ProjectRisk objects
     * @param options     <code>PRequestOptions</code> object for the operation
     * @param remoteTx    <code>RemoteTX</code> object associated with the operation
     *
     * @return array of ProjectRisk object Ids
     * @throws ServerException
     * @throws NetworkException
     */
    protected ObjectId[] createObjects(Session session, List boList, PRequestOptions options, RemoteTXId remoteTx) throws ServerException, NetworkException, BusinessObjectException
    {
        // The required create fields are passed along with the objects, so each object needs the
        // fields that getRequiredCreateFields lists.
        return BOHelperBase.createObjects(session, getRequiredCreateFields(), (ProjectRisk[]) boList.toArray(new ProjectRisk[boList.size()]), options, remoteTx);
    }


    /**
     * This method calls a method of the parent object which loads
     * <code>ProjectRisk</code> objects using the Filter specified.
     * <p>
     * <b>Note:</b> You may pass in null for the <code>fieldNames</code>
     * option.
     *
     * @param session    session context
     * @param parent     parent object with which this object is associated.
     * @param fieldNames Array of fields to populate.
     * @param filter     Filter object in String format specifying the objects to load.
     * @param orderBy    order by clause specifying how to order the
     *                   objects loaded
     *
     * @return <code>BOIterator</code> of objects matching the filter criteria.
     * @throws ServerException,NetworkException
     */
    public BOIterator<ProjectRisk> load(Session session, BusinessObject parent, String[] fieldNames, String filter, String orderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        if (parent == null)
        {
            // With no parent, the risks are loaded through the session's enterprise load manager
            // across all projects rather than being scoped to one owner.
            return session.getEnterpriseLoadManager().loadProjectRisks(fieldNames, filter, orderBy);
        }
        else if (parent instanceof com.pelsavia.integration.client.bo.object.Resource)
        {
            return ((com.pelsavia.integration.client.bo.object.Resource)parent).loadProjectRisks(fieldNames, filter, orderBy);
        }
        else if (parent instanceof com.pelsavia.integration.client.bo.object.OBS)
        {
            return ((com.pelsavia.integration.client.bo.object.OBS)parent).loadProjectRisks(fieldNames, filter, orderBy);
        }
        else if (parent instanceof com.pelsavia.integration.client.bo.object.WBS)
        {
            return ((com.pelsavia.integration.client.bo.object.WBS)parent).loadProjectRisks(fieldNames, filter, orderBy);
        }
        else if (parent instanceof com.pelsavia.integration.client.bo.object.BaselineProject)
        {
            // BaselineProject is tested before Project and calls loadAllProjectRisks. If
            // BaselineProject is a subtype of Project, moving the Project branch above it would
            // send baselines down the Project path.
            return ((com.pelsavia.integration.client.bo.object.BaselineProject)parent).loadAllProjectRisks(fieldNames, filter, orderBy);
        }
        else if (parent instanceof com.pelsavia.integration.client.bo.object.Project)
        {
            return ((com.pelsavia.integration.client.bo.object.Project)parent).loadAllProjectRisks(fieldNames, filter, orderBy);
        }
        else if (parent instanceof com.pelsavia.integration.client.bo.object.RiskType)
        {
            return ((com.pelsavia.integration.client.bo.object.RiskType)parent).loadProjectRisks(fieldNames, filter, orderBy);
        }
        // Any parent type not listed above, including unrelated business objects, is rejected
        // rather than ignored.
        throw new BusinessObjectException("Invalid parent for this type of business object.");
    }


    /**
     * This method loads <code>ProjectRisk</code> objects of the given parent
     * using the Filter specified.
     * <p>
     * <b>Note:</b> You may pass in null for the <code>fieldNames</code>
     * option.
     *
     * @param session    session context
     * @param parent     parent object with which this object is associated.
     * @param fieldNames Array of fields to populate.
     * @param filter     Filter object in String format specifying the objects to load.
     * @param orderBy    order by clause specifying how to order the
     *                   objects loaded
     * @param options    <code>PRequestOptions</code> object for the operation
     * @param remoteTx   <code>RemoteTX</code> object associated with the operation
     *
     * @return <code>BOIterator</code> of objects matching the filter criteria.
     * @throws NetworkException
     * @throws ServerException,NetworkException
     */
    public BOIterator<ProjectRisk> load(Session session, BusinessObject parent, String[] fieldNames, String filter, String orderBy, PRequestOptions options,
                                                   RemoteTXId remoteTx) throws ServerException, NetworkException, BusinessObjectException
    {
        if (parent == null)
        {
            // The null-parent branch makes the same call as the plain filter-based load above, so
            // both paths return the same results for the same filter.
            return BOHelperBase.queryObjectsWhere(session, ProjectRiskDef.PROJECTRISK_DEF, 
                fieldNames, ProjectRisk.getInternalDefaultLoadFields(), ProjectRisk.getInternalAllFieldsSet(),
                filter, orderBy, options, remoteTx);
        }
        else if (parent instanceof com.pelsavia.integration.client.bo.object.Resource)
        {
            // Each parent branch pairs the parent's ObjectId with the ProjectRisk field that
            // refers to it. Here Resource.ObjectId is matched to ResourceObjectId, and the other
            // branches follow the same pattern with their own key field.
            return BOHelperBase.queryObjects(parent, ProjectRiskDef.PROJECTRISK_DEF, ProjectRisk.getInternalDefaultLoadFields(), fieldNames, filter, orderBy,
                new String[] {"ObjectId"}, new String[] {"ResourceObjectId"},
                ProjectRisk.getInternalAllFieldsSet(), options, remoteTx);
        }
        else if (parent instanceof com.pelsavia.integration.client.bo.object.OBS)
        {
            return BOHelperBase.queryObjects(parent, ProjectRiskDef.PROJECTRISK_DEF, ProjectRisk.getInternalDefaultLoadFields(), fieldNames, filter, orderBy,
                new String[] {"ObjectId"}, new String[] {"OBSObjectId"},
                ProjectRisk.getInternalAllFieldsSet(), options, remoteTx);
        }
        else if (parent instanceof com.pelsavia.integration.client.bo.object.WBS)
        {
            return BOHelperBase.queryObjects(parent, ProjectRiskDef.PROJECTRISK_DEF, ProjectRisk.getInternalDefaultLoadFields(), fieldNames, filter, orderBy,
                new String[] {"ObjectId"}, new String[] {"WBSObjectId"},
                ProjectRisk.getInternalAllFieldsSet(), options, remoteTx);
        }
        else if (parent instanceof com.pelsavia.integration.client.bo.object.BaselineProject)
        {
            // Both BaselineProject and Project match on ProjectObjectId. BaselineProject must stay
            // ahead of Project in this chain, for the same reason as in the filter-only load
            // above.
            return BOHelperBase.queryObjects(parent, ProjectRiskDef.PROJECTRISK_DEF, ProjectRisk.getInternalDefaultLoadFields(), fieldNames, filter, orderBy,
                new String[] {"ObjectId"}, new String[] {"ProjectObjectId"},
                ProjectRisk.getInternalAllFieldsSet(), options, remoteTx);
        }
        else if (parent instanceof com.pelsavia.integration.client.bo.object.Project)
        {
            return BOHelperBase.queryObjects(parent, ProjectRiskDef.PROJECTRISK_DEF, ProjectRisk.getInternalDefaultLoadFields(), fieldNames, filter, orderBy,
                new String[] {"ObjectId"}, new String[] {"ProjectObjectId"},
                ProjectRisk.getInternalAllFieldsSet(), options, remoteTx);
        }
        else if (parent instanceof com.pelsavia.integration.client.bo.object.RiskType)
        {
            return BOHelperBase.queryObjects(parent, ProjectRiskDef.PROJECTRISK_DEF, ProjectRisk.getInternalDefaultLoadFields(), fieldNames, filter, orderBy,
                new String[] {"ObjectId"}, new String[] {"RiskTypeObjectId"},
                ProjectRisk.getInternalAllFieldsSet(), options, remoteTx);
        }
        // Kept the same as the other parent-based load: a parent type outside the list throws
        // instead of returning an empty iterator.
        throw new BusinessObjectException("Invalid parent for this type of business object.");
    }


    /**
     * Delegates directly to ProjectRisk.load with no options or transaction, unlike the overload
     * that takes a PRequestOptions and a RemoteTXId.
     */
    public BOIterator<ProjectRisk> load(Session session, String[] fieldNames, ObjectId[] objectIds) throws ServerException, NetworkException,
    BusinessObjectException
    {
        return ProjectRisk.load(session,fieldNames,objectIds);
       }


    /**
     * Update various ProjectRisk objects.
     *
     * @param session session context
     * @param boList list of ProjectRisk objects to update.
     *
     * @throws ServerException
     * @throws NetworkException
     */
    public void update(Session session, List boList) throws ServerException, NetworkException, BusinessObjectException
    {
        // The raw list must contain only ProjectRisk elements, otherwise toArray throws
        // ArrayStoreException before the update starts.
        ProjectRisk.update(session, (ProjectRisk[]) boList.toArray(new ProjectRisk[boList.size()]));
    }


    /**
     * Update various ProjectRisk objects with options.
     *
     * @param session session context
     * @param boList list of ProjectRisk objects to update.
     * @param options     <code>PRequestOptions</code> object for the operation
     * @param remoteTx    <code>RemoteTX</code> object associated with the operation
     *
     * @throws ServerException
     * @throws NetworkException
     */
    protected void updateObjects(Session session, List boList, PRequestOptions options, RemoteTXId remoteTx) throws ServerException, NetworkException, BusinessObjectException
    {
        BOHelperBase.updateObjects(session, (ProjectRisk[]) boList.toArray(new ProjectRisk[boList.size()]), options, remoteTx);
    }


    /**
     * Deletes various ProjectRisk objects.
     *
     * @param session session context
     * @param boList list of ProjectRisk objects to delete.
     *
     * @throws ServerException
     * @throws NetworkException
     */
    public void delete(Session session, List boList) throws ServerException, NetworkException, BusinessObjectException
    {
        // The same rule applies as for update: a non-ProjectRisk element in the list fails at
        // toArray.
        ProjectRisk.delete(session, (ProjectRisk[]) boList.toArray(new ProjectRisk[boList.size()]));
    }


    /**
     * Deletes various ProjectRisk objects with options.
     *
     * @param session session context
     * @param boList list of ProjectRisk objects to delete.
     * @param options     <code>PRequestOptions</code> object for the operation
     * @param remoteTx    <code>RemoteTX</code> object associated with the operation
     *
     * @throws ServerException
     * @throws NetworkException
     */
    protected void deleteObjects(Session session, List boList, PRequestOptions options, RemoteTXId remoteTx) throws ServerException, NetworkException, BusinessObjectException
    {
        // The extra null argument is the only difference from the update call with options above;
        // it is how this call is told apart as a delete.
        BOHelperBase.deleteObjectsWithReplacement(session, (ProjectRisk[]) boList.toArray(new ProjectRisk[boList.size()]), null, options, remoteTx);
    }


    /**
     * Constructor.
     */
    /** The UDF setters of ProjectRisk, filled in by the constructor. */
    private Method[] udfSetters;

    ProjectRiskHelper() throws BusinessObjectException
    {
        // The constructor is package-private and may throw, so instances come only from code in
        // this package; every table it builds is fixed once construction finishes.
        super("ProjectRisk", false, true, false);

        // Set the class variables
        global = false;

        // pluralName, defaultParentClassName and loggingFieldName are plain strings matched by name elsewhere; they
        // must keep the exact spelling of the ProjectRisk field and parent type names.
        pluralName = "ProjectRisks";
        defaultParentClassName = "Project";
        loggingFieldName = "Name";


        fieldIndexes = new HashMap<String, Integer>(34);
        // The getter table is sized for exactly 34 entries, indices 0 to 33 below; adding a getter
        // without enlarging getters, fieldTypes and the map capacity together makes the
        // assignment at the new index throw ArrayIndexOutOfBoundsException.
        getters = new Method[34];
        fieldTypes = new int[34];

        writableFieldIndexes = new HashMap<String, Integer>(18);
        // The setter table holds 18 entries, indices 0 to 17, fewer than the getters because
        // fields such as WBSCode, ProjectId, the exposure values and the create and update audit
        // fields get no setter here.
        setters = new Method[18];
        setterTypes = new int[18];

        // Foreign key parents
        objectIdClassNames.put("OBSObjectId", "OBS");
        // Each foreign key field is mapped to the type name of the object it refers to. The same
        // five keys appear again in referencedObjects and as loaders below, so all three lists must
        // be kept in step.
        objectIdClassNames.put("ProjectObjectId", "Project");
        objectIdClassNames.put("ResourceObjectId", "Resource");
        objectIdClassNames.put("RiskTypeObjectId", "RiskType");
        objectIdClassNames.put("WBSObjectId", "WBS");


        // Parent loaders
        addLoader("Project", "loadProject");
        // Each parent type name is paired with the ProjectRisk method that loads that parent; the
        // method name must exist on ProjectRisk.
        addLoader("WBS", "loadWBS");
        addLoader("OBS", "loadOBS");
        addLoader("RiskType", "loadRiskType");
        addLoader("Resource", "loadResource");

        // UDF value children
        addLoader("UDFValue", "loadUDFValues");

        // Default key fields
        fillDownFields = new String[] {"ProjectObjectId", "WBSObjectId"};
        // The key field groups list WBSObjectId and ProjectObjectId as two separate one-field
        // groups, in that order, while fillDownFields lists the same two fields in the opposite
        // order.
        drivingReferences = new String[][] {
                                          new String[] {"WBSObjectId"},
                                          new String[] {"ProjectObjectId"}
                                        };
        // RiskTypeObjectId, OBSObjectId and ResourceObjectId are parent keys that are not part of
        // the default or grouped keys.
        nonDrivingReferences = new String[] {"RiskTypeObjectId", "OBSObjectId", "ResourceObjectId"};

        // Map key fields to their respective parents.
        referencedObjects.put("OBSObjectId", "OBS");
        referencedObjects.put("RiskTypeObjectId", "RiskType");
        referencedObjects.put("ResourceObjectId", "Resource");
        referencedObjects.put("WBSObjectId", "WBS");
        referencedObjects.put("ProjectObjectId", "Project");


        Class businessObjectClass = null;
        try
        {
            businessObjectClass = ProjectRisk.class;

            // Cache the getters
            int index = 0;
            // Each getter takes three parallel writes that share one index: the reflected Method,
            // its type code and the name-to-index map entry. If any of the three is skipped or
            // given a different index, a lookup by field name returns the wrong getter or the
            // wrong type.
            getters[index] = businessObjectClass.getMethod("getObjectId", (Class[])null);
            fieldTypes[index] = 10;
            fieldIndexes.put("ObjectId", new Integer(index));

            // Indices are assigned by hand and must stay unique and gap-free; reusing a number
            // silently overwrites an earlier getter while leaving its map entry pointing at the
            // replacement.
            index = 1;
            getters[index] = businessObjectClass.getMethod("getWBSObjectId", (Class[])null);
            fieldTypes[index] = 10;
            fieldIndexes.put("WBSObjectId", new Integer(index));

            index = 2;
            getters[index] = businessObjectClass.getMethod("getWBSCode", (Class[])null);
            fieldTypes[index] = 12;
            fieldIndexes.put("WBSCode", new Integer(index));

            index = 3;
            getters[index] = businessObjectClass.getMethod("getWBSName", (Class[])null);
            fieldTypes[index] = 12;
            fieldIndexes.put("WBSName", new Integer(index));

            index = 4;
            getters[index] = businessObjectClass.getMethod("getResourceObjectId", (Class[])null);
            fieldTypes[index] = 10;
            fieldIndexes.put("ResourceObjectId", new Integer(index));

            index = 5;
            getters[index] = businessObjectClass.getMethod("getResourceId", (Class[])null);
            fieldTypes[index] = 12;
            fieldIndexes.put("ResourceId", new Integer(index));

            index = 6;
            getters[index] = businessObjectClass.getMethod("getResourceName", (Class[])null);
            fieldTypes[index] = 12;
            fieldIndexes.put("ResourceName", new Integer(index));

            index = 7;
            getters[index] = businessObjectClass.getMethod("getProjectObjectId", (Class[])null);
            fieldTypes[index] = 10;
            fieldIndexes.put("ProjectObjectId", new Integer(index));

            index = 8;
            getters[index] = businessObjectClass.getMethod("getProjectId", (Class[])null);
            fieldTypes[index] = 12;
            fieldIndexes.put("ProjectId", new Integer(index));

            index = 9;
            getters[index] = businessObjectClass.getMethod("getOBSObjectId", (Class[])null);
            fieldTypes[index] = 10;
            fieldIndexes.put("OBSObjectId", new Integer(index));

            index = 10;
            getters[index] = businessObjectClass.getMethod("getRiskTypeObjectId", (Class[])null);
            fieldTypes[index] = 10;
            fieldIndexes.put("RiskTypeObjectId", new Integer(index));

            index = 11;
            getters[index] = businessObjectClass.getMethod("getName", (Class[])null);
            fieldTypes[index] = 12;
            fieldIndexes.put("Name", new Integer(index));

            index = 12;
            getters[index] = businessObjectClass.getMethod("getType", (Class[])null);
            fieldTypes[index] = 12;
            fieldIndexes.put("Type", new Integer(index));

            index = 13;
            getters[index] = businessObjectClass.getMethod("getOBSName", (Class[])null);
            fieldTypes[index] = 12;
            fieldIndexes.put("OBSName", new Integer(index));

            index = 14;
            getters[index] = businessObjectClass.getMethod("getPriority", (Class[])null);
            // Priority and Status have their own type codes, distinct from the plain text code
            // used for Name or Description; the same codes are repeated for their setters and must
            // agree on both sides.
            fieldTypes[index] = 130;
            fieldIndexes.put("Priority", new Integer(index));

            index = 15;
            getters[index] = businessObjectClass.getMethod("getStatus", (Class[])null);
            fieldTypes[index] = 131;
            fieldIndexes.put("Status", new Integer(index));

            index = 16;
            getters[index] = businessObjectClass.getMethod("getDescription", (Class[])null);
            fieldTypes[index] = 12;
            fieldIndexes.put("Description", new Integer(index));

            index = 17;
            getters[index] = businessObjectClass.getMethod("getDateIdentified", (Class[])null);
            // DateIdentified, ImpactDate, CreateDate and LastUpdateDate all share one type code.
            // The matching setters further down use that same code with dateClass, so changing it on
            // one side only leaves get and set out of step.
            fieldTypes[index] = 4;
            fieldIndexes.put("DateIdentified", new Integer(index));

            index = 18;
            getters[index] = businessObjectClass.getMethod("getImpactDate", (Class[])null);
            fieldTypes[index] = 4;
            fieldIndexes.put("ImpactDate", new Integer(index));

            index = 19;
            getters[index] = businessObjectClass.getMethod("getImpactNonLaborUnits", (Class[])null);
            fieldTypes[index] = 13;
            fieldIndexes.put("ImpactNonLaborUnits", new Integer(index));

            index = 20;
            getters[index] = businessObjectClass.getMethod("getImpactExpenses", (Class[])null);
            fieldTypes[index] = 5;
            fieldIndexes.put("ImpactExpenses", new Integer(index));

            index = 21;
            getters[index] = businessObjectClass.getMethod("getImpactLaborUnits", (Class[])null);
            fieldTypes[index] = 13;
            fieldIndexes.put("ImpactLaborUnits", new Integer(index));

            index = 22;
            getters[index] = businessObjectClass.getMethod("getImpactMaterialUnits", (Class[])null);
            fieldTypes[index] = 13;
            fieldIndexes.put("ImpactMaterialUnits", new Integer(index));

            index = 23;
            getters[index] = businessObjectClass.getMethod("getImpactProbability", (Class[])null);
            fieldTypes[index] = 9;
            fieldIndexes.put("ImpactProbability", new Integer(index));

            index = 24;
            getters[index] = businessObjectClass.getMethod("getExposureNonLaborUnits", (Class[])null);
            fieldTypes[index] = 13;
            fieldIndexes.put("ExposureNonLaborUnits", new Integer(index));

            index = 25;
            getters[index] = businessObjectClass.getMethod("getExposureExpenses", (Class[])null);
            fieldTypes[index] = 5;
            fieldIndexes.put("ExposureExpenses", new Integer(index));

            index = 26;
            getters[index] = businessObjectClass.getMethod("getExposureLaborUnits", (Class[])null);
            fieldTypes[index] = 13;
            fieldIndexes.put("ExposureLaborUnits", new Integer(index));

            index = 27;
            getters[index] = businessObjectClass.getMethod("getExposureMaterialUnits", (Class[])null);
            fieldTypes[index] = 13;
            fieldIndexes.put("ExposureMaterialUnits", new Integer(index));

            index = 28;
            getters[index] = businessObjectClass.getMethod("getRiskControlPlan", (Class[])null);
            fieldTypes[index] = 12;
            fieldIndexes.put("RiskControlPlan", new Integer(index));

            index = 29;
            getters[index] = businessObjectClass.getMethod("getCreateDate", (Class[])null);
            fieldTypes[index] = 4;
            fieldIndexes.put("CreateDate", new Integer(index));

            index = 30;
            getters[index] = businessObjectClass.getMethod("getLastUpdateDate", (Class[])null);
            fieldTypes[index] = 4;
            fieldIndexes.put("LastUpdateDate", new Integer(index));

            index = 31;
            getters[index] = businessObjectClass.getMethod("getCreateUser", (Class[])null);
            fieldTypes[index] = 12;
            fieldIndexes.put("CreateUser", new Integer(index));

            index = 32;
            getters[index] = businessObjectClass.getMethod("getLastUpdateUser", (Class[])null);
            fieldTypes[index] = 12;
            fieldIndexes.put("LastUpdateUser", new Integer(index));

            index = 33;
            getters[index] = businessObjectClass.getMethod("getIsBaseline", (Class[])null);
            fieldTypes[index] = 2;
            fieldIndexes.put("IsBaseline", new Integer(index));


            // Status and Priority setters take enum parameters, so getMethod has to be given the
            // exact enum class; passing a String or Object type would not match setStatus or
            // setPriority and would throw NoSuchMethodException.
            Class setterType = null;
            setterType = RiskStatus.class;
            Class prioritySetterType = RiskPriority.class;


            // Cache the setters
            index = 0;
            // Setter indices restart at 0 and are independent of the getter indices, so ObjectId
            // is getter 0 and setter 0, but Name is getter 11 and setter 6. Fields are matched by
            // name through writableFieldIndexes, not by position.
            setters[index] = businessObjectClass.getMethod("setObjectId", objectIdClass);
            setterTypes[index] = 10;
            writableFieldIndexes.put("ObjectId", new Integer(index));

            index = 1;
            setters[index] = businessObjectClass.getMethod("setWBSObjectId", objectIdClass);
            setterTypes[index] = 10;
            writableFieldIndexes.put("WBSObjectId", new Integer(index));

            index = 2;
            setters[index] = businessObjectClass.getMethod("setResourceObjectId", objectIdClass);
            setterTypes[index] = 10;
            writableFieldIndexes.put("ResourceObjectId", new Integer(index));

            index = 3;
            setters[index] = businessObjectClass.getMethod("setProjectObjectId", objectIdClass);
            setterTypes[index] = 10;
            writableFieldIndexes.put("ProjectObjectId", new Integer(index));

            index = 4;
            setters[index] = businessObjectClass.getMethod("setOBSObjectId", objectIdClass);
            setterTypes[index] = 10;
            writableFieldIndexes.put("OBSObjectId", new Integer(index));

            index = 5;
            setters[index] = businessObjectClass.getMethod("setRiskTypeObjectId", objectIdClass);
            setterTypes[index] = 10;
            writableFieldIndexes.put("RiskTypeObjectId", new Integer(index));

            index = 6;
            setters[index] = businessObjectClass.getMethod("setName", stringClass);
            setterTypes[index] = 12;
            writableFieldIndexes.put("Name", new Integer(index));

            index = 7;
            // prioritySetterType is the RiskPriority class; swapping it with setterType here or at
            // the Status setter makes getMethod fail for both.
            setters[index] = businessObjectClass.getMethod("setPriority", prioritySetterType);
            setterTypes[index] = 130;
            writableFieldIndexes.put("Priority", new Integer(index));

            index = 8;
            setters[index] = businessObjectClass.getMethod("setStatus", setterType);
            setterTypes[index] = 131;
            writableFieldIndexes.put("Status", new Integer(index));

            index = 9;
            setters[index] = businessObjectClass.getMethod("setDescription", stringClass);
            setterTypes[index] = 12;
            writableFieldIndexes.put("Description", new Integer(index));

            index = 10;
            setters[index] = businessObjectClass.getMethod("setDateIdentified", dateClass);
            setterTypes[index] = 4;
            writableFieldIndexes.put("DateIdentified", new Integer(index));

            index = 11;
            setters[index] = businessObjectClass.getMethod("setImpactDate", dateClass);
            setterTypes[index] = 4;
            writableFieldIndexes.put("ImpactDate", new Integer(index));

            index = 12;
            setters[index] = businessObjectClass.getMethod("setImpactNonLaborUnits", unitClass);
            setterTypes[index] = 13;
            writableFieldIndexes.put("ImpactNonLaborUnits", new Integer(index));

            index = 13;
            setters[index] = businessObjectClass.getMethod("setImpactExpenses", doublePrimitiveClass);
            setterTypes[index] = 5;
            writableFieldIndexes.put("ImpactExpenses", new Integer(index));

            index = 14;
            setters[index] = businessObjectClass.getMethod("setImpactLaborUnits", unitClass);
            setterTypes[index] = 13;
            writableFieldIndexes.put("ImpactLaborUnits", new Integer(index));

            index = 15;
            setters[index] = businessObjectClass.getMethod("setImpactMaterialUnits", unitClass);
            setterTypes[index] = 13;
            writableFieldIndexes.put("ImpactMaterialUnits", new Integer(index));

            index = 16;
            // The type code and argument class for ImpactProbability must match getter 23, which
            // uses the same code, so values read and written through the tables convert the same
            // way.
            setters[index] = businessObjectClass.getMethod("setImpactProbability", intPrimitiveClass);
            setterTypes[index] = 9;
            writableFieldIndexes.put("ImpactProbability", new Integer(index));

            index = 17;
            setters[index] = businessObjectClass.getMethod("setRiskControlPlan", stringClass);
            setterTypes[index] = 12;
            writableFieldIndexes.put("RiskControlPlan", new Integer(index));



            // Cache the UDF setters.
            udfSetters = new Method[7];
            // The order of udfSetters is fixed: text, start date, finish date, cost, double,
            // integer, indicator. Each takes the UDF ObjectId first and then the value.
            udfSetters[0] = businessObjectClass.getMethod("setUDFText", objectIdClass, stringClass);
            udfSetters[1] = businessObjectClass.getMethod("setUDFStartDate", objectIdClass, beginDateClass);
            udfSetters[2] = businessObjectClass.getMethod("setUDFFinishDate", objectIdClass, endDateClass);
            udfSetters[3] = businessObjectClass.getMethod("setUDFCost", objectIdClass, costClass);
            udfSetters[4] = businessObjectClass.getMethod("setUDFDouble", objectIdClass, doubleClass);
            udfSetters[5] = businessObjectClass.getMethod("setUDFInteger", objectIdClass, integerClass);
            udfSetters[6] = businessObjectClass.getMethod("setUDFIndicator", objectIdClass, udfIndicatorClass);
        }
        catch (NoSuchMethodException noSuchMethodException)
        {
            // A missing getter or setter name, or a wrong parameter class, ends construction here,
            // so a mismatch between this table and ProjectRisk shows up the first time the helper
            // is built rather than on first use of that field.
            throw new BusinessObjectException("Unable to initialize ProjectRiskHelper object", noSuchMethodException);
        }

        // Runs after all getter, setter and UDF tables are filled so that it sees the complete
        // set.
        cacheVarCharLengths();
    }



    public void delete(Session session, List boList, ObjectId replacementParent) throws ServerException, NetworkException, BusinessObjectException
    {
        BOHelperBase.deleteObjectsWithReplacement(session, (ProjectRisk[]) boList.toArray(new ProjectRisk[boList.size()]), replacementParent, null, null);
    }


    public ProjectRisk load(Session session, String[] fieldNames, ObjectId objectId) throws ServerException, NetworkException, BusinessObjectException
    {
        return ProjectRisk.load(session, fieldNames, objectId);
    }


    public String[] getMinimumXMLExportFields()
    {
        return ProjectRisk.getRequiredCreateFields();
    }
}
