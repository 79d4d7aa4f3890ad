package com.pelsavia.integration.client.bo.object;

import com.pelsavia.integration.client.bo.enm.RiskScoreMatrixMethod;
import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.ProjectDef;
import com.pelsavia.bo.schema.def.RiskScoreMatrixDef;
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
 * Business object for the RiskMatrix rows of the RiskScoreMatrix table. Field accessors use the field ids of
 * RiskScoreMatrixDef; the field lists below are what the load managers and the helper validate against.
 */
public class RiskMatrix extends BusinessObject
{
    /**
     * A RiskMatrix can be built unbound, from an ObjectId, or from row iIndex of a fetched row
     * set. All three use RISKSCOREMATRIX_DEF.
     */
    public RiskMatrix(Session session)
    {
        super(session, RiskScoreMatrixDef.RISKSCOREMATRIX_DEF);
    }

    public RiskMatrix(Session session, ObjectId objId) throws BusinessObjectException
    {
        super(session, RiskScoreMatrixDef.RISKSCOREMATRIX_DEF, objId);
    }

    public RiskMatrix(Session session, PrmRowSet rowSet, int iIndex) throws BusinessObjectException
    {
        super(session, RiskScoreMatrixDef.RISKSCOREMATRIX_DEF, rowSet, iIndex);
    }

    @Override
    public ObjectId getObjectId() throws BusinessObjectException
    {
        // The ObjectId is kept in the MatrixId field, the same field that RiskMatrixScore and
        // RiskMatrixThreshold read as their RiskMatrixObjectId.
        return getObjectIdField(RiskScoreMatrixDef.ID_MatrixId);
    }

    @Override
    public void setObjectId(ObjectId value) throws BusinessObjectException
    {
        setObjectIdField(RiskScoreMatrixDef.ID_MatrixId, value);
    }

    public String getName() throws BusinessObjectException
    {
        return getStringField(RiskScoreMatrixDef.ID_Name);
    }

    public void setName(String value) throws BusinessObjectException
    {
        setStringField(RiskScoreMatrixDef.ID_Name, value);
    }

    public String getDescription() throws BusinessObjectException
    {
        return getStringField(RiskScoreMatrixDef.ID_Description);
    }

    public void setDescription(String value) throws BusinessObjectException
    {
        setStringField(RiskScoreMatrixDef.ID_Description, value);
    }

    /**
     * The stored value is a string and is turned into a RiskScoreMatrixMethod on every call. There
     * is no setter, and RiskScoringMethod is not in writableFields.
     */
    public RiskScoreMatrixMethod getRiskScoringMethod() throws BusinessObjectException
    {
        return RiskScoreMatrixMethod.getRiskScoreMatrixMethod(getStringField(RiskScoreMatrixDef.ID_RiskScoreMatrixMethod));
    }

    public Date getCreateDate() throws BusinessObjectException
    {
        return getDateField(RiskScoreMatrixDef.ID_CreateDate);
    }

    public Date getLastUpdateDate() throws BusinessObjectException
    {
        return getDateField(RiskScoreMatrixDef.ID_LastUpdateDate);
    }

    public String getCreateUser() throws BusinessObjectException
    {
        return getStringField(RiskScoreMatrixDef.ID_CreateUser);
    }

    public String getLastUpdateUser() throws BusinessObjectException
    {
        return getStringField(RiskScoreMatrixDef.ID_LastUpdateUser);
    }

    public int getScheduleId() throws BusinessObjectException
    {
        return getIntField(RiskScoreMatrixDef.ID_ScheduleId);
    }

    /**
     * ImpactThresholdLevel is read from ImpactLevel and ProbabilityThresholdLevel from
     * ProbabilityLevel. Neither one can be written through this class.
     */
    public int getImpactThresholdLevel() throws BusinessObjectException
    {
        return getIntField(RiskScoreMatrixDef.ID_ImpactLevel);
    }

    public int getProbabilityThresholdLevel() throws BusinessObjectException
    {
        return getIntField(RiskScoreMatrixDef.ID_ProbabilityLevel);
    }

    public BOIterator<Project> loadProjects(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // This is the reverse of RiskImpact.loadProject: this matrix's ObjectId is matched against
        // each Project's RiskMatrixObjectId, so many projects may come back. sWhereClause and
        // sOrderBy narrow and sort that result.
        return loadRelatedObjects(ProjectDef.PROJECT_DEF, Project.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy,
            new String[] { "ObjectId" }, new String[] { "RiskMatrixObjectId" }, Project.getInternalAllFieldsSet(), null, null);
    }

    /**
     * Names are kept in alphabetical order. allFieldsSet below is built from this array.
     */
    private static final String[] allFields = { "CreateDate", "CreateUser", "Description", "ImpactThresholdLevel", "LastUpdateDate", "LastUpdateUser", "Name", "ObjectId", "ProbabilityThresholdLevel", "RiskScoringMethod", "ScheduleId" };
    /**
     * Name is the only field required for create, so the minimum XML export is just Name.
     */
    private static final String[] requiredCreateFields = { "Name" };
    private static final String[] writableFields = { "Description", "Name", "ObjectId" };
    private static final String[] defaultLoadFields = { "ObjectId" };

    /** Loads the RiskMatrix objects with the given ObjectIds. */
    public static BOIterator<RiskMatrix> load(Session session, String[] fields, ObjectId[] objIds) throws ServerException, NetworkException, BusinessObjectException
    {
        return queryIteratorByIds(session, RiskScoreMatrixDef.RISKSCOREMATRIX_DEF, getInternalDefaultLoadFields(), fields, objIds, getInternalAllFieldsSet(), null, null);
    }

    /** Loads the RiskMatrix object with the given ObjectId. */
    public static RiskMatrix load(Session session, String[] fields, ObjectId objId) throws ServerException, NetworkException, BusinessObjectException
    {
        return loadObject(session, RiskScoreMatrixDef.RISKSCOREMATRIX_DEF, getInternalDefaultLoadFields(), fields, objId, getInternalAllFieldsSet(), null, null);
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

    public static String[] getMinimumXMLExportFields() { return requiredCreateFields.length == 0 ? defaultLoadFields.clone() : requiredCreateFields.clone(); }

    public static String[] getRequiredCreateFields() { return requiredCreateFields.clone(); }

    public static String[] getWritableFields() { return writableFields.clone(); }

    public static String[] getInternalDefaultLoadFields() { return defaultLoadFields.clone(); }
}
