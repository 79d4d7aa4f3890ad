/*
 * Describes the ProjectDocument business object to the generic helper base so that records can be
 * read, written, created, loaded and deleted by field name. The constructor fills parallel tables
 * by reflection: getter and setter methods indexed by field name, a type code for each, the class
 * each object-id field points to, named load associations, fill-down fields and non-nullable
 * fields. The load, create, update and delete methods then hand the work either to static methods
 * on ProjectDocument or to BOHelperBase routines, passing the ActivityDocumentDef definition with
 * ProjectDocument's default load fields and full field set. Loads scoped to a parent choose their
 * path from the parent's runtime type.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ActivityDocumentDef;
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
import com.pelsavia.integration.client.bo.object.BaselineProject;
import com.pelsavia.integration.client.bo.object.Document;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.client.bo.object.ProjectDocument;
import com.pelsavia.integration.client.bo.object.WBS;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

public class ProjectDocumentHelper extends
        BOHelperImpl<ProjectDocument>
        implements InternalBOHelper<ProjectDocument>
{
    /**
     * Package-private, so only code in this package can build the helper. All field tables are
     * filled here, and cacheVarCharLengths runs last, once every getter, setter and type code is
     * in place. A getter or setter name that ProjectDocument does not declare makes construction
     * fail with a BusinessObjectException, so no helper with half-filled tables can exist.
     */
    ProjectDocumentHelper() throws BusinessObjectException
    {
        super("ProjectDocument", false, true, false);

        this.global                = false;
        // ObjectId is the only key field registered, which matches the identity passed to
        // newBusinessObject(session, objId) and to the load-by-id methods.
        this.keyFields.add("ObjectId");
        this.pluralName            = "ProjectDocuments";
        // Project is the default parent, and it is also the first real parent type tested in both
        // load-by-parent methods below.
        this.defaultParentClassName = "Project";
        this.loggingFieldName      = "";
        this.wsdlGroup       = "Project";
        this.wsdlVersion           = "V1";
        // These capacities must match the registrations below: 21 getters at indexes 0 to 20 and 6
        // setters at indexes 0 to 5. Adding a readable field means raising all three 21s and
        // adding a getter block at index 21. Adding a writable field means raising the three 6s as
        // well, or the array store throws ArrayIndexOutOfBoundsException.
        this.fieldIndexes          = new HashMap<String,Integer>(21);
        this.getters               = new Method[21];
        this.fieldTypes            = new int[21];
        this.writableFieldIndexes  = new HashMap<String,Integer>(6);
        this.setters               = new Method[6];
        this.setterTypes           = new int[6];
        // Maps each object-id field to the class whose ObjectId it holds. Two different fields,
        // ParentWBSObjectId and WBSObjectId, both point at WBS.
        this.objectIdClassNames.put("ActivityObjectId","Activity");
        this.objectIdClassNames.put("DocumentObjectId","Document");
        this.objectIdClassNames.put("ParentWBSObjectId","WBS");
        this.objectIdClassNames.put("ProjectObjectId","Project");
        this.objectIdClassNames.put("WBSObjectId","WBS");
        // Each association pairs an object name with a loader named only by a string, so the
        // compiler does not check that the name still matches a method.
        this.addLoadAssociation("Document", "loadDocument");
        this.addLoadAssociation("Activity", "loadActivity");
        this.addLoadAssociation("WBS", "loadWBS");
        this.addLoadAssociation("Project", "loadProject");
        this.addLoadAssociation("UDFValue", "loadUDFValues");
        // Only the two object-id fields listed here are marked for fill-down; the other object-id
        // fields, ActivityObjectId and DocumentObjectId, are not.
        this.fillDownFields        = new String[]{"ProjectObjectId", "WBSObjectId"};

        // field type codes: 2 boolean, 4 date, 10 object id, 12 string
        Class<ProjectDocument> projectDocumentClass = ProjectDocument.class;
        // Every getMethod call below can throw NoSuchMethodException. One catch wraps any such
        // failure, so a single bad name stops the whole constructor.
        try
        {
            // Each block keeps three tables in step under one index: the getter method, its type
            // code, and the name-to-index entry. For example, "IsWorkProduct" maps to 5,
            // getters[5] is getIsWorkProduct and fieldTypes[5] is the boolean code 2. Passing
            // (Class[])null to getMethod selects the no-argument overload.
            this.getters[0]=
                    projectDocumentClass.getMethod("getObjectId", (Class[])null);
            this.fieldTypes[0] = 10;
            this.fieldIndexes.put("ObjectId",
                                  Integer.valueOf(0));
            this.getters[1]=
                    projectDocumentClass.getMethod("getProjectObjectId", (Class[])null);
            this.fieldTypes[1] = 10;
            this.fieldIndexes.put("ProjectObjectId",
                                  Integer.valueOf(1));
            this.getters[2]=
                    projectDocumentClass.getMethod("getWBSObjectId", (Class[])null);
            this.fieldTypes[2] = 10;
            this.fieldIndexes.put("WBSObjectId",
                                  Integer.valueOf(2));
            this.getters[3]=
                    projectDocumentClass.getMethod("getActivityObjectId", (Class[])null);
            this.fieldTypes[3] = 10;
            this.fieldIndexes.put("ActivityObjectId",
                                  Integer.valueOf(3));
            this.getters[4]=
                    projectDocumentClass.getMethod("getDocumentObjectId", (Class[])null);
            this.fieldTypes[4] = 10;
            this.fieldIndexes.put("DocumentObjectId",
                                  Integer.valueOf(4));
            // IsWorkProduct is the only boolean field here that also has a setter; IsBaseline and
            // IsTemplate further down are read-only.
            this.getters[5]=
                    projectDocumentClass.getMethod("getIsWorkProduct", (Class[])null);
            this.fieldTypes[5] = 2;
            this.fieldIndexes.put("IsWorkProduct",
                                  Integer.valueOf(5));
            // Indexes 6 to 20 are names, codes, dates, users and flags taken from related objects
            // or audit data. None of them get a setter below, so they are readable but cannot be
            // written through this helper.
            this.getters[6]=
                    projectDocumentClass.getMethod("getDocumentTitle", (Class[])null);
            this.fieldTypes[6] = 12;
            this.fieldIndexes.put("DocumentTitle",
                                  Integer.valueOf(6));
            this.getters[7]=
                    projectDocumentClass.getMethod("getDocumentStatusName", (Class[])null);
            this.fieldTypes[7] = 12;
            this.fieldIndexes.put("DocumentStatusName",
                                  Integer.valueOf(7));
            this.getters[8]=
                    projectDocumentClass.getMethod("getDocumentCategoryName", (Class[])null);
            this.fieldTypes[8] = 12;
            this.fieldIndexes.put("DocumentCategoryName",
                                  Integer.valueOf(8));
            this.getters[9]=
                    projectDocumentClass.getMethod("getWBSCode", (Class[])null);
            this.fieldTypes[9] = 12;
            this.fieldIndexes.put("WBSCode",
                                  Integer.valueOf(9));
            this.getters[10]=
                    projectDocumentClass.getMethod("getWBSName", (Class[])null);
            this.fieldTypes[10] = 12;
            this.fieldIndexes.put("WBSName",
                                  Integer.valueOf(10));
            // ParentWBSObjectId has object-id code 10 like the writable ids, but it has no setter,
            // so it can be read but not assigned.
            this.getters[11]=
                    projectDocumentClass.getMethod("getParentWBSObjectId", (Class[])null);
            this.fieldTypes[11] = 10;
            this.fieldIndexes.put("ParentWBSObjectId",
                                  Integer.valueOf(11));
            this.getters[12]=
                    projectDocumentClass.getMethod("getActivityName", (Class[])null);
            this.fieldTypes[12] = 12;
            this.fieldIndexes.put("ActivityName",
                                  Integer.valueOf(12));
            this.getters[13]=
                    projectDocumentClass.getMethod("getActivityId", (Class[])null);
            this.fieldTypes[13] = 12;
            this.fieldIndexes.put("ActivityId",
                                  Integer.valueOf(13));
            this.getters[14]=
                    projectDocumentClass.getMethod("getProjectId", (Class[])null);
            this.fieldTypes[14] = 12;
            this.fieldIndexes.put("ProjectId",
                                  Integer.valueOf(14));
            // CreateDate and LastUpdateDate are the only date fields, type code 4. CreateUser and
            // LastUpdateUser that follow are plain strings.
            this.getters[15]=
                    projectDocumentClass.getMethod("getCreateDate", (Class[])null);
            this.fieldTypes[15] = 4;
            this.fieldIndexes.put("CreateDate",
                                  Integer.valueOf(15));
            this.getters[16]=
                    projectDocumentClass.getMethod("getLastUpdateDate", (Class[])null);
            this.fieldTypes[16] = 4;
            this.fieldIndexes.put("LastUpdateDate",
                                  Integer.valueOf(16));
            this.getters[17]=
                    projectDocumentClass.getMethod("getCreateUser", (Class[])null);
            this.fieldTypes[17] = 12;
            this.fieldIndexes.put("CreateUser",
                                  Integer.valueOf(17));
            this.getters[18]=
                    projectDocumentClass.getMethod("getLastUpdateUser", (Class[])null);
            this.fieldTypes[18] = 12;
            this.fieldIndexes.put("LastUpdateUser",
                                  Integer.valueOf(18));
            this.getters[19]=
                    projectDocumentClass.getMethod("getIsBaseline", (Class[])null);
            this.fieldTypes[19] = 2;
            this.fieldIndexes.put("IsBaseline",
                                  Integer.valueOf(19));
            this.getters[20]=
                    projectDocumentClass.getMethod("getIsTemplate", (Class[])null);
            this.fieldTypes[20] = 2;
            this.fieldIndexes.put("IsTemplate",
                                  Integer.valueOf(20));
            // Setter indexes are a separate sequence from getter indexes, kept in
            // writableFieldIndexes and setterTypes. Here the six writable fields happen to be the
            // first six getters in the same order, so index 4 means DocumentObjectId in both
            // tables. A new writable field would not keep that match automatically. getMethod
            // needs the exact parameter type, so the object-id setters are looked up with the base
            // class's objectIdClass.
            this.setters[0]=
                    projectDocumentClass.getMethod("setObjectId", this.objectIdClass);
            this.setterTypes[0] = 10;
            this.writableFieldIndexes.put("ObjectId",
                                          Integer.valueOf(0));
            this.setters[1]=
                    projectDocumentClass.getMethod("setProjectObjectId", this.objectIdClass);
            this.setterTypes[1] = 10;
            this.writableFieldIndexes.put("ProjectObjectId",
                                          Integer.valueOf(1));
            this.setters[2]=
                    projectDocumentClass.getMethod("setWBSObjectId", this.objectIdClass);
            this.setterTypes[2] = 10;
            this.writableFieldIndexes.put("WBSObjectId",
                                          Integer.valueOf(2));
            this.setters[3]=
                    projectDocumentClass.getMethod("setActivityObjectId", this.objectIdClass);
            this.setterTypes[3] = 10;
            this.writableFieldIndexes.put("ActivityObjectId",
                                          Integer.valueOf(3));
            this.setters[4]=
                    projectDocumentClass.getMethod("setDocumentObjectId", this.objectIdClass);
            this.setterTypes[4] = 10;
            this.writableFieldIndexes.put("DocumentObjectId",
                                          Integer.valueOf(4));
            // The boolean setter is found through booleanClass. If its type differed from the
            // parameter type declared by setIsWorkProduct, the lookup would throw and land in the
            // catch below.
            this.setters[5]=
                    projectDocumentClass.getMethod("setIsWorkProduct", this.booleanClass);
            this.setterTypes[5] = 2;
            this.writableFieldIndexes.put("IsWorkProduct",
                                          Integer.valueOf(5));
        }
        catch(NoSuchMethodException e)
        {
            // The original NoSuchMethodException is kept as the cause, so the missing method name
            // survives in the stack trace.
            throw new BusinessObjectException("Unable to initialize ProjectDocumentHelper object", e);
        }

        // Six fields are registered as non-nullable. Two of them, IsTemplate and IsBaseline, have
        // no setter, so the rule covers readable fields as well as writable ones.
        this.nonNullableFields.add("IsTemplate");
        this.nonNullableFields.add("DocumentObjectId");
        this.nonNullableFields.add("ObjectId");
        this.nonNullableFields.add("ProjectObjectId");
        this.nonNullableFields.add("IsBaseline");
        this.nonNullableFields.add("IsWorkProduct");
        // This must stay after every table above is filled, because it is the last step of
        // construction.
        cacheVarCharLengths();
    }
    
    /**
     * Like the six field-list methods after it, this returns whatever ProjectDocument's matching
     * static method returns; the helper keeps no list of its own.
     */
    @Override
    public String[] getRequiredCreateFields()
    {
        return ProjectDocument.getRequiredCreateFields();
    }


    @Override
    public String[] getAllFields()
    {
        return ProjectDocument.getAllFields();
    }


    @Override
    public String[] getFilterableFields()
    {
        return ProjectDocument.getFilterableFields();
    }


    @Override
    public String[] getWritableFields()
    {
        return ProjectDocument.getWritableFields();
    }


    @Override
    public String[] getInternalDefaultLoadFields()
    {
        return ProjectDocument.getInternalDefaultLoadFields();
    }


    @Override
    public String[] getMinimumXMLExportFields()
    {
        return ProjectDocument.getMinimumXMLExportFields();
    }


    @Override
    public String[] getMainFields()
    {
        return ProjectDocument.getMainFields();
    }


    /**
     * Every BOHelperBase call in this class passes this same definition,
     * ActivityDocumentDef.ACTIVITYDOCUMENT_DEF, so changing it here alone would leave those calls
     * on the old definition.
     */
    @Override
    protected BusinessObjectDef getDef()
    {
        return ActivityDocumentDef.ACTIVITYDOCUMENT_DEF;
    }


    /**
     * Builds an empty object bound to the session, with no id assigned.
     */
    @Override
    public ProjectDocument newBusinessObject(Session session)
    {
        ProjectDocument bo = new ProjectDocument(session);
        return bo;
    }
    
    
    /**
     * Builds an object bound to the session and carrying the given id; no server call is made
     * here.
     */
    @Override
    public ProjectDocument newBusinessObject(Session session, ObjectId objId) throws BusinessObjectException
    {
        ProjectDocument bo = new ProjectDocument(session, objId);
        return bo;
    }
    
    
    /**
     * Returns null, not an error, when the row set is null or has no rows. The null test comes
     * first, so size() is never called on null. Any exception from the ProjectDocument
     * constructor, checked or unchecked, is rethrown as a BusinessObjectException that keeps the
     * message and cause. This also wraps a BusinessObjectException a second time.
     */
    protected ProjectDocument newBusinessObjectFromRowSet33(Session session, PrmRowSet rs, int overheadSize) throws BusinessObjectException
    {
        try
        {
            if(rs == null || rs.size() == 0)
                return null;

            ProjectDocument boRet = new ProjectDocument(session, rs, overheadSize);
            return boRet;
        }
        catch(Exception e)
        {
            throw new BusinessObjectException(e.getMessage(), e);
        }
    }
    
    
    /**
     * Lets generic code that holds only the helper build a correctly typed array. A size of 0
     * gives an empty array, and a negative size throws NegativeArraySizeException.
     */
    @Override
    public ProjectDocument[] createBusinessObjectArray(int iSize)
    {
        return new ProjectDocument[iSize];
    }


    /**
     * Enterprise-wide query with no parent. The where and order-by strings go through unchanged,
     * along with the default load fields, used when fields names none, and the full field set used
     * to check requested names.
     */
    @Override
    public BOIterator<ProjectDocument> load(
                                               Session session,
                                               String[] fields,
                                               String sWhereClause,
                                               String sOrderBy,
                                               PRequestOptions options,
                                               RemoteTXId txId)
                                 throws ServerException,
                                        NetworkException,
                                        BusinessObjectException
    {
        return BOHelperBase.queryObjectsWhere(session,
                                              ActivityDocumentDef.ACTIVITYDOCUMENT_DEF,
                                              fields,
                                              ProjectDocument.getInternalDefaultLoadFields(),
                                              ProjectDocument.getInternalAllFieldsSet(),
                                              sWhereClause,
                                              sOrderBy,
                                              options,
                                              txId);
    }


    /**
     * Loads by an explicit set of ids, passing the same definition and field sets as the
     * where-clause load above.
     */
    @Override
    public BOIterator<ProjectDocument> load(
                                               Session session,
                                               String[] fields,
                                               ObjectId[] objIds,
                                               PRequestOptions options,
                                               RemoteTXId txId)
                                 throws ServerException,
                                        NetworkException,
                                        BusinessObjectException
    {
        return BOHelperBase.loadObjectsById(session,
                                            ActivityDocumentDef.ACTIVITYDOCUMENT_DEF,
                                            fields,
                                            ProjectDocument.getInternalDefaultLoadFields(),
                                            ProjectDocument.getInternalAllFieldsSet(),
                                            objIds,
                                            options,
                                            txId);
    }


    /**
     * The raw List is copied into a ProjectDocument array of exactly its size. An element of any
     * other type makes toArray throw ArrayStoreException before anything is sent. The ids come
     * back from ProjectDocument.create.
     */
    @Override
    public ObjectId[] create(Session session, List alObjects)
    throws ServerException,
           NetworkException,
           BusinessObjectException
    {
        return ProjectDocument.create(session, (ProjectDocument[])alObjects.toArray(new ProjectDocument[alObjects.size()]));
    }
    
    
    /**
     * Unlike create above, this goes straight to BOHelperBase and passes the required create
     * fields itself, together with the caller's options and transaction id.
     */
    @Override
    protected ObjectId[] createObjects(Session session, List alObjects, PRequestOptions opt, RemoteTXId txId)
    throws ServerException,
           NetworkException,
           BusinessObjectException
    {
        return BOHelperBase.createObjects(session,
                                          getRequiredCreateFields(),
                                          (ProjectDocument[])alObjects.toArray(new ProjectDocument[alObjects.size()]),
                                          opt,
                                          txId);
    }


    /**
     * A null parent sends the query through the session's enterprise load manager; otherwise the
     * parent's own loadProjectDocuments method is used. The instanceof tests run in the order
     * written, so an object matching more than one type takes the first match. Any other parent
     * type throws.
     */
    @Override
    public BOIterator<ProjectDocument> load(
                                               Session session,
                                               BusinessObject boParent,
                                               String[] fields,
                                               String sWhereClause,
                                               String sOrderBy)
                                 throws ServerException,
                                        NetworkException,
                                        BusinessObjectException
    {
        if(boParent == null)
            return session.getEnterpriseLoadManager().loadProjectDocuments(fields, sWhereClause, sOrderBy);
        else
        if(boParent instanceof Project)
            return ((Project)boParent).loadProjectDocuments(fields, sWhereClause, sOrderBy);
        else
        if(boParent instanceof Activity)
            return ((Activity)boParent).loadProjectDocuments(fields, sWhereClause, sOrderBy);
        else
        if(boParent instanceof WBS)
            return ((WBS)boParent).loadProjectDocuments(fields, sWhereClause, sOrderBy);
        else
        if(boParent instanceof BaselineProject)
            return ((BaselineProject)boParent).loadProjectDocuments(fields, sWhereClause, sOrderBy);
        else
        if(boParent instanceof Document)
            return ((Document)boParent).loadProjectDocuments(fields, sWhereClause, sOrderBy);
        else
            throw new BusinessObjectException("Invalid parent for this type of business object.");
    }


    /**
     * Same parent dispatch as the overload above, but each branch calls BOHelperBase directly with
     * options and transaction id. Each branch pairs the parent's ObjectId with one ProjectDocument
     * field: ProjectObjectId for Project and BaselineProject, ActivityObjectId for Activity,
     * WBSObjectId for WBS and DocumentObjectId for Document. queryObjects takes the default load
     * fields before fields, the reverse of queryObjectsWhere in the null-parent branch.
     */
    @Override
    public BOIterator<ProjectDocument> load(
                                               Session session,
                                               BusinessObject boParent,
                                               String[] fields,
                                               String sWhereClause,
                                               String sOrderBy,
                                               PRequestOptions options,
                                               RemoteTXId txId)
                                 throws ServerException,
                                        NetworkException,
                                        BusinessObjectException
    {
        if(boParent == null)
            return BOHelperBase.queryObjectsWhere(session,
                                                  ActivityDocumentDef.ACTIVITYDOCUMENT_DEF,
                                                  fields,
                                                  ProjectDocument.getInternalDefaultLoadFields(),
                                                  ProjectDocument.getInternalAllFieldsSet(),
                                                  sWhereClause,
                                                  sOrderBy,
                                                  options,
                                                  txId);
        else
        if(boParent instanceof Project)
            return BOHelperBase.queryObjects(boParent,
                                             ActivityDocumentDef.ACTIVITYDOCUMENT_DEF,
                                             ProjectDocument.getInternalDefaultLoadFields(),
                                             fields,
                                             sWhereClause,
                                             sOrderBy,
                                             new String[]{"ObjectId"},
                                             new String[]{"ProjectObjectId"},
                                             ProjectDocument.getInternalAllFieldsSet(),
                                             options,
                                             txId);
        else
        if(boParent instanceof Activity)
            return BOHelperBase.queryObjects(boParent,
                                             ActivityDocumentDef.ACTIVITYDOCUMENT_DEF,
                                             ProjectDocument.getInternalDefaultLoadFields(),
                                             fields,
                                             sWhereClause,
                                             sOrderBy,
                                             new String[]{"ObjectId"},
                                             new String[]{"ActivityObjectId"},
                                             ProjectDocument.getInternalAllFieldsSet(),
                                             options,
                                             txId);
        else
        if(boParent instanceof WBS)
            return BOHelperBase.queryObjects(boParent,
                                             ActivityDocumentDef.ACTIVITYDOCUMENT_DEF,
                                             ProjectDocument.getInternalDefaultLoadFields(),
                                             fields,
                                             sWhereClause,
                                             sOrderBy,
                                             new String[]{"ObjectId"},
                                             new String[]{"WBSObjectId"},
                                             ProjectDocument.getInternalAllFieldsSet(),
                                             options,
                                             txId);
        else
        if(boParent instanceof BaselineProject)
            return BOHelperBase.queryObjects(boParent,
                                             ActivityDocumentDef.ACTIVITYDOCUMENT_DEF,
                                             ProjectDocument.getInternalDefaultLoadFields(),
                                             fields,
                                             sWhereClause,
                                             sOrderBy,
                                             new String[]{"ObjectId"},
                                             new String[]{"ProjectObjectId"},
                                             ProjectDocument.getInternalAllFieldsSet(),
                                             options,
                                             txId);
        else
        if(boParent instanceof Document)
            return BOHelperBase.queryObjects(boParent,
                                             ActivityDocumentDef.ACTIVITYDOCUMENT_DEF,
                                             ProjectDocument.getInternalDefaultLoadFields(),
                                             fields,
                                             sWhereClause,
                                             sOrderBy,
                                             new String[]{"ObjectId"},
                                             new String[]{"DocumentObjectId"},
                                             ProjectDocument.getInternalAllFieldsSet(),
                                             options,
                                             txId);
        else
            throw new BusinessObjectException("Invalid parent for this type of business object.");
    }


    /**
     * Hands the whole request to ProjectDocument's static load for a set of ids.
     */
    @Override
    public BOIterator<ProjectDocument> load(
                                               Session session,
                                               String[] fields,
                                               ObjectId[] objectIds)
                                 throws ServerException,
                                        NetworkException,
                                        BusinessObjectException
    {
        return ProjectDocument.load(session, fields, objectIds);
    }


    /**
     * Single-id form of the load above, returning one object instead of an iterator.
     */
    @Override
    public ProjectDocument load(
                                   Session session,
                                   String[] fields,
                                   ObjectId objId)
                     throws ServerException,
                            NetworkException,
                            BusinessObjectException
    {
        return ProjectDocument.load(session, fields, objId);
    }

    /**
     * Same array conversion as create, so a non-ProjectDocument element fails with
     * ArrayStoreException before the update is sent.
     */
    @Override
    public void update(Session session, List alObjects)
    throws ServerException,
           NetworkException,
           BusinessObjectException
    {
        ProjectDocument.update(session, (ProjectDocument[])alObjects.toArray(new ProjectDocument[alObjects.size()]));
    }
    
    
    /**
     * Goes straight to BOHelperBase with the caller's options and transaction id, without passing
     * through ProjectDocument.update.
     */
    @Override
    protected void updateObjects(Session session, List alObjects, PRequestOptions opt, RemoteTXId txId)
    throws ServerException,
           NetworkException,
           BusinessObjectException
    {
        BOHelperBase.updateObjects(session,
                                   (ProjectDocument[])alObjects.toArray(new ProjectDocument[alObjects.size()]),
                                   opt,
                                   txId);
    }

    
    /**
     * Converts the list the same way as update and hands the array to ProjectDocument's static
     * delete.
     */
    @Override
    public void delete(Session session, List alObjects)
    throws ServerException,
           NetworkException,
           BusinessObjectException
    {
        ProjectDocument.delete(session, (ProjectDocument[])alObjects.toArray(new ProjectDocument[alObjects.size()]));
    }
    
    
    /**
     * Deleting with a replacement parent is refused for this type: the method throws every time,
     * whatever the list or id, and sends nothing.
     */
    @Override
    public void delete(Session session, List alObjects, ObjectId replacementParent)
    throws ServerException,
           NetworkException,
           BusinessObjectException
    {
        throw new BusinessObjectException("ProjectDocument objects may not be deleted with a " +
                                          "replacement parent.");
    }
    
    
    /**
     * Uses the replacement-aware base routine but always passes null as the replacement, which
     * matches the refusal in the overload above.
     */
    @Override
    protected void deleteObjects(Session session, List alObjects, PRequestOptions opt, RemoteTXId txId)
    throws ServerException,
           NetworkException,
           BusinessObjectException
    {
        BOHelperBase.deleteObjectsWithReplacement(session,
                                                  (ProjectDocument[])alObjects.toArray(new ProjectDocument[alObjects.size()]),
                                                  null,
                                                  opt,
                                                  txId);
    }


    /**
     * Goes through newBusinessObjectFromRowSet33, so a null or empty row set gives null here too,
     * and any construction failure arrives as a BusinessObjectException.
     */
    @Override
    protected BusinessObject newBusinessObjectFromRowSet(
            Session session,
            PrmRowSet rowSet,
            int overheadSize)
            throws BusinessObjectException
    {
        return newBusinessObjectFromRowSet33(session, rowSet, overheadSize);
    }

}
