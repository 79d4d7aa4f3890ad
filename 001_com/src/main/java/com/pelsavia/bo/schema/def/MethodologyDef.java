/*
 * Describes the methodology business object over table template: ID, name, add date, checkout
 * flag, type, status, low and high cost columns, and two computed totals. The static constants
 * reach StaticBusinessObjectDef through a private constructor that builds the single public
 * instance METHODOLOGY_DEF and assigns no sequence number or unique constraints; the join array is
 * empty and there is no parent key. The ten fields of logical type 4002 are gathered into
 * COST_FIELDS by the static block at the end, which runs after METHODOLOGY_DEF is built because
 * static initializers run in source order.
 */
package com.pelsavia.bo.schema.def;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.bo.support.FieldRollupType;
import com.pelsavia.bo.support.SpreadCategory;
import com.pelsavia.bo.support.SpreadType;
import com.pelsavia.enm.MethodologyStatus;
import com.pelsavia.enm.MethodologyType;

import java.util.Map;

public class MethodologyDef extends StaticBusinessObjectDef
{
    /**
     * Java serialization version; changing it stops instances serialized under the old value from
     * being read back.
     */
    static final long serialVersionUID = -482208517L;

    /**
     * Passed three times as the name arguments to the superclass.
     */
    public static final String METHODOLOGY_BO_NAME = "Methodology";

    /**
     * The same table name is spelled out in every field expression below, so renaming it here
     * alone leaves those strings unchanged.
     */
    private static final String METHODOLOGY_TABLE_NAME = "template";
    private static final String METHODOLOGY_SOURCE_DB = "MMDB";
    private static final boolean METHODOLOGY_CAN_HAVE_UDF = false;

    /**
     * Each ID equals the position of its FieldDef in METHODOLOGY_FIELDS_DEF, 0 through 15, and is
     * also that FieldDef's first argument; the key array refers to fields by these integers, so
     * numbering and array order must stay aligned.
     */
    public static final int ID_MethodologyId = 0;
    public static final String FLD_MethodologyId = "MethodologyId";
    public static final int ID_MethodologyName = 1;
    public static final String FLD_MethodologyName = "MethodologyName";
    public static final int ID_MethodologyAddDate = 2;
    public static final String FLD_MethodologyAddDate = "MethodologyAddDate";
    public static final int ID_MethodologyCheckoutFlag = 3;
    public static final String FLD_MethodologyCheckoutFlag = "MethodologyCheckoutFlag";
    /**
     * Type and status take, as the argument after FieldAccess, the toString of
     * MethodologyType.getMethodologyType("base") and
     * MethodologyStatus.getMethodologyStatus("available"); these calls run once, while this class
     * initializes, and the same entries later name the MethodologyType and MethodologyStatus
     * types.
     */
    public static final int ID_MethodologyType = 4;
    public static final String FLD_MethodologyType = "MethodologyType";
    public static final int ID_MethodologyStatus = 5;
    public static final String FLD_MethodologyStatus = "MethodologyStatus";
    /**
     * IDs 6 to 13 are low and high pairs for labor, nonlabor, material and expense, read from the
     * work, equip, mat and expense columns; 14 and 15 are totals computed from them. All ten, 6
     * through 15, have logical type 4002 and the string argument "0".
     */
    public static final int ID_LowLaborCost = 6;
    public static final String FLD_LowLaborCost = "LowLaborCost";
    public static final int ID_HighLaborCost = 7;
    public static final String FLD_HighLaborCost = "HighLaborCost";
    public static final int ID_LowNonlaborCost = 8;
    public static final String FLD_LowNonlaborCost = "LowNonlaborCost";
    public static final int ID_HighNonlaborCost = 9;
    public static final String FLD_HighNonlaborCost = "HighNonlaborCost";
    public static final int ID_LowMaterialCost = 10;
    public static final String FLD_LowMaterialCost = "LowMaterialCost";
    public static final int ID_HighMaterialCost = 11;
    public static final String FLD_HighMaterialCost = "HighMaterialCost";
    public static final int ID_LowExpenseCost = 12;
    public static final String FLD_LowExpenseCost = "LowExpenseCost";
    public static final int ID_HighExpenseCost = 13;
    public static final String FLD_HighExpenseCost = "HighExpenseCost";
    public static final int ID_LowTotalCost = 14;
    public static final String FLD_LowTotalCost = "LowTotalCost";
    public static final int ID_HighTotalCost = 15;
    public static final String FLD_HighTotalCost = "HighTotalCost";

    /**
     * Both use -1, the same value the constructor substitutes for the missing parent key.
     */
    private static final int METHODOLOGY_PROJECT_KEY = -1;
    private static final int METHODOLOGY_FOREIGN_KEY = -1;

    /**
     * The constructor passes only element 0 to the superclass as the primary key.
     */
    private static final int[] METHODOLOGY_PK_FIELDS = new int[] { ID_MethodologyId };
    /**
     * Empty, so the constructor's length check passes -1 as the parent key field instead of
     * indexing into the array.
     */
    private static final int[] METHODOLOGY_PARENTKEY_FIELDS = new int[0];

    /**
     * Name, add date, type and status are required; MethodologyId, the checkout flag and all cost
     * fields are not listed.
     */
    private static final String[] METHODOLOGY_REQ_FOR_CREATE = new String[] {
            FLD_MethodologyName, FLD_MethodologyAddDate, FLD_MethodologyType,
            FLD_MethodologyStatus};

    /**
     * Null, passed unchanged to the superclass as the filter argument.
     */
    private static final String METHODOLOGY_BOFILTER = null;

    // array of joined object definitions.
    //
    private static final JoinedObjectDef[] METHODOLOGY_JOINEDOBJECTS_DEF = new JoinedObjectDef[] {
    };

    /**
     * LowTotalCost and HighTotalCost are computed, each with an {ORA} variant using Oracle decode
     * and an {SS} variant using CASE that give the same value: if the material cost is NULL, work
     * plus equip plus expense, otherwise all four summed. Leaving a NULL material column out
     * matters because adding NULL in SQL yields NULL. Example: low work 100, equip 20, expense 5
     * and material NULL give 125; with material 30 they give 155. Every other entry reads a single
     * '='-prefixed column of template.
     */
    private static final FieldDef[] METHODOLOGY_FIELDS_DEF = new FieldDef[] {
        new FieldDef(ID_MethodologyId, FLD_MethodologyId, "=template.template_id", "", "", 4006, FieldAccess.None, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, true, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_MethodologyName, FLD_MethodologyName, "=template.template_name", "", "", 4010, FieldAccess.None, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, FieldDef.parseNumber("100"), null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_MethodologyAddDate, FLD_MethodologyAddDate, "=template.add_date", "", "", 4001, FieldAccess.None, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, true, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_MethodologyCheckoutFlag, FLD_MethodologyCheckoutFlag, "=template.checkout_flag", "", "", 4009, FieldAccess.None, "N", null, FieldRollupType.NONE, null, null, 1111, null, false, false, true, false, null, null, null, null, FieldDef.parseNumber("1"), null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_MethodologyType, FLD_MethodologyType, "=template.template_type", "", "", 4011, FieldAccess.None, MethodologyType.getMethodologyType("base").toString(), null, FieldRollupType.NONE, null, null, 1111, null, false, false, true, false, null, null, null, "MethodologyType", null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_MethodologyStatus, FLD_MethodologyStatus, "=template.status_code", "", "", 4011, FieldAccess.None, MethodologyStatus.getMethodologyStatus("available").toString(), null, FieldRollupType.NONE, null, null, 1111, null, false, false, true, false, null, null, null, "MethodologyStatus", null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_LowLaborCost, FLD_LowLaborCost, "=template.low_work_cost", "", "", 4002, FieldAccess.None, "0", null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_HighLaborCost, FLD_HighLaborCost, "=template.high_work_cost", "", "", 4002, FieldAccess.None, "0", null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_LowNonlaborCost, FLD_LowNonlaborCost, "=template.low_equip_cost", "", "", 4002, FieldAccess.None, "0", null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_HighNonlaborCost, FLD_HighNonlaborCost, "=template.high_equip_cost", "", "", 4002, FieldAccess.None, "0", null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_LowMaterialCost, FLD_LowMaterialCost, "=template.low_mat_cost", "", "", 4002, FieldAccess.None, "0", null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_HighMaterialCost, FLD_HighMaterialCost, "=template.high_mat_cost", "", "", 4002, FieldAccess.None, "0", null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_LowExpenseCost, FLD_LowExpenseCost, "=template.low_expense_cost", "", "", 4002, FieldAccess.None, "0", null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_HighExpenseCost, FLD_HighExpenseCost, "=template.high_expense_cost", "", "", 4002, FieldAccess.None, "0", null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_LowTotalCost, FLD_LowTotalCost, "={ORA}decode(template.low_mat_cost, NULL, template.low_work_cost+template.low_equip_cost+template.low_expense_cost, template.low_work_cost+template.low_equip_cost+template.low_mat_cost+template.low_expense_cost){/ORA} {SS} CASE WHEN template.low_mat_cost IS NULL THEN template.low_work_cost+template.low_equip_cost+template.low_expense_cost ELSE template.low_work_cost+template.low_equip_cost+template.low_mat_cost+template.low_expense_cost END {/SS}", "", "", 4002, FieldAccess.None, "0", null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_HighTotalCost, FLD_HighTotalCost, "={ORA}decode(template.high_mat_cost, NULL, template.high_work_cost+template.high_equip_cost+template.high_expense_cost, template.high_work_cost+template.high_equip_cost+template.high_mat_cost+template.high_expense_cost){/ORA} {SS} CASE WHEN template.high_mat_cost IS NULL THEN template.high_work_cost+template.high_equip_cost+template.high_expense_cost ELSE template.high_work_cost+template.high_equip_cost+template.high_mat_cost+template.high_expense_cost END {/SS}", "", "", 4002, FieldAccess.None, "0", null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
    };


    // map of field names to field definition indices.
    //
    private static final Map<String,Integer> METHODOLOGY_FIELD_MAP =
        buildFieldNameToIndexMap(METHODOLOGY_FIELDS_DEF);

    /**
     * Built from the same array as METHODOLOGY_FIELD_MAP; both rely on METHODOLOGY_FIELDS_DEF
     * being declared above them, since a static field read before its initializer runs is still
     * null.
     */
    private static final Map<String,Integer> METHODOLOGY_INTEGRATION_FIELD_MAP =
        buildIntegrationFieldNameToIndexMap(METHODOLOGY_FIELDS_DEF);

    // public instance of this definition.
    //
    public static final MethodologyDef METHODOLOGY_DEF = new MethodologyDef();

    // private constructor.
    //
    private MethodologyDef()
    {
        // Passes MethodologyId as primary key and -1 as parent key, because
        // METHODOLOGY_PARENTKEY_FIELDS has length 0, along with the empty join array; nothing else
        // is set once the call returns.
        super(
        METHODOLOGY_BO_NAME, METHODOLOGY_BO_NAME, METHODOLOGY_BO_NAME, METHODOLOGY_TABLE_NAME,
        METHODOLOGY_CAN_HAVE_UDF, false,
        METHODOLOGY_PK_FIELDS[0], METHODOLOGY_PARENTKEY_FIELDS.length > 0 ? METHODOLOGY_PARENTKEY_FIELDS[0] : -1, METHODOLOGY_PROJECT_KEY, METHODOLOGY_FOREIGN_KEY,
        METHODOLOGY_FIELDS_DEF, METHODOLOGY_FIELD_MAP, METHODOLOGY_INTEGRATION_FIELD_MAP, METHODOLOGY_JOINEDOBJECTS_DEF,
        METHODOLOGY_REQ_FOR_CREATE, METHODOLOGY_BOFILTER, false, null, null, false
    );
    }

    /**
     * Fixed label naming the object, the same for any instance.
     */
    @Override
    public String toString()
    {
        return "BusinessObjectDef[Methodology]";
    }


    
    /**
     * Returns false unconditionally, whatever fields METHODOLOGY_REQ_FOR_CREATE lists.
     */
    public boolean canCreate()
    {
        return(false);
    }

  /**
   * Cost fields are the fields of type Cost (4002), as in the other definitions.
   */
  private static final Set<String> COST_FIELDS;
  /**
   * Runs after METHODOLOGY_DEF has been constructed, because it follows that field in the source;
   * it scans METHODOLOGY_FIELDS_DEF and keeps the names of fields with logical type 4002, which
   * here are the eight low and high cost fields plus LowTotalCost and HighTotalCost.
   */
  static
  {
    Set<String> cfs = new HashSet<String>();
    for (FieldDef fieldDef : METHODOLOGY_FIELDS_DEF)
      if (fieldDef.getLogicalType() == 4002)
        cfs.add(fieldDef.getName());
    // The unmodifiable view lets getCostFields hand out one shared set without callers being able
    // to change it.
    COST_FIELDS = Collections.unmodifiableSet(cfs);
  }

  /**
   * Returns the same shared set of ten cost field names on every call; a new field of type 4002
   * joins it automatically when the class next initializes.
   */
  @Override
  public Set<String> getCostFields()
  {
    return COST_FIELDS;
  }
}
