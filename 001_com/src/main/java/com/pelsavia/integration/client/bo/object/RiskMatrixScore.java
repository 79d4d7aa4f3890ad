package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.RiskMatrixScoreDef;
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
 * Business object for the RiskMatrixScore rows of the RiskMatrixScore table. Field accessors use the field ids of
 * RiskMatrixScoreDef; the field lists below are what the load managers and the helper validate against.
 */
public class RiskMatrixScore extends BusinessObject
{
    /**
     * A RiskMatrixScore can be built unbound, from an ObjectId, or from row iIndex of a fetched
     * row set. All three use RISKMATRIXSCORE_DEF.
     */
    public RiskMatrixScore(Session session)
    {
        super(session, RiskMatrixScoreDef.RISKMATRIXSCORE_DEF);
    }

    public RiskMatrixScore(Session session, ObjectId objId) throws BusinessObjectException
    {
        super(session, RiskMatrixScoreDef.RISKMATRIXSCORE_DEF, objId);
    }

    public RiskMatrixScore(Session session, PrmRowSet rowSet, int iIndex) throws BusinessObjectException
    {
        super(session, RiskMatrixScoreDef.RISKMATRIXSCORE_DEF, rowSet, iIndex);
    }

    @Override
    public ObjectId getObjectId() throws BusinessObjectException
    {
        return getObjectIdField(RiskMatrixScoreDef.ID_ScoreId);
    }

    @Override
    public void setObjectId(ObjectId value) throws BusinessObjectException
    {
        setObjectIdField(RiskMatrixScoreDef.ID_ScoreId, value);
    }

    public ObjectId getRiskMatrixObjectId() throws BusinessObjectException
    {
        // The parent matrix id is read from MatrixId, and setRiskMatrixObjectId writes that same
        // field.
        return getObjectIdField(RiskMatrixScoreDef.ID_MatrixId);
    }

    public int getProbabilityThresholdLevel() throws BusinessObjectException
    {
        return getIntField(RiskMatrixScoreDef.ID_ProbabilityThresholdLevel);
    }

    public int getImpactLevel() throws BusinessObjectException
    {
        return getIntField(RiskMatrixScoreDef.ID_ImpactLevel);
    }

    /**
     * Severity1 to Severity9 are ints here, while RiskMatrixThreshold exposes fields with the same
     * names as strings. None of the severities or their labels has a setter, and none of them is
     * in writableFields.
     */
    public int getSeverity1() throws BusinessObjectException
    {
        return getIntField(RiskMatrixScoreDef.ID_Severity1);
    }

    public int getSeverity2() throws BusinessObjectException
    {
        return getIntField(RiskMatrixScoreDef.ID_Severity2);
    }

    public int getSeverity3() throws BusinessObjectException
    {
        return getIntField(RiskMatrixScoreDef.ID_Severity3);
    }

    public int getSeverity4() throws BusinessObjectException
    {
        return getIntField(RiskMatrixScoreDef.ID_Severity4);
    }

    public int getSeverity5() throws BusinessObjectException
    {
        return getIntField(RiskMatrixScoreDef.ID_Severity5);
    }

    public int getSeverity6() throws BusinessObjectException
    {
        return getIntField(RiskMatrixScoreDef.ID_Severity6);
    }

    public int getSeverity7() throws BusinessObjectException
    {
        return getIntField(RiskMatrixScoreDef.ID_Severity7);
    }

    public int getSeverity8() throws BusinessObjectException
    {
        return getIntField(RiskMatrixScoreDef.ID_Severity8);
    }

    public int getSeverity9() throws BusinessObjectException
    {
        return getIntField(RiskMatrixScoreDef.ID_Severity9);
    }

    public String getSeverity1Label() throws BusinessObjectException
    {
        return getStringField(RiskMatrixScoreDef.ID_Severity1Label);
    }

    public String getSeverity2Label() throws BusinessObjectException
    {
        return getStringField(RiskMatrixScoreDef.ID_Severity2Label);
    }

    public String getSeverity3Label() throws BusinessObjectException
    {
        return getStringField(RiskMatrixScoreDef.ID_Severity3Label);
    }

    public String getSeverity4Label() throws BusinessObjectException
    {
        return getStringField(RiskMatrixScoreDef.ID_Severity4Label);
    }

    public String getSeverity5Label() throws BusinessObjectException
    {
        return getStringField(RiskMatrixScoreDef.ID_Severity5Label);
    }

    public String getSeverity6Label() throws BusinessObjectException
    {
        return getStringField(RiskMatrixScoreDef.ID_Severity6Label);
    }

    public String getSeverity7Label() throws BusinessObjectException
    {
        return getStringField(RiskMatrixScoreDef.ID_Severity7Label);
    }

    public String getSeverity8Label() throws BusinessObjectException
    {
        return getStringField(RiskMatrixScoreDef.ID_Severity8Label);
    }

    public String getSeverity9Label() throws BusinessObjectException
    {
        return getStringField(RiskMatrixScoreDef.ID_Severity9Label);
    }

    public Date getCreateDate() throws BusinessObjectException
    {
        return getDateField(RiskMatrixScoreDef.ID_CreateDate);
    }

    public Date getLastUpdateDate() throws BusinessObjectException
    {
        return getDateField(RiskMatrixScoreDef.ID_LastUpdateDate);
    }

    public String getCreateUser() throws BusinessObjectException
    {
        return getStringField(RiskMatrixScoreDef.ID_CreateUser);
    }

    public String getLastUpdateUser() throws BusinessObjectException
    {
        return getStringField(RiskMatrixScoreDef.ID_LastUpdateUser);
    }

    public String getRiskMatrixName() throws BusinessObjectException
    {
        // RiskMatrixName is read from the Name field of RiskMatrixScoreDef.
        return getStringField(RiskMatrixScoreDef.ID_Name);
    }

    public String getDescription() throws BusinessObjectException
    {
        return getStringField(RiskMatrixScoreDef.ID_Description);
    }

    public void setDescription(String value) throws BusinessObjectException
    {
        setStringField(RiskMatrixScoreDef.ID_Description, value);
    }

    /**
     * This is returned as the raw string. RiskMatrix.getRiskScoringMethod turns its own stored
     * value into a RiskScoreMatrixMethod instead.
     */
    public String getRiskScoreMatrixMethod() throws BusinessObjectException
    {
        return getStringField(RiskMatrixScoreDef.ID_RiskScoreMatrixMethod);
    }

    /**
     * The 29 names are in alphabetical order, with each Severity field directly followed by its
     * label.
     */
    private static final String[] allFields = { "CreateDate", "CreateUser", "Description", "ImpactLevel", "LastUpdateDate", "LastUpdateUser", "ObjectId", "ProbabilityThresholdLevel", "RiskMatrixName", "RiskMatrixObjectId", "RiskScoreMatrixMethod", "Severity1", "Severity1Label", "Severity2", "Severity2Label", "Severity3", "Severity3Label", "Severity4", "Severity4Label", "Severity5", "Severity5Label", "Severity6", "Severity6Label", "Severity7", "Severity7Label", "Severity8", "Severity8Label", "Severity9", "Severity9Label" };
    /**
     * A score needs its matrix and its probability level at create. ImpactLevel is not writable,
     * so it cannot be supplied through this class.
     */
    private static final String[] requiredCreateFields = { "RiskMatrixObjectId", "ProbabilityThresholdLevel" };
    private static final String[] writableFields = { "Description", "ObjectId", "ProbabilityThresholdLevel", "RiskMatrixObjectId" };
    private static final String[] defaultLoadFields = { "ObjectId" };

    /** Loads the RiskMatrixScore objects with the given ObjectIds. */
    public static BOIterator<RiskMatrixScore> load(Session session, String[] fields, ObjectId[] objIds) throws ServerException, NetworkException, BusinessObjectException
    {
        return queryIteratorByIds(session, RiskMatrixScoreDef.RISKMATRIXSCORE_DEF, getInternalDefaultLoadFields(), fields, objIds, getInternalAllFieldsSet(), null, null);
    }

    /** Loads the RiskMatrixScore object with the given ObjectId. */
    public static RiskMatrixScore load(Session session, String[] fields, ObjectId objId) throws ServerException, NetworkException, BusinessObjectException
    {
        return loadObject(session, RiskMatrixScoreDef.RISKMATRIXSCORE_DEF, getInternalDefaultLoadFields(), fields, objId, getInternalAllFieldsSet(), null, null);
    }

    private static final Set<String> allFieldsSet = new HashSet<String>(Arrays.asList(allFields));

    public static String[] getAllFields() { return allFields.clone(); }

    public static String[] getInternalAllFields() { return allFields.clone(); }

    /**
     * Returns the shared set, not a copy. Changes made through it reach every later load of this
     * class.
     */
    public static Set<String> getInternalAllFieldsSet() { return allFieldsSet; }

    public static String[] getFilterableFields() { return allFields.clone(); }

    public static String[] getMainFields() { return allFields.clone(); }

    /**
     * Because requiredCreateFields is not empty, this returns RiskMatrixObjectId and
     * ProbabilityThresholdLevel.
     */
    public static String[] getMinimumXMLExportFields() { return requiredCreateFields.length == 0 ? defaultLoadFields.clone() : requiredCreateFields.clone(); }

    public static String[] getRequiredCreateFields() { return requiredCreateFields.clone(); }

    public static String[] getWritableFields() { return writableFields.clone(); }

    public static String[] getInternalDefaultLoadFields() { return defaultLoadFields.clone(); }

    /**
     * Writes the same field that getProbabilityThresholdLevel reads. It is one of the two fields
     * required on create.
     */
    public void setProbabilityThresholdLevel(int value) throws BusinessObjectException
    {
        setIntField(RiskMatrixScoreDef.ID_ProbabilityThresholdLevel, value);
    }

    public void setRiskMatrixObjectId(ObjectId value) throws BusinessObjectException
    {
        setObjectIdField(RiskMatrixScoreDef.ID_MatrixId, value);
    }
}
