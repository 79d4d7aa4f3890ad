package com.pelsavia.integration.client.bo.object;

import com.pelsavia.bo.schema.def.ProjectDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.ActivityStepDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldValueDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Percent;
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
 * The API's ActivityStep business object, backed by ActivityStepDef.ACTIVITYSTEP_DEF; ActivityStepHelper names its
 * accessors and field lists.
 */
public class ActivityStep extends BusinessObject
{
    /**
     * Field ids are resolved once, when the class loads, from these names. Each string must match
     * a field name in ActivityStepDef.ACTIVITYSTEP_DEF, and the same names appear in the field
     * arrays below.
     */
    private static final int FLD_ObjectId = ActivityStepDef.ACTIVITYSTEP_DEF.getIntegrationFieldId("ObjectId");
    private static final int FLD_ActivityObjectId = ActivityStepDef.ACTIVITYSTEP_DEF.getIntegrationFieldId("ActivityObjectId");
    private static final int FLD_ActivityId = ActivityStepDef.ACTIVITYSTEP_DEF.getIntegrationFieldId("ActivityId");
    private static final int FLD_ProjectObjectId = ActivityStepDef.ACTIVITYSTEP_DEF.getIntegrationFieldId("ProjectObjectId");
    private static final int FLD_ProjectId = ActivityStepDef.ACTIVITYSTEP_DEF.getIntegrationFieldId("ProjectId");
    private static final int FLD_Name = ActivityStepDef.ACTIVITYSTEP_DEF.getIntegrationFieldId("Name");
    private static final int FLD_IsCompleted = ActivityStepDef.ACTIVITYSTEP_DEF.getIntegrationFieldId("IsCompleted");
    private static final int FLD_Weight = ActivityStepDef.ACTIVITYSTEP_DEF.getIntegrationFieldId("Weight");
    private static final int FLD_Description = ActivityStepDef.ACTIVITYSTEP_DEF.getIntegrationFieldId("Description");
    private static final int FLD_SequenceNumber = ActivityStepDef.ACTIVITYSTEP_DEF.getIntegrationFieldId("SequenceNumber");
    private static final int FLD_PercentComplete = ActivityStepDef.ACTIVITYSTEP_DEF.getIntegrationFieldId("PercentComplete");
    private static final int FLD_ActivityName = ActivityStepDef.ACTIVITYSTEP_DEF.getIntegrationFieldId("ActivityName");
    private static final int FLD_WBSObjectId = ActivityStepDef.ACTIVITYSTEP_DEF.getIntegrationFieldId("WBSObjectId");
    private static final int FLD_WeightPercent = ActivityStepDef.ACTIVITYSTEP_DEF.getIntegrationFieldId("WeightPercent");
    private static final int FLD_CreateDate = ActivityStepDef.ACTIVITYSTEP_DEF.getIntegrationFieldId("CreateDate");
    private static final int FLD_LastUpdateDate = ActivityStepDef.ACTIVITYSTEP_DEF.getIntegrationFieldId("LastUpdateDate");
    private static final int FLD_CreateUser = ActivityStepDef.ACTIVITYSTEP_DEF.getIntegrationFieldId("CreateUser");
    private static final int FLD_LastUpdateUser = ActivityStepDef.ACTIVITYSTEP_DEF.getIntegrationFieldId("LastUpdateUser");
    private static final int FLD_IsBaseline = ActivityStepDef.ACTIVITYSTEP_DEF.getIntegrationFieldId("IsBaseline");
    private static final int FLD_IsTemplate = ActivityStepDef.ACTIVITYSTEP_DEF.getIntegrationFieldId("IsTemplate");

    /**
     * Builds an empty object with no ObjectId, for use with create().
     */
    public ActivityStep(Session s)
    {
        super(s, ActivityStepDef.ACTIVITYSTEP_DEF);
    }

    /**
     * Builds an object bound to an existing ObjectId without loading its other fields here.
     */
    public ActivityStep(Session s, ObjectId o)
            throws BusinessObjectException
    {
        super(s, ActivityStepDef.ACTIVITYSTEP_DEF, o);
    }

    /**
     * Builds the object from row iIndex of the given row set.
     */
    public ActivityStep(Session s, PrmRowSet prs, int iIndex)
            throws BusinessObjectException
    {
        super(s, ActivityStepDef.ACTIVITYSTEP_DEF, prs, iIndex);
    }

    @Override
    public ObjectId getObjectId()
            throws BusinessObjectException
    {
        return getObjectIdField(FLD_ObjectId);
    }

    public ObjectId getActivityObjectId()
            throws BusinessObjectException
    {
        return getObjectIdField(FLD_ActivityObjectId);
    }

    public String getActivityId()
            throws BusinessObjectException
    {
        return getStringField(FLD_ActivityId);
    }

    public ObjectId getProjectObjectId()
            throws BusinessObjectException
    {
        return getObjectIdField(FLD_ProjectObjectId);
    }

    public String getProjectId()
            throws BusinessObjectException
    {
        return getStringField(FLD_ProjectId);
    }

    public String getName()
            throws BusinessObjectException
    {
        return getStringField(FLD_Name);
    }

    public boolean getIsCompleted()
            throws BusinessObjectException
    {
        return getBooleanField(FLD_IsCompleted);
    }

    public double getWeight()
            throws BusinessObjectException
    {
        return getDoubleField(FLD_Weight);
    }

    public String getDescription()
            throws BusinessObjectException
    {
        return getStringField(FLD_Description);
    }

    public int getSequenceNumber()
            throws BusinessObjectException
    {
        return getIntField(FLD_SequenceNumber);
    }

    public Percent getPercentComplete()
            throws BusinessObjectException
    {
        return getPercentField(FLD_PercentComplete);
    }

    public String getActivityName()
            throws BusinessObjectException
    {
        return getStringField(FLD_ActivityName);
    }

    public ObjectId getWBSObjectId()
            throws BusinessObjectException
    {
        return getObjectIdField(FLD_WBSObjectId);
    }

    public Percent getWeightPercent()
            throws BusinessObjectException
    {
        return getPercentField(FLD_WeightPercent);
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

    public boolean getIsBaseline()
            throws BusinessObjectException
    {
        return getBooleanField(FLD_IsBaseline);
    }

    public boolean getIsTemplate()
            throws BusinessObjectException
    {
        return getBooleanField(FLD_IsTemplate);
    }

    /**
     * Setters exist only for the names in writableFields. Fields such as ProjectId, ActivityName
     * and WeightPercent are read-only here.
     */
    @Override
    public void setObjectId(ObjectId value)
            throws BusinessObjectException
    {
        setObjectIdField(FLD_ObjectId, value);
    }

    public void setActivityObjectId(ObjectId value)
            throws BusinessObjectException
    {
        setObjectIdField(FLD_ActivityObjectId, value);
    }

    public void setName(String value)
            throws BusinessObjectException
    {
        setStringField(FLD_Name, value);
    }

    public void setIsCompleted(boolean value)
            throws BusinessObjectException
    {
        setBooleanField(FLD_IsCompleted, value);
    }

    public void setWeight(double value)
            throws BusinessObjectException
    {
        setDoubleField(FLD_Weight, value);
    }

    public void setDescription(String value)
            throws BusinessObjectException
    {
        setStringField(FLD_Description, value);
    }

    public void setSequenceNumber(int value)
            throws BusinessObjectException
    {
        setIntField(FLD_SequenceNumber, value);
    }

    public void setPercentComplete(Percent value)
            throws BusinessObjectException
    {
        setPercentField(FLD_PercentComplete, value);
    }

    /**
     * create() and the batch create always send exactly these fields, so they must be set before
     * creating.
     */
    private static final String[] requiredCreateFields =
    {
        "ActivityObjectId",
        "IsCompleted",
        "Name",
        "SequenceNumber",
    };

    public static String[] getRequiredCreateFields()
    {
        // Returns a copy so that callers cannot alter the shared static array used by create().
        String[] fields = new String[requiredCreateFields.length];
        System.arraycopy(requiredCreateFields, 0, fields, 0, requiredCreateFields.length);
        return fields;
    }

    private static final String[] allFields =
    {
        "ActivityId",
        "ActivityName",
        "ActivityObjectId",
        "CreateDate",
        "CreateUser",
        "Description",
        "IsBaseline",
        "IsCompleted",
        "IsTemplate",
        "LastUpdateDate",
        "LastUpdateUser",
        "Name",
        "ObjectId",
        "PercentComplete",
        "ProjectId",
        "ProjectObjectId",
        "SequenceNumber",
        "WBSObjectId",
        "Weight",
        "WeightPercent",
    };

    public static String[] getAllFields()
    {
        String[] fields = new String[allFields.length];
        System.arraycopy(allFields, 0, fields, 0, allFields.length);
        return fields;
    }

    /**
     * The filterable set is the full field list, so any field in allFields may be used in a
     * filter.
     */
    public static String[] getFilterableFields()
    {
        String[] fields = new String[allFields.length];
        System.arraycopy(allFields, 0, fields, 0, allFields.length);
        return fields;
    }

    /**
     * ObjectId is passed to every load alongside the caller's requested fields.
     */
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

    /**
     * Lists the fields that have setters below. Every other field in allFields has only a getter.
     */
    private static final String[] writableFields =
    {
        "ActivityObjectId",
        "Description",
        "IsCompleted",
        "Name",
        "ObjectId",
        "PercentComplete",
        "SequenceNumber",
        "Weight",
    };

    public static String[] getWritableFields()
    {
        String[] fields = new String[writableFields.length];
        System.arraycopy(writableFields, 0, fields, 0, writableFields.length);
        return fields;
    }

    /**
     * These are the required create fields plus ObjectId.
     */
    private static final String[] minimumXMLExportFields =
    {
        "ActivityObjectId",
        "IsCompleted",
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

    private static final Set<String> allFieldsSet = new HashSet<String>();
    /**
     * This block reads allFields, so allFields must stay declared above it. Static initializers
     * run in textual order, and moving the array below would leave it null here.
     */
    static
    {
        for (String field : allFields)
        {
            allFieldsSet.add(field);
        }
    }

    /**
     * Returns a fresh copy of allFields on each call, so callers may modify it.
     */
    public static String[] getInternalAllFields()
    {
        return getAllFields();
    }

    public static Set<String> getInternalAllFieldsSet()
    {
        // Returns the shared set itself, not a copy. The array getters always copy; this set is
        // passed to every load as the set of known field names.
        return allFieldsSet;
    }

    public ObjectId create()
            throws ServerException, NetworkException, BusinessObjectException
    {
        // Sends only the required create fields listed in requiredCreateFields.
        return super.createObject(getRequiredCreateFields());
    }

    /**
     * Creates all objects in the array in one call, using the same required field list. The
     * returned ids come from BusinessObject.createObjects.
     */
    public static ObjectId[] create(Session s, ActivityStep[] boObjArray)
            throws ServerException, NetworkException, BusinessObjectException
    {
        return BusinessObject.createObjects(s, getRequiredCreateFields(), boObjArray);
    }

    /**
     * Loads one step by ObjectId, reading the caller's fields plus the internal default load
     * fields.
     */
    public static ActivityStep load(Session s, String[] fields, ObjectId o)
            throws ServerException, NetworkException, BusinessObjectException
    {
        return (ActivityStep) BusinessObject.loadObject(s, ActivityStepDef.ACTIVITYSTEP_DEF, getInternalDefaultLoadFields(), fields, o,
                getInternalAllFieldsSet(), null, null);
    }

    /**
     * Batch form of load. Returns an iterator over the steps found for the given ids.
     */
    public static BOIterator<ActivityStep> load(Session s, String[] fields, ObjectId[] oArray)
            throws ServerException, NetworkException, BusinessObjectException
    {
        return BusinessObject.loadObjects(s, ActivityStepDef.ACTIVITYSTEP_DEF, getInternalDefaultLoadFields(), fields, oArray,
                getInternalAllFieldsSet(), null, null);
    }

    public static void update(Session s, ActivityStep[] bo)
            throws ServerException, NetworkException, BusinessObjectException
    {
        BusinessObject.updateObjects(s, bo);
    }

    public static void delete(Session s, ActivityStep[] bo)
            throws ServerException, NetworkException, BusinessObjectException
    {
        // Deletes the given steps in one call.
        BusinessObject.deleteObjects(s, bo, null);
    }

    /** Loads the associated Activity object. */
    public Activity loadActivity(String[] fields) throws ServerException, NetworkException, BusinessObjectException
    {
        // Joins this step's ActivityObjectId to the Activity's ObjectId. Yields the first match,
        // or null when the iterator is null or empty.
        BOIterator<Activity> boi = loadRelatedObjects(ActivityDef.ACTIVITY_DEF, Activity.getInternalDefaultLoadFields(), fields, null, null,
            new String[] { "ActivityObjectId" }, new String[] { "ObjectId" }, Activity.getInternalAllFieldsSet(), null, null);
        return boi != null && boi.hasNext() ? boi.next() : null;
    }

    /** Loads the associated Project object. */
    public Project loadProject(String[] fields) throws ServerException, NetworkException, BusinessObjectException
    {
        // Joins this step's ProjectObjectId to the Project's ObjectId, with the same first-or-null
        // result as loadActivity.
        BOIterator<Project> boi = loadRelatedObjects(ProjectDef.PROJECT_DEF, Project.getInternalDefaultLoadFields(), fields, null, null,
            new String[] { "ProjectObjectId" }, new String[] { "ObjectId" }, Project.getInternalAllFieldsSet(), null, null);
        return boi != null && boi.hasNext() ? boi.next() : null;
    }

    /** Loads the UDF values of this activity step (the TASKPROC subject area). */
    public BOIterator<UDFValue> loadUDFValues(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // A null or empty clause leaves only the subject-area filter. Otherwise the caller's
        // clause is wrapped in parentheses so that an "or" inside it cannot escape the filter. For
        // example, "a=1 or b=2" becomes "(a=1 or b=2) and (UDFTypeSubjectArea='TASKPROC')".
        String where = (sWhereClause == null || sWhereClause.length() <= 0) ? "UDFTypeSubjectArea='TASKPROC'"
            : "(" + sWhereClause + ") and (UDFTypeSubjectArea='TASKPROC')";
        // Matches this step's ObjectId against each UDF value's ForeignObjectId, so the caller's
        // order-by and the built clause apply only to values attached to this step.
        return loadRelatedObjects(UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF, UDFValue.getInternalDefaultLoadFields(), fields, where, sOrderBy,
            new String[] { "ObjectId" }, new String[] { "ForeignObjectId" }, UDFValue.getInternalAllFieldsSet(), null, null);
    }
}
