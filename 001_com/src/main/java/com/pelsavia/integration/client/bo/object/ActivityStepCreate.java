package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.StepCreateDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Percent;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.network.NetworkException;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * Business object for the ActivityStepCreate rows of the StepCreate table. Field accessors use the field ids of
 * StepCreateDef; the field lists below are what the load managers and the helper validate against.
 */
public class ActivityStepCreate extends BusinessObject
{
    public ActivityStepCreate(Session session)
    {
        super(session, StepCreateDef.STEPCREATE_DEF);
    }

    public ActivityStepCreate(Session session, ObjectId objId) throws BusinessObjectException
    {
        super(session, StepCreateDef.STEPCREATE_DEF, objId);
    }

    public ActivityStepCreate(Session session, PrmRowSet rowSet, int iIndex) throws BusinessObjectException
    {
        super(session, StepCreateDef.STEPCREATE_DEF, rowSet, iIndex);
    }

    public ObjectId getChangeSetObjectId() throws BusinessObjectException
    {
        // The API name ChangeSetObjectId maps to the TransactionId field. setChangeSetObjectId at
        // the end of the class writes the same field.
        return getObjectIdField(StepCreateDef.ID_TransactionId);
    }

    public ObjectId getActivityObjectId() throws BusinessObjectException
    {
        return getObjectIdField(StepCreateDef.ID_ActivityId);
    }

    public void setActivityObjectId(ObjectId value) throws BusinessObjectException
    {
        setObjectIdField(StepCreateDef.ID_ActivityId, value);
    }

    public ObjectId getActivityStepObjectId() throws BusinessObjectException
    {
        return getObjectIdField(StepCreateDef.ID_ActivityStepId);
    }

    public ObjectId getProjectId() throws BusinessObjectException
    {
        return getObjectIdField(StepCreateDef.ID_ProjectId);
    }

    public void setProjectId(ObjectId value) throws BusinessObjectException
    {
        setObjectIdField(StepCreateDef.ID_ProjectId, value);
    }

    public ObjectId getWbsId() throws BusinessObjectException
    {
        return getObjectIdField(StepCreateDef.ID_WbsId);
    }

    public void setWbsId(ObjectId value) throws BusinessObjectException
    {
        setObjectIdField(StepCreateDef.ID_WbsId, value);
    }

    public Date getDate() throws BusinessObjectException
    {
        // Date is the TransactionDate field of the step-create row.
        return getDateField(StepCreateDef.ID_TransactionDate);
    }

    public void setDate(Date value) throws BusinessObjectException
    {
        setDateField(StepCreateDef.ID_TransactionDate, value);
    }

    public String getActivityStepName() throws BusinessObjectException
    {
        return getStringField(StepCreateDef.ID_StepName);
    }

    public void setActivityStepName(String value) throws BusinessObjectException
    {
        setStringField(StepCreateDef.ID_StepName, value);
    }

    public Percent getStepPercentComplete() throws BusinessObjectException
    {
        return getPercentField(StepCreateDef.ID_StepPercentComplete);
    }

    public double getStepWeight() throws BusinessObjectException
    {
        return getDoubleField(StepCreateDef.ID_StepWeight);
    }

    public String getApprovalStatus() throws BusinessObjectException
    {
        return getStringField(StepCreateDef.ID_ApprovalStatus);
    }

    public void setApprovalStatus(String value) throws BusinessObjectException
    {
        setStringField(StepCreateDef.ID_ApprovalStatus, value);
    }

    public ObjectId getRequestUserObjectId() throws BusinessObjectException
    {
        return getObjectIdField(StepCreateDef.ID_RequestUserId);
    }

    public String getRequestUserName() throws BusinessObjectException
    {
        return getStringField(StepCreateDef.ID_RequestUserName);
    }

    private static final String[] allFields = { "ActivityObjectId", "ActivityStepName", "ActivityStepObjectId", "ApprovalStatus", "ChangeSetObjectId", "Date", "ProjectId", "RequestUserName", "RequestUserObjectId", "StepPercentComplete", "StepWeight", "WbsId" };
    /**
     * getMinimumXMLExportFields also returns both of these names.
     */
    private static final String[] requiredCreateFields = { "ChangeSetObjectId", "ActivityObjectId" };
    /**
     * ActivityStepObjectId, RequestUserName, RequestUserObjectId, StepPercentComplete and
     * StepWeight have no setters here and are left out of this list, though allFields includes
     * them.
     */
    private static final String[] writableFields = { "ActivityObjectId", "ActivityStepName", "ApprovalStatus", "ChangeSetObjectId", "Date", "ProjectId", "WbsId" };
    /**
     * Both load methods pass this list as their default load fields.
     */
    private static final String[] defaultLoadFields = { "ObjectId" };

    /** Loads the ActivityStepCreate objects with the given ObjectIds. */
    public static BOIterator<ActivityStepCreate> load(Session session, String[] fields, ObjectId[] objIds) throws ServerException, NetworkException, BusinessObjectException
    {
        return queryIteratorByIds(session, StepCreateDef.STEPCREATE_DEF, getInternalDefaultLoadFields(), fields, objIds, getInternalAllFieldsSet(), null, null);
    }

    /** Loads the ActivityStepCreate object with the given ObjectId. */
    public static ActivityStepCreate load(Session session, String[] fields, ObjectId objId) throws ServerException, NetworkException, BusinessObjectException
    {
        return loadObject(session, StepCreateDef.STEPCREATE_DEF, getInternalDefaultLoadFields(), fields, objId, getInternalAllFieldsSet(), null, null);
    }

    /**
     * Must stay below allFields, because static fields initialize in textual order and
     * Arrays.asList needs the filled array. Both load methods pass this set as the accepted field
     * names.
     */
    private static final Set<String> allFieldsSet = new HashSet<String>(Arrays.asList(allFields));

    /**
     * Each array getter hands out a clone, so a caller changing its copy cannot alter the static
     * lists.
     */
    public static String[] getAllFields() { return allFields.clone(); }

    public static String[] getInternalAllFields() { return allFields.clone(); }

    /**
     * Returns the shared set itself, not a copy. Callers must not add or remove names, or every
     * later load would accept a different set.
     */
    public static Set<String> getInternalAllFieldsSet() { return allFieldsSet; }

    public static String[] getFilterableFields() { return allFields.clone(); }

    public static String[] getMainFields() { return allFields.clone(); }

    /**
     * requiredCreateFields is not empty, so this returns ChangeSetObjectId and ActivityObjectId.
     * defaultLoadFields is used only if the required list is ever emptied.
     */
    public static String[] getMinimumXMLExportFields() { return requiredCreateFields.length == 0 ? defaultLoadFields.clone() : requiredCreateFields.clone(); }

    public static String[] getRequiredCreateFields() { return requiredCreateFields.clone(); }

    public static String[] getWritableFields() { return writableFields.clone(); }

    public static String[] getInternalDefaultLoadFields() { return defaultLoadFields.clone(); }

    public void setChangeSetObjectId(ObjectId value) throws BusinessObjectException
    {
        setObjectIdField(StepCreateDef.ID_TransactionId, value);
    }
}
