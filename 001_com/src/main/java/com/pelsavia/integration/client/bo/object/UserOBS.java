package com.pelsavia.integration.client.bo.object;

import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.bo.schema.def.ProjectProfileDef;
import com.pelsavia.bo.schema.def.ObsDef;
import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.UserObsDef;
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
 * The API's UserOBS business object, backed by UserObsDef.USEROBS_DEF; UserOBSHelper names its
 * accessors and field lists.
 */
public class UserOBS extends BusinessObject
{
    /**
     * Ids are resolved by name once, at class initialization, against UserObsDef.USEROBS_DEF.
     */
    private static final int FLD_UserObjectId = UserObsDef.USEROBS_DEF.getIntegrationFieldId("UserObjectId");
    private static final int FLD_OBSObjectId = UserObsDef.USEROBS_DEF.getIntegrationFieldId("OBSObjectId");
    private static final int FLD_ProjectProfileObjectId = UserObsDef.USEROBS_DEF.getIntegrationFieldId("ProjectProfileObjectId");
    private static final int FLD_UserName = UserObsDef.USEROBS_DEF.getIntegrationFieldId("UserName");
    private static final int FLD_OBSName = UserObsDef.USEROBS_DEF.getIntegrationFieldId("OBSName");
    private static final int FLD_ProfileName = UserObsDef.USEROBS_DEF.getIntegrationFieldId("ProfileName");
    private static final int FLD_CreateDate = UserObsDef.USEROBS_DEF.getIntegrationFieldId("CreateDate");
    private static final int FLD_LastUpdateDate = UserObsDef.USEROBS_DEF.getIntegrationFieldId("LastUpdateDate");
    private static final int FLD_CreateUser = UserObsDef.USEROBS_DEF.getIntegrationFieldId("CreateUser");
    private static final int FLD_LastUpdateUser = UserObsDef.USEROBS_DEF.getIntegrationFieldId("LastUpdateUser");
    /**
     * ObjectId can only be read here. The class has no setObjectId and leaves ObjectId out of
     * writableFields.
     */
    private static final int FLD_ObjectId = UserObsDef.USEROBS_DEF.getIntegrationFieldId("ObjectId");

    public UserOBS(Session s)
    {
        super(s, UserObsDef.USEROBS_DEF);
    }

    public UserOBS(Session s, ObjectId o)
            throws BusinessObjectException
    {
        super(s, UserObsDef.USEROBS_DEF, o);
    }

    public UserOBS(Session s, PrmRowSet prs, int iIndex)
            throws BusinessObjectException
    {
        super(s, UserObsDef.USEROBS_DEF, prs, iIndex);
    }

    public ObjectId getUserObjectId()
            throws BusinessObjectException
    {
        return getObjectIdField(FLD_UserObjectId);
    }

    public ObjectId getOBSObjectId()
            throws BusinessObjectException
    {
        return getObjectIdField(FLD_OBSObjectId);
    }

    public ObjectId getProjectProfileObjectId()
            throws BusinessObjectException
    {
        return getObjectIdField(FLD_ProjectProfileObjectId);
    }

    public String getUserName()
            throws BusinessObjectException
    {
        return getStringField(FLD_UserName);
    }

    public String getOBSName()
            throws BusinessObjectException
    {
        return getStringField(FLD_OBSName);
    }

    public String getProfileName()
            throws BusinessObjectException
    {
        return getStringField(FLD_ProfileName);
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
    public ObjectId getObjectId()
            throws BusinessObjectException
    {
        return getObjectIdField(FLD_ObjectId);
    }

    /**
     * Each of the three link ids is both writable and required at create time, so all three
     * setters must be called before create().
     */
    public void setUserObjectId(ObjectId value)
            throws BusinessObjectException
    {
        setObjectIdField(FLD_UserObjectId, value);
    }

    public void setOBSObjectId(ObjectId value)
            throws BusinessObjectException
    {
        setObjectIdField(FLD_OBSObjectId, value);
    }

    public void setProjectProfileObjectId(ObjectId value)
            throws BusinessObjectException
    {
        setObjectIdField(FLD_ProjectProfileObjectId, value);
    }

    /**
     * A create must name the user, the OBS and the project profile.
     */
    private static final String[] requiredCreateFields =
    {
        "OBSObjectId",
        "ProjectProfileObjectId",
        "UserObjectId",
    };

    public static String[] getRequiredCreateFields()
    {
        String[] fields = new String[requiredCreateFields.length];
        System.arraycopy(requiredCreateFields, 0, fields, 0, requiredCreateFields.length);
        return fields;
    }

    /**
     * Entries are in ASCII order. That puts OBSName and OBSObjectId ahead of ObjectId, because 'B'
     * sorts before 'b'.
     */
    private static final String[] allFields =
    {
        "CreateDate",
        "CreateUser",
        "LastUpdateDate",
        "LastUpdateUser",
        "OBSName",
        "OBSObjectId",
        "ObjectId",
        "ProfileName",
        "ProjectProfileObjectId",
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

    /**
     * Unlike the other lists, this one is not sorted and holds three ids. Every load in this class
     * passes it along with the caller's fields.
     */
    private static final String[] internalDefaultLoadFields =
    {
        "ObjectId",
        "UserObjectId",
        "OBSObjectId",
    };

    public static String[] getInternalDefaultLoadFields()
    {
        String[] fields = new String[internalDefaultLoadFields.length];
        System.arraycopy(internalDefaultLoadFields, 0, fields, 0, internalDefaultLoadFields.length);
        return fields;
    }

    /**
     * The display names (UserName, OBSName, ProfileName) have no setters; only the ids they belong
     * to can be changed.
     */
    private static final String[] writableFields =
    {
        "OBSObjectId",
        "ProjectProfileObjectId",
        "UserObjectId",
    };

    public static String[] getWritableFields()
    {
        String[] fields = new String[writableFields.length];
        System.arraycopy(writableFields, 0, fields, 0, writableFields.length);
        return fields;
    }

    /**
     * The minimum export keeps ObjectId plus the three link ids required for create.
     */
    private static final String[] minimumXMLExportFields =
    {
        "OBSObjectId",
        "ObjectId",
        "ProjectProfileObjectId",
        "UserObjectId",
    };

    public static String[] getMinimumXMLExportFields()
    {
        String[] fields = new String[minimumXMLExportFields.length];
        System.arraycopy(minimumXMLExportFields, 0, fields, 0, minimumXMLExportFields.length);
        return fields;
    }

    /**
     * Must stay after allFields, because static initializers run top to bottom and the loop reads
     * allFields.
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
     * Returns the shared set, not a copy, so callers must leave it unchanged.
     */
    public static Set<String> getInternalAllFieldsSet()
    {
        return allFieldsSet;
    }

    /**
     * Sends the three required link ids with this instance and returns the ObjectId the call
     * yields.
     */
    public ObjectId create()
            throws ServerException, NetworkException, BusinessObjectException
    {
        return super.createObject(getRequiredCreateFields());
    }

    public static ObjectId[] create(Session s, UserOBS[] boObjArray)
            throws ServerException, NetworkException, BusinessObjectException
    {
        return BusinessObject.createObjects(s, getRequiredCreateFields(), boObjArray);
    }

    /**
     * The default load list, ObjectId with the user and OBS ids, is passed with the caller's
     * fields.
     */
    public static UserOBS load(Session s, String[] fields, ObjectId o)
            throws ServerException, NetworkException, BusinessObjectException
    {
        return (UserOBS) BusinessObject.loadObject(s, UserObsDef.USEROBS_DEF, getInternalDefaultLoadFields(), fields, o,
                getInternalAllFieldsSet(), null, null);
    }

    public static BOIterator<UserOBS> load(Session s, String[] fields, ObjectId[] oArray)
            throws ServerException, NetworkException, BusinessObjectException
    {
        return BusinessObject.loadObjects(s, UserObsDef.USEROBS_DEF, getInternalDefaultLoadFields(), fields, oArray,
                getInternalAllFieldsSet(), null, null);
    }

    public static void update(Session s, UserOBS[] bo)
            throws ServerException, NetworkException, BusinessObjectException
    {
        BusinessObject.updateObjects(s, bo);
    }

    public static void delete(Session s, UserOBS[] bo)
            throws ServerException, NetworkException, BusinessObjectException
    {
        BusinessObject.deleteObjects(s, bo, null);
    }

    /** Loads the associated OBS object. */
    public OBS loadOBS(String[] fields) throws ServerException, NetworkException, BusinessObjectException
    {
        // Matches this row's OBSObjectId against ObjectId on OBS and returns the first hit, or
        // null when there is none.
        BOIterator<OBS> boi = loadRelatedObjects(ObsDef.OBS_DEF, OBS.getInternalDefaultLoadFields(), fields, null, null,
            new String[] { "OBSObjectId" }, new String[] { "ObjectId" }, OBS.getInternalAllFieldsSet(), null, null);
        return boi != null && boi.hasNext() ? boi.next() : null;
    }

    /** Loads the associated ProjectProfile object. */
    public ProjectProfile loadProjectProfile(String[] fields) throws ServerException, NetworkException, BusinessObjectException
    {
        // Same pattern through ProjectProfileObjectId. Only the first profile found is returned.
        BOIterator<ProjectProfile> boi = loadRelatedObjects(ProjectProfileDef.PROJECTPROFILE_DEF, ProjectProfile.getInternalDefaultLoadFields(), fields, null, null,
            new String[] { "ProjectProfileObjectId" }, new String[] { "ObjectId" }, ProjectProfile.getInternalAllFieldsSet(), null, null);
        return boi != null && boi.hasNext() ? boi.next() : null;
    }

    /** Loads the associated User object. */
    public User loadUser(String[] fields) throws ServerException, NetworkException, BusinessObjectException
    {
        // Same pattern through UserObjectId, with null for a missing or empty result.
        BOIterator<User> boi = loadRelatedObjects(UserDef.USER_DEF, User.getInternalDefaultLoadFields(), fields, null, null,
            new String[] { "UserObjectId" }, new String[] { "ObjectId" }, User.getInternalAllFieldsSet(), null, null);
        return boi != null && boi.hasNext() ? boi.next() : null;
    }
}
