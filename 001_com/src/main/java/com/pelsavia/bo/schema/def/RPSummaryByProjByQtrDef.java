package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

/**
 * Static business object definition for RPSummaryByProjByQtr.
 */
public class RPSummaryByProjByQtrDef extends StaticBusinessObjectDef
{
  /** Object's serialVersionUID key */
  private static final long serialVersionUID = 1063815273L;

  /** Business Object Name */
  public static final String RPSUMMARYBYPROJBYQTR_BO_NAME = "RPSummaryByProjByQtr";

  /** Server Business Object Name */
  public static final String RPSUMMARYBYPROJBYQTR_SERVER_BO_NAME = "RPSummaryByProjByQtr";

  /** Remote Integration Object Name */
  public static final String RPSUMMARYBYPROJBYQTR_INTEGRATION_BO_NAME = "";

  /** Main database table or view name */
  private static final String tableName = "wbsrsrc_assgn_by_proj_by_qtr";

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
   * entries; the FLD_ string is the key stored in fieldIndexByName.
   */
  public static final String FLD_ProjectId                  = "ProjectId";
  /**
   * QuarterStart is read from the view's qtr column and carries the same type code, 4001, as the
   * other period-start fields.
   */
  public static final int    ID_QuarterStart                = 1;
  public static final String FLD_QuarterStart               = "QuarterStart";
  /**
   * Quantity maps to project_summ_qty with type code 4003; every field here uses FieldAccess.None.
   */
  public static final int    ID_Quantity                    = 2;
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
          ID_QuarterStart,
          FLD_QuarterStart,
          '=' + tableName + '.' + "qtr",
          4001,
          FieldAccess.None,
          false, false,
          null, null ),
      new FieldDef(
          ID_Quantity,
          FLD_Quantity,
          '=' + tableName + '.' + "project_summ_qty",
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
  public final static RPSummaryByProjByQtrDef RPSUMMARYBYPROJBYQTR_DEF = new RPSummaryByProjByQtrDef();

  /**
   * Always returns the single instance built during class initialization; the constructor is
   * private, so no other instance can exist.
   */
  public static RPSummaryByProjByQtrDef getInstance()
  {
    // This field is declared after fieldDefs and the two maps, so they are already set when the
    // constructor runs; moving it above them would pass nulls to the superclass.
    return RPSUMMARYBYPROJBYQTR_DEF;
  }

  /**
   * The private constructor for this class
   */
  private RPSummaryByProjByQtrDef()
  {
    // The empty parent and child arrays, the two -1 values and an empty joinedObjects array make
    // this a standalone definition with no related objects.
    super( RPSUMMARYBYPROJBYQTR_BO_NAME, 
      RPSUMMARYBYPROJBYQTR_SERVER_BO_NAME,
      RPSUMMARYBYPROJBYQTR_INTEGRATION_BO_NAME,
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
    return "BusinessObjectDef[RPSummaryByProjByQtr]";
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
