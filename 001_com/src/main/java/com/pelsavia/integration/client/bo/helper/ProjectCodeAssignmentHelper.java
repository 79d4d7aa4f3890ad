/*
 * Describes the project code assignment business object to a generic helper framework and routes
 * its loads and writes. The constructor records the object's metadata in inherited structures: the
 * two-part key, reflected getters and setters with numeric type codes, which object id fields
 * point to which types, and which fields may not be null. Load calls either query the whole
 * enterprise or, when a parent object is given, filter on the foreign key field that matches that
 * parent's type. Public create, update and delete go through static methods on
 * ProjectCodeAssignment, while the protected variants that take request options and a transaction
 * id call BOHelperBase directly.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ProjectProjectCodeDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.BOHelperBase;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOHelperImpl;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.object.BaselineProject;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.client.bo.object.ProjectCode;
import com.pelsavia.integration.client.bo.object.ProjectCodeAssignment;
import com.pelsavia.integration.client.bo.object.ProjectCodeType;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * Helper for ProjectCodeAssignment objects; its field metadata is built once in the constructor
 * and read by the inherited base-class machinery.
 */
public class ProjectCodeAssignmentHelper extends BOHelperImpl<ProjectCodeAssignment>
    implements InternalBOHelper<ProjectCodeAssignment>
{
    /**
     * Package-private, and throws if any named accessor below cannot be found on
     * ProjectCodeAssignment, so a renamed getter or setter fails at construction rather than at
     * first use.
     */
    ProjectCodeAssignmentHelper() throws BusinessObjectException
    {
        super("ProjectCodeAssignment", false, false, false);
        
        global = false;

        // An assignment is keyed by the pair of project and code type object ids rather than by
        // one id, so a project holds at most one code per code type under this key.
        multiPartKey = true;
        keyFields.add("ProjectObjectId");
        keyFields.add("ProjectCodeTypeObjectId");
        pluralName = "ProjectCodeAssignments";
        loggingFieldName = "";
        wsdlGroup = "Project";
        wsdlVersion = "V1";

        // Sizes must equal the number of slots filled below, 15 getters and 2 setters; adding a
        // field without growing these arrays throws ArrayIndexOutOfBoundsException.
        fieldIndexes = new HashMap<String,Integer>(15);
        getters = new Method[15];
        fieldTypes = new int[15];
        writableFieldIndexes = new HashMap<String,Integer>(2);
        setters = new Method[2];
        setterTypes = new int[2];
        // Maps each object id field to the name of the business object type it references.
        objectIdClassNames.put("ProjectCodeObjectId", "ProjectCode");
        objectIdClassNames.put("ProjectCodeTypeObjectId", "ProjectCodeType");
        objectIdClassNames.put("ProjectObjectId", "Project");
        // Each association name is paired with the name of a load method as a string, so these
        // strings must match real method names.
        addLoadAssociation("ProjectCodeType", "loadProjectCodeType");
        addLoadAssociation("ProjectCode", "loadProjectCode");
        addLoadAssociation("Project", "loadProject");

        // Field type codes: 10 object id, 12 string, 4 date, 2 boolean
        Class<ProjectCodeAssignment> boClass =  ProjectCodeAssignment.class;
        // Any getMethod miss raises NoSuchMethodException, which the catch below wraps with the
        // exception as its cause.
        try
        {

            // Each getter's array slot, type code and name index must agree. fieldIndexes maps a
            // field name to the slot that holds both its Method and its type code, so a mismatched
            // number makes a field read through the wrong accessor.
            getters[0] = boClass.getMethod("getProjectObjectId", (Class[]) null);
            fieldTypes[0] = 10;
            fieldIndexes.put("ProjectObjectId", 0);

            getters[1] = boClass.getMethod("getProjectCodeTypeObjectId", (Class[]) null);
            fieldTypes[1] = 10;
            fieldIndexes.put("ProjectCodeTypeObjectId", 1);

            getters[2] = boClass.getMethod("getProjectCodeObjectId", (Class[]) null);
            fieldTypes[2] = 10;
            fieldIndexes.put("ProjectCodeObjectId", 2);

            getters[3] = boClass.getMethod("getProjectCodeTypeName", (Class[]) null);
            fieldTypes[3] = 12;
            fieldIndexes.put("ProjectCodeTypeName", 3);

            getters[4] = boClass.getMethod("getProjectCodeDescription", (Class[]) null);
            fieldTypes[4] = 12;
            fieldIndexes.put("ProjectCodeDescription", 4);

            getters[5] = boClass.getMethod("getProjectCodeValue", (Class[]) null);
            fieldTypes[5] = 12;
            fieldIndexes.put("ProjectCodeValue", 5);

            getters[6] = boClass.getMethod("getProjectName", (Class[]) null);
            fieldTypes[6] = 12;
            fieldIndexes.put("ProjectName", 6);

            getters[7] = boClass.getMethod("getProjectId", (Class[]) null);
            fieldTypes[7] = 12;
            fieldIndexes.put("ProjectId", 7);

            getters[8] = boClass.getMethod("getCreateDate", (Class[]) null);
            fieldTypes[8] = 4;
            fieldIndexes.put("CreateDate", 8);

            getters[9] = boClass.getMethod("getLastUpdateDate", (Class[]) null);
            fieldTypes[9] = 4;
            fieldIndexes.put("LastUpdateDate", 9);

            getters[10] = boClass.getMethod("getCreateUser", (Class[]) null);
            fieldTypes[10] = 12;
            fieldIndexes.put("CreateUser", 10);

            getters[11] = boClass.getMethod("getLastUpdateUser", (Class[]) null);
            fieldTypes[11] = 12;
            fieldIndexes.put("LastUpdateUser", 11);

            getters[12] = boClass.getMethod("getIsBaseline", (Class[]) null);
            fieldTypes[12] = 2;
            fieldIndexes.put("IsBaseline", 12);

            getters[13] = boClass.getMethod("getIsTemplate", (Class[]) null);
            fieldTypes[13] = 2;
            fieldIndexes.put("IsTemplate", 13);

            getters[14] = boClass.getMethod("getObjectId", (Class[]) null);
            fieldTypes[14] = 10;
            fieldIndexes.put("ObjectId", 14);


            // Only two fields are writable, and each setter takes the inherited objectIdClass as
            // its one parameter type; ProjectCodeTypeObjectId is a key field with a getter but no
            // setter here.
            setters[0] = boClass.getMethod("setProjectObjectId", objectIdClass);
            setterTypes[0] = 10;
            writableFieldIndexes.put("ProjectObjectId", 0);


            setters[1] = boClass.getMethod("setProjectCodeObjectId", objectIdClass);
            setterTypes[1] = 10;
            writableFieldIndexes.put("ProjectCodeObjectId", 1);
        }
        catch (NoSuchMethodException e)
        {
        	// Wrapping keeps the failed method name available through the cause.
        	throw new BusinessObjectException("Unable to initialize ProjectCodeAssignmentHelper object", e);
        }

        // These four fields are registered as non-nullable.
        nonNullableFields.add("IsTemplate");
        nonNullableFields.add("ProjectObjectId");
        nonNullableFields.add("IsBaseline");
        nonNullableFields.add("ProjectCodeObjectId");


        // Runs last, once every field has been registered.
        cacheVarCharLengths();
    }

    public String[] getRequiredCreateFields()
    {
        return ProjectCodeAssignment.getRequiredCreateFields();
    }

    public String[] getAllFields()
    {
        return ProjectCodeAssignment.getAllFields();
    }

    public String[] getFilterableFields()
    {
        return ProjectCodeAssignment.getFilterableFields();
    }

    public String[] getWritableFields()
    {
        return ProjectCodeAssignment.getWritableFields();
    }

    public String[] getInternalDefaultLoadFields()
    {
        return ProjectCodeAssignment.getInternalDefaultLoadFields();
    }

    public String[] getMinimumXMLExportFields()
    {
        return ProjectCodeAssignment.getMinimumXMLExportFields();
    }

    /**
     * Returns the full field list rather than a smaller main subset.
     */
    public String[] getMainFields()
    {
        return ProjectCodeAssignment.getAllFields();
    }

    protected BusinessObjectDef getDef()
    {
        // The shared definition object that every query and load in this class passes to
        // BOHelperBase.
        return ProjectProjectCodeDef.PROJECTPROJECTCODE_DEF;
    }

    public ProjectCodeAssignment newBusinessObject(Session s)
    {
        return new ProjectCodeAssignment(s);
    }

    public ProjectCodeAssignment newBusinessObject(Session s, ObjectId objId)
        throws BusinessObjectException
    {
        return new ProjectCodeAssignment(s, objId);
    }

    /**
     * Returns null for a null or empty row set instead of building an empty object. Any exception
     * from the constructor, including a BusinessObjectException, is rewrapped as a new
     * BusinessObjectException with the same message.
     */
    protected ProjectCodeAssignment newBusinessObjectFromRowSet32(Session session, PrmRowSet rowSet, int fieldSetFromServer)
        throws BusinessObjectException
    {
        try
        {
            if (rowSet == null || rowSet.size() == 0)
            {
                return null;
            }

            ProjectCodeAssignment bo = new ProjectCodeAssignment(session, rowSet, fieldSetFromServer);
            return bo;
        }
        catch (Exception ex)
        {
            throw new BusinessObjectException(ex.getMessage(), ex);
        }
    }

    /**
     * Supplies a typed array so generic code can build ProjectCodeAssignment[] results.
     */
    public ProjectCodeAssignment[] createBusinessObjectArray(int size)
    {
        return new ProjectCodeAssignment[size];
    }

    /**
     * Enterprise-wide query with no parent filter; the default load fields and the all-fields set
     * are passed alongside the caller's fields to BOHelperBase.
     */
    public BOIterator<ProjectCodeAssignment> load(Session s,
                               String[] rsFieldsToLoad,
                               String rsWhereClause,
                               String rsOrderBy,
                               com.pelsavia.bo.common.PRequestOptions rsOpt,
                               RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        return BOHelperBase.queryObjectsWhere(s,
                              ProjectProjectCodeDef.PROJECTPROJECTCODE_DEF, rsFieldsToLoad,
                              ProjectCodeAssignment.getInternalDefaultLoadFields(),
                              ProjectCodeAssignment.getInternalAllFieldsSet(), rsWhereClause,
                              rsOrderBy, rsOpt, txId);
    }



    /**
     * Loads specific assignments by object id, using the same default and full field sets as the
     * where-clause query.
     */
    public BOIterator<ProjectCodeAssignment> load(Session s, String[] rsFieldsToLoad,
                                       ObjectId[] as_bobjids,
                                       com.pelsavia.bo.common.PRequestOptions rsOpt,
                                       RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        return BOHelperBase.loadObjectsById(s,
                              ProjectProjectCodeDef.PROJECTPROJECTCODE_DEF, rsFieldsToLoad,
                              ProjectCodeAssignment.getInternalDefaultLoadFields(),
                              ProjectCodeAssignment.getInternalAllFieldsSet(), as_bobjids, rsOpt, txId);
    }

    /**
     * A raw List is copied into a sized array; a non-ProjectCodeAssignment element makes toArray
     * throw ArrayStoreException.
     */
    public ObjectId[] create(Session session, List bos)
        throws ServerException, NetworkException, BusinessObjectException
    {
        return ProjectCodeAssignment.create(session, (ProjectCodeAssignment[]) bos.toArray(new ProjectCodeAssignment[bos.size()]));
    }
    /**
     * Unlike create, this path passes the required create fields plus the caller's options and
     * transaction id straight to BOHelperBase.
     */
    protected ObjectId[] createObjects(Session session, List bos, PRequestOptions opt, RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        return BOHelperBase.createObjects(session, getRequiredCreateFields(), (ProjectCodeAssignment[]) bos.toArray(new ProjectCodeAssignment[bos.size()]), opt, txId);
    }
    /**
     * Chooses the loader from the parent's runtime type: null loads across the enterprise through
     * the session's load manager, and each supported parent type loads through its own
     * loadProjectCodeAssignments. Any other parent type throws.
     */
    public BOIterator<ProjectCodeAssignment> load(Session s,
                               BusinessObject parent,
                               String[] rsFieldsToLoad,
                               String rsWhereClause,
                               String rsOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {

        if (parent == null)
        {
            return s.getEnterpriseLoadManager().loadProjectCodeAssignments(rsFieldsToLoad,
                                    rsWhereClause, rsOrderBy);
        }
        else if (parent instanceof Project )
        {
            return ((Project) parent).loadProjectCodeAssignments(rsFieldsToLoad,
                                    rsWhereClause, rsOrderBy);
        }
        else if (parent instanceof ProjectCodeType )
        {
            return ((ProjectCodeType) parent).loadProjectCodeAssignments(rsFieldsToLoad,
                                    rsWhereClause, rsOrderBy);
        }
        else if (parent instanceof ProjectCode )
        {
            return ((ProjectCode) parent).loadProjectCodeAssignments(rsFieldsToLoad,
                                    rsWhereClause, rsOrderBy);
        }
        else if (parent instanceof BaselineProject )
        {
            return ((BaselineProject) parent).loadProjectCodeAssignments(rsFieldsToLoad,
                                    rsWhereClause, rsOrderBy);
        }

        
        else
        {
            throw new BusinessObjectException("Invalid parent for this type of business object.");
        }

    }

    /**
     * Same dispatch as the overload above but with options and a transaction id, building the
     * query here. The parent's ObjectId is matched against one child field: Project and
     * BaselineProject both use ProjectObjectId, ProjectCodeType uses ProjectCodeTypeObjectId, and
     * ProjectCode uses ProjectCodeObjectId. For a ProjectCode parent, the result is the
     * assignments whose ProjectCodeObjectId equals that code's ObjectId.
     */
    public BOIterator<ProjectCodeAssignment> load(Session s,
                               BusinessObject parent,
                               String[] rsFieldsToLoad,
                               String rsWhereClause,
                               String rsOrderBy,
                               com.pelsavia.bo.common.PRequestOptions rsOpt,
                               RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException
    {

        if (parent == null)
        {
            return BOHelperBase.queryObjectsWhere(s,
                              ProjectProjectCodeDef.PROJECTPROJECTCODE_DEF, rsFieldsToLoad,
                              ProjectCodeAssignment.getInternalDefaultLoadFields(),
                              ProjectCodeAssignment.getInternalAllFieldsSet(), rsWhereClause,
                              rsOrderBy, rsOpt, txId);
        }
        else if (parent instanceof Project )
        {
            // Links the parent's ObjectId to ProjectObjectId, narrowed further by the caller's
            // where clause.
            return BOHelperBase.queryObjects(parent,
                              ProjectProjectCodeDef.PROJECTPROJECTCODE_DEF,
                              ProjectCodeAssignment.getInternalDefaultLoadFields(), rsFieldsToLoad,
                              rsWhereClause, rsOrderBy, new String[] {"ObjectId"},
                              new String[] {"ProjectObjectId"},
                              ProjectCodeAssignment.getInternalAllFieldsSet(),
                              rsOpt, txId);
        }
        else if (parent instanceof ProjectCodeType )
        {
            return BOHelperBase.queryObjects(parent,
                              ProjectProjectCodeDef.PROJECTPROJECTCODE_DEF,
                              ProjectCodeAssignment.getInternalDefaultLoadFields(), rsFieldsToLoad,
                              rsWhereClause, rsOrderBy, new String[] {"ObjectId"},
                              new String[] {"ProjectCodeTypeObjectId"},
                              ProjectCodeAssignment.getInternalAllFieldsSet(),
                              rsOpt, txId);
        }
        else if (parent instanceof ProjectCode )
        {
            return BOHelperBase.queryObjects(parent,
                              ProjectProjectCodeDef.PROJECTPROJECTCODE_DEF,
                              ProjectCodeAssignment.getInternalDefaultLoadFields(), rsFieldsToLoad,
                              rsWhereClause, rsOrderBy, new String[] {"ObjectId"},
                              new String[] {"ProjectCodeObjectId"},
                              ProjectCodeAssignment.getInternalAllFieldsSet(),
                              rsOpt, txId);
        }
        else if (parent instanceof BaselineProject )
        {
            // Baseline projects filter on ProjectObjectId, the same field as ordinary projects.
            return BOHelperBase.queryObjects(parent,
                              ProjectProjectCodeDef.PROJECTPROJECTCODE_DEF,
                              ProjectCodeAssignment.getInternalDefaultLoadFields(), rsFieldsToLoad,
                              rsWhereClause, rsOrderBy, new String[] {"ObjectId"},
                              new String[] {"ProjectObjectId"},
                              ProjectCodeAssignment.getInternalAllFieldsSet(),
                              rsOpt, txId);
        }

        
        else
        {
            // Reached for any parent type not listed above.
            throw new BusinessObjectException("Invalid parent for this type of business object.");
        }

    }

    /**
     * Delegates to the static loader on the business object class.
     */
    public BOIterator<ProjectCodeAssignment> load(Session s, String[] rsFieldsToLoad,
                                            ObjectId[] as_bobjids)
               throws ServerException, NetworkException, BusinessObjectException
    {

        return ProjectCodeAssignment.load(s, rsFieldsToLoad,
                                              as_bobjids);
    }

    public ProjectCodeAssignment load(Session session, String[] fieldsToLoad, ObjectId objid)
               throws ServerException, NetworkException, BusinessObjectException
    {
        return ProjectCodeAssignment.load(session, fieldsToLoad, objid);
    }

    /**
     * Public update goes through the static update method rather than BOHelperBase, with no
     * options or transaction id.
     */
    public void update(Session session, List bos)
            throws ServerException, NetworkException,
            BusinessObjectException
    {
        ProjectCodeAssignment.update(session, (ProjectCodeAssignment[]) bos.toArray(new ProjectCodeAssignment[bos.size()]));
    }
    /**
     * Protected variant that forwards the caller's options and transaction id.
     */
    protected void updateObjects(Session session, List bos, PRequestOptions opt, RemoteTXId txId)
            throws ServerException, NetworkException,
            BusinessObjectException
    {
        BOHelperBase.updateObjects(session, (ProjectCodeAssignment[]) bos.toArray(new ProjectCodeAssignment[bos.size()]), opt, txId);
    }
    /**
     * Converts the raw List to a typed array, like create and update, before the static delete
     * call.
     */
    public void delete(Session session, List bos)
        throws ServerException, NetworkException,
            BusinessObjectException
    {
        ProjectCodeAssignment.delete(session, (ProjectCodeAssignment[]) bos.toArray(new ProjectCodeAssignment[bos.size()]));
    }
    /**
     * Deleting with a replacement object is not supported for this type, so this always throws
     * whatever the list holds.
     */
    public void delete(Session session, List bos, ObjectId objReplacement)
        throws ServerException, NetworkException,
            BusinessObjectException
    {
        throw new BusinessObjectException("ProjectCodeAssignment objects may not be deleted with a replacement parent.");
    }
    /**
     * Uses the replacement-capable delete with a null replacement, so objects are deleted without
     * reassignment.
     */
    protected void deleteObjects(Session session, List bos, PRequestOptions opt, RemoteTXId txId)
        throws ServerException, NetworkException,
            BusinessObjectException
    {
        BOHelperBase.deleteObjectsWithReplacement(session, (ProjectCodeAssignment[]) bos.toArray(new ProjectCodeAssignment[bos.size()]), null, opt, txId);
    }
    /**
     * Delegates to the row-set factory above, so a null or empty row set yields null here too.
     */
    protected BusinessObject newBusinessObjectFromRowSet(Session session, PrmRowSet rowSet, int fieldSetFromServer) throws BusinessObjectException {
        return newBusinessObjectFromRowSet32(session, rowSet, fieldSetFromServer);
    }
}
