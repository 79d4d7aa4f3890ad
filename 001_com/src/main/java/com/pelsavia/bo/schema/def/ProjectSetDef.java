/*
 * Describes the ProjectSet business object over the useropen table in PMDB, with an id, a name and
 * an owning user id, and no joins. Static initializers fill the field array, build the index maps
 * from it, and then create the single instance. The private constructor passes these to
 * StaticBusinessObjectDef and then adds a unique constraint on the name and user pair. That pair
 * is also the one given as keyFieldNames, while the primary key is ProjectSetId alone.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

public class ProjectSetDef extends StaticBusinessObjectDef
{
    private static final long serialVersionUID = -1110209770L;

    public static final String PROJECTSET_BO_NAME = "ProjectSet";
     public static final String PROJECTSET_INTEGRATION_BO_NAME = "";
    /**
     * Same string as the business object name, "ProjectSet".
     */
    public static final String PROJECTSET_SERVER_BO_NAME = PROJECTSET_BO_NAME;

    private static final String tableName = "useropen";
    private static final String databaseName = "PMDB";
    private static final String auditTableName = null;
    private static final String auditKeyName = null;

    // ========= Field ids and names =========

    public static final int ID_ProjectSetId = 0;
    /**
     * ID_ values equal each FieldDef's id and position in fieldDefs, so the key and constraint
     * indices below point at fields by these numbers.
     */
    public static final String FLD_ProjectSetId = "ProjectSetId";
    public static final int ID_ProjectSetName = 1;
    public static final String FLD_ProjectSetName = "ProjectSetName";
    public static final int ID_UserId = 2;
    public static final String FLD_UserId = "UserId";

    /**
     * ProjectSetId (position 0) alone is the primary key.
     */
    private static final int[] primaryKeyIndices = new int[] { 0 };
    private static final int[] secondaryKeyIndices = new int[] { };

    /**
     * Names ProjectSetName and UserId rather than the primary key field, matching the unique
     * constraint set in the constructor.
     */
    private static final String[] keyFieldNames = new String[] { FLD_ProjectSetName, FLD_UserId };
    private static final String keyFieldAlias = null;

    // ============= Joined objects =============

    private static final JoinedObjectDef[] joinedObjectDefs = new JoinedObjectDef[] {

    };


     // ============= Field definitions =============

    private static final FieldDef[] fieldDefs = new FieldDef[] {

        // ProjectSetId
        new FieldDef (
            0,                                // id
            FLD_ProjectSetId,                                // name
            "=useropen.user_open_id",                                    // source
            4006,                                // type
            FieldAccess.None,                               // access
            false,                // isVirtual
            true,                   // isInsertable
            null,                       // defaultValue
            null                 // reference name
        ),

        // ProjectSetName
        new FieldDef (
            1,                                // id
            FLD_ProjectSetName,                                // name
            "=useropen.user_open_name",                                    // source
            4010,                                // type
            FieldAccess.None,                               // access
            false,                // isVirtual
            true,                   // isInsertable
            null,                       // defaultValue
            null                 // reference name
        ).setDefaultValue("My Project Set", null),

        // UserId
        new FieldDef (
            2,                                // id
            FLD_UserId,                                // name
            "=useropen.user_id",                                    // source
            4006,                                // type
            FieldAccess.None,                               // access
            false,                // isVirtual
            true,                   // isInsertable
            null,                       // defaultValue
            null                 // reference name
        )
    };

    /**
     * Empty or null search settings, returned by the getters as these same shared arrays.
     */
    private static String[] searchIndices = new String[]{};
    private static String searchDisplayField = null;
    private static String[] searchStoredFields = new String[]{};
      /**
       * Built from fieldDefs while the class initializes, so they depend on appearing after it.
       */
      private static final Map<String, Integer> fieldIndexByName = indexByName(fieldDefs);
      private static final Map<String, Integer> fieldIndexByColumn = indexByColumn(fieldDefs);

    /**
     * Placed after every static value its constructor reads; placed earlier, it would pass nulls
     * to the superclass.
     */
    public static final ProjectSetDef PROJECTSET_DEF =
                new ProjectSetDef();

    /**
     * Hands out the one instance created at class load.
     */
    public static ProjectSetDef getInstance() {
        return PROJECTSET_DEF;
    }
    private ProjectSetDef () {
        // The join array is empty and all three fields are insertable. ProjectSetName gets the
        // default value "My Project Set" through setDefaultValue, so a new set starts with that
        // name unless one is supplied.
        super(
            PROJECTSET_BO_NAME,                            // name
            PROJECTSET_SERVER_BO_NAME,                        // serverBOName
            PROJECTSET_INTEGRATION_BO_NAME,                        // integrationBOName
            tableName,                                          // tableName
            databaseName,                                       // database name
            false,
            false,
            primaryKeyIndices,                                  // pkIndices
            secondaryKeyIndices,                                // skIndices
            -1,                                                 // lastPrimaryKeyIndex
            -1,                                                 // lastSecondaryKeyIndex
            fieldDefs,                                          // fieldDefs
             fieldIndexByName,                                      // fieldIndexByName
            fieldIndexByColumn,                                      // fieldIndexByColumn
            joinedObjectDefs,                                   // joinedObjectDefs
            keyFieldNames,                                      // keyFieldNames
            keyFieldAlias,                                      // keyFieldAlias
            false,
           auditKeyName,                                       // key name for audit queries
           auditTableName                                      // table name for audit queries
       );
// The constraint covers positions 1 and 2, ProjectSetName with UserId. For example, one user may
// not hold two sets named alike, while two users may. It is installed after super because it
// passes this.
uniqueConstraintDefs = new UniqueConstraintDef[] {
                new UniqueConstraintDef(
                    this,
                    new int[] { 1 ,2 },
                    "null"
                )
            };
    }

    @Override
    public String toString() {
        // Returns the fixed text "BusinessObjectDef[ProjectSet]".
        return "BusinessObjectDef[" + PROJECTSET_BO_NAME + "]";
    }

    @Override
    public boolean canCreate() {
        // Creation is allowed without conditions.
        return true;
    }
    @Override
    public String[] getSearchIndices() { return searchIndices; }
    @Override
    public String getSearchDisplayField() { return searchDisplayField; }
    @Override
    public String[] getSearchStoredFields() { return searchStoredFields; }
}
