package com.pelsavia.integration.client.bo.object;

import com.pelsavia.bo.schema.def.WbsNoteDef;
import com.pelsavia.bo.schema.def.ActivityNoteDef;
import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.NotebookTopicDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.network.NetworkException;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * The API's NotebookTopic business object, backed by NotebookTopicDef.NOTEBOOKTOPIC_DEF; NotebookTopicHelper names its
 * accessors and field lists.
 */
public class NotebookTopic extends BusinessObject
{
    /**
     * Field ids are resolved once, by integration field name, when the class is initialized. Each
     * string must match a name that NotebookTopicDef knows, and the same names appear in the field
     * lists below.
     */
    private static final int FLD_ObjectId = NotebookTopicDef.NOTEBOOKTOPIC_DEF.getIntegrationFieldId("ObjectId");
    private static final int FLD_Name = NotebookTopicDef.NOTEBOOKTOPIC_DEF.getIntegrationFieldId("Name");
    private static final int FLD_SequenceNumber = NotebookTopicDef.NOTEBOOKTOPIC_DEF.getIntegrationFieldId("SequenceNumber");
    private static final int FLD_AvailableForEPS = NotebookTopicDef.NOTEBOOKTOPIC_DEF.getIntegrationFieldId("AvailableForEPS");
    private static final int FLD_AvailableForProject = NotebookTopicDef.NOTEBOOKTOPIC_DEF.getIntegrationFieldId("AvailableForProject");
    private static final int FLD_AvailableForWBS = NotebookTopicDef.NOTEBOOKTOPIC_DEF.getIntegrationFieldId("AvailableForWBS");
    private static final int FLD_AvailableForActivity = NotebookTopicDef.NOTEBOOKTOPIC_DEF.getIntegrationFieldId("AvailableForActivity");
    private static final int FLD_CreateDate = NotebookTopicDef.NOTEBOOKTOPIC_DEF.getIntegrationFieldId("CreateDate");
    private static final int FLD_LastUpdateDate = NotebookTopicDef.NOTEBOOKTOPIC_DEF.getIntegrationFieldId("LastUpdateDate");
    private static final int FLD_CreateUser = NotebookTopicDef.NOTEBOOKTOPIC_DEF.getIntegrationFieldId("CreateUser");
    private static final int FLD_LastUpdateUser = NotebookTopicDef.NOTEBOOKTOPIC_DEF.getIntegrationFieldId("LastUpdateUser");

    public NotebookTopic(Session s)
    {
        super(s, NotebookTopicDef.NOTEBOOKTOPIC_DEF);
    }

    public NotebookTopic(Session s, ObjectId o)
            throws BusinessObjectException
    {
        super(s, NotebookTopicDef.NOTEBOOKTOPIC_DEF, o);
    }

    public NotebookTopic(Session s, PrmRowSet prs, int iIndex)
            throws BusinessObjectException
    {
        // Builds the object from row iIndex of prs. The index is passed on unchecked.
        super(s, NotebookTopicDef.NOTEBOOKTOPIC_DEF, prs, iIndex);
    }

    @Override
    public ObjectId getObjectId()
            throws BusinessObjectException
    {
        // ObjectId is looked up through its integration name "ObjectId" rather than through a
        // named column constant.
        return getObjectIdField(FLD_ObjectId);
    }

    public String getName()
            throws BusinessObjectException
    {
        return getStringField(FLD_Name);
    }

    public int getSequenceNumber()
            throws BusinessObjectException
    {
        return getIntField(FLD_SequenceNumber);
    }

    public boolean getAvailableForEPS()
            throws BusinessObjectException
    {
        return getBooleanField(FLD_AvailableForEPS);
    }

    public boolean getAvailableForProject()
            throws BusinessObjectException
    {
        return getBooleanField(FLD_AvailableForProject);
    }

    public boolean getAvailableForWBS()
            throws BusinessObjectException
    {
        return getBooleanField(FLD_AvailableForWBS);
    }

    public boolean getAvailableForActivity()
            throws BusinessObjectException
    {
        return getBooleanField(FLD_AvailableForActivity);
    }

    public Date getCreateDate()
            throws BusinessObjectException
    {
        return getDateField(FLD_CreateDate);
    }

    public Date getLastUpdateDate()
            throws BusinessObjectException
    {
        return getDateField(FLD_LastUpdateDate);
    }

    public String getCreateUser()
            throws BusinessObjectException
    {
        return getStringField(FLD_CreateUser);
    }

    public String getLastUpdateUser()
            throws BusinessObjectException
    {
        return getStringField(FLD_LastUpdateUser);
    }

    @Override
    public void setObjectId(ObjectId value)
            throws BusinessObjectException
    {
        setObjectIdField(FLD_ObjectId, value);
    }

    public void setName(String value)
            throws BusinessObjectException
    {
        setStringField(FLD_Name, value);
    }

    public void setSequenceNumber(int value)
            throws BusinessObjectException
    {
        setIntField(FLD_SequenceNumber, value);
    }

    public void setAvailableForEPS(boolean value)
            throws BusinessObjectException
    {
        setBooleanField(FLD_AvailableForEPS, value);
    }

    public void setAvailableForProject(boolean value)
            throws BusinessObjectException
    {
        setBooleanField(FLD_AvailableForProject, value);
    }

    public void setAvailableForWBS(boolean value)
            throws BusinessObjectException
    {
        setBooleanField(FLD_AvailableForWBS, value);
    }

    public void setAvailableForActivity(boolean value)
            throws BusinessObjectException
    {
        setBooleanField(FLD_AvailableForActivity, value);
    }

    /**
     * A new topic needs a name, a sequence number and all four availability flags.
     */
    private static final String[] requiredCreateFields =
    {
        "AvailableForActivity",
        "AvailableForEPS",
        "AvailableForProject",
        "AvailableForWBS",
        "Name",
        "SequenceNumber",
    };

    public static String[] getRequiredCreateFields()
    {
        // The array is copied with System.arraycopy, so callers get a fresh array and the static
        // list stays unchanged.
        String[] fields = new String[requiredCreateFields.length];
        System.arraycopy(requiredCreateFields, 0, fields, 0, requiredCreateFields.length);
        return fields;
    }

    private static final String[] allFields =
    {
        "AvailableForActivity",
        "AvailableForEPS",
        "AvailableForProject",
        "AvailableForWBS",
        "CreateDate",
        "CreateUser",
        "LastUpdateDate",
        "LastUpdateUser",
        "Name",
        "ObjectId",
        "SequenceNumber",
    };

    public static String[] getAllFields()
    {
        String[] fields = new String[allFields.length];
        System.arraycopy(allFields, 0, fields, 0, allFields.length);
        return fields;
    }

    public static String[] getFilterableFields()
    {
        String[] fields = new String[allFields.length];
        System.arraycopy(allFields, 0, fields, 0, allFields.length);
        return fields;
    }

    private static final String[] internalDefaultLoadFields =
    {
        "ObjectId",
    };

    public static String[] getInternalDefaultLoadFields()
    {
        String[] fields = new String[internalDefaultLoadFields.length];
        System.arraycopy(internalDefaultLoadFields, 0, fields, 0, internalDefaultLoadFields.length);
        return fields;
    }

    private static final String[] writableFields =
    {
        "AvailableForActivity",
        "AvailableForEPS",
        "AvailableForProject",
        "AvailableForWBS",
        "Name",
        "ObjectId",
        "SequenceNumber",
    };

    public static String[] getWritableFields()
    {
        String[] fields = new String[writableFields.length];
        System.arraycopy(writableFields, 0, fields, 0, writableFields.length);
        return fields;
    }

    /**
     * This list is written out rather than derived. It equals requiredCreateFields plus ObjectId
     * and does not follow changes to that list.
     */
    private static final String[] minimumXMLExportFields =
    {
        "AvailableForActivity",
        "AvailableForEPS",
        "AvailableForProject",
        "AvailableForWBS",
        "Name",
        "ObjectId",
        "SequenceNumber",
    };

    public static String[] getMinimumXMLExportFields()
    {
        String[] fields = new String[minimumXMLExportFields.length];
        System.arraycopy(minimumXMLExportFields, 0, fields, 0, minimumXMLExportFields.length);
        return fields;
    }

    /**
     * The static block below fills this set. It must stay after allFields, which would otherwise
     * still be null and throw a NullPointerException in the loop.
     */
    private static final Set<String> allFieldsSet = new HashSet<String>();
    static
    {
        for (String field : allFields)
        {
            allFieldsSet.add(field);
        }
    }

    public static String[] getInternalAllFields()
    {
        // Returns the same names as getAllFields, as a fresh copy.
        return getAllFields();
    }

    public static Set<String> getInternalAllFieldsSet()
    {
        // Returns the shared set, not a copy, and callers must not modify it.
        return allFieldsSet;
    }

    public ObjectId create()
            throws ServerException, NetworkException, BusinessObjectException
    {
        // Hands the required create field names to createObject and returns the ObjectId it gives
        // back.
        return super.createObject(getRequiredCreateFields());
    }

    public static ObjectId[] create(Session s, NotebookTopic[] boObjArray)
            throws ServerException, NetworkException, BusinessObjectException
    {
        // In the batch form, one required-field list applies to every element of boObjArray.
        return BusinessObject.createObjects(s, getRequiredCreateFields(), boObjArray);
    }

    public static NotebookTopic load(Session s, String[] fields, ObjectId o)
            throws ServerException, NetworkException, BusinessObjectException
    {
        return (NotebookTopic) BusinessObject.loadObject(s, NotebookTopicDef.NOTEBOOKTOPIC_DEF, getInternalDefaultLoadFields(), fields, o,
                getInternalAllFieldsSet(), null, null);
    }

    public static BOIterator<NotebookTopic> load(Session s, String[] fields, ObjectId[] oArray)
            throws ServerException, NetworkException, BusinessObjectException
    {
        // Unlike the other classes, which use queryIteratorByIds, this uses
        // BusinessObject.loadObjects, with the same default load fields and field set.
        return BusinessObject.loadObjects(s, NotebookTopicDef.NOTEBOOKTOPIC_DEF, getInternalDefaultLoadFields(), fields, oArray,
                getInternalAllFieldsSet(), null, null);
    }

    public static void update(Session s, NotebookTopic[] bo)
            throws ServerException, NetworkException, BusinessObjectException
    {
        BusinessObject.updateObjects(s, bo);
    }

    public static void delete(Session s, NotebookTopic[] bo)
            throws ServerException, NetworkException, BusinessObjectException
    {
        BusinessObject.deleteObjects(s, bo, null);
    }

    /** Loads the ActivityNote objects associated with this NotebookTopic. */
    public BOIterator<ActivityNote> loadActivityNotes(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Matches this topic's ObjectId against each ActivityNote's NotebookTopicObjectId.
        // sWhereClause and sOrderBy are passed on unchanged.
        return loadRelatedObjects(ActivityNoteDef.ACTIVITYNOTE_DEF, ActivityNote.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy,
            new String[] { "ObjectId" }, new String[] { "NotebookTopicObjectId" }, ActivityNote.getInternalAllFieldsSet(), null, null);
    }

    /** Loads the ProjectNote objects associated with this NotebookTopic. */
    public BOIterator<ProjectNote> loadProjectNotes(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // ProjectNote objects are read through WbsNoteDef.WBSNOTE_DEF, with default load fields
        // and the field set taken from ProjectNote.
        return loadRelatedObjects(WbsNoteDef.WBSNOTE_DEF, ProjectNote.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy,
            new String[] { "ObjectId" }, new String[] { "NotebookTopicObjectId" }, ProjectNote.getInternalAllFieldsSet(), null, null);
    }
}
