/*
 * Holds the fixed metadata for the FinancialPeriod business object. It describes nine fields
 * mapped to columns of the findates table in PMDB, with field 0 as primary key, four key field
 * names, and a unique constraint over the template id and name. Every array and lookup map is
 * static and built during class initialization. They are then handed to the single instance made
 * by the private constructor, which callers reach through getInstance or FINANCIALPERIOD_DEF.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

public class FinancialPeriodDef
  extends StaticBusinessObjectDef
{
  private static final long serialVersionUID = -878899495L;
  public static final String FINANCIALPERIOD_BO_NAME = "FinancialPeriod";
  public static final String FINANCIALPERIOD_SERVER_BO_NAME = "FinancialPeriod";
  public static final String FINANCIALPERIOD_INTEGRATION_BO_NAME = "FinancialPeriod";
  private static final String tableName = "findates";
  private static final String databaseName = "PMDB";
  private static final String auxNameOne = null;
  private static final String auxNameTwo = null;
  /**
   * Each ID_ constant equals the first FieldDef argument and that field's position in fieldDefs,
   * and the matching FLD_ holds its name. Adding or reordering a field means keeping all three in
   * step, because primaryKeyIndices and the unique constraint refer to fields by index.
   */
  public static final int ID_FinancialPeriodId = 0;
  public static final String FLD_FinancialPeriodId = "FinancialPeriodId";
  public static final int ID_FinancialPeriodName = 1;
  public static final String FLD_FinancialPeriodName = "FinancialPeriodName";
  public static final int ID_FinancialPeriodStartDate = 2;
  public static final String FLD_FinancialPeriodStartDate = "FinancialPeriodStartDate";
  public static final int ID_FinancialPeriodEndDate = 3;
  public static final String FLD_FinancialPeriodEndDate = "FinancialPeriodEndDate";
  public static final int ID_FinancialPeriodTmplId = 4;
  public static final String FLD_FinancialPeriodTmplId = "FinancialPeriodTmplId";
  public static final int ID_CreateDate = 5;
  public static final String FLD_CreateDate = "CreateDate";
  public static final int ID_LastUpdateDate = 6;
  public static final String FLD_LastUpdateDate = "LastUpdateDate";
  public static final int ID_CreateUser = 7;
  public static final String FLD_CreateUser = "CreateUser";
  public static final int ID_LastUpdateUser = 8;
  public static final String FLD_LastUpdateUser = "LastUpdateUser";
  /**
   * Index 0 makes FinancialPeriodId the only primary key field, and the empty secondary array
   * gives no secondary key.
   */
  private static final int[] primaryKeyIndices = { 0 };
  private static final int[] secondaryKeyIndices = new int[0];
  /**
   * Names fields rather than indices: name, start date, end date and template id.
   */
  private static final String[] keyFieldNames = { "FinancialPeriodName", "FinancialPeriodStartDate", "FinancialPeriodEndDate", "FinancialPeriodTmplId" };
  private static final String auxiliaryName = null;
  private static final JoinedObjectDef[] joinedObjectDefs = new JoinedObjectDef[0];
  /**
   * Each FieldDef takes index, name, a column expression of the form =table.column, a logical type
   * code, access and two flags. setIntegrationAttributes takes pipe-separated key,value pairs, so
   * "name,ObjectId" exposes FinancialPeriodId under the integration name ObjectId. The audit
   * fields 5 to 8 are FieldAccess.ReadOnly, repeat access,ReadOnly in their attributes, and have
   * false for the second flag where fields 0 to 4 have true.
   */
  private static final FieldDef[] fieldDefs = {
    new FieldDef(0, "FinancialPeriodId", "=findates.fin_dates_id", 4006, FieldAccess.None, false, true, null, null).setIntegrationAttributes("name,ObjectId|filterable,true|orderable,true"), 
    new FieldDef(1, "FinancialPeriodName", "=findates.fin_dates_name", 4010, FieldAccess.None, false, true, null, null).setLengthRanges(null, 60).setIntegrationAttributes("name,Name|filterable,true|orderable,true"), 
    new FieldDef(2, "FinancialPeriodStartDate", "=findates.start_date", 4015, FieldAccess.None, false, true, null, null).setIntegrationAttributes("name,StartDate|filterable,true|orderable,true"), 
    new FieldDef(3, "FinancialPeriodEndDate", "=findates.end_date", 4016, FieldAccess.None, false, true, null, null).setIntegrationAttributes("name,EndDate|filterable,true|orderable,true"), 
    new FieldDef(4, "FinancialPeriodTmplId", "=findates.fintmpl_id", 4006, FieldAccess.None, false, true, null, null).setIntegrationAttributes("name,FinancialPeriodTemplateId|filterable,true|orderable,true"), 
    new FieldDef(5, "CreateDate", "=findates.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"), 
    new FieldDef(6, "LastUpdateDate", "=findates.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"), 
    new FieldDef(7, "CreateUser", "=findates.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"), 
    new FieldDef(8, "LastUpdateUser", "=findates.update_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly") };
  /**
   * Empty or null, so the three search overrides below report no indices, no display field and no
   * stored fields.
   */
  private static String[] searchIndexNames = new String[0];
  private static String searchDisplayFieldName = null;
  private static String[] searchStoredFieldNames = new String[0];
  
  @Override
  public boolean isGlobal() {
    return true;
  }
  
  /**
   * Both maps are built from fieldDefs, so they must stay below it. Static initializers run in
   * textual order, and placed earlier these builders would be passed null.
   */
  private static final Map<String, Integer> fieldIndexByName = buildFieldIndexByName(fieldDefs);
  private static final Map<String, Integer> fieldIndexByAlias = buildFieldIndexByAlias(fieldDefs);
  
  public static FinancialPeriodDef getInstance() {
    return FINANCIALPERIOD_DEF;
  }
  
  private FinancialPeriodDef() {
    super(FINANCIALPERIOD_BO_NAME, FINANCIALPERIOD_SERVER_BO_NAME, FINANCIALPERIOD_INTEGRATION_BO_NAME, tableName, databaseName, false, false, primaryKeyIndices, secondaryKeyIndices, -1, -1, fieldDefs, fieldIndexByName, fieldIndexByAlias, joinedObjectDefs, keyFieldNames, auxiliaryName, false, auxNameTwo, auxNameOne);
    
    // Assigned after super returns because the constraint needs this; indices 4 and 1 pick
    // FinancialPeriodTmplId and FinancialPeriodName as the constrained pair.
    this.uniqueConstraintDefs = new UniqueConstraintDef[] { new UniqueConstraintDef(this, new int[] { 4, 1 }, "null") };
  }
  
  @Override
  public String toString()
  {
    // Fixed text naming the object type, not built from any field value.
    return "BusinessObjectDef[FinancialPeriod]";
  }
  
  @Override
  public boolean canCreate() {
    return true;
  }
  
  @Override
  public String[] getSearchIndices() {
    return searchIndexNames;
  }
  
  @Override
  public String getSearchDisplayField() {
    return searchDisplayFieldName;
  }
  
  @Override
  public String[] getSearchStoredFields() {
    return searchStoredFieldNames;
  }
  
  /**
   * Must remain the last static field, since the constructor reads fieldDefs, the key arrays and
   * both maps, and moving this above them would build the instance from nulls.
   */
  public static final FinancialPeriodDef FINANCIALPERIOD_DEF = new FinancialPeriodDef();
}
