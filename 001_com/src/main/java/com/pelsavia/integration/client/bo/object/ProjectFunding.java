package com.pelsavia.integration.client.bo.object;

import com.pelsavia.bo.schema.def.ProjectDef;
import com.pelsavia.bo.schema.def.FundingSourceDef;
import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.ProjectFundingDef;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Percent;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.network.NetworkException;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * The API's ProjectFunding business object, backed by ProjectFundingDef.PROJECTFUNDING_DEF; ProjectFundingHelper names its
 * accessors and field lists.
 */
public class ProjectFunding extends BusinessObject
{
    /**
     * Each field id is looked up once, when the class initializes, by its integration field name.
     * Every name must be known to PROJECTFUNDING_DEF and must match the spelling used in
     * allFields.
     */
    private static final int FLD_ObjectId = ProjectFundingDef.PROJECTFUNDING_DEF.getIntegrationFieldId("ObjectId");
    private static final int FLD_Amount = ProjectFundingDef.PROJECTFUNDING_DEF.getIntegrationFieldId("Amount");
    private static final int FLD_FundShare = ProjectFundingDef.PROJECTFUNDING_DEF.getIntegrationFieldId("FundShare");
    private static final int FLD_FundingSourceObjectId = ProjectFundingDef.PROJECTFUNDING_DEF.getIntegrationFieldId("FundingSourceObjectId");
    private static final int FLD_FundingSourceName = ProjectFundingDef.PROJECTFUNDING_DEF.getIntegrationFieldId("FundingSourceName");
    private static final int FLD_ProjectObjectId = ProjectFundingDef.PROJECTFUNDING_DEF.getIntegrationFieldId("ProjectObjectId");
    private static final int FLD_ProjectId = ProjectFundingDef.PROJECTFUNDING_DEF.getIntegrationFieldId("ProjectId");
    private static final int FLD_CreateDate = ProjectFundingDef.PROJECTFUNDING_DEF.getIntegrationFieldId("CreateDate");
    private static final int FLD_LastUpdateDate = ProjectFundingDef.PROJECTFUNDING_DEF.getIntegrationFieldId("LastUpdateDate");
    private static final int FLD_CreateUser = ProjectFundingDef.PROJECTFUNDING_DEF.getIntegrationFieldId("CreateUser");
    private static final int FLD_LastUpdateUser = ProjectFundingDef.PROJECTFUNDING_DEF.getIntegrationFieldId("LastUpdateUser");
    private static final int FLD_IsBaseline = ProjectFundingDef.PROJECTFUNDING_DEF.getIntegrationFieldId("IsBaseline");
    private static final int FLD_IsTemplate = ProjectFundingDef.PROJECTFUNDING_DEF.getIntegrationFieldId("IsTemplate");

    public ProjectFunding(Session s)
    {
        super(s, ProjectFundingDef.PROJECTFUNDING_DEF);
    }

    public ProjectFunding(Session s, ObjectId o)
            throws BusinessObjectException
    {
        super(s, ProjectFundingDef.PROJECTFUNDING_DEF, o);
    }

    public ProjectFunding(Session s, PrmRowSet prs, int iIndex)
            throws BusinessObjectException
    {
        super(s, ProjectFundingDef.PROJECTFUNDING_DEF, prs, iIndex);
    }

    @Override
    public ObjectId getObjectId()
            throws BusinessObjectException
    {
        return getObjectIdField(FLD_ObjectId);
    }

    public Cost getAmount()
            throws BusinessObjectException
    {
        return getCostField(FLD_Amount);
    }

    public Percent getFundShare()
            throws BusinessObjectException
    {
        return getPercentField(FLD_FundShare);
    }

    public ObjectId getFundingSourceObjectId()
            throws BusinessObjectException
    {
        return getObjectIdField(FLD_FundingSourceObjectId);
    }

    public String getFundingSourceName()
            throws BusinessObjectException
    {
        return getStringField(FLD_FundingSourceName);
    }

    public ObjectId getProjectObjectId()
            throws BusinessObjectException
    {
        return getObjectIdField(FLD_ProjectObjectId);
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

    public void setAmount(Cost value)
            throws BusinessObjectException
    {
        setCostField(FLD_Amount, value);
    }

    public void setFundShare(Percent value)
            throws BusinessObjectException
    {
        setPercentField(FLD_FundShare, value);
    }

    public void setFundingSourceObjectId(ObjectId value)
            throws BusinessObjectException
    {
        setObjectIdField(FLD_FundingSourceObjectId, value);
    }

    public void setProjectObjectId(ObjectId value)
            throws BusinessObjectException
    {
        setObjectIdField(FLD_ProjectObjectId, value);
    }

    /**
     * No field is required on create, so both create methods pass an empty list.
     */
    private static final String[] requiredCreateFields =
    {
    };

    public static String[] getRequiredCreateFields()
    {
        // Returns a fresh copy each time, so a caller that edits the array cannot change the
        // shared static list.
        String[] fields = new String[requiredCreateFields.length];
        System.arraycopy(requiredCreateFields, 0, fields, 0, requiredCreateFields.length);
        return fields;
    }

    /**
     * This list is kept in alphabetical order. It also fills allFieldsSet, which both load methods
     * pass on, and it backs the filterable list, so adding a name here affects all three.
     */
    private static final String[] allFields =
    {
        "Amount",
        "CreateDate",
        "CreateUser",
        "FundShare",
        "FundingSourceName",
        "FundingSourceObjectId",
        "IsBaseline",
        "IsTemplate",
        "LastUpdateDate",
        "LastUpdateUser",
        "ObjectId",
        "ProjectId",
        "ProjectObjectId",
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
     * This holds exactly the fields that have setters. FundingSourceName, ProjectId, the audit
     * dates and users, and the IsBaseline and IsTemplate flags only have getters, so this list
     * must change whenever a setter is added or removed.
     */
    private static final String[] writableFields =
    {
        "Amount",
        "FundShare",
        "FundingSourceObjectId",
        "ObjectId",
        "ProjectObjectId",
    };

    public static String[] getWritableFields()
    {
        String[] fields = new String[writableFields.length];
        System.arraycopy(writableFields, 0, fields, 0, writableFields.length);
        return fields;
    }

    private static final String[] minimumXMLExportFields =
    {
        "ObjectId",
    };

    public static String[] getMinimumXMLExportFields()
    {
        String[] fields = new String[minimumXMLExportFields.length];
        System.arraycopy(minimumXMLExportFields, 0, fields, 0, minimumXMLExportFields.length);
        return fields;
    }

    /**
     * This must stay below allFields because static initializers run in textual order.
     * getInternalAllFieldsSet hands out this same instance on every call, so callers must not
     * modify it.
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
     * Creates this object on the server with the required-field list, which is empty here, and
     * returns the new ObjectId.
     */
    public ObjectId create()
            throws ServerException, NetworkException, BusinessObjectException
    {
        return super.createObject(getRequiredCreateFields());
    }

    /**
     * Creates every object in the array in a single call and returns their ObjectIds.
     */
    public static ObjectId[] create(Session s, ProjectFunding[] boObjArray)
            throws ServerException, NetworkException, BusinessObjectException
    {
        return BusinessObject.createObjects(s, getRequiredCreateFields(), boObjArray);
    }

    public static ProjectFunding load(Session s, String[] fields, ObjectId o)
            throws ServerException, NetworkException, BusinessObjectException
    {
        return (ProjectFunding) BusinessObject.loadObject(s, ProjectFundingDef.PROJECTFUNDING_DEF, getInternalDefaultLoadFields(), fields, o,
                getInternalAllFieldsSet(), null, null);
    }

    /**
     * Loads several objects by ObjectId and returns an iterator over the results.
     */
    public static BOIterator<ProjectFunding> load(Session s, String[] fields, ObjectId[] oArray)
            throws ServerException, NetworkException, BusinessObjectException
    {
        return BusinessObject.loadObjects(s, ProjectFundingDef.PROJECTFUNDING_DEF, getInternalDefaultLoadFields(), fields, oArray,
                getInternalAllFieldsSet(), null, null);
    }

    public static void update(Session s, ProjectFunding[] bo)
            throws ServerException, NetworkException, BusinessObjectException
    {
        BusinessObject.updateObjects(s, bo);
    }

    public static void delete(Session s, ProjectFunding[] bo)
            throws ServerException, NetworkException, BusinessObjectException
    {
        BusinessObject.deleteObjects(s, bo, null);
    }

    /** Loads the associated FundingSource object. */
    public FundingSource loadFundingSource(String[] fields) throws ServerException, NetworkException, BusinessObjectException
    {
        // Matches this object's FundingSourceObjectId against FundingSource.ObjectId.
        BOIterator<FundingSource> boi = loadRelatedObjects(FundingSourceDef.FUNDINGSOURCE_DEF, FundingSource.getInternalDefaultLoadFields(), fields, null, null,
            new String[] { "FundingSourceObjectId" }, new String[] { "ObjectId" }, FundingSource.getInternalAllFieldsSet(), null, null);
        // Returns the first match, or null when the iterator is null or has no rows.
        return boi != null && boi.hasNext() ? boi.next() : null;
    }

    /** Loads the associated Project object. */
    public Project loadProject(String[] fields) throws ServerException, NetworkException, BusinessObjectException
    {
        // Matches ProjectObjectId against Project.ObjectId, and returns the first match or null in
        // the same way as loadFundingSource.
        BOIterator<Project> boi = loadRelatedObjects(ProjectDef.PROJECT_DEF, Project.getInternalDefaultLoadFields(), fields, null, null,
            new String[] { "ProjectObjectId" }, new String[] { "ObjectId" }, Project.getInternalAllFieldsSet(), null, null);
        return boi != null && boi.hasNext() ? boi.next() : null;
    }
}
