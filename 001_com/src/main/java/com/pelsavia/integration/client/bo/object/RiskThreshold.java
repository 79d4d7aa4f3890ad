package com.pelsavia.integration.client.bo.object;

import com.pelsavia.integration.client.bo.enm.ThresholdType;
import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.RiskScoreTypeDef;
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
 * Business object for the RiskThreshold rows of the RiskScoreType table. Field accessors use the field ids of
 * RiskScoreTypeDef; the field lists below are what the load managers and the helper validate against.
 */
public class RiskThreshold extends BusinessObject
{
    /**
     * Business objects of this class read and write fields of RISKSCORETYPE_DEF; the three
     * constructors differ only in how the row is supplied.
     */
    public RiskThreshold(Session session)
    {
        super(session, RiskScoreTypeDef.RISKSCORETYPE_DEF);
    }

    public RiskThreshold(Session session, ObjectId objId) throws BusinessObjectException
    {
        super(session, RiskScoreTypeDef.RISKSCORETYPE_DEF, objId);
    }

    public RiskThreshold(Session session, PrmRowSet rowSet, int iIndex) throws BusinessObjectException
    {
        super(session, RiskScoreTypeDef.RISKSCORETYPE_DEF, rowSet, iIndex);
    }

    @Override
    public ObjectId getObjectId() throws BusinessObjectException
    {
        // The ObjectId of a threshold is its ScoreTypeId field. RiskThresholdLevel reads its
        // RiskThresholdObjectId from a field of the same name.
        return getObjectIdField(RiskScoreTypeDef.ID_ScoreTypeId);
    }

    @Override
    public void setObjectId(ObjectId value) throws BusinessObjectException
    {
        setObjectIdField(RiskScoreTypeDef.ID_ScoreTypeId, value);
    }

    public String getName() throws BusinessObjectException
    {
        return getStringField(RiskScoreTypeDef.ID_Name);
    }

    public void setName(String value) throws BusinessObjectException
    {
        setStringField(RiskScoreTypeDef.ID_Name, value);
    }

    public ThresholdType getThresholdType() throws BusinessObjectException
    {
        // ThresholdType has no setter and is not in writableFields, so it is read-only through
        // this object.
        return ThresholdType.getThresholdType(getStringField(RiskScoreTypeDef.ID_ScoreType));
    }

    public int getLevel() throws BusinessObjectException
    {
        return getIntField(RiskScoreTypeDef.ID_ImpactLevel);
    }

    public void setLevel(int value) throws BusinessObjectException
    {
        setIntField(RiskScoreTypeDef.ID_ImpactLevel, value);
    }

    public Date getCreateDate() throws BusinessObjectException
    {
        return getDateField(RiskScoreTypeDef.ID_CreateDate);
    }

    public Date getLastUpdateDate() throws BusinessObjectException
    {
        return getDateField(RiskScoreTypeDef.ID_LastUpdateDate);
    }

    public String getCreateUser() throws BusinessObjectException
    {
        return getStringField(RiskScoreTypeDef.ID_CreateUser);
    }

    public String getLastUpdateUser() throws BusinessObjectException
    {
        return getStringField(RiskScoreTypeDef.ID_LastUpdateUser);
    }

    /**
     * These are the field names the loaders accept. allFieldsSet below is built from this array,
     * so it must stay declared after it: static fields initialise in textual order, and
     * Arrays.asList would otherwise be handed null.
     */
    private static final String[] allFields = { "CreateDate", "CreateUser", "LastUpdateDate", "LastUpdateUser", "Level", "Name", "ObjectId", "ThresholdType" };
    private static final String[] requiredCreateFields = { "Name" };
    private static final String[] writableFields = { "Level", "Name", "ObjectId" };
    /**
     * This list goes to every load below as the default load field list, next to the caller's
     * fields.
     */
    private static final String[] defaultLoadFields = { "ObjectId" };

    /** Loads the RiskThreshold objects with the given ObjectIds. */
    public static BOIterator<RiskThreshold> load(Session session, String[] fields, ObjectId[] objIds) throws ServerException, NetworkException, BusinessObjectException
    {
        return queryIteratorByIds(session, RiskScoreTypeDef.RISKSCORETYPE_DEF, getInternalDefaultLoadFields(), fields, objIds, getInternalAllFieldsSet(), null, null);
    }

    /** Loads the RiskThreshold object with the given ObjectId. */
    public static RiskThreshold load(Session session, String[] fields, ObjectId objId) throws ServerException, NetworkException, BusinessObjectException
    {
        return loadObject(session, RiskScoreTypeDef.RISKSCORETYPE_DEF, getInternalDefaultLoadFields(), fields, objId, getInternalAllFieldsSet(), null, null);
    }

    private static final Set<String> allFieldsSet = new HashSet<String>(Arrays.asList(allFields));

    /**
     * The getters return clones, so callers cannot change the shared static arrays.
     */
    public static String[] getAllFields() { return allFields.clone(); }

    public static String[] getInternalAllFields() { return allFields.clone(); }

    /**
     * This returns the shared set itself, not a copy, so callers must not modify it.
     */
    public static Set<String> getInternalAllFieldsSet() { return allFieldsSet; }

    public static String[] getFilterableFields() { return allFields.clone(); }

    public static String[] getMainFields() { return allFields.clone(); }

    /**
     * requiredCreateFields is not empty, so this yields { "Name" }. defaultLoadFields is used only
     * if that list is empty.
     */
    public static String[] getMinimumXMLExportFields() { return requiredCreateFields.length == 0 ? defaultLoadFields.clone() : requiredCreateFields.clone(); }

    public static String[] getRequiredCreateFields() { return requiredCreateFields.clone(); }

    public static String[] getWritableFields() { return writableFields.clone(); }

    public static String[] getInternalDefaultLoadFields() { return defaultLoadFields.clone(); }
}
