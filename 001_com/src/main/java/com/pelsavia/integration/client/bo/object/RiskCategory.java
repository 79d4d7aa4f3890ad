package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.RiskDef;
import com.pelsavia.bo.schema.def.RiskTypeDef;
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
import java.util.TreeSet;

/**
 * Business object for the RiskCategory rows of the RiskType table. Field accessors use the field ids of
 * RiskTypeDef; the field lists below are what the load managers and the helper validate against.
 */
public class RiskCategory extends BusinessObject
{
    public RiskCategory(Session session)
    {
        super(session, RiskTypeDef.RISKTYPE_DEF);
    }

    public RiskCategory(Session session, ObjectId objId) throws BusinessObjectException
    {
        super(session, RiskTypeDef.RISKTYPE_DEF, objId);
    }

    public RiskCategory(Session session, PrmRowSet rowSet, int iIndex) throws BusinessObjectException
    {
        super(session, RiskTypeDef.RISKTYPE_DEF, rowSet, iIndex);
    }

    /**
     * The public ObjectId maps to the RiskTypeId column. Likewise, Name maps to RiskTypeName and
     * ParentObjectId maps to ParentRiskTypeId.
     */
    @Override
    public ObjectId getObjectId() throws BusinessObjectException
    {
        return getObjectIdField(RiskTypeDef.ID_RiskTypeId);
    }

    @Override
    public void setObjectId(ObjectId value) throws BusinessObjectException
    {
        setObjectIdField(RiskTypeDef.ID_RiskTypeId, value);
    }

    public int getSequenceNumber() throws BusinessObjectException
    {
        return getIntField(RiskTypeDef.ID_SequenceNumber);
    }

    public void setSequenceNumber(int value) throws BusinessObjectException
    {
        setIntField(RiskTypeDef.ID_SequenceNumber, value);
    }

    public String getName() throws BusinessObjectException
    {
        return getStringField(RiskTypeDef.ID_RiskTypeName);
    }

    public void setName(String value) throws BusinessObjectException
    {
        setStringField(RiskTypeDef.ID_RiskTypeName, value);
    }

    /**
     * The parent is another row of the same RiskType table, referred to by its ObjectId.
     */
    public ObjectId getParentObjectId() throws BusinessObjectException
    {
        return getObjectIdField(RiskTypeDef.ID_ParentRiskTypeId);
    }

    public void setParentObjectId(ObjectId value) throws BusinessObjectException
    {
        setObjectIdField(RiskTypeDef.ID_ParentRiskTypeId, value);
    }

    public Date getCreateDate() throws BusinessObjectException
    {
        return getDateField(RiskTypeDef.ID_CreateDate);
    }

    public Date getLastUpdateDate() throws BusinessObjectException
    {
        return getDateField(RiskTypeDef.ID_LastUpdateDate);
    }

    public String getCreateUser() throws BusinessObjectException
    {
        return getStringField(RiskTypeDef.ID_CreateUser);
    }

    public String getLastUpdateUser() throws BusinessObjectException
    {
        return getStringField(RiskTypeDef.ID_LastUpdateUser);
    }

    public BOIterator<Risk> loadRisks(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // This join runs opposite to the single-object loaders. This category's ObjectId is
        // matched against each Risk's RiskCategoryObjectId, so every matching risk is returned,
        // filtered and ordered by the caller's clauses.
        return loadRelatedObjects(RiskDef.RISK_DEF, Risk.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy,
            new String[] { "ObjectId" }, new String[] { "RiskCategoryObjectId" }, Risk.getInternalAllFieldsSet(), null, null);
    }

    /**
     * These lists hold the public field names, not the RiskTypeDef ids.
     */
    private static final String[] allFields = { "CreateDate", "CreateUser", "LastUpdateDate", "LastUpdateUser", "Name", "ObjectId", "ParentObjectId", "SequenceNumber" };
    private static final String[] requiredCreateFields = { "Name" };
    private static final String[] writableFields = { "Name", "ObjectId", "ParentObjectId", "SequenceNumber" };
    private static final String[] defaultLoadFields = { "ObjectId" };

    /** Loads the RiskCategory objects with the given ObjectIds. */
    public static BOIterator<RiskCategory> load(Session session, String[] fields, ObjectId[] objIds) throws ServerException, NetworkException, BusinessObjectException
    {
        return queryIteratorByIds(session, RiskTypeDef.RISKTYPE_DEF, getInternalDefaultLoadFields(), fields, objIds, getInternalAllFieldsSet(), null, null);
    }

    /** Loads the RiskCategory object with the given ObjectId. */
    public static RiskCategory load(Session session, String[] fields, ObjectId objId) throws ServerException, NetworkException, BusinessObjectException
    {
        return loadObject(session, RiskTypeDef.RISKTYPE_DEF, getInternalDefaultLoadFields(), fields, objId, getInternalAllFieldsSet(), null, null);
    }

    /**
     * Built from allFields, so it must stay below that declaration. It is returned shared, so
     * callers must not modify it.
     */
    private static final Set<String> allFieldsSet = new HashSet<String>(Arrays.asList(allFields));

    /**
     * clone() hands out a copy, so callers cannot change the static arrays.
     */
    public static String[] getAllFields() { return allFields.clone(); }

    public static String[] getInternalAllFields() { return allFields.clone(); }

    public static Set<String> getInternalAllFieldsSet() { return allFieldsSet; }

    public static String[] getFilterableFields() { return allFields.clone(); }

    public static String[] getMainFields() { return allFields.clone(); }

    /**
     * Returns the sorted union of defaultLoadFields and requiredCreateFields without duplicates.
     * For example, {ObjectId} and {Name} give [Name, ObjectId].
     */
    public static String[] getMinimumXMLExportFields() { Set<String> fields = new TreeSet<String>(Arrays.asList(defaultLoadFields)); fields.addAll(Arrays.asList(requiredCreateFields)); return fields.toArray(new String[fields.size()]); }

    public static String[] getRequiredCreateFields() { return requiredCreateFields.clone(); }

    public static String[] getWritableFields() { return writableFields.clone(); }

    public static String[] getInternalDefaultLoadFields() { return defaultLoadFields.clone(); }
}
