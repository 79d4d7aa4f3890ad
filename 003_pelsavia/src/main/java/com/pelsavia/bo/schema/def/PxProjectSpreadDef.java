/*
 * Describes the PxProjectSpread business object to the definition framework it extends. It
 * declares 81 fields, IDs 0 through 80. Each field gets an int ID, a name constant and a FieldDef
 * that binds it to a column of the ProjectSpread table, along with key indexes, the fields
 * required on create and the subset treated as cost fields. Class initialization runs in textual
 * order: constants, the FieldDef array, two name-to-index maps built from that array, the cost set
 * filled in a static block, and finally the single instance. That instance's private constructor
 * passes all of these to the superclass. getInstance hands out the instance, and getCostFields
 * exposes the cost names.
 */
package com.pelsavia.bo.schema.def;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Definition for PxProjectSpread.
 */
public class PxProjectSpreadDef extends com.pelsavia.bo.defs.StaticBusinessObjectDef
{
    /**
     * Java serialization compares this value when reading a stream, so changing it makes data
     * written with the old value fail to deserialize into this class.
     */
    private static final long serialVersionUID = 866311565L;

    //
    // Default wrappers for this business object
    //
    public static final String PXPROJECTSPREAD_BO_NAME = "PxProjectSpread";
    /**
     * A constant expression equal to the business object name, so both constants inline the same
     * string and renaming PXPROJECTSPREAD_BO_NAME renames the server name too.
     */
    public static final String PXPROJECTSPREAD_SERVER_BO_NAME = PXPROJECTSPREAD_BO_NAME;
    public static final String PXPROJECTSPREAD_INTEGRATION_BO_NAME = "";
    /**
     * This table name also appears as a literal prefix inside every FieldDef column expression
     * ("=ProjectSpread.<column>"), so renaming the table means editing all 81 expressions as well
     * as this constant.
     */
    private static final String PXPROJECTSPREAD_TABLE_NAME = "ProjectSpread";
    private static final String PXPROJECTSPREAD_ODS_ATTR = null;
    /**
     * This flag and the neighbouring flags and nulls are read only by the superclass constructor;
     * nothing in this class branches on them, so their effect is decided entirely by the
     * superclass.
     */
    private static final boolean PXPROJECTSPREAD_CAN_HAVE_UDF = false;
    private static final boolean PXPROJECTSPREAD_SUPPORTS_EVENTS = false;
    private static final String PXPROJECTSPREAD_EVENT_GROUP = null;
    private static final boolean PXPROJECTSPREAD_REQUIRES_CALENDAR = false;
    private static final boolean PXPROJECTSPREAD_USE_NEW_UPDATE_RULES = false;

    // Field definitions
    public static final int ID_PxProjectSpreadId = 0; 
    /**
     * Each ID constant equals the position of its FieldDef in PXPROJECTSPREAD_FIELDS_DEF; entry 0
     * is this field, entry 1 is ProjectId, and so on up to 80. PXPROJECTSPREAD_PK_FIELD is 0 and
     * points here, and this FieldDef is the only one whose seventh argument is true. A new field
     * must keep the ID and array position equal.
     */
    public static final String FLD_PxProjectSpreadId = "PxProjectSpreadId"; 
    public static final int ID_ProjectId = 1; 
    /**
     * This business-level name is bound to the column ObjectId, not to a column called ProjectId.
     * Callers use the FLD string, and storage uses the expression string. ProjectId is one of the
     * three names required for create.
     */
    public static final String FLD_ProjectId = "ProjectId"; 
    public static final int ID_ProjectShortName = 2; 
    /**
     * ProjectShortName maps to the column Id and ProjectName to Name. When renaming either side,
     * change only the FLD string or only the column expression, because the two are independent
     * literals.
     */
    public static final String FLD_ProjectShortName = "ProjectShortName"; 
    public static final int ID_ProjectName = 3; 
    public static final String FLD_ProjectName = "ProjectName"; 
    public static final int ID_ParentEpsId = 4; 
    /**
     * ParentEpsId reads the column ParentEpsObjectId and ObsId reads ObsObjectId, so these names
     * differ from their columns in the same way ProjectId does. Both use the same type code as the
     * primary key and ProjectId.
     */
    public static final String FLD_ParentEpsId = "ParentEpsId"; 
    public static final int ID_ObsId = 5; 
    public static final String FLD_ObsId = "ObsId"; 
    public static final int ID_ObsName = 6; 
    /**
     * ObsName is one of the few fields whose column name matches its field name among the
     * descriptive fields. It shares its type code with ProjectShortName and ProjectName.
     */
    public static final String FLD_ObsName = "ObsName"; 
    public static final int ID_StartDate = 7; 
    /**
     * StartDate and EndDate are the only two FieldDefs using their type code, and both are listed
     * in PXPROJECTSPREAD_REQ_FOR_CREATE alongside ProjectId.
     */
    public static final String FLD_StartDate = "StartDate"; 
    public static final int ID_EndDate = 8; 
    public static final String FLD_EndDate = "EndDate"; 
    public static final int ID_ActualLaborUnits = 9; 
    /**
     * IDs 9 through 30 form a block of 22 unit fields that all share one type code. None of them
     * is added to PXPROJECTSPREAD_COST_FIELDS, so getCostFields never reports a unit field.
     */
    public static final String FLD_ActualLaborUnits = "ActualLaborUnits"; 
    public static final int ID_ActualNonLaborUnits = 10; 
    public static final String FLD_ActualNonLaborUnits = "ActualNonLaborUnits"; 
    public static final int ID_AtCompletionLaborUnits = 11; 
    public static final String FLD_AtCompletionLaborUnits = "AtCompletionLaborUnits"; 
    public static final int ID_AtCompletionNonLaborUnits = 12; 
    public static final String FLD_AtCompletionNonLaborUnits = "AtCompletionNonLaborUnits"; 
    public static final int ID_BaselineActualLaborUnits = 13; 
    /**
     * Within the unit block, the Baseline and Baseline1 groups list actual before planned (13–16,
     * 17–20). The cost block orders Baseline differently, so IDs cannot be inferred from the
     * naming pattern.
     */
    public static final String FLD_BaselineActualLaborUnits = "BaselineActualLaborUnits"; 
    public static final int ID_BaselineActualNonLaborUnits = 14; 
    public static final String FLD_BaselineActualNonLaborUnits = "BaselineActualNonLaborUnits"; 
    public static final int ID_BaselinePlannedLaborUnits = 15; 
    public static final String FLD_BaselinePlannedLaborUnits = "BaselinePlannedLaborUnits"; 
    public static final int ID_BaselinePlannedNonLaborUnits = 16; 
    public static final String FLD_BaselinePlannedNonLaborUnits = "BaselinePlannedNonLaborUnits"; 
    public static final int ID_Baseline1ActualLaborUnits = 17; 
    public static final String FLD_Baseline1ActualLaborUnits = "Baseline1ActualLaborUnits"; 
    public static final int ID_Baseline1ActualNonLaborUnits = 18; 
    public static final String FLD_Baseline1ActualNonLaborUnits = "Baseline1ActualNonLaborUnits"; 
    public static final int ID_Baseline1PlannedLaborUnits = 19; 
    public static final String FLD_Baseline1PlannedLaborUnits = "Baseline1PlannedLaborUnits"; 
    public static final int ID_Baseline1PlannedNonLaborUnits = 20; 
    public static final String FLD_Baseline1PlannedNonLaborUnits = "Baseline1PlannedNonLaborUnits"; 
    public static final int ID_EarnedValueLaborUnits = 21; 
    public static final String FLD_EarnedValueLaborUnits = "EarnedValueLaborUnits"; 
    public static final int ID_EstimateAtCompletionLaborUnits = 22; 
    public static final String FLD_EstimateAtCompletionLaborUnits = "EstimateAtCompletionLaborUnits"; 
    public static final int ID_EstimateToCompleteLaborUnits = 23; 
    public static final String FLD_EstimateToCompleteLaborUnits = "EstimateToCompleteLaborUnits"; 
    public static final int ID_PlannedLaborUnits = 24; 
    public static final String FLD_PlannedLaborUnits = "PlannedLaborUnits"; 
    public static final int ID_PlannedNonLaborUnits = 25; 
    public static final String FLD_PlannedNonLaborUnits = "PlannedNonLaborUnits"; 
    public static final int ID_PlannedValueLaborUnits = 26; 
    public static final String FLD_PlannedValueLaborUnits = "PlannedValueLaborUnits"; 
    public static final int ID_RemainingLaborUnits = 27; 
    public static final String FLD_RemainingLaborUnits = "RemainingLaborUnits"; 
    public static final int ID_RemainingLateLaborUnits = 28; 
    public static final String FLD_RemainingLateLaborUnits = "RemainingLateLaborUnits"; 
    public static final int ID_RemainingLateNonLaborUnits = 29; 
    public static final String FLD_RemainingLateNonLaborUnits = "RemainingLateNonLaborUnits"; 
    public static final int ID_RemainingNonLaborUnits = 30; 
    public static final String FLD_RemainingNonLaborUnits = "RemainingNonLaborUnits"; 
    public static final int ID_ActualCost = 31; 
    /**
     * IDs 31 through 80 form the cost block of 50 fields, each with the same type code and each
     * added to PXPROJECTSPREAD_COST_FIELDS. A new cost field needs an ID/name pair here, a
     * FieldDef at the matching array position, and an add in the static block.
     */
    public static final String FLD_ActualCost = "ActualCost"; 
    public static final int ID_ActualExpenseCost = 32; 
    public static final String FLD_ActualExpenseCost = "ActualExpenseCost"; 
    public static final int ID_ActualLaborCost = 33; 
    public static final String FLD_ActualLaborCost = "ActualLaborCost"; 
    public static final int ID_ActualMaterialCost = 34; 
    public static final String FLD_ActualMaterialCost = "ActualMaterialCost"; 
    public static final int ID_ActualNonLaborCost = 35; 
    public static final String FLD_ActualNonLaborCost = "ActualNonLaborCost"; 
    public static final int ID_ActualTotalCost = 36; 
    public static final String FLD_ActualTotalCost = "ActualTotalCost"; 
    public static final int ID_AtCompletionExpenseCost = 37; 
    public static final String FLD_AtCompletionExpenseCost = "AtCompletionExpenseCost"; 
    public static final int ID_AtCompletionLaborCost = 38; 
    public static final String FLD_AtCompletionLaborCost = "AtCompletionLaborCost"; 
    public static final int ID_AtCompletionMaterialCost = 39; 
    public static final String FLD_AtCompletionMaterialCost = "AtCompletionMaterialCost"; 
    public static final int ID_AtCompletionNonLaborCost = 40; 
    public static final String FLD_AtCompletionNonLaborCost = "AtCompletionNonLaborCost"; 
    public static final int ID_AtCompletionTotalCost = 41; 
    public static final String FLD_AtCompletionTotalCost = "AtCompletionTotalCost"; 
    public static final int ID_BaselinePlannedExpenseCost = 42; 
    /**
     * Baseline cost fields run planned first (42–46) and then actual (47–51). This is the reverse
     * of the Baseline1 cost fields, which are actual (52–56) then planned (57–61).
     */
    public static final String FLD_BaselinePlannedExpenseCost = "BaselinePlannedExpenseCost"; 
    public static final int ID_BaselinePlannedLaborCost = 43; 
    public static final String FLD_BaselinePlannedLaborCost = "BaselinePlannedLaborCost"; 
    public static final int ID_BaselinePlannedMaterialCost = 44; 
    public static final String FLD_BaselinePlannedMaterialCost = "BaselinePlannedMaterialCost"; 
    public static final int ID_BaselinePlannedNonLaborCost = 45; 
    public static final String FLD_BaselinePlannedNonLaborCost = "BaselinePlannedNonLaborCost"; 
    public static final int ID_BaselinePlannedTotalCost = 46; 
    public static final String FLD_BaselinePlannedTotalCost = "BaselinePlannedTotalCost"; 
    public static final int ID_BaselineActualExpenseCost = 47; 
    public static final String FLD_BaselineActualExpenseCost = "BaselineActualExpenseCost"; 
    public static final int ID_BaselineActualLaborCost = 48; 
    public static final String FLD_BaselineActualLaborCost = "BaselineActualLaborCost"; 
    public static final int ID_BaselineActualMaterialCost = 49; 
    public static final String FLD_BaselineActualMaterialCost = "BaselineActualMaterialCost"; 
    public static final int ID_BaselineActualNonLaborCost = 50; 
    public static final String FLD_BaselineActualNonLaborCost = "BaselineActualNonLaborCost"; 
    public static final int ID_BaselineActualTotalCost = 51; 
    public static final String FLD_BaselineActualTotalCost = "BaselineActualTotalCost"; 
    public static final int ID_Baseline1ActualExpenseCost = 52; 
    public static final String FLD_Baseline1ActualExpenseCost = "Baseline1ActualExpenseCost"; 
    public static final int ID_Baseline1ActualLaborCost = 53; 
    public static final String FLD_Baseline1ActualLaborCost = "Baseline1ActualLaborCost"; 
    public static final int ID_Baseline1ActualMaterialCost = 54; 
    public static final String FLD_Baseline1ActualMaterialCost = "Baseline1ActualMaterialCost"; 
    public static final int ID_Baseline1ActualNonLaborCost = 55; 
    public static final String FLD_Baseline1ActualNonLaborCost = "Baseline1ActualNonLaborCost"; 
    public static final int ID_Baseline1ActualTotalCost = 56; 
    public static final String FLD_Baseline1ActualTotalCost = "Baseline1ActualTotalCost"; 
    public static final int ID_Baseline1PlannedExpenseCost = 57; 
    public static final String FLD_Baseline1PlannedExpenseCost = "Baseline1PlannedExpenseCost"; 
    public static final int ID_Baseline1PlannedLaborCost = 58; 
    public static final String FLD_Baseline1PlannedLaborCost = "Baseline1PlannedLaborCost"; 
    public static final int ID_Baseline1PlannedMaterialCost = 59; 
    public static final String FLD_Baseline1PlannedMaterialCost = "Baseline1PlannedMaterialCost"; 
    public static final int ID_Baseline1PlannedNonLaborCost = 60; 
    public static final String FLD_Baseline1PlannedNonLaborCost = "Baseline1PlannedNonLaborCost"; 
    public static final int ID_Baseline1PlannedTotalCost = 61; 
    public static final String FLD_Baseline1PlannedTotalCost = "Baseline1PlannedTotalCost"; 
    public static final int ID_EarnedValueCost = 62; 
    /**
     * EarnedValueCost, EstimateAtCompletionCost and EstimateToCompleteCost (62–64) have no
     * material, expense or non-labor variants. This differs from the Actual, AtCompletion, Planned
     * and Remaining groups, which each carry a split by category.
     */
    public static final String FLD_EarnedValueCost = "EarnedValueCost"; 
    public static final int ID_EstimateAtCompletionCost = 63; 
    public static final String FLD_EstimateAtCompletionCost = "EstimateAtCompletionCost"; 
    public static final int ID_EstimateToCompleteCost = 64; 
    public static final String FLD_EstimateToCompleteCost = "EstimateToCompleteCost"; 
    public static final int ID_PlannedExpenseCost = 65; 
    public static final String FLD_PlannedExpenseCost = "PlannedExpenseCost"; 
    public static final int ID_PlannedLaborCost = 66; 
    public static final String FLD_PlannedLaborCost = "PlannedLaborCost"; 
    public static final int ID_PlannedMaterialCost = 67; 
    public static final String FLD_PlannedMaterialCost = "PlannedMaterialCost"; 
    public static final int ID_PlannedNonLaborCost = 68; 
    public static final String FLD_PlannedNonLaborCost = "PlannedNonLaborCost"; 
    public static final int ID_PlannedTotalCost = 69; 
    public static final String FLD_PlannedTotalCost = "PlannedTotalCost"; 
    public static final int ID_PlannedValueCost = 70; 
    public static final String FLD_PlannedValueCost = "PlannedValueCost"; 
    public static final int ID_RemainingExpenseCost = 71; 
    public static final String FLD_RemainingExpenseCost = "RemainingExpenseCost"; 
    public static final int ID_RemainingLaborCost = 72; 
    public static final String FLD_RemainingLaborCost = "RemainingLaborCost"; 
    public static final int ID_RemainingLateExpenseCost = 73; 
    public static final String FLD_RemainingLateExpenseCost = "RemainingLateExpenseCost"; 
    public static final int ID_RemainingLateLaborCost = 74; 
    public static final String FLD_RemainingLateLaborCost = "RemainingLateLaborCost"; 
    public static final int ID_RemainingLateMaterialCost = 75; 
    public static final String FLD_RemainingLateMaterialCost = "RemainingLateMaterialCost"; 
    public static final int ID_RemainingLateNonLaborCost = 76; 
    public static final String FLD_RemainingLateNonLaborCost = "RemainingLateNonLaborCost"; 
    public static final int ID_RemainingLateTotalCost = 77; 
    public static final String FLD_RemainingLateTotalCost = "RemainingLateTotalCost"; 
    public static final int ID_RemainingMaterialCost = 78; 
    public static final String FLD_RemainingMaterialCost = "RemainingMaterialCost"; 
    public static final int ID_RemainingNonLaborCost = 79; 
    public static final String FLD_RemainingNonLaborCost = "RemainingNonLaborCost"; 
    public static final int ID_RemainingTotalCost = 80; 
    /**
     * RemainingTotalCost holds the highest ID, 80, so the field count is the last ID plus one. A
     * field added after it takes ID 81 and must be appended after this entry in
     * PXPROJECTSPREAD_FIELDS_DEF.
     */
    public static final String FLD_RemainingTotalCost = "RemainingTotalCost"; 

    // Key field indexes
    private static final int PXPROJECTSPREAD_PK_FIELD = 0; 
    /**
     * Every field ID is 0 or greater, so -1 matches no entry in the field array. The parent-key,
     * project-key and foreign-key indexes therefore designate no field here.
     */
    private static final int PXPROJECTSPREAD_PARENTKEY_FIELD = -1; 
    private static final int PXPROJECTSPREAD_PROJECT_KEY = -1; 
    private static final int PXPROJECTSPREAD_FOREIGN_KEY = -1; 

    /**
     * Built from the FLD constants rather than literal strings, so a renamed field name carries
     * over automatically. The trailing comma is legal in a Java array initializer and adds no
     * element, leaving exactly three names.
     */
    private static final String[] PXPROJECTSPREAD_REQ_FOR_CREATE =
    {
        FLD_ProjectId, FLD_StartDate, FLD_EndDate,
    };

    /**
     * Passed to the superclass as-is. This class never reads it, so any meaning of a null filter
     * comes from the superclass.
     */
    private static final String PXPROJECTSPREAD_BOFILTER = null;

    /**
     * A zero-length array rather than null, so any code that loops over the joined objects sees
     * none without needing a null check.
     */
    private static final com.pelsavia.bo.defs.JoinedObjectDef[] PXPROJECTSPREAD_JOINEDOBJECTS_DEF =
        {
        };

    //
    // ******* Field definitions for PxProjectSpread *******
    //
    private static final com.pelsavia.bo.defs.FieldDef[] PXPROJECTSPREAD_FIELDS_DEF =
        {
            new com.pelsavia.bo.defs.FieldDef(ID_PxProjectSpreadId, FLD_PxProjectSpreadId, "=ProjectSpread.ProjectSpread_id", 4006, com.pelsavia.bo.support.FieldAccess.None, false, true, null, null ), 
            new com.pelsavia.bo.defs.FieldDef(ID_ProjectId, FLD_ProjectId, "=ProjectSpread.ObjectId", 4006, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null ), 
            new com.pelsavia.bo.defs.FieldDef(ID_ProjectShortName, FLD_ProjectShortName, "=ProjectSpread.Id", 4010, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null ), 
            new com.pelsavia.bo.defs.FieldDef(ID_ProjectName, FLD_ProjectName, "=ProjectSpread.Name", 4010, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null ), 
            new com.pelsavia.bo.defs.FieldDef(ID_ParentEpsId, FLD_ParentEpsId, "=ProjectSpread.ParentEpsObjectId", 4006, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null ), 
            new com.pelsavia.bo.defs.FieldDef(ID_ObsId, FLD_ObsId, "=ProjectSpread.ObsObjectId", 4006, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null ), 
            new com.pelsavia.bo.defs.FieldDef(ID_ObsName, FLD_ObsName, "=ProjectSpread.ObsName", 4010, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null ), 
            new com.pelsavia.bo.defs.FieldDef(ID_StartDate, FLD_StartDate, "=ProjectSpread.StartDate", 4001, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null ), 
            new com.pelsavia.bo.defs.FieldDef(ID_EndDate, FLD_EndDate, "=ProjectSpread.EndDate", 4001, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null ), 
            new com.pelsavia.bo.defs.FieldDef(ID_ActualLaborUnits, FLD_ActualLaborUnits, "=ProjectSpread.ActualLaborUnits", 4003, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null ), 
            new com.pelsavia.bo.defs.FieldDef(ID_ActualNonLaborUnits, FLD_ActualNonLaborUnits, "=ProjectSpread.ActualNonLaborUnits", 4003, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null ), 
            new com.pelsavia.bo.defs.FieldDef(ID_AtCompletionLaborUnits, FLD_AtCompletionLaborUnits, "=ProjectSpread.AtCompletionLaborUnits", 4003, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null ), 
            new com.pelsavia.bo.defs.FieldDef(ID_AtCompletionNonLaborUnits, FLD_AtCompletionNonLaborUnits, "=ProjectSpread.AtCompletionNonLaborUnits", 4003, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null ), 
            new com.pelsavia.bo.defs.FieldDef(ID_BaselineActualLaborUnits, FLD_BaselineActualLaborUnits, "=ProjectSpread.BaselineActualLaborUnits", 4003, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null ), 
            new com.pelsavia.bo.defs.FieldDef(ID_BaselineActualNonLaborUnits, FLD_BaselineActualNonLaborUnits, "=ProjectSpread.BaselineActualNonLaborUnits", 4003, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null ), 
            new com.pelsavia.bo.defs.FieldDef(ID_BaselinePlannedLaborUnits, FLD_BaselinePlannedLaborUnits, "=ProjectSpread.BaselinePlannedLaborUnits", 4003, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null ), 
            new com.pelsavia.bo.defs.FieldDef(ID_BaselinePlannedNonLaborUnits, FLD_BaselinePlannedNonLaborUnits, "=ProjectSpread.BaselinePlannedNonLaborUnits", 4003, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null ), 
            new com.pelsavia.bo.defs.FieldDef(ID_Baseline1ActualLaborUnits, FLD_Baseline1ActualLaborUnits, "=ProjectSpread.Baseline1ActualLaborUnits", 4003, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null ), 
            new com.pelsavia.bo.defs.FieldDef(ID_Baseline1ActualNonLaborUnits, FLD_Baseline1ActualNonLaborUnits, "=ProjectSpread.Baseline1ActualNonLaborUnits", 4003, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null ), 
            new com.pelsavia.bo.defs.FieldDef(ID_Baseline1PlannedLaborUnits, FLD_Baseline1PlannedLaborUnits, "=ProjectSpread.Baseline1PlannedLaborUnits", 4003, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null ), 
            new com.pelsavia.bo.defs.FieldDef(ID_Baseline1PlannedNonLaborUnits, FLD_Baseline1PlannedNonLaborUnits, "=ProjectSpread.Baseline1PlannedNonLaborUnits", 4003, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null ), 
            new com.pelsavia.bo.defs.FieldDef(ID_EarnedValueLaborUnits, FLD_EarnedValueLaborUnits, "=ProjectSpread.EarnedValueLaborUnits", 4003, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null ), 
            new com.pelsavia.bo.defs.FieldDef(ID_EstimateAtCompletionLaborUnits, FLD_EstimateAtCompletionLaborUnits, "=ProjectSpread.EstimateAtCompletionLaborUnits", 4003, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null ), 
            new com.pelsavia.bo.defs.FieldDef(ID_EstimateToCompleteLaborUnits, FLD_EstimateToCompleteLaborUnits, "=ProjectSpread.EstimateToCompleteLaborUnits", 4003, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null ), 
            new com.pelsavia.bo.defs.FieldDef(ID_PlannedLaborUnits, FLD_PlannedLaborUnits, "=ProjectSpread.PlannedLaborUnits", 4003, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null ), 
            new com.pelsavia.bo.defs.FieldDef(ID_PlannedNonLaborUnits, FLD_PlannedNonLaborUnits, "=ProjectSpread.PlannedNonLaborUnits", 4003, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null ), 
            new com.pelsavia.bo.defs.FieldDef(ID_PlannedValueLaborUnits, FLD_PlannedValueLaborUnits, "=ProjectSpread.PlannedValueLaborUnits", 4003, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null ), 
            new com.pelsavia.bo.defs.FieldDef(ID_RemainingLaborUnits, FLD_RemainingLaborUnits, "=ProjectSpread.RemainingLaborUnits", 4003, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null ), 
            new com.pelsavia.bo.defs.FieldDef(ID_RemainingLateLaborUnits, FLD_RemainingLateLaborUnits, "=ProjectSpread.RemainingLateLaborUnits", 4003, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null ), 
            new com.pelsavia.bo.defs.FieldDef(ID_RemainingLateNonLaborUnits, FLD_RemainingLateNonLaborUnits, "=ProjectSpread.RemainingLateNonLaborUnits", 4003, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null ), 
            new com.pelsavia.bo.defs.FieldDef(ID_RemainingNonLaborUnits, FLD_RemainingNonLaborUnits, "=ProjectSpread.RemainingNonLaborUnits", 4003, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null ), 
            new com.pelsavia.bo.defs.FieldDef(ID_ActualCost, FLD_ActualCost, "=ProjectSpread.ActualCost", 4002, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null ), 
            new com.pelsavia.bo.defs.FieldDef(ID_ActualExpenseCost, FLD_ActualExpenseCost, "=ProjectSpread.ActualExpenseCost", 4002, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null ), 
            new com.pelsavia.bo.defs.FieldDef(ID_ActualLaborCost, FLD_ActualLaborCost, "=ProjectSpread.ActualLaborCost", 4002, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null ), 
            new com.pelsavia.bo.defs.FieldDef(ID_ActualMaterialCost, FLD_ActualMaterialCost, "=ProjectSpread.ActualMaterialCost", 4002, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null ), 
            new com.pelsavia.bo.defs.FieldDef(ID_ActualNonLaborCost, FLD_ActualNonLaborCost, "=ProjectSpread.ActualNonLaborCost", 4002, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null ), 
            new com.pelsavia.bo.defs.FieldDef(ID_ActualTotalCost, FLD_ActualTotalCost, "=ProjectSpread.ActualTotalCost", 4002, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null ), 
            new com.pelsavia.bo.defs.FieldDef(ID_AtCompletionExpenseCost, FLD_AtCompletionExpenseCost, "=ProjectSpread.AtCompletionExpenseCost", 4002, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null ), 
            new com.pelsavia.bo.defs.FieldDef(ID_AtCompletionLaborCost, FLD_AtCompletionLaborCost, "=ProjectSpread.AtCompletionLaborCost", 4002, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null ), 
            new com.pelsavia.bo.defs.FieldDef(ID_AtCompletionMaterialCost, FLD_AtCompletionMaterialCost, "=ProjectSpread.AtCompletionMaterialCost", 4002, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null ), 
            new com.pelsavia.bo.defs.FieldDef(ID_AtCompletionNonLaborCost, FLD_AtCompletionNonLaborCost, "=ProjectSpread.AtCompletionNonLaborCost", 4002, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null ), 
            new com.pelsavia.bo.defs.FieldDef(ID_AtCompletionTotalCost, FLD_AtCompletionTotalCost, "=ProjectSpread.AtCompletionTotalCost", 4002, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null ), 
            new com.pelsavia.bo.defs.FieldDef(ID_BaselinePlannedExpenseCost, FLD_BaselinePlannedExpenseCost, "=ProjectSpread.BaselinePlannedExpenseCost", 4002, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null ), 
            new com.pelsavia.bo.defs.FieldDef(ID_BaselinePlannedLaborCost, FLD_BaselinePlannedLaborCost, "=ProjectSpread.BaselinePlannedLaborCost", 4002, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null ), 
            new com.pelsavia.bo.defs.FieldDef(ID_BaselinePlannedMaterialCost, FLD_BaselinePlannedMaterialCost, "=ProjectSpread.BaselinePlannedMaterialCost", 4002, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null ), 
            new com.pelsavia.bo.defs.FieldDef(ID_BaselinePlannedNonLaborCost, FLD_BaselinePlannedNonLaborCost, "=ProjectSpread.BaselinePlannedNonLaborCost", 4002, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null ), 
            new com.pelsavia.bo.defs.FieldDef(ID_BaselinePlannedTotalCost, FLD_BaselinePlannedTotalCost, "=ProjectSpread.BaselinePlannedTotalCost", 4002, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null ), 
            new com.pelsavia.bo.defs.FieldDef(ID_BaselineActualExpenseCost, FLD_BaselineActualExpenseCost, "=ProjectSpread.BaselineActualExpenseCost", 4002, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null ), 
            new com.pelsavia.bo.defs.FieldDef(ID_BaselineActualLaborCost, FLD_BaselineActualLaborCost, "=ProjectSpread.BaselineActualLaborCost", 4002, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null ), 
            new com.pelsavia.bo.defs.FieldDef(ID_BaselineActualMaterialCost, FLD_BaselineActualMaterialCost, "=ProjectSpread.BaselineActualMaterialCost", 4002, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null ), 
            new com.pelsavia.bo.defs.FieldDef(ID_BaselineActualNonLaborCost, FLD_BaselineActualNonLaborCost, "=ProjectSpread.BaselineActualNonLaborCost", 4002, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null ), 
            new com.pelsavia.bo.defs.FieldDef(ID_BaselineActualTotalCost, FLD_BaselineActualTotalCost, "=ProjectSpread.BaselineActualTotalCost", 4002, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null ), 
            new com.pelsavia.bo.defs.FieldDef(ID_Baseline1ActualExpenseCost, FLD_Baseline1ActualExpenseCost, "=ProjectSpread.Baseline1ActualExpenseCost", 4002, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null ), 
            new com.pelsavia.bo.defs.FieldDef(ID_Baseline1ActualLaborCost, FLD_Baseline1ActualLaborCost, "=ProjectSpread.Baseline1ActualLaborCost", 4002, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null ), 
            new com.pelsavia.bo.defs.FieldDef(ID_Baseline1ActualMaterialCost, FLD_Baseline1ActualMaterialCost, "=ProjectSpread.Baseline1ActualMaterialCost", 4002, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null ), 
            new com.pelsavia.bo.defs.FieldDef(ID_Baseline1ActualNonLaborCost, FLD_Baseline1ActualNonLaborCost, "=ProjectSpread.Baseline1ActualNonLaborCost", 4002, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null ), 
            new com.pelsavia.bo.defs.FieldDef(ID_Baseline1ActualTotalCost, FLD_Baseline1ActualTotalCost, "=ProjectSpread.Baseline1ActualTotalCost", 4002, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null ), 
            new com.pelsavia.bo.defs.FieldDef(ID_Baseline1PlannedExpenseCost, FLD_Baseline1PlannedExpenseCost, "=ProjectSpread.Baseline1PlannedExpenseCost", 4002, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null ), 
            new com.pelsavia.bo.defs.FieldDef(ID_Baseline1PlannedLaborCost, FLD_Baseline1PlannedLaborCost, "=ProjectSpread.Baseline1PlannedLaborCost", 4002, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null ), 
            new com.pelsavia.bo.defs.FieldDef(ID_Baseline1PlannedMaterialCost, FLD_Baseline1PlannedMaterialCost, "=ProjectSpread.Baseline1PlannedMaterialCost", 4002, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null ), 
            new com.pelsavia.bo.defs.FieldDef(ID_Baseline1PlannedNonLaborCost, FLD_Baseline1PlannedNonLaborCost, "=ProjectSpread.Baseline1PlannedNonLaborCost", 4002, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null ), 
            new com.pelsavia.bo.defs.FieldDef(ID_Baseline1PlannedTotalCost, FLD_Baseline1PlannedTotalCost, "=ProjectSpread.Baseline1PlannedTotalCost", 4002, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null ), 
            new com.pelsavia.bo.defs.FieldDef(ID_EarnedValueCost, FLD_EarnedValueCost, "=ProjectSpread.EarnedValueCost", 4002, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null ), 
            new com.pelsavia.bo.defs.FieldDef(ID_EstimateAtCompletionCost, FLD_EstimateAtCompletionCost, "=ProjectSpread.EstimateAtCompletionCost", 4002, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null ), 
            new com.pelsavia.bo.defs.FieldDef(ID_EstimateToCompleteCost, FLD_EstimateToCompleteCost, "=ProjectSpread.EstimateToCompleteCost", 4002, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null ), 
            new com.pelsavia.bo.defs.FieldDef(ID_PlannedExpenseCost, FLD_PlannedExpenseCost, "=ProjectSpread.PlannedExpenseCost", 4002, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null ), 
            new com.pelsavia.bo.defs.FieldDef(ID_PlannedLaborCost, FLD_PlannedLaborCost, "=ProjectSpread.PlannedLaborCost", 4002, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null ), 
            new com.pelsavia.bo.defs.FieldDef(ID_PlannedMaterialCost, FLD_PlannedMaterialCost, "=ProjectSpread.PlannedMaterialCost", 4002, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null ), 
            new com.pelsavia.bo.defs.FieldDef(ID_PlannedNonLaborCost, FLD_PlannedNonLaborCost, "=ProjectSpread.PlannedNonLaborCost", 4002, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null ), 
            new com.pelsavia.bo.defs.FieldDef(ID_PlannedTotalCost, FLD_PlannedTotalCost, "=ProjectSpread.PlannedTotalCost", 4002, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null ), 
            new com.pelsavia.bo.defs.FieldDef(ID_PlannedValueCost, FLD_PlannedValueCost, "=ProjectSpread.PlannedValueCost", 4002, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null ), 
            new com.pelsavia.bo.defs.FieldDef(ID_RemainingExpenseCost, FLD_RemainingExpenseCost, "=ProjectSpread.RemainingExpenseCost", 4002, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null ), 
            new com.pelsavia.bo.defs.FieldDef(ID_RemainingLaborCost, FLD_RemainingLaborCost, "=ProjectSpread.RemainingLaborCost", 4002, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null ), 
            new com.pelsavia.bo.defs.FieldDef(ID_RemainingLateExpenseCost, FLD_RemainingLateExpenseCost, "=ProjectSpread.RemainingLateExpenseCost", 4002, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null ), 
            new com.pelsavia.bo.defs.FieldDef(ID_RemainingLateLaborCost, FLD_RemainingLateLaborCost, "=ProjectSpread.RemainingLateLaborCost", 4002, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null ), 
            new com.pelsavia.bo.defs.FieldDef(ID_RemainingLateMaterialCost, FLD_RemainingLateMaterialCost, "=ProjectSpread.RemainingLateMaterialCost", 4002, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null ), 
            new com.pelsavia.bo.defs.FieldDef(ID_RemainingLateNonLaborCost, FLD_RemainingLateNonLaborCost, "=ProjectSpread.RemainingLateNonLaborCost", 4002, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null ), 
            new com.pelsavia.bo.defs.FieldDef(ID_RemainingLateTotalCost, FLD_RemainingLateTotalCost, "=ProjectSpread.RemainingLateTotalCost", 4002, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null ), 
            new com.pelsavia.bo.defs.FieldDef(ID_RemainingMaterialCost, FLD_RemainingMaterialCost, "=ProjectSpread.RemainingMaterialCost", 4002, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null ), 
            new com.pelsavia.bo.defs.FieldDef(ID_RemainingNonLaborCost, FLD_RemainingNonLaborCost, "=ProjectSpread.RemainingNonLaborCost", 4002, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null ), 
            new com.pelsavia.bo.defs.FieldDef(ID_RemainingTotalCost, FLD_RemainingTotalCost, "=ProjectSpread.RemainingTotalCost", 4002, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null ), 
            
        };

    /**
     * Maps field names to indexes.
     */
    private static final Map<String, Integer> PXPROJECTSPREAD_FIELD_MAP = buildFieldNameToIndexMap (PXPROJECTSPREAD_FIELDS_DEF);

    /**
     * Built by an inherited helper from the same FieldDef array as the name map above. Java runs
     * static initializers in textual order, so both maps must stay below
     * PXPROJECTSPREAD_FIELDS_DEF. If they moved above it, the helper would receive null.
     */
    private static final Map<String, Integer> PXPROJECTSPREAD_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap (PXPROJECTSPREAD_FIELDS_DEF);

    /**
     * Set of cost fields.
     */
    private static final Set<String> PXPROJECTSPREAD_COST_FIELDS;

    /**
     * Runs after the field array and both maps are initialized and before the singleton below is
     * created. The constructor and any later getCostFields call therefore see the finished set.
     */
    static
    {
        // Capacity 81 is well above the 50 names added. A HashSet with this capacity grows its
        // table only after far more entries, so filling it causes no rehashing.
        Set<String> cfs = new HashSet<>(81);
        // The adds follow ID order from 31 to 80, one per cost field. A repeated add would be
        // silently ignored by the set, so a forgotten field shows up only as a missing name, never
        // as an error.
        cfs.add(FLD_ActualCost);
        cfs.add(FLD_ActualExpenseCost);
        cfs.add(FLD_ActualLaborCost);
        cfs.add(FLD_ActualMaterialCost);
        cfs.add(FLD_ActualNonLaborCost);
        cfs.add(FLD_ActualTotalCost);
        cfs.add(FLD_AtCompletionExpenseCost);
        cfs.add(FLD_AtCompletionLaborCost);
        cfs.add(FLD_AtCompletionMaterialCost);
        cfs.add(FLD_AtCompletionNonLaborCost);
        cfs.add(FLD_AtCompletionTotalCost);
        cfs.add(FLD_BaselinePlannedExpenseCost);
        cfs.add(FLD_BaselinePlannedLaborCost);
        cfs.add(FLD_BaselinePlannedMaterialCost);
        cfs.add(FLD_BaselinePlannedNonLaborCost);
        cfs.add(FLD_BaselinePlannedTotalCost);
        cfs.add(FLD_BaselineActualExpenseCost);
        cfs.add(FLD_BaselineActualLaborCost);
        cfs.add(FLD_BaselineActualMaterialCost);
        cfs.add(FLD_BaselineActualNonLaborCost);
        cfs.add(FLD_BaselineActualTotalCost);
        // Baseline1 cost names are added actual-first, matching their ID order (52–61), while the
        // Baseline names above are added planned-first (42–51). The set ignores order; only
        // membership matters.
        cfs.add(FLD_Baseline1ActualExpenseCost);
        cfs.add(FLD_Baseline1ActualLaborCost);
        cfs.add(FLD_Baseline1ActualMaterialCost);
        cfs.add(FLD_Baseline1ActualNonLaborCost);
        cfs.add(FLD_Baseline1ActualTotalCost);
        cfs.add(FLD_Baseline1PlannedExpenseCost);
        cfs.add(FLD_Baseline1PlannedLaborCost);
        cfs.add(FLD_Baseline1PlannedMaterialCost);
        cfs.add(FLD_Baseline1PlannedNonLaborCost);
        cfs.add(FLD_Baseline1PlannedTotalCost);
        // EarnedValueCost through EstimateToCompleteCost (IDs 62–64) are added individually
        // because they have no category split. Every cost ID from 31 to 80 still appears exactly
        // once across these adds.
        cfs.add(FLD_EarnedValueCost);
        cfs.add(FLD_EstimateAtCompletionCost);
        cfs.add(FLD_EstimateToCompleteCost);
        cfs.add(FLD_PlannedExpenseCost);
        cfs.add(FLD_PlannedLaborCost);
        cfs.add(FLD_PlannedMaterialCost);
        cfs.add(FLD_PlannedNonLaborCost);
        cfs.add(FLD_PlannedTotalCost);
        cfs.add(FLD_PlannedValueCost);
        cfs.add(FLD_RemainingExpenseCost);
        cfs.add(FLD_RemainingLaborCost);
        cfs.add(FLD_RemainingLateExpenseCost);
        cfs.add(FLD_RemainingLateLaborCost);
        cfs.add(FLD_RemainingLateMaterialCost);
        cfs.add(FLD_RemainingLateNonLaborCost);
        cfs.add(FLD_RemainingLateTotalCost);
        cfs.add(FLD_RemainingMaterialCost);
        cfs.add(FLD_RemainingNonLaborCost);
        cfs.add(FLD_RemainingTotalCost);
        // The mutable set cfs is a local variable and no other reference to it escapes. The
        // unmodifiable view is therefore fixed after this point, and add or remove on it throws
        // UnsupportedOperationException.
        PXPROJECTSPREAD_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    /**
     * Singleton instance
     */
    public static final PxProjectSpreadDef PXPROJECTSPREAD_DEF = 
	new PxProjectSpreadDef();

    /**
     * Singleton access
     */
    public static PxProjectSpreadDef getInstance()
    {
        // The instance is created once, during class initialization, and the JVM finishes that
        // initialization before any thread can read the field. Every call therefore returns the
        // same object without locking.
        return PXPROJECTSPREAD_DEF;
    }

    /**
     * Overrides the superclass accessor so that the framework queries this object's cost names.
     * Membership checks compare field names with String equality, so a lookup must use the exact
     * case of the FLD constants.
     */
    @Override
    public Set<String> getCostFields()
    {
        // Returns the shared static view directly rather than a copy. Every caller sees the same
        // read-only set of 50 names, and the set cannot be altered through it.
        return PXPROJECTSPREAD_COST_FIELDS;
    }

    /**
     * Private constructor
     */
    private PxProjectSpreadDef()
    {
        // Arguments are positional. Several adjacent parameters are ints or booleans (the key
        // indexes, the update and event flags), so swapping two of the same type would still
        // compile but would hand the superclass wrong values. Every array and map passed here is
        // already initialized, because this instance is created after them.
        super( PXPROJECTSPREAD_BO_NAME,
               PXPROJECTSPREAD_SERVER_BO_NAME,
               PXPROJECTSPREAD_INTEGRATION_BO_NAME,
               PXPROJECTSPREAD_TABLE_NAME,
               PXPROJECTSPREAD_CAN_HAVE_UDF,
               PXPROJECTSPREAD_USE_NEW_UPDATE_RULES,
               PXPROJECTSPREAD_PK_FIELD,
               PXPROJECTSPREAD_PROJECT_KEY,
               PXPROJECTSPREAD_PARENTKEY_FIELD,
               PXPROJECTSPREAD_FOREIGN_KEY,
               PXPROJECTSPREAD_FIELDS_DEF,
               PXPROJECTSPREAD_FIELD_MAP,
               PXPROJECTSPREAD_INTEGRATION_FIELD_MAP,
               PXPROJECTSPREAD_JOINEDOBJECTS_DEF,
               PXPROJECTSPREAD_REQ_FOR_CREATE,
               PXPROJECTSPREAD_BOFILTER,
               PXPROJECTSPREAD_SUPPORTS_EVENTS,
               PXPROJECTSPREAD_EVENT_GROUP,
               PXPROJECTSPREAD_ODS_ATTR,
               PXPROJECTSPREAD_REQUIRES_CALENDAR );
    }

    /**
     * Returns a fixed label that embeds the object name as a literal instead of reading
     * PXPROJECTSPREAD_BO_NAME. Renaming the business object therefore leaves this text unchanged
     * unless it is edited too.
     */
    @Override
    public String toString()
    {
        // The result has no per-instance data, which fits a class with exactly one instance
        // created by its private constructor.
        return "BusinessObjectDef[PxProjectSpread]";
    }

}
