/*
 * Describes the rlfoliox table to the business-object framework as a fixed definition of four
 * fields keyed by PortfolioId. The field array and its name and column maps are assigned in static
 * initializers ahead of the single eager instance that getInstance returns. That ordering ensures
 * the constructor sees them set. canCreate reports false and no search indexing is declared.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

public class PxRolePortfolioDef
  extends StaticBusinessObjectDef
{
  private static final long serialVersionUID = -409313038L;
  public static final String PXROLEPORTFOLIO_BO_NAME = "PxRolePortfolio";
  public static final String PXROLEPORTFOLIO_INTEGRATION_BO_NAME = "";
  public static final String PXROLEPORTFOLIO_SERVER_BO_NAME = "PxRolePortfolio";
  private static final String tableName = "rlfoliox";
  private static final String databaseName = "PMDB";
  private static final String altKeyName = null;
  private static final String altKeyAlias = null;
  /**
   * IDs run from 0 to 3 and match both the first FieldDef argument and the array slot; for
   * example, ID_LastUpdateDate 3 is the fourth element of fieldDefs.
   */
  public static final int ID_PortfolioId = 0;
  public static final String FLD_PortfolioId = "PortfolioId";
  public static final int ID_UserName = 1;
  public static final String FLD_UserName = "UserName";
  public static final int ID_CreateDate = 2;
  public static final String FLD_CreateDate = "CreateDate";
  public static final int ID_LastUpdateDate = 3;
  public static final String FLD_LastUpdateDate = "LastUpdateDate";
  
  public static PxRolePortfolioDef getInstance()
  {
    return PXROLEPORTFOLIO_DEF;
  }
  
  /**
   * The key is the single PortfolioId field. keyFieldNames is null and secondaryKeyIds is empty,
   * and both are passed through as they are.
   */
  private static final int[] primaryKeyIds = { 0 };
  private static final int[] secondaryKeyIds = new int[0];
  private static final String[] keyFieldNames = null;
  private static final String sequenceFieldName = null;
  
  /**
   * This overload receives databaseName, the whole primaryKeyIds and secondaryKeyIds arrays, and
   * altKeyName. All of them are declared above PXROLEPORTFOLIO_DEF, so they are assigned before
   * this runs.
   */
  private PxRolePortfolioDef()
  {
    super("PxRolePortfolio", "PxRolePortfolio", "", tableName, databaseName, false, false, primaryKeyIds, secondaryKeyIds, -1, -1, fieldDefs, fieldIdsByName, fieldIdsByColumn, joinedObjectDefs, keyFieldNames, sequenceFieldName, false, altKeyAlias, altKeyName);
  }
  
  @Override
  public String toString()
  {
    return "BusinessObjectDef[PxRolePortfolio]";
  }
  
  private static final JoinedObjectDef[] joinedObjectDefs = new JoinedObjectDef[0];
  /**
   * Only the create_date and update_date columns are marked ReadOnly; the id and username columns
   * use FieldAccess.None.
   */
  private static final FieldDef[] fieldDefs = { new FieldDef(0, FLD_PortfolioId, "=rlfoliox.rlfolio_id", 4006, FieldAccess.None, false, false, null, null), new FieldDef(1, FLD_UserName, "=rlfoliox.username", 4010, FieldAccess.None, false, false, null, null), new FieldDef(2, FLD_CreateDate, "=rlfoliox.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null), new FieldDef(3, FLD_LastUpdateDate, "=rlfoliox.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null) };
  /**
   * Derived from fieldDefs, so these must follow it in declaration order.
   */
  private static final Map<String, Integer> fieldIdsByName = indexFieldsByName(fieldDefs);
  private static final Map<String, Integer> fieldIdsByColumn = indexFieldsByColumn(fieldDefs);
  
  @Override
  public boolean canCreate()
  {
    return false;
  }
  
  private static String[] searchIndices = new String[0];
  private static String searchDisplayField = null;
  private static String[] searchStoredFields = new String[0];
  /**
   * Placed after every static the constructor reads, so the constructor sees them all assigned.
   */
  public static final PxRolePortfolioDef PXROLEPORTFOLIO_DEF = new PxRolePortfolioDef();
  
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
