/*
 * Describes the GlobalProfile business object as fixed static data over the profile table: eleven
 * fields, no joins, ProfileId as key and ProfileName as alternate key name. It calls the
 * superclass constructor form that also takes the database name. That form receives the key and
 * unique id arrays whole and also takes the secondary key name. The lookup maps are built by
 * mapFieldsByName and mapFieldsByKey before the single instance is created. That instance is
 * returned by getInstance, reports isGlobal as true, refuses creation and has no search settings.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

public class GlobalProfileDef extends StaticBusinessObjectDef {
    private static final long serialVersionUID = 1603531010L;
    public static final String GLOBALPROFILE_BO_NAME = "GlobalProfile";
    public static final String GLOBALPROFILE_SERVER_BO_NAME = "GlobalProfile";
    public static final String GLOBALPROFILE_INTEGRATION_BO_NAME = "GlobalProfile";
    private static final String tableAlias = "profile";
    private static final String databaseName = "PMDB";
    private static final String secondaryKeyName = null;
    private static final String primaryKeyName = null;
    /**
     * ID_ values run 0 to 10 and must match each FieldDef's first argument and its index in
     * fieldDefs; ID_Privileges is 4 and fieldDefs[4] is Privileges.
     */
    public static final int ID_ProfileId = 0;
    public static final String FLD_ProfileId = "ProfileId";
    public static final int ID_DefaultFlag = 1;
    public static final String FLD_DefaultFlag = "DefaultFlag";
    public static final int ID_SuperUserFlag = 2;
    public static final String FLD_SuperUserFlag = "SuperUserFlag";
    public static final int ID_ProfileName = 3;
    public static final String FLD_ProfileName = "ProfileName";
    public static final int ID_Privileges = 4;
    public static final String FLD_Privileges = "Privileges";
    public static final int ID_PrivilegesToAdd = 5;
    public static final String FLD_PrivilegesToAdd = "PrivilegesToAdd";
    public static final int ID_PrivilegesToRemove = 6;
    public static final String FLD_PrivilegesToRemove = "PrivilegesToRemove";
    public static final int ID_CreateDate = 7;
    public static final String FLD_CreateDate = "CreateDate";
    public static final int ID_LastUpdateDate = 8;
    public static final String FLD_LastUpdateDate = "LastUpdateDate";
    public static final int ID_CreateUser = 9;
    public static final String FLD_CreateUser = "CreateUser";
    public static final int ID_LastUpdateUser = 10;
    public static final String FLD_LastUpdateUser = "LastUpdateUser";
    private static final int[] keyFieldIds = new int[]{0};
    private static final int[] uniqueFieldIds = new int[0];
    /**
     * ProfileName is the only alternate key name handed to the superclass, alongside the ProfileId
     * key in keyFieldIds.
     */
    private static final String[] alternateKeyNames = new String[]{FLD_ProfileName};
    private static final String baseFilter = null;
    private static final JoinedObjectDef[] joinedObjects = new JoinedObjectDef[0];
    /**
     * Integration attribute strings are pipe-separated name,value pairs; ProfileId, for instance,
     * is exposed under the name ObjectId. Privileges, PrivilegesToAdd and PrivilegesToRemove use
     * the ProfileId field name as their expression instead of a profile column and carry
     * exposed,false. SuperUserFlag, both dates and both user fields are ReadOnly in FieldAccess
     * and also carry access,ReadOnly.
     */
    private static final FieldDef[] fieldDefs = new FieldDef[]{new FieldDef(0, FLD_ProfileId, "=profile.prof_id", 4006, FieldAccess.None, false, true, null, null).setIntegrationAttributes("name,ObjectId|filterable,true|orderable,true|sourceSchema,Profile"), new FieldDef(1, FLD_DefaultFlag, "=profile.default_flag", 4009, FieldAccess.None, false, true, null, null).setLengthRanges(null, 1).setIntegrationAttributes("name,IsDefault|filterable,true|orderable,true|sourceSchema,Profile"), new FieldDef(2, FLD_SuperUserFlag, "=profile.superuser_flag", 4009, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 1).setIntegrationAttributes("name,IsSuperUser|filterable,true|orderable,true|access,ReadOnly|sourceSchema,Profile"), new FieldDef(3, FLD_ProfileName, "=profile.prof_name", 4010, FieldAccess.None, false, true, null, null).setLengthRanges(null, 100).setIntegrationAttributes("name,Name|filterable,true|orderable,true|sourceSchema,Profile|notEmpty,true"), new FieldDef(4, FLD_Privileges, "ProfileId", 4010, FieldAccess.None, false, false, null, null).setIntegrationAttributes("exposed,false|sourceSchema,Profile"), new FieldDef(5, FLD_PrivilegesToAdd, "ProfileId", 4010, FieldAccess.None, false, false, null, null).setIntegrationAttributes("exposed,false|sourceSchema,Profile"), new FieldDef(6, FLD_PrivilegesToRemove, "ProfileId", 4010, FieldAccess.None, false, false, null, null).setIntegrationAttributes("exposed,false|sourceSchema,Profile"), new FieldDef(7, FLD_CreateDate, "=profile.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|sourceSchema,Profile|access,ReadOnly"), new FieldDef(8, FLD_LastUpdateDate, "=profile.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|sourceSchema,Profile|access,ReadOnly"), new FieldDef(9, FLD_CreateUser, "=profile.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|sourceSchema,Profile|access,ReadOnly"), new FieldDef(10, FLD_LastUpdateUser, "=profile.update_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|sourceSchema,Profile|access,ReadOnly")};
    /**
     * An empty array and a null display field mean no search settings; the getters return these
     * same arrays, not copies.
     */
    private static String[] searchIndices = new String[0];
    private static String searchDisplayField = null;
    private static String[] searchStoredFields = new String[0];
    /**
     * Both maps are derived from fieldDefs, so they must be declared after it; the instance below
     * then receives them fully built.
     */
    private static final Map<String, Integer> fieldIdsByName = mapFieldsByName(fieldDefs);
    private static final Map<String, Integer> fieldIdsByKey = mapFieldsByKey(fieldDefs);
    /**
     * Created last, so fieldDefs, joinedObjects and both maps are already set when the constructor
     * passes them to the superclass.
     */
    public static final GlobalProfileDef GLOBALPROFILE_DEF = new GlobalProfileDef();

    @Override
    public boolean isGlobal() {
        return true;
    }

    public static GlobalProfileDef getInstance() {
        return GLOBALPROFILE_DEF;
    }

    private GlobalProfileDef() {
        // Passes keyFieldIds and the empty uniqueFieldIds as whole arrays, and adds databaseName
        // and secondaryKeyName, which is null.
        super(GLOBALPROFILE_BO_NAME, GLOBALPROFILE_SERVER_BO_NAME, GLOBALPROFILE_INTEGRATION_BO_NAME, tableAlias, databaseName, false, false, keyFieldIds, uniqueFieldIds, -1, -1, fieldDefs, fieldIdsByName, fieldIdsByKey, joinedObjects, alternateKeyNames, baseFilter, false, primaryKeyName, secondaryKeyName);
    }

    @Override
    public String toString() {
        return "BusinessObjectDef[GlobalProfile]";
    }

    /**
     * Always false, so this definition reports that GlobalProfile records cannot be created
     * through it.
     */
    @Override
    public boolean canCreate() {
        return false;
    }

    @Override
    public String[] getSearchIndices() {
        return searchIndices;
    }

    @Override
    public String getSearchDisplayField() {
        return searchDisplayField;
    }

    @Override
    public String[] getSearchStoredFields() {
        return searchStoredFields;
    }
}
