package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.RiskMatrixScoreTypeDef;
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
 * Business object for the RiskMatrixThreshold rows of the RiskMatrixScoreType table. Field accessors use the field ids of
 * RiskMatrixScoreTypeDef; the field lists below are what the load managers and the helper validate against.
 */
public class RiskMatrixThreshold extends BusinessObject
{
    /**
     * RiskMatrixThreshold maps onto the RiskMatrixScoreType table. It can be built unbound, from
     * an ObjectId, or from row iIndex of a fetched row set.
     */
    public RiskMatrixThreshold(Session session)
    {
        super(session, RiskMatrixScoreTypeDef.RISKMATRIXSCORETYPE_DEF);
    }

    public RiskMatrixThreshold(Session session, ObjectId objId) throws BusinessObjectException
    {
        super(session, RiskMatrixScoreTypeDef.RISKMATRIXSCORETYPE_DEF, objId);
    }

    public RiskMatrixThreshold(Session session, PrmRowSet rowSet, int iIndex) throws BusinessObjectException
    {
        super(session, RiskMatrixScoreTypeDef.RISKMATRIXSCORETYPE_DEF, rowSet, iIndex);
    }

    @Override
    public ObjectId getObjectId() throws BusinessObjectException
    {
        // The ObjectId is kept in RiskMatrixScoreTypeId, while RiskThresholdObjectId is read from
        // ScoreTypeId. These are two separate fields.
        return getObjectIdField(RiskMatrixScoreTypeDef.ID_RiskMatrixScoreTypeId);
    }

    @Override
    public void setObjectId(ObjectId value) throws BusinessObjectException
    {
        setObjectIdField(RiskMatrixScoreTypeDef.ID_RiskMatrixScoreTypeId, value);
    }

    public ObjectId getRiskMatrixObjectId() throws BusinessObjectException
    {
        return getObjectIdField(RiskMatrixScoreTypeDef.ID_MatrixId);
    }

    public ObjectId getRiskThresholdObjectId() throws BusinessObjectException
    {
        return getObjectIdField(RiskMatrixScoreTypeDef.ID_ScoreTypeId);
    }

    public int getImpactLevel() throws BusinessObjectException
    {
        return getIntField(RiskMatrixScoreTypeDef.ID_ImpactLevel);
    }

    public Date getCreateDate() throws BusinessObjectException
    {
        return getDateField(RiskMatrixScoreTypeDef.ID_CreateDate);
    }

    public Date getLastUpdateDate() throws BusinessObjectException
    {
        return getDateField(RiskMatrixScoreTypeDef.ID_LastUpdateDate);
    }

    public String getCreateUser() throws BusinessObjectException
    {
        return getStringField(RiskMatrixScoreTypeDef.ID_CreateUser);
    }

    public String getLastUpdateUser() throws BusinessObjectException
    {
        return getStringField(RiskMatrixScoreTypeDef.ID_LastUpdateUser);
    }

    public String getRiskThresholdName() throws BusinessObjectException
    {
        return getStringField(RiskMatrixScoreTypeDef.ID_RiskThresholdName);
    }

    public String getScoreType() throws BusinessObjectException
    {
        return getStringField(RiskMatrixScoreTypeDef.ID_ScoreType);
    }

    /**
     * Severity1 to Severity9 come back as strings here, unlike the int values of the same names in
     * RiskMatrixScore. None of them has a setter.
     */
    public String getSeverity1() throws BusinessObjectException
    {
        return getStringField(RiskMatrixScoreTypeDef.ID_Severity1);
    }

    public String getSeverity2() throws BusinessObjectException
    {
        return getStringField(RiskMatrixScoreTypeDef.ID_Severity2);
    }

    public String getSeverity3() throws BusinessObjectException
    {
        return getStringField(RiskMatrixScoreTypeDef.ID_Severity3);
    }

    public String getSeverity4() throws BusinessObjectException
    {
        return getStringField(RiskMatrixScoreTypeDef.ID_Severity4);
    }

    public String getSeverity5() throws BusinessObjectException
    {
        return getStringField(RiskMatrixScoreTypeDef.ID_Severity5);
    }

    public String getSeverity6() throws BusinessObjectException
    {
        return getStringField(RiskMatrixScoreTypeDef.ID_Severity6);
    }

    public String getSeverity7() throws BusinessObjectException
    {
        return getStringField(RiskMatrixScoreTypeDef.ID_Severity7);
    }

    public String getSeverity8() throws BusinessObjectException
    {
        return getStringField(RiskMatrixScoreTypeDef.ID_Severity8);
    }

    public String getSeverity9() throws BusinessObjectException
    {
        return getStringField(RiskMatrixScoreTypeDef.ID_Severity9);
    }

    /**
     * RiskMatrixName is read from the RiskScoreMatrixName field.
     */
    public String getRiskMatrixName() throws BusinessObjectException
    {
        return getStringField(RiskMatrixScoreTypeDef.ID_RiskScoreMatrixName);
    }

    public String getRiskScoreMatrixMethod() throws BusinessObjectException
    {
        return getStringField(RiskMatrixScoreTypeDef.ID_RiskScoreMatrixMethod);
    }

    /**
     * Names are kept in alphabetical order. allFieldsSet below is built from this array.
     */
    private static final String[] allFields = { "CreateDate", "CreateUser", "ImpactLevel", "LastUpdateDate", "LastUpdateUser", "ObjectId", "RiskMatrixName", "RiskMatrixObjectId", "RiskScoreMatrixMethod", "RiskThresholdName", "RiskThresholdObjectId", "ScoreType", "Severity1", "Severity2", "Severity3", "Severity4", "Severity5", "Severity6", "Severity7", "Severity8", "Severity9" };
    /**
     * Both ids are required on create, and together with ObjectId they are the only writable
     * fields. Every other field is read-only through this class.
     */
    private static final String[] requiredCreateFields = { "RiskMatrixObjectId", "RiskThresholdObjectId" };
    private static final String[] writableFields = { "ObjectId", "RiskMatrixObjectId", "RiskThresholdObjectId" };
    private static final String[] defaultLoadFields = { "ObjectId" };

    /** Loads the RiskMatrixThreshold objects with the given ObjectIds. */
    public static BOIterator<RiskMatrixThreshold> load(Session session, String[] fields, ObjectId[] objIds) throws ServerException, NetworkException, BusinessObjectException
    {
        return queryIteratorByIds(session, RiskMatrixScoreTypeDef.RISKMATRIXSCORETYPE_DEF, getInternalDefaultLoadFields(), fields, objIds, getInternalAllFieldsSet(), null, null);
    }

    /** Loads the RiskMatrixThreshold object with the given ObjectId. */
    public static RiskMatrixThreshold load(Session session, String[] fields, ObjectId objId) throws ServerException, NetworkException, BusinessObjectException
    {
        return loadObject(session, RiskMatrixScoreTypeDef.RISKMATRIXSCORETYPE_DEF, getInternalDefaultLoadFields(), fields, objId, getInternalAllFieldsSet(), null, null);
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
     * RiskThresholdObjectId.
     */
    public static String[] getMinimumXMLExportFields() { return requiredCreateFields.length == 0 ? defaultLoadFields.clone() : requiredCreateFields.clone(); }

    public static String[] getRequiredCreateFields() { return requiredCreateFields.clone(); }

    public static String[] getWritableFields() { return writableFields.clone(); }

    public static String[] getInternalDefaultLoadFields() { return defaultLoadFields.clone(); }

    public void setRiskMatrixObjectId(ObjectId value) throws BusinessObjectException
    {
        setObjectIdField(RiskMatrixScoreTypeDef.ID_MatrixId, value);
    }

    /**
     * Writes ScoreTypeId, the same field that getRiskThresholdObjectId reads.
     */
    public void setRiskThresholdObjectId(ObjectId value) throws BusinessObjectException
    {
        setObjectIdField(RiskMatrixScoreTypeDef.ID_ScoreTypeId, value);
    }
}
