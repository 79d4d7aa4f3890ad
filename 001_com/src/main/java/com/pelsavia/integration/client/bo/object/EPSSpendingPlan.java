package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.EPSDef;
import com.pelsavia.bo.schema.def.EPSSpendingPlanDef;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.ObjectId;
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
 * Business object for the EPSSpendingPlan rows of the EPSSpendingPlan table. Field accessors use the field ids of
 * EPSSpendingPlanDef; the field lists below are what the load managers and the helper validate against.
 */
public class EPSSpendingPlan extends BusinessObject
{
    public EPSSpendingPlan(Session session)
    {
        super(session, EPSSpendingPlanDef.EPSSPENDINGPLAN_DEF);
    }

    public EPSSpendingPlan(Session session, ObjectId objId) throws BusinessObjectException
    {
        super(session, EPSSpendingPlanDef.EPSSPENDINGPLAN_DEF, objId);
    }

    public EPSSpendingPlan(Session session, PrmRowSet rowSet, int iIndex) throws BusinessObjectException
    {
        // Builds the object from row iIndex of rowSet. The index is passed on unchecked.
        super(session, EPSSpendingPlanDef.EPSSPENDINGPLAN_DEF, rowSet, iIndex);
    }

    @Override
    public ObjectId getObjectId() throws BusinessObjectException
    {
        // The ObjectId of a spending plan is the WbsBudgetId field.
        return getObjectIdField(EPSSpendingPlanDef.ID_WbsBudgetId);
    }

    @Override
    public void setObjectId(ObjectId value) throws BusinessObjectException
    {
        setObjectIdField(EPSSpendingPlanDef.ID_WbsBudgetId, value);
    }

    public ObjectId getProjectObjectId() throws BusinessObjectException
    {
        return getObjectIdField(EPSSpendingPlanDef.ID_ProjectId);
    }

    public void setProjectObjectId(ObjectId value) throws BusinessObjectException
    {
        setObjectIdField(EPSSpendingPlanDef.ID_ProjectId, value);
    }

    public ObjectId getEPSObjectId() throws BusinessObjectException
    {
        // EPSObjectId has no setter and is not in writableFields, so the plan's EPS cannot be
        // changed through this object.
        return getObjectIdField(EPSSpendingPlanDef.ID_WbsId);
    }

    public Date getDate() throws BusinessObjectException
    {
        // The field exposed as "Date" is stored in PeriodStartDate, and setDate writes the same
        // field.
        return getDateField(EPSSpendingPlanDef.ID_PeriodStartDate);
    }

    public void setDate(Date value) throws BusinessObjectException
    {
        setDateField(EPSSpendingPlanDef.ID_PeriodStartDate, value);
    }

    public Cost getSpendingPlan() throws BusinessObjectException
    {
        // SpendingPlan and BenefitPlan are read-only here: they are absent from writableFields and
        // have no setters.
        return getCostField(EPSSpendingPlanDef.ID_SpendingPlan);
    }

    public Cost getBenefitPlan() throws BusinessObjectException
    {
        return getCostField(EPSSpendingPlanDef.ID_BenefitPlan);
    }

    public String getEPSName() throws BusinessObjectException
    {
        return getStringField(EPSSpendingPlanDef.ID_WbsName);
    }

    public String getEPSId() throws BusinessObjectException
    {
        // The field exposed as "EPSId" is read from ProjectShortName.
        return getStringField(EPSSpendingPlanDef.ID_ProjectShortName);
    }

    public Date getCreateDate() throws BusinessObjectException
    {
        return getDateField(EPSSpendingPlanDef.ID_CreateDate);
    }

    public Date getLastUpdateDate() throws BusinessObjectException
    {
        return getDateField(EPSSpendingPlanDef.ID_LastUpdateDate);
    }

    public String getCreateUser() throws BusinessObjectException
    {
        return getStringField(EPSSpendingPlanDef.ID_CreateUser);
    }

    public String getLastUpdateUser() throws BusinessObjectException
    {
        return getStringField(EPSSpendingPlanDef.ID_LastUpdateUser);
    }

    public EPS loadEPS(String[] fields) throws ServerException, NetworkException, BusinessObjectException
    {
        // Matches this plan's EPSObjectId against EPS.ObjectId and returns the first match. It
        // returns null when the iterator is null or empty.
        BOIterator<EPS> boi = loadRelatedObjects(EPSDef.EPS_DEF, EPS.getInternalDefaultLoadFields(), fields, null, null,
            new String[] { "EPSObjectId" }, new String[] { "ObjectId" }, EPS.getInternalAllFieldsSet(), null, null);
        return boi != null && boi.hasNext() ? boi.next() : null;
    }

    private static final String[] allFields = { "BenefitPlan", "CreateDate", "CreateUser", "Date", "EPSId", "EPSName", "EPSObjectId", "LastUpdateDate", "LastUpdateUser", "ObjectId", "ProjectObjectId", "SpendingPlan" };
    /**
     * This list is empty, so no field is required on create and getMinimumXMLExportFields falls
     * back to defaultLoadFields.
     */
    private static final String[] requiredCreateFields = {  };
    /**
     * Only Date, ObjectId and ProjectObjectId may be written. Every other field in allFields is
     * read-only.
     */
    private static final String[] writableFields = { "Date", "ObjectId", "ProjectObjectId" };
    private static final String[] defaultLoadFields = { "ObjectId" };

    /** Loads the EPSSpendingPlan objects with the given ObjectIds. */
    public static BOIterator<EPSSpendingPlan> load(Session session, String[] fields, ObjectId[] objIds) throws ServerException, NetworkException, BusinessObjectException
    {
        return queryIteratorByIds(session, EPSSpendingPlanDef.EPSSPENDINGPLAN_DEF, getInternalDefaultLoadFields(), fields, objIds, getInternalAllFieldsSet(), null, null);
    }

    /** Loads the EPSSpendingPlan object with the given ObjectId. */
    public static EPSSpendingPlan load(Session session, String[] fields, ObjectId objId) throws ServerException, NetworkException, BusinessObjectException
    {
        return loadObject(session, EPSSpendingPlanDef.EPSSPENDINGPLAN_DEF, getInternalDefaultLoadFields(), fields, objId, getInternalAllFieldsSet(), null, null);
    }

    /**
     * This must stay below allFields, which would otherwise still be null during static
     * initialization and make Arrays.asList throw.
     */
    private static final Set<String> allFieldsSet = new HashSet<String>(Arrays.asList(allFields));

    public static String[] getAllFields() { return allFields.clone(); }

    public static String[] getInternalAllFields() { return allFields.clone(); }

    /**
     * Returns the shared set, not a copy, and callers must not modify it.
     */
    public static Set<String> getInternalAllFieldsSet() { return allFieldsSet; }

    public static String[] getFilterableFields() { return allFields.clone(); }

    public static String[] getMainFields() { return allFields.clone(); }

    /**
     * Example: requiredCreateFields is empty here, so the result is { "ObjectId" }.
     */
    public static String[] getMinimumXMLExportFields() { return requiredCreateFields.length == 0 ? defaultLoadFields.clone() : requiredCreateFields.clone(); }

    public static String[] getRequiredCreateFields() { return requiredCreateFields.clone(); }

    public static String[] getWritableFields() { return writableFields.clone(); }

    public static String[] getInternalDefaultLoadFields() { return defaultLoadFields.clone(); }
}
