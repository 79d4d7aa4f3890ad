package com.pelsavia.integration.client.bo.object;

import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.RolePortfolioDef;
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
 * The API's RoleTeam business object, backed by RolePortfolioDef.ROLEPORTFOLIO_DEF; RoleTeamHelper names its
 * accessors and field lists.
 */
public class RoleTeam extends com.pelsavia.integration.client.bo.loaders.PortfolioRoles
{
    /**
     * Field ids are resolved by integration name once, when the class loads. Renaming a field
     * means changing the string here as well as in the name lists below.
     */
    private static final int FLD_ObjectId = RolePortfolioDef.ROLEPORTFOLIO_DEF.getIntegrationFieldId("ObjectId");
    private static final int FLD_UserObjectId = RolePortfolioDef.ROLEPORTFOLIO_DEF.getIntegrationFieldId("UserObjectId");
    private static final int FLD_Name = RolePortfolioDef.ROLEPORTFOLIO_DEF.getIntegrationFieldId("Name");
    private static final int FLD_Description = RolePortfolioDef.ROLEPORTFOLIO_DEF.getIntegrationFieldId("Description");
    private static final int FLD_UserName = RolePortfolioDef.ROLEPORTFOLIO_DEF.getIntegrationFieldId("UserName");
    private static final int FLD_CreateDate = RolePortfolioDef.ROLEPORTFOLIO_DEF.getIntegrationFieldId("CreateDate");
    private static final int FLD_LastUpdateDate = RolePortfolioDef.ROLEPORTFOLIO_DEF.getIntegrationFieldId("LastUpdateDate");
    private static final int FLD_CreateUser = RolePortfolioDef.ROLEPORTFOLIO_DEF.getIntegrationFieldId("CreateUser");
    private static final int FLD_LastUpdateUser = RolePortfolioDef.ROLEPORTFOLIO_DEF.getIntegrationFieldId("LastUpdateUser");

    public RoleTeam(Session s)
    {
        super(s, RolePortfolioDef.ROLEPORTFOLIO_DEF);
    }

    public RoleTeam(Session s, ObjectId o)
            throws BusinessObjectException
    {
        super(s, RolePortfolioDef.ROLEPORTFOLIO_DEF, o);
    }

    public RoleTeam(Session s, PrmRowSet prs, int iIndex)
            throws BusinessObjectException
    {
        super(s, RolePortfolioDef.ROLEPORTFOLIO_DEF, prs, iIndex);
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

    /**
     * UserName is read-only: it has no setter and is not in writableFields.
     */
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
     * create() and the batch create both pass this list, so adding a name here makes that field
     * required for both.
     */
    private static final String[] requiredCreateFields =
    {
        "Name",
    };

    public static String[] getRequiredCreateFields()
    {
        // A copy is returned so callers cannot change the static array. Every list getter in this
        // class follows the same pattern.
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

    public static String[] getFilterableFields()
    {
        String[] fields = new String[allFields.length];
        System.arraycopy(allFields, 0, fields, 0, allFields.length);
        return fields;
    }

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
     * This list is given explicitly rather than derived from requiredCreateFields. It holds Name
     * plus ObjectId.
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
     * The set is filled by the static block below, which must stay after allFields. Static
     * initialisers run in textual order, and iterating a still-null array would throw
     * NullPointerException.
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
        // This returns a fresh copy on every call. getInternalAllFieldsSet, by contrast, returns
        // the shared set, which callers must not modify.
        return getAllFields();
    }

    public static Set<String> getInternalAllFieldsSet()
    {
        return allFieldsSet;
    }

    public ObjectId create()
            throws ServerException, NetworkException, BusinessObjectException
    {
        return super.createObject(getRequiredCreateFields());
    }

    public static ObjectId[] create(Session s, RoleTeam[] boObjArray)
            throws ServerException, NetworkException, BusinessObjectException
    {
        return BusinessObject.createObjects(s, getRequiredCreateFields(), boObjArray);
    }

    public static RoleTeam load(Session s, String[] fields, ObjectId o)
            throws ServerException, NetworkException, BusinessObjectException
    {
        return (RoleTeam) BusinessObject.loadObject(s, RolePortfolioDef.ROLEPORTFOLIO_DEF, getInternalDefaultLoadFields(), fields, o,
                getInternalAllFieldsSet(), null, null);
    }

    public static BOIterator<RoleTeam> load(Session s, String[] fields, ObjectId[] oArray)
            throws ServerException, NetworkException, BusinessObjectException
    {
        return BusinessObject.loadObjects(s, RolePortfolioDef.ROLEPORTFOLIO_DEF, getInternalDefaultLoadFields(), fields, oArray,
                getInternalAllFieldsSet(), null, null);
    }

    public static void update(Session s, RoleTeam[] bo)
            throws ServerException, NetworkException, BusinessObjectException
    {
        BusinessObject.updateObjects(s, bo);
    }

    public static void delete(Session s, RoleTeam[] bo)
            throws ServerException, NetworkException, BusinessObjectException
    {
        BusinessObject.deleteObjects(s, bo, null);
    }

    /** Adds the role with the given ObjectId to this team. */
    @Override
    public void addRole(ObjectId objId) throws BusinessObjectException
    {
        // The three overrides below only delegate to PortfolioRoles, so their behaviour is
        // whatever that loader defines.
        super.addRole(objId);
    }

    /** The ObjectIds of the roles in this team. */
    @Override
    public ObjectId[] getRoleObjectIds() throws BusinessObjectException
    {
        return super.getRoleObjectIds();
    }

    /** Loads the roles of this team. */
    @Override
    public BOIterator<Role> loadRoles(String[] fields, String sWhereClause, String sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        return super.loadRoles(fields, sWhereClause, sOrderBy);
    }

    /** Loads the associated User object. */
    public User loadUser(String[] fields) throws ServerException, NetworkException, BusinessObjectException
    {
        // This joins the team's UserObjectId to the user's ObjectId, with no extra where clause or
        // ordering.
        BOIterator<User> boi = loadRelatedObjects(UserDef.USER_DEF, User.getInternalDefaultLoadFields(), fields, null, null,
            new String[] { "UserObjectId" }, new String[] { "ObjectId" }, User.getInternalAllFieldsSet(), null, null);
        // At most one user is returned: the first match, or null when the iterator is null or
        // empty.
        return boi != null && boi.hasNext() ? boi.next() : null;
    }
}
