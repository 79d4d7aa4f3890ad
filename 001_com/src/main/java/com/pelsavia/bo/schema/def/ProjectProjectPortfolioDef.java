/*
 * Describes the ProjectProjectPortfolio business object as fixed metadata over the prpfolio table
 * in PMDB: three field definitions, a primary key made of two of them, and two joined objects.
 * Static initializers run top to bottom. They fill the join and field arrays, then build the name
 * and column index maps from fieldDefs, and last create the single instance. Its private
 * constructor hands all of these to StaticBusinessObjectDef. Callers reach that instance through
 * getInstance or PROJECTPROJECTPORTFOLIO_DEF, and the overrides at the end only report fixed
 * values.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

public class ProjectProjectPortfolioDef extends StaticBusinessObjectDef
{
    private static final long serialVersionUID = -655343315L;

    public static final String PROJECTPROJECTPORTFOLIO_BO_NAME = "ProjectProjectPortfolio";
     public static final String PROJECTPROJECTPORTFOLIO_INTEGRATION_BO_NAME = "";
    /**
     * The server name is the same string as the business object name, so both identify this
     * definition by "ProjectProjectPortfolio".
     */
    public static final String PROJECTPROJECTPORTFOLIO_SERVER_BO_NAME = PROJECTPROJECTPORTFOLIO_BO_NAME;

    private static final String tableName = "prpfolio";
    private static final String databaseName = "PMDB";
    private static final String auditTableName = null;
    private static final String auditKeyName = null;

    // ========= Field ids and names =========

    public static final int ID_PortfolioId = 0;
    public static final String FLD_PortfolioId = "PortfolioId";
    /**
     * Each ID_ value equals both the id argument and the array position of its FieldDef in
     * fieldDefs, and the key and join index arrays use these same numbers; renumbering one place
     * without the others points keys and joins at the wrong field.
     */
    public static final int ID_WbsId = 1;
    public static final String FLD_WbsId = "WbsId";
    public static final int ID_LastUpdateDate = 2;
    public static final String FLD_LastUpdateDate = "LastUpdateDate";

    /**
     * Positions 0 and 1, so a row is identified by the PortfolioId and WbsId pair; keyFieldNames
     * below lists the same two fields by name and in the same order.
     */
    private static final int[] primaryKeyIndices = new int[] { 0, 1 };
    /**
     * No secondary key, which is passed alongside the -1 values for the last primary and secondary
     * key indices.
     */
    private static final int[] secondaryKeyIndices = new int[] { };

    private static final String[] keyFieldNames = new String[] { FLD_PortfolioId, FLD_WbsId };
    private static final String keyFieldAlias = null;

    // ============= Joined objects =============

    private static final JoinedObjectDef[] joinedObjectDefs = new JoinedObjectDef[] {

        new JoinedObjectDef (
            "ProjectPortfolio",                               // name
            new String[] {
                "prpfolio.pfolio_id*=pfolio.pfolio_id"            // joins
            },
            PROJECTPROJECTPORTFOLIO_BO_NAME,                      // parentBOName
            new int[] { 0 },                                    // parentKeyIndices
            "ProjectPortfolio",                                 // relatedBOName
            new int[] { 0 },                                    // relatedKeyIndices
            DeleteMethod.Nothing,                               // deleteMethod
            false,
            "n"
        ),

        new JoinedObjectDef (
            "Projwbs",                               // name
            new String[] {
                "prpfolio.wbs_id*=projwbs.wbs_id"            // joins
            },
            PROJECTPROJECTPORTFOLIO_BO_NAME,                      // parentBOName
            new int[] { 1 },                                    // parentKeyIndices
            "Projwbs",                                 // relatedBOName
            new int[] { 0 },                                    // relatedKeyIndices
            DeleteMethod.Nothing,                               // deleteMethod
            false,
            "n"
        )
    };


     // ============= Field definitions =============

    private static final FieldDef[] fieldDefs = new FieldDef[] {

        // PortfolioId
        new FieldDef (
            0,                                // id
            FLD_PortfolioId,                                // name
            "=prpfolio.pfolio_id",                                    // source
            4006,                                // type
            FieldAccess.None,                               // access
            false,                // isVirtual
            true,                   // isInsertable
            null,                       // defaultValue
            null                 // reference name
        ).setHidden(true),

        // WbsId
        new FieldDef (
            1,                                // id
            FLD_WbsId,                                // name
            "=prpfolio.wbs_id",                                    // source
            4006,                                // type
            FieldAccess.None,                               // access
            false,                // isVirtual
            true,                   // isInsertable
            null,                       // defaultValue
            null                 // reference name
        ).setHidden(true),

        // LastUpdateDate
        new FieldDef (
            2,                                // id
            FLD_LastUpdateDate,                                // name
            "=prpfolio.update_date",                                    // source
            4001,                                // type
            FieldAccess.ReadOnly,                               // access
            false,                // isVirtual
            false,                   // isInsertable
            null,                       // defaultValue
            null                 // reference name
        )
    };

    /**
     * The three search settings are not final and are returned by their getters without copying,
     * so every caller shares these same array instances.
     */
    private static String[] searchIndices = new String[]{};
    private static String searchDisplayField = null;
    private static String[] searchStoredFields = new String[]{};
      /**
       * Built from fieldDefs during class initialization; because fieldDefs is declared above, the
       * helper sees the filled array, whereas moving this line above it would hand the helper
       * null.
       */
      private static final Map<String, Integer> fieldIndexByName = indexByName(fieldDefs);
      /**
       * Built the same way as the name map but keyed by column; both maps go unchanged to the
       * superclass constructor.
       */
      private static final Map<String, Integer> fieldIndexByColumn = indexByColumn(fieldDefs);

    /**
     * Must stay below every static array and map, because the constructor reads them; declared
     * earlier, it would run while they are still null.
     */
    public static final ProjectProjectPortfolioDef PROJECTPROJECTPORTFOLIO_DEF =
                new ProjectProjectPortfolioDef();

    /**
     * Returns the one eagerly created instance on every call.
     */
    public static ProjectProjectPortfolioDef getInstance() {
        return PROJECTPROJECTPORTFOLIO_DEF;
    }
    /**
     * Private, so PROJECTPROJECTPORTFOLIO_DEF is the only instance.
     */
    private ProjectProjectPortfolioDef () {
        // The ProjectPortfolio join ties parent key index 0 (PortfolioId) through
        // prpfolio.pfolio_id to pfolio.pfolio_id, and the Projwbs join ties index 1 (WbsId)
        // through prpfolio.wbs_id to projwbs.wbs_id. Both use related key index 0,
        // DeleteMethod.Nothing and the final tag "n". The two key fields are hidden but
        // insertable, while LastUpdateDate, read from prpfolio.update_date, is read-only and not
        // insertable.
        super(
            PROJECTPROJECTPORTFOLIO_BO_NAME,                            // name
            PROJECTPROJECTPORTFOLIO_SERVER_BO_NAME,                        // serverBOName
            PROJECTPROJECTPORTFOLIO_INTEGRATION_BO_NAME,                        // integrationBOName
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
    }

    @Override
    public String toString() {
        // Yields the fixed text "BusinessObjectDef[ProjectProjectPortfolio]" whatever the state.
        return "BusinessObjectDef[" + PROJECTPROJECTPORTFOLIO_BO_NAME + "]";
    }

    @Override
    public boolean canCreate() {
        // Creation is allowed unconditionally for this definition.
        return true;
    }
    @Override
    public String[] getSearchIndices() { return searchIndices; }
    @Override
    public String getSearchDisplayField() { return searchDisplayField; }
    @Override
    public String[] getSearchStoredFields() { return searchStoredFields; }
}
