package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityDocumentDef;
import com.pelsavia.bo.schema.def.ProjectDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldValueDef;
import com.pelsavia.bo.schema.def.WBSDef;
import com.pelsavia.bo.schema.def.WPDocumentDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ProjectDocumentExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashSet;
import java.util.Set;

/**
 * <p>
 * A <code>ProjectDocument</code> object represents a document attached to either
 * a project, a WBS element or an activity.
 * </p>
 */

public class ProjectDocument extends
        com.pelsavia.integration.client.bo.BusinessObject
{
    // Field ids in the built ActivityDocumentDef, by name (the literal slots were numbered for another copy of the definition).
    private static final int COL_ParentWbsId = ActivityDocumentDef.ACTIVITYDOCUMENT_DEF.safeGetFieldId("ParentWbsId");
    private static final int FLD_ActivityId = ActivityDocumentDef.ACTIVITYDOCUMENT_DEF.getIntegrationFieldId("ActivityId");
    private static final int FLD_ActivityName = ActivityDocumentDef.ACTIVITYDOCUMENT_DEF.getIntegrationFieldId("ActivityName");
    private static final int FLD_ActivityObjectId = ActivityDocumentDef.ACTIVITYDOCUMENT_DEF.getIntegrationFieldId("ActivityObjectId");
    private static final int FLD_CreateDate = ActivityDocumentDef.ACTIVITYDOCUMENT_DEF.getIntegrationFieldId("CreateDate");
    private static final int FLD_CreateUser = ActivityDocumentDef.ACTIVITYDOCUMENT_DEF.getIntegrationFieldId("CreateUser");
    private static final int FLD_DocumentObjectId = ActivityDocumentDef.ACTIVITYDOCUMENT_DEF.getIntegrationFieldId("DocumentObjectId");
    private static final int FLD_DocumentTitle = ActivityDocumentDef.ACTIVITYDOCUMENT_DEF.getIntegrationFieldId("DocumentTitle");
    private static final int FLD_DocumentStatusName = ActivityDocumentDef.ACTIVITYDOCUMENT_DEF.getIntegrationFieldId("DocumentStatusName");
    private static final int FLD_DocumentCategoryName = ActivityDocumentDef.ACTIVITYDOCUMENT_DEF.getIntegrationFieldId("DocumentCategoryName");
    private static final int FLD_IsBaseline = ActivityDocumentDef.ACTIVITYDOCUMENT_DEF.getIntegrationFieldId("IsBaseline");
    private static final int FLD_IsTemplate = ActivityDocumentDef.ACTIVITYDOCUMENT_DEF.getIntegrationFieldId("IsTemplate");
    private static final int FLD_IsWorkProduct = ActivityDocumentDef.ACTIVITYDOCUMENT_DEF.getIntegrationFieldId("IsWorkProduct");
    private static final int FLD_LastUpdateDate = ActivityDocumentDef.ACTIVITYDOCUMENT_DEF.getIntegrationFieldId("LastUpdateDate");
    private static final int FLD_LastUpdateUser = ActivityDocumentDef.ACTIVITYDOCUMENT_DEF.getIntegrationFieldId("LastUpdateUser");
    private static final int FLD_ObjectId = ActivityDocumentDef.ACTIVITYDOCUMENT_DEF.getIntegrationFieldId("ObjectId");
    private static final int FLD_ProjectId = ActivityDocumentDef.ACTIVITYDOCUMENT_DEF.getIntegrationFieldId("ProjectId");
    private static final int FLD_ProjectObjectId = ActivityDocumentDef.ACTIVITYDOCUMENT_DEF.getIntegrationFieldId("ProjectObjectId");
    private static final int FLD_WBSCode = ActivityDocumentDef.ACTIVITYDOCUMENT_DEF.getIntegrationFieldId("WBSCode");
    private static final int FLD_WBSName = ActivityDocumentDef.ACTIVITYDOCUMENT_DEF.getIntegrationFieldId("WBSName");
    private static final int FLD_WBSObjectId = ActivityDocumentDef.ACTIVITYDOCUMENT_DEF.getIntegrationFieldId("WBSObjectId");

    /**
     * Load the associated Document by reference (populates the referenced
     * Document's default loadable fields and the supplied fields).
     * 
     * @param aFieldNames the Document fields to be loaded
     * @return a Document object
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    public Document loadDocument(String[] aFieldNames) throws ServerException,
            NetworkException, BusinessObjectException
    {
        // The Document is matched by this object's DocumentObjectId against the Document's
        // ObjectId. Only the first match is returned, and the result is null when nothing matches
        // or the iterator is null.
        BOIterator<Document> i = loadReferencedObjects((BusinessObjectDef)
                        WPDocumentDef.WPDOCUMENT_DEF,
                Document.getInternalDefaultLoadFields(),
                aFieldNames,
                null,
                null,
                new String[]
                    { "DocumentObjectId" },
                new String[]
                    { "ObjectId" },
                Document.getInternalAllFieldsSet(),
                null,
                null);

        if (i != null && i.hasNext())
        {
            return i.next();
        }

        return null;
    }
    /**
     * Load the associated Activity by reference (populates the referenced
     * Activity's default loadable fields and the supplied fields).
     * 
     * @param aFieldNames the Activity fields to be loaded
     * @return an Activity object
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    public Activity loadActivity(String[] aFieldNames)
            throws ServerException,
                NetworkException,
                BusinessObjectException
    {
        // The Activity is matched by ActivityObjectId against the Activity's ObjectId. The result
        // is null when the document is not attached to an activity or no row matches.
        BOIterator<Activity> i = loadReferencedObjects((BusinessObjectDef)
                        ActivityDef.ACTIVITY_DEF,
                Activity.getInternalDefaultLoadFields(),
                aFieldNames,
                null,
                null,
                new String[]
                    { "ActivityObjectId" },
                new String[]
                    { "ObjectId" },
                Activity.getInternalAllFieldsSet(),
                null,
                null);

        if (i != null && i.hasNext())
        {
            return i.next();
        }

        return null;
    }

    /**
     * Load the associated WBS element by reference (populates the referenced
     * WBS element's default loadable fields and the supplied fields).
     * 
     * @param aFieldNames the WBS element fields to be loaded
     * @return a WBS object
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    public WBS loadWBS(String[] aFieldNames)
            throws ServerException,
                NetworkException,
                BusinessObjectException
    {
        // The WBS is matched by WBSObjectId against the WBS element's ObjectId. The result is null
        // when no match is found.
        BOIterator<WBS> i = loadReferencedObjects((BusinessObjectDef)
                        WBSDef.WBS_DEF,
                WBS.getInternalDefaultLoadFields(),
                aFieldNames,
                null,
                null,
                new String[]
                    { "WBSObjectId" },
                new String[]
                    { "ObjectId" },
                WBS.getInternalAllFieldsSet(),
                null,
                null);

        if (i != null && i.hasNext())
        {
            return i.next();
        }

        return null;
    }

    /**
     * Load the associated Project by reference (populates the referenced
     * Project's default loadable fields and the supplied fields).
     * 
     * @param aFieldNames the Project fields to be loaded
     * @return a Project object
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    public Project loadProject(String[] aFieldNames)
            throws ServerException,
                NetworkException,
                BusinessObjectException
    {
        // The Project is matched by ProjectObjectId against the Project's ObjectId. The result is
        // null when no match is found.
        BOIterator<Project> i = loadReferencedObjects((BusinessObjectDef)
                        ProjectDef.PROJECT_DEF,
                Project.getInternalDefaultLoadFields(),
                aFieldNames,
                null,
                null,
                new String[]
                    { "ProjectObjectId" },
                new String[]
                    { "ObjectId" },
                Project.getInternalAllFieldsSet(),
                null,
                null);

        if (i != null && i.hasNext())
        {
            return i.next();
        }

        return null;
    }

    /**
     * Load the associated UDFValue.
     * 
     * @param aFieldNames the UDFValue's fields to be loaded
     * @param sWhereClause the where clause to apply to the load operation
     * @param sOrderByFields order the values using these fields
     * @return an iterator of UDFValue objects
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    public BOIterator<UDFValue> loadUDFValues(String[] aFieldNames, String sWhereClause, String sOrderByFields)
            throws ServerException,
                NetworkException,
                BusinessObjectException
    {
        // A non-empty filter is wrapped in parentheses before being ANDed with the subject-area
        // test, so an OR inside the caller's clause cannot widen the result past document UDF
        // values. For example, "a=1 or b=2" becomes "(a=1 or b=2) and
        // (UDFTypeSubjectArea='DOCUMENT')".
        if  (sWhereClause != null && sWhereClause.length() > 0) {
        	StringBuilder extendedWhereClause = new StringBuilder("(");
        	extendedWhereClause.append(sWhereClause);
        	extendedWhereClause.append(") and (");
        	extendedWhereClause.append("UDFTypeSubjectArea='DOCUMENT')");
	        return loadReferencedObjects((BusinessObjectDef)
	                        UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF,
	                UDFValue.getInternalDefaultLoadFields(),
	                aFieldNames,
	                extendedWhereClause.toString(),
	                sOrderByFields,
	                new String[]
	                    { "ObjectId" },
	                new String[]
	                    { "ForeignObjectId" },
	                UDFValue.getInternalAllFieldsSet(),
	                null,
	                null);        
        }
            
        // With a null or empty filter, only the subject-area restriction applies, so every
        // document UDF value whose ForeignObjectId equals this object's ObjectId is returned.
        return loadReferencedObjects((BusinessObjectDef)
                        UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF,
                UDFValue.getInternalDefaultLoadFields(),
                aFieldNames,
                "UDFTypeSubjectArea='DOCUMENT'",
                sOrderByFields,
                new String[]
                    { "ObjectId" },
                new String[]
                    { "ForeignObjectId" },
                UDFValue.getInternalAllFieldsSet(),
                null,
                null);
    }

    @Override
    public ObjectId getObjectId() throws BusinessObjectException
    {
        // Each numeric argument is a field slot in this object's definition. Getters and setters
        // for the same field must use the same slot number.
        return getObjectIdValue(FLD_ObjectId);
    }

    @Override
    public void setObjectId(ObjectId val) throws BusinessObjectException
    {
        // ObjectId, ProjectObjectId and DocumentObjectId reject null, while the WBS and activity
        // ids accept null, since a document may be attached to a project alone.
        if  (val == null) {
            throw new InvalidValueException("Field \"ObjectId\" in ProjectDocument may not be set to null.");
        }
        setObjectIdValue(FLD_ObjectId, val);
    }

    public ObjectId getProjectObjectId() throws BusinessObjectException
    {
        return getObjectIdValue(FLD_ProjectObjectId);
    }

    public void setProjectObjectId(ObjectId val) throws BusinessObjectException
    {
        if (val == null) {
            throw new InvalidValueException("Field \"ProjectObjectId\" in ProjectDocument may not be set to null.");
        }
        setObjectIdValue(FLD_ProjectObjectId, val);
    }

    public ObjectId getWBSObjectId() throws BusinessObjectException
    {
        return getObjectIdValue(FLD_WBSObjectId);
    }

    public void setWBSObjectId(ObjectId val) throws BusinessObjectException
    {
        setObjectIdValue(FLD_WBSObjectId, val);
    }

    public ObjectId getActivityObjectId() throws BusinessObjectException
    {
        return getObjectIdValue(FLD_ActivityObjectId);
    }

    public void setActivityObjectId(ObjectId val) throws BusinessObjectException
    {
        setObjectIdValue(FLD_ActivityObjectId, val);
    }

    public ObjectId getDocumentObjectId() throws BusinessObjectException
    {
        return getObjectIdValue(FLD_DocumentObjectId);
    }

    public void setDocumentObjectId(ObjectId val) throws BusinessObjectException
    {
        if (val == null) {
            throw new InvalidValueException("Field \"DocumentObjectId\" in ProjectDocument may not be set to null.");
        }
        setObjectIdValue(FLD_DocumentObjectId, val);
    }

    public boolean getIsWorkProduct() throws BusinessObjectException
    {
        return getBooleanValue(FLD_IsWorkProduct);
    }

    public void setIsWorkProduct(boolean val) throws BusinessObjectException
    {
        setBooleanValue(FLD_IsWorkProduct, val);
    }

    public String getDocumentTitle() throws BusinessObjectException
    {
        return getStringValue(FLD_DocumentTitle);
    }

    public String getDocumentStatusName() throws BusinessObjectException
    {
        return getStringValue(FLD_DocumentStatusName);
    }

    public String getDocumentCategoryName() throws BusinessObjectException
    {
        return getStringValue(FLD_DocumentCategoryName);
    }

    public String getWBSCode() throws BusinessObjectException
    {
        return getStringValue(FLD_WBSCode);
    }

    public String getWBSName() throws BusinessObjectException
    {
        return getStringValue(FLD_WBSName);
    }

    public ObjectId getParentWBSObjectId() throws BusinessObjectException
    {
        return getObjectIdValue(COL_ParentWbsId);
    }

    public String getActivityName() throws BusinessObjectException
    {
        return getStringValue(FLD_ActivityName);
    }

    public String getActivityId() throws BusinessObjectException
    {
        return getStringValue(FLD_ActivityId);
    }

    public String getProjectId() throws BusinessObjectException
    {
        return getStringValue(FLD_ProjectId);
    }

    public java.util.Date getCreateDate() throws BusinessObjectException
    {
        return getDateValue(FLD_CreateDate);
    }

    public java.util.Date getLastUpdateDate() throws BusinessObjectException
    {
        return getDateValue(FLD_LastUpdateDate);
    }

    public String getCreateUser() throws BusinessObjectException
    {
        return getStringValue(FLD_CreateUser);
    }

    public String getLastUpdateUser() throws BusinessObjectException
    {
        return getStringValue(FLD_LastUpdateUser);
    }

    /**
     * A missing baseline flag is reported as false instead of raising an error.
     */
    public boolean getIsBaseline() throws BusinessObjectException
    {
        Boolean b = getFieldValue(FLD_IsBaseline).getBoolean();

        if (b == null)
        {
            return false;
        }

        return b.booleanValue();
    }

    /**
     * A missing template flag is reported as false instead of raising an error.
     */
    public boolean getIsTemplate() throws BusinessObjectException
    {
        Boolean b = getFieldValue(FLD_IsTemplate).getBoolean();

        if (b == null)
        {
            return false;
        }

        return b.booleanValue();
    }

    /**
     * The second entry lists alternatives separated by "|": a create needs DocumentObjectId plus
     * at least one of the project, WBS or activity ids.
     */
    private static final String[] requiredCreateFields =
    { "DocumentObjectId", "ProjectObjectId|WBSObjectId|ActivityObjectId" };

    
    public static String[] getRequiredCreateFields()
    {
        // Every public field-list getter hands back a fresh copy, so callers can change the
        // returned array without altering the shared static list.
        int iNumFields = ProjectDocument.requiredCreateFields.length;
        String[] ret = new String[iNumFields];
        System.arraycopy(ProjectDocument.requiredCreateFields, 0, ret, 0,
                iNumFields);
        return ret;
    }

    private static final String[] filterableFields =
    { "ActivityId", "ActivityName", "ActivityObjectId", "CreateDate", "CreateUser", "DocumentObjectId",
                "DocumentTitle", "IsBaseline", "IsTemplate", "IsWorkProduct", "LastUpdateDate", "LastUpdateUser",
                "ObjectId", "ParentWBSObjectId", "ProjectId", "ProjectObjectId", "WBSCode", "WBSName", "WBSObjectId" };

    public static String[] getFilterableFields()
    {
        int iNumFields = ProjectDocument.filterableFields.length;
        String[] ret = new String[iNumFields];
        System.arraycopy(ProjectDocument.filterableFields, 0, ret, 0,
                iNumFields);
        return ret;
    }

    private static final String[] internalDefaultLoadFields =
    { "ActivityObjectId", "DocumentObjectId", "ObjectId", "ProjectObjectId", "WBSObjectId" };

    
    public static String[] getInternalDefaultLoadFields()
    {
        int iNumFields = ProjectDocument.internalDefaultLoadFields.length;
        String[] ret = new String[iNumFields];
        System.arraycopy(ProjectDocument.internalDefaultLoadFields, 0, ret, 0,
                iNumFields);
        return ret;
    }

    private static final String[] allFields =
    { "ActivityId", "ActivityName", "ActivityObjectId", "CreateDate", "CreateUser", "DocumentCategoryName",
                "DocumentObjectId", "DocumentStatusName", "DocumentTitle", "IsBaseline", "IsTemplate", "IsWorkProduct",
                "LastUpdateDate", "LastUpdateUser", "ObjectId", "ParentWBSObjectId", "ProjectId", "ProjectObjectId",
                "WBSCode", "WBSName", "WBSObjectId" };

    public static String[] getAllFields()
    {
        int iNumFields = ProjectDocument.allFields.length;
        String[] ret = new String[iNumFields];
        System.arraycopy(ProjectDocument.allFields, 0, ret, 0, iNumFields);
        return ret;
    }

    /**
     * This set is filled once in the static block from allFields and is shared. The public
     * accessors return copies of it, and only the protected getter exposes the set itself.
     */
    private static final Set<String> allFieldSet = new HashSet<String>();

    static
    {
        for (int i = 0; i < ProjectDocument.allFields.length; i++)
        {
            ProjectDocument.allFieldSet.add(ProjectDocument.allFields[i]);
        }
    }

    protected static Set<String> getAllFieldSet()
    {
        return allFieldSet;
    }
    
    /**
     * Set order is not defined, so the order of this array need not match allFields.
     */
    public static String[] getInternalAllFields()
    {
        Set<String> allFields = new HashSet<String>(
                ProjectDocument.getAllFieldSet());

        return allFields.toArray(new String[allFields.size()]);
    }

    /**
     * A new copy is returned, so callers may modify it without affecting the shared set.
     */
    public static Set<String> getInternalAllFieldsSet()
    {
        Set<String> allFields = new HashSet<String>(
                ProjectDocument.getAllFieldSet());

        return allFields;
    }

    private static final String[] mainFields =
    { "ActivityId", "ActivityName", "ActivityObjectId", "CreateDate", "CreateUser", "DocumentCategoryName",
                "DocumentObjectId", "DocumentStatusName", "DocumentTitle", "IsBaseline", "IsTemplate", "IsWorkProduct",
                "LastUpdateDate", "LastUpdateUser", "ObjectId", "ParentWBSObjectId", "ProjectId", "ProjectObjectId",
                "WBSCode", "WBSName", "WBSObjectId" };

    
    public static String[] getMainFields()
    {
        int iNumFields = ProjectDocument.mainFields.length;
        String[] ret = new String[iNumFields];
        System.arraycopy(ProjectDocument.mainFields, 0, ret, 0, iNumFields);
        return ret;
    }

    private static final String[] writableFields =
    { "ActivityObjectId", "DocumentObjectId", "IsWorkProduct", "ObjectId", "ProjectObjectId", "WBSObjectId" };

    
    public static String[] getWritableFields()
    {
        int iNumFields = ProjectDocument.writableFields.length;
        String[] ret = new String[iNumFields];
        System.arraycopy(ProjectDocument.writableFields, 0, ret, 0,
                iNumFields);
        return ret;
    }

    private static final String[] defaultXmlExportFields =
    { "ActivityId", "ActivityName", "ActivityObjectId", "CreateDate", "CreateUser", "DocumentCategoryName",
                "DocumentObjectId", "DocumentStatusName", "DocumentTitle", "IsBaseline", "IsTemplate", "IsWorkProduct",
                "LastUpdateDate", "LastUpdateUser", "ObjectId", "ParentWBSObjectId", "ProjectId", "ProjectObjectId",
                "WBSCode", "WBSName", "WBSObjectId" };

    @Deprecated
    public static String[] getDefaultXMLExportFields()
    {
        int iNumFields = ProjectDocument.defaultXmlExportFields.length;
        String[] ret = new String[iNumFields];
        System.arraycopy(ProjectDocument.defaultXmlExportFields, 0, ret, 0,
                iNumFields);
        return ret;
    }

    private static final String[] minimumXmlExportFields =
    { "ActivityObjectId", "DocumentObjectId", "ObjectId", "ProjectObjectId", "WBSObjectId" };

    
    public static String[] getMinimumXMLExportFields()
    {
        int iNumFields = ProjectDocument.minimumXmlExportFields.length;
        String[] ret = new String[iNumFields];
        System.arraycopy(ProjectDocument.minimumXmlExportFields, 0, ret, 0,
                iNumFields);
        return ret;
    }

        @Override
    public String toString()
    {
        String newLine = System.getProperty("line.separator");
        String indentString = "\t";
        String encoding = "UTF-8";
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        ProjectDocumentExporter projectdocumentExporter =
                new com.pelsavia.integration.client.xml.xmlexporter.objects.ProjectDocumentExporter(
                        this.session,
                        new ExportContext(indentString,
                                newLine,
                                encoding));

        Set<String> hsFields = new HashSet<String>();

        // Only fields already loaded on this object are exported; the export is not limited to
        // mainFields.
        String[] mainFields = this.getLoadedFieldNames();

        for (int i = 0; i < mainFields.length; i++)
        {
            hsFields.add(mainFields[i]);
        }

        // Any export failure is swallowed, so toString() never throws and may return partial or
        // empty XML.
        try
        {
            projectdocumentExporter.writeDocument(pw, this,
                    hsFields);
        }
        catch(Exception e)
        {}

        // The PrintWriter must be flushed before reading the StringWriter, or buffered output may
        // be missing.
        pw.flush();
        return sw.toString();
    }

    /**
     * The object is bound to the activity-document definition, not a separate project-document
     * definition.
     */
    public ProjectDocument(Session aSession)
    {
                super(aSession, ActivityDocumentDef.ACTIVITYDOCUMENT_DEF);
    }

    public ProjectDocument(Session aSession, ObjectId aObjectId) throws BusinessObjectException
    {
            super(aSession, ActivityDocumentDef.ACTIVITYDOCUMENT_DEF, aObjectId);
    }

    public ProjectDocument(Session aSession, PrmRowSet r, int aRowIndex)
            throws BusinessObjectException
    {
            super(aSession, ActivityDocumentDef.ACTIVITYDOCUMENT_DEF, r, aRowIndex);
    }

    /**
     * Create a new ProjectDocument object for this Session.
     * 
     * @return the ObjectId of the new ProjectDocument object
     * @throws BusinessObjectException
     */
    public ObjectId create() 				
            throws ServerException, NetworkException, BusinessObjectException
    {
        // Creation is checked against the required fields, so DocumentObjectId and one parent id
        // must be set first.
        return super.createObject(ProjectDocument.getRequiredCreateFields());
    }

    /**
     * Create one or more new ProjectDocument objects for this Session.
     * 
     * @param session
     *            the Session in which the new ProjectDocument objects will be
     *            created
     * @param objects
     *            the ProjectDocument objects to create
     * @return an array of the ObjectIds of the created ProjectDocument objects
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    public static ObjectId[] create(Session session, ProjectDocument[] objects)
            throws ServerException,
                NetworkException,
                BusinessObjectException
    {
        return BusinessObject.createObjects(
                session,
                ProjectDocument.getRequiredCreateFields(),
                objects);
    }

    /**
     * Load an existing ProjectDocument object from the database.
     * 
     * @param session
     *            the Session in which the existing object will be loaded
     * @param fields the fields to load
     * @param objId the ObjectId for which to load the ProjectDocument object
     * @return a ProjectDocument object
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    public static ProjectDocument load(
            Session session,
            String[] fields,
            ObjectId objId) throws ServerException, NetworkException, BusinessObjectException
    {
        return (ProjectDocument) BusinessObject.loadObject(
                session,
                ActivityDocumentDef.ACTIVITYDOCUMENT_DEF,
                ProjectDocument.getInternalDefaultLoadFields(),
                fields,
                objId,
                ProjectDocument.getInternalAllFieldsSet(),
                null,
                null);
    }

    /**
     * Load a collection of existing ProjectDocument objects from the database.
     * 
     * @param session
     *            the Session in which the existing objects will be loaded
     * @param fields the fields to load
     * @param objIds the ObjectIds for the ProjectDocument objects to be loaded
     * @return an iterator containing the loaded ProjectDocument objects
     * @throws NetworkException
     * @throws ServerException
     * @throws BusinessObjectException
     */
    public static BOIterator<ProjectDocument> load(Session session, String[] fields, ObjectId[] objIds)
            throws ServerException,
                NetworkException,
                BusinessObjectException
    {
        return BusinessObject.loadObjects(
                session,
                ActivityDocumentDef.ACTIVITYDOCUMENT_DEF,
                ProjectDocument.getInternalDefaultLoadFields(),
                fields,
                objIds,
                ProjectDocument.getInternalAllFieldsSet(),
                null,
                null);
    }

    /**
     * Update this ProjectDocument object in the database with any field
     * changes that have been made.
     * 
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    @Override
    public void update() throws ServerException,
            NetworkException,
            BusinessObjectException
    {
        super.update();
    }

    /**
     * Update the existing ProjectDocument objects in the supplied array with
     * any field changes that were made.
     * 
     * @param session the Session in which the objects will be updated
     * @param objects the ProjectDocument objects that will be updated
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    public static void update(Session session, ProjectDocument[] objects)
            throws ServerException,
                NetworkException,
                BusinessObjectException
    {
        BusinessObject.updateObjects(
                session,
                objects);
    }

    /**
     * Delete this ProjectDocument object from the database.
     * 
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    @Override
    public void delete() throws ServerException,
            NetworkException,
            BusinessObjectException
    {
        super.delete();
    }

    /**
     * Delete the existing ProjectDocument objects in the supplied array from
     * the database.
     * 
     * @param session
     *            the Session in which the existing ProjectDocument objects will
     *            be deleted
     * @param objects the ProjectDocument objects that will be deleted
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    public static void delete(Session session, ProjectDocument[] objects)
            throws ServerException,
                NetworkException,
                BusinessObjectException
    {
        // The null third argument is passed through to the base delete unchanged.
        BusinessObject.deleteObjects(
                session,
                objects,
                null);
    }
}
