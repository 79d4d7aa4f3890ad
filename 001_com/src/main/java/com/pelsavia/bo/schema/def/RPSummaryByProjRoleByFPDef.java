package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

/**
 * Static business object definition for RPSummaryByProjRoleByFP.
 */
public class RPSummaryByProjRoleByFPDef extends StaticBusinessObjectDef
{
  /** Object's serialVersionUID key */
  private static final long serialVersionUID = 911730061L;

  /** Business Object Name */
  public static final String RPSUMMARYBYPROJROLEBYFP_BO_NAME = "RPSummaryByProjRoleByFP";

  /** Server Business Object Name */
  public static final String RPSUMMARYBYPROJROLEBYFP_SERVER_BO_NAME = "RPSummaryByProjRoleByFP";

  /** Remote Integration Object Name */
  public static final String RPSUMMARYBYPROJROLEBYFP_INTEGRATION_BO_NAME = "";

  /** Main database table or view name */
  private static final String tableName = "wbsrsrc_assn_by_projrole_by_fp";

  /** Specifies which logical database this object maps to */
  private static final String databaseName = "PMDB";
  /**
   * Null fallback name and null source name are passed straight to the superclass constructor
   * along with the other settings.
   */
  private static final String fallbackName = null;

  /** Source name */
  private static final String sourceName = null;

  /** Field Names */
  public static final int    ID_ProjectId                   = 0;
  /**
   * Each ID_ constant is this field's position in fieldDefs and must match the order of the array
   * entries; the joined object also refers to ID_FinancialPeriodId by this value, 2.
   */
  public static final String FLD_ProjectId                  = "ProjectId";
  public static final int    ID_RoleId                      = 1;
  public static final String FLD_RoleId                     = "RoleId";
  /**
   * FinancialPeriodId holds fin_dates_id, the key used in the join condition against
   * findates.fin_dates_id.
   */
  public static final int    ID_FinancialPeriodId           = 2;
  public static final String FLD_FinancialPeriodId          = "FinancialPeriodId";
  /**
   * FinancialPeriodStartDate is the only field taken from the joined findates table rather than
   * tableName, so it is ReadOnly and has a value only when that join is applied.
   */
  public static final int    ID_FinancialPeriodStartDate    = 3;
  public static final String FLD_FinancialPeriodStartDate   = "FinancialPeriodStartDate";
  /**
   * Quantity maps to proj_summ_qty, unlike the project_summ_qty column the other summary objects
   * use.
   */
  public static final int    ID_Quantity                    = 4;
  public static final String FLD_Quantity                   = "Quantity";

  /** Arrays of related object ids */
  private static final int[] parentIds = new int[] 
  {
  };

  /** Arrays of related object ids */
  private static final int[] childIds = new int[] 
  {
  };

  /** Object Alias */
  private static final String[] aliases = null;

  /** Default sort key */
  private static final String defaultSortKey = null;

  /** Reference to the all the joined objects of this BO*/
  private static final JoinedObjectDef[] joinedObjects = new JoinedObjectDef[] 
  {
      new JoinedObjectDef("FinancialPeriod",
          new String [] {
              "wbsrsrc_assn_by_projrole_by_fp" + '.' + "fin_dates_id" + '=' + "findates" + '.' + "fin_dates_id",
          },
          RPSummaryByProjRoleByFPDef.RPSUMMARYBYPROJROLEBYFP_BO_NAME,
          new int [] 
          {
            ID_FinancialPeriodId,
          },
          "FinancialPeriod",
          new int [] 
          {
            0,
          },
          DeleteMethod.Nothing,
          false,
          "1"),
  };
  
  /** Container for all of the field definitions */
  private static final FieldDef[] fieldDefs = new FieldDef[] {
      new FieldDef(
          ID_ProjectId,
          FLD_ProjectId,
          '=' + tableName + '.' + "proj_id",
          4006,
          FieldAccess.None,
          false, false,
          null, null ),
      new FieldDef(
          ID_RoleId,
          FLD_RoleId,
          '=' + tableName + '.' + "role_id",
          4006,
          FieldAccess.None,
          false, false,
          null, null ),
      new FieldDef(
          ID_FinancialPeriodId,
          FLD_FinancialPeriodId,
          '=' + tableName + '.' + "fin_dates_id",
          4006,
          FieldAccess.None,
          false, false,
          null, null ),
      new FieldDef(
          ID_FinancialPeriodStartDate,
          FLD_FinancialPeriodStartDate,
          '=' + "findates" + '.' + "start_date",
          4001,
          FieldAccess.ReadOnly,
          false, false,
          null, null ),
      new FieldDef(
          ID_Quantity,
          FLD_Quantity,
          '=' + tableName + '.' + "proj_summ_qty",
          4003,
          FieldAccess.None,
          false, false,
          null, null ),
  };

  /** Optional search indices for the object */
  private static String[] searchIndices = new String[0];

  /** Optional display field for the object */
  private static String searchDisplayField = null;

  /** Optional stored fields for the display field */
  private static String[] searchStoredFields = new String[0];

  /** Mapping of Field Names to Field Indexes */
  private static final Map<String, Integer> fieldIndexByName = mapFieldsByName(fieldDefs);

  /** Mapping of Field Column Names to Field Indexes */
  private static final Map<String, Integer> fieldIndexByColumn = mapFieldsByColumn(fieldDefs);

  /**
   *  Use this to get an instance
   */
  public final static RPSummaryByProjRoleByFPDef RPSUMMARYBYPROJROLEBYFP_DEF = new RPSummaryByProjRoleByFPDef();

  /**
   * Always returns the single instance built during class initialization; the constructor is
   * private, so no other instance can exist.
   */
  public static RPSummaryByProjRoleByFPDef getInstance()
  {
    // This field is declared after joinedObjects, fieldDefs and the two maps, so they are already
    // set when the constructor runs; moving it above them would pass nulls to the superclass.
    return RPSUMMARYBYPROJROLEBYFP_DEF;
  }

  /**
   * The private constructor for this class
   */
  private RPSummaryByProjRoleByFPDef()
  {
    // Unlike the other summary definitions in this package, the joinedObjects passed here is not
    // empty; it holds the FinancialPeriod join, while the parent and child arrays stay empty.
    super( RPSUMMARYBYPROJROLEBYFP_BO_NAME, 
      RPSUMMARYBYPROJROLEBYFP_SERVER_BO_NAME,
      RPSUMMARYBYPROJROLEBYFP_INTEGRATION_BO_NAME,
      tableName,
      databaseName,
      false,
      false,                  
      parentIds,
      childIds,
      -1,
      -1,
      fieldDefs,
      fieldIndexByName,
      fieldIndexByColumn,
      joinedObjects,
      aliases,
      defaultSortKey,
      false,                          
      sourceName,
      fallbackName);
  }
  
  /** 
   * @return a description naming this business object
   */
  @Override
  public String toString()
  {
    // Fixed text that does not depend on any instance state.
    return "BusinessObjectDef[RPSummaryByProjRoleByFP]";
  }

  /**
   * Check if bo can be instantiated directly.
   * @return true if bo can be instantiated directly, false otherwise.
   */
  @Override
  public boolean canCreate()
  {
    // Always false, so rows of this object cannot be created directly through the definition.
    return false;
  }
  
  /**
   * @return The search indices for this object
   */
  @Override
  public String [] getSearchIndices()
  {
    // Returns the shared static array itself, not a copy, so a caller that changes it changes it
    // for everyone.
    return searchIndices;
  }

  /**
   * @return The search display field for this object
   */
  @Override
  public String getSearchDisplayField()
  {
    // Always null here, because no search display field is set.
    return searchDisplayField;
  }

  /**
   * @return The stored fields for the search display field
   */
  @Override
  public String[] getSearchStoredFields()
  {
    // Returns the shared empty array, never null.
    return searchStoredFields;
  }    
}
