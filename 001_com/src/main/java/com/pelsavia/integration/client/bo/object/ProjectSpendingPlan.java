package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.ProjectDef;
import com.pelsavia.bo.schema.def.WBSDef;
import com.pelsavia.bo.schema.def.WbsBudgetDef;
import com.pelsavia.common.value.Cost;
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
 * Business object for the ProjectSpendingPlan rows of the WbsBudget table. Field accessors use the field ids of
 * WbsBudgetDef; the field lists below are what the load managers and the helper validate against.
 */
public class ProjectSpendingPlan extends BusinessObject
{
    public ProjectSpendingPlan(Session session)
    {
        super(session, WbsBudgetDef.WBSBUDGET_DEF);
    }

    public ProjectSpendingPlan(Session session, ObjectId objId) throws BusinessObjectException
    {
        super(session, WbsBudgetDef.WBSBUDGET_DEF, objId);
    }

    public ProjectSpendingPlan(Session session, PrmRowSet rowSet, int iIndex) throws BusinessObjectException
    {
        super(session, WbsBudgetDef.WBSBUDGET_DEF, rowSet, iIndex);
    }

    @Override
    public ObjectId getObjectId() throws BusinessObjectException
    {
        // The integration field ObjectId is stored in the WbsBudgetId column.
        return getObjectIdField(WbsBudgetDef.ID_WbsBudgetId);
    }

    @Override
    public void setObjectId(ObjectId value) throws BusinessObjectException
    {
        setObjectIdField(WbsBudgetDef.ID_WbsBudgetId, value);
    }

    public ObjectId getProjectObjectId() throws BusinessObjectException
    {
        // ProjectObjectId reads the ID_ProjectId column, while getProjectId reads
        // ID_ProjectShortName. The integration names and the column names do not line up, so they
        // must not be swapped when editing.
        return getObjectIdField(WbsBudgetDef.ID_ProjectId);
    }

    public void setProjectObjectId(ObjectId value) throws BusinessObjectException
    {
        setObjectIdField(WbsBudgetDef.ID_ProjectId, value);
    }

    public ObjectId getWBSObjectId() throws BusinessObjectException
    {
        return getObjectIdField(WbsBudgetDef.ID_WbsId);
    }

    public void setWBSObjectId(ObjectId value) throws BusinessObjectException
    {
        setObjectIdField(WbsBudgetDef.ID_WbsId, value);
    }

    public Date getDate() throws BusinessObjectException
    {
        // The integration field Date holds the row's period start date.
        return getDateField(WbsBudgetDef.ID_PeriodStartDate);
    }

    public void setDate(Date value) throws BusinessObjectException
    {
        setDateField(WbsBudgetDef.ID_PeriodStartDate, value);
    }

    /**
     * SpendingPlan and BenefitPlan are read-only here: they have no setters and are not listed in
     * writableFields.
     */
    public Cost getSpendingPlan() throws BusinessObjectException
    {
        return getCostField(WbsBudgetDef.ID_SpendingPlan);
    }

    public Cost getBenefitPlan() throws BusinessObjectException
    {
        return getCostField(WbsBudgetDef.ID_BenefitPlan);
    }

    public String getWBSCode() throws BusinessObjectException
    {
        // WBSCode is stored in the WBS short name column.
        return getStringField(WbsBudgetDef.ID_WbsShortName);
    }

    public void setWBSCode(String value) throws BusinessObjectException
    {
        setStringField(WbsBudgetDef.ID_WbsShortName, value);
    }

    public String getProjectType() throws BusinessObjectException
    {
        return getStringField(WbsBudgetDef.ID_ProjectType);
    }

    public String getWBSName() throws BusinessObjectException
    {
        return getStringField(WbsBudgetDef.ID_WbsName);
    }

    public String getProjectId() throws BusinessObjectException
    {
        return getStringField(WbsBudgetDef.ID_ProjectShortName);
    }

    public void setProjectId(String value) throws BusinessObjectException
    {
        setStringField(WbsBudgetDef.ID_ProjectShortName, value);
    }

    public Date getCreateDate() throws BusinessObjectException
    {
        return getDateField(WbsBudgetDef.ID_CreateDate);
    }

    public Date getLastUpdateDate() throws BusinessObjectException
    {
        return getDateField(WbsBudgetDef.ID_LastUpdateDate);
    }

    public String getCreateUser() throws BusinessObjectException
    {
        return getStringField(WbsBudgetDef.ID_CreateUser);
    }

    public String getLastUpdateUser() throws BusinessObjectException
    {
        return getStringField(WbsBudgetDef.ID_LastUpdateUser);
    }

    public boolean getIsBaseline() throws BusinessObjectException
    {
        return getBooleanField(WbsBudgetDef.ID_IsBaseline);
    }

    public boolean getIsTemplate() throws BusinessObjectException
    {
        return getBooleanField(WbsBudgetDef.ID_IsTemplate);
    }

    public Project loadProject(String[] fields) throws ServerException, NetworkException, BusinessObjectException
    {
        // Matches ProjectObjectId against Project.ObjectId, and returns the first match, or null
        // when the iterator is null or empty.
        BOIterator<Project> boi = loadRelatedObjects(ProjectDef.PROJECT_DEF, Project.getInternalDefaultLoadFields(), fields, null, null,
            new String[] { "ProjectObjectId" }, new String[] { "ObjectId" }, Project.getInternalAllFieldsSet(), null, null);
        return boi != null && boi.hasNext() ? boi.next() : null;
    }

    public WBS loadWBS(String[] fields) throws ServerException, NetworkException, BusinessObjectException
    {
        // Matches WBSObjectId against WBS.ObjectId, and returns the first match or null in the
        // same way.
        BOIterator<WBS> boi = loadRelatedObjects(WBSDef.WBS_DEF, WBS.getInternalDefaultLoadFields(), fields, null, null,
            new String[] { "WBSObjectId" }, new String[] { "ObjectId" }, WBS.getInternalAllFieldsSet(), null, null);
        return boi != null && boi.hasNext() ? boi.next() : null;
    }

    /**
     * This single sorted list backs the all, internal, filterable and main field lists, each
     * handed out as a fresh clone.
     */
    private static final String[] allFields = { "BenefitPlan", "CreateDate", "CreateUser", "Date", "IsBaseline", "IsTemplate", "LastUpdateDate", "LastUpdateUser", "ObjectId", "ProjectId", "ProjectObjectId", "ProjectType", "SpendingPlan", "WBSCode", "WBSName", "WBSObjectId" };
    /**
     * This list is empty, so getMinimumXMLExportFields falls back to defaultLoadFields.
     */
    private static final String[] requiredCreateFields = {  };
    /**
     * This holds exactly the fields that have setters. SpendingPlan, BenefitPlan, ProjectType,
     * WBSName and the audit fields stay read-only.
     */
    private static final String[] writableFields = { "Date", "ObjectId", "ProjectId", "ProjectObjectId", "WBSCode", "WBSObjectId" };
    private static final String[] defaultLoadFields = { "ObjectId" };

    /** Loads the ProjectSpendingPlan objects with the given ObjectIds. */
    public static BOIterator<ProjectSpendingPlan> load(Session session, String[] fields, ObjectId[] objIds) throws ServerException, NetworkException, BusinessObjectException
    {
        return queryIteratorByIds(session, WbsBudgetDef.WBSBUDGET_DEF, getInternalDefaultLoadFields(), fields, objIds, getInternalAllFieldsSet(), null, null);
    }

    /** Loads the ProjectSpendingPlan object with the given ObjectId. */
    public static ProjectSpendingPlan load(Session session, String[] fields, ObjectId objId) throws ServerException, NetworkException, BusinessObjectException
    {
        return loadObject(session, WbsBudgetDef.WBSBUDGET_DEF, getInternalDefaultLoadFields(), fields, objId, getInternalAllFieldsSet(), null, null);
    }

    /**
     * This must stay below allFields because static initializers run in textual order. Every call
     * to getInternalAllFieldsSet returns this one set, so callers must not modify it.
     */
    private static final Set<String> allFieldsSet = new HashSet<String>(Arrays.asList(allFields));

    public static String[] getAllFields() { return allFields.clone(); }

    public static String[] getInternalAllFields() { return allFields.clone(); }

    public static Set<String> getInternalAllFieldsSet() { return allFieldsSet; }

    public static String[] getFilterableFields() { return allFields.clone(); }

    public static String[] getMainFields() { return allFields.clone(); }

    /**
     * When nothing is required on create, this uses the default load fields instead. With the
     * lists as they stand, it returns {"ObjectId"}.
     */
    public static String[] getMinimumXMLExportFields() { return requiredCreateFields.length == 0 ? defaultLoadFields.clone() : requiredCreateFields.clone(); }

    public static String[] getRequiredCreateFields() { return requiredCreateFields.clone(); }

    public static String[] getWritableFields() { return writableFields.clone(); }

    public static String[] getInternalDefaultLoadFields() { return defaultLoadFields.clone(); }
}
