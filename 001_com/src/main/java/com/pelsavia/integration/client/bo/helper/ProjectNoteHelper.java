/*
 * Describes ProjectNote objects to the generic helper machinery and routes their data operations.
 * The constructor registers field metadata: getter and setter `Method` handles found by
 * reflection, numeric type codes, the key field, non-nullable fields and the classes behind each
 * foreign object-id field. The other methods send create, load, update and delete either to static
 * `ProjectNote` methods or to `BOHelperBase`, always with `WbsNoteDef.WBSNOTE_DEF` as the schema
 * definition. Loads scoped to a parent choose their query by the runtime type of that parent. The
 * constructor must finish before any other method is used, because they rely on what it registers.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.WbsNoteDef;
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
import com.pelsavia.integration.client.bo.object.NotebookTopic;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.client.bo.object.ProjectNote;
import com.pelsavia.integration.client.bo.object.WBS;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * Helper class for the ProjectNote class.
 */
public class ProjectNoteHelper
    extends BOHelperImpl<ProjectNote> implements InternalBOHelper<ProjectNote>
{
    // Hidden constructor.
    ProjectNoteHelper() throws BusinessObjectException
    {
        super("ProjectNote", false, false, false);
        global = false;
        // ObjectId is the only key field, and it is the field the id-based loads below look
        // objects up by.
        keyFields.add("ObjectId");
        pluralName = "ProjectNotes";
        defaultParentClassName = "Project";
        loggingFieldName = "";
        // These sizes must match the slots filled in the try block: 20 getter slots (0 to 19) and
        // 5 setter slots (0 to 4). Adding a field without enlarging the arrays makes the
        // constructor throw ArrayIndexOutOfBoundsException.
        fieldIndexes = new HashMap<String,Integer>(20);
        getters = new Method[20];
        fieldTypes = new int[20];
        writableFieldIndexes = new HashMap<String,Integer>(5);
        setters = new Method[5];
        setterTypes = new int[5];
        wsdlGroup = "Project";
        wsdlVersion = "V1";
        // Each foreign id field is paired with the class it points to; the same three pairs are
        // registered again in referencedObjects below.
        objectIdClassNames.put("NotebookTopicObjectId", "NotebookTopic");
        objectIdClassNames.put("ProjectObjectId", "Project");
        objectIdClassNames.put("WBSObjectId", "WBS");
        // The method names are given as strings, so they must keep matching the names of the
        // association loaders exactly.
        addLoadAssociation("Project", "loadProject");
        addLoadAssociation("WBS", "loadWBS");
        addLoadAssociation("NotebookTopic", "loadNotebookTopic");
        // Only the project and WBS id fields are listed here; NotebookTopicObjectId is not.
        fillDownFields = new String[] { "ProjectObjectId", "WBSObjectId" };
        // Each pair starts with a parent id (WBS first, then project) and ends with the notebook
        // topic id.
        drivingReferences = new String[][] { { "WBSObjectId", "NotebookTopicObjectId" }, { "ProjectObjectId", "NotebookTopicObjectId" } };
        referencedObjects.put("NotebookTopicObjectId", "NotebookTopic");
        referencedObjects.put("ProjectObjectId", "Project");
        referencedObjects.put("WBSObjectId", "WBS");
        // A null parameter-type array in getMethod means a method with no parameters. Every getter
        // below is looked up that way.
        Class<ProjectNote> boClass = ProjectNote.class;
        try 
        {
            // The number put in fieldIndexes is the slot used in both getters and fieldTypes, so
            // the three entries for a field must share one index. For example, ObjectId uses slot
            // 0 in all three.
            getters[0] = boClass.getMethod("getObjectId", (Class[])null);
            fieldTypes[0] = 10;
            fieldIndexes.put("ObjectId", 0);

            getters[1] = boClass.getMethod("getProjectObjectId", (Class[])null);
            fieldTypes[1] = 10;
            fieldIndexes.put("ProjectObjectId", 1);

            getters[2] = boClass.getMethod("getProjectId", (Class[])null);
            fieldTypes[2] = 12;
            fieldIndexes.put("ProjectId", 2);

            getters[3] = boClass.getMethod("getWBSObjectId", (Class[])null);
            fieldTypes[3] = 10;
            fieldIndexes.put("WBSObjectId", 3);

            getters[4] = boClass.getMethod("getWBSCode", (Class[])null);
            fieldTypes[4] = 12;
            fieldIndexes.put("WBSCode", 4);

            getters[5] = boClass.getMethod("getWBSName", (Class[])null);
            fieldTypes[5] = 12;
            fieldIndexes.put("WBSName", 5);

            getters[6] = boClass.getMethod("getNotebookTopicObjectId", (Class[])null);
            fieldTypes[6] = 10;
            fieldIndexes.put("NotebookTopicObjectId", 6);

            getters[7] = boClass.getMethod("getNote", (Class[])null);
            fieldTypes[7] = 12;
            fieldIndexes.put("Note", 7);

            getters[8] = boClass.getMethod("getRawTextNote", (Class[])null);
            fieldTypes[8] = 12;
            fieldIndexes.put("RawTextNote", 8);

            getters[9] = boClass.getMethod("getNotebookTopicName", (Class[])null);
            fieldTypes[9] = 12;
            fieldIndexes.put("NotebookTopicName", 9);

            // The four AvailableFor fields, IsBaseline and IsTemplate share type code 2. None of
            // them is given a setter below, so they are registered as readable only.
            getters[10] = boClass.getMethod("getAvailableForEPS", (Class[])null);
            fieldTypes[10] = 2;
            fieldIndexes.put("AvailableForEPS", 10);

            getters[11] = boClass.getMethod("getAvailableForProject", (Class[])null);
            fieldTypes[11] = 2;
            fieldIndexes.put("AvailableForProject", 11);

            getters[12] = boClass.getMethod("getAvailableForWBS", (Class[])null);
            fieldTypes[12] = 2;
            fieldIndexes.put("AvailableForWBS", 12);

            getters[13] = boClass.getMethod("getAvailableForActivity", (Class[])null);
            fieldTypes[13] = 2;
            fieldIndexes.put("AvailableForActivity", 13);

            // CreateDate and LastUpdateDate, together with CreateUser and LastUpdateUser below,
            // have getters only and no writable entry.
            getters[14] = boClass.getMethod("getCreateDate", (Class[])null);
            fieldTypes[14] = 4;
            fieldIndexes.put("CreateDate", 14);

            getters[15] = boClass.getMethod("getLastUpdateDate", (Class[])null);
            fieldTypes[15] = 4;
            fieldIndexes.put("LastUpdateDate", 15);

            getters[16] = boClass.getMethod("getCreateUser", (Class[])null);
            fieldTypes[16] = 12;
            fieldIndexes.put("CreateUser", 16);

            getters[17] = boClass.getMethod("getLastUpdateUser", (Class[])null);
            fieldTypes[17] = 12;
            fieldIndexes.put("LastUpdateUser", 17);

            getters[18] = boClass.getMethod("getIsBaseline", (Class[])null);
            fieldTypes[18] = 2;
            fieldIndexes.put("IsBaseline", 18);

            getters[19] = boClass.getMethod("getIsTemplate", (Class[])null);
            fieldTypes[19] = 2;
            fieldIndexes.put("IsTemplate", 19);

            // Setter slots are numbered separately from getter slots. Note is getter 7 but setter
            // 4, so writableFieldIndexes must not be confused with fieldIndexes. objectIdClass and
            // stringClass are inherited parameter types that must match the setter signatures on
            // ProjectNote.
            setters[0] = boClass.getMethod("setObjectId", objectIdClass);
            setterTypes[0] = 10;
            writableFieldIndexes.put("ObjectId", 0);

            setters[1] = boClass.getMethod("setProjectObjectId", objectIdClass);
            setterTypes[1] = 10;
            writableFieldIndexes.put("ProjectObjectId", 1);

            setters[2] = boClass.getMethod("setWBSObjectId", objectIdClass);
            setterTypes[2] = 10;
            writableFieldIndexes.put("WBSObjectId", 2);

            setters[3] = boClass.getMethod("setNotebookTopicObjectId", objectIdClass);
            setterTypes[3] = 10;
            writableFieldIndexes.put("NotebookTopicObjectId", 3);

            // The type code for Note's setter is 12, the same as its getter code; the getter and
            // setter codes for one field agree here.
            setters[4] = boClass.getMethod("setNote", stringClass);
            setterTypes[4] = 12;
            writableFieldIndexes.put("Note", 4);

        }
        catch (NoSuchMethodException e)
        {
            // Any getter or setter missing from ProjectNote stops construction here, so the helper
            // never exists with partly filled arrays.
            throw new BusinessObjectException("Unable to initialize ProjectNoteHelper object", e);
        }
        // IsTemplate and IsBaseline are marked non-nullable even though they have no setters, so
        // their values can only arrive from loaded data.
        nonNullableFields.add("NotebookTopicObjectId");
        nonNullableFields.add("IsTemplate");
        nonNullableFields.add("ObjectId");
        nonNullableFields.add("ProjectObjectId");
        nonNullableFields.add("IsBaseline");
        // Runs last, after every getter, setter and non-nullable field has been registered.
        cacheVarCharLengths();
    }

    @Override
    public String[] getRequiredCreateFields()
    {
        // The field lists come from static methods on ProjectNote, so the helper and the object
        // class share one source of field names.
        return ProjectNote.getRequiredCreateFields();
    }

    @Override
    public String[] getAllFields()
    {
        return ProjectNote.getAllFields();
    }

    @Override
    public String[] getFilterableFields()
    {
        return ProjectNote.getFilterableFields();
    }

    @Override
    public String[] getWritableFields()
    {
        return ProjectNote.getWritableFields();
    }

    @Override
    public String[] getInternalDefaultLoadFields()
    {
        return ProjectNote.getInternalDefaultLoadFields();
    }

    @Override
    public String[] getMinimumXMLExportFields()
    {
        return ProjectNote.getMinimumXMLExportFields();
    }

    @Override
    public String[] getMainFields()
    {
        // The main fields are the full field list, the same array source that getAllFields
        // returns.
        return ProjectNote.getAllFields();
    }

    @Override
    protected BusinessObjectDef getDef()
    {
        // This definition is the one passed to every `BOHelperBase` query in this class.
        return WbsNoteDef.WBSNOTE_DEF;
    }

    @Override
    public ProjectNote newBusinessObject(Session sess)
    {
        return new ProjectNote(sess);
    }

    @Override
    public ProjectNote newBusinessObject(Session sess, ObjectId projectNoteId) throws BusinessObjectException
    {
        return new ProjectNote(sess, projectNoteId);
    }

    protected ProjectNote createFromRowSet(Session sess, PrmRowSet rs, 
                                           int setColumns) throws BusinessObjectException
    {
        try
        {
            // A null or empty row set gives null instead of an object, so callers must check the
            // result.
            if ((rs == null) || (rs.size() == 0))
            {
                return null;
            }
            return new ProjectNote(sess, rs, setColumns);
        }
        catch (Exception e)
        {
            // Any failure, including one thrown by the ProjectNote constructor, is wrapped; the
            // original message is kept and the cause is chained.
            throw new BusinessObjectException(e.getMessage(), e);
        }
    }

    @Override
    public ProjectNote[] createBusinessObjectArray(int n)
    {
        return new ProjectNote[n];
    }

    @Override
    public BOIterator<ProjectNote> load(
            Session sess, String[] fields, 
            String filter, String order, PRequestOptions options, RemoteTXId txId) 
                throws ServerException, NetworkException, BusinessObjectException
    {
        // A filter-based query with no parent. It passes the requested fields, the internal
        // default field list and the full field set.
        return BOHelperBase.queryObjectsWhere(sess,
            WbsNoteDef.WBSNOTE_DEF,
            fields, 
            ProjectNote.getInternalDefaultLoadFields(),
            ProjectNote.getInternalAllFieldsSet(),
            filter,
            order, 
            options,
            txId);
    }

    @Override
    public BOIterator<ProjectNote> load(
            Session sess,
            String[] fields, 
            ObjectId[] keyloadFieldsValues, 
            PRequestOptions options,
            RemoteTXId txId)
            throws ServerException, NetworkException, BusinessObjectException
    {
        // Loads by an array of key values against the same definition, with the same default and
        // full field arguments as the filter query.
        return BOHelperBase.loadObjectsById(sess,
                WbsNoteDef.WBSNOTE_DEF,
                fields, 
                ProjectNote.getInternalDefaultLoadFields(),
                ProjectNote.getInternalAllFieldsSet(),
                keyloadFieldsValues,
                options,
                txId);
    }

    @Override
    public ObjectId[] create(Session sess, List l) 
        throws ServerException, NetworkException, BusinessObjectException
    {
        // toArray with a typed ProjectNote array fails with ArrayStoreException if the list holds
        // any other kind of object.
        return ProjectNote.create(sess, (ProjectNote[])l.toArray(new ProjectNote[l.size()]));
    }
    
    @Override
    protected ObjectId[] createObjects(
            Session sess,
            List boArray, 
            PRequestOptions options,
            RemoteTXId txId)
            throws ServerException, NetworkException,
            BusinessObjectException
    {
        // The required-create field list is passed along with the objects.
        return BOHelperBase.createObjects(sess,
        getRequiredCreateFields(), (ProjectNote[])boArray.toArray(new ProjectNote[boArray.size()]), options, txId);
    }

    @Override
    @SuppressWarnings("deprecation")
    public BOIterator<ProjectNote> load(Session sess, BusinessObject bo, 
            String[] fields, String filter, String order) 
        throws ServerException, NetworkException, BusinessObjectException
    {
        // With no parent, the load goes through the session's enterprise load manager instead of a
        // parent object.
        if (bo == null)
        {
            return sess.getEnterpriseLoadManager().loadProjectNotes(fields, filter, order);
        }
        // The instanceof checks run in this order and the first match returns, so a parent
        // matching several branches is handled by the earliest one.
        if (bo instanceof Project)
        {
            return ((Project)bo).loadAllProjectNotes(fields, filter, order);
        }
        if (bo instanceof NotebookTopic)
        {
            return ((NotebookTopic)bo).loadProjectNotes(fields, filter, order);
        }
        if (bo instanceof WBS)
        {
            return ((WBS)bo).loadProjectNotes(fields, filter, order);
        }
        if (bo instanceof BaselineProject)
        {
            return ((BaselineProject)bo).loadAllProjectNotes(fields, filter, order);
        }
        // A parent of any type not tested above is rejected.
        throw new BusinessObjectException("Invalid parent for this type of business object.");
    }

    @Override
    public BOIterator<ProjectNote> load(Session sess, BusinessObject bo,
            String[] fields, String filter, String order,
            PRequestOptions options, RemoteTXId txId) throws ServerException,
            NetworkException, BusinessObjectException
    {
        // A null parent gives the same unscoped filter query as the options-taking load above.
        if (bo == null)
        {
            return BOHelperBase.queryObjectsWhere(sess,
                WbsNoteDef.WBSNOTE_DEF,
                fields, 
                ProjectNote.getInternalDefaultLoadFields(),
                ProjectNote.getInternalAllFieldsSet(),
                filter,
                order, 
                options,
                txId);
        }
        if (bo instanceof Project)
        {
            // The parent's ObjectId is paired with the note's ProjectObjectId, so only notes of
            // this project are queried. The two arrays are matched position by position.
            return BOHelperBase.queryObjects(bo,
                WbsNoteDef.WBSNOTE_DEF,
                ProjectNote.getInternalDefaultLoadFields(),
                fields, filter, order, new String[] { "ObjectId" },
                new String[] { "ProjectObjectId" },
                ProjectNote.getInternalAllFieldsSet(),
                options,
                txId);
        }
        if (bo instanceof NotebookTopic)
        {
            // A notebook topic parent is matched through NotebookTopicObjectId.
            return BOHelperBase.queryObjects(bo,
                WbsNoteDef.WBSNOTE_DEF,
                ProjectNote.getInternalDefaultLoadFields(),
                fields, filter, order, new String[] { "ObjectId" },
                new String[] { "NotebookTopicObjectId" },
                ProjectNote.getInternalAllFieldsSet(),
                options,
                txId);
        }
        if (bo instanceof WBS)
        {
            // A WBS parent is matched through WBSObjectId.
            return BOHelperBase.queryObjects(bo,
                WbsNoteDef.WBSNOTE_DEF,
                ProjectNote.getInternalDefaultLoadFields(),
                fields, filter, order, new String[] { "ObjectId" },
                new String[] { "WBSObjectId" },
                ProjectNote.getInternalAllFieldsSet(),
                options,
                txId);
        }
        if (bo instanceof BaselineProject)
        {
            // A baseline project parent uses the same ProjectObjectId pairing as a regular
            // Project.
            return BOHelperBase.queryObjects(bo,
                WbsNoteDef.WBSNOTE_DEF,
                ProjectNote.getInternalDefaultLoadFields(),
                fields, filter, order, new String[] { "ObjectId" },
                new String[] { "ProjectObjectId" },
                ProjectNote.getInternalAllFieldsSet(),
                options,
                txId);
        }
        // Mirrors the deprecated load: any parent type without a branch here throws.
        throw new BusinessObjectException("Invalid parent for this type of business object.");
    }

    @Override
    public BOIterator<ProjectNote> load(Session sess, String[] fields, ObjectId[] ids) 
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Delegates to the static id-array load on ProjectNote.
        return ProjectNote.load(sess, fields, ids);
    }

    @Override
    public ProjectNote load(Session sess, String[] fields, ObjectId id) 
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Single-id variant of the load above, returning one object directly instead of an
        // iterator.
        return ProjectNote.load(sess, fields, id);
    }

    @Override
    public void update(
            Session sess,
            List boArray)
            throws ServerException, NetworkException, 
            BusinessObjectException
    {
        // The list is converted to a typed array before the static update; a non-ProjectNote
        // element fails here.
        ProjectNote[] bos = (ProjectNote[]) boArray.toArray(new ProjectNote[boArray.size()]);
        
        ProjectNote.update(sess, bos);
    }
    
    @Override
    protected void updateObjects(
            Session sess,
            List boArray, 
            PRequestOptions options,
            RemoteTXId txId)
            throws ServerException, NetworkException,
            BusinessObjectException
    {
        // The options and transaction-id variant goes through `BOHelperBase` instead of
        // ProjectNote's static update.
        BOHelperBase.updateObjects(sess, (ProjectNote[])boArray.toArray(new ProjectNote[boArray.size()]), options, txId);
    }

    @Override
    public void delete(Session sess, List l)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Deletes without a replacement parent through ProjectNote's static delete.
        ProjectNote.delete(sess, (ProjectNote[])l.toArray(new ProjectNote[l.size()]));
    }

    @Override
    public void delete(Session sess, List l, ObjectId replacementId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Every call with a replacement id throws, whatever the list or id holds.
        throw new BusinessObjectException("ProjectNote objects may not be deleted with a replacement parent.");
    }

    @Override
    protected void deleteObjects(
            Session sess,
            List boArray, 
            PRequestOptions options,
            RemoteTXId txId)
            throws ServerException, NetworkException,
            BusinessObjectException
    {
        // Passes null as the replacement, matching the rule that ProjectNote deletes never take a
        // replacement parent.
        BOHelperBase.deleteObjectsWithReplacement(sess, (ProjectNote[])boArray.toArray(new ProjectNote[boArray.size()]), null, options, txId);
    }

    @Override
    protected BusinessObject newBusinessObjectFromRowSet(Session sess,
                                                             PrmRowSet rs, 
                                                             int setColumns)
    throws BusinessObjectException
    {
        // Goes through createFromRowSet, so a null or empty row set gives null here too.
        return createFromRowSet(sess, rs, setColumns);
    }
}
