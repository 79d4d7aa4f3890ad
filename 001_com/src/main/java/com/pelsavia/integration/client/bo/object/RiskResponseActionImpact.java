package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.ProjectDef;
import com.pelsavia.bo.schema.def.RiskMitigationImpactDef;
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
 * Business object for the RiskResponseActionImpact rows of the RiskMitigationImpact table. Field accessors use the field ids of
 * RiskMitigationImpactDef; the field lists below are what the load managers and the helper validate against.
 */
public class RiskResponseActionImpact extends BusinessObject
{
    /**
     * Creates a new, empty object bound to the RiskMitigationImpact definition.
     */
    public RiskResponseActionImpact(Session session)
    {
        super(session, RiskMitigationImpactDef.RISKMITIGATIONIMPACT_DEF);
    }

    public RiskResponseActionImpact(Session session, ObjectId objId) throws BusinessObjectException
    {
        super(session, RiskMitigationImpactDef.RISKMITIGATIONIMPACT_DEF, objId);
    }

    /**
     * Builds the object from row iIndex of an already fetched row set, without another server
     * round trip.
     */
    public RiskResponseActionImpact(Session session, PrmRowSet rowSet, int iIndex) throws BusinessObjectException
    {
        super(session, RiskMitigationImpactDef.RISKMITIGATIONIMPACT_DEF, rowSet, iIndex);
    }

    @Override
    public ObjectId getObjectId() throws BusinessObjectException
    {
        // The ObjectId is kept in the ID_RiskMitigationImpactId field of the row.
        return getObjectIdField(RiskMitigationImpactDef.ID_RiskMitigationImpactId);
    }

    @Override
    public void setObjectId(ObjectId value) throws BusinessObjectException
    {
        setObjectIdField(RiskMitigationImpactDef.ID_RiskMitigationImpactId, value);
    }

    public ObjectId getRiskResponseActionObjectId() throws BusinessObjectException
    {
        // The owning response action's ObjectId is stored in ID_MitigationId. It is writable
        // through setRiskResponseActionObjectId and required on create.
        return getObjectIdField(RiskMitigationImpactDef.ID_MitigationId);
    }

    /** The Id of the risk, read through the response action (and its plan) this impact belongs to. */
    public String getRiskId() throws BusinessObjectException
    {
        // Every call does a server load of the owning response action. Returns null when no action
        // is found for getRiskResponseActionObjectId().
        RiskResponseAction action = loadRiskResponseActionForRisk();
        return action == null ? null : action.getRiskId();
    }

    /** The ObjectId of the risk, read through the response action (and its plan) this impact belongs to. */
    public ObjectId getRiskObjectId() throws BusinessObjectException
    {
        // Triggers its own server load, like getRiskId. Reading both values costs two round trips.
        RiskResponseAction action = loadRiskResponseActionForRisk();
        return action == null ? null : action.getRiskObjectId();
    }

    private RiskResponseAction loadRiskResponseActionForRisk() throws BusinessObjectException
    {
        try
        {
            // Only RiskResponsePlanObjectId is requested. The risk values are then read from the
            // returned action rather than from this row.
            return RiskResponseAction.load(session, new String[] { "RiskResponsePlanObjectId" }, getRiskResponseActionObjectId());
        }
        catch (ServerException | NetworkException e)
        {
            // Server and network failures are wrapped so the risk getters can declare only
            // BusinessObjectException. The message and cause are kept.
            throw new BusinessObjectException(e.getMessage(), e);
        }
    }

    public String getRiskResponseActionId() throws BusinessObjectException
    {
        // Read-only: RiskResponseActionId is not in writableFields, so there is no setter. It is
        // filled from ID_MitigationName.
        return getStringField(RiskMitigationImpactDef.ID_MitigationName);
    }

    public String getRiskResponseActionName() throws BusinessObjectException
    {
        // Read-only. The name is filled from ID_MitigationDescription.
        return getStringField(RiskMitigationImpactDef.ID_MitigationDescription);
    }

    public ObjectId getProjectObjectId() throws BusinessObjectException
    {
        return getObjectIdField(RiskMitigationImpactDef.ID_ProjectId);
    }

    public void setProjectObjectId(ObjectId value) throws BusinessObjectException
    {
        setObjectIdField(RiskMitigationImpactDef.ID_ProjectId, value);
    }

    public String getProjectId() throws BusinessObjectException
    {
        // The string ProjectId is stored in ID_ProjectShortName, while ProjectObjectId is stored
        // in ID_ProjectId.
        return getStringField(RiskMitigationImpactDef.ID_ProjectShortName);
    }

    public void setProjectId(String value) throws BusinessObjectException
    {
        setStringField(RiskMitigationImpactDef.ID_ProjectShortName, value);
    }

    public String getProjectName() throws BusinessObjectException
    {
        return getStringField(RiskMitigationImpactDef.ID_ProjectName);
    }

    public void setProjectName(String value) throws BusinessObjectException
    {
        setStringField(RiskMitigationImpactDef.ID_ProjectName, value);
    }

    public ObjectId getWbsId() throws BusinessObjectException
    {
        return getObjectIdField(RiskMitigationImpactDef.ID_WbsId);
    }

    public void setWbsId(ObjectId value) throws BusinessObjectException
    {
        setObjectIdField(RiskMitigationImpactDef.ID_WbsId, value);
    }

    public ObjectId getRiskThresholdObjectId() throws BusinessObjectException
    {
        // The threshold name and ObjectId are read-only. Only the threshold level ObjectId is
        // writable.
        return getObjectIdField(RiskMitigationImpactDef.ID_ScoreTypeId);
    }

    public String getRiskThresholdName() throws BusinessObjectException
    {
        return getStringField(RiskMitigationImpactDef.ID_ScoreTypeName);
    }

    public ObjectId getRiskThresholdLevelObjectId() throws BusinessObjectException
    {
        return getObjectIdField(RiskMitigationImpactDef.ID_ThresholdId);
    }

    public String getRiskThresholdLevelCode() throws BusinessObjectException
    {
        return getStringField(RiskMitigationImpactDef.ID_ThresholdShortName);
    }

    public String getRiskThresholdLevelName() throws BusinessObjectException
    {
        return getStringField(RiskMitigationImpactDef.ID_ThresholdFullName);
    }

    public Date getCreateDate() throws BusinessObjectException
    {
        return getDateField(RiskMitigationImpactDef.ID_CreateDate);
    }

    public Date getLastUpdateDate() throws BusinessObjectException
    {
        return getDateField(RiskMitigationImpactDef.ID_LastUpdateDate);
    }

    public String getCreateUser() throws BusinessObjectException
    {
        return getStringField(RiskMitigationImpactDef.ID_CreateUser);
    }

    public String getLastUpdateUser() throws BusinessObjectException
    {
        return getStringField(RiskMitigationImpactDef.ID_LastUpdateUser);
    }

    public boolean getIsBaseline() throws BusinessObjectException
    {
        return getBooleanField(RiskMitigationImpactDef.ID_IsBaseline);
    }

    public boolean getIsTemplate() throws BusinessObjectException
    {
        return getBooleanField(RiskMitigationImpactDef.ID_IsTemplate);
    }

    public Project loadProject(String[] fields) throws ServerException, NetworkException, BusinessObjectException
    {
        // Matches this row's ProjectObjectId against Project ObjectId. Returns null when the
        // iterator is null or yields no project.
        BOIterator<Project> boi = loadRelatedObjects(ProjectDef.PROJECT_DEF, Project.getInternalDefaultLoadFields(), fields, null, null,
            new String[] { "ProjectObjectId" }, new String[] { "ObjectId" }, Project.getInternalAllFieldsSet(), null, null);
        return boi != null && boi.hasNext() ? boi.next() : null;
    }

    /**
     * The set of field names this object accepts. The load calls validate requested fields against
     * allFieldsSet, which is built from this array.
     */
    private static final String[] allFields = { "CreateDate", "CreateUser", "IsBaseline", "IsTemplate", "LastUpdateDate", "LastUpdateUser", "ObjectId", "ProjectId", "ProjectName", "ProjectObjectId", "RiskResponseActionId", "RiskResponseActionName", "RiskResponseActionObjectId", "RiskThresholdLevelCode", "RiskThresholdLevelName", "RiskThresholdLevelObjectId", "RiskThresholdName", "RiskThresholdObjectId", "WbsId" };
    /**
     * Both fields must be supplied to create a row. The same two, in this order, are the minimum
     * XML export fields.
     */
    private static final String[] requiredCreateFields = { "RiskResponseActionObjectId", "RiskThresholdLevelObjectId" };
    /**
     * Includes ObjectId and RiskResponseActionObjectId. The risk, threshold name and audit fields
     * are read-only.
     */
    private static final String[] writableFields = { "ObjectId", "ProjectId", "ProjectName", "ProjectObjectId", "RiskResponseActionObjectId", "RiskThresholdLevelObjectId", "WbsId" };
    /**
     * Passed as the default load list to every load and related-object load of this type.
     */
    private static final String[] defaultLoadFields = { "ObjectId" };

    /** Loads the RiskResponseActionImpact objects with the given ObjectIds. */
    public static BOIterator<RiskResponseActionImpact> load(Session session, String[] fields, ObjectId[] objIds) throws ServerException, NetworkException, BusinessObjectException
    {
        // Loads several objects at once; the returned iterator yields them one by one.
        return queryIteratorByIds(session, RiskMitigationImpactDef.RISKMITIGATIONIMPACT_DEF, getInternalDefaultLoadFields(), fields, objIds, getInternalAllFieldsSet(), null, null);
    }

    /** Loads the RiskResponseActionImpact object with the given ObjectId. */
    public static RiskResponseActionImpact load(Session session, String[] fields, ObjectId objId) throws ServerException, NetworkException, BusinessObjectException
    {
        // Single-object variant. It uses the same default load fields and field validation as the
        // array form.
        return loadObject(session, RiskMitigationImpactDef.RISKMITIGATIONIMPACT_DEF, getInternalDefaultLoadFields(), fields, objId, getInternalAllFieldsSet(), null, null);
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
     * RiskResponseActionObjectId and RiskThresholdLevelObjectId.
     */
    public static String[] getMinimumXMLExportFields() { return requiredCreateFields.length == 0 ? defaultLoadFields.clone() : requiredCreateFields.clone(); }

    public static String[] getRequiredCreateFields() { return requiredCreateFields.clone(); }

    public static String[] getWritableFields() { return writableFields.clone(); }

    public static String[] getInternalDefaultLoadFields() { return defaultLoadFields.clone(); }

    public void setRiskResponseActionObjectId(ObjectId value) throws BusinessObjectException
    {
        setObjectIdField(RiskMitigationImpactDef.ID_MitigationId, value);
    }

    public void setRiskThresholdLevelObjectId(ObjectId value) throws BusinessObjectException
    {
        setObjectIdField(RiskMitigationImpactDef.ID_ThresholdId, value);
    }
}
