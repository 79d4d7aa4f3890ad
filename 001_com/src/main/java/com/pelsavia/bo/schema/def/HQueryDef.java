/*
 * Describes the HQuery business object over the hquery table as one shared, fixed definition with
 * five fields. Three of them come from session_id, context_id and fk_id, and two read-only order
 * fields come from order_value and order_ids. A static block builds name and alias maps from the
 * field definitions. The private constructor behind HQUERY_DEF and getInstance receives those maps
 * along with the key list and database name. The definition has no joins or row condition, reports
 * that objects cannot be created, and returns empty search settings.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

public class HQueryDef extends StaticBusinessObjectDef
{
  private static final long serialVersionUID = 1323292251L;
  
  
  //==================================================================
  // BO, SERVER_BO, TABLE, and DATABASE names
  //==================================================================
  
  public static final String HQUERY_BO_NAME = "HQuery";
  public static final String HQUERY_SERVER_BO_NAME = "HQuery";
  public static final String HQUERY_INTEGRATION_BO_NAME = "";
  
  private static final String tableName = "hquery";
  private static final String databaseName = "PMDB";
  private static final String secondaryKeyName = null;
  
  private static final String parentKeyName = null;
  
  //==================================================================
  // BO Field Names
  //==================================================================
  
  
  public static final int ID_SessionId = 0;
  public static final String FLD_SessionId = "SessionId";
  
  public static final int ID_ContextId = 1;
  public static final String FLD_ContextId = "ContextId";
  
  public static final int ID_ForeignKeyId = 2;
  public static final String FLD_ForeignKeyId = "ForeignKeyId";
  
  
  public static final int ID_OrderByValue = 3;
  public static final String FLD_OrderByValue = "OrderByValue";

  public static final int ID_OrderIds = 4;
  public static final String FLD_OrderIds = "OrderIds";

  //==================================================================
  // BO Field Definitions
  // NOTE: order of field definitions must be consistent with constants
  //       defined above.
  //==================================================================
  
  
  private static final int[] keyFieldIds =
  {
    ID_ForeignKeyId,
  };
  
  /**
   * Empty, and passed whole to the constructor.
   */
  private static final int[] excludedFieldIds = 
  {
  };
  
  private static final String[] sortFieldNames = null;

  /**
   * Empty, so HQuery is defined without joins to other objects.
   */
  private static final JoinedObjectDef[] joinedObjectDefs =
  { 
  };

  /**
   * Null, so no row condition is passed to the base definition.
   */
  private static final String whereClause = null;
  
  /**
   * Only ForeignKeyId is in keyFieldIds, so SessionId and ContextId are plain fields here. The two
   * order fields come last and carry ReadOnly access, with OrderIds mapped from the order_ids
   * column.
   */
  private static final FieldDef[] fieldDefs = {
    
    new FieldDef(ID_SessionId, "SessionId", "=hquery.session_id",
      4006, FieldAccess.None, false, false, null, null),
    
    new FieldDef(ID_ContextId, "ContextId", "=hquery.context_id",
      4006, FieldAccess.None, false, false, null, null),
    
    new FieldDef(ID_ForeignKeyId, "ForeignKeyId", "=hquery.fk_id",
      4006, FieldAccess.None, false, false, null, null),
      
    new FieldDef(ID_OrderByValue, "OrderByValue", "=hquery.order_value",
      4010, FieldAccess.ReadOnly, false, false, null, null),
      new FieldDef(ID_OrderIds, "OrderIds", "=hquery.order_ids",
      4010, FieldAccess.ReadOnly, false, false, null, null)
  };
    
  private static String[] searchIndices = new String[0];
  private static String searchDisplayField = null;
  private static String[] searchStoredFields = new String[0];
  
  private static final Map<String, Integer> idByName;
  private static final Map<String, Integer> idByAlias;
  /**
   * Must stay above HQUERY_DEF, because static initializers run in textual order and the
   * constructor passes both maps on.
   */
  static
  {
    idByName = buildIdByNameMap(fieldDefs);
    idByAlias = buildIdByAliasMap(fieldDefs);
  }
  

  public static final HQueryDef HQUERY_DEF =
    new HQueryDef();

  public static HQueryDef getInstance()
  {
    return HQUERY_DEF;
  }
  
  
  /**
   * Private so HQUERY_DEF is the only instance. The key and excluded arrays, databaseName and
   * secondaryKeyName all go to the base definition unchanged.
   */
  private HQueryDef()
  {
    super(
      HQUERY_BO_NAME,
      HQUERY_SERVER_BO_NAME,
      HQUERY_INTEGRATION_BO_NAME, 
      tableName,
      databaseName,
      false,
      false,
      keyFieldIds,
      excludedFieldIds,
      -1,
      -1,
      fieldDefs,
      idByName,
      idByAlias,
      joinedObjectDefs,
      sortFieldNames,
      whereClause,
      false,
      parentKeyName,
      secondaryKeyName);
  }

  @Override
  public String toString()
  {
    return "BusinessObjectDef[" + HQUERY_BO_NAME + "]";
  }
   
  /**
   * Always false, so HQuery objects cannot be created through this definition.
   */
  @Override
  public boolean canCreate()
  {
    return false;
  }

  /**
   * Returns the shared static array rather than a copy, so a caller writing into it affects every
   * later call.
   */
  @Override
  public String[] getSearchIndices()
  {
    return searchIndices;
  }
  
  @Override
  public String getSearchDisplayField()
  {
    return searchDisplayField;
  }
  
  @Override
  public String[] getSearchStoredFields()
  {
    return searchStoredFields;
  }
}
