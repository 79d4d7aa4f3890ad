package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

/**
 * Business object definition for ProfilePrivilege.
 */
public class ProfilePrivilegeDef extends StaticBusinessObjectDef
{
    /**
     * Changing this value makes previously serialized instances of this definition fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1905886224L;

    /**
     * The business object name for this instance
     */
    public static final String PROFILEPRIVILEGE_BO_NAME = "ProfilePrivilege";

     /**
      * The SERVER business object name for this instance
      */
    public static final String PROFILEPRIVILEGE_SERVER_BO_NAME = "ProfilePrivilege";

    /**
     * The INTEGRATION business object name for this instance
     */
   public static final String PROFILEPRIVILEGE_INTEGRATION_BO_NAME = "";

    /**
     * The underlying table name
     */
    private static final String tableName = "profpriv";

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
     * The ID_ values must match the FieldDef indices. Privilege, at index 2, is read only and uses
     * the same priv_num column as PrivilegeNumber.
     */
    public static final String FLD_ProfileId = "ProfileId";

    /**
     * The ID and defined name of the <code>PrivilegeNumber</code> field
     */
    public static final int ID_PrivilegeNumber = 1;
    public static final String FLD_PrivilegeNumber = "PrivilegeNumber";

    /**
     * The ID and defined name of the <code>Privilege</code> field
     */
    public static final int ID_Privilege = 2;
    public static final String FLD_Privilege = "Privilege";

    /**
     * The ID and defined name of the <code>AllowFlag</code> field
     */
    public static final int ID_AllowFlag = 3;
    public static final String FLD_AllowFlag = "AllowFlag";

    /**
     * The ID and defined name of the <code>CreateDate</code> field
     */
    public static final int ID_CreateDate = 4;
    public static final String FLD_CreateDate = "CreateDate";

    /**
     * The ID and defined name of the <code>LastUpdateDate</code> field
     */
    public static final int ID_LastUpdateDate = 5;
    public static final String FLD_LastUpdateDate = "LastUpdateDate";

    /**
     * The ID and defined name of the <code>CreateUser</code> field
     */
    public static final int ID_CreateUser = 6;
    public static final String FLD_CreateUser = "CreateUser";

    /**
     * The ID and defined name of the <code>LastUpdateUser</code> field
     */
    public static final int ID_LastUpdateUser = 7;
    public static final String FLD_LastUpdateUser = "LastUpdateUser";

    /**
     * The indices of the primary key fields for this object.
     */
    private static final int[] primaryKeyIndices = {
        ID_ProfileId,
        ID_PrivilegeNumber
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
        FLD_ProfileId,
        FLD_PrivilegeNumber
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
            0, FLD_ProfileId, "=profpriv.prof_id", 4006, FieldAccess.None,
            false, true, null, null),
        new FieldDef(
            1, FLD_PrivilegeNumber, "=profpriv.priv_num", 4006, FieldAccess.None,
            false, true, null, null),
        new FieldDef(
            2, FLD_Privilege, "=(profpriv.priv_num)", 4011, FieldAccess.ReadOnly,
            false, false, null, "Privilege"),
        new FieldDef(
            3, FLD_AllowFlag, "=profpriv.allow_flag", 4009, FieldAccess.ReadOnly,
            false, false, null, null).setLengthRanges(null, 1),
        new FieldDef(
            4, FLD_CreateDate, "=profpriv.create_date", 4001, FieldAccess.ReadOnly,
            false, false, null, null),
        new FieldDef(
            5, FLD_LastUpdateDate, "=profpriv.update_date", 4001, FieldAccess.ReadOnly,
            false, false, null, null),
        new FieldDef(
            6, FLD_CreateUser, "=profpriv.create_user", 4010, FieldAccess.ReadOnly,
            false, false, null, null).setLengthRanges(null, 255),
        new FieldDef(
            7, FLD_LastUpdateUser, "=profpriv.update_user", 4010, FieldAccess.ReadOnly,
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
     * This must stay below fieldDefs because of static initialization order.
     */
    private static final Map<String, Integer> fieldIdsByIntegrationName = mapFieldIdsByIntegrationName(fieldDefs);

    /**
     * The singleton instance.
     */
    public static final ProfilePrivilegeDef PROFILEPRIVILEGE_DEF = new ProfilePrivilegeDef();

    static public ProfilePrivilegeDef getInstance()
    {
        // This returns the one shared instance.
        return PROFILEPRIVILEGE_DEF;
    }

    /**
     * This is private so that no one can instantiate it.
     */
    private ProfilePrivilegeDef()
    {
        // The integration name passed here is the empty string. All static arrays and maps used
        // here are declared above PROFILEPRIVILEGE_DEF, so they are initialized first.
        super(PROFILEPRIVILEGE_BO_NAME, PROFILEPRIVILEGE_SERVER_BO_NAME, PROFILEPRIVILEGE_INTEGRATION_BO_NAME, tableName, databaseName, false, false, primaryKeyIndices,
              alternateKeyIndices, -1, -1, fieldDefs, fieldIdsByName,
		      fieldIdsByIntegrationName, joinedObjectDefs, nameFieldNames, parentObjectName,
              false, defaultFilter, defaultOrderBy);

        // The uniqueness rule covers the same two fields as the primary key, ProfileId plus
        // PrivilegeNumber. A profile can therefore hold each privilege number at most once.
        uniqueConstraintDefs = new UniqueConstraintDef[] {
               new UniqueConstraintDef(this, new int[] { ID_ProfileId, ID_PrivilegeNumber }, "null")
            };
    }

    @Override
    public String toString()
    {
        return "BusinessObjectDef[" + PROFILEPRIVILEGE_BO_NAME + "]";
    }

    @Override
    public boolean canCreate() {
        // Rows cannot be created through this definition.
        return false;
    }

    @Override
    public String[] getSearchIndices() {
        // This returns an empty shared array, so there is no full text search here.
        return ProfilePrivilegeDef.searchIndices;
    }

    @Override
    public String getSearchDisplayField() {
        // This returns null because no summary field is defined.
        return ProfilePrivilegeDef.searchDisplayField;
    }

    @Override
    public String[] getSearchStoredFields() {
        // The same empty array is returned on every call.
        return ProfilePrivilegeDef.searchStoredFields;
    }
}
