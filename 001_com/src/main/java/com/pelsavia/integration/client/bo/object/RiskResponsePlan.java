package com.pelsavia.integration.client.bo.object;

import com.pelsavia.integration.client.bo.enm.RiskResponseType;
import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.ProjectDef;
import com.pelsavia.bo.schema.def.RiskDef;
import com.pelsavia.bo.schema.def.RiskResponsePlanDef;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.EndDate;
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
 * Business object for the RiskResponsePlan rows of the RiskResponsePlan table. Field accessors use the field ids of
 * RiskResponsePlanDef; the field lists below are what the load managers and the helper validate against.
 */
public class RiskResponsePlan extends BusinessObject
{
    /**
     * Creates a new, empty object bound to the RiskResponsePlan definition.
     */
    public RiskResponsePlan(Session session)
    {
        super(session, RiskResponsePlanDef.RISKRESPONSEPLAN_DEF);
    }

    public RiskResponsePlan(Session session, ObjectId objId) throws BusinessObjectException
    {
        super(session, RiskResponsePlanDef.RISKRESPONSEPLAN_DEF, objId);
    }

    /**
     * Builds the object from row iIndex of an already fetched row set, without another server
     * round trip.
     */
    public RiskResponsePlan(Session session, PrmRowSet rowSet, int iIndex) throws BusinessObjectException
    {
        super(session, RiskResponsePlanDef.RISKRESPONSEPLAN_DEF, rowSet, iIndex);
    }

    @Override
    public ObjectId getObjectId() throws BusinessObjectException
    {
        // The plan's own ObjectId lives in ID_ResponseId, and ID_RiskId holds the owning risk's
        // ObjectId (see getRiskObjectId).
        return getObjectIdField(RiskResponsePlanDef.ID_ResponseId);
    }

    @Override
    public void setObjectId(ObjectId value) throws BusinessObjectException
    {
        setObjectIdField(RiskResponsePlanDef.ID_ResponseId, value);
    }

    public ObjectId getRiskObjectId() throws BusinessObjectException
    {
        // Required on create and writable through setRiskObjectId.
        return getObjectIdField(RiskResponsePlanDef.ID_RiskId);
    }

    public String getRiskId() throws BusinessObjectException
    {
        // The string RiskId is stored in ID_RiskName and is writable. RiskName comes from
        // ID_RiskTitle and is read-only.
        return getStringField(RiskResponsePlanDef.ID_RiskName);
    }

    public void setRiskId(String value) throws BusinessObjectException
    {
        setStringField(RiskResponsePlanDef.ID_RiskName, value);
    }

    public String getRiskName() throws BusinessObjectException
    {
        return getStringField(RiskResponsePlanDef.ID_RiskTitle);
    }

    public String getRiskStatusWeb() throws BusinessObjectException
    {
        // The web status and type strings are read-only; neither appears in writableFields.
        return getStringField(RiskResponsePlanDef.ID_RiskStatusWeb);
    }

    public String getRiskTypeWeb() throws BusinessObjectException
    {
        return getStringField(RiskResponsePlanDef.ID_RiskTypeWeb);
    }

    public Cost getRemainingCost() throws BusinessObjectException
    {
        // Although stored in rollup fields, RemainingCost, PlannedCost and ActualCost are all
        // listed as writable.
        return getCostField(RiskResponsePlanDef.ID_RollupMitigationRemainingCost);
    }

    public void setRemainingCost(Cost value) throws BusinessObjectException
    {
        setCostField(RiskResponsePlanDef.ID_RollupMitigationRemainingCost, value);
    }

    public Cost getPlannedCost() throws BusinessObjectException
    {
        return getCostField(RiskResponsePlanDef.ID_RollupMitigationBudgetCost);
    }

    public void setPlannedCost(Cost value) throws BusinessObjectException
    {
        setCostField(RiskResponsePlanDef.ID_RollupMitigationBudgetCost, value);
    }

    public Cost getActualCost() throws BusinessObjectException
    {
        return getCostField(RiskResponsePlanDef.ID_RollupMitigationActualCost);
    }

    public void setActualCost(Cost value) throws BusinessObjectException
    {
        setCostField(RiskResponsePlanDef.ID_RollupMitigationActualCost, value);
    }

    public BeginDate getStartDate() throws BusinessObjectException
    {
        // StartDate and FinishDate are writable and use BeginDate/EndDate value types. The planned
        // dates below have no setters.
        return getBeginDateField(RiskResponsePlanDef.ID_RollupMitigationStartDate);
    }

    public void setStartDate(BeginDate value) throws BusinessObjectException
    {
        setBeginDateField(RiskResponsePlanDef.ID_RollupMitigationStartDate, value);
    }

    public EndDate getFinishDate() throws BusinessObjectException
    {
        return getEndDateField(RiskResponsePlanDef.ID_RollupMitigationFinishDate);
    }

    public void setFinishDate(EndDate value) throws BusinessObjectException
    {
        setEndDateField(RiskResponsePlanDef.ID_RollupMitigationFinishDate, value);
    }

    public BeginDate getPlannedStartDate() throws BusinessObjectException
    {
        // Read-only: PlannedStartDate and PlannedFinishDate are not in writableFields.
        return getBeginDateField(RiskResponsePlanDef.ID_RollupMitigationBaseStartDate);
    }

    public EndDate getPlannedFinishDate() throws BusinessObjectException
    {
        return getEndDateField(RiskResponsePlanDef.ID_RollupMitigationBaseFinishDate);
    }

    public int getScore() throws BusinessObjectException
    {
        // Score, ScoreText and ScoreColor are read-only rollup values.
        return getIntField(RiskResponsePlanDef.ID_RollupMitigationScore);
    }

    public String getScoreText() throws BusinessObjectException
    {
        return getStringField(RiskResponsePlanDef.ID_RollupMitigationScoreText);
    }

    public String getScoreColor() throws BusinessObjectException
    {
        return getStringField(RiskResponsePlanDef.ID_RollupMitigationScoreColor);
    }

    public ObjectId getProjectObjectId() throws BusinessObjectException
    {
        // ProjectObjectId is stored in ID_ProjectId, while the string ProjectId is stored in
        // ID_ProjectShortName.
        return getObjectIdField(RiskResponsePlanDef.ID_ProjectId);
    }

    public void setProjectObjectId(ObjectId value) throws BusinessObjectException
    {
        setObjectIdField(RiskResponsePlanDef.ID_ProjectId, value);
    }

    public String getProjectId() throws BusinessObjectException
    {
        return getStringField(RiskResponsePlanDef.ID_ProjectShortName);
    }

    public void setProjectId(String value) throws BusinessObjectException
    {
        setStringField(RiskResponsePlanDef.ID_ProjectShortName, value);
    }

    public String getProjectName() throws BusinessObjectException
    {
        return getStringField(RiskResponsePlanDef.ID_ProjectName);
    }

    public void setProjectName(String value) throws BusinessObjectException
    {
        setStringField(RiskResponsePlanDef.ID_ProjectName, value);
    }

    public ObjectId getWbsId() throws BusinessObjectException
    {
        return getObjectIdField(RiskResponsePlanDef.ID_WbsId);
    }

    public void setWbsId(ObjectId value) throws BusinessObjectException
    {
        setObjectIdField(RiskResponsePlanDef.ID_WbsId, value);
    }

    public String getId() throws BusinessObjectException
    {
        // The plan's Id is stored in ID_Name and its Name in ID_Title. Id is required on create.
        return getStringField(RiskResponsePlanDef.ID_Name);
    }

    public void setId(String value) throws BusinessObjectException
    {
        setStringField(RiskResponsePlanDef.ID_Name, value);
    }

    public String getName() throws BusinessObjectException
    {
        return getStringField(RiskResponsePlanDef.ID_Title);
    }

    public void setName(String value) throws BusinessObjectException
    {
        setStringField(RiskResponsePlanDef.ID_Title, value);
    }

    public boolean getIsActive() throws BusinessObjectException
    {
        // Read-only: IsActive has no setter and is not in writableFields.
        return getBooleanField(RiskResponsePlanDef.ID_Active);
    }

    public RiskResponseType getResponseType() throws BusinessObjectException
    {
        // The stored string is converted through RiskResponseType.getRiskResponseType.
        // ResponseType has no setter and is not writable.
        return RiskResponseType.getRiskResponseType(getStringField(RiskResponsePlanDef.ID_RiskResponseType));
    }

    public Date getCreateDate() throws BusinessObjectException
    {
        return getDateField(RiskResponsePlanDef.ID_CreateDate);
    }

    public Date getLastUpdateDate() throws BusinessObjectException
    {
        return getDateField(RiskResponsePlanDef.ID_LastUpdateDate);
    }

    public String getCreateUser() throws BusinessObjectException
    {
        return getStringField(RiskResponsePlanDef.ID_CreateUser);
    }

    public String getLastUpdateUser() throws BusinessObjectException
    {
        return getStringField(RiskResponsePlanDef.ID_LastUpdateUser);
    }

    public boolean getIsBaseline() throws BusinessObjectException
    {
        return getBooleanField(RiskResponsePlanDef.ID_IsBaseline);
    }

    public boolean getIsTemplate() throws BusinessObjectException
    {
        return getBooleanField(RiskResponsePlanDef.ID_IsTemplate);
    }

    public Project loadProject(String[] fields) throws ServerException, NetworkException, BusinessObjectException
    {
        // Matches this plan's ProjectObjectId against Project ObjectId. Returns null when the
        // iterator is null or empty.
        BOIterator<Project> boi = loadRelatedObjects(ProjectDef.PROJECT_DEF, Project.getInternalDefaultLoadFields(), fields, null, null,
            new String[] { "ProjectObjectId" }, new String[] { "ObjectId" }, Project.getInternalAllFieldsSet(), null, null);
        return boi != null && boi.hasNext() ? boi.next() : null;
    }

    public Risk loadRisk(String[] fields) throws ServerException, NetworkException, BusinessObjectException
    {
        // Matches this plan's RiskObjectId against Risk ObjectId. Returns null when no risk is
        // found.
        BOIterator<Risk> boi = loadRelatedObjects(RiskDef.RISK_DEF, Risk.getInternalDefaultLoadFields(), fields, null, null,
            new String[] { "RiskObjectId" }, new String[] { "ObjectId" }, Risk.getInternalAllFieldsSet(), null, null);
        return boi != null && boi.hasNext() ? boi.next() : null;
    }

    /**
     * The set of field names this object accepts. The load calls validate requested fields against
     * allFieldsSet, which is built from this array.
     */
    private static final String[] allFields = { "ActualCost", "CreateDate", "CreateUser", "FinishDate", "Id", "IsActive", "IsBaseline", "IsTemplate", "LastUpdateDate", "LastUpdateUser", "Name", "ObjectId", "PlannedCost", "PlannedFinishDate", "PlannedStartDate", "ProjectId", "ProjectName", "ProjectObjectId", "RemainingCost", "ResponseType", "RiskId", "RiskName", "RiskObjectId", "RiskStatusWeb", "RiskTypeWeb", "Score", "ScoreColor", "ScoreText", "StartDate", "WbsId" };
    /**
     * A plan cannot be created without its risk and its Id. In this order they are also the
     * minimum XML export fields.
     */
    private static final String[] requiredCreateFields = { "RiskObjectId", "Id" };
    /**
     * Includes the rollup costs and dates. Audit fields, score fields, ResponseType, IsActive and
     * the planned dates are read-only.
     */
    private static final String[] writableFields = { "ActualCost", "FinishDate", "Id", "Name", "ObjectId", "PlannedCost", "ProjectId", "ProjectName", "ProjectObjectId", "RemainingCost", "RiskId", "RiskObjectId", "StartDate", "WbsId" };
    /**
     * Passed as the default load list to every load and related-object load of this type.
     */
    private static final String[] defaultLoadFields = { "ObjectId" };

    /** Loads the RiskResponsePlan objects with the given ObjectIds. */
    public static BOIterator<RiskResponsePlan> load(Session session, String[] fields, ObjectId[] objIds) throws ServerException, NetworkException, BusinessObjectException
    {
        // Loads several plans at once; the returned iterator yields them one by one.
        return queryIteratorByIds(session, RiskResponsePlanDef.RISKRESPONSEPLAN_DEF, getInternalDefaultLoadFields(), fields, objIds, getInternalAllFieldsSet(), null, null);
    }

    /** Loads the RiskResponsePlan object with the given ObjectId. */
    public static RiskResponsePlan load(Session session, String[] fields, ObjectId objId) throws ServerException, NetworkException, BusinessObjectException
    {
        return loadObject(session, RiskResponsePlanDef.RISKRESPONSEPLAN_DEF, getInternalDefaultLoadFields(), fields, objId, getInternalAllFieldsSet(), null, null);
    }

    /**
     * Built once from allFields. It has to be declared after allFields so the array is already
     * initialised.
     */
    private static final Set<String> allFieldsSet = new HashSet<String>(Arrays.asList(allFields));

    /**
     * Returns a copy so callers cannot change the shared static array.
     */
    public static String[] getAllFields() { return allFields.clone(); }

    public static String[] getInternalAllFields() { return allFields.clone(); }

    /**
     * The same set instance is returned to every caller without copying, so callers must not
     * modify it.
     */
    public static Set<String> getInternalAllFieldsSet() { return allFieldsSet; }

    public static String[] getFilterableFields() { return allFields.clone(); }

    public static String[] getMainFields() { return allFields.clone(); }

    /**
     * Falls back to defaultLoadFields only when no create fields are required. Here it returns
     * RiskObjectId and Id.
     */
    public static String[] getMinimumXMLExportFields() { return requiredCreateFields.length == 0 ? defaultLoadFields.clone() : requiredCreateFields.clone(); }

    public static String[] getRequiredCreateFields() { return requiredCreateFields.clone(); }

    public static String[] getWritableFields() { return writableFields.clone(); }

    public static String[] getInternalDefaultLoadFields() { return defaultLoadFields.clone(); }

    public void setRiskObjectId(ObjectId value) throws BusinessObjectException
    {
        setObjectIdField(RiskResponsePlanDef.ID_RiskId, value);
    }
}
