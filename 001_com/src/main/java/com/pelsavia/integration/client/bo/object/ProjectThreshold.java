package com.pelsavia.integration.client.bo.object;

import com.pelsavia.bo.schema.def.WBSDef;
import com.pelsavia.bo.schema.def.ThresholdParameterDef;
import com.pelsavia.bo.schema.def.ProjectIssueDef;
import com.pelsavia.bo.schema.def.ProjectDef;
import com.pelsavia.bo.schema.def.ObsDef;
import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.ProjectThresholdDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.enm.IssuePriority;
import com.pelsavia.integration.client.bo.enm.ThresholdMonitorDetail;
import com.pelsavia.integration.client.bo.enm.ThresholdStatus;
import com.pelsavia.integration.network.NetworkException;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * The API's ProjectThreshold business object, backed by ProjectThresholdDef.PROJECTTHRESHOLD_DEF; ProjectThresholdHelper names its
 * accessors and field lists.
 */
public class ProjectThreshold extends BusinessObject
{
    /**
     * Each field id is resolved once, at class initialization, from its integration name. Every
     * name must be known to PROJECTTHRESHOLD_DEF and must match the spelling in the field lists
     * below.
     */
    private static final int FLD_ObjectId = ProjectThresholdDef.PROJECTTHRESHOLD_DEF.getIntegrationFieldId("ObjectId");
    private static final int FLD_ProjectObjectId = ProjectThresholdDef.PROJECTTHRESHOLD_DEF.getIntegrationFieldId("ProjectObjectId");
    private static final int FLD_OBSObjectId = ProjectThresholdDef.PROJECTTHRESHOLD_DEF.getIntegrationFieldId("OBSObjectId");
    private static final int FLD_ThresholdParameterObjectId = ProjectThresholdDef.PROJECTTHRESHOLD_DEF.getIntegrationFieldId("ThresholdParameterObjectId");
    private static final int FLD_Status = ProjectThresholdDef.PROJECTTHRESHOLD_DEF.getIntegrationFieldId("Status");
    private static final int FLD_IssuePriority = ProjectThresholdDef.PROJECTTHRESHOLD_DEF.getIntegrationFieldId("IssuePriority");
    private static final int FLD_DetailToMonitor = ProjectThresholdDef.PROJECTTHRESHOLD_DEF.getIntegrationFieldId("DetailToMonitor");
    private static final int FLD_WBSObjectId = ProjectThresholdDef.PROJECTTHRESHOLD_DEF.getIntegrationFieldId("WBSObjectId");
    private static final int FLD_LowerThreshold = ProjectThresholdDef.PROJECTTHRESHOLD_DEF.getIntegrationFieldId("LowerThreshold");
    private static final int FLD_UpperThreshold = ProjectThresholdDef.PROJECTTHRESHOLD_DEF.getIntegrationFieldId("UpperThreshold");
    private static final int FLD_FromDate = ProjectThresholdDef.PROJECTTHRESHOLD_DEF.getIntegrationFieldId("FromDate");
    private static final int FLD_ToDate = ProjectThresholdDef.PROJECTTHRESHOLD_DEF.getIntegrationFieldId("ToDate");
    private static final int FLD_FromDateExpression = ProjectThresholdDef.PROJECTTHRESHOLD_DEF.getIntegrationFieldId("FromDateExpression");
    private static final int FLD_ToDateExpression = ProjectThresholdDef.PROJECTTHRESHOLD_DEF.getIntegrationFieldId("ToDateExpression");
    private static final int FLD_WBSCode = ProjectThresholdDef.PROJECTTHRESHOLD_DEF.getIntegrationFieldId("WBSCode");
    private static final int FLD_WBSName = ProjectThresholdDef.PROJECTTHRESHOLD_DEF.getIntegrationFieldId("WBSName");
    private static final int FLD_ProjectId = ProjectThresholdDef.PROJECTTHRESHOLD_DEF.getIntegrationFieldId("ProjectId");
    private static final int FLD_CreateDate = ProjectThresholdDef.PROJECTTHRESHOLD_DEF.getIntegrationFieldId("CreateDate");
    private static final int FLD_LastUpdateDate = ProjectThresholdDef.PROJECTTHRESHOLD_DEF.getIntegrationFieldId("LastUpdateDate");
    private static final int FLD_CreateUser = ProjectThresholdDef.PROJECTTHRESHOLD_DEF.getIntegrationFieldId("CreateUser");
    private static final int FLD_LastUpdateUser = ProjectThresholdDef.PROJECTTHRESHOLD_DEF.getIntegrationFieldId("LastUpdateUser");
    private static final int FLD_IsBaseline = ProjectThresholdDef.PROJECTTHRESHOLD_DEF.getIntegrationFieldId("IsBaseline");
    private static final int FLD_IsTemplate = ProjectThresholdDef.PROJECTTHRESHOLD_DEF.getIntegrationFieldId("IsTemplate");

    public ProjectThreshold(Session s)
    {
        super(s, ProjectThresholdDef.PROJECTTHRESHOLD_DEF);
    }

    public ProjectThreshold(Session s, ObjectId o)
            throws BusinessObjectException
    {
        super(s, ProjectThresholdDef.PROJECTTHRESHOLD_DEF, o);
    }

    public ProjectThreshold(Session s, PrmRowSet prs, int iIndex)
            throws BusinessObjectException
    {
        super(s, ProjectThresholdDef.PROJECTTHRESHOLD_DEF, prs, iIndex);
    }

    @Override
    public ObjectId getObjectId()
            throws BusinessObjectException
    {
        return getObjectIdField(FLD_ObjectId);
    }

    public ObjectId getProjectObjectId()
            throws BusinessObjectException
    {
        return getObjectIdField(FLD_ProjectObjectId);
    }

    public ObjectId getOBSObjectId()
            throws BusinessObjectException
    {
        return getObjectIdField(FLD_OBSObjectId);
    }

    public ObjectId getThresholdParameterObjectId()
            throws BusinessObjectException
    {
        return getObjectIdField(FLD_ThresholdParameterObjectId);
    }

    public ThresholdStatus getStatus()
            throws BusinessObjectException
    {
        // Status is stored as a string and converted to a ThresholdStatus on every read. setStatus
        // writes the enum's value string back, so the two must use the same form.
        return ThresholdStatus.getThresholdStatus(getStringField(FLD_Status));
    }

    public IssuePriority getIssuePriority()
            throws BusinessObjectException
    {
        // IssuePriority is stored as a string in the same way as Status.
        return IssuePriority.getIssuePriority(getStringField(FLD_IssuePriority));
    }

    public ThresholdMonitorDetail getDetailToMonitor()
            throws BusinessObjectException
    {
        // DetailToMonitor is stored as a string in the same way as Status.
        return ThresholdMonitorDetail.getThresholdMonitorDetail(getStringField(FLD_DetailToMonitor));
    }

    public ObjectId getWBSObjectId()
            throws BusinessObjectException
    {
        return getObjectIdField(FLD_WBSObjectId);
    }

    public double getLowerThreshold()
            throws BusinessObjectException
    {
        return getDoubleField(FLD_LowerThreshold);
    }

    public double getUpperThreshold()
            throws BusinessObjectException
    {
        return getDoubleField(FLD_UpperThreshold);
    }

    public Date getFromDate()
            throws BusinessObjectException
    {
        return getDateField(FLD_FromDate);
    }

    public Date getToDate()
            throws BusinessObjectException
    {
        return getDateField(FLD_ToDate);
    }

    public String getFromDateExpression()
            throws BusinessObjectException
    {
        return getStringField(FLD_FromDateExpression);
    }

    public String getToDateExpression()
            throws BusinessObjectException
    {
        return getStringField(FLD_ToDateExpression);
    }

    public String getWBSCode()
            throws BusinessObjectException
    {
        return getStringField(FLD_WBSCode);
    }

    public String getWBSName()
            throws BusinessObjectException
    {
        return getStringField(FLD_WBSName);
    }

    public String getProjectId()
            throws BusinessObjectException
    {
        return getStringField(FLD_ProjectId);
    }

    public Date getCreateDate()
            throws BusinessObjectException
    {
        return getDateField(FLD_CreateDate);
    }

    public Date getLastUpdateDate()
            throws BusinessObjectException
    {
        return getDateField(FLD_LastUpdateDate);
    }

    public String getCreateUser()
            throws BusinessObjectException
    {
        return getStringField(FLD_CreateUser);
    }

    public String getLastUpdateUser()
            throws BusinessObjectException
    {
        return getStringField(FLD_LastUpdateUser);
    }

    public boolean getIsBaseline()
            throws BusinessObjectException
    {
        return getBooleanField(FLD_IsBaseline);
    }

    public boolean getIsTemplate()
            throws BusinessObjectException
    {
        return getBooleanField(FLD_IsTemplate);
    }

    @Override
    public void setObjectId(ObjectId value)
            throws BusinessObjectException
    {
        setObjectIdField(FLD_ObjectId, value);
    }

    public void setProjectObjectId(ObjectId value)
            throws BusinessObjectException
    {
        setObjectIdField(FLD_ProjectObjectId, value);
    }

    public void setOBSObjectId(ObjectId value)
            throws BusinessObjectException
    {
        setObjectIdField(FLD_OBSObjectId, value);
    }

    public void setThresholdParameterObjectId(ObjectId value)
            throws BusinessObjectException
    {
        setObjectIdField(FLD_ThresholdParameterObjectId, value);
    }

    public void setStatus(ThresholdStatus enm)
            throws BusinessObjectException
    {
        // A null enum writes null to the field; any other value stores enm.getValue(), the string
        // that getStatus converts back.
        setStringField(FLD_Status, enm == null ? null : enm.getValue());
    }

    public void setIssuePriority(IssuePriority enm)
            throws BusinessObjectException
    {
        // Handles null the same way as setStatus.
        setStringField(FLD_IssuePriority, enm == null ? null : enm.getValue());
    }

    public void setDetailToMonitor(ThresholdMonitorDetail enm)
            throws BusinessObjectException
    {
        // Handles null the same way as setStatus.
        setStringField(FLD_DetailToMonitor, enm == null ? null : enm.getValue());
    }

    public void setWBSObjectId(ObjectId value)
            throws BusinessObjectException
    {
        setObjectIdField(FLD_WBSObjectId, value);
    }

    /**
     * This takes a primitive double, so it cannot set the threshold to null; setUpperThreshold is
     * the same.
     */
    public void setLowerThreshold(double value)
            throws BusinessObjectException
    {
        setDoubleField(FLD_LowerThreshold, value);
    }

    public void setUpperThreshold(double value)
            throws BusinessObjectException
    {
        setDoubleField(FLD_UpperThreshold, value);
    }

    public void setFromDate(Date value)
            throws BusinessObjectException
    {
        setDateField(FLD_FromDate, value);
    }

    public void setToDate(Date value)
            throws BusinessObjectException
    {
        setDateField(FLD_ToDate, value);
    }

    public void setFromDateExpression(String value)
            throws BusinessObjectException
    {
        setStringField(FLD_FromDateExpression, value);
    }

    public void setToDateExpression(String value)
            throws BusinessObjectException
    {
        setStringField(FLD_ToDateExpression, value);
    }

    /**
     * Both create methods send this list. All six names are also in writableFields, and together
     * with ObjectId they make up minimumXMLExportFields, so a name added here belongs in both of
     * those lists too.
     */
    private static final String[] requiredCreateFields =
    {
        "DetailToMonitor",
        "IssuePriority",
        "OBSObjectId",
        "ProjectObjectId",
        "Status",
        "ThresholdParameterObjectId",
    };

    public static String[] getRequiredCreateFields()
    {
        String[] fields = new String[requiredCreateFields.length];
        System.arraycopy(requiredCreateFields, 0, fields, 0, requiredCreateFields.length);
        return fields;
    }

    /**
     * This list is kept in alphabetical order. It fills allFieldsSet, which the load methods pass
     * on, and it backs getFilterableFields.
     */
    private static final String[] allFields =
    {
        "CreateDate",
        "CreateUser",
        "DetailToMonitor",
        "FromDate",
        "FromDateExpression",
        "IsBaseline",
        "IsTemplate",
        "IssuePriority",
        "LastUpdateDate",
        "LastUpdateUser",
        "LowerThreshold",
        "OBSObjectId",
        "ObjectId",
        "ProjectId",
        "ProjectObjectId",
        "Status",
        "ThresholdParameterObjectId",
        "ToDate",
        "ToDateExpression",
        "UpperThreshold",
        "WBSCode",
        "WBSName",
        "WBSObjectId",
    };

    public static String[] getAllFields()
    {
        String[] fields = new String[allFields.length];
        System.arraycopy(allFields, 0, fields, 0, allFields.length);
        return fields;
    }

    /**
     * Every field can be used in a filter, so this returns the same names as getAllFields.
     */
    public static String[] getFilterableFields()
    {
        String[] fields = new String[allFields.length];
        System.arraycopy(allFields, 0, fields, 0, allFields.length);
        return fields;
    }

    /**
     * Both load methods pass this list together with the caller's own field list.
     */
    private static final String[] internalDefaultLoadFields =
    {
        "ObjectId",
    };

    public static String[] getInternalDefaultLoadFields()
    {
        String[] fields = new String[internalDefaultLoadFields.length];
        System.arraycopy(internalDefaultLoadFields, 0, fields, 0, internalDefaultLoadFields.length);
        return fields;
    }

    /**
     * This holds exactly the fields that have setters. WBSCode, WBSName, ProjectId, the audit
     * fields and the IsBaseline and IsTemplate flags only have getters.
     */
    private static final String[] writableFields =
    {
        "DetailToMonitor",
        "FromDate",
        "FromDateExpression",
        "IssuePriority",
        "LowerThreshold",
        "OBSObjectId",
        "ObjectId",
        "ProjectObjectId",
        "Status",
        "ThresholdParameterObjectId",
        "ToDate",
        "ToDateExpression",
        "UpperThreshold",
        "WBSObjectId",
    };

    public static String[] getWritableFields()
    {
        String[] fields = new String[writableFields.length];
        System.arraycopy(writableFields, 0, fields, 0, writableFields.length);
        return fields;
    }

    /**
     * This is the six required create fields plus ObjectId, so every field that create requires is
     * part of the minimum export.
     */
    private static final String[] minimumXMLExportFields =
    {
        "DetailToMonitor",
        "IssuePriority",
        "OBSObjectId",
        "ObjectId",
        "ProjectObjectId",
        "Status",
        "ThresholdParameterObjectId",
    };

    public static String[] getMinimumXMLExportFields()
    {
        String[] fields = new String[minimumXMLExportFields.length];
        System.arraycopy(minimumXMLExportFields, 0, fields, 0, minimumXMLExportFields.length);
        return fields;
    }

    /**
     * This must stay below allFields because static initializers run in textual order.
     * getInternalAllFieldsSet returns this same instance, so callers must not modify it.
     */
    private static final Set<String> allFieldsSet = new HashSet<String>();
    static
    {
        for (String field : allFields)
        {
            allFieldsSet.add(field);
        }
    }

    public static String[] getInternalAllFields()
    {
        return getAllFields();
    }

    public static Set<String> getInternalAllFieldsSet()
    {
        return allFieldsSet;
    }

    /**
     * Creates this object on the server, passing the six required field names, and returns the new
     * ObjectId.
     */
    public ObjectId create()
            throws ServerException, NetworkException, BusinessObjectException
    {
        return super.createObject(getRequiredCreateFields());
    }

    /**
     * Creates every threshold in the array in a single call, with the same required-field list.
     */
    public static ObjectId[] create(Session s, ProjectThreshold[] boObjArray)
            throws ServerException, NetworkException, BusinessObjectException
    {
        return BusinessObject.createObjects(s, getRequiredCreateFields(), boObjArray);
    }

    public static ProjectThreshold load(Session s, String[] fields, ObjectId o)
            throws ServerException, NetworkException, BusinessObjectException
    {
        return (ProjectThreshold) BusinessObject.loadObject(s, ProjectThresholdDef.PROJECTTHRESHOLD_DEF, getInternalDefaultLoadFields(), fields, o,
                getInternalAllFieldsSet(), null, null);
    }

    /**
     * Loads several thresholds by ObjectId and returns an iterator over the results.
     */
    public static BOIterator<ProjectThreshold> load(Session s, String[] fields, ObjectId[] oArray)
            throws ServerException, NetworkException, BusinessObjectException
    {
        return BusinessObject.loadObjects(s, ProjectThresholdDef.PROJECTTHRESHOLD_DEF, getInternalDefaultLoadFields(), fields, oArray,
                getInternalAllFieldsSet(), null, null);
    }

    public static void update(Session s, ProjectThreshold[] bo)
            throws ServerException, NetworkException, BusinessObjectException
    {
        BusinessObject.updateObjects(s, bo);
    }

    public static void delete(Session s, ProjectThreshold[] bo)
            throws ServerException, NetworkException, BusinessObjectException
    {
        BusinessObject.deleteObjects(s, bo, null);
    }

    /** Loads the associated OBS object. */
    public OBS loadOBS(String[] fields) throws ServerException, NetworkException, BusinessObjectException
    {
        // Matches OBSObjectId against OBS.ObjectId.
        BOIterator<OBS> boi = loadRelatedObjects(ObsDef.OBS_DEF, OBS.getInternalDefaultLoadFields(), fields, null, null,
            new String[] { "OBSObjectId" }, new String[] { "ObjectId" }, OBS.getInternalAllFieldsSet(), null, null);
        // Returns the first match, or null when the iterator is null or has no rows.
        return boi != null && boi.hasNext() ? boi.next() : null;
    }

    /** Loads the associated Project object. */
    public Project loadProject(String[] fields) throws ServerException, NetworkException, BusinessObjectException
    {
        // Matches ProjectObjectId against Project.ObjectId, and returns the first match or null.
        BOIterator<Project> boi = loadRelatedObjects(ProjectDef.PROJECT_DEF, Project.getInternalDefaultLoadFields(), fields, null, null,
            new String[] { "ProjectObjectId" }, new String[] { "ObjectId" }, Project.getInternalAllFieldsSet(), null, null);
        return boi != null && boi.hasNext() ? boi.next() : null;
    }

    /** Loads the ProjectIssue objects associated with this ProjectThreshold. */
    public BOIterator<ProjectIssue> loadProjectIssues(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // This join runs the other way: this object's ObjectId is matched against
        // ProjectIssue.ProjectThresholdObjectId, so many issues can match. sWhereClause and
        // sOrderBy are passed through unchanged. The iterator is returned without the null check
        // the single-object loaders make, so callers must handle null.
        return loadRelatedObjects(ProjectIssueDef.PROJECTISSUE_DEF, ProjectIssue.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy,
            new String[] { "ObjectId" }, new String[] { "ProjectThresholdObjectId" }, ProjectIssue.getInternalAllFieldsSet(), null, null);
    }

    /** Loads the associated ThresholdParameter object. */
    public ThresholdParameter loadThresholdParameter(String[] fields) throws ServerException, NetworkException, BusinessObjectException
    {
        // Matches ThresholdParameterObjectId against ThresholdParameter.ObjectId, and returns the
        // first match or null.
        BOIterator<ThresholdParameter> boi = loadRelatedObjects(ThresholdParameterDef.THRESHOLDPARAMETER_DEF, ThresholdParameter.getInternalDefaultLoadFields(), fields, null, null,
            new String[] { "ThresholdParameterObjectId" }, new String[] { "ObjectId" }, ThresholdParameter.getInternalAllFieldsSet(), null, null);
        return boi != null && boi.hasNext() ? boi.next() : null;
    }

    /** Loads the associated WBS object. */
    public WBS loadWBS(String[] fields) throws ServerException, NetworkException, BusinessObjectException
    {
        // Matches WBSObjectId against WBS.ObjectId, and returns the first match or null.
        BOIterator<WBS> boi = loadRelatedObjects(WBSDef.WBS_DEF, WBS.getInternalDefaultLoadFields(), fields, null, null,
            new String[] { "WBSObjectId" }, new String[] { "ObjectId" }, WBS.getInternalAllFieldsSet(), null, null);
        return boi != null && boi.hasNext() ? boi.next() : null;
    }
}
