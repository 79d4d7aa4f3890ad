/*
 * Describes the LeanTask business object so that generic helper code can read, write, load,
 * create, update and delete it without knowing the type. The constructor fills parallel tables:
 * name-to-index maps, getter and setter Method arrays resolved by reflection, and numeric type
 * codes, plus key, parent, reference and non-nullable field data. Field-list methods and the
 * two-argument loads and single-step create, update and delete hand off to static methods on
 * LeanTask. The variants that take request options and a transaction id go through BOHelperBase.
 * Parent-scoped loads choose a query by the parent's runtime class.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.LeanTaskDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.BOHelperBase;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOHelperImpl;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.enm.EnumType;
import com.pelsavia.integration.client.bo.enm.Status;
import com.pelsavia.integration.client.bo.enm.StatusCompletion;
import com.pelsavia.integration.client.bo.enm.StatusDates;
import com.pelsavia.integration.client.bo.enm.TaskType;
import com.pelsavia.integration.client.bo.object.Activity;
import com.pelsavia.integration.client.bo.object.BaselineProject;
import com.pelsavia.integration.client.bo.object.LeanTask;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

public class LeanTaskHelper extends BOHelperImpl<LeanTask> implements InternalBOHelper<LeanTask>
{

    /**
     * Builds every lookup table once, and throws if LeanTask lacks any named accessor. Getter
     * tables cover 29 fields and setter tables cover 18, so the 11 read-only fields have no
     * setter. Among them are ProjectObjectId, ActivityId, WBSObjectId, the create and update audit
     * fields, IsBaseline and IsTemplate. Getter and setter indexes are numbered separately. For
     * example, Name is getter index 5 but setter index 2, so writes must look up
     * writableFieldIndexes and never reuse fieldIndexes.
     */
    LeanTaskHelper() throws BusinessObjectException
    {
        super("LeanTask", false, true, false);
        global = false;
        // ObjectId is the only key field and is also listed as non-nullable further down.
        keyFields.add("ObjectId");
        pluralName = "LeanTasks";
        defaultParentClassName = "Project";
        loggingFieldName = "Name";
        wsdlGroup = "Activity";
        wsdlVersion = "V1";
        // The capacities 29 and 18 must match the highest index filled below plus one. Adding a
        // field without enlarging both the map and its arrays causes an
        // ArrayIndexOutOfBoundsException at construction.
        fieldIndexes = new HashMap<String,Integer>(29);
        getters = new Method[29];
        fieldTypes = new int[29];
        writableFieldIndexes = new HashMap<String,Integer>(18);
        setters = new Method[18];
        setterTypes = new int[18];
        // Three id fields are mapped to the class they identify, but only ActivityObjectId is also
        // recorded in referencedObjects below.
        objectIdClassNames.put("ActivityObjectId", "Activity");
        objectIdClassNames.put("ProjectObjectId", "Project");
        objectIdClassNames.put("WBSObjectId", "WBS");
        // Each association pairs a related type with a method name given as a plain string.
        // Renaming a LeanTask method therefore needs the matching change here as well.
        addLoadAssociation("Activity", "loadActivity");
        addLoadAssociation("Project", "loadProject");
        addLoadAssociation("UDFValue", "loadUDFValues");
        // ProjectObjectId appears here but has no setter entry, and it is non-nullable, so
        // LeanTask cannot set it directly through this helper's setter table.
        fillDownFields = (new String[] {
            "ProjectObjectId", "ActivityObjectId"
        });
        // An array of field-name groups, of which this type declares exactly one group holding the
        // single field ActivityObjectId.
        drivingReferences = (new String[][] {
            {
                "ActivityObjectId"
            }
        });
        referencedObjects.put("ActivityObjectId", "Activity");
        // Raw Class reference that all the getMethod lookups below resolve against.
        Class cls = com.pelsavia.integration.client.bo.object.LeanTask.class;
        try
        {
            // Each getter is looked up with no parameter types. Each field's entry in fieldTypes,
            // and its entry in fieldIndexes, must use the same index as the getter. For example,
            // Status is getter 18 with type code 194, and that same code is repeated in
            // setterTypes[13] for its setter.
            getters[0] = cls.getMethod("getObjectId", (Class[]) null);
            fieldTypes[0] = 10;
            fieldIndexes.put("ObjectId", new Integer(0));
            getters[1] = cls.getMethod("getActivityObjectId", (Class[]) null);
            fieldTypes[1] = 10;
            fieldIndexes.put("ActivityObjectId", new Integer(1));
            getters[2] = cls.getMethod("getActivityId", (Class[]) null);
            fieldTypes[2] = 12;
            fieldIndexes.put("ActivityId", new Integer(2));
            getters[3] = cls.getMethod("getProjectObjectId", (Class[]) null);
            fieldTypes[3] = 10;
            fieldIndexes.put("ProjectObjectId", new Integer(3));
            getters[4] = cls.getMethod("getProjectId", (Class[]) null);
            fieldTypes[4] = 12;
            fieldIndexes.put("ProjectId", new Integer(4));
            getters[5] = cls.getMethod("getName", (Class[]) null);
            fieldTypes[5] = 12;
            fieldIndexes.put("Name", new Integer(5));
            getters[6] = cls.getMethod("getLeanTaskId", (Class[]) null);
            fieldTypes[6] = 12;
            fieldIndexes.put("LeanTaskId", new Integer(6));
            getters[7] = cls.getMethod("getSequenceNumber", (Class[]) null);
            fieldTypes[7] = 9;
            fieldIndexes.put("SequenceNumber", new Integer(7));
            getters[8] = cls.getMethod("getActivityName", (Class[]) null);
            fieldTypes[8] = 12;
            fieldIndexes.put("ActivityName", new Integer(8));
            getters[9] = cls.getMethod("getWBSObjectId", (Class[]) null);
            fieldTypes[9] = 10;
            fieldIndexes.put("WBSObjectId", new Integer(9));
            getters[10] = cls.getMethod("getStartDate", (Class[]) null);
            fieldTypes[10] = 4;
            fieldIndexes.put("StartDate", new Integer(10));
            getters[11] = cls.getMethod("getIsUseOnlyWorkDays", (Class[]) null);
            fieldTypes[11] = 2;
            fieldIndexes.put("IsUseOnlyWorkDays", new Integer(11));
            getters[12] = cls.getMethod("getCompletedDate", (Class[]) null);
            fieldTypes[12] = 4;
            fieldIndexes.put("CompletedDate", new Integer(12));
            getters[13] = cls.getMethod("getDueDate", (Class[]) null);
            fieldTypes[13] = 4;
            fieldIndexes.put("DueDate", new Integer(13));
            getters[14] = cls.getMethod("getDuration", (Class[]) null);
            fieldTypes[14] = 5;
            fieldIndexes.put("Duration", new Integer(14));
            getters[15] = cls.getMethod("getCompany", (Class[]) null);
            fieldTypes[15] = 12;
            fieldIndexes.put("Company", new Integer(15));
            getters[16] = cls.getMethod("getIsOverdue", (Class[]) null);
            fieldTypes[16] = 2;
            fieldIndexes.put("IsOverdue", new Integer(16));
            getters[17] = cls.getMethod("getFlag", (Class[]) null);
            fieldTypes[17] = 2;
            fieldIndexes.put("Flag", new Integer(17));
            getters[18] = cls.getMethod("getStatus", (Class[]) null);
            fieldTypes[18] = 194;
            fieldIndexes.put("Status", new Integer(18));
            getters[19] = cls.getMethod("getStatusCompletion", (Class[]) null);
            fieldTypes[19] = 192;
            fieldIndexes.put("StatusCompletion", new Integer(19));
            getters[20] = cls.getMethod("getTaskType", (Class[]) null);
            fieldTypes[20] = 195;
            fieldIndexes.put("TaskType", new Integer(20));
            getters[21] = cls.getMethod("getStatusDates", (Class[]) null);
            fieldTypes[21] = 193;
            fieldIndexes.put("StatusDates", new Integer(21));
            getters[22] = cls.getMethod("getCreateDate", (Class[]) null);
            fieldTypes[22] = 4;
            fieldIndexes.put("CreateDate", new Integer(22));
            getters[23] = cls.getMethod("getProposedDueDate", (Class[]) null);
            fieldTypes[23] = 4;
            fieldIndexes.put("ProposedDueDate", new Integer(23));
            getters[24] = cls.getMethod("getLastUpdateDate", (Class[]) null);
            fieldTypes[24] = 4;
            fieldIndexes.put("LastUpdateDate", new Integer(24));
            getters[25] = cls.getMethod("getCreateUser", (Class[]) null);
            fieldTypes[25] = 12;
            fieldIndexes.put("CreateUser", new Integer(25));
            getters[26] = cls.getMethod("getLastUpdateUser", (Class[]) null);
            fieldTypes[26] = 12;
            fieldIndexes.put("LastUpdateUser", new Integer(26));
            getters[27] = cls.getMethod("getIsBaseline", (Class[]) null);
            fieldTypes[27] = 2;
            fieldIndexes.put("IsBaseline", new Integer(27));
            getters[28] = cls.getMethod("getIsTemplate", (Class[]) null);
            fieldTypes[28] = 2;
            fieldIndexes.put("IsTemplate", new Integer(28));
            // The four enum classes supply the exact parameter types that getMethod needs to find
            // the enum-typed setters. A mismatch with LeanTask's declared signature raises
            // NoSuchMethodException.
            Class<? extends EnumType> CLASS_ENUM_STATUSCOMPLETION = StatusCompletion.class;
            Class<? extends EnumType> CLASS_ENUM_STATUSDATES = StatusDates.class;
            Class<? extends EnumType> CLASS_ENUM_TASKTYPE = TaskType.class;
            Class<? extends EnumType> CLASS_ENUM_STATUS = Status.class;
            // Setter parameter classes must match LeanTask's declarations exactly. For instance,
            // SequenceNumber and Duration use the primitive int and double classes, so a boxed
            // type here would not be found.
            setters[0] = cls.getMethod("setObjectId", new Class[] {
                objectIdClass
            });
            setterTypes[0] = 10;
            writableFieldIndexes.put("ObjectId", new Integer(0));
            setters[1] = cls.getMethod("setActivityObjectId", new Class[] {
                objectIdClass
            });
            setterTypes[1] = 10;
            writableFieldIndexes.put("ActivityObjectId", new Integer(1));
            setters[2] = cls.getMethod("setName", new Class[] {
                stringClass
            });
            setterTypes[2] = 12;
            writableFieldIndexes.put("Name", new Integer(2));
            setters[3] = cls.getMethod("setLeanTaskId", new Class[] {
                stringClass
            });
            setterTypes[3] = 12;
            writableFieldIndexes.put("LeanTaskId", new Integer(3));
            setters[4] = cls.getMethod("setSequenceNumber", new Class[] {
                intPrimitiveClass
            });
            setterTypes[4] = 9;
            writableFieldIndexes.put("SequenceNumber", new Integer(4));
            setters[5] = cls.getMethod("setStartDate", new Class[] {
                dateClass
            });
            setterTypes[5] = 4;
            writableFieldIndexes.put("StartDate", new Integer(5));
            setters[6] = cls.getMethod("setIsUseOnlyWorkDays", new Class[] {
                booleanClass
            });
            setterTypes[6] = 2;
            writableFieldIndexes.put("IsUseOnlyWorkDays", new Integer(6));
            setters[7] = cls.getMethod("setCompletedDate", new Class[] {
                dateClass
            });
            setterTypes[7] = 4;
            writableFieldIndexes.put("CompletedDate", new Integer(7));
            setters[8] = cls.getMethod("setDueDate", new Class[] {
                dateClass
            });
            setterTypes[8] = 4;
            writableFieldIndexes.put("DueDate", new Integer(8));
            setters[9] = cls.getMethod("setDuration", new Class[] {
                doublePrimitiveClass
            });
            setterTypes[9] = 5;
            writableFieldIndexes.put("Duration", new Integer(9));
            setters[10] = cls.getMethod("setCompany", new Class[] {
                stringClass
            });
            setterTypes[10] = 12;
            writableFieldIndexes.put("Company", new Integer(10));
            setters[11] = cls.getMethod("setIsOverdue", new Class[] {
                booleanClass
            });
            setterTypes[11] = 2;
            writableFieldIndexes.put("IsOverdue", new Integer(11));
            setters[12] = cls.getMethod("setFlag", new Class[] {
                booleanClass
            });
            setterTypes[12] = 2;
            writableFieldIndexes.put("Flag", new Integer(12));
            setters[13] = cls.getMethod("setStatus", new Class[] {
                CLASS_ENUM_STATUS
            });
            setterTypes[13] = 194;
            writableFieldIndexes.put("Status", new Integer(13));
            setters[14] = cls.getMethod("setStatusCompletion", new Class[] {
                CLASS_ENUM_STATUSCOMPLETION
            });
            setterTypes[14] = 192;
            writableFieldIndexes.put("StatusCompletion", new Integer(14));
            setters[15] = cls.getMethod("setTaskType", new Class[] {
                CLASS_ENUM_TASKTYPE
            });
            setterTypes[15] = 195;
            writableFieldIndexes.put("TaskType", new Integer(15));
            setters[16] = cls.getMethod("setStatusDates", new Class[] {
                CLASS_ENUM_STATUSDATES
            });
            setterTypes[16] = 193;
            writableFieldIndexes.put("StatusDates", new Integer(16));
            setters[17] = cls.getMethod("setProposedDueDate", new Class[] {
                dateClass
            });
            setterTypes[17] = 4;
            writableFieldIndexes.put("ProposedDueDate", new Integer(17));
        }
        catch(NoSuchMethodException ex)
        {
            // Any single missing getter or setter aborts the whole constructor, so no partially
            // filled helper can exist.
            throw new BusinessObjectException("Unable to initialize LeanTaskHelper object", ex);
        }
        // Nine fields are marked non-nullable, including the read-only ActivityId,
        // ProjectObjectId, IsBaseline and IsTemplate that callers cannot set through this helper.
        nonNullableFields.add("IsTemplate");
        nonNullableFields.add("ObjectId");
        nonNullableFields.add("ProjectObjectId");
        nonNullableFields.add("LeanTaskId");
        nonNullableFields.add("ActivityObjectId");
        nonNullableFields.add("ActivityId");
        nonNullableFields.add("IsBaseline");
        nonNullableFields.add("SequenceNumber");
        nonNullableFields.add("Name");
        // Runs only after all field tables and the non-nullable set are filled.
        cacheVarCharLengths();
    }

    /**
     * The field-list accessors below return LeanTask's static lists unchanged. createObjects
     * relies on this one to pass the required fields along on creation.
     */
    @Override
    public String[] getRequiredCreateFields()
    {
        return LeanTask.getRequiredCreateFields();
    }

    @Override
    public String[] getAllFields()
    {
        return LeanTask.getAllFields();
    }

    @Override
    public String[] getFilterableFields()
    {
        return LeanTask.getFilterableFields();
    }

    @Override
    public String[] getWritableFields()
    {
        return LeanTask.getWritableFields();
    }

    @Override
    public String[] getInternalDefaultLoadFields()
    {
        return LeanTask.getInternalDefaultLoadFields();
    }

    @Override
    public String[] getMinimumXMLExportFields()
    {
        return LeanTask.getMinimumXMLExportFields();
    }

    @Override
    public String[] getMainFields()
    {
        return LeanTask.getMainFields();
    }

    /**
     * Supplies the schema definition used by the base class. The load methods below pass the same
     * LEANTASK_DEF constant directly.
     */
    @Override
    protected BusinessObjectDef getDef()
    {
        return LeanTaskDef.LEANTASK_DEF;
    }

    @Override
    public LeanTask newBusinessObject(Session session)
    {
        return new LeanTask(session);
    }

    /**
     * Unlike the one-argument form, this constructor can throw BusinessObjectException, which is
     * passed on to the caller.
     */
    @Override
    public LeanTask newBusinessObject(Session session, ObjectId objectid)
        throws BusinessObjectException
    {
        return new LeanTask(session, objectid);
    }

    /**
     * Returns null, not an exception, when the row set is null or has no rows. Otherwise it builds
     * the task from row i, without checking here that i is in range. Any exception from the
     * LeanTask constructor, including a bad index, is rewrapped as BusinessObjectException with
     * the original message.
     */
    protected LeanTask newLeanTaskFromRowSet(Session session, PrmRowSet rowset, int i)
        throws BusinessObjectException
    {
        try
        {
            if(rowset == null || rowset.size() == 0)
                return null;
            return new LeanTask(session, rowset, i);
        }
        catch(Exception ex)
        {
            throw new BusinessObjectException(ex.getMessage(), ex);
        }
    }

    @Override
    public LeanTask[] createBusinessObjectArray(int size)
    {
        return new LeanTask[size];
    }

    /**
     * Whole-database query limited only by whereClause. LeanTask's default and full field sets are
     * passed so the callee can fill in or check the requested fields.
     */
    @Override
    public BOIterator<LeanTask> load(Session session, String fields[], String whereClause, String orderByClause, PRequestOptions options, RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        return BOHelperBase.queryObjectsWhere(session, com.pelsavia.bo.schema.def.LeanTaskDef.LEANTASK_DEF, fields, LeanTask.getInternalDefaultLoadFields(), LeanTask.getInternalAllFieldsSet(), whereClause, orderByClause, options, txId);
    }

    /**
     * Loads by an explicit id list through the same default and full field sets as the
     * where-clause load.
     */
    @Override
    public BOIterator<LeanTask> load(Session session, String fields[], ObjectId objIds[], PRequestOptions options, RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        return BOHelperBase.loadObjectsById(session, com.pelsavia.bo.schema.def.LeanTaskDef.LEANTASK_DEF, fields, LeanTask.getInternalDefaultLoadFields(), LeanTask.getInternalAllFieldsSet(), objIds, options, txId);
    }

    /**
     * The list becomes a LeanTask array sized to the list. Per List.toArray, an element that is
     * not a LeanTask raises ArrayStoreException before anything is sent.
     */
    @Override
    public ObjectId[] create(Session session, List alObjects)
        throws ServerException, NetworkException, BusinessObjectException
    {
        return LeanTask.create(session, (LeanTask[])alObjects.toArray(new LeanTask[alObjects.size()]));
    }

    /**
     * Same array conversion as create, but it goes through BOHelperBase with the required-create
     * field list and the caller's options and transaction id.
     */
    @Override
    protected ObjectId[] createObjects(Session session, List alObjects, PRequestOptions options, RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        return BOHelperBase.createObjects(session, getRequiredCreateFields(), (LeanTask[])alObjects.toArray(new LeanTask[alObjects.size()]), options, txId);
    }

    /**
     * Dispatches on the parent's runtime class. A null parent loads across the whole enterprise,
     * Project and BaselineProject load all their lean tasks, and Activity loads its own. Any other
     * parent type throws. Project is tested before BaselineProject, so an object matching both
     * takes the Project branch.
     */
    @Override
    public BOIterator<LeanTask> load(Session session, BusinessObject parent, String fields[], String whereClause, String orderByClause)
        throws ServerException, NetworkException, BusinessObjectException
    {
        if(parent == null)
            return session.getEnterpriseLoadManager().loadLeanTasks(fields, whereClause, orderByClause);
        if(parent instanceof Project)
            return((Project)parent).loadAllLeanTasks(fields, whereClause, orderByClause);
        if(parent instanceof Activity)
            return((Activity)parent).loadLeanTasks(fields, whereClause, orderByClause);
        if(parent instanceof BaselineProject)
            return((BaselineProject)parent).loadAllLeanTasks(fields, whereClause, orderByClause);
        else
            throw new BusinessObjectException("Invalid parent for this type of business object.");
    }

    /**
     * Same parent dispatch as above, but it builds the query itself. The parent's ObjectId is
     * matched against a LeanTask foreign key. For example, an Activity parent with ObjectId 42
     * yields the lean tasks whose ActivityObjectId is 42.
     */
    @Override
    public BOIterator<LeanTask> load(Session session, BusinessObject parent, String fields[], String whereClause, String orderByClause, PRequestOptions options, RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        if(parent == null)
            return BOHelperBase.queryObjectsWhere(session, com.pelsavia.bo.schema.def.LeanTaskDef.LEANTASK_DEF, fields, LeanTask.getInternalDefaultLoadFields(), LeanTask.getInternalAllFieldsSet(), whereClause, orderByClause, options, txId);
        // Project parents join ObjectId to ProjectObjectId.
        if(parent instanceof Project)
            return BOHelperBase.queryObjects(parent, com.pelsavia.bo.schema.def.LeanTaskDef.LEANTASK_DEF, LeanTask.getInternalDefaultLoadFields(), fields, whereClause, orderByClause, new String[] {
                "ObjectId"
            }, new String[] {
                "ProjectObjectId"
            }, LeanTask.getInternalAllFieldsSet(), options, txId);
        // Activity parents join ObjectId to ActivityObjectId instead of the project key.
        if(parent instanceof Activity)
            return BOHelperBase.queryObjects(parent, com.pelsavia.bo.schema.def.LeanTaskDef.LEANTASK_DEF, LeanTask.getInternalDefaultLoadFields(), fields, whereClause, orderByClause, new String[] {
                "ObjectId"
            }, new String[] {
                "ActivityObjectId"
            }, LeanTask.getInternalAllFieldsSet(), options, txId);
        // BaselineProject parents use the same ProjectObjectId join as Project.
        if(parent instanceof BaselineProject)
            return BOHelperBase.queryObjects(parent, com.pelsavia.bo.schema.def.LeanTaskDef.LEANTASK_DEF, LeanTask.getInternalDefaultLoadFields(), fields, whereClause, orderByClause, new String[] {
                "ObjectId"
            }, new String[] {
                "ProjectObjectId"
            }, LeanTask.getInternalAllFieldsSet(), options, txId);
        else
            throw new BusinessObjectException("Invalid parent for this type of business object.");
    }

    /**
     * The two-argument loads delegate straight to LeanTask's static loaders, with no options or
     * transaction id.
     */
    @Override
    public BOIterator<LeanTask> load(Session session, String fields[], ObjectId objIds[])
        throws ServerException, NetworkException, BusinessObjectException
    {
        return LeanTask.load(session, fields, objIds);
    }

    @Override
    public LeanTask load(Session session, String fields[], ObjectId objId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        return LeanTask.load(session, fields, objId);
    }

    /**
     * Converts the list the same way as create, so a non-LeanTask element fails the same way.
     */
    @Override
    public void update(Session session, List alObjects)
        throws ServerException, NetworkException, BusinessObjectException
    {
        LeanTask.update(session, (LeanTask[])alObjects.toArray(new LeanTask[alObjects.size()]));
    }

    /**
     * Option- and transaction-aware counterpart to update, routed through BOHelperBase.
     */
    @Override
    protected void updateObjects(Session session, List alObjects, PRequestOptions options, RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        BOHelperBase.updateObjects(session, (LeanTask[])alObjects.toArray(new LeanTask[alObjects.size()]), options, txId);
    }

    /**
     * Plain delete delegates to LeanTask with the list converted to an array.
     */
    @Override
    public void delete(Session session, List alObjects)
        throws ServerException, NetworkException, BusinessObjectException
    {
        LeanTask.delete(session, (LeanTask[])alObjects.toArray(new LeanTask[alObjects.size()]));
    }

    /**
     * Always throws, whatever the list or id holds, so callers cannot delete lean tasks with a
     * replacement object.
     */
    @Override
    public void delete(Session session, List alObjects, ObjectId replacementObjectId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        throw new BusinessObjectException("LeanTask objects may not be deleted with a replacement parent.");
    }

    /**
     * Uses the replacement-capable base routine but always passes null as the replacement, which
     * matches the public replacement overload refusing any replacement id.
     */
    @Override
    protected void deleteObjects(Session session, List alObjects, PRequestOptions options, RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        BOHelperBase.deleteObjectsWithReplacement(session, (LeanTask[])alObjects.toArray(new LeanTask[alObjects.size()]), null, options, txId);
    }

    /**
     * Generic entry point used by the base class. Because it delegates, it inherits the null
     * result for an empty or null row set.
     */
    @Override
    protected BusinessObject newBusinessObjectFromRowSet(Session session, PrmRowSet rowset, int i)
        throws BusinessObjectException
    {
        return newLeanTaskFromRowSet(session, rowset, i);
    }
}
