package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.ProjectDef;
import com.pelsavia.bo.schema.def.RiskDef;
import com.pelsavia.bo.schema.def.RiskImpactDef;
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
 * Business object for the RiskImpact rows of the RiskImpact table. Field accessors use the field ids of
 * RiskImpactDef; the field lists below are what the load managers and the helper validate against.
 */
public class RiskImpact extends BusinessObject
{
    /**
     * A RiskImpact can be built three ways: unbound to any row, from an ObjectId alone, or from
     * row iIndex of a row set already fetched. Each one binds the object to RISKIMPACT_DEF.
     */
    public RiskImpact(Session session)
    {
        super(session, RiskImpactDef.RISKIMPACT_DEF);
    }

    public RiskImpact(Session session, ObjectId objId) throws BusinessObjectException
    {
        super(session, RiskImpactDef.RISKIMPACT_DEF, objId);
    }

    public RiskImpact(Session session, PrmRowSet rowSet, int iIndex) throws BusinessObjectException
    {
        super(session, RiskImpactDef.RISKIMPACT_DEF, rowSet, iIndex);
    }

    @Override
    public ObjectId getObjectId() throws BusinessObjectException
    {
        // The ObjectId is kept in the RiskImpactId field of RiskImpactDef, and setObjectId writes
        // that same field.
        return getObjectIdField(RiskImpactDef.ID_RiskImpactId);
    }

    @Override
    public void setObjectId(ObjectId value) throws BusinessObjectException
    {
        setObjectIdField(RiskImpactDef.ID_RiskImpactId, value);
    }

    public ObjectId getRiskObjectId() throws BusinessObjectException
    {
        return getObjectIdField(RiskImpactDef.ID_RiskId);
    }

    /**
     * The public RiskId is read from the RiskName field, and RiskName is read from RiskTitle. Keep
     * these mappings in step with setRiskId and the field lists when renaming.
     */
    public String getRiskId() throws BusinessObjectException
    {
        return getStringField(RiskImpactDef.ID_RiskName);
    }

    public void setRiskId(String value) throws BusinessObjectException
    {
        setStringField(RiskImpactDef.ID_RiskName, value);
    }

    public String getRiskName() throws BusinessObjectException
    {
        return getStringField(RiskImpactDef.ID_RiskTitle);
    }

    public ObjectId getProjectObjectId() throws BusinessObjectException
    {
        return getObjectIdField(RiskImpactDef.ID_ProjectId);
    }

    public void setProjectObjectId(ObjectId value) throws BusinessObjectException
    {
        setObjectIdField(RiskImpactDef.ID_ProjectId, value);
    }

    public String getProjectId() throws BusinessObjectException
    {
        return getStringField(RiskImpactDef.ID_ProjectShortName);
    }

    public void setProjectId(String value) throws BusinessObjectException
    {
        setStringField(RiskImpactDef.ID_ProjectShortName, value);
    }

    public String getProjectName() throws BusinessObjectException
    {
        return getStringField(RiskImpactDef.ID_ProjectName);
    }

    public void setProjectName(String value) throws BusinessObjectException
    {
        setStringField(RiskImpactDef.ID_ProjectName, value);
    }

    public ObjectId getWbsId() throws BusinessObjectException
    {
        return getObjectIdField(RiskImpactDef.ID_WbsId);
    }

    public void setWbsId(ObjectId value) throws BusinessObjectException
    {
        setObjectIdField(RiskImpactDef.ID_WbsId, value);
    }

    /**
     * RiskThresholdObjectId is read from ScoreTypeId, and RiskThresholdLevelObjectId from
     * PreThresholdId. setRiskThresholdLevelObjectId writes PreThresholdId as well.
     */
    public ObjectId getRiskThresholdObjectId() throws BusinessObjectException
    {
        return getObjectIdField(RiskImpactDef.ID_ScoreTypeId);
    }

    public String getRiskThresholdName() throws BusinessObjectException
    {
        return getStringField(RiskImpactDef.ID_ScoreTypeName);
    }

    public ObjectId getRiskThresholdLevelObjectId() throws BusinessObjectException
    {
        return getObjectIdField(RiskImpactDef.ID_PreThresholdId);
    }

    public String getRiskThresholdLevelCode() throws BusinessObjectException
    {
        return getStringField(RiskImpactDef.ID_ThresholdShortName);
    }

    public String getRiskThresholdLevelName() throws BusinessObjectException
    {
        return getStringField(RiskImpactDef.ID_ThresholdFullName);
    }

    public Date getCreateDate() throws BusinessObjectException
    {
        return getDateField(RiskImpactDef.ID_CreateDate);
    }

    public Date getLastUpdateDate() throws BusinessObjectException
    {
        return getDateField(RiskImpactDef.ID_LastUpdateDate);
    }

    public String getCreateUser() throws BusinessObjectException
    {
        return getStringField(RiskImpactDef.ID_CreateUser);
    }

    public String getLastUpdateUser() throws BusinessObjectException
    {
        return getStringField(RiskImpactDef.ID_LastUpdateUser);
    }

    public boolean getIsBaseline() throws BusinessObjectException
    {
        return getBooleanField(RiskImpactDef.ID_IsBaseline);
    }

    public boolean getIsTemplate() throws BusinessObjectException
    {
        return getBooleanField(RiskImpactDef.ID_IsTemplate);
    }

    public Project loadProject(String[] fields) throws ServerException, NetworkException, BusinessObjectException
    {
        // Matches this object's ProjectObjectId against the ObjectId of Project. Only the first
        // match is returned, and a null or empty iterator gives null.
        BOIterator<Project> boi = loadRelatedObjects(ProjectDef.PROJECT_DEF, Project.getInternalDefaultLoadFields(), fields, null, null,
            new String[] { "ProjectObjectId" }, new String[] { "ObjectId" }, Project.getInternalAllFieldsSet(), null, null);
        return boi != null && boi.hasNext() ? boi.next() : null;
    }

    public Risk loadRisk(String[] fields) throws ServerException, NetworkException, BusinessObjectException
    {
        // The same join for the Risk, through RiskObjectId. It returns the first match, or null
        // when nothing is found.
        BOIterator<Risk> boi = loadRelatedObjects(RiskDef.RISK_DEF, Risk.getInternalDefaultLoadFields(), fields, null, null,
            new String[] { "RiskObjectId" }, new String[] { "ObjectId" }, Risk.getInternalAllFieldsSet(), null, null);
        return boi != null && boi.hasNext() ? boi.next() : null;
    }

    /**
     * Names are kept in alphabetical order. allFieldsSet is built from this array, so a name added
     * here is also in the set passed to every load call.
     */
    private static final String[] allFields = { "CreateDate", "CreateUser", "IsBaseline", "IsTemplate", "LastUpdateDate", "LastUpdateUser", "ObjectId", "ProjectId", "ProjectName", "ProjectObjectId", "RiskId", "RiskName", "RiskObjectId", "RiskThresholdLevelCode", "RiskThresholdLevelName", "RiskThresholdLevelObjectId", "RiskThresholdName", "RiskThresholdObjectId", "WbsId" };
    /**
     * Both ids are needed to create a RiskImpact. Because this list is not empty, it also forms
     * the minimum XML export.
     */
    private static final String[] requiredCreateFields = { "RiskObjectId", "RiskThresholdLevelObjectId" };
    private static final String[] writableFields = { "ObjectId", "ProjectId", "ProjectName", "ProjectObjectId", "RiskId", "RiskObjectId", "RiskThresholdLevelObjectId", "WbsId" };
    private static final String[] defaultLoadFields = { "ObjectId" };

    /** Loads the RiskImpact objects with the given ObjectIds. */
    public static BOIterator<RiskImpact> load(Session session, String[] fields, ObjectId[] objIds) throws ServerException, NetworkException, BusinessObjectException
    {
        return queryIteratorByIds(session, RiskImpactDef.RISKIMPACT_DEF, getInternalDefaultLoadFields(), fields, objIds, getInternalAllFieldsSet(), null, null);
    }

    /** Loads the RiskImpact object with the given ObjectId. */
    public static RiskImpact load(Session session, String[] fields, ObjectId objId) throws ServerException, NetworkException, BusinessObjectException
    {
        return loadObject(session, RiskImpactDef.RISKIMPACT_DEF, getInternalDefaultLoadFields(), fields, objId, getInternalAllFieldsSet(), null, null);
    }

    /**
     * This must stay below allFields because static fields initialize in textual order. Moved
     * above, it would pass a null array to Arrays.asList and class initialization would fail.
     */
    private static final Set<String> allFieldsSet = new HashSet<String>(Arrays.asList(allFields));

    public static String[] getAllFields() { return allFields.clone(); }

    public static String[] getInternalAllFields() { return allFields.clone(); }

    /**
     * Returns the shared set itself, not a copy as the array getters do. A change made through it
     * is seen by every later load of this class.
     */
    public static Set<String> getInternalAllFieldsSet() { return allFieldsSet; }

    public static String[] getFilterableFields() { return allFields.clone(); }

    public static String[] getMainFields() { return allFields.clone(); }

    /**
     * Falls back to defaultLoadFields only when no field is required for create. Here it returns
     * RiskObjectId and RiskThresholdLevelObjectId.
     */
    public static String[] getMinimumXMLExportFields() { return requiredCreateFields.length == 0 ? defaultLoadFields.clone() : requiredCreateFields.clone(); }

    public static String[] getRequiredCreateFields() { return requiredCreateFields.clone(); }

    public static String[] getWritableFields() { return writableFields.clone(); }

    public static String[] getInternalDefaultLoadFields() { return defaultLoadFields.clone(); }

    /**
     * Writes the RiskId field of RiskImpactDef, which holds the risk's ObjectId. The string RiskId
     * is kept in RiskName.
     */
    public void setRiskObjectId(ObjectId value) throws BusinessObjectException
    {
        setObjectIdField(RiskImpactDef.ID_RiskId, value);
    }

    public void setRiskThresholdLevelObjectId(ObjectId value) throws BusinessObjectException
    {
        setObjectIdField(RiskImpactDef.ID_PreThresholdId, value);
    }
}
