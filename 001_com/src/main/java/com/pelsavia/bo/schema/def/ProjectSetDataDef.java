/*
 * Describes the ProjectSetData business object over the usropnval table in PMDB. Each row holds a
 * ProjectSetId, a typed data kind and a key value, with no joined objects. Static initializers
 * fill the field array, derive the name and column maps from it, and then create the single
 * instance. The constructor passes these to StaticBusinessObjectDef and then installs a unique
 * constraint spanning all three fields.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

public class ProjectSetDataDef extends StaticBusinessObjectDef
{
    private static final long serialVersionUID = 446602501L;

    public static final String PROJECTSETDATA_BO_NAME = "ProjectSetData";
     public static final String PROJECTSETDATA_INTEGRATION_BO_NAME = "";
    /**
     * The server name is the business object name itself, "ProjectSetData".
     */
    public static final String PROJECTSETDATA_SERVER_BO_NAME = PROJECTSETDATA_BO_NAME;

    private static final String tableName = "usropnval";
    private static final String databaseName = "PMDB";
    private static final String auditTableName = null;
    private static final String auditKeyName = null;

    // ========= Field ids and names =========

    public static final int ID_ProjectSetId = 0;
    /**
     * Each ID_ value is also the FieldDef id and its position in fieldDefs, and the key and
     * constraint index arrays rely on that match.
     */
    public static final String FLD_ProjectSetId = "ProjectSetId";
    public static final int ID_ProjectSetDataType = 1;
    public static final String FLD_ProjectSetDataType = "ProjectSetDataType";
    public static final int ID_ProjectSetDataKey = 2;
    public static final String FLD_ProjectSetDataKey = "ProjectSetDataKey";

    /**
     * Only ProjectSetId (position 0) forms the primary key, while the unique constraint set in the
     * constructor covers all three fields.
     */
    private static final int[] primaryKeyIndices = new int[] { 0 };
    private static final int[] secondaryKeyIndices = new int[] { };

    /**
     * Null here, unlike the other definitions, which list their key fields by name.
     */
    private static final String[] keyFieldNames = null;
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
            "=usropnval.user_open_id",                                    // source
            4006,                                // type
            FieldAccess.None,                               // access
            false,                // isVirtual
            true,                   // isInsertable
            null,                       // defaultValue
            null                 // reference name
        ),

        // ProjectSetDataType
        new FieldDef (
            1,                                // id
            FLD_ProjectSetDataType,                                // name
            "=usropnval.usropn_type",                                    // source
            4011,                                // type
            FieldAccess.None,                               // access
            false,                // isVirtual
            true,                   // isInsertable
            null,                       // defaultValue
            "ProjectSetDataType"                 // reference name
        ).setLengthRanges(null, 20),

        // ProjectSetDataKey
        new FieldDef (
            2,                                // id
            FLD_ProjectSetDataKey,                                // name
            "=usropnval.pk_id",                                    // source
            4006,                                // type
            FieldAccess.None,                               // access
            false,                // isVirtual
            true,                   // isInsertable
            null,                       // defaultValue
            null                 // reference name
        )
    };

    /**
     * The search settings are empty or null, and the getters hand back these shared arrays
     * directly.
     */
    private static String[] searchIndices = new String[]{};
    private static String searchDisplayField = null;
    private static String[] searchStoredFields = new String[]{};
      /**
       * Derived from fieldDefs during class initialization, so they must stay below the field
       * array.
       */
      private static final Map<String, Integer> fieldIndexByName = indexByName(fieldDefs);
      private static final Map<String, Integer> fieldIndexByColumn = indexByColumn(fieldDefs);

    /**
     * Must follow the static arrays and maps, because its constructor runs as soon as this line is
     * reached.
     */
    public static final ProjectSetDataDef PROJECTSETDATA_DEF =
                new ProjectSetDataDef();

    /**
     * Returns the same single instance each time.
     */
    public static ProjectSetDataDef getInstance() {
        return PROJECTSETDATA_DEF;
    }
    private ProjectSetDataDef () {
        // The join array is empty. ProjectSetId reads usropnval.user_open_id, the same column name
        // that ProjectSetDef maps from useropen. ProjectSetDataType carries the reference name
        // "ProjectSetDataType" and an upper length bound of 20, and ProjectSetDataKey reads
        // usropnval.pk_id; all three fields are insertable.
        super(
            PROJECTSETDATA_BO_NAME,                            // name
            PROJECTSETDATA_SERVER_BO_NAME,                        // serverBOName
            PROJECTSETDATA_INTEGRATION_BO_NAME,                        // integrationBOName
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
// The constraint spans positions 0, 1 and 2. For example, two rows with the same ProjectSetId,
// type and key conflict, but changing any one of the three avoids it. It is assigned after super
// because it needs this.
uniqueConstraintDefs = new UniqueConstraintDef[] {
                new UniqueConstraintDef(
                    this,
                    new int[] { 0 ,1 , 2 },
                    "null"
                )
            };
    }

    @Override
    public String toString() {
        // Returns the fixed text "BusinessObjectDef[ProjectSetData]".
        return "BusinessObjectDef[" + PROJECTSETDATA_BO_NAME + "]";
    }

    @Override
    public boolean canCreate() {
        // Creation is always allowed.
        return true;
    }
    @Override
    public String[] getSearchIndices() { return searchIndices; }
    @Override
    public String getSearchDisplayField() { return searchDisplayField; }
    @Override
    public String[] getSearchStoredFields() { return searchStoredFields; }
}
