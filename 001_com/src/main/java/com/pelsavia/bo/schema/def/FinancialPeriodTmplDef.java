/*
 * Holds the fixed metadata for the FinancialPeriodTmpl business object, exposed to integration as
 * FinancialPeriodTemplate, over the fintmpl table. It describes nine fields, one key field name,
 * and joins to FinancialPeriod and Project. Static arrays and maps are built first, the single
 * instance is then made by the private constructor, and a final static block derives the cost
 * field set from fieldDefs. Two read-only fields carry rollup types and use the template id field
 * name in place of a column expression.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.bo.support.FieldRollupType;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class FinancialPeriodTmplDef
  extends StaticBusinessObjectDef
{
  private static final long serialVersionUID = 1902814676L;
  public static final String FINANCIALPERIODTMPL_BO_NAME = "FinancialPeriodTmpl";
  public static final String FINANCIALPERIODTMPL_SERVER_BO_NAME = "FinancialPeriodTmpl";
  public static final String FINANCIALPERIODTMPL_INTEGRATION_BO_NAME = "FinancialPeriodTemplate";
  private static final String tableName = "fintmpl";
  private static final String databaseName = "PMDB";
  private static final String auxNameOne = null;
  private static final String auxNameTwo = null;
  public static final int ID_FinancialPeriodTmplId = 0;
  public static final String FLD_FinancialPeriodTmplId = "FinancialPeriodTmplId";
  public static final int ID_FinancialPeriodTmplName = 1;
  public static final String FLD_FinancialPeriodTmplName = "FinancialPeriodTmplName";
  public static final int ID_DefaultFlag = 2;
  public static final String FLD_DefaultFlag = "DefaultFlag";
  public static final int ID_CreateDate = 3;
  public static final String FLD_CreateDate = "CreateDate";
  public static final int ID_LastUpdateDate = 4;
  public static final String FLD_LastUpdateDate = "LastUpdateDate";
  public static final int ID_CreateUser = 5;
  public static final String FLD_CreateUser = "CreateUser";
  public static final int ID_LastUpdateUser = 6;
  public static final String FLD_LastUpdateUser = "LastUpdateUser";
  public static final int ID_UsedByCount = 7;
  public static final String FLD_UsedByCount = "UsedByCount";
  public static final int ID_IsShortFinancialPeriod = 8;
  public static final String FLD_IsShortFinancialPeriod = "IsShortFinancialPeriod";
  private static final int[] primaryKeyIndices = { 0 };
  private static final int[] secondaryKeyIndices = new int[0];
  /**
   * Only the template name is a key field here, against four in FinancialPeriodDef.
   */
  private static final String[] keyFieldNames = { "FinancialPeriodTmplName" };
  private static final String auxiliaryName = null;
  /**
   * The FinancialPeriod join matches fintmpl_id to findates.fintmpl_id with *=, the legacy
   * outer-join form, so templates without periods can still match. Its index 4 equals
   * FinancialPeriodDef.ID_FinancialPeriodTmplId. The Project join uses plain equality. The
   * FinancialPeriod join carries DeleteMethod.DeleteRow and "n", and the Project join carries
   * DeleteMethod.UpdateToNull and "1".
   */
  private static final JoinedObjectDef[] joinedObjectDefs = { new JoinedObjectDef("FinancialPeriod", new String[] { "fintmpl.fintmpl_id*=findates.fintmpl_id" }, "FinancialPeriodTmpl", 0, "FinancialPeriod", 4, DeleteMethod.DeleteRow, false, "n"), new JoinedObjectDef("Project", new String[] { "fintmpl.fintmpl_id=project.fintmpl_id" }, "FinancialPeriodTmpl", 0, "Project", 366, DeleteMethod.UpdateToNull, false, "1") };
  
  /**
   * Positions again match the ID_ constants. DefaultFlag starts as "N" with length 1. Fields 7 and
   * 8 differ from the rest: their expression is FinancialPeriodTmplId rather than an =fintmpl
   * column, they use rollup types SUM and CALC, and integration marks both as neither filterable
   * nor orderable.
   */
  private static final FieldDef[] fieldDefs = {
    new FieldDef(0, "FinancialPeriodTmplId", "=fintmpl.fintmpl_id", 4006, FieldAccess.None, false, true, null, null).setIntegrationAttributes("name,ObjectId|filterable,true|orderable,true"), 
    new FieldDef(1, "FinancialPeriodTmplName", "=fintmpl.fintmpl_name", 4010, FieldAccess.None, false, true, null, null).setLengthRanges(null, 255).setIntegrationAttributes("name,FinancialPeriodTemplateName|filterable,true|orderable,true"), 
    new FieldDef(2, "DefaultFlag", "=fintmpl.default_flag", 4009, FieldAccess.None, false, false, null, null).setDefaultValue("N", null).setLengthRanges(null, 1).setIntegrationAttributes("name,DefaultFlag|filterable,true|orderable,true"), 
    new FieldDef(3, "CreateDate", "=fintmpl.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"), 
    new FieldDef(4, "LastUpdateDate", "=fintmpl.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"), 
    new FieldDef(5, "CreateUser", "=fintmpl.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"), 
    new FieldDef(6, "LastUpdateUser", "=fintmpl.update_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"), 
    new FieldDef(7, "UsedByCount", "FinancialPeriodTmplId", 4007, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("name,UsedByCount|filterable,false|orderable,false"), 
    new FieldDef(8, "IsShortFinancialPeriod", "FinancialPeriodTmplId", 4009, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.CALC, null).setIntegrationAttributes("name,IsShortFinancialPeriod|filterable,false|orderable,false") };
  private static String[] searchIndexNames = new String[0];
  private static String searchDisplayFieldName = null;
  private static String[] searchStoredFieldNames = new String[0];
  
  public boolean isGlobal() {
    return true;
  }
  
  /**
   * These come from buildFieldNameToIndexMap and buildIntegrationFieldNameToIndexMap rather than
   * the builders FinancialPeriodDef uses. Both read fieldDefs and must stay below it.
   */
  private static final Map<String, Integer> fieldIndexByName = buildFieldNameToIndexMap(fieldDefs);
  private static final Map<String, Integer> fieldIndexByAlias = buildIntegrationFieldNameToIndexMap(fieldDefs);
  
  public static FinancialPeriodTmplDef getInstance() {
    return FINANCIALPERIODTMPL_DEF;
  }
  
  private FinancialPeriodTmplDef() {
    // This super call takes single key indices instead of arrays. primaryKeyIndices[0] yields 0,
    // and because secondaryKeyIndices is empty the length test yields -1 rather than reading
    // element 0, which would throw ArrayIndexOutOfBoundsException.
    super(
        FINANCIALPERIODTMPL_BO_NAME,
        FINANCIALPERIODTMPL_SERVER_BO_NAME,
        FINANCIALPERIODTMPL_INTEGRATION_BO_NAME,
        tableName,
        false,
        false,
        primaryKeyIndices[0],
        secondaryKeyIndices.length > 0 ? secondaryKeyIndices[0] : -1,
        -1,
        -1,
        fieldDefs,
        fieldIndexByName,
        fieldIndexByAlias,
        joinedObjectDefs,
        keyFieldNames,
        auxiliaryName,
        false,
        auxNameTwo,
        null,
        false);
  }
  
  @Override
  public String toString()
  {
    return "BusinessObjectDef[FinancialPeriodTmpl]";
  }
  
  public boolean canCreate() {
    return true;
  }
  
  /**
   * The three search overrides return the shared static values: here an empty array, null and an
   * empty array.
   */
  public String[] getSearchIndices() {
    return searchIndexNames;
  }
  
  public String getSearchDisplayField() {
    return searchDisplayFieldName;
  }
  
  public String[] getSearchStoredFields() {
    return searchStoredFieldNames;
  }
  
  /**
   * Must stay after fieldDefs and both maps, which the constructor reads. Because it comes before
   * the static block below, COST_FIELDS is assigned only after this instance exists.
   */
  public static final FinancialPeriodTmplDef FINANCIALPERIODTMPL_DEF = new FinancialPeriodTmplDef();

    /**
     * Cost fields are the fields of type Cost (4002), as in the other definitions.
     */
    private static final Set<String> COST_FIELDS;
    static
    {
        // Matched against the codes in fieldDefs (4006, 4010, 4009, 4001 and 4007), no field has
        // 4002, so the set ends up empty for this object.
        Set<String> cfs = new HashSet<String>();
        for (FieldDef fieldDef : fieldDefs)
            if (fieldDef.getLogicalType() == 4002)
                cfs.add(fieldDef.getName());
        // Wrapped as unmodifiable so every caller of getCostFields shares this one set and cannot
        // change it.
        COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    @Override
    public Set<String> getCostFields()
    {
        return COST_FIELDS;
    }
}
