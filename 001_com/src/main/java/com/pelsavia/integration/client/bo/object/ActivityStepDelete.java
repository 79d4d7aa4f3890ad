package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.StepDeleteDef;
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
 * The API's ActivityStepDelete business object, backed by StepDeleteDef.STEPDELETE_DEF; ActivityStepDeleteHelper names its
 * accessors and field lists.
 */
public class ActivityStepDelete extends BusinessObject
{
    /**
     * Field ids are looked up once by integration name, when the class initializes. Each string
     * must match a field name known to STEPDELETE_DEF.
     */
    private static final int FLD_ChangeSetObjectId = StepDeleteDef.STEPDELETE_DEF.getIntegrationFieldId("ChangeSetObjectId");
    private static final int FLD_ActivityObjectId = StepDeleteDef.STEPDELETE_DEF.getIntegrationFieldId("ActivityObjectId");
    private static final int FLD_ActivityStepObjectId = StepDeleteDef.STEPDELETE_DEF.getIntegrationFieldId("ActivityStepObjectId");
    private static final int FLD_Date = StepDeleteDef.STEPDELETE_DEF.getIntegrationFieldId("Date");
    private static final int FLD_ActivityStepName = StepDeleteDef.STEPDELETE_DEF.getIntegrationFieldId("ActivityStepName");
    private static final int FLD_RequestUserObjectId = StepDeleteDef.STEPDELETE_DEF.getIntegrationFieldId("RequestUserObjectId");

    public ActivityStepDelete(Session s)
    {
        super(s, StepDeleteDef.STEPDELETE_DEF);
    }

    public ActivityStepDelete(Session s, ObjectId o)
            throws BusinessObjectException
    {
        super(s, StepDeleteDef.STEPDELETE_DEF, o);
    }

    public ActivityStepDelete(Session s, PrmRowSet prs, int iIndex)
            throws BusinessObjectException
    {
        super(s, StepDeleteDef.STEPDELETE_DEF, prs, iIndex);
    }

    public ObjectId getChangeSetObjectId()
            throws BusinessObjectException
    {
        return getObjectIdField(FLD_ChangeSetObjectId);
    }

    public ObjectId getActivityObjectId()
            throws BusinessObjectException
    {
        return getObjectIdField(FLD_ActivityObjectId);
    }

    public ObjectId getActivityStepObjectId()
            throws BusinessObjectException
    {
        return getObjectIdField(FLD_ActivityStepObjectId);
    }

    public Date getDate()
            throws BusinessObjectException
    {
        return getDateField(FLD_Date);
    }

    public String getActivityStepName()
            throws BusinessObjectException
    {
        return getStringField(FLD_ActivityStepName);
    }

    public ObjectId getRequestUserObjectId()
            throws BusinessObjectException
    {
        return getObjectIdField(FLD_RequestUserObjectId);
    }

    public void setChangeSetObjectId(ObjectId value)
            throws BusinessObjectException
    {
        setObjectIdField(FLD_ChangeSetObjectId, value);
    }

    public void setActivityStepObjectId(ObjectId value)
            throws BusinessObjectException
    {
        setObjectIdField(FLD_ActivityStepObjectId, value);
    }

    /**
     * Holds the same two names as writableFields and minimumXMLExportFields. Both create methods
     * pass this list, so if one of the three lists changes, check whether the other two should
     * follow.
     */
    private static final String[] requiredCreateFields =
    {
        "ActivityStepObjectId",
        "ChangeSetObjectId",
    };

    public static String[] getRequiredCreateFields()
    {
        // Copies into a fresh array so callers cannot change the static list. Every list getter
        // below does the same.
        String[] fields = new String[requiredCreateFields.length];
        System.arraycopy(requiredCreateFields, 0, fields, 0, requiredCreateFields.length);
        return fields;
    }

    private static final String[] allFields =
    {
        "ActivityObjectId",
        "ActivityStepName",
        "ActivityStepObjectId",
        "ChangeSetObjectId",
        "Date",
        "RequestUserObjectId",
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

    /**
     * Both load methods pass this list as their default load fields.
     */
    private static final String[] internalDefaultLoadFields =
    {
        "ActivityStepObjectId",
        "TransactionObjectId",
    };

    public static String[] getInternalDefaultLoadFields()
    {
        String[] fields = new String[internalDefaultLoadFields.length];
        System.arraycopy(internalDefaultLoadFields, 0, fields, 0, internalDefaultLoadFields.length);
        return fields;
    }

    /**
     * Only these two fields have setters in this class; the rest of allFields is read-only here.
     */
    private static final String[] writableFields =
    {
        "ActivityStepObjectId",
        "ChangeSetObjectId",
    };

    public static String[] getWritableFields()
    {
        String[] fields = new String[writableFields.length];
        System.arraycopy(writableFields, 0, fields, 0, writableFields.length);
        return fields;
    }

    private static final String[] minimumXMLExportFields =
    {
        "ActivityStepObjectId",
        "ChangeSetObjectId",
    };

    public static String[] getMinimumXMLExportFields()
    {
        String[] fields = new String[minimumXMLExportFields.length];
        System.arraycopy(minimumXMLExportFields, 0, fields, 0, minimumXMLExportFields.length);
        return fields;
    }

    /**
     * The static block that fills this set must stay below allFields, since static initializers
     * run in textual order.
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
        // Delegates to getAllFields, so this also returns a fresh copy.
        return getAllFields();
    }

    public static Set<String> getInternalAllFieldsSet()
    {
        // Returns the shared set, not a copy. Both load methods pass it as the accepted field
        // names, so callers must not modify it.
        return allFieldsSet;
    }

    public ObjectId create()
            throws ServerException, NetworkException, BusinessObjectException
    {
        return super.createObject(getRequiredCreateFields());
    }

    public static ObjectId[] create(Session s, ActivityStepDelete[] boObjArray)
            throws ServerException, NetworkException, BusinessObjectException
    {
        // Every element of boObjArray is created with the same required-field list.
        return BusinessObject.createObjects(s, getRequiredCreateFields(), boObjArray);
    }

    public static ActivityStepDelete load(Session s, String[] fields, ObjectId o)
            throws ServerException, NetworkException, BusinessObjectException
    {
        return (ActivityStepDelete) BusinessObject.loadObject(s, StepDeleteDef.STEPDELETE_DEF, getInternalDefaultLoadFields(), fields, o,
                getInternalAllFieldsSet(), null, null);
    }

    public static BOIterator<ActivityStepDelete> load(Session s, String[] fields, ObjectId[] oArray)
            throws ServerException, NetworkException, BusinessObjectException
    {
        return BusinessObject.loadObjects(s, StepDeleteDef.STEPDELETE_DEF, getInternalDefaultLoadFields(), fields, oArray,
                getInternalAllFieldsSet(), null, null);
    }

    public static void update(Session s, ActivityStepDelete[] bo)
            throws ServerException, NetworkException, BusinessObjectException
    {
        BusinessObject.updateObjects(s, bo);
    }

    public static void delete(Session s, ActivityStepDelete[] bo)
            throws ServerException, NetworkException, BusinessObjectException
    {
        // Passes null as the third deleteObjects argument. Unlike CostAccount, this class has no
        // overload that takes a replacement parent id.
        BusinessObject.deleteObjects(s, bo, null);
    }
}
