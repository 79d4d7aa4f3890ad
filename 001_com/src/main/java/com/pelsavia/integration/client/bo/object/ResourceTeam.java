package com.pelsavia.integration.client.bo.object;

import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.ResourcePortfolioDef;
import com.pelsavia.common.value.ObjectId;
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
 * The API's ResourceTeam business object, backed by ResourcePortfolioDef.RESOURCEPORTFOLIO_DEF; ResourceTeamHelper names its
 * accessors and field lists.
 */
public class ResourceTeam extends com.pelsavia.integration.client.bo.loaders.PortfolioResources
{
    /**
     * Every field, the audit fields included, is resolved by name against RESOURCEPORTFOLIO_DEF
     * once at class load. The names match those listed in allFields.
     */
    private static final int FLD_ObjectId = ResourcePortfolioDef.RESOURCEPORTFOLIO_DEF.getIntegrationFieldId("ObjectId");
    private static final int FLD_UserObjectId = ResourcePortfolioDef.RESOURCEPORTFOLIO_DEF.getIntegrationFieldId("UserObjectId");
    private static final int FLD_Name = ResourcePortfolioDef.RESOURCEPORTFOLIO_DEF.getIntegrationFieldId("Name");
    private static final int FLD_Description = ResourcePortfolioDef.RESOURCEPORTFOLIO_DEF.getIntegrationFieldId("Description");
    private static final int FLD_UserName = ResourcePortfolioDef.RESOURCEPORTFOLIO_DEF.getIntegrationFieldId("UserName");
    private static final int FLD_CreateDate = ResourcePortfolioDef.RESOURCEPORTFOLIO_DEF.getIntegrationFieldId("CreateDate");
    private static final int FLD_LastUpdateDate = ResourcePortfolioDef.RESOURCEPORTFOLIO_DEF.getIntegrationFieldId("LastUpdateDate");
    private static final int FLD_CreateUser = ResourcePortfolioDef.RESOURCEPORTFOLIO_DEF.getIntegrationFieldId("CreateUser");
    private static final int FLD_LastUpdateUser = ResourcePortfolioDef.RESOURCEPORTFOLIO_DEF.getIntegrationFieldId("LastUpdateUser");

    /**
     * A team is stored as a resource portfolio, so every constructor passes RESOURCEPORTFOLIO_DEF
     * on to PortfolioResources.
     */
    public ResourceTeam(Session s)
    {
        super(s, ResourcePortfolioDef.RESOURCEPORTFOLIO_DEF);
    }

    public ResourceTeam(Session s, ObjectId o)
            throws BusinessObjectException
    {
        super(s, ResourcePortfolioDef.RESOURCEPORTFOLIO_DEF, o);
    }

    public ResourceTeam(Session s, PrmRowSet prs, int iIndex)
            throws BusinessObjectException
    {
        super(s, ResourcePortfolioDef.RESOURCEPORTFOLIO_DEF, prs, iIndex);
    }

    @Override
    public ObjectId getObjectId()
            throws BusinessObjectException
    {
        return getObjectIdField(FLD_ObjectId);
    }

    public ObjectId getUserObjectId()
            throws BusinessObjectException
    {
        return getObjectIdField(FLD_UserObjectId);
    }

    public String getName()
            throws BusinessObjectException
    {
        return getStringField(FLD_Name);
    }

    public String getDescription()
            throws BusinessObjectException
    {
        return getStringField(FLD_Description);
    }

    public String getUserName()
            throws BusinessObjectException
    {
        return getStringField(FLD_UserName);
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

    /**
     * Unlike ResourceRole, a team lets ObjectId be set, and ObjectId appears in writableFields.
     */
    @Override
    public void setObjectId(ObjectId value)
            throws BusinessObjectException
    {
        setObjectIdField(FLD_ObjectId, value);
    }

    public void setUserObjectId(ObjectId value)
            throws BusinessObjectException
    {
        setObjectIdField(FLD_UserObjectId, value);
    }

    public void setName(String value)
            throws BusinessObjectException
    {
        setStringField(FLD_Name, value);
    }

    public void setDescription(String value)
            throws BusinessObjectException
    {
        setStringField(FLD_Description, value);
    }

    /**
     * Name is the only field a new team must have. create() and the batch create both pass this
     * list to the base class.
     */
    private static final String[] requiredCreateFields =
    {
        "Name",
    };

    public static String[] getRequiredCreateFields()
    {
        // A copy is returned so callers cannot change the shared static array. The other list
        // getters below do the same.
        String[] fields = new String[requiredCreateFields.length];
        System.arraycopy(requiredCreateFields, 0, fields, 0, requiredCreateFields.length);
        return fields;
    }

    private static final String[] allFields =
    {
        "CreateDate",
        "CreateUser",
        "Description",
        "LastUpdateDate",
        "LastUpdateUser",
        "Name",
        "ObjectId",
        "UserName",
        "UserObjectId",
    };

    public static String[] getAllFields()
    {
        String[] fields = new String[allFields.length];
        System.arraycopy(allFields, 0, fields, 0, allFields.length);
        return fields;
    }

    /**
     * Every field can be filtered on, so this returns a copy of allFields.
     */
    public static String[] getFilterableFields()
    {
        String[] fields = new String[allFields.length];
        System.arraycopy(allFields, 0, fields, 0, allFields.length);
        return fields;
    }

    /**
     * ObjectId is passed on every load. Other fields come only from the caller's list.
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

    private static final String[] writableFields =
    {
        "Description",
        "Name",
        "ObjectId",
        "UserObjectId",
    };

    public static String[] getWritableFields()
    {
        String[] fields = new String[writableFields.length];
        System.arraycopy(writableFields, 0, fields, 0, writableFields.length);
        return fields;
    }

    /**
     * Name and ObjectId are the least an XML export of a team carries.
     */
    private static final String[] minimumXMLExportFields =
    {
        "Name",
        "ObjectId",
    };

    public static String[] getMinimumXMLExportFields()
    {
        String[] fields = new String[minimumXMLExportFields.length];
        System.arraycopy(minimumXMLExportFields, 0, fields, 0, minimumXMLExportFields.length);
        return fields;
    }

    /**
     * Built once from allFields, which must be initialized above this block.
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
        // Returns the shared set itself, not a copy. Callers must not modify it, because every
        // load of this class passes it in.
        return allFieldsSet;
    }

    public ObjectId create()
            throws ServerException, NetworkException, BusinessObjectException
    {
        return super.createObject(getRequiredCreateFields());
    }

    public static ObjectId[] create(Session s, ResourceTeam[] boObjArray)
            throws ServerException, NetworkException, BusinessObjectException
    {
        return BusinessObject.createObjects(s, getRequiredCreateFields(), boObjArray);
    }

    public static ResourceTeam load(Session s, String[] fields, ObjectId o)
            throws ServerException, NetworkException, BusinessObjectException
    {
        return (ResourceTeam) BusinessObject.loadObject(s, ResourcePortfolioDef.RESOURCEPORTFOLIO_DEF, getInternalDefaultLoadFields(), fields, o,
                getInternalAllFieldsSet(), null, null);
    }

    public static BOIterator<ResourceTeam> load(Session s, String[] fields, ObjectId[] oArray)
            throws ServerException, NetworkException, BusinessObjectException
    {
        return BusinessObject.loadObjects(s, ResourcePortfolioDef.RESOURCEPORTFOLIO_DEF, getInternalDefaultLoadFields(), fields, oArray,
                getInternalAllFieldsSet(), null, null);
    }

    public static void update(Session s, ResourceTeam[] bo)
            throws ServerException, NetworkException, BusinessObjectException
    {
        BusinessObject.updateObjects(s, bo);
    }

    public static void delete(Session s, ResourceTeam[] bo)
            throws ServerException, NetworkException, BusinessObjectException
    {
        BusinessObject.deleteObjects(s, bo, null);
    }

    /** Adds the resource with the given ObjectId to this team. */
    @Override
    public void addResource(ObjectId objId) throws BusinessObjectException
    {
        // Delegates unchanged to PortfolioResources.
        super.addResource(objId);
    }

    /** The ObjectIds of the resources in this team. */
    @Override
    public ObjectId[] getResourceObjectIds() throws BusinessObjectException
    {
        // Delegates unchanged to PortfolioResources.
        return super.getResourceObjectIds();
    }

    /** Loads the resources of this team. */
    @Override
    public BOIterator<Resource> loadResources(String[] fields, String sWhereClause, String sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Delegates unchanged to PortfolioResources. The where and order-by clauses are passed
        // through as given.
        return super.loadResources(fields, sWhereClause, sOrderBy);
    }

    /** Loads the associated User object. */
    public User loadUser(String[] fields) throws ServerException, NetworkException, BusinessObjectException
    {
        // Matches this team's UserObjectId against User.ObjectId. At most one User is returned,
        // and null when the iterator is null or empty.
        BOIterator<User> boi = loadRelatedObjects(UserDef.USER_DEF, User.getInternalDefaultLoadFields(), fields, null, null,
            new String[] { "UserObjectId" }, new String[] { "ObjectId" }, User.getInternalAllFieldsSet(), null, null);
        return boi != null && boi.hasNext() ? boi.next() : null;
    }
}
