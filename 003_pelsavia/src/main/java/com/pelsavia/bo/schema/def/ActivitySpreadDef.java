/*
 * Declares the static metadata for the ActivitySpread business object. It covers 82 fields, each
 * with an integer ID and a name constant, a FieldDef array indexed by those IDs, two name-to-index
 * maps built from that array, and a set of the names treated as cost fields. Class initialization
 * runs the static initializers top to bottom: the array is built first, the maps are derived from
 * it, the cost set is filled in the static block, and only then is the single instance constructed
 * and given all of these through the StaticBusinessObjectDef constructor. Callers reach that
 * instance through getInstance or the public constant and read cost fields through getCostFields.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Provides the metadata DBID and database field names information for the
 * ActivitySpread BusinessObject type.
 */

public class ActivitySpreadDef extends StaticBusinessObjectDef
{
	/**
	 * Pinning the serialization identifier stops Java serialization from deriving one from the
	 * class layout, so adding or reordering constants here does not change it. Altering the number
	 * makes data written under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = -1439461006;

	/**
	 * The name of this BO.
	 */
	public static final String ACTIVITYSPREAD_BO_NAME = "ActivitySpread";
	
    /**
     * The name of this BO in the Server.
	 */

	public static final String ACTIVITYSPREAD_SERVER_BO_NAME = "ActivitySpread";


	/**
	 * The integration name of this BO.
	 */
	
	public static final String ACTIVITYSPREAD_INTEGRATION_BO_NAME = "";

    /**
     * The name of the table associated with the BO.
     */
	private static final String ACTIVITYSPREAD_TABLE_NAME = "task";

	/**
	 * ODS Attribute
	 */

    private static final String ACTIVITYSPREAD_ODS_ATTR = null;

    /**
     * Whether ACTIVITYSPREAD BO can have UDFs.
     */
    private static final boolean ACTIVITYSPREAD_CAN_HAVE_UDF = false;
	
    /**
     * Whether ACTIVITYSPREAD BO supports event history or not.
     */
	private static final boolean ACTIVITYSPREAD_SUPPORTS_EVENTS = false;
	
	/**
	 * The supported Events for ACTIVITYSPREAD
	 */
	private static final String ACTIVITYSPREAD_EVENT_GROUP = null; 
	
	/**
	 * Whether ACTIVITYSPREAD BO requires a calendar.
	 */

    private static final boolean ACTIVITYSPREAD_REQUIRES_CALENDAR = false;
    
    /**
     * Update Logic for ACTIVITYSPREAD
     */

    private static final boolean ACTIVITYSPREAD_USE_NEW_UPDATE_RULES = false;

    /**
     * The IDs run from 0 to 81 with no gaps, and each one equals the position of that field's
     * entry in ACTIVITYSPREAD_FIELDS_DEF. A new field must take the next ID and have its FieldDef
     * appended at that same position; if it is a cost field, it must also be added in the static
     * block. ID 0 is the primary key, since ACTIVITYSPREAD_PK_FIELD is 0.
     */
    public static final int ID_ActivityId = 0;
    /**
     * Each name string is the constant's suffix exactly, so FLD_ActivityId is "ActivityId". These
     * strings are passed as each FieldDef's name, and the name map built from the array maps field
     * names to indices, so renaming one changes how that field is found by name.
     */
    public static final String FLD_ActivityId = "ActivityId";
    /**
     * IDs 1 to 3 are declared with code 4002 and all three are in the cost set, while IDs 4 to 7,
     * which follow, are declared with 4003 and are not.
     */
    public static final int ID_RemainingCost = 1;
    public static final String FLD_RemainingCost = "RemainingCost";
    public static final int ID_RemainingLateCost = 2;
    public static final String FLD_RemainingLateCost = "RemainingLateCost";
    public static final int ID_PlannedCost = 3;
    public static final String FLD_PlannedCost = "PlannedCost";
    public static final int ID_RemainingUnits = 4;
    public static final String FLD_RemainingUnits = "RemainingUnits";
    public static final int ID_RemainingLateUnits = 5;
    public static final String FLD_RemainingLateUnits = "RemainingLateUnits";
    public static final int ID_ActualUnits = 6;
    public static final String FLD_ActualUnits = "ActualUnits";
    public static final int ID_PlannedUnits = 7;
    public static final String FLD_PlannedUnits = "PlannedUnits";
    /**
     * IDs 8 through 35 form one unbroken run of 28 fields, all declared with code 4002 in the
     * array, and the static block adds all 28 to the cost set in the same order.
     */
    public static final int ID_Baseline1ActualTotalCost = 8;
    public static final String FLD_Baseline1ActualTotalCost = "Baseline1ActualTotalCost";
    public static final int ID_Baseline1PlannedTotalCost = 9;
    public static final String FLD_Baseline1PlannedTotalCost = "Baseline1PlannedTotalCost";
    /**
     * IDs 8 and 9 carry the Baseline1 prefix and IDs 10 and 11 the plain Baseline prefix. They are
     * separate fields with separate array entries, and both pairs are cost fields.
     */
    public static final int ID_BaselineActualTotalCost = 10;
    public static final String FLD_BaselineActualTotalCost = "BaselineActualTotalCost";
    public static final int ID_BaselinePlannedTotalCost = 11;
    public static final String FLD_BaselinePlannedTotalCost = "BaselinePlannedTotalCost";
    public static final int ID_AtCompletionTotalCost = 12;
    public static final String FLD_AtCompletionTotalCost = "AtCompletionTotalCost";
    public static final int ID_RemainingTotalCost = 13;
    public static final String FLD_RemainingTotalCost = "RemainingTotalCost";
    public static final int ID_ActualTotalCost = 14;
    public static final String FLD_ActualTotalCost = "ActualTotalCost";
    public static final int ID_PlannedTotalCost = 15;
    public static final String FLD_PlannedTotalCost = "PlannedTotalCost";
    /**
     * From here the names come in groups of four, Expense, Material, NonLabor and Labor, such as
     * IDs 16 to 19 for AtCompletion. The same four-way split recurs at IDs 20 to 23, 24 to 27, 28
     * to 31, 32 to 35, 38 to 41, 44 to 47, 51 to 54 and 77 to 80.
     */
    public static final int ID_AtCompletionExpenseCost = 16;
    public static final String FLD_AtCompletionExpenseCost = "AtCompletionExpenseCost";
    public static final int ID_AtCompletionMaterialCost = 17;
    public static final String FLD_AtCompletionMaterialCost = "AtCompletionMaterialCost";
    public static final int ID_AtCompletionNonLaborCost = 18;
    public static final String FLD_AtCompletionNonLaborCost = "AtCompletionNonLaborCost";
    public static final int ID_AtCompletionLaborCost = 19;
    public static final String FLD_AtCompletionLaborCost = "AtCompletionLaborCost";
    public static final int ID_Baseline1PlannedExpenseCost = 20;
    public static final String FLD_Baseline1PlannedExpenseCost = "Baseline1PlannedExpenseCost";
    public static final int ID_Baseline1PlannedMaterialCost = 21;
    public static final String FLD_Baseline1PlannedMaterialCost = "Baseline1PlannedMaterialCost";
    public static final int ID_Baseline1PlannedNonLaborCost = 22;
    public static final String FLD_Baseline1PlannedNonLaborCost = "Baseline1PlannedNonLaborCost";
    public static final int ID_Baseline1PlannedLaborCost = 23;
    public static final String FLD_Baseline1PlannedLaborCost = "Baseline1PlannedLaborCost";
    public static final int ID_BaselineActualExpenseCost = 24;
    public static final String FLD_BaselineActualExpenseCost = "BaselineActualExpenseCost";
    public static final int ID_BaselineActualMaterialCost = 25;
    public static final String FLD_BaselineActualMaterialCost = "BaselineActualMaterialCost";
    public static final int ID_BaselineActualNonLaborCost = 26;
    public static final String FLD_BaselineActualNonLaborCost = "BaselineActualNonLaborCost";
    public static final int ID_BaselineActualLaborCost = 27;
    public static final String FLD_BaselineActualLaborCost = "BaselineActualLaborCost";
    public static final int ID_PlannedExpenseCost = 28;
    public static final String FLD_PlannedExpenseCost = "PlannedExpenseCost";
    public static final int ID_PlannedMaterialCost = 29;
    public static final String FLD_PlannedMaterialCost = "PlannedMaterialCost";
    public static final int ID_PlannedNonLaborCost = 30;
    public static final String FLD_PlannedNonLaborCost = "PlannedNonLaborCost";
    public static final int ID_PlannedLaborCost = 31;
    public static final String FLD_PlannedLaborCost = "PlannedLaborCost";
    public static final int ID_Baseline1ActualExpenseCost = 32;
    public static final String FLD_Baseline1ActualExpenseCost = "Baseline1ActualExpenseCost";
    public static final int ID_Baseline1ActualMaterialCost = 33;
    public static final String FLD_Baseline1ActualMaterialCost = "Baseline1ActualMaterialCost";
    public static final int ID_Baseline1ActualNonLaborCost = 34;
    public static final String FLD_Baseline1ActualNonLaborCost = "Baseline1ActualNonLaborCost";
    public static final int ID_Baseline1ActualLaborCost = 35;
    public static final String FLD_Baseline1ActualLaborCost = "Baseline1ActualLaborCost";
    /**
     * ID 36 is declared with code 4003 and is left out of the cost set, while ID 37 next to it is
     * declared with 4002 and is included. Membership follows the code in the array, not position
     * or name.
     */
    public static final int ID_EstimateAtCompletionLaborUnits = 36;
    public static final String FLD_EstimateAtCompletionLaborUnits = "EstimateAtCompletionLaborUnits";
    public static final int ID_EstimateAtCompletionCost = 37;
    public static final String FLD_EstimateAtCompletionCost = "EstimateAtCompletionCost";
    public static final int ID_ActualExpenseCost = 38;
    public static final String FLD_ActualExpenseCost = "ActualExpenseCost";
    public static final int ID_ActualMaterialCost = 39;
    public static final String FLD_ActualMaterialCost = "ActualMaterialCost";
    public static final int ID_ActualNonLaborCost = 40;
    public static final String FLD_ActualNonLaborCost = "ActualNonLaborCost";
    public static final int ID_ActualLaborCost = 41;
    public static final String FLD_ActualLaborCost = "ActualLaborCost";
    /**
     * ID 42 is a different field from ID 14 with its own entry, and both carry 4002 and both are
     * in the cost set.
     */
    public static final int ID_ActualCost = 42;
    public static final String FLD_ActualCost = "ActualCost";
    /**
     * Although its name ends in LaborUnits, ID 43 is declared with code 4002 and is added to the
     * cost set. IDs 36, 50 and 56 also end in LaborUnits but are declared with 4003 and are not
     * cost fields.
     */
    public static final int ID_PlannedValueLaborUnits = 43;
    public static final String FLD_PlannedValueLaborUnits = "PlannedValueLaborUnits";
    public static final int ID_BaselinePlannedExpenseCost = 44;
    public static final String FLD_BaselinePlannedExpenseCost = "BaselinePlannedExpenseCost";
    public static final int ID_BaselinePlannedMaterialCost = 45;
    public static final String FLD_BaselinePlannedMaterialCost = "BaselinePlannedMaterialCost";
    public static final int ID_BaselinePlannedNonLaborCost = 46;
    public static final String FLD_BaselinePlannedNonLaborCost = "BaselinePlannedNonLaborCost";
    public static final int ID_BaselinePlannedLaborCost = 47;
    public static final String FLD_BaselinePlannedLaborCost = "BaselinePlannedLaborCost";
    public static final int ID_PlannedValueCost = 48;
    public static final String FLD_PlannedValueCost = "PlannedValueCost";
    /**
     * The P-suffixed IDs 49 and 58 are distinct fields from IDs 48 and 57. Each has its own array
     * entry and its own place in the cost set.
     */
    public static final int ID_PlannedValueCostP = 49;
    public static final String FLD_PlannedValueCostP = "PlannedValueCostP";
    /**
     * ID 50 is declared with 4003 and is not a cost field, while IDs 51 to 55 after it return to
     * 4002 and are all in the cost set.
     */
    public static final int ID_EstimateToCompleteLaborUnits = 50;
    public static final String FLD_EstimateToCompleteLaborUnits = "EstimateToCompleteLaborUnits";
    public static final int ID_RemainingExpenseCost = 51;
    public static final String FLD_RemainingExpenseCost = "RemainingExpenseCost";
    public static final int ID_RemainingMaterialCost = 52;
    public static final String FLD_RemainingMaterialCost = "RemainingMaterialCost";
    public static final int ID_RemainingNonLaborCost = 53;
    public static final String FLD_RemainingNonLaborCost = "RemainingNonLaborCost";
    public static final int ID_RemainingLaborCost = 54;
    public static final String FLD_RemainingLaborCost = "RemainingLaborCost";
    public static final int ID_EstimateToCompleteCost = 55;
    public static final String FLD_EstimateToCompleteCost = "EstimateToCompleteCost";
    /**
     * ID 56 is declared with 4003 and is left out of the cost set, while IDs 57 and 58 are
     * declared with 4002 and are included.
     */
    public static final int ID_EarnedValueLaborUnits = 56;
    public static final String FLD_EarnedValueLaborUnits = "EarnedValueLaborUnits";
    public static final int ID_EarnedValueCost = 57;
    public static final String FLD_EarnedValueCost = "EarnedValueCost";
    public static final int ID_EarnedValueCostP = 58;
    public static final String FLD_EarnedValueCostP = "EarnedValueCostP";
    /**
     * IDs 59 through 76 form an unbroken run of 18 fields, all declared with code 4003, and none
     * of them is in the cost set. They come in NonLabor and Labor pairs with NonLabor first, such
     * as 59 and 60, or 75 and 76.
     */
    public static final int ID_Baseline1ActualNonLaborUnits = 59;
    public static final String FLD_Baseline1ActualNonLaborUnits = "Baseline1ActualNonLaborUnits";
    public static final int ID_Baseline1ActualLaborUnits = 60;
    public static final String FLD_Baseline1ActualLaborUnits = "Baseline1ActualLaborUnits";
    public static final int ID_Baseline1PlannedNonLaborUnits = 61;
    public static final String FLD_Baseline1PlannedNonLaborUnits = "Baseline1PlannedNonLaborUnits";
    public static final int ID_Baseline1PlannedLaborUnits = 62;
    public static final String FLD_Baseline1PlannedLaborUnits = "Baseline1PlannedLaborUnits";
    public static final int ID_BaselineActualNonLaborUnits = 63;
    public static final String FLD_BaselineActualNonLaborUnits = "BaselineActualNonLaborUnits";
    public static final int ID_BaselineActualLaborUnits = 64;
    public static final String FLD_BaselineActualLaborUnits = "BaselineActualLaborUnits";
    public static final int ID_BaselinePlannedNonLaborUnits = 65;
    public static final String FLD_BaselinePlannedNonLaborUnits = "BaselinePlannedNonLaborUnits";
    public static final int ID_BaselinePlannedLaborUnits = 66;
    public static final String FLD_BaselinePlannedLaborUnits = "BaselinePlannedLaborUnits";
    public static final int ID_AtCompletionNonLaborUnits = 67;
    public static final String FLD_AtCompletionNonLaborUnits = "AtCompletionNonLaborUnits";
    public static final int ID_AtCompletionLaborUnits = 68;
    public static final String FLD_AtCompletionLaborUnits = "AtCompletionLaborUnits";
    public static final int ID_RemainingNonLaborUnits = 69;
    public static final String FLD_RemainingNonLaborUnits = "RemainingNonLaborUnits";
    public static final int ID_RemainingLaborUnits = 70;
    public static final String FLD_RemainingLaborUnits = "RemainingLaborUnits";
    public static final int ID_ActualNonLaborUnits = 71;
    public static final String FLD_ActualNonLaborUnits = "ActualNonLaborUnits";
    public static final int ID_ActualLaborUnits = 72;
    public static final String FLD_ActualLaborUnits = "ActualLaborUnits";
    public static final int ID_PlannedNonLaborUnits = 73;
    public static final String FLD_PlannedNonLaborUnits = "PlannedNonLaborUnits";
    public static final int ID_PlannedLaborUnits = 74;
    public static final String FLD_PlannedLaborUnits = "PlannedLaborUnits";
    public static final int ID_RemainingLateNonLaborUnits = 75;
    public static final String FLD_RemainingLateNonLaborUnits = "RemainingLateNonLaborUnits";
    public static final int ID_RemainingLateLaborUnits = 76;
    public static final String FLD_RemainingLateLaborUnits = "RemainingLateLaborUnits";
    /**
     * IDs 77 through 81 return to code 4002 and are the last five names added to the cost set.
     */
    public static final int ID_RemainingLateExpenseCost = 77;
    public static final String FLD_RemainingLateExpenseCost = "RemainingLateExpenseCost";
    public static final int ID_RemainingLateMaterialCost = 78;
    public static final String FLD_RemainingLateMaterialCost = "RemainingLateMaterialCost";
    public static final int ID_RemainingLateNonLaborCost = 79;
    public static final String FLD_RemainingLateNonLaborCost = "RemainingLateNonLaborCost";
    public static final int ID_RemainingLateLaborCost = 80;
    public static final String FLD_RemainingLateLaborCost = "RemainingLateLaborCost";
    /**
     * ID 81 is the highest, so the array holds 82 entries. The group at IDs 77 to 80 follows the
     * same Expense, Material, NonLabor, Labor order as IDs 51 to 54, and adds a total at 81 just
     * as RemainingTotalCost sits at 13.
     */
    public static final int ID_RemainingLateTotalCost = 81;
    public static final String FLD_RemainingLateTotalCost = "RemainingLateTotalCost";
    
    /**
     * The FieldId of the primary key field in this BO.
     */
    private static final int ACTIVITYSPREAD_PK_FIELD = 0;

    /**
     * The FieldId of the iParentKey field for this BO.
     */
    private static final int ACTIVITYSPREAD_PARENTKEY_FIELD = -1;

    /**
     * The field that represents the ProjectObjectId.
     */
    private static final int ACTIVITYSPREAD_PROJECT_KEY = -1;

    
    /**
     * The field that represents the ForeignKey/ObjectId of the object that this object
     * belongs to. 
     */
    private static final int ACTIVITYSPREAD_FOREIGN_KEY = -1;
    
    
    /**
     * The array of fields that are required in the bulk create operation for 
     * each field.
     */
    private static final String[] ACTIVITYSPREAD_REQ_FOR_CREATE = null;

    
    /**
     * This null is passed as it is to the StaticBusinessObjectDef constructor in the filter
     * position.
     */
    private static final String ACTIVITYSPREAD_BOFILTER = null;
                                                      
    /**
     * The individual field definitions used to instantiate this BO definition
     */
    private static final JoinedObjectDef[] ACTIVITYSPREAD_JOINEDOBJECTS_DEF = new JoinedObjectDef[]{};
    /**
     * Entry order matters here: entry i is the FieldDef whose ID is i, for i from 0 to 81, and the
     * maps below record those positions. All 82 entries share FieldAccess.None, false, true, null,
     * null as their trailing arguments and differ only in ID, name, third argument and numeric
     * code. Only entry 0 has "=task.task_id" as its third argument, which ties ActivityId to the
     * task table named in ACTIVITYSPREAD_TABLE_NAME, while the other 81 carry "ActivitySpread".
     * Code 4006 appears once, 4002 on 56 entries and 4003 on 25.
     */
    private static final FieldDef[] ACTIVITYSPREAD_FIELDS_DEF = new FieldDef[] {
	   new FieldDef(ID_ActivityId, FLD_ActivityId, "=task.task_id", 4006, FieldAccess.None, false, true, null, null),
	   new FieldDef(ID_RemainingCost, FLD_RemainingCost, "ActivitySpread", 4002, FieldAccess.None, false, true, null, null),
	   new FieldDef(ID_RemainingLateCost, FLD_RemainingLateCost, "ActivitySpread", 4002, FieldAccess.None, false, true, null, null),
	   new FieldDef(ID_PlannedCost, FLD_PlannedCost, "ActivitySpread", 4002, FieldAccess.None, false, true, null, null),
	   new FieldDef(ID_RemainingUnits, FLD_RemainingUnits, "ActivitySpread", 4003, FieldAccess.None, false, true, null, null),
	   new FieldDef(ID_RemainingLateUnits, FLD_RemainingLateUnits, "ActivitySpread", 4003, FieldAccess.None, false, true, null, null),
	   new FieldDef(ID_ActualUnits, FLD_ActualUnits, "ActivitySpread", 4003, FieldAccess.None, false, true, null, null),
	   new FieldDef(ID_PlannedUnits, FLD_PlannedUnits, "ActivitySpread", 4003, FieldAccess.None, false, true, null, null),
	   new FieldDef(ID_Baseline1ActualTotalCost, FLD_Baseline1ActualTotalCost, "ActivitySpread", 4002, FieldAccess.None, false, true, null, null),
	   new FieldDef(ID_Baseline1PlannedTotalCost, FLD_Baseline1PlannedTotalCost, "ActivitySpread", 4002, FieldAccess.None, false, true, null, null),
	   new FieldDef(ID_BaselineActualTotalCost, FLD_BaselineActualTotalCost, "ActivitySpread", 4002, FieldAccess.None, false, true, null, null),
	   new FieldDef(ID_BaselinePlannedTotalCost, FLD_BaselinePlannedTotalCost, "ActivitySpread", 4002, FieldAccess.None, false, true, null, null),
	   new FieldDef(ID_AtCompletionTotalCost, FLD_AtCompletionTotalCost, "ActivitySpread", 4002, FieldAccess.None, false, true, null, null),
	   new FieldDef(ID_RemainingTotalCost, FLD_RemainingTotalCost, "ActivitySpread", 4002, FieldAccess.None, false, true, null, null),
	   new FieldDef(ID_ActualTotalCost, FLD_ActualTotalCost, "ActivitySpread", 4002, FieldAccess.None, false, true, null, null),
	   new FieldDef(ID_PlannedTotalCost, FLD_PlannedTotalCost, "ActivitySpread", 4002, FieldAccess.None, false, true, null, null),
	   new FieldDef(ID_AtCompletionExpenseCost, FLD_AtCompletionExpenseCost, "ActivitySpread", 4002, FieldAccess.None, false, true, null, null),
	   new FieldDef(ID_AtCompletionMaterialCost, FLD_AtCompletionMaterialCost, "ActivitySpread", 4002, FieldAccess.None, false, true, null, null),
	   new FieldDef(ID_AtCompletionNonLaborCost, FLD_AtCompletionNonLaborCost, "ActivitySpread", 4002, FieldAccess.None, false, true, null, null),
	   new FieldDef(ID_AtCompletionLaborCost, FLD_AtCompletionLaborCost, "ActivitySpread", 4002, FieldAccess.None, false, true, null, null),
	   new FieldDef(ID_Baseline1PlannedExpenseCost, FLD_Baseline1PlannedExpenseCost, "ActivitySpread", 4002, FieldAccess.None, false, true, null, null),
	   new FieldDef(ID_Baseline1PlannedMaterialCost, FLD_Baseline1PlannedMaterialCost, "ActivitySpread", 4002, FieldAccess.None, false, true, null, null),
	   new FieldDef(ID_Baseline1PlannedNonLaborCost, FLD_Baseline1PlannedNonLaborCost, "ActivitySpread", 4002, FieldAccess.None, false, true, null, null),
	   new FieldDef(ID_Baseline1PlannedLaborCost, FLD_Baseline1PlannedLaborCost, "ActivitySpread", 4002, FieldAccess.None, false, true, null, null),
	   new FieldDef(ID_BaselineActualExpenseCost, FLD_BaselineActualExpenseCost, "ActivitySpread", 4002, FieldAccess.None, false, true, null, null),
	   new FieldDef(ID_BaselineActualMaterialCost, FLD_BaselineActualMaterialCost, "ActivitySpread", 4002, FieldAccess.None, false, true, null, null),
	   new FieldDef(ID_BaselineActualNonLaborCost, FLD_BaselineActualNonLaborCost, "ActivitySpread", 4002, FieldAccess.None, false, true, null, null),
	   new FieldDef(ID_BaselineActualLaborCost, FLD_BaselineActualLaborCost, "ActivitySpread", 4002, FieldAccess.None, false, true, null, null),
	   new FieldDef(ID_PlannedExpenseCost, FLD_PlannedExpenseCost, "ActivitySpread", 4002, FieldAccess.None, false, true, null, null),
	   new FieldDef(ID_PlannedMaterialCost, FLD_PlannedMaterialCost, "ActivitySpread", 4002, FieldAccess.None, false, true, null, null),
	   new FieldDef(ID_PlannedNonLaborCost, FLD_PlannedNonLaborCost, "ActivitySpread", 4002, FieldAccess.None, false, true, null, null),
	   new FieldDef(ID_PlannedLaborCost, FLD_PlannedLaborCost, "ActivitySpread", 4002, FieldAccess.None, false, true, null, null),
	   new FieldDef(ID_Baseline1ActualExpenseCost, FLD_Baseline1ActualExpenseCost, "ActivitySpread", 4002, FieldAccess.None, false, true, null, null),
	   new FieldDef(ID_Baseline1ActualMaterialCost, FLD_Baseline1ActualMaterialCost, "ActivitySpread", 4002, FieldAccess.None, false, true, null, null),
	   new FieldDef(ID_Baseline1ActualNonLaborCost, FLD_Baseline1ActualNonLaborCost, "ActivitySpread", 4002, FieldAccess.None, false, true, null, null),
	   new FieldDef(ID_Baseline1ActualLaborCost, FLD_Baseline1ActualLaborCost, "ActivitySpread", 4002, FieldAccess.None, false, true, null, null),
	   new FieldDef(ID_EstimateAtCompletionLaborUnits, FLD_EstimateAtCompletionLaborUnits, "ActivitySpread", 4003, FieldAccess.None, false, true, null, null),
	   new FieldDef(ID_EstimateAtCompletionCost, FLD_EstimateAtCompletionCost, "ActivitySpread", 4002, FieldAccess.None, false, true, null, null),
	   new FieldDef(ID_ActualExpenseCost, FLD_ActualExpenseCost, "ActivitySpread", 4002, FieldAccess.None, false, true, null, null),
	   new FieldDef(ID_ActualMaterialCost, FLD_ActualMaterialCost, "ActivitySpread", 4002, FieldAccess.None, false, true, null, null),
	   new FieldDef(ID_ActualNonLaborCost, FLD_ActualNonLaborCost, "ActivitySpread", 4002, FieldAccess.None, false, true, null, null),
	   new FieldDef(ID_ActualLaborCost, FLD_ActualLaborCost, "ActivitySpread", 4002, FieldAccess.None, false, true, null, null),
	   new FieldDef(ID_ActualCost, FLD_ActualCost, "ActivitySpread", 4002, FieldAccess.None, false, true, null, null),
	   new FieldDef(ID_PlannedValueLaborUnits, FLD_PlannedValueLaborUnits, "ActivitySpread", 4002, FieldAccess.None, false, true, null, null),
	   new FieldDef(ID_BaselinePlannedExpenseCost, FLD_BaselinePlannedExpenseCost, "ActivitySpread", 4002, FieldAccess.None, false, true, null, null),
	   new FieldDef(ID_BaselinePlannedMaterialCost, FLD_BaselinePlannedMaterialCost, "ActivitySpread", 4002, FieldAccess.None, false, true, null, null),
	   new FieldDef(ID_BaselinePlannedNonLaborCost, FLD_BaselinePlannedNonLaborCost, "ActivitySpread", 4002, FieldAccess.None, false, true, null, null),
	   new FieldDef(ID_BaselinePlannedLaborCost, FLD_BaselinePlannedLaborCost, "ActivitySpread", 4002, FieldAccess.None, false, true, null, null),
	   new FieldDef(ID_PlannedValueCost, FLD_PlannedValueCost, "ActivitySpread", 4002, FieldAccess.None, false, true, null, null),
	   new FieldDef(ID_PlannedValueCostP, FLD_PlannedValueCostP, "ActivitySpread", 4002, FieldAccess.None, false, true, null, null),
	   new FieldDef(ID_EstimateToCompleteLaborUnits, FLD_EstimateToCompleteLaborUnits, "ActivitySpread", 4003, FieldAccess.None, false, true, null, null),
	   new FieldDef(ID_RemainingExpenseCost, FLD_RemainingExpenseCost, "ActivitySpread", 4002, FieldAccess.None, false, true, null, null),
	   new FieldDef(ID_RemainingMaterialCost, FLD_RemainingMaterialCost, "ActivitySpread", 4002, FieldAccess.None, false, true, null, null),
	   new FieldDef(ID_RemainingNonLaborCost, FLD_RemainingNonLaborCost, "ActivitySpread", 4002, FieldAccess.None, false, true, null, null),
	   new FieldDef(ID_RemainingLaborCost, FLD_RemainingLaborCost, "ActivitySpread", 4002, FieldAccess.None, false, true, null, null),
	   new FieldDef(ID_EstimateToCompleteCost, FLD_EstimateToCompleteCost, "ActivitySpread", 4002, FieldAccess.None, false, true, null, null),
	   new FieldDef(ID_EarnedValueLaborUnits, FLD_EarnedValueLaborUnits, "ActivitySpread", 4003, FieldAccess.None, false, true, null, null),
	   new FieldDef(ID_EarnedValueCost, FLD_EarnedValueCost, "ActivitySpread", 4002, FieldAccess.None, false, true, null, null),
	   new FieldDef(ID_EarnedValueCostP, FLD_EarnedValueCostP, "ActivitySpread", 4002, FieldAccess.None, false, true, null, null),
	   new FieldDef(ID_Baseline1ActualNonLaborUnits, FLD_Baseline1ActualNonLaborUnits, "ActivitySpread", 4003, FieldAccess.None, false, true, null, null),
	   new FieldDef(ID_Baseline1ActualLaborUnits, FLD_Baseline1ActualLaborUnits, "ActivitySpread", 4003, FieldAccess.None, false, true, null, null),
	   new FieldDef(ID_Baseline1PlannedNonLaborUnits, FLD_Baseline1PlannedNonLaborUnits, "ActivitySpread", 4003, FieldAccess.None, false, true, null, null),
	   new FieldDef(ID_Baseline1PlannedLaborUnits, FLD_Baseline1PlannedLaborUnits, "ActivitySpread", 4003, FieldAccess.None, false, true, null, null),
	   new FieldDef(ID_BaselineActualNonLaborUnits, FLD_BaselineActualNonLaborUnits, "ActivitySpread", 4003, FieldAccess.None, false, true, null, null),
	   new FieldDef(ID_BaselineActualLaborUnits, FLD_BaselineActualLaborUnits, "ActivitySpread", 4003, FieldAccess.None, false, true, null, null),
	   new FieldDef(ID_BaselinePlannedNonLaborUnits, FLD_BaselinePlannedNonLaborUnits, "ActivitySpread", 4003, FieldAccess.None, false, true, null, null),
	   new FieldDef(ID_BaselinePlannedLaborUnits, FLD_BaselinePlannedLaborUnits, "ActivitySpread", 4003, FieldAccess.None, false, true, null, null),
	   new FieldDef(ID_AtCompletionNonLaborUnits, FLD_AtCompletionNonLaborUnits, "ActivitySpread", 4003, FieldAccess.None, false, true, null, null),
	   new FieldDef(ID_AtCompletionLaborUnits, FLD_AtCompletionLaborUnits, "ActivitySpread", 4003, FieldAccess.None, false, true, null, null),
	   new FieldDef(ID_RemainingNonLaborUnits, FLD_RemainingNonLaborUnits, "ActivitySpread", 4003, FieldAccess.None, false, true, null, null),
	   new FieldDef(ID_RemainingLaborUnits, FLD_RemainingLaborUnits, "ActivitySpread", 4003, FieldAccess.None, false, true, null, null),
	   new FieldDef(ID_ActualNonLaborUnits, FLD_ActualNonLaborUnits, "ActivitySpread", 4003, FieldAccess.None, false, true, null, null),
	   new FieldDef(ID_ActualLaborUnits, FLD_ActualLaborUnits, "ActivitySpread", 4003, FieldAccess.None, false, true, null, null),
	   new FieldDef(ID_PlannedNonLaborUnits, FLD_PlannedNonLaborUnits, "ActivitySpread", 4003, FieldAccess.None, false, true, null, null),
	   new FieldDef(ID_PlannedLaborUnits, FLD_PlannedLaborUnits, "ActivitySpread", 4003, FieldAccess.None, false, true, null, null),
	   new FieldDef(ID_RemainingLateNonLaborUnits, FLD_RemainingLateNonLaborUnits, "ActivitySpread", 4003, FieldAccess.None, false, true, null, null),
	   new FieldDef(ID_RemainingLateLaborUnits, FLD_RemainingLateLaborUnits, "ActivitySpread", 4003, FieldAccess.None, false, true, null, null),
	   new FieldDef(ID_RemainingLateExpenseCost, FLD_RemainingLateExpenseCost, "ActivitySpread", 4002, FieldAccess.None, false, true, null, null),
	   new FieldDef(ID_RemainingLateMaterialCost, FLD_RemainingLateMaterialCost, "ActivitySpread", 4002, FieldAccess.None, false, true, null, null),
	   new FieldDef(ID_RemainingLateNonLaborCost, FLD_RemainingLateNonLaborCost, "ActivitySpread", 4002, FieldAccess.None, false, true, null, null),
	   new FieldDef(ID_RemainingLateLaborCost, FLD_RemainingLateLaborCost, "ActivitySpread", 4002, FieldAccess.None, false, true, null, null),
	   new FieldDef(ID_RemainingLateTotalCost, FLD_RemainingLateTotalCost, "ActivitySpread", 4002, FieldAccess.None, false, true, null, null),
    };

    /**
     * The map of field names to their corresponding indices in the array
     * <p/>
     * Use buildFieldNameToIndexMap() to populate the map.
     */
    private static final Map<String, Integer> ACTIVITYSPREAD_FIELD_MAP = buildFieldNameToIndexMap(ACTIVITYSPREAD_FIELDS_DEF);
    /**
     * This map is built by an inherited helper from the same array as the name map, and both are
     * handed to the superclass constructor. Static finals are assigned in declaration order, so
     * both must stay below the array to see it filled and above ACTIVITYSPREAD_DEF. If either were
     * moved below that instance, the constructor would receive null for it.
     */
    private static final Map<String, Integer> ACTIVITYSPREAD_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(ACTIVITYSPREAD_FIELDS_DEF);

    /**
     * Returns the singleton instance of this BusinessObjectDef.
     */
    public static ActivitySpreadDef getInstance()
    {
        // A call from outside this class's own initialization first triggers that initialization,
        // which runs every static initializer in the class. The returned object is therefore the
        // one built from the filled array, maps and cost set, and the same object comes back on
        // every call.
        return ACTIVITYSPREAD_DEF;
    }
    /**
     * The set of cost field names for this BO
     */
    private static final Set<String> ACTIVITYSPREAD_COST_FIELDS;
    /**
     * This block runs after both maps and before ACTIVITYSPREAD_DEF is created, because static
     * initializers execute in the order they appear. The cost set is therefore assigned before the
     * constructor runs and before any getCostFields call can reach it.
     */
    static 
    {
    	// The capacity of 82 matches the field count, while only 56 names are added. With
    	// HashSet's default load factor of 0.75, 56 entries stay under the resize threshold, so
    	// filling the set causes no rehash.
    	Set<String> cfs = new HashSet<String>(82);
    	 // The adds follow ascending ID order, but a HashSet keeps no order, so the sequence only
    	 // helps reading. The set ends up holding exactly the names of the 56 array entries
    	 // declared with code 4002, and none of the 25 with 4003 or the one with 4006.
    	 cfs.add(FLD_RemainingCost);
    	 cfs.add(FLD_RemainingLateCost);
    	 cfs.add(FLD_PlannedCost);
    	 cfs.add(FLD_Baseline1ActualTotalCost);
    	 cfs.add(FLD_Baseline1PlannedTotalCost);
    	 cfs.add(FLD_BaselineActualTotalCost);
    	 cfs.add(FLD_BaselinePlannedTotalCost);
    	 cfs.add(FLD_AtCompletionTotalCost);
    	 cfs.add(FLD_RemainingTotalCost);
    	 cfs.add(FLD_ActualTotalCost);
    	 cfs.add(FLD_PlannedTotalCost);
    	 cfs.add(FLD_AtCompletionExpenseCost);
    	 cfs.add(FLD_AtCompletionMaterialCost);
    	 cfs.add(FLD_AtCompletionNonLaborCost);
    	 cfs.add(FLD_AtCompletionLaborCost);
    	 cfs.add(FLD_Baseline1PlannedExpenseCost);
    	 cfs.add(FLD_Baseline1PlannedMaterialCost);
    	 cfs.add(FLD_Baseline1PlannedNonLaborCost);
    	 cfs.add(FLD_Baseline1PlannedLaborCost);
    	 cfs.add(FLD_BaselineActualExpenseCost);
    	 cfs.add(FLD_BaselineActualMaterialCost);
    	 cfs.add(FLD_BaselineActualNonLaborCost);
    	 cfs.add(FLD_BaselineActualLaborCost);
    	 cfs.add(FLD_PlannedExpenseCost);
    	 cfs.add(FLD_PlannedMaterialCost);
    	 cfs.add(FLD_PlannedNonLaborCost);
    	 cfs.add(FLD_PlannedLaborCost);
    	 cfs.add(FLD_Baseline1ActualExpenseCost);
    	 cfs.add(FLD_Baseline1ActualMaterialCost);
    	 cfs.add(FLD_Baseline1ActualNonLaborCost);
    	 cfs.add(FLD_Baseline1ActualLaborCost);
    	 // EstimateAtCompletionCost (ID 37) is added here while EstimateAtCompletionLaborUnits (ID
    	 // 36) is skipped, which matches their codes in the array.
    	 cfs.add(FLD_EstimateAtCompletionCost);
    	 cfs.add(FLD_ActualExpenseCost);
    	 cfs.add(FLD_ActualMaterialCost);
    	 cfs.add(FLD_ActualNonLaborCost);
    	 cfs.add(FLD_ActualLaborCost);
    	 cfs.add(FLD_ActualCost);
    	 // PlannedValueLaborUnits is included here, and its array entry uses code 4002 like every
    	 // other name in this block. Removing this line would drop it from what getCostFields
    	 // reports.
    	 cfs.add(FLD_PlannedValueLaborUnits);
    	 cfs.add(FLD_BaselinePlannedExpenseCost);
    	 cfs.add(FLD_BaselinePlannedMaterialCost);
    	 cfs.add(FLD_BaselinePlannedNonLaborCost);
    	 cfs.add(FLD_BaselinePlannedLaborCost);
    	 cfs.add(FLD_PlannedValueCost);
    	 cfs.add(FLD_PlannedValueCostP);
    	 cfs.add(FLD_RemainingExpenseCost);
    	 cfs.add(FLD_RemainingMaterialCost);
    	 cfs.add(FLD_RemainingNonLaborCost);
    	 cfs.add(FLD_RemainingLaborCost);
    	 cfs.add(FLD_EstimateToCompleteCost);
    	 // EarnedValueLaborUnits (ID 56) is not added, so of the three EarnedValue fields only the
    	 // two declared with 4002 are in the set.
    	 cfs.add(FLD_EarnedValueCost);
    	 cfs.add(FLD_EarnedValueCostP);
         // A repeated name would be ignored by the HashSet without any error, so the final size is
         // the count of distinct names added, 56 here.
         cfs.add(FLD_RemainingLateExpenseCost);
         cfs.add(FLD_RemainingLateMaterialCost);
         cfs.add(FLD_RemainingLateNonLaborCost);
         cfs.add(FLD_RemainingLateLaborCost);
         cfs.add(FLD_RemainingLateTotalCost);
         // Because of the unmodifiable view, callers of getCostFields get
         // UnsupportedOperationException on add or remove. Since cfs is a local variable and no
         // other reference to it escapes, the contents are fixed once this block finishes.
         ACTIVITYSPREAD_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    /**
     * The singleton instance of this BusinessObjectDef.
     */
    public static final ActivitySpreadDef ACTIVITYSPREAD_DEF =
            new ActivitySpreadDef();

 /**
     * Returns the set of cost field names for this BO
     */
    @Override
    public Set<String> getCostFields() {
    	// Every call returns the same unmodifiable set rather than a copy, so all callers share
    	// one instance. Membership checks against it compare exact, case-sensitive names as
    	// spelled by the FLD_ constants.
    	return ACTIVITYSPREAD_COST_FIELDS;
    }
    
	/** 
	 * Private Constructor
	 */
	private ActivitySpreadDef()
	{
        /* Create an instance of the BusinessObjectDef for ActivitySpread */
		super(ACTIVITYSPREAD_BO_NAME, ACTIVITYSPREAD_SERVER_BO_NAME, 
              ACTIVITYSPREAD_INTEGRATION_BO_NAME, ACTIVITYSPREAD_TABLE_NAME, 
			  false, 
			  false, 
              ACTIVITYSPREAD_PK_FIELD, ACTIVITYSPREAD_PROJECT_KEY,
              ACTIVITYSPREAD_FOREIGN_KEY, ACTIVITYSPREAD_PARENTKEY_FIELD,
              ACTIVITYSPREAD_FIELDS_DEF, ACTIVITYSPREAD_FIELD_MAP,
              ACTIVITYSPREAD_INTEGRATION_FIELD_MAP, 
              ACTIVITYSPREAD_JOINEDOBJECTS_DEF, ACTIVITYSPREAD_REQ_FOR_CREATE, 
              ACTIVITYSPREAD_BOFILTER,
			  ACTIVITYSPREAD_USE_NEW_UPDATE_RULES,
			  ACTIVITYSPREAD_EVENT_GROUP,
			  ACTIVITYSPREAD_ODS_ATTR,
			  ACTIVITYSPREAD_CAN_HAVE_UDF);
	}

	/**
	 * Returns the name of this BO.
	 *
	 * @return the name of this BO.
	 */
    @Override
	public String toString()
	{
		// The text is a fixed literal built from no fields, so renaming ACTIVITYSPREAD_BO_NAME or
		// changing the field list would not change it.
		return "BusinessObjectDef[ActivitySpread]";
	}
}
