package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

/**
 * Business object definition for Profile.
 */
public class ProfileDef extends StaticBusinessObjectDef
{
    /**
     * Changing this value makes previously serialized instances of this definition fail to
     * deserialize.
     */
    private static final long serialVersionUID = -1868100545L;

    /**
     * The business object name for this instance
     */
    public static final String PROFILE_BO_NAME = "Profile";

     /**
     * The SERVER business object name for this instance
     */
    public static final String PROFILE_SERVER_BO_NAME = "Profile";

    /**
     * The INTEGRATION business object name for this instance
     */
    public static final String PROFILE_INTEGRATION_BO_NAME = "Profile";

    /**
     * The underlying table name
     */
    private static final String tableName = "profile";

    /**
     * The underlying database name
     */
    private static final String databaseName = "PMDB";

    /**
     * The default order by string, used when order by is not specified.
     */
    private static final String defaultOrderBy = null;

    /**
     * The default filter string, used to filter items by default.
     */
    private static final String defaultFilter = null;

    /**
     * The ID and defined name of the <code>ProfileId</code> field
     */
    public static final int ID_ProfileId = 0;
    /**
     * Each ID_ value must match its FieldDef's first argument and its index in fieldDefs.
     */
    public static final String FLD_ProfileId = "ProfileId";

    /**
     * The ID and defined name of the <code>DefaultFlag</code> field
     */
    public static final int ID_DefaultFlag = 1;
    public static final String FLD_DefaultFlag = "DefaultFlag";

    /**
     * The ID and defined name of the <code>SuperUserFlag</code> field
     */
    public static final int ID_SuperUserFlag = 2;
    public static final String FLD_SuperUserFlag = "SuperUserFlag";

    /**
     * The ID and defined name of the <code>ScopeType</code> field
     */
    public static final int ID_ScopeType = 3;
    public static final String FLD_ScopeType = "ScopeType";

    /**
     * The ID and defined name of the <code>ProfileName</code> field
     */
    public static final int ID_ProfileName = 4;
    public static final String FLD_ProfileName = "ProfileName";

    /**
     * The ID and defined name of the <code>Privileges</code> field
     */
    public static final int ID_Privileges = 5;
    /**
     * Privileges, PrivilegesToAdd and PrivilegesToRemove take "ProfileId" as their source instead
     * of a "=profile." column expression. PrivilegesToAdd and PrivilegesToRemove are the only
     * entries here whose sixth argument is true.
     */
    public static final String FLD_Privileges = "Privileges";

    /**
     * The ID and defined name of the <code>PrivilegesToAdd</code> field
     */
    public static final int ID_PrivilegesToAdd = 6;
    public static final String FLD_PrivilegesToAdd = "PrivilegesToAdd";

    /**
     * The ID and defined name of the <code>PrivilegesToRemove</code> field
     */
    public static final int ID_PrivilegesToRemove = 7;
    public static final String FLD_PrivilegesToRemove = "PrivilegesToRemove";

    /**
     * The ID and defined name of the <code>CreateDate</code> field
     */
    public static final int ID_CreateDate = 8;
    public static final String FLD_CreateDate = "CreateDate";

    /**
     * The ID and defined name of the <code>LastUpdateDate</code> field
     */
    public static final int ID_LastUpdateDate = 9;
    public static final String FLD_LastUpdateDate = "LastUpdateDate";

    /**
     * The ID and defined name of the <code>CreateUser</code> field
     */
    public static final int ID_CreateUser = 10;
    public static final String FLD_CreateUser = "CreateUser";

    /**
     * The ID and defined name of the <code>LastUpdateUser</code> field
     */
    public static final int ID_LastUpdateUser = 11;
    public static final String FLD_LastUpdateUser = "LastUpdateUser";

    /**
     * The ID and defined name of the <code>ProfileDescription</code> field
     */
    public static final int ID_ProfileDescription = 12;
    public static final String FLD_ProfileDescription = "ProfileDescription";

    /**
     * The indices of the primary key fields for this object.
     */
    private static final int[] primaryKeyIndices = {
        ID_ProfileId
    };

    /**
     * The indices of the alternate key fields for this object.
     */
    private static final int[] alternateKeyIndices = {
    };

    /**
     * The list of name fields for this object
     */
    private static final String[] nameFieldNames = {
        FLD_ScopeType,
        FLD_ProfileName
    };

    /**
     * The name of this objects parent object, if it has one.
     */
    private static final String parentObjectName = null;

    /**
     * The definitions of objects joined to this object.
     */
    private static final JoinedObjectDef[] joinedObjectDefs = new JoinedObjectDef[] {
     };

    /**
     * The static array of field definitions.
     */
    private static final FieldDef[] fieldDefs = new FieldDef[] {
        new FieldDef(
            0, FLD_ProfileId, "=profile.prof_id", 4006, FieldAccess.None,
            false, false, null, null).setIntegrationAttributes("name,ObjectId|filterable,true|orderable,true|exportable,false"),
        new FieldDef(
            1, FLD_DefaultFlag, "=profile.default_flag", 4009, FieldAccess.None,
            false, false, null, null).setLengthRanges(null, 1),
        new FieldDef(
            2, FLD_SuperUserFlag, "=profile.superuser_flag", 4009, FieldAccess.ReadOnly,
            false, false, null, null).setLengthRanges(null, 1).setIntegrationAttributes("name,SuperUserFlag|filterable,false|orderable,false|exportable,false"),
        new FieldDef(
            3, FLD_ScopeType, "=profile.scope_type", 4011, FieldAccess.None,
            false, false, null, "ScopeType").setLengthRanges(null, 12).setIntegrationAttributes("name,ScopeType|filterable,false|orderable,false|exportable,false"),
        new FieldDef(
            4, FLD_ProfileName, "=profile.prof_name", 4010, FieldAccess.None,
            false, false, null, null).setLengthRanges(null, 100),
        new FieldDef(
            5, FLD_Privileges, "ProfileId", 4010, FieldAccess.ReadOnly,
            false, false, null, null),
        new FieldDef(
            6, FLD_PrivilegesToAdd, "ProfileId", 4010, FieldAccess.None,
            true, false, null, null),
        new FieldDef(
            7, FLD_PrivilegesToRemove, "ProfileId", 4010, FieldAccess.None,
            true, false, null, null),
        new FieldDef(
            8, FLD_CreateDate, "=profile.create_date", 4001, FieldAccess.ReadOnly,
            false, false, null, null).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(
            9, FLD_LastUpdateDate, "=profile.update_date", 4001, FieldAccess.ReadOnly,
            false, false, null, null).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(
            10, FLD_CreateUser, "=profile.create_user", 4010, FieldAccess.ReadOnly,
            false, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(
            11, FLD_LastUpdateUser, "=profile.update_user", 4010, FieldAccess.ReadOnly,
            false, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(
            12, FLD_ProfileDescription, "=profile.prof_descr", 4010, FieldAccess.None,
            false, false, null, null).setLengthRanges(null, 255)
    };

    /**
     * The list of search fields to be indexed for full text search
     */
    private static String[] searchIndices = new String[] {
    };

    /**
     * The summary field for full text search
     */
    private static String searchDisplayField = null;

    /**
     * The list of attributes to be retrieved for each hit in
     * the full text search results.
     */
    private static String[] searchStoredFields = new String[] {
    };

    /**
     * The static maps from field names to field ids.
     */
    private static final Map<String, Integer> fieldIdsByName = mapFieldIdsByName(fieldDefs);
    /**
     * This must stay below fieldDefs, because static fields are initialized in declaration order.
     */
    private static final Map<String, Integer> fieldIdsByIntegrationName = mapFieldIdsByIntegrationName(fieldDefs);

    /**
     * The singleton instance.
     */
    public static final ProfileDef PROFILE_DEF = new ProfileDef();

    @Override
    public boolean isGlobal() {
    	// Profiles are reported as global, consistent with having no parent object.
    	return true;
    }

    static public ProfileDef getInstance()
    {
        // This returns the one shared instance.
        return PROFILE_DEF;
    }

    /**
     * This is private so that no one can instantiate it.
     */
    private ProfileDef()
    {
        // The maps and arrays passed here are static fields declared before PROFILE_DEF, so they
        // are already built when this runs.
        super(PROFILE_BO_NAME, PROFILE_SERVER_BO_NAME, PROFILE_INTEGRATION_BO_NAME, tableName, databaseName, false, false, primaryKeyIndices,
              alternateKeyIndices, -1, -1, fieldDefs, fieldIdsByName,
		      fieldIdsByIntegrationName, joinedObjectDefs, nameFieldNames, parentObjectName,
              false, defaultFilter, defaultOrderBy);

        // ScopeType and ProfileName are unique only as a pair, so two profiles may share a name if
        // their scopes differ. Together they also form nameFieldNames.
        uniqueConstraintDefs = new UniqueConstraintDef[] {
               new UniqueConstraintDef(this, new int[] { ID_ScopeType, ID_ProfileName }, "null")
            };
    }

    @Override
    public String toString()
    {
        return "BusinessObjectDef[" + PROFILE_BO_NAME + "]";
    }

    @Override
    public boolean canCreate() {
        // Profiles may be created through this definition.
        return true;
    }

    @Override
    public String[] getSearchIndices() {
        // This shared array is empty, so profiles are not indexed for full text search.
        return ProfileDef.searchIndices;
    }

    @Override
    public String getSearchDisplayField() {
        // This returns null because no summary field is defined.
        return ProfileDef.searchDisplayField;
    }

    @Override
    public String[] getSearchStoredFields() {
        // The same empty array is returned on every call.
        return ProfileDef.searchStoredFields;
    }
}
