/*
 * Defines the UserObs business object as one static definition; each row ties a user to an OBS
 * entry and a profile. Its primary key is the pair UserId and ObsId. Three joins bring display
 * values from the users, obs and profile tables into the same object. Some fields point at other
 * field names instead of columns: ObsProjects is based on ObsId, and ObsProjectIds,
 * ObsProjectShortNames and ObsProjectNames are each based on ObsProjects. Static tables are built
 * in the order they are declared, and the singleton USEROBS_DEF comes last, so its constructor
 * receives fully built arrays and maps.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

@SuppressWarnings("unchecked")
public class UserObsDef
    extends com.pelsavia.bo.defs.StaticBusinessObjectDef
{
    /**
     * Fixed serialization ID; changing it stops instances serialized under the old value from
     * being deserialized.
     */
    private static final long serialVersionUID = -1372155678L;

    public static final String USEROBS_BO_NAME = "UserObs";
    /**
     * The integration name UserOBS differs in letter case from the business object name UserObs.
     * Code that compares names exactly must use the constant that matches the context.
     */
    public static final String USEROBS_INTEGRATION_BO_NAME = "UserOBS";
    public static final String USEROBS_SERVER_BO_NAME = "UserObs";
    private static final String tableName = "userobs";
    private static final String schemaName = "PMDB";
    private static final String sourceName = null;
    /**
     * Each ID_ constant equals the position of its FieldDef in fieldDefs, from UserId at 0 to
     * LastUpdateUser at 15. New fields should be appended with the next ID to keep that alignment.
     */
    public static final int ID_UserId = 0;
    public static final String FLD_UserId = "UserId";
    public static final int ID_ObsId = 1;
    public static final String FLD_ObsId = "ObsId";
    public static final int ID_ObsProjects = 2;
    public static final String FLD_ObsProjects = "ObsProjects";
    public static final int ID_ObsProjectIds = 3;
    public static final String FLD_ObsProjectIds = "ObsProjectIds";
    public static final int ID_ObsProjectShortNames = 4;
    public static final String FLD_ObsProjectShortNames = "ObsProjectShortNames";
    public static final int ID_ObsProjectNames = 5;
    public static final String FLD_ObsProjectNames = "ObsProjectNames";
    public static final int ID_ProfileId = 6;
    public static final String FLD_ProfileId = "ProfileId";
    public static final int ID_UserName = 7;
    public static final String FLD_UserName = "UserName";
    public static final int ID_ActualName = 8;
    public static final String FLD_ActualName = "ActualName";
    public static final int ID_NotificationSettings = 9;
    public static final String FLD_NotificationSettings = "NotificationSettings";
    public static final int ID_ObsName = 10;
    public static final String FLD_ObsName = "ObsName";
    public static final int ID_ProfileName = 11;
    public static final String FLD_ProfileName = "ProfileName";
    public static final int ID_CreateDate = 12;
    public static final String FLD_CreateDate = "CreateDate";
    public static final int ID_LastUpdateDate = 13;
    public static final String FLD_LastUpdateDate = "LastUpdateDate";
    public static final int ID_CreateUser = 14;
    public static final String FLD_CreateUser = "CreateUser";
    public static final int ID_LastUpdateUser = 15;
    public static final String FLD_LastUpdateUser = "LastUpdateUser";
    /**
     * Composite key: a row is identified only by the pair. For example, user 5 in OBS 12 and user
     * 5 in OBS 13 are two separate rows.
     */
    private static final int[] primaryKeyIds = new int[] {
ID_UserId,
ID_ObsId };
    private static final int[] alternateKeyIds = new int[] {};
    /**
     * The same pair as the primary key, and the constructor repeats it as a UniqueConstraintDef.
     * Adding a second row for an existing user and OBS pair breaks all three.
     */
    private static final String[] uniqueFieldNames = new String[] {
FLD_UserId,
FLD_ObsId };
    private static final String defaultOrderBy = null;
    /**
     * There is one join per foreign column: user_id to users, obs_id to obs and prof_id to
     * profile, each driven by one field ID of this object. These joins supply UserName, ActualName
     * and NotificationSettings from users, ObsName from obs and ProfileName from profile. Removing
     * a join leaves those fields pointing at a table the query no longer includes.
     */
    private static final JoinedObjectDef[] joinedObjects = new JoinedObjectDef[] {
        new JoinedObjectDef(
            "User",
            new String[] {
                "userobs.user_id=users.user_id" },
            USEROBS_BO_NAME,
            new int[] { ID_UserId },
            "User",
            new int[] { 1 },
            DeleteMethod.Nothing,
            false,
            "1"),
        new JoinedObjectDef(
            "Obs",
            new String[] {
                "userobs.obs_id=obs.obs_id" },
            USEROBS_BO_NAME,
            new int[] { ID_ObsId },
            "Obs",
            new int[] { 0 },
            DeleteMethod.Nothing,
            false,
            "1"),
        new JoinedObjectDef(
            "Profile",
            new String[] {
                "userobs.prof_id=profile.prof_id" },
            USEROBS_BO_NAME,
            new int[] { ID_ProfileId },
            "Profile",
            new int[] { 0 },
            DeleteMethod.Nothing,
            false,
            "1") };
    /**
     * UserId and ObsId are the only fields whose integration attributes include supportsEventing,
     * and ProfileId is the only one marked notNull. The four ObsProject fields have no column
     * expression, are ReadOnly and carry no integration attributes, as do ActualName and
     * NotificationSettings, so none of these six get an integration name. ObsName and ProfileName
     * are capped at 100 characters, while the user-name fields allow 255.
     */
    private static final FieldDef[] fieldDefs = new FieldDef[] {
        new FieldDef(
                ID_UserId,
                FLD_UserId,
                "=userobs.user_id",
                4006,
                FieldAccess.None,
                false,
                true,
                null,
                null)
            .setIntegrationAttributes("exposed,true|name,UserObjectId|filterable,true|orderable,true|supportsEventing,true"),
        new FieldDef(
                ID_ObsId,
                FLD_ObsId,
                "=userobs.obs_id",
                4006,
                FieldAccess.None,
                false,
                true,
                null,
                null)
            .setIntegrationAttributes("exposed,true|name,OBSObjectId|filterable,true|orderable,true|supportsEventing,true"),
        new FieldDef(
                ID_ObsProjects,
                FLD_ObsProjects,
                "ObsId",
                4026,
                FieldAccess.ReadOnly,
                false,
                false,
                null,
                null),
        new FieldDef(
                ID_ObsProjectIds,
                FLD_ObsProjectIds,
                "ObsProjects",
                4026,
                FieldAccess.ReadOnly,
                true,
                false,
                null,
                null),
        new FieldDef(
                ID_ObsProjectShortNames,
                FLD_ObsProjectShortNames,
                "ObsProjects",
                4026,
                FieldAccess.ReadOnly,
                true,
                false,
                null,
                null),
        new FieldDef(
                ID_ObsProjectNames,
                FLD_ObsProjectNames,
                "ObsProjects",
                4026,
                FieldAccess.ReadOnly,
                true,
                false,
                null,
                null),
        new FieldDef(
                ID_ProfileId,
                FLD_ProfileId,
                "=userobs.prof_id",
                4006,
                FieldAccess.None,
                false,
                false,
                null,
                null)
            .setIntegrationAttributes("exposed,true|name,ProjectProfileObjectId|filterable,true|orderable,true|notNull,true"),
        new FieldDef(
                ID_UserName,
                FLD_UserName,
                "=users.user_name",
                4010,
                FieldAccess.None,
                false,
                false,
                null,
                null)
            .setLengthRanges(null, 255)
            .setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,UserName"),
        new FieldDef(
                ID_ActualName,
                FLD_ActualName,
                "=users.actual_name",
                4010,
                FieldAccess.None,
                false,
                false,
                null,
                null)
            .setLengthRanges(null, 255),
        new FieldDef(
                ID_NotificationSettings,
                FLD_NotificationSettings,
                "=users.notify_prefs",
                4010,
                FieldAccess.ReadOnly,
                false,
                false,
                null,
                null),
        new FieldDef(
                ID_ObsName,
                FLD_ObsName,
                "=obs.obs_name",
                4010,
                FieldAccess.None,
                false,
                false,
                null,
                null)
            .setLengthRanges(null, 100)
            .setIntegrationAttributes("name,OBSName|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(
                ID_ProfileName,
                FLD_ProfileName,
                "=profile.prof_name",
                4010,
                FieldAccess.None,
                false,
                false,
                null,
                null)
            .setLengthRanges(null, 100)
            .setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,ProfileName"),
        new FieldDef(
                ID_CreateDate,
                FLD_CreateDate,
                "=userobs.create_date",
                4001,
                FieldAccess.ReadOnly,
                false,
                false,
                null,
                null)
            .setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(
                ID_LastUpdateDate,
                FLD_LastUpdateDate,
                "=userobs.update_date",
                4001,
                FieldAccess.ReadOnly,
                false,
                false,
                null,
                null)
            .setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(
                ID_CreateUser,
                FLD_CreateUser,
                "=userobs.create_user",
                4010,
                FieldAccess.ReadOnly,
                false,
                false,
                null,
                null)
            .setLengthRanges(null, 255)
            .setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(
                ID_LastUpdateUser,
                FLD_LastUpdateUser,
                "=userobs.update_user",
                4010,
                FieldAccess.ReadOnly,
                false,
                false,
                null,
                null)
            .setLengthRanges(null, 255)
            .setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly") };
    /**
     * Search settings are empty or null. The getters return these same array objects rather than
     * copies, so a write through one caller is seen by every other caller.
     */
    private static String[] searchIndices = new String[] {};
    private static String searchDisplayField = null;
    private static String[] searchStoredFields = new String[] {};
    /**
     * These maps must stay below fieldDefs and above USEROBS_DEF. Otherwise the maps are built
     * from null, or the constructor receives null maps.
     */
    private static final Map<String,Integer> fieldIdsByName = mapByName(fieldDefs);
    private static final Map<String,Integer> fieldIdsByColumn = mapByColumn(fieldDefs);
    /**
     * Built eagerly as the last static field, after every table above it is filled.
     */
    public static final UserObsDef USEROBS_DEF = new UserObsDef();

    public static UserObsDef getInstance()
    {
        return USEROBS_DEF;
    }

    /**
     * Private, so USEROBS_DEF is the only instance. Compared with UserEngineDef, two arguments
     * differ. The seventh argument is true instead of false, and the literal "Global" is passed
     * where the sibling classes pass altSourceName; this class declares no altSourceName. After
     * the superclass call, the unique constraint on UserId and ObsId is assigned, with this as its
     * owning definition.
     */
    private UserObsDef()
    {
        super(
            USEROBS_BO_NAME,
            USEROBS_SERVER_BO_NAME,
            USEROBS_INTEGRATION_BO_NAME,
            tableName,
            schemaName,
            false,
            true, 
            primaryKeyIds,
            alternateKeyIds,
            -1,
            -1, 
            fieldDefs,
            fieldIdsByName,
            fieldIdsByColumn,
            joinedObjects,
            uniqueFieldNames,
            defaultOrderBy,
            false,
            "Global",
            sourceName);
        this.uniqueConstraints =
            new UniqueConstraintDef[] {
                new UniqueConstraintDef(
                    this,
                    new int[] { ID_UserId, ID_ObsId },
                    "null") };
    }

    public String toString()
    {
        return "BusinessObjectDef[UserObs]";
    }

    /**
     * Always returns true, unlike UserEngineDef, which returns false.
     */
    public boolean canCreate()
    {
        return true;
    }

    public String[] getSearchIndices()
    {
        return searchIndices;
    }

    public String getSearchDisplayField()
    {
        return searchDisplayField;
    }

    public String[] getSearchStoredFields()
    {
        return searchStoredFields;
    }

}
