/*
 * Describes the roleratex table to the business-object framework as a fixed definition of five
 * fields keyed by RoleRateId. Static initializers build the field array and its name and column
 * maps before the eager instance is created, because that instance's constructor passes them to
 * the superclass. getInstance hands out the one instance. The definition reports that it cannot
 * create objects and leaves search indexing empty.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

public class PxRoleRateDef
  extends StaticBusinessObjectDef
{
  private static final long serialVersionUID = -1543056730L;
  public static final String PXROLERATE_BO_NAME = "PxRoleRate";
  public static final String PXROLERATE_INTEGRATION_BO_NAME = "";
  public static final String PXROLERATE_SERVER_BO_NAME = "PxRoleRate";
  private static final String tableName = "roleratex";
  private static final String databaseName = "PMDB";
  private static final String altKeyName = null;
  private static final String altKeyAlias = null;
  /**
   * IDs run from 0 to 4 and match the first FieldDef argument and the array slot; for example,
   * ID_CreateDate 3 is the fourth element, built with 3.
   */
  public static final int ID_RoleRateId = 0;
  public static final String FLD_RoleRateId = "RoleRateId";
  public static final int ID_RoleName = 1;
  public static final String FLD_RoleName = "RoleName";
  public static final int ID_RoleShortName = 2;
  public static final String FLD_RoleShortName = "RoleShortName";
  public static final int ID_CreateDate = 3;
  public static final String FLD_CreateDate = "CreateDate";
  public static final int ID_LastUpdateDate = 4;
  public static final String FLD_LastUpdateDate = "LastUpdateDate";
  
  public static PxRoleRateDef getInstance()
  {
    return PXROLERATE_DEF;
  }
  
  /**
   * The key is RoleRateId alone, with no secondary key and a null keyFieldNames.
   */
  private static final int[] primaryKeyIds = { 0 };
  private static final int[] secondaryKeyIds = new int[0];
  private static final String[] keyFieldNames = null;
  private static final String sequenceFieldName = null;
  
  /**
   * Reads the key arrays, fieldDefs, both maps and joinedObjectDefs. All are declared above
   * PXROLERATE_DEF, so Java has assigned them by the time this runs.
   */
  private PxRoleRateDef()
  {
    super("PxRoleRate", "PxRoleRate", "", tableName, databaseName, false, false, primaryKeyIds, secondaryKeyIds, -1, -1, fieldDefs, fieldIdsByName, fieldIdsByColumn, joinedObjectDefs, keyFieldNames, sequenceFieldName, false, altKeyAlias, altKeyName);
  }
  
  @Override
  public String toString()
  {
    return "BusinessObjectDef[PxRoleRate]";
  }
  
  private static final JoinedObjectDef[] joinedObjectDefs = new JoinedObjectDef[0];
  /**
   * RoleShortName reads roleratex.roleid, while RoleRateId reads role_rate_id, so the two names do
   * not follow the column names. Only the two date fields are ReadOnly.
   */
  private static final FieldDef[] fieldDefs = { new FieldDef(0, FLD_RoleRateId, "=roleratex.role_rate_id", 4006, FieldAccess.None, false, false, null, null), new FieldDef(1, FLD_RoleName, "=roleratex.rolename", 4010, FieldAccess.None, false, false, null, null), new FieldDef(2, FLD_RoleShortName, "=roleratex.roleid", 4010, FieldAccess.None, false, false, null, null), new FieldDef(3, FLD_CreateDate, "=roleratex.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null), new FieldDef(4, FLD_LastUpdateDate, "=roleratex.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null) };
  /**
   * Both maps are built from fieldDefs and so have to be declared after it.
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
   * The instance is created only after every static its constructor depends on has been assigned.
   */
  public static final PxRoleRateDef PXROLERATE_DEF = new PxRoleRateDef();
  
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
