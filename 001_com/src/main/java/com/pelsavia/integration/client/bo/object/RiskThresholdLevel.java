package com.pelsavia.integration.client.bo.object;

import com.pelsavia.integration.client.bo.enm.ThresholdType;
import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.RiskScoreThresholdDef;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.Duration;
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
 * Business object for the RiskThresholdLevel rows of the RiskScoreThreshold table. Field accessors use the field ids of
 * RiskScoreThresholdDef; the field lists below are what the load managers and the helper validate against.
 */
public class RiskThresholdLevel extends BusinessObject
{
    public RiskThresholdLevel(Session session)
    {
        super(session, RiskScoreThresholdDef.RISKSCORETHRESHOLD_DEF);
    }

    public RiskThresholdLevel(Session session, ObjectId objId) throws BusinessObjectException
    {
        super(session, RiskScoreThresholdDef.RISKSCORETHRESHOLD_DEF, objId);
    }

    public RiskThresholdLevel(Session session, PrmRowSet rowSet, int iIndex) throws BusinessObjectException
    {
        super(session, RiskScoreThresholdDef.RISKSCORETHRESHOLD_DEF, rowSet, iIndex);
    }

    @Override
    public ObjectId getObjectId() throws BusinessObjectException
    {
        // The ObjectId of a level is its ThresholdId field. ScoreTypeId is a separate field, read
        // below as RiskThresholdObjectId.
        return getObjectIdField(RiskScoreThresholdDef.ID_ThresholdId);
    }

    @Override
    public void setObjectId(ObjectId value) throws BusinessObjectException
    {
        setObjectIdField(RiskScoreThresholdDef.ID_ThresholdId, value);
    }

    public ObjectId getRiskThresholdObjectId() throws BusinessObjectException
    {
        // RiskThreshold uses a field of the same name for its ObjectId. This field is also one of
        // the two required create fields.
        return getObjectIdField(RiskScoreThresholdDef.ID_ScoreTypeId);
    }

    public String getRiskThresholdName() throws BusinessObjectException
    {
        return getStringField(RiskScoreThresholdDef.ID_RiskThresholdName);
    }

    public String getCode() throws BusinessObjectException
    {
        // The API name Code maps to the ShortName field, and Name maps to FullName. The field
        // lists use the API names, not the column names.
        return getStringField(RiskScoreThresholdDef.ID_ShortName);
    }

    public String getName() throws BusinessObjectException
    {
        return getStringField(RiskScoreThresholdDef.ID_FullName);
    }

    public void setName(String value) throws BusinessObjectException
    {
        setStringField(RiskScoreThresholdDef.ID_FullName, value);
    }

    public String getColor() throws BusinessObjectException
    {
        return getStringField(RiskScoreThresholdDef.ID_Color);
    }

    public void setColor(String value) throws BusinessObjectException
    {
        setStringField(RiskScoreThresholdDef.ID_Color, value);
    }

    public int getLevel() throws BusinessObjectException
    {
        return getIntField(RiskScoreThresholdDef.ID_RiskScoreLevel);
    }

    public void setLevel(int value) throws BusinessObjectException
    {
        setIntField(RiskScoreThresholdDef.ID_RiskScoreLevel, value);
    }

    public String getRange() throws BusinessObjectException
    {
        // Range is the plain string Value field. The typed ranges below each read a field of their
        // own.
        return getStringField(RiskScoreThresholdDef.ID_Value);
    }

    /**
     * The cost, schedule, tolerance and probability ranges are read-only: none has a setter or
     * appears in writableFields.
     */
    public Cost getCostRange() throws BusinessObjectException
    {
        return getCostField(RiskScoreThresholdDef.ID_Cost);
    }

    public Duration getScheduleRange() throws BusinessObjectException
    {
        return getDurationField(RiskScoreThresholdDef.ID_Schedule);
    }

    public int getToleranceRange() throws BusinessObjectException
    {
        return getIntField(RiskScoreThresholdDef.ID_Tolerance);
    }

    public Percent getProbabilityRange() throws BusinessObjectException
    {
        return getPercentField(RiskScoreThresholdDef.ID_Probability);
    }

    public Date getCreateDate() throws BusinessObjectException
    {
        return getDateField(RiskScoreThresholdDef.ID_CreateDate);
    }

    public Date getLastUpdateDate() throws BusinessObjectException
    {
        return getDateField(RiskScoreThresholdDef.ID_LastUpdateDate);
    }

    public String getCreateUser() throws BusinessObjectException
    {
        return getStringField(RiskScoreThresholdDef.ID_CreateUser);
    }

    public String getLastUpdateUser() throws BusinessObjectException
    {
        return getStringField(RiskScoreThresholdDef.ID_LastUpdateUser);
    }

    public String getScoreType() throws BusinessObjectException
    {
        return getStringField(RiskScoreThresholdDef.ID_ScoreType);
    }

    /** The threshold type of this level (its ScoreType). */
    public ThresholdType getThresholdType() throws BusinessObjectException
    {
        // This is derived from the ScoreType string, so it changes only with that field. Neither
        // has a setter.
        return ThresholdType.getThresholdType(getScoreType());
    }

    private static final String[] allFields = { "Code", "Color", "CostRange", "CreateDate", "CreateUser", "LastUpdateDate", "LastUpdateUser", "Level", "Name", "ObjectId", "ProbabilityRange", "Range", "RiskThresholdName", "RiskThresholdObjectId", "ScheduleRange", "ScoreType", "ToleranceRange" };
    /**
     * Both fields must be set to create a level. Because this list is not empty,
     * getMinimumXMLExportFields returns these two rather than ObjectId.
     */
    private static final String[] requiredCreateFields = { "RiskThresholdObjectId", "Code" };
    /**
     * Code and RiskThresholdObjectId are written through setCode and setRiskThresholdObjectId at
     * the end of the class.
     */
    private static final String[] writableFields = { "Code", "Color", "Level", "Name", "ObjectId", "RiskThresholdObjectId" };
    private static final String[] defaultLoadFields = { "ObjectId" };

    /** Loads the RiskThresholdLevel objects with the given ObjectIds. */
    public static BOIterator<RiskThresholdLevel> load(Session session, String[] fields, ObjectId[] objIds) throws ServerException, NetworkException, BusinessObjectException
    {
        return queryIteratorByIds(session, RiskScoreThresholdDef.RISKSCORETHRESHOLD_DEF, getInternalDefaultLoadFields(), fields, objIds, getInternalAllFieldsSet(), null, null);
    }

    /** Loads the RiskThresholdLevel object with the given ObjectId. */
    public static RiskThresholdLevel load(Session session, String[] fields, ObjectId objId) throws ServerException, NetworkException, BusinessObjectException
    {
        return loadObject(session, RiskScoreThresholdDef.RISKSCORETHRESHOLD_DEF, getInternalDefaultLoadFields(), fields, objId, getInternalAllFieldsSet(), null, null);
    }

    /**
     * This must follow allFields: static fields initialise in textual order, and Arrays.asList
     * would otherwise get null.
     */
    private static final Set<String> allFieldsSet = new HashSet<String>(Arrays.asList(allFields));

    /**
     * The list getters return clones so callers cannot change the static arrays.
     * getInternalAllFieldsSet returns the shared set, which callers must not modify.
     */
    public static String[] getAllFields() { return allFields.clone(); }

    public static String[] getInternalAllFields() { return allFields.clone(); }

    public static Set<String> getInternalAllFieldsSet() { return allFieldsSet; }

    public static String[] getFilterableFields() { return allFields.clone(); }

    public static String[] getMainFields() { return allFields.clone(); }

    public static String[] getMinimumXMLExportFields() { return requiredCreateFields.length == 0 ? defaultLoadFields.clone() : requiredCreateFields.clone(); }

    public static String[] getRequiredCreateFields() { return requiredCreateFields.clone(); }

    public static String[] getWritableFields() { return writableFields.clone(); }

    public static String[] getInternalDefaultLoadFields() { return defaultLoadFields.clone(); }

    /**
     * This writes ShortName, the field that getCode reads.
     */
    public void setCode(String value) throws BusinessObjectException
    {
        setStringField(RiskScoreThresholdDef.ID_ShortName, value);
    }

    public void setRiskThresholdObjectId(ObjectId value) throws BusinessObjectException
    {
        setObjectIdField(RiskScoreThresholdDef.ID_ScoreTypeId, value);
    }
}
