package com.pelsavia.integration.client.bo.object;

import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.UserEngineDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.enm.LicenseType;
import com.pelsavia.integration.network.NetworkException;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * The API's UserLicense business object, backed by UserEngineDef.USERENGINE_DEF; UserLicenseHelper names its
 * accessors and field lists.
 */
public class UserLicense extends BusinessObject
{
    /**
     * Field ids are resolved by name at class initialization. Each name must exist in
     * UserEngineDef.USERENGINE_DEF and appear in allFields.
     */
    private static final int FLD_ObjectId = UserEngineDef.USERENGINE_DEF.getIntegrationFieldId("ObjectId");
    private static final int FLD_UserObjectId = UserEngineDef.USERENGINE_DEF.getIntegrationFieldId("UserObjectId");
    private static final int FLD_UserName = UserEngineDef.USERENGINE_DEF.getIntegrationFieldId("UserName");
    private static final int FLD_LicenseType = UserEngineDef.USERENGINE_DEF.getIntegrationFieldId("LicenseType");
    private static final int FLD_CreateDate = UserEngineDef.USERENGINE_DEF.getIntegrationFieldId("CreateDate");
    private static final int FLD_LastUpdateDate = UserEngineDef.USERENGINE_DEF.getIntegrationFieldId("LastUpdateDate");
    private static final int FLD_CreateUser = UserEngineDef.USERENGINE_DEF.getIntegrationFieldId("CreateUser");
    private static final int FLD_LastUpdateUser = UserEngineDef.USERENGINE_DEF.getIntegrationFieldId("LastUpdateUser");

    public UserLicense(Session s)
    {
        super(s, UserEngineDef.USERENGINE_DEF);
    }

    public UserLicense(Session s, ObjectId o)
            throws BusinessObjectException
    {
        super(s, UserEngineDef.USERENGINE_DEF, o);
    }

    public UserLicense(Session s, PrmRowSet prs, int iIndex)
            throws BusinessObjectException
    {
        super(s, UserEngineDef.USERENGINE_DEF, prs, iIndex);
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

    public String getUserName()
            throws BusinessObjectException
    {
        return getStringField(FLD_UserName);
    }

    /**
     * The value is held as a string, and LicenseType.getLicenseType turns it into the enum on
     * every read.
     */
    public LicenseType getLicenseType()
            throws BusinessObjectException
    {
        return LicenseType.getLicenseType(getStringField(FLD_LicenseType));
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
     * Overrides the base setter so the id lands in this definition's ObjectId field.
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

    public void setLicenseType(LicenseType enm)
            throws BusinessObjectException
    {
        // A null enum stores null instead of calling getValue. Passing null therefore clears the
        // field rather than throwing a NullPointerException.
        setStringField(FLD_LicenseType, enm == null ? null : enm.getValue());
    }

    /**
     * A create must carry both LicenseType and UserObjectId, and each has a setter in this class.
     */
    private static final String[] requiredCreateFields =
    {
        "LicenseType",
        "UserObjectId",
    };

    public static String[] getRequiredCreateFields()
    {
        String[] fields = new String[requiredCreateFields.length];
        System.arraycopy(requiredCreateFields, 0, fields, 0, requiredCreateFields.length);
        return fields;
    }

    private static final String[] allFields =
    {
        "CreateDate",
        "CreateUser",
        "LastUpdateDate",
        "LastUpdateUser",
        "LicenseType",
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

    /**
     * UserName and the create/update audit fields are read only; only these three have setters.
     */
    private static final String[] writableFields =
    {
        "LicenseType",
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
     * The smallest export holds the three writable fields, so an exported row keeps what a later
     * create needs.
     */
    private static final String[] minimumXMLExportFields =
    {
        "LicenseType",
        "ObjectId",
        "UserObjectId",
    };

    public static String[] getMinimumXMLExportFields()
    {
        String[] fields = new String[minimumXMLExportFields.length];
        System.arraycopy(minimumXMLExportFields, 0, fields, 0, minimumXMLExportFields.length);
        return fields;
    }

    /**
     * Must follow the allFields declaration. The loop reads allFields during static
     * initialization, in text order.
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

    /**
     * Hands out the shared set itself, so it must not be modified.
     */
    public static Set<String> getInternalAllFieldsSet()
    {
        return allFieldsSet;
    }

    /**
     * Sends the required list, LicenseType and UserObjectId, with this instance and returns the
     * resulting ObjectId.
     */
    public ObjectId create()
            throws ServerException, NetworkException, BusinessObjectException
    {
        return super.createObject(getRequiredCreateFields());
    }

    /**
     * Batch form: every array element is checked against the same required list.
     */
    public static ObjectId[] create(Session s, UserLicense[] boObjArray)
            throws ServerException, NetworkException, BusinessObjectException
    {
        return BusinessObject.createObjects(s, getRequiredCreateFields(), boObjArray);
    }

    public static UserLicense load(Session s, String[] fields, ObjectId o)
            throws ServerException, NetworkException, BusinessObjectException
    {
        return (UserLicense) BusinessObject.loadObject(s, UserEngineDef.USERENGINE_DEF, getInternalDefaultLoadFields(), fields, o,
                getInternalAllFieldsSet(), null, null);
    }

    public static BOIterator<UserLicense> load(Session s, String[] fields, ObjectId[] oArray)
            throws ServerException, NetworkException, BusinessObjectException
    {
        return BusinessObject.loadObjects(s, UserEngineDef.USERENGINE_DEF, getInternalDefaultLoadFields(), fields, oArray,
                getInternalAllFieldsSet(), null, null);
    }

    public static void update(Session s, UserLicense[] bo)
            throws ServerException, NetworkException, BusinessObjectException
    {
        BusinessObject.updateObjects(s, bo);
    }

    public static void delete(Session s, UserLicense[] bo)
            throws ServerException, NetworkException, BusinessObjectException
    {
        BusinessObject.deleteObjects(s, bo, null);
    }

    /** Loads the associated User object. */
    public User loadUser(String[] fields) throws ServerException, NetworkException, BusinessObjectException
    {
        // Follows this object's UserObjectId to the User whose ObjectId matches. No extra where
        // clause or ordering is applied.
        BOIterator<User> boi = loadRelatedObjects(UserDef.USER_DEF, User.getInternalDefaultLoadFields(), fields, null, null,
            new String[] { "UserObjectId" }, new String[] { "ObjectId" }, User.getInternalAllFieldsSet(), null, null);
        // Only the first match is returned. A null iterator or an empty one yields null.
        return boi != null && boi.hasNext() ? boi.next() : null;
    }
}
