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
 * Information definitions for the PxEpsSpread BO.
 */

public class PxEpsSpreadDef
    extends StaticBusinessObjectDef
{
    /**
     * Serial Version UID
     */
    private static final long serialVersionUID = 631072171L;

    /**
     * BO Name.
     */
    public static final String PXEPSSPREAD_BO_NAME = "PxEpsSpread";

    /**
     * Server-side BO Name.
     */
    public static final String PXEPSSPREAD_SERVER_BO_NAME = "PxEpsSpread";

    /**
     * BO Integration Name
     */
    public static final String PXEPSSPREAD_INTEGRATION_BO_NAME = "";

    /**
     * DBMS Table Name.
     */
    private static final String PXEPSSPREAD_TABLE_NAME = "EpsSpread";

    /**
     * ODS Attribute Name
     */
    private static final String PXEPSSPREAD_ODS_ATTR = null;

    /**
     * Indicates whether this BO has User-Defined Fields (UDF).
     */
    private static final boolean PXEPSSPREAD_CAN_HAVE_UDF = false;

    /**
     * Indicates whether this BO supports XMLEvents.
     */
    private static final boolean PXEPSSPREAD_SUPPORTS_EVENTS = false;

    /**
     * The event group.
     */
    private static final String PXEPSSPREAD_EVENT_GROUP = null;

    /**
     * Indicates whether this BO requires a server-side calendar object.
     */
    private static final boolean PXEPSSPREAD_REQUIRES_CALENDAR = false;

    /**
     * Indicates to use new update rules even if server property says it
     * should not.
     */
    private static final boolean PXEPSSPREAD_USE_NEW_UPDATE_RULES = false;

    /**
     * Field index.  Can be used to quickly access field values of a business.
     * object's access buffer without using field name-lookups.
     */
    public static final int ID_PxEpsSpreadId = 0;

    /**
     * Field name.  Can be used to access field values of a business object.
     * instance using a Field name-lookup.
     * Corresponds to PxEpsSpreadDef.ID_PxEpsSpreadId
     */
    public static final String FLD_PxEpsSpreadId = "PxEpsSpreadId";

    /**
     * Field index.  Can be used to quickly access field values of a business.
     * object's access buffer without using field name-lookups.
     */
    public static final int ID_WbsId = 1;

    /**
     * Field name.  Can be used to access field values of a business object.
     * instance using a Field name-lookup.
     * Corresponds to PxEpsSpreadDef.ID_WbsId
     */
    public static final String FLD_WbsId = "WbsId";

    /**
     * Field index.  Can be used to quickly access field values of a business.
     * object's access buffer without using field name-lookups.
     */
    public static final int ID_ProjectId = 2;

    /**
     * Field name.  Can be used to access field values of a business object.
     * instance using a Field name-lookup.
     * Corresponds to PxEpsSpreadDef.ID_ProjectId
     */
    public static final String FLD_ProjectId = "ProjectId";

    /**
     * Field index.  Can be used to quickly access field values of a business.
     * object's access buffer without using field name-lookups.
     */
    public static final int ID_WbsShortName = 3;

    /**
     * Field name.  Can be used to access field values of a business object.
     * instance using a Field name-lookup.
     * Corresponds to PxEpsSpreadDef.ID_WbsShortName
     */
    public static final String FLD_WbsShortName = "WbsShortName";

    /**
     * Field index.  Can be used to quickly access field values of a business.
     * object's access buffer without using field name-lookups.
     */
    public static final int ID_WbsName = 4;

    /**
     * Field name.  Can be used to access field values of a business object.
     * instance using a Field name-lookup.
     * Corresponds to PxEpsSpreadDef.ID_WbsName
     */
    public static final String FLD_WbsName = "WbsName";

    /**
     * Field index.  Can be used to quickly access field values of a business.
     * object's access buffer without using field name-lookups.
     */
    public static final int ID_ParentWbsId = 5;

    /**
     * Field name.  Can be used to access field values of a business object.
     * instance using a Field name-lookup.
     * Corresponds to PxEpsSpreadDef.ID_ParentWbsId
     */
    public static final String FLD_ParentWbsId = "ParentWbsId";

    /**
     * Field index.  Can be used to quickly access field values of a business.
     * object's access buffer without using field name-lookups.
     */
    public static final int ID_ObsId = 6;

    /**
     * Field name.  Can be used to access field values of a business object.
     * instance using a Field name-lookup.
     * Corresponds to PxEpsSpreadDef.ID_ObsId
     */
    public static final String FLD_ObsId = "ObsId";

    /**
     * Field index.  Can be used to quickly access field values of a business.
     * object's access buffer without using field name-lookups.
     */
    public static final int ID_ObsName = 7;

    /**
     * Field name.  Can be used to access field values of a business object.
     * instance using a Field name-lookup.
     * Corresponds to PxEpsSpreadDef.ID_ObsName
     */
    public static final String FLD_ObsName = "ObsName";

    /**
     * Field index.  Can be used to quickly access field values of a business.
     * object's access buffer without using field name-lookups.
     */
    public static final int ID_StartDate = 8;

    /**
     * Field name.  Can be used to access field values of a business object.
     * instance using a Field name-lookup.
     * Corresponds to PxEpsSpreadDef.ID_StartDate
     */
    public static final String FLD_StartDate = "StartDate";

    /**
     * Field index.  Can be used to quickly access field values of a business.
     * object's access buffer without using field name-lookups.
     */
    public static final int ID_EndDate = 9;

    /**
     * Field name.  Can be used to access field values of a business object.
     * instance using a Field name-lookup.
     * Corresponds to PxEpsSpreadDef.ID_EndDate
     */
    public static final String FLD_EndDate = "EndDate";

    /**
     * Field index.  Can be used to quickly access field values of a business.
     * object's access buffer without using field name-lookups.
     */
    public static final int ID_ActualLaborUnits = 10;

    /**
     * Field name.  Can be used to access field values of a business object.
     * instance using a Field name-lookup.
     * Corresponds to PxEpsSpreadDef.ID_ActualLaborUnits
     */
    public static final String FLD_ActualLaborUnits = "ActualLaborUnits";

    /**
     * Field index.  Can be used to quickly access field values of a business.
     * object's access buffer without using field name-lookups.
     */
    public static final int ID_ActualNonLaborUnits = 11;

    /**
     * Field name.  Can be used to access field values of a business object.
     * instance using a Field name-lookup.
     * Corresponds to PxEpsSpreadDef.ID_ActualNonLaborUnits
     */
    public static final String FLD_ActualNonLaborUnits =
        "ActualNonLaborUnits";

    /**
     * Field index.  Can be used to quickly access field values of a business.
     * object's access buffer without using field name-lookups.
     */
    public static final int ID_AtCompletionLaborUnits = 12;

    /**
     * Field name.  Can be used to access field values of a business object.
     * instance using a Field name-lookup.
     * Corresponds to PxEpsSpreadDef.ID_AtCompletionLaborUnits
     */
    public static final String FLD_AtCompletionLaborUnits =
        "AtCompletionLaborUnits";

    /**
     * Field index.  Can be used to quickly access field values of a business.
     * object's access buffer without using field name-lookups.
     */
    public static final int ID_AtCompletionNonLaborUnits = 13;

    /**
     * Field name.  Can be used to access field values of a business object.
     * instance using a Field name-lookup.
     * Corresponds to PxEpsSpreadDef.ID_AtCompletionNonLaborUnits
     */
    public static final String FLD_AtCompletionNonLaborUnits =
        "AtCompletionNonLaborUnits";

    /**
     * Field index.  Can be used to quickly access field values of a business.
     * object's access buffer without using field name-lookups.
     */
    public static final int ID_BaselineActualLaborUnits = 14;

    /**
     * Field name.  Can be used to access field values of a business object.
     * instance using a Field name-lookup.
     * Corresponds to PxEpsSpreadDef.ID_BaselineActualLaborUnits
     */
    public static final String FLD_BaselineActualLaborUnits =
        "BaselineActualLaborUnits";

    /**
     * Field index.  Can be used to quickly access field values of a business.
     * object's access buffer without using field name-lookups.
     */
    public static final int ID_BaselineActualNonLaborUnits = 15;

    /**
     * Field name.  Can be used to access field values of a business object.
     * instance using a Field name-lookup.
     * Corresponds to PxEpsSpreadDef.ID_BaselineActualNonLaborUnits
     */
    public static final String FLD_BaselineActualNonLaborUnits =
        "BaselineActualNonLaborUnits";

    /**
     * Field index.  Can be used to quickly access field values of a business.
     * object's access buffer without using field name-lookups.
     */
    public static final int ID_BaselinePlannedLaborUnits = 16;

    /**
     * Field name.  Can be used to access field values of a business object.
     * instance using a Field name-lookup.
     * Corresponds to PxEpsSpreadDef.ID_BaselinePlannedLaborUnits
     */
    public static final String FLD_BaselinePlannedLaborUnits =
        "BaselinePlannedLaborUnits";

    /**
     * Field index.  Can be used to quickly access field values of a business.
     * object's access buffer without using field name-lookups.
     */
    public static final int ID_BaselinePlannedNonLaborUnits = 17;

    /**
     * Field name.  Can be used to access field values of a business object.
     * instance using a Field name-lookup.
     * Corresponds to PxEpsSpreadDef.ID_BaselinePlannedNonLaborUnits
     */
    public static final String FLD_BaselinePlannedNonLaborUnits =
        "BaselinePlannedNonLaborUnits";

    /**
     * Field index.  Can be used to quickly access field values of a business.
     * object's access buffer without using field name-lookups.
     */
    public static final int ID_Baseline1ActualLaborUnits = 18;

    /**
     * Field name.  Can be used to access field values of a business object.
     * instance using a Field name-lookup.
     * Corresponds to PxEpsSpreadDef.ID_Baseline1ActualLaborUnits
     */
    public static final String FLD_Baseline1ActualLaborUnits =
        "Baseline1ActualLaborUnits";

    /**
     * Field index.  Can be used to quickly access field values of a business.
     * object's access buffer without using field name-lookups.
     */
    public static final int ID_Baseline1ActualNonLaborUnits = 19;

    /**
     * Field name.  Can be used to access field values of a business object.
     * instance using a Field name-lookup.
     * Corresponds to PxEpsSpreadDef.ID_Baseline1ActualNonLaborUnits
     */
    public static final String FLD_Baseline1ActualNonLaborUnits =
        "Baseline1ActualNonLaborUnits";

    /**
     * Field index.  Can be used to quickly access field values of a business.
     * object's access buffer without using field name-lookups.
     */
    public static final int ID_Baseline1PlannedLaborUnits = 20;

    /**
     * Field name.  Can be used to access field values of a business object.
     * instance using a Field name-lookup.
     * Corresponds to PxEpsSpreadDef.ID_Baseline1PlannedLaborUnits
     */
    public static final String FLD_Baseline1PlannedLaborUnits =
        "Baseline1PlannedLaborUnits";

    /**
     * Field index.  Can be used to quickly access field values of a business.
     * object's access buffer without using field name-lookups.
     */
    public static final int ID_Baseline1PlannedNonLaborUnits = 21;

    /**
     * Field name.  Can be used to access field values of a business object.
     * instance using a Field name-lookup.
     * Corresponds to PxEpsSpreadDef.ID_Baseline1PlannedNonLaborUnits
     */
    public static final String FLD_Baseline1PlannedNonLaborUnits =
        "Baseline1PlannedNonLaborUnits";

    /**
     * Field index.  Can be used to quickly access field values of a business.
     * object's access buffer without using field name-lookups.
     */
    public static final int ID_EarnedValueLaborUnits = 22;

    /**
     * Field name.  Can be used to access field values of a business object.
     * instance using a Field name-lookup.
     * Corresponds to PxEpsSpreadDef.ID_EarnedValueLaborUnits
     */
    public static final String FLD_EarnedValueLaborUnits =
        "EarnedValueLaborUnits";

    /**
     * Field index.  Can be used to quickly access field values of a business.
     * object's access buffer without using field name-lookups.
     */
    public static final int ID_EstimateAtCompletionLaborUnits = 23;

    /**
     * Field name.  Can be used to access field values of a business object.
     * instance using a Field name-lookup.
     * Corresponds to PxEpsSpreadDef.ID_EstimateAtCompletionLaborUnits
     */
    public static final String FLD_EstimateAtCompletionLaborUnits =
        "EstimateAtCompletionLaborUnits";

    /**
     * Field index.  Can be used to quickly access field values of a business.
     * object's access buffer without using field name-lookups.
     */
    public static final int ID_EstimateToCompleteLaborUnits = 24;

    /**
     * Field name.  Can be used to access field values of a business object.
     * instance using a Field name-lookup.
     * Corresponds to PxEpsSpreadDef.ID_EstimateToCompleteLaborUnits
     */
    public static final String FLD_EstimateToCompleteLaborUnits =
        "EstimateToCompleteLaborUnits";

    /**
     * Field index.  Can be used to quickly access field values of a business.
     * object's access buffer without using field name-lookups.
     */
    public static final int ID_PlannedValueLaborUnits = 25;

    /**
     * Field name.  Can be used to access field values of a business object.
     * instance using a Field name-lookup.
     * Corresponds to PxEpsSpreadDef.ID_PlannedValueLaborUnits
     */
    public static final String FLD_PlannedValueLaborUnits =
        "PlannedValueLaborUnits";

    /**
     * Field index.  Can be used to quickly access field values of a business.
     * object's access buffer without using field name-lookups.
     */
    public static final int ID_RemainingLaborUnits = 26;

    /**
     * Field name.  Can be used to access field values of a business object.
     * instance using a Field name-lookup.
     * Corresponds to PxEpsSpreadDef.ID_RemainingLaborUnits
     */
    public static final String FLD_RemainingLaborUnits =
        "RemainingLaborUnits";

    /**
     * Field index.  Can be used to quickly access field values of a business.
     * object's access buffer without using field name-lookups.
     */
    public static final int ID_RemainingLateLaborUnits = 27;

    /**
     * Field name.  Can be used to access field values of a business object.
     * instance using a Field name-lookup.
     * Corresponds to PxEpsSpreadDef.ID_RemainingLateLaborUnits
     */
    public static final String FLD_RemainingLateLaborUnits =
        "RemainingLateLaborUnits";

    /**
     * Field index.  Can be used to quickly access field values of a business.
     * object's access buffer without using field name-lookups.
     */
    public static final int ID_RemainingLateNonLaborUnits = 28;

    /**
     * Field name.  Can be used to access field values of a business object.
     * instance using a Field name-lookup.
     * Corresponds to PxEpsSpreadDef.ID_RemainingLateNonLaborUnits
     */
    public static final String FLD_RemainingLateNonLaborUnits =
        "RemainingLateNonLaborUnits";

    /**
     * Field index.  Can be used to quickly access field values of a business.
     * object's access buffer without using field name-lookups.
     */
    public static final int ID_RemainingNonLaborUnits = 29;

    /**
     * Field name.  Can be used to access field values of a business object.
     * instance using a Field name-lookup.
     * Corresponds to PxEpsSpreadDef.ID_RemainingNonLaborUnits
     */
    public static final String FLD_RemainingNonLaborUnits =
        "RemainingNonLaborUnits";

    /**
     * Field index.  Can be used to quickly access field values of a business.
     * object's access buffer without using field name-lookups.
     */
    public static final int ID_ActualCost = 30;

    /**
     * Field name.  Can be used to access field values of a business object.
     * instance using a Field name-lookup.
     * Corresponds to PxEpsSpreadDef.ID_ActualCost
     */
    public static final String FLD_ActualCost = "ActualCost";

    /**
     * Field index.  Can be used to quickly access field values of a business.
     * object's access buffer without using field name-lookups.
     */
    public static final int ID_ActualExpenseCost = 31;

    /**
     * Field name.  Can be used to access field values of a business object.
     * instance using a Field name-lookup.
     * Corresponds to PxEpsSpreadDef.ID_ActualExpenseCost
     */
    public static final String FLD_ActualExpenseCost =
        "ActualExpenseCost";

    /**
     * Field index.  Can be used to quickly access field values of a business.
     * object's access buffer without using field name-lookups.
     */
    public static final int ID_ActualLaborCost = 32;

    /**
     * Field name.  Can be used to access field values of a business object.
     * instance using a Field name-lookup.
     * Corresponds to PxEpsSpreadDef.ID_ActualLaborCost
     */
    public static final String FLD_ActualLaborCost = "ActualLaborCost";

    /**
     * Field index.  Can be used to quickly access field values of a business.
     * object's access buffer without using field name-lookups.
     */
    public static final int ID_ActualMaterialCost = 33;

    /**
     * Field name.  Can be used to access field values of a business object.
     * instance using a Field name-lookup.
     * Corresponds to PxEpsSpreadDef.ID_ActualMaterialCost
     */
    public static final String FLD_ActualMaterialCost =
        "ActualMaterialCost";

    /**
     * Field index.  Can be used to quickly access field values of a business.
     * object's access buffer without using field name-lookups.
     */
    public static final int ID_ActualNonLaborCost = 34;

    /**
     * Field name.  Can be used to access field values of a business object.
     * instance using a Field name-lookup.
     * Corresponds to PxEpsSpreadDef.ID_ActualNonLaborCost
     */
    public static final String FLD_ActualNonLaborCost =
        "ActualNonLaborCost";

    /**
     * Field index.  Can be used to quickly access field values of a business.
     * object's access buffer without using field name-lookups.
     */
    public static final int ID_ActualTotalCost = 35;

    /**
     * Field name.  Can be used to access field values of a business object.
     * instance using a Field name-lookup.
     * Corresponds to PxEpsSpreadDef.ID_ActualTotalCost
     */
    public static final String FLD_ActualTotalCost = "ActualTotalCost";

    /**
     * Field index.  Can be used to quickly access field values of a business.
     * object's access buffer without using field name-lookups.
     */
    public static final int ID_AtCompletionExpenseCost = 36;

    /**
     * Field name.  Can be used to access field values of a business object.
     * instance using a Field name-lookup.
     * Corresponds to PxEpsSpreadDef.ID_AtCompletionExpenseCost
     */
    public static final String FLD_AtCompletionExpenseCost =
        "AtCompletionExpenseCost";

    /**
     * Field index.  Can be used to quickly access field values of a business.
     * object's access buffer without using field name-lookups.
     */
    public static final int ID_AtCompletionLaborCost = 37;

    /**
     * Field name.  Can be used to access field values of a business object.
     * instance using a Field name-lookup.
     * Corresponds to PxEpsSpreadDef.ID_AtCompletionLaborCost
     */
    public static final String FLD_AtCompletionLaborCost =
        "AtCompletionLaborCost";

    /**
     * Field index.  Can be used to quickly access field values of a business.
     * object's access buffer without using field name-lookups.
     */
    public static final int ID_AtCompletionMaterialCost = 38;

    /**
     * Field name.  Can be used to access field values of a business object.
     * instance using a Field name-lookup.
     * Corresponds to PxEpsSpreadDef.ID_AtCompletionMaterialCost
     */
    public static final String FLD_AtCompletionMaterialCost =
        "AtCompletionMaterialCost";

    /**
     * Field index.  Can be used to quickly access field values of a business.
     * object's access buffer without using field name-lookups.
     */
    public static final int ID_AtCompletionNonLaborCost = 39;

    /**
     * Field name.  Can be used to access field values of a business object.
     * instance using a Field name-lookup.
     * Corresponds to PxEpsSpreadDef.ID_AtCompletionNonLaborCost
     */
    public static final String FLD_AtCompletionNonLaborCost =
        "AtCompletionNonLaborCost";

    /**
     * Field index.  Can be used to quickly access field values of a business.
     * object's access buffer without using field name-lookups.
     */
    public static final int ID_AtCompletionTotalCost = 40;

    /**
     * Field name.  Can be used to access field values of a business object.
     * instance using a Field name-lookup.
     * Corresponds to PxEpsSpreadDef.ID_AtCompletionTotalCost
     */
    public static final String FLD_AtCompletionTotalCost =
        "AtCompletionTotalCost";

    /**
     * Field index.  Can be used to quickly access field values of a business.
     * object's access buffer without using field name-lookups.
     */
    public static final int ID_BaselinePlannedExpenseCost = 41;

    /**
     * Field name.  Can be used to access field values of a business object.
     * instance using a Field name-lookup.
     * Corresponds to PxEpsSpreadDef.ID_BaselinePlannedExpenseCost
     */
    public static final String FLD_BaselinePlannedExpenseCost =
        "BaselinePlannedExpenseCost";

    /**
     * Field index.  Can be used to quickly access field values of a business.
     * object's access buffer without using field name-lookups.
     */
    public static final int ID_BaselinePlannedLaborCost = 42;

    /**
     * Field name.  Can be used to access field values of a business object.
     * instance using a Field name-lookup.
     * Corresponds to PxEpsSpreadDef.ID_BaselinePlannedLaborCost
     */
    public static final String FLD_BaselinePlannedLaborCost =
        "BaselinePlannedLaborCost";

    /**
     * Field index.  Can be used to quickly access field values of a business.
     * object's access buffer without using field name-lookups.
     */
    public static final int ID_BaselinePlannedMaterialCost = 43;

    /**
     * Field name.  Can be used to access field values of a business object.
     * instance using a Field name-lookup.
     * Corresponds to PxEpsSpreadDef.ID_BaselinePlannedMaterialCost
     */
    public static final String FLD_BaselinePlannedMaterialCost =
        "BaselinePlannedMaterialCost";

    /**
     * Field index.  Can be used to quickly access field values of a business.
     * object's access buffer without using field name-lookups.
     */
    public static final int ID_BaselinePlannedNonLaborCost = 44;

    /**
     * Field name.  Can be used to access field values of a business object.
     * instance using a Field name-lookup.
     * Corresponds to PxEpsSpreadDef.ID_BaselinePlannedNonLaborCost
     */
    public static final String FLD_BaselinePlannedNonLaborCost =
        "BaselinePlannedNonLaborCost";

    /**
     * Field index.  Can be used to quickly access field values of a business.
     * object's access buffer without using field name-lookups.
     */
    public static final int ID_BaselinePlannedTotalCost = 45;

    /**
     * Field name.  Can be used to access field values of a business object.
     * instance using a Field name-lookup.
     * Corresponds to PxEpsSpreadDef.ID_BaselinePlannedTotalCost
     */
    public static final String FLD_BaselinePlannedTotalCost =
        "BaselinePlannedTotalCost";

    /**
     * Field index.  Can be used to quickly access field values of a business.
     * object's access buffer without using field name-lookups.
     */
    public static final int ID_BaselineActualExpenseCost = 46;

    /**
     * Field name.  Can be used to access field values of a business object.
     * instance using a Field name-lookup.
     * Corresponds to PxEpsSpreadDef.ID_BaselineActualExpenseCost
     */
    public static final String FLD_BaselineActualExpenseCost =
        "BaselineActualExpenseCost";

    /**
     * Field index.  Can be used to quickly access field values of a business.
     * object's access buffer without using field name-lookups.
     */
    public static final int ID_BaselineActualLaborCost = 47;

    /**
     * Field name.  Can be used to access field values of a business object.
     * instance using a Field name-lookup.
     * Corresponds to PxEpsSpreadDef.ID_BaselineActualLaborCost
     */
    public static final String FLD_BaselineActualLaborCost =
        "BaselineActualLaborCost";

    /**
     * Field index.  Can be used to quickly access field values of a business.
     * object's access buffer without using field name-lookups.
     */
    public static final int ID_BaselineActualMaterialCost = 48;

    /**
     * Field name.  Can be used to access field values of a business object.
     * instance using a Field name-lookup.
     * Corresponds to PxEpsSpreadDef.ID_BaselineActualMaterialCost
     */
    public static final String FLD_BaselineActualMaterialCost =
        "BaselineActualMaterialCost";

    /**
     * Field index.  Can be used to quickly access field values of a business.
     * object's access buffer without using field name-lookups.
     */
    public static final int ID_BaselineActualNonLaborCost = 49;

    /**
     * Field name.  Can be used to access field values of a business object.
     * instance using a Field name-lookup.
     * Corresponds to PxEpsSpreadDef.ID_BaselineActualNonLaborCost
     */
    public static final String FLD_BaselineActualNonLaborCost =
        "BaselineActualNonLaborCost";

    /**
     * Field index.  Can be used to quickly access field values of a business.
     * object's access buffer without using field name-lookups.
     */
    public static final int ID_BaselineActualTotalCost = 50;

    /**
     * Field name.  Can be used to access field values of a business object.
     * instance using a Field name-lookup.
     * Corresponds to PxEpsSpreadDef.ID_BaselineActualTotalCost
     */
    public static final String FLD_BaselineActualTotalCost =
        "BaselineActualTotalCost";

    /**
     * Field index.  Can be used to quickly access field values of a business.
     * object's access buffer without using field name-lookups.
     */
    public static final int ID_Baseline1ActualExpenseCost = 51;

    /**
     * Field name.  Can be used to access field values of a business object.
     * instance using a Field name-lookup.
     * Corresponds to PxEpsSpreadDef.ID_Baseline1ActualExpenseCost
     */
    public static final String FLD_Baseline1ActualExpenseCost =
        "Baseline1ActualExpenseCost";

    /**
     * Field index.  Can be used to quickly access field values of a business.
     * object's access buffer without using field name-lookups.
     */
    public static final int ID_Baseline1ActualLaborCost = 52;

    /**
     * Field name.  Can be used to access field values of a business object.
     * instance using a Field name-lookup.
     * Corresponds to PxEpsSpreadDef.ID_Baseline1ActualLaborCost
     */
    public static final String FLD_Baseline1ActualLaborCost =
        "Baseline1ActualLaborCost";

    /**
     * Field index.  Can be used to quickly access field values of a business.
     * object's access buffer without using field name-lookups.
     */
    public static final int ID_Baseline1ActualMaterialCost = 53;

    /**
     * Field name.  Can be used to access field values of a business object.
     * instance using a Field name-lookup.
     * Corresponds to PxEpsSpreadDef.ID_Baseline1ActualMaterialCost
     */
    public static final String FLD_Baseline1ActualMaterialCost =
        "Baseline1ActualMaterialCost";

    /**
     * Field index.  Can be used to quickly access field values of a business.
     * object's access buffer without using field name-lookups.
     */
    public static final int ID_Baseline1ActualNonLaborCost = 54;

    /**
     * Field name.  Can be used to access field values of a business object.
     * instance using a Field name-lookup.
     * Corresponds to PxEpsSpreadDef.ID_Baseline1ActualNonLaborCost
     */
    public static final String FLD_Baseline1ActualNonLaborCost =
        "Baseline1ActualNonLaborCost";

    /**
     * Field index.  Can be used to quickly access field values of a business.
     * object's access buffer without using field name-lookups.
     */
    public static final int ID_Baseline1ActualTotalCost = 55;

    /**
     * Field name.  Can be used to access field values of a business object.
     * instance using a Field name-lookup.
     * Corresponds to PxEpsSpreadDef.ID_Baseline1ActualTotalCost
     */
    public static final String FLD_Baseline1ActualTotalCost =
        "Baseline1ActualTotalCost";

    /**
     * Field index.  Can be used to quickly access field values of a business.
     * object's access buffer without using field name-lookups.
     */
    public static final int ID_Baseline1PlannedExpenseCost = 56;

    /**
     * Field name.  Can be used to access field values of a business object.
     * instance using a Field name-lookup.
     * Corresponds to PxEpsSpreadDef.ID_Baseline1PlannedExpenseCost
     */
    public static final String FLD_Baseline1PlannedExpenseCost =
        "Baseline1PlannedExpenseCost";

    /**
     * Field index.  Can be used to quickly access field values of a business.
     * object's access buffer without using field name-lookups.
     */
    public static final int ID_Baseline1PlannedLaborCost = 57;

    /**
     * Field name.  Can be used to access field values of a business object.
     * instance using a Field name-lookup.
     * Corresponds to PxEpsSpreadDef.ID_Baseline1PlannedLaborCost
     */
    public static final String FLD_Baseline1PlannedLaborCost =
        "Baseline1PlannedLaborCost";

    /**
     * Field index.  Can be used to quickly access field values of a business.
     * object's access buffer without using field name-lookups.
     */
    public static final int ID_Baseline1PlannedMaterialCost = 58;

    /**
     * Field name.  Can be used to access field values of a business object.
     * instance using a Field name-lookup.
     * Corresponds to PxEpsSpreadDef.ID_Baseline1PlannedMaterialCost
     */
    public static final String FLD_Baseline1PlannedMaterialCost =
        "Baseline1PlannedMaterialCost";

    /**
     * Field index.  Can be used to quickly access field values of a business.
     * object's access buffer without using field name-lookups.
     */
    public static final int ID_Baseline1PlannedNonLaborCost = 59;

    /**
     * Field name.  Can be used to access field values of a business object.
     * instance using a Field name-lookup.
     * Corresponds to PxEpsSpreadDef.ID_Baseline1PlannedNonLaborCost
     */
    public static final String FLD_Baseline1PlannedNonLaborCost =
        "Baseline1PlannedNonLaborCost";

    /**
     * Field index.  Can be used to quickly access field values of a business.
     * object's access buffer without using field name-lookups.
     */
    public static final int ID_Baseline1PlannedTotalCost = 60;

    /**
     * Field name.  Can be used to access field values of a business object.
     * instance using a Field name-lookup.
     * Corresponds to PxEpsSpreadDef.ID_Baseline1PlannedTotalCost
     */
    public static final String FLD_Baseline1PlannedTotalCost =
        "Baseline1PlannedTotalCost";

    /**
     * Field index.  Can be used to quickly access field values of a business.
     * object's access buffer without using field name-lookups.
     */
    public static final int ID_EarnedValueCost = 61;

    /**
     * Field name.  Can be used to access field values of a business object.
     * instance using a Field name-lookup.
     * Corresponds to PxEpsSpreadDef.ID_EarnedValueCost
     */
    public static final String FLD_EarnedValueCost = "EarnedValueCost";

    /**
     * Field index.  Can be used to quickly access field values of a business.
     * object's access buffer without using field name-lookups.
     */
    public static final int ID_EstimateAtCompletionCost = 62;

    /**
     * Field name.  Can be used to access field values of a business object.
     * instance using a Field name-lookup.
     * Corresponds to PxEpsSpreadDef.ID_EstimateAtCompletionCost
     */
    public static final String FLD_EstimateAtCompletionCost =
        "EstimateAtCompletionCost";

    /**
     * Field index.  Can be used to quickly access field values of a business.
     * object's access buffer without using field name-lookups.
     */
    public static final int ID_EstimateToCompleteCost = 63;

    /**
     * Field name.  Can be used to access field values of a business object.
     * instance using a Field name-lookup.
     * Corresponds to PxEpsSpreadDef.ID_EstimateToCompleteCost
     */
    public static final String FLD_EstimateToCompleteCost =
        "EstimateToCompleteCost";

    /**
     * Field index.  Can be used to quickly access field values of a business.
     * object's access buffer without using field name-lookups.
     */
    public static final int ID_PlannedValueCost = 64;

    /**
     * Field name.  Can be used to access field values of a business object.
     * instance using a Field name-lookup.
     * Corresponds to PxEpsSpreadDef.ID_PlannedValueCost
     */
    public static final String FLD_PlannedValueCost = "PlannedValueCost";

    /**
     * Field index.  Can be used to quickly access field values of a business.
     * object's access buffer without using field name-lookups.
     */
    public static final int ID_RemainingExpenseCost = 65;

    /**
     * Field name.  Can be used to access field values of a business object.
     * instance using a Field name-lookup.
     * Corresponds to PxEpsSpreadDef.ID_RemainingExpenseCost
     */
    public static final String FLD_RemainingExpenseCost =
        "RemainingExpenseCost";

    /**
     * Field index.  Can be used to quickly access field values of a business.
     * object's access buffer without using field name-lookups.
     */
    public static final int ID_RemainingLaborCost = 66;

    /**
     * Field name.  Can be used to access field values of a business object.
     * instance using a Field name-lookup.
     * Corresponds to PxEpsSpreadDef.ID_RemainingLaborCost
     */
    public static final String FLD_RemainingLaborCost =
        "RemainingLaborCost";

    /**
     * Field index.  Can be used to quickly access field values of a business.
     * object's access buffer without using field name-lookups.
     */
    public static final int ID_RemainingLateExpenseCost = 67;

    /**
     * Field name.  Can be used to access field values of a business object.
     * instance using a Field name-lookup.
     * Corresponds to PxEpsSpreadDef.ID_RemainingLateExpenseCost
     */
    public static final String FLD_RemainingLateExpenseCost =
        "RemainingLateExpenseCost";

    /**
     * Field index.  Can be used to quickly access field values of a business.
     * object's access buffer without using field name-lookups.
     */
    public static final int ID_RemainingLateLaborCost = 68;

    /**
     * Field name.  Can be used to access field values of a business object.
     * instance using a Field name-lookup.
     * Corresponds to PxEpsSpreadDef.ID_RemainingLateLaborCost
     */
    public static final String FLD_RemainingLateLaborCost =
        "RemainingLateLaborCost";

    /**
     * Field index.  Can be used to quickly access field values of a business.
     * object's access buffer without using field name-lookups.
     */
    public static final int ID_RemainingLateMaterialCost = 69;

    /**
     * Field name.  Can be used to access field values of a business object.
     * instance using a Field name-lookup.
     * Corresponds to PxEpsSpreadDef.ID_RemainingLateMaterialCost
     */
    public static final String FLD_RemainingLateMaterialCost =
        "RemainingLateMaterialCost";

    /**
     * Field index.  Can be used to quickly access field values of a business.
     * object's access buffer without using field name-lookups.
     */
    public static final int ID_RemainingLateNonLaborCost = 70;

    /**
     * Field name.  Can be used to access field values of a business object.
     * instance using a Field name-lookup.
     * Corresponds to PxEpsSpreadDef.ID_RemainingLateNonLaborCost
     */
    public static final String FLD_RemainingLateNonLaborCost =
        "RemainingLateNonLaborCost";

    /**
     * Field index.  Can be used to quickly access field values of a business.
     * object's access buffer without using field name-lookups.
     */
    public static final int ID_RemainingLateTotalCost = 71;

    /**
     * Field name.  Can be used to access field values of a business object.
     * instance using a Field name-lookup.
     * Corresponds to PxEpsSpreadDef.ID_RemainingLateTotalCost
     */
    public static final String FLD_RemainingLateTotalCost =
        "RemainingLateTotalCost";

    /**
     * Field index.  Can be used to quickly access field values of a business.
     * object's access buffer without using field name-lookups.
     */
    public static final int ID_RemainingMaterialCost = 72;

    /**
     * Field name.  Can be used to access field values of a business object.
     * instance using a Field name-lookup.
     * Corresponds to PxEpsSpreadDef.ID_RemainingMaterialCost
     */
    public static final String FLD_RemainingMaterialCost =
        "RemainingMaterialCost";

    /**
     * Field index.  Can be used to quickly access field values of a business.
     * object's access buffer without using field name-lookups.
     */
    public static final int ID_RemainingNonLaborCost = 73;

    /**
     * Field name.  Can be used to access field values of a business object.
     * instance using a Field name-lookup.
     * Corresponds to PxEpsSpreadDef.ID_RemainingNonLaborCost
     */
    public static final String FLD_RemainingNonLaborCost =
        "RemainingNonLaborCost";

    /**
     * Field index.  Can be used to quickly access field values of a business.
     * object's access buffer without using field name-lookups.
     */
    public static final int ID_RemainingTotalCost = 74;

    /**
     * Field name.  Can be used to access field values of a business object.
     * instance using a Field name-lookup.
     * Corresponds to PxEpsSpreadDef.ID_RemainingTotalCost
     */
    public static final String FLD_RemainingTotalCost =
        "RemainingTotalCost";

    /**
     * The access buffer's primary key field index.
     */
    private static final int PXEPSSPREAD_PK_FIELD = ID_PxEpsSpreadId;

    /**
     * The access buffer's parent keyfield index.
     */
    private static final int PXEPSSPREAD_PARENTKEY_FIELD = -1;

    /**
     * The access buffer's project key field index.
     */
    private static final int PXEPSSPREAD_PROJECT_KEY = -1;

    /**
     * The access buffer's foreign keyfield index.
     */
    private static final int PXEPSSPREAD_FOREIGN_KEY = -1;

    /**
     * Required fields for Create.
     */
    private static final String[] PXEPSSPREAD_REQ_FOR_CREATE =
        { FLD_ProjectId, FLD_StartDate, FLD_EndDate };

    /**
     * Filter used to create an object tree instance.
     * of BusinessObjectTree
     */
    private static final String PXEPSSPREAD_BOFILTER = null;

    /**
     * JoinedObjectDef objects for BoDef.
     */
    private static final JoinedObjectDef[] PXEPSSPREAD_JOINEDOBJECTS_DEF =
        { };

    /**
     * Individual FieldDef elements for BoDef.
     *
     */
    private static final FieldDef[] PXEPSSPREAD_FIELDS_DEF =
        { new FieldDef(ID_PxEpsSpreadId,
                       FLD_PxEpsSpreadId,
                       "=EpsSpread.EpsSpread_id",
                       4006,
                       FieldAccess.None, 
                       false, 
                       true, 
                       null, null),
          new FieldDef(ID_WbsId,
                       FLD_WbsId,
                       "=EpsSpread.ObjectId",
                       4006,
                       FieldAccess.None, 
                       false, 
                       false, 
                       null, null),
          new FieldDef(ID_ProjectId,
                       FLD_ProjectId,
                       "=EpsSpread.ProjectObjectId",
                       4006,
                       FieldAccess.None, 
                       false, 
                       false, 
                       null, null),
          new FieldDef(ID_WbsShortName,
                       FLD_WbsShortName,
                       "=EpsSpread.id",
                       4010,
                       FieldAccess.None, 
                       false, 
                       false, 
                       null, null),
          new FieldDef(ID_WbsName,
                       FLD_WbsName,
                       "=EpsSpread.Name",
                       4010,
                       FieldAccess.None, 
                       false, 
                       false, 
                       null, null),
          new FieldDef(ID_ParentWbsId,
                       FLD_ParentWbsId,
                       "=EpsSpread.ParentObjectId",
                       4006,
                       FieldAccess.None, 
                       false, 
                       false, 
                       null, null),
          new FieldDef(ID_ObsId,
                       FLD_ObsId,
                       "=EpsSpread.ObsObjectId",
                       4006,
                       FieldAccess.None, 
                       false, 
                       false, 
                       null, null),
          new FieldDef(ID_ObsName,
                       FLD_ObsName,
                       "=EpsSpread.ObsName",
                       4010,
                       FieldAccess.None, 
                       false, 
                       false, 
                       null, null),
          new FieldDef(ID_StartDate,
                       FLD_StartDate,
                       "=EpsSpread.StartDate",
                       4001,
                       FieldAccess.None, 
                       false, 
                       false, 
                       null, null),
          new FieldDef(ID_EndDate,
                       FLD_EndDate,
                       "=EpsSpread.EndDate",
                       4001,
                       FieldAccess.None, 
                       false, 
                       false, 
                       null, null),
          new FieldDef(ID_ActualLaborUnits,
                       FLD_ActualLaborUnits,
                       "=EpsSpread.ActualLaborUnits",
                       4003,
                       FieldAccess.None, 
                       false, 
                       false, 
                       null, null),
          new FieldDef(ID_ActualNonLaborUnits,
                       FLD_ActualNonLaborUnits,
                       "=EpsSpread.ActualNonLaborUnits",
                       4003,
                       FieldAccess.None, 
                       false, 
                       false, 
                       null, null),
          new FieldDef(ID_AtCompletionLaborUnits,
                       FLD_AtCompletionLaborUnits,
                       "=EpsSpread.AtCompletionLaborUnits",
                       4003,
                       FieldAccess.None, 
                       false, 
                       false, 
                       null, null),
          new FieldDef(ID_AtCompletionNonLaborUnits,
                       FLD_AtCompletionNonLaborUnits,
                       "=EpsSpread.AtCompletionNonLaborUnits",
                       4003,
                       FieldAccess.None, 
                       false, 
                       false, 
                       null, null),
          new FieldDef(ID_BaselineActualLaborUnits,
                       FLD_BaselineActualLaborUnits,
                       "=EpsSpread.BaselineActualLaborUnits",
                       4003,
                       FieldAccess.None, 
                       false, 
                       false, 
                       null, null),
          new FieldDef(ID_BaselineActualNonLaborUnits,
                       FLD_BaselineActualNonLaborUnits,
                       "=EpsSpread.BaselineActualNonLaborUnits",
                       4003,
                       FieldAccess.None, 
                       false, 
                       false, 
                       null, null),
          new FieldDef(ID_BaselinePlannedLaborUnits,
                       FLD_BaselinePlannedLaborUnits,
                       "=EpsSpread.BaselinePlannedLaborUnits",
                       4003,
                       FieldAccess.None, 
                       false, 
                       false, 
                       null, null),
          new FieldDef(ID_BaselinePlannedNonLaborUnits,
                       FLD_BaselinePlannedNonLaborUnits,
                       "=EpsSpread.BaselinePlannedNonLaborUnits",
                       4003,
                       FieldAccess.None, 
                       false, 
                       false, 
                       null, null),
          new FieldDef(ID_Baseline1ActualLaborUnits,
                       FLD_Baseline1ActualLaborUnits,
                       "=EpsSpread.Baseline1ActualLaborUnits",
                       4003,
                       FieldAccess.None, 
                       false, 
                       false, 
                       null, null),
          new FieldDef(ID_Baseline1ActualNonLaborUnits,
                       FLD_Baseline1ActualNonLaborUnits,
                       "=EpsSpread.Baseline1ActualNonLaborUnits",
                       4003,
                       FieldAccess.None, 
                       false, 
                       false, 
                       null, null),
          new FieldDef(ID_Baseline1PlannedLaborUnits,
                       FLD_Baseline1PlannedLaborUnits,
                       "=EpsSpread.Baseline1PlannedLaborUnits",
                       4003,
                       FieldAccess.None, 
                       false, 
                       false, 
                       null, null),
          new FieldDef(ID_Baseline1PlannedNonLaborUnits,
                       FLD_Baseline1PlannedNonLaborUnits,
                       "=EpsSpread.Baseline1PlannedNonLaborUnits",
                       4003,
                       FieldAccess.None, 
                       false, 
                       false, 
                       null, null),
          new FieldDef(ID_EarnedValueLaborUnits,
                       FLD_EarnedValueLaborUnits,
                       "=EpsSpread.EarnedValueLaborUnits",
                       4003,
                       FieldAccess.None, 
                       false, 
                       false, 
                       null, null),
          new FieldDef(ID_EstimateAtCompletionLaborUnits,
                       FLD_EstimateAtCompletionLaborUnits,
                       "=EpsSpread.EstimateAtCompletionLaborUnits",
                       4003,
                       FieldAccess.None, 
                       false, 
                       false, 
                       null, null),
          new FieldDef(ID_EstimateToCompleteLaborUnits,
                       FLD_EstimateToCompleteLaborUnits,
                       "=EpsSpread.EstimateToCompleteLaborUnits",
                       4003,
                       FieldAccess.None, 
                       false, 
                       false, 
                       null, null),
          new FieldDef(ID_PlannedValueLaborUnits,
                       FLD_PlannedValueLaborUnits,
                       "=EpsSpread.PlannedValueLaborUnits",
                       4003,
                       FieldAccess.None, 
                       false, 
                       false, 
                       null, null),
          new FieldDef(ID_RemainingLaborUnits,
                       FLD_RemainingLaborUnits,
                       "=EpsSpread.RemainingLaborUnits",
                       4003,
                       FieldAccess.None, 
                       false, 
                       false, 
                       null, null),
          new FieldDef(ID_RemainingLateLaborUnits,
                       FLD_RemainingLateLaborUnits,
                       "=EpsSpread.RemainingLateLaborUnits",
                       4003,
                       FieldAccess.None, 
                       false, 
                       false, 
                       null, null),
          new FieldDef(ID_RemainingLateNonLaborUnits,
                       FLD_RemainingLateNonLaborUnits,
                       "=EpsSpread.RemainingLateNonLaborUnits",
                       4003,
                       FieldAccess.None, 
                       false, 
                       false, 
                       null, null),
          new FieldDef(ID_RemainingNonLaborUnits,
                       FLD_RemainingNonLaborUnits,
                       "=EpsSpread.RemainingNonLaborUnits",
                       4003,
                       FieldAccess.None, 
                       false, 
                       false, 
                       null, null),
          new FieldDef(ID_ActualCost,
                       FLD_ActualCost,
                       "=EpsSpread.ActualCost",
                       4002,
                       FieldAccess.None, 
                       false, 
                       false, 
                       null, null),
          new FieldDef(ID_ActualExpenseCost,
                       FLD_ActualExpenseCost,
                       "=EpsSpread.ActualExpenseCost",
                       4002,
                       FieldAccess.None, 
                       false, 
                       false, 
                       null, null),
          new FieldDef(ID_ActualLaborCost,
                       FLD_ActualLaborCost,
                       "=EpsSpread.ActualLaborCost",
                       4002,
                       FieldAccess.None, 
                       false, 
                       false, 
                       null, null),
          new FieldDef(ID_ActualMaterialCost,
                       FLD_ActualMaterialCost,
                       "=EpsSpread.ActualMaterialCost",
                       4002,
                       FieldAccess.None, 
                       false, 
                       false, 
                       null, null),
          new FieldDef(ID_ActualNonLaborCost,
                       FLD_ActualNonLaborCost,
                       "=EpsSpread.ActualNonLaborCost",
                       4002,
                       FieldAccess.None, 
                       false, 
                       false, 
                       null, null),
          new FieldDef(ID_ActualTotalCost,
                       FLD_ActualTotalCost,
                       "=EpsSpread.ActualTotalCost",
                       4002,
                       FieldAccess.None, 
                       false, 
                       false, 
                       null, null),
          new FieldDef(ID_AtCompletionExpenseCost,
                       FLD_AtCompletionExpenseCost,
                       "=EpsSpread.AtCompletionExpenseCost",
                       4002,
                       FieldAccess.None, 
                       false, 
                       false, 
                       null, null),
          new FieldDef(ID_AtCompletionLaborCost,
                       FLD_AtCompletionLaborCost,
                       "=EpsSpread.AtCompletionLaborCost",
                       4002,
                       FieldAccess.None, 
                       false, 
                       false, 
                       null, null),
          new FieldDef(ID_AtCompletionMaterialCost,
                       FLD_AtCompletionMaterialCost,
                       "=EpsSpread.AtCompletionMaterialCost",
                       4002,
                       FieldAccess.None, 
                       false, 
                       false, 
                       null, null),
          new FieldDef(ID_AtCompletionNonLaborCost,
                       FLD_AtCompletionNonLaborCost,
                       "=EpsSpread.AtCompletionNonLaborCost",
                       4002,
                       FieldAccess.None, 
                       false, 
                       false, 
                       null, null),
          new FieldDef(ID_AtCompletionTotalCost,
                       FLD_AtCompletionTotalCost,
                       "=EpsSpread.AtCompletionTotalCost",
                       4002,
                       FieldAccess.None, 
                       false, 
                       false, 
                       null, null),
          new FieldDef(ID_BaselinePlannedExpenseCost,
                       FLD_BaselinePlannedExpenseCost,
                       "=EpsSpread.BaselinePlannedExpenseCost",
                       4002,
                       FieldAccess.None, 
                       false, 
                       false, 
                       null, null),
          new FieldDef(ID_BaselinePlannedLaborCost,
                       FLD_BaselinePlannedLaborCost,
                       "=EpsSpread.BaselinePlannedLaborCost",
                       4002,
                       FieldAccess.None, 
                       false, 
                       false, 
                       null, null),
          new FieldDef(ID_BaselinePlannedMaterialCost,
                       FLD_BaselinePlannedMaterialCost,
                       "=EpsSpread.BaselinePlannedMaterialCost",
                       4002,
                       FieldAccess.None, 
                       false, 
                       false, 
                       null, null),
          new FieldDef(ID_BaselinePlannedNonLaborCost,
                       FLD_BaselinePlannedNonLaborCost,
                       "=EpsSpread.BaselinePlannedNonLaborCost",
                       4002,
                       FieldAccess.None, 
                       false, 
                       false, 
                       null, null),
          new FieldDef(ID_BaselinePlannedTotalCost,
                       FLD_BaselinePlannedTotalCost,
                       "=EpsSpread.BaselinePlannedTotalCost",
                       4002,
                       FieldAccess.None, 
                       false, 
                       false, 
                       null, null),
          new FieldDef(ID_BaselineActualExpenseCost,
                       FLD_BaselineActualExpenseCost,
                       "=EpsSpread.BaselineActualExpenseCost",
                       4002,
                       FieldAccess.None, 
                       false, 
                       false, 
                       null, null),
          new FieldDef(ID_BaselineActualLaborCost,
                       FLD_BaselineActualLaborCost,
                       "=EpsSpread.BaselineActualLaborCost",
                       4002,
                       FieldAccess.None, 
                       false, 
                       false, 
                       null, null),
          new FieldDef(ID_BaselineActualMaterialCost,
                       FLD_BaselineActualMaterialCost,
                       "=EpsSpread.BaselineActualMaterialCost",
                       4002,
                       FieldAccess.None, 
                       false, 
                       false, 
                       null, null),
          new FieldDef(ID_BaselineActualNonLaborCost,
                       FLD_BaselineActualNonLaborCost,
                       "=EpsSpread.BaselineActualNonLaborCost",
                       4002,
                       FieldAccess.None, 
                       false, 
                       false, 
                       null, null),
          new FieldDef(ID_BaselineActualTotalCost,
                       FLD_BaselineActualTotalCost,
                       "=EpsSpread.BaselineActualTotalCost",
                       4002,
                       FieldAccess.None, 
                       false, 
                       false, 
                       null, null),
          new FieldDef(ID_Baseline1ActualExpenseCost,
                       FLD_Baseline1ActualExpenseCost,
                       "=EpsSpread.Baseline1ActualExpenseCost",
                       4002,
                       FieldAccess.None, 
                       false, 
                       false, 
                       null, null),
          new FieldDef(ID_Baseline1ActualLaborCost,
                       FLD_Baseline1ActualLaborCost,
                       "=EpsSpread.Baseline1ActualLaborCost",
                       4002,
                       FieldAccess.None, 
                       false, 
                       false, 
                       null, null),
          new FieldDef(ID_Baseline1ActualMaterialCost,
                       FLD_Baseline1ActualMaterialCost,
                       "=EpsSpread.Baseline1ActualMaterialCost",
                       4002,
                       FieldAccess.None, 
                       false, 
                       false, 
                       null, null),
          new FieldDef(ID_Baseline1ActualNonLaborCost,
                       FLD_Baseline1ActualNonLaborCost,
                       "=EpsSpread.Baseline1ActualNonLaborCost",
                       4002,
                       FieldAccess.None, 
                       false, 
                       false, 
                       null, null),
          new FieldDef(ID_Baseline1ActualTotalCost,
                       FLD_Baseline1ActualTotalCost,
                       "=EpsSpread.Baseline1ActualTotalCost",
                       4002,
                       FieldAccess.None, 
                       false, 
                       false, 
                       null, null),
          new FieldDef(ID_Baseline1PlannedExpenseCost,
                       FLD_Baseline1PlannedExpenseCost,
                       "=EpsSpread.Baseline1PlannedExpenseCost",
                       4002,
                       FieldAccess.None, 
                       false, 
                       false, 
                       null, null),
          new FieldDef(ID_Baseline1PlannedLaborCost,
                       FLD_Baseline1PlannedLaborCost,
                       "=EpsSpread.Baseline1PlannedLaborCost",
                       4002,
                       FieldAccess.None, 
                       false, 
                       false, 
                       null, null),
          new FieldDef(ID_Baseline1PlannedMaterialCost,
                       FLD_Baseline1PlannedMaterialCost,
                       "=EpsSpread.Baseline1PlannedMaterialCost",
                       4002,
                       FieldAccess.None, 
                       false, 
                       false, 
                       null, null),
          new FieldDef(ID_Baseline1PlannedNonLaborCost,
                       FLD_Baseline1PlannedNonLaborCost,
                       "=EpsSpread.Baseline1PlannedNonLaborCost",
                       4002,
                       FieldAccess.None, 
                       false, 
                       false, 
                       null, null),
          new FieldDef(ID_Baseline1PlannedTotalCost,
                       FLD_Baseline1PlannedTotalCost,
                       "=EpsSpread.Baseline1PlannedTotalCost",
                       4002,
                       FieldAccess.None, 
                       false, 
                       false, 
                       null, null),
          new FieldDef(ID_EarnedValueCost,
                       FLD_EarnedValueCost,
                       "=EpsSpread.EarnedValueCost",
                       4002,
                       FieldAccess.None, 
                       false, 
                       false, 
                       null, null),
          new FieldDef(ID_EstimateAtCompletionCost,
                       FLD_EstimateAtCompletionCost,
                       "=EpsSpread.EstimateAtCompletionCost",
                       4002,
                       FieldAccess.None, 
                       false, 
                       false, 
                       null, null),
          new FieldDef(ID_EstimateToCompleteCost,
                       FLD_EstimateToCompleteCost,
                       "=EpsSpread.EstimateToCompleteCost",
                       4002,
                       FieldAccess.None, 
                       false, 
                       false, 
                       null, null),
          new FieldDef(ID_PlannedValueCost,
                       FLD_PlannedValueCost,
                       "=EpsSpread.PlannedValueCost",
                       4002,
                       FieldAccess.None, 
                       false, 
                       false, 
                       null, null),
          new FieldDef(ID_RemainingExpenseCost,
                       FLD_RemainingExpenseCost,
                       "=EpsSpread.RemainingExpenseCost",
                       4002,
                       FieldAccess.None, 
                       false, 
                       false, 
                       null, null),
          new FieldDef(ID_RemainingLaborCost,
                       FLD_RemainingLaborCost,
                       "=EpsSpread.RemainingLaborCost",
                       4002,
                       FieldAccess.None, 
                       false, 
                       false, 
                       null, null),
          new FieldDef(ID_RemainingLateExpenseCost,
                       FLD_RemainingLateExpenseCost,
                       "=EpsSpread.RemainingLateExpenseCost",
                       4002,
                       FieldAccess.None, 
                       false, 
                       false, 
                       null, null),
          new FieldDef(ID_RemainingLateLaborCost,
                       FLD_RemainingLateLaborCost,
                       "=EpsSpread.RemainingLateLaborCost",
                       4002,
                       FieldAccess.None, 
                       false, 
                       false, 
                       null, null),
          new FieldDef(ID_RemainingLateMaterialCost,
                       FLD_RemainingLateMaterialCost,
                       "=EpsSpread.RemainingLateMaterialCost",
                       4002,
                       FieldAccess.None, 
                       false, 
                       false, 
                       null, null),
          new FieldDef(ID_RemainingLateNonLaborCost,
                       FLD_RemainingLateNonLaborCost,
                       "=EpsSpread.RemainingLateNonLaborCost",
                       4002,
                       FieldAccess.None, 
                       false, 
                       false, 
                       null, null),
          new FieldDef(ID_RemainingLateTotalCost,
                       FLD_RemainingLateTotalCost,
                       "=EpsSpread.RemainingLateTotalCost",
                       4002,
                       FieldAccess.None, 
                       false, 
                       false, 
                       null, null),
          new FieldDef(ID_RemainingMaterialCost,
                       FLD_RemainingMaterialCost,
                       "=EpsSpread.RemainingMaterialCost",
                       4002,
                       FieldAccess.None, 
                       false, 
                       false, 
                       null, null),
          new FieldDef(ID_RemainingNonLaborCost,
                       FLD_RemainingNonLaborCost,
                       "=EpsSpread.RemainingNonLaborCost",
                       4002,
                       FieldAccess.None, 
                       false, 
                       false, 
                       null, null),
          new FieldDef(ID_RemainingTotalCost,
                       FLD_RemainingTotalCost,
                       "=EpsSpread.RemainingTotalCost",
                       4002,
                       FieldAccess.None, 
                       false, 
                       false, 
                       null, null)
        };

    /**
     * Field name/index mapping for quick lookups.
     */
    private static final Map<String, Integer> PXEPSSPREAD_FIELD_MAP =
        buildFieldNameToIndexMap(PXEPSSPREAD_FIELDS_DEF);

    /**
     * Integration Field name/index mapping for quick lookups.
     */
    private static final Map<String, Integer> PXEPSSPREAD_INTEGRATION_FIELD_MAP =
        buildIntegrationFieldNameToIndexMap(PXEPSSPREAD_FIELDS_DEF);

    /**
     * Field names for cost fields.
     */
    private static final Set<String> PXEPSSPREAD_COST_FIELDS;
    /**
     * Runs once, during class initialization, after PXEPSSPREAD_FIELDS_DEF and both field maps
     * have been assigned. Java initializes static members in textual order. This block also comes
     * before PXEPSSPREAD_DEF, so the set is already assigned when the private constructor runs.
     * That holds even if the superclass constructor calls the overridden getCostFields(). If
     * PXEPSSPREAD_DEF were moved above this block, such a call would return null.
     */
    static
    {
        // The capacity of 75 equals the total number of fields (indexes 0 to 74), but only the 45
        // cost fields below are added. A HashSet is backed by a HashMap, which rounds 75 up to a
        // table of 128 with a resize threshold of 96 (128 * 0.75). So 45 entries never trigger a
        // rehash, and the set could roughly double before one happened.
        Set<String> cfs = new HashSet<String>(75);

        // The set holds exactly the fields declared in PXEPSSPREAD_FIELDS_DEF with the same type
        // code as ActualCost, indexes 30 through 74. The unit fields at indexes 10 through 29 use
        // a different type code and are left out. A new cost-typed field added to the array must
        // also be added here, or getCostFields() will not report it. The Actual group covers
        // indexes 30 to 35.
        cfs.add(FLD_ActualCost);
        cfs.add(FLD_ActualExpenseCost);
        cfs.add(FLD_ActualLaborCost);
        cfs.add(FLD_ActualMaterialCost);
        cfs.add(FLD_ActualNonLaborCost);
        cfs.add(FLD_ActualTotalCost);
        // The AtCompletion cost group covers indexes 36 to 40.
        cfs.add(FLD_AtCompletionExpenseCost);
        cfs.add(FLD_AtCompletionLaborCost);
        cfs.add(FLD_AtCompletionMaterialCost);
        cfs.add(FLD_AtCompletionNonLaborCost);
        cfs.add(FLD_AtCompletionTotalCost);
        // The BaselinePlanned group, indexes 41 to 45, comes before BaselineActual to follow index
        // order. A HashSet does not keep insertion order, so the order of these calls has no
        // effect on the result.
        cfs.add(FLD_BaselinePlannedExpenseCost);
        cfs.add(FLD_BaselinePlannedLaborCost);
        cfs.add(FLD_BaselinePlannedMaterialCost);
        cfs.add(FLD_BaselinePlannedNonLaborCost);
        cfs.add(FLD_BaselinePlannedTotalCost);
        // The BaselineActual cost group covers indexes 46 to 50.
        cfs.add(FLD_BaselineActualExpenseCost);
        cfs.add(FLD_BaselineActualLaborCost);
        cfs.add(FLD_BaselineActualMaterialCost);
        cfs.add(FLD_BaselineActualNonLaborCost);
        cfs.add(FLD_BaselineActualTotalCost);
        // The Baseline1Actual cost group covers indexes 51 to 55.
        cfs.add(FLD_Baseline1ActualExpenseCost);
        cfs.add(FLD_Baseline1ActualLaborCost);
        cfs.add(FLD_Baseline1ActualMaterialCost);
        cfs.add(FLD_Baseline1ActualNonLaborCost);
        cfs.add(FLD_Baseline1ActualTotalCost);
        // The Baseline1Planned cost group covers indexes 56 to 60.
        cfs.add(FLD_Baseline1PlannedExpenseCost);
        cfs.add(FLD_Baseline1PlannedLaborCost);
        cfs.add(FLD_Baseline1PlannedMaterialCost);
        cfs.add(FLD_Baseline1PlannedNonLaborCost);
        cfs.add(FLD_Baseline1PlannedTotalCost);
        // The earned value, estimate and planned value costs are single fields, indexes 61 to 64,
        // with no expense, labor, material or non-labor split.
        cfs.add(FLD_EarnedValueCost);
        cfs.add(FLD_EstimateAtCompletionCost);
        cfs.add(FLD_EstimateToCompleteCost);
        cfs.add(FLD_PlannedValueCost);
        // The Remaining fields, indexes 65 to 74, are split into the plain and Late lines. Plain
        // remaining expense and labor come first, then the six Late fields, then plain material,
        // non-labor and total. This follows the index order, not a grouping by name.
        cfs.add(FLD_RemainingExpenseCost);
        cfs.add(FLD_RemainingLaborCost);
        // There are six Late cost fields, 67 to 72, covering expense, labor, material, non-labor
        // and total. Adding a name that is already present leaves the set unchanged, so a repeated
        // add here would not change the count of 45.
        cfs.add(FLD_RemainingLateExpenseCost);
        cfs.add(FLD_RemainingLateLaborCost);
        cfs.add(FLD_RemainingLateMaterialCost);
        cfs.add(FLD_RemainingLateNonLaborCost);
        cfs.add(FLD_RemainingLateTotalCost);
        cfs.add(FLD_RemainingMaterialCost);
        cfs.add(FLD_RemainingNonLaborCost);
        cfs.add(FLD_RemainingTotalCost);

        // The only reference to the modifiable set is the local cfs, and it goes out of scope when
        // this block ends. After class initialization the contents are therefore fixed. Callers
        // that try to add or remove through the returned view get an
        // UnsupportedOperationException.
        PXEPSSPREAD_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    /**
     * The common PxEpsSpreadDef instance.
     */
    public static final PxEpsSpreadDef PXEPSSPREAD_DEF = new PxEpsSpreadDef();

    /**
     * Get the common PxEpsSpreadDef instance
     */
    public static PxEpsSpreadDef getInstance()
    {
        // PXEPSSPREAD_DEF is the only instance, because the constructor is private and nothing
        // else in this class calls it. It is created during class initialization, which the JVM
        // performs once under its own lock. Every caller therefore gets the same object, fully
        // built, without extra synchronization here.
        return PXEPSSPREAD_DEF;
    }

    /**
     * Get the names of the cost fields of this BO.
     */
    @Override
    public Set<String> getCostFields()
    {
        // Returns the same shared, read-only set on every call instead of a copy. Callers must
        // copy it before changing it. The set never holds the unit, date, key or name fields.
        return PXEPSSPREAD_COST_FIELDS;
    }

    /**
     * Creates a new PxEpsSpreadDef object.
     */
    private PxEpsSpreadDef()
    {
        // The superclass takes these constants by position, and several neighbours share a type,
        // so a swap would still compile. The four key indexes (primary, project, foreign, parent)
        // are all ints and are passed in a different order from how they are declared above. Both
        // BO names are "PxEpsSpread", the two booleans after the table name are both false, and
        // the event group and ODS attribute are both null. Because of this, swapping either pair
        // would change nothing today but would matter once one value changes. The array, map and
        // set arguments are not compile-time constants. They are non-null here only because they
        // are declared textually before PXEPSSPREAD_DEF.
        super(PXEPSSPREAD_BO_NAME, PXEPSSPREAD_SERVER_BO_NAME,
              PXEPSSPREAD_INTEGRATION_BO_NAME, PXEPSSPREAD_TABLE_NAME,
              PXEPSSPREAD_CAN_HAVE_UDF, PXEPSSPREAD_SUPPORTS_EVENTS,
              PXEPSSPREAD_PK_FIELD, PXEPSSPREAD_PROJECT_KEY,
              PXEPSSPREAD_FOREIGN_KEY, PXEPSSPREAD_PARENTKEY_FIELD, 
              PXEPSSPREAD_FIELDS_DEF, PXEPSSPREAD_FIELD_MAP, 
              PXEPSSPREAD_INTEGRATION_FIELD_MAP,
              PXEPSSPREAD_JOINEDOBJECTS_DEF, PXEPSSPREAD_REQ_FOR_CREATE,
              PXEPSSPREAD_BOFILTER, PXEPSSPREAD_REQUIRES_CALENDAR, 
              PXEPSSPREAD_EVENT_GROUP, PXEPSSPREAD_ODS_ATTR,
              PXEPSSPREAD_USE_NEW_UPDATE_RULES);
    }

    /**
     * Get unique description of business object.
     *
     * @return Unique description of business object.
     */
    @Override
    public String toString()
    {
        // The string is fixed and reads no instance state. It stays the same even if the BO name
        // constants change, so keep the two in step by hand.
        return "BusinessObjectDef[PxEpsSpread]";
    }
}
