package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

/** Business object schema definition.
 */
public class RPSummaryByProjByFPDef extends StaticBusinessObjectDef
{
  /**
   * Serialization version of this definition; changing it makes previously serialized instances
   * unreadable.
   */
  private static final long serialVersionUID = -1536436772L;

  /** The name of the business object in the system.
   */
  public static final String RPSUMMARYBYPROJBYFP_BO_NAME = "RPSummaryByProjByFP";

  /** The name of the integration business object.
   */
  public static final String RPSUMMARYBYPROJBYFP_INTEGRATION_BO_NAME = "";

  /** The name of the server business object.
   */
  public static final String RPSUMMARYBYPROJBYFP_SERVER_BO_NAME = "RPSummaryByProjByFP";

  /**
   * Column expressions in the field definitions below are qualified with this table name, so a
   * rename must change them too.
   */
  private static final String tableName           = "wbsrsrc_assn_by_proj_by_fp";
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
  public static final String FLD_FinancialPeriodId = "FinancialPeriodId";
  /** Field id
   */
  public static final int ID_FinancialPeriodId = 1;
  /** Field name
   */
  public static final String FLD_FinancialPeriodStartDate = "FinancialPeriodStartDate";
  /** Field id
   */
  public static final int ID_FinancialPeriodStartDate = 2;
  /** Field name
   */
  public static final String FLD_Quantity = "Quantity";
  /** Field id
   */
  public static final int ID_Quantity = 3;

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
  private static final JoinedObjectDef[] joinedObjectDefs =
  {
    new JoinedObjectDef(
      "FinancialPeriod",
      new String[]
      {
        "wbsrsrc_assn_by_proj_by_fp.fin_dates_id=findates.fin_dates_id",
      },
      RPSUMMARYBYPROJBYFP_BO_NAME,
      new int[]
      {
        ID_FinancialPeriodId,
      },
      "FinancialPeriod",
      new int[]
      {
        0,
      },
      DeleteMethod.Nothing,
      false,
      "1"),
  };

  /** Array of attribute defs for this business object.
   */
  private static final FieldDef[] fieldDefs = new FieldDef[]
  {
    new FieldDef(ID_ProjectId, FLD_ProjectId, "=wbsrsrc_assn_by_proj_by_fp.proj_id", 4006,
                 FieldAccess.None, false, false,
                 null, null),
    new FieldDef(ID_FinancialPeriodId, FLD_FinancialPeriodId, "=wbsrsrc_assn_by_proj_by_fp.fin_dates_id", 4006,
                 FieldAccess.None, false, false,
                 null, null),
    new FieldDef(ID_FinancialPeriodStartDate, FLD_FinancialPeriodStartDate, "=findates.start_date", 4001,
                 FieldAccess.ReadOnly, false, false,
                 null, null),
    new FieldDef(ID_Quantity, FLD_Quantity, "=wbsrsrc_assn_by_proj_by_fp.proj_summ_qty", 4003,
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
  public static final RPSummaryByProjByFPDef RPSUMMARYBYPROJBYFP_DEF = new RPSummaryByProjByFPDef();

  /** Returns singleton business object def
   */
  public static RPSummaryByProjByFPDef getInstance()
  {
    // Always the one instance built during class initialization.
    return RPSUMMARYBYPROJBYFP_DEF;
  }

  /** Private constructor to create singleton.
   */
  private RPSummaryByProjByFPDef()
  {
    // The static arrays and maps are declared above the singleton field so they are filled before
    // this runs. The key array is empty; each row is a project and financial period summary.
    // FinancialPeriodStartDate reads findates.start_date, so it relies on the FinancialPeriod join
    // declared above.
    super(
        RPSUMMARYBYPROJBYFP_BO_NAME,
        RPSUMMARYBYPROJBYFP_SERVER_BO_NAME,
        RPSUMMARYBYPROJBYFP_INTEGRATION_BO_NAME,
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
    return "BusinessObjectDef[" + RPSUMMARYBYPROJBYFP_BO_NAME + "]"; // No I18N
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
