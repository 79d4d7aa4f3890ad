package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

/** Business object schema definition.
 */
public class RPSummaryByProjByMonthDef extends StaticBusinessObjectDef
{
  /**
   * Serialization version of this definition; changing it makes previously serialized instances
   * unreadable.
   */
  private static final long serialVersionUID = -532036419L;

  /** The name of the business object in the system.
   */
  public static final String RPSUMMARYBYPROJBYMONTH_BO_NAME = "RPSummaryByProjByMonth";

  /** The name of the integration business object.
   */
  public static final String RPSUMMARYBYPROJBYMONTH_INTEGRATION_BO_NAME = "";

  /** The name of the server business object.
   */
  public static final String RPSUMMARYBYPROJBYMONTH_SERVER_BO_NAME = "RPSummaryByProjByMonth";

  /**
   * Column expressions in the field definitions below are qualified with this table name, so a
   * rename must change them too.
   */
  private static final String tableName           = "wbsrsrc_assgn_by_proj_by_month";
  private static final String databaseName        = "PMDB"; // No I18N
  private static final String historyTableName    = null;
  private static final String sequenceName        = null;

  /** Field name
   */
  public static final String FLD_ProjectId = "ProjectId";
  /** Field id
   */
  public static final int ID_ProjectId = 0;
  /** Field name
   */
  public static final String FLD_MonthStart = "MonthStart";
  /** Field id
   */
  public static final int ID_MonthStart = 1;
  /** Field name
   */
  public static final String FLD_Quantity = "Quantity";
  /** Field id
   */
  public static final int ID_Quantity = 2;

  /** Key field ids.
   */
  private static final int[] keyFieldIds =
  {
  };

  /** Unique field ids.
   */
  private static final int[] uniqueFieldIds =
  {
  };

  /**
   * Null rather than empty: this object has no string key.
   */
  private static final String[] stringKeyNames = null;

  private static final String stringKeyName = null;

  /** Array of business object defs that are joined with this.
   */
  private static final JoinedObjectDef[] joinedObjectDefs = new JoinedObjectDef[0];


  /** Array of attribute defs for this business object.
   */
  private static final FieldDef[] fieldDefs = new FieldDef[]
  {
    new FieldDef(ID_ProjectId, FLD_ProjectId, "=wbsrsrc_assgn_by_proj_by_month.proj_id", 4006,
                 FieldAccess.None, false, false,
                 null, null),
    new FieldDef(ID_MonthStart, FLD_MonthStart, "=wbsrsrc_assgn_by_proj_by_month.month_start", 4001,
                 FieldAccess.None, false, false,
                 null, null),
    new FieldDef(ID_Quantity, FLD_Quantity, "=wbsrsrc_assgn_by_proj_by_month.project_summ_qty", 4003,
                 FieldAccess.None, false, false,
                 null, null),
  };

  /** Search info
   */
  private static String[] searchIndices = new String[0];
  /**
   * Searching is not configured: no indices, no stored fields and a null display field.
   */
  private static String searchDisplayField = null;
  private static String[] searchStoredFields = new String[0];

  /** Map attributes names to indices.
   */
  private static final Map<String, Integer> fieldIndexByName = buildFieldIndexByName(fieldDefs);

  /** Map column names to indices.
   */
  private static final Map<String, Integer> fieldIndexByColumn = buildFieldIndexByColumn(fieldDefs);

  /** Singleton business object def.
   */
  public static final RPSummaryByProjByMonthDef RPSUMMARYBYPROJBYMONTH_DEF = new RPSummaryByProjByMonthDef();

  /** Returns singleton business object def
   */
  public static RPSummaryByProjByMonthDef getInstance()
  {
    // Always the one instance built during class initialization.
    return RPSUMMARYBYPROJBYMONTH_DEF;
  }

  /** Private constructor to create singleton.
   */
  private RPSummaryByProjByMonthDef()
  {
    // The static arrays and maps are declared above the singleton field so they are filled before
    // this runs. There are no joins and no key fields; all three fields read columns of this table
    // directly.
    super(
        RPSUMMARYBYPROJBYMONTH_BO_NAME,
        RPSUMMARYBYPROJBYMONTH_SERVER_BO_NAME,
        RPSUMMARYBYPROJBYMONTH_INTEGRATION_BO_NAME,
        tableName, // Database table
        databaseName, // Database name
        false,
        false,
        keyFieldIds, // key field ids
        uniqueFieldIds,
        -1,
        -1,
        fieldDefs,
        fieldIndexByName,
        fieldIndexByColumn,
        joinedObjectDefs,
        stringKeyNames,
        stringKeyName,
        false,
        sequenceName,
        historyTableName);
  }

  /**
   * Text for diagnostics only, not meant to be translated.
   */
  @Override
  public String toString()
  {
    return "BusinessObjectDef[" + RPSUMMARYBYPROJBYMONTH_BO_NAME + "]"; // No I18N
  }

  /** Returns true if this business object can be created.
   * @return True if this business object can be created.
   */
  @Override
  public boolean canCreate()
  {
    // Always false, so these summary rows cannot be created through this definition.
    return false;
  }

  /** Returns the search indices for this business object.
   */
  @Override
  public String[] getSearchIndices()
  {
    // Empty array, never null.
    return searchIndices;
  }

  /** Returns the display field for search.
   */
  @Override
  public String getSearchDisplayField()
  {
    // Null, since no display field is set for search.
    return searchDisplayField;
  }

  /** Returns the stored fields for search.
   */
  @Override
  public String[] getSearchStoredFields()
  {
    // Empty array, never null.
    return searchStoredFields;
  }
}
