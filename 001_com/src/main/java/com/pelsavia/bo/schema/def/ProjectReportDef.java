/*
 * Describes the ProjectReport business object over the projwsrpt table in PMDB. It pairs a project
 * with a report through a two-field primary key, one join to Report, and fields that read the
 * report name from the joined rpt table. Static initializers fill the join and field arrays, build
 * the index maps from fieldDefs, and then create the single instance. Its constructor passes
 * everything to StaticBusinessObjectDef and only afterwards installs a unique constraint, since
 * that constraint needs the instance itself.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

public class ProjectReportDef extends StaticBusinessObjectDef
{
    private static final long serialVersionUID = 1872504525L;

    public static final String PROJECTREPORT_BO_NAME = "ProjectReport";
     public static final String PROJECTREPORT_INTEGRATION_BO_NAME = "";
    /**
     * Reuses the business object name, so server-side lookups use "ProjectReport" as well.
     */
    public static final String PROJECTREPORT_SERVER_BO_NAME = PROJECTREPORT_BO_NAME;

    private static final String tableName = "projwsrpt";
    private static final String databaseName = "PMDB";
    private static final String auditTableName = null;
    private static final String auditKeyName = null;

    // ========= Field ids and names =========

    public static final int ID_ProjectId = 0;
    /**
     * ID_ values match both the FieldDef id arguments and their positions in fieldDefs;
     * primaryKeyIndices, the join's parent key index and the unique constraint all refer to fields
     * by these numbers.
     */
    public static final String FLD_ProjectId = "ProjectId";
    public static final int ID_ReportId = 1;
    public static final String FLD_ReportId = "ReportId";
    public static final int ID_ReportJobRef = 2;
    public static final String FLD_ReportJobRef = "ReportJobRef";
    public static final int ID_ReportName = 3;
    public static final String FLD_ReportName = "ReportName";
    public static final int ID_LastRunDate = 4;
    public static final String FLD_LastRunDate = "LastRunDate";

    /**
     * A row is keyed by ProjectId (position 0) and ReportId (position 1); keyFieldNames repeats
     * the pair by name in the same order.
     */
    private static final int[] primaryKeyIndices = new int[] { 0, 1 };
    private static final int[] secondaryKeyIndices = new int[] { };

    /**
     * Lists the same two fields as the primary key, whereas ProjectSetDef names non-key fields
     * here.
     */
    private static final String[] keyFieldNames = new String[] { FLD_ProjectId, FLD_ReportId };
    private static final String keyFieldAlias = null;

    // ============= Joined objects =============

    private static final JoinedObjectDef[] joinedObjectDefs = new JoinedObjectDef[] {

        new JoinedObjectDef (
            "Report",                               // name
            new String[] {
                "projwsrpt.rpt_id=rpt.rpt_id"            // joins
            },
            PROJECTREPORT_BO_NAME,                      // parentBOName
            new int[] { 1 },                                    // parentKeyIndices
            "Report",                                 // relatedBOName
            new int[] { 0 },                                    // relatedKeyIndices
            DeleteMethod.Nothing,                               // deleteMethod
            false,
            "1"
        )
    };


     // ============= Field definitions =============

    private static final FieldDef[] fieldDefs = new FieldDef[] {

        // ProjectId
        new FieldDef (
            0,                                // id
            FLD_ProjectId,                                // name
            "=projwsrpt.proj_id",                                    // source
            4006,                                // type
            FieldAccess.None,                               // access
            false,                // isVirtual
            true,                   // isInsertable
            null,                       // defaultValue
            null                 // reference name
        ),

        // ReportId
        new FieldDef (
            1,                                // id
            FLD_ReportId,                                // name
            "=projwsrpt.rpt_id",                                    // source
            4006,                                // type
            FieldAccess.None,                               // access
            false,                // isVirtual
            true,                   // isInsertable
            null,                       // defaultValue
            null                 // reference name
        ),

        // ReportJobRef
        new FieldDef (
            2,                                // id
            FLD_ReportJobRef,                                // name
            "ReportId,ProjectId",                                    // source
            4025,                                // type
            FieldAccess.None,                               // access
            false,                // isVirtual
            false,                   // isInsertable
            null,                       // defaultValue
            null                 // reference name
        ),

        // ReportName
        new FieldDef (
            3,                                // id
            FLD_ReportName,                                // name
            "=rpt.rpt_name",                                    // source
            4010,                                // type
            FieldAccess.ReadOnly,                               // access
            false,                // isVirtual
            false,                   // isInsertable
            null,                       // defaultValue
            null                 // reference name
        ).setLengthRanges(null, 80),

        // LastRunDate
        new FieldDef (
            4,                                // id
            FLD_LastRunDate,                                // name
            "ReportJobRef",                                    // source
            4001,                                // type
            FieldAccess.None,                               // access
            true,                // isVirtual
            false,                   // isInsertable
            null,                       // defaultValue
            null                 // reference name
        )
    };

    /**
     * Not final and returned by the getters without copying, so any change made through a returned
     * array is seen by later callers.
     */
    private static String[] searchIndices = new String[]{};
    private static String searchDisplayField = null;
    private static String[] searchStoredFields = new String[]{};
      /**
       * Computed from fieldDefs at class initialization, which is why these maps sit after the
       * field array and before the instance.
       */
      private static final Map<String, Integer> fieldIndexByName = indexByName(fieldDefs);
      private static final Map<String, Integer> fieldIndexByColumn = indexByColumn(fieldDefs);

    /**
     * Declared after the static arrays and maps its constructor reads; moved above them, it would
     * see null values.
     */
    public static final ProjectReportDef PROJECTREPORT_DEF =
                new ProjectReportDef();

    /**
     * Every call returns the same eagerly created instance.
     */
    public static ProjectReportDef getInstance() {
        return PROJECTREPORT_DEF;
    }
    private ProjectReportDef () {
        // The Report join links parent key index 1 (ReportId) to related key index 0 through
        // projwsrpt.rpt_id=rpt.rpt_id, written with a plain = where ProjectProjectPortfolioDef
        // uses *=, and it ends with the tag "1" instead of "n". ReportName reads rpt.rpt_name from
        // that joined table, is read-only and has an upper length bound of 80. ReportJobRef takes
        // its source from the field names ReportId and ProjectId rather than from a column, and
        // LastRunDate is the only virtual field, sourced from ReportJobRef.
        super(
            PROJECTREPORT_BO_NAME,                            // name
            PROJECTREPORT_SERVER_BO_NAME,                        // serverBOName
            PROJECTREPORT_INTEGRATION_BO_NAME,                        // integrationBOName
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
// Set after super returns because it passes this to UniqueConstraintDef; the constraint covers
// positions 0 and 1, the same ProjectId and ReportId pair as the primary key, and its last
// argument is the text "null", not a null reference.
uniqueConstraintDefs = new UniqueConstraintDef[] {
                new UniqueConstraintDef(
                    this,
                    new int[] { 0 ,1 },
                    "null"
                )
            };
    }

    @Override
    public String toString() {
        // Always produces "BusinessObjectDef[ProjectReport]".
        return "BusinessObjectDef[" + PROJECTREPORT_BO_NAME + "]";
    }

    @Override
    public boolean canCreate() {
        // Creation is permitted without any condition.
        return true;
    }
    @Override
    public String[] getSearchIndices() { return searchIndices; }
    @Override
    public String getSearchDisplayField() { return searchDisplayField; }
    @Override
    public String[] getSearchStoredFields() { return searchStoredFields; }
}
