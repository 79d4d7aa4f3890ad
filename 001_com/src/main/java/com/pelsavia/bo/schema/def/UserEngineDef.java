/*
 * Defines the UserEngine business object as one fixed, static description: the field IDs and
 * names, the column or expression behind each field, the keys, one join to the users table and the
 * names used for integration. Static fields are initialised in the order they are declared.
 * fieldDefs and the two lookup maps built from it therefore exist before USERENGINE_DEF is
 * constructed, and that constructor hands them to StaticBusinessObjectDef. Callers reach the
 * definition through getInstance or the public constant. They use the ID_ constants to address a
 * field by position and the FLD_ constants to address it by name.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.enm.DBEngineType;

import java.util.Map;

@SuppressWarnings("unchecked")
public class UserEngineDef
    extends com.pelsavia.bo.defs.StaticBusinessObjectDef
{
    /**
     * Fixed serialization ID; changing it stops instances serialized under the old value from
     * being deserialized.
     */
    private static final long serialVersionUID = 371215816L;

    public static final String USERENGINE_BO_NAME = "UserEngine";
    /**
     * The integration name differs from the other two names: the object is exposed for integration
     * as UserLicense, while the business object and server names both stay UserEngine.
     */
    public static final String USERENGINE_INTEGRATION_BO_NAME = "UserLicense";
    public static final String USERENGINE_SERVER_BO_NAME = "UserEngine";
    private static final String tableName = "usereng";
    private static final String schemaName = "PMDB";
    private static final String sourceName = null;
    private static final String altSourceName = null;
    /**
     * Each ID_ constant equals the position of its FieldDef in fieldDefs, from UserEngineId at 0
     * to LastUpdateUser at 7. A new field should be appended with the next ID so that positions
     * and IDs stay aligned.
     */
    public static final int ID_UserEngineId = 0;
    public static final String FLD_UserEngineId = "UserEngineId";
    public static final int ID_UserId = 1;
    public static final String FLD_UserId = "UserId";
    public static final int ID_UserName = 2;
    public static final String FLD_UserName = "UserName";
    public static final int ID_DBEngineType = 3;
    public static final String FLD_DBEngineType = "DBEngineType";
    public static final int ID_CreateDate = 4;
    public static final String FLD_CreateDate = "CreateDate";
    public static final int ID_LastUpdateDate = 5;
    public static final String FLD_LastUpdateDate = "LastUpdateDate";
    public static final int ID_CreateUser = 6;
    public static final String FLD_CreateUser = "CreateUser";
    public static final int ID_LastUpdateUser = 7;
    public static final String FLD_LastUpdateUser = "LastUpdateUser";
    private static final int[] primaryKeyIds = new int[] {
ID_UserEngineId };
    private static final int[] alternateKeyIds = new int[] {};
    /**
     * UserId and DBEngineType together form the unique pair, and the UniqueConstraintDef built in
     * the constructor repeats it. One user may have several rows only if each row has a different
     * DBEngineType; two rows with the same UserId and the same DBEngineType break the constraint.
     */
    private static final String[] uniqueFieldNames = new String[] {
FLD_UserId,
FLD_DBEngineType };
    private static final String defaultOrderBy = null;
    /**
     * The single join links usereng.user_id to users.user_id and is keyed from this object's
     * UserId field. It is the reason UserName can read users.user_name even though usereng has no
     * such column.
     */
    private static final JoinedObjectDef[] joinedObjects = new JoinedObjectDef[] {
        new JoinedObjectDef(
            "User",
            new String[] {
                "usereng.user_id=users.user_id" },
            USERENGINE_BO_NAME,
            new int[] { ID_UserId },
            "User",
            new int[] { 1 },
            DeleteMethod.Nothing,
            false,
            "1") };
    /**
     * Column expressions are '=' followed by table.column. Integration attributes are
     * pipe-separated name,value pairs, so "name,ObjectId" gives UserEngineId the integration name
     * ObjectId. DBEngineType's default is computed once, at class load, from
     * DBEngineType.getDBEngineType("pm"); if that lookup returned null, the toString call would
     * throw and the class would fail to initialise. UserName and the two audit user fields are
     * capped at 255 characters, and DBEngineType at 20.
     */
    private static final FieldDef[] fieldDefs = new FieldDef[] {
        new FieldDef(
                ID_UserEngineId,
                FLD_UserEngineId,
                "=usereng.user_eng_id",
                4006,
                FieldAccess.None,
                false,
                true,
                null,
                null)
            .setIntegrationAttributes("exposed,true|filterable,true|orderable,true|name,ObjectId"),
        new FieldDef(
                ID_UserId,
                FLD_UserId,
                "=usereng.user_id",
                4006,
                FieldAccess.None,
                false,
                true,
                null,
                null)
            .setIntegrationAttributes("exposed,true|filterable,true|orderable,true|name,UserObjectId"),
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
                ID_DBEngineType,
                FLD_DBEngineType,
                "=usereng.db_engine_type",
                4011,
                FieldAccess.None,
                false,
                true,
                null,
                "DBEngineType")
            .setDefaultValue(DBEngineType.getDBEngineType("pm").toString(), null)
            .setLengthRanges(null, 20)
            .setIntegrationAttributes("exposed,true|filterable,true|orderable,true|name,LicenseType|enumType,LicenseType"),
        new FieldDef(
                ID_CreateDate,
                FLD_CreateDate,
                "=usereng.create_date",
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
                "=usereng.update_date",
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
                "=usereng.create_user",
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
                "=usereng.update_user",
                4010,
                FieldAccess.ReadOnly,
                false,
                false,
                null,
                null)
            .setLengthRanges(null, 255)
            .setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly") };
    /**
     * Search settings are empty or null. The getters below return these same array objects rather
     * than copies, so a caller that writes into one changes it for every other caller.
     */
    private static String[] searchIndices = new String[] {};
    private static String searchDisplayField = null;
    private static String[] searchStoredFields = new String[] {};
    /**
     * These maps are derived from fieldDefs and must stay below it. Moved above fieldDefs, they
     * would be built from null; if USERENGINE_DEF were moved above them, the constructor would
     * receive null maps.
     */
    private static final Map<String,Integer> fieldIdsByName = mapByName(fieldDefs);
    private static final Map<String,Integer> fieldIdsByColumn = mapByColumn(fieldDefs);
    /**
     * Created eagerly during class initialisation. Because it is the last static field, every
     * table above it is already filled when it is built.
     */
    public static final UserEngineDef USERENGINE_DEF = new UserEngineDef();

    public static UserEngineDef getInstance()
    {
        return USERENGINE_DEF;
    }

    /**
     * Private, so USERENGINE_DEF is the only instance. Once the superclass has stored the shared
     * tables, the unique constraint on UserId plus DBEngineType is assigned, with this as its
     * owning definition.
     */
    private UserEngineDef()
    {
        super(
            USERENGINE_BO_NAME,
            USERENGINE_SERVER_BO_NAME,
            USERENGINE_INTEGRATION_BO_NAME,
            tableName,
            schemaName,
            false,
            false, 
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
            altSourceName,
            sourceName);
        this.uniqueConstraints =
            new UniqueConstraintDef[] {
                new UniqueConstraintDef(
                    this,
                    new int[] { ID_UserId, ID_DBEngineType },
                    "null") };
    }

    public String toString()
    {
        return "BusinessObjectDef[UserEngine]";
    }

    /**
     * Always returns false, unlike UserObsDef and ViewPropDef, which return true.
     */
    public boolean canCreate()
    {
        return false;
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
