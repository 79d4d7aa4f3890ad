package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.EPSDef;
import com.pelsavia.bo.schema.def.EPSFundingDef;
import com.pelsavia.bo.schema.def.FundingSourceDef;
import com.pelsavia.common.value.Cost;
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
 * Business object for the EPSFunding rows of the EPSFunding table. Field accessors use the field ids of
 * EPSFundingDef; the field lists below are what the load managers and the helper validate against.
 */
public class EPSFunding extends BusinessObject
{
    public EPSFunding(Session session)
    {
        super(session, EPSFundingDef.EPSFUNDING_DEF);
    }

    public EPSFunding(Session session, ObjectId objId) throws BusinessObjectException
    {
        super(session, EPSFundingDef.EPSFUNDING_DEF, objId);
    }

    public EPSFunding(Session session, PrmRowSet rowSet, int iIndex) throws BusinessObjectException
    {
        super(session, EPSFundingDef.EPSFUNDING_DEF, rowSet, iIndex);
    }

    @Override
    public ObjectId getObjectId() throws BusinessObjectException
    {
        // The public names map to differently named definition ids: ObjectId to
        // ID_ProjectFundingId, EPSObjectId to ID_WbsId, EPSId to ID_ProjectName, and EPSName to
        // ID_WbsName. Keep these pairs aligned with the names in allFields.
        return getObjectIdField(EPSFundingDef.ID_ProjectFundingId);
    }

    @Override
    public void setObjectId(ObjectId value) throws BusinessObjectException
    {
        setObjectIdField(EPSFundingDef.ID_ProjectFundingId, value);
    }

    public Cost getAmount() throws BusinessObjectException
    {
        return getCostField(EPSFundingDef.ID_FundingExpense);
    }

    public Percent getFundShare() throws BusinessObjectException
    {
        return getPercentField(EPSFundingDef.ID_FundingWeight);
    }

    public ObjectId getFundingSourceObjectId() throws BusinessObjectException
    {
        return getObjectIdField(EPSFundingDef.ID_FundingId);
    }

    public String getFundingSourceName() throws BusinessObjectException
    {
        return getStringField(EPSFundingDef.ID_FundingSourceName);
    }

    public ObjectId getProjectObjectId() throws BusinessObjectException
    {
        return getObjectIdField(EPSFundingDef.ID_ProjectId);
    }

    /**
     * ProjectObjectId and FundingSourceObjectId are the required create fields, so both must be
     * set before the object is created.
     */
    public void setProjectObjectId(ObjectId value) throws BusinessObjectException
    {
        setObjectIdField(EPSFundingDef.ID_ProjectId, value);
    }

    public ObjectId getEPSObjectId() throws BusinessObjectException
    {
        return getObjectIdField(EPSFundingDef.ID_WbsId);
    }

    public String getEPSId() throws BusinessObjectException
    {
        return getStringField(EPSFundingDef.ID_ProjectName);
    }

    public String getEPSName() throws BusinessObjectException
    {
        return getStringField(EPSFundingDef.ID_WbsName);
    }

    public Date getCreateDate() throws BusinessObjectException
    {
        return getDateField(EPSFundingDef.ID_CreateDate);
    }

    public Date getLastUpdateDate() throws BusinessObjectException
    {
        return getDateField(EPSFundingDef.ID_LastUpdateDate);
    }

    public String getCreateUser() throws BusinessObjectException
    {
        return getStringField(EPSFundingDef.ID_CreateUser);
    }

    public String getLastUpdateUser() throws BusinessObjectException
    {
        return getStringField(EPSFundingDef.ID_LastUpdateUser);
    }

    public EPS loadEPS(String[] fields) throws ServerException, NetworkException, BusinessObjectException
    {
        // This relation matches this object's EPSObjectId, which is read from ID_WbsId, against
        // the EPS ObjectId. It returns null when there is no match.
        BOIterator<EPS> boi = loadRelatedObjects(EPSDef.EPS_DEF, EPS.getInternalDefaultLoadFields(), fields, null, null,
            new String[] { "EPSObjectId" }, new String[] { "ObjectId" }, EPS.getInternalAllFieldsSet(), null, null);
        return boi != null && boi.hasNext() ? boi.next() : null;
    }

    public FundingSource loadFundingSource(String[] fields) throws ServerException, NetworkException, BusinessObjectException
    {
        // FundingSourceObjectId, read from ID_FundingId, is matched against the FundingSource
        // ObjectId. Only the first match is returned.
        BOIterator<FundingSource> boi = loadRelatedObjects(FundingSourceDef.FUNDINGSOURCE_DEF, FundingSource.getInternalDefaultLoadFields(), fields, null, null,
            new String[] { "FundingSourceObjectId" }, new String[] { "ObjectId" }, FundingSource.getInternalAllFieldsSet(), null, null);
        return boi != null && boi.hasNext() ? boi.next() : null;
    }

    /**
     * The names are sorted alphabetically and must match the accessor names.
     */
    private static final String[] allFields = { "Amount", "CreateDate", "CreateUser", "EPSId", "EPSName", "EPSObjectId", "FundShare", "FundingSourceName", "FundingSourceObjectId", "LastUpdateDate", "LastUpdateUser", "ObjectId", "ProjectObjectId" };
    private static final String[] requiredCreateFields = { "FundingSourceObjectId", "ProjectObjectId" };
    private static final String[] writableFields = { "FundingSourceObjectId", "ObjectId", "ProjectObjectId" };
    private static final String[] defaultLoadFields = { "ObjectId" };

    /** Loads the EPSFunding objects with the given ObjectIds. */
    public static BOIterator<EPSFunding> load(Session session, String[] fields, ObjectId[] objIds) throws ServerException, NetworkException, BusinessObjectException
    {
        return queryIteratorByIds(session, EPSFundingDef.EPSFUNDING_DEF, getInternalDefaultLoadFields(), fields, objIds, getInternalAllFieldsSet(), null, null);
    }

    /** Loads the EPSFunding object with the given ObjectId. */
    public static EPSFunding load(Session session, String[] fields, ObjectId objId) throws ServerException, NetworkException, BusinessObjectException
    {
        return loadObject(session, EPSFundingDef.EPSFUNDING_DEF, getInternalDefaultLoadFields(), fields, objId, getInternalAllFieldsSet(), null, null);
    }

    /**
     * This initializer reads allFields, which is declared earlier. Moving it above that
     * declaration would make Arrays.asList see null during class initialization.
     */
    private static final Set<String> allFieldsSet = new HashSet<String>(Arrays.asList(allFields));

    /**
     * Each getter returns a clone, so callers cannot alter the shared arrays. The exception is
     * getInternalAllFieldsSet, which hands out the shared set.
     */
    public static String[] getAllFields() { return allFields.clone(); }

    public static String[] getInternalAllFields() { return allFields.clone(); }

    public static Set<String> getInternalAllFieldsSet() { return allFieldsSet; }

    public static String[] getFilterableFields() { return allFields.clone(); }

    public static String[] getMainFields() { return allFields.clone(); }

    /**
     * requiredCreateFields is not empty, so this returns FundingSourceObjectId and
     * ProjectObjectId. ObjectId would be used only if that list were emptied.
     */
    public static String[] getMinimumXMLExportFields() { return requiredCreateFields.length == 0 ? defaultLoadFields.clone() : requiredCreateFields.clone(); }

    public static String[] getRequiredCreateFields() { return requiredCreateFields.clone(); }

    public static String[] getWritableFields() { return writableFields.clone(); }

    public static String[] getInternalDefaultLoadFields() { return defaultLoadFields.clone(); }

    /**
     * This setter writes ID_FundingId, the same id that getFundingSourceObjectId reads.
     */
    public void setFundingSourceObjectId(ObjectId value) throws BusinessObjectException
    {
        setObjectIdField(EPSFundingDef.ID_FundingId, value);
    }
}
